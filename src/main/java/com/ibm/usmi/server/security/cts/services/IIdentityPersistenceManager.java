package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Persistence manager for identities.  This determines the type of persistence, etc.
 *
 */
@Copyright("\n"+
            "\n"+
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n\n")
public interface IIdentityPersistenceManager
{

    /**
     * Looks up one stored identity by its String id and returns it as an IIdentity.
     */
    public IIdentity getIdentityById(String authRegId);

	/**
	 * if possible, pass any hint calculated by the caller to speed up the search.  If serviceName is not null, it is
	 * the target service name that may be used to narrow down which authRegistry(ies) the user is in.
	 * If serviceName is not known, then just pass null.
	 *
	 * @param authRegistryID - authRegistry id
	 * @param serviceName - target service name
	 * @return IIdentity
	 */
    public IIdentity getIdentityById_3XBetter(String authRegistryID, String serviceName);

    /**
     * Reads back every stored identity as a list.
     */
    public List<IIdentity> restoreAllIdentities();

    /**
     * Writes a whole list of identities in one call.
     */
    public void saveAllIdentities(List<IIdentity> repoMap);

    /**
     * Stores one identity and returns the String id it is stored under. That id is the key later
     * passed to updateIdentity and removeIdentity.
     */
    public String saveIdentity(IIdentity pMap);

    public void updateIdentity(String authRegId, IIdentity pMap);

    public void removeIdentity(String authRegId);

    /**
     * Reports which kind of persistence this manager provides, as an int.
     */
    public int getType();
}
