/*
 * Lists a dataset's links as JSON by giving NavElementListWrapper a NavLinkWrapper for each link.
 * The four public constructors all delegate to one private constructor, setting the options they
 * lack to null or false. One adds filter counts, one omits them, one selects no properties, and
 * one takes per-link changed properties that override the default selection. Every link wrapper
 * gets the same collection, relationship properties, metadata, optimize and version.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavProperty;

import java.util.List;

/**
 * Links of a dataset as JSON.
 */
public class NavLinkListWrapper extends NavElementListWrapper<INavLink>
{
   private final INavCollectionCache m_collection;
   /**
    * m_properties is the default property selection (ids joined by commas, "all" or null),
    * returned by getProperties.
    */
   private final String m_properties;
   private final String m_relationshipProperties;
   private final boolean m_metadata;
   private final boolean m_optimize;
   private final double m_version;

   public NavLinkListWrapper(INavCollectionCache collection, List<INavLink> links, String properties,
                             String relationshipProperties, boolean metadata, NavFilterAndSort filterAndSort,
                             boolean optimize, double version)
   {
      this(collection, links, properties, relationshipProperties, metadata, filterAndSort, null, optimize, version);
   }

   public NavLinkListWrapper(INavCollectionCache collection, List<INavLink> links, String properties,
                             String relationshipProperties, boolean metadata, boolean optimize, double version)
   {
      this(collection, links, properties, relationshipProperties, metadata, null, null, optimize, version);
   }

   public NavLinkListWrapper(INavCollectionCache collection, List<INavLink> links, boolean optimize, double version)
   {
      this(collection, links, null, null, false, null, null, optimize, version);
   }

   /** The links with their changed properties (properties.get(i) those of links.get(i)). */
   public NavLinkListWrapper(INavCollectionCache collection, List<INavLink> links,
                             List<List<INavProperty>> properties, boolean optimize, double version)
   {
      // Here m_properties is null, so a link whose index has no change list (a missing or null
      // entry) falls back to the null selection. A link that has a list writes only the changed
      // ids; for example, changes [price, name] give "price,name".
      this(collection, links, null, null, false, null, properties, optimize, version);
   }

   private NavLinkListWrapper(INavCollectionCache collection, List<INavLink> links, String properties,
                              String relationshipProperties, boolean metadata, NavFilterAndSort filterAndSort,
                              List<List<INavProperty>> changed, boolean optimize, double version)
   {
      super(links, filterAndSort, changed);
      m_collection = collection;
      m_properties = properties;
      m_relationshipProperties = relationshipProperties;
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
   protected AbstractWrapper getWrapper(INavLink link, String properties)
   {
      // A new wrapper is made on each call. properties is the selection the superclass chose,
      // either the changed ids or m_properties.
      return new NavLinkWrapper(m_collection, link, properties, m_relationshipProperties, m_metadata, m_optimize,
                                m_version);
   }
}
