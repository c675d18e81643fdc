/*
 * Builds a navigator collection of the resource groups that one user holds under one role, and
 * keeps it in step as manageable elements are added or removed. The full constructor resolves the
 * user from a GUID, takes the role name from the label of the first origin node, and asks the user
 * for the group object IDs held under that role. It then fetches those elements and wraps each one
 * through the static newNode, which reuses any node already in the shared NavNodePool.
 * addManageableElements and removeManageableElements change the node set in batches and send one
 * notification per call. The default layout has three columns, which are saved and reloaded under
 * a fixed key.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * Collection of resource groups for role
 */
public class ResourceGroupsCollection extends UsmiAbstractCollection {

   /**
    * Key under which UsmiTableColumnPersistence both stores and reloads this table's column
    * layout, so the persist and reload methods must keep using the same value.
    */
   private static final String COLUMN_PERSISTENCE_KEY = "USMI_USER_ROLES_RESOURCE_GROUPS_COLUMNS";

   
   /**
    * Set only when the user GUID resolves to at least one element, and returned as the collection
    * label; otherwise it stays null.
    */
   private String m_roleName;

   public ResourceGroupsCollection() {
      this(null, null, null, null);
   }

   public ResourceGroupsCollection(String userGUID, List<INavNode> originNodes) {
      this(userGUID, originNodes, null, null);
   }

   /**
    * Only the first element found for the GUID is used, cast to IUser, and only the first origin
    * node, cast to UsmiRoleNode. If the lookup finds nothing, the collection stays empty.
    */
   public ResourceGroupsCollection(String userGUID, List<INavNode> originNodes, INavigationHint navHint,
      INavCollectionAttributes attributes) {
      super(navHint);
      List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(userGUID);
      if (meList.size() > 0) {
         IUser user = (IUser) meList.get(0);
         UsmiRoleNode roleNode = (UsmiRoleNode) originNodes.get(0);
         m_roleName = roleNode.getLabel();
         //get the list of group ids 
         long[] groupObjIDs = user.getGroupsByRole(m_roleName);
         // Stays null when the user has no group IDs for the role, so the element lookup is
         // skipped. Each long is boxed so that getByID can take a List<Long>.
         List<Long> testList = null;
         if(groupObjIDs!=null){
            testList = new ArrayList<Long>();
            for (int i=0; i< groupObjIDs.length; i++){
               testList.add(groupObjIDs[i]);
            }
         }
         if(testList != null){
         	List<IManageableElement> groupList = UsmiService.ManageableElement.getByID(testList);
	         if (groupList!= null){
	            for (int j = 0; j < groupList.size(); j++) {
	            	// newNode returns the pooled node for this element's OID when one exists, so
	            	// the node added here may also be held by other collections.
	            	UsmiResourceGroupNode node = (UsmiResourceGroupNode) newNode(groupList.get(j));
	               if (node != null) {
	                  addNode(node);
	               }
	            }
	         }
         }
      }
   }

   /**
    * Offers only the default columns, so no extra columns can be chosen.
    */
   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
      return getDefaultTableColumnDescriptors();
   }

   protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
      UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
   }

   protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
      return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
   }

   /**
    * Builds a new list on each call: the name column, which gets sort priority 0, then the group
    * and description columns.
    */
   public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
      List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
      UsmiSecurityTableColumnDescriptor nameCol = new UsmiSecurityTableColumnDescriptor("DisplayName",
         31, "NAME");
      nameCol.setSortPriority(0);
      cols.add(nameCol);
      cols.add(new UsmiSecurityTableColumnDescriptor("Group", 0, "GROUP"));
      cols.add(new UsmiSecurityTableColumnDescriptor("Description", 0,
         "DESCRIPTION"));
      return cols;
   }

   /**
    * Integer.MAX_VALUE ranks the edit-resource-groups task as the strongest match for this
    * collection. Every other task ID gets -1.
    */
   protected int evaluateTaskUIContext(ITask task) {
      if (task.getTaskID().equals("USMI_EDIT_RESOURCE_GROUPS_TASK")) {
         return Integer.MAX_VALUE;
      }
      return -1;
   }

   public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException {
      return null;
   }

   /**
    * Reads the class name stored in the serialized bytes to choose the descriptor type. Security
    * descriptors are rebuilt here, and all other types are passed to the superclass.
    */
   @Override
   public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
      INavTableColumnDescriptor descriptor = null;
      String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
      if (className.equals(UsmiSecurityTableColumnDescriptor.class.getName())) {
         descriptor = new UsmiSecurityTableColumnDescriptor(byteArray);
      } else {
         descriptor = super.newTableColumnDescriptor(byteArray);
      }
      return descriptor;
   }

   /**
    * Only elements that are IGroup and are not already present under their OID become nodes. All
    * new nodes go out in a single fireCollectionNodesAdded call, and nothing is fired when none
    * were added.
    */
   protected void addManageableElements(List<IManageableElement> meList) {
      final String methodName = "addManageableElements";
      ArrayList<INavNode> nodes = new ArrayList();
      for (int index = 0; index < meList.size(); index++) {
         IManageableElement me = meList.get(index);
         UsmiOID nodeId = new UsmiOID(me);
         INavNode node = getNode(nodeId);
         if ((node==null) && (me instanceof IGroup)){
        	node = newNode(me);
            addNode(node);
            nodes.add(node);
            if(Log.logger.isEnabled(Level.FINE)){
               Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "collection = " + getLabel() + "  adding role = "
                  + node.getLabel());
            }
         }
      }
      if (nodes.size() > 0) {
         fireCollectionNodesAdded(nodes);
         nodes.clear();
      }
   }

   /**
    * Nodes are matched by OID. An element with no matching node is logged at ERROR and skipped,
    * and the nodes that were found are removed and announced together in one call.
    */
   @Override
   protected void removeManageableElements(List<IManageableElement> meList) {
      final String methodName = "removeManageableElements";
      ArrayList<INavNode> nodes = new ArrayList<INavNode>();
      for (int index = 0; index < meList.size(); index++) {
      	IManageableElement me = meList.get(index);
         INavNode node = getNode(new UsmiOID(me));
         if (node != null) {
            if(Log.logger.isEnabled(Level.FINE)){
               Log.logger.trace(TraceType.NOTE, Level.FINE, getClass(), methodName, "collection = " + getLabel() + " removing me = "
                  + node.getLabel());
            }
            nodes.add(node);
         } else {
            if(Log.logger.isEnabled(Level.ERROR)){
               Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "can't find node for me = " + me);
            }
         }
      }
      if (nodes.size() > 0) {
         removeNodesAndNotify(nodes);
         nodes.clear();
      }
   }

   @Override
   public String getLabel() {
      return m_roleName;
   }

   /**
    * Looks in the pool by OID first, so there is one node per element. Otherwise it makes a
    * UsmiResourceGroupNode for an IGroup element and registers it in the pool before returning it.
    */
   public static INavNode newNode(IManageableElement me) {
      INavNodeId nodeId = new UsmiOID(me);
      INavNode node = NavNodePool.getInstance().getNode(nodeId);
      if (node != null) {
         return node;
      }
      if (me instanceof IGroup) {
         node = new UsmiResourceGroupNode((IGroup) me);
      }
      NavNodePool.getInstance().addNode(node);
      return node;
   }
}
