/*
 * Builds a system-health status pod. The pod is a tree with a Problems origin node and Critical
 * and Warning children, and under those children it lists the systems that have active status
 * entries. The constructors build an https base URL from the current servlet request and then call
 * populate. populate creates the three fixed nodes, registers a status listener on the status
 * categories through setupCollection, loads the existing entries and renders the tree. Entries are
 * held in m_allKnownEvents, keyed by severity node and then by timestamp-and-entry-id. The
 * listener callbacks change that map and then call updateEntireCollection, which discards the
 * child nodes and rebuilds them from the map.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.LaunchProblemsURLTask;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusPodCollection;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.servlet.ServletRequest;

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n") //$NON-NLS-1$
public class SystemHealthStatusPodCollection extends UsmiStatusPodCollection {
	
	public static final String COLUMNS_KEY = "SYSTEM_HEALTH_STATUS_POD_COLUMNS";
	/**
	 * Fixed ids for the Critical, Warning and Problems nodes. incomingMember, departingMember and
	 * buildAlertSet look up the severity parents with these same ids, so they must match the ids
	 * populate creates the nodes with.
	 */
	private static final NavNodeId m_criticalNodeId = new NavNodeId("str_SysHealth_Status_Pod_Type", "Critical");
	private static final NavNodeId m_warningNodeId = new NavNodeId("str_SysHealth_Status_Pod_Type", "Warning");
	private static final NavNodeId m_topMostNodeId = new NavNodeId("str_SysHealth_Status_Pod_Type", "Problems");
	/**
	 * Pieces of the launch URL. part1 and part2 wrap the request's host and port to form
	 * m_baseURL. The part3 fragments are appended to it for the critical node, the warning node,
	 * and a single system identified by its OID.
	 */
	private static final String part1 = "https://";
	private static final String part2 = "/ibm/console/xLaunch.do?pageID=com.ibm.usmi.console.activeAlerts.navigationElement&hideTaskBarArea=true&CategoryID=Problems&hideTaskArea=true&disableNavArea=true&hideBannerArea=true";
	private static final String part3_critical = "&StsSetSev2=1&StsSetSev1=0";
	private static final String part3_warning = "&StsSetSev2=3&StsSetSev1=2";
	private static final String part3_system = "&root=";
	String m_baseURL = "";

	private String m_category = null;
	/**
	 * Every category that received m_listener in setupCollection, kept so destroy can detach the
	 * listener from each of them.
	 */
	protected Set <IStatusCategory> m_categories = null;
	/**
	 * When non-empty, only entries relevant to these elements are accepted, both on initial load
	 * in buildAlertSet and on live additions in StatusListener.memberAdded.
	 */
	protected List <IManageableElement> m_targets = null;
	protected String m_categoryDisplayString =null;
	
	private static final String classname = "SystemHealthStatusPodCollection";
	
	protected StatusListener m_listener = null;
	protected GroupListener m_groupListener = null;
	
	private final int NO_SEVERITY = -1;
	private final int m_statusSeverity1 = -1;
	private final int m_statusSeverity2 = -1;
	
	/**
	 * Maps a status set to the ActiveAlertsNode objects created for it, so departingSet can remove
	 * that set's nodes together.
	 */
	protected Map<IStatusSet,Set<INavNode>> m_keyedNodes = null;
	protected ClassLoader loader = null;
	/**
	 * Severity parent node to a map of "timestamp_entryId" to entry. populate seeds the Critical
	 * and Warning nodes with null values so updateEntireCollection still visits them and resets
	 * their counts to zero when they hold no entries.
	 */
	protected Map<SystemHealthStatusPodNode, Map<String, IStatusEntry>> m_allKnownEvents = null;
	
	// per-instance sequence number used as the hash code
    private int iHashIterHack = 0;
    private static int iHashIterHackCount = 0;
    
	/**
	 * Returns the sequence number the no-argument constructor assigns, so each instance built that
	 * way gets a distinct hash. equals is left to the superclass.
	 */
	@Override
    public int hashCode() {
    	return iHashIterHack;
    }
    
	@Override
    public boolean equals(Object obj) {
		return super.equals(obj);

    }
    
    /**
     * Requires ConsoleThreadContext to hold a current servlet request, whose server name and port
     * become part of m_baseURL. The collections are created before populate because populate's
     * listener setup and entry loading write into them at once.
     */
    public SystemHealthStatusPodCollection(){
    	super((INavigationHint)null);
    	iHashIterHack = iHashIterHackCount++;

        loader = this.getClass().getClassLoader();
        m_categories = new HashSet<IStatusCategory>();
        
        if(Log.logger.isLoggable(Level.FINER)){
            Log.logger.finer("m_category=" + m_category);
        }

        m_keyedNodes = new HashMap<IStatusSet,Set<INavNode>>();
        
        m_listener = new StatusListener();

        m_groupListener = new GroupListener();

        m_allKnownEvents = new HashMap<SystemHealthStatusPodNode, Map<String, IStatusEntry>>();
        ServletRequest request = ConsoleThreadContext.getCurrent().getServletRequest();
        m_baseURL = part1 + request.getServerName() +
                ":" + (new Integer(request.getServerPort())).toString() + part2;
        
        populate();
    }
    
    /**
     * Same setup as the no-argument constructor, but it also reads display limits from parms. For
     * an argument "maxSPElementsToken=3,7", each comma-separated token is passed to
     * setNumberOfElementsToDisplay in turn, so 7 ends up as the limit. With "5,x,9", the value 5
     * is applied and then the NumberFormatException on "x" is logged and ends the parsing, so 9 is
     * never read.
     */
    public SystemHealthStatusPodCollection(String []parms){
        super((INavigationHint)null);

        loader = this.getClass().getClassLoader();
        m_categories = new HashSet<IStatusCategory>();
        
        if(Log.logger.isLoggable(Level.FINER)){
            Log.logger.finer("m_category=" + m_category);
        }

        m_keyedNodes = new HashMap<IStatusSet,Set<INavNode>>();
        
        m_listener = new StatusListener();

        m_groupListener = new GroupListener();

        m_allKnownEvents = new HashMap<SystemHealthStatusPodNode, Map<String, IStatusEntry>>();
        
		for (int i = 0; i < parms.length; i++) { 
			if (parms[i].startsWith("maxSPElementsToken=")) { 
				try {
					String maxNumberOfElementsEntry = parms[i].substring("maxSPElementsToken=".length());
					// Tokens are applied one at a time, and the catch sits outside the loop. Any
					// limit set before a bad token therefore stays in effect.
					StringTokenizer st = new StringTokenizer(maxNumberOfElementsEntry, ",");
					while (st.hasMoreTokens()) {
						String stringNumberOfElements = st.nextToken();
						int maxNumberOfElements = Integer.parseInt(stringNumberOfElements);
						setNumberOfElementsToDisplay(maxNumberOfElements);
						if (Log.logger.isLoggable(Level.FINEST)) {
							Log.logger.finest("numberOfElementsToDisplay in this status pod is: " + maxNumberOfElements);
						} //end if
					} //end while
				} catch (NumberFormatException nfe) {
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.fine(nfe.toString());
					} //end if
				} //end catch
			} // end if parms[i].startsWith
		} //end for

        // The URL is built after the parameters are parsed but before populate, because populate
        // and the rebuild need both the limit and the base URL.
        ServletRequest request = ConsoleThreadContext.getCurrent().getServletRequest();
        String m_serverName = request.getServerName();
        String m_serverPort = (new Integer(request.getServerPort())).toString();

        m_baseURL = part1 + m_serverName +
                ":" + m_serverPort + part2;
        
        populate();
    }
    
    /**
     * Creates the three fixed nodes, then loads status data and renders it. The origin node opens
     * the unfiltered base URL, while the Critical and Warning nodes add their severity fragment.
     * setupCollection must run after the parent nodes exist, because entry loading finds them with
     * getNode. updateEntireCollection then turns the loaded entries into child nodes.
     */
    protected void populate(){
    	// Add the origin node and its critical and warning children
    	List <INavNodeId> originNodeIds = new ArrayList<INavNodeId>();
    	String urlToLaunch = m_baseURL;
    	SystemHealthStatusPodNode originNode = new SystemHealthStatusPodNode(m_topMostNodeId, 0, urlToLaunch);
    	this.addNode(originNode);
        originNodeIds.add(m_topMostNodeId);
        
        //Add critical node
        urlToLaunch = m_baseURL + part3_critical;
        SystemHealthStatusPodNode criticalNode = new SystemHealthStatusPodNode(m_criticalNodeId, 100, urlToLaunch);
        this.addChildNodeToCollection(criticalNode, originNode);
        // Registering the parent with a null entry map makes it a key for the rebuild loop before
        // any entry arrives.
        m_allKnownEvents.put(criticalNode, null);
        
        //Add warning node
        urlToLaunch = m_baseURL + part3_warning;
        SystemHealthStatusPodNode warningNode = new SystemHealthStatusPodNode(m_warningNodeId, 500, urlToLaunch);
        this.addChildNodeToCollection(warningNode, originNode);
        m_allKnownEvents.put(warningNode, null);
        
        this.setOriginNodeIds(originNodeIds);
    	setupCollection();
    	updateEntireCollection();
    }
    
    /**
     * Rebuilds every system child node from m_allKnownEvents. It first removes the existing
     * children, then walks the parents in their natural sort order and the entries from newest to
     * oldest. For each entry it resolves the managed endpoint to a system and adds one child per
     * distinct system. Each parent's count is set to its number of distinct systems, even when the
     * display limit cuts off some of their nodes. Finally it relabels the parents and notifies
     * listeners.
     */
    private void updateEntireCollection(){
    	removeChildrenNodes();
    	
    	// Declared outside the parent loop, so a system already listed under the first parent in
    	// sort order is neither shown nor counted again under a later parent.
    	List<INavNodeId> usedNodeIds = new ArrayList<INavNodeId>();
        int maxNumberOfDisplayableEntries = this.getNumberOfElementsToDisplay();
    	
    	List<SystemHealthStatusPodNode> sortedParentKeys = new ArrayList<SystemHealthStatusPodNode>(m_allKnownEvents.keySet());
    	// Sorting the parents requires SystemHealthStatusPodNode to be Comparable, otherwise
    	// Collections.sort throws ClassCastException.
    	Collections.sort(sortedParentKeys);
    	for(SystemHealthStatusPodNode parentKey : sortedParentKeys){
            Map<String, IStatusEntry> entriesForParent = m_allKnownEvents.get(parentKey);
            int totalNumberOfUniqueSystems = 0;
            
            if(entriesForParent != null && entriesForParent.size() > 0){
            	List<String> sortedChildrenKeys = new ArrayList<String>(entriesForParent.keySet());
            	
            	// The keys are strings, so this is a lexical sort. For "1200_4" and "1500_9",
            	// ascending order followed by reverse puts "1500_9" first.
            	Collections.sort(sortedChildrenKeys);
            	Collections.reverse(sortedChildrenKeys);//sort from newest to oldest
            	int numberOfEntriesAdded = 0;
            	
            	for(String childKey : sortedChildrenKeys){
            		IStatusEntry entry = entriesForParent.get(childKey);
            		
            		String theName = null;
            		String theResourceType = null;
            		String theOID = null;
            		List<IManageableElement> me;
        	    	
            		// An endpoint id of -1, or an id that matches no manageable element, causes
            		// the entry to be skipped entirely: it gets no node and is not counted.
            		long epID = entry.getManagedEndPointID();
        	    	
        	    	String uniqueNodeIdPart = "";
        	    	if (epID != -1){
        	    		ArrayList<Long> ids = new ArrayList<Long>();
        	    		ids.add(new Long(epID));
        	    		me = UsmiService.ManageableElement.getByID(ids);
        	    		if (me.size()>0){
        	    			theName = "";
        	    			theResourceType = "";
        	    			
        	    			Property name = me.get(0).getProperty("DisplayName", NavLocale.current());
        	    			// A blank or missing display name leaves theName as "", so the node id
        	    			// becomes " - " followed by the resource type.
        	    			if(name != null && name.getDisplayValue() != null && !name.getDisplayValue().trim().equals("") ){
        	    				theName = name.getDisplayValue();
        	    			}
        	    			
        	    			theResourceType = me.get(0).getResourceType();
        	    			// Systems are distinguished by display name plus resource type. Two
        	    			// entries whose elements share both values collapse into one child
        	    			// node.
        	    			uniqueNodeIdPart = theName + " - " + theResourceType;
        	    			
        	    			Property OID = me.get(0).getProperty("OID", NavLocale.current());
        	    			if(OID != null){
        	    				theOID = OID.getValue();
        	    			}
        	    			
        	    			NavNodeId nodeId = new NavNodeId("str_SysHealth_Status_Pod_Type", uniqueNodeIdPart);
        	    			
        	    			if(usedNodeIds.contains(nodeId)){
        	    				//quietly ignore...we don't need to see duplicates
        	    			} else {
        	    				totalNumberOfUniqueSystems++;
        	    				usedNodeIds.add(nodeId);
        	    				
        	    				// Example: with a display limit of 5 and 8 distinct systems, 5
        	    				// child nodes are added and the parent count is set to 8.
        	    				if(numberOfEntriesAdded < maxNumberOfDisplayableEntries){
        	    					String urlToLaunch = "";
        	    					
        	    					// With an OID, the child launches the base URL with "&root="
        	    					// plus that OID. Without one, it falls back to the plain base
        	    					// URL.
        	    					if(theOID != null){
        	    						urlToLaunch = m_baseURL + part3_system + theOID;
        	    					} else {
        	    						urlToLaunch = m_baseURL;
        	    					}
        	    					
        	    					// Child nodes are created with -1 as the second constructor
        	    					// argument, while populate uses 0, 100 and 500 for the fixed
        	    					// nodes.
        	    					SystemHealthStatusPodNode childNode = new SystemHealthStatusPodNode(nodeId, -1, urlToLaunch);
        	    					this.addChildNodeToCollection(childNode, parentKey);
        	    					numberOfEntriesAdded++;
        	    				}
        	    			}
        	    		}
        	    	}
            	}
            	// The parent is fetched again by its id instead of using the map key object, so
            	// the count is set on the node instance currently held in the collection.
            	SystemHealthStatusPodNode parentNode = (SystemHealthStatusPodNode)this.getNode(parentKey.getNodeId());
            	parentNode.setNumberOfChildren(totalNumberOfUniqueSystems);
            } else {
            	SystemHealthStatusPodNode parentNode = (SystemHealthStatusPodNode)this.getNode(parentKey.getNodeId());
				parentNode.setNumberOfChildren(0);
            }
    	}
    	
    	updateParentNodeLabels("Systems");
    	this.fireCollectionChanged();
    }
    
    public String getColumnsKey() {
    	return SystemHealthStatusPodCollection.COLUMNS_KEY;
    }

    
    public String getCollectionId() {
    	return SystemHealthStatusPodCollection.COLUMNS_KEY;
    }
    
    public String getLabel() {
    	return "System Status and Health";
    }
    
    /**
     * Looks the key up in the ActiveAlertsPortletResource bundle for the given locale. A missing
     * key is logged at FINE and the key itself is returned.
     */
    public static String getString(String key, Locale locale) {
        ResourceBundle bundle = null;
        
        bundle = ResourceBundle.getBundle("com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource", locale);
	    if(bundle != null){
	    	try {
	    		return bundle.getString(key);
	    	} catch (MissingResourceException mre) {
	    		if(Log.logger.isLoggable(Level.FINE)){
	    			Log.logger.fine(mre.toString());
	    		}
	    		return key;
	    	}
		}
		return null;  
	}
	
    /**
     * Resolves the id to a manageable element and delegates to the element overload. It returns
     * null when no element has that id.
     */
    protected  Collection<IStatusEntry> getEntriesForID(long meid) {
    	List<IManageableElement> mes =  UsmiService.ManageableElement.getByID(Arrays.asList(new Long[] {meid}));
    	if (mes != null && mes.size()>0) {
    		return getEntriesForID(mes.get(0));
    	}
    	return null;
	}

    /**
     * Group elements are expanded by the status service's group query, while any other element is
     * queried by its own object id.
     */
    protected  Collection<IStatusEntry> getEntriesForID(IManageableElement me) {
        long meid = me.getObjectID();
		
        Collection<IStatusEntry> entries = null;
		if (me instanceof IGroup) {
			entries = UsmiService.Status.getStatusEntriesForGroup((IGroup)me);
		} else {
			entries = UsmiService.Status.getStatusEntriesForID(meid);
		}        	
		return entries;
	}   
	
	/**
	 * For a group, it takes all of the group's entries and keeps those in the given set whose
	 * ignored flag equals the ignored argument. For any other element, it asks the set directly
	 * for its active or ignored entries for that id, chosen by the same flag.
	 */
	protected  List<IStatusEntry> getSetEntriesForID(IManageableElement target, IStatusSet set, boolean ignored) {       
    	Log.logger.entering(classname, "getSetEntriesForID");
        List<IStatusEntry> entries = new ArrayList<IStatusEntry>();
    	            	
    	if (target instanceof IGroup) {
            Collection<IStatusEntry> groupEntries = UsmiService.Status.getStatusEntriesForGroup((IGroup)target);
            for (IStatusEntry entry:groupEntries) {
            	if (entry.getStatusSet().equals(set) && ignored==entry.isIgnored()) {
            		entries.add(entry);
            	}
            }
    	} else {
    		if (!ignored) {
    			Log.logger.finer("Active entries requested");
    	    	entries = set.getActiveEntriesById(target.getObjectID());
    		} else {
    			Log.logger.finer("Ignored entries requested");
    			entries = set.getIgnoredEntriesById(target.getObjectID());
    		}
        }  
    	
		Log.logger.exiting(classname, "getSetEntriesForID");	
    	return entries; 
    }
	
    /**
     * The superclass teardown runs first. Then m_listener is detached from each category recorded
     * during setupCollection, so this collection stops receiving status events.
     */
    @Override
    public void destroy() throws NavException {
    	super.destroy();
    	
    	Iterator cats = m_categories.iterator();
    	
    	while (cats.hasNext()) {
    		com.ibm.usmi.console.activeAlerts.Log.logger.finest("removing listener from category");
    		((IStatusCategory)cats.next()).removeListener(m_listener);
    	}
    	
    }
	
	/**
	 * Subscribes to status categories and loads their current entries into m_allKnownEvents. If
	 * the status service is absent, it returns without loading anything, and the caller's rebuild
	 * then shows empty parents. A named category that cannot be found resets m_category to null
	 * and falls back to all categories.
	 */
	protected void setupCollection() {
		List<IStatusSet> statusSetsList = new ArrayList<IStatusSet>();
		List<IStatusCategory> statusCatsList = null;
		
		if (UsmiService.Status==null) {
			Log.logger.finer("Status service is null!!");
			return;
		} else {
			Log.logger.finer("Status service is available");
		}
		
		// get the status categories we want to listen to
		if (m_category==null) {//all categories
			statusCatsList = UsmiService.Status.getAllStatusCategories();
		} else { //individual category
			statusCatsList = new ArrayList<IStatusCategory>();
			IStatusCategory singleCat = UsmiService.Status.getStatusCategory(m_category);
			if (singleCat!=null) {
				statusCatsList.add(singleCat);
				setCatString(singleCat);
			} else {
				m_category=null;
				statusCatsList = UsmiService.Status.getAllStatusCategories();
			}	
		}
		
		// add status set during setup, listen for new sets.
		for (IStatusCategory currentCat: statusCatsList) {
			// The listener is added before the category's sets are read, so a set created
			// afterwards is reported through StatusListener.memberAdded with event type 2.
			currentCat.addListener(m_listener); // we will be notified of new sets.
			m_categories.add(currentCat);
			
			if(Log.logger.isLoggable(Level.FINER)){
				Log.logger.finer("currentCat: " + currentCat.getCategoryID());
			}
			
			List<IStatusSet> catsStatusSets = currentCat.getStatusSets();
			List<IStatusSet> ignoredSets = currentCat.getIgnoredStatusSets();
			statusSetsList.addAll(catsStatusSets);
			// Ignored sets are collected as well, but buildAlertSet skips any set whose ignore
			// flag is set.
			statusSetsList.addAll(ignoredSets);
		}
		
		// for each set in the current category, we will add the existing members
		// once we add the listener.  after that we will be listening for new additions
		// and deletions.
		for (IStatusSet currentSet: statusSetsList) {
			buildAlertSet(currentSet); //the heavy lifting is done here
		}

	}
	
	/**
	 * Keeps the category's display name only when it is present and non-empty, otherwise
	 * m_categoryDisplayString keeps its earlier value.
	 */
	private void setCatString(IStatusCategory cat){
		Property prop = cat.getProperty("DisplayName", NavLocale.current());
		if(prop != null && prop.getDisplayValue() != null && !prop.getDisplayValue().equals("")){
			m_categoryDisplayString = prop.getDisplayValue();
		}
		
		if(Log.logger.isLoggable(Level.FINER)){
			Log.logger.finer("CATEGORY STRING IS: " + m_categoryDisplayString);
        }
	}

	/**
	 * Both branches look up the LaunchProblemsURLTask task and wrap it in one UsmiNonMETask. When
	 * nodes are selected, the first selected node must be a SystemHealthStatusPodNode, and its URL
	 * is set on the task object before wrapping. With no selection, the task is wrapped without
	 * setting a URL.
	 */
	public List<INavTask> getTasks(INavCollectionSelection selection)
			throws NavException {
		    	
		// determine arrayList of INavNode from the selection
		List<INavNode> selections = selection.getNodeContext();

		// check that we have selections
		if( selections.size()>0) {
			ITask task = UsmiService.Task.getByTaskID("com.ibm.usmi.console.activeAlerts.LaunchProblemsURLTask");
            SystemHealthStatusPodNode theNode = (SystemHealthStatusPodNode)selections.get(0);
            ((LaunchProblemsURLTask)task).setURL(theNode.getTaskURL());
			UsmiNonMETask usmiTask = new UsmiNonMETask(task,2,false);
			List<INavTask> m_tasks = new ArrayList<INavTask>();
			m_tasks.add(usmiTask);
			return m_tasks; 
		} else { //get tasks for itself
			ITask task = UsmiService.Task.getByTaskID("com.ibm.usmi.console.activeAlerts.LaunchProblemsURLTask"); 
             
            UsmiNonMETask usmiTask = new UsmiNonMETask(task,2,false);
            List<INavTask> m_tasks = new ArrayList<INavTask>();
            m_tasks.add(usmiTask);

			return m_tasks;	
		}
	}
    
   /**
    * Routes status service events into the collection. Additions of entries or sets arrive through
    * memberAdded, and removals through memberRemoved. The event type codes are told apart as noted
    * inline.
    */
   private class StatusListener extends ContextSpecificStatusObject implements IContextSpecificStatusListener {
    	static final long serialVersionUID = 42L;
		
		
		public StatusListener() {
		}
		
		public void memberAdded(StatusEvent event) {		
			boolean bMatch = false;
			if (Log.logger.isLoggable(Level.FINER)) {
  				Log.logger.finer("SystemHealthStatusPodCollection: in memberAdded " + event);
  			}
  			if (event.getEventType()==0) { // member added
  				if (Log.logger.isLoggable(Level.FINER)) {
  					Log.logger.finer("SystemHealthStatusPodCollection: STATUS_MEMBER_ADDED_EVENT");
  				}
  				
  				// For a targeted pod, an added entry is dropped unless checkRelevance matches it
  				// against at least one target. The loop stops at the first match.
  				if (m_targets != null && m_targets.size()>0) {
  					if (Log.logger.isLoggable(Level.FINER)) {
  						Log.logger.finer("SystemHealthStatusPodCollection:targeted launch, parse for relevance");
  					}
  					IStatusEntry incomingEntry = event.getEntry(); 
  					for  (IManageableElement me: m_targets) {
  						bMatch = checkRelevance(incomingEntry, me);
  						if (bMatch)
  							break;
  					}
  					if (!bMatch) {
  	  					if (Log.logger.isLoggable(Level.FINER)) {
  	  						Log.logger.finer("SystemHealthStatusPodCollection:Targeted launch, no match found");
  	  					}
  						return;
  					}
  					
  				}
  				
  				if (Log.logger.isLoggable(Level.FINER)) {
  						Log.logger.finer("SystemHealthStatusPodCollection:calling incomingMember to handle StatusEvent");
  				}    
  				incomingMember((IStatusSet)event.getSource(), event.getEntry());
  			}
			else if (event.getEventType()==2) { // set added
				if (Log.logger.isLoggable(Level.FINER)) {
  					Log.logger.finer("SystemHealthStatusPodCollection: STATUS_SET_ADDED_EVENT ");
  				}
				IStatusSet set = (IStatusSet)event.getSource();
				// The category is resolved from the set's own category id, but incomingSet does
				// not use it.
				String catString = set.getStatusCategoryID();
				IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);
				incomingSet(set, cat);
			}
		}

		public void memberRemoved(StatusEvent event) {
			
			if (Log.logger.isLoggable(Level.FINER)) {
  				Log.logger.finer("SystemHealthStatusPodCollection: in memberRemoved " + event);
  			}
			
			if (event.getEventType()==1) { // member removed
				departingMember((IStatusSet)event.getSource(), event.getEntry());
			}
			else if (event.getEventType()==3) { // set removed
				IStatusSet set = (IStatusSet)event.getSource();
				String catString = set.getStatusCategoryID();
				IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);
				departingSet(set, cat);
			}
		}

	}
   
   
    /**
     * Feeds the status entries of an element that joins a group into incomingMember. Each entry is
     * routed under its own status set.
     */
    private class GroupListener implements IGroupMembershipListener {
    	
    	public void memberAdded(GroupEvent event) {		
    		Log.logger.entering("SystemHealthStatusPodCollectionGroupListener$GroupListener", "memberAdded");
  			if (event.getEventType()==0) { // member added
  				
  				long newMember = event.getOid();
  				Collection<IStatusEntry> newEntries = getEntriesForID(newMember);
    			if (Log.logger.isLoggable(Level.FINER)) {
  					Log.logger.finer("newEntries from groupmember addition: " + newEntries);
  				}
  				for (IStatusEntry entry: newEntries) {
  					incomingMember(entry.getStatusSet(),entry);
  				}  
  			}
			Log.logger.exiting("SystemHealthStatusPodCollectionGroupListener$GroupListener", "memberAdded");
  		}

    	public void memberRemoved(GroupEvent event) {}
    }
    
	/**
	 * Matches when the entry refers to the element's id directly. If the element is a group, it
	 * also matches when any of the entry's matching ids resolves to an element the group contains.
	 * Ids that resolve to no element are skipped.
	 */
	protected boolean checkRelevance( IStatusEntry incomingEntry, IManageableElement me) {
		boolean bMatch = false;
    	// Note: consider cases when *me* is a group
		if (incomingEntry.matchesId(me.getObjectID())){ //direct 'me' match
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer("SystemHealthStatusPodCollection:targeted launch, found a match");
			}
			bMatch = true;
		}
		else if (me instanceof IGroup) { // am I a group?
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer("SystemHealthStatusPodCollection:group targeted launch, parse for relevance");
			}
			for (long id: incomingEntry.getMatchingIds()) {
				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger.finer("SystemHealthStatusPodCollection:group targeted launch, check for match 1");
				}
				List<IManageableElement> matchMEs = UsmiService.ManageableElement.getByID(Arrays.asList(new Long[]{id}));
				if (!(matchMEs==null || matchMEs.size()<1)) {
					if (Log.logger.isLoggable(Level.FINER)) {
						Log.logger.finer("SystemHealthStatusPodCollection:group targeted launch, check for match 2");
					}
					if (((IGroup)me).contains(matchMEs.get(0))) {
						if (Log.logger.isLoggable(Level.FINER)) {
							Log.logger.finer("SystemHealthStatusPodCollection:group targeted launch, found a match");
						}
						bMatch = true;
						break;
					}
				}
			}
		}
		return bMatch;
	}
	
    /**
     * Entries that are ignored, or that belong to an ignored set, are discarded. The key
     * "timestamp_entryId" means a repeat of the same entry replaces the earlier one rather than
     * adding a duplicate. Each accepted entry triggers a full rebuild.
     */
    protected void incomingMember( IStatusSet set, IStatusEntry entry) {
    	//Records the incoming entry under its severity node and rebuilds the collection
    	
    	//set should be non-null
    	
    	if(entry.isIgnored() || set.getIgnore()){
    		return; 
    	}
    	
    	String theKey = Long.toString(entry.getTimeStamp()) + "_" + entry.getEntryId();
    	NavNodeId theParentNodeId = null;
    	
    	// severities 0-1 go to the critical node, 2-3 to the warning node, others are not shown
    	switch(set.getSeverity()){
    		case 0:
    		case 1:
    			theParentNodeId = m_criticalNodeId;
    			break;
    		case 2:
    		case 3:
    			theParentNodeId = m_warningNodeId;
    			break;
    		case 4:
				theParentNodeId = null;
				break;
    		case 5:
				theParentNodeId = null;
				break;
    		default:
    			theParentNodeId = null;
    			break;
    	}

    	SystemHealthStatusPodNode parentNode = null;
    	if(theParentNodeId != null){
    		parentNode = (SystemHealthStatusPodNode)this.getNode(theParentNodeId);
    	}
    	
    	if(parentNode != null){
    		Map<String, IStatusEntry> existingEntries = m_allKnownEvents.get(parentNode);
    		if(existingEntries == null)
    			existingEntries = new HashMap<String, IStatusEntry>();
    			
    		existingEntries.put(theKey, entry);
    		// The map is put back because a newly created map is not yet stored under the parent.
    		m_allKnownEvents.put(parentNode, existingEntries);
    		updateEntireCollection();
    	}
    }

    /**
     * Loads the new set's entries into m_allKnownEvents, rebuilds the children, and then notifies
     * listeners.
     */
    protected void incomingSet( IStatusSet set, IStatusCategory cat){
    	
    	buildAlertSet(set);
		updateEntireCollection();
    	this.fireCollectionChanged();
    }
	
	/**
	 * Removes the entry using the same key and severity mapping as incomingMember. Both must build
	 * keys the same way, or departures would not find the stored entry. A missing parent map, or
	 * an unknown key, leaves the data unchanged but still triggers a rebuild.
	 */
	protected void departingMember( IStatusSet set, IStatusEntry entry) {
		if (Log.logger.isLoggable(Level.FINER)) {
  			Log.logger.finer("SystemHealthStatusPodCollection: in departing member " + set);
  		}
		
		String theKey = Long.toString(entry.getTimeStamp()) + "_" + entry.getEntryId();
    	NavNodeId theParentNodeId = null;
    	
    	// severities 0-1 go to the critical node, 2-3 to the warning node, others are not shown
    	switch(set.getSeverity()){
    		case 0:
    		case 1:
    			theParentNodeId = m_criticalNodeId;
    			break;
    		case 2:
    		case 3:
    			theParentNodeId = m_warningNodeId;
    			break;
    		case 4:
				theParentNodeId = null;
				break;
    		case 5:
				theParentNodeId = null;
				break;
    		default:
    			theParentNodeId = null;
    			break;
    	}

    	SystemHealthStatusPodNode parentNode = null;
    	if(theParentNodeId != null){
    		parentNode = (SystemHealthStatusPodNode)this.getNode(theParentNodeId);
    	}
    
    	
    	if(parentNode != null){
    		Map<String, IStatusEntry> existingEntries = m_allKnownEvents.get(parentNode);
    		if(existingEntries != null)
    			existingEntries.remove(theKey);
    			
    		
    		m_allKnownEvents.put(parentNode, existingEntries);
    		updateEntireCollection();
    	}
	}

	/**
	 *  removes the nodes of the given set from the collection and notifies listeners
	 * @param set the status set that should be removed 
	 * @param cat the status category of that set - not used
	 */
	protected void departingSet( IStatusSet set, IStatusCategory cat) {
		Log.logger.entering(classname, "departingSet");
		
		// Removes the departing set's entries from every parent map through the iterator, which
		// avoids a ConcurrentModificationException. The rebuild afterwards then drops any system
		// children that only those entries supported.
		for (Map<String, IStatusEntry> knownEntries : m_allKnownEvents.values()) {
			if (knownEntries != null) {
				Iterator<IStatusEntry> it = knownEntries.values().iterator();
				while (it.hasNext()) {
					if (set.equals(it.next().getStatusSet())) {
						it.remove();
					}
				}
			}
		}
		updateEntireCollection();
		
		// After the rebuild, any ActiveAlertsNode objects recorded for the set in m_keyedNodes are
		// also removed with notification, and the set's mapping is then discarded. With none
		// recorded, it returns early.
		Set<INavNode> removedNodes = getNodesFromSet(set);
		 
		if (Log.logger.isLoggable(Level.FINER)) {
			
			Log.logger.finer(classname + ": removedNodes" + removedNodes);
		}
		
		if(removedNodes == null || removedNodes.size() == 0) {
			return;
		}
		
		ArrayList<INavNode> temparray = new ArrayList<INavNode>();
		temparray.addAll(removedNodes);
		this.removeNodesAndNotify(temparray);
		
		removeSetFromMap(set);
		
	}	
	
	
	/**
	 * Removes one node from the set's node group. It does nothing when the set has no group.
	 */
	public void removeNodeFromMap(INavNode node, IStatusSet statusSet) {
		Set<INavNode> keyedNodes = m_keyedNodes.get(statusSet);
		if(keyedNodes != null) {
			keyedNodes.remove(node);
		}
	}
	
	public void removeSetFromMap(IStatusSet statusSet) {
		m_keyedNodes.remove(statusSet);
	}
	
	/**
	 * Returns the set's recorded node group, or null when the set has none.
	 */
	public  Set<INavNode> getNodesFromSet(IStatusSet set){
		Set<INavNode> setsNodes = m_keyedNodes.get(set);
		
		if (Log.logger.isLoggable(Level.FINER)) {
  			Log.logger.finer("getNodesFromSet: " + setsNodes);
  		}
		
		if (setsNodes!=null)
			return setsNodes;
		else
			return null;
	}

    
    
	/**
	 * Copies the set's entries into m_allKnownEvents under the parent for the set's severity. It
	 * does not rebuild the display, so callers follow it with updateEntireCollection. For a
	 * targeted pod, only entries found for each target through getSetEntriesForID are loaded,
	 * otherwise all of the set's entries are.
	 */
	protected List<INavNode> buildAlertSet(IStatusSet statusSet){
		Set<INavNode> addedNodes = new HashSet<INavNode>();  

		if(!statusSet.getIgnore()){ // only process non-ignored sets
			List<IStatusEntry> statusEntries = new ArrayList<IStatusEntry>();
			//if am getting for targets, get only for targets
			
			if (m_targets!=null && m_targets.size()>0 ) {
				for (IManageableElement target : m_targets) {
					List<IStatusEntry> perME = getSetEntriesForID(target, statusSet, false);
					statusEntries.addAll(perME);
				}
			} else {
				statusEntries = statusSet.getStatusEntries();
			}
		
			for(IStatusEntry entry : statusEntries){
				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger.finer("processing alerts " + entry);
				}
				
				// The key format must match incomingMember and departingMember so that later
				// additions replace these entries and departures find them.
				String theKey = Long.toString(entry.getTimeStamp()) + "_" + entry.getEntryId();
		    	NavNodeId theParentNodeId = null;
		    	
		    	// severities 0-1 go to the critical node, 2-3 to the warning node, others are not shown
		    	switch(statusSet.getSeverity()){
		    		case 0:
		    		case 1:
		    			theParentNodeId = m_criticalNodeId;
		    			break;
		    		case 2:
		    		case 3:
		    			theParentNodeId = m_warningNodeId;
		    			break;
		    		case 4:
						theParentNodeId = null;
						break;
		    		case 5:
						theParentNodeId = null;
						break;
		    		default:
		    			theParentNodeId = null;
		    			break;
		    	}

		    	SystemHealthStatusPodNode parentNode = null;
		    	if(theParentNodeId != null){
		    		parentNode = (SystemHealthStatusPodNode)this.getNode(theParentNodeId);
		    	}
		    	
		    	// Every entry here shares the set's severity. When the first entry finds no
		    	// parent, the break ends the loop, and none of the set's entries are recorded.
		    	if(parentNode != null){
		    		Map<String, IStatusEntry> existingEntries = m_allKnownEvents.get(parentNode);
		    		if(existingEntries == null)
		    			existingEntries = new HashMap<String, IStatusEntry>();
		    			
		    		existingEntries.put(theKey, entry);
		    		m_allKnownEvents.put(parentNode, existingEntries);
		    	} else {
		    		break;
		    	}
			}
		}
		return new ArrayList<INavNode>(addedNodes);		 
	}
	
    /**
     * Creates an ActiveAlertsNode for each non-ignored entry, adds it to the collection, and
     * records it in m_keyedNodes under the entry's status set so departingSet can remove it later.
     * The returned list holds the nodes created in this call.
     */
    protected List<INavNode> buildAlertSet(Collection<IStatusEntry> statusEntries) {
    	
    	Set<INavNode> addedNodes = new HashSet<INavNode>();
    	
    	for(IStatusEntry entry : statusEntries){
			if(!entry.isIgnored()){
				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger.finer("creating alertsNode " + entry);
				}
				ActiveAlertsNode alertsNode = new ActiveAlertsNode(entry);
				this.addNode(alertsNode);
    			addedNodes.add(alertsNode);
				
				IStatusSet statusSet = entry.getStatusSet();
				// The first time a set is seen, the addedNodes set of this call itself is stored
				// for it. Later nodes added in the same call therefore also land in that stored
				// set.
				if(m_keyedNodes.get(statusSet) == null) {
					m_keyedNodes.put(statusSet, addedNodes);
				}
				else {
					Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
					oldNodes.add(alertsNode);
					m_keyedNodes.put(statusSet, oldNodes);
				}
			}
		} 
    	return new ArrayList<INavNode>(addedNodes);
    	
    }
	
}
