/*
 * Represents one user group decoded from a binary shadow record and then queried through getters
 * and flag tests. The record layout follows the user record but is shorter: name and description
 * behind offsets, flags stored inline, then filter, task and privilege sets behind offsets. A zero
 * offset leaves that field at its previous value, initially an empty string or empty set.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConUserGroup
  extends TWGConObject
{
  private String name = "";
  private String description = "";
  private StringValueSet priv_list;
  private LongValueSet task_access_list;
  private LongValueSet filter_access_list;
  private int flags = 0;
  
  public TWGConUserGroup(long obj_id)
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
    
    // The header length is read and discarded; slots sit at fixed offsets up to 24.
    IntelByteBuffer.ReadLONG(buf, 0 + rec_off);
    off = IntelByteBuffer.ReadLONG(buf, 4 + rec_off);
    if (off != 0) {
      this.name = IntelByteBuffer.ReadCompUnicode(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 8 + rec_off);
    if (off != 0) {
      this.description = IntelByteBuffer.ReadCompUnicode(buf, off + rec_off);
    }
    // Flags are stored directly in slot 12 rather than behind an offset.
    this.flags = IntelByteBuffer.ReadLONG(buf, 12 + rec_off);
    off = IntelByteBuffer.ReadLONG(buf, 16 + rec_off);
    if (off != 0) {
      // Each set is replaced by the one read from the record, so a set obtained earlier from a
      // getter is not the one held afterwards.
      this.filter_access_list = IntelByteBuffer.ReadLongValueSet(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 20 + rec_off);
    if (off != 0) {
      this.task_access_list = IntelByteBuffer.ReadLongValueSet(buf, off + rec_off);
    }
    off = IntelByteBuffer.ReadLONG(buf, 24 + rec_off);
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
    s.append("', desc='");
    s.append(this.description);
    s.append("', flags=0x");
    s.append(Integer.toHexString(this.flags));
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
    // The low bits 0x1 to 0x8 match the user restriction bits; e.g. flags 0x5 means group-limited
    // with read-only group access.
    return (this.flags & 0x1) != 0;
  }
  
  public boolean isTaskLimited()
  {
    return (this.flags & 0x2) != 0;
  }
  
  public boolean isReadOnlyGroupAccess()
  {
    return (this.flags & 0x4) != 0;
  }
  
  public boolean isDenyDynTaskAccess()
  {
    return (this.flags & 0x8) != 0;
  }
  
  public boolean hasPrivilege(String priv_id)
  {
    // Find returns -1 for a missing entry.
    return this.priv_list.Find(priv_id) != -1;
  }
  
  public boolean isGroupActive()
  {
    // 0x80000000 is the int sign bit, so any negative flags value, e.g. 0x80000002, reads as
    // active.
    return (this.flags & 0x80000000) != 0;
  }
}
