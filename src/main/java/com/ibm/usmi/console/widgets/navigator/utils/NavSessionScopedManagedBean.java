/*
 * Adds no members to NavBaseBean; it only gives session-scoped managed beans a type of their own.
 */
package com.ibm.usmi.console.widgets.navigator.utils;

public class NavSessionScopedManagedBean
		extends NavBaseBean
	{
	
	}
