package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Persistence manager for mappings and auth registries.  This determines the type of persistence, etc.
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
public interface IPersistenceManager
{
    /**
     * getMappingById
     *
     * @param mappingID
     * @return mapping
     */
    public IMapping getMappingById(String mappingID);
    /**
     * restoreAllMappings.
     *
     * @return List of mappings.
     */
    public List<IMapping> restoreAllMappings();
    /**
     * Stores one mapping and returns its id. deleteMapping and updateMapping take that id.
     */
    public String saveMapping(IMapping pMap);
    /**
     * Writes a whole list of mappings in one call.
     */
    public void saveAllMappings(List<IMapping> mapping);
    /**
     * deleteMapping.
     *
     * @param mappingId to delete.
     */
    public void deleteMapping(String mappingId);
    /**
     * updateMapping
     * @param mappingId of interest
     * @param mapping of interest
     */
    public void updateMapping(String mappingId, IMapping mapping);


    /**
     * getAuthRegistryById.
     *
     * @param authRegId
     * @return authServiceRegistry.
     */
    public IAuthRegistry getAuthRegistryById(String authRegId);

	/**
	 * restoreAllAuthRegistries.
	 *
	 * @return List of auth registries.
	 */
	public List<IAuthRegistry> restoreAllAuthRegistries();
	/**
	 * Stores one auth registry and returns its id. deleteAuthRegistry and updateAuthRegistry take
	 * that id.
	 */
	public String saveAuthRegistry(IAuthRegistry authRegistry);
	/**
	 * Writes a whole list of auth registries in one call.
	 */
	public void saveAuthAllRegistries(List<IAuthRegistry> regs);

    /**
     * deleteAuthRegistry.
     *
     * @param authRegId remove this registry.
     *
     */
    public void deleteAuthRegistry(String authRegId);

     /**
     * updateAuthRegistry
     * @param authRegistryId
     * @param newAuthRegistry
     */
    public void updateAuthRegistry(String authRegistryId,IAuthRegistry newAuthRegistry);

}
