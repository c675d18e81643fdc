/*
 * Loads threshold event filters from property files in the extensions directory under the classes
 * directory and registers them with TWGEventFilterManager. createFilters finds each file with the
 * .TWGThresholdEventFilterExt suffix and passes its path to processFile. processFile reads the
 * properties and either builds a new filter or resets the existing one of that name. It then
 * applies severities, bundle name, server time zone, event types, read-only flag, count and
 * duration, and adds or replaces the filter in the manager. IOException and DataStoreException are
 * caught inside processFile, so such a failure in one file doesn't stop the loop over the others.
 */
package com.syrerio.twg.alertmgr;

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

public class TWGThresholdEventFilterAdapter implements TWGEventFilterAdapter
{
  public static final String EVENT_FILTER_NAME = "event.filter.name";
  public static final String EVENT_FILTER_SEVERITY = "event.filter.severity";
  public static final String EVENT_FILTER_BUNDLENAME = "event.filter.bundlename";
  public static final String EVENT_FILTER_READONLY = "event.filter.readonly";
  public static final String EVENT_FILTER_COUNT = "event.filter.count";
  public static final String EVENT_FILTER_DURATION = "event.filter.duration";

  /*
    *
    * look for the extension filter files with the suffix .TWGThresholdEventFilterExt
    * and process each such file in the extensions directory
    *
    */


  public TWGThresholdEventFilterAdapter()
  {
  }

