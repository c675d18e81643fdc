package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.icu.text.CollationKey;
import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;
import com.ibm.usmi.console.group_mgmt_ui.membertype.ResourceType;
import com.ibm.usmi.console.group_mgmt_ui.membertype.ext.GroupMemberTypeRegistryFactory;
import com.ibm.usmi.console.group_mgmt_ui.membertype.ext.IGroupMemberTypeRegistry;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb.AddCriterionDialogBeanValueBinding;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.ResourceCollectionMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")
public class AddCriterionDialogBean extends GroupMgmtBaseBean
{
    // Value of the "custom" entry in the values list
    private static final String CUSTOM = "custom";

    private Criterion m_criterion = null;
    private GenericDynamicDefinePage m_definePage = null;
    private IGroupMemberTypeRegistry m_memberTypeRegistry = null;
    private IGroupMemberType m_groupMemberType = null;
    private AddCriterionDialogBeanValueBinding m_beanBinding;
    private String m_id = null;
    
    // Category/Resource Type related attributes
    private List<SelectItem> m_categories= null;    // List of SelectItems for menu widget
    private Map<String, List<SelectItem>> m_resourceTypes= null; // Key is category string, value is list of SelectItems for menu widget
    private List<SelectItem> m_mepTypes= null; // List of SelectItems for menu widget
    private String m_selectedCategory = null;
    private String m_selectedResourceType = null;
    
    //  Attribute related attributes
    private AttributeTreeBean m_attributeTreeBean = null;
    private CriteriaAttribute m_selectedAttribute = null;
    private String m_selAttributeHiddenValue = null;
    
    //  Operator/VAlue related attributes
    private List<Integer> m_numericTypes = null;
    private List<SelectItem> m_operators = null;    // List of SelectItems for menu widget
    private List<SelectItem> m_values = null;   // List of SelectItems for menu widget
    private List<String> m_stringOperators = null;    // List of strings (region independent operators)
    private List<String> m_stringOperatorLabels = null;  // List of translated labels for operators
    private List<String> m_numericOperators = null;   // List of strings (region independent operators)
    private List<String> m_numericOperatorLabels = null;  // List of translated labels for operators
    private List<String> m_statusOperators = null;
    private String m_selectedOperator = null;
    private String m_selectedValue = null;
    private String m_customValue = null;
    

