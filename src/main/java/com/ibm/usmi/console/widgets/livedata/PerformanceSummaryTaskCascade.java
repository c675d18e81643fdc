package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.NavTaskCascade;
import com.ibm.usmi.kernel.metric.USMSLiveDataService;
import com.ibm.usmi.services.metric.ILiveDataService;

import java.util.logging.Logger;

/**
 * <code>PerformanceSummaryTaskCascade</code> is a task cascade used to go to a
 * performance summary.
 */
public class PerformanceSummaryTaskCascade extends NavTaskCascade {
	public static final String	COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Systems\n\n"
		+ "(C) Copyright Example Systems Ltd. 2000, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Systems Ltd.\n\n\n";
	private final static String		m_className = PerformanceSummaryTaskCascade.class.getName ();
	private static Logger			m_logger = Logger.getLogger (m_className);
	
	// Members
	String				m_metric = null;
	
	/**
	 * Create a <code>PerformanceSummaryTaskCascade</code>.
	 * 
	 * @param theLoader - the class loader.
	 * @param theBasename - the resource bundle basename.
	 * @param thePath - the ID.
	 */
	public PerformanceSummaryTaskCascade (ClassLoader theLoader, String theBasename, String thePath) {
		super (theLoader, theBasename, thePath);
	}
	
	/**
	 * Create a <code>PerformanceSummaryTaskCascade</code>.
	 * 
	 * @param theMetric - the metric ID.
	 */
	public PerformanceSummaryTaskCascade (String theMetric) {
		// Built with a null loader and empty basename and path, so the label is expected to come
		// from the metric.
		super (null, "", "");
		m_metric = theMetric;
	}
	
	/**
	 * Get the menu label.
	 */
	public String getLabel () {
		String			label;
		// The metric is looked up on every call, and the label is not cached.
		ILiveDataService	liveDataService = USMSLiveDataService.getInstance();
        ResourceInstance metricResource = liveDataService.getMetric (m_metric);
        if (metricResource != null) {
            // The label is the metric resource's DisplayName property value.
            label = metricResource.getProperty("DisplayName").getValue();
        } else {
            // When no metric resource is returned, the label comes from the cascade's own resource
            // bundle.
            label = super.getLabel ();
        }
        
        return label;
	}
	
	/**
	 * Get the metric ID.
	 * 
	 * @return - the metric ID.
	 */
	public String getMetric () {
		return m_metric;
	}
}
