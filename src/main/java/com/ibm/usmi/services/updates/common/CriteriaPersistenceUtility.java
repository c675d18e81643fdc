package com.ibm.usmi.services.updates.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;

import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class CriteriaPersistenceUtility {

	/**
	 * String indicating all values should be included
	 */
	public static final String ALL_VALUES = "*ALL";
	
	/**
	 * Names CriteriaValue, not this class. Log records that pass CLASS therefore report
	 * CriteriaValue as their source class.
	 */
	static final String CLASS = CriteriaValue.class.getName(); 
	
	/** Logging utility */
	private static Logger m_logger = Logger.getLogger(CriteriaPersistenceUtility.class.getPackage().getName());
	
	/**
	 * One lock shared by every method here, so loads, stores and deletes of criteria never
	 * interleave with each other in this JVM. It does not guard other code that writes the same
	 * storage areas directly.
	 */
	private static final Object SYNC_POINT = new Object();
	
	/**
	 * This method will load the list of CriteriaValue objects from the Update
	 * Service persistence for the specified group.
	 * 
	 * @param groupGuid The group guid identifying the group profile that
	 *                  criteria is select for.
	 * 
	 * @return The list of CriteriaValue objects describing the criteria
	 *         values currently selected for the specified group.
	 */
	static public List<CriteriaValue> loadGroupCriteriaValues(String groupGuid) throws UpdateServiceException {

		final String METHOD = "loadGroupCriteriaValues"; //$NON-NLS-1$
		
		synchronized (SYNC_POINT) {
			// Check for unexpected error conditions
			if (groupGuid == null) {
				throw new UpdateServiceException("The groupGuid parameter must not be null.");
			}

			// Load the criteria values stored for the specified group
			String storageAreaKey = "UPDATES_GROUP_CRITERIA";
			// The key is per group and must match the store and delete methods. For example, guid
			// "abc" gives "UPDATES_GROUP_CRITERIA_VALUES_abc".
			String dataKey = "UPDATES_GROUP_CRITERIA_VALUES_" + groupGuid;
			List<CriteriaValue> values = null;
			try {
				// Retrieve the list of selected criteria values for the specified group.
				values = (List<CriteriaValue>) PersistenceUtility.loadPersistentObject(storageAreaKey, dataKey, CriteriaPersistenceUtility.class.getClassLoader());
			} catch (PersistentStorageException pse) {
				FfdcLogger.log(pse, null, 103, new Object []{"An exception occurred attempting to load criteria values for group: " + pse.getMessage(), groupGuid});
				m_logger.logp(Level.SEVERE, CLASS, "loadGroupCriteriaValues", "An exception occurred attempting to load criteria values for group.  Exception: " + pse.getMessage(), pse);
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_437", pse);
			}
			// Returned exactly as loaded. Unlike loadUserCriteria, no empty list is substituted
			// here.
			return values;
		}
	}

	
	/**
	 * This method stores the list of CriteriaValue objects describing the criteria
	 * values selected for the specified group profile.
	 * 
	 * @param groupGuid          The group guid identifying the profile the criteria is for
	 * @param values             The List of selected criteria values
	 * 
	 * @throws UpdateServiceException If any errors occur while storing the values to persistent storage.  
	 *                                The cause of the exception is the persistent exception indicating
	 *                                the reason for the failure.
	 */	
	static public void storeGroupCriteriaValues(String groupGuid, List<CriteriaValue> values) throws UpdateServiceException {

		final String METHOD = "storeGroupCriteriaValues"; //$NON-NLS-1$
		
		synchronized (SYNC_POINT) {
			// Check for unexpected error conditions
			if (groupGuid == null || values == null) {
				throw new UpdateServiceException("The groupGuid and values parameters cannot be null.");
			}
			// Every element is checked before anything is written, so a list with a null element
			// is rejected whole and nothing is stored.
			for (CriteriaValue value : values) {
				if (value == null) {
					throw new UpdateServiceException("Criteria values cannot be null.");
				}
			}

			// Store the values so they are associated with the specified profile
			String storageAreaKey = "UPDATES_GROUP_CRITERIA";
			String dataKey = "UPDATES_GROUP_CRITERIA_VALUES_" + groupGuid;
			
			// Create a serializable copy of the values list
			ArrayList<CriteriaValue> newValues = new ArrayList<CriteriaValue>(values);
			try {
				// Store the list of selected criteria values for the specified profile
				PersistenceUtility.storePersistentObject(storageAreaKey, dataKey, newValues);
			} catch (PersistentStorageException pse) {
				// The diagnostic record gets the caller's list, not the copy that was being
				// written.
				FfdcLogger.log(pse, null, 149, new Object []{"An exception occurred attempting to store criteria values for group: " + pse.getMessage(), groupGuid, values});
				m_logger.logp(Level.SEVERE, CLASS, "storeGroupCriteriaValues", "An exception occurred attempting to load criteria values for group.  Exception: " + pse.getMessage(), pse);
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_436", pse);
			}
		}
	}
	
	/**
	 * Delete all selected criteria values associated with the specified profile's guid
	 * 
	 * @param guid    The guid of the profile whose criteria values are deleted
	 * @throws UpdateServiceException
	 */
	static public void deleteCriteriaValues(String guid) throws UpdateServiceException {
		synchronized (SYNC_POINT) {
			final String METHOD = "deleteCriteriaValues"; //$NON-NLS-1$
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(CriteriaPersistenceUtility.class.getName(), METHOD);  
			}
			// getDefault() is assumed to return an activator. Only the persistence service is
			// checked for null.
			IPersistenceService persistence = MgrUpdatesServerBundleActivator.getDefault().getPersistenceService();
			if (persistence == null) {
				// If the service is not active there is an error
				m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error obtaining persistence service."); //$NON-NLS-1$
				// Exit is traced before each throw so FINER traces keep entry and exit paired.
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);  
				}
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_438");
			} else {
				// Stays null if getPersistentStorage throws, so the finally block closes only
				// storage that was obtained. Close is still attempted when open fails.
				IPersistentStorage storage = null;
				try {
					// Open the storage
					storage = persistence.getPersistentStorage("UPDATES_GROUP_CRITERIA");
					storage.open();
					// Delete the criteria values
					String valuesKey = "UPDATES_GROUP_CRITERIA_VALUES_" + guid;
					// A missing key gives -1, so deleting a group that never stored criteria
					// succeeds as a no-op instead of failing.
					if (storage.length(valuesKey) != -1) { // -1 == invalid
						storage.deleteData(valuesKey);
					}
				} catch (Exception e) {
					FfdcLogger.log(e, null, 194, new Object[] {"Error deleting update profile criteria information from the persistence service: " + e.getMessage()});
					m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error deleting update profile criteria information from the persistence service: " + e.getMessage(), e); //$NON-NLS-1$
					if (m_logger.isLoggable(Level.FINER)) {
						m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);  
					}
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_438", e);
				} finally {
					if (storage != null) {
						try {
							storage.close();
						} catch (PersistentStorageException pse) {
							FfdcLogger.log(pse, null, 210, new Object[] {"Error closing persistence service storage: " + pse.getMessage()});
							m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error closing persistence service storage: " + pse.getMessage(), pse); //$NON-NLS-1$
							if (m_logger.isLoggable(Level.FINER)) {
								m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);  
							}
							// An exception thrown here, inside finally, replaces any exception
							// already thrown from the try block. The caller then sees only the
							// close failure as the cause.
							throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_438", pse);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Delete all selected criteria values associated with the specified user
	 * 
	 * @param user    The user whose criteria values are deleted
	 * @throws UpdateServiceException
	 */
	static public void deleteUserCriteria(String user) throws UpdateServiceException {
		synchronized (SYNC_POINT) {
			final String METHOD = "deleteUserCriteria"; //$NON-NLS-1$
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(CriteriaPersistenceUtility.class.getName(), METHOD);  
			}
			IPersistenceService persistence = MgrUpdatesServerBundleActivator.getDefault().getPersistenceService();
			if (persistence == null) {
				// If the service is not active there is an error
				m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error obtaining persistence service."); //$NON-NLS-1$
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);  
				}
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_438");
			} else {
				IPersistentStorage storage = null;
				try {
					// Open the storage
					storage = persistence.getPersistentStorage("UPDATES_USER_CRITERIA");
					storage.open();
					// Delete the criteria values
					String valuesKey = "UPDATES_USER_CRITERIA_VALUES";
					// Existence is tested on the shared data key without the user. The delete
					// itself is scoped to the user.
					if (storage.length(valuesKey) != -1) { // -1 == invalid
						storage.deleteData(user, valuesKey);
					}
				} catch (Exception e) {
					m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error deleting update profile criteria information from the persistence service: " + e.getMessage(), e); //$NON-NLS-1$
					if (m_logger.isLoggable(Level.FINER)) {
						m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);  
					}
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_438", e);
				} finally {
					if (storage != null) {
						try {
							storage.close();
						} catch (PersistentStorageException pse) {
							m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error closing persistence service storage: " + pse.getMessage(), pse); //$NON-NLS-1$
							if (m_logger.isLoggable(Level.FINER)) {
								m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);  
							}
							// An exception thrown here, inside finally, replaces any exception
							// already thrown from the try block, so only the close failure reaches
							// the caller.
							throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_438", pse);
						}
					}
				}
			}
		}
	}
	

	/**
	 * This method stores a flag specifying whether or not the group profile uses
	 * the automatic criteria selections, or is using custom criteria different
	 * from the auto selections.
	 * 
	 * @param profileGuid        The profile the flag indicating auto or custom criteria selection is for
	 * @param isAutoCriteria     A boolean indicating if the profile uses the automatic selections (true)
	 *                           or a custom list of criteria (false).
	 * 
	 * @throws UpdateServiceException If any errors occur while storing the flag to persistent storage.  
	 *                                The cause of the exception is the persistent exception indicating
	 *                                the reason for the failure.
	 */
	public static void storeCriteriaType(String profileGuid, boolean isAutoCriteria) throws UpdateServiceException {
		synchronized (SYNC_POINT) {
			final String METHOD = "storeCriteriaType"; //$NON-NLS-1$
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(CriteriaPersistenceUtility.class.getName(), METHOD);
			}
			String storageAreaKey = "UPDATES_GROUP_CRITERIA";
			// The flag uses its own key prefix in the same area as the values.
			// deleteCriteriaValues removes only the VALUES key, so this flag survives that delete.
			String dataKey = "UPDATES_GROUP_CRITERIA_TYPE_" + profileGuid;
			try {
				// The primitive is autoboxed to a Boolean for storage, which is what
				// loadCriteriaType casts back to.
				PersistenceUtility.storePersistentObject(storageAreaKey, dataKey, isAutoCriteria);
			} catch (PersistentStorageException pse) {
				m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error writing update profile criteria information to persistent storage: " + pse.getMessage(), pse); //$NON-NLS-1$
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);
				}
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_436", pse);
			}
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);
			}	
		}
	}
	
	
	/**
	 * This method loads whether or not the group profile uses the automatic criteria
	 * selections, or is using custom criteria different from the auto selections.
	 * 
	 * @param profileGuid        The profile the flag indicating auto or custom criteria selection is for
	 *                           
	 * @return A boolean indicating if the profile uses the automatic selections (true)
	 *         or a custom list of criteria (false).
	 */
	public static boolean loadCriteriaType(String profileGuid) throws UpdateServiceException {
		synchronized (SYNC_POINT) {
			final String METHOD = "storeCriteriaType"; //$NON-NLS-1$
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(CriteriaPersistenceUtility.class.getName(), METHOD);
			}
			String storageAreaKey = "UPDATES_GROUP_CRITERIA";
			String dataKey = "UPDATES_GROUP_CRITERIA_TYPE_" + profileGuid;
			Boolean isAutoCriteriaValue = null;
			try {
				// A stored object that is not a Boolean fails this cast with a ClassCastException.
				// That exception is not caught below.
				isAutoCriteriaValue = (Boolean)PersistenceUtility.loadPersistentObject(storageAreaKey, dataKey, CriteriaPersistenceUtility.class.getClassLoader());
			} catch (PersistentStorageException pse) {
				m_logger.logp(Level.SEVERE, CriteriaPersistenceUtility.class.getName(), METHOD, "Error writing update profile criteria information to persistent storage: " + pse.getMessage(), pse); //$NON-NLS-1$
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);
				}
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_436", pse);
			}
			// A flag that was never stored loads as null and is treated as custom criteria
			// (false). Only a stored true gives true.
			boolean isAutoCriteria = false;
			if (isAutoCriteriaValue != null && isAutoCriteriaValue.booleanValue() == true) {
				isAutoCriteria = true;
			}
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(CriteriaPersistenceUtility.class.getName(), METHOD);
			}
			return isAutoCriteria;
		}
	}

	
	/**
	 * This method will load the list of CriteriaValue objects from the Update
	 * Service persistence for the specified user.
	 * 
	 * @param user The user the criteria is selected for.
	 * 
	 * @return The list of CriteriaValue objects describing the criteria
	 *         values currently selected for the specified user.
	 */
	static public List<CriteriaValue> loadUserCriteria(String user) throws UpdateServiceException {

		final String METHOD = "loadUserCriteria"; //$NON-NLS-1$
		// Default result, so this method returns an empty list when nothing is stored or the
		// stored data is from a previous release.
		List<CriteriaValue> userCriteria = new ArrayList<CriteriaValue>();
		
		synchronized (SYNC_POINT) {
			// Check for unexpected error conditions
			if (user == null) {
				throw new UpdateServiceException("The groupGuid parameter must not be null.");
			}

			// Load the criteria values stored for the specified user
			String storageAreaKey = "UPDATES_USER_CRITERIA";
			String dataKey = "UPDATES_USER_CRITERIA_VALUES";
			List<CriteriaValue> values = null;
			try {
				// Retrieve the list of selected criteria values for the user; an empty list is returned if none are stored.
				values = (List<CriteriaValue>) PersistenceUtility.loadPersistentObjectForUser(user, storageAreaKey, dataKey, CriteriaPersistenceUtility.class.getClassLoader());
				// A null load result keeps the empty default instead of being returned.
				if (values != null) {
					userCriteria = values;
				}
			}  catch (PersistentStorageException pse) {
				// An InvalidClassException means the stored data was written by a previous version and
				// cannot be deserialized. Log it and treat it as if no criteria had been selected.
				if (pse.getCause() instanceof InvalidClassException ) {
					// No exception is thrown in this case. The caller gets the empty list and the
					// stale data stays in storage until it is overwritten.
					FfdcLogger.log(pse, null, 103, new Object []{"The saved criteria value selections are from a previous release, ignoring.", user});
					m_logger.logp(Level.WARNING, CLASS, "loadUserCriteria", "The saved criteria value selections are from a previous release, ignoring: " + pse.getMessage(), pse);
				} else {
					m_logger.logp(Level.SEVERE, CLASS, "loadUserCriteria", "An exception occurred attempting to load criteria values for user.  Exception: " + pse.getMessage(), pse);
					// Any other storage failure is fatal for the load and carries the original
					// exception as cause.
					throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_437", pse);
				}
			}
			return userCriteria;
		}
	}

	
	/**
	 * This method stores the list of CriteriaValue objects describing the criteria
	 * values selected for the specified user.
	 * 
	 * @param user               The user the criteria is for
	 * @param values             The List of selected criteria values
	 * 
	 * @throws UpdateServiceException If any errors occur while storing the values to persistent storage.  
	 *                                The cause of the exception is the persistent exception indicating
	 *                                the reason for the failure.
	 */	
	static public void storeUserCriteria(String user, List<CriteriaValue> values) throws UpdateServiceException {

		final String METHOD = "storeUserCriteria"; //$NON-NLS-1$
		
		synchronized (SYNC_POINT) {
			// Check for unexpected error conditions
			if (user == null || values == null) {
				throw new UpdateServiceException("The userid and values parameters cannot be null.");
			}
			// Every element is checked before anything is written, so one null rejects the whole
			// list and leaves the stored selection unchanged.
			for (CriteriaValue value : values) {
				if (value == null) {
					throw new UpdateServiceException("Criteria values cannot be null.");
				}
			}

			// Store the values so they are associated with the specified user
			String storageAreaKey = "UPDATES_USER_CRITERIA";
			// The same fixed key as loadUserCriteria. The user argument passed to
			// storePersistentObjectForUser separates one user's list from another's.
			String dataKey = "UPDATES_USER_CRITERIA_VALUES";
			
			// Create a serializable copy of the values list
			ArrayList<CriteriaValue> newValues = new ArrayList<CriteriaValue>(values);
			try {
				// Store the list of selected criteria values for the specified user
				PersistenceUtility.storePersistentObjectForUser(user, storageAreaKey, dataKey, newValues);
			} catch (PersistentStorageException pse) {
				m_logger.logp(Level.SEVERE, CLASS, "storeUserCriteria", "An exception occurred attempting to load criteria values for user ''" + user + "''.  Exception: ", pse);
				// The cause is kept so callers can see why persistent storage failed.
				throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", CriteriaPersistenceUtility.class.getClassLoader(), "ID_ERROR_436", pse);
			}
		}
	}
}
