/*
 * Carries a monitor response wrapping one TWGMonRecordedData and moves it to and from an
 * IntelByteBuffer. After the base response, the stream holds a chunk made of a 4-byte length, a
 * version and the recorded data's own encoding. The buffer constructor, getIntelByteBufferSize and
 * writeIntelByteBuffer all share that layout.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public  class TWGMonRspGetRecData extends TWGMonRsp implements Serializable, TWGByteStreamable {

    static final long serialVersionUID = 4374045236155249073L;

    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    private int version = CURRENT_BYTESTREAM_VERSION;
    
    /**
     * Default recorded data for responses built locally; the buffer constructor replaces it.
     */
    private TWGMonRecordedData recData  = new TWGMonRecordedData(17);

    public TWGMonRspGetRecData ()
      { }
    
    public TWGMonRspGetRecData ( IntelByteBuffer                      iBuf
				)
                                    throws TWGByteStreamException
    {
        super(iBuf);
        // The length counts from the field's own start, so this sum is the offset where the chunk
        // ends.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        this.version = iBuf.ReadLONG();

        // Newer versions are read with the version 1 layout, and the SetOffset below skips any
        // extra trailing bytes.
        if (this.version >= CURRENT_BYTESTREAM_VERSION)
	  {
            // The recorded data moves the buffer cursor forward itself as it reads.
            this.recData = new TWGMonRecordedData(iBuf);
            iBuf.SetOffset(finalOffset);
          }
        else
          {
            String message = "TWGMonRspGetRecData: Unsupported version = " + this.version + 
                             " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L, message);
            throw new TWGByteStreamException (message);
          }
    }

    /**
     * Mirrors writeIntelByteBuffer: base size, the length and version fields, then the recorded
     * data's size.
     */
    public int getIntelByteBufferSize() {
        int  offset = 0;        
	offset += super.getIntelByteBufferSize(); // BaseClass length
        offset += 4; // internal chunk length
        offset += 4; // version

	offset += this.recData.getIntelByteBufferSize();
            
        return offset; 
    }

    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer  iBuf) {
    	super.writeIntelByteBuffer(iBuf);
        int initOffset = iBuf.GetOffset();
        // Reserve space for internal chunk length
        iBuf.SetOffset(initOffset + 4);

        // internal chunk is the rest of the stream

        iBuf.WriteLONG(this.version);
        // Serializes the recorded data right after the version, matching the reader.
        this.recData.writeIntelByteBuffer(iBuf);

        // The length written back at initOffset runs from the length field to here, the field's
        // own 4 bytes included.
        int finalOffset = iBuf.GetOffset();

        // write internal chunk length
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;
    }

// Setter/Getter for the recorded data
    public void setRecordedData( TWGMonRecordedData  recData)
      {
        this.recData = null;
        this.recData = recData;
      }
      
    public TWGMonRecordedData getRecordedData()
      {
        return this.recData;
      }

    public long getRecordedRate()
      {
        return this.recData.getTimeStamp();
      }

}
