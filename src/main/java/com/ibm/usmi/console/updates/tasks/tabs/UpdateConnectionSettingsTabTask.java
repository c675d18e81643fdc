/*
 * Builds the JSF component tree for the connection settings tab. It also forwards the tab, wizard
 * and completion calls to the shared ConnectionSettingsPageBean singleton. getUIComponent lays out
 * a one-column grid with a message box, a direct/proxy radio choice, proxy host, port and
 * credential fields, a test-connection button and a progress dialog, and binds each input to
 * connectionSettingsBean through EL. Client-side script added at the end enables or disables the
 * proxy and credential fields. The same script drives the test: showing the dialog clicks a hidden
 * AJAX button to start it, then polls a hidden testing flag until it reads 'false'. validate
 * consults the bean only once getUIComponent has run, tracked by m_initialized.
 */
package com.ibm.usmi.console.updates.tasks.tabs;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.component.html.HtmlProgressBar;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.ConnectionSettingsPageBean;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;

import java.io.IOException;
import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;

/**
 * Implements the Connection Settings properties page for the Update Manager.
 */

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class UpdateConnectionSettingsTabTask extends DefaultPropertyTabTask implements ICompletionHandler, ITabbedPanelPage, IWizardPage
{
	static final String copyright = "(C) Copyright Northwind Systems 2006, 2010.";

	/**
	 * Becomes true only at the end of getUIComponent and is never cleared in this class. Until
	 * then validate returns VALID without asking the bean, so a tab whose fields were never built
	 * cannot fail validation.
	 */
	private boolean m_initialized = false;

	/**
	 * @return The ID for this task.
	 */
	public String getTaskID()
	{
		return "com.ibm.usmi.console.updates.connectionsettings";
	}

	/**
	 * @return The title for this task.
	 */
	public String getTitle(Locale locale)
	{
		// The caller's locale picks the language here, whereas getUIComponent always uses
		// UpdateBaseBean.getLocale(), so the two can differ if the locales differ.
		return UpdateStringFetcher.getString("CONNECTIONSETTINGS_TITLE",locale);
	}

	/**
	 * @return The description for this task.
	 */
	public String getDescription(Locale locale)
	{
		// Uses the heading key, so the task description and the page heading show the same
		// localized text.
		return UpdateStringFetcher.getString("CONNECTIONSETTINGS_HEADING",locale);
	}

	/**
	 * @return null
	 */
	public ResourceListCriteria getTargetSpec()
	{
		// Returns null rather than an empty criteria object, so callers must treat null as no
		// target specification.
		return null;
	}

	/**
	 * @return TRUE so that the task is hidden
	 */
	public boolean isHidden()
	{
		return true;
	}

	/**
	 * The session argument is not used. The values come from the singleton bean, which holds what
	 * the bound fields submitted, and whatever write() returns is passed back unchanged as the
	 * completion result.
	 */
	@Override
	public Object pageComplete(Object session)
	{
		// Write the values held by the bean
		return ConnectionSettingsPageBean.getInstance().write();
	}

	/**
	 * This and the accessors below all delegate to ConnectionSettingsPageBean.getInstance(), so
	 * every instance of this task shares one page state. Changes to titles, icons or processing
	 * belong in the bean, not here.
	 */
	@Override
	public String getIconImage()
	{
		return ConnectionSettingsPageBean.getInstance().getIconImage();
	}

	@Override
	public String getPropertiesDescription()
	{
		return ConnectionSettingsPageBean.getInstance().getPropertiesDescription();
	}

	@Override
	public String getPropertiesTabTitle()
	{
		return ConnectionSettingsPageBean.getInstance().getPropertiesTabTitle();
	}

	@Override
	public String getPropertiesTitle()
	{
		return ConnectionSettingsPageBean.getInstance().getPropertiesTitle();
	}

	@Override
	public boolean isIconRendered()
	{
		return ConnectionSettingsPageBean.getInstance().isIconRendered();
	}

	public String getPageName()
	{
		return ConnectionSettingsPageBean.getInstance().getPageName();
	}

	/**
	 * No ordering between pre- and post-processing is enforced here; the caller decides when each
	 * runs.
	 */
	@Override
	public void performPostProcessing()
	{
		ConnectionSettingsPageBean.getInstance().performPostProcessing();
	}

	@Override
	public void performPreProcessing()
	{
		ConnectionSettingsPageBean.getInstance().performPreProcessing();
	}

	@Override
	public void reset()
	{
		// Resets only the bean; m_initialized keeps its value, so after a reset validate still
		// asks the bean.
		ConnectionSettingsPageBean.getInstance().reset();
	}

	@Override
	public PageStatus validate(boolean displayMessages)
	{
		// displayMessages is passed through unchanged. Before the first getUIComponent call the
		// bean is skipped entirely, so empty proxy fields cannot block a page whose components
		// were never created.
		if(m_initialized)
			return ConnectionSettingsPageBean.getInstance().validate(displayMessages);
		return PageStatus.VALID;
	}

	@Override
	public String getWizardDescription()
	{
		return ConnectionSettingsPageBean.getInstance().getWizardDescription();
	}

	@Override
	public String getWizardTitle()
	{
		return ConnectionSettingsPageBean.getInstance().getWizardTitle();
	}

	@Override
	public String getWizardTOCTitle()
	{
		return ConnectionSettingsPageBean.getInstance().getWizardTOCTitle();
	}

	// Add the update style sheet link to the HTML output.
	public static HtmlOutputLabel createStyles(String id)
	{
        // Anonymous subclass that replaces the label's rendering. encodeBegin writes one
        // stylesheet link element and encodeEnd writes nothing, so no label markup is emitted.
        // Because the method is static and takes the id, each caller must pass an id that is
        // unique in its view.
        HtmlOutputLabel control = new HtmlOutputLabel()
        {
            @Override
			public void encodeBegin(FacesContext context) throws IOException
            {
                ResponseWriter out = context.getResponseWriter();
                out.startElement("link", null);
                out.writeAttribute("rel", "stylesheet", null);
                out.writeAttribute("type", "text/css", null);
                // Absolute path from the server root, written as is and not resolved against the
                // web application's context path.
                out.writeAttribute("href", "/com.ibm.director.mgr.updates.console/theme/updatestyles.css", null);
                out.endElement("link");
            }
            
            @Override
			public void encodeEnd(FacesContext context) throws IOException
            {
            }
        };
        // getUIComponent passes "connectionStyles" as this id.
        control.setId(id);
        return control;
	}
	
	/**
	 * @return A JSF component with the fields needed to capture and display all of the properties for this page
	 */
	public Object getUIComponent(IManageableElement target, IManageableElement targetContext)
	{
		// Layout everything using a 1-column grid.
		HtmlPanelGrid container = new HtmlPanelGrid();
		// Fixed ids are used throughout. The embedded script finds elements by bean properties
		// such as hostnameFieldID, which must resolve to the rendered client ids of these
		// components, so renaming an id here needs the matching bean property changed too.
		container.setId("connectionSettings_connectionSettingsLayout");
		container.setColumns(1);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");
		container.setStyleClass("updatePanelNoPadding");

		// Pick up the FacesContext reference so that we can set up method bindings and value bindings.
		FacesContext context = FacesContext.getCurrentInstance();

		// Added as the first child so the link is written before any content that uses its style
		// classes.
		container.getChildren().add(createStyles("connectionStyles"));

		// MessageBox component goes at the top of the container.  This component is bound to the message
		// collection of the message box bean and renders the messages in it.
		HtmlMessageBox messageBox = new HtmlMessageBox();
		messageBox.setId("connectionSettings_messagebox");

		messageBox.setValueBinding("messageCollection", context.getApplication().createValueBinding("#{messageBoxBean.messages}"));
		messageBox.setImmediate(true);
		messageBox.setCloseLinkVisible(true);
		// Each listener binding names a messageBoxBean method with the matching event type as its
		// only parameter. The Class array must match that method's signature or resolution fails
		// when the event fires.
		@SuppressWarnings("rawtypes")
		MethodBinding helpMB = context.getApplication().createMethodBinding("#{messageBoxBean.handleHelp}", new Class[] {HelpEvent.class});
		messageBox.setHelpListener(helpMB);
		@SuppressWarnings("rawtypes")
		MethodBinding closeMB = context.getApplication().createMethodBinding("#{messageBoxBean.handleClose}", new Class[] {CloseEvent.class});
		messageBox.setCloseListener(closeMB);
		@SuppressWarnings("rawtypes")
		MethodBinding respMB = context.getApplication().createMethodBinding("#{messageBoxBean.handleResponse}", new Class[] {ResponseEvent.class});
		messageBox.setResponseListener(respMB);

		// This second call overrides the setCloseLinkVisible(true) made above; the last call wins,
		// so the close link is hidden.
		messageBox.setCloseLinkVisible(false);

		container.getChildren().add(messageBox);
		
		// Place the header at the top of the page.  The resource bundle is set up to allow this text to parameterized.
		// Pass the product name to the method that fetches the tab header text.
		String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
		HtmlOutputText connectionTabHeader = new HtmlOutputText();
		connectionTabHeader.setId("connectionSettings_tabHeader");
		connectionTabHeader.setStyleClass("outputText");
		connectionTabHeader.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_TAB_HEADER", UpdateBaseBean.getLocale(), product));
		container.getChildren().add(connectionTabHeader);
		
		// Add some vertical spacing to the page before the invidual page fields.
		HtmlOutputText spacer = new HtmlOutputText();
		spacer.setId("connectionSettings_spacer");
		spacer.setStyleClass("outputText");
		// Escaping is off so the value renders as a real line break rather than the literal text.
		spacer.setEscape(false);
		spacer.setValue("<br/>");
		container.getChildren().add(spacer);
		
		// Add the question and radio group at the top of the page.
		HtmlOutputLabel questionLabel = new HtmlOutputLabel();
		questionLabel.setId("connectionSetttings_questionLabel");
		questionLabel.setStyleClass("outputLabel");
	    // Ties the question to the radio group's id, so the question text serves as the group's
	    // accessible label.
	    questionLabel.setFor("connectionSettings_connectionRadioGroup");
		container.getChildren().add(questionLabel);
		
		HtmlOutputText questionText = new HtmlOutputText();
		questionText.setId("connectionSettings_questionText");
		questionText.setStyleClass("outputText");
		questionText.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_QUESTION", UpdateBaseBean.getLocale()));
		questionLabel.getChildren().add(questionText);
		
		HtmlAccessibleSelectOneRadio radioGroup = new com.ibm.usmi.console.faces.component.HtmlAccessibleSelectOneRadio();
		radioGroup.setId("connectionSettings_connectionRadioGroup");
		radioGroup.setStyleClass("selectOneRadio");
		// pageDirection stacks the two choices vertically, one per line.
		radioGroup.setLayout("pageDirection");
		// radioSelection receives the item value of the chosen button, which is one of the two
		// strings set on the items below.
		radioGroup.setValueBinding("value", context.getApplication().createValueBinding("#{connectionSettingsBean.radioSelection}"));
		// The handler reads the clicked input's value attribute and compares it to 'direct' and
		// 'proxy', so the item values below must stay exactly those strings.
		radioGroup.setOnclick("return connectionRadioButtonClicked(this, event);");

		UISelectItem item = new UISelectItem();
		item.setId("connectionSettings_directRadio");
		// Chosen when no proxy is used; the script then disables every field in the proxy box.
		item.setItemValue("direct");
		item.setItemLabel(UpdateStringFetcher.getString("CONNECTIONSETTINGS_USEDIRECT", UpdateBaseBean.getLocale()));
		radioGroup.getChildren().add(item);
		
		item = new UISelectItem();
		item.setId("connectionSettings_httpProxyRadio");
		item.setItemValue("proxy");
		item.setItemLabel(UpdateStringFetcher.getString("CONNECTIONSETTINGS_USEHTTPPROXY", UpdateBaseBean.getLocale()));
		radioGroup.getChildren().add(item);
		
		container.getChildren().add(radioGroup);
		
		// Add a container for the proxy settings.
		HtmlPanelBox proxyLayout = new HtmlPanelBox();
		proxyLayout.setId("connectionSettings_proxyLayout");
		proxyLayout.setLayout("pageDirection");
		proxyLayout.setStyleClass("updateRadioIndent");
		container.getChildren().add(proxyLayout);
		
		// Add a horizontal layout for the hostname/port row.
		HtmlPanelBox hostnameLayout = new HtmlPanelBox();
		hostnameLayout.setId("connectionSettings_hostnamePortLayout");
		hostnameLayout.setLayout("lineDirection");
		// lineDirection places the hostname and port label/field pairs side by side on one row.
		proxyLayout.getChildren().add(hostnameLayout);
		
		// Hostname
		UIUsmcOutputLabel hostnameLabel = new UIUsmcOutputLabel();
		hostnameLabel.setId("connectionSettings_hostnameFieldLabel");
		hostnameLabel.setStyleClass("outputLabel");
		hostnameLabel.setFor("connectionSettings_hostnameField");
		hostnameLayout.getChildren().add(hostnameLabel);
		
		HtmlOutputText hostnameText = new HtmlOutputText();
		hostnameText.setId("connectionSettings_hostnameFieldText");
		hostnameText.setStyleClass("outputText");
		hostnameText.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_HOSTNAME", UpdateBaseBean.getLocale()));
		hostnameLabel.getChildren().add(hostnameText);

		HtmlInputText hostnameField = new HtmlInputText();
		hostnameField.setId("connectionSettings_hostnameField");
		hostnameField.setStyleClass("inputText");
		hostnameField.setValueBinding("value", context.getApplication().createValueBinding("#{connectionSettingsBean.proxyHostname}"));
		hostnameLayout.getChildren().add(hostnameField);
		
		// Port
		UIUsmcOutputLabel portLabel = new UIUsmcOutputLabel();
		portLabel.setId("connectionSettings_portLabel");
		portLabel.setStyleClass("outputLabel");
		portLabel.setFor("connectionSettings_portField");
		hostnameLayout.getChildren().add(portLabel);
		
		HtmlOutputText portText = new HtmlOutputText();
		portText.setId("connectionSettings_portText");
		portText.setStyleClass("outputText");
		portText.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_PORT", UpdateBaseBean.getLocale()));
		portLabel.getChildren().add(portText);

		HtmlInputText portField = new HtmlInputText();
		portField.setId("connectionSettings_portField");
		// Width of five characters fits the largest port number, 65535.
		portField.setSize(5);
		portField.setStyleClass("inputText");
		portField.setValueBinding("value", context.getApplication().createValueBinding("#{connectionSettingsBean.proxyPort}"));
		hostnameLayout.getChildren().add(portField);
		
		// Now, add the horizontal layout for the "use authentication" checkbox.
		HtmlPanelBox authenticationLayout = new HtmlPanelBox();
		authenticationLayout.setId("connectionSettings_authenticationLayout");
		authenticationLayout.setLayout("lineDirection");
		authenticationLayout.setStyleClass("updatePanelNoPadding");
		proxyLayout.getChildren().add(authenticationLayout);
		
		HtmlSelectBooleanCheckbox authenticate = new HtmlSelectBooleanCheckbox();
		authenticate.setId("connectionSettings_authenticate");
		authenticate.setStyleClass("selectBooleanCheckbox");
		// The checkbox's boolean is bound to authenticating; its onclick passes its checked state
		// to enableCredentials, which enables the username and password only while it is checked.
		authenticate.setValueBinding("value", context.getApplication().createValueBinding("#{connectionSettingsBean.authenticating}"));
		authenticate.setOnclick("return authenticateCheckboxClicked(this, event);");
		authenticationLayout.getChildren().add(authenticate);
		
		// Label for the checkbox, as required for accessibility.
		HtmlOutputLabel authenticateLabel = new HtmlOutputLabel();
		authenticateLabel.setId("connectionSettings_authenticateLabel");
		authenticateLabel.setStyleClass("outputLabel");
		authenticateLabel.setFor("connectionSettings_authenticate");
		
		authenticationLayout.getChildren().add(authenticateLabel);
		HtmlOutputText authenticateText = new HtmlOutputText();
		authenticateText.setId("connectionSettings_authenticateText");
		authenticateText.setStyleClass("outputText");
		authenticateText.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_AUTHENTICATE", UpdateBaseBean.getLocale()));
		authenticateLabel.getChildren().add(authenticateText);
	
		// Finally, a grid layout for the username and password fields.
		HtmlPanelGrid credentialLayout = new HtmlPanelGrid();
		credentialLayout.setId("connectionSettings_credentialLayout");
		// Two columns, so each label and field pair fills one row: username on the first, password
		// on the second.
		credentialLayout.setColumns(2);
		credentialLayout.setStyleClass("updateCheckBoxIndent");
		proxyLayout.getChildren().add(credentialLayout);
		
		// Username: 1st row in the grid.
		UIUsmcOutputLabel nameLabel = new UIUsmcOutputLabel();
		nameLabel.setId("connectionSettings_usernameLabel");
		nameLabel.setStyleClass("outputLabel");
		nameLabel.setFor("connectionSettings_usernameField");
		credentialLayout.getChildren().add(nameLabel);

		HtmlOutputText nameText = new HtmlOutputText();
		nameText.setId("connectionSettings_usernameText");
		nameText.setStyleClass("outputText");
		nameText.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_USERNAME", UpdateBaseBean.getLocale()));
		nameLabel.getChildren().add(nameText);
		
		HtmlInputText nameField = new HtmlInputText();
		nameField.setId("connectionSettings_usernameField");
		nameField.setStyleClass("inputText");
		nameField.setValueBinding("value", context.getApplication().createValueBinding("#{connectionSettingsBean.proxyUsername}"));
		credentialLayout.getChildren().add(nameField);
		
		// Password: 2nd row in the grid.
		UIUsmcOutputLabel passwordLabel = new UIUsmcOutputLabel();
		passwordLabel.setId("connectionSettings_passwordLabel");
		passwordLabel.setStyleClass("outputLabel");
		passwordLabel.setFor("connectionSettings_passwordField");
		credentialLayout.getChildren().add(passwordLabel);
		
		HtmlOutputText passwordText = new HtmlOutputText();
		passwordText.setId("connectionSettings_passwordText");
		passwordText.setStyleClass("outputText");
		passwordText.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_PASSWORD", UpdateBaseBean.getLocale()));
		passwordLabel.getChildren().add(passwordText);
		
		HtmlInputSecret passwordField = new HtmlInputSecret();
		passwordField.setId("connectionSettings_passwordField");
		passwordField.setStyleClass("inputText");
		// With redisplay on, the bound value is written back into the rendered field on every
		// render. The bean returns a placeholder there, never the stored password, and ignores it
		// on submit, so an unchanged field keeps the stored password.
		passwordField.setRedisplay(true);
		passwordField.setValueBinding("value", context.getApplication().createValueBinding("#{connectionSettingsBean.proxyPassword}"));
		credentialLayout.getChildren().add(passwordField);
		
		// Button for starting the test connection process.  Get a handle to the Application instance to simplify creating MethodBinding
		// instances.
		Application app = context.getApplication();
		// The same binding serves the visible test button and the hidden AJAX start button, so
		// both route to onStartTest.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		MethodBinding buttonMB = app.createMethodBinding("#{connectionSettingsBean.onStartTest}", new Class[] {ActionEvent.class});
		HtmlCommandExButton testButton = new HtmlCommandExButton();
		testButton.setId("connectionSettings_testButton");
		testButton.setStyleClass("commandButton updateOKCancelButtons");
		testButton.setAction(buttonMB);
		// Replaces the style class set two lines up; only "commandButton" remains.
		testButton.setStyleClass("commandButton");
		testButton.setValue(UpdateStringFetcher.getString("CONNECTIONSETTINGS_TESTCONNECTION", UpdateBaseBean.getLocale()));
		container.getChildren().add(testButton);
		
        // Clicking the visible test button shows the progress dialog. The dialog's onshow handler,
        // not this button, clicks the hidden start button that begins the test.
        HtmlBehavior behavior = new HtmlBehavior();
        behavior.setId("connectionSettings_testBehavior");
        behavior.setEvent("onclick");
        behavior.setTargetAction("connectionSettings_testButtonDialog");
        behavior.setBehaviorAction("show;stop");
        testButton.getChildren().add(behavior);
		
        // This hidden panel holds the AJAX-enabled button that the dialog clicks to start the test.
		HtmlPanelGroup startRefreshPanel = new HtmlPanelGroup();
		startRefreshPanel.setId("connectionSettings_startRefreshPanel");
		startRefreshPanel.setStyle("display:none");
		container.getChildren().add(startRefreshPanel);
		
		// Add an AJAX refresh component for the start refresh button.
		HtmlAjaxRefreshSubmit startAjaxRefresh = new HtmlAjaxRefreshSubmit();
		startAjaxRefresh.setId("connectionSettings_startRefresh");
		startRefreshPanel.getChildren().add(startAjaxRefresh);
		
		// Create an "AJAX-ified" button and add it to the panel.
		UIFacesUtils.addAjaxifiedButton(context, "connectionSettings_startTestButton", startRefreshPanel, startRefreshPanel,
										"", buttonMB, Boolean.valueOf(true), true);
		
		// Hidden button clicked from the client-side script when the progress dialog is hidden.
		HtmlCommandExButton refreshButton = new HtmlCommandExButton();
		refreshButton.setId("connectionSettings_refreshButton");
		refreshButton.setStyle("display:none");
		container.getChildren().add(refreshButton);
		
		// Hidden button clicked from the client-side script to close the progress dialog when the test is done.
		HtmlCommandExButton hideButton = new HtmlCommandExButton();
		hideButton.setId("connectionSettings_hideButton");
		hideButton.setStyle("display:none");
		container.getChildren().add(hideButton);
		
		behavior = new HtmlBehavior();
		behavior.setId("connectionSettings_hideBehavior");
		behavior.setEvent("onclick");
		behavior.setTargetAction("connectionSettings_testButtonDialog");
		behavior.setBehaviorAction("hide;stop");
		hideButton.getChildren().add(behavior);
		
		// The panel that is refreshed by AJAX while the test is running.
		HtmlPanelGroup refreshPanel = new HtmlPanelGroup();
		refreshPanel.setId("connectionSettings_ajaxRefreshPanel");
		refreshPanel.setStyle("display:none");
		container.getChildren().add(refreshPanel);
		
		// Functions...
		// doTestStart - set the test controller hidden variable, used to check for completion on the server.
		// doTestComplete - if the test controller is false that means completion - otherwise, refresh in four seconds.
		// doTestError - bring up a dialog with the error message then call doTestComplete to end the processing.
		HtmlAjaxRefreshSubmit ajaxRefresh = new HtmlAjaxRefreshSubmit();
		ajaxRefresh.setId("connectionSettings_ajaxRefresh");
		// doTestStart writes 'true' into the hidden field before each request, so only a response
		// that carries 'false' can end polling.
		ajaxRefresh.setOnstart("return doTestStart();");
		// Polling timeline for a test that runs about ten seconds. doTestShow fires the first poll
		// after 500 ms. Each response still showing 'true' schedules the next poll, so checks fall
		// at roughly 0.5, 4.5, 8.5 and 12.5 seconds, plus request time. The last check sees
		// 'false' and hides the dialog.
		ajaxRefresh.setOncomplete("return doTestComplete();");
		// doTestError shows an alert, sets testController to 'false' and then runs the same
		// completion check, so an AJAX error ends polling and hides the dialog.
		ajaxRefresh.setOnerror("return doTestError(this, event);");
		refreshPanel.getChildren().add(ajaxRefresh);
		
		// A hidden field we'll use to communicate test status between the client and the server.
		HtmlInputHidden testController = new HtmlInputHidden();
		testController.setId("connectionSettings_testController");
		// Holds the string form of the bean's testing property. The script compares it to the
		// literal 'false', so that must be its rendered value when the test ends.
		testController.setValueBinding("value", context.getApplication().createValueBinding("#{connectionSettingsBean.testing}"));
		refreshPanel.getChildren().add(testController);
		
		// The dialog that is shown when the user hits the test connection button.
		HtmlPanelDialog dialog = new HtmlPanelDialog();
		dialog.setId("connectionSettings_testButtonDialog");
		dialog.setStyleClass("panelDialog");
		dialog.setTitle(UpdateStringFetcher.getString("CONNECTIONSETTINGS_DIALOG_TITLE", UpdateBaseBean.getLocale()));
		// doTestShow marks the dialog shown and starts the progress bar with the bean's
		// progressText. It then clicks the hidden start button and schedules the first status poll
		// 500 ms later.
		dialog.setOnshow("return doTestShow(this, event);");
		// doTestHide stops and resets the progress bar, so the next show starts from the
		// beginning, and then clicks the hidden refresh button.
		dialog.setOnhide("return doTestHide(this, event);");
		container.getChildren().add(dialog);
		
		HtmlPanelBox dialogLayout = new HtmlPanelBox();
		dialogLayout.setId("connectionSettings_testButtonDialogLayout");
		dialogLayout.setLayout("pageDirection");
		dialogLayout.setStyleClass("updatePanelNoPadding");
		dialog.getChildren().add(dialogLayout);
		
		HtmlProgressBar progressBar = new HtmlProgressBar();
		progressBar.setId("connectionSettings_testButtonDialogProgressBar");
		// auto with a 500 interval makes the bar animate by itself, since the test's real progress
		// is not reported to it.
		progressBar.setAuto(true);
		progressBar.setTimeInterval("500");
		progressBar.setStyleClass("updateFaceProgressBar");

		progressBar.setTitle(UpdateStringFetcher.getString("CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE", UpdateBaseBean.getLocale()));
		progressBar.setMessage(UpdateStringFetcher.getString("CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE",UpdateBaseBean.getLocale()));
		dialogLayout.getChildren().add(progressBar);
		
		// Cancel button for the progress dialog.
		HtmlCommandExButton cancel = new HtmlCommandExButton();
		cancel.setId("connectionSettings_testButtonDialogCancel");
		cancel.setStyleClass("commandButton updateOKCancelButtons");
		// A reset-type button does not submit the form, so cancelling only runs the hide behavior
		// below and, through onhide, doTestHide.
		cancel.setType("reset");
		// Replaces the style class set two lines up, leaving only "commandButton".
		cancel.setStyleClass("commandButton");
		cancel.setValue(UpdateStringFetcher.getString("BUTTON_CANCEL", UpdateBaseBean.getLocale()));
		dialogLayout.getChildren().add(cancel);

		behavior = new HtmlBehavior();
		behavior.setId("connectionSettings_onClickBehavior");
		behavior.setEvent("onclick");
		behavior.setTargetAction("connectionSettings_testButtonDialog");
		behavior.setBehaviorAction("hide;stop");
		cancel.getChildren().add(behavior);
		
		// Add client-side Javascript to the page for processing the UI events on the page.
		UIScript javascript = new UIScript();
		javascript.setId("updateConnection_javascript");
		javascript.getAttributes().put("type", "text/javascript");
		// The whole script is a value binding, so each #{connectionSettingsBean...} expression
		// inside the JavaScript text is evaluated at render time. That substitutes client ids and
		// the progress text, and any other '#{' written into the script would be evaluated too.
		// settingsPanelShow() runs as soon as the script is parsed and sets the field states from
		// the proxy radio button's checked attribute.
		javascript.setValueBinding("value", context.getApplication().createValueBinding(
				"function settingsPanelShow() {" +
				"    var radioButton = document.getElementById('#{connectionSettingsBean.proxyRadioButtonID}');" +
				"    var buttonChecked = radioButton.getAttribute('checked');" +
				"\t   if(buttonChecked) {" +
				"\t\t   enableProxy(true);" +
				"\t   } else {" +
				"\t\t   enableProxy(false);" +
				"\t   }" +
				"}" +
				"settingsPanelShow();" +
				
				"function enableProxy(enable){" +
				"  var hostLabel = document.getElementById('#{connectionSettingsBean.hostnameLabelID}');" +
				"  var hostField = document.getElementById('#{connectionSettingsBean.hostnameFieldID}');" +
				"  var portLabel = document.getElementById('#{connectionSettingsBean.portLabelID}');" +
				"  var portField = document.getElementById('#{connectionSettingsBean.portFieldID}');" +
				"  var authenticateCheckbox = document.getElementById('#{connectionSettingsBean.authenticateCheckboxID}');" +
				"  var authenticateLabel = document.getElementById('#{connectionSettingsBean.authenticateLabelID}');" +
				"    if(enable) {" +
				"        hostField.removeAttribute('disabled');" +
				"        portField.removeAttribute('disabled');" +
				"        authenticateCheckbox.removeAttribute('disabled');" +
				"        hostLabel.className = 'outputText';" +
				"        portLabel.className = 'outputText';" +
				"        authenticateLabel.className = 'outputText';" +
				"        enableCredentials(authenticateCheckbox.checked);" +
				"    } else {" +
				"        hostField.setAttribute('disabled', 'true');" +
				"        portField.setAttribute('disabled', 'true');" +
				"        authenticateCheckbox.setAttribute('disabled', 'true');" +
				"        hostLabel.className = 'selectOneRadio_Disabled';" +
				"        portLabel.className = 'selectOneRadio_Disabled';" +
				"        authenticateLabel.className = 'selectOneRadio_Disabled';" +
				"        enableCredentials(false);" +
				"    }" +
				"}" +
				
				"function enableCredentials(enable){" +
				"    var userLabel = document.getElementById('#{connectionSettingsBean.usernameLabelID}');" +
				"    var userField = document.getElementById('#{connectionSettingsBean.usernameFieldID}');" +
				"    var passwordLabel = document.getElementById('#{connectionSettingsBean.passwordLabelID}');" +
				"    var passwordField = document.getElementById('#{connectionSettingsBean.passwordFieldID}');" +
				"    if(enable) {" +
				"        userField.removeAttribute('disabled');" +
				"        passwordField.removeAttribute('disabled');" +
				"        userLabel.className = 'outputText';" +
				"        passwordLabel.className = 'outputText';" +
				"    } else {" +
				"        userField.setAttribute('disabled', 'true');" +
				"        passwordField.setAttribute('disabled', 'true');" +
				"        userLabel.className = 'selectOneRadio_Disabled';" +
				"        passwordLabel.className = 'selectOneRadio_Disabled';" +
				"    }" +
				"}" +
				
				"function connectionRadioButtonClicked(thisObj, thisEvent){" +
				"    var buttonValue = thisObj.getAttribute('value');" +
				"    if (buttonValue == 'direct')" +
				"    {" +
				"        enableProxy(false);" +
				"    }" +
				"    else if (buttonValue == 'proxy')" +
				"    {" +
				"        enableProxy(true);" +
				"    }" +
				"}" +
				
				"function authenticateCheckboxClicked(thisObj, thisEvent){" +
				"\tenableCredentials(thisObj.checked);" +
				"}" +

				"function hideDialog(){" +
				"    var d = document.getElementById('#{connectionSettingsBean.hideButtonID}');" +
				"    d.click();" +
				"}" +
			
				"function refreshPanel(){" +
				"    var r = document.getElementById('#{connectionSettingsBean.refreshButtonID}');" +
				"    r.click();" +
				"}" +
				
				"function refreshStatus(){" +
				" hX_6.getBehaviorById('#{connectionSettingsBean.ajaxRefreshPanelID}', 'ajaxsubmit', 'onget').dispatchBehavior(null, null);" +
				"}" +
				
				"var progressBar;" +
				"var shown;" +
				
				"function doTestShow(thisObj, thisEvent){" +
				"\tshown = 'true';" +
				"    progressBar = hX_6.getComponentById('#{connectionSettingsBean.progressBarID}');" +
				"    progressBar.start('#{connectionSettingsBean.progressText}');" +
				"\t  progressBar.redraw();" +
				"    var d = document.getElementById('#{connectionSettingsBean.startTestButtonID}');" +
				"    d.click();" +
				"   setTimeout('refreshStatus()', 500);" +
				"}" +
				
				"function doTestHide(thisObj, thisEvent) {" +
				"\tshown = 'false';" +
				"\tprogressBar.stop();" +
				"\tprogressBar.reset();" +
				"  refreshPanel();" +
				"}" +

				"function doTestStart() {" +
				"\tvar hidden = document.getElementById('#{connectionSettingsBean.testControlID}');" +
				"\thidden.value = 'true';" +
				"}" +
				
				"function doTestComplete() { " +
				"var f = document.getElementById('#{connectionSettingsBean.testControlID}'); " +
				"if(f.value == 'false') {" +
				"   hideDialog();" +
				"}" +
				"else {" +
				"   setTimeout('refreshStatus()', 4000);" +
				"}" +
				"}" +

				"function doTestError(thisObj, thisError) {" +
				"\talert(thisError);" +
				"\tdocument.getElementById('#{connectionSettingsBean.testControlID}').value = 'false';" +
				"\tdoTestComplete();" +
				"}"
			));

		// Added last so the elements that the immediate settingsPanelShow() call looks up already
		// exist in the page when it runs.
		container.getChildren().add(javascript);
		
		// Set the flag indicating that the UI has been built at least once.
		m_initialized = true;
		return container;
	}
}
