package com.ibm.usmi.console.updates.profiles;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.tasks.TaskUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The collection bean for viewing updates targeted to a profile
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ViewProfileCollection extends UsmiGroupCollection {

    /**
     * Serialization value.
     */
    private static final long serialVersionUID = 7540861049070984176L;

    /** the label for the collection */
    private String m_label = null;

    /** the list of target systems to be checked for updates  */
    private List<IManageableComponent> m_targetSystems = null;

    /** the logger */
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();

    /**
     * Constructor.
     */
    public ViewProfileCollection(String label, IGroup profile, List<IManageableComponent> targetSystems) {
        //$JL-LOOP$
        super(profile);
        m_label = label;
        m_targetSystems = targetSystems;

        // if there is only one target system, then create an associated task context
        if (m_targetSystems.size() == 1) {
            List<INavNode> context = new ArrayList<INavNode>(1);
            context.add(new UsmiMeNode(m_targetSystems.get(0)));
            setTasksTargetContext(context);
        }

        // test the target(s) to make sure they have inventory
        List<IManageableElement> needInventory = new LinkedList<IManageableElement>();
        for (IManageableComponent currentSystem : targetSystems) {
        	if (!TaskUtilities.hasInventory(currentSystem)) {
        		needInventory.add(currentSystem);
        	}
        }
        
        // let the user know that inventory needs to be collected for at least 1 system
        if (!needInventory.isEmpty()) {
        	UpdateBaseBean.displayInventoryMessage(needInventory);
        } else if(isEmpty()) {
          String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
          UpdateBaseBean.displayMessage("ID_MESSAGE_087", new Object[] {product});
        }
    }
    
    /**
     * Returns a list of tasks which operates on this collection.
     * @param selection Describes the selection state of this collection.
     * @return A list of tasks for this collection.
     * @throws NavException if tasks can't be retrieved.
     */
    //$JL-EXC$
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {

        // inserted debug logging 
        String methodName =  "getGlobalTasks";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName, selection);
        }

        // get the regular tasks first
        List<INavTask> tasks = super.getGlobalTasks(selection);

        // create an update check task
        ViewProfileUpdateCheckTask checkTask = new ViewProfileUpdateCheckTask(m_targetSystems);
        checkTask.setEnabled(true);

        // now only return the the appropriate tasks (check for updates/re-scan, install)
        List<INavTask> viewProfileTasks = new ArrayList<INavTask>();
        viewProfileTasks.add(checkTask);
        // All other inherited tasks are dropped. The break keeps only the first install task, even
        // if the id appears more than once.
        for (INavTask task : tasks) {
            if (task.getId().equals("com.ibm.usmi.console.updates.install")) {
                viewProfileTasks.add(task);
                break;
            }
        }
        
        // debug logging
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName, viewProfileTasks.toArray());
        }

        // return the task list
        return viewProfileTasks;
    }

    /**
     * Get the collection label.
     * 
     * @return the collection label
     */
    public String getLabel() {
        return m_label;
    }

    /**
     * Destroys the bean and cleans up.  We need to cleanup the group object that was
     * passed into us in the constructor here if returning a temporary group.
     * @throws NavException if there is an error destroying the bean.
     */
    public void destroy() throws NavException {

        // inserted debug logging
        String methodName =  "destroy";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }
        
        // call parent destroy method
        super.destroy();

        // if group is temporary, delete it
        IGroup group = getGroup();
        if (group != null && group.isTemporary()) {
        	group.delete();
        }
           
        // inserted debug logging
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }

    /**
     * Creates the collection bean.
     */
    static public ViewProfileCollection create() {

        // inserted debug logging
        String methodName =  "create";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering("ViewProfileCollection", methodName);
        }
        
        // grab the update group and target systems as passed in from the launch
        // (from launch in directory navigator or group organizer)
        UpdateTaskParameters parameters = UpdateBaseBean.getLaunchParameters();
        List<IGroup> targetUpdateGroups = parameters.getUpdateGroups();

        // see if we have at least one update group, if not, then use the
        // default updates group for this system
        IGroup updateGroup = null;
        // With no group from the launch, the management-server group is tried first. The
        // ALL_UPDATE_GROUP group is used only when that returns null, which happens when the local
        // computer system cannot be found.
        if (targetUpdateGroups.isEmpty()) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, "ViewProfileCollection", methodName, "No targeted groups, using the all updates group instead.");
            }
            // if we have the directory, i.e. == director is being managed, grab update group for the directory, 
            // otherwise grab the default update group
            updateGroup = getDirectorGroup();
            if (updateGroup == null) {
                updateGroup = MgrUpdatesConsoleBundleActivator.getDefault().getGroupService().getByGroupID("ALL_UPDATE_GROUP");
            }
        } else {
            // More than one group is rejected with a null return rather than picking one, so
            // callers of create must handle null.
            if (targetUpdateGroups.size() != 1) {
                m_logger.logp(Level.SEVERE, "ViewProfileCollection", methodName,"Error: only a single group is allowed on the list updates launch");
                return null; 
            }
            updateGroup = targetUpdateGroups.get(0);
        }
        
        // see if we have at least one system, if not, then use the 
        // local system for this management console
        List<IManageableComponent> systems = parameters.getSystems();
        // With no systems from the launch, the local management console system, when found, is
        // added to the list returned by the launch parameters.
        if (systems.isEmpty()) {
            ILocalSystemService lss = UsmiService.LocalSystem;
            IManageableEndpoint lssMep = lss.getEndpoint();
            IManageableElement system = null;
            if (lssMep != null) {
            	system = EndpointUtilities.getComputerSystemForTarget(lssMep );
            }
            // only for a single local target or no target.
            //$JL-TO_ARRAY$
            if (system != null) {
                ((List) systems).add((IManageableEndpoint) system);
            }
        } else {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, "ViewProfileCollection", methodName,"Using sytems passed as parameters " + systems.toArray());
            }
        }

        // create the label for the group in the description form later
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
        String label = UpdateStringFetcher.getString("LIST_UPDATES_TABLEDESCRIPTION", UpdateBaseBean.getLocale(), product);

        // inserted debug logging
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting("ViewProfileCollection", methodName, new Object[]{label, updateGroup, systems});
        }
        
        return(new ViewProfileCollection(label, updateGroup, systems));
    }

    /**
     * Get the director's group.
     */
    static private IGroup getDirectorGroup() {

        // need to create a dynamic group that contains all of the updates for the management server
        // must be OS specific as well as specific to appliance (or not)
        ILocalSystemService lss = UsmiService.LocalSystem;
        // The operating system is looked up only when a computer system was found. A null os skips
        // the appliance test and leads to the non-appliance filter.
        IManageableEndpoint lssMep = lss.getEndpoint();
        IManageableElement system = null;
        IManageableElement os = null;
        if (lssMep != null) {
        	system = EndpointUtilities.getComputerSystemForTarget(lssMep);
            if (system != null) {
            	os = EndpointUtilities.getOperatingSystemForTarget(system);
            }
        }
        // Without a computer system there is nothing to build the "needs" relationship on, so null
        // is returned and the caller falls back to ALL_UPDATE_GROUP.
        if (system == null) {
            return null;
        }
        
        String name = "DirectorUpdates";
        String description = "updates for management server";

        // create all the filters
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria("updates", "UPDATES");
        ResourceListCriteria listCriteria = new ResourceListCriteria();
        // top level
        boolean isAppliance = false;
        // Appliance filtering applies only when RESTRICT_APPLIANCE is set. If the os resource
        // cannot be read, the error is logged and the system is treated as not an appliance.
        try {
	        if (UpdateConsoleConstants.RESTRICT_APPLIANCE && os != null && EndpointUtilities.isAppliance(RcsUtilities.getResource(os))) {
	        	isAppliance = true;
	        }
        } catch (ResourceCachingException e) {
        	m_logger.logp(Level.SEVERE, "ViewProfileCollection", "getDirectorGroup","Error: cannot get the resource instance for the os", e);
        }
        
        if (isAppliance) {
           // Matches SoftwarePatch resources from the DirectorAppliance provider, of subtype
           // update, upgrade or interimFix, that the local system needs. Placeholder patches are
           // excluded.
           ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && ProviderType=='DirectorAppliance' && (ProviderSubType=='update' || ProviderSubType=='upgrade' || ProviderSubType=='interimFix')");
           // needs
           RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
           RelationshipFilter relationshipFilterNeeds = new RelationshipFilter("needs");
           relationshipFilterNeeds.setSourceResourceFilter(new ResourceFilter(system.getGUID(), system.getResourceType()));
           relationshipFilterClause.addRelationshipFilter(relationshipFilterNeeds);
           // add to top level
           filter.addRelationshipFilterClause(relationshipFilterClause);
           listCriteria.addResourceFilter(filter);
        } else {
           // Matches Director provider patches, other than placeholders, that the local system
           // needs.
           ResourceFilter filter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && ProviderType=='Director'");
           // needs
           RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
           RelationshipFilter relationshipFilterNeeds = new RelationshipFilter("needs");
           relationshipFilterNeeds.setSourceResourceFilter(new ResourceFilter(system.getGUID(), system.getResourceType()));
           relationshipFilterClause.addRelationshipFilter(relationshipFilterNeeds);
           // !federates
           RelationshipFilter relationshipFilterFederates = new RelationshipFilter("federates");
           relationshipFilterFederates.setSourceResourceFilter(new ResourceFilter("SoftwarePatchCollection"));
           relationshipFilterFederates.setEnforceDirectionality(true);
           relationshipFilterFederates.setExists(false);
           relationshipFilterClause.addRelationshipFilter(relationshipFilterFederates);
           // add to top level
           filter.addRelationshipFilterClause(relationshipFilterClause);
           listCriteria.addResourceFilter(filter);
        }
        criteria.addResourceListCriteria(listCriteria);

        // Each call builds a new dynamic group named DirectorUpdates from these criteria.
        return(UsmiService.Group.createDynamicGroup(name, description, false, true, true, false, criteria, null));
    }
}
