package com.ibm.usmi.console.admin.auditing;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtService;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.config.AuditMgmtPolicy;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

@Copyright(SyslogConfigurationTask.COPYRIGHT)
public class SyslogConfigurationTask extends DefaultDialogTask
		implements IMessageDialogListener {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	/**
	 * This string constant specifies variable that holds task id (fully
	 * qualified name of task)
	 */
	private static final String CONFIGURE_SYSLOG_SERVER_TASK_ID = "com.ibm.usmi.console.admin.auditing.SyslogConfigurationTask";

	/**
	 * This string constant specifies dialog box ID of this task
	 */
	public static final String DIALOG_BOX_ID = "CONFIGURE_SYSLOG_SERVER_BOX";

	/**
	 * This string constant specifies Java Server Faces id of syslog server
	 * hostname field.
	 */
	public static final String SYSLOG_IP_ADDRESS_FIELD_ID = DIALOG_BOX_ID
			+ "_SYSLOG_IP_ADDRESS";

	/**
	 * This string constant specifies Java Server Faces id of syslog server port
	 * field.
	 */
	public static final String PORT_FIELD_ID = DIALOG_BOX_ID
			+ "_PORT_INPUT_FIELD";

	/**
	 * This string constant specifies Java Server Faces id of syslog protocol
	 * dropdown list.
	 */
	public static final String PROTOCOL_DROPDOWN_ID = DIALOG_BOX_ID
			+ "_PROTOCOL_DROP_DOWN_LIST";

	/**
	 * This string constant specifies Java Server Faces id of TLS activation
	 * checkbox.
	 */
	public static final String TLS_CONFIGURATION_CHECKBOX_ID = DIALOG_BOX_ID
			+ "_TLS_CONFIGURATION_CHECKBOX_FIELD";

	/**
	 * This string constant specifies Java Server Faces id of ISD private key
	 * browse
	 */
	public static final String ISD_PRIVATE_KEY_FILE_BROWSE = DIALOG_BOX_ID
			+ "_ISD_PRIVATE_KEY_BROWSE";

	/**
	 * This string constant specifies Java Server Faces id of ISD private
	 * certificate browse
	 */
	public static final String ISD_CERTIFICATE_FILE_BROWSE = DIALOG_BOX_ID
			+ "_ISD_CERTIFICATE_BROWSE";

	/**
	 * This string constant specifies Java Server Faces id of syslog server
	 * certificate browse
	 */
	public static final String SYSLOG_CERTIFICATE_FILE_BROWSE = DIALOG_BOX_ID
			+ "_VERIFY_PROTOCOL_DROP_DOWN_LIST";

	/**
	 * Default button ID
	 */
	private static final int OK_ID = 0;

	/**
	 * class name strings used for logging
	 */
	private static final String CLASSNAME = "SyslogConfigurationTask";

	/** tag attribute name for the value of the specified tag */
	public final static String ATTR_VALUE = "value";

	public AuditingBean auditingBean = null;

	private ResourceListCriteria m_criteria = null;

	@Override
	public String getTaskID() {
		return CONFIGURE_SYSLOG_SERVER_TASK_ID;
	}

	public boolean isTaskMapEntry() {
		return false;
	}

	@Override
	public String getCategory() {
		return "SecurityPermission";
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return m_criteria;
	}

	public boolean isMultiTargeted() {
		return false;
	}

	public String getTitle(Locale loc) {
		return AuditingBean.getString("add_syslog_title",
				NavLocale.current());
	}

	public String getDescription(Locale loc) {
		return AuditingBean.getString("enable_syslog_prompt",
				NavLocale.current());
	}

	public String getContextChooserDescription(Locale arg0) {
		return null;
	}

	protected String getDialogTitle(IUserInterfaceActivationContext context) {
		return AuditingBean.getString("add_syslog_title",
				NavLocale.current());
	}

	/**
	 * Creates the syslog server configuration dialog
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, "getDialog");
		}
		NavLocale.current();
		FacesContext facesContext = FacesContext.getCurrentInstance();
		
		ErrorMessageHelper.removeAllMessages(facesContext);

		AuditingBean auditingBean = this.auditingBean;
		// Replaces the field with the shared AuditingBean instance each time the dialog is built.
		// buttonPressed and processDetails read this field, so the dialog must be built before
		// either runs.
		this.auditingBean = AuditingBean.getInstance();

		String protocol = this.auditingBean.getSyslogProtocol();
		// create the main panel
		HtmlPanelBox mainPanel = UIUtils.createVerticalBox("addSys_mainPanel");
		mainPanel.setLayout("pageDirection");
		mainPanel.setAlign("center");
		mainPanel.setWidth("500px");

		// panel for first row
		HtmlOutputText dialogText = new HtmlOutputText();
		dialogText.setId(DIALOG_BOX_ID + "_dialogText");
		dialogText.setStyleClass("outputText");
		dialogText.setValue(AuditingBean.getString("enable_syslog_prompt",
				NavLocale.current()));
		mainPanel.getChildren().add(dialogText);

		// Create and add HostName label
		UIUsmcOutputLabel sysloghostIP_prompt = createLabel("hostIP_input_id",
				"hostIP_prompt_id", "hostIP_prompt");
		// create and add HostName input text field
		HtmlInputText syshostIPField = createInputField("hostIP_input_id");
		syshostIPField.setValueBinding(ATTR_VALUE, facesContext
				.getApplication()
				.createValueBinding("#{auditingBean.hostname}"));
		mainPanel.getChildren().add(sysloghostIP_prompt);
		mainPanel.getChildren().add(syshostIPField);
		mainPanel.setCellspacing("10");

		// Create and add syslog port label
		UIUsmcOutputLabel syslog_port_prompt = createLabel("port_input_prompt",
				"port_prompt_id", "port_prompt");
		// create and add input text field
		HtmlInputText syslogPortField = createInputField("port_input_prompt");
		syslogPortField.setValueBinding(ATTR_VALUE, facesContext
				.getApplication().createValueBinding("#{auditingBean.syslogPort}"));
		mainPanel.getChildren().add(syslog_port_prompt);
		mainPanel.getChildren().add(syslogPortField);
		mainPanel.setCellspacing("10");

		// Create and add syslog protocol label
		UIUsmcOutputLabel protocolPrompt = new UIUsmcOutputLabel();
		protocolPrompt.setId(DIALOG_BOX_ID + "_protocol");
		protocolPrompt.setStyleClass("outputLabel");
		protocolPrompt.setValue(AuditingBean.getString("protocol_prompt",
				NavLocale.current()));

		// create and add dropdown list
		HtmlSelectOneMenu protocolList = new HtmlSelectOneMenu();
		protocolList.setId(DIALOG_BOX_ID + "_PROTOCOL_DROP_DOWN_LIST");
		protocolList.setStyleClass("outputText");
		protocolList.setValue(AuditingBean.getString("protocol_prompt",
				NavLocale.current()));
		
		UISelectItem item;

		// crypto mode 1 offers TCP only
		if (USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode()==1) {
			
			item = new UISelectItem();
			item.setId("protocolItem" + 0);
			item.setItemLabel("TCP");
			item.setItemValue("TCP");
			protocolList.getChildren().add(item);
		}

		else {
		// Mode 0 offers both protocols and lists the saved protocol first. The saved protocol must
		// not be null, because equalsIgnoreCase is called on it.
		if(protocol.equalsIgnoreCase("UDP")){
		item = new UISelectItem();
		item.setId("protocolItem" + 0);
		item.setItemLabel("UDP");
		item.setItemValue("UDP");
		protocolList.getChildren().add(item);

		item = new UISelectItem();
		item.setId("protocolItem" + 1);
		item.setItemLabel("TCP");
		item.setItemValue("TCP");
		protocolList.getChildren().add(item);
		} else {
			item = new UISelectItem();
			item.setId("protocolItem" + 0);
			item.setItemLabel("TCP");
			item.setItemValue("TCP");
			protocolList.getChildren().add(item);
			item = new UISelectItem();
			item.setId("protocolItem" + 1);
			item.setItemLabel("UDP");
			item.setItemValue("UDP");
			protocolList.getChildren().add(item);
		}
		}

		// The selected entry comes from #{auditingBean.syslogProtocol}. The item values "TCP" and
		// "UDP" must match the strings processDetails compares against.
		protocolList.setValueBinding(ATTR_VALUE, facesContext
				.getApplication()
				.createValueBinding("#{auditingBean.syslogProtocol}"));
		// Only mode 0 gets the onchange handler. Mode 1 has a single TCP entry, so there is
		// nothing to toggle. Any other mode gets both entries but no handler.
		if(USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode()==0){
		protocolList.setOnchange("protocolChanged()");
		}
		protocolPrompt.setFor(protocolList.getId());
		mainPanel.getChildren().add(protocolPrompt);
		mainPanel.getChildren().add(protocolList);
		
		
		//Big Panel for the TLS module
		//Hide the complete panel if it is crypto mode 0 and the protocol is UDP
		HtmlPanelBox makeActivePanel = UIUtils.createVerticalBox("makeTLSPanel");
			// The TLS panel starts hidden only in mode 0 with UDP saved. In mode 1 it is always
			// shown, because processDetails requires TLS there.
			if(USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode() == 0 &&
					this.auditingBean.getSyslogProtocol().equalsIgnoreCase("UDP")){
				makeActivePanel.setStyle("display:none");
			}
		
		//Create and add TLS Enabled Check Box
		HtmlPanelBox defaultCheckBoxPanel = UIUtils.createHorizontalBox("defaultCheckBoxPane2");
		HtmlOutputText defualtBoxLabel = new HtmlOutputText();
		defualtBoxLabel.setValue(AuditingBean.getString("tls_input_prompt",NavLocale.current()));
		HtmlSelectBooleanCheckbox activeCheckBox = new HtmlSelectBooleanCheckbox();
		activeCheckBox.setId("tls_input_id");
	    // The checkbox is immediate, so JSF converts and validates it during the apply request
	    // values phase, before the non-immediate fields.
	    activeCheckBox.setImmediate(true);
	    activeCheckBox.setValueBinding(ATTR_VALUE, facesContext
		.getApplication().createValueBinding("#{auditingBean.activeTLS}"));
	    // showImportPanel is defined in the script built further down. The names must stay in
	    // step.
	    activeCheckBox.setOnclick("showImportPanel()");
	    defaultCheckBoxPanel.getChildren().add(activeCheckBox);
	    defaultCheckBoxPanel.getChildren().add(defualtBoxLabel);
	    makeActivePanel.getChildren().add(defaultCheckBoxPanel);
		
	    mainPanel.getChildren().add(makeActivePanel);
		mainPanel.setCellspacing("10");
		
		//Add the 2 text fields for certificate import
		Log.logger.finest("Add the 2 text fields for certificate import");
		HtmlPanelBox makeCertPanel = UIUtils.createVerticalBox("makeCertPanel");
		// The certificate panel starts hidden only in mode 0 with TLS off. In mode 1 it always
		// shows, since both certificate paths are mandatory there.
		if(USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode() == 0 && 
				this.auditingBean.getActiveTLS() == false){
		makeCertPanel.setStyle("display:none");
		}
		
		//Add Header to this module
		HtmlOutputText certificateImportText = new HtmlOutputText();
		certificateImportText.setId("certificateImportText");
		certificateImportText.setStyleClass("outputText");
		certificateImportText.setValue("Import certificates for TLS communication");
		makeCertPanel.getChildren().add(certificateImportText);
		//CA Cert Prompt
		UIUsmcOutputLabel cacert_prompt = createLabel("cacert_input_id",
				"cacert_prompt_id", "cacert_prompt");
		//CA Cert Text Field
		// create and add input path text field
		HtmlInputText cacertField = new HtmlInputText();
		// Unlike the hostname and port fields, this one is not created through createInputField.
		// It is therefore not required, and an empty path reaches processDetails.
		cacertField.setId("cacert_input_id");
			cacertField.setValueBinding(ATTR_VALUE, facesContext
				.getApplication().createValueBinding("#{auditingBean.caCert}"));
		makeCertPanel.getChildren().add(cacert_prompt);
		makeCertPanel.getChildren().add(cacertField);
		makeCertPanel.setCellspacing("10");
		//Server Cert Prompt
		UIUsmcOutputLabel serverCert_prompt = createLabel("servercert_input_id",
				"servercert_prompt_id", "servercert_prompt");		
		//Server Cert Text Field
		// create and add input path text field
		HtmlInputText serverCertField = new HtmlInputText();
		serverCertField.setId("servercert_input_id");
		serverCertField
				.setValueBinding(ATTR_VALUE, facesContext
						.getApplication()
						.createValueBinding("#{auditingBean.serverCert}"));
		makeCertPanel.getChildren().add(serverCert_prompt);
		makeCertPanel.getChildren().add(serverCertField);
		makeCertPanel.setCellspacing("10");
		
		mainPanel.getChildren().add(makeCertPanel);
		mainPanel.setCellspacing("10");
		
		Log.logger.finest("Starting Java Script coding");
		// To refresh the page
		UIFacesUtils.addAjaxRefreshSubmit(facesContext, mainPanel);

		// javascript to show or hide the TLS panel depending on the selected protocol
		StringBuilder javaScript = null;
		UIScript javascript = new UIScript();
		javascript.setId("addSyslog_javascript");
		javascript.getAttributes().put("type", "text/javascript");
		 // The script compares against "TCP" exactly and case-sensitively. Any other selected
		 // value hides the TLS panel. Element IDs are the client IDs as computed at this point.
		 javaScript = new StringBuilder()
			.append("function protocolChanged() {")
			.append("  var protocolCombo = document.getElementById('")
			.append(protocolList.getClientId(facesContext))
			.append("');")
			.append("  var messagePanel = document.getElementById('")
			.append(makeActivePanel.getClientId(facesContext))
			.append("');")
			.append("var selectedProtocol = protocolCombo.options[protocolCombo.selectedIndex].value;")
			.append(" if(selectedProtocol == \"TCP\" ) {")
			.append("     messagePanel.style.display = '' ;")
			
			.append("  } else {")
			.append("     messagePanel.style.display= 'none' ;")
			.append("   }")
			.append("}");
			javascript.setValue(javaScript.toString());
		mainPanel.getChildren().add(javascript);
		Log.logger.finest("End of Java Script coding");
		
		//Section for JavaScript which controls the TLS part, if activation is false everything should be hidden
		UIScript javascriptImport = new UIScript();
		javascriptImport.setId("addCertPanel_javascript");
		javascriptImport.getAttributes().put("type", "text/javascript");
		javaScript = new StringBuilder()
			.append("function showImportPanel() {")
			.append("  var checkbox = document.getElementById('")
			.append(activeCheckBox.getClientId(facesContext))
			.append("');")
			.append("  var messagePanel = document.getElementById('")
			.append(makeCertPanel.getClientId(facesContext))
			.append("');")
			.append(" if(checkbox.checked == true ) {")
			.append("     messagePanel.style.display = '' ;")
			
			.append("  } else {")
			.append("     messagePanel.style.display= 'none' ;")
			.append("   }")
			.append("}");
			javascriptImport.setValue(javaScript.toString());
		mainPanel.getChildren().add(javascriptImport);
		
		
		Log.logger.finest("The two buttons on the message box");
		List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
		// OK must stay first in the list. buttonPressed treats button ID 0 (OK_ID) as OK.
		buttonNames.add(new ButtonDescriptor(AuditingBean
				.getString("okButton"), false, true, false));
		buttonNames.add(new CancelButtonDescriptor(AuditingBean
				.getString("cancelButton"), true, false));

		MessageDialog dialog = new MessageDialog(mainPanel, buttonNames, this);
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASSNAME, "getDialog");
		}
		return dialog.getUIComponent();
	}

	/**
	 * Creates an input field component.
	 * 
	 * @param id
	 *            id of the field
	 * 
	 * @return input field component
	 */
	private HtmlInputText createInputField(String id) {
		HtmlInputText inputField = new HtmlInputText();
		inputField.setId(id);
		// Required fields fail JSF validation when submitted empty, so an empty hostname or port
		// is rejected before processDetails runs.
		inputField.setRequired(true);
		return inputField;
	}

	/**
	 * Creates Label for the given field.
	 * 
	 * @param idFor
	 *            name of the field to which label is associated
	 * @param labelId
	 *            id of the label
	 * @param label
	 *            message for the label
	 * @return label
	 */
	private UIUsmcOutputLabel createLabel(String idFor, String labelId,
			String label) {
		UIUsmcOutputLabel fieldLabel = new UIUsmcOutputLabel();
		// idFor must equal the ID given to the matching input field, e.g. "hostIP_input_id".
		fieldLabel.setFor(idFor);
		fieldLabel.setId(labelId);
		fieldLabel.setValue(AuditingBean.getString(label));
		return fieldLabel;
	}

	/**
	 * Get permission ID associated with this Task
	 */
	@Override
	public String getPermissionId() {
		return CONFIGURE_SYSLOG_SERVER_TASK_ID;
	}

	/**
	 * Callback which invoke when user presses either OK or Cancel button.
	 */
	public boolean buttonPressed(int buttonId) {
		String methodName = "buttonPressed()";
		Log.logger.finest("Lets See in buttonPressed.....buttonPressed()");

		// rc starts at -1. Cancel therefore only hides the dialog and never shows the success
		// message.
		int rc = -1;
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();

		// Process only if the button is OK button.
		if (buttonId == OK_ID) {
			rc = processDetails();

		} else { // Remove the dialog.

			guiService.hideDialog();
		}

		// If failed, do not exit
		if (rc != -1) {

			guiService.hideDialog();
			auditingBean.showSuccessMsg();
		}

		// Always returns false. Closing is done only through the hideDialog calls above.
		return false;
	}

	// This validates the data and return -1 for failure cases.
	private int processDetails() {

		String methodName = "processDetails()";
		Log.logger.finest("Lets See in processDetails.....processDetails()");
		// Print the values to see what we have.
		Log.logger.finest("HostName....." + auditingBean.getHostname());
		Log.logger.finest("Port....." + auditingBean.getSyslogPort());
		Log.logger.finest("Protocol....." + auditingBean.getSyslogProtocol());
		AuditMgmtPolicy config = new AuditMgmtPolicy();
			
		AuditingBean.removeMessage();
		PortletRequest request = (PortletRequest) FacesContext
			.getCurrentInstance().getExternalContext()
			.getRequest();
		// Clears earlier messages so only this attempt's errors are shown.
		ErrorMessageHelper.removeAllMessages(request);
		int rc = 0; // assume success
		InetAddress inet = null;

		try {
			// Accepts either a host name or a literal address. An unresolvable name throws
			// UnknownHostException, which is reported as invalid_ip_address.
			inet = InetAddress.getByName(auditingBean.getHostname());
			inet.getHostName();
			inet.getHostAddress();
			// Waits up to 1000 ms. An unreachable host sets rc but does not return, so the port is
			// still checked and both messages can appear.
			boolean ping = inet.isReachable(1000);
			if (!ping) {
				rc = -1;
				ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("invalid_ip_address",
								NavLocale.current()));
			}
			// Non-numeric input throws NumberFormatException, which is reported as invalid_port.
			// The valid range is 1..65535, e.g. "0" and "70000" are both rejected.
			int port = Integer.parseInt(auditingBean.getSyslogPort());
			if (port <= 0 || port > 65535) {
				Log.logger.finest("I am here in error msg");
				rc = -1;
				ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("invalid_port",
								NavLocale.current()));
			}

			if (rc == -1) {
				return rc;
			}

			String protocol = auditingBean.getSyslogProtocol();
			boolean tlsEnabled = auditingBean.getActiveTLS();
			
			// crypto mode 1 requires TLS and both certificates

			if (USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode()==1) {
				// In mode 1 each check returns at its first failure, so at most one of nist_mode
				// or certs_missing is shown, and no certificate is imported.
				if (tlsEnabled == false) {
					rc = -1;
					ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("nist_mode",
								NavLocale.current()));
					return rc;
				}
				if (auditingBean.getCaCert().isEmpty()) {
						rc = -1;
					ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("certs_missing",
								NavLocale.current()));
					return rc;
				}
				if (auditingBean.getServerCert().isEmpty()) {
					rc = -1;
						ErrorMessageHelper.displayMessage(request, AuditingBean
									.getString("certs_missing",
											NavLocale.current()));
						return rc;
				}
			}


			
			// UDP combined with TLS is only logged, not rejected.
			if (protocol.equals("UDP") && tlsEnabled) {
				Log.logger.finest("Check if this is possible");
			}
			
			Log.logger.finest("tlsEnabled " + tlsEnabled); 
			//tls part is activate we need to import the certificates
			if (tlsEnabled) {
				String filename = auditingBean.getCaCert();
				Log.logger.finest("ca cert filname " + filename);
				File file = new File(filename);
				if (file.exists() == false) {
					rc = -1;
					ErrorMessageHelper.displayMessage(request, AuditingBean
							.getString("ca_cert_file_not_found",
									NavLocale.current()));
					return rc;
				}
				boolean sucess = importCerts(filename, request);
				Log.logger.finest("Importing CA Cert result" + sucess);
				if (sucess == false) {
					rc = -1;

					return rc;
				}
				filename = auditingBean.getServerCert();
				Log.logger.finest("Importing server Cert result" + filename);
				File serverFile = new File(filename);
				// A missing server file does not return here. importCerts then hits
				// FileNotFoundException and returns false, which ends processing with rc -1.
				if (serverFile.exists() == false) {
					rc = -1;
					ErrorMessageHelper.displayMessage(request, AuditingBean
							.getString("server_cert_file_not_found",
									NavLocale.current()));
				}
				Log.logger.finest("Importing server Cert into trustsore");
				sucess = importCerts(filename, request);
				Log.logger.finest("Importing server Cert result" + sucess);
				if (sucess == false) {
					rc = -1;

					return rc;
				}

			}
			
			Log.logger.finest("setsysloghost " + auditingBean.getHostname());
			Log.logger.finest("setport " + auditingBean.getSyslogPort());
			Log.logger.finest("setProtocol "
					+ protocol);
			Log.logger.finest("setaudit_en " + auditingBean.isEnableAuditing());

			Log.logger.finest("setmaxno_recs "
					+ auditingBean.getMaxNumberOfRecords());
			Log.logger.finest("setsyslog_en "
					+ auditingBean.isEnableSyslog());

			Log.logger.finest("setsyscertloc "
					+ auditingBean.getCaCert());

			// Set the COnfig bean
			config.setsysloghost(auditingBean.getHostname());
			config.setport(port);
			config.setProtocol(protocol);
			config.setaudit_en(auditingBean.isEnableAuditing());
			config.setmaxno_recs(auditingBean.getMaxNumberOfRecords());
			// Saving from this dialog always enables syslog, whatever isEnableSyslog reports.
			config.setsyslog_en(true);
			// The server certificate path goes to syscertloc and the CA path to setCacertloc. Both
			// are stored even when TLS is off.
			config.setsyscertloc(auditingBean.getServerCert());
			config.setCacertloc(auditingBean.getCaCert());

			IAuditService audit = Activator.getAuditService();
			audit.setAuditMgmtConfig(config);

		}

		catch (UnknownHostException e1) {
			rc = -1;
			ErrorMessageHelper.displayMessage(request, AuditingBean
					.getString("invalid_ip_address",
							NavLocale.current()));
		}

		catch (NumberFormatException e) {
			rc = -1;
			ErrorMessageHelper.displayMessage(request, AuditingBean
					.getString("invalid_port",
							NavLocale.current()));

		} catch (Exception e) {
			Log.logger.finest("Exception " + e.getLocalizedMessage());
			rc = -1;
			ErrorMessageHelper.displayMessage(request, AuditingBean
					.getString("invalid_ip_address",
							NavLocale.current()));

		}
		return rc;

	}

	// This method imports the certificate
	// The call is made from syslog configuration pop up box

	private boolean importCerts(String filename, PortletRequest request) {
		String methodName = " importCerts";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASSNAME, " importCerts");
		}
		Log.logger.finest("Importing Cert" + filename);
		try {
			USMiKeyCertMgmtService keycertMgntService = null;

			USMiKeyCertMgmtServiceFactory certService = Activator
					.getKeyCertMgmtServiceFactory();
			keycertMgntService = (USMiKeyCertMgmtService) certService
					.getTrustStoreService();

			// generating certificate factory using standard X.509 algorithm.
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			FileInputStream inputStream = new FileInputStream(filename);

			Certificate certificate;
			try {
				// Generating the certificate using input stream.
				certificate = cf.generateCertificate(inputStream);
			} finally {
				try {
					inputStream.close();
				} catch (IOException e) {
					Log.logger.finest(e.getMessage());
				}
			}

			// converting the certificate to X.509 type inorder to make sure
			// about type.
			X509Certificate cert = (X509Certificate) certificate;

			// The alias joins serial and issuer CN with no separator. For example, serial 1234 and
			// CN "RootCA" give "Syslog log Cert 1234RootCA". Importing the same certificate again
			// yields the same alias.
			String alias = "Syslog log Cert " + cert.getSerialNumber()
					+ keycertMgntService.getCertificateIssuerCN(cert);

			// The trust store is given the file path rather than the parsed certificate.
			boolean sucess = keycertMgntService.importX509Certificate(alias,
					filename);
			return sucess;

		}

		catch (CertServiceException CSE) {

			String exceptionReason = CSE.getMessageID();
			// An existing alias means the same certificate is already in the trust store, so no
			// message is added and the import counts as successful.
			if (exceptionReason.equals("ERROR_ALIAS_EXISTS")) {
				// Duplicated importing
				return true;
			} else if (exceptionReason
					.equals("ERROR_IMPORTCERT_REVOKED")) {

				ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("ERROR_IMPORTCERT_REVOKED",
								NavLocale.current(),
								new Object[] { filename }));
			} else if (exceptionReason
					.equals("ERROR_CERT_EXPIRED")) {

				ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("ERROR_CERT_EXPIRED",
								NavLocale.current(),
								new Object[] { filename }));
			} else if (exceptionReason
					.equals("ERROR_CERT_NOTYET_VALID")) {

				ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("ERROR_CERT_NOTYET_VALID",
								NavLocale.current(),
								new Object[] { filename }));
			} else if (exceptionReason
					.equals("ERROR_CERT_IS_NOT_NIST")) {
				// The message ID "ERROR_CERT_IS_NOT_NIST" maps to the resource key
				// "CERTIFICATE_NOT_NIST". The other cases reuse the exception ID as the key.
				ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("CERTIFICATE_NOT_NIST",
								NavLocale.current(),
								new Object[] { filename }));
			} else {

				ErrorMessageHelper.displayMessage(request, AuditingBean
						.getString("certificate_invalid",
								NavLocale.current(),
								new Object[] { filename }));
			}

			return false;

		} catch (CertificateException e) {
			// Since we cannot generate the certificate 
			//there is not chance  for us to import the certificate.

			Log.logger.finest(e.getMessage());
			ErrorMessageHelper.displayMessage(request, AuditingBean
					.getString("certificate_invalid",
							NavLocale.current(),
							new Object[] { filename }));
			return false;

		} catch (FileNotFoundException e) {
			// A missing file returns false without queuing a message of its own.
			Log.logger.finest(e.getMessage());
			return false;

		}
	}

	private void removeMessage() {
		
		PortletRequest request = ConsoleThreadContext.getCurrent()
				.getPortletRequest();
		ErrorMessageHelper.removeAllMessages(request);
	}
}
