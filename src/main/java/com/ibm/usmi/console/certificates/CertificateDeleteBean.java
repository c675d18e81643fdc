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
 * The bean manages the delete page.
 * 
 */

@Copyright (
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n" )
public class CertificateDeleteBean{

	// Holds the caller's list itself, not a copy. Each entry is cast to String as an alias, so
	// entries of other types throw ClassCastException.
	private List m_targets = null;

	public CertificateDeleteBean(List targets) {
		
		m_targets = targets;
	}
	
	public void delete(){
		
		final String methodName = "delete";
		
		// A null or empty list skips every removal and only shows the generic failure with a
		// placeholder alias.
		if((m_targets != null) && (m_targets.size() > 0)){

			new Activator();
			USMiKeyCertMgmtServiceFactory certificateFactory = Activator
					.getKeyCertMgmtServiceFactory();

			//We will need to get the correct AllCertificatesBean (either for 
			//Key or Trust certs) to determine what store name to use.  
			AllCertificatesBean allCertsBean = AllCertificatesBean.getInstance();
			
			// A missing AllCertificatesBean stops the delete before any certificate is touched,
			// because that bean supplies the store name.
			if (allCertsBean == null) {
				//This is a catastrophic failure!  The AllCertificatesBean received was null!
				//Display an error to the user that the delete failed and to check the logs.  
				String alias = "aliasNotYetRetrieved";
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName,
							"The AllCertificatesBean received was a null value.  " +
							"The delete of this certificate cannot continue.");
						}

				closeDialog();

				PortletRequest request = (PortletRequest) FacesContext
				.getCurrentInstance().getExternalContext().getRequest();

				ErrorMessageHelper.removeAllMessages(request);

				ErrorMessageHelper.displayMessage(
						request,
						CredentialStringFetcher.getString("DELETE_FAILED_OTHER_DELETE_ERROR_2", 
								NavLocale.current(),alias));
				return; 
			}
			
			//We know that our allCertsBean is not null, so we can get the store name to delete this cert from.  
			String storeName = allCertsBean.getStoreName();
			
			if(storeName == null){
				//Continued catastrophic failure!  The storeName received was null!
				//Display an error to the user that the delete failed and to check the logs.  
				String alias = "aliasNotYetRetrieved";
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName,
							"The certificate store name received to " +
							"delete this certificate from was a null value.  " +
							"The delete of this certificate cannot continue.");
						}

				closeDialog();

				PortletRequest request = (PortletRequest) FacesContext
				.getCurrentInstance().getExternalContext().getRequest();

				ErrorMessageHelper.removeAllMessages(request);

				ErrorMessageHelper.displayMessage(
						request,
						CredentialStringFetcher.getString("DELETE_FAILED_OTHER_DELETE_ERROR_2", 
								NavLocale.current(),alias));
				return; 				
			}

			
			for(int i = 0; i < m_targets.size() ; i++){
				String alias = (String) m_targets.get(i);
				
				// A null or empty alias is replaced by placeholder text. The placeholder is what
				// gets logged, shown and passed to the removal.
				if(alias == null){
					alias = "aliasWasNull";
				}
				else if(alias.length() <= 0){
					alias = "aliasWasEmpty";
				}
				
				// An empty store name becomes "storeNameWasEmpty". That matches neither store
				// below, so it ends in the error branch.
				if(storeName.length() <= 0){
					storeName = "storeNameWasEmpty";
				}
				
				if (Log.logger.isEnabled(Level.FINE)) {
					Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
							"Trying to delete certificate with alias " 
							+ alias + " from certificate store with store name: "+storeName);
				}

				try {
					
					// Only the exact, case-sensitive names "TrustStore" and "KeyStore" are
					// accepted.
					if(storeName.equals("TrustStore")){
						certificateFactory.getTrustStoreService().removeX509Certificate(alias);
					}
					else if(storeName.equals("KeyStore")){
						certificateFactory.getKeyStoreService().removeX509Certificate(alias);
					}
					else{
						//Continued catastrophic failure!  The storeName received was not either of the ones that we expected!
						//Display an error to the user that the delete failed and to check the logs.  
						
						if (Log.logger.isEnabled(Level.ERROR)) {
							Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName,
									"The certificate store name received to " +
									"delete certificate "+alias+" was not for Certificate Trust Store" +
									" or Certificate Key Store.  The value received was: "+storeName);
								Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
										"The delete of this certificate cannot continue.");
						}

						closeDialog();

						PortletRequest request = (PortletRequest) FacesContext
						.getCurrentInstance().getExternalContext().getRequest();

						ErrorMessageHelper.removeAllMessages(request);

						ErrorMessageHelper.displayMessage(
								request,
								CredentialStringFetcher.getString("DELETE_FAILED_OTHER_DELETE_ERROR_2", 
										NavLocale.current(),alias));
						// storeName does not change inside the loop, so this branch is reached on
						// the first alias, before any removal, and ends the whole delete.
						return; 	
					}
					
					
				} catch (CertServiceException CSE) {
					
					//Display an error to the user that the delete failed and which
					//certificate we were trying to delete when it failed.  
					
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName,
								"Exception was received trying to delete a certificate with name:",
								alias);
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName,
								"The exception was: " + 
								CSE.getLocalizedMessage()); 
					}
					
					// After a failed alias the loop goes on with the next one. Each failure clears
					// earlier messages before showing its own, so only the last failing alias is
					// reported. The dialog is closed again on each failure and once more after the
					// loop.
					closeDialog();

					PortletRequest request = (PortletRequest) FacesContext
					.getCurrentInstance().getExternalContext().getRequest();

					ErrorMessageHelper.removeAllMessages(request);
					
					String exceptionReason = CSE.getMessageID();
					
					// NON_EXIST_ALIAS, matched exactly, gets the not-found text. All other IDs
					// show the same generic delete error.
					if(exceptionReason.equals("NON_EXIST_ALIAS")){
						ErrorMessageHelper.displayMessage(
								request,
								CredentialStringFetcher.getString("DELETE_FAILED_CERTIFICATE_NOT_FOUND", 
										NavLocale.current(),alias));
					}
					else if(exceptionReason.equals("ERROR_DEL_CER")){
						ErrorMessageHelper.displayMessage(
								request,
								CredentialStringFetcher.getString("DELETE_FAILED_OTHER_DELETE_ERROR", 
										NavLocale.current(),alias));
					}
					else if(exceptionReason.contains("ERROR_LOADING_STORE")){
						ErrorMessageHelper.displayMessage(
								request,
								CredentialStringFetcher.getString("DELETE_FAILED_OTHER_DELETE_ERROR", 
										NavLocale.current(),alias));
					}
					else{
						ErrorMessageHelper.displayMessage(
								request,
								CredentialStringFetcher.getString("DELETE_FAILED_OTHER_DELETE_ERROR", 
										NavLocale.current(),alias));
					}
				}
				
			}
			// Closes the dialog once every alias has been tried, whether or not some failed.
			closeDialog();
		}
		else{
			//Our list of targets was null or zero length.  This is a catastrophic failure!  This should NEVER happen.  
			//Display an error to the user that the delete failed and to check the logs.
			
			String alias = "aliasNotYetRetrieved";
			
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName, 
						"The CertificateDeleteBean did not receive any targets for the delete.  " +
						"The delete of this certificate cannot continue.");
			}
			
			closeDialog();

			PortletRequest request = (PortletRequest) FacesContext
			.getCurrentInstance().getExternalContext().getRequest();

			ErrorMessageHelper.removeAllMessages(request);

			ErrorMessageHelper.displayMessage(
					request,
					CredentialStringFetcher.getString("DELETE_FAILED_OTHER_DELETE_ERROR_2", 
							NavLocale.current(),alias));
		}
	}
	
	//Called when the user clicks cancel.
	public void cancel(){
    	closeDialog();
	}

	// Requires a current thread context holding an INavGuiService. If either is missing, this
	// throws NullPointerException.
	private void closeDialog(){
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
    	guiService.hideDialog();
	}

}
