/*
 * Describes a hidden console page task with a fixed task ID and a fixed page UID. These match
 * TASK_PARTIAL_LOCKED_RESOURECES and NAVELEMENT_PARTIAL in DiscoveryManagerWelcomeConstants.
 * getTitle looks up a resource key through StringFetcher for the given locale, using the key set
 * by setWelcomePageTitleKey if there is one and the locked-systems default otherwise. Description,
 * context chooser description and target spec are all null.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class PartialLockedResources extends DefaultISCPageTask {
	/**
	 * Same value as DiscoveryManagerWelcomeConstants.TASK_PARTIAL_LOCKED_RESOURECES, which also
	 * appears there in the lower-case form.
	 */
	public static final String TASK_ID = "com.ibm.usmi.console.discoverymanager."
			+ "task.partiallockedresources";

	public static final String PAGE_UID = "com.ibm.usmi.console.discoverymanager."
			+ "partialLockedResources.navigationElement";

	@Override
	public String getTaskID() {
		return TASK_ID;
	}

	@Override
	public boolean isHidden() {
		return true;
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public String getTitle(Locale locale) {
		// The override is per instance, so it changes only later titles from this object. A null
		// key returns to WELCOME_SYSTEMS_LOCKED_TITLE_TEXT.
		if(m_welcomePageTitleKey != null) {
			return StringFetcher.getString(m_welcomePageTitleKey, locale);
		} else {
			return StringFetcher.getString
				("WELCOME_SYSTEMS_LOCKED_TITLE_TEXT", locale);
		}
	}
	
	private String m_welcomePageTitleKey = null;
	
	/**
	 * Sets the resource key used for the title instead of the default one.
	 * @param key
	 */
	public void setWelcomePageTitleKey(String key) {
		m_welcomePageTitleKey = key;
	}
	
	
	public String getDescription(Locale locale) {
		// Not Implemented
		return null;
	}

	public String getContextChooserDescription(Locale locale) {
		// contextChooserDescription not set
		return null;
	}

	protected String getpageUID(IUserInterfaceActivationContext ctx) {
		return PAGE_UID;
	}

	public int isTargeted() {
		return 3;
	}
}
