/*
 * Wraps a JPA EntityManager so each delegated call runs with the context class loader swapped in
 * and then restored in a finally block. Persist, remove, find, close, queries and transactions
 * also report timings to the connection manager's debug listeners. Each instance carries a
 * TransactionActivity that names its caller, and a caller-supplied activity limits which entities
 * may be merged, persisted, refreshed or removed; a failed check rolls back the transaction and
 * throws. The inner query wrapper records positional parameters for its notifications and retries
 * reads that hit EntityNotFoundException. The inner transaction wrapper asks the shared
 * transaction controller for approval before begin unless the connection is CONCURRENT_UPDATE, and
 * for UPDATE connections it ends the controlled transaction after commit or rollback, sometimes
 * running a statistics update first.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.jvm.Dump;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId;
import com.ibm.sysmgmt.persistence.jpa.services.TransactionActivity;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import org.apache.openjpa.persistence.EntityNotFoundException;
import org.apache.openjpa.persistence.OpenJPAEntityManager;
import org.apache.openjpa.persistence.OpenJPAPersistence;

/**
 * Implements EntityManager by delegating to em; the two constructors differ in how the caller id
 * is made, either generated per thread or passed in.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of Sample Systems Ltd.\n\n" +
        "(C) Copyright Sample Systems Ltd. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Systems Ltd.\n\n\n"
)
public class USMiEntityManager implements EntityManager {

    /**
     * Shared singleton that supplies nanosecond timestamps and takes debug notifications, and from
     * which close removes direct JPA connections.
     */
    private static EntityManagerConnectionManager connectionManager = EntityManagerConnectionManager.getInstance();

    /**
     * Passed as the class tag to the log calls and to the override lookup for
     * UPDATE_STATS_CHANGE_SIZE.
     */
    private static final String CLASSNAME = "EntityManagerConnectionManager";

    private static Logger logger = Logger.getLogger("com.ibm.sysmgmt.persistence.jpa.extensions.em");

    /**
     * Per-thread count of managers built by the constructor without a caller id; it numbers their
     * caller ids and is cleared by a non-nested close.
     */
    private static ThreadLocal<Integer> entityManagerCount = new ThreadLocal<Integer>();
    /**
     * Per-thread depth of persist calls in progress, plus the start time used in the notification;
     * only a call that sees depth 1 sends PERSIST, so a persist reentered on the same thread is
     * reported once.
     */
    private static ThreadLocal<Integer> persistCount = new ThreadLocal<Integer>();
    private static ThreadLocal<Long> persistBeginTime = new ThreadLocal<Long>();
    /**
     * Same depth and start-time pair for remove, driving a single REMOVE notification per
     * outermost call.
     */
    private static ThreadLocal<Integer> removeCount = new ThreadLocal<Integer>();
    private static ThreadLocal<Long> removeBeginTime = new ThreadLocal<Long>();
    /**
     * Caller identity and permissions for this connection; replaced by the clone of a
     * caller-supplied activity when one is given.
     */
    protected TransactionActivity transactionActivity = new TransactionActivity();
    
    /**
     * Decides how the transaction wrapper uses the controller: CONCURRENT_UPDATE skips begin
     * approval, and UPDATE ends the controlled transaction on commit or rollback.
     */
    private IJPAServices.ConnectionType connectionType;

    private EntityManager em;

    /**
     * Built lazily by getTransaction and then reused, so every caller of this manager gets the
     * same wrapper.
     */
    private USMiEntityTransaction transaction;
    
    /**
     * Number of changes above which a commit on an UPDATE connection to Derby runs updateStats;
     * the default of -1 turns this off.
     */
    private static int UPDATE_STATS_CHANGE_SIZE = JPAUtilities.getIntOverride("UPDATE_STATS_CHANGE_SIZE", -1, logger, CLASSNAME);

    /**
     * Persist and remove calls across all instances since the last statistics update; the
     * increments and the reset synchronize on the class.
     */
    protected static int changeCount = 0;
    
    /**
     * Time in milliseconds of the last forced Java dump; with the dump count below, it is shared
     * by every instance to limit dumps when begin is refused.
     */
    private static AtomicLong lastJavaDump = new AtomicLong(0);

    private static AtomicInteger numberOfJavaDumps = new AtomicInteger(0);
    
    /**
     * USMiEntityManager
     * 
     * Used to create a connection on behalf of someone doing a native JPA call.
     * 
     * @param entityManager - real entity manager
     * @param connectionType - indicates if the connection is treated as single threaded or not
     * @param creatingMethod - method name of the caller creating this resource
     * @param map - can indicate if this connection is highPriority or not
     * @param transactionActivity - optional caller supplied activity, copied before use
     */
    public USMiEntityManager(
    	EntityManager entityManager,
    	IJPAServices.ConnectionType connectionType,
    	String creatingMethod, 
    	Map map,
    	TransactionActivity transactionActivity
    ) {
    	em = entityManager;
    	this.connectionType = connectionType;
    	// A supplied activity is cloned and marked as caller supplied, which is what turns on
    	// validateAgainstTransactionActivity; if clone is not supported, the default activity is
    	// kept but still marked.
    	if(transactionActivity != null) {
    		try {
    			this.transactionActivity = (TransactionActivity) transactionActivity.clone();
    		}
    		catch (CloneNotSupportedException e) {}
    		this.transactionActivity.setSuppliedByCaller(true);
    	}
    	// Must come after the activity is chosen, because getHighPriority falls back to that
    	// activity's own flag.
    	boolean highPriority = getHighPriority(map);
    	// The caller id is null here because setDirectJPACallerId assigns a per-thread one right
    	// after; creatingMethod fills the slot that the other constructor fills with the caller
    	// id.
    	this.transactionActivity.initialize(null, creatingMethod, highPriority, true);
    	
    	// For example, the third such manager on thread 42 gets caller id 42_3.
    	this.setDirectJPACallerId();
    }
    
    /**
     * USMiEntityManager
     * 
     * @param callerId - caller associated with this connection
     * @param entityManager - real entity manager
     * @param connectionType - indicates if the connection is treated as single threaded or not
     * @param map - can indicate if this connection is highPriority or not
     * @param transactionActivity - optional caller supplied activity, copied before use
     */
    public USMiEntityManager(
    	String callerId,
    	EntityManager entityManager,
    	IJPAServices.ConnectionType connectionType,
    	Map map,
    	TransactionActivity transactionActivity
    ) {
    	em = entityManager;
    	this.connectionType = connectionType;
    	if(transactionActivity != null) {
    		try {
    			this.transactionActivity = (TransactionActivity) transactionActivity.clone();
    		}
    		catch (CloneNotSupportedException e) {}
    		this.transactionActivity.setSuppliedByCaller(true);
    	}
    	boolean highPriority = getHighPriority(map);
    	
    	// The given caller id fills both of the first two slots, and no per-thread id is made, so
    	// entityManagerCount is left unchanged.
    	this.transactionActivity.initialize(callerId, callerId, highPriority, false);
    }

    /**
     * Checks three things in order: a highLockPriority key, then a connection user name equal to
     * ui_read in any case, then the activity's existing flag. The key is removed from the caller's
     * map, so {highLockPriority=x} returns true and leaves the map empty; a key mapped to null
     * does not count.
     */
    private boolean getHighPriority(Map map) {
    	if(map != null) {
    		if(map.remove("highLockPriority") != null) {
    			return true;
    		}
    		
    		Object connectionUserName = map.get("openjpa.ConnectionUserName");
    		if(connectionUserName != null && connectionUserName instanceof String  &&
    			"ui_read".equalsIgnoreCase((String) connectionUserName)) {
    			return true;
    		}
    	
    	}
    	return transactionActivity.isHighPriority();
    }
	
	@Override
	public void clear() {
        // Each delegating method swaps the context class loader in before the call and restores it
        // in finally, so the loader comes back even when the delegate throws.
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
		em.clear();
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}
	
	@Override
	public void close() {
        // A plain close counts as the outermost one and so also clears this thread's counters.
        close(false);
    }
    
    /**
     * @param isNested - when true the underlying connection is released but the per-thread
     * counters are left untouched.
     */
    protected void close(boolean isNested) {
        final String method = "close";
        // When the delegate is already closed, the close call, the CLOSE_EM notification and the
        // log are skipped, but the counters are still reset and a direct JPA connection is still
        // removed.
        if(em.isOpen()) {
            // Taken before the swap, so the CLOSE_EM entry times the delegate close.
            long before = connectionManager.getNanoTime();
            try {
                EntityManagerConnectionManager.swapContextClassLoader(true);
                em.close();
            }
            finally {
                EntityManagerConnectionManager.swapContextClassLoader(false);
            }
            // Debug event notification
            connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.CLOSE_EM, getDebugCallerId(), before));
            JPAUtilities.log(
                    logger,
                    Level.FINEST, CLASSNAME, method,
                    new String[]{"Connection closed: ", transactionActivity.getCallerId()}
            );
        }
        // Nested closes keep the counters. A non-nested close clears only the counters that hold a
        // value, together with their start times; after it, the next direct JPA manager on this
        // thread is numbered from 1 again.
        if (!isNested) {
            // reset the per-thread counts
            if (entityManagerCount.get() != null)
                entityManagerCount.set(null);
            if (persistCount.get() != null) {
                persistCount.set(null);
                persistBeginTime.set(null);
            }
            if (removeCount.get() != null) {
                removeCount.set(null);
                removeBeginTime.set(null);
            }
        }
        
        // Only activities marked as direct JPA are removed from the connection manager.
        if(transactionActivity.isDirectJPA()) {
        	connectionManager.removeEntityManagerConnection();
        }   
	}
	
	@Override
	public boolean contains(Object entity) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.contains(entity);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public Query createNamedQuery(String queryName) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.createNamedQuery(queryName);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	/**
	 * The argument goes to the delegate as the SQL text of a native query.
	 */
	public Query createNativeQuery(String queryName) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.createNativeQuery(queryName);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public Query createNativeQuery(String sqlString, Class resultClass) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.createNativeQuery(sqlString, resultClass);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public Query createNativeQuery(String sqlString, String resultSetMapping) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.createNativeQuery(sqlString, resultSetMapping);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public Query createQuery(String queryStmt) {
		// Queries made here have no recorded parameter list and no caller id, so their
		// notifications use this manager's debug caller id.
		return createQuery(queryStmt, null, null);
	}
	
	/**
	 * Returns a USMiQuery instead of the delegate's query so that binding and execution are timed
	 * and reported; the delegate query is built inside the USMiQuery constructor while the loader
	 * is swapped.
	 */
	protected Query createQuery(String queryStmt, List parameters, String callerId) {
		try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            Query query = new USMiQuery(em, queryStmt, parameters, callerId);
            return query;
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}
	
	@Override
	public <T> T find(Class<T> entityClass, Object primaryKey) {
		// Timing starts before the loader swap, and FIND is sent only when the lookup returns; an
		// exception from the delegate skips the notification.
		long before = connectionManager.getNanoTime();
		T foundObject;
		try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            foundObject = em.find(entityClass, primaryKey);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }        
		connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.FIND, 
				getDebugCallerId(), before));
		return foundObject;
	}

	@Override
	public void flush() {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            em.flush();
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public Object getDelegate() {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.getDelegate();
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public FlushModeType getFlushMode() {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.getFlushMode();
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public <T> T getReference(Class<T> entityClass, Object primaryKey) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.getReference(entityClass, primaryKey);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public EntityTransaction getTransaction() {
		// The wrapper reads connectionType and transactionActivity from this manager each time it
		// begins, commits or rolls back.
		if(transaction == null) {
			transaction = new USMiEntityTransaction(em.getTransaction());
		}
		return transaction;
	}

	@Override
	public boolean isOpen() {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.isOpen();
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public void joinTransaction() {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            em.joinTransaction();
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public void lock(Object entity, LockModeType lockMode) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            em.lock(entity, lockMode);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public <T> T merge(T entity) {
		// Only the caller-supplied activity check applies here; merge skips the GUID check and the
		// change counting that persist and remove do.
		validateAgainstTransactionActivity(entity);
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            return em.merge(entity);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public void persist(Object entity) {
		// Both checks run before the depth counter rises, so a rejected entity leaves it
		// unchanged; either check may roll back the transaction before throwing.
		validateAgainstTransactionActivity(entity);
		validateCall(entity);
		
        // For example, persist A sets depth 1, and if persist B reenters on the same thread it
        // sees depth 2 and sends nothing, while A later sends PERSIST using the recorded start
        // time.
        if (persistCount.get() == null) {
            persistCount.set(0);
            persistBeginTime.set(connectionManager.getNanoTime());
        }
        
        persistCount.set(persistCount.get() + 1);
		
		// Saved now and written back after the call, so PERSIST carries the id in effect when
		// persist began even if it changed during the call.
		String caller = getDebugCallerId();
		// Check to see if this is an update of an already managed entity
    	boolean isManaged = false;
    	// An entity attached to some OpenJPA manager and not detached counts as managed, so this
    	// persist is treated as an update and fires the CHANGE callback below.
    	EntityManager owningEm = OpenJPAPersistence.getEntityManager(entity);
    	if (owningEm != null) {
    		OpenJPAEntityManager oem = OpenJPAPersistence.cast(owningEm);
    		if (!oem.isDetached(entity)) {
    			isManaged = true;
    		}
    	}

		try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            // An entity this manager already holds is not passed to the delegate again, but it
            // still counts toward changeCount.
            if (!(em.contains(entity))) {
            	em.persist(entity);
            }
        }
        catch (RuntimeException e) {
            persistCount.set(persistCount.get() - 1);
            throw e;
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
        
        if (isManaged) {
        	JPAEntityListener.processCallback(CLASSNAME, JPAEntityListener.CallbackType.CHANGE, entity);
        }
        
        synchronized (USMiEntityManager.class) {
            changeCount++;
        }

		setDebugCallerId(caller);
        
        // The counter is null here only if a non-nested close on this thread cleared it during the
        // call, and then nothing is reported.
        if(persistCount.get() != null) {

            if (persistCount.get() == 1) {
                connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.PERSIST, getDebugCallerId(),
                        persistBeginTime.get()));
            }
            persistCount.set(persistCount.get() - 1);
        }
	}

	@Override
	public void refresh(Object entity) {
		validateAgainstTransactionActivity(entity);
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            em.refresh(entity);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}

	@Override
	public void remove(Object entity) {
		// Works like persist without the GUID check and the managed-entity callback: the depth
		// counter, the saved debug caller id and the single REMOVE notification for the outermost
		// call behave the same way.
		validateAgainstTransactionActivity(entity);
		
        if (removeCount.get() == null) {
            removeCount.set(0);
            removeBeginTime.set(connectionManager.getNanoTime());
        }
        removeCount.set(removeCount.get() + 1);
        
		String caller = getDebugCallerId();
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            em.remove(entity);
        }
        catch (RuntimeException e) {
            // Keeps the remove depth balanced when the delegate throws; the change count and
            // notification are skipped.
            removeCount.set(removeCount.get() - 1);
            throw e;
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }        
        
        synchronized (USMiEntityManager.class) {
            changeCount++;
        }

		setDebugCallerId(caller);
        
        if(removeCount.get() != null) {
            if (removeCount.get() == 1) {
                connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.REMOVE, getDebugCallerId(),
                        removeBeginTime.get()));
            }
            removeCount.set(removeCount.get() - 1);
        }
	}

	@Override
	public void setFlushMode(FlushModeType flushMode) {
        try {
            EntityManagerConnectionManager.swapContextClassLoader(true);
            em.setFlushMode(flushMode);
        }
        finally {
            EntityManagerConnectionManager.swapContextClassLoader(false);
        }
	}
	
	protected String getCallerId() {
		return transactionActivity.getCallerId();
	}
	
	/**
	 * Uses the temporary debug caller id when one is set and falls back to the caller id
	 * otherwise.
	 */
	protected String getDebugCallerId() {
		return (transactionActivity.getDebugCallerId() == null) ? 
				transactionActivity.getCallerId() : transactionActivity.getDebugCallerId();
	}

	/**
	 * Sets a temporary debug data
	 * @param debugCallerId - new debug caller id
	 * @return original caller id value that was replaced
	 */
	protected String setDebugCallerId(String debugCallerId) {
		String origDebugCallerId = transactionActivity.getDebugCallerId();
		transactionActivity.setDebugCallerId(debugCallerId);
		return origDebugCallerId;
	}
	
	/**
	 * Builds the caller id from the thread id, an underscore and the thread's running count,
	 * starting the count at 0 if it is absent so the first manager gets 1.
	 */
	private void setDirectJPACallerId() {
		// Handle the case where someone is trying native JPA calls
		if (entityManagerCount.get() == null)
			entityManagerCount.set(0);
		
		Integer count = entityManagerCount.get();
		entityManagerCount.set(++count);
		transactionActivity.setCallerId(Thread.currentThread().getId() + "_" + count);
	}
	
	/**
	 * Applies only to IEntity and IManyToManyRelationship objects; anything else passes. A GUID
	 * that JPACorrelator recorded as assigned passes, an existing identity that find resolves
	 * passes as an update, and anything else is rolled back and rejected.
	 */
	private void validateCall(Object o) throws JPAServicesException {
		if(o instanceof IEntity ||
		   o instanceof IManyToManyRelationship) {
			String guid = null;
			Object identity = null;
			
			// An IEntity's identity is its OID property, while a relationship's identity is built
			// from sourceId and targetId and stays null unless both are set; for example, sourceId
			// 5 with a null targetId skips the lookup.
			if (o instanceof IEntity) {
				guid = (String) ((IEntity)o).getProperty("Guid");
				identity = ((IEntity)o).getProperty("OID");
			} else {
				guid = (String) ((IManyToManyRelationship)o).getProperty("Guid");
				Long srcId = (Long) ((IManyToManyRelationship)o).getProperty("sourceId");
				Long tgtId = (Long) ((IManyToManyRelationship)o).getProperty("targetId");
				if (srcId != null && tgtId != null)
					identity = new ManyToManyRelationshipEntityId(srcId, tgtId);
			}
			
			// it is ok to persist an object if it's GUID was passed to the assignGUIDs call
			boolean wasAssignGUIDsCalled = JPACorrelator.wasAssignGUIDsCalled(guid);
			if (!wasAssignGUIDsCalled) {
				
				// As an extra check, if an identity exists and matches a stored entity, let the call move on
				if (identity != null) {
					// This lookup uses the object's own class as the entity class and sends its
					// own FIND notification.
					Object foundEntity = this.find(o.getClass(), identity);
					if (foundEntity != null) {
						// they are ok to continue on - they are doing an update vs. an insert
						return;
					}
				}
				
				String msg = "IJPAServices.assignGUIDs must be called on any new entity before it is persisted:\n"+
							 "This is necessary to ensure the GUID is assigned correctly.\n" +
							 o;
				
				// The Exception is never thrown; it only adds the current stack to the log entry.
				logger.log(Level.SEVERE, msg, new Exception("Threadstack making call: "));
				// Rolls back through this manager's wrapper, so on an UPDATE connection the
				// controlled transaction also ends before the exception is thrown.
				this.getTransaction().rollback();
				throw new JPAServicesException(msg);
			}
		}
	}
	
	/**
	 * Rejects an IEntity whose GUID is not in the caller-supplied activity's resource GUIDs,
	 * unless its object type has a resource definition with no naming rules; a null GUID always
	 * passes.
	 */
	private void validateAgainstTransactionActivity(Object o) throws JPAServicesException {
		
		// The validation applies when:
		// 1. The transactionActivity was supplied by the caller AND
		// 2. The transaction activity is valid AND
		// 3. The called object is an IEntity
		if(transactionActivity.getSuppliedByCaller() && transactionActivity.isValid() &&
		   o instanceof IEntity) {
			String guid = (String) ((IEntity)o).getProperty("Guid");			
			// For example, with resource GUIDs {g1}, an entity with GUID g2 whose type has naming
			// rules is rolled back and rejected, while the same entity with g1 or a null GUID
			// passes.
			if(guid != null && !transactionActivity.getResourceGUIDs().contains(guid)) {
				String entityObjectType = (String)((IEntity)o).getProperty("ObjectType");				
				if(hasNoNamingRule(entityObjectType)) {
					// Entity types without a naming rule are not checked against the
					// transaction activity's ResourceGUIDs list.
					return;
				}
				// Rolled back before the message is built and logged, so the transaction is
				// already over when the exception reaches the caller.
				getTransaction().rollback();				
				String msg = "Transaction has been rolled back.\n" +
							 "Resource Entity was not defined in the TransactionActivity when the" +
							 " EntityManager was created\n" + o + "\n" +
							 transactionActivity;
				logger.log(Level.SEVERE, msg, new Exception("Threadstack making call: "));
				throw new JPAServicesException(msg);
			}						
		}		
	}
    
    /**
     * Determine if an entity has no naming rule or not.
     * @param resType
     * @return true if the resource definition exists and has no naming rules.
     */
	private boolean hasNoNamingRule(String resType) {
		// A type with no resource definition returns false, so it is checked against the GUID list
		// like any other type.
		JPAResourceDefinition resDef = JPAMetaData.getInstance().getResourceDefinition(resType);
		if(resDef != null && (resDef.getNamingRules()==null || resDef.getNamingRules().length ==0))
				return true;
		return false;
	}

	/**
	 * Wrapper around a javax.persistence.Query.
	 * It keeps track of the query and notifies the debug listeners on
	 * createQuery
	 * setParameter
	 * executeUpdate
	 * getResultList / getSingleResult
	 */
	class USMiQuery implements Query {
		/**
		 * Delegate query, created once in the constructor.
		 */
		private Query query;
		private String queryStmt;
		/**
		 * Values keyed by position; only setParameter(int, Object) fills this map, so named and
		 * temporal bindings are not recorded.
		 */
		private Map<Integer, Object> parameters;
		/**
		 * Highest position seen so far, which sets the length of the list that getParams builds.
		 */
		private int maxParamSize = 0;
		/**
		 * When not null, replaces the manager's debug caller id in this query's notifications.
		 */
		private String _callerId;

		/**
		 * The list passed in appears only in the CREATE_QUERY notification, with a count of -1; it
		 * is not bound to the query, and later notifications use the positions recorded by
		 * setParameter.
		 */
		protected USMiQuery(EntityManager em, String queryStmt, List parameters, String callerId) {
			_callerId = callerId;
			this.queryStmt = queryStmt;
			long before = connectionManager.getNanoTime();
			query = em.createQuery(queryStmt);
			connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.CREATE_QUERY, 
	        		_getDebugCallerId(), before, queryStmt, query, parameters, -1));
		}
		
		@Override
		public int executeUpdate() {
			// The number of updated rows goes into the EXECUTE_UPDATE notification; an update that
			// throws sends none.
			long before = connectionManager.getNanoTime();
			int u = 0;
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				u = query.executeUpdate();
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
			connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.EXECUTE_UPDATE, 
	        		_getDebugCallerId(), before, queryStmt, query, getParams(), u));
			return u;			
		}

		@Override
		public List getResultList() {
			long before = connectionManager.getNanoTime();

	        List l = null;

	        try {
	            EntityManagerConnectionManager.swapContextClassLoader(true);
                // Makes up to 10 attempts; each EntityNotFoundException drops that attempt and
                // tries again, and the last one is rethrown if all 10 fail. For example, failures
                // on attempts 1 and 2 and success on 3 return the third result, with e reset to
                // null.
                EntityNotFoundException e = null;
                int count = 0;

                // We don't want to loop forever if the entity is truly deleted, so we give up
                // after retrying 10 times.
                while( count++ < 10) {
                    e = null;
                    try {
                        l = query.getResultList();
                    } catch (EntityNotFoundException enfe) {
                        e = enfe;
                        continue;
                    }
                    break;
                }
                if (e != null) {
                    throw e;
                }
            } finally {
                EntityManagerConnectionManager.swapContextClassLoader(false);
            }
	        // Reports the size of the list as the row count.
	        connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.EXECUTE_QUERY, 
					_getDebugCallerId(), before, queryStmt,	query, getParams(), l.size()));
	        return l;
		}

		@Override
		public Object getSingleResult() {
			long before = connectionManager.getNanoTime();

	        Object o = null;

	        try {
	            EntityManagerConnectionManager.swapContextClassLoader(true);

                // Same retry rule as getResultList, up to 10 attempts before the last
                // EntityNotFoundException is rethrown.
                EntityNotFoundException e = null;
                int count = 0;

                // We don't want to loop forever if the entity is truly deleted, so we give up
                // after retrying 10 times.
                while( count++ < 10) {
                    e = null;
                    try {
                        o = query.getSingleResult();
                    } catch (EntityNotFoundException enfe) {
                        e = enfe;
                        continue;
                    }
                    break;
                }
                if (e != null) {
                    throw e;
                }

            } finally {
	            EntityManagerConnectionManager.swapContextClassLoader(false);
	        }

	        // Reports a count of 1 whatever value is returned.
	        connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.EXECUTE_QUERY, 
					_getDebugCallerId(), before, queryStmt,	query, getParams(), 1));
	        
	        return o;
		}

		@Override
		public Query setFirstResult(int startPosition) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setFirstResult(startPosition);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setFlushMode(FlushModeType flushMode) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setFlushMode(flushMode);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setHint(String hintName, Object value) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setHint(hintName, value);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setMaxResults(int maxResult) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setMaxResults(maxResult);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setParameter(String name, Object value) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setParameter(name, value);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setParameter(int position, Object value) {
			// Records the value before binding so a later notification lists it; for example,
			// setting positions 1 and 3 gives maxParamSize 3, and getParams returns [v1, null,
			// v3].
			if (this.parameters == null) this.parameters = new HashMap<Integer, Object>();
	    	this.maxParamSize = position >= this.maxParamSize ? position : this.maxParamSize;
	    	this.parameters.put(position, value);
	    	Query q;
	    	long before = connectionManager.getNanoTime();
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				q = query.setParameter(position, value);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
			// SET_PARAMETER carries only the value's simple class name, or the text null.
			connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.SET_PARAMETER, 
					_getDebugCallerId(), before,  value == null ? "null" : value.getClass().getSimpleName()));
			return q;
		}

		@Override
		public Query setParameter(String name, Date value, TemporalType temporalType) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setParameter(name, value, temporalType);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setParameter(String name, Calendar value, TemporalType temporalType) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setParameter(name, value, temporalType);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setParameter(int position, Date value, TemporalType temporalType) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setParameter(position, value, temporalType);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public Query setParameter(int position, Calendar value, TemporalType temporalType) {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return query.setParameter(position, value, temporalType);
			} finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}
		
		/**
		 * Returns null when no positional value was set; otherwise it lists positions 1 to
		 * maxParamSize, with null for skipped positions. A value at position 0 is stored but never
		 * listed.
		 */
		private List getParams() {
			List l = null;
			if(parameters != null) {
				l = new ArrayList(maxParamSize); 
				for(int i = 0; i < maxParamSize; i++) {
					l.add(parameters.get(i+1));
				}
			}
			return l;
		}
		
		/**
		 * The query's own caller id wins; otherwise the manager's debug caller id is read at the
		 * time of the call.
		 */
		private String _getDebugCallerId() {
			return _callerId != null ? _callerId : getDebugCallerId();
		}
	}
	
	/**
	 * Wrapper around a javax.persistence.EntityTransaction.
	 * Unless the connection is CONCURRENT_UPDATE, begin() first has to be approved by
	 * EntityManagerConnectionManager.transactionController.beginTransaction().
	 * For UPDATE connections commit() and rollback() end the transaction at
	 * EntityManagerConnectionManager.transactionController.endTransaction().
	 */
	class USMiEntityTransaction implements EntityTransaction {
		/**
		 * Delegate from em.getTransaction(), kept for the life of this wrapper.
		 */
		private EntityTransaction transaction;
		
		protected USMiEntityTransaction(EntityTransaction transaction) {
			this.transaction = transaction;
		}
		
		@Override
		public void begin() {
			final String method = "transaction.begin";

            // CONCURRENT_UPDATE connections skip the controller both here and in the failure path
            // below.
            final boolean isConcurrent = connectionType == IJPAServices.ConnectionType.CONCURRENT_UPDATE;

            // When the controller refuses, at most 5 Java dumps are forced over the life of the
            // process, each only if more than UPDATE_LOCK_TIMEOUT milliseconds have passed since
            // the last one. For example, with a timeout of 60000, a refusal 30 seconds after a
            // dump throws the plain exception. The count and time are updated before the dump, so
            // a failed dump still uses up a slot, and every path here ends in
            // JPAServicesException.
            if(!isConcurrent && !EntityManagerConnectionManager.transactionController.beginTransaction(transactionActivity)) {
                // Force a limited number of JavaDumps, at most one per lock timeout, before failing.
                if (USMiEntityManager.this.numberOfJavaDumps.get() < 5 && System.currentTimeMillis() - USMiEntityManager.this.lastJavaDump.get() >
                        ConcurrentTransactionActivityTracker.UPDATE_LOCK_TIMEOUT) {
                    USMiEntityManager.this.numberOfJavaDumps.incrementAndGet();
                    USMiEntityManager.this.lastJavaDump.set(System.currentTimeMillis());
                    try {
                        Dump.JavaDump();
                    } catch (Exception e) { throw new JPAServicesException("Could not begin transaction.  A failed JavaDump was forced, check log.", e); }
                    throw new JPAServicesException("Could not begin transaction.  A JavaDump was forced, check log.");
                }
                throw new JPAServicesException("Could not begin transaction, check log.");
            }

			// Logs whether the controller was bypassed or had approved the begin.
			final String[] msgs = new String[]{
			        isConcurrent ? "Bypassed" : "Got", " transaction control approved, beginning transaction: ",
                    transactionActivity.getCallerId()};

			JPAUtilities.log(
                    logger,
                    Level.FINE, CLASSNAME, method,
                    msgs
            );

			// If the delegate begin fails on a controlled connection, endTransaction balances the
			// beginTransaction that succeeded above before the wrapped exception is thrown.
			try {
	            try {
	            	EntityManagerConnectionManager.swapContextClassLoader(true);
			transaction.begin();
	            } finally {
	            	EntityManagerConnectionManager.swapContextClassLoader(false);
	            }	    
			}
			catch(Exception e) {
				if(!isConcurrent) { // only end if not concurrent
					JPAUtilities.log(
							logger,
							Level.SEVERE, CLASSNAME, method,
							new String[]{"Ending transaction because of exception: ", transactionActivity.getCallerId()},
							e);				
					EntityManagerConnectionManager.transactionController.endTransaction(transactionActivity);
				}
				throw new JPAServicesException(e);
			}
		}

		@Override
		public void commit() {
			// Each step is added to the activity's extra info, giving a trace of how far commit
			// got.
			transactionActivity.addExtraInfo("Entering USMiEntityTransaction.commit()");
			final String method = "transaction.commit";
			// The inner catch logs Error calling commit 1 and the outer one logs Error calling
			// commit 2, so a delegate failure is logged twice before it propagates.
			try {
				JPAUtilities.log(
						logger,
						Level.FINE, CLASSNAME, method,
						new String[]{"Committing transaction: ", transactionActivity.getCallerId()});
				long before = connectionManager.getNanoTime();
				String caller = getDebugCallerId();
	            try {
	            	EntityManagerConnectionManager.swapContextClassLoader(true);
					transactionActivity.addExtraInfo("Before calling commit() in USMiEntityTransaction.commit()" + 
							" connectionType: " + connectionType);
					transaction.commit();
					transactionActivity.addExtraInfo("After calling commit() in USMiEntityTransaction.commit()" +
							" connectionType: " + connectionType);
	            }
	            catch(RuntimeException e) {
					JPAUtilities.log(
							logger,
							Level.SEVERE, CLASSNAME, method,
							"Error calling commit 1", e);
					throw e;
				}
				finally {
	            	EntityManagerConnectionManager.swapContextClassLoader(false);
	            }
	            // Restores the id saved before commit so COMMIT_EM carries it.
	            setDebugCallerId(caller);
	            connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.COMMIT_EM, getDebugCallerId(), before));				
			} catch (RuntimeException e) {
				JPAUtilities.log(
						logger,
						Level.SEVERE, CLASSNAME, method,
						"Error calling commit 2", e);
				throw e;
			} finally {
				// Runs on success and on failure, so an UPDATE connection always ends its
				// controlled transaction, even when commit threw. Before that, on Derby with a
				// threshold set, a change count above it triggers updateStats and resets the
				// shared count; for example, with a threshold of 500, 501 changes since the last
				// reset runs it and 500 does not.
				if(connectionType == IJPAServices.ConnectionType.UPDATE) {
					// check for and do updateRC call if necessary
					if (USMiEntityManager.changeCount > 0 && EntityManagerConnectionManager.isDerby &&
							UPDATE_STATS_CHANGE_SIZE != -1 &&
							USMiEntityManager.changeCount > UPDATE_STATS_CHANGE_SIZE) {
						
						if (connectionType == IJPAServices.ConnectionType.UPDATE) {
							long before = connectionManager.getNanoTime();
							// Timed and reported as an EXTENSION_METHOD notification, then logged
							// with the statistics text it returns.
							String updateStatsInfo = EntityManagerConnectionManager.getInstance().updateStats();
							connectionManager.notifyDebugListeners(
									new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.EXTENSION_METHOD, before, 
							"EntityManagerConnectionManager", method, "updateStats")	);
							final String msg = "UpdateRC called with > " + UPDATE_STATS_CHANGE_SIZE + " changes:\n" + updateStatsInfo;
							JPAUtilities.log(
									logger,
									Level.FINE,
									CLASSNAME,
									"tryCommit:updateStats",
									msg);
							// Reset under the class lock, the same lock the increments in persist
							// and remove use.
							synchronized (USMiEntityManager.class) {
								USMiEntityManager.changeCount = 0;
							}
						}
					}
					transactionActivity.addExtraInfo("Before calling endTransaction in USMiEntityTransaction.commit()");
					EntityManagerConnectionManager.transactionController.endTransaction(transactionActivity);
					transactionActivity.addExtraInfo("After calling endTransaction in USMiEntityTransaction.commit()");
				}
			}
			transactionActivity.addExtraInfo("Exiting USMiEntityTransaction.commit()");				
		}

		@Override
		public boolean getRollbackOnly() {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return transaction.getRollbackOnly();
			}
			finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public boolean isActive() {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				return transaction.isActive();
			}
			finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}

		@Override
		public void rollback() {
			// Like commit, but with no statistics check and no catch: a delegate failure still
			// ends the controlled transaction on an UPDATE connection and then propagates,
			// skipping ROLLBACK_EM.
			transactionActivity.addExtraInfo("Entering USMiEntityTransaction.rollback()");
			final String method = "transaction.rollback";
			try { 
				JPAUtilities.log(
						logger,
						Level.FINE, CLASSNAME, method,
						new String[]{"Rolling back transaction: ", transactionActivity.getCallerId()});
				long before = connectionManager.getNanoTime();
				String caller = getDebugCallerId();
	            try {
	            	EntityManagerConnectionManager.swapContextClassLoader(true);
					transactionActivity.addExtraInfo("Before calling rollback() in USMiEntityTransaction.rollback()");
					transaction.rollback();
					transactionActivity.addExtraInfo("After calling rollback() in USMiEntityTransaction.rollback()");
				}
				finally {
	            	EntityManagerConnectionManager.swapContextClassLoader(false);
	            }
	            // Restores the id saved before the rollback so ROLLBACK_EM carries it.
	            setDebugCallerId(caller);
	            connectionManager.notifyDebugListeners(new DebugListenerEntry(EntityManagerConnectionManager.DebugNotification.ROLLBACK_EM, getDebugCallerId(), before));				
			} finally {
				// Called by the validation methods before they throw, so on UPDATE connections a
				// rejected entity also releases the controlled transaction here.
				if(connectionType == IJPAServices.ConnectionType.UPDATE) {
					transactionActivity.addExtraInfo("Before calling endTransaction in USMiEntityTransaction.rollback()");
					EntityManagerConnectionManager.transactionController.endTransaction(transactionActivity);
					transactionActivity.addExtraInfo("After calling endTransaction in USMiEntityTransaction.rollback()");
				}
			}
			transactionActivity.addExtraInfo("Exiting USMiEntityTransaction.rollback()");	
		}

		@Override
		public void setRollbackOnly() {
			try {
				EntityManagerConnectionManager.swapContextClassLoader(true);
				transaction.setRollbackOnly();
			}
			finally {
				EntityManagerConnectionManager.swapContextClassLoader(false);
			}
		}
	}
}
