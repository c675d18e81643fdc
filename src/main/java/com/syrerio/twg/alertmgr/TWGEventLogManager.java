/*
 * Keeps event messages in a keyed binary log file, with all state held in static fields that every
 * method shares. Events reach the file in two ways: enqueueEvent wraps them in queue elements
 * whose process step calls logEvent, or logEvent is called directly. Keys 1 to 15 are reserved for
 * control records, and each enumerator skips them. Queries scan the whole file, keep entries that
 * pass the time, managed-object and filter checks, sort them by event date and keep the newest
 * ones. initialize must load the file before queries, deletes or key requests use it.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.file.FileableQueueBatch;
import com.syrerio.twg.libs.file.PersistableQueueElement;
import com.syrerio.twg.libs.file.PersistentQueueBatch;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Stores Event Messages in a binary log file and allows subsequent retrieval.
 *
 * @see TWGEventLogTask
 */

@Copyright (
    "\n\nLicensed Materials - Property of Acme Systems"
  + "\n\n(C) Copyright Acme Systems 2002, 2011 All Rights Reserved."
  + "\n\nUS Government Users Restricted Rights - Use, duplication or"
  + "\ndisclosure restricted by GSA ADP Schedule Contract with"
  + "\nAcme Systems."
  + "\n\n\n" )

public class TWGEventLogManager
{
  static final int LOG_COUNT_MAXIMUM = 50000;
  /** Default maximum number of entries to maintain in the log */
  static final int LOG_COUNT_DEFAULT = 10000;
  /** Minimum size of a stored log entry */
  static final int LOG_ENTRY_SIZE = 512;

  // Keys 1 through 15 are reserved for control records; the enumerators below only treat keys
  // greater than 15 as events.
  private static final int NUM_RESERVED_SLOTS = 15;
  // Reserved record holding maxCount as a 4-byte LONG, so that a changed limit survives a restart.
  private static final long MAX_COUNT_KEY = 1;
  // Reserved record holding, as an 8-byte value, the key where key allocation resumes after a
  // restart.
  private static final long NEXT_KEY = 2;
  private static final int EVENT_LOG_FILE_SIGNATURE = 923425307;
  // File capacity is maxCount plus this margin; with the default limit of 10000 the store is
  // opened for 10050 records.
  private static final int EXTRA_ENTRIES = 50; // extra slots in the file - to avoid resizing

  private static LogDataStore file;
  private static String fileName;
  // Read once when the class loads; it chooses which kind of queue the static block builds.
  private static boolean highAvailability = TWGConfigProperties.isServerHAEnabled();

  private static int maxCount = LOG_COUNT_DEFAULT;
  private static FileableQueueBatch log_queue;
  // currentkey is the next key getNextKey hands out, and incrementkey is the end of the block
  // already reserved in the file; both start at 0, so the first request reserves a block.
  private static long currentkey = 0;
  private static long incrementkey = 0;
  private static final long INCREMENT = 100;
  // Lock that makes reading and advancing currentkey and incrementkey one atomic step.
  private static Object keysync;

  static
  {
    // The queue is built when the class loads, so enqueueEvent works even before initialize has
    // opened the file.
    if (highAvailability)
      log_queue = new PersistentQueueBatch("EventLog",1,true,15000);
    else
      log_queue = new FileableQueueBatch("EventLog",1,true,15000);
    keysync = new Object();
  }

  // initialize, load the log file and process queued events
  public static boolean initialize(String logFileName)
  {
    // The name is stored even when the file is already open, but it only takes effect on a later
    // load.
    fileName = logFileName;

    // don't load file if it has already been created
    if (!fileReady() && fileName != null)
    {
      // A null name skips loading, so the file stays closed and fileReady keeps returning false.
      loadFile();
    }

    // process any events still held in the queue
    log_queue.processFiledElements();

    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
        "TWGEventLogManager: Initialization complete");

