package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.events.extended.IEventFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * A collection of all event filters.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class EventLogFilterCollection extends NavCollectionAdapter implements INavTableColumnConstructor {

    /**
     * Unique identifier for this collection's settings in the
     * persistence layer.
     */
    private static final String COLUMNS_KEY = "EVENT_LOG_FILTER_VIEWER_COLUMNS";

    /**
     * Filtered list of columns containing only those selected for display, 
     * used to store what is lazy-begotten by getTableColumnDescriptors()
     **/
    private List<INavTableColumnDescriptor> m_columns = null;

    /**
     * List of column descriptors that are available to this viewer.
     */
    private List<INavTableColumnDescriptor> m_availableColumns = null;

    /**
     * Default list of columns that may be selected for this
     * viewer.
     */
    private List<INavTableColumnDescriptor> m_defaultColumns = null;
    
    /**
     *  Interface methods for the USMI persistence layer
     */
    private UsmiTableColumnPersistence m_persistence = null;

    private ClassLoader loader = null; 
    /**
     * Entering and exiting log records from this class are tagged with this name.
     */
    private static final String classname = "EventLogCollection";
    
    /**
     * Constructor.
     */
    public EventLogFilterCollection() {
        Log.logger.entering(classname, "constructor");
        // The loader is set before populate and before any column descriptor is built, because the
        // descriptors take it.
        loader = getClass().getClassLoader();
        populate();
        Log.logger.exiting(classname, "constructor");
    }
    
    /**
     * @see INavCollection#getLabel()
     */
    public String getLabel() {
        return EventLogBean.getString("EventFilters");
    }

    /**
     * Populates the collection with nodes for events filters.
     */
	private void populate() {

        Log.logger.entering(classname, "populate");
        // Clearing first lets populate run again without duplicating nodes.
        removeAllNodes();

        // Get all event filters for the current locale.
        List<IEventFilter> eventFilters = UsmiService.EventFilter.getFilters(getLocale());

        // This adds one node per filter, in the order the service returns them. An empty filter
        // list leaves the collection empty.
        for (IEventFilter eventFilter : eventFilters) {
            if (Log.logger.isLoggable(Level.FINEST)) {
                Log.logger.finest("eventFilter " + eventFilter);
            }

            EventLogFilterNode eventFilterNode = new EventLogFilterNode(eventFilter);

            addNode(eventFilterNode);
        }
        
        Log.logger.exiting(classname, "populate");
    }
	
	/**
    * Retrieves the list of column descriptors used by this viewer to
    * present information about the nodes and properties for a collection.
    *
    * @return List of {@link com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor} object.
    */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // This is a new list, but it holds the same descriptor objects as the defaults. Adding or
        // removing here leaves the defaults alone, but editing a descriptor changes both.
        if (m_availableColumns == null) {
            m_availableColumns = new ArrayList<INavTableColumnDescriptor>();
            m_availableColumns.addAll(getDefaultTableColumnDescriptors());
        }

        return m_availableColumns;
    }

    /**
    * Retrieves the default column headers for the view: the filter name and
    * the hidden filter key.
    * 
    * @return The list of column descriptors.
    */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // Built once per instance. Later calls return the same list object.
        if (m_defaultColumns == null) {
            m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
            m_defaultColumns.add(new NavTableColumnDescriptor(EventLogConstants.EVENT_LOG_FILTER_NAME,
                0, loader, EventLogConstants.RESOURCE_BUNDLE));
            NavTableColumnDescriptor cd = new NavTableColumnDescriptor(EventLogConstants.EVENT_LOG_FILTER_KEY, 
                0, loader, EventLogConstants.RESOURCE_BUNDLE);
            // The key column stays in the list but is hidden, so only the name shows by default.
            cd.setHidden(true);
            m_defaultColumns.add(cd);
        }

        return m_defaultColumns;
    }

    /**
    * Retrieves the list of column descriptors used to present tabular
    * information for this viewer.
    *
    * @return List of {@link com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor} objects.
    */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        // Persisted columns are read once per instance. When none are stored, or the stored list
        // is empty, m_columns becomes the default list object itself, so edits to it also change
        // the defaults.
        if (m_columns == null) {
            // Fetched lazily and shared with setTableColumnDescriptors.
            if (m_persistence == null) {
                m_persistence = UsmiTableColumnPersistence.getInstance();
            }
            m_columns = m_persistence.getTableColumnDescriptors(COLUMNS_KEY, this);
            if (m_columns == null || m_columns.size() == 0){
                m_columns = getDefaultTableColumnDescriptors();        
            }
        }

        return m_columns;
    }

    /**
    * Sets the list of column descriptors used to present tabular
    * information for this viewer.
    *
    * @param columns list of {@link com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor} objects.
    * @param sendevent Send event if true.
    */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean sendevent) {
        // The field is assigned before the event fires, so listeners that read the columns see the
        // new list. Columns are persisted even when sendevent is false.
        m_columns = columns;
        if (sendevent) {
            fireCollectionColumnsChanged(columns);
        }
        if (m_persistence == null) {
            m_persistence = UsmiTableColumnPersistence.getInstance();
        }
        m_persistence.setTableColumnDescriptors(COLUMNS_KEY, columns);
    }

	
    /**
     * Retrieves list of global tasks for this collection.
     *
     * @return list of {@link com.ibm.usmi.console.navigator.model.INavTask} objects.
     */
	public List<INavTask> getGlobalTasks(INavCollectionSelection nodes) throws NavException {
        // There are no global tasks; null is returned, not an empty list.
        return null;
	}


    /**
     * Retrieves list of tasks for the selected nodes.
     *
     * @param nodes list of nodes selected
     * @return list of {@link com.ibm.usmi.console.navigator.model.INavTask} objects.
     */
	public List<INavTask> getTasks(INavCollectionSelection nodes) throws NavException {
	    // There are no per-selection tasks; null is returned, not an empty list.
	    return null;
	}
	
	/**
	 * Creates a table column descriptor.
	 * 
	 * @param byteArray state of descriptor to be restored.
	 * @return descriptor of type 
	 * {@link com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor}.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
	    // Only NavTableColumnDescriptor state is restored. Any other stored class name yields
	    // null.
	    INavTableColumnDescriptor descriptor = null;
	
	    String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
	
	    if (className.equals(NavTableColumnDescriptor.class.getName())) {
	        descriptor =
	        	new NavTableColumnDescriptor(byteArray,
	        								     loader,
	        								     EventLogConstants.RESOURCE_BUNDLE);
	    }
	
	    return descriptor;
	}

	/**
	 * Returns the current {@link Locale} as specified in the 
	 * ThreadContext, if any, or the VM default if not available.
	 * @see Locale
	 * @return The current locale
	 */
	public static Locale getLocale(){
	    if (ThreadContextService.getCurrent() != null){
	        return ThreadContextService.getCurrent().getLocale();
	    }
	    // This is the JVM default, used when the thread has no context.
	    return Locale.getDefault();
	}
	
}
