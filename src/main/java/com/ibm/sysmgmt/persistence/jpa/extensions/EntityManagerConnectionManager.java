/*
 * Hands out one JPA EntityManager per thread, on top of an OpenJPA factory built lazily from the
 * usmijpa persistence unit, and ends it through tryClose or tryCommit. Each thread's
 * EntityManagerConnection keeps a stack of the connection types requested, so nested callers share
 * one EntityManager: reads close when the stack empties, and updates end only when the original
 * caller id commits or rolls back. Query, persist, remove and find helpers act on the calling
 * thread's connection. Database failures trigger a JNDI connection probe that can start a
 * background polling thread, which reports to health listeners. Debug listeners receive timing
 * events, and a per-type count table feeds activity measurements.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.director.core.database.activator.CoreDatabaseBundleActivator;
import com.ibm.sysmgmt.persistence.jpa.services.EntityManagerConnectionManagerDebugListener;
import com.ibm.sysmgmt.persistence.jpa.services.EntityManagerConnectionManagerHealthListener;
import com.ibm.sysmgmt.persistence.jpa.services.EntityManagerConnectionManagerUpdateStatsCallback;
import com.ibm.sysmgmt.persistence.jpa.services.IDataModelExtension;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPARCSServices;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.ITransactionListener;
import com.ibm.sysmgmt.persistence.jpa.services.JPARCSActivityMeasurements;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesMessage;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.persistence.jpa.services.TransactionActivity;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.sql.DataSource;

import org.apache.openjpa.conf.OpenJPAConfiguration;
import org.apache.openjpa.meta.MetaDataRepository;
import org.apache.openjpa.persistence.OpenJPAEntityManagerFactorySPI;
import org.apache.openjpa.persistence.OpenJPAPersistence;
import org.apache.openjpa.persistence.PersistenceMetaDataFactory;
import org.apache.openjpa.util.ClassResolver;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EntityManagerConnectionManager implements IJPARCSServices {
	/**
	 * Class name passed to every JPAUtilities logging call made by the outer class.
	 */
	private static final String CLASSNAME = "EntityManagerConnectionManager";

	private static Logger logger = Logger.getLogger("com.ibm.sysmgmt.persistence.jpa.extensions.emcm");

	/**
	 * Persistence unit name handed to Persistence.createEntityManagerFactory in initialize and
	 * echoed in its log lines.
	 */
	public static final String PERSISTENCE_UNIT = "usmijpa";

	/**
	 * Singleton created lazily under the class lock in getInstance; getNextObjectIdentifier checks
	 * it for null before using it for debug timing.
	 */
	private static EntityManagerConnectionManager connectionManager = null;

	/**
	 * Null until initialize runs; the create and get methods call getEntityManagerConnection
	 * before touching it, which forces initialization first.
	 */
	public static EntityManagerFactory factory;

	private static OpenJPAConfiguration config;

	/**
	 * At most one connection per thread. Reads and writes synchronize on this shared ThreadLocal
	 * object so the type-count table is updated atomically with the set or clear.
	 */
	private static ThreadLocal<EntityManagerConnection> entityManagerConnection = new ThreadLocal<EntityManagerConnection>();

	/**
	 * This maintains a Map of all connection types and Integers representing all active connectionType count for each type
	 * and for high priority transactions
	 */
	private static Map<IJPAServices.ConnectionType, Integer[]> entityManagerByTypeCount = new HashMap<IJPAServices.ConnectionType, Integer[]>();

	/**
	 * Context class loader saved by the outermost swapContextClassLoader(true) call and restored
	 * when the depth count unwinds to zero.
	 */
	private static ThreadLocal<ClassLoader> originalThreadClassLoader = new ThreadLocal<ClassLoader>();
	/**
	 * Nesting depth of swapContextClassLoader calls on this thread; null means no swap is in
	 * progress.
	 */
	private static ThreadLocal<Integer> threadClassLoaderDepth = new ThreadLocal<Integer>();
	/**
	 * Extension persistent classes keyed by class name, filled by addClassToPersistenceUnit, read
	 * by MPClassLoader and passed to JPAMetaData during initialize.
	 */
	private static Map<String, Class<?>> extendedPersistentClassMap = Collections.synchronizedMap(new HashMap<String, Class<?>>());

	/**
	 * Selects which listener callback notifyDebugListeners dispatches a DebugListenerEntry to.
	 */
	protected enum DebugNotification {
		CREATE_QUERY,
		SET_PARAMETER,
		EXECUTE_QUERY,
		EXECUTE_UPDATE,
		CREATE_EM,
		PERSIST,
		REMOVE,
		FIND,
		CLOSE_EM,
		COMMIT_EM,
		ROLLBACK_EM,

		EXTENSION_METHOD,
		BEGIN_TRANSACTION
	}

	/**
	 * Selects which listener callback notifyHealthListeners dispatches a HealthListenerEntry to.
	 */
	protected enum HealthNotification {
		DB_ACCESSIBILITY_EVENT,
		BEGIN_TRANSACTION_PROBLEM,
		DB_DOWN_TIMEOUT
	}

	/**
	 * Plain ArrayList; register, deregister and notify all synchronize on the list itself.
	 */
	private static List<EntityManagerConnectionManagerHealthListener> healthListeners = new ArrayList<EntityManagerConnectionManagerHealthListener>();
	/**
	 * Guarded like healthListeners, except that hasDebugListeners reads the emptiness without the
	 * lock.
	 */
	private static List<EntityManagerConnectionManagerDebugListener> debugListeners = new ArrayList<EntityManagerConnectionManagerDebugListener>();

	private EntityManagerConnectionManagerUpdateStatsCallback updateStatsCallback = null;

	/**
	 * Checked and set only while holding initSemaphore; it is set as the last step, so if setup
	 * throws it stays false and the next caller repeats the whole setup.
	 */
	private static volatile boolean isInitialized = false;
	private static Object initSemaphore = new Object();

	/**
	 * Static but assigned in the private constructor, so it exists once getInstance has been
	 * called; getActivityMeasurements reads its blocked-transaction figures.
	 */
	protected static ConcurrentTransactionController transactionController;

	/**
	 * One HILOGenerator per sequence name, guarded by synchronizing on the map; initialize
	 * pre-creates OID_SEQ and getNextObjectIdentifier adds others lazily.
	 */
	private static Map<String, HILOGenerator> seqGens = new HashMap<String, HILOGenerator>();

	public static boolean isOracle = false;
	public static boolean isSqlserver = false;
	public static boolean isDb2 = false;
	public static boolean isDerby = false;

	/**
	 * Created but not started here; checkIfDBAccessible replaces and starts it only when the
	 * current thread is not alive, so at most one probe thread runs per manager.
	 */
	private Thread dbCheckerThread = new _dbAccessibilityChecker(this);
	private Object dbCheckerSynchObject = new Object();

	/**
	 * Read once at class load; when true, each push and pop of a connection type records the call
	 * stack so validateNoop can dump it.
	 */
	private static boolean enableNestedStacktrace = (System.getProperty("enableNestedStacktrace") != null)
	? System.getProperty("enableNestedStacktrace").equalsIgnoreCase("true") : false;

	/**
	 * Private, reached only through getInstance; creating the instance replaces the static
	 * transaction controller.
	 */
	private EntityManagerConnectionManager() {
		JPAUtilities.entering(logger, CLASSNAME, "Constructor");
		transactionController = new ConcurrentTransactionController();
		JPAUtilities.exiting(logger, CLASSNAME, "Constructor");
	}

	/**
	 * Creates the singleton under the class lock but does not initialize the factory; that happens
	 * on the first call that goes through getEntityManagerConnection or getConfiguration.
	 */
	public static EntityManagerConnectionManager getInstance() {
		synchronized (EntityManagerConnectionManager.class) {
			if (connectionManager == null) {
				connectionManager = new EntityManagerConnectionManager();
			}
		}

		return connectionManager;
	}

	public void ReinitializeCorrelator() {
		com.ibm.sysmgmt.persistence.jpa.extensions.JPACorrelator.getInstance().reinitialize();
	}

	/**
	 * Builds the EntityManagerFactory once per class loader, with extension classes registered
	 * first, then reads its configuration, initializes metadata and attaches the transaction
	 * listeners. The early return inside the lock makes later calls cheap no-ops.
	 */
	private void initialize() {
		synchronized (initSemaphore) {
			if (isInitialized) {
				return;
			}
			final String method = "initialize";
			JPAUtilities.entering(logger, CLASSNAME, method);
			// Extension classes are registered before the factory exists so that the MPClassLoader
			// given to OpenJPA can resolve them by name.
			Collection<IDataModelExtension> dataModelExtensions = CoreDatabaseBundleActivator.getDataModelExtensions();
			if (!dataModelExtensions.isEmpty()) {
				for (IDataModelExtension dataModelExtension : dataModelExtensions) {
					List<Class<?>> persistentClasses = dataModelExtension.getPersistentClasses();

					for (Class<?> persistentClass : persistentClasses) {
						addClassToPersistenceUnit(persistentClass);
					}
				}
			}

			OpenJPAEntityManagerFactorySPI oemf = null;
			HashMap factoryProperties = new HashMap();

			// OpenJPA resolves classes through MPClassLoader, which consults
			// extendedPersistentClassMap.
			factoryProperties.put("openjpa.ClassResolver", new MPClassLoader());
			String dbUser = System.getProperty("rcs.dbuser");
			String dbType = System.getProperty("rcs.dbprovider");

			// The schema is set to the database user only when both properties are present and the
			// provider string contains "DB2" after its first character, because indexOf must be
			// greater than zero.
			if ((dbUser != null) && (dbType != null) && (dbType.indexOf("DB2") > 0)) {
				factoryProperties.put("openjpa.jdbc.Schema", System.getProperty("rcs.dbuser"));
			}
			JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, "Creating persistence unit: " + PERSISTENCE_UNIT);

			factory = Persistence.createEntityManagerFactory(PERSISTENCE_UNIT, factoryProperties);

			if (factory == null) {
				throw new PersistenceException("Unknown error attempting to create an EntityManagerFactory.");
			}

			// Each registered extension class name is added to the set of persistent type names
			// held by the metadata repository.
			for (String className : extendedPersistentClassMap.keySet()) {
				((OpenJPAEntityManagerFactorySPI) factory).getConfiguration().getMetaDataRepositoryInstance()
						.getPersistentTypeNames(false, null).add(className);
			}
			// Opens and immediately closes one EntityManager so the factory is exercised once
			// before its configuration and metadata are read below.
			EntityManager em = factory.createEntityManager();
			em.close();

			JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, "Getting config: " + PERSISTENCE_UNIT);
			oemf = (OpenJPAEntityManagerFactorySPI) OpenJPAPersistence.cast(factory);
			config = oemf.getConfiguration();

			MetaDataRepository metaDataRepository = config.getMetaDataRepositoryInstance();
			// Lists the persistent types known to the repository, for the log only.
			Set<String> persistentClassNames = metaDataRepository.getPersistentTypeNames(true, null);
			JPAUtilities
					.log(logger, Level.INFO, CLASSNAME, method, "Persistent class count: " + persistentClassNames.size());
			for (String persistentClassName : persistentClassNames) {
				JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, "Registered Persistent class: "
						+ persistentClassName);
			}

			((PersistenceMetaDataFactory) metaDataRepository.getMetaDataFactory()).setTypes((Set) null);

			// Repeats the listing after the metadata factory's types are reset, this time
			// resolving through the class loader of the Persistence class.
			persistentClassNames = config.getMetaDataRepositoryInstance().getPersistentTypeNames(true,
					Persistence.class.getClassLoader());
			JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, "Take 2 Persistent class count: "
					+ persistentClassNames.size());
			for (String persistentClassName : persistentClassNames) {
				JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, "Take 2 Registered Persistent class: "
						+ persistentClassName);
			}

			JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, "Initializing metadata");
			// Metadata is initialized with the same extension map that MPClassLoader uses.
			JPAMetaData.getInstance().initializeMetadata(config, extendedPersistentClassMap);

			try {
				// Pauses two seconds before listeners are attached; an interrupt is only printed
				// and setup continues.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, "Adding transaction listener");
			// The correlator is initialized before it is registered, so it is ready when the first
			// transaction event arrives.
			JPACorrelator.getInstance().initialize();
			oemf.addTransactionListener(JPACorrelator.getInstance());
			oemf.addTransactionListener(new JPAEntityListener());
			oemf.addTransactionListener(new JPANotificationHandler());
			oemf.addTransactionListener(new CascadingDeleteHandler());

			synchronized (seqGens) {
				// Pre-creates the OID_SEQ generator that getNextObjectIdentifier uses for every
				// sequence name except RELATIONSHIP_OID_SEQ.
				seqGens.put("OID_SEQ", new HILOGenerator(new SequenceGenerator("OID_SEQ")));
			}

			JPAUtilities.exiting(logger, CLASSNAME, method);
			isInitialized = true;
		}
	}

	/**
	 * Forces initialization so the returned configuration is not null on first use.
	 */
	public OpenJPAConfiguration getConfiguration() {
		initialize();

		return config;
	}

	public static int getChangeCount() {
		return USMiEntityManager.changeCount;
	}

	/**
	 * Returns the activity of the thread's EntityManager, or null when the thread has none; the
	 * cast holds because this class always wraps its managers in USMiEntityManager.
	 */
	protected TransactionActivity getTransactionActivity() {
		EntityManagerConnection emc = getEntityManagerConnection();
		if (emc != null) {
			return ((USMiEntityManager) emc.entityManager).transactionActivity;
		}

		return null;
	}

	/**
	 * Returns the type the connection was created with, not the most recently pushed nested type.
	 */
	public IJPAServices.ConnectionType getConnectionType() {
		EntityManagerConnection emc = getEntityManagerConnection();
		if (emc != null) {
			return emc.connectionType;
		}

		return null;
	}

	/**
	 * Searches the whole nested-type stack, so a READ pushed under an UPDATE connection still
	 * reports true for READ.
	 */
	protected boolean isNestedWithin(IJPAServices.ConnectionType nestedConnectionType) {
		EntityManagerConnection emc = getEntityManagerConnection();
		if (emc != null) {
			return emc.containsConnectionType(nestedConnectionType);
		}

		return false;
	}

	/**
	 * Every accessor goes through here, which guarantees initialize has run before the factory or
	 * the connection is used.
	 */
	private EntityManagerConnection getEntityManagerConnection() {
		initialize();

		EntityManagerConnection connection;
		synchronized (entityManagerConnection) {
			connection = entityManagerConnection.get();
		}

		return connection;
	}

	/**
	 * Sets the thread's connection and increments its type counts under one lock.
	 */
	private void setEntityManagerConnection(EntityManagerConnection emc) {
		synchronized (entityManagerConnection) {
			entityManagerConnection.set(emc);
			updateEntityManagerConnectionTypeCount(emc, true);
		}
	}

	/**
	 * Decrements the counts before clearing, because the decrement needs the connection still held
	 * by the thread-local.
	 */
	protected void removeEntityManagerConnection() {
		synchronized (entityManagerConnection) {
			updateEntityManagerConnectionTypeCount(entityManagerConnection.get(), false);
			entityManagerConnection.set(null);
		}
	}

	/**
	 * Each type maps to {total, highPriority}, and the array is replaced rather than edited.
	 * Example: {3, 1} plus a high-priority add becomes {4, 2}, and a later normal remove gives {3,
	 * 2}. Callers hold the entityManagerConnection lock, which guards the plain HashMap.
	 */
	private void updateEntityManagerConnectionTypeCount(EntityManagerConnection emc, boolean isAdd) {
		if (emc != null) {
			boolean highPriority = ((USMiEntityManager) emc.entityManager).transactionActivity.isHighPriority();
			Integer[] counts = entityManagerByTypeCount.get(emc.connectionType);
			if (isAdd) {
				if (counts == null) {
					counts = new Integer[] { 1, (highPriority ? 1 : 0) };
				}
				else {
					counts = new Integer[] { counts[0] + 1, counts[1] + (highPriority ? 1 : 0) };
				}
			}
			else {
				counts = new Integer[] { counts[0] - 1, counts[1] - (highPriority ? 1 : 0) };
			}

			entityManagerByTypeCount.put(emc.connectionType, counts);
		}
	}

	/**
	 * getTotal true reads index 0 and false reads the high-priority index 1; a type never seen
	 * returns 0.
	 */
	private int getEntityManagerConnectionTypeCount(IJPAServices.ConnectionType connectionType, boolean getTotal) {
		synchronized (entityManagerConnection) {
			Integer[] counts = entityManagerByTypeCount.get(connectionType);
			return (counts == null) ? 0 : counts[getTotal ? 0 : 1];
		}
	}

	/**
	 * Registers an extension class only if its name is new, it was enhanced itself, and it loads
	 * and initializes with its own loader. Any failed check logs and returns without registering.
	 */
	public void addClassToPersistenceUnit(Class<?> persistentClass) {
		final String method = "addClassToPersistenceUnit";
		String className = persistentClass.getName();

		if (extendedPersistentClassMap.containsKey(className)) {
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] { "Duplicate classname, omitting: ",
					className });
			return;
		}

		// Make sure the data model extension class has been enhanced.
		Method enhancedMethod = null;
		try {
			// Null parameter types look up the no-argument form of the enhancement method.
			enhancedMethod = persistentClass.getMethod("pcGetEnhancementContractVersion", (Class<?>[])null);
		}
		catch (NoSuchMethodException e) {
			// happens if the class is not enhanced
		}

		// The declaring-class check rejects a subclass that only inherits the method from an
		// enhanced parent.
		if ((enhancedMethod == null) || (enhancedMethod.getDeclaringClass() != persistentClass)) {
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] {
					"Data model extension class is not enhanced, omitting it: ", className });
			return;
		}
		else {
			JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, new String[] {
					"Data model extension class is enhanced: ", className });
		}

		try {
			// Loads and initializes the class through its own loader; a ClassNotFoundException
			// leaves it unregistered.
			Class.forName(persistentClass.getName(), true, persistentClass.getClassLoader());
		}
		catch (ClassNotFoundException cnfe) {
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, cnfe);
			return;
		}

		extendedPersistentClassMap.put(className, persistentClass);
		JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, new String[] {
				"Registered data model extension class: ", className, ", classloader: ",
				persistentClass.getClassLoader().toString() });
	}

	public EntityManager createEntityManager(IJPAServices.ConnectionType connectionType, TransactionActivity transactionActivity)
			throws JPAServicesException {
		return createEntityManager(null, connectionType, transactionActivity);
	}

	public EntityManager createEntityManager(IJPAServices.ConnectionType connectionType) throws JPAServicesException {
		return createEntityManager(null, connectionType);
	}

	public EntityManager createEntityManager(Map map, IJPAServices.ConnectionType connectionType)
			throws JPAServicesException {
		return createEntityManager(map, connectionType, null);
	}

	/**
	 * Returns the thread's EntityManager, creating it on first use with a caller id chosen by
	 * USMiEntityManager. Unlike getEntityManager, it does not begin a transaction, and it can be
	 * set to forbid reuse entirely. Every successful call pushes the type and must be matched by
	 * tryClose or tryCommit.
	 */
	public EntityManager createEntityManager(Map map, IJPAServices.ConnectionType connectionType,
			TransactionActivity transactionActivity) throws JPAServicesException {
		final String method = "getEntityManager";
		JPAUtilities.entering(logger, CLASSNAME, method);

		// A null connection means this is the outermost request on the thread.
		if (getEntityManagerConnection() == null) {

			// Zero when no debug listeners are registered, which makes notifyDebugListeners skip
			// the event.
			long before = getNanoTime();
			EntityManager actualEM = (map == null) ? factory.createEntityManager() : factory.createEntityManager(map);

			String creatingMethod = getCreatingMethod();
			USMiEntityManager entityManager = new USMiEntityManager(actualEM, connectionType, creatingMethod, map,
					transactionActivity);
			setEntityManagerConnection(new EntityManagerConnection(entityManager.getCallerId(), entityManager,
					connectionType, creatingMethod));

			notifyDebugListeners(new DebugListenerEntry(DebugNotification.CREATE_EM, entityManager.getDebugCallerId(),
					before));

			JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, new String[] {
					"Connection created: ", entityManager.getCallerId() });
		}
