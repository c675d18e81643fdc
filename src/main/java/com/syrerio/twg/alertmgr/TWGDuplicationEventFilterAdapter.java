/*
 * Loads duplication filter definitions from property files in an "extensions" folder under the
 * classes directory and registers them with the event filter manager. createFilters finds every
 * file ending in ".TWGDuplicationEventFilterExt" and passes each one to processFile. processFile
 * reads the properties and either builds a new filter or resets an existing filter of the same
 * name. It then applies severities, bundle name, time zone, event types, read-only flag, count and
 * duration, and adds or replaces the filter. IO and datastore errors stop only the current file
 * and are logged only when alert tracing is on.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class TWGDuplicationEventFilterAdapter
	implements TWGEventFilterAdapter
{
	/**
	 * Properties info of the filter being added or replaced.
	 */
	public static final String EVENT_FILTER_NAME = "event.filter.name";
	/**
	 * Keys read from each extension file. The event type keys are numbered and are built inside
	 * processFile instead.
	 */
	public static final String EVENT_FILTER_SEVERITY = "event.filter.severity";
	public static final String EVENT_FILTER_BUNDLENAME = "event.filter.bundlename";
	public static final String EVENT_FILTER_READONLY = "event.filter.readonly";
	public static final String EVENT_FILTER_COUNT = "event.filter.count";
	public static final String EVENT_FILTER_DURATION = "event.filter.duration";
	
	/**
	 * 
	 * TWGDuplicationEventFilterAdapter -
	 * Constructor.
	 */
	public TWGDuplicationEventFilterAdapter()
	{		
	}
	
	/**
	 * createFilters -
	 * Fetches the user defined additional filters and adds them to the default filters list. 
	 * @see com.syrerio.twg.alertmgr.TWGEventFilterAdapter#createFilters()
	 */
	public void createFilters()
	{
		// Fetch the additional Duplication filters
        String extensions = TWGEnvironment.getClassesDirectory() + File.separator + "extensions";
        
        // The returned names are joined to the folder path below, so they are used as bare file
        // names.
        String dirlist[] = SuffixFilenameFilter.findFilenamesWithSuffix(extensions,
                ".TWGDuplicationEventFilterExt");
        
        // A null or empty result means no extensions. That case is only traced, and no filter
        // changes.
        if (dirlist != null && dirlist.length != 0)
        {
            for (int i = 0; i < dirlist.length; i++)
            {
                if(TWGRas.isTraceALERTS)            		
                    TWGRas.debug(128L,
                            "TWGEventFilterManager: Processing Duplication event filter extension file: " + dirlist[i]);
                processFile(extensions + File.separator + dirlist[i]);
            }
        }
        else
            if(TWGRas.isTraceALERTS)
                            TWGRas.debug(128L,
		                "TWGEventFilterManager: No Duplication event filter extensions");
	}

	/**
	 * Process the file and add the new filter.
	 * @param filterFile
	 */
	private void processFile(String filterFile)
	{
		File propFile = new File(filterFile);
		
		try{
		    /*
		     * Add it to the loadedProperties.
		     */
		    FileInputStream fis = new FileInputStream(propFile);
		    Properties props = new Properties();
		    try {
		    	props.load(fis);
		    } finally {
		    	fis.close();
		    }
		    
		    // The JVM default time zone is captured here and stored on the filter further down.
		    String timeZone			= TimeZone.getDefault().getID();
		    String severityName		= props.getProperty(EVENT_FILTER_SEVERITY);
		    String filterName 		= props.getProperty(EVENT_FILTER_NAME);
			// A file without a name key is skipped and nothing is registered for it.
			if (filterName == null)
			{
				TWGRas.debug(128L, "Name of the filter missing in " + filterFile );
				return;
			}
		    
			boolean filterExist		= true;
			Locale locale 			= Locale.getDefault();
			TWGDuplicationEventFilter filter = null;
		    
			// An existing filter with this name is reset so that settings missing from the file do
			// not carry over: severities and types are cleared, it becomes writable, count is 1
			// and duration is 0.
			filter = 
				(TWGDuplicationEventFilter)
			TWGEventFilterManager.getFilter(filterName, 0L, locale);
				
			if (filter == null)
			{
				filter = new TWGDuplicationEventFilter(filterName);
				filterExist = false;
			}
			else
			{
				filter.setSeverities(null);
				filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
				filter.setNotReadOnly();
				filter.setTypes(null);
				filter.setCount(1);
				filter.setDuration(0);
			}
			
		    if ( severityName != null )
		    {
		    	// Parse and get the severities.
		        StringTokenizer st = new StringTokenizer(severityName, ",");
		        // The first pass counts the tokens to size the array, and the second pass maps
		        // each name. Tokens are not trimmed, so "fatal, minor,bogus" gives {0, 5, 5}: "
		        // minor" and "bogus" both fall to the default.
		        int severityCount = 0;
		        while (st.hasMoreElements())
		    	{
		            st.nextElement();
		            severityCount++;
		    	}
		    	
		        short sev0[] = new short[severityCount];
		        
		        severityCount = 0;
		        st = new StringTokenizer(severityName, ",");

		        while (st.hasMoreElements())
		    	{
		            String sevName = (String) st.nextElement();
		    
		        	if (sevName.equals("fatal"))
		        	    sev0[severityCount] = 0;
		        	else if (sevName.equals("critical"))
		        	    sev0[severityCount] = 1;
		        	else if (sevName.equals("minor"))
		        	    sev0[severityCount] = 2;
		        	else if (sevName.equals("warning"))
		        	    sev0[severityCount] = 3;
		        	else if (sevName.equals("harmless"))
		        	    sev0[severityCount] = 4;
		        	else if (sevName.equals("unknown"))
		        	    sev0[severityCount] = 5;
		        	else
		      		    sev0[severityCount] = 5; // unknown default
		      		
		        	severityCount++;
		        }
		    	
		    	filter.setSeverities(sev0);
		    }
		    
		    
		    filter.setDefaultFlag(true);
		    
		    String bundleName = props.getProperty(EVENT_FILTER_BUNDLENAME);
		    if ( bundleName == null )
		    	filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
		    else 
		    	filter.setBundleName(bundleName);
		    
		    filter.setServerTimeZone ( timeZone );

			int noOfTypes = 0;
			// Fetch the event types and set it in the filter created.
			for ( int i = 0; i < Integer.MAX_VALUE; i++ )
			{
				String temp = (String) props.get("event.filter.type." + i);
				
				if ( temp == null )
				{
					noOfTypes = i;
					TWGRas.debug(128L, "Value of no is : " + noOfTypes);
					break;
				}
			}
			
			FilterEventType[] evntType = null;
			
			if ( noOfTypes > 0 )
			{
				String[] types = new String[noOfTypes];
				
				for ( int ii  = 0; ii < noOfTypes; ii++ )
				{
					types[ii] = (String) props.get("event.filter.type." + ii);
					types[ii] = types[ii].trim();
					TWGRas.debug(128L, "type: " + types[ii]);
				}
				filter.setTypes(types);
				// The types parsed from the plain keys are captured now, before setTypesCond runs.
				evntType = filter.getEventTypes();
			}

			// Fetch the conditional types and set it in the filter created.
			int noOfCondTypes = 0;
			
			// Condition types use the same stop-at-first-gap counting with their own key prefix.
			for ( int i = 0; i < Integer.MAX_VALUE; i++ )
			{
				String temp = (String) props.get("event.filter.type.condtype." + i);
				
				if ( temp == null )
				{
					noOfCondTypes = i;
					break;
				}
			}
			
			FilterEventType[] evntCondType = null;
			
			if ( noOfCondTypes > 0 )
			{
				String[] typesCond = new String[noOfCondTypes];
				
				for ( int jj  = 0; jj < noOfCondTypes; jj++ )
				{
					typesCond[jj] = (String) props.get("event.filter.type.condtype." + jj);
					typesCond[jj] = typesCond[jj].trim();
				}
				filter.setTypesCond(typesCond);
				evntCondType = filter.getEventTypes();
			}
			
			// When both kinds exist, the plain types fill the first slots and the condition types
			// follow. With 2 plain and 1 condition type, the combined array has 3 entries, and
			// indexes 0–1 come from evntType.
			if ( noOfTypes > 0 && noOfCondTypes > 0 )
			{
				FilterEventType[] evntCombineTypes = new FilterEventType[noOfTypes + noOfCondTypes];
				 int m;
				for ( m = 0; m < noOfTypes; m++ )
					evntCombineTypes[m] = evntType[m];
				for (  int p = 0; m < noOfTypes+noOfCondTypes; m++, p++ )
					evntCombineTypes[m] = evntCondType[p];
				
				filter.setEventTypes( evntCombineTypes );
			}
			
			String readonly = (String)props.get(EVENT_FILTER_READONLY);			
			// Only the exact string "true" makes the filter read-only. Any other value leaves it
			// writable.
			if (readonly != null && readonly.equals("true"))	
				filter.setReadOnly();
			
			String count = (String)props.get(EVENT_FILTER_COUNT);
			// An absent count keeps the current value. A value that is not a number, such as
			// "ten", sets the count to 0.
			if (count != null)
			{
				try
				{
					int intcount = Integer.parseInt(count);
					filter.setCount(intcount);
				}
				catch(NumberFormatException nfe)
				{
					filter.setCount(0);
				}
			}
			
			
			String duration = (String)props.get(EVENT_FILTER_DURATION);
			// Duration follows the same rules as count: absent keeps the current value, and a bad
			// number gives 0.
			if (duration != null)
			{
				try
				{
					int intduration = Integer.parseInt(duration);
					filter.setDuration(intduration);
				}
				catch(NumberFormatException nfe)
				{
					filter.setDuration(0);
				}
			}			
			
			// A new filter is added under the default locale. A filter found by name is replaced
			// using the locale from the lookup, with the extra argument 1.
			if (!filterExist) 
				TWGEventFilterManager.addNewFilter(filter, Locale.getDefault());
			else
				TWGEventFilterManager.replaceFilter(filter, locale, 1);
			}
			catch (IOException e)
			{
				// The file is abandoned and no filter is added or replaced. The message appears
				// only when alert tracing is on.
				String msg = "TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() + ", IO exception!";
				if (TWGRas.isTraceALERTS)
					TWGRas.error(128L, msg);
			}
			catch (DataStoreException dse)
			{
			        String msg = "TWGEventFilterManager: Datastore exception "
	                    + propFile.getAbsolutePath()
	                    + ", DataStoreException!";
			        if (TWGRas.isTraceALERTS)
			                TWGRas.error(128L, msg);	        
			}
	}
}
