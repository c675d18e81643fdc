/*
 * Implements IPersistence on top of IPersistentStorage stores obtained from
 * UsmiService.Persistence, one store per system name. Stores are opened on first use and cached in
 * a static map shared by every instance, so later calls for the same system reuse the open store.
 * Each read, write and delete changes backslashes in the user name to underscores, then calls
 * either the user-scoped or the document-only storage method. Storage failures are logged at ERROR
 * and rethrown as MessageException, except a missing key on read, which returns null.
 * closeAllPersistentStorage closes every cached store and empties the map, so the next call opens
 * fresh stores.
 */
package com.ibm.usmi.console.utils.persistence;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * This is the utility class for USMi persistence.  It manages storage of data.
 */
public class UsmiPersistence implements IPersistence {
    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    /**
     * Each public method adds this prefix to the system name before looking up storage, e.g.
     * "sysA" becomes the map key "UsmiPreferencesKey_sysA".
     */
    private static final String storagePrefix = "UsmiPreferencesKey_";

    /**
     * Keyed by the already-prefixed name; an entry is added only after its store opens without
     * error and is removed only by closeAllPersistentStorage.
     */
    private static Map<String, IPersistentStorage> storeMap = new HashMap<String, IPersistentStorage>();

    /**
     * The timestamp comes straight from the cached store; if the store cannot be obtained or
     * opened, the failure is logged and wrapped, so no default 0 is ever returned for that case.
     */
    public long getLastModified( final String systemName ) throws MessageException {
        final String methodName = "getLastModified";
        if( Log.logger.isEnabled( Level.FINER ) ) {
            Object[] params = { systemName };
            LogUtils.entering( Log.logger, UsmiPersistence.class, methodName, params );
        }

        long timeStamp = 0L;
        
        IPersistentStorage storage = null;
        
        try{
            storage = getPersistentStorage( storagePrefix + systemName );
        } 
        catch( PersistentStorageException pse ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                LogUtils.exception( Log.logger, UsmiPersistence.class, methodName, pse );
            } 
            throw new MessageException( pse );
        }        

        timeStamp = storage.getLastModified();
        
        if( Log.logger.isEnabled( Level.FINER ) ) {
            LogUtils.exiting( Log.logger, UsmiPersistence.class, methodName, "timestamp: " + timeStamp );
        }    
        return timeStamp;
    }
    

    public void deleteData( String systemName, String userName, String documentName ) throws MessageException {
        final String methodName = "deleteData";

        // Backslashes in user names are replaced with underscores.
        if( userName != null ) {
            userName = userName.replace( '\\', '_' );
        }
        
        try{
            IPersistentStorage storage = getPersistentStorage( storagePrefix + systemName );

            // With no user name, the document is handled by the storage's document-only overload
            // rather than under any user.
            if( userName != null ) {
                storage.deleteData( userName, documentName );
            } else {
                storage.deleteData( documentName );
            }
        } 
        catch( PersistentStorageException pse ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                LogUtils.exception( Log.logger, UsmiPersistence.class, methodName, pse );
            } 
            throw new MessageException( pse );
        }      
    }
    
    
    /**
     * Returns null when the storage reports that the key does not exist; all other storage errors
     * are thrown.
     */
    public byte[] retrieveData( String systemName, String userName, String documentName ) throws MessageException {
        final String methodName = "retrieveData";

        // Backslashes in user names are replaced with underscores.
        if( userName != null ) {
            userName = userName.replace( '\\', '_' );
        }

        // Bytes read from storage; stays null if the key is not found
        byte[] returnBytes = null;

        try{
            IPersistentStorage storage = getPersistentStorage( storagePrefix + systemName );

            if( userName != null ) {
                returnBytes = storage.readData( userName, documentName );
            } else {
                returnBytes = storage.readData( documentName );
            }
        }
        catch( PersistentStorageKeyNotFoundException keyNotFound ) {
            // A missing document is an expected case here: it is logged only at FINER, and
            // returnBytes stays null.
            if ( Log.logger.isEnabled( Level.FINER ) ) {
                LogUtils.finer( Log.logger, UsmiPersistence.class, methodName,     keyNotFound.getLocalizedMessage() );
            }     
        }
        catch( PersistentStorageException pse ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                LogUtils.exception( Log.logger, UsmiPersistence.class, methodName, pse );
            }
            throw new MessageException( pse );
        }        
        
        return returnBytes;
    }
    

    public void saveData( String systemName, String userName, String documentName, byte[] bytes ) throws MessageException {
        final String methodName = "saveData";

        // Backslashes in user names are replaced with underscores.
        if( userName != null ) {
            userName = userName.replace( '\\', '_' );
        }
        
        try{
            IPersistentStorage storage = getPersistentStorage( storagePrefix + systemName );
            
            if( userName != null ) {
                storage.writeData( userName, documentName, bytes );
            } else {
                storage.writeData( documentName, bytes );
            }
        } 
        catch( PersistentStorageException pse ) {
            if ( Log.logger.isEnabled( Level.ERROR ) ) {
                LogUtils.exception( Log.logger, UsmiPersistence.class, methodName, pse );
            }  
            throw new MessageException( pse );
        }        
    }
    
    
    /**
     * Takes the prefixed name from the caller and uses it unchanged as the cache key.
     */
    private static IPersistentStorage getPersistentStorage( String systemName ) throws PersistentStorageException {
        final String methodName = "getPersistentStorage";
        IPersistentStorage tempStore = null;
        tempStore = storeMap.get( systemName );
        
        if( tempStore == null ) {
            try {
                // The prefix is added once more for the service lookup, e.g. map key
                // "UsmiPreferencesKey_sysA" asks the service for
                // "UsmiPreferencesKey_UsmiPreferencesKey_sysA".
                tempStore = UsmiService.Persistence.getPersistentStorage( storagePrefix + systemName );

                if( Log.logger.isEnabled( Level.FINER ) ) {
                    LogUtils.finer( Log.logger, UsmiPersistence.class, methodName, "Opening persistent storage for key:  " + systemName );
                }
                
                // open runs before put, so a store whose open throws is never cached and the next
                // call tries again.
                tempStore.open();
                storeMap.put( systemName, tempStore );
            } catch( PersistentStorageException pse ) {
                if ( Log.logger.isEnabled( Level.ERROR ) ) {
                    LogUtils.exception( Log.logger, UsmiPersistence.class, methodName, pse );
                }     
                throw pse;
            }
        }
        
        return tempStore;
    }
    /**
     * Call when the stores are no longer needed; afterwards any read, write or delete reopens
     * storage through getPersistentStorage.
     */
    public static void closeAllPersistentStorage(){
        final String methodName = "closeAllPersistentStorage";

        Iterator<Entry<String, IPersistentStorage>> iterator = storeMap.entrySet().iterator();
        while( iterator.hasNext() ){
            try{
                Entry<String, IPersistentStorage> entry = iterator.next();
                if( Log.logger.isEnabled( Level.FINER ) ) {
                    LogUtils.finer( Log.logger, UsmiPersistence.class, methodName, "Closing persistent storage for key:  " + entry.getKey() );
                }
                IPersistentStorage store = entry.getValue();
                // A failed close is logged and the loop goes on, so one bad store does not stop
                // the rest from closing.
                store.close();
            } catch ( PersistentStorageException pse ) {
                if ( Log.logger.isEnabled( Level.ERROR ) ) {
                    LogUtils.exception( Log.logger, UsmiPersistence.class, methodName, pse );
                }
            }
        }
        // Cleared even when some closes failed, so those stores are dropped from the cache as
        // well.
        storeMap.clear();
    }
}
