package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

/**
 * Provides the assigned roles collection under a User node.
 */ 
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class UserRolesExtension extends NavModelExtensionAdapter
{

    public static final String MODEL_ID = "USMI"; //$NON-NLS-1$

    public static final String USER_ROLES = "USER_ROLES"; //$NON-NLS-1$

    private static final String[] IDS = { USER_ROLES };
   
    /**
     * @return the supported collection ids (USER_ROLES)
     */
    public String[] getCollectionIds()
    {
    	return IDS;
    }
    
    /**
     * Return a new USER_ROLES collection. The first parameter holds the user GUID,
     * optionally followed by space separated role GUIDs.
     */
    public INavCollection getCollection( String collectionId, String[] parms ) throws NavException
    {
        String[] parmValues;
      
        // parms must have at least one element, even for an unknown id. The first space-separated
        // token is the user GUID and the rest are role GUIDs. For example, "u1 r1 r2" gives user
        // u1 and roles r1, r2.
        parmValues=parms[0].split(" ");
        
        if( collectionId.equals( USER_ROLES ))
        {
        	if (parmValues.length == 1)
        		return new UserRolesCollection(parms[0]);
        	else
        	{
        		String[] roles = new String[parmValues.length-1];
        		
        		for(int i=1; i<parmValues.length;i++)
        			roles[i-1] = parmValues[i];
        			
        		return new UserRolesCollection(parmValues[0], roles);
        	}
        }
        
        // Any other collection id yields null.
        return null; 
    }
}
