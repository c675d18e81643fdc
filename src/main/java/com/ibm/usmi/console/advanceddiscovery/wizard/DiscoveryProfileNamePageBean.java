package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryCollection;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryNode;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryModule;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

/**
 * Wizard page bean for the discovery profile name, description and system type selection.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class DiscoveryProfileNamePageBean extends DiscoveryBaseBean implements
		IWizardPage {
	
	/**
	 * PAGE_NAME is the name of the wizard page
	 */
	public static String PAGE_NAME = "ProfileNameConfigPage";
	
	/**
	 * String represents the component ID of the tree grid
	 */
	private static final String JSP_COMPONENT_ROOT = "advDiscProfileNameGrid";
	
	/**
	 * String represents a OS Type in the resource types so that it can be selected in the page
	 */
	private static final String OS_TYPE = "OperatingSystem";
	
	/**
	 * String represents the Rich Agent Component Type
	 */
	private static final String RICH_AGENT_COMP_TYPE = "com.ibm.usmi.systems.discovery.richagent";

	/**
	 * String represents the Platform Agent Component Type
	 */
	private static final String PLAT_AGENT_COMP_TYPE = "com.ibm.usmi.systems.discovery.platformagent";

	/**
	 * String represents the Agentless Component Type
	 */
	private static final String AGENTLESS_COMP_TYPE = "com.ibm.usmi.systems.discovery.agentless";
	
	/**
	 * selectedType indicates the current resource type that was selected in the page
	 */
	private Integer selectedType;
	
	/**
	 * selectedSubType indicates the current resource subtype that was selected on the page
	 */
	private Integer selectedSubType;
	
	/**
	 * List of all Main System Types that can be selected.
	 */
	private List<SelectItem> items = new ArrayList<SelectItem>();
	
	/**
	 * List of all possible subtypes for a given main system type.
	 */
	private List<SelectItem> subItems = new ArrayList<SelectItem>();
	
	/**
	 * IDiscoveryService is the discovery service that will be used to discover the various options
	 */
	IDiscoveryService idService;
	
	/**
	 * Array of SystemTypes
	 */
	SystemType[] dataItems = new SystemType[0];
	
	/**
	 * String specifying the name of profile 
	 */
	private String profileName;
	
	/**
	 * String specifing the description associated with the profile 
	 */
	private String profileDescription;
	
	/**
	 * String specifying the name of the profile key 
	 */
	private String profileKeyName;
	
	/**
	 * String specifying the description of the profile key
	 */
	private String profileKeyDescription;
	
	private String CLASSNAME = DiscoveryProfileNamePageBean.class.getName();

	public static Logger logger = Logger
			.getLogger("com.ibm.usmi.console.advanceddiscovery");
	
	private String pre_editing_profile_name;
	/**
	 * Default Constructor
	 */
	public DiscoveryProfileNamePageBean() {
		final String METHOD_NAME = "DiscoveryProfileNamePageBean";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD_NAME);
		}

		// Defaults that buildListData may override with the OS index or the edited profile's
		// values.
		selectedType = 0;
		selectedSubType = 0;
		pre_editing_profile_name = null;
		// Lists are built once, when the bean is created. buildListData appends to items without
		// clearing it.
		buildListData();
	}

	/**
	 * Validate any information that has been entered into the page.
	 * 
	 * @param displayMessages, flag indicating if messages should be displayed or not
	 * @return PageStatus indicating if page is valid or not
	 */
	public PageStatus validate(boolean displayMessages) {

		final String METHOD_NAME = "validate";		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD_NAME);
		}

		FacesContext fc = FacesContext.getCurrentInstance();
		// Remove all previous messages
		PortletRequest request = (PortletRequest) fc.getExternalContext()
		.getRequest();
		ErrorMessageHelper.removeAllMessages(request);
		
		// The trimmed value is written back, so later pages and the duplicate check see the name
		// without surrounding spaces.
		this.profileName = this.profileName.trim();
				
		if ("".equals(this.profileName)) {
			fc = FacesContext.getCurrentInstance();
			// Remove all previous messages
			request = (PortletRequest) fc.getExternalContext()
					.getRequest();
			ErrorMessageHelper.removeAllMessages(request);
			// Display new message
			ErrorMessageHelper.displayMessage(request,
					getStringForKey("PROFILE_NAME_REQUIRED"));
				return PageStatus.ERROR;
			}

		boolean checkForDuplicateName = true;
		
		if(this.pre_editing_profile_name != null) {
			// A case-only change to the name of the profile being edited counts as unchanged and
			// skips the duplicate check.
			if(this.pre_editing_profile_name.equalsIgnoreCase(this.profileName)) {
				// Editing the profile without changing its name: the name will
				// always match the profile itself, so skip the duplicate check
				checkForDuplicateName = false;
			}
		}
		
		// Validation stops at the first duplicate, so only one message is shown.
		if(checkForDuplicateName == true) {
			
			// if this name is a duplicate, flag error but NOT
			// if we're editing and we're not changing the name
			// otherwise we'll *always* have a duplicate...
		
			IBasicDiscoveryProfileService profileService = MgrDiscoveryConsoleBundleActivator
					.getProfileHandle();
			BasicDiscoveryProfile[] allProfiles = profileService
					.getAllProfiles();
		
			for (int i = 0; i < allProfiles.length; i++) {
				// Names are compared case-insensitively against every stored profile. "Lab" and
				// "LAB" count as duplicates.
				if (allProfiles[i].getName().equalsIgnoreCase(this.profileName)) {
					fc = FacesContext.getCurrentInstance();
					// Remove all previous messages
					request = (PortletRequest) fc.getExternalContext()
							.getRequest();
					ErrorMessageHelper.removeAllMessages(request);
					// Display new message
					ErrorMessageHelper.displayMessage(request,
							getStringForKey("PROFILE_NAME_DUPLICATE"));
					return PageStatus.ERROR;
				}
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return PageStatus.VALID;
	}

	/**
	 * Reset all state in this page.
	 */
	public void reset() {
		// Nothing to do
	}

	/**
	 * Return the Wizard table of contents title for this page.
	 */
	public String getWizardTOCTitle() {
		return getStringForKey("profileNamePageTitle");
	}

	/**
	 * Return the Wizard title for this page.
	 */
	public String getWizardTitle() {
		return getStringForKey("profileNamePageTitle");
	}
	
	/**
	 * Return the Wizard description for this page.
	 */
	public String getWizardDescription() {
		return getStringForKey("profileNamePageHeading");
	}
	
	/**
	 * Return the Page name for this page.
	 */
	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	/**
	 * Perform any required operations before displaying the page. If page state
	 * needs to be built, this is the place to build it.
	 */
	public void performPreProcessing() {
	}

	/**
	 * Perform any required operations after taking the user selections in the
	 * page.
	 */
	public void performPostProcessing() {
	}

	/**
	 * Is this page a substep of a previous page. If this is true, the wizard
	 * will not display flow control buttons.
	 */
	public boolean isSubstep() {
		return false;
	}

	/**
	 * Returns an instance of this bean. Use this method instead of creating a
	 * new instance of this bean when using it within a wizard page,
	 * so all wizard state will be reflected.
	 * 
	 * @return DiscoveryProfileNamePageBean instance
	 */
	public static DiscoveryProfileNamePageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean named discoveryNameProfilePageBean, so callers get the same
		// instance the pages bind to.
		return (DiscoveryProfileNamePageBean) fc.getApplication()
				.createValueBinding("#{discoveryNameProfilePageBean}").getValue(
						fc);
	}

	/**
	 * A flag to determine if profile name page should be dislayed or not
	 */
	public boolean isHidden() {
		return false;
	}
	
	public void generateData() {
		final String METHOD_NAME= "generateData";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "generateData");
		}
		/**
		 * Get the discovery service handler and retrieve the information from the service
		 */
		idService = MgrDiscoveryConsoleBundleActivator.handler;
	
		/**
		 * Create a temporary list to store the system types and the corresponding subtypes
		 */
		List<SystemType> systemTypeList = new ArrayList<SystemType>();
		if (idService != null)
		{
			// Map of resource type to list of subtypes that have at least one discovery module supporting them
			Map<String,List<SystemSubType>> resourceCompMap = new HashMap<String, List<SystemSubType>>();
			
			// The builder exists only when FINE is enabled. Every append below is guarded by a
			// null check, so no text is built otherwise.
			StringBuilder sb = logger.isLoggable(Level.FINE) ? new StringBuilder("\n") : null;
			
			// Get the list of all discovery module definitions
			DiscoveryModuleDefinition[] defs = idService.getDiscoveryModuleDefinitions();
			for (DiscoveryModuleDefinition def : defs) {
				// Any hidden value other than NOT_HIDDEN keeps the module out of the selectable
				// types.
				if (def.getHiddenValue() != DiscoveryModuleDefinition.HIDDEN_ENUM.NOT_HIDDEN) {
					if (sb != null)
						sb = sb.append("\n *** Filtering out hidden module with ID: " + def.getModuleIdentifier());
					continue;
				}
				// Account for possibility that the definition is an aggregate of sub-definitions
				// Include definition itself if there are no sub-definitions
				DiscoveryModuleDefinition[] subModDefs = def.getSubModuleDefinitions();
				// When sub-definitions exist, only they contribute types; the aggregate's own
				// types are not read.
				if (subModDefs.length > 0) {
					for (DiscoveryModuleDefinition subMod : subModDefs)
						updateResourceCompMap(subMod, resourceCompMap, sb);
				}
				else
					updateResourceCompMap(def, resourceCompMap, sb);
			}
			
			if (sb != null)
				logger.log(Level.FINE, sb.toString());
					
			// Create a system type for each resource in the map
			Iterator<String> it = resourceCompMap.keySet().iterator();
			while (it.hasNext()) {
				String resourceType = it.next();
			
				SystemType sysType = null;
								
				IManageableComponentService compService = MgrDiscoveryConsoleBundleActivator.getComponentService();
				IManageableComponentFactory fact = compService.getManageableComponentFactory(resourceType);
				// Resource types without a factory are left out completely, so they never get a
				// position in dataItems or in the drop-down indexes.
				if (fact == null) {
					if (logger.isLoggable(Level.WARNING))
						logger.log(Level.WARNING, "No IManageableComponentFactory defined for resource type: " + resourceType);
					continue;
				}
				
				List<SystemSubType> systemSubTypeList = resourceCompMap.get(resourceType);
				
				if (resourceType.equals(OS_TYPE)) { 
					// Move the rich agent, platform agent and agentless types to the
					// front of the list, in that order.
					boolean common = false;
					boolean platform = false;
					boolean agentless = false;
	
					// First check to see if we have any of the above agent types and
					// remove them from the general list (to be added back to the front
					// of the list later).
					Iterator<SystemSubType> subTypeIt = systemSubTypeList.iterator();
					while(subTypeIt.hasNext()) 
					{
						SystemSubType subType = subTypeIt.next();
						String subTypeName = subType.getSubTypeName();
						if(subTypeName.equals(RICH_AGENT_COMP_TYPE)) 
						{
							subTypeIt.remove();
							common = true;
							continue; 
						} 
						else if(subTypeName.equals(PLAT_AGENT_COMP_TYPE)) 
						{
							subTypeIt.remove();
							platform = true;
							continue; 
						} 
						else if(subTypeName.equals(AGENTLESS_COMP_TYPE)) 
						{
							subTypeIt.remove();
							agentless = true;
						}
					}
					// Agentless is inserted first, so it ends up after the other agent types
					if (agentless)
					{
						String subTypeName = AGENTLESS_COMP_TYPE;
						String subTypeDispName = getStringForKey(
								removeAndReplace(subTypeName, "."));
						systemSubTypeList.add(0, new SystemSubType(subTypeName, subTypeDispName));
					}
					// Next, the platform agent goes in front of agentless
					if(platform) 
					{
						String subTypeName = PLAT_AGENT_COMP_TYPE;
						String subTypeDispName = getStringForKey(
								removeAndReplace(subTypeName, "."));
						systemSubTypeList.add(0, new SystemSubType(subTypeName, subTypeDispName));
					}
					
					// Last, the rich agent goes in front of all others
					if(common) 
					{
						String subTypeName = RICH_AGENT_COMP_TYPE;
						String subTypeDispName = getStringForKey(
								removeAndReplace(subTypeName, "."));
						// Will be first in the list
						systemSubTypeList.add(0, new SystemSubType(subTypeName, subTypeDispName));
					}
				}
	
				// Add a placeholder NLS entry for "all" so that it appears first 
				// in the list
				String allSubTypeKey = "all_subTypes";
				// The "all" entry must stay at index 0. In the loop below it is the entry that
				// creates sysType, and every later subtype is added to that instance.
				systemSubTypeList.add(0, new SystemSubType(allSubTypeKey, getStringForKey(allSubTypeKey)));
				
				// Create a subtype (and protocol) for each subtype string
				for (SystemSubType subType : systemSubTypeList) {
					// Retrieve the subtype name and display name 
					String subTypeDisplayName = subType.getSubTypeDisplayName();                               
					String subTypeName = subType.getSubTypeName(); 
						
					// Skip subtypes with no display name or whose display name equals the subtype name
					if (subTypeDisplayName != null && !subTypeDisplayName.equalsIgnoreCase(subTypeName)) {
						// Any subtype whose name starts with "all" takes this branch and starts a
						// new SystemType with the full protocol list for the resource type.
						if (subTypeName.startsWith("all")) {
							DiscoveryProtocol [] protocols = idService.getDiscoveryProtocols(new String[] {resourceType});
							// The system type's label is the factory's "MCType" property in the
							// current locale.
							Property prop = fact.getProperty("MCType", getLocale());
							String dispName = prop.getDisplayValue();
							
							sysType = new SystemType(resourceType, dispName);
							SystemSubType newSubType = sysType.addSubType(subTypeName, subTypeDisplayName);
							for (DiscoveryProtocol protocol : protocols) {
								// Protocols under the "all" entry are labelled with the system
								// type's display name. Specific subtypes use their own display
								// name.
								newSubType.addProtocol(protocol, dispName);
							}		
						}
						else {
							// Find the protocols supported for the component type
							DiscoveryProtocol [] protocols = idService.getDiscoveryProtocols(new String[] {resourceType}, new String[] {subTypeName});
								
							SystemSubType newSubType = sysType.addSubType(subTypeName, subTypeDisplayName);
							for (DiscoveryProtocol protocol : protocols) {
								newSubType.addProtocol(protocol, subTypeDisplayName);
							}
						}
					} else {
						if (logger.isLoggable(Level.WARNING))
							logger.log(Level.WARNING, "Component type \"" + subTypeName + "\" is not an NLS file - skipping");
					}
				}
				
				if (sysType != null) {
					systemTypeList.add(sysType);
				}
				
			}
	
			// Order the system type list by display value
			Collections.sort(systemTypeList, new SystemTypeCompartor());
			
			// Set the selected type to OS by default
			for (int index = 0; index < systemTypeList.size(); ++index) {
				SystemType systemType = systemTypeList.get(index);
				if (OS_TYPE.equals(systemType.getSystemTypeName())) {
					setSelectedType(index);
					break;
				}
			}
				
			// Convert the system type list to an array 
			dataItems = systemTypeList.toArray(new SystemType[systemTypeList.size()]);
		}
		else if (logger.isLoggable(Level.FINEST)) 
			logger.logp(Level.FINEST, CLASSNAME , "generateData", "Discovery Service is NULL");
			
		/*
		 * Print the Contents of the System Type List
		 */		
		if (logger.isLoggable(Level.FINEST)) 
		{
			logger.logp(Level.FINEST, CLASSNAME , "generateData", "Data Items which is in the drop down list now contains.... ");
				
			for(int i = 0; i < dataItems.length; i++)
				logger.logp(Level.FINEST, CLASSNAME , "generateData", "Data Items " + i + " " +  dataItems[i].getSystemTypeName());
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "generateData");
	}
	
	private void updateResourceCompMap(DiscoveryModuleDefinition def, Map<String,List<SystemSubType>> resourceCompMap, StringBuilder sb)
	{
		// Modules are merged by resource type. Several modules can add subtypes to the same list
		// in the map.
		String[] resourceTypes = def.getDiscoverableResourceTypes();
		String[] compTypes = def.getDiscoverableManageableComponentTypes();
		
		if (resourceTypes == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING,"Discovery Module " + def.getModuleIdentifier() + " has a null resource type list");
			return;
		}
		
		// Discoverable component types can be null; the resource type is still registered
		if (sb != null)
			sb = sb.append("\n Definition ID: " + def.getModuleIdentifier() );
		
		for (String resourceType : resourceTypes) {
			List<SystemSubType> list = resourceCompMap.get(resourceType);
			if (list == null) {
				list = new ArrayList<SystemSubType>();
				resourceCompMap.put(resourceType, list);
			}
			
			if (sb != null)
				sb = sb.append("\n   Resource type: " + resourceType);

			// A module with null component types still registers its resource type, with an empty
			// subtype list.
			if (compTypes != null) {
				for (String compType : compTypes) {
					if (sb != null)
						sb = sb.append("\n     Component type: " + compType );
					
					// Check to see if the component type has already been added
					boolean exists = false;
					// Subtype names are compared case-insensitively, so the first module to supply
					// a type sets its display name.
					for (SystemSubType subType : list) {
						if (subType.getSubTypeName().equalsIgnoreCase(compType)) {
							exists = true;
							break;
						}
					}
					
					if (!exists) {
						IDiscoveryModule module = idService.getDiscoveryModule(def.getModuleIdentifier());
						// Prefer the translated value supplied by the module itself;
						// fall back to the discovery console bundle
						String translatedValue = null;
						if (module != null && module instanceof AbstractBasicDiscoveryModule) {
							translatedValue = ((AbstractBasicDiscoveryModule)module).getTranslatedValue(compType, getLocale());
							if (sb != null && translatedValue != null) {
								sb = sb.append("\n     --> Translated value '" + translatedValue + "' from bundle: " + def.getModuleIdentifier());
							}
						}
						if (translatedValue == null) {
							// get the translated value from the discovery console bundle
							translatedValue = getStringForKey(removeAndReplace(compType, "."));
							if (sb != null && translatedValue != null && !compType.equals(translatedValue)) {
								sb = sb.append("\n     --> Translated value '" + translatedValue + "' from mgr.discovery.console NLS bundle");
							}
						}
						// If we have a translated value that is actually a value
						if (translatedValue != null && !compType.equals(translatedValue))
							list.add(new SystemSubType(compType, translatedValue));
					}
				}
			}
		}
	}

	/**
	 * Returns the list of all main system types represented in the UI.
	 */
	public List<SelectItem> getItems() {
		return items;
	}

	/**
	 * Returns the current main system type currently selected in the UI.
	 */
	public Integer getSelectedType() {
		return selectedType;
	}

	/**
	 * Sets the current system type to determine the system subtypes to display.
	 */
	public void setSelectedType(Integer selectedType) {
		this.selectedType = selectedType;
	}

	/**
	 * Returns the current system subtype currently selected in the UI
	 */
	public Integer getSelectedSubType() {
		return selectedSubType;
	}

	/**
	 * Sets the current system subtype that is selected in the UI
	 */
	public void setSelectedSubType(Integer selectedSubType) {
		this.selectedSubType = selectedSubType;
	}

	/**
	 * Builds the list data for the system types and subtypes
	 */
	public void buildListData() {
		final String METHOD_NAME = "buildListData";
		
		generateData();
		boolean performingEdit = false; 
		String[] systemTypes = new String[1];
		String[] subTypes = new String[1];
		
        boolean creatingProfile = areWeCreatingAProfile();
        
        // Every task other than "Create", including the case with no activation context, goes down
        // the edit path and reads the selected node.
        if(creatingProfile == false) {
        	performingEdit = true;
        	
			DiscoveryCollection dc = DiscoveryCollection.getInstance();

			List<INavNode> selected = dc.getSelectedNodes();
			// Only the first selected node's profile is loaded.
			String p_id = ((DiscoveryNode) (selected.get(0))).getProfileID();
	
			BasicDiscoveryProfile profile = MgrDiscoveryConsoleBundleActivator.profileHandler.getByID(p_id);
			if(profile != null) {
				// A default profile opened for edit has its inputs disabled, but its values are
				// still loaded for display.
				if(this.areWeEditingAProfile() && profile.isDefault()) {
					// we are editing a profile and it's the default, only give user the option to navigate off
					disableEditableComponents(findComponentInRoot(JSP_COMPONENT_ROOT));
				}
				// Stored trimmed so it compares with the trimmed name that validate checks.
				this.pre_editing_profile_name = profile.getName().trim();
				BasicDiscoveryModuleAttributes[] dmaArray = profile.getBasicDiscoveryModuleAttributes();
				// Only the first module-attributes entry of the profile sets the preselected type
				// and subtype.
				systemTypes = dmaArray[0].getSelectedResourceTypes();
				subTypes = dmaArray[0].getSelectedManageableComponentTypes();
				if(subTypes == null || subTypes.length == 0 || subTypes[0] == null) {
					// No subtype stored in the profile
					subTypes = new String[1];
					// An empty value matches no subtype name, so the subtype selection stays at
					// index 0, the "all" entry.
					subTypes[0] = "";
				}
			}
        }
        
        // Make sure that we populate the whole combo box selection of
		// System Types and their corresponding sub-types
		
		int index;
		
		if (logger.isLoggable(Level.FINEST)) 
			logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "About to start the for loop... dataItems has: " + dataItems.length);
		
		// Iterate through the list of items to find the corresponding names
		for (index = 0; index < dataItems.length; index++) {
			
			String mepName = dataItems[index].getSystemTypeName();
			
			// Type names are compared case-insensitively against the profile's first stored
			// resource type.
			if(performingEdit && mepName.equalsIgnoreCase(systemTypes[0])) {
				setSelectedType(index);
			}
			
			items.add(new SelectItem(Integer.valueOf(index), dataItems[index].getSystemTypeDisplayName(),  dataItems[index].getSystemTypeName()));
		}
	
		subItems.clear();

		for (index = 0; index < dataItems.length; ++index) {
			// Only the selected type's subtypes are loaded. The subtype indexes restart at 0 for
			// each type.
			if(index == getSelectedType() ) {
				List<SystemSubType> subTypeData = dataItems[index].getSupportedSubTypes();
				for(int subTypeIndex = 0; subTypeIndex < subTypeData.size(); subTypeIndex ++) {					
					SystemSubType element = subTypeData.get(subTypeIndex);
					subItems.add(new SelectItem(Integer.valueOf(subTypeIndex), element.getSubTypeDisplayName(), element.getSubTypeName()));	
					if(performingEdit) {
						if(element.getSubTypeName().equals(subTypes[0])) {
							setSelectedSubType(subTypeIndex);
						}
					}
				}
				// Only one type can match, so the loop stops here.
				break;
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD_NAME);
		}        
	}

	
    public boolean areWeCreatingAProfile() {
    	final String METHOD_NAME = "areWeCreatingAProfile";
    	
    	String m_taskId = null;
    	
        IUserInterfaceActivationContext activeContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
                                                                                                                "ACTIVATION_CONTEXT_KEY");
        if (activeContext != null) {
            m_taskId = activeContext.getTask().getTaskID();
            // Task IDs are compared case-insensitively.
            if (m_taskId.equalsIgnoreCase("Create")) {
				if (logger.isLoggable(Level.FINEST))
			        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "YES we are creating a profile");
            	return true; // we know we're creating a profile
            }
        }

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "NO we are not creating a profile");

        return false;
    }    
    
    public boolean areWeEditingAProfile() {
    	final String METHOD_NAME = "areWeEditingAProfile";
    	
    	String m_taskId = null;
    	
        IUserInterfaceActivationContext activeContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
                                                                                                                "ACTIVATION_CONTEXT_KEY");
        if (activeContext != null) {
            m_taskId = activeContext.getTask().getTaskID();
            if (m_taskId.equalsIgnoreCase("Edit")) {
				if (logger.isLoggable(Level.FINEST))
			        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "YES we are editing a profile");
            	return true; // we know we're editing a profile
            }
        }

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "NO we are not editing a profile");

        return false;
    }    

	
	/**
	 * Returns the list of protocols that are supported for a given system type and subtype
	 */
	public String[] getProtocols(int currentlySelectedSystemType, int currentlySelectedSystemSubType) {
		
		// Iterate through the list of items to find the corresponding names
		String[] protocols = new String[1];		
		// Retrieve the contents of the selected overall and subtype
		SelectItem type = items.get(currentlySelectedSystemType);
		// Both arguments are positions in items and subItems. Matching below uses each item's
		// description, which holds the internal name, not the label.
		SelectItem subType = subItems.get(currentlySelectedSystemSubType);
		
		if (logger.isLoggable(Level.INFO))
			logger.log(Level.INFO, "Selected system type \"" + type.getLabel() + "\", subtype \"" + subType.getLabel() + "\"");

		// If no type and subtype match, the result is the initial one-element array holding null.
		for (int j = 0; j < dataItems.length; j++) {
			
			String name = dataItems[j].getSystemTypeName();
			
			if (name.equalsIgnoreCase(type.getDescription())) {
				List<SystemSubType> subTypesList = dataItems[j].getSupportedSubTypes();
				for(int k = 0; k < subTypesList.size(); k++) {					
					SystemSubType element = subTypesList.get(k);	
					// If several subtypes match case-insensitively, the last match decides the
					// result.
					if (element.getSubTypeName().equalsIgnoreCase(subType.getDescription())) {
						List<SupportedProtocols> theProtocolsInAList = element.getSupportedProtocols();
						protocols = new String[theProtocolsInAList.size()];
						for (int l = 0; l < theProtocolsInAList.size(); l++) {							
							SupportedProtocols aProtocol = theProtocolsInAList.get(l);
							protocols[l] = aProtocol.getProtocol().getProtocolName();
						}
					}					
				}
			}
		}
		
		return protocols;
	}
	
	/**
	 * Returns the system type string for a row number
	 */
	public String getTranslatedSystemStringForRow(int row) {

		SelectItem si = items.get(row);
		return si.getLabel();

	}
	
	/**
	 * Returns the system type name for a row number
	 */
	public String getSystemMEPStringForRow(int row) {

		SelectItem si = items.get(row);
		return si.getDescription();

	}
	
	/**
	 * Returns the system subtype string for a row number
	 */
	public String getTranslatedSystemSubtypeStringForRow(int row) {
		SelectItem si = subItems.get(row);
		return si.getLabel();
	}
	
	public String getSystemSubTypeStringForRow(int row) {
		SelectItem si = subItems.get(row);
		return si.getDescription();
	}

	/**
	 * Returns the description of a profile
	 */
	public String getProfileDescription() {
		return profileDescription;
	}

	/**
	 * Sets the description of the profile
	 */
	public void setProfileDescription(String profileDescription) {
		this.profileDescription = profileDescription;
	}
	
	/**
	 * Returns the description for the profile key
	 */
	public String getProfileKeyDescription() {
		return profileKeyDescription;
	}

	/**
	 * Sets the profile key description
	 */
	public void setProfileKeyDescription(String profileKeyDescription) {
		this.profileKeyDescription = profileKeyDescription;
	}
	
	/**
	 * Returns the name of the selected profile
	 */
	public String getProfileName() {
		return profileName;
	}

	/**
	 * Sets the name of the profile using the name captured through the UI
	 */
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	/**
	 * Returns the name of the profile key
	 */
	public String getProfileKeyName() {
		return profileKeyName;
	}

	/**
	 * Sets the name of the profile key 
	 */
	public void setProfileKeyName(String profileKeyName) {
		this.profileKeyName = profileKeyName;
	}
	/**
	 * Return the id service being used for the profile creation
	 */
	public IDiscoveryService getIdService() {
		return idService;
	}

	/**
	 * Set the id service to be used within the profile creation
	 */
	public void setIdService(IDiscoveryService idService) {
		this.idService = idService;
	}
	
	/*
	 * Private static nested class to compare System Types by display name
	 */
	private static class SystemTypeCompartor implements
			Comparator<SystemType> {
		SystemTypeCompartor() {}

		@Override
		public int compare(SystemType type1, SystemType type2) {
			// String.compareTo is case-sensitive and compares character codes, not locale
			// collation, so "Zeta" sorts before "alpha".
			return type1.getSystemTypeDisplayName().compareTo(type2.getSystemTypeDisplayName());
		}
	}

	/**
	 * This method returns the list of possible system subtypes for a given system type
	 * @return List of subtypes for a specific system type
	 */
	public List<SelectItem> getSubItems() {
		return subItems;
	}

	/**
	 * Set the list of sub items available for a given system type
	 * @param subItems List of subtypes available for a given system type
	 */
	public void setSubItems(List<SelectItem> subItems) {
		this.subItems = subItems;
	}

	/**
	 * Change listener that will be initiated whenever there is a change 
	 * in the system type drop down
	 * 
	 * @param event, the value change event that is presented to the listener
	 */
	public void systemTypeChanged(ValueChangeEvent event) {

		Integer index = (Integer) event.getNewValue();

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "New system type index: " + index);
		}
		
		subItems.clear();
		
		// The new value is a position in items, and items was built from dataItems in the same
		// order.
		List<SystemSubType> subTypeData = dataItems[index.intValue()].getSupportedSubTypes();
		for(int i = 0; i < subTypeData.size(); i++) {					
			SystemSubType element = subTypeData.get(i);
			subItems.add(new SelectItem(Integer.valueOf(i), element.getSubTypeDisplayName(), element.getSubTypeName()));						
		}
		
		// We need to reset the selected sub-type since the old index
		// may be out of bounds of the new array
		setSelectedSubType(0);
		
		// Skips straight to rendering, so the rest of this request's processing does not run and
		// only the subtype list is refreshed.
		FacesContext.getCurrentInstance().renderResponse();

	}
	
	/**
	 * Method to remove certain strings and replace them with other strings.
	 * This is needed to convert the raw strings for system component types.
	 * 
	 * @param data, the string that contains data that needs to be mapped
	 * @param replaceThis, the string to search for and replace with something else
	 * @return mapped string
	 */
	public  String removeAndReplace(String data, String replaceThis) {

		String temp = null;
		StringBuffer out = new StringBuffer();
		temp = data;
		
		if(temp.equalsIgnoreCase(""))
		{
			return "all_subTypes";
		}
		
		// The second argument is a set of delimiter characters, not a substring, and runs of
		// delimiters collapse, so "a..b" gives "a_b" just as "a.b" does.
		StringTokenizer st = new StringTokenizer(temp, replaceThis);

		while (st.hasMoreTokens()) {
			String element = (String) st.nextElement();
			out.append(element + "_");
		}
		// Drops the trailing underscore added after the last token.
		return out.substring(0, out.length() - 1);
	}

	/**
	 * Returns the full component id of the system sub-type select box
	 * 
	 * @return String, fully qualified component id of the select box
	 */
	public String getFullComponentIdSystemSubType() {
		return getClientID("selectOneSubType", JSP_COMPONENT_ROOT);
	}
	
    /**
     * Returns current ThreadContextService locale, or if not available default jvm locale
     * @return the current locale.
     */
    public static Locale getLocale() {
        // Falls back to the JVM default locale when no thread context is set.
        if (ThreadContextService.getCurrent() != null) {
            return ThreadContextService.getCurrent().getLocale();
        } else {
            return Locale.getDefault();
        }
    }
}
