package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

/**
  * Holds criteria information for filtering log messages.
  */
 
@Copyright (
    "\n\nLicensed Materials - Property of Acme Systems"
  + "\n\n(C) Copyright Acme Systems 2002, 2011 All Rights Reserved."
  + "\n\nUS Government Users Restricted Rights - Use, duplication or"
  + "\ndisclosure restricted by GSA ADP Schedule Contract with"
  + "\nAcme Systems."
  + "\n\n\n" )

public class TWGEventLogFilter implements Serializable
{
  private static final long serialVersionUID = -4173477416895933571L;
  // Event Log filter key.  This is the key value from the TWGEventFilter
  // object in the Filter Manager.  A key value of 0 in this field means
  // to match all events, not just those in the selected filter.
  private long filterKey=0;

  // Managed object IDs.  This is a list of ManagedObject IDs.  If the
  // ID list is empty (not set), then events from all managed objects
  // are matched.  Otherwise only events from these managed objects match.
  private long[] MObjIds=new long[0]; // managed Object IDs (empty when all)

  public TWGEventLogFilter(long filterKey, long[] MObjIds)
  {
    this.filterKey=filterKey;
    setManagedObjectIds(MObjIds);
  }

  public TWGEventLogFilter(IntelByteBuffer buf)
  {
    // This constructor advances the caller's buffer offset past the record. The one below leaves
    // it unchanged.
    int newOff=readEventLogFilter(buf,buf.GetOffset());
    buf.SetOffset(newOff);
  }

  public TWGEventLogFilter(IntelByteBuffer buf,int off)
  {
    readEventLogFilter(buf,off);
  }

  // Reads one record at off, counted from the buffer's current start: overall length, header
  // length (skipped), filter key, ID count and ID-list offset, followed by the IDs. The buffer's
  // start and offset are restored on return and on rejection. The return value is off plus the
  // stored overall length.
  public int readEventLogFilter(IntelByteBuffer buf,int off)
  {
    int savedStart=buf.GetStart(); int savedOffset=buf.GetOffset();
    buf.SetStart(savedStart+off); buf.SetOffset(0);
    int overallLen=buf.ReadLONG(); buf.ReadLONG();
    filterKey=buf.ReadLong64();
    int numMObjIds=buf.ReadLONG();
    int offMObjIds=buf.ReadLONG();
    // The check is done in long arithmetic so that a large count times 8 cannot wrap an int. A
    // negative count or offset, or a list running past the buffer end, is rejected before any
    // array is allocated.
    long available=(long)buf.GetBuffer().length-buf.GetStart();
    if (numMObjIds<0 || offMObjIds<0 ||
        (long)offMObjIds+(long)numMObjIds*8L>available)
    {
      buf.SetStart(savedStart); buf.SetOffset(savedOffset);
      throw new IllegalArgumentException(
          "Invalid managed object ID list in event log filter");
    }
    MObjIds=new long[numMObjIds];
    buf.SetOffset(offMObjIds);
    for (int i=0; i<numMObjIds; i++)
      MObjIds[i]=buf.ReadLong64();
    buf.SetStart(savedStart); buf.SetOffset(savedOffset);
    return off+overallLen;
  }

  // 24 = overall length 4 + header length 4 + filter key 8 + ID count 4 + ID offset 4.
  public static int sizeOfHeader() { return(24); }

  public int sizeOfEventLogFilter()
  {
    int cnt=sizeOfHeader();
    // For example, 3 IDs give 24 + 3*8 = 48 bytes.
    cnt+=MObjIds.length*8;
    return(cnt);
  }

  public IntelByteBuffer toIntelByteBuffer()
  {
    IntelByteBuffer buf=new IntelByteBuffer(sizeOfEventLogFilter());
    writeIntelByteBuffer(buf);
    return(buf);
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf)
  {
    int newOff=writeIntelByteBuffer(buf,buf.GetOffset());
    buf.SetOffset(newOff);
    return(newOff);
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf,int off)
  {
    int savedStart=buf.GetStart(), savedOffset=buf.GetOffset();
    buf.SetStart(savedStart+off);  buf.SetOffset(0);
    int overallLen=sizeOfEventLogFilter();
    int headerLen=sizeOfHeader();  int appendOff=headerLen;
    buf.WriteLONG(overallLen); buf.WriteLONG(headerLen);
    buf.WriteLong64(filterKey);
    if (MObjIds.length>0)
    {
      // The IDs are appended directly after the 24-byte header. Each write returns the offset used
      // for the next one.
      buf.WriteLONG(MObjIds.length); buf.WriteLONG(appendOff);
      for (int i=0; i<MObjIds.length; i++)
        appendOff=buf.WriteLong64(MObjIds[i],appendOff);
    }
    else
    { buf.WriteLONG(0); buf.WriteLONG(0); }
    buf.SetStart(savedStart); buf.SetOffset(savedOffset);
    return(off+overallLen);
  }

  public boolean matchManagedObjectId(long id)
  {
    boolean match=true;
    // An empty ID list matches every managed object.
    if (MObjIds.length>0)
    {
      boolean found=false;
      for (int i=0; i<MObjIds.length; i++)
        if (id==MObjIds[i]) { found=true; break; }
      if (!found) match=false;
    }
    return(match);
  }

  public long getKey() { return(filterKey); }
  // This returns the filter's own array, so changes to it change what the filter matches.
  public long[] getManagedObjectIds() { return(MObjIds); }
  public void setKey(long filterKey) { this.filterKey=filterKey; }
  public void setManagedObjectIds(long[] MObjIds)
  {
    // Null is stored as an empty array, which means all objects match.
    if (MObjIds!=null)
      this.MObjIds=MObjIds;
    else
      this.MObjIds=new long[0];
  }
}
