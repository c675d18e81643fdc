package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseActionListener;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.util.logging.Level;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Action listener that opens a configured URL in a browser through the navigator GUI service.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LaunchHelpURLListener extends BaseActionListener {

	private String m_URLToLaunch = null;

	/**
	 * The default, no-arg constructor.  The URL to launch is set afterwards
	 * through {@link #setURLToLaunch(String) setURLToLaunch}.
	 */
	public LaunchHelpURLListener()
	{

	}

	/**
	 * Constructs a new <code>LaunchHelpURLListener</code> from which to launch the URL specified
 	 * by the <code>urlToLaunch</code> parameter.
	 *
	 * @param urlToLaunch the URL to launch.
	 */
	public LaunchHelpURLListener(String urlToLaunch)
	{
		m_URLToLaunch = urlToLaunch;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void processAction(ActionEvent ae) throws AbortProcessingException
	{
		final String methodName = "processAction";

		// A null or empty URL is logged as a warning and the action does nothing further.
		if ((m_URLToLaunch == null) || (m_URLToLaunch.length() <= 0)) {
			if (Log.logger.isLoggable(Level.WARNING)) {
				Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName,
								"***** Unable to launch URL for Request Access troubleshooting information....the URL to launch is null or empty.");
			}
			return;
		}

		// The GUI service is fetched from the current thread's context on each action, so the
		// action has to run on a thread whose context holds it.
		INavGuiService guiService = (INavGuiService) ((ThreadContextService.getCurrent()).getAttribute(INavGuiService.class.getName()));
		guiService.launchBrowser(this.m_URLToLaunch);
	}

	/**
	 * Sets the URL that should be launched.
	 *
	 * @param urlToLaunch the URL to launch.
	 */
	public void setURLToLaunch(String urlToLaunch)
    {
        m_URLToLaunch = urlToLaunch;
    }
}// end class LaunchHelpURLListener
