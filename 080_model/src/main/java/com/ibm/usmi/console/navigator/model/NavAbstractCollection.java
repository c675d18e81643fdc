/*
 * Keeps a navigation collection's nodes, links and relationships in synchronized maps, and reports
 * changes to registered listeners through timer tasks that run on a daemon timer shared per
 * session. Relationships are grouped into links, each keyed by an id that does not depend on node
 * order and is built from the two node unique ids. Adding a relationship therefore adds its end
 * nodes and creates or extends a link, and removing a link's last relationship drops the link. The
 * fire methods build Notification tasks and pass them to the session's NotifyThread, which merges
 * each one into a recent queued notification where it can and otherwise schedules it after the
 * subclass's delay. Constructing a collection acquires its NotifyThread and destroy releases it;
 * when the hold count reaches zero the timer is cancelled and removed from the static map.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * An abstract collection that implements the basic collection functionality. This class provides the
 * common implementation for managing nodes, links and notifying collection listeners of changes
 * to the collection's contents. Some notifications are dispatched on a different thread so the thread
 * that made the change may continue without waiting for the listeners to handle the changes.
 */
public abstract class NavAbstractCollection implements INavCollection 
{
    /////////////////////////////////////////////////////////////////////////////////////////////
    // Static constants
    /////////////////////////////////////////////////////////////////////////////////////////////

    private static final int NOTIFY_COLLECTION_CHANGED       = 1;
    /**
     * These codes, together with NOTIFY_COLLECTION_CHANGED above, are stored in each Notification.
     * run picks the listener callback from the code, and combine only merges two notifications
     * whose codes are equal.
     */
    private static final int NOTIFY_NODES_ADDED              = 2;
    private static final int NOTIFY_NODES_REMOVED            = 3;
    private static final int NOTIFY_LINKS_ADDED              = 4;     
    private static final int NOTIFY_LINKS_REMOVED            = 5;     
    private static final int NOTIFY_LINK_CHANGED             = 6;
    private static final int NOTIFY_PROPERTIES_CHANGED       = 7;
    private static final int NOTIFY_STATUS_CHANGED           = 8;
    private static final int NOTIFY_LABEL_CHANGED            = 9;

    /**
     * Limits how far enqueue looks back through the queue for a merge candidate. The loop runs
     * while attempts <= 20, so up to 21 queued notifications are tried, newest first.
     */
    private static final int NOTIFY_MAX_COMBINE_ATTEMPTS     = 20;
    
    /////////////////////////////////////////////////////////////////////////////////////////////
    // Static variables
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * A map containing NotifyThread objects to be used to dispatch collection change
     * notifications on a different thread to free up the thread that made the change.
     *  The key for this map is the session id. It is thread safe so we don't have to
     *  synchronize on it to access it.
     */
    private static Map<String, NotifyThread> s_notifyThread = Collections.synchronizedMap (new HashMap<String, NotifyThread>());

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Instance variables
    /////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Flag to indicate that the collection was fully retrieved.
     */
    private boolean                         m_complete = true;

    /**
     * The type of collection representing the nature of the collection's originiating navigation hint.
     */
    private int                             m_collectionType = 0;
    
    /**
     * The type of view that should be used to present this collection.
     */
    private String                          m_viewType = null;

    /**
     * The navigation hint used to retrieve the collection
     */
    private INavigationHint                 m_hint;

    /**
     * The collection retrieval attributes used to retrieve the collection
     */
    private INavCollectionAttributes        m_attributes;

    /**
     * A Set of INavNodeIds that identifies the nodes at the origin of the collection
     * tree for a tree or graph. Only the ids are kept here; the nodes themselves are
     * looked up in the node map below.
     */
    private Set<INavNodeId>                 m_originNodeIds;
    
    /**
     * The list of nodes which are used to form the bread crumbs pressed
     * to navigate to the current collection context. These are kept separately
     * from the node map below.
     */
    private List<INavNode>                  m_breadCrumbNodes;

    /**
     * The map containing the nodes contained in the collection, identified by their
     * node id.
     */
    private Map<INavNodeId, INavNode>       m_nodes;

    /**
     * The map containing the links between nodes in the map, keyed by link id.
     */
    private Map<String, INavLink>           m_links;

    /**
     * The map of the relationships between nodes in the nodes map, keyed by relationship id.
     */
    private Map<String, INavRelationship>   m_relationships;

    /**
     * List of listeners.
     */
    private List<INavCollectionListener>    m_listeners;

    /**
     * The last known status of the collection.
     */
    private INavStatus                      m_status;

    /**
     * The notify thread that handles notifying listeners on a different thread so the current
     * thread is freed up quickly to do whatever else it needs to do
     */
    private NotifyThread                    m_notifyThread;
    
    /**
     * Time of the last change. It is set at construction, renewed by each fire method that gets
     * past its listener check, and set to null by destroy.
     */
    private Date                            m_date;

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Create a collection without a navigation hint.
     */
    public NavAbstractCollection ()
    {
        this((INavigationHint)null);
    }

    /**
     * Create a collection associated with a navigation hint.
     */
    public NavAbstractCollection (INavigationHint navHint)
    {
        m_hint       = navHint;
        // The attributes are built from the hint, which may be null when the no-argument
        // constructor is used.
        m_attributes = new NavCollectionAttributes(navHint);
        // Origin ids and bread crumbs are plain collections with no locking of their own.
        m_originNodeIds  = new HashSet<INavNodeId>();
        m_breadCrumbNodes = new ArrayList<INavNode>();
        // The node, link and relationship maps are synchronized wrappers. Single calls lock by
        // themselves, but every loop over values() in this class also locks the map explicitly, as
        // the wrapper requires for iteration.
        m_nodes      = Collections.synchronizedMap(new HashMap<INavNodeId, INavNode>());
        m_links      = Collections.synchronizedMap(new HashMap<String, INavLink>());
        m_relationships = Collections.synchronizedMap(new HashMap<String, INavRelationship>());
        m_listeners  = new ArrayList<INavCollectionListener>();
        // Joins or creates the current session's NotifyThread and raises its hold count; destroy
        // gives that hold back through release.
        m_notifyThread = getNotifyThread ();
        m_date       = new Date();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Abstract methods -- each subclass need to implement these
    /////////////////////////////////////////////////////////////////////////////////////////////

    public abstract String getLabel();
    public abstract List<INavTableColumnDescriptor> getTableColumnDescriptors();
    public abstract INavTableColumnDescriptor getTableColumnDescriptor(String propertyId);
    public abstract void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notify);
    public abstract List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors();
    public abstract List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors();
    public abstract void applyFilter ();
    public abstract void applySort ();    
    public abstract void applySearch (String searchText);    
    public abstract List<INavigationHint>getNavigationHints(List<INavNode> nodeList) throws NavException;
    public abstract List<INavTask> getTasks(INavCollectionSelection selection)  throws NavException;
    public abstract List<INavNode> getTasksTargetContext();
    public abstract void setTasksTargetContext(List<INavNode> nodeList);
    public abstract List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException;
    public abstract INavCollection getPropertiesCollection(INavNode node) throws NavException;

    public abstract INavCollection getCollection (List<INavNode> nodeList, INavigationHint hint)  throws NavException;   
    public abstract INavCollection getCollection (List<INavNode> nodeList, INavigationHint hint, INavCollectionAttributes attributes)   throws NavException;  
    public abstract List<INavNode> getLargeTableModelNodes(int fromIndex, int toIndex) throws NavException;
    public abstract List<INavRelationship> getLargeTableModelRelationships(int fromIndex, int toIndex) throws NavException;
    public abstract int getFilteredNodeCount();

    /////////////////////////////////////////////////////////////////////////////////////////////
    // INavCollection implementation
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Return this collection's current status. This is the last recorded
     * status of the collection.
     * 
     * @return The last known status of this collection.
     */
    public INavStatus getStatus ()
    {
        return m_status;
    }

    /**
     * Set this collection's current status.
     */
    public void setStatus (INavStatus status)
    {
        m_status = status;
    }

    public boolean isComplete() 
    {
        return m_complete;
    }

