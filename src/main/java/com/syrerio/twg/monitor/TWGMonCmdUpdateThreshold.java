package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Command for individual thresholds.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class TWGMonCmdUpdateThreshold extends TWGMonCmd
   implements Serializable, TWGByteStreamable
{
   /**
    * The Unique serial version identifier
    */
   static final long serialVersionUID = 8135643982489034262L;

   /**
    * The current bytestream version supported by this class
    */
   private final static int CURRENT_BYTESTREAM_VERSION = 1;

   private int                version         = CURRENT_BYTESTREAM_VERSION;
   private TWGMonThreshold    threshold       = null;

   /**
    * Constructor
    */
   public TWGMonCmdUpdateThreshold()
   {
      super();
      // The threshold stays null until setThreshold is called. Sizing or writing before then
      // dereferences null.
      threshold=null;
   }

   /**
    * Constructor
    * @param threshold
    */
   public TWGMonCmdUpdateThreshold(TWGMonThreshold threshold)
   {
      super();
      this.threshold=threshold;
   }

   /**
    * Constructor for bytestream compatibility
    * @param iBuf
    * @throws TWGByteStreamException
    */
   public TWGMonCmdUpdateThreshold(IntelByteBuffer iBuf)
      throws TWGByteStreamException
   {
      super(iBuf);

      // The end is counted from the start of the length field, the same point the writer uses.
      int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
      version = iBuf.ReadLONG();

      // Versions at or above 1 read one threshold. Anything a newer writer added after it is
      // skipped below.
      if (version >= CURRENT_BYTESTREAM_VERSION)
      {
         threshold = new TWGMonThreshold(iBuf);
      }
      else
      {
         String message = "TWGMonCmdUpdateThreshold: Unsupported version = " +
            version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
         TWGRas.error(512L, message);
         throw new TWGByteStreamException(message);
      }
      // This skips unread trailing bytes so the following object is read from the right offset.
      iBuf.SetOffset(finalOffset);

   }

   @Override
   public int getIntelByteBufferSize()
   {
      int offset = 0;

      offset += super.getIntelByteBufferSize();

      offset += 4; // 32 bit object size
      offset += 4; // 32 bit version
      // The threshold must be non-null here and when writing. The size must equal what the write
      // method produces.
      offset += threshold.getIntelByteBufferSize();

      return offset;
   }

   @Override
   public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
   {
      super.writeIntelByteBuffer(iBuf);

      int initOffset = iBuf.GetOffset();
      // Reserve 4 bytes for the length, back-filled below.
      iBuf.SetOffset(initOffset + 4); //32 bit object length
      iBuf.WriteLONG(version);

      threshold.writeIntelByteBuffer(iBuf);

      int finalOffset = iBuf.GetOffset();

      // The length includes the 4-byte length field, the version and the threshold's bytes.
      iBuf.WriteLONG(finalOffset-initOffset, initOffset);

      return iBuf;
   }

   /**
    * <p>Returns the
    * <code>TWGMonThreshold</code>
    * associated with this command</p>
    * @return the threshold
    */
   public TWGMonThreshold getThreshold() {
      return threshold;
   }

   /**
    * <p>Method sets the individual threshold associated
    * with this command. </p>
    * @param parm The threshold to set.
    */
   public void setThreshold(TWGMonThreshold parm)
   {
      threshold = parm;
   }
}
