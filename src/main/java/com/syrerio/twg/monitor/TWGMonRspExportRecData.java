package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * This is the TWGAM Export Recording Data response class.  It contains the result of
 * the request to export threshold recording data
 */
@Copyright(value = "\n\nLicensed Materials - Property of Nimbus Works\n\n" +
		"(C) Copyright Nimbus Works Inc. 1999, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Nimbus Works Inc.\n\n\n")
public class TWGMonRspExportRecData extends TWGMonRsp 
									  implements Serializable, TWGByteStreamable {
	/**
	 * Class name passed to the logger when an unsupported stream version is rejected.
	 */
	private static final String CLASSNAME = TWGMonRspExportRecData.class.getName();

	static final long serialVersionUID = -3595694207362629981L;

	/**
	 * Class version identifier.
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	
	/**
	 * After decoding, this holds the stream's version, which writeIntelByteBuffer writes back
	 * unchanged.
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;
	
	/**
	 * Status/error information ...
	 */
	private String info = null;
	
	/**
	 * Create a blank instance ...
	 */
	public TWGMonRspExportRecData() {
	}
	
	/**
	 * Create an instance using the contents of the specified IntelByteBuffer.
	 * 
	 * @param iBuf The IntelByteBuffer from which the instance data is to be obtained.
	 * @throws TWGByteStreamException if the stream version is not supported
	 */
	public TWGMonRspExportRecData(IntelByteBuffer iBuf) throws TWGByteStreamException {
		super(iBuf);
		final String METHODNAME = "TWGMonRspExportRecData(iBuf)";
		
		// GetOffset() runs before ReadLONG(), so finalOffset counts from the start of the length
		// field, matching the writer's length, which includes those 4 bytes.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
		this.version = iBuf.ReadLONG();
		// Newer versions are accepted. Only info is read, and anything a newer version appends
		// after it is skipped by the jump to finalOffset.
		if (this.version >= CURRENT_BYTESTREAM_VERSION) { 
			this.info = iBuf.ReadCompUnicode();
			iBuf.SetOffset(finalOffset);
		}
		else {
			String message = "TWGMonRspExportRecData: Unsupported version = " + this.version +
						" Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
			throw new TWGByteStreamException(message);
		}
	}

	@Override
	public int getIntelByteBufferSize() {
		int offset = 0;
		offset += super.getIntelByteBufferSize();		    			   						
		// Each term mirrors a write below: 4 for length, 4 for version, then the encoded info
		// string.
		offset += 4;		    			   // Find the length of the data	AT THIS level, not of the super class
		offset += 4;		    			   // Size of version field
		offset += IntelByteBuffer.GetCompUnicodeLength(this.info);
		return offset;
	}

	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		super.writeIntelByteBuffer(iBuf); // No need to save the position in the buffer, as we will rewind past any update iBuf makes to itself
    	int initOffset = iBuf.GetOffset();
    	iBuf.SetOffset(initOffset + 4); // so it leaves a space to write the length at the beginning 
    	iBuf.WriteLONG(this.version);
    	
    	iBuf.WriteCompUnicode(this.info);
    	
    	int finalOffset = iBuf.GetOffset();
    	// Stores 8 plus the encoded string's bytes, measured from initOffset, into the reserved
    	// slot.
    	iBuf.WriteLONG(finalOffset - initOffset, initOffset);
		return iBuf;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
