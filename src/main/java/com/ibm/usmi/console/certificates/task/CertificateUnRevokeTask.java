/*
 * Defines a console dialog task that asks the user to confirm unrevoking one or more certificates.
 * It reports itself as targeted and multi-targeted with no target criteria, and its title and
 * description are localized strings. getDialog gathers aliases from the activation context's
 * NON_ME_TARGETS and NON_ME_TARGET_CONTEXT properties, removes repeats, and stores them in a
 * CertificateUnRevokeBean. The returned panel centres a confirmation message over a row holding an
 * unrevoke button and a cancel button, each wired to that bean through a
 * CertificateUnRevokeMethodBinding.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.CertificateUnRevokeBean;
import com.ibm.usmi.console.certificates.mb.CertificateUnRevokeMethodBinding;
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
 * Task to unrevoke certificates in the system.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class CertificateUnRevokeTask extends DefaultDialogTask {
	
	/* Constants ----------------------------------------------------------- */

	public static final String ID = "com.ibm.usmi.console.certificates.task" +
			".CertificateUnRevokeTask";

   public static final String CONTEXT_KEY = "USMI_UnREVOKE_CERTIFICATE_TASK_ALIAS";
    
	/**
	 * Ids set on the two buttons and the two panel boxes created in getDialog.
	 */
	public static final String UNREVOKE_BUTTON_ID = "CERTIFICATE_UnREVOKE_BUTTON";
	public static final String CANCEL_BUTTON_ID = "CERTIFICATE_UnREVOKE_CANCEL_BUTTON";
	private static final String DIALOG_BOX_ID = "CERTIFICATE_UnREVOKE_BOX";
	private static final String BUTTONS_BOX_ID = "CERTIFICATE_UnREVOKE_BUTTONS_BOX";
		
	/**
	 * Value reported by getUISortWeight.
	 */
	private static final int SORT_WEIGHT = 90;

	/* Public Methods ------------------------------------------------------ */

	@Override
	public String getTaskID() {
		return ID;
	}

	/**
	 * No criteria are returned; the targets are read from the context data in getDialog.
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
		return CredentialStringFetcher.getString("str_Task_UnRevoke", loc);
	}

	public String getDescription(Locale loc) {
		return CredentialStringFetcher.getString(
				"unRevokeCertificatesTask_description", loc);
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
		// Uses the task title in the current navigator locale and ignores the context.
		return getTitle(NavLocale.current());
	}

	/**
	 * Assembles the unrevoke confirmation panel from the aliases carried in the context.
	 */
	protected UIComponent getDialog(final IUserInterfaceActivationContext context) {
		final String methodName = "getDialog";
		final Locale locale = NavLocale.current();
		
		// When the data list is null, no aliases are collected and the empty-target branch below
		// is taken.
		List<Property>parms= context.getData();
		List<String>targetAlias= new ArrayList<String>();
		String aliasList = "";
		
		if (parms!=null) {
			for(Property parm: parms) {
				if ("NON_ME_TARGETS".equals(parm.getName())) {
					// A value of any type other than String array makes this cast throw
					// ClassCastException.
					String[] targets = (String[]) parm.getValueObject();
					if (targets!=null && targets.length>0) {
						for (int i=0; i<targets.length; i++ ) {
							// Each alias is kept once, in first-seen order: {"x","y","x"} yields
							// targetAlias [x, y] and aliasList "x, y".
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
				// The single context alias goes through the same duplicate check and separator:
				// "z" after "x, y" gives "x, y, z", while a repeated "y" changes nothing.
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
	
		// Missing targets only produce an error trace; building the dialog continues with an empty
		// list.
		if (targetAlias.isEmpty() && Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Unexpected situation....We were called to unrevoke a certificate, but have not received any targets....");
		}
		
		// The bean receives the deduplicated alias list shared by both buttons below.
		CertificateUnRevokeBean bean = new CertificateUnRevokeBean(targetAlias);
		
		HtmlOutputText text = new HtmlOutputText();
		// The singular key is chosen only for exactly one alias; an empty list also lands on the
		// plural key, with an empty alias string.
		if (targetAlias.size()==1) {
			text.setValue(
					CredentialStringFetcher.getString("str_UnRevoke_Certificate_Confirmation", locale, aliasList.toString()));
		} else {
			text.setValue(
					CredentialStringFetcher.getString("str_UnRevoke_Certificates_Confirmation", locale, aliasList.toString()));
		}

		// Button index 0, labelled with the unrevoke text and bound to the alias bean.
		HtmlCommandExButton unrevokeButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(
						FacesContext.getCurrentInstance(),
						0,
						CertificateUnRevokeTask.UNREVOKE_BUTTON_ID,
						CredentialStringFetcher.getString("str_UnRevoke_Certificate_Button_Text", locale),
						new CertificateUnRevokeMethodBinding(bean),
						true);

		// Button index 1, labelled cancel, with a separate binding built on the same bean.
		HtmlCommandExButton cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(
						FacesContext.getCurrentInstance(),
						1,
						CertificateUnRevokeTask.CANCEL_BUTTON_ID,
						CredentialStringFetcher.getString("cancel", locale),
						new CertificateUnRevokeMethodBinding(bean),
						true);

		// A line-direction box places the two buttons in one row; the page-direction outer box
		// puts the message above it.
		HtmlPanelBox buttonsBox = new HtmlPanelBox();
		buttonsBox.setId(BUTTONS_BOX_ID);
		buttonsBox.setLayout("lineDirection");
		buttonsBox.setAlign("center");

		buttonsBox.getChildren().add(unrevokeButton);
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
		// The permission id is the AllCertificatesTask id string rather than this task's ID.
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
