package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.security.AbstractPermission;
import com.ibm.usmi.services.security.IPermission;

import java.util.Locale;

/**
 * Implementation of IPermission used by CLI
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class CliPermission extends AbstractPermission {

	/** Category ID of this permission */
	private String category;

	/**
	 * Initialize here
	 * @param category category ID of this permission
	 * @param bundleName bundle name - really bundle unique ID
	 * @param cmdName command name
	 */
	public CliPermission(String category, String bundleName, String cmdName) {
		// ID joins bundle name and command with a slash, e.g. "b" and "list" give "b/list".
		super(bundleName + '/' + cmdName);
		this.category = category;
	}


	/**
	 * Returns <code>true</code> if the specified permission is implied by this
	 * object; <code>false</code> otherwise.
	 * 
	 * @param permission 
	 *            the <code>Permission</code> object to compare
	 * @return <code>true</code> if the specified permission is implied by
	 *         this object; <code>false</code> otherwise.
	 */
	@Override
	public boolean implies(IPermission permission)
	{
		// Implied only by another CliPermission with an equal ID. Category is not compared, and a
		// null argument fails the instanceof check and returns false.
		if( (permission instanceof CliPermission) )
		{
				return permission.getID().equals( this.getID() );
		}
		return false;
	}

	/**
	 * Get the permission's name, translated for the specified locale. 
	 * 
	 * @param locale the locale for which the name should be returned.
	 * If locale is null, the system default locale will be used.
	 * 
	 * @return permission's name, translated for the specified locale. 
	 */
	@Override
	public String getName( Locale locale )
	{
		// For CLI we'll just use the ID.
		return this.getID();
	}
		
	/**
	 * Get the permission's description, translated for the specified locale. 
	 * 
	 * @param locale the locale for which the name should be returned.
	 * If locale is null, the system default locale will be used.
	 * 
	 * @return permission's description, 
	 * 			translated for the specified locale. 
	 */
	@Override
	public String getDescription( Locale locale )
	{
		// Same empty description for every locale.
		return "";
	}

	/**
	 * Get the category Id associated with this permission.
	 * @return the category ID
	 */
	@Override
	public String getCategoryId( ) {
		return category;
	}
}
