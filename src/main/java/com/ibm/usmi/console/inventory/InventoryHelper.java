package com.ibm.usmi.console.inventory;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.inventory.properties.InventoryPropertiesTab;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITask;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Helper bound to the faces context as inventoryHelper. It builds the inventory parameter tree,
 * finds which resource types hold data for selected systems, builds collection criteria and
 * launches inventory collection. Listeners and the property collection are static and shared by
 * every instance.
 */
public class InventoryHelper {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2007, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor.\n\n\n";
    private IExtendedDiscoveryProfileService pS;
    private IExtendedDiscoveryService xDS;

    private InvBundleActivator client;
    private int count = 0;
    private InventoryTreeNode parameterTreeRoot = null;
    private Locale _locale = null;

    /**
     * @return the navnode
     */
    public INavNode getNavnode() {
        return navnode;
    }

    /**
     * @param navnode
     *            the navnode to set
     */
    public void setNavnode(INavNode navnode) {
        this.navnode = navnode;
    }

    private List allMCFactories;

    private ExtendedDiscoveryProfile profile;
    private IManageableElement target;
    private INavNode navnode;

    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private final String CLASSNAME = this.getClass().getName(); // Logging for class

    public static final String NAVNODE = "navnode";
    public static final String SELECTONELISTBOX = "selONElistbox";
    public static final String INVENTORYTREE_ROOT = "parameterTreeRoot";

    /**
     * Relationship type used to find the related systems of a resource
     */
    private String RUNSON = "runsOn";

    private final ClassLoader loader = this.getClass().getClassLoader();
    private ResourceCachingService rscCachService;

    public ResourceMetaDataService metaDataSvc;
    public BaseResourceCachingService cacheSvc;

    private INavCollection _collection = null;
    private static INavCollection collection = null;

    InventoryTreeNode intialChildNode = null;
    /**
     * Static, so a tab registered through one helper is refreshed by notifyListeners on any
     * helper.
     */
    private static Vector listeners = new Vector();

    /**
     * Default class constructor.
     */
    public InventoryHelper() {
        // The locale captured here is used for every factory property lookup for the life of this
        // instance. Date formatting reads the thread locale on each call.
        this._locale = ThreadContextService.getLocale();
        this.pS = this.getClient().getProfileHandle();
        this.xDS = this.getClient().getExtendedDiscoveryHandle();
        this.rscCachService = this.getClient().getResourceCachingService();
        this.allMCFactories = UsmiService.ManageableElement.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
        // Dont include enclosure from RIO
        for (int l = 0; this.allMCFactories != null && l < this.allMCFactories.size(); l++) {
            IManageableComponentFactory mcf = (IManageableComponentFactory) this.allMCFactories.get(l);
            if (null != mcf) {
                if (mcf.getClass().getName().equals("com.ibm.sysmgt.spm.server.rioe.RIOEnclosureFactory")) {
                    // The loop stops right after removing, so no element is skipped by the index
                    // shift the removal causes. Only the first factory of that class is removed.
                    this.allMCFactories.remove(l);
                    break;
                }
            }
        }
    }

    public void addListener(InventoryPropertiesTab invActionListener) {
        listeners.addElement(invActionListener);
    }

    /**
     * @return the listeners
     */
    public Vector getListeners() {
        return listeners;
    }

    public void removeListener(InventoryPropertiesTab invActionListener) {
        if (listeners.contains(invActionListener)) {
            listeners.remove(invActionListener);
        }
    }

    public void notifyListeners() {
        Vector<InventoryPropertiesTab> iActLis = listeners;
        for (InventoryPropertiesTab ial : iActLis) {
            ial.refreshDropDown();
        }
    }

    /**
     * Get the InventoryHelper object bound to the jsf context
     * 
     * @return InventoryHelper the InventoryHelperBean bound to jsf context
     */

    public static InventoryHelper getInstance() {
        // Needs a current faces request, because outside one there is no current FacesContext.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (InventoryHelper) fc.getApplication().createValueBinding("#{inventoryHelper}").getValue(fc);
    }

    /**
     * Returns the reference to the InvBundleActivator.
     * 
     * @return InvBundleActivator The instance of InvBundleActivator.
     */
    public InvBundleActivator getClient() {
        // Fetched on first use and reused afterward.
        if (null == this.client) {
            this.client = (com.ibm.usmi.console.inventory.InvBundleActivator.getDefault());
        }
        return this.client;
    }

    /**
     * builds allprofiles which will be loaded into comboBox
     * 
     * @return allprofiles of type Profile
     */
    public Hashtable buildProfiles() {
        Hashtable allprofiles = new Hashtable();
        ExtendedDiscoveryProfile profiles[] = this.pS.getVisibleProfiles();
        if (null == profiles || profiles.length == 0) {
            profiles = this.pS.getVisibleProfiles();
        }
        String rt = null;
        String rts = null;
        String[] resourcetypes = null;
        if (null != profiles && profiles.length > 0) {
            for (ExtendedDiscoveryProfile pro : profiles) {
                String profileID = pro.getID();
                rts = "";
                if ("default.All".equals(profileID)) {
                    rts = InvBundleActivator.getString("defaultAllLABEL");
                } else {
                    resourcetypes = pro.getResourceTypes();
                    for (String rt2 : resourcetypes) {
                        rt = rt2;
                        List<Property> branch = this.getTreeBranchProperties(rt);
                        // Index 1 of the branch list is the ObjectType property, and index 0 is
                        // Category.
                        Property displaynameProp = branch.get(1);
                        rts = rts + displaynameProp.getDisplayValue() + ",";
                    }
                }
                // Drops the trailing comma. For example, "Memory,Processor," becomes
                // "Memory,Processor". An empty summary has no comma and stays empty.
                int end = rts.lastIndexOf(",");
                if (end > 0) {
                    rts = rts.substring(0, end);
                }
                // Built-in profile IDs get localized name and description. Any other profile keeps
                // its stored ones.
                String namedesc[] = this.getDefaultProfileNameandDesc(profileID);
                Profile p = null;
                if (null != namedesc) {
                    p = new Profile(namedesc[0], namedesc[1], rts);
                } else {
                    p = new Profile(pro.getName(), pro.getDescription(), rts);
                }
                p.setProfileId(profileID);
                allprofiles.put(profileID, p);
            }
        }
        return allprofiles;
    }

