package com.ibm.usmi.console.summary;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * This interface extends ISummaryTask to add 
 * the ability for a task to specify a collection
 * of targets to be passed to the ManagePanel
 * when a task is associated to a link on
 * a summary page.
 * 
 */
public interface ISummaryTargetedTask extends ISummaryTask {

	/**
	 * buttonPressed wraps each target and context element in a UsmiMeNode and copies the data
	 * parameters. Any list that is null or empty is passed to UsmiTask as null.
	 */
	public static final String copyright ="\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n";
	/**
	 * Returns the target(s) to be passed to the ManagePanel when
	 * navigating to the page associated with a task.
	 */
	public List<IManageableElement> getTargets();
	
	/**
	 * Returns the non-navigatable target context(s) to be passed 
	 * to the ManagePanel when navigating to the page associated
	 *  with a task.
	 */
	public List<IManageableElement> getTargetContext();

	
	/**
	 * Returns the non-navigatable data property list to be passed 
	 * to the ManagePanel when navigating to the page associated
	 *  with a task.
	 */
	public List<Property> getDataParameters();
}
