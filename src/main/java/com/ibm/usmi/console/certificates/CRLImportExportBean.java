package com.ibm.usmi.console.certificates;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtService;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;

import java.text.MessageFormat;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The bean manages the CRL page.
 * 
 */

@Copyright (
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n" )
public class CRLImportExportBean {
	// Set by setFilename and read once per importCRL through getFilename. The same value goes to
	// the import and is the argument of every failure message.
	private String filename;
	
	public static void displayMessage(String key) {
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString(key, NavLocale.current()));
	}
	
	// arg is cast to String before formatting, so any other type throws ClassCastException.
	// Example: text "File {0} failed" with arg "a.crl" shows "File a.crl failed".
	public static void displayMessage(String key, Object arg) {
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		ErrorMessageHelper.displayMessage(request,
				MessageFormat.format(CredentialStringFetcher.getString(key, NavLocale.current()),(String) arg));
	}
	
    public static PortletSession getPortletSession() {
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		return request.getPortletSession();
	}

	public static String getRemoteUser() {
		FacesContext context = FacesContext.getCurrentInstance();
		return context.getExternalContext().getRemoteUser();
	}

	// Falls back to the JVM default locale when the current thread has no thread context.
	public static Locale getLocale() {
		if (ThreadContextService.getCurrent() != null) {
			return ThreadContextService.getCurrent().getLocale();
		}
		return Locale.getDefault();
	}
	
	// Does nothing when there is no thread context or it holds no INavGuiService, so it can be
	// called outside a console request.
	public void closePage() {
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		if (threadCtxt != null) {
			INavGuiService gui = (INavGuiService) threadCtxt
					.getAttribute(INavGuiService.class.getName());
			if (gui != null) {
				gui.closePage();
			}
		}
	}
	
	public void doCancel() {
		closePage();
	}

	// Removes the session attribute stored under the given name. Nothing happens if no attribute
	// has that name.
	public void unloadBean(String bean){
		FacesContext.getCurrentInstance().getExternalContext()
		.getSessionMap().remove(bean);
	}
	
	/**
	 * This method will attempt to import the CRL specified in the current filename
	 * property.
	 * 
	 * @return A String with the method that should be returned to (name of this method).
	 */
	public String importCRL(){
		
    	final String methodName = "importCRL";
    	// Read once into a local that shadows the field, so every message below names the same
    	// file even if the field changes meanwhile.
    	String filename = getFilename();
    	
    	if(Log.logger.isEnabled(Level.FINER)){
       	     Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),methodName, "CRL file to import is:  "+filename);
		}
    	//Are there any problems with the import of the certificate?  If so, display
    	//the user with an action message.  
    	boolean displayActionMsg = false;
    	
    	try {

    		new Activator();
			USMiKeyCertMgmtServiceFactory certificateFactory = Activator
			.getKeyCertMgmtServiceFactory();

			// The cast is needed because the import and validate calls below are made on
			// USMiKeyCertMgmtService.
			USMiKeyCertMgmtService keyCertMgmtService = 	(USMiKeyCertMgmtService) certificateFactory.getTrustStoreService();

			//Attempt the import of the CRL.
			keyCertMgmtService.importX509CRL(filename);
			
			// The CRL is already imported at this point, and none of the checks below undo it. An
			// impact they find only sets displayActionMsg, which later offers the CRL remove task.
			if (Log.logger.isEnabled(Level.INFO)) {
				Log.logger.trace(TraceType.NOTE, Level.INFO, getClass(),methodName, 
						"The import of the CRL was successful.  Now checking impacts to LDAP configuration.");
			}

			//If not stand-alone, we need to validate that after the import of this CRL the LDAP
			//certificate was not revoked, and that the syslog configuration was not impacted.
			//If it is, we need to tell the user to review the impact and remove the CRL.
			if(!SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("STANDALONE")){
				//We need to see what the ldap return code is.  
				int returnCode = keyCertMgmtService.validateExternalLDAP();
				if (Log.logger.isEnabled(Level.WARNING)) {
					Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(),methodName,
							"The import of the CRL was successful.  Got returnCode: "+returnCode+
							" from the call to validateExternalLDAPandSyslog('ldap').");
				}
				
				// Only return codes 22, 21 and 24 show a message and set the flag. Every other
				// code is treated as no LDAP impact.
				if(returnCode == 22){
					displayActionMsg = true;
					displayMessage("ERROR_SWITCHING_REGISTRIES");
				}
				else if(returnCode == 21){
					displayActionMsg = true;
					displayMessage("AUTH_REGISTRY_SWITCHED");
				}
				else if(returnCode == 24){
					displayActionMsg = true;
					displayMessage("LDAP_CERT_CANT_BE_ACCESSED");
				}
				else{
					//Any other return code means that the LDAP certificate wasn't impacted.
					if (Log.logger.isEnabled(Level.WARNING)) {
						Log.logger.trace(TraceType.NOTE, Level.WARNING,getClass(),methodName,
								"Return code: "+returnCode+" from the call to validateExternalLDAP.  This means that the " +
								"LDAP certificate was NOT revoked by the import of the CRL.");
					}
				}
				
				// This runs even when the LDAP check already set the flag, so both messages can
				// appear. returnMessage must not be null: equals is called on it, and a
				// NullPointerException would not be caught below.
				String returnMessage = keyCertMgmtService.validateSyslog();
				
				//Syslog is NOT configured.
				if(returnMessage.equals("3")){
				
					//If syslog isn't configured, there is nothing to report.  
					if (Log.logger.isEnabled(Level.FINE)) {
							Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),methodName,
									"The import of the CRL was successful.  Got return code: "+returnCode+" from the call to " +
									"validateSyslog.  This means that syslog is NOT configured, to the import of the CRL has no impact.");
					}
				}
				//Syslog isn't impacted
				else if(returnMessage.equals("0")){
					if (Log.logger.isEnabled(Level.FINE)) {
						Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),methodName,
								"The import of the CRL was successful.  Got return code: "+returnCode+" from the call to " +
										"validateSyslog.  This means that syslog configuration was not impacted by the import of the CRL " +
										"has no impact.");
					}
				}
				//Not in appliance mode, so there is no impact.
				else if (returnMessage.equals("-1")){
					if (Log.logger.isEnabled(Level.FINE)) {
						Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),methodName,
								"The import of the CRL was successful.  Got return code: "+returnCode+" from the call to " +
										"validateSyslog.  This means that the system is NOT in apliance-mode -- " +
										"thus there is NO impact.");
					}
				}
				//Any other value means that the syslog configuration was impacted 
				//by the import of this CRL.  
				else{
					displayActionMsg = true;
					// The unrecognised value itself is passed as the message argument.
					displayMessage("RSYSLOG_IMPACTED",returnMessage);
					if (Log.logger.isEnabled(Level.WARNING)) {
						Log.logger.trace(TraceType.NOTE, Level.WARNING, getClass(),methodName,
								"The import of the CRL was successful.  Got returnMessage: "+returnMessage+" from the call to " +
										"validateSyslog().");
					}
				}
			}
			else{
				boolean returnValue = keyCertMgmtService.validateLDAP();
				if(returnValue == true){
					if (Log.logger.isEnabled(Level.WARNING)) {
						Log.logger.trace(TraceType.NOTE, Level.WARNING,getClass(), methodName,
								"The import of the CRL was successful.  The call to validateLDAP was true --" +
								" the LDAP certificate was revoked.");
					}
					displayActionMsg = true;
					displayMessage("LDAP_CERTIFICATE_REVOKED");
				}
				else{
					if (Log.logger.isEnabled(Level.INFO)) {
						Log.logger.trace(TraceType.NOTE, Level.INFO,getClass(), methodName,
								"The import of the CRL was successful.  The call to validateLDAP was false --" +
								" the LDAP certificate was not revoked.");
					}
				}
			}
			
			// The page closes only when nothing needs reviewing. Otherwise it stays open so the
			// messages remain visible.
			if(!displayActionMsg){
				closePage();
			}
			
		} 
    	catch (CertServiceException CSE) {
    		
    		if (Log.logger.isEnabled(Level.ERROR)) {
    			Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName,
    					"Exception was received trying to import: "+filename);
    			Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),methodName,
    					"The exception was: ", 
    					CSE); 
    		}

    		// The first ID is matched exactly and the rest by substring, tried in this order, so
    		// the first match wins. Failures that don't set the flag leave the page open with only
    		// the error message.
    		String exceptionReason = CSE.getMessageID();
    		
			if(exceptionReason.equals("ERROR_INVALID_CRL_FILE_TYPE")){
				//The provided file was not a CRL file, and thus will not be imported.
				displayMessage("IMPORT_FAILED_INVALID_CRL_FILE",filename);
			}
			else if(exceptionReason.contains("ERROR_IMPORT_CRL_FILE")){
				displayMessage("IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR",filename);
			}
			else if(exceptionReason.contains("ERROR_READING_CRL_FILE")){
				//The CRL file could not be read.
				displayMessage("IMPORT_FAILED_CORRUPTED_CRL_FILE",filename);				
			}
			//Set the bean to display a different message telling the user 
			//to review the impact of this change.  
			else if(exceptionReason.contains("ERROR_RUNNING_CSDA_SCRIPT")){
				// These two IDs also set the flag, so the remove prompt follows the error.
				displayActionMsg = true;
				displayMessage("ERROR_VALIDATING_CRL_IMPACT",filename);
			}
			//Set the bean to display a different message telling the user 
			//to review the impact of this change.  
			else if(exceptionReason.contains("ERROR_UPDATING_SECURITY_PROP")){
				displayActionMsg = true;
				displayMessage("ERROR_VALIDATING_CRL_IMPACT",filename);
			}
			else{
				//Default message
				displayMessage("IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR",filename);
			}
			
		} 
    	
    	// Built on every path that set the flag, including the two exception cases. Its text names
    	// the file.
    	if(displayActionMsg){
    		
    		ActionMessage CRLRemoveAfterImportWarningMsg = null;

			String msg = CredentialStringFetcher.getString("CRL_IMPORT_REVIEW_IMPACT", 
					NavLocale.current(),
					filename);
			
			CRLRemoveAfterImportWarningMsg = ActionMessage.createActionMessage(msg);
			
			ActionMessageResponse launchRemoveCRLTask = new ActionMessageResponse ("com.ibm.usmi.console.certificates.task.CRLRemoveTask",
					CredentialStringFetcher.getString("CRL_REMOVE_TASK_TITLE", NavLocale.current()));
			
			// The listener acts when the user picks the response that names the CRL remove task.
			launchRemoveCRLTask.setListener(new OpenRemoveCRLActionListener());
			CRLRemoveAfterImportWarningMsg.addMessageResponse(launchRemoveCRLTask);
			
			// getSession(true) creates a session when none exists. The cast assumes the console
			// runs as a portlet.
			PortletSession portletSession = (PortletSession) FacesContext.getCurrentInstance()
			.getExternalContext().getSession(true);
			
			
			LocalizedMessage lm = new LocalizedMessage("AVESEC201E", 5, msg);
			ErrorMessageHelper.setHelpInformation(lm, CRLRemoveAfterImportWarningMsg);
			ErrorMessageHelper.displayMessage(portletSession, 
					CRLRemoveAfterImportWarningMsg);
    	}
    	
    	// The method name is returned on every path, success or failure.
    	return methodName;
	}
	
	/**
	 * Get the name of the file currently being imported.
	 * 
	 * @return the name of the file to import
	 */
	public String getFilename() {
    	final String methodName = "getFilename";
    	if(Log.logger.isEnabled(Level.FINE)){
    	     Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),methodName, "CRL file to import is:  "+filename);
		}
		return filename;
	}

	/**
	 * Update this bean to reflect the name of the file being imported.
	 * 
	 * @param filename the name of the file to import
	 */
	public void setFilename(String filename) {
    	final String methodName = "setFilename";
    	if(Log.logger.isEnabled(Level.FINE)){
   	     Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(),methodName, "Setting the file name to import to:  "+filename);
		}
		this.filename = filename;
	}

}