    /**
     * Returns {label, description} for the five built-in profile IDs and null for any other ID.
     * Callers use null to fall back to the profile's own text.
     */
    public String[] getDefaultProfileNameandDesc(String profileID) {

        String method = "getDefaultProfileNameandDesc";
        if ("default.All".equals(profileID)) {
            String namedesc[] = new String[] { InvBundleActivator.getString("defaultAllLABEL"), InvBundleActivator.getString("defaultAllDESC") };
            logger.finest(method + " translating deault profile with id: " + profileID);
            return namedesc;
        }
        if ("default.AllHW".equals(profileID)) {
            String namedesc[] = new String[] { InvBundleActivator.getString("defaultAllHWLABEL"), InvBundleActivator.getString("defaultAllHWDESC") };
            logger.finest(method + " translating deault profile with id: " + profileID);
            return namedesc;
        }
        if ("default.AllSW".equals(profileID)) {
            String namedesc[] = new String[] { InvBundleActivator.getString("defaultAllSWLABEL"), InvBundleActivator.getString("defaultAllSWDESC") };
            logger.finest(method + " translating deault profile with id: " + profileID);
            return namedesc;
        }
        if ("default.BasicSI".equals(profileID)) {
            String namedesc[] = new String[] { InvBundleActivator.getString("defaultBasicSILABEL"), InvBundleActivator.getString("defaultBasicSIDESC") };
            logger.finest(method + " translating deault profile with id: " + profileID);
            return namedesc;
        }
        if ("default.SoftwareImagesDiscoveryProfile".equals(profileID)) {
            String namedesc[] = new String[] { InvBundleActivator.getString("defaultSoftwareImagesDiscoveryProfileLABEL"),
                    InvBundleActivator.getString("defaultSoftwareImagesDiscoveryProfileDESC") };
            logger.finest(method + " translating deault profile with id: " + profileID);
            return namedesc;
        }
        return null;
    }

    public String[] getTreeBranch(String rt) {
        List<Property> props = this.getTreeBranchProperties(rt);

        if (props == null) {
            return null;
        }
        // The Category property's value is the category path. Its first entry names the top-level
        // folder.
        return (String[]) props.get(0).getValueObject();
    }

    /**
     * Returns [Category, ObjectType] from the first factory whose resource type equals rt ignoring
     * case and that has a Category property. Returns null when none matches. Only Category is
     * checked, so the ObjectType entry may be null.
     */
    public List<Property> getTreeBranchProperties(String rt) {
        Iterator it = this.allMCFactories.iterator();
        while (it.hasNext()) {
            IManageableComponentFactory mcf = (IManageableComponentFactory) it.next();
            if (mcf != null) {
                if (rt.equalsIgnoreCase(mcf.getResourceType())) {
                    Property catProp = mcf.getProperty("Category", this._locale);
                    Property displaynameProp = mcf.getProperty("ObjectType", this._locale);
                    if (catProp != null) {
                        List<Property> props = new ArrayList();
                        props.add(catProp);
                        props.add(displaynameProp);
                        return props;
                    }

                }
            }
        }
        return null;
    }