    public void setComplete (boolean complete) 
    {
        m_complete = complete;
    }

    public int getCollectionType() 
    {
        return m_collectionType;
    }

    public void setCollectionType (int type)
    {
        m_collectionType = type;
    }

    /**
     * Resolves the view type in this order: an explicitly set type, then the hint's view type,
     * then TABLE when there are no links or no nodes, and GRAPH otherwise. For example, a
     * collection with no set type, no hint, 5 nodes and 2 links gives GRAPH. The result is never
     * null, which the fire methods depend on when they compare it with TREE.
     */
    public String getViewType ()
    {
        // If the view type has been set then return it, otherwise
        // figure out the best presentation type based on the state of the collection
        if (m_viewType != null) {
            return m_viewType;
        }
        else {
            INavigationHint hint = getNavigationHint();
            if (hint != null) {
                String viewType = hint.getViewType();
                if (viewType != null) {
                    return viewType;
                }
            }
        }
        
        // Fall back if no hint view type is available
        if (getLinkCount() == 0) {
            return "TABLE";
        }
        else if (isEmpty()) {
            return "TABLE";
        }
        else {
            return "GRAPH";
        }
    }

    public void setViewType (String viewType)
    {
        m_viewType = viewType;
    }

    public INavigationHint getNavigationHint ()
    {
        return m_hint;
    }

    public void setNavigationHint (INavigationHint navHint)
    {
        m_hint = navHint;
    }

    public INavCollectionAttributes getAttributes()
    {
        return m_attributes;
    }

    public void setAttributes (INavCollectionAttributes attributes)
    {
        // Stores the resolved attributes, so any depth left unset takes the hint's value.
        m_attributes = resolveAttributes(attributes);
    }

    /**
     * Replaces a depth or max depth of -1 with the hint's value, changing the attributes object
     * passed in and returning that same object. With no hint both values stay -1, and a null
     * argument is passed straight through only in that case, because with a hint its getters are
     * called.
     */
    public INavCollectionAttributes resolveAttributes (INavCollectionAttributes attributes)
    {
        INavigationHint navHint = getNavigationHint();
        if (navHint != null) {
            if (attributes.getDepth() == -1) {
                attributes.setDepth(navHint.getDepth());
            }
            if (attributes.getMaxDepth() == -1) {
                attributes.setMaxDepth(navHint.getMaxDepth());
            }
        }

        return attributes;
    }

    public boolean isEmpty()
    {
        // m_nodes is null only after destroy, so these accessors then report an empty collection
        // instead of failing.
        return (m_nodes == null || m_nodes.size() == 0);
    }

    public int getNodeCount()
    {
        return (m_nodes != null ? m_nodes.size() : 0);
    }

    public INavNode getNode (INavNodeId nodeId)
    {
        return (m_nodes != null ? m_nodes.get(nodeId) : null);
    }

    /**
     * Returns a new list of the nodes whose type equals nodeType, in the map's iteration order.
     * Each node's type must be non-null, since equals is called on it.
     */
    public List<INavNode> getNodes (String nodeType)
    {
        List<INavNode> nodes = new ArrayList<INavNode>();
        
        synchronized (m_nodes)
        {
            if (m_nodes != null) {
                for (INavNode node : m_nodes.values()) {
                    if (node.getNodeType().equals(nodeType)) {
                        nodes.add(node);
                    }
                }
            }
        } // end sync
        
        return nodes;
    }

    public List<INavNode> getAllNodes()
    {
        // Copies the values under the map's lock, so callers may change the collection while
        // walking the result; removeAllNodes relies on this because removeNode changes the map.
        ArrayList<INavNode> nodes = new ArrayList<INavNode> (getNodeCount());
        
        synchronized (m_nodes) {
            if (m_nodes != null) {
                for (INavNode node : m_nodes.values()) {
                    nodes.add(node);
                }
            }
        }

        return nodes;
    }

    /**
     * Orders nodes for display. The sorted origins come first, each followed by the targets
     * reached depth-first along source relationships, and then any nodes no origin reaches, in map
     * order. For example, with origin A, relationships A->B and B->C, and a lone node D, the
     * result is A, B, C, D.
     */
    public List<INavNode> getAllNodesFromOrigins ()
    {
        ArrayList<INavNode> nodes = new ArrayList<INavNode>(m_nodes.size());
        ArrayList<INavNode> visitedNodes = new ArrayList<INavNode>(m_nodes.size());
        List<INavNode> originNodes = getOriginNodes();
        // Sorting depends on INavNode being Comparable. getOriginNodes builds a fresh list, so
        // sorting it leaves m_originNodeIds untouched.
        Collections.sort (originNodes);

        // Get the origin nodes let's first make sure the start
        // nodes we got from the origin all get into the list.
        for (INavNode origin : originNodes) {
            // An origin already reached while walking an earlier origin is skipped, so it is not
            // listed twice or walked again.
            if (!visitedNodes.contains(origin)) {
                nodes.add(origin);
                traverseNodes(origin, nodes, visitedNodes);
            }
        }

        // If we didn't add all the nodes to our resulting list of nodes
        // from the origin nodes above, we may have disjoint groups of nodes
        // which still need to get added, so walk the original node list
        // and add any we missed at this point.
        if (nodes.size() < m_nodes.size()) {
            synchronized (m_nodes) {
                for (INavNode node : m_nodes.values()) {
                    if (!nodes.contains(node)) {
                        nodes.add(node);
                    }
                }
            }
        }

        visitedNodes.clear();
        originNodes.clear();
        
        return nodes;
    }

    public boolean hasNode (INavNodeId nodeId)
    {
        return (m_nodes != null && m_nodes.get(nodeId) != null);
    }

    /**
     * Returns a copy in hash set order, so callers can change it without affecting the collection.
     * The result is null only after destroy.
     */
    public List<INavNodeId> getOriginNodeIds ()
    {
        if (m_originNodeIds != null) {
            ArrayList<INavNodeId> originNodeIds = new ArrayList<INavNodeId>(m_originNodeIds.size()); 
            originNodeIds.addAll(m_originNodeIds);
            return originNodeIds;
        }
        else {
            return null;
        }
    }
    
    public void setOriginNodeIds (List<INavNodeId> originIds)
    {
        // Replaces every origin id. A null list only clears them, and duplicates collapse because
        // the ids are kept in a set.
        if (m_originNodeIds != null) {
            m_originNodeIds.clear();
            if (originIds != null) {
                m_originNodeIds.addAll(originIds);
            }
        }
    }
    
    public void addOriginNodeId (INavNodeId nodeId)
    {
        // The id need not belong to a node in the collection yet; getOriginNodes leaves out ids
        // that have no node.
        if (m_originNodeIds != null) {
            m_originNodeIds.add(nodeId);
        }
    }
    
    public boolean removeOriginNodeId (INavNodeId nodeId)
    {
        if (m_originNodeIds != null) {
            return m_originNodeIds.remove(nodeId);
        }
        else {
            return false;
        }
    }

    public void clearOriginNodeIds ()
    {
        if (m_originNodeIds != null) {
            m_originNodeIds.clear();
        }
    }

    /**
     * Resolves each origin id through the node map. Ids with no node are dropped, so the result
     * can be shorter than getOriginNodeIds.
     */
    public List<INavNode> getOriginNodes ()
    {

        // Return the origin nodes based on the origin node ids found
        List<INavNode> origins = new ArrayList<INavNode>();
        if (m_originNodeIds != null) {
            for (INavNodeId nodeId : m_originNodeIds) {
                INavNode node = getNode(nodeId);
                if (node != null) {
                    origins.add(node);
                }
            } 
        }

        return origins;
    }

    public boolean isOriginNode (INavNodeId nodeId)
    {
        if (m_originNodeIds != null) {
            return m_originNodeIds.contains(nodeId);
        }
        else {
            return false;
        }
    }

    /**
     * node must be non-null, because its id is read even when there are no origin ids to compare
     * against.
     */
    public boolean isOriginNode (INavNode node)
    {
        if (m_originNodeIds != null) {
            return m_originNodeIds.contains(node.getNodeId());
        }
        else {
            return false;
        }
    }

