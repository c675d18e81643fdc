package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

import java.io.NotSerializableException;

/**
 * This class provides the functionality needed to set (add, update or delete)
 * distributed configuration records. 
 * 
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+ 
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class TWGDistConfigSetRecordsCmd extends Command {
    
  /**
   * These are per-request status codes, each stored as one byte in the first output parameter.
   */
  public final static int RESULT_SUCCESS = 0;
  public final static int RESULT_IOERROR = 1;
  public final static int RESULT_BADOBJID = 2;
  
  /**
   * Create an instance of this command
   */
 public TWGDistConfigSetRecordsCmd() {
   super(8231L);
   // Setup address of TWGServer
   SetDestinationAddress("TWGServer");
   // Add the user and host as NULL objects
   try {
     // User and host always occupy the first two input parameters, passed as null here, so record
     // requests start at the third input parameter.
     AddObjectAsInputParm(null);
     AddObjectAsInputParm(null);
   } catch (NotSerializableException e) {
     System.out.println("TWGDistConfigSetRecordsCmd.CTOR: "+
                        "NotSerializableException using null: "+e);
   } 
 }
 
  /**
   * Create an instance of this command
   * 
   * @param user String representing the user running this command
   * @param hostname String representing the host address running this cmd
   */
 public TWGDistConfigSetRecordsCmd(String user, String hostname) {
   super(8231L);
   //  Setup address of TWGServer
   SetDestinationAddress("TWGServer");
   // Add the additional inputs - serialize the user and host
   try {
     // These are the same two leading input parameters as in the no-argument constructor, and
     // record requests follow them.
     AddObjectAsInputParm(user);
     AddObjectAsInputParm(hostname);
   } catch (NotSerializableException e) {
     System.out.println("TWGDistConfigSetRecordsCmd.CTOR: "+
                        "NotSerializableException: "+e);
   }
 }

 /**
  * Add a record deletion request to this command.
  * 
  * @param rec_id String representing the id of the record to delete.
  * @param obj_id The object id of the managed object this record is associated
  *               with. Specify 0 if this is a "group" record
  */ 
 public void addRecordDeleteRequest(String rec_id, long obj_id) {
   // A delete is a record without data: data length 0 and no hashcode. An update with datalen 0
   // differs only in carrying a hashcode.
   TWGDistConfigRecord rec = new TWGDistConfigRecord(rec_id,
                                                     obj_id, 
                                                     false,
                                                     null, 0, 0);
   AttachInputParm(rec.getByteEncoded());
 }
 
 /**
  * Add a record update request to this command.
  * 
  * @param rec_id   String representing the id of the record to add/update.
  * @param obj_id   The object id of the managed object this record is to be
  *                 associated with. Specify 0 if this is a "group" record.
  * @param databuf  The byte[] buffer containing the record's data
  * @param dataoff  The offset within databuf the record data starts at
  * @param datalen  The length of the data of databuf associated with this record
  */ 
 public void addRecordUpdateRequest(String rec_id, long obj_id, 
                                    byte[] databuf, int dataoff, int datalen) {
   // Requests never set the group flag, so group records are named only by object id 0. The data
   // is copied when the record is built, so databuf may be reused afterwards. A null databuf
   // produces the same encoding as a delete.
   TWGDistConfigRecord rec = new TWGDistConfigRecord(rec_id,
                                                     obj_id, 
                                                     false,
                                                     databuf, dataoff, 
                                                     datalen);
   AttachInputParm(rec.getByteEncoded());
 }
 
 /**
  * Add a record update request to this command.
  * 
  * @param rec_id   String representing the id of the record to add/update.
  * @param obj_id   The object id of the managed object this record is to be
  *                 associated with. Specify 0 if this is a "group" record.
  * @param databuf  The byte[] containing the record's data
  */ 
 public void addRecordUpdateRequest(String rec_id, long obj_id, 
                                    byte[] databuf) {
   // databuf must not be null here, since its length is read.
   addRecordUpdateRequest(rec_id, obj_id, databuf, 0, databuf.length);
 }

 /**
  * Retrieve the status for a given request.
  * 
  * @param n The index into the list of status results. 
  *          NOTE: The nth status corresponds ordinally to the 
  *          nth request added to this command.
  * 
  * @return RESULT_SUCCESS if the request succeeded,
  *         otherwise an error code:
  *         RESULT_IOERROR   - An I/O error occurred.
  *         RESULT_BADOBJID  - The caller specified a bad object id
  */
 public int getRequestStatus(int n) {
   byte[] r;

   // All statuses sit in output parameter 0, one byte per request in the order the requests were
   // added. A missing output or an index past its end returns RESULT_BADOBJID.
   r = OutputParm(0);
   if (r != null && r.length > n) {
     return r[n];
   }
   
   // Return an unrecognized object id.
   return RESULT_BADOBJID;
 }
}
