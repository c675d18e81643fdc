package com.ibm.usmi.console.navigator.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.UsmcUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")
public abstract class NavAbstractCollection implements INavCollection
{
    protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";

    /** This class traces through java.util.logging, under the package's logger name. */
    private static final class Log
    {
        static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(NavAbstractCollection.class.getPackage().getName());
    }
    
    /** Default lock timeout of 5 minutes. */
    public static final long DEFAULT_LOCK_MILLISECONDS = 5 * 60 * 1000;

    /**
     * Threshold to limit how deep down into the notification list combining can be attempted.
     * When the number of unsuccessful combine attempts is reached the notification is queued.
     */
    private static final int NOTIFY_MAX_COMBINE_ATTEMPTS = 20;
    
    /**
     * The value for this key has to be a Boolean, because setAttribute casts it.
     */
    public static final String EVENTS_ENABLED = "eventsEnabled";
    
    /**
     * One shared NotifyThread per session id, so all collections of one console session deliver
     * their events on a single ordered Timer, and one session's events do not share a thread with
     * another session. Entries are removed when their reference count drops to zero.
     */
    private static Map<String, NotifyThread> s_notifyThread = new ConcurrentHashMap<String, NotifyThread>();

    private boolean m_complete;
    private String m_collectionId;
    private String m_type;
    private int m_collectionType;
    private String m_viewType;
    private INavigationHint m_hint;
    private INavCollectionAttributes m_attributes;
    /**
     * Insertion ordered and free of duplicates. getOriginNodes and equals depend on that order.
     */
    private Set<INavNodeId> m_originNodeIds;
    private List<INavNode> m_breadCrumbNodes;
    /**
     * Keyed by the node's unique id. It is wrapped as a synchronized map, so single calls are
     * atomic, but iteration has to lock the map.
     */
    private Map<String, INavNode> m_nodes;
    private Map<String, INavLink> m_links;
    private Map<String, INavRelationship> m_relationships;
    /**
     * Holds both INavCollectionEventListener and INavCollectionListener instances. Delivery checks
     * the type of each entry.
     */
    private List<Object> m_listeners;
    private List<INavStatus> m_status;
    private NotifyThread m_notifyThread;

    /**
     * True once this collection has tried to get a notify thread for its first listener.
     * releaseNotifyThread sets it back so that a later listener gets a thread again.
     */
    private boolean initNotifyThread = false;

   private ReentrantLock m_lock;

    private Date m_date;
    private boolean m_isREST = false;
    /**
     * Set only when initNotifyThread runs with a thread context, so it stays null until the first
     * listener is added.
     */
    private String  m_sessionID = null;
    private String  m_key;
    
    private static final String className = NavAbstractCollection.class.getName();
    
    // line numbers for FFDC
    private static final int FFDC_LINE1 = 1;
    private static final int FFDC_LINE2 = 2;
    private static final int FFDC_LINE3 = 3;
    private static final int FFDC_LINE4 = 4;
    private static final int FFDC_LINE5 = 5;
    private static final int FFDC_LINE6 = 6;
    private static final int FFDC_LINE7 = 7;
    private static final int FFDC_LINE8 = 8;
    private static final int FFDC_LINE9 = 9;
    private static final int FFDC_LINE10 = 10;
    private static final int FFDC_LINE11 = 11;
    private static final int FFDC_LINE12 = 12;

    public NavAbstractCollection()
    {
        this(null, null);
    }
    
    public NavAbstractCollection(INavigationHint navHint)
    {
        this(navHint, null);
    }
    
