/*
 * Holds one monitoring threshold record and converts it to and from the byte layout carried in an
 * IntelByteBuffer. Three constructors build records locally (defaults, numeric or string), and a
 * fourth parses a received buffer. The dataType bits pick which block follows the common header,
 * and reading, sizing, writing and toString all test them in the same order.
 * getIntelByteBufferSize must match writeIntelByteBuffer byte for byte, because its result is
 * written as the length prefix and getIntelByteBuffer allocates exactly that many bytes. rc
 * records whether a parse succeeded.
 */
package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

public class AgentThresholdRaw implements MonletConstants, MonitorConstants {
  
  public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Acme Systems\n\n" +
      "(C) Copyright Acme Systems 1999, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Acme Systems.\n\n\n";

  /**
   * Every locally built record uses version 2. Parsing accepts any version from 1 upward, and
   * queueSize is present in the buffer only from version 2.
   */
  public static final byte NC_THRESHOLD_VERSION_1 = (byte)0x01;
  public static final byte NC_THRESHOLD_VERSION_2 = (byte)0x02;

  // fields
  private int          rc;
  private byte    		version;
  private int				  threshId;
  private long				creationTime;
  /**
   * Bit 1 marks a numeric threshold and bit 2 a string threshold; if both are set, the numeric
   * block wins because bit 1 is tested first everywhere.
   */
  private byte   			dataType;
  /**
   * Must stay 8 bytes long: the writer emits serverUID.length bytes while the size calculation and
   * the parser both assume 8.
   */
  private byte      	serverUID[];
  private long				mOID;
  private int					groupId;
  private int					resendDelay;
  private int					sendDelay;
  private byte      	alertType;

  private double      highError;
  private double      highWarning;
  private double      lowWarning;
  private double      lowError;

  private byte	   		defaultStringType;
  private StringValueSet	errorStringSet = null;
  private StringValueSet	warningStringSet = null;
  private StringValueSet	normalStringSet = null;

  /**
   * Always written and counted in the size, but read back only from version 2 or later buffers.
   */
  private int					queueSize;

  /** The last assigned threshId. */
  private static int cThreshId;

  // Constructors
  public AgentThresholdRaw()	{
    // The numeric and string constructors replace this alert type with 31.
    this.alertType	= 32;
    this.rc = MonletUtil.xlatePath(0);
    this.version		= NC_THRESHOLD_VERSION_2;
    // Pre-increment, so the first instance gets 1 and each later one the next integer from the
    // shared static counter.
    this.threshId		= ++cThreshId;
    this.creationTime	= GpUtil.now();
    
    this.serverUID = new byte[8];
    // Fills all 8 UID bytes from the 64-bit value 7 written at offset 0.
    IntelByteBuffer.WriteLong64(this.serverUID, 7L, 0);
    
    this.resendDelay  	= 60;
    this.sendDelay  		= 5;
  }

  // for use in creating numeric thresholds
  public AgentThresholdRaw(
    double highError, 
    double highWarning, 
    double lowWarning, 
    double lowError ) {
    // Runs the default constructor first, so id, creation time, UID and delays get their defaults
    // before the numeric fields are set.
    this();
    this.alertType			= 31;
    this.dataType   = 1;
    this.highError  = highError;
    this.highWarning= highWarning;
    this.lowWarning = lowWarning;
    this.lowError   = lowError;
  }

  // for use in creating string thresholds
  public AgentThresholdRaw(
    String	errorString,
    String	warningString,
    String	normalString ) {
    this();

    this.alertType			= 31;
    this.dataType   = 2;
    // The string sets are non-null only for string thresholds; numeric ones leave them null.
    this.defaultStringType = 16;


    // Each set starts with exactly one value; the parsed form can carry any count per set.
    this.errorStringSet = new StringValueSet();
    this.errorStringSet.InsertValue(errorString);

    this.warningStringSet = new StringValueSet();  
    this.warningStringSet.InsertValue(warningString);

    this.normalStringSet = new StringValueSet();
    this.normalStringSet.InsertValue(normalString);
  }

