/*
 * Gives callers static access to the persistence managers, typed by their interfaces; each method
 * returns whatever the matching implementation's getInstance gives, and keeps no state of its own.
 */
package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;
import com.ibm.usmi.server.security.cts.services.IPersistenceManager;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
           + "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Acme Corp.\n\n\n") 
public class PersistenceManagerFactory {
    static final Logger logger = Logger.getLogger("com.ibm.usmi.server.security.cts.impl.PersistenceManagerFactory");
    

    /**
     * Asks PersistenceManagerImpl again on every call, with no caching here.
     */
    public static IPersistenceManager getPersistenceManager() {
        return PersistenceManagerImpl.getInstance();
    }

	/**
	 * Works the same way for identities, delegating to IdentityPersistenceManagerImpl.
	 */
	public static IIdentityPersistenceManager getIdentityPersistenceManager() {
		return IdentityPersistenceManagerImpl.getInstance();
	}
}
