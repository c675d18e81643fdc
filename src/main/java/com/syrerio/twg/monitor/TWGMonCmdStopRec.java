package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;

/**
 * Monitor command carrying a managed object id, a start time and an attribute path. After the
 * parent's fields, its bytestream holds a 32-bit length, a 32-bit version, the 64-bit MOID, the
 * 64-bit start time in milliseconds, and then the path.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class TWGMonCmdStopRec extends TWGMonCmd
   implements Serializable, TWGByteStreamable
{

   static final long serialVersionUID = 6790659476090032043L;

   /**
    * The current bytestream version supported by this class
    */
   private final static int CURRENT_BYTESTREAM_VERSION = 1;

   private int                version         = CURRENT_BYTESTREAM_VERSION;
   private long               moid            = 0;
   private Date               startTime       = null;
   private TWGMonAttributePath programaticPath = null;

   /**
    * Constructor
    *
    * @param progPath
    * @param moid
    * @param startTime
    *
    */
   public TWGMonCmdStopRec(TWGMonAttributePath progPath, long moid,
      Date startTime)
   {
      this.programaticPath = progPath;
      this.moid = moid;
      this.startTime = startTime;
   }

   /**
    * Constructor for bytestream compatibility
    *
    * @param iBuf
    * @throws TWGByteStreamException
    *
    */
   public TWGMonCmdStopRec(IntelByteBuffer iBuf)
      throws TWGByteStreamException
   {
      super(iBuf);

      // The offset is taken before ReadLONG, so the end is counted from the start of the length
      // field. This matches the writer, which measures from the same point.
      int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
      version = iBuf.ReadLONG();

      // Any version at or above 1 is read with the version 1 layout. Fields that a newer writer
      // appended are then skipped by the SetOffset below.
      if (version >= CURRENT_BYTESTREAM_VERSION)
      {
         //Read MOID
         moid = iBuf.ReadLong64();
         //Read Start Time
         startTime = new Date(iBuf.ReadLong64());
         //Read the programatic Path
         programaticPath = new TWGMonAttributePath(iBuf);
      }
      else
      {
         String message = "TWGMonCmdStopRec: Unsupported version = " +
            version + " Expecting version   = " + CURRENT_BYTESTREAM_VERSION;
         TWGRas.error(512L, message);
         throw new TWGByteStreamException(message);
      }
      // Jumping to the recorded end skips trailing bytes this version does not read. This keeps
      // the next object in the buffer aligned.
      iBuf.SetOffset(finalOffset);
   }

   @Override
   public int getIntelByteBufferSize()
   {
      int offset = 0;

      offset += super.getIntelByteBufferSize();
      offset += 4; // 32 bit object size
      offset += 4; // 32 bit version
      offset += 8; //64 bits for MOID
      offset += 8; //64 bits for Start Time
      // The path must be non-null here and in writeIntelByteBuffer. The size must match what the
      // write method emits byte for byte.
      offset += this.programaticPath.getIntelByteBufferSize();

      return offset;
   }

   @Override
   public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
   {
      super.writeIntelByteBuffer(iBuf);

      int initOffset = iBuf.GetOffset();
      // Reserve 4 bytes for the length, which is filled in below once the object's end is known.
      iBuf.SetOffset(initOffset + 4); //32 bit object length
      iBuf.WriteLONG(version);
      //Write MOID
      iBuf.WriteLong64(moid);
      //Write start time
      iBuf.WriteLong64(startTime.getTime());
      //Write programatic path
      programaticPath.writeIntelByteBuffer(iBuf);

      int finalOffset = iBuf.GetOffset();

      // The length includes its own 4 bytes. For example, 4 + 4 version + 8 MOID + 8 time + a
      // 10-byte path gives 34.
      iBuf.WriteLONG(finalOffset-initOffset, initOffset);

      return iBuf;
   }

   /**
    * Returns this command's programaticPath
    * @return TWGMonAttributePath
    */
   public TWGMonAttributePath getProgramaticPath()
   {
      return programaticPath;
    }

   /**
    * Gets this command's MOID
    * @return long
    */
   public long getMOID()
   {
      return moid;
    }

   /**
    * Gets this command's start time
    * @return Date
    */
   public Date getStartDate()
   {
      return startTime;
    }

   /*
   * Returns a string representation of this object.
   * @see java.lang.Object#toString()
   */
   @Override
   public String toString()
   {
      String outStr = " moid=" + moid + " path=" + programaticPath + " startTime=" + startTime;

      return outStr;
   }
}
