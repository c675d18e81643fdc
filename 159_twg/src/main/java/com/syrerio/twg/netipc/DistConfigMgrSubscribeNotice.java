package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

/**
   Class DistConfigMgrSubscribeNotice -- class to encapsulate
   records returned by distributed configuration manager through
   subscribe notification
*/
public class DistConfigMgrSubscribeNotice {
  /**
   * Each flag is a single bit, so several can be set in one flags word and tested independently
   * with &.
   */
  public static final int FLAGS_ISGROUP = 1;
  public static final int FLAGS_ISSYSTEM = 2;
  public static final int FLAGS_ISDELETED = 4;

  private int cnt = 0;
  private DistConfigRecord[] recs = null;

  /**
   * The no-arg constructor is private, so instances can only be built from a Command and recs is
   * always allocated.
   */
  private DistConfigMgrSubscribeNotice() {}

  /**
     Constructor
  */

  public DistConfigMgrSubscribeNotice(Command cmd)
  {
    TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice Constructor from Command");
    // There is one record per input parameter. With zero parameters recs is empty,
    // numRecordsReturned gives 0, and every indexed getter throws.
    cnt = cmd.NumInputParms();
    recs = new DistConfigRecord[cnt];
    for (int i=0;i<cnt;i++) {
      recs[i] = new DistConfigRecord(cmd.InputParm(i), 0);
    }
  }

  /**
     returns number of records returned in this notice
  */

  public int numRecordsReturned()
  {
    TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.numRecordsReturned: cnt = "+cnt);
    return cnt;
  }

  /**
     returns the Object id for the indexed record
  */

  public long getObjectID(int indx)
  {
    // For all indexed getters, indx must lie in 0..cnt-1, or ArrayIndexOutOfBoundsException is
    // thrown.
    long obj = recs[indx].getObjectID();
    TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.getObjectID: objectId = "+obj);
    return obj;
  }

  /**
     returns the server UID for the indexed record
  */

  public long getServerUID(int indx)
  {
    long uid = recs[indx].getServerUID();
    TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.getServerUID: serverId = "+uid);
    return uid;
  }

  /**
     returns the record id for the indexed record
  */

  public String getRecordID(int indx)
  {
    String rid = recs[indx].getRecordID();
    TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.getRecordID: recordId = "+rid);
    return rid;
  }


  /**
     returns whether the FLAGS_ISSYSTEM flag of the indexed record is set
  */
  public boolean isManagedObjectID(int indx)
  {
    // For example, flags 6 (ISSYSTEM|ISDELETED) & 2 gives 2, which returns true. Flags 5 gives 0,
    // which returns false.
    long b = recs[indx].getFlags() & FLAGS_ISSYSTEM;
    TWGRas.entryExit(64L,
		  "DistConfigMgrSubscribeNotice.isManagedObjectID: "+
		  ((b==0)?"false":"true"));
    if ( b == 0L ) {
      return false;
    }
    return true;
  }

  /**
     returns whether the FLAGS_ISGROUP flag of the indexed record is set
  */
  public boolean isGroupID(int indx)
  {
    long b = recs[indx].getFlags() & FLAGS_ISGROUP;
    TWGRas.entryExit(64L,
		  "DistConfigMgrSubscribeNotice.isGroupID: "+
		  ((b==0)?"false":"true"));
    if ( b == 0L ) {
      return false;
    }
    return true;
  }

  /**
     returns whether the record corresponds to a deleted record
  */
  public boolean isDeletedRecord(int indx)
  {
    long b = recs[indx].getFlags() & FLAGS_ISDELETED;
    TWGRas.entryExit(64L,
		     "DistConfigMgrSubscribeNotice.isDeletedID: "+
		     ((b==0)?"false":"true"));
    if ( b == 0L ) {
      return false;
    }
    return true;
  }

  /**
     get the hashcode of the data associated with this record
  */

   public byte[] getDataHashcode(int indx)
   {
     TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.getDataHashcode");
     return recs[indx].getHashcode();
   }

   /**
      get the length of the Data associated with this record
   */

   public int getDataLength(int indx)
   {
     int datalen = recs[indx].getDataLength();
     TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.getDataLength: dataLength = "+datalen);
     return datalen;
   }

   /**
      get the Data associated with this record
   */

   public byte[] getData(int indx)
   {
     TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.getData");
     return recs[indx].getData();
   }

   /**
      get the DistConfigRecord object
   */

   public DistConfigRecord getDistConfigRecord(int indx)
   {
     TWGRas.entryExit(64L,"DistConfigMgrSubscribeNotice.getDistConfigRecord");
     return recs[indx];
   }

}
