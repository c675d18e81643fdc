/*
 * Log entry for one action launch that adds event details to the partial entry it extends:
 * category, severity, a dotted type string, the sender name and a list of plan/filter invocations.
 * In serialized form, the superclass block comes first and this class's local block follows it
 * directly. The local block is a header of lengths, shorts and offsets, followed by the strings
 * and invocation records. The offsets in the header are relative to the start of the local block.
 * The event-response getters map onto these fields, and the type getter resolves the stored type
 * through the event type service.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.USMSEventTypeService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IEventResponseComplete;
import com.ibm.usmi.services.events.extended.IEventResponseLog;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved."
    + "\n\nUS Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")

public class TWGActionLogEntry extends TWGPartialActionLogEntry
    implements Serializable, IEventResponseLog {
  private static final long serialVersionUID = 4359080272294982948L;

  /*
   * Position, within the local data header, of the field holding the
   * offset of the event type string.
   */
  static final int OFF_OFF_EVENT_TYPE = 12;
  /**
   * 4 + 4 + 2 + 2 + 4 + 4 = 20, which is the header without the invocation count and offset; a
   * header longer than this carries those two fields.
   */
  private static final int VERSION_01_HEADER_LEN = 20;

  private short category;
  private short severity;
  private String type;
  private String senderName;
  /**
   * Starts empty, so an entry built from an event serializes with an invocation count of 0.
   */
  private Vect invocations = new Vect();

  public TWGActionLogEntry(long actionKey, String actionName, TWGEvent event) {

    super(actionKey, actionName, event);
    // Narrowed to short because the serialized category field is 2 bytes.
    this.category = (short)event.getCategory();
    this.severity = event.getSeverity();

    // Joins the component categories with dots, then appends the component type and the instance,
    // e.g. categories {"A","B"}, type "T" and instance "I" give "A.B.T.I".
    this.type = "";
    String[] componentCategory = event.getComponentCategory();
    String componentType = event.getComponentType();
    String componentInstance = event.getComponentInstance();
    if (componentCategory != null) {
      for (int i = 0; i < componentCategory.length; i++) {
        type += componentCategory[i] + ".";
      }
    }
    if (componentType != null) {
      type += componentType;
    }
    if (componentInstance != null) {
      type += "." + componentInstance;
    }

    this.senderName = event.getSenderName();
  }

  public TWGActionLogEntry(IntelByteBuffer buf) {
    super(buf);
    // The local block is read from whatever offset the buffer holds after super(buf) returns, so
    // that offset must be the end of the partial block.
    int newOff = readLocalData(buf, buf.GetOffset());
    buf.SetOffset(newOff);
  }

  public TWGActionLogEntry(IntelByteBuffer buf, int off) {
    super(buf, off);
    // The first 4 bytes of the partial block hold its length, so adding that length to off locates
    // the local block; the buffer's offset is not changed.
    int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
    int newOff = off+sizeOfSuper;
    readLocalData(buf, newOff);
  }

  public int readActionLogEntry(IntelByteBuffer buf, int off) {
    readPartialActionLogEntry(buf, off);
    int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
    int newOff = off+sizeOfSuper;
    // Returns the offset just past the local block, which is also the end of the whole entry.
    return readLocalData(buf, newOff);
  }

  private int readLocalData(IntelByteBuffer buf, int off) {

    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart+off);
    buf.SetOffset(0);

    int overallLen = buf.ReadLONG();
    int headerLen = buf.ReadLONG();
    category = buf.ReadSHORT();
    severity = buf.ReadSHORT();
    int offType = buf.ReadLONG();
    int offSender = buf.ReadLONG();

    // older headers carry no invocation list
    int numInvokes = 0;
    int offInvokes = 0;
    // Checking the stored header length lets entries written with the shorter header still be
    // read, leaving them with no invocations.
    if (headerLen > VERSION_01_HEADER_LEN) {
      numInvokes = buf.ReadLONG();
      offInvokes = buf.ReadLONG();
    }

    // An offset of 0 marks an absent string, and the field then keeps its previous value.
    if (offType > 0) {
      type = buf.ReadCompUnicode(offType);
    }
    if (offSender > 0) {
      senderName = buf.ReadCompUnicode(offSender);
    }
    if (numInvokes > 0) {
      invocations = new Vect(numInvokes);
      // offInvokes is relative to the local block because the start has been rebased; each
      // TWGActionInvocation(buf) advances the offset to the next record.
      buf.SetOffset(offInvokes);
      for (int i = 0; i < numInvokes; i++) {
        invocations.addElement(new TWGActionInvocation(buf));
      }
    }

    // Restoring both values makes the read leave the buffer's position unchanged for the caller.
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    return off+overallLen;
  }

  public static int sizeOfHeader() {
    int cnt = 4        // size
        + 4    // headerSize
        + 2    // category
        + 2    // severity
        + 4    // offType
        + 4    // offSender
        + 4    // numInvokes
        + 4;   // offInvokes
    return cnt;
  }

  private int sizeOfLocalData() {

    int cnt = sizeOfHeader();
    if (type != null) {
      cnt += IntelByteBuffer.GetCompUnicodeLength(type);
    }
    if (senderName != null) {
      cnt += IntelByteBuffer.GetCompUnicodeLength(senderName);
    }
    // Each invocation adds 24 bytes, so two invocations add 48.
    for (int i = 0; i < invocations.size(); i++) {
      cnt += ((TWGActionInvocation)invocations.elementAt(i))
          .sizeOfActionInvocation();
    }
    return cnt;
  }

  public int sizeOfActionLogEntry() {
    return sizeOfPartialActionLogEntry()
        + sizeOfLocalData();
  }

  @Override
  public IntelByteBuffer toIntelByteBuffer() {
    // The buffer is sized exactly to the partial block plus the local block.
    IntelByteBuffer buf =
        new IntelByteBuffer(sizeOfActionLogEntry());
    writeIntelByteBuffer(buf);
    return buf;
  }

  @Override
  public int writeIntelByteBuffer(IntelByteBuffer buf) {
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }

  @Override
  public int writeIntelByteBuffer( IntelByteBuffer buf,
      int off) {

    // The local block is written immediately after the partial block, which matches the layout the
    // readers expect.
    int newOff = super.writeIntelByteBuffer(buf, off);
    return writeLocalData(buf, newOff);
  }

  private int writeLocalData(IntelByteBuffer buf, int off) {

    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart+off);
    buf.SetOffset(0);

    int overallLen = sizeOfLocalData();
    int headerLen = sizeOfHeader();
    int appendOff = headerLen;

    buf.WriteLONG(overallLen);
    buf.WriteLONG(headerLen);
    buf.WriteSHORT(category);
    buf.WriteSHORT(severity);

    // The header slot gets the string's offset relative to the local block; WriteCompUnicode
    // writes at appendOff and returns the next free offset, which the next variable field then
    // uses.
    if (type != null) {
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(type, appendOff);
    } else buf.WriteLONG(0);

    if (senderName != null) {
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(senderName, appendOff);
    } else buf.WriteLONG(0);

    // When the list is empty, both the count and the offset are written as 0, which readLocalData
    // treats as having no list.
    if (invocations.size() > 0) {
      buf.WriteLONG(invocations.size());
      buf.WriteLONG(appendOff);
      for (int i = 0; i < invocations.size(); i++) {
        // Each invocation rebases again from the current start, which is the local block, so
        // appendOff remains a block-relative offset.
        appendOff = ((TWGActionInvocation)invocations.elementAt(i))
            .writeIntelByteBuffer(buf, appendOff);
      }
    } else {
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    return off+overallLen;
  }

  public short getEventCategory() {
    return category;
  }

  public short getEventSeverity() {
    return severity;
  }

  /**
   * When the event type service knows the stored type, the string is rebuilt from the first
   * match's categories in the default locale plus its component type, without the instance part;
   * otherwise a copy of the stored string is returned.
   */
  public String getEventType() {
    String resolvedtype = new String(type);
    USMSEventTypeService typeservice = USMSEventTypeService.getInstance();
    List<IEventType> ietlist = typeservice.getEventTypes(type);
    if (ietlist != null && ietlist.size() > 0) {
      resolvedtype = new String();
      IEventType responsetype = ietlist.get(0);
      String[] compcats = responsetype.getComponentCategory(Locale.getDefault());
      String comptype = responsetype.getComponentType();
      for (String cat : compcats) {
        resolvedtype += cat + ".";
      }
      resolvedtype += comptype;
    }
    return resolvedtype;
  }

  public String getEventSenderName() {
    return senderName;
  }

  public void setEventType(String type) {
    this.type = type;
  }

  /**
   * Reads the type straight from raw bytes without building an entry: the local block starts at
   * the partial block's length, and the type's offset field is 12 bytes in (4 + 4 + 2 + 2). For
   * example, a length of 60 reads the int at 72, and if that int holds 28, the string is read at
   * 88.
   */
  static String readEventType(byte[] entry) {
    int sizeOfSuper = IntelByteBuffer.ReadLONG(entry, 0);
    int offEventType = IntelByteBuffer.ReadLONG(entry, sizeOfSuper + OFF_OFF_EVENT_TYPE);
    String eventType = null;

    if (offEventType > 0) {
      eventType = IntelByteBuffer.ReadCompUnicode(entry, sizeOfSuper+offEventType);
    }

    return eventType;
  }

  public Vect getInvocations() {
    return invocations;
  }

  public void setInvocations(Vect invocations) {
    this.invocations = invocations;
  }

  @Override
  public void print() {
    super.print();
    TWGRas.debug(128L,"\tEvent category       = "+TWGBaseEvent
            .toStringCategory(category));
    TWGRas.debug(128L,"\tEvent severity       = "+TWGBaseEvent
            .toStringSeverity(severity));
    TWGRas.debug(128L,"\tEvent type           = "
                       +type);
    TWGRas.debug(128L,"\tEvent sender name    = "
                       +senderName);
    for (int i = 0; i < invocations.size(); i++) {
      ((TWGActionInvocation)invocations.elementAt(i)).print();
    }
  }

  @Override
  public short getStatus() {
    return getActionLaunchStatus();
  }

  @Override
  public long getManagedElementId() {
    return getManagedObjectId();
  }

  @Override
  public int getCategory() {
    // The short category is widened to int for the interface.
    return category;
  }

  @Override
  public String getType() {
    // Goes through the event type service resolution, unlike the raw stored type that print()
    // shows.
    return getEventType();
  }

  @Override
  public String getSenderName() {
    return senderName;
  }

  @Override
  public int getSeverity() {
    return severity;
  }

  @Override
  public Date getDate() {
    return getActionLaunchTime();
  }

  @Override
  public IEventResponseComplete getResponseComplete() {
    return getActionEndInfo();
  }

}
