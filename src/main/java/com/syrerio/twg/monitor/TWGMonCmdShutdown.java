package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Monitor shutdown command.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonCmdShutdown extends TWGMonCmd implements Serializable, TWGByteStreamable
{
	/**
	 * Changing this value makes existing Java-serialized instances unreadable.
	 */
	static final long serialVersionUID = 2092328116240613118L;

	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	
    private int version = CURRENT_BYTESTREAM_VERSION;

    /**
     * TWGMonCmdShutdown class constructor.
     */
    public TWGMonCmdShutdown() 
    {
    	if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entryExit(512L, "Entering TWGMonCmdShutdown.ctor: default ctor creating TWGMonCmdShutdown object");
		}
    }

    /**
     * This constructor unmarshalls a TWGByteStream to create a new TWGMonCmdShutdown into the start at the offset of the passed in
     * IntelByteBuffer.
     * 
     * @param iBuf
     *            incoming stream of bytes to reconstruct as a TWGMonCmdShutdown.
     * @throws TWGByteStreamException
     *             if the version of the stream is not supported.
     */
    public TWGMonCmdShutdown( IntelByteBuffer iBuf ) throws TWGByteStreamException
    {
        // This class's own block is just a length marker and a version. When written by this class
        // the marker holds 8. A longer block from a newer writer is skipped via finalOffset.
        super(iBuf);
        //read in length of the stream and add current offset + length
        //to calculate the start of the next TWGBytestreamable object
        final int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        // read the rest of the buffer
        version = iBuf.ReadLONG();
        if (version >= 1) {
            //set offset to be right after this object
            iBuf.SetOffset(finalOffset);
        }
        else
        {
        	// if the version isn't supported throw exception
        	final String message = "TWGMonCmdShutdown: " 
			+ "Unsupported version = "
			+ version
			+ " Expecting version = "
			+ CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
        }
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
	 */
	public int getIntelByteBufferSize() {
		// Parent size plus 8 bytes: a 4-byte marker and a 4-byte version. Must stay equal to what
		// writeIntelByteBuffer writes.
		final int TEMP = 0;
		int offset = TEMP;

		// get the super's buffer size
		offset += super.getIntelByteBufferSize();

		// length marker
		offset += Integer.SIZE / 8;

		// account for the version
		offset += Integer.SIZE / 8;

		return offset;
	}
    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio.twg.libs.TWGByteBuffer)
     */
    public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
    {
        // Parent fields first, matching the order the reading constructor consumes them.
        super.writeIntelByteBuffer(iBuf);

        // save the offset to account for the length marker,
		// it will be filled in at the end of method
        final int initOffset = iBuf.GetOffset();
        //save room for the length marker
        iBuf.SetOffset(initOffset + (Integer.SIZE / 8));

        //write the version
        iBuf.WriteLONG(version);

		// save the current offset to return at the end of writeIntelByteBuffer
        final int finalOffset = iBuf.GetOffset();
        //write in the length marker
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;
    }
}
