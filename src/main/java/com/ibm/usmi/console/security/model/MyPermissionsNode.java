package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright(
    "\n\nLicensed Materials - Property of Acme\n\n" +
    "(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Ltd.\n\n\n"
)

/**
 * <b>Purpose:</b> This class implements the INavNode interfaces for a Permissions. The
 * properties are represented by the <B>getXXX()</B> methods in this file. An instance
 * of this class represents a Permission in Navigator.
 * @see com.ibm.usmi.console.navigator.model.INavNode
 *
 * <p><b>Property IDs</b>:
 * <br><br>
 *
 * <TABLE WIDTH=60% BORDER=1>
 *   <TR>
 *      <TD><B>Name</B></TD>
 *      <TD><B>ID</B></TD>
 *      <TD><B>Description</B></TD>
 *   </TR>
 *   <TR>
 *      <TD>Permission name</TD>
 *      <TD>MY_PERMISSIONS_LABEL</TD>
 *      <TD>The display name of the Permission.</TD>
 *   </TR>
 *   <TR>
 *      <TD>Description</TD>
 *      <TD>DESCRIPTION</TD>
 *      <TD>The description of the Permission.</TD>
 *   </TR>
 * </TABLE> <BR> <BR>
 *
 */
public class MyPermissionsNode extends UsmiMeNode
{
   /**
    * The wrapped permission. It is also passed to the superclass as the managed element.
    */
   private IPermission m_permission;
   /**
    * These IDs are shared with MyPermissionsCollection's column descriptors. getProperty matches
    * them with an exact equals.
    */
   public static final String PROPID_PERMISSION_NAME = "MY_PERMISSIONS_LABEL";
   public static final String PROPID_DESC = "DESCRIPTION";

   /**
    * public constructor
    * <br> Instantiates a MyPermissionsNode object from an IPermission Object
    *
    * @param permission The permission MTI object for this node
    */
   public MyPermissionsNode(IPermission permission)
   {
      super(permission);
      m_permission = permission;
   }
   /**
    * Retrieve the Permission Name of the Permission
    *
    * @return The Permission name of the Permission, or null if the property could not be created
    */
   public Property getPermissionName()
   {
      String methodName = "getPermissionName()";
      Property prop=null;

      String permissionName =SecurityUtilities.getDisplayName(m_permission);

      if (com.ibm.usmi.console.security.wizard.Log.logger.isEnabled(Level.FINEST))
      {
         com.ibm.usmi.console.security.wizard.Log.logger.trace(
            (TraceType.NOTE), Level.FINEST, getClass(), "getPermissionName",
            "Permission Name is::"+ permissionName);
      }

      // Any Throwable from the Property constructor is logged at ERROR and swallowed, and null is
      // returned.
      try
      {
         prop = new Property(
            MyPermissionsNode.PROPID_PERMISSION_NAME, permissionName, 1);
      }
      catch(Throwable t)
      {
         if (com.ibm.usmi.console.security.wizard.Log.logger.isEnabled(Level.ERROR))
         {
            com.ibm.usmi.console.security.wizard.Log.logger.trace(
                  (TraceType.NOTE), Level.ERROR, getClass(), methodName,
                  "Exception while constructing a Property instance: " + t);
         }
      }
      return prop;
   }

   /**
    * Retrieve the Description of the Permission
    *
    * @return The Description of the Permission, or null if the property could not be created
    */
   public Property getPermissionDescription()
   {
      String methodName = "getPermissionDescription";
      Property prop=null;
      String description=SecurityUtilities.getPermissionDescription(m_permission);

      if (com.ibm.usmi.console.security.wizard.Log.logger.isEnabled(Level.FINEST))
      {
         com.ibm.usmi.console.security.wizard.Log.logger.trace(
            (TraceType.NOTE), Level.FINEST, getClass(), methodName,
            "Permission Description is::"+ description);
      }
      // As in getPermissionName, a failure is logged and swallowed, and null is returned.
      try
      {
         prop = new Property(MyPermissionsNode.PROPID_DESC, description, 1);
      }
      catch(Throwable t)
      {
         if (com.ibm.usmi.console.security.wizard.Log.logger.isEnabled(Level.ERROR))
         {
            com.ibm.usmi.console.security.wizard.Log.logger.trace(
                  (TraceType.NOTE), Level.ERROR, getClass(), methodName,
                  "Exception while constructing a Property instance: " + t);
         }
      }
      return prop;
   }


   public String getType() 
   {
      // Reads the property keyed by the IPermission interface name in the JVM default locale.
      // getProperties uses the navigator locale instead.
      return m_permission.getProperty("com.ibm.usmi.services.security.IPermission", Locale.getDefault()).getDisplayValue();
   }

   /**
    * Permission nodes offer no tasks. A fresh empty list is returned on each call.
    */
   public List getTasks(INavNode targetContext) throws NavException
   {
      return (new ArrayList(0));
   }

   public List getPropertiesTasks(INavNode targetContext) throws NavException
   {
      return (new ArrayList(0));
   }

   /**
    * Lists every non-hidden property of the managed element. Null entries are reported by the ID
    * at the same index, so the returned list must line up with idList.
    */
   @Override
   public List getProperties()  throws com.ibm.usmi.console.navigator.model.NavException
   {
      String methodName = "getProperties";
      List<UsmiProperty> props = new ArrayList<UsmiProperty>();

      // get a list of the element's property IDs
      List idList = this.getManageableElement().getPropertyIDList();
      // get the list of all the IProperty objects that are supported by the ME
      List list =this.getManageableElement().getProperties(idList, NavLocale.current());

      for (int index=0; index<list.size(); index++)
      {
         Property property = (Property)list.get(index);
         if (property != null)
         {
            if (property.isHidden() == false)
            {
               props.add(new UsmiProperty(property));
            }
         }
         else
         {
            if (com.ibm.usmi.console.security.wizard.Log.logger.isEnabled(Level.ERROR))
            {
               com.ibm.usmi.console.security.wizard.Log.logger.trace(
                     (TraceType.NOTE), Level.ERROR,getClass(), methodName,
                     "NULL Property object found.  ID = " + idList.get(index));
            }
         }
      }

      return props;
   }



   /**
    * Only the two IDs above are recognised. Any other ID, or a property that failed to build,
    * returns null. A null propertyId throws NullPointerException.
    */
   @Override
   public INavProperty getProperty(String propertyId) throws NavException
   {
      INavProperty prop = null;
      Property property = null;

      if(propertyId.equals(PROPID_PERMISSION_NAME))
      {
         property = getPermissionName();
      }
      else if(propertyId.equals(PROPID_DESC))
      {
         property = getPermissionDescription();
      }

      if(property!=null) // null check
      {
         prop = new UsmiProperty(property);
      }

      return prop;
   }



	/**
	 * Permission nodes have no navigation hints.
	 */
	@Override
	public List getNavigationHints() throws NavException
	{
		return new ArrayList(0);
	}

	/**
    * Retrieves the associated collection for the given hint
     *
    * @param navHint The requested navigation hint
     * @param attributes the collection attributes associated with this collection
     *
     * @return The requested collection based on the hint
      */
   public INavCollection getCollection(INavigationHint navHint, INavCollectionAttributes attributes) throws NavException
    {
     // The collection is built with this node as its only origin.
     ArrayList originNodes = new ArrayList(1);

     originNodes.add(this);

      return UsmiTaskPermissionCollection.newCollection(
            originNodes,
            navHint,
            attributes);
   }

      public IPermission getPermission(){
                  return m_permission;
            }

   /**
    * Nothing is held that needs releasing.
    */
   protected void destroy()
   {

   }
}
