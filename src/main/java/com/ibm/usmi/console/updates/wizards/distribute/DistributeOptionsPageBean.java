package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.fragments.RequirementDetailsBean;
import com.ibm.usmi.console.updates.settings.SettingsPageUtility;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.console.updates.wizards.IHaltProcessing;
import com.ibm.usmi.console.updates.wizards.UpdateProcessorManager;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * this class is for the options page
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class DistributeOptionsPageBean extends AbstractUpdateWizardPage {

	public static final String PAGE_NAME = "DistributeOptionsPage";

	/**
	 * Requisite updates are distributed unless this is turned off.
	 */
	private boolean m_distributeRequisites = true;

	/**
	 * for the options table
	 */
	private DistributeOptionsCollection m_optionsCollection = null;

	/**
	 * for the systems to the associated options provider's options task
	 */
	private Map<IManageableComponent, ITask> m_systemsToOptionsTask = null;

	/**
	 * This object encapsulates the resolver logic used to determine resulting
	 * set of systems and updates for subsequent wizard pages to operate over.
	 */
	private UpdateProcessorManager m_updateSelectionResolver = null;

	/**
	 * for determining if the options table should be shown
	 */
	private boolean m_showTable = false;

	/**
	 * for the processor that knows if we need to halt page processing
	 */
	private IHaltProcessing m_haltProcessor = null;
    
    /**
     * Used to guard checkErrors from being called twice.
     */
    boolean m_showing = false;

	/**
	 * default constructor
	 */
	public DistributeOptionsPageBean() {
		// Do nothing
	}

	/**
	 * Sets the result of the systems and updates from the previous pages
	 * 
	 * @param resolver
	 *            The definitive storage for systems and updates for the
	 *            purposes of the distribute options page including additions
	 *            due to requisites
	 */
	public void setOptionsUpdateSelection(UpdateProcessorManager resolver) {
		m_updateSelectionResolver = resolver;
	}

	/**
	 * flag for whether to distribute the associated requisite updates
	 * 
	 * @return true to distribute requisite updates
	 */
	public boolean isDistributeRequisites() {
		return m_distributeRequisites;
	}

	/**
	 * sets flag for whether to distribute associated requisite updates
	 * 
	 * @param distributeRequisites
	 *            the isDistributeRequisites to set
	 */
	public void setDistributeRequisites(boolean distributeRequisites) {
		m_distributeRequisites = distributeRequisites;
	}

	/**
	 * for the systems selected on the system chooser page *
	 * 
	 * @return List of IManageableComponent for the systems selected on the
	 *         system chooser page
	 */
	public List<IManageableComponent> getSelectedSystems() {
		// setOptionsUpdateSelection must have been called first, because the resolver starts null.
		return m_updateSelectionResolver.getResultSelection().getSystems()
				.getSystems();
	}

	/**
	 * determines if the options table should be shown
	 * 
	 * @return true if the options table should be shown
	 */
	public boolean isShowTable() {
		return m_showTable;
	}

	/**
	 * This method returns a Map of 1:1 IManageableComponent to ITask for
	 * IManageableComponents that have an options task.
	 * 
	 * @param systems
	 *            for the systems to check to see if there's an options task
	 *            associated with it
	 * @return A Map of 1:1 IManageableComponent to ITask
	 */
	private Map<IManageableComponent, ITask> buildSystemsToOptionsTaskMap(
			List<IManageableComponent> systems) {
		IDistributionService service = MgrUpdatesConsoleBundleActivator
				.getDefault().getDistributionService();
		List<IDistributionProviderConfig> providers = service.getProviders();
		List<IDistributionProviderConfig> providersWithCustomOptions = new LinkedList<IDistributionProviderConfig>();

		// Filter all providers that support custom options
		for (IDistributionProviderConfig provider : providers) {
			String optionsTask = provider.getOptionsTaskId();
			// A null or empty options task id both mean the provider has no custom options.
			if ((optionsTask != null) && !optionsTask.equals("")) {
				providersWithCustomOptions.add(provider);
			}
		}

		// Match each provider with custom options to a manageable
		// component - as there is no connection between systems and
		// providers, loop through the systems and check every provider
		// for each of them.

		Map<IManageableComponent, ITask> systemsToOptionsTask = new HashMap<IManageableComponent, ITask>();
		// With no such providers the map stays empty, and the options table is not shown.
		if (!providersWithCustomOptions.isEmpty()) {
			for (IManageableComponent endpoint : systems) {
				for (IDistributionProviderConfig provider : providersWithCustomOptions) {
					// If several providers support one system, put keeps only the last match's
					// task. Every match still calls lookupOptionsTask, which registers its
					// handler.
					if (provider.supportsTarget(endpoint, null)) {
						// The lookup runs once per matching system, so the same task id can be
						// registered with the state machine more than once.
						ITask optionsTask = lookupOptionsTask(provider
								.getOptionsTaskId());
						systemsToOptionsTask.put(endpoint, optionsTask);
					}
				}
			}
		}

		return systemsToOptionsTask;
	}

	/**
	 * returns the ITask for the given taskId
	 * 
	 * @param optionsTaskId
	 *            for the task id
	 * @return the ITask
	 */
	private ITask lookupOptionsTask(String optionsTaskId) {
		final String methodName = "lookupOptionsTask";

		ITaskService taskSvc = MgrUpdatesConsoleBundleActivator.getDefault()
				.getTaskService();
		final ITask task = taskSvc.getByTaskID(optionsTaskId);
		// instanceof is false for null, so a task id that resolves to nothing is logged as SEVERE
		// and null is returned into the map.
		if (task instanceof ICompletionHandler) {
			ICompletionHandler handler = (ICompletionHandler) task;
			// The handler is registered under its task id so the state machine can save the data
			// the options task collects.
			DistributeStateMachine.getInstance().addCustomTask(optionsTaskId,
					handler);
		} else {
			m_logger
					.logp(
							Level.SEVERE,
							this.getClass().getName(),
							methodName,
							"Custom options task ''{0}'' does not implement ICompletions handler data for the task cannot be saved.",
							new Object[] { optionsTaskId });
		}

		return task;
	}

	/**
	 * for the selected systems that contain options tasks
	 * 
	 * @return List of IManageableComponent that have an options task
	 */
	public List<IManageableComponent> getSystemsWithOptions() {
		// This returns a copy, so callers cannot change the map's keys. It requires
		// performPreProcessing to have built the map.
		return new ArrayList<IManageableComponent>(m_systemsToOptionsTask
				.keySet());
	}

	/**
	 * for determining if there are validation errors for the given
	 * IManageableComponent and ITask
	 * 
	 * @param show
	 *            to show the alerts for validation errors
	 * 
	 * @return true if there are errors
	 */
	public boolean checkErrors(boolean show) {
		final String methodName = "checkErrors";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), "checkErrors", Boolean
					.valueOf(show));
		}

		// Clear previous display messages if any.
		if (show) {
			// Messages are cleared first so only this run's warnings are shown.
			UpdateBaseBean.clearDisplayMessages();
		}

		boolean isError = false;

		// use the resolved update selection to check for validation errors on
		// the updates and systems
		UpdateSelection updateSelection = m_updateSelectionResolver
				.getResultSelection().getUpdates();
		List<String> taskIds = SettingsPageUtility.validate(
				"distribution",
				updateSelection.getUpdates());
		// A null or empty list of task ids means validation passed. Any returned id marks an
		// error.
		if ((taskIds != null) && !taskIds.isEmpty()) {
			isError = true;
			m_logger
					.logp(Level.INFO, this.getClass().getName(), methodName,
							"taskIds = true");

			// Show errors message if asked to.
			if (show) {
				Map<String, String> errors = SettingsPageUtility
						.getValidationMessages(
								"distribution",
								updateSelection.getUpdates());
				SettingsPageUtility.displayValidationWarnings(taskIds, errors);
			}
		}

		if (isError) {
			m_logger
					.logp(Level.INFO, this.getClass().getName(), methodName,
							"isError = true");
			// The halt flag changes only when show is true. A silent check leaves the earlier halt
			// state as it was.
			if (show) {
				m_haltProcessor.setHaltProcessing(true);
			}

			// On this path the method returns before the FINER exit trace, so that trace is
			// written only on success.
			return true; // There was an error
		}

		m_logger.logp(Level.INFO, this.getClass().getName(), methodName,
				"isError = false");
		if (show) {
			// setHaltProcessor must have been called before any checkErrors(true), because
			// m_haltProcessor starts null and destroy sets it back to null.
			m_haltProcessor.setHaltProcessing(false);
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), "checkErrors");
		}
		// Success
		return false;
	}

	/**
	 * this method is called prior to rendering the page each time the page is
	 * shown
	 * 
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#performPreProcessing()
	 */
	@Override
	public void performPreProcessing() {
		final String methodName = "performPreProcessing";

		// Build the new lists
		m_systemsToOptionsTask = this
				.buildSystemsToOptionsTaskMap(getSelectedSystems());

		// intially set the table to not be show
		m_showTable = false;

		// see if we need to show the table
		if (m_systemsToOptionsTask.keySet().size() > 0) {
			// The table is shown only if at least one selected system has an options task.
			m_showTable = true;
		}

		// Refresh the collection
		if (m_optionsCollection != null) {
			// The collection is null until its constructor runs, and that constructor populates
			// itself, so only later visits refresh it here.
			m_optionsCollection.populate();
		}

        // Check for errors.
        this.checkErrors(true);
        
		// enable construction of the requirement details
		RequirementDetailsBean.getInstance().setSkipConstruction(false);

	}

	/**
	 * this method is called after displaying the page each time the page is
	 * shown
	 * 
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#performPostProcessing()
	 */
	@Override
	public void performPostProcessing() {
		// skip construction of the requirement details again
		RequirementDetailsBean.getInstance().setSkipConstruction(true);
	}

	/**
	 * @return The bean instance of this class
	 */
	public static DistributeOptionsPageBean getInstance() {
		// assume that we are in JSP request context
		FacesContext fc = FacesContext.getCurrentInstance();
		// This resolves the managed bean named distributeOptionsPageBean. It only works inside a
		// faces request, and the bean's scope decides which instance is returned.
		return (DistributeOptionsPageBean) fc.getApplication()
				.createValueBinding("#{distributeOptionsPageBean}").getValue(
						fc);

	}

	/**
	 * @return the label for the page
	 */
	@Override
	public String getWizardDescription() {
		// The first render only sets m_showing. A later call while it is set reruns
		// checkErrors(true). The flag clears only when no errors remain, so an erroring page is
		// rechecked on every call.
		if (m_showing) {
			// Make sure we set the halt properly
			if (!checkErrors(true)) {
				m_showing = false; // Errors are cleared so change to false
			}
		} else {
			m_showing = true; // mark it as true as we are about to render
		}
		return UpdateStringFetcher.getString("DISTRIBUTE_OPTIONS_HEADING",
				this.getLocale());
	}

	/**
	 * @return the title name for the page
	 */
	@Override
	public String getWizardTitle() {
		return UpdateStringFetcher.getString("DISTRIBUTE_OPTIONS_TITLE",
				this.getLocale());
	}
	
	/**
     * @return the title name for the page table of contents
     */
    @Override
    public String getWizardTOCTitle() {
        return this.getWizardTitle();
    }

	/**
	 * @return the Page Navigation name that corresponds to the page.
	 */
	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 * for getting the ITask for a given system
	 * 
	 * @param endpoint
	 *            for the endpoint
	 * @return ITask for the endpoint
	 */
	public ITask getSystemOptionTask(IManageableComponent endpoint) {
		// Systems without an options task get null.
		return m_systemsToOptionsTask.get(endpoint);
	}

	/**
	 * set's the processor that knows whether to halt processing
	 * 
	 * @param processor
	 *            for the processor that knows whether to halt processing
	 */
	public void setHaltProcessor(IHaltProcessing processor) {
		m_haltProcessor = processor;
	}

	/**
	 * for setting the custom options collection
	 * 
	 * @param collection
	 *            for the collection
	 */
	public void setCollection(DistributeOptionsCollection collection) {
		m_optionsCollection = collection;
	}

	/**
	 * destroys the object
	 * 
	 * @see com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage#destroy()
	 */
	@Override
	public void destroy() {

		m_haltProcessor = null;

		// Destroy collection
		if (m_optionsCollection != null) {
			try {
				// A failure to destroy is logged rather than thrown, so the rest of the cleanup
				// still runs.
				m_optionsCollection.destroy();
			} catch (NavException e) {
				m_logger.logp(Level.SEVERE, this.getClass().getName(),
						"destroy", "Failed to destroy collection: ", e);
			}
			// The reference is dropped even when destroy threw.
			m_optionsCollection = null;
		}
		if (m_systemsToOptionsTask != null) {
			// The map is emptied and dropped. Any later getSystemOptionTask or
			// getSystemsWithOptions call needs performPreProcessing to build it again.
			m_systemsToOptionsTask.clear();
			m_systemsToOptionsTask = null;
		}
		m_updateSelectionResolver = null;

		// Call super
		super.destroy();
	}
}