  // for use in processing a received IntelByteBuffer
  public AgentThresholdRaw(IntelByteBuffer buf)	{
    int  			i, eNum, wNum, nNum;


    //Length
    buf.ReadLONG();
    // Version
    this.version = buf.ReadCHAR();
    // The version is a signed byte, so raw values 0x80 to 0xFF read as negative and fall into the
    // unsupported branch with rc 4.
    if (this.version >= NC_THRESHOLD_VERSION_1)	{
      
      this.rc		   = 0;
      this.threshId	= buf.ReadLONG();
      this.creationTime	= buf.ReadLong64();
      this.dataType = buf.ReadCHAR();
      // Reads exactly 8 bytes, matching the fixed 8 counted in the size.
      this.serverUID = buf.ReadCHARArray(8); 
      this.mOID		= buf.ReadLong64();
      this.groupId	= buf.ReadLONG();
      this.resendDelay	= buf.ReadLONG();
      this.sendDelay	= buf.ReadLONG();
      this.alertType = buf.ReadCHAR();

      // Tested in the same order as sizing and writing, so a record round-trips through the same
      // branch.
      if ((this.dataType & 1) != 0 )	{
        this.highError   = buf.ReadDouble();
        this.highWarning = buf.ReadDouble();
        this.lowWarning  = buf.ReadDouble();
        this.lowError    = buf.ReadDouble();
      } else if ((this.dataType & 2) != 0)	{
        this.defaultStringType = buf.ReadCHAR();
        // The three counts come before the string offset, which is read and discarded because the
        // strings follow immediately.
        eNum = buf.ReadLONG();
        wNum = buf.ReadLONG();
        nNum = buf.ReadLONG();
        // offset of the strings
        buf.ReadLONG();

        this.errorStringSet = new StringValueSet();
        for (i = 0; i < eNum; i++) {
          this.errorStringSet.InsertValue(buf.ReadCompUnicode());
        }

        this.warningStringSet = new StringValueSet();
        for (i = 0; i < wNum; i++) {
          this.warningStringSet.InsertValue(buf.ReadCompUnicode());
        }

        this.normalStringSet = new StringValueSet();
        for (i = 0; i < nNum; i++) {
          this.normalStringSet.InsertValue(buf.ReadCompUnicode());
        }


      } else { // unknown or unimplemented threshold dataType
        // The doubles stay zero and the string sets stay null, yet parsing still goes on to read
        // queueSize for version 2.
        this.rc = 3;
        TWGRas.error(512L, "AgentThresholdRaw.ctor: Received an unknown threshold dataType of " + this.dataType);
      }

      if (this.version >= NC_THRESHOLD_VERSION_2) {
    	  this.queueSize = buf.ReadLONG();
      }
    } else // unsupported IntelByteBuffer version
    {
      this.rc = 4;
      // Nothing after the version byte is consumed, so every other field keeps its Java default.
      TWGRas.error(512L, "AgentThresholdRaw.ctor: Received an unsupported IntelByteBuffer version of " + this.version);
    }		
  }