    /**
     * Returns the live list rather than a copy. Changes made through it skip the addedToCollection
     * and removedFromCollection calls that the setters make.
     */
    public List<INavNode> getBreadCrumbNodes()
    {
        return m_breadCrumbNodes;
    }

    /**
     * Replaces all crumbs with this one node. Earlier crumbs receive removedFromCollection before
     * the new one receives addedToCollection. Crumbs are not put in the node map, so they never
     * appear in node counts, lookups or node notifications.
     */
    public void setBreadCrumbNode (INavNode node)
    {
        clearBreadCrumbNodes();
        
        if (m_breadCrumbNodes != null) {
            m_breadCrumbNodes.add(node);
            node.addedToCollection(this); 
        }
    }

    public void setBreadCrumbNodes (List<INavNode> nodes)
    {
        clearBreadCrumbNodes();
        
        if (m_breadCrumbNodes != null) {
            // nodes must be non-null, because addAll on a null list throws NullPointerException.
            m_breadCrumbNodes.addAll(nodes);
            if (m_breadCrumbNodes.size() > 0) {
                for (INavNode node : m_breadCrumbNodes) {
                    node.addedToCollection(this); 
                }
            }
        }
    }
    
    public void clearBreadCrumbNodes()
    {
        // Tells each crumb that it has left the collection before emptying the list. After destroy
        // the list is null and nothing happens.
        if (m_breadCrumbNodes != null && m_breadCrumbNodes.size() > 0) {
            for (INavNode node : m_breadCrumbNodes) {
                node.removedFromCollection(this); 
            }
            m_breadCrumbNodes.clear();
        }
    }

    public int getLinkCount()
    {
        return (m_links != null ? m_links.size() : 0);
    }

    /**
     * Looks up the id for the pair and then for the reversed pair. A null result means no
     * relationship joins the two nodes in either direction.
     */
    public INavLink getLink (INavNode node1, INavNode node2)
    {
        INavLink link = null;
        if (m_links != null) {
            link = m_links.get(getLinkId(node1, node2));
            if (link == null) {
                link = m_links.get(getLinkId(node2, node1));
            } 
        }

        return link;
    }

    /**
     * Both ids must name nodes in the node map; if either is missing the result is null, whatever
     * links exist.
     */
    public INavLink getLink (INavNodeId nodeId1, INavNodeId nodeId2)
    {
        INavLink        link = null;
        INavNode        node1 = getNode (nodeId1);
        INavNode        node2 = getNode (nodeId2);

        if (node1 != null && node2 != null) {
            link = (m_links != null ? m_links.get(getLinkId(node1, node2)) : null);
            if (link == null) {
                m_links.get (getLinkId (node2, node1));
            } 
        }

        return link;
    }

    public INavLink getLink (INavRelationship relationship)
    {
        // Finds the link that holds, or would hold, this relationship, using its source and target
        // nodes.
        return getLink (relationship.getSourceNode(), relationship.getTargetNode());
    }

    public List<INavLink> getAllLinks()
    {
        // Returns a snapshot of the links, copied under the map's lock in map order.
        // removeNodesAndNotify walks this copy while it removes links from the map.
        ArrayList<INavLink> links = new ArrayList<INavLink>(m_links.size());
        
        synchronized (m_links) {
            if (m_links != null && m_links.size() > 0) {
                for (INavLink link : m_links.values()) {
                    links.add(link);    
                }
            } 
        }

        return links;
    }

    /**
     * Checks only the id for this argument order. That is enough because getLinkId orders the pair
     * by unique id, so swapping the nodes produces the same id.
     */
    public boolean hasLink (INavNode node1, INavNode node2)
    {
        return (m_links != null && m_links.get (getLinkId(node1, node2)) != null);
    }

    public int getRelationshipCount()
    {
        return (m_relationships != null ? m_relationships.size() : 0);
    }
    
    public INavRelationship getRelationship(String relationshipId)
    {
        return(m_relationships != null ? m_relationships.get(relationshipId) : null);
    }

    public List<INavRelationship> getAllRelationships()
    {
        ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();
        
        // Returns every relationship in its natural order; INavRelationship must be Comparable for
        // the sort.
        synchronized (m_relationships) {
            if (m_relationships != null && m_relationships.size() > 0) {
                for (INavRelationship relationship : m_relationships.values()) {
                    relationships.add(relationship);                
                }
                Collections.sort(relationships);
            }
        }
        
        return relationships;
    }

    /**
     * Collects the relationships of every link that touches the node, in both directions, and
     * sorts them when there are two or more.
     */
    public List<INavRelationship> getAllRelationships(INavNode node)
    {
        ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();

        synchronized (m_links) {
            if (m_links != null && m_links.size() > 0) {
                for (INavLink link : m_links.values()) {
                    if (link.nodeIsInLink (node)) {
                        relationships.addAll(link.getAllRelationships());
                    }
                }

                // sort it
                if (relationships.size() > 1) {
                    Collections.sort (relationships);
                }
            }
        }

        return relationships;
    }

    /**
     * Asks each link that touches the node for the relationships where the node is the source.
     * traverseNodes and traverseRelationships build their walks from this sorted list.
     */
    public List<INavRelationship> getSourceRelationships(INavNode source)
    {
        ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();
        
        synchronized (m_links) {
            if (m_links != null && m_links.size() > 0) {
                for (INavLink link : m_links.values()) {
                    if (link.nodeIsInLink(source)) {
                        List<INavRelationship> sourceRels = link.getSourceRelationships(source);
                        relationships.addAll(sourceRels);
                    }
                }
                
                // sort it
                if (relationships.size() > 1) {
                    Collections.sort(relationships);
                }
            }
        }

        return relationships;
    }

    /**
     * Mirrors getSourceRelationships, keeping only relationships in which the node is the target.
     */
    public List<INavRelationship> getTargetRelationships (INavNode target)
    {
        ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();
        
        synchronized (m_links) {
            if (m_links != null && m_links.size() > 0) {
                for (INavLink link : m_links.values()) {
                    if (link.nodeIsInLink (target)) {
                        List<INavRelationship> targetRels = link.getTargetRelationships(target);
                        relationships.addAll(targetRels);
                    }
                }
                
                // sort it
                if (relationships.size() > 1) {
                    Collections.sort (relationships);
                }
            }
        }
        
        return relationships;
    }

    /**
     * Returns only the relationships that run from source to target, taken from the link the two
     * nodes share, or an empty list when they share no link.
     */
    public List<INavRelationship> getRelationships (INavNode source, INavNode target)
    {
        List<INavRelationship> relationships = null;
        INavLink link = getLink (source, target);

        if (link != null) {
            relationships = link.getSourceRelationships (source);
        }
        else {
            relationships = new ArrayList<INavRelationship>(0);
        }

        return relationships;
    }

    /**
     * Like getRelationships, but keeps both directions of the pair's shared link.
     */
    public List<INavRelationship> getAllRelationships (INavNode node1, INavNode node2)
    {
        List<INavRelationship> relationships = null;
        
        INavLink link = getLink (node1, node2);
        if (link != null) {
            relationships = link.getAllRelationships ();
        }
        else {
            relationships = new ArrayList<INavRelationship>(0);
        }

        return relationships;
    }

    public boolean hasRelationship (INavRelationship relationship)
    {
        // Matches by relationship id only, so a different object that carries the same id counts
        // as present.
        return(m_relationships != null && m_relationships.containsKey(relationship.getRelationshipId()));
    }   

    public boolean hasRelationship (String relationshipId)
    {
        return(m_relationships != null && m_relationships.containsKey(relationshipId));
    }   

    /**
     * Every fire method checks this first, so no notification is built while the collection has no
     * listeners.
     */
    public boolean hasCollectionListeners()
    {
        boolean hasListeners = false;
        synchronized (m_listeners) {
            hasListeners = (m_listeners != null && m_listeners.size() > 0);
        }
        return hasListeners;
        
    }

    public int getCollectionListenerCount() 
    {
        int count = 0;
        synchronized (m_listeners) {
            count = m_listeners.size();
        }
        return count;
    }

