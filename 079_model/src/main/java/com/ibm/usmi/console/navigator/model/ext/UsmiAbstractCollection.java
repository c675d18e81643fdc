/*
 * Bridges a navigation collection of nodes and links to the manageable-element, group, status,
 * dynamic-property and task services. populate and the add and remove methods turn
 * IManageableElement lists into nodes, folder nodes and NavRelationship links, and the incremental
 * ones fire collection events. Four inner listeners subscribe to those services and turn their
 * callbacks into label, property or status change events on this collection. Which listeners run
 * depends on the table columns: column ids with the STATUS_CAT: or DYNAMIC_PROP: prefix choose the
 * status categories and dynamic properties to watch, so the column getters and setters switch
 * listeners on and off. Global tasks are filtered once per session, wrapped once per collection,
 * then re-enabled for each selection.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionListener;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyListener;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.status.GroupStatusEvent;
import com.ibm.usmi.services.status.IGroupStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  This class provides the implementation methods necessary for supporting
 *  bridge services from the USMI navigation model to the USMI services layer.
 *  The implementation class is derived from NavCollectionAdapter and
 *  implements the INavTableColumnConstructor interface.
 */
public abstract class UsmiAbstractCollection extends NavCollectionAdapter
                                             implements INavTableColumnConstructor {
   /******************************************************************************
   * static variable declarations
   ******************************************************************************/
   private static final String GLOBAL_TASK_ATTR_KEY
                                  = UsmiAbstractCollection.class.getName() + ".GLOBAL_TASKS";
   /**
    * Value for evaluateTaskUIContext that includes a global task without reading a UI weight. It
    * passes the contextIndex >= 0 test in getGlobalTasks, but it can never be below
    * context.length, so the weight lookup is skipped and the UsmiTask gets weight -1.
    */
   protected static final int EVALUATE_TASK_UICONTEXT_TRUE  =  Integer.MAX_VALUE;
   /**
    * Value for evaluateTaskUIContext that excludes a task because it fails the contextIndex >= 0
    * test. The default evaluateTaskUIContext returns this value, so a subclass must override it
    * for any global task to appear.
    */
   protected static final int EVALUATE_TASK_UICONTEXT_FALSE = -1;

   /******************************************************************************
   * instance variable declarations
   ******************************************************************************/
   private String            m_user;
   /**
    * Counts the UsmiMeFolderNode instances that populate has added since the last clear, which
    * resets it to zero.
    */
   private int               m_folderNodeCount;
   /**
    * Current column list. It is null until getTableColumnDescriptors or setTableColumnDescriptors
    * fills it. The prefixed ids in it decide which status categories and dynamic properties are
    * watched.
    */
   private List<INavTableColumnDescriptor> m_columns;
   /**
    * Maps column ids to descriptors and is rebuilt whenever m_columns is replaced. While it is
    * null, getTableColumnDescriptor defers to the superclass.
    */
   private Map<String,INavTableColumnDescriptor> m_columnMap;
   /**
    * Maps category IDs to categories and is shared with both inner status listeners. It holds
    * every category when aggregated status is wanted, otherwise only those named by STATUS_CAT:
    * columns. It is non-null only from turnOnStatusCategoryListening until turnOff or destroy.
    */
   private Map<String,IStatusCategory>     m_statusCategories;
   /**
    * Property ids taken from DYNAMIC_PROP: column ids. Every register and unregister call on the
    * dynamic property service passes this list, so it must stay set until the listener is
    * destroyed.
    */
   private List<String>      m_dynamicPropIds;
   /**
    * Wrapped global tasks, built on the first getGlobalTasks call and kept until destroy. The same
    * list is returned and mutated on every later call.
    */
   private List<INavTask>    m_globalTasks;
   /**
    * Set when at least one wrapped global task is targeted. Only then does getGlobalTasks re-run
    * the per-selection enabling pass.
    */
   private boolean           m_hasGlobalTargetedTasks;
   /**
    * Each of these listener fields is null while that kind of listening is off; the turnOn and
    * turnOff methods create and destroy them.
    */
   private GroupListener     m_groupListener;
   private StatusCategoryListener     m_statusCategoryListener;
   private DynamicPropertyListener    m_dynamicPropertyListener;
   private CollectionLabelListener    m_collectionLabelListener;

   /******************************************************************************
   * UsmiAbstractCollection() constructors
   ******************************************************************************/
   public UsmiAbstractCollection() {
      super();
      // Captures the user of the current thread context at construction. Access-state and
      // status-category property lookups later use it for per-user values.
      this.setUser();
   }

   /**
    * Same as the default constructor, but passes the navigation hint to the superclass first.
    */
   public UsmiAbstractCollection(INavigationHint navHint) {
      super(navHint);
      this.setUser();
   }

   /******************************************************************************
   * OO methods
   ******************************************************************************/
   protected abstract void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns);
   /**
    * Subclasses store and return column layouts here. A null or empty result makes
    * getTableColumnDescriptors fall back to getDefaultTableColumnDescriptors.
    */
   protected abstract List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors();

   /**
    * When no thread context exists, m_user keeps its previous value, which is null for a new
    * collection.
    */
   protected void setUser() {
      IThreadContext ctxt = ThreadContextService.getCurrent();
      if (ctxt != null) {
         m_user = ctxt.getUser();
      }
   }
   protected String getUser() {
      return m_user;
   }

   /**
    * Zero after clear, then grows by one for each folder node populate adds.
    */
   protected int getFolderNodeCount() {
      return m_folderNodeCount;
   }

   /******************************************************************************
   * USMI service management methods
   ******************************************************************************/
   protected void turnOnGroupListening() {
      // A second call is a no-op. Status listening starts on if a category listener already exists
      // or the subclass wants aggregated status. Only group nodes already present are registered
      // here; later ones are registered by addNode.
      if (m_groupListener == null) {
         boolean statusListening = m_statusCategoryListener != null
                                 || this.interestedInAggregatedStatus();
         m_groupListener = new GroupListener(statusListening);
         List<INavNode> nodes = this.getAllNodes();
         for (INavNode node : nodes) {
            if (node instanceof UsmiGroupNode) {
               m_groupListener.registerNode((UsmiGroupNode)node);
            }
         }
      }
   }
   /**
    * Destroying the listener unregisters its count and status subscriptions before the field is
    * dropped, so a later turnOn starts fresh.
    */
   protected void turnOffGroupListening() {
      if (m_groupListener != null) {
         m_groupListener.destroy();
         m_groupListener = null;
      }
   }
   protected boolean isGroupListening() {
      return m_groupListener != null;
   }

   /**
    * All three conditions are needed: a group listener, status not yet on, and a category
    * listener. Aggregated-status interest alone does not enable it here; that case is handled when
    * the GroupListener is created.
    */
   protected void turnOnGroupStatusListening() {
      if (m_groupListener != null
          && !m_groupListener.isStatusListening()
          && m_statusCategoryListener != null) {
         m_groupListener.turnOnStatusListening();
      }
   }
   /**
    * Leaves the GroupListener and its member-count subscriptions in place and only drops the
    * per-group status subscriptions.
    */
   protected void turnOffGroupStatusListening() {
      if (m_groupListener != null
          && m_groupListener.isStatusListening()) {
         m_groupListener.turnOffStatusListening();
      }
   }
   protected boolean isGroupStatusListening() {
      return m_groupListener != null
             && m_groupListener.isStatusListening();
   }
   /**
    * Hook for subclasses. Returning true makes turnOnStatusCategoryListening watch every category,
    * starts group status listening on creation, and lets status and OverallStatus events trigger
    * notifyStatusChange.
    */
   protected boolean interestedInAggregatedStatus() {
      return false;
   }

   protected void turnOnStatusCategoryListening() {
      // Runs only when no category listener exists, so callers must turn listening off first to
      // rescan changed columns.
      if (m_statusCategoryListener == null) {
         if (this.interestedInAggregatedStatus()) {
            // Aggregated mode loads every category from the status service, whatever the columns
            // are.
            m_statusCategories = Collections.synchronizedMap(new HashMap<String,IStatusCategory>());
            List<IStatusCategory> statusCategories = UsmiService.Status.getAllStatusCategories();
            for (IStatusCategory statusCategory : statusCategories) {
               m_statusCategories.put(statusCategory.getCategoryID(), statusCategory);
            }
         } else if (m_columns != null) {
            for (INavTableColumnDescriptor column : m_columns) {
               if (column.getId().startsWith("STATUS_CAT:")) {
                  if (m_statusCategories == null) {
                     m_statusCategories = Collections.synchronizedMap(new HashMap<String,IStatusCategory>());
                  }

                  // A column id such as "STATUS_CAT:abc" yields the category ID "abc". That ID is
                  // also the map key and the suffix of the property id built in
                  // notifyStatusCategoryChange.
                  String statusCategoryId = column.getId().substring("STATUS_CAT:".length());
                  IStatusCategory statusCategory = UsmiService.Status.getStatusCategory(statusCategoryId);
                  // Ids the status service does not know are skipped. The map can end up empty and
                  // still get a listener that subscribes to nothing.
                  if (statusCategory != null) {
                     m_statusCategories.put(statusCategoryId, statusCategory);
                  }
               }
            }
         }

         // A null map means there are no status columns and no aggregated interest, so no listener
         // is created.
         if (m_statusCategories != null) {
            m_statusCategoryListener = new StatusCategoryListener();
            m_statusCategoryListener.initialize();
         }
      }
   }
   protected void turnOffStatusCategoryListening() {
      if (m_statusCategoryListener != null) {
         m_statusCategoryListener.destroy();
         m_statusCategoryListener = null;
         // The listener's destroy iterates the map to unsubscribe, so the map is cleared only
         // after it.
         m_statusCategories.clear();
         m_statusCategories = null;
      }
   }
   protected boolean isStatusCategoryListening() {
      return m_statusCategoryListener != null;
   }

   protected void turnOnDynamicPropertyListening() {
      // Needs loaded columns and does nothing while a listener already exists, so a changed column
      // set needs turnOffDynamicPropertyListening first.
      if (m_dynamicPropertyListener == null
          && m_columns != null) {
         for (INavTableColumnDescriptor column : m_columns) {
            if (column.getId().startsWith("DYNAMIC_PROP:")) {
               if (m_dynamicPropIds == null) {
                  m_dynamicPropIds = new ArrayList<String>();
               }

               // A column id such as "DYNAMIC_PROP:xyz" contributes "xyz" to the list of property
               // ids passed to the service.
               String dynamicPropId = column.getId().substring("DYNAMIC_PROP:".length());
               m_dynamicPropIds.add(dynamicPropId);
            }
         }

         // Without any DYNAMIC_PROP: column, no listener is created. initialize then registers
         // every current node in one bulk call.
         if (m_dynamicPropIds != null) {
            m_dynamicPropertyListener = new DynamicPropertyListener();
            m_dynamicPropertyListener.initialize();
         }
      }
   }
   protected void turnOffDynamicPropertyListening() {
      if (m_dynamicPropertyListener != null) {
         // destroy unregisters using m_dynamicPropIds, so the id list is dropped only afterwards.
         m_dynamicPropertyListener.destroy();
         m_dynamicPropertyListener = null;
         m_dynamicPropIds = null;
      }
   }
   protected boolean isDynamicPropertyListening() {
      return m_dynamicPropertyListener != null;
   }

   protected void turnOnCollectionLabelListening(INavNode labelNode) {
      // Only a UsmiMeNode starts label listening. For any other node the previous label listener,
      // if any, stays in place.
      if (labelNode instanceof UsmiMeNode) {
         List<INavNode> nodes = new ArrayList<INavNode>(1);
         nodes.add(labelNode);
         this.turnOnCollectionLabelListening(nodes);
      }
   }
   protected void turnOnCollectionLabelListening(List<INavNode> labelNodes) {
      // Any existing label listener is torn down first, so at most one registration with the
      // element service is live.
      if (m_collectionLabelListener != null) {
         m_collectionLabelListener.destroy();
         m_collectionLabelListener = null;
      }
      m_collectionLabelListener = new CollectionLabelListener();
      m_collectionLabelListener.initialize(labelNodes);
   }
   protected void turnOffCollectionLabelListening() {
      if (m_collectionLabelListener != null) {
         m_collectionLabelListener.destroy();
         m_collectionLabelListener = null;
      }
   }

   /******************************************************************************
   * USMI service management methods
   ******************************************************************************/
   protected UsmiMeNode newMeNode(IManageableElement me) {
      // Delegates to the static newNode, which returns a pooled node for the same UsmiOID before
      // building a new one. The cast requires the result to be a UsmiMeNode.
      return (UsmiMeNode)this.newNode(me);
   }

   protected void populate(List<IManageableElement> meList) {
      // Populates without folder nodes.
      this.populate(meList, null);
   }
   protected void populate(List<IManageableElement> meList,
                           Map<Long, List<GroupFolderInfo>> folderInfoMap) {
      // Rebuilds the collection from scratch without firing per-node events; addManageableElements
      // is the incremental, notifying path. Relationships are set aside and added only after every
      // element node exists, because addRelationship needs both end nodes.
      final String methodName = "populate";

      List<IRelationship> relationships = new ArrayList<IRelationship>();
      long before = 0L;
      // The start time is taken only when FINER tracing is on, since the elapsed time is only
      // logged then.
      if (Log.logger.isEnabled(Level.FINER)) {
         before = System.currentTimeMillis();
      }
      // clear resets the folder count and tears down group and dynamic listening. addNode
      // recreates the GroupListener for the first group node added below.
      this.clear();
      for (IManageableElement me : meList) {
         if (me instanceof IRelationship) {
            relationships.add((IRelationship)me);
         } else {
            INavNodeId nodeId = new UsmiOID(me);
            INavNode node = this.getNode(nodeId);
            // An element whose UsmiOID already has a node is skipped completely, including any
            // folder nodes listed for it.
            if (node == null) {
               node = this.newMeNode(me);
               this.addNode(node);
               if (Log.logger.isEnabled(Level.FINE)) {
                  Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                     "********** collection=" + this.getLabel()
                                     + " adding node for me=" + node.getLabel()
                                     + " oid=" + me.getObjectID() + " type=" + me.getResourceType());
               }


               // folderInfoMap is keyed by object ID. Each GroupFolderInfo for the element becomes
               // a folder node linked to the element's node by the relationships the folder node
               // returns.
               if (folderInfoMap != null) {
                  List<GroupFolderInfo> folderInfoList = folderInfoMap.get(me.getObjectID());
                  if (folderInfoList != null) {
                     for (GroupFolderInfo folderInfo : folderInfoList) {
                        UsmiMeFolderNode folderNode = new UsmiMeFolderNode(me, folderInfo);
                        this.addNode(folderNode);
                        m_folderNodeCount++;
                        if (Log.logger.isEnabled(Level.FINE)) {
                           Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                            "********** collection=" + this.getLabel()
                                            + " folderInfo found for oid=" + me.getObjectID()
                                            + " resourceType=" + folderInfo.getResType()
                                            + " folderCount=" + node.getLabelChildCount());
                        }

                        // These folder links are added silently, in the same way as the nodes.
                        List<INavRelationship> folderRelationships = folderNode.getRelationships(node);
                        for (INavRelationship folderRelationship : folderRelationships) {
                           this.addRelationship(folderRelationship);
                        }
                     }
                  }
               }
            }
         }
      }
      for (IRelationship relMe : relationships) {
         // false adds without events, matching the silent node additions above.
         this.addRelationship(relMe, false);
      }
      relationships.clear();

      // Listening is restored last, once all nodes exist. Dynamic property listening was switched
      // off by clear, and group status starts only if a category listener exists.
      this.turnOnGroupStatusListening();
      this.turnOnDynamicPropertyListening();
      if (Log.logger.isEnabled(Level.FINER)) {
         long millis = System.currentTimeMillis() - before;
         Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                            "########## collection=" + this.getLabel()
                            + " populate() took sec=" + ((float)millis)/(float)1000 + " millis=" + millis);
      }
   }

   /**
    * Relationships are looked up by their decimal object ID string and other elements by UsmiOID,
    * matching how each kind is stored.
    */
   protected boolean hasManageableElement(IManageableElement me) {
      boolean exists = false;
      if (me instanceof IRelationship) {
         exists = this.isRelationshipOID(me.getObjectID());
      } else {
         exists = this.isNodeOID(me.getObjectID());
      }
      return exists;
   }
   /**
    * Adds only elements that have no node yet and fires a single nodes-added event for the whole
    * batch. Relationships are added after that event with notification on, so their links refer to
    * nodes that listeners already know about.
    */
   protected void addManageableElements(List<IManageableElement> meList) {
      final String methodName = "addManageableElements";

      ArrayList<INavNode> nodes = new ArrayList<INavNode>();
      ArrayList<IRelationship> relationships = new ArrayList<IRelationship>();
      for (IManageableElement me : meList) {
         if (me instanceof IRelationship) {
            relationships.add((IRelationship)me);
         } else {
            INavNodeId nodeId = new UsmiOID(me);
            INavNode node = this.getNode(nodeId);
            // Duplicates, whether already in the collection or repeated in meList, produce no
            // second node. The second copy finds the node added by the first.
            if (node == null) {
               node = this.newMeNode(me);
               this.addNode(node);
               nodes.add(node);
               if (Log.logger.isEnabled(Level.FINE)) {
                  Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                     "********** collection=" + this.getLabel()
                                     + "  adding me=" + node.getLabel());
               }
            }
         }
      }

      // An empty batch fires no event.
      if (nodes.size() > 0) {
         this.fireCollectionNodesAdded(nodes);
      }

      for (IRelationship relationship : relationships) {
         this.addRelationship(relationship, true);
      }
   }
   /**
    * Collects the nodes and relationships that are present and removes each group with one
    * notifying call. Elements not found in the collection are ignored.
    */
   protected void removeManageableElements(List<IManageableElement> meList) {
      final String methodName = "removeManageableElements";

      ArrayList<INavNode> nodes = new ArrayList<INavNode>();
      ArrayList<INavRelationship> relationships = new ArrayList<INavRelationship>();
      for (IManageableElement me : meList) {
         if (me instanceof IRelationship) {
            IRelationship relMe = (IRelationship)me;

            INavNodeId source = new UsmiOID(relMe.getSource());
            INavNodeId target = new UsmiOID(relMe.getTarget());
            // Relationships are found by way of the link between the two end node ids. If either
            // end has no node, the link is null and the relationship is skipped.
            INavLink link = this.getLink(source, target);
            if (link != null) {
               // A link can carry several relationships, so the relationship type picks the one to
               // remove.
               INavRelationship relationship = link.getRelationship(this.getNode(source),
                                                                    this.getNode(target),
                                                                    relMe.getRelationshipType());
               if (relationship != null) {
                  relationships.add(relationship);
               }
            }
         } else {
            INavNodeId nodeId = new UsmiOID(me);
            INavNode node = this.getNode(nodeId);
            if (node != null) {
               if (Log.logger.isEnabled(Level.FINE)) {
                  Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                     "********** collection=" + this.getLabel()
                                     + "  removing me=" + node.getLabel());
               }
               nodes.add(node);
            }
         }
      }

      if (nodes.size() > 0) {
         this.removeNodesAndNotify(nodes);
      }

      if (relationships.size() > 0) {
         this.removeRelationshipsAndNotify(relationships);
      }
   }
   protected void removeManageableElement(long oid) {
      final String methodName = "removeManageableElement";
      // The oid is tried as a node first and then as a relationship. An oid that matches neither
      // is ignored.
      if (this.isNodeOID(oid)) {
         INavNodeId nodeId = new UsmiOID(Long.valueOf(oid));
         INavNode node = this.getNode(nodeId);
         if (node != null) {
            if (Log.logger.isEnabled(Level.FINE)) {
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + this.getLabel()
                                  + "  removing me=" + node.getLabel());
            }
            List<INavNode> nodes = new ArrayList<INavNode>(1);
            nodes.add(node);
            this.removeNodesAndNotify(nodes);
         }
      } else if (this.isRelationshipOID(oid)) {
         // Relationship ids are decimal strings of the object ID, the same form addRelationship
         // uses when it creates a NavRelationship.
         String relationshipId = String.valueOf(oid);
         INavRelationship relationship = this.getRelationship(relationshipId);
         if (relationship != null) {
            if (Log.logger.isEnabled(Level.FINE)) {
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + this.getLabel()
                                  + "  removing relationship= " + relationship.getRelationshipId());
            }
            List<INavRelationship> relationships = new ArrayList<INavRelationship>(1);
            relationships.add(relationship);
            this.removeRelationshipsAndNotify(relationships);
         }
      }
   }

   protected INavRelationship addRelationship(IRelationship relMe,
                                              boolean notify) {
      final String methodName = "addRelationship";
      INavRelationship relationship = null;
      IManageableElement sourceMe  = relMe.getSource();
      IManageableElement targetMe  = relMe.getTarget();
      if (sourceMe != null && targetMe != null) {
         INavNode sourceNode = this.getNode(new UsmiOID(sourceMe));
         INavNode targetNode = this.getNode(new UsmiOID(targetMe));
         if (sourceNode != null
             && targetNode != null) {
            if (Log.logger.isEnabled(Level.FINE)) {
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + this.getLabel()
                                  + " adding relationship for source=" + sourceNode.getLabel()
                                  + " oid=" + sourceMe.getObjectID() + " type=" + sourceMe.getResourceType()
                                  + "  ----- relationship=" + relMe.getRelationshipType() + " -----"
                                  + "  target=" + targetNode.getLabel()
                                  + " oid=" + targetMe.getObjectID() + " type=" + targetMe.getResourceType());
            }
            // The id is the decimal form of the relationship's object ID, for example 42 becomes
            // "42". isRelationshipOID and removeManageableElement look it up by that form.
            relationship = new NavRelationship(String.valueOf(relMe.getObjectID()),
                                               sourceNode,
                                               targetNode,
                                               relMe.getRelationshipType(),
                                               UsmiMetaData.getInstance().getLinkStyle(relMe));
            // notify selects between silent addition, used by populate, and notifying addition,
            // used by addManageableElements.
            if (notify) {
               this.addRelationshipAndNotify(relationship);
            } else {
               this.addRelationship(relationship);
            }
         } else if (Log.logger.isEnabled(Level.ERROR)) {
            if (sourceNode == null) {
               Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                     "********** collection=" + this.getLabel()
                                     + " missing source node; "
                                     + " sourceMe=" + sourceMe
                                     + " relationship=" + relMe.getRelationshipType()
                                     + " targetMe=" + targetMe);
            }
            if (targetNode == null) {
               Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                     "********** collection=" + this.getLabel()
                                     + " missing target node; "
                                     + " sourceMe=" + sourceMe
                                     + " relationship=" + relMe.getRelationshipType()
                                     + " targetMe=" + targetMe);
            }
         }
      } else if (Log.logger.isEnabled(Level.ERROR)) {
         if (sourceMe == null) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                  "********** collection=" + this.getLabel()
                                  + " IRelationship has null source; "
                                  + " relationship=" + relMe.getRelationshipType()
                                  + " target=" + targetMe);
         }
         if (targetMe == null) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                  "********** collection=" + this.getLabel()
                                  + " IRelationship has null target; "
                                  + " relationship=" + relMe.getRelationshipType()
                                  + " source=" + sourceMe);
         }
      }
      return relationship;
   }

   /**
    * Builds a UsmiOID from the boxed object ID and checks it against the node table.
    */
   protected boolean isNodeOID(long oid) {
      UsmiOID OID = new UsmiOID(Long.valueOf(oid));
      return this.hasNode(OID);
   }
   protected boolean isRelationshipOID(long oid) {
      String relationshipId = String.valueOf(oid);
      return this.hasRelationship(relationshipId);
   }

   protected void updateManageableElementProperties(IManageableElement me,
                                                    String[] propertyIds) {
      final String methodName = "manageableElementPropertiesChanged";
      if (!(me instanceof IRelationship)) {
         try {
            INavNodeId nodeId = new UsmiOID(me);
            INavNode node = this.getNode(nodeId);
            if (node != null) {
               List<INavNode> nodeList = new ArrayList<INavNode>(1);
               List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(1);
               List<INavProperty> props = new ArrayList<INavProperty>(propertyIds.length);
               nodeList.add(node);
               propList.add(props);
               for (String propId : propertyIds) {
                  // Null entries in propertyIds are skipped. An id with no matching property adds
                  // nothing, so the event may carry an empty property list.
                  if (propId != null) {
                     // Any id involved in access state adds the full set of access-state
                     // properties for this user. With aggregated status it also fires a status
                     // change for the node.
                     if (UsmiAccessState.isInvolvedInAccessState(propId)) {
                        props.addAll(UsmiAccessState.getAccessStateProperties(node, m_user));
                        if (this.interestedInAggregatedStatus()) {
                           this.notifyStatusChange(node);
                        }
                     } else if (propId.equals("ImageSet")) {
                        if (node instanceof UsmiMeNode) {
                           UsmiMeNode meNode = (UsmiMeNode)node;
                           meNode.refreshNodeStyle();

                           INavProperty prop = node.getProperty("ObjectType");
                           if (prop != null) {
                              props.add(prop);
                           }
                           prop = node.getProperty("DisplayName");
                           if (prop != null) {
                              props.add(prop);
                           }
                        }
                        INavProperty prop = node.getProperty(propId);
                        if (prop != null) {
                           props.add(prop);
                        }
                     } else {
                        INavProperty prop = node.getProperty(propId);
                        if (prop != null) {
                           props.add(prop);
                        }
                     }
                  }
               }
               // One node and one property list go into a single event, even when the list is
               // empty.
               this.fireCollectionNodePropertiesChanged(nodeList, propList);
            }
         } catch (Exception ex) {
            if (Log.logger.isEnabled(Level.ERROR)) {
               Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                     "********** unexpected exception:", ex);
            }
         }
      }
   }

   protected void evaluateTableColumnDescriptors() {
      // Does nothing until columns are loaded. Columns are dropped and category listening switched
      // off, so the getTableColumnDescriptors call rebuilds both. The dynamic listener stays on,
      // and its turnOn call there is a no-op.
      if (m_columns != null) {
         this.clearTableColumnDescriptors();
         this.turnOffStatusCategoryListening();
         m_columns = this.getTableColumnDescriptors();
         this.fireCollectionColumnsChanged(m_columns);
      }
   }
   /**
    * clear() empties the list object itself, so any caller still holding the list returned earlier
    * sees it empty.
    */
   protected void clearTableColumnDescriptors() {
      if (m_columns != null) {
         m_columns.clear();
         m_columns = null;
      }
      if (m_columnMap != null) {
         m_columnMap.clear();
         m_columnMap = null;
      }
   }
   /**
    * True as soon as any column id starts with STATUS_CAT:.
    */
   protected boolean hasStatusColumns(List<INavTableColumnDescriptor> columns) {
      for (INavTableColumnDescriptor column : columns) {
         if (column.getId().startsWith("STATUS_CAT:")) {
            return true;
         }
      }
      return false;
   }
   /**
    * True as soon as any column id starts with DYNAMIC_PROP:.
    */
   protected boolean hasDynamicColumns(List<INavTableColumnDescriptor> columns) {
      for (INavTableColumnDescriptor column : columns) {
         if (column.getId().startsWith("DYNAMIC_PROP:")) {
            return true;
         }
      }
      return false;
   }

   // bulk task evaluation
   protected List<ITask> evaluateTasks(List<IManageableElement> meList) {
       // One bulk call to the task service covers the whole multi-selection. Its duration is
       // traced at FINER.
       final String methodName = "evaluateTasks";

       long before = 0L;
       if (Log.logger.isEnabled(Level.FINER)) {
          before = System.currentTimeMillis();
       }
       List<ITask> itasks = UsmiService.Task.getTasks(meList, false);
       if (Log.logger.isEnabled(Level.FINER)) {
          long millis = System.currentTimeMillis() - before;
          Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                             "########## collection=" + this.getLabel()
                             + " ITaskService multi-select evaluation took sec=" + ((float)millis)/(float)1000
                             + " millis=" + millis);
       }
       return itasks;
   }
   // single task evaluation
   protected int evaluateTaskUIContext(ITask task) {
      // Subclasses return an index into the task's UI context array, whose entry may carry a
      // UIWEIGHT: suffix, or EVALUATE_TASK_UICONTEXT_TRUE to include the task without a weight.
      // Any negative value excludes it.
      return EVALUATE_TASK_UICONTEXT_FALSE;
   }

   /******************************************************************************
   * INavCollectionListener notification methods
   ******************************************************************************/
   protected void notifyStatusCategoryChange(INavNode node,
                                             IStatusCategory statusCat) {
      // Fires one property change for the STATUS_CAT: property of the given category. For category
      // "abc" the id is "STATUS_CAT:abc", the same id as its table column. Component and group
      // nodes compute the value for m_user; other nodes read the property directly.
      final String methodName = "notifyStatusCategoryChange";
      try {
         List<INavNode> nodeList = new ArrayList<INavNode>(1);
         List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(1);
         List<INavProperty> props = new ArrayList<INavProperty>(1);
         INavProperty prop = null;

         String propertyId = "STATUS_CAT:"
                              + statusCat.getCategoryID();

         if (node instanceof UsmiMcNode) {
            UsmiMcNode mcNode = (UsmiMcNode)node;
            prop = mcNode.getStatusCategoryProperty(propertyId, m_user);
         } else if (node instanceof UsmiGroupNode) {
            UsmiGroupNode groupNode = (UsmiGroupNode)node;
            prop = groupNode.getStatusCategoryProperty(propertyId, m_user);
         } else {
            prop = node.getProperty(propertyId);
         }
         nodeList.add(node);
         propList.add(props);
         // The property is added even when it is null.
         props.add(prop);
         this.fireCollectionNodePropertiesChanged(nodeList, propList);
      } catch (NavException ne) {
         if (Log.logger.isEnabled(Level.ERROR)) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                  "********** unexpected exception:", ne);
         }
      }
   }
   protected void notifyStatusCategoryChange(List<INavNode> nodeList,
                                             IStatusCategory statusCat) {
      final String methodName = "notifyStatusCategoryChange";
      try {
         List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(nodeList.size());

         String propertyId = "STATUS_CAT:"
                              + statusCat.getCategoryID();
         for (INavNode node : nodeList) {
            List<INavProperty> props = new ArrayList<INavProperty>(1);
            INavProperty prop = null;
            if (node instanceof UsmiMcNode) {
               UsmiMcNode mcNode = (UsmiMcNode)node;
               prop = mcNode.getStatusCategoryProperty(propertyId, m_user);
            } else if (node instanceof UsmiGroupNode) {
               UsmiGroupNode groupNode = (UsmiGroupNode)node;
               prop = groupNode.getStatusCategoryProperty(propertyId, m_user);
            } else {
               prop = node.getProperty(propertyId);
            }
            propList.add(props);
            props.add(prop);
         }
         this.fireCollectionNodePropertiesChanged(nodeList, propList);
      } catch (NavException ne) {
         if (Log.logger.isEnabled(Level.ERROR)) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                  "********** unexpected exception:", ne);
         }
      }
   }

   /**
    * Fires a status-changed event only when the node has a status, then always fires a property
    * change for its STATUS property. A NavException from either step is logged.
    */
   protected void notifyStatusChange(INavNode node) {
      final String methodName = "notifyStatusChange";
      try {
         INavStatus status = node.getStatus();
         if (status != null) {
            this.fireCollectionNodeStatusChanged(node, status);
         }
         List<INavNode> nodeList = new ArrayList<INavNode>(1);
         List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(1);
         List<INavProperty> props = new ArrayList<INavProperty>(1);
         INavProperty prop = node.getProperty("STATUS");
         nodeList.add(node);
         propList.add(props);
         props.add(prop);
         this.fireCollectionNodePropertiesChanged(nodeList, propList);
      } catch (NavException ne) {
         if (Log.logger.isEnabled(Level.ERROR)) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                  "********** unexpected exception:", ne);
         }
      }
   }
   /**
    * All status-changed events go out first, then one batched STATUS property event with lists
    * aligned to nodeList.
    */
   protected void notifyStatusChange(List<INavNode> nodeList) {
      final String methodName = "notifyStatusChange";
      try {
         for (INavNode node : nodeList) {
            INavStatus status = node.getStatus();
            if (status != null) {
               this.fireCollectionNodeStatusChanged(node, status);
            }
         }

         List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(nodeList.size());
         for (INavNode node : nodeList) {
            List<INavProperty> props = new ArrayList<INavProperty>(1);
            INavProperty prop = node.getProperty("STATUS");
            propList.add(props);
            props.add(prop);
         }
         this.fireCollectionNodePropertiesChanged(nodeList, propList);
      } catch (NavException ne) {
         if (Log.logger.isEnabled(Level.ERROR)) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                  "********** unexpected exception:", ne);
         }
      }
   }

   /******************************************************************************
   * extension methods
   ******************************************************************************/
   protected boolean evaluateStatusEvent(StatusEvent event) {
      // Hook for subclasses. Returning true means the subclass handled the status category event,
      // and StatusCategoryListener skips its default per-node notifications.
      return false;
   }
   protected boolean evaluateGroupStatusEvent(GroupStatusEvent event,
                                              IGroup group) {
      // Same idea for group status events. Returning true skips the OverallStatus and per-category
      // handling in GroupListener.statusChanged.
      return false;
   }

   /**
    * Called by CollectionLabelListener when a manageable element behind a label node is deleted.
    */
   protected void collectionLabelNodeDeleted(INavNode node) {
      // default implementation does nothing
   }

   /******************************************************************************
   * INavCollection methods
   ******************************************************************************/
   public void addCollectionListener(INavCollectionListener listener) {
      // Every new listener triggers a recount of all registered groups' members, which updates the
      // label child counts on their nodes.
      super.addCollectionListener(listener);
      if (m_groupListener != null) {
         m_groupListener.refreshMemberCounts();
      }
   }

   public void addNode(INavNode node) {
      // Group nodes create the GroupListener lazily, with the same status rule as
      // turnOnGroupListening. Every added node is also registered for dynamic properties while
      // that listener is on.
      super.addNode(node);
      if (node instanceof UsmiGroupNode) {
         if (m_groupListener == null) {
            boolean statusListening = m_statusCategoryListener != null
                                    || this.interestedInAggregatedStatus();
            m_groupListener = new GroupListener(statusListening);
         }
         m_groupListener.registerNode((UsmiGroupNode)node);
      }

      // The dynamic listener casts each node to UsmiMeNode when it registers it.
      if (m_dynamicPropertyListener != null) {
         m_dynamicPropertyListener.registerNode(node);
      }
   }

   public void removeNode(INavNode node) {
      // The group and dynamic-property unsubscriptions mirror what addNode registered.
      super.removeNode(node);
      if (node instanceof UsmiGroupNode
          && m_groupListener != null) {
         m_groupListener.unregisterNode((UsmiGroupNode)node);
      }

      if (m_dynamicPropertyListener != null) {
         m_dynamicPropertyListener.unregisterNode(node);
      }
   }

   public void setBreadCrumbNode(INavNode node) {
      // After the superclass records the breadcrumb, a UsmiMeNode breadcrumb also becomes the node
      // whose name changes and deletion are watched.
      super.setBreadCrumbNode(node);
      this.turnOnCollectionLabelListening(node);
   }

   public void setBreadCrumbNodes(List<INavNode> nodes) {
      // All breadcrumb nodes are watched with one registration, and each is cast to UsmiMeNode
      // during initialize.
      super.setBreadCrumbNodes(nodes);
      this.turnOnCollectionLabelListening(nodes);
   }

   public INavTableColumnDescriptor getTableColumnDescriptor(String id) {
      // Uses the local map once columns are loaded, otherwise the superclass lookup.
      return (m_columnMap != null )
              ? m_columnMap.get(id)
              : super.getTableColumnDescriptor(id);
   }

   public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
      // Builds columns lazily when they are null or empty. The PROPERTIES view gets a single
      // DisplayName column and only category listening. Other views use persisted columns or
      // defaults and start category, group status and dynamic listening. Category listening comes
      // first because turnOnGroupStatusListening needs its listener.
      if (m_columns == null
          || (m_columns != null && m_columns.size() == 0)) {
         if (this.getViewType().equals("PROPERTIES")) {
            m_columns = new ArrayList<INavTableColumnDescriptor>(1);
            m_columns.add(new UsmiTableColumnDescriptor("DisplayName",
                                                        31,
                                                        "NAME"));
            this.turnOnStatusCategoryListening();
         } else {
            m_columns = this.getPersistedTableColumnDescriptors();
            if (m_columns == null
                || (m_columns != null && m_columns.size() == 0)) {
               m_columns = this.getDefaultTableColumnDescriptors();
               if (m_columns != null
                   && this.getViewType().equals("TREE")) {
                  for (INavTableColumnDescriptor col : m_columns) {
                     col.setSortPriority(-1);
                  }
               }
            }

            this.turnOnStatusCategoryListening();
            this.turnOnGroupStatusListening();
            this.turnOnDynamicPropertyListening();
         }
         // Every column is indexed by id and bound to this collection. A repeated id keeps the
         // last descriptor in the map.
         if (m_columns != null) {
            m_columnMap = new HashMap<String, INavTableColumnDescriptor>();
            for (INavTableColumnDescriptor col : m_columns) {
               m_columnMap.put(col.getId(), col);
               col.setCollection(this);
            }
         }
      }
      return m_columns;
   }

   public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
                                         boolean notifyListeners) {
      // The new layout is persisted before anything else, even when listeners are not notified.
      this.persistTableColumnDescriptors(columns);
      m_columns = columns;
      if (m_columns != null) {
         m_columnMap = new HashMap<String, INavTableColumnDescriptor>();
         for (INavTableColumnDescriptor col : m_columns) {
            m_columnMap.put(col.getId(), col);
            col.setCollection(this);
         }
      }
      // With notifyListeners false, listeners keep watching the old column ids and no event fires.
      // With true, category and dynamic listeners are rebuilt from the new ids and a
      // columns-changed event follows.
      if (notifyListeners) {
         this.turnOffStatusCategoryListening();
         this.turnOffDynamicPropertyListening();

         // If no STATUS_CAT: columns remain, group status listening stops too. With aggregated
         // status it is not restarted, because turnOnGroupStatusListening starts it only when a
         // category listener exists.
         if (!this.hasStatusColumns(m_columns)) {
            this.turnOffGroupStatusListening();
         }

         // The rebuild order matters: the category listener must exist before group status can be
         // turned on.
         this.turnOnStatusCategoryListening();
         this.turnOnGroupStatusListening();
         this.turnOnDynamicPropertyListening();

         this.fireCollectionColumnsChanged(m_columns);
      }
   }

   public List<INavNodeStyle> getAllNodeStyles() {
      // An empty collection returns a new empty list.
      if (this.getNodeCount() == 0) {
         return new ArrayList<INavNodeStyle>(0);
      }

      // Keeps one style per node type. The first node of a type with a non-null style decides it,
      // and later nodes of that type are not asked.
      HashMap<String,INavNodeStyle> map = new HashMap<String,INavNodeStyle>();
      List<INavNode> nodes = this.getAllNodes();
      for (INavNode node : nodes) {
         String nodeType = node.getNodeType();
         if (!map.containsKey(nodeType)) {
            INavNodeStyle style = node.getNodeStyle();
            if (style != null) {
               map.put(nodeType, style);
            }
         }
      }

      List<INavNodeStyle> styles = new ArrayList<INavNodeStyle>(map.size());
      styles.addAll(map.values());
      if (styles.size() > 1) {
         // Sorting relies on the styles being mutually comparable.
         Collections.sort(styles);
      }
      return styles;
   }

   public List<INavStatus> getAllNodeStatusValues(boolean allPossible) {
      // When every possible value is asked for, or the collection type is 1, returns the status
      // category values plus the access-state values. Otherwise the superclass gathers them from
      // the nodes.
      if (allPossible || this.getCollectionType() == 1) {
         List<INavStatus> values = UsmiStatusCategoryStatus.getPossibleStatusValues();
         values.addAll(UsmiAccessState.getPossibleStatusValues(false));
         return values;
      }
      return super.getAllNodeStatusValues(allPossible);
   }
   public List<INavigationHint> getNavigationHints(List<INavNode> nodes)
   throws NavException {
      final String methodName = "getNavigationHints";
      List<INavigationHint> hints = null;
      long before = 0L;
      if (Log.logger.isEnabled(Level.FINER)) {
         before = System.currentTimeMillis();
      }
      if (nodes.size() > 0) {
         if (nodes.size() == 1) {
            INavNode node = nodes.get(0);
            hints = node.getNavigationHints();
         } else {
            hints = UsmiNavigationHint.getNavigationHints(nodes);
         }
      }
      if (this.getNavigationHint() != null
          && nodes.equals(this.getBreadCrumbNodes())) {
         disableNavigationHint(hints, this.getNavigationHint());
      }
      if (Log.logger.isEnabled(Level.FINER)) {
         long millis = System.currentTimeMillis() - before;
         Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                            "########## collection=" + this.getLabel()
                            + " complete navigation hint evaluation took sec=" + ((float)millis)/(float)1000
                            + " millis=" + millis);
      }
      return hints;
   }
   private boolean disableNavigationHint(List<INavigationHint> hints,
                                         INavigationHint disableHint) {
      for (INavigationHint hint : hints) {
         if (hint.equals(disableHint)) {
            hint.setEnabled(false);
            return true;
         } else {
            List<INavigationHint> subhints = hint.getSubhints();
            if (subhints != null && disableNavigationHint(subhints, disableHint)) {
               return true;
            }
         }
      }
      return false;
   }

   public List<INavTask> getTasks(INavCollectionSelection selection)
   throws NavException {
      final String methodName = "getTasks";
      List<INavTask> tasks = null;
      long before = 0L;
      if (Log.logger.isEnabled(Level.FINER)) {
         before = System.currentTimeMillis();
      }
      if (selection.getNodeCount() > 0
          && selection.getLinkCount() == 0) {
         if (selection.getNodeCount() == 1) {
            INavNode node = selection.getNodeContext().get(0);
            tasks = node.getTasks(this.getTasksTargetContext());
         } else {
            List<INavNode> nodes = selection.getNodeContext();
            List<IManageableElement> meList = new ArrayList<IManageableElement>(nodes.size());
            // Stays true only if every UsmiMeNode in the selection is a UsmiTaskNode. Nodes of
            // other kinds are neither collected nor counted, so a selection with none leaves it
            // true.
            boolean selectedNodesAreTasks = true;
            for (INavNode node : nodes) {
               if (node instanceof UsmiMeNode) {
                  UsmiMeNode meNode = (UsmiMeNode)node;
                  meList.add(meNode.getManageableElement());
                  if (!(meNode instanceof UsmiTaskNode)) {
                     selectedNodesAreTasks = false;
                  }
               }
            }
            List<ITask> itasks = this.evaluateTasks(meList);
            // A null result from the bulk evaluation leaves tasks null.
            if (itasks != null) {
               // check to see if selection is made up of all ITasks
               if (selectedNodesAreTasks) {
                  UsmiTaskNode.verifyTasksBoundToTasks(itasks);
               }

               UsmiContextMenu menu = new UsmiContextMenu(itasks, this.getTasksTargetContext(), selection.getNodeContext());
               tasks = menu.getTasks();
            }
         }
      }
      if (Log.logger.isEnabled(Level.FINER)) {
         long millis = System.currentTimeMillis() - before;
         Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                            "########## collection=" + this.getLabel()
                            + " complete task evaluation took sec=" + ((float)millis)/(float)1000
                            + " millis=" + millis);
      }
      return tasks;
   }

   public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
   throws NavException {
      final String methodName = "getGlobalTasks";
      long before = 0L;
      if (Log.logger.isEnabled(Level.FINER)) {
         before = System.currentTimeMillis();
      }
      if (m_globalTasks == null) {
         m_globalTasks = new ArrayList<INavTask>();

         ISession session = ThreadContextService.getCurrent().getSession();
         // The key is built from this class name, so every collection in the same session shares
         // one filtered task list.
         List<ITask> globalTasks = (List<ITask>)session.getAttribute(GLOBAL_TASK_ATTR_KEY);
         if (globalTasks == null) {
            String user = session.getUser();
            globalTasks = new ArrayList<ITask>();
            List<ITask> allTasks = UsmiService.Task.getAll();
            for (ITask task : allTasks) {
               // Only tasks with UI weight above 50 qualify. A task whose permission id resolves
               // to no permission is left out.
               if (task.getUIWeight() > 50) {
                  IPermission taskPermission = UsmiService.Authorization.getPermission(task.getPermissionId());
                  if (taskPermission != null
                      && UsmiService.Authorization.checkPermission(user, taskPermission)) {
                     globalTasks.add(task);
                  }
               }
            }
            // The list is stored even when empty, so later collections in this session reuse it
            // instead of querying the services again.
            session.setAttribute(GLOBAL_TASK_ATTR_KEY, globalTasks);
         }

         for (ITask task : globalTasks) {
            String[] context = task.getUIContext();
            // The subclass hook decides inclusion. A non-negative index can also select the
            // context entry that supplies a UI weight.
            int contextIndex  = this.evaluateTaskUIContext(task);
            if (contextIndex >= 0) {
               int uiWeight = -1;
               if (context != null && contextIndex < context.length) {
                  final String uiWeightPrefix = "UIWEIGHT:";
                  // For the entry "ctx UIWEIGHT:75", pos is 4 and substring(4 + 9) is "75", giving
                  // weight 75. The test is pos > 0, so a prefix at index 0 leaves the weight at
                  // -1, as does a suffix that does not parse.
                  int pos = context[contextIndex].indexOf(uiWeightPrefix);
                  if (pos > 0) {
                     try {
                        uiWeight = new Integer(context[contextIndex].substring(pos + uiWeightPrefix.length())).intValue();
                     } catch (NumberFormatException nfe) {
                        if (Log.logger.isEnabled(Level.ERROR)) {
                           Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                               "********** unexpected exception:", nfe);
                        }
                     }
                  }
               }

               UsmiTask usmiTask = new UsmiTask(task, uiWeight);
               // Targets are set with no nodes here; the selection pass below sets the real nodes.
               usmiTask.setTargets(this.getTasksTargetContext(), null);
               m_globalTasks.add(usmiTask);
               if (usmiTask.isTargeted()) {
                  m_hasGlobalTargetedTasks = true;
               }
            }
         }

         if (m_globalTasks.size() > 1) {
            // Sorting depends on UsmiTask's natural ordering.
            Collections.sort(m_globalTasks);
         }
      }

      if (m_hasGlobalTargetedTasks) {
         // A targeted task is enabled when only nodes are selected, or when it also works
         // untargeted. With more than one node it must be multi-targeted, and every selected node
         // must pass validateTarget. For example, three selected nodes and a task that is not
         // multi-targeted gives disabled.
         boolean onlyNodesSelected = selection.getNodeCount() > 0 && selection.getLinkCount() == 0;
         int globalTasksSize = m_globalTasks.size();
         for (int index = 0; index < globalTasksSize; index++) {
            // Every entry was created as a UsmiTask above, so the cast holds.
            UsmiTask task = (UsmiTask)m_globalTasks.get(index);
            if (task.isTargeted()) {
               boolean enabled = onlyNodesSelected || task.isTargetedAndNonTargeted();
               if (enabled
                   && selection.getNodeCount() > 1
                   && !task.isMultiTargeted()) {
                  enabled = false;
               }
               if (enabled && selection.getNodeCount() > 0) {
                  List<INavNode> nodes = selection.getNodeContext();
                  int nodeIndex = 0;
                  // Stops at the first node that fails validation.
                  while (enabled && nodeIndex < nodes.size()) {
                     enabled = task.validateTarget(nodes.get(nodeIndex));
                     nodeIndex++;
                  }
               }
               // Targets are refreshed even for disabled tasks, so they always reflect the latest
               // selection.
               task.setTargets(this.getTasksTargetContext(), selection.getNodeContext());
               task.setEnabled(enabled);
            }
         }
      }
      if (Log.logger.isEnabled(Level.FINER)) {
         long millis = System.currentTimeMillis() - before;
         Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                            "########## collection=" + this.getLabel()
                            + " complete global task evaluation took sec=" + ((float)millis)/(float)1000
                            + " millis=" + millis);
      }
      // Returns the cached list itself, so callers see later changes to the enabled state.
      return m_globalTasks;
   }

   public INavCollection getPropertiesCollection(INavNode node) {
      // The node must be a UsmiMeNode. The new collection inherits this collection's task target
      // context.
      UsmiPropertiesCollection collection = new UsmiPropertiesCollection((UsmiMeNode)node);
      collection.setTasksTargetContext(this.getTasksTargetContext());
      return collection;
   }

   public INavCollection getCollection(List<INavNode> originNodes,
                                       INavigationHint navHint)
   throws NavException {
      // Wraps the hint in default attributes and uses the three-argument form.
      return this.getCollection(originNodes, navHint, new NavCollectionAttributes(navHint));
   }

   public INavCollection getCollection(List<INavNode> originNodes,
                                       INavigationHint navHint,
                                       INavCollectionAttributes attributes)
   throws NavException {
      // Delegates to the static factory, so subclasses change creation by overriding this method.
      return UsmiAbstractCollection.newCollection(originNodes, navHint, attributes);
   }

   public void clear() {
      // Group and dynamic listeners are torn down before the superclass empties the collection,
      // because the dynamic listener unregisters the nodes that getAllNodes still returns.
      // Category and label listening stay on.
      m_folderNodeCount = 0;
      this.turnOffGroupListening();
      this.turnOffDynamicPropertyListening();
      super.clear();
   }

   public void destroy()
   throws NavException {
      // Listeners go first, while nodes, columns and m_dynamicPropIds still exist. Cached data
      // follows, and the superclass is destroyed last.
      this.turnOffGroupListening();
      this.turnOffStatusCategoryListening();
      this.turnOffDynamicPropertyListening();
      this.turnOffCollectionLabelListening();

      this.clearTableColumnDescriptors();

      if (m_statusCategories != null) {
         m_statusCategories.clear();
         m_statusCategories = null;
      }
      if (m_dynamicPropIds != null) {
         m_dynamicPropIds.clear();
         m_dynamicPropIds = null;
      }
      if (m_globalTasks != null) {
         m_globalTasks.clear();
         m_globalTasks = null;
      }

      super.destroy();
   }

   /******************************************************************************
   * INavTableColumnConstructor methods
   ******************************************************************************/
   public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
      INavTableColumnDescriptor descriptor = null;

      String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
      if (className.equals(UsmiTableColumnDescriptor.class.getName())) {
         descriptor = new UsmiTableColumnDescriptor(byteArray);
      } else if (className.equals(UsmiStatusCategoryColumnDescriptor.class.getName())) {
         descriptor = new UsmiStatusCategoryColumnDescriptor(byteArray);
      } else if (className.equals(UsmiDynamicPropertyColumnDescriptor.class.getName())) {
         descriptor = new UsmiDynamicPropertyColumnDescriptor(byteArray);
      }

      return descriptor;
   }

   /******************************************************************************
   * public static methods
   ******************************************************************************/
   public static INavCollection newCollection(List<INavNode> originNodes,
                                              INavigationHint navHint,
                                              INavCollectionAttributes attributes)
   throws NavException {
      // With no hint, a static collection of the origin nodes is built. Otherwise the hint id
      // chooses the collection type, and only the first origin node is used except for
      // PERSPECTIVE: hints. An unmatched id, or a first node of the wrong kind for VIEW_MEMBERS or
      // VIEW_CONTENTS, returns null.
      INavCollection collection = null;
      if (navHint != null) {
         String navHintId = navHint.getId();
         if (navHintId.equals("VIEW_MEMBERS")) {
            // Hint-based cases need a non-empty originNodes list.
            INavNode originNode = originNodes.get(0);
            if (originNode instanceof UsmiGroupNode) {
               UsmiGroupNode groupNode = (UsmiGroupNode)originNodes.get(0);
               collection = new UsmiGroupCollection(groupNode.getGroup(), navHint);
            }

         } else if (navHintId.equals("VIEW_CONTENTS")) {
            INavNode originNode = originNodes.get(0);
            if (originNode instanceof UsmiMeFolderNode) {
               UsmiMeFolderNode folderNode = (UsmiMeFolderNode)originNode;
               collection = new UsmiRelationshipCollection(folderNode, navHint);
            }

         } else if (navHintId.startsWith("PERSPECTIVE:")) {
            collection = new UsmiGraphCollection(originNodes, navHint, attributes);

         } else if (navHintId.startsWith("RELATIONSHIP:")) {
            // RELATIONSHIP: and PROPERTIES hints cast the first node to UsmiMeNode without
            // checking it first.
            UsmiMeNode meNode = (UsmiMeNode)originNodes.get(0);
            collection = new UsmiRelationshipCollection(meNode, navHint);

         } else if (navHintId.equals("PROPERTIES")) {
            UsmiMeNode meNode = (UsmiMeNode)originNodes.get(0);
            collection = new UsmiPropertiesCollection(meNode);

         }
      } else {
         collection = new UsmiStaticCollection(originNodes);
      }

      return collection;
   }
   public static INavNode newNode(IManageableElement me) {
      // Nodes are shared through NavNodePool, keyed by UsmiOID, so one element maps to one node
      // instance across collections.
      INavNodeId nodeId = new UsmiOID(me);
      INavNode node = NavNodePool.getInstance().getNode(nodeId);
      if (node != null) {
         return node;
      }

      // The checks run in a fixed order: endpoint, component, group, task, then generic. An
      // element implementing several of these interfaces gets the first match.
      if (me instanceof IManageableEndpoint) {
         node = new UsmiMeptNode((IManageableEndpoint)me);
      } else if (me instanceof IManageableComponent) {
         node = new UsmiMcNode((IManageableComponent)me);
      } else if (me instanceof IGroup) {
         node = new UsmiGroupNode((IGroup)me);
      } else if (me instanceof ITask) {
         node = new UsmiTaskNode((ITask)me);
      } else {
         node = new UsmiMeNode(me);
      }
      // A new node is pooled before it is returned, so later calls for the same element get this
      // instance.
      NavNodePool.getInstance().addNode(node);
      return node;
   }

   /******************************************************************************
   * inner class GroupListener
   ******************************************************************************/
   private class GroupListener
   implements IGroupMembershipListener,
              IGroupStatusListener {
      /**************************************************************************
      * instance variable declarations
      **************************************************************************/
      private Map<Long,IGroup> m_groups;
      /**
       * Mirrors whether per-group status subscriptions are active. It is read before subscribing
       * in registerNode and unregisterNode.
       */
      private boolean          m_statusListening;

      /**************************************************************************
      * Inner class GroupListener() constructor
      **************************************************************************/
      public GroupListener(boolean statusListening) {
         // The map is keyed by group object ID and synchronized. Iterations below lock it, and the
         // membership callbacks take the same lock.
         m_groups = Collections.synchronizedMap(new HashMap<Long,IGroup>());
         m_statusListening = statusListening;
      }

      /**************************************************************************
      * Inner class GroupListener class methods
      **************************************************************************/
      public void destroy() {
         // An empty map means nothing is subscribed, so nothing is done and the status flag is
         // left as it is. Count listeners are removed only when group counts are enabled, matching
         // how registerNode added them.
         if (m_groups.size() > 0) {
            if (UsmiGroupNode.s_groupCounts) {
               synchronized (m_groups) {
                  for (IGroup group : m_groups.values()) {
                     group.unregisterChangeListener(this);
                  }
               }
            }
            this.turnOffStatusListening();
            m_groups.clear();
         }
      }

      public boolean isStatusListening() {
         return m_statusListening;
      }

      public void registerNode(UsmiGroupNode node) {
         final String methodName = "registerNode";

         IGroup group = node.getGroup();
         // A group registered again replaces its map entry.
         m_groups.put(group.getObjectID(), group);

         if (UsmiGroupNode.s_groupCounts) {
            group.registerCountChangeListener(this);
         }

         // Status subscriptions are only made when status listening is already on. Groups
         // registered earlier are subscribed by turnOnStatusListening.
         if (m_statusListening) {
            long before = 0L;
            if (Log.logger.isEnabled(Level.FINER)) {
               before = System.currentTimeMillis();
            }
            UsmiService.Status.addListenerForGroup(this, group);
            if (Log.logger.isEnabled(Level.FINER)) {
               long millis = System.currentTimeMillis() - before;
               Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                                  "########## collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " establishing group status listener for group=" + group.getName()
                                  + " took sec=" + ((float)millis)/(float)1000 + " millis=" + millis);
            }
         }
      }

      public void unregisterNode(UsmiGroupNode node) {
         IGroup group = node.getGroup();
         // Only the status subscription depends on the flag; the change listener is unregistered
         // in every case.
         m_groups.remove(Long.valueOf(group.getObjectID()));
         group.unregisterChangeListener(this);

         if (m_statusListening) {
            UsmiService.Status.removeListenerForGroup(this, group);
         }
      }

      /**
       * Recounts members for each registered group whose node is still in this collection and
       * stores the count as the node's label child count. The group listener is passed to the
       * count call.
       */
      public void refreshMemberCounts() {
         final String methodName = "refreshMemberCounts";

         if (UsmiGroupNode.s_groupCounts) {
            long before = 0L;
            if (Log.logger.isEnabled(Level.FINER)) {
               before = System.currentTimeMillis();
            }

            synchronized (m_groups) {
               for (IGroup group : m_groups.values()) {
                  INavNodeId nodeId = new UsmiOID(group);
                  UsmiGroupNode node = (UsmiGroupNode)UsmiAbstractCollection.this.getNode(nodeId);
                  if (node != null) {
                     long before2 = 0L;
                     if (Log.logger.isEnabled(Level.FINER)) {
                        before2 = System.currentTimeMillis();
                     }

                     int memberCount = group.getNonRelationshipMemberCount(null, this);

                     if (Log.logger.isEnabled(Level.FINER)) {
                        long millis = System.currentTimeMillis() - before2;
                        Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                                           "########## collection=" + UsmiAbstractCollection.this.getLabel()
                                           + " group=" + group.getName() + " memberCount=" + memberCount
                                           + " getNonRelationshipMemberCount() took sec=" + ((float)millis)/(float)1000
                                           + " millis=" + millis);
                     }
                     // A negative count does not overwrite a count already set. With count -1, an
                     // initialized node keeps its old value, while an uninitialized one gets -1.
                     if (memberCount < 0 && node.isLabelChildCountInitialized()) {
                        continue;
                     }

                     node.setLabelChildCount(memberCount);
                  }
               }
            }
            if (Log.logger.isEnabled(Level.FINER)) {
               long millis = System.currentTimeMillis() - before;
               Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                                  "########## refreshMemberCounts() took sec=" + ((float)millis)/(float)1000 + " millis=" + millis);
            }
         }
      }

      public void turnOnStatusListening() {
         final String methodName = "turnOnStatusListening";
         // The flag is set before subscribing, so a registerNode call made meanwhile also
         // subscribes its group.
         if (!m_statusListening) {
            m_statusListening = true;
            synchronized (m_groups) {
               for (IGroup group : m_groups.values()) {
                  long before = 0L;
                  if (Log.logger.isEnabled(Level.FINER)) {
                     before = System.currentTimeMillis();
                  }
                  UsmiService.Status.addListenerForGroup(this, group);
                  if (Log.logger.isEnabled(Level.FINER)) {
                     long millis = System.currentTimeMillis() - before;
                     Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                                        "########## collection=" + UsmiAbstractCollection.this.getLabel()
                                        + " establisnhing group status listener for group=" + group.getName()
                                        + " took sec=" + ((float)millis)/(float)1000 + " millis=" + millis);
                  }
               }
            }
         }
      }

      public void turnOffStatusListening() {
         // Unsubscribes every registered group from status events but keeps them registered for
         // counts.
         if (m_statusListening) {
            m_statusListening = false;
            synchronized (m_groups) {
               for (IGroup group : m_groups.values()) {
                  UsmiService.Status.removeListenerForGroup(this, group);
               }
            }
         }
      }

      /**
       * Updates a group node's cached member count from a membership event and reports its
       * DisplayName property as changed. Event types 0 to 3 store -2, and type 4 stores the count
       * carried by the event. Any other type changes nothing but still fires the event.
       */
      private void notifyNameChange(GroupEvent event) {
         final String methodName = "notifyNameChange";

         IGroup group = (IGroup)event.getSource();
         INavNodeId nodeId = new UsmiOID(group);
         UsmiGroupNode node = (UsmiGroupNode)UsmiAbstractCollection.this.getNode(nodeId);
         if (node != null) {
            try {
               switch (event.getEventType()) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                     node.setLabelChildCount(-2); // invalidate the cached count
                     break;
                  case 4:
                     if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                           "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                           + " group=" + node.getLabel() + " non-relationship count=" + event.getCount());
                     }
                     // If the reported count equals an already initialized count, the method
                     // returns without firing anything.
                     if (node.isLabelChildCountInitialized()
                         && event.getCount() == node.getLabelChildCount()) {
                        return;
                     }
                     node.setLabelChildCount(event.getCount());
                     break;
               }

               List<INavNode> nodeList = new ArrayList<INavNode>(1);
               List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(1);
               List<INavProperty> props = new ArrayList<INavProperty>(1);
               INavProperty prop = node.getProperty("DisplayName");
               nodeList.add(node);
               propList.add(props);
               props.add(prop);
               UsmiAbstractCollection.this.fireCollectionNodePropertiesChanged(nodeList, propList);
            } catch (NavException ne) {
               if (Log.logger.isEnabled(Level.ERROR)) {
                  Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                                        "********** unexpected exception:", ne);
               }
            }
         }
      }

      /**************************************************************************
      * Inner class GroupListener IGroupMembershipListener methods
      **************************************************************************/
      public void memberAdded(GroupEvent event) {
         final String methodName = "memberAdded";
         // Holding the group map lock keeps membership updates from running at the same time as
         // recounts or status toggles.
         synchronized (m_groups) {
            if (Log.logger.isEnabled(Level.FINE)) {
               IGroup group = (IGroup)event.getSource();
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " updating member count (add) for group=" + group.getName());
            }
            this.notifyNameChange(event);
         }
      }
      /**
       * Handled exactly like memberAdded; the event type decides how the count changes.
       */
      public void memberRemoved(GroupEvent event) {
         final String methodName = "memberRemoved";
         synchronized (m_groups) {
            if (Log.logger.isEnabled(Level.FINE)) {
               IGroup group = (IGroup)event.getSource();
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " updating member count (remove) for group=" + group.getName());
            }
            this.notifyNameChange(event);
         }
      }

      /**************************************************************************
      * Inner class GroupListener IGroupStatusListener methods
      **************************************************************************/
      public void statusChanged(GroupStatusEvent event) {
         final String methodName = "statusChanged";

         IGroup group = (IGroup)event.getSource();
         if (Log.logger.isEnabled(Level.FINE)) {
            Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                               "********** collection=" + UsmiAbstractCollection.this.getLabel()
                               + " Group status event for group=" + group.getName());
         }
         // Unless the subclass hook takes the event, each status map key is dispatched.
         // OverallStatus fires a status change when aggregated status is wanted. Other keys fire a
         // category change when they name a watched category, and unknown keys are ignored.
         if (!UsmiAbstractCollection.this.evaluateGroupStatusEvent(event, group)) {
            INavNodeId nodeId = new UsmiOID(group);
            INavNode node = UsmiAbstractCollection.this.getNode(nodeId);
            if (node != null) {
               Map<String,Integer> statusMap = event.getStatusMap();
               for (String statusKey : statusMap.keySet()) {
                  if (Log.logger.isEnabled(Level.FINE)) {
                     Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                        "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                        + " status key=" + statusKey + " status=" + statusMap.get(statusKey));
                  }
                  if (statusKey.equals("OverallStatus")) {
                     if (UsmiAbstractCollection.this.interestedInAggregatedStatus()) {
                        UsmiAbstractCollection.this.notifyStatusChange(node);
                     }
                  } else {
                     // The category lookup uses the outer collection's map of watched categories.
                     IStatusCategory statusCat = m_statusCategories.get(statusKey);
                     if (statusCat != null) {
                        UsmiAbstractCollection.this.notifyStatusCategoryChange(node, statusCat);
                     }
                  }
               }
            }
         }
      }

   } // end GroupListener inner class

   /******************************************************************************
   * inner class StatusCategoryListener
   ******************************************************************************/
   private class StatusCategoryListener
   implements IStatusMembershipListener {
      static final long serialVersionUID = 42L;

      /**************************************************************************
      * Inner class StatusCategoryListener() constructor
      **************************************************************************/
      public StatusCategoryListener() {
      }

      /**************************************************************************
      * Inner class StatusCategoryListener class methods
      **************************************************************************/
      public void initialize() {
         // Subscribes this listener to every watched category while holding the map lock.
         synchronized (m_statusCategories) {
            for (IStatusCategory statusCategory : m_statusCategories.values()) {
               statusCategory.addListener(this);
            }
         }
      }
      /**
       * Unsubscribes from the same categories. This runs before turnOffStatusCategoryListening
       * clears the map.
       */
      public void destroy() {
         synchronized (m_statusCategories) {
            for (IStatusCategory statusCategory : m_statusCategories.values()) {
               statusCategory.removeListener(this);
            }
         }
      }

      /**************************************************************************
      * Inner class StatusCategoryListener IStatusMembershipListener methods
      **************************************************************************/
      public void memberAdded(StatusEvent event) {
         // Event type 0 carries one entry and updates only that endpoint's node. Type 2 updates
         // every node. The PROPERTIES view skips category notifications but still gets aggregated
         // status changes.
         final String methodName = "memberAdded";

         IStatusEntry entry = event.getEntry();
         if (Log.logger.isEnabled(Level.FINE)) {
            if (entry != null) {
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " Status event(add) for category=" + event.getStatusCategoryID()
                                  + " OID=" + entry.getManagedEndPointID());
            } else {
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " Status event(add status set) for category=" + event.getStatusCategoryID());
            }
         }
         if (!UsmiAbstractCollection.this.evaluateStatusEvent(event)) {
            String statusCatId = event.getStatusCategoryID();
            if (event.getEventType() == 0) {
               if (entry != null) {
                  IStatusCategory statusCat = entry.getStatusCategory();
                  // The entry's own category is used only if its ID matches the event's category
                  // ID. Otherwise the category is looked up from the status service by the event's
                  // ID.
                  if (statusCat == null
                      || !statusCat.getCategoryID().equals(statusCatId)) {
                     statusCat = UsmiService.Status.getStatusCategory(statusCatId);
                  }
                  if (statusCat != null) {
                     // The node is found by the entry's managed endpoint ID, and entries for
                     // elements outside this collection are ignored.
                     long oid = entry.getManagedEndPointID();
                     INavNodeId nodeId = new UsmiOID(Long.valueOf(oid));
                     INavNode node = UsmiAbstractCollection.this.getNode(nodeId);
                     if (node != null) {
                        if (!"PROPERTIES".equals(UsmiAbstractCollection.this.getViewType())) {
                           UsmiAbstractCollection.this.notifyStatusCategoryChange(node, statusCat);
                        }
                        if (UsmiAbstractCollection.this.interestedInAggregatedStatus()) {
                           UsmiAbstractCollection.this.notifyStatusChange(node);
                        }
                     }
                  }
               }
            } else if (event.getEventType() == 2) {
               // For a whole-category event, every node in the collection is renotified in one
               // batch.
               IStatusCategory statusCat = UsmiService.Status.getStatusCategory(statusCatId);
               if (statusCat != null) {
                  List<INavNode> nodes = UsmiAbstractCollection.this.getAllNodes();
                  if (!"PROPERTIES".equals(UsmiAbstractCollection.this.getViewType())) {
                     UsmiAbstractCollection.this.notifyStatusCategoryChange(nodes, statusCat);
                  }
                  if (UsmiAbstractCollection.this.interestedInAggregatedStatus()) {
                     UsmiAbstractCollection.this.notifyStatusChange(nodes);
                  }
               }
            }
         }
      }

      /**
       * Mirrors memberAdded, with event type 1 for a single entry and type 3 for a whole category.
       */
      public void memberRemoved(StatusEvent event) {
         final String methodName = "memberRemoved";

         IStatusEntry entry = event.getEntry();
         if (Log.logger.isEnabled(Level.FINE)) {
            if (entry != null) {
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " Status event(remove) for category=" + event.getStatusCategoryID()
                                  + " OID=" + entry.getManagedEndPointID());
            } else {
               Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName,
                                  "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " Status event(remove status set) for category=" + event.getStatusCategoryID());
            }
         }
         if (!UsmiAbstractCollection.this.evaluateStatusEvent(event)) {
            String statusCatId = event.getStatusCategoryID();
            if (event.getEventType() == 1) {
               if (entry != null) {
                  IStatusCategory statusCat = entry.getStatusCategory();
                  if (statusCat == null
                      || !statusCat.getCategoryID().equals(statusCatId)) {
                     statusCat = UsmiService.Status.getStatusCategory(statusCatId);
                  }
                  if (statusCat != null) {
                     long oid = entry.getManagedEndPointID();
                     INavNodeId nodeId = new UsmiOID(Long.valueOf(oid));
                     INavNode node = UsmiAbstractCollection.this.getNode(nodeId);
                     if (node != null) {
                        if (!"PROPERTIES".equals(UsmiAbstractCollection.this.getViewType())) {
                           UsmiAbstractCollection.this.notifyStatusCategoryChange(node, statusCat);
                        }
                        if (UsmiAbstractCollection.this.interestedInAggregatedStatus()) {
                           UsmiAbstractCollection.this.notifyStatusChange(node);
                        }
                     }
                  }
               }
            } else if (event.getEventType() == 3) {
               // Same batch renotification as in memberAdded, driven by the removal event type.
               IStatusCategory statusCat = UsmiService.Status.getStatusCategory(statusCatId);
               if (statusCat != null) {
                  List<INavNode> nodes = UsmiAbstractCollection.this.getAllNodes();
                  if (!"PROPERTIES".equals(UsmiAbstractCollection.this.getViewType())) {
                     UsmiAbstractCollection.this.notifyStatusCategoryChange(nodes, statusCat);
                  }
                  if (UsmiAbstractCollection.this.interestedInAggregatedStatus()) {
                     UsmiAbstractCollection.this.notifyStatusChange(nodes);
                  }
               }
            }
         }
      }

   } // end StatusCategoryListener inner class

   /******************************************************************************
   * inner class DynamicPropertyListener
   ******************************************************************************/
   private class DynamicPropertyListener
   implements IDynamicPropertyListener {
      /**************************************************************************
      * Inner class DynamicPropertyListener() constructor
      **************************************************************************/
      public DynamicPropertyListener() {
      }

      /**************************************************************************
      * Inner class DynamicPropertyListener class methods
      **************************************************************************/
      public void initialize() {
         // Registers every current node for the watched property ids in one service call.
         this.registerNodes(UsmiAbstractCollection.this.getAllNodes());
      }
      /**
       * Unregisters the same nodes. Callers must run this before the collection is emptied and
       * before m_dynamicPropIds is dropped.
       */
      public void destroy() {
         this.unregisterNodes(UsmiAbstractCollection.this.getAllNodes());
      }

      /**
       * Casts the node to UsmiMeNode and registers its element for the current id list and locale.
       */
      public void registerNode(INavNode node) {
         List<IManageableElement> newMeList = new ArrayList<IManageableElement>(1);
         newMeList.add(((UsmiMeNode)node).getManageableElement());
         UsmiService.DynamicProperty.registerListener(this,
                                                      newMeList,
                                                      UsmiAbstractCollection.this.m_dynamicPropIds,
                                                      NavLocale.current());
      }

      /**
       * A null or empty list makes no service call. Otherwise every node is cast to UsmiMeNode and
       * registered together.
       */
      public void registerNodes(List<INavNode> nodes) {
         if (nodes != null) {
            int nodesSize = nodes.size();
            if (nodesSize > 0) {
               List<IManageableElement> newMeList = new ArrayList<IManageableElement>(nodes.size());
               for (int index = 0; index < nodesSize; index++) {
                  UsmiMeNode node = (UsmiMeNode)nodes.get(index);
                  newMeList.add(node.getManageableElement());
               }
               UsmiService.DynamicProperty.registerListener(this,
                                                            newMeList,
                                                            UsmiAbstractCollection.this.m_dynamicPropIds,
                                                            NavLocale.current());
            }
         }
      }

      /**
       * Unregisters one element for the current property ids.
       */
      public void unregisterNode(INavNode node) {
         List<IManageableElement> meList = new ArrayList<IManageableElement>(1);
         meList.add(((UsmiMeNode)node).getManageableElement());
         UsmiService.DynamicProperty.unregisterListener(this,
                                                        meList,
                                                        UsmiAbstractCollection.this.m_dynamicPropIds);
      }
      /**
       * Bulk counterpart of unregisterNode, making one service call for the whole list.
       */
      public void unregisterNodes(List<INavNode> nodes) {
         int nodesSize = nodes.size();
         if (nodes != null && nodesSize > 0) {
            List<IManageableElement> meList = new ArrayList<IManageableElement>();
            for (int index = 0; index < nodesSize; index++) {
               UsmiMeNode node = (UsmiMeNode)nodes.get(index);
               meList.add(node.getManageableElement());
            }

            UsmiService.DynamicProperty.unregisterListener(this,
                                                           meList,
                                                           UsmiAbstractCollection.this.m_dynamicPropIds);
         }
      }

      /**************************************************************************
      * Inner class DynamicPropertyListener IDynamicPropertyListener methods
      **************************************************************************/
      public void refreshDynamicProperties(List<DynamicProperty> properties) {
         // Groups updates by element object ID and fires one event for every node in this
         // collection. Updates for elements without a node are dropped. For example, three updates
         // for oid 7 and one for oid 9 give two nodes with property lists of three and one.
         final String methodName = "refreshDynamicProperties";

         Map<Long,INavNode> nodeMap = new HashMap<Long,INavNode>();
         Map<Long,List<INavProperty>> propMap = new HashMap<Long,List<INavProperty>>();
         long before = 0L;
         if (Log.logger.isEnabled(Level.FINER)) {
            before = System.currentTimeMillis();
         }
         for (DynamicProperty dynamicProp : properties) {
            Long oid = dynamicProp.getManageableElement().getObjectID();
            // The node found for each element is cached so its later updates skip the lookup.
            INavNode node = nodeMap.get(oid);
            if (node == null) {
               INavNodeId nodeId = new UsmiOID(dynamicProp.getManageableElement());
               node = UsmiAbstractCollection.this.getNode(nodeId);
               if (node == null) {
                  continue;
               }
               nodeMap.put(oid, node);
            }
            if (Log.logger.isEnabled(Level.FINEST)) {
               Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName,
                                  "********** collection=" + UsmiAbstractCollection.this.getLabel()
                                  + " DynamicProperty update for node=" + node.getLabel()
                                  + " state=" + dynamicProp.getPropertyState()
                                  + " value=" + dynamicProp.getProperty().getDisplayValue());
            }
            List<INavProperty> props = propMap.get(oid);
            if (props == null) {
               props = new ArrayList<INavProperty>();
               propMap.put(oid, props);
            }
            props.add(new UsmiDynamicProperty(dynamicProp));
         }

         if (nodeMap.size() > 0) {
            List<INavNode> nodeList = new ArrayList<INavNode>(nodeMap.size());
            List<List<INavProperty>> propList = new ArrayList<List<INavProperty>>(propMap.size());
            // Both lists are filled from the same key iteration, so positions line up even though
            // HashMap order is arbitrary.
            for (Long oid : nodeMap.keySet()) {
               nodeList.add(nodeMap.get(oid));
               propList.add(propMap.get(oid));
            }
            UsmiAbstractCollection.this.fireCollectionNodePropertiesChanged(nodeList, propList);
            nodeMap.clear();
            propMap.clear();
         }

         if (Log.logger.isEnabled(Level.FINER)) {
            long millis = System.currentTimeMillis() - before;
            Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName,
                               "########## collection=" + UsmiAbstractCollection.this.getLabel()
                               + " total dynamic property notification took sec=" + ((float)millis)/(float)1000
                               + " millis=" + millis);
         }
      }

   } // end DynamicPropertyListener inner class

   /******************************************************************************
   * inner class CollectionLabelListener
   ******************************************************************************/
   private class CollectionLabelListener
   implements IManageableElementListener {
      /**************************************************************************
      * instance variable declarations
      **************************************************************************/
      List<INavNode> m_labelNodes;

      /**************************************************************************
      * Inner class CollectionLabelListener constructor
      **************************************************************************/
      public CollectionLabelListener() {
      }

      /**************************************************************************
      * Inner class CollectionLabelListener class methods
      **************************************************************************/
      public void initialize(List<INavNode> labelNodes) {
         // The list passed in is kept as is, so removals in manageableElementDeleted change that
         // same list. One criteria object holds a GUID and resource-type pair for each label node,
         // each cast to UsmiMeNode.
         m_labelNodes = labelNodes;
         ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

         int labelNodesSize = m_labelNodes.size();
         for (int index = 0; index < labelNodesSize; index++) {
            UsmiMeNode meNode = (UsmiMeNode)labelNodes.get(index);
            IManageableElement me = meNode.getManageableElement();
            ResourceListCriteria resource = new ResourceListCriteria(me.getGUID(), me.getResourceType());
            criteria.addResourceListCriteria(resource);
         }

         // A single registration covers all label nodes.
         UsmiService.ManageableElement.registerNotificationListener(this, criteria);
      }
      public void destroy() {
         // The node list is dropped first, so a delete event arriving later finds no list and does
         // nothing. Unregistration happens only when the element service is available.
         m_labelNodes = null;
         IManageableElementService meService = UsmiService.ManageableElement;
         if (meService != null) {
            meService.unregisterNotificationListener(this);
         }
      }

      /**************************************************************************
      * IManageableElementListener methods
      **************************************************************************/
      public void manageableElementCreated(ManageableElementEvent event) {
         // NOOP
      }
      public void manageableElementPropertiesChanged(ManageableElementEvent event) {
         // Any changed property named DisplayName fires one label-changed event. Events are not
         // matched against a particular label node.
         String[] propIds = event.getChangedPropertyNames();
         for (String propId : propIds) {
            if (propId.equals("DisplayName")) {
               UsmiAbstractCollection.this.fireCollectionLabelChanged();
               break;
            }
         }
      }
      public void manageableElementDeleted(ManageableElementEvent event) {
         // Matches the deleted element to a label node by identity and calls the
         // collectionLabelNodeDeleted hook for it. The node is removed from the list and the
         // method returns at once, so the loop never goes on over the modified list.
         IManageableElement me = (IManageableElement)event.getSource();
         if (me != null) {
            if (m_labelNodes != null) {
               for (INavNode node : m_labelNodes) {
                  if (node instanceof UsmiMeNode) {
                     UsmiMeNode meNode = (UsmiMeNode)node;
                     if (meNode.getManageableElement() == me) {
                        UsmiAbstractCollection.this.collectionLabelNodeDeleted(node);
                        m_labelNodes.remove(node);
                        return;
                     }
                  }
               }
            }
         }
      }

   } // end CollectionLabelListener inner class

} // end UsmiAbstractCollection() class
