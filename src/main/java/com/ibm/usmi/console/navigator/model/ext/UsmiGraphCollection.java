/*
 * Builds a topology collection around a list of origin nodes by turning them into a
 * criteria-driven dynamic group. The constructor records the origin node ids and then calls
 * setAttributes, whose override runs applyCriteria. applyCriteria clones the navigation hint's
 * criteria and adds a context entry for each manageable element found for the origin OIDs. It then
 * sets the build and maximum depth, creates the dynamic group, tags it as a graph and stores it
 * with the origin nodes as breadcrumbs. The label comes from the origin nodes, and destroy deletes
 * the group; one notification delay, read from a property at class load, is shared by every
 * instance.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * USMI extension implementation of the graph (topology) collection
 */
public class UsmiGraphCollection extends UsmiGroupCollection {

   //
   // static definitions
   //   
   private static final String NOTIFICATION_DELAY_PROP = "com.ibm.usmi.console.navigator.model.topologyNotificationDelaySeconds";
   /**
    * Default of 5000 ms, kept when the property is absent or not a whole number.
    */
   private static final long DEFAULT_NOTIFICATION_DELAY = 5 * 1000; // 5 seconds
      
   static final long serialVersionUID = 42L;
   
  /** delay between notifications, in milliseconds */
   private static long s_notificationDelay = DEFAULT_NOTIFICATION_DELAY;
   static {
     // The property is given in whole seconds: a value of " 10 " is trimmed, parsed to 10 and
     // stored as 10000 ms.
     String property = PropertiesHandler.getProperty(NOTIFICATION_DELAY_PROP);
     if (property != null) {
       try {
         s_notificationDelay = Long.parseLong(property.trim()) * 1000;
       } catch (NumberFormatException e) {
         // On a non-numeric value the default delay stays in force and the parse error is only
         // logged.
         if (Log.logger.isEnabled(Level.ERROR)) {
           Log.logger.trace(TraceType.NOTE, Level.ERROR, UsmiGroupCollection.class, "static", "********** unexpected exception:", e);
         }
       }
     }
   }
   
   //
   // constructors
   //
   
   //
   // public constructors
   //
   public UsmiGraphCollection(List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes) {
     // The hint must be in place first, because applyCriteria, reached through setAttributes
     // below, reads the hint's criteria and id.
     super(navHint);
     
     // note: applyCriteria will reset the value of breadCrumbNodes
     ArrayList<INavNodeId> originIds = new ArrayList<INavNodeId>(originNodes.size());
     for (INavNode node : originNodes) {
       originIds.add(node.getNodeId());
     }
     
     // Origin ids must be set before setAttributes, since the overriding setAttributes immediately
     // runs applyCriteria, which reads them.
     setOriginNodeIds(originIds);
     setAttributes(attributes);
   }
   
