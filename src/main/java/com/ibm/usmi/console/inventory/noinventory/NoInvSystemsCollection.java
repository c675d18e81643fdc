/*
 * Keeps a navigator collection of manageable endpoints that have no inventory collection date. At
 * construction it scans a DiscoveredResourcesCollection and keeps each UsmiMeptNode whose
 * getLastCollectedDate is null, adding it to the collection and to an index keyed by object-ID
 * string. Discovery-complete events and element-creation events are queued on a thread pool: the
 * first removes indexed nodes named in the status, the second adds new endpoints that still lack a
 * date. Deletions and property changes are handled on the callback thread. destroy deregisters
 * both listeners.
 */
package com.ibm.usmi.console.inventory.noinventory;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NoInvSystemsCollection extends UsmiAbstractCollection

{
    public static final String COPYRIGHT =
        "\n\n" + "Licensed Materials - Property of Example Systems" + "\n\n" + "(C) Copyright Example Systems 2007, 2010 All Rights Reserved." + "\n\n" +
            "US Government Users Restricted Rights - Use, duplication or" + "\n" + "disclosure restricted by GSA ADP Schedule Contract with" + "\n" +
            "Example Systems." + "\n\n\n";

    /**
     * This holds the runtime class name used as the source class in entering and exiting log
     * records.
     */
    private String CLASSNAME = this.getClass().getName();
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    public static String BEAN_KEY = "NoInvSystemsCollection";

    private DiscoveredResourcesCollection dr_collection = null;
    /**
     * Maps the string form of an element's object ID to its node. fireStatusChanged uses it to
     * find which ResourceCollectionStatus names match tracked nodes. It is a synchronized map
     * because both pool tasks and listener callbacks change it.
     */
    private Map<String, INavNode> m_nocollection;
    /**
     * This field is static, and each init call replaces it with a new pool. The listeners read the
     * field when they submit work, so they use whichever pool was created last.
     */
    private static ManagedThreadPoolExecutor threadPool;

    private ManageableElementListener m_listener;
    private ExtendedDiscoveryStatusListener statusListener;

    private static final String ALL_ENDPOINTS_ID = "ALL_ENDPOINTS";
    private static final String COLUMN_PERSISTENCE_KEY = "NoInvSystems"; //$NON-NLS-1$
    private static final int THREAD_POOL_SIZE = 1;

    /**
     * Constructor. Initializes the collection from the discovered endpoints
     */
    public NoInvSystemsCollection()
    {
        init();
    }

    private void init()
    {
        final String METHOD = "init";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD);

        // The index must exist before the listeners below are created, because the listeners
        // register on construction and their callbacks read this map.
        m_nocollection = Collections.synchronizedMap(new HashMap<String, INavNode>());

        // create a pool with 1 threads
        threadPool = new ManagedThreadPoolExecutor(THREAD_POOL_SIZE);

        // Both listeners subscribe in their constructors, which run before the initial scan. Any
        // event that arrives during the scan is therefore queued rather than missed.
        m_listener = new ManageableElementListener();
        statusListener = new ExtendedDiscoveryStatusListener();
        dr_collection = new DiscoveredResourcesCollection();

        // getAllNodes is called outside the try, so an exception from it leaves this constructor.
        List<INavNode> nodes = dr_collection.getAllNodes();
        List<IManageableElement> noInvNodes = new ArrayList<IManageableElement>();
        // If an exception is thrown partway through the loop, the scan stops. Nodes added before
        // that point stay in the collection and the index.
        try
        {
            ResourceListStatus[] status = null;

            for (INavNode node : nodes)
            {
                if (node instanceof UsmiMeptNode)
                {
                    // A null result means the element has no recorded collection date. Only such
                    // nodes are added; nodes with any status are skipped.
                    status =
                        UsmiService.ExtendedDiscovery.getLastCollectedDate(((UsmiMeptNode) node).getManageableElement());
                    IManageableElement mep = ((UsmiMeptNode) node).getManageableElement();
                    if (status == null)
                    {
                        noInvNodes.add(((UsmiMeptNode) node).getManageableElement());
                        addNode(node);
                        // The key is the object ID joined with an empty string to make it text,
                        // the same form addNewNode and manageableElementDeleted use.
                        m_nocollection.put(mep.getObjectID() + "", node);
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.severe("failed attempting to gather no inventory collected resources " + e);
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 125, new Object[] { "Unexception exception caught attempting to retrieve a ResourceListStatus" });
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHOD);
    }

    /**
     * 
     * clean the meps that are in status list from no inv systems collection
     * 
     * @param status
     */

    private void fireStatusChanged(ResourceCollectionStatus status)
    {
        final String METHOD = "fireStatusChanged";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD);

        // mark on collected table the meps that are contained in status
        ResourceCollectionStatus[] rcss = status.getResourceCollectionStatusSet().getResourceCollectionStatuses();
        logger.finest("In the fireStatusChanged method ready to find the mep that have now have data collected");

        // Matches are gathered first and then removed together. For example, with statuses named
        // "101" and "202" where only "101" is indexed, only node 101 is removed and "202" is
        // ignored.
        List<String> OIDs = new ArrayList<String>(); //list of OID's
        List<INavNode> nodeList = new ArrayList<INavNode>();

        for (ResourceCollectionStatus rcs : rcss)
        {
            INavNode node = m_nocollection.get(rcs.getName());
            if (null != node)
            {
                nodeList.add(node);
                OIDs.add(rcs.getName());
            }
        }

        if (nodeList.size() > 0)
        {
            logger.finest("The nodeList contains meps. Next update the No Inventory Collected table");
            // The nodes are taken out of the view before their keys are dropped from the index.
            // Removing all matches in one call sends a single notification.
            removeNodesAndNotify(nodeList);
            for (String oid : OIDs)
            {
                m_nocollection.remove(oid);
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHOD);
    }

    private void addNewNode(IManageableElement me)
    {
        INavNodeId nodeId = new UsmiOID(me);
        logger.finest(CLASSNAME + " manageableElementCreated() - ManageableElement OID is: " + me.getObjectID()); //$NON-NLS-1$
        // A non-null node means the collection already holds this element, so it is not added
        // again.
        INavNode node = getNode(nodeId);
        Property ipProp = me.getProperty("IPv4Address", NavLocale.current()); //$NON-NLS-1$
        if (ipProp != null)
        {
            logger.finest(CLASSNAME + " manageableElementCreated() - got an IP address property"); //$NON-NLS-1$

            // The property value is cast to String[]. The addresses are used only for finest-level
            // logging.
            String[] ipAddrs = (String[]) ipProp.getValueObject();
            if (ipAddrs != null)
            {
                for (int i = 0; i < ipAddrs.length; i++)
                {
                    logger.finest(CLASSNAME + " manageableElementCreated() -  ip address [] content:" + ipAddrs[i]); //$NON-NLS-1$
                }
            }
        }
        if (node == null)
        {
            ResourceListStatus[] status = UsmiService.ExtendedDiscovery.getLastCollectedDate(me);
            // As in init, a null collection status means no inventory has been gathered, so only
            // such elements are added and indexed.
            if (status == null)
            {
                logger.finest(CLASSNAME + "manageableElementCreated() - adding node");
                UsmiMeNode menode = newMeNode(me);
                m_nocollection.put(me.getObjectID() + "", menode);
                addNodeAndNotify(menode);
            }
        }
        else
        {
            logger.finest(CLASSNAME + "manageableElementCreated() - NOT adding node because it already exist null");
        }
    }

    /**
     * Columns are saved under the fixed key "NoInvSystems", separate from
     * DiscoveredResourcesCollection's class-name key.
     */
    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
    {
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
    }

    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
    }

    public String getLabel()
    {
        String title = InvBundleActivator.getString("COLLECTINVLABEL"); //$NON-NLS-1$
        Locale locale = NavLocale.current();
        locale.getLanguage();
        logger.finest(locale.getLanguage());
        // English locales get the NOINVENTORY label; every other language keeps COLLECTINVLABEL.
        if (locale.getLanguage().equals("en"))
            title = InvBundleActivator.getString("NOINVENTORY");
        return title;
    }

    /**
     * get Available table column descriptor
     * 
     * @return <code>List</code> of <code>INavTableColumnDescriptor
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> cols = null;

        IGroup allEndpoints = UsmiService.Group.getByGroupID(ALL_ENDPOINTS_ID);

        // When the ALL_ENDPOINTS group cannot be found, the column set for the "System" type is
        // used instead.
        if (allEndpoints != null)
        {
            // Get the columns for the system collection
            cols = UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(allEndpoints);
        }
        else
        {
            cols = UsmiMetaData.getInstance().getAvailableTableColumnDescriptors("System");
        }

        return cols;
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> cols = null;

        // This uses the same group-or-"System" fallback as getAvailableTableColumnDescriptors,
        // applied to the default columns.
        IGroup allEndpoints = UsmiService.Group.getByGroupID(ALL_ENDPOINTS_ID);

        if (allEndpoints != null)
        {
            // Get the columns for the system collection
            cols = UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(allEndpoints);
        }
        else
        {
            cols = UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("System");
        }

        return cols;
    }

    /**
     * get navigation hint
     */
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException

    {

        // This returns null, not an empty list, so callers get no hints for any node selection.
        return null;
    }

    /**
     * Destroy the collection
     */
    @Override
    public void destroy() throws NavException
    {
        // The superclass is destroyed before the listeners are deregistered. Setting each field to
        // null makes a repeated destroy call skip deregistration.
        super.destroy();

        final String METHOD = "destroy";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD);

        if (null != m_listener)
        {
            m_listener.destroy();
            m_listener = null;
        }

        if (null != statusListener)
        {
            statusListener.destroy();
            statusListener = null;
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHOD);
    } // destroy()

    /**
     * Carries one queued unit of work. A non-null status is handled ahead of the event, and the
     * shown callers always set exactly one of the two.
     */
    private class NoInventorysRunnable implements Runnable
    {
        ManageableElementEvent event;
        ResourceCollectionStatus status;

        public NoInventorysRunnable(ManageableElementEvent event, ResourceCollectionStatus status)
        {
            this.event = event;
            this.status = status;
        }

        public void run()
        {
            final String METHOD = "run";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, "run");
            if (status != null)
            {
                fireStatusChanged(status);
            }
            else if (event != null)
            {
                IManageableElement me = (IManageableElement) event.getSource();
                addNewNode(me);
            }
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "run");
        }
    }

    /**
     * Extended discovery status listener that hands completed discoveries to the thread pool.
     */
    private class ExtendedDiscoveryStatusListener implements IExtendedDiscoveryStatusListener
    {

        /**
         * Constructor.
         */
        public ExtendedDiscoveryStatusListener()
        {

            // Creating this listener subscribes it to every extended discovery, so each instance
            // stays registered until destroy is called.
            UsmiService.ExtendedDiscovery.registerGlobalListener(this);
        }

        public void discoveryComplete(String guid, ResourceCollectionStatus status)
        {
            final String method = "discoveryComplete";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, method);

            NoInventorysRunnable r = new NoInventorysRunnable(null, status);
            // The status is queued on the pool instead of being handled here, so the discovery
            // callback returns without touching the collection.
            threadPool.execute(r, "NoInvSystemsCollected", 10);

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, method);
        }

        /**
         * Progress updates are ignored; nodes are removed only once a discovery completes.
         */
        public void discoveryProgressUpdate(String guid, ResourceCollectionStatus status)
        {

        }

        public void destroy()
        {
            UsmiService.ExtendedDiscovery.deregisterGlobalListener(this);
        }
    }

    private class ManageableElementListener implements IManageableElementListener
    {

        public ManageableElementListener()
        {
            String method = "constructor of  ManagableelementListener";
            logger.entering(CLASSNAME, method);

            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            // The listener subscribes with criteria covering all manageable endpoints, so it
            // receives create, delete and property events for each one.
            criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
            UsmiService.ManageableElement.registerNotificationListener(this, criteria);
            logger.exiting(CLASSNAME, method);
        }

        public void destroy()
        {

            UsmiService.ManageableElement.unregisterNotificationListener(this);

        }

        /**
         * Callback that informs the listeners of a newly created manageable element.
         * 
         * @param event <code>ManageableElementEvent</code> The ManageableElementEvent instance containing the event
         *            information.
         */
        public void manageableElementCreated(ManageableElementEvent event)
        {
            final String method = "manageableElementCreated";
            logger.entering(CLASSNAME, method);
            // The event is queued with a null status, so the runnable takes the addNewNode branch
            // on the pool thread.
            NoInventorysRunnable r = new NoInventorysRunnable(event, null);
            threadPool.execute(r, "NoInvSystemsCollected", 10);
        }

        /**
         * Callback that informs the listeners of a deletion on the manageable element.
         * 
         * @param event <code>ManageableElementEvent</code> The ManageableElementEvent instance containing the event
         *            information.
         */
        public void manageableElementDeleted(ManageableElementEvent event)
        {
            // Remove the manageable element node
            IManageableElement me = (IManageableElement) event.getSource();
            // Unlike creation, deletion runs directly on the callback thread. It removes the node
            // from both the view and the index, but only if the collection holds it.
            INavNodeId nodeId = new UsmiOID(me);
            INavNode node = getNode(nodeId);
            if (null != node)
            {
                removeNodeAndNotify(node);
                m_nocollection.remove(me.getObjectID() + "");
            }
        }

        /**
         * Callback that informs the listeners of a change in the properties on the manageable element.
         * 
         * @param event <code>ManageableElementEvent</code> The ManageableElementEvent instance containing the event
         *            information.
         */
        public void manageableElementPropertiesChanged(ManageableElementEvent event)
        {
            IManageableElement me = (IManageableElement) event.getSource();
            // The changed property names go to the inherited update method, which refreshes the
            // element's existing node.
            updateManageableElementProperties(me, event.getChangedPropertyNames());
        }

    }

}
