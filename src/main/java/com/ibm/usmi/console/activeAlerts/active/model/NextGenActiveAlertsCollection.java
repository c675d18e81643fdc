/*
 * Turns status sets and their entries into navigator nodes for an active alerts table. Incoming
 * sets and members add nodes, and departing ones remove them. The map m_keyedNodes links each
 * status set to its nodes so that a departing set can be removed in one batch. Table columns are
 * built lazily and cached, and extra columns are taken from entry properties as nodes are created.
 * getTasks hands out delete and ignore dialog tasks that hold this collection so that they can
 * fire change events on it. The static getLocale and getString resolve labels from the portlet
 * resource bundle, using the thread's locale when one is set.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsNodeID;
import com.ibm.usmi.console.activeAlerts.model.NextGenActiveAlertsAbstractCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

public class NextGenActiveAlertsCollection extends NextGenActiveAlertsAbstractCollection
{
    /**
     * Shared by all instances; it only supplies the int passed to FfdcLogger.debugp when
     * addMetaColumns fails.
     */
    private static java.util.Random generator = new java.util.Random();

    /**
     * Returned by getColumnsKey.
     */
    private static final String COLUMNS_KEY = "ACTIVE_ALERTS_COLUMNS";

    /**
     * Built lazily by getTasks, which holds the delete and ignore tasks in it and returns this
     * same list on every call.
     */
    private List<INavTask> m_tasks = null;

    private List<INavTask> m_globalTasks = null;

    private NextGenActiveAlertsDeleteDialogTask m_delDialogTask = null;

    private NextGenActiveAlertsDeleteDialogTask m_delDialogTaskGlobal = null;

    private NextGenActiveAlertsIgnoreDialogTask m_ignoreDialogTaskGlobal = null;

    private ActiveAlertsIgnoreDialogTask m_ignoreDialogTask = null;

    /**
     * Object IDs of the targets as strings. Set only by the params constructor and only when
     * targets exist, otherwise null.
     */
    private String[] m_ids = null;

    private static final long serialVersionUID = 1L;

    private static final String classname = "NextGenActiveAlertsCollection";
    
    /* a collection of metaProps filtered for hidden properties*/
    private java.util.HashMap<String,NavTableColumnDescriptor> m_metaProps;

    /**
     * After the superclass has handled params, each target's object ID is turned into a string, so
     * two targets give a two-element m_ids.
     */
    public NextGenActiveAlertsCollection(String[] params)
    {
        super(params);

        if (m_targets.size() > 0)
        {
            java.util.List<String> meids = new java.util.ArrayList<String>();
            for (IManageableElement me : m_targets)
            {
                meids.add(java.lang.String.valueOf(me.getObjectID()));
            }
            m_ids = meids.toArray(new String[meids.size()]);
        }

    }

    /**
     * Leaves m_ids null and all lazily built state unset.
     */
    public NextGenActiveAlertsCollection()
    {

    }

    public String getColumnsKey()
    {
        return COLUMNS_KEY;
    }

    /**
     * Built once and cached in m_defaultColumns, so later calls return the same list. It holds
     * seven fixed columns whose widths add up to 100 percent (20+10+15+10+10+10+25), followed by
     * the meta columns known at the time of the first call.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {

        if (m_defaultColumns == null)
        {

            m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();

            // *************add name column

            NavTableColumnDescriptor namecol = new NavTableColumnDescriptor("SetName",
                    31, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            namecol.setWidthValue("20%");
            m_defaultColumns.add(namecol);

            // *************add severity column

            NavTableColumnDescriptor statuscol = new NavTableColumnDescriptor("Severity",
                    34, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            // The cast assumes that the descriptor built for type 34 carries a
            // NavFilterStatusDescriptor; any other filter type throws ClassCastException here.
            statuscol.setWidthValue("10%");
            ((NavFilterStatusDescriptor) statuscol.getFilterDescriptor()).setPossibleValues(UsmiStatus
                    .getPossibleStatusValues());
            m_defaultColumns.add(statuscol);

            // *************add member name column

            NavTableColumnDescriptor mepcol = new NavTableColumnDescriptor("Membername",
                    0, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            mepcol.setWidthValue("15%");
            m_defaultColumns.add(mepcol);

            // *************add MC name column

            NavTableColumnDescriptor mccol = new NavTableColumnDescriptor("MCNAME",
                    0, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            mccol.setWidthValue("10%");
            m_defaultColumns.add(mccol);

            // *************add category name column

            NavTableColumnDescriptor cacol = new NavTableColumnDescriptor("CatName",
                    0, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            cacol.setWidthValue("10%");
            m_defaultColumns.add(cacol);

            // *************add sort column

            NavTableColumnDescriptor sortcol = new NavTableColumnDescriptor("DateTime", 14,
                    loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            // Priority 0 with descending order makes this column the table's primary sort, with
            // the largest values first.
            sortcol.setSortPriority(0);
            sortcol.setSortAscending(false);
            sortcol.setWidthValue("10%");
            m_defaultColumns.add(sortcol);

            // *************add detail column

            NavTableColumnDescriptor detailscol = new NavTableColumnDescriptor("Details",
                    0, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            detailscol.setWidthValue("25%");
            m_defaultColumns.add(detailscol);
            
            // Only meta columns collected before the first call end up in the defaults. Meta
            // columns found later reach m_availableColumns through addMetaColumns.
            if (m_metaProps != null)
                m_defaultColumns.addAll(m_metaProps.values());
        }

        return m_defaultColumns;
    }

    /**
     * Calling getDefaultTableColumnDescriptors first also builds and caches the defaults. After
     * this list exists, addMetaColumns appends any new meta column to it directly.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        if (m_availableColumns == null)
        {
            m_availableColumns = new ArrayList<INavTableColumnDescriptor>();

            m_availableColumns.addAll(getDefaultTableColumnDescriptors());

            // *************add autoclear column

            NavTableColumnDescriptor colDesc = new NavTableColumnDescriptor("AutoClear",
                    12, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            colDesc.setWidthValue("10%");
            m_availableColumns.add(colDesc);

            // *************add persisted column

            colDesc = new NavTableColumnDescriptor("Persisted", 12, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            colDesc.setWidthValue("10%");
            m_availableColumns.add(colDesc);

            // ****************add instance id column

            colDesc = new NavTableColumnDescriptor("InstanceID", 0, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            colDesc.setWidthValue("10%");
            m_availableColumns.add(colDesc);
        }

        return m_availableColumns;
    }

    /**
     * Each property of the entry, read in the JVM default locale, becomes a column unless it is
     * hidden, is named ImageSet or TaskList, or is already in m_metaProps. Because the map is
     * keyed by property name, two entries that both carry a property named Foo give one column,
     * built from the first entry's category. The label comes from the category's class loader and
     * bundle, or else from the collection's loader and the portlet resource bundle.
     */
    private void addMetaColumns(IStatusEntry entry)
    {
        try
        {
            java.util.List<Property> entryProps = entry.getProperties(Locale.getDefault());
            if (entryProps != null)
            { // add any unfiltered meta properties to both the metaProp
                // filter & availableColumns
                if (m_metaProps == null)
                {
                    m_metaProps = new java.util.HashMap<String, NavTableColumnDescriptor>();
                }

                for (Property prop : entryProps)
                {
                    String propName = prop.getName();

                    if (!m_metaProps.containsKey(propName) && !prop.isHidden() && !(propName.equals("ImageSet"))
                            && !propName.equals("TaskList"))
                    {// do not add if previously present!
                        ClassLoader classloader = entry.getStatusCategory().getBundleClassLoader(propName);
                        String bundleName = entry.getStatusCategory().getBundleName(propName);

                        NavTableColumnDescriptor column = new NavTableColumnDescriptor(propName, UsmiProperty.translatePropertyType(prop),
                                classloader != null ? classloader : loader, bundleName != null ? bundleName
                                        : "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

                        // The column records the category ID of the entry that first supplied it.
                        column.setData1(entry.getStatusCategory().getCategoryID()); // use
                                                                                    // data
                                                                                    // 1
                                                                                    // for
                                                                                    // the
                                                                                    // category
                                                                                    // name
                        m_metaProps.put(propName, column);

                        // A null list means the available columns are not built yet. They will
                        // pick this column up through the defaults if
                        // getDefaultTableColumnDescriptors has not cached its list by then.
                        // contains relies on the descriptor's equals.
                        if (m_availableColumns != null && !m_availableColumns.contains(column)) // make
                                                                                                // sure
                                                                                                // that
                                                                                                // the
                                                                                                // columnDescription
                                                                                                // has
                                                                                                // been
                                                                                                // created!
                        {
                            m_availableColumns.add(column);
                        }
                    }
                }
            }
        }
        catch (ResourceCollectionException rce)
        {
            // The failure only costs this entry its meta columns; the caller keeps the node it
            // created.
            Log.logger.severe("ResourceCollectionException retrieving metaProperties!");
            FfdcLogger.debugp(rce, this, NextGenActiveAlertsCollection.class.getName(), "addMetaColumns",
                    generator.nextInt(), new Object[] { entry });
        }

    }

    public String getSpecificLabel()
    {

        // Looks up the key Active_Alerts in the thread's locale; a missing key returns the key
        // text itself.
        return getString("Active_Alerts", getLocale());

    }

    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {

        // This collection reports no global tasks; the delete and ignore tasks are offered through
        // getTasks.
        return null;
    }

    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {

        // The list is rebuilt, with new task objects, if any of the three references is null.
        if (m_tasks == null || m_delDialogTaskGlobal == null || m_ignoreDialogTaskGlobal == null)
        {
            m_tasks = new ArrayList<INavTask>();

            // create the global tasks
            m_delDialogTaskGlobal = new NextGenActiveAlertsDeleteDialogTask("Delete", this);
            m_ignoreDialogTaskGlobal = new NextGenActiveAlertsIgnoreDialogTask("Ignore", this);
           
            // add to the tasks collection
            m_tasks.add(m_delDialogTaskGlobal);
            m_tasks.add(m_ignoreDialogTaskGlobal);
           
        }

        // update the selection for each task
        if (selection.getNodeCount() > 0)
        {            
            // Each task is enabled and pointed at the selected nodes' context.
            m_delDialogTaskGlobal.setEnabled(true);
            m_delDialogTaskGlobal.setTargets(null, selection.getNodeContext());
            m_ignoreDialogTaskGlobal.setEnabled(true);
            m_ignoreDialogTaskGlobal.setTargets(null, selection.getNodeContext());
        }
        else
        {            
            // An empty selection disables both tasks but leaves the targets they had before.
            m_delDialogTaskGlobal.setEnabled(false);
            m_ignoreDialogTaskGlobal.setEnabled(false);
        }

        return m_tasks;
    }

    /**
     * Adds one node for a single arriving entry and notifies listeners at once. Entries marked
     * ignored, or of an ignored set, never become nodes. An entry that already has a node, going
     * by its ActiveAlertsNodeID, is left alone.
     */
    protected void incomingMember(IStatusSet set, IStatusEntry entry)
    {
    	// if status or its set is ignored, do not add node to alertsNodes
        if (entry.isIgnored() || (entry.getStatusSet() != null && entry.getStatusSet().getIgnore()))
            return;
        
        // Looks for an existing node by an ID derived from the entry, so an entry that arrives
        // twice yields one node.
        INavNode node = getNode(new ActiveAlertsNodeID(entry));
        if (node == null)
        {
        	// add individual node to activeAlertsNodes
        	Set<INavNode> addedNodes = new HashSet<INavNode> ();
            ActiveAlertsNode alertsNode = new ActiveAlertsNode(entry);           
            // Unlike the buildAlertSet path, the node is added and listeners are notified for this
            // single node straight away.
            addNodeAndNotify(alertsNode);
            addedNodes.add(alertsNode);
            
            // associate individual node to IStatusSet
            IStatusSet statusSet = entry.getStatusSet();
            // The first node of a set creates a new node set for it. Later nodes are added to the
            // existing set, so the put below stores the same object again.
            if (m_keyedNodes.get(statusSet) == null)
            {
            	if (Log.logger.isLoggable(java.util.logging.Level.FINER))
            		Log.logger.logp(java.util.logging.Level.FINEST, "NextGenActiveAlertsCollection", "incomingMember", "put nodes {0} to status set {1}",new Object[] { addedNodes, statusSet } );
            	m_keyedNodes.put(statusSet, addedNodes);
            }
            else
            {
            	// update if node already exists
            	Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
            	oldNodes.add(alertsNode);
            	
            	if (Log.logger.isLoggable(java.util.logging.Level.FINER))
            		Log.logger.logp(java.util.logging.Level.FINEST, "NextGenActiveAlertsCollection", "incomingMember", "put nodes {0} to status set {1}",new Object[] { oldNodes, statusSet } );
            	m_keyedNodes.put(statusSet, oldNodes);
            }
        }
    }

    /**
     * buildAlertSet adds nodes without notifying. This method then fires one batch event, and only
     * when something was added; an ignored set returns an empty list and fires nothing.
     */
    protected void incomingSet(IStatusSet set, IStatusCategory cat)
    {
    	List<INavNode> addedNodes = null;
         // for all statuses in this set (for this target),        	
            addedNodes = buildAlertSet(set);

     if (addedNodes.size() != 0)
            fireCollectionNodesAdded(addedNodes);
     
    }
    
    /**
     * The node is found by the entry's ID, removed with notification, and then unlinked from the
     * given set in m_keyedNodes. An unknown entry is ignored.
     */
    protected void departingMember(IStatusSet set, IStatusEntry entry)
    {
        if (Log.logger.isLoggable(java.util.logging.Level.FINER))
        	 Log.logger.finer("NextGenActiveAlertsCollection: in departing member "+set);
       
        INavNode node = getNode(new ActiveAlertsNodeID(entry));
        if (node != null)
        {
            removeNodeAndNotify(node);
            removeNodeFromMap(node, set);
            if (Log.logger.isLoggable(java.util.logging.Level.FINER))
            	Log.logger.finer("NextGenActiveAlertsCollection: in departing member; remove fired");
        }
    }

    /**
     * All nodes linked to the set are removed with a single notification, and then the set's map
     * entry is dropped. If the set has no nodes, its map entry, if any, is left in place.
     */
    protected void departingSet(IStatusSet set, IStatusCategory cat)
    {
    	Log.logger.entering("NextGenActiveAlertsCollection", "departingSet");
    	Set<INavNode> removedNodes = getNodesFromSet(set);
        
    	if (Log.logger.isLoggable(java.util.logging.Level.FINER))
    		Log.logger.finer("NextGenActiveAlertsCollection: removedNodes"+removedNodes);
        
        
    	// if removed nodes is not null, remove them
        if ((removedNodes != null) && (removedNodes.size() != 0))
        {
            // The set's nodes are copied into a list before removeSetFromMap drops the set from
            // the map.
            java.util.ArrayList<INavNode> temparray = new java.util.ArrayList<INavNode>();
            temparray.addAll(removedNodes);
            // remove nodes
            removeNodesAndNotify(temparray);
            // remove set from map
            removeSetFromMap(set);
        }
    }

    /**
     * 
     * @param statusSet the status set
     * @return a list containing the added nodes for the status set, if any
     */
    protected List<INavNode> buildAlertSet(IStatusSet statusSet)
    {
    	// An ignored set yields an empty list and leaves m_keyedNodes unchanged.
    	Set<INavNode> addedNodes = new HashSet<INavNode> ();
    	
    	if (!statusSet.getIgnore())
        {
            List<IStatusEntry> statusEntries = new ArrayList <IStatusEntry> ();
                     
            // if the user chose specific ManageableElements as targets, get status entries for those IDs
            // otherwise choose all entries
            if (m_targets != null && m_targets.size() > 0)
            {
                // With explicit targets, only the set's entries for each target are gathered, so
                // two targets with three entries each give up to six entries.
                for (IManageableElement target : m_targets)
                {
                    List<IStatusEntry> perME = getSetEntriesForID(target, statusSet, false);
                    statusEntries.addAll(perME);
                }
            }
            else
            {
                statusEntries = statusSet.getStatusEntries();
            }
            
            // add a node for each entry that has none yet
            for (IStatusEntry entry : statusEntries)
            {
                if (Log.logger.isLoggable(java.util.logging.Level.FINER))
                    Log.logger.finer("creating alertsNode " + entry);
                                
                // Entries that already have a node are skipped, so a repeated set only contributes
                // its new entries.
                INavNode node = getNode(new ActiveAlertsNodeID(entry));
                if (node == null)
                {
                    ActiveAlertsNode alertsNode = new ActiveAlertsNode(entry);
                    // Adds without notifying; incomingSet fires one event for the whole batch.
                    addNode(alertsNode);
                    addedNodes.add(alertsNode);
       
                    // Meta columns are gathered only for entries that get a new node.
                    addMetaColumns(entry);
                }                             
            }
        }
        
    	if(addedNodes.size() > 0)
    	{
    		// The new nodes are merged into the set's existing node set, or become that set if
    		// none exists.
    		if (m_keyedNodes.get(statusSet) == null)
    		{
    			if (Log.logger.isLoggable(java.util.logging.Level.FINER))
    				Log.logger.logp(java.util.logging.Level.FINEST, "NextGenActiveAlertsCollection", "buildAlertSet", "put nodes {0} to status set {1}",new Object[] { addedNodes, statusSet } );
    			m_keyedNodes.put(statusSet, addedNodes);
    		}
    		else
    		{
    			Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
    			oldNodes.addAll(addedNodes);
    			if (Log.logger.isLoggable(java.util.logging.Level.FINER))
    				Log.logger.logp(java.util.logging.Level.FINEST, "NextGenActiveAlertsCollection", "buildAlertSet", "put nodes {0} to status set {1}",new Object[] { oldNodes, statusSet } );
    			m_keyedNodes.put(statusSet, oldNodes);
    		}
    	}
    	
    	// The copy comes from a HashSet, so the order of the returned nodes is not defined.
    	return new ArrayList <INavNode> (addedNodes);
    }


	/**
	 * Every entry that is not ignored, and whose set is not ignored, gets a new node without any
	 * check for an existing one. Entries are grouped under their own status set, which may be
	 * null, and no event is fired.
	 */
	protected List<INavNode> buildAlertSet(Collection<IStatusEntry> statusEntries) 
	{
		Set<INavNode> addedNodes = new HashSet <INavNode> ();
		
		for (IStatusEntry entry : statusEntries)
		{
			IStatusSet statusSet = entry.getStatusSet();
			
			// if set is marked as ignored skip
            if ((statusSet!=null && statusSet.getIgnore())||entry.isIgnored())
                continue;
            
            if (Log.logger.isLoggable(java.util.logging.Level.FINER))
            	Log.logger.finer("creating alertsNode " + entry);
            	
            // create node for entry
            ActiveAlertsNode alertsNode = new ActiveAlertsNode(entry);
            addNode(alertsNode);
            addedNodes.add(alertsNode);

            addMetaColumns(entry);      
            
            // Associate to set
            // no need to worry about old nodes because each entry is a new node
            if (m_keyedNodes.get(statusSet)==null )
            {
            	Set<INavNode> setNodes = new HashSet<INavNode>();
            	setNodes.add(alertsNode);
            	m_keyedNodes.put(statusSet, setNodes);
            }
            else
            {
                Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
                if (oldNodes == null)
                {
                    oldNodes = new HashSet<INavNode>();
                    m_keyedNodes.put(statusSet, oldNodes);
                }

                oldNodes.add(alertsNode);
            }
		}
	
		return new ArrayList <INavNode> (addedNodes);
	}

    /**
     * The hint is created only when m_useHint is set, and it is then cached. Its label is looked
     * up again on every getLabel call, so it follows the locale of the calling thread.
     */
    public INavigationHint getNavigationHint()
    {
        if (m_hint == null && m_useHint)
        {
            m_hint = new NavAbstractNavigationHint("ACTIVE_ALERTS")
            {

                public String getLabel()
                {
                    return NextGenActiveAlertsCollection.getString("Active_Alerts",
                            NextGenActiveAlertsCollection.getLocale());
                }
            };
        }
        return m_hint;
    }
    
    /**
     * Uses the locale of the current thread context if there is one, and otherwise the JVM
     * default.
     */
    public static Locale getLocale()
    {
        if (ThreadContextService.getCurrent() != null)
            return ThreadContextService.getCurrent().getLocale();

        return Locale.getDefault();
    }

    /**
     * ResourceBundle.getBundle throws MissingResourceException, which is not caught here, when the
     * bundle itself cannot be found. A missing key only returns the key, so getString("Foo",
     * locale) yields "Foo".
     */
    public static  String getString(String key, Locale locale)
    {
        ResourceBundle bundle = null;
        bundle = ResourceBundle.getBundle("com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource", locale);

        if (bundle != null)
        {
            try
            {
                return bundle.getString(key);
            }
            catch (MissingResourceException mre)
            {                
                if (Log.logger.isLoggable(Level.FINE))
                {
                    Log.logger.fine(mre.toString());
                }
            }
            return key;
        }
        return null;
    }

}
