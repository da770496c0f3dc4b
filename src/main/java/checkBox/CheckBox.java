package checkBox;

import processing.core.PApplet;
import processing.core.PConstants;
import processing.core.PVector;

public abstract class CheckBox{	
	
	private PApplet parent;
	
	private PVector pos,dim;
	private String text,desc;
	public int textSize,descSize; //size in pixels of the text in the header or description
	
	public int alphaIfHov; //value of alpha on hover (30 lower while lmb is pressed)
	
	public int hasToClick; //background colour (yellow) used when hasToClick() is true
	public int canClick; //background colour (blue) used when canClick() is true
	public int cannotClick; //background colour (red) used when cannotClick() is true
	public int isDone; //background colour (green) used when isDone() is true

	public int textCol; //color of the text
	
	private boolean transparent; //if the background of the checkbox is supposed to be transparent
	
	private int intValue; //integer value stored in the checkbox.
	private float floatValue; //floating point value stored in the checkbox
	
	private float scaleX, scaleY; //values with which to scale the calculations required for checking if the mouse is over it.
	
	public CheckBox(PApplet parent, float x, float y, float w, float h, String text){
		
		pos=new PVector(x,y); //position
		dim=new PVector(w,h);  //dimensions
		this.text=text;
		desc=null; //displayed instead of the text if shift is pressed while hovering
		
		textSize=20;
		descSize=11;
		
		alphaIfHov=130;
	
		hasToClick=parent.color(255,255,0);
		canClick=parent.color(0, 200, 255);
		cannotClick=parent.color(255,0,0);
		isDone=parent.color(0,255,0);
	
		textCol=parent.color(0);
		
		transparent=false;
		
		scaleX=1;
		scaleY=1;
		
		this.parent=parent;
	}
	
	/**
	 * Edges are excluded by the strict comparisons. Both the start and the end are scaled: with
	 * pos.x=10, w=20 and scaleX=2, only x between 20 and 60 (exclusive) counts.
	 */
	public boolean overlaps(float x, float y){ //check if the checkbox overlaps with a point (usually the mouse)
		return x>pos.x*scaleX && x<(pos.x+dim.x)*scaleX && y>pos.y*scaleY && y<(pos.y+dim.y)*scaleY;
	}
	
	public abstract void action(); //action to be made when lmb is clicked on a hovering checkbox
	
	public boolean hasToClick(){
		return false; //yellow bg
	}
	
	public boolean canClick(){
		return true; //blue bg
	}
	
	public boolean cannotClick(){
		return false; //red bg
	}
	
	public boolean isDone(){
		return false; //green bg
	}
	
	public void tweak(){
		
	}
	
	
	public void show(){ //show the checkbox
		int bgCol=parent.color(255); //standard r,g,b value
		
		// Later checks overwrite earlier ones, so the priority is cannotClick, then hasToClick,
		// then isDone, then canClick, with white when none is true.
		if(canClick()){
			bgCol=canClick;
		}
		if(isDone()){
			bgCol=isDone;
		}
		if(hasToClick()){
			bgCol=hasToClick;
		}
		if(cannotClick()){	
			bgCol=cannotClick;
		}
			
		boolean overlap=overlaps(parent.mouseX, parent.mouseY); //if it overlaps
		
		if(overlap){ //alpha value if it overlaps
			// Keeps the chosen rgb and only replaces alpha: 130 while hovering by default, 100
			// while the mouse is also pressed.
			bgCol=parent.color(parent.red(bgCol),parent.green(bgCol),parent.blue(bgCol),parent.mousePressed?alphaIfHov-30:alphaIfHov); //make the checkbox slightly more transparent if it overlaps
		}
		
		// The description needs shift held, the mouse over the box and a non-null desc. Otherwise
		// the text is drawn.
		boolean showDesc=parent.keyPressed && parent.keyCode==PConstants.SHIFT && overlap && desc!=null; //if it should display the description
		
		// push/pop keeps fill, stroke and text settings from leaking into later drawing.
		parent.push();
			parent.fill(bgCol); //set the background to colour bgCol
			parent.rect(pos.x, pos.y, dim.x, dim.y ); //draw bg rect
			
			parent.stroke(0);
			
			parent.fill(textCol);
			
			parent.textAlign(PConstants.CENTER);
			parent.textSize(showDesc?descSize:textSize);
			parent.text(showDesc?desc:text, pos.x,pos.y,dim.x,dim.y); //text
		parent.pop();
	}
	
	//below are all the getters and setters for the variables in the checkbox
	public PVector getPos(){
		return pos;
	}
	
	public PVector getDim(){
		return dim;
	}
	
	public String getText(){
		return text;
	}
	
	public String getDesc(){
		return desc;
	}
	
	public boolean isTransparent(){
		return transparent;
	}
	
	public int getInt(){
		return intValue;
	}
	
	public int getTextSize(){
		return textSize;
	}
	
	public int getDescSize(){
		return descSize;
	}
	
	public float getFloat(){
		return floatValue;
	}
	
	public float getScaleX(){
		return scaleX;
	}
	
	public float getScaleY(){
		return scaleY;
	}
	
	/**
	 * Setters return this so calls can be chained.
	 */
	public CheckBox setText(String t){
		text=t;
		return this;
	}
	
	public CheckBox setDesc(String d){
		desc=d;
		return this;
	}
	
	public CheckBox setInt(int i){
		intValue=i;
		return this;
	}
	
	public CheckBox setFloat(float f){
		floatValue=f;
		return this;
	}
	
	/**
	 * Stores the given vector itself, so later changes to p move the box.
	 */
	public CheckBox setPos(PVector p){
		pos=p;
		return this;
	}
	
	/**
	 * Changes the current pos vector in place, which also changes any vector earlier passed to
	 * setPos or got from getPos.
	 */
	public CheckBox setPos(float x, float y){
		pos.set(x,y);
		return this;
	}
	
	public CheckBox setDim(PVector d){
		dim=d;
		return this;
	}
	
	public CheckBox setDim(float w, float h){
		dim.set(w,h);
		return this;
	}
	
	public CheckBox setScale(float x, float y){
		scaleX=x;
		scaleY=y;
		return this;
	}
	
	public CheckBox setTextSize(int i){
		textSize=i;
		return this;
	}
	
	public CheckBox setDescSize(int i){
		descSize=i;
		return this;
	}
}
