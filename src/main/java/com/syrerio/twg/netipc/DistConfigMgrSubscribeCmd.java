package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The DistConfigMgrSubscribeCmd class communicates with the configuration
 * manager service to either a) set a user defined block of data into the
 * data manager configuration table entry, or b) request this same block of
 * data.
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DistConfigMgrSubscribeCmd extends Command
{
  // Command Code
  public static final int CommandCode = 0x303;

 /*public DistConfigMgrSubscribeCmd( String blockid, int cmdCode )
 *******************************************************************************
   This command is used for two distinct accesses. One is to store data in the
   distributed configuration manager table. The other is to receive the 
   distributed configuration.  The action performed is indicated by the cmdCode
   parameter.
   <p><b>Required parms for receiving data:</b>
   @param  blockid:   A programmer specified string to uniquely identify the
                      block of data for this application.
   @param  cmdCode:   Access action requested.
   @throws       None.
   @see          numRecordsReturned(), getRecordID(), isManagedObjectID(),
                 isGroupObjectID(), isDeletedRecord(), getData()
 *******************************************************************************
 */
 public DistConfigMgrSubscribeCmd( String blockid, int cmdCode )
 {
   super( CommandCode );
   //TBD - move to named constant
   SetDestinationAddress("SvcMgr");

   // The payload is the 4-byte cmdCode followed by blockid; with a zero-terminated UTF-8 length of 8
   // for blockid it is 12 bytes.
   byte payload[] = new byte[ IntelByteBuffer.GetUTF8Length(blockid) + 4 ];
   // The value at offset 0 selects whether data is stored or received.
   IntelByteBuffer.WriteLONG(payload, cmdCode, 0);
   IntelByteBuffer.WriteUTF8(payload, blockid, 4);

   AttachInputParm(payload);
 }


 /*public int numRecordsReturned()
 *******************************************************************************
   This method returns the number of records returned by the Distributed
   Configuration Manager Service.
   @return   The number of records returned by the Distributed Configuration
             Manager Service.
   @throws       None.
   @see          None.
 *******************************************************************************
 */
 public int numRecordsReturned()
 {
  // Each output parm holds one record, so indexes run from 0 to this count minus 1.
  return NumOutputParms();
 }


 /*public long getObjectID( int index )
 *******************************************************************************
   This method returns the object ID of the distributed configuration manager
   record specified by the index parameter.
   @return   -1 when no record is available.  The object ID value of the
             distributed configuration manager record specified by the index
             parameter.
   @param  index   The index into the list of records returned by the query
                   command.
   @throws       None.
   @see          getObjectID()
 *******************************************************************************
 */
 public long getObjectID( int index )
 {
   // Only the upper bound is checked; a negative index goes straight to OutputParm.
   if(index < NumOutputParms())
   {
     // The record is parsed from offset 0 of the output parm again on every call; nothing is
     // cached.
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     return dcfgRec.getObjectID();
   }
   // -1 marks an index past the last record.
   return -1;
 }


 /*public long getServerUID( int index )
 *******************************************************************************
   This method returns the Server UID of the distributed configuration manager
   record specified by the index parameter.
   @return   0 when no record is available.  The unique number of the server
             that owns this data stored in the distributed configuration 
             manager table.
   @param  index   The index into the list of records returned by the query
                   command.
   @throws       None.
   @see          getServerUID()
 *******************************************************************************
 */
 public long getServerUID( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     return dcfgRec.getServerUID();
   }
   // 0 is returned when the index is past the last record.
   return 0;
 }


 /*public String getRecordID( int index )
 *******************************************************************************
   This method returns the name of the distributed configuration manager
   record specified by the index parameter.
   @return   null when no record is available
             The name assigned to the record when it was added to the
             distributed configuration manager table.
   @param  index   The index into the list of records returned by the query
                   command.
   @throws       None.
   @see          getRecordID()
 *******************************************************************************
 */
 public String getRecordID( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     return dcfgRec.getRecordID();
   }
   // null is returned when the index is past the last record.
   return null;
 }


 /*public boolean isManagedObjectID( int index )
 *******************************************************************************
   This method returns a Boolean value indicating whether the record specified
   by the index parameter has the system flag set.
   @return   true if the system flag is set
             false if it is not set or no record is available
   @param  index   The index into the list of record returned by the query
                   command.
   @throws       None.
   @see          None.
 *******************************************************************************
 */
 public boolean isManagedObjectID( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     // The flag bits are 0x01, 0x02 and 0x04, so narrowing to int keeps them.
     int flags = (int)dcfgRec.getFlags();
     // Comparing against the mask tests the single system bit (0x02).
     if( (flags&DistConfigMgrSubscribeNotice.FLAGS_ISSYSTEM) == DistConfigMgrSubscribeNotice.FLAGS_ISSYSTEM ) return true;
   }
   return false;
 }


 /*public boolean isGroupObjectID( int index )
 *******************************************************************************
   This method returns a Boolean value indicating whether the object ID
   specified by the index parameter is a group ID.
   @return   true if the object ID is a group ID
             false if it is not a group ID or no record is available
   @param  index   The index into the list of record returned by the query
                   command.
   @throws       None.
   @see          None.
 *******************************************************************************
 */
 public boolean isGroupObjectID( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     int flags = (int)dcfgRec.getFlags();
     // The group bit is 0x01.
     if( (flags&DistConfigMgrSubscribeNotice.FLAGS_ISGROUP) == DistConfigMgrSubscribeNotice.FLAGS_ISGROUP ) return true;
   }
   return false;
 }


 /*public boolean isDeletedRecord( int index )
 *******************************************************************************
   This method returns a Boolean value indicating whether the distributed
   configuration manager record is marked as deleted.
   @return   true if the record is marked as deleted
             false if the record is not marked as deleted
   @param  index   The index into the list of records returned by the query
                   command.
   @throws       None.
   @see          None.
 *******************************************************************************
 */
 public boolean isDeletedRecord( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     int flags = (int)dcfgRec.getFlags();
     // The deleted bit is 0x04, set by the delete form of DistConfigMgrAddUpdateDelCmd.
     if( (flags&DistConfigMgrSubscribeNotice.FLAGS_ISDELETED) == DistConfigMgrSubscribeNotice.FLAGS_ISDELETED ) return true;
   }
   return false;
 }


 /*public byte[] getDataHashcode( int index )
 *******************************************************************************
   This method returns the Hashcode of the distributed configuration manager
   record specified by the index parameter.
   This may be used to track changes in the data.
   @return   null when there is no data available.
   @param  index   The index into the list of records returned by the query
                   command.
   @throws       None.
   @see          None.
 *******************************************************************************
 */
 public byte[] getDataHashcode( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     // null is returned when the index is past the last record.
     return dcfgRec.getHashcode();
   }
   return null;
 }


 /*public byte[] getData( int index )
 *******************************************************************************
   This method returns the data of the distributed configuration manager
   record specified by the index parameter.
   @return   null when there is no data available.
   @param  index   The index into the list of records returned by the query
                   command.
   @throws       None.
   @see          None.
 *******************************************************************************
 */
 public byte[] getData( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     return dcfgRec.getData();
   }
   // null is returned when the index is past the last record, so callers must check before using
   // the array.
   return null;
 }


 /*public int getDataLength( int index )
 *******************************************************************************
   This method returns the data size in bytes of the distributed configuration
   manager record specified by the index parameter.
   @return   zero when there is no data available.
   @param  index   The index into the list of records returned by the query
                   command.
   @throws       None.
   @see          None.
 *******************************************************************************
 */
 public int getDataLength( int index )
 {
   if(index < NumOutputParms())
   {
     DistConfigRecord dcfgRec = new DistConfigRecord( OutputParm(index), 0 );
     return dcfgRec.getDataLength();
   }
   // 0 is returned when the index is past the last record, the same value an empty record reports.
   return 0;
 }
}
// End of DistConfigMgrSubscribeCmd.java
