package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * USMI extension implementation of INavNode for a manageable element. The node id is the
 * element's object id; a node made from an id alone fetches its element on first use.
 */
public class UsmiMeNode extends NavAbstractNode {

   private IManageableElement m_me;
   // -2 marks a count that has not been computed yet.
   private int m_labelChildCount = -2;
   private INavNodeStyle m_nodeStyle;
   // the number of collections that hold this node
   private int m_collections;

   public UsmiMeNode(IManageableElement me) {
      super(new UsmiOID(me));
      m_me = me;
   }

   /** For a node that shows the element under an id of its own. */
   protected UsmiMeNode(INavNodeId nodeId, IManageableElement me) {
      super(nodeId);
      m_me = me;
   }

   public UsmiMeNode(Long id) {
      super(new UsmiOID(id.longValue()));
   }

   public IManageableElement getManageableElement() {
      if (m_me == null) {
         m_me = UsmiService.ManageableElement.getByID(Long.parseLong(getNodeId().getUniqueId()));
      }
      return m_me;
   }

   public String getResourceType() {
      return getManageableElement().getResourceType();
   }

   /** Drops the cached style so that the next getNodeStyle looks it up again. */
   public void refreshNodeStyle() {
      m_nodeStyle = null;
   }

   public String getLabel() {
      Property prop = getManageableElement().getProperty(IManageableElement.PROPID_NAME, NavLocale.current());
      String label = (prop != null) ? prop.getDisplayValue() : null;
      return (label != null) ? label : String.valueOf(getManageableElement().getObjectID());
   }

   public int getLabelChildCount() {
      return m_labelChildCount;
   }

   public void setLabelChildCount(int count) {
      m_labelChildCount = count;
   }

   public String getTooltip() {
      return getLabel();
   }

   public String getDescription() {
      Property prop = getManageableElement().getProperty(IManageableElement.PROPID_DESC, NavLocale.current());
      return (prop != null) ? prop.getDisplayValue() : null;
   }

   public String getType() {
      INavNodeStyle style = getNodeStyle();
      return (style != null) ? style.getLabel() : getResourceType();
   }

   public INavNodeStyle getNodeStyle() {
      if (m_nodeStyle == null) {
         m_nodeStyle = UsmiMetaData.getInstance().getNodeStyle(getResourceType());
      }
      return m_nodeStyle;
   }

   public INavStatus getStatus() throws NavException {
      return null;
   }

   @SuppressWarnings("unchecked")
   public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException {
      List<ITask> itasks = UsmiService.Task.getTasks(getManageableElement(), false);
      List<INavNode> targets = new ArrayList<INavNode>(1);
      targets.add(this);
      return new UsmiContextMenu(itasks, targetContext, targets).getTasks();
   }

   /** The element's properties tab tasks, each aimed at this node. */
   @SuppressWarnings("unchecked")
   public List<INavTask> getPropertiesTasks(List<INavNode> targetContext) throws NavException {
      List<INavTask> tasks = new ArrayList<INavTask>();
      List<INavNode> targets = new ArrayList<INavNode>(1);
      targets.add(this);
      for (ITask task : UsmiService.Task.getTasks(getManageableElement(), false)) {
         if (task instanceof IPropertiesTabTask) {
            tasks.add(new UsmiTask(task, targetContext, targets));
         }
      }
      return tasks;
   }

   public INavTask getDefaultTask() throws NavException {
      return null;
   }

   public boolean supportsProperties() {
      return true;
   }

   public List<INavProperty> getProperties() throws NavException {
      List<INavProperty> props = new ArrayList<INavProperty>();
      for (String id : getManageableElement().getPropertyIDList()) {
         INavProperty prop = getProperty(id);
         if (prop != null) {
            props.add(prop);
         }
      }
      return props;
   }

   public INavProperty getProperty(String propertyId) throws NavException {
      // A dynamic property column (a monitor) reads the element's dynamic property; asking for it
      // starts its monitoring, the collection's listener takes its later values.
      if (propertyId.startsWith("DYNAMIC_PROP:") && UsmiService.DynamicProperty != null) {
         DynamicProperty dynamicProp = UsmiService.DynamicProperty.getDynamicProperty(getManageableElement(),
               propertyId.substring("DYNAMIC_PROP:".length()), NavLocale.current());
         return (dynamicProp != null) ? new UsmiDynamicProperty(dynamicProp) : null;
      }
      Property prop = getManageableElement().getProperty(propertyId, NavLocale.current());
      return (prop != null) ? new UsmiProperty(prop) : null;
   }

   /** Writes each edited USMI property back to the element. */
   public void editProperties(List<INavProperty> properties) throws NavException {
      for (INavProperty prop : properties) {
         if (prop instanceof UsmiProperty) {
            getManageableElement().setProperty(((UsmiProperty) prop).getProperty());
         }
      }
   }

   public List<INavigationHint> getNavigationHints() throws NavException {
      return UsmiNavigationHint.getNavigationHints(this);
   }

   public INavigationHint getDefaultNavigationHint() throws NavException {
      return UsmiNavigationHint.getDefaultNavigationHint(this);
   }

   public INavCollection getCollection(INavigationHint navHint, INavCollectionAttributes attributes)
         throws NavException {
      return UsmiAbstractCollection.newCollection(Collections.<INavNode>singletonList(this), navHint, attributes);
   }

   public synchronized void addedToCollection(INavCollection coll) {
      m_collections++;
   }

   /** The node is discarded (destroy) when it leaves the last collection that held it. */
   public void removedFromCollection(INavCollection coll) {
      boolean last;
      synchronized (this) {
         last = m_collections > 0 && --m_collections == 0;
      }
      if (last) {
         destroy();
      }
   }

   /** Releases what the node holds once it is discarded; a plain element node holds nothing. */
   protected void destroy() {
   }
}
