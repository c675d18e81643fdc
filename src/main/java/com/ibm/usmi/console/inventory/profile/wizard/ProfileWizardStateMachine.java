package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.profile.CopyProfileTask;
import com.ibm.usmi.console.inventory.profile.CreateProfileTask;
import com.ibm.usmi.console.inventory.profile.EditProfileTask;
import com.ibm.usmi.console.inventory.profile.ProfilesNavCollection;
import com.ibm.usmi.console.inventory.view.InventoryTreeBuilder;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

/**
 * Inventory profile wizard state machine. Uses generic wizard for profile user interface (new profile, edit profile,
 * and copy profile).
 */
@Copyright("""


Licensed Materials - Property of Example Corp.

(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")
public class ProfileWizardStateMachine extends AbstractWizardStateMachine
{

	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.inventory");

	private boolean readOnly;

	// Represents the *original* profile. If null, wizard is in create mode.
	private ExtendedDiscoveryProfile profile;

	private Map<String, IWizardDynamicPage> pluginList;

	private boolean _userconfigures;

	public static final String SUB_TYPE_MAPPING_KEY = "resourceTypeMapping";

	private static final String SUBTYPE_TOKEN_RSC_TYPE = ",";
	private static final String SUBTYPE_TOKEN_RSC_TYPE_TO_SUB_TYPE = "=";
	private static final String SUBTYPE_TOKEN_SUB_TYPES = "|";

	/**
	 * Creates a ProfileWizardStateMachine object.
	 */
	public ProfileWizardStateMachine()
	{

		pluginList = new HashMap<String, IWizardDynamicPage>();

		IUserInterfaceActivationContext activeContext = (IUserInterfaceActivationContext) UIFacesUtils
				.getSessionAttribute(FacesContext.getCurrentInstance(),
						"ACTIVATION_CONTEXT_KEY");
		String taskId = activeContext.getTask().getTaskID();

		ProfilesNavCollection cont = ProfilesNavCollection.getInstance();
		this.profile = cont.getSelectedProfile();
		// Read-only applies only when editing a profile that is itself read-only. A copy of a
		// read-only profile stays editable.
		this.readOnly = (this.profile != null && this.profile.isReadOnly() && taskId
				.equalsIgnoreCase(EditProfileTask.class.getName()));

		// Initialize the entire resource tree outside of wizard steps
		InventoryTreeNode availTree = InventoryTreeBuilder.buildTree();

		pluginList = InventoryRuntimeFacade.retrieveProfilePlugins();

		// Edit and copy both preload every page from the selected profile. Any other task, or no
		// selected profile, takes the create path below, which starts with an empty selection.
		if (this.profile != null && (taskId.equalsIgnoreCase(EditProfileTask.class.getName()) || taskId.equalsIgnoreCase(CopyProfileTask.class.getName())))
		{
			// For a copy operation, this will set name as "Copy of <name>",
			// but for edit, it will set name as "<name>".
			String prefix = taskId.equalsIgnoreCase(CopyProfileTask.class.getName()) ? InventoryStringFetcher
					.getString("PREFIX_COPY") + " " : "";

			// Load name and description
			ProfileNamePageBean.getInstance().setName(prefix + this.profile.getName());
			ProfileNamePageBean.getInstance().setDescription(this.profile.getDescription());

			// Load selected resource criteria
			InventoryTreeNode selectTree = InventoryTreeBuilder.filterTree(availTree, this.profile);
			// The available tree is narrowed against the selection, so types already chosen are
			// not offered twice.
			InventoryTreeNode filteredTree = InventoryTreeBuilder.filterTree(availTree, selectTree, this.profile);
			ProfileCriteriaPageBean.getInstance().setAvailableTreeRoot(filteredTree);
			ProfileCriteriaPageBean.getInstance().setSelectedTreeRoot(selectTree);

			// Retrieve plugins' attributes
			ExtendedDiscoveryModuleAttributes[] atts = this.profile.getExtendedDiscoveryModuleAttributes();

			// Load configuration option
			ProfileConfigurePageBean configureBean = ProfileConfigurePageBean.getInstance();

			List<String> moduleIDs = new ArrayList<String>();
			if (null != atts && atts.length > 0)
			{
				// Load plugins selected
				configureBean.setConfigureChoice("user");
				// Saved module attributes mean the user configured plugins; no attributes means
				// the system default choice.
				_userconfigures = true;

				for (ExtendedDiscoveryModuleAttributes attr : atts)
				{
					ExtendedDiscoveryModuleConfiguration[] configs = attr.getConfigurations();
					if (null != configs)
					{
						for (ExtendedDiscoveryModuleConfiguration cfg : configs)
						{
							// Plugin pages must implement IProfilePluginPage or this cast fails.
							// Configurations with no matching plugin page are ignored and not
							// marked as selected.
							IProfilePluginPage page = (IProfilePluginPage) pluginList.get(cfg.getConfigurationID());
							// Plugin which is being selected by end user
							if (null != page)
							{
								page.setModuleConfiguration(cfg);
								moduleIDs.add(cfg.getConfigurationID());
							}
						}
					}
				}

				// Set up all the plugins selected by user
				ProfilePluginsPageBean.getInstance().setSelectedPlugins(moduleIDs);

			} else
			{
				configureBean.setConfigureChoice("system");
				_userconfigures = false;
			}

			// Load profile runtime options
			ProfileOptionsPageBean.getInstance().setTimeoutPeriod("" + this.profile.getTimeout());
			ProfileOptionsPageBean.getInstance().setConcurrentEndpoints(
					"" + this.profile.getConcurrentThreads());
			ProfileOptionsPageBean.getInstance().setRetryFailed(this.profile.isRestartOnFailed());

			if (taskId.equalsIgnoreCase(CopyProfileTask.class.getName()))
			{
				// When editing the profile, we are updating the same underlying
				// object. When copying,
				// though, we are going to create a new profile. So, reset
				// profile to null.
				this.profile = null;
			}
		} else
		{
			// Loading the tree for create profile
			ProfileCriteriaPageBean.getInstance().setAvailableTreeRoot(availTree);
			// This local null shadows the field so that filterTree builds the initial selection
			// for a new profile.
			ExtendedDiscoveryProfile profile = null;
			InventoryTreeNode selectTree = InventoryTreeBuilder.filterTree(availTree, profile);
			ProfileCriteriaPageBean.getInstance().setAvailableTreeRoot(availTree);
			ProfileCriteriaPageBean.getInstance().setSelectedTreeRoot(selectTree);

			this.profile = null;
		}

		// Runs last, after every page bean is loaded, so the step model and the welcome-page skip
		// use the final readOnly value.
		resetWizard();
	}

	/**
	 * @return the wizard bean bound to #{invProfileWizard}
	 */
	public static ProfileWizardStateMachine getInstance()
	{

		FacesContext fc = FacesContext.getCurrentInstance();
		ValueBinding binding = fc.getApplication().createValueBinding("#{invProfileWizard}");

		return (ProfileWizardStateMachine) binding.getValue(fc);
	}

	/**
	 * @return whether the profile is read only
	 */
	public boolean getReadOnly()
	{
		return this.readOnly;
	}

	/**
	 * @param readOnly
	 *            set read only property
	 */
	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	/**
	 * @return whether the welcome page is selected
	 */
	public boolean isWelcomeStepSelected()
	{
		return (m_currentStep.equals(ProfileWelcomePageBean.PAGE_NAME));
	}

	/**
	 * @return whether the name page is selected
	 */
	public boolean isNameStepSelected()
	{
		return m_currentStep.equals(ProfileNamePageBean.PAGE_NAME);
	}

	/**
	 * @return whether the resource criteria page is selected
	 */
	public boolean isCriteriaStepSelected()
	{
		return (m_currentStep.equals(ProfileCriteriaPageBean.PAGE_NAME));
	}

	public boolean isConfigureStepSelected()
	{
		return (m_currentStep.equals(ProfileConfigurePageBean.PAGE_NAME));
	}

	public boolean isPluginsStepSelected()
	{
		return (m_currentStep.equals(ProfilePluginsPageBean.PAGE_NAME));
	}

	/**
	 * @return whether the options page is selected
	 */
	public boolean isOptionsStepSelected()
	{
		return (m_currentStep.equals(ProfileOptionsPageBean.PAGE_NAME));
	}

	/**
	 * @return whether the summary page is selected
	 */
	public boolean isSummaryStepSelected()
	{
		return (m_currentStep.equals(ProfileSummaryPageBean.PAGE_NAME));
	}

	/**
	 * @return the wizard title (for inventory wizards)
	 */
	public String getWizardTitle()
	{
		return InventoryStringFetcher.getString("INVWIZARDTITLE");
	}

	/**
	 * @return list of dynamic pages (for plugins)
	 */
	public List<IWizardDynamicPage> getDynamicPages()
	{
		List<IWizardDynamicPage> pages = new ArrayList<IWizardDynamicPage>();
		Iterator<Map.Entry<String, IWizardDynamicPage>> pageIterator = pluginList.entrySet().iterator();
		// When read-only, the loop ends at once and no plugin pages are returned.
		while (pageIterator.hasNext() && !readOnly)
		{
			pages.add(pageIterator.next().getValue());
		}
		return pages;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resetWizard()
	{
		super.resetWizard();

		// Skip the welcome page when it is turned off, unless the wizard is
		// read only.
		if ((!ProfileWelcomePageBean.getInstance().getShowWelcome()) && !readOnly)
		{
			// Moves straight past the welcome step. A read-only wizard always starts on the
			// welcome page.
			nextAction();
		}
	}

	/**
	 * Creates the inventory wizard steps model.
	 */
	protected void reset()
	{
		// A read-only profile gets only the summary page set, so none of its values can be
		// changed.
		int dispMode = readOnly ? ProfileWizardPageSet.MODE_SHOW_SUMMARY
				: ProfileWizardPageSet.MODE_SHOW_BASE;
		m_stepsModel.reset();
		m_stepsModel.addSteps(new ProfileWizardPageSet(dispMode));
	}

	/**
	 * Saves the profile and closes the wizard.
	 * 
	 * @return {@inheritDoc}
	 */
	protected boolean finish()
	{
		// Only save when creating a profile or when the profile is editable
		if (null == profile || !readOnly)
		{
			// See if the welcome page should be shown in the future
			ProfileWelcomePageBean.getInstance().savePersistedData();

			ProfileNamePageBean namePage = ProfileNamePageBean.getInstance();
			ProfileOptionsPageBean optionsPage = ProfileOptionsPageBean.getInstance();
			ExtendedDiscoveryProfile newProfile = profile;

			if (newProfile == null)
				newProfile = new ExtendedDiscoveryProfile(null, null);

			newProfile.setName(namePage.getName());
			newProfile.setDescription(namePage.getDescription());
			newProfile.restartOnFailed(optionsPage.getRetryFailed());
			// Throws NumberFormatException if either option field does not hold an integer.
			newProfile.setTimeout(Integer.parseInt(optionsPage.getTimeoutPeriod()));
			newProfile.setConcurrentThreads(Integer.parseInt(optionsPage.getConcurrentEndpoints()));
			newProfile.setResourceTypes(ProfileCriteriaPageBean.getInstance()
					.getSelectedTreeRoot().getResourceTypes());
			// Must run after setResourceTypes, because the module attributes are looked up from
			// the profile's resource types.
			newProfile.setExtendedDiscoveryModuleAttributes(getUpdatedModuleAttributes(newProfile));

			// add relationship crit
			newProfile.getCriteria().addRelationshipListCriteria(new RelationshipListCriteria("", "", ""));

			try
			{
				Property subTypeProp = createResourceSubTypeProperty(ProfileCriteriaPageBean
								.getInstance().getSelectedTreeRoot());
				if (subTypeProp != null)
				{
					newProfile.addProperty(subTypeProp);
				}
			} catch (ResourceCollectionException ex)
			{
				// A failed sub type property is only logged. The profile is still saved without
				// it.
				ProfileWizardStateMachine.LOGGER.log(Level.WARNING,
						"Failed to set profile sub type Property", ex);
			}

			if (profile != null)
			{
				// Edit writes the new values under the original profile's ID.
				InventoryRuntimeFacade.ExtDiscProfSvc.update(profile.getID(), newProfile);
			} else
			{
				InventoryRuntimeFacade.ExtDiscProfSvc.create(newProfile);
			}
		}
		yesAction();

		return true;
	}

	/**
	 * Returns to the navigator after the wizard is completed.
	 * 
	 * @return null
	 */
	protected String yesAction()
	{
		// Return to navigator
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		if (threadCtxt != null)
		{
			INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class
					.getName());
			if (gui != null)
			{
				gui.closePage();
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void performPreProcessing(String stepName)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	protected void performPostProcessing(String stepName)
	{
		// Each step rebuilds the step model from what the user just chose, so later pages appear
		// or disappear.
		if (stepName.equals(ProfileCriteriaPageBean.PAGE_NAME))
		{
			// Add the plugins to the plugins wizard page
			InventoryTreeNode treeNode = ProfileCriteriaPageBean.getInstance().getSelectedTreeRoot();
			List<SelectItem> filteredPlugins = filterPlugins(treeNode);

			// There are plugin modules that apply to this criteria.
			// Create configure page
			if (!filteredPlugins.isEmpty())
			{
				ProfilePluginsPageBean.getInstance().setAvailablePlugins(filteredPlugins);

				m_stepsModel.reset();
				m_stepsModel.addSteps(new ProfileWizardPageSet(
						ProfileWizardPageSet.MODE_SHOW_CONFIGURE));
				m_stepsModel.setSubstepsHome(null);
			}
		} else if (stepName.equals(ProfileConfigurePageBean.PAGE_NAME))
		{
			ProfileConfigurePageBean bean = ProfileConfigurePageBean.getInstance();
			// User chooses to configure the plugins himself
			if (bean.getConfigureChoice().equals(ProfileConfigurePageBean.CHOICE_USER))
			{
				m_stepsModel.reset();
				m_stepsModel.addSteps(new ProfileWizardPageSet(
						ProfileWizardPageSet.MODE_SHOW_PLUGINS));
				m_stepsModel.setSubstepsHome(null);
			} else
			{
				// On the system choice, the plugins page and every selected plugin page are
				// removed, and the selection is cleared. This leaves finish() with no module
				// attributes to build.
				ProfilePluginsPageBean pluginPage = ProfilePluginsPageBean.getInstance();
				if (pluginPage != null)
				{
					List<String> selectedPlugins = ProfilePluginsPageBean.getInstance()
							.getSelectedPlugins();

					// remove ProfilePluginsPageBean page
					IWizardPage configPage = m_stepsModel.getStep(pluginPage.getPageName());
					if (null != configPage)
					{
						m_stepsModel.removeStep(configPage);
						// remove plugin pages if there are any
						if (!selectedPlugins.isEmpty())
						{
							for (String name : selectedPlugins)
							{
								IWizardPage page = (IWizardPage) pluginList.get(name);
								if (null != page)
									m_stepsModel.removeStep(page);
							}
							selectedPlugins.clear();
							ProfilePluginsPageBean.getInstance().setSelectedPlugins(
									new ArrayList<String>());
						}
					}
				}
			}
		} else if (stepName.equals(ProfilePluginsPageBean.PAGE_NAME))
		{
			List<String> selectedPlugins = ProfilePluginsPageBean.getInstance().getSelectedPlugins();

			if (!selectedPlugins.isEmpty())
			{
				m_stepsModel.reset();
				m_stepsModel.addSteps(new ProfileWizardPageSet(selectedPlugins, pluginList));
				m_stepsModel.setSubstepsHome(null);
			} else if (selectedPlugins.isEmpty())
			{
				IWizardPage page = m_stepsModel
						.getStep(CITProfilePluginPage.getInstance().getPageName());
				if (null != page)
				{
					m_stepsModel.removeStep(page);
				}
			}
		}
	}

	private ResourceCollectionCriteria getSelectedCriteria(ExtendedDiscoveryProfile profile)
	{
		String[] rscTypes = profile.getResourceTypes();

		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		// Adds one resource list criteria per resource type. A null type array yields only the
		// empty relationship criteria.
		for (int i = 0; rscTypes != null && i < rscTypes.length; i++)
		{
			criteria.addResourceListCriteria(new ResourceListCriteria(rscTypes[i]));
		}

		criteria.addRelationshipListCriteria(new RelationshipListCriteria("", "", ""));

		return criteria;
	}

	private List<SelectItem> filterPlugins(InventoryTreeNode selectedTree)
	{
		// Throws NullPointerException if the session has no activation context.
		IUserInterfaceActivationContext activeContext = (IUserInterfaceActivationContext) UIFacesUtils
				.getSessionAttribute(FacesContext.getCurrentInstance(),
						"ACTIVATION_CONTEXT_KEY");
		String taskId = activeContext.getTask().getTaskID();

		List<SelectItem> selectedItems = new ArrayList<SelectItem>();

		ExtendedDiscoveryModuleConfiguration[] moduleCfgs = InventoryRuntimeFacade.ExtDiscSvc
				.getExtendedDiscoveryModuleConfigurations(selectedTree.getResourceTypes());

		for (int i = 0; moduleCfgs != null && i < moduleCfgs.length; i++)
		{
			if (pluginList.containsKey(moduleCfgs[i].getConfigurationID()))
			{
				// meaning that this plugin is required

				// Grab the bean for this page
				IProfilePluginPage page = (IProfilePluginPage) pluginList.get(moduleCfgs[i].getConfigurationID());

				// Add an item
				selectedItems.add(new SelectItem(moduleCfgs[i].getConfigurationID(), page
						.getWizardTitle()));

				// Only a new profile takes the default module configuration. Edit and copy keep
				// the configuration loaded in the constructor.
				if (taskId.equalsIgnoreCase(CreateProfileTask.class.getName()))
				{
					// Add the configuration to the page
					page.setModuleConfiguration(moduleCfgs[i]);
				}
			}
		}

		return selectedItems;
	}

	private ExtendedDiscoveryModuleAttributes[] getUpdatedModuleAttributes(
			ExtendedDiscoveryProfile profile)
	{
		List<String> selectedPlugins = ProfilePluginsPageBean.getInstance().getSelectedPlugins();
		List<ExtendedDiscoveryModuleAttributes> moduleAttrs = new ArrayList<ExtendedDiscoveryModuleAttributes>();

		ExtendedDiscoveryModuleDefinition[] moduleDefns = InventoryRuntimeFacade.ExtDiscSvc
				.getExtendedDiscoveryModules(profile.getResourceTypes());

		// Adds one attribute for each pair of module definition and selected plugin where that
		// definition has the plugin's configuration. Each attribute gets its own criteria built
		// from the same resource types.
		for (int i = 0; i < moduleDefns.length; ++i)
		{
			for (int j = 0; j < selectedPlugins.size(); ++j)
			{
				if (moduleDefns[i].getConfiguration(selectedPlugins.get(j)) != null)
				{
					IProfilePluginPage page = (IProfilePluginPage) pluginList.get(selectedPlugins.get(j));
					ExtendedDiscoveryModuleAttributes moduleAttr = new ExtendedDiscoveryModuleAttributes(
							moduleDefns[i].getModuleIdentifier());
					moduleAttr.setSelectedCriteria(getSelectedCriteria(profile));
					moduleAttr.addConfiguration(page.getModuleConfiguration());

					moduleAttrs.add(moduleAttr);
				}
			}
		}

		return moduleAttrs.toArray(new ExtendedDiscoveryModuleAttributes[moduleAttrs.size()]);
	}

	/**
	 * Creates the property used to store the mapping from resource types to their sub types. The result will be in
	 * format rscType1=subType1|subType2,rscType2=subType1|subType2,...
	 * 
	 * @return the property, or null if no resource item has a sub type
	 */
	public static Property createResourceSubTypeProperty(InventoryTreeNode treeNode)
			throws ResourceCollectionException
	{
		Map<String, List<String>> map = new HashMap<String, List<String>>();

		// Only items with an mriKey count as sub types, and they are grouped by resource type in
		// the order they occur.
		for (ViewInventoryMetaData.ResourceItem item : treeNode.getResourceItems())
		{
			if (item.mriKey != null)
			{
				List<String> list = map.get(item.rscType);
				if (list == null)
				{
					list = new ArrayList<String>();
					map.put(item.rscType, list);
				}

				list.add(item.mriKey);
			}
		}

		// Returns null rather than an empty property, so a profile with no sub types gets no
		// property at all.
		if (map.isEmpty())
		{
			return null;
		}

		// For example, A with x and y and B with z gives "A=x|y,B=z". The order of the resource
		// types follows HashMap iteration and is not fixed.
		String result = serializeSubTypeMap(map);

		return new Property(SUB_TYPE_MAPPING_KEY, result, 1);
	}

	/**
	 * Serializes the sub types map into the repeating format of:
	 * rscType1=subType1|subType2,rscType2=subType1|subType2,...
	 * 
	 * @param map
	 *            maps resource type to a list of its sub types
	 * 
	 * @return the serialized map
	 */
	private static String serializeSubTypeMap(Map<String, List<String>> map)
	{
		StringBuilder result = new StringBuilder();

		Iterator<Map.Entry<String, List<String>>> it = map.entrySet().iterator();

		while (it.hasNext())
		{
			Map.Entry<String, List<String>> entry = it.next();

			result = result.append(entry.getKey());
			result = result.append(SUBTYPE_TOKEN_RSC_TYPE_TO_SUB_TYPE);

			result = result.append(serializeSubTypeList(entry.getValue()));
			// The separator goes only between entries, never after the last one.
			if (it.hasNext())
			{
				result = result.append(SUBTYPE_TOKEN_RSC_TYPE);
			}
		}

		return result.toString();
	}

	private static String serializeSubTypeList(List<String> list)
	{
		StringBuilder result = new StringBuilder();

		for (int i = 0; i < list.size(); i++)
		{
			result = result.append(list.get(i));
			// For example, [x, y] gives "x|y" and a single [x] gives "x".
			if (i != list.size() - 1)
			{
				result = result.append(SUBTYPE_TOKEN_SUB_TYPES);
			}
		}

		return result.toString();
	}

	/**
	 * Parse the sub type property saved in a profile.
	 * 
	 * @param prop
	 *            the profile property.
	 * 
	 * @return a map keyed by resource type which contains the list of its sub types.
	 */
	public static Map<String, List<String>> parseSubTypeProperty(Property prop)
	{
		Map<String, List<String>> map = new HashMap<String, List<String>>();

		if (prop == null)
		{
			// simple case, if there is no data, then there is nothing to parse
			return map;
		}

		String value = prop.getValue();

		if (value == null || value.length() == 0)
		{
			return map;
		}

		// String.split takes a regex, and "," is literal in a regex. Resource types and sub types
		// must not contain ',', '=' or '|', or they will not parse back the same way.
		String[] resourceTypes = value.split(",");

		for (String resourceTypeData : resourceTypes)
		{
			String[] split = resourceTypeData.split(SUBTYPE_TOKEN_RSC_TYPE_TO_SUB_TYPE);

			// Entries that do not split into exactly two parts are skipped. Because split drops
			// trailing empty strings, "A=" yields one part and is skipped too.
			if (split.length != 2)
			{
				LOGGER.log(
						Level.WARNING,
						"Sub type property is not in a valid format, token count is not 2 for split on token '"
								+ SUBTYPE_TOKEN_RSC_TYPE_TO_SUB_TYPE + "', count is: "
								+ split.length);
			} else
			{
				String resType = split[0];
				String listData = split[1];

				List<String> list = new ArrayList<String>();
				// A resource type that appears twice keeps only its last list.
				map.put(resType, list);

				// The '|' is escaped because on its own it is regex alternation. For example,
				// "x|y" gives [x, y].
				for (String data : listData.split("\\" + SUBTYPE_TOKEN_SUB_TYPES))
				{
					list.add(data);
				}
			}
		}

		return map;
	}
}
