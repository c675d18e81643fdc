package com.ibm.usmi.console.updates.summary;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.compliance.ComplianceIssuesContainer;
import com.ibm.usmi.console.compliance.ISystemHealthListener;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

/**
 * Main summary page bean
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SystemHealthBean extends UpdateBaseBean implements ISystemHealthListener {

	private static final String CLASS = SystemHealthBean.class.getName();

	/**
	 * Delay in milliseconds: 4000 means a refresh follows the first pending status change by 4
	 * seconds.
	 */
	private static final int REFRESH_TIMER = 4000;
	/**
	 * Per-instance lock guarding m_timerTask and the timer-driven refresh.
	 */
	private final Object LOCK = new Object();

	private ComplianceIssuesContainer m_systemHealth = null;

	// vars to hold the latest status counts
	private int m_error = 0;
	private int m_warning = 0;
	private int m_info = 0;
	private int m_green = 0;
	private int m_unknown = 0;
	private int m_systemMonitoring = 0;

	private String m_summaryClientId = null;

	private PortletSession m_portletSession = null;

	/**
	 * Main summary page constructor
	 */
	public SystemHealthBean() {
		try {
			// The portlet session is captured here because the timer task later uses it to push a
			// refresh.
			m_portletSession = getCurrentPortletSession();
			m_systemHealth = new ComplianceIssuesContainer();

		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "<init>", "Exception in constructor: ", re);
			throw re;
		}
	}

	/**
	 * Text to the right of the table - Systems Monitoring
	 */
	public String getMonitoringSummary() {
		final String methodName = "getMonitoringSummary";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName);
		}
		try {
			// Registration, init and run happen once per bean, on the first call.
			// m_summaryClientId doubles as the flag. The key "SUMMARY_PAGE_ID" plus the client id
			// is the same key destroy() deregisters.
			if (m_summaryClientId == null) {
				m_summaryClientId = getClientID("updateSummary_pageLayout");
				m_systemHealth.register("SUMMARY_PAGE_ID" + m_summaryClientId, this);
				m_systemHealth.init();
				m_systemHealth.run();
				// Add it to the session for others to use.
				ISession session = ConsoleThreadContext.getCurrent().getSession();
				// Shared in the session so other beans can read the same container.
				session.setAttribute("UPDATE_SERVICES_SYSTEM_STATUS", m_systemHealth);
			}
			// Runs on every call, so the counts reflect the container each time this text is
			// rendered.
			refresh();

		} catch (RuntimeException re) {
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Exception: ", re);
			throw re;
		}
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), methodName);
		}
		return UpdateStringFetcher.getString("SUMMARY_SYSTEMS_MONITORING", getLocale(), m_systemMonitoring);
	}

	/**
	 * Top Header text to Systems Monitoring section
	 * 
	 * @return the header
	 */
	public String getMonitoringHeader() {
		return UpdateStringFetcher.getString("SUMMARY_HEALTH_HEADER", getLocale(), m_systemMonitoring);
	}

	/**
	 * System Health summary top bar - single label in this case
	 * 
	 * @return the system summary - using the number of error+warning+info
	 */
	public String getSystemSummary() {
		// Healthy and unknown systems are left out. For example, 2 errors, 1 warning and 0 info
		// give 3.
		return UpdateStringFetcher.getString("SUMMARY_SYSTEMS_LINK", getLocale(), m_error + m_warning + m_info);
	}

	/**
	 * Status bar messages
	 */

	public String getErrorSummary() {
		return getHealthStatusSummary(m_error);
	}

	public String getWarningSummary() {
		return getHealthStatusSummary(m_warning);
	}

	public String getInfoSummary() {
		return getHealthStatusSummary(m_info);
	}

	public String getGreenSummary() {
		return getHealthStatusSummary(m_green);
	}

	public String getUnknownSummary() {
		return getHealthStatusSummary(m_unknown);
	}

	public String getViewAll() {
		return UpdateStringFetcher.getString("SUMMARY_HEALTH_VIEWALL_LINK", getLocale());
	}

	/**
	 * HACK: login panel doesn't provide a categoryID or categoryTitleID so this
	 * is a workaround for both
	 * 
	 * @return the category ID
	 */
	public String getSystemHealthCategoryID() {
		return getClientID("com_ibm_usmi_console_updates_extensions_impl_SystemCategory");
	}

	/**
	 * HACK: login panel doesn't provide a categoryID or categoryTitleID so this
	 * is a workaround for both
	 * 
	 * @return the category title
	 */
	public String getSystemHealthCategoryTitleID() {
		return getClientID("com_ibm_usmi_console_updates_extensions_impl_SystemCategory_categoryTitle");
	}

	/**
	 * We hide the category box if no systems are being monitored
	 * 
	 * @return display the category
	 */
	public String getCategoryStyle() {
		// Returns a CSS display value. "none" hides the box, which is also the case before the
		// first refresh.
		if (m_systemMonitoring == 0) {
			return "none";
		}
		return "block";
	}

	/**
	 * Private helper convenience method
	 * 
	 * @param number
	 * @return string for the status message
	 */
	private static String getHealthStatusSummary(int number) {
		// Exactly 1 uses the singular key. Zero and every other count use the plural key.
		if (number == 1) {
			return (UpdateStringFetcher.getString("SUMMARY_HEALTH_LINK_SINGULAR", getLocale(), number));
		}
		return (UpdateStringFetcher.getString("SUMMARY_HEALTH_LINK", getLocale(), number));
	}

	/*****************************************************************************************************
	 * Below are ActionEvent handlers for the status column links and the View
	 * All link
	 */

	/**
	 * Handle a click to a link in the status column - error
	 * 
	 * @param event
	 */
	public void onErrorSummaryLink(ActionEvent event) {
		try {
			final String methodName = "onErrorSummaryLink";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName);
			}
			// Launch system details
			launchSystemView(new ArrayList<Long>(m_systemHealth.getErrorSystemOIDs()), "0");
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "onErrorSummaryLink", "Exception: ", re);
			throw re;
		}
	}

	/**
	 * Handle a click to a link in the status warning column - warning
	 * 
	 * @param event
	 */
	public void onWarningSummaryLink(ActionEvent event) {
		try {
			final String methodName = "onWarningSummaryLink";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName);
			}

			// Launch system details
			launchSystemView(new ArrayList<Long>(m_systemHealth.getWarningSystemOIDs()), "1");
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "onWarningSummaryLink", "Exception in constructor: ", re);
			throw re;
		}
	}

	/**
	 * Handle a click to a link in the status column - info
	 * 
	 * @param event
	 */
	public void onInfoSummaryLink(ActionEvent event) {
		try {
			final String methodName = "onInfoSummaryLink";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName);
			}
			// Launch system details
			launchSystemView(new ArrayList<Long>(m_systemHealth.getInfoSystemOIDs()), "2");
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "onInfoSummaryLink", "Exception: ", re);
			throw re;
		}
	}

	/**
	 * Handle a click to a link in the status column - green
	 * 
	 * @param event
	 */
	public void onGreenSummaryLink(ActionEvent event) {
		try {
			final String methodName = "onGreenSummaryLink";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName);
			}
			// Launch system details
			launchSystemView(new ArrayList<Long>(m_systemHealth.getHealthySystemOIDs()), "HEALTHY");
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "onGreenSummaryLink", "Exception in constructor: ", re);
			throw re;
		}
	}

	/**
	 * Handle a click to a link in the status column - unknown
	 * 
	 * @param event
	 */
	public void onUnknownSummaryLink(ActionEvent event) {
		try {
			final String methodName = "onUnknownSummaryLink";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName);
			}
			// Launch system details
			launchSystemView(new ArrayList<Long>(m_systemHealth.getUnknownSystemOIDs()), "UNKNOWN");
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "onUnknownSummaryLink", "Exception in constructor: ", re);
			throw re;
		}
	}

	/**
	 * Handle a click to the view all link in the System Monitoring table
	 * 
	 * @param event
	 */
	public void onViewAllLink(ActionEvent event) {
		try {
			final String methodName = "onViewAllLink";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName);
			}
			// Launch the compliance issues task
			ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();

			ITask task = taskService.getByTaskID("com.ibm.usmi.console.compliance.issues");

			try {
				taskService.activateTask(task, null, null);
			} catch (MessageException e) {
				UpdateBaseBean.displayMessage(e);
				m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
						"Unable to launch the task " + "com.ibm.usmi.console.compliance.complianceIssues.navElem" + " : ", e);
			}

			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "onViewAllLink", "Exception: ", re);
			throw re;
		}
	}

	/**
	 * Refresh the summary page
	 */
	private void refresh() {
		try {
			final String methodName = "refresh";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName);
			}
			m_systemMonitoring = m_systemHealth.getMonitoringSystemOIDs().size();
			m_error = m_systemHealth.getErrorSystemOIDs().size();
			m_warning = m_systemHealth.getWarningSystemOIDs().size();
			m_info = m_systemHealth.getInfoSystemOIDs().size();
			m_green = m_systemHealth.getHealthySystemOIDs().size();
			m_unknown = m_systemHealth.getUnknownSystemOIDs().size();
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(this.getClass().getName(), methodName, " m_systemsMonitoring=" + m_systemMonitoring + " m_error=" + m_error + " m_warning=" + m_warning + " m_info="
						+ m_info + " m_green=" + m_green + " m_unknown=" + m_unknown);
			}
		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "refresh", "Exception: ", re);
			throw re;
		}
	}

	public boolean isRenderViewAllLink() {
		// Render the view all link if we are not 0 in one of the categories
		return (m_error > 0 || m_warning > 0 || m_info > 0) ? true : false;
	}

	/**
	 * Ignores its argument; the value is always derived from the counts.
	 */
	public void setRenderViewAllLink(boolean setviewall) {

	}

	@Override
	public void destroy() {
		final String methodName = "destroy";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName);
		}

		String key = "SUMMARY_PAGE_ID" + m_summaryClientId;
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "Unregistering SystemHealthBean ''{0}'' with the compliance container map.", key);
		}
		// Deregisters with the key used at registration, then stops the container before the base
		// class is destroyed.
		m_systemHealth.deregister(key);
		m_systemHealth.stop();

		super.destroy();

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), methodName);
		}
	}

	/**
	 * Pending refresh task scheduled by statusChanged(), null when none is
	 * pending
	 */
	private TimerTask m_timerTask = null;

	@Override
	public synchronized void statusChanged() {
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.logp(Level.FINER, this.getClass().getName(), "statusChanged", "Status Changed - Is timer task running? " + (m_timerTask != null));
		}
		// Only one refresh is ever pending at a time, and changes that arrive while it waits are
		// absorbed. For example, changes at 0s, 1s and 3s produce a single refresh at 4s.
		synchronized (LOCK) {
			if (m_timerTask == null) {
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, this.getClass().getName(), "statusChanged", "Status Changed - Creating and scheduling new timer task");
				}
				final Timer timer = new Timer(true);
				m_timerTask = new TimerTask() {
					@Override
					public void run() {
						synchronized (LOCK) {
							// Cleared first, inside the lock, so a change arriving during or after
							// this refresh schedules a new task.
							m_timerTask = null;
							if (m_logger.isLoggable(Level.FINER)) {
								m_logger.logp(Level.FINER, this.getClass().getName(), "statusChanged", "Status Changed - Timer Task - invoking refresh()");
							}
							refresh();
							// Pushes a refresh of the summary container using the saved session
							// and client id.
							UsmcUIUtils.dynamicRefreshContainer(m_portletSession, m_summaryClientId);
							timer.cancel();
						}
					}
				};
				// Schedules a one-shot refresh REFRESH_TIMER milliseconds after the first status
				// change.
				timer.schedule(m_timerTask, REFRESH_TIMER);
			}
		}
	}

	/**
	 * Helper method used to launch the System View task - pre-filtered call to
	 * the Systems Task
	 * 
	 * @param systemOIDs
	 * @param severity
	 */
	public static void launchSystemView(List<Long> systemOIDs, String severity) {
		try {
			final String methodName = "launchSystemView";

			// Healthy and unknown open the health systems page and return early. Only unknown
			// passes a severity.
			if (severity.equals("HEALTHY")){
				UpdateTaskParameters taskParameters = new UpdateTaskParameters();
				UpdateBaseBean.launchPage("com.ibm.usmi.console.updates.healthSystems.navElem", taskParameters.createParameterHash());
				return;
			}
			
			if (severity.equals("UNKNOWN")){
				UpdateTaskParameters taskParameters = new UpdateTaskParameters();			
				taskParameters.setSeverity("UNKNOWN");
				UpdateBaseBean.launchPage("com.ibm.usmi.console.updates.healthSystems.navElem", taskParameters.createParameterHash());
				return;
			}
			
			
			ITaskService taskSvc = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
			
			// home.jsp parameters
			StringBuffer homeParms = new StringBuffer();

			// severity parameter
			homeParms.append("SEVERITY_PARM");
			homeParms.append('=');
			homeParms.append(severity);
			homeParms.append(',');

			homeParms.append("CATEGORIES_PARM");
			homeParms.append('=');
			homeParms.append("ComplianceStatus");

			// Get a handle on the task.
			ITask task = taskSvc.getByTaskID("DETAILS_FOR_CAT");

			try {
				// job properties is a List
				List<Property> dataList = new ArrayList<Property>();

				// Add job property for homeID needed by Detail for Category
				// task
				dataList.add(new Property("homeID",
						"SCOREBOARD_STATUS_DETAILS"));
				// Add job property for home parm needed by Detail for Category
				// task
				dataList.add(new Property("homeParms",
						homeParms.toString()));

				// activate the task
				if (task != null) {
					// When the task is not found, it is only logged and nothing opens, with no
					// message to the user.
					taskSvc.activateTask(task, null, null, dataList);
				} else {
					UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, methodName, "Cannot find task ''DETAILS_FOR_CAT''");
				}

			} catch (MessageException e) {
				// A MessageException is shown to the user. A ResourceCollectionException is only
				// logged.
				UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, methodName, "Failed to launch task ''DETAILS_FOR_CAT'' : ", e);
				UpdateBaseBean.displayMessage(e); // Display the error to the
				// user
			} catch (ResourceCollectionException e) {
				UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, methodName,
						"Problem creating the job properties for the view health status detials launch", e);
			}

		} catch (RuntimeException re) {
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, CLASS, "launchSystemView", "Exception: ", re);
			throw re;
		}

	}

	/**
	 * Return the managed instance of this bean
	 */
	public static SystemHealthBean getInstance() {
		// Resolves the managed bean "#{systemHealthBean}", and needs a current FacesContext to do
		// so.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (SystemHealthBean) fc.getApplication().createValueBinding("#{systemHealthBean}").getValue(fc);
	}
}
