package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IMonPath;
import com.ibm.usmi.services.monitor.IRecordedInfo;
import com.ibm.usmi.services.monitor.impl.USMSMonPath;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGCksum;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;

/**
 * Defines the information for a recording session.
 **/
@Copyright("\n\nLicensed Materials - Property of " +
"IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class TWGMonRecordedInfo implements Serializable, IRecordedInfo
{
 
  // Byte stream version of the original serialized form.
  private static final long ORIGINAL_VERSION = -2731521535036440764L;

  // Byte stream version written by this class.
  private static final long CURRENT_VERSION = 2L;

  /**
   * Equal to ORIGINAL_VERSION; the byte-stream reader accepts that value as well as
   * CURRENT_VERSION.
   */
  static final long serialVersionUID = -2731521535036440764L;

  private static final String FILENAME_PREFIX = "TWGMonRec.";
  private static final String FILENAME_POSTFIX = ".dat";

  private long    startTime;
  private long    stopTime;
  private long    nextTime;
  private long    duration;
  private long    dataRate;
  private long    moid;

  private TWGMonAttributePath    displayablePath = null;

  private TWGMonAttributePath    programaticPath = null;

  private String  description = null;

  /**
   * No constructor sets this except the stream reader; otherwise it is set only through
   * setMoidName.
   */
  private String  moidName = null;

  private boolean error;    // recording error occurred

  private boolean isRecording = false; // Is this data recording now

  private long    activeKey = 0; // used if this is an active data collection
                                     // object.

  private static long globalDataDirectoryPathLength = 0;

  /**
   * This method sets the length of the data directory for the Web Gateway and is used
   * in recorded data paths to determine if the path is too long and must be truncated.
   *
   * @param length    The long value (in bytes) of the data directory (full path up to 
   *                  the root Web Gateway ras directory).
   **/
  public static void setGlobalDataPathLength( long length )
  {
    // Shared by every instance. Until set it is 0, so getUniquePath allows paths up to 255 minus
    // only the file name wrapper.
    globalDataDirectoryPathLength = length;
  }   // end of setGlobalDataPathLength method



  public TWGMonRecordedInfo( long duration, long moid,
                             TWGMonAttributePath dispPath, 
                             TWGMonAttributePath progPath,
                             String info )
  {
    startTime           = 0;
    stopTime            = 0;
    nextTime            = 0;
    this.duration       = duration;
    dataRate            = 0;
    this.moid           = moid;

    isRecording         = false;

    description         = info;
    this.displayablePath = dispPath;
    this.programaticPath = progPath;
  }   // end of TWGMonRecordedInfo constructor with description


  public TWGMonRecordedInfo( long moid, TWGMonAttributePath progPath )
  {
    startTime           = 0;
    stopTime            = 0;
    nextTime            = 0;
    this.duration       = 0;
    dataRate            = 0;
    this.moid           = moid;
    isRecording         = false;
    description         = null;
    this.displayablePath= null;
    this.programaticPath = progPath;
  }   // end of TWGMonRecordedInfo constructor.


  public TWGMonRecordedInfo( long moid, TWGMonAttributePath progPath,
                             Date startDate )
  {
    // startDate must be non-null. stopTime, nextTime, duration and dataRate start at 0.
    startTime           = startDate.getTime();
    stopTime            = 0;
    nextTime            = 0;
    this.duration       = 0;
    dataRate            = 0;
    this.moid           = moid;
    isRecording         = false;
    description         = null;
    this.displayablePath= null;
    this.programaticPath = progPath;
  }   // end of TWGMonRecordedInfo constructor.



  public TWGMonRecordedInfo( long moid, TWGMonAttributePath progPath,
                             Date startDate, Date stopDate, long sampleRate )
  {
    startTime           = startDate.getTime();
    stopTime            = stopDate.getTime();
    nextTime            = 0;
    this.duration       = 0;
    dataRate            = sampleRate;
    this.moid           = moid;
    isRecording         = false;
    description         = null;
    this.displayablePath= null;
    this.programaticPath = progPath;
  }   // end of TWGMonRecordedInfo constructor.


  public TWGMonRecordedInfo( long moid, TWGMonAttributePath progPath,
                             Date startDate, String info )
  {
    startTime           = startDate.getTime();
    stopTime            = 0;
    nextTime            = 0;
    this.duration       = 0;
    dataRate            = 0;
    this.moid           = moid;
    isRecording         = false;
    description         = info;
    this.displayablePath= null;
    this.programaticPath = progPath;
  }   // end of TWGMonRecordedInfo constructor.

  /**
   * Constructor for Intelbytebuffer stream reading
   **/
  public TWGMonRecordedInfo(IntelByteBuffer iBuf) throws TWGMonRecordingManagerException
  {
    // Layout: 4-byte total size, 8-byte version, six 8-byte longs, then description and moidName
    // as compressed Unicode, then the two paths. An error byte follows only for CURRENT_VERSION.
    // The start offset is kept so an unsupported record can be skipped.
    int initOffset = iBuf.GetOffset();
    int ncSize = iBuf.ReadLONG();
    long ncVersion = iBuf.ReadLong64();
    if ( (ncVersion == ORIGINAL_VERSION) ||
         (ncVersion == CURRENT_VERSION) )
    {
      startTime = iBuf.ReadLong64();
      stopTime = iBuf.ReadLong64();
      nextTime = iBuf.ReadLong64();
      duration = iBuf.ReadLong64();
      dataRate = iBuf.ReadLong64();
      moid = iBuf.ReadLong64();

      // get strings
      description = iBuf.ReadCompUnicode();
      moidName = iBuf.ReadCompUnicode();

      // get the paths
      displayablePath = new TWGMonAttributePath(iBuf);
      programaticPath = new TWGMonAttributePath(iBuf);
    }
    else
    {
      // unsupported version!
      TWGRas.error( 512L,
                    "TWGMonRecordedInfo.ctor: Received an unsupported IntelByteBuffer version of " + ncVersion );
      // ncSize counts from the start of the size field itself. This moves past the whole rejected
      // record before throwing, leaving the buffer at the next item.
      iBuf.SetOffset(initOffset + ncSize);
      throw new TWGMonRecordingManagerException("Error - incorrect version found in the IntelByteBuffer for an active recording data store object.");
    }

    // the error flag is only present in the current version
    if (ncVersion == CURRENT_VERSION) {
      // Records in ORIGINAL_VERSION carry no error byte, so error stays false for them.
      this.error = (iBuf.ReadCHAR() == 1);
    }
  }   // end of ctor from IntelByteBuffer.

  


  /**
   * Get size of this object in an IntelByteBuffer.
   **/
  public int getIntelByteBufferSize()
  {
    // Must match writeIntelByteBuffer byte for byte, and it is also written as the record's size
    // prefix. The fixed part is 4+8+6*8 = 60 bytes, plus the two strings, both paths and one error
    // byte.
    int iSize = 0;
    iSize += 4;                        // length of data structure
    iSize += 8;                        // version
    iSize += 8;                        // start time
    iSize += 8;                        // stop time
    iSize += 8;                        // next time
    iSize += 8;                        // duration
    iSize += 8;                        // data rate
    iSize += 8;                        // moid

    iSize += IntelByteBuffer.GetCompUnicodeLength(this.description);

    iSize += IntelByteBuffer.GetCompUnicodeLength(this.moidName);

    iSize += this.displayablePath.getIntelByteBufferSize();
    iSize += this.programaticPath.getIntelByteBufferSize();

    iSize++;                           // error flag

    return(iSize);
  }



  /**
   * Encodes this object into a buffer.
   **/
  public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
  {
    iBuf.GetOffset();
    
    // pkg up data
    iBuf.WriteLONG(this.getIntelByteBufferSize());
    // Always written as CURRENT_VERSION with the error byte, so re-encoding a record read in
    // ORIGINAL_VERSION upgrades it. activeKey and isRecording are never written, so a decoded copy
    // has them at their defaults.
    iBuf.WriteLong64(CURRENT_VERSION);

    iBuf.WriteLong64(startTime);
    iBuf.WriteLong64(stopTime);
    iBuf.WriteLong64(nextTime);
    iBuf.WriteLong64(duration);
    iBuf.WriteLong64(dataRate);
    iBuf.WriteLong64(moid);

    iBuf.WriteCompUnicode(description);

    iBuf.WriteCompUnicode(moidName);

    // get the paths
    iBuf = this.displayablePath.writeIntelByteBuffer(iBuf);
    iBuf = this.programaticPath.writeIntelByteBuffer(iBuf);

    iBuf.WriteCHAR((error)?1:0); // error flag

    return iBuf;
  }   // end of writeIntelByteBuffer method



  /**
   * Encodes this object into a new IntelByteBuffer
   *
   * @return Returns an IntelByteBuffer
   **/
  public IntelByteBuffer getIntelByteBuffer()
  {
    IntelByteBuffer iBuf;

    int iSize = getIntelByteBufferSize();
    // Allocated at exactly the computed size, so the size calculation and the writer must agree.
    iBuf = new IntelByteBuffer(iSize);
    return(writeIntelByteBuffer(iBuf));
  }   // end of getIntelByteBuffer method



  ///////////////////////////////////////////////////////////////////////////
  /* Setxxx set the data in the object
   */
  ///////////////////////////////////////////////////////////////////////////

  public void setDuration(long parm)  
  { 
    duration = parm; 
  }

  public void setDataRate(long parm)  
  { 
    dataRate = parm; 
  }

  public void setStartTime(long parm) 
  { 
    startTime = parm; 
  }

  public void setStopTime(long parm)  
  { 
    stopTime = parm; 
  }

  public void setNextTime(long parm)
  { 
    nextTime = parm;
  }


  public void setActiveKey(long parm)
  {
    activeKey = parm;
  }


  public void setIsRecording(boolean parm)
  {
    isRecording = parm;
  }


  public void setError(boolean parm)
  {
    error = parm;
  }

  public void setMoidName( String name )
  {
    moidName = name;
  }

  public void setMOID(long parm)
  {
    moid = parm;
  }

  public void setProgramaticPath(TWGMonAttributePath parm)
  {
    programaticPath = parm;
  }




  ///////////////////////////////////////////////////////////////////////////
  /* Getxxx return the data in the object
   */
  ///////////////////////////////////////////////////////////////////////////
  @Override
  public boolean getError()
  {
    return(error);
  }

  @Override
  public long getStartTime()
  {
    return(startTime);
  }

  @Override
  public Date getStartDate()
  {
    // Creates a new Date on each call; a start time of 0 gives the epoch.
    Date start = new Date( getStartTime() );
    return (start);
  }


  @Override
  public long getStopTime()
  {
    return(stopTime);
  }


  @Override
  public Date getStopDate()
  {
    Date stop = new Date( getStopTime() );
    return (stop);
  }


  @Override
  public long getNextTime()
  {
    return(nextTime);
  }


  @Override
  public long getDuration()
  {
    return(duration);
  }


  @Override
  public long getDataRate()
  {
    return(dataRate);
  }


  @Override
  public String getDescription()
  {
    return(description);
  }


  @Override
  public String getMoidName()
  {
    return(moidName);
  }

  public TWGMonAttributePath getDisplayablePath()
  {
    return(displayablePath);
  }
  
  @Override
  public IMonPath getDisplayPath()
  {
    return (displayablePath == null) ? null : toIMonPath(displayablePath);
  }


  public TWGMonAttributePath getProgramaticPath()
  {
    return(programaticPath);
  }
  
  @Override
  public IMonPath getProgramPath()
  {
    return toIMonPath(programaticPath);
  }
  
  private static IMonPath toIMonPath(TWGMonAttributePath path)
  {
    // A new path is built on every call, copying levels 0 to getPathLevels()-1 in order. Changes
    // to the result do not affect this object.
    IMonPath result = new USMSMonPath();
    for (int i=0; i<path.getPathLevels(); ++i)
    {
      result.addLevel( path.getPathAtLevel(i) );
    }
    return result;
  }


  @Override
  public long getMOID()
  {
    return(moid);
  }



///////////////////////////////////////////////////////////////////////////
// getUniquePath
//
// Use: Return a unique path (includes concatenated moid and the dotted
//      path).
//
//      If the path is too long, replace the inner levels with their
//      checksums.
///////////////////////////////////////////////////////////////////////////
  public String getUniquePath()
  {
    String              path = "";
    String              progPath = "";
    // Used only for its length, as the file name wrapper around the moid. For moid 42 it is
    // "TWGMonRec.42.dat", 16 characters. With a data directory length of 100 the limit is
    // 255-16-100 = 139, so a dotted path of 139 or more characters is shortened.
    String              tempPath = FILENAME_PREFIX + moid + FILENAME_POSTFIX;

    // The result has the form "<moid>.<path>". For example, moid 42 with dotted path "a.b" gives
    // "42.a.b" before character replacement.
    path += moid;
    path += ".";

    progPath = programaticPath.toDottedString();

    // Path must be shorter than the maximum file path length (255)
    // minus the data directory length and the length of the
    // prefix, moid and postfix.
    if ( progPath.length() >= ( 255 
                                - tempPath.length() 
                                - globalDataDirectoryPathLength ) )
    {
       if (TWGRas.isDebugEnabledH(512L)) 
         TWGRas.debugH(512L,
                       "TWGMonRecordedInfo.getUniquePath: PATH TOO LONG!!! Path = " +
                       progPath);

       //Build counter string
       String pathStr = "";

       progPath = programaticPath.getPathAtLevel(0);
       progPath += ".";

       progPath = programaticPath.getPathAtLevel(1);

       // Inner levels, from index 2 up to but not including the last, are replaced by checksums.
       // This shortens the name while still depending on each level's text.
       for( int level=2; level < (programaticPath.getPathLevels()-1); level++ )
       {
         progPath += ".";

         pathStr = programaticPath.getPathAtLevel(level);
         TWGCksum cksum = new TWGCksum();
         byte[] tmpbuf;
         int numBytes;
         // getBytes() uses the platform default charset, so a level with non-ASCII text can
         // checksum differently on different platforms.
         tmpbuf = pathStr.getBytes();
         numBytes = tmpbuf.length;

         cksum.add( tmpbuf, numBytes );
         byte val[] = cksum.cksum_ptr();

         // The first four checksum bytes are assembled with val[0] as the lowest byte: 0x78, 0x56,
         // 0x34, 0x12 give 0x12345678. Long.toHexString drops leading zeros, so the hex part
         // varies in length.
         long ck4 =  (   ((val[3] & 0xffL) << 24)
                       | ((val[2] & 0xffL) << 16)
                       | ((val[1] & 0xffL) << 8)
                       | ((val[0] & 0xffL) << 0) );

         progPath += Long.toHexString( ck4 );

         pathStr = null;
         tmpbuf = null;
         val = null;
         cksum = null;
       }   // end for

       // The last level is kept as is, after the checksummed inner levels.
       progPath += ".";
       progPath += programaticPath.getPathAtLevel(programaticPath.getPathLevels()-1);

    }    // end if
    

    // Since this uniquePath becomes part of the data file name, 
    // we must remove any characters that would wreak havoc to
    // the file name.
    progPath = TWGMonAttributePath.replaceChars( progPath);

    path += progPath;

    return (path);
  }



///////////////////////////////////////////////////////////////////////////
// getRecordedMoidFileName
//
// Use: Return a file name with the format: TWGMonRec.<moid>.dat .
///////////////////////////////////////////////////////////////////////////
  public String getRecordedMoidFileName()
  {
    String              filename = FILENAME_PREFIX;

    filename += getMOID();
    filename += FILENAME_POSTFIX;
 
    return (filename);
  }   // end of getRecordedMoidFileName method



///////////////////////////////////////////////////////////////////////////
// getRecordedPathFileName
//
// Use: Return a file name with the format: TWGMonRec.<moid>.<path>.dat .
///////////////////////////////////////////////////////////////////////////
  public String getRecordedPathFileName()
  {
    String              filename = FILENAME_PREFIX;

    // Same as getRecordedDataFileName without the start time, e.g. "TWGMonRec.42.a.b.dat".
    filename += getUniquePath();
    filename += FILENAME_POSTFIX;

    if ( TWGRas.isDebugEnabledH( 512L ) )
    {
      TWGRas.debugH( 512L, 
                     "TWGMonRecordedInfo.getRecordedPathFileName: " +
                     "returning filename = " + filename );
    }

    return (filename);
  }   // end of getRecordedPathFileName method



///////////////////////////////////////////////////////////////////////////
// getRecordedDataFileName
//
// Use: Return a file name with the format: TWGMonRec.<moid>.<path>.<startTime>.dat .
///////////////////////////////////////////////////////////////////////////
  public String getRecordedDataFileName()
  {
    String              filename = FILENAME_PREFIX;

    // getUniquePath already starts with the moid. For moid 42, path a.b and start time 1000 this
    // yields "TWGMonRec.42.a.b.1000.dat".
    filename += getUniquePath();
    filename += ".";
    filename += startTime;

    filename += FILENAME_POSTFIX;

    return (filename);
  }   // end of getRecordedDataFileName method



///////////////////////////////////////////////////////////////////////////
// getActiveKey
//
// Use:  Get the key used to signify active data collected for this
//       recording.
///////////////////////////////////////////////////////////////////////////
  public long getActiveKey()
  {
    return activeKey;
  }   // end of getActiveKey method



///////////////////////////////////////////////////////////////////////////
// isRecording
//
// Use: Return true if this data is currently being recorded.
///////////////////////////////////////////////////////////////////////////
  @Override
  public boolean isRecording()
  {
    return (isRecording);
  }   // end of isRecording method



///////////////////////////////////////////////////////////////////////////
// toString
//
///////////////////////////////////////////////////////////////////////////
  @Override
  public String toString()
  {
     String      outStr = "TWGMonRecordedInfo:\n";

     outStr += "  startTime       = " + startTime       + "\n" +
               "  stopTime        = " + stopTime        + "\n" +
               "  nextTime        = " + nextTime        + "\n" +
               "  duration        = " + duration        + "\n" +
               "  dataRate        = " + dataRate        + "\n" +
               "  moid            = " + moid            + "\n" +
               "  error           = " + error           + "\n" +
               "  isRecording     = " + isRecording     + "\n" +
               "  activeKey       = " + activeKey       + "\n";

     // A null description or path is left out rather than printed as null.
     if (description != null)
        outStr += "  description     = " + description + "\n";
     if (displayablePath != null)
        outStr += "  displayablePath = " + displayablePath.toString() + "\n";
     if (programaticPath != null)
        outStr += "  programaticPath = " + programaticPath.toString() + "\n";

     return(outStr);
  } // end of toString method

}   // end of TWGMonRecordedInfo class
