package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Instances of this class are used to track a record in memory, 
 * where the data of a record is omitted or not present.
 * 
 * The hashcode is the md5 digest of the Record-ID, the record data
 * and, if the record is not owned by an agent, the Object-ID as well.
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+ 
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class TWGDistConfigRecordHashcode {
    
    /**
     * This is a 16-byte MD5 digest, or null until it is computed or set.
     */
    private byte[] hashcode;
    private String record_id;
    private long obj_id;
    private int flags;
    
    /**
     * One digest is shared by all instances. MessageDigest is not thread-safe, so every use runs
     * under mutex.
     */
    private static MessageDigest md5;
    private static Object mutex = new Object();
    
    /**
     * These are bit masks and may be combined. For example, 3 is a group record that is also agent
     * owned.
     */
    public final static int FLAGS_ISGROUP = 1;
    public final static int FLAGS_ISAGENTOWNED = 2;
    public final static int FLAGS_ISDELETED = 4;
    
    /**
     * Byte offsets within an encoded record: 4-byte total length at 0, 4-byte object id at 4,
     * 4-byte flags at 8, 2-byte record id offset at 12, 2-byte data offset at 14, 4-byte data
     * length at 16 and the 16-byte hashcode at 20. The header is therefore 36 bytes.
     */
    public final static int REC_OVERALLLEN_OFF = 0;
    public final static int REC_OBJECTID_OFF = 4;
    public final static int REC_FLAGS_OFF = 8;
    public final static int REC_OFFRECID_OFF = 12;
    public final static int REC_OFFDATA_OFF  = 14;
    public final static int REC_LENDATA_OFF  = 16;
    public final static int REC_HASHCODE_OFF = 20;
    public final static int REC_HEADERLEN    = 20 + 16;
    
    /**
     * Creates an instance of TWGDistConfigRecordHashcode
     * @param rec_id   String representing the unique id and record type.
     * @param o_id     long representing the object id for the record.
     *                 NOTE: for objects that are group ids, they should be  
     *                 given the object id of 0.
     * @param is_grp   boolean indicating if this is a group id record or not
     */
  public TWGDistConfigRecordHashcode(String rec_id, long o_id, boolean is_grp) {
      this(rec_id, o_id, (is_grp ? FLAGS_ISGROUP : 0));
  }  

  /**
   * Creates an instance of TWGDistConfigRecordHashcode
   * @param rec_id          String representing the unique id and record type.
   * @param o_id            long representing the object id for the record.
   *                        NOTE: for objects that are group ids, they should be  
   *                        given the object id of 0.
   * @param is_grp          boolean indicating if this is a group id record or not.
   * @param is_agt_owned    boolean indicating if this is an agent owned record
   */
  public TWGDistConfigRecordHashcode(String rec_id, long o_id, boolean is_grp,
                                     boolean is_agt_owned) {
      this(rec_id, o_id, (is_grp ? FLAGS_ISGROUP : 0) | 
                         (is_agt_owned ? FLAGS_ISAGENTOWNED : 0));
  }  

  /**
   * Creates an instance of TWGDistConfigRecordHashcode
   * 
   * @param rec_id   String representing the unique id and record type.
   * @param o_id     long representing the object id for the record.
   *                 NOTE: for objects that are group ids, they should be  
   *                 given the object id of 0.
   * @param flgs     set of flags for this record. Combination of FLAGS_* 
   *                 masks which are defined on the class.
   */
  public TWGDistConfigRecordHashcode(String rec_id, long o_id, int flgs) {
    record_id = rec_id;
    obj_id = o_id;
    flags = flgs;
    // The hashcode is set only by computeRecordHashcode or setHashcode.
    hashcode = null;
  } 
  
  public TWGDistConfigRecordHashcode(byte[] rec, int recoff) {
    // Offsets are relative to recoff. The object id field is 4 bytes wide and read unsigned.
    int off = recoff + IntelByteBuffer.ReadUSHORT(rec, recoff+REC_OFFRECID_OFF);
    record_id = IntelByteBuffer.ReadUTF8(rec, off);
    obj_id = IntelByteBuffer.ReadULONG(rec, recoff+REC_OBJECTID_OFF);
    flags = IntelByteBuffer.ReadLONG(rec, recoff+REC_FLAGS_OFF);
    // The stored hashcode is taken as read. It is not recomputed from any data.
    hashcode = IntelByteBuffer.ReadCHARArray(rec, recoff+REC_HASHCODE_OFF, 16);
  }
  
  /**
   * Retrieve the record id for this record.
   */
  public String getRecordID() {
    return record_id;
  }
  
  /**
   * Retrieve the object id for this record.
   */
  public long getObjectID() {
    return obj_id;
  }
  
  /**
   * Set the object id for this record.
   */
  public void setObjectID(long oid) {
    obj_id = oid;
  }
  
  /**
   * Indicates if this is a group record. If so, the object id should be 0.
   */
  public boolean isGroupID() {
    return ((flags & FLAGS_ISGROUP) == FLAGS_ISGROUP);
  }
  
  /**
   * Indicates if a record is owned by an agent, meaning the hashcode computation
   * does not include the object id in it.
   */
  public boolean isAgentOwned() {
    return ((flags & FLAGS_ISAGENTOWNED) == FLAGS_ISAGENTOWNED);
  }
  
  /**
   * Indicates if this record is deleted.
   */
  public boolean isDeleted() {
    return ((flags & FLAGS_ISDELETED) == FLAGS_ISDELETED);
  }
  
  /**
   * Retrieve the hashcode for this record.
   */
  public byte[] getHashcode() {
    return hashcode;
  }
  
  /**
   * Set the hashcode to be associated with this record.
   * This should generally be the md5 digest of the record
   * as computed from the data of the record plus the 
   * record's id and object id (for non agent owned records)
   */
  public void setHashcode(byte[] hash) {
    if (hash != null) {
      // Exactly 16 bytes are copied, so a shorter array throws and bytes past 16 are ignored.
      hashcode = new byte[16];
      System.arraycopy(hash, 0, hashcode, 0, 16);
    } else {
      hashcode = null;
    }
  }
  
  /**
   * Generate the hashcode to associate with this record.
   * This will typically change it's value as the data of the
   * record changes but it's record id and object id stay 
   * the same.
   */
  public void computeRecordHashcode(byte[] buf, int off, int len) {
    // This uses the object id current at the time of the call. setObjectID does not recompute the
    // hashcode.
    hashcode = computeHashcode(record_id, buf, off, len, getObjectID(), isAgentOwned());
  }
  
  static public byte[] computeHashcode(String rec_id, byte[] buf, int off, int len, 
                                        long obj_id, boolean is_agent_owned) {
      // Use of the shared digest is serialized, and reset clears any state left by an earlier
      // call.
      synchronized(mutex) {
        
        // The digest is created lazily once. If MD5 is unavailable this returns null and tries
        // again on the next call.
        if (md5 == null) {
          try {
            md5 = MessageDigest.getInstance("MD5");
          } catch (NoSuchAlgorithmException nsax) {
            // MD5 is not supported on this java platform 
            return null;
          }
        }
        
        md5.reset();
        
        try {
          byte[] id = rec_id.getBytes("UTF8");
          md5.update(id, 0, id.length);
        } catch (UnsupportedEncodingException ucx) {}
        
        // Only the low 32 bits of the object id are hashed, low byte first; for example, 0x0102
        // feeds 02 01 00 00. Agent-owned records hash four zero bytes instead, so their hash does
        // not depend on the object id.
        if (!is_agent_owned) {
          md5.update((byte)(obj_id & 0xFF));
          md5.update((byte)((obj_id>>8) & 0xFF));
          md5.update((byte)((obj_id>>16) & 0xFF));
          md5.update((byte)((obj_id>>24) & 0xFF));
        } else {
          md5.update((byte)0);
          md5.update((byte)0);
          md5.update((byte)0);
          md5.update((byte)0);
        }
        
        // The digest order is record id bytes, then object id bytes, then data. Changing that
        // order changes every hash.
        md5.update(buf, off, len);
        
        byte[] dig = md5.digest();
        
        return dig;
      }
  }

  /** 
   * Build a record data record (see TWGDistConfigRecordDef)
   */ 
  public byte[] getDataRecord() {
    return TWGDistConfigRecordDef.getRecordDataForHashcodeRecord(this);
  } 

  /**
   * Retrieve this object as a byte[] in a format used to store the object
   * in a file or if being sent over the wire.
   */
  public byte[] getByteEncoded() {
    return getByteEncoded(null, 0, 0);
  }

  byte[] getByteEncoded(byte[] databuf, int dataoff, int datalen) {

    // The total assumes the data follows the record id directly. For example, if the record id
    // needs 6 bytes and datalen is 10, len is 36 + 6 + 10 = 52 and the data starts at 42.
    int len = REC_HEADERLEN;
    len += IntelByteBuffer.GetUTF8Length(record_id);
    len += datalen;
    
    byte[] rec = new byte[len];
    
    IntelByteBuffer.WriteLONG(rec, len, REC_OVERALLLEN_OFF);
    IntelByteBuffer.WriteULONG(rec, obj_id, REC_OBJECTID_OFF);
    IntelByteBuffer.WriteLONG(rec, flags, REC_FLAGS_OFF);
    // The record id always starts directly after the 36-byte header.
    IntelByteBuffer.WriteUSHORT(rec, REC_HEADERLEN, REC_OFFRECID_OFF);
    
    int off = IntelByteBuffer.WriteUTF8(rec, record_id, REC_HEADERLEN);
    
    if (datalen != 0) {
      // The data offset is stored as 2 bytes, so it must stay below 65536.
      IntelByteBuffer.WriteUSHORT(rec, off, REC_OFFDATA_OFF);
      IntelByteBuffer.WriteLONG(rec, datalen, REC_LENDATA_OFF);
      
      System.arraycopy(databuf, dataoff, rec, off, datalen);  
    } else {
      // Records without data store 0 for both offset and length. Readers key on the length being
      // 0.
      IntelByteBuffer.WriteUSHORT(rec, 0, REC_OFFDATA_OFF);
      IntelByteBuffer.WriteLONG(rec, 0, REC_LENDATA_OFF);
    }

    // Insert the hashcode
    if (hashcode != null) {
        // Without a hashcode the 16 hash bytes stay zero.
        System.arraycopy(hashcode, 0, rec, REC_HASHCODE_OFF, 16);
    }
    
    return rec;
  } 
}
