package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * An event filter in the early layout, as version one filter files and servers before 2.11 hold
 * it: the handle, then the base filter block with only its version one header (flags and bundle
 * name), then the simple filter block with only its version one header (flags, server time zone,
 * time ranges, console time ranges, severities, categories, event types and senders). It carries
 * no unique id, update stamp, user bindings, system variables or filter text.
 */
public class TWGEarlyEventFilter extends TWGEventFilterHandle {
  private static final long serialVersionUID = 1L;
  /** 4 overall length + 4 header length + 4 flags + 4 bundle name offset */
  private static final int BASE_HEADER_LEN = 16;
  /** 4 overall length + 4 header length + 4 flags + 4 zone offset + 6 sections of count and offset */
  private static final int LOCAL_HEADER_LEN = 64;
  private static final int FLAGS_DELETED_FILTER = 0x0001;
  private static final int FLAGS_BLOCK_QUEUED_EVENTS = 0x0001;

  private int baseFlags;
  private String bundleName;
  private int flags;
  private String serverZone;
  private int[][] timeRanges = new int[0][];
  private int[][] consoleTimeRanges = new int[0][];
  private short[] severities = new short[0];
  private int[] states = new int[0];
  private FilterEventType[] types = new FilterEventType[0];
  private String[] senderNames = new String[0];

  /** Reads the filter at the buffer's current offset and moves past it. */
  public TWGEarlyEventFilter(IntelByteBuffer buf) {
    super(buf);
    int off = buf.GetOffset();
    int len = buf.ReadLONG(off);
    baseFlags = buf.ReadLONG(off + 8);
    if (buf.ReadLONG(off + 12) > 0)
      bundleName = buf.ReadCompUnicode(off + buf.ReadLONG(off + 12));
    off += len;
    len = buf.ReadLONG(off);
    flags = buf.ReadLONG(off + 8);
    if (buf.ReadLONG(off + 12) > 0)
      serverZone = buf.ReadCompUnicode(off + buf.ReadLONG(off + 12));
    timeRanges = new int[seek(buf, off, 0)][2];
    for (int[] r : timeRanges) { r[0] = buf.ReadLONG(); r[1] = buf.ReadLONG(); }
    consoleTimeRanges = new int[seek(buf, off, 1)][3];
    for (int[] r : consoleTimeRanges) { r[0] = buf.ReadLONG(); r[1] = buf.ReadLONG(); r[2] = buf.ReadLONG(); }
    severities = new short[seek(buf, off, 2)];
    for (int i = 0; i < severities.length; i++) severities[i] = buf.ReadSHORT();
    states = new int[seek(buf, off, 3)];
    for (int i = 0; i < states.length; i++) states[i] = buf.ReadLONG();
    types = new FilterEventType[seek(buf, off, 4)];
    for (int i = 0; i < types.length; i++) types[i] = new FilterEventType(buf);
    senderNames = new String[seek(buf, off, 5)];
    for (int i = 0; i < senderNames.length; i++) senderNames[i] = buf.ReadCompUnicode();
    buf.SetOffset(off + len);
  }

  /** The early form of a simple filter, for servers that know only the early layout. */
  public TWGEarlyEventFilter(TWGSimpleEventFilter filter) {
    super(filter);
    setObjectClassName(getClass().getName());
    if (filter.isDeleted())
      baseFlags |= FLAGS_DELETED_FILTER;
    bundleName = filter.getBundleName();
    flags = filter.getFlags();
    serverZone = filter.getServerTimeZone();
    timeRanges = filter.getTimeRanges();
    consoleTimeRanges = filter.getConsoleTimeRanges();
    severities = filter.getSeverities();
    states = filter.getStates();
    types = filter.getEventTypes();
    senderNames = filter.getSenderNames();
  }

  /** Moves the buffer to the data of a section of the simple block at off and gives its count. */
  private static int seek(IntelByteBuffer buf, int off, int section) {
    buf.SetOffset(off + buf.ReadLONG(off + 20 + 8 * section));
    return buf.ReadLONG(off + 16 + 8 * section);
  }

  /** Writes a section's count and the offset of its data at pos into the header at off. */
  private static int section(IntelByteBuffer buf, int off, int section, int count, int pos) {
    buf.WriteLONG(count, off + 16 + 8 * section);
    buf.WriteLONG(count > 0 ? pos - off : 0, off + 20 + 8 * section);
    return pos;
  }

  /** Reads the deleted flag straight from the raw bytes of a filter. */
  static boolean filterDeleted(byte buf[]) {
    int flags = IntelByteBuffer.ReadLONG(buf, IntelByteBuffer.ReadLONG(buf, 0) + 8);
    return (flags & FLAGS_DELETED_FILTER) == FLAGS_DELETED_FILTER;
  }