  /**
   * The fixed header is 4+1+4+8+1+8+8+4+4+4+1 = 47 bytes, including the length field itself. A
   * numeric record adds 32, and a string record adds 17 plus each string's encoded length.
   * queueSize adds 4 in both cases, so a numeric record totals 83 bytes and a string record with
   * empty sets 68.
   */
  public int getIntelByteBufferSize()	{
    int size = 0;

    size += 4; // length
    size += 1; // version
    size += 4; // ThreshId
    size += 8; // CreationTime
    size += 1; // DataType
    size += 8; // ServerUID
    size += 8; // MOID
    size += 4; // GroupId
    size += 4; // ResendDelay
    size += 4; // SendDelay
    size += 1; // AlertType

    if ((this.dataType & 1) != 0 )	{
      size += 8; // highError
      size += 8; // highWarning
      size += 8; // lowWarning
      size += 8; // lowError
    } else if ((this.dataType & 2) != 0)	{
      size += 1; // defaultStringType

      size += 4; //for number of strings in the error string set
      size += 4; //for number of strings in the warning string set
      size += 4; //for number of strings in the normal string set
      size += 4; //for temp Offset


      int  eNum, wNum, nNum, i;
      String tempStr;
      // Reached only when bit 2 is set without bit 1; the sets must be non-null here or a
      // NullPointerException follows.
      eNum = this.errorStringSet.Length();
      wNum = this.warningStringSet.Length();
      nNum = this.normalStringSet.Length();
      for( i=0; i < eNum; i++ ) {
        tempStr = this.errorStringSet.GetValue(i);
        size += IntelByteBuffer.GetCompUnicodeLength(tempStr);
      }
      for( i=0; i < wNum; i++ ) {
        tempStr = this.warningStringSet.GetValue(i);
        size += IntelByteBuffer.GetCompUnicodeLength(tempStr);
      }
      for( i=0; i < nNum; i++ ) {
        tempStr = this.normalStringSet.GetValue(i);
        size += IntelByteBuffer.GetCompUnicodeLength(tempStr);
      }
    }

    size += 4; // queue size

    return size;
  }

