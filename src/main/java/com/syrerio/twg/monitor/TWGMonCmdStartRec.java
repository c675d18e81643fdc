package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * This is used to start recording data found by a given TWGMonAttribute or group of TWGMonAttribute's
 * found by a given TWGMonAttributePath.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonCmdStartRec extends TWGMonCmdTargeted
         implements Serializable, TWGByteStreamable
{
	static final long serialVersionUID = 8936310722653705099L;

	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	
	/**
	 * Default version for this class
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;
	
    /**
     * Written and read as 8 bytes with WriteLong64/ReadLong64.
     */
    private long moid = 0;
    
    private long timeLength = 0;
    
    private String description = null;
    
    /**
     * The programmatic attribute path to be recorded.
     */
    private TWGMonAttributePath programaticPath = null;

    /**
     * The attribute path to be recorded in the localized language.
     */
    private TWGMonAttributePath displayablePath = null;
    
    
    
    /**
     * TWGMonCmdStartRec class constructor.
     * 
     * @param progPath the programmatic path of the attribute you want to enable recording for.
     * @param dispPath the name path, in the Localized language, of the attribute you want to enable recording for.
     * @param moid the moid of the managed object.
     * @param timeLength run length of recording.
     * @param description description of recording.
     */
    public TWGMonCmdStartRec(TWGMonAttributePath progPath, TWGMonAttributePath dispPath, long moid, long timeLength, String description )
    {
        programaticPath = progPath;
        displayablePath = dispPath;
        this.moid = moid;
        this.timeLength = timeLength;
        this.description = description;
    }
    
    
    /**
     * This constructor unmarshalls a TWGByteStream to create a new TWGMonCmdStartRec into the start at the offset of the passed in
     * IntelByteBuffer.
     * 
     * @param iBuf
     *            incoming stream of bytes to reconstruct as a TWGMonCmdStartRec.
     * @throws TWGByteStreamException
     *             if the version of the stream is not supported.
     */
    public TWGMonCmdStartRec( IntelByteBuffer iBuf ) throws TWGByteStreamException
    {
        super(iBuf);
        // read in length of the stream and add current offset + length
        // to calculate the start of the next TWGBytestreamable object
        final int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // read the rest of the buffer
        version = iBuf.ReadLONG();
        if (version >= 1) {
            // Read order must match writeIntelByteBuffer: moid, timeLength, description,
            // programmatic path, then displayable path.
            this.moid = iBuf.ReadLong64();
            this.timeLength = iBuf.ReadLong64();
            this.description = iBuf.ReadCompUnicode();
            programaticPath = new TWGMonAttributePath(iBuf);
            displayablePath = new TWGMonAttributePath(iBuf);

            // set offset to be right after this object
            iBuf.SetOffset(finalOffset);
        }
        else
        {
        	// if the version isn't supported throw exception
        	final String message = "TWGMonCmdStartRec: " 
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
		// Example: a description encoding to 10 bytes and paths of 20 and 30 bytes give 4 + 4 + 8
		// + 8 + 10 + 20 + 30 = 84 bytes on top of the parent. The marker would then hold 84.
		final int TEMP = 0;
		int offset = TEMP;

		// get the super's buffer size
		offset += super.getIntelByteBufferSize();

		// length marker
		offset += Integer.SIZE / 8;

		// account for the version
		offset += Integer.SIZE / 8;

		// moid, 8 bytes.
		offset += Long.SIZE / 8;
		
		// timeLength, 8 bytes.
		offset += Long.SIZE / 8;
		
		// Must use the same CompUnicode encoding that writeIntelByteBuffer uses for description.
		offset += IntelByteBuffer.GetCompUnicodeLength(description);
		
		//account for path object size
		offset += programaticPath.getIntelByteBufferSize();
		//account for displayable path object size
		offset += displayablePath.getIntelByteBufferSize();
		
		return offset;
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio.twg.libs.TWGByteBuffer)
     */
    public IntelByteBuffer writeIntelByteBuffer( IntelByteBuffer iBuf )
    {
        // Parent fields first. The marker slot is skipped here and patched last with the length,
        // marker included.
        super.writeIntelByteBuffer(iBuf);
        
        // save the offset to account for the length marker,
        // it will be filled in at the end of method
        int initOffset = iBuf.GetOffset();
        // skip over the length marker
        iBuf.SetOffset(initOffset + 4);

        // write the version
        iBuf.WriteLONG(version);
        
        iBuf.WriteLong64(moid);
        iBuf.WriteLong64(timeLength);
        
        // description is written as is, with no substitution for null.
        iBuf.WriteCompUnicode(description);
        
        //write out the programmatic and displayable paths
        programaticPath.writeIntelByteBuffer(iBuf);
        displayablePath.writeIntelByteBuffer(iBuf);
        
        // save the current offset to return at the end of writeIntelByteBuffer
        int finalOffset = iBuf.GetOffset();
        // write in the length marker
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;
    }
    
    /**
     * @return Returns the programmatic path of the attribute to record.
     * 
     */
    public TWGMonAttributePath getProgramaticPath()
    {
        return programaticPath;
    }
    
    /**
     * @return Returns the localized path of the attribute to record.
     * 
     */
    public TWGMonAttributePath getDisplayablePath()
    {
        return displayablePath;
    }
        
    /**
     * @return Returns the moid of the managed object being  monitored.
     * 
     */
    public long getMOID()
    {
        return moid;
    }

    /**
     * get time length of recording
     */
    public long getTimeLength()
    {
        return timeLength;
    }

    /**
     * get description of recording
     */
    public String getDescription()
    {
        return description;
    }

}
