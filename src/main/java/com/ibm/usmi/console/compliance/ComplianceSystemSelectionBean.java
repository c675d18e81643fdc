/*
 * Holds the set of managed systems a compliance page works on, and the task used to choose them.
 * The constructor first tries to take targets from an activation context in the session, then
 * picks a task ID by portlet name and resolves it through the task service. When no targets come
 * from the context, isDisplaySelectionPage returns true so the page can show a chooser. The
 * chooser pushes its nodes through setSelection, and onOK turns their IDs into managed elements
 * that replace the targets. destroy empties both lists and drops the task before the base class
 * cleans up.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.usmi.console.compliance.impl.CompliancePolicyBean;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.GenericPortlet;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ComplianceSystemSelectionBean extends ComplianceBaseBean
{

	// ----------------------------------------------------------------
	// Data Variables
	// ----------------------------------------------------------------
	@SuppressWarnings("unchecked")
	private List<INavNode> m_selection = null;
	/**
	 * Task handed to the system chooser; set through assignTaskId, and left unchanged when the
	 * task ID is not found.
	 */
	private INavTask m_task = null;
	/**
	 * Null when the session context gave no targets; onOK replaces it with whatever extractTargets
	 * returns, which is an empty list when nothing was selected.
	 */
	private List<IManageableElement> m_targets = null;

	// ================================================================
	// Constructor
	// ================================================================

	/**
	 * Default constructor.
	 */
	public ComplianceSystemSelectionBean()
	{
		// Targets are loaded before the task is chosen; a null result here is what later makes
		// isDisplaySelectionPage return true.
		m_targets = loadTargetFromContext();
		// The cast throws ClassCastException if the current portlet is not a GenericPortlet.
		final String portletName = ((GenericPortlet) ConsoleThreadContext
				.getCurrent().getPortlet()).getPortletName();
		// Exact, case-sensitive match: only the name "Compliance" selects the checks task, and any
		// other name, for example "ComplianceIssues", selects the issues task.
		if (portletName.equals("Compliance"))
			assignTaskId("com.ibm.usmi.console.compliance.checks");
		else
			assignTaskId("com.ibm.usmi.console.compliance.issues");
	}

	// ================================================================
	// Public Methods
	// ================================================================

	/**
	 * Get the targets.
	 * 
	 * @return List<IManageableElement>
	 */
	public List<IManageableElement> getTargets()
	{
		// Returns the live list itself, which may be null.
		return m_targets;
	}

	/**
	 * Display the system selection page if active context was not assigned.
	 * 
	 * @return boolean
	 */
	public boolean isDisplaySelectionPage()
	{
		// A null list and an empty list are treated alike; either one means the chooser page is
		// needed.
		if (m_targets == null || m_targets.isEmpty())
			return true;
		return false;
	}

	// ----------------------------------------------------------------
	// System Selection Methods
	// ----------------------------------------------------------------

	/**
	 * Assign the specified taskId.
	 * 
	 * @param taskId
	 */
	public void assignTaskId(final String taskId)
	{
		final String methodName = "assignTaskId";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		final ITaskService taskService = MgrUpdatesConsoleBundleActivator
				.getServices().getTaskService();
		// The task comes from the shared service registry by its string ID.
		final ITask task = taskService.getByTaskID(taskId);
		// On a missing ID only a SEVERE message is logged, so m_task keeps its previous value,
		// which is null on the first call from the constructor.
		if (task != null)
		{
			setTask(new UsmiTask(task));
			if (m_logger.isLoggable(Level.FINER))
				m_logger.logp(Level.FINER, this.getClass().getName(),
						methodName,
						"Using this task for system selection: " + taskId);
		}
		else
		{
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
					"task id not found: " + taskId);
		}
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * Set the task.
	 * 
	 * @param task
	 */
	public void setTask(final INavTask task)
	{
		m_task = task;
	}

	/**
	 * Get the task.
	 * 
	 * @return INavTask
	 */
	public INavTask getTask()
	{
		return m_task;
	}

	/**
	 * Get the system selection list.
	 * 
	 * @return List
	 */
	public List<INavNode> getSelection()
	{
		// Null until the chooser has called setSelection.
		return m_selection;
	}

	/**
	 * Set the selection list.
	 * 
	 * @param chooserSelections
	 */
	@SuppressWarnings("unchecked")
	public void setSelection(final List<INavNode> chooserSelections)
	{
		// Clears the base bean's display messages each time a new selection arrives, before the
		// new list is stored.
		clearDisplayMessages();
		m_selection = chooserSelections;
	}

	// ----------------------------------------------------------------
	// JSF Event Methods
	// ----------------------------------------------------------------

	/**
	 * onOK -- called by the UI by clicking the OK button on the system
	 * selection dialog.
	 * 
	 * @param event
	 */
	public void onOK(final ActionEvent event)
	{
		// The current selection is resolved into targets; with no selection the targets become an
		// empty list, so isDisplaySelectionPage still returns true afterwards.
		final String methodName = "onOK";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		// Extract selections from chooser.
		m_targets = extractTargets(m_selection);

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	/**
	 * onCancel -- called by the UI by clicking the Cancel button on the system
	 * selection dialog.
	 * 
	 * @param event
	 */
	public void onCancel(final ActionEvent event)
	{
		final String methodName = "onCancel";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		// Only the base class cancel runs; the targets and the selection on this bean are left as
		// they are.
		ComplianceBaseBean.doCancel();

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}

	// ================================================================
	// Private Methods
	// ================================================================

	/**
	 * Get the singleton instance of this bean from the FacesContext.
	 * 
	 * @return ComplianceSystemSelectionBean
	 */
	public static ComplianceSystemSelectionBean getInstance()
	{
		// Needs a current FacesContext on this thread; without one, fc is null and the lookup
		// fails with a NullPointerException.
		final FacesContext fc = FacesContext.getCurrentInstance();
		return (ComplianceSystemSelectionBean) fc
				.getApplication()
				.createValueBinding("#{complianceSystemSelectionBean}")
				.getValue(fc);
	}

	/**
	 * Retrieve context from session.
	 * 
	 * @return List<IManageableElement>
	 */
	@SuppressWarnings("unchecked")
	private static List<IManageableElement> loadTargetFromContext()
	{
		// Retrieve the activation context, if any.
		final IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils
				.getSessionAttribute(FacesContext.getCurrentInstance(),
						"ACTIVATION_CONTEXT_KEY");
		// With no activation context, a warning is logged and null is returned, which leads to the
		// chooser being displayed.
		if (context == null)
		{
			ComplianceActivator
					.getLogger()
					.logp(Level.WARNING, CompliancePolicyBean.class.getName(),
							"<init>",
							"Task context is missing.  Displaying the context chooser instead.");
			return null;
		}

		final List<IManageableElement> targets = context.getTargets();
		// An empty target list is turned into null, the same result as a missing context.
		if (targets != null && !targets.isEmpty())
			return targets;

		return null;
	}

	// ----------------------------------------------------------------
	// Support Method
	// ----------------------------------------------------------------

	/**
	 * Extracts system selection list into targets.
	 * 
	 * @param chooserSelections
	 * @return List<IManageableElement>
	 */
	@SuppressWarnings("unchecked")
	private static List<IManageableElement> extractTargets(
			final List<INavNode> chooserSelections)
	{
		// Each node's unique ID is parsed with Long.valueOf, so an ID string of "1234" becomes
		// 1234L; a non-numeric ID throws NumberFormatException.
		final List<Long> oids = new ArrayList<Long>();
		if (chooserSelections != null)
		{
			for (final INavNode node : chooserSelections)
				oids.add(Long.valueOf(node.getNodeId().getUniqueId()));
		}

		// The element service is only called when at least one ID was collected; otherwise a new
		// empty list is returned.
		if (!oids.isEmpty())
		{
			final IManageableElementService elementService = MgrUpdatesConsoleBundleActivator
					.getServices().getManageableElementService();
			return elementService.getByID(oids);
		}
		return new ArrayList<IManageableElement>();
	}

	// ================================================================
	// System Selection Methods
	// ================================================================

	/**
	 * destroy -- free resources to minimize memory leakage.
	 */
	@Override
	public void destroy()
	{
		// clear() empties the list object itself, so any other holder of the same list also sees
		// it emptied, before the reference is dropped.
		if (m_selection != null)
		{
			m_selection.clear();
			m_selection = null;
		}
		if (m_targets != null)
		{
			m_targets.clear();
			m_targets = null;
		}
		m_task = null;

		// The base class cleanup runs last, after this bean's own fields are released.
		super.destroy();
	}

}
