package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IThresholdId;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.Date;
import java.util.logging.Level;

/**
 * Our representation of an official threshold id
 * 
 */

@Copyright(value =
{ "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n" })

public class TWGMonThresholdId
    implements Serializable, IThresholdId
{
    private static final String CLASSNAME =
                                TWGMonThresholdId.class.getName();
    static final long serialVersionUID = 9093638222644592294L;

    /**
     * Private objects of this class and their distinguished
     * descriptions and formats are:
     *
     * size       description [unit]       name
     * ----       -----------------        ----------------
     * 4          Version [long32]         version
     * 4          Threshold ID [long32]    threshID
     * 8          CTAD [long64]            threshCTAD
     *
     *   with the total size being
     *   4 + 4 + 8
     */

    /**
     * track our current version
     */
    
    public final static byte CURRENT_THRESHOLDID_VERSION = 1;

    /**
     * declare our object's contents
     */

    private boolean valid = false;
    // The version travels as a 4-byte value on the wire, although the constant is a byte.
    private final int version;
    private int threshID;
    private long threshCTAD;

    /**
     * ctor - create an EMPTY TWGMonThresholdId object - basically
     * a "not set" value
     */

    public TWGMonThresholdId()
    {
        this.version = CURRENT_THRESHOLDID_VERSION;

        // Zero id and zero CTAD together form the unset marker that isUnsetThresholdID tests; the
        // object still counts as valid.
        this.threshID = 0;       // our definition of EMPTY threshID
        this.threshCTAD = 0;     // our definition of EMPTY threshCTAD
        this.valid = true;
    }

    /**
     * ctor
     */

    public TWGMonThresholdId(int id, long ctad)
    {
        this.version = CURRENT_THRESHOLDID_VERSION;
        this.threshID = id;
        this.threshCTAD = ctad;
        this.valid = true;
    }

    /**
     * ctor
     */

    public TWGMonThresholdId(IntelByteBuffer iBuf)
    {
        String METHODNAME = "TWGMonThresholdId(iBuf)";
        // The version read here is kept and written back unchanged by writeIntelByteBuffer, not
        // replaced by the current constant.
        this.version = iBuf.ReadLONG();
        // Any version of 1 or above is read with the current layout, so a newer sender must keep
        // these first 16 bytes in this form. Below 1, id and CTAD stay 0 and valid is false.
        if (this.version >= CURRENT_THRESHOLDID_VERSION) {
            this.threshID = iBuf.ReadLONG();
            this.threshCTAD = iBuf.ReadLong64();
            this.valid = true;
        } else {
            Log.logger.logp(Level.SEVERE,
                    CLASSNAME,
                    METHODNAME,
                    "TWGMonThresholdId.ctor: " +
                            "Received an unsupported IntelByteBuffer " +
                            "version of " + this.version
            );
            this.valid = false;
        }
    }

    /**
     * Return the byte size of this object.
     *
     * @return byte size of the IntelByteBuffer.
     */

    public int getIntelByteBufferSize()
    {
        // Fixed size of 4 + 4 + 8 = 16 bytes, independent of the contents and of valid.
        int offset = 0;    // start at 0
        // start with version
        offset += 4;
        // and threshID
        offset += 4;
        // and threshCTAD
        offset += 8;

        return offset;
    }

    /**
     * write the contents of this object into the IntelByteBuffer.
     *
     * @param iBuf The IntelByteBuffer to be filled
     *
     * @return The IntelByteBuffer to be filled
     */

    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
    {
        // start with version
        iBuf.WriteLONG(this.version);
        // threshID
        iBuf.WriteLONG(this.threshID);
        // threshCTAD
        iBuf.WriteLong64(this.threshCTAD);

        return iBuf;
    }

    /**
     * set the threshold id and CTAD.
     */

    public void setThreshID(int id)
    {
        this.threshID = id;
    }

    public void setThreshCTAD(long time)
    {
        this.threshCTAD = time;
    }

    /**
     * return the version and Id's.
     */

    public int getVersion()
    {
        return this.version;
    }

    public int getThreshID()
    {
        return this.threshID;
    }

    public long getThreshCTAD()
    {
        return this.threshCTAD;
    }
    
    public boolean isValid() {
        return this.valid;
    }

    /**
     * "isUnsetThresholdID" checks whether we are an "unset or not-assigned"
     * IThresholdId object
     * 
     * @return true if we are UNSET, otherwise we are SET
     */

	public boolean isUnsetThresholdID()
	{
		// Unset only when both fields are zero; a nonzero value in either one makes the id set.
		return (this.threshID == 0 && this.threshCTAD == 0);
	}

    /**
     * String representing the contents of this object.
     * Overides Object method.
     * 
     * @return string description
     */

    @Override
    public String toString()
    {
        // CTAD is shown through Date, so it is read as milliseconds since the epoch.
        String infoStr = "Threshold ID: "
                + getThreshID() + ",  CTAD: "
                + new Date(getThreshCTAD()) + ",  Version: "
                + this.version;

        return (infoStr);
    }

    /**
     * equals - compare version, threshold id and CTAD
     */

    @Override
    public boolean equals(Object object)
    {
        if (object instanceof TWGMonThresholdId) {
            TWGMonThresholdId tID =
                                ((TWGMonThresholdId) object);
            // The valid flag takes no part in equality; only version, id and CTAD are compared.
            return (this.version == tID.version
                    && this.threshID == tID.threshID
                    && this.threshCTAD == tID.threshCTAD);
        }
        else {
            return false;
        }
    }

    /**
     * hashCode - built from version, threshold id and CTAD, as equals compares them
     */

    @Override
    public int hashCode()
    {
        int result = this.version;
        result = 31 * result + this.threshID;
        result = 31 * result + (int) (this.threshCTAD ^ (this.threshCTAD >>> 32));
        return result;
    }

}
