package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
* The response to a request to delete an attribute alias.
*/
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonRspDelAttrAlias
extends TWGMonRsp
implements Serializable, TWGByteStreamable
{
 
	/** Serialization version identifier for this class.
	*/
	static final long serialVersionUID = -8312891250396387827L;
 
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
 
	/** Creates an empty TWGMonRspDelAttrAlias object.
	*/
	public TWGMonRspDelAttrAlias()
	{
		// The base defaults apply: return code 8, version 1.
		super();
	}
	/** Creates a TWGMonRspDelAttrAlias object from a marshalled byte buffer.
	* @param iBuf A byte buffer containing a marshalled TWGMonRspDelAttrAlias object.
	* @exception TWGByteStreamException if the marshalled buffer is invalid.
	*/
	public TWGMonRspDelAttrAlias(IntelByteBuffer iBuf) throws TWGByteStreamException
	{
		// The base response is read first, and this class's block starts where it stops.
		super(iBuf);
		// The block carries only a size and a version (8 bytes), so later versions can append
		// fields that older readers skip.
		int initOffset = iBuf.GetOffset();
		/* nestedClassSize */
		/* Full class size */
		/* offset for end-of-object */
		int finalOffset = initOffset + iBuf.ReadLONG();
		// Get version number
		this.version = iBuf.ReadLONG();
		// Any version of 1 or more is accepted; anything past the version 1 fields is skipped by
		// jumping to finalOffset.
		if(version >= 1)
		{
			// Finished processing this class if this is version 1
			iBuf.SetOffset(finalOffset);
		}
		else
		{
			/* Unsupported Cookie layout   */
			String message = "TWGMonRspDelAttrAlias: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			// Versions below 1 abort construction.
			throw new TWGByteStreamException(message);
		 }
	}
	/** Size of TWGMonRspDelAttrAlias when marshalled in an IntelByteBuffer.
	* @return Size of the object in an <code>IntelByteBuffer</code>.
	*/
	public int getIntelByteBufferSize()
	{
		// Initialize size
		int offset = 0;
		// 12 base bytes plus 8 for this block, 20 in all.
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
		// Same order as the buffer constructor: base block first, then this block.
		super.writeIntelByteBuffer(iBuf);
		// Reserve the size slot, which is filled in once the block is written.
		int initOffset = iBuf.GetOffset();
		/* Reserve space for length to be inserted later  */
		iBuf.SetOffset(initOffset + 4);
		/* Write version #1   */
		iBuf.WriteLONG(this.version);
		/* Modify nestedClassSize */
		int finalOffset = iBuf.GetOffset();
		// The backfilled length is 8 for version 1 (size plus version), excluding the base block.
		iBuf.WriteLONG(finalOffset - initOffset, 
		 initOffset); 
		return(iBuf);
	}
}
