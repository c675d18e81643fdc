/*
 * Tree node carrying a display name, a second name fixed at construction, a selection flag and an
 * int type for which four TYPE_ constants are defined. The one-argument constructor uses the same
 * text for both names and type 0, which matches none of those constants. Only the display name and
 * the selection flag can change after construction.
 */
package com.syrerio.twg.alertmgr;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * event/component type object for a tree node
 */
public class TWGEventTypeTreeObj extends DefaultMutableTreeNode
{
    private String name = "";
    private String uglyname = "";
    private boolean selected = false;
    private int _type = 0;

    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_COMPONENT_TYPE = 2;
    public static final int TYPE_CONDITION_TYPE = 3;
    public static final int TYPE_CONDITION_VALUE = 4;

    public TWGEventTypeTreeObj(String text)
    {
	this(text, text, 0);
    }

    public TWGEventTypeTreeObj(String text, String uglytext, int type)
    {
	name = text;
	_type = type;
	uglyname = uglytext;
    }

    public int getType()
    {
	return _type;
    }

    public void setSelected(boolean select)
    {
	selected = select;
    }

    public boolean isSelected()
    {
	return selected;
    }

    public void setName(String name)
    {
	this.name = name;
    }

    public String getName()
    {
	return name;
    }

    public String getUglyName()
    {
	return uglyname;
    }


}
