/*
 * Builds a table of inventory resources of one resource type, with an added column that shows
 * which system each row belongs to. The constructor takes the first relationship criteria out of
 * the query criteria and keeps it. The base collection then queries without relationships, and
 * populate uses the kept criteria to rebuild a map from resource id to system label. newMeNode
 * reads that map when it creates each ViewInventoryNode or ViewInventoryMepNode. Column layouts
 * are saved under a key per resource type, the listening hooks do nothing, and no relationships
 * are added to the table.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusCategoryColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ViewInventoryCollection extends UsmiCriteriaCollection {
    public static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of Examplesoft Ltd.\n"
            + "\n" + "(C) Copyright Examplesoft Ltd. 2007, 2010 All Rights Reserved.\n" + "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft Ltd.\n" + "\n\n";

    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    private final ClassLoader loader = this.getClass().getClassLoader();
    private final String CLASSNAME = this.getClass().getName();
    /**
     * Elements keyed by object id; both the first lookup source for a relationship's system end
     * and the seed entries of sysNameMap.
     */
    private Map<Long, IManageableElement> origOids;
    /**
     * Second lookup source, checked only when the system end of a relationship is missing from
     * origOids.
     */
    private Map<Long, IManageableElement> relOids;
    /**
     * Maps an element's object id or an inventory resource's internal id to the system label shown
     * in the system-name column; rebuilt on every populate.
     */
    private Map<Long, String> sysNameMap;
    private String resourceType;
    /**
     * Relationship criteria taken from the constructor's criteria and used only by
     * buildSystemNameMap.
     */
    private RelationshipListCriteria relCrit;
    private String m_persistenceKey;
    private List<INavTableColumnDescriptor> m_availableColumns = null;
    private List<INavTableColumnDescriptor> m_columns = null;

    /**
     * The criteria must hold at least one relationship criteria, or reading element 0 throws; any
     * beyond the first are dropped.
     */
    public ViewInventoryCollection(String label, String rscType, ResourceCollectionCriteria criteria, Map<Long, IManageableElement> orig, Map<Long, IManageableElement> rel) {

        super(label);

        String method = "ViewInventoryCollection";

        this.relOids = rel;
        this.origOids = orig;
        this.resourceType = rscType;

        sysNameMap = new HashMap<Long, String>();
        this.relCrit = criteria.getRelationshipListCriteria()[0];
        // Replacing the array with an empty one before setCriteria stops the base query from using
        // the relationship criteria, which this collection resolves itself.
        criteria.setRelationshipListCriteria(new RelationshipListCriteria[0]);
        // For rscType "Disk" the key is "VIEWINVENTORY_Disk", so each resource type keeps its own
        // saved column layout.
        m_persistenceKey = "VIEWINVENTORY_" + rscType;
        setCriteria(criteria);
    }

    /**
     * This is overridden to persist the columns under this collection's key before setting them.
     * 
     * @param columns column descriptors to set.
     * @param notify indicator of observer criteria
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notify) {
        // Columns are saved under this collection's key before being kept locally and passed to
        // the base, so a later getPersistedTableColumnDescriptors returns this layout.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(m_persistenceKey, columns);
        m_columns = columns;
        super.setTableColumnDescriptors(columns, notify);
    }

    /**
     * Restores the saved columns and resets the system-name column's label to the current thread
     * locale and its value type to 0, so it does not show the label that was stored.
     */
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
        List<com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor> cds = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(m_persistenceKey, this);

        for (INavTableColumnDescriptor cd : cds) {
            if (cd.getId().equalsIgnoreCase("SYSTEMNAMELABEL")) {
                // The id match ignores case, and the cast assumes the restored column is a
                // UsmiTableColumnDescriptor.
                String label = InvBundleActivator.getString("SYSTEMNAMELABEL", ThreadContextService.getLocale());
                ((UsmiTableColumnDescriptor) cd).setLabel(label);
                ((UsmiTableColumnDescriptor) cd).setValueType(0);
            }
        }
        return cds;
    }

    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(m_persistenceKey, columns);
    }

    /**
     * These empty overrides keep group, group status, status category, dynamic property and label
     * listening switched off for this collection.
     */
    protected void turnOnGroupListening() {

    }

    protected void turnOnGroupStatusListening() {

    }

    protected void turnOnStatusCategoryListening() {

    }

    protected void turnOnDynamicPropertyListening() {

    }

    protected void turnOnCollectionLabelListening(INavNode labelNode) {

    }

    protected void populate(List<IManageableElement> meList, Map<Long, List<GroupFolderInfo>> folderInfoMap) {
        // rebuild the system names before the nodes are created
        buildSystemNameMap();
        // sysNameMap must be complete before the base creates nodes, because newMeNode reads it
        // once for each element.
        super.populate(meList, folderInfoMap);
    }

    /**
     * Clears the map, fetches relationships with relCrit from the caching service, and seeds the
     * map with each origOids element's own label. Then, for each relationship with one end of this
     * resource type, it maps that end's internal id to the label of the system at the other end.
     * If fetching fails, the map stays empty and every node shows "-".
     */
    private void buildSystemNameMap() {

        RelationshipInstance relInsts[] = null;
        ResourceReference sysRef;
        ResourceReference invRef;
        ResourceReference srcRef, tgtRef;
        Long lastOid = null;
        String lastSysName = null;
        try {
            sysNameMap.clear();
            ResourceCachingService cacheService = InvBundleActivator.getDefault().getResourceCachingService();
            relInsts = cacheService.getRelationships(this.relCrit);

            logger.finest("MLL this is the resource type: " + resourceType + "\n");

            // Seeding means an element in origOids that is itself shown in the table gets its own
            // label.
            for (Iterator iter = origOids.entrySet().iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry) iter.next();
                IManageableElement me = (IManageableElement) entry.getValue();
                String sysName = new UsmiMeNode(me).getLabel();
                logger.finest("MLL buildSystemNameMap - put the sysName ** " + sysName + "** in the sysNameMap object with ID" + me.getObjectID() + "\n");
                sysNameMap.put(new Long(me.getObjectID()), sysName);
            }

            // A null result from getRelationships skips the loop, so only the seeded entries
            // remain.
            for (int i = 0; relInsts != null && i < relInsts.length; i++) {
                sysRef = null;
                invRef = null;

                srcRef = relInsts[i].getSourceReference();
                tgtRef = relInsts[i].getTargetReference();

                // The source end is tested first, case-insensitively; a relationship whose ends
                // both match is treated as source = inventory. One with neither end matching is
                // skipped.
                if (resourceType.equalsIgnoreCase(srcRef.getResourceType())) {

                    invRef = srcRef;
                    sysRef = tgtRef;
                } else if (resourceType.equalsIgnoreCase(tgtRef.getResourceType())) {

                    invRef = tgtRef;
                    sysRef = srcRef;
                } else {
                    continue;
                }

                // If the system end is in neither map, no entry is written, and that resource
                // later shows "-".
                IManageableElement theTarget = origOids.get(sysRef.getInternalId());

                if (theTarget == null) {
                    theTarget = relOids.get(sysRef.getInternalId());
                }
                if (theTarget != null) {

                    // reuse the label while consecutive relationships point to the same system
                    if (lastOid == null || !lastOid.equals(sysRef.getInternalId())) {
                        lastOid = sysRef.getInternalId();
                        lastSysName = new UsmiMeNode(theTarget).getLabel();
                    }
                    logger.finest("MLL buildSystemNameMap - put the lastSysName ** " + lastSysName + "** in the sysNameMap object with ID" + invRef.getInternalId() + "\n");
                    // Example: a relationship with source "Disk" id 7 and target system 42 found
                    // in origOids stores 7 -> label of 42.
                    sysNameMap.put(invRef.getInternalId(), lastSysName);
                }
            }

        } catch (ResourceCachingException rce) {
            logger.log(Level.SEVERE, "Error retrieving View Inventory relationships", rce);

        }

    }

    /**
     * Adds the system-name column at index 1, tagged with the resource type, and drops every
     * status-category column. Example: [Name, Status, Type], where Status is a status-category
     * column, becomes [Name, SystemName, Type]. The base list must be modifiable and hold at least
     * one column for add(1, ...) to work.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        List<INavTableColumnDescriptor> cols = super.getDefaultTableColumnDescriptors();
        String label = InvBundleActivator.getString("SYSTEMNAMELABEL", ThreadContextService.getLocale());

        // The label argument is only the key; it is replaced by the localized label below.
        SystemNameTableColumnDescriptor syscol = new SystemNameTableColumnDescriptor("SYSTEMNAMELABEL", 0, true, true, -1, -1, "SYSTEMNAMELABEL");
        syscol.setCollection(this);
        syscol.setData1(resourceType);
        syscol.setLabel(label);
        cols.add(1, syscol);

        for (int i = 0; cols != null && i < cols.size(); i++) {
            com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor descr = cols.get(i);

            if (descr instanceof UsmiStatusCategoryColumnDescriptor) {
                cols.remove(i);
                // Stepping back after a removal makes the loop check the element that shifted into
                // slot i.
                i--;
            }
        }
        return cols;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiTableCollection#newTableColumnDescriptor(byte[]) This is
     * overridden to deserialize the system name table column descriptor class.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {

        // The class name stored in the serialized bytes decides the type, so a saved system-name
        // column is restored as SystemNameTableColumnDescriptor and keeps its searchable and
        // filterable rules.
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);

        if (className.equals(SystemNameTableColumnDescriptor.class.getName())) {

            return new SystemNameTableColumnDescriptor(byteArray);

        } else {

            return super.newTableColumnDescriptor(byteArray);
        }
    }

    /**
     * Offers the same system-name column at index 1 as the defaults, but without the resource-type
     * tag and without removing status-category columns.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> cols = super.getAvailableTableColumnDescriptors();
        String label = InvBundleActivator.getString("SYSTEMNAMELABEL", ThreadContextService.getLocale());
        SystemNameTableColumnDescriptor syscol = new SystemNameTableColumnDescriptor("SYSTEMNAMELABEL", 0, true, true, -1, -1, "SYSTEMNAMELABEL");
        syscol.setCollection(this);
        syscol.setLabel(label);
        cols.add(1, syscol);

        return cols;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.usmi.console.navigator.model.ext.UsmiTableCollection#newMeNode(com.ibm.usmi.services.manageableelement
     * .IManageableElement) This is overridden to create the specific type of node we need for providing viewresult
     * properties.
     */
    protected UsmiMeNode newMeNode(IManageableElement me) {

        // This may be null when no relationship linked the element to a system; the node classes
        // then show "-".
        String sysName = sysNameMap.get(new Long(me.getObjectID()));
        INavNode node = null;
        if (me instanceof IManageableComponent) {
            IManageableComponent mc = (IManageableComponent) me;
            INavNodeId nodeId = new UsmiOID(mc);
            // Component nodes are shared through a static pool keyed by OID. A pooled node keeps
            // the system name it was built with, so the name looked up here applies only to newly
            // created nodes.
            node = ViewInventoryNode.getNodePool().getNode(nodeId);
            if (node == null) {
                node = new ViewInventoryNode((IManageableComponent) me, sysName);
                ViewInventoryNode.getNodePool().addNode(node);
            }
        } else if (me instanceof IManageableEndpoint) {

            // Endpoint nodes are not pooled; each call builds a new one.
            node = new ViewInventoryMepNode((IManageableEndpoint) me, sysName);
        } else {
            // Any other element gets a plain base node with no system-name property.
            node = super.newMeNode(me);
        }

        return (UsmiMeNode) node;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiTableCollection#addRelationship(com.ibm.usmi.services.relationship
     * .IRelationship) This is overridden so that no relationships are added to this collection.
     */
    protected INavRelationship addRelationship(IRelationship relMe, boolean notify) {

        // Returning null keeps relationships out of this table.
        return null;

    }

}