    /**
     * Duplicates are allowed: a listener added twice is called twice per notification and needs
     * two removals.
     */
    public void addCollectionListener(INavCollectionListener listener)
    {
        synchronized (m_listeners) {
            if (m_listeners != null) {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Removes only the first entry that is the same object as the listener, compared by reference
     * rather than by equals.
     */
    public void removeCollectionListener(INavCollectionListener listener)
    {
        synchronized (m_listeners) {
            if (m_listeners != null) {
                int listenersSize = m_listeners.size();
                for (int index = 0; index < listenersSize; ++index) {
                    if (m_listeners.get(index) == listener) {
                        m_listeners.remove(index);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns a copy, so callers can invoke listeners outside the lock while listeners are added
     * or removed. When there are no listeners the result is null rather than an empty array, and
     * both callers check for that.
     */
    public INavCollectionListener [] getCollectionListeners() 
    {
        INavCollectionListener [] listeners = null;
        
        synchronized (m_listeners) {
            if (m_listeners != null && m_listeners.size() > 0) {
                listeners = new INavCollectionListener[m_listeners.size()];
                listeners = (INavCollectionListener[]) m_listeners.toArray(listeners);
            }
        }
        return listeners;
    }

    /**
     * Empties nodes, links and relationships without notifying any listener.
     */
    public void clear()
    {
        removeAllNodes();
    }
    
    /**
     * Does its work only while a NotifyThread is held, so a second call does nothing. It clears
     * the contents, gives back this collection's hold on the session timer, and then nulls the
     * fields. Notifications already queued for this collection then return early in run, because
     * they read m_notifyThread.
     */
    public void destroy() throws NavException
    {
        if (m_notifyThread != null) {
            clear();
            // If this was the last hold, release cancels the timer and discards its scheduled
            // tasks, including this collection's.
            m_notifyThread.release();
            m_listeners.clear();
            m_originNodeIds.clear();
            clearBreadCrumbNodes();
            m_notifyThread = null;
            m_listeners = null;
            m_hint = null;
            m_attributes = null;
            m_originNodeIds = null;
            m_breadCrumbNodes = null;
            m_nodes     = null;
            m_links     = null;
            m_relationships = null;
            m_date      = null;
        }
    }
    
    public Date getLastModifiedDate()
    {
        return m_date;
    }
    
    public List<INavNodeStyle> getAllNodeStyles ()
    {
        // Keeps one style per node type, the first one met in map order winning, and sorts the
        // result when there are two or more. Nodes without a style are skipped.
        if (getNodeCount() == 0) {
            return new ArrayList<INavNodeStyle>(0);
        }
        
        HashMap<String, INavNodeStyle> map = new HashMap<String, INavNodeStyle>();

        synchronized (m_nodes) {
            if (m_nodes != null) {
                for (INavNode node : m_nodes.values()) {
                    INavNodeStyle style = node.getNodeStyle();
                    if (style != null && !map.containsKey(style.getNodeType())) {
                        map.put(style.getNodeType(), style);
                    }
                }
            } 
        }
        
        List<INavNodeStyle> styles = new ArrayList<INavNodeStyle>();
        styles.addAll(map.values());
        
        if (styles.size() > 1) {
            Collections.sort(styles);
        }

        return styles;
    }

    /**
     * Gathers one link style per key. A link with a single relationship supplies its own style,
     * keyed by link type. A link with several relationships supplies each relationship's primary
     * style, keyed by relationship name. Both kinds of key share one map, so a link type and a
     * relationship name with the same text count as one entry.
     */
    public List<INavLinkStyle> getAllRelationshipStyles () 
    {
        List<INavLinkStyle> styles = new ArrayList<INavLinkStyle>();
        if (getLinkCount() > 0) {
            HashMap<String, INavLinkStyle> linkMap = new HashMap<String, INavLinkStyle>();
            
            synchronized (m_links) {
                for (INavLink link : m_links.values()) {
                    // For links with only one relationship we can just grab the links value directly.
                    //
                    if (link.getRelationshipCount() == 1) {
                        INavLinkStyle style = link.getStyle();
                        if (style != null && !linkMap.containsKey(style.getLinkType())) {
                            linkMap.put(style.getLinkType(), style);
                        }
                    }
                    else {
                        // The slow path; the link has more than one relationship so we have to
                        // check them all to put all the styles from the relationship with the map
                        // if not already there
                        List<INavRelationship> relationships = link.getAllRelationships();
                        for (INavRelationship relationship : relationships) {
                            if (!linkMap.containsKey(relationship.getRelationship())) {
                                INavLinkStyle style = relationship.getPrimaryLinkStyle();
                                if (style != null) {
                                    linkMap.put(relationship.getRelationship(), relationship.getPrimaryLinkStyle());
                                }
                            }
                        }
                    }
                }
            }
            
            // Add the styles in the map to the provided list
            styles.addAll(linkMap.values());
        
            // Sort the resulting style list
            if (styles.size() > 1) {
                Collections.sort (styles);
            }
        }
        
        return styles;
    }

    /**
     * Collects the distinct node statuses, keyed by status id with the first one met kept, and
     * sorts them when there are two or more.
     */
    public List<INavStatus> getAllNodeStatusValues(boolean allPossible) 
    {
        HashMap<String, INavStatus> map = new HashMap<String, INavStatus>();

        synchronized (m_nodes) {
            if (m_nodes != null) {
                for (INavNode node : m_nodes.values()) {
                    try {
                        INavStatus status = node.getStatus();
                        // A node whose status lookup throws NavException is skipped, so the result
                        // only lists statuses that could be read.
                        if (status != null && !map.containsKey(status.getId())) {
                            map.put(status.getId(), status);
                        }
                    }
                    catch (NavException ne) {
                        // Ignore these, just means this node isn't available; move on and see if there
                        // are others that we might grab, if not it won't impact anything as our status map
                        // might just remain empty which is ok
                    }
                }
            }
        }
        
        List<INavStatus> statusList = new ArrayList<INavStatus>();
        statusList.addAll(map.values());
        
        if (statusList.size() > 1) {
            Collections.sort(statusList);
        }

        return statusList;
    }

    /**
     * Two collections are equal when their resolved origin nodes match id by id in list order and
     * their hints, attributes and labels are equal. For hints and attributes, two nulls count as
     * equal. The other side may be any INavCollection, not only a subclass of this class.
     */
    @Override
    public boolean equals (Object obj)
    {
        boolean isEqual = false;

        if (obj != null && obj instanceof INavCollection) {
            INavCollection collection = (INavCollection)obj;
            List<INavNode> ourOrigins = getOriginNodes();
            List<INavNode> origins = collection.getOriginNodes();

            // Are both lists null, or same size?
            int ourCount = (ourOrigins != null ? ourOrigins.size() : 0);
            int theirCount = (origins != null ? origins.size() : 0);
            isEqual = (ourCount == theirCount);
            
            if (isEqual) {
                for (int index = 0; index < ourCount; ++index) {
                    INavNode ourOrigin = ourOrigins.get(index);
                    INavNode theirOrigin = origins.get(index);
                    
                    if (ourOrigin.getNodeId().equals(theirOrigin.getNodeId()) == false) {
                        isEqual = false;
                        break;
                    }
                }

                // Check the other inputs for their equality, if any of these aren't equal then the
                // origin nodes alone aren't enough to say the collections are equal.
                if (isEqual) {
                    INavigationHint hint = collection.getNavigationHint();
                    INavigationHint ourHint = getNavigationHint();
                    if (ourHint != null && hint != null) {
                        isEqual = ourHint.equals(hint);
                    }
                    else {
                        isEqual = (ourHint == null && hint == null);
                    }

                    if (isEqual) {
                        // Now we check the attributes
                        INavCollectionAttributes attrs = collection.getAttributes();
                        INavCollectionAttributes ourAttrs = getAttributes();
                        if (ourAttrs != null && attrs != null) {
                            isEqual = ourAttrs.equals(attrs);
                        }
                        else {
                            isEqual = (ourAttrs == null && attrs == null);
                        }

                        // Check the labels
                        if (isEqual) {
                            // getLabel comes from the subclass and must not return null here.
                            isEqual = getLabel().equals(collection.getLabel());
                        }
                    }
                }
            }
        }

        return isEqual;
    }

    /**
     * Uses the hint's hash, or the attributes' hash when there is no hint. Equal collections have
     * equal hints, or both null with equal attributes, so they get the same value.
     */
    @Override
    public int hashCode ()
    {
        if (m_hint != null) {
            return m_hint.hashCode();
        }
        else if (m_attributes != null) {
            return m_attributes.hashCode();
        }
        else {
            return 0;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Public implementation methods
    // 
    // These are methods that are specific to this class and may be used
    // by subclasses to help build, maintain or fire notifications for their collections.
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    public void addNode (INavNode node)
    {
        // Replaces any node with the same id without telling the old node; the new node learns of
        // its membership through addedToCollection. Listeners are not notified here;
        // addNodesAndNotify does that.
        if (m_nodes != null) {
            m_nodes.put (node.getNodeId(), node);
            node.addedToCollection (this);
        }
    }

    public void addNodes (List<INavNode> nodes)
    {
        // Null entries are skipped; the list itself must be non-null.
        for (INavNode node : nodes) {
            if (node != null) {
                addNode (node);
            }
        }
    }

    public void removeNode (INavNode node)
    {
        // The node is told it has left even when its id was not in the map. Links and
        // relationships that touch it stay; removeNodesAndNotify removes those.
        if (m_nodes != null) {
            m_nodes.remove (node.getNodeId());
            node.removedFromCollection (this);
        }
    }

    public void removeNodes (List<INavNode> nodes)
    {
        for (INavNode node : nodes) {
            if (node != null) {
                removeNode (node);
            }
        }
    }

    public void removeAllNodes()
    {
        // Removes each node through removeNode, working on a snapshot, so every node receives
        // removedFromCollection. Links and relationships are then dropped. No listener is
        // notified.
        if (m_nodes != null && m_nodes.size() > 0) {
            List<INavNode> nodes = getAllNodes();
            for (INavNode node : nodes) {
                removeNode (node);
            }
            nodes.clear();
            m_nodes.clear();
        }

        if (m_links != null && m_links.size() > 0) {
            removeAllLinks();
        }

        if (m_relationships != null && m_relationships.size() > 0) {
            m_relationships.clear();
        }
    }
    
    /**
     * Adds any missing end node, then files the relationship in the link for its node pair,
     * creating that link through newLink when none exists. For example, the first A->B
     * relationship creates a link holding it, and a later B->A relationship joins the same link
     * because the link id ignores direction.
     */
    public void addRelationship (INavRelationship relationship)
    {
        // Put the source and target nodes in the list if they aren't already
        if (!hasNode(relationship.getSourceNodeId())) {
            addNode(relationship.getSourceNode());
        }
        if (!hasNode(relationship.getTargetNodeId())) {
            addNode(relationship.getTargetNode());
        }

        INavLink link = getLink(relationship.getSourceNode(), relationship.getTargetNode());
        if (link == null) {
            link = newLink (relationship);
            if (link != null) {
                // If newLink returns null, the relationship is still recorded in the id map below
                // but belongs to no link.
                m_links.put (link.getLinkId(), link);
            }
        }
        else {
            link.addRelationship(relationship);
        }
        // The id map is updated in both cases; an existing entry with the same id is replaced.
        m_relationships.put(relationship.getRelationshipId(), relationship);
    }

    public void removeRelationship (INavRelationship relationship)
    {
        removeRelationship (relationship.getSourceNode(),
                            relationship.getTargetNode(),
                            relationship.getRelationship());
    }

    /**
     * Removes the named relationship between the pair from their link and drops the link once it
     * is empty. No listener is notified.
     */
    public void removeRelationship (INavNode source, INavNode target, String relationship)
    {
        INavLink link = getLink (source, target);
        if (link != null) {
            INavRelationship rel = link.removeRelationship(source, target, relationship);
            if (rel != null) {
                m_relationships.remove(rel.getRelationshipId());
            }
            if (link.getRelationshipCount() == 0) {
                removeLink(source, target);
            }
        }
    }

    /**
     * Delay in milliseconds given to the timer for each new notification. Zero lets it run as soon
     * as the timer thread is free. An override that returns a longer delay keeps notifications
     * queued longer, which gives enqueue more chances to merge later changes into them.
     */
    public long getNotificationDelay ()
    {
        return 0;
    }

    /**
     * Like the other queued fire methods, this does nothing after destroy or while there are no
     * listeners. Otherwise it stamps the modified date and hands a Notification to the session
     * timer, so listeners run later on the timer thread instead of the caller's thread.
     */
    public void fireCollectionChanged()
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            setLastModifiedDate();
            Notification notification = new Notification(NOTIFY_COLLECTION_CHANGED, this);
            m_notifyThread.enqueue(notification, getNotificationDelay());
        }
    }

    public void fireCollectionNodesAdded(List<INavNode> nodes)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            // A TREE view receives a whole-collection change in place of a node delta. The same
            // rule applies to nodes removed and to links added or removed.
            if (getViewType().equals("TREE")) {
                fireCollectionChanged();
            }
            else {
                setLastModifiedDate();
                Notification notification = new Notification(NOTIFY_NODES_ADDED, this);
                notification.setNodes(nodes);
                m_notifyThread.enqueue(notification, getNotificationDelay());
            }
        }
    }

    public void fireCollectionNodesRemoved(List<INavNode> nodes)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            if (getViewType().equals("TREE")) {
                fireCollectionChanged();
            }
            else {
                setLastModifiedDate();
                Notification notification = new Notification(NOTIFY_NODES_REMOVED, this);
                notification.setNodes(nodes);
                m_notifyThread.enqueue(notification, getNotificationDelay());
            }
        }
    }

    /**
     * combine does not merge status notifications, so each status change is queued and delivered
     * on its own.
     */
    public void fireCollectionNodeStatusChanged (INavNode node, INavStatus status)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            setLastModifiedDate();
            List<INavNode> nodes = new ArrayList<INavNode>(1);
            nodes.add(node);
            Notification notification = new Notification(NOTIFY_STATUS_CHANGED, this);
            notification.setNodes(nodes);
            notification.setStatus(status);
            m_notifyThread.enqueue(notification, getNotificationDelay());
        }
    }

    /**
     * combine appends a later notification's nodes and properties to both lists together, keeping
     * the two lists in step.
     */
    public void fireCollectionNodePropertiesChanged (List<INavNode> nodes, List<List<INavProperty>> properties)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            setLastModifiedDate();
            Notification notification = new Notification(NOTIFY_PROPERTIES_CHANGED, this);
            notification.setNodes(nodes);
            notification.setProperties(properties);
            m_notifyThread.enqueue(notification, getNotificationDelay());
        }
    }
    
