/*
 * Backs the type page of a group editor wizard as a JSF bean. It holds the chosen group type,
 * member type and target location, and builds the drop-down items for them. performPreProcessing
 * runs once until reset clears m_initialized: it loads the group types and member-type labels,
 * then seeds the selections from the shared GroupEditorStateMachine (the group being edited,
 * preselected create targets, or defaults) and points the location chooser at a group. validate
 * resolves the location from the chooser and rejects mismatched or unmodifiable groups.
 * performPostProcessing turns the member type id into a registry object and passes both types to
 * the state machine.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.membertype.DefaultGroupMemberType;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;
import com.ibm.usmi.console.group_mgmt_ui.membertype.ext.GroupMemberTypeRegistryFactory;
import com.ibm.usmi.console.group_mgmt_ui.membertype.ext.IGroupMemberTypeRegistry;
import com.ibm.usmi.console.group_mgmt_ui.model.StaticGroupValidator;
import com.ibm.usmi.console.group_mgmt_ui.utils.PersonalGroupsUtils;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDefinePage;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
	+"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
	+"US Government Users Restricted Rights - Use, duplication or\n"
	+"disclosure restricted by GSA ADP Schedule Contract with\n"
	+"IBM Corp.\n\n\n")

public class GroupEditorTypePageBean extends GroupMgmtBaseBean
                                    implements IWizardPage
{
    /************************************************************************************
     * String constants 
     ************************************************************************************/
    public static final String PAGE_NAME = "GroupEditorTypePage";
    
    /**
     * Resource keys read through getString; each _EDITING variant replaces its plain key while
     * m_editing is true.
     */
    private static final String GROUPEDITOR_TYPE_TITLE
        = "typePageTitle";
    private static final String GROUPEDITOR_TYPE_TITLE_EDITING
        = "typePageTitleEditing";
    private static final String GROUPEDITOR_TYPE_HEADING
        = "typePageHeading";
    private static final String GROUPEDITOR_TYPE_HEADING_EDITING
        = "typePageHeadingEditing";
    
    /************************************************************************************
     * Class members 
     ************************************************************************************/
    // GroupType
    private IGroupType m_groupType             = getRegistry().getGroupType("static_type");
    /**
     * Loaded once by performPreProcessing and kept across reset, so getGroupTypeItems must not be
     * called before the first pre-processing.
     */
    private List<IGroupType> m_groupTypes      = null;

    // Member Type
    private List<SelectItem> m_allMemberTypeItems = null;

    // Group Member Type Object (GroupMemberType implementor)
    private IGroupMemberType m_groupMemberTypeObject;

    /**
     * A fresh bean starts at "ComputerSystem", but reset sets "all"; edit and targeted-create
     * modes overwrite it from the state machine.
     */
    private String m_memberTypeId    	= "ComputerSystem";
    
    // Location
    private IGroup           m_location = null;

    /**
     * Current location chooser selection; getLocation only reads it when it holds exactly one
     * node.
     */
    private List<INavNode>   m_chooserValue = null;
    /**
     * Rebuilt on every uninitialized pre-processing and handed to the chooser through
     * getChooserValidatorTask.
     */
    private StaticGroupValidator m_chooserValidatorTask	= null;
    
    // Modes
    private boolean m_editing          = false;
    /**
     * Disabled flags drive the UI: edit mode locks both type selectors, and the health summary
     * path locks the location.
     */
    private boolean m_groupTypeDisabled  = false;
    private boolean m_memberTypeDisabled = false;
    private boolean m_locationDisabled   = false;

    /**
     * Makes performPreProcessing a one-time setup; it is set only after setup finishes, so a
     * failure part-way lets the next call retry.
     */
    private boolean m_initialized	= false;

    // Internal constants
    static private final String CLASS = GroupEditorTypePageBean.class.getName();
    /**
     * PKG names the logger and CLASS is passed as the source class to every logp call.
     */
    static private final String PKG = GroupEditorTypePageBean.class.getPackage().getName();

    static private final Logger logger = Logger.getLogger(PKG);

    /**
     * Only switches which title and heading keys the page returns; it changes no selection state.
     */
    public void setEditing(boolean editing)
    {
        m_editing = editing;
    }
    
    public boolean isEditing()
    {
        return m_editing;
    }
