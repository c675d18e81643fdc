/*
 * Builds the console dialog for changing a certificate store's password and supplies the task
 * details the framework asks for. getDialog reads the store name from the shared
 * AllCertificatesBean singleton. It then assembles, in order, help text, a two-column grid of
 * labelled fields (store name, original password, new password, verify password) and an OK/Cancel
 * button row. The password fields write submitted text into that same bean through value bindings,
 * and both buttons get a ChangeStorePasswordMethodBinding over the bean. The other methods return
 * fixed values or localized strings.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.AllCertificatesBean;
import com.ibm.usmi.console.certificates.mb.ChangeStorePasswordMethodBinding;
import com.ibm.usmi.console.certificates.vb.ChangeStoreNewPasswordValueBinding;
import com.ibm.usmi.console.certificates.vb.ChangeStoreOriginalPasswordValueBinding;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright(ChangeStorePasswordTask.COPYRIGHT)
public class ChangeStorePasswordTask extends DefaultDialogTask {

    public static final String                COPYRIGHT                    = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
	/**
	 * Fully qualified class name used as the task id returned by getTaskID.
	 */
	private static final String               CHANGE_STORE_PASSWORD_TASK_ID  = "com.ibm.usmi.console.certificates.task.ChangeStorePasswordTask";
	public static final String				  DIALOG_BOX_ID 				= "CHANGE_STORE_PASSWORD_BOX";
	/**
	 * Field ids are the dialog box id plus a suffix, e.g. PASSWORD_FIELD_ID is
	 * "CHANGE_STORE_PASSWORD_BOX_PASSWORD_INPUT_FIELD", which keeps them distinct within the
	 * dialog and lets other code find the fields through these constants.
	 */
	public static final String                ORIGINAL_PASSWORD_FIELD_ID   = DIALOG_BOX_ID + "_ORIGINAL_PASSWORD_INPUT_FIELD";
	public static final String                PASSWORD_FIELD_ID            = DIALOG_BOX_ID + "_PASSWORD_INPUT_FIELD";
	public static final String                VERIFY_PASSWORD_FIELD_ID     = DIALOG_BOX_ID + "_VERIFY_PASSWORD_INPUT_FIELD";

	public static final String                OK_BUTTON_ID                 = "CHANGE_STORE_PASSWORD_OK_BUTTON";
	public static final String                CANCEL_BUTTON_ID             = "CHANGE_STORE_PASSWORD_CANCEL_BUTTON";
	/**
	 * Attribute name under which getDialog attaches each password input's value binding.
	 */
	public static final String                ATTR_VALUE                   = "value";

	/**
	 * Set from AllCertificatesBean.getInstance() on each getDialog call and null before the first
	 * call.
	 */
	public AllCertificatesBean                allCertsBean                 = null;
	/**
	 * Returned as is by getTargetSpec; it starts as null.
	 */
	private ResourceListCriteria              m_criteria                  = null;

	@Override
	public String getTaskID() {
	    return CHANGE_STORE_PASSWORD_TASK_ID;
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

	/**
	 * The locale argument is ignored; the string is looked up with NavLocale.current(), as in
	 * getTitle and getDialogTitle.
	 */
	public String getDescription(Locale locale) { 
		return(CredentialStringFetcher.getString("changeStorePassword_description", NavLocale.current())); //$NON-NLS-1$
	}
	
	public boolean isMultiTargeted() {
	    return false;
	}

	public String getTitle(Locale locale) {
		return(CredentialStringFetcher.getString("changeStorePassword_title", NavLocale.current())); //$NON-NLS-1$
	}

	public String getContextChooserDescription(Locale locale)	{
		return(null);
	}

	protected String getDialogTitle(IUserInterfaceActivationContext context) {
		return CredentialStringFetcher.getString("changeStorePassword_title", NavLocale.current());
	}

	
	/**
	 * Builds a new component tree on every call and refreshes allCertsBean first, so every binding
	 * and button created here shares one bean instance; the store name is read once and shown as
	 * plain text.
	 */
	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		
		Locale locale = NavLocale.current();
		allCertsBean = AllCertificatesBean.getInstance();
		String storeName = allCertsBean.getStoreName();

		HtmlPanelBox dialogPanelBox = new HtmlPanelBox();
		dialogPanelBox.setId(DIALOG_BOX_ID);
		dialogPanelBox.setLayout("pageDirection");
		dialogPanelBox.setAlign("center");
		dialogPanelBox.setWidth("500");
		
		HtmlOutputText helpText = new HtmlOutputText();
		helpText.setId(DIALOG_BOX_ID + "_dialogText");
		helpText.setStyleClass("outputText");
		helpText.setValue(CredentialStringFetcher.getString("changePasswordInstructionText", NavLocale.current()));
		
		//  Outer panel grid
		HtmlPanelGrid storeInformationGrid = new HtmlPanelGrid();
		storeInformationGrid.setId(DIALOG_BOX_ID + "_storeInformationGrid");
		storeInformationGrid.setStyleClass("panelGrid");
		// Two columns pair each label with its value, giving four rows in the order the children
		// are added below: store name, original password, new password, verify password.
		storeInformationGrid.setColumns(2);
		
	    //  Selected store prompt and value		
		UIUsmcOutputLabel selectedStorePrompt = new UIUsmcOutputLabel();
		selectedStorePrompt.setId(DIALOG_BOX_ID + "_selectedStorePrompt");
		selectedStorePrompt.setStyleClass("outputLabel");
		selectedStorePrompt.setValue(CredentialStringFetcher.getString("selectCertificateStoresChoice",
		        NavLocale.current()));
	  		    	  		
		HtmlOutputText selectedStoreValue = new HtmlOutputText();
		selectedStoreValue.setId(DIALOG_BOX_ID + "_selectedStore");
		selectedStoreValue.setStyleClass("outputText");
		selectedStoreValue.setValue(storeName);
		// setFor reads the id assigned a few lines earlier, so each setId must run before the
		// matching setFor or the label would point at a null id.
		selectedStorePrompt.setFor(selectedStoreValue.getId());
		storeInformationGrid.getChildren().add(selectedStorePrompt);
		storeInformationGrid.getChildren().add(selectedStoreValue);
		
	    //    Original password prompt text
        UIUsmcOutputLabel originalPasswordPrompt = new UIUsmcOutputLabel();
        originalPasswordPrompt.setId(DIALOG_BOX_ID + "_originalPasswordPrompt");
        originalPasswordPrompt.setStyleClass("outputLabel");
        originalPasswordPrompt.setValue(CredentialStringFetcher.getString("original_Password", NavLocale.current()));

        //    Original password input field
        HtmlInputSecret originalPasswordValue = new HtmlInputSecret();
        originalPasswordValue.setId(ORIGINAL_PASSWORD_FIELD_ID);
        originalPasswordValue.setStyleClass("inputText");
        // Required with a 128-character limit; an empty submission fails JSF required validation,
        // so the binding's setValue is not reached for it.
        originalPasswordValue.setMaxlength(128);
        originalPasswordValue.setRequired(true);
  		// Submitted text goes to set_storeOriginalPassword on the bean; this binding's getValue
  		// returns null, so the field is never pre-filled.
  		originalPasswordValue.setValueBinding(ATTR_VALUE, new ChangeStoreOriginalPasswordValueBinding(allCertsBean));
 		originalPasswordPrompt.setFor(originalPasswordValue.getId());
 		storeInformationGrid.getChildren().add(originalPasswordPrompt);
 		storeInformationGrid.getChildren().add(originalPasswordValue);
  		
 		
		//    New/changed password prompt text
		UIUsmcOutputLabel passwordPrompt = new UIUsmcOutputLabel();
		passwordPrompt.setId(DIALOG_BOX_ID + "_passwordPrompt");
		passwordPrompt.setStyleClass("outputLabel");
		passwordPrompt.setValue(CredentialStringFetcher.getString("password", NavLocale.current()));

		//    New/changed password input field
		HtmlInputSecret passwordValue = new HtmlInputSecret();
		passwordValue.setId(PASSWORD_FIELD_ID);
		passwordValue.setStyleClass("inputText");
		passwordValue.setMaxlength(128);
		passwordValue.setRequired(true);
		// Submitted text goes to set_storePassword on the bean.
		passwordValue.setValueBinding(ATTR_VALUE, new ChangeStoreNewPasswordValueBinding(allCertsBean));
		passwordPrompt.setFor(passwordValue.getId());
		storeInformationGrid.getChildren().add(passwordPrompt);
		storeInformationGrid.getChildren().add(passwordValue);

		//    Verify password prompt text
		UIUsmcOutputLabel verifyPasswordPrompt = new UIUsmcOutputLabel();
		verifyPasswordPrompt.setId(DIALOG_BOX_ID + "_verifyPasswordPrompt");
		verifyPasswordPrompt.setStyleClass("outputLabel");
		verifyPasswordPrompt.setValue(CredentialStringFetcher.getString("verify_Password", NavLocale.current()));

		//    Verify password input field
		HtmlInputSecret verifyPasswordValue = new HtmlInputSecret();
		verifyPasswordValue.setId(VERIFY_PASSWORD_FIELD_ID);
		verifyPasswordValue.setStyleClass("inputText");
		verifyPasswordValue.setMaxlength(128);
		verifyPasswordValue.setRequired(true);
		// Uses the same binding class as the new password field, so this text also goes to
		// set_storePassword; whichever of the two values is applied later is the one the bean
		// keeps.
		verifyPasswordValue.setValueBinding(ATTR_VALUE, new ChangeStoreNewPasswordValueBinding(allCertsBean));
 		verifyPasswordPrompt.setFor(verifyPasswordValue.getId());
 		storeInformationGrid.getChildren().add(verifyPasswordPrompt);
 		storeInformationGrid.getChildren().add(verifyPasswordValue);
		
		HtmlPanelBox buttonPanelBox = new HtmlPanelBox();
		buttonPanelBox.setId(DIALOG_BOX_ID + "_BUTTONS");
		buttonPanelBox.setStyleClass("panelBox");
		buttonPanelBox.setLayout("lineDirection");
		buttonPanelBox.setAlign("left");
		
		// Both buttons come from the same helper with a ChangeStorePasswordMethodBinding over the
		// bean; they differ only in id, label and the second argument, 0 here and 1 for Cancel.
		HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
				                                                                   0,
																				   OK_BUTTON_ID,
																				   CredentialStringFetcher.getString("ok", locale),
																				   new ChangeStorePasswordMethodBinding(allCertsBean),
																				   true);
		
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(),
							  	                                                        1,
																						CANCEL_BUTTON_ID,
																						CredentialStringFetcher.getString("cancel", locale),
																						new ChangeStorePasswordMethodBinding(allCertsBean),
																						true);
		
		
		buttonPanelBox.getChildren().add(okButton);
		buttonPanelBox.getChildren().add(cancelButton);
	
		//  Associate all panels/fields to dialog
		dialogPanelBox.getChildren().add(helpText);
		dialogPanelBox.getChildren().add(storeInformationGrid);
		dialogPanelBox.getChildren().add(buttonPanelBox);
		
		return (UIComponent)dialogPanelBox;
	}
	
}
