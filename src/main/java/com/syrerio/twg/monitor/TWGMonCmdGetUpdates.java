package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Command asking for control-block updates, either all of them or those filtered by a set of
 * object IDs, together with the command code the reply should carry.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonCmdGetUpdates extends TWGMonCmd implements Serializable, TWGByteStreamable
{
  
  static final long serialVersionUID = 983385384959846217L;
  private static final int CURRENT_BYTESTREAM_VERSION = 1;
  private int version = CURRENT_BYTESTREAM_VERSION;
  
  private long                responseCC = 0L;
  
  private boolean             getAll = false;  // true=>Gets all control blocks, set ignores filters
  
  /**
   * Starts as an empty set. A null filter passed to a constructor leaves it empty.
   */
  private LongValueSet       foids = new LongValueSet();
  private String              locale = "";

  /**
   * Constructor for a get updates object without filter
   * @param responseCC the CommandCode of the expected response message
   * @param getAll true to get all control blocks
   * @param localeStr locale string
   */
  public TWGMonCmdGetUpdates(long responseCC, boolean getAll, String localeStr)
  {
    super();
    this.getAll = getAll;
    this.responseCC = responseCC; 
    this.locale = localeStr;
  }
  
  /**
   * Constructor for a get updates object
   * @param foids Set of MOIDs to use as a filter
   * @param responseCC the CommandCode of the expected response message
   * @param getAll true to get all control blocks
   * @param localeStr locale string
   */
  public TWGMonCmdGetUpdates(LongValueSet foids, long responseCC, boolean getAll, String localeStr)
  {
    super();
    if (foids != null)
    {
        this.foids.InsertSet(foids);
    }
    this.getAll = getAll;
    this.responseCC = responseCC; 
    this.locale = localeStr;
  }

 /**
   * Initialize a TWGMonCmdGetUpdates object from a IntelByteBuffer 
   * byte stream. This constructor is required for all TWGByteStreamable
   * object.
   * @exception TWGByteStreamException thrown if object cannot be built for the provided 
   * byte stream.
   * @param iBuf byte stream to build object from at current position.
   */
  public TWGMonCmdGetUpdates(IntelByteBuffer iBuf) throws TWGByteStreamException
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
      // Order must match writeIntelByteBuffer: response code (8 bytes), get-all flag, filter set,
      // locale.
      this.responseCC = iBuf.ReadLong64();
      // Any flag byte other than 1 reads as false.
      this.getAll = iBuf.ReadCHAR() == 1;
      this.foids = iBuf.ReadLongValueSet();
      this.locale = iBuf.ReadCompUnicode();
      // Skipping to the recorded end tolerates trailing fields from newer writers.
      iBuf.SetOffset(finalOffset);
    }
    else 
    {
    tmpStr = new StringBuilder().append("TWGMonCmdGetUpdates: ")
                                .append("Unsupported version = ").append(version)
                                .append(" Expecting version = ").append(CURRENT_BYTESTREAM_VERSION).toString();
    TWGRas.error(512L, tmpStr);
    throw new TWGByteStreamException(tmpStr);
    }
  }
  
  /* (non-Javadoc)
   * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
   */
  @Override
public int getIntelByteBufferSize() 
  {
    int rc = 0;
    rc += super.getIntelByteBufferSize();
    rc += 4; // size
    rc += 4; // version
    rc += 8; // Command code of response command
    rc += 1; // set to get all or get selected
    // The filter set is always counted and written, even when getAll makes it irrelevant.
    rc += IntelByteBuffer.GetLongValueSetLength(this.foids); 
    rc += IntelByteBuffer.GetCompUnicodeLength(this.locale); // locale
    return rc;
  }
  
  /* (non-Javadoc)
   * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio.twg.libs.IntelByteBuffer)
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
    // Command code of response

    iBuf.WriteLong64(this.responseCC);
    // set to get all or get selected
    iBuf.WriteCHAR(this.getAll? 1 : 0);
    //MOIDs
    iBuf.WriteLongValueSet(this.foids);
    //Locale information
    iBuf.WriteCompUnicode(this.locale);
    
    // get current offset to determine message length
    int finalOffset = iBuf.GetOffset();
    // The length includes the 4-byte length field itself.
    iBuf.WriteLONG(finalOffset - initOffset, initOffset);
    
    return iBuf;
  }
 
  /**
   * @return foidSet
   */
  public LongValueSet getGroupList() 
  {
    // Returns the filter set itself, despite the method name.
    return foids;
  }
  
  /**
   * @return Command code of response
   */
  public long getResponseCC() 
  {
    return responseCC;
  }
  
  /**
   * @return getAll
   */
  public boolean isGetAllRequested() 
  {
    return getAll;
  }
  
  /**
   * Set getAll parameter
   */
  public void setGetAllRequested(boolean getAll){
      this.getAll = getAll;
  }
  
  public String getLocaleStr(){
      return this.locale;
  }
  
  
  @Override
  public String toString()
  {
      String result = super.toString();
      result = result + " TWGMonCmdGetUpdates object state:";
      result = result + " response Command Code = "+responseCC;
      result = result + " getAll flag = "+getAll;
      result = result + " filter ObjectIds = "+foids;
      result = result + " locale = "+locale;
      return result;
  }
}
