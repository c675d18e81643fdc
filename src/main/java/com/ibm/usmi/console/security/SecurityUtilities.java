package com.ibm.usmi.console.security;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.UsmiRoleNode;
import com.ibm.usmi.console.security.wizard.AssignRoleWizardRolesPageBean;
import com.ibm.usmi.console.security.wizard.CreateRoleWizardEmbeddedRolesPageBean;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SecurityUtilities {
   
	/**
	 * This will check to see if the role Resource exists in the SystemDirector
	 * 
	 * @param roleName - the Name of the SystemDirector Role
	 * @return boolean
	 */
	static public boolean roleExists(String roleName) {
        // Any non-null result from the lookup counts as an existing role. Only a null lookup
        // result gives false.
        IRole role = UsmiService.Authorization.getRoleByName(roleName);
        if ( role == null) {
        	return false;
        }
        else 
        	return true;
    }

    /**
     *  This will return the locale that should be used with this session
     *  <p>
     *
     *  @return locale - the locale to use for the session
     */
    public static Locale getLocale() {

        // make sure thread context is not set to "null"
        IThreadContext ctxt = ThreadContextService.getCurrent();

        // This falls back to the JVM default locale in two cases: there is no thread context, or
        // the context carries no locale.
        if ((ctxt != null) && (ctxt.getLocale() != null)) {
            return ctxt.getLocale();
        }
       
        return Locale.getDefault();
    }

	/**
	 * This will get the IPermissions for each SelectItem in the list
	 * 
	 * @param selectedItems - a list of SelectItems's
	 * @return IPermission [] - an array of IPermission's
	 */
	public static IPermission[] getPermissions(List<SelectItem> selectedItems) {		
		// A null list gives an empty array rather than null, so callers can always iterate the
		// result.
		if (selectedItems == null) {
			return new IPermission[0];
		}
			
		ArrayList selectedPermissions = new ArrayList();
		IPermission[] allPermissions = UsmiService.Authorization.getAllPermissions();
		Iterator iterator = selectedItems.iterator();
		
		while (iterator.hasNext()) {
			SelectItem si = (SelectItem) iterator.next();
			// Each item's value is compared with every permission ID. An item that matches no
			// permission is dropped, and every permission whose ID matches is added. The result
			// follows the order of selectedItems.
			for (int j = 0; j < allPermissions.length; j++) {
				if (si.getValue().equals(allPermissions[j].getID())) {
					selectedPermissions.add(allPermissions[j]);
				}
			}
		}

		// This copies the raw list into a typed array of exactly the matched size.
		IPermission[] permissions = new IPermission[selectedPermissions.size()];
        
		for (int i=0; i<permissions.length; i++) {
			permissions[i] = (IPermission) selectedPermissions.get(i);
		}
			
		return permissions;
	}

	/**
	 * This will get the IRole's for each SelectItem in the list
	 * 
	 * @param selectedItems - a list of SelectItems's
	 * @param bean - the CreateRoleWizardEmbeddedRolesPageBean to get the role from
	 * @return IRole [] - an array of IRole's
	 */
	public static IRole[] getRoles(SelectItem[] selectedItems, CreateRoleWizardEmbeddedRolesPageBean bean) {
		if (selectedItems == null) {
			return new IRole[0];
		}
			
		ArrayList selectedRoles = new ArrayList();
		for (int i=0; i<selectedItems.length; i++) {
			SelectItem si = selectedItems[i];
			UsmiOID oid = (UsmiOID) si.getValue();
			// Each item's value must be a UsmiOID. Whatever the bean returns, null included, is
			// added as it is, so the array length always equals selectedItems.length.
			IRole role = bean.getRole(oid.getUniqueId());
			selectedRoles.add(role);
		}

		IRole[] roles = new IRole[selectedRoles.size()];
		
		for (int i=0; i<roles.length; i++) {
			roles[i] = (IRole) selectedRoles.get(i);
		}

		return roles;
	}

	/**
	 * This will get the IRole's for each SelectItem in the list
	 * 
	 * @param selectedItems - a list of SelectItems's
	 * @param bean - the AssignRoleWizardRolesPageBean to get the role from
	 * @return IRole [] - an array of IRole's
	 */
	public static IRole[] getRoles(SelectItem[] selectedItems, AssignRoleWizardRolesPageBean bean) {
		if (selectedItems == null) {
			return new IRole[0];
		}
			
		ArrayList selectedRoles = new ArrayList();
		for (int i=0; i<selectedItems.length; i++) {
			SelectItem si = selectedItems[i];
			UsmiOID oid = (UsmiOID) si.getValue();
			// This is the same as the CreateRoleWizardEmbeddedRolesPageBean overload; only the
			// bean type the role is read from differs.
			IRole role = bean.getRole(oid.getUniqueId());
			selectedRoles.add(role);
		}

		IRole[] roles = new IRole[selectedRoles.size()];
		
		for (int i=0; i<roles.length; i++) {
			roles[i] = (IRole) selectedRoles.get(i);
		}

		return roles;
	}

	/**
	 * This will create a SelectItem from the Permission
	 * 
	 * @param permission - the permission
	 * @return SelectItem
	 */	
	public static SelectItem getSelectItem(IPermission permission) {
		SelectItem si = new SelectItem();
		si.setValue(permission.getID());
		// The label is taken in the session locale from getLocale(), so it matches the language of
		// the other console text.
		si.setLabel(permission.getProperty("DisplayName", SecurityUtilities.getLocale()).getValue());
		return si;
	}
	
	/**
	 * This will create a SelectItem from the Group 
	 * 
	 * @param group - the Group
	 * @return SelectItem
	 */
	public static SelectItem getSelectItem(IGroup group) {
		SelectItem si = new SelectItem();
		si.setValue(group.getGroupID());
		si.setLabel(group.getProperty("DisplayName", SecurityUtilities.getLocale()).getValue());
		return si;
	}
	
	/**
	 * This will create a SelectItem from the UsmiRoleNode 
	 * 
	 * @param uRole - the UsmiRoleNode
	 * @return SelectItem
	 */
	public static SelectItem getSelectItem(UsmiRoleNode uRole) {
		SelectItem si = new SelectItem();
		si.setValue(uRole.getNodeId());
		si.setLabel(uRole.getLabel());
		return si;
	}

	/**
	 * This will get the display name of the permission
	 * 
	 * @param permission - IPermission
	 * @return String
	 */
	public static String getDisplayName(IPermission permission) {
		return permission.getProperty("DisplayName", SecurityUtilities.getLocale()).getValue();
	}
	
	/**
	 * This will create a IPermission's description
	 * 
	 * @param permission - IPermission
	 * @return IPermission's description
	 */
	public static String getPermissionDescription(IPermission permission) {
			Property descProp = permission.getProperty("Description", SecurityUtilities.getLocale());
			// A description whose display text is the literal four-letter string "null" is
			// returned as an empty string.
			if ((descProp.getDisplayValue()).equals("null")) {
				return "";
			} else {
				return descProp.getDisplayValue();
			}
	}

		/**
	 * This will check to see if the the task should be shown. 
	 * 
	 * 	@return boolean  -  true if it is stand alone and it is not in read-only mode
	 */	
	public static boolean loadExtension(){
		// The null checks must stay ahead of the equals calls, because the condition
		// short-circuits and each later clause dereferences what the earlier ones tested. The
		// result is false unless the runtime is "STANDALONE" and the registry is not READ_ONLY.
		if ((SecurityConfigFileReader.getSecurityConfig() == null)||
			(SecurityConfigFileReader.getSecurityConfig().getRuntimeType() == null)|| 
			(!SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("STANDALONE"))
			|| (SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(EnumUserRegistryPermissionTypes.READ_ONLY))){
			return false;
		}
		return true;
	}

		/**
	 * This will check to see if the OS is Windows.
	 * 
	 * 	@return boolean  -  true if windows os
	 */	
	public static boolean isWindows() {
		// The match is a case-insensitive substring test; for example, "Windows Server" becomes
		// "windows server" and matches.
		String name = System.getProperty("os.name").toLowerCase();
		if (name.indexOf("windows") != -1) {
			return true;
		} 
		return false;
	}	
	
	/**
	 * Sorts the roles in place by name (bubble sort) and returns the same array.
	 */
	public static IRole[] sortValues(IRole[] rolesTemp) {
		// This is a bubble sort. After pass i, the last i+1 entries are final, hence the inner
		// bound length-1-i. String.compareTo is case-sensitive, so "Zeta" sorts before "alpha". An
		// empty array passes through unchanged.
		for (int i=0; i<rolesTemp.length; i++) {
	    	for (int j=0; j<(rolesTemp.length-1)-i; j++) {
		        if ((rolesTemp[j].getName()).compareTo(rolesTemp[j+1].getName())>0) {
					IRole temp = rolesTemp[j];
					rolesTemp[j] = rolesTemp[j+1];
					rolesTemp[j+1] = temp;
			    }
			}
		}
		return rolesTemp;
	}
}
