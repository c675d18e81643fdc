/*
 * Builds a navigator collection of the permissions one user holds, with one MyPermissionsNode per
 * permission, shown in a two-column table whose layout is stored under a fixed key. Either
 * constructor resolves the user, then calls populateCollection, which gathers permissions from the
 * user's assigned roles and then from the implied roles. If a role grants the AllPermission entry,
 * the list shrinks to that one entry and the implied-role pass is skipped. The shared
 * foundAllPermissions flag carries that result from processPermissions back to populateCollection.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Copyright(
    "\n\nLicensed Materials - Property of Acme\n\n" +
    "(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Ltd.\n\n\n"
)

public class MyPermissionsCollection extends UsmiAbstractCollection
{
  /**
   * The ID that is used when persisting table column descriptors
   * for this collection.
   */
  public static final String COLUMN_PERSISTENCE_KEY = "MY_PERMISSIONS_LIST";

  /**
   * Name of this class.
   */
  private static final String CLASS = MyPermissionsCollection.class.getName();
  ArrayList<IManageableElement> userElements = new ArrayList<IManageableElement>();
  private String userName;
  /**
   * Set by processPermissions when an AllPermission entry is met. It is never reset, so it stays
   * true for the life of this instance.
   */
  private boolean foundAllPermissions = false;

  /**
   * Permission ID that, once found, replaces every other collected permission.
   */
  public static final String ALL_PERMISSIONS = "AllPermission";

  //Constructor with no input parameter
  public MyPermissionsCollection()
  {
	  super();
	  // get current user from thread context
	  userName=ThreadContextService.getCurrent().getSession().getUser();
	  // The user name comes from the session on the current thread, so this constructor needs a
	  // thread context that has a session. The user is then looked up by name.
	  populateCollection(userName,false);

  }


   public MyPermissionsCollection(String userName)
   {

	  // Here the argument is used as a manageable-element GUID, not a name, and the userName field
	  // is left unset.
	  populateCollection(userName, true);
   }



	public List<INavTableColumnDescriptor>  getDefaultTableColumnDescriptors()
	{
		List<INavTableColumnDescriptor> cols =
			new ArrayList<INavTableColumnDescriptor>();

		cols.add (new UsmiSecurityTableColumnDescriptor("MY_PERMISSIONS_LABEL",
           31,
				MyPermissionsNode.PROPID_PERMISSION_NAME));
		 // The permission-name column gets sort priority 1. The description column has no sort
		 // settings.
		 cols.get(cols.size() - 1).setSortPriority(1);

		cols.add (new UsmiSecurityTableColumnDescriptor("DESCRIPTION",
         0,
			MyPermissionsNode.PROPID_DESC));


		return cols;
	}

	public List<INavTableColumnDescriptor>  getAvailableTableColumnDescriptors()
	{
		List<INavTableColumnDescriptor> cols = getDefaultTableColumnDescriptors();

		// The available columns are only the defaults, reordered by the descriptors' natural
		// ordering.
		Collections.sort(cols);

		return cols;
	}


	//NLS
	@Override
	public String getLabel()
	{
		return StringFetcher.getString("MY_PERMISSIONS_LABEL", SecurityUtilities.getLocale());
	}

	public String getCollectionId()
	{
		return COLUMN_PERSISTENCE_KEY;
	}




	protected List<INavTableColumnDescriptor>  getPersistedTableColumnDescriptors()
	{
		// Reads and writes the saved layout through the shared persistence singleton under
		// COLUMN_PERSISTENCE_KEY.
		return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(
         COLUMN_PERSISTENCE_KEY, this);
	}

	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
	{

		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
         COLUMN_PERSISTENCE_KEY, columns);
	}


	/**
	 * The flag picks how userName is read. When false, it is a user name passed to the
	 * authorization service. When true, it is a GUID passed to the manageable-element service.
	 */
	public void populateCollection(String userName, boolean isRequestForProperties)
	{
      String methodName = "populateCollection";
      int numberofResourceNodes = 0;
      IUser user =null;
      List<IManageableElement> meList;

    	if(!isRequestForProperties)
    	{

    		user= UsmiService.Authorization.getUserByName(userName);

    	}else
    		if(isRequestForProperties)
    		{

    			   meList = UsmiService.ManageableElement.getByGUID(userName);
    			   // Only the first matching element is used and cast to IUser.
    			   if(meList.size()>0)
    				   user = (IUser)meList.get(0); // only one user element to be fetched

    		}

     if (com.ibm.usmi.console.security.wizard.Log.logger.isEnabled(Level.FINEST))
     {
    	       com.ibm.usmi.console.security.wizard.Log.logger.trace((TraceType.NOTE), Level.FINEST, getClass(), methodName,
		 "User name obtained from ThreadContextService/user context  "+user.getName());
		}

	  IRole[] assignedRoles = user.getAssignedRoles();
      IRole[] impliedRoles = user.getImpliedRoles();

      MyPermissionsNode permissionNode = null;

      List<IPermission> permissionsList = new ArrayList<IPermission>();

      // Assigned roles go first, so an AllPermission found there keeps the implied roles from
      // being scanned at all.
      processPermissions(assignedRoles,permissionsList);
      if (foundAllPermissions == false)
      {
      	processPermissions(impliedRoles,permissionsList);
      }
		if (com.ibm.usmi.console.security.wizard.Log.logger.isEnabled(Level.FINEST))
		{
	    	  com.ibm.usmi.console.security.wizard.Log.logger.trace((TraceType.NOTE), Level.FINEST, getClass(), methodName,
			"In My PermissionsCollection - populateCollection --> Permissions List size "
			+permissionsList.size());

		}

      for(IPermission permission: permissionsList)
      {
	      // Each collected permission becomes a node, added in list order.
	      permissionNode = (MyPermissionsNode)newNode(permission);
	      addNode(permissionNode);
	      numberofResourceNodes++;
	   }

   }

	public static INavNode newNode(IPermission permission)
	{
		// The pooled lookup result is overwritten: a fresh MyPermissionsNode is always built,
		// added to the pool and returned.
		INavNodeId nodeId = new UsmiOID(permission);
		INavNode node = NavNodePool.getInstance().getNode(nodeId);

		node = new MyPermissionsNode(permission);

		NavNodePool.getInstance().addNode(node);

		return node;
	}


	/**
	 * Appends the permissions of each role in order, skipping any already in the list by equals.
	 * For example, roles A{p1,p2} and B{p2,p3} give [p1,p2,p3].
	 */
	private void processPermissions(IRole[] userRoles, List<IPermission> userPermissions) {
		for (int i = 0; i < userRoles.length; i++)
		{
      	IRole userRole = userRoles[i];
      	IPermission[] allPermissions = userRole.getAllPermissions();
      	for (int j = 0; j < allPermissions.length; j++)
      	{
   	   	// The AllPermission check is made only for permissions not yet collected.
   	   	if (userPermissions.contains(allPermissions[j]) == false)
   	   	{
            	if (allPermissions[j].getID().equals(ALL_PERMISSIONS))
            	{
               	// This role has all permissions on the system, clear all other
               	// permissions we've gotten so far and create a single node only
               	// representing all permissions on the system.
               	userPermissions.clear();
               	// Clears everything gathered so far, so the result holds this single permission.
               	userPermissions.add(allPermissions[j]);
               	// Flag the fact that all permissions have been found so the top-level
               	// loop will break.
               	foundAllPermissions = true;
               	// Leaves the inner loop. The check after the loop then leaves the outer loop, so
               	// later roles are not read.
               	break;
            	}
            	userPermissions.add(allPermissions[j]);
         	}
   	  	}
      	if (foundAllPermissions)
      	{
      		break;
      	}
      }

	}



}
