package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

/**
 * This class provides the functionality needed to retrieve distributed 
 * configuration records for one or more managed objects. 
 * 
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+ 
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class TWGDistConfigQueryRecordsCmd extends Command {

    /**
   * Create a TWGDistConfigQueryRecordsCmd
   * @param   rec_id   record id to search
   */
  public TWGDistConfigQueryRecordsCmd(String rec_id) {
    
    // All five constructors use the same command code and destination. Keep them in step if either
    // one changes.
    super(8230L);
    
    //  Setup address of TWGServer
    //
    SetDestinationAddress("TWGServer");
    
    // Now the INPUT object set we want to query
    //
    LongValueSet obj_ids = new LongValueSet();  
    // Insert a zero object id
    obj_ids.InsertValue(0L);
    // Object id 0 is the id the record classes document for group records.
    addObjectIDs(obj_ids);
    
    // Now the INPUT record ids we want to query
    //
    StringValueSet rec_ids = new StringValueSet();  
    rec_ids.InsertValue(rec_id);
    // Every constructor attaches the object id set first and the record id set second, so the two
    // input parameters always arrive in that order.
    addRecordIDs(rec_ids);
  }  

  /**
   * Create a TWGDistConfigQueryRecordsCmd
   * @param   rec_id   record id to search
   * @param   obj_id   single object to search
   */
  public TWGDistConfigQueryRecordsCmd(String rec_id, long obj_id) {
    
    super(8230L);
    
    //  Setup address of TWGServer
    //
    SetDestinationAddress("TWGServer");
    
    // Now the INPUT object set we want to query
    //
    LongValueSet obj_ids = new LongValueSet();  
    obj_ids.InsertValue(obj_id);
    addObjectIDs(obj_ids);
    
    // Now the INPUT record ids we want to query
    //
    StringValueSet rec_ids = new StringValueSet();  
    rec_ids.InsertValue(rec_id);
    addRecordIDs(rec_ids);
  }  
    
  /**
   * Create a TWGDistConfigQueryRecordsCmd
   * @param   rec_ids    StringValueSet representing the record ids 
   *                     to search for each object 
   * @param   obj_id     single object to search
   */
  public TWGDistConfigQueryRecordsCmd(StringValueSet rec_ids, long obj_id) {
    super(8230L);
    
    //  Setup address of TWGServer
    //
    SetDestinationAddress("TWGServer");
    
    // Now the INPUT object set we want to query
    //
    LongValueSet obj_ids = new LongValueSet();  
    obj_ids.InsertValue(obj_id);
    // The object is still sent as a one-element set, which keeps the same parameter encoding as
    // the set-taking constructors.
    addObjectIDs(obj_ids);
    
    // Now the INPUT record ids we want to query
    //
    addRecordIDs(rec_ids);
  }  
  
  /**
   * Create a TWGDistConfigQueryRecordsCmd
   * @param   rec_id   record id to search
   * @param   obj_ids  LongValueSet representing list of object id's to 
   *                   search for record id
   */
  public TWGDistConfigQueryRecordsCmd(String rec_id, LongValueSet obj_ids) {
    super(8230L);
    
    //  Setup address of TWGServer
    //
    SetDestinationAddress("TWGServer");
    
    // Now the INPUT object set we want to query
    //
    addObjectIDs(obj_ids);
    
    // Now the INPUT record ids we want to query
    //
    StringValueSet rec_ids = new StringValueSet();  
    rec_ids.InsertValue(rec_id);
    addRecordIDs(rec_ids);
  }  

  /**
   * Create a TWGDistConfigQueryRecordsCmd
   * @param   rec_ids    StringValueSet representing the record ids 
   *                     to search
   * @param   obj_ids    LongValueSet representing the object ids
   *                     to be searched
   */
  public TWGDistConfigQueryRecordsCmd(StringValueSet rec_ids, 
                                      LongValueSet obj_ids) {
    super(8230L);
    
    //  Setup address of TWGServer
    //
    SetDestinationAddress("TWGServer");
    
    // Now the INPUT object set we want to query
    //
    addObjectIDs(obj_ids);
    
    // Now the INPUT record ids we want to query
    //
    addRecordIDs(rec_ids);
  }  
  
  /*--------------------------------------------------------------------------
       Build Command Parms
   --------------------------------------------------------------------------*/
  
  private void addObjectIDs(LongValueSet obj_ids) {
    // The buffer is sized exactly from the set and written from offset 0. Each set becomes one
    // input parameter, however many ids it holds.
    int len = IntelByteBuffer.GetLongValueSetLength(obj_ids);
    byte[] buf = new byte[len];
    IntelByteBuffer.WriteLongValueSet(buf, obj_ids, 0);
    AttachInputParm(buf);
  }
  
  private void addRecordIDs(StringValueSet rec_ids) {
    // Same sizing rule as addObjectIDs. An empty set still attaches a parameter.
    int len = IntelByteBuffer.GetStringValueSetLength(rec_ids);
    byte[] buf = new byte[len];
    IntelByteBuffer.WriteStringValueSet(buf, rec_ids, 0);
    AttachInputParm(buf);
  }
  
  /*--------------------------------------------------------------------------
       Access Command Results
   --------------------------------------------------------------------------*/
  
  /**
   * Retrieve the number of records found in this query command. 
   * 
   * @return The number of records found in this query.
   */
  public int getRecordCount() {
    // Each output parameter holds one encoded record, so the number of output parameters is the
    // record count.
    return NumOutputParms();
  }
  
  /**
   * Retrieve the nth record found in this query.
   * 
   * @param n The index of the record to retrieve from the query result.
   *          Valid values range from 0 thru getRecordCount()-1.
   */
  public TWGDistConfigRecord getRecord(int n) {
      
    byte[] r;
    TWGDistConfigRecord o = null;

    // A missing output parameter yields null instead of a record. Each record is decoded from
    // offset 0 of its own buffer.
    r = OutputParm(n);
    if (r != null) o = new TWGDistConfigRecord(r, 0);
    
    return o;
  }
}
