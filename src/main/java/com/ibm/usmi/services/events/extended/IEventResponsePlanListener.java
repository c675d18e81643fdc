package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 *
 * The IEventResponsePlanListener interface represents interface for
 * a class that receives Event Response Plan updates.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public interface IEventResponsePlanListener
{
	/*
	 ***************************************************************************
	 * addPlans
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response plans are received 
	 *
	 * @param  plans event response plans
	 */
	public void addPlans(List<IEventResponsePlan> plans);
	
	/*
	 ***************************************************************************
	 * addPlan
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response plan is added
	 *
	 * @param  plan plan information
	 */
	public void addPlan(IEventResponsePlan plan);
	
	/*
	 ***************************************************************************
	 * replacePlan
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response plan is replaced
	 *
	 * @param  plan plan information
	 */
	public void replacePlan(IEventResponsePlan plan);
	
	/*
	 ***************************************************************************
	 * deletePlan
	 ***************************************************************************
	 */
	/** 
	 * Call to delete an Event Response Plan
	 *
	 * @param key plan key
	 */
	public void deletePlan(long key);
	
	/*
	 ***************************************************************************
	 * addObjects
	 ***************************************************************************
	 */
	/** 
	 * Call to add Event Response Plan Objects
	 *
	 * @param key plan key
	 * @param type type of key
	 * @param keys keys to be added
	 */
	public void addObjects(long key, int type, long[] keys);
	
	/*
	 ***************************************************************************
	 * deleteObjects
	 ***************************************************************************
	 */
	/** 
	 * Call to delete Event Response Plan Objects
	 *
	 * @param key plan key
	 * @param type type of key
	 * @param keys keys to be deleted
	 */
	public void deleteObjects(long key, int type, long[] keys);
	
	/*
	 ***************************************************************************
	 * addFilters
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response Filters are received 
	 *
	 * @param  filters event filters
	 */
	public void addFilters(List<IEventFilter> filters);
	
	/*
	 ***************************************************************************
	 * addFilter
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response filter is added
	 *
	 * @param  filter Event response filter
	 */
	public void addFilter(IEventFilter filter);
	
	/*
	 ***************************************************************************
	 * replaceFilter
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response filter is replaced
	 *
	 * @param  filter Event response filter
	 */
	public void replaceFilter(IEventFilter filter);
	
	/*
	 ***************************************************************************
	 * deleteFilter
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response filter is deleted
	 *
	 * @param key filter key
	 */
	public void deleteFilter(long key);
	
	/*
	 ***************************************************************************
	 * addResponses
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Responses are received 
	 *
	 * @param  responses event responses
	 */
	public void addResponses(List<IEventResponse> responses);
	
	/*
	 ***************************************************************************
	 * addResponse
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response is added
	 *
	 * @param  response event response
	 */
	public void addResponse(IEventResponse response);
	
	/*
	 ***************************************************************************
	 * replaceResponse
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response is replaced
	 *
	 * @param  response event response
	 */
	public void replaceResponse(IEventResponse response);
	
	/*
	 ***************************************************************************
	 * deleteResponse
	 ***************************************************************************
	 */
	/** 
	 * Callback when Event Response is deleted
	 *
	 * @param key response key
	 */
	public void deleteResponse(long key);
	
	/*
	 ***************************************************************************
	 * enablePlan
	 ***************************************************************************
	 */
	/** 
	 * Call to enable/disable an Event Response Plan
	 *
	 * @param plan Event Response Plan
	 * @param enable enable disable
	 */
	public void enablePlan(IEventResponsePlan plan, boolean enable);
	
}
