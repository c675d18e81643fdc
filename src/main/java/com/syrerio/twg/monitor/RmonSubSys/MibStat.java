/*
 * A RawStat whose value comes from an attached SnmpStat: setStat registers this object as that
 * stat's refresher, and each refresh() copies the SnmpStat value in along with any pending reset
 * request. extractCd turns a value into a TWGMonCurrentData report, checking that the value's Java
 * type matches the SNMP type. Identity for equals and hashCode rests on the oid and name, and
 * clone keeps the same SnmpStat.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.monitor.TWGMonCurrentData;

/**
 * Represents a Raw Stat with an oid and a type.
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class MibStat
extends RawStat
implements Refresher, SnmpAdapterConstants,Cloneable 
{

  private String iOid;
  private String iName;
  private SnmpStat iStat;
  /**
   * Set by reset() and consumed by the next refresh(), so one reset request affects exactly one
   * refresh.
   */
  private boolean iReset;

  public void refresh()
  { if(iStat==null) return;
    setValue(iStat.getValue(),new Boolean(iReset));
    iReset=false;
  } // of

  public void reset()
  { iReset=true;
    if(RasAdapter.isHighAlone())
    { RasAdapter.debugHAlone(this,"reset","MibStat="+this);
    } // of
  } // of

  /**
   * With no attached stat this gives the same code 21 that extractCd uses when the stat or value
   * is missing.
   */
  public byte getReturnCode()
  { return iStat==null?(byte)21:iStat.getReturnCode();
  } // of

  public void setReturnCode(byte returnCode)
  { if(iStat!=null)
    { iStat.setReturnCode(returnCode);
    } // of
  }

  public SnmpStat getStat()
  { return iStat;
  } // of

  public void setStat(SnmpStat aStat)
  { iStat=aStat;
    // aStat must not be null, because the call below dereferences it.
    iStat.setRefresher(this);
  } // of

  public String getOid()
  { return iOid;
  } // of

  public void setOid(String oid)
  { iOid=oid;
  } // of

  public String getName()
  { return iName;
  } // of

  public void setName(String name)
  { iName=name;
  } // of

  /**
   * A default SnmpType stands in when no stat is attached, so callers such as extractCd always get
   * a type.
   */
  public SnmpType getType()
  { return iStat==null?new SnmpType():iStat.getType();
  } // of

  /**
   * Constructs current data report.
   * @param timeStamp time stamp of the data.
   * @param aValue data component value
   * @return TWGMonCurrentData object for a given object.
   */
  public TWGMonCurrentData extractCd(long timeStamp,Object aValue)
  { RasAdapter ra=RasAdapter.entryH(this,"extractCd","make current data");
    TWGMonCurrentData aCd;
    if(iStat==null||aValue==null)
    { aCd=new TWGMonCurrentData(RmonUtil.xlateSaRc(21));
    }
    else
    { if(ra.isHigh())
      { ra.debugH("raw type="+getType()+" iStat="+iStat);
      } // of if

      int cdType=RmonUtil.xlateType(getType());
      // 1 is the numeric current data type
      boolean numeric=(cdType==1);
      // A numeric type needs a Long and any other type needs a String; for example, cdType 1 with
      // the String "42" is invalid.
      boolean valid=numeric&&(aValue instanceof Long)||
        !numeric&&(aValue instanceof String);

      if(ra.isHigh())
      { ra.debugH("cdType="+cdType);
      }

      if(!valid)
      { ra.error("Data type does not match value.");
      } // of
      // An invalid value still produces a report, carrying 0.0 and a null string, after the error
      // above is logged.
      aCd=new TWGMonCurrentData(RmonUtil.xlateSaRc(getReturnCode()),cdType,
          (numeric&&valid)?((Long)aValue).longValue():0.0,(!numeric&&valid)?(String)aValue:null,
          (numeric)?"%.0f":"%s",timeStamp);
    } // of

    ra.exitH();
    return aCd;
  } // of

  /* 
   * @see java.lang.Object#toString()
   */
  public String toString()
  { return GpUtil.forToString(this," Oid="+iOid+" Name="+iName+" Snmp stat="+iStat);
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    final int prime=31;
    int result=1;
    // The hash uses only name and oid, and both are also compared in equals, so equal objects hash
    // alike.
    result=prime*result+((iName==null)?0:iName.hashCode());
    result=prime*result+((iOid==null)?0:iOid.hashCode());
    return result;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object that)
  {
    if(that instanceof MibStat)
    {
      MibStat obj=(MibStat)that;
      return super.equals(obj)&&
      (iOid==null?obj.getOid()==null:iOid.equals(obj.getOid()))&&
       (iName==null?obj.getName()==null:iName.equals(obj.getName()));
    }
    else
    {
      return false;
    }
  }

  /**
   * @see com.syrerio.twg.libs.adapter.CloneAdapter#clone()
   */
  public Object clone()
  {
    MibStat anObject=(MibStat)super.clone();
    anObject.setValue(getValue());
    anObject.setOid(iOid);
    anObject.setName(iName);
    // The clone shares this SnmpStat, and setStat registers the clone as its refresher.
    if(iStat!=null)
    { anObject.setStat(iStat);
    } // of
    return anObject;
  }

} // of class