    private static final String CLASS = AddCriterionDialogBean.class.getName();
    private static final String PKG = AddCriterionDialogBean.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);


    /**
     * Constructor
     */
    public AddCriterionDialogBean(IGroupMemberType memberTypeObject)
    {
        final String METHOD = "AddCriterionDialogBean";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        final GroupMemberTypeRegistryFactory factory;
        
        String defaultResourceType=null;
        // Retrieve pointer to GenericDynamicDefinePage
        m_definePage =  GenericDynamicDefinePage.getInstance();
        // The id is the fixed string "AddCriterionDialogBean".
        m_id = METHOD;
        
        m_beanBinding = new AddCriterionDialogBeanValueBinding(this);
        
       // Set values from selected criterion if we are in edit mode...
        if(m_definePage.isEditingCriterion())
        {
           // get pointer to the selected criterion object in the select dialog bean
            m_criterion = m_definePage.getSelectedCriterionObject();
            
           // Set attribute...
            m_selectedAttribute = m_criterion.getAttribute();
            
           // Note: AttributeTreeBean filter and attribute selecting is carried out when
           //       Attribute tree is displayed and initialized.
            
           // Set operator and value
            if(m_definePage.isEditingCriterion())
            {
               // Set operator
                m_selectedOperator = m_criterion.getOperator();
                
               // Set value...
                if(m_criterion.isCustomValue())
                {
                    // In edit mode a custom criterion selects the custom entry, and its stored
                    // value is copied into the text field.
                    m_selectedValue  = AddCriterionDialogBean.CUSTOM;
                    m_customValue = m_criterion.getSelectedValue();
                    
                   // Get displayed value with formatting in edit mode
                    if (hasFormatting(m_criterion.getAttribute().getProperty()))
                    {
                         // When the property has formatting, the formatted display value replaces
                         // the raw stored value in the text field.
                         m_customValue = m_criterion.getFormattedDisplayValue();
                    }
                }
                else
                {
                    m_selectedValue = m_criterion.getSelectedValue();
                    m_customValue = null;
                }
            }
        }
        else    // Creating a new criteria
        { 
            // Get GroupMemberTypeRegistry...
            if(m_memberTypeRegistry == null)
            {
                factory = GroupMemberTypeRegistryFactory.getInstance();
                if(factory != null) 
                {
                    m_memberTypeRegistry = factory.getGroupMemberTypeRegistry();
                }
            }
            
            // This is set only in create mode. In edit mode m_groupMemberType and
            // m_attributeTreeBean stay null, and the block below that uses them runs only when not
            // editing.
            m_groupMemberType = memberTypeObject;
            
            // Remember the member type's default resource type, if it has one
            ResourceType defaultResourceTypeObject = m_groupMemberType.getDefaultResourceType();
               
            if (defaultResourceTypeObject != null)
            {
                defaultResourceType = defaultResourceTypeObject.getResourceType();
            }
            
            // Get/create attribute tree bean
            if(m_attributeTreeBean == null)
            {
                m_attributeTreeBean = new AttributeTreeBean(m_groupMemberType);
            }
        }
        
        // Initialize region dependent labels for the menu widgets.
        this.initOperatorLists();
        
        this.initTypes();
        
        update();
        
        /**
         * In "New dialog" mode...
         *  
         * The following code ensures that the selection lists for select dialog are properly initialized.  This causes it to show the attributes selection dialog
         * already set with the resource type of the previous selection in the attribute tree, for new criterions.
         * 
         * If previous resource type is not specified, the default resource type field of the Group member type is used.
         * If a default resource type is not specified for the group member type, then the first resource type of the 
         * first category is shown.
         */
        if (!m_definePage.isEditingCriterion())
        {
            // The selection falls back in order: the last resource type chosen on the define page,
            // then the member type's default, then the first available entry.
            String previousResourceType = GenericDynamicDefinePage.getInstance().getLastSelectedResourceType();
            
            // Get category and resource type information for the selected group member type...
            if (memberTypeObject.getId().equals("all"))
            {
                populateResourceTypes();
                
                String defaultCategory = null;
                
                if (m_selectedCategory == null || m_selectedResourceType == null)
                {                    
                    if (previousResourceType != null)
                    {
                        m_selectedResourceType = previousResourceType;
                        // The category is derived from the chosen resource type so that the
                        // category menu and the resource type menu agree.
                        defaultCategory = getBaseCategory(m_selectedResourceType);
                        m_selectedCategory = defaultCategory; 
                    }
                    else if (defaultResourceType != null)
                    {
                        m_selectedResourceType = defaultResourceType;
                        defaultCategory = getBaseCategory(m_selectedResourceType);
                        m_selectedCategory = defaultCategory;
                    }
                    else
                    {
                        // Get default resource type...
                        m_selectedCategory = (String)m_categories.get(0).getValue();
                        m_selectedResourceType = (String)getResourceTypes().get(0).getValue();
                    }   
                }
            }
            else if (!memberTypeObject.getId().equals("all"))
            {
                populateMepTypes();
                
                if (m_selectedResourceType == null)
                {
                    if (previousResourceType != null)
                    {
                        m_selectedResourceType = previousResourceType;
                    }
                    else if (defaultResourceType != null)
                    {
                        m_selectedResourceType = defaultResourceType;
                    }
                    else
                    {
                        // m_mepTypes always holds at least the "System" entry, so get(0) returns
                        // either the first configured resource type or "System".
                        m_selectedResourceType = (String)m_mepTypes.get(0).getValue();
                    }
                }
            }
            
            ResourceType selectedResourceTypeObject = m_groupMemberType.getResourceType(m_selectedResourceType);
            
            // If the chosen string names no resource type of this member type, the filter falls
            // back to the default resource type, or to "OperatingSystem" when there is no default.
            if (selectedResourceTypeObject == null)
            {
                // No resource type... Set default to group resource type...
                if (defaultResourceType != null)
                {
                    selectedResourceTypeObject = m_groupMemberType.getResourceType(defaultResourceType);
                }
                else
                {
                    selectedResourceTypeObject = m_groupMemberType.getResourceType("OperatingSystem");
                }
            }
            
            m_attributeTreeBean.filterByResourceType(selectedResourceTypeObject);
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, "AddCriterionDialogBean");
        }
    }
    
    
    public void update()
    {
        final String METHOD = "update";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        

        populateOperators();
        populateValues();
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    
    public List<SelectItem> getCategories()
    {
        final String METHOD = "getCategories";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
        
        return(m_categories);
    }
    
    public List<SelectItem> getResourceTypes()
    {
        final String METHOD = "getResourceTypes";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
        
        // This is valid only after populateResourceTypes(). For member types other than "all",
        // m_resourceTypes is null. It returns null for a category that is not in the map.
        return(m_resourceTypes.get(m_selectedCategory));
    }
    
    public List<SelectItem> getMepTypes()
    {
        final String METHOD = "getMepTypes";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        // The MEP list is rebuilt from the member type on every call.
        populateMepTypes();
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
        
        return(m_mepTypes);
    }
    
    
    public String getSelectedCategory()
    {
        final String METHOD = "getSelectedCategory";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, m_selectedCategory);
        }
        
        return(m_selectedCategory);
    }
    
    public void setSelectedCategory(String selectedCategory)
    {
        final String METHOD = "setSelectedCategory";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD, selectedCategory);
        }
        
        m_selectedCategory = selectedCategory;
    }
    
    public String getSelectedResourceType()
    {
        final String METHOD = "getSelectedResourceType";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, m_selectedResourceType);
        }
        
        return(m_selectedResourceType);
    }
    
    public void setSelectedResourceType(String selectedResourceType)
    {
        final String METHOD = "setSelectedResourceType";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD, selectedResourceType);
        }
        
        m_selectedResourceType = selectedResourceType;
    }
    
    public AttributeTreeBean getAttributeTreeBean()
    {
        final String METHOD = "getAttributeTreeBean";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
        
        return(m_attributeTreeBean);
    }
    
    
    public String getSelectedAttrString()
    {
        final String METHOD = "getSelectedAttrString";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        StringBuffer sBuff = new StringBuffer();
        
       // Format is: Category1 -> Category2 -> Category3 -> Res-Type-X -> Attribute-Name
       
       // If an attribute has been selected
       if(m_selectedAttribute != null)
       {
          // Retrieve categories for selected attribute
           String[] cats = getCategoryForAttribute();
           
           // Each category is followed by " -> ". For categories A and B the result is "A -> B ->
           // <resource type> -> <attribute>"; with no categories it starts at the resource type.
           if(cats != null && cats.length > 0)
           {
               // Add first category
               sBuff.append(cats[0]);
               sBuff.append(" -> ");
               
               // Add remaining categories
               for(int i = 1; i < cats.length; i++)
               {
                   sBuff.append(cats[i]);
                   sBuff.append(" -> ");
               }
           }
           
           // Now add resource-type
           sBuff.append(m_selectedAttribute.getDisplayResourceType());
           sBuff.append(" -> ");
           
           // Now add attribute name
           sBuff.append(m_selectedAttribute.getDisplayName());
       }
       else
       {
           // Set message to indicate an attribute has not been selected
          sBuff.append(this.getString("none")); 
       }
        
       if(logger.isLoggable(Level.FINER))
       {
           logger.exiting(CLASS, METHOD, sBuff.toString());
       }
 
       return(sBuff.toString());
    }
    
    public void setSelAttributeHiddenValue(String value)
    {
        final String METHOD = "setSelAttributeHiddenValue";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD, value);
        }
        
        m_selAttributeHiddenValue = value;
        
        // Only get the attribute if we are not editing an existing criterion
        if (!m_definePage.isEditingCriterion())
        {
            if (m_attributeTreeBean != null && m_attributeTreeBean.getAttributeHash() != null)
            {
                // Set selected attribute based on selected criteria string
                m_selectedAttribute = m_attributeTreeBean.getAttributeHash().get(m_selAttributeHiddenValue);
            }
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    public String getSelAttributeHiddenValue()
    {
        final String METHOD = "getSelAttributeHiddenValue";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, m_selAttributeHiddenValue);
        }

        
        return(m_selAttributeHiddenValue);
    }
    
    /**
     * Determine whether or not the values and operator areas should be disabled
     */
    public boolean isOpersAndValsPanelDisabled()
    {
        final String METHOD = "isOpersAndValsPanelDisabled";
        // Operators and values stay disabled until an attribute is chosen.
        boolean disabled = m_selectedAttribute == null;
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, disabled);
        }
        
        return(disabled);
    }

    /**
     * Return array of categories within which the currently selected attribute resides
     *      within IManageableComponent's category hierarchy.
     *      
     * @return String[] array of categories (index 0 is the least specific category)
     */
    private String[] getCategoryForAttribute()
    {
        // get list of IManageableComponentFactory objects for selected attribute 
        IManageableComponentService mcSvc = UsmiService.ManageableComponent;
        // An empty array is returned when the service is missing, no attribute is selected, or no
        // factory is found. Only the first factory is used.
        if((mcSvc != null) && (m_selectedAttribute != null))
        {
            List<IManageableComponentFactory> factories = 
                mcSvc.getManageableComponentFactories(Collections.singletonList(m_selectedAttribute.getFactoryResourceType()));
            
            if((factories != null) && (!factories.isEmpty()))
            {
                IManageableComponentFactory mcf = factories.get(0);
                
                // Retrieve categories
                return(AttributeTreeBean.getCategories(mcf));
            }
        }
        
        // If we get here we have an error condition
        return(new String[] {});
    }
    
    public List<SelectItem> getOperators()
    {
        final String METHOD = "getOperators";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        // The operator list is rebuilt on every call, so it always reflects the current
        // m_selectedAttribute.
        populateOperators();
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
        
        return(m_operators);
    }
    
    
    public List<SelectItem> getValues()
    {
        final String METHOD = "getValues";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        // The values list is rebuilt on every call. For access state, boolean and enum attributes,
        // and when no attribute is selected, this also clears m_selectedValue and m_customValue.
        populateValues();
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
        
        return(m_values);
    }
    
    
    public String getSelectedOperator()
    {
        final String METHOD = "getSelectedOperator";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, m_selectedOperator);
        }

        
        return(m_selectedOperator);
    }
    
    public void setSelectedOperator(String selectedOperator)
    {
        final String METHOD = "setSelectedOperator";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD, selectedOperator);
        }
        
        m_selectedOperator = selectedOperator;
    }
    
    public String getSelectedValue()
    {
        final String METHOD = "getSelectedValue";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, m_selectedValue);
        }
        
        return(m_selectedValue);
    }
    
    public void setSelectedValue(String selectedValue)
    {
        final String METHOD = "setSelectedValue";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD, selectedValue);
        }
        
        m_selectedValue = selectedValue;
    }
    
    public boolean isCustomFieldDisabled()
    {    
        final String METHOD = "isCustomFieldDisabled";
        boolean disabled = true;
        
        // The custom text field is enabled only while the custom entry is selected.
        if(m_selectedValue != null && m_selectedValue.equals(CUSTOM)) 
        {
            disabled = false;
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, disabled);
        }
        
        return(disabled);
    }
    
    
    public String getCustomValue()
    {
        final String METHOD = "getCustomValue";
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, m_customValue);
        }
        
        return(m_customValue);
    }

    
    public void setCustomValue(String customValue)
    {
        final String METHOD = "setCustomValue";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD, customValue);
        }
        
        m_customValue = customValue;
    }

    
    /**
     * Populates the list of resource types based on the supported resource types
     *  configured for the group member type and places them in corresponding
     *  categories. 
     */
    private void populateResourceTypes()
    {
        final String METHOD = "populateResourceTypes";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        // Initialize map/list for the first time or clear old data.
        if(m_resourceTypes == null)
        {
            m_resourceTypes= new HashMap<String, List<SelectItem>>();
        }
        else
        {
            m_resourceTypes.clear();
        }
        
        // Initialize category list for the first time, or clear old data
        if(m_categories == null)
        {
            m_categories= new ArrayList<SelectItem>();
        }
        else
        {
            m_categories.clear();
        }
        
        
        // Retrieve list of configured resource types for the currently selected group member type,
        //  and process each one individually...
        
        List<ResourceType> resourceTypeObjects = m_groupMemberType.getResourceTypes();
        
        if(resourceTypeObjects != null)
        {
            for(ResourceType resourceTypeObject : resourceTypeObjects)
            {
                String resourceType = resourceTypeObject.getResourceType();
               
                if(logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASS, METHOD, "Resource Type is: " + resourceType);
                }
                
                // Now we need to retrieve the category
                String category = getBaseCategory(resourceType);
                
                // See if category is already in the list
                List<SelectItem> categoryResourceTypes = m_resourceTypes.get(category);
                
                // If category was not found...
                if(categoryResourceTypes == null)
                {
                    // Create a resource type list for the new category...
                    categoryResourceTypes = new ArrayList<SelectItem>();
                    
                    // Create select item
                    m_categories.add(new SelectItem(category, category));
                    
                    // Add to hash
                    m_resourceTypes.put(category, categoryResourceTypes);
                }
                
                // Add entry to resource type select item list...
                String value = resourceTypeObject.getResourceType(); 
                String label = resourceTypeObject.getLabel(); 
                SelectItem newItem = new SelectItem(value,  label);
                
                // Duplicates are detected by label, not value: a second resource type with an
                // existing label in the same category is dropped. Each category list created above
                // gets at least its first item, because nothing can duplicate in an empty list.
                if (!isDuplicateResourceType(categoryResourceTypes, newItem))
                {
                    categoryResourceTypes.add(newItem); 
                }
            }
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    
    /**
     * Gets the base category (top level category) for the given resource type.
     * @param resourceType
     * @return base category for the resource type, "Unknown" will be returned if base category is not found
     */
    private String getBaseCategory(String resourceType)
    {
        final String METHOD = "getBaseCategory";
        
        UsmiMetaData umd = UsmiMetaData.getInstance();
        
        IManageableComponentFactory mcf = umd.getMcFactory(resourceType);
        String category = null;
        
        // "Unknown" is returned both when no factory exists and when the factory has no
        // categories. Only the missing factory is logged.
        if (mcf != null)
        {
            String[] catArray = AttributeTreeBean.getCategories(mcf);
            if (catArray != null && catArray.length > 0)
            {
                category = catArray[0];
            }
            else
            {
               category = "Unknown";
            }
        }
        else
        {
            if(logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASS, METHOD, "getMcFactory failed for resourceType: " + resourceType);
            }
            category = "Unknown";
        }
        
        return category;
    }
    
    
    /**
     * Populates the list of MEP types from the resource types of the group member type. 
     */
    private void populateMepTypes()
    {
        final String METHOD = "populateMepTypes";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        // Initialize MEP type list for the first time, or clear old data
        if(m_mepTypes == null)
        {
            m_mepTypes= new ArrayList<SelectItem>();
        }
        else
        {
            m_mepTypes.clear();
        }
        
        // Process resourcetypes
        List<ResourceType> resourceTypes = m_groupMemberType.getResourceTypes();
        
        if(resourceTypes != null)
        {
            for (ResourceType resourceType : resourceTypes)
            {
                // Add entry to mep type select item list...
                String value = resourceType.getResourceType(); 
                String label = resourceType.getLabel(); 
                SelectItem newItem = new SelectItem(value,  label);
              
                // Duplicates are judged by label, so the first resource type with a given label
                // wins.
                if (!isDuplicateMepType(newItem))
                {
                    m_mepTypes.add(newItem);
                }
            }
        }
        
        // Add 'any system' as an option for MEPs
        SelectItem newItem = new SelectItem("System", this.getString("AnySystem"));
        // "System" goes last unless a configured resource type already carries the same label
        // text.
        if (!isDuplicateMepType(newItem))
        {
            m_mepTypes.add(newItem);
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    
    /**
     * Checks to see if an item with the same label is already in the provided resource type list.
     * 
     * @param resourceTypes  A list of resource type items to check against
     * @param item  The resource type item to check for
     * @return true if the resource type item is in the list, else false will be returned
     */
    private boolean isDuplicateResourceType(List <SelectItem> resourceTypes, SelectItem item)
    {
        for (SelectItem mtItem : resourceTypes)
        {
            if (mtItem.getLabel().equals(item.getLabel()))
                return true;
        }
        return false;
    }
    
    
    /**
     * Checks to see if an item with the same label is already in the MEP type list.
     * 
     * @param item  The MEP type item to check for
     * @return true if the MEP type item is in the list, else false will be returned
     */
    private boolean isDuplicateMepType(SelectItem item)
    {
        for (SelectItem mtItem : m_mepTypes)
        {
            if (mtItem.getLabel().equals(item.getLabel()))
                return true;
        }
        return false;
    }
    
    /**
     * Prepares operator lists in string form and lists of their corresponding
     *  region sensitive labels.
     */
    private void initOperatorLists()
    {
        final String METHOD = "initOperatorLists";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        if(m_stringOperators == null)
        {
            m_stringOperators= new ArrayList<String>();
            // Operator values are locale-independent and are stored in the criterion. The matching
            // translated labels are kept in m_stringOperatorLabels in the same positions.
            m_stringOperators.add("contains");
            m_stringOperators.add("starts-with");
            m_stringOperators.add("ends-with");
            m_stringOperators.add("like"); 
        }
        
        if (m_stringOperatorLabels == null)
        {
            // The order must match m_stringOperators, since both lists are passed together to
            // getSelectItemList.
            m_stringOperatorLabels = new ArrayList<String>();
            m_stringOperatorLabels.add(this.getString("contains"));
            m_stringOperatorLabels.add(this.getString("starts_with"));
            m_stringOperatorLabels.add(this.getString("ends_with"));
            m_stringOperatorLabels.add(this.getString("like"));
        }
        
        if(m_numericOperators == null)
        {
            m_numericOperators = new ArrayList<String>();
            m_numericOperators.add(">");
            m_numericOperators.add("<");
            m_numericOperators.add(">=");
            m_numericOperators.add("<=");
        }
        
        if (m_statusOperators == null)
        {
            m_statusOperators = new ArrayList<String>();
            m_statusOperators.add("<");
            m_statusOperators.add(">");
            m_statusOperators.add("<=");
            m_statusOperators.add(">=");
        }
        
        if (m_numericOperatorLabels == null)
        {
            // The order must match m_numericOperators: gt for ">", lt for "<", gte for ">=", lte
            // for "<=".
            m_numericOperatorLabels= new ArrayList<String>();
            m_numericOperatorLabels.add(this.getString("gt"));
            m_numericOperatorLabels.add(this.getString("lt"));
            m_numericOperatorLabels.add(this.getString("gte"));
            m_numericOperatorLabels.add(this.getString("lte"));
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    
    /**
     * Populates the operator list, placing all applicable operators in it based
     *  on the type of selected attribute
     */
    private void populateOperators()
    {
        final String METHOD = "populateOperators";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        
        // Initialize for the first time or clear old data.
        if(m_operators == null)
        {
            m_operators = new ArrayList<SelectItem>();
        }
        else
        {
            m_operators.clear();
        }
        
        // Always start with equals and not equals
        m_operators.add(new SelectItem("=", this.getString("equals")));
        m_operators.add(new SelectItem("!=", this.getString("not_equals")));
        
        // If an attribute was selected then lets carefully tack on the applicable 
        //  operators based on the attribute type.
        
        if(m_selectedAttribute != null)
        {
            // Check for properties (string or numeric) values
           if (m_selectedAttribute.getProperty() != null)
           {
                /**
                * String and numeric operators only apply to properties that are
                *  not enums, have no formatting and are not the access state.
                */
                if(!m_selectedAttribute.getProperty().isEnum() &&
                    !hasFormatting(m_selectedAttribute.getProperty()) &&
                    !m_selectedAttribute.getProperty().getName().equals("AccessState"))
                {
                // Check if it is a string. 
                    if(this.isTypeString(m_selectedAttribute.getPropertyType()))
                    {
                        m_operators.addAll(getSelectItemList(m_stringOperators, m_stringOperatorLabels));
                    }
                    else if(this.isTypeNumeric(m_selectedAttribute.getPropertyType()))
                    {
                        m_operators.addAll(getSelectItemList(m_numericOperators, m_numericOperatorLabels));
                    } 
                }
            }
           else if (m_selectedAttribute.getStatusPseudoProperty() != null)
           {
               m_operators.addAll(getSelectItemList(m_statusOperators, m_numericOperatorLabels));
           }
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    
    /**
     * Populates the values list, adding all applicable values based on the
     *  selected attribute type
     */
    private void populateValues()
    {
        final String METHOD = "populateValues";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        

        // Initialize for the first time or clear old data.
        if(m_values == null)
        {
            m_values = new ArrayList<SelectItem>();
        }
        else
        {
            m_values.clear();
        }
        
        // Now we need to populate the supported values field
        // Firstly, are we wroking with an attribute?
        if(m_selectedAttribute != null)
        {
           // Get the property information for selected attribute...
            Property selectedProperty = m_selectedAttribute.getProperty();
            
            // Get attribute type...
            int propertyType = m_selectedAttribute.getPropertyType();
            
           // Special processing for access state values
            if (m_selectedAttribute.getPropertyName().equals("AccessState"))
            {
				try
				{
					// Values are the fixed state names and labels are localized display values. If
					// one constructor throws, the entries added before it stay in the list and the
					// rest are missing.
					AccessStateProperty asProp = new AccessStateProperty("Locked", NavLocale.current());
					SelectItem lockedSi = new SelectItem("Locked", asProp.getDisplayValue());
					m_values.add(lockedSi);
					asProp = new AccessStateProperty("PartiallyLocked", NavLocale.current());
					SelectItem partiallyLockedSi = new SelectItem("PartiallyLocked", asProp.getDisplayValue());
					m_values.add(partiallyLockedSi);
					asProp = new AccessStateProperty("Unlocked", NavLocale.current());
					SelectItem unlockedSi = new SelectItem("Unlocked", asProp.getDisplayValue());
					m_values.add(unlockedSi);
					asProp = new AccessStateProperty("Unknown", NavLocale.current());
					SelectItem unknownSi = new SelectItem("Unknown", asProp.getDisplayValue());
					m_values.add(unknownSi);
				} catch (ResourceCollectionException rce) {
					// failed to poulate access state combo box
					if(logger.isLoggable(Level.WARNING))
					{
						logger.logp(Level.WARNING, CLASS, METHOD, "Could not populate available value list for Access State property.");
					}
				}
				// Selecting an access state attribute always clears any previous value choice and
				// custom text.
				m_customValue = null;
				m_selectedValue = null;
            }
           // Special processing for boolean attributes
           else if(isTypeBoolean(propertyType))
            {
                SelectItem trueSi = new SelectItem("true", "true");
                m_values.add(trueSi);
                SelectItem falseSi = new SelectItem("false", "false");
                m_values.add(falseSi);
                
                // Set custom value and selected value to null
                m_customValue = null;
                // Boolean attributes offer only "true" and "false", and the previous selection and
                // custom text are cleared.
                m_selectedValue = null;
            }
            else if  (isTypeStatus(propertyType))
            {
                // Status values are the strings "0" to "5", in order from fatal to unknown. Only
                // the custom text is cleared here; m_selectedValue is kept.
                SelectItem fatalSi = new SelectItem(Integer.toString(0), this.getString("fatal"));
                m_values.add(fatalSi);
                SelectItem criticalSi = new SelectItem(Integer.toString(1), this.getString("critical"));
                m_values.add(criticalSi);
                SelectItem minorSi = new SelectItem(Integer.toString(2), this.getString("minor"));
                m_values.add(minorSi);
                SelectItem warningSi = new SelectItem(Integer.toString(3), this.getString("warning"));
                m_values.add(warningSi);
                SelectItem harmlessSi = new SelectItem(Integer.toString(4), this.getString("harmless"));
                m_values.add(harmlessSi);
                SelectItem unknownSi = new SelectItem(Integer.toString(5), this.getString("unknown"));
                m_values.add(unknownSi);
                m_customValue = null;
            }
            else if ((selectedProperty.isEnum()))
            {
               // Set custom value and selected value to null
                m_customValue = null;
                // Enum values are cleared before listing. Each item's value is the enum's integer
                // as a string and its label is the enum key. Entries with a null key are left out,
                // and the order is that of getEnumValuesOrdered().
                m_selectedValue = null;
                Map<String, Integer> enumValuesMap = selectedProperty.getEnumValuesOrdered();
                for (Map.Entry<String, Integer> enumValue : enumValuesMap.entrySet())
                {
                    if (enumValue.getKey() != null)
                    {
                        SelectItem selectItem = new SelectItem(String.valueOf(enumValue.getValue()), enumValue.getKey());
                        m_values.add(selectItem);
                    }
                }
            }
            else
            {
               /**
                * At this point we are dealing with a string (unless changed | modified by
                *  a GuiTransform) or some other data type (such as uinteger's etc. ).
                *  
                *  In the case of the former we can only support that which is actually configured...
                *  For the latter we support all those that are returned by the appropriate collector
                *   via the ManageableComponent IF. 
                */
            	
            	
            	IManageableComponentService mcSvc = UsmiService.ManageableComponent;
    	        if(mcSvc != null)
    	        {
                    IManageableComponentFactory mcf = getManageableComponentFactory(m_selectedAttribute.getFactoryResourceType());
                    if(mcf != null)
        	        {
                       /**
                        * Use a map to collect the unique display strings returned by the collector,
                        * each mapped to its property value. If the property has a display value it
                        * is shown, otherwise the property value itself is shown.
                        */
                        Map<String, String> displayValueMap = new HashMap<String, String>();
                        // LinkedHashMap keeps insertion order, so the collation order built in the
                        // sorted branch carries through to m_values. In the unsorted branch the
                        // order is whatever the HashMap iteration gives.
                        Map<String, SelectItem> selectItemMap = new LinkedHashMap<String, SelectItem>();
                        
                        // Collect all values from the collector for this property name...
                        List<Property> propValues = mcf.getCurrentPropertyValues(NavLocale.current(), m_selectedAttribute.getPropertyName());

                        if(propValues != null)
                        {
                            ArrayList<CollationKey> keys = new ArrayList<CollationKey>();
                            Collator collator = null;
                            
                            try
                            {
                                // Get a locale specific collator
                                collator =  Collator.getInstance(NavLocale.current());
                            }
                            catch(Exception e)
                            {
                                if(logger.isLoggable(Level.WARNING))
                                {
                                    logger.logp(Level.WARNING, CLASS, METHOD,
                                        "Could not create collator for locale "
                                        + NavLocale.current().toString()
                                        + ".   The displayed list of values will be unsorted.");
                                }
                                
                                // we'll continue but w/out sorting
                            }
                            
                           // Traverse collector values...
                            for(Iterator<Property> it = propValues.iterator(); it.hasNext();)
                            {
                                Property prop = it.next();
                                
                               // Add the value to the map if it is not already there. 
                                if(prop != null)
                                {
                                	String displayString = null;
                                	String propertyValue = prop.getValue();
                                	
                                	// The display value is used only when it is non-null and
                                	// hasDisplayValue() confirms it. Otherwise the raw property
                                	// value is shown; a property with neither is skipped.
                                	if (prop.getDisplayValue() != null && prop.hasDisplayValue())
                                	{
                                		displayString = prop.getDisplayValue();
                                	}
                                	else if (propertyValue != null)
                                	{
                                		displayString = propertyValue;
                                	}
                                	
                                	// Blank or whitespace-only display strings are skipped. A
                                	// display string already seen keeps the property value from
                                	// its first occurrence and gets no second collation key, so
                                	// the key array never holds the same source string twice.
                                	if (displayString != null && !displayString.trim().equals("") && !displayValueMap.containsKey(displayString)) 
                                    {
                                		if(collator != null)
                                    	{
                                    		// Add to list of collationkeys...
                                			keys.add(collator.getCollationKey(displayString));
                                    	}
                                		
                                		// This put must happen on every accepted string, since
                                		// containsKey above relies on it to drop later duplicates.
                                		displayValueMap.put(displayString, propertyValue);
                                    }
                                }
                            }  
                            
                            // keys should now be populated, sort the keys
                            if(collator != null && !keys.isEmpty())
                            {
                                // Convert keys to an array
                                CollationKey[] keyArray = keys.toArray(new CollationKey[keys.size()]);
                                // CollationKey ordering follows the current locale's collation
                                // rules rather than raw char order.
                                Arrays.sort(keyArray);
                                
                                // Use the sorted key array to sort SelectItem objects
                                for(int i = 0; i < keyArray.length; i++)
                                {
                                    // The sorted keys give back the display strings in collation
                                    // order, and each one looks up the property value recorded for
                                    // it. For example, value "3" shown as "Disk" gives the map key
                                    // "3_Disk".
                                    String displayString = keyArray[i].getSourceString();
                                    String propertyValue = displayValueMap.get(displayString);
                                    String selectItemMapKey = propertyValue + "_" + displayString;
                                    
                                    if (!selectItemMap.containsKey(selectItemMapKey)) 
                                    {
                                        SelectItem newSi = null;
                                        newSi = new SelectItem(propertyValue, displayString);
                                        
                                        if (newSi != null)
                                        {
                                            selectItemMap.put(selectItemMapKey, newSi);
                                        }
                                    }
                                }
                            }
                            else
                            {
                                /**
                                 * The collator could not be created so add the SelectItem objects to the list in an unsorted manner.
                                 */
                                Iterator<Map.Entry<String, String>> iter = displayValueMap.entrySet().iterator();
                                
                                while (iter.hasNext())
                                {
                                	Map.Entry<String, String> displayValueMapEntry = iter.next();
                                	
                                	String displayString = displayValueMapEntry.getKey();
                                	String propertyValue = displayValueMapEntry.getValue();
                                	String selectItemMapKey = propertyValue + "_" + displayString;
                                	
                                	if (!selectItemMap.containsKey(selectItemMapKey)) 
                                	{
                                		SelectItem newSi = null;
                                		newSi = new SelectItem(propertyValue, displayString);
                                		
                                		if (newSi != null)
                                		{
                                			selectItemMap.put(selectItemMapKey, newSi);
                                		}
                                	}
                                }
                            }
                            
                            // Add the sorted list of values to the values
                            m_values.addAll(new ArrayList<SelectItem>(selectItemMap.values()));
                        }
                    }
                    
                    
                    // Add custom list option for all data types
                    m_values.add(new SelectItem(AddCriterionDialogBean.CUSTOM, this.getString("customListEntry")));
                    
                    // Select the custom value if it is the only entry
                    if(m_values.size() == 1)
                    {
                        m_selectedValue = AddCriterionDialogBean.CUSTOM;
                    }
                }
            }
        }
        else
        {
           // Set custom value and selected value to null
            m_customValue = null;
            m_selectedValue = null;
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    
    /**
     * Initializes the list of numeric property types
     */
    private void initTypes()
    {
        final String METHOD = "initTypes";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }

        if (m_numericTypes == null)
        {
            m_numericTypes = new ArrayList<Integer>();
            // These are the property type codes that isTypeNumeric accepts. Codes 1, 15 and 42785
            // are tested separately as string, boolean and status.
            m_numericTypes.add(Integer.valueOf(14));
            m_numericTypes.add(Integer.valueOf(13));
            m_numericTypes.add(Integer.valueOf(7));
            m_numericTypes.add(Integer.valueOf(11));
            m_numericTypes.add(Integer.valueOf(8));
            m_numericTypes.add(Integer.valueOf(12));
            m_numericTypes.add(Integer.valueOf(6));
            m_numericTypes.add(Integer.valueOf(10));
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }

    }

    /**
     * @param propertyType The type of the property.
     * @return True if the type of the property is boolean. Otherwise false.
     */
    private boolean isTypeBoolean(int propertyType)
    {
        if (propertyType == 15)
        {
            return true;
        }
        return false;
    }

    /**
     * @param propertyType The type of the property.
     * @return True if the type of the property is a string. Otherwise false.
     */
    private boolean isTypeString(int propertyType)
    {
        if (propertyType == 1)
        {
            return true;
        }
        return false;
    }

    /**
     * @param propertyType The type of the property.
     * @return True if the type of the property is numeric. Otherwise false.
     */
    private boolean isTypeNumeric(int propertyType)
    {
        if (m_numericTypes.contains(propertyType))
        {
            return true;
        }
        return false;
    }

    /**
     * @param propertyType The type of the property.
     * @return True if the type of the property is status. Otherwise false.
     */
    private boolean isTypeStatus(int propertyType)
    {
        if (propertyType == 42785)
        {
            return true;
        }
        return false;
    }


    /**
     * Process inputs in this dialog box and place them in the criterion model
     *  object so that they may be seen in the parent dialog.
     *          
     * @return  true if inputs are all valid and the criterion model has been
     *              updated appropriately, else false will be returned.
     */
    public boolean processInputs()
    {
        final String METHOD = "processInputs";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        boolean rc = true;
        
        // Remove previous messages associated with this form
        ErrorMessageHelper.removeAllMessages(FacesContext.getCurrentInstance());
        
        // User may have entered a custom value; let's validate it.
        String customValue = null;
        
        if(m_selectedAttribute != null)
        {
            // Get the property information for the selected attribute
            Property selectedProperty = m_selectedAttribute.getProperty();
            
            if(selectedProperty != null)
            {
                // Need to handle case where value is not an enum and the custom value is
                // selected.
                if(!selectedProperty.isEnum() && m_selectedValue.equals(CUSTOM))
                {
                    // Validate property value user has entered...
                    customValue = m_customValue.trim();
                    
                    // Now validate the value by setting it on a copy of the property
                    Property tempProperty = null;
                    
                    try
                    {
                        // If cloning fails, tempProperty stays null and the trimmed text is
                        // accepted without conversion.
                        tempProperty = (Property) selectedProperty.clone();
                    }
                    catch(CloneNotSupportedException cnse)
                    {
                    }
                    
                   // Attempt to set the value...
                    if(tempProperty != null)
                    {
                        try
                        {
                            // The value is set on the clone so that the attribute's own Property
                            // is never changed by validation.
                            tempProperty.setValue(customValue);
                            
                            // This value has been confirmed to be in the acceptable format;
                            // use the value as converted by the property.
                            customValue = tempProperty.getValue();

                        }
                        catch(ResourceCollectionException rce)
                        {
                            rc = false;
                            
                            // Both exception kinds set rc to false, so no criterion is added or
                            // edited. The message subclass shows a fixed message; other failures
                            // show invalidCriteriaValue.
                            if (((Object) rce) instanceof ResourceCollectionMessageException)
                            {
                                ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), "CANNOT CONVERT VALUE TO DB VALUE");
                            }
                            else
                            {
                                displayMessage("invalidCriteriaValue");
                            }
                            
                        }
                    }
                    
                    /**
                     * Check for operator "like" and a % in custom value
                     */
                    if(rc)
                    {
                        // The "like" operator needs at least one '%' in the value. For example,
                        // "web" is rejected and "web%" is accepted.
                        if(m_selectedOperator.equals("like") && customValue.indexOf('%') == -1)
                        {
                            displayMessage("noWildcardCriteriaValue");
                            rc = false;
                        }
                    }
                }
            }
        }
        else
        {
            // Set missing criteria error since they did not select an attribute
            displayMessage("missingCriteriaError");
            rc = false;
        }
        
        // Now do final check...
        if(rc)
        {
            /**
             * Create a new criterion object and set its properties as necessary.
             *  If we are in edit mode we just need to update the existing criterion
             *  object with the current properties and not create a new one.
             */
            if(!m_definePage.isEditingCriterion())
            {
                // A new criterion's id is the text of a random double in [0, 10), such as
                // "7.2318...". Resource type and display resource type are set only for new
                // criteria; edited ones keep their own.
                m_criterion = new Criterion( Double.toString(Math.random() * 10) );           
                m_criterion.setResourceType(m_selectedResourceType);
                ResourceType selectedResourceTypeObject = m_groupMemberType.getResourceType(m_selectedResourceType);
                m_criterion.setDisplayResourceType(selectedResourceTypeObject != null ? selectedResourceTypeObject.getLabel() : this.getString("AnySystem"));
            }
            
            if(m_selectedAttribute != null)
            {
                m_criterion.setAttribute(m_selectedAttribute);
            }
            
            m_criterion.setOperator(m_selectedOperator);
            
            if(m_selectedValue.equals(CUSTOM))
            {
                // The validated, converted customValue is stored here, not m_customValue.
                m_criterion.setSelectedValue(customValue);
                m_criterion.setCustomValue(true);
            }
            else
            {
                m_criterion.setSelectedValue(m_selectedValue);
                m_criterion.setCustomValue(false);
            }
            
            // Now add (edit) criterion if we are in add (edit) mode...
            if(m_definePage.isEditingCriterion())
            {
                m_definePage.editCriterion(m_criterion);
            }
            else
            {
                m_definePage.addCriterion(m_criterion);
            }
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD, rc);
        }
        
        return(rc);
    }
    
    
    public AddCriterionDialogBeanValueBinding getAddCriterionDialogBeanValueBinding()
    {
        return(m_beanBinding);
    }
    
    public String getId()
    {
        return(m_id);
    }


    public void cleanUp()
    {
        final String METHOD = "cleanUp";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS, METHOD);
        }
        
        // The binding is cleaned while m_beanBinding is still set. After this call every field is
        // null, and the bean cannot be used again.
        m_beanBinding.cleanUp();
        
        m_criterion = null;
        m_definePage = null;
        m_memberTypeRegistry = null;
        m_groupMemberType = null;
        
        // Attributes shown on category/resource panel
        m_categories = null;
        m_resourceTypes= null;
        m_mepTypes = null;
        m_selectedCategory = null;
        m_selectedResourceType = null;
        
        //  Attribute related attributes
        m_attributeTreeBean = null;
        m_selectedAttribute = null;
        m_selAttributeHiddenValue = null;
        
        //  Operator/VAlue related attributes
        m_numericTypes = null;
        m_operators = null;
        m_values = null;
        m_stringOperators = null;
        m_stringOperatorLabels = null;
        m_numericOperators = null;
        m_numericOperatorLabels = null;
        m_statusOperators = null;
        m_selectedOperator = null;
        m_selectedValue = null;
        m_customValue = null;
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    /**
     * Makes sure to keep resource type list refreshed after category change.
     */
    public void refreshResourceTypeList()
    {
        // Makes sure to keep resource type list refreshed after category change.
        m_selectedResourceType = (String)m_resourceTypes.get(m_selectedCategory).get(0).getValue();
    }
    
    /**
     * Refreshes the attribute tree bean content.
     */
    public void refreshAttributeTree()
    {
        ResourceType selectedResourceTypeObject = m_groupMemberType.getResourceType(m_selectedResourceType);
        m_attributeTreeBean.filterByResourceType(selectedResourceTypeObject);
        // Changing the resource type clears the attribute. update() then rebuilds the operators
        // and values and, with no attribute, clears the selected and custom values.
        m_selectedAttribute = null;
        
        this.update();
    }
}