//
// Group Type Properties
//
    public List<SelectItem> getGroupTypeItems()
    {
        // Builds a new list on each call, with the type id as item value and its localized title
        // as label.
        List<SelectItem> items = new ArrayList<SelectItem>();

        for(IGroupType gt : m_groupTypes)
        {
            SelectItem item = new SelectItem(gt.getType(),gt.getTitle(NavLocale.current()));
            items.add(item);
        }
        return items;
    }

    // groupType
    public String getGroupType()
    {
        return m_groupType.getType();
    }

    /**
     * Resolves in order: the two built-in ids first, then the define page the registry maps to
     * this group and member type. A custom type whose page is neither dynamic nor static
     * (including no page) counts as dynamic.
     */
    public boolean isGroupTypeDynamic()
    {
        String groupType = getGroupType();

        // Simple test first..
        if ("dynamic_type".equals(groupType))
            return true;

        if ("static_type".equals(getGroupType()))
            return false;

        // Check the registry...
        // (Resolve custom type.)
        IDefinePage page = getRegistry().getPage(groupType, getMemberType());

        // A dynamic define page answers true and a static one false; anything else falls through
        // to the default of true.
        if (page instanceof IDynamicDefinePage)
        {
            return true;
        }
        else if (page instanceof IStaticDefinePage)
        {
            return false;
        }

        // May also be undetermined...
        return true;
    }

    /**
     * The registry result replaces m_groupType as is, so the other getters depend on the registry
     * knowing this id.
     */
    public void setGroupType(String groupType)
    {
        m_groupType = getRegistry().getGroupType(groupType);
    }

    // groupTypeTitle
    public String getGroupTypeTitle()
    {
        return m_groupType.getTitle(NavLocale.current());
    }

    // isGroupTypeDisabled
    public boolean isGroupTypeDisabled()
    {
        return m_groupTypeDisabled;
    }
