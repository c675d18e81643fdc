/*
 * Decides whether an alert event passes a user-defined filter, and moves that filter between
 * several forms: a packed binary block, an XML element, a clone or copy, and the IEventFilter
 * interface. Matching runs in two stages. matchEvent first compares the event's component
 * category, type, instance and condition against the types built by getIEventTypes. Only when that
 * stage succeeds does oldMatchEvent apply system variables, minute-of-week time ranges,
 * severities, categories, legacy type prefixes, details, senders, the queued-event flag and filter
 * text, where an empty criterion list places no restriction. Binary reads and writes share one
 * header of counts and block-relative offsets, so the size, write and read methods must change
 * together.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n")
public class TWGSimpleEventFilter extends TWGEventFilter implements
  Cloneable, TWGXMLInterface, IEventFilter {
  private static final long      serialVersionUID           = 1L;
  public static final String     CLASS_NAME                 = "com.syrerio.twg.alertmgr.TWGSimpleEventFilter";

  /**
   * Class name returned by getDefaultFilterAdapter.
   */
  private static final String    DEFAULT_FILTER_ADAPTER_CLASS = "com.syrerio.twg.alertmgr.TWGSimpleEventFilterAdapter";
  /**
   * Separator between type levels; isTypeMatch appends it to both sides so prefixes only match on
   * whole levels, and getSimpleType replaces it inside categories.
   */
  public static final String     EVENT_TYPE_DELIMITER         = ".";
  /**
   * 672 quarter hours; the converting constructor marks a weekly grid of this many slots plus one,
   * and turns slot indexes back into minutes by multiplying by 15.
   */
  public static final int        QUARTERHOURS_PER_WEEK      = 7 * 24 * 4;
  /**
   * 96 quarter hours; writeXML and print also treat a console end value of 96 as the end of the
   * day and show it as slot 0.
   */
  public static final int        QUARTERHOURS_PER_DAY       = 24 * 4;
  /**
   * Time zone id used by oldMatchEvent for its daylight time test and appended to the console day
   * and time text; when null, the binary form records offset 0 for it.
   */
  private String                 serverZone;
  /**
   * Ranges used for matching, as [startMinute, endMinute] pairs counted from Sunday 00:00 GMT;
   * oldMatchEvent treats both ends as inclusive.
   */
  private int[][]                timeRanges                 = new int[0][];
  /**
   * Console form of the ranges as [day, startQuarterHour, endQuarterHour] triples; day 0 to 6 is
   * Sunday to Saturday, 7 Monday through Friday and 8 Saturday and Sunday, as in the day tables of
   * writeXML and print. Matching reads only timeRanges, so this is kept for display and round
   * trips.
   */
  private int[][]                timeRange2                 = new int[0][];
  /**
   * Accepted severities, stored as two bytes each in the binary form; getSeverity widens them to
   * int.
   */
  private short[]                severities                 = new short[0];
  /**
   * Accepted event categories, compared with getCategory() of the event and exposed again through
   * getCategory.
   */
  private int[]                  states                     = new int[0];
  private FilterEventType[]      types                      = new FilterEventType[0];
  /**
   * Accepted sender names, compared by exact, case-sensitive equality.
   */
  private String[]               senderNames                = new String[0];
  /**
   * Conditions on current system variable values, checked before every other criterion in
   * oldMatchEvent.
   */
  private FilterDetail[]         sysvars                    = new FilterDetail[0];
  /**
   * Bit set; only the lowest bit, block queued events, is interpreted by this class.
   */
  private int                    flags                      = 0;
  private static final int       FLAGS_BLOCK_QUEUED_EVENTS  = 0x00000001;
  /**
   * Header sizes of the three binary layouts: 64 bytes hold the base fields, 72 add a
   * system-variable count and offset, 76 add text type, case and offset; readLocalData compares
   * the stored header length with the first two.
   */
  private static final int       HEADER_LENGTH_V1           = 64;
  private static final int       HEADER_LENGTH_V2           = 72;
  private static final int       HEADER_LENGTH_V3           = 76;
  public static final String     SYSVAR_PREFIX              = "SYSVAR:";
  /**
   * Text matching modes: any token, every token, or the whole text equal to the filter text.
   */
  public static final int        FILTER_TEXT_TYPE_ANYWORD   = 0;
  public static final int        FILTER_TEXT_TYPE_ALLWORDS  = 1;
  public static final int        FILTER_TEXT_TYPE_EXACTPHRASE = 2;
  /**
   * Case values share numbers with the text modes but live in filterTextCase; only 1 compares
   * case-sensitively, any other value ignores case.
   */
  public static final int        FILTER_TEXT_TYPE_CASESENSITIVE = 1;
  public static final int        FILTER_TEXT_TYPE_CASEINSENSITIVE = 0;
  /**
   * Null means the filter places no condition on event text.
   */
  private String                 filterText                 = null;
  private int                    filterTextCase             = FILTER_TEXT_TYPE_CASEINSENSITIVE;
  private int                    filterTextType             = FILTER_TEXT_TYPE_ANYWORD;

  /**
   * Event types cached from the router by getEventTypesFromRouter; stays null when the router
   * cannot be reached.
   */
  List<IEventType>                       evtTypes = null;

  /**
   * Scalar settings are copied and each array is replaced by a clone of itself, so resizing or
   * replacing array slots in the clone leaves the original alone.
   */
  public Object clone() {
    TWGSimpleEventFilter clonedfilter = (TWGSimpleEventFilter) super.clone();
    clonedfilter.flags = getFlags();
    clonedfilter.serverZone = getServerTimeZone();
    // Array clone copies only the outer array, so the inner [start, end] and console triple arrays
    // are shared with the original.
    clonedfilter.timeRanges = getTimeRanges().clone();
    clonedfilter.timeRange2 = getConsoleTimeRanges().clone();
    clonedfilter.severities = getSeverities().clone();
    clonedfilter.filterTextType = getFilterTextType();
    clonedfilter.filterTextCase = getFilterTextCase();
    clonedfilter.filterText = getFilterText();
    clonedfilter.states = getStates().clone();
    // Event types and system variables are the same objects in both filters; only the arrays
    // holding them are new. The copy constructor makes deep copies instead.
    clonedfilter.types = getEventTypes().clone();
    clonedfilter.senderNames = getSenderNames().clone();
    clonedfilter.sysvars = getSysVars().clone();
    return clonedfilter;
  }

  /**
   * Starts with every criterion empty, so the new filter accepts events on all criteria handled
   * here until setters add conditions.
   */
  public TWGSimpleEventFilter(String name) {
    super(name);
    getEventTypesFromRouter();
  }

  /**
   * Takes criteria from an early filter; the setters store the given arrays by reference, so both
   * filters share them.
   */
  TWGSimpleEventFilter(TWGEarlyEventFilter filter) {
    super(filter);
    getEventTypesFromRouter();
    setBlockQueuedEventsFlag(filter.blockQueuedEvents());
    setServerTimeZone(filter.getServerTimeZone());
    setTimeRanges(filter.getTimeRanges());
    setConsoleTimeRanges(filter.getConsoleTimeRanges());
    setSeverities(filter.getSeverities());
    setStates(filter.getStates());
    setEventTypes(filter.getEventTypes());
    setSenderNames(filter.getSenderNames());
    return;
  }

  /**
   * Constructor for TWGSimpleEventFilter
   * 
   * @param filter
   */
  public TWGSimpleEventFilter(IEventFilter filter) {
    super(filter.getName(), filter.getDescription(), filter.getBundleName());
    getEventTypesFromRouter();

    // Flags are copied as a whole, so the block-queued bit and any other bits carry over.
    setKey(filter.getKey());
    this.flags = filter.getFlags();
    setDefaultFlag(filter.isDefault());
    setReadOnlyFlag(filter.isReadOnly());

    // Console ranges are stored as given and the matching ranges are rebuilt from them; the
    // source's server zone is stored, but the conversion uses the JVM's default zone.
    if (filter.getDateTimeRanges() != null) {
      setServerTimeZone(filter.getServerZone());
      setConsoleTimeRanges(filter.getDateTimeRanges());
      // Convert the console day/time ranges into minute-of-week time ranges
      String timeZone = TimeZone.getDefault().getID();
      TimeZone tz = TimeZone.getTimeZone(timeZone);
      // rawOffset is in milliseconds, so dividing by an hour and multiplying by 4 gives the offset
      // in quarter hours; UTC-5 gives -20, and UTC+5:30 gives 20 because the integer division
      // drops the half hour.
      int utcOffSet = (tz.getRawOffset() / (60 * 60 * 1000)) * 4;
      // One slot per quarter hour of the week, plus an extra one at index 672 that the wrap-around
      // loops below can set.
      boolean[] timeslots = new boolean[QUARTERHOURS_PER_WEEK + 1];
      for (int i = 0; i < timeslots.length; i++)
        timeslots[i] = false;
      int[][] ranges = filter.getDateTimeRanges();
      for (int i = 0; i < ranges.length; i++) {
        int[] range = ranges[i];
        // A single day: the day's slot base plus the start and end quarter hours, moved to GMT by
        // subtracting the offset.
        if (range[0] < 7) {
          // Example, Monday (1) 09:00 to 17:00 at UTC-5: start = 96 + 36 + 20 = 152, finish = 96 +
          // 68 + 20 = 184, so slots 152 to 183 are set.
          int start = (QUARTERHOURS_PER_DAY * range[0] + range[1] - utcOffSet)
            % QUARTERHOURS_PER_WEEK;
          int finish = (QUARTERHOURS_PER_DAY * range[0] + range[2] - utcOffSet)
            % QUARTERHOURS_PER_WEEK;
          // Java's % keeps the sign of the dividend, so a time pushed before Sunday 00:00 comes
          // out negative and is moved to the end of the week; Sunday 00:00 at UTC+1 gives -4,
          // which becomes 668.
          if (start < 0)
            start += QUARTERHOURS_PER_WEEK;
          if (finish < 0)
            finish += QUARTERHOURS_PER_WEEK;
          // finish is exclusive, so an equal start and finish set no slots.
          if (start <= finish) {
            for (int j = start; j < finish; j++)
              timeslots[j] = true;
          } else {
            for (int j = start; j <= QUARTERHOURS_PER_WEEK; j++)
              timeslots[j] = true;
            for (int j = 0; j < finish; j++)
              timeslots[j] = true;
          }
        } else if (range[0] == 7) {
          for (int k = 1; k < 6; k++) {
            int start = (k * QUARTERHOURS_PER_DAY + range[1] - utcOffSet)
              % (QUARTERHOURS_PER_WEEK);
            int finish = (k * QUARTERHOURS_PER_DAY + range[2] - utcOffSet)
              % (QUARTERHOURS_PER_WEEK);
            for (int j = start; j < finish; j++)
              timeslots[j] = true;
          }
        } else {
          // Any other day value, such as 8, covers the weekend: the loop runs once with day 0 for
          // Sunday and once with day 6 for Saturday, with the same wrap handling as a single day.
          int day = 0;
          for (int k = 0; k < 2; k++) {
            int start = (day * QUARTERHOURS_PER_DAY + range[1] - utcOffSet)
              % (QUARTERHOURS_PER_WEEK);
            int finish = (day * QUARTERHOURS_PER_DAY + range[2] - utcOffSet)
              % (QUARTERHOURS_PER_WEEK);
            if (start < 0)
              start += QUARTERHOURS_PER_WEEK;
            if (finish < 0)
              finish += QUARTERHOURS_PER_WEEK;
            if (start <= finish) {
              for (int j = start; j < finish; j++)
                timeslots[j] = true;
            } else {
              for (int j = start; j <= QUARTERHOURS_PER_WEEK; j++)
                timeslots[j] = true;
              for (int j = 0; j < finish; j++)
                timeslots[j] = true;
            }
            day = 6;
          }
        }
      }

      // Each run of consecutive set slots becomes one range: a run from slot i up to slot j, with
      // j not set, becomes [15*i, 15*j] minutes, so the Monday example slots 152 to 183 become
      // [2280, 2760].
      Vector timevec = new Vector();
      for (int i = 0; i < timeslots.length;) {
        if (timeslots[i]) {
          int j = i;
          while ((j <= QUARTERHOURS_PER_WEEK) && (timeslots[j])) {
            j++;
          }
          int[] addtime = new int[2];
          addtime[0] = 15 * i;
          addtime[1] = 15 * j;
          timevec.addElement(addtime);
          i = j;
        } else {
          i++;
        }
      }
      // Moves the collected pairs into a plain int[][] in ascending order of start, since the grid
      // is scanned from slot 0.
      int[][] timeranges = new int[timevec.size()][2];
      for (int i = 0; i < timevec.size(); i++) {
        int[] addtime = (int[]) timevec.elementAt(i);
        timeranges[i][0] = addtime[0];
        timeranges[i][1] = addtime[1];
      }
      setTimeRanges(timeranges);
    }
    // Severities arrive as ints and are cast to short, so values outside the short range lose
    // their high bits; a null or empty array leaves the default empty list.
    int[] sev = filter.getSeverity();
    if (sev != null && sev.length > 0) {
      short[] ssev = new short[sev.length];
      for (int i = 0; i < sev.length; i++) {
        ssev[i] = (short) sev[i];
      }
      setSeverities(ssev);
    }
    // States are taken only when non-empty, otherwise the empty default stays and any category
    // passes.
    int[] states = filter.getCategory();
    if (states != null && states.length > 0) {
      setStates(states);
    }
    if (filter.getText() != null) {
      setFilterText(filter.getText());
    }
    // Case and type are copied every time, while the text itself only when non-null, keeping the
    // null default that disables text matching.
    setFilterTextCase(filter.getTextCase());
    setFilterTextType(filter.getTextType());
    // Every extended attribute is attached to every converted type, and getExtendedAttributes
    // later reads them back from the first type only.
    List<IEventFilterDetail> extendedAttributes = filter.getExtendedAttributes();
    List<IEventType> ietypes = filter.getIEventTypes();
    if (ietypes != null) {
      FilterEventType[] ftypes = new FilterEventType[ietypes.size()];
      for (int i = 0; i < ietypes.size(); i++) {
        FilterEventType tmpfiltertype = new FilterEventType(ietypes.get(i));
        if (extendedAttributes != null) {
          for (int ii = 0; ii < extendedAttributes.size(); ii++) {
            // An attribute that is already a FilterDetail is attached as the same object to each
            // type; any other kind gets a new FilterDetail for each type.
            if (extendedAttributes.get(ii) instanceof FilterDetail) {
              tmpfiltertype.addDetail( (FilterDetail) extendedAttributes.get(ii));
            } else {
              // need to construct new FilterDetail Object
              FilterDetail fdetail = new FilterDetail( extendedAttributes.get(ii));
              tmpfiltertype.addDetail(fdetail);
            } // end else
          } // end for

        } // end if ext attrs
        ftypes[i] = tmpfiltertype;
      } // end for
      setEventTypes(ftypes);
    } // end if (ietypes != null)

    // Assigned directly without the setter; a null list leaves the empty default, and each entry
    // is wrapped in a new FilterDetail.
    List<IEventFilterDetail> sysvariables = filter.getSystemVariables();
    if (sysvariables != null) {
      sysvars = new FilterDetail[sysvariables.size()];
      for (int i = 0; i < sysvariables.size(); i++) {
        FilterDetail sysvar = new FilterDetail( sysvariables.get(i));
        sysvars[i] = sysvar;
      }
    }
    // getSenders in this class returns null rather than an empty list when there are no senders,
    // which this check handles.
    List<String> sendername = filter.getSenders();
    if (sendername != null) {
      String[] sndnames = new String[sendername.size()];
      sendername.toArray(sndnames);
      setSenderNames(sndnames);
    }
  } // end of convert constructor


  /**
   * Deep copy: every array, each event type and each system variable is copied into new objects,
   * so later changes to either filter do not reach the other. Ranges are copied as pairs and
   * console ranges as triples, so any extra columns are dropped.
   */
  public TWGSimpleEventFilter(TWGSimpleEventFilter filter) {
    super(filter);
    getEventTypesFromRouter();
    this.flags = filter.getFlags();
    this.serverZone = filter.getServerTimeZone();
    int[][] tempRanges = filter.getTimeRanges();
    timeRanges = new int[tempRanges.length][2];
    for (int i = 0; i < tempRanges.length; i++) {
      timeRanges[i][0] = tempRanges[i][0];
      timeRanges[i][1] = tempRanges[i][1];
    }
    int[][] tempRange2 = filter.getConsoleTimeRanges();
    timeRange2 = new int[tempRange2.length][3];
    for (int i = 0; i < tempRange2.length; i++) {
      timeRange2[i][0] = tempRange2[i][0];
      timeRange2[i][1] = tempRange2[i][1];
      timeRange2[i][2] = tempRange2[i][2];
    }
    short[] tempSevs = filter.getSeverities();
    severities = new short[tempSevs.length];
    for (int i = 0; i < tempSevs.length; i++) {
      severities[i] = tempSevs[i];
    }
    this.filterTextType = filter.getFilterTextType();
    this.filterTextCase = filter.getFilterTextCase();
    this.filterText = filter.getFilterText();
    int[] tempStates = filter.getStates();
    states = new int[tempStates.length];
    for (int i = 0; i < tempStates.length; i++) {
      states[i] = tempStates[i];
    }
    FilterEventType[] tempTypes = filter.getEventTypes();
    types = new FilterEventType[tempTypes.length];
    for (int i = 0; i < tempTypes.length; i++) {
      // Each type is copied through FilterEventType's copy constructor rather than shared.
      types[i] = new FilterEventType(tempTypes[i]);
    }
    String[] tempSenders = filter.getSenderNames();
    senderNames = new String[tempSenders.length];
    for (int i = 0; i < tempSenders.length; i++) {
      senderNames[i] = tempSenders[i];
    }
    // Reads the source's field directly rather than through getSysVars.
    sysvars = new FilterDetail[filter.sysvars.length];
    for (int i = 0; i < filter.sysvars.length; i++) {
      sysvars[i] = new FilterDetail(filter.sysvars[i]);
    }
    return;
  }

  /**
   * Reads the base data through the superclass and then the local block at the buffer's current
   * offset, leaving the offset just past the local block so the next object can be read from
   * there.
   */
  public TWGSimpleEventFilter(IntelByteBuffer buf) {
    super(buf);
    getEventTypesFromRouter();
    int newOff = readLocalData(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return;
  }

  /**
   * Reads from an explicit offset and does not move the buffer's offset; the local block is
   * located by stepping over the two length-prefixed blocks written ahead of it.
   */
  public TWGSimpleEventFilter(IntelByteBuffer buf, int off) {
    super(buf, off);
    getEventTypesFromRouter();
    int newOff = off;
    // skip the two length-prefixed blocks ahead of the local data
    newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);
    newOff += IntelByteBuffer.ReadLONG(buf.GetBuffer(), newOff);
    // The end offset returned by readLocalData is discarded because this form leaves the buffer's
    // offset untouched.
    readLocalData(buf, newOff);
    return;
  }

  // off is relative to current start in buffer, not beginning of buffer
  private int readLocalData(IntelByteBuffer buf, int off) {
    // push and change offset and start
    int savedStart = buf.GetStart();
    // The buffer's start is moved to the local block so that every offset stored in its header is
    // relative to the block's first byte; the saved start and offset are restored before
    // returning, so callers see the buffer unchanged.
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    // read whole thing
    int overallLen = buf.ReadLONG();
    int headerLen = buf.ReadLONG();
    this.flags = buf.ReadLONG();
    int offZone = buf.ReadLONG();
    int numRanges = buf.ReadLONG();
    int offRanges = buf.ReadLONG();
    int numRange2 = buf.ReadLONG();
    int offRange2 = buf.ReadLONG();
    int numSevs = buf.ReadLONG();
    int offSevs = buf.ReadLONG();
    int numStates = buf.ReadLONG();
    int offStates = buf.ReadLONG();
    int numTypes = buf.ReadLONG();
    int offTypes = buf.ReadLONG();
    int numSenders = buf.ReadLONG();
    int offSenders = buf.ReadLONG();
    int numSysVars = 0;
    int offSysVars = 0;
    int offFilterText = 0;
    // read sys vars for version 2 of this data
    if (headerLen > HEADER_LENGTH_V1) {
      numSysVars = buf.ReadLONG();
      offSysVars = buf.ReadLONG();
    }
    // read filter text settings for version 3 of this data
    if (headerLen > HEADER_LENGTH_V2) {
      this.filterTextType = buf.ReadSHORT();
      this.filterTextCase = buf.ReadSHORT();
      offFilterText = buf.ReadLONG();
    }
    // Offset 0 is occupied by the header, so no payload can start there and 0 marks an absent
    // zone, which leaves the field as it was.
    if (offZone > 0) {
      this.serverZone = buf.ReadCompUnicode(offZone);
    }
    // Each list is read by jumping to its own offset, so the order of payloads in the block does
    // not matter; a zero count yields an empty array whatever the offset.
    timeRanges = new int[numRanges][2];
    buf.SetOffset(offRanges);
    for (int i = 0; i < numRanges; i++) {
      timeRanges[i][0] = buf.ReadLONG();
      timeRanges[i][1] = buf.ReadLONG();
    }
    timeRange2 = new int[numRange2][3];
    buf.SetOffset(offRange2);
    for (int i = 0; i < numRange2; i++) {
      timeRange2[i][0] = buf.ReadLONG();
      timeRange2[i][1] = buf.ReadLONG();
      timeRange2[i][2] = buf.ReadLONG();
    }
    severities = new short[numSevs];
    buf.SetOffset(offSevs);
    for (int i = 0; i < numSevs; i++) {
      severities[i] = buf.ReadSHORT();
    }
    states = new int[numStates];
    buf.SetOffset(offStates);
    for (int i = 0; i < numStates; i++) {
      states[i] = buf.ReadLONG();
    }
    types = new FilterEventType[numTypes];
    buf.SetOffset(offTypes);
    for (int i = 0; i < numTypes; i++) {
      // The loop relies on each FilterEventType constructor leaving the buffer's offset just after
      // the type it read.
      types[i] = new FilterEventType(buf);
    }
    senderNames = new String[numSenders];
    buf.SetOffset(offSenders);
    for (int i = 0; i < numSenders; i++) {
      senderNames[i] = buf.ReadCompUnicode();
    }
    sysvars = new FilterDetail[numSysVars];
    buf.SetOffset(offSysVars);
    for (int i = 0; i < numSysVars; i++) {
      sysvars[i] = new FilterDetail(buf);
    }
    // As with the zone, offset 0 means no text was written and the field stays null.
    if (offFilterText > 0) {
      buf.SetOffset(offFilterText);
      this.filterText = buf.ReadCompUnicode(offFilterText);
    }
    // restore offsets into buffer
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    // Returned in the caller's coordinates: the starting offset plus the total length recorded by
    // the writer, not the number of bytes actually read.
    return off + overallLen;
  }

  /**
   * Twenty 4-byte slots, 80 bytes; the writer stores this as the header length and starts
   * appending data right after it, so its blocks pass both version checks in readLocalData.
   */
  public static int sizeOfHeader() {
    return 4 * 4 + 4 * 4 + 4 * 4 + 4 * 4 + 4 * 4;
  }

  /**
   * Must count exactly what writeLocalData appends, because toIntelByteBuffer sizes its buffer
   * from this total and the writer records it as the block length that readers use to find the end
   * of the block.
   */
  private int sizeOfLocalData() {
    int cnt = sizeOfHeader();
    if (serverZone != null) {
      cnt += IntelByteBuffer.GetCompUnicodeLength(serverZone);
    }
    // time range list
    cnt += (this.timeRanges.length * 4) * 2;
    // console time range list
    cnt += (this.timeRange2.length * 4) * 3;
    // severities
    cnt += this.severities.length * 2;
    // states
    cnt += this.states.length * 4;
    // event types
    for (int i = 0; i < this.types.length; i++) {
      // Variable-sized entries take their size from the element classes, which must agree with
      // their own writeIntelByteBuffer.
      cnt += this.types[i].sizeOfFilterEventType();
    }
    // sender
    for (int i = 0; i < this.senderNames.length; i++) {
      cnt += IntelByteBuffer.GetCompUnicodeLength(this.senderNames[i]);
    }
    // sys vars
    for (int i = 0; i < this.sysvars.length; i++) {
      cnt += sysvars[i].sizeOfFilterDetail();
    }
    if (filterText != null) {
      cnt += IntelByteBuffer.GetCompUnicodeLength(filterText);
    }
    return cnt;
  }

  /**
   * Bytes for the base filter data plus the local block, in the order writeIntelByteBuffer writes
   * them.
   */
  public int sizeOfSimpleEventFilter() {
    return sizeOfEventFilter() + sizeOfLocalData();
  }

  public int size() {
    return sizeOfSimpleEventFilter();
  }

  /**
   * Allocates exactly the computed size, so any mismatch between the size methods and the writer
   * shows up here.
   */
  public IntelByteBuffer toIntelByteBuffer() {
    IntelByteBuffer buf = new IntelByteBuffer(sizeOfSimpleEventFilter());
    writeIntelByteBuffer(buf);
    return buf;
  }

  /**
   * Writes at the buffer's current offset and then advances it past everything written, the
   * write-side match of the single-argument buffer constructor.
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf) {
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }

  /**
   * Base data first, then the local block where the base data ended; this order must match the
   * reading constructors.
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
    int newOff = super.writeIntelByteBuffer(buf, off);
    return writeLocalData(buf, newOff);
  }

  // off is relative to current start in buffer, not beginning of buffer
  private int writeLocalData(IntelByteBuffer buf, int off) {
    // push and change offset and start
    int savedStart = buf.GetStart();
    // Same start shift as readLocalData: header values go from block offset 0 onward through the
    // sequential writes, while each payload goes to appendOff through the offset-taking writes,
    // whose returned offset is used as the next append position.
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    // The total is computed up front, not measured, so the header is correct only while
    // sizeOfLocalData matches what this method appends.
    int overallLen = sizeOfLocalData();
    int headerLen = sizeOfHeader();
    // Payloads begin right after the fixed header.
    int appendOff = headerLen;
    buf.WriteLONG(overallLen);
    buf.WriteLONG(headerLen);
    buf.WriteLONG(this.flags);
    // The zone offset is written only when a zone is set; 0 tells the reader there is none.
    if (this.serverZone != null) {
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(this.serverZone, appendOff);
    } else {
      buf.WriteLONG(0);
    }
    // Every list follows one pattern: count and payload offset in the header and the values
    // appended; an empty list writes a zero count and a zero offset, which the reader turns into
    // an empty array.
    if (this.timeRanges.length > 0) {
      buf.WriteLONG(this.timeRanges.length);
      buf.WriteLONG(appendOff);
      for (int i = 0; i < this.timeRanges.length; i++) {
        appendOff = buf.WriteLONG(this.timeRanges[i][0], appendOff);
        appendOff = buf.WriteLONG(this.timeRanges[i][1], appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }
    if (this.timeRange2.length > 0) {
      buf.WriteLONG(this.timeRange2.length);
      buf.WriteLONG(appendOff);
      for (int i = 0; i < this.timeRange2.length; i++) {
        appendOff = buf.WriteLONG(this.timeRange2[i][0], appendOff);
        appendOff = buf.WriteLONG(this.timeRange2[i][1], appendOff);
        appendOff = buf.WriteLONG(this.timeRange2[i][2], appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }
    if (this.severities.length > 0) {
      buf.WriteLONG(this.severities.length);
      buf.WriteLONG(appendOff);
      for (int i = 0; i < this.severities.length; i++) {
        appendOff = buf.WriteSHORT(this.severities[i], appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }
    if (this.states.length > 0) {
      buf.WriteLONG(this.states.length);
      buf.WriteLONG(appendOff);
      for (int i = 0; i < this.states.length; i++) {
        appendOff = buf.WriteLONG(this.states[i], appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }
    if (this.types.length > 0) {
      buf.WriteLONG(this.types.length);
      buf.WriteLONG(appendOff);
      for (int i = 0; i < this.types.length; i++) {
        appendOff = this.types[i].writeIntelByteBuffer(buf, appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }
    if (this.senderNames.length > 0) {
      buf.WriteLONG(this.senderNames.length);
      buf.WriteLONG(appendOff);
      for (int i = 0; i < this.senderNames.length; i++) {
        appendOff = buf.WriteCompUnicode(this.senderNames[i], appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }
    if (this.sysvars.length > 0) {
      buf.WriteLONG(this.sysvars.length);
      buf.WriteLONG(appendOff);
      for (int i = 0; i < this.sysvars.length; i++) {
        appendOff = this.sysvars[i].writeIntelByteBuffer(buf, appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }
    // Text type and case are stored as shorts ahead of the text offset; with no filter text, zeros
    // are written in their place.
    if (filterText != null) {
      buf.WriteSHORT(this.filterTextType);
      buf.WriteSHORT(this.filterTextCase);
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(filterText, appendOff);
    } else {
      buf.WriteSHORT(0);
      buf.WriteLONG(0);
    }
    // restore offsets into buffer
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    // Returns in the caller's coordinates, like readLocalData, so the base writer's result chains
    // into this one.
    return off + overallLen;
  }

  public String getDefaultFilterAdapter() {
    return DEFAULT_FILTER_ADAPTER_CLASS;
  }
// compare the known prefix with optional trailing dot
  public boolean isTypeMatch(String filtertype, String eventtype){
    boolean rc = false;
    // Both arguments must be non-null. Appending the delimiter makes the prefix test work on whole
    // levels: filter A.B matches events A.B and A.B.C, since A.B.C. starts with A.B., but not
    // A.BC, since A.BC. does not.
    String delimitedeventtype = eventtype.endsWith(TWGSimpleEventFilter.EVENT_TYPE_DELIMITER) ? eventtype : eventtype + EVENT_TYPE_DELIMITER;
    String delimitedfiltertype = filtertype.endsWith(TWGSimpleEventFilter.EVENT_TYPE_DELIMITER) ? filtertype : filtertype + EVENT_TYPE_DELIMITER;
    if (delimitedeventtype.startsWith(delimitedfiltertype)) rc = true;
    //check for the issue of message Queues
    if (!rc) {
      // Fallback only when both types start with OS/400.MSGQ. ignoring case; for example filter
      // OS/400.MSGQ.Q1.X then also matches event OS/400.MSGQ.Q1.XY.
      if (isMessageQueueEvent(filtertype) && isMessageQueueEvent(eventtype)) {
        // a four-part message queue filter type also matches plain prefixes
        if (filtertype.split("\\.").length == 4) { 
          // This raw prefix test is case-sensitive, although the queue prefix test above ignores
          // case.
          rc = eventtype.startsWith(filtertype);
        }
      }
    }
    return rc;
  }

  private boolean isMessageQueueEvent(String eventType) {
    // Upper-cases with the default locale before comparing the prefix.
    return eventType.toUpperCase().startsWith("OS/400.MSGQ.");
  }
  
  /**
   * Joins categories and type into one dotted string, e.g. categories {Hardware, Disk.Array} with
   * type Failure give Hardware.Disk_Array.Failure; null categories and null type give an empty
   * string.
   */
  public String getSimpleType(String[] cats, String type){
    StringBuffer combinedtype = new StringBuffer("");
    if (cats != null) {
      for (String cat : cats) {
        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "getSimpleType (before replace) : " + cat);
        // Dots inside a category become underscores so that one category cannot look like several
        // levels to isTypeMatch.
        cat = cat.replace(EVENT_TYPE_DELIMITER, "_");
        if (TWGRas.isTraceALERTS) TWGRas.debug(128L, "getSimpleType (after replace)  : " + cat);
        combinedtype.append(cat);
        combinedtype.append(EVENT_TYPE_DELIMITER);
      } 
    }
    if (type != null){
      combinedtype.append(type);
    }
    // With a null type the result ends in the delimiter, e.g. {A} with null gives A.; trim removes
    // only surrounding whitespace.
    return combinedtype.toString().trim();
  }

  /**
   * Returns true only when the component stage, run for events that implement IEvent, and the
   * legacy checks in oldMatchEvent both pass; match starts true so an event outside the first
   * stage goes straight to the legacy checks.
   */
  public boolean matchEvent(TWGPartialEvent inevent) {
  // If it does not match return false.
  boolean match = true;
  boolean checklegacytype = true;
    TWGBaseEvent event;
    // A TWGBaseEvent is used as it is; any other partial event is rebuilt as one from its type,
    // severity, ids, text and flags, and its sender is copied separately.
    if (inevent instanceof TWGBaseEvent) {
      event = (TWGBaseEvent) inevent;
    } else {
      // wrap the partial event in a base event
      event = new TWGBaseEvent(inevent.getTypeFamily(), inevent.getTypeQualifiers(), inevent
        .getSeverity(), inevent.getGroupId(), inevent.getManagedObjectId(), null, inevent
          .getTextTemplate(),
          inevent.getTextLocale(), inevent.getSubVars(), null, inevent
            .getFlags());
      event.setSender(inevent.getSenderName());
    }    
    // if this event is an IEvent instance, then process each of the IEventFilter interface components
    // with the same method as defined in the IEventType Interface.
    if(event instanceof IEvent){
      if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Matching IEvent type parameters ");
      IEvent tmpevent = (IEvent)event;
      String evntcomptype = tmpevent.getComponentType();
      String[] evntcompcat = tmpevent.getComponentCategory();
      String evntcompinstance = tmpevent.getComponentInstance();
      String evntcondtype = tmpevent.getConditionType();
      String evntcondval = tmpevent.getConditionValue();
      // The event's categories and type are joined the same way as each filter type below, so
      // isTypeMatch compares like with like.
      String evntshorttype = getSimpleType(evntcompcat, evntcomptype);

      // getIEventTypes always returns a list, with one entry per filter type, so this loop runs
      // once per type of this filter.
      List<IEventType> ietypes = getIEventTypes();
      if (ietypes != null){
        for (IEventType iet : ietypes){
          // Set for every filter type visited, so oldMatchEvent skips its legacy type-prefix test
          // whenever this stage had at least one type to compare.
          checklegacytype = false;
          if(TWGRas.isTraceALERTS) TWGRas.debug(128L, "   Filter Event Type Check --> ");
          String filtcomptype = iet.getComponentType();
          String[] filtcompcat = iet.getComponentCategory();
          String filtcompinstance = iet.getComponentInstance();
          List<IEventConditionType> filtcondtypelist = iet.getConditionTypes();
          String filtshorttype = getSimpleType(filtcompcat, filtcomptype);		
          // Whole-level prefix match of filter over event, e.g. filter Hardware.Disk accepts event
          // Hardware.Disk.Failure.
          boolean issubtype = isTypeMatch(filtshorttype, evntshorttype);
          if (issubtype){
            if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Component Type Match Success: " + filtshorttype + " == " + evntshorttype);
            match = true;
            // Need to check all the Condition Types, Instances, and Values
            if(match){
              // The instance is compared only when the event has one, and a filter without an
              // instance accepts any event instance.
              if(evntcompinstance != null){
                if((filtcompinstance != null) && (!filtcompinstance.equals(evntcompinstance))){ 
                  if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Event Component Instance Match Fails: Event Component Instance is " + evntcompinstance + " while the filter component instance is " + filtcompinstance + "");
                  // An instance mismatch fails the event outright; no later filter type can rescue
                  // it.
                  match = false;
                  break; // stop checking the remaining filter event types
                } 
                else if(filtcompinstance == null){
                  if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Event Component Instance Matches the filter has a null Component Instance");
                }
                else{
                  if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Event Component Instance Matches " + evntcompinstance);		  
                }
              }
              // A null condition list accepts any condition; an empty list leaves match true and
              // also ends the outer loop as a match.
              if(filtcondtypelist != null){
                for(IEventConditionType filtcondtype : filtcondtypelist){
                  String fcondtype = filtcondtype.getConditionType();
                  // Only a condition type equal to the event's is checked further; when it has no
                  // values list, match keeps whatever value it already had.
                  if((fcondtype != null) && (fcondtype.equals(evntcondtype))){
                    if(TWGRas.isTraceALERTS) TWGRas.debug(128L,"Condition type match " + evntcondtype + " == " + fcondtype);
                    List<IEventConditionValue> fcondvals = filtcondtype.getValues();
                    if(fcondvals != null){
                      boolean valuematch = false;
                      for(IEventConditionValue iecv : fcondvals){
                        if((evntcondval != null) && (evntcondval.equals(iecv.getConditionValue()) )){
                          if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Condition values match " + evntcondval + " == " + iecv.getConditionValue());
                          valuematch = true;
                          break;
                        }
                        else{
                          if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Condition values mismatch " + evntcondval + " != " + iecv.getConditionValue());
                          continue;
                        }
                      } // end values check
                      if((valuematch == false)&&(TWGRas.isTraceALERTS)) TWGRas.debug(128L," No Condition values Matched.");
                      // The condition passes only if one of its values equals the event's
                      // condition value, and a pass ends the condition loop.
                      match = valuematch;
                      if(match) break;
                    } // end if vals
                  } // end if types equal
                  else{
                    if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Condition type mismatch " + fcondtype + " != " + evntcondtype + " trying next condition type.");
                    // A differing condition type clears match, but a later entry in the list can
                    // set it again, so the last condition type examined decides unless a value
                    // match breaks out first.
                    match = false;
                  } // end if types not equal
                }// end for loop
                // Only a match ends the outer loop; otherwise the next filter type is tried and
                // its outcome replaces this one.
                if(match) break; //break out of event filter type object
              } // end if filtcondtypelist != null
              else{
                if(TWGRas.isTraceALERTS) TWGRas.debug(128L, " Filter has no condition types, so considered a match. ");
                break; // jump out of event filter type object, this is a match
              } // end else (filter has no condtypes)
            } // end if match
          } // end component type match
          else{
            if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Component Type Match Failure: " + filtshorttype + " != " + evntshorttype);
            // A component type mismatch only clears match; a later filter type that matches can
            // set it back to true.
            match = false;
          } // end component type mismatch
        } // end for loop through each filter event type
      } // end if ietypes != null
    } // end check for IEvent    
  // oldrc stays false when the first stage fails, so the result is false without running the
  // legacy checks.
  boolean oldrc = false;
// if everything matched with the new types so far, check the legacy parameters
  if(match){
    if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Event matched new filter types (or is legacy) checking legacy parameters.");
    // The legacy type-prefix test is requested only when no filter type was compared above.
    oldrc = oldMatchEvent(event,checklegacytype);
  }
  else{
    if(TWGRas.isTraceALERTS) TWGRas.debug(128L," Event failed to matched new filter types, flagging mismatch.");
  }
  return (oldrc && match);
  }// end matchEvent()
  
  /**
   * Applies each remaining criterion in a fixed order, each only while match is still true and
   * only when its list is non-empty, so an empty list never restricts; typecheck turns the legacy
   * type-prefix test on or off.
   */
  public boolean oldMatchEvent(TWGPartialEvent event, boolean typecheck) {
    boolean match = true;
    TWGEvent ev = null;
    // ev is the event in TWGEvent form, used to expand system variable ids; a TWGBaseEvent is
    // wrapped in a new TWGEvent, and any other kind of event leaves ev null so ids stay
    // unexpanded.
    if (event instanceof TWGEvent) {
      ev = (TWGEvent) event;
    }
    if (event instanceof TWGBaseEvent) {
      ev = new TWGEvent( (TWGBaseEvent) event);
    }
    // check system variables first
    if (match && sysvars.length > 0) {
      boolean allsysvars = true;
      for (int j = 0; allsysvars && j < sysvars.length; j++) {
        // A system variable without values places no condition and is skipped.
        if (sysvars[j].getNumDetailValues() > 0) {
          String id = sysvars[j].getId();
          // An id containing & is expanded against the event before the variable is read, when an
          // event form is available.
          if (id.indexOf('&') >=0 && ev != null) {
            id = ev.expandString(id);
          }
          // The current value is read under the possibly expanded id; when none is available the
          // filter detail's own data type is used, so the comparison still runs against a null
          // value.
          Object curval = TWGEventSysVar.readValue(id);
          int type = TWGEventSysVar.getSysVarType(id);
          if (curval == null) {
            // no current value: use the data type of the filter detail
            type = sysvars[j].getDataType();
          }
          // The detail built for comparison carries the filter's original id, not the expanded
          // one.
          TWGEventDetail det = new TWGEventDetail(sysvars[j].getId(), type, curval);
          if (!sysvars[j].matchEventDetail(det)) {
            allsysvars = false;
          }
        }
      }
      if (!allsysvars) {
        match = false;
      }
    }
    if (match && timeRanges.length > 0) {
      // Fields are read in GMT because the stored ranges are minutes of the week in GMT.
      Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
      cal.setTime(event.getDate());
      int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
      int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
      int minute = cal.get(Calendar.MINUTE);
      // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives minutes since Sunday 00:00; Monday
      // 14:00 GMT gives 1440 + 840 = 2280, inside the [2280, 2760] range from the Monday 09:00 to
      // 17:00 UTC-5 example.
      int minOfWeek = (dayOfWeek - 1) * 24 * 60 + hourOfDay * 60 + minute;
      // The ranges were built from a raw offset that ignores daylight time, so when the server
      // zone is in daylight time at the event date, the event is shifted one hour later before
      // comparing; an unrecognized zone id gives GMT, which has no daylight time.
      if (TimeZone.getTimeZone(serverZone).inDaylightTime(event.getDate())) {
        minOfWeek += 60;
      }
      boolean found = false;
      for (int i = 0; i < timeRanges.length; i++) {
        // Both ends are inclusive, so an event exactly at the end minute still matches.
        if (timeRanges[i][0] <= minOfWeek && minOfWeek <= timeRanges[i][1]) {
          found = true;
          break;
        }
      }
      if (!found) {
        match = false;
      }
    }
    // The event's severity must equal one of the listed values.
    if (match && severities.length > 0) {
      boolean found = false;
      for (int i = 0; i < severities.length; i++) {
        if (event.getSeverity() == severities[i]) {
          found = true;
          break;
        }
      }
      if (!found) {
        match = false;
      }
    }
    // The event's category must equal one of the listed states.
    if (match && states.length > 0) {
      boolean found = false;
      for (int i = 0; i < states.length; i++) {
        if (event.getCategory() == states[i]) {
          found = true;
          break;
        }
      }
      if (!found) {
        match = false;
      }
    }
    // check type
    if (typecheck && match && types.length > 0) {
      boolean found = false;
      String eventType = event.getUglyType()+".";
      for (int i = 0; i < types.length; i++) {
        // only legacy filter types without details are checked against the legacy type
        if (eventType.startsWith(types[i].getType()+".") && types[i].getNumDetails() == 0) {
          found = true;
          break;
        }
      }
      if (!found) {
        match = false;
      }
    }
    // Detail check: the loop stops at the first type with no details or whose details all match
    // the event.
    if (match && types.length > 0) {
      boolean detfound = false;
      for (int i = 0; i < types.length; i++) {
        if (types[i].getNumDetails() == 0) {
          detfound = true;
          break;
        } else if ( !(event instanceof TWGBaseEvent) ) {
          break;
        } else {
          TWGBaseEvent baseEvent = (TWGBaseEvent) event;
          boolean allDetail = true;
          for (int j = 0; j < types[i].getNumDetails(); j++) {
            FilterDetail filterDetail = types[i].getDetail(j);
            // A filter detail without values places no condition.
            if (filterDetail.getNumDetailValues() > 0) {
              TWGEventDetail eventDetail = null;
              // The event detail is looked up by exact id; when no event detail has that id, a
              // detail with the filter's data type and a null value is compared instead.
              for (int k = 0; k < baseEvent.getNumDetails(); k++) {
                eventDetail = baseEvent.getEventDetail(k);
                if ( filterDetail.getId().equals(eventDetail.getId()) ) {
                  break;
                }
                eventDetail = null;
              }
              if( eventDetail == null ) {
                // stand-in for a missing event detail
                eventDetail = new TWGEventDetail(filterDetail.getId(), filterDetail.getDataType(), null);
              }
              if (!filterDetail.matchEventDetail(eventDetail)) {
                allDetail = false;
                break;
              }
            }
          }
          if (allDetail) {
            detfound = true;
            break;
          }
          // A type whose details do not all match sets match to false.
          if (!detfound) {
            match = false;
          }
        }          
      }
    }
    if (match && senderNames.length > 0) {
      boolean found = false;
      for (int i = 0; i < senderNames.length; i++) {
        // An event without a sender never matches a sender list.
        if (event.getSenderName() != null && event.getSenderName().equals(senderNames[i])) {
          found = true;
          break;
        }
      }
      if (!found) {
        match = false;
      }
    }
    // Queued events are rejected only when the block-queued bit is set.
    if (match && blockQueuedEvents() && event.isaQueuedEvent()) {
      match = false;
    }
    // Event text must be non-null here, since every mode dereferences it.
    if (match && filterText != null) {
      boolean found = false;
      String eventText = event.getText();
      
                        switch (filterTextType){
                          case FILTER_TEXT_TYPE_ANYWORD:
                            // Tokens are split on spaces and found as substrings, so filter text
                            // disk fan matches Fan failed when case is ignored, and fan also
                            // matches fans.
                            StringTokenizer st = new StringTokenizer(filterText," ");
                            found = false;
                            while (st.hasMoreElements()) {
                              String element = (String)st.nextElement();
              
                              if (filterTextCase == FILTER_TEXT_TYPE_CASESENSITIVE){
                                if (eventText.indexOf(element) != -1){
                                  TWGRas.debug(128L, "XXX Case sensitive - anyword - true : event text : "+eventText+" element : "+element);
                                  found = true;
                                  break;
                                }else{
                                  TWGRas.debug(128L, "XXX Case sensitive - anyword - false : event text : "+eventText+" element : "+element);
                                }
                              }else{
                                if (indexOfIgnoreCase (eventText,element) ){
                                  TWGRas.debug(128L, "XXX Case in-sensitive - anyword - true : event text : "+eventText+" element : "+element);
                                  found = true;
                                  break;
                                }else{
                                  TWGRas.debug(128L, "XXX Case in-sensitive - anyword - false : event text : "+eventText+" element : "+element);
                                }
                              }
                            }  
                            break;
                          case FILTER_TEXT_TYPE_ALLWORDS:
                            // Every token must appear; an all-blank filter text yields no tokens,
                            // so this mode passes while any-word fails.
                            StringTokenizer st1 = new StringTokenizer(filterText," ");
                            found = true;
                            while (st1.hasMoreElements()) {
                              String element = (String)st1.nextElement();
                              if (filterTextCase == FILTER_TEXT_TYPE_CASESENSITIVE){
                                if (eventText.indexOf(element) != -1){
                                  TWGRas.debug(128L, "XXX Case sensitive - allword - true : event text : "+eventText+" element : "+element);
                                  found = true;
                                }else{
                                  TWGRas.debug(128L, "XXX Case sensitive - allword - false : event text : "+eventText+" element : "+element);
                                    found = false;
                                    break;
                                }
                              }else{
                                if (indexOfIgnoreCase (eventText,element) ){
                                  TWGRas.debug(128L, "XXX Case insensitive - allword - true : event text : "+eventText+" element : "+element);
                                    found = true;
                                }else{
                                  TWGRas.debug(128L, "XXX Case insensitive - allword - false : event text : "+eventText+" element : "+element);
                                    found = false;
                                    break;
                                }
                              }
                            }  
                            break;
                          // The whole event text must equal the filter text, not just contain it.
                          case FILTER_TEXT_TYPE_EXACTPHRASE:
                              found = false;
                              if (filterTextCase == FILTER_TEXT_TYPE_CASESENSITIVE){
                                if (eventText.equals(filterText)){
                                  found = true;
                                }else{
                                  found = false;
                                }
                              }else{
                                if (eventText.equalsIgnoreCase(filterText)){
                                  found = true;
                                }else{
                                  found = false;
                                }
                              }
                            break;
                          // An unknown text type leaves found false, so the event fails.
                          default:
                            
                            break;
                        }
      
      if (!found) {
        match = false;
      }
    }
    TWGRas.debug(128L, "TWGSimpleEventFilter.matchEvent: match=" + match);
    return match;
  }
  
  /** 
   * Check if bigString contains smallString using indexOf method, but bigString and smallString both will be capitalised. So, matching will be case-insensitive 
   * @param bigString
   * @param smallString
   * @return
   *    true if bigString contains smallString using indexOf method but case insensitive 
   */
  private boolean indexOfIgnoreCase (String bigString, String smallString){
    // Both strings are upper-cased with the default locale, so the result can depend on it.
    String bigUpperCase = bigString.toUpperCase();
    String smallUpperCase = smallString.toUpperCase();
    TWGRas.debug(128L,"Big : "+ bigUpperCase);
    TWGRas.debug(128L,"Small : "+ smallUpperCase);
    if (bigUpperCase.indexOf(smallUpperCase) != -1){
      TWGRas.debug(128L,"Return true");
      return true;
    }else{
      TWGRas.debug(128L,"return false");
      return false;
    }
  }
  
  /**
   * @param index   position in the 'types' array 
   * @return String Array of tokens from the event type at 'index'
   *                 * if 'index' is not inside the types array .. return null
   */
  public  String [] tokenizeEventType(int index) {
    if ( types.length == 0 )
     return null;
    else if ( index < 0 || index > types.length - 1 )
     return null;
    else
     return types[index].getQualifiers();
  }

  public String getServerTimeZone() {
    return this.serverZone;
  }

  //access functions
  public int[][] getTimeRanges() {
    // Returns the internal array; changes to it change the filter.
    return timeRanges;
  }

  public int[][] getConsoleTimeRanges() {
    return timeRange2;
  }

  public short[] getSeverities() {
    return severities;
  }

  public String getFilterText() {
    return filterText;
  }

  public int getFilterTextCase() {
    return filterTextCase;
  }

  public int getFilterTextType() {
    return filterTextType;
  }

  public int[] getStates() {
    return states;
  }

  /**
   * Returns a new array holding the type string of each event type, in the same order.
   */
  public String[] getTypes() {
    // Create return array
    String[] strTypes = new String[types.length];
    for(int i = 0; i < types.length; i++)
      strTypes[i] = types[i].getType();
	
    return strTypes;
  }

  public FilterEventType[] getEventTypes() {
    return types;
  }

  public FilterDetail[] getSysVars() {
    return sysvars;
  }
  public String[] getSenderNames() {
    return senderNames;
  }
  public boolean blockQueuedEvents() {
    // Tests only the lowest flag bit; other bits do not affect it.
    if ((flags & FLAGS_BLOCK_QUEUED_EVENTS) == FLAGS_BLOCK_QUEUED_EVENTS) {
      return true;
    } else {
      return false;
    }
  }
  public int getFlags(){
	  return this.flags;
  }
  public void setFlags(int flags){
	this.flags = flags;
  }
  public void addFlags(int flag){
	// Adds bits without clearing any, unlike setFlags, which replaces all of them.
	this.flags = this.flags | flag;
  }  
  public void setServerTimeZone(String id) {
    this.serverZone = id;
  }
  public void setTimeRanges(int[][] ranges) {
    // empty time ranges means everything matches
    if (ranges != null) {
      // Stores the caller's array itself, so later changes by the caller reach this filter.
      timeRanges = ranges;
    } else {
      timeRanges = new int[0][0];
    }
  }
  public void setConsoleTimeRanges(int[][] ranges) {
    // empty time ranges means everything matches
    if (ranges != null) {
      timeRange2 = ranges;
    } else {
      timeRange2 = new int[0][0];
    }
  }
  public void setSeverities(short[] severities) {
    // empty severities means everything matches
    if (severities != null) {
      this.severities = severities;
    } else {
      this.severities = new short[0];
    }
  }

  public void setFilterText(String filterText) {
    this.filterText = filterText;
  }

  public void setFilterTextCase(int filterTextCase) {
    this.filterTextCase = filterTextCase;
  }

  public void setFilterTextType(int filterTextType) {
    this.filterTextType = filterTextType;
  }

  public void setStates(int[] states) {
    // empty states means everything matches
    if (states != null) {
      this.states = states;
    } else {
      this.states = new int[0];
    }
  }

  /**
   * Each string is split into qualifiers by TWGEventType.tokenizeEventType and wrapped in a new
   * FilterEventType; null clears the list.
   */
  public void setTypes(String[] types) {
    // empty types means everything matches
    if (types != null) {
      this.types = new FilterEventType[types.length];
      for (int i = 0; i < types.length; i++) {
          this.types[i] = new FilterEventType(TWGEventType.tokenizeEventType(types[i]));
      }
    } else {
      this.types = new FilterEventType[0];
    }
  }
  
  /**
   * Like setTypes, but a qualifier in braces becomes a condition type with one value, e.g. {State
   * Critical} gives name State and value Critical; a null array leaves the types unchanged rather
   * than clearing them.
   */
  public void setTypesCond(String[] types) {
	    // qualifiers of the form "{name value}" become condition types
	    if (types != null) {
		  this.types = new FilterEventType[types.length];
		  for (int i = 0; i < types.length; i++) {
			  String[] typeList = TWGEventType.tokenizeEventType(types[i]);
			  List<IEventConditionType> eventConditionTypes = new Vector<IEventConditionType>();
			  
			  ArrayList items = new ArrayList();
			  for (int j = 0; j < typeList.length; j++) {
				  String type = typeList[j];
				  
				  if(type.startsWith("{"))
				  {
					  // Such a qualifier must contain a blank and a closing brace; the name runs
					  // from after the brace to the first blank, the value from after it to the
					  // last closing brace.
					  int blank = type.indexOf(" ");
					  String condName = type.substring(1, blank);
					  condName = condName.trim();
					  String condValue = type.substring(blank+1,type.lastIndexOf("}"));
					  condValue = condValue.trim();

					  
					  DefaultConditionType conditionType = new DefaultConditionType();
					  conditionType.setConditionType(condName);
					  List<IEventConditionValue> conditionValues = new Vector<IEventConditionValue>();
					  DefaultConditionValue conditionValue = new DefaultConditionValue();
					  conditionValue.setConditionValue(condValue);
					  conditionValues.add(conditionValue);
					  conditionType.setValues(conditionValues);
					  
					  eventConditionTypes.add(conditionType);
				  } else {
					  items.add(type);
				  }
			  }
			  
			  // Only qualifiers without braces form the type itself, in their original order.
			  String[] typesfinal = new String[items.size()];
			  for (int j = 0; j < items.size(); j++)
					typesfinal[j] = (String) items.get(j);

		      this.types[i] = new FilterEventType(typesfinal);
			  // All brace conditions of one string are collected into one list attached to that
			  // type.
			  this.types[i].setConditionTypes(eventConditionTypes);		  
		  }
	    } 
  }
  public void setEventTypes(FilterEventType[] types) {
    // empty types means everything matches
    if (types != null) {
      this.types = types;
    } else {
      this.types = new FilterEventType[0];
    }
  }

  public void setSysVars(FilterDetail[] sys_vars) {
    if(sys_vars != null) {
      this.sysvars = new FilterDetail[sys_vars.length];
      // Unlike the other setters, the array is copied, so the caller can reuse it; the details
      // inside are still shared.
      System.arraycopy(sys_vars,0,this.sysvars,0,sys_vars.length);
    }else{
      this.sysvars = new FilterDetail[0];
    }
  }
  public void setSenderNames(String[] senderNames) {
    // empty sender names means everything matches
    if (senderNames != null) {
      this.senderNames = senderNames;
    } else {
      this.senderNames = new String[0];
    }
  }
  public void setBlockQueuedEventsFlag(boolean bool) {
    // Sets or clears only the lowest bit and keeps the others.
    if (bool) {
      flags |= FLAGS_BLOCK_QUEUED_EVENTS;
    } else {
      flags &= ~FLAGS_BLOCK_QUEUED_EVENTS;
    }
  }
  /**
   * Builds the filter element through the superclass and appends children for types, senders,
   * system variables, severities, categories and day times, each with a localized Title from the
   * console bundle for the given locale.
   */
  public Element writeXML(Element element, Locale locale) {
    Document doc = element.getOwnerDocument();
    ResourceBundle bundle = ResourceBundle.getBundle(
      "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", locale);
    Element filterElement = super.writeXML(element, locale);
    TWGRas.debug(128L, "Generating Event Types.....");

    if (types.length > 0) {
      for (int i = 0; i < types.length; i++) {
        // Each type builds its own element and is appended under the filter element.
        Element filterEvtType = types[i].writeXML(element, locale);
        filterElement.appendChild(filterEvtType);
      }
    }

    TWGRas.debug(128L, "Generating sender name....");
    if (senderNames.length > 0) {
      for (int i = 0; i < senderNames.length; i++) {
        TWGRas.debug(128L, "\tSender name ["
                          + i
                          + "]    = "
                          + senderNames[i]);
        Element senderElement = doc.createElement("TWGEventSenderName");
        senderElement.setAttribute("Sender", senderNames[i]);
        senderElement.setAttribute("Title", bundle.getString("EventmgrSenderName"));
        filterElement.appendChild(senderElement);
      }
    }
    TWGRas.debug(128L, "Generating Sys Variables....");
    if (sysvars.length > 0) {
      // System variables are grouped under one parent element, added only when there is at least
      // one.
      Element sysVarsParent = doc.createElement("TWGEventSysVars");
      for (int i = 0; i < sysvars.length; i++) {
        TWGRas.debug(128L, "\tSystem vars [" + i + "]");
        // Also dumps each variable to the debug trace as the element is built.
        sysvars[i].print();
        Element sysVarElement = sysvars[i].writeXML(sysVarsParent, locale);
        sysVarElement.setAttribute("Title", bundle.getString("EventmgrSysVars"));      
        sysVarsParent.appendChild(sysVarElement);
      }
      filterElement.appendChild(sysVarsParent);
    }

    TWGRas.debug(128L, "Generating Severity.....");
    if (severities.length > 0) {
      for (int i = 0; i < severities.length; i++) {
        // Severity and category values are written as localized text, not as numbers.
        String severity = TWGPartialEvent.toStringSeverity(severities[i], locale);
        TWGRas.debug(128L,"Severity..." + severity + "locale..." + locale.toString());
        Element severityElement = doc.createElement("TWGEventSeverity");
        severityElement.setAttribute("Severity", severity);
        severityElement.setAttribute("Title", bundle.getString("EventmgrSeverity"));
        filterElement.appendChild(severityElement);
      }
    }
    TWGRas.debug(128L, "Generating Category.....");
    if (states.length > 0) {
      for (int i = 0; i < states.length; i++) {
        TWGRas.debug(128L, "\tCategory ["
                          + i
                          + "]       = "
                          + TWGPartialEvent.toStringCategory(states[i]));
        String category = TWGPartialEvent.toStringCategory(states[i], locale);
        Element categoryElement = doc.createElement("TWGEventCategory");
        categoryElement.setAttribute("Type", category);
        categoryElement.setAttribute("Title", bundle.getString("EventmgrState"));
        filterElement.appendChild(categoryElement);
      }
    }
    TWGRas.debug(128L, "Generating DayTime.....");
    if (timeRange2.length > 0) {
      // Indexed by the day value of each console range: 0 to 6 single days, 7 weekdays, 8 the
      // weekend.
      String[] days = {
              "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Monday thru Friday", "Saturday and Sunday"
        };
      for (int i = 0; i < timeRange2.length; i++) {
        int end = timeRange2[i][2];
        // A range ending at the end of the day is shown with end slot 0, so 09:00 to 24:00 prints
        // as ending at midnight.
        if (end == QUARTERHOURS_PER_DAY) {
          end = 0;
        }
        TWGRas.debug(128L, "\tDay and time ["
                          + i
                          + "]   = "
                          + days[timeRange2[i][0]]
                          + " "
                          + new TimeComboBoxModel(15).getElementAt(timeRange2[i][1])
                          + " - "
                          + new TimeComboBoxModel(15).getElementAt(end)
                          + " "
                          + serverZone);
        // Day, start, end and server zone are joined into one display string formatted through
        // TimeComboBoxModel with 15-minute steps.
        String dayTime = days[timeRange2[i][0]]
                         + " "
                         + new TimeComboBoxModel(15).getElementAt(timeRange2[i][1])
                         + " - "
                         + new TimeComboBoxModel(15).getElementAt(end)
                         + " "
                         + serverZone;
        Element dayTimeElement = doc.createElement("TWGEventDayTime");
        dayTimeElement.setAttribute("DayTime", dayTime);
        dayTimeElement.setAttribute("Title", bundle.getString("EventmgrDayTime"));
        filterElement.appendChild(dayTimeElement);
      }
    }
    return filterElement;
  }

  /**
   * Debug labels for the text mode; an unknown mode prints as an empty string.
   */
  private String toStringFilterTextType(int textType) {
    switch(textType){
      case FILTER_TEXT_TYPE_ANYWORD:
        return "Any Word";
      case FILTER_TEXT_TYPE_ALLWORDS:
        return "All Words";
      case  FILTER_TEXT_TYPE_EXACTPHRASE:
        return "Exact Phrase";
      default:
        return "";
      }
  }

  /**
   * Any value other than 1 is reported as case-insensitive, matching how oldMatchEvent compares.
   */
  private String toStringFilterTextCase(int textCase) {
    if (textCase == FILTER_TEXT_TYPE_CASESENSITIVE) {
      return "Case Sensitive";
    } else {
      return "Case InSensitive";
    }
  }

  /**
   * Dumps the filter to the debug trace at level 128, after the superclass's own fields.
   */
  public void print() {
    super.print();
    TWGRas.debug(128L, "\tBlock queued event = " + (blockQueuedEvents() ? "Yes" : "No"));
    TWGRas.debug(128L, "\t Flags = " + flags);
    for (int i = 0; i < senderNames.length; i++) {
      TWGRas.debug(128L, "\tSender name ["
                        + i
                        + "]    = "
                        + senderNames[i]);
    }
    for (int i = 0; i < types.length; i++) {
      TWGRas.debug(128L, "\tEvent type ["
                        + i
                        + "]");
      types[i].print();
    }
    for (int i = 0; i < sysvars.length; i++) {
      TWGRas.debug(128L, "\tSystem variable ["
                        + i
                        + "]");
      sysvars[i].print();
    }
    for (int i = 0; i < severities.length; i++) {
      TWGRas.debug(128L, "\tSeverity ["
                        + i
                        + "]       = "
                        + TWGPartialEvent.toStringSeverity(severities[i]));
    }
    for (int i = 0; i < states.length; i++) {
      TWGRas.debug(128L, "\tCategory ["
                        + i
                        + "]       = "
                        + TWGPartialEvent.toStringCategory(states[i]));
    }

    TWGRas.debug(128L, "\tFilterText                 = "
                      + filterText);
    TWGRas.debug(128L, "\tFilterTextType             = "
                      + toStringFilterTextType(this.filterTextType));
    TWGRas.debug(128L, "\tFilterTextCase             = "
                      + toStringFilterTextCase(this.filterTextCase));
    String[] days = {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Monday thru Friday", "Saturday and Sunday"
      };
    for (int i = 0; i < timeRange2.length; i++) {
      int end = timeRange2[i][2];
      if (end == QUARTERHOURS_PER_DAY) {
        end = 0;
      }
      TWGRas.debug(128L, "\tDay and time ["
                        + i
                        + "]   = "
                        + days[timeRange2[i][0]]
                        + " "
                        + new TimeComboBoxModel(15).getElementAt(timeRange2[i][1])
                        + " - "
                        + new TimeComboBoxModel(15).getElementAt(end)
                        + " "
                        + serverZone);
    }
  }

  // implement interface methods

  /**
   * Get this classes resource bundle. The default locale is used.
   */
  public ResourceBundle getBundle() {
    // Uses the default locale, unlike writeXML, which takes the locale as an argument.
    ResourceBundle bundle = ResourceBundle.getBundle(
      "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", Locale.getDefault());
    return bundle;
  }

  /**
   * getUserList
   */
  public List getUserList() {
    // Collects the keys of the use list as Long values; a null list gives an empty result.
    LongKeyTable userkeys = getUseList();
    ArrayList alist = new ArrayList();
    if (userkeys != null) {
      Enumeration keyenum = userkeys.GetKeys();
      while (keyenum.hasMoreElements()) {
        alist.add((Long) keyenum.nextElement());
      }
    }
    return alist;
  }

  public boolean matchEvent(IEvent event) {
    // Wraps the interface event in a TWGBaseEvent and runs the same two-stage match as for partial
    // events.
    TWGBaseEvent twgevent = new TWGBaseEvent(event);
    return matchEvent( (TWGPartialEvent) twgevent);
  }

  public String getClassName() {
    return "TWGEventFilterHandle";
  }


  public String hiddenId() {
    return getHiddenId();
  }

  public String getServerZone() {
    return getServerTimeZone();
  }
  /**
   * Called by every constructor to cache the router's event types; any failure is caught and
   * traced only when trace level 128 is enabled, leaving evtTypes unchanged.
   */
  private void getEventTypesFromRouter() {
    USMSEventRouterService router = null;
    try {
        router = USMSEventRouterService.getInstance();
        if ( router != null){
          evtTypes = router.getEventTypes();
        }
        else if ( (TWGRas.isTraceEnabled(128L)) ) {
          TWGRas.debug(128L, "getIEventTypes exception: " + "Could not get evnet router service.");
        }
    } catch (Throwable t) {
        if ( (TWGRas.isTraceEnabled(128L)) ) {
            TWGRas.debug(128L, "getIEventTypesFromRouter exception" , t);
            if (null != t.getCause()) {
            	TWGRas.debug(128L, "getIEventTypesFromRouter exception cause ", t.getCause());
            }
        }
    }
  }


  /**
   * Builds one DefaultEventType per filter type from its instance, categories, component type and
   * condition types, enriching it from a published type when the router finds one.
   */
  public List<IEventType> getIEventTypes() {
    USMSEventRouterService router = null;
    try {
      // router stays null when the lookup throws, and each type is then returned as built from the
      // filter alone.
      router = USMSEventRouterService.getInstance();
    } catch (Throwable t) {
        if ( (TWGRas.isTraceEnabled(128L)) ) {
        	TWGRas.debug(128L, "getIEventTypes exception", t);
        	if (null != t.getCause()) {
        		TWGRas.debug(128L, "getIEventTypes exception cause ", t.getCause());
        	}
        }
    }

    ArrayList<IEventType> tmpiet = new ArrayList<IEventType>();
    if( types != null ){
      for (int i=0;i < types.length;i++){
        DefaultEventType det = new DefaultEventType();
        det.setComponentInstance(types[i].getComponentInstance());
        det.setComponentCategory(types[i].getComponentCategory());
        det.setComponentType(types[i].getComponentType());
        det.setConditionTypes(types[i].getConditionTypes());
        if (null != router) {
        IEventType iet = null;
        // Lookup and set detail vals.
        String type = USMSEventRouterService.makeCompDescriptorKey(det);

        // When no component descriptor key can be made, the published-type table is consulted by
        // the plain descriptor key.
        if ((type == null) ) {
        	iet = router.getPublishHash().get(USMSEventRouterService.makeDescriptorKey(det));
        } else {
        	 ArrayList<IEventType> eventTypes = new ArrayList<IEventType>();
        	 for (IEventType tmptype : evtTypes) {
        		 String[] tmpcompcats = tmptype.getComponentCategory();
        		 String tmpcomptype = tmptype.getComponentType();
        		 String key = new String();
        		 if (tmpcompcats != null) {
        			 for  (int k = 0; k < tmpcompcats.length ; k++) {
        				 key += tmpcompcats[k] + ".";
        			 }
        		 }
        		 if (tmpcomptype != null) key += tmpcomptype;
        		 if (key.contains(type)) iet = tmptype;
        	 }        
          iet = null;
        }

        // A published type supplies the base fields, but the filter's own condition types,
        // categories and component type override them so matching still sees the filter's
        // criteria; the component instance comes from the published type.
        if (iet != null) {
              DefaultEventType tmpdet = new DefaultEventType(iet);
              tmpdet.setConditionTypes(types[i].getConditionTypes());
              tmpdet.setComponentCategory(types[i].getComponentCategory());
              tmpdet.setComponentType(types[i].getComponentType());
              tmpiet.add(tmpdet);
        }
          else {
          tmpiet.add(det);
        }
        } // end router != null
        else{
          tmpiet.add(det);
        } // no router available
      } // end for
    } // end if
    return tmpiet;
  } // end getIEventTypes()

  /**
   * Returns null, not an empty list, when there are no sender names.
   */
  public List getSenders() {
    ArrayList<String> arrlist = null;
    String[] names = getSenderNames();
    if (names != null && names.length > 0) {
      arrlist = new ArrayList<String>();
      for (int i = 0; i < names.length; i++) {
        arrlist.add(names[i]);
      }
    }
    return arrlist;
  }

  /**
   * Always returns a list, empty when there are no system variables, holding the filter's own
   * detail objects.
   */
  public List<IEventFilterDetail> getSystemVariables() {
    ArrayList<IEventFilterDetail> systemvariables = new ArrayList<IEventFilterDetail>();
    for(int i =0 ; i<sysvars.length ; i++){
      systemvariables.add((IEventFilterDetail) sysvars[i]);
    }
    return systemvariables;
  }

  /**
   * Reads details from the first type only, matching the converting constructor that attaches the
   * same attributes to every type.
   */
  public List<IEventFilterDetail> getExtendedAttributes() {
    ArrayList<IEventFilterDetail> extendedAttributes = new ArrayList<IEventFilterDetail>();
    if( types.length > 0){
      Vector details = types[0].getDetails();
      for ( int i=0;i < details.size();i++ ) {
        extendedAttributes.add((IEventFilterDetail) details.get(i));
      }
    }
    return extendedAttributes;
  }

  /**
   * Widens the stored shorts to ints in a new array; returns null when there are no severities.
   */
  public int[] getSeverity() {
    int[] sev = null;
    short[] ssev = getSeverities();
    if (ssev != null && ssev.length > 0) {
      sev = new int[ssev.length];
      for (int i = 0; i < ssev.length; i++) {
        sev[i] = ssev[i];
      }
    }
    return sev;
  }

  /**
   * Returns the internal states array itself, not a copy.
   */
  public int[] getCategory() {
    return getStates();
  }

  public int[][] getDateTimeRanges() {
    return getConsoleTimeRanges();
  }

  public String getText() {
    return getFilterText();
  }

  public int getTextType() {
    return getFilterTextType();
  }

  public int getTextCase() {
    return getFilterTextCase();
  }

} // end class
