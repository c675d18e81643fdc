/*
 * Finds files ending in ".TWGSimpleEventFilterExt" in the extensions directory under the classes
 * directory, loads each one as a Properties file, and builds or updates a simple event filter from
 * its keys. createFilters lists the files and passes each full path to processFile. processFile
 * looks the filter up by name through TWGEventFilterManager and either resets the existing filter
 * or creates a new one. It then applies the description, text, case, text type, severities,
 * bundle, time zone, event types and read-only flag, and finally adds the filter to the manager or
 * replaces the old one. IO and data-store failures are logged only when alert tracing is on, and
 * the loop then moves on to the next file.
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

/**
 * This class is used to create simple filters.
 * The filters are created from extension files
 * found in the extensions directory.
 * @see com.syrerio.twg.alertmgr.TWGEventFilterManager
 * @see com.syrerio.twg.alertmgr.TWGEventFilterAdapter
 * @see com.syrerio.twg.alertmgr.TWGSimpleEventFilter
 */
@Copyright(value="\n\nLicensed Materials - Property of Acme Vendor\n\n" + "(C) Copyright Acme Vendor 2002, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Vendor.\n\n\n")
public class TWGSimpleEventFilterAdapter implements TWGEventFilterAdapter {

/* Standard keys used for adding new simple filters */
// Name of the filter
public static final String EVENT_FILTER_NAME = "event.filter.name";
  
  // Severity of this filter
public static final String EVENT_FILTER_SEVERITY = "event.filter.severity";

  // Resource bundle name
public static final String EVENT_FILTER_BUNDLENAME = "event.filter.bundlename";

  // Readonly flag for this filter
public static final String EVENT_FILTER_READONLY = "event.filter.readonly";
  
  // Filter description (optional)
public static final String EVENT_FILTER_DESCRIPTION = "event.filter.description";
  
  // Filter text
public static final String EVENT_FILTER_TEXT = "event.filter.text";
  
  // Filter text case
public static final String EVENT_FILTER_TEXT_CASE = "event.filter.text.case";
  
  // Filter text type
public static final String EVENT_FILTER_TEXT_TYPE = "event.filter.text.type";
  
  // the type keys are event.filter.type.n and event.filter.type.condtype.n
  // create the new simple filters based on the files found





  /**
   * Retrieve and create any filters for the simple filter
   * file sourced filters. If no extension files are found,
   * then just return.
   */
  public void createFilters() {
    
    // The directory searched is always the classes directory followed by an "extensions"
    // subdirectory.
    String extensions = TWGEnvironment.getClassesDirectory() +
        File.separator + "extensions";

    String[] dirlist =
        SuffixFilenameFilter.findFilenamesWithSuffix(extensions,
        ".TWGSimpleEventFilterExt");

    // A null or empty listing means there is nothing to load, so no filter is created or changed.
    if((dirlist == null) || (dirlist.length == 0)) {
      if(TWGRas.isTraceALERTS) {
        TWGRas.debug(128L,"TWGEventFilterManager: No Simple event filter extensions");
      }
      return;        
    }
    
    for(int i = 0; i < dirlist.length; i++) {
      if(TWGRas.isTraceALERTS) {
        TWGRas.debug(128L,"TWGEventFilterManager: Processing Simple event filter extension file: "
          + dirlist[i]);
      }
      // Each listed name is joined to the extensions directory to form the path that processFile
      // opens.
      processFile(extensions + File.separator + dirlist[i]);
    }
  }


