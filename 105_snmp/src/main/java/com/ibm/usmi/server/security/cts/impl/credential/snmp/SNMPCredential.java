package com.ibm.usmi.server.security.cts.impl.credential.snmp;

import com.ibm.usmi.server.security.cts.services.ICredential;

/**
 * Credential object for keeping an SNMP community and version
 * 
 */
public class SNMPCredential implements ICredential{

    /**
     * SNMP community name
     */
    private String community;
    /**
     * SNMP version
     */
    private int version;
    
    /**
     * Id of the stored credential
     */
    private String credentialId;
    
    /**
     * Target name
     */
    private String targetname;

     /**
      * Version stays 0 here. updateIdentity treats 0 as "not set".
      */
     public SNMPCredential(String comm) {
    	super();
        community = comm;
     }

     public SNMPCredential(String community, int version) {
         super();
         this.community = community;
         this.version = version;
     }

     public SNMPCredential(String credId, String community, int version) {
         super();
         this.credentialId = credId;
         this.community = community;
         this.version = version;
     }
     
	/*
	 * copies community and version from the given SNMP credential.
	 */
	public void addCredential(Object cred) {
		// A null argument is ignored. Any other type throws ClassCastException. Only community and
		// version are copied; the credential id is left as is.
		if(cred != null) {
			SNMPCredential snmpCred = (SNMPCredential)cred;
			this.setCommunity(snmpCred.getCommunity());
			this.setVersion(snmpCred.getVersion());
		}
	}
	
	/*
	 * return a credential object with credential type
	 */
	public Object getCredential() {
		// Returns this object itself, so changes made through the result affect this credential.
		return this;
	}
	
	/*
	 * return credential type.
	 */
	public int getCredentialType() {
		return 3; 
	}
	
	public String getCommunity() {
		return community;
	}
	public int getVersion() {
		return version;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getCredentialId() {
		return credentialId;
	}

	public String getTargetname() {
		return targetname;
	}

}
