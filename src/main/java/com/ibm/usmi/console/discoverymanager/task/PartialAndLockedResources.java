/*
 * Describes a hidden console page task that also serves as a summary task. getParentComponentID
 * places it under TASKCOMPONENT_SYSTEMS, getUISortWeight gives its order there, and getLabel gives
 * its summary text. Title and label both come from fixed keys looked up through StringFetcher per
 * locale. Unlike NoAgentSystems, this class has no setter to override the title key.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.discoverymanager.welcome.DiscoveryManagerWelcomeConstants;
import com.ibm.usmi.console.summary.ISummaryTask;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class PartialAndLockedResources extends DefaultISCPageTask implements
		ISummaryTask {
	/**
	 * Same value as DiscoveryManagerWelcomeConstants.TASK_PARTIAL_AND_LOCKED_RESOURECES. It is all
	 * lower case and differs from the class-name string that getSummaryTaskID returns.
	 */
	public static final String TASK_ID = "com.ibm.usmi.console.discoverymanager."
			+ "task.partialandlockedresources";

	/**
	 * Same value as DiscoveryManagerWelcomeConstants.NAVELEMENT_PARTIAL_AND_LOCKED.
	 */
	public static final String PAGE_UID = "com.ibm.usmi.console.discoverymanager."
			+ "partialAndLockedResources.navigationElement";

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
		return StringFetcher.getString("PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL", locale);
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

	/**
	 * Weight 100 is the same number SystemsDiscovery uses, but this task sits under
	 * TASKCOMPONENT_SYSTEMS rather than the discovery and inventory component.
	 */
	public int getUISortWeight() {
		return DiscoveryManagerWelcomeConstants.TASK_WEIGHT_VIEW_PARTIAL_AND_LOCKED;
	}

	public String getLabel(Locale locale) {
		return StringFetcher.
			getString("TASK_COMPONENT_SYSTEMS_WITHOUT_FULL_ACCESS", locale);
	}

	public String getParentComponentID() {
		return DiscoveryManagerWelcomeConstants.TASKCOMPONENT_SYSTEMS;
	}

	/**
	 * A fixed string equal to this class's fully qualified name, not TASK_ID.
	 */
	public String getSummaryTaskID() {
		return "com.ibm.usmi.console.discoverymanager.task.PartialAndLockedResources";
	}

	public boolean isVisible() {
		return true;
	}
}
