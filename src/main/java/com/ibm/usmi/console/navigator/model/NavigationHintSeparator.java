package com.ibm.usmi.console.navigator.model;

/**
 * A navigation hint separator implementation.
 */
public class NavigationHintSeparator extends NavAbstractNavigationHint
{
	final private static String SEPARATOR = NavigationHintSeparator.class.getName();
	
	
	/**
	 * Create a separator.
	 */
	public NavigationHintSeparator()
	{
		// Every separator shares the class name as its id, so separator ids are never unique.
		super(SEPARATOR);
	}

	/*
	 * (non-Javadoc)
	 * @see INavigationHint#getLabel()
	 */
	public String getLabel()
	{
		// A separator shows no text, so no resource lookup is made.
		return "";
	}
	
	/*
	 * (non-Javadoc)
	 * @see INavigationHint#getHintType()
	 */
	public int getHintType()
	{
		// Separator hint type
		return 2;
	}
}
