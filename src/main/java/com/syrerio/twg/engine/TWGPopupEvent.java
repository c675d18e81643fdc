/*
 * Builds popups from create commands, shows them on consoles and ends them through cancel and
 * acknowledge commands. handleCreatePopupEventCmd decodes the request, builds the event and
 * attaches it to the matching open consoles. A popup with bit 0x1 set also joins the static
 * pending list, which attachEventsToConsole replays to consoles that log on. Each attach adds the
 * console to unacked, and acknowledge removes it again. Delete clears both the pending entry and
 * unacked before the base object is deleted.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGDataValue;
import com.syrerio.twg.log.TWGRas;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * A message that pops up on the consoles of its target users ("*": every user), shadowed to them
 * as a TWGConPopupEvent (same record layout). Title and text are keys of the bundle when one is
 * named (the text is formatted with the parameters), else plain texts; without a bundle the
 * parameters travel with the record for the popup's handler class. An immediate-only popup goes
 * to the consoles open now, the others also to consoles that log on until it is acknowledged.
 * It ends when it is cancelled, on the first acknowledgement when so marked, else when every
 * console it reached has acknowledged it.
 */
public class TWGPopupEvent extends TWGObject implements TWGConsoleSpecShadowedObject
{
  private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConPopupEvent";
  /**
   * Header of the shadow record: header length at 0, title, text and handler offsets at 4, 8 and
   * 12, timestamp (8 bytes) at 16, parameter offset at 24, parameter length at 28 and attributes
   * at 32, ending at byte 36.
   */
  private static final int SHAD_HDRLEN = 36;
  private static final int POPUP_ATTRIB_DO_ASAP = 0x1;
  private static final int POPUP_ATTRIB_CLEAR_ON_FIRST_ACK = 0x4;
  private static final List<TWGPopupEvent> pending = new ArrayList<>();

  private final String handler, bundle, title, text;
  private final Object[] parms;
  private final DataValue[] values;
  private final StringValueSet targets;
  private final int attribs;
  private final long timestamp = System.currentTimeMillis();
  private final Set<TWGActiveConsole> unacked = new HashSet<>();
  private long version;

  /** parms: the texts' parameters (with a bundle) or DataValues for the handler (without). */
  public TWGPopupEvent(String handler, String bundle, String title, String text, Object[] parms,
                       DataValue[] handler_parms, StringValueSet targets, long attribs)
  {
    this.handler = handler == null ? "" : handler;
    this.bundle = bundle;
    this.title = title == null ? "" : title;
    this.text = text == null ? "" : text;
    this.parms = parms == null ? new Object[0] : parms;
    DataValue[] v = new DataValue[0];
    // Values are carried only when no bundle is named and the array's runtime type is DataValue[],
    // so with a bundle the record never has a parameter section.
    if (bundle == null && parms instanceof DataValue[]) v = (DataValue[]) parms;
    this.values = v;
    this.targets = targets == null ? new StringValueSet(0) : targets;
    this.attribs = (int) attribs;
    // The version is set before any console can shadow the object.
    UpdateShadowVersion();
    // Only popups with bit 0x1 are kept for later logons; they leave the list only through Delete.
    if ((this.attribs & POPUP_ATTRIB_DO_ASAP) != 0)
      synchronized (pending) { pending.add(this); }
  }

  private boolean isTarget(TWGActiveConsole con)
  {
    TWGUser u = con.getUser();
    // A console without a user never matches, even for "*".
    if (u == null) return false;
    if (targets.Find("*") >= 0) return true;
    // User names match case-insensitively.
    for (int i = 0; i < targets.Length(); i++)
      if (targets.GetValue(i).equalsIgnoreCase(u.getName())) return true;
    return false;
  }

  /** Shows the popup on the target users' open consoles. */
  public void attachToActiveConsoles()
  {
    StringValueSet users = TWGActiveConsole.getAllActiveUserIDs();
    if (users == null) return;
    for (TWGActiveConsole con : TWGActiveConsole.findConsolesForUserIDs(users.GetValues()))
      if (isTarget(con)) AttachObjectToConsole(con);
  }

