package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;

/**
 * Extension point interface for refreshing User group related items
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IRefreshUserCollectionTaskSPI
{
	/**
	 * Extension Point ID
	 */
	public static final String EXTENSIONPOINT_REFRESHUSERTASKSPI = "com.ibm.usmi.console.security.RefreshUserCollectionTaskSPI"; //$NON-NLS-1$
	
	/**
	 * Set the context for refresh User Collection
	 * 
	 * @param con ThreadContext to be set
	 */
	void setContext(IThreadContext con);
	
	/**
	 * Refresh the User Collection invoked from the selected collection
	 * 
	 * @param collection the selected user collection
	 */
	void refreshUserCollection(UsmiAbstractCollection collection);
	
	/**
	 * Ask the implementor of this SPI if this task can be invoked.
	 * 
	 * @return true if the task can be invoked and false if the task is disabled.
	 */
	boolean isActive();

}