//
// Member Type Properties
//
    // groupMemberTypeObject
    public IGroupMemberType getGroupMemberTypeObject()
    {
        return m_groupMemberTypeObject;
    }

    // memberType
    public String getMemberType()
    {
        return m_memberTypeId;
    }
    // displayMemberType
    public String getDisplayMemberType()
    {
        // "all" and "Group" map to fixed resource strings. Other ids take the label of the
        // matching item from getMemberTypeItems, and the raw id is returned when no item value
        // matches.
        String displayMType = m_memberTypeId;
        if (m_memberTypeId.equals("all"))
            return getString("all");
        else if (m_memberTypeId.equals("Group"))
            return getString("group");
        else
        {
            for (SelectItem mType : getMemberTypeItems())
            {
                if (mType.getValue().equals(m_memberTypeId))
                {
                    displayMType = mType.getLabel(); 
                    break;
                }
            }        
        }
        
        return displayMType;
    }

    public void setMemberType(String selectedMemberType)
    {
        m_memberTypeId = selectedMemberType;
    }

    // memberTypeItems
    public List<SelectItem> getMemberTypeItems()
    {
        // Either the group type's own list of member types is used, or, when it gives none, every
        // registry member type plus a "Group" choice for static group types.
        List<SelectItem> items = new ArrayList<SelectItem>();

        // Get the list of allowed member types for this group type.
        if (m_groupType.getMemberTypes() != null)
        {
            // Labels here come from getDisplayableResourceType, not from the member type registry.
            for(String aMemberType : m_groupType.getMemberTypes())
            {
                items.add(new SelectItem(aMemberType,getDisplayableResourceType(aMemberType)));
            }
        }
        else
        {
            // If none specified, all types from the group member type registry are added. 
            items.addAll(m_allMemberTypeItems);
            
            // If group type is static, group membership can be specified.
            if(m_groupType instanceof StaticGroupType)
                items.add(new SelectItem("Group", getString("group")));
            
            // Fall back to the member type ALL when nothing else is available.
            if(items.isEmpty())
            {
                // This entry only appears when the registry supplied no items and the group type
                // is not static, because a static type always adds the "Group" item first.
                items.add(new SelectItem("all", getString("all")));
            }
        }

        return items;
    }

    // isMemberTypeDisabled
    public boolean isMemberTypeDisabled()
    {
        return m_memberTypeDisabled;
    }

    /**
     * Fills the cache only once. A missing factory or registry still leaves an empty list rather
     * than null, so the addAll in getMemberTypeItems still works.
     */
    private void initAllMemberTypeItems()
    {
        if(m_allMemberTypeItems == null)
        {
            m_allMemberTypeItems = new ArrayList<SelectItem>();
            
            GroupMemberTypeRegistryFactory factory = GroupMemberTypeRegistryFactory.getInstance();
            if (factory != null )
            {
                IGroupMemberTypeRegistry registry = factory.getGroupMemberTypeRegistry();
                if (registry != null )
                {
                    List<IGroupMemberType> memberTypes = registry.getGroupMemberTypes();
                    
                    for ( IGroupMemberType memberType : memberTypes )
                    {
                        String label = memberType.getLabel(NavLocale.current());
                        String value = memberType.getId();

                        SelectItem newItem = new SelectItem(value,label);
                        // Deduplication is by label, so when two registry entries share a label
                        // only the first one registered is offered.
                        if (isDuplicateMemberType(newItem) == false)
                        {
                            m_allMemberTypeItems.add(newItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Prevent duplicate UI Labels
     * @param item
     */
    private boolean isDuplicateMemberType(SelectItem item)
    {
        // Only labels are compared; two entries with distinct ids but the same label count as
        // duplicates.
        for (SelectItem mtItem : m_allMemberTypeItems)   // loop is ok  not performance critical 
        {
            if (mtItem.getLabel().equals(item.getLabel()))
            {
                return true;
            }
        }
        return false;
    }
    
//
// Chooser Properties 
//
    public String getChooserHomeParms()
    {
        // With m_memberTypeId "all" this yields "GROUP_MEMBER_TYPE=all", which scopes the
        // chooser's starting view to the selected member type.
        return "GROUP_MEMBER_TYPE=" + m_memberTypeId;
    }

    public String getChooserModelId()
    {
        return "USMI";
    }

    public INavTask getChooserValidatorTask()
    {
    	return m_chooserValidatorTask;
    }
    
    public List<INavNode> getChooserValue()
    {
        return m_chooserValue;
    }

    // isLocationDisabled
    public boolean isLocationDisabled()
    {
        return m_locationDisabled;
    }
    
    public void setChooserValue(List<INavNode> chooserValue)
    {
        m_chooserValue = chooserValue;
    }
    
//
// Location Properties 
//
    public IGroup getLocation()
    {
        // Re-resolves on each call and overwrites the cached m_location. A single chooser node is
        // parsed as a numeric group OID; otherwise the earlier cached group is kept. If that is
        // still null, the first root group is used. Without a group service the cache is returned
        // unchanged.
        final String METHOD = "getLocation";

        IGroupService groupSvc = UsmiService.Group;
        if (groupSvc != null)
        {
            if(m_chooserValue != null && m_chooserValue.size() == 1)
            {                
                // Long.parseLong throws NumberFormatException if the node's unique id is not a
                // decimal number.
                long locationOID = Long.parseLong(m_chooserValue.get(0).getNodeId().getUniqueId());
                if (logger.isLoggable(Level.FINE))
                {
                	logger.logp(Level.FINE, CLASS, METHOD, "chooserValue oid = " + locationOID);
                }

                // A lookup that finds no group leaves m_location null, which sends control into
                // the root-group fallback below.
                m_location = groupSvc.getByOID(locationOID);
            }
            
            if(m_location == null)
            {
                if (logger.isLoggable(Level.SEVERE))
                {
                	logger.logp(Level.SEVERE, CLASS, METHOD, "location null, setting to first ROOT group");
                }
                
                List<IGroup> rootGroups = groupSvc.getRootGroups();
                if(rootGroups != null && !rootGroups.isEmpty())
                {                
                    m_location = rootGroups.get(0);
                }                
            }
 
            if (logger.isLoggable(Level.FINE))
            {
            	logger.logp(Level.FINE, CLASS, METHOD, "location set to " + m_location.getName());
            }            
        }
        
        return m_location;
    }
    
    public void setLocation(IGroup location)
    {
        m_location = location;
    }
        
    /**
     * Makes sure the location chooser's recent containers include the current
     * chooser value, the root group (if modifiable) and the user's personal group.
     */
    private void validateChooserPersistence()
    {
        // Adds the current chooser node, the root group when the user may modify it, and the
        // user's personal group to the persisted recent list. Each is added only if missing,
        // judged by INavNode equality. It requires m_chooserValue to hold at least one node and
        // writes the list back only if something was added.
        List<INavNode> nodes = UISimpleContextChooser.getSingleSelectPersistence("locationChooser");
        
        INavNode chooserNode = m_chooserValue.get(0);
        INavNode rootGroupNode = null;
        INavNode personalGroupNode = null;
        boolean save = false;
        
        List<IGroup> rootGroups = UsmiService.Group.getRootGroups();
        if(rootGroups != null && !rootGroups.isEmpty())
        {
            // If the user can modify the root group, it is offered under recent containers.
        	IGroup rootGroup = rootGroups.get(0);
        	if((rootGroup != null) && (rootGroup.canUserModifyGroup()))
        	{
                rootGroupNode = new UsmiGroupNode(rootGroups.get(0));
        	}
        }
                        
        
        if(!nodes.contains(chooserNode))
        {
            // hasn't been persisted yet.
            nodes.add(chooserNode);
            save = true;
        }
        
        if((rootGroupNode != null) && (!nodes.contains(rootGroupNode)))
        {
        	nodes.add(rootGroupNode);
        	save = true;
        }
        
        // The personal group is only considered for a non-empty user id and only when that group
        // already exists; it is never created here.
        String userId  = ThreadContextService.getCurrent().getUser();
        
        if((userId != null) & (!"".equals(userId)))
        {
            if(PersonalGroupsUtils.doesUserIdGroupExist(userId))
            {
                personalGroupNode = new UsmiGroupNode(PersonalGroupsUtils.getUserIdGroup(userId));
            }        
            if((personalGroupNode != null) && (!nodes.contains(personalGroupNode)))
            {
                nodes.add(personalGroupNode);
                save = true;           
            }
        }
        
        if(save)
        {
            UISimpleContextChooser.setSingleSelectPersistence("locationChooser", nodes);
        }
    }
    
    private void initChooserToRoot()
    {
        // When the service is missing or no root groups exist, m_chooserValue is left as it was.
        // Otherwise it becomes a single-element immutable list holding the first root group.
        IGroupService groupSvc = UsmiService.Group;
        if (groupSvc != null)
        {
            List<IGroup> rootGroups = groupSvc.getRootGroups();
            if(rootGroups != null && !rootGroups.isEmpty())
            {
                IGroup rootGroup = rootGroups.get(0);
                INavNode rootGroupNode = new UsmiGroupNode(rootGroup);
                List<INavNode> rootINavNodeList = Collections.singletonList(rootGroupNode);
                
                m_chooserValue = rootINavNodeList;
            }
        }        
    }
    
    /**
     * Returns true only after the health summary group is found or created and fetched. It then
     * becomes the only, locked chooser value. Every other outcome logs and returns false so the
     * caller falls back to the root group.
     */
    private boolean initChooserToHealthSummary()
    {
        final String METHOD = "initChooserToHealthSummary";
        
        String userId  = ThreadContextService.getCurrent().getUser();
        if(userId != null && !userId.equals(""))
        {
            boolean rc = true;
            
            // Attempt to create HealthSummary group if it does not exist.
            if(!PersonalGroupsUtils.doesHealthSummaryGroupExist(userId))
                rc = PersonalGroupsUtils.createHealthSummaryGroup(userId, NavLocale.current());
            // rc is true when the group already existed or creation succeeded; the fetch below can
            // still return null, which is logged and falls through to false.
            if(rc)
            {
                IGroup hsGroup = PersonalGroupsUtils.getHealthSummaryGroup(userId);
                if(hsGroup != null)
                {// use the HealthSummary group as the fixed location
                    INavNode hsGroupNode = new UsmiGroupNode(hsGroup);
                    List<INavNode> hsINavNodeList = Collections.singletonList(hsGroupNode);
                    
                    m_chooserValue = hsINavNodeList;
                    m_locationDisabled = true;
                    return true;
                }
                if (logger.isLoggable(Level.SEVERE))
                {
                    logger.logp(Level.SEVERE, CLASS, METHOD, "could not get Health Summary group");
                }
            }
            else
            {
                if (logger.isLoggable(Level.SEVERE))
                {
                    logger.logp(Level.SEVERE, CLASS, METHOD, "Health Summary group creation failed");
                }                
            }
        }
        else
        {
            if (logger.isLoggable(Level.SEVERE))
            {
            	logger.logp(Level.SEVERE, CLASS, METHOD, "userId null");
            }           
        }
        return false;
    }
    /******************************************************     
     * IWizardPage Interface methods 
     ******************************************************/
//
// IWizardPage implementation
//
    public PageStatus validate( boolean displayMessages)
    {
		//get the value of the group member type property
		String memberType = m_memberTypeId;

		//check if member type/group location is valid
		boolean badLocation = false;
		
		// Goes into the detailed check when a specific member type is chosen, or when the location
		// has no member type or holds groups. Otherwise ("all" or "Group" chosen against a
		// location restricted to a specific type) the location is rejected at once.
		if((!m_memberTypeId.equalsIgnoreCase("all")
                        && !"Group".equals(m_memberTypeId))
            			|| getLocation().getMemberType() == null
            			|| "Group".equals(getLocation().getMemberType()))
		{
            // The registry maps the chosen id to the member type value stored on groups. For
            // example, id "X" registered with group member type "T" gives "T", and an id with no
            // registry entry is compared as is.
            IGroupMemberTypeRegistry registry = getMemberTypeRegistry();
            
            String memberTypeMemberType = null;
            
            if (registry != null)
            {
                IGroupMemberType groupMemberTypeObject = registry.getGroupMemberType(m_memberTypeId);
                
                if(groupMemberTypeObject != null)
                {
                    memberTypeMemberType = groupMemberTypeObject.getGroupMemberType();
                }
                else
                {
                    memberTypeMemberType = m_memberTypeId;
                }
            }

		    // Example: choosing id "X" (stored type "T") for a location typed "T" passes, while a
		    // location typed "U" is rejected. If the registry is missing, memberTypeMemberType
		    // stays null and any specifically typed location fails here.
		    if (!memberType.equalsIgnoreCase("all") 
		        && !memberType.equals("Group")
		        && (getLocation().getMemberType() != null)
		        && !getLocation().getMemberType().equals("Group")
		        && !getLocation().getMemberType().equals(memberTypeMemberType))
		    {
		    	badLocation = true;
		    }
		}
		else
		{
		    badLocation = true;
		}
		
		// Even a type-compatible location fails when the current user cannot modify that group.
		if(!badLocation && !getLocation().canUserModifyGroup())
		{
		    badLocation = true;
		}
		
		if (badLocation)
		{
		    // Queues the resource message for this key; the page then reports ERROR so the wizard
		    // does not continue.
		    displayMessage("invalidLocationError");
		    return PageStatus.ERROR;
		}
		
        return PageStatus.VALID;
    }

    /**
     * Title and TOC title share keys; only m_editing decides between the editing and creating
     * texts.
     */
    public String getWizardTOCTitle()
    {
        if ( m_editing ) return getString(GROUPEDITOR_TYPE_TITLE_EDITING);
        else             return getString(GROUPEDITOR_TYPE_TITLE);
    }
    public String getWizardTitle()
    {
        if ( m_editing ) return getString(GROUPEDITOR_TYPE_TITLE_EDITING);
        else             return getString(GROUPEDITOR_TYPE_TITLE);
    }
    public String getWizardDescription()
    {
        if ( m_editing ) return getString(GROUPEDITOR_TYPE_HEADING_EDITING);
        else             return getString(GROUPEDITOR_TYPE_HEADING);
    }
    public String getPageName()
    {
        return PAGE_NAME;
    }
    /**
     * Logs the chosen types, then resolves the member type id against the registry.
     */
    public void performPostProcessing()
    {
        final String METHOD = "performPostProcessing";
        
        GroupEditorStateMachine stateMachine = GroupEditorStateMachine.getInstance();

        if (logger.isLoggable(Level.FINE))
        {
        	logger.logp(Level.FINE, CLASS, METHOD, "groupType = " + m_groupType.getType() + " memberType = " + m_memberTypeId);
        }

        // obtain group member type object from the member type registry
        m_groupMemberTypeObject = null;
        
        IGroupMemberTypeRegistry registry = getMemberTypeRegistry();
        
        if ( registry != null )
        {
            m_groupMemberTypeObject = registry.getGroupMemberType(m_memberTypeId);
            
        }
        // A missing registry or an unregistered id, for example "all" or "Group", gets a
        // DefaultGroupMemberType built from the id alone, passed twice together with -1 and an
        // empty string.
        if ( m_groupMemberTypeObject == null )
        {
            // Fall back to a default member type built from the id.
            m_groupMemberTypeObject = new DefaultGroupMemberType();
            m_groupMemberTypeObject.setAttributes(m_memberTypeId,
                                                  m_memberTypeId,
                                                  -1,
                                                  "");
        }
         
        // Hands the group type id and resolved member type object to the state machine for the
        // later wizard pages.
        stateMachine.setGroupAndMemberTypes(m_groupType.getType(), m_groupMemberTypeObject);
        
        // Clear pending error messages.
        ErrorMessageHelper.removeAllMessages(getPortletSession());
    }

    /**
     * Returns null when the factory is unavailable; callers other than performPreProcessing check
     * for that.
     */
    private IGroupMemberTypeRegistry getMemberTypeRegistry()
    {
        IGroupMemberTypeRegistry registry = null;
        
        GroupMemberTypeRegistryFactory factory = GroupMemberTypeRegistryFactory.getInstance();
        if (factory != null)
        {            
            registry = factory.getGroupMemberTypeRegistry();
        }
        return registry;
    }
    
//
// Non-IWizard Utilities
//
    public void reset()
    {
    	//reset for form reuse
    	m_groupType      = getRegistry().getGroupType("static_type");
    	// Reset chooses "all" rather than the field's initial "ComputerSystem". Clearing
    	// m_initialized makes the next performPreProcessing rebuild all selections. The type lists
    	// and the group and member type disabled flags are kept here and recomputed in
    	// pre-processing.
    	m_memberTypeId         = "all";
    	m_location       = null;
    	m_chooserValue   = null;
    	m_locationDisabled = false;
    	m_initialized    = false;
    }

    public void performPreProcessing()
    {
        // Runs all setup only on the first call after construction or reset, so later calls keep
        // the user's edits.
        if ( !m_initialized )
        {
            if(m_groupTypes == null)
            {
                m_groupTypes = getRegistry().getGroupTypes();
            }
            
            initAllMemberTypeItems();
            
            GroupEditorStateMachine stateMachine = GroupEditorStateMachine.getInstance();
            m_chooserValidatorTask = new StaticGroupValidator();
            //Determine from the task where the page is being called.
            if(stateMachine.getTaskId().equals("com.ibm.usmi.console.group_mgmt_ui.editGroup"))
            {
                // Edit mode: the target group's own type id is looked up first, and if the
                // registry does not know it, the isDynamic flag picks the dynamic or static
                // built-in type.
                boolean targetGroupIsDynamic = stateMachine.getTargetGroup().isDynamic();
                String targetGroupType = stateMachine.getTargetGroup().getGroupType();
                m_groupType = getRegistry().getGroupType(targetGroupType);
                if (m_groupType == null)
                {
                    if (targetGroupIsDynamic)
                        m_groupType = getRegistry().getGroupType("dynamic_type");
                    else
                        m_groupType = getRegistry().getGroupType("static_type");
                }
                // Groups store the member type value, not the registry id. The loop maps it back,
                // so a group storing "T" with a registry entry of id "X" and value "T" selects
                // "X"; with no match the stored value is kept.
                String groupMemberType = stateMachine.getTargetGroup().getMemberType();
                
                if ( groupMemberType != null )
                {
                    m_memberTypeId = groupMemberType;
                    
                    // Find the registered member type matching the group's member type.
                    IGroupMemberTypeRegistry registry = getMemberTypeRegistry();
                    List<IGroupMemberType> groupMemberTypeObjectList = registry.getGroupMemberTypes();
                    for ( IGroupMemberType groupMemberTypeObject : groupMemberTypeObjectList )
                    {
                        String oneGroupMemberType = groupMemberTypeObject.getGroupMemberType();
                        if ( oneGroupMemberType != null && oneGroupMemberType.equals(groupMemberType))
                        {
                            // Use the Id for an Id!
                            m_memberTypeId = groupMemberTypeObject.getId();
                            break;
                        }
                    }
                }
                else
                {
                    m_memberTypeId = "all";
                }
                // Both type selectors are locked while editing, because an existing group's types
                // are shown but not changed.
                m_groupTypeDisabled = true;
                m_memberTypeDisabled = true;
            }
            //if creating with preselected targets
            else if(stateMachine.isCreateWithTargets() && !stateMachine.isCreateLaunchedFromHS())
            {
                // Targeted create: the type is forced to static, and the member type comes from
                // the first registry entry that has a stored value and yields a resource type for
                // the implied type.
                displayMessage("targetedModeTypeMsg");
                m_groupType = getRegistry().getGroupType("static_type");
                
                String impliedMemberType = getImpliedMemberType(stateMachine.getCreateTargets());
                m_memberTypeId = null;
                if (impliedMemberType != null)
                {
                    // Find the registered member type that handles the implied resource type.
                    IGroupMemberTypeRegistry registry = getMemberTypeRegistry();
                    List<IGroupMemberType> groupMemberTypeObjectList = registry.getGroupMemberTypes();
                    for ( IGroupMemberType groupMemberTypeObject : groupMemberTypeObjectList )
                    {
                        String oneGroupMemberType = groupMemberTypeObject.getGroupMemberType();
                        if ( oneGroupMemberType != null && groupMemberTypeObject.getResourceType(impliedMemberType) != null)
                        {
                            // Use the Id for an Id!
                            m_memberTypeId = groupMemberTypeObject.getId();
                            break;
                        }
                    }
                }
                // With no registry match, an implied "Group" is kept as the member type; any other
                // result, including no implied type, becomes "all".
                if ( m_memberTypeId == null )
                {
                    if (impliedMemberType != null && impliedMemberType.equals("Group"))
                    {
                        m_memberTypeId = impliedMemberType;
                    }
                    else
                    {
                        m_memberTypeId = "all";                        
                    }
                }
                m_memberTypeDisabled = false;
                m_groupTypeDisabled = false;
            }
            else
            {
                // Plain create keeps whatever type selections the bean already holds, such as
                // those set by reset, and leaves both selectors enabled.
                m_groupTypeDisabled = false;
                m_memberTypeDisabled = false;
            }
            
            // Init the chooser value.
            
            if(stateMachine.getTaskId().equals("com.ibm.usmi.console.group_mgmt_ui.addToHealthSummary"))
            {
                // The health summary task pins the location to the user's health summary group;
                // the root group is the fallback.
                boolean rc = initChooserToHealthSummary();
                if(!rc)
                {// default to root
                    initChooserToRoot();
                }
            }
            else
            {
            	// Try to init to the target context
            	IManageableElement targetContext = stateMachine.getTargetContext();
            	// A group target context becomes the chooser value and is also stored in the
            	// recent locations. A non-group context or no context falls back to the first root
            	// group.
            	if(targetContext != null)
            	{
                    if(targetContext instanceof IGroup)
                    {
                        INavNode parentNode = new UsmiGroupNode((IGroup)targetContext);
                        List<INavNode> parentINavNodeList = Collections.singletonList(parentNode);
                        m_chooserValue = parentINavNodeList;
                        validateChooserPersistence();
                    }
                    else
                    {
                        initChooserToRoot();
                    }
            	}
            	else 
            	{
            	    initChooserToRoot();
            	}
            }
            m_initialized = true;
        }
    }

    public boolean isHidden() 
    {
        return false;
    }

    /**
     * Looks up the managed bean named groupEditorTypeBean through an EL value binding, so it
     * requires an active FacesContext on the current thread.
     */
    public static GroupEditorTypePageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (GroupEditorTypePageBean) fc.getApplication().createValueBinding("#{groupEditorTypeBean}").getValue(fc);
    }        
}
