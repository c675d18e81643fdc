/*
 * Runs database-migration steps for persistence operations and, after a successful restore,
 * registers a caching-service listener that purges the stored data of deleted elements. Restore
 * and Migrate each use a fresh DatabaseMigration and take its return code. Save and Reset only
 * log, and unknown operations return Success. The nested RCSListener receives removals of
 * ManagedElement resources and of relationships. Before commit, it reads their OID properties and
 * deletes the matching ElementStorage entities through a JPA EntityManager and the matching
 * records in the DataStore file.
 */
package com.ibm.usmi.database.migration;

import com.ibm.sysmgmt.persistence.jpa.extensions.ElementStorage;
import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.PersistentDataService;
import com.syrerio.twg.util.DataStore;

import java.io.File;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;

@Copyright(value = 
		"\n"
				+ "\n"
				+ "Licensed Materials - Property of Example Vendor\n"
				+ "\n"
				+ "(C) Copyright Example Vendor Inc. 2011, 2014 All Rights Reserved.\n"
				+ "\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Example Vendor Inc.\n" + "\n\n")
public class DatabaseMigrationExtension implements IPersistenceExtension {

	/**
	 * This name is joined onto PersistentDataService.get_DirServerDataRoot() when
	 * removeElementsFromStorage opens the DataStore.
	 */
	private static final String DATASTORE_FILE_NAME = "TWGSRVDS.DAT";
	/**
	 * Passed with the file path as the second argument to the DataStore constructor.
	 */
	private static final int DATASTORE_SIGNATURE = 1397904954; // "SRV:" in ascii	

	/**
	 * Uses DatabaseMigration's logger name, so the extension, the migration code and the listener
	 * all write to the same logger.
	 */
	private final static Logger logger = Logger.getLogger(DatabaseMigration.LOGGER);

	public DatabaseMigrationExtension() {
		logger.log(Level.INFO, "DatabaseMigrationExtension<init>");
	}

	/**
	 * The result is Success or Failure. Failure comes from restore or migrate, from listener
	 * registration, or from a missing caching service.
	 */
	public ReturnCode execute(Operation op, Writer messages, 
			String absPayloadLoc) {
		ReturnCode rc = ReturnCode.Success;

		if (op == Operation.Save) {
			logger.log(Level.INFO,
					"DatabaseMigrationExtension: nothing to do for a save operation.");
		}
		else if (op == Operation.Restore) {
			// Migrate needs no try here because migrate catches its own exceptions and returns
			// Failure.
			try {
				DatabaseMigration dbm = new DatabaseMigration();
				rc = dbm.restore(messages);			
			} catch (Exception e) {
				logger.log(Level.SEVERE, "DatabaseMigrationExtension failed : ", e);
				rc = ReturnCode.Failure;
			}

		} else if (op == Operation.Reset) {
			logger.log(Level.INFO,
					"DatabaseMigrationExtension: nothing to do for a reset operation.");
			rc = ReturnCode.Success;
		} else if (op == Operation.Migrate) {
			DatabaseMigration dbm = new DatabaseMigration();
			rc = dbm.migrate(messages);

		} else {
			logger.log(Level.INFO,
					"DatabaseMigrationExtension: unknown operation - " + op);
			rc = ReturnCode.Success;
		}

		// This runs for every operation, whatever rc is, and before any listener registration.
		System.setProperty("WaitToConnect", "false");

		// A failed restore skips registration entirely, so no purging listener is installed.
		if ((rc == ReturnCode.Success) && (op == Operation.Restore)) {
			try {
				// Register an RCS listener that removes the storage elements
				// of deleted resources and relationships
				RCSListener listener = new RCSListener("smrestore-listener");
				// Both criteria go into one ResourceCollectionCriteria that is supplied at
				// registration.
				ResourceListCriteria resCriteria = new ResourceListCriteria("ManagedElement");
				RelationshipListCriteria relCriteria = new RelationshipListCriteria(null, null, null);
				ResourceCollectionCriteria rlc = new ResourceCollectionCriteria();
				rlc.addResourceListCriteria(resCriteria);
				rlc.addRelationshipListCriteria(relCriteria);

				BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
				if (rcs != null) {
					rcs.registerListener(listener, rlc, 2);
				} else {
					logger.log(Level.SEVERE,
							"DatabaseMigrationExtension failed. The ResourceCachingService is not available.");
					// Returns right away, so rc from the restore is replaced by Failure.
					return ReturnCode.Failure;
				}
			} catch (Exception e) {
				logger.log(Level.SEVERE,
						"DatabaseMigrationExtension failed. :", e);
				rc = ReturnCode.Failure;
			}

		}
		return rc;
	}

	/**
	 * RCS listener implementation
	 */
	public static class RCSListener implements TransactionalResourceCachingListener {

		private String name = null;
		/**
		 * Fixed value, so getBeforeCommitNotificationsType always reports DELETE.
		 */
		private final BeforeCommitNotificationsType bcnt = BeforeCommitNotificationsType.DELETE;
		/**
		 * Static, so all RCSListener instances share it, but each thread sees only the value it
		 * set. On a thread where setCallbackType was never called, getCallbackType returns null
		 * and the removal callbacks do nothing.
		 */
		public static ThreadLocal<TransactionalListenerCallbackType> notificationCallbackType 
			= new ThreadLocal<TransactionalListenerCallbackType>();

