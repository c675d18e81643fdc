package com.ibm.usmi.services.updates.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.Serializable;
import java.util.Map;

/**
 * ICache interface that is to be implemented by cache classes, for example:
 * <ul>
 * <li>PropertiesFileCache</li>
 * <li>FileSystemCache</li>
 * <li>SynchronizedCache</li>
 * </ul>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ICache
{
    /**
     * Copyright notice
     */
    public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Gets the specified property from the cache.
     * 
     * @param key name of the property whose value is to be retrieved.
     * @return value of the property.
     * @throws UpdateServiceException if there is an error retrieving the data for the specified
     *         <code>key</code>.
     */
    public Serializable getValue(final String key) throws UpdateServiceException;

    /**
     * Sets the value for the specified key in the cache.
     * 
     * @param key name of the property whose value is to be set (or changed).
     * @param value new value of the property.
     * @throws UpdateServiceException if there is an error storing the property for the specified
     *         <code>key</code>.
     */
    public void setValue(final String key, final Serializable value) throws UpdateServiceException;

    /**
     * Bulk set of properties in the Cache.
     * 
     * @param values a map containing <code>String</code> keys and <code>Serializable</code> values to
     *        set in the cache.
     * @throws UpdateServiceException if there is an error storing the properties.
     */
    public void setValues(final Map<String, ? extends Serializable> values) throws UpdateServiceException;

    /**
     * Removes the value for the specified key in the cache.
     * 
     * @param key Name of the property to be removed.
     * @throws UpdateServiceException if there is an error removing the properties.
     */
    public void removeValue(String key) throws UpdateServiceException;

    /**
     * Deletes the cache.
     * 
     * @throws UpdateServiceException if there is an error deleting the cache.
     */
    public void deleteCache() throws UpdateServiceException;

    /**
     * Returns a value indicating whether the specified key exists in the cache.
     * 
     * @param key Name of the property to look for.
     * @throws UpdateServiceException if there is an error accessing the cache to determine whether the
     *             key exists.
     * @return <code>true</code> if the specified key exists in the cache. <code>false</code> if the
     *         specified key does not exist in the cache.
     * 
     */
    public boolean exists(String key) throws UpdateServiceException;
}
