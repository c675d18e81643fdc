/*
 * Moves data from file-based persistence stores into database PersistentStorage rows during a
 * Restore operation. doConversions reads store names from migratepersistence.properties under the
 * persistent data root. For each store, convert opens it through USMSPersistentStorage, reads
 * every key and hands the key and its bytes to AddToDB, which persists one row per key in its own
 * transaction. When all keys of a store were written, its .dat and .idx files are deleted from the
 * server data directory; a store with any failed key is reported and its files are kept. execute
 * triggers this only for Restore, logs failures and always returns Success.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorage;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;

/**
 * PersistenceMigration
 * 
 * Reads migratepersistence.properties to find the files containing persistence storages
 * and converts them into db records, using USMSPersistentStorage to read the stored data.
 * 
 * The files that were converted successfully are deleted.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class PersistentStoreMigration implements IPersistenceExtension
{
    
    private static final String CLASSNAME = "PersistentStoreMigration";
    Logger logger =
                    Logger.getLogger("com.ibm.usmi.kernel.persistence");
    
    public void doConversions(Writer messages) 
        throws PersistentStorageException, IOException {
        
        // The conversions run on this separate new instance, while the current one only drives the
        // loop and writes the messages.
        PersistentStoreMigration esm = new PersistentStoreMigration();

        // This will name the list of files to convert.
        List<String> filenamelist = new ArrayList<String>();
        // If the properties file is missing, the FileInputStream constructor throws
        // FileNotFoundException, which leaves doConversions as an IOException. The empty-list
        // branch below is reached only when the file loads but holds no filename. keys.
        filenamelist = getFilesToChange(PersistentDataService.get_pDataRoot()
                + "migratepersistence.properties", messages);
        messages.write("File Convert List: " + filenamelist.toString() + "\n");
              
        if (filenamelist.isEmpty())
            messages.write("migratepersistence.properties file not found or has no entries, Nothing to convert.\n");
        else
            for (String storname : filenamelist)
            {
                try
                {
                    // true only when every key of the store was written to the database.
                    boolean fileconverted = esm.convert(storname, messages);
                    if ( fileconverted )
                    {
                        // Paths are built by plain concatenation. With a server root of /srv/ and
                        // store name foo, the files deleted are /srv/data/foo.dat and
                        // /srv/data/foo.idx.
                        String fname = 
                                        PersistentDataService.get_dirServerRoot()
                                                + "data"
                                                + File.separator
                                                + storname
                                                + ".dat";
                        File filetodelete = new File(fname);
                        // A failed delete, for example of a file that is not there, is silent;
                        // only successful deletes are reported.
                        if (filetodelete.delete())
                            messages.write("Deleted File: " + fname + "\n");
                        
                        fname = PersistentDataService.get_dirServerRoot()
                                        + "data"
                                        + File.separator
                                        + storname
                                        + ".idx";
                        filetodelete = new File(fname);
                        if (filetodelete.delete())
                            messages.write("Deleted File: " + fname + "\n");

                        messages.write("Finished converting: " + storname +
                                       "\n");
                    }
                    else
                        messages.write("Failed to convert: " + storname +
                                       "\n");
                } catch (PersistentStorageException e)
                {
                    // A store that cannot be opened or read is reported and skipped, and its files
                    // are kept.
                    messages.write("Could not convert storage: "
                            + storname);
                    continue;
                }
            }
    }
    
    /**
     * Collects the value of every key that starts with filename., so filename.1=storeA adds storeA
     * and other keys are ignored. The order follows the Properties key set, not the file, and
     * values are not de-duplicated.
     */
    private static List<String> getFilesToChange(String fname, Writer messages)
            throws PersistentStorageException, IOException
    {

        ArrayList<String> filelist = new ArrayList<String>();

        Properties properties = new Properties();
        FileInputStream in = new FileInputStream(fname);
        try
        {
            properties.load(in);
        }
        finally
        {
            // Closing in finally releases the stream even when load throws.
            in.close();
        }
        Set<Object> props = properties.keySet();

        for (Object prop : props)
        {
            String property = (String)prop;
            String value = properties.getProperty(property);

            if (property.startsWith("filename."))
            {
                filelist.add(value);
            }
        }
        return filelist;
    }
    
    /**
     * Returns false when any key could not be written, but still attempts the remaining keys.
     * Exceptions from open, keySet or readData propagate to the caller, and once open has
     * succeeded the store is closed in every case.
     */
    private boolean convert(String persistencename, Writer messages) 
        throws PersistentStorageException, IOException {
        boolean rc = true;        
        USMSPersistentStorage persistStore = new USMSPersistentStorage(persistencename);

        persistStore.open();
        try
        {
        Iterator<String> allKeys = persistStore.keySet();
        
        // An empty store is only reported and rc stays true, so its files are still deleted by the
        // caller.
        if ( !allKeys.hasNext() )
        {
            messages.write("Storage "+persistencename+" has no data to convert"+"\n");
        }
        
        while (allKeys.hasNext()) {
            String key = allKeys.next();
            byte[] oidData = persistStore.readData(key);
            try
            {
                AddToDB(persistencename, key, oidData);
            }
            catch (PersistentStorageException pse)
            {
                logger.logp(Level.SEVERE, 
                        CLASSNAME + "convert", 
                        " Could not add ",
                        persistencename + " to the DB", 
                        pse);
                rc = false;
            }
        }
        }
        finally
        {
            persistStore.close();
        }
        return rc;
        
    }
    
    /**
     * Each call gets its own EntityManager and transaction, so rows written for earlier keys stay
     * committed even if a later key fails.
     */
    private void AddToDB(String persistentId, String key, byte[] data)
        throws PersistentStorageException
    {
        IJPAServices jpaservice =
                                  EntityManagerConnectionManager
                                                                .getInstance();

        if (jpaservice != null)
        {
            EntityManager em =
                               jpaservice.createEntityManager(IJPAServices.ConnectionType.UPDATE);
            try
            {
                PersistentStorage temp = new PersistentStorage();
                // storeName and keyName identify the row, and value holds the raw bytes read from
                // the file store.
                temp.setProperty("storeName", persistentId);
                temp.setProperty("keyName", key);
                temp.setProperty("value", data);

                em.getTransaction().begin();
                em.persist(temp);
                em.getTransaction().commit();
            }
            catch (RuntimeException e)
            {
                // A rollback is tried only while the transaction is still active. A failure during
                // rollback is dropped, so the original error is the one rethrown.
                if (em.getTransaction().isActive())
                {
                    try
                    {
                        em.getTransaction().rollback();
                    }
                    catch (RuntimeException bestEffort)
                    {
                        // Nothing to do
                    }
                }
                throw new PersistentStorageException(
                        "PersistentStoreMigrationAddToDB: writeData Error writing data for Key "
                                + key + " to JPA Store " + persistentId
                                + " " + e.toString(), e);
            } catch (Exception e)
            {

                logger.logp( Level.SEVERE,
                             CLASSNAME,
                             "AddToDB",
                             " writeData Error writing data for Key "
                             + key
                             + " to JPA Store "
                             + persistentId, e);
                throw new PersistentStorageException(
                                                     "ElementStorage: writeData Error writing data for Key "
                                                     + key
                                                     + " to JPA Store "
                                                     + persistentId
                                                     + " "
                                                     + e.toString(), e);
            }
            finally
            {
                // Closed in finally, so the EntityManager is released on success and on both error
                // paths.
                em.close();
            }
        }
        else
        {
            logger.logp( Level.SEVERE,
                         CLASSNAME,
                         "AddToDB",
                         " writeData Error: JPA service is null" );
            // Without a JPA service no row can be written, so the key is reported as a failure to
            // convert.
            throw new PersistentStorageException(
                                                 "ElementStorage: AddToDB Error JPA service is null");
        }
    }

    @Override
    public ReturnCode execute(Operation op, Writer messages, String payloadLocation)
    {
        // Only Restore does any work; Save, Migrate and Reset do nothing. Restore has no break and
        // continues into the Reset case, which then breaks.
        switch (op)
        {
            case Save:
                break;
            case Migrate:
                break;
            case Restore:
                try
                {
                    doConversions(messages);
                }
                catch (PersistentStorageException e)
                {
                    logger.logp( Level.SEVERE,
                                 CLASSNAME + "execute",
                                 " PersistentStorageException Error writing data for Key ",
                                 payloadLocation, e);
                }
                catch (IOException e)
                {
                    logger.logp( Level.SEVERE,
                                 CLASSNAME + "execute",
                                 " PersistentStorageException Error Converting ",
                                 payloadLocation, e);
                }
                
            case Reset:
                break;

        }
        // Success is returned even when the Restore conversion threw, so failures show up only in
        // the log and the messages writer.
        return ReturnCode.Success;
    }
}