    /**
     * construct the tree at a secified branch
     * 
     * @param rt
     *            the resource type of the category
     * @param treeRoot
     * @param treeHash
     */
    public void getCatBranch(String rt, InventoryTreeNode treeRoot, Hashtable treeHash) {
        Iterator it = this.allMCFactories.iterator();
        String[] catArray;
        while (it.hasNext()) {
            IManageableComponentFactory mcf = (IManageableComponentFactory) it.next();
            if (null != mcf) {
                Property catProp = mcf.getProperty("Category", this._locale);
                Property displaynameProp = mcf.getProperty("ObjectType", this._locale);
                if (catProp != null) {
                    catArray = (String[]) catProp.getValueObject();
                    InventoryTreeNode childNode;
                    InventoryTreeNode pNode;
                    InventoryTreeNode curNode = treeRoot;
                    boolean addChild = false;
                    if (catArray.length > 0) {

                        if (rt.equalsIgnoreCase(catArray[0])) {

                            childNode = this.findExistingChild(curNode, catArray[0]);
                            if (childNode == null) {

                                // Ids come from the shared counter, which createTree and
                                // fixManagedElement reset to 0.
                                childNode = new InventoryTreeNode(catArray[0], "folder-closed", this.count++);
                                childNode.setResourceType(catArray[0]);
                                childNode.setHintText(catProp.getDisplayName());
                                curNode.addChild(childNode);
                                childNode.setAvailable(true);
                                treeHash.put(childNode.getId(), childNode);

                            }

                            curNode = childNode;
                            // Marks that this factory belongs to the requested category. Factories
                            // of other categories add nothing.
                            addChild = true;

                        }
                    }
                    if (addChild) {
                        if (curNode != treeRoot) {

                            if (this.findExistingChild(curNode, mcf.getResourceType()) == null) {

                                pNode = new InventoryTreeNode(displaynameProp.getDisplayValue(), "leaf", this.count++);
                                pNode.setResourceType(mcf.getResourceType());
                                pNode.setHintText(displaynameProp.getDisplayValue());
                                curNode.addChild(pNode);
                                pNode.setAvailable(true);
                                treeHash.put(pNode.getId(), pNode);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the newest last-collected date for one element, formatted as long date and short
     * time in the thread locale. With no statuses it returns the localized NONE text. In that case
     * resources must hold at least one element, because the log reads resources[0].
     */
    public String getLastCollectedDate(IManageableElement target, String[] resources) {
        // get the last collected date values from DE
        // log a fine log message
        String method = "getLastCollectedDate";
        logger.entering(this.CLASSNAME, method);
        Locale locale = ThreadContextService.getLocale();
        ResourceListStatus[] rls = this.xDS.getLastCollectedDate(target, resources);

        // format the date's
        DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);

        // find the most current date
        if ((rls != null) && (rls.length >= 1) && (rls[0] != null)) {
            Date d = rls[0].getLastCollectedDate();
            for (ResourceListStatus dd : rls) {
                Date cur = dd.getLastCollectedDate();
                if (cur.after(d)) {
                    d = cur;
                }
            }
            // return the date or none
            if (null == d) {
                return InvBundleActivator.getString("NONE", ThreadContextService.getLocale());
            } else {
                // log exit method
                logger.exiting(this.CLASSNAME, method);
                return dtf.format(d);
            }
        } else {
            logger.finest(method + " unable to find statuses for the resource type : " + resources[0]);
            return InvBundleActivator.getString("NONE", ThreadContextService.getLocale());
        }
    }

    /**
     * Collects the OIDs of the targets and delegates to getMostRecentCollectedDate, so related
     * systems count too. It uses the same format and NONE fallback as the single-element form.
     */
    public String getLastCollectedDate(List<IManageableElement> targets, String rt) {

        // get the most recent last collected date
        // log a fine level method entry with method name
        String method = "getLastCollectedDate";
        logger.entering(this.CLASSNAME, method);

        // convert the target OIDs to the statuses at the targets and the related system
        List<Long> oidList = new ArrayList();
        for (IManageableElement me : targets) {
            oidList.add(me.getObjectID());
        }

        // put the resoutce type in the correct format
        String rts[] = { rt };
        Date d = this.getMostRecentCollectedDate(oidList.toArray(new Long[oidList.size()]), rts);

        // format the date properly
        Locale locale = ThreadContextService.getLocale();
        DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);

        // return the correct date or none
        if (null == d) {
            return InvBundleActivator.getString("NONE", ThreadContextService.getLocale());
        } else {
            // log exit method
            logger.exiting(this.CLASSNAME, method);
            return dtf.format(d);
        }
    }

    /**
     * Returns the newest last-collected date over the selected elements and their related
     * components, or null when no status carries one. Only IManageableComponent elements are
     * queried. Null statuses are skipped. The OID maps are filled but not used here.
     */
    public Date getMostRecentCollectedDate(Long OIDs[], String resources[]) {
        // convert the OIDs to Main Resources and the related resources
        Map<Long, IManageableElement> origOidMap = new HashMap();
        Map<Long, IManageableElement> relOidMap = new HashMap();
        // add the resoutce to the map, expecting two resources if the resoutce is a main resource and a system
        List<IManageableElement> mes = this.getMElementsbyIDs(this.getRelatedOIDs(OIDs, origOidMap, relOidMap));

        // get the most recent collection date
        Date d = null;
        ResourceListStatus[] rls = null;
        Date cur;
        // loop through the main resource and related systems
        for (IManageableElement me : mes) {
            // use DE to get the last collected statuses
            rls = this.xDS.getLastCollectedDate(me, resources);
            // loop through the statuses
            for (ResourceListStatus dd : rls) {
                // ensure the status is not null
                if (null != dd) {
                    // get the collction date
                    cur = dd.getLastCollectedDate();
                    // if first status or as old collection date of most recently worked status
                    if ((null == d) || cur.after(d)) {
                        // if this the most recent status with a date set the collected date
                        d = cur;
                    }
                }
            }
        }
        return d;
    }

    public String getLastCollectedDate(IManageableElement target, String resource) {

        String s[] = new String[] { resource };
        return this.getLastCollectedDate(target, s);
    }

    /**
     * Returns every resource type offered by a factory with a Category, without duplicates. A type
     * is dropped only if a category of the same name was already seen. For example, if a factory
     * of type X is read before a factory whose first category is X, then X stays in the result. It
     * also resets the node id counter used by getCatBranch.
     */
    public String[] fixManagedElement() {
        // return fixed managed element
        this.count = 0;
        // Reads a fresh factory list, not the filtered allMCFactories, so the enclosure factory
        // removed in the constructor is included here.
        List allMCFactories = UsmiService.ManageableElement.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
        List<String> resources = new ArrayList();
        List<String> catagories = new ArrayList();
        String[] catArray;
        Iterator it = allMCFactories.iterator();
        while (it.hasNext()) {
            IManageableComponentFactory mcf = (IManageableComponentFactory) it.next();
            if (mcf != null) {
                Property catProp = mcf.getProperty("Category", this._locale);
                if (catProp != null) {
                    catArray = (String[]) catProp.getValueObject();
                    String rt;
                    if (catArray.length > 0) {
                        if (!catagories.contains(catArray[0])) {
                            catagories.add(catArray[0]);
                        }
                        rt = mcf.getResourceType();
                        if ((!catagories.contains(rt)) && (!resources.contains(rt))) {
                            resources.add(rt);
                        }
                    }
                }
            }
        }

        return resources.toArray(new String[resources.size()]);
    }

    /**
     * simple check to verify if the give node exists on the tree.
     * 
     * @param node
     *            The InventoryTreeNode to be searched.
     * @param label
     *            The InventoryTree node's name
     * @return exists if it was found
     */
    public InventoryTreeNode findExistingChild(InventoryTreeNode node, String label) {
        InventoryTreeNode child;

        Enumeration e = node.children();
        while (e.hasMoreElements()) {
            child = (InventoryTreeNode) e.nextElement();
            if (child.getResourceType().equals(label)) {
                return child;
            }
        }
        return null;
    }

    public ExtendedDiscoveryProfile getProfile(String id) {
        return this.pS.getByID(id);
    }

    /**
     * get the resource type instances
     * 
     * @param Long
     *            []oids of list of selected resource
     * @return RelationshipInstance[] rels
     */

    public RelationshipInstance[] getResTypeInstances(Long[] OIDS) {
        String method = "getResTypeInstances";
        // log a fine level method entry with parameters passed in
        logger.entering(method, this.CLASSNAME, false);

        Map<Long, IManageableElement> origOidMap = new HashMap();
        Map<Long, IManageableElement> relOidMap = new HashMap();
        Long[] fullOids = this.getRelatedOIDs(OIDS, origOidMap, relOidMap);

        ResourceFilter resF = new ResourceFilter("System");
        resF.setInternalIds(fullOids);

        RelationshipFilter relFa = new RelationshipFilter(null);
        relFa.setSourceResourceFilter(resF);
        relFa.setFilterType("QUICK_REL_CHECK");
        RelationshipFilter relFb = new RelationshipFilter(null);
        relFb.setTargetResourceFilter(resF);
        relFb.setFilterType("QUICK_REL_CHECK");

        RelationshipListCriteria relLC = new RelationshipListCriteria();
        relLC.addRelationshipFilter(relFa);
        relLC.addRelationshipFilter(relFb);

        RelationshipInstance[] rels = null;
        try {
            rels = this.rscCachService.getRelationships(relLC);
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, this.CLASSNAME, method, "ResouceCachingService getRelationships failed", e);
            FfdcLogger.logp(e, this, this.CLASSNAME, method, 562, new Object[] { relLC, rels });
            logger.exiting(method, this.CLASSNAME, false);
        }
        // log a exit method line
        // log a fine level method exit with the relationship instances returned
        logger.exiting(method, this.CLASSNAME, false);
        return rels;
    }

    /**
     * get the resource type with data to be collected
     * 
     * @param: Long OIDs of targets
     * @return: List of resources with Data
     */

    public List<String> getResourcesWithData(Long[] OIDs, ExtendedDiscoveryProfile profile) {
        // log method entry with methodname
        String method = "getResourcesWithData";
        logger.entering(this.CLASSNAME, method);

        String[] resources = profile.getResourceTypes();
        List<String> AllresourcesWith = new ArrayList();
        resources = this.getManageableResourceArray(resources);
        logger.exiting(this.CLASSNAME, method);
        return this.getResouces(OIDs, resources, AllresourcesWith);
    }

    /**
     * Method to hide all nodes from the parameter tree if they are available the method decends until have checked all children
     * 
     * @param node
     *            InventoryTreeNode to check
     */
    public void hideAllNodes(InventoryTreeNode node) {
        // log a fine level entry if loggable with method name
        // log a enteringlevel entry if loggable with method name and node
        String method = "hideAllNodes";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.CLASSNAME, method, "InventoryTreeNode: " + node.getHintText());
        }

        // get children from node passed in
        Vector<ITreeNode> itsKids = node.getChildren();
        InventoryTreeNode kid = null;

        for (int i = 0; i < itsKids.size(); i++) {
            kid = (InventoryTreeNode) itsKids.elementAt(i);
            // if we have encounterd a category node decend to keep checking all children
            if (kid.getChildCount() > 0) {
                kid.setAvailable(false);
                kid.setNodeType("folder-closed");
                this.hideAllNodes(kid);
            } else {
                // we are at a resource node set it to not available
                kid.setAvailable(false);
                kid.setHighlighted(false);
            }
        }
        // log a fine level exit line. for the method name
        logger.exiting(this.CLASSNAME, method);
    }

    /**
     * Find the first availble resource type node and return it.
     * 
     * @param InventoryTreeNode
     *            node to be searched
     * @return InventoryTreeNode first availble node
     */
    public InventoryTreeNode firstResource(InventoryTreeNode node) {
        // log a fine level entry with method name
        // log a fine level entry with method name and node
        String method = "firstResource";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.CLASSNAME, method, "InventoryTreeNode: " + node.getHintText());
        }
        // get children of the node passed in
        Vector<ITreeNode> itsKids = node.getChildren();
        InventoryTreeNode kid = null;

        for (int i = 0; i < itsKids.size(); i++) {
            kid = (InventoryTreeNode) itsKids.elementAt(i);
            // if we have encounterd a category node decend to keep checking all children
            if (kid.getChildCount() > 0) {
                Vector<InventoryTreeNode> resourceTypes = kid.getInvChildren();
                InventoryTreeNode invNode;
                // loop throug children to see if the resoutce type is available
                for (int j = 0; j < resourceTypes.size(); j++) {
                    invNode = resourceTypes.get(j);
                    // if the current resourceType is available return the node
                    if (invNode.isAvailable()) {
                        // set the parents icon to open
                        invNode.getParent().setNodeType("folder-open");
                        // set the resourceType will default to leafNode
                        invNode.setHighlighted(true);
                        // log a fine or finest exit level with method name
                        logger.exiting(this.CLASSNAME, method);
                        return invNode;
                    }
                }
            }
        }
        // if no availble nodes are found null is returned
        // log a fine level or finest exit with method name
        logger.logp(Level.FINEST, this.CLASSNAME, method, "InventoryTreeNode firstResource returned null");

        logger.exiting(this.CLASSNAME, method);
        return null;
    }

