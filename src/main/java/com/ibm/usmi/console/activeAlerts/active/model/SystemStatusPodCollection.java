/*
 * Keeps a group's members as navigator nodes whose sort property for one status category follows
 * live status changes. The constructor reads the group and the status category from its parameters
 * and registers an inner listener on that category. newMeNode wraps each member node in
 * SystemStatusPodNode. Listener callbacks send added or removed entries and sets through
 * processingChangedMember, which refreshes the sort value of the matching node's property. The
 * incoming and departing methods then batch the results into one node-property-changed event.
 * destroy must run to take the listener off the category again.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiNavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * This is the collection for the SystemStatusPodColumnView
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class SystemStatusPodCollection extends UsmiGroupCollection {
	
	/**
	 * input parameter groupId, the groupId of the group collection
	 */
	public static final String PARAM_GROUPID = "groupId=";

	/**
	 * input parameter STATUSCAT, the status category
	 */
	public static final String PARAM_STATUSCAT = "STATUS_CAT=";
	
	/**
	 * Name used as the class argument of every log call here.
	 */
	private static final String classname = "SystemStatusPodCollection";
	/**
	 * Status category ID taken from the STATUS_CAT= parameter; it completes the sort property and
	 * column ID "STATUSPOD_SORT:" plus category and is handed to every node made by newMeNode.
	 */
	private String category = null;
	/**
	 * Kept so that destroy removes the same listener instance that the constructor added.
	 */
	private StatusListener m_listener = null;
	/**
	 * Column descriptor handed out by getColumn for this collection's sort column ID.
	 */
	private NavTableColumnDescriptor sortCol = null;
	/**
	 * Category the listener is registered on; destroy checks it for null before removing the
	 * listener.
	 */
	private IStatusCategory statCategory = null;

	/**
	 * parses the params into groupId and status category
	 * sets the group and extracts the status category
	 * can create multiple collections based on same group, but different statuscat
	 * 
	 * @param params parameters of this collection
	 */
	public SystemStatusPodCollection(String[] params) {
		// Starts with no group; the group is set below only when a groupId= parameter is present.
		super(null,null);

        INavigationHint navHint = new UsmiNavigationHint("VIEW_MEMBERS");

        setNavigationHint(navHint);

		String groupId = null;
		// Each parameter is matched by prefix and the rest of the string is kept, so "groupId=G1"
		// gives groupId "G1"; a repeated prefix overwrites the earlier value and other parameters
		// are skipped.
		for(String parm : params) {
			if(parm.startsWith(PARAM_GROUPID)) {
				groupId = parm.substring(PARAM_GROUPID.length());
			} else
				if(parm.startsWith(PARAM_STATUSCAT)) {
					category = parm.substring(PARAM_STATUSCAT.length());
				}
		}

		// With no groupId parameter setGroup is never called and the group stays as the super
		// constructor left it.
		if(groupId!=null) {
			IGroup group = UsmiService.Group.getByGroupID(groupId);

			setGroup(group);
		}
		
		/* Ensure that the resource bundle is registered for i18n. */
		ClassLoader loader = this.getClass().getClassLoader();
		sortCol = new NavTableColumnDescriptor("STATUSPOD_SORT" + ":" + category, 19, loader,
				"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

		// The listener is registered last, after the group, category and sort column are in place,
		// since its callbacks read the group and category through processingChangedMember.
		m_listener = new StatusListener(category);
		statCategory = UsmiService.Status.getStatusCategory(category);
		statCategory.addListener(m_listener);
	}
	
	@Override
	protected UsmiMeNode newMeNode(IManageableElement me){
		// Wraps each member node made by the base class so it also carries the sort property for
		// this collection's category.
		return new SystemStatusPodNode(super.newMeNode(me),category);
	}

	/**
	 * Inner (non-static) class, so its callbacks run the enclosing collection's incoming and
	 * departing methods.
	 */
	private class StatusListener extends ContextSpecificStatusObject implements IContextSpecificStatusListener {
		static final long serialVersionUID = 42L;
		/**
		 * Read only by the memberAdded log line.
		 */
		String catName = null;

		public StatusListener(String catName)
		{
			this.catName = catName;
		}

		public void memberAdded(StatusEvent event){
			if(Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer(classname + ": in memberAdded " + event + " for category:" + catName);
			}

			/* Check for a status entry that was added to the category/set. */
			if(event.getEventType() == 0){
				incomingMember((IStatusSet) event.getSource(),
						event.getEntry());
			}

			/* If a whole set was added */
			else if(event.getEventType() == 2){
				if(Log.logger.isLoggable(Level.FINER))
					Log.logger.finer(classname + ": STATUS_SET_ADDED_EVENT ");
				// For a whole set the category is looked up from the set's own category ID, not
				// from catName.
				IStatusSet set = (IStatusSet) event.getSource();
				String catString = set.getStatusCategoryID();
				IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);
				incomingSet(set, cat);
			}
		}

		/**
		 * Handles the removal of a category member or set.
		 */
		public void memberRemoved(StatusEvent event){
			if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer(classname + ": in memberRemoved " + event);
            }
			
			/*
			 * Check for a status entry that was removed from the category/set.
			 */
			if (event.getEventType() == 1) {
				departingMember((IStatusSet) event.getSource(),
						event.getEntry());
			}

			/*
			 * Check for a status set that was removed from the status category.
			 */
			else if (event.getEventType() == 3) {
				IStatusSet set = (IStatusSet) event.getSource();
				String catString = set.getStatusCategoryID();
				IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);
				departingSet(set, cat);
			}
		}
	}
	
	/**
	 * Pairs one node with the properties that changed on it; this is the result type of
	 * processingChangedMember.
	 */
	private class PropertiesChangedEventObject {
		   private INavNode node;
		   private List<INavProperty> props;
			
		public PropertiesChangedEventObject (INavNode node, List<INavProperty> props){
			this.node=node;
			this.props=props;
		   }
		
		public INavNode getNode(){
			return node;
		}
		
		public List<INavProperty> getProps(){
			return props;
		}
		
		public List<String> getPropertyIds() {
			List<String> propertyIds=new ArrayList<String>();
			// A null property list yields an empty ID list rather than null.
			if(props == null){
				
				return propertyIds;
			}
			for(INavProperty prop : props) {
				propertyIds.add(prop.getId());
			}
			return propertyIds;
		}

	}
    
	
	/**
	 * Returns a change record only when the entry names an element that is in the group and has a
	 * node here; every other path, including a NavException, returns null. With ignoreIgnoredEntry
	 * true, an entry marked ignored is dropped as well.
	 */
	protected PropertiesChangedEventObject processingChangedMember(IStatusSet set, IStatusEntry entry, boolean ignoreIgnoredEntry){	
		final String methodName = "processingChangedMember";
		Log.logger.entering(classname,methodName);
		
		if(Log.logger.isLoggable(Level.FINER))
			Log.logger.logp(Level.FINEST,classname,methodName,"processing member set is {0}, entry is {1}",new Object[]{set,entry});
		    
		/*
		 * Process the incoming set of status entries to determine if we should
		 * add an entry
		 */
		
        if(entry==null){
        	if(Log.logger.isLoggable(Level.FINER)){
        		Log.logger.logp(Level.FINEST,classname,methodName,"processing member entry is null");
        	}
        	return null;
        }
        
        
		if (ignoreIgnoredEntry && entry.isIgnored()) {
			if(Log.logger.isLoggable(Level.FINER)){
				Log.logger.logp(Level.FINEST,classname,methodName,"processing member ignoring entries that are ignored");
			}
			
			return null;
		}
		
		
		dumpStatusEntry(entry);
		// The managed endpoint is preferred; the manageable element is used only when the endpoint
		// is null.
		IManageableElement me = entry
				.getManageableEndPoint();
		
	
		
		if (me == null)
			me = entry.getManageableElement();
		
		

		if (me != null) {
			// Elements outside this collection's group produce no change record.
			boolean isInGroup = getGroup().contains(me);
			
			if(!isInGroup) {
				if(Log.logger.isLoggable(Level.FINER)){
					Log.logger.logp(Level.FINEST,classname,methodName,"processing member is not in group, do nothing");
				}
			} else {
			
			// TODO: should we update all groups that the collection belongs to?
			INavNode node = getNode(new UsmiOID(me));
			
			if (node != null) {
				try {
					List<INavProperty> props = new ArrayList<INavProperty>();
				    // this will trigger the collection to re-compute the sort value
					SystemsStatusPodSortProperty prop = (SystemsStatusPodSortProperty) 
						node.getProperty("STATUSPOD_SORT" + ":" + category);
					prop.updateSortVal();
					props.add(prop);
					
					if(Log.logger.isLoggable(Level.FINER)){
						Log.logger.logp(Level.FINEST,classname,methodName,"updated the sorting property {0} of the status pod collection",prop);
					}
					
					return new PropertiesChangedEventObject(node,props);
					
				} catch (NavException e) {
					if(Log.logger.isLoggable(Level.WARNING)){
						Log.logger.logp(Level.WARNING,classname,methodName,"caught exception",e);
					}
					
				}
			} else {
				if(Log.logger.isLoggable(Level.INFO)){
					Log.logger.logp(Level.INFO,classname,methodName,"no existing node in the group collection");
				}
				
			}
			}
		} else {
			if(Log.logger.isLoggable(Level.WARNING)){
				Log.logger.logp(Level.WARNING,classname,methodName,"ME is null while attempt to update sorting property");
			}
			
		}
		Log.logger.exiting(classname,methodName);
		return null;
	}
	
	private boolean isArrayChanged(int[] oldVal, int[] newVal) {
		for(int i=0; i< oldVal.length;i++){
			if(oldVal[i]!=newVal[i]){
				return true;
			}
		}		
		return false;
	}


	
	private void dumpStatusEntry(IStatusEntry entry) {
		String methodName = "dumpStatusEntry";
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.logp(Level.FINEST,classname,methodName,
					"status entry id is: {0}, ManagedElement is: {1}, IManageableEndpoint is : {2}, ManagedEndPointID is: {3}",
					new Object[] { entry.getID(),
							entry.getManageableElement(),
							entry.getManageableEndPoint(),
							entry.getManagedEndPointID() });
		}
	}
	
	/**
	 * Passes true, so an added entry that is marked ignored changes nothing and fires no event.
	 */
	protected void incomingMember(IStatusSet set, IStatusEntry entry) {
		final String methodName = "incomingMember";
		Log.logger.entering(classname,methodName);
		PropertiesChangedEventObject changedObj= processingChangedMember(set, entry, true);
		if (changedObj == null) {
			Log.logger.exiting(classname, methodName);
			return;
		}
		
		// Parallel lists: propertyIds at index i holds the changed property IDs of changedNodes at
		// index i; here each holds one element.
		List<INavNode> changedNodes=new ArrayList<INavNode>();
		List<List<String>> propertyIds=new ArrayList<List<String>>();
		
		changedNodes.add(changedObj.getNode());
		propertyIds.add(changedObj.getPropertyIds());
		
		fireCollectionNodePropertyIdsChanged(changedNodes, propertyIds);
		
		if(Log.logger.isLoggable(Level.FINER)){
			// props.get(0) is present because processingChangedMember returns a record only after
			// adding the one sort property.
			Log.logger.logp(Level.FINEST,classname,methodName,
					 "sent out properties changed event, nodeid={0}, propertyid={1}", new Object[] {changedObj.getNode().getNodeId().getUniqueId(), changedObj.getProps().get(0).getId()});		
		}
		Log.logger.exiting(classname,methodName);
	}

	
	
	protected void incomingSet(IStatusSet set, IStatusCategory cat) {
		final String methodName = "incomingSet";
		Log.logger.entering(classname,methodName);
		// A set marked ignored is skipped as a whole, without looking at its entries.
		if(set.getIgnore()){
			if(Log.logger.isLoggable(Level.FINER)){
				Log.logger.logp(Level.FINEST,classname,methodName, "set is ignored, do nothing");
			}
			return;
		}
		  
		List<INavNode> changedNodes=new ArrayList<INavNode>();
	    List<List<String>> propertyIds=new ArrayList<List<String>>();
	    List<IStatusEntry> entries = set.getStatusEntries();
		// Entries that yield no change record are skipped, so the event carries only updated
		// nodes; the event is fired even when none were updated.
		for (IStatusEntry entry: entries) {
			PropertiesChangedEventObject changedObj= processingChangedMember(set, entry,true);
			if(changedObj==null){
				continue;
			}
			changedNodes.add(changedObj.getNode());
			propertyIds.add(changedObj.getPropertyIds());
		}
		fireCollectionNodePropertyIdsChanged(changedNodes, propertyIds);
		
		
		if(Log.logger.isLoggable(Level.FINER)){
			Log.logger.logp(Level.FINEST,classname,methodName,
					 "sent out properties changed event");		
		}
		
		Log.logger.exiting(classname,methodName);
	}
	
	protected void departingMember(IStatusSet set, IStatusEntry entry) {
		final String methodName = "departingMember";
		Log.logger.entering(classname,methodName);
		// Passes false, so the removal of an entry marked ignored still refreshes the node's sort
		// value.
		PropertiesChangedEventObject changedObj= processingChangedMember(set, entry, false);
		if (changedObj == null) {
			Log.logger.exiting(classname, methodName);
			return;
		}
		
		List<INavNode> changedNodes=new ArrayList<INavNode>();
		List<List<String>> propertyIds=new ArrayList<List<String>>();
		
		changedNodes.add(changedObj.getNode());
		propertyIds.add(changedObj.getPropertyIds());
			
		fireCollectionNodePropertyIdsChanged(changedNodes, propertyIds);
		
		if(Log.logger.isLoggable(Level.FINER)){
			Log.logger.logp(Level.FINEST,classname,methodName,
					 "sent out properties changed event");		
		}
		Log.logger.exiting(classname,methodName);
	}
	
	protected void departingSet(IStatusSet set, IStatusCategory cat) {
		Log.logger.entering(classname,"departingSet");
		final String methodName = "departingSet";
		// Unlike incomingSet, there is no check of set.getIgnore here, and entries are processed
		// with ignored ones included.
		List<INavNode> changedNodes=new ArrayList<INavNode>();
	    List<List<String>> propertyIds=new ArrayList<List<String>>();
		List<IStatusEntry> entries = set.getStatusEntries();
		for (IStatusEntry entry: entries) {
			PropertiesChangedEventObject changedObj= processingChangedMember(set, entry, false);
			if(changedObj==null){
				continue;
			}
			changedNodes.add(changedObj.getNode());
			propertyIds.add(changedObj.getPropertyIds());
		}
		fireCollectionNodePropertyIdsChanged(changedNodes, propertyIds);
		
		if(Log.logger.isLoggable(Level.FINER)){
			Log.logger.logp(Level.FINEST,classname,methodName,
					 "sent out properties changed event");		
		}
		Log.logger.exiting(classname,"departingSet");
	}
	
	@Override
	public INavTableColumnDescriptor getColumn(int colType, String colId) {
		// Only the exact ID "STATUSPOD_SORT:" plus this collection's category maps to sortCol; any
		// other ID, including sort columns of other categories, goes to the base class.
		if (colId.equals("STATUSPOD_SORT" + ":" + category)) {
			return sortCol;
		}
		return super.getColumn(colType, colId);
	}
	
    /**
     * Returns the largest int value as this collection's member threshold.
     */
    protected int getMaxMemberThreshold(){  
        return Integer.MAX_VALUE;  
    }              
	
	@Override
	public void destroy() throws NavException {
		Log.logger.entering(classname,"destroy");
		// Undoes the addListener from the constructor so category events no longer reach this
		// collection; it runs before super.destroy.
		if(statCategory!=null) {
			Log.logger.finest("removing listener from category");
			statCategory.removeListener(m_listener);
		}
		super.destroy();
		Log.logger.exiting(classname,"destroy");
	}
}
