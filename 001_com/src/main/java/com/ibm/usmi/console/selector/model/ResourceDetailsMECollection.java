/*
 * Builds a navigator collection of manageable-element nodes, labelled "Details", from a list of
 * ids, one element or one object id. Each path hands a list to populate, which creates nodes
 * through newMeNode. The first node becomes m_node, which supplies tasks and status. A
 * ManageableElementListener registered on m_node's element passes DisplayName and STATUS changes
 * to updateManageableElementProperties. A StatusListener on the "Problems" category fires a STATUS
 * change for whichever node matches an added or removed entry. refresh rebuilds the nodes and
 * re-registers the element listener, and destroy unregisters both listeners.
 */
package com.ibm.usmi.console.selector.model;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ResourceDetailsMECollection extends UsmiAbstractCollection {

	/**
	 * Key under which the chosen columns are stored and read back; persistTableColumnDescriptors
	 * and getPersistedTableColumnDescriptors both use it, so they share one stored setting.
	 */
	private static final String COLUMNS_KEY = "RESOUCE_DETAILS_SELECTOR_COLUMNS";

	// Holds the selected members of the collection. The details views will be populated with 
	// these manageable elements.
	private java.util.List<IManageableElement> detailsME = null;
	/**
	 * Class name passed to the logger's entering and exiting calls and prefixed to the status
	 * listener's messages.
	 */
	private static final String classname = ResourceDetailsMECollection.class.getName();
	
	/**
	 * First node of the collection after construction or refresh; null while no node exists, in
	 * which case getTasks, getGlobalTasks and getStatus fall back to empty results.
	 */
	UsmiMeNode m_node = null;

    /**
     * Set by newMeNode for each created node, so it is true once any created node has status. It
     * decides whether the STATUS column is offered.
     */
    private boolean m_includeStatusProp = false;
    /**
     * Listener watching m_node's element; it stays null when the id-list constructor finds no
     * node, and destroy sets it back to null, so refresh re-registers it only when it is non-null.
     */
    private ManageableElementListener m_manageableElementListener;

    protected StatusListener m_statusListener = null;
    /**
     * Static, so every instance shares it, and each constructor that creates a node overwrites it
     * with a fresh lookup.
     */
    static IStatusCategory problems = null;
    private static String ProblemsCategoryID = "Problems";

	/**
	 * Each argument that starts with "sourceToken=" holds comma-separated ids, and several such
	 * arguments add to one list. For example, "sourceToken=12,x,34" yields ids 12 and 34, while
	 * "x" throws NumberFormatException, which is logged at FINE and skipped.
	 */
	public ResourceDetailsMECollection(String[] parms)
    {
	    Log.logger.entering(classname, "String [] parms");
        // Starts as an empty list so that populate gets a list even when no id parses or the
        // service is missing.
        detailsME = new java.util.ArrayList<IManageableElement>();
        List<Long> meids = new ArrayList<Long>();
        for (int i=0; i < parms.length; i++) {
            if (parms[i].startsWith("sourceToken=")) {
                String ids = parms[i].substring("sourceToken=".length());
                // StringTokenizer merges adjacent commas, so "12,,34" gives two tokens.
                // Long.parseLong does not trim, so " 34" fails and is skipped.
                StringTokenizer st = new StringTokenizer(ids, ",");
                while (st.hasMoreTokens()) {
                    try {
                        String id = st.nextToken();
                        long meid = Long.parseLong(id);
                        if (Log.logger.isLoggable(Level.FINEST)) Log.logger.finest("meid: " + meid);
                        meids.add(new Long(meid));
                    } catch (NumberFormatException nfe) {
                        if (Log.logger.isLoggable(Level.FINE)) Log.logger.fine(nfe.toString());
                    }
                }
            }
        }
        if (meids.size() > 0) {
            IManageableElementService meSvc = UsmiService.ManageableElement;
            if (meSvc != null) {
                // Swaps the empty list for the service's result, fetching all ids in one call.
                detailsME = meSvc.getByID(meids);
            }        
        } else {
            if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("Targeted launch, but no MEs found in MEService");
        }
        populate(detailsME);
        // With no parsed ids or no service, detailsME is empty: the collection opens with no node
        // and no listeners.
        if (!getAllNodes().isEmpty()) {
            m_node = (UsmiMeNode)getAllNodes().get(0); 	
            m_manageableElementListener = new ManageableElementListener();
            m_manageableElementListener.initialize(m_node.getManageableElement());

            m_statusListener = new StatusListener(m_node);
            // The category is looked up again on every construction; if the lookup returns null,
            // no status listener is added and status events never reach this collection.
            problems = UsmiService.Status.getStatusCategory(ProblemsCategoryID);
            if (problems != null) {
                problems.addListener(m_statusListener);
            }
        }
        
        Log.logger.exiting(classname, "String [] parms");
    }

	/**
	 * Wraps one element. The get(0) below is unguarded, so populate must produce at least one node
	 * from this list.
	 */
	public ResourceDetailsMECollection(IManageableElement me)
    {
        
	    Log.logger.entering(classname, "IManageableElement me");

        detailsME = new java.util.ArrayList<IManageableElement>();
        detailsME.add(me);
        populate(detailsME);
        m_node = (UsmiMeNode)getAllNodes().get(0); 	
        m_manageableElementListener = new ManageableElementListener();
        m_manageableElementListener.initialize(m_node.getManageableElement());

        m_statusListener = new StatusListener(m_node);
        problems = UsmiService.Status.getStatusCategory(ProblemsCategoryID);
        if (problems != null) {
            problems.addListener(m_statusListener);
        }
        
        Log.logger.exiting(classname, "IManageableElement me");
    }

    /**
     * Looks up one element by object id. If the service is null the list stays empty, and the
     * unguarded get(0) below needs populate to have produced a node.
     */
    public ResourceDetailsMECollection(long meOID)
    {
        Log.logger.entering(classname, "long meOID");
        
        detailsME = new java.util.ArrayList<IManageableElement>();
        IManageableElementService meSvc = UsmiService.ManageableElement;
        if (meSvc != null) {
            IManageableElement me = meSvc.getByID(meOID);
            detailsME.add(me);
        }
        populate(detailsME);
        m_node = (UsmiMeNode)getAllNodes().get(0);   
        m_manageableElementListener = new ManageableElementListener();
        m_manageableElementListener.initialize(m_node.getManageableElement());

        m_statusListener = new StatusListener(m_node);
        problems = UsmiService.Status.getStatusCategory(ProblemsCategoryID);
        if (problems != null) {
            problems.addListener(m_statusListener);
        }
        
        Log.logger.exiting(classname, "long meOID");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
     */
    @Override
    public String getLabel()
    {
        return "Details";
    }

    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
    	    
    	// Offers exactly the defaults, so users can choose no column beyond NAME and STATUS.
    	List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();
    	
        return cols;
    }

    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
    	// The list is rebuilt on every call, so it follows the current value of
    	// m_includeStatusProp. For example, a collection holding one endpoint yields NAME and
    	// STATUS, while elements that are neither endpoints nor components yield NAME only.
    	List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
    	UsmiTableColumnDescriptor col = null;
    	col = new UsmiTableColumnDescriptor("DisplayName",
    			31,
    			"NAME");
    	cols.add(col);
    	
        if (m_includeStatusProp) {
            col = new UsmiTableColumnDescriptor("STATUS",
                    34,
                    "STATUS");
            cols.add(col);
        }
    	return cols;
    }

    @Override
    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
        UsmiTableColumnPersistence.getInstance(). setTableColumnDescriptors(COLUMNS_KEY,columns);
    }

    @Override
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
        return UsmiTableColumnPersistence.getInstance().
                getTableColumnDescriptors(COLUMNS_KEY,this);
    }
    /**
     * The flag is reset before populate so that newMeNode recomputes it from the new selections
     * alone; switching from an endpoint to a plain element therefore drops the STATUS column. With
     * an empty selection, m_node and the element listener keep their previous values. The status
     * listener stays as it is because it scans getAllNodes on each event.
     */
    public void refresh(List<IManageableElement> selections)
    {
       // Rebuilds the nodes and updates detailsME, m_node and the element listener to match.
       m_includeStatusProp = false;
       populate(selections);
       // From here detailsME refers to the caller's list.
       detailsME = selections;
       if (!getAllNodes().isEmpty()) {
           m_node = (UsmiMeNode)getAllNodes().get(0);
           if (m_manageableElementListener != null) {
               // Unregisters first, then registers again on the new first element, so the listener
               // watches only one element at a time.
               m_manageableElementListener.destroy();
               m_manageableElementListener.initialize(m_node.getManageableElement());
           }
       }
       // Fired last, so observers see the new nodes and the updated column flag.
       fireCollectionChanged();

       
    }

	@Override
	public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
		// Tasks come from the first node, applied to all nodes; none without a node. The selection
		// argument is not used.
		return m_node == null ? new ArrayList<INavTask>() : m_node.getTasks(getAllNodes());
	}

	@Override
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		List<INavTask> tasks = new ArrayList<INavTask>();
		// Passes null in place of the node list that getTasks uses.
		if (m_node != null) tasks = m_node.getTasks(null);
		return tasks;
	}

    public INavStatus getStatus() {
        if (m_node == null) {
            return new UsmiStatus();
        }
        try {
            return (m_node.getStatus());
        }catch (NavException e) {
            Log.logger.log(Level.SEVERE,"Error getting status for "+m_node.getNodeId(),e);
            // Logs at SEVERE and returns an error-coded status instead of letting the exception
            // reach the caller.
            return new UsmiStatus(5);
        }
    }

    @Override
    protected UsmiMeNode newMeNode(IManageableElement me) {        
        // Runs once per created node; any node with status makes the STATUS column appear.
        boolean includeStatus = includeStatusProperty(me);
        this.m_includeStatusProp |= includeStatus;
        return new ResourceDetailsMENode(me,includeStatus);
    }
    
    /**
     * True for endpoints and components and false for anything else, including null, since
     * instanceof fails on null.
     */
    private boolean includeStatusProperty(IManageableElement me) {
        boolean show = false;
        if (me instanceof IManageableEndpoint) {
            // Endpoints always show status.
            show = true;
        } else if (me instanceof IManageableComponent) {
            show = true;
        }
        return show;
    }

    @Override
    public void destroy() throws NavException {
        // The superclass is torn down first, then this collection's two listeners are released.
        super.destroy();
        if (m_manageableElementListener != null) {
            m_manageableElementListener.destroy();
            m_manageableElementListener = null;
        }
        if (problems != null) {
            // Removes this instance's listener from the shared category object.
            problems.removeListener(m_statusListener);
        }
        if (m_statusListener != null) {
            m_statusListener = null;
        }
    }

    /**
     * A non-static inner class, so it can call the enclosing collection's
     * updateManageableElementProperties.
     */
    private class ManageableElementListener implements IManageableElementListener 
    {
        public ManageableElementListener(){
        }
        
        // Registers for notifications on the given element.
        public void initialize(IManageableElement me) {
            // One resource-list criterion built from the element's GUID and resource type, so
            // notifications are limited to that element.
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria resource = new ResourceListCriteria(me.getGUID(), me.getResourceType());
            criteria.addResourceListCriteria(resource); 
            UsmiService.ManageableElement.registerNotificationListener(this,  criteria);                
        }
        
        public void destroy() {
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }
        
       
        /**
         * Creation and deletion notifications are ignored.
         */
        public void manageableElementCreated(ManageableElementEvent event) {
        }

        public void manageableElementDeleted(ManageableElementEvent event) {
        }

        /**
         * Forwards the event only if at least one changed name is DisplayName or STATUS, and then
         * passes all changed names. For example, {"DisplayName","Foo"} is forwarded with both
         * names, while {"Foo"} alone is dropped.
         */
        public void manageableElementPropertiesChanged(ManageableElementEvent event) {
            String methodName = "manageableElementPropertiesChanged"; 
            IManageableElement me = (IManageableElement) event.getSource();
       
            boolean updateProperties = false;
           
            String[] propIds = event.getChangedPropertyNames();
            for(String propId:propIds){
                if(propId.equals("DisplayName")){
                    updateProperties = true;
                }else if(propId.equals("STATUS")){
                    updateProperties = true;
                }
            }
            
        
            if(updateProperties){
            updateManageableElementProperties((IManageableElement)event.getSource(), event.getChangedPropertyNames());
            }
        }
    }
    
    /*
     * Detail Status Object. It will listen to changes to definite status categories and issue a  change property.
     */
    private class StatusListener extends ContextSpecificStatusObject
    implements IContextSpecificStatusListener 
    {
        static final long serialVersionUID = 42L;
        /**
         * Shadows the outer m_node. It starts as the node passed to the constructor and moves to
         * whichever node matched the latest event, and notifyChangeOfProperty reports on it.
         */
        UsmiMeNode m_node = null;
        
        /**
         * basic constructor
         */
        public StatusListener(UsmiMeNode node){
            m_node = node;
        }

        // member added to the category of interest. If the member matches the 
        //  id of the ManageableElement currently selected, the managed element status property will be updated
        public void memberAdded(StatusEvent event) {
            if(Log.logger.isLoggable(Level.FINER)) Log.logger.finer(classname+": in memberAdded "+event);

            // Events of any type other than 0 fall through and are ignored.
            if(event.getEventType() == 0){
          
                if(Log.logger.isLoggable(Level.FINER)) Log.logger.finer(classname+": STATUS_MEMBER_ADDED_EVENT");
          
                boolean match = false;
                IStatusEntry incomingEntry = event.getEntry();
            
                // Stops at the first node whose element the entry matches, so one event fires
                // at most one notification, for that node.
                for (Object n: getAllNodes()) { // there probably won't be that many, so this loop is ok.
                    UsmiMeNode node = (UsmiMeNode)n;
                    if (incomingEntry.matchesId(node.getManageableElement().getObjectID())) {
                        m_node = node;
                        match = true;
                        break;
                    }
                }
                if (match) {
                    notifyChangeOfProperty();
                }
                return;
            }            
        }

        // member removed from the category of interest. If the member matches the 
        //  id of the ManageableElement currently selected,
        //  issue a property changed event to make sure the navigator tree shows updated status.
        public void memberRemoved(StatusEvent event) {
           if(Log.logger.isLoggable(Level.FINER)) Log.logger.finer(classname+": in memberRemoved "+event);
            
            // Only type 1 is handled here, and other types are ignored. The scan stops at the
            // first matching node, as in memberAdded.
            if(event.getEventType() == 1){
                if(Log.logger.isLoggable(Level.FINER)) Log.logger.finer(classname+": STATUS_MEMBER_REMOVED_EVENT");

                boolean match = false;
                IStatusEntry incomingEntry = event.getEntry();
                for (Object n: getAllNodes()) { // there probably won't be that many, so this loop is ok.
                    UsmiMeNode node = (UsmiMeNode)n;
                    if (incomingEntry.matchesId(node.getManageableElement().getObjectID())) {
                        m_node = node;
                        match = true;
                        break;
                    }
                }
                if (match) {
                    notifyChangeOfProperty();
                }
                return;
            }            
        }

        /**
         * issue change property event for the status property 
         */
        public void notifyChangeOfProperty() {
            try{
                if(Log.logger.isLoggable(Level.FINER)) Log.logger.finer(classname+": fireCollectionNodePropertiesChanged");
                
                // propList runs parallel to nodeList: entry i holds the property list for node i,
                // here one node with its STATUS property.
                List nodeList = new ArrayList(1);
                List propList = new ArrayList(1);
                List<INavProperty> props = new ArrayList<INavProperty>(1);
                propList.add(props);
                // add node
                nodeList.add(m_node);
                // add status property
                INavProperty prop = m_node.getProperty("STATUS");
                props.add(prop);
                
                // fire property changed - so that live updates can occur
                fireCollectionNodePropertiesChanged(nodeList,propList);
                
            }catch(NavException ne){
                Log.logger.log(Level.SEVERE,"Error getting status property for "+m_node.getNodeId(),ne);
                
            }
        }

    }    
}
