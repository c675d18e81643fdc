/*
 * Base for property-tab tasks: it fixes the task metadata (launch type 5, single target, not
 * custom, not a task-map entry, sort weight 100, task type "PropertiesTab"). Subclasses supply the
 * tab's content through getUIComponent for a manageable element, since execute does nothing.
 */
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public abstract class DefaultPropertyTabTask extends DefaultUserInterfaceTask
		implements ITaskDisplayInfo, IPropertiesTabTask {

	/**
	 * getTaskTypes returns this shared array itself, so changing an element changes the result for
	 * every instance.
	 */
	public static final String[] UITaskType = new String[] { "PropertiesTab" };

	public static final int DEFAULT_SORT_WEIGHT = 100;

	public int getLaunchType() {
		return 5;
	}

	public int isTargeted() {
		return 1;
	}

	public boolean isMultiTargeted() {
		return false;
	}

	public boolean isCustomTask() {
		return false;
	}

	public boolean isTaskMapEntry() {
		return false;
	}

	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}

	public int getUISortWeight() {
		return DEFAULT_SORT_WEIGHT;
	}

	public void execute(IUserInterfaceActivationContext context) {
		return;
	}

	public String[] getTaskTypes() {
		return UITaskType;
	}

	public String getContextChooserDescription(Locale loc) {
		return null;
	}

	public abstract String getTaskID();

	public abstract ResourceListCriteria getTargetSpec();

	public abstract String getTitle(Locale locale);

	public abstract String getDescription(Locale locale);
	
	public abstract Object getUIComponent(IManageableElement me, IManageableElement context);

	/**
	 * By default, nothing is done with the component built by getUIComponent.
	 */
	public void destroyUIComponent(Object uiComponent) {
		return;
	}
}
