package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonCmdStartSession extends TWGMonCmd
         implements Serializable, TWGByteStreamable
{
	/**
	 *  UID used for serialization
	 */
	static final long serialVersionUID = 4347350184314306095L;
	
	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	
	/**
	 * Default version for this class
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;

	/**
	 * Travels as 8 bytes. No range check is made on writing or reading.
	 */
	private long timeout;

    /**
     * TWGMonCmdStartSession class constructor.
     * @param timeout - session timeout value.
     */
    public TWGMonCmdStartSession(long timeout)
    {
        this.timeout = timeout;
    }

    /**
     * This constructor unmarshalls a TWGByteStream to create a new TWGMonCmdStartSession into the start at the offset of the passed in
     * IntelByteBuffer.
     * 
     * @param iBuf
     *            incoming stream of bytes to reconstruct as a TWGMonCmdStartSession.
     * @throws TWGByteStreamException
     *             if the version of the stream is not supported.
     */
    public TWGMonCmdStartSession( IntelByteBuffer iBuf ) throws TWGByteStreamException
    {
        // Reads the parent, then marker, version and timeout. Bytes a newer writer appended are
        // skipped via finalOffset.
        super(iBuf);
        //read in length of the stream and add current offset + length
        //to calculate the start of the next TWGBytestreamable object
        final int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        // read the rest of the buffer
        version = iBuf.ReadLONG();
        if (version >= 1) {
            this.timeout = iBuf.ReadLong64();
            //set offset to be right after this object
            iBuf.SetOffset(finalOffset);
        }
        else
        {
        	// if the version isn't supported throw exception
        	final String message = "TWGMonCmdStartSession: " 
			+ "Unsupported version = "
			+ version
			+ " Expecting version = "
			+ CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
        }
    }
    
	/**
	 * Parent size + 16 bytes: marker 4, version 4, timeout 8. The marker value written is also 16,
	 * since it counts itself.
	 */
	public int getIntelByteBufferSize() {
		final int TEMP = 0;
		int offset = TEMP;

		// get the super's buffer size
		offset += super.getIntelByteBufferSize();

		// length marker
		offset += Integer.SIZE / 8;

		// account for the version
		offset += Integer.SIZE / 8;

		//account for timeout
		offset += Long.SIZE / 8;
		
		return offset;
	}

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio.twg.libs.TWGByteBuffer)
     */
    public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
    {
        // Same order as the reading constructor: parent, marker slot, version, timeout.
        super.writeIntelByteBuffer(iBuf);

        // save the offset to account for the length marker,
		// it will be filled in at the end of method
        final int initOffset = iBuf.GetOffset();
        //save room for the length marker
        iBuf.SetOffset(initOffset + (Integer.SIZE / 8));

        //write the version
        iBuf.WriteLONG(version);

        //write out the timeout
        iBuf.WriteLong64(timeout);


		// save the current offset to return at the end of writeIntelByteBuffer
        final int finalOffset = iBuf.GetOffset();
        //write in the length marker
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);
        return iBuf;
    }
    
    /**
     * Get timeout value.
     */
    public long getTimeout()
    {
        return timeout;
    }
    
    
}
