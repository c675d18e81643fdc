package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Launch type 3. Unlike DefaultISCPageTask, execute checks no message and stores nothing in the
 * session. The map goes straight to launchJWS.
 */
public abstract class DefaultJWSTask extends DefaultUserInterfaceTask implements
		ITaskDisplayInfo {

	public DefaultJWSTask() {
		super();
	}

	/**
	 * indicates the type of task
	 */
	public int getLaunchType() {
		return 3;
	}

	/**
	 * indicates how the associated manageable elements should be treated (e.g.,
	 * should they get passed to the task or not)
	 */
	public int isTargeted() {
		return 1;
	}

	/**
	 * indicates whether a task is multi-targeted or not ...
	 */
	public boolean isMultiTargeted() {
		return false;
	}

	/**
	 * indicates whether a task is custom to a particular managed system plug-in
	 * or not ...
	 */
	public boolean isCustomTask() {
		return false;
	}

	/**
	 * Return the component containing display information for this task
	 */
	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}

	/**
	 * Launches the Java Web Start task.
	 */
	public void execute(IUserInterfaceActivationContext context) {
		final String methodName = "execute";
		INavGuiService guiService = getGuiService();
		if (guiService == null) {
			// A missing GUI service is logged only at FINER, and the task returns without
			// launching.
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger, getClass(), methodName,
						"Unable to execute JWS task.  GUI Service retrieved is null!");
			}
			return;
		}

		Map contextMap = getContextMap(context);

		guiService.launchJWS(contextMap);

	}

	/**
	 * Build a dummy contextMap. Should be overridden in subclass to add any
	 * needed properties.
	 * 
	 * @param context
	 * @return
	 */
	protected Map getContextMap(IUserInterfaceActivationContext context) {
		// Returns a new map on each call. Subclasses add the properties the launched application
		// needs.
		return new HashMap();
	}

	// abtract methods					

	public abstract ResourceListCriteria getTargetSpec();

	public abstract String getTitle(Locale locale);

	public abstract String getDescription(Locale locale);

	public abstract String getContextChooserDescription(Locale locale);

	/**
	 * Abstract here, unlike DefaultISCPageTask, which defaults to the class name.
	 */
	public abstract String getTaskID();

}
