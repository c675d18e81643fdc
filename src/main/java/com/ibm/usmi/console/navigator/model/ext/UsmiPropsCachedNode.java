package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.HashMap;
import java.util.Map;

/**
 * A node made from an object id and the properties fetched for it in bulk. A cached property is
 * answered from the cache; any other is read from the element (fetched by id on first use).
 */
public class UsmiPropsCachedNode extends UsmiMeNode {

   private final Map<String, Property> m_props;

   public UsmiPropsCachedNode(Long oid, Map<String, Property> props) {
      super(oid);
      m_props = (props != null) ? props : new HashMap<String, Property>();
   }

   public INavProperty getProperty(String propertyId) throws NavException {
      Property prop = m_props.get(propertyId);
      return (prop != null) ? new UsmiProperty(prop) : retrieveAndUpdateFromParent(propertyId);
   }

   /** Reads the property from the element again and keeps it in the cache. */
   public INavProperty retrieveAndUpdateFromParent(String propertyId) {
      Property prop = getManageableElement().getProperty(propertyId, NavLocale.current());
      m_props.put(propertyId, prop);
      return (prop != null) ? new UsmiProperty(prop) : null;
   }
}
