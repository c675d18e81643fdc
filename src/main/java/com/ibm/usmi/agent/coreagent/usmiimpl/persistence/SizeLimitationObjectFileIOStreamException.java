package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

/**
 * Exception class for Size Limitation Object File I/O stream.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SizeLimitationObjectFileIOStreamException extends IOException {

    /**
     * DEFAULT Constructor.
     */
    public SizeLimitationObjectFileIOStreamException() {
    }
    
    /**
     * Constructor with error message.
     * @param text Exception message
     */
    public SizeLimitationObjectFileIOStreamException(String text) {
        // Extends IOException, so it passes through methods that declare IOException; the output
        // stream constructor catches this type while reading a descriptor and then starts a fresh
        // one.
        super(text);
    }
}
