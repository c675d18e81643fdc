package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands out persistent storages by name.  A storage is backed by the JPA
 * service when its flags (or its properties file in the data directory)
 * select the database, and by USMSPersistentStorage otherwise.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSPersistenceService implements IPersistenceService
{
    static final String CLASSNAME = "USMSPersistenceService";

    public static final String PROPFILE = "persistence";
    /**
     * Ends with the separator, so storage names and ".properties" file names are appended
     * directly.
     */
    public static final String DATADIR = TWGEnvironment.getDataDirectory()+File.separator;

    static Logger perslog = Logger.getLogger("com.ibm.usmi.kernel.persistence");

    /**
     * Bit 2 selects the file store and bit 1 the JPA store; getPersistentStorage tests only bit 1.
     */
    private long defaultflags = 2L;

    /* The storages already created, by name, so that a name is handed
     * the same storage instance each time it is asked for.
     */
    volatile Hashtable<String, IPersistentStorage> storagehash = new Hashtable<String, IPersistentStorage>();

    /**
     * The single instance of this service.
     */
    private static USMSPersistenceService persistenceService;

    /**
     * @see com.ibm.usmi.services.persistence.IPersistenceService#getPersistentStorage(java.lang.String)
     */
    public IPersistentStorage getPersistentStorage(String persistentId) throws PersistentStorageException
    {
        return(getPersistentStorage(persistentId, defaultflags));
    }


    /**
     * Reads the default flags from the persistence properties file, if there
     * is one; otherwise the defaults are kept.
     */
    private USMSPersistenceService() {
    	// Reads DATADIR/persistence.properties; without that file the default stays 2.
    	defaultflags = getPropertyFlags(PROPFILE, defaultflags);
    }

    public static USMSPersistenceService getInstance() {
        // Creation is synchronized so that concurrent first callers share one instance.
        synchronized (USMSPersistenceService.class) {
            if (persistenceService == null) {
                persistenceService = new USMSPersistenceService();
            }
        }
        return persistenceService;
    }


    /**
     * @see com.ibm.usmi.services.persistence.IPersistenceService#getPersistentStorage
     */
    public synchronized IPersistentStorage getPersistentStorage(String name, long flags) throws PersistentStorageException
    {
    	//map the name to one usable on the filesystem
        name = normalizeName(name);

        //reuse a storage already created for this name
        IPersistentStorage storage = storagehash.get(name);
        // A cached storage is returned whatever flags are passed; flags matter only when the name
        // is first created.
        if (storage != null) return storage;

        //create the persistent storage instance
        flags = getPropertyFlags(name, flags);
        IPersistentStorage stor=null;
        // Bit 1 wins: flags 3 (both bits set) give the JPA store.
        if( (flags & 1L) == 1L) {
        	stor=new USMSJPAPersistentStorage(name, flags);
        }else {
        	stor=new USMSPersistentStorage(name, this);
        }

        //place new persistent storage in the map
        storagehash.put(name,stor);

        return(stor);
    }

    /**
     * A name that cannot be used as a filesystem name in the data directory
     * is translated to its integer hashcode, which is then used to identify
     * this storage.
     * @param name	the current name to check for possible usability
     * @return same name or a new name
     */
    private String normalizeName(String name)
    {
        final String METHODNAME = "normalizeName";
        String resultingname = new String(name);

        String filename = DATADIR + name;
        File testfname = new File(filename);
        // An existing file of that name proves the name usable as it stands.
        if (testfname.exists()) return name;
        try {
            // Probes usability by creating and deleting an empty file; an IOException switches to
            // the hashcode name.
            testfname.createNewFile();
            testfname.delete();
        } catch (IOException e) {
            resultingname = Integer.toString(name.hashCode());
            if (perslog.isLoggable(Level.INFO))
                perslog.logp(Level.INFO, CLASSNAME, METHODNAME,
                             "Could not map " + name +
                             " to a filesystems name: using " + resultingname + " instead.");
        }
        if (perslog.isLoggable(Level.FINE))
            perslog.logp(Level.FINE, CLASSNAME, METHODNAME,
                         "Map " + name + " to a filesystems name: using " + resultingname);
        return resultingname;
    }


    /**
     * Read and interpret the storage handler properties.
     * @param name name of the file representing the persistent storage
     * @param flags initial flags
     * @return resulting flags
     */
    private long getPropertyFlags(String name, long flags)
    {
        //load the persistent storage property file
        Properties properties = new Properties();
        FileInputStream in = null;
        try
        {
            // For example, name "inventory" reads DATADIR/inventory.properties. A missing or
            // unreadable file returns the flags unchanged.
            in = new FileInputStream(DATADIR + name+".properties");
            properties.load(in);
        } catch (IOException e) {
        	return flags;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing more to do
                }
            }
        }

        //enumerate the properties
        Set<Object> props = properties.keySet();
        for(Object prop: props)
        {
            String property = (String)prop;
            String value = properties.getProperty(property);

            //only the storagetype property is interpreted
            if(property.equals("storagetype"))
            {

                // Values are compared case-sensitively, and only USE_DB and USE_FILESTORE are
                // recognised. Bits are ORed in and never cleared, so the default 2 plus USE_DB
                // gives 3, which selects JPA.
                if(value.equals("USE_DB"))
                {
                    flags |= 1L;
                }
                if(value.equals("USE_FILESTORE"))
                {
                    flags |= 2L;
                }

            }

          }

        return flags;
    }
}
