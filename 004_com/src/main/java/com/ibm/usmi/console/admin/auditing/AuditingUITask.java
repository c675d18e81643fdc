/*
 * Describes the auditing page as a console task to its DefaultISCPageTask base. It names the task
 * by ID and points it at the navigation element PAGE_UID. It builds a localized title and
 * description by passing AuditingConstants keys and the caller's locale to AuditingBean.getString.
 * Every other method returns a fixed answer.
 */
package com.ibm.usmi.console.admin.auditing;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class AuditingUITask extends DefaultISCPageTask {

	public static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Acme Systems\n\n"
		+ "(C) Copyright Acme Systems 2006, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Systems.\n\n" + "\n";
	
	public static final String ID = "com.ibm.usmi.console.admin.auditing.AuditingUITask"; //$NON-NLS-1$

	public static final String PAGE_UID = "com.ibm.usmi.console.admin.auditing.navigationElement";
	
	public ResourceListCriteria getTargetSpec() {
		// No resource criteria are supplied, so callers always receive null.
		return null;
	}

	public String getTitle(Locale locale) {
		
		// Looked up on each call rather than cached, so each caller's locale gets its own text.
		return AuditingBean.getString(AuditingConstants.PLUGIN_TITLE,
				locale);
	}

	public String getDescription(Locale locale) {
		return AuditingBean.getString(
				AuditingConstants.PLUGIN_DESCRIPTION, locale);
	}

	public String getContextChooserDescription(Locale locale) {
		return null;
	}
	
	public String getTaskID() {
		return ID;
	}
	
	protected boolean getExternalLaunch(IUserInterfaceActivationContext activationContext) {
		return false;
	}

	protected String getpageUID(IUserInterfaceActivationContext activationContext) {
		return PAGE_UID;
	}
	
	public int getUIWeight()
	{
		// Fixed value; no argument or state affects it.
		return 75;
	}

	
	public int isTargeted() {
		return 2;
	}
	/**
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getCategory()
	 */
	public String getCategory() {
		return "SettingsPermission";
	}
	
	
}
