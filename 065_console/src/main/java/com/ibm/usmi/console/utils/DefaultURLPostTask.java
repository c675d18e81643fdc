/*
 * Launches a browser that posts a context map to a URL, reusing DefaultURLTask's URL, window-name
 * and message hooks. execute first gets the GUI service, then queues any message from getMessage
 * and stops if its severity is 5. Otherwise it resolves the URL, the map and the window name
 * through overridable getters and hands them to launchBrowserWithPost.
 */
package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Map;

public abstract class DefaultURLPostTask extends DefaultURLTask {

	/**
	 * Left null by the no-argument constructor, so getContextMap returns null unless a subclass
	 * overrides it.
	 */
	private Map m_contextMap;
	
	public DefaultURLPostTask() {
		super();
	}

	public DefaultURLPostTask(String url, Map contextMap) {
		super(url);
		m_contextMap = contextMap;
	}

	public DefaultURLPostTask(String url, Map contextMap, String windowName) {
		super(url, windowName);
		m_contextMap = contextMap;
	}
	
	/*
	 * @see com.ibm.usmi.console.utils.DefaultURLTask#execute(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	public void execute(IUserInterfaceActivationContext context) {
		final String methodName = "execute"; //$NON-NLS-1$
		INavGuiService guiService = getGuiService();
		if (guiService == null) {
			if (Log.logger.isEnabled(Level.FINER)) {
				LogUtils.exiting(Log.logger, getClass(), methodName,
						"Unable to execute URL task request.  GUI Service retrieved is null!");
			}
			// Without a GUI service nothing is launched or queued, and the exit is logged only at
			// FINER.
			return;
		}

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
		Map contextMap = getContextMap(context);
		String windowName = getWindowName(context);
		
		guiService.launchBrowserWithPost(url, contextMap, windowName);		
	}
	
	/**
	 * Returns the context map given in the constructor; subclasses may override.
	 */
	protected Map getContextMap(IUserInterfaceActivationContext context) {
		return m_contextMap;
	}
}
