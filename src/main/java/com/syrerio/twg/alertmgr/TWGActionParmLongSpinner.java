/*
 * Holds a long value with a low bound, a high bound and a step, shows it as a Swing number
 * spinner, and serializes it into an IntelByteBuffer block that follows the parent's block. The
 * constructors fill the four fields. writeIntelByteBuffer writes the parent's data and then a
 * fixed 40-byte block of two header LONGs and four Long64 values, and the buffer constructors read
 * that block back in the same order. getGuiComponent builds the spinner from the fields, and the
 * caller hands that same spinner to wasModified and saveValues, which compare it with value or
 * copy its number into value.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * This class implements a parameter that returns the selected value from
 * a long spinner.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionParmLongSpinner
  extends TWGActionParm
{
  /**
   * These four fields go to the buffer in exactly this order, low, high, increment, value, and the
   * reader must use the same order.
   */
  private long lowRange;
  private long highRange;
  private long increment;
  private long value;
  public TWGActionParmLongSpinner( 
    int idx, 
    String label,       String labelBundle,
    String sublabel,    String sublabelBundle,
    long low, long high, long inc, long defaultValue)
  {
    // Type 4 is passed to the parent here and set again by readTWGActionParmLongSpinner, so the
    // two must stay equal.
    super(idx, 4, label, labelBundle,
                    sublabel, sublabelBundle);
    setLowRange(low);
    setHighRange(high);
    setIncrement(inc);
    setValue(defaultValue);
  }

  /**
   * Copy constructor: the parent copies its own part, then the four longs are copied by value.
   */
  public TWGActionParmLongSpinner(TWGActionParmLongSpinner apls) {
    super(apls);
    setLowRange(apls.getLowRange());
    setHighRange(apls.getHighRange());
    setIncrement(apls.getIncrement());
    setValue(apls.getValue());
  }

  /**
   * Fixed size of this class's block: two 4-byte LONGs plus four 8-byte Long64s, 4 + 4 + 8 * 4 =
   * 40 bytes, with no variable-length part.
   */
  public static int sizeOfHdr(){
    int cnt = 0;
    cnt += 4;  // LONG - total length of object
    cnt += 4;  // LONG - offset of start of this object
    cnt += 8;  // Long64 - low range
    cnt += 8;  // Long64 - high range
    cnt += 8;  // Long64 - increment
    cnt += 8;  // Long64 - value
    return cnt;
  }  
   
  public int sizeOfTWGActionParmLongSpinner(){
    int cnt = 0;
    cnt += sizeOfHdr();
    return cnt;
  }
   
  /**
   * Total bytes for the whole object: the parent's size plus the 40-byte block; toIntelByteBuffer
   * allocates this much and the writer adds it to its start offset.
   */
  public int sizeOf(){
    int cnt = super.sizeOf();
    cnt += sizeOfTWGActionParmLongSpinner();
    return cnt;
  }

  public IntelByteBuffer toIntelByteBuffer(){
    int overallLen = sizeOf();
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);
    writeIntelByteBuffer(buf);
    return buf;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf){
    // Writes at the buffer's current offset and then moves that offset past the object, so several
    // objects can be written back to back.
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf, int off){
    // Start and offset are saved because this block is written relative to a moved start, and both
    // must be put back for the caller.
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();

    int offset = off;
    offset = super.writeIntelByteBuffer(buf, offset);

    // Moves the buffer start to the first byte after the parent's data and resets the offset, so
    // the writes below land at positions 0 to 39 of this block.
    buf.SetStart(savedStart + offset);
    buf.SetOffset(0);
    
    int overallLen = sizeOfTWGActionParmLongSpinner();
    int appendOff = sizeOfHdr();
    // Both header LONGs hold 40 here: the block length and the offset just past the header.
    buf.WriteLONG(overallLen);  //total length
    buf.WriteLONG(appendOff);   //offset

    buf.WriteLong64(getLowRange());
    buf.WriteLong64(getHighRange());
    buf.WriteLong64(getIncrement());
    buf.WriteLong64(getValue());

    // Restoring start and offset leaves the buffer position as the caller had it; only the
    // one-argument writer advances it.
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);

    // Returns the end of the whole object; for example, off 100 with a 60-byte parent part gives
    // 100 + 60 + 40 = 200.
    return off + sizeOf();
  }

  public TWGActionParmLongSpinner(IntelByteBuffer buf){
    super(buf);
    // Reads this class's block at the buffer's offset as super(buf) left it, then sets the offset
    // to the end of that block.
    int newOff = readTWGActionParmLongSpinner(buf, buf.GetOffset());
    buf.SetOffset(newOff);
  }

  public TWGActionParmLongSpinner(IntelByteBuffer buf, int off){
    super(buf, off);
    // The first LONG of the parent's data is taken as its length, so with off 100 and a stored
    // length of 60 this block is read at 160, and the buffer offset is not moved.
    int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
    int newOff = off + sizeOfSuper;
    readTWGActionParmLongSpinner(buf, newOff);
  }
  
  public int readTWGActionParmLongSpinner(IntelByteBuffer buf, int off){
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();

    // As in the writer, the start is moved to the block so the reads begin at its position 0.
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);

    // The stored overallLen sets the return value, so the caller skips by the length in the data
    // rather than by the 40 computed locally.
    int overallLen = buf.ReadLONG();  //total length
    int appendOff = buf.ReadLONG();   //offset -- will be constant.
 
    setLowRange(buf.ReadLong64());
    setHighRange(buf.ReadLong64());
    setIncrement(buf.ReadLong64());
    setValue(buf.ReadLong64());
    
    setType(4);
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);

    // Returns the offset just past this block, 160 + 40 = 200 in the example above.
    return off+overallLen;
  }
   
  public Component getGuiComponent(){

    int count = 0;
    int defaultval = 0;
    JSpinner jsp = null;

    // get the number of items we need
    for (long i = this.getHighRange();i>=this.getLowRange();i-=getIncrement()){
      if (i==getValue()) defaultval = count;
      count++;
    }
    int j = 0;
    Long longs[] = new Long[count];
    for (long i = this.getHighRange();i>=this.getLowRange();i-=getIncrement()){
      longs[j++] = new Long(i);
    }

    // use the saved value as the spinner's initial value.
    SpinnerNumberModel spinnerNumberModel =
                new SpinnerNumberModel(
                    new Long(getValue()),
                    new Long(getLowRange()),
                    new Long(getHighRange()),
                    new Long(getIncrement()));
    // The number model built above steps by increment between lowRange and highRange;
    // SpinnerNumberModel throws IllegalArgumentException if value lies outside that range.
    jsp = new JSpinner(spinnerNumberModel);

    // The label for the default locale serves as both the accessible name and the accessible
    // description.
    if (jsp.getAccessibleContext()!=null){
       jsp.getAccessibleContext().setAccessibleName(
                               getLabel(Locale.getDefault()));
       jsp.getAccessibleContext().setAccessibleDescription(
                               getLabel(Locale.getDefault()));
    }
    return (jsp);
  }

  public void saveValues(Component spinner){
    // The component must be the JSpinner from getGuiComponent; any other component fails the cast
    // with ClassCastException.
    JSpinner spin =( JSpinner)spinner;
    SpinnerNumberModel snm = ( SpinnerNumberModel )spin.getModel();
    setValue(snm.getNumber().longValue());
  }

  public Object getComponentValue(){
    long lvalue = getValue();
    // Boxes the stored value, not the spinner's current one, so saveValues must run first to pick
    // up edits.
    return new Long(lvalue);
  }

  public boolean wasModified(Component spinner){
   
    JSpinner spin =( JSpinner)spinner;
    SpinnerNumberModel snm = ( SpinnerNumberModel )spin.getModel();
    // True only when the spinner's number differs from the stored value, that is, when saveValues
    // would change something.
    if (getValue() == snm.getNumber().longValue()){
      return false;
    } else {
      return true;
    }
  }
  
  /*************************************************************************
   * getters / setters
   *************************************************************************/
   
  public long getLowRange(){
    return this.lowRange;
  }
  
  public void setLowRange(long lr){
     this.lowRange = lr;
  }
  
  public long getHighRange(){
    return this.highRange;
  }
  
  public void setHighRange(long hr){
     this.highRange = hr;
  }
  
  public long getIncrement(){
    return this.increment;
  }
  
  public void setIncrement(long i){
     this.increment = i;
  }
  
  public long getValue(){
    return this.value;
  }
  
  public void setValue(long v){
     this.value = v;
  }
   
  /************************************************************************
   * debugging methods.
   ************************************************************************/
  public void print(){
    // The parent's fields are logged first, then the four longs in their wire order.
    super.print();
    TWGRas.debug(128L, "\t\tLow range  = " + getLowRange());
    TWGRas.debug(128L, "\t\tHigh range = " + getHighRange());
    TWGRas.debug(128L, "\t\tIncrement  = " + getIncrement());
    TWGRas.debug(128L, "\t\tValue      = " + getValue());
  }
}
