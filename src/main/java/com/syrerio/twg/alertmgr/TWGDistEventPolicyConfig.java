package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;

/**
 * Holds the globally unique ID together with the transmission and install
 * timestamps of a distributed event policy configuration.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDistEventPolicyConfig
{
  //Globally unique ID
  GlobalUniqueID globalUniqueId = null;
  
  //Time of transmission
  long xmitTimestamp = 0;
  
  //Time of install
  long instTimestamp = 0;
  
  /**
   * TWGDistEventPolicyConfig Constructor.
   */
  public TWGDistEventPolicyConfig()
  {
  }
  
  /**
   * TWGDistEventPolicyConfig Constructor.
   * @param globalUniqueID A globally unique ID
   */
  public TWGDistEventPolicyConfig(GlobalUniqueID globalUniqueID)
  {
    this.setGlobalUniqueID(globalUniqueID);
  }
  
  /**
   * TWGDistEventPolicyConfig Constructor.
   * @param globalUniqueID A globally unique ID
   * @param xmitTime A transmission time (in ms since the epoch) 
   */
  public TWGDistEventPolicyConfig(GlobalUniqueID globalUniqueID, long xmitTime)
  {
    this.setGlobalUniqueID(globalUniqueID);
    this.setXmitTimestamp(xmitTime);
  }
  
  /**
   * Set the globally unique ID.
   * @param globalUniqueID A globally unique ID
   */
  public void setGlobalUniqueID(GlobalUniqueID globalUniqueID)
  {
    this.globalUniqueId = globalUniqueID;
  }
  
  /**
   * Get the globally unique ID.
   * @return a globally unique ID
   */
  public GlobalUniqueID getGlobalUniqueID()
  {
    return(globalUniqueId);
  }
   
  /**
   * Set the transmission timestamp.
   * @param timestamp A time stamp
   */
  public void setXmitTimestamp(long timestamp)
  {
    this.xmitTimestamp = timestamp;
  }
  
  /**
   * Get the transmission timestamp
   * @return The transmission timestamp
   */
  public long getXmitTimestamp()
  {
    return( this.xmitTimestamp );
  }
  
  /**
   * Set the install timestamp.
   * @param timestamp Install timestamp
   */
  public void setInstTimestamp(long timestamp)
  {
    this.instTimestamp = timestamp;
  }
  
  /**
   * Get the install timestamp
   * @return The install timestamp
   */
  public long getInstTimestamp()
  {
    return( this.instTimestamp );
  }
  
  /**
   * Dump the contents of the DistEventPolicyConfig object in a string 
   * @return A string description of the contents of the object
   */
  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    
    // A missing globalUniqueId or a timestamp of 0 prints as Unknown.
    sb.append(globalUniqueId == null ? "Unknown" : globalUniqueId.toString());
    sb.append("   ");
    sb.append(xmitTimestamp == 0 ? "Unknown" : new Date(xmitTimestamp).toString());
    sb.append("   ");
    sb.append(instTimestamp == 0 ? "Unknown" : new Date(instTimestamp).toString());
    
    return(sb.toString());
  }
  
  /**
   * ********************
   *   Persistence Methods
   * ********************
   */
  
  /**
   * Compute the size of the overall header structure 
   * @return The size of the TWGDistEventPolicyConfig header
   */
  private static int sizeOfHdr()
  {
    // 4 overall length + 4 header length + 8 transmit time + 8 install time + 4 GUID offset = 28.
    return(28);
  }

  /**
   * Compute the size of the overall TWGDistEventPolicyConfig structure 
   * @return The size of the TWGDistEventPolicyConfig object
   */
  public int sizeOf()
  {
    return( sizeOfTWGDistEventPolicyConfig() );
  }
  
  /**
   * Compute the size of the overall TWGDistEventPolicyConfig structure 
   * @return The size of the TWGDistEventPolicyConfig object
   */
  public int sizeOfTWGDistEventPolicyConfig()
  {
    int cnt = sizeOfHdr();
    
    if (this.globalUniqueId != null)
    {
      // The GUID, when present, is appended right after the 28-byte header.
      cnt += this.globalUniqueId.sizeOfGlobalUniqueID();
    }
    
    return(cnt);
  }
  
  /**
   * Dump the contents of the TWGDistEventPolicyConfig object to a IntelByteBuffer object 
   * @return A IntelByteBuffer object containing the contents of the TWGDistEventPolicyConfig object
   */
  public IntelByteBuffer toIntelByteBuffer()
  {
    int overallLen = this.sizeOf();
    
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);
    
    this.writeIntelByteBuffer(buf);
    
    return(buf);
  }
  
  /**
   * Write the complete TWGDistEventPolicyConfig object to a IntelByteBuffer object
   * Note: This method writes the TWGDistEventPolicyConfig object relative to the 
   *       starting offset and start variables in the IntelByteBuffer object
   * @param buf The IntelByteBuffer  object to which the TWGDistEventPolicyConfig  object is to be written
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf)
  { 
    //Save context
    int savedStart  = buf.GetStart();
    int savedOffset = buf.GetOffset();
    
    //Relocate
    buf.SetStart(savedStart + savedOffset);
    // Relocating to the current offset lets the two-argument writer work at offset 0.
    buf.SetOffset(0);

    int bytesWritten = writeIntelByteBuffer(buf, 0);
    
    //Restore start and advance offset
    buf.SetStart(savedStart);
    int newOffset = savedOffset + bytesWritten;
    // The two-argument writer returns a length, not an end offset, so the offset is advanced by
    // adding it here.
    buf.SetOffset(newOffset);
    
    return(newOffset);
  }
  
  /**
   * Write the complete TWGDistEventPolicyConfig object to a IntelByteBuffer object
   * @param buf The IntelByteBuffer  object to which the TWGDistEventPolicyConfig object is to be written
   * @param off The offset at which the contents of the TWGDistEventPolicyConfig object is to start
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    //Save context
    int savedStart  = buf.GetStart();
    int savedOffset = buf.GetOffset();
    
    //Relocate
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);

    // This trace runs on every write and dumps the whole underlying buffer, not only this object's
    // bytes.
    TWGRas.debug(128L,  
                 "**** Write DIST EVENT POLICY CONFIG from start: " + buf.GetStart() + " offset: " + buf.GetOffset());
      IntelByteBuffer.printBytes(buf.GetBuffer());
    TWGRas.debug(128L,  "");
    
    int overallLen   = this.sizeOfTWGDistEventPolicyConfig();
    int appendOff    = sizeOfHdr();

    //Write the length first
    buf.WriteLONG(overallLen);

    //Write the length of the header 
    buf.WriteLONG(appendOff);     

    // Both timestamps sit at fixed positions 8 and 16. A value of 0 means unknown.
    buf.WriteLong64(xmitTimestamp);
    buf.WriteLong64(instTimestamp);
    
    //Write the GlobalUniqueId object
    if (globalUniqueId != null)
    {
      // The offset is relative to this object's start. Zero marks a missing GUID, since data never
      // begins before byte 28.
      buf.WriteLONG(appendOff);
      appendOff = globalUniqueId.writeIntelByteBuffer(buf, appendOff);
    }
    else
    {
      buf.WriteLONG(0);   
    }
    
    TWGRas.debug(128L,  
                 "**** Wrote DIST EVENT POLICY CONFIG for " + overallLen + " bytes");
      IntelByteBuffer.printBytes(buf.GetBuffer());
    TWGRas.debug(128L,  "");
    
    //Restore context
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    
    // Unlike TWGDetail, this returns the byte count, not off + overallLen.
    return(overallLen);
  }

  /**
   * Create a new TWGDistEventPolicyConfig object by reading from the current offset in a IntelByteBuffer object 
   * @param buf A IntelByteBuffer object
   */
  public TWGDistEventPolicyConfig(IntelByteBuffer buf)
  {
    // Reads at the current offset, then advances the offset by the stored overall length.
    int offset = buf.GetOffset();
    
    int bytesRead = readTWGDistEventPolicyConfig(buf, offset); 

    buf.SetOffset(offset + bytesRead);
  }
  
  /**
   * Create a new TWGDistEventPolicyConfig object by reading from the given offset in a IntelByteBuffer object 
   * @param buf A IntelByteBuffer object
   * @param off An offset at which to start reading
   */
  public TWGDistEventPolicyConfig(IntelByteBuffer buf, int off)
  {
    readTWGDistEventPolicyConfig(buf, off);
  }
  
  /**
   * Read the contents of a TWGDistEventPolicyConfig  object from a IntelByteBuffer object 
   * @param buf A IntelByteBuffer object
   * @param off An offset at which to start reading
   */
  public int readTWGDistEventPolicyConfig(IntelByteBuffer buf, int off)
  {
    //Save context
    int savedStart  = buf.GetStart();
    int savedOffset = buf.GetOffset();
    
    //Relocate
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);

    // The header length is not checked; this layout is always read as the fixed 28-byte form.
    int overallLen = buf.ReadLONG();
    //Skip the header length
    buf.ReadLONG();     
    
    xmitTimestamp = buf.ReadLong64();
    instTimestamp = buf.ReadLong64();
    
    int offGlobalUniqueId = buf.ReadLONG();

    // The GUID is read relative to this object's start, because the buffer is still relocated
    // here.
    if (offGlobalUniqueId > 0)
    {
      //Read the GlobalUniqueID object
      globalUniqueId = new GlobalUniqueID(buf, offGlobalUniqueId);
    }

    //Restore context
    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);
    
    // Returns the stored overall length so callers can step over the whole object.
    return(overallLen);
  }
  
  /**
   * Test main  
   */
  public static void main(String argv[])
  {
    TWGDistEventPolicyConfig depc = new TWGDistEventPolicyConfig(new GlobalUniqueID(3), System.currentTimeMillis());
    depc.setXmitTimestamp(System.currentTimeMillis());
    
    TWGRas.debug(128L, "depc before = " + depc);
    
    IntelByteBuffer buf = depc.toIntelByteBuffer();
    
    // Writing left the offset at the end of the object, so it is reset before reading back from
    // the start.
    buf.SetStart(0);
    buf.SetOffset(0);
    
    TWGDistEventPolicyConfig depc2 = new TWGDistEventPolicyConfig(buf);
    
    TWGRas.debug(128L, "depc after = " + depc2);
  }
  
}
