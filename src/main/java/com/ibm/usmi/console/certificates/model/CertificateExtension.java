/*
 * Serves navigator collections for three certificate views, chosen by collection id: trust-store
 * certificates, key-store certificates, and certificates to accept for the targets of the current
 * activation context. getCollectionIds lists the ids, and getCollection dispatches on the
 * requested id either to a helper or to a directly built acceptance collection. Both store helpers
 * first write the store name into the shared AllCertificatesBean singleton, so the bean names the
 * most recently requested store before its collection is built.
 */
package com.ibm.usmi.console.certificates.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.AllCertificatesBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import javax.faces.context.FacesContext;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2011, 2013 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)

public class CertificateExtension extends NavModelExtensionAdapter {
    public static final String MODEL_ID = "USMI";
    public static final String USMI_ACCEPT_CERTIFICATE = "USMI_ACCEPT_CERTIFICATE";
	public static final String CERTIFICATE_TRUST_STORE = "TRUSTSTORE_CERTIFICATES";
	public static final String CERTIFICATE_KEY_STORE = "KEYSTORE_CERTIFICATES";
	
	/**
	 * The same array instance is returned on every call of getCollectionIds; any id not in it
	 * matches no branch, and getCollection returns null.
	 */
	private static final String[] IDS = {CERTIFICATE_TRUST_STORE, CERTIFICATE_KEY_STORE, USMI_ACCEPT_CERTIFICATE}; 

	@Override
	public String[] getCollectionIds() {
		return IDS;
	}

	@Override
	public INavCollection getCollection(String collectionId, String[] parms)
			throws NavException {
		final String methodName = "getCollection";
		INavCollection collection = null;
		// Read from the JSF session on every request, though only the acceptance branch uses its
		// targets.
		IUserInterfaceActivationContext activationContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Requesting Id=" + collectionId);
		
		// A trust-store id also reaches the next test, where neither it nor the else branch
		// matches, so the collection set here is kept.
		if (collectionId.equals(CERTIFICATE_TRUST_STORE))
			collection = getTrustStoreCertificatesCollection(parms);
		
		if (collectionId.equals(CERTIFICATE_KEY_STORE))
		    collection = getKeyStoreCertificatesCollection(parms);

        else if (collectionId.equals(USMI_ACCEPT_CERTIFICATE))
        {
            // The title is the localized viewCertificatesTask_title string in the current
            // navigator locale, and the targets come from the activation context.
            collection = new AcceptCertificateCollection(
                    CredentialStringFetcher.getString("viewCertificatesTask_title", NavLocale.current()), 
                    activationContext.getTargets());
        }

		
		return collection;
	}


	protected INavCollection getTrustStoreCertificatesCollection(String[] parms) {
		final String methodName = "getTrustStoreCertificatesCollection";
		// Only the trust store refreshes the CRL value on the shared bean, and it does so before
		// the store name is switched and the collection is created.
		AllCertificatesBean.getInstance().setCurrentCRLValue();
		AllCertificatesBean.getInstance().set_storeName("TrustStore");
		return new CertificateCollection(null, "TrustStore");
	}
	
	protected INavCollection getKeyStoreCertificatesCollection(String[] parms) {
	    final String methodName = "getKeyStoreCertificatesCollection";
	    AllCertificatesBean.getInstance().set_storeName("KeyStore");
	    return new CertificateCollection(null, "KeyStore"); 
	}
}
