package com.ibm.usmi.console.navigator.model;

/**
 * One of the values that a parameter or property may take: the value, and the label and icon that
 * show it.
 */
public interface INavValue
{
    public String getLabel();

    public Object getValue();

    /** The icon of the value, or null. */
    public String getIcon();
}
