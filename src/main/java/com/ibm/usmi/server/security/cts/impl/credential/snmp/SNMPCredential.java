package com.ibm.usmi.server.security.cts.impl.credential.snmp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.ICredential;

/**
 * Concrete class for the SNMP communities. For SNMP V1 or SNMP V2c
 * credential, get the community name.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SNMPCredential implements ICredential {

    private String community;
    /**
     * version defaults to 0 when the one-argument constructor is used.
     */
    private int version;
    /**
     * Set only by the three-argument constructor; null otherwise.
     */
    private String credentialId;
    private String targetname;

    /**
     * Constructor.
     * @param comm A community
     */
    public SNMPCredential(String comm) {
        this.community = comm;
    }

    /**
     * Constructor.
     * @param community A community
     * @param version The version
     */
    public SNMPCredential(String community, int version) {
        this.community = community;
        this.version = version;
    }

    /**
     * Constructor.
     * @param credId A credential identifier
     * @param community A community
     * @param version The version
     */
    public SNMPCredential(String credId, String community, int version) {
        this.credentialId = credId;
        this.community = community;
        this.version = version;
    }

    /**
     * Add a credential.
     * @param cred A credential
     */
    @Override
    public void addCredential(Object cred) {
        // A null argument is ignored, and any other type throws ClassCastException. Only community
        // and version are copied; credentialId keeps its value.
        if (cred != null) {
        	SNMPCredential  snmpCred = (SNMPCredential )cred;
            this.setCommunity(snmpCred.getCommunity());
            this.setVersion(snmpCred.getVersion());
        }
    }

    /**
     * Gets the community.
     * @return The community
     */
    public String getCommunity() {
        return community;
    }

    /**
     * Gets a credential.
     * @return The credential
     */
    @Override
    public Object getCredential() {
        return this;
    }

    /**
     * Gets the credential type.
     * @return The credential type
     */
    @Override
    public int getCredentialType() {
        // SNMP credential type
        return 3;
    }

    /**
     * Gets the SNMP version.
     * @return The SNMP version
     */
    public int getVersion() {
        return version;
    }

    /**
     * Sets the community.
     * @param community An SNMP community
     */
    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * Sets the SNMP version.
     * @param version The SNMP version
     */
    public void setVersion(int version) {
        this.version = version;
    }

	@Override
	public String getCredentialId() {
		return this.credentialId;
	}

	/**
	 * No constructor or setter here sets targetname, so this returns null.
	 */
	public String getTargetname() {
		return targetname;
	}
}
