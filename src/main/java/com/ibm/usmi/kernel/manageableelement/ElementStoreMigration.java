/*
 * Migrates the old key/value element store into JPA ElementStorage rows when execute runs a
 * Restore and the old data file exists. convert first loads three lookups: factory OID to type
 * names from the factory-classes store, OID remapping from a properties file, and OID to resource
 * type from another properties file. It then walks every key of the old store, decodes each record
 * with restoreElement and hands the result to addToDB, which batches rows and commits each batch
 * in one transaction. A failed batch is retried row by row by errorAddToDB. The pending list,
 * running total and error flag are instance state shared by these calls, so one instance runs one
 * migration at a time.
 */
package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.persistence.jpa.extensions.ES_Types;
import com.ibm.sysmgmt.persistence.jpa.extensions.ElementStorage;
import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.PersistentDataService;
import com.ibm.usmi.kernel.persistence.USMSPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 *  Persistence extension that converts/migrates ElementStorage (element persistence store) from old to new format.
 */

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"+
		"(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"Acme Systems.\n\n\n")
public class ElementStoreMigration implements IPersistenceExtension
{
    private static final String CLASSNAME = "ElementStoreMigration";

    /**
     * Same value that restoreElement treats as a factory OID that has no factory-class entry to
     * look up.
     */
    public static final long NEW_OBJECT_ID = Long.MIN_VALUE;

    /**
     * Pending batch. addToDB fills it, and it is emptied after a successful commit, after a
     * non-runtime failure, or once errorAddToDB has retried it. 100 is only the initial capacity;
     * flushing is driven by ENTRY_THRESHOLD.
     */
    ArrayList<ElementStorage> eslist = new ArrayList<ElementStorage>(100);
    private final int ENTRY_THRESHOLD = 500; // How many rows to Add at a time
    /**
     * Counts rows handed to a batch attempt, not rows committed, because it is increased before
     * the transaction runs.
     */
    private int totalentries = 0;
    /**
     * Set when a batch commit throws a RuntimeException, so the finally block keeps eslist for the
     * row-by-row retry. restoreElement also sets it, but addToDB resets it before each batch.
     */
    private boolean errorrecovery = false;
    
    
    Logger logger = Logger.getLogger("com.ibm.usmi.kernel.manageableelement");

    /**
     * Queues valid entries and flushes when the list reaches the threshold or the caller marks the
     * entry as the last one. For example, 1200 valid keys flush at 500, at 1000 and at the last
     * key with 200. An invalid last entry still triggers the flush of whatever is queued.
     */
    private void addToDB(ElementStorage es, boolean last, Writer messages) throws PersistentStorageException, IOException, ResourceCachingException
    {
        // validate entry
        if (validateES(es))
            eslist.add(es);
        else
        {
            logger.logp(Level.WARNING, CLASSNAME, "addToDB", "Invalid Entry in for new DB Schema: " + es.toString() + "\n");
        }
        // The equality test relies on the list being emptied after every flush, so it never grows
        // past 500.
        if (last || (eslist.size() == ENTRY_THRESHOLD))
        {
            IJPAServices jpaservice = EntityManagerConnectionManager.getInstance();
            if (jpaservice == null) {
                messages.write("No JPA Service");
                // The queued entries stay in eslist, and the exception propagates out of the key
                // loop in convert.
                throw new PersistentStorageException("ElementStoreMigration.addToDB: Could not get reference to a Connection Manager");
            }
            messages.write("Adding " + eslist.size() + " Element Storage Entries to the Database\n");
            totalentries += eslist.size();
            // Clears any flag left by restoreElement so that only this batch's outcome decides the
            // retry.
            errorrecovery = false;
            EntityManager em = jpaservice.createEntityManager(IJPAServices.ConnectionType.UPDATE);
            try
            {
                em.getTransaction().begin();
                for (ElementStorage tmpes : eslist)
                {
                    em.persist(tmpes);
                }
                em.getTransaction().commit();
            }
            catch (RuntimeException e)
            {
                // Rollback failures are swallowed so that the original exception is the one logged
                // and reported.
                if (em.getTransaction().isActive())
                {
                    try
                    {
                        em.getTransaction().rollback();
                    } catch (RuntimeException e1)
                    {
                    }
                }
                messages.write("DB issue: Check logs " + e.toString() + "\n");
                logger.logp(Level.SEVERE,"ElementStoreMigration","addToDB", "Exception entering DB item" , e);
                // Marks the batch for per-row retry instead of failing the whole migration.
                errorrecovery = true;
            } catch (Exception e)
            {
                // Checked exceptions abort the migration. Because errorrecovery is still false
                // here, the finally block discards the batch.
                throw new PersistentStorageException("ElementStoreMigration.addToDB: writeData Error writing data for Key ",
                        e);
            } finally
            {
                em.close();
                // A failed batch is kept so errorAddToDB can replay exactly the same entries.
                if (!errorrecovery)
                    eslist.clear();
            }
            // The retry runs only after the batch's entity manager has been closed.
            if (errorrecovery)
                errorAddToDB(messages);
        }
    }

