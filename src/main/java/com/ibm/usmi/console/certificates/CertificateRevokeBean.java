package com.ibm.usmi.console.certificates;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.certificates.model.Log;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * <code>CertificateRevokeBean</code>
 * This class is to support the Revoke Certificate Confirmation dialog: it revokes the certificates
 * of the given aliases in the store that the certificates page shows.
 */
public class CertificateRevokeBean {

	// The list of certificate aliases to be revoked.
	private List m_targets = null;

	/**
	 * Constructor
	 * 
	 * @param targets
	 *            The aliases of the certificates to revoke.
	 */
	public CertificateRevokeBean(List targets) {
		m_targets = targets;
	}

	/**
	 * Revokes the certificates and closes the dialog. If a revoke fails, displays the
	 * appropriate error message but still closes the dialog.
	 */
	public void revoke() {
		final String methodName = "revoke";

		AllCertificatesBean allCertsBean = AllCertificatesBean.getInstance();
		String storeName = (allCertsBean != null) ? allCertsBean.getStoreName() : null;
		if (m_targets == null || m_targets.isEmpty() || storeName == null) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
						"No targets or no certificate store name received.  The revoke of this certificate cannot continue.");
			}
			showError("REVOKE_FAILED_OTHER_REVOKE_ERROR_2", (m_targets == null || m_targets.isEmpty())
					? "aliasContainedNoValue" : "aliasNotYetRetrieved");
			return;
		}

		USMiKeyCertMgmtServiceFactory certificateFactory = Activator.getKeyCertMgmtServiceFactory();
		for (int i = 0; i < m_targets.size(); i++) {
			String alias = (String) m_targets.get(i);
			try {
				if (storeName.equals("TrustStore")) {
					certificateFactory.getTrustStoreService().revokeCertificate(alias);
				} else if (storeName.equals("KeyStore")) {
					certificateFactory.getKeyStoreService().revokeCertificate(alias);
				} else {
					showError("REVOKE_FAILED_OTHER_REVOKE_ERROR_2", alias);
					return;
				}
			} catch (CertServiceException CSE) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
							"Exception was received trying to revoke a certificate with name: " + alias
							+ ": " + CSE.getLocalizedMessage());
				}
				String exceptionReason = CSE.getMessageID();
				if ("ERROR_CERT_REVOKED".equals(exceptionReason)) {
					showError("REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED", alias);
				} else if ("NON_EXIST_ALIAS".equals(exceptionReason)) {
					showError("REVOKE_FAILED_CERTIFICATE_NOT_FOUND", alias);
				} else {
					showError("REVOKE_FAILED_OTHER_REVOKE_ERROR", alias);
				}
			}
		}

		// Close the dialog.
		closeDialog();
	}

	/**
	 * Cancels the dialog without revoking the certificate.
	 */
	public void cancel() {
		closeDialog();
	}

	/**
	 * Closes the dialog and shows the message of the key, for the alias, as the only message.
	 */
	private void showError(String key, String alias) {
		closeDialog();
		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		ErrorMessageHelper.removeAllMessages(request);
		ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString(key, NavLocale.current(), alias));
	}

	/**
	 * Simply closes the dialog.
	 */
	private void closeDialog() {
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(
				INavGuiService.class.getName());
		guiService.hideDialog();
	}
}
