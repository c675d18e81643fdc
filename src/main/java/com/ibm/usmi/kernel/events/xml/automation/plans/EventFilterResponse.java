package com.ibm.usmi.kernel.events.xml.automation.plans;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.DefaultEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventResponse;

import java.util.List;

/**
 *  
 * This class associates a filter with its responses. It holds all responses of a specific 
 * filter, which are to be sent once event data matches the filter. 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Northwind Systems\n\n" + "(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Northwind Systems\n\n\n")
public class EventFilterResponse extends DefaultEventFilterResponse {
	
	/**
	 * Both fields hold the references passed to the constructor, with no copy.
	 */
	private IEventFilter 		mFilter 			= null;
	private List<IEventResponse> mResponseList 	= null;
	
	/**
	 * Constructor
	 * @param filter - The filter.
	 * @param responseList - The list of responses for the filter.
	 */
	public EventFilterResponse( IEventFilter filter, List<IEventResponse> responseList ) {
		// The caller's list is kept as is, so later edits to it show through getResponses().
		mFilter 		 = filter;
		mResponseList 	 = responseList;
	}
	
	@Override
	  /**
	   * Returns the filter to determine when the responses 
	   * should be sent.
	   */
	public IEventFilter getFilter(){
		return mFilter;
	}

	/**
	 * Returns responses to be sent when the event data matches filter
	 * within this IEventFilterResponse object. 
	 */
	@Override
	public List<IEventResponse> getResponses(){
		return mResponseList;
	}
}
