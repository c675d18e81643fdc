package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Threshold plan import command request.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonCmdImportThresholdPlan extends TWGMonCmd implements Serializable, TWGByteStreamable
{
  
  static final long serialVersionUID = -6157746116466057276L;

  private static final int CURRENT_BYTESTREAM_VERSION = 1;
  private int version = CURRENT_BYTESTREAM_VERSION;
  
  /**
   * taskId is not part of the byte stream, so it is 0 on any object built from one.
   */
  private long taskId = 0;
  private String filepath = null;
  private String filename = null;
  
  /**
   * newCount must equal the length of newTaskNames and newGUIDs; setNewCount keeps the three in
   * step.
   */
  private int newCount = 0;
  private String   newTaskNames[] = null;
  private GlobalUniqueID newGUIDs[] = null;
  
  /**
   * The same rule holds for updateCount, updateToids and updateGUIDs.
   */
  private int updateCount = 0;
  private long[] updateToids = null;
  private GlobalUniqueID updateGUIDs[] = null;
  
  
  /**
   * Constructor for a threshold plan import command.
   * 
   * @param filepath path of the file
   * @param filename fully-qualified names of the file (filepath+filename)
   */
  public TWGMonCmdImportThresholdPlan(String filepath, String filename) 
  { 
    this.filepath = filepath;
    this.filename = filename;
  }
  
  /**
   * Constructor for object stream initiation.
   * 
   * This constructor is required for all TWGByteStreamable
   * object.
   * 
   * @param iBuf byte stream to build object from at current position
   * @exception TWGByteStreamException thrown if object cannot be built for the provided 
   * byte stream.
   */
  public TWGMonCmdImportThresholdPlan(IntelByteBuffer iBuf) throws TWGByteStreamException
  {
    super(iBuf);
    int finalOffset = 0;
    String tmpStr = null;
    finalOffset = iBuf.GetOffset() + iBuf.ReadLONG(); // get msg size
    
    version = iBuf.ReadLONG(); // get version number
     
    if(version >= 1) 
    {
      filepath = iBuf.ReadCompUnicode();
      filename = iBuf.ReadCompUnicode();

      newCount = iBuf.ReadLONG(); 
      // A count must not be negative or exceed the bytes left in the message, since every entry
      // takes at least one byte. This stops a damaged count from allocating huge arrays.
      checkCount(newCount, finalOffset - iBuf.GetOffset());
      newTaskNames = new String[newCount];
      newGUIDs = new GlobalUniqueID[newCount];
      for(int index = 0; index < newCount; index++) 
      {
        newTaskNames[index] = iBuf.ReadCompUnicode();
        newGUIDs[index] = new GlobalUniqueID(iBuf);
      }
      
      updateCount = iBuf.ReadLONG(); 
      // Each update entry starts with an 8-byte task ID, so the bound is the remaining bytes
      // divided by 8, e.g. 40 bytes left allow at most 5 entries.
      checkCount(updateCount, (finalOffset - iBuf.GetOffset()) / 8);
      updateToids = new long[updateCount];
      updateGUIDs = new GlobalUniqueID[updateCount];
      for(int index = 0; index < updateCount; index++)
      {
        updateToids[index] = iBuf.ReadLong64();
        updateGUIDs[index] = new GlobalUniqueID(iBuf);
      }
      
      iBuf.SetOffset(finalOffset);
    }
    else 
    {
      tmpStr = new StringBuilder().append("TWGMonCmdImportThresholdPlan: ")
                                  .append("Unsupported version = ").append(version)
                                  .append(" Expecting version = ").append(CURRENT_BYTESTREAM_VERSION).toString();
      TWGRas.error(512L, tmpStr);
      throw new TWGByteStreamException(tmpStr);
    }
  }
  
  /**
   * Verifies that an entry count read from the byte stream fits the remaining message.
   */
  private static void checkCount(int count, int maxCount) throws TWGByteStreamException
  {
    // Without this, a negative count would fail at array creation instead of with a stream error.
    if (count < 0 || count > maxCount)
    {
      String tmpStr = new StringBuilder().append("TWGMonCmdImportThresholdPlan: ")
                                         .append("Invalid entry count = ").append(count).toString();
      TWGRas.error(512L, tmpStr);
      throw new TWGByteStreamException(tmpStr);
    }
  }
  
  /** 
   * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize
   */
  @Override
public int getIntelByteBufferSize() 
  {
    int rc = 0;
    
    rc += super.getIntelByteBufferSize();
  
    rc += 4; // size
    rc += 4; // version
    rc += IntelByteBuffer.GetCompUnicodeLength(this.filepath); // import filepath
    rc += IntelByteBuffer.GetCompUnicodeLength(this.filename); // import filename

    rc += 4; // newCount
    // Every slot below newCount must be filled through setNewInformation before sizing or writing,
    // or the GUID lookup throws NullPointerException.
    for(int index = 0; index < newCount; index++) 
    {
      rc += IntelByteBuffer.GetCompUnicodeLength(newTaskNames[index]);
      rc += newGUIDs[index].getIntelByteBufferSize();
    }
    
    rc += 4; // updateCount
    // The same precondition applies to setUpdateInformation. Each update entry adds 8 bytes for
    // the task ID plus its GUID.
    for(int index = 0; index < updateCount; index++) 
    { 
      rc += 8;
      rc += updateGUIDs[index].getIntelByteBufferSize();
    }

    return rc;
  }

  /** 
   * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer
   */
  @Override
public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) 
  {
    super.writeIntelByteBuffer(iBuf);
    int initOffset = iBuf.GetOffset();
    // save space for message length
    iBuf.SetOffset(initOffset + 4);
    // current version of the byte stream.
    iBuf.WriteLONG(this.version); 
    
    iBuf.WriteCompUnicode(this.filepath);
    iBuf.WriteCompUnicode(this.filename); 
    
    // Each count precedes its entries so the reader can size its arrays before looping.
    iBuf.WriteLONG(this.newCount);
    for(int index = 0; index < newCount; index++) 
    {
      iBuf.WriteCompUnicode(newTaskNames[index]);
      newGUIDs[index].writeIntelByteBuffer(iBuf);
    }
    
    iBuf.WriteLONG(this.updateCount);
    for(int index = 0; index < updateCount; index++)
    {
      iBuf.WriteLong64(updateToids[index]);
      updateGUIDs[index].writeIntelByteBuffer(iBuf);
    }
    
    // get current offset to determine message length
    int finalOffset = iBuf.GetOffset();
    // The length includes the 4-byte length field itself.
    iBuf.WriteLONG(finalOffset - initOffset, initOffset);
    
    return iBuf;
  }
  
  /**
   * @return task ID
   */
  public long getTaskId()
  {
    return taskId;  
  }
  
  /**
   * Get the filepath to the threshold plan file to import.
   * @return filepath
   */
  public String getFilePath() 
  {
    return filepath;
  }
  
  /**
   * Get the filename to the threshold plan file to import.
   * @return filename
   */
  public String getFileName() 
  {
    return filename;
  }
  
  /**
   * Sets Threshold Plan update count.
   * @see #setUpdateInformation
   */
  public void setUpdateCount(int updateCount) 
  {
    // Resizing replaces both arrays and discards any entries already set.
    this.updateCount = updateCount;
    updateToids = new long[updateCount];
    updateGUIDs = new GlobalUniqueID[updateCount];
  }
  
  /**
   * Gets Threshold Plan update count.
   * @see #setUpdateInformation
   */
  public int getUpdateCount() 
  {
    return this.updateCount;
  }
  
  /**
   * Gets Update Threshold Plan GUID.
   * @return GlobalUniqueID 
   */
  public GlobalUniqueID getUpdateGUID(int index) 
  {
    return updateGUIDs[index];
  }
  
  /**
   * @return taskId   
   */
  public long getUpdateTaskId(int index) 
  {
    return updateToids[index];
  }
  
  /**
   * Sets Threshold Plan new count.
   * @see #setNewInformation
   */
  public void setNewCount(int newCount) 
  {
    this.newCount = newCount;
    newTaskNames = new String[newCount];
    newGUIDs = new GlobalUniqueID[newCount];
  }
  
  /**
   * Get Threshold Plan new count.
   * @see #setNewInformation
   */
  public int getNewCount() 
  {
    return this.newCount;
  }
  
  /**
   * @return taskName
   */
  public String getNewTaskName(int index) 
  {
    return newTaskNames[index];
  }
  
  /**
   * @return GlobalUniqueID for a new entry
   */
  public GlobalUniqueID getNewGUID(int index) 
  {
    return newGUIDs[index];
  }
  
  /**
   * Sets the task name and GUID of a new entry.
   */
  public void setNewInformation(int newIndex, String taskName, GlobalUniqueID importGUID) 
  {
    // newIndex must be below the count given to setNewCount, or the store throws
    // ArrayIndexOutOfBoundsException.
    newTaskNames[newIndex] = taskName;
    newGUIDs[newIndex] = importGUID;
  }
  
  /**
   * Sets the task ID and GUID of an updated entry.
   */
  public void setUpdateInformation(int updateIndex, long taskId, GlobalUniqueID importGUID) 
  {
    updateToids[updateIndex] = taskId;
    updateGUIDs[updateIndex] = importGUID;
  }
  
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return "TWGMonCmdImportThresholdPlan:  importFilepath = "+filepath+", importFilename = "+filename;
  }
}
