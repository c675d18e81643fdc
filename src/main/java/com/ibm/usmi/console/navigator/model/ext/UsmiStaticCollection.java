package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * A collection of a fixed set of nodes or elements, under a label of its own. Its table columns
 * are not persisted.
 */
public class UsmiStaticCollection extends UsmiAbstractCollection {

   private String m_label;

   public UsmiStaticCollection() {
      super();
   }

   public UsmiStaticCollection(List<INavNode> nodes) {
      super();
      addNodes(nodes);
   }

   /**
    * @param collectionType the collection type, e.g. INavCollection.SIMPLE_COLLECTION
    */
   public UsmiStaticCollection(String label, List<IManageableElement> meList, int collectionType) {
      super();
      m_label = label;
      setCollectionType(collectionType);
      populate(meList);
   }

   public void setLabel(String label) {
      m_label = label;
   }

   public String getLabel() {
      return (m_label != null) ? m_label : super.getLabel();
   }

   /** Listens to the membership and status of the group nodes added so far and later. */
   protected void createGroup() {
      turnOnGroupStatusListening();
   }

   protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
   }

   protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
      return null;
   }
}
