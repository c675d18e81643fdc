package com.ibm.usmi.console.navigator.model;

/**
 * Default implementation of a task separator.
 */
public class NavTaskSeparator extends NavTaskAdapter
{
	
	/*
	 * Task id
	 */
	private static final String SEPARATOR = NavTaskSeparator.class.getName();
	
	/**
	 * Constructor.
	 */
	public NavTaskSeparator()
	{
		// Every separator gets the class name as its id, so separator ids are never unique.
		super(SEPARATOR);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#getTaskType()
	 */
	public int getTaskType()
	{
		// Separator task type
		return 10;
	}
		
}
