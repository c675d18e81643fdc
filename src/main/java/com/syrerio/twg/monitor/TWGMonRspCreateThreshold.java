package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
* The response to a request to create a threshold.
*/
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonRspCreateThreshold
extends TWGMonRsp
implements Serializable, TWGByteStreamable
{
 
	/** Serialization version identifier for this class.
	*/
	static final long serialVersionUID = 3445042330545330502L; 
 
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
 
	/* reference to the new threshold
	*/
	private TWGMonThreshold threshold = null;
 
	// ********************************************************************
	// Methods
	// ********************************************************************
	/** Creates an empty TWGMonRspCreateThreshold object.
	* A TWGMonRspCreateThreshold object is used to transmit the status of
	* any requested action to the Portal client from the Monitoring Service.
	* The objects of this class are designed to be marshalled via an IntelByteBuffer
	* for transmission across a network.
	*/
	public TWGMonRspCreateThreshold()
	{
		super();
	}
	/** Creates a TWGMonRspCreateThreshold object from a marshalled byte buffer.
	* A TWGMonRspCreateThreshold object is used by the Monitoring Service to transmit the status of
	* a requested action to a Portal client.
	* The objects of this class are designed to be marshalled via an IntelByteBuffer
	* for transmission across a network.
	* @param iBuf A byte buffer containing a marshalled TWGMonRspCreateThreshold object.
	* @exception TWGByteStreamException if the marshalled buffer is invalid.
	*/
	public TWGMonRspCreateThreshold(IntelByteBuffer iBuf) throws TWGByteStreamException
	{
		// The base block is read first and leaves the offset where this class's block begins; this
		// order matches writeIntelByteBuffer.
		super(iBuf);
		// This block has its own size prefix, which counts itself.
		int initOffset = iBuf.GetOffset();
		/* nestedClassSize */
		/* Full class size */
		/* offset for end-of-object */
		int finalOffset = initOffset + iBuf.ReadLONG();
		// Get version number
		this.version = iBuf.ReadLONG();
		// Only a presence byte of 1 means a threshold follows; any other value leaves it null.
		// Bytes added by later versions are skipped via finalOffset.
		if(version >= 1)
		{
			/* Check for null reference */
			if (iBuf.ReadCHAR() == 1)
			{
				// Fetch the threshold information
				this.threshold = new TWGMonThreshold(iBuf);
			}
			// Finished processing this class if this is version 1
			iBuf.SetOffset(finalOffset);
		}
		else
		{
			/* Unsupported Cookie layout   */
			String message = "TWGMonRspCreateThreshold: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			// Versions below 1 abort construction.
			throw new TWGByteStreamException(message);
		 }
	}
	/** Size of TWGMonRspCreateThreshold when marshalled in an IntelByteBuffer.
	* @return Size of the object in an <code>IntelByteBuffer</code>.
	*/
	public int getIntelByteBufferSize()
	{
		// Initialize size
		int offset = 0;
		// Without a threshold this is 12 base bytes + 4 size + 4 version + 1 flag = 21 bytes.
		offset += super.getIntelByteBufferSize();
		/* IntelByteBufferSize         */
		offset += 4;   
		/* ClassVersion                */
		offset += 4;   
		/* Check for null reference */
		offset += 1;   
		// Threshold bytes are counted only when the threshold is present, matching the flag that
		// is written.
		if (this.threshold != null)
		{
			offset += this.threshold.getIntelByteBufferSize();
		}
		return(offset);
	}
	/** WriteIntelByteBuffer.
	* This method marshalls an object of this class into the supplied byte buffer.
	* @param iBuf The buffer to use for the marshalled data object.
	* @return The buffer containing the marshalled data object.
	*/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		// The base block goes first, and this block starts at the offset it leaves.
		super.writeIntelByteBuffer(iBuf);
		int initOffset = iBuf.GetOffset();
		/* Reserve space for length to be inserted later  */
		iBuf.SetOffset(initOffset + 4);
		/* Write version #1   */
		iBuf.WriteLONG(this.version);
		/* Check for null reference */
		iBuf.WriteCHAR((this.threshold != null) ? 1 : 0);
		// The flag byte is written before this check so that a reader knows whether threshold
		// bytes follow.
		if (this.threshold != null)
		{
			this.threshold.writeIntelByteBuffer(iBuf);
		}
		/* Modify nestedClassSize */
		int finalOffset = iBuf.GetOffset();
		// The length covers the size, version, flag and threshold, but not the base block.
		iBuf.WriteLONG(finalOffset - initOffset, 
		 initOffset); 
		return(iBuf);
	}
	public TWGMonThreshold getThreshold()
	{
		// Null unless it was set, or was read with a presence flag of 1.
		return(this.threshold);
	}
	public void setThreshold(TWGMonThreshold threshold)
	{
		// Null is allowed and is marshalled as a 0 flag with no threshold bytes. The reference is
		// stored, not copied.
		this.threshold = threshold;
		return;
	}
}
