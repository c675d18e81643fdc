package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Instances of this class correspond to records that will be stored on
 * agents and/or the TWGServer for the purpose of tracking distributed
 * configuration data.
 *
 * This class is used by add and query commands.
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+ 
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class TWGDistConfigRecord extends TWGDistConfigRecordHashcode {
  /**
   * This is null when the record carries no data. getByteEncoded then writes a data length of 0.
   */
  private byte[] rec;

  /**
   * Create a distributed configuration record.
   * 
   * @param rec_id   String representing the unique id for the record within
   *                 the object specified by oid.
   * @param oid      long representing the object id for the record.
   *                 NOTE: for objects that are group ids, they should be  
   *                 given the object id of 0.
   * @param is_grp   boolean - specify true if this is a group record.
   *                 group records must be given the object id of 0
   * @param buf      byte array buffer containing the record data
   * @param buf_off  int offset within buf the record data starts
   * @param buf_len  int length of record data within buf
   */
  public TWGDistConfigRecord(String rec_id, long oid, boolean is_grp, 
                             byte[] buf, int buf_off, int buf_len) {
    super(rec_id, oid, is_grp);
    // With no data the hashcode stays null, so the encoded record keeps zero bytes in its hash
    // field.
    if (buf != null) {
      replaceRecordData(buf, buf_off, buf_len);
    } else {
      rec = null;
    }
  }
 
  /**
   * Create a distributed configuration record.
   * 
   * @param rec_id   String representing the unique id for the record within
   *                 the object specified by oid.
   * @param oid      long representing the object id for the record.
   *                 NOTE: for objects that are group ids, they should be  
   *                 given the object id of 0.
   * @param flgs     int  flags to set in the record
   * @param buf      byte array buffer containing the record data
   * @param buf_off  int offset within buf the record data starts
   * @param buf_len  int length of record data within buf
   */
  public TWGDistConfigRecord(String rec_id, long oid, int flgs, 
          byte[] buf, int buf_off, int buf_len) {
    super(rec_id, oid, flgs);
    if (buf != null) {
      replaceRecordData(buf, buf_off, buf_len);
    } else {
      rec = null;
    }
  }
 
  TWGDistConfigRecord(String rec_id, long oid, boolean is_grp, byte[] buf) {
    super(rec_id, oid, is_grp);
    // The buffer is kept without copying, so later changes to it alter the data but not the
    // hashcode. buf must not be null, because its length is read.
    rec = buf;
    computeRecordHashcode(rec, 0, rec.length);
  }
  
  TWGDistConfigRecord(String rec_id, long oid, int flgs, byte[] buf) {
    super(rec_id, oid, flgs);
    rec = buf;
    computeRecordHashcode(rec, 0, rec.length);
  }
  
  TWGDistConfigRecord(byte[] buf, int bufoff) {
    super(buf, bufoff);
    
    // Header offsets are relative to the record start, hence bufoff is added. The hashcode comes
    // from the buffer and is not recomputed.
    int off = bufoff + IntelByteBuffer.ReadUSHORT(buf, bufoff+REC_OFFDATA_OFF);
    int datalen = IntelByteBuffer.ReadLONG(buf, bufoff+REC_LENDATA_OFF);
    // A data length of 0 maps back to null data, matching how records without data are encoded.
    if (datalen == 0) {
      rec = null;
    } else {
      rec = IntelByteBuffer.ReadCHARArray(buf, off, datalen);
    }
  }
  
  /**
   * Retrieve the length of the record's data
   */
  public int getRecordLength() {
    return (rec != null) ? rec.length : 0;
  } 

  /**
   * Retrieve the record's data
   */
  public byte[] getRecordData() {
    return rec;
  }
  
  /**
   * Replace the data of this record
   */
  public void replaceRecordData(byte[] buf, int buf_off, int buf_len) {
    // The slice is copied so the caller may reuse buf. The hashcode is then recomputed so it
    // always matches the current data.
    rec = new byte[buf_len];                
    System.arraycopy(buf, buf_off, rec, 0, buf_len);
    computeRecordHashcode(rec, 0, rec.length);
  }
  
  @Override
  public byte[] getByteEncoded() {
    // A record without data is encoded with length 0.
    return getByteEncoded(rec, 0, (rec != null) ? rec.length : 0);
  }
}
