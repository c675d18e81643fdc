/*
 * Builds a read-only dialog that shows the details of one selected certificate node.
 * getUIComponent creates a MessageDialog whose body is the panel built by createCertificateUIData
 * and whose only button is OK, and it registers this task as the dialog's listener. When the user
 * presses OK, buttonPressed hides the dialog through the GUI service. The title, the field labels
 * and the description are localized through CredentialStringFetcher with the current navigator
 * locale. The field values are read from the first target node and from its certificate.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.director.security.Activator;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.model.AcceptCertificateCollection;
import com.ibm.usmi.console.certificates.model.AcceptCertificateNode;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiTrustState;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * The task implements IMessageDialogListener so that the MessageDialog it creates in
 * getUIComponent can call back into buttonPressed when a button is clicked.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class AcceptCertificateViewRecordDialogTask extends NavDialogTask implements IMessageDialogListener {
	
    /**
     * Index in the Buttons array of the "OK" button.
     */
    private static final int ACCEPT_ID = 0;
    

	/**
     * Collection that this task is associated with.
     */
    private AcceptCertificateCollection m_collection = null;
    /**
     * The localized title is resolved once, in the constructor, so getTitle returns the text for
     * the locale that was current when the task was created, not when the dialog is shown.
     */
    private String m_title   = null;
    
    /**
     * The loader and bundle are passed unchanged to NavDialogTask. The collection reference is
     * stored, and the title is looked up right away with NavLocale.current().
     */
    public AcceptCertificateViewRecordDialogTask(String id, ClassLoader loader, String bundle, AcceptCertificateCollection collection) {
        super(id, loader, bundle);
        m_collection = collection;
        m_title = CredentialStringFetcher.getString("viewCertificateTask_title", NavLocale.current());
    }

    /**
     * A new MessageDialog and a new certificate panel are built on every call, so the dialog shows
     * the node's values as they are at that moment. The button list has exactly one entry, OK, at
     * index 0, the index that ACCEPT_ID names.
     */
    public Object getUIComponent() {

        // Create UI data object for this dialog task.
        List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
        buttonNames.add(new ButtonDescriptor(CredentialStringFetcher.getString("ok", NavLocale.current())));
        // The panel from createCertificateUIData becomes the dialog body, and this task is the
        // listener that receives button presses.
        MessageDialog dialog = new MessageDialog(createCertificateUIData(), buttonNames, this);
        return dialog.getUIComponent();
    }
    
    /**
     * Returns a box that holds one two-column grid of label and value pairs. Precondition:
     * getTargets() must contain at least one node, and the first must be an AcceptCertificateNode.
     * An empty list makes get(0) throw IndexOutOfBoundsException, and any other node type makes
     * the cast throw ClassCastException.
     */
    private UIComponent createCertificateUIData() {
        // Get the Certificate list to the dialog
        List<INavNode> targets = getTargets();
        AcceptCertificateNode certificateNode = null;
        X509Certificate certificate = null;
        Activator.getKeyCertMgmtServiceFactory();
        String name = null;
        Locale locale = NavLocale.current();

        // view dialog allows only one.
        certificateNode = (AcceptCertificateNode) targets.get(0);
        // Only the first target is displayed, and any further targets are ignored. The raw
        // X509Certificate is used only for the trust-state row; every other row reads a value the
        // node already provides.
        certificate = certificateNode.getRsapCertificate();

        // Construct message dialog content
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId("viewRecord_mainbox");
        // Children of the box are laid out in page direction, and the grid added at the end is the
        // box's only child.
        box.setLayout("pageDirection");
        box.setAlign("center");

        HtmlPanelGrid certificateInformationGrid = new HtmlPanelGrid();
        certificateInformationGrid.setId("viewRecord_mainbox_certificateInformationGrid");
        certificateInformationGrid.setStyleClass("panelGrid");
        // With two columns, each field adds its label and then its value, so every pair fills
        // exactly one row. For example, the validity pair is row one and the serial number pair is
        // row two. Adding a single child without its partner would shift every later label into
        // the value column.
        certificateInformationGrid.setColumns(2);

        // Certificate Validity 
        UIUsmcOutputLabel validPrompt  = new UIUsmcOutputLabel();
        validPrompt.setId("viewRecord_mainbox_validPrompt");
        // Each prompt gets the same nowrap style, which keeps its label text on one line. The
        // later prompts repeat this pattern.
        validPrompt.setStyle("white-space:nowrap");
        validPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_State", locale));

        HtmlOutputText validDisplayValue = new HtmlOutputText();
        validDisplayValue.setId("viewRecord_mainbox_validDisplayValue");
        validDisplayValue.setStyleClass("outputText");
        // The trust-state text comes from a UsmiTrustState built directly from the certificate,
        // not from a node accessor like the other rows.
        validDisplayValue.setValue(new UsmiTrustState(certificate).getLabel());

        certificateInformationGrid.getChildren().add(validPrompt);
        certificateInformationGrid.getChildren().add(validDisplayValue);

        // certificate SerialNumber 
        UIUsmcOutputLabel serialNumberPrompt  = new UIUsmcOutputLabel();
        serialNumberPrompt.setId("viewRecord_mainbox_serialNumberPrompt");
        serialNumberPrompt.setStyle("white-space:nowrap");
        serialNumberPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_Serial_Number", locale));

        HtmlOutputText serialNumberDisplayValue = new HtmlOutputText();
        serialNumberDisplayValue.setId("viewRecord_mainbox_serialNumberDisplayValue");
        serialNumberDisplayValue.setStyleClass("outputText");
        // The serial number, dates, DNs, version, algorithm and signature values are all taken as
        // the node returns them, with no formatting applied here.
        serialNumberDisplayValue.setValue(certificateNode.getCertificateSerialNumber());

        certificateInformationGrid.getChildren().add(serialNumberPrompt);
        certificateInformationGrid.getChildren().add(serialNumberDisplayValue);

        // certificate ExpirationDate 
        UIUsmcOutputLabel expirationDatePrompt  = new UIUsmcOutputLabel();
        expirationDatePrompt.setId("viewRecord_mainbox_expirationDatePrompt");
        expirationDatePrompt.setStyle("white-space:nowrap");
        expirationDatePrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_NotValidAfterDate", locale));

        HtmlOutputText expirationDateDisplayValue = new HtmlOutputText();
        expirationDateDisplayValue.setId("viewRecord_mainbox_expirationDateValue");
        expirationDateDisplayValue.setStyleClass("outputText");
        expirationDateDisplayValue.setValue(certificateNode.getCertificateNotValidAfterDate());

        certificateInformationGrid.getChildren().add(expirationDatePrompt);
        certificateInformationGrid.getChildren().add(expirationDateDisplayValue);

        // certificate IssuedTo 
        UIUsmcOutputLabel issuedToPrompt  = new UIUsmcOutputLabel();
        issuedToPrompt.setId("viewRecord_mainbox_issuedToPrompt");
        issuedToPrompt.setStyle("white-space:nowrap");
        issuedToPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_SubjDN", locale));

        HtmlOutputText issuedToDisplayValue = new HtmlOutputText();
        issuedToDisplayValue.setId("viewRecord_mainbox_issuedToValue");
        issuedToDisplayValue.setStyleClass("outputText");
        issuedToDisplayValue.setValue(certificateNode.getSubjectDN());

        certificateInformationGrid.getChildren().add(issuedToPrompt);
        certificateInformationGrid.getChildren().add(issuedToDisplayValue);

        // certificate IssuedBy 
        UIUsmcOutputLabel issuedByPrompt  = new UIUsmcOutputLabel();
        issuedByPrompt.setId("viewRecord_mainbox_issuedByPrompt");
        issuedByPrompt.setStyle("white-space:nowrap");
        issuedByPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_IssuerDN", locale));

        HtmlOutputText issuedByDisplayValue = new HtmlOutputText();
        issuedByDisplayValue.setId("viewRecord_mainbox_issuedByValue");
        issuedByDisplayValue.setStyleClass("outputText");
        issuedByDisplayValue.setValue(certificateNode.getIssuerDN());        

        certificateInformationGrid.getChildren().add(issuedByPrompt);
        certificateInformationGrid.getChildren().add(issuedByDisplayValue);

        // Certificate Version 
        UIUsmcOutputLabel certificateVersionPrompt  = new UIUsmcOutputLabel();
        certificateVersionPrompt.setId("viewRecord_mainbox_certificateVersionPrompt");
        certificateVersionPrompt.setStyle("white-space:nowrap");
        certificateVersionPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_Version", locale));

        HtmlOutputText certificateVersionDisplayValue = new HtmlOutputText();
        certificateVersionDisplayValue.setId("viewRecord_mainbox_certificateVersionValue");
        certificateVersionDisplayValue.setStyleClass("outputText");
        certificateVersionDisplayValue.setValue(certificateNode.getCertificateVersion());

        certificateInformationGrid.getChildren().add(certificateVersionPrompt);
        certificateInformationGrid.getChildren().add(certificateVersionDisplayValue);

        // certificate Not Valid Before Date
        UIUsmcOutputLabel notValidBeforeDatePrompt  = new UIUsmcOutputLabel();
        notValidBeforeDatePrompt.setId("viewRecord_mainbox_notValidBeforeDatePrompt");
        notValidBeforeDatePrompt.setStyle("white-space:nowrap");
        notValidBeforeDatePrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_NotValidBeforeDate", locale));

        HtmlOutputText notValidBeforeDateDisplayValue = new HtmlOutputText();
        notValidBeforeDateDisplayValue.setId("viewRecord_mainbox_notValidBeforeDateValue");
        notValidBeforeDateDisplayValue.setStyleClass("outputText");
        notValidBeforeDateDisplayValue.setValue(certificateNode.getCertificateNotValidBeforeDate());

        certificateInformationGrid.getChildren().add(notValidBeforeDatePrompt);
        certificateInformationGrid.getChildren().add(notValidBeforeDateDisplayValue);

       
        // Certificate Signature Algorithm 
        UIUsmcOutputLabel certificateSignatureAlgorithmPrompt  = new UIUsmcOutputLabel();
        certificateSignatureAlgorithmPrompt.setId("viewRecord_mainbox_signatureAlgorithmPrompt");
        certificateSignatureAlgorithmPrompt.setStyle("white-space:nowrap");
        certificateSignatureAlgorithmPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_SignatureAlgorithmName", locale));

        HtmlOutputText certificateSignatureAlgorithmDisplayValue = new HtmlOutputText();
        certificateSignatureAlgorithmDisplayValue.setId("viewRecord_mainbox_signatureAlgorithmValue");
        certificateSignatureAlgorithmDisplayValue.setStyleClass("outputText");
        certificateSignatureAlgorithmDisplayValue.setValue(certificateNode.getCertificateAlgorithmName());

        certificateInformationGrid.getChildren().add(certificateSignatureAlgorithmPrompt);
        certificateInformationGrid.getChildren().add(certificateSignatureAlgorithmDisplayValue);
        
        // certificate signature 
        UIUsmcOutputLabel certificateSignaturePrompt  = new UIUsmcOutputLabel();
        certificateSignaturePrompt.setId("viewRecord_mainbox_signaturePrompt");
        certificateSignaturePrompt.setStyle("white-space:nowrap");
        certificateSignaturePrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_Signature", locale));

        HtmlOutputText certificateSignatureDisplayValue = new HtmlOutputText();
        certificateSignatureDisplayValue.setId("viewRecord_mainbox_signatureValue");
        certificateSignatureDisplayValue.setStyleClass("outputText");
        certificateSignatureDisplayValue.setValue(certificateNode.getCertificateSignature());

        certificateInformationGrid.getChildren().add(certificateSignaturePrompt);
        certificateInformationGrid.getChildren().add(certificateSignatureDisplayValue);

        // certificate SHA1 Fingerprint 
        String fingerPrint = certificateNode.getCertificateSHA1Fingerprint();
        // The SHA1 row is added only when the node returns a non-empty string, so an empty
        // fingerprint simply leaves the row out of the grid. The node must return a non-null
        // value, because length() is called on it directly.
        if (fingerPrint.length() > 0) {
            UIUsmcOutputLabel certificateSHA1FingerprintPrompt  = new UIUsmcOutputLabel();
            certificateSHA1FingerprintPrompt.setId("viewRecord_mainbox_sha1fingerprintPrompt");
            certificateSHA1FingerprintPrompt.setStyle("white-space:nowrap");
            certificateSHA1FingerprintPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_CertificateSHA1FingerPrint", locale));

            HtmlOutputText certificateSHA1FingerprintDisplayValue = new HtmlOutputText();
            certificateSHA1FingerprintDisplayValue.setId("viewRecord_mainbox_sha1fingerprintValue");
            certificateSHA1FingerprintDisplayValue.setStyleClass("outputText");
            certificateSHA1FingerprintDisplayValue.setValue(fingerPrint);

            certificateInformationGrid.getChildren().add(certificateSHA1FingerprintPrompt);
            certificateInformationGrid.getChildren().add(certificateSHA1FingerprintDisplayValue);
        }

        // certificate MD5 Fingerprint 
        fingerPrint = certificateNode.getCertificateMD5Fingerprint();
        // The MD5 row follows the same rule as the SHA1 row. The fingerPrint variable is reused,
        // and each row is added or skipped independently, so the grid ends with nine, ten or
        // eleven rows.
        if (fingerPrint.length() > 0) {
            UIUsmcOutputLabel certificateMD5FingerprintPrompt  = new UIUsmcOutputLabel();
            certificateMD5FingerprintPrompt.setId("viewRecord_mainbox_md5fingerprintPrompt");
            certificateMD5FingerprintPrompt.setStyle("white-space:nowrap");
            certificateMD5FingerprintPrompt.setValue(CredentialStringFetcher.getString("str_Certificate_Column_CertificateMD5FingerPrint", locale));

            HtmlOutputText certificateMD5FingerprintDisplayValue = new HtmlOutputText();
            certificateMD5FingerprintDisplayValue.setId("viewRecord_mainbox_md5fingerprintValue");
            certificateMD5FingerprintDisplayValue.setStyleClass("outputText");
            certificateMD5FingerprintDisplayValue.setValue(fingerPrint);

            certificateInformationGrid.getChildren().add(certificateMD5FingerprintPrompt);
            certificateInformationGrid.getChildren().add(certificateMD5FingerprintDisplayValue);
        }       

        // main box
        box.getChildren().add(certificateInformationGrid);
        
        // The returned box becomes the body of the MessageDialog in getUIComponent.
        return box;
    }
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
	 */
	public boolean buttonPressed(int buttonIndex) {
    	// The GUI service is fetched through the static DefaultUserInterfaceTask accessor, not
    	// from this task's own state.
    	INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();

    	// Close the dialog window and return to navigator
    	guiService.hideDialog();
    	// The button index is never examined, so every button closes the dialog in the same way,
    	// and the method returns true in every case.
    	return true;
    }

	/**
	 * @return the m_title
	 */
	protected String getTitle() {
		// Returns the string resolved in the constructor; no lookup happens at this point.
		return m_title;
	}
	
	/**
     * Gets the localized descriptive string for this task.
     * 
     * @param loc Locale of the session (the current navigator locale is used)
     * @return the description of this task.
     * @see #getTitle()
     */
    public String getDescription(Locale loc) {
    	// The description key is looked up with NavLocale.current(), whatever locale is passed in
    	// as loc.
    	return CredentialStringFetcher.getString("CERTIFICATE_VIEW_TASK_DESC", NavLocale.current());
    }
    
    /**
     * Gets the type of the task.
     * 
     * @return the task type code 4.
     */
    public int getTaskType() {
        // The same fixed type code is returned for every instance, whatever the targets or the
        // state of the collection.
        return 4;
    }

    /**
     * Get the weight for displaying the UI for this task.
     * 
     * @return a weight of 75.
     */
    public int getUIWeight() {
        // This uses the same UI weight, 75, that AcceptCertificateRefreshTask returns, so both
        // certificate tasks report an equal weight.
        return 75;
    }
}
