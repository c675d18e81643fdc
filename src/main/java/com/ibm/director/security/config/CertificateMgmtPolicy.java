package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Plain holder for three policy strings. No value is checked, and each one stays null until set.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )

public class CertificateMgmtPolicy {
    /**
     * Stored as a String, with no conversion to EnumCertificateTrustPolicyTypes in this class.
     */
    private String keyStorePolicy = null;
    private String trustPolicy = null;
    private String trustStorePolicy = null;

    /**
     * Creates a new CertificateMgmtPolicy instance.
     */
    public CertificateMgmtPolicy() {
    }

    /**
     * Creates a new CertificateMgmtPolicy instance with explicit settings.
     * 
     * @param keyStorePolicy
     * @param trustPolicy
     * @param trustStorePolicy
     */
    public CertificateMgmtPolicy(String keyStorePolicy, String trustPolicy,
				 String trustStorePolicy) {
	// Stored as passed, so null arguments leave the fields null.
	this.keyStorePolicy = keyStorePolicy;
	this.trustPolicy = trustPolicy;
	this.trustStorePolicy = trustStorePolicy;
    }

    /**
     * @return Returns the keyStorePolicy.
     */
    public String getKeyStorePolicy() {
	return keyStorePolicy;
    }

    /**
     * @param keyStorePolicy
     *                The keyStorePolicy to set.
     */
    public void setKeyStorePolicy(String keyStorePolicy) {
	this.keyStorePolicy = keyStorePolicy;
    }

    /**
     * @return Returns the trustPolicy.
     */
    public String getTrustPolicy() {
	return trustPolicy;
    }

    /**
     * @param trustPolicy
     *                The trustPolicy to set.
     */
    public void setTrustPolicy(String trustPolicy) {
	this.trustPolicy = trustPolicy;
    }

    /**
     * @return Returns the trustStorePolicy.
     */
    public String getTrustStorePolicy() {
	return trustStorePolicy;
    }

    /**
     * @param trustStorePolicy
     *                The trustStorePolicy to set.
     */
    public void setTrustStorePolicy(String trustStorePolicy) {
	this.trustStorePolicy = trustStorePolicy;
    }
}
