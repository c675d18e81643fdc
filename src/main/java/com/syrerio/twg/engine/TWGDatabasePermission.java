/*
 * Named permission checked by name under BasicPermission rules, so a policy grant can name one
 * permission or a dotted prefix ending in a wildcard.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.security.BasicPermission;

/**
 * <b>TWGDatabasePermission</b> is the named permission guarding
 * database operations such as getting a connection.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
   +"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n\n\n")

public final class TWGDatabasePermission extends BasicPermission
{
	/**
	 * Permission name for getting a database connection.
	 */
	public static final String GET_CONNECTION = "getConnection";

	public TWGDatabasePermission(String name) 
	{
		super(name);
	}
	/**
	 * BasicPermission accepts the actions string but ignores it.
	 */
	public TWGDatabasePermission(String name, String actions) 
	{
		super(name,actions); 
	}
}