// An EntityManager already exists on this thread
		else {
// System prop enableGetEMOnePerThread forbids a second EntityManager on the same thread
			if ((System.getProperty("enableGetEMOnePerThread") != null)
					&& System.getProperty("enableGetEMOnePerThread").equalsIgnoreCase("true")) {
				// Falls back to the stored caller id if the debug caller id cannot be read.
				String debugCallerId = getEntityManagerConnection().callerId;
				try {
					debugCallerId = ((USMiEntityManager) getEntityManagerConnection().entityManager)
							.getDebugCallerId();
				}
				catch (Exception e) {
					;
				}
				String msg = "An EntityManager created by " + debugCallerId
						+ " already exists on this thread.  It must be closed out before another one can be created";
				throw new JPAServicesException(msg);
			}
// An active READ or LOAD connection cannot be nested by an update
			else if (((getEntityManagerConnection().connectionType == IJPAServices.ConnectionType.READ) || (getEntityManagerConnection().connectionType == IJPAServices.ConnectionType.LOAD))
					&& ((connectionType == IJPAServices.ConnectionType.UPDATE) || (connectionType == IJPAServices.ConnectionType.CONCURRENT_UPDATE))) {
				String msg = "An active read connection has already been created on this thread by "
						+ getEntityManagerConnection().creatingMethod + "\n " + getCreatingMethod()
						+ " can not attempt to use this to do an update.";
				throw new JPAServicesException(msg);
			}
		}

		// Reached both on creation and on reuse, so the stack depth counts open requests. Example:
		// READ, then a nested READ, gives depth 2, and the second tryClose closes the manager.
		getEntityManagerConnection().pushConnectionType(connectionType);

		JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, new String[] {
				"Connection count after increment = ", String.valueOf(getEntityManagerConnection().getNestedDepth()),
				" for: ", getEntityManagerConnection().callerId });
		JPAUtilities.exiting(logger, CLASSNAME, method);

		return getEntityManagerConnection().entityManager;
	}

	/**
	 * Wraps the entity in a one-element list; an ADD result returns the new entity, a CHANGE
	 * returns the original, and any other outcome leaves the list empty and throws.
	 */
	public IEntity assignGuids(IEntity entity) throws JPAServicesException {
		LinkedList<IEntity> entities = new LinkedList<IEntity>();
		entities.add(entity);

		LinkedList<IEntity> returnedEntities = assignGuids(entities);
		if ((returnedEntities != null) && (returnedEntities.size() == 1)) {
			return returnedEntities.get(0);
		}
		throw new JPAServicesException("Returned entity count does not match original entity count");
	}

	/**
	 * Assigns GUIDs with no superior entity; see _assignGuids for which entities come back.
	 */
	public LinkedList<IEntity> assignGuids(LinkedList<IEntity> entities) throws JPAServicesException {
		return _assignGuids(entities, null);
	}

	/**
	 * Same as the single-entity form, with the superior passed as the one superior operation.
	 */
	public IEntity assignGuids(IEntity entity, IEntity superior) throws JPAServicesException {
		LinkedList<IEntity> entities = new LinkedList<IEntity>();
		entities.add(entity);

		LinkedList<IEntity> returnedEntities = _assignGuids(entities, superior);
		if ((returnedEntities != null) && (returnedEntities.size() == 1)) {
			return returnedEntities.get(0);
		}
		throw new JPAServicesException("Returned entity count does not match original entity count");
	}

	public LinkedList<IEntity> assignGuids(LinkedList<IEntity> entities, IEntity superior) throws JPAServicesException {
		return _assignGuids(entities, superior);
	}

	/**
	 * Walks the current stack and returns the first frame after any frame in createEntityManager
	 * or getEntityManager of this class. Example: getStackTrace, getCreatingMethod,
	 * createEntityManager (four arguments), createEntityManager (two arguments), Caller.work gives
	 * Caller.work. It returns null if no such frame exists.
	 */
	private String getCreatingMethod() {
		String creatingMethod = null;
		try {
			final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
			boolean foundCreateGetEM = false;
			for (int i = 0; i < stackTraceElements.length; i++) {
				String traceString = stackTraceElements[i].toString();
				boolean isCreateGetEM = (traceString.indexOf("EntityManagerConnectionManager.createEntityManager") != -1)
						|| (traceString.indexOf("EntityManagerConnectionManager.getEntityManager") != -1);
				if (isCreateGetEM) {
					foundCreateGetEM = true;

				}
				else if (foundCreateGetEM) {
					creatingMethod = traceString;
					break;
				}
			}
		}
		catch (Exception e) {
			creatingMethod = "Error getting creating method: " + e;
		}

		return creatingMethod;
	}

	/**
	 * Wraps entities and the optional superior as operations, always requiring the superior to
	 * exist and all-or-nothing handling, with an empty relationship list. Only ADD and CHANGE
	 * results are returned, in operation order.
	 */
	private LinkedList<IEntity> _assignGuids(LinkedList<IEntity> entities, IEntity superior)
			throws JPAServicesException {
		LinkedList<EntityOperation> entityOperations = new LinkedList<EntityOperation>();
		for (IEntity entity : entities) {
			entityOperations.add(new EntityOperation(entity));
		}

		LinkedList<EntityOperation> superiorOperations = new LinkedList<EntityOperation>();
		if (superior != null) {
			superiorOperations.add(new EntityOperation(superior));
		}

		LinkedList<EntityRelationshipOperation> relationshipOperations = new LinkedList<EntityRelationshipOperation>();

		assignGuids(entityOperations, superiorOperations, relationshipOperations, true, true);

		LinkedList<IEntity> returnedEntities = new LinkedList<IEntity>();
		if (!entityOperations.isEmpty()) {
			for (EntityOperation entityOperation : entityOperations) {
				if (entityOperation.getOperationType() == EntityOperation.OperationType.ADD) {
					returnedEntities.add(entityOperation.getEntity());
				}
				else if (entityOperation.getOperationType() == EntityOperation.OperationType.CHANGE) {
					returnedEntities.add(entityOperation.getOriginalEntity());
				}
			}
		}

		return returnedEntities;
	}

	/**
	 * Assigns GUIDs in place and returns the same object; this goes through the relationship path,
	 * which requires an update or LOAD connection.
	 */
	public IManyToManyRelationship assignGuids(IManyToManyRelationship relationship) throws JPAServicesException {
		EntityRelationshipOperation operation = new EntityRelationshipOperation();
		operation.setEntityRelationship(relationship);

		LinkedList<EntityRelationshipOperation> relationshipOperations = new LinkedList<EntityRelationshipOperation>();
		relationshipOperations.add(operation);

		assignRelationshipGuids(relationshipOperations);

		return relationship;
	}

	/**
	 * Delegates with no property map and no transaction activity.
	 */
	public EntityManager getEntityManager(String callerId, IJPAServices.ConnectionType connectionType)
			throws JPAServicesException {
		return getEntityManager(null, callerId, connectionType);
	}

	public EntityManager getEntityManager(String callerId, IJPAServices.ConnectionType connectionType,
			TransactionActivity transactionActivity) throws JPAServicesException {
		return getEntityManager(null, callerId, connectionType, transactionActivity);
	}

	public EntityManager getEntityManager(Map map, String callerId, IJPAServices.ConnectionType connectionType)
			throws JPAServicesException {
		return getEntityManager(map, callerId, connectionType, null);
	}

	/**
	 * Returns the thread's EntityManager, creating it under the given caller id on first use;
	 * UPDATE and CONCURRENT_UPDATE connections begin a transaction at creation. Reuse is allowed
	 * except when an update is requested inside a READ or LOAD connection, which throws. Each
	 * successful call pushes the type.
	 */
	public EntityManager getEntityManager(Map map, String callerId, IJPAServices.ConnectionType connectionType,
			TransactionActivity transactionActivity) throws JPAServicesException {
		final String method = "getEntityManager";
		JPAUtilities.entering(logger, CLASSNAME, method);

		if (getEntityManagerConnection() == null) {
			long before = getNanoTime();
			EntityManager actualEM = (map == null) ? factory.createEntityManager() : factory.createEntityManager(map);

			String creatingMethod = getCreatingMethod();

			USMiEntityManager entityManager = new USMiEntityManager(callerId, actualEM, connectionType, map,
					transactionActivity);

			if ((connectionType == IJPAServices.ConnectionType.UPDATE)
					|| (connectionType == IJPAServices.ConnectionType.CONCURRENT_UPDATE)) {
				// The connection is registered before begin so that removeEntityManagerConnection
				// in the catch block has counts to decrement.
				setEntityManagerConnection(new EntityManagerConnection(callerId, entityManager, connectionType,
						creatingMethod));
				try {
					entityManager.getTransaction().begin();
				}
				catch (JPAServicesException e) {
					// On a failed begin, the manager is closed and the thread slot cleared so the
					// next request starts fresh.
					entityManager.close();
					removeEntityManagerConnection();
					throw e;
				}

			}
			else {
				setEntityManagerConnection(new EntityManagerConnection(callerId, entityManager, connectionType,
						creatingMethod));
			}

			notifyDebugListeners(new DebugListenerEntry(DebugNotification.CREATE_EM, callerId, before));

			JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, new String[] { "Connection created: ", callerId });
		}
		else if (((getEntityManagerConnection().connectionType == IJPAServices.ConnectionType.READ) || (getEntityManagerConnection().connectionType == IJPAServices.ConnectionType.LOAD))
				&& (((connectionType == IJPAServices.ConnectionType.UPDATE) || (connectionType == IJPAServices.ConnectionType.CONCURRENT_UPDATE)))) {
			String msg = "An active read connection has already been created on this thread by "
					+ getEntityManagerConnection().creatingMethod + "\n " + getCreatingMethod() + ":" + callerId
					+ " can not attempt to use this to do an update.";
			throw new JPAServicesException(msg);
		}

		// Pushed for new and reused connections alike; each push needs a matching pop from
		// tryClose or tryCommit.
		getEntityManagerConnection().pushConnectionType(connectionType);

		JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, new String[] {
				"Connection count after increment = ", String.valueOf(getEntityManagerConnection().getNestedDepth()),
				" for: ", callerId });
		JPAUtilities.exiting(logger, CLASSNAME, method);

		return getEntityManagerConnection().entityManager;
	}

	/**
	 * Ends one READ or LOAD request: it pops first, then closes the manager only when the stack is
	 * empty and the connection was created as READ or LOAD. On an update connection it only pops
	 * and validates, leaving the close to tryCommit.
	 */
	public void tryClose(String callerId) throws JPAServicesException {
		final String method = "tryClose";
		JPAUtilities.entering(logger, CLASSNAME, method);

		EntityManagerConnection connection = getEntityManagerConnection();
		if (connection == null) {
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] { "Connection DNE for: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return;
		}

		IJPAServices.ConnectionType poppedConnectionType = connection.popConnectionType();

		// A type mismatch is logged with a stack trace but does not stop the pop from counting.
		if ((IJPAServices.ConnectionType.READ != poppedConnectionType)
				&& (IJPAServices.ConnectionType.LOAD != poppedConnectionType)) {
			JPAUtilities
					.log(
							logger,
							Level.SEVERE,
							CLASSNAME,
							method,
							new String[] {
									"tryClose should only have been called on a READ or LOAD.  Check the logic for: ",
									callerId }, new Exception());
		}

		if ((connection.connectionType != IJPAServices.ConnectionType.READ)
				&& (connection.connectionType != IJPAServices.ConnectionType.LOAD)) {
			// validateNoop logs only if this pop emptied the stack before any commit or close
			// marked the connection done.
			connection.validateNoop(method, callerId, null);
			return;
		}
		if (connection.entityManager.isOpen()) {
			// The caller's id replaces the debug caller id for the duration and the previous one
			// is put back afterwards.
			String caller = ((USMiEntityManager) connection.entityManager).setDebugCallerId(callerId);
			JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, new String[] {
					"Connection count after decrement = ", String.valueOf(connection.getNestedDepth()), " for: ",
					callerId });

			if (connection.getNestedDepth() == 0) {
				// Marked done before closing so no further push or pop stack traces are recorded.
				connection.setDone();
				connection.entityManager.close();
				removeEntityManagerConnection();
			}
			else if (connection.getNestedDepth() > 10) {
				String msg = "Read connection count for Thread is too high, check stack trace if this is expected.";
				JPAUtilities.log(logger, Level.WARNING, CLASSNAME, method, msg, new Exception(msg));
			}
			((USMiEntityManager) connection.entityManager).setDebugCallerId(caller);
		}
		else {
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] { "Connection is already closed: ",
					callerId });
		}

		JPAUtilities.exiting(logger, CLASSNAME, method);
	}

	/**
	 * Ends an update: it pops one level, and only the caller whose id created the connection
	 * commits or rolls back, closes, and clears the thread slot. Nested callers with other ids are
	 * no-ops. Any action other than COMMIT or ROLLBACK still closes the manager.
	 */
	public void tryCommit(String callerId, IJPARCSServices.CommitAction commitAction) throws JPAServicesException {
		final String method = "tryCommit";
		JPAUtilities.entering(logger, CLASSNAME, method);

		EntityManagerConnection connection = getEntityManagerConnection();
		if (connection == null) {
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] { "Connection DNE for: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return;
		}

		// The pop happens before any checks, so even no-op calls reduce the depth.
		IJPAServices.ConnectionType poppedConnectionType = connection.popConnectionType();
		if ((IJPAServices.ConnectionType.UPDATE != poppedConnectionType)
				&& (IJPAServices.ConnectionType.CONCURRENT_UPDATE != poppedConnectionType)) {
			JPAUtilities
					.log(
							logger,
							Level.SEVERE,
							CLASSNAME,
							method,
							new Object[] {
									"tryCommit(",
									commitAction,
									") should only have been called on a UPDATE or CONCURRENT_UPDATE.  Check the logic for: ",
									callerId }, new Exception());
		}

		if ((connection.connectionType != IJPAServices.ConnectionType.UPDATE)
				&& (connection.connectionType != IJPAServices.ConnectionType.CONCURRENT_UPDATE)) {
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] {
					"Connection is not an update connection: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			connection.validateNoop(method, callerId, commitAction);
			return;
		}

		// The id is compared with equals, so the original caller must pass exactly the id used at
		// creation.
		String originalCallerId = connection.callerId;
		if (!originalCallerId.equals(callerId)) {
			JPAUtilities.log(logger, Level.FINE, CLASSNAME, method, new String[] {
					"Caller ", callerId, " does not equal original caller ", originalCallerId, ".  Treating as a no-op." });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			connection.validateNoop(method, callerId, commitAction);
			return;
		}

		String caller = ((USMiEntityManager) connection.entityManager).setDebugCallerId(callerId);
		try {
			try {
				if (connection.entityManager.isOpen()) {
					if (commitAction == IJPARCSServices.CommitAction.COMMIT) {
						// Marked done before the commit so a failing commit does not later trigger
						// validateNoop diagnostics.
						connection.setDone();
						if (connection.entityManager.getTransaction().isActive()) {
							connection.entityManager.getTransaction().commit();
						}
					}
					else if (commitAction == IJPARCSServices.CommitAction.ROLLBACK) {
						connection.setDone();
						if (connection.entityManager.getTransaction().isActive()) {
							connection.entityManager.getTransaction().rollback();
						}
					}
				}
				else {
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] {
							"Connection is already closed: ", callerId });
				}
			}
			catch (IllegalStateException ise) {
				String[] msg = { "Action failed: Transaction is not active: ", callerId };
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, ise);
				throw new JPAServicesException(JPAServicesMessage.GENERIC_FAILED, msg, ise);
			}
			catch (RollbackException re) {
				String[] msg = { "Action failed: Commit failed, transaction was rolled back: ", callerId };
				// If the database probe fails, its connection-failed exception is thrown in place
				// of the one built below.
				checkIfDBAccessible(JPAUtilities.buildString(msg), re);
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, re);
				throw new JPAServicesException(JPAServicesMessage.GENERIC_FAILED, msg, re);
			}
			catch (PersistenceException pe) {
				String[] msg = { "Action failed: Persistence Exception: ", callerId };
				checkIfDBAccessible(JPAUtilities.buildString(msg), pe);
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, pe);
				throw new JPAServicesException(JPAServicesMessage.GENERIC_FAILED, msg, pe);
			}
			finally {
				// Rolls back whatever is still active, for example after a failed commit or an
				// unrecognised action.
				if ((connection.entityManager.getTransaction() != null)
						&& connection.entityManager.getTransaction().isActive()) {
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] {
							"Commit failed, rolling back: ", callerId });
					connection.entityManager.getTransaction().rollback();
				}
			}
		}
		finally {
			// Always closes and clears the thread slot, even on failure, so the thread can obtain
			// a new EntityManager afterwards.
			connection.entityManager.close();
			removeEntityManagerConnection();

			((USMiEntityManager) connection.entityManager).setDebugCallerId(caller);
		}

		JPAUtilities.exiting(logger, CLASSNAME, method);
	}

	/**
	 * Counts nested calls per thread so that only the outermost pair swaps loaders. Example: true
	 * sets depth 1 and installs the bundle loader, a nested true makes 2, false makes 1, and a
	 * second false restores the saved loader and clears the depth. If the bundle loader is null,
	 * the depth is still tracked but nothing is restored.
	 */
	protected static void swapContextClassLoader(boolean beforeJPACall) {
		if (beforeJPACall) {
			Integer depth = threadClassLoaderDepth.get();
			if (depth == null) {
				threadClassLoaderDepth.set(1);
				ClassLoader newCL = CoreDatabaseBundleActivator.getBundleContextClassLoader();
				if (newCL != null) {
					ClassLoader origCL = Thread.currentThread().getContextClassLoader();
					originalThreadClassLoader.set(origCL);
					Thread.currentThread().setContextClassLoader(newCL);
				}
			}
			else {
				threadClassLoaderDepth.set(depth.intValue() + 1);
			}
		}
		else {
			Integer depth = threadClassLoaderDepth.get();
			if (depth != null) {
				if (depth.intValue() > 1) {
					threadClassLoaderDepth.set(depth.intValue() - 1);
				}
				else {
					ClassLoader origCL = originalThreadClassLoader.get();
					if (origCL != null) {
						Thread.currentThread().setContextClassLoader(origCL);
						originalThreadClassLoader.set(null);
					}
					threadClassLoaderDepth.set(null);
				}
			}
			else {
				// An after-call with no matching before-call is logged with a stack trace and
				// changes nothing.
				String msg = "Error swapping context loader, depth is unknown";
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, "swapContextClassLoader", msg, new Exception(msg));
			}
		}
	}

	/**
	 * Delegates with a null relationship list and all-or-nothing set.
	 */
	public void assignGuids(LinkedList<EntityOperation> entityOperations,
			LinkedList<EntityOperation> superiorOperations, boolean superiorMustExist) throws JPAServicesException {
		assignGuids(entityOperations, superiorOperations, null, superiorMustExist, true);
	}

	/**
	 * Passes straight to JPACorrelator; no thread connection is checked here, unlike the
	 * relationship-only overload.
	 */
	public void assignGuids(LinkedList<EntityOperation> entityOperations,
			LinkedList<EntityOperation> superiorOperations,
			LinkedList<EntityRelationshipOperation> relationshipOperations, boolean superiorMustExist,
			boolean allOrNothing) throws JPAServicesException {
		final String method = "assignGuids(entities)";
		JPACorrelator.assignGuids(entityOperations, superiorOperations, relationshipOperations, superiorMustExist,
				allOrNothing);
	}

	/**
	 * Requires the thread's connection to have been created as UPDATE, CONCURRENT_UPDATE or LOAD;
	 * otherwise it throws before reaching the correlator.
	 */
	public void assignGuids(LinkedList<EntityRelationshipOperation> relationshipOperations, boolean allOrNothing)
			throws JPAServicesException {
		final String method = "assignGuids(relationships)";
		EntityManagerConnection connection = getEntityManagerConnection();
		if (connection == null) {
			String msg = "This method must be called inside a transaction, call getEntityManager() first";
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg);
			throw new JPAServicesException(msg);
		}
		else if ((connection.connectionType != IJPAServices.ConnectionType.UPDATE)
				&& (connection.connectionType != IJPAServices.ConnectionType.CONCURRENT_UPDATE)
				&& (connection.connectionType != IJPAServices.ConnectionType.LOAD)) {
			String msg = "This method must be called inside an update transaction";
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg);
			throw new JPAServicesException(msg);
		}

		JPACorrelator.assignGuids(relationshipOperations, allOrNothing);
	}

	/**
	 * Uses a single superior that must exist, with all-or-nothing handling.
	 */
	public void assignGuids(LinkedList<EntityOperation> entityOperations, EntityOperation superiorOperation)
			throws JPAServicesException {
		final LinkedList<EntityOperation> superiorOperations = new LinkedList<EntityOperation>();
		superiorOperations.add(superiorOperation);

		final LinkedList<EntityRelationshipOperation> relationshipOperations = new LinkedList<EntityRelationshipOperation>();

		assignGuids(entityOperations, superiorOperations, relationshipOperations, true, true);
	}

	/**
	 * Relationship GUIDs are always assigned all-or-nothing.
	 */
	public void assignRelationshipGuids(LinkedList<EntityRelationshipOperation> relationshipOperations)
			throws JPAServicesException {
		assignGuids(relationshipOperations, true);
	}

	public boolean persist(String callerId, Object o) {
		return persistRemove(callerId, o, true);
	}

	public boolean remove(String callerId, Object o) {
		return persistRemove(callerId, o, false);
	}

	/**
	 * Returns false without touching the manager when the thread has no connection or its
	 * outermost type is not an update; otherwise it calls persist or remove under the caller's
	 * debug id and returns true.
	 */
	private boolean persistRemove(String callerId, Object o, boolean isPersist) {
		final String method = "persistRemove";
		JPAUtilities.entering(logger, CLASSNAME, method);
		EntityManagerConnection connection = getEntityManagerConnection();
		if ((connection == null) || (connection.entityManager == null)) {
			JPAUtilities.log(logger, Level.WARNING, CLASSNAME, method, new String[] { "Connection DNE for: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return false;
		}
		else if ((connection.connectionType != IJPAServices.ConnectionType.UPDATE)
				&& (connection.connectionType != IJPAServices.ConnectionType.CONCURRENT_UPDATE)) {
			JPAUtilities.log(logger, Level.WARNING, CLASSNAME, method, new String[] {
					"Connection is not an update connection: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return false;
		}

		String caller = ((USMiEntityManager) connection.entityManager).setDebugCallerId(callerId);
		if (isPersist) {
			connection.entityManager.persist(o);
		}
		else {
			connection.entityManager.remove(o);
		}
		((USMiEntityManager) connection.entityManager).setDebugCallerId(caller);
		return true;
	}

	public Object find(String callerId, Class c, Object o) {
		return find(callerId, c, o, null);
	}

	/**
	 * A supplied manager is used directly, bypassing the thread's connection; otherwise the lookup
	 * needs one and returns null without it.
	 */
	public Object find(String callerId, Class c, Object o, USMiEntityManager em) {
		final String method = "find";
		JPAUtilities.entering(logger, CLASSNAME, method);
		String caller = "";
		if (em == null) {
			EntityManagerConnection connection = getEntityManagerConnection();
			if ((connection == null) || (connection.entityManager == null)) {
				JPAUtilities.log(logger, Level.WARNING, CLASSNAME, method, new String[] { "Connection DNE for: ",
						callerId });
				JPAUtilities.exiting(logger, CLASSNAME, method);
				return null;
			}
			em = (USMiEntityManager) connection.entityManager;
		}
		// setDebugCallerId returns the previous id, which is restored after the lookup.
		caller = em.setDebugCallerId(callerId);
		Object foundObject = em.find(c, o);
		em.setDebugCallerId(caller);
		return foundObject;
	}

	/**
	 * Binds list entries to positional parameters starting at 1. Example: [a, b] sets ?1 to a and
	 * ?2 to b. The first failure is logged and wrapped, and later entries are not bound.
	 */
	public void setParameters(String callerId, Query q, List parameters) throws JPAServicesException {
		for (int i = 0; i < parameters.size(); i++) {
			try {
				q.setParameter(i + 1, parameters.get(i));
			}
			catch (RuntimeException e) {
				String msg = JPAUtilities.buildString(new Object[] { "Error setting parameter: ", parameters.get(i),
						" on JPA Query" });
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, "setParameters", msg, e);
				throw new JPAServicesException(msg, e);
			}
		}
	}

	/**
	 * Delegates with an empty parameter list, used only for the error text.
	 */
	public Query createQuery(String callerId, String queryStmt) throws JPAServicesException {
		return createQuery(callerId, queryStmt, new ArrayList());
	}

	/**
	 * Returns null when the thread has no connection; a RuntimeException is wrapped with the JPQL
	 * formatted and parameters substituted for the log.
	 */
	public Query createQuery(String callerId, String queryStmt, List parameters) throws JPAServicesException {
		final String method = "createQuery";
		JPAUtilities.entering(logger, CLASSNAME, method);
		EntityManagerConnection connection = getEntityManagerConnection();
		if ((connection == null) || (connection.entityManager == null)) {
			JPAUtilities.log(logger, Level.WARNING, CLASSNAME, method, new String[] { "Connection DNE for: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return null;
		}

		Query query = null;
		try {
			query = ((USMiEntityManager) connection.entityManager).createQuery(queryStmt, parameters, callerId);
		}
		catch (RuntimeException e) {
			String msg = JPAUtilities.buildString(new Object[] { "Error calling createQuery with JPQL:\n",
					formatJPQL(queryStmt, parameters) });
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, e);
			throw new JPAServicesException(msg, e);
		}

		return query;
	}

	public List executeQuery(String callerId, Query q, String queryString) throws JPAServicesException {
		return executeQuery(callerId, q, queryString, new ArrayList());
	}

	/**
	 * The thread connection is only checked; the query runs as given. On failure, the database is
	 * probed before the error is wrapped, so an unreachable database yields the probe's exception
	 * instead.
	 */
	public List executeQuery(String callerId, Query q, String queryString, List parameters)
			throws JPAServicesException {
		final String method = "executeQuery";
		JPAUtilities.entering(logger, CLASSNAME, method);
		EntityManagerConnection connection = getEntityManagerConnection();
		if ((connection == null) || (connection.entityManager == null)) {
			JPAUtilities.log(logger, Level.WARNING, CLASSNAME, method, new String[] { "Connection DNE for: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return null;
		}

		List results = null;
		try {
			results = q.getResultList();
		}
		catch (RuntimeException e) {
			String msg = JPAUtilities.buildString(new String[] { "Error calling getResultList on JPQL Query:\n",
					formatJPQL(queryString, parameters) });
			checkIfDBAccessible(msg, e);
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, e);
			throw new JPAServicesException(msg, e);
		}

		return results;
	}

	public int executeUpdate(String callerId, Query q, String queryString) throws JPAServicesException {
		return executeUpdate(callerId, q, queryString, new ArrayList());
	}

	/**
	 * Returns 0 when the thread has no connection, which is indistinguishable from zero rows
	 * updated.
	 */
	public int executeUpdate(String callerId, Query q, String queryString, List parameters)
			throws JPAServicesException {
		final String method = "executeUpdate";
		JPAUtilities.entering(logger, CLASSNAME, method);
		EntityManagerConnection connection = getEntityManagerConnection();
		if ((connection == null) || (connection.entityManager == null)) {
			JPAUtilities.log(logger, Level.WARNING, CLASSNAME, method, new String[] { "Connection DNE for: ", callerId });
			JPAUtilities.exiting(logger, CLASSNAME, method);
			return 0;
		}

		int i = 0;
		try {
			i = q.executeUpdate();
		}
		catch (RuntimeException e) {
			String msg = JPAUtilities.buildString(new Object[] { "Error calling executeUpdate with JPQL:\n",
					formatJPQL(queryString, parameters) });
			checkIfDBAccessible(msg, e);
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, e);
			throw new JPAServicesException(msg, e);
		}

		return i;
	}

	/**
	 * Creates, binds and runs in that order; parameters must be bound before execution.
	 */
	public List processQuery(String callerId, String queryString, List parameters) throws JPAServicesException {
		Query q = createQuery(callerId, queryString, parameters);
		setParameters(callerId, q, parameters);
		return executeQuery(callerId, q, queryString, parameters);
	}

	/**
	 * Runs a query with nothing bound.
	 */
	public List processQuery(String callerId, String queryString) throws JPAServicesException {
		Query q = createQuery(callerId, queryString);
		return executeQuery(callerId, q, queryString);
	}

	/**
	 * Creates, binds and executes an update in that order.
	 */
	public int processUpdate(String callerId, String queryString, List parameters) throws JPAServicesException {
		Query q = createQuery(callerId, queryString, parameters);
		setParameters(callerId, q, parameters);
		return executeUpdate(callerId, q, queryString, parameters);
	}

	public int processUpdate(String callerId, String queryString) throws JPAServicesException {
		Query q = createQuery(callerId, queryString);
		return executeUpdate(callerId, q, queryString);
	}

	/**
	 * Zero is the marker for no timing, and notifyDebugListeners skips any entry whose start time
	 * is 0.
	 */
	protected long getNanoTime() {
		if (hasDebugListeners()) {
			return System.nanoTime();
		}
		return 0;
	}

	protected boolean hasDebugListeners() {
		// Read without taking the list lock.
		return !debugListeners.isEmpty();
	}

	public void registerDebugListener(EntityManagerConnectionManagerDebugListener listener) {
		synchronized (debugListeners) {
			debugListeners.add(listener);
		}
	}

	public void deregisterDebugListener(EntityManagerConnectionManagerDebugListener listener) {
		synchronized (debugListeners) {
			debugListeners.remove(listener);
		}
	}

	public void registerHealthListener(EntityManagerConnectionManagerHealthListener listener) {
		synchronized (healthListeners) {
			healthListeners.add(listener);
		}
	}

	public void deregisterHealthListener(EntityManagerConnectionManagerHealthListener listener) {
		synchronized (healthListeners) {
			healthListeners.remove(listener);
		}
	}

	/**
	 * Replaces any earlier callback; null disables updateStats.
	 */
	public void setUpdateStatsCallback(EntityManagerConnectionManagerUpdateStatsCallback updateStatsCallback) {
		this.updateStatsCallback = updateStatsCallback;
	}

	/**
	 * Returns null when no callback is set.
	 */
	protected String updateStats() {
		if (updateStatsCallback != null) {
			return updateStatsCallback.updateStats();
		}
		return null;
	}

	/**
	 * Returns normally only when a pooled connection can be obtained. It throws when an
	 * InterruptedException appears within the first ten links of the cause chain, and otherwise
	 * when the probe fails. Example: t, its cause, then an InterruptedException is found at depth
	 * 2.
	 */
	private void checkIfDBAccessible(String failureMsg, Throwable t) throws JPAServicesException {
		final String method = "checkIfDBAccessible";

		if (t != null) {
			Throwable cause = t;
			for (int depth = 0; ((cause != null) && (depth < 10)); depth++, cause = cause.getCause()) {
				if (cause instanceof InterruptedException) {
					final String msg = failureMsg
							+ "\nThis was caused by the thread being interrupted.  This is not a JPA/DB error.";
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, t);
					final JPAServicesException jpase = new JPAServicesException(msg, t);
					throw jpase;
				}
			}
		}

		boolean connectionFound = false;
		Exception e = null;
		try {
			// Probes through the JNDI data source jdbc/ProxyDS as user rcs with a null password,
			// closing the connection at once.
			InitialContext ctx = new InitialContext();

			DataSource dataSource = (DataSource) ctx.lookup("jdbc/ProxyDS");
			if (dataSource != null) {
				Connection conn = dataSource.getConnection("rcs", null);
				if (conn != null) {
					conn.close();
					connectionFound = true;
				}
			}

		}
		catch (Exception ex) {
			e = ex;
		}
		finally {
			// Checked in finally so lookup or connection exceptions also lead here.
			if (!connectionFound) {
				final String msg = failureMsg + "\nError calling JPA was caused by DB not being accessible";
				JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msg, e);
				final JPAServicesException jpase = new JPAServicesException(JPAServicesMessage.CONNECTION_FAILED, e);
				JPAUtilities.logToFfdc(jpase, this, CLASSNAME, method, 1344,
						"JPA call failed since database is not accessible via rcs connection pool");

				synchronized (dbCheckerSynchObject) {
					// Health listeners hear "inaccessible" only when a new checker starts, so
					// repeated failures during one outage do not repeat the event.
					if (!dbCheckerThread.isAlive()) {
						notifyHealthListeners(new HealthListenerEntry(HealthNotification.DB_ACCESSIBILITY_EVENT, false,
								e, msg));
						dbCheckerThread = new _dbAccessibilityChecker(this);
						dbCheckerThread.start();
					}
				}

				throw jpase;
			}
		}
	}

	/**
	 * Builds a readable form of a JPQL string for error messages: it substitutes parameters,
	 * breaks lines at commas before WHERE and around FROM and WHERE, and indents parentheses. Any
	 * exception is logged and the partial buffer is returned.
	 */
	private String formatJPQL(String text, List list) {
		StringBuffer buf = new StringBuffer();

		try {
			// Positions are taken from the text as passed in, before substitution and trimming; -1
			// means the keyword is absent.
			int whereIndex = text.indexOf(" WHERE ");
			int fromIndex = text.indexOf(" FROM ");

			if (list != null) {
				Pattern pt = Pattern.compile("\\?\\d*"); // positional parameters such as ?1
				int listIndex = 0;
				final Matcher mg = pt.matcher(text);

				int start = 0;
				// The matcher scans the original text while replacements go into the working copy.
				// Example: "a = ?1 AND b = ?2" with [5, 7] becomes "a = 5 AND b = 7". Matching
				// stops when the list runs out.
				while ((listIndex < list.size()) && mg.find(start)) {
					// quoteReplacement keeps $ and backslashes in parameter values literal.
					text = text.replaceFirst("\\" + mg.group(), Matcher.quoteReplacement(list.get(listIndex++).toString()));
					// search again just after the start of the current match
					start = mg.start() + 1;
				}
			}

			text = text.trim();

			int indent = 0;
			boolean lastWasParens = false;
			for (int i = 0; i < text.length(); i++) {
				String s = text.substring(i, i + 1);
				// With no WHERE, whereIndex is -1, so no comma gets a line break.
				if (s.equalsIgnoreCase(",") && (i < whereIndex)) {
					buf.append(s).append("\n");
				}
				else if ((i == whereIndex) || (i == fromIndex) || (i == fromIndex + 5)) {
					buf.append("\n");
				}
				else if (s.equalsIgnoreCase("(")) {
					// An opening parenthesis starts a new line unless the previous character was a
					// parenthesis, then raises the indent.
					if (!lastWasParens) {
						buf.append("\n");
					}
					indent++;
					buf.append(getIndent(indent)).append(s).append("\n");
					lastWasParens = true;
				}
				else if (s.equalsIgnoreCase(")")) {
					// A closing parenthesis is printed at the current indent before the indent
					// drops.
					if (!lastWasParens) {
						buf.append("\n");
					}
					buf.append(getIndent(indent));
					indent--;
					buf.append(s).append("\n");
					lastWasParens = true;
				}
				else {
					// The first character after a parenthesis gets the indent plus two spaces.
					if (lastWasParens) {
						buf.append(getIndent(indent)).append("  ");
					}
					buf.append(s);
					lastWasParens = false;
				}
			}
		}
		catch (Exception e) {
			StringBuffer paramInfo = new StringBuffer();
			if (list != null) {
				paramInfo.append("\nWith parameters: \n");
				for (int i = 0; i < list.size(); i++) {
					paramInfo.append("\t").append(list.get(i)).append("\n");
				}
			}

			Object[] msgs = { "Error formatting JPQL: ", text, paramInfo };
			JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, "formatJPQL", msgs, e);
		}

		return buf.toString();
	}

	/**
	 * Two spaces per level; for example, 3 gives six spaces.
	 */
	private String getIndent(int indent) {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < indent; i++) {
			s.append("  ");
		}
		return s.toString();
	}

	/**
	 * Reports an EXTENSION_METHOD event through the singleton; the instance is described by its
	 * simple class name or "null".
	 */
	protected void notifyDebugListener(String classname, String method, long before, Object o) {
		String instance = (o == null) ? "null" : o.getClass().getSimpleName();
		DebugListenerEntry dle = new DebugListenerEntry(DebugNotification.EXTENSION_METHOD, before, classname, method,
				instance);
		getInstance().notifyDebugListeners(dle);
	}

	/**
	 * Dispatches only when the calling thread holds a connection and the entry has a nonzero start
	 * time; listeners are called in registration order while the list lock is held.
	 */
	protected void notifyDebugListeners(DebugListenerEntry entry) {
		synchronized (debugListeners) {
			EntityManagerConnection emc = getEntityManagerConnection();
			if ((emc != null) && (entry.before != 0)) {
				for (int i = 0; i < debugListeners.size(); i++) {
					EntityManagerConnectionManagerDebugListener listener = debugListeners.get(i);

					if (entry.debugNotificationType == DebugNotification.CLOSE_EM) {
						listener.closeEntityManager(entry.before, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.COMMIT_EM) {
						listener.commitEntityManager(entry.before, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.CREATE_EM) {
						listener.createEntityManager(entry.before, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.CREATE_QUERY) {
						listener.createQuery(entry.before, entry.query, entry.parameters, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.EXECUTE_QUERY) {
						listener.executeQuery(entry.before, entry.query, entry.jpaQuery, entry.parameters,
								entry.callerId, entry.count);
					}
					else if (entry.debugNotificationType == DebugNotification.EXECUTE_UPDATE) {
						listener.executeUpdate(entry.before, entry.query, entry.jpaQuery, entry.parameters, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.FIND) {
						listener.find(entry.before, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.PERSIST) {
						listener.persist(entry.before, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.REMOVE) {
						listener.remove(entry.before, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.ROLLBACK_EM) {
						listener.rollbackEntityManager(entry.before, entry.callerId);
					}
					else if (entry.debugNotificationType == DebugNotification.SET_PARAMETER) {
						listener.setParameter(entry.before, entry.paramType);
					}
					else if (entry.debugNotificationType == DebugNotification.EXTENSION_METHOD) {
						listener.jpaExtensionMethod(entry.before, entry.extensionClass, entry.extensionMethod,
								entry.extensionInstance);
					}
					else if (entry.debugNotificationType == DebugNotification.BEGIN_TRANSACTION) {
						listener.jpaBeginTransactionInfo(entry.isBlocked, entry.before, entry.info);
					}
				}
			}
		}
	}

	/**
	 * Needs no thread connection; listeners are called in registration order under the list lock.
	 */
	protected void notifyHealthListeners(HealthListenerEntry entry) {
		synchronized (healthListeners) {
			for (int i = 0; i < healthListeners.size(); i++) {
				EntityManagerConnectionManagerHealthListener listener = healthListeners.get(i);

				if (entry.healthNotificationType == HealthNotification.DB_ACCESSIBILITY_EVENT) {
					listener.dbAccessibilityEvent(entry.isAccessible, entry.exception, entry.details);
				}
				else if (entry.healthNotificationType == HealthNotification.BEGIN_TRANSACTION_PROBLEM) {
					listener.jpaBeginTransactionProblem(entry.problem, entry.details);
				}
				else if (entry.healthNotificationType == HealthNotification.DB_DOWN_TIMEOUT) {
					listener.dbDownTimeout(entry.dbTimeDown, entry.details);
				}
			}
		}
	}

	/**
	 * Entity listener registration is delegated to JPANotificationHandler.
	 */
	public void registerListener(ITransactionListener listener, String entityType) {
		JPANotificationHandler.registerListener(listener, entityType);
	}

	/**
	 * Relationship listener registration is delegated to JPANotificationHandler.
	 */
	public void registerListener(ITransactionListener listener, String relationshipType, String sourceEntityType,
			String targetEntityType) {
		JPANotificationHandler.registerListener(listener, relationshipType, sourceEntityType, targetEntityType);
	}

	/**
	 * Deregistration is delegated to JPANotificationHandler.
	 */
	public void deregisterListener(ITransactionListener listener) {
		JPANotificationHandler.deregisterListener(listener);
	}

	/**
	 * Any name other than RELATIONSHIP_OID_SEQ, compared case-insensitively, uses OID_SEQ; for
	 * example, "FOO" and null both map to OID_SEQ. A generator is created lazily under the map
	 * lock, but next() runs outside it.
	 */
	public long getNextObjectIdentifier(String seq) throws JPAServicesException {
		long before = (connectionManager == null) ? 0 : connectionManager.getNanoTime();

		// Every sequence other than RELATIONSHIP_OID_SEQ maps to OID_SEQ
		if (!"RELATIONSHIP_OID_SEQ".equalsIgnoreCase(seq)) {
			seq = "OID_SEQ";
		}

		HILOGenerator seqGen;
		synchronized (seqGens) {
			seqGen = seqGens.get(seq);
			if (seqGen == null) {
				seqGen = new HILOGenerator(new SequenceGenerator(seq));
				seqGens.put(seq, seqGen);
			}
		}

		long nextOID = seqGen.next();

		if (connectionManager != null) {
			connectionManager.notifyDebugListener(CLASSNAME, "getNextObjectIdentifier", before, null);
		}

		return nextOID;
	}

	/**
	 * Reports total and high-priority open connections for each of the four types from the count
	 * table, plus the blocked updates and the owner-grant map from the transaction controller.
	 */
	public JPARCSActivityMeasurements getActivityMeasurements() {
		JPARCSActivityMeasurements activity = new JPARCSActivityMeasurements();

		activity.setReadTransactions(getEntityManagerConnectionTypeCount(IJPAServices.ConnectionType.READ, true));
		activity.setHighPriorityReadTransactions(getEntityManagerConnectionTypeCount(IJPAServices.ConnectionType.READ,
				false));

		activity.setLoadTransactions(getEntityManagerConnectionTypeCount(IJPAServices.ConnectionType.LOAD, true));
		activity.setHighPriorityLoadTransactions(getEntityManagerConnectionTypeCount(IJPAServices.ConnectionType.LOAD,
				false));

		activity.setConcurrentUpdateTransactions(getEntityManagerConnectionTypeCount(
				IJPAServices.ConnectionType.CONCURRENT_UPDATE, true));
		activity.setHighPriorityConcurrentUpdateTransactions(getEntityManagerConnectionTypeCount(
				IJPAServices.ConnectionType.CONCURRENT_UPDATE, false));

		activity.setUpdateTransactions(getEntityManagerConnectionTypeCount(IJPAServices.ConnectionType.UPDATE, true));
		activity.setHighPriorityUpdateTransactions(getEntityManagerConnectionTypeCount(
				IJPAServices.ConnectionType.UPDATE, false));

		activity.setUpdatesWaiting(transactionController.getBlockedTransactions());
		activity.setHighPriorityUpdatesWaiting(transactionController.getBlockedHighPriorityTransactions());
		activity.setTransactionCurrentOwnerTimeGrantedMap(transactionController.getCurrentOwnerTimeGrantedMap());

		return activity;
	}

	/**
	 * Parent is the loader that loaded this class. Standard delegation means findClass, which
	 * looks names up in extendedPersistentClassMap, is consulted only after the parent fails.
	 */
	class MPClassLoader extends ClassLoader implements ClassResolver {
		public MPClassLoader() {
			super(MPClassLoader.class.getClassLoader());
		}

		@Override
		protected Class<?> findClass(String name) throws ClassNotFoundException {
			Class<?> cls = extendedPersistentClassMap.get(name);
			if (cls == null) {
				super.findClass(name);
			}
			return cls;
		}

		/**
		 * Returns this loader whatever context class or environment loader OpenJPA passes.
		 */
		public ClassLoader getClassLoader(Class contextClass, ClassLoader envLoader) {
			JPAUtilities.entering(logger, "MPClassLoader", "getClassLoader");
			return this;
		}
	}

	/**
	 * A thread's connection record: connectionType is fixed at creation, while
	 * nestedConnectionTypes grows and shrinks with each get or create and each close or commit.
	 */
	class EntityManagerConnection {
		String callerId;
		EntityManager entityManager;
		IJPAServices.ConnectionType connectionType;
		private Stack<IJPAServices.ConnectionType> nestedConnectionTypes = new Stack<IJPAServices.ConnectionType>();
		/**
		 * Push and pop call stacks both go onto this one stack, newest on top, and only when
		 * enableNestedStacktrace is set.
		 */
		private Stack<String> pushPopStackTraces = new Stack<String>();
		private String creatingMethod;
		/**
		 * Set once the manager is committed, rolled back or closed; afterwards no stack traces are
		 * recorded and validateNoop stays silent.
		 */
		private boolean done = false;

		public EntityManagerConnection(String callerId, EntityManager entityManager,
				IJPAServices.ConnectionType connectionType, String creatingMethod) {
			this.callerId = callerId;
			this.entityManager = entityManager;
			this.connectionType = connectionType;
			this.creatingMethod = creatingMethod;
		}

		private synchronized void setDone() {
			done = true;
		}

		/**
		 * The type is always pushed; only the optional stack-trace recording depends on done.
		 */
		private synchronized void pushConnectionType(IJPAServices.ConnectionType ct) {
			if (!done) {
				if (enableNestedStacktrace) {
					pushPopStackTraces.push(getFormattedCallstack(ct, Thread.currentThread().getStackTrace()));
				}
			}

			nestedConnectionTypes.push(ct);
		}

		/**
		 * java.util.Stack throws EmptyStackException on an empty stack, so each pop must match an
		 * earlier push.
		 */
		private synchronized IJPAServices.ConnectionType popConnectionType() {
			if (!done) {
				if (enableNestedStacktrace) {
					pushPopStackTraces.push(getFormattedCallstack(null, Thread.currentThread().getStackTrace()));
				}
			}

			return nestedConnectionTypes.pop();
		}

		private synchronized int getNestedDepth() {
			return nestedConnectionTypes.size();
		}

		/**
		 * Enum values are compared by identity across the whole stack.
		 */
		private synchronized boolean containsConnectionType(IJPAServices.ConnectionType ct) {
			IJPAServices.ConnectionType[] cts = new IJPAServices.ConnectionType[nestedConnectionTypes.size()];
			cts = nestedConnectionTypes.toArray(cts);
			for (int i = 0; i < cts.length; i++) {
				if (ct == cts[i]) {
					return true;
				}
			}

			return false;
		}

		/**
		 * Logs an error only when the stack is empty and the connection was never marked done,
		 * meaning the outermost request ended as a no-op. It then dumps and removes the recorded
		 * call stacks, newest first.
		 */
		private synchronized void validateNoop(String callingMethod, String callingCallerId,
				IJPARCSServices.CommitAction commitAction) {
			if (!done && (getNestedDepth() == 0)) {
				JPAUtilities
						.log(
								logger,
								Level.SEVERE,
								CLASSNAME,
								callingMethod,
								new String[] {
										"A NOOP is not a valid option when the nestedConnectionTypes stack is empty:",
										"\n\tMethod: ", callingMethod, "\n\tCommitAction: ", String.valueOf(commitAction),
										"\n\tOriginalCallerId: ", callerId, "\n\tCurrentCallerId: ", callingCallerId,
										"\n\tPushPopStackTraces size: ", "" + pushPopStackTraces.size() },
								new Exception("NOOP is not valid"));
				while (!pushPopStackTraces.isEmpty()) {
					final String poppedCallstackInfo = pushPopStackTraces.pop();
					JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, callingMethod, poppedCallstackInfo);
				}
			}
		}

		/**
		 * Each entry is headed PUSH with the type, or POP when the type is null, followed by one
		 * frame per line.
		 */
		private String getFormattedCallstack(IJPAServices.ConnectionType ct, StackTraceElement[] callstack) {
			StringBuffer sb = new StringBuffer();
			if (callstack != null) {
				sb.append("\n\t\t Callstack(" + ((ct == null) ? "POP" : ("PUSH:" + ct.toString())) + "):\n");

				for (int i = 0; i < callstack.length; i++) {
					sb.append("\t\t\t").append(callstack[i]).append("\n");
				}
			}

			return sb.toString();
		}
	}

	/**
	 * Daemon thread that polls the data source until a connection succeeds, then reports the
	 * database as accessible again.
	 */
	private static class _dbAccessibilityChecker extends Thread {
		private static final String CLASSNAME = "_dbAccessibilityChecker";

		private EntityManagerConnectionManager emcm;
		private int MAX_DB_DOWN_TIME;

		public _dbAccessibilityChecker(EntityManagerConnectionManager emcm) {
			// Maximum outage in milliseconds before a timeout event, defaulting to 3600000 unless
			// overridden.
			MAX_DB_DOWN_TIME = JPAUtilities.getIntOverride("MAX_DB_DOWN_TIME", 3600000, logger, CLASSNAME);
			this.emcm = emcm;

			setDaemon(true);
			setName("JPA" + EntityManagerConnectionManager.class.getSimpleName() + "DBAccessibilityCheckerThread");
		}

		/**
		 * The first 20 attempts wait 50 ms each, about one second in total, and later attempts
		 * wait 5 s. The loop exits only after a connection is obtained and closed. A null data
		 * source or connection just retries without an exception.
		 */
		public void run() {
			final String method = "run";
			Date before = new Date();
			long begin = System.currentTimeMillis();
			int count = 0;

			while (true) {
				try {
					Thread.sleep((count < 20) ? 50 : 5000);
					count++;
					InitialContext ctx = new InitialContext();
					DataSource dataSource = (DataSource) ctx.lookup("jdbc/ProxyDS");
					if (dataSource != null) {
						Connection conn = dataSource.getConnection("rcs", null);
						if (conn != null) {
							conn.close();
							break;
						}
					}
				}
				catch (Exception e) {
					String msg = "Error checking if DB is accessible, will keep checking.";
					JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, msg, e);
					if (begin > 0) {
						long dbTimeDown = System.currentTimeMillis() - begin;
						// Outage time is measured from when the thread started running.
						if (dbTimeDown > MAX_DB_DOWN_TIME) {
							msg = "The DB has been inaccessible for " + dbTimeDown
									+ " ms, longer than the specified threshold of " + MAX_DB_DOWN_TIME + " ms.";
							JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, msg);
							emcm.notifyHealthListeners(new HealthListenerEntry(HealthNotification.DB_DOWN_TIMEOUT,
									dbTimeDown, msg));
							// Setting begin to -1 ensures at most one timeout event per checker
							// thread.
							begin = -1;
						}
					}
				}
			}

			// The count includes the successful attempt.
			String msg = "After checking " + count + " times since " + before + ", the DB is now accessible again at "
					+ new Date();
			JPAUtilities.log(logger, Level.INFO, CLASSNAME, method, msg);

			// This recovery event pairs with the inaccessible event sent when checkIfDBAccessible
			// started this thread.
			emcm.notifyHealthListeners(new HealthListenerEntry(HealthNotification.DB_ACCESSIBILITY_EVENT, true, null,
					msg));
		}
	}
}
