/*
 * Holds a pair of 64-bit keys, a plan key and a filter key, and converts them to and from a fixed
 * binary record. The record is a 4-byte overall length, a 4-byte header length and then the two
 * 8-byte keys. Reading and writing both move the buffer's start to the record's position and work
 * from offset 0. They then restore the buffer's start and offset, and return the offset just past
 * the record, so records can be chained one after another.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")

public class TWGActionInvocation {

  private long planKey;
  private long filterKey;

  public TWGActionInvocation(long planKey, long filterKey) {
     this.planKey = planKey;
     this.filterKey = filterKey;
  }

  /**
   * Reads at the buffer's current offset and then moves the offset past the record, so that
   * repeated calls walk through consecutive records.
   */
  public TWGActionInvocation(IntelByteBuffer buf) {
     int newOff = readActionInvocation(buf, buf.GetOffset());
     buf.SetOffset(newOff);
  }

  /**
   * Reads at an explicit offset and leaves the buffer's offset where it was.
   */
  public TWGActionInvocation(IntelByteBuffer buf, int off) {
     readActionInvocation(buf, off);
  }

  public int readActionInvocation(IntelByteBuffer buf, int off) {

    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart+off);
    buf.SetOffset(0);

    int overallLen = buf.ReadLONG();
    int headerLen = buf.ReadLONG();
    planKey = buf.ReadLong64();
    filterKey = buf.ReadLong64();

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);

    // Advances by the length stored in the data, not by sizeOfHeader(), so a longer record is
    // skipped as a whole.
    return off+overallLen;
  }


  /**
   * 4 + 4 + 8 + 8 = 24 bytes.
   */
  public static int sizeOfHeader() {
     int cnt = 4 // size
	+ 4	// headerSize
	+ 8	// planKey
	+ 8;	// filterKey
     return cnt;
  }
 
  /**
   * The record has no variable part, so its full size equals its header size.
   */
  public int sizeOfActionInvocation() {
     return sizeOfHeader();
  }

  public IntelByteBuffer toIntelByteBuffer() {
     IntelByteBuffer buf =
	new IntelByteBuffer(sizeOfActionInvocation());
     writeIntelByteBuffer(buf);
     return buf;
  }
  
  public int writeIntelByteBuffer(IntelByteBuffer buf) {
     int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
     buf.SetOffset(newOff);
     return newOff;
  }


  public int writeIntelByteBuffer( IntelByteBuffer buf,
				   int off) {

     int savedStart = buf.GetStart();
     int savedOffset = buf.GetOffset();
     buf.SetStart(savedStart+off);
     buf.SetOffset(0);

     int overallLen = sizeOfActionInvocation();
     int headerLen = sizeOfHeader();
     int appendOff = headerLen;

     buf.WriteLONG(overallLen);
     buf.WriteLONG(headerLen);
     buf.WriteLong64(planKey);
     buf.WriteLong64(filterKey);
     
     buf.SetStart(savedStart);
     buf.SetOffset(savedOffset);
     // For example, off 100 writes bytes 100..123 relative to the buffer's start and returns 124.
     return off+overallLen;
  }

  public long getPlanKey() {
     return planKey;
  }

  public long getFilterKey() {
     return filterKey;
  }
 
  public void print() {
     TWGRas.debug(128L,"\tMatching plan key    = "+planKey);
     TWGRas.debug(128L,"\tMatching filter key  = "+filterKey);
  }

}
