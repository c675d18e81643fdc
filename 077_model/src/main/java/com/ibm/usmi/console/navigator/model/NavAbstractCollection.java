/*
 * Holds an in-memory navigation graph: nodes, links and relationships in id-keyed maps, plus
 * sub-collections, origin node ids, breadcrumb nodes, status and listeners, while subclasses
 * supply labels, columns, filtering, sorting and tasks. Relationships are grouped into links, one
 * per pair of ends, whose keys come from getLinkId so either end order finds the same link.
 * Mutators take an optional fair reentrant lock and keep the three maps consistent; the AndNotify
 * variants then call fire methods. Most fire methods queue a NavCollectionEvent on a per-session
 * NotifyThread timer, where it may merge with a pending event before it is delivered to listeners
 * on the timer thread.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class NavAbstractCollection
  implements INavCollection
{
  protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";
  /**
   * Five minutes. lock() passes the same value as a literal, so changing this constant alone does
   * not change the no-argument timeout.
   */
  public static final long DEFAULT_LOCK_MILLISECONDS = 300000L;
  /**
   * Matches the literal bound in NotifyThread.enqueue, whose check attempts <= 20 lets it try up
   * to 21 of the most recently queued notifications before queuing a new one.
   */
  private static final int NOTIFY_MAX_COMBINE_ATTEMPTS = 20;
  /**
   * One NotifyThread per session id, shared by every collection created under that session in this
   * JVM. getNotifyThread and NotifyThread.release both synchronize on this map, so a
   * lookup-and-acquire cannot interleave with a final release that removes the entry.
   */
  private static Map<String, NotifyThread> s_notifyThread = Collections.synchronizedMap(new HashMap());

  private boolean m_complete = true;

  /**
   * Evaluated during field initialization, before the constructor body sets m_hint and
   * m_attributes. This class's hashCode therefore sees both as null and falls back to the identity
   * hash, unless a subclass overrides hashCode. The string then serves as the key under which a
   * parent stores this collection, and as part of link ids.
   */
  private String m_collectionId = String.valueOf(hashCode());
  private String m_type;
  private int m_collectionType = 0;
  /**
   * Null means getViewType derives the view type from the hint or from the link count.
   */
  private String m_viewType = null;
  private INavigationHint m_hint;
  private INavCollectionAttributes m_attributes;
  /**
   * Insertion-ordered and free of duplicates. getOriginNodes and equals walk it in that order, so
   * the order in which ids are added affects equality.
   */
  private Set<INavNodeId> m_originNodeIds;
  /**
   * Kept apart from m_nodes: breadcrumb nodes are told when they join and leave this collection,
   * but they are not counted or searched as members.
   */
  private List<INavNode> m_breadCrumbNodes;
  /**
   * Keyed by each node's unique id string. The map is a synchronized wrapper, so iteration over
   * its values must hold the map's monitor, and every scan in this class does so.
   */
  private Map<String, INavNode> m_nodes;
  /**
   * Keyed by the string getLinkId builds from a link's ends, so getLink can find a link from its
   * endpoints without scanning.
   */
  private Map<String, INavLink> m_links;
  /**
   * Flat index of every relationship by id, in addition to the links that hold them.
   * addRelationship, removeLink and the remove methods keep it in step with the links.
   */
  private Map<String, INavRelationship> m_relationships;
  /**
   * Stays null until the first addSubCollection, so the readers below treat null as having no
   * sub-collections.
   */
  private Map<String, INavCollection> m_subCollections;
  private INavCollection m_parentCollection;
  /**
   * Holds both INavCollectionEventListener and INavCollectionListener objects in one list. Add,
   * remove and count synchronize on the list itself, and delivery code dispatches on instanceof.
   */
  private List<Object> m_listeners;
  /**
   * Only the first element is reported as the collection's status; null and empty both mean no
   * status.
   */
  private List<INavStatus> m_status;
  private boolean m_lazyLoad;
  /**
   * Acquired from the per-session pool in the constructor and released in destroy. Null doubles as
   * the destroyed marker that fire methods, destroy and Notification.run check.
   */
  private NotifyThread m_notifyThread;
  /**
   * Null while locking is off. lock then returns false and unlock does nothing. setLocking creates
   * and drops it.
   */
  private ReentrantLock m_lock;
  /**
   * Set to the creation time, then updated by the fire methods, and only when there are listeners,
   * so changes made while nobody listens leave it unchanged.
   */
  private Date m_date;
  private static final String className = NavAbstractCollection.class
    .getName();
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

  public NavAbstractCollection()
  {
    this(null, null);
  }

  public NavAbstractCollection(INavigationHint navHint)
  {
    this(navHint, null);
  }

  /**
   * Every map is wrapped by Collections.synchronizedMap, so single get and put calls are atomic.
   * Attributes default to a NavCollectionAttributes built from the hint. getNotifyThread adds one
   * reference to the shared timer, which destroy must release.
   */
  public NavAbstractCollection(INavigationHint navHint, INavCollectionAttributes attributes)
  {
    this.m_type = "";
    this.m_viewType = null;

    this.m_hint = navHint;
    this.m_attributes = (attributes != null ? attributes : new NavCollectionAttributes(this.m_hint));
    this.m_originNodeIds = new LinkedHashSet();
    this.m_breadCrumbNodes = new ArrayList();
    this.m_nodes = Collections.synchronizedMap(new HashMap());
    this.m_links = Collections.synchronizedMap(new HashMap());
    this.m_relationships = Collections.synchronizedMap(new HashMap());
    this.m_listeners = new ArrayList();
    this.m_status = null;
    this.m_notifyThread = getNotifyThread();
    this.m_date = new Date();
  }

  /**
   * Enabling creates a fair ReentrantLock, so waiting threads obtain it in arrival order; enabling
   * again keeps the existing lock. Disabling calls unlock first, which ReentrantLock allows only
   * from a thread holding it, then drops the lock so later mutators run without one.
   */
  public void setLocking(boolean enabled)
  {
    if (enabled) {
      if (this.m_lock == null) {
        this.m_lock = new ReentrantLock(true);
      }
    }
    else if (this.m_lock != null) {
      this.m_lock.unlock();
      this.m_lock = null;
    }
  }

  /**
   * Waits up to 300000 ms, five minutes, before giving up and returning false.
   */
  public boolean lock()
  {
    return lock(300000L);
  }

  /**
   * This returns false when locking is disabled, the wait times out or tryLock throws. The lock is reentrant, so
   * nested mutators such as addNodes calling addNode take it again on the same thread. Every
   * mutator pairs this with unlock in a finally block.
   */
  public boolean lock(long timeoutMilliseconds)
  {
    String methodName = "lock";
    boolean locked = false;
    if (this.m_lock != null) {
      try {
        // A call from the thread that already holds the lock succeeds at once and raises the hold
        // count, which each unlock lowers by one.
        locked = this.m_lock.tryLock(timeoutMilliseconds, TimeUnit.MILLISECONDS);
      }
      catch (Exception e)
      {
        if (Log.logger.isLoggable(Level.WARNING)) {
          Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** Could not obtain collection lock for collection=" + getLabel() + " timeout=" + timeoutMilliseconds);
        }
        FfdcLogger.debugp(e, this, className, methodName, 1, new Object[] { Boolean.valueOf(locked) });
      }
    }
    return locked;
  }

  public void unlock()
  {
    // Checking isHeldByCurrentThread lets mutators call unlock in their finally blocks even when
    // their lock call returned false, since they do not test lock's result.
    if ((this.m_lock != null) && (this.m_lock.isHeldByCurrentThread()))
      this.m_lock.unlock();
  }

  public abstract String getLabel();

  /**
   * Column type 0 first asks the subclass for the id directly. When that returns null, or for any
   * other type, it scans getColumns(colType, 0) for a descriptor whose id equals colId. Any
   * non-zero type gets an empty list from getColumns, so getColumn(1, "x") returns null.
   */
  public INavTableColumnDescriptor getColumn(int colType, String colId)
  {
    INavTableColumnDescriptor col = null;
    if (colType == 0) {
      col = getTableColumnDescriptor(colId);
    }
    if (col == null) {
      List cols = getColumns(colType, 0);
      if ((cols != null) && (!cols.isEmpty())) {
        Iterator iterator = cols.iterator();
        while (iterator.hasNext()) {
          INavTableColumnDescriptor c = (INavTableColumnDescriptor)iterator.next();
          if (c.getId().equals(colId)) {
            col = c;
            break;
          }
        }
      }
    }
    return col;
  }

  /**
   * For type 0, qualifier 0 gives the current descriptors, 1 the available ones and 2 the
   * defaults. Any other type or qualifier, or a null from the subclass, yields a new empty list,
   * so callers never get null.
   */
  public List<INavTableColumnDescriptor> getColumns(int colType, int colQualifier)
  {
    List cols = null;
    if (colType == 0) {
      switch (colQualifier) {
      case 0:
        cols = getTableColumnDescriptors();
        break;
      case 1:
        cols = getAvailableTableColumnDescriptors();
        break;
      case 2:
        cols = getDefaultTableColumnDescriptors();
      }

    }

    if (cols == null) {
      cols = new ArrayList(0);
    }
    return cols;
  }

  public abstract INavTableColumnDescriptor getTableColumnDescriptor(String paramString);

  public abstract List<INavTableColumnDescriptor> getTableColumnDescriptors();

  public abstract List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors();

  public abstract List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors();

  /**
   * Only column type 0 is forwarded; other types are ignored.
   */
  public void setTableColumnDescriptors(int colType, List<INavTableColumnDescriptor> columns, boolean notifyListeners)
  {
    if (colType == 0)
      setTableColumnDescriptors(columns, notifyListeners);
  }

  /**
   * Stores nothing: temporary columns only reach listeners, and only for type 0 with
   * notifyListeners set.
   */
  public void setTemporaryTableColumnDescriptors(int colType, List<INavTableColumnDescriptor> columns, boolean notifyListeners)
  {
    if ((colType == 0) && (notifyListeners))
      fireCollectionColumnsChanged(columns);
  }

  /**
   * Stores nothing here. With notifyListeners set, it delivers the columns synchronously through
   * fireCollectionColumnsChanged.
   */
  public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners)
  {
    if (notifyListeners)
      fireCollectionColumnsChanged(columns);
  }

  /**
   * Left empty here, as is applySort with a list argument; the no-argument forms are abstract.
   */
  public void applyFilter(NavFilter filter)
  {
  }

  public abstract void applyFilter();

  public abstract void applySearch(String paramString);

  public void applySort(List<NavSortOrder> sort)
  {
  }

  public abstract void applySort();

  public abstract List<INavigationHint> getNavigationHints(List<INavNode> paramList)
    throws NavException;

  public abstract List<INavTask> getTasks(INavCollectionSelection paramINavCollectionSelection)
    throws NavException;

  public abstract List<INavNode> getTasksTargetContext();

  public abstract void setTasksTargetContext(List<INavNode> paramList);

  public abstract List<INavTask> getGlobalTasks(INavCollectionSelection paramINavCollectionSelection)
    throws NavException;

  /**
   * Returns null here, meaning no context menu parameters.
   */
  public NavCMSParameters getContextMenuServiceParameters(INavCollectionSelection selection)
    throws NavException
  {
    return null;
  }

  public abstract INavCollection getPropertiesCollection(INavNode paramINavNode)
    throws NavException;

  public abstract INavCollection getCollection(List<INavNode> paramList, INavigationHint paramINavigationHint)
    throws NavException;

  public abstract INavCollection getCollection(List<INavNode> paramList, INavigationHint paramINavigationHint, INavCollectionAttributes paramINavCollectionAttributes)
    throws NavException;

  public abstract int getFilteredNodeCount();

  public String getCollectionId()
  {
    return this.m_collectionId;
  }

  /**
   * The parent's sub-collection map and removeSubCollection both use the id current at the time of
   * the call, and getLinkId embeds it in link keys. Change it before the collection is added to a
   * parent or linked.
   */
  public void setCollectionId(String collectionId)
  {
    this.m_collectionId = collectionId;
  }

  /**
   * Wraps only the first stored status in a new one-element list. It returns null rather than an
   * empty list when there is none, and fireCollectionStatusChanged sends nothing in that case.
   */
  public List<INavStatus> getStatusValues()
    throws NavException
  {
    List statusValues = null;
    INavStatus status = getStatus();
    if (status != null) {
      statusValues = new ArrayList(1);
      statusValues.add(status);
    }
    return statusValues;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show through getStatus.
   */
  public void setStatusValues(List<INavStatus> status)
  {
    this.m_status = status;
  }

  public INavStatus getStatus()
  {
    INavStatus status = null;
    if ((this.m_status != null) && (!this.m_status.isEmpty())) {
      status = (INavStatus)this.m_status.get(0);
    }
    return status;
  }

  /**
   * Replaces any previous values with a one-element list. A null status is stored as that element,
   * and getStatus then returns null.
   */
  public void setStatus(INavStatus status)
  {
    this.m_status = new ArrayList(0);
    this.m_status.add(status);
  }

  public boolean isComplete()
  {
    return this.m_complete;
  }

  public void setComplete(boolean complete)
  {
    this.m_complete = complete;
  }

  public String getType()
  {
    return this.m_type;
  }

  public void setType(String type)
  {
    this.m_type = type;
  }

  public int getCollectionType()
  {
    return this.m_collectionType;
  }

  public void setCollectionType(int collectionType)
  {
    this.m_collectionType = collectionType;
  }

  /**
   * Chooses in order: an explicit setViewType value, then the hint's view type, then TABLE when
   * there are no links or no nodes, else GRAPH. For example, 5 nodes and no links give TABLE, 5
   * nodes and 2 links give GRAPH, and links with no member nodes, as between sub-collections, give
   * TABLE.
   */
  public String getViewType()
  {
    if (this.m_viewType != null) {
      return this.m_viewType;
    }
    INavigationHint hint = getNavigationHint();
    if (hint != null) {
      String viewType = hint.getViewType();
      if (viewType != null) {
        return viewType;
      }
    }
    if (getLinkCount() == 0) {
      return "TABLE";
    }
    if (isEmpty()) {
      return "TABLE";
    }
    return "GRAPH";
  }

  /**
   * Also writes the value into the hint when it is a NavAbstractNavigationHint, so both places
   * agree. Other hint types keep their own view type, which getViewType consults only when the
   * local value is null.
   */
  public void setViewType(String viewType)
  {
    this.m_viewType = viewType;
    if ((this.m_hint != null) && ((this.m_hint instanceof NavAbstractNavigationHint))) {
      NavAbstractNavigationHint theHint = (NavAbstractNavigationHint)this.m_hint;
      theHint.setViewType(viewType);
    }
  }

  public INavigationHint getNavigationHint()
  {
    return this.m_hint;
  }

  public void setNavigationHint(INavigationHint navHint)
  {
    this.m_hint = navHint;
  }

  public INavCollectionAttributes getAttributes()
  {
    return this.m_attributes;
  }

  /**
   * Routes through resolveAttributes, which calls methods on the argument whenever a hint is set,
   * so a null argument works only without a hint.
   */
  public void setAttributes(INavCollectionAttributes attributes)
  {
    this.m_attributes = resolveAttributes(attributes);
  }

  public Object getAttribute(String key)
  {
    return this.m_attributes != null ? this.m_attributes.getAttribute(key) : null;
  }

  public void setAttribute(String key, Object value)
  {
    if (this.m_attributes != null)
      this.m_attributes.setAttribute(key, value);
  }

  /**
   * Treats -1 as unset and copies the hint's depth or max depth into the given object, changing
   * and returning that same object. With depth -1 and a hint depth of 2 the result has depth 2; an
   * explicit depth of 3 stays 3. Without a hint nothing changes.
   */
  public INavCollectionAttributes resolveAttributes(INavCollectionAttributes attributes)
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

  /**
   * Counts only nodes. A collection holding links or sub-collections but no nodes is still empty,
   * and so is a destroyed one with a null map.
   */
  public boolean isEmpty()
  {
    return (this.m_nodes == null) || (this.m_nodes.size() == 0);
  }

  public int getNodeCount()
  {
    return this.m_nodes != null ? this.m_nodes.size() : 0;
  }

  public boolean hasNode(String uniqueNodeId)
  {
    return (this.m_nodes != null) && (this.m_nodes.get(uniqueNodeId) != null);
  }

  public boolean hasNode(INavNodeId nodeId)
  {
    return hasNode(nodeId.getUniqueId());
  }

  public INavNode getNode(String uniqueNodeId)
  {
    return this.m_nodes != null ? (INavNode)this.m_nodes.get(uniqueNodeId) : null;
  }

  public INavNode getNode(INavNodeId nodeId)
  {
    return getNode(nodeId.getUniqueId());
  }

  /**
   * Returns a new list of nodes whose type equals nodeType, in hash order. Each node's type must
   * be non-null, since equals is called on it.
   */
  public List<INavNode> getNodes(String nodeType)
  {
    List nodes = new ArrayList();
    if (this.m_nodes != null) {
      synchronized (this.m_nodes) {
        for (INavNode node : this.m_nodes.values())
          if (node.getNodeType().equals(nodeType)) {
            nodes.add(node);
          }
      }
    }
    return nodes;
  }

  /**
   * Copies the values while holding the map's monitor. Callers such as removeAllNodes can then
   * iterate the copy and remove from the map without a ConcurrentModificationException.
   */
  public List<INavNode> getAllNodes()
  {
    ArrayList nodes = new ArrayList(getNodeCount());
    if (this.m_nodes != null) {
      synchronized (this.m_nodes) {
        for (INavNode node : this.m_nodes.values()) {
          nodes.add(node);
        }
      }
    }
    return nodes;
  }

  /**
   * Orders nodes for display: origins sorted by their natural order, each followed depth-first by
   * the nodes reachable from it through traverseNodes, then every unreached node in hash order.
   * With origin A, relationships A to B and B to C, and an isolated node D, the result is A, B, C,
   * D. An origin already reached from an earlier origin is not listed twice.
   */
  public List<INavNode> getAllNodesFromOrigins()
  {
    ArrayList nodes = new ArrayList(this.m_nodes.size());
    ArrayList visitedNodes = new ArrayList(this.m_nodes.size());
    List<INavNode> originNodes = getOriginNodes();
    // getOriginNodes returns a new list, so sorting it here does not reorder the stored origin
    // ids.
    Collections.sort(originNodes);
    for (INavNode origin : originNodes) {
      if (!visitedNodes.contains(origin)) {
        nodes.add(origin);
        traverseNodes(origin, nodes, visitedNodes);
      }
    }
    // Only when the walk missed some nodes does it scan the map and append the rest.
    if (nodes.size() < this.m_nodes.size()) {
      synchronized (this.m_nodes) {
        for (INavNode node : this.m_nodes.values()) {
          if (!nodes.contains(node)) {
            nodes.add(node);
          }
        }
      }
    }
    // Both lists are local working copies, so clearing them affects nothing stored.
    visitedNodes.clear();
    originNodes.clear();

    return nodes;
  }

  /**
   * Nodes with a null subgraph id never match, so passing null returns an empty list.
   */
  public List<INavNode> getSubgraphNodes(String subgraphId)
  {
    List nodes = new ArrayList();
    if (this.m_nodes != null) {
      synchronized (this.m_nodes) {
        for (INavNode node : this.m_nodes.values()) {
          String id = node.getSubgraphId();
          if ((id != null) && (id.equals(subgraphId)))
            nodes.add(node);
        }
      }
    }
    return nodes;
  }

  /**
   * The query, template, create and replace methods return null here, so callers must handle a
   * null result.
   */
  public List<INavNode> queryNodes(int start, int count, String query)
    throws NavException
  {
    return null;
  }

  public INavNode createNodeTemplate(String nodeType)
  {
    return null;
  }

  public List<INavNode> createNodes(List<String> nodeIds, List<String> nodeTypes, List<List<NavProperty>> properties)
    throws NavException
  {
    return null;
  }

  public List<INavNode> replaceNodes(List<String> nodeIds, List<List<NavProperty>> properties)
  {
    return null;
  }

  /**
   * Non-permanent deletion only takes the nodes out of this collection, together with their links,
   * notifies listeners and returns true. Permanent deletion does nothing here and returns false.
   */
  public boolean deleteNodes(List<INavNode> nodes, boolean permanent)
    throws NavException
  {
    if (!permanent) {
      removeNodesAndNotify(nodes);
      return true;
    }
    return false;
  }

  /**
   * Query-based deletion is not handled here and always returns false.
   */
  public boolean deleteNodes(String query, boolean permanent)
    throws NavException
  {
    return false;
  }

  public boolean isLazyLoad()
  {
    return this.m_lazyLoad;
  }

  public void setLazyLoad(boolean lazyLoad)
  {
    this.m_lazyLoad = lazyLoad;
  }

  public String getLazyLoadRelationshipTypes()
  {
    return null;
  }

  public void lazyLoadSubCollection(INavCollection subCollection, String relationshipTypes)
    throws NavException
  {
  }

  public void lazyLoadNode(INavNode node, String relationshipTypes)
    throws NavException
  {
  }

  /**
   * Returns a copy in insertion order, so callers cannot alter the stored set. The result is null
   * only after destroy.
   */
  public List<INavNodeId> getOriginNodeIds()
  {
    if (this.m_originNodeIds != null) {
      List originNodeIds = new ArrayList(this.m_originNodeIds.size());
      originNodeIds.addAll(this.m_originNodeIds);
      return originNodeIds;
    }
    return null;
  }

  /**
   * Replaces the stored ids, dropping duplicates and keeping first-seen order; null just clears
   * them. After destroy the set is null and the call does nothing.
   */
  public void setOriginNodeIds(List<INavNodeId> originIds)
  {
    if (this.m_originNodeIds != null) {
      this.m_originNodeIds.clear();
      if (originIds != null)
        this.m_originNodeIds.addAll(originIds);
    }
  }

  public void addOriginNodeId(INavNodeId nodeId)
  {
    if (this.m_originNodeIds != null)
      this.m_originNodeIds.add(nodeId);
  }

  public boolean removeOriginNodeId(INavNodeId nodeId)
  {
    if (this.m_originNodeIds != null)
      return this.m_originNodeIds.remove(nodeId);
    return false;
  }

  public void clearOriginNodeIds() {
    if (this.m_originNodeIds != null)
      this.m_originNodeIds.clear();
  }

  /**
   * Resolves each origin id against m_nodes and skips ids with no node. With ids a and b but only
   * a present, the result holds just node a.
   */
  public List<INavNode> getOriginNodes()
  {
    List origins = new ArrayList();
    if (this.m_originNodeIds != null) {
      for (INavNodeId nodeId : this.m_originNodeIds) {
        INavNode node = getNode(nodeId);
        if (node != null) {
          origins.add(node);
        }
      }
    }
    return origins;
  }

  public boolean isOriginNode(INavNodeId nodeId)
  {
    if (this.m_originNodeIds != null) {
      return this.m_originNodeIds.contains(nodeId);
    }
    return false;
  }

  /**
   * Compares the node's id object, so it depends on INavNodeId equality and hashing, not on node
   * identity.
   */
  public boolean isOriginNode(INavNode node)
  {
    if (this.m_originNodeIds != null) {
      return this.m_originNodeIds.contains(node.getNodeId());
    }
    return false;
  }

  /**
   * Returns the live list, not a copy. Changes made through it bypass the addedToCollection and
   * removedFromCollection calls that the setters make.
   */
  public List<INavNode> getBreadCrumbNodes()
  {
    return this.m_breadCrumbNodes;
  }

  /**
   * Existing breadcrumbs are each told removedFromCollection before the list is cleared, then the
   * new node is told addedToCollection. node must be non-null.
   */
  public void setBreadCrumbNode(INavNode node)
  {
    clearBreadCrumbNodes();
    if (this.m_breadCrumbNodes != null) {
      this.m_breadCrumbNodes.add(node);
      node.addedToCollection(this);
    }
  }

  /**
   * Same order as setBreadCrumbNode: old nodes are released first, then each new node is told. An
   * empty list simply leaves no breadcrumbs.
   */
  public void setBreadCrumbNodes(List<INavNode> nodes)
  {
    clearBreadCrumbNodes();
    if (this.m_breadCrumbNodes != null) {
      this.m_breadCrumbNodes.addAll(nodes);
      if (this.m_breadCrumbNodes.size() > 0) {
        for (INavNode node : this.m_breadCrumbNodes)
          node.addedToCollection(this);
      }
    }
  }

  public void clearBreadCrumbNodes()
  {
    if ((this.m_breadCrumbNodes != null) && (this.m_breadCrumbNodes.size() > 0)) {
      for (INavNode breadCrumbNode : this.m_breadCrumbNodes)
        breadCrumbNode.removedFromCollection(this);
      this.m_breadCrumbNodes.clear();
    }
  }

  public int getLinkCount()
  {
    return this.m_links != null ? this.m_links.size() : 0;
  }

  public boolean hasLink(String uniqueLinkId)
  {
    return (this.m_links != null) && (this.m_links.get(uniqueLinkId) != null);
  }

  /**
   * A single lookup covers both argument orders, because getLinkId sorts the two node ids before
   * joining them.
   */
  public boolean hasLink(INavNode node1, INavNode node2)
  {
    return (this.m_links != null) && (this.m_links.get(getLinkId(node1, node2)) != null);
  }

  public INavLink getLink(String uniqueLinkId)
  {
    return (INavLink)this.m_links.get(uniqueLinkId);
  }

  /**
   * Tries the key with the ends in both orders.
   */
  public INavLink getLink(INavNode node1, INavNode node2)
  {
    INavLink link = null;
    if (this.m_links != null) {
      link = (INavLink)this.m_links.get(getLinkId(node1, node2));
      if (link == null) {
        link = (INavLink)this.m_links.get(getLinkId(node2, node1));
      }
    }
    return link;
  }

  /**
   * When both collections are given, the key holds both collection ids and both node ids. When
   * either is null, only the node ids are used, so collection-aware and node-only lookups of the
   * same ends use different keys.
   */
  public INavLink getLink(INavCollection collection1, INavNode node1, INavCollection collection2, INavNode node2)
  {
    INavLink link = null;
    if (this.m_links != null) {
      link = (INavLink)this.m_links.get(getLinkId(collection1, node1, collection2, node2));
      if (link == null) {
        link = (INavLink)this.m_links.get(getLinkId(collection2, node2, collection1, node1));
      }
    }
    return link;
  }

  /**
   * Resolves both ids against this collection's nodes first. If either end is not a member node,
   * it returns null without consulting the links.
   */
  public INavLink getLink(INavNodeId nodeId1, INavNodeId nodeId2)
  {
    INavLink link = null;
    if (this.m_links != null) {
      INavNode node1 = getNode(nodeId1);
      INavNode node2 = getNode(nodeId2);
      if ((node1 != null) && (node2 != null)) {
        link = (INavLink)this.m_links.get(getLinkId(node1, node2));
        if (link == null) {
          link = (INavLink)this.m_links.get(getLinkId(node2, node1));
        }
      }
    }
    return link;
  }

  /**
   * Uses the relationship's collections and nodes, so the key matches the one newLink built when
   * addRelationship created the link.
   */
  public INavLink getLink(INavRelationship relationship)
  {
    return getLink(relationship.getSourceCollection(), relationship.getSourceNode(), relationship.getTargetCollection(), relationship.getTargetNode());
  }

  /**
   * Returns a snapshot. removeSubCollection and the notify methods iterate it while removeLink
   * deletes entries from the live map.
   */
  public List<INavLink> getAllLinks()
  {
    ArrayList links = new ArrayList(this.m_links != null ? this.m_links.size() : 0);
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          links.add(link);
        }
      }
    }
    return links;
  }

  public INavLink createLinkTemplate(String linkType)
  {
    return null;
  }

  public List<INavLink> createLinks(List<String> linkIds, List<String> linkTypes, List<List<NavRelationship>> relationships, List<List<NavProperty>> properties)
    throws NavException
  {
    return null;
  }

  public List<INavLink> replaceLinks(List<String> linkIds, List<List<NavRelationship>> relationships, List<List<NavProperty>> properties)
    throws NavException
  {
    return null;
  }

  /**
   * Same rule as deleteNodes: non-permanent deletion removes the links and notifies listeners;
   * permanent deletion returns false.
   */
  public boolean deleteLinks(List<INavLink> links, boolean permanent)
    throws NavException
  {
    if (!permanent) {
      removeLinksAndNotify(links);
      return true;
    }
    return false;
  }

  public boolean deleteLinks(String query, boolean permanent)
    throws NavException
  {
    return false;
  }

  public int getRelationshipCount()
  {
    return this.m_relationships != null ? this.m_relationships.size() : 0;
  }

  public boolean hasRelationship(String relationshipId)
  {
    return (this.m_relationships != null) && (this.m_relationships.containsKey(relationshipId));
  }

  public boolean hasRelationship(INavRelationship relationship)
  {
    return (this.m_relationships != null) && (this.m_relationships.containsKey(relationship.getRelationshipId()));
  }

  public INavRelationship getRelationship(String relationshipId)
  {
    return this.m_relationships != null ? (INavRelationship)this.m_relationships.get(relationshipId) : null;
  }

  /**
   * Sorted by the relationships' natural order; the copy and the sort both happen under the map's
   * monitor.
   */
  public List<INavRelationship> getAllRelationships()
  {
    ArrayList relationships = new ArrayList();
    if ((this.m_relationships != null) && (this.m_relationships.size() > 0)) {
      synchronized (this.m_relationships) {
        for (INavRelationship relationship : this.m_relationships.values()) {
          relationships.add(relationship);
        }
        Collections.sort(relationships);
      }
    }
    return relationships;
  }

  /**
   * Collects every relationship of every link containing node, then sorts when there is more than
   * one.
   */
  public List<INavRelationship> getAllRelationships(INavNode node)
  {
    ArrayList relationships = new ArrayList();
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.nodeIsInLink(node)) {
            List rels = link.getAllRelationships();
            relationships.addAll(rels);
          }
        }
        if (relationships.size() > 1) {
          Collections.sort(relationships);
        }
      }
    }
    return relationships;
  }

  /**
   * With siblingsOnly set, only links whose isBetweenSiblings holds contribute.
   */
  public List<INavRelationship> getAllRelationships(INavCollection subCollection, boolean siblingsOnly)
  {
    ArrayList relationships = new ArrayList();
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if ((link.collectionIsInLink(subCollection)) && ((!siblingsOnly) || (link.isBetweenSiblings()))) {
            List rels = link.getAllRelationships();
            relationships.addAll(rels);
          }
        }
        if (relationships.size() > 1) {
          Collections.sort(relationships);
        }
      }
    }
    return relationships;
  }

  /**
   * Only links containing source are consulted. Their per-link source lists are concatenated and
   * sorted when there is more than one entry.
   */
  public List<INavRelationship> getSourceRelationships(INavNode source)
  {
    ArrayList relationships = new ArrayList();
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.nodeIsInLink(source)) {
            List sourceRels = link.getSourceRelationships(source);
            relationships.addAll(sourceRels);
          }
        }
        if (relationships.size() > 1) {
          Collections.sort(relationships);
        }
      }
    }
    return relationships;
  }

  public List<INavRelationship> getSourceRelationships(INavCollection source, boolean siblingsOnly)
  {
    ArrayList relationships = new ArrayList();
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.collectionIsInLink(source)) {
            List sourceRels = link.getSourceRelationships(source, siblingsOnly);
            relationships.addAll(sourceRels);
          }
        }
        if (relationships.size() > 1) {
          Collections.sort(relationships);
        }
      }
    }
    return relationships;
  }

  /**
   * Stops at the first link reporting a positive count. It asks every link directly instead of
   * filtering with nodeIsInLink first.
   */
  public boolean hasSourceRelationships(INavNode source)
  {
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.getSourceRelationshipCount(source) > 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public boolean hasSourceRelationships(INavCollection source, boolean siblingsOnly)
  {
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.getSourceRelationshipCount(source, siblingsOnly) > 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Mirror of getSourceRelationships for the target end. traverseNodes uses it to walk backwards
   * for the TREE:REVERSE view.
   */
  public List<INavRelationship> getTargetRelationships(INavNode target)
  {
    ArrayList relationships = new ArrayList();
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.nodeIsInLink(target)) {
            List targetRels = link.getTargetRelationships(target);
            relationships.addAll(targetRels);
          }
        }
        if (relationships.size() > 1) {
          Collections.sort(relationships);
        }
      }
    }
    return relationships;
  }

  public List<INavRelationship> getTargetRelationships(INavCollection target, boolean siblingsOnly)
  {
    ArrayList relationships = new ArrayList();
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.collectionIsInLink(target)) {
            List targetRels = link.getTargetRelationships(target, siblingsOnly);
            relationships.addAll(targetRels);
          }
        }
        if (relationships.size() > 1) {
          Collections.sort(relationships);
        }
      }
    }
    return relationships;
  }

  public boolean hasTargetRelationships(INavNode target)
  {
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.getTargetRelationshipCount(target) > 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public boolean hasTargetRelationships(INavCollection target, boolean siblingsOnly)
  {
    if ((this.m_links != null) && (this.m_links.size() > 0)) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          if (link.getTargetRelationshipCount(target, siblingsOnly) > 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Returns what the shared link lists for source, and a new empty list when the two nodes share
   * no link.
   */
  public List<INavRelationship> getRelationships(INavNode source, INavNode target)
  {
    List<INavRelationship> relationships = null;
    INavLink link = getLink(source, target);
    if (link != null)
      relationships = link.getSourceRelationships(source);
    else {
      relationships = new ArrayList(0);
    }
    return relationships;
  }

  /**
   * Returns every relationship the link between the pair holds, or a new empty list when there is
   * no link.
   */
  public List<INavRelationship> getAllRelationships(INavNode node1, INavNode node2)
  {
    List<INavRelationship> relationships = null;
    INavLink link = getLink(node1, node2);
    if (link != null)
      relationships = link.getAllRelationships();
    else {
      relationships = new ArrayList(0);
    }
    return relationships;
  }

  public INavRelationship createRelationshipTemplate(String relationshipType)
  {
    return null;
  }

  public List<INavRelationship> createRelationships(List<String> relationshipIds, List<String> relationships, List<INavNode> sourceNodes, List<INavNode> targetNodes, List<List<NavProperty>> properties)
    throws NavException
  {
    return null;
  }

  public List<INavRelationship> replaceRelationships(List<String> relationshipIds, List<List<NavProperty>> properties)
    throws NavException
  {
    return null;
  }

  /**
   * Same rule as deleteNodes, routed through removeRelationshipsAndNotify for the non-permanent
   * case.
   */
  public boolean deleteRelationships(List<INavRelationship> relationships, boolean permanent)
    throws NavException
  {
    if (!permanent) {
      removeRelationshipsAndNotify(relationships);
      return true;
    }
    return false;
  }

  public boolean deleteRelationships(String query, boolean permanent)
    throws NavException
  {
    return false;
  }

  /**
   * m_subCollections stays null until the first add, so these readers return 0, null or an empty
   * list before then.
   */
  public int getSubCollectionCount()
  {
    return this.m_subCollections != null ? this.m_subCollections.size() : 0;
  }

  public INavCollection getSubCollection(String subCollectionId)
  {
    INavCollection subCollection = null;
    if (this.m_subCollections != null) {
      subCollection = (INavCollection)this.m_subCollections.get(subCollectionId);
    }
    return subCollection;
  }

  public List<INavCollection> getAllSubCollections()
  {
    List subCollections = new ArrayList(this.m_subCollections != null ? this.m_subCollections.size() : 0);
    if (this.m_subCollections != null) {
      synchronized (this.m_subCollections) {
        for (INavCollection subCollection : this.m_subCollections.values())
          subCollections.add(subCollection);
      }
    }
    return subCollections;
  }

  public INavCollection getParentCollection()
  {
    return this.m_parentCollection;
  }

  public void setParentCollection(INavCollection parentCollection)
  {
    this.m_parentCollection = parentCollection;
  }

  /**
   * Base defaults: events are enabled and the collection is never stale.
   */
  public boolean collectionEventsEnabled()
  {
    return true;
  }

  public boolean isStale()
  {
    return false;
  }

  /**
   * Every fire method checks this first. While nobody listens, no event is built or queued and the
   * modified date is not stamped.
   */
  public boolean hasListeners()
  {
    boolean hasListeners = false;
    if (this.m_listeners != null) {
      synchronized (this.m_listeners) {
        hasListeners = this.m_listeners.size() > 0;
      }
    }
    return hasListeners;
  }

  public int getListenerCount()
  {
    int count = 0;
    if (this.m_listeners != null) {
      synchronized (this.m_listeners) {
        count = this.m_listeners.size();
      }
    }
    return count;
  }

  /**
   * There is no duplicate check. A listener added twice is called twice per event, and one remove
   * call takes out only one entry.
   */
  public void addCollectionListener(INavCollectionEventListener listener)
  {
    if (this.m_listeners != null)
      synchronized (this.m_listeners) {
        this.m_listeners.add(listener);
      }
  }

  public void addCollectionListener(INavCollectionListener listener)
  {
    if (this.m_listeners != null)
      synchronized (this.m_listeners) {
        this.m_listeners.add(listener);
      }
  }

  /**
   * Matches by identity rather than equals and stops at the first match, so removing at the
   * current index cannot skip an element.
   */
  public void removeCollectionListener(INavCollectionEventListener listener)
  {
    if (this.m_listeners != null)
      synchronized (this.m_listeners) {
        int listenersSize = this.m_listeners.size();
        for (int index = 0; index < listenersSize; index++)
          if (this.m_listeners.get(index) == listener) {
            this.m_listeners.remove(index);
            break;
          }
      }
  }

  public void removeCollectionListener(INavCollectionListener listener)
  {
    if (this.m_listeners != null)
      synchronized (this.m_listeners) {
        int listenersSize = this.m_listeners.size();
        for (int index = 0; index < listenersSize; index++)
          if (this.m_listeners.get(index) == listener) {
            this.m_listeners.remove(index);
            break;
          }
      }
  }

  /**
   * Copies to an array under the list's monitor, so delivery can call listeners without holding
   * it, and a listener may add or remove listeners during a callback. Returns null, not an empty
   * array, when there are none.
   */
  public Object[] getListeners()
  {
    Object[] listeners = null;
    if ((this.m_listeners != null) && (this.m_listeners.size() > 0)) {
      synchronized (this.m_listeners) {
        listeners = this.m_listeners.toArray(new Object[this.m_listeners.size()]);
      }
    }

    return listeners;
  }

  /**
   * Removes nodes first, which also drops links and relationships, then destroys every
   * sub-collection as well as removing it.
   */
  public void clear()
  {
    removeAllNodes();
    removeAllSubCollections(true);
  }
  /**
   * m_notifyThread doubles as the not-destroyed flag, so a second destroy does nothing. Clearing
   * runs while the maps still exist, then the shared timer reference is released, which cancels
   * the timer if this was its last holder, and finally the fields are nulled. A Notification this
   * collection already queued finds m_notifyThread null in run and delivers nothing. The lock
   * field is left as it is.
   */
  public void destroy() throws NavException {
    if (this.m_notifyThread != null) {
      clear();
      this.m_notifyThread.release();
      this.m_listeners.clear();
      this.m_originNodeIds.clear();
      clearBreadCrumbNodes();
      this.m_notifyThread = null;
      this.m_listeners = null;
      this.m_hint = null;
      this.m_attributes = null;
      this.m_originNodeIds = null;
      this.m_breadCrumbNodes = null;
      this.m_nodes = null;
      this.m_links = null;
      this.m_relationships = null;
      this.m_subCollections = null;
      this.m_date = null;
    }
  }

  public Date getLastModifiedDate()
  {
    return this.m_date;
  }

  /**
   * Keeps one style per node type, the first one met in hash iteration, then sorts them. Three
   * nodes of type X and one of type Y yield two styles.
   */
  public List<INavNodeStyle> getAllNodeStyles() {
    if (getNodeCount() == 0) {
      return new ArrayList(0);
    }
    HashMap map = new HashMap();
    if (this.m_nodes != null) {
      synchronized (this.m_nodes) {
        for (INavNode node : this.m_nodes.values()) {
          INavNodeStyle style = node.getNodeStyle();
          if ((style != null) && (!map.containsKey(style.getNodeType()))) {
            map.put(style.getNodeType(), style);
          }
        }
      }
    }
    List styles = new ArrayList();
    styles.addAll(map.values());
    if (styles.size() > 1) {
      Collections.sort(styles);
    }
    return styles; }

  /**
   * Same one-per-type reduction, keyed by the link style's link type.
   */
  public List<INavLinkStyle> getAllLinkStyles() {
    List styles = new ArrayList();
    if (getLinkCount() > 0) {
      HashMap linkMap = new HashMap();
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          INavLinkStyle style = link.getStyle();
          if ((style != null) && (!linkMap.containsKey(style.getLinkType()))) {
            linkMap.put(style.getLinkType(), style);
          }
        }
      }
      styles.addAll(linkMap.values());
      if (styles.size() > 1)
        Collections.sort(styles);
    }
    return styles;
  }

  /**
   * Uses each relationship's primary link style, keyed by link type, so relationships of the same
   * link type collapse to one entry.
   */
  public List<INavLinkStyle> getAllRelationshipStyles()
  {
    List styles = new ArrayList();
    if (getRelationshipCount() > 0) {
      HashMap linkMap = new HashMap();
      synchronized (this.m_relationships) {
        for (INavRelationship relationship : this.m_relationships.values()) {
          INavLinkStyle style = relationship.getPrimaryLinkStyle();
          if ((style != null) && (!linkMap.containsKey(style.getLinkType()))) {
            linkMap.put(style.getLinkType(), style);
          }
        }
      }
      styles.addAll(linkMap.values());
      if (styles.size() > 1)
        Collections.sort(styles);
    }
    return styles;
  }

  /**
   * Deduplicates on the status id and value joined by an underscore, so id s1 with value 3 becomes
   * key s1_3, and a second such status is dropped. A node whose getStatusValues throws is logged
   * and skipped; the other nodes still count.
   */
  public List<INavStatus> getAllNodeStatusValues(boolean allPossible)
  {
    String methodName = "getAllNodeStatusValues";
    HashMap map = new HashMap();
    if (this.m_nodes != null) {
      synchronized (this.m_nodes) {
        for (INavNode node : this.m_nodes.values()) {
          try
          {
            List<INavStatus> statusValues = node.getStatusValues();
            if ((statusValues != null) && (!statusValues.isEmpty())) {
              for (INavStatus status : statusValues) {
                String key = status.getId() + "_" + status.getValue();
                if (!map.containsKey(key)) {
                  map.put(key, status);
                }
              }
            }
          }
          catch (NavException ne)
          {
            if (Log.logger.isLoggable(Level.SEVERE)) {
              Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", ne);
            }

            FfdcLogger.debugp(ne, this, className, methodName, 2, new Object[] { Boolean.valueOf(allPossible), this.m_nodes });
          }
        }
      }
    }
    List statusList = new ArrayList();
    statusList.addAll(map.values());
    if (statusList.size() > 1) {
      Collections.sort(statusList);
    }
    return statusList;
  }

  /**
   * Same id_value deduplication over link statuses, with a failure on one link logged and skipped.
   */
  public List<INavStatus> getAllLinkStatusValues(boolean allPossible) {
    String methodName = "getAllLinkStatusValues";
    HashMap map = new HashMap();
    if (this.m_links != null) {
      synchronized (this.m_links) {
        for (INavLink link : this.m_links.values()) {
          try
          {
            List<INavStatus> statusValues = link.getStatusValues();
            if ((statusValues != null) && (!statusValues.isEmpty())) {
              for (INavStatus status : statusValues) {
                String key = status.getId() + "_" + status.getValue();
                if (!map.containsKey(key)) {
                  map.put(key, status);
                }
              }
            }
          }
          catch (NavException ne)
          {
            if (Log.logger.isLoggable(Level.SEVERE)) {
              Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", ne);
            }

            FfdcLogger.debugp(ne, this, className, methodName, 3, new Object[] { Boolean.valueOf(allPossible), this.m_links });
          }
        }
      }
    }
    List statusList = new ArrayList();
    statusList.addAll(map.values());
    if (statusList.size() > 1) {
      Collections.sort(statusList);
    }
    return statusList;
  }

  /**
   * Same again for relationship statuses.
   */
  public List<INavStatus> getAllRelationshipStatusValues(boolean allPossible) {
    String methodName = "getAllRelationshipStatusValues";
    HashMap map = new HashMap();
    if (this.m_relationships != null) {
      synchronized (this.m_relationships) {
        for (INavRelationship relationship : this.m_relationships.values()) {
          try
          {
            List<INavStatus> statusValues = relationship.getStatusValues();
            if ((statusValues != null) && (!statusValues.isEmpty())) {
              for (INavStatus status : statusValues) {
                String key = status.getId() + "_" + status.getValue();
                if (!map.containsKey(key)) {
                  map.put(key, status);
                }
              }
            }
          }
          catch (NavException ne)
          {
            if (Log.logger.isLoggable(Level.SEVERE)) {
              Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", ne);
            }

            FfdcLogger.debugp(ne, this, className, methodName, 4, new Object[] { Boolean.valueOf(allPossible), this.m_relationships });
          }
        }
      }
    }
    List statusList = new ArrayList();
    statusList.addAll(map.values());
    if (statusList.size() > 1) {
      Collections.sort(statusList);
    }
    return statusList;
  }

  /**
   * Large-table paging returns empty lists here, never null.
   */
  public List<INavNode> getLargeTableModelNodes(int startRow, int count)
    throws NavException
  {
    return new ArrayList(0);
  }

  public List<INavRelationship> getLargeTableModelRelationships(int startRow, int count)
    throws NavException
  {
    return new ArrayList(0);
  }

  /**
   * Pairs nodes and property lists by position, so properties needs at least as many entries as
   * nodes: node 0 gets properties.get(0), node 1 gets properties.get(1). With validateOnly set
   * nothing is applied here, and no event is fired in either case.
   */
  public void editProperties(List<INavNode> nodes, List<List<INavProperty>> properties, boolean validateOnly)
    throws NavException
  {
    if (!validateOnly) {
      int index = 0;
      for (INavNode node : nodes) {
        List props = (List)properties.get(index);
        index++;
        node.editProperties(props);
      }
    }
  }

  /**
   * Null targets are ignored here and in the link and relationship overloads; none of them fires
   * an event.
   */
  public void editProperties(INavNode node, List<INavProperty> properties)
    throws NavException
  {
    if (node != null)
      node.editProperties(properties);
  }

  public void editProperties(INavLink link, List<INavProperty> properties)
    throws NavException
  {
    if (link != null)
      link.editProperties(properties);
  }

  public void editProperties(INavRelationship relationship, List<INavProperty> properties)
    throws NavException
  {
    if (relationship != null)
      relationship.editProperties(properties);
  }

  /**
   * Equal when the origin nodes match by id in order, the hints are equal or both null, the
   * attributes are equal or both null, and the labels are equal. Origins come from getOriginNodes,
   * so ids with no node in a collection are skipped on that side. Two collections with the same
   * origins and hints but labels X and Y differ. The other object need only implement
   * INavCollection.
   */
  public boolean equals(Object obj)
  {
    boolean isEqual = false;
    if ((obj != null) && ((obj instanceof INavCollection))) {
      INavCollection collection = (INavCollection)obj;
      List ourOrigins = getOriginNodes();
      List origins = collection.getOriginNodes();
      int ourCount = ourOrigins != null ? ourOrigins.size() : 0;
      int theirCount = origins != null ? origins.size() : 0;
      isEqual = ourCount == theirCount;
      if (isEqual) {
        for (int index = 0; index < ourCount; index++) {
          INavNode ourOrigin = (INavNode)ourOrigins.get(index);
          INavNode theirOrigin = (INavNode)origins.get(index);
          if (!ourOrigin.getNodeId().equals(theirOrigin.getNodeId())) {
            isEqual = false;
            break;
          }
        }
        if (isEqual) {
          INavigationHint hint = collection.getNavigationHint();
          INavigationHint ourHint = getNavigationHint();
          if ((ourHint != null) && (hint != null))
            isEqual = ourHint.equals(hint);
          else {
            isEqual = (ourHint == null) && (hint == null);
          }
          if (isEqual) {
            INavCollectionAttributes attrs = collection.getAttributes();
            INavCollectionAttributes ourAttrs = getAttributes();
            if ((ourAttrs != null) && (attrs != null))
              isEqual = ourAttrs.equals(attrs);
            else {
              isEqual = (ourAttrs == null) && (attrs == null);
            }
            if (isEqual)
            {
              isEqual = getLabel().equals(collection.getLabel());
            }
          }
        }
      }
    }
    return isEqual;
  }

  /**
   * The hash follows the hint, else the attributes, else the identity hash. Replacing the hint or
   * attributes changes the hash, so do not do so while the collection is a key in a hash-based set
   * or map.
   */
  public int hashCode() {
    if (this.m_hint != null)
      return this.m_hint.hashCode();
    if (this.m_attributes != null)
      return this.m_attributes.hashCode();
    return super.hashCode();
  }

  /**
   * Keyed by unique id, so a second node with the same id replaces the first without telling the
   * first removedFromCollection. After destroy the map is null, and the node is neither stored nor
   * told.
   */
  public void addNode(INavNode node)
  {
    try {
      lock();
      if (this.m_nodes != null) {
        this.m_nodes.put(node.getNodeId().getUniqueId(), node);
        node.addedToCollection(this);
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Holds the lock across the whole batch; each nested addNode re-enters it on the same thread.
   * Null entries are skipped, and no event is fired here.
   */
  public void addNodes(List<INavNode> nodes)
  {
    try {
      lock();
      for (INavNode node : nodes)
        if (node != null)
          addNode(node);
    }
    finally {
      unlock();
    }
  }

  /**
   * Removes by unique id and tells the node removedFromCollection even if it was not a member.
   * Links and relationships touching the node stay; removeNodesAndNotify drops those.
   */
  public void removeNode(INavNode node)
  {
    try {
      lock();
      if (this.m_nodes != null) {
        this.m_nodes.remove(node.getNodeId().getUniqueId());
        node.removedFromCollection(this);
      }
    }
    finally {
      unlock();
    }
  }

  public void removeNodes(List<INavNode> nodes)
  {
    try {
      lock();
      for (INavNode node : nodes)
        if (node != null)
          removeNode(node);
    }
    finally {
      unlock();
    }
  }

  /**
   * Each node goes through removeNode, so every one hears removedFromCollection. Then the map is
   * cleared, the links are emptied and dropped, and any relationships left are cleared. Origin ids
   * and breadcrumbs are kept, and no event is fired.
   */
  public void removeAllNodes()
  {
    try {
      lock();
      if ((this.m_nodes != null) && (this.m_nodes.size() > 0)) {
        List<INavNode> nodes = getAllNodes();
        for (INavNode node : nodes) {
          removeNode(node);
        }
        nodes.clear();
        this.m_nodes.clear();
      }
      if ((this.m_links != null) && (this.m_links.size() > 0)) {
        removeAllLinks();
      }
      if ((this.m_relationships != null) && (this.m_relationships.size() > 0)) {
        this.m_relationships.clear();
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Ends with no collection are added as member nodes if they are missing; ends in a
   * sub-collection are left out of m_nodes. The relationship then joins the existing link for its
   * ends, or newLink creates one, which is stored under its link id with this collection as its
   * parent. If newLink returns null, no link is stored, yet the relationship still goes into
   * m_relationships, where a repeated id replaces the earlier entry.
   */
  public void addRelationship(INavRelationship relationship)
  {
    try {
      lock();
      if ((relationship.getSourceCollection() == null) && (relationship.getSourceNode() != null) && (!hasNode(relationship.getSourceNodeId())))
      {
        addNode(relationship.getSourceNode());
      }
      if ((relationship.getTargetCollection() == null) && (relationship.getTargetNode() != null) && (!hasNode(relationship.getTargetNodeId())))
      {
        addNode(relationship.getTargetNode());
      }
      INavLink link = getLink(relationship.getSourceCollection(), relationship.getSourceNode(), relationship.getTargetCollection(), relationship.getTargetNode());

      if (link == null) {
        link = newLink(relationship);
        if (link != null) {
          this.m_links.put(link.getLinkId(), link);
          link.setParentCollection(this);
        }
      } else {
        link.addRelationship(relationship);
      }
      this.m_relationships.put(relationship.getRelationshipId(), relationship);
    }
    finally {
      unlock();
    }
  }

  /**
   * Uses only the nodes and the relationship type, so the lookup uses the node-only link key. A
   * link keyed with both collection ids is found only through the five-argument overload.
   */
  public void removeRelationship(INavRelationship relationship)
  {
    removeRelationship(relationship.getSourceNode(), relationship.getTargetNode(), relationship.getRelationship());
  }

  /**
   * The matching relationship is taken out of the link and out of m_relationships, and the link
   * itself is dropped once it holds none. No event is fired.
   */
  public void removeRelationship(INavNode source, INavNode target, String relationship)
  {
    try {
      lock();
      INavLink link = getLink(source, target);
      if (link != null) {
        INavRelationship rel = link.removeRelationship(source, target, relationship);
        if (rel != null) {
          this.m_relationships.remove(rel.getRelationshipId());
        }
        if (link.getRelationshipCount() == 0)
          removeLink(source, target);
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Collection-aware form. The link key includes both collection ids when both are given, and an
   * emptied link is dropped directly.
   */
  public void removeRelationship(INavCollection sourceCollection, INavNode source, INavCollection targetCollection, INavNode target, String relationship)
  {
    try
    {
      lock();
      INavLink link = getLink(sourceCollection, source, targetCollection, target);

      if (link != null) {
        INavRelationship rel = link.removeRelationship(sourceCollection, source, targetCollection, target, relationship);

        if (rel != null) {
          this.m_relationships.remove(rel.getRelationshipId());
        }
        if (link.getRelationshipCount() == 0)
          removeLink(link);
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Creates the map on first use. A sub-collection with the same id replaces the earlier one,
   * which is neither destroyed nor detached. The child's parent is set to this collection.
   */
  public void addSubCollection(INavCollection subCollection)
  {
    try {
      lock();
      if (this.m_subCollections == null) {
        this.m_subCollections = Collections.synchronizedMap(new HashMap());
      }
      this.m_subCollections.put(subCollection.getCollectionId(), subCollection);
      subCollection.setParentCollection(this);
    }
    finally {
      unlock();
    }
  }

  /**
   * Adds under the lock, then queues a one-element sub-collections-added event after the lock is
   * released.
   */
  public void addSubCollectionAndNotify(INavCollection subCollection)
  {
    addSubCollection(subCollection);
    List subCollections = new ArrayList(1);
    subCollections.add(subCollection);
    fireCollectionSubCollectionsAdded(subCollections);
  }

  /**
   * A destroy failure is logged and removal continues. Every link touching the sub-collection is
   * then dropped with its relationships, without firing events.
   */
  public void removeSubCollection(INavCollection subCollection, boolean destroySubCollection)
  {
    String methodName = "removeSubCollection";
    try {
      lock();
      if (this.m_subCollections != null) {
        this.m_subCollections.remove(subCollection.getCollectionId());
        if (destroySubCollection) {
          try {
            subCollection.destroy();
          }
          catch (NavException ne)
          {
            if (Log.logger.isLoggable(Level.SEVERE)) {
              Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", ne);
            }

            FfdcLogger.debugp(ne, this, className, methodName, 5, new Object[] { this.m_subCollections, subCollection });
          }
        }

        List<INavLink> links = getAllLinks();
        for (INavLink link : links)
          if (link.collectionIsInLink(subCollection))
            removeLink(link);
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Like removeSubCollection, but queues a links-removed event for the dropped links, when there
   * are any, followed by a sub-collections-removed event. Both are queued even if the
   * sub-collection was not in the map.
   */
  public void removeSubCollectionAndNotify(INavCollection subCollection, boolean destroySubCollection)
  {
    String methodName = "removeSubCollectionAndNotify";
    try {
      lock();
      if (this.m_subCollections != null) {
        this.m_subCollections.remove(subCollection.getCollectionId());
        if (destroySubCollection) {
          try {
            subCollection.destroy();
          }
          catch (NavException ne)
          {
            if (Log.logger.isLoggable(Level.SEVERE)) {
              Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", ne);
            }

            FfdcLogger.debugp(ne, this, className, methodName, 6, new Object[] { this.m_subCollections, subCollection });
          }
        }
        if (getLinkCount() > 0) {
          List removedLinks = new ArrayList();
          // The link list is a snapshot, so removeLink can delete from the live map during this
          // loop.
          List<INavLink> links = getAllLinks();
          for (INavLink link : links) {
            if (link.collectionIsInLink(subCollection)) {
              removeLink(link);
              removedLinks.add(link);
            }
          }
          if (removedLinks.size() > 0)
            fireCollectionLinksRemoved(removedLinks);
        }
        List subCollections = new ArrayList(1);
        subCollections.add(subCollection);
        fireCollectionSubCollectionsRemoved(subCollections);
      }
    } finally {
      unlock();
    }
  }

  /**
   * Destroys each child while holding the map's monitor, then clears the map. It then drops every
   * link with a collection on either end, not just links to the removed children.
   */
  public void removeAllSubCollections(boolean destroySubCollections)
  {
    String methodName = "removeAllSubCollections";
    try {
      lock();
      if (this.m_subCollections != null) {
        synchronized (this.m_subCollections) {
          for (INavCollection subCollection : this.m_subCollections.values()) {
            if (destroySubCollections)
              try {
                subCollection.destroy();
              }
              catch (NavException ne)
              {
                if (Log.logger.isLoggable(Level.SEVERE)) {
                  Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", ne);
                }

                FfdcLogger.debugp(ne, this, className, methodName, 7, new Object[] { this.m_subCollections, subCollection });
              }
          }
        }
        this.m_subCollections.clear();
        List<INavLink> links = getAllLinks();
        for (INavLink link : links) {
          if ((link.getCollection1() != null) || (link.getCollection2() != null))
            removeLink(link);
        }
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Delay in milliseconds before a queued notification runs. A notification can absorb later ones
   * only while it is still pending, so a larger delay returned by an override widens the window
   * for combining.
   */
  public long getNotificationDelay() {
    return 0L;
  }

  /**
   * Each queuing fire method follows this pattern: skip when destroyed or when nobody listens,
   * stamp the modified date, build the event and queue it with the notification delay. Listeners
   * are therefore called later on the timer thread, not on the caller's thread.
   */
  public void fireCollectionChanged() {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(0, this);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionSubCollectionsAdded(List<INavCollection> subCollections)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(12, this);
      event.setSubCollections(subCollections);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionSubCollectionsRemoved(List<INavCollection> subCollections)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(13, this);
      event.setSubCollections(subCollections);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionNodesAdded(List<INavNode> nodes)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(2, this);
      event.setNodes(nodes);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionNodesRemoved(List<INavNode> nodes)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(3, this);
      event.setNodes(nodes);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  /**
   * Wraps the single status in a list. Notification.run later reads the first status of each
   * per-node entry, so the node and status lists must stay aligned when events combine.
   */
  public void fireCollectionNodeStatusChanged(INavNode node, INavStatus status)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      List statusValues = new ArrayList(1);
      statusValues.add(status);
      NavCollectionEvent event = new NavCollectionEvent(4, this);
      event.setNode(node);
      event.setStatusValue(statusValues);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionNodeStatusChanged(INavNode node, List<INavStatus> statusValues)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(4, this);
      event.setNode(node);
      event.setStatusValue(statusValues);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  /**
   * Wraps the id list one level deeper, so the event holds one id list per node, the same shape
   * the multi-node overload receives.
   */
  public void fireCollectionNodePropertyIdsChanged(INavNode node, List<String> propertyIds)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      List propIdsList = new ArrayList(1);
      propIdsList.add(propertyIds);
      NavCollectionEvent event = new NavCollectionEvent(5, this);
      event.setNode(node);
      event.setPropertyIds(propIdsList);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionNodePropertyIdsChanged(List<INavNode> nodes, List<List<String>> propertyIds)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(5, this);
      event.setNodes(nodes);
      event.setPropertyIds(propertyIds);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  /**
   * Built with reason -1. combine requires equal reasons, so these events merge only with other
   * reason -1 events of the same type and collection. The ids are derived one list per node:
   * properties [[p1, p2], [p3]] give ids [[p1.getId(), p2.getId()], [p3.getId()]].
   */
  public void fireCollectionNodePropertiesChanged(List<INavNode> nodes, List<List<INavProperty>> properties)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(5, -1, this);
      event.setNodes(nodes);
      event.setProperties(properties);
      List propIds = new ArrayList(properties.size());
      for (List<INavProperty> props : properties) {
        List ids = new ArrayList(props.size());
        for (INavProperty prop : props) {
          ids.add(prop.getId());
        }
        propIds.add(ids);
      }
      event.setPropertyIds(propIds);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionLinksAdded(List<INavLink> links)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(6, this);
      event.setLinks(links);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionLinksRemoved(List<INavLink> links)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(7, this);
      event.setLinks(links);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  /**
   * reason is carried into the event: addRelationshipAndNotify passes 1 and
   * removeRelationshipsAndNotify passes 2. combine has no case for this type, so link-changed
   * events are never merged, and run hands INavCollectionListener objects only the first link.
   */
  public void fireCollectionLinkChanged(int reason, INavLink link, List<INavRelationship> relationships)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(10, reason, this);
      event.setLink(link);
      event.setRelationships(relationships);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionLinkStatusChanged(INavLink link, INavStatus status)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      List statusValues = new ArrayList(1);
      statusValues.add(status);
      NavCollectionEvent event = new NavCollectionEvent(8, this);
      event.setLink(link);
      event.setStatusValue(statusValues);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionLinkStatusChanged(INavLink link, List<INavStatus> statusValues)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(8, this);
      event.setLink(link);
      event.setStatusValue(statusValues);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionLinkPropertyIdsChanged(INavLink link, List<String> propertyIds)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      List propIdsList = new ArrayList(1);
      propIdsList.add(propertyIds);
      NavCollectionEvent event = new NavCollectionEvent(9, this);
      event.setLink(link);
      event.setPropertyIds(propIdsList);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionLinkPropertyIdsChanged(List<INavLink> links, List<List<String>> propertyIds)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(9, this);
      event.setLinks(links);
      event.setPropertyIds(propertyIds);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionLinkPropertiesChanged(List<INavLink> links, List<List<INavProperty>> properties)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(9, -1, this);
      event.setLinks(links);
      event.setProperties(properties);
      List propIds = new ArrayList(properties.size());
      for (List<INavProperty> props : properties) {
        List ids = new ArrayList(props.size());
        for (INavProperty prop : props) {
          ids.add(prop.getId());
        }
        propIds.add(ids);
      }
      event.setPropertyIds(propIds);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionRelationshipStatusChanged(INavRelationship relationship, INavStatus status)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      List statusValues = new ArrayList(1);
      statusValues.add(status);
      NavCollectionEvent event = new NavCollectionEvent(15, this);
      event.setRelationship(relationship);
      event.setStatusValue(statusValues);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionRelationshipStatusChanged(INavRelationship relationship, List<INavStatus> statusValues)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(15, this);
      event.setRelationship(relationship);
      event.setStatusValue(statusValues);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionRelationshipPropertyIdsChanged(INavRelationship relationship, List<String> propertyIds)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      List propIdsList = new ArrayList(1);
      propIdsList.add(propertyIds);
      NavCollectionEvent event = new NavCollectionEvent(16, this);
      event.setRelationship(relationship);
      event.setPropertyIds(propIdsList);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionRelationshipPropertyIdsChanged(List<INavRelationship> relationships, List<List<String>> propertyIds)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(16, this);
      event.setRelationships(relationships);
      event.setPropertyIds(propertyIds);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  public void fireCollectionRelationshipPropertiesChanged(List<INavRelationship> relationships, List<List<INavProperty>> properties)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(16, -1, this);
      event.setRelationships(relationships);
      event.setProperties(properties);
      List propIds = new ArrayList(properties.size());
      for (List<INavProperty> props : properties) {
        List ids = new ArrayList(props.size());
        for (INavProperty prop : props) {
          ids.add(prop.getId());
        }
        propIds.add(ids);
      }
      event.setPropertyIds(propIds);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  /**
   * Unlike the other fire methods, this delivers at once on the calling thread without queuing.
   * Event listeners each get a fresh type 1 event without the descriptors, while
   * INavCollectionListener objects get the descriptors themselves.
   */
  public void fireCollectionColumnsChanged(List<INavTableColumnDescriptor> tableColumnDescriptors) {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      Object[] listeners = getListeners();
      if (listeners != null) {
        for (Object listener : listeners) {
          if ((listener instanceof INavCollectionEventListener)) {
            NavCollectionEvent event = new NavCollectionEvent(1, this);
            ((INavCollectionEventListener)listener).collectionChanged(event);
          } else if ((listener instanceof INavCollectionListener)) {
            ((INavCollectionListener)listener).collectionColumnsChanged(this, tableColumnDescriptors);
          }
        }
      }
    }
  }

  public void fireCollectionLabelChanged()
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(11, this);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  /**
   * getStatusValues returns null when no status is set. Nothing is queued then, though the
   * modified date is still stamped.
   */
  public void fireCollectionStatusChanged()
  {
    String methodName = "fireCollectionStatusChanged";
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      List statusValues = null;
      try {
        statusValues = getStatusValues();
        if (statusValues != null) {
          NavCollectionEvent event = new NavCollectionEvent(14, this);
          event.setStatusValue(statusValues);
          this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
        }
      }
      catch (NavException ne)
      {
        if (Log.logger.isLoggable(Level.SEVERE)) {
          Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", ne);
        }

        FfdcLogger.debugp(ne, this, className, methodName, 8, new Object[] { this.m_notifyThread, statusValues });
      }
    }
  }

  /**
   * Neither combine nor run's switch has a case for this type. Exception events are therefore
   * never merged, and they reach only INavCollectionEventListener objects.
   */
  public void fireCollectionException(NavException exception)
  {
    if ((this.m_notifyThread != null) && (hasListeners())) {
      setLastModifiedDate();
      NavCollectionEvent event = new NavCollectionEvent(17, this);
      event.setException(exception);
      this.m_notifyThread.enqueue(new Notification(event), getNotificationDelay());
    }
  }

  /**
   * Keys the link with the same four-part getLinkId that the lookups use, so a later
   * addRelationship with the same ends finds it.
   */
  protected INavLink newLink(INavRelationship relationship)
  {
    return new NavLink(getLinkId(relationship.getSourceCollection(), relationship.getSourceNode(), relationship.getTargetCollection(), relationship.getTargetNode()), relationship);
  }

  protected void setLastModifiedDate()
  {
    this.m_date = new Date();
  }

  protected void setLastModifiedDate(Date date)
  {
    this.m_date = date;
  }

  protected void addNodeAndNotify(INavNode node)
  {
    List nodes = new ArrayList(1);
    nodes.add(node);
    addNodesAndNotify(nodes);
  }

  /**
   * The lock is released before the event is queued. The event carries the list as passed,
   * including any null entries that addNodes skipped.
   */
  protected void addNodesAndNotify(List<INavNode> nodes)
  {
    addNodes(nodes);
    fireCollectionNodesAdded(nodes);
  }

  protected void removeNodeAndNotify(INavNode node)
  {
    List nodes = new ArrayList(1);
    nodes.add(node);
    removeNodesAndNotify(nodes);
  }

  /**
   * Works within one lock hold. It removes the nodes, then drops each link touching any of them,
   * counted once thanks to the break. It queues links-removed before nodes-removed, so listeners
   * see the links go first.
   */
  protected void removeNodesAndNotify(List<INavNode> nodes)
  {
    try {
      lock();
      removeNodes(nodes);
      if (getLinkCount() > 0) {
        List<INavLink> links = getAllLinks();
        List removedLinks = new ArrayList();
        for (INavLink link : links) {
          for (INavNode node : nodes)
            if (link.nodeIsInLink(node)) {
              if (!removedLinks.contains(link)) {
                removedLinks.add(link);
              }
              removeLink(link);
              break;
            }
        }
        if (removedLinks.size() > 0) {
          fireCollectionLinksRemoved(removedLinks);
        }
      }
      fireCollectionNodesRemoved(nodes);
    }
    finally {
      unlock();
    }
  }

  /**
   * A link holding exactly one relationship after the add was just created, so listeners get
   * links-added. Otherwise they get link-changed with reason 1 and only this relationship. The
   * link must exist afterwards, which needs newLink to return non-null.
   */
  protected void addRelationshipAndNotify(INavRelationship relationship)
  {
    addRelationship(relationship);
    INavLink link = getLink(relationship);
    if (link.getRelationshipCount() == 1) {
      ArrayList links = new ArrayList(1);
      links.add(link);
      fireCollectionLinksAdded(links);
    } else {
      ArrayList relationships = new ArrayList(1);
      relationships.add(relationship);
      fireCollectionLinkChanged(1, link, relationships);
    }
  }

  /**
   * Groups removals per link. A link left empty is dropped and reported in one links-removed
   * event, and any relationships already gathered for it are discarded. Each surviving link gets
   * one link-changed event with reason 2. If link L holds r1, r2 and r3, removing r1 and r2 yields
   * one event for L listing both; removing all three yields only L in links-removed.
   */
  protected void removeRelationshipsAndNotify(List<INavRelationship> relationships)
  {
    ArrayList removedLinks = new ArrayList();
    HashMap<String, ArrayList<INavRelationship>> affectedLinks = new HashMap();
    try {
      lock();
      if (this.m_relationships != null) {
        for (INavRelationship relationship : relationships) {
          this.m_relationships.remove(relationship.getRelationshipId());
          INavLink link = getLink(relationship);
          if (link != null) {
            ArrayList relList = (ArrayList)affectedLinks.get(link.getLinkId());
            link.removeRelationship(relationship);
            if (link.getRelationshipCount() == 0) {
              removeLink(link);
              removedLinks.add(link);
              if (relList != null) {
                relList.clear();
                affectedLinks.remove(link.getLinkId());
              }
            } else {
              if (relList == null) {
                relList = new ArrayList();
                affectedLinks.put(link.getLinkId(), relList);
              }
              relList.add(relationship);
            }
          }
        }
      }
      if (removedLinks.size() > 0) {
        fireCollectionLinksRemoved(removedLinks);
      }
      // Every key left here belongs to a link that still holds relationships, so the lookup finds
      // a live link.
      if (affectedLinks.size() > 0) {
        for (String linkId : affectedLinks.keySet()) {
          INavLink link = (INavLink)this.m_links.get(linkId);
          ArrayList relList = (ArrayList)affectedLinks.get(linkId);
          fireCollectionLinkChanged(2, link, relList);
        }
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Node-only lookup; a link keyed with both collection ids is not found this way.
   */
  protected void removeLink(INavNode node1, INavNode node2)
  {
    INavLink link = getLink(node1, node2);
    if (link != null)
      removeLink(link);
  }

  /**
   * The relationship ids are read from the link and removed from m_relationships before the link
   * is emptied, while it can still list them. The lock is reentrant, so callers already holding it
   * can call this.
   */
  protected void removeLink(INavLink link)
  {
    try
    {
      lock();
      if (this.m_links != null) {
        this.m_links.remove(link.getLinkId());
        if (link.getRelationshipCount() > 0) {
          List<INavRelationship> relationships = link.getAllRelationships();
          for (INavRelationship relationship : relationships) {
            this.m_relationships.remove(relationship.getRelationshipId());
          }
          link.removeAllRelationships();
        }
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Removes first, then queues a one-link removal event.
   */
  protected void removeLinkAndNotify(INavLink link)
  {
    removeLink(link);

    List links = new ArrayList(1);
    links.add(link);
    fireCollectionLinksRemoved(links);
  }

  /**
   * Queues one event for the whole list as passed, including links that were not present.
   */
  protected void removeLinksAndNotify(List<INavLink> links)
  {
    try {
      lock();
      for (INavLink link : links) {
        removeLink(link);
      }
      fireCollectionLinksRemoved(links);
    }
    finally {
      unlock();
    }
  }

  /**
   * Empties every link under the map's monitor, then clears both maps. No events are fired.
   */
  protected void removeAllLinks()
  {
    try
    {
      lock();
      if (this.m_links != null) {
        synchronized (this.m_links) {
          for (INavLink link : this.m_links.values()) {
            if (link.getRelationshipCount() > 0) {
              link.removeAllRelationships();
            }
          }
        }
      }
      if (this.m_links != null) {
        this.m_links.clear();
      }
      if (this.m_relationships != null) {
        this.m_relationships.clear();
      }
    }
    finally {
      unlock();
    }
  }

  /**
   * Node-only key: passing null collections makes getLinkId join just the two node ids.
   */
  protected String getLinkId(INavNode node1, INavNode node2)
  {
    return getLinkId(null, node1, null, node2);
  }

  // The parts are ordered so that the id is the same whichever end is passed first.
  protected String getLinkId(INavCollection collection1, INavNode node1, INavCollection collection2, INavNode node2)
  {
    StringBuilder builder = new StringBuilder();
    if ((collection1 == null) || (collection2 == null)) {
      // The comparison is lexicographic on the strings. For node ids b and a the key is a_b in
      // either argument order, and 10 sorts before 9.
      int cmp = node1.getNodeId().getUniqueId().compareTo(node2.getNodeId().getUniqueId());
      if (cmp <= 0) {
        builder.append(node1.getNodeId().getUniqueId());
        builder.append("_");
        builder.append(node2.getNodeId().getUniqueId());
      } else {
        builder.append(node2.getNodeId().getUniqueId());
        builder.append("_");
        builder.append(node1.getNodeId().getUniqueId());
      }
    }
    else {
      // With both collections set, collection ids 7 and 3 with node1 x and node2 null give
      // 3_*_7_x. The lower id 3 comes first, and * marks the missing node.
      int cmp = collection1.getCollectionId().compareTo(collection2.getCollectionId());
      if (cmp <= 0) {
        builder.append(collection1.getCollectionId());
        builder.append("_");
        builder.append(node1 != null ? node1.getNodeId().getUniqueId() : "*");
        builder.append("_");
        builder.append(collection2.getCollectionId());
        builder.append("_");
        builder.append(node2 != null ? node2.getNodeId().getUniqueId() : "*");
      } else {
        builder.append(collection2.getCollectionId());
        builder.append("_");
        builder.append(node2 != null ? node2.getNodeId().getUniqueId() : "*");
        builder.append("_");
        builder.append(collection1.getCollectionId());
        builder.append("_");
        builder.append(node1 != null ? node1.getNodeId().getUniqueId() : "*");
      }
    }

    return builder.toString();
  }

  /**
   * Depth-first walk that marks a node visited on entry, appends each next node the first time it
   * is reached, and recurses only into unvisited ones. In the TREE:REVERSE view it follows target
   * relationships back to their sources. From A, with A to B, A to C and B to C, it appends B,
   * then C through B, and skips C when it returns to A. The relationship list is freshly built, so
   * clearing it at the end touches nothing stored.
   */
  protected void traverseNodes(INavNode node, ArrayList<INavNode> nodes, ArrayList<INavNode> visitedNodes)
  {
    visitedNodes.add(node);
    String viewType = getViewType();
    boolean reverse = (viewType != null) && (viewType.equals("TREE:REVERSE"));
    List<INavRelationship> relationships = reverse ? getTargetRelationships(node) : getSourceRelationships(node);
    if (relationships.size() == 0) {
      return;
    }
    for (INavRelationship relationship : relationships) {
      INavNode nextNode = reverse ? relationship.getSourceNode() : relationship.getTargetNode();
      if ((nextNode != null) && (!nodes.contains(nextNode))) {
        nodes.add(nextNode);
        if (!visitedNodes.contains(nextNode)) {
          traverseNodes(nextNode, nodes, visitedNodes);
        }
      }
    }
    relationships.clear();
  }

  /**
   * The same walk, collecting relationships instead. All of a node's relationships are added, each
   * once, before the walk descends, and recursion goes only into unvisited next nodes.
   */
  protected void traverseRelationships(INavNode node, ArrayList<INavRelationship> relationships, ArrayList<INavNode> visitedNodes)
  {
    visitedNodes.add(node);
    String viewType = getViewType();
    boolean reverse = (viewType != null) && (viewType.equals("TREE:REVERSE"));
    List<INavRelationship> rels = reverse ? getTargetRelationships(node) : getSourceRelationships(node);
    if (rels.size() == 0) {
      return;
    }
    for (INavRelationship relationship : rels) {
      if (!relationships.contains(relationship)) {
        relationships.add(relationship);
      }
    }
    for (INavRelationship relationship : rels) {
      INavNode nextNode = reverse ? relationship.getSourceNode() : relationship.getTargetNode();
      if ((nextNode != null) && (!visitedNodes.contains(nextNode))) {
        traverseRelationships(nextNode, relationships, visitedNodes);
      }
    }
    rels.clear();
  }

  // Notify threads are shared per session; without a thread context each collection gets its own.
  protected NotifyThread getNotifyThread() {
    NotifyThread notifyThread = null;
    // Each call adds one reference, which the collection's destroy releases. Lookup, creation and
    // acquire all happen under the map's monitor, so a concurrent final release cannot remove the
    // entry in between.
    IThreadContext ctxt = ThreadContextService.getCurrent();
    if (ctxt != null) {
      synchronized (s_notifyThread) {
        notifyThread = (NotifyThread)s_notifyThread.get(ctxt.getSession().getSessionId());
        if (notifyThread == null) {
          notifyThread = new NotifyThread(ctxt.getSession());
          s_notifyThread.put(ctxt.getSession().getSessionId(), notifyThread);
        }
        notifyThread.acquire();
      }
    }
    else {
      // Without a context the timer has no session. It is never put in the map and is cancelled
      // when its only holder releases it.
      notifyThread = new NotifyThread(null);
      notifyThread.acquire();
    }
    return notifyThread;
  }

  /**
   * A TimerTask carrying one event and the session of the timer that scheduled it. It stays in the
   * timer's pending list, open to combining, until run removes it.
   */
  private class Notification extends TimerTask
  {
    private ISession m_session;
    private NavCollectionEvent m_event;

    public Notification(NavCollectionEvent event)
    {
      this.m_event = event;
    }

    public void setSession(ISession session)
    {
      this.m_session = session;
    }

    public int getType()
    {
      return this.m_event.getType();
    }

    public int getReason()
    {
      return this.m_event.getReason();
    }

    public INavCollection getCollection()
    {
      return this.m_event.getCollection();
    }

    public List<INavCollection> getSubCollections()
    {
      return this.m_event.getSubCollections();
    }

    public List<INavNode> getNodes() {
      return this.m_event.getNodes();
    }

    public List<INavLink> getLinks() {
      return this.m_event.getLinks();
    }

    public List<INavRelationship> getRelationships() {
      return this.m_event.getRelationships();
    }

    public List<List<String>> getPropertyIds() {
      return this.m_event.getPropertyIds();
    }

    public List<List<INavProperty>> getProperties() {
      return this.m_event.getProperties();
    }

    public List<List<INavStatus>> getStatusValues() {
      return this.m_event.getStatusValues();
    }

    // Merges a pending notification of the same kind for the same collection into this one.
    public boolean combine(NavAbstractCollection.Notification notification) {
      boolean combined = false;
      // Same type, same reason and the same collection object by identity are all required.
      if ((getType() == notification.getType()) && (getReason() == notification.getReason()) && (getCollection() == notification.getCollection()))
      {
        switch (getType()) {
        // These carry no payload, so the newer duplicate is simply dropped.
        case 0:
        case 1:
        case 11:
          combined = true;
          break;
        case 2:
        case 3:
          this.m_event.addNodes(notification.getNodes());
          combined = true;
          break;
        case 4:
          this.m_event.addNodes(notification.getNodes());
          this.m_event.addStatusValues(notification.getStatusValues());
          combined = true;
          break;
        case 5:
          this.m_event.addNodes(notification.getNodes());
          this.m_event.addPropertyIds(notification.getPropertyIds());
          this.m_event.addProperties(notification.getProperties());
          combined = true;
          break;
        case 6:
        case 7:
          this.m_event.addLinks(notification.getLinks());
          combined = true;
          break;
        case 8:
          this.m_event.addLinks(notification.getLinks());
          this.m_event.addStatusValues(notification.getStatusValues());
          combined = true;
          break;
        case 9:
          this.m_event.addLinks(notification.getLinks());
          this.m_event.addPropertyIds(notification.getPropertyIds());
          this.m_event.addProperties(notification.getProperties());
          combined = true;
          break;
        case 12:
        case 13:
          this.m_event.addSubCollections(notification.getSubCollections());
          combined = true;
          break;
        // Status-changed keeps only the newer status values instead of adding to them.
        case 14:
          this.m_event.setStatusValues(notification.getStatusValues());
          combined = true;
          break;
        case 15:
          this.m_event.addRelationships(notification.getRelationships());
          this.m_event.addStatusValues(notification.getStatusValues());
          combined = true;
          break;
        case 16:
          this.m_event.addRelationships(notification.getRelationships());
          this.m_event.addPropertyIds(notification.getPropertyIds());
          this.m_event.addProperties(notification.getProperties());
          combined = true;
          break;
        // Types with no case here, such as link-changed and exception events, are never merged.
        default:
          break;
        }
      }

      return combined;
    }

    /**
     * Runs on the timer thread. Only the outer collection's timer reference is checked; after
     * destroy it is null, and the queued notification is dropped without delivery.
     */
    public void run() {
      String methodName = "run";
      if (NavAbstractCollection.this.m_notifyThread != null) {
        NavAbstractCollection collection = null;
        IThreadContext ctxt = null;
        try {
          // Leaves the pending list first, so a notification enqueued from here on starts a new
          // entry instead of merging into the one being delivered.
          NavAbstractCollection.this.m_notifyThread.dequeue(this);
          collection = (NavAbstractCollection)this.m_event.getCollection();
          Object[] listeners = collection.getListeners();
          if (listeners != null) {
            // A thread context for the queued session is set up only when there are listeners, and
            // the finally block resets it only in that case.
            ctxt = ThreadContext.getContext(this.m_session);
            if (Log.logger.isLoggable(Level.FINE)) {
              Log.logger.logp(Level.FINE, getClass().getName(), methodName, "********** running notification type=" + this.m_event.getType() + " for collection=" + collection.getLabel());
            }

            // A listener that throws ends delivery of this event to the remaining listeners; the
            // exception is logged below.
            for (Object listener : listeners) {
              if ((listener instanceof INavCollectionEventListener)) {
                ((INavCollectionEventListener)listener).collectionChanged(this.m_event);
              } else if ((listener instanceof INavCollectionListener)) {
                // INavCollectionListener objects receive only types 0, 2 to 7, 10 and 11; all
                // other types reach event listeners alone.
                switch (this.m_event.getType()) {
                case 0:
                  ((INavCollectionListener)listener).collectionChanged(this.m_event.getCollection());
                  break;
                case 2:
                  ((INavCollectionListener)listener).collectionNodesAdded(this.m_event.getCollection(), this.m_event.getNodes());

                  break;
                case 3:
                  ((INavCollectionListener)listener).collectionNodesRemoved(this.m_event.getCollection(), this.m_event.getNodes());

                  break;
                case 4:
                  // Node i pairs with the first status in the i-th status list, so the two lists
                  // must have equal length.
                  List nodes = this.m_event.getNodes();
                  List status = this.m_event.getStatusValues();
                  for (int index = 0; index < nodes.size(); index++) {
                    ((INavCollectionListener)listener).collectionNodeStatusChanged(this.m_event.getCollection(), (INavNode)nodes.get(index), (INavStatus)((List)status.get(index)).get(0));
                  }

                  break;
                case 5:
                  ((INavCollectionListener)listener).collectionNodePropertiesChanged(this.m_event.getCollection(), this.m_event.getNodes(), this.m_event.getProperties());

                  break;
                case 6:
                  ((INavCollectionListener)listener).collectionLinksAdded(this.m_event.getCollection(), this.m_event.getLinks());

                  break;
                case 7:
                  ((INavCollectionListener)listener).collectionLinksRemoved(this.m_event.getCollection(), this.m_event.getLinks());

                  break;
                // Only the first link of the event is passed on.
                case 10:
                  ((INavCollectionListener)listener).collectionLinkChanged(this.m_event.getReason(), this.m_event.getCollection(), (INavLink)this.m_event.getLinks().get(0), this.m_event.getRelationships());

                  break;
                case 11:
                  ((INavCollectionListener)listener).collectionLabelChanged(this.m_event.getCollection());

                  break;
                default:
                  break;
                }
              }
            }

            if (Log.logger.isLoggable(Level.FINE))
              Log.logger.logp(Level.FINE, getClass().getName(), methodName, "********** finished notification type=" + this.m_event.getType() + " for collection=" + collection.getLabel());
          }
        }
        catch (Exception e)
        {
          if (Log.logger.isLoggable(Level.SEVERE)) {
            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", e);
          }

          FfdcLogger.debugp(e, this, NavAbstractCollection.className, methodName, 10, new Object[] { ctxt, this.m_event, collection });
        }
        finally
        {
          if (ctxt != null)
            ThreadContextService.resetCurrent();
        }
      }
    }
  }

  /**
   * A daemon java.util.Timer, so it does not keep the JVM alive; its one background thread runs
   * this session's notifications in schedule order. m_aquireCount counts the collections sharing
   * it, and m_notifications holds those scheduled but not yet run.
   */
  private class NotifyThread extends Timer
  {
    private ISession m_session;
    private int m_aquireCount;
    private List<NavAbstractCollection.Notification> m_notifications;
    private long m_lastEnqueueTime;
    private long m_extraDelay;

    public NotifyThread(ISession session)
    {
      super("NavAbstractCollectionNotifyThread", true);
      this.m_session = session;
      this.m_aquireCount = 0;
      this.m_notifications = new ArrayList();
    }

    /**
     * Called only when m_session is set; a timer without a session would fail here.
     */
    public String getSessionId()
    {
      return this.m_session.getSessionId();
    }

    public synchronized void acquire()
    {
      this.m_aquireCount += 1;
    }

    /**
     * Locks the shared map and then this object, the same order getNotifyThread uses. When the
     * count reaches zero, the timer is cancelled, which discards pending tasks, and its map entry
     * is removed so the session's next collection gets a fresh timer. A cancelled Timer cannot
     * schedule again.
     */
    public void release() {
      synchronized (NavAbstractCollection.s_notifyThread) {
        synchronized (this) {
          if (--this.m_aquireCount == 0) {
            cancel();
            this.m_notifications.clear();
            if (this.m_session != null)
              NavAbstractCollection.s_notifyThread.remove(getSessionId());
          }
        }
      }
    }

    /**
     * Synchronized with dequeue and release, so the pending list is never changed from two threads
     * at once.
     */
    public synchronized void enqueue(NavAbstractCollection.Notification notification, long delay) {
      String methodName = "enqueue";
      boolean enqueue = true;
      int attempts = 0;
      // Try to merge into one of the most recently queued notifications first.
      for (int index = this.m_notifications.size() - 1; (index >= 0) && (attempts <= 20); index--) {
        NavAbstractCollection.Notification enqueuedNotification = (NavAbstractCollection.Notification)this.m_notifications.get(index);
        if (enqueuedNotification.combine(notification)) {
          if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "********** combining notification type=" + notification.getType() + " for collection=" + notification.getCollection().getLabel());
          }

          enqueue = false;
          break;
        }
        attempts++;
      }

      if (enqueue) {
        try {
          if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "********** enqueue notification type=" + notification.getType() + " for collection=" + notification.getCollection().getLabel() + " queue length=" + this.m_notifications.size());
          }

          // Notifications queued in the same millisecond get staggered delays to keep their order.
          long now = System.currentTimeMillis();
          // Three notifications queued within one millisecond at delay 0 are scheduled at 0, 1 and
          // 2 ms; the next one, in a later millisecond, resets to 0.
          if (now == this.m_lastEnqueueTime)
            this.m_extraDelay += 1L;
          else
            this.m_extraDelay = 0L;
          this.m_lastEnqueueTime = now;

          notification.setSession(this.m_session);
          this.m_notifications.add(notification);
          schedule(notification, delay + this.m_extraDelay);
        }
        catch (Exception e) {
          if (Log.logger.isLoggable(Level.SEVERE)) {
            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", e);
          }

          FfdcLogger.debugp(e, this, NavAbstractCollection.className, methodName, 9, new Object[] { notification, Long.valueOf(delay) });
        }
      }
    }

    /**
     * Removes by equality, which for TimerTask is identity, so only this exact notification leaves
     * the list.
     */
    public synchronized void dequeue(NavAbstractCollection.Notification notification)
    {
      this.m_notifications.remove(notification);
    }
  }
}
