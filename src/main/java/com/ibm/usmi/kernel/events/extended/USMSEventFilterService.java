/*
 * Puts the extended event filter interface on top of the TWGEventFilterManager and TWGEventSysVar
 * stores. A single lazily created instance is obtained through getInstance. Reads fetch filters by
 * key, either raw or localized. Writes wrap an incoming IEventFilter in the matching TWG filter
 * subclass before the manager stores it. Further methods read and write system variables, format
 * filter time ranges, and export, import or validate filters as XML files, writing the schema file
 * next to the XML when it is not already there.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterSchema;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterXMLCreator;
import com.ibm.usmi.kernel.events.xml.automation.filters.FilterXMLProcessor;
import com.ibm.usmi.kernel.events.xml.automation.util.SchemaUtil;
import com.ibm.usmi.kernel.events.xml.automation.util.XMLMessageHelper;
import com.ibm.usmi.services.events.extended.IDuplicateEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IExcludedEventFilter;
import com.ibm.usmi.services.events.extended.IThresholdEventFilter;
import com.syrerio.twg.alertmgr.TWGDuplicationEventFilter;
import com.syrerio.twg.alertmgr.TWGEventFilterManager;
import com.syrerio.twg.alertmgr.TWGEventSysVar;
import com.syrerio.twg.alertmgr.TWGExclusionEventFilter;
import com.syrerio.twg.alertmgr.TWGSimpleEventFilter;
import com.syrerio.twg.alertmgr.TWGThresholdEventFilter;
import com.syrerio.twg.alertmgr.TimeComboBoxModel;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class USMSEventFilterService implements IEventFilterService {
	
	/**
	 * Shared by every instance; stop sets it to null and initialize recreates it, so the other
	 * methods rely on initialize having run since the last stop.
	 */
	private static Logger exteventslog = Logger.getLogger("com.ibm.usmi.kernel.events.extended");
	
	/**
	 * Lazily created singleton; stop clears it so the next getInstance builds and initializes a
	 * new one.
	 */
	private static USMSEventFilterService eventFilterService;
	
	private USMSEventFilterService() {
	}
	
	public static USMSEventFilterService getInstance() {
		
	 	// Creating and initializing inside one lock on the class means no caller can get an
	 	// instance before initialize has run.
	 	synchronized (USMSEventFilterService.class) {
			if (eventFilterService == null) {
			
				eventFilterService = new USMSEventFilterService();
				eventFilterService.initialize();
			}
		}
		
		return eventFilterService;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#initialize()
	 */
	public void initialize() {
		
		if (exteventslog == null) {
			exteventslog = Logger.getLogger("com.ibm.usmi.kernel.events.extended");
		}
		exteventslog.finer("Initializing the eventfilterservice");
		
	}

	public void stop() {
		
		exteventslog.finer("Stopping the eventfilterservice");
		// After this, the logger is null until initialize runs again. Callers should get a fresh
		// instance through getInstance, which calls initialize, rather than keep using the old
		// reference.
		eventFilterService = null;
		exteventslog = null;
		
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#getFilter(long)
	 */
	public IEventFilter getFilter(long key) {
		
		// Obtain the IEventFilter from legacy TWGEventFilterManager...no localization
		exteventslog.finer("getFilter: Getting the IEventFilter for key: "+key);
		// Returns the manager's stored filter object unlocalized, cast to IEventFilter.
		return (IEventFilter) (TWGEventFilterManager.getFilterObject(key));
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#getDefaultFilter()
	 */
	public IEventFilter getDefaultFilter() {
		
		// Uses the manager's key for its all-events filter, so the result is unlocalized, just as
		// in getFilter(long).
		return getFilter(TWGEventFilterManager.getAllEventsFilterKey());
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#getFilters()
	 */
	public List<IEventFilter> getFilters() {
		
		exteventslog.entering("USMSEventFilterService", "[] getFilters");
		
		// get all filter keys from the legacy TWGEventFilterManager
		
		ArrayList<IEventFilter> filters = new ArrayList<IEventFilter>();

		long[] keys = TWGEventFilterManager.getAllKeys();

		// With no keys at all, the empty list created above is returned rather than null.
		if ((keys != null) && (keys.length > 0)) {

			filters = new ArrayList<IEventFilter>(keys.length);

			for (int i = 0; i < keys.length; i++) {
				// Keys the manager reports as deleted are skipped, so the list holds only live
				// filters in the manager's key order.
				if (!TWGEventFilterManager.isFilterDeleted(keys[i])) {
					filters.add((IEventFilter) TWGEventFilterManager.getFilterObject(keys[i]));
				}
			}
		}
		
		exteventslog.exiting("USMSEventFilterService", "[] getFilters");
		return filters;
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#getFilters(java.util.Locale)
	 */
	public List<IEventFilter> getFilters(Locale locale) {

		if (locale == null) {
			
			locale = Locale.getDefault();
		}

		exteventslog.entering("USMSEventFilterService", "getFilters");

		long[] keys = TWGEventFilterManager.getAllKeys();
		
		ArrayList<IEventFilter> localefilts = new ArrayList<IEventFilter>(keys.length);

		// get all filters from TWGEventFilterManager and localize them.
		
		for (int i=0;i<keys.length;i++) {
			
			IEventFilter tmpfilt = TWGEventFilterManager.getIEventFilter(keys[i], locale);
			
			// Filters whose flags have the 4 bit set are left out. For example, flags 5 (4+1) is
			// dropped and flags 3 is kept.
			if ((tmpfilt.getFlags() & 4) != 4) {
				localefilts.add(tmpfilt);
			}
			
		}
		
		exteventslog.exiting("USMSEventFilterService", "getFilters");
		
		return localefilts;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#addFilter(com.ibm.usmi.services.events.extended.IEventFilter)
	 */
	public long addFilter(IEventFilter filter) {

		// -1 is the failure result: it stays -1 if the manager throws DataStoreException.
		long key = -1;
		
		exteventslog.entering("USMSEventFilterService", "addFilter");
		
		// need to determine what type of filter we need to add
		try {
			// The instanceof tests run in this order, so a filter that implements more than one
			// sub-interface is stored as the first type that matches. Any filter that matches none
			// of them is stored as a TWGSimpleEventFilter.
			if (filter instanceof IExcludedEventFilter) {
				
				TWGExclusionEventFilter eef = 
					new TWGExclusionEventFilter((IExcludedEventFilter) filter);
				key = TWGEventFilterManager.addFilter(eef);
				
			} else if (filter instanceof IDuplicateEventFilter) {
				
				TWGDuplicationEventFilter def = 
					new TWGDuplicationEventFilter((IDuplicateEventFilter) filter);
				key = TWGEventFilterManager.addFilter(def);
				
			} else if (filter instanceof IThresholdEventFilter) {
				
				TWGThresholdEventFilter tef = 
					new TWGThresholdEventFilter((IThresholdEventFilter) filter);
				key = TWGEventFilterManager.addFilter(tef);
				
			} else {
				
				TWGSimpleEventFilter sef =
					new TWGSimpleEventFilter(filter);
				key = TWGEventFilterManager.addFilter(sef);
				
			}
		} catch (DataStoreException dse) {
			
			exteventslog.throwing("USMSEventFilterService", "addFilter", dse);
			key = -1;
			
		}
		
		exteventslog.exiting("USMSEventFilterService", "addFilter");
		
		return key;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#getFilter(long, java.util.Locale)
	 */
	public IEventFilter getFilter(long key, Locale locale) {

		return TWGEventFilterManager.getIEventFilter(key, locale); 
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#getFilters(long[], java.util.Locale)
	 */
	public List<IEventFilter> getFilters(long[] keys, Locale locale) {

		exteventslog.entering("USMSEventFilterService", "getFilters");
		
		// One entry per key in the given order, duplicates included. Each entry comes from
		// getFilter(key, locale), and a null key array gives an empty list.
		ArrayList filterlist = new ArrayList();
		
		if (keys != null) {
			for (int i=0;i<keys.length;i++) {
				
				filterlist.add(getFilter(keys[i], locale));
			}
		}
		
		exteventslog.exiting("USMSEventFilterService", "getFilters");		
		return filterlist;
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#updateFilter(com.ibm.usmi.services.events.extended.IEventFilter)
	 */
	public void updateFilter(IEventFilter filter) {
		
		exteventslog.entering("USMSEventFilterService", "updateFilter");
		
		// for storing, we can use the legacy TWGSimpleEventFilter
		
		TWGSimpleEventFilter sef = null;
		
		// Same type dispatch order as addFilter. Every branch yields a TWGSimpleEventFilter or
		// subclass, so the single replaceFilter call below covers all filter types.
		if (filter instanceof IExcludedEventFilter) {
			
			sef = new TWGExclusionEventFilter((IExcludedEventFilter) filter);
		
		} else if (filter instanceof IDuplicateEventFilter) {
			
			sef = new TWGDuplicationEventFilter((IDuplicateEventFilter) filter);
		
		} else if (filter instanceof IThresholdEventFilter) {
			
			sef = new TWGThresholdEventFilter((IThresholdEventFilter) filter);
			
		} else {
			
			sef = new TWGSimpleEventFilter(filter);
			
		}
		
		// A failed replace is logged and passed on to the caller as an unchecked exception.
		try {
			
			// The filter is replaced using the default locale whatever the caller's locale; the
			// return code is only logged.
			long rc = TWGEventFilterManager.replaceFilter(sef, Locale.getDefault(), 1);
			
			exteventslog.finer("USMSEventFilterService: legacy updateFilter returned: "+rc);
			
		} catch (DataStoreException dse) {
			
			exteventslog.throwing("USMSEventFilterService", "updateFilter", dse);
			throw new RuntimeException(dse);
			
		}
		
		exteventslog.exiting("USMSEventFilterService", "updateFilter");
		
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#deleteFilter(long)
	 */
	public void deleteFilter(long filterKey) {
		
		exteventslog.entering("USMSEventFilterService", "deleteFilter");
		
		// Unlike updateFilter, a DataStoreException is only logged: the REST event query deletes
		// its temporary filter after the query has run, and its events stand.
		try {
			
			TWGEventFilterManager.deleteFilter(filterKey, 1);
			
		} catch (DataStoreException dse) {
			
			exteventslog.throwing("USMSEventFilterService", "deleteFilter", dse);
		}
		
		exteventslog.exiting("USMSEventFilterService", "deleteFilter");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#getSystemVariables()
	 */
	public HashMap getSystemVariables() {
		
		exteventslog.entering("USMSEventFilterService", "getSystemVariables");
		
		HashMap varmap = new HashMap();
		
		String[] vars =TWGEventSysVar.getAllSysVarNames();
		
		// Builds a map from each system variable name to its current value; with no names the map
		// is empty.
		if (vars != null) {
			
			for (int i=0;i<vars.length;i++) {
				
				varmap.put(vars[i], TWGEventSysVar.readValue(vars[i]));
			}
		}
		
		exteventslog.exiting("USMSEventFilterService", "getSystemVariables");
		
		return varmap;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#setSystemVariable(java.lang.String, java.lang.Object, java.lang.Object, long)
	 */
	public void setSystemVariable(String name, Object value, Object reset_value, long auto_reset_time) {
		
		exteventslog.entering("USMSEventFilterService", "setSystemVariables");
		
		// The store key comes from both the name and the value, and that key is what writeValue is
		// given together with the reset value and auto reset time.
		String key = TWGEventSysVar.getKeyForVariable(name, value);
		
		TWGEventSysVar.writeValue(key, value, reset_value, auto_reset_time);
		
		exteventslog.exiting("USMSEventFilterService", "setSystemVariables");
	}
	
	
	/**
	 * Formats each filter time range (day index, start slot, end slot) as a readable line.
	 */
	public List<String> parseFilterTimeRange(int[][] ranges, Locale locale) {
        
		//should move to resource bundle if someone wants to localize
        String[] days = { "Sunday", "Monday", "Tuesday", "Wednesday",
                "Thursday", "Friday", "Saturday","Monday thru Friday",
                "Saturday and Sunday"};
        
        // Each row of ranges is {day index, start slot, end slot}. The day index selects one of
        // the nine names above: indexes 0 to 6 are single days, 7 is Monday thru Friday and 8 is
        // Saturday and Sunday.
        List<String>  returnList = new  ArrayList<String>();
        
        for (int i=0; i < ranges.length; i++) {
         
        	int end = ranges[i][2];
        	// An end slot of 96 is shown with slot 0's label. For example, row {1, 4, 96} at index
        	// 0 gives a tab, then "Day and time [0]   = Monday", then the labels of elements 4 and
        	// 0 joined by " - ".
        	if(end == 96) end = 0;
        	returnList.add("\tDay and time ["+i+"]   = " + days[ranges[i][0]] + " "
                    + new TimeComboBoxModel(15).getElementAt(ranges[i][1])
                    + " - "
                    + new TimeComboBoxModel(15).getElementAt(
                    		end) + " "
            );
        }
        
        
        return returnList;
        
    }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#exportFiltersXml(java.util.List, java.io.File)
	 */
	public String exportFiltersXml(List<IEventFilter> fltrs,File file) {
		// Logs entry and exit only at FINER, since the exit message concatenates the error text.
		if(exteventslog.isLoggable(Level.FINER))exteventslog.entering("USMSEventFilterService", "exportFiltersXml");
		String errMsg;
		// Returns null or an empty string on success, and otherwise an error or warning message;
		// it does not throw for a null argument.
		if(fltrs!=null && file !=null){
			exteventslog.finest("generate xml file:"+file.getName());
			FilterXMLCreator xce = new FilterXMLCreator(fltrs, exteventslog);
			
			errMsg = xce.createXMLFile(file);
			// The schema is written only after the XML was created without error, into the XML
			// file's directory, and only if it is not already there.
			if(errMsg == null || errMsg.equals("") ){
				//make sure the xsd file exists for validation when importing
					String destXmlFileDir= SchemaUtil.getPathString(file,exteventslog );
					boolean ok=FilterSchema.createSchemafileOnlyNotExist(
								destXmlFileDir,exteventslog);	
					if(!ok){
						XMLMessageHelper msgHelper = new XMLMessageHelper(
								"com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", Locale.getDefault(), exteventslog);
						// When the schema cannot be written, a localized warning in the default
						// locale becomes the result, even though the XML file itself was written.
						errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE"
							, FilterSchema.FLTR_SCHEMA_FILE_NAME);
					}
			
			}
			
		}else{
			exteventslog.finest("export xml did not occured: filters=:"+fltrs+" file="+file);
			errMsg = "Null parameters was pass in";
		}
		if(exteventslog.isLoggable(Level.FINER))exteventslog.exiting("USMSEventFilterService", "exportFiltersXml","errMsg="+errMsg );
		
		return errMsg;		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#importFiltersXml(java.lang.String, java.util.Locale)
	 */
	public String importFiltersXml(String filename, Locale locale) {
		if(exteventslog.isLoggable(Level.FINER))exteventslog.entering("USMSEventFilterService", "importFiltersXml"
				,filename);
		String errMsg = null; //return errMsg if error during import
		if(filename !=null){
			// The schema is ensured before processing so the processor can validate against it in
			// the same directory.
			String destXmlFileDir= SchemaUtil.getPathString(new File(filename),exteventslog);
			//make sure the xsd file exists for validation when importing
			boolean ok=FilterSchema.createSchemafileOnlyNotExist(destXmlFileDir,exteventslog);
			if(!ok){
				XMLMessageHelper msgHelper = new XMLMessageHelper(
						"com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", locale, exteventslog);
				errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE", FilterSchema.FLTR_SCHEMA_FILE_NAME);
			}
			 // Import still runs when the schema write failed; the warning is kept only if
			 // processing returns nothing.
			 FilterXMLProcessor filterXMLP = new FilterXMLProcessor(
						filename,exteventslog,locale);
			 String procMsg = filterXMLP.process();
			 // A non-empty processor message replaces the schema warning. With no warning, the
			 // processor's result is returned as is, including null. For example, warning set and
			 // procMsg "" keeps the warning, and procMsg "bad" returns "bad".
			 if (errMsg == null || (procMsg != null && !procMsg.equals(""))) {
				 errMsg = procMsg;
			 }
		}else{
			exteventslog.finest("import xml did not occured: file="+filename);
			errMsg = "Null parameters was pass in, missing filter import file name";
		}
		
		
		if(exteventslog.isLoggable(Level.FINER))exteventslog.exiting("USMSEventFilterService", "importFiltersXml","errMsg="+errMsg );		
		return errMsg;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.extended.IEventFilterService#validateFiltersXml(java.lang.String, java.util.Locale)
	 */
	public String validateFiltersXml(String filename, Locale locale) {
		if(exteventslog.isLoggable(Level.FINER))exteventslog.entering("USMSEventFilterService", "validateFiltersXml"
				,filename);
		String errMsg = null; //return errMsg if error during validation
		if(filename !=null){
			String destXmlFileDir= SchemaUtil.getPathString(new File(filename),exteventslog);
			//make sure the xsd file exists for validation when importing
			boolean ok=FilterSchema.createSchemafileOnlyNotExist(destXmlFileDir,exteventslog);
			if(!ok){
				XMLMessageHelper msgHelper = new XMLMessageHelper(
						"com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML", locale, exteventslog);
				errMsg = msgHelper.getTString("WARNING_UNABLE_TO_WRITE_SCHEMA_FILE", FilterSchema.FLTR_SCHEMA_FILE_NAME);
			}
			 FilterXMLProcessor filterXMLP = new FilterXMLProcessor(
						filename,exteventslog,locale);
			 // Validate-only mode runs the same processor on the file; otherwise this method
			 // follows the same schema and message steps as importFiltersXml.
			 filterXMLP.setValidateOnlyMode(true);
			 String procMsg = filterXMLP.process();
			 // Same precedence as in import: a non-empty validation message wins over the schema
			 // warning.
			 if (errMsg == null || (procMsg != null && !procMsg.equals(""))) {
				 errMsg = procMsg;
			 }
		}else{
			exteventslog.finest("import xml did not occured: file="+filename);
			errMsg = "Null parameters was pass in, missing filter import file name";
		}
		
		
		if(exteventslog.isLoggable(Level.FINER))exteventslog.exiting("USMSEventFilterService", "validateFiltersXml"
				,"errMsg="+errMsg );		
		return errMsg;
	}
}
