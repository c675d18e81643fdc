/*
 * Wraps one IPermission as a navigator node. Its id is a UsmiTaskPermissionId built from the same
 * permission, which matches the key the collection's newNode uses in NavNodePool. The label and
 * single properties are read from the permission in the current navigator locale, and single
 * properties are wrapped as UsmiProperty and kept in a per-node map. Tasks, property lists and
 * navigation hints come back as empty lists, and status and style are null. getCollection builds a
 * collection with this node as its only origin.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Copyright ( value =
   "\n\nLicensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n"
)
public class UsmiTaskPermissionNode extends NavNodeAdapter
{
   private IPermission m_perm;
   // Maps a property id to its UsmiProperty wrapper and is filled lazily by getProperty.
   private Map m_properties;
   
   public UsmiTaskPermissionNode( IPermission perm)
   {
      super(new UsmiTaskPermissionId(perm) );
      m_perm = perm;
      m_properties = new HashMap();
   }
   public String getLabel()
   {
      Property prop = m_perm.getProperty("DisplayName", NavLocale.current());
      // A permission with no DisplayName property gets an empty label rather than null.
      return (prop != null ? prop.getDisplayValue() : "");

   }

   public String getDescription()
   {
      Property prop = null;
      return (prop != null ? prop.getDisplayValue() : "");
   }

   public String getType()
   {
      return m_perm.getElementType();
   }

   public INavStatus getStatus() throws NavException
   {
      return null;
   }

   public List getTasks(INavNode targetContext) throws NavException
   {
      return new ArrayList(0);
   }

   public List getPropertiesTasks(INavNode targetContext)
               throws NavException
   {
      return new ArrayList(0);
   }

   public List getProperties() throws NavException
   {
      return new ArrayList(0);
   }

   public INavProperty getProperty( String propertyId) throws NavException
   {
      INavProperty prop = (INavProperty) m_properties.get( propertyId);
      if (prop == null)
      {
         // On a cache miss the permission is asked for the property in the current navigator
         // locale.
         Property property = m_perm.getProperty( propertyId, NavLocale.current());
         if( property != null )
         {
            // The permission's element type is set as the resource type on the returned Property
            // before it is wrapped.
            property.setResourceType( m_perm.getElementType());
            prop = new UsmiProperty( property);

         }
         // A missing property is stored as null. Because get then also returns null, the
         // permission is asked again on each later call for that id.
         m_properties.put( propertyId, prop );
      }
      return prop;
   }

   public void editProperties(List properties) throws NavException
   {
   }

   public INavNodeStyle getNodeStyle()
   {
      return null;
   }

   public List getNavigationHints() throws NavException
   {
      return new ArrayList(0);
   }

   public INavCollection getCollection(INavigationHint navHint,
               INavCollectionAttributes attributes) throws NavException
   {
      // A one-element origin list holding this node is handed to the collection factory together
      // with the caller's hint and attributes.
      ArrayList originNodes = new ArrayList(1);
      originNodes.add( this );

      return UsmiTaskPermissionCollection.newCollection( originNodes,
                  navHint,
                  attributes );
   }

   public IPermission getPermission()
   {
      return m_perm;
   }

   protected void destroy()
   {
   }


}
