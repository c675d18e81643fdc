/*
 * Gives a metric definition a navigator identity made of a name, a description and a unique id
 * string, built from a live data node, a manageable element or a resource instance. Each
 * constructor forms the id with its own pattern. equals and hashCode use only that id, so two
 * instances with the same id are equal even when their names differ. Only the live data path
 * translates the built-in group names, and it replaces both the name and the description with
 * localized strings.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataNode;

import java.util.Locale;

/**
 * 	Node id for a metric definition.
 */
public class MetricDefinitionNodeId
implements INavNodeId {
	
	public static final String	COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor Ltd. 2000, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor Ltd.\n\n\n";
	
	@SuppressWarnings("all")
	//Names of the special groups, as they come in the data (English).
	private static final String ALL_METRICS = "All Metrics";
	private static final String COLUMN_MANAGEMENT = "Column Management";
	
	private String m_name;
	private String m_description;
	private String m_id;
	
	public MetricDefinitionNodeId (ILiveDataNode liveDataNode) {
		m_name = "";
		// The name is the last display path level, so levels {"Metrics", "CPU"} give "CPU"; with
		// null or no levels it stays empty.
		String[] dispLevels = liveDataNode.getDisplayPathLevels();
		if ( dispLevels != null && dispLevels.length > 0 ) {
			m_name = dispLevels[dispLevels.length - 1];
		}
		m_description = liveDataNode.getDescription();
		// This must run after the description is read, or the raw description would overwrite the
		// translated one.
		handleSpecialGroups(m_name, NavLocale.current());

		// Node ID is the MOID plus the program path.
		m_id = liveDataNode.getMOID()+";"+liveDataNode.getProgramPath();
	}
	
	public MetricDefinitionNodeId (IManageableElement manageableElement) {
		Locale locale = NavLocale.current();
		// Properties are looked up in the navigator locale; if either one is missing, that field
		// stays null.
		Property nameProp = manageableElement.getProperty("DisplayName", locale);
		if ( nameProp != null ) {
			m_name = nameProp.getDisplayValue();
		}
		Property descProp = manageableElement.getProperty("Description", locale);
		if ( descProp != null ) {
			m_description = descProp.getDisplayValue();
		}
		m_id = "MetricDefNodeForOID"+manageableElement.getObjectID();
	}
	
	public MetricDefinitionNodeId (ResourceInstance metricDefinition) {
		Property nameProp = metricDefinition.getProperty("DisplayName");
		if ( nameProp != null ) {
			m_name = nameProp.getDisplayValue();
		} else {
			// Fall back to resource ID if no DisplayName.
			m_name = metricDefinition.getResourceId();
		}
		Property descProp = metricDefinition.getProperty("Description");
		if ( descProp != null ) {
			m_description = descProp.getDisplayValue();
		}
		m_id = "MetricDefNode_"+metricDefinition.getResourceId();
	}
	
	public String getNodeType() {
		return "USMI_METRIC_DEFINITION";
	}

	public String getUniqueId() {
		return m_id;
	}
	
	public String getName() {
		return m_name;
	}
	
	public String getDescription() {
		return m_description;
	}

	/**
	 * Every constructor builds m_id by string concatenation, so it is non-null and equals and
	 * hashCode can call it directly.
	 */
	public boolean equals(Object o) {
		if ( o instanceof MetricDefinitionNodeId ) {
			return m_id.equals(((MetricDefinitionNodeId)o).getUniqueId());
		} else {
			return false;
		}
	}
	
	public int hashCode() {
		return m_id.hashCode(); 
	}
	
	/**
	 * Matching is exact and case sensitive against the English names; any other name, including an
	 * already translated one, is left as is.
	 */
	private void handleSpecialGroups(String name, Locale locale) {
		//If the group is special, translate it
		if (ALL_METRICS.equals(name)){
			m_name = LiveDataStringFetcher.getString("AllMetricsGroupName", locale);
			m_description = LiveDataStringFetcher.getString("AllMetricsDescription", locale);				
		}
		else if (COLUMN_MANAGEMENT.equals(name)){
			m_name = LiveDataStringFetcher.getString("ColumnManagementGroupName", locale);
			m_description = LiveDataStringFetcher.getString("ColumnManagementDescription", locale);				
		}		
	}	
}
