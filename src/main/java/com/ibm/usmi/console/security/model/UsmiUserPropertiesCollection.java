/*
 * Extends the properties collection of one user node so that it follows changes to that user's
 * state. At construction an inner listener registers with the manageable element service for
 * notifications about the user's element only, selected by its GUID and resource type. When
 * properties of that element change, the collection reports the STATE property of the user node as
 * changed to its own listeners. destroy unregisters the listener and clears the reference.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiPropertiesCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.util.ArrayList;
import java.util.List;

@Copyright ( value =
      "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n"
   )
public class UsmiUserPropertiesCollection extends UsmiPropertiesCollection
{
   private UsmiUserNode m_userNode = null;
   private ManageableElementListener m_listener;

   public UsmiUserPropertiesCollection(UsmiUserNode userNode)
   {
      super( userNode );
      m_userNode = userNode;

      m_listener = new ManageableElementListener();
      // The listener is registered before the constructor returns, so events can arrive as soon as
      // the collection exists. The node must already hold its user, because initialize reads the
      // GUID and resource type from it.
      m_listener.initialize(m_userNode.getUser());

   }

   public void destroy() throws NavException
   {
      // The parent collection is torn down first, and then the listener is unregistered.
      super.destroy();

      if (m_listener != null)
      {
         m_listener.destroy();
         // Clearing the field makes any later destroy call skip the unregister step.
         m_listener = null;
      }
   }

   /**
    * If the status of this user changes we need to inform the facets via the collection to update their titles.
    */
   private class ManageableElementListener  implements IManageableElementListener
   {
      public ManageableElementListener()
      {
      }

      public void initialize( IManageableElement me )
      {
         ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
         // The criteria limit notifications to a single resource, the element with this GUID and
         // resource type.
         ResourceListCriteria resource = new ResourceListCriteria(me.getGUID(), me.getResourceType());
         criteria.addResourceListCriteria(resource);

         UsmiService.ManageableElement.registerNotificationListener(this, criteria);
      }

      public void destroy()
      {
         UsmiService.ManageableElement.unregisterNotificationListener(this);
      }

      public void manageableElementCreated(ManageableElementEvent event)
      {
      }

      public void manageableElementDeleted(ManageableElementEvent event)
      {
      }

      /**
       * This call tells us when the properties of a node changed. If the node is this
       * collection's user, a change of its state property is forwarded to the listeners
       * of the collection.
       */
      public void manageableElementPropertiesChanged(ManageableElementEvent event)
      {
         IManageableElement me = (IManageableElement) event.getSource();
         // Events are matched by object ID against the node's current user, and events for any
         // other element are ignored.
         if (me.getObjectID() == m_userNode.getUser().getObjectID())
         {
            // Only the STATE id is reported, whichever properties changed, so that single id is
            // what reaches the collection's listeners.
            List<String> propIds = new ArrayList<String>(1);
            propIds.add("STATE");
            fireCollectionNodePropertyIdsChanged(m_userNode, propIds);
         }
      }
   }
}
