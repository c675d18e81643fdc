package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * This class implements the TWGMonitor.TWGMonRspGetAlertPaths which is used to
 * describe the response object for the GetAlertPaths operation.
 * <br>
 * <br>
 * Name Value Description<br>
 * <br>
 * pathList MonitoredPathList object
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGMonRspGetAlertPaths extends TWGMonRsp implements Serializable,
        TWGByteStreamable {

    // The Classname
    private final static String CLASSNAME = TWGMonRspGetAlertPaths.class
            .getName();

    // Set the serialVersionUID
    static final long serialVersionUID = -8292944950688136960L;

    /**
     * The current bytestream version
     */
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * The version of the data structure
     */
    private int version = CURRENT_BYTESTREAM_VERSION;

    /**
     * The list of monitored paths
     */
    private MonitoredPathList pathList = new MonitoredPathList();

    /**
     * An empty constructor for use when creating a response structure to send
     */
    public TWGMonRspGetAlertPaths() {
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.monitor.TWGMonRsp#toString()
     */
    public String toString() {

        // Create the return string
        String output = "TWGMonRspGetAlertPaths object: pathList = "
                + this.pathList;

        // Return the result
        return output;
    }

    /**
     * Construct an object that was just read from an IntelByteBuffer.
     * 
     * @param iBuf
     *            The IntelByteBuffer
     * @exception TWGByteStreamException
     *                Thrown when an exception occurs
     */
    public TWGMonRspGetAlertPaths(IntelByteBuffer iBuf)
            throws TWGByteStreamException {

        // Parent block first, in the same order writeIntelByteBuffer writes it.
        super(iBuf);

        String METHODNAME = "TWGMonRspGetAlertPaths(iBuf)";

        // Read the total length of the data structure
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // Read the version of the data structure
        this.version = iBuf.ReadLONG();

        // The block is 4 for length, 4 for version, then the path list; a 30-byte list gives 38.
        // The list reads itself from the current offset. SetOffset then skips any trailing bytes a
        // newer version wrote.
        if (this.version >= 1) {

            // Call the constructor to read in the Object as a Streamable
            this.pathList = new MonitoredPathList(iBuf);

            // Reposition IntelByteBuffer if necessary
            iBuf.SetOffset(finalOffset);

        } else {

            // Create the error message
            String message = "TWGMonRspGetAlertPaths: Unsupported version = "
                    + this.version + " Expecting version = "
                    + CURRENT_BYTESTREAM_VERSION;

            // Throw the exception
            Log.logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            // Versions 0 and below are logged and rejected.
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

        // Add the size of the pathList object
        size += this.pathList.getIntelByteBufferSize();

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

        // Write the pathList to the IntelByteBuffer
        this.pathList.writeIntelByteBuffer(iBuf);

        // Get the final offset in the IntelByteBuffer
        int finalOffset = iBuf.GetOffset();

        // Update the size field for this instance
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        // Return the updated IntelByteBuffer
        return iBuf;
    }

    /**
     * Sets the pathList object on the class
     * 
     * @param pathList
     *            the MonitoredPathList object
     */
    public void setPathList(MonitoredPathList pathList) {
        // The field starts as an empty MonitoredPathList, so an instance can be streamed without
        // this call. The size and write calls dereference whatever is set here, so it must not be
        // null.
        this.pathList = pathList;
    }

    /**
     * Gets the pathList object of the class
     * 
     * @return the MonitoredPathList object
     */
    public MonitoredPathList getPathList() {
        // Returns the held list itself, so changes made through it affect what gets written.
        return this.pathList;
    }
}
