package com.ibm.usmi.console.summary;

/**
 * This extension point is responsible for accessing the extended definitions
 * for whichever component (tasks or components) are being targeted here.
 *
 */
public interface ISummaryExtensionPoint {
 
	/**
	 * The pageID given to init selects which registered elements load. TaskSummaryExtensionPoint
	 * skips elements whose pageID attribute differs or is absent.
	 */
	public static final String copyright ="\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n";
	/**
	 * Load all of the components identified in Eclipse
	 */
	public void init(String pageID);	
	/**
	 * This string represents the extension point id into which this
	 * extension point is plugged
	 */
	public String getExtensionPointID();
}