    /**
     * Precondition: a profile must be set with setProfile, and ITN must be a tree from createTree.
     * Every node is hidden first. Then only the category and resource-type nodes for types that
     * have data on the selection are made available again and put back into parameterHash under
     * their ids. Returns null when no profile type has data.
     */
    public INavCollection loadProfileData(InventoryTreeNode ITN, Hashtable parameterHash, Long[] OIDs) {

        // log a fine level method entry with method name
        String method = "loadData";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.CLASSNAME, method);
        }

        this.intialChildNode = null;
        this.parameterTreeRoot = ITN;
        this.hideAllNodes(this.parameterTreeRoot);
        // get the list of resources that have data with profile(ex s/w imaging default profile)
        String[] resources = this.profile.getResourceTypes();
        List<String> AllresourcesWith = new ArrayList();
        resources = this.getManageableResourceArray(resources);

        List<String> resourcesWith = this.getResouces(OIDs, resources, AllresourcesWith);

        if (resourcesWith.size() == 0) {
            logger.logp(Level.FINEST, this.CLASSNAME, method, "INavCollection loadProfileData resoucesWith is empty.");
            logger.exiting(this.CLASSNAME, method);
            return null;
        }

        for (String restype : resourcesWith) {
            // dont process a blank lines
            restype = restype.trim();
            if (restype.length() > 0) {

                // set the node to the root node
                InventoryTreeNode curNode = this.parameterTreeRoot;

                List<Property> branch = this.getTreeBranchProperties(restype);
                if (null != branch) {
                    String[] catArray = (String[]) branch.get(0).getValueObject();

                    Property displaynameProp = branch.get(1);
                    if (catArray.length > 0) {

                        // When the category node is not in the tree, curNode becomes null. The
                        // resource-type step below is then skipped for this type.
                        InventoryTreeNode childNode = this.findExistingChild(curNode, catArray[0]);
                        if ((childNode != null) && (!childNode.isAvailable())) {
                            // switch the category node to available and put it back in the hashtable
                            parameterHash.put(childNode.getId(), childNode);
                            childNode.setAvailable(true);

                        }
                        curNode = childNode;
                    }
                    if ((curNode != null) && (curNode != this.parameterTreeRoot)) {
                        InventoryTreeNode childNode = this.findExistingChild(curNode, restype);
                        if ((childNode != null) && (!childNode.isAvailable())) {
                            // set the resouce type node to available and put it back in the hashtable
                            parameterHash.put(childNode.getId(), childNode);
                            childNode.setAvailable(true);
                            // Remembers the first resource-type node made available here.
                            // firstResource below replaces it whenever it finds an available leaf,
                            // so tree order wins over the order of resourcesWith.
                            if (null == this.intialChildNode) {
                                this.intialChildNode = childNode;
                            }
                        }
                    }
                }
            }
        }
        // set the first availble node to highlighted
        InventoryTreeNode firstAvailNode = this.firstResource(this.parameterTreeRoot);
        if (null != firstAvailNode) {
            this.intialChildNode = firstAvailNode;
        }
        // The navigation label is the localized details label, a space and the chosen node's
        // label. The results view is built for that node's resource type only.
        String navlabel = InvBundleActivator.getString("DETAILSLABEL") + " " + this.intialChildNode.getLabel();
        this._collection = this.getResultsViewResults(navlabel, this.intialChildNode.getResourceType(), OIDs);

        logger.exiting(this.CLASSNAME, method);
        return this._collection;
    }

    /**
     * Collects the resource types of both ends of every relationship returned for the selection.
     * It returns, sorted and without duplicates, those types that also appear in the resources
     * list (compared ignoring case), spelled as the relationship spells them. For example, a
     * profile entry "memory" and a relationship end of type "Memory" add "Memory". The caller's
     * allresources list is filled as a side effect with every type seen.
     */
    public List<String> getResouces(Long[] OIDs, String[] resources, List<String> allresources) {
        // log a fine level method entry with method name
        // get the related resources with main resource
        // log a fine level method exit with Data Dictionary resources
        String method = "getResouces";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.CLASSNAME, method);
        }
        RelationshipInstance[] rels = this.getResTypeInstances(OIDs);
        List<String> resourcesWith = new ArrayList();
        String rt;
        String rt_profile;
        for (int i = 0; i < rels.length; i++) {
            // In the first pass a relationship is skipped when its target type starts with
            // SoftwarePatch. It is also skipped when its source type starts with SoftwarePatch and
            // the relationship is anything other than installedOn. Skipped relationships add
            // nothing to either list in this pass.
            if ((rels[i].getTargetReference().getResourceType().startsWith("SoftwarePatch"))
                    || ((rels[i].getSourceReference().getResourceType().startsWith("SoftwarePatch")) && (!rels[i].getRelationshipType()
                            .equalsIgnoreCase("installedOn")))) {

            } else {
                rt = rels[i].getTargetReference().getResourceType();

                if (!allresources.contains(rt)) {
                    allresources.add(rt);
                }
                for (String rt_profile2 : resources) {
                    rt_profile = rt_profile2;
                    if (rt.equalsIgnoreCase(rt_profile)) {
                        if (!resourcesWith.contains(rt)) {
                            resourcesWith.add(rt);
                        }
                        break;
                    }
                }

            }

        }
        String srt;
        // The second pass looks at source ends and applies no SoftwarePatch exclusion. A patch
        // source skipped above can still be added here if the profile lists its type.
        for (int i = 0; i < rels.length; i++) {
            srt = rels[i].getSourceReference().getResourceType();
            if (!allresources.contains(srt)) {
                allresources.add(srt);
            }

            for (String rt_profile2 : resources) {
                rt_profile = rt_profile2;
                if (srt.equalsIgnoreCase(rt_profile)) {
                    if (!resourcesWith.contains(srt)) {
                        resourcesWith.add(srt);
                    }
                    break;
                }

            }

        }
        Collections.sort(resourcesWith);
        logger.exiting(this.CLASSNAME, method);
        return resourcesWith;
    }

    /**
     * @return the profile
     */
    public ExtendedDiscoveryProfile getProfile() {
        return this.profile;
    }

    /**
     * @param profile
     *            the profile to set
     */
    public void setProfile(ExtendedDiscoveryProfile profile) {
        this.profile = profile;
    }

    public void setProfile(String id) {
        this.setProfile(this.getProfile(id));
    }

    /**
     * @return the target
     */
    public IManageableElement getTarget() {
        return this.target;
    }

    /**
     * @param target
     *            the target to set
     */
    public void setTarget(IManageableElement target) {
        this.target = target;

    }

    /**
     * Static, so the collection set here is seen through every helper instance.
     */
    public static void setCollection(INavCollection col) {
        collection = col;
    }

    public static INavCollection getPropCollection() {
        return collection;
    }

    /**
     * Builds the criteria for a single resource type over the selected and related OIDs. The two
     * maps go to ViewInventoryCollection so related rows can be traced back to the selected
     * element. The query start time is logged with a short date and a long time.
     */
    public INavCollection getResultsViewResults(String navlabel, String rt, Long[] OIDS) {
        // log a fine level method entry with the method name
        String method = "getResultsViewResults";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.CLASSNAME, method);
        }

        String[] rts = { rt };
        Map<Long, IManageableElement> origOidMap = new HashMap();
        Map<Long, IManageableElement> relOidMap = new HashMap();

        DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG, ThreadContextService.getLocale());
        Date d = new Date();
        String ddd = dtf.format(d);
        logger.finest("start time of query: " + ddd);
        Long[] combinedOidList = this.getRelatedOIDs(OIDS, origOidMap, relOidMap);

        ResourceCollectionCriteria rcc = this.getRCC(rts, combinedOidList);

        logger.finest("rcc output of Criteria: " + rcc.toString());

        // log a fine level method exit with the method name
        logger.exiting(this.CLASSNAME, method);

        return new ViewInventoryCollection(navlabel, rt, rcc, origOidMap, relOidMap);

    }

    /**
     * A null array is treated as empty. Elements that are not IManageableComponent are dropped.
     * Order follows the element service's result.
     */
    public List<IManageableElement> getMElementsbyIDs(Long[] oids) {
        // log a fine level method entry with method name
        // log a fine level method exit with list of Main Resources
        String method = "getMElementsbyIDs";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.CLASSNAME, method);
        }
        IManageableElementService elemSvc = UsmiService.ManageableElement;
        List<IManageableElement> mes;
        List<IManageableElement> MEs = new ArrayList();
        // Get IManageableElement from the list of OIDs
        List<Long> oidList = new ArrayList();
        for (int i = 0; (oids != null && i < oids.length); i++) {
            oidList.add(oids[i]);
        }
        mes = elemSvc.getByID(oidList);
        IManageableElement me;
        for (int i = 0; i < mes.size(); i++) {
            me = mes.get(i);
            if (me instanceof IManageableComponent) {
                MEs.add(me);
            }

        }

        // log a fine level method exit with method name and list of manageable elements
        logger.exiting(this.CLASSNAME, method);

        return MEs;

    }

    /**
     * Get the Related OIDS from the given list of OID's
     * 
     * @param oids
     *            the list of OID's whose properties are to be retrieved
     * @return the Related OIDS from the given list of OID's
     */
    private Long[] getRelatedOIDs(Long[] oids, Map<Long, IManageableElement> origOidMap, Map<Long, IManageableElement> relOidMap) {

        List<Long> oidList = new ArrayList();
        for (int i = 0; (oids != null && i < oids.length); i++) {
            oidList.add(oids[i]);
        }
        IManageableElementService elemSvc = UsmiService.ManageableElement;
        List<IManageableElement> mes = elemSvc.getByID(oidList);
        IManageableElement me;
        for (int i = 0; i < mes.size(); i++) {
            me = mes.get(i);
            if (me instanceof IManageableComponent) {
                IManageableComponent mc = (IManageableComponent) me;
                List<String> relTypes = new ArrayList();
                List<String> rscTypes = new ArrayList();

                // The rule for finding related components depends on the selected component's
                // type. OperatingSystem looks for ComputerSystem over runsOn, SystemChassis looks
                // for BladeAdminServer over contains, and any other type looks for OperatingSystem
                // over runsOn.
                if (mc.getResourceType().equalsIgnoreCase("OperatingSystem")) {
                    relTypes.add(this.RUNSON);
                    rscTypes.add("ComputerSystem");
                } else if (mc.getResourceType().equalsIgnoreCase("SystemChassis")) {
                    relTypes.add("contains");
                    rscTypes.add("BladeAdminServer");
                } else {
                    relTypes.add(this.RUNSON);
                    rscTypes.add("OperatingSystem");
                }
                // origOidMap maps each selected OID to its own component. relOidMap maps each
                // related OID back to the selected component it was reached from. For example,
                // selecting server 10 whose operating system is 42 gives [10, 42], origOidMap {10
                // -> server} and relOidMap {42 -> server}. If two selections reach the same
                // related OID, the later one overwrites the entry in relOidMap.
                origOidMap.put(new Long(mc.getObjectID()), mc);
                List<IManageableComponent> relMCs = mc.getRelatedComponents(relTypes, rscTypes);
                for (IManageableComponent relmc : relMCs) {
                    oidList.add(new Long(relmc.getObjectID()));
                    relOidMap.put(new Long(relmc.getObjectID()), mc);
                }
            }

        }

        return oidList.toArray(new Long[oidList.size()]);

    } // end of getRelatedOIDs method

    /**
     * Look for resTypes that are listed in the database twice. These include lanendpoint and protocolendpoint
     * 
     * @param resTypes
     *            the selected resTypes
     * @return true or false
     */
    private boolean isduplicateResouceType(String[] resTypes) {
        boolean dup = false;
        for (String s : resTypes) {
            if (s.toLowerCase().contains("protocolendpoint") || s.toLowerCase().contains("lanendpoint")) {
                dup = true;
            }
        }

        return dup;
    }

    /**
     * Determine what classification of RT is being passed into the this class
     * 
     * @param resTypes
     *            the selected resTypes
     * @return true or false
     */
    private boolean isSoftwareInstallation(String[] resTypes) {
        boolean si = false;
        for (String s : resTypes) {
            if (s.equalsIgnoreCase("SoftwareInstallation")) {
                si = true;
            }
        }
        return si;
    }

    /**
     * Determine what classification of RT is being passed into the this class
     * 
     * @param resTypes
     *            the selected resTypes
     * @return true or false
     */
    private boolean isSoftwarePatch(String[] resTypes) {
        boolean si = false;
        for (String s : resTypes) {
            if (s.equalsIgnoreCase("SoftwarePatch")) {
                si = true;
            }
        }
        return si;
    } // end method

    /**
     * Determine what classification of RT is being passed into the this class
     * 
     * @param resTypes
     *            the selected resTypes
     * @return true or false
     */
    private boolean isSoftwarePatchCollection(String[] resTypes) {
        boolean si = false;
        for (String s : resTypes) {
            if (s.equalsIgnoreCase("SoftwarePatchCollection")) {
                si = true;
            }
        }
        return si;
    } // end method

    /**
     * Multi-type form of getRCC. Each type adds its own pair of resource filters and pair of
     * relationship filters into one shared resource list and one shared relationship list. Unlike
     * getRCC, SoftwarePatchCollection is also narrowed to installedOn.
     */
    public ResourceCollectionCriteria getRCCALL(List<String> resTypes, Long[] fullOids) {

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        ResourceListCriteria resLC = new ResourceListCriteria();

        RelationshipListCriteria relLC = new RelationshipListCriteria();
        // loop though all resource types to get data for all systems under those resource types.
        for (String rt : resTypes) {
            String rts[] = { rt };
            // set up resourceListCriteria and get the data
            ResourceFilter sysF = new ResourceFilter(null);
            ResourceFilter resF = new ResourceFilter(null);
            resF.setResourceTypes(rts);
            sysF.setResourceTypes(rts);
            sysF.setInternalIds(fullOids);

            // use filter strings for part number number filtering
            if (this.isduplicateResouceType(rts)) {
                // filter out off board network interfaces and off board protocol endpoints
                // CopyOfGUID is used for real and idea type checks for these tables
                resF.setFilterString("ObjectType='" + rts[0] + "' AND CopyOfGUID is-null");
                sysF.setFilterString("ObjectType='" + rts[0] + "' AND CopyOfGUID is-null");
            } else if (this.isSoftwareInstallation(rts)) {
                resF.setFilterString("ObjectType='" + rts[0]
                        + "' AND  (SourceTokens is-null or NOT ( SourceTokens contains 'root/eclipse_update:OsgiBundle'))");
                sysF.setFilterString("ObjectType='" + rts[0]
                        + "' AND  (SourceTokens is-null or NOT ( SourceTokens contains 'root/eclipse_update:OsgiBundle'))");
            } else {
                resF.setFilterString("ObjectType='" + rts[0] + "'");
                sysF.setFilterString("ObjectType='" + rts[0] + "'");
            }

            RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);

            RelationshipFilter relF = new RelationshipFilter(null);
            if (this.isSoftwarePatch(rts) || this.isSoftwarePatchCollection(rts))
                relF.setRelationshipType("installedOn");
            ResourceFilter nestedResF = new ResourceFilter("System");
            nestedResF.setInternalIds(fullOids);
            relF.setResourceFilter(nestedResF);
            relFC.addRelationshipFilter(relF);
            resF.addRelationshipFilterClause(relFC);

            resLC.addResourceFilter(resF);// all systems with data of the selected resource type
            resLC.addResourceFilter(sysF);// all selected systems with data.
            // get the relationships for all systems under those resource types.
            ResourceFilter resFA = new ResourceFilter(null);
            resFA.setResourceTypes(rts);
            ResourceFilter resFB = new ResourceFilter("System");
            resFB.setInternalIds(fullOids);

            RelationshipFilter relFA = new RelationshipFilter(null);
            relFA.setSourceResourceFilter(resFA);
            relFA.setTargetResourceFilter(resFB);
            RelationshipFilter relFB = new RelationshipFilter(null);
            relFB.setSourceResourceFilter(resFB);
            relFB.setTargetResourceFilter(resFA);

            relLC.addRelationshipFilter(relFA);
            relLC.addRelationshipFilter(relFB);

        } // end of for loop

        // add back the relationship criteria list to the main rcc object
        rcc.addResourceListCriteria(resLC);
        rcc.addRelationshipListCriteria(relLC);

        return rcc;

    }

    /**
     * Builds criteria for the resource types against the given systems. The resource-type filters
     * use the whole array, but the filter strings use only resTypes[0], so callers pass one type.
     * resTypes must not be empty.
     */
    public ResourceCollectionCriteria getRCC(String[] resTypes, Long[] fullOids) {
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        // set up resourceListCriteria and get the devices under that resource types.
        ResourceListCriteria resLC = new ResourceListCriteria();

        ResourceFilter sysF = new ResourceFilter(null);
        ResourceFilter resF = new ResourceFilter(null);
        resF.setResourceTypes(resTypes);
        sysF.setResourceTypes(resTypes);
        sysF.setInternalIds(fullOids);
        // use filter strings for part number number filtering
        if (this.isduplicateResouceType(resTypes)) {
            // filter out off board network interfaces and off board protocol endpoints
            // CopyOfGUID is used for real and idea type checks for these tables
            resF.setFilterString("ObjectType='" + resTypes[0] + "' AND CopyOfGUID is-null");
            sysF.setFilterString("ObjectType='" + resTypes[0] + "' AND CopyOfGUID is-null");
        } else if (this.isSoftwareInstallation(resTypes)) {
            // Keeps software installations with no SourceTokens, or whose tokens do not contain
            // the OSGi bundle source, on both filters.
            resF.setFilterString("ObjectType='" + resTypes[0]
                    + "' AND  (SourceTokens is-null or NOT ( SourceTokens contains 'root/eclipse_update:OsgiBundle'))");
            sysF.setFilterString("ObjectType='" + resTypes[0]
                    + "' AND  (SourceTokens is-null or NOT ( SourceTokens contains 'root/eclipse_update:OsgiBundle'))");
        } else {
            resF.setFilterString("ObjectType='" + resTypes[0] + "'");
            sysF.setFilterString("ObjectType='" + resTypes[0] + "'");
        }
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);

        RelationshipFilter relF = new RelationshipFilter(null);
        // Only SoftwarePatch narrows the relationship to installedOn here. Other types match any
        // relationship type to the systems.
        if (this.isSoftwarePatch(resTypes))
            relF.setRelationshipType("installedOn");
        ResourceFilter nestedResF = new ResourceFilter("System");
        nestedResF.setInternalIds(fullOids);

        relF.setResourceFilter(nestedResF);
        relFC.addRelationshipFilter(relF);
        resF.addRelationshipFilterClause(relFC);
        // resF selects resources of the type related to one of the systems. sysF selects resources
        // of the type whose own internal id is in the list.
        resLC.addResourceFilter(resF);// all systems with data of the selected resource type
        resLC.addResourceFilter(sysF);// all selected systems with data.

        rcc.addResourceListCriteria(resLC);

        RelationshipListCriteria relLC = new RelationshipListCriteria();
        ResourceFilter resFA = new ResourceFilter(null);
        resFA.setResourceTypes(resTypes);
        ResourceFilter resFB = new ResourceFilter("System");
        resFB.setInternalIds(fullOids);

        // The two relationship filters cover both directions, resource type to system and system
        // to resource type.
        RelationshipFilter relFA = new RelationshipFilter(null);
        relFA.setSourceResourceFilter(resFA);
        relFA.setTargetResourceFilter(resFB);
        RelationshipFilter relFB = new RelationshipFilter(null);
        relFB.setSourceResourceFilter(resFB);
        relFB.setTargetResourceFilter(resFA);

        relLC.addRelationshipFilter(relFA);
        relLC.addRelationshipFilter(relFB);

        rcc.addRelationshipListCriteria(relLC);
        return rcc;

    }

    /**
     * Runs the inventory collection on a list of selected system and sets the profile.
     * 
     * @param targets
     *            list of systems
     * @param profileID
     *            The IDon inventory profile
     */
    public void runCollection(List<IManageableElement> targets, String profileID) {

        // log a fine level method entry with the method name, and the profile ID
        final String METHOD = "runCollection";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.CLASSNAME, METHOD, "profileID: " + profileID);
        }

        try {
            logger.finer("entering try catch of the collect method runCollection");
            ITask extendedDiscoveryTask = UsmiService.Task.getByTaskID("INVENTORY_TASK");
            ITask schedulerTask = UsmiService.Task.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");
            FacesContext context = FacesContext.getCurrentInstance();
            PortletRequest req = (PortletRequest) context.getExternalContext().getRequest();
            PortletSession pSession = req.getPortletSession();
            // The portlet session is stored in the console session under a key unique to that
            // portlet session, for example "launchingPortletSessionID_abc" for session id abc.
            // Only the key travels with the task as a property.
            String sessionKey = "launchingPortletSessionID_" + pSession.getId();
            ISession cSession = ConsoleSession.getSession(req);
            cSession.setAttribute(sessionKey, pSession);

            Property sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
            List<Property> propsList = new ArrayList<Property>();
            propsList.add(sessionProp);

            logger.finer("XYZ about to get the selected profile name/id using profile id: " + profileID);

            ExtendedDiscoveryProfile profile = getProfile(profileID);

            // An unknown profile ID shows a message box and returns without launching any task.
            if (null == profile) {
                logger.severe("The inventory profile was null when we attempted to get it using the profile id: " + profileID);
                FfdcLogger.logp(new Exception("The invenotry profile was null"), this, CLASSNAME, METHOD, 1159, new Object[] { profileID });
                InvMessageBox invmsg = new InvMessageBox("INV_MSG", "ID_MESSAGE_013", this.loader);
                invmsg.run(null);
                return;
            }
            String ids[] = { profileID };
            String profilenames[] = { profile.getName() };
            // Built-in profiles are launched under their localized name instead of the stored one.
            String[] nameDesc = this.getDefaultProfileNameandDesc(profileID);
            if (null != nameDesc) {
                profilenames[0] = nameDesc[0];
            }

            // set the profile as a property
            List<Property> properties = new ArrayList<Property>();
            properties.add(new Property("INVENTORY_PROFILEID", ids));
            properties.add(new Property("INVENTORY_PROFILE_NAME", profilenames, 20));
            propsList.addAll(properties);

            // The scheduler dialog task is launched with the inventory task, the targets and the
            // session and profile properties.
            UsmiService.Task.activateTask(schedulerTask, extendedDiscoveryTask, targets, propsList);
        } catch (ResourceCollectionException ex) {
            logger.severe("There was a problem attempting to add property  INVENTORY_PROFILEID\n" + ex);
            FfdcLogger.logp(ex, this, CLASSNAME, METHOD, 1176,
                    new Object[] { "Adding properites, INVENTORY_PROFILEID or INVENTORY_PROFILE_NAME caused an exception", this.profile, this.profile.getName(),
                            profileID });
        } catch (MessageException e) {
            logger.severe("UsmiService.Task.activateTask casued an exception\n" + e);
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1179, new Object[] { targets, this.profile.getName(), profileID });
        }
        // log a fine level method exit with the method name
        logger.exiting(this.CLASSNAME, METHOD);
    }

    /**
     * Construct the inventory tree's root node.
     * 
     * @param available
     *            Is the resource at the resourceType level available
     * @return InventoryTreeNode used as the root on of InventoryTree.
     */
    public InventoryTreeNode createTree(boolean available) {
        this.count = 0;
        InventoryTreeNode treeRoot = new InventoryTreeNode("parameterTreeRoot", "folder-closed", this.count++);
        // This does not get passed back to the user as a selectable node so this is false
        treeRoot.setAvailable(false);
        // get all the resources from DE

        List allMCFactories = UsmiService.ManageableElement.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
        // build the tree for the traget machine
        Iterator it = allMCFactories.iterator();
        String[] catArray;
        while (it.hasNext()) {
            IManageableComponentFactory mcf = (IManageableComponentFactory) it.next();
            if (mcf != null) {
                Property catProp = mcf.getProperty("Category", this._locale);
                Property displaynameProp = mcf.getProperty("ObjectType", this._locale);
                if (catProp != null) {
                    catArray = (String[]) catProp.getValueObject();
                    InventoryTreeNode childNode;
                    InventoryTreeNode pNode;
                    InventoryTreeNode curNode = treeRoot;

                    // loop though the category
                    if (catArray.length > 0) {

                        childNode = this.findExistingChild(curNode, catArray[0]);
                        if (childNode == null) {
                            // shorten the category name
                            String catagoryTranslatedName = catProp.getDisplayValue();
                            // For example, a translated category "Hardware.Memory" becomes
                            // "Hardware". A dot at position 0 leaves the name whole.
                            int end = catagoryTranslatedName.indexOf(".");
                            if (end > 0) {
                                catagoryTranslatedName = catagoryTranslatedName.substring(0, end);
                            }
                            childNode = new InventoryTreeNode(catagoryTranslatedName, "folder-closed", this.count++);
                            childNode.setResourceType(catArray[0]);
                            // A category node keeps the hint text of the first factory that
                            // created it.
                            childNode.setHintText(displaynameProp.getDisplayValue());
                            curNode.addChild(childNode);
                            childNode.setAvailable(available);

                        }
                        curNode = childNode;
                    }

                    // add the resource type to the tee under the category.

                    if (curNode != treeRoot) {
                        if (this.findExistingChild(curNode, mcf.getResourceType()) == null) {
                            // RemoteServiceAccessPoint never gets a leaf node.
                            if (!mcf.getResourceType().equalsIgnoreCase("RemoteServiceAccessPoint")) {
                                pNode = new InventoryTreeNode(displaynameProp.getDisplayValue(), "leaf", this.count++);
                                pNode.setResourceType(mcf.getResourceType());
                                pNode.setHintText(displaynameProp.getDisplayValue());
                                curNode.addChild(pNode);
                                pNode.setAvailable(available);
                                // The SoftwarePatch leaf is shown under the localized update label
                                // instead of its object type name.
                                if (mcf.getResourceType().equalsIgnoreCase("SoftwarePatch")) {
                                    pNode.setHintText(InvBundleActivator.getString("UPDATELABEL"));
                                    pNode.setLabel(InvBundleActivator.getString("UPDATELABEL"));
                                }

                            }
                        }
                    }
                }
            }
        }
        return treeRoot;
    }

    /**
     * @return the resource metadata service
     */
    public ResourceMetaDataService getMetaDataSvc() {
        return this.metaDataSvc;
    }

    /**
     * @return the parameterTreeRoot
     */
    public InventoryTreeNode getParameterTreeRoot() {
        return this.parameterTreeRoot;
    }

    /**
     * @param parameterTreeRoot
     *            the parameterTreeRoot to set
     */
    public void setParameterTreeRoot(InventoryTreeNode parameterTreeRoot) {
        this.parameterTreeRoot = parameterTreeRoot;
    }

    /**
     * @return the intialChildNode
     */
    public InventoryTreeNode getIntialChildNode() {
        return this.intialChildNode;
    }

    /**
     * @param intialChildNode
     *            the intialChildNode to set
     */
    public void setIntialChildNode(InventoryTreeNode intialChildNode) {
        this.intialChildNode = intialChildNode;

    }

    /**
     * @return the _collection
     */
    public INavCollection getCollection() {
        return this._collection;
    }

    private String[] getManageableResourceArray(String[] resources) {
        // these are the conditions for going into the if statement and getting an array of resource`s to use to check instances for.
        if (resources[0].equalsIgnoreCase("ManagedElement") && (resources.length == 1)) {
            resources = this.fixManagedElement();
        }
        return resources;
    }

}
