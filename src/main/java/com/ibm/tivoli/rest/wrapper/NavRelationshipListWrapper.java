/*
 * Adapts a list of relationships to the shared element-list base class by supplying the property
 * selection and a factory that wraps each relationship in a NavRelationshipWrapper. The public
 * constructors differ only in which of property selection, metadata, filter and sort, and changed
 * properties they set. All of them end in the private one, which hands the list, filter and
 * changed properties to the base class.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;

import java.util.List;

/**
 * Relationships of a dataset as JSON.
 */
public class NavRelationshipListWrapper extends NavElementListWrapper<INavRelationship>
{
   private final INavCollectionCache m_collection;
   private final String m_properties;
   private final boolean m_metadata;
   private final boolean m_optimize;
   private final double m_version;

   public NavRelationshipListWrapper(INavCollectionCache collection, List<INavRelationship> relationships,
                                     String properties, boolean metadata, NavFilterAndSort filterAndSort,
                                     boolean optimize, double version)
   {
      // With a filter but no changed properties.
      this(collection, relationships, properties, metadata, filterAndSort, null, optimize, version);
   }

   public NavRelationshipListWrapper(INavCollectionCache collection, List<INavRelationship> relationships,
                                     String properties, boolean metadata, boolean optimize, double version)
   {
      // No filter and no changed properties; NavLinkWrapper uses this form for a link's
      // relationships.
      this(collection, relationships, properties, metadata, null, null, optimize, version);
   }

   public NavRelationshipListWrapper(INavCollectionCache collection, List<INavRelationship> relationships,
                                     boolean optimize, double version)
   {
      // Bare relationships: no property selection and no metadata.
      this(collection, relationships, null, false, null, null, optimize, version);
   }

   /** The relationships with their changed properties. */
   public NavRelationshipListWrapper(INavCollectionCache collection, List<INavRelationship> relationships,
                                     List<List<INavProperty>> properties, boolean optimize, double version)
   {
      // The changed properties go to the base class; there is no property selection string.
      this(collection, relationships, null, false, null, properties, optimize, version);
   }

   private NavRelationshipListWrapper(INavCollectionCache collection, List<INavRelationship> relationships,
                                      String properties, boolean metadata, NavFilterAndSort filterAndSort,
                                      List<List<INavProperty>> changed, boolean optimize, double version)
   {
      super(relationships, filterAndSort, changed);
      m_collection = collection;
      m_properties = properties;
      m_metadata = metadata;
      m_optimize = optimize;
      m_version = version;
   }

   @Override
   protected String getProperties()
   {
      return m_properties;
   }

   @Override
   protected AbstractWrapper getWrapper(INavRelationship relationship, String properties)
   {
      // Uses the properties argument given by the base class rather than m_properties; metadata,
      // optimize and version are the same for every relationship.
      return new NavRelationshipWrapper(m_collection, relationship, properties, m_metadata, m_optimize, m_version);
   }
}
