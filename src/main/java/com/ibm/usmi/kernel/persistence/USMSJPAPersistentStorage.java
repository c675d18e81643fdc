/*
 * Stores byte arrays for one named store as rows of the PersistentStorage entity, each row keyed
 * by the store name plus a key string and holding the bytes in its value property. Every operation
 * opens its own EntityManager from the shared JPA service held in connectionmanager, runs one
 * query or lookup, and closes it; updates run inside a transaction that is rolled back on a
 * runtime failure. Per-user calls fold the user into the key as user::key and then reuse the
 * plain-key methods, and the offset variants read or write whole values and copy slices with
 * System.arraycopy. An inner OSGi service listener keeps connectionmanager in step with the JPA
 * service's registration, so calls made while it is null either throw or, for hasKey, return
 * false.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorage;
import com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorageId;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

/**
 * Persistent storage backed by the JPA service.  Each entry is stored as a
 * PersistentStorage row identified by the store name and the key name.
 *
 * @see com.ibm.usmi.kernel.persistence.USMSPersistenceService
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSJPAPersistentStorage implements IPersistentStorage
{


	/**
	 * Store name written to and matched against the storeName column in every query, so all rows
	 * of this instance share it.
	 */
	private String persistentId;
	/**
	 * Shared JPA service used to create a fresh EntityManager per call; it is null until the
	 * service is found, and the listener sets it on registration and clears it on unregistration.
	 */
	private IJPAServices connectionmanager=null;
	private static final Logger logger=Logger.getLogger("com.ibm.usmi.kernel.persistence");
	/**
	 * Entity name spliced into each JPQL string, so it must match the mapped entity name, not a
	 * database table name.
	 */
	private static final String JPASTORETABLE = "PersistentStorage";

	public static final String CLASSNAME = "USMSJPAPersistentStorage";

	/**
	 * Holds the listener so it stays referenced; its constructor registers it with the bundle
	 * context.
	 */
	private ServiceListener jpaListener=null;

	/**
	 * Create a JPA backed storage for the specified store.
	 *
	 * @param persistentId Name of the store.
	 */
	public USMSJPAPersistentStorage(String persistentId, long hints)
	{
		this.persistentId = persistentId;

		// The listener is registered before the tracker lookup, so a JPA service that registers
		// after the lookup still fills connectionmanager; a null result here is only logged.
		jpaListener = new CachingServiceListener();
		connectionmanager=USMSServiceTracker.getInstance().getJPAService();
		if (connectionmanager == null) {
			logger.logp(Level.CONFIG, CLASSNAME, CLASSNAME+".<init>", "JPA Connection Manager service isn't available at init.");
		}
	}

	/**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#close
	 */
	public void close() throws PersistentStorageException
	{
		//Nothing to do.
	}

    /**
     * @see com.ibm.usmi.services.persistence.IPersistentStorage#deleteData
     */
	public void deleteData(String key) throws PersistentStorageException
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.fine("USMSJPAPersistentStorage.deleteData:  Deleting persistence for key: " + key + " from storage " + persistentId);
		}

		// Without the service no EntityManager can be made, so the call fails at once instead of
		// deferring the error.
		if (connectionmanager==null) {
			if (logger.isLoggable(Level.WARNING)) logger.warning("USMSJPAPersistentStorage: JPA Service not initialized.");
			throw new PersistentStorageException("USMSJPAPersistentStorageException: JPA Service not initialized.");
		}

		// UPDATE connection type because this call removes a row.
		EntityManager em=connectionmanager.createEntityManager(IJPAServices.ConnectionType.UPDATE);

		try {
			// The lookup and the remove share one transaction so the row found is the row deleted.
			em.getTransaction().begin();

			Query qry=null;
			qry=em.createQuery("SELECT M FROM "+JPASTORETABLE+" m WHERE m.storeName=?1 and m.keyName=?2");
			qry.setParameter(1,persistentId);
			qry.setParameter(2,key);

			// getSingleResult throws NoResultException, a RuntimeException, when the key is
			// absent, so a missing key ends in the catch below and surfaces as
			// PersistentStorageException.
			PersistentStorage ps=(PersistentStorage) qry.getSingleResult();

			if (ps!=null) {
				em.remove(ps);
			}

			em.getTransaction().commit();
		} catch(RuntimeException e) {
			// Rollback is attempted only while the transaction is still active; a failure of the
			// rollback itself is logged at FINE and the original error is what gets rethrown.
			if( em.getTransaction().isActive() )
			{
				try{
					if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, "USMSJPAPersistentStorage", "deleteData","Rolling back the operation for key:"+key,e);
					em.getTransaction().rollback();
				} catch(RuntimeException ex) {
					if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, "USMSJPAPersistentStorage", "deleteData","Rolling back the operation for key:"+key,ex);
				}
			}
			em.close();
			throw new PersistentStorageException("USMSJPAPersistentStorageException: Could not delete key " + key + " from the database",e);
		} finally {
			em.close();
		}

	}

    /**
     * @see com.ibm.usmi.services.persistence.IPersistentStorage#deleteData
     */
	public void deleteData(String user, String key) throws PersistentStorageException
	{
		// Deletes the row stored under the combined user::key name built by userKey.
		deleteData(userKey(user, key));
	}

    /**
     * @see com.ibm.usmi.services.persistence.IPersistentStorage#destroy
     */
	public void destroy() throws PersistentStorageException
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.fine("USMSJPAPersistentStorage.destroy:  Deleting all persistence for storage " + persistentId);
		}

		if (connectionmanager==null) {
			if (logger.isLoggable(Level.WARNING)) logger.warning("USMSJPAPersistentStorage: JPA Service not initialized.");
			throw new PersistentStorageException("USMSJPAPersistentStorageException: JPA Service not initialized.");
		}

		EntityManager em=connectionmanager.createEntityManager(IJPAServices.ConnectionType.UPDATE);

		try {
			Query qry=em.createQuery("SELECT M FROM "+JPASTORETABLE+" m WHERE m.storeName=?1");
			qry.setParameter(1,persistentId);
		    // Rows are loaded before the transaction begins; each is then removed inside one
		    // transaction, so either all removals commit or none do.
		    List<PersistentStorage> pslist=qry.getResultList();

			em.getTransaction().begin();
			for(PersistentStorage ps : pslist) {
				em.remove(ps);
			}
			em.getTransaction().commit();
		} catch (NoResultException nre) {
		} catch(RuntimeException e) {
			if( em.getTransaction().isActive() )
			{
				try{
					// Failures here are logged, not thrown, so destroy returns normally even when
					// rows remain.
					if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE,  "USMSJPAPersistentStorage","destroy", "Rolling back the operation for store:"+persistentId,e);
					em.getTransaction().rollback();
				} catch(RuntimeException ex) {
					if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, "USMSJPAPersistentStorage","destroy","Rolling back the operation for store:"+persistentId,ex);
				}
			}
		} catch (Exception e) {
			logger.severe("ElementStorage: destroy failed for "+persistentId+" "+e.toString()+":::"+Arrays.asList(e.getStackTrace()).toString());
		} finally {
			em.close();
		}
		// Runs whatever the outcome above, dropping this store from the service's cache so the
		// next getPersistentStorage call for the name creates a new instance.
		USMSPersistenceService.getInstance().storagehash.remove(persistentId);
	}

	/**
	 * Will always return 0.
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#getLastModified
	 */
	public long getLastModified()
	{
		return 0L;
	}

	/**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#hasKey
	 */
	public boolean hasKey(String key)
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.fine("USMSJPAPersistentStorage.hasKey:  Looking for key: " + key + " from storage " + persistentId);
		}

		if (connectionmanager==null) {
			if (logger.isLoggable(Level.WARNING)) logger.warning("USMSJPAPersistentStorage: JPA Service not initialized.");
			// Unlike the other operations, a missing service is reported as an absent key instead
			// of an exception.
			return false;
		}

		EntityManager em=connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
		try {
			// Builds the composite primary key from store and key name so em.find can look the row
			// up directly without a query.
			PersistentStorageId psid=new PersistentStorageId();
			psid.storeName=persistentId;
			psid.keyName=key;
			if(em.find(PersistentStorage.class,psid)==null) {
				return false;
			}
			return true;
		} catch (Exception e) {
			// Any lookup error is logged and the method falls through to return false.
			logger.severe("ElementStorage: hasKey Error Reading Key from "+persistentId+" "+e.toString()+":::"+Arrays.asList(e.getStackTrace()).toString());
		} finally {
			em.close();
		}
		return false;
	}


     /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#keySet
	 */
	public Iterator<String> keySet() throws PersistentStorageException
	{
		// The query binds only ?1, the store name, which is the one parameter getIterator sets.
		return(getIterator("SELECT M FROM "+JPASTORETABLE+" m WHERE m.storeName=?1"));
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#keySet
	 */
	 public Iterator<String> keySet(String user) throws PersistentStorageException
	 {
		 if (user == null) {
			// A null user lists every key in the store, including keys written with a user prefix.
			return(keySet());
		 }
		 // The prefix length covers the user plus the two-character separator; for user "u1" it is
		 // 4, matching keys whose first four characters are "u1::".
		 int subkeylen=user.length()+2;
		 // The user name is embedded as a JPQL literal with each single quote doubled, and JPQL
		 // SUBSTRING counts from position 1, so the match starts at the key's first character.
		 return(getIterator("SELECT M FROM "+JPASTORETABLE+" m WHERE m.storeName=?1 AND SUBSTRING(m.keyName,1,"+subkeylen+")='"+user.replace("'", "''")+"::'"));
	 }

	/**
	 * Runs a query whose only parameter is ?1, the store name, and returns an iterator over the
	 * keyName of each row; the list is built before the EntityManager closes, so later iteration
	 * needs no database connection.
	 */
	private Iterator<String> getIterator(String query) throws PersistentStorageException
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.fine("USMSJPAPersistentStorage.getIterator:  creating Iterator for query: " + query);
		}

		List<PersistentStorage> dbstorelist = null;
		ArrayList<String> keylist=new ArrayList<String>();


		if (connectionmanager==null) {
			if (logger.isLoggable(Level.WARNING)) logger.warning("USMSJPAPersistentStorage: JPA Service not initialized.");
			throw new PersistentStorageException("USMSJPAPersistentStorageException: JPA Service not initialized.");
		}

		EntityManager em=connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);

		try {
			Query qry=null;

			qry=em.createQuery(query);
			qry.setParameter(1,persistentId);

			dbstorelist=(List<PersistentStorage>)qry.getResultList();

			keylist=new ArrayList<String>(dbstorelist.size());

			for (PersistentStorage ips:dbstorelist) {
				// Keys are read through the generic property accessor by the name keyName, so the
				// entity must expose that property.
				keylist.add((String) ips.getProperty("keyName"));
			}


		} catch (NoResultException nre) {
			// An empty result is logged at FINE and yields an empty iterator; any other failure is
			// rethrown as PersistentStorageException.
			if (logger.isLoggable(Level.FINE)) logger.fine("ElementStorage: keyset No Results Error Reading KeyList "+persistentId+" "+nre.toString()+":::"+Arrays.asList(nre.getStackTrace()).toString());
		} catch (Exception e) {
			logger.severe("ElementStorage: keyset Error Reading Keylist "+persistentId+" "+e.toString()+":::"+Arrays.asList(e.getStackTrace()).toString());
			throw new PersistentStorageException("ElementStorage: keyset Error Reading Keylist "+persistentId+" "+e.toString(),e);
		} finally {
			em.close();
		}

		// keylist starts as an empty list and is replaced only by a non-null list, so the
		// empty-iterator branch covers the null case alone.
		return keylist == null ? new ArrayList<String>().iterator() : keylist.iterator();
	}

	/**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#length
	 */
	public long length(String key) throws PersistentStorageException
	{
		// Reads the whole value to measure it; a missing key propagates as
		// PersistentStorageKeyNotFoundException, and a stored null value yields 0.
		byte[] data = readData(key);

		if (data != null)
		{
			return(data.length);
		}

		return 0;
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#length
	 */
	public long length(String user, String key) throws PersistentStorageException
	{
		String userkey = userKey(user, key);
		return(length(userkey));
	}

	/**
	 * Does nothing.
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#open
	 */
	public void open() throws PersistentStorageException
	{
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData
	 */
	public byte[] readData(String key) throws PersistentStorageException
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.fine("USMSJPAPersistentStorage.readData:  Looking for key: " + key + " from storage " + persistentId);
		}

		byte[] result = null;

		if (connectionmanager==null) {
			if (logger.isLoggable(Level.WARNING)) logger.warning("USMSJPAPersistentStorage: JPA Service not initialized.");
			throw new PersistentStorageException("USMSJPAPersistentStorageException: JPA Service not initialized.");
		}

		// READ connection type because no row is changed; no transaction is started.
		EntityManager em=connectionmanager.createEntityManager(IJPAServices.ConnectionType.READ);
		try {
			Query qry=null;

			qry=em.createQuery("SELECT M FROM "+JPASTORETABLE+" m WHERE m.storeName=?1 and m.keyName=?2");
			qry.setParameter(1,persistentId);
			qry.setParameter(2,key);

			// Expects at most one row per store and key pair; none raises NoResultException,
			// handled below.
			PersistentStorage dbresult=(PersistentStorage) qry.getSingleResult();

			// The stored value is cast to byte[]; a null value is returned as null.
			result=(byte[]) dbresult.getProperty("value");

		} catch (NoResultException nre) {
			// A missing key is logged at INFO and rethrown as the key-not-found subtype, so
			// callers can tell it apart from other storage errors.
			if (logger.isLoggable(Level.INFO)) logger.info("ElementStorage: readData No Results Error Reading Key "+key+" from JPA Store "+persistentId+" "+nre.toString()+":::"+Arrays.asList(nre.getStackTrace()).toString());
			em.close();
			throw new PersistentStorageKeyNotFoundException("ElementStorage: readData No Results Error Reading Key "+key+" from JPA Store "+persistentId+" "+nre.toString(),nre);
		} catch (Exception e) {
			logger.severe("ElementStorage: readData Error Reading Key "+key+" from JPA Store "+persistentId+" "+e.toString()+":::"+Arrays.asList(e.getStackTrace()).toString());
			em.close();
			throw new PersistentStorageException("ElementStorage: readData Error Reading Key "+key+" from JPA Store "+persistentId+" "+e.toString(),e);
		} finally {
			em.close();
		}
		return(result);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData
	 */
	public byte[] readData(String user, String key) throws PersistentStorageException
	{
		return(readData(userKey(user, key)));
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData
	 */
	public void readData(String key, long index, long length, byte[] data) throws PersistentStorageException
	{
		// Reads the full value and copies from its start into data beginning at index; a 10-byte
		// value with index 4 and length 3 puts value bytes 0 to 2 into data[4] to data[6].
		byte[] temp = readData(key);
		// The long arguments are narrowed to int, and System.arraycopy throws
		// IndexOutOfBoundsException when length exceeds the value size or data has no room at
		// index.
		System.arraycopy(temp, 0, data, (int) index, (int) length);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData
	 */
	public void readData(String user, String key, long offset, long length, byte[] data) throws PersistentStorageException
	{
		readData(userKey(user, key), offset, length, data);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData
	 */
	public void readData(String key, int index, int length, byte[] data) throws PersistentStorageException
	{
		byte[] temp = readData(key);
		// Same copy as the long overload: index is the position in data, while the value is always
		// read from its first byte.
		System.arraycopy(temp, 0, data, index, length);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#readData
	 */
	public void readData(String user, String key, int offset, int length, byte[] data) throws PersistentStorageException
	{
		readData(userKey(user, key), offset, length, data);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData
	 */
	public void writeData(String key, byte[] data) throws PersistentStorageException
	{
		if (logger.isLoggable(Level.FINE))
		{
			logger.fine("USMSJPAPersistentStorage.writeData:  Writing key: " + key + " to storage " + persistentId);
		}

		// Set when the update step fails for any runtime reason, which then triggers the insert
		// step below.
		boolean noresult=false;

		if (connectionmanager==null) {
			if (logger.isLoggable(Level.WARNING)) logger.warning("USMSJPAPersistentStorage: JPA Service not initialized.");
			throw new PersistentStorageException("USMSJPAPersistentStorageException: JPA Service not initialized.");
		}

		// UPDATE connection type because this method changes or creates a row.
		EntityManager em=connectionmanager.createEntityManager(IJPAServices.ConnectionType.UPDATE);
		try {
			em.getTransaction().begin();

			Query qry=null;
			qry=em.createQuery("SELECT M FROM "+JPASTORETABLE+" m WHERE m.storeName=?1 and m.keyName=?2");
			qry.setParameter(1,persistentId);
			qry.setParameter(2,key);

			// When the key is new this throws NoResultException, a RuntimeException, which is the
			// ordinary path to the insert step.
			PersistentStorage dbresult=(PersistentStorage) qry.getSingleResult();

			// Replaces the whole value; persist then commit writes the change.
			dbresult.setProperty("value",data);

			em.persist( dbresult );
			em.getTransaction().commit();
		} catch(RuntimeException e) {
			// Any runtime failure, not only a missing row, leads to an insert attempt with the
			// same store and key after rollback.
			noresult = true;
			if (logger.isLoggable(Level.FINE)) logger.fine("ElementStorage: writeData Runtime write Key "+key);
			if( em.getTransaction().isActive() )
			{
				try{
					if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, "USMSJPAPersistentStorage","writeData","Rolling back the operation for key:"+key,e);
					em.getTransaction().rollback();
				} catch(RuntimeException ex) {
					if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, "USMSJPAPersistentStorage","writeData","Rolling back the operation for key:"+key,ex);
				}
			}
		} catch (Exception e) {
			logger.severe("ElementStorage: readData Error Reading Key "+key+" from JPA Store "+persistentId+" "+e.toString()+":::"+Arrays.asList(e.getStackTrace()).toString());
			em.close();
			throw new PersistentStorageException("ElementStorage: readData Error Reading Key "+key+" from JPA Store "+persistentId+" "+e.toString(),e);
		} finally {
			em.close();
		}

		// The key does not exist yet (or the update failed): insert a new entry.
		try {
			// The first EntityManager has been closed in the finally above, so the insert uses a
			// fresh one.
			if (noresult){
				em=connectionmanager.createEntityManager(IJPAServices.ConnectionType.UPDATE);
				// Builds a new row from store name, key and data; a runtime failure here is rolled
				// back and logged at FINE without being thrown.
				PersistentStorage test=new PersistentStorage();
				test.setProperty("storeName",persistentId);
				test.setProperty("keyName",key);
				test.setProperty("value",data);

		  		em.getTransaction().begin();
		 		em.persist(test);
		  		em.getTransaction().commit();
			}
		}catch(RuntimeException e) {
					noresult = true;
					if( em.getTransaction().isActive() )
					{ try{
						if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, "USMSJPAPersistentStorage","writeData","-Rolling back the operation for key:"+key,e);
						em.getTransaction().rollback();
					    } catch(RuntimeException ex) {
							if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, "USMSJPAPersistentStorage","writeData","-Rolling back the operation for key:"+key,ex);
					    }
					}
		} catch (Exception e) {
			logger.severe("ElementStorage: writeData Error writing data for Key "+key+" to JPA Store "+persistentId+" "+e.toString()+":::"+Arrays.asList(e.getStackTrace()).toString());
			throw new PersistentStorageException("ElementStorage: writeData Error writing data for Key "+key+" to JPA Store "+persistentId+" "+e.toString(),e);
		} finally {
			em.close();
		}
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData
	 */
	public String writeData(byte[] data) throws PersistentStorageException
	{
		long time = System.currentTimeMillis();
		// The key is the hashCode of the decimal millisecond time, so two calls in the same
		// millisecond get the same key and the later data replaces the earlier.
		String timekey = Integer.toString(Long.toString(time).hashCode());

		// The generated key is returned so the caller can read the data back.
		writeData(timekey, data);

		return(timekey);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData
	 */
	public void writeData(String user, String key, byte[] data) throws PersistentStorageException
	{
		String userkey = userKey(user, key);
		writeData(userkey, data);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData
	 */
	public void writeData(String key, long offset, long length, byte[] data) throws PersistentStorageException
	{
		// Offsets and lengths are narrowed to int before the int overload slices the array.
		writeData(key, (int) offset, (int) length, data);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData
	 */
	public void writeData(String key, int offset, int length, byte[] data) throws PersistentStorageException
	{
		// Here offset points into the source array: with an 8-byte array, offset 2 and length 3
		// stores bytes 2, 3 and 4 as the whole value, so this is not a partial overwrite of an
		// existing value.
		byte[] towrite = new byte[length];
		System.arraycopy(data, offset, towrite, 0, length);
		writeData(key, towrite);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData
	 */
	public void writeData(String user, String key, long offset, long length, byte[] data) throws PersistentStorageException
	{
		String userkey = userKey(user, key);
		writeData(userkey, (int) offset, (int) length, data);
	}

    /**
	 * @see com.ibm.usmi.services.persistence.IPersistentStorage#writeData
	 */
	public void writeData(String user, String key, int offset, int length, byte[] data) throws PersistentStorageException
	{
		String userkey = userKey(user, key);
		writeData(userkey, offset, length, data);
	}

	/**
	 * Joins user and key as user::key, for example "u1" and "cfg" give "u1::cfg"; a null user
	 * yields the key alone, so those rows share the plain-key space.
	 */
	private String userKey(String user, String key)
	{
		StringBuffer base = new StringBuffer();

		if (user != null)
		{
			base.append(user);
			base.append("::");
		}

		base.append(key);

		return(base.toString());
	}

	/**
	 * Receives framework events for services filtered by the IJPAServices interface name and
	 * updates the enclosing storage's connectionmanager.
	 */
	private class CachingServiceListener implements ServiceListener {

		public static final String CLASSNAME="USMSJPAPersistentStorage.CachingServiceListener";

		private final BundleContext context;
		private final String filter;


		public CachingServiceListener() {
			this.context = CoreKernelBundleActivator.getBundleContext();
			this.filter = "(objectClass=" + IJPAServices.class.getName() + ")";
			try
			{
				// An invalid filter is only logged, leaving the storage dependent on the
				// constructor's tracker lookup.
				this.context.addServiceListener(this, filter);
			} catch (InvalidSyntaxException ise) {
				logger.logp(Level.SEVERE, CLASSNAME, "CachingServiceListener", "invalid syntax used to add service listener: " + filter, ise);
			}
		}



		public void serviceChanged(ServiceEvent event)
		{
			int eventType = event.getType();

			switch (eventType){
			case ServiceEvent.REGISTERED:

				int waittime=0;

				// Get the references and services of the last registered event.
				ServiceReference reference = event.getServiceReference();

				// Validate the service object
				if ((context.getService(reference) instanceof IJPAServices)){
				  // Polls for the service object once a second for at most 120 seconds, and only
				  // while connectionmanager is still null, so an already held service is kept.
				  while ((connectionmanager==null) && (waittime<120000)){
					connectionmanager=(IJPAServices)context.getService(reference);
					if (connectionmanager==null) {
						try {
							logger.logp(Level.FINEST, CLASSNAME, "CachingServiceListener.serviceChanged", "Waiting for JPA Services to come up.");
							Thread.sleep(1000);
							waittime+=1000;
						} catch (InterruptedException ie) {
							// An interrupt pushes waittime past the limit, ending the wait at
							// once.
							waittime=120001;
						}
				    }
				  }

				}
				break;
			case ServiceEvent.UNREGISTERING:
				// Clearing the reference makes later calls fail with "not initialized" until the
				// service registers again.
				connectionmanager=null;
			}
		}
	}
}
