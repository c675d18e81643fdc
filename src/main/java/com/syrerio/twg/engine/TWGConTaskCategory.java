/*
 * Holds one task category whose fields are filled from a binary shadow record by
 * UpdateUsingShadowRecord and then read through getters and flag tests. The record starts with a
 * header of 4-byte slots, each holding a field's offset relative to the record start. The task and
 * user sets are cleared and refilled in place, so the same set objects stay attached to this
 * category across updates. isValidForCurrentUser relies on TWGConUser.getCurrent, and
 * getCurrentImage resolves the image set through FindObject using the stored image set ID.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

import javax.swing.ImageIcon;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConTaskCategory
  extends TWGConObject
{
  /**
   * Image selectors for getCurrentImage; each equals the index it passes to the image set.
   */
  public static final int SMALL_COLLAPSED_IMAGE = 0;
  public static final int SMALL_EXPANDED_IMAGE = 1;
  public static final int LARGE_COLLAPSED_IMAGE = 2;
  public static final int LARGE_EXPANDED_IMAGE = 3;
  private String categoryName = null;
  private IntValueSet taskList = new IntValueSet();
  private StringValueSet userList = new StringValueSet();
  private int baseTaskID;
  /**
   * -1 means no image set is assigned, and getCurrentImage then returns null without a lookup.
   */
  private int imageSetID = -1;
  
  private int execTaskID;
  private int execTaskMenuMode;
  
  /**
   * Bit 0x1 marks the default category; bits 0x2 and 0x4, when set, forbid console delete and
   * console edit.
   */
  private int categoryAttributes;
  
  public TWGConTaskCategory(long obj_id)
    throws DuplicateObjectIDException
  {
    super(obj_id);
    // -1 marks these values as unset until a record supplies them; a record whose header is too
    // short for the exec slots leaves them at -1.
    this.baseTaskID = -1;
    this.execTaskID = -1;
    this.execTaskMenuMode = -1;
    this.categoryAttributes = 0;
  }
  
  @Override
  public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len)
  {
    // The header holds the field offsets; the trailing fields exist only when the header is long enough.
    int off = 0;
    int hdrlen = IntelByteBuffer.ReadLONG(rec, rec_off + 0);
    off = IntelByteBuffer.ReadLONG(rec, rec_off + 4);
    this.categoryName = IntelByteBuffer.ReadCompUnicode(rec, rec_off + off);
    off = IntelByteBuffer.ReadLONG(rec, rec_off + 8);
    this.imageSetID = IntelByteBuffer.ReadLONG(rec, rec_off + off);
    off = IntelByteBuffer.ReadLONG(rec, rec_off + 12);
    this.categoryAttributes = IntelByteBuffer.ReadLONG(rec, rec_off + off);
    off = IntelByteBuffer.ReadLONG(rec, rec_off + 16);
    this.baseTaskID = IntelByteBuffer.ReadLONG(rec, rec_off + off);
    off = IntelByteBuffer.ReadLONG(rec, rec_off + 20);
    IntValueSet tl = IntelByteBuffer.ReadIntValueSet(rec, rec_off + off);
    // Reset and refill rather than replace, so a set already returned by getCategoryContents or
    // getCategoryUsers reflects the new contents.
    this.taskList.reset();
    this.taskList.InsertSet(tl);
    off = IntelByteBuffer.ReadLONG(rec, rec_off + 24);
    StringValueSet cl = IntelByteBuffer.ReadStringValueSet(rec, rec_off + off);
    this.userList.reset();
    this.userList.InsertSet(cl);
    // The header length decides whether the trailing slots exist; e.g. hdrlen 32 reads the exec
    // task ID from slot 28 but skips slot 32, so the menu mode keeps its previous value.
    if (hdrlen > 28)
    {
      off = IntelByteBuffer.ReadLONG(rec, rec_off + 28);
      this.execTaskID = IntelByteBuffer.ReadLONG(rec, rec_off + off);
    }
    if (hdrlen > 32)
    {
      off = IntelByteBuffer.ReadLONG(rec, rec_off + 32);
      this.execTaskMenuMode = IntelByteBuffer.ReadLONG(rec, rec_off + off);
    }
  }
  
  @Override
  public String toString()
  {
    StringBuffer s = new StringBuffer(super.toString());
    s.append(", catName=" + this.categoryName);
    s.append(", basetaskid=" + this.baseTaskID);
    s.append(", tasks={");
    for (int i = 0; i < this.taskList.Length(); i++)
    {
      if (i > 0) {
        s.append(", ");
      }
      s.append(this.taskList.GetValue(i));
    }
    s.append("}, users={");
    for (int i = 0; i < this.userList.Length(); i++)
    {
      if (i > 0) {
        s.append(", ");
      }
      s.append(this.userList.GetValue(i));
    }
    s.append("}, imgsetid=" + this.imageSetID);
    s.append(", exectaskid=" + this.execTaskID);
    s.append(", exectaskmenumode=" + this.execTaskMenuMode);
    s.append(", canDelete=" + isConsoleDeletable());
    s.append(", canEdit=" + isConsoleEditable());
    s.append("\n");
    return s.toString();
  }
  
  public String getName()
  {
    return this.categoryName;
  }
  
  public int getBaseTaskID()
  {
    return this.baseTaskID;
  }
  
  public IntValueSet getCategoryContents()
  {
    return this.taskList;
  }
  
  public StringValueSet getCategoryUsers()
  {
    return this.userList;
  }
  
  public int getExecutableTaskID()
  {
    return this.execTaskID;
  }
  
  public int getExecutableTaskMenuMode()
  {
    return this.execTaskMenuMode;
  }
  
  public boolean isValidForCurrentUser()
  {
    TWGConUser cu = TWGConUser.getCurrent();
    if (cu == null) {
      return false;
    }
    // The current name is lowercased before lookup, so only lowercase entries in the user list can
    // match it; a "*" entry admits every user regardless.
    String curruser = cu.getName().toLowerCase();
    
    return (this.userList.Find("*") >= 0) || (this.userList.Find(curruser) >= 0);
  }
  
  public boolean isDefault()
  {
    return (this.categoryAttributes & 0x1) != 0;
  }
  
  public boolean isExecutable()
  {
    // Both the unset value -1 and 0 count as not executable.
    return this.execTaskID > 0;
  }
  
  public boolean isConsoleDeletable()
  {
    // The test is inverted: deletable while bit 0x2 is clear; e.g. attributes 0x6 make the
    // category neither deletable nor editable.
    return (this.categoryAttributes & 0x2) == 0;
  }
  
  public boolean isConsoleEditable()
  {
    return (this.categoryAttributes & 0x4) == 0;
  }
  
  public ImageIcon getCurrentImage(int flags)
  {
    TWGConImageSet imgset = null;
    // With no image set, or when FindObject finds nothing, the method returns null.
    if (this.imageSetID != -1) {
      imgset = (TWGConImageSet)FindObject(this.imageSetID);
    }
    ImageIcon img = null;
    if (imgset != null)
    {
      int index = 0;
      // Selectors 0, 1 and 3 map to the same index; 2 and any other value, such as 7, fall back to
      // index 2.
      if (flags == 0) {
        index = 0;
      } else if (flags == 1) {
        index = 1;
      } else if (flags == 3) {
        index = 3;
      } else {
        index = 2;
      }
      img = imgset.getImage(index);
    }
    return img;
  }
}
