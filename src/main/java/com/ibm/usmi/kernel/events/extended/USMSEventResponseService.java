package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionSchema;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionXMLCreator;
import com.ibm.usmi.kernel.events.xml.automation.actions.ActionXMLProcessor;
import com.ibm.usmi.kernel.events.xml.automation.util.SchemaUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.ibm.usmi.services.events.extended.IEventResponseLog;
import com.ibm.usmi.services.events.extended.IEventResponseService;
import com.syrerio.twg.alertmgr.TWGAction;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionManager;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * This class implements the event response service by issuing API calls
 * to TWGAction.
 * 
 * @ibm-api
 */ 
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + 
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class USMSEventResponseService implements IEventResponseService {

	/** The logger. */
	static private Logger erslog = Logger.getLogger("com.ibm.usmi.kernel.events.extended"); 
	
	/** The singleton */
	private static USMSEventResponseService eventResponseService;
	
	/**
	 * Private constructor for singleton support.
	 */
	private USMSEventResponseService() {
	}
	
	/**
	 * Gets the singleton instance of this service.
	 * 
	 * @return The singleton.
	 */
	public static USMSEventResponseService getInstance() {
		// The class lock makes concurrent first callers share one instance. Because the field is
		// also read under this lock, initialize runs once and finishes before any other caller can
		// get the instance.
		synchronized(USMSEventResponseService.class) {
			if (null == eventResponseService) {
				eventResponseService = new USMSEventResponseService();
				eventResponseService.initialize();
			}
		}
		
		return eventResponseService;
	}
	/**
     * Not implemented; does nothing.
     * 
     * {@inheritDoc}
     */
    public void initialize() {
    }

    /**
     * Returns all response objects that are not hidden.
     * 
     * {@inheritDoc}
     */
    public List<IEventResponse> getResponses(Locale locale) {
    	erslog.entering("UMSEventResponseService","getResponses(Locale)");
        // getAllKeys can return null. In that case the method returns an empty list, never null.
        long[] responsekeys = TWGActionManager.getAllKeys();
        ArrayList<IEventResponse> response = new ArrayList<IEventResponse>();
        try {
        	if (null != responsekeys) {
        		// The list is presized to the key count. Hidden actions are skipped, so the result
        		// can be shorter than that.
        		response = new ArrayList<IEventResponse>(responsekeys.length);
        		for (int i=0; i< responsekeys.length; i++) {
        			TWGAction resp = TWGActionManager.getAction(responsekeys[i],locale);
        			// For example, flags 5 (binary 101) has bit 1 set, so the action is left out;
        			// flags 4 (binary 100) is listed.
        			int flag = resp.getFlags();
        			// bit 1 marks a hidden action
        			if ((flag & 1) != 1) {
        				response.add(TWGActionManager.getAction(responsekeys[i],locale));
        			}
        		}
        	}
        } catch (DataStoreException dse) {
        	// A data store failure ends the loop early. The actions gathered so far are returned,
        	// and the caller gets no exception.
        	erslog.severe("Data Store Exception attempting to get an Action" + dse.toString());
        }
        erslog.exiting("UMSEventResponseService","getResponses(Locale)");
        return response;
    }
    
    /**
     * Returns all response objects that can be customized.
     * 
     * {@inheritDoc}
     */
    public List<IEventResponse> getCustomizableResponses(Locale locale) {
    	// for now, let's just return customizable responses as those 
    	// with a parent key greater than 0
    	List<IEventResponse> responses = getResponses(locale); 
    	// This filters the list that getResponses already filtered, so a hidden action is never
    	// returned here, even if it has a parent key.
    	List<IEventResponse> returnResponses= new ArrayList<IEventResponse>(); 
    	for (int i = 0; i < responses.size(); i++) {
    		// A parent key of 0 or below excludes the response.
    		if (responses.get(i).getParentKey() > 0) {
    			returnResponses.add(responses.get(i));
    		}
    	}
    	return returnResponses;
    }

    /**
     * Get the responses specified by the array of keys.
     * 
     * {@inheritDoc}
     */
    public List<IEventResponse> getResponses(long[] key, Locale locale) {
    	erslog.entering("UMSEventResponseService","getResponses(Long[], Locale)");
        ArrayList<IEventResponse> response = new ArrayList<IEventResponse>();
        try {
        	// A null key array yields an empty list. Hidden keys are dropped without notice, so
        	// list positions do not line up with positions in the key array.
        	if (null != key) {
        		response = new ArrayList<IEventResponse>(key.length);
        		for (int i=0; i< key.length; i++) {
        			TWGAction resp = TWGActionManager.getAction(key[i],locale);
	        		int flag = resp.getFlags();
	        		// bit 1 marks a hidden action
	        		if ((flag & 1) != 1) {
	        			response.add(TWGActionManager.getAction(key[i],locale));
	        		}
        		}
        	}
        } catch (DataStoreException dse) {
        	erslog.severe("Data Store Exception attempting to get an Action" + dse.toString());
        }
        erslog.exiting("UMSEventResponseService","getResponses(Long[], Locale)");
        return response;
        
    }
    /**
     * Get the response  that has the key specified.
     * 
     * {@inheritDoc}
     */
    public IEventResponse getResponse(long key, Locale locale) {
    	erslog.entering("UMSEventResponseService","getResponse(Long, Locale)");
         IEventResponse resp = null;
        try {
           // Returns null when the store fails, so callers must check the result before using it.
           resp = TWGActionManager.getAction(key,locale);
           
        } catch (DataStoreException dse) {
        	erslog.severe("Data Store Exception attempting to get an Action" + dse.toString());
        }
        erslog.exiting("UMSEventResponseService","getResponse(Long, Locale)");
        return resp;
    }
    
    /**
     * Add a response to be reused by the event management system.
     * 
     * {@inheritDoc}
     */
    public long addResponse(IEventResponse response, Locale locale) {
    	erslog.entering("UMSEventResponseService","addResponse(IEventResponse, Locale)");
        TWGAction respaction = new TWGAction(response);
        // The response's own target locale wins. The locale argument is used only when that is
        // null.
        Locale targetLocale = response.getTargetLocale();
        if(targetLocale == null){
        	targetLocale = locale; 
        }
        respaction.setTargetLocale(targetLocale);
        try {
            // Returns the new action key. On a data store failure it returns -1, so callers must
            // check before using the key.
            return TWGActionManager.addAction(respaction);
        } catch (DataStoreException dse) {
            erslog.severe("Data Store Exception attempting to add an Action" + dse.toString());
            erslog.exiting("UMSEventResponseService","addResponse(IEventResponse, Locale)");
        	return (long)(-1);
            
        }
    }
    
    /**
     * Add a response to be reused by the event management system, but don't 
     * notify registered listeners that it has been added. 
     */
    private long addResponseNoNotify(IEventResponse response, Locale locale) {
    	erslog.entering("UMSEventResponseService","addResponse(IEventResponse, Locale)");
        TWGAction respaction = new TWGAction(response);
        Locale targetLocale = response.getTargetLocale();
        if(targetLocale == null){
        	targetLocale = locale; 
        }
        respaction.setTargetLocale(targetLocale);
        try {
            // Same steps as addResponse, but listeners are not notified. testAndDropResponse uses
            // this for its temporary copy.
            return TWGActionManager.addActionNoNotify(respaction);
        } catch (DataStoreException dse) {
            erslog.severe("Data Store Exception attempting to add an Action" + dse.toString());
            erslog.exiting("UMSEventResponseService","addResponse(IEventResponse, Locale)");
        	return (long)(-1);
            
        }
    }

    /**
     * Update the response specified.
     * 
     * {@inheritDoc}
     */
    public void updateResponse(IEventResponse response) {    
    	erslog.entering("UMSEventResponseService","updateResponse(IEventResponse)");
        TWGAction updateaction = new TWGAction(response);
        try {
        	
        	// trying to get the translation to take place
        	if (response.getBundle() == null) {
		        TWGActionManager.replaceAction(updateaction, Locale.getDefault());
        	} else {
		        TWGActionManager.replaceAction(updateaction, response.getBundle().getLocale());
        	}
        } catch (DataStoreException dse) {
        	erslog.severe("Data Store Exception attempting to update an Action" + dse.toString());
        }
        erslog.exiting("UMSEventResponseService","updateResponse(IEventResponse)");
        
    }
    
    /**
	 * Delete the specified Action from the repository.
	 * 
	 * {@inheritDoc}
	 */
	public void deleteResponse(IEventResponse  response) {
		erslog.entering("UMSEventResponseService", "deleteResponse(IEventResponse)");
		
		try {
			// Only the key of the response is used. A failure is logged and not rethrown, so the
			// caller cannot tell whether the delete happened.
			TWGActionManager.deleteAction(response.getKey());
		} 
		catch (DataStoreException dse) {
			erslog.severe("Data Store Exception attempting to update an Action" + dse.toString());
		}
		
		erslog.exiting("UMSEventResponseService", "deleteResponse(IEventResponse)");
	}
    
    /**
     * Test a response and log its details record. 
     * 
     * {@inheritDoc}
     */
    public boolean testResponse(IEventResponse response) {
    	//send the test response message here
    	erslog.fine("testReponse(IEventResponse)");
		// The test is done by key, so the response must already be stored.
		return TWGActionManager.testAction(response.getKey());
    }
    
    /**
     * Test a response for a new response object. 
     */
    public boolean testResponseNew(IEventResponse response) {
    	//send the test response and cancel. .
    	erslog.fine("testReponse(IEventResponse)");
    	//check response for null
    	if(response == null){
    		// A null response, such as from a failed lookup, reports failure instead of throwing.
    		return false; 
    	}
		return TWGActionManager.testActionNew(response.getKey());
    }
    
    
    /**
	 * Test a response and drop it.
	 * 
     * {@inheritDoc}
	 */
	public boolean testAndDropResponse(IEventResponse response) {
		
		// first, add the action
    	Locale responselocale = response.getTargetLocale();
    	if (null == responselocale) {
    		// This fallback locale is also used for the name's date stamp and for reading the copy
    		// back.
    		responselocale = Locale.getDefault();
    	}
        TWGAction tmpresponse = new TWGAction(response);
		// The copy's name is the title, then " - ", then the current short date and time in this
		// locale. This tells the temporary copy apart from the original.
		String datestring = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, 
				responselocale).format(new Date());
		tmpresponse.setName(response.getTitle() + " - " + datestring);
		// Adding without notification keeps listeners from seeing the temporary copy.
		long key = this.addResponseNoNotify(tmpresponse, responselocale);
		// now, get the response object back. 
		IEventResponse newresponse = this.getResponse(key, responselocale);
		if(! this.testResponseNew(newresponse)){
			erslog.fine("USMSEventResponseService:testAndDropResponse: Could not test response : " + newresponse);
			// clean up before returning the failure
			if (newresponse != null) this.deleteResponse(newresponse);
			return false; 
		} else {
			// now, drop the action. 
			this.deleteResponse(newresponse);
		}

		return true; 
	}

    
    /**
     * Delete the specified response log entries. 
     * 
     * {@inheritDoc}
     */
    public void deleteResponseLog( long[] keys) {
    	erslog.fine("deleteResponseLog(long[])");
        TWGActionLogManager.deleteEntries(keys);
    }
    
    /**
     * gets the maximum number of response log entries in the service. 
     * 
     * {@inheritDoc}
     */
    public int getMaximumResponseLogCount() {
    	erslog.fine("getMaximumResponseLogCount()");
        return TWGActionLogManager.getMaxCount();
    }
    
    /**
     * gets the response log entries for the specified actions specified in the 
     * responseKeys array.
     * 
     * {@inheritDoc}
     */
    public List<IEventResponseLog> getResponseLogs(long[] responseKeys, Locale locale) {
    	 erslog.entering("UMSEventResponseService","getResponseLogs(long[], Locale)");
    	 ArrayList<IEventResponseLog> responses = new ArrayList<IEventResponseLog>();
    	 // Uses the getEntryKeys form that takes 0 and the key array. The overload below passes
    	 // count and hours as well.
    	 LongSortSet lss = TWGActionLogManager.getEntryKeys(0, responseKeys);
    	 // A null or empty key set gives an empty list.
    	 if (null != lss && lss.Length() > 0) {
    		 erslog.fine("getResponseLogs: got the keys requested.");
    		 responses = new ArrayList<IEventResponseLog>(lss.Length());
    		 for (int i=0; i<lss.Length(); i++) {
    			 // The set holds boxed Long values, so the cast is required. Entries are returned
    			 // in the set's index order.
    			 Long l = (Long)lss.GetObject(i);
    			 long val = l.longValue(); 
    			 responses.add(TWGActionLogManager.getEntry(val, locale));
    		 }
    	 }
    	 erslog.exiting("UMSEventResponseService","getResponseLogs(long[], Locale)");
    	 return responses; 
 
    }
    
    /**
     * gets the response log entries specified by the responseKeys specified, 
     * with the filters applied.
     * 
     * {@inheritDoc}
     */
    public List<IEventResponseLog> getResponseLogs(long[] responseKeys, 
    		int count, int hours, Locale locale) {
    	 erslog.entering("UMSEventResponseService","getResponseLogs(long[], int, int, Locale)");
    	 ArrayList<IEventResponseLog> responses = new ArrayList<IEventResponseLog>();
    	 LongSortSet lss = TWGActionLogManager.getEntryKeys(count, hours,responseKeys); 
    	 if (null != lss && lss.Length() > 0) {
    		 erslog.fine("getResponseLogs: got the keys requested.");
    		 responses = new ArrayList<IEventResponseLog>(lss.Length());
    		 for (int i=0; i<lss.Length(); i++) {
    			 Long l = (Long)lss.GetObject(i);
    			 long val = l.longValue(); 
    			 responses.add(TWGActionLogManager.getEntry(val, locale));
    		 }
    	 }
    	 erslog.exiting("UMSEventResponseService","getResponseLogs(long[], int, int, Locale)");
    	 return responses; 
    }
    
    /**
     * gets the response log entries for the specified action.
     * 
     * {@inheritDoc}
     */
    public List<IEventResponseLog> getResponseLogs(long responseKey, Locale locale) {
    	long[] keys = new long[1];
    	keys[0] = responseKey; 
        // Wraps the single key so the array overload does the work.
        return getResponseLogs(keys, locale); 
    }
    
    /**
     * gets a response log for the key specified.
     * 
     * {@inheritDoc}
     */
    public IEventResponseLog getResponseLog(long responseLogKey, Locale locale) {
    	erslog.fine("getResponseLog");
    	return TWGActionLogManager.getEntry(responseLogKey, locale); 
    }

    /**
     * returns a set of response children.
     */
    public IEventResponse[] getResponseChildren(long parentKey, Locale locale) {
    	erslog.entering("UMSEventResponseService","getResponseChildren(parentKey, locale)");
    	// The vector must not be null, because size() is called on it.
    	Vector actionvect = TWGActionManager.getChildActionHandles(parentKey, locale);
    	IEventResponse[] eresponse = null; 
    	int i=0;
    	// When there are no children the method returns null, not an empty array, so callers must
    	// check for null.
    	if (actionvect.size()> 0){
    		erslog.fine("getResponseChildren Vector of Children is size "+actionvect.size());
    		Enumeration actionenum = actionvect.elements();
    		eresponse = new IEventResponse[actionvect.size()];
	    	while (actionenum.hasMoreElements()) {
	    		// Each element is cast to IEventResponse. Array order follows the vector.
	    		eresponse[i++] =  (IEventResponse)actionenum.nextElement();
	    	}
    	}
    	erslog.exiting("UMSEventResponseService","getResponseChildren(parentKey, locale)");
    	return eresponse; 
    }
    
    /**
     * Enables logging for the response specified by the response key
     * 
     * {@inheritDoc}
     */
    public boolean enableResponseLog( long responseKey, boolean enable) {
    	boolean returnValue = false;
    	int actionReturnValue = 0; 
    	// attribute id of the logging flag
    	int attribId = 1;
    	Boolean newValue = new Boolean(enable);
    	try {
    		actionReturnValue = TWGActionManager.modifyAction(responseKey, attribId, newValue);
    		// Only -1 and -3 from modifyAction count as failure. Any other value counts as
    		// success, including other negative values.
    		if (actionReturnValue != -1 && actionReturnValue != -3){
    			returnValue = true;
    		} else{
    			erslog.fine("enableResponseLog actionReturnValue : "+actionReturnValue);
    			returnValue = false;  
    		}
    	} catch (DataStoreException dse) {
    		erslog.fine("enableResponseLog Exception "+dse);
    		// A store exception is returned as false and logged only at fine level.
    		return false; 
    	}
    	return returnValue; 
    }
    
    /**
     * Checks to see if logging is enabled for the specified response
     * 
     * {@inheritDoc}
     */
    public boolean isResponseLogEnabled(long responseKey) {
    	boolean enabled = false; 
    	enabled = TWGActionManager.isLoggingEnabled(responseKey);
    	return enabled; 
    }
    
	
	/**
	 * This method will export specified actions to an xml file.
	 * 
	 * {@inheritDoc}
	 */
	public String exportActionsXml(List<IEventResponse> actions, File file) {
		if(erslog.isLoggable(Level.FINER)) erslog.entering("UMSEventResponseService", "exportActionsXml");
		String errMsg; 
		// If either argument is null, nothing is written and a fixed message is returned.
		if(actions!=null && file!=null){
			erslog.finest("generate xml file:"+file.getName());
			ActionXMLCreator xce = new ActionXMLCreator(actions,erslog);
			errMsg = xce.createXMLFile(file); 
			// A null or empty message from createXMLFile means success. Only then is the schema
			// written.
			if(errMsg==null || errMsg.equals("")){ 
				String destXmlFileDir = SchemaUtil.getPathString(file, erslog); //remove the file name
				// The schema goes into the XML file's directory, and only if one is not already
				// there.
				boolean ok = ActionSchema.createSchemafileOnlyNotExist(destXmlFileDir, erslog);
				if(!ok){
			    	//can't write out schema file to a provided location
			    	//just return with warning message.
			    	XMLMessageHelper msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML",Locale.getDefault(), erslog);
			    	// A failed schema write turns success into a warning, so a non-null return
			    	// does not mean the XML file was not written.
			    	errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE",ActionSchema.ACT_SCHEMA_FILE_NAME); 
				}
			}
		} else{
			erslog.finest("export xml did not occured: actions=:"+actions+" file="+file);
			errMsg = "Null parameters was pass in"; 
		} 
		if(erslog.isLoggable(Level.FINER)) erslog.exiting("UMSEventResponseService", "exportActionsXml", "errMsg="+errMsg);
		return errMsg; 
	}

	/**
	 * This method will import actions from an xml file.
	 * 
	 * {@inheritDoc}
	 */
	public String importActionsXml(String filename, java.util.Locale locale) {
		if(erslog.isLoggable(Level.FINER)) erslog.entering("UMSEventResponseService", "importActionsXml", filename);
		String errMsg = null; 
		if(filename!=null){
			String destXmlFileDir = SchemaUtil.getPathString(new File(filename), erslog); //remove the file name
			// The schema is placed in the import file's directory before the file is parsed.
			boolean ok = ActionSchema.createSchemafileOnlyNotExist(destXmlFileDir, erslog);
			if(!ok){
		    	//can't write out schema file to a provided location, return warning message
				XMLMessageHelper msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML",locale, erslog);
		    	errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE",ActionSchema.ACT_SCHEMA_FILE_NAME);
			}
			ActionXMLProcessor parser = new ActionXMLProcessor(filename,erslog,locale); 
			String parseMsg = parser.process(); //return null on success
			if(errMsg == null || parseMsg != null){
				errMsg = parseMsg;
			}
		} else{
			erslog.finest("import xml did not occured: file="+filename);
			errMsg = "Null parameters was pass in, missing action import file name";
		}
		if(erslog.isLoggable(Level.FINER)) erslog.exiting("UMSEventResponseService", "importActionsXml", "errMsg="+errMsg);
		return errMsg; 
	}
	
	/**
	 * Same steps as importActionsXml, but the parser runs in validate-only mode. Returns null when
	 * the file is valid and the schema file could be written, otherwise a message.
	 */
	public String validateActionsXml(String filename, java.util.Locale locale) {
		if(erslog.isLoggable(Level.FINER)) erslog.entering("UMSEventResponseService", "validateActionsXml", filename);
		String errMsg = null; 
		if(filename!=null){
			String destXmlFileDir = SchemaUtil.getPathString(new File(filename), erslog); //remove the file name
			boolean ok = ActionSchema.createSchemafileOnlyNotExist(destXmlFileDir, erslog);
			if(!ok){
		    	//can't write out schema file to a provided location, return warning message
				XMLMessageHelper msgHelper = new XMLMessageHelper("com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML",locale, erslog);
		    	errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE",ActionSchema.ACT_SCHEMA_FILE_NAME);
			}
			ActionXMLProcessor parser = new ActionXMLProcessor(filename,erslog,locale); 
			// Validate-only mode must be set before process is called.
			parser.setValidateOnlyMode(true);
			String parseMsg = parser.process(); //return null on success
			if(errMsg == null || parseMsg != null){
				errMsg = parseMsg;
			}
		} else{
			erslog.finest("import xml did not occured: file="+filename);
			errMsg = "Null parameters was pass in, missing action import file name";
		}
		if(erslog.isLoggable(Level.FINER)) erslog.exiting("UMSEventResponseService", "validateActionsXml", "errMsg="+errMsg);
		return errMsg; 
	}
}
