package com.ibm.usmi.console.certificates;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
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
 * <code>CertificateUnRevokeBean</code>
 * This class is to support the Remove Revoke Confirmation dialog.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CertificateUnRevokeBean {

	// The list of certificate aliases to be unrevoked.
	private List m_targets = null;

	/**
	 * Constructor
	 * 
	 * @param targets
	 *            The aliases of the certificates to unrevoke.
	 */
	public CertificateUnRevokeBean(List targets) {
		// Keeps the caller's list itself, so later changes to that list are seen by unrevoke. Each
		// element is cast to String when it is processed.
		m_targets = targets;
	}

	/**
	 * Unrevokes the certificate and closes the dialog. If the unrevoke removal
	 * fails, displays the appropriate error message but still closes the
	 * dialog.
	 */
	public void unrevoke() {
		final String methodName = "unrevoke";

		// If a set of targets was not received, we cannot continue.
		if (m_targets == null || m_targets.size() <= 0) {
			// This key is passed to the message in place of an alias, since there is none to show.
			final String nothingReceived = "aliasContainedNoValue";
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger
						.trace(TraceType.NOTE,
										Level.ERROR,
										this.getClass(),
										methodName,
										"The CertificateUnRevokeBean did not receive any targets for the unrevoke.  The unrevoke of this certificate cannot continue.");
			}

			// Close the dialog and display the error message.
			closeDialog();
			// The dialog is closed first, and the error is then shown on the current portlet
			// request.
			final PortletRequest request = 
				(PortletRequest) FacesContext.getCurrentInstance()
					.getExternalContext().getRequest();
			// Clearing first leaves this error as the only message shown.
			ErrorMessageHelper.removeAllMessages(request);
			ErrorMessageHelper
					.displayMessage(request, CredentialStringFetcher.getString(
									"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2",
									NavLocale.current(), nothingReceived));

			return;
		}

		new Activator();
		// One factory serves every alias in the loop below.
		final USMiKeyCertMgmtServiceFactory certificateFactory = Activator
				.getKeyCertMgmtServiceFactory();

		// Get an instance of the AllCertificatesBean -- will be used to know the
		// store name for certificate unrevoking (if it exists).  If null,
		// we cannot continue.
		final AllCertificatesBean allCertsBean = 
			AllCertificatesBean.getInstance();
		if (allCertsBean == null) {
			final String nothingReceived = "aliasNotYetRetrieved";
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger
						.trace(TraceType.NOTE,
										Level.ERROR,
										this.getClass(),
										methodName,
										"The AllCertificatesBean received was null -- getInstance returned a null value.  The unrevoke of this certificate cannot continue.");
			}

			// Close the dialog and display the error message.
			closeDialog();
			final PortletRequest request = 
				(PortletRequest) FacesContext.getCurrentInstance()
					.getExternalContext().getRequest();
			ErrorMessageHelper.removeAllMessages(request);
			ErrorMessageHelper
					.displayMessage(request, CredentialStringFetcher.getString(
									"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2",
									NavLocale.current(), nothingReceived));

			return;
		}

		// The store name is read once and applies to every target.
		String storeName = allCertsBean.getStoreName();
		// If the store name was null, we can't continue.
		if (storeName == null) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger
						.trace(TraceType.NOTE,
										Level.ERROR,
										this.getClass(),
										methodName,
										"The certificate store name received to unrevoke this certificate in was a null value.  The unrevoke of this certificate cannot continue.");
			}

			// Close the dialog and display the error message.
			closeDialog();
			final PortletRequest request = 
				(PortletRequest) FacesContext.getCurrentInstance()
					.getExternalContext().getRequest();
			ErrorMessageHelper.removeAllMessages(request);

			// We did not retrieve the alias yet if we got here.
			final String nothingReceived = "aliasNotYetRetreived";
			ErrorMessageHelper
					.displayMessage(request, CredentialStringFetcher.getString(
									"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2",
									NavLocale.current(), nothingReceived));

			return;
		}

		// A CertServiceException does not end the loop. Later aliases are still tried, and the
		// dialog is closed again after the loop. Each failure clears the messages first, so only
		// the last failure's message remains.
		for (int i = 0; i < m_targets.size(); i++) {
			// get the alias name on which the unrevoke needs to take place
			String alias = (String) m_targets.get(i);

			// Replace null and empty values with placeholder names.
			if (alias == null) {
				// The placeholder, not null or "", is what gets logged, shown and passed to
				// unrevokeCertificate.
				alias = "aliasWasNull";
			} else if (alias.length() <= 0) {
				alias = "aliasWasEmpty";
			}
			// "storeNameWasEmpty" matches neither store name, so an empty name is reported by the
			// else branch below.
			if (storeName.length() <= 0) {
				storeName = "storeNameWasEmpty";
			}

			if (Log.logger.isEnabled(Level.FINE)) {
				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(),
						methodName,
								"Trying to revoke certificate with alias "
										+ alias
										+ " in certificate store with store "
										+ "name: " + storeName);
			}

			try {
				// This is an exact, case-sensitive match, so any other spelling, such as
				// "truststore", takes the else branch.
				if (storeName.equals("TrustStore")) {
					certificateFactory.getTrustStoreService()
							.unrevokeCertificate(alias);
				} else if (storeName.equals("KeyStore")) {
					certificateFactory.getKeyStoreService()
							.unrevokeCertificate(alias);
				} else {
					// Should not have received another store name value.
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger
								.trace(TraceType.NOTE,
												Level.ERROR,
												this.getClass(),
												methodName,
												"The certificate store name received to revoke "
														+ "certificate "
														+ alias
														+ " was not for Certificate Trust Store or "
														+ "Certificate Key Store.  The value received "
														+ "was: " + storeName);
						Log.logger
								.trace(TraceType.NOTE,
												Level.ERROR,
												this.getClass(),
												methodName,
												"The unrevoke of this certificate cannot continue.");
					}

					// Close the dialog and display the error message.
					closeDialog();
					PortletRequest request = 
						(PortletRequest) FacesContext.getCurrentInstance()
							.getExternalContext().getRequest();
					ErrorMessageHelper.removeAllMessages(request);
					ErrorMessageHelper.displayMessage(request,
									CredentialStringFetcher.getString(
													"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2",
													NavLocale.current(), alias));

					// storeName is the same for every alias, so this return happens on the first
					// alias, before any service call is made.
					return;
				}
			} catch (CertServiceException CSE) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger
							.trace(TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Exception was received trying to unrevoke a certificate with name:",
											alias);
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this
							.getClass(), methodName, "The exception was: "
							+ CSE.getLocalizedMessage());
				}

				// Close the dialog and display the error message.
				closeDialog();
				PortletRequest request = 
					(PortletRequest) FacesContext.getCurrentInstance()
						.getExternalContext().getRequest();
				ErrorMessageHelper.removeAllMessages(request);

				// Display the appropriate error message.
				String exceptionReason = CSE.getMessageID();
				// Only the first two IDs get their own message. ERROR_REMOVE_REVOKE_CERT_ENTRY,
				// any ID containing ERROR_LOADING_STORE, and all other IDs share
				// UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR.
				if (exceptionReason.equals("NON_REVOKED_CERT")) {
					ErrorMessageHelper
							.displayMessage(request, CredentialStringFetcher
									.getString(
											"UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED",
											NavLocale.current(), alias));
				} else if (exceptionReason.equals("NON_EXIST_ALIAS")) {
					ErrorMessageHelper
							.displayMessage(request, CredentialStringFetcher
									.getString(
											"UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND",
											NavLocale.current(), alias));
				} else if (exceptionReason
						.equals("ERROR_REMOVE_REVOKE_CERT_ENTRY")) {
					ErrorMessageHelper
							.displayMessage(
									request,
									CredentialStringFetcher
											.getString(
													"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR",
													NavLocale.current(), alias));
				} else if (exceptionReason.contains("ERROR_LOADING_STORE")) {
					// This uses contains rather than equals, so any message ID with this text as a
					// substring lands here.
					ErrorMessageHelper
							.displayMessage(
									request,
									CredentialStringFetcher
											.getString(
													"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR",
													NavLocale.current(), alias));
				} else {
					// A different reason was received than the ones coded for
					// -- use
					// other error message.
					ErrorMessageHelper
							.displayMessage(
									request,
									CredentialStringFetcher
											.getString(
													"UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR",
													NavLocale.current(), alias));
				}
			}
		}

		// Close the dialog.
		closeDialog();
	}

	/**
	 * Cancels the dialog without unrevoking the certificate.
	 */
	public void cancel() {
		// Only hides the dialog; no certificate service is called.
		closeDialog();
	}

	/**
	 * Simply closes the dialog.
	 */
	private void closeDialog() {
		// Close the dialog.
		INavGuiService guiService = (INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName());
		// Requires an INavGuiService stored in the current thread context under its class name.
		// unrevoke can call this more than once: once per failed alias, plus once at the end.
		guiService.hideDialog();
	}

}
