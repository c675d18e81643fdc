package com.ibm.usmi.console.summary;

import java.util.Locale;

/**
 * Tasks that wish to appear in the summary pages should implement
 * this interface.
 */
public interface ISummaryTask {
 
	/**
	 * getSummaryTaskID must be unique across all tasks loaded by one extension point, because
	 * later duplicates are dropped. getParentComponentID must equal the owning component's
	 * getComponentID. Neither may be null, and tasks sort by ascending weight.
	 */
	public static final String copyright ="\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n";
	/**
	 * Extension point ID used for plugging in tasks
	 */
	 public static final String EXTENSIONPOINT_SUMMARYTASK = "com.ibm.usmi.console.core.summaryTask";
	 
	/**
	 * Get the localized label used on the command link control
	 */
	public String getLabel(Locale locale);
	
	/**
	 * Get the weight used for sorting
	 */
	public int getUISortWeight();
	
	/**
	 * Get the component with which this task will be associated
	 */
	public String getParentComponentID();
	
	/**
	 * Default ISummaryTask will return the actual taskID.
	 */	
	public String getTaskID();
	
	/**
	 * return Identifier of the task for a component.  Each component instance will have its own instance of task object
	 * making so managing visibility property will be specific for a given instance, rather than for all.
	 * Think of it as a contract between:
	 * - TaskSummaryExtensionPoint,  which is responsible for maintaining a mapping between Component instances and Tasks: 
	 *                               "this component instance, this task"
	 * - SummaryTaskBean, which is responsible for displaying and managing properties for a given component-task pair.
	 */
	public String getSummaryTaskID();
	/**
	 * Return visibility property for the given ISummaryTask instance.
	 */
	public boolean isVisible();

}
