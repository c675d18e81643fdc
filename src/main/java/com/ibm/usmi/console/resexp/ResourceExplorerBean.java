package com.ibm.usmi.console.resexp;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * This class is the backing bean for the ResourceExplorer JSP page.
 */

@Copyright(
		"\n\nLicensed Materials - Property of Sample Vendor\n\n"
				+ "(C) Copyright Sample Vendor Inc. 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Sample Vendor Inc.\n\n\n")
public class ResourceExplorerBean {

	private FacesContext fc;
	private PortletSession m_portletSession = null;
	private String m_viewID;
	private String PROPERTIES_HOME_PARM = "hint=PROPERTIES";

	private String m_mainPanel = "";
	private String m_navBox = "";
	private String m_selected = "";
	private String m_formClientId;
	private String m_formPanelDialogClientId;
	private String m_formPanelDialogSubcontainerClientId;
	private String m_formJavaScriptContainerClientId;
	private UINavigator m_navigator;

	/** construct managed bean and initialize its instance values */
	public ResourceExplorerBean() {
		initBean();
	}

	/** initialize the managed bean instance values  */
	private void initBean() {
		// The bean must be built during a JSF request that already has a view root. Outside one,
		// the current FacesContext is null and the next line throws.
		fc = FacesContext.getCurrentInstance();
		m_viewID = fc.getCurrentInstance().getViewRoot().getClientId(fc);

		// With the properties hint selected, getSelection skips the navigator update and refresh.
		m_selected = PROPERTIES_HOME_PARM;

		// get client Ids for button panel and navigator box
		m_mainPanel = getClientID("mainPanel");
		// getClientID returns the raw id when the component is missing, so these fields are never
		// null.
		m_navBox = getClientID("navPanel");

		// get client Ids for various components within the form
		UIUsmcForm form = (UIUsmcForm) UIFacesUtils.findComponentInRoot(UIUsmcForm.class);
		// When no UIUsmcForm exists, all four form ids stay null and their getters return null.
		if (form != null) {
			m_formClientId = form.getClientId(fc);
			m_formPanelDialogClientId = UIFacesUtils.combineJSFIDs(new String[] { m_formClientId,
					"modalPanelDialog" });
			m_formPanelDialogSubcontainerClientId = UIFacesUtils.combineJSFIDs(new String[] {
					m_formClientId, "modalPanelDialog_SUBCONTAINER" });
			// This id is derived from the subcontainer id, so it must be computed after it.
			m_formJavaScriptContainerClientId = UIFacesUtils.combineJSFIDs(new String[] {
					m_formPanelDialogSubcontainerClientId, "javaScriptContainer" });
		}
		
		setPanelIdInConsoleSession();
	}
	
   /**
    *  Returns the JSF client ID for the JSF component identified by the specified ID.
    *  
    * @param id JSF ID of component whose client ID is to be returned
    * @returns client ID for the input component ID, or the input ID if no component is found
    */
	public static String getClientID(String id) {
		UIComponent component = PageCodeBase.findComponentInRoot(id);
		if (component == null) {
			return id;
		}
		return component.getClientId(FacesContext.getCurrentInstance());
	}
	
   /**
    * Returns true if Properties tab is selected in the ResExp main panel tab.
    * 
    * @return (true) if Properties tab is selected in the ResExp main panel tab
    */
	public boolean getPropsView() {
		boolean showProps = false;
		// Returns true only for a non-null selection that differs from the properties hint.
		if (m_selected != null && !m_selected.equals(PROPERTIES_HOME_PARM)) {
			showProps = true;
		}

		return showProps;
	}

	/** get the portlet session */
	private PortletSession getPortletSession() {
		// getSession(true) creates a session if none exists. The cast requires a portlet
		// environment.
		m_portletSession = (PortletSession) FacesContext.getCurrentInstance().getExternalContext()
				.getSession(true);

		return m_portletSession;
	}
	
	/** fetch the console session of the current thread context; nothing is stored */  
	private void setPanelIdInConsoleSession() {
		IThreadContext ctxt = ThreadContextService.getCurrent();
		if (ctxt != null) {
			ctxt.getSession();
		}
	}

	/** see if task is set; no task is ever found, so this returns null */
	private INavTask checkIfTaskSet() {
		IThreadContext ctxt = ThreadContextService.getCurrent();
		INavTask task = null;

		if (ctxt != null) {
			ctxt.getSession();
		}

		return task;
	}

	/** fetch the console session of the current thread context; nothing is removed */
	private void removeTaskFromConsoleSession() {
		IThreadContext ctxt = ThreadContextService.getCurrent();
		if (ctxt != null) {
			ctxt.getSession();
		}
	}

	/** set what's currently selected in the navigator */
	public void setSelection(String id) {
		m_selected = id;
	}

	/** get what's currently selected in the navigator
	* add it to the navigator home parms.
	*/
	public String getSelection() {

		if (m_selected != null && !m_selected.equals(PROPERTIES_HOME_PARM)){
			// The navigator is looked up once and cached. If it is not found, the lookup repeats
			// on the next call.
			if (m_navigator == null) {
				m_navigator = (UINavigator) UIFacesUtils.findComponentInRoot(UINavigator.class);
			}
  
			if (m_navigator != null) {
				m_navigator.setHomeParms(m_selected);
			}   

			// This getter has side effects. Each read with a non-properties selection pushes home
			// parms into the navigator and refreshes the main panel.
			UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_mainPanel);
		}
	
		return m_selected;
	}

	/** set taskId passed in on URL */
	public void setTaskID(String id) {
		INavTask task = checkIfTaskSet();
		// The body runs only when checkIfTaskSet yields a task. A NavException is logged and the
		// task is still removed afterwards.
		if (task != null) {
			try {
				task.run(null);
			} catch (NavException e) {
				// The level check avoids building the message string when error logging is off.
				if (com.ibm.usmi.console.navigator.model.ext.Log.logger.isEnabled(Level.ERROR)) {
					LogUtils.exception(com.ibm.usmi.console.navigator.model.ext.Log.logger,
							ResourceExplorerBean.class, "setTaskId", "problem running task = "
									+ task.getId(), e);
				}
			}

			removeTaskFromConsoleSession();
		}
	}

	/** get the task ID; always empty */
	public String getTaskID() {
		return "";
	}

	/** set the homeParms */
	public void setHomeParms(String parms) {
		// This and setSelection write the same field, so whichever setter runs last wins.
		m_selected = parms;
	}

	/** get the homeParms */
	public String getHomeParms() {
		return m_selected;
	}

	/** get the panel Dialog Client id string */
	public String getFormPanelDialogClientIdString() {
		return m_formPanelDialogClientId + ";" + m_formPanelDialogSubcontainerClientId;
	}

	/** get the form java script container client id */
	public String getFormJavaScriptContainerClientId() {
		return m_formJavaScriptContainerClientId;
	}

	/** get the form id  */
	public String getFormId() {
		return m_formClientId;
	}

}
