package com.ibm.usmi.services.persistence;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The IPersistenceService exposes a flat data storage service to drivers.
 * This data storage facility is much like a map data structure.
 * <br><br>
 * Client drivers should not communicate with this service on a direct basis.
 * Rather, a client should request an {@link IPersistentStorage} instance, and communicate directly with that for data storage needs.
 * <br><br>
 * Please see the {@link IPersistentStorage} interface for more detail.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPersistenceService {

	/**
	 * Flag which may be provided to the {@link #getPersistentStorage(String, long)} method.
	 * Passing this flag indicates that the caller will use a database for data
	 * storage, however it doesn't specify which data provider will be used.
	 */
	public final static long USE_DB = 0x01;
	/**
	 * Flag which may be provided to the {@link #getPersistentStorage(String, long)} method.
	 * Passing this flag indicates that the caller will use the local file system for data storage, but the
	 * details will not be exposed.
	 */
	public final static long USE_FILESTORE = 0x02;

	/**
	 * Flag may be OR-ed with {@link #USE_DB} or {@link #USE_FILESTORE} to indicate
	 * the data storage facility will only be opened, not created.
	 * This flag is only used with {@link #getPersistentStorage(String, long)}
	 */
	public final static long NO_CREATE     = 0x04;

	/**
	 * The default flags to pass to getPersistentStorage.
	 */
	public final static long DEFAULT_FLAGS = USE_FILESTORE;

	/**
	 * The name for this service which can be used when requesting a service reference.
	 */
	public final static String SERVICE_NAME = IPersistenceService.class.getName();

	/**
	 * Allocates a new persistent storage facility.
	 * The name provided is used to create an isolated data storage space, this means only
	 * data accessed through the returned {@link IPersistentStorage} object will be visible.
	 * <p>
	 * The underlying storage data provider is decided by the IBM Systems Management framework.
	 *
	 * @param name - the name to use for this persistent data storage reference
	 * @return A new IPersistentStorage instance
	 * @throws PersistentStorageException
	 */
	public IPersistentStorage getPersistentStorage(String name) throws PersistentStorageException;

	/**
	 * Allocates a new persistent storage facility, or opens an existing persistent storage
	 * facility for a client.  The name provided is used to create or open an isolated data storage
	 * space, this means only data accessed through the returned {@link IPersistentStorage} object
	 * will be visible.
	 * <p>
	 * Passing {@link #USE_DB} or {@link #USE_FILESTORE} may cause a {@link PersistentStorageException}
	 * to be thrown if it is unsupported by the underlying data provider.
	 *
	 * @param name - the name to use for this persistent data storage reference
	 * @param flags - the flags to use when creating or opening this persistent data storage reference
	 * @return A new IPersistentStorage instance
	 * @throws PersistentStorageException
	 * @throws PersistentStorageKeyNotFoundException - if the {@link #NO_CREATE} flag is used and the dataset does not exist
	 */
	public IPersistentStorage getPersistentStorage(String name, long flags) throws PersistentStorageException;

}
