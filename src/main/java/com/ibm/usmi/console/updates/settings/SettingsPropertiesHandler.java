/*
 * Builds the settings tabs once, when the bean is created, then drives tab selection and the OK
 * and Cancel outcomes. The constructor registers the connection settings page (outside OEM
 * environments), the locations bean and one page per extension tab in m_beans, and keeps each
 * dynamic page in m_dynamicPages as well. setTabbedPanelId reads the launch parameters and opens
 * the page whose task id matches. okButtonAction either finishes every page or validates and moves
 * to the first page that fails, using the m_currentTab state inherited from the superclass.
 */
package com.ibm.usmi.console.updates.settings;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.ITabbedPanelPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.updates.util.LocalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Abstract tabbed panel handler bean specific for the application it is apart
 * of
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SettingsPropertiesHandler extends AbstractTabbedPanelHandler {

	private static final Logger m_logger = UpdateConsolePlugin.getLogger();

	/**
	 * Holds the same SettingsPage objects that go into m_beans as dynamic pages, in the same
	 * order, so they can be searched by task id without asking the page set.
	 */
	private final List<ITabbedPanelDynamicPage> m_dynamicPages = new ArrayList<ITabbedPanelDynamicPage>();

	/**
	 * Resolves the managed bean bound to settingsTabHandler through the current FacesContext, so
	 * it can only be called while a faces request is active.
	 */
	public static SettingsPropertiesHandler getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (SettingsPropertiesHandler) fc.getApplication().createValueBinding("#{settingsTabHandler}").getValue(fc);
	}

	private SettingsPageSet m_beans = null;

	public SettingsPropertiesHandler() {
		final String methodName = "constructor";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), "constructor");
		}
		// The page set must exist before any page or bean is added below.
		m_beans = new SettingsPageSet();

		// Begin adding the pages
		if (!UpdateOEMUtility.isOEMEnvironment()) {
			// Connection Settings
			SettingsPage connectionSettingsPage = new SettingsPage((IPropertiesTabTask) UsmiService.Task.getByTaskID("com.ibm.usmi.console.updates.connectionsettings"));
		
			// When isNIST() is true, the page is only marked hidden and is still registered. It
			// therefore stays in m_dynamicPages and a launch parameter can still match its task
			// id.
			if (LocalUtils.isNIST()){
				connectionSettingsPage.setHidden(true);
			}
			m_beans.addDynamicPage(connectionSettingsPage);
			m_dynamicPages.add(connectionSettingsPage);
		}
	
		// import/export locations
		m_beans.addBean(SettingsLocationPageBean.getInstance());
						
		// Get the extension dynamic pages
		List<IPropertiesTabTask> extensionTabs = SettingsPageUtility.getExtensionDynamicTabs();
		
		for (IPropertiesTabTask extensionTab : extensionTabs){
			SettingsPage page = new SettingsPage(extensionTab);
			m_dynamicPages.add(page);
			m_beans.addDynamicPage(page);
		}
		
		// reset() runs only after every page and bean is registered, so it acts on the full set.
		reset();
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), "constructor");
		}
	}

	/**
	 * Sets the panel id and selects the settings page named in the launch
	 * parameters, if any
	 * 
	 * @param id
	 */
	@Override
	public void setTabbedPanelId(String id) {
		final String methodName = "setTabbedPanelId";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName, id);
		}
		super.setTabbedPanelId(id);

		// Check for any launch parms
		UpdateTaskParameters parameters = UpdateBaseBean.getLaunchParameters();
		// When there is no settings page parameter, the tab chosen by the superclass stays
		// selected.
		String pageId = parameters.getSettingsPage();
		if (pageId != null) {
			for (ITabbedPanelDynamicPage page : m_dynamicPages) {
				// The cast holds because the constructor adds only SettingsPage instances to
				// m_dynamicPages.
				SettingsPage settingsPage = (SettingsPage) page;
				if (pageId.equals(settingsPage.getTaskId())) {
					if (m_logger.isLoggable(Level.FINER)) {
						m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "Setting newTab to " + page.getPageName());
					}
					newTab(page.getPageName());
					// The first page whose task id matches wins, and any later duplicate is
					// ignored.
					break;
				}
			}

		} else if (m_logger.isLoggable(Level.FINER)) {
			m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "PageId parameter is null for " + id);
		}
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), methodName);
		}
	}

	public boolean isConnectionSettingsTabSelected() {
		return m_currentTab.equals("ConnectionSettingsPageBean");
	}

	public boolean isLocationsTabSelected() {
		return m_currentTab.equals("SettingsLocationPageBean");
	}
	
	public String okButtonAction() {
		final String methodName = "okButtonAction";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName);
		}

		String newPageName = null;
		// The outcome stays null unless finish succeeds, and a null JSF outcome redisplays the
		// current view.
		if (finish()) {
			// We are done
			newPageName = "Finish";
		} else {
			// Otherwise validate and switch to the first page that failed
			// validation.
			String firstErrorPage = getBeans().validateBeansForCompletion(m_currentTab);
			//errorPage is the instantiated bean for the page that failed validation
			ITabbedPanelPage errorPage = (ITabbedPanelPage) getBeans().getBean(firstErrorPage);

			// No bean was found under the reported page name. The state and every page name are
			// logged so the mismatch can be traced, and the tab is left unchanged.
			if (errorPage == null) {
				m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "m_currentTab:=" + m_currentTab + " firstErrorPage:=" + firstErrorPage + " errorPage:=" + errorPage);
				for (IPage page : getBeans().getPages()) {
					String pageName = page == null ? "null" : page.getPageName();
					m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "pageName:= " + pageName);
				}
			} else {
				// The failing page is validated first, so its messages are in place when its tab
				// is shown.
				errorPage.validate(true);
				changeTab(firstErrorPage);
			}
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), methodName, newPageName);
		}
		return newPageName;
	}

	public String cancelButtonAction() {
		final String methodName = "cancelButtonAction";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName);
		}

		// The navigation outcome comes entirely from the page set's cancel.
		return m_beans.cancel();
	}

	public PageSet getBeans() {
		return m_beans;
	}

	protected boolean finish() {
		return m_beans.finish();
	}

	/**
	 * Returns the live list and not a copy, so callers share it with setTabbedPanelId.
	 */
	public List<ITabbedPanelDynamicPage> getDynamicPages() {
		return m_dynamicPages;
	}

	/**
	 * @see com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler#newTab(java.lang.String)
	 */
	@Override
	public void newTab(String newTab) {
		final String methodName = "newTab";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName, newTab);
		}

		// Clear out the messages to remove stale messages
		UpdateBaseBean.clearDisplayMessages();

		// Messages are cleared before delegating, so the newly selected tab never shows messages
		// left over from the previous one.
		super.newTab(newTab);
	}

	public boolean isAjax() {
		return false;
	}

}
