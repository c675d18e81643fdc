package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.PersistentStorageCRCException;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * The PersistentStore class allows the storage and retrieval of binary data from a persistent store. Keys are kept in an "idx" file and the data
 * associated with them in a "dat" file.
 */
@Copyright("\n\nLicensed Materials - Property of Fabrikam\n\n(C) Copyright Fabrikam Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFabrikam Ltd.\n\n\n")
public class PersistentStore {
    /**
     * Same logger name as BTreeTools, so one level setting covers both.
     */
    static Logger perslog = Logger.getLogger("com.ibm.usmi.kernel.persistence");

    // the BTreeIDX to use for keys
    BTreeIDX indextree = null;

    BTreeIDX indextreeha = null;

    // the BTreeDAT to use for data storage
    BTreeDAT dataleaves = null;

    BTreeDAT dataleavesha = null;

    /**
     * When true, .idx.ha and .dat.ha copies are opened, closed and deleted along with the main
     * files.
     */
    boolean ha = false;

    String filename;
    
    

    /**
     * Construct the PersistentStore object with the given name in the data directory. Appends ".dat" and ".idx" to the filename when creating the data
     * and index files.
     * 
     * @param name
     *            The name of the .dat and .idx files to create or read.
     * @param ha
     *            true to also keep High Availability (HA) copies of the files
     * @throws PersistentStorageException
     *             for general problems in creation of the idx or dat file
     * @throws PersistentStorageCRCException
     *             if the persistent storage is corrupt (and not a High Availability (HA) storage)
     */
    public PersistentStore(String name, boolean ha)
            throws PersistentStorageException {
        perslog.entering("PersistentStore", "PersistenceStore");
        perslog.fine("Creating storage for " + name);
        this.ha = ha;
        // The files live under the TWGEnvironment data directory as name + ".idx" and name +
        // ".dat".
        filename = TWGEnvironment.getDataDirectory() + File.separator + name;
        try {
            // Opened in this order; an exception leaves the remaining fields null.
            indextree = new BTreeIDX(filename + ".idx");
            dataleaves = new BTreeDAT(filename + ".dat");
            if (ha) {
                indextreeha = new BTreeIDX(filename + ".idx.ha");
                dataleavesha = new BTreeDAT(filename + ".dat.ha");
            }
        } catch (IOException e) {
            perslog.warning(e.toString());
            close();
            throw new PersistentStorageException(
                    "IOException occured while trying to open/create the persistent store "
                            + name);
        } catch (PersistentStorageCRCException pscrce) {
            perslog.warning("The Persistent Storage " + name + " is corrupt: "
                    + pscrce.toString());
            // Only a non-HA store fails construction on corruption. An HA store logs and returns,
            // and any of the four files not yet opened stays null.
            if (!ha) {
                throw pscrce;
            } else {
                perslog
                        .fine("Attempting to rebuild the persistent storage");
                
            }
        }
         perslog.exiting("PersistentStore", "PersistenceStore");
    }

