package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFTraceBean;
import com.syrerio.uif.core.UIFTraceLoader;

import java.awt.Image;
import java.util.Vector;

/**
 * A label, an optional icon, optional user data, and an optional child list, for use by tree,
 * list, and tab views. The visible flag is only stored here for renderers to read.
 */
public class UFViewObject
{
	private int myComponent = 0;
	private UFTraceBean uftb = null;

	private boolean ivVisible;
	private String ivLabel;
	private Image ivIconImage;
	private boolean ivSupportsChildren;
	private Vector ivChildren;
	private Object ivUserData;  // holds a generic pointer to user info

	/**
	 * the default constructor is protected in order to force creation of a new
	 * view object with the full parameter set
	 */
	protected UFViewObject()
	{
		// An empty label, no image, no children, and no user data.
		this("", null, false, null);
	}//protected UFViewObject()

	/**
	 * Creates a generic item that may be used in various view classes to customize
	 * their appearance. For example, trees, lists, tabs and panels may use this object
	 * in their prescribed ways.
	 * @param label  The text to be displayed
	 * @param image  The icon to be displayed along with the text. Leaving this in <code>null</code>
	 * will cause a default icon to be displayed. For tab panels, this will cause no icon to display.
	 * You may use images of any size here, but reasonable use mandates <code>16x16</code>
	 * @param supportsChildren  If you elect to create a tree view of these components, then you have the
	 * option of creating child objects that branch off the current one as sub-items. If this parameter is
	 * passed as <code>false</code>, then no children may be created or added using the {@link #addChild(UFViewObject)} method.
	 */
	public UFViewObject(String label, Image image, boolean supportsChildren)
	{
		this(label, image, supportsChildren, null);
	}//public UFViewObject(String label, Image image, boolean supportsChildren)

	/**
	 * Creates a generic item that may be used in various view classes to customize
	 * their appearance. For example, trees, lists, tabs and panels may use this object
	 * in their prescribed ways.
	 * @param label  The text to be displayed
	 * @param image  The icon to be displayed along with the text. Leaving this in <code>null</code>
	 * will cause a default icon to be displayed. For tab panels, this will cause no icon to display.
	 * You may use images of any size here, but reasonable use mandates <code>16x16</code>
	 * @param supportsChildren  If you elect to create a tree view of these components, then you have the
	 * option of creating child objects that branch off the current one as sub-items. If this parameter is
	 * passed as <code>false</code>, then no children may be created or added using the {@link #addChild(UFViewObject)} method.
	 * @param userData  Any object that the programmer may wish to associate with this view object,
	 * users may access this data by calling the {@link #getUserData()} method.
	 */
	public UFViewObject(String label, Image image, boolean supportsChildren, Object userData)
	{
		myComponent = UIFTraceLoader.COMP_UIF;
		// The trace bean must be set here because addChild and removeChild use it on every call.
		uftb = UIFTraceLoader.loadTraceBean();
		long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, this.getClass().getName());

		// pInit resets ivSupportsChildren to false, so it must run before the parameter is
		// assigned below.
		pInit();
		setCaption(label);
		setImage(image);
		ivSupportsChildren = supportsChildren;
		ivUserData = userData;
		
