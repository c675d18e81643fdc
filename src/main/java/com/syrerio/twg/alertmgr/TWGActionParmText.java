package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Component;

/**
 * This class implements a simple text parameter.  This parm returns
 * the contents of a text entry area.. it doesn't have to return a string,
 * because the data can be cast in later times.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class TWGActionParmText
  extends TWGActionParm
{
  /**
   * Bit field. PASSWORD is bit value 1, and other bits are kept as given.
   */
  private int flags;
  /**
   * Null means no value. An empty string is written as "no value" and reads back as null.
   */
  private String value = null;
  
  public static final int PASSWORD = 1;
  
  /**
   * The type code comes from the subclass. The subclass passes the same code to the reading
   * constructors so both paths agree.
   */
  public TWGActionParmText( 
    int index, int type,
    String label,   String labelBundle, 
    String sublabel, String sublabelBundle,
    String defaultValue, int flags)
  {
    super(index, type, label, labelBundle, sublabel, sublabelBundle);
    setValue(defaultValue);
    setFlags(flags);
  }

  /**
   * This method just takes an object and copies the attributes into
   * this one, to allow for easier duplication of a particular object.
   */
  public TWGActionParmText(TWGActionParmText apt){
    super(apt);
    setValue(apt.getValue());
    setFlags(apt.getFlags());
  }
  
  /**
   * This method returns the size that the header of this object takes up
   * or will take up once it is written out to native tivoli format.
   */
  public static int sizeOfHdr(){
    int cnt = 0;
    cnt += 4;  // LONG - total length of object
    cnt += 4;  // LONG - offset of start of this object
    
    cnt += 4; // LONG - flags
    cnt += 4; // LONG - offset of the value... a string
    return cnt;
  }
  
  public int sizeOf(){
    int cnt = super.sizeOf();
    cnt += sizeOfTWGActionParmText();
    return cnt;
  }
  
  /**
   * This method handles the size of the stuff that is unique to the text 
   * parm.  It does not add in the sizeOf the TWGActionParm class.
   */
  public int sizeOfTWGActionParmText(){
    int cnt = 0;
    cnt += sizeOfHdr();
    // This null/empty test must match the one in writeIntelByteBuffer, or the stored length would
    // disagree with the bytes written.
    if (getValue()!=null && getValue().length() > 0){
      cnt += IntelByteBuffer.GetCompUnicodeLength(getValue());
    }
    return cnt;
  }
  
  /**
   * This method creates a buffer of the right size and writes this
   * object into it.
   */
  public IntelByteBuffer toIntelByteBuffer(){
    int overallLen = sizeOf();
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);
    writeIntelByteBuffer(buf);
    return buf;
  }

  /**
   * This method writes the object out to a particular point in the buffer
   * and sets the buffer's offset upon return so small objects placed into
   * one big buffer will all have the correct offsets.
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf){
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }

  /**
   * This writes this parm object to a specific point in a buffer.
   * This method should be used by objects writing out sub objects so
   * offsets can be tracked throughout the entire structure without having
   * to do much work... just pass back the overall offset plus the original
   * size when done writing.
   *
   * @param buf - buffer we are writing to.
   * @param off - offset at which we start writing to the buffer.
   * @return newOffset - is the offset the buffer was at when all done.
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off){
    
    /**
     * All the "offset" parts of this object are based off the
     * start of that object.. not the start of the buffer, so the
     * buffer's start is moved to this object's data while writing
     * and restored afterwards.
     */
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    
    int offset = off;
    offset = super.writeIntelByteBuffer(buf, offset);

    buf.SetStart(savedStart + offset);
    buf.SetOffset(0);
    
    int overallLen = sizeOfTWGActionParmText();
    // Equals 16, the first byte after the header, relative to this part's start.
    int appendOff = sizeOfHdr();
    buf.WriteLONG(overallLen);  //total length
    buf.WriteLONG(appendOff);   //offset
    
    buf.WriteLONG(getFlags()); //flags
    
    if (getValue()!=null && getValue().length() > 0){
      // The value's offset is never 0 because the header comes first, so 0 below means "no value".
      buf.WriteLONG(appendOff);
      appendOff = buf.WriteCompUnicode(getValue(), appendOff);
    } else {
      buf.WriteLONG(0);
    }

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    
    // The returned offset is just past this parm, even though the buffer's own offset was
    // restored.
    return (off + this.sizeOf());
  }
  
  /**
   * This constructor creates an object out of a buffer, reading from
   * the buffer's current offset and advancing it past this parm's data.
   */
  public TWGActionParmText(IntelByteBuffer buf, int type){
    super(buf);
    int newOff = readTWGActionParmText(buf, buf.GetOffset(), type);
    buf.SetOffset(newOff);
  }
  
  /**
   * This constructor creates an object out of a buffer, reading from
   * the given offset without changing the buffer's offset.
   *
   * @param buf - buffer that holds this parms data.
   * @param off - offset at which this parms data starts.
   */
  public TWGActionParmText(IntelByteBuffer buf, int off, int type){
    super(buf, off);
    // The first LONG at off is the parent part's total length. This part follows it.
    int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
    int newOff = off + sizeOfSuper;
    readTWGActionParmText(buf, newOff, type);
  }
  
  /**
   * This method parses the part of the objects buffer that deals with
   * this type of elements data.
   *
   * @param buf - buffer wrapping the data.
   * @param off - offset at which to start at
   * @param type - type of this class... to update super class value
   * @return int - offset within buffer that was at the end of this
   *   parms data.. the same as what buf.GetOffset() would return after
   *   the read... except the offset of this parms data starts at 
   *   off, not zero.
   */
  public int readTWGActionParmText(IntelByteBuffer buf, int off, int type){
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();

    buf.SetStart(savedStart + off);
    buf.SetOffset(0);

    int overallLen = buf.ReadLONG();
    int appendOff = buf.ReadLONG(); 
    
    // The read order of flags then value offset must match the write order.
    setFlags(buf.ReadLONG());
    
    //see if there is any value
    int offValue = buf.ReadLONG();
    // An offset of 0 means no value, so an empty string that was written comes back as null.
    if (offValue > 0)
      setValue(buf.ReadCompUnicode(offValue));
    else
      setValue(null);

    setType(type);

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);

    // The end comes from the stored length, so it stays right even if the appended string's size
    // differs from a local estimate.
    return off+overallLen;
  }
  
  public abstract Component getGuiComponent();

  public abstract void saveValues(Component comp);
  
  /**
   * This method returns whether the text in the given component differs
   * from the saved value.
   */
  public abstract boolean wasModified(Component comp);

  /**
   * Sets only the PASSWORD bit and keeps the other flags.
   */
  public void setIsaPassword(){
    int flags = this.getFlags();
    this.setFlags(flags | TWGActionParmText.PASSWORD);
  }
  
  /**
   * True whenever the PASSWORD bit is set, whatever the other bits are.
   */
  public boolean isaPassword(){
    if ((this.getFlags() & TWGActionParmText.PASSWORD)
              == TWGActionParmText.PASSWORD)
      return true;
    else
      return false;
  }
   
  /*************************************************************************
   * Getters / Setters
   *************************************************************************/
  
  public int getFlags(){
    return this.flags;
  }
  
  public void setFlags(int flg){
    this.flags = flg;
  }
  
  public String getValue(){
    return this.value;
  }
  
  public void setValue(String s){
    // Keeps its own copy of the string. Null stays null.
    if (s!=null) this.value = new String(s);
    else this.value = null;
  }
  
  /*************************************************************************
   * debugging methods
   *************************************************************************/
   
  public void print(){
    super.print();
    // A password's value is masked here. A null value still prints as null.
    System.out.println("\t\tParm flags " + this.getIndex() + " = " + this.getFlags());
    // never print a password value
    System.out.println("\t\tParm value " + this.getIndex() + " = "
        + (this.isaPassword() && this.getValue() != null ? "********" : this.getValue()));
  }
  
  public String traceValue(){
     return this.getValue();
  }
  
}
