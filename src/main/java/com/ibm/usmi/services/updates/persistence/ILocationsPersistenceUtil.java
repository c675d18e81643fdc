package com.ibm.usmi.services.updates.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * Utility to store or load persistent properties that hold file location preferences, such as
 * update and library locations and maximum disk sizes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ILocationsPersistenceUtil
{
    /**
     * Retrieves the update directory location of the management server.
     * 
     * @return The appropriate UpdateDirectory location.
     * @throws UpdateServiceException If the location could not be loaded.
     * 
     */
    public String loadManagementServerUpdateLocation() throws UpdateServiceException;

    /**
     * Retrieves the update library location of the management server.
     * 
     * @return The appropriate UpdateLibrary location
     * @throws UpdateServiceException If the location could not be loaded.
     */
    public String loadManagementServerLibraryLocation() throws UpdateServiceException;

    /**
     * Stores the UpdateLibrary persistent property.
     * 
     * @param cacheValue The absolute path of the appropriate UpdateLibrary directory.
     * @throws UpdateServiceException If the location could not be stored.
     */
    public void storeManagementServerLibraryLocation(String cacheValue) throws UpdateServiceException;

    /**
     * Stores the UpdateLibrary default location as a persistent storage value.
     * 
     * @return The absolute path of the UpdateLibrary directory that was stored.
     * @throws UpdateServiceException If the location could not be stored.
     */
    public String storeDefaultManagementServerLibraryLocation() throws UpdateServiceException;

    /**
     * Utility method that gets the cached update location for the given target.
     * 
     * @param manageableElement The target element whose update location is being retrieved.
     * @return Update Location cached for the input target.
     * @throws UpdateServiceException If the location could not be loaded.
     */
    public String loadUpdateLocation(IManageableComponent manageableElement) throws UpdateServiceException;

    /**
     * Utility method that stores the update location for the given target.
     * 
     * @param manageableElement The target element whose update location is being stored.
     * @param cacheValue The update location of the given input element.
     * @throws UpdateServiceException If the location could not be stored.
     */
    public void storeUpdateLocation(IManageableComponent manageableElement, String cacheValue)
                    throws UpdateServiceException;

    /**
     * Utility method that gets the max disk size recorded for the given manageable component.
     * 
     * @param mc The manageable component whose max disk size has been recorded.
     * @return The recorded max disk size.
     * @throws UpdateServiceException If the value could not be loaded.
     */
    public long loadMaxDiskSize(IManageableComponent mc) throws UpdateServiceException;

    /**
     * Utility method that records the max disk size for the given manageable component.
     * 
     * @param mc The manageable component whose max disk size is being recorded.
     * @param size The max disk size associated with the given manageable component.
     * @throws UpdateServiceException If the value could not be stored.
     */
    public void storeMaxDiskSize(IManageableComponent mc, long size) throws UpdateServiceException;

    /**
     * Converts the slashes in a file path to the form used by the given manageable component.
     * 
     * @param path The file path to convert the slashes in.
     * @param mc The manageable component related to the file path.
     * @return The converted path.
     */
    public String convertSlashes(String path, IManageableComponent mc);

    /**
     * Get the file separator character used by the given manageable component.
     * 
     * @param manageableComponent The manageable component whose separator is requested.
     * @return The appropriate file separator character.
     * 
     */
    public char getSeparator(IManageableComponent manageableComponent);

    /**
     * Clears the max disk size recorded for the appliance.
     * 
     * @return The outcome of the clean-up.
     */
    public boolean cleanApplianceMaxDiskSize();

}