  public void createFilters()
  {
  
    String extensions = 
      (TWGEnvironment.getClassesDirectory() + File.separator + 
       "extensions");
    String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix(extensions, ".TWGThresholdEventFilterExt");
    // When no file matches, no filter is created or changed.
    if (dirlist == null || dirlist.length == 0)
    {
      if (TWGRas.isTraceALERTS)
        TWGRas.debug(128L, 
                     "TWGEventFilterManager: No Threshold event filter extensions");
      return;
    }
    for (int i = 0; i < dirlist.length; ++i)
    {
      if (TWGRas.isTraceALERTS)
        TWGRas.debug(128L, 
                     "TWGEventFilterManager: Processing Threshold event filter extension file: " + 
                     dirlist[i]);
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
      try
      {
        props.load(fis);
      }
      finally
      {
        // The stream is closed even when load fails; that IOException then reaches the outer
        // handler.
        fis.close();
      }
      String timeZone = TimeZone.getDefault().getID();
      String severityName = props.getProperty(EVENT_FILTER_SEVERITY);
      String filterName = props.getProperty(EVENT_FILTER_NAME);
      // Name is the only required key; a file without it is skipped with a trace message.
      if (filterName == null)
      {
        TWGRas.debug(128L, 
                     "Name of the filter missing in " + filterFile);
        return;
      }
      boolean filterExist = true;
      Locale locale = Locale.getDefault();
      TWGThresholdEventFilter filter = null;
      filter =
        (TWGThresholdEventFilter) TWGEventFilterManager.getFilter(filterName, 0L, locale);
      if (filter == null)
      {
        filter = new TWGThresholdEventFilter(filterName);
        filterExist = false;
      }
      else
      {
        // An existing filter is reset to count 1, duration 0, no severities or types, the server
        // bundle and writable, so settings missing from the file don't survive from its earlier
        // definition.
        filter.setSeverities(null);
        filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
        filter.setNotReadOnly();
        filter.setTypes(null);
        filter.setCount(1);
        filter.setDuration(0);
      }
      if (severityName != null)
      {
        // Two passes over the list: the first only counts tokens to size the array, the second
        // fills it. Tokens aren't trimmed, so "fatal,minor" gives 0 and 2 but "fatal, minor" gives
        // 0 and 5, because any unrecognized name maps to 5 just as unknown does.
        StringTokenizer st = new StringTokenizer(severityName, ",");
        int severityCount = 0;
        while (st.hasMoreElements())
        {
          st.nextElement();
          severityCount++;
        }
        short[] sev0 = new short[severityCount];
        severityCount = 0;
        st = new StringTokenizer(severityName, ",");
        while (st.hasMoreElements())
        {
          String sevName = (String) st.nextElement();
          // severity codes: 0 fatal .. 5 unknown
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
            sev0[severityCount] = 5;
          severityCount++;
        }
        filter.setSeverities(sev0);
      }
      filter.setDefaultFlag(true);
      String bundleName = props.getProperty(EVENT_FILTER_BUNDLENAME);
      if (bundleName == null)
        filter.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
      else
        filter.setBundleName(bundleName);
      // Stores the server's default time zone ID on the filter.
      filter.setServerTimeZone(timeZone);
      int noOfTypes = 0;
      // Counts the keys event.filter.type.0, .1 and so on up to the first missing index; e.g. keys
      // 0, 1 and 3 give 2, and key 3 is never read.
      for (int i = 0;; ++i)
      {
        String temp = 
          (String) props.get("event.filter.type." + 
                             i);
        if (temp == null)
        {
          noOfTypes = i;
          break;
        }
      }
      TWGRas.debug(128L, 
                   "Value of no is : " + noOfTypes);
      FilterEventType[] evntType = null;
      if (noOfTypes > 0)
      {
        String[] types = new String[noOfTypes];
        for (int ii = 0; ii < noOfTypes; ++ii)
        {
          types[ii] = 
              (String) props.get("event.filter.type." + 
                                 ii);
          types[ii] = types[ii].trim();
          TWGRas.debug(128L, "type: " + 
                       types[ii]);
        }
        filter.setTypes(types);
        evntType = filter.getEventTypes();
      }
      int noOfCondTypes = 0;
      // Condition types are counted the same way under event.filter.type.condtype.N, stopping at
      // the first gap.
      for (int j = 0;; ++j)
      {
        String temp1 = 
          (String) props.get("event.filter.type.condtype." + 
                             j);
        if (temp1 == null)
        {
          noOfCondTypes = j;
          break;
        }
      }
      FilterEventType[] evntCondType = null;
      if (noOfCondTypes > 0)
      {

        String[] typesCond = new String[noOfCondTypes];
        for (int jj = 0; jj < noOfCondTypes; ++jj)
        {
          typesCond[jj] = 
              (String) props.get("event.filter.type.condtype." + 
                                 jj);
          typesCond[jj] = typesCond[jj].trim();
        }
        filter.setTypesCond(typesCond);
        // After setTypesCond, getEventTypes is read again to get the condition-type list used in
        // the merge below.
        evntCondType = filter.getEventTypes();
      }
      if (noOfTypes > 0 && noOfCondTypes > 0)
      {
        // When both kinds are present, the merged list puts the noOfTypes plain entries first,
        // then noOfCondTypes entries taken from the start of the condition list.
        FilterEventType[] evntCombineTypes = 
          new FilterEventType[noOfTypes + noOfCondTypes];
        int m;
        for (m = 0; m < noOfTypes; ++m)
        {
          evntCombineTypes[m] = evntType[m];
        }
        int p = 0;
        while (m < (noOfTypes + noOfCondTypes))
        {
          evntCombineTypes[m] = evntCondType[p];
          ++m;
          ++p;
        }
        filter.setEventTypes(evntCombineTypes);
      }
      // Default is false       
      String readonly = 
        (String) props.get(TWGThresholdEventFilterAdapter.EVENT_FILTER_READONLY);
      if (readonly != null)
      {
        if (readonly.equals("true"))
        {
          filter.setReadOnly();
        }
      }
      String count = 
        (String) props.get(TWGThresholdEventFilterAdapter.EVENT_FILTER_COUNT);
      // A count that isn't a number becomes 0, which, like 1, passes every event the other
      // criteria match; if the key is absent, the count stays 1.
      if (count != null)
      {
        try
        {
          int intcount = Integer.parseInt(count);
          filter.setCount(intcount);
        }
        catch (NumberFormatException nfe)
        {
          filter.setCount(0);
        }
      }
      String duration = 
        (String) props.get(TWGThresholdEventFilterAdapter.EVENT_FILTER_DURATION);
      // A duration that isn't a number becomes 0, which gives plain counting with no time window;
      // if the key is absent, it stays 0.
      if (duration != null)
      {
        try
        {
          int intduration = Integer.parseInt(duration);
          filter.setDuration(intduration);
        }
        catch (NumberFormatException nfe)
        {
          filter.setDuration(0);
        }
      }
      // A filter built here is added, while one found by name replaces the stored entry.
      if (filterExist == false)
      {
        TWGEventFilterManager.addNewFilter(filter, Locale.getDefault());
      }
      else
      {
        TWGEventFilterManager.replaceFilter(filter, locale, 1);
      }

    }
    catch (IOException e)
    {
      String msg = "TWGEventFilterManager: Error loading file " + 
        propFile.getAbsolutePath() + ", IO exception!";

      // Failures are only logged, and only when alert tracing is on; the file is otherwise
      // skipped.
      if (TWGRas.isTraceALERTS)
        TWGRas.error(128L, msg);
    }
    catch (DataStoreException dse)
    {
      String msg = "TWGEventFilterManager: Datastore exception " + 
        propFile.getAbsolutePath() + ", DataStoreException!";

      if (TWGRas.isTraceALERTS)
        TWGRas.error(128L, msg);
    }
  }
}
