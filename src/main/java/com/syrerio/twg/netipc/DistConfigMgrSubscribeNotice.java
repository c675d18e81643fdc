package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

/**
 * DistConfigMgrSubscribeNotice holds the distributed configuration records
 * carried as the input parms of a notice command.
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class DistConfigMgrSubscribeNotice
{
  // record flag bits
  public static final int FLAGS_ISGROUP   = 0x01;
  /**
   * Bits can be combined: add/update records carry ISSYSTEM, and delete records carry ISSYSTEM |
   * ISDELETED.
   */
  public static final int FLAGS_ISSYSTEM  = 0x02;
  public static final int FLAGS_ISDELETED = 0x04;

  private int cnt = 0;
  private DistConfigRecord recs[] = null;

  /**
   * Kept private so a notice is built only from a command.
   */
  private DistConfigMgrSubscribeNotice()
  {
  }

 /*public DistConfigMgrSubscribeNotice( Command c )
 *******************************************************************************
   Constructor.  This constructor builds one record from each input parm of
   the given command.
 *******************************************************************************
 */
  public DistConfigMgrSubscribeNotice( Command c )
  {
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice Constructor from Command");
    // The command passed to the constructor contains the data returned
    // by the distributed configuration manager.  Transfer the data from
    // the command to the local data members.

    cnt = c.NumInputParms();
    // There is one record per input parm; a command with none gives an empty array.
    recs = new DistConfigRecord[cnt];
    for(int i=0;i<cnt;i++)
    {
        // Records are parsed once here, unlike DistConfigMgrSubscribeCmd, which parses again on
        // each call.
        recs[i] = new DistConfigRecord(c.InputParm(i), 0);
    }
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
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.numRecordsReturned: cnt = " + cnt );
    return cnt;
  }


  public long getObjectID(int index)
  {
    // There is no bounds check; an index outside 0..cnt-1 throws ArrayIndexOutOfBoundsException.
    long objectId = recs[index].getObjectID();
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.getObjectID: objectId = " + objectId );
    return objectId;
  }


  public long getServerUID(int index)
  {
    long serverId = recs[index].getServerUID();
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.getServerUID: serverId = " + serverId );
    return serverId;
  }


  public String getRecordID(int index)
  {
    String recordId = recs[index].getRecordID();
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.getRecordID: recordId = " + recordId );
    return recordId;
  }


  public boolean isManagedObjectID( int index )
  {
    // The mask is widened to long to match the flags value.
    long isSystemFlag = recs[index].getFlags() & (long)FLAGS_ISSYSTEM;
    TWGRas.entryExit( 64L, "DistConfigMgrSubscribeNotice.isManagedObjectID: " + ((isSystemFlag == 0) ? "false" : "true") );
    if ( isSystemFlag == 0 ) return false;
    return true;
  }



  public boolean isGroupID( int index )
  {
    long isGroupFlag = (recs[index].getFlags() & (long)FLAGS_ISGROUP);
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.isGroupID: " + ((isGroupFlag == 0) ? "false" : "true") );
    if( isGroupFlag == 0 ) return false;
    return true;
  }


  public boolean isDeletedRecord( int index )
  {
    long isDeletedFlag = (recs[index].getFlags() & (long)FLAGS_ISDELETED);
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.isDeletedID: " + ((isDeletedFlag == 0) ? "false" : "true") );
    if( isDeletedFlag == 0 ) return false;
    return true;
  }


  public byte[] getDataHashcode( int index )
  {
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.getDataHashcode");
    return recs[index].getHashcode();
  }


  public int getDataLength(int index)
  {
    int dataLength = recs[index].getDataLength();
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.getDataLength: dataLength = " + dataLength );
    return dataLength;
  }


  public byte[] getData(int index)
  {
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.getData");
    return recs[index].getData();
  }
  

  public DistConfigRecord getDistConfigRecord(int index)
  {
    TWGRas.entryExit(64L, "DistConfigMgrSubscribeNotice.getDistConfigRecord");
    // Returns the stored record itself, shared with this notice.
    return recs[index];
  }  
}
// End of DistConfigMgrSubscribeNotice.java
