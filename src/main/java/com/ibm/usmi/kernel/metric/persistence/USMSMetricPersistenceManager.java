package com.ibm.usmi.kernel.metric.persistence;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManagedElement;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.datamodel.metrics.MetricProvider;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.metric.persistence.IMetricPersistenceManager;
import com.ibm.usmi.services.metric.persistence.MetricSetData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Persistence manager for metric definitions, metric set definitions, metric
 * providers and metric set data.
 */
@Copyright()
public class USMSMetricPersistenceManager implements IMetricPersistenceManager {

	/*
	 * JPQL query strings.
	 */
	private static final String QUERY_MetricProviderByName = "SELECT msp FROM MetricProvider msp WHERE msp.UniqueName = :name";
	private static final String QUERY_MetricDefinitionAll = "SELECT md FROM MetricDefinition md";
	private static final String QUERY_MetricDefinitionByName = "SELECT md FROM MetricDefinition md WHERE md.UniqueName = :name";
	private static final String QUERY_MetricSetDefinitionAll = "SELECT msd FROM MetricSetDefinition msd";
	private static final String QUERY_MetricSetDefinitionByName = "SELECT msd FROM MetricSetDefinition msd WHERE msd.UniqueName = :name";
	/**
	 * sourceId holds the metric set definition side of a relationship, and targetId holds the
	 * managed element side.
	 */
	private static final String QUERY_ManyToManyRelationshipEntityBySetAndSystem = "SELECT rel FROM ManyToManyRelationshipEntity rel WHERE rel.sourceId = :metricsetOID AND rel.targetId = :systemOID";
	private static final String QUERY_ManyToManyRelationshipEntityBySet = "SELECT rel FROM ManyToManyRelationshipEntity rel WHERE rel.sourceId = :metricsetOID";
	private static final String QUERY_ManyToManyRelationshipEntityBySystem = "SELECT rel FROM ManyToManyRelationshipEntity rel WHERE rel.targetId = :systemOID";

	private static final String CLASSNAME = USMSMetricPersistenceManager.class
			.getName();
	private static final String LOGGER = "com.ibm.usmi.kernel.metric.persistence";
	private static Logger theLogger = Logger.getLogger(LOGGER);

	// Per - instance properties.
	private EntityManager eManager;

	/**
	 * Constructor.
	 * 
	 * @param connectionType
	 *            Type of connection to make.
	 */
	public USMSMetricPersistenceManager(IJPAServices.ConnectionType connectionType) {

		if (theLogger.isLoggable(Level.FINER))
			theLogger.entering(CLASSNAME, "constructor");

		// The entity manager is created once, here, and held until close(), so the caller owns
		// closing this object.
		IJPAServices jpaService = USMSServiceTracker.getInstance()
				.getJPAService();
		eManager = jpaService.createEntityManager(connectionType);

		if (theLogger.isLoggable(Level.FINER))
			theLogger.exiting(CLASSNAME, "constructor");
	}

	/**
	 * Begin a transaction
	 */
	@Override
	public void beginTransaction() {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "beginTransaction");

		// On a closed manager this only logs and returns; no transaction is begun and nothing is
		// thrown.
		if (!validateEntityManager("beginTransaction"))
			return;

