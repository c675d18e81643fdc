package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Opens a URL in a browser window, with launch type 2 and targeting mode 2.
 */
public abstract class DefaultURLTask extends DefaultUserInterfaceTask
		implements ITaskDisplayInfo {

	private String m_URL = null;
	private String m_windowName = null;
	
	/**
	 * URL and window name stay null, so subclasses must override getURL.
	 */
	public DefaultURLTask() {
		super();
	}

	public DefaultURLTask(String url) {
		super();
		m_URL = url;
		m_windowName = null;
	}

	
	public DefaultURLTask(String url, String windowName) {
		super();
		m_URL = url;
		m_windowName = windowName;
	}

	/**
	 * indicates the type of task
	 */
	public int getLaunchType() {
		return 2;
	}

	/**
	 * indicates how the associated manageable elements should be treated (e.g.,
	 * should they get passed to the task or not)
	 */
	public int isTargeted() {
		return 2;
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
	 * Handles all URL Tasks .
	 */
	public void execute(IUserInterfaceActivationContext context) {
		final String methodName = "execute"; //$NON-NLS-1$
		INavGuiService guiService = getGuiService();
		if (guiService == null) {
			// A missing GUI service is logged only at FINER, and the task returns without
			// launching.
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger, getClass(), methodName,
						"Unable to execute URL task request.  GUI Service retrieved is null!");
			}
			return;
		}

		// The message is fetched before the URL. Severity 5 stops after the message is queued. Any
		// other severity is shown and the browser still opens.
		TranslatedMessage msg = getMessage(context);
		if (msg != null) {
			// ... always queue up the displayed message ...
			guiService.addMessage(msg);
			// ... only terminate the operation for messages of severity 5 ...
			if (msg.m_severity == 5) {
				return;
			}
		}
		String url = getURL(context);
		String windowName = getWindowName(context);
		guiService.launchBrowser(url, windowName);
	}

	protected String getURL(IUserInterfaceActivationContext context) {
		return m_URL;
	}
	
	/**
	 * The value is passed as-is to launchBrowser, including null when no window name was given.
	 */
	protected String getWindowName(IUserInterfaceActivationContext context) {
		return m_windowName;
	}
	
	
	/**
	 * Default null means execute always opens the URL.
	 */
	protected TranslatedMessage getMessage(IUserInterfaceActivationContext context) {
		return null;
	}
	
	
	// abtract methods					

	public abstract ResourceListCriteria getTargetSpec();

	public abstract String getTitle(Locale locale);

	public abstract String getDescription(Locale locale);

	public abstract String getContextChooserDescription(Locale locale);

	public abstract String getTaskID();

}
