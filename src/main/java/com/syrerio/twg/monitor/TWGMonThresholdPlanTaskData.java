/*
 * Holds a threshold plan task's name, modified flag, last-update time and GUID, and converts them
 * to and from an IntelByteBuffer as a length-prefixed, versioned record. The record layout is a
 * 4-byte length, a 4-byte version, the compressed-Unicode name, a 1-byte flag, an 8-byte
 * timestamp, and then the GUID's own bytes. getIntelByteBufferSize must count exactly what
 * writeIntelByteBuffer emits. The buffer constructor reads the fields in that same order.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonThresholdPlanTaskData
	implements TWGByteStreamable
{
   
   /**
    * Version stamped on every written record; the reader accepts this value or any higher one.
    */
   private static final int CURRENT_BYTESTREAM_VERSION = 1;
   private int version = CURRENT_BYTESTREAM_VERSION;
   private String taskName = null;
   private boolean modified = false;
   private Date lastUpdate = null;
   private GlobalUniqueID GUID = null;

   public TWGMonThresholdPlanTaskData()
   {
      GUID = new GlobalUniqueID( 2 );
   }

   public TWGMonThresholdPlanTaskData( IntelByteBuffer iBuf )
   {
      // The stored length includes the length slot itself, so a record at offset 100 with length
      // 40 ends at 140.
      int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
      version = iBuf.ReadLONG();
      
      if (version >= CURRENT_BYTESTREAM_VERSION)
      {
         taskName = iBuf.ReadCompUnicode();
         modified = iBuf.ReadCHAR() == 1;
         lastUpdate = new Date( iBuf.ReadLong64() );
         GUID = new GlobalUniqueID( iBuf );
      }
      else
      {
         // For an older version no fields are read, so taskName, lastUpdate and GUID stay null and
         // modified stays false.
         String message = 
             "TWGMonThresholdPlanTaskData:  Unsupported version = "+version+
             " Expecting version = "+CURRENT_BYTESTREAM_VERSION;
         TWGRas.error( 512L, message );         
      }
      
      // Jumping to the recorded end skips any trailing fields this version does not read, leaving
      // the buffer at the next record.
      iBuf.SetOffset( finalOffset );      
   }

   public int getIntelByteBufferSize() 
   {
       int offset = 0;
       offset += 4; // for the length
       offset += 4; // for the version
       offset += IntelByteBuffer.GetCompUnicodeLength(taskName);
       offset += 1; // for modified boolean
       offset += 8; // lastUpdate
       offset += GUID.getIntelByteBufferSize();
       if ( TWGRas.isDebugEnabled( 512L ) )
       {
           TWGRas.debug( 512L, 
                         "TWGMonThresholdPlanTaskData.getIntelByteBufferSize:  size of TaskPlanData = "+offset );
       }
       return offset;
   }

   public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
   {
       int initOffset = iBuf.GetOffset();
       // Reserves the 4-byte length slot, which can only be filled once the total is known.
       iBuf.SetOffset( initOffset + 4 );        // save for the length
       iBuf.WriteLONG( version );
       iBuf.WriteCompUnicode( taskName );
       iBuf.WriteCHAR( modified?1:0 );
       // lastUpdate and GUID must be set before writing, since both are dereferenced here.
       iBuf.WriteLong64(lastUpdate.getTime());
       GUID.writeIntelByteBuffer(iBuf);
       int finalOffset = iBuf.GetOffset();
       // Back-fills the length at initOffset, counting from the slot itself to match the reader's
       // arithmetic.
       iBuf.WriteLONG( finalOffset - initOffset, initOffset );
       if ( TWGRas.isDebugEnabled( 512L ) )
       {
          TWGRas.debug( 512L, 
                         "TWGMonThresholdPlanTaskData.writeIntelByteBuffer:  length written = "+(finalOffset - initOffset) );
       }
       return iBuf;
       
   }
   
   public void setTaskName(String taskName)
   {
      this.taskName = taskName;
   }

   public String getTaskName()
   {
      return taskName;
   }
   public void setModified(boolean modified)
   {
      this.modified = modified;
   }
   public boolean getModified()
   {
      return modified;
   }
   public void setLastUpdate(Date lastUpdate)
   {
      this.lastUpdate = lastUpdate;
   }
   public Date getLastUpdate()
   {
      return lastUpdate;
   }
   public void setGlobalUniqueId(GlobalUniqueID GUID)
   {
      this.GUID = GUID;
   }
   public GlobalUniqueID getGlobalUniqueId()
   {
      return GUID;
   }


}
