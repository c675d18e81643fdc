package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IThresholdId;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;

/**
 * TWGMonThresholdId class.
 *
 * This class implements the IThresholdId interface
 * and is uniquely identified by an integer ID and a Creation Time and Date.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGMonThresholdId implements Serializable, IThresholdId {

    /**
     * The value must stay fixed so that serialized IDs still deserialize into this class.
     */
    static final long serialVersionUID = 9093638222644592294L;   // needed for serialization
    public static final byte CURRENT_THRESHOLDID_VERSION = 0x01;    // version number for the TWGMonThresholdId

    private boolean valid = false;  // is this object valid
    private int version;            // TWGMonThresholdId version
    private int threshID;           // assigned threshold id
    private long threshCTAD;        // assigned ctad of threshold

    //**************************************************************************
    /**
     * Construct a threshold ID with unset ID and CTAD.
     *
     */
    //**************************************************************************
    public TWGMonThresholdId() {
    	// The pair 0 and 0 is what isUnsetThresholdID reports as unset, yet the object still
    	// counts as valid.
    	this.version = CURRENT_THRESHOLDID_VERSION;
        this.threshID = 0;
        this.threshCTAD = 0;
        this.valid = true;
    }

    //**************************************************************************
    /**
     * Construct a threshold ID from the two arguments provided
     *
     * @param id The integer ID for the threshold
     * @param ctad The ctad for the threshold
     */
    //**************************************************************************
    public TWGMonThresholdId(int id, long ctad) {
        this.version = CURRENT_THRESHOLDID_VERSION;
        this.threshID = id;
        this.threshCTAD = ctad;
        this.valid = true;
    }

    //**************************************************************************
    /**
     * Construct threshold ID object from buffer
     *
     * @param iBuf The IntelByteBuffer to unmarshall back into a TWGMonThresholdId
     */
    //**************************************************************************
    public TWGMonThresholdId(IntelByteBuffer iBuf) {
        // Any version from 1 up is read with the one 16-byte layout. The version is kept as read,
        // so it is written back unchanged.
        this.version = iBuf.ReadLONG();
        if (this.version >= CURRENT_THRESHOLDID_VERSION) {
            this.threshID = iBuf.ReadLONG();
            this.threshCTAD = iBuf.ReadLong64();
            this.valid = true;
        } else {
            // For a version below 1, only the version word is consumed, and the ID and CTAD stay
            // 0.
            TWGRas.error(512L, "TWGMonThresholdId.ctor: Received an unsupported IntelByteBuffer " + "version of " + version);
            this.valid = false;
        }
    }

     //**************************************************************************
    /**
     * Return the size needed to serialize this object into an int buffer
     *
     * @return the size of int buffer needed
     */
    //**************************************************************************
    public int getIntelByteBufferSize() {
        // This is always 16 bytes (4 + 4 + 8), matching writeIntelByteBuffer and the reader's
        // layout.
        int offset = 0;
        offset += 4;            // version
        offset += 4;            // threshId
        offset += 8;            // threshCtad

        return(offset);
    }

    //**************************************************************************
    /**
     * Write the TWGMonThresholdId object to an IntelByteBuffer
     *
     * @param iBuf the IntelByteBuffer to write into
     * @return the IntelByteBuffer
     */
    //**************************************************************************
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        iBuf.WriteLONG(this.version);
        iBuf.WriteLONG(this.threshID);
        iBuf.WriteLong64(this.threshCTAD);

        return(iBuf);
    }

    //**************************************************************************
    /**
     * Set the threshold's ID value
     *
     * @param id the integer ID for the threshold
     */
    //**************************************************************************
    public void setThreshID(int id) {
        this.threshID = id;
    }

    //**************************************************************************
    /**
     * Set the threshold's Creation Time
     *
     * @param time the ctad for the threshold
     */
    //**************************************************************************
    public void setThreshCTAD(long time) {
        this.threshCTAD = time;
    }

    //**************************************************************************
    /**
     * Returns the TWGMonThresholdId version number.
     *
     * @return The TWGMonThresholdId version number
     */
    //**************************************************************************
    @Override
    public int getVersion() {
        return(this.version);
    }

    //**************************************************************************
    /**
     * Returns the integer ID of the threshold
     *
     * @return The threshold's integer ID
     */
    //**************************************************************************
    @Override
    public int getThreshID() {
        return(this.threshID);
    }

    //**************************************************************************
    /**
     * Returns the creation time and date of the threshold
     *
     * @return The threshold's CTAD
     */
    //**************************************************************************
    @Override
    public long getThreshCTAD() {
        return(this.threshCTAD);
    }

    //**************************************************************************
    /**
     * Checks to see if the threshold ID is valid
     *
     * @return  true if the threshold ID is valid
     */
    //**************************************************************************
    @Override
    public boolean isValid() {
        return(this.valid);
    }

    /**
     * @see com.ibm.usmi.services.monitor.IThresholdId#isUnsetThresholdID()
     */
    @Override
    public boolean isUnsetThresholdID() {
        // Unset means both parts are zero; a zero ID with a non-zero CTAD counts as set.
        return( (threshID == 0) &&  (threshCTAD == 0) );
    }

    //**************************************************************************
    /**
     * Emits a formatted threshold ID with its CTAD and format version
     *
     * @return  the formatted string threshold ID
     */
    //**************************************************************************
    @Override
    public String toString() {
        // For display, Date treats the CTAD as milliseconds since 1970.
        String infoStr = "Threshold ID: " + getThreshID() + ", " + " CTAD: " + new Date(getThreshCTAD()) + ", " + " Version: " + version;
        return(infoStr);
    }

	    //**************************************************************************
    /**
     * Compares the version, threshold ID and CTAD.
     *
     * @param  object the object to compare to this object
     * @return  true if the objects are equal
     */
    //**************************************************************************
    @Override
    public boolean equals(Object object) {
        if (object instanceof TWGMonThresholdId) {
            TWGMonThresholdId tID = (TWGMonThresholdId)object;

            // Version takes part in the comparison, so the same ID and CTAD under different
            // versions are unequal. valid is not compared.
            return(
                    (this.version == tID.version) &&
                    (this.threshID == tID.threshID) &&
                    (this.threshCTAD == tID.threshCTAD)
                  );
        } else return(false);
    }

    //**************************************************************************
    /**
     * Returns a hash code built from the version, threshold ID and CTAD.
     *
     * @return  the hash code for this object
     */
    //**************************************************************************
    @Override
    public int hashCode() {
        int result = this.version;
        result = 31 * result + this.threshID;
        result = 31 * result + (int)(this.threshCTAD ^ (this.threshCTAD >>> 32));
        return(result);
    }

}
