package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/*
 ***************************************************************************
 * Interface: IEventFilterService
 ***************************************************************************
 */
/**
 *
 * The IEventFilterService interface represent a service for Event Filters. The service
 * allows filters to be created, deleted, queried and applied to find Events in
 * Event Logs. Also, the service allows Basic System Variables to be set.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventFilterService
{
	/**
	 * addFilter returns a long. These negative values are failure codes, not filter keys, so check
	 * for a negative result before using it as a key. RC_DUPLICATENAME marks a name that is
	 * already in use.
	 */
	public static final long RC_FAILURE = -1;
	public static final long RC_DUPLICATENAME = -2;
		
	/*
	 ***************************************************************************
	 * initialize()
	 ***************************************************************************
	 */
	/** 
	 * Initializes the Event Filter Service.
	 */
	public void initialize();
	
	/*
	 ***************************************************************************
	 * getFilter()
	 ***************************************************************************
	 */
	/** 
	 * Get Event Filter based on Filter Key.
	 *
	 */
	public IEventFilter getFilter(long lEventFilterKey);
	
	/*
	 ***************************************************************************
	 * getFilters
	 ***************************************************************************
	 */
	/** 
	 * Returns list of event filter objects of all written Event Filters.
	 */
	public List<IEventFilter> getFilters();
	
	/*
	 ***************************************************************************
	 * getFilters
	 ***************************************************************************
	 */
	/** 
	 * Returns list of event filter objects of all written Event Filters for the locale specified.
	 */
	public List<IEventFilter> getFilters(Locale loc);
	
	/*
	 ***************************************************************************
	 * addFilter
	 ***************************************************************************
	 */
	/** 
	 * Add Event Filter.
	 *
	 */
	public long addFilter(IEventFilter filter);
	
	/*
	 ***************************************************************************
	 * getFilter
	 ***************************************************************************
	 */
	/** 
	 * Get Event Filter based on Filter Key.
	 *
	 */
	public IEventFilter getFilter(long lEventFilterKey, Locale loc);
	
	/*
	 ***************************************************************************
	 * getDefaultFilter
	 ***************************************************************************
	 */
	/** 
	 * Get the basic Event Filter.
	 */
	public IEventFilter getDefaultFilter();

	/*
	 ***************************************************************************
	 * getFilters
	 ***************************************************************************
	 */
	/** 
	 * Get list of Event Filters based on Filter Keys
	 *
	 */
	public List<IEventFilter> getFilters(long[] eventFilterKeys, Locale loc);

	/*
	 ***************************************************************************
	 * updateFilter
	 ***************************************************************************
	 */
	/** 
	 * Updates the Event Filter.
	 *
	 */
	public void updateFilter(IEventFilter updFilter);

	/*
	 ***************************************************************************
	 * deleteFilter
	 ***************************************************************************
	 */
	/** 
	 * Remove the Event Filter.
	 *
	 */
	public void deleteFilter(long filterKey);

	/*
	 ***************************************************************************
	 * getSystemVariables()
     ***************************************************************************
	 */
	/** 
	 * Returns Event Filter system variables.
	 *
	 */
	public HashMap getSystemVariables();
	
	/*
	 ***************************************************************************
	 * setSystemVariable
	 ***************************************************************************
	 */
	/** 
	 * Sets an Event Filter System Variable.
	 * 
	 */
	public void setSystemVariable(String sKey, Object oValue, Object oData, long flags);
	
	/*
	 ***************************************************************************
	 * parseFilterTimeRange
	 ***************************************************************************
	 */
	/** 
	 * Parse Event Filter ranges based on Locale.
	 *
	 */
	public List<String> parseFilterTimeRange(int[][] ranges, Locale loc);
	
	/*
	 ***************************************************************************
	 * exportFiltersXml
	 ***************************************************************************
	 */
	/** 
	 * write the filters to the xml file for export
	 *  
	 */
	public String exportFiltersXml(List<IEventFilter> filters, File file);
	
	/*
	 ***************************************************************************
	 * importFiltersXml
	 ***************************************************************************
	 */
	/** 
	 * Import the filters from the xml file contents
	 *  
	 */
	public String importFiltersXml(String sFileContents, Locale loc);
	
	/**
	 * Validate the xml text of filters
	 * * Returns the error messages
	 */
	public String validateFiltersXml(String filters, Locale loc);
}
