package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;

/**
 * Command for retrieving thresholds. The search criteria for the thresholds is
 * one, or a combination, of the following:
 * <p><ol>
 * <li>The value of the TWGCB that a threshold is assigned.</li>
 * <li>The group IDs that a threshold needs to be assigned to.</li>
 * <li>The list of IDs of MO's that a threshold needs to be assigned to.</li>
 * <li>The policy space, or group, that a threshold needs to be assigned to.</li>
 * </ol><p>
 * Two flags control the types of thresholds returned. When the policySpaceToInclude
 * flag has been set, only thresholds being assigned to the TWGCB via this policy space 
 * are returned. When the wantsExactPathMatch flag is not set, all thresholds from the 
 * indicated policy space, for all TWGCBs that match the requested control block path 
 * are returned. When the wantsExactPathMatch flag is set, then when the path is for a 
 * control block leaf, only thresholds for that leaf are returned. When the path is for 
 * a control block node (not a leaf) with a list identifier, then thresholds for all 
 * list entries for the node are returned. When the path is for a control block node 
 * (not a leaf) without a list identifier, then thresholds of child resources beneath 
 * the node are returned.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonCmdGetThreshold extends TWGMonCmd implements Serializable, TWGByteStreamable
{
  
  static final long serialVersionUID = 8348111662904777980L;
  
  /**
   * The original version number for this byte stream object.
   */
  private static final int ORIGINAL_BYTESTREAM_VERSION = 1;
  
  /** The current version number for this byte stream object */
  private static final int CURRENT_BYTESTREAM_VERSION = ORIGINAL_BYTESTREAM_VERSION + 1;
  
  /** The version number of this byte stream object */
  private int version = CURRENT_BYTESTREAM_VERSION;
  
  /** Locale requested for the response. */
  private Locale locale = null;
  
  /** Attribute path to search thresholds for. */
  private TWGMonAttributePath atPath = null;
  
  /**
   * Optional. Null is sent as a 0 flag with no set following, and reads back as null.
   */
  private LongValueSet groupIDs = null;
  
  /**
   * Optional, with the same null handling as groupIDs.
   */
  private LongValueSet managedObjectIDSet = null;
  
  /**
   * Expected to hold the *_POLICY_SPACE values below or 0; those constants are distinct bits.
   */
  private int policySpace = 0;
  
  /** Task Id of TWGTaskModel to modify threshold of. */
  private long taskId = 0;
  
  /** Flag set to true, if the path should exact match. */
  private boolean wantsExactPathMatch = true;
  
  /** Constant defining system-wide policy space. */
  public static final int SYSTEM_POLICY_SPACE = 0x00000001;
  
  /** Constant defining group policy space. */
  public static final int GROUP_POLICY_SPACE = 0x00000002;
  
  /** Constant defining task policy space. */
  public static final int TASK_POLICY_SPACE = 0x00000004;
  
  
  /**
   * Leaves every criterion unset: no path, no IDs, policy space 0, task 0, exact path match on.
   */
  public TWGMonCmdGetThreshold()
  {
  }

 /**
   * Initialize a TWGMonCmdGetThreshold object from a IntelByteBuffer 
   * byte stream. This constructor is required for all TWGByteStreamable
   * object.
   * @exception TWGByteStreamException thrown if object cannot be built for the provided 
   * byte stream.
   * @param iBuf byte stream to build object from at current position.
   */
  public TWGMonCmdGetThreshold(IntelByteBuffer iBuf) throws TWGByteStreamException
  {
    super(iBuf);
    
    // GetOffset() runs before ReadLONG(), so the end offset is counted from the start of the
    // length field.
    int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG(); // get msg size
    version = iBuf.ReadLONG(); // get version number
     
    if(version >= ORIGINAL_BYTESTREAM_VERSION) 
    {
      // Fields must be read in exactly the order the writer emits them: policy space, group IDs,
      // MO IDs, locale, path, exact-match flag, task ID.
      policySpace = iBuf.ReadLONG();
      
      if(iBuf.ReadCHAR() == 1) 
        groupIDs = iBuf.ReadLongValueSet(); 

      if(iBuf.ReadCHAR() == 1) 
        managedObjectIDSet = iBuf.ReadLongValueSet(); 
      
      // The locale travels as a string and is turned back into a Locale here.
      String tempLoc = iBuf.ReadCompUnicode();
      locale = TWGMonLocale.getLocaleFromString(tempLoc);
           
      if(iBuf.ReadCHAR() == 1) 
        atPath = new TWGMonAttributePath(iBuf);

      // Any flag byte other than 1 reads as false.
      if(iBuf.ReadCHAR() == 1) 
        wantsExactPathMatch = true;
      else
        wantsExactPathMatch = false;
      
      // taskId exists only from version 2 on, so a version-1 stream leaves it 0.
      if(version >= CURRENT_BYTESTREAM_VERSION) 
        taskId = iBuf.ReadLong64();
      
      // Skipping to the recorded end tolerates extra trailing fields from newer writers.
      iBuf.SetOffset(finalOffset);
    }
    else 
    {
      String tmpStr;
      tmpStr = new StringBuilder().append("TWGMonCmdGetThreshold: ")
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
    // Each optional part costs a 1-byte presence flag plus its body only when non-null, while
    // taskId always costs 8 bytes. This must match writeIntelByteBuffer field for field.
    rc += 4; // size
    rc += 4; // version
    rc += 4; // policySpace
    rc += 1; // groupIDs exists
    
    if (groupIDs != null)
      rc += IntelByteBuffer.GetLongValueSetLength(groupIDs);
    
    rc += 1; // managedObjectIDSet exists
    
    if (managedObjectIDSet != null)
      rc += IntelByteBuffer.GetLongValueSetLength(managedObjectIDSet); 
    
    // Measured on the same string the writer emits, so both places must convert the locale the
    // same way.
    String tempLoc = TWGMonLocale.getStringFromLocale(locale);
    rc += IntelByteBuffer.GetCompUnicodeLength(tempLoc);
    
    rc += 1; // atPath exists
    
    if (atPath != null)
      rc += atPath.getIntelByteBufferSize();
   
    rc += 1; // wantsExactPathMatch flag
    rc += 8; // taskId
    return rc;
  }
  
  /* (non-Javadoc)
   * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio.twg.libs.IntelByteBuffer)
   */
  @Override
public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) 
  {
    //  save super data plus room for size field
    super.writeIntelByteBuffer(iBuf);
    int initOffset = iBuf.GetOffset();

    // save space for message length
    iBuf.SetOffset(initOffset + 4);

    // current version of the byte stream.
    iBuf.WriteLONG(version); 
    
    // policy space
    iBuf.WriteLONG(policySpace);
    
    // groupIDs exists
    iBuf.WriteCHAR(groupIDs != null? 1 : 0);
    
    if(groupIDs != null)
      iBuf.WriteLongValueSet(groupIDs); 
    
    // managedObjectIDSet exists
    iBuf.WriteCHAR(managedObjectIDSet != null? 1 : 0);

    if(managedObjectIDSet != null)
      iBuf.WriteLongValueSet(managedObjectIDSet); 
    
    String tempLoc = TWGMonLocale.getStringFromLocale(locale);
    iBuf.WriteCompUnicode(tempLoc);
    
    // atPath exists
    iBuf.WriteCHAR(atPath != null? 1 : 0); 

    if(atPath != null)
      atPath.writeIntelByteBuffer(iBuf);

    iBuf.WriteCHAR(wantsExactPathMatch? 1 : 0); 
    iBuf.WriteLong64(taskId); 
    
    // get current offset to determine message length
    int finalOffset = iBuf.GetOffset();
    // Back-fills the length, counted from the length field itself through the last byte written.
    iBuf.WriteLONG(finalOffset - initOffset, initOffset);
    
    return iBuf;
  }

  /**
   * @param flag true if the path should match exactly
   */
  public void setWantsExactPathMatch(boolean flag)
  {
    wantsExactPathMatch = flag;
  }
 
  /**
   * @param parm policySpace
   */
  public void setPolicySpaceToInclude(int parm)
  {
    policySpace = parm;
  }
  
  /**
   * @param locale requested response locale
   */
  public void setResponseLocale(Locale locale)
  {
    this.locale = locale;
  }
  
  /**
   * @param parm atPath
   */
  public void setAtPath (TWGMonAttributePath parm)
  {
    this.atPath = parm;
  }
  
  /**
   * @param parm group IDs to include in the retrieval set
   */
  public void setGroupIDSet (LongValueSet parm)
  {
    groupIDs = parm;
  }
  
  /**
   * @param parm task ID
   */
  public void setTaskID (long parm)
  {
    taskId = parm;
  }
  
  /**
   * @param parm managed object IDs
   */
  public void setManagedObjectIDSet (LongValueSet parm)
  {
    managedObjectIDSet = parm;
  }

  /**
   * @return Locale
   */
  public Locale getResponseLocale()
  {
    // A null locale falls back to the JVM default, so this never returns null.
    Locale response = Locale.getDefault();
    if(locale != null) 
      response = locale;
    
    return response;
  }

  /**
   * @return wantsExactPathMatch
   */
  public boolean getWantsExactPathMatch()
  {
    return wantsExactPathMatch;
  }
  
  /**
   * @return policySpace
   */
  public int getPolicySpaceToInclude()
  {
    return policySpace;
  }
  
  /**
   * @return atPath
   */
  public TWGMonAttributePath getAtPath()
  {
    return atPath;
  }
  
  /**
   * @return groupIDSet
   */
  public LongValueSet getGroupIDSet()
  {
    return groupIDs;
  }
  
  /**
   * @return taskID
   */
  public long getTaskID()
  {
    return taskId;
  }
  
  /**
   * @return managedObjectIDSet
   */
  public LongValueSet getManagedObjectIDSet()
  {
    return managedObjectIDSet;
  }
  
  @Override
  public String toString()
  {
    String output = "";
    output += "TWGMonCmdGetThreshold object: path = "+atPath;
    output += ", wantsExactPathMatch = "+wantsExactPathMatch;
    output += ", taskId = "+taskId;
    output += ", groupIDs = "+groupIDs;
    output += ", managedObjectIDs = "+managedObjectIDSet;
    output += ", policySpace = "+policySpace;
    return output;
  }
}
