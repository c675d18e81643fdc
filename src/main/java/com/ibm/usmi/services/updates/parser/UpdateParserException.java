package com.ibm.usmi.services.updates.parser;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

/**
 * This exception is thrown when an update descriptor cannot be parsed.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdateParserException extends IOException {

    private static final long serialVersionUID = -6516213866750980448L;

    // Used for delivering the filename that failed to be parsed
    private String m_filename = null;

    public UpdateParserException() {
        super();
    }

    public UpdateParserException(String message) {
        super(message);
    }

    /**
     * Convenience form that also records the file name. The other constructors leave the file name
     * null.
     */
    public UpdateParserException(String message, String filename) {
        this(message);
        setFilename(filename);
    }

    /**
     * Null unless it was given to the two-argument constructor or set later.
     */
    public String getFilename() {
        return m_filename;
    }

    public void setFilename(String filename) {
        m_filename = filename;
    }
}