   //
   // private methods
   //
   private void applyCriteria() {
     String methodName = "applyCriteria";
     try {
       ResourceCollectionCriteria originCrit = (ResourceCollectionCriteria)getNavigationHint().getCriteria();
       // The context and depths below are set on the cloned criteria, not on the object the
       // navigation hint holds.
       ResourceCollectionCriteria criteria = (ResourceCollectionCriteria)originCrit.clone();
       ResourceCollectionContextCriteria context = new ResourceCollectionContextCriteria();
       
       List<INavNodeId> originIds = getOriginNodeIds();
       List<Long> oids = new ArrayList<Long>(originIds.size());
       for (int i=0, origsize=originIds.size(); i<origsize; i++) {
         // Each origin id is cast to UsmiOID; any other id type throws, which the Throwable
         // handler at the end catches, so no group gets set.
         UsmiOID oid = (UsmiOID)originIds.get(i);
         oids.add(oid.getOID());
       }

       List<IManageableElement> meList = UsmiService.ManageableElement.getByID(oids);
       // One ResourceListCriteria (GUID plus resource type) per element the service returns; ids
       // with no matching element add nothing to the context.
       for (IManageableElement me : meList) {
         context.addResourceListCriteria(new ResourceListCriteria(me.getGUID(), me.getResourceType()));
       }
       criteria.setContextCriteria(context);
       // Depths come from the current attributes, so each setAttributes call rebuilds the group
       // with the new values.
       criteria.setBuildDepth(new Integer(getAttributes().getDepth()));
       criteria.setMaximumDepth(new Integer(getAttributes().getMaxDepth()));
       
       // The start time is taken only when FINER tracing is on, and the elapsed time is computed
       // only under the same check, so before is never read while still 0.
       long before = 0; 
       if (Log.logger.isEnabled(Level.FINER)) {
         before = System.currentTimeMillis();
       }
       IGroup group = 
           UsmiService.Group.createDynamicGroup(getNavigationHint().getId(), getClass().getName(),
             false, true, true, false, criteria, null); 
       if (Log.logger.isEnabled(Level.FINER)) {
         long millis = System.currentTimeMillis() - before;
         Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName, 
           "########## collection=" + getLabel() + 
           " UsmiService.Group.createDynamicGroup took sec=" + (millis/1000f) + " millis=" + millis);
       }
       
       // set the topology flag
       try {
         // A failure to set the GRAPH sub-type is ignored; the group is still stored below.
         group.setProperty(new Property("GroupSubType", "GRAPH", 1));
       } catch (ResourceCollectionException e) {}
       
       setGroup(group);
       // Breadcrumbs are reset to the origin nodes every time the criteria are applied.
       setBreadCrumbNodes(getOriginNodes());
     } catch (Throwable e) {
       // Any failure is logged at ERROR and not rethrown, so steps not yet reached, such as
       // setGroup, are skipped and the collection keeps its earlier state for them.
       if (Log.logger.isEnabled(Level.ERROR)) {
         Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** Unexpected exception:", e);
       }
     }
   }

   //
   // abstract method implementations  
   //
     
   protected boolean interestedInAggregatedStatus() {
     return true;
   }

   protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
     // Column layouts are stored under the navigation hint id, so collections sharing a hint id
     // share one layout.
     UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(getNavigationHint().getId(), columns);
   }
   
   protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
     return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(getNavigationHint().getId(), this);
   }    
   
   /**
    * Returns the position of the first UI context entry that starts with "GROUP:" and equals the
    * hint id, counting every entry. For ["X", "GROUP:g1"] with hint id "GROUP:g1" it returns 1. A
    * null array or no match gives -1.
    */
   protected int evaluateTaskUIContext(ITask task) {
     String[] context = task.getUIContext();
     if (context != null) {
       int index = 0;
       for (String ctxt : context) {
         if (ctxt.startsWith("GROUP:")) {
           if (ctxt.equals(getNavigationHint().getId())) {
             return index;
           }
         }
         index++;
       }
     }
     
     return -1;
   }

   /**
    * Removes a deleted breadcrumb node; only when the last one is gone is the collection marked as
    * removed and emptied. A null breadcrumb list does nothing.
    */
   protected void collectionLabelNodeDeleted(INavNode node) {
     List<INavNode> nodes = getBreadCrumbNodes();
     if (nodes != null) {
       // The label is read before anything is cleared and then kept as an override, so getLabel
       // returns this same text from then on.
       String label = getLabel();
       nodes.remove(node);
       if (nodes.size() == 0) {
         setLabelOverride(label);
         setStatus(new ResourceRemovedStatus());
         clear();
         clearBreadCrumbNodes();
         
         fireCollectionChanged();
       }
     }
   }

   //
   // overrides
   //

   public long getNotificationDelay() {
     // this one's static - shared among instances
     return s_notificationDelay;
   }   
   
   /**
    * An override wins. Otherwise origin node labels are joined with commas, e.g. nodes "A" and "B"
    * give "A,B". When the origin node list is not the same size as the id list, the names are
    * instead fetched as each element's DisplayName in the current locale.
    */
   public String getLabel() {
     if (hasLabelOverride()) {
       return getLabelOverride();
     }
     
     // generate a label that is a comma delimited list of entry node names
     StringBuilder label = new StringBuilder();
     List<INavNodeId> originIds = getOriginNodeIds();
     List<INavNode> origins = getOriginNodes();
     if (origins.size() == originIds.size()) {
       label = new StringBuilder();
       for (INavNode node : origins) {
         if (label.length() > 0) {
           label.append(",");
         }

         label.append(node.getLabel());
       }
     } else {
       List<Long> oids = new ArrayList<Long>(originIds.size());
       for (INavNodeId nodeId : originIds) {
         UsmiOID OID = (UsmiOID)nodeId;
         oids.add(OID.getOID());
       }
       
       Locale locale = NavLocale.current();
       // Names follow the order in which the service returns elements; ids with no element are
       // left out of the label.
       List<IManageableElement> meList = UsmiService.ManageableElement.getByID(oids);
       for (IManageableElement me : meList) {
         Property name = me.getProperty("DisplayName", locale); //$NON-NLS-1$
         if (label.length() > 0) {
           label.append(",");
         }
         
         label.append(name.getDisplayValue());
       }
     }
     
     return label.toString();
   }
   
   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
     // The "All" collection/perspective can span many different resource types.
     INavigationHint navHint = getNavigationHint();
     // For the "PERSPECTIVE:ALL" hint, columns come from the distinct resource types of all nodes
     // rather than from the group.
     if (navHint != null && navHint.getId().equals("PERSPECTIVE:ALL")) {
       // first, collect the unique set of resource types in this collection
       TreeSet<String> uniqueResourceTypes = new TreeSet<String>();
       // Each node is cast to UsmiMeNode; the TreeSet removes duplicate types and keeps them in
       // sorted order.
       List<INavNode> nodes = getAllNodes();
       for (INavNode node : nodes) {
         UsmiMeNode meNode = ((UsmiMeNode)node);
         uniqueResourceTypes.add(meNode.getManageableElement().getResourceType());
       }
       
       // now get the available columns for these resource types
       List<String> resourceTypes = new ArrayList<String>(uniqueResourceTypes.size());
       resourceTypes.addAll(uniqueResourceTypes);
       return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(resourceTypes, null);
     }
      
     return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(getGroup());
   }
   
   public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
     return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors();
   }
   
   public void setAttributes(INavCollectionAttributes attributes) {
     // The superclass stores the attributes first, because applyCriteria reads them back through
     // getAttributes.
     super.setAttributes(attributes);
     applyCriteria();
   }
   
   public void destroy() throws NavException {
     // If the superclass destroy throws, the exception propagates and the dynamic group is not
     // deleted.
     super.destroy();
     
     // delete the dynamic group from the system
     IGroup group = getGroup();
     if (group != null) {
       group.delete();
     }
   }
}
