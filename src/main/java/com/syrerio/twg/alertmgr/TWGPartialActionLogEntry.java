package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Class TWGPartialActionLogEntry handles a partial action log entry.
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGPartialActionLogEntry implements Serializable {
  /**
   * Fixed so that instances serialized earlier stay readable; changing it makes Java serialization
   * reject them.
   */
  private static final long serialVersionUID = -5758669341817814629L;
  
  /*
   * Action launch status codes
   */
  public static final short LAUNCH_STATUS_COUNT = 3;             /* The number of launch status codes */
  /**
   * Valid codes run from 0 to LAUNCH_STATUS_COUNT - 1. toStringLaunchStatus shows any other value
   * as unknown.
   */
  public static final short LAUNCH_UNKNOWN      = 0;             /* Action was queued, but status is unknown */
  public static final short LAUNCH_SUCCESSFUL   = 1;             /* Action launched or completed successfully */
  public static final short LAUNCH_FAILED       = 2;             /* Action failed */

  /*
   * Entry IntelByteBuffer offsets
   */
  static final int OFF_LAUNCH_TIME = 24;              /* Offset to launch time */

  /*
   * Child data declarations
   */
  private long key = 0;         /* Key of this log entry (long64) */
  private long actionKey;
  private String actionName;    /* Name of the action */
  private Date launchTime;      /* Time the action was launched */
  private short launchStatus;   /* Launch status (see defines above) */
  private TWGActionEndInfo endInfo; /* Information about action end time */
  private long MObjId;          /* Object ID of the managed object associated
                                   with the event (long64) */
  private String MObjName;      /* Name of the managed object associated
                                   with the event */

  /**
   * Creates a new TWGPartialActionLogEntry object.
   *
   * @param actionKey The internal action identifier.
   * @param actionName The action name.
   * @param event The event to which the action was being qualified when executed.
   */
  public TWGPartialActionLogEntry(long actionKey, String actionName, 
                                  TWGEvent event) {
    // key stays 0 until setKey is called. launchStatus starts at 0 (LAUNCH_UNKNOWN) and endInfo
    // starts null. The launch time is the moment of construction. event must not be null.
    this.actionKey = actionKey;
    this.actionName = actionName;
    launchTime = new Date();
    MObjId = event.getManagedObjectId();
    MObjName = event.getManagedObjectName();
  }

  /**
   * Creates a new TWGPartialActionLogEntry object from buffer.
   *
   * @param  buf  byte array representing the object.
   */
  public TWGPartialActionLogEntry(IntelByteBuffer buf) {
    // Moves the buffer's offset past this entry, so entries stored back to back can be read in
    // sequence.
    int newOff = readPartialActionLogEntry(buf, buf.GetOffset());
    buf.SetOffset(newOff);
  }


  /**
   * Creates a new TWGPartialActionLogEntry object from buffer and offset.
   *
   * @param  buf  byte array representing the object.
   * @param off offset from start of buffer.
   */
  public TWGPartialActionLogEntry(IntelByteBuffer buf, int off) {
    // Unlike the single-argument form, this leaves the buffer's current offset unchanged.
    readPartialActionLogEntry(buf, off);
  }
  
  /**
   * Reads the entry from a given IntelByteBuffer at a given offset.
   * The length of the object is stored in a length field contained
   * in the first four bytes of the byte array.
   *
   * @param buf IntelByteBuffer object from which to read the action log entry
   * @param off offset value within the range (0) to (size of buffer-1)
   * @return the offset plus the length of this object within the IntelByteBuffer
   */
  public int readPartialActionLogEntry(IntelByteBuffer buf, int off) {
    // Rebases the buffer on the entry's first byte, so the offsets stored in the header count from
    // the entry start. Start and offset are restored before returning.
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    int overallLen = buf.ReadLONG();
    // The stored header length is skipped, and fields are read at fixed positions. launchTime sits
    // at byte 24 (4+4+8+8), matching OFF_LAUNCH_TIME.
    buf.ReadLONG();             // header length
    key = buf.ReadLong64();
    actionKey = buf.ReadLong64();
    launchTime = new Date(buf.ReadLong64());
    launchStatus = buf.ReadSHORT();
    MObjId = buf.ReadLong64();    
    // Each offset is relative to the entry start, and 0 means the part is absent.
    int offActName = buf.ReadLONG();
    int offMOName = buf.ReadLONG();
    int offEndInfo = buf.ReadLONG();
    // A present part always lies after the 54-byte header, so it can never have offset 0.
    if (offActName > 0)
      actionName = buf.ReadCompUnicode(offActName);
    if (offMOName > 0)
      MObjName = buf.ReadCompUnicode(offMOName);
    if (offEndInfo > 0)
      endInfo = new TWGActionEndInfo(buf, offEndInfo);
    // Restores the caller's view of the buffer before returning.
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    // The position after the entry comes from the stored overall length, not from how much was
    // actually read.
    return off + overallLen;
  }

  /**
   * Returns the size of the fixed portion of the action log entry.
   *
   * @return the size of the fixed portion of the action log entry
   */
  public static int sizeOfHeader() {
    // Fixed part: 4 + 4 + 8 + 8 + 8 + 2 + 8 + 4 + 4 + 4 = 54 bytes. This must match the fields
    // written by writeIntelByteBuffer.
    return 54;
  }

  /**
   * Returns the size of the action log entry
   * 
   * @return int  the size of the action log entry
   */
  public int sizeOfPartialActionLogEntry() {
    // Must count exactly the parts writeIntelByteBuffer appends. Its result is written as the
    // overall length and used to size new buffers.
    int cnt = sizeOfHeader();
    if (actionName != null)
      cnt += IntelByteBuffer.GetCompUnicodeLength(actionName);
    if (MObjName != null)
      cnt += IntelByteBuffer.GetCompUnicodeLength(MObjName);
    if (endInfo != null)
      cnt += endInfo.sizeOfActionEndInfo();
    return(cnt);
  }


  /**
   * Converts the entry to an IntelByteBuffer.
   * 
   * @return IntelByteBuffer representing this entry.
   */
  public IntelByteBuffer toIntelByteBuffer() {

    // The buffer is sized exactly to the entry, so the size calculation and the writer must agree.
    IntelByteBuffer buf = new IntelByteBuffer(sizeOfPartialActionLogEntry());
    writeIntelByteBuffer(buf);
    return buf;
  }


  /**
   * Writes this entry into a given IntelByteBuffer at the 
   * buffer's current offset.
   * 
   * @param buf IntelByteBuffer in which this entry is persisted.
   * @return offset within the buffer following this entry
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf) {
    // Advances the buffer's offset past the written entry.
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }
  

  /**
   * Writes this entry into a given IntelByteBuffer at a given offset.
   * 
   * @param buf IntelByteBuffer in which this entry is persisted.
   * @param off offset within buffer at which to write the entry
   * @return offset within the buffer following this entry
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
    // Same rebasing as the reader, so the appended offsets count from the entry start.
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    int overallLen = sizeOfPartialActionLogEntry();
    int headerLen = sizeOfHeader();
    // Variable parts follow the header in the fixed order action name, object name, end info. The
    // reader expects this order.
    int appendOff = headerLen;
    buf.WriteLONG(overallLen);
    buf.WriteLONG(headerLen);
    buf.WriteLong64(key);
    buf.WriteLong64(actionKey);
    // Stored as milliseconds since the epoch; the reader rebuilds the Date from this value.
    buf.WriteLong64(launchTime.getTime());
    buf.WriteSHORT(launchStatus);    
    buf.WriteLong64(MObjId);
    if (actionName != null) {
      // The offset field is written before the data. The value WriteCompUnicode returns becomes
      // the next append position.
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(actionName, appendOff);
    }
    else
      buf.WriteLONG(0);
    if (MObjName != null) {
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(MObjName, appendOff);
    }
    else
      buf.WriteLONG(0);
    if (endInfo != null) {
      buf.WriteLONG(appendOff);
      appendOff = endInfo.writeIntelByteBuffer(buf, appendOff);
    }
    else
      buf.WriteLONG(0);
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    // Returns off plus the computed size, not appendOff.
    return off + overallLen;
  }

  /**
   * Returns the value of key.
   *
   * @return the value of key
   */
  public long getKey() {
    return key;
  }

  /**
   * Returns the value of actionKey.
   *
   * @return the value of actionKey
   */
  public long getActionKey() {
    return actionKey;
  }

  /**
   * Returns the action name.
   *
   * @return the action name
   */
  public String getActionName() {
    return actionName;
  }

  /**
   * Returns the time the action was launched.
   *
   * @return the time the action was launched
   */
  public Date getActionLaunchTime() {
    return launchTime;
  }
  
  /**
   * Returns the number of possible launch status codes.
   *
   * @return the number of possible launch status codes
   */
  public static short getLaunchStatusCount() {
    return LAUNCH_STATUS_COUNT;
  }

  /**
   * Returns the status of the launched action.
   *
   * @return the status of the launched action
   */
  public short getActionLaunchStatus() {
    return launchStatus;
  }

  /**
   * Returns information about the action ending
   *
   * @return information about the action ending
   */
  public TWGActionEndInfo getActionEndInfo() {
    return endInfo;
  }
  
  /**
   * Returns the object ID of the managed object associated with the event
   * that caused the action. The object ID is guaranteed to be unique.
   *
   * @return the object ID of the managed object associated with the event
   * that caused the action.
   */
  public long getManagedObjectId() {
    return MObjId;
  }

  /**
   * Returns the name of the managed object associated with the event
   * that caused the action. The name may not be unique to a single object in
   * the database.
   *
   * @return the name of the managed object associated with the event
   * that caused the action
   */
  public String getManagedObjectName() {
    return MObjName;
  }

  /**
   * Sets the key identifying the log entry
   *
   * @param key The key identifying the log entry
   */
  public void setKey(long key) {
    this.key = key;
  }
  
  /**
   * Sets the launch status of the action.  See constants; LAUNCH_*.
   *
   * @param status The launch status of the action
   */
  public void setActionLaunchStatus(short status) {
    launchStatus = status;
  }
  
  /**
   * Sets the end information for the action.
   *
   * @param info The end information for the action
   */
  public void setActionEndInfo(TWGActionEndInfo info) {
    endInfo = info;
  }

  /**
   * Converts the launch status code of this entry to a human-readable string.
   * 
   * @return the human-readable string representation of this entry's launch status code
   */
  public String toStringLaunchStatus() {
    // Uses the JVM default locale.
    return toStringLaunchStatus(launchStatus, Locale.getDefault());
  }

  /**
   * Converts the input launch status code to a human-readable string.
   *
   * @param launchStatus launchStatus to be converted
   *
   * @return converted launchStatus
   */
  public static String toStringLaunchStatus(int launchStatus) {
    return toStringLaunchStatus(launchStatus, Locale.getDefault());
  }

  /**
   * Converts the input launch status code to a human-readable string.
   *
   * @param launchStatus launchStatus to be converted
   * @param locale The locale for which to get the resource string
   *
   * @return converted launchStatus
   */
  public static String toStringLaunchStatus(int launchStatus, Locale locale) {
    String keyword;
    switch (launchStatus) {
      // Unknown codes fall through to the UNKNOWN text instead of failing.
      default:
      case LAUNCH_UNKNOWN:
        keyword = "ACTION_LOG_LAUNCH_STATUS_UNKNOWN";
        break;
      case LAUNCH_SUCCESSFUL:
        keyword = "ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL";
        break;
      case LAUNCH_FAILED:
        keyword = "ACTION_LOG_LAUNCH_STATUS_FAILED";
        break;
    }

    // If the bundle or the key is missing, the keyword itself is returned.
    String statusStr = keyword;
    String bundleName = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
    try {
      MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
      // The inner catch handles a missing key and the outer catch a missing bundle, so the two
      // cases are traced separately.
      try {
        statusStr = bundle.getString(locale, keyword);
      }
      catch (MissingResourceException exc) {
        TWGRas.debug(128L, "String keyword " + keyword + " was not found in " + bundleName);
      }
    }
    catch (MissingResourceException exc) {
      TWGRas.debug(128L, "Bundle " + bundleName + " was not found");
    }

    return(statusStr);
  }

  /**
   * Writes every field to the debug trace at level 128. All three constructors set launchTime, so
   * its toString call has a value.
   */
  public void print() {
    TWGRas.debug(128L, "\tLog entry key        = " + key);
    TWGRas.debug(128L, "\tAction key           = " + actionKey);
    TWGRas.debug(128L, "\tAction name          = " + actionName);
    TWGRas.debug(128L, "\tAction launch time   = " + launchTime.toString());
    TWGRas.debug(128L, "\tAction launch status = " + toStringLaunchStatus(launchStatus));
    if (endInfo != null)
      endInfo.print();
    TWGRas.debug(128L, "\tManaged object ID    = " + MObjId);
    TWGRas.debug(128L, "\tManaged object name  = " + MObjName);
  }
}
