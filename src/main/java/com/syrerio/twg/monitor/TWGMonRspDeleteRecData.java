package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
* The response to a request to delete recorded data from the Monitoring Server.
*/
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonRspDeleteRecData
extends TWGMonRsp
implements Serializable, TWGByteStreamable
{
 
	/** Serialization version identifier for this class.
	*/
	static final long serialVersionUID = -449752456795660602L;
 
	// ********************************************************************
	// Class variables
	// ********************************************************************
	/** The byte stream version number of the current implementation.
	*/
	private static final int CURRENT_BYTESTREAM_VERSION = 1;
 
	// ********************************************************************
	// Instance variables
	// ********************************************************************
	/** The version number of the current instance.
	*/
	private int version = CURRENT_BYTESTREAM_VERSION;
 
	// ********************************************************************
	// Methods
	// ********************************************************************
 
	/** Creates a TWGMonRspDeleteRecData object from a marshalled byte buffer.
	* @param iBuf A byte buffer containing a marshalled TWGMonRspDeleteRecData object.
	* @exception TWGByteStreamException if the marshalled buffer is invalid.
	*/
	public TWGMonRspDeleteRecData(IntelByteBuffer iBuf) throws TWGByteStreamException
	{
		// The base response is read first, and this class's block begins at the offset it leaves.
		super(iBuf);
		// This block is only a self-counting size and a version, 8 bytes in version 1.
		int initOffset = iBuf.GetOffset();
		/* nestedClassSize */
		/* Full class size */
		/* offset for end-of-object */
		int finalOffset = initOffset + iBuf.ReadLONG();
		// Get version number
		this.version = iBuf.ReadLONG();
		// Any version of 1 or more is accepted, and extra fields from newer writers are skipped
		// via finalOffset.
		if(version >= 1)
		{
			// Finished processing this class if this is version 1
			iBuf.SetOffset(finalOffset);
		}
		else
		{
			/* Unsupported Cookie layout   */
			String message = "TWGMonRspDeleteRecData: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			// A version below 1 has no known layout, so construction fails.
			throw new TWGByteStreamException(message);
		 }
	}
	/** Creates an empty TWGMonRspDeleteRecData object.
	* The objects of this class are designed to be marshalled via an IntelByteBuffer
	* for transmission across a network.
	*/
	public TWGMonRspDeleteRecData()
	{
		// The base defaults apply: return code 8, version 1.
		super();
	}
	/** Size of TWGMonRspDeleteRecData when marshalled in an IntelByteBuffer.
	* @return Size of the object in an <code>IntelByteBuffer</code>.
	*/
	public int getIntelByteBufferSize()
	{
		// Initialize size
		int offset = 0;
		// 12 base bytes plus 8 for this block: 20 bytes in all.
		offset += super.getIntelByteBufferSize();
		/* IntelByteBufferSize         */
		offset += 4;   
		/* ClassVersion                */
		offset += 4;   
		return(offset);
	}
	/** WriteIntelByteBuffer.
	* This method marshalls an object of this class into the supplied byte buffer.
	* @param iBuf The buffer to use for the marshalled data object.
	* @return The buffer containing the marshalled data object.
	*/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		// Must write the base block first to match the order the buffer constructor reads.
		super.writeIntelByteBuffer(iBuf);
		// 4 bytes are reserved for the size, which is only known after the body is written.
		int initOffset = iBuf.GetOffset();
		/* Reserve space for length to be inserted later  */
		iBuf.SetOffset(initOffset + 4);
		/* Write version #1   */
		iBuf.WriteLONG(this.version);
		/* Modify nestedClassSize */
		int finalOffset = iBuf.GetOffset();
		// Backfills 8 for version 1, covering the size and version but not the base block.
		iBuf.WriteLONG(finalOffset - initOffset, 
		 initOffset); 
		return(iBuf);
	}
}