    /**
     * The field order matters. m_collectionId is taken from hashCode before m_hint and
     * m_attributes are set, so the overridden hashCode falls back to the identity hash here, and
     * two collections with the same hint still get different ids.
     */
    public NavAbstractCollection(INavigationHint navHint, INavCollectionAttributes attributes)
    {
        m_complete = true;
        m_collectionId = String.valueOf(hashCode());
        m_collectionType = 0;
        m_type = "";
        m_viewType = null;
        m_hint = navHint;
        // Attributes must exist before setAttribute is called below, otherwise remoteHost would be
        // dropped silently.
        m_attributes = (attributes != null ? attributes : new NavCollectionAttributes(m_hint));
        m_originNodeIds = new LinkedHashSet<INavNodeId>();
        m_breadCrumbNodes = new ArrayList<INavNode>();
        m_nodes = Collections.synchronizedMap(new HashMap<String, INavNode>());
        m_links = Collections.synchronizedMap(new HashMap<String, INavLink>());
        m_relationships = Collections.synchronizedMap(new HashMap<String, INavRelationship>());
        m_listeners = new ArrayList<Object>();
        m_status = null;
        m_date = new Date();
        try
        {
           // get localhost IP address
           InetAddress addr = InetAddress.getLocalHost();
           String uri = addr.getHostAddress();
           // The key is not EVENTS_ENABLED, so setAttribute does not touch the notify thread
           // during construction.
           setAttribute("remoteHost", uri);
        }
        catch (UnknownHostException uhe)
        {
           if (Log.logger.isLoggable(Level.SEVERE))
           {
              Log.logger.logp(Level.SEVERE, getClass().getName(),
            		  "constructor", "unexpected exception:", uhe);
           }
        }
        
        // Check to see if we are in a REST call
        if (UsmcUtils.isRest())
        {
           // Captured once at construction. Notifications delivered later mark their context as
           // REST based on this value, whatever thread fires them.
           m_isREST = true;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#setLocking(boolean)
     */
    public void setLocking(boolean enabled)
    {
        // Locking is off until enabled. While off, lock() returns false and unlock() does nothing,
        // so the add and remove methods run without mutual exclusion.
        if (enabled)
        {
            if (m_lock == null)
            {
                // A fair lock hands the lock to waiting threads in arrival order once the
                // non-blocking first attempt in lock(long) has failed.
                m_lock = new ReentrantLock(true);
            }
        }
        else
        {
            if (m_lock != null)
            {
                m_lock.unlock();
                m_lock = null;
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#lock()
     */
    public boolean lock()
    {
        return lock(DEFAULT_LOCK_MILLISECONDS);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#lock(long)
     */
    public boolean lock(long timeoutMilliseconds)
    {
        String methodName = "lock";
        // Obtain lock, wait timeout if necessary
        boolean locked = false;
        if (m_lock != null)
        {
            try
            {
                // The untimed tryLock takes the lock at once when it is free or already held by
                // this thread, ignoring fairness. Only when that fails does the timed tryLock
                // wait, fairly, up to the timeout. With the default that is 5 * 60 * 1000 = 300000
                // ms.
                locked = (m_lock.tryLock() || m_lock.tryLock(timeoutMilliseconds, TimeUnit.MILLISECONDS));
            }
            catch (Exception e)
            {
                if (Log.logger.isLoggable(Level.WARNING))
                {
                    Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                                       "********** Could not obtain collection lock for collection=" + this.getLabel() + " timeout="
                                       + timeoutMilliseconds);
                }
                // FFDC Log exception
                FfdcLogger.debugp(e, this, className, methodName, FFDC_LINE1, new Object[] { Boolean.valueOf(locked) });
            }
        }
        // False both when the wait timed out or was interrupted and when locking is not enabled,
        // so callers cannot tell the two apart from the result.
        return locked;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#unlock()
     */
    public void unlock()
    {
        // A lock() that timed out holds nothing, so there is nothing to release.
        if (m_lock != null && m_lock.isHeldByCurrentThread())
        {
            m_lock.unlock();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
     */
    public abstract String getLabel();

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getColumn(int, java.lang.String)
     */
    public INavTableColumnDescriptor getColumn(int colType, String colId)
    {
        // Column type 0 first tries the direct lookup. Other types, or a direct miss, fall back to
        // a linear search by id over the current columns. The default getColumns returns nothing
        // for types other than 0, so those give null.
        INavTableColumnDescriptor col = null;
        // Try cards first
        if (colType == 0)
        {
            col = getTableColumnDescriptor(colId);
        }

        // Check if already found, if not, get all the columns and search
        if (col == null)
        {
            List<INavTableColumnDescriptor> cols = getColumns(colType, 0);
            if (cols != null && !cols.isEmpty())
            {
                for (INavTableColumnDescriptor c : cols)
                {
                    if (c.getId().equals(colId))
                    {
                        col = c;
                        break;
                    }
                }
            }
        }

        return col;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getColumns(int, int)
     */
    public List<INavTableColumnDescriptor> getColumns(int colType, int colQualifier)
    {
        List<INavTableColumnDescriptor> cols = null;
        if (colType == 0)
        {
            // Qualifier 0 selects the current columns, 1 the available ones and 2 the defaults.
            // Any other qualifier gives an empty list.
            switch (colQualifier)
            {
                case 0:
                    cols = getTableColumnDescriptors();
                    break;
                case 1:
                    cols = getAvailableTableColumnDescriptors();
                    break;
                case 2:
                    cols = getDefaultTableColumnDescriptors();
                    break;
            }
        }

        // For any of sub columns//tree the default
        // implementation will return an
        // empty list, subclasses that implement can
        // return the appropriate list if supported

        // If not found make sure it is not null
        if (cols == null)
        {
            // Never returns null, so callers can iterate the result directly.
            cols = new ArrayList<INavTableColumnDescriptor>(0);
        }

        return cols;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptor(java.lang.String)
     */
    public abstract INavTableColumnDescriptor getTableColumnDescriptor(String colId);

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptors()
     */
    public abstract List<INavTableColumnDescriptor> getTableColumnDescriptors();

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors()
     */
    public abstract List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors();

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getDefaultTableColumnDescriptors()
     */
    public abstract List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors();
    
    public String getKey() {return m_key;}
    
    public void setKey(String key) {m_key = key;}

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#setTableColumnDescriptors(int, java.util.List, boolean)
     */
    public void setTableColumnDescriptors(int colType, List<INavTableColumnDescriptor> columns,
                                          boolean notifyListeners)
    {
        if (colType == 0)
        {
            setTableColumnDescriptors(columns, notifyListeners);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#setTemporaryTableColumnDescriptors(int, java.util.List, boolean)
     */
    public void setTemporaryTableColumnDescriptors(int colType,
                                                   List<INavTableColumnDescriptor> columns,
                                                   boolean notifyListeners)
    {
        // Temporary columns are only passed on to the listeners, they are not saved
        if (colType == 0 && notifyListeners)
        {
            // Temporary columns reach only the listeners. Nothing is stored, so a later getColumns
            // still returns the saved columns.
            fireCollectionColumnsChanged(columns);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#setTableColumnDescriptors(java.util.List, boolean)
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
                                          boolean notifyListeners)
    {
        // Default implementation, notify listeners
        if (notifyListeners)
        {
            fireCollectionColumnsChanged(columns);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applyFilter(com.ibm.usmi.console.navigator.model.NavFilter)
     */
    public void applyFilter(NavFilter filter)
    {
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applyFilter()
     */
    public abstract void applyFilter();

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applySearch(java.lang.String)
     */
    public abstract void applySearch(String searchText);

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applySort(java.util.List)
     */
    public void applySort(List<NavSortOrder> sort)
    {
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#applySort()
     */
    public abstract void applySort();

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNavigationHints(java.util.List)
     */
    public abstract List<INavigationHint> getNavigationHints(List<INavNode> nodes)
        throws NavException;

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTasks(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
     */
    public abstract List<INavTask> getTasks(INavCollectionSelection target)
        throws NavException;
   
    public abstract List<INavNode> getTasksTargetContext();
    
    public abstract void setTasksTargetContext(List<INavNode> contextNodes);
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getGlobalTasks(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
     */
    public abstract List<INavTask> getGlobalTasks(INavCollectionSelection target)
        throws NavException;
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getContextMenuServiceParameters(com.ibm.usmi.console.navigator.model.INavCollectionSelection)
     */
    public NavCMSParameters getContextMenuServiceParameters(INavCollectionSelection target)
        throws NavException
    {
        // Return NULL if not supported for this collection type
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getPropertiesCollection(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public abstract INavCollection getPropertiesCollection(INavNode target)
        throws NavException;

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List,
     *               com.ibm.usmi.console.navigator.model.INavigationHint)
     */
    public abstract INavCollection getCollection(List<INavNode> nodes, INavigationHint hint)
        throws NavException;

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List,
     *               com.ibm.usmi.console.navigator.model.INavigationHint,
     *               com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    public abstract INavCollection getCollection(List<INavNode> nodes, INavigationHint hint,
                                                 INavCollectionAttributes attributes)
        throws NavException;

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getFilteredNodeCount()
     */
    public abstract int getFilteredNodeCount();

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollectionId()
     */
    public String getCollectionId()
    {
        return m_collectionId;
    }

    /**
     * Sets the collection id. This is an undocumented method that can only be accessed if you cast the object to
     * NavAbstractCollection.
     * 
     * @param id
     *            New collection id
     */
    public void setCollectionId(String id)
    {
        m_collectionId = id;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getStatusValues()
     */
    public List<INavStatus> getStatusValues()
        throws NavException
    {
        // Null, not an empty list, when no status has been set.
        List<INavStatus> statusValues = null;
        INavStatus status = getStatus();
        if (status != null)
        {
            statusValues = new ArrayList<INavStatus>(1);
            statusValues.add(status);
        }
        return statusValues;
    }
    
    /**
     * Sets the list of status values for the collection.
     * 
     * @param status
     *            List of status values for the collection.
     */
    public void setStatusValues(List<INavStatus> status)
    {
        // getStatus and getStatusValues read only the first entry of this list.
        m_status = status;
    }

    /**
     * Get the collection status.
     */
    public INavStatus getStatus()
    {
        INavStatus status = null;
        if (m_status != null && !m_status.isEmpty())
        {
            status = m_status.get(0);
        }
        return status;
    }

    /**
     * Sets the collection status. This is an undocumented method that can only be accessed if you cast the object to
     * NavAbstractCollection.
     * 
     * @param status
     *            New collection status
     */
    public void setStatus(INavStatus status)
    {
        // Replaces any earlier status list with a list holding just this status.
        m_status = new ArrayList<INavStatus>(0);
        m_status.add(status);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#isComplete()
     */
    public boolean isComplete()
    {
        return m_complete;
    }

    /**
     * Sets the collection complete flag. This is an undocumented method that can only be accessed if you cast the
     * object to NavAbstractCollection.
     * 
     * @param complete
     *            If false the collection is only partially filled and additional calls to lazyLoad are necessary
     */
    public void setComplete(boolean complete)
    {
        m_complete = complete;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getType()
     */
    public String getType()
    {
        return m_type;
    }

    /*
     * Sets the type of content this collection contains.
     * @param type the type of content this collection contains.
     */
    public void setType(String type)
    {
        m_type = type;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollectionType()
     */
    public int getCollectionType()
    {
        return m_collectionType;
    }

    /**
     * Sets the collection type. This is an undocumented method that can only be accessed if you cast the object to
     * NavAbstractCollection.
     * 
     * @param type
     *            New collection type
     */
    public void setCollectionType(int type)
    {
        m_collectionType = type;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getViewType()
     */
    public String getViewType()
    {
        // Resolution order: an explicit view type on the collection, then the hint's view type,
        // then a derived one. The derived value is TABLE when there are no links or no nodes and
        // GRAPH only when both exist.
        if (m_viewType != null)
        {
            return m_viewType;
        }
        
        INavigationHint hint = getNavigationHint();
        if (hint != null)
        {
            String viewType = hint.getViewType();
            if (viewType != null)
            {
                return viewType;
            }
        }

        // If no explict view type we default to a collection without links
        // as a TABLE and a collection with links as a GRAPH
        if (getLinkCount() == 0)
        {
            return "TABLE";
        }
        else
        {
            // If collection is a graph model but currently has no
            // nodes, default to a TABLE
            if (isEmpty())
            {
                return "TABLE";
            }
            else
            {
                return "GRAPH";
            }
        }
    }

    /**
     * Sets the view type. This is an undocumented method that can only be accessed if you cast the object to
     * NavAbstractCollection.
     * 
     * @param viewType
     *            New view type
     */
    public void setViewType(String viewType)
    {
        m_viewType = viewType;
        if (m_hint != null
            && m_hint instanceof NavAbstractNavigationHint)
        {
            NavAbstractNavigationHint theHint = (NavAbstractNavigationHint)m_hint;
            theHint.setViewType(viewType);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNavigationHint()
     */
    public INavigationHint getNavigationHint()
    {
        return m_hint;
    }

    /**
     * Sets the navigation hint. This is an undocumented method that can only be accessed if you cast the object to
     * NavAbstractCollection.
     * 
     * @param navHint
     *            New navigation hint
     */
    public void setNavigationHint(INavigationHint navHint)
    {
        m_hint = navHint;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAttributes()
     */
    public INavCollectionAttributes getAttributes()
    {
        return m_attributes;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#setAttributes(com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
     */
    public void setAttributes(INavCollectionAttributes attributes)
    {
        m_attributes = resolveAttributes(attributes);
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAttribute(java.lang.String)
     */
    public Object getAttribute(String key)
    {
        return (m_attributes != null ? m_attributes.getAttribute(key) : null);
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#setAttribute(java.lang.String, java.lang.Object)
     */
    public void setAttribute(String key, Object value)
    {
        // For EVENTS_ENABLED the value must be a Boolean. Null or another type throws before
        // anything is stored, and a null key throws too.
        String methodName = "setAttribute";
        // only if the setting is for eventsEnabled and we set it to False, then we should remove the notifyThread.
        // The notifyThread is re-initialized if the collection gets listeners again.
        if (key.equals(EVENTS_ENABLED) && !((Boolean) value))
        {
            if (Log.logger.isLoggable(Level.FINE))
                Log.logger.logp(Level.FINE, getClass().getName(), 
                        methodName, "***** set eventsEnabled attribute to false, deleting notifyThread for this session");
            // Turning events off drops this collection's hold on its notify thread, so later fire
            // calls do nothing. The next addCollectionListener gets a thread again, unless
            // collectionEventsEnabled returns false.
            releaseNotifyThread();
        }
        
        if (m_attributes != null)
        {
            // When there are no attributes, for example after destroy, the value is silently
            // dropped.
            m_attributes.setAttribute(key, value);
        }
    }
    
    /**
     * Resolves attributes passed in via setAttributes. Subclasses may override if they
     * use attributes for parameters not supported by NavCollectionAttributes.
     * 
     * @param attributes New attribute collection
     * 
     * @return Attribute collection
     */
    public INavCollectionAttributes resolveAttributes(INavCollectionAttributes attributes)
    {
        // A depth or maximum depth of -1 means not set, and it is filled in from the hint. When
        // there is a hint, the attributes must not be null.
        INavigationHint hint = getNavigationHint();
        if (hint != null)
        {
            if (attributes.getDepth() == -1)
            {
                attributes.setDepth(hint.getDepth());
            }
            if (attributes.getMaxDepth() == -1)
            {
                attributes.setMaxDepth(hint.getMaxDepth());
            }
        }
        
        return attributes;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#isEmpty()
     */
    public boolean isEmpty()
    {
        return (m_nodes == null || m_nodes.size() == 0);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNodeCount()
     */
    public int getNodeCount()
    {
        String methodName = "getNodeCount";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), "getNodeCount");
        
        int nodeCount = (m_nodes != null ? m_nodes.size() : 0);
        if (Log.logger.isLoggable(Level.FINER))
            Log.logger.exiting(getClass().getName(), "getNodeCount", "nodeCount:=" + nodeCount);
        
        return nodeCount;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasNode(java.lang.String)
     */
    public boolean hasNode(String uniqueNodeId)
    {
        return (m_nodes != null && m_nodes.get(uniqueNodeId) != null);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasNode(com.ibm.usmi.console.navigator.model.INavNodeId)
     */
    public boolean hasNode(INavNodeId nodeId)
    {
        return (hasNode(nodeId.getUniqueId()));
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNode(java.lang.String)
     */
    public INavNode getNode(String uniqueNodeId)
    {
        return (m_nodes != null ? m_nodes.get(uniqueNodeId) : null);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNode(com.ibm.usmi.console.navigator.model.INavNodeId)
     */
    public INavNode getNode(INavNodeId nodeId)
    {
        return getNode(nodeId.getUniqueId());
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getNodes(java.lang.String)
     */
    public List<INavNode> getNodes(String nodeType)
    {
        String methodName = "getNodes";
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                               "***** Getting Nodes of type=" + nodeType);
        }
        List<INavNode> nodes = new ArrayList<INavNode>();
        if (m_nodes != null)
        {
            synchronized (m_nodes)
            {
                for (INavNode node : m_nodes.values())
                {
                    // The node type of every node must be non-null. A null argument matches
                    // nothing.
                    if (node.getNodeType().equals(nodeType))
                    {
                        nodes.add(node);
                    }
                }
            }
        }
        return nodes;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllNodes()
     */
    public List<INavNode> getAllNodes()
    {
        String methodName = "getAllNodes";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), "getAllNodes");

        List<INavNode> nodes = new ArrayList<INavNode>(getNodeCount());
        if (m_nodes != null)
        {
            synchronized (m_nodes)
            {
                for (INavNode node : m_nodes.values())
                {
                    if (Log.logger.isLoggable(Level.FINEST))
                    {
                        String uniqueId = node.getNodeId().getUniqueId();
                        Log.logger.logp(Level.FINEST, getClass().getName(), 
                        		"getAllNodes", "nodeUniqueId:=" + uniqueId);
                    }
                    nodes.add(node);
                }
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), "getAllNodes", nodes);
        return nodes;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllNodesFromOrigins()
     */
    public List<INavNode> getAllNodesFromOrigins()
    {
        // The result starts with the origins in sorted order, each followed by the nodes reachable
        // from it, and then any nodes not reached, so every node appears exactly once.
        ArrayList<INavNode> nodes = new ArrayList<INavNode>(m_nodes.size());
        ArrayList<INavNode> visitedNodes = new ArrayList<INavNode>(m_nodes.size());

        // Step through each origin and recurse until all nodes are added
        List<INavNode> originNodes = getOriginNodes();
        // Sorting requires INavNode to be Comparable. The list from getOriginNodes is a fresh
        // copy, so sorting and clearing it does not change the origin ids.
        Collections.sort(originNodes);
        
        if (Log.logger.isLoggable(Level.FINEST))
        {
            for (INavLink link : m_links.values())
            {
                for (INavRelationship rel : link.getAllRelationships())
                {
                    Log.logger.logp(Level.FINEST, getClass().getName(), 
                    		"getAllNodesFromOrigins",
                    		"relationshipLabel:=" + rel.getLabel() + " sourceNodeLabel="+rel.getSourceNode().getLabel());
                }
            }
        }

        for (INavNode origin : originNodes)
        {
            // An origin already reached from an earlier origin keeps the place where it was first
            // reached instead of starting a new branch.
            if (!visitedNodes.contains(origin))
            {
                nodes.add(origin);
                traverseNodes(origin, nodes, visitedNodes);
            }
        }

        // Add any nodes not yet visited, could be duplicate origins
        if (nodes.size() < m_nodes.size())
        {
            // Unreachable nodes are appended in the map's iteration order, which HashMap leaves
            // unspecified. The map has to be locked while its values are iterated.
            synchronized (m_nodes)
            {
                for (INavNode node : m_nodes.values())
                {
                    if (!nodes.contains(node))
                    {
                        nodes.add(node);
                    }
                }
            }
        }

        // Clean up and return
        visitedNodes.clear();
        originNodes.clear();
        return nodes;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getSubgraphNodes(java.lang.String)
     */
    public List<INavNode> getSubgraphNodes(String subgraphId)
    {
        List<INavNode> nodes = new ArrayList<INavNode>();
        if (m_nodes != null)
        {
            synchronized (m_nodes)
            {
                for (INavNode node : m_nodes.values())
                {
                    String id = node.getSubgraphId();
                    // Nodes without a subgraph id never match, even for a null argument.
                    if (id != null && id.equals(subgraphId))
                    {
                        nodes.add(node);
                    }
                }
            }
        }
        return nodes;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#queryNodes(int, int, java.lang.String)
     */
    public List<INavNode> queryNodes(int start, int count, String query)
        throws NavException
    {
        // The query, create and replace methods return null by default, so callers must treat null
        // as not supported.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#createNodeTemplate(java.lang.String)
     */
    public INavNode createNodeTemplate(String nodeTypeIcon)
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#createNodes(java.util.List, java.util.List,
     *      java.util.List)
     */
    public List<INavNode> createNodes(List<String> nodeIds, List<String> nodeTypes, List<List<NavProperty>> properties)
        throws NavException
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#replaceNodes(java.util.List, java.util.List)
     */
    public List<INavNode> replaceNodes(List<String> nodeIds,
                                       List<List<NavProperty>> properties)
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#deleteNodes(java.util.List, boolean)
     */
    public boolean deleteNodes(List<INavNode> nodes, boolean permanent)
        throws NavException
    {
        // Default is just to remove nodes from collection
        if (!permanent)
        {
            // Remove nodes from collection and any dependent links and notify
            removeNodesAndNotify(nodes);
            // The non-permanent delete only removes the nodes from this collection. Returning
            // false for permanent deletes tells the caller that the default does not support them.
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#deleteNodes(java.lang.String, boolean)
     */
    public boolean deleteNodes(String query, boolean permanent)
        throws NavException
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#lazyLoadNode(com.ibm.usmi.console.navigator.model.INavNode,
     *      java.lang.String)
     */
    public void lazyLoadNode(INavNode node, String relationshipType)
        throws NavException
    {
        // No action here, collection always had nodes loaded in memory
        // This method can be overridden to implement lazyLoad support
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getOriginNodeIds()
     */
    public List<INavNodeId> getOriginNodeIds()
    {
        // Use a new list in case someone calls clear on it,
        // if they want to remove one origin they should use
        // remove(), this is also a concurrent access issue since
        // events could occur while the caller is processing this list
        List<INavNodeId> originNodeIds;
        if (m_originNodeIds != null)
        {
            // Callers get a copy, so clearing or changing it, or events arriving meanwhile, cannot
            // change the collection's origins.
            originNodeIds = new ArrayList<INavNodeId>(m_originNodeIds.size());
            originNodeIds.addAll(m_originNodeIds);
        }
        else
        {
            originNodeIds = null;
        }
        return originNodeIds;

    }

    /**
     * Replaces the origin node ids of the collection.
     * 
     * @param originIds
     *            New origin node ids, null to only clear them
     */
    public void setOriginNodeIds(List<INavNodeId> originIds)
    {
        // Null clears the origins. After destroy the set is gone and the call does nothing.
        if (m_originNodeIds != null)
        {
            m_originNodeIds.clear();
            if (originIds != null)
            {
                m_originNodeIds.addAll(originIds);
            }
        }
    }

    /**
     * Adds an origin node id to the collection.
     * 
     * @param nodeId
     *            Origin node id to add
     */
    public void addOriginNodeId(INavNodeId nodeId)
    {
        if (m_originNodeIds != null)
        {
            m_originNodeIds.add(nodeId);
        }
    }

    /**
     * Removes an origin node id from the collection.
     * 
     * @param nodeId
     *            Origin node id to remove
     * 
     * @return true if the id was removed
     */
    public boolean removeOriginNodeId(INavNodeId nodeId)
    {
        if (m_originNodeIds != null)
        {
            return m_originNodeIds.remove(nodeId);
        }
        return false;
    }

    /**
     * Removes all origin node ids from the collection.
     */
    public void clearOriginNodeIds()
    {
        if (m_originNodeIds != null)
        {
            m_originNodeIds.clear();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getOriginNodes()
     */
    public List<INavNode> getOriginNodes()
    {
        // Ids of nodes not currently in the collection are skipped, so the result can be shorter
        // than the id set.
        List<INavNode> origins = new ArrayList<INavNode>();
        if (m_originNodeIds != null)
        {
            INavNode node;
            for (INavNodeId nodeId : m_originNodeIds)
            {
                node = getNode(nodeId);
                if (node != null)
                {
                    origins.add(node);
                }
            }
        }
        return origins;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#isOriginNode(com.ibm.usmi.console.navigator.model.INavNodeId)
     */
    public boolean isOriginNode(INavNodeId nodeId)
    {
        boolean has = false;
        if (m_originNodeIds != null)
        {
            has = m_originNodeIds.contains(nodeId);
        }
        return has;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#isOriginNode(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public boolean isOriginNode(INavNode node)
    {
        boolean has = false;
        if (m_originNodeIds != null)
        {
            has = m_originNodeIds.contains(node.getNodeId());
        }
        return has;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getBreadCrumbNodes()
     */
    public List<INavNode> getBreadCrumbNodes()
    {
        // Unlike getOriginNodeIds, this is the live list. Changes made by the caller bypass the
        // addedToCollection and removedFromCollection callbacks.
        return m_breadCrumbNodes;
    }

    public void setBreadCrumbNode(INavNode node)
    {
        // Remove all existing breadcrumbs
        clearBreadCrumbNodes();

        // Add the one new one each by itself
        if (m_breadCrumbNodes != null)
        {
            // The breadcrumb gets the addedToCollection callback but is not put into the node map,
            // so hasNode and getNode do not see it. A null node throws.
            m_breadCrumbNodes.add(node);
            node.addedToCollection(this);
        }
    }

    public void setBreadCrumbNodes(List<INavNode> nodes)
    {
        // Remove all existing breadcrumbs
        clearBreadCrumbNodes();

        // Add any new ones ensure that they are in the collection
        if (m_breadCrumbNodes != null)
        {
            m_breadCrumbNodes.addAll(nodes);
            if (m_breadCrumbNodes.size() > 0)
            {
                for (INavNode node : m_breadCrumbNodes)
                {
                    node.addedToCollection(this);
                }
            }
        }
    }

    /**
     * Removes all bread crumb nodes.
     */
    public void clearBreadCrumbNodes()
    {
        if (m_breadCrumbNodes != null && m_breadCrumbNodes.size() > 0)
        {
            for (INavNode breadCrumbNode : m_breadCrumbNodes)
            {
                // Every breadcrumb is told it left the collection before the list is emptied,
                // which pairs with the addedToCollection calls in the setters.
                breadCrumbNode.removedFromCollection(this);
            }
            m_breadCrumbNodes.clear();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLinkCount()
     */
    public int getLinkCount()
    {
        return (m_links != null ? m_links.size() : 0);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasLink(java.lang.String)
     */
    public boolean hasLink(String uniqueLinkId)
    {
        return (m_links != null && m_links.get(uniqueLinkId) != null);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasLink(com.ibm.usmi.console.navigator.model.INavNode,
     *      com.ibm.usmi.console.navigator.model.INavNode)
     */
    public boolean hasLink(INavNode node1,
                           INavNode node2)
    {
        // Since getLinkId sorts the ids, this finds the link whichever node is passed first.
        return (m_links != null && m_links.get(getLinkId(node1, node2)) != null);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLink(java.lang.String)
     */
    public INavLink getLink(String uniqueLinkId)
    {
        return m_links.get(uniqueLinkId);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLink(com.ibm.usmi.console.navigator.model.INavNode,
     *      com.ibm.usmi.console.navigator.model.INavNode)
     */
    public INavLink getLink(INavNode node1,
                            INavNode node2)
    {
        INavLink link = null;
        if (m_links != null)
        {
            link = m_links.get(getLinkId(node1, node2));
            // Checks both ways for the link
            link = m_links.get(getLinkId(node2, node1));
        }
        return link;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLink(com.ibm.usmi.console.navigator.model.INavNodeId,
     *      com.ibm.usmi.console.navigator.model.INavNodeId)
     */
    public INavLink getLink(INavNodeId nodeId1, INavNodeId nodeId2)
    {
        INavLink link = null;
        if (m_links != null)
        {
            INavNode node1 = getNode(nodeId1);
            INavNode node2 = getNode(nodeId2);
            if (node1 != null && node2 != null)
            {
                link = m_links.get(getLinkId(node1, node2));
                // Checks both ways for the link
                if (link == null)
                {
                    link = m_links.get(getLinkId(node2, node1));
                }
            }
        }
        return link;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLink(com.ibm.usmi.console.navigator.model.INavRelationship)
     */
    public INavLink getLink(INavRelationship relationship)
    {
        return getLink(relationship.getSourceNode(), relationship.getTargetNode());
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllLinks()
     */
    public List<INavLink> getAllLinks()
    {
        // The size check and the copy are done in separate steps, and only the copy runs under the
        // map lock.
        ArrayList<INavLink> links = new ArrayList<INavLink>(m_links != null ? m_links.size() : 0);
        if (m_links != null && m_links.size() > 0)
        {
            synchronized (m_links)
            {
                for (INavLink link : m_links.values())
                {
                    links.add(link);
                }
            }
        }
        return links;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#createLinkTemplate(java.lang.String)
     */
    public INavLink createLinkTemplate(String linkTypeIcon)
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#createLinks(java.util.List, java.util.List,
     *      java.util.List, java.util.List)
     */
    public List<INavLink> createLinks(List<String> linkIds,
                                      List<String> linkTypes,
                                      List<List<NavRelationship>> relationships,
                                      List<List<NavProperty>> properties)
        throws NavException
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#replaceLinks(java.util.List, java.util.List,
     *      java.util.List)
     */
    public List<INavLink> replaceLinks(List<String> linkIds,
                                       List<List<NavRelationship>> relationships,
                                       List<List<NavProperty>> properties)
        throws NavException
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#deleteLinks(java.util.List, boolean)
     */
    public boolean deleteLinks(List<INavLink> links, boolean permanent)
        throws NavException
    {
        // Default is just to remove links from collection
        if (!permanent)
        {
            // Remove the links from the collection and notify
            removeLinksAndNotify(links);
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#deleteLinks(java.lang.String, boolean)
     */
    public boolean deleteLinks(String query, boolean permanent)
        throws NavException
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getRelationshipCount()
     */
    public int getRelationshipCount()
    {
        return (m_relationships != null ? m_relationships.size() : 0);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasRelationship(java.lang.String)
     */
    public boolean hasRelationship(String relationshipId)
    {
        return (m_relationships != null && m_relationships.containsKey(relationshipId));
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasRelationship(com.ibm.usmi.console.navigator.model.INavRelationship)
     */
    public boolean hasRelationship(INavRelationship relationship)
    {
        return (m_relationships != null && m_relationships.containsKey(relationship.getRelationshipId()));
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getRelationship(java.lang.String)
     */
    public INavRelationship getRelationship(String relationshipId)
    {
        return (m_relationships != null ? m_relationships.get(relationshipId) : null);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllRelationships()
     */
    public List<INavRelationship> getAllRelationships()
    {
        ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();
        if (m_relationships != null && m_relationships.size() > 0)
        {
            synchronized (m_relationships)
            {
                for (INavRelationship relationship : m_relationships.values())
                {
                    relationships.add(relationship);
                }
                // Sort If necessary
                Collections.sort(relationships);
            }
        }
        return relationships;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllRelationships(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public List<INavRelationship> getAllRelationships(INavNode node)
    {
        if (null == node)
        {
            return Collections.emptyList();
        }
        List<INavRelationship> relationships = new ArrayList<INavRelationship>();
        if (m_links != null && m_links.size() > 0)
        {
            // The maps are Collections.synchronizedMap wrappers, and iterating over their views
            // has to be done while holding the map itself, or a concurrent put or remove can cause
            // ConcurrentModificationException. Every values() loop in this class follows that
            // rule.
            synchronized (m_links)
            {
                List<INavRelationship> linkRelationships;
                for (INavLink link : m_links.values())
                {
                    if (link.nodeIsInLink(node))
                    {
                        linkRelationships = link.getAllRelationships();
                        relationships.addAll(linkRelationships);
                    }
                }
                // Sorting requires INavRelationship to be Comparable. The sort runs inside the
                // lock but only touches the local list.
                if (relationships.size() > 1)
                {
                    // Sort the relationships
                    Collections.sort(relationships);
                }
            }
        }
        return relationships;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getSourceRelationships(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public List<INavRelationship> getSourceRelationships(INavNode source)
    {
        if (null == source)
        {
            return Collections.emptyList();
        }
        List<INavRelationship> relationships = new ArrayList<INavRelationship>();
        if (m_links != null && m_links.size() > 0)
        {
            synchronized (m_links)
            {
                List<INavRelationship> sourceRels;
                for (INavLink link : m_links.values())
                {
                    if (link.nodeIsInLink(source))
                    {
                        // Only links that contain the node are asked, so each relationship is
                        // collected once from the link it lives on.
                        sourceRels = link.getSourceRelationships(source);
                        if (Log.logger.isLoggable(Level.FINEST))
                        {
                            Log.logger.logp(Level.FINEST, getClass().getName(),
                    	               "getSourceRelationships", 	    
                    	               "source:=" + source.getLabel() + " sourceRels=" + sourceRels);
                            for (INavRelationship rel : sourceRels )
                            {
                            	Log.logger.logp(Level.FINEST, getClass().getName(),
             	                               "getSourceRelationships", 	    
             	                               "rel:=" + rel.getLabel());
                            }
                     	}
                        relationships.addAll(sourceRels);
                    }
                    else
                    {
                        if (Log.logger.isLoggable(Level.FINEST))
                        {
                            // The debug text reads both nodes of the link, and a failure there
                            // must not stop the collection of relationships.
                            try 
                            {
                            	Log.logger.logp(Level.FINEST, getClass().getName(),
            	                               "getSourceRelationships", 	    
            	                               "sourceLabel:=" + source.getLabel() + " is not in link:=" + link.getLabel() + " linkSrc:=" + link.getNode1().getLabel() + " linkTgt:="+link.getNode2().getLabel());
                            }
                            catch (Exception e)
                            {
                            	// Skip for now, debuging only
                            }
                     	}	
                    }
                }
                if (relationships.size() > 1)
                {
                    // Sort the relationships
                    Collections.sort(relationships);
                }
            }
        }
        return relationships;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasSourceRelationships(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public boolean hasSourceRelationships(INavNode source)
    {
        boolean wasFound = false;
        if (m_links != null && m_links.size() > 0)
        {
            synchronized (m_links)
            {
                for (INavLink link : m_links.values())
                {
                    if (link.getSourceRelationshipCount(source) > 0)
                    {
                        wasFound = true;
                        break;
                    }
                }
            }
        }
        return wasFound;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getTargetRelationships(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public List<INavRelationship> getTargetRelationships(INavNode target)
    {
        if (null == target)
        {
            return Collections.emptyList();
        }
        List<INavRelationship> relationships = new ArrayList<INavRelationship>();
        if (m_links != null && m_links.size() > 0)
        {
            synchronized (m_links)
            {
                List<INavRelationship> targetRels;
                for (INavLink link : m_links.values())
                {
                    if (link.nodeIsInLink(target))
                    {
                        targetRels = link.getTargetRelationships(target);
                        relationships.addAll(targetRels);
                    }
                }
                if (relationships.size() > 1)
                {
                    // Sort the relationships
                    Collections.sort(relationships);
                }
            }
        }
        return relationships;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#hasTargetRelationships(com.ibm.usmi.console.navigator.model.INavNode)
     */
    public boolean hasTargetRelationships(INavNode target)
    {
        boolean wasFound = false;
        if (m_links != null && m_links.size() > 0)
        {
            synchronized (m_links)
            {
                for (INavLink link : m_links.values())
                {
                    if (link.getTargetRelationshipCount(target) > 0)
                    {
                        wasFound = true;
                        break;
                    }
                }
            }
        }
        return wasFound;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getRelationships(com.ibm.usmi.console.navigator.model.INavNode,
     *      com.ibm.usmi.console.navigator.model.INavNode)
     */
    public List<INavRelationship> getRelationships(INavNode source, INavNode target)
    {
        List<INavRelationship> relationships = null;
        INavLink link = getLink(source, target);
        if (link != null)
        {
            // Only relationships whose source is the given node are returned.
            // getAllRelationships(node1, node2) returns both directions.
            relationships = link.getSourceRelationships(source);
        }
        else
        {
            relationships = new ArrayList<INavRelationship>(0);
        }
        return relationships;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllRelationships(com.ibm.usmi.console.navigator.model.INavNode,
     *      com.ibm.usmi.console.navigator.model.INavNode)
     */
    public List<INavRelationship> getAllRelationships(INavNode node1, INavNode node2)
    {
        List<INavRelationship> relationships = null;
        INavLink link = getLink(node1, node2);
        if (link != null)
        {
            relationships = link.getAllRelationships();
        }
        else
        {
            relationships = new ArrayList<INavRelationship>(0);
        }
        return relationships;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#createRelationshipTemplate(java.lang.String)
     */
    public INavRelationship createRelationshipTemplate(String relationshipTypeIcon)
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#createRelationships(java.util.List, java.util.List,
     *      java.util.List, java.util.List, java.util.List)
     */
    public List<INavRelationship> createRelationships(List<String> relationshipIds,
                                                      List<String> relationships,
                                                      List<INavNode> sourceNodes,
                                                      List<INavNode> targetNodes,
                                                      List<List<NavProperty>> properties)
        throws NavException
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#replaceRelationships(java.util.List, java.util.List)
     */
    public List<INavRelationship> replaceRelationships(List<String> relationshipIds,
                                                       List<List<NavProperty>> properties)
        throws NavException
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#deleteRelationships(java.util.List, boolean)
     */
    public boolean deleteRelationships(List<INavRelationship> relationships, boolean permanent)
        throws NavException
    {
        if (!permanent)
        {
            // Default is to just remove it from the collection
            removeRelationshipsAndNotify(relationships);
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#deleteRelationships(java.lang.String, boolean)
     */
    public boolean deleteRelationships(String query, boolean permanent)
        throws NavException
    {
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#isStale()
     */
    public boolean isStale()
    {
        return false;
    }

    /**
     * Returns whether the collection has any listeners.
     * 
     * @return true if at least one listener is registered
     */
    public boolean hasListeners()
    {
        boolean hasListeners = false;
        if (m_listeners != null)
        {
            synchronized (m_listeners)
            {
                hasListeners = m_listeners.size() > 0;
            }
        }
        return hasListeners;
    }

    public int getListenerCount()
    {
        int count = 0;
        if (m_listeners != null)
        {
            synchronized (m_listeners)
            {
                count = m_listeners.size();
            }
        }
        return count;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#addCollectionListener(com.ibm.usmi.console.navigator.model.INavCollectionEventListener)
     */
    public void addCollectionListener(INavCollectionEventListener listener)
    {
        String methodName = "addCollectionListener";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), "addCollectionListener", "INavCollectionEventListener:=" + listener);

        // The notification thread is only created once a listener is added
        if (!initNotifyThread)
        {
        	// The flag is set even when initNotifyThread leaves no thread because events are
        	// disabled. Adding more listeners does not retry until releaseNotifyThread clears it.
        	initNotifyThread();
        	initNotifyThread = true;
        }
        if (m_listeners != null)
        {
            synchronized (m_listeners)
            {
                // The same listener can be added more than once, and it is then notified once for
                // each registration.
                m_listeners.add(listener);
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), "addCollectionListener");
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#addCollectionListener(com.ibm.usmi.console.navigator.model.INavCollectionListener)
     */
    public void addCollectionListener(INavCollectionListener listener)
    {
        String methodName = "addCollectionListener";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), "addCollectionListener", "INavCollectionListener:=" + listener);

        // The notification thread is only created once a listener is added
        if (!initNotifyThread)
        {
        	initNotifyThread();
        	initNotifyThread = true;
        }
        if (m_listeners != null)
        {
            synchronized (m_listeners)
            {
                m_listeners.add(listener);
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), "addCollectionListener");
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#removeCollectionListener(com.ibm.usmi.console.navigator.model.INavCollectionEventListener)
     */
    public void removeCollectionListener(INavCollectionEventListener listener)
    {
        String methodName = "removeCollectionListener";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), "removeCollectionListener", "INavCollectionEventListener:=" + listener);

        // Just remove if found, don't worry about notification client logic
        if (m_listeners != null)
        {
            synchronized (m_listeners)
            {
                int listenersSize = m_listeners.size();
                for (int index = 0; index < listenersSize; ++index)
                {
                    // Listeners are matched by identity, not equals, and only the first
                    // registration is removed. A listener added twice has to be removed twice.
                    // Removing the last listener does not release the notify thread.
                    if (m_listeners.get(index) == listener)
                    {
                        m_listeners.remove(index);
                        break;
                    }
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), "removeCollectionListener");
    }

    public void removeCollectionListener(INavCollectionListener listener)
    {
        String methodName = "removeCollectionListener";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), "removeCollectionListener", "INavCollectionListener:=" + listener);

        // Just remove if found, don't worry about notification client logic
        if (m_listeners != null)
        {
            synchronized (m_listeners)
            {
                int listenersSize = m_listeners.size();
                for (int index = 0; index < listenersSize; ++index)
                {
                    if (m_listeners.get(index) == listener)
                    {
                        m_listeners.remove(index);
                        break;
                    }
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), "removeCollectionListener");
    }
    
    /**
     * Returns a copy of the list of listeners.
     * 
     * @return Copy of the listeners list
     */
    public Object[] getListeners()
    {
        // Null, not an empty array, when there are no listeners. Callers have to check.
        Object[] listeners = null;
        if (m_listeners != null && m_listeners.size() > 0)
        {
            synchronized (m_listeners)
            {
                // A snapshot taken under the list lock, so callers can iterate while listeners are
                // added or removed.
                listeners =  m_listeners.toArray(new Object[m_listeners.size()]);
            }
        }
        return listeners;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#clear()
     */
    public void clear()
    {
        String methodName = "clear";
        // Removes all nodes, links and relationships without queuing any event, and keeps the
        // notify thread and listeners, so the collection can be refilled and keep notifying.
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), "clear");
        
        // NOTE: Don't notify or do any funny stuff, delete should do that,
        // We want to just clear the data, so the collection stays current

        removeAllNodes();

        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), "clear");
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#destroy()
     */
    public synchronized void destroy()
    		   throws NavException
    {
        // The guard on the notify thread, listeners and origin ids also makes a second destroy
        // call do nothing, because all three are null afterwards. A collection that never got a
        // notify thread skips this cleanup.
        String methodName = "destroy";
        if (Log.logger.isLoggable(Level.FINER)) 
        {
        	Log.logger.entering(getClass().getName(), "destroy");
        }
        
        // Only clean up if the collection is initialized and hasn't already been destroyed
        if (m_notifyThread != null && m_listeners != null && m_originNodeIds != null)
        {
            // clear all nodes
            clear();
            
            // Released after clear, which fires no events, so no notification is queued on a
            // thread that is about to lose this collection's hold.
            releaseNotifyThread();
            
            // Clean up anything left
            m_listeners.clear();
            m_originNodeIds.clear();
            clearBreadCrumbNodes();
            
            // After this, the null-checked accessors return empty or false values instead of data.
            m_listeners = null;
            m_hint = null;
            m_attributes = null;
            m_originNodeIds = null;
            m_breadCrumbNodes = null;
            m_nodes = null;
            m_links = null;
            m_relationships = null;
            m_date = null;
            
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE, getClass().getName(), 
                		         methodName, "***** destroyedNotificationThread = "+s_notifyThread.size());
            }     
        }
            
        if (Log.logger.isLoggable(Level.FINER)) 
        {
         	Log.logger.exiting(getClass().getName(), "destroy");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getLastModifiedDate()
     */
    public Date getLastModifiedDate()
    {
        return m_date;
    }

    public boolean getIsREST()
    {
        return m_isREST;
    }
    
    
    public String getSessionID()
    {
       return m_sessionID;
    }
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllNodeStyles()
     */
    public List<INavNodeStyle> getAllNodeStyles()
    {
        // An empty collection returns an empty list, not null, before the map is locked.
        if (getNodeCount() == 0)
        {
            return new ArrayList<INavNodeStyle>(0);
        }
        
        HashMap<String, INavNodeStyle> map = new HashMap<String, INavNodeStyle>();
        if (m_nodes != null)
        {
            synchronized (m_nodes)
            {
                INavNodeStyle style;
                for (INavNode node : m_nodes.values())
                {
                    style = node.getNodeStyle();
                    // One style per node type. The first style seen wins, and which one that is
                    // follows the map's unspecified iteration order.
                    if (style != null && !map.containsKey(style.getNodeType()))
                    {
                        map.put(style.getNodeType(), style);
                    }
                }
            }
        }
        List<INavNodeStyle> styles = new ArrayList<INavNodeStyle>();
        styles.addAll(map.values());
        if (styles.size() > 1)
        {
            // Sort If necessary
            Collections.sort(styles);
        }
        return styles;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllLinkStyles()
     */
    public List<INavLinkStyle> getAllLinkStyles()
    {
        List<INavLinkStyle> styles = new ArrayList<INavLinkStyle>();
        if (getLinkCount() > 0)
        {
            HashMap<String, INavLinkStyle> linkMap = new HashMap<String, INavLinkStyle>();
            synchronized (m_links)
            {
                INavLinkStyle style;
                for (INavLink link : m_links.values())
                {
                    style = link.getStyle();
                    if (style != null && !linkMap.containsKey(style.getLinkType()))
                    {
                        linkMap.put(style.getLinkType(), style);
                    }
                }
            }
            styles.addAll(linkMap.values());
            if (styles.size() > 1)
            {
                // Sort If necessary
                Collections.sort(styles);
            }
        }
        
        return styles;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllRelationshipStyles()
     */
    public List<INavLinkStyle> getAllRelationshipStyles()
    {
        List<INavLinkStyle> styles = new ArrayList<INavLinkStyle>();
        if (getRelationshipCount() > 0)
        {
            HashMap<String, INavLinkStyle> linkMap = new HashMap<String, INavLinkStyle>();
            synchronized (m_relationships)
            {
                INavLinkStyle style;
                for (INavRelationship relationship : m_relationships.values())
                {
                    style = relationship.getPrimaryLinkStyle();
                    if (style != null && !linkMap.containsKey(style.getLinkType()))
                    {
                        linkMap.put(style.getLinkType(), style);
                    }
                }
            }
            styles.addAll(linkMap.values());
            if (styles.size() > 1)
            {
                // Sort If necessary
                Collections.sort(styles);
            }
        }

        return styles;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllNodeStatusValues(boolean)
     */
    public List<INavStatus> getAllNodeStatusValues(boolean allPossible)
    {
        String methodName = "getAllNodeStatusValues";
        HashMap<String, INavStatus> map = new HashMap<String, INavStatus>();
        if (m_nodes != null)
        {
            synchronized (m_nodes)
            {
                List<INavStatus> statusValues;
                for (INavNode node : m_nodes.values())
                {
                    try
                    {
                        // A failure reading one node's status is logged and that node is skipped,
                        // and the other nodes are still collected.
                        statusValues = node.getStatusValues();
                        if (statusValues != null && !statusValues.isEmpty())
                        {
                            for (INavStatus status : statusValues)
                            {
                                // Values are made unique by id and value, with the first one seen
                                // kept. A status with id health and value 3 gets the key health_3,
                                // and later statuses with that key are ignored.
                                String key = status.getId() + "_" + status.getValue();
                                if (!map.containsKey(key))
                                {
                                    map.put(key, status);
                                }
                            }
                        }
                    }
                    catch (NavException ne)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), 
                            		           methodName, "********** unexpected exception:", ne);
                        }
                        // FFDC Log exception
                        FfdcLogger.debugp(ne, this, className, methodName, FFDC_LINE2,
                                             new Object[] { Boolean.valueOf(allPossible), m_nodes });
                    }
                }
            }
        }
        
        List<INavStatus> statusList = new ArrayList<INavStatus>();
        statusList.addAll(map.values());
        if (statusList.size() > 1)
        {
            // Sort If necessary
            Collections.sort(statusList);
        }
        
        return statusList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllLinkStatusValues(boolean)
     */
    public List<INavStatus> getAllLinkStatusValues(boolean allPossible)
    {
        String methodName = "getAllLinkStatusValues";
        HashMap<String, INavStatus> map = new HashMap<String, INavStatus>();
        if (m_links != null)
        {
            synchronized (m_links)
            {
                List<INavStatus> statusValues;
                for (INavLink link : m_links.values())
                {
                    try
                    {
                        statusValues = link.getStatusValues();
                        if (statusValues != null && !statusValues.isEmpty())
                        {
                            for (INavStatus status : statusValues)
                            {
                                String key = status.getId() + "_" + status.getValue();
                                if (!map.containsKey(key))
                                {
                                    map.put(key, status);
                                }
                            }
                        }
                    }
                    catch (NavException ne)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), 
                            		           methodName, "********** unexpected exception:", ne);
                        }
                        // FFDC Log exception
                        FfdcLogger.debugp(ne, this, className, methodName, FFDC_LINE3, new Object[] { Boolean.valueOf(allPossible), m_links });
                    }
                }
            }
        }
        
        List<INavStatus> statusList = new ArrayList<INavStatus>();
        statusList.addAll(map.values());
        if (statusList.size() > 1)
        {
            // Sort If necessary
            Collections.sort(statusList);
        }
        
        return statusList;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#getAllRelationshipStatusValues(boolean)
     */
    public List<INavStatus> getAllRelationshipStatusValues(boolean allPossible)
    {
        String methodName = "getAllRelationshipStatusValues";
        HashMap<String, INavStatus> map = new HashMap<String, INavStatus>();
        if (m_relationships != null)
        {
            synchronized (m_relationships)
            {
                List<INavStatus> statusValues;
                for (INavRelationship relationship : m_relationships.values())
                {
                    try
                    {
                        statusValues = relationship.getStatusValues();
                        if (statusValues != null && !statusValues.isEmpty())
                        {
                            for (INavStatus status : statusValues)
                            {
                                String key = status.getId() + "_" + status.getValue();
                                if (!map.containsKey(key))
                                {
                                    map.put(key, status);
                                }
                            }
                        }
                    }
                    catch (NavException ne)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), 
                            		methodName, "********** unexpected exception:", ne);
                        }
                        // FFDC Log exception
                        FfdcLogger.debugp(ne, this, className, methodName, FFDC_LINE4,
                                             new Object[] { Boolean.valueOf(allPossible), m_relationships });
                    }
                }
            }
        }
        
        List<INavStatus> statusList = new ArrayList<INavStatus>();
        statusList.addAll(map.values());
        if (statusList.size() > 1)
        {
            // Sort If necessary
            Collections.sort(statusList);
        }
        
        return statusList;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#
     * getLargeTableModelNodes(int, int)
     */
    public List<INavNode> getLargeTableModelNodes(int startRow, int count)
    	throws NavException
    {
    	String methodName = "getLargeTableModelNodes";
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName,
                               "***** Getting large table model nodes");
        }
        return new ArrayList<INavNode>(0);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#
     * getLargeTableModelRelationships(int, int)
     */
    public List<INavRelationship> getLargeTableModelRelationships(int startRow, int count)
    	throws NavException
    {
       return new ArrayList<INavRelationship>(0);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#editProperties(List, List, boolean)
     */
    public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly)
        throws NavException
    { // Only apply the properties when not just validating
        if (!validateOnly)
        {
            // Nodes and property lists are paired by index, so properties must have at least as
            // many entries as nodes. With validateOnly nothing is checked or changed by default.
            int index = 0;
            for (INavNode node : nodes)
            {
                List<INavProperty> props = properties.get(index);
                ++index;
                node.editProperties(props);
            }
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#editProperties(INavNode, List)
     */
    public void editProperties(INavNode node, List<INavProperty> properties)
        throws NavException
    {
        if (node != null)
        {
            node.editProperties(properties);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#editProperties(INavLink, List)
     */
    public void editProperties(INavLink link, List<INavProperty> properties)
        throws NavException
    {
        if (link != null)
        {
            link.editProperties(properties);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#editProperties(INavRelationship, List)
     */
    public void editProperties(INavRelationship relationship, List<INavProperty> properties)
        throws NavException
    {
        if (relationship != null)
        {
            relationship.editProperties(properties);;
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollection#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        // Origins are compared by node id position by position. The origin set keeps insertion
        // order, so the same origins added in a different order make two collections unequal.
        boolean isEqual = false;

        // Get the origin nodes for the collection and compare them
        // If they match then the hints, attributes and label must match
        if (obj != null
            && obj instanceof INavCollection)
        {
            INavCollection collection = (INavCollection)obj;
            
            // Start by comparing the origin nodes ids since that is an inexpensive comparison
            List<INavNode> ourOrigins = getOriginNodes();
            List<INavNode> origins = collection.getOriginNodes();
            int ourCount = (ourOrigins != null ? ourOrigins.size() : 0);
            int theirCount = (origins != null ? origins.size() : 0);
            isEqual = (ourCount == theirCount);
            if (isEqual && origins != null && ourOrigins != null)
            {
                // Both have origins, compare them
                INavNode ourOrigin;
                INavNode theirOrigin;
                for (int index = 0; index < ourCount; ++index)
                {
                    ourOrigin = ourOrigins.get(index);
                    theirOrigin = origins.get(index);
                    // Only compare nodeIds
                    isEqual = ourOrigin.getNodeId().equals(theirOrigin.getNodeId());
                    if (!isEqual)
                    {
                        // Exit, not equal
                        break;
                    }
                }

                if (isEqual)
                {
                    // All the origins matched so they are probably
                    // the same collection, compare the hints
                    INavigationHint hint = collection.getNavigationHint();
                    INavigationHint ourHint = getNavigationHint();
                    if (ourHint != null
                        && hint != null)
                    {
                        isEqual = ourHint.equals(hint);
                    }
                    else
                    {
                        // Two missing hints count as equal. One missing and one present do not.
                        isEqual = (ourHint == null && hint == null);
                    }
    
                    if (isEqual)
                    {
                        // Check attributes since these can affect
                        // the resulting collection
                        INavCollectionAttributes attrs = collection.getAttributes();
                        INavCollectionAttributes ourAttrs = getAttributes();
                        if (ourAttrs != null
                            && attrs != null)
                        {
                            isEqual = ourAttrs.equals(attrs);
                        }
                        else
                        {
                            isEqual = (ourAttrs == null && attrs == null);
                        }
                        
                        // The label is compared last, only when origins, hint and attributes
                        // match. getLabel must not return null on this collection.
                        if (isEqual)
                        {
                            // The label can be changed by the user so it
                            // needs to be compared as well
                            isEqual = getLabel().equals(collection.getLabel());
                        }
                    }
                }
            }
        }
        return isEqual;            
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Compute a hash code based in the navigation hint since
        // this should be a unique identifier for a collection.
        if (m_hint != null)
        {
            // Based on the hint, then the attributes, then identity. Changing the hint or
            // attributes later changes the hash of a collection that is already stored in a hashed
            // container.
            return m_hint.hashCode();
        }
        else if (m_attributes != null)
        {
            return m_attributes.hashCode();
        }
        else
        {
            return super.hashCode();
        }            
    }
    
    /**
     * Adds the specified node to the collection.
     * 
     * @param node
     *            Node to add
     */
    public void addNode(INavNode node)
    {
    	String methodName = "addNode";
        if (Log.logger.isLoggable(Level.FINER))
        {
        	Log.logger.entering(getClass().getName(), methodName, node);
        }
        
        try
        {
            // The lock is reentrant, so addNodes, removeNodesAndNotify and the other methods that
            // already hold it can call this without blocking. Each lock() here is paired with the
            // unlock() in finally.
            lock();
            if (m_nodes != null)
            {
                // Nodes are keyed by unique id. Adding a second node with the same id replaces the
                // first in the map without calling removedFromCollection on the one replaced.
                m_nodes.put(node.getNodeId().getUniqueId(), node);
                node.addedToCollection(this);
                if (Log.logger.isLoggable(Level.FINEST))
                {
                    String uniqueId = node.getNodeId().getUniqueId();
                    Log.logger.logp(Level.FINEST, getClass().getName(), 
                    		"addNode", "nodeUniqueId:=" + uniqueId);
                }
            }
        }
        finally
        {
            unlock();
        }
        
        if (Log.logger.isLoggable(Level.FINER))
        {
        	Log.logger.exiting(getClass().getName(), methodName, node);
        }
    }
    
    /**
     * Adds the specified list of nodes to the collection.
     * 
     * @param nodes List of nodes
     */
    public void addNodes(List<INavNode> nodes)
    {
        try
        {
            // The lock is held across the whole list, so another locking thread does not see a
            // half-added batch. Null entries are skipped, and a null list throws.
            lock();
            for (INavNode node : nodes)
            {
                if (node != null)
                {
                    addNode(node);
                }
            }
        }
        finally
        {
            unlock();
        }
    }
    
    /**
     * Removes the specified node from the collection but does not
     * notify any listeners.
     * 
     * @param node Node to remove
     */
    public void removeNode(INavNode node)
    {
        try
        {
            lock();
            if (m_nodes != null)
            {
                m_nodes.remove(node.getNodeId().getUniqueId());
                node.removedFromCollection(this);
            }
        }
        finally
        {
            unlock();
        }
    }
    
    /**
     * Removes the specified list of nodes from the collection.
     * 
     * @param nodes List of nodes
     */
    public void removeNodes(List<INavNode> nodes)
    {
        try
        {
            lock();
            for (INavNode node : nodes)
            {
                if (node != null)
                {
                    removeNode(node);
                }
            }
        }
        finally
        {
            unlock();
        }
    }
    
    /**
     * Removes all nodes and links from the collection including any relationships
     */
    public void removeAllNodes()
    {
        String methodName = "removeAllNodes";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), methodName);

        try
        {
            lock();
            if (m_nodes != null && m_nodes.size() > 0)
            {
                // getAllNodes returns a copy. Each node is removed through removeNode, so every
                // node gets removedFromCollection, which clearing the map alone would not do.
                List<INavNode> nodes = getAllNodes();
                for (INavNode node : nodes)
                {
                    removeNode(node);
                }
                nodes.clear();
                m_nodes.clear();
            }
            if (m_links != null && m_links.size() > 0)
            {
                // Remove all the links and their relationships
                removeAllLinks();
            }
            // Relationships that were not attached to any link are cleared here as well.
            if (m_relationships != null && m_relationships.size() > 0)
            {
                // Clear the full collection map of relationships
                m_relationships.clear();
            }
        }
        finally
        {
            unlock();
        }
        
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), methodName);
    }
    
    /**
     * Adds the specified relationship to the collection.
     * 
     * @param relationship Relationship
     */
    public void addRelationship(INavRelationship relationship)
    {
        String methodName = "addRelationship";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), methodName, "rel:=" + relationship.getLabel());

        try
        {
            lock();
            
            // Both end nodes are added to the collection first, so a relationship never points at
            // a node the collection does not hold. hasNode is by unique id, so a node already
            // present is not replaced.
            if (relationship.getSourceNode() != null)
            {
                // Make sure node is added to collection
                if (!hasNode(relationship.getSourceNodeId()))
                {
                    addNode(relationship.getSourceNode());
                }
            }
            if (relationship.getTargetNode() != null)
            {
                if (!hasNode(relationship.getTargetNodeId()))
                {
                    addNode(relationship.getTargetNode());
                }
            }
    
            // One link holds every relationship between the same pair of nodes, whatever their
            // direction.
            INavLink link = getLink(relationship.getSourceNode(), relationship.getTargetNode());
            if (link == null)
            {
                if (Log.logger.isLoggable(Level.FINEST))
                {
                    Log.logger.logp(Level.FINEST, getClass().getName(), 
                    		"addRelationship", "link doesn't exist , creating it");
                }

                // A subclass may create its own link type here. If it returns null, the
                // relationship is still recorded globally below but belongs to no link.
                link = newLink(relationship);
                if (link != null)
                {
                    m_links.put(link.getLinkId(), link);
                    link.setParentCollection(this);
                }
            }
            else
            {
                if (Log.logger.isLoggable(Level.FINEST))
                {
                    Log.logger.logp(Level.FINEST, getClass().getName(), 
                    		"addRelationship", "link exists, just add relationship");
                }

                link.addRelationship(relationship);
            }
            
            // Recorded by relationship id. An existing relationship with the same id is replaced
            // in the global map.
            m_relationships.put(relationship.getRelationshipId(), relationship);
        }
        finally
        {
            unlock();
        }
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), methodName);
    }
    
    /**
     * Removes a relationship from the collection. If this is the last relationship
     * on the link, the link will also be removed.
     * 
     * @param relationship Relationship to remove
     */
    public void removeRelationship(INavRelationship relationship)
    {
        // Goes through the source node, the target node and the relationship name, so the
        // relationship actually removed is the one the link finds for that triple.
        removeRelationship(relationship.getSourceNode(), relationship.getTargetNode(), relationship.getRelationship());
    }
    
    /**
     * Removes a relationship between node1 and node2 from the collection. If this is the last relationship
     * on the link, the link will also be removed.
     * 
     * @param node1 Source node
     * @param node2 Target node
     * @param relationship Relationship to remove
     */
    public void removeRelationship(INavNode node1,
                                    INavNode node2,
                                    String relationship)
    {
        try
        {
            lock();
            INavLink link = getLink(node1, node2);
            if (link != null)
            {
                INavRelationship rel = link.removeRelationship(node1, node2, relationship);
                if (rel != null)
                {
                    m_relationships.remove(rel.getRelationshipId());
                }
                
                // A link left without relationships is removed, so empty links never stay in
                // m_links.
                if (link.getRelationshipCount() == 0)
                {
                    // Remove the link
                    removeLink(node1, node2);
                }
            }
        }
        finally
        {
            unlock();
        }
    }
    
    /**
     * Returns the delay for the fireCollection methods.
     * A non-zero delay can be implemented to assist with serializing
     * and merging events.
     * 
     * @return Notification delay
     */
    public long getNotificationDelay()
    {
        // The delay in milliseconds added to every queued notification. A subclass that returns,
        // for example, 500 holds each event for half a second, so events fired within that time
        // can merge with it, within the limit of the last 21 queued entries.
        return 0;
    }

    /**
     * Checks whether an event can be fired and if so updates the last modified date.
     * 
     * @return true if there is a notify thread and at least one listener
     */
    private boolean canFireNavCollectionEvent()
    {
        // Besides checking that delivery is possible, this moves the last-modified date. Changes
        // made while no one listens leave the date untouched.
        boolean canFire = false;
        if (getNotifyThread() != null && hasListeners())
        {
            canFire = true;
            setLastModifiedDate();
        }
        return canFire;
    }

    /**
     * Fires an event that the collection has changed.
     */
    public void fireCollectionChanged()
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(0,
                                                                   this);
            // All fire methods below follow this pattern. The event type passed to the constructor
            // decides how combine merges the event and which callback run uses for plain
            // collection listeners.
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires the delete event for a collection listener.
     */
    public void fireDeleteCollection()
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(19,
                                                                   this);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }        
    }
    
    /**
     * Fires a collection event that one or more nodes have been added.
     * 
     * @param nodes List of all nodes being added to the collection
     */
    public void fireCollectionNodesAdded(List<INavNode> nodes)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(2,
                                                                   this);
            event.setNodes(nodes);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires a collection event that a node has been added.
     * 
     * @param node Node being added to the collection
     * @param propertyIdsList List of all propertyIds associated with the added node
     */
    public void fireCollectionNodesAdded(INavNode node, List<String> propertyIdsList) {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            List<List<String>> propIdsList = new ArrayList<List<String>>(1);
            propIdsList.add(propertyIdsList);
            NavCollectionEvent event = new NavCollectionEvent(2,
                                                                   this);
            event.setNode(node);
            event.setPropertyIds(propIdsList);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }    	
    }


    /**
     * Fires a collection event that one or more nodes have been added.
     * 
     * @param nodes List of nodes being added to the collection
     * @param properties List of properties for all nodes being added
     */
    public void fireCollectionNodesAdded(List<INavNode> nodes,
                                          List<List<INavProperty>> properties)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(2,
                                                                   this);
            event.setNodes(nodes);
            event.setProperties(properties);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }

    /**
     * Fires a collection event that one or more nodes have been removed.
     * 
     * @param nodes List of removed nodes
     */
    public void fireCollectionNodesRemoved(List<INavNode> nodes)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(3,
                                                                   this);
            event.setNodes(nodes);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }

    /**
     * Fires a collection event that the status values for a node have changed.
     * 
     * @param node Target node
     * @param status Status value
     */
    public void fireCollectionNodeStatusChanged(INavNode node,
                                                 INavStatus status)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            List<INavStatus> statusValues = new ArrayList<INavStatus>(1);
            statusValues.add(status);
            NavCollectionEvent event = new NavCollectionEvent(4,
                                                                   this);
            event.setNode(node);
            event.setStatusValue(statusValues);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires a collection event that the status values for a node have changed.
     * 
     * @param node Target node
     * @param statusValues Status values
     */
    public void fireCollectionNodeStatusChanged(INavNode node,
                                                 List<INavStatus> statusValues)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(4,
                                                                   this);
            event.setNode(node);
            event.setStatusValue(statusValues);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires a collection event that property values for a node have changed.
     * 
     * @param node Target node
     * @param propertyIds Property Ids
     */
    public void fireCollectionNodePropertyIdsChanged(INavNode node,
                                                 List<String> propertyIds)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            List<List<String>> propIdsList = new ArrayList<List<String>>(1);
            propIdsList.add(propertyIds);
            
            List<INavNode> nodes = new ArrayList<INavNode>(1);
            nodes.add(node);
            
            NavCollectionEvent event = new NavCollectionEvent(5,
                                                                   this);
            event.setNode(node);
            event.setPropertyIds(propIdsList);
            event.setProperties(resolveProperties(nodes, propIdsList));        
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
        
    /**
     * Fires a collection event that property values for one or more nodes have changed.
     * 
     * @param nodes List of all nodes being modified
     * @param propertyIds List of propertyIds for all nodes being modified
     */
    public void fireCollectionNodePropertyIdsChanged(List<INavNode> nodes, List<List<String>> propertyIds)
    {
        String methodName = "fireCollectionNodePropertyIdsChanged";
        
        if (Log.logger.isLoggable(Level.FINER))
        {
           Log.logger.entering(getClass().getName(), methodName, "collectionLabel="+this.getLabel());
           if (Log.logger.isLoggable(Level.FINEST))
           {
        	   // Logs at most the two nearest callers. Frame 0 is this method, so the loop logs
        	   // frames 1 and 2 and stops at i=3.
        	   Throwable t = new Throwable();
        	   for (int i=1;i<t.getStackTrace().length;i++)
        	   {
        		   if (i>2) break;
        		   Log.logger.logp(Level.FINEST, getClass().getName(), methodName, "callerMethod="+t.getStackTrace()[i]);
        	   }
           }
        }
        
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
           NavCollectionEvent event = new NavCollectionEvent(5,
        			this);
           event.setNodes(nodes);
           event.setPropertyIds(propertyIds);
           event.setProperties(resolveProperties(nodes, propertyIds));
           getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
           
           if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), methodName);

        }
    }
    
    /**
     * Fires a collection event that property values for one or more nodes have changed.
     * 
     * @param nodes List of all nodes being modified
     * @param properties List of properties for all nodes being modified
     */
    public void fireCollectionNodePropertiesChanged(List<INavNode> nodes, List<List<INavProperty>> properties)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
        	   // This constructor gives an explicit reason of -1. Because combine also compares
        	   // the reason, such an event only merges with queued events of the same type that
        	   // carry the same reason.
        	   NavCollectionEvent event = new NavCollectionEvent(5,
                                                                   -1, this);
        	   event.setNodes(nodes);
        	   event.setProperties(properties);
	        
	        // Property ids are derived from the properties themselves, so listeners that read ids
	        // and listeners that read values see the same set. For example, properties [[p1, p2],
	        // [p3]] give ids [["p1","p2"],["p3"]] through getId.
	        List<List<String>> propIds = new ArrayList<List<String>>(properties.size());
	        for (List<INavProperty> props : properties)
	        {
	            // Collect property ids
	            List<String> ids = new ArrayList<String>(props.size());
	            for (INavProperty prop : props)
	            {
	                ids.add(prop.getId());
	            }
	            propIds.add(ids);
	        }
	        event.setPropertyIds(propIds);
       getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires an event if the NodeStyle changes of an INavNode.
     * 
     * @param node The INavNode that changed
     * @param nodeStyle The new NodeStyle of the INavNode
     */
    public void fireCollectionNodeStyleChanged(INavNode node, INavNodeStyle nodeStyle)
    {
    	if (getNotifyThread() != null && hasListeners())
        {
            // Set last modified date
            setLastModifiedDate();
        	// Does the same check as canFireNavCollectionEvent, inline, with the same date update.
        	NavCollectionEvent event = new NavCollectionEvent(18, this);
        	event.setNode(node);
        	event.setNodeStyle(nodeStyle); 
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }    	
    }        
    
    /**
     * Resolves list of Collections objects for property Ids.
     * 
     * @param nodes
     *            List of nodes
     * @param propertyIds
     *            List of propertyIds for the nodes
     * @return List of properties associated with the
     *         nodes
     */
    private List<List<INavProperty>> resolveProperties(List<INavNode> nodes, List<List<String>> propertyIds)
    {
      // Runs on the thread that fires the event, not on the Timer thread, so the property values
      // are the ones present when the change was reported, not when it is delivered.
      String methodName = "resolveProperties"; 
      List<List<INavProperty>> propList = null;
      
      // If no thread context is established, a temporary one is created for the
      // notify thread's session and reset at the end.
      IThreadContext tempContext = null;
      // node.getProperty may need session information from the thread context. If the caller has
      // none, a context is built from the notify thread's session. Callers reach this only after
      // canFireNavCollectionEvent has seen a notify thread.
      IThreadContext context = ThreadContextService.getCurrent();
      try
      {
          if (context == null)
              tempContext = ThreadContext.getContext(m_notifyThread.m_session);
    	  // Node i is paired with property id list i. Null inputs or lists of different lengths
    	  // give a null result instead of a partial one, and the event then carries no properties.
    	  if (nodes != null && propertyIds != null && nodes.size() == propertyIds.size())
    	  {
    		  propList = new ArrayList<List<INavProperty>>();
    		  for (int index=0; index< propertyIds.size(); index++)
    		  {
    			  INavNode node = nodes.get(index);
    			  List<INavProperty> props = new ArrayList<INavProperty>();
    			  // The property list of a node is added before it is filled, so the result keeps
    			  // one entry per node, in node order, even when some properties cannot be
    			  // resolved.
    			  propList.add(props);
    			  
    			  for (String propId: propertyIds.get(index))
    			  {
    				  INavProperty prop = null;
    				  try
    				  {
    				     prop = node.getProperty(propId);
    				     // A property that does not exist on the node is left out of that node's
    				     // list. The id stays in the event's property id list, so ids and
    				     // properties can differ in count for a node.
    				     if (prop == null)
    				     {
    				    	try
    				        {
    				    		if (Log.logger.isLoggable(Level.FINEST))
    				    		{
    				    		    String nodeUniqueId = null;
    				    		    if (null != node.getNodeId())
    				    		        nodeUniqueId = node.getNodeId().getUniqueId();
    				    		    String parentCollectionMsg = null; 
    				    		    if (node.getParentCollection() != null)
    				    		    {
    				    		    	parentCollectionMsg = "nodeParentCollectionLabel="+node.getParentCollection().getLabel();
    				    		    }
    				    		    else
    				    		    {
    				    		    	parentCollectionMsg = "nodeParentCollection is NULL";
    				    		    }
    				    		    String nodeClass = node.getClass().toString();
    				    		    
    				    		    String debugInfo = "~~~~**** For debugging-> property NULL for propertyId:"+propId+", nodeUniqueId: "+nodeUniqueId+", nodeLabel="+node.getLabel()+", nodeType="+node.getNodeType()+" nodeClass="+node.getClass()+" parentCollection:="+parentCollectionMsg + " nodeClass:="+nodeClass;
    				    		    Log.logger.logp(Level.FINEST, getClass().getName(), "resolveProperties", debugInfo, new Throwable());
    				    		}
    				        }
    				        catch (Exception ex)
    				        {
       				    		Log.logger.logp(Level.WARNING, getClass().getName(), "resolveProperties", "~~~~****  Parent Collection Label threw an exception", ex);
    				    		// An exception while building the debug text skips only this
    				    		// property id, not the rest of the node or the other nodes.
    				    		continue;
    				        }
    				     }
    				  }
    				  catch (NavException ne)
    				  {
    					  if (Log.logger.isLoggable(Level.WARNING))
    					  {
    						  // Lists are 0 based
    						  int numberInList = index ;
     						  Log.logger.logp(Level.WARNING, getClass().getName(), "resolveProperties", "~~~~**** Element number: " + numberInList + " in the list of propertieIds we are trying to retrieve is:  "+propId+", nodeLabel="+node.getLabel(), ne);

    					  }

    					  // FFDC Log exception
    					  FfdcLogger.debugp(ne, this, getClass().getName(), "resolveProperties", FFDC_LINE12, new Object[] { });

    					  // A failing property lookup skips that single id. The remaining ids and
    					  // nodes are still resolved.
    					  continue;
    				  }
    				  if (null != prop)
    				  {
    					  props.add(prop);
    				  }
    			  }
    		  }
    	  }
      }
      catch (Exception e)
      {
        if (Log.logger.isLoggable(Level.SEVERE))
        {
           Log.logger.logp(Level.SEVERE, getClass().getName(), 
                           methodName, "********** unexpected exception:", e);
        }
        
        // FFDC Log exception
        FfdcLogger.debugp(e, this, className, methodName, FFDC_LINE10, 
                             new Object[] { nodes, propertyIds });
      }
      finally
      {
          // Only a context that was created here is reset, so a context the caller already had is
          // left in place.
          if (tempContext != null)
          {
              ThreadContextService.resetCurrent();
          }
      }
      
      return propList;
    }
    
    /**
     * Fires a collection event that one or more links have been added.
     * 
     * @param links List of links added to a collection
     */
    public void fireCollectionLinksAdded(List<INavLink> links)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(6,
                                                                   this);
            event.setLinks(links);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
        
    /**
     * Fires a collection event that one or more links have been removed.
     * 
     * @param links List of links removed from a collection
     */
    public void fireCollectionLinksRemoved(List<INavLink> links)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(7,
                                                                   this);
            event.setLinks(links);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
 
    /**
     * Fires a collection event that a link has changed.
     * 
     * @param reason Reason for the change
     * @param link Link that changed.
     * @param relationships Relationships affected by the change
     */
    public void fireCollectionLinkChanged(int reason,
                                           INavLink link,
                                           List<INavRelationship> relationships)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(10,
                                                                   reason,
                                                                   this);
            event.setLink(link);
            event.setRelationships(relationships);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * This sends an event to the listener if the status of a collection link changes.
     * @param link The status of this link has changed
     * @param status The new status value
     */
    public void fireCollectionLinkStatusChanged(INavLink link, INavStatus status)
    {
        if (canFireNavCollectionEvent())
        {
            List<INavStatus> statusValues = new ArrayList<INavStatus>(1);
            statusValues.add(status);
            NavCollectionEvent event;
            event = new NavCollectionEvent(8, this);
            event.setLink(link);
            event.setStatusValue(statusValues);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * This sends an event to the listener if the status of a collection link changes.
     * @param link The status of this link has changed
     * @param statusValues The new status values
     */
    public void fireCollectionLinkStatusChanged(INavLink link, List<INavStatus> statusValues)
    {
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event;
            event = new NavCollectionEvent(8, this);
            event.setLink(link);
            event.setStatusValue(statusValues);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    public void fireCollectionLinkPropertyIdsChanged(INavLink link, List<String> propertyIds)
    {
        if (canFireNavCollectionEvent())
        {
            List<List<String>> propIdsList = new ArrayList<List<String>>(1);
            propIdsList.add(propertyIds);
            NavCollectionEvent event;
            event = new NavCollectionEvent(9, this);
            event.setLink(link);
            event.setPropertyIds(propIdsList);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    public void fireCollectionLinkPropertyIdsChanged(List<INavLink> links, List<List<String>> propertyIds)
    {
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event;
            event = new NavCollectionEvent(9, this);
            event.setLinks(links);
            event.setPropertyIds(propertyIds);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }

    /**
     * Fires a collection event that property values for one or more links have changed.
     * 
     * @param links List of links being modified
     * @param properties List of properties to change
     */
    public void fireCollectionLinkPropertiesChanged(List<INavLink> links, List<List<INavProperty>> properties)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
        	NavCollectionEvent event = new NavCollectionEvent(9,
                                                                   -1, this);
        	event.setLinks(links);
        	event.setProperties(properties);
	        
	        List<List<String>> propIds = new ArrayList<List<String>>(properties.size());
	        for (List<INavProperty> props : properties)
	        {
	            // Collect property ids
	            List<String> ids = new ArrayList<String>(props.size());
	            for (INavProperty prop : props)
	            {
	                ids.add(prop.getId());
	            }
	            propIds.add(ids);
	        }
	        event.setPropertyIds(propIds);
             getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }


    /**
     * Fires a collection event that the status of a relationship has changed.
     * 
     * @param relationship Relationship that changed
     * @param status New status value
     */
    public void fireCollectionRelationshipStatusChanged(INavRelationship relationship, 
                                                        INavStatus status)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            List<INavStatus> statusValues = new ArrayList<INavStatus>(1);
            statusValues.add(status);
            NavCollectionEvent event;
            event = new NavCollectionEvent(15, this);
            event.setRelationship(relationship);
            event.setStatusValue(statusValues);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires a collection event that the status of a relationship has changed.
     * 
     * @param relationship Relationship that changed
     * @param statusValues New status values
     */
    public void fireCollectionRelationshipStatusChanged(INavRelationship relationship,
                                                        List<INavStatus> statusValues)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event;
            event = new NavCollectionEvent(15, this);
            event.setRelationship(relationship);
            event.setStatusValue(statusValues);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires a collection event that properties of a relationship have changed.
     * 
     * @param relationship Relationship that changed
     * @param propIds List of propertyIds that changed
     */
    public void fireCollectionRelationshipPropertyIdsChanged(INavRelationship relationship,
                                                              List<String> propIds)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            List<List<String>> propIdsList = new ArrayList<List<String>>(1);
            propIdsList.add(propIds);
            NavCollectionEvent event;
            event = new NavCollectionEvent(16, this);
            event.setRelationship(relationship);
            event.setPropertyIds(propIdsList);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    
    /**
     * Fires a collection event that properties of one or more relationships have changed.
     * 
     * @param relationships List of relationships that changed
     * @param propertyIds List of propertyIds that changed
     */
    public void fireCollectionRelationshipPropertyIdsChanged(List<INavRelationship> relationships,
                                                              List<List<String>> propertyIds)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event;
            event = new NavCollectionEvent(16, this);
            event.setRelationships(relationships);
            event.setPropertyIds(propertyIds);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }

    /**
     * Fires a collection event that property values for one or more relationships have changed.
     * 
     * @param relationships List of relationships being modified
     * @param properties List of properties to change
     */
    public void fireCollectionRelationshipPropertiesChanged(List<INavRelationship> relationships, List<List<INavProperty>> properties)
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
        	   NavCollectionEvent event = new NavCollectionEvent(16,
                                                                   -1, this);
        	   event.setRelationships(relationships);
        	   event.setProperties(properties);
	        
	        List<List<String>> propIds = new ArrayList<List<String>>(properties.size());
	        for (List<INavProperty> props : properties)
	        {
	            // Collect property ids
	            List<String> ids = new ArrayList<String>(props.size());
	            for (INavProperty prop : props)
	            {
	                ids.add(prop.getId());
	            }
	            propIds.add(ids);
	        }
	        event.setPropertyIds(propIds);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }
    

    /**
     * Notifies the listeners directly that the table columns have changed.
     * 
     * @param columns New table columns
     */
    public void fireCollectionColumnsChanged(List<INavTableColumnDescriptor> columns)
    {
        // Column changes bypass the notify queue and are delivered synchronously on the calling
        // thread, before this method returns. They are therefore never combined or delayed, and
        // they can overtake queued events.
        Object[] listeners = getListeners();
        if (listeners != null)
        {
            // Only fire it if there are listeners
            if (canFireNavCollectionEvent())
            {
                for (Object listener : listeners)
                {
                    if (listener instanceof INavCollectionEventListener)
                    {
                        // A new event object is built for each event listener, so no two listeners
                        // share one event instance.
                        NavCollectionEvent event = new NavCollectionEvent(1,
                                                                               this);
                        ((INavCollectionEventListener)listener).collectionChanged(event);
                    }
                    else if (listener instanceof INavCollectionListener)
                    {
                        ((INavCollectionListener)listener).collectionColumnsChanged(this, columns);
                    }
                }
            }
        }
    }
        
    /**
     * Fires an event if the label of an INavCollection changes.
     */
    public void fireCollectionLabelChanged()
    {
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            NavCollectionEvent event = new NavCollectionEvent(11,
                                                                   this);
            getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
        }
    }

    /**
     * Fires an event if the status of an INavCollection changes.
     */
    public void fireCollectionStatusChanged()
    {
        String methodName = "fireCollectionStatusChanged";
        // Only fire it if there are listeners
        if (canFireNavCollectionEvent())
        {
            List<INavStatus> statusValues = null;
            try {
            // Events are fired only when the collection has a status. getStatusValues returns
            // null, not an empty list, when there is none, and a failure to read the status also
            // suppresses the event.
            statusValues = getStatusValues();
            }
            catch (NavException ne)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, getClass().getName(), 
                    		           methodName, "********** unexpected exception:", ne);
                }
                // FFDC Log exception
                FfdcLogger.debugp(ne, this, className, methodName, FFDC_LINE8, new Object[] { m_notifyThread, statusValues });
            }
            if (statusValues != null)
            {
                NavCollectionEvent event = new NavCollectionEvent(14, this);
                event.setStatusValue(statusValues);
                getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
            }
        }
    }
    
    /**
     * Fires an event if an INavCollection throws an exception.
     * @param exception The exception
     */
    public void fireCollectionException(NavException exception)
    {
    	if (canFireNavCollectionEvent())
    	{
    		NavCollectionEvent event = new NavCollectionEvent(17, this);
    		event.setException(exception); 
    		getNotifyThread().enqueue(new Notification(event), getNotificationDelay());
    	}
    }    
    
    /**
     * Creates a new link for the relationship between its source and target nodes.
     * 
     * @param relationship Relationship for the new link
     * 
     * @return New link
     */
    protected INavLink newLink(INavRelationship relationship)
    {
        // The link is created with its first relationship already in it, which is why
        // addRelationship does not add the relationship to a new link again.
        return new NavLink(getLinkId(relationship.getSourceNode(), relationship.getTargetNode()),
                           relationship);
    }

    /**
     * Called through canFireNavCollectionEvent, so the date marks the last change that was
     * reported to listeners.
     */
    protected void setLastModifiedDate()
    {
        m_date = new Date();
    }
    
    protected void setLastModifiedDate(Date date)
    {
       m_date = date;
    }
    
    protected void addNodeWithPropertiesAndNotify(INavNode node) throws NavException
    {
        // Does not add the node to the collection. It only reports its property ids as changed,
        // and the values are resolved at fire time.
        List<INavProperty> nodePropertiesList = node.getProperties();
        List<String> nodePropertyIds = new ArrayList<String>();
        for (INavProperty properties: nodePropertiesList) {
         nodePropertyIds.add(properties.getId());
        }
        fireCollectionNodePropertyIdsChanged(node, nodePropertyIds);
    }
    
    protected void addNodeWithPropertiesAndNotify(List<INavNode> nodes) throws NavException
    {
      // Fires a nodes-added event carrying each node's current properties, paired by index, but
      // does not put the nodes into the collection.
      List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>();
      for (INavNode node: nodes) {
       List<INavProperty> nodeProperties = node.getProperties();
       propList.add(nodeProperties);
      }
      fireCollectionNodesAdded(nodes, propList);
     }
    
    /**
     * Notifies listeners that the specified node was added, together with the property ids
     * of the node, without fetching the properties themselves.
     * 
     * @param node Node being added
     * @param propIds List of propertyIds associated with the node
     */
    protected void addNodeAndNotify(INavNode node, List<String> propIds)
    {
        // Only notifies. The node is not stored by this overload.
        fireCollectionNodesAdded(node, propIds);
    }

    /**
     * Adds the specified node to the collection and notifies listeners.
     * 
     * @param node Node being added
     */
    protected void addNodeAndNotify(INavNode node)
    {
        List<INavNode> nodes = new ArrayList<INavNode>(1);
        nodes.add(node);
        addNodesAndNotify(nodes);
    }
    
    /**
     * Adds the specified list of nodes to the collection and notifies listeners.
     * 
     * @param nodes List of nodes
     */
    protected void addNodesAndNotify(List<INavNode> nodes)
    {
        // The nodes are stored before the event is queued, so a listener that runs early already
        // finds them in the collection.
        addNodes(nodes);
        fireCollectionNodesAdded(nodes);
    }
    
    /**
     * Removes the specified node from the collection and notifies listeners.
     * 
     * @param node Node to remove
     */
    protected void removeNodeAndNotify(INavNode node)
    {
        List<INavNode> nodes = new ArrayList<INavNode>(1);
        nodes.add(node);
        removeNodesAndNotify(nodes);
    }
    
    /**
     * Removes the specified list of nodes and their links from the collection and notifies listeners.
     * 
     * @param nodes List of nodes
     */
    protected void removeNodesAndNotify(List<INavNode> nodes)
    {
        // Nodes are removed before their links. Listeners get the links-removed event, if any link
        // was removed, before the nodes-removed event, all under one lock hold.
        try
        {
            lock();
            // Remove specified nodes
            removeNodes(nodes);
    
            // Remove dependent links
            if (getLinkCount() > 0)
            {
                // getAllLinks returns a copy, so removeLink can change m_links during this loop
                // without invalidating the iteration.
                List<INavLink> links = getAllLinks();
                List<INavLink> removedLinks = new ArrayList<INavLink>();
                for (INavLink link : links)
                {
                    for (INavNode node : nodes)
                    {
                        if (link.nodeIsInLink(node))
                        {
                            if (!removedLinks.contains(link))
                            {
                                removedLinks.add(link);
                            }
                            // A link is removed as soon as one of its nodes matches, and the break
                            // keeps a link that connects two removed nodes from being processed
                            // twice.
                            removeLink(link);
                            // One of the nodes is in link, remove it
                            // stop inner loop through nodes
                            break;
                        }
                    }
                }
                if (removedLinks.size() > 0)
                {
                    fireCollectionLinksRemoved(removedLinks);
                }
            }
            // Fired even when some of the nodes were not in the collection. The event lists the
            // nodes exactly as passed in.
            fireCollectionNodesRemoved(nodes);
        }
        finally
        {
            unlock();
        }
    }

    /**
     * Adds the specified relationship to the collection and notifies listeners.
     * 
     * @param relationship Relationship to add
     */
    protected void addRelationshipAndNotify(INavRelationship relationship)
    {
        String methodName = "addRelationshipAndNotify";
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.entering(getClass().getName(), methodName, "rel:="+relationship.getLabel());

        addRelationship(relationship);
        INavLink link = getLink(relationship);
        // A count of 1 right after the add means the link was just created for this relationship,
        // so listeners get a links-added event instead of a changed one.
        if (link.getRelationshipCount() == 1)
        {
            ArrayList<INavLink> links = new ArrayList<INavLink>(1);
            links.add(link);
            fireCollectionLinksAdded(links);
        }
        else
        {
            ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>(1);
            relationships.add(relationship);
            fireCollectionLinkChanged(1, link, relationships);
        }
            
        if (Log.logger.isLoggable(Level.FINER)) Log.logger.exiting(getClass().getName(), methodName);
    }
    
    /**
     * Removes the specified relationships from the collection and notifies listeners.
     * 
     * @param relationships Relationships to remove
     */
    protected void removeRelationshipsAndNotify(List<INavRelationship> relationships)
    {
        // Links that become empty are reported as removed. Links that keep other relationships get
        // one changed event each, listing all the relationships taken from them in this call.
        ArrayList<INavLink> removedLinks = new ArrayList<INavLink>();
        HashMap<String, ArrayList<INavRelationship>> affectedLinks = new HashMap<String, ArrayList<INavRelationship>>();
        
        try
        {
            lock();
            if (m_relationships != null)
            {
                for (INavRelationship relationship : relationships)
                {
                    // First remove from global list
                    m_relationships.remove(relationship.getRelationshipId());
                    
                    INavLink link = getLink(relationship);
                    if (link != null)
                    {
                        // The existing entry is fetched before the relationship leaves the link,
                        // so it can be discarded if the link turns out to become empty.
                        ArrayList<INavRelationship> relList = affectedLinks.get(link.getLinkId());
                        
                        // Remove relationship from link
                        link.removeRelationship(relationship);
    
                        // If link has no relationships remove it as well, notify it was removed as well as
                        // the relationship when it is processed below
                        if (link.getRelationshipCount() == 0)
                        {
                            // Once the link is empty it is reported only as removed. Dropping its
                            // affectedLinks entry prevents a second, changed event for a link that
                            // no longer exists.
                            removeLink(link);
                            removedLinks.add(link);
                            // The link was removed, remove it from affectedLinks to prevent sending two events for this link
                            if (relList != null)
                            {
                                relList.clear();
                                affectedLinks.remove(link.getLinkId());
                            }
                        }
                        else
                        {
                            if (relList == null)
                            {
                                relList = new ArrayList<INavRelationship>();
                                affectedLinks.put(link.getLinkId(), relList);
                            }
                            relList.add(relationship);
                        }
                    }
                }
            }
            // Removed links are reported before changed links. The changed events follow in
            // HashMap key order, which is unspecified.
            if (removedLinks.size() > 0)
            {
                fireCollectionLinksRemoved(removedLinks);
            }
            if (affectedLinks.size() > 0)
            {
                for (String linkId : affectedLinks.keySet())
                {
                    INavLink link = m_links.get(linkId);
                    ArrayList<INavRelationship> relList = affectedLinks.get(linkId);
                    // Reason 2 is used for relationships taken off a link, and
                    // addRelationshipAndNotify uses reason 1 for relationships added to one.
                    fireCollectionLinkChanged(2, link, relList);
                }
            }
        }
        finally
        {
            unlock();
        }
    }
    
    /**
     * Removes a link between node1 and node2 from the collection. This will also remove
     * all relationships on the link. Listeners are NOT notified.
     * 
     * @param node1 Source node
     * @param node2 Target node
     */
    protected void removeLink(INavNode node1,
                               INavNode node2)
    {
        INavLink link = getLink(node1, node2);
        if (link != null)
        {
            removeLink(link);    
        }
    }

    
    /**
     * Removes a link from the collection. This will also remove
     * all relationships on the link. Listeners are NOT notified.
     * 
     * @param link Link
     */
    protected void removeLink(INavLink link)
    {
        try
        {
            lock();
            if (m_links != null)
            {
                // The relationships are taken out of the global map before
                // link.removeAllRelationships, because they are read from the link, and that list
                // is empty afterwards.
                m_links.remove(link.getLinkId());
                if (link.getRelationshipCount() > 0)
                {
                    List<INavRelationship> relationships = link.getAllRelationships();
                    for (INavRelationship relationship : relationships)
                    {
                        m_relationships.remove(relationship.getRelationshipId());
                    }
                    link.removeAllRelationships();
                }
            }
        }
        finally
        {
            unlock();
        }
    }

    /**
     * Removes a link from the collection. This will also remove
     * all relationships on the link. Listeners are notified.
     * 
     * @param link Link to remove
     */
    protected void removeLinkAndNotify(INavLink link)
    {
        // Unlike removeLink, this notifies, and the event is queued after the link and its
        // relationships are already gone.
        removeLink(link);
        List<INavLink> links = new ArrayList<INavLink>(1);
        links.add(link);
        fireCollectionLinksRemoved(links);
    }

    /**
     * Removes all specified links from the collection and notifies listeners.
     * 
     * @param links Links to remove
     */
    protected void removeLinksAndNotify(List<INavLink> links)
    {
        try
        {
            lock();
            // The whole list is removed and reported under one lock hold, as a single
            // links-removed event.
            for (INavLink link : links)
            {
                removeLink(link);
            }
            
            fireCollectionLinksRemoved(links);
        }
        finally
        {
            unlock();
        }
    }    
        
    /**
     * Removes all links from the collection. This will also remove
     * the relationships on the links WITHOUT notifying listeners.
     */
    protected void removeAllLinks()
    {
        try
        {
            lock();
            if (m_links != null)
            {
                synchronized (m_links)
                {
                    // The relationships of each link are emptied while m_links is still locked for
                    // iteration. The maps are then cleared.
                    for (INavLink link : m_links.values())
                    {
                        if (link.getRelationshipCount() > 0)
                        {
                            link.removeAllRelationships();
                        }
                    }
                }
            }
            if (m_links != null)
            {
                m_links.clear();
            }
            if (m_relationships != null)
            {
                m_relationships.clear();
            }
        }
        finally
        {
            unlock();
        }
    }

    /**
     * Get the unique link id for the nodes. Links are indexed under the alphabetical sorted node ids.
     * 
     * @param node1
     *            Node 1
     * @param node2
     *            Node 2
     * 
     * @return Unique link id
     */
    protected String getLinkId(INavNode node1,
                               INavNode node2)
    {
        // The link key does not depend on argument order, so the link between a and b is stored
        // and found under one key either way. For unique ids "b" and "a" the key is "a_b".
        StringBuilder builder = new StringBuilder();
        // sort
        int cmp = node1.getNodeId().getUniqueId().compareTo(node2.getNodeId().getUniqueId());
        // For ints, cmp < 1 is the same as cmp <= 0. Equal ids keep the given order, so a node
        // linked to itself gets "x_x".
        if (cmp < 1)
        {
            builder.append(node1.getNodeId().getUniqueId());
            builder.append("_");
            builder.append(node2.getNodeId().getUniqueId());
        }
        else
        {
            builder.append(node2.getNodeId().getUniqueId());
            builder.append("_");
            builder.append(node1.getNodeId().getUniqueId());
        }

        return builder.toString();
    }

    /**
     * Recursively adds the nodes reachable from the specified node.
     * 
     * @param node
     *            Node to start from
     * @param nodes
     *            List the reached nodes are added to
     * @param visitedNodes
     *            Nodes already visited
     */
    protected void traverseNodes(INavNode node,
                                 ArrayList<INavNode> nodes,
                                 ArrayList<INavNode> visitedNodes)
    {
        // Depth-first walk. A node is added to the output the first time it is reached, and
        // visitedNodes ensures each node's relationships are expanded at most once, so cycles end.
        String methodName = "traverseNodes";
        // Mark it as visited
        visitedNodes.add(node);

        // Get all the missing nodes and add them to the list
        String viewType = getViewType();
        // TREE:REVERSE walks from targets back to sources through target relationships. Any other
        // view type follows source relationships forwards. The view type is looked up again at
        // every level.
        boolean reverse = (viewType != null && viewType.equals("TREE:REVERSE"));
        if (Log.logger.isLoggable(Level.FINEST))
        {
            Log.logger.logp(Level.FINEST, getClass().getName(), 
            		"traverseNodes", "~~~~****  reverse:=" + reverse);
        }

        List<INavRelationship> relationships = (reverse ? getTargetRelationships(node) : getSourceRelationships(node));
        
        if (Log.logger.isLoggable(Level.FINEST))
        {
            Log.logger.logp(Level.FINEST, getClass().getName(), 
            		"traverseNodes", "~~~~****  node:=" + node.getLabel() + " has:=" + relationships.size() + " relationships!!!");
        }
        // Leaf nodes return before the clear below, which is fine because the list is discarded
        // either way.
        if (relationships.size() == 0) return;
        
        INavNode nextNode;
        for (INavRelationship relationship : relationships)
        {
            nextNode = (reverse ? relationship.getSourceNode() : relationship.getTargetNode());
            // The contains checks on the lists are linear, so the ordering depends only on
            // first-reach order, not on identity hashing.
            if (nextNode != null && !nodes.contains(nextNode))
            {
            	nodes.add(nextNode);
            	
            	if (Log.logger.isLoggable(Level.FINEST))
                {
                    Log.logger.logp(Level.FINEST, getClass().getName(), 
                    		"traverseNodes", "~~~~****  addingNextNode:=" + nextNode.getLabel() + " to node:="+node.getLabel());
                }
            	
            	// Recurse the children
                if (!visitedNodes.contains(nextNode))
                {
                    traverseNodes(nextNode, nodes, visitedNodes);
                }
                else
                {
                	if (Log.logger.isLoggable(Level.FINEST))
                    {
                        Log.logger.logp(Level.FINEST, getClass().getName(), 
                        		methodName, "~~~~****  nextNode:=" + nextNode.getLabel() + " has been visited!!!");
                    }
                }

            }
            else
            {
            	if (Log.logger.isLoggable(Level.FINEST))
                {
                    Log.logger.logp(Level.FINEST, getClass().getName(), 
                    		methodName, "~~~~****  nextNode:=" + nextNode.getLabel() + " is already in the list!!!");
                }
            }
        }
        
        // The list comes from getSourceRelationships or getTargetRelationships, which build a new
        // list on each call, so clearing it touches no collection data.
        relationships.clear();
    }

    /**
     * Recursively adds the relationships reachable from the specified node.
     * 
     * @param node
     *            Node to start from
     * @param relationships
     *            List the reached relationships are added to
     * @param visitedNodes
     *            Nodes already visited
     */
    protected void traverseRelationships(INavNode node, ArrayList<INavRelationship> relationships,
                                         ArrayList<INavNode> visitedNodes)
    {
        // Mark it as visited
        visitedNodes.add(node);

        // Get all the missing nodes and add them to the list
        String viewType = getViewType();
        boolean reverse = (viewType != null && viewType.equals("TREE:REVERSE"));
        List<INavRelationship> rels = (reverse ? getTargetRelationships(node) : getSourceRelationships(node));
        if (rels.size() == 0) return;
        
        // All of a node's relationships are recorded before any child is expanded. Siblings
        // therefore come before their descendants in the output, unlike traverseNodes.
        for (INavRelationship relationship : rels)
        {
            if (!relationships.contains(relationship))
            {
                relationships.add(relationship);
            }
        }

        INavNode nextNode;
        // visitedNodes is what ends cycles here. The duplicate check on relationships only keeps
        // the output free of repeats.
        for (INavRelationship relationship : rels)
        {
            nextNode = (reverse ? relationship.getSourceNode() : relationship.getTargetNode());
            // Recurse the children
            if (nextNode != null && !visitedNodes.contains(nextNode))
            {
                traverseRelationships(nextNode, relationships, visitedNodes);
            }
        }
        
        rels.clear();
    }


    protected NotifyThread getNotifyThread()
    {
       return m_notifyThread;
    }
    
    
    
    protected void initNotifyThread()
    {
          // Any previous reference is dropped first. When events are disabled for this collection,
          // m_notifyThread stays null, and every fire method then does nothing because
          // canFireNavCollectionEvent needs a thread.
          String methodName = "initNotifyThread";

          // If we are in a thread context a notifyThread is shared per session
          // since multiple sessions could potentially be in the console
          // and we don't want one console to step on another console's collection events.
          m_notifyThread = null;
          IThreadContext ctxt = ThreadContextService.getCurrent();
          
          // check to see if collection has events enabled
          if (!collectionEventsEnabled()) return;

          // With a thread context the session id is recorded, and the session's cached thread is
          // reused or created and cached. Without one, this collection gets a private Timer that
          // no other collection shares.
          if (ctxt != null)
          {
              m_sessionID = ctxt.getSession().getSessionId(); //save off session ID
              // The lookup, the put and the acquire are one step against release, so a thread that
              // is being cancelled is never taken and a session never gets two.
              synchronized (s_notifyThread)
              {
              m_notifyThread = s_notifyThread.get(ctxt.getSession().getSessionId());
              if (m_notifyThread == null)
              {
                  m_notifyThread = new NotifyThread(ctxt.getSession());
                  s_notifyThread.put(ctxt.getSession().getSessionId(), m_notifyThread);
              }
              m_notifyThread.acquire();
              }
              if (Log.logger.isLoggable(Level.FINE))
                  Log.logger.logp(Level.FINE, getClass().getName(),
                                  methodName, "***** notifyThread, sessionId, threadCount=" + m_notifyThread + " " + ctxt.getSession().getSessionId() + " " + s_notifyThread.size());
          }
          else 
          {
              // No thread context, create a notification thread with no session
              m_notifyThread = new NotifyThread(null);
              m_notifyThread.acquire();
          }
          
          // Each collection holding the thread counts once, whether it created the thread or found
          // it in the cache. releaseNotifyThread gives back exactly this hold.

    }
    
    
    protected void releaseNotifyThread()
    {
        // Releases only this collection's hold. A session thread shared with other collections
        // keeps running until its last holder releases it.
        String methodName = "releaseNotifyThread";

        // Releases this collection's hold on the notify thread, the thread is
        // destroyed once no collection uses it anymore.
        if (m_notifyThread != null)
        {
            m_notifyThread.release();
            m_notifyThread = null;
            // Cleared so that the next addCollectionListener calls initNotifyThread again. Without
            // this, a collection whose events were switched off and on again would never get a
            // thread back.
            initNotifyThread = false;
            
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE, getClass().getName(), 
                		methodName, "***** destroyedNotificationThread in collection = "+getLabel()+" notificyThread cache size: " + s_notifyThread.size());
            }
        }
            
    }
    
    /**
     * Internal class for fireing notification events.
     */
    private class NotifyThread extends Timer
    {
        /**
         * The session is null for a thread created without a thread context. Such a thread is
         * never put in s_notifyThread.
         */
        private ISession m_session;
        /**
         * Reference count of the collections that use this Timer. Each acquire must be matched by
         * exactly one release, otherwise the Timer is cancelled too early or never cancelled.
         */
        private int m_aquireCount;
        private List<Notification> m_notifications;
        private long m_lastEnqueueTime;
        private long m_extraDelay;

        public NotifyThread(ISession session)
        {
            // The true argument makes the Timer thread a daemon, so pending notifications never
            // keep the JVM alive. The name is the same for every session's thread.
            super("NavAbstractCollectionNotifyThread", true);
            m_session = session;
            m_aquireCount = 0;
            m_notifications = new ArrayList<Notification>();
        }
        
        public String getSessionId()
        {
            // Valid only for threads created with a session. Calling it on a sessionless thread
            // dereferences null.
            return m_session.getSessionId();
        }
        
        /**
         * Synchronized with release, so the count and the cancel decision see the same value.
         */
        public synchronized void acquire()
        {
            String methodName = "acquire";
            m_aquireCount ++;
            if (Log.logger.isLoggable(Level.FINE))
                Log.logger.logp(Level.FINE, getClass().getName(), 
                		methodName, "********** acquireThread= thread size=" + s_notifyThread.size() + " acquireCount=" + m_aquireCount);
        }
        
        public void release()
        {
            // Takes the cache lock first, like initNotifyThread, so no collection can take this
            // thread between the count reaching zero and its removal from the cache.
            synchronized (s_notifyThread)
            {
            synchronized (this)
            {
            String methodName = "release";
            if (Log.logger.isLoggable(Level.FINE))
                Log.logger.logp(Level.FINE, getClass().getName(), 
                		methodName, "********** releaseThread= thread size=" + s_notifyThread.size() + " acquireCount=" + m_aquireCount);
            m_aquireCount --;
            
            // When the last user releases, the Timer is cancelled and its pending notifications
            // are discarded undelivered. Removing the map entry lets the next collection of that
            // session create a fresh Timer, because a cancelled one cannot schedule again.
            if (m_aquireCount == 0) {
            	cancel();
                m_notifications.clear();
                // Threads without a session are not kept in the cache
                if (m_session != null)
                {
                    s_notifyThread.remove(getSessionId());
                }
                if (Log.logger.isLoggable(Level.FINE))
                    Log.logger.logp(Level.FINE, getClass().getName(), 
                    		methodName, "********** releasedThread= thread size=" + s_notifyThread.size() + " acquireCount=" + m_aquireCount);
            }
            }
            }
        }
        
        /**
         * Called from the fire methods on whatever thread changed the collection, and run by many
         * collections of one session at once. It is synchronized so that the scan, the timing
         * bookkeeping and the add to m_notifications happen as one step against dequeue.
         */
        public synchronized void enqueue(Notification notification, long delay)
        {
            String methodName = "enqueue";
            boolean enqueue = true;
            int attempts = 0;
            // The scan runs from the newest pending notification back towards the oldest. A new
            // event therefore merges with the most recent compatible one, and the order of events
            // of different kinds that are already queued stays as it was.
            int index = m_notifications.size() - 1;
            // Because the test is attempts <= NOTIFY_MAX_COMBINE_ATTEMPTS, up to 21 queued entries
            // are compared, not 20. With 30 pending notifications, indexes 29 down to 9 are tried,
            // and anything older is never merged into. On an empty queue index starts at -1 and
            // the loop is skipped.
            while (index >= 0 && attempts <= NOTIFY_MAX_COMBINE_ATTEMPTS)
            {
                // see if we can combine
                Notification enqueuedNotification = m_notifications.get(index);
                // A successful combine changes the event of a notification that is already
                // scheduled on the Timer. Its run time is not changed, so the merged data is
                // delivered when the older notification fires, not at this event's delay.
                if (enqueuedNotification.combine(notification))
                {
                    if (Log.logger.isLoggable(Level.FINE))
                        Log.logger.logp(Level.FINE, getClass().getName(), 
                        		methodName, "********** combining notification type=" + notification.getType() + " for collection=" + notification.getCollection().getLabel());
                    enqueue = false;
                    break;
                }
                index--;

                // Break out if the number of unsuccessful combines gets high.
                attempts++;
            }

            // no combination, queue up notification
            if (enqueue)
            {
                try
                {
                    if (Log.logger.isLoggable(Level.FINE))
                        Log.logger.logp(Level.FINE, getClass().getName(), 
                        		methodName, "********** enqueue notification type=" + notification.getType() + " for collection=" + notification.getCollection().getLabel() + " queue length=" + m_notifications.size());

                    // Timer orders its tasks by execution time only, and tasks due in the same
                    // millisecond have no guaranteed order. Each further enqueue within the same
                    // millisecond gets one more millisecond of extra delay, so three enqueues at
                    // one clock tick are scheduled at delay+0, delay+1 and delay+2 and run in the
                    // order they were queued.
                    long now = System.currentTimeMillis();
                    if (now == m_lastEnqueueTime)
                    {
                        m_extraDelay += 1;
                    }
                    else
                    {
                        // The counter resets only when the clock has moved on. A burst spread over
                        // several milliseconds gets no added delay after the first tick that
                        // changes.
                        m_extraDelay = 0;
                    }
                    m_lastEnqueueTime = now;
                    // The session has to be set before scheduling, because run builds the thread
                    // context for listeners from it. Notifications from a thread without a session
                    // carry null and run without a context.
                    notification.setSession(m_session);
                    // The notification is listed before it is scheduled. It must already be in the
                    // list when run calls dequeue, even with a zero delay.
                    m_notifications.add(notification);
                    // A TimerTask can be scheduled only once, so each new notification is a fresh
                    // task and merged events are never rescheduled. After the Timer has been
                    // cancelled by release, schedule throws IllegalStateException. The catch below
                    // only logs it, and that notification is not delivered.
                    schedule(notification, delay+m_extraDelay);
                }
                catch (Exception e)
                {
                    if (Log.logger.isLoggable(Level.SEVERE))
                    {
                        Log.logger.logp(Level.SEVERE, getClass().getName(), 
                        		     methodName, "********** unexpected exception:", e);
                    }

                    // FFDC Log exception
                    FfdcLogger.debugp(e, this, className, methodName, FFDC_LINE9, new Object[] { notification, delay });
                }
            }
        }

        /**
         * Run calls this before delivering. Once a notification has been removed here, no later
         * enqueue can find it and merge new data into an event that is already being delivered.
         */
        public synchronized void dequeue(Notification notification)
        {
            m_notifications.remove(notification);
        }
    }
    
    /**
     * Internal class for fireing notification events.
     */
    private class Notification extends TimerTask
    {
        /**
         * Set by enqueue just before scheduling, and used by run to rebuild the session's thread
         * context.
         */
        private ISession m_session;
        private NavCollectionEvent m_event;
        
        public Notification(NavCollectionEvent event)
        {
            m_event = event;
        }
        
        public void setSession(ISession session)
        {
            m_session = session;
        }
        
        public int getType()
        {
            return m_event.getType();
        }
        
        public int getReason()
        {
            return m_event.getReason();
        }
        
        public INavCollection getCollection()
        {
            return m_event.getCollection();
        }
        
        public List<INavNode> getNodes()
        {
            return m_event.getNodes();
        }
        
        public List<INavLink> getLinks()
        {
            return m_event.getLinks();
        }
        
        public List<INavRelationship> getRelationships()
        {
            return m_event.getRelationships();
        }

        public List<List<String>> getPropertyIds()
        {
            return m_event.getPropertyIds();
        }

        public List<List<INavProperty>> getProperties()
        {
            return m_event.getProperties();
        }

        public List<List<INavStatus>> getStatusValues()
        {
            return m_event.getStatusValues();
        }
        
        // combine the notification with this notification
        // this is only combined if the type, reason and collection
        // are the same.
        public boolean combine(Notification notification)
        {
            String methodName = "combine";
            boolean combined = false;
            try 
            {
            // Only events of the same type and reason, on the same collection instance, merge. The
            // collection is compared with ==, not equals, so two equal but distinct collections
            // never share an event.
            if (getType() == notification.getType() &&
                getReason() == notification.getReason() &&
                getCollection() == notification.getCollection())
            {
                // For a successful merge the data lists of the queued event are extended in place.
                // The number of separate notifications drops, but every node, link or relationship
                // of the new event still reaches the listeners.
                switch (getType())
                {
                   // Collection changed, columns changed and label changed carry no data so just discard
                   case 0:
                   // These types are the ones fired by the collection-changed, columns-changed and
                   // label-changed methods. They carry no payload beyond the collection, so the
                   // newer one is simply dropped.
                   case 1:
                   case 11:
                       combined = true;
                       break;
    
                   // Nodes added and removed events just add the nodes
                   case 2:
                   case 3:
                       m_event.addNodes(notification.getNodes());
                       combined = true;
                       break;
    
                   // Node status changes
                   case 4:
                       m_event.addNodes(notification.getNodes());
                       m_event.addStatusValues(notification.getStatusValues());
                       combined = true;
                       break;
                       
                   // Node property changes
                   case 5:
                       m_event.addNodes(notification.getNodes());
                       m_event.addPropertyIds(notification.getPropertyIds());
                       m_event.addProperties(notification.getProperties());
                       combined = true;
                       break;
                
                   // Links added and removed
                   case 6:
                   case 7:
                       m_event.addLinks(notification.getLinks());
                       combined = true;
                       break;
                       
                   // Link status changes
                   case 8:
                       m_event.addLinks(notification.getLinks());
                       m_event.addStatusValues(notification.getStatusValues());
                       combined = true;
                       break;

                   // Link property changes
                   case 9:
                       m_event.addLinks(notification.getLinks());
                       m_event.addPropertyIds(notification.getPropertyIds());
                       m_event.addProperties(notification.getProperties());
                           combined = true;
                           break;
    
                   // Collection status changes, keep the latest status values
                   case 14:
                       // A collection status event replaces the queued status values instead of
                       // appending to them, so listeners see only the latest status.
                       m_event.setStatusValues(notification.getStatusValues());
                       combined = true;
                       break;
                       
                   // Relationship status changes
                   case 15:
                       m_event.addRelationships(notification.getRelationships());
                       m_event.addStatusValues(notification.getStatusValues());
                       combined = true;
                       break;
                       
                   // Relationship property changes
                   case 16:
                       m_event.addRelationships(notification.getRelationships());
                       m_event.addPropertyIds(notification.getPropertyIds());
                       m_event.addProperties(notification.getProperties());
                       combined = true;
                       break;
    
                   // All other events are not combined
                   default:
                       break;                
                }
            }
            }
            catch (IllegalStateException ise)
            {
				// The add methods of the event may throw IllegalStateException. In that case
				// combined stays false, and enqueue keeps looking at older entries or queues the
				// new notification on its own, so the event is not lost.
				if (Log.logger.isLoggable(Level.WARNING))
				{
				    Log.logger.logp(Level.WARNING, getClass().getName(), 
				    		methodName, "An IllegalStateException was received trying to combine a new notification with an event for collection:  "+m_collectionId + "The two will NOT be combined, and the collection may be out of date.");
				    Log.logger.logp(Level.WARNING, getClass().getName(), 
				    		methodName, "The IllegalStateException is:  ", ise);
	
				}
				
				INavCollection theCollection = null;
				if (notification != null)
				{
				    if (Log.logger.isLoggable(Level.WARNING))
				    {
					    Log.logger.logp(Level.WARNING, getClass().getName(), 
				    		   methodName, "notification type is:  " + notification.getType());
					    Log.logger.logp(Level.WARNING, getClass().getName(), 
					    		methodName, "notification reason is:  " + notification.getReason());
					    theCollection = notification.getCollection();
					    if (theCollection != null)
					    {
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "notification collection ID is:  " + theCollection.getCollectionId());
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "notification collection type is:  " + theCollection.getCollectionType());
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "notification collection node count is:  " + theCollection.getNodeCount());
					    }
					    else
					    {
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "The collection associated with the notification is null.");
					    }
				    }
				} 
				else if (Log.logger.isLoggable(Level.SEVERE))
				{
					Log.logger.logp(Level.SEVERE, getClass().getName(), 
				    		methodName, "We were called with a null notification value.  This is unexpected.  This notification cannot be combined.");
				}

				if (m_event != null)
				{
				    if (Log.logger.isLoggable(Level.WARNING))
				    {
					    Log.logger.logp(Level.WARNING, getClass().getName(), 
					    		methodName, "m_event type is:  " + m_event.getType());
					    Log.logger.logp(Level.WARNING, getClass().getName(), 
					    		methodName, "m_event reason is:  " + m_event.getReason());
					    theCollection = m_event.getCollection();
					    if (theCollection != null)
					    {
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "m_event collection ID is:  " + theCollection.getCollectionId());
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "m_event collection type is:  " + theCollection.getCollectionType());
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "m_event collection node count is:  " + theCollection.getNodeCount());
					    }
					    else
					    {
						    Log.logger.logp(Level.WARNING, getClass().getName(), 
						    		methodName, "The collection associated with m_event is null.");
					    }
				    }
				    else if (Log.logger.isLoggable(Level.SEVERE))
				    {
						Log.logger.logp(Level.SEVERE, getClass().getName(), 
					    		methodName, "m_event is null...this is not expected.  This notification cannot be combined.");
				    }
				}
            }
            
            return combined;
        }
        
       /**
        * Runs on the Timer's daemon thread. Notification is an inner class, so getNotifyThread and
        * m_isREST refer to the collection that created the task. The collection that is notified
        * is taken from the event.
        */
       public void run()
       {
           String methodName = "run";
           IThreadContext ctxt = null;
           NavAbstractCollection collection = null;
           try
           {
               // If the creating collection released its notify thread before the task ran, the
               // notification is dropped without delivery.
               if (getNotifyThread() != null)
               {
                   // This must come before any use of m_event. After this point the event can no
                   // longer grow through combine while listeners are reading it.
                   getNotifyThread().dequeue(this);

                   collection = (NavAbstractCollection)m_event.getCollection();
                   // Listeners are read as a snapshot array, so listeners added or removed during
                   // delivery do not change this pass. A null result means there is no listener,
                   // and nothing, including the context setup, is done.
                   Object[] listeners = collection.getListeners();
                   if (listeners != null)
                   {
                       // Pass the session's context so user info like locale
                       // is available in the collection methods
                       ctxt = ThreadContext.getContext(m_session);
                       // Marks the context as a REST call when the creating collection was built
                       // inside one, so collection methods called from listeners can tell.
                       if (m_isREST && ctxt != null)
                       {
                           ctxt.setAttribute("isRest", true);
                       }

                       if (Log.logger.isLoggable(Level.FINE))
                           Log.logger.logp(Level.FINE, getClass().getName(), 
                           		methodName, "********** running notification type=" + m_event.getType() + " for collection=" + collection.getLabel());
                       for (Object listener : listeners)
                       {
                           if (Log.logger.isLoggable(Level.FINEST))
                              Log.logger.logp(Level.FINEST, getClass().getName(), 
                            		methodName, "********** running notification for listener:=" + listener + " listenerClass:=" + listener.getClass().toString());
                           // Event listeners get the whole event for every type. Plain collection
                           // listeners get only the types handled in the switch below, and any
                           // other type is silently skipped for them.
                           if (listener instanceof INavCollectionEventListener)
                           {
                               ((INavCollectionEventListener)listener).collectionChanged(m_event);
                           }
                           else if (listener instanceof INavCollectionListener)
                           {
                               List<INavNode> nodes = null;
                               List<List<INavStatus>> statusList = null;
                               List<INavNodeStyle> nodeStyles = null;
                               
                               switch (m_event.getType())
                               {
                                   case 0:
                                       ((INavCollectionListener)listener).collectionChanged(m_event.getCollection());
                                       break;
                                   case 2:
                                       ((INavCollectionListener)listener).collectionNodesAdded(m_event.getCollection(),
                                                                                       m_event.getNodes());
                                       break;
                                   case 3:
                                       ((INavCollectionListener)listener).collectionNodesRemoved(m_event.getCollection(),
                                                                                         m_event.getNodes());
                                       break;
                                   // Nodes and status lists are paired by index. Each node is sent
                                   // with only the first status of its list, so for the same index
                                   // a list with several statuses is cut down to one. The nodes
                                   // and status lists of a combined event must stay the same
                                   // length.
                                   case 4:
                                       nodes = m_event.getNodes();
                                       statusList = m_event.getStatusValues();
                                       for (int index = 0; index < nodes.size(); ++index)
                                       { // Send the status changes one node at a time
                                           ((INavCollectionListener)listener).collectionNodeStatusChanged(
                                                     m_event.getCollection(),
                                                     nodes.get(index),
                                                     statusList.get(index).get(0));
                                       }
                                       break;
                                   case 5:
                                      ((INavCollectionListener)listener).collectionNodePropertiesChanged(m_event.getCollection(),
                                              m_event.getNodes(), 
                                              m_event.getProperties());
                                      break;
                                   case 6:
                                      ((INavCollectionListener)listener).collectionLinksAdded(
                                                          m_event.getCollection(), m_event.getLinks());
                                       break;
                                   case 7:
                                      ((INavCollectionListener)listener).collectionLinksRemoved(m_event.getCollection(),
                                                          m_event.getLinks());
                                       break;
                                   // The link-changed callback takes a single link, so only the
                                   // first link of the event is passed on.
                                   case 10:
                                      ((INavCollectionListener)listener).collectionLinkChanged(m_event.getReason(),
                                                      m_event.getCollection(), m_event.getLinks().get(0),
                                                      m_event.getRelationships());
                                       break;
                                   case 11:
                                       ((INavCollectionListener)listener).collectionLabelChanged(m_event.getCollection());
                                       break;
                                   // Node styles are paired with nodes by index, in the same way
                                   // as the status case.
                                   case 18:
                                      nodes = m_event.getNodes();
                                      nodeStyles = m_event.getNodeStyles();
                                      for (int index = 0; index < nodes.size(); ++index)
                                      { // Send the style changes one node at a time
                                          ((INavCollectionListener)listener).collectionNodeStyleChanged(
                                                    m_event.getCollection(),
                                                    nodes.get(index),
                                                    nodeStyles.get(index));
                                      }                                       
                                      break;
                                   // Other events are not passed to these listeners
                                   default:
                                       break;
                               }
                           }
                       }
                       if (Log.logger.isLoggable(Level.FINE))
                           Log.logger.logp(Level.FINE, getClass().getName(), 
                           		methodName, "********** finished notification type=" + m_event.getType() + " for collection=" + collection.getLabel());
                   }
               }
           }
           catch (Exception e)
           {
               // The try covers the whole listener loop. An exception from one listener ends
               // delivery of this notification to the listeners after it, and the next
               // notification is still run.
               if (Log.logger.isLoggable(Level.WARNING))
               {
                   Log.logger.logp(Level.WARNING, getClass().getName(), 
                   		methodName, "********** unexpected exception:", e.getMessage());
               }
               else if (Log.logger.isLoggable(Level.FINEST))
               {
                   Log.logger.logp(Level.FINEST, getClass().getName(), 
                   		methodName, "********** unexpected exception:", e);
               }
               // FFDC Log exception
               FfdcLogger.debugp(e, this, className, methodName, FFDC_LINE10,
                                 new Object[] { ctxt, m_event, collection });
           }
           finally
           {
               // The context is reset only when run set one up from the session, so a Timer thread
               // never keeps a session's context into the next task.
               if (ctxt != null)
               {
                   ThreadContextService.resetCurrent();
               }
           }
       }
    }


   @Override
   public boolean collectionEventsEnabled()
   {
      // Subclasses return false to keep collections from ever getting a notify thread.
      // initNotifyThread checks this before creating or sharing one.
      return true;
   }
}
