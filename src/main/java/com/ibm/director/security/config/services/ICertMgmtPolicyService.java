package com.ibm.director.security.config.services;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The ICertMgmtPolicyService interface is used to provide certificate management mode configuration.
 * The implementing classes should provide keystore and truststore features.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ICertMgmtPolicyService {

	/**
	 * Update the mode to set the key store policies.
	 *
	 * @param secKeyStoreRep - The keystore mode.
	 */
	public void setKeyStorePolicy (String secKeyStoreRep);

	/**
	 * Get the keystore policy mode.
	 *
	 * @return the keystore mode.
	 */
	public String getKeyStorePolicy ();

	/**
	 * This method will set the trustStore policy.
	 *
	 * @param trustPolicy - the trust store policy mode.
	 */
	public void setTrustStorePolicy (String trustPolicy);

	/**
	 * This method will get the trust store mode.
	 *
	 * @return the trust store policy mode.
	 */
	public String getTrustStorePolicy ();

	/**
	 * This method will return the trustPolicy.
	 *
	 * @return trustPolicy mode
	 */
	public String getTrustPolicy ();

	/**
	 * This method will set the trustPolicy.
	 *
	 * @param trustPolicy the trustPolicy mode
	 */
	public void setTrustPolicy (String trustPolicy);
}
