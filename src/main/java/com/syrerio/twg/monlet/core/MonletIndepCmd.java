package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
  * Defines the Monlet NetCool interface
  */

public class MonletIndepCmd implements MonitorConstants
{
    public final static byte NC_INDEP_CMD_VERSION_2 = (byte) 2;

    private byte    version = NC_INDEP_CMD_VERSION_2;   // Monlet interface version
	/**
	 * The default 0x9 is kept by the no-arg constructor and when parsing a buffer older than
	 * version 2.
	 */
	private int     rc = 0x9;                           // Return Code
	private IntelByteBuffer data = null;                // Interface data
	private long    serverUID = 0;                      // UID to identify each instance of Monlet

	/**
	 * MonletIndepCmd class constructor requires nothing
	 */
	public MonletIndepCmd() {
	}

	/**
	 * MonletIndepCmd class constructor requires return code, interface data byte array and a UID as arguments
	 *
	 * @param 	irc 	return code
     * @param   bData   byte array holding the interface data
     * @param   sUID    UID identifying each Monlet instance
	 *
	 */
	public MonletIndepCmd(int irc, byte[] bData, long sUID) {

		this.version = NC_INDEP_CMD_VERSION_2;
		this.rc = irc;
        if (bData != null)
		    this.data = new IntelByteBuffer(bData);
        this.serverUID = sUID;

		return;
	}

	/**
	 * MonletIndepCmd class constructor requires an interface buffer to get the field values
	 * The following fields are set from the buffer
	 * 		- version
	 * 		- return code
     *      - uid
	 * 		- interface data byte array
	 *
	 * @param 	iBuf 	IntelByteBuffer interface buffer
	 */
	public MonletIndepCmd(IntelByteBuffer iBuf) {
        int ncDataLen;
		int ncDataOffset;
		int initOffset;

		// The record start is remembered because the data offset stored in the buffer is relative
		// to it, not to the start of the whole buffer.
		initOffset = iBuf.GetOffset();

		iBuf.ReadLONG();	// total size, not needed
		this.version = iBuf.ReadCHAR();

		// Older versions carry only size and version; rc, data and serverUID keep their defaults.
		if (this.version >= NC_INDEP_CMD_VERSION_2) {
			this.rc = iBuf.ReadLONG();

			ncDataLen = iBuf.ReadLONG();
			ncDataOffset = iBuf.ReadLONG();
            this.serverUID = iBuf.ReadLong64();
			// An offset of 0 marks no data, leaving data null.
			if (ncDataOffset != 0) {
				// The sum is taken in long so a large offset cannot wrap past int and slip through
				// the bounds check.
				long dataStart = (long) initOffset + ncDataOffset;
				int bufLen = iBuf.GetBuffer().length;
				if (ncDataLen < 0 || ncDataOffset < 0 || dataStart + ncDataLen > bufLen) {
					throw new IllegalArgumentException("Interface data length " + ncDataLen
							+ " at offset " + ncDataOffset + " exceeds buffer size " + bufLen);
				}
				this.data = new IntelByteBuffer(iBuf.ReadCHARArray(initOffset + ncDataOffset, ncDataLen));
			}
		}

		return;
	}


	/**
	 * Return data buffer size
	 *
	 * @return 	int data buffer size used during IntelByteBuffer interface.
	 */
	public int getIntelByteBufferSize() {
		// The header is 25 bytes (4 + 1 + 4 + 4 + 4 + 8) and must match the fields
		// writeIntelByteBuffer emits, since that total goes into the size field.
		int offset = 0;

		offset += 4;	// size - LONG
		offset += 1;	// version - CHAR
		offset += 4;	// rc - LONG

		offset += 4;	// NC data length - LONG
		offset += 4;	// NC data offset - LONG
        offset += 8;    // Monlet UID - Long64

		if (this.data != null)
			offset += this.data.GetBuffer().length;

		return (offset);
	}


	/**
	 * Write variables to the IntelByteBuffer interface buffer.
	 *
	 * @param iBuf IntelByteBuffer
	 *
	 * @return IntelByteBuffer
	 */
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		int 		initOffset;
        int         ncDataOffset;
		byte[] 		bytes = null;

		initOffset = iBuf.GetOffset();

		// Writes at iBuf's current offset, so the buffer needs getIntelByteBufferSize() bytes free
		// from there. The version is always written as 2, whatever was parsed.
		iBuf.WriteLONG(getIntelByteBufferSize());
		iBuf.WriteCHAR(NC_INDEP_CMD_VERSION_2);
		iBuf.WriteLONG(0);	// return code is always written as 0

		if (data != null)
			bytes = data.GetBuffer();

		if (bytes != null) {
			iBuf.WriteLONG(bytes.length);
			// Data follows the header, so relative to initOffset this is 13 + 4 + 8 = 25.
			ncDataOffset = iBuf.GetOffset() - initOffset + 4 + 8; // there is one LONG and the uid(8) left
		}
		else {
			// Null data is sent as length 0 and offset 0, which the parsing constructor reads back
			// as no data.
			iBuf.WriteLONG(0);
			ncDataOffset = 0;
		}
		iBuf.WriteLONG(ncDataOffset);
        iBuf.WriteLong64(this.serverUID);

		if (bytes != null) {
			iBuf.WriteCHARArray(bytes);
		}

		return (iBuf);
	}


	/**
	 * Return this instance data as an IntelByteBuffer.
	 *
	 * @return IntelByteBuffer
	 */
	public IntelByteBuffer getIntelByteBuffer() {
		IntelByteBuffer iBuf = null;
		int    iSize;

		iSize = getIntelByteBufferSize();
		iBuf = new IntelByteBuffer(iSize);

		return writeIntelByteBuffer(iBuf);
	}

    /**
	 * Set return code value
	 *
	 * @param parm int
	 */
	public void setRC(int parm) {
		this.rc = parm;
	}

    /**
	 * Get return code value
	 *
	 * @return int
	 */
	public int getRC() {
		return (this.rc);
	}

	/**
	 * Get interface data array length
	 *
	 * @return int
	 */
	public int getDataLength() {

		int bSize = 0;

		if (this.data != null)
			bSize = this.data.GetBuffer().length;

		return (bSize);
	}

	/**
	 * Get interface data byte array
	 *
	 * @return IntelByteBuffer
	 */
	public IntelByteBuffer getDataArray() {

		return (this.data);
	}

    /**
     * Return interface server unique identifier
     *
     * @return  long
     */
    public long getServerUID() {
        return (this.serverUID);
    }


    /**
     * Return interface server unique identifier as a byte array
     *
     * @return  byte[]
     */
    public byte[] getServerIdAsBytes() {
        IntelByteBuffer iBuf;                   // interface buffer

        // Same 8-byte encoding as the UID field in the record.
        iBuf = new IntelByteBuffer(8);
        iBuf.WriteLong64(serverUID);

        return (iBuf.GetBuffer());
    }

    /**
     * Return a fixed string identifying this interface object
     *
     * @return String    a fixed descriptive string.
     */
    @Override
    public String toString () {
        String      infoStr;

        infoStr = "MonletIndepCmd::toString() called!";

        return (infoStr);
    }


}
