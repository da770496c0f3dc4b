/*
 * Runs a window with three boxes that are made as anonymous subclasses in setup and linked through
 * the started and finished fields. Finish reports cannotClick until Start's action sets started.
 * draw scales by S, and each box gets the same scale so overlaps tests the raw mouse position
 * against the drawn area. mousePressed runs action on every box under the pointer.
 */
package checkBox;

import processing.core.PApplet;

/** Example sketch playing the caller's part: three boxes, drawn under scale(S). */
public class ExampleSketch extends PApplet {
	static final float S = 1.5f;
	boolean started, finished;
	CheckBox[] boxes;

	public void settings() {
		size(300, 200);
	}

	public void setup() {
		CheckBox start = new CheckBox(this, 10, 10, 180, 30, "Start") {
			public void action() {
				started = true;
				println("Start: started");
			}
			public boolean hasToClick() { return !started; }
			public boolean isDone() { return started; }
		};
		CheckBox count = new CheckBox(this, 10, 50, 180, 30, "Clicks: 0") {
			public void action() {
				// setInt returns the box, so the counter update and relabel chain in one
				// statement.
				setInt(getInt() + 1).setText("Clicks: " + getInt());
				println("Count: " + getInt() + " clicks");
			}
		};
		CheckBox finish = new CheckBox(this, 10, 90, 180, 30, "Finish") {
			public void action() {
				// Copying started leaves finished false on clicks made before Start.
				finished = started;
				println("Finish: " + (finished ? "finished" : "locked until Start"));
			}
			public boolean cannotClick() { return !started; }
			public boolean isDone() { return finished; }
		};
		finish.setDesc("Click Start first");
		boxes = new CheckBox[] {start, count, finish};
		// Must match scale(S) in draw, or hit tests drift from what is drawn.
		for (CheckBox box : boxes) box.setScale(S, S);
	}

	public void draw() {
		background(220);
		scale(S);
		for (CheckBox box : boxes) box.show();
	}

	public void mousePressed() {
		for (CheckBox box : boxes) if (box.overlaps(mouseX, mouseY)) box.action();
	}

	public static void main(String[] args) {
		PApplet.main(ExampleSketch.class);
	}
}