		long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, this.getClass().getName());
		uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for constructor " + this.getClass().getName() + " was: " + (endTime - startTime) + " milliseconds");		
	}//public UFViewObject(String label, Image image, boolean supportsChildren, Object userData)

	/**
	 * gets the number of children under this view object
	 */
	public int getNumChildren()
	{
		int i = 0;
		// The child list is created only on the first addChild, so a null list counts as zero
		// children.
		if (ivChildren != null)
			i = ivChildren.size();
		return i;
	}//public int getNumChildren()

	/**
	 * get all of the children in the local list.
	 * can be null if this element canot have children or none have yet been added
	 */
	public Vector getChildren()
	{
		// Returns the list itself, not a copy, so changes to it change this object's children.
		return ivChildren;
	}//public Vector getChildren()

	/**
	 * get the specific child at the given index
	 */
	public UFViewObject getChildAt(int index)
	{
		// Returns null rather than throwing for a negative or too-large index, or when this object
		// takes no children.
		if (index < 0 || ivSupportsChildren == false || ivChildren == null || index >= ivChildren.size())
		    return null;

		return (UFViewObject)ivChildren.elementAt(index);
	}//public UFViewObject getChildAt(int index)

	/**
	 * Attempts to remove the given view object from the list of
	 * children contained in this object.  Only a comparison
	 * of the label strings is done.
	 */
	public void removeChild(UFViewObject child)
	{
		long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, this.getClass().getName() + "::removeChild()");
		// Matches on caption only and removes just the first match. For example, with children
		// "A", "B", "A", removing any object captioned "A" removes index 0. A null child or a
		// child with a null caption makes equals fail with a NullPointerException.
		for (int i = 0; ivChildren != null && i < ivChildren.size(); i++)
		{
			if ( child.getCaption( ).equals( ( (UFViewObject) ivChildren.elementAt( i ) ).getCaption( ) ) )
			{
				ivChildren.removeElementAt(i);
				break;
			}//if ( child.getCaption( ).equals( ... )
		}//for (int i = 0; i < ivChildren.size(); i++)
		long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, this.getClass().getName() + "::removeChild()");
		uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + this.getClass().getName() + " removeChild() was: " + (endTime - startTime) + " milliseconds");		
	}//public void removeChild(UFViewObject child)

	/**
	 * may only be called if this item was created as one that can support
	 * child items when the constructor was called.
	 */
	public void addChild(UFViewObject child)
	{
		long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_METHOD_ENTRY, this.getClass().getName() + "::addChild()");
		// When children are not supported, the call does nothing and reports nothing. Duplicates
		// are allowed.
		if (true == ivSupportsChildren)
		{
			if (ivChildren == null)
				ivChildren = new Vector();
			ivChildren.addElement(child);
		}
		long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_METHOD_EXIT, this.getClass().getName() + "::addChild()");
		uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for " + this.getClass().getName() + " addChild() was: " + (endTime - startTime) + " milliseconds");		
	}//public void addChild(UFViewObject child)

	/**
	* Associate a new caption string with this view object, can be called to dynamically update the view
	*/
	public void setCaption(String label)
	{
		ivLabel = label;
	}//public void setCaption(String label)

	/**
	* Associate a new image with this view object, can be called to dynamically update the view
	*/
	public void setImage(Image image)
	{
		ivIconImage = image;
	}//public void setImage(Image image)

	/**
	* obtains the image currently associated with this view object.  If the returned value
	* is null, then no image was set
	*/
	public Image getImage()
	{
		return ivIconImage;
	}//public Image getImage()

	/**
	 * obtains the string that was passed when this view object was created
	 */
	public String getCaption()
	{
		return ivLabel;
	}//public String getCaption()

	/**
	 * obtains the object that was passed when the ctor of the view object was called.
	 * (The cast returned is always from generic Object type.)
	 */
	public Object getUserData()
	{
		return ivUserData;
	}//public Object getUserData()

	/**
	* updates this object's association with user-defined data
	*/
	public void setUserData(Object userData)
	{
		ivUserData = userData;
	}//public void setUserData()

	/**
	 * returns whether or not this object was created to take child items,
	 * If not, then this is a leaf-node object by definition.
	 */
	public boolean supportsChildren()
	{
		return ivSupportsChildren;
	}//public boolean supportsChildren()

	/**
	* Make the data within this field visible. This flag tells the
	* owner/renderer that the field is enabled.
	*/
	public void show()
	{
		// Only sets a flag for the renderer; it starts as true in pInit.
		ivVisible = true;
	}//public void show()

	/**
	* tell the owner/renderer that the view item is hidden from view
	*/

	public void hide()
	{
		ivVisible = false;
	}//public void hide()

	/**
	 * returns the visible flag of this field
	 */
	public boolean isVisible()
	{
		return ivVisible;
	}//public boolean isVisible()

	/**
	* Returns the default string value associated with this treeview label object.
	*/
	public String toString()
	{
		// Views that render by toString show the caption, which may be null.
		return ivLabel;
	}//public String toString()

	/**
	 * Private initialization method that resets the child and visibility state,
	 * keeps initialization code out of the main body of the constructor
	 */
	private void pInit()
	{
		ivSupportsChildren = false;
		ivChildren = null;
		ivVisible = true;
	}//private void pInit()
	
}//public class UFViewObject
