/*
 * Plain holder for audit and syslog settings, with no logic beyond storing and returning values. A
 * new instance starts with audit on, syslog off, port 514 (the usual syslog port), maxno_recs 1024
 * and null text fields. The full constructor replaces every default, and each setter overwrites a
 * single field. No value is validated, so a null host or protocol, a negative port or a zero
 * maxno_recs is stored exactly as given.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
	    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013, 2014 " +
	     "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
	     "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
	   )

public class AuditMgmtPolicy {

	
    /**
     * Null until set. Callers reading protocol, cacertloc, syscertloc or sysloghost must allow for
     * null when the no-arg constructor was used.
     */
    private String protocol = null;
    private String cacertloc = null;
    private String syscertloc = null;
    private String sysloghost = null;
    /**
     * Used only as a default. The full constructor and setport accept any int, including values
     * outside the valid port range.
     */
    private int port = 514;
    private boolean syslog_en = false;
    private boolean audit_en = true;
    private int     maxno_recs = 1024;
    
    
    /**
     * Keeps every field default, so a caller can fill in only the settings it needs through the
     * setters.
     */
    public AuditMgmtPolicy() {
    }

    /**
     * The argument order differs from the field order: the two flags and maxno_recs come before
     * the strings, and port comes last. Swapping two String arguments would compile without error.
     */
    public AuditMgmtPolicy (boolean syslog_en, boolean audit_en, int maxno_recs, String sysloghost,   
    					String protocol, String cacertloc, String syscertloc, int port){
    	
    	
    	this.syslog_en  =  syslog_en ;
    	this.audit_en   =  audit_en ;
    	this.maxno_recs =  maxno_recs ;
    	this.sysloghost =  sysloghost ;   
    	this.protocol   =  protocol ;
    	this.cacertloc  =  cacertloc ;
    	this.syscertloc =  syscertloc ;
    	this.port       =  port ;
    
    }
    
    /**
     * 
     * @return  audit_en
     */
    public boolean getaudit_en() {
        return audit_en;
    }

    /**
     * 
     * @param audit_en
     */
    public void setaudit_en(boolean audit_en) {
        this.audit_en = audit_en;
    }

    /**
     * 
     * @return  syslog_en
     */
    public boolean getsyslog_en() {
        return syslog_en;
    }

    /**
     * 
     * @param syslog_en
     */
    public void setsyslog_en(boolean syslog_en) {
        this.syslog_en = syslog_en;
    }
    
    /**
     * 
     * @return  maxno_recs
     */
    public int getmaxno_recs() {
        return maxno_recs;
    }

    /**
     * 
     * @param maxno_recs
     */
    public void setmaxno_recs(int maxno_recs) {
        this.maxno_recs = maxno_recs;
    }
    
    /**
     * 
     * @return  sysloghost
     */
    public String getsysloghost() {
        return sysloghost;
    }

    /**
     * 
     * @param sysloghost
     */
    public void setsysloghost(String sysloghost) {
        this.sysloghost = sysloghost;
    }

  
    /**
     * 
     * @return  protocol
     */
    public String getProtocol() {
		return protocol;
	}

    /**
     * 
     * @param protocol
     */
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

    /**
     * 
     * @return  cacertloc
     */
	public String getCacertloc() {
		return cacertloc;
	}
    /**
    *
    * @param cacertloc
    */
	public void setCacertloc(String cacertloc) {
		this.cacertloc = cacertloc;
	}

    /**
     * 
     * @return  syscertloc
     */
	public String getsyscertloc() {
		return syscertloc;
	}
    /**
     * 
     * @param syscertloc
     */
	public void setsyscertloc(String syscertloc) {
		this.syscertloc = syscertloc;
	}
	/**
	 * 
	 * @return  port
	 */
	public int getport() {
		return port;
	}
    /**
     * 
     * @param port
     */
	public void setport(int port) {
		this.port = port;
	}

}
