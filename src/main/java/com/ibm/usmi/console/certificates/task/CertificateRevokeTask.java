/*
 * Defines a console dialog task that asks the user to confirm revoking one or more certificates.
 * The task declares itself targeted and multi-targeted, supplies no target criteria, and takes its
 * title and description from localized strings. getDialog collects target aliases from the
 * activation context's data properties, drops duplicates, and hands the list to a
 * CertificateRevokeBean. It then builds a centred panel with a confirmation message above a row of
 * revoke and cancel buttons, each bound to that bean through a CertificateRevokeMethodBinding.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.CertificateRevokeBean;
import com.ibm.usmi.console.certificates.mb.CertificateRevokeMethodBinding;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * Task to revoke certificates in the system.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class CertificateRevokeTask extends DefaultDialogTask {
	
	/* Constants ----------------------------------------------------------- */

	public static final String ID = "com.ibm.usmi.console.certificates.task" +
			".CertificateRevokeTask";

   public static final String CONTEXT_KEY = "USMI_REVOKE_CERTIFICATE_TASK_ALIAS";
    
	/**
	 * Component ids assigned to the buttons and panels that getDialog builds.
	 */
	public static final String REVOKE_BUTTON_ID = "CERTIFICATE_REVOKE_BUTTON";
	public static final String CANCEL_BUTTON_ID = "CERTIFICATE_REVOKE_CANCEL_BUTTON";
	private static final String DIALOG_BOX_ID = "CERTIFICATE_REVOKE_BOX";
	private static final String BUTTONS_BOX_ID = "CERTIFICATE_REVOKE_BUTTONS_BOX";
		
	/**
	 * Reported by getUISortWeight.
	 */
	private static final int SORT_WEIGHT = 90;

	/* Public Methods ------------------------------------------------------ */

	@Override
	public String getTaskID() {
		return ID;
	}

	/**
	 * Returns no criteria; getDialog reads its targets from the activation context data instead.
	 */
	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	public boolean isCustomTask() {
		return false;
	}

	public String getTitle(Locale loc) {
		return CredentialStringFetcher.getString("str_Task_Revoke", loc);
	}

	public String getDescription(Locale loc) {
		return CredentialStringFetcher.getString(
				"revokeCertificatesTask_description", loc);
	}

	public int getUIWeight() {
		return 76;
	}

	public int getUISortWeight() {
		return SORT_WEIGHT;
	}

	public String getContextChooserDescription(Locale loc) {
		return null;
	}

	/* Protected Methods --------------------------------------------------- */

	protected String getDialogTitle(final IUserInterfaceActivationContext context) {
		// The title comes from the current navigator locale; the context argument is not
		// consulted.
		return getTitle(NavLocale.current());
	}

	/**
	 * Builds the confirmation dialog for the targets named in the context and returns its outer
	 * panel.
	 */
	protected UIComponent getDialog(final IUserInterfaceActivationContext context) {
		final String methodName = "getDialog";
		final Locale locale = NavLocale.current();
		
		// A null data list leaves targetAlias empty, which is logged below rather than rejected.
		List<Property>parms= context.getData();
		List<String>targetAlias= new ArrayList<String>();
		String aliasList = "";
		
		if (parms!=null) {
			// Aliases keep the order in which properties and array entries are met, so the message
			// lists them in that order.
			for(Property parm: parms) {
				if ("NON_ME_TARGETS".equals(parm.getName())) {
					// The value is cast directly, so a value that is not a String array throws
					// ClassCastException.
					String[] targets = (String[]) parm.getValueObject();
					if (targets!=null && targets.length>0) {
						for (int i=0; i<targets.length; i++ ) {
							// Duplicates are skipped, so the message names each alias once:
							// targets {"a","b","a"} give targetAlias [a, b] and aliasList "a, b".
							if (!targetAlias.contains(targets[i])) {
								targetAlias.add(targets[i]);
								if (aliasList.length()==0) {
									aliasList = targets[i];
								} else {
									aliasList=aliasList+", "+targets[i];
								}
							}
						}
					}
				}
				// The context alias is also checked against the aliases already collected: with
				// "b" already present it is ignored, while "c" extends "a, b" to "a, b, c".
				if ("NON_ME_TARGET_CONTEXT".equals(parm.getName())) {
					String targetContext = (String) parm.getValueObject();
					if (targetContext!=null && !targetAlias.contains(targetContext)) {
						targetAlias.add(targetContext);
						if (aliasList.length()==0) {
							aliasList = targetContext;
						} else {
							aliasList=aliasList+", "+targetContext;
						}						
					}
				}
			}
		}
	
		// An empty target list is only logged; the dialog is still built, with an empty bean.
		if (targetAlias.isEmpty() && Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected situation....We were called to revoke a certificate, but have not received any targets....");
		}
		
		CertificateRevokeBean bean = new CertificateRevokeBean(targetAlias);
		
		HtmlOutputText text = new HtmlOutputText();
		// Exactly one alias selects the singular message key; zero or several select the plural
		// key, so an empty list shows the plural text with an empty alias list.
		if (targetAlias.size()==1) {
			text.setValue(
					CredentialStringFetcher.getString("str_Revoke_Certificate_Confirmation", locale, aliasList.toString()));
		} else {
			text.setValue(
					CredentialStringFetcher.getString("str_Revoke_Certificates_Confirmation", locale, aliasList.toString()));
		}

		// Index 0 and the revoke label; the binding wraps the bean that holds the collected
		// aliases.
		HtmlCommandExButton revokeButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(
						FacesContext.getCurrentInstance(),
						0,
						CertificateRevokeTask.REVOKE_BUTTON_ID,
						CredentialStringFetcher.getString("str_Revoke_Certificate_Button_Text", locale),
						new CertificateRevokeMethodBinding(bean),
						true);

		// Index 1 and the cancel label, created with its own binding over the same bean.
		HtmlCommandExButton cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(
						FacesContext.getCurrentInstance(),
						1,
						CertificateRevokeTask.CANCEL_BUTTON_ID,
						CredentialStringFetcher.getString("cancel", locale),
						new CertificateRevokeMethodBinding(bean),
						true);

		// The buttons sit side by side, while the outer box stacks the message above this row.
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(BUTTONS_BOX_ID);
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("center");

		buttonsBox.getChildren().add(revokeButton);
		buttonsBox.getChildren().add(cancelButton);

		HtmlPanelBox box = new HtmlPanelBox();
		box.setId(DIALOG_BOX_ID);
		box.setLayout("pageDirection");
		box.setAlign("center");

		box.getChildren().add(text);
		box.getChildren().add(buttonsBox);

		return box;

	}

	public boolean isTaskMapEntry() {
		return false;
	}

	@Override
	public String getPermissionId() {
		// Uses the AllCertificatesTask id string as the permission id, not this task's own ID.
		return "com.ibm.usmi.console.certificates.task.AllCertificatesTask";
	}

	/**
	 * Returns the category for this task.
	 */
	@Override
	public String getCategory() {
		return "SecurityPermission";
	}
}