		private static final Logger logger = Logger
				.getLogger(DatabaseMigration.LOGGER);

		public RCSListener(String _name) {
			name = _name;
		}

		public BeforeCommitNotificationsType getBeforeCommitNotificationsType() {
			return bcnt;
		}

		public void setCallbackType(TransactionalListenerCallbackType callbackType) {

			if ( logger.isLoggable(Level.FINE) ) {
				logger.log(Level.FINE, "setCallbackType called with " + "TransactionalListenerCallbackType : " + callbackType);
			}

			notificationCallbackType.set(callbackType);
		}

		public TransactionalListenerCallbackType getCallbackType() {
			return notificationCallbackType.get();
		}

		public String getName() {
			return name;
		}

		/**
		 * Both removal callbacks act only when this thread's callback type is BEFORE_COMMIT.
		 */
		protected boolean isBeforeCommit() {
			return getCallbackType() == TransactionalListenerCallbackType.BEFORE_COMMIT;
		}

		public void relationshipsAdded(RelationshipInstance[] relationships) {
		}

		public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
		}

		/**
		 * The OID property is cast to Long. A missing property or a non-Long value throws out of
		 * this callback before any storage is touched.
		 */
		public void relationshipsRemoved(RelationshipInstance[] relationships) {

			if (isBeforeCommit()) {
				
				if ( relationships == null ) {
					return;
				}
				
				// The joined string is built only when FINEST is enabled, so the loop costs
				// nothing otherwise.
				if ( logger.isLoggable(Level.FINEST) ) {
					String rels = "";
					for ( int i = 0; i < relationships.length; i++ ) {
						rels += relationships[i].toString() + "\n";
					}
					logger.log(Level.FINEST,
							"relationshipsRemoved listener invoked with " + "relationships : \n" + rels);
				}
				// An empty array gives an empty list, but removeElementsFromStorage still opens
				// the EntityManager and DataStore.
				List<Long> oids = new ArrayList<Long>(relationships.length);
				for ( int i = 0; i < relationships.length; i++ ) {
					oids.add((Long) relationships[i].getProperty("OID").getValueObject());
				}
				removeElementsFromStorage(oids);	
			}
		}

		public void resourcesAdded(ResourceInstance[] resources) {
		}

		public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
		}

		public void resourcesRemoved(ResourceInstance[] resources) {

			if (isBeforeCommit()) {
				
				if ( resources == null ) {
					return;
				}
				
				if ( logger.isLoggable(Level.FINEST) ) {
					String ress = "";
					for ( int i = 0; i < resources.length; i++ ) {
						ress += resources[i].toString() + "\n";
					}
					logger.log(Level.FINEST, "resourcesRemoved listener invoked with resources : \n" + ress);
				}
				List<Long> oids = new ArrayList<Long>(resources.length);
				for ( int i = 0; i < resources.length; i++ ) {
					oids.add((Long) resources[i].getProperty("OID").getValueObject());
				}
				removeElementsFromStorage(oids);
			}
		}
		
		/**
		 * Returns true only if every OID is processed without an exception. It returns false when
		 * the JPA service or EntityManager is unavailable or any step throws. An OID with no
		 * ElementStorage is logged and skipped, and its DataStore record is still removed if
		 * present.
		 */
		private boolean removeElementsFromStorage(List<Long> oids) {
			boolean success = false;
			DataStore ds = null;
			// Remove the deleted elements from the JPA storage and from the DataStore.
			IJPAServices jpaservice = EntityManagerConnectionManager.getInstance();
			if ( jpaservice != null ) {
				// Uses an UPDATE-type connection.
				EntityManager em = jpaservice.createEntityManager(IJPAServices.ConnectionType.UPDATE);
				if ( em != null ) {
					try {
						ds = new DataStore(PersistentDataService.get_DirServerDataRoot() + File.separator + DATASTORE_FILE_NAME, DATASTORE_SIGNATURE, true, false);
						
						for (Long l : oids) {
							long oid = l.longValue();
							ElementStorage es = em.find(ElementStorage.class, oid);
							if ( es != null ) {
								logger.log(Level.FINE, "Removing ElementStorage OID: " + oid);
								em.remove(es);
							} else {
								logger.log(Level.FINE, "ElementStorage not found for OID: " + oid);
							}
							
							if ( ds.exists(oid) ) {
								ds.remove(oid);
							}												
						}
						// Reached only after the loop finishes. An exception part-way stops the
						// remaining OIDs, and earlier removals are not undone here.
						success = true;
					} catch (Exception e) {
						logger.log(Level.SEVERE, "An error occurred while removing elements from storage: ", e);
						success = false;
					} finally {
						// Closing in finally covers the success and the exception paths. A close
						// error is only logged and does not change the return value.
						try {
							ds.close();
						} catch (Exception e) {
							logger.log(Level.SEVERE, "An error occurred closing DataStore : ", e);
						}
					}
				} else {
					logger.log(Level.SEVERE, "Unable to get EntityManager.");
				}
	
			} else {
				logger.log(Level.SEVERE, "Unable to get JPA service.");
			}			
			return success;
		}

	}

}