  /**
   * Process a Simple Filter extension file.
   *
   * @param filterFile Name of an TWGSimpleEventFilterExt
   * file.
   */
  private void processFile(String filterFile) {

    File propFile = new File(filterFile);

    try {

      // The stream is closed in the finally block even if load throws, and that IOException then
      // reaches the outer catch.
      FileInputStream fis = new FileInputStream(propFile);
      Properties props = new Properties();
      try {
        props.load(fis);
      } finally {
        fis.close();
      }

      // The JVM default time zone ID is captured here and stored on the filter later as the server
      // time zone.
      String timeZone = java.util.TimeZone.getDefault().getID();

      String severityName = props.getProperty(TWGSimpleEventFilterAdapter.EVENT_FILTER_SEVERITY);
      String filterText = props.getProperty(TWGSimpleEventFilterAdapter.EVENT_FILTER_TEXT);
      String textcase = props.getProperty(TWGSimpleEventFilterAdapter.EVENT_FILTER_TEXT_CASE);
      String texttype = props.getProperty(TWGSimpleEventFilterAdapter.EVENT_FILTER_TEXT_TYPE);

      String filterName = props.getProperty(TWGSimpleEventFilterAdapter.EVENT_FILTER_NAME);
      // The name is the only required key. Without it the file is skipped, and this debug call
      // runs whether or not alert tracing is on.
      if(filterName == null) {
        TWGRas.debug(128L,"Name of the filter missing in " + filterFile);
        return;
      }
      String filterDesc = props.getProperty(TWGSimpleEventFilterAdapter.EVENT_FILTER_DESCRIPTION);
      boolean filterExist = true;
      Locale locale = Locale.getDefault();
      TWGSimpleEventFilter filter = null;
      // this is a check for the filter
      filter = (TWGSimpleEventFilter) TWGEventFilterManager.getFilter(filterName, ( long ) 0.0, locale);

      // A name with no filter gets a new filter that is added at the end. An existing filter has
      // its severities and types cleared, its bundle set to the default, and its read-only flag
      // removed, so the file's values replace the old ones before it is replaced in the manager.
      if(filter == null) {
        // should add the default filter
        filter = new TWGSimpleEventFilter(filterName);
        filterExist = false;
      } else {
        filter.setSeverities(null);
        filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
        filter.setNotReadOnly();
        filter.setTypes(null);
      }

      // Null values will keep prior values
      if(filterDesc != null)
      {
        filter.setDescription(filterDesc);
      }
      
      // Text information is not required
      if(filterText != null) {
        filter.setFilterText(filterText);
      }

      // Filter case is not required
      if(textcase != null) {
        // "sensitive" in any letter case maps to 1, and any other value maps to 0. For example,
        // "Insensitive" gives 0.
        if(textcase.toUpperCase().equals("SENSITIVE")) {
          filter.setFilterTextCase(1);
        } else {
          filter.setFilterTextCase(0);
        }
      }

      // Filter type is not required
      if(texttype != null) {
        // "ALL" maps to 1 and "ANY" maps to 0, in any letter case. Every other value, such as
        // "exact", maps to 2.
        if(texttype.toUpperCase().equals("ALL")) {
          filter.setFilterTextType(1);
        } else if(texttype.toUpperCase().equals("ANY")) {
          filter.setFilterTextType(0);
        } else {
          filter.setFilterTextType(2);
        }
      }
      
      // Severities are optional
      if(severityName != null){
        // count the number of severities
        StringTokenizer st = new StringTokenizer(severityName,",");

        // The first pass only counts tokens to size the array. StringTokenizer skips empty tokens,
        // so "fatal,,minor" counts 2.
        int severityCount = 0;
        while(st.hasMoreElements()){
          st.nextElement();
          severityCount++;
        }
        // Allocate the array
        short[] severities = new short[severityCount];
        severityCount = 0;
        // extract the severity values
        st = new StringTokenizer(severityName,",");
        while(st.hasMoreElements()){
          String sevName = (String) st.nextElement();
          // Names are compared case-sensitively and are not trimmed, so " minor" or "Minor" falls
          // through to 5. For example, "fatal,minor,bogus" gives {0, 2, 5}.
          if(sevName.equals("fatal"))
            severities[severityCount] = 0;
          else if(sevName.equals("critical"))
            severities[severityCount] = 1;
          else if(sevName.equals("minor"))
            severities[severityCount] = 2;
          else if(sevName.equals("warning"))
            severities[severityCount] = 3;
          else if(sevName.equals("harmless"))
            severities[severityCount] = 4;
          else if(sevName.equals("unknown"))
            severities[severityCount] = 5;
          else {
            // unrecognized names get the "unknown" severity
            severities[severityCount] = 5;
          }
          severityCount++;
        }
        filter.setSeverities(severities);
      }
      

      // Every filter built from an extension file is marked with the default flag.
      filter.setDefaultFlag(true);
      String bundleName = props.getProperty(TWGSimpleEventFilterAdapter.EVENT_FILTER_BUNDLENAME);
      // When the file names no bundle, the same default bundle used when resetting an existing
      // filter is applied.
      if(bundleName == null) {
        filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      } else {
        filter.setBundleName(bundleName);
      }


      filter.setServerTimeZone(timeZone);

      int noOfTypes = 0;
      // Counts the consecutive keys event.filter.type.0, .1, and so on, and stops at the first
      // missing index. Keys 0, 1 and 3 give a count of 2, so key 3 is ignored.
      for(int i = 0;; i++) {
        String temp = (String) props.get("event.filter.type." + i);
        if(temp != null) {
        } else {
          noOfTypes = i;
          TWGRas.debug(128L,"Value of no is : " + noOfTypes);
          break;
        }
      }

      FilterEventType[] evntType = null;
      if(noOfTypes > 0) {
        String types[] = new String[noOfTypes];
        for(int ii = 0; ii < noOfTypes; ii++) {
          // The value is non-null because the counting loop stopped at the first gap. It is
          // trimmed before being passed to setTypes, and the resulting event types are read back
          // into evntType.
          types[ii] = (String) props.get("event.filter.type." + ii);
          types[ii] = types[ii].trim();
          TWGRas.debug(128L,"type: " + types[ii]);
        }
        filter.setTypes(types);
        evntType = filter.getEventTypes();
      }

      int noOfCondTypes = 0;

      // Uses the same first-gap rule as the plain type keys, applied to the
      // event.filter.type.condtype.N keys.
      for(int j = 0;; j++) {
        String temp1 = (String) props.get("event.filter.type.condtype." + j);
        if(temp1 != null) {
        } else {
          noOfCondTypes = j;
          break;
        }
      }

      FilterEventType[] evntCondType = null;

      if(noOfCondTypes > 0) {
        String typesCond[] = new String[noOfCondTypes];

        for(int jj = 0; jj < noOfCondTypes; jj++) {
          typesCond[jj] = (String) props.get("event.filter.type.condtype." + jj);
          typesCond[jj] = typesCond[jj].trim();
        }
        filter.setTypesCond(typesCond);
        // The event types read back after setTypesCond are kept as evntCondType for the merge
        // below.
        evntCondType = filter.getEventTypes();

      }

      // When both kinds are present, the combined array holds the plain types first and then the
      // conditional ones. For example, 2 types and 1 condtype give a length of 3, with the
      // condtype at index 2.
      if((noOfTypes > 0) && (noOfCondTypes > 0)) {

        FilterEventType[] evntCombineTypes = new FilterEventType[noOfTypes + noOfCondTypes];
        int k = 0;
        for(k = 0; k < noOfTypes; k++) {
          evntCombineTypes[k] = evntType[k];
        }
        for(int p = 0; k < (noOfTypes + noOfCondTypes); p++, k++) {
          evntCombineTypes[k] = evntCondType[p];
        }
        filter.setEventTypes(evntCombineTypes);
      }

      String readonly = (String) props.get(TWGSimpleEventFilterAdapter.EVENT_FILTER_READONLY);
      // Only the exact lowercase string "true" sets read-only. Any other value leaves the filter
      // writable, as it was reset above for an existing filter.
      if((readonly != null) && readonly.equals("true")) {
        filter.setReadOnly();
      }
      // Whether to add or replace depends on the earlier lookup by name, not on anything in the
      // file.
      if(!filterExist)
        TWGEventFilterManager.addNewFilter(filter, locale);
      else {
        TWGEventFilterManager.replaceFilter(filter, locale, 1);
      }
    } catch(IOException e) {
      // Without alert tracing, this failure leaves no trace, and createFilters continues with the
      // next file.
      String msg = ("TWGEventFilterManager: Error loading file " + propFile.getAbsolutePath() + ", IO exception!");
      if(TWGRas.isTraceALERTS) {
        TWGRas.error(128L,msg);
      }
    } catch(DataStoreException dse) {
      // A data-store failure while adding or replacing the filter is handled the same way: it is
      // logged only with tracing on, and the filter stays unchanged in the manager.
      String msg = ("TWGEventFilterManager: Datastore exception " + propFile.getAbsolutePath() + ", DataStoreException!");
      if(TWGRas.isTraceALERTS) {
        TWGRas.error(128L,msg);
      }
    }
  }
    
 
}
