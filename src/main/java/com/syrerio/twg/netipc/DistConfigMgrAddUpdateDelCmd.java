package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This class defines the add, update, and delete data records to the distributed
 * configuration manager server.
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DistConfigMgrAddUpdateDelCmd extends Command
{
  // Command Code
  public static final int CommandCode = 0x301;


 /*public DistConfigMgrAddUpdateDelCmd( long serverid, String recordid, byte[] data, int datalen )
 *******************************************************************************
   This command is used to send a record to the distributed configuration
   manager to be added or updated.
   <p>
   <b>Required Parms for agents:</b>
   @param   serverid  ID under which to store the data.
   @param   recordid  A programmer specified ID for this block of data.
   @param   data[]    An array of bytes that contain the user data.
   @param   datalen   The number of bytes in data[].
   @throws       None.
   @see          DistConfigMgrSubscribeCmd
 *******************************************************************************
 */
 public DistConfigMgrAddUpdateDelCmd( long serverid, String recordid, byte[] data, int datalen )
 {
   super( CommandCode );
   //TBD move to a named constant
   SetDestinationAddress("SvcMgr");

   // Header layout: flags at 4, server id at 8, offset to record id at 16,
   // offset to data at 20, data length at 24.  The record id follows the
   // header and the data follows the record id.
   int hdrlen      = 44;
   // The record is the 44-byte header, then the record id, then the data.
   int recordidlen = IntelByteBuffer.GetUTF8Length(recordid);
   // With a record id length of 5 and datalen 10, reclen is 59 and the data starts at offset 49.
   int reclen      = hdrlen + recordidlen + datalen;
   byte[] rec      = new byte[reclen];
   for(int i=0;i<reclen;i++) rec[i]=0;

   IntelByteBuffer.WriteLong64( rec, serverid,        8  );
   IntelByteBuffer.WriteLONG(   rec, hdrlen,          16 );
   IntelByteBuffer.WriteUTF8(   rec, recordid,        hdrlen );
   // The data offset depends on recordidlen, so it points just past the record id.
   IntelByteBuffer.WriteLONG(   rec, hdrlen+recordidlen, 20 );
   IntelByteBuffer.WriteLONG(   rec, datalen,         24 );

   // datalen must not exceed data.length, or System.arraycopy throws IndexOutOfBoundsException.
   System.arraycopy( data, 0, rec, hdrlen+recordidlen, datalen );

   int flags = 0;
   flags |= 8;
   // Add/update records carry the system flag; delete records add the deleted flag as well.
   flags |= DistConfigMgrSubscribeNotice.FLAGS_ISSYSTEM;
   // The flags go into offset 4 after the other header fields.
   IntelByteBuffer.WriteLONG(rec, flags, 4);
   AttachInputParm(rec);
 }


 /*public DistConfigMgrAddUpdateDelCmd( long serverid, String recordid )
 *******************************************************************************
   This command is used to send a record to the distributed configuration
   manager to be marked as deleted.
   <p><b>Required parms for agents:</b>
   @param  serverid   ID under which to mark the data as deleted.
   @param  recordid   A programmer specified ID for this block of data.
   @throws       None.
   @see          DistConfigMgrSubscribeCmd
 *******************************************************************************
 */
 public DistConfigMgrAddUpdateDelCmd( long serverid, String recordid )
 {
   super( CommandCode );
   //TBD move to a named constant
   SetDestinationAddress("SvcMgr");

   int hdrlen      = 44;
   int recordidlen = IntelByteBuffer.GetUTF8Length(recordid);
   int reclen      = hdrlen + recordidlen;
   byte[] rec      = new byte[reclen];
   for(int i=0;i<reclen;i++) rec[i]=0;

   IntelByteBuffer.WriteLong64( rec, serverid,        8 );
   IntelByteBuffer.WriteLONG(   rec, hdrlen,          16 );
   IntelByteBuffer.WriteUTF8(   rec, recordid,      hdrlen );

   int flags = 0;
   flags |= 8;
   // A delete record has no data, so the data offset at 20 and the length at 24 stay zero.
   flags |= DistConfigMgrSubscribeNotice.FLAGS_ISDELETED;
   flags |= DistConfigMgrSubscribeNotice.FLAGS_ISSYSTEM;
   IntelByteBuffer.WriteLONG(rec, flags, 4);

   // Print the header of the command.
   System.out.println("**** Write CONFIG MGR ADD UPDATE DELETE header");
   // Only the 44-byte header is printed.
   IntelByteBuffer.printBytes( rec, 0, 44 );
   System.out.println("");

   AttachInputParm(rec);
 }
}
// End of DistConfigMgrAddUpdateDelCmd.java
