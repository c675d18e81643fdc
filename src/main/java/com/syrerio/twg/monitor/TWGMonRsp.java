package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
* The response to a simple monitor request.
*/
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonRsp
implements Serializable, TWGByteStreamable
{
 
	/** Serialization version identifier for this class.
	*/
	static final long serialVersionUID = 2652702443213097147L; 
 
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
 
	/* The return code of the response.
	*/
	private int rspRC = 8;
 
	// ********************************************************************
	// Methods
	// ********************************************************************
	/** Creates an empty TWGMonRsp object.
	* A TWGMonRsp object is used to convey
	* the status of a monitor request to a Portal client.
	* The objects of this class are designed to be marshalled via an IntelByteBuffer
	* for transmission across a network.
	*/
	public TWGMonRsp()
	{
		// The return code starts at 8 and the version at 1 until they are set or read.
		super();
	}
	/** Creates a TWGMonRsp object from a marshalled byte buffer.
	* A TWGMonRsp object is used to convey
	* the status of a monitor request to a Portal client.
	* The objects of this class are designed to be marshalled via an IntelByteBuffer
	* for transmission across a network.
	* @param iBuf IntelByteBuffer containing contents of TWGMonRsp.
	* @exception TWGByteStreamException if marshalled buffer is invalid.
	*/
	public TWGMonRsp(IntelByteBuffer iBuf) throws TWGByteStreamException
	{
		// The size prefix read next counts itself, so initOffset plus it is the end of this block.
		int initOffset = iBuf.GetOffset();
		/* nestedClassSize */
		/* Full class size */
		/* offset for end-of-object */
		int finalOffset = initOffset + iBuf.ReadLONG();
		// Get version number
		this.version = iBuf.ReadLONG();
		// Any version of 1 or more is accepted. Fields that a newer writer appended after the
		// return code are skipped by the SetOffset below.
		if(version >= 1)
		{
			// Get the return code
			this.rspRC = iBuf.ReadLONG();
			// Finished processing this class if this is version 1
			iBuf.SetOffset(finalOffset);
		}
		else
		{
			/* Unsupported Cookie layout   */
			String message = "TWGMonRsp: Unsupported version = " + version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			// A version of 0 or less has no known layout, so construction fails instead of
			// guessing.
			throw new TWGByteStreamException(message);
		 }
	}
	/** Size of TWGMonRsp when marshalled in an IntelByteBuffer.
	* @return Size of the object in an <code>IntelByteBuffer</code>.
	*/
	public int getIntelByteBufferSize()
	{
		// Initialize size
		int offset = 0;
		/* IntelByteBufferSize         */
		offset += 4;   
		/* ClassVersion                */
		offset += 4;   
		/* Command return code         */
		offset += 4;   
		// 12 bytes: 4 size, 4 version, 4 return code. Subclasses append their own block after this
		// one.
		return(offset);
	}
	/** WriteIntelByteBuffer.
	* This method marshalls an object of this class into the supplied byte buffer.
	* @param iBuf The buffer to use for the marshalled data object.
	* @return The buffer containing the marshalled data object.
	*/
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		// The size is not known until the body is written, so 4 bytes are reserved here and filled
		// in below. The version written is the one held, which for a read object is the sender's.
		int initOffset = iBuf.GetOffset();
		/* Reserve space for length to be inserted later  */
		iBuf.SetOffset(initOffset + 4);
		/* Write version #1   */
		iBuf.WriteLONG(this.version);
		/* Write the return code. */
		iBuf.WriteLONG(this.rspRC);
		/* Modify nestedClassSize */
		int finalOffset = iBuf.GetOffset();
		// Backfills the block length at the reserved slot; for version 1 it is 12.
		iBuf.WriteLONG(finalOffset - initOffset, initOffset); 
		// The offset is left at the end of this block, where subclass writers start their own
		// block.
		return(iBuf);
	}
	/** set the return code for the response.
	* @param passedRC the value of the return code to be set into the
	* response object.
	*/
	public final void setRC(int passedRC)
	{
		rspRC = passedRC;
	}
	/*
	* getRC
	* returns the return code from the response object.
	*/
	public final int getRC()
	{
		return rspRC;
	}
	/** toString
	* returns a string representation of this object.
	* @return Return the String representation of this object.
	*/
	public String toString()
	{
		String output="\nTWGMonRsp Object: ";
		output = output.concat("Command Return Code = " + rspRC);
		// The return code is already in output, so with debug tracing on it appears twice.
		return toString(output);
	}    
	/** toString
	* This method appends the string representation of this object to that
	* which is passed in and returns the result. An identifying string is
	* expected to be passed into this method in the arguement string.
	* The return code is only appended when debug tracing is enabled.
	* @param output The string to be appended to the beginning of this object's
	* string representation.
	* @return Return the String representation of this object.
	*/
	public String toString(String output)
	{
		// A caller that passes its own prefix gets the return code only when debug tracing is
		// enabled.
		if (TWGRas.isDebugEnabled(512L))
		{
			output = output.concat("\nCommand Return Code = " + rspRC);
		}
		return output;
	}
}
