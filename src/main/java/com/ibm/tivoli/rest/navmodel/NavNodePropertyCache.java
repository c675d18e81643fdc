/*
 * Reads a node's property from the node itself when the shared cache has no entry; the base class
 * stores whatever is returned, null included.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * The properties read from the nodes of a collection.
 */
public class NavNodePropertyCache extends NavAbstractPropertyCache<INavNode>
{
   @Override
   protected INavProperty readProperty(INavNode node, String propertyId) throws NavException
   {
      return node.getProperty(propertyId);
   }
}
