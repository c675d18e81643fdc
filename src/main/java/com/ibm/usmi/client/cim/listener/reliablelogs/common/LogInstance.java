package com.ibm.usmi.client.cim.listener.reliablelogs.common;

import com.ibm.sysmgmt.utils.Copyright;

import javax.cim.UnsignedInteger32;

/**
 * Wrapper class for EventLogRecord to encapsulate the LogSequenceNumber and EventLogInstanceID.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class LogInstance {

    
    /**
     * Logging sequence number associated with the EventLogInstanceID
     */
    private UnsignedInteger32[] sequenceNumbers;
    
    /**
     * Identifier associated with the Logged record
     */
    private String logInstanceID;
    
    /**
     * Constructor
     * 
     * @param instanceId The EventLogInstanceID
     * @param seqNumbers The LogSequenceNumber array
     */
    public LogInstance( String instanceId, UnsignedInteger32 [] seqNumbers ) {
        // The array is stored as passed, not copied, so later changes to the caller's array show
        // through this instance; neither argument is checked for null.
        sequenceNumbers = seqNumbers;
        logInstanceID = instanceId;
    }

    /**
     * @return the sequenceNumbers
     */
    public UnsignedInteger32[] getSequenceNumbers() {
        // Returns the stored array itself, so a caller that changes its entries changes this
        // instance.
        return sequenceNumbers;
    }

    /**
     * @param sequenceNumbers the sequenceNumbers to set
     */
    public void setSequenceNumbers(UnsignedInteger32[] sequenceNumbers) {
        // Replaces the reference only; the old array is left as it was.
        this.sequenceNumbers = sequenceNumbers;
    }

    /**
     * @return the logInstanceID
     */
    public String getLogInstanceID() {
        return logInstanceID;
    }

    /**
     * @param logInstanceID the logInstanceID to set
     */
    public void setLogInstanceID(String logInstanceID) {
        this.logInstanceID = logInstanceID;
    }
}
