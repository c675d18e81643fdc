package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonCmdStartMon extends TWGMonCmdTargeted
         implements Serializable, TWGByteStreamable
{
	/*
	 * UID for serialization
	 */
	static final long serialVersionUID = 1352636846942254919L;
	/*
	 * Expected version for bytestream
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	/*
	 * Default version for this class
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;
	
	/**
	 * Must be non-null before sizing or writing, because both dereference it.
	 */
	private TWGMonAttributePath path = null;

    /**
     * TWGMonCmdStartMon class constructor.
     * @param pathParam the path of the attribute you want to monitor.
     * 
     */
    public TWGMonCmdStartMon(TWGMonAttributePath pathParam)
    {
        path = pathParam;
    }
    
    /**
     * This constructor unmarshalls a TWGByteStream to create a new TWGMonCmdStartMon into the start at the offset of the passed in
     * IntelByteBuffer.
     * 
     * @param iBuf incoming stream of bytes to reconstruct as a TWGMonCmdStartMon.
     * 
     * @throws TWGByteStreamException if the version of the stream is not supported.
     */
    public TWGMonCmdStartMon( IntelByteBuffer iBuf ) throws TWGByteStreamException
    {
        // Reads the parent, then the marker, version and path. Trailing bytes from a newer version
        // are skipped via finalOffset.
        super(iBuf);
        //read in length of the stream and add current offset + length
        //to calculate the start of the next TWGBytestreamable object
        final int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        // read the rest of the buffer
        version = iBuf.ReadLONG();
        if (version >= 1) {
            this.path = new TWGMonAttributePath(iBuf);
            //set offset to be right after this object
            iBuf.SetOffset(finalOffset);
        }
        else
        {
        	// if the version isn't supported throw exception
        	final String message = "TWGMonCmdStartMon: " 
			+ "Unsupported version = "
			+ version
			+ " Expecting version = "
			+ CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
        }
    }

	/**
	 * Parent size + 4 marker + 4 version + path size. This must track writeIntelByteBuffer
	 * exactly, or the patched length marker and the caller's buffer disagree.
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

		//account for path object size
		offset += path.getIntelByteBufferSize();
		
		return offset;
	}

	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		super.writeIntelByteBuffer(iBuf);

		// save the offset to account for the length marker,
		// it will be filled in at the end of method
		final int initOffset = iBuf.GetOffset();
		//save room for the length marker
		iBuf.SetOffset(initOffset + (Integer.SIZE / 8));

		//write the version
		iBuf.WriteLONG(version);
		
		//write out the path
		path.writeIntelByteBuffer(iBuf);
		
		// save the current offset to return at the end of writeIntelByteBuffer
		final int finalOffset = iBuf.GetOffset();
		//write in the length marker
		iBuf.WriteLONG((finalOffset - initOffset), initOffset);
		return iBuf;
	}
	
	
	/**
	 * Returns the single path set at construction or read from the stream.
	 */
	public TWGMonAttributePath getPathList()
	{
		return path;
	}
	
}
