package com.ibm.usmi.console.utils.persistence;

import com.ibm.usmi.utils.MessageException;

/**
 * Storage contract for opaque byte data addressed by system, user and document name. Text encoding
 * is left to callers, for example through the UTF-8 and UCS-2 helpers in PersistenceUtils; an
 * implementation sees only bytes.
 */
public interface IPersistence {
    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    /**
     * Returns the last time that the underlying data was modified
     * 
     * @param systemName System name
     * @return Last time the data was modified
     * @throws MessageException
     */
    long getLastModified( String systemName ) throws MessageException;
    
    /**
     * Retrieves data from persistent storage
     * 
     * @param systemName System name
     * @param userName User name
     * @param documentName Document name
     * @return Byte array of data retrieved from storage
     * @throws MessageException
     */
    byte[] retrieveData( String systemName, String userName, String documentName ) throws MessageException;

    /**
     * Saves the specified data to persistent storage
     * 
     * @param systemName Sytem name
     * @param userName User name
     * @param documentName Document name
     * @param data Data to save
     * @throws MessageException
     */
    void saveData( String systemName, String userName, String documentName, byte[] data ) throws MessageException;
    
    /**
     * Deletes data from persistent storage
     * 
     * @param systemName Sytem name
     * @param userName User name
     * @param documentName Document name
     * @throws MessageException
     */
    public void deleteData( String systemName, String userName, String documentName ) throws MessageException;  
    
}
