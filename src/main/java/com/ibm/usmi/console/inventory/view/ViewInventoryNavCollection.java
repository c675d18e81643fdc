/*
 * Backs the inventory view table with a collection of resources of one type, found on the target
 * systems the user picked, and adds a system-name column to it. The constructor records each
 * target's label, picks the resource item from the summary metadata or the selected tree node, and
 * from that item sets the criteria, column key and label. When the collection is filled,
 * populateInventory first queries relationships to map each resource ID to a system name. The
 * inherited populate then builds nodes through newMeNode, which reads that map and reuses pooled
 * nodes keyed by ID and system name. The listener hooks are overridden as empty, so the collection
 * registers none of those listeners.
 */
package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
public class ViewInventoryNavCollection extends UsmiCriteriaCollection
{
    /**
     * Class name passed to the entering and exiting log calls in setGroup.
     */
    private static final String CLASSNAME =
        ViewInventoryNavCollection.class.getName();

	/**
	 * Resource item this view lists; stays null when no matching item is found, in which case the
	 * constructor sets no criteria, column key or label.
	 */
	private ViewInventoryMetaData.ResourceItem rscItem;
    /**
     * Keys are the IDs of systems that relationships may end on, each mapped to a further ID used
     * when a key has no label of its own; replaced by the bean's aggregated map once a resource
     * item is known.
     */
    private Map<Long,Long> relTgtMap = new HashMap<Long,Long>();
    /**
     * Resource ID to display system name, cleared and rebuilt on each populate and read by
     * newMeNode.
     */
    private Map<Long,String> sysNameMap = new HashMap<Long,String>();
    /**
     * Target system ID to its node label, filled once in the constructor.
     */
    private Map<Long,String> tgtLabelMap = new HashMap<Long,String>();

    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.inventory");

	public ViewInventoryNavCollection(String nodeId)
	{
        // The placeholder label is replaced below by setLabelOverride when a resource item is
        // found.
        super("Unknown Resource Type");

        // Map each selected target system to its label

        List<IManageableComponent> targets =
            ViewInventoryBean.getInstance().getSelectedTargetSystems();

        // A null selection leaves the label map empty.
        for (int i = 0; targets != null && i < targets.size(); i++)
        {
            tgtLabelMap.put(targets.get(i).getObjectID(),
                    new UsmiMeNode(targets.get(i)).getLabel());
        }
		
		// Determine the ResourceItem for the selected NavigatorTreeNode
		
		if (nodeId.equalsIgnoreCase("System"))
		{
			ViewInventoryMetaData metaData = InventoryRuntimeFacade.getViewInventoryMetaData();

			// An empty summary list, or one with no item of this type, leaves rscItem null, so no
			// criteria, persistence key or label override are set.
			for (int i = 0; i < metaData.summaryView.resourceItems.size(); i++) {
				ViewInventoryMetaData.ResourceItem item = metaData.summaryView.resourceItems.get(i);
				// Matching ignores case, and the first match ends the search.
				if (item.rscType.equalsIgnoreCase(nodeId))
					{
					rscItem = item;
					break;
				}
			}
		}
		else
		{
			// Any other node id takes the resource item straight from the tree node the user
			// selected.
			rscItem = ViewInventoryBean.getInstance().getSelectedTreeNode().getResourceItem();
		}

		// The aggregated target map is assigned before the criteria are built because
		// buildCollectionCriteria passes relTgtMap to the criteria builder. Column settings are
		// kept under the item's name, or under its type when the name is null, e.g. a null name
		// with type System gives ViewInventory-System.
		if (rscItem != null)
		{
            // Get the aggregated target map

            relTgtMap = ViewInventoryBean.getInstance().getAggregatedTargetMap();

            // Set the collection criteria
            
            setCriteria(buildCollectionCriteria());

            // Set the column persistence key and label

            setColumnPersistenceKey("ViewInventory-" +
                    (rscItem.name != null ? rscItem.name : rscItem.rscType));

            // For the System node the label comes from the item's message key in the current
            // locale; any other node shows the selected tree node's own label.
            if (rscItem.rscType.equalsIgnoreCase(nodeId))
            {
                setLabelOverride(InventoryStringFetcher.getString(rscItem.mriKey, InventoryBaseBean.getLocale()));
            }
            else
            {
                setLabelOverride(ViewInventoryBean.getInstance().
                        getSelectedTreeNode().getLabel());
            }
		}
	}

    /**
     * Tags a non-null group with the item's resource type as its member type before handing it to
     * the parent; failing to set that property is only logged, and the group is still passed on. A
     * null group is ignored and the parent is not called.
     */
    @Override
    protected void setGroup(IGroup group)
    {
        final String METHOD_NAME = "setGroup";
        if(LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASSNAME,METHOD_NAME);

        if (null==group)
        {
            if(LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASSNAME,METHOD_NAME);
            return;
        }
        else
        {
            try
            {
                group.setProperty(new MemberTypeProperty(rscItem.rscType, null));
            }
            catch(ResourceCollectionException exception)
            {
                LOGGER.log(Level.WARNING,
                           "Unable to set MemberType on backing temporary IGroup",
                           exception);
            }
            super.setGroup(group);
        }
        if(LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASSNAME,METHOD_NAME);
    }

