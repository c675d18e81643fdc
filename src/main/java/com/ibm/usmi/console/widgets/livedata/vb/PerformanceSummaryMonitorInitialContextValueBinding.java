/*
 * Builds, once at construction, a list of metric view nodes from live data group names, and
 * returns that same list from getValue on every call. Each name is looked up through the live data
 * service and wrapped in a new node, so the list keeps the order of the names given.
 */
package com.ibm.usmi.console.widgets.livedata.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.livedata.model.MetricViewNode;
import com.ibm.usmi.services.metric.ILiveDataGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides an initial context of MetricViewNodes given 
 * a list of live data group names. 
 */
public class PerformanceSummaryMonitorInitialContextValueBinding extends BaseValueBinding
{
	public static final String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of Example Vendor" +
		"\n\n" +
		"(C) Copyright Example Vendor 2000, 2010 All Rights Reserved." +
		"\n\n" +
		"US Government Users Restricted Rights - Use, duplication or" +
		"\n" +
		"disclosure restricted by GSA ADP Schedule Contract with" +
		"\n" +
		"Example Vendor." +
		"\n\n\n"; 

	private static final String CLASSNAME = PerformanceSummaryMonitorInitialContextValueBinding.class.getName();
	private static Logger logger = Logger.getLogger(CLASSNAME);

	/**
	 * Starts empty so that an empty name list gives an empty context rather than null.
	 */
	private List<INavNode>m_context = new ArrayList<INavNode>();

	/**
	 * A null name list throws NullPointerException in the loop below, before any node is added.
	 */
	public PerformanceSummaryMonitorInitialContextValueBinding(List<String> groups)
	{
		super(true, List.class);
		
		// Shove the groups into the initial context.
		for (String group : groups) {
			// The lookup runs here in the constructor, so groups are resolved when the binding is
			// made, not each time it is read.
			ILiveDataGroup liveDataGroup = UsmiService.LiveData.getLiveDataGroup(group);
			
			MetricViewNode newNode = new MetricViewNode(liveDataGroup);
			
			m_context.add(newNode);
		}		
	}

	public Object getValue(FacesContext context)
	throws EvaluationException, PropertyNotFoundException {

		return m_context;
	}


}