  public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf ) {
    int  eNum, wNum, nNum, currentOffset; 
    String  tempStr;
    
    // Saved so the string offset written below is relative to the start of this record rather than
    // to the start of the buffer.
    int initOffset = iBuf.GetOffset();
    
    iBuf.WriteLONG(getIntelByteBufferSize());
    iBuf.WriteCHAR(this.version);
    iBuf.WriteLONG(this.threshId);   
    iBuf.WriteLong64(this.creationTime);
    iBuf.WriteCHAR(this.dataType);

    for (int i = 0; i < this.serverUID.length; i++) {
      iBuf.WriteCHAR(this.serverUID[i]);
    }
    
    iBuf.WriteLong64(this.mOID);
    iBuf.WriteLONG(this.groupId);	

    iBuf.WriteLONG(this.resendDelay);	
    iBuf.WriteLONG(this.sendDelay);
    iBuf.WriteCHAR(this.alertType);

    if ((this.dataType & 1) != 0 )	{
      iBuf.WriteDouble(this.highError);
      iBuf.WriteDouble(this.highWarning);
      iBuf.WriteDouble(this.lowWarning);
      iBuf.WriteDouble(this.lowError);
    } else if ((this.dataType & 2) != 0)	{

      iBuf.WriteCHAR(this.defaultStringType);

      eNum = this.errorStringSet.Length();
      wNum = this.warningStringSet.Length();
      nNum = this.normalStringSet.Length();

      iBuf.WriteLONG(eNum);
      iBuf.WriteLONG(wNum);
      iBuf.WriteLONG(nNum);

      // Points just past the 4-byte offset field, where the first string begins. For a record
      // written at offset 0, GetOffset is 47+1+12 = 60 here, so 64 is written.
      currentOffset = iBuf.GetOffset() + 4;
      iBuf.WriteLONG(currentOffset - initOffset);

      // Strings are written error set first, then warning, then normal, the same order the parser
      // reads them back.
      for( int i=0; i < eNum; i++ ) {
        tempStr = getErrorStringByIndex(i);
        iBuf.WriteCompUnicode(tempStr);
      }

      for( int i=0; i < wNum; i++ ) {
        tempStr = getWarningStringByIndex(i);
        iBuf.WriteCompUnicode(tempStr);
      }


      for( int i=0; i < nNum; i++ ) {
        tempStr = getNormalStringByIndex(i);
        iBuf.WriteCompUnicode(tempStr);
      }
    }
    
    // Appended whatever the version field says, matching the unconditional 4 bytes in the size.
    iBuf.WriteLONG(getQueueSize());

    return iBuf;
  }

  public IntelByteBuffer getIntelByteBuffer()	{
    IntelByteBuffer buf;

    int iSize = this.getIntelByteBufferSize();
    // Sized exactly to the computed length, so writing fills the new buffer completely.
    buf = new IntelByteBuffer(iSize);
    return this.writeIntelByteBuffer(buf);
  }


  // Getters
  public int getRC()		{	return this.rc;	}
  public int getVersion()		{ return this.version;	}
  public int getThreshID()		{ return this.threshId;		}
  public long getThreshCTAD()	{ return this.creationTime;	}
  public byte getDataType()		{ return this.dataType;	}
  public byte[] getServerUID()		{ return this.serverUID; }
  public long getMOID()	{ return this.mOID;	}
  public int getGroupID()	{	return this.groupId; }
  public int getResendDelay()		{	return this.resendDelay; }
  public int getSendDelay()		{ return this.sendDelay;	}
  public byte getAlertTypes() { return this.alertType;  }

  public double getHighError()	  { return this.highError; 		}
  public double getHighWarning()  { return this.highWarning; 	}
  public double getLowWarning()		{ return this.lowWarning; 	}
  public double getLowError()		{	return this.lowError; 		}

  public byte getDefaultStringType()	{ return this.defaultStringType;  }
  public StringValueSet getErrorStrings()	{ return this.errorStringSet; }
  public StringValueSet getWarningStrings()	{ return this.warningStringSet; }
  public StringValueSet getNormalStrings()	{ return this.normalStringSet; }
  /**
   * These three index lookups throw NullPointerException on numeric thresholds, whose string sets
   * are null.
   */
  public String getErrorStringByIndex(int i) { return this.errorStringSet.GetValue(i); };
  public String getWarningStringByIndex(int i) { return this.warningStringSet.GetValue(i); };
  public String getNormalStringByIndex(int i) { return this.normalStringSet.GetValue(i); };

  public int getQueueSize() { return this.queueSize; }

  /**
   * Two records are equal when their translated server UIDs and threshIds match; every other field
   * is ignored.
   */
  public boolean equals(Object that) {
    if (that instanceof AgentThresholdRaw) {
      AgentThresholdRaw aThresh = (AgentThresholdRaw) that;
      return (MonletUtil.xlateUID(aThresh.getServerUID())== MonletUtil.xlateUID(this.getServerUID()))  &&
      (aThresh.getThreshID() == this.getThreshID() );
    }
    return false;
  }
  /**
   * @return String
   */
  public String toString() {
    // Lists the common header fields, then only the numeric or string block chosen by the same
    // dataType bit tests as serialization.
    String infoStr = " rc=";
    infoStr += this.rc;
    infoStr += ", version=";
    infoStr += this.version;

    infoStr += ", threshId=";
    infoStr += this.threshId;
    infoStr += ", creationTime=";
    infoStr += this.creationTime;
    infoStr += ", dataType=";
    infoStr += this.dataType;
    infoStr += ", serverUID=";
    infoStr += MonletUtil.xlateUID(this.serverUID);
    infoStr += ", mOID=";
    infoStr += this.mOID;
    infoStr += ", groupId=";
    infoStr += this.groupId;
    infoStr += ", resendDelay=";
    infoStr += this.resendDelay;
    infoStr += ", sendDelay=";
    infoStr += this.sendDelay;
    infoStr += ", alertType=";
    infoStr += this.alertType;
    infoStr += ", queueSize=";
    infoStr += this.queueSize;

    if ((this.dataType & 1) != 0)	{
      infoStr += "\n NUMERIC_THRESHOLD - highError=";
      infoStr += this.highError;
      infoStr += ", highWarning=";
      infoStr += this.highWarning;
      infoStr += ", lowWarning=";
      infoStr += this.lowWarning;
      infoStr += ", lowError=";
      infoStr += this.lowError;

    } else if ((this.dataType & 2) != 0) {
      infoStr += "\n STRING_THRESHOLD - defaultStringType=";
      infoStr += this.defaultStringType;
      infoStr += "\n STRING_THRESHOLD - errorStringSet=";
      infoStr += this.errorStringSet;
      infoStr += "\n STRING_THRESHOLD - warningStringSet=";
      infoStr += this.warningStringSet;
      infoStr += "\n STRING_THRESHOLD - normalStringSet=";
      infoStr += this.normalStringSet;
    }  
    return infoStr;
  }  

}
