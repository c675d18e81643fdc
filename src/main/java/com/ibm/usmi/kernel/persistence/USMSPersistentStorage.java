package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageCRCException;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageInUseException;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Class that represents an persistent storage.
 * This storage is backed by a simple file store.
 * See @link com.ibm.usmi.kernel.persistence.PersistentStore
 * @see com.ibm.usmi.services.persistence.IPersistentStorage
 * @see com.ibm.usmi.kernel.persistence.PersistentStore
 */

@Copyright(
	    "\n\nLicensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n"
	)

public class USMSPersistentStorage implements IPersistentStorage {
	USMSPersistenceService caller = null;
	static Logger perslog = Logger.getLogger("com.ibm.usmi.kernel.persistence");

	/**
	 * Number of open() calls not yet matched by close(). The store is created when this goes to 1
	 * and closed when it falls back to 0. Every data operation needs it above zero.
	 */
	int usecount = 0;
	String storagename;
	PersistentStore store;

	public USMSPersistentStorage(String storagename, USMSPersistenceService caller) {
		perslog.entering("USMSPersistentStorage", "USMSPersistentStorage", storagename);
		this.storagename = storagename;
		this.caller = caller;
	}

	public USMSPersistentStorage(String storagename){
		this.storagename=storagename;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#open()
	 */
	public synchronized void open() throws PersistentStorageException {
		perslog.entering("USMSPersistentStorage", "open");
		// The count goes up before the store is built, so a nested open() only raises the count.
		// close() keeps the old store object, so a reopen after a full close takes the usecount ==
		// 1 path and builds a fresh PersistentStore.
		usecount++;
		if((usecount == 1) || (store == null)) {
			boolean created = false;
			try {
			//make sure that our store is instantiated and ready to go
				boolean ha = false;
				perslog.finer(" Creating underlying store for " + storagename);
				store = new PersistentStore(storagename, ha);
				created = true;
			} catch(PersistentStorageCRCException pscrce) {
				//diff flag on store and the instance
				if(store != null) {
					// The constructor threw, so store still holds whatever an earlier open left
					// behind. It is closed and dropped before the CRC error is rethrown.
					store.close();
					store = null;
				}
				throw pscrce;
			} finally {
				if(!created)
					usecount--;
			}
		}
		perslog.finer("Use count for store (open) " + storagename + " is " + usecount);
		perslog.exiting("USMSPersistentStorage", "open");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#close()
	 */
	public synchronized void close() throws PersistentStorageException  {

		perslog.entering("USMSPersistentStorage", "close");
		// At zero the store is closed but the reference is kept. destroy() can then use it without
		// opening again.
		usecount--;
		if(usecount <= 0) {
			if(store == null) {
				usecount = 0;
				throw new PersistentStorageException("Store " + storagename + "was never opened.");
			} else {
				store.close();
			
			}
		}
		// Clamping stops extra close() calls from driving the count negative, so the next open()
		// still reaches 1 and recreates the store.
		if(usecount < 0)
			usecount = 0;
		perslog.finer("Use count for store (close)" + storagename + " is " + usecount);
		perslog.exiting("USMSPersistentStorage", "close");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#getLastModified()
	 */
	public long getLastModified()
	{
		// With no store object, the time is read straight from the <storagename>.idx file in the
		// data directory. File.lastModified() returns 0 if that file does not exist.
		if (store==null)
		{
			File idxfilename= new File(TWGEnvironment.getDataDirectory() + File.separator + storagename + ".idx");
			return idxfilename.lastModified();
		} else {
			return store.getLastModified();
		}
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#destroy()
	 */
	public synchronized void destroy() throws PersistentStorageException {
		perslog.entering("USMSPersistentStorage", "destroy");
		// Only a storage with no open calls outstanding can be destroyed. Otherwise
		// PersistentStorageInUseException reports the current count.
		if(usecount == 0) {
			//if the store isnt open, then try to open it
			if(store == null) {
				// For a storage never opened here, this open/close pair creates the
				// PersistentStore and leaves usecount at 0, so the destroy below can run.
				open();
				close();
			}
			if(store != null) {
				store.destroy();
				store = null;
				// The entry is removed from the service's storagehash only after the store is
				// destroyed, so the name no longer maps to this object.
				USMSPersistenceService.getInstance().storagehash.remove(storagename);
				perslog.exiting("USMSPersistentStorage", "destroy");
			} else {
				throw new PersistentStorageException("Internal Error, store object not instantiated.");
			}
			} else {
				throw new PersistentStorageInUseException("Use count is " + usecount);	
			}
		}
	
	

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData(java.lang.String, byte[])
	 */
	public void writeData(String key, byte[] data) throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			store.writeData(key, data);
		} else {
			throw new PersistentStorageException("store is not open."+usecount);
		}

	}

	public String writeData(byte[] data) throws PersistentStorageException {
		String key;
		if((usecount > 0)&&(store != null)) {
			// The store makes up the key. It is returned because the caller has no other way to
			// read this data back.
			key = store.createNextKey();
			store.writeData(key, data);
		} else {
			throw new PersistentStorageException("store is not open.");
		}
		return key;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData(java.lang.String, java.lang.String, byte[])
	 */
	public void writeData(String user, String key, byte[] data) throws PersistentStorageException {
		String userkey = userKey(user, key);
		writeData(userkey, data);
	}

	public void writeData(String key, long offset, long length, byte[] data)
			throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			// offset and length are narrowed to int, and values outside the int range wrap instead
			// of failing. This call resolves to the int overload, where offset indexes into data.
			writeData(key, (int) offset, (int) length, data);
		} else {
			throw new PersistentStorageException("store is not open.");
		}

	}

	public void writeData(String user, String key, long offset, long length, byte[] data)
			throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			String userkey = userKey(user, key);
			writeData(userkey, (int) offset, (int) length, data);
		} else {
			throw new PersistentStorageException("store is not open.");
		}

	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#hasKey(java.lang.String)
	 */
	public boolean hasKey(String key) {
		// Unlike the other accessors, a storage that is not open answers false here instead of
		// throwing.
		if((usecount > 0)&&(store != null)) {
			return(store.hasKey(key));
		} else {
			return(false);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData(java.lang.String)
	 */
	public byte[] readData(String key) throws PersistentStorageException {

		byte[] datatoreturn = null;
		if((usecount > 0)&&(store != null)) {
			datatoreturn = store.readData(key);
		} else {
			throw new PersistentStorageException("store is not open.");
		}
		return datatoreturn;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData(java.lang.String, java.lang.String)
	 */
	public byte[] readData(String user, String key) throws PersistentStorageException {
		return(readData(userKey(user, key)));
	}

	public void readData(String key, long index, long length, byte[] data)
			throws PersistentStorageException {
		byte[] temp = readData(key);
		// index is the position in data where bytes land, and the copy always starts at the first
		// stored byte. For example, a 10-byte value with index 4 and length 3 fills data[4..6]
		// from stored bytes 0..2. A length longer than the stored value, or past the end of data,
		// throws IndexOutOfBoundsException.
		System.arraycopy(temp, 0, data, (int)index, (int)length);
	}

	public void readData(String user, String key, long offset, long length, byte[] data)
			throws PersistentStorageException {
		readData(userKey(user, key), offset, length, data);
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#length(java.lang.String)
	 */
	public long length(String key) throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			return(store.length(key));
		} else {
			throw new PersistentStorageException("store is not open.");
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#length(java.lang.String, java.lang.String)
	 */
	public long length(String user, String key) throws PersistentStorageException {
		return(length(userKey(user, key)));
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#deleteData(java.lang.String)
	 */
	public void deleteData(String key) throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			try {
				// The IOException is wrapped so callers only ever see the interface's exception
				// type.
				store.deleteData(key);
			} catch(IOException ioe) {
				//need to throw out and the persistence storage know IOException
				throw new PersistentStorageException("IOException deleting data");
			}
		} else {
			throw new PersistentStorageException("store is not open.");
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#deleteData(java.lang.String, java.lang.String)
	 */
	public void deleteData(String user, String key) throws PersistentStorageException {

		if((usecount > 0)&&(store != null)) {
			deleteData(userKey(user, key));
		} else {
			throw new PersistentStorageException("store is not open.");
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#keySet()
	 */
	public Iterator<String> keySet() throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			// A null user returns every key, both user-prefixed and bare.
			return(new PersistentStorageIterator(null));
		} else {
			throw new PersistentStorageException("store is not open.");
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#keySet(java.lang.String)
	 */
	public Iterator<String> keySet(String user) throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			return(new PersistentStorageIterator(user));
		} else {
			throw new PersistentStorageException("store is not open.");
		}
	}

	/**
	 * Iterator class to allow users of the persistent storage interface to iterate over the list of keys
	 * without regard to persistent storage implementation
	 *
	 *
	 */
	private class PersistentStorageIterator implements Iterator<String>
	{
		String[] keys = null;
		int current = 0;
		/**
		 * Constructor for iterator class
		 * @param user The user (aka namespace) to filter results by
		 */
		PersistentStorageIterator(String user) {
			// The keys are copied when the iterator is built, so later writes and deletes do not
			// show up. A null keySet leaves keys null, and hasNext() then returns false.
			ArrayList<String> keyset = store.keySet();
			if(keyset != null) {
				keys = new String[keyset.size()];
				keys = keyset.toArray(keys);
				if(user != null) {
					ArrayList<String> userlist = new ArrayList<String>();
					Iterator<String> it = keyset.iterator();
					while(it.hasNext()) {
						String keystring = it.next();
						// Matching on user + "::" stops user "ab" from picking up keys stored
						// under "abc".
						if(keystring.startsWith(user + "::")) {
							userlist.add(keystring);

						}
					}
					keys = new String[userlist.size()];
					keys = userlist.toArray(keys);
				}
			}

		}

		public boolean hasNext() {
			if((keys != null)&&(keys.length > current)) {
				return(true);
			} else {
				return(false);
			}
		}

		public String next() {
			String key = keys[current];
			current++;
			return(key);
		}

		/**
		 * Calling remove() leaves the key in the store.
		 */
		public void remove(){
			//remove not supported
		}

	}

	/**
	 * Utility function for managing the user namespace which is composed of the user and the key to provide
	 * uniquely identifies a piece of data to get, put, or update
	 * @param user The user (aka namespace) to filter results by
	 * @param key The key to retrieve the data by
	 */
	private String userKey(String user, String key) {
		// Builds "user::key"; for example, user "a" and key "b" give "a::b". A null user leaves
		// the key bare, the same key the single-argument methods use.
		StringBuffer base = new StringBuffer();
		if(user != null) {
			base.append(user);
			base.append("::");
		}
		base.append(key);
		return(base.toString());
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData(java.lang.String, int, int, byte[])
	 */
	public void readData(String key, int index, int length, byte[] data)
			throws PersistentStorageException {
		byte[] temp = readData(key);
		// The copy rule is the same as in the long overload: index is where bytes land in data,
		// not an offset into the stored value.
		System.arraycopy(temp, 0, data, index, length);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData(java.lang.String, java.lang.String, int, int, byte[])
	 */
	public void readData(String user, String key, int offset, int length, byte[] data)
			throws PersistentStorageException {
		readData(userKey(user, key), offset, length, data);
	}	

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData(java.lang.String, int, int, byte[])
	 */
	public void writeData(String key, int offset, int length, byte[] data)
			throws PersistentStorageException {

		//not the most efficient way to do things.
		byte[] bytestowrite = new byte[length];

		// Here offset indexes the caller's array, and data[offset..offset+length-1] is stored as
		// the value for key.
		System.arraycopy(data, offset, bytestowrite, 0, length);
		writeData(key, bytestowrite);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData(java.lang.String, java.lang.String, int, int, byte[])
	 */
	public void writeData(String user, String key, int offset, int length, byte[] data)
			throws PersistentStorageException {
		if((usecount > 0)&&(store != null)) {
			String userkey = userKey(user, key);
			writeData(userkey, offset, length, data);
		} else {
			throw new PersistentStorageException("store is not open.");
		}

	}
	
	
	public void setFlags(long flags){
		//noop currently
	}

}
