/*
 * Keeps a table of monitoring data points keyed by long time stamps, together with a return code,
 * a time stamp and optional recording information, and turns all of it into and back from an
 * IntelByteBuffer byte stream. The stream holds, in order, the version, return code, time stamp,
 * point count, one key and point per entry, a one-byte flag, and then the recording information
 * when the flag is 1. The reading constructor, getIntelByteBufferSize and writeIntelByteBuffer
 * must keep this layout in step. Points come in through addPoint, mergeWith or the reading
 * constructor and are read back by time stamp or as parallel key and object arrays. addPoint,
 * getPoint and mergeWith lock the object.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IMonData;
import com.ibm.usmi.services.monitor.IRecordedData;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/******************************************************************************
 *              Tivoli Web Gateway Monitoring Routines                        *
 ******************************************************************************/

@Copyright("\n\nLicensed Materials - Property of " +
"IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class TWGMonRecordedData implements Serializable, TWGByteStreamable, IRecordedData
{

	/**
	 * Version identifier for Java serialization; it is separate from the byte stream version
	 * below.
	 */
	static final long serialVersionUID = 1611191422276138670L;
    /**
     * Byte stream layout version; the reading constructor accepts any version at or above this
     * value and rejects lower ones.
     */
    private static final int  CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * Written as the first four bytes of the stream; an object read from a buffer keeps the
     * version it was read with and writes that value back out.
     */
    private int               version = CURRENT_BYTESTREAM_VERSION;
    /**
     * Maps each point's time stamp to its TWGMonCurrentData; every constructor creates an empty
     * table, and only setRecordedTable can replace it, possibly with null, which addPoint and
     * getPoint check for.
     */
    private LongKeyTable      recordedDataByTime = null;
    private TWGMonRecordedInfo recInfo           = null;
    /**
     * Starts at 8 (2*2*2*1) and keeps that value unless a constructor that takes a return code,
     * setRC or a byte stream sets it.
     */
    private int               rc                 = 2*2*2*1;
    /**
     * Reported by getTimeStamp and labelled "Next Time Stamp" in toString; it is separate from the
     * keys of the point table.
     */
    private long              timeStamp          = 0;


    ///////////////////////////////////////////////////////////////////////////
    // TWGMonRecordedData
    //
    // Use: Constructor for initializing object.
    ///////////////////////////////////////////////////////////////////////////
    public TWGMonRecordedData(TWGMonRecordedInfo recInfo)
    {
      // create the list for the time stamps and data values 
      recordedDataByTime = new LongKeyTable();

      // The recording information is stored as passed, while the return code stays 8 and the time
      // stamp 0.
      this.recInfo = recInfo;
    }



    ///////////////////////////////////////////////////////////////////////////
    // TWGMonRecordedData
    //
    // Use: Constructor for initializing object with a return code.
    ///////////////////////////////////////////////////////////////////////////
    public TWGMonRecordedData(int rc)
    {
      // create the list for the time stamps and data values 
      recordedDataByTime = new LongKeyTable();

      recInfo            = null;
      timeStamp          = 0;

      this.rc = rc;
    }

    /**
     * Same as the return code constructor but also sets the object's own time stamp; no recording
     * information is attached.
     */
    public TWGMonRecordedData(int rc, long time)
    {
      // create the list for the time stamps and data values 
      recordedDataByTime = new LongKeyTable();

      recInfo            = null;
      timeStamp          = time;

      this.rc = rc;
    }

    /**
     * Sets only the time stamp, so the return code keeps its default of 8.
     */
    public TWGMonRecordedData(long time)
    {
      // create the list for the time stamps and data values 
      recordedDataByTime = new LongKeyTable();

      recInfo            = null;
      timeStamp          = time;

    }



    ///////////////////////////////////////////////////////////////////////////
    // TWGMonRecordedData           Constructor(IntelByteBuffer)
    //
    // Use: Constructor for initializing object from a serialized form mapped
    //      in an IntelByteBuffer.
    ///////////////////////////////////////////////////////////////////////////
    public TWGMonRecordedData(IntelByteBuffer iBuf)
        throws TWGByteStreamException
    {
      String                   message;

      // create the list for the time stamps and data values 
      recordedDataByTime = new LongKeyTable();

      // Read first so an unsupported layout is rejected before any other field is consumed.
      version = iBuf.ReadLONG();
      if (version >= CURRENT_BYTESTREAM_VERSION) {
        rc = iBuf.ReadLONG();
        timeStamp = iBuf.ReadLong64();

        // Each of the count entries is an eight-byte key followed by a point in its own byte form,
        // read by TWGMonCurrentData; a count of 0 leaves the table empty.
        int count = iBuf.ReadLONG();
        for (int index = 0; index < count; index++) {
          long key = iBuf.ReadLong64();
          TWGMonCurrentData data = new TWGMonCurrentData(iBuf);
          // Goes through addPoint so the entry is keyed by the key read from the stream, not by
          // the point's own time stamp.
          addPoint(key, data);
        } 

        // A flag byte of 1 means recording information follows; any other value leaves recInfo
        // null.
        if (iBuf.ReadCHAR() == 1) {
          try {
             recInfo = new TWGMonRecordedInfo(iBuf);
          } catch (TWGMonRecordingManagerException e) {
             // The recording information reader throws its own exception type, so it is wrapped in
             // the byte stream exception this constructor declares.
             message = "TWGMonRecordedData: rethrowing ( " + e + " )";
             throw new TWGByteStreamException(message);
          }
        }
      } else {
        // Versions below 1, such as 0, are logged and rejected with no further reading.
        message = "TWGMonRecordedData: Unsupported version = " + version + 
                  " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
        TWGRas.error(512L, message);
        throw new TWGByteStreamException(message);
      }
    }



    ///////////////////////////////////////////////////////////////////////////
    // TWGMonRecordedData:: getIntelByteBufferSize
    //
    // Use: Determine size of serialized form.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int getIntelByteBufferSize()
    {
      // Adds up the same fields, in the same order, that writeIntelByteBuffer writes. Example: no
      // points and no recording information gives 4 + 4 + 8 + 4 + 1 = 21 bytes, and each point
      // adds 8 bytes for its key plus its own size.
      int offset = 0;

      offset += 4;   // version
      offset += 4;   // rc
      offset += 8;   // timeStamp

      int count = recordedDataByTime.Count();

      offset += 4;   // count of number of points
      
      recordedDataByTime.GetAllKeys();
      // Only the point objects are needed here, since every key takes a fixed eight bytes.
      Object[] dataArray = recordedDataByTime.GetAllObjects();

      for (int index = 0; index < count; index++) {
        offset += 8;   // key
        offset += ((TWGMonCurrentData)dataArray[index]).getIntelByteBufferSize();
      }

      // The presence flag byte is counted even when recInfo is null.
      offset++;        // is there recInfo
      if (recInfo != null)
        offset += recInfo.getIntelByteBufferSize();

      return(offset);
    }



    ///////////////////////////////////////////////////////////////////////////
    // TWGMonRecordedData::writeIntelByteBuffer
    //
    // Use: Serialize object into an IntelByteBuffer.
    //
    // Note: caller is responsible for making sure buffer has enough space to
    //       store this serialized form
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
      // Writes the fields in the order the reading constructor expects; the caller must have sized
      // the buffer with getIntelByteBufferSize.
      iBuf.WriteLONG(version);
      iBuf.WriteLONG(rc);
      iBuf.WriteLong64(timeStamp);

      int count = recordedDataByTime.Count();

      iBuf.WriteLONG(count);
      
      // Keys and points are taken as two arrays and paired by index, so key i is written just
      // before point i and read back together by the reading constructor.
      long[] keyArray = recordedDataByTime.GetAllKeys();
      Object[] dataArray = recordedDataByTime.GetAllObjects();

      for (int index = 0; index < count; index++) {
        iBuf.WriteLong64(keyArray[index]);
        ((TWGMonCurrentData)dataArray[index]).writeIntelByteBuffer(iBuf);
      }

      // 1 if recording information follows, 0 otherwise, matching the check in the reading
      // constructor.
      iBuf.WriteCHAR((recInfo != null) ? 1 : 0);

      if (recInfo != null)
        recInfo.writeIntelByteBuffer(iBuf);

      return(iBuf);
    }



    ///////////////////////////////////////////////////////////////////////////
    // getRC
    //
    // Use: get a value from the TWGMonRecordedData object.
    ///////////////////////////////////////////////////////////////////////////
    public int getRC()
    {
      return(rc);
    }

    @Override
    public long getTimeStamp()
    {
      return(timeStamp);
    }

    @Override
    public TWGMonRecordedInfo getRecInfo()
    {
      return(recInfo);
    }



    ///////////////////////////////////////////////////////////////////////////
    // getPoint
    //
    // Use: get a data point from the TWGMonRecordedData object.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public synchronized TWGMonCurrentData getPoint(long timeStamp)
    {
       TWGMonCurrentData point;

       // Returns null both when the table is unset and when no point has this time stamp.
       if (recordedDataByTime != null)
         point = (TWGMonCurrentData)recordedDataByTime.FindObject(timeStamp);
       else
         point = null;

       return (point);
    }

    @Override
    public int getPointCount()
    {
      return (recordedDataByTime.Count());
    }


    public long[] getAllKeys()
    {
      // Wraps the table's key array together with the range from 0 to the current point count and
      // returns the values of that set.
      LongValueSet longSet = new LongValueSet(recordedDataByTime.GetAllKeys(), 0, getPointCount());
      return longSet.GetValues();
    }
    
    @Override
    public List<Long> getAllKeysAsList() {
      // Boxes each key from getAllKeys into a Long, keeping its order.
      List<Long> result = new ArrayList<Long>();
      long[] keys = getAllKeys();
      for (int i=0; i<keys.length; ++i) {
        result.add(keys[i]);
      }
      return result;
    }

    public TWGMonCurrentData[] getAllObjects()
    {
      Object[] objects = recordedDataByTime.GetAllObjects();
      // Builds a typed array of the same length, casting each table object to TWGMonCurrentData.
      TWGMonCurrentData[] r = new TWGMonCurrentData[objects.length];
      for (int i=0; i<objects.length; ++i)
        r[i] = (TWGMonCurrentData)objects[i];
      return r;
    }

    
    @Override
    public List<IMonData> getAllObjectsAsList() {
      Object[] objects = recordedDataByTime.GetAllObjects();
      // Sized to the object count up front; each table object is cast to IMonData.
      List<IMonData> result = new ArrayList<IMonData>(objects.length);
      for (int i=0; i<objects.length; ++i)
        result.add((IMonData)objects[i]);
      return result;
    }


    public Enumeration getTimeStamps()
    {
       // Yields the keys as Long objects, which mergeWith casts back and unboxes.
       return (recordedDataByTime.GetKeys());
    }


    ///////////////////////////////////////////////////////////////////////////
    // getDataType
    //
    // Use: get the data type from the first data point with a defined type.
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public int getDataType()
    {
      // Starts at 0, so an empty table or one whose points all have type 0 returns 0.
      int                dataType = 0;
      TWGMonCurrentData  cData = null;
      boolean            done = false;
      long[]             timeStamps = this.getAllKeys();

      // Walks the keys in the order getAllKeys gives them and stops at the first point with a
      // non-zero type. Example: points of types 0, 0 and 2 return 2 on the third step.
      for (int i = 0; !done && i < timeStamps.length; i++)
      {
        cData = getPoint(timeStamps[i]);

        if (cData != null)
        {
          dataType = cData.getDataType();
          if ((TWGRas.isDebugEnabledH(512L)) )
          {
            TWGRas.debugH( 512L,
                           "TWGMonRecordedData.getDataType: dataPoint to check for type = " + cData);
          }
          // 0 means the type is still undefined
          if ( dataType != 0 )
          {
            done = true;
          }
        }  // end if
        cData = null;
      }    // end for

      timeStamps = null;
      return(dataType);
    }   // end of getDataType method


    ///////////////////////////////////////////////////////////////////////////
    // Modify
    //
    // Use: set a value in the TWGMonRecordedData object.
    ///////////////////////////////////////////////////////////////////////////
    public void setRC(int parm)
    {
      rc = parm;
    }

    public void setRecInfo(TWGMonRecordedInfo parm)
    {
      recInfo = parm;
    }

    /**
     * Replaces the whole table; the table passed in is used directly.
     */
    public void setRecordedTable(LongKeyTable parm)
    {
      recordedDataByTime = null;
      recordedDataByTime = parm;
    }

    public void setTimeStamp(long parm)
    {
      timeStamp = parm;
    }


    ///////////////////////////////////////////////////////////////////////////
    // addPoint
    //
    // Use: add a data point to the TWGMonRecordedData object.
    ///////////////////////////////////////////////////////////////////////////
    public synchronized void addPoint(long timeStamp, TWGMonCurrentData newPoint)
    {
      // With no table set, the point is dropped without notice.
      if (recordedDataByTime != null)
      {
        recordedDataByTime.InsertObject( timeStamp, newPoint );
      }
    }


    public synchronized void addPoint(TWGMonCurrentData newPoint)
    {
      if (recordedDataByTime != null)
      {
        // Keys the point by its own time stamp, unlike the two-argument form, which takes the key
        // from the caller.
        recordedDataByTime.InsertObject( newPoint.getTimeStamp(), newPoint );
      }
    }


    ///////////////////////////////////////////////////////////////////////////
    // mergeWith
    //
    // Use: Merge this list of data points with another list.
    ///////////////////////////////////////////////////////////////////////////
    public synchronized void mergeWith(TWGMonRecordedData newList)
    {
      TWGRas.entry( 512L,
                    "Entering TWGMonRecordedData.mergeWith: merge list with another list" );

      // Holds this object's lock throughout, and each getPoint on newList also takes newList's
      // lock.
      Enumeration e = newList.getTimeStamps();
      while (e.hasMoreElements())
      {
        Long    longTime = (Long)e.nextElement();
        long    newTimeStamp = longTime.longValue();
        TWGMonCurrentData newPoint = newList.getPoint(newTimeStamp);

        // Keys for which newList returns no point are skipped; the rest are inserted under the
        // same time stamp they had in newList.
        if (newPoint != null)
          recordedDataByTime.InsertObject( newTimeStamp, newPoint );
      }


      TWGRas.exit( 512L,
                    "Exiting TWGMonRecordedData.mergeWith: merge list with another list" );
      return;
    }   // end of mergeWith method



    @Override
    public String toStringPoints()
    {
       String      output = "";

       output    = "Recorded Data Points:";
       Long timeStamp = null;
       TWGMonCurrentData data = null;

       // Output is one line: the heading, then a tab and a value per point, then a newline. Only
       // types 1 and 2 print a value; points of any other type add nothing.
       Enumeration e = recordedDataByTime.GetKeys();
       while (e.hasMoreElements())
       {
         timeStamp = (Long)e.nextElement();
         long key = timeStamp.longValue();
         data = (TWGMonCurrentData)recordedDataByTime.FindObject(key);
         // 1 = number data, 2 = string data
         if (data.getDataType() == 1)
            output += "\t" + data.getNumberData();
         else if (data.getDataType() == 2)
            output += "\t" + data.getStringData();
         timeStamp = null;
         data      = null;
       }
       output += "\n";

       return output;
    }   // end of toStringPoints


    ///////////////////////////////////////////////////////////////////////////
    // toString
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public String toString()
    {
       String      output = "";

       output    = " Information for TWGMonRecordedData object: \n" +
                   " \tReturn Code = " + rc + "\n";
       if (recInfo != null)
         output += " \tRecorded Info = " + recInfo.toString() + "\n";
       else
         output += " \tRecorded Info = null \n";

       // getDataType scans the points, so building this text also walks the point table.
       output += " \tNumber of items in list = " + recordedDataByTime.Count() + "\n" +
                 " \tNext Time Stamp = " + getTimeStamp() + "\n" +
                 " \tRecord Data Type = " + getDataType() + "\n";

       return(output);
    }
}
