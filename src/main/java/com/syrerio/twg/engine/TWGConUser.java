/*
 * Represents one user decoded from a shadow record, plus a class-wide idea of the current user.
 * setUserID records the current login name and drops any cached user; getCurrent then finds the
 * matching TWGConUser among all registered objects and caches it, and currentHasPrivilege and
 * TWGConTaskCategory build on that result. The current-user state lives in a StaticFields holder
 * that getStaticFields supplies either from StaticFieldHandler in web mode or from one static
 * instance otherwise. Access flags and the privilege, task and filter lists come from the record
 * and are exposed through getters and bit tests.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringValueSet;

import java.util.Enumeration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConUser
  extends TWGConObject
{
  /**
   * Holder for the current user ID and the user object it resolved to; cur_user null means not yet
   * resolved or not found.
   */
  private static class StaticFields
  {
    private String cur_user_id = "";
    private TWGConUser cur_user = null;
  }
  
  /**
   * Used only outside web mode; created lazily on first access.
   */
  private static TWGConUser.StaticFields staticFields = null;
  private String name = "";
  private String fullName = "";
  private String email = "";
  private String pager = "";
  private String description = "";
  private StringValueSet priv_list;
  private LongValueSet task_access_list;
  private LongValueSet filter_access_list;
  private int access_flags = 0;
  
  // In web mode the static state is kept per session by StaticFieldHandler.
  private static TWGConUser.StaticFields getStaticFields()
  {
    if (StaticFieldHandler.isWeb())
    {
      TWGConUser.StaticFields sf = (StaticFields)StaticFieldHandler.getStaticFields("TWGConUser");
      // The holder is created on first use and stored under the "TWGConUser" key, so later calls
      // get the same instance back.
      if (sf == null)
      {
        sf = new TWGConUser.StaticFields();
        StaticFieldHandler.putStaticFields("TWGConUser", sf);
      }
      return sf;
    }
    if (staticFields == null) {
      staticFields = new TWGConUser.StaticFields();
    }
    return staticFields;
  }
  
  public TWGConUser(long obj_id)
    throws DuplicateObjectIDException
  {
    super(obj_id);
    

    this.priv_list = new StringValueSet();
    this.task_access_list = new LongValueSet();
    this.filter_access_list = new LongValueSet();
  }
  
  @Override
  public void UpdateUsingShadowRecord(byte[] buf, int rec_off, int rec_len)
  {
    int off = 0;
    
    // The header length is read and ignored; this record uses fixed slots up to offset 36.
    IntelByteBuffer.ReadLONG(buf, 0 + rec_off);
    off = IntelByteBuffer.ReadLONG(buf, 4 + rec_off);
    // A zero offset marks an absent field, which then keeps its previous value, initially an empty
    // string or empty set.
    if (off != 0) {
      this.name = IntelByteBuffer.ReadCompUnicode(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 8 + rec_off);
    if (off != 0) {
      this.fullName = IntelByteBuffer.ReadCompUnicode(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 12 + rec_off);
    if (off != 0) {
      this.description = IntelByteBuffer.ReadCompUnicode(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 16 + rec_off);
    if (off != 0) {
      this.email = IntelByteBuffer.ReadCompUnicode(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 20 + rec_off);
    if (off != 0) {
      this.pager = IntelByteBuffer.ReadCompUnicode(buf, off + rec_off);
    }
    // Access flags are stored directly in slot 24, not behind an offset.
    this.access_flags = IntelByteBuffer.ReadLONG(buf, 24 + rec_off);
    off = IntelByteBuffer.ReadLONG(buf, 28 + rec_off);
    if (off != 0) {
      // The field is replaced by the set returned from the record rather than refilled in place,
      // unlike the task category sets.
      this.filter_access_list = IntelByteBuffer.ReadLongValueSet(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 32 + rec_off);
    if (off != 0) {
      this.task_access_list = IntelByteBuffer.ReadLongValueSet(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 36 + rec_off);
    if (off != 0) {
      this.priv_list = IntelByteBuffer.ReadStringValueSet(buf, rec_off + off);
    }
  }
  
  @Override
  public String toString()
  {
    StringBuffer s = new StringBuffer(super.toString());
    s.append(", name='");
    s.append(this.name);
    s.append("', fullname='");
    s.append(this.fullName);
    s.append("', desc='");
    s.append(this.description);
    s.append("', access=0x");
    s.append(Integer.toHexString(this.access_flags));
    s.append(", privs=");
    s.append(this.priv_list);
    s.append(", filters=");
    s.append(this.filter_access_list);
    s.append(", tasks=");
    s.append(this.task_access_list);
    
    return s.toString();
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public String getFullName()
  {
    return this.fullName;
  }
  
  public String getEMail()
  {
    return this.email;
  }
  
  public String getPager()
  {
    return this.pager;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public StringValueSet getPrivs()
  {
    return this.priv_list;
  }
  
  public LongValueSet getTaskAccessList()
  {
    return this.task_access_list;
  }
  
  public LongValueSet getGroupAccessList()
  {
    return this.filter_access_list;
  }
  
  public boolean isGroupLimited()
  {
    // Bits 0x1, 0x2, 0x4 and 0x8 each enable one restriction; e.g. access_flags 0x3 limits both
    // group and task access.
    return (this.access_flags & 0x1) != 0;
  }
  
  public boolean isTaskLimited()
  {
    return (this.access_flags & 0x2) != 0;
  }
  
  public boolean isReadOnlyGroupAccess()
  {
    return (this.access_flags & 0x4) != 0;
  }
  
  public boolean isDenyDynTaskAccess()
  {
    return (this.access_flags & 0x8) != 0;
  }
  
  public boolean hasPrivilege(String priv_id)
  {
    // Find returns -1 for a missing entry, so any found index grants the privilege.
    return this.priv_list.Find(priv_id) != -1;
  }
  
  /**
   * Synchronized on the class together with getCurrent, so the ID change and cache reset are not
   * interleaved with a lookup.
   */
  static synchronized void setUserID(String user_id)
  {
    StaticFields sf = getStaticFields();
    sf.cur_user_id = user_id;
    // Clearing the cache forces the next getCurrent to search again for the new ID.
    sf.cur_user = null;
  }
  
  public static synchronized TWGConUser getCurrent()
  {
    StaticFields sf = getStaticFields();
    // The lookup scans every TWGConUser in the object table and matches names ignoring case; if
    // none matches, cur_user stays null and the scan repeats on every call.
    if (sf.cur_user == null) {
      try
      {
        Enumeration e = TWGConObject.AllObjects(Class.forName("com.syrerio.twg.engine.TWGConUser"));
        while (e.hasMoreElements())
        {
          TWGConUser o = (TWGConUser)e.nextElement();
          if (o.name.equalsIgnoreCase(sf.cur_user_id))
          {
            sf.cur_user = o;
            break;
          }
        }
      }
      catch (ClassNotFoundException cnfx) {}
    }
    return sf.cur_user;
  }
  
  public static boolean currentHasPrivilege(String priv_id)
  {
    TWGConUser u = getCurrent();
    // No current user counts as lacking every privilege.
    if ((u != null) && (u.hasPrivilege(priv_id))) {
      return true;
    }
    return false;
  }
}