    /**
     * Replays the kept batch on one entity manager with one transaction per row, so a bad row is
     * logged and skipped while the other rows still commit. Afterwards the list and the flag are
     * reset for the next batch.
     */
    private void errorAddToDB(Writer messages) throws PersistentStorageException, IOException
    {
        messages.write("Attempting to recover from Error\n");
        IJPAServices jpaservice = EntityManagerConnectionManager.getInstance();
        if (jpaservice == null) {
            messages.write("No JPA Service");
            throw new PersistentStorageException("ElementStoreMigration.addToDB: Could not get reference to a Connection Manager");
        }
        EntityManager em = jpaservice.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        for (ElementStorage es : eslist)
        {
            try
            {
                em.getTransaction().begin();
                em.persist(es);
                em.getTransaction().commit();
            }
            catch (RuntimeException e)
            {
                // Rolls back only this row's transaction, so the next iteration can begin a new
                // one on the same entity manager.
                if (em.getTransaction().isActive())
                {
                    try
                    {
                        em.getTransaction().rollback();
                    } catch (RuntimeException e1)
                    {
                    }
                }
                messages.write("errorAddToDB Issue: Check logs " + e.toString() + "\n");
                messages.write("errorAddToDB Issue with: " + es.toString() + "\n");
                logger.logp(Level.SEVERE,"ElementStoreMigration","errorAddToDB", "Exception entering DB item" , e);
            } catch (Exception e)
            {
                throw new PersistentStorageException("ElementStoreMigration.addToDB: writeData Error writing data for Key ",
                        e);
            }    
        }
        em.close();
        eslist.clear();
        errorrecovery = false;
    }

    private boolean validateES(ElementStorage es)
    {
        // An entry needs an OID, and a GUID (when set) of at most 32 characters. Otherwise addToDB
        // drops it with a warning.
        Object oid = es.getProperty("OID");
        if (oid == null)
            return false;
        Object guid = es.getProperty("GUID");
        if (guid != null && ((String)guid).length() > 32)
            return false;
        return true;
    }
    
