/*
 * Wraps one metric definition resource as a leaf navigator node. The constructor derives the node
 * id and style from the resource, then reads its display name, description and display path, and
 * stores the first two as node properties. Any error while reading them is logged, and the node is
 * still created. getProperty answers from these stored properties before deferring to the
 * superclass. The hint list starts empty and is handed out as is, so the default hint is whatever
 * sits first in it.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 *	Represents a node for a single metric definition.
 */
public class MetricDefinitionResourceInstanceNode
extends MetricDefinitionNode {
	
	public static final String	COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor Ltd. 2000, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor Ltd.\n\n\n";
	
	private final static String CLASS_NAME = MetricDefinitionResourceInstanceNode.class.getName();

	private ResourceInstance m_metricDefinition;
	private String m_label;
	private String m_displayPath;
	private MetricDefinitionNodeStyle m_nodeStyle;
	private List<INavigationHint> m_navHints;
	private Map<String, INavProperty> m_properties;
													
	public MetricDefinitionResourceInstanceNode (ResourceInstance metricDefinition) {
		super (new MetricDefinitionNodeId(metricDefinition));
		String methodName = "MetricDefinitionResourceInstanceNode";
		// The level check avoids building the argument array when tracing is off.
		if ( Log.logger.isLoggable(Level.FINEST)) {
			Log.logger.entering(CLASS_NAME, methodName, new Object[] {metricDefinition});
		}
		m_metricDefinition = metricDefinition;
		m_nodeStyle = new MetricDefinitionNodeStyle((MetricDefinitionNodeId)getNodeId());
		m_navHints = new ArrayList<INavigationHint>();
		m_properties = new HashMap<String, INavProperty>();
		try {
			Property nameProp = m_metricDefinition.getProperty("DisplayName");
			// Same fallback as the node id's name: DisplayName, else the resource id.
			m_label = (nameProp != null) ? nameProp.getDisplayValue() : m_metricDefinition.getResourceId();
			// Keep the DisplayName among the node properties.
			m_properties.put("DisplayName",
					new LiveDataProperty(new Property("DisplayName",
							m_label, 1)));
			// Defaults to the empty string when Description is missing, where the node id would
			// keep null.
			String description = null;
			Property descProp = m_metricDefinition.getProperty("Description");
			if ( descProp != null ) {
				description = descProp.getDisplayValue();
			} else {
				description = "";
			}
			// Keep the description among the node properties as MetricDescription.
			m_properties.put("MetricDescription",
					new LiveDataProperty(new Property("MetricDescription",
							description, 1)));
			// Set before the lookup so that a failure below leaves the context label empty rather
			// than null.
			m_displayPath = "";
			
			// Use "Displayable Path", or "Program Path" when it is missing
			Property displayPathProperty = m_metricDefinition.getProperty("Displayable Path");
			if (displayPathProperty == null) {
				displayPathProperty = m_metricDefinition.getProperty("Program Path");
			}
			m_displayPath = displayPathProperty.getValue();
			// A blank path, such as "  ", falls back to the label.
			if ( m_displayPath.trim().length() == 0 ) {
				m_displayPath = m_label;
			}
		} catch (Throwable t) {
			if ( Log.logger.isLoggable(Level.SEVERE) ) {
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
			}
		}
		if ( Log.logger.isLoggable(Level.FINEST) ) {
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	public String getLabel() {
		return m_label;
	}
	
	/**
	 * If the constructor failed before storing DisplayName or MetricDescription, those ids also go
	 * to the superclass.
	 */
	public INavProperty getProperty(final String id) throws NavException {
		INavProperty prop = m_properties.get(id);
		if (prop != null)
			return prop;

		return super.getProperty(id);
	}

	public INavNodeStyle getNodeStyle() {
		return m_nodeStyle;
	}
	
	public  List<INavigationHint> getNavigationHints() throws NavException {
		return m_navHints;		
	}
	
	public  ResourceInstance getMetricDefinition() {
		return m_metricDefinition; 
	}

	/**
	 * Returns the first hint, or null while the list is empty.
	 */
	public INavigationHint getDefaultNavigationHint() throws NavException {
		if ( m_navHints.size() > 0 ) {
			return m_navHints.get(0);
		} else {
			return null;
		}
	}

	/**
	 * The context chooser shows the display path, not the label.
	 */
	public String getContextChooserSelectedLabel() {
		return m_displayPath;
	}
	
	public boolean isLeafNode() {
		return true;
	}
}
