/*
 * Builds a navigator collection of task permissions from an array of IPermission objects, keeping
 * only those that are not hidden and whose Category property equals TASK. Each kept permission
 * becomes a node through newNode, which reuses the node already held in NavNodePool for the same
 * permission id, or creates and registers a UsmiTaskPermissionNode, so collections share node
 * instances. The class also supplies the name and category columns for table display, and column
 * layouts are not persisted.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.List;

@Copyright ( value =
      "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n"
)
public class UsmiTaskPermissionCollection extends UsmiAbstractCollection
{
   //constructor
   public UsmiTaskPermissionCollection()
   {

   }

   public UsmiTaskPermissionCollection( IPermission[] perms )
   {
      super( null );
      // A null or empty array leaves the collection with no nodes.
      if( perms == null || perms.length == 0)
      {
         return;
      }
      for (int i=0; i< perms.length; i++)
      {
         // Hidden permissions are skipped before their category is read.
         if (perms[i].isHidden())
         {
            continue;
         }
         Property category = perms[i].getProperty("Category", null);
         // Only permissions whose Category property has the exact value TASK are kept, so a
         // permission with Category ROLE, or with no Category property at all, is skipped.
         if( category == null || !(category.getValue().equals("TASK")))
         {
            continue;
         }
         addNode( newNode( perms[i] ) );
      }
   }

   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
   {
      List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
      // The name column gets sort priority 0 and a different second argument (31) from the
      // category column. The available list uses the security descriptor class, while the default
      // list below uses the generic one.
      UsmiSecurityTableColumnDescriptor nameCol = new UsmiSecurityTableColumnDescriptor("DisplayName", 31, "NAME");
      nameCol.setSortPriority(0);
      cols.add(nameCol);
      cols.add(new UsmiSecurityTableColumnDescriptor("Category", 0, "CATEGORY"));
      return cols;
   }

   // Column changes are discarded, which matches the null returned by
   // getPersistedTableColumnDescriptors.
   protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
   {
   }

   protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
   {
      return null;
   }

   public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
   {
      List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
      cols.add(new UsmiTableColumnDescriptor("DisplayName", 0, "NAME"));
      cols.add(new UsmiTableColumnDescriptor("Category", 0, "CATEGORY"));
      return cols;
   }
   //////////////////////////////////////////////////////////////////////////////////////////////
   // static methods
   //////////////////////////////////////////////////////////////////////////////////////////////
   public static INavNode newNode( IPermission perm )
   {
      // The pool key is built from the permission's element type and ID, and keys compare equal
      // when the permission IDs match.
      INavNodeId permId = new UsmiTaskPermissionId( perm );

      INavNode rNode = NavNodePool.getInstance().getNode(permId);
      // On a pool miss the node is created and registered, so a later call for a permission with
      // the same ID returns this same node.
      if( rNode == null )
      {
         rNode = new UsmiTaskPermissionNode( perm );
         NavNodePool.getInstance().addNode(rNode);
      }

      return rNode;
   }

}
