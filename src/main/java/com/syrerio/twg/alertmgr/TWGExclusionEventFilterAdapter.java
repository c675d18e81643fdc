/*
 * Loads exclusion event filters from property files ending in .TWGExclusionEventFilterExt in the
 * extensions folder under the classes directory, and registers them with TWGEventFilterManager.
 * createFilters lists the files and passes each full path to processFile. processFile reuses the
 * filter already registered under the file's name, clearing its settings, or creates a new one. It
 * then fills in severities, bundle, server time zone, and included and excluded event types. A new
 * filter is added and an existing one is replaced.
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
import java.util.TimeZone;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class TWGExclusionEventFilterAdapter
    implements TWGEventFilterAdapter
{
  /**
   * Property keys read from each extension file; the numbered type keys (event.filter.type.N,
   * event.filter.type.condtype.N, event.filter.exclusiontype.N,
   * event.filter.exclusiontype.condtype.N) are built inline in processFile.
   */
  public static final String EVENT_FILTER_NAME = "event.filter.name";
  public static final String EVENT_FILTER_SEVERITY = "event.filter.severity";
  public static final String EVENT_FILTER_BUNDLENAME = "event.filter.bundlename";
  public static final String EVENT_FILTER_READONLY = "event.filter.readonly";

  public void createFilters()
  {
    // The same folder path is prefixed to each listed name before the file is opened.
    String extensions = TWGEnvironment.getClassesDirectory() +
        File.separator + "extensions";

    String dirlist[] = SuffixFilenameFilter.findFilenamesWithSuffix(extensions,
        ".TWGExclusionEventFilterExt");

    // A null or empty listing registers nothing and returns after an optional trace.
    if ( (dirlist == null) || (dirlist.length == 0) )
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L,
                     "TWGEventFilterManager: No Exclusion event filter extensions");
      }
      return;
    }

    for (int i = 0; i < dirlist.length; i++)
    {
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.debug(128L,
                     "TWGEventFilterManager: Processing Exclusion event filter extension file: " +
                     dirlist[i]);
      }

      // processFile catches its own IO and datastore errors, so one such failure does not stop the
      // loop over the remaining files.
      processFile(extensions + File.separator + dirlist[i]);
    }
  }

  private void processFile(String filterFile)
  {
    File propFile = new File(filterFile);

    try
    {
      FileInputStream fis = new FileInputStream(propFile);
      Properties props = new Properties();
      // The finally block closes the stream even when load fails; that IOException then reaches
      // the outer catch.
      try
      {
        props.load(fis);
      }
      finally
      {
        fis.close();
      }
      // The server time zone is the JVM default at load time and is stored on the filter further
      // down.
      String timeZone = TimeZone.getDefault().getID();
      String severityName = props.getProperty(EVENT_FILTER_SEVERITY);
      String filterName = props.getProperty(EVENT_FILTER_NAME);
      // A file without event.filter.name is skipped, with a debug message written without checking
      // the ALERTS trace flag.
      if(filterName == null){
        TWGRas.debug(128L, "Name of the filter missing in " + filterFile);
        return;
      }
      boolean filterExist = true;
      Locale locale = Locale.getDefault();
      TWGExclusionEventFilter filter = null;
      // The cast requires any filter already registered under this name to be a
      // TWGExclusionEventFilter; otherwise a ClassCastException leaves createFilters and the later
      // files are not processed.
      filter = (TWGExclusionEventFilter)TWGEventFilterManager.getFilter(filterName, 0, locale);
      if(  filter == null ){
           filter = new TWGExclusionEventFilter(filterName);
           filterExist = false;
      }else{
          filter.setSeverities(null);
          filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
          filter.setNotReadOnly();
          filter.setTypes(null);
          filter.setExcludedTypes(null);
      }
      if (severityName != null)
      {
        // The list is tokenized twice; this first pass only counts the comma-separated names so
        // the array can be sized exactly.
        java.util.StringTokenizer st = new java.util.StringTokenizer(
            severityName, ",");
        int severityCount = 0;
        while (st.hasMoreElements())
        {
          st.nextElement();
          severityCount ++;
        }
        short [] sev0 = new short[severityCount];
        severityCount = 0;
        st = new java.util.StringTokenizer(
            severityName, ",");
        while (st.hasMoreElements())
        {
          String sevName = (String)st.nextElement();
          // Names are matched exactly and not trimmed, so "fatal,warning" gives {0, 3} but "fatal,
          // warning" gives {0, 5}; unrecognised names also map to 5.
          if (sevName.equals("fatal"))
          {
            sev0[severityCount] = 0;
          }
          else if (sevName.equals("critical"))
          {
            sev0[severityCount] = 1;
          }
          else if (sevName.equals("minor"))
          {
            sev0[severityCount] = 2;
          }
          else if (sevName.equals("warning"))
          {
            sev0[severityCount] = 3;
          }
          else if (sevName.equals("harmless"))
          {
            sev0[severityCount] = 4;
          }
          else if (sevName.equals("unknown"))
          {
            sev0[severityCount] = 5;
          }
          else
          {
            sev0[severityCount] = 5;
          }
          severityCount ++;
        }
        filter.setSeverities(sev0);
      }

      filter.setDefaultFlag(true);

      String bundleName = props.getProperty(EVENT_FILTER_BUNDLENAME);
      if (bundleName == null)
      {
        filter.setBundleName( "com.syrerio.twg.alertmgr.TWGEventServerBundle");
      }
      else
      {
        filter.setBundleName(bundleName);
      }

      filter.setServerTimeZone(timeZone);
      int noOfTypes=0;
      int i=0;
      // Numbering must start at 0 and be contiguous: counting stops at the first missing index, so
      // keys .0, .1 and .3 give a count of 2 and .3 is ignored.
      while( true ){
        // Count the numbered event type entries.
        String temp = (String)props.get("event.filter.type." + i);

        if(temp == null){
          noOfTypes = i;
          break;
         }
         i++;
       }
       TWGRas.debug(128L, "Value of no is : " + noOfTypes);

       FilterEventType evntType[] = null;
       if(noOfTypes > 0){
         String [] types = new String[noOfTypes];
         for(int ii=0; ii<noOfTypes; ii++){
           types[ii] = (String)props.get("event.filter.type." + ii);
           types[ii] = types[ii].trim();
           TWGRas.debug(128L, "type: " + types[ii]);
         }
       filter.setTypes(types);
       evntType = filter.getEventTypes();
      }

      int noOfCondTypes=0;
      int j=0;
      while( true ){
         // Count the numbered conditional event type entries.
         String temp1 = (String)props.get("event.filter.type.condtype." + j);

         if(temp1 == null){
           noOfCondTypes = j;
           break;
         }
         j++;
        }

       FilterEventType evntCondType[] = null;
      if(noOfCondTypes > 0){
         String [] typesCond = new String[noOfCondTypes];
         for(int jj=0; jj<noOfCondTypes; jj++){
           typesCond[jj] = (String)props.get("event.filter.type.condtype." + jj);
           typesCond[jj] = typesCond[jj].trim();

          }
       // The conditional names are set separately and getEventTypes is read again, giving a second
       // snapshot to merge with the plain one.
       filter.setTypesCond(typesCond);
       evntCondType = filter.getEventTypes();

      }
      // With both lists present, the merged array is the first noOfTypes entries of the plain
      // snapshot followed by the first noOfCondTypes of the conditional one; 2 types and 1
      // condtype give length 3.
      if(noOfTypes >0 && noOfCondTypes > 0){
       FilterEventType evntCombineTypes[] = new FilterEventType[noOfTypes + noOfCondTypes];
       int k=0;
       for(k=0; k<noOfTypes; k++){
           evntCombineTypes[k] = evntType[k];
         }
        int p =0;
        while(k<noOfTypes+noOfCondTypes){
           evntCombineTypes[k++] = evntCondType[p++];
        }
        filter.setEventTypes(evntCombineTypes);
       }

       // noOfTypes is reused here for the count of event.filter.exclusiontype.N entries, so the
       // later noOfTypes test checks the exclusion count.
       int k = 0;
       while (true)
       {
         // Count the numbered exclusion event type entries.
         String temp2 = (String) props.get(
             "event.filter.exclusiontype." + k);

         if (temp2 == null)
         {
           noOfTypes = k;
           break;
         }
         k++;
        }

      if(noOfTypes > 0){
          String [] types = new String[noOfTypes];
          for(int ii=0; ii<noOfTypes; ii++){
            types[ii] = (String)props.get("event.filter.exclusiontype." + ii);
            types[ii] = types[ii].trim();
           }
        filter.setExcludedTypes(types);
       }

      // The same keys are counted again, so noOfTypesExclusion equals the value just stored in
      // noOfTypes.
      int noOfTypesExclusion =0;
      int l=0;
      while( true ){
        // Count the numbered exclusion event type entries.
        String temp3 = (String)props.get("event.filter.exclusiontype." + l);
        if(temp3 == null){
          noOfTypesExclusion = l;
          break;
        }
        l++;
       }
       TWGRas.debug(128L, "Value of no is : " + noOfTypesExclusion);

      FilterEventType evntTypeExclusion[] = null;
      if(noOfTypes > 0){
        String [] typesExclusion = new String[noOfTypesExclusion];
        for(int ii=0; ii<noOfTypesExclusion; ii++){
           typesExclusion[ii] = (String)props.get("event.filter.exclusiontype." + ii);
           typesExclusion[ii] = typesExclusion[ii].trim();
           TWGRas.debug(128L, "type: " + typesExclusion[ii]);
          }
         filter.setExcludedTypes(typesExclusion);
         evntTypeExclusion = filter.getExcludedEventTypes();
      }

      int noOfCondTypesExclusion=0;
      int m=0;
      while( true ){
         // Count the numbered conditional exclusion event type entries.
         String temp4 = (String)props.get("event.filter.exclusiontype.condtype." + m);

         if(temp4 == null){
           noOfCondTypesExclusion = m;
           break;
         }
         m++;
       }

      FilterEventType evntCondTypeExclusion[] = null;
      if(noOfCondTypesExclusion >0){
         String[] typesCondExclusion = new String[noOfCondTypesExclusion];
         for(int jj=0; jj<noOfCondTypesExclusion; jj++){
           typesCondExclusion[jj] = (String)props.get("event.filter.exclusiontype.condtype." + jj);
           typesCondExclusion[jj] = typesCondExclusion[jj].trim();
         }
        filter.setExcludedTypesCond(typesCondExclusion);
        evntCondTypeExclusion = filter.getExcludedEventTypes();

      }

      // Excluded plain and conditional event types are merged the same way as the included ones.
      if(noOfTypesExclusion >0 && noOfCondTypesExclusion >0){
         FilterEventType evntCombineTypesExclusion[] = new FilterEventType[noOfTypesExclusion + noOfCondTypesExclusion];
         int n=0;
         for(n=0; n<noOfTypesExclusion; n++){
             evntCombineTypesExclusion[n] = evntTypeExclusion[n];
           }
          int p =0;
          while(n<noOfTypesExclusion+noOfCondTypesExclusion){
             evntCombineTypesExclusion[n++] = evntCondTypeExclusion[p++];
          }
          filter.setExcludedEventTypes(evntCombineTypesExclusion);

        }

      String readonly = (String) props.get(EVENT_FILTER_READONLY);
      // Only the exact string "true" sets read-only; any other value, or none, leaves the filter
      // as it is, which for a reused filter is not read-only.
      if(readonly != null && readonly.equals("true")){
         filter.setReadOnly();
      }
      if(!filterExist)
         TWGEventFilterManager.addNewFilter(filter, locale);
      else
        TWGEventFilterManager.replaceFilter(filter, locale, 1);

    }
    catch (IOException e)
    {
      // Both handlers only log, and only with ALERTS tracing on; the file is skipped and
      // createFilters carries on.
      String msg = "TWGEventFilterManager: Error loading file " +
          propFile.getAbsolutePath() + ", IO exception!";
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.error(128L, msg);
      }
    }
    catch(DataStoreException dse){
      String msg = "TWGEventFilterManager: Datastore exception " +
          propFile.getAbsolutePath() + ", DataStoreException!";
      if (TWGRas.isTraceALERTS)
      {
        TWGRas.error(128L, msg);
      }
    }

  }
}
