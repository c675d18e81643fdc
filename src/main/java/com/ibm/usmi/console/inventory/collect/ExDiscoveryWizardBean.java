package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.inventory.DiscoveryCollection;
import com.ibm.usmi.console.inventory.DiscoveryNode;
import com.ibm.usmi.console.inventory.IDefinePage;
import com.ibm.usmi.console.inventory.IDiscoveryConsole;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.InventoryHelper;
import com.ibm.usmi.console.inventory.InventoryTreeBean;
import com.ibm.usmi.console.inventory.Profile;
import com.ibm.usmi.console.inventory.wizard.DefaultConfigureBean;
import com.ibm.usmi.console.inventory.wizard.DiscoveryProfileNamePageBean;
import com.ibm.usmi.console.inventory.wizard.DiscoveryWizardScreenSet;
import com.ibm.usmi.console.inventory.wizard.DiscoveryWizardSummaryPageBean;
import com.ibm.usmi.console.inventory.wizard.DiscoveryWizardWelcomePageBean;
import com.ibm.usmi.console.inventory.wizard.InventoryDualListBean;
import com.ibm.usmi.console.inventory.wizard.InventoryOptions;
import com.ibm.usmi.console.inventory.wizard.InventoryWizardSelectPageBean;
import com.ibm.usmi.console.inventory.wizard.WizardWelcomePageBean;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Wizard controller for creating, copying and editing extended discovery profiles; the step list
 * changes with whether the user configures modules and whether matching modules are installed.
 */
public class ExDiscoveryWizardBean extends AbstractWizardStateMachine {
	private final String CLASSNAME = getClass().getName();
	private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
	private final int DEFAULTSIMUCOLLECT = 20;
	private final int DEFAULTTO = 10;
	private String hiddenStr;
	private InvBundleActivator theClient;
	private IExtendedDiscoveryService xDS; // this is the extended discovery service which needs to retrieve the
											// discovery modules (parameter pages)
	private IExtendedDiscoveryProfileService pS;
	private DiscoveryWizardScreenSet _steps;
	private boolean showMainButtons = true;
	private boolean showwelcome = true;
	private boolean _userconfigures = false;
	private boolean _moduleInstalled = false;
	private boolean isreadonly = false;
	private List<String> moduleIDs = new ArrayList<String>();
	private String m_tasktype;
	public List<IDefinePage> definePages = null;

	/**
	 * The inventory extended discovery wizard control bean handle
	 */
	public ExDiscoveryWizardBean() {
		// init must run first, because resetWizard reads the welcome page bean that init assigns.
		init();
		resetWizard();
	}

	private void init() {
		final String method = "init";
		logger.entering(CLASSNAME, method);
		xDS = getClient().getExtendedDiscoveryHandle();
		pS = getClient().getProfileHandle();
		_steps = new DiscoveryWizardScreenSet(InvBundleActivator.getPluginIDs(), false, false);
	        _welcomePage = (WizardWelcomePageBean)DiscoveryWizardWelcomePageBean.getInstance();
	        _namePage = DiscoveryProfileNamePageBean.getInstance();
	        _resourcePage = InventoryTreeBean.getInstance();
	        _modulesListPage = InventoryWizardSelectPageBean.getInstance();
	        _optPage = InventoryOptions.getInstance();
		_dc = DiscoveryCollection.getInstance();
		_invhelper = new InventoryHelper();

		logger.exiting(CLASSNAME, method);
	}

	/**
	 * @return the wizard bean singleton instance
	 */
	public static ExDiscoveryWizardBean getInstance() {
		// Resolves the managed bean through the JSF expression, so a current FacesContext is
		// required.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (ExDiscoveryWizardBean) fc.getApplication().createValueBinding("#{exdiscoverywizardbean}")
				.getValue(fc);
	}

	/**
	 * Try and determine what the normal inbound flow to the wizard is, one where we
	 * are not restarting because they already said finish
	 */
	public void reset() {
		 // m_taskId stays null when no activation context is in the session. The null check below
		 // short-circuits before m_taskId is dereferenced.
		 IUserInterfaceActivationContext activeContext = (IUserInterfaceActivationContext)
		 UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
		 "ACTIVATION_CONTEXT_KEY");
		 
