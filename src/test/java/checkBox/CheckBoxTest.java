/*
 * Tests CheckBox by drawing it into an offscreen Java2D buffer attached to a bare PApplet and
 * reading back pixels, with mouse and key state set directly on the sketch's fields. Box turns the
 * four state hooks into flags that each test toggles. render draws one frame on black and
 * snapshots it, and pixel samples one point of that frame.
 */
package checkBox;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;
import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;
import processing.core.PConstants;

class CheckBoxTest {

	/** A box whose state hooks answer from the flags that the test sets. */
	static class Box extends CheckBox {
		boolean can, done, has, cannot;

		Box(PApplet p, String text) {
			// The box spans x 10..50 and y 10..30+10, so (12,12) and the mouse at (20,20) are
			// inside, and x 55 is outside.
			super(p, 10, 10, 40, 30, text);
		}

		public void action() {}
		public boolean canClick() { return can; }
		public boolean isDone() { return done; }
		public boolean hasToClick() { return has; }
		public boolean cannotClick() { return cannot; }
	}

	final PApplet sketch = new PApplet();
	final PGraphicsJava2D g = new PGraphicsJava2D();

	CheckBoxTest() {
		g.setParent(sketch);
		g.setPrimary(false);
		g.setSize(60, 50);
		// Setting sketch.g routes drawing made through the sketch into this buffer.
		sketch.g = g;
		g.beginDraw(); // applies the default colour mode, as setup() has it before boxes are made
		g.endDraw();
	}

	int[] render(CheckBox box) {
		g.beginDraw();
		g.background(0);
		box.show();
		g.endDraw();
		g.loadPixels();
		// The copy keeps the snapshot intact when a later render refills the same pixels array.
		return g.pixels.clone();
	}

	int pixel(CheckBox box) { // a spot inside the box, clear of the text
		render(box);
		// The mask drops alpha so only RGB is compared.
		return g.get(12, 12) & 0xFFFFFF;
	}

	@Test
	void overlapsExcludesEdgesScalesBothEndsAndFollowsPosAndDim() {
		Box box = new Box(sketch, "");
		// Scale 2 maps both corners, giving 20..60 on each axis; 20 and 60 lie on the edges and
		// are excluded, while 20.5 and 59.9 fall inside.
		box.setPos(10, 10).setDim(20, 20).setScale(2, 2);
		assertFalse(box.overlaps(20, 30));
		assertTrue(box.overlaps(20.5f, 30));
		assertTrue(box.overlaps(59.9f, 59.9f));
		assertFalse(box.overlaps(60, 30));
		assertFalse(box.overlaps(30, 60));
		// Reset to 100..105, so 106 falls outside.
		box.setScale(1, 1).setPos(100, 100).setDim(5, 5);
		assertFalse(box.overlaps(20, 20));
		assertTrue(box.overlaps(102, 104));
		assertFalse(box.overlaps(106, 102));
	}

	@Test
	void backgroundFollowsHookPriority() {
		Box box = new Box(sketch, "");
		// Keeps the pointer off the box so no hover tint applies.
		sketch.mouseX = -1;
		assertEquals(0xFFFFFF, pixel(box));
		// Each flag is added on top of the last and the later one wins: cannot over has over done
		// over can over white.
		box.can = true;
		assertEquals(0x00C8FF, pixel(box));
		box.done = true;
		assertEquals(0x00FF00, pixel(box));
		box.has = true;
		assertEquals(0xFFFF00, pixel(box));
		box.cannot = true;
		assertEquals(0xFF0000, pixel(box));
	}

	@Test
	void hoverLowersAlphaAndMorePressed() {
		Box box = new Box(sketch, "");
		box.can = true;
		sketch.mouseX = 20;
		sketch.mouseY = 20;
		// At alpha 130 over black, each channel scales by 130/255: blue 255 becomes 130 and green
		// 200 becomes about 101.
		assertRgbNear(0, 200 * 130 / 255, 130, pixel(box));
		sketch.mousePressed = true;
		assertRgbNear(0, 200 * 100 / 255, 100, pixel(box));
		sketch.mouseX = 55;
		assertEquals(0x00C8FF, pixel(box));
	}

	/**
	 * Allows 2 per channel for blending rounding.
	 */
	static void assertRgbNear(int r, int gr, int b, int rgb) {
		int[] want = {r, gr, b}, got = {rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255};
		for (int i = 0; i < 3; i++)
			assertEquals(want[i], got[i], 2, "channel " + i);
	}

	@Test
	void descriptionOnlyWithShiftOverBoxAndDescSet() {
		Box a = new Box(sketch, "A");
		Box b = new Box(sketch, "B");
		// Makes b's label render like a's description.
		b.setTextSize(a.getDescSize());
		sketch.mouseX = 20;
		sketch.mouseY = 20;
		sketch.keyPressed = true;
		sketch.keyCode = PConstants.SHIFT;
		int[] plainA = render(a);
		assertFalse(Arrays.equals(plainA, render(b)));
		a.setDesc("B");
		assertArrayEquals(render(b), render(a));

		// Control instead of Shift, a released key or a null description each leave the plain
		// label.
		sketch.keyCode = PConstants.CONTROL;
		assertArrayEquals(plainA, render(a));
		sketch.keyCode = PConstants.SHIFT;
		sketch.keyPressed = false;
		assertArrayEquals(plainA, render(a));
		sketch.keyPressed = true;
		a.setDesc(null);
		assertArrayEquals(plainA, render(a));

		a.setDesc("B");
		sketch.mouseX = 55;
		Box offA = new Box(sketch, "A");
		assertArrayEquals(render(offA), render(a));
	}
}