    /**
     * Close the open .dat and .idx files, freeing up referenced resources
     */
    public synchronized void close() {
        // Each field is nulled after closing, so a second close does nothing; the store cannot be
        // read or written afterwards.
        perslog.entering("PersistentStore", "close");
        try {
            if (indextree != null) {
                indextree.close();
            }
            indextree = null;
            if (dataleaves != null) {
                dataleaves.close();
            }
            dataleaves = null;
            if (ha) {
                if (indextreeha != null) {
                    indextreeha.close();
                }
                indextreeha = null;
                if (dataleavesha != null) {
                    dataleavesha.close();
                }
                dataleavesha = null;
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        perslog.exiting("PersistentStore", "close");
    }

    /**
     * Call close first, since files still held open may not be deletable on some platforms. A
     * failed delete is only logged.
     */
    public synchronized void destroy() {
        // this is the datafile
        File datfile = new File(filename + ".dat");
        if (!datfile.delete()) {
            perslog.warning("Could not delete file "+filename + ".dat");
        }
        // this is the index file
        File indfile = new File(filename + ".idx");
        if (!indfile.delete()) {
            perslog.warning("Could not delete file "+filename + ".idx");
        }

        if (ha) {
            // this is the high availability datafile
            File datfileha = new File(filename + ".dat.ha");
            if (!datfileha.delete()) {
                perslog.warning("Could not delete file "+filename + ".dat.ha");
            }
            // this is the high availability index file
            File indfileha = new File(filename + ".idx.ha");
            if (!indfileha.delete()) {
                perslog.warning("Could not delete file "+filename + ".idx.ha");
            }
        }
    }

    /**
     * Returns true if the key is contained in the PersistentStore, false otherwise
     * 
     * @param key
     *            The key to search for
     * @return true if the key is contained in the PersistentStore, false otherwise
     */
    public synchronized boolean hasKey(String key) {
        return indextree.containsKey(key);
    }

    /**
     * Read a data object from the persistent store.
     * 
     * @param key
     *            The name of the data to read from the data store
     * @return The data associated with the key in the data store.
     * @throws PersistentStorageCRCException
     *             If the data is corrupted in the storage
     */
    public synchronized byte[] readData(String key)
            throws PersistentStorageException {
        // A missing key throws PersistentStorageKeyNotFoundException. A null return means an
        // IOException, or a CRC failure in an HA store; it never means a missing key.
        try {
            IDXNode dataloc = indextree.get(key);
            if (dataloc == null) {
                throw new PersistentStorageKeyNotFoundException("Key \"" + key
                        + "\" does not exist for read.");
            }
            // a CRC failure in the data is rethrown unless this is a
            // high availability store
            return dataleaves.readData(dataloc);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (PersistentStorageCRCException pscrce) {
            perslog.warning("The Persistent Storage for key " + key
                    + " is corrupt: " + pscrce.toString());
            if (!ha) {
                throw pscrce;
            } else {
                perslog
                        .fine("Attempting to rebuild the persistent storage");
                
            }
        }
        return null;
    }

    
    /**
     * Write byte[] data with the associated key to the persistent data store
     * @param key
     *            The name of the data to store in the data store
     * @param data
     *            the data to store in the data store associated with the given key
     */
    public synchronized void writeData(String key, byte[] data)
            throws PersistentStorageException {
        // data must be non-null. An IOException is printed and rethrown as a
        // PersistentStorageException.
        try {
            // replace any existing entry for the key
            if (indextree.containsKey(key)) {
                // Any existing node for the key is deleted before a free or new node is taken for
                // it.
                deleteData(key);
            }
            // attempt to do some poor man's reclaiming of unused space.
            // just take the amount of the data as given and get the
            // next free node (if available)
            IDXNode freenode = indextree.getFreeNode(data.length, key);
            // The reused node keeps its index and data locations, so the new bytes go where the
            // freed entry's data was.
            if (freenode != null) {
                // let's over-write an existing free node
                freenode.setKey(key);
                freenode.setDataLength(data.length);
                indextree.addIndex(freenode);
                dataleaves.writeData(freenode, data);
            } else {
                // append the data at the end of the data file
                long location = dataleaves.length();
                IDXNode tmp = indextree.addIndex(key, data.length, location);
                dataleaves.writeData(tmp, data);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw new PersistentStorageException(
                    "IOException occured while writing data for key " + key);
        }
    }
    
    
    /**
     * Delete the data from the persistent data store
     * 
     * @param key
     *            The name of the data to delete in the data store
     */
    public synchronized void deleteData(String key)
            throws PersistentStorageException, IOException {
        // delete the data associated with this key
        IDXNode nodetodelete = indextree.get(key);
        // A missing key is a no-op.
        if (nodetodelete != null) {
            indextree.deleteIndex(key);
        }
    }

    /**
     * Returns the next logical key from the index.
     * @return A String representation of the next logical key.
     *
     */
    public synchronized String createNextKey() {
        return indextree.nextLogicalKey();
    }

    /**
     * Returns 0 both for a missing key and for a key with empty data.
     */
    public long length(String key) {
        IDXNode tmpnode = indextree.get(key);
        if (tmpnode != null) {
            return tmpnode.getDataLength();
        }
        return 0;
    }

    public long getLastModified() {
        return indextree.getLastModified();
    }

    /**
     * Keys come in the order of indextree.getNodes(). A new list is built on each call, so
     * changing it does not touch the store.
     */
    public ArrayList<String> keySet() {

        Collection<IDXNode> nodeset = indextree.getNodes();
        ArrayList<String> keys = new ArrayList<String>();
        Iterator<IDXNode> it = nodeset.iterator();
        IDXNode tmpnode;
        while (it.hasNext()) {
            tmpnode = it.next();
            keys.add(tmpnode.getKey());
        }
        return keys;
    }
}