    /**
     * The three lookups must be loaded before the key loop, because every record needs them. The
     * old store is destroyed after the loop finishes without an exception, and the factory-class
     * store only when the whole run succeeded.
     */
    private ReturnCode convert(Writer messages) throws IOException
    {
        ReturnCode rc = ReturnCode.Success;
        
        Map<Long, String[]> factmap = getTypeFromFactoryStore();
        Map<Long, Long> dbremapping = getNewDBMapping();
        Map<Long, String> restypemapping = getResourceTypeMapping();
        
        USMSPersistentStorage persistStore = new USMSPersistentStorage("ElementStorage");
        try {
            persistStore.open();
            Iterator<String> allKeys = persistStore.keySet();
            while (allKeys.hasNext()) {
                String oidKey = allKeys.next();
                // Keys are the decimal text of each element's OID.
                Long oid = new Long(oidKey);
                byte[] oidData = persistStore.readData(oidKey);
                
                // A remapped OID replaces the stored one, but the resource type is looked up by
                // the original key. For example, with 17=42 in MigratedOidMap, the record under
                // key 17 is stored as OID 42 with the resource type listed for 17.
                Long remappedvalue = dbremapping.get(oid);
                String restype = restypemapping.get(oid);
                // The last flag is true only for the final key, which forces the remaining partial
                // batch to be written.
                addToDB(restoreElement(    (remappedvalue == null ? oid : remappedvalue), oidData, factmap, restype),
                        !(allKeys.hasNext()), messages);
            }
            // The old store is destroyed only after every key was processed without an
            // exception.
            persistStore.close();
            persistStore.destroy();
        }
        catch(PersistentStorageException pse)
        {
            // The store is closed but not destroyed. Batches already committed remain in the
            // database.
            closeStore(persistStore);
            rc = ReturnCode.Failure;
            logger.logp(Level.SEVERE, CLASSNAME, "restoreAllElementOIDs",
                       "Exception reading persistent store", pse);
            messages.write("Could not Covert ElementStorage: " + pse.getMessage() + "\n");
        } catch (ResourceCachingException e) {
            // This path only logs; nothing is written to messages, but the result is still
            // Failure.
            closeStore(persistStore);
            logger.logp(Level.SEVERE, CLASSNAME, "restoreAllElementOIDs",
                       "RCException reading persistent store", e);
            rc = ReturnCode.Failure;
        } 
        logger.logp(Level.SEVERE, CLASSNAME, "restoreAllElementOIDs",
                       "Exception reading persistent store", totalentries);
        // Reported on every outcome, including a failed run.
        messages.write("Added a total of " + totalentries + " entries to the database\n");
        // All went Well
        // Delete Old File
        if (rc == ReturnCode.Success)
        {
            // This store was read earlier by getTypeFromFactoryStore, so it is removed only after
            // its data has been used.
            USMSPersistentStorage factoryClassesStore = new USMSPersistentStorage("ElementStorage.factoryClasses");
            try
            {
                factoryClassesStore.destroy();
            } catch (PersistentStorageException pse)
            {
                rc = ReturnCode.Failure;
                logger.logp(Level.SEVERE, CLASSNAME, "restoreAllElementOIDs",
                        "Exception deleting old persistence", pse);
                messages.write("Could not delete ElementStorage: " + pse.getMessage() + "\n");
            }
        }
        return rc;
    }


