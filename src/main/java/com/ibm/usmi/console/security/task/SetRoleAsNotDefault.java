/*
 * Defines a multi-target console task over InstanceAccessRole resources that sets the
 * IsDefaultRole property to false on every selected role, mirroring SetRoleAsDefault. The class
 * serves as its own display info. execute visits every target even after a failure, keeps the
 * first Throwable and afterwards wraps it in a RuntimeException. A null or empty target list does
 * nothing.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

/**
 *
 *	Task on InstanceAccessRole targets that marks each selected role
 *	as no longer being a default role.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n"
)
public class SetRoleAsNotDefault extends DefaultUserInterfaceTask implements ITaskDisplayInfo {

	public static final String ID = "USMI_SET_ROLE_AS_NOT_DEFAULT_TASK";

	/**
	 * Returned by getUISortWeight; SetRoleAsDefault uses 60, and both share a getUIWeight of 76.
	 */
	private final static int SORT_WEIGHT=70;

	public String getTaskID() {
		return ID;
	}

	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	public ResourceListCriteria getTargetSpec() {
		// Restricts targets to the InstanceAccessRole resource type, which execute casts to IRole.
		return new ResourceListCriteria("InstanceAccessRole");
	}

	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}
	
	public boolean isCustomTask() {
	    return false;
	}


	public void execute(IUserInterfaceActivationContext context) {
	    List targets = context.getTargets();
		if (targets != null && targets.size() > 0) {
			Throwable failure = null;
			for (int x = 0; x < targets.size(); x++) {                            
				// A target that is not an IRole fails this cast inside the try, so it is collected
				// as a failure and the remaining roles are still processed.
				IRole role = (IRole) targets.get(x);
				try {
				    // Same property name as in SetRoleAsDefault, with the value false, so running
				    // the two tasks toggles the same flag.
				    Property prop = new Property("IsDefaultRole",new Boolean(false),15);
				    role.setProperty(prop);
				} catch (Throwable e) {
					// a failure on one role does not stop the remaining roles; the first is reported after the loop
					if (failure == null) {
						failure = e;
					}
				}
			}
			if (failure != null) {
				// Unlike SetRoleAsDefault, an Error is wrapped as well, so every failure reaches
				// the caller as a RuntimeException whose cause is the first failure.
				throw new RuntimeException(failure);
			}
		}
	}

	@Override
	public String getTitle(Locale loc) {
		return StringFetcher.getString("SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE");
	}

	public String getDescription(Locale loc) {
		return StringFetcher.getString("SET_ROLE_AS_NOT_DEFAULT_TASK_DESC");
	}

	public int getUIWeight() {
		return 76;
	}
	
	/**
	 * Returns null to indicate there is no context menu text
	 *
	 * @param loc
	 * @return String
	 */
	public String getContextChooserDescription(Locale loc){
		return null;
	}

	public int getLaunchType() {
		return 0;
	}

	public int getUISortWeight() {
		return SORT_WEIGHT;
	}

	public boolean isTaskMapEntry() {
		return false;
	}
	
    public String getCategory() {
        return "SecurityPermission";
    }
}
