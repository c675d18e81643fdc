/*
 * Holds one event filter criterion: an event detail ID and data type plus a list of operator/value
 * pairs. Events are tested against these pairs, and the pairs are serialized into and read from a
 * little-endian IntelByteBuffer. Construction can copy another filter, wrap one event value, or
 * decode a buffer; after that, the add/delete/set methods edit the pair list. On the wire, the
 * superclass block comes first and this class's local block follows it. The local block is a
 * 20-byte header, then one int operator per pair, then the non-null values packed in pair order.
 * matchEventDetail first checks the ID and type, then applies the equal pairs and the not-equal
 * pairs.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class FilterDetail extends TWGDetail
  implements Serializable, TWGXMLInterface, IEventFilterDetail
{
  private static final long serialVersionUID = -8119667332546176767L;
  /**
   * Operator codes are bit masks: bit 0x1 means equal, bit 0x2 means not equal, and
   * OP_CASE_SENSITIVE_FLAG (0x2000000) is ORed in to give the case-sensitive forms, for example
   * 0x2000000 | 1 = 33554433.
   */
  public static final int OP_UNKNOWN = 0;
  public static final int OP_EQUAL = 1;
  public static final int OP_EQUAL_CASE_SENSITIVE = 33554433;
  public static final int OP_NOT_EQUAL = 2;
  public static final int OP_NOT_EQUAL_CASE_SENSITIVE = 33554434;
  /**
   * Set only inside serialized operators, to mark a pair whose value is null; OP_NO_VALUE_FLAG_OFF
   * is its bitwise complement, used to clear it again on read.
   */
  private static final int OP_NO_VALUE_FLAG = 16777216;
  private static final int OP_NO_VALUE_FLAG_OFF = -16777217;
  public static final int OP_CASE_SENSITIVE_FLAG = 33554432;
  /**
   * The ordered DetailValue pairs; index i is the same pair across getOperator, getValue and the
   * serialized operator and value sections.
   */
  private Vector detailValues = new Vector();

  public FilterDetail(String id, String label, String reference, int dataType)
  {
    super(id, label, reference, dataType);
  }

  /**
   * The label is resolved in the default locale and the reference is left null; each
   * operator/value pair is copied in index order.
   */
  public FilterDetail(IEventFilterDetail detail) {
    super(detail.getID(), detail.getLabel(Locale.getDefault()), null, detail.getDataType());

    for (int i = 0; i < detail.getNumDetailValues(); i++) {
      this.detailValues.addElement(new DetailValue(detail.getOperator(i), detail.getValue(i)));
    }
  }

  public FilterDetail(TWGDetail detail)
  {
    super(detail);
  }

  /**
   * Builds a single-pair filter that compares against this event detail's own data with the given
   * operator.
   */
  public FilterDetail(TWGEventDetail detail, int op) {
    super(detail.getId(), detail.getLabel(), detail.getReference(), detail.getDataType());

    this.detailValues.addElement(new DetailValue(op, detail.getData()));
  }

  /**
   * The pair list is rebuilt with new DetailValue holders, but the value objects themselves are
   * shared with the source filter.
   */
  public FilterDetail(FilterDetail detail)
  {
    super(detail);

    int numValues = detail.getNumDetailValues();

    this.detailValues = new Vector(numValues);
    for (int i = 0; i < numValues; i++)
      this.detailValues.addElement(new DetailValue(detail.getOperator(i), detail.getValue(i)));
  }

  /**
   * Decodes the local block at the buffer's current offset once super(buf) has run. It then moves
   * the offset past that block so the next read continues after this filter.
   */
  public FilterDetail(IntelByteBuffer buf)
  {
    super(buf);

    int off = readLocalData(buf, buf.GetOffset());
    buf.SetOffset(off);
  }

  /**
   * The first int at off is the superclass block's total size, so adding it to off gives the start
   * of this class's local block.
   */
  public FilterDetail(IntelByteBuffer buf, int off)
  {
    super(buf, off);

    int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
    off += sizeOfSuper;

    readLocalData(buf, off);
  }

  public String getID()
  {
    return this.id;
  }

  /**
   * Reuses an existing object and follows the same superclass-then-local order as the constructor.
   * It returns the offset just past this filter's local data.
   */
  public int readFilterDetail(IntelByteBuffer buf, int off)
  {
    readTWGDetail(buf, off);

    int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(), off);
    off += sizeOfSuper;

    return readLocalData(buf, off);
  }

  /**
   * The buffer's start is moved temporarily so that all offsets inside the local block are
   * relative to its first byte. Start and offset are put back before returning, so the caller's
   * buffer position is unchanged.
   */
  private int readLocalData(IntelByteBuffer buf, int off)
  {
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();

    buf.SetStart(savedStart + off);
    buf.SetOffset(0);

    // Header layout: overall local length, header length (skipped), number of pairs, operator
    // section offset, value section offset.
    int overallLen = buf.ReadLONG();
    buf.ReadLONG();

    int numValues = buf.ReadLONG();
    int offOps = buf.ReadLONG();
    int offValues = buf.ReadLONG();

    // All operators are read first, so the value loop below can tell from each no-value flag
    // whether a value exists for that slot.
    int[] tempOps = new int[numValues];
    buf.SetOffset(offOps);
    for (int i = 0; i < numValues; i++) {
      tempOps[i] = buf.ReadLONG();
    }
    // The value section holds only non-null values, in pair order. A flagged slot therefore
    // consumes no bytes, and the next stored value belongs to the next unflagged pair.
    this.detailValues = new Vector(numValues);
    buf.SetOffset(offValues);

    // operators carrying the no-value flag have no stored value and restore as null
    switch (this.dataType) {
    // String-valued types: each stored string is preceded by its encoded length, which is read and
    // dropped because ReadCompUnicode reads the string itself.
    case 9:
    case -1:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          buf.ReadLONG();
          String val = buf.ReadCompUnicode();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    // For all remaining types the flagged-slot handling is the same; only the width and reader of
    // the stored value change.
    case 1:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          char val = (char)buf.ReadCHAR();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 2:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          short val = buf.ReadSHORT();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 3:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          int val = buf.ReadLONG();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 4:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          long val = buf.ReadLong64();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 5:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          // A boolean is stored as one byte; any nonzero byte reads back as true.
          byte val = buf.ReadCHAR();
          if (val != 0)
            addDetailValue(tempOps[i], true);
          else
            addDetailValue(tempOps[i], false);
        }
      }
      break;
    case 6:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          float val = buf.ReadFloat();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 7:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          double val = buf.ReadDouble();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 8:
      for (int i = 0; i < numValues; i++)
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          // Byte arrays carry their own length prefix, followed by that many raw bytes.
          int len = buf.ReadLONG();
          byte[] val = buf.ReadCHARArray(len);
          addDetailValue(tempOps[i], val);
        }
      break;
    case 10:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          // The stored long is passed straight to the Date constructor, matching the getTime()
          // value written by writeLocalData.
          Date val = new Date(buf.ReadLong64());
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 11:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          char val = buf.ReadUnicode();
          addDetailValue(tempOps[i], val);
        }
      }
      break;
    case 12:
      for (int i = 0; i < numValues; i++) {
        if ((tempOps[i] & 0x1000000) == 16777216) {
          tempOps[i] &= -16777217;
          this.detailValues.addElement(new DetailValue(tempOps[i], null));
        } else {
          byte val = buf.ReadCHAR();
          addDetailValue(tempOps[i], val);
        }
      }
    }

    // Restoring start before offset leaves the caller's view exactly as it was on entry.
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);

    // The returned position comes from the stored length, not from how far the reads went, so the
    // caller lands just past this block.
    return off + overallLen;
  }

  /**
   * Five ints of 4 bytes each: overall length, header length, count, operator offset, value
   * offset.
   */
  public static int sizeOfHeader()
  {
    return 20;
  }

  /**
   * Must agree byte for byte with what writeLocalData emits, since that method writes this count
   * as the block's overall length. Example for an int-valued type with two pairs, one of them
   * null: 20 header + 2×4 operators + 4 for the single stored int = 32.
   */
  private int sizeOfLocalData()
  {
    int cnt = sizeOfHeader();

    int numValues = this.detailValues.size();
    // Every pair takes one 4-byte operator slot, whether or not its value is null.
    cnt += 4 * numValues;

    switch (this.dataType) {
    case 9:
    case -1:
      for (int i = 0; i < numValues; i++) {
        String val = (String)((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null) {
          // Four bytes for the length prefix plus the encoded string length, mirroring the write.
          cnt += 4;
          cnt += IntelByteBuffer.GetCompUnicodeLength(val);
        }
      }
      break;
    case 1:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt++;
      }
      break;
    case 2:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt += 2;
      }
      break;
    case 3:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt += 4;
      }
      break;
    case 4:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt += 8;
      }
      break;
    case 5:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt++;
      }
      break;
    case 6:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt += 4;
      }
      break;
    case 7:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt += 8;
      }
      break;
    case 8:
      for (int i = 0; i < numValues; i++) {
        Byte[] val = (Byte[])((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null) {
          cnt += 4;
          cnt += val.length;
        }
      }
      break;
    case 10:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt += 8;
      }
      break;
    case 11:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt += 2;
      }
      break;
    case 12:
      for (int i = 0; i < numValues; i++) {
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        if (val != null)
          cnt++;
      }
    }
    return cnt;
  }

  /**
   * Total bytes needed to serialize this filter, superclass block included; toIntelByteBuffer
   * sizes its buffer from it.
   */
  public int sizeOfFilterDetail() {
    return sizeOfTWGDetail() + sizeOfLocalData();
  }

  public IntelByteBuffer toIntelByteBuffer() {
    IntelByteBuffer buf = new IntelByteBuffer(sizeOfFilterDetail());

    writeIntelByteBuffer(buf);

    return buf;
  }

  /**
   * Writes at the current offset and then advances the buffer's offset past everything written.
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf)
  {
    int off = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(off);

    return off;
  }

  /**
   * The superclass block is written first, and its returned end offset is where the local block
   * starts.
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    off = super.writeIntelByteBuffer(buf, off);

    return writeLocalData(buf, off);
  }

  /**
   * Mirrors readLocalData. The start is shifted so the section offsets in the header are relative
   * to the local block, and operators and values are written by explicit append offset instead of
   * by the buffer's running offset.
   */
  private int writeLocalData(IntelByteBuffer buf, int off)
  {
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();

    buf.SetStart(savedStart + off);
    buf.SetOffset(0);

    int overallLen = sizeOfLocalData();
    int headerLen = sizeOfHeader();

    // The operator section begins right after the 20-byte header; appendOff then advances through
    // operators and values.
    int appendOff = headerLen;

    buf.WriteLONG(overallLen);
    buf.WriteLONG(headerLen);

    int numValues = this.detailValues.size();
    // With no pairs, only the length fields and three zero ints are written. A reader then gets a
    // count of zero and never visits either section.
    if (numValues > 0) {
      buf.WriteLONG(numValues);
      // This is the operator section offset, which equals headerLen because operators directly
      // follow the header.
      buf.WriteLONG(appendOff);

      for (int i = 0; i < numValues; i++) {
        int op = ((DetailValue)this.detailValues.elementAt(i)).getOperator();
        Object val = ((DetailValue)this.detailValues.elementAt(i)).getValue();
        // entries without a value are flagged so the reader can restore them as null
        if (val == null) {
          // The flag is added only to the written copy; the stored operator in the pair is not
          // changed.
          op |= 16777216;
        }
        appendOff = buf.WriteLONG(op, appendOff);
      }
      // appendOff now points just past the last operator, which is where the value section starts;
      // this is the header's value offset field.
      buf.WriteLONG(appendOff);

      // Null values are skipped in every case, matching the no-value flags written above and the
      // zero bytes counted by sizeOfLocalData.
      switch (this.dataType) {
      case 9:
      case -1:
        for (int i = 0; i < numValues; i++) {
          String val = (String)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null) {
            int len = IntelByteBuffer.GetCompUnicodeLength(val);
            appendOff = buf.WriteLONG(len, appendOff);
            appendOff = buf.WriteCompUnicode(val, appendOff);
          }
        }
        break;
      case 1:
        for (int i = 0; i < numValues; i++) {
          Character val = (Character)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteCHAR(val.charValue(), appendOff);
        }
        break;
      case 2:
        for (int i = 0; i < numValues; i++) {
          Short val = (Short)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteSHORT(val.shortValue(), appendOff);
        }
        break;
      case 3:
        for (int i = 0; i < numValues; i++) {
          Integer val = (Integer)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteLONG(val.intValue(), appendOff);
        }
        break;
      case 4:
        for (int i = 0; i < numValues; i++) {
          Long val = (Long)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteLong64(val.longValue(), appendOff);
        }
        break;
      case 5:
        for (int i = 0; i < numValues; i++) {
          Boolean val = (Boolean)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null) {
            // Booleans are written as a single byte, 1 or 0.
            if (val.booleanValue())
              appendOff = buf.WriteCHAR(1, appendOff);
            else
              appendOff = buf.WriteCHAR(0, appendOff);
          }
        }
        break;
      case 6:
        for (int i = 0; i < numValues; i++) {
          Float val = (Float)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteFloat(val.floatValue(), appendOff);
        }
        break;
      case 7:
        for (int i = 0; i < numValues; i++) {
          Double val = (Double)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteDouble(val.doubleValue(), appendOff);
        }
        break;
      case 8:
        for (int i = 0; i < numValues; i++) {
          Byte[] val = (Byte[])((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null) {
            int len = val.length;
            appendOff = buf.WriteLONG(len, appendOff);
            // The boxed Byte[] held in memory is unboxed into a primitive array for the raw write.
            byte[] temp = new byte[len];
            for (int j = 0; j < len; j++)
              temp[j] = val[j].byteValue();
            appendOff = buf.WriteCHARArray(temp, appendOff);
          }
        }
        break;
      case 10:
        for (int i = 0; i < numValues; i++) {
          Date val = (Date)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteLong64(val.getTime(), appendOff);
        }
        break;
      case 11:
        for (int i = 0; i < numValues; i++) {
          Character val = (Character)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteUnicode(val.charValue(), appendOff);
        }
        break;
      case 12:
        for (int i = 0; i < numValues; i++) {
          Byte val = (Byte)((DetailValue)this.detailValues.elementAt(i)).getValue();
          if (val != null)
            appendOff = buf.WriteCHAR(val.byteValue(), appendOff);
        }
      }
    } else {
      // Writes the count, operator offset and value offset as zero.
      buf.WriteLONG(0);
      buf.WriteLONG(0);
      buf.WriteLONG(0);
    }

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);

    // The return uses the computed length, so it agrees with the size reserved by
    // sizeOfFilterDetail.
    return off + overallLen;
  }

  public void addDetailValue(int op, byte val) {
    this.detailValues.addElement(new DetailValue(op, new Byte(val)));
  }

  public void addDetailValue(int op, char val) {
    this.detailValues.addElement(new DetailValue(op, new Character(val)));
  }

  public void addDetailValue(int op, short val) {
    this.detailValues.addElement(new DetailValue(op, new Short(val)));
  }

  public void addDetailValue(int op, int val) {
    this.detailValues.addElement(new DetailValue(op, new Integer(val)));
  }

  public void addDetailValue(int op, long val) {
    this.detailValues.addElement(new DetailValue(op, new Long(val)));
  }

  public void addDetailValue(int op, boolean val) {
    this.detailValues.addElement(new DetailValue(op, new Boolean(val)));
  }

  public void addDetailValue(int op, float val) {
    this.detailValues.addElement(new DetailValue(op, new Float(val)));
  }

  public void addDetailValue(int op, double val) {
    this.detailValues.addElement(new DetailValue(op, new Double(val)));
  }

  /**
   * Byte arrays are stored boxed as Byte[], the form that the serializer, sizeOfLocalData and the
   * octet comparisons all cast to.
   */
  public void addDetailValue(int op, byte[] val) {
    int len = val.length;
    Byte[] temp = new Byte[len];
    for (int i = 0; i < len; i++) {
      temp[i] = new Byte(val[i]);
    }
    this.detailValues.addElement(new DetailValue(op, temp));
  }

  /**
   * A null string is kept as a null value, which serializes as a flagged empty slot.
   */
  public void addDetailValue(int op, String val) {
    String str = null;
    if (val != null) {
      str = new String(val);
    }
    this.detailValues.addElement(new DetailValue(op, str));
  }

  /**
   * A new Date is made from the time, so later changes to the caller's Date do not affect the
   * filter.
   */
  public void addDetailValue(int op, Date val) {
    this.detailValues.addElement(new DetailValue(op, new Date(val.getTime())));
  }

  public void addNullDetailValue(int op) {
    this.detailValues.addElement(new DetailValue(op, null));
  }

  /**
   * Removes only the first pair whose operator and value both match. val has equals called on it,
   * so it must be non-null; a null-valued pair can be removed by index instead.
   */
  public void deleteDetailValue(int op, Object val) {
    for (int i = 0; i < this.detailValues.size(); i++) {
      DetailValue dv = (DetailValue)this.detailValues.elementAt(i);
      if ((op == dv.getOperator()) && (val.equals(dv.getValue()))) {
        this.detailValues.removeElementAt(i);
        break;
      }
    }
  }

  /**
   * Indexes out of range are ignored.
   */
  public void deleteDetailValue(int index) {
    if ((index >= 0) && (index < this.detailValues.size()))
      this.detailValues.removeElementAt(index);
  }

  public int getNumDetailValues()
  {
    return this.detailValues.size();
  }

  /**
   * Returns OP_UNKNOWN (0) for an out-of-range index.
   */
  public int getOperator(int index) {
    int op = 0;

    if ((index >= 0) && (index < this.detailValues.size())) {
      op = ((DetailValue)this.detailValues.elementAt(index)).getOperator();
    }
    return op;
  }

  public Object getValue(int index) {
    Object val = null;

    if ((index >= 0) && (index < this.detailValues.size())) {
      val = ((DetailValue)this.detailValues.elementAt(index)).getValue();
    }
    return val;
  }

  /**
   * Tests only bit 0x1, so both OP_EQUAL and OP_EQUAL_CASE_SENSITIVE give true.
   */
  public boolean isOpEqual(int index) {
    boolean is = false;

    if ((index >= 0) && (index < this.detailValues.size())) {
      int op = ((DetailValue)this.detailValues.elementAt(index)).getOperator();
      if ((op & 0x1) == 1)
        is = true;
    }
    return is;
  }

  public boolean isOpNotEqual(int index) {
    boolean is = false;

    if ((index >= 0) && (index < this.detailValues.size())) {
      int op = ((DetailValue)this.detailValues.elementAt(index)).getOperator();
      if ((op & 0x2) == 2)
        is = true;
    }
    return is;
  }

  /**
   * Tests the 0x2000000 case-sensitive bit regardless of whether the operator is equal or not
   * equal.
   */
  public boolean isOpCaseSensitive(int index) {
    boolean is = false;

    if ((index >= 0) && (index < this.detailValues.size())) {
      int op = ((DetailValue)this.detailValues.elementAt(index)).getOperator();
      if ((op & 0x2000000) == 33554432)
        is = true;
    }
    return is;
  }

  public int[] getOperators()
  {
    int[] ops = new int[this.detailValues.size()];

    for (int i = 0; i < this.detailValues.size(); i++)
      ops[i] = ((DetailValue)this.detailValues.elementAt(i)).getOperator();
    return ops;
  }

  public Object[] getValues()
  {
    Object[] vals = new Object[this.detailValues.size()];

    for (int i = 0; i < this.detailValues.size(); i++) {
      vals[i] = ((DetailValue)this.detailValues.elementAt(i)).getValue();
    }
    return vals;
  }

  /**
   * Replaces the whole pair list. Its length is taken from vals, so ops must have at least that
   * many entries. If either array is null the list is emptied.
   */
  public void setDetailValues(int[] ops, Object[] vals)
  {
    if ((ops != null) && (vals != null)) {
      int numValues = vals.length;
      this.detailValues = new Vector(numValues);
      for (int i = 0; i < numValues; i++)
        this.detailValues.addElement(new DetailValue(ops[i], vals[i]));
    }
    else
    {
      this.detailValues = new Vector();
    }
  }

  /**
   * The ID must match, and the type must match unless this filter's type is -1, which accepts any
   * event type. If both equal and not-equal pairs exist, the event has to pass matchEquals first
   * and then matchNotEquals. If there is only one kind, that kind decides. If no pair has one of
   * the four exact operator codes, the result stays false.
   */
  public boolean matchEventDetail(TWGEventDetail eventDetail)
  {
    boolean match = false;

    if ((this.id.equals(eventDetail.getId())) && ((this.dataType == eventDetail.getDataType()) || (this.dataType == -1)))
    {
      if (TWGRas.isTraceALERTS) {
        TWGRas.debug(128L, "FilterDetail.matchEventDetail(): filter detail ID = " + this.id + ", event detail ID = " + eventDetail.getId() + ", filter detail type = " + TWGEventDetail.DataTypeToString(this.dataType) + ", event detail type = " + TWGEventDetail.DataTypeToString(eventDetail.getDataType()));
      }

      boolean hasEqual = false;
      boolean hasNotEqual = false;
      for (int i = 0; i < this.detailValues.size(); i++) {
        DetailValue dv = (DetailValue)this.detailValues.elementAt(i);
        // Only the four exact operator codes are counted; a pair with any other code plays no part
        // in either test.
        switch (dv.getOperator()) {
        case 1:
        case 33554433:
          hasEqual = true;
          break;
        case 2:
        case 33554434:
          hasNotEqual = true;
        }

      }

      if (hasEqual) {
        match = matchEquals(eventDetail);
      }

      // The not-equal test runs when the equal test passed or was not needed, and its result
      // replaces match.
      if ((match) || (!hasEqual))
      {
        if (hasNotEqual) {
          match = matchNotEquals(eventDetail);
        }
      }
    }
    else {
      if (TWGRas.isTraceALERTS) {
        TWGRas.debug(128L, "FilterDetail.matchEventDetail(): filter detail ID = " + this.id + ", event detail ID = " + eventDetail.getId() + ", filter detail type = " + TWGEventDetail.DataTypeToString(this.dataType) + ", event detail type = " + TWGEventDetail.DataTypeToString(eventDetail.getDataType()) + ", NOT match");
      }

    }

    return match;
  }

  /**
   * Succeeds as soon as any equal pair matches the event value (OR across pairs); the loop stops
   * at the first match.
   */
  private boolean matchEquals(TWGEventDetail eventDetail)
  {
    boolean match = false;

    for (int i = 0; (i < this.detailValues.size()) && (!match); i++) {
      DetailValue dv = (DetailValue)this.detailValues.elementAt(i);
      if (dv.getOperator() == 1 || dv.getOperator() == 33554433) {
        match = dv.matchDetailValue(eventDetail.getDataType(), eventDetail.getData());

        if (TWGRas.isTraceALERTS) {
          TWGRas.debug(128L, "FilterDetail.matchEventDetail(): operator = " + operatorToString(dv.getOperator()) + ", filter detail value = " + detailValueToString(this.dataType, dv.getValue()) + ", event detail value = " + detailValueToString(eventDetail.getDataType(), eventDetail.getData()) + (match ? ", match" : ", NOT match"));
        }

      }

    }

    return match;
  }

  /**
   * Starts true and stops at the first not-equal pair whose value the event equals, so the event
   * must differ from every not-equal value (AND across pairs).
   */
  private boolean matchNotEquals(TWGEventDetail eventDetail)
  {
    boolean match = true;

    for (int i = 0; (i < this.detailValues.size()) && (match); i++) {
      DetailValue dv = (DetailValue)this.detailValues.elementAt(i);
      if (dv.getOperator() == 2 || dv.getOperator() == 33554434) {
        match = dv.matchDetailValue(eventDetail.getDataType(), eventDetail.getData());

        if (TWGRas.isTraceALERTS) {
          TWGRas.debug(128L, "FilterDetail.matchEventDetail(): operator = " + operatorToString(dv.getOperator()) + ", filter detail value = " + detailValueToString(this.dataType, dv.getValue()) + ", event detail value = " + detailValueToString(eventDetail.getDataType(), eventDetail.getData()) + (match ? ", match" : ", NOT match"));
        }

      }

    }

    return match;
  }

  public static String operatorToString(int op)
  {
    String str;
    switch (op) {
    case 1:
      str = "Equal";
      break;
    case 33554433:
      str = "Equal (Case Sensitive)";
      break;
    case 2:
      str = "Not Equal";
      break;
    case 33554434:
      str = "Not Equal (Case Sensitive)";
      break;
    default:
      str = "<Unknown operator>";
    }

    return str;
  }

  /**
   * Each known type casts val to its holder class before formatting; types 1 and 11 are both held
   * as Character.
   */
  public static String detailValueToString(int type, Object val)
  {
    if (val == null) {
      return "<null>";
    }

    String str;
    switch (type) {
    case 9:
    case -1:
      str = (String)val;
      break;
    case 1:
    case 11:
      str = ((Character)val).toString();
      break;
    case 2:
      str = ((Short)val).toString();
      break;
    case 3:
      str = ((Integer)val).toString();
      break;
    case 4:
      str = ((Long)val).toString();
      break;
    case 5:
      str = ((Boolean)val).toString();
      break;
    case 6:
      str = ((Float)val).toString();
      break;
    case 7:
      str = ((Double)val).toString();
      break;
    case 8:
      str = TWGEventDetail.ByteArrayToString((Byte[])val);
      break;
    case 10:
      str = ((Date)val).toString();
      break;
    case 12:
      str = ((Byte)val).toString();
      break;
    default:
      str = "<Unknown data type>";
    }

    return str;
  }

  /**
   * An odd-length string is padded with a leading zero, then each two-character group is parsed as
   * hex. For example "F01" becomes "0F01", which gives bytes 15 and 1. A non-hex group throws
   * NumberFormatException.
   */
  public static Byte[] stringToByteArray(String s)
    throws NumberFormatException
  {
    if (s.length() % 2 != 0) {
      s = "0" + s;
    }
    Byte[] bytes = new Byte[s.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      String stringbyte = s.substring(i * 2, (i + 1) * 2);
      bytes[i] = new Byte((byte)Integer.parseInt(stringbyte, 16));
    }
    return bytes;
  }

  /**
   * The passed element supplies only the owner document. The new TWGEventFilterDetail element,
   * with one child per pair, is returned for the caller to attach.
   */
  public Element writeXML(Element element, Locale locale)
  {
    TWGRas.debug(128L, ">>FilterDetail:writeXML");
    Document doc = element.getOwnerDocument();

    Element filterDetail = doc.createElement("TWGEventFilterDetail");
    filterDetail.setAttribute("Label", getLabel());

    for (int i = 0; i < this.detailValues.size(); i++) {
      Element detailValue = doc.createElement("TWGEventDetailValue");
      DetailValue dv = (DetailValue)this.detailValues.elementAt(i);
      detailValue.setAttribute("Operator", operatorToString(dv.getOperator()));
      detailValue.setAttribute("Value", detailValueToString(this.dataType, dv.getValue()));
      filterDetail.appendChild(detailValue);
    }

    TWGRas.debug(128L, "<<FilterDetail:writeXML");
    return filterDetail;
  }

  public void print() {
    TWGRas.debug(128L, "\t\tDetail ID = " + getId());
    TWGRas.debug(128L, "\t\tLabel     = " + getLabel());
    TWGRas.debug(128L, "\t\tReference = " + getReference());
    TWGRas.debug(128L, "\t\tData type = " + TWGEventDetail.DataTypeToString(getDataType()));
    TWGRas.debug(128L, "\t\t\tNumber of detail values = " + this.detailValues.size());
    for (int i = 0; i < this.detailValues.size(); i++) {
      TWGRas.debug(128L, "\t\t\t***** Detail value [" + i + "] *****");
      DetailValue dv = (DetailValue)this.detailValues.elementAt(i);
      TWGRas.debug(128L, "\t\t\tOperator = " + operatorToString(dv.getOperator()));
      TWGRas.debug(128L, "\t\t\tValue    = " + detailValueToString(this.dataType, dv.getValue()));
    }
  }

  /**
   * An inner class, so matchDetailValue can read the outer filter's dataType to decide whether the
   * stored value needs converting.
   */
  private class DetailValue
  {
    private int op;
    private Object val;

    public DetailValue(int op, Object val)
    {
      this.op = op;
      this.val = val;
    }

    public int getOperator() {
      return this.op;
    }

    public Object getValue() {
      return this.val;
    }

    /**
     * Compares this pair's value with event data of the given type and applies the operator. For
     * not-equal operators, true means the data differs from this value.
     */
    public boolean matchDetailValue(int type, Object data)
    {
      Object value = this.val;

      if ((value != null) && (data != null)) {
        // an untyped filter value is held as a String; convert it to the event's type
        if (FilterDetail.this.dataType == -1) {
          // If parsing fails the value stays as the original String, so the comparison below is
          // made against the String unchanged.
          switch (type) {
          case 1:
          case 11:
            // Only a one-character string is converted to a Character; longer strings stay as they
            // are.
            if (((String)this.val).length() == 1)
              value = new Character(((String)this.val).charAt(0));
            break;
          case 2:
            try {
              value = new Short((String)this.val);
            } catch (NumberFormatException e) {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Short");
            }
            break;
          case 3:
            try {
              value = new Integer((String)this.val);
            } catch (NumberFormatException e) {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Integer");
            }
            break;
          case 4:
            try {
              value = new Long((String)this.val);
            } catch (NumberFormatException e) {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Long");
            }
            break;
          case 5:
            try {
              value = new Boolean((String)this.val);
            } catch (NumberFormatException e) {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Boolean");
            }
            break;
          case 6:
            try {
              value = new Float((String)this.val);
            } catch (NumberFormatException e) {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Float");
            }
            break;
          case 7:
            try {
              value = new Double((String)this.val);
            } catch (NumberFormatException e) {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Double");
            }
            break;
          case 8:
            try {
              value = FilterDetail.stringToByteArray((String)this.val);
            }
            catch (NumberFormatException e)
            {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Byte[]");
              // An unparsable hex value counts as not equal: the pair passes only if its operator
              // is a not-equal form.
              return (this.op == 2) || (this.op == 33554434);
            } break;
          case 12:
            try {
              value = new Byte((String)this.val);
            } catch (NumberFormatException e) {
              if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "FilterDetail.matchDetailValue(): unable to convert String to Byte");
            }
          }
        }
        switch (this.op)
        {
        case 1:
        case 33554433:
          // Byte arrays are compared element by element, because Byte[] arrays do not compare
          // contents through equals.
          if (type == 8)
          {
            return octetEqual((Byte[])data, (Byte[])value);
          }if ((type == 9) && (this.op == 1))
          {
            return ((String)data).equalsIgnoreCase((String)value);
          }
          return data.equals(value);
        case 2:
        case 33554434:
          if (type == 8)
          {
            return octetNotEqual((Byte[])data, (Byte[])value);
          }if ((type == 9) && (this.op == 2))
          {
            return !((String)data).equalsIgnoreCase((String)value);
          }
          return !data.equals(value);
        }

        return false;
      }

      // Reached when at least one side is null. Equal matches only when both are null, and
      // not-equal matches unless both are null.
      switch (this.op)
      {
      case 1:
      case 33554433:
        if ((value == null) && (data == null)) {
          return true;
        }
        return false;
      case 2:
      case 33554434:
        if ((value == null) && (data == null)) {
          return false;
        }
        return true;
      }

      return false;
    }

    /**
     * Arrays of different length are never equal; otherwise each boxed element is compared with
     * equals.
     */
    private boolean octetEqual(Byte[] data, Byte[] value)
    {
      if (data.length != value.length) {
        return false;
      }

      for (int i = 0; i < value.length; i++) {
        if (!data[i].equals(value[i])) {
          return false;
        }
      }

      return true;
    }

    /**
     * The exact inverse of octetEqual: true on a length difference or on the first element that
     * differs.
     */
    private boolean octetNotEqual(Byte[] data, Byte[] value)
    {
      if (data.length != value.length)
      {
        return true;
      }

      for (int i = 0; i < value.length; i++)
      {
        if (!data[i].equals(value[i])) {
          return true;
        }
      }

      return false;
    }
  }
}