    /**
     * Rebuilds a saved column descriptor from its bytes: the class name stored in them selects the
     * system-name column, and any other class is left to the parent. A descriptor rebuilt this way
     * gets no collection attached.
     */
    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
    {
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        if (className.equals(SystemNameTableColumnDescriptor.class.getName()))
        {
            return new SystemNameTableColumnDescriptor(byteArray);
        }
        return super.newTableColumnDescriptor(byteArray);
    }

	/**
	 * The system-name column is inserted at index 1, in second place, so the list from the parent
	 * must already hold at least one column.
	 */
	@Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> columns =
            super.getAvailableTableColumnDescriptors();
        columns.add(1, new SystemNameTableColumnDescriptor(this));
        return columns;
    }

	/**
	 * Default columns come from the view builder for this resource item, with the system-name
	 * column inserted second, as in the available list.
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        List<INavTableColumnDescriptor> columns = InventoryViewBuilder.getDefaultColumnDescriptors(rscItem);
        columns.add(1, new SystemNameTableColumnDescriptor(this));
        return columns;
	}


    /**
     * Overridden to register no listener.
     */
    @Override
    protected void turnOnGroupListening() {}

    /**
     * Overridden to register no listener.
     */
    @Override
    protected void turnOnGroupStatusListening() {}

    /**
     * Overridden to register no listener.
     */
    @Override
    protected void turnOnStatusCategoryListening() {}

    /**
     * Overridden to register no listener.
     */
    @Override
    protected void turnOnDynamicPropertyListening() {}

    /**
     * Overridden to register no listener.
     */
    @Override
    protected void turnOnCollectionLabelListening(INavNode labelNode) {}

    /**
     * Override to collect additional system name information prior
     * to creating and populating the collection, and then calls super
     * to create and populate the collection.
     */
    protected void populate(List<IManageableElement> meList,
                            Map<Long,List<GroupFolderInfo>> folderInfoMap,
                            List<Long> meIds)
    {
        // Runs first so sysNameMap is filled before the parent populate creates nodes through
        // newMeNode. Elapsed time is measured only when FINER logging is on.
        populateInventory(meList, folderInfoMap);
        Date before = null;
        if(LOGGER.isLoggable(Level.FINER))
        {
            before = new Date();
        }
        super.populate(meList, folderInfoMap, meIds);
        if(null!=before)
        {
            LOGGER.log(Level.FINER, "super.populate complete -- time: "
                       + (new Date().getTime() - before.getTime()) + " ms");
        }
    }
    

    /**
     * Overridden to register no listener.
     */
    @Override
    protected void turnOnGroupMembershipListening() {}

    /**
     * Overridden to register no listener.
     */
    @Override
    protected void turnOffGroupMembershipListening() {}

    /**
     * Builds a map to store the system name for each related resource.
     * This map will be retrieved by the collection when building nodes.
     */
    private void populateInventory(List<IManageableElement> meList,
                    Map<Long,List<GroupFolderInfo>> folderInfoMap)
    {
        final String METHOD_NAME = "populateInventory";
        Date before = null;
        if(LOGGER.isLoggable(Level.FINER))
        {
            before = new Date();
            LOGGER.entering(ViewInventoryNavCollection.class.getSimpleName(),
                                   METHOD_NAME);
        }
        // Seeding with the target labels lets each target system resolve to its own label even
        // when no relationship names it.
        sysNameMap.clear();
        sysNameMap.putAll(tgtLabelMap);
        
        List<IManageableComponent> thelist = new ArrayList<IManageableComponent>();
        for (IManageableElement me : meList)
        {
            thelist.add((IManageableComponent)me);
        }
        try
        {
            // Fetches from the resource cache the relationships matched by criteria built from
            // relTgtMap and the resource item; a caching failure is logged and leaves the seeded
            // labels plus any entries already added.
            RelationshipListCriteria
                listCrit = InventoryViewBuilder.createRelationshipCriteria(relTgtMap,rscItem);
            RelationshipInstance[] relInsts =
            InventoryRuntimeFacade.RscCacheSvc.getRelationships(listCrit);

            for (int i = 0; relInsts != null && i < relInsts.length; i++)
            {
                ResourceReference
                    srcRef = relInsts[i].getSourceReference();

                 ResourceReference
                     tgtRef = relInsts[i].getTargetReference();

                ResourceReference systemRef = null;
                ResourceReference resourceRef = null;

                // Whichever end is a key of relTgtMap is the system side and the other end is the
                // resource; if both ends are keys the second test wins, so the target end is taken
                // as the system.
                if (relTgtMap.containsKey(srcRef.getInternalId()))
                {
                    systemRef = srcRef;
                    resourceRef = tgtRef;
                }
                if (relTgtMap.containsKey(tgtRef.getInternalId()))
                {
                    systemRef = tgtRef;
                    resourceRef = srcRef;
                }

                if (systemRef != null && resourceRef != null)
                {
                    Long systemOID = systemRef.getInternalId();
                    String systemName = tgtLabelMap.get(systemOID);

                    // When the system end has no label of its own, its relTgtMap value is looked
                    // up instead, e.g. resource 42 related to system 7, with relTgtMap mapping 7
                    // to 3 and tgtLabelMap mapping 3 to hostA, puts 42 mapped to hostA.
                    if (systemName == null)
                    {
                        systemOID = relTgtMap.get(systemOID);
                        systemName = tgtLabelMap.get(systemOID);
                    }

                    if (systemName == null)
                    {
                        LOGGER.log(Level.WARNING,
                            "Failed to find target system name for relationship: " + relInsts[i]);
                    }
                    else
                    {
                        // A later relationship for the same resource overwrites the name, so each
                        // resource keeps one system name.
                        sysNameMap.put(resourceRef.getInternalId(), systemName);
                    }
                }
                else
                {
                    LOGGER.log(Level.WARNING,
                            "Failed to determine target system for relationship: " + relInsts[i]);
                }
            }
        }
        catch (ResourceCachingException rce)
        {
            LOGGER.log(Level.WARNING,
                "Error Retrieving Relationships for the Collection", rce);
        }

        if(LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(ViewInventoryNavCollection.class.getSimpleName(),
                                  METHOD_NAME
                                  + (null!=before
                                     ? " -- time: "+(new Date().getTime()
                                                       - before.getTime())+" ms"
                                     : ""));
        }
    }

    /**
     * Always returns null, so no relationship object is built for this collection.
     */
    @Override
    protected INavRelationship addRelationship(IRelationship relMe,
                                               boolean notify)
    {
        return null;
    }

    /**
     * Override to pass in the system name to the node either from
     * the node pool, the sysNameMap, or from the tgtLabelMap
     */
    @Override
    protected UsmiMeNode newMeNode(IManageableElement me)
    {
        // The element's ID is looked up in relTgtMap; on a hit the element it maps to is fetched
        // and kept by the new node as its related element.
        Long OID = relTgtMap.get(me.getObjectID());
        IManageableElement mep = OID == null ? null :
            InventoryRuntimeFacade.MeSvc.getByID(OID.longValue());

        // The name comes from sysNameMap, falling back to the target labels, which still holds
        // names before populate has filled the map.
        String sysName = sysNameMap.get(me.getObjectID());
        if (sysName == null)
        {
            sysName = tgtLabelMap.get(me.getObjectID());
        }

        // Pool keys combine ID and system name, so the same resource seen under two systems gets
        // two nodes.
        UsmiMeNode node = (UsmiMeNode) ViewInventoryNode.NodePool.getInstance()
                                            .getNode(me.getObjectID(), sysName);

        // The node constructors register each new node in the pool, so later calls with the same
        // ID and name reuse it. Elements that are neither endpoints nor components fall through to
        // the parent's node.
        if (null == node)
        {
            if (me instanceof IManageableEndpoint)
            {
                return new ViewInventoryMepNode(
                                                (IManageableEndpoint)me,
                                                (IManageableEndpoint)mep,
                                                sysName);
            }
            else if (me instanceof IManageableComponent)
            {
                return new ViewInventoryNode((IManageableComponent)me,
                                             (IManageableComponent)mep,
                                             sysName);
            }
        }

        return null != node ? node :
                              super.newMeNode(me);
    }

    /**
     * Lists the resources the view builder matches for this item and target map, leaving out
     * non-displayable ones and asking for lightweight instances.
     */
    private ResourceCollectionCriteria buildCollectionCriteria()
	{
        ResourceCollectionCriteria collCrit = new ResourceCollectionCriteria();

        ResourceListCriteria
            listCrit = InventoryViewBuilder.createResourceCriteria(relTgtMap,rscItem);

        collCrit.addResourceListCriteria(listCrit);
        collCrit.setExcludeNonDisplayable(true);
        collCrit.setLightweightInstances(Boolean.TRUE);

        return collCrit;
    }

    /**
     * Table column for the system name; its id SYSTEMNAMELABEL is the property id that
     * ViewInventoryNode answers with the node's system name.
     */
    private static class SystemNameTableColumnDescriptor
        extends UsmiTableColumnDescriptor
    {
        public SystemNameTableColumnDescriptor(ViewInventoryNavCollection collection)
        {
            super("SYSTEMNAMELABEL",
                  0,
                  null);
            setLabel(InventoryStringFetcher.getString("SYSTEMNAMELABEL"));
            setCollection(collection);
        }
        public SystemNameTableColumnDescriptor(byte[] byteArray)
        {
            super(byteArray);
            setLabel(InventoryStringFetcher.getString("SYSTEMNAMELABEL"));
        }
        /**
         * Searching and filtering are offered only when the collection is simple.
         */
        @Override
        public boolean isSearchable()
        {
            return isSimpleCollection();
        }
        @Override
        public boolean isFilterable()
        {
            return isSimpleCollection();
        }
    }
}
