package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonCmdStopMon extends TWGMonCmd
         implements Serializable, TWGByteStreamable
{
	/**
	 * UID for serialization
	 */
	static final long serialVersionUID = 7142381340251805930L;
	/*
	 * This is the version for the bytestream
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	/*
	 * Sets the version of the bytestream to the current version
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;
	/*
	 * Handles carried by this stop command.
	 */
	private LongValueSet handleList = new LongValueSet();
	/*
	 * this indicates if a monitor session should be ending.
	 */
	private boolean endSession = false;
	
    /**
     * TWGMonCmdStopMon class constructor.
     * 
     */
    public TWGMonCmdStopMon()
    {
        // Do nothing
    }
    
    /**
     * This constructor unmarshalls a TWGByteStream to create a new TWGMonCmdStopMon into the start at the offset of the passed in
     * IntelByteBuffer.
     * 
     * @param iBuf
     *            incoming stream of bytes to reconstruct as a TWGMonCmdStopMon.
     * @throws TWGByteStreamException
     *             if the version of the stream is not supported.
     */
    public TWGMonCmdStopMon( IntelByteBuffer iBuf ) throws TWGByteStreamException
    {
        // Reads the parent, then marker, version, endSession byte and handle set. Newer trailing
        // fields are skipped via finalOffset.
        super(iBuf);
        //read in length of the stream and add current offset + length
        //to calculate the start of the next TWGBytestreamable object
        final int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        // read the rest of the buffer
        version = iBuf.ReadLONG();
        if (version >= 1) {
            // endSession is one byte, and only the value 1 reads as true.
            endSession = iBuf.ReadCHAR() == 1;
            // Replaces the empty set created at field initialisation.
            handleList = iBuf.ReadLongValueSet();
            //set offset to be right after this object
            iBuf.SetOffset(finalOffset);
        }
        else
        {
        	// if the version isn't supported throw exception
        	final String message = "TWGMonCmdStopMon: " 
			+ "Unsupported version = "
			+ version
			+ " Expecting version = "
			+ CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
        }
    }
    
	/*
	 *  Gets the byte size for a byte array set to the current version of the class.
	 * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
	 */
	public int getIntelByteBufferSize() {
		// Parent + marker 4 + version 4 + one endSession byte + the encoded handle set. Must
		// follow the write order exactly.
		final int TEMP = 0;
		int offset = TEMP;

		// get the super's buffer size
		offset += super.getIntelByteBufferSize();

		// length marker
		offset += Integer.SIZE / 8;

		// account for the version
		offset += Integer.SIZE / 8;

		// account for endSession boolean
		offset += Byte.SIZE / 8;

		offset += IntelByteBuffer.GetLongValueSetLength(handleList);
		
		return offset;
	}
    /*
     * Gets a byte array set to the current version of the class
     * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio.twg.libs.TWGByteBuffer)
     */
    public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
    {
        // Parent fields first. The marker is patched last with the block length including its own
        // 4 bytes.
        super.writeIntelByteBuffer(iBuf);

        // save the offset to account for the length marker,
		// it will be filled in at the end of method
        final int initOffset = iBuf.GetOffset();
        //save room for the length marker
        iBuf.SetOffset(initOffset + (Integer.SIZE / 8));

        //write the version
        iBuf.WriteLONG(version);

        //write out endSession boolean
        iBuf.WriteCHAR(endSession ? 1 : 0);
        
        //write out handle list
        iBuf.WriteLongValueSet(handleList);

		// save the current offset to return at the end of writeIntelByteBuffer
        final int finalOffset = iBuf.GetOffset();
        //write in the length marker
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);
        return iBuf;
    }

    public void addHandle(long handle)
    {
    	handleList.InsertValue(handle);
    }
    
    public void addHandles(LongValueSet handles)
    {
    	handleList.InsertSet(handles);
    }
    
    /**
     * Inserts every element from index 0 to the end. A null array throws NullPointerException on
     * handles.length.
     */
    public void addHandles(long[] handles)
    {
    	handleList.InsertArray(handles,0,handles.length);
    }
    
    /*
     *  returns the handle set for this stopMon command as an array.
     */
    public long[] getHandleArray()
    {
    	// Logs a trace entry on every call.
    	TWGRas.entryExitH(512L, "TWGMonCmdStopMon.getHandleArray: get handle list as array");
    	return handleList.GetValues();
    }
    
    /*
     *  True if the current monitor session on this machine will end.
     */
    public boolean getEndSession()
    {
        return endSession;
    }
    
    /*
     *  Set the endsession boolean.  See get for more info.
     */
    public void setEndSession(boolean endSession)
    {
        this.endSession = endSession;
    }

}
