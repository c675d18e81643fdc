/*
 * Reads a relationship's property from the relationship itself when the shared cache has no entry;
 * the base class stores whatever is returned, null included, so that property is not read again.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;

/**
 * The properties read from the relationships of a collection.
 */
public class NavRelationshipPropertyCache extends NavAbstractPropertyCache<INavRelationship>
{
   @Override
   protected INavProperty readProperty(INavRelationship relationship, String propertyId) throws NavException
   {
      return relationship.getProperty(propertyId);
   }
}
