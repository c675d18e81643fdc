/*
 * Reads a link's property from the link itself when the shared cache has no entry; the base class
 * stores whatever is returned, null included.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * The properties read from the links of a collection.
 */
public class NavLinkPropertyCache extends NavAbstractPropertyCache<INavLink>
{
   @Override
   protected INavProperty readProperty(INavLink link, String propertyId) throws NavException
   {
      return link.getProperty(propertyId);
   }
}