    /**
     * Reads <server root>proddata/MigratedOidMap as a properties file of old OID = new OID. A pair
     * with a non-numeric key or value is logged and skipped. A missing or unreadable file yields
     * an empty map, so every OID is kept unchanged.
     */
    private Map<Long, Long> getNewDBMapping()
    {
        String servroot = fixSlash(PersistentDataService.get_dirServerRoot());
        String DBMAPPINGFILE = servroot + "proddata" + File.separator + "MigratedOidMap";
        HashMap<Long, Long> dbmap = new HashMap<Long, Long>();

        Properties properties = new Properties();
        FileInputStream in = null;
        try 
        {
            in = new FileInputStream(DBMAPPINGFILE);
            properties.load(in);
            Set<Object> props = properties.keySet();
            for(Object prop : props){
                String property = (String)prop;
                String value = properties.getProperty(property);
                try
                {
                    // Both sides must parse as long. For example, 17=abc is dropped entirely.
                    Long key = Long.parseLong(property);
                    Long val = Long.parseLong(value);
                    dbmap.put(key, val);
                } catch (NumberFormatException nfe)
                {
                    logger.logp(Level.SEVERE, CLASSNAME, "getNewDBMapping",
                            "Bad value in MigratedOidMap", nfe);

                }
            }
        } catch (FileNotFoundException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, "getNewDBMapping",
                            "Could not find mapping file", e);
        } catch (IOException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, "getNewDBMapping",
                            "Could not find mapping file", e);
        } finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                } catch (IOException e)
                {
                }
            }
        }
        return dbmap;
    }


    /**
     * Reads <server root>proddata/OidToResTypeMap as OID = resource type. Only the key must be
     * numeric, and the value is stored as is. Without the file every element gets a null resource
     * type.
     */
    private Map<Long, String> getResourceTypeMapping()
    {
        String servroot = fixSlash(PersistentDataService.get_dirServerRoot());
        String OID2RESTYPEMAPPINGFILE = servroot + "proddata" + File.separator + "OidToResTypeMap";
        HashMap<Long, String> dbmap = new HashMap<Long, String>();

        Properties properties = new Properties();
        FileInputStream in = null;
        try 
        {
            in = new FileInputStream(OID2RESTYPEMAPPINGFILE);
            properties.load(in);
            Set<Object> props = properties.keySet();
            for(Object prop : props){
                String property = (String)prop;
                String value = properties.getProperty(property);
                try
                {
                    Long key = Long.parseLong(property);
                    dbmap.put(key, value);
                } catch (NumberFormatException nfe)
                {
                    logger.logp(Level.SEVERE, CLASSNAME, "getResourceTypeMapping",
                            "Bad value in OidToResTypeMap", nfe);

                }
            }
        } catch (FileNotFoundException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, "getResourceTypeMapping",
                            "Could not find mapping file", e);
        } catch (IOException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, "getResourceTypeMapping",
                            "Could not find mapping file", e);
        } finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                } catch (IOException e)
                {
                }
            }
        }
        return dbmap;
    }
    
    /**
     * Ensures the root ends with the platform separator, so "/opt/srv" becomes "/opt/srv/". A null
     * root gives "", which turns the mapping paths into relative ones such as
     * "proddata/MigratedOidMap".
     */
    private String fixSlash(String servroot)
    {
        String rootpath="";
        if (servroot != null) {
            if (servroot.endsWith(File.separator))
                rootpath = servroot;
            else
                rootpath = servroot + File.separator;
        }
        return rootpath;
    }

    /**
     * Close failures are ignored so the caller's original exception is what gets logged.
     */
    private void closeStore(USMSPersistentStorage store)
    {
        try
        {
            store.close();
        } catch (Exception e)
        {
        }
    }


    /**
     * Decodes one old record, read big-endian: one skipped byte, an 8-byte factory OID, a 4-byte
     * GUID length and the GUID bytes, then optionally a 4-byte length and extension point id
     * bytes. It then links the element to a shared ES_Types row for its factory's type list.
     */
    private ElementStorage restoreElement(Long oid, byte[] data, Map<Long, String[]> factmap, String restype) throws PersistentStorageException
    {
        String guid = null;
        Long factoryOID =0L;
        String extptid = null;
        // If the factory OID equals Long.MIN_VALUE, this one-element array holding null is kept
        // and a type row is built from it. If factmap has no entry for the OID, types becomes null
        // and no type row is linked.
        String[] types = new String[1];
        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASSNAME, "restoreElement",
                   "Restoring element Object id:" + oid);
        try {
            // Create a byte buffer 
            ByteBuffer bb = ByteBuffer.wrap(data);
            bb.get();
            factoryOID = bb.getLong();
            int guidLen = bb.getInt();
            byte[] guidBuf = new byte[guidLen];
            bb.get(guidBuf);
            // Strings are decoded with the platform default charset and interned.
            guid = (new String(guidBuf)).intern();
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, "restoreElement",
                   "factoryOID:" + factoryOID);
            if (factoryOID.longValue() != Long.MIN_VALUE)
            {
                types = factmap.get(factoryOID);
            }
            // Records without trailing bytes have no extension point id, and extptid stays null.
            if (bb.hasRemaining())
            {
                int len = bb.getInt();
                byte[] extptbuf = new byte[len];
                bb.get(extptbuf);
                extptid = (new String(extptbuf)).intern();
                if (extptid.length() > 0) {
                    // Shortens a dotted id to its last segment unless that segment is "itask". For
                    // example, "a.b.widget" becomes "widget" and "a.b.itask" is kept whole.
                    // lastdot > 1 requires a dot at index 1 or later, so ".x" is left unchanged.
                    int lastdot = extptid.lastIndexOf('.')+1;
                    if (lastdot > 1) {
                        String newid = extptid.substring(lastdot);
                        if (!newid.equals("itask"))
                            extptid = newid;
                    }
                }
            }
        }
        catch (BufferUnderflowException bue)
        {
            // A truncated record is still migrated with the fields read so far. For example, if
            // the factory OID could not be read it stays 0.
            logger.logp(Level.SEVERE, CLASSNAME, "restoreAllElementOIDs",
                    "Exception reading buffer for element:" + oid );
            bue.printStackTrace();
        }
        ES_Types esTypes = null;
        if ((types != null) && (types.length > 0))
        {
            IJPAServices jpaservice = EntityManagerConnectionManager.getInstance();
            EntityManager em = jpaservice.createEntityManager(IJPAServices.ConnectionType.UPDATE);
            // The key of the type row is the hashCode of the list's text form, e.g. "[A, B]". The
            // same names in the same order always share one row, while a different order gives a
            // different key.
            String longtype = Arrays.asList(types).toString();
            Integer typehash = longtype.hashCode();
            try
            {
                esTypes = em.find(ES_Types.class, typehash);
                // Create-if-absent runs in its own transaction, before the element itself is
                // batched.
                if (esTypes == null)
                {
                    esTypes = new ES_Types(typehash, types);
                    em.getTransaction().begin();
                    em.persist(esTypes);
                    em.getTransaction().commit();
                }
            }
            catch (RuntimeException e)
            {
                if (em.getTransaction().isActive())
                {
                    try
                    {
                        em.getTransaction().rollback();
                    } catch (RuntimeException e1)
                    {
                    }
                }
                logger.logp(Level.SEVERE,"ElementStoreMigration","restoreElement", "Exception entering DB item" , e);
                // esTypes keeps whatever was assigned before the failure. The flag is reset by
                // addToDB before the next batch.
                errorrecovery = true;
            } catch (Exception e)
            {
                throw new PersistentStorageException("ElementStoreMigration.addToDB: writeData Error read data for Key ",
                        e);
            } finally
            {
                em.close();
            }  
        }
        return new ElementStorage(oid, guid, restype, esTypes, factoryOID, extptid);
    }
    


    /**
     * Builds factory OID to type-name arrays from the factory-class store, whose values are
     * comma-separated type names. The two base interface names are removed, so
     * "X,com.ibm.usmi.services.element.IElement" gives ["X"] and a value holding only base names
     * gives an empty array, which restoreElement links to no type row. On a read error the entries
     * loaded so far are returned.
     */
    private Map<Long, String[]> getTypeFromFactoryStore()
    {
        USMSPersistentStorage factoryClassesStore = new USMSPersistentStorage("ElementStorage.factoryClasses");
        HashMap<Long, String[]> typemap = new HashMap<Long, String[]>();
        try
        {
            factoryClassesStore.open();
            Iterator<String> allKeys;
            allKeys = factoryClassesStore.keySet();
            
            while (allKeys.hasNext())
            {
                String oidKey = allKeys.next();
                Long loidKey = Long.parseLong(oidKey);
                // Decoded with the platform default charset before splitting on commas.
                byte[] typebytes = factoryClassesStore.readData(oidKey);
                ArrayList<String> typeslist = new ArrayList<String>(Arrays.asList(new String(typebytes).split(",")));
                typeslist.remove("com.ibm.usmi.services.manageableelement.IManageableElement");
                typeslist.remove("com.ibm.usmi.services.element.IElement");
                String[] types = typeslist.toArray(new String[0]);
                typemap.put(loidKey, types);
            }
            // Only closed here; convert destroys it after a successful migration.
            factoryClassesStore.close();
        } catch (PersistentStorageException e)
        {
            closeStore(factoryClassesStore);
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE,CLASSNAME,"getTypeFromFactory", "Exception while reading the factory classes persistence store", e);
        }
        return typemap;
    }


    /**
     * Only Restore does any work; every other operation returns Success untouched. The existence
     * of <server root>data/ElementStorage.dat decides whether convert runs, while convert opens
     * the store by its logical name.
     */
    public ReturnCode execute(Operation op, Writer messages, String absPayloadLoc)
    {
        ReturnCode rc = ReturnCode.Success;
        switch (op)
        {
            case Restore:
            {
                String servroot = fixSlash(PersistentDataService.get_dirServerRoot());
                
                String ESFILE = servroot + "data" + File.separator + "ElementStorage.dat";
                File es = new File(ESFILE);
                if (es.exists())
                {
                    try
                    {
                        rc = convert(messages);
                        // At FINEST logging the migrated table is dumped to messages after the
                        // conversion.
                        if (logger.isLoggable(Level.FINEST))
                            DumpESTable(messages);
                    } catch (IOException e)
                    {
                        logger.logp(Level.SEVERE,CLASSNAME,"execute: ", "Exception while converting persistence store", e);
                        rc = ReturnCode.Failure;
                    }
                }
                else
                    try
                    {
                        // With nothing to migrate, the result stays Success.
                        messages.write("No ElementStorage Files to migrate.\n");
                    } catch (IOException e)
                    {
                    }
                break;
            }
            default:
                break;
        }
        return rc;
    }

    /**
     * Loads every ElementStorage row and removes all of them in one transaction, so either the
     * whole table is cleared or nothing is. A runtime failure is rolled back and returns without
     * any message.
     */
    public void ClearESTable(Writer messages) throws IOException {
        IJPAServices jpaservice = EntityManagerConnectionManager.getInstance();
        if (jpaservice == null) {
            messages.write("No JPA Service");
            messages.write("Could not Clear the ElementStorage Table");
            return;
        }
        EntityManager em = jpaservice.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        List<ElementStorage> ess = null;
        Query q = em.createQuery("select es from ElementStorage es");
        try
        {
            ess = q.getResultList();
            em.getTransaction().begin();
            for (ElementStorage es : ess)
            {
                em.remove(es);
            }
            em.getTransaction().commit();
        } catch (RuntimeException e)
        {
            if (em.getTransaction().isActive())
            {
                try
                {
                    em.getTransaction().rollback();
                } catch (RuntimeException e1)
                {
                }
            }
            return;
        } finally
        {
            em.close();
        }
    }
    
    /**
     * Writes every ElementStorage row and its stored type array to messages, and also logs each
     * row at SEVERE. The rows are read inside a transaction that is committed without changes.
     */
    public void DumpESTable(Writer messages) throws IOException {
        IJPAServices jpaservice = EntityManagerConnectionManager.getInstance();
        if (jpaservice == null) {
            messages.write("No JPA Service");
            messages.write("Could not Clear the ElementStorage Table");
            return;
        }
        EntityManager em = jpaservice.createEntityManager(IJPAServices.ConnectionType.UPDATE);
        List<ElementStorage> ess = null;
        Query q = em.createQuery("select es from ElementStorage es");
        try
        {
            ess = q.getResultList();
            em.getTransaction().begin();
            String[] type = null;
            for (ElementStorage es : ess)
            {
                messages.write(es+"\n");
                
                // The type list comes back through the property name ofType_ES_Types as a String
                // array. A row without one prints "null".
                type = (String[])es.getProperty("ofType_ES_Types");
                messages.write(type != null ? Arrays.asList(type).toString() : "null\n");
                logger.severe("ES: " + es.toString());
            }
            em.getTransaction().commit();
        } catch (RuntimeException e)
        {
            if (em.getTransaction().isActive())
            {
                try
                {
                    em.getTransaction().rollback();
                } catch (RuntimeException e1)
                {
                }
            }
            return;
        } finally
        {
            em.close();
        }
    }
}
