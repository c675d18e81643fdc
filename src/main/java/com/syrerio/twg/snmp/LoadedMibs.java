package com.syrerio.twg.snmp;

import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.util.HashSet;
import java.util.Set;

/**
 * LoadedMibs keeps the set of loaded MIB filenames.
 * 
 */
public class LoadedMibs implements DataStoreEnumeration
{
    // Signature for this set of mib filenames.
    public static final int SIGNATURE = 1340941206;
    public static final int VERSION = 1;

    /**
     * The store and the name set are static, so each new LoadedMibs replaces them for all
     * instances and re-reads the file.
     */
    private static DataStore dataStore;

    // loadedmibs.dat is kept in the MIB data directory.
    public static final String FILENAME = TWGMIBRepository.MIB_DATA_DIRECTORY_NAME + "loadedmibs.dat";

    /**
     * element() treats the record under this key as the version and reads every other key as a
     * filename.
     */
    public static final int VERSION_KEY = 1;
    
    // Set of MIB file names.
    private static Set fileNames;   // Set<String>

    // Create loadedmibs.dat if needed.
    public LoadedMibs() throws DataStoreException
    {
        // If open fails, we cannot continue.
        dataStore = new DataStore(FILENAME, SIGNATURE, true, false);
        // Emptied before restore, so the set holds only what the file contains.
        fileNames = new HashSet();

        try
        {
            if (dataStore.isNew())
            {
                // Didn't exist so add a signature
                TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();
                buffer.writeInt(VERSION);
                byte[] data = buffer.toByteArray();
                dataStore.addUpdate(VERSION_KEY, data, data.length);
            } 
            else
            {
                // Restore the loaded mib data.
                restore();
            }
        }
        finally
        {
            // The store is left closed; restore and add open and close it around each access.
            dataStore.close();
        }
    }

    /**
     * Get the set of all loaded MIB filenames.
     * 
     * @return java.util.Set of String filenames; maybe an empty Set.
     */
    public Set getNames()
    {
        // Returns the live set, not a copy. Removing a name from it lets add store that name
        // again.
        return fileNames;
    }

    // Restore loaded mib names from dataStore.
    private void restore()
    {
        try
        {
            dataStore.open();
            // Enumerate to this.element() to unpack each fragment.
            dataStore.enumerate(this);
            dataStore.close();
        }
        catch (DataStoreException exception)
        {
            // Logged, not thrown, so the set may keep whatever records were read before the
            // failure.
            TWGRas.error(4096L, 
                "LoadedMibs.restore: error loading mib filenames from datastore file "
                + FILENAME, exception); 
        }
    }

    public void add(String filename)
    {
        try
        {
            // getBytes here and new String in element both use the platform default charset, so
            // names round-trip only under the same default.
            byte[] buf = filename.getBytes();
            if (!fileNames.contains(filename))
            {
                dataStore.open();
                // Let DataStore assign a key.
                try
                {
                    dataStore.add(buf, buf.length);
                }
                finally
                {
                    dataStore.close();
                }
                // Added to the set only after the store write succeeds, so a failed write can be
                // retried by calling add again.
                fileNames.add(filename);
            }
        }
        catch (DataStoreException exception)
        {
            TWGRas.error(4096L,
                "LoadedMibs.add - DataStore error adding: " + filename, exception);
        } 
    }
    
    /**
     * Used for transversal of the data store contents, building fileNames.
     */
    public void element(long key, byte[] data, int length)
    {
        if (key == VERSION_KEY)
        {
            int v = new TWGByteArrayInputStream(data).readInt();
            if (v != VERSION)
            {
                // No conversion between versions; only log the mismatch.
                TWGRas.error(4096L,
                   "LoadedMibs.element - loadedMibs.dat Version error. Version found: "+ v);
            }
        }
        else
        { 
            fileNames.add(new String(data));
        }
    }
    
    public String toString()
    {
        return fileNames + "";
    }
}
