package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * This class implements the TWGMonitor.TWGMonRspFindNodesAsync which is used to
 * describe the asynchronous response object for the FindNodes operation. <br>
 * <br>
 * Name Value Description<br>
 * <br>
 * correlator An integer used to correlate asynchronous returns <br>
 * isLast Whether this is the last response for the request <br>
 * nodeList The list of nodes found
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGMonRspFindNodesAsync extends TWGMonRsp implements Serializable,
        TWGByteStreamable {

    // The Classname
    private final static String CLASSNAME = TWGMonRspFindNodesAsync.class
            .getName();

    // Set the serialVersionUID
    static final long serialVersionUID = 765673224296099165L;

    /**
     * The current bytestream version
     */
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * The version of the data structure
     */
    private int version = CURRENT_BYTESTREAM_VERSION;

    /**
     * The node list
     */
    private TWGMonAttributeNodeList nodeList = null;
    
    /**
     * Overall request's last()
     */
    private boolean isLast = false;

    /**
     * Correlator
     */
    private int correlator;

    /**
     * C'tor for an instance to be written to an IntelByteBuffer
     * 
     * @param isLast
     *            boolean value
     * @param correlator
     *            an integer for the correlator value
     */
    public TWGMonRspFindNodesAsync(boolean isLast, int correlator) {

        // nodeList stays null with this constructor. getIntelByteBufferSize and
        // writeIntelByteBuffer dereference it, so setNodeList must be called before the object is
        // streamed.
        super();
        this.isLast = isLast;
        this.correlator = correlator;
    }

    /**
     * C'tor for an instance to be written to an IntelByteBuffer
     * 
     * @param isLast
     *            boolean value
     * @param correlator
     *            an integer for the correlator value
     * @param nodeList
     *            an instance of TWGMonAttributeNodeList
     */
    public TWGMonRspFindNodesAsync(boolean isLast, int correlator,
            TWGMonAttributeNodeList nodeList) {

        // The list is stored by reference, not copied, so later changes by the caller appear when
        // the object is written.
        super();
        this.isLast = isLast;
        this.correlator = correlator;
        this.nodeList = nodeList;
    }

    /**
     * Construct an object that was just read from an IntelByteBuffer.
     * 
     * @param iBuf
     *            The IntelByteBuffer
     * @exception TWGByteStreamException
     *                Thrown when an exception occurs
     */
    public TWGMonRspFindNodesAsync(IntelByteBuffer iBuf)
            throws TWGByteStreamException {

        // Parent block first, then this block, mirroring the write order.
        super(iBuf);

        String METHODNAME = "TWGMonRspFindNodesAsync(iBuf)";

        // Read the total length of the data structure
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // Read the version of the data structure
        this.version = iBuf.ReadLONG();

        // Fields follow in write order: correlator, one CHAR for isLast, then the node list block.
        // Only a CHAR of 1 reads as true; any other value gives false. The block is 4 + 4 + 4 + 1
        // = 13 bytes plus the node list, e.g. 13 + 40 = 53 for a 40-byte list. Newer versions are
        // read with the version 1 layout, and their extra bytes are skipped through finalOffset.
        if (this.version >= 1) {

            // read correlator
            this.correlator = iBuf.ReadLONG();

            // read isLast
            this.isLast = (iBuf.ReadCHAR() == 1);
            
            // Read the node list from the byte stream
            this.nodeList = new TWGMonAttributeNodeList(iBuf);
            
            // Reposition IntelByteBuffer if necessary
            iBuf.SetOffset(finalOffset);

        } else {

            // Create the error message
            String message = "TWGMonRspFindNodesAsync: Unsupported version = "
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

        // 4 for correlator
        size += 4;

        // 1 for isLast which is a char
        size += 1;
        
        // Add the size of the nodeList structure
        size += this.nodeList.getIntelByteBufferSize();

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

        // Write the isLast flag
        iBuf.WriteCHAR((this.isLast) ? (char) 1 : (char) 0);
        
        // Write the node list
        this.nodeList.writeIntelByteBuffer(iBuf);
        
        // Get the final offset in the IntelByteBuffer
        int finalOffset = iBuf.GetOffset();

        // Update the size field for this instance
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        // Return the updated IntelByteBuffer
        return iBuf;
    }

    /**
     * Find out if this is the last response for this request
     * 
     * @return boolean
     */
    public boolean isLast() {
        return this.isLast;
    }

    /**
     * Setter for member nodeList
     * 
     * @param passedNodeList -
     *            new value for member node list
     */
    public void setNodeList(TWGMonAttributeNodeList passedNodeList) {
        // Stored by reference. Null is accepted here, but the size and write calls need a non-null
        // list.
        this.nodeList = passedNodeList;
    }

    /**
     * Getter for member nodeList
     * 
     * @return value for member node list
     */
    public TWGMonAttributeNodeList getNodeList() {
        return this.nodeList;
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

            // Details only appear at FINER. nodeList is checked for null here, so toString works
            // on an instance built without one.
            output = output.concat("\nTWGMonRspFindNodesAsync Object ");
            output = output.concat(" correlator = " + this.correlator);
            output = output.concat(" isLast = " + this.isLast);
            if (this.nodeList != null) {
                output = output.concat(" nodelist = " + nodeList.toString());
            }
        }

        // Return the result
        return output;
    }
}
