package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * This class implements the TWGMonitor.TWGMonRspFindNodes which is used to
 * describe the response object for the FindNodes operation. <br>
 * <br>
 * Name Value Description<br>
 * <br>
 * correlator An integer used to correlate asynchronous returns <br>
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGMonRspFindNodes extends TWGMonRsp implements Serializable, TWGByteStreamable {

    // The Classname
    private final static String CLASSNAME = TWGMonRspFindNodes.class.getName();

    // Set the serialVersionUID
    static final long serialVersionUID = -8609937480713359972L;

    /**
     * The current bytestream version
     */
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * The version of the data structure
     */
    private int version = CURRENT_BYTESTREAM_VERSION;

    /**
     * Correlator
     */
    private int correlator;

    /**
     * Construct an object that will be written to an IntelByteBuffer before
     * transmitting.
     * 
     * @param correlator
     *            an integer value
     */
    public TWGMonRspFindNodes(int correlator) {

        // Used on the sending side. The parent part keeps its defaults, and version stays at
        // CURRENT_BYTESTREAM_VERSION.
        super();

        this.correlator = correlator;
    }

    /**
     * Construct an object that was just read from an IntelByteBuffer.
     * 
     * @param iBuf
     *            The IntelByteBuffer
     * @exception TWGByteStreamException
     *                Thrown when an exception occurs
     */
    public TWGMonRspFindNodes(IntelByteBuffer iBuf) throws TWGByteStreamException {

        // The parent block comes first in the stream, so it must be read before this block, in the
        // same order writeIntelByteBuffer writes them.
        super(iBuf);

        String METHODNAME = "TWGMonRspFindNodes(iBuf)";

        // Read the total length of the data structure
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // Read the version of the data structure
        this.version = iBuf.ReadLONG();

        // GetOffset is evaluated before ReadLONG, so finalOffset is measured from the start of the
        // length field, which matches the writer. Example: a length field at offset 100 and a
        // block of 4 + 4 + 4 = 12 bytes give finalOffset 112. Versions above 1 are accepted. Only
        // the version 1 fields are read, and SetOffset skips anything a newer writer appended.
        if (this.version >= 1) {

            // read correlator
            this.correlator = iBuf.ReadLONG();

            // Reposition IntelByteBuffer if necessary
            iBuf.SetOffset(finalOffset);

        } else {

            // Create the error message
            String message = "TWGMonRspFindNodes: Unsupported version = "
                    + this.version + " Expecting version = "
                    + CURRENT_BYTESTREAM_VERSION;

            // Throw the exception
            Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            // Versions 0 and below have no known layout, so the read stops here after logging.
            throw new TWGByteStreamException(message);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
     */
    public int getIntelByteBufferSize() {

        // Keep track of the size
        int size = 0;

        // Add the size of the parent class
        size += super.getIntelByteBufferSize();

        // Increment the size for the following elements:
        // 4 for structure length
        size += 4;

        // 4 for version
        size += 4;

        // 4 for correlator
        size += 4;

        // Return the value
        return size;
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer()
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {

        // Write the parent class to the IntelByteBuffer
        super.writeIntelByteBuffer(iBuf);

        // Get the initial offset in the IntelByteBuffer
        int initOffset = iBuf.GetOffset();

        // Update the current offset past the size field which will be
        // updated later
        iBuf.SetOffset(initOffset + 4);

        // Write the version
        iBuf.WriteLONG(this.version);

        // Write the correlator
        iBuf.WriteLONG(this.correlator);

        // Get the final offset in the IntelByteBuffer
        int finalOffset = iBuf.GetOffset();

        // Update the size field for this instance
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        // Return the updated IntelByteBuffer
        return iBuf;
    }

    /**
     * Method to return correlator see Javadoc for correlator
     * 
     * @return int
     */
    public int getCorrelator() {
        return this.correlator;
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.monitor.TWGMonRsp#toString()
     */
    public String toString() {

        // Create the return string
        String output = super.toString();

        // If the level is at FINER or higher add the details of this object too
        if (Log.logger.isLoggable(Level.FINER)) {

            // The correlator only appears when FINER is loggable, so toString output depends on
            // the logger level.
            output = output.concat("\nTWGMonRspFindNodes Object: correlator = "
                    + this.correlator);
        }

        // Return the result
        return output;
    }
}
