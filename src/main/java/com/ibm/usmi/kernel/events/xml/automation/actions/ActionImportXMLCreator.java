/*
 * Turns the beans held by an ActionDataCollection into event responses, then sets each new
 * response's log flag from the bean's history value. importActions walks the bean list in order.
 * For each bean it has EventResponseUtil create the response, adds an info message to the shared
 * ErrorCollection and records the bean's history value under its action name.
 * setResponseHistoryLog then matches the response service's responses to those names by title. It
 * reads only what importActions has recorded, so calling it first changes nothing.
 */
package com.ibm.usmi.kernel.events.xml.automation.actions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.kernel.events.xml.automation.util.ErrorCollection;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseDetail;
import com.ibm.usmi.services.events.extended.IEventResponseService;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	   "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Sample Vendor\n\n\n")
public class ActionImportXMLCreator {
    private ErrorCollection       errCollection = null;
    private ActionDataCollection  actionDataCollection   = null;
    private Logger                mLogger                = null;
    private Locale                mLocale                = null;
    private String                mClassName             = getClass().getName();
    /**
     * Maps action name to history value; put overwrites, so when two beans share a name only the
     * later bean's history is kept.
     */
    private HashMap <String, String> actionNameHistoryMap    = null;
    private EventResponseUtil	  util			 = null;

    public ActionImportXMLCreator(ActionDataCollection adc, 
				  Logger mLogger, Locale mLocale,
				  ErrorCollection errorCol) {
	this.errCollection = errorCol;
	this.actionDataCollection = adc;
	this.util = new EventResponseUtil(mLogger, mLocale);
	this.mLogger = mLogger;
	this.mLocale = mLocale;
	this.actionNameHistoryMap = new HashMap();	
    }
    
    //do the importing
    public void importActions() {
	String mMethod = "importActions";
	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.entering(mClassName, mMethod);
	}
	
	// The size is read once before the loop, so the list must not change while actions are being
	// created.
	List <ActionDataBean> adbc = actionDataCollection.getActionDataBeanSet();
	int size = adbc.size();
	for(int i = 0; i < size; i++) {
	    ActionDataBean adb = adbc.get(i);
	    // Each bean's detail list must be non-null; its size is only used for the trace output
	    // below.
	    List <IEventResponseDetail> dts = adb.getResponseDetails();
	    int ds = dts.size();
	    if(mLogger.isLoggable(Level.FINEST)) {
		mLogger.finest("The event action name is " + adb.getActionName() + " and detail size is " + ds);
		for(int j = 0; j < ds; j++) {
		    mLogger.finest("detail[" + j + "]=" + dts.get(j));
		}
	    }    
	    //create actions
	    util.createResponse(adb);
	    String actName = adb.getActionName();
	    addSemanticsInfo("INFO_CREATED_ACTION", new String [] {actName});
	    // The history value is recorded only after createResponse returns, so a bean whose
	    // creation throws never gets its log flag set.
	    actionNameHistoryMap.put(actName, adb.getHistory());
	}
	// Runs once after the loop, when every imported name is already in the map.
	setResponseHistoryLog();
	
	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.exiting(mClassName, mMethod);
	}
    }

    public void setResponseHistoryLog() {
	IEventResponseService irs = util.getEvtRspService();
	List <IEventResponse> responses = irs.getResponses(mLocale);
	int size = responses.size();
	for(int i = 0; i < size; i++) {
	    IEventResponse response = responses.get(i);
	    String actionName = response.getTitle();
	    // Responses whose title matches no imported name get null here and are left alone. Any
	    // response with a matching title is changed, including one that held that title before
	    // this import.
	    String history = actionNameHistoryMap.get(actionName);
	    if(history != null) {
		if(mLogger.isLoggable(Level.FINEST)) {
		    mLogger.finest("the action with the name " + actionName + " was created in the system successfully");
		}
		// Logging is enabled only when the history value equals element 1 of HistoryStatus. Any
		// other value, including one that differs only in case, disables it.
		boolean historyBoolean = AutomationXMLConstants.HistoryStatus.get(1).equals(history);
		irs.enableResponseLog(response.getKey(), historyBoolean);
	    }
	}
    }

    private void addSemanticsInfo(String key, String [] parameter){
	String mMethod = "addSemanticsInfo";
	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.entering(mClassName, mMethod, key + " " + parameter);
	}
	
	// Messages build up in the collection the caller passed in; ActionXMLProcessor prints them
	// after importActions returns.
	errCollection.addInfoMsg(key, parameter);
	
	if(mLogger.isLoggable(Level.FINER)) {
	    mLogger.exiting(mClassName, mMethod);
	}
    }
}