		 m_stepsModel.reset();
		 isreadonly = false;
		 // Default step set for a new profile; the create task keeps it and loads no profile.
		 DiscoveryWizardScreenSet steps = new DiscoveryWizardScreenSet(null,
		 _userconfigures, _moduleInstalled);
		 m_stepsModel.addSteps(steps);
		 m_taskId = null != activeContext ? activeContext.getTask().getTaskID() : null;
		 if (null != activeContext
		 && !m_taskId.equalsIgnoreCase("com.ibm.usmi.console.inventory.invCreate.navElm")) {
	
		 // Copy and edit tasks prefill every page from the profile selected in the navigator.
		 loadProfile();
		 m_stepsModel.reset();
		 steps = new DiscoveryWizardScreenSet(null, _userconfigures, _moduleInstalled);
		 m_stepsModel.addSteps(steps);
		 // A read-only profile opened for editing gets the no-argument step set, and the summary
		 // page is marked read-only.
		 if (isreadonly) {
			m_stepsModel.reset();
		 steps = new DiscoveryWizardScreenSet();
		 m_stepsModel.addSteps(steps);
		 DiscoveryWizardSummaryPageBean.getInstance().setReadonly(isreadonly);
		 // With no saved resources, the whole available tree is shown as selected.
		 if (!_resourcePage.hasResources()) {
		 _resourcePage.setSelectedTreeRoot(_resourcePage.getAvailableTreeRoot());
		 }
		 }
		 }
		 DiscoveryWizardSummaryPageBean.getInstance().setReadonly(isreadonly);
	}

	/**
	 * Reset this wizard instance. This will take the wizard back to the beginning of
	 * the process.
	 */
	@Override
	public void resetWizard() {
		super.resetWizard();
		// When the welcome page is hidden, the wizard advances one step so the user starts on the
		// next page.
		if (_welcomePage.isShowWelcome() == false) {
			// jump to next page, the welcome page is hidden
			nextAction();
		}
	}


	
	  /**
      * Checks whether the current page being displayed is the welcome step of the collection wizard.
      * 
      * @return <code>true</code> if the current step is the welcome step; <code>false</code>
      *         otherwise.
      */  
    public boolean isWelcomeStepSelected()
    {
    	// m_currentStep must be set, or this throws NullPointerException.
    	return m_currentStep.equals("WIZARDWELCOMEPAGE");
    }

	/**
	 * Checks whether the current page being displayed is the summary step of the
	 * collection wizard.
	 * 
	 * @return <code>true</code> if the current step is the summary step; <code>false</code>
	 *         otherwise.
	 */
	public boolean isSummaryStepSelected() {
		return m_currentStep.equals(DiscoveryWizardSummaryPageBean.PAGE_NAME);
	}

	/**
	 * Checks whether the current page being displayed is the profile name step of the
	 * collection wizard.
	 * 
	 * @return <code>true</code> if the current step is the profile name step; <code>false</code>
	 *         otherwise.
	 */
	public boolean isProfileStepSelected() {
		return m_currentStep.equals(DiscoveryProfileNamePageBean.PAGE_NAME);
	}

	/**
	 * Checks whether the current page being displayed is the options step of the
	 * collection wizard.
	 * 
	 * @return <code>true</code> if the current step is the options step; <code>false</code>
	 *         otherwise.
	 */
	public boolean isInventoryoptionsSelected() {
		return m_currentStep.equals(InventoryOptions.PAGE_NAME);
	}

	/**
	 * Checks whether the current page being displayed is the dual list step of the
	 * collection wizard.
	 * 
	 * @return <code>true</code> if the current step is the dual list step; <code>false</code>
	 *         otherwise.
	 */
	public boolean isInventoryduallistSelected() {
		return m_currentStep.equals(InventoryDualListBean.PAGE_NAME);
	}

	/**
	 * Checks whether the current page being displayed is the default configure step of the
	 * collection wizard.
	 * 
	 * @return <code>true</code> if the current step is the default configure step; <code>false</code>
	 *         otherwise.
	 */
	public boolean isDefaultconfigureSelected() {
		return m_currentStep.equals(DefaultConfigureBean.PAGE_NAME);
	}

	/**
	 * Checks whether the current page being displayed is the module selection step of the
	 * collection wizard.
	 * 
	 * @return <code>true</code> if the current step is the module selection step; <code>false</code>
	 *         otherwise.
	 */
	public boolean isSelectModulesStepSelected() {
		return m_currentStep.equals(InventoryWizardSelectPageBean.PAGE_NAME);
	}

	/**
	 * This routine retrieves a list of dynamic pages for this wizard.
	 *
	 * @return List of dynamic pages associated with this wizard.
	 */
	public List<IWizardDynamicPage> getDynamicPages() {
		final String method = "getDynamicPages";
		logger.entering(CLASSNAME, method);
		
		List<IWizardDynamicPage> dynPages = new ArrayList<IWizardDynamicPage>();

		// Only pages that implement IWizardDynamicPage are returned, in step order.
		for (IPage page : _steps.getPages()) {
			if (page instanceof IWizardDynamicPage) {
				logger.info("mll page is an instance of IWizardDynamicPage" + page.getPageName());
				dynPages.add((IWizardDynamicPage) page);
			} else {
				logger.info("mll page is NOT an instance of IWizardDynamicPage" + page.getPageName());				
			}
		}

		logger.exiting(CLASSNAME, method);
		return dynPages;

	}

	/*
	 * get the selectItems based on the resource flavors and presence of
	 * configurable modules
	 */
	private SelectItem[] getCfgs(String[] selectedResources) {
		final String method = "getModules";
		logger.entering(CLASSNAME, method);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("MLL displaying the selected list of Resource Types to match configurable modules \n");
			for (String rt : selectedResources) {
				logger.fine(rt + " \n");
			}
		}

		List<IDiscoveryConsole> modules = new ArrayList<IDiscoveryConsole>();
		List<IDiscoveryConsole> plugins = InvBundleActivator.getPlugins();
		ExtendedDiscoveryModuleConfiguration[] moduleCfgs = xDS
				.getExtendedDiscoveryModuleConfigurations(selectedResources);
		// This flag is set before the matching loop. It is false when the service returns no
		// configurations or no plugins are registered.
		_moduleInstalled = (null != moduleCfgs && moduleCfgs.length > 0 && !plugins.isEmpty());
		if (null == moduleCfgs) {
			moduleCfgs = new ExtendedDiscoveryModuleConfiguration[0];
		}
		moduleIDs = new ArrayList<String>();
		for (IDiscoveryConsole plug_in : plugins) {
			// Configuration IDs match plugin module names ignoring case. The break adds each
			// plugin at most once, so items keep the order of the plugin list.
			for (ExtendedDiscoveryModuleConfiguration cfg : moduleCfgs) {
				if (cfg.getConfigurationID().equalsIgnoreCase(plug_in.getModuleName())) {
					modules.add(plug_in);
					moduleIDs.add(plug_in.getModuleName());
					break;
				}
			}
		}

		/*
		 * Map the List of Discovery modules to the Select Items for the UI
		 */
		SelectItem[] moduleItems = new SelectItem[modules.size()];
		for (int i = 0; i < modules.size(); i++) {
			IDiscoveryConsole dc = modules.get(i);
			moduleItems[i] = new SelectItem(dc.getModuleName(), dc.getDisplayName());
		}

		logger.exiting(CLASSNAME, method);
		return moduleItems;
	}

	private ExtendedDiscoveryProfile selectedProfile() {
		final String method = "selectedProfile";
		logger.entering(CLASSNAME, method);
		INavCollectionSelection selects = _dc.getCollectionSelection();
		List<INavNode> selected = selects.getNodeContext();
		// Only the first selected node is used. It must be a DiscoveryNode, and at least one node
		// must be selected.
		m_node = selected.get(0);
		m_profileId = ((DiscoveryNode) m_node).getProfileId();
		logger.exiting(CLASSNAME, method);
		return pS.getByID(m_profileId);
	}

	private void loadProfile() {
		final String method = "loadProfile";
		logger.entering(CLASSNAME, method);
		ExtendedDiscoveryProfile profile = selectedProfile();
		// Read-only applies only when a read-only profile is opened with the edit task. Copying a
		// read-only profile leaves the copy editable.
		isreadonly =(profile.isReadOnly() && m_taskId.equalsIgnoreCase("com.ibm.usmi.console.inventory.invEdit.navElm"));

		_namePage.setDescription(profile.getDescription());
		// The name is fixed for every edit, because the profile is updated under its existing ID.
		_namePage.setReadonly(m_taskId.equalsIgnoreCase("com.ibm.usmi.console.inventory.invEdit.navElm")||isreadonly);

		// Any other task keeps whatever name the page already holds.
		if (m_taskId.equalsIgnoreCase("com.ibm.usmi.console.inventory.invEdit.navElm"))
			_namePage.setName(profile.getName());
		else if (m_taskId.equalsIgnoreCase("com.ibm.usmi.console.inventory.invCopy.navElm"))
			_namePage.setName(InvBundleActivator.getString("PREFIX_COPY") + profile.getName());
		DefaultConfigureBean configureBean = DefaultConfigureBean.getInstance();
		// load the configuration pages
		ExtendedDiscoveryModuleAttributes[] atts = profile.getExtendedDiscoveryModuleAttributes();
		// Saved module attributes mean the profile was user-configured. Each saved configuration
		// is pushed into the page registered under its configuration ID.
		if (null != atts) {

			configureBean.setService("user");
			_userconfigures = true;
			for (ExtendedDiscoveryModuleAttributes attr : atts) {
				ExtendedDiscoveryModuleConfiguration[] configs = attr.getConfigurations();
				if (null != configs) {
					for (ExtendedDiscoveryModuleConfiguration cfg : configs) {
						IDefinePage page = InvBundleActivator.getPage(cfg.getConfigurationID());
						if (null != page) {
							page.setModuleConfiguration(cfg);
						}
					}
				}
			}
		} else {
			configureBean.setService("system");
			_userconfigures = false;
		}

		// load the resources
		String[] resourcetypes = (profile.getID().equalsIgnoreCase("default.All") ? _invhelper.fixManagedElement()
				: profile.getResourceTypes());
		_resourcePage.setSelectedResources(resourcetypes);
		_resourcePage.setReadonly(isreadonly);

		// populate the module selection
		if (_userconfigures) {
			// getCfgs also refreshes _moduleInstalled and rebuilds moduleIDs, which then become
			// the selected items.
			_modulesListPage.setModuleItems(getCfgs(resourcetypes));
			_modulesListPage.setSelectedItems(moduleIDs);
			_modulesListPage.setReadonly(isreadonly);
		}

		// grab the options stats

		int simu = profile.getConcurrentThreads();
		// Non-positive stored values fall back to the defaults; for example a timeout of 0 is
		// shown as "10" and 0 threads as "20".
		if (simu < 1) {
			simu = DEFAULTSIMUCOLLECT;
		}
		int timeo = profile.getTimeout();
		if (timeo < 1) {
			timeo = DEFAULTTO;
		}
		_optPage.setSimuCollect("" + simu);
		_optPage.setRetryAgent(profile.isRestartOnFailed());
		_optPage.setTimeoutperiod("" + timeo);
		_optPage.setReadonly(isreadonly);

		logger.exiting(CLASSNAME, method);

	}

	/*
	 * build the target criteria from the resources selected on the resource page
	 */
	private ResourceCollectionCriteria getCriteria(String[] resources) {
		final String method = "geCriteria";
		logger.entering(CLASSNAME, method);

		// Targets come from the resource page. Each selected type becomes one list criterion.
		String[] selectedResources = _resourcePage.getTheResouces();
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		for (String resource : selectedResources) {
			ResourceListCriteria listCriteria = new ResourceListCriteria(resource);
			criteria.addResourceListCriteria(listCriteria);
		}
		// One relationship criterion with empty fields is always added.
		criteria.addRelationshipListCriteria(new RelationshipListCriteria("", "", ""));
		logger.exiting(CLASSNAME, method);
		return criteria;
	}

	/*
	 * search for matches of the selected module ids
	 */
	private List<ExtendedDiscoveryModuleAttributes> buildAttributes(String[] resources) {
		final String method = "buildAttributes";
		logger.entering(CLASSNAME, method);
		String[] selectedIDs = _modulesListPage.getSelectedItems();
		// All attribute entries built below share this one criteria object.
		ResourceCollectionCriteria criteria = getCriteria(resources);

		ExtendedDiscoveryModuleAttributes att;
		ExtendedDiscoveryModuleDefinition[] defs = xDS.getExtendedDiscoveryModules(resources);
		List<ExtendedDiscoveryModuleAttributes> attrs = new ArrayList<ExtendedDiscoveryModuleAttributes>();
		// One entry is produced per module definition and selected ID pair that has a
		// configuration. An entry without a registered page is dropped, and the configuration
		// comes from the page, which holds the user's edits.
		for (ExtendedDiscoveryModuleDefinition def : defs) {
			for (String id : selectedIDs) {
				ExtendedDiscoveryModuleConfiguration cfg = def.getConfiguration(id);
				if (null != cfg) {
					att = new ExtendedDiscoveryModuleAttributes(def.getModuleIdentifier(), criteria);

					IDefinePage page = InvBundleActivator.getPage(id);
					if (null != page) {
						att.addConfiguration(page.getModuleConfiguration());
						attrs.add(att);
					}
				}
			}
		}
		logger.exiting(CLASSNAME, method);
		return attrs;
	}

	/**
	 * Perform final wizard tasks including creating or updating a discovery profile
	 * based on this wizard's definition.
	 * 
	 * @return <code>true</code> so we can exit this task by closing the window
	 */

	protected boolean finish() {
		final String methodName = "finish";
		logger.entering(CLASSNAME, methodName);
		String[] resources = _resourcePage.getTheResouces();
		ResourceCollectionCriteria criteria = getCriteria(resources);
		Profile p = new Profile(_namePage.getName(), _namePage.getDescription(), _resourcePage.getSelections());
		ExtendedDiscoveryProfile profile = new ExtendedDiscoveryProfile(p.getProfileName(), p.getProfileDescription(),
				criteria);
		List<ExtendedDiscoveryModuleAttributes> attrs = buildAttributes(resources);

		int num = attrs.size();
		// Module attributes are attached only in user-configured mode and only when at least one
		// was built.
		if (_userconfigures && num > 0) {
			ExtendedDiscoveryModuleAttributes[] attributes = new ExtendedDiscoveryModuleAttributes[num];
			for (int i = 0; i < num; i++) {
				attributes[i] = attrs.get(i);
			}
			profile.setExtendedDiscoveryModuleAttributes(attributes);
		}

		// set the options
		profile.setTimeout(Integer.parseInt(_optPage.getTimeoutperiod()));
		profile.restartOnFailed(_optPage.isRetryAgent());
		profile.setConcurrentThreads(Integer.parseInt(_optPage.getSimuCollect()));

		// Edit overwrites the profile loaded by selectedProfile. Copy and create make a new
		// profile, add it to the navigator collection and notify listeners.
		if ("com.ibm.usmi.console.inventory.invEdit.navElm".equalsIgnoreCase(m_taskId)) {
			pS.update(m_profileId, profile);
		} else {
			String id = pS.create(profile);
			p.setProfileId(id);
			_dc.addprofile(p);
			_invhelper.notifyListeners();

		}
		// Failing to save the welcome-page setting is only logged; the wizard still closes.
		if (!_welcomePage.write()) {
			logger.severe("MLL unable to presist the welcome page check");
		}
		closeWizard();
		logger.exiting(CLASSNAME, methodName);
		return true;
	}

	/**
	 * Close this wizard dialog. This is currently only used after all operations
	 * are finished and the user chooses to exit.
	 */
	private void closeWizard() {
		// Closing does nothing without a thread context or a registered navigator GUI service.
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		if (threadCtxt != null) {
			INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
			if (gui != null) {
				gui.closePage();
			}
		}
	}

	protected void performPreProcessing(String stepName) {
		// implement in sub classes
	}

	protected void performPostProcessing(String stepName) {
		// implement in sub classes
	}

	public void setScreens(String[] IDs) {
		final String method = "setScreens";
		logger.entering(CLASSNAME, method);

		m_stepsModel.reset();
		List<String> ls = new ArrayList<String>();
		for (String s : IDs) {
			ls.add(s);
		}
		// Rebuilds the steps from the given screen IDs with the current configure and module
		// flags.
		_steps = new DiscoveryWizardScreenSet(ls, _userconfigures, _moduleInstalled);
		m_stepsModel.addSteps(_steps);
		setSubstepsHome(null);
		logger.exiting(CLASSNAME, method);
	}

	public void setScreens(boolean userconfigures) {
		final String method = "setScreens";
		logger.entering(CLASSNAME, method);

		m_stepsModel.reset();
		_userconfigures = userconfigures;
		InventoryWizardSelectPageBean selectPage = InventoryWizardSelectPageBean.getInstance();
		// getCfgs must run before the screen set is built, because it sets the _moduleInstalled
		// value the set depends on.
		selectPage.setModuleItems(getCfgs(_resourcePage.getTheResouces()));
		selectPage.setSelectedItems(moduleIDs);
		DiscoveryWizardScreenSet steps = new DiscoveryWizardScreenSet(null, userconfigures, _moduleInstalled);
		m_stepsModel.addSteps(steps);
		setSubstepsHome(null);
		logger.exiting(CLASSNAME, method);
	}

	@Override
	public boolean isNextDisabled() {
		return super.isNextDisabled();
	}

	/*-------------------------------------------------------
	 | 			A C C E S S O R   M E T H O D S				  |
	 *-------------------------------------------------------*/
	/**
	 * @return false if the screen is hidden else true
	 */
	public boolean isShowwelcome() {
		return showwelcome;
	}

	/**
	 * @param showwelcome
	 *            the showwelcome to set
	 */
	public void setShowwelcome(boolean showwelcome) {
		this.showwelcome = showwelcome;
	}

	/*
	 * @return the hidden string
	 */
	public String getHiddenStr() {
		return hiddenStr;
	}

	/**
	 * @param hiddenStr
	 *            the hiddenStr to set
	 */
	public void setHiddenStr(String hiddenStr) {
		this.hiddenStr = hiddenStr;
	}

	/**
	 * @return the client handle
	 */
	public InvBundleActivator getClient() {
		// Lazily fetched from the bundle activator on first use.
		if (theClient == null)
			theClient = InvBundleActivator.getDefault();
		return theClient;
	}

	public String getWizardTitle() {
		return InvBundleActivator.getString(EX_WELCOME_TITLE);
	}

	private static final String EX_WELCOME_TITLE = "INVWIZARDTITLE";
	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Example Corp\n\n"
			+ "(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Corp.\n\n"
			+ "\n";
	private String m_taskId = null;
	private String m_profileId = null;
	private INavNode m_node = null;

	public String getTaskId() {
		return m_taskId;
	}

	public String getTasktype() {
		return m_tasktype;
	}

	public void setTasktype(String tasktype) {
		m_tasktype = tasktype;
	}

	public String getTitleInput() {
		return null;
	}

	public boolean isShowMainButtons() {
		return showMainButtons;
	}

	/**
	 * Set if the main buttons should be displayed
	 * 
	 * @param showMainButtons
	 */
	public void setShowMainButtons(boolean showMainButtons) {
		this.showMainButtons = showMainButtons;
	}

	public void setTitleInput(String input) {
	}

	protected String yesAction() {
		closeWizard();
		return null;
	}

	WizardWelcomePageBean _welcomePage;
	DiscoveryProfileNamePageBean _namePage;
	InventoryTreeBean _resourcePage;
	InventoryWizardSelectPageBean _modulesListPage;
	InventoryOptions _optPage;
	InventoryHelper _invhelper;
	DiscoveryCollection _dc;
}
