package com.ibm.usmi.console.widgets.topology.filter;

import java.util.Locale;

/**
 * A filter to select objects in a topology with.
 */
public interface ITopologyFilter {

	/*
	 * A string representation of the filter 
	 */
	public String getStringRepresentation();

	/**
	 * The user input that is used as input for the filter 
	 */
	public Object getObjectValue();

	/**
	 * Indicates whether or not this filter has been applied to select 
	 * objects in the topology. 
	 */
	public boolean isActive();

	/**
	 * Indicates whether or not this filter matched a given object.
	 * 
	 * @param obj The object to compare against the
	 * filter to see if this is a match.
	 * @return boolean True if this object matches the filter.
	 */
	public boolean matches(Object obj, Locale locale);

	/**
	 * Set whether or not the filter is active.
	 * 
	 * @param state
	 */
	public void setActive(boolean state);

	/**
	 * Set the user input
	 * 
	 * @param obj
	 */
	public void setObjectValue(Object obj);
} //ITopologyFilter
