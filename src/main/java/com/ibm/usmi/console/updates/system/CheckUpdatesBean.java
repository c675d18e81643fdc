package com.ibm.usmi.console.updates.system;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.updates.tree.TreeBean;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.CriteriaPersistenceUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.tasks.TaskUtilities;
import com.ibm.usmi.services.updates.util.GroupUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Provides backing bean for an interactive JSF JSP page used to prompt a user
 * for custom update check criteria.
 * <p>
 * Custom criteria are selected from a JSF tree component at runtime.
 */
public class CheckUpdatesBean extends UpdateBaseBean {

    public static final String copyright = "(C) Copyright Example Corp. 2006, 2007.";

    private static final String CHOOSER_PANEL_ID        = "checkForUpdatesPage_selectCriteriaChooser";
    private static final String NO_UPDATE_RADIO_PANEL   = "noUpdateRadioPanel";
    private static final String UPDATE_RADIO_PANEL      = "updateRadioPanel";
    
    private static final String COMPLIANCE_KEY          = "complianceKey";
    private static final String CHOOSER_KEY             = "chooserKey";
    
    private static final String DISPLAY_NONE            = "display:none;";
    private static final String DISPLAY_BLOCK           = "display:block;";

    /* checkType is bound to schedule page, determines what options to enable or store for use by the job */
    private String          m_checkType               = null;
    private boolean         m_renderCheckTypePanel    = true;
    
    /* store the user data if set to true */
    private boolean         m_saveUserData            = false; 
    
    /* systems passed in */
    private List<IManageableComponent>       m_systems = null;
    List<IGroup>             m_systemGroups   = null;
    private List<Property>    m_taskProperties = new ArrayList<Property>();
    
    /* store the targets for the associated task */
    private List<IManageableElement>         m_taskTargets    = new ArrayList<IManageableElement>();
    
    
    /**
     * Default Constructor.
     */
    public CheckUpdatesBean() {
        
        // The constructor runs load(), so the check type, the panel flag, the system and group
        // lists and any "no criteria" message are all fixed when the bean is created.
        load();
    }
    
    /**
     * Return the current check type
     * @return
     */
    public String getCheckType() {
        return m_checkType;
    }
    
    /**
     * Sets the current check type
     * @param checkType
     */
    public void setCheckType(String checkType) {
        m_checkType = checkType;
    }

    /**
     * Is the Add Custom Criteria panel should be rendered?
     * @return boolean 
     */
    public boolean getCheckTypeChooser() {
        // The constant is the receiver, so a null check type gives false here instead of throwing.
        return CHOOSER_KEY.equals(m_checkType);
    }
    
    public String getChooserPanelLongID(){
        return getClientID(CHOOSER_PANEL_ID);
    }
    
    public String getChooserPanelDisplayStyle(){
        // The chooser panel is always in the page and is only shown or hidden, so the same panel
        // id stays valid in both modes.
        if( getCheckTypeChooser() ) {
            return DISPLAY_BLOCK;
        }
        return DISPLAY_NONE;
    }

    /**
     * Provided so that the radio panel will be rendered with the correct 
     * style class based on whether or not the checkType panel is rendered.
     * @return the style class used for the checkType panel
     */
    public String getChooserPanelDisplayStyleClass(){
        // The style class follows the radio-panel flag set in load(), not the current check type.
        if( isRenderCheckTypePanel() ){
            return UPDATE_RADIO_PANEL;
        }else{
            return NO_UPDATE_RADIO_PANEL;
        }
    }
    
    public String getComplianceKey(){
        return COMPLIANCE_KEY;
    }
    
    public String getChooserKey(){
        return CHOOSER_KEY;
    }

    /**
     * Returns whether or not the checkType panel should be rendered
     * @return whether or not the checkType panel should be rendered
     */
    public boolean isRenderCheckTypePanel() {
        return m_renderCheckTypePanel;
    }