  /** Shows the popups still waiting for acknowledgement on a console that logs on. */
  public static void attachEventsToConsole(TWGActiveConsole con)
  {
    TWGPopupEvent[] all;
    // Works on a copy so that attaching runs outside the list's lock.
    synchronized (pending) { all = pending.toArray(new TWGPopupEvent[0]); }
    for (TWGPopupEvent p : all)
      if (p.isValid() && p.isTarget(con)) p.AttachObjectToConsole(con);
  }

  private String resolve(String key, Locale loc)
  {
    // Without a bundle the key is the literal text; a missing key also falls back to the key
    // itself.
    if (bundle == null) return key;
    try { return MultiLocaleBundle.getSharedBundle(bundle).getString(loc, key); }
    catch (MissingResourceException mrx) { return key; }
  }

  public void UpdateShadowVersion() { version = TWGActiveConsole.nextShadowVersion(); }
  public long GetShadowVersion() { return version; }
  public String GetConShadowClass() { return SHADOWCLASS; }

  public byte[] GetShadowRecord(Locale loc)
  {
    String t = resolve(title, loc);
    String x = resolve(text, loc);
    // For example, the text "{0} failed" with parms ["disk"] becomes "disk failed".
    if (bundle != null && parms.length > 0) x = MessageFormat.format(x, parms);
    int plen = 0;
    if (values.length > 0)
    {
      // The section holds a 4-byte count, then a type byte and the encoded value for each value;
      // two values of 4 and 8 bytes give 4 + 5 + 9 = 18.
      plen = 4;
      for (DataValue v : values) plen += 1 + v.writeDataValueLength();
    }
    int len = SHAD_HDRLEN + IntelByteBuffer.GetCompUnicodeLength(t) + IntelByteBuffer.GetCompUnicodeLength(x)
        + IntelByteBuffer.GetCompUnicodeLength(handler) + plen;
    byte[] buf = new byte[len];
    // The strings follow the header back to back, and each offset slot records where its string
    // starts.
    IntelByteBuffer.WriteLONG(buf, SHAD_HDRLEN, 0);
    int off = SHAD_HDRLEN;
    IntelByteBuffer.WriteLONG(buf, off, 4);
    off = IntelByteBuffer.WriteCompUnicode(buf, t, off);
    IntelByteBuffer.WriteLONG(buf, off, 8);
    off = IntelByteBuffer.WriteCompUnicode(buf, x, off);
    IntelByteBuffer.WriteLONG(buf, off, 12);
    off = IntelByteBuffer.WriteCompUnicode(buf, handler, off);
    IntelByteBuffer.WriteLong64(buf, timestamp, 16);
    // A parameter offset of 0 marks a record without values.
    IntelByteBuffer.WriteLONG(buf, plen > 0 ? off : 0, 24);
    IntelByteBuffer.WriteLONG(buf, plen, 28);
    IntelByteBuffer.WriteLONG(buf, attribs, 32);
    if (plen > 0)
    {
      // The parameter section sits after the handler string, in the same layout that readValues
      // decodes.
      IntelByteBuffer.WriteLONG(buf, values.length, off);
      off += 4;
      for (DataValue v : values)
      {
        buf[off] = (byte) v.getDataValueType();
        off = v.writeDataValue(buf, off + 1);
      }
    }
    return buf;
  }

  public void AttachObjectToConsole(TWGActiveConsole con)
  {
    // The console is recorded before the add, so an acknowledgement that arrives right after the
    // add finds it in the set.
    synchronized (unacked) { unacked.add(con); }
    con.objectAddToConsole(this);
  }

  public void DetachObjectFromConsole(TWGActiveConsole con)
  {
    synchronized (unacked) { unacked.remove(con); }
    try { con.objectRemoveFromConsole(ObjectID()); }
    catch (InvalidObjectIDException ioidx) { TWGRas.error(4L, "TWGPopupEvent: exception while getting oid", ioidx); }
  }

