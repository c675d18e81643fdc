package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Command asking for the record list under one programmatic path, optionally narrowed to a set of
 * MOIDs. Its stream body follows whatever the superclass writes first.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonCmdGetRecList extends TWGMonCmdTargeted implements Serializable, TWGByteStreamable
  {
  
  static final long serialVersionUID = -2792197191388148674L;
  
  private static final int CURRENT_BYTESTREAM_VERSION = 1;
  
  private int                   version             = CURRENT_BYTESTREAM_VERSION;
  private TWGMonAttributePath   programaticPath     = null; // path to record list
  private long                  moid                = 0;    // single MOID
  private LongValueSet          moids               = new LongValueSet(); // Set of MOIDs (for selected get)
  

  /**
   * Constructor for a single MOID.
   * @param progPath programmatic path of control block to request a snapshot for
   * @param moid single MOID, 0 for none
   */  
  public TWGMonCmdGetRecList(TWGMonAttributePath progPath, long moid) 
    {
    this.programaticPath = progPath; // set passed path
    this.moid = moid;

    // A zero MOID means "none", so the set stays empty and the request is not selective.
    if (moid != 0) // if moid passed (selective get)
        this.moids.InsertValue(moid); // put into data member
    }


  /**
   * Constructor for a set of MOIDs.
   * @param progPath programmatic path of control block to request a snapshot for
   * @param moids Set of MOIDs (for selected get)
   */  
  public TWGMonCmdGetRecList(TWGMonAttributePath progPath, LongValueSet  moids) 
    {
    this.programaticPath = progPath; // set passed path

    if (moids != null)
      {
      this.moids.InsertSet(moids);
      // moid mirrors the set only when the set holds exactly one entry; with two or more it stays
      // 0 and callers must use getMOIDSet().
      if (moids.Length() == 1) // if only one entry
          this.moid = moids.GetValue(0);
      }
    }
    

  /**
   * Initialize a TWGMonCmdGetRecList object from a IntelByteBuffer 
   * byte stream. This constructor is required for all TWGByteStreamable
   * object.
   * @exception TWGByteStreamException thrown if object cannot be built for the provided 
   * byte stream.
   * @param iBuf byte stream to build object from at current position.
   */
  public TWGMonCmdGetRecList(IntelByteBuffer iBuf) throws TWGByteStreamException
   {   
   super(iBuf);
   int finalOffset = 0;
   String tmpStr = null;
   // GetOffset() is evaluated before ReadLONG(), so the end offset is measured from the start of
   // the length field, the same point the writer counts from.
   finalOffset = iBuf.GetOffset() + iBuf.ReadLONG(); // get msg size
   
   version = iBuf.ReadLONG(); // get version number
     
   if(version >= 1) 
     {
     // Only the set travels in the stream, so moid keeps its default of 0 on an object built here.
     moids = iBuf.ReadLongValueSet();  
     // if path exists
     if(iBuf.ReadCHAR() == 1) 
       this.programaticPath = new TWGMonAttributePath(iBuf);
     
     // Jumping to the recorded end skips any trailing fields a newer writer appended, which is why
     // any version of 1 or higher is accepted.
     iBuf.SetOffset(finalOffset);
     }
   else 
     {
     tmpStr = new StringBuilder().append("TWGMonCmdGetRecList: ")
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
  
    // Sizes and field order here must stay in step with writeIntelByteBuffer and the stream
    // constructor.
    rc += 4; // size
    rc += 4; // version
    rc += IntelByteBuffer.GetLongValueSetLength(this.moids); // moids
    rc += 1; // path exists
    
    if(this.programaticPath != null) 
      rc += this.programaticPath.getIntelByteBufferSize();
    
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
    //MOIDs
    iBuf.WriteLongValueSet(this.moids);
   
    // path exists
    iBuf.WriteCHAR(this.programaticPath != null? 1 : 0);
    if(this.programaticPath != null) 
      this.programaticPath.writeIntelByteBuffer(iBuf);
    
    // get current offset to determine message length
    int finalOffset = iBuf.GetOffset();
    // The length written back counts the 4-byte length field itself, e.g. a 17-byte body after it
    // gives 21.
    iBuf.WriteLONG(finalOffset - initOffset, initOffset);
    
    return iBuf;
  }

  /**
   * @return attribute path
   */
  public TWGMonAttributePath getProgramaticPath() 
    {
    return programaticPath;
    }

  /**
   * @return record moid
   */
  public long getMOID() 
    {
    return moid;
    }
  
  /**
   * @return record moid set
   */
  public LongValueSet getMOIDSet() 
    {
    // Returns the member set itself, so changes made through it alter this command.
    return moids;
    }

  }
