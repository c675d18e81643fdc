/*
 * Exception that carries an internal informational incident rather than an error, identified by an
 * id such as SYNC_SUMMARY, which FfdcUtils throws to trigger a summary update.
 */
package com.ibm.director.ffdc.util;

public class FfdcInternalInfo extends Exception {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n";
    private static final long serialVersionUID = 1L;
    public static final String SYNC_SUMMARY = "sync.ffdc.summary";
    private String id;
    
    
	@SuppressWarnings("PMD.OnlyOneReturn")
	public FfdcInternalInfo(String id, String message) {
        // The message gets a "FFDC-INFO: " prefix, so "x" becomes "FFDC-INFO: x".
        super("FFDC-INFO: " + message);
        this.id = id;
    }
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
}
