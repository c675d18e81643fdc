package com.ibm.usmi.services.updates.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.Map;

/**
 * IStringCache interface for caches holding string values, such as
 * <code>PropertiesFileCache</code>.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IStringCache extends ICache
{
    /**
     * Copyright notice
     */
    public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Retrieves a map of all key-value pairs in the cache.
     * 
     * @return A map of all key-value pairs in the cache.
     * @throws UpdateServiceException If an error occurred obtaining the property values from the
     *             cache.
     */
    public Map<String, String> getValues() throws UpdateServiceException;

    /**
     * Returns a value indicating whether the cache exists.
     * 
     * @throws UpdateServiceException if there is an error determining whether the cache exists.
     * @return <code>true</code> if the cache exists. <code>false</code> if the cache does not exist.
     */
    public boolean exists() throws UpdateServiceException;

}
