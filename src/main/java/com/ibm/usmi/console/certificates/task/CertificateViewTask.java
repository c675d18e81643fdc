/*
 * Builds a read-only dialog that shows the details of one certificate taken from either the trust
 * store or the key store. getDialog reads the certificate alias from the activation data and the
 * store name from the shared AllCertificatesBean. It then fetches the certificate from the
 * matching store service and wraps it in a CertificateNode. From that node it builds a two-column
 * grid of label and value pairs, followed by a box holding an OK button. On a failed lookup it
 * clears earlier messages on the portlet request, posts a localized error and returns null. The
 * remaining methods return fixed task metadata, and getContextMap passes the first targeted
 * certificate's alias under CONTEXT_KEY.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.icu.text.DateFormat;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.AllCertificatesBean;
import com.ibm.usmi.console.certificates.mb.CertificateViewMethodBinding;
import com.ibm.usmi.console.certificates.model.CertificateNode;
import com.ibm.usmi.console.certificates.model.Log;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Dialog task that displays the details of a single certificate from the
 * trust store or the key store.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CertificateViewTask extends DefaultDialogTask  {

	/**
	 * Returned by getTaskID; it is the fully qualified name of this class.
	 */
	public final static String ID = "com.ibm.usmi.console.certificates.task.CertificateViewTask";
    /**
     * Key under which getContextMap stores the alias of the first targeted certificate.
     */
    public static final String CONTEXT_KEY = "USMI_VIEW_CERTIFICATE_TASK_ALIAS";
    
    /**
     * Id given to the OK button built in getDialog through createAjaxifiedPanelDialogButton.
     */
    public final static String OK_BUTTON_ID = "VIEW_CERTIFICATE_OK_BUTTON";
    public final static String CANCEL_BUTTON_ID = "VIEW_CERTIFICATE_CANCEL_BUTTON";
    /**
     * Id of the dialog's root box; getDialog also uses it as a prefix for every child id, such as
     * "VIEW_CERTIFICATE_DIALOGBOX_aliasPrompt", so each component id in the dialog is distinct.
     */
    public final static String DIALOG_BOX_ID = "VIEW_CERTIFICATE_DIALOGBOX";
    public final static String BUTTONS_BOX_ID = "VIEW_CERTIFICATE_BUTTONS_BOX";

    /**
     * Returned by getUISortWeight.
     */
    private final static int SORT_WEIGHT = 101;
    
	
    @Override
    public String getTaskID() {
        return ID;
    }
    
    @Override
    public ResourceListCriteria getTargetSpec() {
        // No resource criteria are supplied for this task.
        return null;
    }

    public int isTargeted() {
        return 1;
    }
    
    
    public boolean isMultiTargeted() {
        return false;
    }
    
    public boolean isCustomTask() {
        return false;
    }
    
    public String getTitle(Locale loc) {
        // The loc argument is not used; the title is looked up in NavLocale.current() instead, and
        // getDescription does the same.
        return CredentialStringFetcher.getString("CERTIFICATE_VIEW_TASK_TITLE", NavLocale.current());
    }
    
    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("CERTIFICATE_VIEW_TASK_DESC", NavLocale.current());
    }

    public int getUIWeight() {
        return 75;
    }
    
    public int getUISortWeight() {
        return SORT_WEIGHT;
    }

    public String getContextChooserDescription(Locale loc) {
        return null;
    }

    // Stores the alias of the first targeted certificate under CONTEXT_KEY
    protected Map getContextMap(IUserInterfaceActivationContext context){
    	// Only the first target is checked, and any others are ignored; an empty target list, or a
    	// first target that is not an IX509Certificate, yields an empty map.
    	HashMap<String,String> contextMap = new HashMap<String,String>();
    	List targets = context.getTargets();
        if (!targets.isEmpty()) {
            Object target = targets.get(0);
            if (target instanceof IX509Certificate) {
            	IX509Certificate certificate = (IX509Certificate) target;
            	contextMap.put(CONTEXT_KEY, certificate.getAlias());
            }
        }
    	return contextMap;
    }
    
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        // Uses the same localized string as getTitle, so the dialog title and the task title
        // always match.
        return getTitle(NavLocale.current());
    }
   
    /**
     * Returns the dialog's root box, or null when the bean, the store name or the certificate
     * cannot be obtained; each failure first clears the request's messages and then posts one
     * localized error.
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context)
        {
        String methodName = "getDialog";
        Locale locale = NavLocale.current();

    	// Null data is allowed; the loop below is then skipped and the alias stays empty.
    	List<Property> parms = null;
        parms = context.getData();
        // get the alias of the certificate from the context
        String alias = "";

    	// Every matching property reassigns alias, so the last match in list order wins; for
    	// example, NON_ME_TARGETS {"a","b"} followed by NON_ME_TARGET_CONTEXT "c" gives "c", while
    	// the reverse order gives "a".
    	if (parms != null) {
    		for (Property parm : parms) {
    	    	if ("NON_ME_TARGETS".equals(parm.getName())) {
    	    		// an array of targets
    	    		String targets[] = (String[]) parm.getValueObject();
    	    		if (targets != null && targets.length > 0) {
    		    		// use the first target
    		    		alias = targets[0];
    	    		}
    	    	}
    	    	if ("NON_ME_TARGET_CONTEXT".equals(parm.getName())) {
        			String targetContext = (String) parm.getValueObject(); 
        			// A null context value leaves any alias set from NON_ME_TARGETS in place.
        			if (targetContext != null) {
        				alias = targetContext;
        			}
        		}
    		}
    	}

    	// An alias is usable only when it is non-null and non-empty; otherwise an error is logged
    	// and shown.
    	if ( (alias != null) && (alias.length() > 0) ) {
    		// great this is what we want.
    	} else {
    		if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected situation....We were called to view a certificate, but have not received any targets....");
            }
    		PortletRequest request = null;
			request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    		// Earlier messages are removed first so that only this error appears on the page;
    		// every later error path repeats this pair of calls.
    		ErrorMessageHelper.removeAllMessages(request);
    		
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_OTHER_VIEW_ERROR", NavLocale.current(), alias ));
    	}

    	// the bean tells which certificate store the certificate is viewed from
    	AllCertificatesBean allCertsBean = AllCertificatesBean.getInstance();
    	// The bean supplies the store name used below, so the view cannot go on without it and
    	// returns null.
    	if (allCertsBean == null) {
	   		if (Log.logger.isEnabled(Level.ERROR)) {
	   			Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The AllCertificatesBean received was null -- getInstance returned a null value.  The view of this certificate cannot continue.");
	   		}
    		PortletRequest request = null;
			request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    		ErrorMessageHelper.removeAllMessages(request);
    		
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_OTHER_VIEW_ERROR", NavLocale.current(), alias ));
            return null;
		}

		// The store name picks which certificate service answers the lookup; a null value ends the
		// dialog here.
		String storeName = allCertsBean.getStoreName();
		if (storeName == null ) {
    		if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected situation....We were called to view a certificate, but could not retrieve the store name from which we're viewing the certificate.");
            }
    		PortletRequest request = null;
			request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    		ErrorMessageHelper.removeAllMessages(request);
    		
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_OTHER_VIEW_ERROR", NavLocale.current(), alias ));
            return null;
		}

		// The Activator instance itself is not kept; only the static factory lookup on the next
		// line is used.
		new Activator();								// create the activator before fetching the services factory
		USMiKeyCertMgmtServiceFactory certificateFactory = Activator.getKeyCertMgmtServiceFactory();
		// The certificate stays null when the store name is unknown or the service throws, and the
		// null check after the try block then ends the dialog in both cases.
		IX509Certificate theIX509Certificate = null;

		try {
				// The match is exact and case-sensitive: only "TrustStore" and "KeyStore" reach a
				// service.
				if (storeName.equals("TrustStore") ) {
					theIX509Certificate = certificateFactory.getTrustStoreService().getX509Certificate(alias);
				} else if (storeName.equals("KeyStore")) {
					theIX509Certificate = certificateFactory.getKeyStoreService().getX509Certificate(alias);
				} else { 
					// unknown store name
		    		if (Log.logger.isEnabled(Level.ERROR)) {
		   				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The certificate store name received to view certificate " + alias + " from not for Certificate Trust Store or Certificate Key Store.  The value received was: " + storeName);
		   				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The view of certificate " + alias + " cannot continue.");
		   			}
		    		// This branch posts its message but does not return; the null certificate is
		    		// caught by the check below, which returns null.
		    		PortletRequest request = null;
					request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		    		ErrorMessageHelper.removeAllMessages(request);
		    		
		            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_OTHER_VIEW_ERROR", NavLocale.current(), alias ));
				}
			    
		     } catch ( CertServiceException CSE ) {
					// Details go to the trace log, and the user sees only the localized message
					// chosen below.
					if ( Log.logger.isEnabled(Level.ERROR) ) {
			   				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Exception was received trying to view a certificate with name:", alias);
			   				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The exception was: " + CSE.getLocalizedMessage() );
			   		}
			   	PortletRequest request = null;
				request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
			   	ErrorMessageHelper.removeAllMessages(request);
		    		
			    // now display a user friendly error message based upon the exception returned from the certificate service
			    String exceptionReason = CSE.getMessageID();
			    // An exact "NON_EXIST_ALIAS" id gives the not-found message; an id containing
			    // "ERROR_LOADING_STORE", and any other id, gives the generic view error.
			    if ("NON_EXIST_ALIAS".equals(exceptionReason)) {
			    	ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_CERTIFICATE_NOT_FOUND", NavLocale.current(), alias) );
			    } else if (exceptionReason.contains("ERROR_LOADING_STORE")) {
			    	ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_OTHER_VIEW_ERROR", NavLocale.current(), alias) );
			    } else {
			    	ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_OTHER_VIEW_ERROR", NavLocale.current(), alias ));
			    }
		}

        // This is the single exit for every lookup failure above, so no grid is built without a
        // certificate.
        if ( theIX509Certificate == null ) {
    		if (Log.logger.isEnabled(Level.ERROR)) {
   				// Errors already shown by an earlier branch are cleared and replaced by the
   				// generic message.
   				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected situation....We received a null value trying to retrieve certificate " + alias);
   				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The view of certificate " + alias + " cannot continue.");
   			}
    		PortletRequest request = null;
			request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    		ErrorMessageHelper.removeAllMessages(request);
    		
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("VIEW_FAILED_OTHER_VIEW_ERROR", NavLocale.current(), alias ));
            return null;
        }
        
        // a node gives access to all the data for display
		CertificateNode certNode = new CertificateNode(theIX509Certificate);

        //************** Box
        HtmlPanelBox box = new HtmlPanelBox();
        // pageDirection stacks the children vertically, so the information grid sits above the
        // button box.
        box.setId(DIALOG_BOX_ID);
        box.setLayout("pageDirection");
        box.setAlign("center");
        //************** end Box
            
        //************** Box panel grid for containing the display fields containing information about the certificate
        HtmlPanelGrid certificateInformationGrid = new HtmlPanelGrid();
        certificateInformationGrid.setId(DIALOG_BOX_ID + "_certificateInformationGrid");
        certificateInformationGrid.setStyleClass("panelGrid");
        // Each field adds its prompt and then its value, so every pair fills exactly one row of
        // this two-column grid; adding a single component, or reversing a pair, would shift every
        // later label into the value column.
        certificateInformationGrid.setColumns(2);
        
        // Certificate Alias
        UIUsmcOutputLabel aliasPrompt = new UIUsmcOutputLabel();
        aliasPrompt.setId(DIALOG_BOX_ID + "_aliasPrompt");
        // nowrap keeps each label on one line so the value column stays aligned.
        aliasPrompt.setStyle("white-space:nowrap");    
		aliasPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Name_Field", locale));

		HtmlOutputText aliasDisplayValue = new HtmlOutputText();
        aliasDisplayValue.setId(DIALOG_BOX_ID + "_aliasDisplayValue");  
        // The value shown is the alias that was requested, not one read back from the certificate.
        aliasDisplayValue.setValue(alias);

        certificateInformationGrid.getChildren().add(aliasPrompt);
        certificateInformationGrid.getChildren().add(aliasDisplayValue);
        
        // Certificate State
        UIUsmcOutputLabel validPrompt = new UIUsmcOutputLabel();
        validPrompt.setId(DIALOG_BOX_ID + "_validPrompt");
        validPrompt.setStyle("white-space:nowrap");    
		validPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_State_Field", locale));

		HtmlOutputText validDisplayValue = new HtmlOutputText();
        validDisplayValue.setId(DIALOG_BOX_ID + "_validDisplayValue");
        // The certificate's state text comes from the CertificateNode built from the retrieved
        // certificate.
        validDisplayValue.setValue(certNode.getValid());

        certificateInformationGrid.getChildren().add(validPrompt);
        certificateInformationGrid.getChildren().add(validDisplayValue);

        // Certificate Serial Number
        UIUsmcOutputLabel serialNumberPrompt = new UIUsmcOutputLabel();
        serialNumberPrompt.setId(DIALOG_BOX_ID + "_serialNumberPrompt");
        serialNumberPrompt.setStyle("white-space:nowrap");    
		serialNumberPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Serial_Number_Field", locale));

        
		HtmlOutputText serialNumberDisplayValue = new HtmlOutputText();
        serialNumberDisplayValue.setId(DIALOG_BOX_ID + "_serialNumberDisplayValue");
        // The serial number is displayed exactly as the node returns it.
        serialNumberDisplayValue.setValue(certNode.getCertificateSerialNumber());

        certificateInformationGrid.getChildren().add(serialNumberPrompt);
        certificateInformationGrid.getChildren().add(serialNumberDisplayValue);

        // Certificate Expiration Date
        UIUsmcOutputLabel expirationDatePrompt = new UIUsmcOutputLabel();
        expirationDatePrompt.setId(DIALOG_BOX_ID + "_expirationDatePrompt");
        expirationDatePrompt.setStyle("white-space:nowrap");    
		expirationDatePrompt.setValue(CredentialStringFetcher.getString("str_Certificate_NotValidAfterDate_Field", locale));

        // long date and time format in the user's locale, used for both validity dates
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);

		HtmlOutputText expirationDateDisplayValue = new HtmlOutputText();
        expirationDateDisplayValue.setId(DIALOG_BOX_ID + "_expirationDateValue");
        // The date is formatted with ICU's LONG date and LONG time styles in the user's locale,
        // the same format used for the valid-from date.
        expirationDateDisplayValue.setValue(dateFormat.format(certNode.getCertificateNotValidAfterDate()));

        certificateInformationGrid.getChildren().add(expirationDatePrompt);
        certificateInformationGrid.getChildren().add(expirationDateDisplayValue);

        // Issued To
        UIUsmcOutputLabel issuedToPrompt = new UIUsmcOutputLabel();
        issuedToPrompt.setId(DIALOG_BOX_ID + "_issuedToPrompt");
        issuedToPrompt.setStyle("white-space:nowrap");    
		issuedToPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_SubjDN_Field", locale));
		
		HtmlOutputText issuedToDisplayValue = new HtmlOutputText();
        issuedToDisplayValue.setId(DIALOG_BOX_ID + "_issuedToValue");
        // The subject distinguished name labels the Issued To row.
        issuedToDisplayValue.setValue(certNode.getSubjectDN());

        certificateInformationGrid.getChildren().add(issuedToPrompt);
        certificateInformationGrid.getChildren().add(issuedToDisplayValue);

        // Issued By
        UIUsmcOutputLabel issuedByPrompt = new UIUsmcOutputLabel();
        issuedByPrompt.setId(DIALOG_BOX_ID + "_issuedByPrompt");
        issuedByPrompt.setStyle("white-space:nowrap");    
		issuedByPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_IssuerDN_Field", locale));

		
		HtmlOutputText issuedByDisplayValue = new HtmlOutputText();
        issuedByDisplayValue.setId(DIALOG_BOX_ID + "_issuedByValue");
        // The issuer distinguished name labels the Issued By row.
        issuedByDisplayValue.setValue(certNode.getIssuerDN());

        certificateInformationGrid.getChildren().add(issuedByPrompt);
        certificateInformationGrid.getChildren().add(issuedByDisplayValue);
        
        // Certificate Version
        UIUsmcOutputLabel certificateVersionPrompt = new UIUsmcOutputLabel();
        certificateVersionPrompt.setId(DIALOG_BOX_ID + "_certificateVersionPrompt");
        certificateVersionPrompt.setStyle("white-space:nowrap");    
		certificateVersionPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Version_Field", locale));

		
		HtmlOutputText certificateVersionDisplayValue = new HtmlOutputText();
        certificateVersionDisplayValue.setId(DIALOG_BOX_ID + "_certificateVersionValue");
        // The version value is passed to the output component without formatting.
        certificateVersionDisplayValue.setValue(certNode.getCertificateVersion());

        certificateInformationGrid.getChildren().add(certificateVersionPrompt);
        certificateInformationGrid.getChildren().add(certificateVersionDisplayValue);

        // Certificate Valid From
        UIUsmcOutputLabel notValidBeforeDatePrompt = new UIUsmcOutputLabel();
        notValidBeforeDatePrompt.setId(DIALOG_BOX_ID + "_notValidBeforeDatePrompt");
        notValidBeforeDatePrompt.setStyle("white-space:nowrap");    
		notValidBeforeDatePrompt.setValue(CredentialStringFetcher.getString("str_Certificate_NotValidBeforeDate_Field", locale));

		HtmlOutputText notValidBeforeDateDisplayValue = new HtmlOutputText();
        notValidBeforeDateDisplayValue.setId(DIALOG_BOX_ID + "_notValidBeforeDateValue");
        // Uses the same dateFormat as the expiration row, so both validity dates read alike.
        notValidBeforeDateDisplayValue.setValue(dateFormat.format(certNode.getCertificateNotValidBeforeDate()));

        certificateInformationGrid.getChildren().add(notValidBeforeDatePrompt);
        certificateInformationGrid.getChildren().add(notValidBeforeDateDisplayValue);
        
        // Certificate SHA1 Fingerprint, shown only when present
        String fingerPrint = certNode.getCertificateSHA1Fingerprint();
        // An empty fingerprint adds no row at all; because the prompt and value are added or
        // skipped together, the two-column grid stays paired.
        if( fingerPrint.length() > 0 ) {
        	UIUsmcOutputLabel certificateSHA1FingerprintPrompt = new UIUsmcOutputLabel();
        	certificateSHA1FingerprintPrompt.setId(DIALOG_BOX_ID + "_sha1fingerprintPrompt");
        	certificateSHA1FingerprintPrompt.setStyle("white-space:nowrap");    
        	certificateSHA1FingerprintPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_CertificateSHA1FingerPrint_Field", locale));

        	HtmlOutputText certificateSHA1FingerprintDisplayValue = new HtmlOutputText();
        	certificateSHA1FingerprintDisplayValue.setId(DIALOG_BOX_ID + "_sha1fingerprintValue");
        	certificateSHA1FingerprintDisplayValue.setValue(fingerPrint);  
        
        	certificateInformationGrid.getChildren().add(certificateSHA1FingerprintPrompt);
        	certificateInformationGrid.getChildren().add(certificateSHA1FingerprintDisplayValue);
        }
        
        // Certificate MD5 Fingerprint, shown only when present
        fingerPrint = certNode.getCertificateMD5Fingerprint();
        // The same rule applies to the MD5 fingerprint: a row is added only when the string is
        // non-empty.
        if( fingerPrint.length() > 0 ) {
        	UIUsmcOutputLabel certificateMD5FingerprintPrompt = new UIUsmcOutputLabel();
        	certificateMD5FingerprintPrompt.setId(DIALOG_BOX_ID + "_md5fingerprintPrompt");
        	certificateMD5FingerprintPrompt.setStyle("white-space:nowrap");    
        	certificateMD5FingerprintPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_CertificateMD5FingerPrint_Field", locale));

        	HtmlOutputText certificateMD5FingerprintDisplayValue = new HtmlOutputText();
        	certificateMD5FingerprintDisplayValue.setId(DIALOG_BOX_ID + "_md5fingerprintValue");
        	certificateMD5FingerprintDisplayValue.setValue(fingerPrint);

        	certificateInformationGrid.getChildren().add(certificateMD5FingerprintPrompt);
        	certificateInformationGrid.getChildren().add(certificateMD5FingerprintDisplayValue);
        }
        
        // Certificate Signature Algorithm
        UIUsmcOutputLabel certificateSignatureAlgorithmPrompt = new UIUsmcOutputLabel();
        certificateSignatureAlgorithmPrompt.setId(DIALOG_BOX_ID + "_signatureAlgorithmPrompt");
        certificateSignatureAlgorithmPrompt.setStyle("white-space:nowrap");    
        certificateSignatureAlgorithmPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_SignatureAlgorithmName_Field", locale));

		HtmlOutputText certificateSignatureAlgorithmDisplayValue = new HtmlOutputText();
		certificateSignatureAlgorithmDisplayValue.setId(DIALOG_BOX_ID + "_signatureAlgorithmValue");
		// The signature algorithm name comes from the node and is displayed as returned.
		certificateSignatureAlgorithmDisplayValue.setValue(certNode.getCertificateAlgorithmName());  

        certificateInformationGrid.getChildren().add(certificateSignatureAlgorithmPrompt);
    	certificateInformationGrid.getChildren().add(certificateSignatureAlgorithmDisplayValue);
        

        // Certificate Signature
        UIUsmcOutputLabel certificateSignaturePrompt = new UIUsmcOutputLabel();
        certificateSignaturePrompt.setId(DIALOG_BOX_ID + "_signaturePrompt");
        certificateSignaturePrompt.setStyle("white-space:nowrap");    
		certificateSignaturePrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Signature_Field", locale));

		HtmlOutputText certificateSignatureDisplayValue = new HtmlOutputText();
        certificateSignatureDisplayValue.setId(DIALOG_BOX_ID + "_signatureValue");
        // The signature is the last row in the grid.
        certificateSignatureDisplayValue.setValue(certNode.getCertificateSignature());  

        certificateInformationGrid.getChildren().add(certificateSignaturePrompt);
        certificateInformationGrid.getChildren().add(certificateSignatureDisplayValue);
        
        
        //************** end panel grid for containing the display fields with information about the certificate.

        
        //************** Button Box
        HtmlPanelBox buttonsBox = new HtmlPanelBox();
        // Derived from DIALOG_BOX_ID, like all the other child ids.
        buttonsBox.setId(DIALOG_BOX_ID + "_BUTTONS");
        buttonsBox.setStyleClass("panelBox");
        // lineDirection lays out the buttons side by side in a single row.
        buttonsBox.setLayout("lineDirection");
        buttonsBox.setAlign("left");
        
        NavHtmlPanelGrid navGrid = new NavHtmlPanelGrid();
        navGrid.setIncludeAjax(true);
        
        // The click is handled by a CertificateViewMethodBinding, and the button label comes from
        // the localized "ok" string.
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
                                        0,
                                        OK_BUTTON_ID, 
                                        CredentialStringFetcher.getString("ok", locale),
                                        new CertificateViewMethodBinding(), true);
        
        buttonsBox.getChildren().add(okButton);
        //************** end Button Box

        box.getChildren().add(certificateInformationGrid);        
        // The children are added in this order so that the grid renders above the button box.
        box.getChildren().add(buttonsBox);
        //************** end Box
        return box;
    }
    
    public boolean isTaskMapEntry() {
        // This task is not listed as a task map entry.
        return false;
    }

    @Override
    public String getPermissionId() {
        // Access is checked against the permission id of the all-certificates task, so whoever may
        // use that task may also open this view.
        return "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
    }
    
    @Override
    public String getCategory() {
        // The task is grouped under the security permission category.
        return "SecurityPermission";
    }
}
