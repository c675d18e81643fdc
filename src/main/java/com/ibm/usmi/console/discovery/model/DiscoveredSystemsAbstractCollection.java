/*
 * Builds a navigator table of discovered systems. Each row is a DiscoveryMENode that wraps a
 * manageable endpoint and is marked as either previously existing or newly discovered. Column
 * lists come from the metadata of the ALL_ENDPOINTS group, or from the "System" type when that
 * group lookup returns null, and both lists get an extra Existed column inserted in second place.
 * That column's values come from each node's ExistedProperty. Column layouts are saved and
 * restored under a key that each subclass chooses. The inner listener takes Discovery endpoint
 * events, tracks seen object IDs in two sets, and adds rows through the synchronized
 * addMepToTable, which skips any endpoint whose OID already has a node; the batch paths add rows
 * quietly and then fire one collection-added event.
 */
package com.ibm.usmi.console.discovery.model;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavPropertySortComparator;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.discovery.AbstractDiscoveryMEPListener;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base for the discovered-systems collections; a subclass only has to supply the column
 * persistence key, and its listener subclass only has to supply a name.
 */
abstract public class DiscoveredSystemsAbstractCollection
    extends UsmiAbstractCollection
{
    //--------------------------------------------------------------------------
    // Static constants, internal classes, & instance variables
    //--------------------------------------------------------------------------

    private final static String CLASSNAME =
        DiscoveredSystemsAbstractCollection.class.getSimpleName();

    /**
     * Shared public logger. At FINE it records every event and, for changes, each property's old
     * and new value; at SEVERE it records failures while building the Existed property.
     */
    public final static Logger logger =
        Logger.getLogger("com.ibm.usmi.console.discovery");

    /**
     * Base name of the resource bundle used for every label and for the Existed/New display text;
     * it is also handed to the Existed column descriptors so they resolve their own text from it.
     */
    public final static String NLS =
        "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource";

    // Internal Group ID for the find all Group
    private static final String ALL_ENDPOINTS_ID =
        "ALL_ENDPOINTS";

    /**
     * Serves both as the Existed column's id and as the property id on each node, which is how
     * DiscoveryMENode.getProperty lines up with the column.
     */
    protected static final String SYSTEM_EXISTED_COLUMN_NAME =
        "SystemExistedColumnName";

    /**
     * Resource key for the display text of endpoints added as existing.
     */
    protected static final String SYSTEM_EXISTED_COLUMN_VALUE =
        "SystemExistedColumnValue";

    /**
     * Resource key for the display text of endpoints added as newly discovered.
     */
    protected static final String SYSTEM_NEW_COLUMN_VALUE =
        "SystemNewColumnValue";

    /**
     * Zero-based list position, so the Existed column lands second, right after whatever column
     * the metadata puts first.
     */
    protected static final int SYSTEM_EXISTED_COLUMN_INDEX = 1;


    //--------------------------------------------------------------------------
    // INavCollection Methods
    //--------------------------------------------------------------------------

    //-- getLabel -------------------------------------------------------------

    @Override
    public String getLabel()
    {
        // If the key is missing from the bundle, the raw key string is shown as the label (see
        // getStringForKey).
        return getStringForKey("discoveredSystemsLabel");
    }

    //-- getAvailableTableColumnDescriptors -----------------------------------

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> cols = null;
        // Prefer the column metadata of the ALL_ENDPOINTS group; only when that lookup returns
        // null does it fall back to metadata for the "System" type name.
        IGroup allEndpoints = UsmiService.Group.getByGroupID(ALL_ENDPOINTS_ID);
        if (allEndpoints != null){
            cols =
                UsmiMetaData.getInstance().
                    getAvailableTableColumnDescriptors(allEndpoints);
        } else {
            cols =
                UsmiMetaData.getInstance().
                    getAvailableTableColumnDescriptors("System");
        }
        // Changes the returned list in place, so the metadata list must be mutable and must hold
        // at least one column.
        addExistedColumn (cols);
        return cols;
    }

    //-- getDefaultTableColumnDescriptors -------------------------------------

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        List<INavTableColumnDescriptor> cols = null;
        IGroup allEndpoints = UsmiService.Group.getByGroupID(ALL_ENDPOINTS_ID);
        if (allEndpoints != null){
            cols =
                UsmiMetaData.getInstance().
                    getDefaultTableColumnDescriptors(allEndpoints);
        } else {
            cols =
                UsmiMetaData.getInstance().
                    getDefaultTableColumnDescriptors("System");
        }
        // Applies the same DisplayName priority and Existed column as the available list, so the
        // two lists agree on those columns.
        addExistedColumn (cols);
        return cols;
    }

    //-- addExistedColumn --------------------------------------------------------------

    // Add entry to column list for "Existed" column
    private void addExistedColumn (List<INavTableColumnDescriptor> columns)
    {

        // Give the display name column the first sort priority
        for (int i=0; i < columns.size(); i++) {
            INavTableColumnDescriptor column = columns.get(i);
            // Every column whose id is DisplayName gets sort priority 1; the other columns keep
            // the priorities they came with.
            if (column.getId().equals("DisplayName")) {
                column.setSortPriority(1);
            }
        }

        // Existed column: id SYSTEM_EXISTED_COLUMN_NAME, value type 0, sortable, ascending, sort
        // priority 0, width -1, with this class's loader and the NLS bundle. It is then inserted
        // at index 1, which needs at least one column already present; on an empty list, List.add
        // throws IndexOutOfBoundsException.
        INavTableColumnDescriptor column =
            new ExistedColumnDescriptor(
                SYSTEM_EXISTED_COLUMN_NAME,
                0,
                true,
                true,
                0,
                -1,
                this.getClass().getClassLoader(),
                NLS) ;

        // Add this as the second column
        columns.add(SYSTEM_EXISTED_COLUMN_INDEX, column);
    }

    //--------------------------------------------------------------------------
    // INavAbstractCollection Methods
    //--------------------------------------------------------------------------

    //-- persistTableColumnDescriptors ---------------------------------------

    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
    {
        // Saved under the subclass key, so each concrete collection keeps its own column layout.
        UsmiTableColumnPersistence.getInstance().
            setTableColumnDescriptors(getColumnPersistanceKey(), columns);
    }

    //-- getPersistedTableColumnDescriptors ----------------------------------

    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        // Restored under the same subclass key. The collection itself is passed along;
        // newTableColumnDescriptor below is this class's hook for turning saved bytes back into
        // descriptors.
        return UsmiTableColumnPersistence.getInstance().
            getTableColumnDescriptors(getColumnPersistanceKey(), this);
    }

    //--------------------------------------------------------------------------
    // INavCollectionBase Methods
    //--------------------------------------------------------------------------

    //-- newTableColumnDescriptor --------------------------------------------

    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte [] byteArray)
    {
        // The class name stored in the serialized bytes picks the descriptor type. Bytes saved
        // from an ExistedColumnDescriptor are rebuilt as one, with this class's loader and NLS
        // bundle; every other descriptor goes to the superclass.
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);

        if (className.equals(ExistedColumnDescriptor.class.getName()) ) {
            return new DiscoveredSystemsAbstractCollection.ExistedColumnDescriptor(
                byteArray,
                this.getClass().getClassLoader(),
                NLS) ;
        } else {
            return super.newTableColumnDescriptor(byteArray);
        }
    }

    //--------------------------------------------------------------------------
    // Abstract Methods
    //--------------------------------------------------------------------------

    protected abstract String getColumnPersistanceKey();


    //--------------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------------

    //-- getStringForKey -----------------------------------------------------

    protected String getStringForKey(String key)
    {
        ResourceBundle resBundle = null;
        // The locale comes from getLocale, so text follows the current thread context's locale, or
        // the JVM default when there is none.
        resBundle = ResourceBundle.getBundle(NLS, getLocale());
        if (resBundle!=null)
        {
            try
            {
                return resBundle.getString(key);
            }
            catch(MissingResourceException mre)
            {
                // A missing key is logged and the key itself is returned, so an absent
                // "discoveredSystemsLabel" entry shows as that literal string instead of throwing.
                logger.warning(
                    "DiscoveredSystemsCollection.getStringForKey() - "+
                    "MissingResourceException: "+key+" - "+mre);
                    return key;
            }
        }
        logger.warning(
            "DiscoveredSystemsAbstractCollection - getStringForKey()- "+
            "null ResourceBundle - returning unknown key");
        return "Unknown key: "+key;
    }


    //-- getLocale -----------------------------------------------------------

    protected static Locale getLocale()
    {
        // Uses the thread context locale only when a context exists and has a non-null locale;
        // otherwise it uses the JVM default. The method is static so the nested classes can call
        // it as well.
        if ((ThreadContextService.getCurrent() == null)
            || (ThreadContextService.getCurrent().getLocale() == null))
        {
               return Locale.getDefault();
        } else
        {
            return ThreadContextService.getCurrent().getLocale();
        }
    }


    //-- addExistingMepToTable -----------------------------------------------

    // Methods used by subclass listener
    public INavNode addExistingMepToTable(IManageableEndpoint me,
                                          boolean notify)
    {
        // existed=true, so the node shows the SYSTEM_EXISTED_COLUMN_VALUE text and carries the
        // sort value 1.
        return addMepToTable(me, true, notify);
    }

    //-- addNewMepToTable -----------------------------------------------

    public INavNode addNewMepToTable(IManageableEndpoint me,
                                     boolean notify)
    {
        // existed=false, so the node shows the SYSTEM_NEW_COLUMN_VALUE text and carries the sort
        // value 0.
        return addMepToTable(me, false, notify);
    }

    //-- addMepToTable ------------------------------------------------------

    private synchronized INavNode addMepToTable(IManageableEndpoint me,
                                                boolean existed,
                                                boolean notify)
    {
        // Returns the new node, or null when a node with the same UsmiOID already exists; batch
        // callers rely on the null to keep duplicates out of the list they fire. The method is
        // synchronized, so the lookup and the add happen as one step on this collection, and two
        // threads offering the same endpoint get one node and one null.
        INavNode node = null;
        // See if the MEP exists in the table.  If so don't add it
        if (getNode(new UsmiOID(me)) == null)
        {
            if(logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "  addMepToTable -- adding "+ (existed ? "previous" : "new") +" "+
                                       "MEP with OID: " + me.getObjectID());
            node = new DiscoveryMENode(me,existed);
            // notify=true suits single events. Batch callers pass false and then make one
            // fireCollectionNodesAdded call with all the nodes they collected.
            if (notify) {
                addNodeAndNotify(node);
            } else {
                addNode(node);
            }
        } else
        {
            if(logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "  addMepToTable -- NOT adding "+ (existed ? "previous" : "new") +" "+
                                       "MEP with OID: " + me.getObjectID());
        }
        return node;
    }


    //--------------------------------------------------------------------------
    // class ExistedColumnDescriptor --  Descriptor for the "Existed" column
    //--------------------------------------------------------------------------
    protected class ExistedColumnDescriptor
        extends NavTableColumnDescriptor
    {
        //-- Constructor -----------------------------------------------------

        public ExistedColumnDescriptor(String id,
                                         int valueType,
                                         boolean sortable,
                                         boolean sortAscending,
                                         int sortPriority,
                                         int width,
                                         ClassLoader loader,
                                         String bundle)
        {
            // Passes every setting straight through; this subclass only changes how searchability
            // and filterability are decided.
            super(id, valueType, sortable, sortAscending, sortPriority, width,
                loader, bundle);
            return;
        }

        //-- Constructor -----------------------------------------------------

        public ExistedColumnDescriptor(byte [] byteArray,
                                         ClassLoader loader,
                                         String bundle)
        {
            // Used by newTableColumnDescriptor to rebuild a saved Existed column from its
            // serialized bytes.
            super(byteArray, loader, bundle);
        }

        //-- Methods of NavAbstractTableColumnDescriptor Used by callers -----

        /**
         * Return true if this column is searchable, which is only the case
         * within a simple collection.
         */
        @Override
        public boolean isSearchable()
        {
           return isSimpleCollection();
        }

        /**
         * Returns true if this column is filterable, which is only the case
         * within a simple collection.
         */
        @Override
        public boolean isFilterable()
        {
            return isSimpleCollection();
        }
    }

    /**
     * Table row for one endpoint. It adds the Existed property to the endpoint's own properties,
     * using the status fixed when the node was created.
     */
    protected class DiscoveryMENode
    extends UsmiMeptNode
{
    //-- Instance Variables ------------------------------------------------

    public final boolean existed;

    //-- Constructor -------------------------------------------------------

    public DiscoveryMENode(IManageableEndpoint meptNode,boolean existed)
    {
        super(meptNode);
        // final, so a node's status never changes; when a morph replaces the node, the flag is
        // copied to the new node.
        this.existed = existed;
    }

    //-- getProperties -----------------------------------------------------

    /**
     * Returns a list of properties for this Discovered Systems
     * Collection node
     */
    public List<INavProperty> getProperties() throws NavException
    {
        // The Existed property is inserted at index 1, which needs the superclass list to be
        // mutable and non-empty. The list is then re-sorted with NavPropertySortComparator, so the
        // final position depends on that comparator. When getExistedProperty returns null, the
        // list is returned without the property.
        List<INavProperty> list = super.getProperties();
        UsmiProperty property = getExistedProperty();

        if (property != null)
            list.add(1,property);

        Collections.sort(list,new NavPropertySortComparator());

        return list;
    }

    //-- getProperty -------------------------------------------------------

    /**
     * Retrieves property identified by the given propertyId.
     */
    @Override
    public INavProperty getProperty(String propertyId)
        throws NavException
    {
        // The Existed property is built fresh on each request; every other id goes to the
        // superclass.
        if( propertyId.equals(SYSTEM_EXISTED_COLUMN_NAME) )
        {
            return getExistedProperty();
        }
        return super.getProperty(propertyId);
    }

    //-- getExistedProperty ------------------------------------------------

    private UsmiProperty getExistedProperty()
    {
        try
        {
            // Example: existed=true gives the value 1 and the SYSTEM_EXISTED_COLUMN_VALUE text;
            // existed=false gives 0 and the SYSTEM_NEW_COLUMN_VALUE text.
            int existedVal = existed?1:0;
            String displayValue = existed ?
                getStringForKey(SYSTEM_EXISTED_COLUMN_VALUE) :
                getStringForKey(SYSTEM_NEW_COLUMN_VALUE);
            // The Property carries the id and the localized text; wrapping it in ExistedProperty
            // adds the numeric value used for comparisons.
            Property property = new Property(SYSTEM_EXISTED_COLUMN_NAME, displayValue, 1);
            return new ExistedProperty(property,existedVal);
        }
        catch (Exception e)
        {
            // Any failure is logged and null is returned, so getProperties leaves the property out
            // and getProperty returns null for the Existed id.
            if(logger.isLoggable(Level.SEVERE))
            {
                logger.log(
                    Level.SEVERE,
                    "Exception caught adding the SystemExistedColumnName property",
                    e);
            }
        }
        return null;
    }
}

    //--------------------------------------------------------------------------
    // Embedded class to implement an existed property
    //--------------------------------------------------------------------------

    protected class ExistedProperty
        extends UsmiProperty
    {
        //-- Instance Variables ------------------------------------------

        private Integer existedVal;

        //-- Constructors ------------------------------------------------

        public ExistedProperty(Property prop, int existedVal)
        {
            super(prop);
            // Holds 0 or 1, as set by getExistedProperty.
            this.existedVal = new Integer(existedVal);
        }

        //----------------------------------------------------------------------
        // INavProperty Overrides
        //----------------------------------------------------------------------

        //-- compareTo -------------------------------------------------------------

        public int compareTo(INavProperty property)
        {
            // Only compares against another ExistedProperty; any other type is logged at SEVERE
            // and a ClassCastException is thrown.
            if( !(property instanceof ExistedProperty ) )
            {
                if( logger.isLoggable(Level.SEVERE) )
                {
                    logger.log(Level.SEVERE, "Error: compareTo property " +
                               "value is not an instance of an ExistedProperty");
                }
                throw new ClassCastException();
            }
            else
            {
                Integer value = this.existedVal;
                Integer compValue = ((ExistedProperty) property).getExistedValue();

                // Integer comparison of the 0/1 values: new (0) against existed (1) gives a
                // negative result, so in ascending order new rows come first, and two rows with
                // the same status compare as 0.
                return value.compareTo(compValue);
            }
        }


        public Integer getExistedValue()
        {
            return existedVal;
        }


    }

    //--------------------------------------------------------------------------
    // Discovery MEP Listener Implementation for this collection
    //--------------------------------------------------------------------------

    /**
     * Handles MEP notifications made by Discovery and keeps the nodes of
     * this collection in step with them.
     */
    public abstract class DiscoveredSystemsCollAbstractDiscoveryMEPListener
        extends AbstractDiscoveryMEPListener
    {
        //-- Instance Variables ------------------------------------------------

        private Set<Long> existingOIDs;
        /**
         * existingOIDs records the object IDs of endpoints added as existing, and discoveredOIDs
         * those added as new; an ID in either set blocks later create events for it. Both sets are
         * created only in reset, so reset must run before any method that reads them, or a
         * NullPointerException results. They are synchronized sets, so each single operation is
         * thread-safe.
         */
        private Set<Long> discoveredOIDs;

        //-- Constructor -------------------------------------------------------

        public DiscoveredSystemsCollAbstractDiscoveryMEPListener()
        {
            // Deferred querying is set here and set again in reset, so it still holds after every
            // reset.
            setDeferQuery(true);
        }

        //-- reset ------------------------------------------------------------

        /**
         * Reset the existing & discovered OIDS sets for this listener
         */
        public void reset()
        {
            // The superclass reset runs first, then deferred querying is set again, then new empty
            // sets replace the old ones. This drops every recorded ID but leaves the table's nodes
            // as they are.
            super.reset();
            setDeferQuery(true);
            this.existingOIDs = Collections.synchronizedSet(new HashSet<Long>());
            this.discoveredOIDs = Collections.synchronizedSet(new HashSet<Long>());
        }

        //--------------------------------------------------------------------------
        // Reset Methods
        //--------------------------------------------------------------------------

        //-- resetDiscoveredOIDs -----------------------------------------------

        public void resetDiscoveredOIDs()
        {
            // Clears only the ID set; the nodes stay. Create events for those IDs are accepted
            // again, but addMepToTable still skips any ID that already has a node.
            discoveredOIDs.clear();
        }

        //-- resetDiscoveredOIDs -----------------------------------------------

        public void resetDiscoveredOIDs(Set<Long> oidSet)
        {
            // The ID set is replaced before the lookup, so every given ID blocks later create
            // events, even an ID whose element turns out not to be an endpoint.
            discoveredOIDs.clear();
            discoveredOIDs.addAll(oidSet);
            // Fetches all the elements with a single getByID call on the given IDs.
            List<IManageableElement> meList = MgrDiscoveryConsoleBundleActivator.getManElementService().getByID(
                new ArrayList<Long>(oidSet));
            List<INavNode> nodeList = new ArrayList<INavNode>();
            for (int i = 0; i < meList.size(); i++) {
                IManageableElement me = meList.get(i);
                // Only endpoints become rows, each added as new and without its own notification;
                // elements that are not endpoints are skipped.
                if (me instanceof IManageableEndpoint) {
                    INavNode node = DiscoveredSystemsAbstractCollection.this.addNewMepToTable((IManageableEndpoint) me, false);
                    if (node != null) {
                        nodeList.add(node);
                    }
                }
            }
            // One event carries only the nodes actually created, and it still fires when that list
            // is empty.
            fireCollectionNodesAdded(nodeList);
        }

        //-- resetDiscoveredMEPs -------------------------------------------------

        public void resetDiscoveredMEPs(List<IManageableEndpoint> mepList)
        {
            // Takes endpoints directly, so no lookup is needed. It collects their IDs while adding
            // them as new rows without per-node notification.
            Set<Long> oidSet = new HashSet<Long>();
            List<INavNode> nodeList = new ArrayList<INavNode>();
            for (int i = 0; i < mepList.size(); i++) {
                oidSet.add(mepList.get(i).getObjectID());
                INavNode node = DiscoveredSystemsAbstractCollection.this.addNewMepToTable(mepList.get(i), false);
                if (node != null) {
                    nodeList.add(node);
                }
            }
            fireCollectionNodesAdded(nodeList);
            // The ID set is replaced only after the nodes have been added and fired; the OID-based
            // variant replaces it first.
            this.discoveredOIDs.clear();
            this.discoveredOIDs.addAll(oidSet);
        }

        //-- resetExistingOIDs -------------------------------------------------

        public void resetExistingOIDs()
        {
            // Counterpart of resetDiscoveredOIDs() for the existing set; it clears IDs and leaves
            // nodes alone.
            existingOIDs.clear();
        }

        //-- resetExistingOIDs -------------------------------------------------

        public void resetExistingOIDs(Set<Long> oidSet)
        {
            // Same steps as resetDiscoveredOIDs(Set), but the endpoints are added as existing.
            existingOIDs.clear();
            existingOIDs.addAll(oidSet);
            List<IManageableElement> meList = MgrDiscoveryConsoleBundleActivator.getManElementService().getByID(
                new ArrayList<Long>(oidSet));
            List<INavNode> nodeList = new ArrayList<INavNode>();
            for (int i = 0; i < meList.size(); i++) {
                IManageableElement me = meList.get(i);
                if (me instanceof IManageableEndpoint) {
                    INavNode node = DiscoveredSystemsAbstractCollection.this.addExistingMepToTable((IManageableEndpoint) me, false);
                    if (node != null) {
                        nodeList.add(node);
                    }
                }
            }
            fireCollectionNodesAdded(nodeList);
        }

        //-- resetExistingMEPs -------------------------------------------------

        public void resetExistingMEPs(List<IManageableEndpoint> mepList)
        {
            // Same steps as resetDiscoveredMEPs, but the endpoints are added as existing and
            // recorded in existingOIDs.
            Set<Long> oidSet = new HashSet<Long>();
            List<INavNode> nodeList = new ArrayList<INavNode>();
            for (int i = 0; i < mepList.size(); i++) {
                oidSet.add(mepList.get(i).getObjectID());
                INavNode node = DiscoveredSystemsAbstractCollection.this.addExistingMepToTable(mepList.get(i), false);
                if (node != null) {
                    nodeList.add(node);
                }
            }
            fireCollectionNodesAdded(nodeList);
            this.existingOIDs.clear();
            this.existingOIDs.addAll(oidSet);
        }

        //--------------------------------------------------------------------------
        // Discovery MEP Listener Implementation
        //--------------------------------------------------------------------------

        //-- notifyMEPChanged -----------------------------------------------

        public void notifyMEPChanged(com.ibm.usmi.services.manageableendpoint.IManageableEndpoint mep,
                                     java.lang.String [] propertyIds)
        {
            // The cast assumes every node here is a DiscoveryMENode, which is what addMepToTable
            // and the morph path create.
            DiscoveryMENode existingNode =
                (DiscoveryMENode)DiscoveredSystemsAbstractCollection.this.getNode(new UsmiOID(mep));
            if(existingNode != null)
            {
                // The per-property trace is built only when FINE is enabled, because it reads each
                // property twice.
                if(logger.isLoggable(Level.FINE))
                {
                    StringBuilder sb =
                        new StringBuilder(
                            "MEP existed in table, updating properties for MEP with " +
                            "OID " + mep.getObjectID() + ": " + mep);
                    for(String p : propertyIds) {
                        sb = sb.append("\n Property ID: " + p);
                        try
                        {
                            // The previous value is read from the node; any exception is written
                            // into the log text rather than thrown, so logging cannot stop the
                            // update.
                            sb = sb.append("\n" + "\tPrevious Value: \"" + existingNode.getProperty(p)+"\"");
                        }
                        catch (Exception e)
                        {
                            sb = sb.append(
                                "\n\tCaught exception retrieving property from existing node: " +
                                e.getMessage());
                        }

                        // Now look up the Property to get the latest value
                        Property prop = mep.getProperty(p, getLocale());
                        // The new value is read from the endpoint in the same locale; a null
                        // property is logged as a marker instead of a value.
                        if (prop != null) {
                            sb = sb.append("\n\t     New Value: \"" + prop.getDisplayValue()+"\"");
                        } else {
                            sb = sb.append("\n\t     New Value: " + "***PROP NOT FOUND***");
                        }
                    }
                    logger.log(Level.FINE, sb.toString());
                }
                // The update runs at any log level, but only for endpoints that already have a
                // row; change events for unknown endpoints are only logged.
                DiscoveredSystemsAbstractCollection.this.updateManageableElementProperties(mep, propertyIds);
                if(logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "Done processing MEP changed event for mep");
                }
            }
            else
            {
                if(logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "MEP did not exist in table: " + mep);
                }
            }
        }

        //-- notifyMEPCreated -----------------------------------------------

        public void notifyMEPCreated(IManageableEndpoint mep, boolean newlyDiscovered)
        {
            if(logger.isLoggable(Level.FINE))
            {
                logger.log(
                    Level.FINE,
                    "Processing MEP create event for " +
                        (newlyDiscovered ? "new" : "previous") +
                        " mep: " + mep);
            }

            // Only add the mep if it is in neither the discovered nor the existing OIDs
            if (!discoveredOIDs.contains(mep.getObjectID()) &&
                !existingOIDs.contains(mep.getObjectID()))
            {
                // The ID is recorded before the node is added, and it stays recorded even when
                // addMepToTable returns null because a node exists. Single events use notify=true.
                if (newlyDiscovered) {
                    discoveredOIDs.add(mep.getObjectID());
                    DiscoveredSystemsAbstractCollection.this.addNewMepToTable(mep, true);
                } else {
                    existingOIDs.add(mep.getObjectID());
                    DiscoveredSystemsAbstractCollection.this.addExistingMepToTable(mep, true);
                }
            }

            if(logger.isLoggable(Level.FINE))
            {
                logger.log(
                    Level.FINE,
                    "Done processing MEP create event for " +
                        (newlyDiscovered ? "new" : "previous") +
                        " mep: " + mep);
            }
        }

        //-- notifyDuplicateMEPCreated -------------------------------------------

        public void notifyDuplicateMEPCreated(IManageableEndpoint mep)
        {
            // Handles a repeated create for an OID that already has a row; endpoints without a row
            // are only logged.
            DiscoveryMENode existingNode =
                (DiscoveryMENode)DiscoveredSystemsAbstractCollection.this.getNode(new UsmiOID(mep));
            if(existingNode != null)
            {
                IManageableElement existingMep = existingNode.getManageableEndpoint();
                IManageableElement currentMep = MgrDiscoveryConsoleBundleActivator.
                    getManElementService().getByID(mep.getObjectID());
                // This is a reference comparison, not equals: if the service returns a different
                // instance for the same ID, it counts as a morph.
                if (existingMep != currentMep) {
                    // This indicates a MEPT Morph occurred - remove the node and add a new one
                    if(logger.isLoggable(Level.INFO))
                    {
                        // The cast to UsmiMeptNode is used only to read the OID for the log
                        // message.
                        long oid = ((UsmiMeptNode)existingNode).getManageableElement().getObjectID();
                        logger.log(Level.INFO, "Morph occurred -- calling removeNodeAndNotify for MEP OID: " + oid + "\n" +
                            "  existingNode: " + existingNode);
                    }
                    // The old node is removed before the new one is added, so the table never
                    // holds two nodes for one OID.
                    DiscoveredSystemsAbstractCollection.this.removeNodeAndNotify(existingNode);
                    // The replacement wraps the incoming endpoint and keeps the old node's existed
                    // flag, so the row's New/Existed status survives the morph.
                    INavNode newNode =
                        new DiscoveryMENode(mep,
                            existingNode.existed);
                    if(logger.isLoggable(Level.INFO))
                    {
                        long oid = ((UsmiMeptNode)newNode).getManageableElement().getObjectID();
                        logger.log(Level.INFO, "Morph occurred -- calling addNodeAndNotify for MEP OID: " + oid + "\n" +
                            "  newNode: " + newNode);
                    }
                    DiscoveredSystemsAbstractCollection.this.addNodeAndNotify(newNode);
                } else {
                    if(logger.isLoggable(Level.FINE))
                    {
                        logger.log(
                            Level.FINE,
                            "Existing and current MEP objects match, morph not detected");
                    }
                }
            }
            else
            {
                if(logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "Duplicate MEP did not exist in table: " + mep);
                }
            }
        }

        //-- notifyMEPsCreated -----------------------------------------------

        public void notifyMEPsCreated(List<IManageableEndpoint> mepList, boolean newlyDiscovered)
        {
            if(logger.isLoggable(Level.FINE))
            {
                logger.log(
                    Level.FINE,
                    "Processing create event for " + mepList.size() +
                        " " + (newlyDiscovered ? "new" : "previous") +
                        " meps");
            }

            List<INavNode> nodeList = new ArrayList<INavNode>();
            // Only add meps that are in neither the discovered nor the existing OIDs
            for (IManageableEndpoint mep : mepList)
            {
                // Example: three endpoints where one ID is already in existingOIDs gives two
                // recorded IDs, at most two nodes, and one fired event.
                if (!discoveredOIDs.contains(mep.getObjectID()) &&
                    !existingOIDs.contains(mep.getObjectID()))
                {
                    INavNode node = null;
                    if (newlyDiscovered) {
                        discoveredOIDs.add(mep.getObjectID());
                        node = DiscoveredSystemsAbstractCollection.this.addNewMepToTable(mep, false);
                    } else {
                        existingOIDs.add(mep.getObjectID());
                        node = DiscoveredSystemsAbstractCollection.this.addExistingMepToTable(mep, false);
                    }
                    if (node != null) {
                        nodeList.add(node);
                    }
                }
            }
            // A single event for the whole batch; the nodes were added with notify=false.
            fireCollectionNodesAdded(nodeList);

            if(logger.isLoggable(Level.FINE))
            {
                logger.log(
                    Level.FINE,
                    "Done processing create event for " + mepList.size() +
                        " " + (newlyDiscovered ? "new" : "previous") +
                        " meps");
            }
        }

        //-- notifyMepRemoved -----------------------------------------------

        public void notifyMepRemoved(IManageableEndpoint mep)
        {
            if(logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINE, "Processing MEP remove event for mep: " + mep);
            }
            INavNodeId nodeId = new UsmiOID(mep);

            INavNode node = DiscoveredSystemsAbstractCollection.this.getNode(nodeId);

            // Both ID sets are cleared for the endpoint only when it has a row; with no row, the
            // sets are left unchanged.
            if(node != null)
            {
                if(logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, " MEP existed in table, removing node for " +
                        "mep: " + mep);
                }
                discoveredOIDs.remove(mep.getObjectID());
                existingOIDs.remove(mep.getObjectID());
                DiscoveredSystemsAbstractCollection.this.removeNodeAndNotify(node);
            }
            if(logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINE, "Done processing MEP remove event for mep: " + mep);
            }
        }

        //--------------------------------------------------------------------------
        // Default Object Implementation
        //--------------------------------------------------------------------------

        public String toString()
        {
            // Returns the name supplied by the subclass.
            return getDiscoveryMEPListenerName();
        }

        protected abstract String getDiscoveryMEPListenerName();

    }

}
