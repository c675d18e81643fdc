/*
 * Lets an event through only after enough matching events have arrived for the same managed
 * object, on top of the matching its superclass does. It counts either as a plain running count or
 * within a sliding time window. Progress for each object lives in the records table, keyed by
 * managed object id; the table is transient and every clone gets an empty one, so counting
 * restarts for copies. The three settings form a fixed 20-byte block written after the
 * superclass's data and read back by the buffer constructors; they also go to XML and debug
 * output.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.usmi.services.events.extended.IThresholdEventFilter;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.ResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TWGThresholdEventFilter extends TWGSimpleEventFilter implements Cloneable, TWGFrequencyFiltering, TWGXMLInterface, IThresholdEventFilter
{
  public static final String CLASS_NAME = 
    "com.syrerio.twg.alertmgr.TWGThresholdEventFilter";

  private static final String DEFAULT_FILTER_ADAPTER_CLASS = 
    "com.syrerio.twg.alertmgr.TWGThresholdEventFilterAdapter";
  
  public static final int MIN_COUNT = 1;
  public static final int MAX_COUNT = 100;
  public final static int SECOND = 0;
  public final static int MINUTE = 1;
  public final static int HOUR   = 2;

  /**
   * Count that must be reached; 1 or less makes matchEvent pass every event the superclass
   * accepts.
   */
  private int threshold = MIN_COUNT;
  /**
   * Window length in seconds for matchEvent; 0 or less means plain counting with no time limit.
   */
  private int duration = 0;
  /**
   * Used only for display, in unitToString, writeXML and print; it plays no part in matching.
   */
  private int unit = SECOND;
  private transient LongKeyTable records = new LongKeyTable();

  /**
   * Progress for one object: count serves the no-window mode, and stamps holds the sorted event
   * times for the window mode.
   */
  private class Record
  {
    int count = 0;
    LongSortSet stamps = new LongSortSet();
  }

  /**
   * Copies the three threshold settings onto the copy that the superclass clone returns, and gives
   * the copy its own empty records table.
   */
  public Object clone()
  {
    TWGSimpleEventFilter twgSimpleEventFilter = (TWGSimpleEventFilter)super.clone();
    TWGThresholdEventFilter thresholdEventFilter = (TWGThresholdEventFilter)twgSimpleEventFilter;
    thresholdEventFilter.threshold = getCount();
    thresholdEventFilter.duration = getDuration();
    thresholdEventFilter.unit = getUnit();
    thresholdEventFilter.records = new LongKeyTable();
    return thresholdEventFilter;
  }

  public TWGThresholdEventFilter(IThresholdEventFilter filter)
  {
    super(filter);
    setCount(filter.getCount());
    setDuration(filter.getFrequency());
    setUnit(filter.getUnit());
  }

  public TWGThresholdEventFilter(
    String name)
  {
    super(name);
  }

  public TWGThresholdEventFilter(
    TWGThresholdEventFilter filter)
  {
    super(filter);
    threshold = filter.getCount();
    duration = filter.getDuration();
    unit = filter.getUnit();
  }

  public TWGThresholdEventFilter(
    IntelByteBuffer buf)
  {
    super(buf);
    // readLocalData puts the buffer offset back where it found it, so the offset is moved past
    // this block here and the caller can read what follows.
    int newOff = readLocalData(buf, buf.GetOffset());
    buf.SetOffset(newOff);
  }

  public TWGThresholdEventFilter(
    IntelByteBuffer buf,
    int off)
  {
    super(buf, off);

    // Read table elements length in order to skip them
    int newOff = off;
    // Each skipped block begins with its own total length, so adding the length read at newOff
    // lands on the next block; after the third, newOff points at this class's block. The buffer
    // offset itself is left unchanged.
    newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);
    newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);
    newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);
    readLocalData(buf, newOff);
  }

  private int readLocalData(
    IntelByteBuffer buf,
    int off)
  {
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    // Moving start lets the block's fields be read from offset 0; start and offset are both
    // restored before returning.
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    int overallLen = buf.ReadLONG();
    // header length, not needed here
    buf.ReadLONG();
    threshold = buf.ReadLONG();
    duration = buf.ReadLONG();
    unit = buf.ReadLONG();
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    // The stored block length gives the result, e.g. off 100 with a stored length of 20 returns
    // 120, just past the block.
    return off + overallLen;
  }

  public static int sizeOfHeader()
  {
    // Five 4-byte fields make 20 bytes, which is the whole local block, so the overall and header
    // lengths are equal.
    return
      4 + // overall length
      4 + // header length
      4 + // threshold
      4 + // duration
      4;  // unit

  }

  private int sizeOfLocalData()
  {
    return sizeOfHeader();
  }

  public int sizeOfThresholdEventFilter()
  {
    return sizeOfSimpleEventFilter() + sizeOfLocalData();
  }

  public int size()
  {
    return sizeOfThresholdEventFilter();
  }

  public IntelByteBuffer toIntelByteBuffer()
  {
    IntelByteBuffer buf = 
      new IntelByteBuffer(sizeOfThresholdEventFilter());
    writeIntelByteBuffer(buf);
    return buf;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf)
  {
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    // Superclass data comes first and this block follows at the offset it returns, the same order
    // the buffer constructors read.
    int newOff = super.writeIntelByteBuffer(buf, off);
    return writeLocalData(buf, newOff);
  }

  private int writeLocalData(
    IntelByteBuffer buf,
    int off)
  {
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    // Same rebasing as readLocalData; the caller's start and offset come back unchanged, and the
    // return value carries the new position.
    buf.SetStart(savedStart + off);
    buf.SetOffset(0); // must force offset WHENEVER setting start
    int overallLen = sizeOfLocalData();
    int headerLen = sizeOfHeader();
    int appendOff = headerLen;

    buf.WriteLONG(overallLen);
    buf.WriteLONG(headerLen);
    buf.WriteLONG(threshold);
    buf.WriteLONG(duration);
    buf.WriteLONG(unit);
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    return off + overallLen;
  }

  public String getDefaultFilterAdapter()
  {
    return DEFAULT_FILTER_ADAPTER_CLASS;
  }

  public boolean matchEvent(TWGPartialEvent event)
  {
    if (!super.matchEvent(event))
      return false;
    if (threshold <= 1)
      return true;
    // Progress is kept per managed object, so events from different objects never count toward
    // each other's threshold.
    long oid = event.getManagedObjectId();
    Record rec = (Record)records.FindObject(oid);
    if (rec == null)
    {
      rec = new Record();
      records.InsertObject(oid, rec);
    }
    if (duration <= 0)
    {
      // Count mode example: with threshold 3 the first two events are rejected and the third
      // passes; removing the record then starts the next event again at 1.
      rec.count++;
      if (rec.count < threshold)
        return false;
      records.RemoveObject(oid);
      return true;
    }
    // duration based threshold
    long duration_ms = duration * 1000L;
    long eventTime = event.getDateAsLong();
    rec.stamps.InsertValue(eventTime, new Long(eventTime));
    // A single stamp can't meet the threshold, which is 2 or more by this point.
    if (rec.stamps.Length() == 1)
      return false;
    long[] val = rec.stamps.AccessValues();
    int cnt = 0;
    int length = rec.stamps.Length();
    // The stamps are sorted, so the loop counts the oldest ones that lie more than the window
    // before the newest. Example: duration 10 gives 10000; with stamps 0, 5000 and 12000, the gap
    // 12000 makes cnt 1, and the gap 7000 stops the loop.
    for (int i = 0; i < length; i++)
    {
      if (val[length - 1] - val[i] <= duration_ms)
        break;
      cnt++;
    }
    if (cnt > 0)
    {
      Object[] obj = rec.stamps.AccessObjects();
      // Rebuilds the set from the kept tail, dropping the first cnt stamps and their objects.
      rec.stamps = new LongSortSet(val, cnt, obj, cnt, length - cnt);
    }
    if (rec.stamps.Length() < threshold)
    {
      return false;
    }
    // Threshold reached, so the record is dropped and this object's next event starts an empty
    // window.
    records.RemoveObject(oid);
    return true;
  }

  public int getCount()
  {
    return threshold;
  }

  public void setCount(int threshold)
  {
    this.threshold = threshold;
  }

  public int getDuration()
  {
    return duration;
  }

  public void setDuration(int duration)
  {
    this.duration = duration;
  }

  public int getUnit()
  {
    return unit;
  }

  public void setUnit(int unit)
  {
    this.unit = unit;
  }

  public String unitToString()
  {
    return unitToString(unit);
  }

  public static String unitToString(
    int u,
    Locale locale)
  {
    // Names come from the console bundle for the given locale; any value other than the three unit
    // constants gets a fixed text instead.
    ResourceBundle bundle = ResourceBundle.getBundle(
      "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", locale);
    String str;
    switch (u)
    {
      case SECOND : str = bundle.getString("EventmgrSeconds"); break;
      case MINUTE : str = bundle.getString("EventmgrMinutes"); break;
      case HOUR   : str = bundle.getString("EventmgrHours"); break;
      default     : str = "<Unknown unit>"; break;
    }
    return str;
  }

  public static String unitToString(
    int u)
  {
    String str;
    switch (u)
    {
      case SECOND : str = "Second"; break;
      case MINUTE : str = "Minute"; break;
      case HOUR   : str = "Hour"; break;
      default     : str = "<Unknown unit>"; break;
    }
    return str;
  }

  public Element writeXML(Element element, Locale locale)
  {
    // Appends three children to the element the superclass returns, for count, interval and unit,
    // each with a localized Title attribute.
    Element filterElement = super.writeXML(element, locale);
    ResourceBundle bundle = ResourceBundle.getBundle(
      "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", locale);
    Document doc = element.getOwnerDocument();

    Element eventThresholdElt = doc.createElement("TWGEventCount");
    eventThresholdElt.setAttribute("Title",
                              bundle.getString("EventmgrCount"));
    eventThresholdElt.setAttribute("Count", String.valueOf(threshold));
    filterElement.appendChild(eventThresholdElt);

    Element eventDurationElt = doc.createElement("TWGEventInterval");
    eventDurationElt.setAttribute("Title",
                              bundle.getString("EventmgrInterval"));
    eventDurationElt.setAttribute("Interval", String.valueOf(duration));
    filterElement.appendChild(eventDurationElt);

    Element eventConsoleElt = doc.createElement("TWGEventConsole");
    eventConsoleElt.setAttribute("Title",
                              bundle.getString("EventmgrConsoleUnit"));
    eventConsoleElt.setAttribute("ConsoleUnit", unitToString(unit, locale));
    filterElement.appendChild(eventConsoleElt);

    TWGRas.debug(128L, 
                 "<<<<<<<<<<TWGThresholdEventFilter:writeXML()");
    return filterElement;
  }

  public void print()
  {
    super.print();
    TWGRas.debug(128L, "\tThreshold          = " + threshold);
    TWGRas.debug(128L, "\tDuration           = " + duration 
                 + " seconds");
    TWGRas.debug(128L, "\tConsole unit       = " + unitToString());
  }

  /**
   * Same value as getDuration; the IThresholdEventFilter constructor reads the duration through
   * this method.
   */
  public int getFrequency()
  {
    return duration;
  }
}
