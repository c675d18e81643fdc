package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * This is the event detail object.  Event details are sent on an event and
 * are identified by a detail ID.
 *
 * Event details can be read from and saved off to a byte array.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDetail implements Cloneable
{
  /** Data type identifiers **/
  public static final int TYPE_BYTE     = 12;
  public static final int TYPE_CHAR     = 1;
  public static final int TYPE_UNICHAR  = 11;
  public static final int TYPE_SHORT    = 2;
  public static final int TYPE_INT      = 3;
  public static final int TYPE_LONG     = 4;
  public static final int TYPE_BOOLEAN  = 5;
  public static final int TYPE_FLOAT    = 6;
  public static final int TYPE_DOUBLE   = 7;
  public static final int TYPE_OCTET    = 8;
  public static final int TYPE_STRING   = 9;
  public static final int TYPE_DATETIME = 10;
  
  /** Unknown data type **/
  public static final int TYPE_UNKNOWN = -1;
  
  //Event detail identifier
  String id;
  
  //Label for the event detail
  String label;
  
  //Reference for the event detail
  String reference;
  
  //The data type of the detail
  int dataType = TYPE_UNKNOWN;
  
  //Size of the version 01 header
  private static final int VERSION_01_HEADER_LEN = 20;
    
  /**
   * TWGDetail Constructor.
   * @param id Event detail identifier
   * @param label Event detail label
   * @param reference Event detail reference
   * @param dataType IntelByteBuffer data type
   */
  public TWGDetail(String id, String label, String reference, int dataType)
  {
    this.setId(id);
    this.setLabel(label);
    this.setReference(reference);
    this.setDataType(dataType);
  }

  /**
   * TWGDetail Constructor.
   * @param id Event detail identifier
   * @param label Event detail label
   * @param reference Event detail reference
   */
  public TWGDetail(String id, String label, String reference)
  {
    // The data type stays TYPE_UNKNOWN until a serialized header of more than 20 bytes supplies
    // one.
    this(id, label, reference, TYPE_UNKNOWN);
  }
  
  /**
   * TWGDetail Constructor.
   * @param dtl Detail from which to make a copy
   */
  public TWGDetail(TWGDetail dtl)
  {
    this.setId(dtl.getId());
    this.setLabel(dtl.getLabel());
    this.setReference(dtl.getReference());
    this.setDataType(dtl.getDataType());
  }
  
  /**
   * Create a copy of this detail.
   */
  @Override
  public Object clone()
  {
    try
    {
      TWGDetail obj = (TWGDetail)super.clone();
      
      obj.setId(this.getId());
      obj.setLabel(this.getLabel());
      obj.setReference(this.getReference());
      obj.setDataType(this.getDataType());
      
      return obj;
    } catch(CloneNotSupportedException e)
    {
      return null;   // Cannot happen, the class is Cloneable
    }
  }
  
  /**
   * Set the event detail identifier
   * @param id Detail identifier
   */
  private void setId(String id)
  {
    this.id = id;    
  }
  
  /**
   * Get the event detail identifier
   * @return The detail identifier
   */
  public String getId()
  {
    return this.id;
  }

  /**
   * Set the event detail label
   * @param label Detail label
   */
  public void setLabel(String label)
  {
    this.label = label;    
  }
  
  /**
   * Get the event detail label
   * @return The detail label
   */
  public String getLabel()
  {
    return this.label;
  }

  /**
   * Get the event detail label for a specific locale
   * @return The detail label
   */
  public String getLabel(Locale loc)
  {
    return this.label;
  }
  
  /**
   * Set the event detail reference
   * @param reference Detail reference
   */
  private void setReference(String reference)
  {
    this.reference = reference;    
  }
  
  /**
   * Get the event detail reference
   * @return The detail reference
   */
  public String getReference()
  {
    return this.reference;    
  }

  /**
   * Set the event detail data type
   * @param type Detail data type
   */
  private void setDataType(int type)
  {
    this.dataType = type;    
  }
  
  /**
   * Get the event detail data type
   * @return The detail data type
   */
  public int getDataType()
  {
    return this.dataType;
  }

  /**
   * Test the equality of this TWGDetail object and the one supplied 
   * @param obj A TWGDetail object to compare with this one
   * @return true if the two objects represent the same detail
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    // Comparing classes means a subclass instance never equals a plain TWGDetail, even with
    // identical fields.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    
    TWGDetail dtl = (TWGDetail)obj;
    
    // Two fields match when both are null or when they are equal strings. Data type, id, label and
    // reference must all match.
    if (this.dataType != dtl.getDataType() ||
        ((this.id == null && dtl.getId() != null) || (this.id != null && !this.id.equals(dtl.getId()))) ||
        ((this.label == null && dtl.getLabel() != null) || (this.label != null && !this.label.equals(dtl.getLabel()))) ||
        ((this.reference == null && dtl.getReference() != null) || (this.reference != null && !this.reference.equals(dtl.getReference()))))
    {
      return false;
    }
    
    return true;
  }
  
  /**
   * ********************
   *   Persistence Methods
   * ********************
   */
  
  /**
   * Dump the contents of the TWGDetail object to a IntelByteBuffer object 
   * @return A IntelByteBuffer object containing the contents of the TWGDetail object
   */
  public IntelByteBuffer toIntelByteBuffer()
  {
    int overallLen = this.sizeOfTWGDetail();
    
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);
    
    this.writeIntelByteBuffer(buf);
    
    return(buf);
  }
  
  /**
   * Write the complete TWGDetail object to a IntelByteBuffer object
   * @param buf The IntelByteBuffer object to which the TWGDetail object is to be written
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf)
  {
    // Writes at the current offset and leaves the offset just past the detail.
    int newOff = this.writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return(newOff);
  }
  
  /**
   * Write the complete TWGDetail object to a IntelByteBuffer object
   * @param buf The IntelByteBuffer object to which the TWGDetail object is to be written
   * @param off The offset at which the contents of the TWGDetail object is to start
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    //Save context
    int savedStart  = buf.GetStart();
    int savedOffset = buf.GetOffset();
    
    //Relocate
    buf.SetStart(savedStart + off);
    // Everything below is written relative to the detail's own start. The offsets stored in the
    // header therefore stay valid wherever the detail is embedded.
    buf.SetOffset(0);

    int overallLen  = this.sizeOfTWGDetail();
    // String data is appended after the 24-byte header. With an id of length L, the id lands at 24
    // and the label at 24 + L.
    int appendOff   = this.sizeOfHdr();
    
    //Write the length of this TWGDetail object first
    buf.WriteLONG(overallLen);
    
    //Write the length of the header data region 
    buf.WriteLONG(appendOff);    
    
    //Write out the ID data and it's offset
    if (this.getId() != null)
    {
      // Each stored offset is relative to the detail start. Zero marks a null field, because real
      // data never begins before byte 24.
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(this.getId(), appendOff);
    }
    else
    {
      buf.WriteLONG(0);
    }

   //Write out the label data and it's offset
    if (this.getLabel() != null)
    {
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(this.getLabel(), appendOff);
    }
    else
    {
      buf.WriteLONG(0);
    }
    
  //Write out the reference data and it's offset
    if (this.getReference() != null)
    {
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(this.getReference(), appendOff);
    }
    else
    {
      buf.WriteLONG(0);
    }
    
    //Write the data type
    buf.WriteLONG(dataType);
    
    //Restore context
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    
    // The buffer's own offset is restored, not advanced. Callers use the returned end offset, off
    // + overallLen, to place the next item.
    return(off + overallLen);
  }

  /**
   * Create a new TWGDetail object by reading from the current offset in a IntelByteBuffer object 
   * @param buf A IntelByteBuffer object
   */
  public TWGDetail(IntelByteBuffer buf)
  {
    // Reads from the current offset, then advances the offset past the whole detail.
    int newOff = readTWGDetail(buf, buf.GetOffset());
    buf.SetOffset(newOff);
  }
  
  /**
   * Create a new TWGDetail object by reading from the given offset in a IntelByteBuffer object 
   * @param buf A IntelByteBuffer object
   * @param off An offset at which to start reading
   */
  public TWGDetail(IntelByteBuffer buf, int off)
  {
    // Reads from the given offset and leaves the buffer offset unchanged.
    readTWGDetail(buf, off);
  }
  
  /**
   * Read the contents of a TWGDetail object from a IntelByteBuffer object 
   * @param buf A IntelByteBuffer object
   * @param off An offset at which to start reading
   */
  public int readTWGDetail(IntelByteBuffer buf, int off)
  {
    //Save context
    int savedStart  = buf.GetStart();
    int savedOffset = buf.GetOffset();
    
    //Relocate
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);
    
    // Fields must be read in the same order writeIntelByteBuffer writes them.
    int overallLen   = buf.ReadLONG();
    int headerLen    = buf.ReadLONG();
    int offId        = buf.ReadLONG();
    int offLabel     = buf.ReadLONG();
    int offReference = buf.ReadLONG();
  
    //Header newer than version 01 also carries the data type
    if (headerLen > VERSION_01_HEADER_LEN)
    {
      //Read the data type of this TWGDetail
      dataType = buf.ReadLONG();
    }
    
    //Read the detail identifier
    if (offId > 0)
    {
      // A zero offset leaves the field null, matching a null field at write time.
      id = buf.ReadCompUnicode(offId);
    }
    
    //Read the detail label
    if (offLabel > 0)
    {
      label = buf.ReadCompUnicode(offLabel);
    }

    //Read the detail reference
    if (offReference > 0)
    {
      reference = buf.ReadCompUnicode(offReference);
    }

    //Restore context
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    
    // Uses the stored overall length, so any bytes past the known fields are skipped rather than
    // parsed.
    return(off + overallLen);
  }
  
  /**
   * Compute the size of the overall header structure 
   * @return The size of the TWGDetail header
   */
  static public int sizeOfHdr()
  {
    // Six 4-byte fields: overall length, header length, three string offsets and the data type.
    return(24);
  }
  
  /**
   * Compute the size of the overall TWGDetail structure 
   * @return The size of the TWGDetail object
   */
  public int sizeOfTWGDetail()
  {
    // Header plus the compressed Unicode length of each non-null string. Null strings take no
    // space and are written as offset 0.
    int size = 0;
    
    size += this.sizeOfHdr();

    if (id != null)
    {
      size += IntelByteBuffer.GetCompUnicodeLength(id);
    }
    
    if (label != null)
    {
      size += IntelByteBuffer.GetCompUnicodeLength(label);
    }
    
    if (reference != null)
    {
      size += IntelByteBuffer.GetCompUnicodeLength(reference);
    }
    
    return(size);
  }
  
  /**
   * Print the TWGDetail object to the debug trace 
   */
  public void print()
  {
    TWGRas.debug(128L, "\tDetail ID = " + this.getId());    
    TWGRas.debug(128L, "\tLabel     = " + this.getLabel());    
    TWGRas.debug(128L, "\tReference = " + this.getReference());
    TWGRas.debug(128L, "\tData type = " + TWGEventDetail.DataTypeToString(this.getDataType()));
  }
  
}