  private int sizeOfBase() {
    return BASE_HEADER_LEN + (bundleName != null ? IntelByteBuffer.GetCompUnicodeLength(bundleName) : 0);
  }

  private int sizeOfLocal() {
    int cnt = LOCAL_HEADER_LEN + (serverZone != null ? IntelByteBuffer.GetCompUnicodeLength(serverZone) : 0)
      + timeRanges.length * 8 + consoleTimeRanges.length * 12 + severities.length * 2 + states.length * 4;
    for (FilterEventType t : types) cnt += t.sizeOfFilterEventType();
    for (String s : senderNames) cnt += IntelByteBuffer.GetCompUnicodeLength(s);
    return cnt;
  }

  public int size() {
    return sizeOfHandle() + sizeOfBase() + sizeOfLocal();
  }

  public IntelByteBuffer toIntelByteBuffer() {
    IntelByteBuffer buf = new IntelByteBuffer(size());
    writeIntelByteBuffer(buf);
    return buf;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
    off = super.writeIntelByteBuffer(buf, off);
    buf.WriteLONG(sizeOfBase(), off);
    buf.WriteLONG(BASE_HEADER_LEN, off + 4);
    buf.WriteLONG(baseFlags, off + 8);
    buf.WriteLONG(bundleName != null ? BASE_HEADER_LEN : 0, off + 12);
    if (bundleName != null)
      buf.WriteCompUnicode(bundleName, off + BASE_HEADER_LEN);
    off += sizeOfBase();
    int len = sizeOfLocal();
    buf.WriteLONG(len, off);
    buf.WriteLONG(LOCAL_HEADER_LEN, off + 4);
    buf.WriteLONG(flags, off + 8);
    buf.WriteLONG(serverZone != null ? LOCAL_HEADER_LEN : 0, off + 12);
    int pos = off + LOCAL_HEADER_LEN;
    if (serverZone != null)
      pos = buf.WriteCompUnicode(serverZone, pos);
    section(buf, off, 0, timeRanges.length, pos);
    for (int[] r : timeRanges) pos = buf.WriteLONG(r[1], buf.WriteLONG(r[0], pos));
    section(buf, off, 1, consoleTimeRanges.length, pos);
    for (int[] r : consoleTimeRanges) pos = buf.WriteLONG(r[2], buf.WriteLONG(r[1], buf.WriteLONG(r[0], pos)));
    section(buf, off, 2, severities.length, pos);
    for (short s : severities) pos = buf.WriteSHORT(s, pos);
    section(buf, off, 3, states.length, pos);
    for (int s : states) pos = buf.WriteLONG(s, pos);
    section(buf, off, 4, types.length, pos);
    for (FilterEventType t : types) pos = t.writeIntelByteBuffer(buf, pos);
    section(buf, off, 5, senderNames.length, pos);
    for (String s : senderNames) pos = buf.WriteCompUnicode(s, pos);
    return off + len;
  }

  boolean isDeleted() {
    return (baseFlags & FLAGS_DELETED_FILTER) == FLAGS_DELETED_FILTER;
  }

  public String getBundleName() { return bundleName; }
  public boolean blockQueuedEvents() { return (flags & FLAGS_BLOCK_QUEUED_EVENTS) == FLAGS_BLOCK_QUEUED_EVENTS; }
  public String getServerTimeZone() { return serverZone; }
  public int[][] getTimeRanges() { return timeRanges; }
  public int[][] getConsoleTimeRanges() { return consoleTimeRanges; }
  public short[] getSeverities() { return severities; }
  public int[] getStates() { return states; }
  public FilterEventType[] getEventTypes() { return types; }
  public String[] getSenderNames() { return senderNames; }

  public void print() {
    super.print();
    TWGRas.debug(128L, "\tDeleted filter     = " + (isDeleted() ? "Yes" : "No"));
    TWGRas.debug(128L, "\tBundle name        = " + bundleName);
    TWGRas.debug(128L, "\tBlock queued event = " + (blockQueuedEvents() ? "Yes" : "No"));
    for (int i = 0; i < senderNames.length; i++)
      TWGRas.debug(128L, "\tSender name [" + i + "]    = " + senderNames[i]);
    for (int i = 0; i < types.length; i++) {
      TWGRas.debug(128L, "\tEvent type [" + i + "]");
      types[i].print();
    }
    for (int i = 0; i < severities.length; i++)
      TWGRas.debug(128L, "\tSeverity [" + i + "]       = " + TWGPartialEvent.toStringSeverity(severities[i]));
    for (int i = 0; i < states.length; i++)
      TWGRas.debug(128L, "\tCategory [" + i + "]       = " + TWGPartialEvent.toStringCategory(states[i]));
  }
}
