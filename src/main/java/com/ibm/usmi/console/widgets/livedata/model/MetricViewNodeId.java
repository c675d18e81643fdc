package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.services.metric.ILiveDataGroup;

import java.util.Locale;

/**
 * Identity of a metric view node. Equality and hashing use only the group name, never the display
 * name or description.
 */
public class MetricViewNodeId implements INavNodeId
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";
	
	/** Used to get names for special predefined General Stats Metric groups so they are properly translated */
	private static final String ALL_METRICS = "AllMetrics";
	/**
	 * Group names are compared exactly, including the embedded space.
	 */
	private static final String COLUMN_MANAGEMENT = "Column Management";

	/** Unique ID of this node within its collection */
	private String m_id;

	/** Display name of this node */
	private String m_name;

	/** Description of this node */
	private String m_description;

	/**
	 * Creates a metric view node id.
	 * @param group The metric group associated with this view.
	 */
	public MetricViewNodeId(ILiveDataGroup group)
	{
		m_id = null;
		m_name = null;
		m_description = null;
		
		// Display text is resolved once, for the navigator locale current at construction.
		Locale locale = NavLocale.current();
		
		m_id = group.getName();
		m_name = group.getDisplayName(locale);
		m_description = group.getDescription(locale);
		
		// Runs after the defaults are set, so that the localized strings for the special groups
		// replace them.
		handleSpecialGroups(group, locale);
	}
	
	/**
	 * Creates a metric view Node ID from a string id.  This form should be used
	 * only for constructing an ID to be used in getting a particular node.
	 * @param id A node id
	 */
	public MetricViewNodeId(String id)
	{
		// Lookup-only id with empty name and description. It matches a real node because equals
		// compares only m_id.
		m_id = id;
		m_name = "";
		m_description = "";
	}
	
	/**
	 * @return The display name of this metric view
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * @return The description of this metric view
	 */
	public String getDescription()
	{
		return m_description;
	}
	
	/**
	 * Return a type identifier for this node.
	 * 
	 * @return A type identifier.
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavNodeId#getNodeType()
	 */
	public String getNodeType()
	{
		return "USMI_METRIC_VIEW";
	}

	/**
	 * @return An identifier for this object that is unique within its collection.
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavNodeId#getUniqueId()
	 */
	public String getUniqueId()
	{
		return m_id;
	}

	@Override
	public boolean equals(Object object)
	{
		// m_id must be non-null; a null id throws NullPointerException here and in hashCode.
		if (object instanceof MetricViewNodeId)
			return m_id.equals(((MetricViewNodeId)object).m_id);
		else
			return false;
	}
	
	@Override
	public int hashCode()
	{
		return m_id.hashCode();
	}
	
	/**
	 * Handles special groups to ensure proper translation of their names and descriptions.
	 */
	private void handleSpecialGroups(ILiveDataGroup group, Locale locale)
	{
		String groupName = group.getName();
		
		if (ALL_METRICS.equals(groupName))
		{
			m_name =  LiveDataStringFetcher.getString("AllMetricsGroupName", locale);
			m_description =  LiveDataStringFetcher.getString("AllMetricsDescription", locale);
		}
		else if (COLUMN_MANAGEMENT.equals(groupName))
		{
			m_name =  LiveDataStringFetcher.getString("ColumnManagementGroupName", locale);
			m_description =  LiveDataStringFetcher.getString("ColumnManagementDescription", locale);
		}
	}
}

// End of file
