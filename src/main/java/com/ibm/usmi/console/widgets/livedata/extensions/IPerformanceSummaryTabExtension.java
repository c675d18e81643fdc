/*
 * Declares what an extension for the performance summary tab must supply. Given an endpoint, it
 * returns that endpoint's child components. Given a parent and a source component, it answers
 * whether one is used by the other. Both calls take a locale.
 */
package com.ibm.usmi.console.widgets.livedata.extensions;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;
import java.util.Locale;

public interface IPerformanceSummaryTabExtension 
{
	public static final String COPYRIGHT = "\n\n" +
    		"Licensed Materials - Property of Examplesoft\n\n" +
    		"(C) Copyright Examplesoft Inc. 2000, 2010 All Rights Reserved.\n\n" +
    		"US Government Users Restricted Rights - Use, duplication or\n" +
    		"disclosure restricted by GSA ADP Schedule Contract with\n" +
    		"Examplesoft Inc.\n\n\n";
	
	public List<IManageableComponent> getChildResources(IManageableEndpoint endpoint, Locale locale );
	/**
	 * The result takes both the parent and the source component, so an implementation can decide
	 * per pair rather than per component.
	 */
	public boolean isUsedBy(IManageableComponent parent, IManageableComponent src, Locale locale);
}
