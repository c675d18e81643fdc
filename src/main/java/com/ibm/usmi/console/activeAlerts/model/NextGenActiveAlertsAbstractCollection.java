package com.ibm.usmi.console.activeAlerts.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.active.model.ActiveAlertsNode;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.status.ICompositeStatusCategory;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 * Abstract class, provides behavioral methods used to populate both a tree list
 * of Events and a flat list.
 * <p>
 */

@Copyright("\n\n" +
		   "Licensed Materials - Property of Example Corp\n\n"+
		   "(C) Copyright Example Corp. 2012, 2013 All Rights Reserved.\n\n"+
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Example Corp.\n\n\n")

public abstract class NextGenActiveAlertsAbstractCollection extends NavCollectionAdapter implements INavTableColumnConstructor {
	protected List<INavTableColumnDescriptor> m_columns = null;
	protected List<INavTableColumnDescriptor> m_availableColumns = null;
	protected List<INavTableColumnDescriptor> m_defaultColumns = null;
	/**
	 * Stays empty or null for an untargeted collection; a non-empty list switches populate and
	 * live filtering to target mode.
	 */
	protected List<IManageableElement> m_targets = null;
	
	/**
	 * The class loader for loading the columns.
	 */
	protected ClassLoader loader = null;

	/**
	 * Category to be used for populating collection (if specified)
	 */
	private String m_category = null;

	/**
	 * The status severity that is used to populate the collection (if specified)
	 */
	private final int NO_SEVERITY = -1;
	/**
	 * Exact-match severities. populate() keeps only sets whose severity equals one of the two when
	 * either differs from NO_SEVERITY.
	 */
	private int m_statusSeverity1 = NO_SEVERITY;
	private int m_statusSeverity2 = NO_SEVERITY;

	/**
	 * A set of the categories being monitored by this collection
	 */
	protected Set<IStatusCategory> m_categories = null;
	
	/**
	 * The Map keyed by StatusSet and containing a set of the nodes belonging to that set.
	 * This Map is how we can know which nodes to remove upon removal of an IStatusSet
	 */
	protected Map<IStatusSet, Set<INavNode>> m_keyedNodes = null;

	/** Navigation hint */
	protected INavigationHint m_hint = null;

	/**
	 * The listener for IStatus events
	 */
	protected StatusListener m_listener = null;
	
	/**
	 * The listener for IGroup events
	 */
	protected GroupListener m_groupListener = null;
	
	/**
	 * A flag to indicate if we can get a hint for this collection, or not.
	 */
	protected boolean m_useHint = false;

	/**
	 * The display string for the category that defines this collection.
	 */
	protected String m_categoryDisplayString = null;
	
	/**
	 * The Classname to be used for logging purposes
	 */
	private static final String classname = "NextGenActiveAlertsAbstractCollection";

	/**
	 * Inclusive severity range parsed from SEVERITYMIN and SEVERITYMAX; NO_SEVERITY means the
	 * bound was not supplied or did not parse.
	 */
	private int m_statusSeverity_Min = NO_SEVERITY;
	private int m_statusSeverity_Max = NO_SEVERITY;

	/**
	 * The column persistence object.
	 */
	protected UsmiTableColumnPersistence m_persistence = null;
	
	public abstract List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors();
	protected abstract List<INavNode> buildAlertSet(IStatusSet statusSet);
	protected abstract List<INavNode> buildAlertSet(Collection<IStatusEntry> entries);
	
	/**
	 * Returns a columns key used by the column persistence objects.
	 */
	public abstract String getColumnsKey();
	
	/**
	 * Developer-provided method to perform necessary actions when an
	 * IStatusEntry is being added (an event is being generated).
	 *
	 * @param statusSet the IStatusSet to which the IStatusEntry has been added
	 * @param statusEntry the IStatusEntry being added to the given IStatusSet
	 */
	protected abstract void incomingMember(IStatusSet statusSet, IStatusEntry statusEntry);

	/**
	 * Developer-provided method to perform necessary actions when an
	 * IStatusSet is being added
	 *
	 * @param statusSet the IStatusSet being added
	 */
	protected abstract void incomingSet(IStatusSet statusSet, IStatusCategory cat);

	/**
	 * Developer-provided method to perform necessary actions when an
	 * IStatusEntry is being removed
	 *
	 * @param statusSet the IStatusSet from which the IStatusEntry is being removed
	 * @param statusEntry the IStatusEntry being removed
	 */
	protected abstract void departingMember(IStatusSet statusSet, IStatusEntry statusEntry);

	/**
	 * Developer-provided method to perform necessary actions when an
	 * IStatusSet is being removed
	 *
	 * @param statusSet the IStatusSet being removed
	 */
	protected abstract void departingSet(IStatusSet statusSet, IStatusCategory cat);
	
	protected abstract String getSpecificLabel();
	
	/**
	 * Constructor for usage when the MEs have been previously selected and the
	 * portlet had been configured with Shared Input.
	 *
	 * @param parms Any parameters that the portlet might have requested.
	 */
	public NextGenActiveAlertsAbstractCollection(String parms[]) {
		// initCommon runs before parsing because populate needs the listeners, category set and
		// node map it creates.
		initCommon();
		m_targets = new ArrayList<IManageableElement>();

		List<Long> meids = new ArrayList<Long>();
	
		// handles the sourceToken, CATEGORY, SEVERITYMIN and SEVERITYMAX parms
		for (int i = 0; i < parms.length; i++) {
			// Ids are comma separated. The NumberFormatException is caught outside the token loop,
			// so one bad token stops parsing of the rest of that parameter but keeps the ids
			// already read. Example: "sourceToken=12,x,34" yields only 12.
			if (parms[i].startsWith("sourceToken=")) {
				try {
					String ids = parms[i].substring("sourceToken=".length());
		 			StringTokenizer st = new StringTokenizer(ids, ",");
		 			while (st.hasMoreTokens()) {
		 				String id = st.nextToken();
		 				long meid = Long.parseLong(id);
		 				
						if (Log.logger.isLoggable(Level.FINEST)) Log.logger.finest("meid passed into event log: " + meid);
		
						meids.add(new Long(meid));
		 			}
				} catch (NumberFormatException nfe) {
					if (Log.logger.isLoggable(Level.FINE))	Log.logger.fine(nfe.toString());
				}
			}
			// Each prefix is tested independently, so a repeated parameter overwrites the earlier
			// value. A SEVERITY value that does not parse leaves the field unchanged.
			if (parms[i].startsWith("CATEGORY=")) {
				 m_category = parms[i].substring("CATEGORY=".length());

				if (Log.logger.isLoggable(Level.FINEST)) Log.logger.finest("Dana status category passed into active alerts is : " + m_category);

			}
			if (parms[i].startsWith("SEVERITYMIN=")) {	
			 	String m_statusSeverity_Min_Str = parms[i].substring("SEVERITYMIN=".length());

			 	try {
			 		m_statusSeverity_Min = Integer.parseInt(m_statusSeverity_Min_Str);

					if (Log.logger.isLoggable(Level.FINEST)) Log.logger.finest("Dana status set severity minimum passed into active alerts is : " + m_statusSeverity_Min);

			    } catch(NumberFormatException nfe) {
					if (Log.logger.isLoggable(Level.FINE))	Log.logger.fine(nfe.toString());
				 	}	
			}
			if (parms[i].startsWith("SEVERITYMAX=")) {	
			 	String m_statusSeverity_Max_Str = parms[i].substring("SEVERITYMAX=".length());

			 	try {
			 		m_statusSeverity_Max = Integer.parseInt(m_statusSeverity_Max_Str);

					if (Log.logger.isLoggable(Level.FINEST)) Log.logger.finest("Dana status set severity maximum passed into active alerts is : " + m_statusSeverity_Max);

			    } catch(NumberFormatException nfe) {
					if (Log.logger.isLoggable(Level.FINE))	Log.logger.fine(nfe.toString());
				 	}	
			}
		}
		
		if (meids.size() > 0) {
			// When ids were given, m_targets is replaced by the resolved elements before the
			// targeted populate reads it.
			m_targets = UsmiService.ManageableElement.getByID(meids);
			populate(m_targets);	
		} else {
			populate();
		}
		
	}
	
	/**
	 * Constructor.  The status category is taken from the "statusCategory" init parameter.
	 */
	public NextGenActiveAlertsAbstractCollection() {
		// m_category is set before initCommon here, so its value appears in that method's log
		// line.
		m_category = UsmcUIUtils.getInitParameter("statusCategory");
		initCommon();
		if ((m_targets != null) && (m_targets.size() > 0)) {
			populate(m_targets);	
		} else {
			populate();
		}
	}

	/**
	 * Initialize properties common to the two constructors.
	 */
	private void initCommon() {
		// The runtime subclass's class loader is used to resolve the default column bundle in
		// newTableColumnDescriptor.
		loader = this.getClass().getClassLoader();
		m_categories = new HashSet<IStatusCategory>();
		if (Log.logger.isLoggable(Level.FINER))  Log.logger.finer("m_category=" + m_category);
		m_keyedNodes = new HashMap<IStatusSet, Set<INavNode>>();
		m_listener = new StatusListener();
		m_groupListener = new GroupListener();
	}

	/**
	 * Returns the table columns to be displayed.
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		// Columns are resolved once and cached. Later calls return the cached list until
		// setTableColumnDescriptors replaces it.
		if (m_columns == null) {
            if (m_persistence == null) {
                m_persistence = UsmiTableColumnPersistence.getInstance();
            }
			
			m_columns = m_persistence.getTableColumnDescriptors(getColumnsKey(), this);
			
            if ((m_columns != null) && (m_columns.size() != 0)) {
				// We need to check all of the stored columns to see whether their column bundle entries are still valid
				ArrayList<INavTableColumnDescriptor> columnList = new ArrayList<INavTableColumnDescriptor>();
				for (INavTableColumnDescriptor column : m_columns) {
					if (column instanceof NavAbstractTableColumnDescriptor) {
						
						// get the categoryId  - category value depicts the status category identifier to which the column belongs
					    String catId = ((NavAbstractTableColumnDescriptor)column).getData1();

        				// when the property value-type which is mapped to the standard column
        				if ( (catId == null) || catId.equals("")) {
							columnList.add(column);
        				} else {  
        					
        					//this is case of bundle property column such as Event Alert Message .the catId value is 3rd party category
							if (column instanceof NavTableColumnDescriptor && UsmiService.Status !=null) {	
								IStatusCategory statusCat = UsmiService.Status.getStatusCategory(catId);
								if (statusCat != null) {
									// need to get the bundle class loader for the property to be displayed as a column
									String propName = column.getId();
									column.getValueType();
									ClassLoader classloader = statusCat.getBundleClassLoader(propName);
				        			
									String bundleName = statusCat.getBundleName(propName);
			        			
				        			if (bundleName != null) {
				        				((NavTableColumnDescriptor)column).setBundle(bundleName);
				        			}
				        			
				        			if (classloader !=null) {
				        				((NavTableColumnDescriptor)column).setClassLoader(classloader);
				        			}
									columnList.add(column);	        			
								}
							}
        				}
					} 
				}
				m_columns = columnList;
							
			} else { // There are no saved columns, so set the defaults
				m_columns = getDefaultTableColumnDescriptors();
			}
		}
		
		return m_columns;
	}
    
	/**
	 * Sets the table column descriptors to be used. Optionally notifies the registered listener to the
	 * <code>INavCollection</code>.
	 *
	 * @param columns The list of new column descriptors
	 * @param notifyListeners <code>true</code> to notify the registered collection listeners.
     */
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// The new columns are cached, then listeners are notified, then the list is persisted
		// under getColumnsKey().
		this.m_columns = columns;
        
        if (notifyListeners) {
			fireCollectionColumnsChanged(columns);
		}
		
        if (m_persistence == null) {
            m_persistence = UsmiTableColumnPersistence.getInstance();
        }

		m_persistence.setTableColumnDescriptors(getColumnsKey(), columns);
	}

	/**
	 * Gets the applicable status categories and status sets, registers the
	 * status listener on the categories and builds the navigation nodes
	 * for the status sets.
	 */
	@SuppressWarnings("deprecation")
	protected void populate() {
		List<IStatusSet> statusSetsList = new ArrayList<IStatusSet>();
		List<IStatusCategory> statusCatsList = null;
		if (UsmiService.Status == null) {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("Status service is null!!");
			return;
		} else {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("Status service is available");
		}
		// get relevant IStatusCategory and IStatusSets
		if (m_category == null) {
			statusCatsList = UsmiService.Status.getAllStatusCategories();
		} else {
			statusCatsList = new ArrayList<IStatusCategory>();
			IStatusCategory singleCat = UsmiService.Status.getStatusCategory(m_category);
			if (singleCat != null) {
				statusCatsList.add(singleCat);
				setCatString(singleCat);
			} else {
				if (Log.logger.isLoggable(Level.FINEST)) Log.logger.finest("Dana no category for the passed in "+m_category);
				// Clearing m_category here means later category checks in the listener paths are
				// skipped, and the collection covers all categories.
				m_category = null;
				statusCatsList = UsmiService.Status.getAllStatusCategories();
			}
		}

		// now put listeners on the categories,  so that we can update the collection
		// as conditions occur after collection has been display (collection is not a snapshot)
		for (IStatusCategory currentCat : statusCatsList) {
			// The listener is attached and the category recorded before its sets are read.
			// m_categories is what destroy uses to detach it.
			currentCat.addListener(m_listener);
			m_categories.add(currentCat);
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer( "currentCat: " + currentCat.getCategoryID() );
			List<IStatusSet> catsStatusSets = currentCat.getStatusSets();
			List<IStatusSet> ignoredSets = currentCat.getIgnoredStatusSets();
			// Exact severities take precedence: if either m_statusSeverity1 or m_statusSeverity2
			// is set, the SEVERITYMIN/SEVERITYMAX range is not consulted at all.
			if ((m_statusSeverity1 == NO_SEVERITY) && (m_statusSeverity2 == NO_SEVERITY)) {
				// no severity passed in
				if ((m_statusSeverity_Min == NO_SEVERITY) && (m_statusSeverity_Max == NO_SEVERITY)) {
					// Within each category, active sets are added before ignored sets.
					statusSetsList.addAll(catsStatusSets);
					statusSetsList.addAll(ignoredSets);
				} else {
					List<IStatusSet> statSevSets = new ArrayList<IStatusSet>();
					List<IStatusSet> ignoredSevStatSets = new ArrayList<IStatusSet>();
					int sev = 0;
					for(int j =0; j<catsStatusSets.size();j++){
						sev = catsStatusSets.get(j).getSeverity();
						// The lower bound alone still filters when only SEVERITYMIN is given. With
						// only SEVERITYMAX given, the minimum stays at NO_SEVERITY (-1), so every
						// severity of -1 or more passes it. Example: MIN=2 and no MAX keeps
						// severities 2 and up; no MIN and MAX=4 keeps everything up to 4.
						if( (sev >= m_statusSeverity_Min) && ((m_statusSeverity_Max == NO_SEVERITY) || (sev <= m_statusSeverity_Max)) ){
								statSevSets.add(catsStatusSets.get(j));
						}
					}
					for(int j =0; j<ignoredSets.size();j++){
						sev = ignoredSets.get(j).getSeverity();
						if( (sev >= m_statusSeverity_Min) && ((m_statusSeverity_Max == NO_SEVERITY) || (sev <= m_statusSeverity_Max))){
								ignoredSevStatSets.add(ignoredSets.get(j));
						}
					}
					statusSetsList.addAll(statSevSets);
					statusSetsList.addAll(ignoredSevStatSets);
				}
			} else {
				List<IStatusSet> statSevSets = new ArrayList<IStatusSet>();
				List<IStatusSet> ignoredSevStatSets = new ArrayList<IStatusSet>();
				int sev = 0;
				// now add to list based on the severity settings passed in
				for(int j =0; j<catsStatusSets.size();j++){
					sev = catsStatusSets.get(j).getSeverity();
					if( (sev == m_statusSeverity1) || (sev == m_statusSeverity2) ){
						statSevSets.add(catsStatusSets.get(j));
					}
				}
				// ignored

				for(int j =0; j<ignoredSets.size();j++){
					sev = ignoredSets.get(j).getSeverity();
					if( (sev == m_statusSeverity1) || (sev == m_statusSeverity2)){
						ignoredSevStatSets.add(ignoredSets.get(j));
					}
				}
				statusSetsList.addAll(statSevSets);
				statusSetsList.addAll(ignoredSevStatSets);
			}
		}
			
		List<INavNodeId> originNodeIds = new ArrayList<INavNodeId>();

		for (IStatusSet currentSet : statusSetsList) {
			// The returned nodes are not used here; the subclass keeps its own record of them.
			buildAlertSet(currentSet);
			
			// In tree view, origin ids are accumulated across all sets and applied once after the
			// loop.
			if (getViewType().equals("TREE")) {
				List<INavNodeId>  originNodes = getOriginNodeIds();
				for (int i=0;i<originNodes.size();i++) {
					originNodeIds.add(originNodes.get(i));
				}
			}
		}

		if (originNodeIds.size()>0) {
			setOriginNodeIds(originNodeIds);
			
			List<INavNode> allNodes = getAllNodes();
			for (int i=0; i<allNodes.size(); i++) {
				INavNode theNode = allNodes.get(i);
				
				List<INavRelationship> relationships = getSourceRelationships(theNode);
				if (relationships.size()>0) {
					// Appends the child count to the label, e.g. "Disk" with three source
					// relationships becomes "Disk (3)". Every node returned by getAllNodes must be
					// an ActiveAlertsNode for these casts to hold.
					String numberOfChildren = " (" + relationships.size() + ")";
					String displayLabel = ((ActiveAlertsNode)theNode).getDisplayLabel();
					((ActiveAlertsNode)theNode).setDisplayLabel(displayLabel + numberOfChildren);
				}
			}
		}
	}

	/**
	 * Gets the status entries of the targets the user is permitted to view
	 * and builds the navigation nodes for them.
	 * 
	 * @param targets The targets to populate collection with
	 */
	protected void populate(List<IManageableElement> targets) {
	    List<IStatusEntry> targetedList = new ArrayList<IStatusEntry>();
	    
		String user = ConsoleThreadContext.getCurrent().getUser();
	    // The permission checked per endpoint is the one attached to the active alerts UI task.
	    IPermission taskPermission = UsmiService.Authorization.getPermission(UsmiService.Task.getByTaskID("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask").getPermissionId());
	    boolean hasPermission = false;
	    
	    List<IManageableElement> verifyList = new ArrayList<IManageableElement>(1);
	    IManageableElement selectedItem;
	    
	    // The list examined is m_targets; the constructor passes that same list as the argument.
	    if (m_targets != null && m_targets.size() > 0) { 	    	
	    	//Check for permissions on the resources and remove the item from the list if the user
	    	//does not have the appropriate permissions.	    	
	    	for(int i = 0; i < m_targets.size(); i++) {
	    		selectedItem = m_targets.get(i);
	    		// Only endpoints and the direct endpoint members of groups are checked for
	    		// permission. Nested groups and other element types are logged and left out.
	    		if (selectedItem.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
	    			Log.logger.finer("User: " + user.toString() + " is attempting to view Events for system '" + selectedItem.getProperty("DisplayName",getLocale()).getDisplayValue() + "'");
	    			verifyList.add(selectedItem);
	    		} else if (selectedItem.getElementType().equals("com.ibm.usmi.services.group.IGroup")) {
	    			Log.logger.finer("User: " + user.toString() + " is attempting to view Events for group '" + selectedItem.getProperty("DisplayName",getLocale()).getDisplayValue() + "'");
	    			// verify that user has perm to view ActiveStatus on each ME in the group -- any MEs that user does not have permission will be omitted from active status
	    			IGroup group = (IGroup) selectedItem;
	    			group.registerChangeListener(m_groupListener);
	    			IGroupMemberIterator it = group.getGroupMemberIterator();
	    			while (it.hasNext()) {
	    				selectedItem = it.next();
	    				if (selectedItem.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
	    	    			Log.logger.finer("That group includes this system:  '" + selectedItem.getProperty("DisplayName",getLocale()).getDisplayValue() + "'");
	    					verifyList.add(selectedItem);
	    				} else {
	    					// a group that is in a group is not expected to be handled
	    	    			Log.logger.finer("That group includes this group:  '" + selectedItem.getProperty("DisplayName",getLocale()).getDisplayValue() + "'.  This group will not be included in the event log returned.");
	    				}
	    			} 
	    		} else {
	    			Log.logger.finer("User: " + user.toString() + " is attempting to view Active Status for resource '" + selectedItem.getProperty("DisplayName",getLocale()).getDisplayValue() + "' that is neither an ME nor a group....this item will not be included in the active status returned.");
	    		}    		
	    	}
	    	    	
	    	//Use an iterator to avoid a ConcurrentModificationException
	    	Iterator<IManageableElement> it = verifyList.iterator();
	    	while (it.hasNext()) {
	    		selectedItem = it.next();
	    		
	    		hasPermission = UsmiService.Authorization.checkPermission(user, taskPermission, selectedItem.getObjectID());
	    		
	    		if (!hasPermission) {
	    			Log.logger.finer("User: " + user.toString() + " attempted to view Active Status for resource '" + selectedItem.getProperty("DisplayName",getLocale()).getDisplayValue() + "' but does not have permission to view Active Status for that resource.");
	    			it.remove();
	    		}
	    	}
  	
	    	// An empty list after permission filtering is only logged. buildAlertSet still runs
	    	// below with no entries.
	    	if (verifyList.size() <= 0) {
	    		Log.logger.finer("User: " + user.toString() + " attempted to view active status -- but does not have authority to view active status for any selected MEs.");
	    	}

			// goodCat is declared outside the loop, so once the requested category resolves it
			// stays true for every later ME. If the category does not resolve, m_category is
			// cleared. Later MEs and all listener filtering then treat the collection as
			// unfiltered by category.
			boolean goodCat = false;
			for (IManageableElement me : verifyList) {
				Collection<IStatusEntry> entries = getEntriesForID(me);

				List<IStatusCategory> cats = new ArrayList<IStatusCategory>();
				if (m_category != null) {
					IStatusCategory cat = UsmiService.Status.getStatusCategory(m_category);
					if (cat != null) {

						goodCat = true;
						getCategories().add(cat);
						cat.addListener(m_listener);
						setCatString(cat);

						// For a composite category, an entry is kept if its category is the
						// selected one or one of the member categories.
						if (cat instanceof ICompositeStatusCategory) {
							cats = ((ICompositeStatusCategory) cat).getStatusCategories();
						}
						for (IStatusEntry entry : entries) {
							if (cat.equals(entry.getStatusCategory()) || cats.contains(entry.getStatusCategory()) ) {
								targetedList.add(entry);
							}
						}
					} else {
						m_category = null;
					}
				}
				if (!goodCat) {
					targetedList.addAll(entries);
					// m_categories is a set, so registering the same category for several MEs
					// keeps one entry.
					List<IStatusCategory> statusCatsList = UsmiService.Status.getAllStatusCategories();

					// now put listeners on the categories,  so that we can update the collection
					// as conditions occur after collection has been displayed (collection is not a snapshot)
					for (IStatusCategory currentCat : statusCatsList) {
						currentCat.addListener(m_listener);
						m_categories.add(currentCat);
					}
				} 
			
				if (me instanceof IGroup) {
					((IGroup)me).registerChangeListener(m_groupListener);
				}
			}
		}
	    // it is possible for this list to be empty.   If so,  
	    // we just want buildAlertSet to update to see if resource(s) had events or not
	    // (don't want old events still to be displayed)
	    buildAlertSet(targetedList);
	}
	
	/**
	 * Creates a new column descriptor instance from the byte[] read from a stream.
	 * The class name to be used for instantiation of a column is derived from the byte[].
	 *
	 * @param byteArray the byte array that stores the column information
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
	
		INavTableColumnDescriptor descriptor = null;
		
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		if( className.equals(NavTableColumnDescriptor.class.getName())) {
			
			// Construct a descriptor, passing the byte[], the class loader, and
			// the name of the column bundle.
			descriptor = new NavTableColumnDescriptor(
					byteArray,
					loader,
					"com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
		} 
		
		// A column of value type 34 is cast to carry a NavFilterStatusDescriptor, which is filled
		// with the possible status values.
		if ((descriptor != null) && (descriptor.getValueType()==34))
			((NavFilterStatusDescriptor)descriptor.getFilterDescriptor()).setPossibleValues(UsmiStatus.getPossibleStatusValues());
		
		return descriptor;
	}

	/**
	 * Removes the given node from the set of nodes kept for the given status set.
	 *
	 * @param node The node to be removed.
	 * @param statusSet The status set the node belongs to.
	 */
	public void removeNodeFromMap(INavNode node, IStatusSet statusSet) {
	         	
		// remove the node from the keyedNodes Map, just one single node
 		Object keyedNodes = m_keyedNodes.get(statusSet);
		// A set with no recorded nodes is simply ignored.
		if (keyedNodes != null) {
			((Set<INavNode>)keyedNodes).remove(node);
		}	
	}

	/**
	 * Removes the given status set and its nodes from the map.
	 *
	 * @param statusSet The status set to be removed.
	 */
	public void removeSetFromMap(IStatusSet statusSet) {
		m_keyedNodes.remove(statusSet);
	}
		
	/**
	 * Returns a <code>Set</code> of <code>INavNode</code> objects that 
	 * represent IStatusEntries associated with the given <code>IStatusSet</code>.
	 *
	 * @param set a set for which nodes are to be returned
	 */
	public Set<INavNode> getNodesFromSet(IStatusSet set) {
		// Returns null when no nodes are recorded for the set, so callers must handle null.
		Set<INavNode> setsNodes = m_keyedNodes.get(set);

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.finer( "getNodesFromSet: " + setsNodes );
		}

		if (setsNodes != null)
			return setsNodes;
		else
			return null;
	}	

	/**
	 * Returns the label for the resource collection, built from the
	 * category display string and the target names when present.
	 */
	@Override
	public String getLabel() {
		String label = getSpecificLabel();
		String targetsString = null;
		
		// if neither a target nor a category has been specified, we can just
		// display the default label
		boolean catExists = ((m_categoryDisplayString != null) && (!m_categoryDisplayString.trim().equals("")));
		boolean targetsExist = ((m_targets!= null) && (m_targets.size()>0));
		
		if (!(catExists) && !(targetsExist))
			return label;
		
		// get Targets string
		if (targetsExist) {
			// The first name seeds the buffer so separators fall only between names. Example: ids
			// for "A" and "B" give "A, B".
			StringBuffer sb = new StringBuffer(getMeName(m_targets.get(0).getObjectID()));
			for (int i=1;i<m_targets.size();i++) {
				sb.append(", ");
				sb.append(getMeName(m_targets.get(i).getObjectID()));
			}
			targetsString = sb.toString();
			
			// check to be sure the targetString doesn't end up blank
			if (targetsString.trim().equals(""))
				targetsString = null;
		}
		
		if (catExists) {			
			// Setting m_useHint is a side effect of building the label and is never reset to false
			// here.
			m_useHint = true;
				
			//we've already validated that the categoryDisplayString isn't null
			if (targetsString != null) {
				// Example: category "Hardware" with targets A and B gives "Hardware - A, B".
				label = m_categoryDisplayString + " - " + targetsString;	
			} else {
				label = m_categoryDisplayString;
			}
		} else { // we've already validated that there is either a Category or a target!
			// only target displayed
			if (targetsString != null) {
				m_useHint = true;
				label = targetsString;
			}
		}
		
		return label;
	}
	
	/**
	 * Returns the status category(ies) associated with the resources.
	 *
	 * @return A Set of IStatusCategory
	 */
	public Set<IStatusCategory> getCategories() {
			return m_categories;
	}

	/**
	 * Get the status entries for the given ME id.
	 * @param meid ID of ManageableElement object to return the status entries for
	 * @return the Collection of IStatusEntry objects
	 */
	protected Collection<IStatusEntry> getEntriesForID(long meid) {
		// Returns null when no element has this id.
		List<IManageableElement> mes = UsmiService.ManageableElement.getByID(Arrays.asList(new Long[] { meid }));
		if (mes != null && mes.size() > 0) {
			return getEntriesForID(mes.get(0));
		}
		else
			return null;
	}
	
	
	/** 
	 * Get the status entries for the given ME (can be group or endpoint)
	 * @param me the ME to get the status entries for
	 * @return the Collection of IStatusEntry objects
	 */
	protected Collection<IStatusEntry> getEntriesForID(IManageableElement me) {
		
		long meid = me.getObjectID();
		Collection<IStatusEntry> entries;
		
		// Group entries come from the status service's group query; endpoint entries come from the
		// single-id query.
		if (me instanceof IGroup) {
			entries = UsmiService.Status.getStatusEntriesForGroup((IGroup)me);
		} else {
			entries = UsmiService.Status.getStatusEntriesForID(meid);
		}
		
		return entries;
	}
	
	
	/**
	 * Helper method to retrieve a list of IStatusEntries with the given a ManageableElement,
	 * an IStatusSet, and a boolean value indicating whether or not it should be "ignored"
	 *
	 * @param target The ManageableElement to use
	 * @param set The status set to use 
	 * @param ignored Whether or not the entry is to be ignored fro status purposes
	 * @return A list of status entries
	 */
	protected List<IStatusEntry> getSetEntriesForID(IManageableElement target, IStatusSet set, boolean ignored) {
		Log.logger.entering(classname, "getSetEntriesForID");
		List<IStatusEntry> entries = new ArrayList<IStatusEntry>();

		// Group entries are filtered by both set and ignored flag. For a single element, the set
		// answers directly for active or ignored entries.
		if (target instanceof IGroup) {
			// we are preforming a group operation
			Collection<IStatusEntry> groupEntries = UsmiService.Status.getStatusEntriesForGroup((IGroup)target);
			for (IStatusEntry entry : groupEntries) {
				if (entry.getStatusSet().equals(set) && ignored == entry.isIgnored()) {
					entries.add(entry);
				}
			}
		} else if (!ignored) {
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer("Active entries requested");
			}
			entries = set.getActiveEntriesById(target.getObjectID());
		} else {
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer("Ignored entries requested");
			}
			entries = set.getIgnoredEntriesById(target.getObjectID());
		}
		Log.logger.exiting(classname, "getSetEntriesForID");

		return entries;
	}

	/**
	 * Overridden to remove the listeners that we had added to the categories in populate.
	 *
	 */
	@Override
	public void destroy() throws NavException {
		Log.logger.entering(classname, "destroy");

		// Removes the status listener from every category recorded during population.
		Iterator<IStatusCategory> cats = m_categories.iterator();
		while (cats.hasNext()) {
			Log.logger.finest("removing listener from category");
			cats.next().removeListener(m_listener);
		}
		
		if (m_targets != null) {
			Iterator<IManageableElement> targets = m_targets.iterator();
			while (targets.hasNext()) {
				IManageableElement target = targets.next();
				if (target instanceof IGroup) {
					((IGroup)target).unregisterChangeListener(m_groupListener);
				}
			}
		}
		
		super.destroy();

		Log.logger.exiting(classname, "destroy");
	}
	
	/**
	 * Called to determine if an incoming status entry is relevant to the 
	 * collection.   will return false if the entry should not be added to the 
	 * Collection 
	 * 
	 * @param incomingEntry -- the newly generated status entry
	 * @param me -- the ME object to check for relevance
	 * 
	 * @return  TRUE if status applies -- FALSE if not
	 */
	protected boolean checkRelevance(IStatusEntry incomingEntry, IManageableElement me) {
		
		boolean bMatch = false;
		
		 //  does the source ME that generated the event directly match this portlet launch ID ? 
		if (incomingEntry.matchesId(me.getObjectID())) {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:targeted launch, found a match");
			bMatch = true;
			return bMatch;
		} else if (me instanceof IGroup) {
			//  if not,  maybe a group that includes the ME that generated the event was the portlet launch target ?	
			if (Log.logger.isLoggable(Level.FINER))  Log.logger.finer("NextGenActiveAlertsAbstractCollection:group targeted launch, parse for relevance");
			for (long id : incomingEntry.getMatchingIds()) {
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:group targeted launch, check for match 1");
				
				List<IManageableElement> matchMEs = UsmiService.ManageableElement.getByID(Arrays.asList(new Long[] { id }));
				if ((matchMEs!=null) && (matchMEs.size()>0)) {
					if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:group targeted launch, check for match 2");
					// the event is generated from a source that is different than the me that generated the event.  check if match ID matches one of group members
					if (((IGroup)me).contains(matchMEs.get(0))) {
						if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:group targeted launch, found a match");
						bMatch = true;
						return bMatch;
					}
				}
			}
		}
		
		return bMatch;
	}
	
	/**
	 * Set the display string for the given category
	 *  
	 * @param cat The status category the display string corresponds to.
	 */
	private void setCatString(IStatusCategory cat) {
		Property prop = null;
		prop = cat.getProperty("DisplayName", NavLocale.current());
		
		// check is in place in order to deal with 2nd party composite categories
		if (prop != null) {
			// The display string is replaced only by a non-empty value; otherwise the previous one
			// is kept.
			if ((prop.getDisplayValue()!= null) && (!prop.getDisplayValue().equals("")))
		 	m_categoryDisplayString = prop.getDisplayValue();
			
		}
		if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("CATEGORY STRING IS: " + m_categoryDisplayString);
	}

	/** 
	 * Get the locale from the current context
	 * @return the current context's locale, or the default locale if it isn't available.
	 */
	public static Locale getLocale() {
		if (ThreadContextService.getCurrent() != null) {
			return ThreadContextService.getCurrent().getLocale();
		} else {
			return Locale.getDefault();
		}
	}
	
	/**
	 * Helper to get the ManageableElement name
	 * 
	 * @param mcID ID of the ManageableElement
	 * @return the display name, the ID as a string if there is no name, or "" for -1
	 */
    public static String getMeName(long mcID) {
		// -1 yields "". An element without a usable name yields its id as text, e.g. 1234 gives
		// "1234".
		if (mcID != -1) {
			ArrayList<Long> ids = new ArrayList<Long>();
			ids.add(new Long(mcID));
			List<IManageableElement> me = UsmiService.ManageableElement.getByID(ids);
			// we will have received only one so just take the first
			if (me.size()>0) {
				Property name = me.get(0).getProperty("DisplayName", NavLocale.current());
				if ((name!= null) && (name.getDisplayValue()!=null) && (!name.getDisplayValue().trim().equals(""))) {
					return name.getDisplayValue();
				}
			} 
	        // just in case
			return String.valueOf(mcID);
		} else {
			return "";
		}
	}

    
	private boolean isMatchedIncomingStatusEntry(IStatusEntry incomingEntry) {
		boolean bMatch = false;
		
	    // if we were targeted launched instance,  we need to check relevance of entry
	    // to make sure we should display it for the ME selected at launch
		if ((m_targets != null) && (m_targets.size() > 0)) {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:targeted launch, parse for relevance");
			for (IManageableElement me : m_targets) {
				bMatch = checkRelevance(incomingEntry, me);
				if (bMatch) 
					break;
			}
			if (!bMatch) {
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:Targeted launch, no match found");
				return bMatch;
			}
		}
		// if severity was selected  -- need to check current entry to verify it is within selected severity range
		if ((m_statusSeverity_Min != NO_SEVERITY) || (m_statusSeverity_Max != NO_SEVERITY)) {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check severity range");
			int statussetSev = incomingEntry.getStatusSet().getSeverity();
				if (((m_statusSeverity_Max == NO_SEVERITY) || (statussetSev <= m_statusSeverity_Max)) && (statussetSev >= m_statusSeverity_Min)) {
				bMatch = true;
			}
			if (!bMatch) {
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check severity range, not in range");
				return bMatch;
			}
				
		}
		// if category was selected -- need to check current entry to verify it is within selected category
		if (m_category != null) {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check category");
			// The category is looked up again for each event. If it no longer resolves, bMatch
			// stays false and the entry is rejected.
			IStatusCategory singleCat = UsmiService.Status.getStatusCategory(m_category);
			if (singleCat != null) {
				bMatch = singleCat.getStatusSets().contains(incomingEntry.getStatusSet());
			}
			if (!bMatch) {
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check category, not in category");
				return bMatch;
			}
		}
		return true;
	}
	
	/**
	 * This class receives notifications about status set and entry events
	 */
	private class StatusListener extends ContextSpecificStatusObject implements IContextSpecificStatusListener {
		static final long serialVersionUID = 42L;

		
		public StatusListener(){
			super();
		}
		/**
		 * Handles the incoming event
		 */
		public void memberAdded(StatusEvent event) {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection: in memberAdded " + event);
			// 0: status member added
			if (event.getEventType() == 0) {
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection: STATUS_MEMBER_ADDED_EVENT");

				IStatusEntry incomingEntry = event.getEntry();

				if (!isMatchedIncomingStatusEntry(incomingEntry)) {
					return;
				}
				
				// Notify NavCollectionListeners
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:calling incomingMember to handle StatusEvent");

					// The event source is taken to be the status set that received the entry.
					incomingMember((IStatusSet)event.getSource(), event.getEntry());
					
			// 2: status set added
			} else if (event.getEventType() == 2){
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection: STATUS_SET_ADDED_EVENT ");

				// Set-added events are filtered by category and then by severity range. There is
				// no target check here, unlike entry events.
				IStatusSet set = (IStatusSet)event.getSource();
				
				// if category was selected -- need to check current entry to verify it is within selected category
				if (m_category != null) {
					if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check category");
					boolean bMatch = false;
					IStatusCategory singleCat = UsmiService.Status.getStatusCategory(m_category);
					if (singleCat != null) {
						bMatch = singleCat.getStatusSets().contains(set);
					}
					if (!bMatch) {
						if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check category, not in category");
						return;
					}
				}
				
				// if severity was selected  -- need to check current set to verify it is within selected severity range
				if ((m_statusSeverity_Min != NO_SEVERITY) || (m_statusSeverity_Max != NO_SEVERITY)) {
					if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check severity range");
					boolean bMatch = false;
					int statussetSev = set.getSeverity();
					if (((m_statusSeverity_Max == NO_SEVERITY) || (statussetSev <= m_statusSeverity_Max)) && (statussetSev >= m_statusSeverity_Min)) {
						bMatch = true;
					}
					if (!bMatch) {
						if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection:check severity range, not in range");
						return;
					}	
				}

				String catString = set.getStatusCategoryID();
				IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);
				incomingSet(set, cat);
			}
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.status.IStatusListener#memberRemoved(com.ibm.usmi.services.status.StatusEvent)
		 */
		public void memberRemoved(StatusEvent event) {
			if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("NextGenActiveAlertsAbstractCollection: in memberRemoved " + event);
			// 1: status member removed
			if (event.getEventType() == 1) {
				
				// Notify NavCollectionListeners 
				departingMember((IStatusSet)event.getSource(), event.getEntry());
					
			// 3: status set removed
			} else if (event.getEventType() == 3){
				
				IStatusSet set = (IStatusSet)event.getSource();
				String catString = set.getStatusCategoryID();
				IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);
				departingSet(set, cat);
			}
		}
	}

	/**
	 * Listener class for group events.
	 *
	 */
	private class GroupListener implements IGroupMembershipListener {
		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.group.IGroupMembershipListener#memberAdded(com.ibm.usmi.services.group.GroupEvent)
		 */
		public void memberAdded(GroupEvent event) {
			Log.logger.entering("NextGenActiveAlertsAbstractCollection$GroupListener", "memberAdded");
			
			// 0: member added
			if (event.getEventType() == 0) {
				// A new group member's entries go through the same target, severity and category
				// filters as live events. incomingMember then receives a null status set, so
				// implementations must accept a null first argument.
				long newMember = event.getOid();
				Collection<IStatusEntry> newEntries = getEntriesForID(newMember);
				
				if (Log.logger.isLoggable(Level.FINER)) Log.logger.finer("newEntries from groupmember addition: " + newEntries);

				for (IStatusEntry entry: newEntries) {
					boolean isMatch = isMatchedIncomingStatusEntry(entry);
					if (!isMatch) {
						continue;
					} else {
						incomingMember(null, entry);
					}
				}	
			}
			Log.logger.exiting("NextGenActiveAlertsAbstractCollection$GroupListener", "memberAdded");
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.group.IGroupMembershipListener#memberRemoved(com.ibm.usmi.services.group.GroupEvent)
		 */
		public void memberRemoved(GroupEvent event) {
			// items are not removed when a member is removed from the group
		}
	}
}
