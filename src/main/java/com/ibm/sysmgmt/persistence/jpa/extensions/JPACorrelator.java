/*
 * Correlates entity, superior and relationship operations with stored data: it builds alias GUIDs
 * from naming rules, picks one primary GUID per entity through the AliasMap table, and sets each
 * operation to ADD, CHANGE or NOOP after checking the database. The static assignGuids methods do
 * this during a request and leave per-thread state: chosen aliases, relationship GUIDs, entities
 * recorded per call, and IsManagement data for IP protocol endpoints. The JPA persist, update and
 * remove callbacks queue the aliases of entities actually written or removed. As an OpenJPA
 * TransactionListener, beforeCommit turns that queue into AliasMap changes, and the begin and
 * completion callbacks create and clear the state.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.IRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.JPARelationshipDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesMessage;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.persistence.jpa.services.Relationship;
import com.ibm.sysmgmt.persistence.jpa.services.TransactionActivity;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;

import org.apache.openjpa.event.TransactionEvent;
import org.apache.openjpa.event.TransactionListener;
import org.apache.openjpa.persistence.PersistenceStrategy;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JPACorrelator
implements TransactionListener
{
	private static final String CLASSNAME   = "JPACorrelator" ;
	private static final String LOGGER      = "com.ibm.sysmgmt.persistence.jpa.extensions.correlator" ;
	/**
	 * One logger serves every instance and every static method; it is registered under the LOGGER
	 * constant, so logging configuration must use that name.
	 */
	static Logger           logger               = Logger.getLogger( JPACorrelator.LOGGER ) ;

	/**
	 * Holds the instance that getInstance returns; the public constructor also writes it, so the
	 * most recently built instance is the one handed out.
	 */
	private static JPACorrelator  reference    = null ;

	/**
	 * Every naming-rule generation string and every random GUID string starts with this prefix
	 * before it is passed to JPAUtilities.createGuid.
	 */
	private static final String GUID_PREFIX    = "ibm-cdm:///CDM/" ;
	/**
	 * Written as Superior=<alias>, into the generation string when a naming rule uses a superior,
	 * so one entity yields a different alias for each superior alias.
	 */
	private static final String SUPERIOR_PREFIX = "Superior" ;
	/**
	 * Separates the object type from the time-and-random suffix in GUID strings built for a type
	 * that has no naming rules and no valid Guid.
	 */
	private static final String RANDOM_STR    = "/RandomID/Random=" ;

	/**
	 * One static generator is shared by all threads; it supplies the random long in the fallback
	 * GUID strings.
	 */
	private static Random       randomNumberforGuid   = new Random() ;

	/**
	 * All queries, persists, removes, timing and debug-listener notifications in this class go
	 * through this singleton.
	 */
	private static EntityManagerConnectionManager connectionManager = EntityManagerConnectionManager.getInstance() ;

	/**
	 * Supplies the resource definitions, naming rules and relationship definitions used to
	 * generate and match aliases.
	 */
	private static JPAMetaData  metaDataService = JPAMetaData.getInstance() ;

	/**
	 * Per-thread map from call index (the callCount value at the time of recording) to the
	 * entities that received a primary GUID in that call. afterBegin creates it and the completion
	 * callbacks drop it; it lets later calls correlate entities whose aliases are not yet in
	 * AliasMap.
	 */
	private static ThreadLocal<Map<Integer, PreviousCallEntityMap>> entitiesFromPreviousCall = new ThreadLocal<Map<Integer, PreviousCallEntityMap>>() ;
	/**
	 * Per-thread call index: afterBegin sets -1 and each assignGuids(entities) call adds one, so
	 * the first call is 0. While it is null, outside a transaction, no increment happens and no
	 * previous-call records are written or read.
	 */
	private static ThreadLocal<Integer> callCount = new ThreadLocal<Integer>() ;

	/**
	 * Maps a primary GUID to the alias set that determinePrimaryGuid chose for it; the first set
	 * recorded for a primary is kept. updateAliasMap reads it when an entity is actually persisted
	 * or updated.
	 */
	private static ThreadLocal<Map<String, Set<String>>> tempGuidAliasMap = new ThreadLocal<Map<String, Set<String>>>() ;
	/**
	 * Relationship GUIDs generated on this thread; wasAssignGUIDsCalled reads them.
	 */
	private static ThreadLocal<Set<String>>              guidsForRels     = new ThreadLocal<Set<String>>() ;
	/**
	 * Maps a primary GUID to the aliases that beforeCommit must point at it. It is filled by
	 * updateAliasMap for entities that are really written and by
	 * checkRelatedEntitiesUsingChangedSuperior for new subordinate aliases.
	 */
	private static ThreadLocal<Map<String, Set<String>>> tempPersistedGuidAliasMap = new ThreadLocal<Map<String, Set<String>>>() ;
	/**
	 * Primary GUIDs of entities passed to preRemoveMessage; beforeCommit deletes every AliasMap
	 * row that points at them.
	 */
	private static ThreadLocal<Set<String>>              tempPrimaryGuidsRemoved = new ThreadLocal<Set<String>>() ;
	/**
	 * Stale aliases found by removeStaleAlias and checkRelatedEntitiesUsingChangedSuperior;
	 * beforeCommit deletes their rows unless the same alias is also being added.
	 */
	private static ThreadLocal<Set<String>>              tempAliasGuidsRemoved = new ThreadLocal<Set<String>>() ;
	/**
	 * Primary GUIDs whose operation failed validation in assignGuids; beforeCommit adds no alias
	 * rows for them.
	 */
	private static ThreadLocal<Set<String>> tempGuidsFailed = new ThreadLocal<Set<String>>();
	/**
	 * Maps an endpoint GUID to the IsManagement value read from the stored entity when the
	 * IgnoreIsMgmtOnUpdate qualifier is true; preUpdateMessage restores that value instead of
	 * validating.
	 */
	private static ThreadLocal<Map<String, Boolean>> tempIPPEPreviousMgmtValues = new ThreadLocal<Map<String, Boolean>>() ;
	/**
	 * Maps a System GUID to the IPProtocolEndpoint entities it hosts through hosts relationships
	 * correlated on this thread; validateIsManagement uses it to find sibling endpoints.
	 */
	private static ThreadLocal<Map<String, Set<IEntity>>> tempIPPERels = new ThreadLocal<Map<String, Set<IEntity>>>();
	/**
	 * Maps a System GUID to the System entity that is the source of those hosts relationships, so
	 * validateIsManagement can read its hosts_ProtocolEndpoint collection.
	 */
	private static ThreadLocal<Map<String, IEntity>> tempIPPESystems = new ThreadLocal<Map<String, IEntity>>();

	/** Query for obtaining the map for a given alias. */
	private static final String ALIAS_MAP_QUERY_STR =
			"SELECT m FROM AliasMap m WHERE m.aliasGUID=?1" ;

	/** Query for obtaining aliases that map to the same primary GUID as the given alias */
	private static final String ALIASES_FROM_ALIAS_QUERY_STR =
			"SELECT m1.aliasGUID FROM AliasMap m1, AliasMap m2 WHERE m1.primaryGUID = m2.primaryGUID AND m2.aliasGUID=?1" ;

	/**
	 * Every construction overwrites reference, so getInstance afterwards returns this object even
	 * if an earlier instance existed.
	 */
	public JPACorrelator()
	{
		// Record the class reference for use with the static methods
		reference = this ;
	}

	// ------------------------------------------------------------------
	// Method: getInstance
	// Remarks: Obtain a reference to the singleton
	// Returns: Reference to an established JPACorrelator instance
	// ------------------------------------------------------------------
	protected
	static
	JPACorrelator getInstance()
	{
		// Locking on the class makes the null check and the creation one step among concurrent
		// getInstance callers, so they all receive the same instance.
		synchronized(JPACorrelator.class)
		{
			logger.logp( Level.INFO, JPACorrelator.CLASSNAME, "constructor", "JPA Correlator" + (reference == null ? " DNE" : "") ) ;
			if( null == reference ) {
				reference = new JPACorrelator() ;
			}
		}
		return reference ;
	}

	// ------------------------------------------------------------------
	// Method: initialize
	// Remarks: The initialize method for the JPACorrelator class
	// Returns: None
	// ------------------------------------------------------------------
	protected
	void initialize()
	{
	}

	// ------------------------------------------------------------------
	// Method: reinitialize
	// Remarks: The reinitialize method for the JPACorrelator class
	// Returns: None
	// ------------------------------------------------------------------
	protected
	void reinitialize()
	{
	}

	/**
	 * This listener is called whenever a new entity is persisted.
	 * It validates the GUID and records the alias GUIDs of the entity.
	 *
	 * @param target
	 *            The target entity the listener was called for
	 */
	@PrePersist
	public
	void prePersistMessage( Object target ) throws Exception
	{
		// Endpoints are checked for a competing management address before the GUID check. The
		// ObjectType match ignores case, and the cast expects ObjectType to hold a String.
		if( target instanceof IEntity && ((String)((IEntity)target).getProperty("ObjectType")).equalsIgnoreCase("IPProtocolEndpoint")) {
			validateIsManagement((IEntity) target);
		}
		// Every IEntity must carry a GUID that JPAUtilities.isGuidValid accepts. Throwing here
		// aborts the persist, and the entity's aliases are queued for the commit only after the
		// check passes.
		if (target instanceof IEntity) {
			String guid = ((IEntity) target).getPropertyString("Guid");
			if (!JPAUtilities.isGuidValid(guid)) {
				throw new JPAServicesException("Error setting GUID to an invalid value: " + guid);
			}
			updateAliasMap((IEntity)target);
		}
	}

	/**
	 * This listener is called whenever an entity is updated.
	 * It validates the IsManagement flag of IP protocol endpoints and records the alias GUIDs of the entity.
	 *
	 * @param target
	 *            The target entity the listener was called for
	 */
	@PreUpdate
	public
	void preUpdateMessage( Object target ) throws Exception
	{
		// For IP protocol endpoints, a value saved during assignGuids takes priority over
		// validation. When IgnoreIsMgmtOnUpdate made assignGuids store the database IsManagement
		// for this GUID, that value is written back; otherwise validateIsManagement runs as it
		// does on persist.
		if( target instanceof IEntity && ((String)((IEntity)target).getProperty("ObjectType")).equalsIgnoreCase("IPProtocolEndpoint")) {
			Boolean previousValue=null;
			Map<String, Boolean> previousValues = tempIPPEPreviousMgmtValues.get() ;
			if(previousValues!=null) {
				previousValue = previousValues.get((String) ((IEntity)target).getProperty("Guid"));
				if(previousValue!=null) {
					((IEntity)target).setProperty("IsManagement", previousValue);
				}
				else
					validateIsManagement((IEntity) target);
			}
			else {
				validateIsManagement((IEntity) target);
			}
			// Diagnostic output switched on by the JVM property dumpIsMgmt=true, in any case. The
			// message is logged at SEVERE with a fresh Exception for its stack trace and also
			// printed to standard out, and only when SEVERE is loggable.
			if(System.getProperty("dumpIsMgmt")!=null && System.getProperty("dumpIsMgmt").equalsIgnoreCase("true") ) {
				if ( logger.isLoggable( Level.SEVERE )) {
					String name = (String) ((IEntity)target).getProperty("Name");
					String msg = "Previous isMgmt value for address: "+ name+ " is\t"+String.valueOf(previousValue);
					JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, "preUpdateMessage", msg,
							new Exception(msg));
					System.out.println(msg);
				}
			}
		}
		// Same GUID check and alias queuing as prePersistMessage, so updated entities also get
		// their aliases written at commit.
		if (target instanceof IEntity) {
			String guid = ((IEntity) target).getPropertyString("Guid");
			if (!JPAUtilities.isGuidValid(guid)) {
				throw new JPAServicesException("Error setting GUID to an invalid value: " + guid);
			}
			updateAliasMap((IEntity)target);
		}
	}

	/**
	 * Moves the alias set that determinePrimaryGuid chose for this entity's primary GUID into the
	 * to-persist map. It does nothing unless assignGuids ran on this thread in the current
	 * transaction, and nothing for a GUID with no recorded set. As a result, only entities that
	 * reach persist or update get AliasMap rows in beforeCommit.
	 */
	private void updateAliasMap(IEntity target)
	{
		if (tempGuidAliasMap.get() != null) {

			long t = connectionManager.getNanoTime() ;
			String primaryGUID = (String)target.getProperty( "Guid" ) ;
			if( null != primaryGUID ) {
				Set<String> aliases = tempGuidAliasMap.get().get( primaryGUID ) ;
				if( null != aliases ) {
					if( null == tempPersistedGuidAliasMap.get() ) {
						tempPersistedGuidAliasMap.set( new HashMap<String, Set<String>>() ) ;
					}
					tempPersistedGuidAliasMap.get().put( primaryGUID, aliases ) ;
				}
			}
			// The debug listener receives the start time t so it can measure this step.
			connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, "prePersistMessageAliasUpdate", t, null ) ;
		}
	}
	/**
	 * Switches this endpoint's IsManagement from true to false when another endpoint of the same
	 * hosting System already has it true. Siblings come from three sources: the hosts
	 * relationships that assignGuids(relationships) correlated on this thread, the
	 * hosts_ProtocolEndpoint collection of the System recorded with them, and the collection of
	 * the System linked through the entity's own System_hosts property. Example: System S hosts A
	 * with IsManagement true; when B arrives with true, A is found and B is set to false.
	 */
	@SuppressWarnings("unchecked")
	protected void validateIsManagement(IEntity entity) {
		// Skip if this isn't managment, or hasn't been marked as managment yet
		if(entity.getProperty("IsManagement")==null || !((Boolean)entity.getProperty("IsManagement")) ) return;

		// Get GUID of the entity
		String ippeGUID = (String)entity.getProperty("Guid");

		// Find the system hosting this address

		String serverGUID = null;
		// Holds the System's stored endpoint collection; it stays null when no System or
		// collection is found.
		Collection<IEntity> ippes = null;
		Map<String, Set<IEntity>> ippeMap = tempIPPERels.get();
		if (ippeMap != null) {
			// Searches every System's endpoint set for this endpoint's GUID, ignoring case, to
			// find out which System hosts it.
			for (String s : ippeMap.keySet()) {
				Set<IEntity> targets = ippeMap.get(s);
				for (IEntity target : targets) {
					if (ippeGUID.equalsIgnoreCase((String) target.getProperty("Guid"))) {
						// Found the system we're looking for
						serverGUID = s;
						break;
					}
				}
			}
			// Sibling check among the endpoints attached in this request: any other endpoint with
			// IsManagement true turns this one to false and ends the method.
			if (serverGUID != null) {
				Set<IEntity> relatedIPPEs = ippeMap.get(serverGUID);
				for (IEntity relatedIPPE : relatedIPPEs) {
					// Ignore ourself
					if (ippeGUID.equalsIgnoreCase((String) relatedIPPE.getProperty("Guid")))
						continue;
					Boolean isMgmt = (Boolean) relatedIPPE.getProperty("IsManagement");
					if (isMgmt != null && isMgmt) {
						entity.setProperty("IsManagement", false);
						return;
					}
				}
			}

			// The System entity recorded under the same GUID supplies its hosts_ProtocolEndpoint
			// collection for the final check.
			Map<String, IEntity> systemMap = tempIPPESystems.get();
			if (serverGUID != null && systemMap != null) {
				IEntity systemEntity = systemMap.get(serverGUID);
				if (systemEntity.getProperty("hosts_ProtocolEndpoint") != null)
					ippes = (Collection<IEntity>) systemEntity.getProperty("hosts_ProtocolEndpoint");

			}
		}

		// Peers reachable through the entity's own System_hosts link are merged in; when both
		// sources exist, both collections are copied into a new list.
		if(entity.getProperty("System_hosts")!=null) {
			IEntity system = (IEntity)entity.getProperty( "System_hosts") ;
			if (system.getProperty("hosts_ProtocolEndpoint") != null) {
				if(ippes==null)
					ippes = (Collection<IEntity>) system.getProperty("hosts_ProtocolEndpoint");
				else {
					Collection<IEntity> tempIPPEs = (Collection<IEntity>) system.getProperty("hosts_ProtocolEndpoint");
					if(tempIPPEs!=null && tempIPPEs.size()>0) {
						// The copy keeps addAll from changing the collection held by the first
						// System.
						ippes = new ArrayList<IEntity>(ippes);
						ippes.addAll(tempIPPEs);
					}
				}
			}
		}

		// If we found some already set IsManagement, make sure we don't set this to true
		if(ippes!=null && ippes.size()>0) {
			// Only other IPProtocolEndpoint entries that have a GUID and IsManagement true count;
			// this endpoint itself is skipped by comparing GUIDs without regard to case.
			for (IEntity ippe : ippes) {
				if (((String) ippe.getProperty("ObjectType")).equalsIgnoreCase("IPProtocolEndpoint")
						&& ippe.getProperty("Guid") != null && entity.getProperty("Guid") != null
						&& ippe.getProperty("IsManagement") != null
						&& !((String) ippe.getProperty("Guid")).equalsIgnoreCase(ippeGUID)
						&& (Boolean) ippe.getProperty("IsManagement")) {
					entity.setProperty("IsManagement", false);
					return;
				}
			}
		}
	}

	/**
	 * Records the primary GUID of every removed IEntity. AliasMap rows are not touched until
	 * beforeCommit, which looks up and deletes all aliases of these GUIDs.
	 */
	@PreRemove
	public
	void preRemoveMessage( Object target )
	{
		final String method = "preRemoveMessage" ;

		// Filter out the call if the entity is not of interest.
		if( !(target instanceof IEntity) ) return ;

		long t = connectionManager.getNanoTime() ;
		String primaryGUID = (String)((IEntity)target).getProperty( "Guid" ) ;
		if( null == tempPrimaryGuidsRemoved.get() ) {
			tempPrimaryGuidsRemoved.set( new HashSet<String>() ) ;
		}
		tempPrimaryGuidsRemoved.get().add( primaryGUID ) ;
		connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
	}

	/**
	 * Creates the per-thread call record and sets the call index to -1 only when they are absent,
	 * so a second begin on the same thread before completion keeps the existing state. The first
	 * assignGuids(entities) call then raises the index to 0.
	 */
	@Override
	public
	void afterBegin( TransactionEvent arg0 )
	{
		if( null == entitiesFromPreviousCall.get() ) {
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, "afterBegin", "Creating entitiesFromPreviousCall" ) ;
			entitiesFromPreviousCall.set( new HashMap<Integer, PreviousCallEntityMap>() ) ;
		}
		if( null == callCount.get() ) {
			callCount.set( new Integer( -1 )) ;
		}
	}

	/**
	 * Nothing is done at flush time; alias rows are written in beforeCommit.
	 */
	@Override
	public
	void afterFlush( TransactionEvent arg0 )
	{
	}

	@Override
	public
	void beforeFlush( TransactionEvent arg0 )
	{
	}

	@Override
	public
	void afterCommit( TransactionEvent arg0 )
	{
	}

	/**
	 * Thread-local values outlive the transaction, so without this clearing the next transaction
	 * on the same thread would still see this transaction's call records and alias state.
	 */
	@Override
	public
	void afterCommitComplete( TransactionEvent arg0 )
	{
		String method = "afterCommitComplete" ;
		// The previous-call record, the counter and the alias scratch state are all cleared here.
		if( null != entitiesFromPreviousCall.get() ) {
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Deleting entitiesFromPreviousCall" ) ;
			entitiesFromPreviousCall.set( null ) ;
		}
		if( null != callCount.get() ) {
			callCount.set( null ) ;
		}
		nullOutThreadLocals() ;
	}

	/**
	 * Resets the nine scratch thread-locals to null and leaves the call records and call index to
	 * the completion callbacks. beforeCommit calls it in its finally block and both completion
	 * callbacks call it again, so values may already be null.
	 */
	private
	static
	void nullOutThreadLocals()
	{
		if( null != tempPrimaryGuidsRemoved.get() ) {
			tempPrimaryGuidsRemoved.set( null ) ;
		}
		if( null != tempAliasGuidsRemoved.get() ) {
			tempAliasGuidsRemoved.set( null ) ;
		}
		if( null != tempGuidAliasMap.get() ) {
			tempGuidAliasMap.set( null ) ;
		}
		if( null != guidsForRels.get() ) {
			guidsForRels.set( null ) ;
		}
		if( null != tempPersistedGuidAliasMap.get() ) {
			tempPersistedGuidAliasMap.set( null ) ;
		}
		if( null != tempGuidsFailed.get() ) {
			tempGuidsFailed.set( null ) ;
		}
		if(null!=tempIPPEPreviousMgmtValues.get()) {
			tempIPPEPreviousMgmtValues.set(null);
		}
		if(null!=tempIPPERels.get()) {
			tempIPPERels.set(null);
		}
		if(null!=tempIPPESystems.get()) {
			tempIPPESystems.set(null);
		}
	}

	/**
	 * Looks up the primary GUID mapped to an alias in AliasMap. It returns null when there is no
	 * row and also when more than one row comes back, so an ambiguous alias counts as not
	 * correlated.
	 */
	private
	static
	String getPrimaryGUID( String alias )
	{
		String method = "getPrimaryGUID" ;
		String primaryGUID = null ;
		List<Object> parameters = new ArrayList<Object>() ;
		parameters.add( alias ) ;
		String jpql = "SELECT m.primaryGUID FROM AliasMap m WHERE m.aliasGUID=?1" ;
		List<String> aliasEntities = connectionManager.processQuery( method, jpql, parameters ) ;
		if( ( null != aliasEntities ) && ( aliasEntities.size() == 1 )) {
			primaryGUID = aliasEntities.get( 0 ) ;
		}
		return primaryGUID ;
	}

	@Override
	public
	void afterRollback( TransactionEvent arg0 )
	{
	}

	/**
	 * Rollback clears the same per-thread state as a completed commit, so the aliases queued by
	 * this transaction are dropped.
	 */
	@Override
	public
	void afterRollbackComplete( TransactionEvent arg0 )
	{
		String method = "afterRollbackComplete" ;
		if( null != entitiesFromPreviousCall.get() ) {
			entitiesFromPreviousCall.set( null ) ;
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Deleting entitiesFromPreviousCall" ) ;
		}
		if( null != callCount.get() ) {
			callCount.set( null ) ;
		}

		// Null the thread local.
		nullOutThreadLocals() ;
	}

	@Override
	public
	void afterStateTransitions( TransactionEvent arg0 )
	{
	}

	/**
	 * Applies the transaction's alias changes to AliasMap just before commit. It gathers aliases
	 * to remove (stale aliases plus every alias of removed primaries) and aliases to add (alias to
	 * primary, taken from persisted entities whose primary did not fail). It then loads the
	 * existing rows for all of them and deletes, repoints or inserts rows. Example: alias X of a
	 * removed primary P1 is also to be added under P2, so its row is updated to P2 instead of
	 * being deleted.
	 */
	@Override
	public
	void beforeCommit( TransactionEvent arg0 )
	{
		final String method = "beforeCommit" ;
		JPAUtilities.entering( logger, JPACorrelator.CLASSNAME, method ) ;

		Set<String> removedPrimaryGuids = tempPrimaryGuidsRemoved.get() ;
		Set<String> removedAliasGuids = tempAliasGuidsRemoved.get() ;
		Map<String, Set<String>> tempMap = tempPersistedGuidAliasMap.get() ;
		Set<String> failedGuids = tempGuidsFailed.get() ;
		// Stale aliases on their own do not start this work; it runs only when a removal or a
		// persisted alias set was recorded.
		if( null != removedPrimaryGuids || null != tempMap ) {
			long t = connectionManager.getNanoTime() ;
			try {
				Set<String> aliasesToRemove = new HashSet<String>() ;
				if( null != removedAliasGuids && !removedAliasGuids.isEmpty() ) {
					aliasesToRemove.addAll( removedAliasGuids ) ;
				}
				Map<String, String> aliasesToAdd = new HashMap<String, String>() ;
				// The alias rows of every removed primary GUID are queried and marked for removal.
				if( null != removedPrimaryGuids && !removedPrimaryGuids.isEmpty() ) {
					for( String primaryGUID : removedPrimaryGuids ) {
						List<Object> parameters = new ArrayList<Object>() ;
						parameters.add( primaryGUID ) ;
						String jpql = "SELECT m.aliasGUID FROM AliasMap m where m.primaryGUID=?1" ;
						List<String> aliasEntities = connectionManager.processQuery( method, jpql, parameters ) ;
						for( String aliasToRemove : aliasEntities ) {
							aliasesToRemove.add( aliasToRemove ) ;
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Alias to remove " + aliasToRemove ) ;
						}
					}
				}
				if( null != tempMap && !tempMap.isEmpty() ) {
					Iterator<String> it = tempMap.keySet().iterator() ;
					while( it.hasNext() ) {
						String primaryGUID = it.next() ;
						// Primary GUIDs that failed validation in assignGuids get no new rows,
						// even though their entities reached persist or update.
						if( null != failedGuids && failedGuids.contains( primaryGUID ) ) {
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Failed GUID " + primaryGUID + " not being added to map" ) ;
							continue ;
						}
						Set<String> aliases = tempMap.get( primaryGUID ) ;
						Iterator<String> i = aliases.iterator() ;
						while( i.hasNext() ) {
							String guidAlias = i.next() ;
							// An alias listed under two primary GUIDs keeps the primary that is
							// put last, in the map's iteration order.
							aliasesToAdd.put( guidAlias, primaryGUID ) ;
						}
					}
				}
				Set<String> fullList = new HashSet<String>() ;
				fullList.addAll( aliasesToRemove ) ;
				fullList.addAll( aliasesToAdd.keySet() ) ;

				// One query runs per alias; the rows are then indexed by alias GUID.
				List<AliasMap> returnedAliasEntities = getAliasMapEntities( fullList ) ;

				Map<String, AliasMap> returnedAliasMap = new HashMap<String, AliasMap>() ;
				Iterator<AliasMap> it = returnedAliasEntities.iterator() ;
				while( it.hasNext() ) {
					AliasMap returnedAliasEntity = it.next() ;
					returnedAliasMap.put( returnedAliasEntity.getAliasGUID(), returnedAliasEntity ) ;
				}
				Iterator<String> it1 = fullList.iterator() ;
				while( it1.hasNext() ) {
					String alias = it1.next() ;
					// An alias marked for removal that has a stored row is deleted, unless it is
					// also to be added; in that case the row is kept and pointed at the new
					// primary.
					if( aliasesToRemove.contains( alias ) && null != returnedAliasMap.get( alias )) {
						if( !aliasesToAdd.containsKey( alias )) {
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Removing alias: " , alias }) ;
							connectionManager.remove( method, returnedAliasMap.get( alias )) ;
						}
						else {
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Updating alias: " , alias }) ;
							returnedAliasMap.get( alias ).setPrimaryGUID( aliasesToAdd.get( alias )) ;
						}
					}
					else {
						// Otherwise a row is inserted only when none exists. An alias to add that
						// already has a row keeps its current primary, and a removal with no
						// stored row needs nothing.
						AliasMap aliasEntity = returnedAliasMap.get( alias ) ;
						if( null == aliasEntity && aliasesToAdd.containsKey( alias )) {
							aliasEntity = new AliasMap( alias, aliasesToAdd.get( alias )) ;
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Adding alias: " , alias }) ;
							connectionManager.persist( method, aliasEntity ) ;

							// Record the added alias with the transaction activity
							TransactionActivity ta = connectionManager.getTransactionActivity();
							// New rows are also recorded with the transaction activity when one is
							// available.
							if( ta != null )
								ta.addAliasMapEntry( aliasEntity.getAliasGUID(), aliasEntity.getPrimaryGUID());
						}
					}
				}
			}
			catch( RuntimeException e ) {
				// Runtime failures are logged through JPAUtilities.logToFfdc and rethrown to the
				// caller of beforeCommit.
				JPAUtilities.logToFfdc( e, this, JPACorrelator.CLASSNAME, "beforeCommit", 551,								"Failure while JPACorrelator finished processing during the commit of a transaction" ) ;
				throw e ;
			}
			finally {
				// Clearing in the finally block drops the scratch state whether or not the alias
				// work succeeded.
				nullOutThreadLocals() ;
			}
			connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
		}
		JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method ) ;
	}

	/**
	 * Creates the per-thread set on first use.
	 */
	private static
	void setFailedGuid( String primaryGUID )
	{
		if( null == tempGuidsFailed.get() ) {
			tempGuidsFailed.set( new HashSet<String>() ) ;
		}
		tempGuidsFailed.get().add( primaryGUID ) ;
	}

	// ------------------------------------------------------------------
	// Method: getNamingRuleSuperiorTypes
	// Remarks: Splits the NamingRule superior specification on "_" and uses the
	//          ResourceDefinitions to determine which part is the superior resource type.
	// Returns: String array with the superior resource type first and the other part second.
	//          Returns null if neither part is a known resource type
	// ------------------------------------------------------------------
	protected
	static
	String[] getNamingRuleSuperiorTypes( String namingRuleSuperior )
	{
		// The superior string is split on underscore into a resource type and a relationship part,
		// and the part that has a resource definition is returned first. Example: if System is
		// defined, both System_hosts and hosts_System yield {System, hosts}. When the first part
		// is a known type, it is returned without checking the second.
		final String method = "getNamingRuleSuperiorTypes" ;
		String[] nrSplit = namingRuleSuperior.split( "_" ) ;
		if( metaDataService.getResourceDefinition( nrSplit[0] ) != null ) {
			return new String[] {nrSplit[0],nrSplit[1]} ;
		}
		else if( metaDataService.getResourceDefinition( nrSplit[1] ) != null ) {
			return new String[] {nrSplit[1],nrSplit[0]} ;
		}
		String[] msgs = {"Error finding superior resType for NR: ", namingRuleSuperior};
		JPAUtilities.log( logger, Level.WARNING, JPACorrelator.CLASSNAME, method, msgs);
		return null;
	}

	// ------------------------------------------------------------------
	// Method: setRelationshipProperties
	// Remarks: Set the superior on the entity using the correct navigation property
	// Returns: The relationship operation for a ManyToMany superior, otherwise null
	// ------------------------------------------------------------------
	private
	static
	EntityRelationshipOperation setRelationshipProperties(
			IEntity entity,
			IEntity relatedEntity,
			String  namingRuleSuperior
			) throws JPAServicesException
			{
		// Links an entity to its superior through the relationship definition whose
		// SatisfiesSuperior qualifier is true and whose source or target field name equals the
		// naming rule superior string. The strategy on the entity's side decides the link:
		// MANY_MANY builds a join entity and returns an ADD operation, ONE_ONE sets both fields,
		// MANY_ONE sets the entity's field and adds it to the superior's collection, and ONE_MANY
		// changes nothing. For ONE_ONE and MANY_ONE, the property set on the entity is the one
		// named by the superior string.
		final String method = "setRelationshipProperties" ;
		long t = connectionManager.getNanoTime() ;
		String entityType = (String)entity.getProperty( "ObjectType" ) ;

		// Get resource definition
		JPAResourceDefinition resDef = metaDataService.getResourceDefinition( entityType ) ;
		// Without a resource definition nothing is linked and null is returned, the same result as
		// for ONE_MANY.
		if( resDef == null ) {
			String[] msgs = {"No ResourceDefinition exists for: ", entityType};
			JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msgs) ;
			return null ;
		}
		// The entity can be on either side of the relationship
		List<JPARelationshipDefinition> relDefs = resDef.getRelationshipDefinitions( true ) ;
		for( JPARelationshipDefinition relDef : relDefs ) {
			if( "true".equalsIgnoreCase( relDef.qualMap.get( "SatisfiesSuperior" ))) {
				String relType = relDef.relType ;
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Evaluating relationship: ", relType} ) ;
				String srcFieldName = relDef.qualMap.get( "REL_QUAL_SRC_FIELD" ) ;
				String tgtFieldName = relDef.qualMap.get( "REL_QUAL_TGT_FIELD" ) ;
				// The entity takes the side whose field name equals the superior string; the other
				// field goes on the related entity.
				boolean entityIsSource = namingRuleSuperior.equals( srcFieldName ) ;
				boolean entityIsTarget = namingRuleSuperior.equals( tgtFieldName ) ;
				// Only definitions that name the superior string on one side are considered. If
				// the strategy for that side matches none of the four cases below, the loop moves
				// on to the next definition.
				if( entityIsSource || entityIsTarget ) {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{	"Source field: ", srcFieldName, ", target field: ", tgtFieldName} ) ;
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{	"Entity Is Source? ", String.valueOf(entityIsSource), ", Entity Is Target? ", String.valueOf(entityIsTarget) } ) ;
					// The persistence strategy is read for the entity's own side.
					String persistenceStrategy = entityIsSource ? relDef.qualMap.get( "REL_QUAL_PERSISTENCE_STRATEGY_SRC" ) : relDef.qualMap.get( "REL_QUAL_PERSISTENCE_STRATEGY_TGT" ) ;
					String relName = relDef.srcType + "->" + relType + "->" + relDef.tgtType ;
					if( PersistenceStrategy.MANY_MANY.name().equals( persistenceStrategy ) ) {
						String manyToManyClassname = relDef.qualMap.get( "ClassName" ) ;
						JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"ManyToMany superior classname: ", manyToManyClassname} ) ;
						IManyToManyRelationship relationshipEntity = null ;
						// The join class comes from the ClassName qualifier and is instantiated by
						// reflection; loading failures surface as JPAServicesException.
						relationshipEntity = createManyToManyEntityClass( manyToManyClassname ) ;
						// The returned operation carries the join entity and both ends in source
						// and target order, so assignGuids(relationships) can give it a GUID.
						EntityRelationshipOperation relOperation = new EntityRelationshipOperation();
						relOperation.setOperationType(EntityRelationshipOperation.OperationType.ADD);
						if (entityIsSource) {
							relationshipEntity.setSource(entity);
							relationshipEntity.setTarget(relatedEntity) ;
							relOperation.setSourceEntity(entity);
							relOperation.setTargetEntity(relatedEntity);
						} else {
							relationshipEntity.setSource(relatedEntity);
							relationshipEntity.setTarget(entity) ;
							relOperation.setSourceEntity(relatedEntity);
							relOperation.setTargetEntity(entity);
						}
						relOperation.setEntityRelationship(relationshipEntity);
						connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method+":ManyToMany:"+relName, t, null ) ;
						return relOperation;
					} else if( PersistenceStrategy.ONE_ONE.name().equals( persistenceStrategy ) ) {
						if (entityIsSource) {
							entity.setProperty( srcFieldName, relatedEntity ) ;
							relatedEntity.setProperty( tgtFieldName, entity ) ;
						} else {
							entity.setProperty( tgtFieldName, relatedEntity ) ;
							relatedEntity.setProperty( srcFieldName, entity ) ;
						}
						connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method+":OneToOne:"+relName, t, null ) ;
						return null;
					} else if( PersistenceStrategy.MANY_ONE.name().equals( persistenceStrategy ) ) {
						if (entityIsSource) {
							entity.setProperty( srcFieldName, relatedEntity ) ;
							// The entity is added to the superior's collection as a one-element
							// list.
							relatedEntity.addCollection( tgtFieldName, Collections.singletonList( entity ) ) ;
						} else {
							entity.setProperty( tgtFieldName, relatedEntity ) ;
							relatedEntity.addCollection( srcFieldName, Collections.singletonList( entity ) ) ;
						}
						connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method+":ManyToOne:"+relName, t, null ) ;
						return null;
					} else if( PersistenceStrategy.ONE_MANY.name().equals( persistenceStrategy ) ) {
						// Do not set up this type of relationship
						JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Invalid superior persistence strategy for: ", entityType} ) ;
						connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method+":OneToMany:"+relName, t, null ) ;
						return null;
					}
				}
			}
		}
		// Reached when no definition matched; the caller then finds the superior property unset.
		connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method+":NoSuperiorFound", t, null ) ;
		return null;
			}

	/**
	 * Loads the join class by name and creates it through its no-argument constructor. A class
	 * that cannot be found, accessed or instantiated becomes a JPAServicesException that keeps the
	 * cause, and a null or empty name is reported as an invalid relationship. A class that does
	 * not implement IManyToManyRelationship fails with a ClassCastException from the cast, which
	 * is not caught here.
	 */
	private
	static
	IManyToManyRelationship createManyToManyEntityClass( String entityClassName ) throws JPAServicesException
	{
		final String method = "createManyToManyEntityClass" ;
		JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Many-to-Many Classname ", entityClassName} ) ;
		if( null != entityClassName && entityClassName.length() > 0 ) {
			try {
				return ((IManyToManyRelationship)Class.forName( entityClassName ).newInstance());
			}
			catch( ClassNotFoundException e ) {
				JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, new String[]{"Resource type ", entityClassName, " could not be instantiated"} ) ;
				throw new JPAServicesException( "Could not load class " + entityClassName, e ) ;
			}
			catch( IllegalAccessException e ) {
				JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, new String[]{"Resource type ", entityClassName, " could not be instantiated"} ) ;
				throw new JPAServicesException( "Could not load class " + entityClassName, e ) ;
			}
			catch( InstantiationException e ) {
				JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, new String[]{"Resource type ", entityClassName, " could not be instantiated"} ) ;
				throw new JPAServicesException( "Could not load class " + entityClassName, e ) ;
			}
		}
		else {
			JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, new String[]{"Relationship type ", entityClassName, " is not valid"} ) ;
			throw new JPAServicesException( JPAServicesMessage.RELATIONSHIP_NOT_VALID, new Object[]{ entityClassName } ) ;
		}
	}

	// ------------------------------------------------------------------
	// Method: assignGuids
	// Remarks: Assign GUIDs to relationships.
	//          The GUID of each relationship is generated from the source GUID,
	//          the relationship type and the target GUID.
	//          Duplicate relationship operations are merged into the first one.
	//          The generated GUIDs are then correlated to the relationships already in
	//          the database and the operation type of each relationship operation is set
	//          to ADD, CHANGE, NOOP or left as REMOVE accordingly.
	// Returns: void
	// ------------------------------------------------------------------
	protected
	static
	void assignGuids(
			LinkedList<EntityRelationshipOperation>   relationshipOperations,
			boolean allOrNothing
			) throws JPAServicesException
			{
		// With allOrNothing, any failure throws JPAServicesException. Without it, a failing
		// operation keeps its failure message and is skipped while the rest continue. NOOP and
		// FAIL operations are passed over throughout.
		final String method = "assignGuids(relationships)" ;
		JPAUtilities.entering( logger, JPACorrelator.CLASSNAME, method ) ;
		long t = connectionManager.getNanoTime() ;

		// Only many-to-many relationships are listed here, with their join entity type, so their
		// stored rows can be loaded for property comparison.
		Map<String,String>                    manyToManyGUIDs = new HashMap<String,String>();									// relationship GUID --> ObjectType
		Map<String,EntityRelationshipOperation> relGUIDs = new HashMap<String,EntityRelationshipOperation>() ;	// Relationship GUID --> EntityRelationshipOperation
		List<EntityRelationshipOperation>           relOpsToRemove    = new ArrayList<EntityRelationshipOperation>() ;
		// Determine the GUIDs for each relationship entity
		for (EntityRelationshipOperation relationshipOperation : relationshipOperations) {
			if (relationshipOperation.getOperationType() != EntityRelationshipOperation.OperationType.NOOP &&
					relationshipOperation.getOperationType() != EntityRelationshipOperation.OperationType.FAIL) {
				IRelationship rel = relationshipOperation.getEntityRelationship();
				String		sourceGUID	= rel == null ? null : rel.getSourceGuid() ;
				String		targetGUID	= rel == null ? null : rel.getTargetGuid() ;
				String		sourceType	= rel == null ? null : rel.getSourceType() ;
				String		targetType	= rel == null ? null : rel.getTargetType() ;
				String		relType		= rel == null ? null : rel.getRelationshipType() ;

				// A relationship missing any of its five identifying values cannot get a GUID.
				// Without allOrNothing, the operation keeps only its failure message and gets no
				// generated GUID.
				if( sourceGUID == null || targetGUID == null || sourceType==null || targetType==null || relType==null ) {
					String msg = "Could not generate relationship id for relationship: " + (rel==null ? "null" : rel) ;
					JPAUtilities.log( relationshipOperation.isFullProcess(), logger, Level.SEVERE, JPACorrelator.CLASSNAME,
							method, msg );
					relationshipOperation.setFailureMessage( msg );
					if (allOrNothing) {
						connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
						throw new JPAServicesException( JPAServicesMessage.GUID_GENERATION_FAILED, new String[] {"Source GUID, Target GUID, and/or Relationship type was not set on relationship." }) ;
					}
				} else {
					// Generate GUID
					String relGUID = generateRelationshipGUID(sourceGUID, relType, targetGUID );

					// Each generated GUID, duplicates included, is remembered on the thread for
					// wasAssignGUIDsCalled.
					if (guidsForRels.get() == null) {
						guidsForRels.set( new HashSet<String>() ) ;
					}
					guidsForRels.get().add( relGUID ) ;

					// Example of merging: two operations on the same source, type and target yield
					// the same GUID, so the later one is removed from the list and recorded as a
					// duplicate of the first. If the later one is a REMOVE, the first becomes a
					// REMOVE; otherwise, for many-to-many relationships, properties still null on
					// the first are filled from the later one.
					if (relGUIDs.containsKey(relGUID)) {
						// Duplicate entry - record it as a duplicate of the operation already processed for this relGUID
						relOpsToRemove.add(relationshipOperation);
						EntityRelationshipOperation processedRelOp = relGUIDs.get(relGUID);
						processedRelOp.addDuplicate(relationshipOperation);
						if (processedRelOp.getOperationType() != EntityRelationshipOperation.OperationType.REMOVE) {
							if(relationshipOperation.getOperationType() == EntityRelationshipOperation.OperationType.REMOVE) {
								processedRelOp.setOperationType(EntityRelationshipOperation.OperationType.REMOVE);
							} else {
								// Entity Relationship is of ManyToMany, copy properties if needed
								if (rel instanceof IManyToManyRelationship) {
									IRelationship existingRelEntity = processedRelOp.getEntityRelationship();
									List<String> propNames = rel.getPropertyNames();
									propNames.removeAll(IManyToManyRelationship.immutablePropertiesList);
									for (int i = 0; i < propNames.size(); i++) {
										String propName = propNames.get(i);
										Object prop = existingRelEntity.getProperty(propName);
										if (prop == null) {
											Object laterProp = rel.getProperty(propName);
											((IManyToManyRelationship) existingRelEntity).setProperty(propName, laterProp);
										}
									}
								}
							}
						}
					} else {
						// Store relationship
						relationshipOperation.setGeneratedGuid(relGUID);
						IRelationship r = relationshipOperation.getEntityRelationship();
						// A many-to-many join entity also carries the GUID as its own Guid
						// property.
						if (r != null && r instanceof IManyToManyRelationship) {
							((IManyToManyRelationship)r).setProperty("Guid", relGUID);
						}
						relGUIDs.put(relGUID, relationshipOperation);
						if (rel instanceof IManyToManyRelationship) {
							manyToManyGUIDs.put(relGUID, (String)((IManyToManyRelationship) rel).getProperty("ObjectType"));
						}
					}

					JPAUtilities.log(JPACorrelator.logger,Level.FINEST,JPACorrelator.CLASSNAME, method,new String[] {
							"GUID generated for source ", sourceGUID, ", target ", targetGUID, ", relType: ", relType,
							" is : ", relGUID} );
				}
			}
		}
		// Duplicates leave the caller's list here, so afterwards the list holds one operation per
		// generated GUID plus those that got none.
		relationshipOperations.removeAll(relOpsToRemove);
		// Returning before the entity manager is opened means there is nothing to close.
		if (relGUIDs.isEmpty()) {
			JPAUtilities.log(logger, Level.INFO,JPACorrelator.CLASSNAME, method, "Nothing to process, returning");
			connectionManager.notifyDebugListener(JPACorrelator.CLASSNAME, method, t, null);
			return;
		}

		// Get entity manager
		connectionManager.getEntityManager(method, IJPAServices.ConnectionType.READ);

		try {

			// Skip the database correlation when nested within a load
			if( !connectionManager.isNestedWithin( IJPAServices.ConnectionType.LOAD ) ) {

				List<RelationshipInfo> existingRels = new ArrayList<RelationshipInfo>();
				String[] params = relGUIDs.keySet().toArray(new String[relGUIDs.size()]);
				int startIndex = 0;
				// With one GUID per chunk, each query uses the single-value form of
				// getRelationshipInfoQuery, and startIndex advances by one to match.
				final int ITEMS_PER_DIR_CALL = 1 ;
				while (startIndex < params.length) {
					int size = ITEMS_PER_DIR_CALL ;
					if (startIndex + size > params.length) {
						size = (params.length - startIndex);
					}
					String[] relGUIDsSubArray = new String[size];
					System.arraycopy(params, startIndex, relGUIDsSubArray, 0, size);
					startIndex += 1 ;
					// Find all relationships with these GUIDs
					List<Object> parameters = new ArrayList<Object>();
					String queryString = getRelationshipInfoQuery(relGUIDsSubArray, parameters);
					List<RelationshipInfo> chunkExistingRels = connectionManager.processQuery( method+"getRelInfoByGUID", queryString, parameters ) ;
					existingRels.addAll(chunkExistingRels);
				}

				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Existing rel count: ", String.valueOf(existingRels.size())});

				// Build map of existing RelationshipInfo by GUID
				Map<String,RelationshipInfo> existingRelsByGUID = new LinkedHashMap<String,RelationshipInfo>();
				for (RelationshipInfo existingRel: existingRels) {
					String existingRelGuid = (String)existingRel.getProperty( "relationshipGUID" ) ;
					existingRelsByGUID.put(existingRelGuid, existingRel);
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Existing RelationshipInfo: ", existingRelGuid} ) ;
				}

				Map<String,IManyToManyRelationship> existingManyToManysByGUID = new LinkedHashMap<String, IManyToManyRelationship>();
				// Get the actual ManyToMany relationships
				for (String manyToManyGUID: manyToManyGUIDs.keySet()) {
					RelationshipInfo relInfo = existingRelsByGUID.get(manyToManyGUID);
					if (relInfo!=null) {
						List<Object> parameters = new ArrayList<Object>();

						String queryString = getManyToManyQueryByIdString((Long)relInfo.getProperty("sourceOID"), (Long)relInfo.getProperty("targetOID"), manyToManyGUIDs.get(manyToManyGUID), parameters);
						List<IManyToManyRelationship> rels = connectionManager.processQuery( method+"getManyToMany", queryString, parameters ) ;
						if (rels!=null && rels.size()==1) {
							IManyToManyRelationship rel = rels.get(0);
							rel.setProperty("Guid",manyToManyGUID);
							rel.setProperty( "hidden", relInfo.getProperty("hidden"));
							rel.setProperty("changedDate", relInfo.getProperty("changedDate"));
							existingManyToManysByGUID.put(manyToManyGUID, rel);
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[]{"EXISTING ", rels.get(0)} ) ;
						} else {
							JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, new String[]{"Could not find relationship"} ) ;
						}
					}
				}
				// The loaded join entities are handed to JPANotificationHandler.
				if (!existingManyToManysByGUID.isEmpty()) {
					JPANotificationHandler.setExistingRels(existingManyToManysByGUID);
				}

				// Process all relationshipOperations marking existance and adjustability or throwing an error
				for (EntityRelationshipOperation relationshipOperation : relationshipOperations) {
					if (relationshipOperation.getOperationType() != EntityRelationshipOperation.OperationType.FAIL && relationshipOperation.getOperationType() != EntityRelationshipOperation.OperationType.NOOP) {
						String relId = relationshipOperation.getGeneratedGuid();
						IRelationship rel = relationshipOperation.getEntityRelationship();
						RelationshipInfo existingRelInfo = existingRelsByGUID.get(relId);
						boolean isManyToMany = rel instanceof IManyToManyRelationship ? true : false;
						IManyToManyRelationship existingManyToMany = isManyToMany ? existingManyToManysByGUID.get(relId) : null;

						// A REMOVE of a stored relationship keeps its type, gets the stored
						// relationship as its original and must pass isDeleteable. A REMOVE of a
						// relationship that is not stored becomes NOOP.
						if (relationshipOperation.getOperationType()==EntityRelationshipOperation.OperationType.REMOVE) {
							if (existingRelInfo != null) {
								// Relationship to delete exists
								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Relationship to delete was found: ", relId} ) ;
								if (isManyToMany) {
									relationshipOperation.setOriginalEntityRelationship(existingManyToMany);
								} else {
									relationshipOperation.setOriginalEntityRelationship(getRelationshipFromRelInfo(existingRelInfo));
								}
								// Failing operations are skipped with continue, which also skips
								// the endpoint tracking below.
								if (!relationshipOperation.isDeleteable()) {
									if (allOrNothing) {
										connectionManager.notifyDebugListener(JPACorrelator.CLASSNAME, method, t, null);
										throw new JPAServicesException(relationshipOperation.getFailureMessage());
									}
									JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method, relationshipOperation.getFailureMessage());
									continue;
								}
							} else {
								// No op
								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Relationship to delete cound not be found, treating as a " +
										"no-op: ", relId} ) ;
								relationshipOperation.setOperationType(EntityRelationshipOperation.OperationType.NOOP);
							}
						} else {
							// Determine whether a relationship exists
							if( existingRelInfo != null ) {
								boolean hasChanged=false;
								// Check whether the hidden state has changed
								if (!isManyToMany) {
									if (!rel.getHidden().equals( existingRelInfo.getProperty( "hidden" ))) hasChanged = true;
								} else {
									hasChanged = hasManyToManyChanged(existingManyToMany, (IManyToManyRelationship) rel);
								}
								if (hasChanged) {
									// Handle relationships to be changed
									if (!relationshipOperation.checkRelationship(true)) {
										if (allOrNothing) {
											connectionManager.notifyDebugListener(JPACorrelator.CLASSNAME, method, t, null);
											throw new JPAServicesException(relationshipOperation.getFailureMessage());
										}
										JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method, relationshipOperation.getFailureMessage());
										continue;
									}
									JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method,
											new String[]{"Relationship was correlated to an existing relationship and changed: ", relId});
									relationshipOperation.setOperationType(EntityRelationshipOperation.OperationType.CHANGE);
									relationshipOperation.setOriginalEntityRelationship(
											isManyToMany ? existingManyToMany : getRelationshipFromRelInfo(existingRelInfo));
								} else {
									JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method,
											new String[]{"Relationship was correlated to an existing relationship and did NOT change, treating as a no-op: ",
													relId});
									// Unchanged stored relationships become NOOP but still get
									// their original set.
									relationshipOperation.setOperationType(EntityRelationshipOperation.OperationType.NOOP);
									if (isManyToMany) {
										relationshipOperation.setOriginalEntityRelationship(existingManyToMany);
									} else {
										relationshipOperation.setOriginalEntityRelationship(getRelationshipFromRelInfo(existingRelInfo));
									}
								}
							} else {
								// Handle relationships to be created
								if (!relationshipOperation.checkRelationship(false)) {
									if (allOrNothing) {
										connectionManager.notifyDebugListener(JPACorrelator.CLASSNAME, method, t, null);
										throw new JPAServicesException(relationshipOperation.getFailureMessage());
									}
									JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method, relationshipOperation.getFailureMessage());
									continue;
								}

								JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method,
										new String[]{"Relationship was not correlated to an existing relationship: ", relId});
								relationshipOperation.setOperationType(EntityRelationshipOperation.OperationType.ADD);
							}
						}
						// Track System hosts IPProtocolEndpoint relationships for the IsManagement validation
						IRelationship relEntity = relationshipOperation.getEntityRelationship();
						// Only hosts relationships from a System, or from a type that
						// metaDataService.isResourceType accepts as System, to an
						// IPProtocolEndpoint are tracked. They are tracked only when the operation
						// ended as ADD, CHANGE or NOOP, so removed links never count as siblings
						// in the IsManagement check.
						if("hosts".equalsIgnoreCase(relEntity.getRelationshipType()) && "IPProtocolEndpoint".equals(relEntity.getTargetType()) && metaDataService.isResourceType(relEntity.getSourceType(), "System")) {

							EntityRelationshipOperation.OperationType opType = relationshipOperation.getOperationType();
							if((opType == EntityRelationshipOperation.OperationType.ADD) || (opType == EntityRelationshipOperation.OperationType.CHANGE) || (opType == EntityRelationshipOperation.OperationType.NOOP)) {

								String relSourceGuid = relEntity.getSourceGuid();
								String relTargetGuid = relEntity.getTargetGuid();
								if(relSourceGuid!=null && relTargetGuid!=null) {
									// Entries accumulate over the calls of the transaction on this
									// thread: the endpoint joins its System's set, and the System
									// entity is recorded under its GUID.
									Map<String, Set<IEntity>> ops = tempIPPERels.get();
									if (ops == null) ops = new HashMap<String, Set<IEntity>>();
									Set<IEntity> ippeList = ops.get(relSourceGuid);
									if (ippeList == null)
										ippeList = new HashSet<IEntity>();
									ippeList.add(relationshipOperation.getTargetEntity());
									ops.put(relSourceGuid, ippeList);
									tempIPPERels.set(ops);

									Map<String, IEntity> sysops = tempIPPESystems.get();
									if (sysops == null)
										sysops = new HashMap<String, IEntity>();
									sysops.put(relSourceGuid, relationshipOperation.getSourceEntity());
									tempIPPESystems.set(sysops);
								}
								// IsManagement is validated later, once all of the entities are known
							}
						}
					}
				}
			}

		} finally {
			EntityManagerConnectionManager.getInstance().tryClose( method ) ;
		}
		connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
		JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method ) ;

			}

	/**
	 * Rebuilds a Relationship from the RelationshipInfo columns in constructor order; each cast
	 * requires the property to hold the stated type.
	 */
	private
	static
	Relationship getRelationshipFromRelInfo(RelationshipInfo relInfo)
	{
		return new Relationship(
				(String)relInfo.getProperty( "relationshipGUID"),
				(Long)relInfo.getProperty( "relationshipOID"),
				(String)relInfo.getProperty( "relationshipType" ),
				(Boolean)relInfo.getProperty( "hidden"),
				(Date)relInfo.getProperty( "changedDate"),
				(String)relInfo.getProperty( "sourceObjectType"),
				(String)relInfo.getProperty( "sourceGUID"),
				(Long)relInfo.getProperty( "sourceOID"),
				(String)relInfo.getProperty( "targetObjectType"),
				(String)relInfo.getProperty( "targetGUID"),
				(Long)relInfo.getProperty( "targetOID")
				);
	}

	// ------------------------------------------------------------------
	// Method: assignGuids
	// Remarks: Assign GUIDs to entities and their superiors.
	//          The alias GUIDs of each entity are generated from its satisfied naming rules
	//          (using the aliases of its superior where the naming rule requires one),
	//          the primary GUID is determined from the alias map, and the operations are
	//          correlated to the entities already in the database.
	// Returns: void
	// ------------------------------------------------------------------
	protected
	static
	void assignGuids(
			LinkedList<EntityOperation> entityOperations,
			LinkedList<EntityOperation> superiorOperations,
			LinkedList<EntityRelationshipOperation> relationshipOperations,
			boolean superiorMustExist,
			boolean allOrNothing
			) throws JPAServicesException
			{
		// The work runs in a fixed order: aliases and primary GUIDs for superiors, then for
		// entities, which may need the superior's aliases and primary, then one database load of
		// the affected rows, then validation of REMOVE, ADD and CHANGE against that load. With
		// allOrNothing, the first failure throws. Otherwise a failing operation keeps its failure
		// message, and a validation failure also marks its primary GUID failed so that no alias
		// rows are written for it at commit.
		final String method = "assignGuids(entities)" ;
		JPAUtilities.entering( logger, JPACorrelator.CLASSNAME, method ) ;
		long t = connectionManager.getNanoTime() ;

		// The index reached here is the slot under which putEntityFromPreviousCall records this
		// call's entities; outside a transaction the index stays null.
		if (callCount.get() != null) {
			Integer count = callCount.get();
			callCount.set(count+1);
		}

		Map<EntityOperation,Map<String,NamingRuleInfo>> superiorNamingRuleAliases = new LinkedHashMap<EntityOperation,Map<String,NamingRuleInfo>>();	// Superior --> GUIDs based on naming rules ordererd with preferred GUID first - null when no naming rule used
		Map<EntityOperation,Map<String,NamingRuleInfo>> entityNamingRuleAliases   = new LinkedHashMap<EntityOperation,Map<String,NamingRuleInfo>>();	// Entity --> GUIDs based on naming rules ordererd with preferred GUID first - null when no naming rule used
		Map<EntityOperation,Set<String>> superiorLoadedAliasesMap = new HashMap<EntityOperation,Set<String>>() ; // superior operation --> its alias GUIDs plus the aliases already in the database
		Map<EntityOperation,List<EntityOperation>> usedAsSuperior = new LinkedHashMap<EntityOperation,List<EntityOperation>>();               // superior operation --> children EntityOperation in the request
		List<EntityOperation>          superiorInvalidGuids = new ArrayList<EntityOperation>() ;		// Superior entities for which no valid GUID could be determined
		List<EntityOperation>          invalidGuids = new ArrayList<EntityOperation>() ;		// Entities for which no valid GUID could be determined
		List<String>            entityGuids   = new ArrayList<String>() ;					// Alias GUIDs of the entities
		List<String>            superiorGuids = new ArrayList<String>() ;					// Alias GUIDs of the superiors
		// Deleted GUIDs map to their object type; alias entries for a deleted primary map to null
		// so that only the primary is queried.
		Map<String,String>      deletedEntityGuids = new HashMap<String,String>() ;
		Map<String,String>      deletedSuperiorGuids = new HashMap<String,String>() ;
		Map<Long,String>        entityOids = new HashMap<Long,String>() ;
		Map<Long,String>        superiorOids = new HashMap<Long,String>() ;
		Map<Long,String>        deletedEntityOids = new HashMap<Long,String>() ;
		Map<Long,String>        deletedSuperiorOids = new HashMap<Long,String>() ;
		// Maps a primary GUID to its object type, for the grouped database load.
		Map<String,String>      superiorPrimaryGUIDs = new HashMap<String,String>() ;
		Map<String,String>      entityPrimaryGUIDs = new HashMap<String,String>() ;
		// Maps an operation's original id to its chosen primary GUID, so an entity can prefer the
		// aliases built from its superior's primary.
		Map<String,String>      origIdAliasMap = new HashMap<String,String>() ;
		if( superiorOperations == null ) superiorOperations = new LinkedList<EntityOperation>() ;

		// ---------------------------
		// Determine superior GUIDs
		// ---------------------------
		if( superiorOperations != null ) {
			// Maps a duplicate operation to the operation it was merged into; the loop repeats
			// until a pass finds no new duplicates.
			Map<EntityOperation,EntityOperation> duplicateSuperiorEntityOps = new HashMap<EntityOperation,EntityOperation>();
			do {
				// Remove all duplicate superiors
				superiorOperations.removeAll(duplicateSuperiorEntityOps.keySet());

				// The values are the surviving operations that took over a duplicate's missing
				// properties. Dropping their alias entries, together with those of entities that
				// used them as superior, makes the next pass recompute their aliases from the
				// merged properties.
				for (EntityOperation duplicatedSuperiorEntityOp : duplicateSuperiorEntityOps.values()) {
					removeChildrenEntityOps(duplicatedSuperiorEntityOp, superiorNamingRuleAliases, usedAsSuperior);
				}
				usedAsSuperior.clear();
				duplicateSuperiorEntityOps.clear();

				for( EntityOperation superiorOperation : superiorOperations ) {
					// Only process the operation once in case of duplicates
					if (superiorNamingRuleAliases.containsKey(superiorOperation)) continue;

					IEntity        superiorEntity          = superiorOperation.getEntity();
					String setGuid = (String)superiorEntity.getProperty( "Guid" ) ;
					String setObjectType = (String)superiorEntity.getProperty( "ObjectType" ) ;
					Long   setOid          = (Long)superiorEntity.getProperty( "OID" ) ;
					if (superiorOperation.getOperationType() == EntityOperation.OperationType.REMOVE) {
						// Remove
						if (isResGuidValid(setGuid)) {
							//	 Get Primary GUID if there is one
							String primaryGuid = getPrimaryGUID(setGuid);
							// Example: a remove request naming alias G2, whose AliasMap primary is
							// G1, continues with G1 as the entity's Guid.
							if (primaryGuid != null && !setGuid.equalsIgnoreCase( primaryGuid )) {
								// Switch GUID to be the primary
								setGuid = primaryGuid;
								superiorEntity.setProperty("Guid", primaryGuid);
							}
							checkForDuplicatesOfRemove(superiorOperation, setGuid, deletedSuperiorGuids, superiorGuids, setObjectType);
						} else if (setOid != null) {
							// Remove entity by oid
							deletedSuperiorOids.put(setOid, setObjectType);
						} else {
							// No GUID or OID is recorded for such an operation, so nothing is
							// loaded on its behalf.
							JPAUtilities.log( JPACorrelator.logger, Level.WARNING, JPACorrelator.CLASSNAME, method, "Attempted to delete entity with no GUID or OID set: no-op" );
						}
					} else {
						StringBuffer namingRuleFailures = new StringBuffer() ;
						// Superiors get no superior aliases of their own, so any naming rule that
						// needs a superior is unsatisfied for them.
						Map<String,NamingRuleInfo> aliases = getOrderedGuidList(superiorOperation, null, null, setGuid, namingRuleFailures);
						if( aliases.isEmpty() ) {
							String failureMsg = "GUID could not be generated because no NamingRules were satisfied.\n" +namingRuleFailures + "\nEnsure naming rule has been satisfied for superior entity :\n" + superiorEntity ;
							JPAUtilities.log( superiorOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, failureMsg) ;
							superiorInvalidGuids.add(superiorOperation);
							superiorOperation.setFailureMessage( failureMsg );
						} else {
							// The operation keeps this alias list even when it turns out to be a
							// duplicate.
							superiorOperation.addAliases(aliases.keySet());
							// A duplicate is not recorded here; its survivor absorbs it and is
							// recomputed on the next pass.
							if (!checkForDuplicates(superiorNamingRuleAliases, superiorOperations, superiorOperation,aliases.keySet(), deletedSuperiorGuids.keySet(), duplicateSuperiorEntityOps)) {
								superiorNamingRuleAliases.put( superiorOperation, aliases ); // Set preferred alias GUID first
								superiorGuids.addAll( aliases.keySet() );
							}
						}
					}
				}
			} while (!duplicateSuperiorEntityOps.isEmpty());

			// Now that we've found all the superiorOperations, let's decide on the primary GUID for all such EntityOperations
			Iterator<EntityOperation> it = superiorNamingRuleAliases.keySet().iterator() ;
			while( it.hasNext() )
			{
				// If we failed on generating GUID than we can't do anything else anyway.
				EntityOperation entityOperation = it.next();
				if (entityOperation.getOperationType()==EntityOperation.OperationType.FAIL) continue;
				// Superiors are resolved without a superior primary GUID; a null result means the
				// operation failed its checks without allOrNothing.
				String primaryGUID = determinePrimaryGuid(entityOperation,superiorNamingRuleAliases.get(entityOperation), allOrNothing, true, null);

				// NOTE If we have a failure in determinePrimaryGuid, then primaryGUID will be null and we don't process any further.
				if (primaryGUID != null) {
					String entityObjectType = entityOperation.getEntity().getPropertyString("ObjectType");
					superiorPrimaryGUIDs.put(primaryGUID, entityObjectType);
					origIdAliasMap.put(entityOperation.getOriginalId(), primaryGUID);

					Map<String,NamingRuleInfo> namingRuleAliases = superiorNamingRuleAliases.get(entityOperation) ;
					Set<String> namingRuleAliasesKeys = namingRuleAliases .keySet();

					// Here are the scenarios we run into :
					// 1.) Primary GUID isn't included in the naming rule aliases
					//     We add it first so it can still be identified
					// 2.) Primary GUID is included in the aliases, but is not first
					//     We move it first
					// 3.) Primary GUID is included and is first
					//     No action is needed.
					if (!namingRuleAliasesKeys.contains(primaryGUID)) {
						// Scenario 1
						JPAUtilities.log(logger, Level.WARNING, JPACorrelator.CLASSNAME, method,new String[] {
								"Superior GUID is correlated to something not in its naming rules: ", primaryGUID} );
						// Scenario 1 example: aliases {G2, G3} with AliasMap primary G1 become
						// {G1, G2, G3}, with G1 mapped to null as if it had been set on the
						// entity. The order matters because entities use the superior's first
						// alias to load its stored aliases.
						Map<String,NamingRuleInfo> replaceNamingRuleAliases = new LinkedHashMap<String,NamingRuleInfo>() ;
						replaceNamingRuleAliases.put(primaryGUID, null);
						Iterator<String> itt = namingRuleAliases.keySet().iterator() ;
						while( itt.hasNext()) {
							String key = itt.next() ;
							replaceNamingRuleAliases.put( key, namingRuleAliases.get( key ));
						}
						superiorNamingRuleAliases.put( entityOperation, replaceNamingRuleAliases ) ; // Results in an ordered map
					} else if( namingRuleAliasesKeys.size() > 0 && !primaryGUID.equals( namingRuleAliasesKeys.iterator().next())) {
						// Scenario 2
						JPAUtilities.log(logger, Level.WARNING, JPACorrelator.CLASSNAME, method,new String[] {
								"Superior GUID is correlated to something that is not first in its naming rules: ", primaryGUID} );
						// Scenario 2 example: {G2, G1, G3} with primary G1 becomes {G1, G2, G3},
						// and each alias keeps its naming rule info.
						Map<String,NamingRuleInfo> replaceNamingRuleAliases = new LinkedHashMap<String,NamingRuleInfo>() ;
						replaceNamingRuleAliases.put(primaryGUID, namingRuleAliases.get(primaryGUID));
						Iterator<String> itt = namingRuleAliases.keySet().iterator() ;
						while( itt.hasNext())
						{
							String key = itt.next() ;
							if (!key.equals(primaryGUID)) {
								replaceNamingRuleAliases.put( key, namingRuleAliases.get( key ));
							}
						}
						superiorNamingRuleAliases.put( entityOperation, replaceNamingRuleAliases ) ; // Results in an ordered map
					}
				}
			}
		}


		// ---------------------------
		// Determine entity GUIDs
		// ---------------------------

		Map<EntityOperation,EntityOperation> duplicateEntityOps = new HashMap<EntityOperation,EntityOperation>();
		// The entity pass uses the same repeat-until-no-duplicates loop as the superior pass, and
		// also tracks which entities used which pre-configured superior.
		do {
			// Remove all duplicate entities
			entityOperations.removeAll(duplicateEntityOps.keySet());

			for (EntityOperation duplicatedEntityOp : duplicateEntityOps.values()) {
				removeChildrenEntityOps(duplicatedEntityOp, entityNamingRuleAliases, usedAsSuperior);
			}

			usedAsSuperior.clear();
			duplicateEntityOps.clear();

			for( EntityOperation entityOperation : entityOperations) {

				// Only process the operation once in case of duplicates
				if (entityNamingRuleAliases.containsKey(entityOperation)) continue;

				IEntity        entity          = entityOperation.getEntity();

				String setGuid = (String)entity.getProperty( "Guid" ) ;
				String setObjectType = (String)entity.getProperty( "ObjectType" ) ;
				Long   setOid          = (Long)entity.getProperty( "OID" ) ;
				if (entityOperation.getOperationType() == EntityOperation.OperationType.REMOVE) {
					// Remove
					if (isResGuidValid(setGuid)) {
						//	 Get Primary GUID if there is one
						String primaryGuid = getPrimaryGUID(setGuid);
						if (primaryGuid != null && !setGuid.equalsIgnoreCase( primaryGuid )) {
							// Switch GUID to be the primary
							setGuid = primaryGuid;
							entity.setProperty("Guid", primaryGuid);
						}
						checkForDuplicatesOfRemove(entityOperation, setGuid, deletedEntityGuids, entityGuids, setObjectType);
					} else if (setOid != null) {
						// Remove entity by oid
						deletedEntityOids.put(setOid, setObjectType);
					} else {
						JPAUtilities.log( JPACorrelator.logger, Level.WARNING, JPACorrelator.CLASSNAME, method, "Attempted to delete entity with no GUID or OID set: no-op" );
					}
				} else {
					String entityType = (String)entity.getProperty( "ObjectType" ) ;

					// Find the potential superior of this entity, either the pre-configured one or
					// one of the supplied superiors matching a naming rule superior type
					EntityOperation potentialSuperiorEntityOperation = null;
					String                 potentialSuperiorEntityType = null;
					String superiorOriginalId = entityOperation.getSuperiorOriginalId();
					Map<String, NamingRuleInfo> potentialSuperiorNamingRules = null;
					// The naming rules are used here only to find a superior; getOrderedGuidList
					// generates the aliases later.
					List<NamingRule> namingRules = metaDataService.getNamingRules( entityType ) ;

					Iterator<NamingRule> it = namingRules.iterator();

					// For each naming rule, determine all possible superiors
					while (it.hasNext() && potentialSuperiorEntityOperation==null) {
						NamingRule namingRule = it.next() ;
						String namingRuleSuperior = namingRule.superior() ;
						if ( namingRuleSuperior.length() == 0 ) {
							continue ;
						}

						// Get resourceTypes of the superiors of the naming rules.
						String[] namingRuleSuperiorTypes = getNamingRuleSuperiorTypes( namingRuleSuperior ) ;
						if (namingRuleSuperiorTypes == null) {
							continue ;
						}

						// First see if anything was marked as the pre-configured superior
						if (superiorOriginalId!=null) {
							for (EntityOperation relatedOperation : entityOperations) {
								if (relatedOperation.getOperationType()==EntityOperation.OperationType.REMOVE) {
									JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Potential Superior Found through pre-configured id but it's marked for deletion, continue looking" );
									continue;
								}
								if (superiorOriginalId.equals(relatedOperation.getOriginalId())) {
									potentialSuperiorEntityOperation = relatedOperation;
									potentialSuperiorEntityType = (String)relatedOperation.getEntity().getProperty( "ObjectType" ) ;
									potentialSuperiorNamingRules = entityNamingRuleAliases.get(potentialSuperiorEntityOperation);
									// The child is recorded so that, if this superior turns out to
									// be a duplicate, the child's aliases are recomputed as well.
									List<EntityOperation> childrenResOps = usedAsSuperior.get(potentialSuperiorEntityOperation);
									if (childrenResOps == null) childrenResOps = new ArrayList<EntityOperation>();
									childrenResOps.add(entityOperation);
									usedAsSuperior.put(potentialSuperiorEntityOperation, childrenResOps);
									JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Potential Superior Found through pre-configured id: ", superiorOriginalId} );
									break;
								}
							}
						}
						if (potentialSuperiorEntityOperation!=null) {
							break;
						}

						// Now search through all potential superiors
						Iterator<EntityOperation> siter = superiorOperations.iterator();
						while(siter.hasNext()) {
							EntityOperation superiorOperation = siter.next();
							// When a pre-configured superior id is set, only the superior
							// operation with that id is considered.
							if( superiorOriginalId != null && !superiorOperation.getOriginalId().equals( superiorOriginalId)) {
								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Potential Superior Found but it's not the specified related superior, continue looking" );
								continue;
							}
							IEntity superiorEntity = superiorOperation.getEntity();
							String superiorEntityType  = (String)superiorEntity.getProperty( "ObjectType" ) ;
							// A superior matches when metaDataService.isResourceType accepts its
							// type for the type part of the naming rule superior; REMOVE
							// operations are skipped.
							if (metaDataService.isResourceType(superiorEntityType, namingRuleSuperiorTypes[0])) {
								if (superiorOperation.getOperationType()==EntityOperation.OperationType.REMOVE) {
									JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Potential Superior Found but it's marked for deletion, continue looking" );
									continue;
								}
								potentialSuperiorEntityOperation = superiorOperation ;
								potentialSuperiorEntityType = superiorEntity.getPropertyString( "ObjectType" ) ;
								potentialSuperiorNamingRules = superiorNamingRuleAliases.get(potentialSuperiorEntityOperation);

								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Potential Superior Found, Type: ", potentialSuperiorEntityType} );

								break;
							}
						}
						if (potentialSuperiorEntityOperation!=null) {
							break;
						}
					}

					// Now we'll try and build the GUID aliases for this entity either based on found superiors or not.
					StringBuffer namingRuleFailures = new StringBuffer() ;
					Map<String,NamingRuleInfo> aliases;
					if (potentialSuperiorEntityOperation!=null) {
						if (potentialSuperiorNamingRules!=null) {
							// Use the superior's aliases and its aliases already in the database to generate the alias GUIDs
							// We'll load into a set so no duplicates are created
							Set<String>   superiorLoadedAliases = superiorLoadedAliasesMap.get(potentialSuperiorEntityOperation);
							if (superiorLoadedAliases==null) {
								superiorLoadedAliases = new LinkedHashSet<String>(potentialSuperiorNamingRules.keySet());
								if(!superiorLoadedAliases.isEmpty()) {
									String firstAlias = superiorLoadedAliases.iterator().next();
									List<String> allExistingAliases = getAliases(firstAlias);
									superiorLoadedAliases.addAll(allExistingAliases);
								}
								superiorLoadedAliasesMap.put(potentialSuperiorEntityOperation, superiorLoadedAliases);
							}
							aliases = getOrderedGuidList(entityOperation, new ArrayList<String>(superiorLoadedAliases),
									potentialSuperiorEntityType, setGuid, namingRuleFailures);
						} else {
							// A superior with no recorded aliases contributes only its type, so
							// rules that need superior aliases fail.
							aliases = getOrderedGuidList(entityOperation, null,
									potentialSuperiorEntityType, setGuid, namingRuleFailures);
						}
					} else {
						aliases = getOrderedGuidList(entityOperation, null, null, setGuid, namingRuleFailures);
						if( aliases == null || aliases.isEmpty()) {
							if (logger.isLoggable(Level.FINEST)) {
								JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Empty Aliases: " + entity);
							}
						}
					}
					// getOrderedGuidList always returns a map, which may be empty; empty means no
					// naming rule was satisfied and no usable GUID was set.
					if( aliases.isEmpty() ) {
						String failureMsg = "GUID could not be generated because no NamingRules were satisfied.\n" +namingRuleFailures + "\nEnsure naming rule has been satisfied for entity :\n" + entity ;
						JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, failureMsg) ;
						invalidGuids.add(entityOperation);
						entityOperation.setFailureMessage( failureMsg );
					} else {
						entityOperation.addAliases(aliases.keySet());
						if (!checkForDuplicates(entityNamingRuleAliases, entityOperations, entityOperation,aliases.keySet(), deletedEntityGuids.keySet(), duplicateEntityOps)) {
							entityNamingRuleAliases.put(entityOperation,aliases); // Set preferred alias GUID first
							entityGuids.addAll(aliases.keySet());
						}
					}
				}
			}
		} while (!duplicateEntityOps.isEmpty());

		// Now that we've found all the entityOperations, let's decide on the primary GUID for all such EntityOperations
		// using the primary GUID determined for their superior
		Iterator<EntityOperation> it = entityNamingRuleAliases.keySet().iterator() ;
		while( it.hasNext() ) {
			// If we failed on generating GUID than we can't do anything else anyway.
			EntityOperation entityOperation = it.next();
			if (entityOperation.getOperationType()==EntityOperation.OperationType.FAIL) continue;

			// Check if there's a primary GUID determined for the superior of this entity...
			String superiorPrimaryGUID = origIdAliasMap.get(entityOperation.getSuperiorOriginalId());

			String primaryGUID = determinePrimaryGuid( entityOperation, entityNamingRuleAliases.get( entityOperation),
					allOrNothing, false, superiorPrimaryGUID );

			// NOTE If we have a failure in determinePrimaryGuid, then primaryGUID will be null and we don't process any further.
			if (primaryGUID != null) {
				String entityObjectType = entityOperation.getEntity().getPropertyString("ObjectType");
				entityPrimaryGUIDs.put(primaryGUID, entityObjectType);
				origIdAliasMap.put(entityOperation.getOriginalId(), primaryGUID);
			}
		}

		// Add final invalid superiors to the overall list
		invalidGuids.addAll(superiorInvalidGuids);

		// Dump the identified superiors and entities
		if( logger.isLoggable( Level.FINEST )) {
			it = superiorNamingRuleAliases.keySet().iterator() ;
			while( it.hasNext() ) {
				EntityOperation op = it.next();
				if (op.getOperationType()!=EntityOperation.OperationType.FAIL) {
					IEntity superior = op.getEntity();
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Superior Entity:\n", superior }) ;
					Map<String,NamingRuleInfo> namingRules = superiorNamingRuleAliases.get( op ) ;
					Iterator<String> itt = namingRules.keySet().iterator();
					while( itt.hasNext() ) {
						String guid = itt.next();
						JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "GUID Alias: " + guid + "\tNaming Rule: " + getNamingRuleName(namingRules.get( guid )) ) ;
					}
				}
			}
			it = entityNamingRuleAliases.keySet().iterator() ;
			while( it.hasNext() ) {
				EntityOperation op = it.next();
				if (op.getOperationType()!=EntityOperation.OperationType.FAIL) {
					IEntity entity = op.getEntity();
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Entity:\n", entity }) ;
					Map<String, NamingRuleInfo> namingRules = entityNamingRuleAliases.get( op ) ;
					Iterator<String> itt = namingRules.keySet().iterator();
					while( itt.hasNext() ) {
						String guid = itt.next();
						JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "GUID Alias: " + guid + "\tNaming Rule: " + getNamingRuleName(namingRules.get( guid )) ) ;
					}
				}
			}

			for (String superiorGuid : superiorGuids) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Superior GUID Alias: " + superiorGuid ) ;
			}
			for (String entityGuid : entityGuids) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Entity GUID Alias: " + entityGuid ) ;
			}
			for (String superiorGuid : deletedSuperiorGuids.keySet()) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Superior GUID Alias to delete: " + superiorGuid ) ;
			}
			for (String entityGuid : deletedEntityGuids.keySet()) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Entity GUID Alias to delete: " + entityGuid ) ;
			}
			for (Long superiorOid : deletedSuperiorOids.keySet()) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Superior OID to delete: " + superiorOid ) ;
			}
			for (Long entityOid : deletedEntityOids.keySet()) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Entity OID to delete: " + entityOid ) ;
			}

		}

		// Error out if there are not valid GUIDs for the entities
		if (!invalidGuids.isEmpty() && allOrNothing) {
			connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
			StringBuffer sb = new StringBuffer("Failed to generate GUIDs for ").append(invalidGuids.size()).append(" EntityOperation(s):");
			for (EntityOperation failedOp : invalidGuids) {
				sb.append("\nPrimary Failure: \n\t").append(failedOp.getFailureMessage());
				if (!failedOp.getSecondaryFailures().isEmpty()) {
					sb.append("\nSecondary Failures:\n");
					for (String secondaryFailure : failedOp.getSecondaryFailures()) {
						sb.append("\n\t").append(secondaryFailure);
					}
				}
			}
			JPAServicesException e = new JPAServicesException(sb.toString()) ;
			e.setDefinedMessage(JPAServicesMessage.GUID_GENERATION_FAILED);
			throw e;
		}

		// ------------------------------------------------
		// Load the existing entities for the GUIDs and OIDs
		// ------------------------------------------------
		Map<String, EntitiesByTypeHolder> entityHolders = new HashMap<String,EntitiesByTypeHolder>();

		// Collect all entities for an entity type into a list then process for the type instead of for each entity...
		Map<String,String> allGUIDResTypeMap = new HashMap<String,String>();
		// Later putAll calls win on shared keys, so a GUID that is both resolved and deleted takes
		// the deleted map's type, which is null for alias entries.
		allGUIDResTypeMap.putAll(superiorPrimaryGUIDs);
		allGUIDResTypeMap.putAll(entityPrimaryGUIDs);
		allGUIDResTypeMap.putAll(deletedSuperiorGuids);
		allGUIDResTypeMap.putAll(deletedEntityGuids);
		Iterator<String> it1 = allGUIDResTypeMap.keySet().iterator();
		while(it1.hasNext()) {
			String guid = it1.next();
			String objectType = allGUIDResTypeMap.get(guid);
			// Entries with a null type, the aliases of deleted primaries, are not queried.
			if (objectType!=null) {
				EntitiesByTypeHolder entityHolder = entityHolders.get(objectType);
				if (entityHolder==null) {
					entityHolder = new EntitiesByTypeHolder();
				}
				entityHolder.addGuid(guid);
				entityHolders.put(objectType,entityHolder);
			}
		}
		Map<Long, String> allOIDResTypeMap = new HashMap<Long,String>();
		allOIDResTypeMap.putAll(superiorOids);
		allOIDResTypeMap.putAll(entityOids);
		allOIDResTypeMap.putAll(deletedSuperiorOids);
		allOIDResTypeMap.putAll(deletedEntityOids);
		Iterator<Long> it2 = allOIDResTypeMap.keySet().iterator();
		while(it2.hasNext()) {
			Long oid = it2.next();
			String objectType = allOIDResTypeMap.get(oid);
			EntitiesByTypeHolder entityHolder = entityHolders.get(objectType);
			if (entityHolder==null) {
				entityHolder = new EntitiesByTypeHolder();
			}
			entityHolder.addOid(oid);
			entityHolders.put(objectType,entityHolder);
		}

		// With no GUID or OID to look up, the method returns before opening a connection.
		if (entityHolders.isEmpty()) {
			JPAUtilities.log(logger, Level.INFO,JPACorrelator.CLASSNAME, method, "Nothing to process, returning");
			connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
			return;
		}

		// Get entity manager
		EntityManager em = connectionManager.getEntityManager(method, IJPAServices.ConnectionType.READ);

		try {

			// Skip the database correlation when nested within a load
			if( !connectionManager.isNestedWithin( IJPAServices.ConnectionType.LOAD ) ) {

				List<IEntity> existingEntities = new ArrayList<IEntity>();
				Iterator<String> it3 = entityHolders.keySet().iterator();
				while (it3.hasNext()) {
					String objectType = it3.next();
					EntitiesByTypeHolder entityHolder = entityHolders.get(objectType);
					JPAUtilities.log(logger, Level.INFO,JPACorrelator.CLASSNAME, method, new Object[]{"Entity Holder ",entityHolder});
					// Get all existing entities by GUID and OID
					Map<List,String> jpqlParamMap = new HashMap<List,String>(); // parameters --> JPQL
					entityHolder.getQueryString(objectType,jpqlParamMap);
					Iterator<List> jpqlIt = jpqlParamMap.keySet().iterator();
					while (jpqlIt.hasNext()) {
						List parameters = jpqlIt.next();
						String jpql = jpqlParamMap.get(parameters);
						List<IEntity> objectTypeEntities = connectionManager.processQuery( method, jpql, parameters ) ;
						existingEntities.addAll(objectTypeEntities);
					}
				}

				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[]{"Existing entity count: ", existingEntities.size()});

				// Build map of existing IEntity by GUID
				Map<String,IEntity> existingEntitiesByGUID = new LinkedHashMap<String,IEntity>();
				for (IEntity existingEntity: existingEntities) {
					String existingEntityGuid = (String)existingEntity.getProperty( "Guid" ) ;
					// Rows of different types that share a GUID collapse to the last one read.
					existingEntitiesByGUID.put(existingEntityGuid, existingEntity);
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Existing entity GUID: ", existingEntityGuid} ) ;
				}
				if (!existingEntitiesByGUID.isEmpty()) {
					JPANotificationHandler.setExistingEntities(existingEntitiesByGUID);
				}

				// Build map of existing IEntity by OID
				Map<Long,IEntity> existingEntitiesByOID = new LinkedHashMap<Long,IEntity>();
				for (IEntity existingEntity: existingEntities) {
					Long existingEntityOID = (Long)existingEntity.getProperty( "OID" ) ;
					existingEntitiesByOID.put(existingEntityOID, existingEntity);
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[]{"Existing entity OID: ", existingEntityOID} ) ;
				}

				// Set existing entities on entityOperations.
				// Search first by GUID then by OID.
				for (EntityOperation superiorOperation : superiorOperations) {
					if (superiorOperation.getOperationType()==EntityOperation.OperationType.REMOVE) {
						String guid = (String)superiorOperation.getEntity().getProperty( "Guid" );
						Long oid    = (Long)superiorOperation.getEntity().getProperty( "OID" );
						IEntity originalEntity = existingEntitiesByGUID.get(guid);
						if (originalEntity==null) {
							originalEntity = existingEntitiesByOID.get(oid);
							if (originalEntity==null) {
								JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, method, new String[]{"Superior to delete DNE:", guid} );
								superiorOperation.setOperationType(EntityOperation.OperationType.NOOP);
							} else {
								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[]{"Superior to delete found by OID: ", oid} );
								superiorOperation.setOriginalEntity(originalEntity);
							}
						} else {
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Superior to delete found by GUID:", guid} );
							superiorOperation.setOriginalEntity(originalEntity);
						}
					}
				}
				for (EntityOperation entityOperation : entityOperations) {
					if (entityOperation.getOperationType()==EntityOperation.OperationType.REMOVE) {
						String guid = (String)entityOperation.getEntity().getProperty( "Guid" );
						Long oid    = (Long)entityOperation.getEntity().getProperty( "OID" );
						IEntity originalEntity = existingEntitiesByGUID.get(guid);
						if (originalEntity==null) {
							originalEntity = existingEntitiesByOID.get(oid);
							if (originalEntity==null) {
								JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, method, new String[]{"Entity to delete DNE:", guid} );
								entityOperation.setOperationType(EntityOperation.OperationType.NOOP);
							} else {
								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[]{"Entity to delete found by OID: ", oid} );
								entityOperation.setOriginalEntity(originalEntity);
							}
						} else {
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Entity to delete found by GUID: ", guid} );
							entityOperation.setOriginalEntity(originalEntity);
						}
					}
				}

				// Make sure we have at least one superior persisted (if required).  If not, error without any persistence
				if( superiorMustExist && superiorGuids.size() > 0 ) {
					boolean superiorFound = false ;
					for( String superiorGuid : superiorGuids ) {
						IEntity e = getEntityFromPreviousCall( superiorGuid ) ;
						if( null != e ) {
							if( em.contains( e )) {
								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Entity from previous call is managed") ;
								superiorFound = true ;
								break ;
							}
							else {
								JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Entity from previous call is NOT managed") ;
							}
						}
						// Check for existing entity in the database
						if( null != existingEntitiesByGUID.get( superiorGuid )) {
							superiorFound = true ;
							break ;
						}
					}
					if( !superiorFound ) {
						JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, "Superior must exist but doesn't.") ;
						connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
						throw new JPAServicesException( JPAServicesMessage.GUID_GENERATION_FAILED ) ;
					}
				}

				// ---------------------------------------------------------------------------------------------
				// Validate superior entities against the database
				// ---------------------------------------------------------------------------------------------

				it = superiorNamingRuleAliases.keySet().iterator() ;
				while( it.hasNext() ) {
					EntityOperation entityOperation = it.next();
					if (entityOperation.getOperationType()==EntityOperation.OperationType.FAIL) continue;

					IEntity  superior = entityOperation.getEntity();
					String primaryGUID = (String)superior.getProperty( "Guid" ) ;
					// An ADD whose primary GUID is already a stored row means AliasMap and the
					// entity tables disagree. The GUID is marked failed so that no alias rows are
					// written for it at commit.
					if (entityOperation.getOperationType()==EntityOperation.OperationType.ADD) {
						// Fail if this Entity exists in the database already
						IEntity originalEntity = existingEntitiesByGUID.get( primaryGUID );
						if (originalEntity!=null) {
							setFailedGuid( primaryGUID ) ;
							String msg = "GUID Alias map out of sync with database during ADD, existing entity was found - "+ primaryGUID+ " - "+originalEntity.getProperty( "ObjectType" )+"\n"+entityOperation;
							JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg) ;
							entityOperation.setFailureMessage(msg);
							if (allOrNothing) {
								connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
								throw new JPAServicesException( msg );
							}
						}

						Map<String,NamingRuleInfo> entityAliases = superiorNamingRuleAliases.get(entityOperation) ;
						// At least one alias must come from a naming rule. Entries set on the
						// entity, or put first in scenario 1, map to null, while the random
						// fallback carries a non-null info with no rule. So only an entity known
						// solely by a given GUID is refused.
						if(!entityAliases.isEmpty()) {
							boolean hasGeneratedNamingRule = false;
							Iterator<NamingRuleInfo> itt = entityAliases.values().iterator();
							while (itt.hasNext()) {
								NamingRuleInfo namingRuleInfo = itt.next();
								if (namingRuleInfo != null) {
									hasGeneratedNamingRule = true;
								}
							}
							if (!hasGeneratedNamingRule) {
								setFailedGuid( primaryGUID ) ;
								String msg = "The entity has no generated naming rules (only a stale GUID) so the entity cannot be created";
								JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg) ;
								entityOperation.setFailureMessage(msg);
								if (allOrNothing) {
									connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
									throw new JPAServicesException( JPAServicesMessage.GUID_GENERATION_FAILED, new String[] { msg });
								}
							}
						}
					} else if (entityOperation.getOperationType()==EntityOperation.OperationType.CHANGE) {
						// Fail if this Entity does not exist in a previous call or in the database
						IEntity originalEntity = getEntityFromPreviousCall(primaryGUID) ;
						if (originalEntity==null) {
							originalEntity = existingEntitiesByGUID.get(primaryGUID);
						}
						if (originalEntity==null) {
							setFailedGuid( primaryGUID ) ;
							String msg = "GUID Alias map out of sync with database during CHANGE, existing entity was not found - "+primaryGUID+"\n"+entityOperation;
							JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg) ;
							entityOperation.setFailureMessage(msg);
							if (allOrNothing) {
								connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
								throw new JPAServicesException( msg );
							}
						} else {
							JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, method, new String[]{"Existing Entity found for Superior:", primaryGUID} );
							entityOperation.setOriginalEntity( originalEntity );

							// Set additional properties on the updated properties
							if( !entityOperation.adjustOnChange() ) {
								String msg = entityOperation.getFailureMessage() ;
								JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg ) ;
								if( allOrNothing ) {
									connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
									throw new JPAServicesException( msg );
								}
							}
							// Only when the NAMINGRULESCHANGED qualifier is true does this find
							// aliases made stale by the change.
							removeStaleAlias(entityOperation, superiorNamingRuleAliases.get(entityOperation), originalEntity);
						}
					}
				}

				// -----------------------------------------------------------------------------------------
				// Validate entities against the database and set their superiors
				// -----------------------------------------------------------------------------------------

				it = entityNamingRuleAliases.keySet().iterator() ;
				while( it.hasNext() ) {
					EntityOperation entityOperation = it.next();
					if (entityOperation.getOperationType()==EntityOperation.OperationType.FAIL) continue;

					IEntity entity = entityOperation.getEntity();
					String primaryGUID = (String)entity.getProperty( "Guid" ) ;
					if (entityOperation.getOperationType()==EntityOperation.OperationType.ADD) {
						// Fail if this Entity exists in the database already
						IEntity originalEntity = existingEntitiesByGUID.get( primaryGUID );
						if (originalEntity!=null) {
							setFailedGuid( primaryGUID ) ;
							String msg = "GUID Alias map out of sync with database during ADD, existing entity was found - "+ primaryGUID+ " - "+originalEntity.getProperty( "ObjectType" )+"\n"+entityOperation;
							JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg) ;
							entityOperation.setFailureMessage(msg);
							if (allOrNothing) {
								connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
								throw new JPAServicesException( msg );
							}
						}

						Map<String,NamingRuleInfo> entityAliases = entityNamingRuleAliases.get(entityOperation) ;
						if(!entityAliases.isEmpty()) {
							boolean hasGeneratedNamingRule = false;
							Iterator<NamingRuleInfo> itt = entityAliases.values().iterator();
							while (itt.hasNext()) {
								NamingRuleInfo namingRuleInfo = itt.next();
								if (namingRuleInfo != null) {
									hasGeneratedNamingRule = true;
								}
							}
							if (!hasGeneratedNamingRule) {
								setFailedGuid( primaryGUID ) ;
								String msg = "The entity has no generated naming rules (only a stale GUID) so the entity cannot be created";
								JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg) ;
								entityOperation.setFailureMessage(msg);
								if (allOrNothing) {
									connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
									throw new JPAServicesException( JPAServicesMessage.GUID_GENERATION_FAILED, new String[] { msg });
								}
								// Unlike superiors, a refused entity stops here and is not linked
								// to a superior.
								continue;
							}
						}

						// Set the superior when the naming rule of the primary GUID uses one
						NamingRuleInfo namingRuleInfo = entityAliases.get(primaryGUID);
						// Only the naming rule behind the primary GUID decides the superior link;
						// a primary that was set on the entity has null info and gets no link.
						if (namingRuleInfo!=null) {
							NamingRule namingRule = entityAliases.get(primaryGUID).namingRule;
							if(namingRule!=null && namingRule.superior().length()!=0) {
								String superiorAlias = (entityAliases.get(primaryGUID)).superiorAlias;
								// The superior is looked up by the alias that was used to build
								// the primary GUID: first in earlier calls of this transaction,
								// then among loaded rows, then among superior ADD operations whose
								// resolved Guid equals it.
								if(superiorAlias!=null) {
									// The superior could be in the previous call
									IEntity superiorEntity = getEntityFromPreviousCall(superiorAlias) ;
									if (superiorEntity==null) {
										superiorEntity = existingEntitiesByGUID.get(superiorAlias);
									}

									if (superiorEntity==null) {

										// Look for superior ADD typed operations with this superiorAlias
										Iterator<EntityOperation> superiorIterator = superiorOperations.iterator();

										// Search for potential superior in the supplied superior collection
										while(superiorIterator.hasNext()) {
											EntityOperation superiorEntityOperation = superiorIterator.next();
											IEntity superiorEntityCheck = superiorEntityOperation.getEntity();
											if (superiorAlias.equals(superiorEntityCheck.getProperty("Guid"))) {
												if (superiorEntityOperation.getOperationType()==EntityOperation.OperationType.ADD) {
													superiorEntity = superiorEntityCheck;
													break;
												}
											}
										}
									}

									// When no superior is found, this is logged at INFO and the
									// entity is left unlinked without failing.
									if (superiorEntity == null) {
										JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, method, "Superior entity is null, not necessarily an error");
										continue;
									}

									JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[]{"EvalSup Superior entity", superiorEntity });
									EntityRelationshipOperation manyToManyOperation = null;
									try {
										// For a many-to-many superior, the new join operation gets
										// its GUID immediately and is appended to the caller's
										// relationship list.
										manyToManyOperation = setRelationshipProperties( entity, superiorEntity, namingRule.superior() ) ;
										if( manyToManyOperation != null ) {
											JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[]{"New ManyToMany entity: ", manyToManyOperation });
											LinkedList<EntityRelationshipOperation> manyToManyOps = new LinkedList<EntityRelationshipOperation>();
											manyToManyOps.add(manyToManyOperation);
											assignGuids(manyToManyOps, allOrNothing);
											relationshipOperations.add(manyToManyOperation);
										}
									}
									catch( JPAServicesException e ) {
										// When this throws without allOrNothing,
										// manyToManyOperation stays null, so the direct-link block
										// below also runs.
										setFailedGuid( primaryGUID ) ;
										String msg = "Exception during getManyToManySuperior";
										JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg, e ) ;
										entityOperation.setFailureMessage(msg);
										if (allOrNothing) {
											connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
											throw e;
										}
									}
									if( manyToManyOperation == null ) {
										entityOperation.setSuperiorEntity( superiorEntity );
										JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Set superior on entity: ", superiorAlias});
										// setRelationshipProperties sets the property named by the
										// superior string for one-to-one and many-to-one links. If
										// that property is still null, no usable definition was
										// found and the operation fails.
										if( entity.getProperty( namingRule.superior())==null ) {
											setFailedGuid( primaryGUID ) ;
											String msg = "Superior not found for entity : " + entity ;
											JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg) ;
											entityOperation.setFailureMessage(msg);
											if (allOrNothing) {
												connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
												throw new JPAServicesException( JPAServicesMessage.GUID_GENERATION_FAILED, new Object[] { entity });
											}
										}
									}
								}
							}
						}

					} else if (entityOperation.getOperationType()==EntityOperation.OperationType.CHANGE) {
						// Fail if this Entity does not exist in a previous call or in the database
						IEntity originalEntity = getEntityFromPreviousCall(primaryGUID) ;
						if (originalEntity==null) {
							originalEntity = existingEntitiesByGUID.get(primaryGUID);
						}
						if (originalEntity==null) {
							setFailedGuid( primaryGUID ) ;
							String msg = "GUID Alias map out of sync with database during CHANGE, existing entity was not found - "+primaryGUID+"\n"+entityOperation;
							JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg) ;
							entityOperation.setFailureMessage(msg);
							if (allOrNothing) {
								connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
								throw new JPAServicesException( msg );
							}
						} else {
							JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, method, new String[]{"Existing Entity found:", primaryGUID} );

							if ("IPProtocolEndpoint".equals(entity.getProperty( "ObjectType" ))) {
								// When IgnoreIsMgmtOnUpdate is set, keep the existing IsManagement value so it is reused when the entity is persisted
								String checkMgmtOnUpdateString = entity.getQualifiers().get("IgnoreIsMgmtOnUpdate");
								if (checkMgmtOnUpdateString != null && "true".equalsIgnoreCase(checkMgmtOnUpdateString)) {
									Map<String, Boolean> previousValues = tempIPPEPreviousMgmtValues.get();
									if (previousValues == null)
										previousValues = new HashMap<String, Boolean>();
									previousValues.put(primaryGUID, (Boolean) originalEntity.getProperty("IsManagement"));
									tempIPPEPreviousMgmtValues.set(previousValues);
								}
							}
							entityOperation.setOriginalEntity( originalEntity );

							// Set additional properties on the updated properties
							if( !entityOperation.adjustOnChange() ) {
								String msg = entityOperation.getFailureMessage() ;
								JPAUtilities.log( entityOperation.isFullProcess(), JPACorrelator.logger, Level.SEVERE, JPACorrelator.CLASSNAME, method, msg ) ;
								if( allOrNothing ) {
									connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
									throw new JPAServicesException( msg );
								}
							}
							removeStaleAlias(entityOperation, entityNamingRuleAliases.get(entityOperation), originalEntity);
						}
					}
				}
			}
		}
		finally	{
			EntityManagerConnectionManager.getInstance().tryClose( method ) ;
		}
		connectionManager.notifyDebugListener( JPACorrelator.CLASSNAME, method, t, null ) ;
		JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method, "HNS" ) ;

			}

	/**
	 * For each alias built from a naming rule, regenerates the alias from the stored entity with
	 * the same rule and superior alias; a different result means the change altered that alias.
	 * The old alias is queued for deletion and the subordinate aliases are rebuilt. The exception
	 * is an old alias that is the entity's primary GUID, which is only logged and kept. Example:
	 * with a rule on Name, stored Name=a and requested Name=b, the a-based alias is stale unless
	 * it is the primary.
	 */
	private static void removeStaleAlias(EntityOperation entityOperation, Map<String, NamingRuleInfo> entityAliases, IEntity originalEntity) {
		// Determine if the naming rules have changed, if they have we should compute the correct alias for the original entity and make a stale AliasMap
		// for that entity.
		String qual = entityOperation.getQualifier( "NAMINGRULESCHANGED" ) ;
		if( null!=qual && qual.equalsIgnoreCase( "true" )) {
			Iterator<String> itt = entityAliases.keySet().iterator() ;
			while( itt.hasNext()) {
				String alias = itt.next();
				NamingRuleInfo namingRule = entityAliases.get( alias );
				// Entries set on the entity have null info and no rule to regenerate.
				if (namingRule!=null) {
					String aliasFromExistingEntity = generateGuidAliases(originalEntity, namingRule.superiorAlias, namingRule.namingRule);
					if (aliasFromExistingEntity!=null && !aliasFromExistingEntity.equalsIgnoreCase(alias)) {

						if (aliasFromExistingEntity!=null && aliasFromExistingEntity.equalsIgnoreCase(originalEntity.getPropertyString("Guid"))) {
							// The entity is changed to differently satisfy the NamingRule used for its primary GUID; only log it
							String msg = "Existing Entity before change:\n"+
									originalEntity+
									" is being changed to differently satisfy NamingRule " + namingRule.namingRule.name() + " that was used for its primary GUID.  This isn't prevented right now, but should be avoided." ;
							JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, "removeStaleAlias", msg, new Exception("Changing PrimaryGUID NamingRule Properties") );

						} else {
							if (tempAliasGuidsRemoved.get()==null) {
								tempAliasGuidsRemoved.set(new HashSet<String>());
							}
							tempAliasGuidsRemoved.get().add(aliasFromExistingEntity);
							Object[] msg = {"Existing Entity before change:\n",
									originalEntity,
									" is being changed to differently satisfy NamingRule ", namingRule.namingRule.name(),
									".  Removing stale Alias:",aliasFromExistingEntity};
							JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, "removeStaleAlias", msg) ;

							checkRelatedEntitiesUsingChangedSuperior(originalEntity, aliasFromExistingEntity, alias);
						}
					}
				}
			}
		}
	}

	// This is determining the impact of a superior that has changed names, and calculating what the impact on its subordinate GUIDs will be
	private static void checkRelatedEntitiesUsingChangedSuperior(IEntity superiorEntity, String staleSuperiorAlias, String newSuperiorAlias) {
		// Every naming rule whose superior string splits into exactly two parts, with the changed
		// type on one side, is considered. superiorIsSource is true when the first part is the
		// changed type, in which case the second part is the relationship type.
		String changedObjectType = superiorEntity.getPropertyString("ObjectType");
		// Find the naming rules of all resource types that use the changed type as superior
		JPAResourceDefinition[] allResDefs = metaDataService.getResourceDefinitions();
		for(JPAResourceDefinition resDef : allResDefs) {
			NamingRule[] namingRules = resDef.getNamingRules();
			if (namingRules==null) continue;
			for (NamingRule nr : namingRules) {
				if (nr.superior() == null || nr.superior().length() <= 0) continue;
				String[] split = nr.superior().split( "_" );
				if (split != null && split.length == 2) {
					Boolean superiorIsSource = null;
					if (metaDataService.isResourceType( changedObjectType, split[0] )) {
						superiorIsSource = true;
					} else if (metaDataService.isResourceType( changedObjectType, split[1] )) {
						superiorIsSource = false;
					}
					if (superiorIsSource != null ) {
						String relatedObjectType = resDef.entityName;
						String relType = superiorIsSource ? split[1] : split[0];
						String srcType = superiorIsSource ? changedObjectType : relatedObjectType;
						String tgtType = superiorIsSource ? relatedObjectType : changedObjectType;
						JPARelationshipDefinition[] relDefs = metaDataService.getRelationshipDefinitions( relType, srcType, tgtType );
						for (JPARelationshipDefinition relDef : relDefs ) {
							// The navigation property on the superior is built from the
							// definition: relType_tgtType when the superior is the source,
							// srcType_relType otherwise. Example: for superior string System_hosts
							// and a definition System->hosts->ProtocolEndpoint, the System's
							// hosts_ProtocolEndpoint collection is read.
							String relatedPropName = (superiorIsSource ? relDef.relType : relDef.srcType) + "_" + (superiorIsSource ? relDef.tgtType : relDef.relType);
							Collection relatedEntities = (Collection)superiorEntity.getProperty( relatedPropName );
							if (relatedEntities != null && !relatedEntities.isEmpty()) {
								// Found subordinates, record the new alias and remove the stale one
								Iterator iter = relatedEntities.iterator();
								while(iter.hasNext()) {
									Object relatedEntity = iter.next();
									IEntity entity = null;
									// Join entities are followed to the subordinate end; other
									// elements are used as IEntity directly.
									if (relatedEntity instanceof IManyToManyRelationship) {
										if (superiorIsSource) entity = ((IManyToManyRelationship)relatedEntity).getTarget();
										else entity = ((IManyToManyRelationship)relatedEntity).getSource();
									} else if (relatedEntity instanceof IEntity) {
										entity = (IEntity)relatedEntity;
									}
									// Only subordinates of the rule's resource type are handled;
									// for each one, aliases are built with both the stale and the
									// new superior alias.
									if (metaDataService.isResourceType( entity.getPropertyString("ObjectType"), resDef.entityName)) {
										String origAlias = generateGuidAliases(entity, staleSuperiorAlias, nr);
										String newAlias = generateGuidAliases(entity, newSuperiorAlias, nr);
										String primaryGUID = entity.getPropertyString( "Guid" ) ;
										if( null == tempPersistedGuidAliasMap.get() ) {
											tempPersistedGuidAliasMap.set( new HashMap<String, Set<String>>() ) ;
										}
										Set<String> aliases = tempPersistedGuidAliasMap.get().get( primaryGUID ) ;
										if (aliases==null) {
											aliases = new HashSet<String>();
										}
										// The new alias is queued under the subordinate's primary
										// even if the subordinate is not written in this request,
										// so beforeCommit still adds its row.
										aliases.add(newAlias);
										tempPersistedGuidAliasMap.get().put(primaryGUID,aliases);

										// The alias used as primary GUID is not removed
										if (origAlias.equalsIgnoreCase(entity.getPropertyString("Guid"))) {
											String msg = "Existing Entity's superior GUID that was used to generate its Primary GUID using NamingRule " + nr.name() + " was changed:\n"+
													entity+
													"\nThis should be avoided.  We won't remove the AliasMap for it.";
											JPAUtilities.log( logger, Level.SEVERE, JPACorrelator.CLASSNAME, "checkRelatedEntitiesUsingChangedSuperior", msg, new Exception("Changing superior of PrimaryGUID NamingRule") );

										} else {
											if( null == tempAliasGuidsRemoved.get() ) {
												tempAliasGuidsRemoved.set( new HashSet<String>() ) ;
											}
											tempAliasGuidsRemoved.get().add( origAlias ) ;
											Object[] msg = {"Existing Entity's superior GUID was changed, which create stale Alias from Naming Rule ", nr.name(),
													"\n",
													entity,
													"\nRemoving stale Alias:", origAlias};
											JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, "checkRelatedEntitiesUsingChangedSuperior", msg) ;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Drops the alias entry of an operation and, recursively, of every operation recorded in
	 * usedAsSuperior as its child, so the next pass recomputes all of them.
	 */
	private static void removeChildrenEntityOps(
			EntityOperation duplicatedEntityOp,
			Map<EntityOperation, Map<String, NamingRuleInfo>> entityNamingRuleAliases,
			Map<EntityOperation, List<EntityOperation>> usedAsSuperior) {
		entityNamingRuleAliases.remove(duplicatedEntityOp);
		List<EntityOperation> childrenEntityOps = usedAsSuperior.get(duplicatedEntityOp);
		if (childrenEntityOps != null) {
			for (EntityOperation childEntityOp : childrenEntityOps) {
				removeChildrenEntityOps(childEntityOp, entityNamingRuleAliases, usedAsSuperior);
			}
		}
	}

	/**
	 * Returns true if the operation was determined to be a duplicate of another and was not added
	 */
	private static boolean checkForDuplicates(
			Map<EntityOperation,Map<String,NamingRuleInfo>> namingRuleAliases,
			LinkedList<EntityOperation> operations,
			EntityOperation operation,
			Set<String> aliases,
			Set<String> deletedGUIDs,
			Map<EntityOperation, EntityOperation> duplicates) {

		// Check for duplicates among the entities to be deleted
		if (!deletedGUIDs.isEmpty()) {
			// Removing the GUID from deletedGUIDs also removes it from the caller's map, because
			// the caller passes that map's key view. The first REMOVE operation that lists the
			// GUID becomes NOOP and false is returned, so a create or update and a delete of the
			// same thing in one request keep only the create or update.
			Iterator<String> it = aliases.iterator() ;
			while( it.hasNext() ) {
				String guid = it.next() ;
				if (deletedGUIDs.remove(guid)) {
					// Make the remove operation a noop
					for (EntityOperation op : operations) {
						if (op.getOperationType()==EntityOperation.OperationType.REMOVE && op.getAliases().contains(guid)) {
							op.setOperationType(EntityOperation.OperationType.NOOP);
							return false;
						}
					}
				}
			}
		}
		// Otherwise the operation is a duplicate of the first recorded operation that shares any
		// alias with it.
		boolean duplicated = false;

		// Check for duplicates among the entities to be created/updated
		Iterator<EntityOperation> it = namingRuleAliases.keySet().iterator();
		while(!duplicated && it.hasNext()) {
			EntityOperation resOp = it.next();
			Set<String> guids = namingRuleAliases.get(resOp).keySet();
			Iterator<String> guidIt = guids.iterator();
			while (!duplicated && guidIt.hasNext()) {
				String guid = guidIt.next();
				if (aliases.contains(guid)) {
					// Copy the properties missing on the existing entity from the newer operation
					IEntity existingEntity = resOp.getEntity();
					// Properties still null on the surviving entity are filled from the duplicate,
					// except those in IEntity.immutablePropertiesList. Example: A has Name=x and
					// no SerialNumber, B has Name=x and SerialNumber=5; both yield the Name alias,
					// so A gains SerialNumber=5 and B is dropped.
					List<String> propNames = operation.getEntity().getPropertyNames();
					propNames.removeAll( IEntity.immutablePropertiesList );
					for (int i=0; i<propNames.size(); i++) {
						String propName = propNames.get(i);
						Object prop = existingEntity.getProperty(propName);
						if (prop==null) {
							Object laterProp = operation.getEntity().getProperty( propName );
							existingEntity.setProperty( propName, laterProp );
						}
					}

					duplicates.put(operation,resOp);
					String origEntityGUID = (String)operation.getEntity().getProperty( "Guid" ) ;
					if( origEntityGUID != null ) {
						// The duplicate's own Guid, if it had one, is remembered on the survivor.
						resOp.addDuplicate( origEntityGUID );
					}

					// If 'operation' is used as a superior, swap the original id with the resOp's
					for (EntityOperation op : operations) {
						String originalSuperiorId = op.getSuperiorOriginalId();
						if (originalSuperiorId!=null && originalSuperiorId.equalsIgnoreCase(operation.getOriginalId())) {
							op.setSuperiorOriginalId(resOp.getOriginalId());
						}
					}
					duplicated = true;
				}
			}
		}
		return duplicated;
	}

	/**
	 * Handles a REMOVE by its primary GUID. If any alias of that primary already belongs to an
	 * operation being created or updated, the removal becomes NOOP. Otherwise every alias is
	 * recorded with a null type and the primary with its object type, so that only the primary is
	 * queried later; putting the primary last keeps its type even when it is also one of the
	 * aliases.
	 */
	private static void checkForDuplicatesOfRemove(EntityOperation op, String primaryGUID, Map<String, String> deletedGuids, List<String> guids, String setObjectType) {
		List<String> allAliases = getAliases(primaryGUID);
		for (String alias : allAliases) {
			if (guids.contains(alias)) {
				op.setOperationType(EntityOperation.OperationType.NOOP);
				return;
			}
		}

		for (String alias : allAliases) {
			deletedGuids.put(alias, null);
		}
		deletedGuids.put(primaryGUID, setObjectType);
		op.addAliases(allAliases);
	}

	/**
	 * Chooses the primary GUID from the ordered aliases. The first alias with an acceptable
	 * AliasMap primary wins; an alias built from a superior alias is acceptable only if that
	 * superior alias is superiorPrimaryGUID, when some alias was built from it. An alias seen in
	 * an earlier call also wins. With no match, the first alias is used and the operation becomes
	 * ADD; otherwise it becomes CHANGE. Example: A1 built from S1 and A2 from S2,
	 * superiorPrimaryGUID S2, AliasMap A1->P1 and A2->P2: the result is P2.
	 */
	private static String determinePrimaryGuid(EntityOperation entityOperation, Map<String, NamingRuleInfo> namingRuleAliases , boolean allOrNothing, boolean isSuperior, String superiorPrimaryGUID)
	{
		final String method = "determinePrimaryGuid" ;
		IEntity entity = entityOperation.getEntity();

		boolean exists = false ;
		String primaryGuid = null ;
		String entityType = entity.getPropertyString( "ObjectType" ) ;

		String selectedAlias = null;
		Iterator<String> i = namingRuleAliases.keySet().iterator() ;
		while( i.hasNext() ) {
			String guidAlias = i.next() ;
			NamingRuleInfo nr = namingRuleAliases.get(guidAlias);
			String nrSup = null;
			if( null!=nr && nr.superiorAlias!=null )
				nrSup = nr.superiorAlias ;
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[] {"Entity type: ", entityType, " Alias ", guidAlias, " ,NR superior: ", nrSup } ) ;

			// selectedAlias holds the superior primary only if some alias was built from it;
			// otherwise no superior constraint applies.
			if (nr!=null && nr.superiorAlias!=null && nr.superiorAlias.equals(superiorPrimaryGUID)) {
				selectedAlias = superiorPrimaryGUID;
				break;
			}
		}
		JPAUtilities.log(logger, Level.FINEST, JPACorrelator.CLASSNAME, method , "Selecting alias: "+selectedAlias );

		i = namingRuleAliases.keySet().iterator() ;
		while( i.hasNext() )
		{
			String guidAlias = i.next() ;

			// If the alias exists in the database with a primary GUID, the GUID alias has been correlated.
			primaryGuid = getPrimaryGUID( guidAlias ) ;

			// A rejected database match leaves primaryGuid set, but the previous-call check below
			// can still accept the same alias.
			if( null != primaryGuid ) {

				//	 If we're not looking for a specific superior - we've found our match - break out of loop
				//   ... otherwise we have to match selectedAlias before we leave
				NamingRuleInfo nr = namingRuleAliases.get(guidAlias);
				if (nr==null||nr.superiorAlias==null||selectedAlias==null||nr.superiorAlias.equals(selectedAlias)) {
					exists = true ;
					if( isSuperior )
						JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "New superior alias was correlated to existing GUID: " + primaryGuid ) ;
					else
						JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "New entity alias was correlated to existing GUID: " + primaryGuid ) ;
					break ;
				} else {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Superior alias does not match, keep looking" ) ;
				}

			}
			// If the alias map hasn't been flushed to the database, get the primary GUID from Entities in previous calls...
			if( isEntityInPreviousCall( guidAlias )) {
				// Previous-call records are keyed by primary GUID, so a matching alias is that
				// earlier entity's primary and becomes this one's too.
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Getting from previous call entitiesFromPreviousCall" ) ;
				primaryGuid = guidAlias ;
				exists = true ;
				if( isSuperior ) {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "New superior alias was correlated to existing GUID from a previous call in the same transaction: " + primaryGuid ) ;
				}
				else {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "New entity alias was correlated to existing GUID from a previous call in the same transaction: " + primaryGuid ) ;
				}
				break ;
			}
		}
		// Default GUID will the first GUID in the list...
		if( !exists ) {
			if( isSuperior ) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "New superior alias was not correlated to any existing entity" ) ;
			}
			else {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "New entity alias was not correlated to any existing entity" ) ;
			}
			// The first key is the preferred alias from getOrderedGuidList.
			primaryGuid = namingRuleAliases.keySet().iterator().next() ;
			exists = false ;
		}

		// checkEntity receives whether a stored or earlier entity was found. Failing returns null,
		// or throws with allOrNothing, before anything is recorded.
		if( ! entityOperation.checkEntity( exists ) ) {
			if( isSuperior ) {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Superior did not pass checks");
			}
			else {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Entity did not pass checks");
			}
			if (allOrNothing) {
				throw new JPAServicesException( JPAServicesMessage.GENERIC_FAILED ) ;
			}
			return null ;
		}

		if( null == tempGuidAliasMap.get() ) {
			tempGuidAliasMap.set( new HashMap<String, Set<String>>() ) ;
		}
		// If a later operation resolves to the same primary, the first alias set recorded for it
		// is kept.
		if( !tempGuidAliasMap.get().containsKey( primaryGuid )) {
			tempGuidAliasMap.get().put( primaryGuid, namingRuleAliases.keySet() ) ;
		}

		// Record the entity for later calls in the same transaction
		putEntityFromPreviousCall( primaryGuid, entity ) ;

		// From here on, the entity carries the primary GUID that the later lookups and
		// prePersistMessage read.
		entity.setProperty( "Guid", primaryGuid );

		// An operation already set to NOOP keeps that type.
		if (entityOperation.getOperationType()!=EntityOperation.OperationType.NOOP) {

			if (exists) {
				entityOperation.setOperationType( EntityOperation.OperationType.CHANGE );
				if( isSuperior ) {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Primary GUID of updated superior: ", primaryGuid});
				}
				else {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Primary GUID of updated entity: ", primaryGuid});
				}
			} else {
				entityOperation.setOperationType( EntityOperation.OperationType.ADD );
				if( isSuperior ) {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Primary GUID of new superior: ", primaryGuid, ", Naming Rule: ", getNamingRuleName(namingRuleAliases.get( primaryGuid ))});
				}
				else {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new String[]{"Primary GUID of new entity: ", primaryGuid, ", Naming Rule: ", getNamingRuleName(namingRuleAliases.get( primaryGuid ))});
				}
			}
			entityOperation.checkOperationType();
		}
		return primaryGuid ;
	}

	/**
	 * True when the GUID is a primary GUID chosen by determinePrimaryGuid, or a relationship GUID
	 * generated on this thread in the current transaction; plain aliases are not recognised.
	 */
	protected
	static
	boolean wasAssignGUIDsCalled( String guid )
	{
		boolean wasAssignGUIDsCalled = false ;
		if( null != tempGuidAliasMap.get() ) {
			wasAssignGUIDsCalled = tempGuidAliasMap.get().containsKey( guid ) ;
		}
		if( !wasAssignGUIDsCalled && null != guidsForRels.get() ) {
			wasAssignGUIDsCalled = guidsForRels.get().contains( guid ) ;
		}
		return wasAssignGUIDsCalled ;
	}

	/**
	 * Three labels: no info means a GUID set on the entity, info without a rule means the random
	 * fallback (None), and otherwise the rule name is used.
	 */
	private static String getNamingRuleName( NamingRuleInfo namingRuleInfo )
	{
		String namingRuleName = "GUID set on entity" ;

		// Use the name of the naming rule if one is set
		if( null != namingRuleInfo ) {
			if( null != namingRuleInfo.namingRule ) {
				namingRuleName = namingRuleInfo.namingRule.name() ;
			}
			else {
				namingRuleName = "None" ;
			}
		}
		return( namingRuleName ) ;
	}

	// ------------------------------------------------------------------
	// Method: assignGuid
	// Remarks: Assign a GUID to a single entity
	// Returns: boolean  The result of the full assignGuid method
	// ------------------------------------------------------------------
	protected
	static
	boolean assignGuid(
			IEntity entity,
			List<IEntity> originalEntity
			) throws JPAServicesException
			{
		return assignGuid(
				entity, null, null, null, originalEntity, null );
			}

	// ------------------------------------------------------------------
	// Method: assignGuid
	// Remarks: Assign a GUID to a single entity
	// Returns: boolean  Always false
	// ------------------------------------------------------------------
	protected
	static
	boolean assignGuid(
			IEntity entity,
			String superiorGuid,
			String superiorEntityType,
			List<IEntity> superiorEntity,
			List<IEntity> originalEntity,
			List<IManyToManyRelationship> manyToManySuperiorRelationship
			) throws JPAServicesException
			{
		return false ;
			}

	// ------------------------------------------------------------------
	// Method: getOrderedGuidList
	// Remarks: Find the naming rules that can be satisified.
	//          Returns the alias GUIDs of an entity ordered by the order of
	//          the naming rules, with a GUID set on the entity first.
	// Returns: Map<String,NamingRuleInfo>
	//          The NamingRuleInfo is null for a GUID set on the entity.
	// ------------------------------------------------------------------

	private
	static
	Map<String,NamingRuleInfo> getOrderedGuidList( EntityOperation op, List<String> superiorGuidAliases, String superiorEntityType, String setGuid, StringBuffer namingRuleFailures )
	{
		// When the type has naming rules but none is satisfied, the result holds at most the set
		// GUID and may be empty. The random fallback applies only when the type has no naming
		// rules and its Guid fails JPAUtilities.isGuidValid. Unsatisfied rules append a
		// tab-indented reason line to namingRuleFailures, which ends up in failure messages.
		final String method = "getOrderedGuidList" ;
		JPAUtilities.entering( logger, JPACorrelator.CLASSNAME, method ) ;
		Map<String, NamingRuleInfo> orderedGuids = new LinkedHashMap<String, NamingRuleInfo>() ;

		// A valid GUID set on the entity is used first
		if (setGuid != null && isResGuidValid(setGuid)) {
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "GUID is set on entity: " + setGuid );
			orderedGuids.put( setGuid, null ) ;
		}

		IEntity entity = op.getEntity();
		String entityType = (String) entity.getProperty("ObjectType");

		// We need to have all of the naming rules for the entity in order to generate the possible naming rule aliases
		List<NamingRule> namingRules = metaDataService.getNamingRules(entityType);

		// Reorder naming rules to make sure the specified ones go first
		List<String> overriddenNamingRules = new ArrayList<String>();
		// NamingRulePriority lists rule names, comma-separated and case-insensitive, to move to
		// the front in the given order; those rules are also exempt from the exclude-field check.
		// Example: rules [A, B, C] with qualifier c,A become [C, A, B].
		String qualValue = op.getQualifier("NamingRulePriority");
		if (qualValue != null && qualValue.length() > 0) {
			String[] split = qualValue.split(",");
			List<NamingRule> reorderedNamingRules = new LinkedList<NamingRule>();
			NamingRule nr;
			for (int i=0; i<split.length; i++) {
				for (Iterator<NamingRule> it = namingRules.iterator(); it.hasNext(); ) {
					nr = it.next();
					if (nr.name().equalsIgnoreCase(split[i])) {
						overriddenNamingRules.add(split[i].toUpperCase());
						reorderedNamingRules.add(nr);
						break;
					}
				}
				namingRules.removeAll(reorderedNamingRules);
			}
			reorderedNamingRules.addAll(namingRules);
			namingRules = reorderedNamingRules;
		}

		if (namingRules != null && !namingRules.isEmpty()) {
			// Process for each naming rule for the resource type
			for (NamingRule namingRule : namingRules) {
				String namingRuleName = namingRule.name();

				// Set only by the general branch; the Server special rules never use a superior.
				boolean useSuperior = false;

				// --------------------------------------------------------------------------
				// SystemUUID / MultiNodeUUID rules of a Server
				// Both require SystemBoardUUID; which one applies depends on VMID and MultiNode
				// --------------------------------------------------------------------------
				if( entityType.equals("Server") &&
						( namingRuleName.equals("SystemUUID") || namingRuleName.equals("MultiNodeUUID"))) {
					// Get the UUID
					String uuidValue = (String)getNamingRuleProperty(entity, "SystemBoardUUID" ) ;
					Boolean nodeValue = (Boolean)getNamingRuleProperty(entity, "MultiNode" ) ;
					String vmidValue = (String)getNamingRuleProperty(entity, "VMID" ) ;
					if( uuidValue == null ) {
						String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to required attribute: SystemBoardUUID not being set" ;
						JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
						namingRuleFailures.append( "\t\t" ).append( nrFailure ).append( "\n" ) ;
						continue ;
					}
					// Both rules need SystemBoardUUID. VMID equal to 0 together with MultiNode
					// true selects MultiNodeUUID and rejects SystemUUID; any other combination
					// selects SystemUUID. Neither rule goes through the field or exclude-field
					// checks of the general branch.
					if( namingRuleName.equals("SystemUUID")) {
						if( vmidValue != null && vmidValue.equals("0") && nodeValue != null && nodeValue.equals(Boolean.TRUE)) {
							String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to required attribute VMID and MultiNode not being set" ;
							JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
							namingRuleFailures.append( "\t\t" ).append( nrFailure ).append( "\n" ) ;
							continue ;
						}
					}
					else if( namingRuleName.equals("MultiNodeUUID")) {
						if( vmidValue == null || !vmidValue.equals("0") || nodeValue == null || !nodeValue.equals(Boolean.TRUE)) {
							String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to required attribute VMID and MultiNode not being set" ;
							JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
							namingRuleFailures.append( "\t\t" ).append( nrFailure ).append( "\n" ) ;
							continue ;
						}
					}
				}

				// ----------------------------------------------------------------------
				// zVMID rule of a Server: requires an s390 architecture
				// ----------------------------------------------------------------------
				else if (entityType.equals("Server")&&namingRuleName.equals("zVMID")) {
					// Verify manufacturer, system type, architecture and VMID
					String manf = (String) getNamingRuleProperty(entity, "Manufacturer");
					String type = (String) getNamingRuleProperty(entity, "MachineType");
					String arch = (String) getNamingRuleProperty(entity, "Architecture");
					String serl = (String) getNamingRuleProperty(entity, "SerialNumber");
					String vmid = (String) getNamingRuleProperty(entity, "VMID");
					// All five attributes must be set and Architecture must start with s390;
					// fields and exclude fields are not checked further.
					if (manf == null || type == null || serl == null || vmid == null || arch == null || !(arch.startsWith("s390"))) {
						String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to required attribute not being set or met";
						JPAUtilities.log(logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure);
						namingRuleFailures.append("\t\t").append(nrFailure).append("\n");
						continue;
					}
				}

				// --------------------
				// General processing
				// --------------------
				else {

					// A naming rule with a superior requires a superior of the right resource type
					String namingRuleSuperior = namingRule.superior() ;
					if( namingRuleSuperior.length() == 0 ) {
						namingRuleSuperior = null;
					}
					String[] msgs = {"Evaluating naming rule: ", namingRuleName, " with Superior: ", namingRuleSuperior};
					JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, msgs) ;
					// A superior rule needs superior aliases and a superior type that
					// metaDataService.isResourceType accepts for the rule's type part; superiors
					// themselves are processed without aliases, so such rules fail for them.
					if (namingRuleSuperior != null) {
						if( superiorGuidAliases == null || superiorGuidAliases.isEmpty()) {
							String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to unspecified superior" ;
							JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
							namingRuleFailures.append( "\t\t" ).append( nrFailure ).append( "\n" ) ;
							continue ;
						}
						String[] namingRuleSuperiorTypes = getNamingRuleSuperiorTypes( namingRuleSuperior ) ;
						if ( namingRuleSuperiorTypes==null || !metaDataService.isResourceType(superiorEntityType, namingRuleSuperiorTypes[0]) ) {
							String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied.  " + superiorEntityType + " is not a resType of " + namingRuleSuperior;
							JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
							namingRuleFailures.append( "\t\t" ).append( nrFailure ).append( "\n" ) ;
							continue ;
						}
						useSuperior = true;
					}

					// Check if the exclude attributes are set - if all are, we can't use this naming rule
					// unless it was given priority
					String[] excludeAttrNames = namingRule.excludeFields() ;
					// The rule is refused only when every exclude field is set; a single unset
					// exclude field keeps it usable. Example: with exclude fields {P, Q}, P set
					// and Q null, the rule stays usable.
					if( excludeAttrNames.length > 0 && !overriddenNamingRules.contains(namingRule.name().toUpperCase())) {
						boolean allAreSet = true ;
						int i = 0 ;
						while( allAreSet && i < excludeAttrNames.length ) {
							allAreSet = entity.getProperty( excludeAttrNames[i] ) != null ;
							i++ ;
						}
						if( allAreSet ) {
							String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to exclude attributes all being set" ;
							JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
							namingRuleFailures.append( "\t\t" ).append( nrFailure ).append( "\n" ) ;
							continue ;
						}
					}


					// If any include attributes are not set, we can't use the naming rule
					int i = 0;
					String[] attributes = namingRule.fields() ;
					// Each required field is read with the Name/DisplayName fallback. The first
					// missing one stops the loop and leaves i below the field count.
					for (i = 0; i < attributes.length; i++) {
						Object value = getNamingRuleProperty(entity, attributes[i]) ;
						if (value == null) {
							String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to required attribute: " + attributes[i] + " not being set" ;
							JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
							namingRuleFailures.append( "\t\t" ).append( nrFailure ).append( "\n" ) ;
							break;
						}
					}

					if (i != attributes.length) {
						String nrFailure = "Naming rule '" + namingRuleName + "' not satisfied due to a missing include attribute" ;
						JPAUtilities.log( logger, Level.FINER, JPACorrelator.CLASSNAME, method, nrFailure) ;
						continue ;
					}
				}

				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Naming rules satisfied by: " + namingRule.name() ) ;

				// If using superior, use all selected superior aliases to generate entity alias...
				if (useSuperior) {
					// One alias is produced per superior alias. The map keeps insertion order, so
					// aliases follow rule order and, within a rule, superior alias order.
					for (String superiorGuidAlias : superiorGuidAliases) {
						orderedGuids.put(generateGuidAliases(entity, superiorGuidAlias, namingRule), new NamingRuleInfo(namingRule,superiorGuidAlias));
					}
				} else {
					orderedGuids.put(generateGuidAliases(entity, null, namingRule), new NamingRuleInfo(namingRule));
				}
			}
			JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method ) ;
			return orderedGuids ;
		}
		// If no naming rules are provided and a valid GUID is set, use the set GUID
		else {
			// A type without naming rules uses its Guid when JPAUtilities.isGuidValid accepts it.
			JPAUtilities.log( logger, Level.INFO, JPACorrelator.CLASSNAME, method, new String[] {"No NamingRules specified for resource type: ", entityType	} ) ;
			String guid = (String)entity.getProperty( "Guid" ) ;
			if( guid != null && JPAUtilities.isGuidValid( guid )) {
				orderedGuids.put( guid, null ) ;
				JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method ) ;
				return orderedGuids ;
			}
		}

		// Otherwise generate a GUID from the current time in milliseconds and a random long
		String random = System.currentTimeMillis() + "_" + JPACorrelator.randomNumberforGuid.nextLong() ;
		String guidString = JPACorrelator.GUID_PREFIX + entityType + JPACorrelator.RANDOM_STR + random ;
		JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Generating GUID for " + guidString ) ;
		// No naming rule applies, so set as an alias entry with no naming rule
		orderedGuids.put( JPAUtilities.createGuid( guidString ), NamingRuleInfo.getNoNamingRuleInfo() ) ;
		JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method ) ;
		return orderedGuids ;
	}

	private
	static
	Object getNamingRuleProperty(
			IEntity entity,
			String propertyName
			)
	{
		// Name and DisplayName stand in for each other when the requested one is null; the
		// requested name is matched without regard to case.
		Object p = entity.getProperty( propertyName ) ;
		if( p == null ) {
			if( propertyName.equalsIgnoreCase( "Name" )) {
				p = entity.getProperty( "DisplayName" ) ;
			}
			else if( propertyName.equalsIgnoreCase( "DisplayName" )) {
				p = entity.getProperty( "Name" ) ;
			}
		}
		return p ;
	}

	/**
	 * Value type of the alias maps: the rule an alias was built from and the superior alias used,
	 * if any. A null map value means a GUID set on the entity, and an instance with a null rule
	 * marks the random fallback.
	 */
	static
	class NamingRuleInfo
	{
		/**
		 * Null only in the random-fallback instance.
		 */
		NamingRule namingRule ;

		/**
		 * Null for rules without a superior; determinePrimaryGuid and assignGuids read it to find
		 * an entity's superior.
		 */
		String superiorAlias = null ;

		// ------------------------------------------------------------------
		// Method: Constructor - Hidden constructor for an instance without a naming rule
		// Parameters: None
		// Returns: None
		// ------------------------------------------------------------------
		private
		NamingRuleInfo()
		{
			this.namingRule = null ;

		}

		// ------------------------------------------------------------------
		// Method: NamingRuleInfo
		// Remarks: Constructor for a naming rule that does not use a superior
		// ------------------------------------------------------------------
		public
		NamingRuleInfo( NamingRule namingRule )
		{
			this.namingRule = namingRule ;
		}

		// ------------------------------------------------------------------
		// Method: NamingRuleInfo
		// Remarks: Constructor for a naming rule whose alias GUID was generated
		//          using the given superior alias
		// ------------------------------------------------------------------
		public
		NamingRuleInfo( NamingRule namingRule, String superiorAlias )
		{
			this.namingRule = namingRule ;
			this.superiorAlias = superiorAlias ;
		}

		// ------------------------------------------------------------------
		// Method: getNoNamingRuleInfo
		// Remarks: Factory Method for an instance used when no naming rule applies
		//          and the GUID is generated randomly
		// Returns: NamingRuleInfo instance with no naming rule
		// ------------------------------------------------------------------
		public
		static
		NamingRuleInfo getNoNamingRuleInfo()
		{
			return new NamingRuleInfo() ;
		}
	}

	/**
	 * Collects, for one entity type, the GUIDs and OIDs to load and turns them into JPQL queries;
	 * additions skip values already held.
	 */
	static
	class EntitiesByTypeHolder
	{
		private List<String> guids = new ArrayList<String>();
		private List<Long> oids = new ArrayList<Long>();

		public EntitiesByTypeHolder() {}

		/**
		 * Uses the given lists directly.
		 */
		public EntitiesByTypeHolder(List<String> guids, List<Long> oids) {
			this.guids = guids;
			this.oids = oids;
		}

		protected void addGuid(String guid) {
			if (!guids.contains(guid)) guids.add(guid);
		}

		protected void addOid(Long oid) {
			if (!oids.contains(oid)) oids.add(oid);
		}

		/**
		 * Fills the map with one JPQL query per GUID and with batched OID queries of up to 100
		 * parameters. Example: 201 OIDs give two IN queries of 100 and a final = ?1 query; 205
		 * OIDs give 100, 100 and an IN query of 5.
		 */
		protected void getQueryString(String entityType, Map<List,String> jpqlParamMap) {
			final String methodName = "getQueryString";
			if (!guids.isEmpty()) {
				int index = 0;
				while (index < guids.size()) {
					StringBuffer whereClause = new StringBuffer();
					List parameters = new ArrayList<Object>();
					parameters.add(guids.get(index++));
					whereClause.append(" = ?1");
					StringBuffer jpql = new StringBuffer();
					// The type name is concatenated into the JPQL, so it must be an entity name;
					// the GUID is passed as parameter ?1.
					jpql.append( "SELECT m FROM " ).append( entityType ).append( " m WHERE m." ).append( "Guid" ).append( whereClause ) ;
					JPAUtilities.log(JPACorrelator.logger, Level.FINE, JPACorrelator.CLASSNAME, methodName, new Object[] {"JPQL: ", jpql});
					jpqlParamMap.put(parameters,jpql.toString());
				}
			}
			// Break OIDs into sets of at most 100
			if (!oids.isEmpty()) {
				int index = 0;
				while (index < oids.size()) {
					StringBuffer whereClause = new StringBuffer();
					List parameters = new ArrayList<Object>();
					// A single remaining OID uses equality; otherwise up to 100 numbered
					// parameters go into an IN list.
					if (oids.size() == index+1) {
						// Only one left
						parameters.add(oids.get(index++));
						whereClause.append(" = ?1");
					} else {
						whereClause.append(" in (");
						while (index<oids.size() && parameters.size()<100) {
							parameters.add(oids.get(index++));
							whereClause.append(parameters.size() > 1 ? "," : "").append("?" + parameters.size());
						}
						whereClause.append( ")" ) ;
					}
					StringBuffer jpql = new StringBuffer();
					jpql.append( "SELECT m FROM " ).append( entityType ).append( " m WHERE m." ).append( "OID" ).append( whereClause ) ;
					JPAUtilities.log(JPACorrelator.logger, Level.FINE, JPACorrelator.CLASSNAME, methodName, new Object[] {"JPQL: ", jpql});
					jpqlParamMap.put(parameters,jpql.toString());
				}
			}

		}

		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer();
			if (!guids.isEmpty()) {
				sb.append("\nGUIDS: ");
				for (String guid : guids) {
					sb.append(guid).append(", ");
				}
			}
			if (!oids.isEmpty()) {
				sb.append("\nOIDs: ");
				for (Long oid : oids) {
					sb.append(oid).append(", ");
				}
			}
			return sb.toString();
		}
	}

	// ------------------------------------------------------------------
	// Method: generateGuidAliases
	// Remarks: Generate the alias GUID of the entity for a naming rule.
	//          The generation string is built from the object type, the naming rule name,
	//          the superior GUID (if any) and the naming rule attribute values.
	// Parameters: IEntity    entity       -- entity you are processing
	//             String     superiorGuid -- superior alias GUID, may be null
	//             NamingRule namingRule   -- naming rule used
	// Returns: String : GUID string
	// ------------------------------------------------------------------

	protected
	static
	String generateGuidAliases(
			IEntity entity,
			String superiorGuid,
			NamingRule namingRule
			)
	{
		final String method = "generateGuidAliases" ;
		JPAUtilities.entering( logger, JPACorrelator.CLASSNAME, method ) ;
		// Example: a Server and rule R with fields [Manufacturer, SerialNumber] set to M and 123
		// give the prefix followed by Server/R/Manufacturer=M+SerialNumber=123. With superior
		// alias S, the part Superior=S, comes before the fields.
		StringBuffer guidString = new StringBuffer() ;
		guidString.append( JPACorrelator.GUID_PREFIX ) ;
		guidString.append( entity.getPropertyString( "ObjectType" )) ;
		guidString.append( "/" ) ;
		guidString.append( namingRule.name() ) ;
		guidString.append( "/" ) ;
		if (superiorGuid != null) {
			guidString.append(JPACorrelator.SUPERIOR_PREFIX).append("=").append(superiorGuid).append( "," ) ;
		}


		// SystemUUID and MultiNodeUUID get an extra separator
		if( "SystemUUID".equals( namingRule.name()) ||
				"MultiNodeUUID".equals( namingRule.name())) {
			guidString.append( "," ) ;
		}
		String[] attributes = namingRule.fields() ;

		for (int i = 0; i < attributes.length; i++) {

			Object value = getNamingRuleProperty(entity, attributes[i]) ;
			String valueString = "" ;
			// A null field ends the string at that point, so later fields are left out rather than
			// written empty.
			if (value == null) {
				// No value found
				break;
			} else {
				// String arrays drop null and empty entries and are sorted, so element order does
				// not change the alias. Example: {b, empty, a} gives a+b. An array with no usable
				// entry also ends the string.
				if (value instanceof String[]) {
					int validElements = 0 ;
					for( int j = 0; j < ((String[]) value).length; j++ ) {
						if( ((String[]) value)[j] != null && ((String[]) value)[j].length() > 0) validElements++ ;
					}
					if( validElements <= 0 ) break ;
					String[] tempArray = new String[validElements] ;
					int index = 0 ;
					for( int j = 0; j < ((String[]) value).length; j++ ) {
						if( ((String[]) value)[j] != null && ((String[]) value)[j].length() > 0) {
							tempArray[index++] = ((String[]) value)[j] ;
						}
					}
					// Sort the array
					Arrays.sort(tempArray) ;
					// Add each element

					for( int j = 0; j < tempArray.length; j++ ) {
						valueString = valueString + tempArray[j] ;
						if( j < tempArray.length-1 ) valueString = valueString + "+" ;
					}
				} else {
					valueString = value.toString() ;
				}
			}
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "Attribute " + attributes[i] + ", value " + valueString ) ;

			if (i == 0)
				guidString.append(attributes[i]).append("=").append(valueString);
			else
				guidString.append("+").append(attributes[i]).append("=").append(valueString);

		}
		JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"GUID generation string: ", guidString }) ;

		// Create the returned GUID
		String guid = JPAUtilities.createGuid( guidString.toString()) ;

		JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method, new String[] {"GUID: ", guid }) ;
		return( guid ) ;
	}

	/**
	 * Joins source GUID, relationship type and target GUID with colons and upper-cases the whole
	 * string before createGuid, so letter case in any part does not change the result. Example:
	 * (ab12, hosts, cd34) becomes AB12:HOSTS:CD34.
	 */
	public static String generateRelationshipGUID(String srcGUID, String relType, String tgtGUID) {
		StringBuffer id = new StringBuffer();
		id.append(srcGUID).append(":");
		id.append(relType).append(":");
		id.append(tgtGUID);
		// Create the returned GUID
		return JPAUtilities.createGuid(id.toString().toUpperCase());
	}

	// ------------------------------------------------------------------
	// Method: dumpPreviousEntityMap
	// Remarks: Dump the previous entity map
	// ------------------------------------------------------------------
	private
	static
	void dumpPreviousEntityMap()
	{
		final String method = "dumpPreviousEntityMap" ;
		if (callCount.get()!=null&& entitiesFromPreviousCall.get()!=null) {
			StringBuffer sb = new StringBuffer();

			sb.append("PreviousCallEntityMap size: ").append(entitiesFromPreviousCall.get().size());
			for (Iterator<Integer> it = entitiesFromPreviousCall.get().keySet().iterator(); it.hasNext(); ) {
				Integer index = it.next();
				sb.append("\nCall #: ").append(index);
				PreviousCallEntityMap map = entitiesFromPreviousCall.get().get(index);
				sb.append("\nMap size: ").append(map.entityMap.size());
				for (Iterator<String> itt = map.entityMap.keySet().iterator(); itt.hasNext(); ) {
					String guid = itt.next();
					IEntity entity = map.entityMap.get(guid);
					sb.append("\n\tGUID: ").append(guid);
					sb.append("\t\tOID: ").append(entity.getProperty("OID"));
				}
			}
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, sb.toString() );
		}
	}

	// ------------------------------------------------------------------
	// Method: isEntityInPreviousCall
	// Remarks: Check whether the entity with a guid has already been used in a previous call
	// ------------------------------------------------------------------
	private
	static
	boolean isEntityInPreviousCall( String guid )
	{
		// Checks the records of calls before the current one, newest first; the loop starts at
		// count - 1, so the current call's own record is excluded. With count 0, or outside a
		// transaction, it returns false.
		final String method = "isEntityInPreviousCall" ;
		if (callCount.get()!=null&& entitiesFromPreviousCall.get()!=null) {
			int count = callCount.get();
			for (int i=count-1; i>=0; i--) {
				PreviousCallEntityMap record = entitiesFromPreviousCall.get().get(i);
				if (record != null && record.entityMap.containsKey(guid)) {
					return true ;
				}
			}
		}
		return false ;
	}

	// ------------------------------------------------------------------
	// Method: getEntityFromPreviousCall
	// Remarks: Get entity with a guid that has already been used in a previous call
	// ------------------------------------------------------------------
	private
	static
	IEntity getEntityFromPreviousCall( String guid )
	{
		// Same search as isEntityInPreviousCall, but returns the entity from the newest earlier
		// call that holds the GUID, or null.
		final String method = "getEntityFromPreviousCall" ;
		JPAUtilities.entering( logger, JPACorrelator.CLASSNAME, method ) ;
		IEntity entityFromPreviousCall = null ;
		if (callCount.get()!=null&& entitiesFromPreviousCall.get()!=null) {
			int count = callCount.get();
			if (count>0) {
				for (int i=count-1; i>=0; i--) {
					JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Checking call count for matches: ", i});
					PreviousCallEntityMap record = entitiesFromPreviousCall.get().get(i);
					if (record!=null) {
						JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Record size: ", record.entityMap.size()});
						entityFromPreviousCall = record.entityMap.get(guid);
						if (entityFromPreviousCall!=null) {
							JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Previous entity found: ", guid});
							break;
						}
					}
				}
			} else {
				JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"No previous calls to check: ", guid});
			}
		}
		if (entityFromPreviousCall==null) {
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, "No Previous calls to check");
		}
		JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method ) ;
		return entityFromPreviousCall;
	}

	// ------------------------------------------------------------------
	// Method: putEntityFromPreviousCall
	// Remarks: Record the entity with a guid for the current call
	// ------------------------------------------------------------------
	private
	static
	void putEntityFromPreviousCall( String guid, IEntity entity )
	{
		// Records the entity under the current call index; nothing is recorded outside a
		// transaction or while nested within a load. A GUID already recorded in this call is
		// logged and replaced.
		final String method = "putEntityFromPreviousCall" ;
		JPAUtilities.entering( logger, JPACorrelator.CLASSNAME, method ) ;
		if(!connectionManager.isNestedWithin( IJPAServices.ConnectionType.LOAD ) && callCount.get()!=null&& entitiesFromPreviousCall.get()!=null) {
			int count = callCount.get();
			PreviousCallEntityMap map = entitiesFromPreviousCall.get().get(count);
			if (map == null)
				map = new PreviousCallEntityMap();
			if (map.entityMap.containsKey(guid)) {
				JPAUtilities.log( logger, Level.WARNING, JPACorrelator.CLASSNAME, method, new Object[] {"Calling assignGuids multiple times in the same call for: ", guid});
			}
			map.entityMap.put(guid, entity);
			JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, method, new Object[] {"Inserting entry for: ", guid});
			entitiesFromPreviousCall.get().put(count,map);
		}
		JPAUtilities.exiting( logger, JPACorrelator.CLASSNAME, method ) ;
	}

	static
	class PreviousCallEntityMap
	{
		protected Map<String,IEntity> entityMap = null;
		public PreviousCallEntityMap() {
			entityMap = new HashMap<String,IEntity>();
		}
	}

	/**
	 * Get AliasMap entities for the given aliases, querying one alias at a time.
	 */
	private static List<AliasMap> getAliasMapEntities(Set<String> aliases) {
		// Runs one query per alias with the alias-map query string and concatenates the results.
		final String method = "getAliasMapEntities" ;
		List<AliasMap> returnedAliasEntities = new ArrayList<AliasMap>() ;
		Iterator<String> it = aliases.iterator() ;
		while( it.hasNext() ) {
			String alias = it.next() ;
			List<Object> parameters = new ArrayList<Object>() ;
			parameters.add(alias);
			List<AliasMap> chunkAliases = connectionManager.processQuery( method, ALIAS_MAP_QUERY_STR, parameters ) ;
			returnedAliasEntities.addAll(chunkAliases);
		}
		return returnedAliasEntities ;
	}

	/**
	 * Self-join on AliasMap: returns every alias that shares the primary GUID of the given alias,
	 * the given one included, and nothing when the GUID has no row as an alias.
	 */
	private static List<String> getAliases(String guid) {
		final String method = "getAliases" ;
		List<String> parameters = new ArrayList<String>() ;
		parameters.add(guid);
		return connectionManager.processQuery( method, ALIASES_FROM_ALIAS_QUERY_STR, parameters );
	}


	/**
	 * Builds a query for the join entity of the given type by source and target ids as parameters
	 * ?1 and ?2, and appends both to parameters in that order.
	 */
	protected static String getManyToManyQueryByIdString(long sourceId, long targetId, String resourceType, List parameters) {
		String methodName = "getManyToManyQueryByIdString";
		StringBuffer sql = new StringBuffer();
		sql.append( "SELECT m FROM " ).append( resourceType ).append( " m WHERE m." ).append( "sourceId" ).append( "= ?1" );
		parameters.add(Long.valueOf( sourceId ) ) ;
		sql.append( " AND m." ).append( "targetId" ).append( "= ?2" );
		parameters.add(Long.valueOf( targetId ) ) ;
		JPAUtilities.log( logger, Level.FINE, JPACorrelator.CLASSNAME, methodName, new Object[] { "JPQL: ", sql }) ;
		return( sql.toString() ) ;
	}

	/**
	 * A single id uses =?1; several ids become an IN list numbered from ?1, with the parameters
	 * appended in the same order.
	 */
	private static String getRelationshipInfoQuery(String[] relationshipIds, List parameters) {
		String methodName = "getRelationshipInfoQuery";
		StringBuffer sql = new StringBuffer();
		sql.append( "SELECT m FROM " ).append( "RelationshipInfo" ).append( " m WHERE m." ).append( "relationshipGUID" );
		if (relationshipIds.length==1) {
			sql.append("=?1");
			parameters.add(relationshipIds[0]);
		} else {
			sql.append(" in (");
			for (int i=0; i< relationshipIds.length; i++) {
				if (i>0) sql.append(",");
				sql.append("?"+(i+1));
				parameters.add((Object)relationshipIds[i]);
			}
			sql.append(")");
		}
		JPAUtilities.log( logger, Level.FINEST, JPACorrelator.CLASSNAME, methodName, new Object[] { "JPQL: ", sql }) ;
		return( sql.toString() ) ;
	}

	protected
	static
	boolean isResGuidValid(String guid)
	{
		// Accepts exactly 32 hexadecimal characters in either case; null or any other length is
		// rejected before the character scan.
		if(guid==null||guid.length()!=32) {
			return false;
		}
		final String VALID_HEX_CHARACTERS = "0123456789abcdefABCDEF";

		for( int i=0; i<guid.length(); i++ ) {
			if( VALID_HEX_CHARACTERS.indexOf(guid.charAt(i)) == -1) {
				return false ;
			}
		}
		return true;
	}
	/**
	 * Identity, endpoint, type and timestamp properties are left out when deciding whether a
	 * stored join entity changed.
	 */
	private static final String[] ignorableManyToManyProperties = { "sourceId", "targetId", "sourceGuid", "targetGuid", "Source", "Target", "ObjectType", "RelationshipType", "changedDate", "OID", "Guid", "SourceType", "TargetType", "ObjectType", "Classname" } ;
	private static final List<String> ignorableManyToManyPropertiesList = Arrays.asList(ignorableManyToManyProperties);

	/**
	 * Removes the ignored names from the given set in place; they are collected first so the set
	 * is not modified while it is being iterated.
	 */
	private static void filterProperties(Set<String> propertyNames, List<String> propsToIgnore) {
		List<String> propertyNamesToRemove = new ArrayList<String>();
		for (String propertyName : propertyNames) {
			if (propsToIgnore.contains(propertyName)) propertyNamesToRemove.add(propertyName);
		}
		if (!propertyNamesToRemove.isEmpty()) propertyNames.removeAll(propertyNamesToRemove);
	}

	/**
	 * Compares only the properties the stored join entity has, minus the ignored ones, so a
	 * property present only on the new relationship is not considered. Any difference, logged at
	 * FINE, means the relationship changed.
	 */
	private static boolean hasManyToManyChanged(IManyToManyRelationship oldRelationship, IManyToManyRelationship newRelationship) {
		String method = "hasManyToManyChanged";
		List<String> updatedPropertyNames=new ArrayList<String>();

		Set<String> oldPropertyNames = new HashSet<String>(oldRelationship.getPropertyNames());
		filterProperties(oldPropertyNames, ignorableManyToManyPropertiesList);

		// Collect the properties that have a different value
		for (String propertyName : oldPropertyNames) {
			Object oldValue = oldRelationship.getProperty(propertyName);
			Object newValue = newRelationship.getProperty(propertyName);
			hasPropertyChanged(propertyName, oldValue, newValue, updatedPropertyNames);
		}

		for (String propertyName : updatedPropertyNames) {
			JPAUtilities.log( logger, Level.FINE, JPACorrelator.CLASSNAME, method, new String[]{ "Updated Property: ", propertyName } );
		}
		return !updatedPropertyNames.isEmpty();
	}

	/**
	 * Adds the name when the values differ: two nulls are equal, two arrays differ by length or by
	 * any element, and other pairs are compared with equals. When only one side is null, a
	 * non-array value or a non-empty array counts as a change, but an empty array equals null.
	 * Example: null against new String[0] counts as unchanged.
	 */
	private static void hasPropertyChanged(String propertyName, Object oldValue, Object newValue, List<String> updatedPropertyNames) {
		if (oldValue==null&&newValue==null) return;
		if (!(oldValue==null||newValue==null)) {
			if (oldValue instanceof Object[]){
				Object[] oldA = (Object[])oldValue;
				Object[] newA = (Object[])newValue;
				if (oldA.length!=newA.length) {
					updatedPropertyNames.add(propertyName);
				} else {
					for (int i=0; i<oldA.length; i++) {
						if (!oldA[i].equals(newA[i])) updatedPropertyNames.add(propertyName);
					}
				}
			}
			else if (!oldValue.equals(newValue)) {
				updatedPropertyNames.add(propertyName);
			}
		}
		else {
			Object setProp = oldValue==null ? newValue : oldValue;
			if (setProp instanceof Object[]) {
				if (((Object[])setProp).length>0) {
					updatedPropertyNames.add(propertyName);
				}
			} else {
				updatedPropertyNames.add(propertyName);
			}
		}
	}
}