    /**
     * Sets whether or not the checkType panel should be rendered
     * @param renderCheckTypePanel whether or not the checkType panel should be rendered
     */
    public void setRenderCheckTypePanel(boolean renderCheckTypePanel) {
        m_renderCheckTypePanel = renderCheckTypePanel;
    }

    /**
     * Scheduler invokes an UpdateCheckTask for this list of selections.
     */
    public void onOK(ActionEvent event) {
        final String methodName = "onSchedule";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), "onSchedule");
        }
        
        /* clear display messages prior to validation */
        clearDisplayMessages();
        
        // Messages are cleared first, so after a failed validation only the messages from this
        // attempt are shown and nothing is scheduled.
        if(!validate()) {
            return;
        }
        
        try {
        
            // This must run before scheduling because it fills m_taskProperties and m_taskTargets,
            // which are passed to the task.
            prepareTask();
            
            // Targets are null when neither systems nor groups were on the context.
            UpdateTaskUtility.schedule("UpdateCheckTask", m_taskTargets, m_taskProperties);
            
        }catch(UpdateServiceException use){
            
            // Service exceptions show their own message; any other failure gets the generic
            // message below, so no error leaves this action.
            displayMessage(use);
            
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "error scheduling the UpdateCheckTask from UpdateServicesException", use);
        
        }catch (Throwable t) {
    
            displayMessage("ID_MESSAGE_122");
            
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "error scheduling the UpdateCheckTask", t);
    
        }
       
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), "onSchedule");
        }

    }
    
    /** 
     * Method triggered when this modal window's cancel button is pressed.
     * 
     * @param event
     */
    public void onCancel(ActionEvent event) {
        final String methodName = "onCancel";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), "onCancel");
        }
        super.doCancel();
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), "onCancel");
        }
    }

    /**
     * Validate the contents of this form.
     * 
     * @return boolean valid
     * 
     */
    public boolean validate() {
        final String methodName = "validate";
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), "validate");
        }
        
        boolean valid = true;
        // Only the chooser mode needs tree selections; compliance mode is always valid.
        if( m_checkType.equals(CHOOSER_KEY)){
            TreeBean treeBean = TreeBean.getInstance();
            List<CriteriaValue> selectedList = treeBean.getSelectedCriteria();
            // An empty selection makes the form invalid and adds a message.
            boolean foundCriteria = selectedList.size() > 0 ;
            
            /* Add a message if no criteria is selected */
            if( foundCriteria == false ) {
                if( m_logger.isLoggable(Level.FINE)){
                    m_logger.logp(Level.FINE, getClass().getName(), methodName, "No update criteria selected. Page is invalid.");
                }
                
                displayMessage("ID_MESSAGE_070");
                valid = false;
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), "validate");
        }
        
        return valid;
    }


 
    
    /**
     * Load the page data.
     */
    private void load() {
        final String methodName = "load";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), "load");
        }
        // The size() and isEmpty() calls below need non-null system and group lists from the
        // launch parameters.
        UpdateTaskParameters parameters = getLaunchParameters();
        
        m_systems = parameters.getSystems();
        m_systemGroups = parameters.getSystemGroups();
        
        /* If there are no systems or groups on the context, or
         * if there are no SoftwarePatchDesiredStateElements on the systems
         * selected we only render the chooser panel 
         */ 
        if( (m_systemGroups.size() > 0) ||
                (m_systems.size() > 0 && findComplianceChecks(m_systems) == true) ) {
            //Groups on the context, or patch desired state elements found for the systems
            m_checkType = COMPLIANCE_KEY;
            // Compliance mode is chosen when groups are on the context, or when at least one
            // system has a desired state element. The || skips the query when groups are present.
            m_renderCheckTypePanel = true;
            if( m_logger.isLoggable( Level.FINEST )) {
                m_logger.logp(Level.FINEST, getClass().getName(), methodName, "Check updates launched with {0} systems and {1} groups on the context", 
                            new Object[] { m_systems.size(), m_systemGroups.size() });
            }
            
        } else {
            //No groups on the context and no compliance checks for the systems
            m_checkType = CHOOSER_KEY;
            // With nothing to check compliance against, the chooser is forced and the radio panel
            // is hidden, so the user cannot switch to compliance.
            m_renderCheckTypePanel = false;
            // This only picks a log message: an empty context means a launch from the summary
            // page.
            if( m_systemGroups.isEmpty() && m_systems.isEmpty() ) {
                if( m_logger.isLoggable( Level.FINEST )) {
                    m_logger.logp(Level.FINEST, getClass().getName(), methodName, "Check updates launched from summary page. Hiding checktype panel.");
                }
            } else {
                if( m_logger.isLoggable( Level.FINEST )) {
                    m_logger.logp(Level.FINEST, getClass().getName(), methodName, "Check updates launched with {0} systems on the context", m_systems.size());
                }
            }
        }
        
        /* If systems were passed in, check that update criteria are available */
        if(m_systems.size() > 0 ){
            
            
            /* If the tree holds no criteria then produce a message */
            TreeBean treeBean = TreeBean.getInstance();
            // The tree bean may be absent, and then no message is shown.
            if( treeBean != null ) {
            
                List<CriteriaValue> selectedList = treeBean.getSelectedCriteria();
                List<CriteriaValue> availableList = treeBean.getAvailableCriteria();
                
                /* true when there are neither available nor selected criteria */
                boolean valid = availableList.isEmpty() && selectedList.isEmpty() ;
                
                if( valid == true) {
                    
                    // display messages in the main page.
                    String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());
                    
                    // The message is shown whenever the tree offers no criteria at all. Its
                    // argument is the product name for the current locale.
                    displayMessage("ID_MESSAGE_135",new Object[]{ product });
                }
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), "load");
        }
    }

    /**
     * Checks the check type, determines which selection tasks need to be run to
     * populate the task properties
     * @throws ResourceCollectionException
     * @throws UpdateServiceException
     */
    private void prepareTask() throws ResourceCollectionException, UpdateServiceException {
        final String methodName = "prepareTask";
        // Compliance mode sends an empty property list; only the chooser path adds a criteria
        // property.
        if ( COMPLIANCE_KEY.equals(m_checkType) ) {
            if( m_logger.isLoggable(Level.FINER)){
                m_logger.logp(Level.FINER, getClass().getName(), methodName,"Launching check for updates task using system compliance checks..." );
            }
            m_taskProperties = createTaskProperties();
            
        }else {
            // Criteria filtered for the selected targets are not stored as user history; only
            // unfiltered selections set the save flag.
            if( TreeBean.getInstance().isFiltered() == true){
                if( m_logger.isLoggable(Level.FINER)){
                    m_logger.logp(Level.FINER, getClass().getName(), methodName,"Launching check for updates task using custom criteria filtered for selected targets..." );
                }
                m_saveUserData = false;
            } else {
                if( m_logger.isLoggable(Level.FINER)){
                    m_logger.logp(Level.FINER, getClass().getName(), methodName,"Launching check for updates task using unfiltered criteria..." );
                }
                // The flag must be set before createChooserTaskProperties() runs, because that
                // method reads it.
                m_saveUserData = true;
            }
            m_taskProperties = createChooserTaskProperties();
        }

        m_taskTargets = createTaskTargets();
    }
    

    /**
     * Creates the targets to be passed to the task service
     * @return targets for the task service
     */
    private List<IManageableElement> createTaskTargets() {
        // Returns null, not an empty list, when neither groups nor systems are present. Otherwise
        // groups come first, then systems.
        if( (m_systemGroups != null && m_systemGroups.isEmpty() ==  false) || 
                (m_systems != null && m_systems.isEmpty() == false) ){
            
            List<IManageableElement> list = new ArrayList<IManageableElement>( m_systemGroups );
            list.addAll(m_systems);
            
            return list;
        }else {
            return null;
        }
    }

    
    /**
     * Creates the base list of task properties, which starts out empty.
     * @return List of properties
     */
    private List<Property> createTaskProperties() {

        // A new mutable list on each call, so callers can add properties to it.
        return new ArrayList<Property>();
    }

    /**
     * Builds the task properties holding the serialized criteria selected in the tree.
     * @throws ResourceCollectionException 
     * @throws UpdateServiceException 
     */
    private List<Property> createChooserTaskProperties() 
        throws ResourceCollectionException, UpdateServiceException {
        
        final String methodName = "createChooserTaskProperties";
        
        // method level data
        List<Property> jobProperties = createTaskProperties();
        
        // grab the criteria from the tree bean instance
        List<CriteriaValue> availableList= TreeBean.getInstance().getAvailableCriteria();
        // The list that is saved, logged and serialized below is the result of
        // insertWildcardCriteria, not the raw selection.
        List<CriteriaValue> selectedList = TreeBean.getInstance().getSelectedCriteria();

        // distribute selections from tree
        List<CriteriaValue> criteriaList = UpdateCriteriaUtility.insertWildcardCriteria(availableList,selectedList);
        
        if( m_saveUserData ) {
            // store selections for future user access
            String user = ThreadContextService.getCurrent().getUser();   
            if ( m_logger.isLoggable(Level.FINER) ) {
                m_logger.logp(Level.FINER, getClass().getName(), methodName, "Saving the criteria history for user ''{0}''.", user);
            }
            // Deleting before storing replaces the user's saved criteria with this selection
            // instead of appending to it.
            CriteriaPersistenceUtility.deleteUserCriteria(user);
            CriteriaPersistenceUtility.storeUserCriteria(user,criteriaList);
        }
 
        if( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER, getClass().getName(), methodName,"Selected ''{0}'' items: ", criteriaList.size());
            for(CriteriaValue criteriaValue : criteriaList ){
                m_logger.logp(Level.FINER, getClass().getName(), methodName,"Selected Criteria: " + criteriaValue.getDisplayValue());
            }
        }

        // convert the list to bytes
        Serializable serializableCriteriaList = (Serializable)criteriaList;
        // The cast above throws ClassCastException if the merged list is not Serializable; onOK
        // reports that with the generic scheduling message.
        byte[] data = TaskUtilities.serializeContributorObject(serializableCriteriaList);
        
        jobProperties.add(new Property("UpdateCheckCriteriaList", data, 23));
        
        return jobProperties;
    }

    
    /**
     * Queries over the Systems passed in and returns if there are any systems that have SDEs.
     * Also checks the parent groups of these systems.
     * 
     * @param systems to query
     * @return boolean whether or not were are any SDE's for the systems.
     */
    private boolean findComplianceChecks( List<IManageableComponent> systems ) {
        final String methodName = "findComplianceChecks";
        
        // Returns true if any SoftwarePatchDesiredStateElement is assigned to one of the systems
        // or to one of their immediate monitored parent groups.
        ResourceCachingService rcs = UpdateConsolePlugin.getDefault().getCachingService();
        
        // A single list criteria gets one filter per resource type, built below.
        ResourceListCriteria rlc = new ResourceListCriteria( "SoftwarePatchDesiredStateElement" );
        
        // Create a map for storing the resource filters
        // one for each type of resource
        Map<String, ResourceFilter> systemTypeMap = new HashMap<String, ResourceFilter>();
        
        // Initialize the map with all the system IDs
        for( IManageableComponent system : systems ){
            // IDs are grouped by resource type because each ResourceFilter names one type. Two
            // systems of type A and one of type B give two filters, with two IDs and one ID.
            String guid = system.getGUID();
            String type = system.getResourceType();
            
            // If there is not a resource filter for this type yet, create one
            if( !systemTypeMap.containsKey( type )) {
                systemTypeMap.put( type, new ResourceFilter( type ));
            }
            
            // Now add the resource ID        
            systemTypeMap.get(type).addResourceId( guid );
            
            // Now look up the groups these systems belong to
            List<IGroup> parents = new ArrayList<IGroup>();
            // If the parent lookup fails, the error is shown and logged and the loop goes on. The
            // system is still queried, just without its groups.
            try {
                parents = GroupUtilities.getImmediateMonitoredParentGroups(system, false);
            } catch (UpdateServiceException use) {
                displayMessage(use);
                m_logger.logp( Level.SEVERE, getClass().getName(), methodName, "Failed attempt to find the parent groups of the system: " + system, use );
            }
            
        
            for( IGroup group : parents ){
                
                String groupGuid = group.getGUID();
                String groupType = group.getResourceType();
                
                // Parent groups go into the same map, so a group and a system of the same resource
                // type share one filter.
                if( !systemTypeMap.containsKey( groupType )) {
                    systemTypeMap.put( groupType, new ResourceFilter( groupType ));
                }
                
                // Now add the resource ID        
                systemTypeMap.get(groupType).addResourceId( groupGuid );
            }
        }
        

        Collection<ResourceFilter> resourceFilters = systemTypeMap.values();
        
        
        // Each type gets its own desired-state-element filter, restricted through "assignedTo" to
        // that type's IDs.
        for( ResourceFilter systemFilter : resourceFilters ){
            
            // Create the resource filter for the SoftwarePatchDesiredStateElement class      
            ResourceFilter filter = new ResourceFilter("SoftwarePatchDesiredStateElement");
            
            //    Create the relationshipFilter for the systems assigned to the desired state elements
            RelationshipFilter relationshipFilterAssignedToSystem = 
                        new RelationshipFilter("assignedTo");
            
            //    We don't need any resource filters from the class this relationship 
            //    points to, but we will need all the systems specified by the filter
            //    IDs set.
            relationshipFilterAssignedToSystem.setTargetResourceFilter(systemFilter);
            
            //    Create the relationshipFilter clause and add the filters to it's list.            
            RelationshipFilterClause relationshipClauseAssignedToSystem = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            relationshipClauseAssignedToSystem.addRelationshipFilter(relationshipFilterAssignedToSystem);
            
            //    Add the filters/filter clauses defined here to the filter we created at
            //    first in this loop.
            filter.addRelationshipFilterClause(relationshipClauseAssignedToSystem);
            
            //    Finally we add the filter to the ResourceListCriteria
            rlc.addResourceFilter(filter);
            
        }
        
        if( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER, getClass().getName(), methodName, "Using the following ResourceCollectionCriteria for perspective: " + rlc );            
        }
        
        try {
            ResourceReference[] results = rcs
                    .getResourceReferences(rlc);

            if( m_logger.isLoggable(Level.FINER) ) {
                m_logger.logp(Level.FINER, getClass().getName(), methodName, "Results for criteria: " + results);
            }
            
            // A null result counts as no compliance checks.
            return (results != null ? results.length > 0 : false);
        } catch (ResourceCachingException rce) {
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "Error occurred running the query for compliance policies: ", rce);
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "The error occurred using the following criteria: " + rlc );
            // A query failure shows a message and returns false, so load() falls back to chooser
            // mode when only systems are present.
            displayMessage("ID_MESSAGE_003");
            return false;
            
        }
    }

    /**
     * Shortcut method to return the instance of the bean from the application
     * scope.
     * 
     * @return CheckUpdatesBean
     */
    public static CheckUpdatesBean getInstance() {
        // Needs a current FacesContext, so this works only inside a JSF request. The
        // "checkUpdatesBean" binding resolves or creates the managed bean.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CheckUpdatesBean) fc.getApplication().createValueBinding("#{checkUpdatesBean}").getValue(fc);
    }
    
    public List<Property> getTaskProperties(){
        return m_taskProperties;
    }

    public List<IManageableElement> getTaskTargets(){
        return m_taskTargets;
    }

    /**
     * References are dropped before the base class is destroyed. The task getters return null
     * afterwards.
     */
    @Override
    public void destroy() {
        
        m_systems = null;
        m_systemGroups = null;
        m_taskProperties = null;
        m_taskTargets = null;
        
        super.destroy();
    }

}
