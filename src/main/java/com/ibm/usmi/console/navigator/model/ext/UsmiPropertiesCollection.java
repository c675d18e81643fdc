package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;

import java.util.List;

/**
 * The PROPERTIES view of one element's node. Its table columns are not persisted.
 */
public class UsmiPropertiesCollection extends UsmiAbstractCollection {

   public UsmiPropertiesCollection(UsmiMeNode node) {
      super();
      addNode(node);
      setViewType("PROPERTIES");
   }

   protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
   }

   protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
      return null;
   }
}
