/*
 * Lists and saves the update compliance checks (desired state elements) of one target element in
 * the console navigator, either dynamic update groups or static groups plus individual updates,
 * chosen by the constructor flag. refresh takes the first extension target and rebuilds the nodes
 * from its own checks and those inherited from its monitored parent groups. The constructor may
 * then preload more checks from the session's activation context. addCheck, editCheck and
 * removeCheck record changes in the created, edited and removed lists, and pageComplete writes
 * them to the server, queues change events and submits a compliance request. m_selected decides
 * whether saving applies those recorded changes or instead removes every check the target had of
 * its own.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ComplianceUtility;
import com.ibm.usmi.console.compliance.IComplianceCheckCompletionHandler;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * This class extends UsmiAbstractCollection and implements IComplianceCheckCompletionHandler
 *
 */
@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public final class UpdateComplianceCollection extends UsmiAbstractCollection implements IComplianceCheckCompletionHandler
{
    /**
     * Key under which the user's column layout is stored and read back through
     * UsmiTableColumnPersistence.
     */
    private static final String COLUMNS_KEY = "COMPLIANCE_SETUP_COLUMNS"; //$NON-NLS-1$
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();


    /**
     * The four descriptors built in the constructor; the same list object serves as the available
     * columns, the default columns and the fallback when nothing is persisted.
     */
    private List<INavTableColumnDescriptor> m_availableColumns = null;
    /**
     * Holds the add task and the remove task; getGlobalTasks returns this same list every time.
     */
    private List<INavTask> m_taskList = null;
    /**
     * Kept apart from the task list so getGlobalTasks can enable it and hand it the current
     * selection.
     */
    private UpdateComplianceRemoveTask m_removeTask = null;


    /**
     * List of nodes representing checks added through this collection.
     */
    private final List<UpdateComplianceNode> m_createdChecks = new ArrayList<UpdateComplianceNode>();

    /**
     * List of nodes representing checks edited through this collection.
     */
    private final List<UpdateComplianceNode> m_editedChecks = new ArrayList<UpdateComplianceNode>();

    /**
     * List of nodes representing checks removed through this collection.
     */
    private final List<UpdateComplianceNode> m_removedChecks = new ArrayList<UpdateComplianceNode>();

    /**
     * List of nodes representing checks defined directly on the target when the collection was populated.
     */
    private final List<UpdateComplianceNode> m_originalChecks = new ArrayList<UpdateComplianceNode>();

    /** Element for which checks are being examined */
    private IManageableElement m_target = null;

    /**
     * Fetched lazily on first use by either the read or the write of persisted columns.
     */
    private UsmiTableColumnPersistence m_persistence = null;

    private IGroupUtilities m_groupUtils = null;

    /**
     * When true only dynamic update groups are shown; when false static groups and individual
     * updates are shown, since addGroupChecks keeps only groups whose isDynamic equals this flag
     * and populate adds updates only when it is false.
     */
    private boolean m_dynamic = false;

    /**
     * True once checks were chosen on this page, either preloaded by the constructor or set
     * through setSelected; refresh resets it. isDirty and pageComplete branch on it.
     */
    private boolean m_selected = false;

    /**
     * Helpers created here directly; populate uses them to read desired state elements and
     * pageComplete uses them to create and remove them.
     */
    private IUpdateComplianceUtilities m_complianceUtilities = new UpdateComplianceUtils();
    private IUpdateUtils m_updateUtilities = new UpdateUtils();
    private ITaskUtilities m_taskUtilities = new TaskUtils();

    /**
     * Constructor
     * @param dynamic
     */
    public UpdateComplianceCollection(boolean dynamic)
    {
        // Group helper used to resolve groups, find monitored parent groups and expand the target
        // into systems.
        m_groupUtils = new GroupUtils();
        m_dynamic = dynamic;
        
        // All four columns take their labels from the same resource bundle, loaded with the
        // console bundle's class loader.
        m_availableColumns = new ArrayList<INavTableColumnDescriptor>();

        // The first two descriptors use the longer constructor form with extra flags and sizes;
        // the last two use the short form.
        m_availableColumns.add(new NavTableColumnDescriptor(
                "COMPLIANCE_COLUMN_NAME", 31,
                true, true,
                1, -1,
                MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
        
        m_availableColumns.add(new NavTableColumnDescriptor(
                "COMPLIANCE_COLUMN_TYPE", 32,
                true, false,
                0, -1,
                MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
        
        m_availableColumns.add(new NavTableColumnDescriptor("COMPLIANCE_COLUMN_VERSION", //$NON-NLS-1$
                0,
                MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
        
        m_availableColumns.add(new NavTableColumnDescriptor("COMPLIANCE_COLUMN_INHERITED", //$NON-NLS-1$
                0,
                MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
        
        
        // Only the add task needs the dynamic flag; the remove task works on whatever selection
        // getGlobalTasks passes it.
        UpdateComplianceAddTask addTask = new UpdateComplianceAddTask(this, m_dynamic);
        m_removeTask = new UpdateComplianceRemoveTask(this);

        m_taskList = new ArrayList<INavTask>();
        m_taskList.add(addTask);
        m_taskList.add(m_removeTask);
        // refresh must run before the activation context is read, because it clears the created
        // list and m_selected; checks preloaded afterwards therefore survive and count as new.
        refresh();
        // The activation context is read from the current faces session, so the collection must be
        // built during a faces request.
        IUserInterfaceActivationContext context = (IUserInterfaceActivationContext)
        UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        if(context != null)
        {
            List<Property> properties = context.getData();
            if(properties != null)
            {
                IManageableElementService meService =
                    MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();
    
                for(Property property : properties)
                {
                    // UpdateIDs is honored only for a static collection and UpdateGroupIDs only
                    // for a dynamic one; any other property is ignored.
                    if ("UpdateIDs".equals(property.getName()) && !m_dynamic)
                    {
                        // This is for a static group. We need to add the updates to the page.
                        List<String> soids = UpdateTaskParameters.parse(property.getValue());
                        // A non-numeric id makes Long.valueOf throw NumberFormatException, which
                        // is not caught here and aborts the constructor.
                        List<Long> oids = new ArrayList<Long>(soids.size());
                        for (String oid : soids)
                        {
                            oids.add(Long.valueOf(oid));
                        }
                        List<IManageableElement> updates = meService.getByID(oids);
                        for (IManageableElement update : updates)
                        {
                            // Each element is cast to IManageableUpdate, so an id naming another
                            // kind of element throws ClassCastException; update nodes start with
                            // installation state 0, group nodes below with 4.
                            UpdateComplianceNode node = new UpdateComplianceNode((IManageableUpdate)update, 0);
                            // Added without notification while the collection is still being
                            // built; addCheck skips an update already shown by populate and
                            // otherwise records it as created, so it becomes a new DSE on save.
                            addCheck(node, false);
                        }
                        // With m_selected true, isDirty reports the preloaded checks as changes
                        // and pageComplete writes them instead of removing the original checks.
                        m_selected = true;
                    }
                    else if ("UpdateGroupIDs".equals(property.getName()) && m_dynamic)
                    {
                        // This is for a dynamic group. We need to add the group to the page.
                        List<String> soids = UpdateTaskParameters.parse(property.getValue());
                        List<Long> oids = new ArrayList<Long>(soids.size());
                        for (String oid : soids)
                        {
                            oids.add(Long.valueOf(oid));
                        }
                        List<IManageableElement> groups = meService.getByID(oids);
                        for (IManageableElement group : groups)
                        {
                            UpdateComplianceNode node = new UpdateComplianceNode((IGroup)group, 4);
                            addCheck(node, false);
                        }
                        m_selected = true;
                    }
                }
            }
        }
    }

    /**
     * @see INavCollection#getLabel
     */
    public String getLabel()
    {
        // The label only tells whether the collection holds dynamic or static compliance checks.
        if (m_dynamic == true)
        {
            return UpdateStringFetcher.getString("COMPLIANCE_DYNAMIC_COLLECTION_LABEL", UpdateBaseBean.getLocale()); //$NON-NLS-1$
        }
        else
        {
            return UpdateStringFetcher.getString("COMPLIANCE_STATIC_COLLECTION_LABEL", UpdateBaseBean.getLocale()); //$NON-NLS-1$
        }
    }
    
    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(
        byte[] byteArray)
    {
        // Rebuilds a persisted descriptor from its bytes with the same class loader and resource
        // bundle the constructor uses, so restored columns get the same labels.
        return new NavTableColumnDescriptor(byteArray,
                MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
    }

    /**
     * @see INavCollection#getDefaultTableColumnDescriptors
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        // Defaults are simply every available column, returned as the same shared list.
        return getAvailableTableColumnDescriptors();
    }

    /**
     * @see INavCollection#getAvailableTableColumnDescriptors
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        return m_availableColumns;
    }

    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        if (m_persistence == null)
        {
            m_persistence = UsmiTableColumnPersistence.getInstance();
        }
        // Reads the saved layout for this collection's key.
        List<INavTableColumnDescriptor> tableColumns = m_persistence.getTableColumnDescriptors(COLUMNS_KEY, this);

        // Falls back to all available columns when nothing was saved or the saved list is empty.
        if(tableColumns == null || tableColumns.isEmpty())
        {
            tableColumns = getAvailableTableColumnDescriptors();
        }
        return tableColumns;
    }

    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
    {
        if (m_persistence == null)
        {
            m_persistence = UsmiTableColumnPersistence.getInstance();
        }
        // Stores the layout under the same key that getPersistedTableColumnDescriptors reads.
        m_persistence.setTableColumnDescriptors(COLUMNS_KEY, columns);
    }

    /**
     * @see INavCollection#getCollection
     */
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes)
            throws NavException
    {
        return null;
    }

    /**
     * @see INavCollection#getGlobalTasks
     */
    @Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {
        boolean isLocal = true;
        
        // Every selected node is assumed to be an UpdateComplianceNode; any other node type throws
        // ClassCastException.
        for(INavNode node : selection.getNodeContext())
        {
            // A node with a parent was inherited from a parent group; one such node in the
            // selection makes the whole selection non-local.
            if(((UpdateComplianceNode)node).getParent() != null)
            {
                isLocal = false;
                break;
            }
        }
        
        // Remove is enabled only for a non-empty selection of checks defined directly on the
        // target; for example one direct and one inherited node together leave it disabled.
        m_removeTask.setEnabled(selection.getNodeCount() > 0 && isLocal);
        m_removeTask.setSelection(selection);
        return m_taskList;
    }

    /**
     * @see INavCollection#getTasks
     */
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {
        // No per-node tasks are offered; a new empty list is returned on each call.
        return new ArrayList<INavTask>();
    }

    protected void populate()
    {
        // Any Throwable while reading checks is logged and shown as a message naming the target;
        // nodes added before the failure stay in the collection.
        try
        {
            populate(m_target);
        }
        catch(Throwable t)
        {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "populate",
                "Error reading DSE elements for target", t);
            UpdateBaseBean.displayMessage("ID_MESSAGE_090", new Object[] {
                m_target.getProperty("DisplayName",
                        UpdateBaseBean.getLocale()).getDisplayValue()});
        }
    }

    /**
     * Adds the checks defined on the given target, then those of its monitored parent groups.
     * @param target
     * @throws ResourceCachingException
     * @throws UpdateServiceException
     */
    private void populate(IManageableElement target) throws UpdateServiceException, ResourceCachingException
    {
        // The target's own desired state elements are handled first, so when a parent group has
        // the same check, the target's node is kept and the inherited copy is skipped.
        List<ResourceInstance> dseList = m_complianceUtilities.getDesiredStateElements(target);

        for(ResourceInstance dse : dseList)
        {
            // Get installation state
            int installState = 0;
            Property property = dse.getProperty("SoftwareInstallationState");
            if(property != null && property.getValue() != null)
            {
                installState = Integer.valueOf(property.getValue());
            }
            List<ResourceInstance> groups = m_complianceUtilities.getUpdateGroupRiListForDse(dse);
            addGroupChecks(dse, groups, installState, target);
            // Individual updates are only listed in a static collection.
            if (!m_dynamic)
            {
                List<ResourceInstance> updates = m_complianceUtilities.getUpdateRiListForDse(dse);
                addUpdateChecks(dse, updates, installState, target);
            }
        }

        List<IGroup> parents = null;
        // Parents are looked up only for a non-group target; since each parent passed to the
        // recursive call is a group, the recursion goes at most one level deep.
        if (!(target instanceof IGroup))
        {
            parents = m_groupUtils.getImmediateMonitoredParentGroups(target, true);
        }
        if (parents != null)
        {
            for (IGroup parent : parents)
            {
                // Hidden or temporary parent groups contribute no inherited checks.
                if (!parent.isHidden() && !parent.isTemporary()) // The group must not be hidden or temporary
                {
                    populate(parent);
                }
            }
        }
    }

    /**
     * Adds a node for each update group of the given DSE that matches this collection's kind.
     * @param dse
     * @param groups
     * @param installState
     * @param parent
     * @throws UpdateServiceException
     *
     */
    private void addGroupChecks(ResourceInstance dse, List<ResourceInstance> groups,
        int installState, IManageableElement parent) throws UpdateServiceException
    {
        INavNode node = null;
        for (ResourceInstance groupRI : groups)
        {
            // The group is resolved from the internal id of the DSE's group reference, and the
            // dynamic filter is applied before any node is built.
            IGroup group = m_groupUtils.getIGroup(groupRI.getResourceReference().getInternalId());
            if (m_dynamic == group.isDynamic())
            {
                // Node ids for groups use the resource id, so a group already present, for example
                // from the target's own DSE, is not added twice.
                node = getNode(new NavNodeId("UpdateComplianceNode", groupRI.getResourceId()));
                if (node == null)
                {
                    node = new UpdateComplianceNode(group, installState);
                    // Identity test: nodes from a parent group get that group as parent and count
                    // as inherited, while nodes found on the target itself are remembered as
                    // original checks; the IGroup cast holds because only parent groups are passed
                    // in besides the target.
                    if (parent != m_target)
                    {
                        ((UpdateComplianceNode)node).setParent((IGroup)parent);
                    } else
                    {
                        m_originalChecks.add((UpdateComplianceNode)node);
                    }
                    ((UpdateComplianceNode)node).setDSE(dse);
                    addNode(node);
                }
            }
        }    
    }

    /**
     * Adds a node for each update of the given DSE.
     * @param dse
     * @param updates
     * @param installState
     * @param parent 
     * @throws UpdateServiceException
     */
    private void addUpdateChecks(ResourceInstance dse, List<ResourceInstance> updates,
            int installState, IManageableElement parent) throws UpdateServiceException
    {
        INavNode node = null;
        for (ResourceInstance updateRI : updates)
        {
            // The update is resolved before the duplicate check, so it is looked up even when its
            // node already exists.
            IManageableUpdate update = m_updateUtilities.getIManageableUpdate(updateRI.getResourceId());

            // For updates the node id lookup uses the resource name, while addGroupChecks uses the
            // resource id.
            node = getNode(new NavNodeId("UpdateComplianceNode", updateRI.getResourceName()));
            if (node == null)
            {
                node = new UpdateComplianceNode(update, installState);
                // Same rule as for groups: inherited nodes get their parent group, target nodes
                // are recorded as original.
                if (parent != m_target)
                {
                    ((UpdateComplianceNode)node).setParent((IGroup)parent);
                } else
                {
                    m_originalChecks.add((UpdateComplianceNode)node);
                }
                ((UpdateComplianceNode)node).setDSE(dse);
                addNode(node);
            }
        }
    }

    @Override
    public void refresh()
    {
        // All change tracking is discarded, so a refresh throws away unsaved edits.
        m_createdChecks.clear();
        m_editedChecks.clear();
        m_removedChecks.clear();
        m_originalChecks.clear();
        m_selected = false;
        List<IManageableElement> targets = ComplianceUtility.getExtensionTarget();
        // With no extension target nothing else happens: existing nodes and the previous m_target
        // are kept and no change is fired.
        if(targets != null && !targets.isEmpty())
        {
            // Only the first extension target is edited, though the inventory check below covers
            // all of them.
            m_target = targets.get(0);
            // Existing nodes are dropped before repopulating, so getNode lookups during populate
            // only see nodes of this pass.
            clear();
            populate();
            // Targets still lacking inventory are reported to the user; the list is expected to be
            // non-null.
            List<IManageableElement> needInventory = m_taskUtilities.getInventoryMissing(targets);
            if (!needInventory.isEmpty())
            {
                UpdateBaseBean.displayInventoryMessage(needInventory);
            }
            // Listeners are told after the whole rebuild, not once per added node.
            fireCollectionChanged();
        }
    }

    @Override
    public boolean isDirty()
    {
        final String methodName = "isDirty";
        m_logger.entering(this.getClass().getName(), methodName, new String[]{
                String.valueOf(m_dynamic), String.valueOf(m_selected)});

        boolean dirty = false;
        // When nothing was chosen, saving would remove the target's own checks, so the page is
        // dirty whenever such checks exist; for example a target with two original checks reports
        // true.
        if (m_selected == false)
        {
            if (!m_originalChecks.isEmpty())
            {
                dirty = true;
            }
        } else
        {
            // When checks were chosen, the page is dirty only if any create, edit or remove was
            // recorded.
            dirty = !m_createdChecks.isEmpty() ||
                !m_editedChecks.isEmpty() ||
                !m_removedChecks.isEmpty();
        }

        m_logger.exiting(this.getClass().getName(), methodName, dirty);
        return dirty;
    }

    /**
     * Adds the given check to the collection.
     * @param node
     */
    public void addCheck(UpdateComplianceNode node)
    {
        // Convenience form that also notifies listeners of the new node.
        addCheck(node, true);
    }

    /**
     * Adds the given check to the collection.
     * @param node
     * @param notify
     */
    public void addCheck(UpdateComplianceNode node, boolean notify)
    {
        // A node whose id is already shown is ignored entirely and not recorded as created.
        if (getNode(node.getNodeId()) == null)
        {
            m_createdChecks.add(node);
            if (notify)
            {
                addNodeAndNotify(node);
            }
            else
            {
                addNode(node);
            }
        }
    }

    /**
     * Marks the given check as edited.
     * @param node
     */
    public void editCheck(UpdateComplianceNode node)
    {
        // A created check is not also marked edited, since its current state is written when it is
        // created; a node is listed as edited at most once.
        if ( !m_createdChecks.contains(node) && !m_editedChecks.contains(node) )
        {
            m_editedChecks.add(node);
        }
    }

    /**
     * Removes the given check from the collection.
     * @param node
     */
    public void removeCheck(UpdateComplianceNode node)
    {
        // Removing a check created on this page only cancels the creation and never touches the
        // server.
        if (m_createdChecks.contains(node)) {
            m_createdChecks.remove(node);
        } else {
            // Otherwise any pending edit is dropped and the check is queued for DSE removal; in
            // both cases the node leaves the view.
            m_editedChecks.remove(node);
            m_removedChecks.add(node);
        }
        removeNodeAndNotify(node);
    }

    /**
     * Saves all changes made to the collection.
     */
    @Override
    public boolean pageComplete()
    {
        
        // With nothing chosen, every original check is removed; removeCheck changes only the
        // created, edited and removed lists, so iterating m_originalChecks here is safe.
        if (!m_selected)
        {
            for (UpdateComplianceNode node : m_originalChecks)
            {
                removeCheck(node);
            }
        }
        try
        {
            // Remove elements
            for (UpdateComplianceNode node : m_removedChecks)
            {
                // A removed node without a DSE is logged and skipped while the other removals
                // continue.
                if(node.getDSE() == null)
                {
                    UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "pageComplete",
                        "Could not remove DSE because it is null for node: " + node.getLabel());
                }
                else
                {
                    m_complianceUtilities.removeDesiredStateElement(node.getDSE().getResourceReference());
                }
            }

            // Edits and creations are written only when checks were chosen on this page.
            if (m_selected)
            {
                // Update edited elements
                for (UpdateComplianceNode node : m_editedChecks)
                {
                    // The node's new installation state replaces the DSE's state property, and the
                    // changed resource is pushed through the caching service.
                    node.getDSE().setProperty(new Property("SoftwareInstallationState",
                            node.getInstallState(), 10));
    
                    MgrUpdatesServerBundleActivator.getDefault().getCachingService().changeResource(node.getDSE());
                }

                // Add created elements
                for (UpdateComplianceNode node : m_createdChecks)
                {
                    // The stored integer state is mapped back to its SoftwareInstallationState
                    // constant for creation.
                    SoftwareInstallationState installState = SoftwareInstallationState.getSoftwareInstallationStateByValue(node.getInstallState());
                    if (node.getGroup() != null)
                    {
                        // The new DSE's name joins "dse-", the target GUID and the group GUID;
                        // with target GUID A and group GUID B the name is dse-AB.
                        m_complianceUtilities.createDesiredStateElement(m_target, installState, "dse-"+m_target.getGUID()+node.getGroup().getGUID(), node.getGroup()); //$NON-NLS-1$
                    }
                    else
                    {
                        // Nodes without a group are created from their update, named the same way
                        // with the update's GUID.
                        m_complianceUtilities.createDesiredStateElement(m_target, installState, "dse-"+m_target.getGUID()+node.getUpdate().getGUID(), node.getUpdate()); //$NON-NLS-1$
                    }

                }
            }

            // Change events are queued only for edits or removals; pure creations raise none. One
            // event goes to each system the target expands to.
            if (!(m_editedChecks.isEmpty() &&  m_removedChecks.isEmpty()))
            {
                List<IManageableElement> targets = new ArrayList<IManageableElement>();
                targets.add(m_target);
                List<IManageableComponent> systems = m_groupUtils.expandSystemGroups(targets);
                IEventRouterService routerService = MgrUpdatesServerBundleActivator.getDefault().getEventRouterService();

                for (IManageableComponent system : systems)
                {
                    routerService.queueEvent(UpdateComplianceChangedEvent.createEvent(system, m_editedChecks, m_removedChecks));
                }
            }

            // Trigger compliance for target if we changed anything.
            if(!m_createdChecks.isEmpty() || !m_editedChecks.isEmpty() || !m_removedChecks.isEmpty())
            {
                // A compliance run is submitted for the target whenever any create, edit or remove
                // was recorded.
                ArrayList<IManageableElement> targets = new ArrayList<IManageableElement>();
                targets.add(m_target);
                ArrayList<Property> properties = new ArrayList<Property>();
                properties.add(new Property("SuppressRelationshipService", Boolean.TRUE, 15));
                
                // The reason depends on whether the target is a group or a single system, and its
                // task property is added only when one is returned.
                UpdateComplianceTaskReason reasonEnum = m_target instanceof IGroup ?
                    UpdateComplianceTaskReason.CMP_REASON_SYSGROUP_CHECKS_CHANGED :
                    UpdateComplianceTaskReason.CMP_REASON_SYSTEM_CHECKS_CHANGED;
                Property taskProp = reasonEnum.getTaskProperty(UpdateBaseBean.getLocale(), UpdateServicesUtilities.getElementName(m_target));
                if (taskProp != null)
                {
                    properties.add(taskProp);
                }
                
                UpdateComplianceTaskManager complianceMgr = MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager();
                // Without a task manager the change is still saved and true is returned, only no
                // compliance run starts.
                if (complianceMgr != null)
                {
                    complianceMgr.submit(new ComplianceRequest(targets, properties));
                }
                else
                {
                    UpdateConsolePlugin.getLogger().logp(Level.WARNING, this.getClass().getName(), "pageComplete",
                        "UpdateComplianceTaskManager is not available. Compliance will not be ran.");
                }
            }

            return true;
        }
        catch(Throwable t)
        {
            // Any Throwable is logged, shown as a message naming the target, and reported by
            // returning false; changes already written before the failure stay written.
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "pageComplete",
                    "Error saving DSE elements for target", t);
            UpdateBaseBean.displayMessage("ID_MESSAGE_092", new Object[] {
                m_target.getProperty("DisplayName",
                        UpdateBaseBean.getLocale()).getDisplayValue()});
            return false;
        }
    }

    /**
     * Lets the page mark that checks were chosen, which switches both isDirty and pageComplete to
     * the recorded changes.
     */
    public void setSelected(boolean selected)
    {
        m_logger.entering(this.getClass().getName(), "setSelected", selected);
        m_selected = selected;
        m_logger.exiting(this.getClass().getName(), "setSelected", selected);
    }
}
