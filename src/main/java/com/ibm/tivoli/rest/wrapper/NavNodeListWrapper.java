/*
 * Adapts a list of nodes to the shared element-list base class by supplying the property selection
 * and a factory that wraps each node in a NavNodeWrapper. All four public constructors end in the
 * private one. It hands the nodes, the filter and sort, and any changed properties to the base
 * class, and keeps the per-node settings for getWrapper.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;

import java.util.List;

/**
 * Items (nodes) of a dataset as JSON.
 */
public class NavNodeListWrapper extends NavElementListWrapper<INavNode>
{
   private final INavCollectionCache m_collection;
   private final String m_properties;
   private final boolean m_metadata;
   private final boolean m_origin;
   private final boolean m_optimize;
   private final double m_version;

   public NavNodeListWrapper(INavCollectionCache collection, List<INavNode> nodes, String properties, boolean metadata,
                             boolean origin, NavFilterAndSort filterAndSort, boolean optimize, double version)
   {
      // Without changed properties.
      this(collection, nodes, properties, metadata, origin, filterAndSort, null, optimize, version);
   }

   public NavNodeListWrapper(INavCollectionCache collection, List<INavNode> nodes, String properties, boolean metadata,
                             boolean optimize, double version)
   {
      // No origin flag, filter or changed properties.
      this(collection, nodes, properties, metadata, false, null, null, optimize, version);
   }

   public NavNodeListWrapper(INavCollectionCache collection, List<INavNode> nodes, boolean optimize, double version)
   {
      // Bare nodes: no property selection and no metadata.
      this(collection, nodes, null, false, false, null, null, optimize, version);
   }

   /** The nodes with their changed properties (properties.get(i) those of nodes.get(i)). */
   public NavNodeListWrapper(INavCollectionCache collection, List<INavNode> nodes,
                             List<List<INavProperty>> properties, boolean optimize, double version)
   {
      // No property selection string here; the changed properties list goes to the base class
      // instead.
      this(collection, nodes, null, false, false, null, properties, optimize, version);
   }

   private NavNodeListWrapper(INavCollectionCache collection, List<INavNode> nodes, String properties,
                              boolean metadata, boolean origin, NavFilterAndSort filterAndSort,
                              List<List<INavProperty>> changed, boolean optimize, double version)
   {
      super(nodes, filterAndSort, changed);
      m_collection = collection;
      m_properties = properties;
      m_metadata = metadata;
      m_origin = origin;
      m_optimize = optimize;
      m_version = version;
   }

   @Override
   protected String getProperties()
   {
      return m_properties;
   }

   @Override
   protected AbstractWrapper getWrapper(INavNode node, String properties)
   {
      // Uses the properties argument the base class passes, not m_properties directly. The origin
      // flag is the same for every node in the list, so true marks all of them as origin.
      return new NavNodeWrapper(m_collection, node, properties, m_metadata, m_origin, m_optimize, m_version);
   }
}
