/*
 * Declares an extension that gives the performance summary a resource filter for choosing its
 * targets.
 */
package com.ibm.usmi.console.widgets.livedata.extensions;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;

public interface IPerformanceSummaryTargetExtension {
	public static final String COPYRIGHT = "\n\n" +
    		"Licensed Materials - Property of Examplesoft\n\n" +
    		"(C) Copyright Examplesoft Inc. 2000, 2010 All Rights Reserved.\n\n" +
    		"US Government Users Restricted Rights - Use, duplication or\n" +
    		"disclosure restricted by GSA ADP Schedule Contract with\n" +
    		"Examplesoft Inc.\n\n\n";
	
	/**
	 * The whole contract is this single call, which takes no arguments, so the filter cannot
	 * depend on caller input.
	 */
	public ResourceFilter getResourceFilter();
}
