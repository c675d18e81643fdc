package com.ibm.usmi.console.updates.wizards.gettingstarted;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateGroupUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.updates.fragments.ConnectionSettingsPageBean;
import com.ibm.usmi.console.updates.fragments.NameDescriptionPageBean;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.fragments.UpdateUnsupportedSystemsPageBean;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtilities;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.util.MesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class will control the state of the Getting Started wizard
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class GettingStartedStateMachine extends UsmcAbstractWizardStateMachine {

	private GettingStartedPageSet m_steps = null;

	private static final Logger m_logger = UpdateConsolePlugin.getLogger();

	private final ArrayList<IWizardDynamicPage> m_dynamicPages = new ArrayList<IWizardDynamicPage>();

	private boolean complianceLaunched = false;

	/**
	 * The state machine is resolved through the JSF expression, so this needs a current
	 * FacesContext.
	 */
	public static GettingStartedStateMachine getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (GettingStartedStateMachine) fc.getApplication()
				.createValueBinding("#{gettingStartedStateMachine}").getValue(
						fc);
	}

	/**
	 * Constructor
	 */
	public GettingStartedStateMachine() {
		// Any failure here is only logged. In that case m_steps may stay null and the wizard is
		// not reset.
		try {

			// connection settings task
			m_dynamicPages.add(new GettingStartedDynamicPage(
					(IPropertiesTabTask) UsmiService.Task
							.getByTaskID("com.ibm.usmi.console.updates.connectionsettings"), null ));

			// extension contributed setting tab tasks
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			IExtensionPoint point = registry
					.getExtensionPoint("com.ibm.usmi.console.updates.settingsTab");
			IExtension[] extensions = point.getExtensions();
			for(int i = 0; i < extensions.length; i++ ){
				IConfigurationElement[] config = extensions[i].getConfigurationElements();
				for( int j = 0; j < config.length; j++ ){
				    // Each configuration element has its own try, so one faulty contribution is
				    // logged and skipped while the rest still load.
				    try
				    {
				        String setup = config[j].getAttribute("isSetupPage");
				        // Only elements whose isSetupPage is "true", in any case, become pages. A
				        // missing attribute skips the element.
				        if( setup != null && setup.equalsIgnoreCase("true") ){
	                        IEndpointFilter filter = null;
	                        // A filter is created only when endpointFilter is declared. Without it
	                        // the page is always shown.
	                        if( config[j].getAttribute("endpointFilter") != null ){
	                           filter = (IEndpointFilter) config[j].createExecutableExtension("endpointFilter");
	                        }
	                        IPropertiesTabTask task = (IPropertiesTabTask) config[j].createExecutableExtension("class");
	                        GettingStartedDynamicPage page = new GettingStartedDynamicPage(task, filter);
	                        m_dynamicPages.add( page );
	                    }
				    }
				    catch( final Throwable t )
				    {
				        //skip this task if there is an exception
				        UpdateConsolePlugin.getLogger().logp(Level.SEVERE,
				                                             getClass().getName(),
				                                             "<init>",
				                                             "Error loading the registered settings tab tasks for: " + config[j].getContributor().getName(),
				                                             t);
				    }

				}
			}

			// The page set takes the dynamic pages when it is built. Pages added to the list
			// afterwards do not become steps.
			m_steps = new GettingStartedPageSet(m_dynamicPages);
			resetWizard();
		} catch (final Throwable t) {
			m_logger.logp(Level.SEVERE, GettingStartedStateMachine.class
					.getName(), "<init>",
					"Exception on state machine constructor: ", t);
		}
	}

	public List<IWizardDynamicPage> getDynamicPages(){
	    // This returns the live list. Adding a page that is not a GettingStartedDynamicPage makes
	    // the cast in finish throw.
	    return m_dynamicPages;
	}

	/**
	 * Determine if the Welcome page is visible.
	 *
	 * @return true if the welcome page is selected, and false otherwise
	 */
	public boolean isWelcomeStepSelected() {
		// These checks assume m_currentStep is non-null.
		return m_currentStep.equals("GettingStartedWelcomePage");
	}

	/**
	 * Determine if the Systems page is visible.
	 *
	 * @return true if the systems page is selected, and false otherwise
	 */
	public boolean isSystemsStepSelected() {
		return m_currentStep.equals("SystemsPage");
	}

	/**
	 * Determine if the Unsupported systems page is visible
	 *
	 * @return true if the unsupported systems page is selected, and false
	 *         otherwise
	 */
	public boolean isUnsupportedSystemsStepSelected() {
		return m_currentStep.equals("UpdateUnsupportedSystemsPageBean");
	}

	/**
	 * Determine if the name  page is visible
	 *
	 * @return true if the name page is selected, and false
	 *         otherwise
	 */
	public boolean isNameStepSelected() {
		return m_currentStep.equals("NameDescriptionPage");
	}

	/**
	 * Determine if the connection settings page is visible
	 *
	 * @return true if the connection settings page is selected, and false
	 *         otherwise
	 */
	public boolean isConnectionSettingsStepSelected() {
		return m_currentStep.equals("ConnectionSettingsPageBean");
	}

	/**
	 * Determine if the Summary page is visible.
	 *
	 * @return true if the summary page is selected, and false otherwise
	 */
	public boolean isSummaryStepSelected() {
		return m_currentStep.equals("GettingStartedSummaryPage");
	}

	/**
	 * @see com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine#reset()
	 */
	public void reset() {
		m_stepsModel.addSteps(m_steps);
	}

	/**
	 * @see com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine#resetWizard()
	 */
	@Override
	public void resetWizard() {
		super.resetWizard();
		GettingStartedWelcomePageBean welcomeBean = GettingStartedWelcomePageBean.getInstance();
		// When the welcome page is switched off, the wizard moves straight past the first step.
		if (!welcomeBean.isShowWelcome())
			nextAction();
	}

	/**
	 * @see com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine#finish()
	 */
	protected boolean finish() {
		// Writes happen in order: welcome, connection settings, then each dynamic page. The first
		// failure stops finish, and writes already done are not undone.
		String methodName = "finish";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName);
		}

		// call processing to persist whether or not wizard should be
		// re-displayed if the user requests it
		GettingStartedWelcomePageBean welcomePage = GettingStartedWelcomePageBean
				.getInstance();
		if (!welcomePage.write()){
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
			return false;
		}

		// connection settings
		ConnectionSettingsPageBean connectionSettings = ConnectionSettingsPageBean.getInstance();
		if( !connectionSettings.write() ){
		    m_logger.logp(Level.SEVERE, getClass().getName(), "finish", "connection settings write failed");
		    return false;
		}

		// write completion for other tasks
		for( IWizardDynamicPage page : m_dynamicPages ){
			if( ((GettingStartedDynamicPage)page).write() == false )
				return false;
		}

		// When the name page is hidden, no update group is created. The wizard is only marked as
		// run, and the page is closed.
		if( !NameDescriptionPageBean.getInstance().isHidden() )
		{
			String groupName = NameDescriptionPageBean.getInstance().getName();
			// see if we already have a profile with this name
			if( UpdateGroupUtility.profileExists(groupName) ){
                // An existing profile with the same name is deleted so the new group replaces it.
                UpdateGroupUtility.deleteProfile(groupName);
			}

			// create the update group
			boolean created = UpdateGroupUtility.createUpdateGroup(
					NameDescriptionPageBean.getInstance(), SystemChooserPageBean
							.getInstance(), null, "automatic", true);
			if (created) {
				// look up the newly created group
				IGroup group = UpdateGroupUtility.getProfile(groupName);
				if( group == null ){
					UpdateBaseBean.displayMessage("ID_MESSAGE_004");
			        m_logger.logp(Level.SEVERE, getClass().getName(), "finish", "unable to locate newly created profile: " + groupName);
			        return false;
				}

				List<IManageableElement> selectedSystems = SystemChooserPageBean
						.getInstance().getSelectedElements();
				// create compliance checks to immediately return "install required"
				try{
					// A failure partway through leaves the group, and any elements already
					// created, in place.
					for (final IManageableElement system : selectedSystems) {
						UpdateComplianceUtilities.createDesiredStateElement(
								system,
								SoftwareInstallationState.INSTALLATION_REQUIRED,
								"dse-" + system.getGUID() + group.getGUID(), new IGroup[]{group});
					}
				}
				catch( Throwable t ){
					UpdateBaseBean.displayMessage("ID_MESSAGE_093");
					m_logger.logp(Level.SEVERE, getClass().getName(), "finish", "unable to create compliance checks", t);
					return false;
				}

				try {
					// invoke the check for updates task on the
					// selected systems
					UpdateTaskUtility.schedule("UpdateCheckTask",
							selectedSystems, null);

					// The run flag is written only after the check task was scheduled without
					// throwing.
					markWizardAsRan();

					// launch the Update Compliance Task Manager
					if( !complianceLaunched ){
						launchCompliance(selectedSystems,group);
						complianceLaunched = true;
                    }

					if (m_logger.isLoggable(Level.FINER)) {
						m_logger.exiting(this.getClass().getName(), methodName);
					}
					return true;
				} catch (final Throwable t) {
					UpdateBaseBean.displayMessage("ID_MESSAGE_003");
					m_logger.logp(Level.SEVERE, getClass().getName(), "finish",
							"unable to invoke launcher for check for updates task", t);
					return false;
				}
			} else {
				// the update group profile was not created
				UpdateBaseBean.displayMessage("ID_MESSAGE_012");
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.exiting(this.getClass().getName(), methodName);
				}
				return false;
			}
		}
		else {
			markWizardAsRan();
			UpdateBaseBean.closePage();
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(this.getClass().getName(), methodName);
			}
			return true;
		}
	}

	private void launchCompliance( final List<IManageableElement> selectedSystems, IGroup updateGroup ) throws ResourceCollectionException
	{
        // Suppress the relationship service; compliance only operates on the selected endpoints
        final ArrayList<Property> properties = new ArrayList<Property>();
        properties.add(new Property("SuppressRelationshipService",
                                    Boolean.TRUE, 15));

        //Create the task properties
        UpdateComplianceTaskReason reasonEnum = UpdateComplianceTaskReason.CMP_REASON_UPGROUP_CHECKS_CHANGED;
        Property taskProp = reasonEnum.getTaskProperty(UpdateBaseBean.getLocale(),
                                                       new String[]{ MesUtilities.getElementName( updateGroup ) });
        // The reason property is added only when one is produced.
        if ( taskProp != null )
            properties.add(taskProp);

        final UpdateComplianceTaskManager complianceMgr = MgrUpdatesServerBundleActivator.getDefault()
                                                          .getUpdateComplianceTaskManager();
        // If the manager is missing, only a warning is logged, and finish still succeeds.
        if( complianceMgr != null )
        {
            complianceMgr.submit( new ComplianceRequest( selectedSystems, properties ));
        }
        else
        {
            UpdateConsolePlugin.getLogger().logp( Level.WARNING,
                                                  getClass().getName(),
                                                  "launchCompliance",
                                                  "UpdateComplianceTaskManager is not available. Compliance will not be ran." );
        }
	}

	/**
	 * The flag is stored as the UTF-8 bytes of "true". Errors are logged, not thrown, so finish
	 * still succeeds. Storage is closed whenever it was obtained, even if open failed.
	 */
	private void markWizardAsRan(){
		String methodName = "markWizardAsRan";
		IPersistentStorage storage = null;
		IPersistenceService persistence = MgrUpdatesConsoleBundleActivator.getDefault().getPersistenceService();
		if( persistence != null ){
			try{
				storage = persistence.getPersistentStorage("UPDATES_UI");
				storage.open();
				storage.writeData("UpdateGettingStartedWizard.hasRan", "true".getBytes("utf8"));
			}
			catch( final Throwable t ){
				m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "error writing getting started flag to persistence service", t);
			}
			finally{
				if( storage != null ){
					try {
						storage.close();
					} catch (PersistentStorageException e) {
						m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "error closing persistence service storage", e);
					}
				}
			}
		}
		else{
			m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "unable to obtain persistence service");
		}
	}

	/**
	 * yes action from the wizard (close on yes from cancel prompt)
	 */
	protected String yesAction() {
		UpdateBaseBean.closePage();
		// A null outcome keeps JSF on the current view, after the page has been closed.
		return null;
	}

	/**
	 * perform processing before we transition to the next step - nothing to do
	 * for this wizard
	 *
	 * @param stepName -
	 *            step name we are transitioning to
	 */
	protected void performPreProcessing(final String stepName) {
	}

	/**
	 * perform processing after we transition off the step passed to the method
	 *
	 * @param stepName -
	 *            the step we are transitioning off of
	 */
	protected void performPostProcessing(final String stepName) {
		// Leaving the systems page recomputes unsupported systems and summary criteria so they
		// match the latest selection.
		if (stepName.equals("SystemsPage")) {
			final UpdateUnsupportedSystemsPageBean bean = UpdateUnsupportedSystemsPageBean
					.getInstance();
			bean.recalculateSupport();
			GettingStartedSummaryPageBean summaryPageBean = GettingStartedSummaryPageBean
					.getInstance();
			summaryPageBean.recalculateCriteria();
		}
	}

	/**
	 * @see com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine#getWizardTitle()
	 */
	public String getWizardTitle() {
		return UpdateStringFetcher.getString("GETTINGSTARTED_WIZARD_TITLE",
				UpdateBaseBean.getLocale());
	}

	// true for Gecko based browsers
	public boolean isAjax(){
	   PortletRequest portletRequest = (PortletRequest) FacesContext.
	       getCurrentInstance().getExternalContext().getRequest();
	    String userAgent = portletRequest.getProperty("User-Agent");
	    // A missing User-Agent gives false. The check is a case-sensitive substring match.
	    if (userAgent != null && userAgent.indexOf("Gecko") >= 0) {
	       return true;
	    } else {
	       return false;
	    }
	 }
}
