/*
 * Byte-streams a stop-session monitor command that carries no data of its own beyond a version
 * number, written as a length-prefixed block after the TWGMonCmd base data. The byte-stream
 * constructor reads the block length and version, logs and throws for versions below 1, and then
 * jumps to the block end, so fields added by a newer version are skipped. getIntelByteBufferSize
 * and writeIntelByteBuffer must stay in step: both account for a 4-byte length and a 4-byte
 * version after the base data.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Command to stop a session.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class TWGMonCmdStopSession extends TWGMonCmd
   implements Serializable, TWGByteStreamable
{

   static final long serialVersionUID = -3092094624353798166L;

   /**
    * The current bytestream version supported by this class
    */
   private final static int CURRENT_BYTESTREAM_VERSION = 1;

   private int                version         = CURRENT_BYTESTREAM_VERSION;

   /**
    * Constructor
    */
   public TWGMonCmdStopSession()
   {
      super();
   }

   /**
    * Constructor for bytestream compatibility
    *
    * @param iBuf
    * @throws TWGByteStreamException
    *
    */
   public TWGMonCmdStopSession(IntelByteBuffer iBuf)
      throws TWGByteStreamException
   {
      super(iBuf);

      // The stored length counts from the start of the length field itself, so adding it to the
      // offset taken before the read gives the block end.
      int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
      version = iBuf.ReadLONG();

      if (version >= CURRENT_BYTESTREAM_VERSION)
      {
         // no further fields to read
      }
      else
      {
         String message = "TWGMonCmdStopSession: Unsupported version = " +
            version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
         TWGRas.error(512L, message);
         throw new TWGByteStreamException(message);
      }
      iBuf.SetOffset(finalOffset);
   }

   @Override
   public int getIntelByteBufferSize()
   {
      int offset = 0;

      offset += super.getIntelByteBufferSize();
      offset += 4; // 32 bit object size
      offset += 4; // 32 bit version

      return offset;
   }

   @Override
   public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
   {
      super.writeIntelByteBuffer(iBuf);

      int initOffset = iBuf.GetOffset();
      // Leaves the 4-byte length slot empty and fills it in afterwards, once the block end is
      // known; with only the version written, finalOffset - initOffset is 4 + 4 = 8.
      iBuf.SetOffset(initOffset + 4); //32 bit object length
      iBuf.WriteLONG(version);

      int finalOffset = iBuf.GetOffset();

      iBuf.WriteLONG(finalOffset-initOffset, initOffset);

      return iBuf;
   }
}