    public void fireCollectionLinksAdded(List<INavLink> links)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            if (getViewType().equals("TREE")) {
                fireCollectionChanged();
            }
            else {
                setLastModifiedDate();
                Notification notification = new Notification(NOTIFY_LINKS_ADDED, this);
                notification.setLinks(links);
                m_notifyThread.enqueue(notification, getNotificationDelay());
            }
        }
    }

    public void fireCollectionLinksRemoved(List<INavLink> links)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            if (getViewType().equals("TREE")) {
                fireCollectionChanged();
            }
            else {
                setLastModifiedDate();
                Notification notification = new Notification(NOTIFY_LINKS_REMOVED, this);
                notification.setLinks(links);
                m_notifyThread.enqueue(notification, getNotificationDelay());
            }
        }
    }
    
    /**
     * The reason is passed through to listeners unchanged. This class uses 1 when a relationship
     * joins an existing link and 2 when relationships leave a link that still has others.
     */
    public void fireCollectionLinkChanged(int reason, INavLink link, List<INavRelationship> relationships)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            setLastModifiedDate();
            List<INavLink> links = new ArrayList<INavLink>(1);
            links.add(link);
            Notification notification = new Notification(NOTIFY_LINK_CHANGED, reason, this);
            notification.setLinks(links);
            notification.setRelationships(relationships);
            m_notifyThread.enqueue(notification, getNotificationDelay());
        }
    } 

    /**
     * Unlike the other fire methods, this calls listeners directly on the calling thread with no
     * queueing, merging or session context setup. The NotifyThread check only gates it.
     */
    public void fireCollectionColumnsChanged (List<INavTableColumnDescriptor> tableColumnDescriptors)
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            setLastModifiedDate();
            INavCollectionListener[] listeners = getCollectionListeners();
            if (listeners != null) {
                for (INavCollectionListener listener : listeners) {
                    listener.collectionColumnsChanged(this, tableColumnDescriptors);
                }
            }
        }
    }

    public void fireCollectionLabelChanged ()
    {
        if (m_notifyThread != null && hasCollectionListeners()) {
            setLastModifiedDate();
            Notification notification = new Notification(NOTIFY_LABEL_CHANGED, this);
            m_notifyThread.enqueue(notification, getNotificationDelay());
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Other utility methods
    // 
    // These are methods that are specific to this class and may be used
    // by subclasses to help build, maintain collections.
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    protected INavLink newLink (INavRelationship relationship)
    {
        // Default link factory. An override can supply another INavLink, and addRelationship
        // stores whatever it returns under that link's id.
        return new NavLink (getLinkId(relationship.getSourceNode(), relationship.getTargetNode()), relationship);
    }

    protected void setLastModifiedDate()
    {
        m_date = new Date();
    }

    protected void setLastModifiedDate(Date date)
    {
        m_date = date;
    }

    protected void addNodeAndNotify (INavNode node)
    {
        List<INavNode> nodes = new ArrayList<INavNode>(1);
        nodes.add(node);
        addNodesAndNotify(nodes);
    }

    protected void addNodesAndNotify (List<INavNode> nodes)
    {
        // Adds the nodes and then notifies with the same list. Notification copies node lists, so
        // the caller may change the list afterwards.
        addNodes(nodes);
        fireCollectionNodesAdded(nodes);
    }

    protected void removeNodeAndNotify (INavNode node)
    {
        List<INavNode> nodes = new ArrayList<INavNode>(1);
        nodes.add(node);
        removeNodesAndNotify(nodes);
    }

    /**
     * Removes the nodes, then every link that touches one of them together with the link's
     * relationships. It sends links-removed before nodes-removed. For example, removing B from
     * A-B-C removes the A/B and B/C links, fires one links-removed notification with both links,
     * and then fires nodes-removed with B.
     */
    protected void removeNodesAndNotify (List<INavNode> nodes)
    {
        removeNodes(nodes);

        if (getLinkCount() > 0) {
            List<INavLink> links = getAllLinks();
            List<INavLink> removedLinks = new ArrayList<INavLink>();

            for (INavLink link : links) {
                for (INavNode node : nodes) {
                    if (link.nodeIsInLink(node)) {
                        if (!removedLinks.contains(link)) {
                            removedLinks.add(link);
                        }
                        removeLink(link);
                        // Once a link matches one node it has been removed, so the other nodes are
                        // not checked against it.
                        break;
                    }
                }
            }

            if (removedLinks.size() > 0) {
                fireCollectionLinksRemoved(removedLinks);
            }
        }
        
        fireCollectionNodesRemoved(nodes);
    }

    /**
     * After adding, a link that holds exactly one relationship is new and is reported as an added
     * link. Otherwise the relationship joined an existing link, which is reported as changed with
     * reason 1. getLink must find a link here, which needs newLink to return non-null.
     */
    protected void addRelationshipAndNotify (INavRelationship relationship)
    {
        addRelationship (relationship);
        INavLink link = getLink(relationship);
        if (link.getRelationshipCount() == 1) {
            ArrayList<INavLink> links = new ArrayList<INavLink>(1);
            links.add(link);
            fireCollectionLinksAdded(links);
        }
        else {
            ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>(1);
            relationships.add(relationship);
            // reason 1: a relationship was added to the link
            fireCollectionLinkChanged(1, link, relationships);
        }
    }

    /**
     * Removes each relationship and groups the results by link. Links left empty are removed and
     * reported together in one links-removed notification. Each link that keeps relationships gets
     * one link-changed notification, reason 2, listing the relationships removed from it. For
     * example, link L holding r1 and r2 with input [r1, r2]: r1 records L as changed with [r1]; r2
     * empties L, which removes L and discards that entry, so only links-removed with L is sent.
     */
    protected void removeRelationshipsAndNotify (List<INavRelationship> relationships)
    {
        ArrayList<INavLink> removedLinks = new ArrayList<INavLink>();
        HashMap<String, ArrayList<INavRelationship>> affectedLinks = new HashMap<String, ArrayList<INavRelationship>>();
        
        if (m_relationships != null)
        {
            for (INavRelationship relationship : relationships) {
                m_relationships.remove(relationship.getRelationshipId());

                INavLink link = getLink(relationship);
                if (link != null)
                {
                    ArrayList<INavRelationship> relList = affectedLinks.get(link.getLinkId());
                    // The link's count is read after this removal, so the check below sees what
                    // remains.
                    link.removeRelationship(relationship);
                    if (link.getRelationshipCount() == 0) {
                        // Remove the empty link
                        removeLink (link);
                        removedLinks.add(link);
                        
                        // If the link was previously handled as a changed link
                        // above, remove it
                        if (relList != null) {
                            // A link that first lost some relationships and then its last one is
                            // reported only as removed, not also as changed.
                            relList.clear();
                            affectedLinks.remove(link.getLinkId());
                        }
                    }
                    else {
                        if (relList == null) {
                            relList = new ArrayList<INavRelationship>();
                            affectedLinks.put(link.getLinkId(), relList);
                        }
                        relList.add (relationship);
                    }
                }
            }
        }

        if (removedLinks.size() > 0) {
            fireCollectionLinksRemoved (removedLinks);
        }

        if (affectedLinks.size() > 0) {
            for (String linkId : affectedLinks.keySet()) {
                // Links in this map still hold relationships, so they remain in m_links and the
                // lookup finds them.
                INavLink link = m_links.get(linkId);
                ArrayList<INavRelationship> relList = affectedLinks.get(linkId);
                // reason 2: relationships were removed from the link
                fireCollectionLinkChanged(2, link, relList);
            }
        }
    }

    protected void removeLink (INavNode node1, INavNode node2)
    {
        INavLink link = getLink(node1, node2);
        if (link != null) {
            removeLink(link);
        }
    }

    /**
     * Removes the link and its relationships' ids, then empties the link itself. The end nodes
     * stay, and no listener is notified.
     */
    protected void removeLink (INavLink link)
    {
        if (m_links != null) {
            m_links.remove(link.getLinkId());

            // Remove the associated relationships
            if (link.getRelationshipCount() > 0) {
                List<INavRelationship> relationships = link.getAllRelationships();
                for (INavRelationship relationship : relationships) {
                    m_relationships.remove(relationship.getRelationshipId());
                }
                link.removeAllRelationships();
            }
        }
    }

    protected void removeLinkAndNotify (INavLink link)
    {
        removeLink(link);

        List<INavLink> links = new ArrayList<INavLink>(1);
        links.add(link);
        fireCollectionLinksRemoved(links);
    }

    protected void removeAllLinks ()
    {
        // Empties each link under the map lock before both maps are cleared, so link objects held
        // elsewhere no longer list relationships.
        synchronized (m_links) {
            if (m_links != null) {
                for (INavLink link : m_links.values()) {
                    if (link.getRelationshipCount() > 0) {
                        link.removeAllRelationships();
                    }
                }
            }
        }

        if (m_links != null) {
            m_links.clear();
        }

        if (m_relationships != null) {
            m_relationships.clear();
        }
    }

    /**
     * Builds a key that does not depend on node order, putting first the unique id that compares
     * lower. For unique ids n7 and n3, where n3 compares lower, either argument order gives
     * n3__n7. Equal ids give the same id twice.
     */
    protected String getLinkId (INavNode node1, INavNode node2)
    {
        String key;

        int cmp = node1.getNodeId().getUniqueId().compareTo(node2.getNodeId().getUniqueId());
        // cmp < 1 is the same as cmp <= 0, so equal ids also take this branch.
        if (cmp < 1) {
            key = node1.getNodeId().getUniqueId() + "__" + node2.getNodeId().getUniqueId();
        }
        else {
            key = node2.getNodeId().getUniqueId() + "__" + node1.getNodeId().getUniqueId();
        }

        return key;
    }

    /**
     * Depth-first walk along source relationships that appends each new target to nodes before
     * descending into it. A target already in nodes is neither added again nor walked, so a cycle
     * A->B->A stops when it meets A again.
     */
    protected void traverseNodes(INavNode node, ArrayList<INavNode> nodes, ArrayList<INavNode> visitedNodes)
    {
        // Add the node being processed to node list we're visiting
        visitedNodes.add(node);

        // Only process relationships for the source side
        List<INavRelationship> relationships = getSourceRelationships(node);
        if (relationships.size() == 0) {
            return;
        }
        else {
            for (INavRelationship relationship : relationships) {
                INavNode targetNode = relationship.getTargetNode();
                if (!nodes.contains(targetNode)) {
                    nodes.add(targetNode);
                    if (!visitedNodes.contains(targetNode)) {
                        traverseNodes(targetNode, nodes, visitedNodes);
                    }
                }
            }
        }
        relationships.clear();
    }

    /**
     * Orders relationships by walking depth-first from a node. All of a node's own source
     * relationships are appended first, in the sorted order getSourceRelationships gives, before
     * the walk descends into each target not yet visited. With A->B, A->C and B->D sorted that
     * way, the result is A->B, A->C, B->D.
     */
    protected void traverseRelationships(INavNode node, ArrayList<INavRelationship> relationships, ArrayList<INavNode> visitedNodes)
    {
        // Add the node being processed to node list we're visiting
        visitedNodes.add(node);

        // Only process relationships for the source side
        List<INavRelationship> rels = getSourceRelationships(node);
        if (rels.size() == 0) 
        {
            return;
        }
        else 
        {
            // First get all the current node's relationships to preserve the order the
            // relationships appear 
            for (INavRelationship relationship : rels) 
            {
                // A relationship already collected through another path is not added again.
                if (!relationships.contains(relationship)) 
                {
                    relationships.add(relationship);
                }
            }

            // Now recurse down ea node's children
            for (INavRelationship relationship : rels) 
            {
                if (!visitedNodes.contains(relationship.getTargetNode())) 
                {
                    traverseRelationships(relationship.getTargetNode(), relationships, visitedNodes);
                }
            }
        }
        
        rels.clear();
    }

    /**
     * Returns the session's shared timer, creating and registering it on first use, and raises its
     * hold count. Lookup and acquire both happen under the lock on s_notifyThread, which release
     * also takes, so a timer cannot be cancelled and unmapped between being found and being
     * acquired.
     */
    protected NotifyThread getNotifyThread ()
    {
        NotifyThread notifyThread = null;
        IThreadContext ctxt = ThreadContextService.getCurrent();
        
        synchronized (s_notifyThread) {
        if (ctxt != null) {
            // Look to see if we have a notify thread for this session
            notifyThread = s_notifyThread.get (ctxt.getSession().getSessionId());
            if (notifyThread == null) {
                notifyThread = new NotifyThread (ctxt.getSession());
                s_notifyThread.put (ctxt.getSession().getSessionId(), notifyThread);
            }
        }
        else {
            // With no thread context, each collection gets its own timer without a session, which
            // is not put in the map, so release only cancels it.
            notifyThread = new NotifyThread (null);
        }
        
        notifyThread.acquire();
        }
        return notifyThread;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // NotifyThread Action Inner Class
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    private class NotifyThread extends Timer
    {
        /**
         * Session given to each notification this timer schedules, so run can set up that
         * session's context; null for a timer created without one.
         */
        private ISession            m_session;
        /**
         * Number of collections currently holding this timer. The constructor starts it at zero
         * and getNotifyThread raises it before handing the timer out.
         */
        private int                 m_aquireCount;
        /**
         * Notifications scheduled but not yet running. enqueue searches it for merge candidates,
         * and each task removes itself in run through dequeue.
         */
        private List<Notification>  m_notifications;

        /**
         * This value is used by enqueue to keep track of the last time it was called. It is
         * then used to calculate an extra delay that will be added to the actual delay value
         * passed in to enqueue, so that no two notifications are scheduled for exactly the
         * same time.
         */
        private long                m_lastEnqueueTime;
        /**
         * Milliseconds added to the requested delay. It rises by one for each enqueue made in the
         * same millisecond as the previous one and resets to zero otherwise.
         */
        private long                m_extraDelay;

        public NotifyThread (ISession session)
        {
            // Runs as a daemon Timer thread, so queued notifications do not keep the JVM alive. A
            // Timer runs its tasks one at a time, so listener callbacks for one session never
            // overlap on this thread.
            super ("NavAbstractCollectionNotifyThread", true);
            m_session = session;
            m_aquireCount = 0;
            m_notifications = new ArrayList<Notification>();
        }

        public String getSessionId ()
        {
            // Only valid for a timer with a session; release checks m_session before calling it.
            return m_session.getSessionId();
        }

        public synchronized void acquire()
        {
            ++m_aquireCount;
        }

        /**
         * Takes the map lock and then this timer's lock, the same order getNotifyThread uses. When
         * the count reaches zero, the timer is cancelled, its queue is emptied, and its session
         * entry is removed, so the next collection in that session creates a fresh timer.
         */
        public void release()
        {
            synchronized (s_notifyThread) {
            synchronized (this) {
            if (--m_aquireCount == 0) 
            {
                // Get rid of this timer
                cancel();
                // Cancel discards the scheduled tasks, so the queue is emptied too, leaving
                // nothing for enqueue to merge into.
                m_notifications.clear();
                // Threads created without a session are not kept in the map
                if (m_session != null) {
                    s_notifyThread.remove(getSessionId());
                }
            }
            }
            }
        }

        /**
         * Tries to fold the new notification into a queued one. When the first candidate accepts
         * it, nothing new is scheduled. Otherwise the notification receives the session, joins the
         * queue and is scheduled. Merging into a queued task changes what its listeners receive
         * when it runs, so the caller's own notification object is simply dropped.
         */
        public synchronized void enqueue(Notification notification, long delay)
        {
            final String methodName = "enqueue";
            
            // Let's try to combine with a notification of the same type in the queue,
            // if not then add a new one.
            boolean enqueue = true;
            int attempts = 0;
            // The search starts at the newest entry, so a change merges with the most recent
            // matching notification.
            int index = (m_notifications.size() -1);
            while (index >= 0 && attempts <= NOTIFY_MAX_COMBINE_ATTEMPTS)
            {
                Notification nextNotification = m_notifications.get(index);
                // If we found an existing notification we can combine with, we're done
                // and don't have to queue a new one.
                if (nextNotification.combine(notification)) 
                {
                    if (Log.logger.isEnabled(Level.FINE)) 
                    {
                        Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, 
                                         "********** combining notification type="+notification.getType()+" for collection="+notification.getCollection().getLabel());
                    }
                    enqueue = false;
                    break;
                }
                else {
                    --index;
                    ++attempts;
                }
            }

            if (enqueue) 
            {
                try
                {
                    if (Log.logger.isEnabled(Level.FINE)) 
                    {
                        Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, 
                                         "********** enqueue notification type="+notification.getType()+" for collection="+notification.getCollection().getLabel()+" queue length="+m_notifications.size());
                    }
                    
                    // In order to prevent two notifications from getting scheduled at the same time, increase the delay by one 
                    long now = System.currentTimeMillis();
                    // For example, three enqueues in the same millisecond with a delay of zero are
                    // scheduled 0, 1 and 2 ms ahead, giving them distinct run times in enqueue
                    // order.
                    if (now == m_lastEnqueueTime) {
                        ++m_extraDelay;
                    }
                    else {
                        m_extraDelay = 0;
                    }
                    m_lastEnqueueTime = now;

                    // The session is attached before scheduling, so the timer thread sees it when
                    // run starts.
                    notification.setSession(m_session);
                    m_notifications.add(notification);
                    schedule (notification, delay + m_extraDelay);
                }
                catch (Exception e) 
                {
                    // Any exception from scheduling, such as the IllegalStateException a cancelled
                    // Timer throws, is logged at ERROR and not passed to the fire method's caller.
                    if (Log.logger.isEnabled(Level.ERROR)) 
                    {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                         "********** unexpected exception:", e);
                    }
                }
            }
        }

        public synchronized void dequeue(Notification notification)
        {
            // Takes this timer's lock, so removal from the queue cannot interleave with an enqueue
            // searching it.
            m_notifications.remove (notification);
        }
    }
    
    /////////////////////////////////////////////////////////////////////////////////////////////
    // Notification Action Inner Class
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    private class Notification extends TimerTask 
    {
        /**
         * Session whose thread context run sets up before calling listeners.
         */
        private ISession                    m_session;
        /**
         * The collection passed to listeners. combine compares this by identity, so only
         * notifications from the same collection object merge.
         */
        private NavAbstractCollection       m_collection;
        private int                         m_type;
        /**
         * Set only by the three-argument constructor and read only for NOTIFY_LINK_CHANGED;
         * otherwise zero.
         */
        private int                         m_reason;
        /**
         * For status notifications this holds exactly the one node given to the listener.
         */
        private List<INavNode>              m_nodes;
        /**
         * Stored without copying, unlike nodes, so combine appends into the list the fire method
         * received.
         */
        private List<INavLink>              m_links;
        private List<INavRelationship>      m_relationships;
        private List<List<INavProperty>>    m_properties;
        private INavStatus                  m_status;

        public Notification (int type, NavAbstractCollection collection) 
        {
            m_type = type;
            m_collection = collection;
        }
        
        public Notification (int type, int reason, NavAbstractCollection collection) 
        {
            m_type = type;
            m_reason = reason;
            m_collection = collection;
        }

        public int getType ()
        { 
            return m_type; 
        }
        
        public INavCollection getCollection ()
        { 
            return m_collection; 
        }
        
        public void setSession (ISession session)
        { 
            m_session = session; 
        }

        public void setNodes (List<INavNode> nodes)
        { 
            // A null list stays null. A node notification merged with one whose list is null would
            // fail in combine, so the fire methods pass non-null lists.
            m_nodes = (nodes != null ? new ArrayList<INavNode>(nodes) : null);
        }

        public void setLinks (List<INavLink> links)
        { 
            m_links = links;
        }

        public void setRelationships (List<INavRelationship> relationships)
        { 
            m_relationships = relationships; 
        }

        public void setProperties (List<List<INavProperty>> properties)
        { 
            m_properties = properties; 
        }

        public void setStatus(INavStatus status)
        {
            m_status = status;
        }

        /**
         * Absorbs a newer notification of the same type for the same collection. Whole-collection
         * and label changes merge by dropping the newcomer, since the queued one already reports
         * the same thing. Node, link and property notifications append the newcomer's lists to
         * this one. Link-changed and status notifications fall through the switch, so they are
         * never merged and each keeps its single link or node.
         */
        public boolean combine (Notification notification)
        {
            boolean combined = false; // assume no until we are sure

            if (m_type == notification.m_type && m_collection == notification.m_collection) 
            {
                switch (m_type) {
                case NOTIFY_COLLECTION_CHANGED:
                case NOTIFY_LABEL_CHANGED: {
                    // A queued notification of the same type already covers this one,
                    // so there is nothing to add.
                    combined = true;
                    break;
                }

                // setNodes stores a copy of the list it is given, so this appends to the queued
                // notification's own list. The earlier notification's list grows to cover both
                // changes.
                case NOTIFY_NODES_ADDED:
                case NOTIFY_NODES_REMOVED: {
                    // Append the nodes of the newer notification to the queued one
                    // instead of sending a separate notification.
                    m_nodes.addAll(notification.m_nodes);
                    combined = true;
                    break;
                }
                
                // For example, queued links-removed [L1] and new links-removed [L2] become one
                // notification carrying [L1, L2].
                case NOTIFY_LINKS_ADDED: 
                case NOTIFY_LINKS_REMOVED: {
                    m_links.addAll(notification.m_links);
                    combined = true;
                    break;
                }
                
                // Nodes and property lists are appended together so their positions stay matched.
                case NOTIFY_PROPERTIES_CHANGED: {
                    m_nodes.addAll(notification.m_nodes);
                    m_properties.addAll(notification.m_properties);
                    combined = true;
                    break;
                } 
                }
            }
            
            return combined;
        }

        /**
         * Runs on the timer thread. It does nothing once the owning collection has been destroyed.
         * Otherwise it leaves the queue, so later changes can no longer merge into it, calls each
         * listener's callback for its type, and resets the thread context at the end. An exception
         * from any listener is logged and ends delivery to the remaining listeners for this
         * notification.
         */
        @Override
        public void run() 
        {
            final String methodName = "run";
            
            // If we've been released already, then skip this action
            if (m_notifyThread == null) {
                return;
            }
            
            IThreadContext ctxt = null;
            
            try 
            {
                // Remove the notification from the notification queue
                m_notifyThread.dequeue(this);

                // Listeners are read when the task runs, not when it was queued, so a listener
                // added in between also receives this change.
                INavCollectionListener[] listeners = m_collection.getCollectionListeners();
                if (listeners != null) 
                {
                    // Establish the session thread
                    ctxt = ThreadContext.getContext(m_session);

                    // Now do the notify
                    if (Log.logger.isEnabled(Level.FINE)) 
                    {
                        Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
                                         "********** running notification type="+m_type+" for collection="+m_collection.getLabel());
                    }
                    for (INavCollectionListener listener : listeners) {
                        switch (m_type)
                        {
                        case NOTIFY_COLLECTION_CHANGED: {
                            listener.collectionChanged (m_collection);
                            break;
                        }

                        case NOTIFY_NODES_ADDED: {
                           listener.collectionNodesAdded (m_collection, m_nodes);
                           break;
                        } 
                        
                        case NOTIFY_NODES_REMOVED: {
                            listener.collectionNodesRemoved (m_collection, m_nodes);
                            break;
                        } 

                        case NOTIFY_LINKS_ADDED: {
                            listener.collectionLinksAdded (m_collection, m_links);
                            break;
                        } 
                        
                        case NOTIFY_LINKS_REMOVED: {
                            listener.collectionLinksRemoved (m_collection, m_links);
                            break;
                        } 

                        case NOTIFY_LINK_CHANGED: {
                            // Link-changed notifications carry exactly one link, built by
                            // fireCollectionLinkChanged.
                            listener.collectionLinkChanged(m_reason, m_collection, m_links.get(0), m_relationships);
                            break;
                        }

                        case NOTIFY_PROPERTIES_CHANGED: {
                            listener.collectionNodePropertiesChanged(m_collection, m_nodes, m_properties);
                            break;
                        } 

                        case NOTIFY_STATUS_CHANGED: {
                            listener.collectionNodeStatusChanged(m_collection, m_nodes.get(0), m_status);
                            break;
                        }
                        
                        case NOTIFY_LABEL_CHANGED: {
                            listener.collectionLabelChanged(m_collection);
                            break;
                        }
                        }
                    } // end - for
                    if (Log.logger.isEnabled(Level.FINE)) 
                    {
                        Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName,
                                         "********** finished notification type="+m_type+" for collection="+m_collection.getLabel());
                    }
                }
            }
            catch (Exception e) 
            {
                if (Log.logger.isEnabled(Level.ERROR)) 
                {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                     "********** unexpected exception:", e);
                }
            }
            finally 
            {
                // Reset the thread local variable if set
                if (ctxt != null) {
                    // Clears the context set above, so the next task on this shared timer thread
                    // starts without it.
                    ThreadContextService.resetCurrent();
                }
            }
        }
    } 
}
