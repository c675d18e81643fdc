package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Threshold plan import check command request.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonCmdImportThresholdPlanCheck extends TWGMonCmd implements Serializable, TWGByteStreamable
{
  
  static final long serialVersionUID = -6157746116466057276L;

  private static final int CURRENT_BYTESTREAM_VERSION = 1;
  private int version = CURRENT_BYTESTREAM_VERSION;
  
  private String filepath = null;
  private String filename = null;

  private String filetype = null;
  
  /**
   * Constructor for a threshold plan import command to just preview the plan.
   * 
   * @param filepath path of the file
   * @param filename fully-qualified names of the file (filepath+filename)
   */
  public TWGMonCmdImportThresholdPlanCheck(String filepath, String filename) 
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
  public TWGMonCmdImportThresholdPlanCheck(IntelByteBuffer iBuf) throws TWGByteStreamException
  {
    super(iBuf);
    int finalOffset = 0;
    String tmpStr = null;
    // GetOffset() runs before ReadLONG(), so the end offset is counted from the start of the
    // length field.
    finalOffset = iBuf.GetOffset() + iBuf.ReadLONG(); // get msg size
    
    version = iBuf.ReadLONG(); // get version number
     
    if(version >= 1) 
    {
      // Only the path and file name travel in the stream, in the same order the writer uses.
      filepath = iBuf.ReadCompUnicode();
      filename = iBuf.ReadCompUnicode();

      // Jumping to the recorded end skips fields appended by newer writers, which is why any
      // version of 1 or higher is accepted.
      iBuf.SetOffset(finalOffset);
    }
    else 
    {
      tmpStr = new StringBuilder().append("TWGMonCmdImportThresholdPlanCheck: ")
                                  .append("Unsupported version = ").append(version)
                                  .append(" Expecting version = ").append(CURRENT_BYTESTREAM_VERSION).toString();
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
  
    // Must stay in step with writeIntelByteBuffer: length, version, then the two strings.
    rc += 4; // size
    rc += 4; // version
    rc += IntelByteBuffer.GetCompUnicodeLength(this.filepath); // import filepath
    rc += IntelByteBuffer.GetCompUnicodeLength(this.filename); // import filename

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
    
    // get current offset to determine message length
    int finalOffset = iBuf.GetOffset();
    // Back-fills the length, which counts the 4-byte length field itself. With 30 bytes of strings
    // the value is 4 + 4 + 30 = 38.
    iBuf.WriteLONG(finalOffset - initOffset, initOffset);
    
    return iBuf;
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
    return this.filename;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return "TWGMonCmdImportThresholdPlanCheck: filepath = "+filepath+", filename = "+filename;
  }
}