    // The result is true even when loading failed, so callers must check fileReady to learn
    // whether the file is open.
    return true;
  }

  static void shutdown()
  {
    if (log_queue != null)
      log_queue.purgeQueue();
    try
    {
      if (file != null) file.close();
    }
    catch (DataStoreException e)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
          "TWGEventLogManager.shutdown(): exception!",e);
    }
    catch (Throwable t)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
          "TWGEventLogManager.shutdown(): exception!",t);
    }
  }

  static boolean fileReady() { return(file!=null); }

  /**
   * Loads the binary log file.
   * If the file does not exist, it is created.
   * Otherwise the file is opened.
   */
  private static void loadFile()
  {
    try
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.loadFile(): starting");
      // The capacity uses the current in-memory maxCount; for an existing file the else branch
      // below resizes it once the stored limit has been read.
      file= new LogDataStore(fileName,EVENT_LOG_FILE_SIGNATURE,
                    true,false,256,NUM_RESERVED_SLOTS,maxCount+EXTRA_ENTRIES);
      // A new file gets the default limit and a next key of 16, the first key past the reserved
      // slots 1 to 15.
      if (file.isNew())
      {
        byte[] buf=new byte[4];
        IntelByteBuffer.WriteLONG(buf,maxCount,0);
        file.addUpdate(MAX_COUNT_KEY,buf,buf.length);
        buf=new byte[8];
        IntelByteBuffer.WriteLong64(buf,16L,0);
        file.addUpdate(NEXT_KEY,buf,buf.length);
      }
      else
      {
        byte[] buf=new byte[4];
        // Restores the stored limit; reads failing here end in the catch below, leaving the
        // defaults in place.
        file.read(MAX_COUNT_KEY,buf,buf.length);
        maxCount=IntelByteBuffer.ReadLONG(buf,0);
        file.setMaxCount(maxCount+EXTRA_ENTRIES);
        buf=new byte[8];
        file.read(NEXT_KEY,buf,buf.length);
        // The stored value is the end of the last block that getNextKey reserved, so keys left
        // unused in that block are skipped rather than handed out again.
        file.setNextKey(IntelByteBuffer.ReadLong64(buf,0));
      }
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.loadFile(): complete");
    }
    catch (DataStoreException dse)
    {
      // Failures are logged and not rethrown, so initialize still carries on and processes the
      // queue.
      TWGRas.error(128L, "TWGEventLogManager.loadFile(): exception!", dse);
    }
  }

  // Enumeration callback that adds the event type of each non-reserved entry to the caller's list.
  private static class EnumerateEventTypes implements DataStoreEnumeration
  {
    private StringList typeList;

    EnumerateEventTypes(StringList typeList)
    {
      this.typeList=typeList;
    }

    public void element(long key,byte[] data,int length)
    {
      // Reserved control records hold no event, so they must not be parsed as one.
      if (key>NUM_RESERVED_SLOTS)
        typeList.InsertString(TWGPartialEvent.readEventType(data));
    }
  }

  /**
   * Collects the event types of all entries in the event log
   * @param typeList  list that receives the event types
   */
  static void getEventTypes(StringList typeList)
  {
    EnumerateEventTypes enumerator=new EnumerateEventTypes(typeList);
    try
    {
      file.enumerate(enumerator);
    }
    catch (DataStoreException e)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.getEventTypes() unable to enumerate data from file");
    }
  }

  /**
   * returns the maximum number of entries allowed in the log file
   * @return maximum number of entries allowed
   */
  public static int getMaxCount()
  {
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                "TWGEventLogManager.getMaxCount(), maxCount = "+maxCount);
    return(maxCount);
  }

  /**
   * sets the maximum number of entries allowed in the log file
   * @param newMaxCount maximum number of entries to allow
   */
  public static void setMaxCount(int newMaxCount)
  {
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                "TWGEventLogManager.setMaxCount(), maxCount = "+newMaxCount);
    try
    {
      // Capacity is resized first, and maxCount changes only after both the resize and the update
      // succeed, so on an exception the in-memory limit keeps its old value.
      file.setMaxCount(newMaxCount+EXTRA_ENTRIES);
      byte[] buf=new byte[4];
      IntelByteBuffer.WriteLONG(buf,newMaxCount,0);
      file.update(MAX_COUNT_KEY,buf,buf.length);
      maxCount=newMaxCount;
    }
    catch (DataStoreException e)
    {
      TWGRas.error(128L,
          "TWGEventLogManager.setMaxCount() unable to save new max count into file",e);
    }
  }

  /**
   * Provides a key for the TWGEvent message
   * @return  a unique key
   */
  public static long getNextKey()
  {
    // Keys are handed out from blocks of INCREMENT, and the file is touched only when a block runs
    // out. Example: on a fresh file the first call takes currentkey from file.nextKey() (16),
    // reserves up to 116 and stores 116 in NEXT_KEY, then returns 16; calls that return 17 to 115
    // need no file access, and the next call reserves a new block.
    synchronized(keysync)
    {
      if (incrementkey <= currentkey)
      {
        currentkey = file.nextKey();
        incrementkey = currentkey + INCREMENT;
        file.setNextKey(incrementkey);

        try
        {
          byte[] buf = new byte[8];
          IntelByteBuffer.WriteLong64(buf,incrementkey,0);
          // Storing the block end before any key from the block is used means a restart resumes
          // past every key that could already have been issued; a failed write is only logged.
          file.update(NEXT_KEY,buf,buf.length);
        }
        catch (DataStoreException dse)
        {
          TWGRas.error(128L,
            "TWGEventLogManager.getNextKey() unable to save next event key to file",dse);
        }
      }
      // Post-increment: the caller gets the current key and the counter moves on to the next one.
      return currentkey++;
    }
  }

  public static void enqueueEvent(TWGEvent event)
  {
    // Deferred write: the element's process step later calls logEvent, so storage errors are
    // logged there instead of reaching this caller.
    log_queue.enqueue(new LogQueueElement(event));
  }

  public static long logEvent(TWGEvent event) throws DataStoreException
  {
    // The key comes from the event itself, and logEvent does not call getNextKey.
    long key=event.getEventLogKey();
    TWGBaseEvent baseEvent=new TWGBaseEvent(event); baseEvent.setKey(key);
    byte[] buf=baseEvent.toIntelByteBuffer().GetBuffer();
    // Entries shorter than LOG_ENTRY_SIZE are zero-padded; for example a 300-byte serialization is
    // stored as 512 bytes, while a 600-byte one is stored as it is.
    if (buf.length<LOG_ENTRY_SIZE)
    {
      byte[] buf1=new byte[LOG_ENTRY_SIZE];
      System.arraycopy(buf,0,buf1,0,buf.length); buf=buf1;
    }
    // A storage failure propagates to the caller; LogQueueElement catches it and logs it.
    file.add(key,buf,buf.length);
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.logEvent(), log entry key = "+key);
    return(key);
  }

  public static void deleteEvents(long[] keys)
  {
    // eliminate any duplicate entries
    LongValueSet.Sort(keys,0,keys.length);
    // The count of unique keys is used only in the trace message below.
    int length=LongValueSet.DropDuplicates(keys,0,keys.length);
    
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                   "TWGEventLogManager.deleteEvents(), number of keys = "+length);
    
    try
    {
      file.remove(keys);
    }
    catch (DataStoreException e)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.deleteEvents() unable to delete log entries");
    }
  }

  public static TWGEvent getEvent(long key,Locale locale)
  {
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.getEvent(), event key = "+key);
    try
    {
      // The buffer is sized to the stored record, padding included.
      int length=file.length(key);
      byte[] data=new byte[length];
      file.read(key,data,data.length);
      IntelByteBuffer buf=new IntelByteBuffer(data);
      // Unlike the enumerators, this parses the full event, and the key is set from the lookup
      // because the caller asked for that key.
      TWGBaseEvent event=new TWGBaseEvent(buf);
      event.setKey(key);
      // The localized copy is returned; when the event has a text keyword but no bundle, the
      // type's own translation, if there is one, replaces its text template.
      TWGEvent localizedEvent=TWGPublishManager.toLocalizedEvent(locale,event);
      IEventType et=TWGEvent.getTypeFromDescriptor(localizedEvent);
      if (et!=null && et instanceof BasicEventType)
      {
        BasicEventType bet=(BasicEventType)et;
        if (event.getTextKeyword()!=null && event.getTextBundleName()==null)
        {
          String text=bet.getTranslation(event.getTextKeyword(),locale);
          if (text!=null)
            localizedEvent.setTextTemplate(text);
        }
      }
      return(localizedEvent);
    }
    catch (DataStoreException e)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                "TWGEventLogManager.getEvent() unable to find log entry");
    }
    // Reached only when the read failed, so a missing key gives null instead of an exception.
    return(null);
  }

  public static LongSortSet getPartialEvents(Locale locale,int hours,
                                             TWGEventLogFilter filter)
  {
    // Uses the current log limit as the maximum, so the newest maxCount matching events are
    // returned.
    return(getPartialEvents(locale,maxCount,hours,filter));
  }

  /**
   * Creates a list of events (sorted on time) that can be shown in the event console.
   * @param locale        locale that specifies how the event is displayed
   * @param maxNumEvents  maximum number to return (returns whole log if 0)
   * @param hours         amount of time in hours since now, to return log info for (returns whole log if 0)
   * @param filter        filter to apply for log entries
   * @return   a list of sorted events
   */
  public static LongSortSet getPartialEvents(Locale locale,int maxNumEvents,int hours,
                                             TWGEventLogFilter filter)
  {
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.getPartialEvents()");
    int count=maxNumEvents; int curMaxCount=maxCount;
    // Clamps the request to the log limit; with maxCount 10000, both 0 and 20000 become 10000,
    // while 500 stays 500.
    if (count==0 || count>curMaxCount) count=curMaxCount;
    EnumerateEvents enumerator=new EnumerateEvents(locale,count,hours,filter);
    try
    {
      file.enumerate(enumerator);
    }
    catch (DataStoreException e)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.getPartialEvents() unable to enumerate data from file");
    }
    // getResult sorts by date, trims to the newest count and localizes only what is kept.
    LongSortSet eventSet=enumerator.getResult();
    return(eventSet);
  }

  public static LongSortSet getPartialEvents(Locale locale,long[] inKeys)
  {
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.getPartialEvents() using keys");

    // change order of keys - so that events are returned in correct order
    long[] keys= new long[inKeys.length];
    int maxIndex=inKeys.length-1;
    for (int i=0; i<=maxIndex; i++) keys[i]=inKeys[maxIndex-i];
    LongSortSet eventSet=new LongSortSet(keys.length);

    EventLocalizer eventLocalizer=new EventLocalizer(locale);
    try
    {
      // Results are paired by index with keys, and null slots for unreadable keys are skipped.
      byte[][] data=file.read(keys);
      if (data!=null)
      {
        for (int i=0; i<data.length; i++)
          if (data[i]!=null)
          {
            TWGPartialEvent event=new TWGPartialEvent(new IntelByteBuffer(data[i]));
            event.setKey(keys[i]);
            eventLocalizer.localize(event);
            // All inserts go in unsorted and a single sort follows, which is cheaper than keeping
            // the set ordered after each insert.
            eventSet.unsortedInsertValue(event.getDateAsLong(),event);
          }
        eventSet.sortValues();
      }
    }
    catch (DataStoreException e)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                "TWGEventLogManager.getPartialEvents() unable to read data from file");
    }
    return(eventSet);
  }

  public static LongSortSet getEventKeys(int hours,TWGEventLogFilter filter)
  {
    return(getEventKeys(maxCount,hours,filter));
  }

  /**
   * Creates a list of event keys (sorted on time).
   * @param maxNumKeys  maximum number to return (returns whole log if 0)
   * @param hours       amount of time in hours since now, to return log info for (returns whole log if 0)
   * @param filter      filter to apply for log entries
   * @return   a list of keys for each event (sorted on time)
   */
  public static LongSortSet getEventKeys(int maxNumKeys,int hours,
                                         TWGEventLogFilter filter)
  {
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.getEventKeys()");
    int count=maxNumKeys; int curMaxCount=maxCount;
    if (count==0 || count>curMaxCount) count=curMaxCount;
    // This constructor collects Long keys instead of events and performs no localization.
    EnumerateEvents enumerator=new EnumerateEvents(count,hours,filter);
    try
    {
      file.enumerate(enumerator);
    }
    catch (DataStoreException e)
    {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
                    "TWGEventLogManager.getEventKeys() unable to enumerate data from file");
    }
    LongSortSet keySet=enumerator.getResult();
    return(keySet);
  }

  private static class EnumerateEvents implements DataStoreEnumeration
  {
    private LongSortSet sortSet;
    private Locale locale;
    private int count;
    private long time;
    private TWGEventLogFilter logFilter;
    private TWGEventFilter filter;
    private boolean hasDetail=false;
    private EventLocalizer eventLocalizer=null;
    private boolean getKeys=false;

    EnumerateEvents(Locale locale, int count,int hours,TWGEventLogFilter logFilter)
    {
      // Sized so that every record in the file fits before trimming.
      sortSet=new LongSortSet(file.numRecords());
      this.locale=locale;
      this.count=count;
      this.logFilter=logFilter;
      eventLocalizer=new EventLocalizer(locale);
      // Cutoff in epoch milliseconds; hours = 24 gives now minus 86,400,000 ms, and 0 means no
      // time limit.
      if (hours==0)
        time=0;
      else
        time=System.currentTimeMillis()-(hours*60L*60L*1000L);
      // A missing log filter or key 0 needs no filter object, because the match step then accepts
      // every event type.
      if (logFilter==null || logFilter.getKey()==0)
        filter=null;
      else
        filter=TWGEventFilterManager.getFilterObject(logFilter.getKey());
      if (filter!=null && filter instanceof TWGSimpleEventFilter)
      {
        TWGSimpleEventFilter simpleFilter=(TWGSimpleEventFilter)filter;
        FilterEventType[] types=simpleFilter.getEventTypes();
        for (int i=0; i<types.length && !hasDetail; i++)
          if (types[i].getNumDetails()>0)
            hasDetail=true;
      }
    }

    EnumerateEvents(int count,int hours,TWGEventLogFilter logFilter)
    {
      this(null,count,hours,logFilter);
      getKeys=true;
    }

    public void element(long key,byte[] data,int length)
    {
      if (key>NUM_RESERVED_SLOTS)
      {
        // The time check reads only the stored date, so old entries are dropped before the cost of
        // a full parse.
        if (time!=0)
        {
          // event time is stored at offset 18 of the entry
          long eventTime=IntelByteBuffer.ReadLong64(data,18);
          if (eventTime<time)
            return;
        }
        TWGPartialEvent event=new TWGBaseEvent(new IntelByteBuffer(data));
        event.setKey(key);
        // A null log filter accepts everything. Otherwise the managed-object list must match and
        // then either the key is 0 or a filter was found that matches; a nonzero key whose filter
        // lookup returned null matches nothing.
        if (logFilter==null ||
            (logFilter.matchManagedObjectId(event.getManagedObjectId()) &&
             (logFilter.getKey()==0 || (filter!=null && filter.matchEvent(event)))))
        {
          if (getKeys)
            sortSet.unsortedInsertValue(event.getDateAsLong(),new Long(key));
          else
            sortSet.unsortedInsertValue(event.getDateAsLong(),event);
        }
      }
    }

    LongSortSet getResult()
    {
      // Values are ordered by ascending date, so the newest events sit at the end. With 120
      // matches and a count of 100, start is 20 and entries 20 to 119 are kept.
      sortSet.sortValues();
      if (sortSet.Length()>count)
      {
        int start=sortSet.Length()-count;
        LongSortSet temp=new LongSortSet(sortSet.AccessValues(),start,
                                         sortSet.AccessObjects(),start,count);
        sortSet=temp;
      }
      // Localization happens after trimming, so events that were dropped are never localized.
      if (!getKeys && locale!=null)
      {
        for (int i=0; i<sortSet.Length(); i++)
          eventLocalizer.localize((TWGPartialEvent)sortSet.GetObject(i));
      }
      return(sortSet);
    }
  }

  // Localizes events for one locale, caching the localized type qualifiers per event type string
  // for the life of one query.
  private static class EventLocalizer
  {
    private Hashtable<String, String[]> eventTypeTable=new Hashtable<String, String[]>();

    private Locale locale;

    public EventLocalizer(Locale locale)
    { this.locale=locale; }

    public void localize(TWGPartialEvent event)
    {
      // The text template is rebuilt only when it was stored for another locale or is missing.
      if (!locale.equals(event.getTextLocale()) || event.getTextTemplate()==null)
      {
        String locTextTemplate=TWGPublishManager.getLocalizedTextTemplate(
            locale,event.getTextLocale(),event.getTypeFamily(),event.getTypeQualifiers(),
            event.getTextKeyword(),event.getTextBundleName());
        if (locTextTemplate!=null)
          event.setTextTemplate(locTextTemplate);
      }

      // get the localized type qualifier
      String eventType = event.getType();
      String[] locQuals = eventTypeTable.get(eventType);
      // Null lookups are not cached, so the publish manager is asked again for each event of that
      // type.
      if (locQuals==null)
      {
        locQuals=TWGPublishManager.getLocalizedTypeQualifiers(
             locale,event.getTypeFamily(),event.getTypeQualifiers());
        if (locQuals!=null)
        {
          eventTypeTable.put(eventType,locQuals);
        }
      }
      if (locQuals!=null)
      {
        // The first element is the localized family name; any further elements become the
        // replacement qualifiers.
        event.setLocalizedTypeFamily(locQuals[0]);
        if (locQuals.length>1)
          event.setReplacementQualifiers(TWGPublishManager.dropFirstName(locQuals));
      }
    }
  }

  // Queue element that writes one event to the log when the queue processes it.
  private static class LogQueueElement extends PersistableQueueElement
  {
    private static final long serialVersionUID = 1L;
    private TWGEvent event=null;
    
    public LogQueueElement(TWGEvent event)
    { this.event=event; }
    
    @Override
    public void process(int type)
    {
      try
      {
        // Errors are logged and not rethrown, so a failed write does not interrupt the queue's
        // processing.
        logEvent(event); 
      }
      catch (DataStoreException e)
      {
        TWGRas.error(128L, "TWGEventLogManager.process() unable to write to event log",e);
      }
    }
    
    @Override
    public String toString()
    {
      return("event="+event+super.toString());
    }
  }
}