  public void DetachObjectFromAllConsoles()
  {
    synchronized (unacked) { unacked.clear(); }
    try { TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID()); }
    catch (InvalidObjectIDException ioidx) { TWGRas.error(4L, "TWGPopupEvent: exception while getting oid", ioidx); }
  }

  public void Delete()
  {
    synchronized (pending) { pending.remove(this); }
    synchronized (unacked) { unacked.clear(); }
    super.Delete();
  }

  private void acknowledge(TWGActiveConsole con)
  {
    boolean done;
    DetachObjectFromConsole(con);
    // The popup ends once every reached console has acknowledged and bit 0x1 is clear. With bit
    // 0x1 set it stays for later logons unless bit 0x4 is set or it is cancelled.
    synchronized (unacked) { done = unacked.isEmpty() && (attribs & POPUP_ATTRIB_DO_ASAP) == 0; }
    if (done || (attribs & POPUP_ATTRIB_CLEAR_ON_FIRST_ACK) != 0) Delete();
  }

  private static DataValue[] readValues(byte[] buf)
  {
    // Layout: a 4-byte count, then for each value its type byte followed by the data that the
    // instance reads and advances past.
    int cnt = IntelByteBuffer.ReadLONG(buf, 0);
    DataValue[] v = new DataValue[cnt];
    int off = 4;
    for (int i = 0; i < cnt; i++)
    {
      v[i] = TWGDataValue.makeInstanceByType(buf[off]);
      off = v[i].readDataValue(buf, off + 1);
    }
    return v;
  }

  /** 8209 (see CreatePopupEventCmd): answers with the new popup's object id. */
  public static void handleCreatePopupEventCmd(Command cmd)
  {
    byte[] b = cmd.InputParm(0);
    // Input 0 holds the attributes, then the title, text, trigger and handler as consecutive
    // compressed Unicode strings; the trigger is only logged.
    int attrib = IntelByteBuffer.ReadLONG(b, 0);
    int off = 4;
    String title = IntelByteBuffer.ReadCompUnicode(b, off);
    off += IntelByteBuffer.GetCompUnicodeLength(title);
    String text = IntelByteBuffer.ReadCompUnicode(b, off);
    off += IntelByteBuffer.GetCompUnicodeLength(text);
    String trigger = IntelByteBuffer.ReadCompUnicode(b, off);
    off += IntelByteBuffer.GetCompUnicodeLength(trigger);
    String handler = IntelByteBuffer.ReadCompUnicode(b, off);
    TWGRas.debug(4L, "TWGPopupEvent.handleCreatePopupEventCmd: trigger " + trigger);
    // Since no bundle is named, the values from input 1 become the record's parameters, and input
    // 3 gives the target user names.
    TWGPopupEvent p = new TWGPopupEvent(handler, null, title, text, readValues(cmd.InputParm(1)),
        readValues(cmd.InputParm(2)), IntelByteBuffer.ReadStringValueSet(cmd.InputParm(3), 0), attrib);
    p.attachToActiveConsoles();
    // The answer is the 8-byte object id; if the id cannot be read, the zeros are sent.
    byte[] out = new byte[8];
    try { IntelByteBuffer.WriteLong64(out, p.ObjectID(), 0); }
    catch (InvalidObjectIDException ioidx) { TWGRas.error(4L, "TWGPopupEvent: exception while getting oid", ioidx); }
    cmd.AttachOutputParm(out);
  }

  /** 8210: ends the popup of the id. */
  public static void handleCancelPopupEventCmd(Command cmd)
  {
    TWGObject o = TWGObject.FindObject(IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0));
    // An id naming another kind of object, or no object, is ignored.
    if (o instanceof TWGPopupEvent) o.Delete();
  }

  /** 8211: the sending console acknowledges the popups of the ids. */
  public static void handleAckPopupEventCmd(Command cmd)
  {
    TWGActiveConsole con = TWGActiveConsole.getConsole(cmd);
    byte[] b = cmd.InputParm(0);
    // Input 0 is a packed run of 8-byte ids, and trailing bytes short of 8 are skipped. Without a
    // sending console nothing is acknowledged.
    for (int off = 0; off + 8 <= b.length; off += 8)
    {
      TWGObject o = TWGObject.FindObject(IntelByteBuffer.ReadLong64(b, off));
      if (o instanceof TWGPopupEvent && con != null) ((TWGPopupEvent) o).acknowledge(con);
    }
  }
}
