/*
 * Deletes the customer CRL through the trust-store certificate service and then hides the dialog
 * that started the request. remove() gets the management factory from the security Activator,
 * takes its trust-store service and deletes the CRL. On a CertServiceException it logs, hides the
 * dialog, clears the request's messages and shows a localized failure message chosen by the
 * exception's message ID. cancel() only hides the dialog, and every path relies on the navigator
 * GUI service kept in the current thread context.
 */
package com.ibm.usmi.console.certificates;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtService;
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

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * The bean manages the CRL page.
 * 
 */

@Copyright (
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n" )
public class CRLRemoveBean{
	
	
	/**
	 * Remove the CRL after the user has clicked the remove button.  
	 */
	public void remove(){
		
		final String methodName = "remove";
		
		// Only CertServiceException is caught here; any other exception from the service passes to
		// the caller without hiding the dialog.
		try {
    	
    		new Activator();
			USMiKeyCertMgmtServiceFactory certificateFactory = Activator
			.getKeyCertMgmtServiceFactory();

			// The cast is needed because deleteCustomerCRL is called on USMiKeyCertMgmtService,
			// not on the factory's declared return type.
			USMiKeyCertMgmtService keyCertMgmtService = 	(USMiKeyCertMgmtService) certificateFactory.getTrustStoreService();
	    	keyCertMgmtService.deleteCustomerCRL();
	    	
		} 
		catch (CertServiceException CSE) {
			
	    	if (Log.logger.isEnabled(Level.ERROR)) {
	    		Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName, 
	    				"Exception was received trying to remove the active Certificate Revocation List (CRL)");
	    		Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName, 
	    				"The exception was: ",
	    				CSE); 
	    	}
			
	    	// The dialog is hidden first, then earlier messages on the request are cleared so only
	    	// the failure message below is shown.
	    	closeDialog();
	    	
			PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance()
			.getExternalContext().getRequest();
	            	
			ErrorMessageHelper.removeAllMessages(request);
			
			String exceptionReason = CSE.getMessageID();
	    		
			// Only the exact ID ERROR_DELETE_CRL_FILE gets the specific message; every other ID
			// falls through to the generic one.
			if(exceptionReason.equals("ERROR_DELETE_CRL_FILE")){
				//The CRL file could not be removed as requested.  
				ErrorMessageHelper.displayMessage(
						request,
						CredentialStringFetcher.getString("DELETE_CRL_FILE_FAILED", 
								NavLocale.current()));
			}
			else{
				ErrorMessageHelper.displayMessage(
						request,
						CredentialStringFetcher.getString("DELETE_CRL_FILE_FAILED_OTHER_ERROR", 
								NavLocale.current()));
			}
			
			// Returning here skips the closing call at the end, so the dialog is hidden exactly
			// once on either path.
			return;
		} 
		
    	closeDialog();
	}
	
	/**
	 * Called when the user clicks cancel.
	 */
	public void cancel(){
    	closeDialog();
	}

	private void closeDialog(){
		// Precondition: the current thread context must exist and hold an INavGuiService under its
		// class name, or this throws NullPointerException.
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
    	guiService.hideDialog();
	}

}
