package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

/**
 * This class provides the functionality needed to retrieve distributed 
 * configuration records for a managed object. 
 * 
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+ 
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class TWGDistConfigQueryRecordsForObjCmd extends Command {

    /**
   * Create a TWGDistConfigQueryRecordsForObjCmd
   * @param   rec_id   record id to search
   * @param   obj_id   single object to search
   */
  public TWGDistConfigQueryRecordsForObjCmd(String rec_id, long obj_id) {
    // This uses a different command code from TWGDistConfigQueryRecordsCmd, and the object goes as
    // a single value rather than a value set.
    super(8232L);
    
    //  Setup address of TWGServer
    //
    SetDestinationAddress("TWGServer");
    
    // Now the INPUT object set we want to query
    //
    addObjectID(obj_id);
    
    // Now the INPUT record ids we want to query
    //
    StringValueSet rec_ids = new StringValueSet();  
    rec_ids.InsertValue(rec_id);
    // The object id is attached before the record ids, so the two input parameters always arrive
    // in that order.
    addRecordIDs(rec_ids);
  }  

  /**
   * Create a TWGDistConfigQueryRecordsForObjCmd
   * @param   rec_ids    StringValueSet representing the record ids 
   *                     to search for each object 
   * @param   obj_id     single object to search
   */
  public TWGDistConfigQueryRecordsForObjCmd(StringValueSet rec_ids, long obj_id) {
    super(8232L);
    
    //  Setup address of TWGServer
    //
    SetDestinationAddress("TWGServer");
    
    // Now the INPUT object set we want to query
    //
    addObjectID(obj_id);
    
    // Now the INPUT record ids we want to query
    //
    addRecordIDs(rec_ids);
  }  
  
  /*--------------------------------------------------------------------------
       Build Command Parms
   --------------------------------------------------------------------------*/
  
  private void addObjectID(long obj_id) {
    // The object id is sent as a bare 8-byte value, not a value set, so only one object can be
    // named per command.
    byte[] buf = new byte[8];
    IntelByteBuffer.WriteLong64(buf, obj_id, 0);
    AttachInputParm(buf);
  }
  
  private void addRecordIDs(StringValueSet rec_ids) {
    // The buffer is sized exactly from the set and written from offset 0. The whole set becomes
    // one input parameter.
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
    // Each output parameter holds one encoded record.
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

    // A missing output parameter yields null. Each record is decoded from offset 0 of its own
    // buffer.
    r = OutputParm(n);
    if (r != null) o = new TWGDistConfigRecord(r, 0);
    
    return o;
  }
}
