package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Has the same three fields as CertificateMgmtPolicy, but is a distinct type; an instance of one
 * cannot be passed where the other is expected.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )

public class CertificateStorePolicy {
    /**
     * All three fields default to null and are never validated here.
     */
    private String keyStorePolicy = null;
    private String trustPolicy = null;
    private String trustStorePolicy = null;

    /**
     * Creates a new CertificateStorePolicy instance.
     */
    public CertificateStorePolicy() {
    }

    /**
     * Creates a new CertificateStorePolicy instance with explicit settings.
     * 
     * @param keyStorePolicy
     * @param trustPolicy
     * @param trustStorePolicy
     */
    public CertificateStorePolicy(String keyStorePolicy, String trustPolicy,
                                  String trustStorePolicy) {
        // Arguments are stored without checks, so null or empty values pass through unchanged.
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
     *            The keyStorePolicy to set.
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
     *            The trustPolicy to set.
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
     *            The trustStorePolicy to set.
     */
    public void setTrustStorePolicy(String trustStorePolicy) {
        this.trustStorePolicy = trustStorePolicy;
    }
}
