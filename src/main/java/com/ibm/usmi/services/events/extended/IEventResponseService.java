package com.ibm.usmi.services.events.extended;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.List;
import java.util.Locale;

@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 2009, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public interface IEventResponseService
{
    /**
     * These have the same values as in IEventResponsePlanService, so a caller handling both
     * services can compare results against either pair.
     */
    public long RC_FAILURE = -1L;
    public long RC_DUPLICATENAME = -2L;

	/**
	 * Lazy Initialization
	 */
	public void
	initialize();

	public List<IEventResponse>
	getResponses(Locale localeOfInterest);

	public List<IEventResponse>
	getResponses(long[] objectIDs, Locale localeOfInterest);

	/**
	 * Returns the <i>translated</i> IEventResponse whose id matches
	 * the parameter. Zero or one IEventResponse objects will be returned.
	 * 
	 * 
	 * @param id the long identifier of an IEventResponse
	 *           to return.
	 * @return An IEventResponse or null.
	 */
	public IEventResponse 	
	getResponse (long id, Locale localeOfInterest);

	public List<IEventResponse>
	getCustomizableResponses(Locale localeOfInterest);

	/**
	 * The result is a long like the RC_ codes above, unlike updateResponse and deleteResponse,
	 * which return nothing.
	 */
	public long 	
	addResponse (IEventResponse response, Locale localeOfInterest);

	public void	
	updateResponse (IEventResponse response);

	public void	
	deleteResponse (IEventResponse response);

	public boolean	
	testResponse(IEventResponse response);

	public boolean	
	testAndDropResponse (IEventResponse response);

	public void 
	deleteResponseLog (long[] objectIDs);

	public int 
	getMaximumResponseLogCount();

	public List<IEventResponseLog>
	getResponseLogs (long[] objectIDs, Locale localeOfInterest);

	public List<IEventResponseLog>
	getResponseLogs(long responseId, Locale localeOfInterest);

	/**
	 * This is the paged form of getResponseLogs. fromindex and count pick a window of the logs for
	 * the given objects.
	 */
	public List<IEventResponseLog>
	getResponseLogs (long[] objectID, int fromindex, int count, Locale localeOfInterest);

	/**
	 * This takes one id and returns a single log rather than a list.
	 */
	public IEventResponseLog
	getResponseLog(long objectIDs, Locale localeOfInterest);

	public IEventResponse[]	getResponseChildren(long parentResponseId, Locale localeOfInterest);

	/**
	 * This is keyed by a response id, whereas isResponseLogEnabled below takes a log id, so the
	 * two do not look up the same key.
	 */
	public boolean		enableResponseLog(long responseId, boolean enableValue);
	
	public boolean		isResponseLogEnabled(long logId);
	
	/**
	 * export in memory actionList into an xml file
	 * @param requestedResponses
	 * @param outputFile
	 */
	public String exportActionsXml(List<IEventResponse> requestedResponses, File outputFile);
	
	/**
	 * import from inputXml file into memory ActionList
	 * @param inputXml
	 * @param localeOfInterest
	 */
	public String importActionsXml(String inputXml, Locale localeOfInterest);
	
	/**
	 * validate input inputXml file
	 * @param inputXml
	 * @param localeOfInterest
	 */
	public String validateActionsXml(String inputXml, Locale localeOfInterest);
}