		eManager.getTransaction().begin();

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "beginTransaction");
	}

	/**
	 * Commit transaction
	 */
	@Override
	public void commitTransaction() {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "commitTransaction");

		// On a closed manager this only logs and returns, so nothing is committed and nothing is
		// thrown.
		if (!validateEntityManager("commitTransaction"))
			return;

		eManager.getTransaction().commit();

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "commitTransaction");
	}

	/**
	 * Rollback transactions
	 */
	@Override
	public void rollbackTransaction() {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "rollbackTransaction");

		// On a closed manager this only logs and returns, without throwing.
		if (!validateEntityManager("rollbackTransaction"))
			return;

		eManager.getTransaction().rollback();

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "rollbackTransaction");
	}

	/**
	 * Reports whether the held entity manager has an open transaction.
	 */
	@Override
	public boolean isTransactionActive() {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "isTransactionActive");

		// A closed manager reports no active transaction rather than throwing.
		if (!validateEntityManager("isTransactionActive"))
			return false;

		boolean transactionActive = eManager.getTransaction().isActive();

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "isTransactionActive");

		return transactionActive;
	}

	/**
	 * Close the manager. After its closed the manager is unable to be used.
	 */
	@Override
	public void close() {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "close");

		if (!validateEntityManager("close"))
			return;

		eManager.close();
		// Setting the field to null is what makes validateEntityManager refuse every later call. A
		// second close only logs and returns.
		eManager = null;

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "close");
	}

	/**
	 * Persist changes to the system represented by the given persistent entity.
	 * This latter object may be detached.
	 * 
	 * @see EntityManager::merge
	 * @param persistentEntity
	 *            the persistent entity to write to disk.
	 * @return the merge result. An instance that may be different from the
	 *         argument entity.
	 */
	@Override
	public <T> T merge(T persistentEntity) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "merge");

		// Throws IllegalStateException if the manager is closed, and IllegalArgumentException for
		// a MetricSetDefinition with non-positive expiration hours.
		validatePersistentObject(persistentEntity);

		T t = eManager.merge(persistentEntity);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "merge");

		return t;
	}

	/**
	 * Remove the given entity from the persistence store.
	 * 
	 * @see EntityManager::remove
	 * @param persistentEntity
	 *            the persistent entity to remove.
	 */
	@Override
	public void remove(Object persistentEntity) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "remove");

		// Remove skips validatePersistentObject; a closed manager only logs and returns.
		if (!validateEntityManager("remove"))
			return;

		eManager.remove(persistentEntity);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "remove");
	}

	/**
	 * Persist a new entity.
	 * 
	 * @see EntityManager::persist
	 * @param persistentEntity
	 *            the persistent entity to peristfy.
	 */
	@Override
	public void persist(Object persistentEntity) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "persist");

		// The same checks as merge run first, so a closed manager or invalid expiration hours
		// throw before persist is called.
		validatePersistentObject(persistentEntity);

		eManager.persist(persistentEntity);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "persist");
	}

	/**
	 * Gets a metric definition object based on its name.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param name
	 *            the UniqueName to seek.
	 * @return the requested Metric Definition, or null
	 */
	public static MetricDefinition getMetricDefinitionByName(EntityManager em,
			String name) {

		Query mdQuery = em.createQuery(QUERY_MetricDefinitionByName);
		mdQuery.setParameter("name", name);
		List<MetricDefinition> mdQueryResult = mdQuery.getResultList();

		// Without an ORDER BY, if more than one row shares the name, which one comes first is not
		// fixed. No match gives null.
		return mdQueryResult.size() > 0 ? mdQueryResult.get(0) : null;
	}

	/**
	 * Gets a metric definition object based on its name. The name of each
	 * definition must be unique.
	 * 
	 * @param name
	 *            the UniqueName to seek.
	 * @return the requested Metric Definition, or null
	 */
	@Override
	public MetricDefinition getMetricDefinitionByName(String name) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricDefinitionByName");

		if (!validateEntityManager("getMetricDefinitionByName"))
			return null;

		MetricDefinition md = getMetricDefinitionByName(eManager, name);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricDefinitionByName");

		return md;
	}

	/**
	 * Gets a metric definition object based on the unique OID number.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param OID
	 *            the unique object id to seek.
	 * @return the requested Metric Definition, or null
	 */
	public static MetricDefinition getMetricDefinitionByOID(EntityManager em,
			long OID) {

		// find returns null when no row has this OID.
		return em.find(MetricDefinition.class, OID);
	}

	/**
	 * Gets a metric definition object based on the unique OID number. Every
	 * instance has a unique OID.
	 * 
	 * @param OID
	 *            the unique object id to seek.
	 * @return the requested Metric Definition, or null.
	 */
	@Override
	public MetricDefinition getMetricDefinitionByOID(long OID) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricDefinitionByOID");

		if (!validateEntityManager("getMetricDefinitionByOID"))
			return null;

		MetricDefinition metricDefinition = getMetricDefinitionByOID(
				eManager, OID);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricDefinitionByOID");

		return metricDefinition;
	}

	/**
	 * Return all the metric definition objects in persistence.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @return a collection of all metric definitions
	 */
	public static Collection<MetricDefinition> getAllMetricDefinitions(
			EntityManager em) {

		Query mdQuery = em.createQuery(QUERY_MetricDefinitionAll);
		Collection<MetricDefinition> collection = mdQuery.getResultList();

		return collection;
	}

	/**
	 * Return all the metric definition objects in persistence.
	 * 
	 * @return a collection of all metric definitions
	 */
	@Override
	public Collection<MetricDefinition> getAllMetricDefinitions() {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getAllMetricDefinitions");

		// A closed manager yields null, not an empty collection, so callers must check for both.
		if (!validateEntityManager("getAllMetricDefinitions"))
			return null;

		Collection<MetricDefinition> collection = getAllMetricDefinitions(eManager);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getAllMetricDefinitions");

		return collection;
	}

	/**
	 * Get a metricsetdefinition based on its unique name.
	 * 
	 * @param em
	 *            manager to query.
	 * @param name
	 *            The MetricSetDefinition's UniqueName.
	 * @return the requested metric set definition, or null if name not found.
	 */
	public static MetricSetDefinition getMetricSetDefinitionByName(
			EntityManager em, String name) {

		Query mdQuery = em.createQuery(QUERY_MetricSetDefinitionByName);
		mdQuery.setParameter("name", name);
		List<MetricSetDefinition> mdQueryResult = mdQuery.getResultList();

		// If more than one row shares the name, which one comes first is not fixed. No match gives
		// null.
		return mdQueryResult.size() > 0 ? mdQueryResult.get(0) : null;
	}

	/**
	 * Get a metricsetdefinition based on its unique name.
	 * 
	 * @param name
	 *            The MetricSetDefinition's UniqueName.
	 * @return the requested metric set definition, or null if name not found.
	 */
	@Override
	public MetricSetDefinition getMetricSetDefinitionByName(String name) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricSetDefinitionByName");

		if (!validateEntityManager("getMetricSetDefinitionByName"))
			return null;

		MetricSetDefinition msd = getMetricSetDefinitionByName(eManager, name);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricSetDefinitionByName");

		return msd;
	}

	/**
	 * Get a metric set definition based on the unique OID numeric id. Every
	 * metric set definition possesses a unique OID.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param OID
	 *            the OID to search for.
	 * @return the requested metric set definition, or null if OID not found.
	 */
	public static MetricSetDefinition getMetricSetDefinitionByOID(
			EntityManager em, long OID) {

		MetricSetDefinition metricSetDefinition = em.find(
				MetricSetDefinition.class, OID);
		return metricSetDefinition;
	}

	/**
	 * Get a metric set definition based on the unique OID numeric id. Every
	 * metric set definition possesses a unique OID.
	 * 
	 * @param OID
	 *            the OID to search for.
	 * @return the requested metric set definition, or null if OID not found.
	 * 
	 */
	@Override
	public MetricSetDefinition getMetricSetDefinitionByOID(long OID) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricSetDefinitionByOID");

		if (!validateEntityManager("getMetricSetDefinitionByOID"))
			return null;

		MetricSetDefinition metricSetDefinition = getMetricSetDefinitionByOID(
				eManager, OID);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricSetDefinitionByOID");

		return metricSetDefinition;
	}

	/**
	 * Get all MetricSetDefinitions.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @return a collection containing all known metric set definitions.
	 */
	public static Collection<MetricSetDefinition> getAllMetricSetDefinitions(
			EntityManager em) {

		Query mdQuery = em.createQuery(QUERY_MetricSetDefinitionAll);
		Collection<MetricSetDefinition> collection = mdQuery.getResultList();

		return collection;
	}

	/**
	 * Get all MetricSetDefinitions.
	 * 
	 * @return a collection containing all known metric set definitions.
	 */
	@Override
	public Collection<MetricSetDefinition> getAllMetricSetDefinitions() {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getAllMetricSetDefinitions");

		// A closed manager yields null, not an empty collection, so callers must check for both.
		if (!validateEntityManager("getAllMetricSetDefinitions"))
			return null;

		Collection<MetricSetDefinition> collection = getAllMetricSetDefinitions(eManager);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getAllMetricSetDefinitions");

		return collection;
	}

	/**
	 * retrieve a structure tying a managed element id and a metric set
	 * definition together, allowing metric collection and persistence.
	 * 
	 * @param em
	 *            entity manager to query.
	 * 
	 * @param metricSetDefinition
	 *            a metric set definition to query on.
	 * @param meOID
	 *            the unique OID for a managed element system object.
	 * @return the relationship structure or null.
	 */
	public static ManyToManyRelationshipEntity getManyToManyRelationshipEntity(
			EntityManager em, MetricSetDefinition metricSetDefinition,
			long meOID) {

		Query mdQuery = em
				.createQuery(QUERY_ManyToManyRelationshipEntityBySetAndSystem);
		// The definition must not be null, since its OID is read before querying.
		mdQuery.setParameter("metricsetOID", metricSetDefinition.getOID());
		mdQuery.setParameter("systemOID", meOID);
		List<ManyToManyRelationshipEntity> mdQueryResult = mdQuery
				.getResultList();

		// Only the first match is returned; no match gives null.
		return mdQueryResult.size() > 0 ? mdQueryResult.get(0) : null;
	}

	/**
	 * retrieve a structure tying a managed element id and a metric set
	 * definition together, allowing metric collection and persistence.
	 * 
	 * @param metricSetDefinition
	 *            the metric set definition to link to the system.
	 * @param meOID
	 *            the unique OID for the managed element system object.
	 * @return the relationship structure or null.
	 */
	@Override
	public ManyToManyRelationshipEntity getManyToManyRelationshipEntity(
			MetricSetDefinition metricSetDefinition, long meOID) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getManyToManyRelationshipEntity");

		if (!validateEntityManager("getManyToManyRelationshipEntity"))
			return null;

		ManyToManyRelationshipEntity msdmer = getManyToManyRelationshipEntity(
				eManager, metricSetDefinition, meOID);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getManyToManyRelationshipEntity");

		return msdmer;
	}

	/**
	 * retrieve a metric set definition related to a managed element. Note that
	 * multiple metric set definitions can apply to the single managed element,
	 * so will be wrapped in a collection.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param meOID
	 *            the unique OID for the managed element object.
	 * @return a collection of all metric set definitions relating to the
	 *         managed element.
	 */
	public static Collection<MetricSetDefinition> getMetricSetDefRelatedToME(
			EntityManager em, long meOID) {

		Query mdQuery = em.createQuery(QUERY_ManyToManyRelationshipEntityBySystem);
		mdQuery.setParameter("systemOID", meOID);
		List<ManyToManyRelationshipEntity> mdQueryResult = mdQuery
				.getResultList();
		List<MetricSetDefinition> result = new ArrayList<MetricSetDefinition>(
				mdQueryResult.size());
		for (ManyToManyRelationshipEntity rel : mdQueryResult) {
			// The relationship table is queried by target only, so rows whose source is not a
			// MetricSetDefinition are skipped. The result can therefore be shorter than the query
			// result.
			if (rel.getSource() instanceof MetricSetDefinition) {
				result.add((MetricSetDefinition) rel.getSource());
			}
		}

		return result;
	}

	/**
	 * retrieve a metric set definition related to a managed element. Note that
	 * multiple metric set definitions can apply to the single managed element,
	 * so will be wrapped in a collection.
	 * 
	 * @param meOID
	 *            the unique OID for the managed element object.
	 * @return a collection of all metric set definitions relating to the
	 *         managed element.
	 */
	@Override
	public Collection<MetricSetDefinition> getMetricSetDefRelatedToME(long meOID) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricSetDefRelatedToME");

		// A closed manager yields null, while no relationships yields an empty list.
		if (!validateEntityManager("getMetricSetDefRelatedToME"))
			return null;

		Collection<MetricSetDefinition> result = getMetricSetDefRelatedToME(
				eManager, meOID);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricSetDefRelatedToME");

		return result;
	}

	/**
	 * retrieve managed element definitions related to a particular metric set.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param metricSetDefinition
	 *            a metric set definition.
	 * @return a collection of all managed element OIDs related to the provided
	 *         metric set definition.
	 */
	public static Collection<Long> getMEsRelatedToMetricSetDef(
			EntityManager em, MetricSetDefinition metricSetDefinition) {

		Query mdQuery = em.createQuery(QUERY_ManyToManyRelationshipEntityBySet);
		// The definition must not be null, since its OID is read before querying.
		mdQuery.setParameter("metricsetOID", metricSetDefinition.getOID());
		List<ManyToManyRelationshipEntity> mdQueryResult = mdQuery
				.getResultList();
		List<Long> result = new ArrayList<Long>(mdQueryResult.size());
		for (ManyToManyRelationshipEntity rel : mdQueryResult) {
			// Only targets that are System instances are kept, and their OIDs are returned rather
			// than the entities.
			if (rel.getTarget() instanceof com.ibm.usmi.datamodel.system.System) {
				result.add(rel.getTargetOid());
			}
		}

		return result;
	}

	/**
	 * retrieve managed element definitions related to a particular metric set.
	 * 
	 * @param metricSetDefinition
	 *            a metric set definition.
	 * @return a collection of all managed element OIDs related to the provided
	 *         metric set definition.
	 */
	@Override
	public Collection<Long> getMEsRelatedToMetricSetDef(
			MetricSetDefinition metricSetDefinition) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMEsRelatedToMetricSetDef");

		// A closed manager yields null, while no relationships yields an empty list.
		if (!validateEntityManager("getMEsRelatedToMetricSetDef"))
			return null;

		Collection<Long> result = getMEsRelatedToMetricSetDef(eManager,
				metricSetDefinition);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMEsRelatedToMetricSetDef");

		return result;
	}

	/**
	 * Find a Metric Provider by name.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param name
	 *            The name to find.
	 * @return the MetricProvider, or null if none.
	 */
	public static MetricProvider getMetricProviderByName(EntityManager em,
			String name) {

		Query mdQuery = em.createQuery(QUERY_MetricProviderByName);
		mdQuery.setParameter("name", name);
		List<MetricProvider> mdQueryResult = mdQuery.getResultList();

		// If more than one row shares the name, which one comes first is not fixed. No match gives
		// null.
		return mdQueryResult.size() > 0 ? mdQueryResult.get(0) : null;
	}

	/**
	 * Find a Metric Provider by name.
	 * 
	 * @param name
	 *            The name to find.
	 * @return the MetricProvider, or null if none.
	 */
	@Override
	public MetricProvider getMetricProviderByName(String name) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricProviderByName");

		if (!validateEntityManager("getMetricProviderByName"))
			return null;

		MetricProvider msp = getMetricProviderByName(eManager, name);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricProviderByName");

		return msp;
	}

	/**
	 * Find a Metric Provider by OID. Every Metric Provider has a unique OID.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param OID
	 *            a unique entity object identifier, which is needed to find the
	 *            entity via EntityManager.find method.
	 * @return the metric provider, or null if none.
	 * 
	 */
	public static MetricProvider getMetricProviderByOID(EntityManager em,
			long OID) {

		return em.find(MetricProvider.class, OID);
	}

	/**
	 * Find a Metric Provider by OID. Every Metric Provider has a unique OID.
	 * 
	 * @see getMetricProviderByName
	 * @param OID
	 *            a unique entity object identifier, which is needed to find the
	 *            entity via EntityManager.find method.
	 * @return the metric provider, or null if none.
	 */
	@Override
	public MetricProvider getMetricProviderByOID(long OID) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricProviderByOID");

		if (!validateEntityManager("getMetricProviderByOID"))
			return null;

		MetricProvider result = getMetricProviderByOID(eManager, OID);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricProviderByOID");

		return result;
	}

	/**
	 * Query the persistent metrics datastore for relevent MetricSetData sub -
	 * class objects, given a time range and related ME.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param beginTime
	 *            beginning time for the query. Must be of class Date.
	 * @param endTime
	 *            ending time for the query. Must be of class Date.
	 * @param meOID
	 *            the OID of the related managed element
	 * @param setDefinition
	 *            The metric set definition associated with the MetricSetData
	 *            subclass.
	 * @return a collection of related MetricSetData object instances.
	 */
	public static Collection<MetricSetData> getMetricSetDataByTime(
			EntityManager em, Date beginTime, Date endTime,
			MetricSetDefinition setDefinition, long meOID) {

		// If no managed element has this OID, find returns null and that null is bound as the
		// system parameter.
		ManagedElement me = em.find(ManagedElement.class, meOID);
		String queryString;
		String msClassName = setDefinition.getMetricSetClassName();
		// JPQL names an entity by its simple class name, so the package prefix is cut off, for
		// example "a.b.CpuSet" becomes "CpuSet". A name with no dot gives lastIndexOf -1, so the
		// whole string is kept.
		msClassName = msClassName.substring(msClassName.lastIndexOf('.') + 1);
		// Only records lying wholly inside the range match: the start must be at or after
		// beginTime and the end at or before endTime. Records that straddle either edge are left
		// out. Results come back oldest start first.
		queryString = "SELECT m FROM "
				+ msClassName
				+ " m WHERE m.hasDataFor_ME = :system AND m.TimeStart >= :beginTime AND m.TimeEnd <= :endTime ORDER BY m.TimeStart ASC";

		Query mdQuery = em.createQuery(queryString);
		mdQuery.setParameter("system", me);
		mdQuery.setParameter("beginTime", beginTime);
		mdQuery.setParameter("endTime", endTime);
		Collection<MetricSetData> collection = mdQuery.getResultList();

		return collection;
	}

	/**
	 * Query the persistent metrics datastore for relevent MetricSetData sub -
	 * class objects, given a time range and related ME.
	 * 
	 * @see getMetricSetDataByTime
	 * @param beginTime
	 *            beginning time for the query. Must be of class Date.
	 * @param endTime
	 *            ending time for the query. Should be of class Date.
	 * @param setDefinition
	 *            The metric set definition associated with the MetricSetData
	 *            subclass.
	 * @param meOID
	 *            the OID of the related managed element
	 * @return a collection of related MetricSetData object instances.
	 */
	@Override
	public Collection<MetricSetData> getMetricSetDataByTime(Date beginTime,
			Date endTime, MetricSetDefinition setDefinition, long meOID) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "getMetricSetDataByTime");

		// A closed manager yields null, while no matching records yields an empty result.
		if (!validateEntityManager("getMetricSetDataByTime"))
			return null;

		Collection<MetricSetData> collection = getMetricSetDataByTime(
				eManager, beginTime, endTime, setDefinition, meOID);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "getMetricSetDataByTime");

		return collection;
	}

	/**
	 * Create a query using Java Persistence Query Language.
	 * 
	 * @see EntityManager::createQuery
	 * @param qlString
	 *            a query string to translate into an appropriate EJB - QL
	 *            query.
	 * @return a query object representing the JPQL request.
	 */
	@Override
	public Query createQuery(String qlString) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "createQuery");

		// A closed manager yields null instead of a Query.
		if (!validateEntityManager("createQuery"))
			return null;

		Query query = eManager.createQuery(qlString);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "createQuery");

		return query;
	}

	/**
	 * Create a query using a native JDBC query
	 * 
	 * @see EntityManager::createNativeQuery
	 * @param qlString
	 *            a query string to use
	 * @return a query object representing the JDBC request.
	 */
	@Override
	public Query createNativeQuery(String qlString) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "createNativeQuery");

		// A closed manager yields null instead of a Query.
		if (!validateEntityManager("createNativeQuery"))
			return null;

		// The string is passed through unchanged as native SQL.
		Query query = eManager.createNativeQuery(qlString);

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "createNativeQuery");

		return query;
	}

	/**
	 * Delete the instances of a MetricSetData subclass whose expiration time
	 * is at or before the given date (now, if the date is null).
	 * 
	 * @param entityClassName
	 *            name of the MetricSetData subclass to prune.
	 * @param date
	 *            the date to compare expiration times against, or null.
	 * @return the number of removed records, or -1 on failure.
	 */
	public static int pruneMetricSetDataTable(String entityClassName,
			Date date) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "pruneMetricSetDataTable");

		IJPAServices jpaService = USMSServiceTracker.getInstance()
				.getJPAService();
		// This uses its own UPDATE entity manager, apart from any instance's manager, and always
		// closes it in the finally block.
		EntityManager em = jpaService
				.createEntityManager(IJPAServices.ConnectionType.UPDATE);
		int numDeleted = 0;
		Date compareDate;

		// A null date means now, taken at the moment of the call.
		if (date != null) {
			compareDate = date;
		} else {
			compareDate = new Date();
		}

		try {
			em.getTransaction().begin();
			// The entity name is joined into the JPQL text, so it must be an entity name the
			// persistence unit knows. The comparison is inclusive, so a record that expires
			// exactly at compareDate is deleted.
			Query q = em.createQuery("DELETE FROM " + entityClassName
					+ " m WHERE m.ExpirationTime <= :today");
			q.setParameter("today", compareDate);
			// A bulk delete bypasses the persistence context, so entities already loaded by other
			// entity managers are not updated by it.
			numDeleted = q.executeUpdate();

			em.getTransaction().commit();
		} catch (RuntimeException e) {
			// A rollback failure is swallowed so that the original exception is the one logged.
			if (em.getTransaction().isActive()) {
				try {
					em.getTransaction().rollback();
				} catch (RuntimeException ex) {
				}
			}

			// -1 marks failure, so that it is not confused with 0, which means nothing had
			// expired.
			numDeleted = -1;

			if (theLogger.isLoggable(Level.SEVERE))
				theLogger.logp(Level.SEVERE, CLASSNAME,
						"pruneMetricSetDataTable", "Pruning failed for "
								+ "MetricSetData subclass " + entityClassName, e);

		} finally {

			em.close();
		}

		// Only removals that deleted something are reported at INFO level.
		if (numDeleted > 0 && theLogger.isLoggable(Level.INFO)) {
			theLogger.logp(Level.INFO, CLASSNAME, "pruneMetricSetDataTable",
					"Pruned MetricSetData subclass " + entityClassName
							+ ", removed " + numDeleted + " records.");
		}

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "pruneMetricSetDataTable");

		return numDeleted;
	}

	/**
	 * Determine if a table corresponding to the class is empty.
	 * 
	 * @param entityClassName
	 *            name of the class to check
	 * @return true, if table of instances for class is empty, false if not.
	 */
	@Override
	public boolean isTableEmpty(String entityClassName) {

		return isTableEmpty(eManager, entityClassName);
	}

	/**
	 * Determine if a table corresponding to the class is empty.
	 * 
	 * @param em
	 *            entity manager to query.
	 * @param entityClassName
	 *            name of the class to check
	 * @return true, if table of instances for class is empty, false if not.
	 */
	public static boolean isTableEmpty(EntityManager em, String entityClassName) {

		Query q = em.createQuery("SELECT COUNT(e) FROM " + entityClassName
				+ " e");
		Object count = q.getSingleResult();
		// COUNT gives a Long under JPA; casting through Number accepts any numeric type the
		// provider returns.
		return ((Number) count).intValue() == 0;
	}

	/**
	 * Removes persisted metric data relating to a provider when it is no longer
	 * available.
	 * 
	 * @param providerName
	 *            The provider unique name to remove.
	 * @return true on sucess, or false on failure.
	 */
	public static boolean removeAllProviderData(String providerName) {

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.entering(CLASSNAME, "removeAllProviderData");

		IJPAServices jpaService = USMSServiceTracker.getInstance()
				.getJPAService();
		// This uses its own UPDATE entity manager, apart from any instance, and always closes it
		// in the finally block.
		EntityManager em = jpaService
				.createEntityManager(IJPAServices.ConnectionType.UPDATE);

		boolean RC = true;

		/*
		 * For every metric set definition owned by the provider: delete its
		 * msdgmd records, its relationship records and the definition itself,
		 * then the md's no longer related to any msd. Finally delete the
		 * provider.
		 */

		try {
			// All deletes share one transaction, so a failure at any step rolls back the whole
			// removal and the method returns false.
			em.getTransaction().begin();
			/* Collect the metric set definitions owned by the provider */

			Query msdQuery = em
					.createQuery("Select DISTINCT m.MetricSetClassName,  m.OID FROM MetricProvider p, MetricSetDefinition m WHERE m.ownedBy_MetricProvider.UniqueName = :mspName");
			msdQuery.setParameter("mspName", providerName);
			Collection classNameOIDs = msdQuery.getResultList();
			for (Object classNameOID : classNameOIDs) {
				// Each result row is an Object[] of {MetricSetClassName, OID}; only the OID at
				// index 1 is used, and it must map to a Long for this cast.
				long oid = (Long) ((Object[]) classNameOID)[1];
				// Bulk JPQL deletes do not cascade, so the join rows and relationship rows that
				// point at the definition are removed before the definition itself.
				msdQuery = em
						.createQuery("DELETE from MetricSetDefinition_groups_MetricDefinition msdgmd where msdgmd.Source.OID = :oid");
				msdQuery.setParameter("oid", oid);
				msdQuery.executeUpdate();
				msdQuery = em
						.createQuery("DELETE from ManyToManyRelationshipEntity mtm where mtm.sourceId = :oid");
				msdQuery.setParameter("oid", oid);
				msdQuery.executeUpdate();
				msdQuery = em
						.createQuery("DELETE from MetricSetDefinition msd where msd.OID = :oid");
				msdQuery.setParameter("oid", oid);
				msdQuery.executeUpdate();
				msdQuery = em
						.createQuery("DELETE from MetricDefinition md where md.MetricSetDefinition_groups IS EMPTY");
				msdQuery.executeUpdate();
			}

			// Delete the provider object.
			msdQuery = em
					.createQuery("DELETE from MetricProvider msp where msp.UniqueName = :name");
			msdQuery.setParameter("name", providerName);
			msdQuery.executeUpdate();

			em.getTransaction().commit();

		} catch (RuntimeException e) {
			// A failure can come before begin or after commit has ended the transaction, so
			// rollback is only tried while one is active. A rollback failure is swallowed so that
			// the result is still false.
			if (em.getTransaction().isActive()) {
				try {
					em.getTransaction().rollback();
				} catch (RuntimeException ex) {
				}
			}

			RC = false;

			// The exception itself is not passed to the log here, unlike in
			// pruneMetricSetDataTable.
			if (theLogger.isLoggable(Level.SEVERE))
				theLogger.logp(Level.SEVERE, CLASSNAME,
						"removeAllProviderData",
						"Removal of data failed for Metric Provider "
								+ providerName);
		} finally {

			em.close();
		}

		if (theLogger.isLoggable(Level.FINEST))
			theLogger.exiting(CLASSNAME, "removeAllProviderData");

		return RC;
	}

	/**
	 * Validate the entity manager, to make sure it hasn't been closed.
	 * 
	 * @param methodName
	 *            Name of calling method, used for logging
	 * @return true, if open, or false.
	 */
	private boolean validateEntityManager(String methodName) {
		if (eManager == null) {
			if (theLogger.isLoggable(Level.SEVERE))
				theLogger.logp(Level.SEVERE, CLASSNAME, methodName,
						"This manager object has already been closed.");

			return false;
		}

		return true;
	}

	/**
	 * Validate that a persistent object has correct values for attributes that
	 * wouldn't be covered by ER model valiation alone.
	 * 
	 * @param persistentEntity
	 *            object to validate. Only MetricSetData subclasses and
	 *            MetricSetDefinition instances are checked; other classes will
	 *            not be validated.
	 */
	private void validatePersistentObject(Object persistentEntity) {

		// Unlike the other methods, which log and return null or false on a closed manager, merge
		// and persist throw here.
		if (!validateEntityManager("validatePersistentObject"))
			throw new IllegalStateException(
					"This manager object has already been closed.");

		// Only MetricSetData and MetricSetDefinition get checks; any other object passes through
		// unchanged.
		if (persistentEntity instanceof MetricSetData) {

			MetricSetData msd = (MetricSetData) persistentEntity;

			/* Validate that expiration time is after end time */
			if (msd.getExpirationTime() != null
					&& msd.getExpirationTime().before(msd.getTimeEnd())) {
				if (theLogger.isLoggable(Level.WARNING))
					theLogger
							.logp(Level.WARNING, CLASSNAME,
									"validatePersistentObject",
									"Expiration time in MetricSetData object is prior to end time");
			}

		} else if (persistentEntity instanceof MetricDefinition) {
			// Metric definitions need no extra checks.
		} else if (persistentEntity instanceof MetricSetDefinition) {

			MetricSetDefinition msdef = (MetricSetDefinition) persistentEntity;

			Integer expirationInt = msdef.getDefaultExpirationHours();

			if (expirationInt != null) {

				// Zero or negative hours stop the merge or persist with an
				// IllegalArgumentException. Merge and persist call this check before touching the
				// entity manager, so nothing is written.
				if (expirationInt.intValue() <= 0) {
					if (theLogger.isLoggable(Level.SEVERE))
						theLogger
								.logp(Level.SEVERE, CLASSNAME,
										"validatePersistentObject",
										"Expiration hours for MetricSetDefinition is not valid");

					throw new IllegalArgumentException(
							"Expiration hours must be greater than 0.");
				}

			} else {
				// Missing hours are logged as SEVERE but do not stop the write.
				if (theLogger.isLoggable(Level.SEVERE))
					theLogger
							.logp(Level.SEVERE, CLASSNAME,
									"validatePersistentObject",
									"Expiration hours not set in MetricSetDefinition object.");
			}

		}

	}

}
