/*
 * Keeps, per thread and per transaction, the bookkeeping rows that sit beside the entities OpenJPA
 * writes: RelationshipInfo rows for owning-side and many-to-many relationships, and
 * DeletedResource and DeletedRelationship records for removed ones. The pre-persist, pre-update
 * and pre-remove callbacks all route into processCallback, which reads existing RelationshipInfo
 * rows and queues additions and removals in the thread's _transInfo instead of writing them at
 * once. afterBegin creates that state, beforeCommit runs finishChanges to turn the queues into
 * persist and remove calls on the connection manager, and afterCommit or afterRollback clears the
 * state and drops it. Once finishChanges sets stopProcessingCallbacks, callbacks raised by its own
 * writes are ignored. With no state on the thread, the queuing helpers drop their input.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPARCSServices;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.JPARelationshipDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;

import org.apache.openjpa.event.TransactionEvent;
import org.apache.openjpa.event.TransactionListener;
import org.apache.openjpa.persistence.PersistenceStrategy;

/**
 * This class implements a TransactionListener which provides a callback hook into the persistence operations from
 * OpenJPA. Relationship-info and deleted resource/relationship bookkeeping is queued per transaction and applied
 * just before the transaction commits.
 */
@Copyright(
                    "" +
                    "\n" +
                    "Licensed Materials - Property of IBM\n" +
                    "\n" +
                    "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
                    "\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "IBM Corp.\n" +
                    "\n" +
                    "\n"
           )
public class JPAEntityListener implements TransactionListener
{
    /**
     * Tells processCallback which lifecycle event fired: ADD also gives the entity an OID if it
     * has none and queues it as a created resource, DELETE queues removals and tombstones, and
     * CHANGE marks queued relationships as changes so existing rows get a new changed date and
     * hidden flag.
     */
    protected static enum CallbackType {ADD, CHANGE, DELETE};

    private static String CLASSNAME = "JPAEntityListener";
    private static final String LOGGER = "com.ibm.sysmgmt.persistence.jpa.extensions";

    /**
     * One static logger shared by every trace call in this listener through JPAUtilities.
     */
    static Logger logger = Logger.getLogger(LOGGER);

    /**
     * Singleton through which every query, persist, remove, OID allocation, commit attempt and
     * timing call in this listener goes.
     */
    private static EntityManagerConnectionManager connectionManager = EntityManagerConnectionManager.getInstance();
    /**
     * Holds the queued work of the transaction running on the current thread; null means
     * afterBegin has not run on this thread, or the transaction has already ended. Callbacks find
     * the queues only when they run on the same thread that received afterBegin.
     */
    private static ThreadLocal<_transInfo> transInfo = new ThreadLocal<_transInfo>();
    /**
     * Source of the resource and relationship definitions used to decide which relationships an
     * entity takes part in.
     */
    private static JPAMetaData metaDataService = JPAMetaData.getInstance();

    /**
     * Lookup by relationship GUID, used to find a many-to-many row to delete and, in
     * finishChanges, to tell whether a queued relationship already has a row.
     */
    private static final String REL_INFO_JPQL_BY_GUID =
        "select r from RelationshipInfo r where r.relationshipGUID = ?1";
    private static final String REL_INFO_JPQL_BY_SRC_OID = "select r from RelationshipInfo r where r.sourceOID = ?1";
    private static final String REL_INFO_JPQL_BY_TGT_OID = "select r from RelationshipInfo r where r.targetOID = ?1";
    /**
     * This and the next query add a cardinality filter and are used only by
     * getRelInfosDoingMapping.
     */
    private static final String REL_INFO_JPQL_BY_SRC_OID_CARD =
        "select r from RelationshipInfo r where r.sourceOID = ?1 and r.cardinality = ?2";
    private static final String REL_INFO_JPQL_BY_TGT_OID_CARD =
        "select r from RelationshipInfo r where r.targetOID = ?1 and r.cardinality = ?2";
    /**
     * Tombstone lookups by GUID, so that re-creating a resource or relationship clears any earlier
     * deleted record for it.
     */
    private static final String DELETED_RES_JPQL_BY_GUID = "select r from DeletedResource r where r.GUID = ?1";
    private static final String DELETED_REL_JPQL_BY_GUID = "select r from DeletedRelationship r where r.GUID = ?1";

    /**
     * Invoked before an entity is persisted; queues the bookkeeping for an add.
     */
    @PrePersist
    public void prePersistMessage(Object object)
    {
        // The method name is used only for tracing; all three callbacks share the same processing.
        String methodName = "prePersistMessage";
        processCallback(methodName, CallbackType.ADD, object);
    }

    /**
     * Invoked before an entity is removed; queues the bookkeeping for a delete.
     */
    @PreRemove
    public void preRemoveMessage(Object object)
    {
        String methodName = "preRemoveMessage";
        processCallback(methodName, CallbackType.DELETE, object);
    }

    /**
     * Invoked before an entity is updated; queues the bookkeeping for a change.
     */
    @PreUpdate
    public void preUpdateMessage(Object object)
    {
        String methodName = "preUpdateMessage";
        processCallback(methodName, CallbackType.CHANGE, object);
    }

    /**
     * Processes the JPA callback
     * @param methodName
     * @param type
     * @param object
     */
    protected static void processCallback(String methodName, CallbackType type, Object object)
    {
        // After finishChanges sets the flag, the persist and remove calls it makes can raise these
        // callbacks again; returning here keeps that work from being queued into the transaction
        // it is draining. Without transaction state the callback still runs its queries, but
        // nothing is queued.
        if (transInfo.get() != null && transInfo.get().stopProcessingCallbacks)
        {
            return;
        }

        JPAUtilities.entering(logger, CLASSNAME, methodName);
        JPAUtilities.log(logger, Level.FINEST, CLASSNAME, methodName, new Object[] {type, object});
        // Delegates to the private overload, which does the work and catches its own failures.
        processCallback(type, object);
        JPAUtilities.exiting(logger, CLASSNAME, methodName);
    }


    /**
     * This method handles the 3 types of callback we register for here:
     *  prePersist(create), preUpdate(update), and preRemove(delete)
     *
     * This method is called during the commit phase as well, so care is needed to limit
     * reentrancy.
     *
     * @param type - short description of the type of callback this is
     * @param entity - the entity the method is being invoked for
     */
    private static void processCallback(CallbackType type, Object entity)
    {
        String methodName = "processCallback";
        JPAUtilities.entering(logger, CLASSNAME, methodName, new Object[] {type, entity});

        long before = 0;

        try
        {
            // Opens an UPDATE connection before any query runs; it is paired with the tryCommit in
            // the finally block, which runs on every exit path, including the early returns.
            connectionManager.getEntityManager(methodName, IJPAServices.ConnectionType.UPDATE);
            // Start time for the notifyDebugListener call in the finally block; it stays 0 if
            // getting the entity manager throws.
            before = connectionManager.getNanoTime();

            // Join entities are tested first, so an object that matches both interfaces is handled
            // as a many-to-many relationship and never reaches the IEntity branch.
            if (entity instanceof IManyToManyRelationship)
            {
                IManyToManyRelationship m2mrel = (IManyToManyRelationship) entity;
                IEntity src = m2mrel.getSource();
                IEntity tgt = m2mrel.getTarget();
                // A half-set relationship can't produce a GUID or definition lookup, so nothing is
                // queued for it.
                if (src == null || tgt == null)
                {
                    // A side of this relationship's not set, we can't process this relationship.
                    return;
                }
                String srcGUID = (String) src.getProperty("Guid");
                String tgtGUID = (String) tgt.getProperty("Guid");
                String relType = (String) m2mrel.getProperty("RelationshipType");
                Boolean hidden = (Boolean) m2mrel.getProperty("hidden");

                if (type == CallbackType.DELETE)
                {
                    // The stored Guid is preferred; otherwise it is derived from source GUID, type
                    // and target GUID, the same derivation finishChanges uses when it creates
                    // rows, so the lookup finds rows that finishChanges wrote.
                    String relGUID = (String) m2mrel.getProperty("Guid");
                    if (relGUID == null)
                    {
                        relGUID = JPACorrelator.generateRelationshipGUID(srcGUID, relType, tgtGUID);
                    }
                    List<Object> parameters = new ArrayList<Object>();
                    parameters.add(relGUID);
                    List<RelationshipInfo> relsToDelete =
                        (List<RelationshipInfo>) connectionManager.processQuery(methodName + ":relInfoByGUID",
                                                                                REL_INFO_JPQL_BY_GUID, parameters);
                    // Only the first matching row is queued for removal; the actual delete and its
                    // DeletedRelationship tombstone come later, in finishChanges.
                    if (!relsToDelete.isEmpty())
                    {
                        RelationshipInfo relInfo = relsToDelete.get(0);
                        Object traceData[] = new Object[] {"Removing relInfo for delete:\n", relInfo};
                        JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, traceData);
                        remove(relInfo);
                    }
                    else
                    {
                        // A missing row is logged but does not stop the callback or the
                        // transaction.
                        Object traceData[] =
                            new Object[] {"Unable to find RelationshipInfo to delete with GUID: ", relGUID};
                        JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, traceData);
                    }
                }
                else
                {
                    // Set up the parameters to create a relationship-info.
                    // Let's find the matching JPARelationshipDefinition
                    String srcType = (String) src.getProperty("ObjectType");
                    String tgtType = (String) tgt.getProperty("ObjectType");

                    // The definition is found by relationship type plus both object types, and
                    // exactly one match is needed to get its hash and cardinality.
                    JPARelationshipDefinition jpaRelDefs[] =
                        metaDataService.getRelationshipDefinitions(relType, srcType, tgtType);
                    if (jpaRelDefs.length != 1) // Sanity check, paranoia
                    {
                        // This exception is caught by the catch at the end of this method and only
                        // logged, so the relationship is left unqueued while the entity write
                        // itself goes on.
                        throw new JPAServicesException("Error finding JPARelDefns for ManyToMany(" + srcType + "/" +
                                                       relType + "/" + tgtType + "), 1 was expected, " + jpaRelDefs.length +
                                                       " were found");
                    }

                    // CHANGE passes isChange true, so finishChanges updates the changed date and
                    // hidden flag on an existing row; ADD only creates a row if none exists. The
                    // definition's hashCode field is stored as relationshipDefHC.
                    persist(src, relType, tgt, (type == CallbackType.CHANGE), jpaRelDefs[0].hashCode,
                            jpaRelDefs[0].cardinality, hidden);
                }
            }
            else if (entity instanceof IEntity)
            {
                IEntity entityBS = (IEntity) entity;
                String className = (String) entityBS.getProperty("Classname"); // class implementing
                String entityType = (String) entityBS.getProperty("ObjectType"); // entity type, simple.
                // Read before an ADD assigns an OID, so for a new entity without one this stays
                // null and the relationship-info lookups below are skipped.
                Long entityOID = (Long) entityBS.getProperty("OID");

                // Check that there's actually a defined resource (entity) by this type...
                JPAResourceDefinition resDef = metaDataService.getResourceDefinition(entityType);
                // Entities whose object type has no resource definition are logged as SEVERE in
                // the else branch and produce no bookkeeping.
                if (resDef != null)
                {
                    Object traceData[] =
                        new Object[] {"Updating relationship info for: ", className, ", type: ", type};
                    JPAUtilities.log(logger, Level.FINEST, CLASSNAME, methodName, traceData);

                    if (type == CallbackType.DELETE)
                    {
                        // This entity is being removed, so queue the removal of its relationship-info(s)
                        // so that a later entity/relationship with the same GUID doesn't match a stale one.
                        // The actual removal is deferred until the transaction commits.

                        List<Object> parameters = new ArrayList<Object>();
                        // The same one-element parameter list serves both the source and the
                        // target query.
                        parameters.add(entityOID);

                        List<RelationshipInfo> relsWhereEntityIsSource =
                            (List<RelationshipInfo>) connectionManager.processQuery(methodName + ":getRelInfoSrc",
                                                                                    REL_INFO_JPQL_BY_SRC_OID, parameters);

                        List<RelationshipInfo> relsWhereEntityIsTarget =
                            (List<RelationshipInfo>) connectionManager.processQuery(methodName + ":getRelInfoTgt",
                                                                                    REL_INFO_JPQL_BY_TGT_OID, parameters);

                        // Now we need to merge the lists so that we don't attempt to remove the same object twice,
                        // since both source and target in the above queries may match the same relationship info.
                        Set<RelationshipInfo> relsToDelete = new HashSet<RelationshipInfo>(relsWhereEntityIsSource);
                        // A row where the entity is both source and target comes back from both
                        // queries; the set keeps one copy of it.
                        relsToDelete.addAll(relsWhereEntityIsTarget);

                        for (Iterator<RelationshipInfo> it = relsToDelete.iterator(); it.hasNext();)
                        {
                            RelationshipInfo relInfo = it.next();
                            remove(relInfo);
                        }

                        traceData =
                            new Object[] {"Deleted ", relsToDelete.size(), " relInfos for deleted entity: ", entityType,
                                          " with OID: ", entityOID};
                        JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, traceData);

                        // record a deleted resource
                        remove(entityBS);
                    }
                    else
                    {
                        if (type == CallbackType.ADD)
                        {
                            if (entityBS.getProperty("OID") == null)
                            {
                                // Plain entities draw from the default identifier sequence (null
                                // name), while relationship rows use RELATIONSHIP_OID_SEQ in
                                // finishChanges.
                                long nextOID = connectionManager.getNextObjectIdentifier(null);
                                entityBS.setProperty("OID", nextOID);
                            }

                            // record the creation of the resource that we're now tracking the change for.
                            persist(entityBS);
                        }

                        // Query up relInfos that have this entity as a source or a target.
                        Set<RelationshipInfo> relInfos = new HashSet<RelationshipInfo>();
                        // Uses the OID read before any assignment above, so a brand-new entity
                        // starts with an empty set and nothing is matched or cleaned up.
                        if (entityOID != null)
                        {
                            // Only one-to-one and single-valued rows are fetched, because only
                            // single-valued owning fields are checked below.
                            relInfos = getRelInfosDoingMapping(entityOID);
                        }

                        List<JPARelationshipDefinition> relDefs = resDef.getRelationshipDefinitions(true);
                        traceData =
                            new Object[] {"Checking ", relDefs.size(),
                                          " relationshipDefinitions defined on ResourceDefinition:\n", resDef};
                        JPAUtilities.log(logger, Level.FINER, className, methodName, traceData);
                        for (int i = 0; i < relDefs.size(); i++)
                        {
                            JPARelationshipDefinition relDef = relDefs.get(i);
                            // Every definition is expected to carry this qualifier; a missing one
                            // throws here and, through the catch at the end, ends the whole
                            // callback. Many-to-many definitions are skipped because their join
                            // entities raise their own callbacks.
                            if (relDef.qualMap.get("REL_QUAL_PERSISTENCE_STRATEGY_SRC").equals(PersistenceStrategy.MANY_MANY.name()))
                            {
                                // Since it's a many-to-many, it would've been handled
                                // up above (IManyToManyRel).
                                continue;
                            }

                            // Check to see if the entity being created/updated is the src or the tgt
                            // of this relationship.
                            String srcType = relDef.srcType;
                            String relType = relDef.relType;
                            String tgtType = relDef.tgtType;

                            // Pass 0 tests the entity against the source type and pass 1 against
                            // the target type. A definition whose two sides both fit the entity's
                            // type is processed once for each side, and srcType or tgtType is
                            // overwritten with the entity's own type for the side being handled.
                            boolean entityIsSource = true;
                            for (int j = 0; j < 2; j++)
                            {
                                String tgtTypeChecked = (j == 0 ? relDef.srcType : relDef.tgtType);
                                // The metadata service decides whether the entity's type fits this
                                // side of the definition; a side that doesn't fit is skipped.
                                if (metaDataService.isResourceType(entityType, tgtTypeChecked))
                                {
                                    entityIsSource = (j == 0);
                                    if (entityIsSource)
                                    {
                                        srcType = entityType;
                                    }
                                    else
                                    {
                                        tgtType = entityType;
                                    }

                                    // The strategy is read only for the trace below.
                                    String strategy =
                                        relDef.qualMap.get(entityIsSource ? "REL_QUAL_PERSISTENCE_STRATEGY_SRC"
                                                                         : "REL_QUAL_PERSISTENCE_STRATEGY_TGT");

                                    // Only the side that owns the relationship (mappedBy is null) is
                                    // handled here.
                                    String mappedBy =
                                        relDef.qualMap.get(entityIsSource ? "REL_QUAL_SRC_MAPPED_BY"
                                                                         : "REL_QUAL_TGT_MAPPED_BY");

                                    String fieldName =
                                        relDef.qualMap.get(entityIsSource ? "REL_QUAL_SRC_FIELD"
                                                                         : "REL_QUAL_TGT_FIELD");

                                    traceData =
                                        new Object[] {"Processing add/update on entity's rel:\n", "\tColumn name:\t",
                                                      fieldName, "\tSource:\t", srcType, "\tType:\t", relType,
                                                      "\tTarget:\t", tgtType, "\tIs source:\t", entityIsSource,
                                                      "\tStrategy\t", strategy, "\tMappedBy\t", mappedBy};
                                    JPAUtilities.log(logger, Level.FINEST, CLASSNAME, methodName, traceData);
                                    // Only the owning side, with no mappedBy, is handled; the
                                    // inverse side holds no column, so it is left alone.
                                    if (mappedBy == null)
                                    {
                                        // If the related entity exists, make sure it's relationship info still exists
                                        // (it was the FK)
                                        boolean isRelatedPropSet = true;
                                        Object relatedProp = null;
                                        try
                                        {
                                            // A failing getter is logged and treated like an unset
                                            // field, so one bad property doesn't abort the other
                                            // definitions.
                                            relatedProp = entityBS.getProperty(fieldName);
                                        }
                                        catch (Exception e)
                                        { // Log and carry on as if the property wasn't set
                                            traceData =
                                                new Object[] {"Error getting property: ", fieldName, " off of entity:\n",
                                                              entityBS};
                                            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, traceData, e);
                                        }

                                        // Null and empty collections both count as unset; for a
                                        // CHANGE that sends the code to the cleanup branch further
                                        // down.
                                        if (relatedProp == null ||
                                            (relatedProp instanceof Collection && ((Collection) relatedProp).size() == 0))
                                        {
                                            isRelatedPropSet = false;
                                            JPAUtilities.log(logger, Level.FINEST, CLASSNAME, methodName,
                                                             "Related prop not set");
                                        }
                                        else
                                        {
                                            JPAUtilities.log(logger, Level.FINEST, CLASSNAME, methodName,
                                                             new Object[] {"Related prop set ", relatedProp});
                                        }
                                        // This continue moves to the next side in the inner
                                        // two-pass loop, not to the next definition; non-empty
                                        // collections are left to other handling.
                                        if (isRelatedPropSet && relatedProp instanceof Collection)
                                        {
                                            // Only single-valued owning fields are tracked here.
                                            continue;
                                        }
                                        if (isRelatedPropSet)
                                        {
                                            // A set single-valued owning field is expected to hold
                                            // another IEntity; any other type fails this cast and
                                            // ends the callback through the outer catch.
                                            IEntity relatedEntityBS = (IEntity) relatedProp;
                                            Long relatedEntityOID = (Long) relatedEntityBS.getProperty("OID");

                                            // If there's a related entity, check that there's a relationship from
                                            // the source side of this prop-rel to the target side of the relation.
                                            // For the existing entity (in-dataBase) make sure that it still points
                                            // to the same entity over in the same column.
                                            boolean relInfoExists = false;

                                            // Get the value of the hidden qualifier
                                            // (if it exists and is non-null). This will be used to determine
                                            // if there is change in the hidden flag.
                                            String hiddenFlagQualifer =
                                                entityBS.getQualifiers().get(relDef.hashCode + "_" +
                                                                             relatedEntityOID);
                                            // If no qualifier is set this defaults to false.
                                            Boolean hidden = new Boolean(hiddenFlagQualifer);

                                            // Without an OID there can be no stored rows for this
                                            // entity, so it goes straight to queuing a new
                                            // relationship.
                                            if (entityOID != null)
                                            {
                                                traceData = new Object[] {"Cleaning up rel info from FK's that were overwritten"};
                                                JPAUtilities.log(logger, Level.FINEST, CLASSNAME, methodName, traceData);
                                                // Look for a relInfo the correctly shows that entity is pointing to
                                                // the relatedEntity.
                                                for (Iterator<RelationshipInfo> it = relInfos.iterator(); it.hasNext() && !relInfoExists;)
                                                {
                                                    RelationshipInfo ri = it.next();
                                                    Long sourceOID_ri = (Long) ri.getProperty("sourceOID");
                                                    Long targetOID_ri = (Long) ri.getProperty("targetOID");
                                                    Integer relHC = (Integer) ri.getProperty("relationshipDefHC");
                                                    // Rows of other relationship definitions are
                                                    // skipped, even when they link the same two
                                                    // entities.
                                                    if (relHC.equals(relDef.hashCode))
                                                    {
                                                        // The entity must sit on the side being processed:
                                                        // as sourceOID when it is the source, as targetOID
                                                        // when it is the target.
                                                        if (entityOID.equals(entityIsSource ? sourceOID_ri
                                                                                           : targetOID_ri))
                                                        {
                                                            // The other end of the row must be the entity the
                                                            // field points to now; otherwise the field was
                                                            // changed and the row is stale.
                                                            if (relatedEntityOID.equals(entityIsSource ? targetOID_ri
                                                                                                      : sourceOID_ri))
                                                            {
                                                                // Found a match. Now compare the change in
                                                                // value of the hiddent flag
                                                                relInfoExists = true;
                                                                // The hidden flag is compared only when a qualifier
                                                                // was set; a change queues the same pair with
                                                                // isChange true, so finishChanges stamps the
                                                                // existing row with a changed date and the new flag.
                                                                if (hiddenFlagQualifer != null)
                                                                {
                                                                    Boolean oldHiddenFlag = (Boolean) ri.getProperty("hidden");
                                                                    if (!hidden.equals(oldHiddenFlag))
                                                                    {
                                                                       persist(entityIsSource ? entityBS : relatedEntityBS, relType, entityIsSource ? relatedEntityBS : entityBS, true, relDef.hashCode, relDef.cardinality, hidden);
                                                                    }
                                                                }
                                                                // relInfoExists is now true, so this continue ends
                                                                // the loop.
                                                                continue;
                                                            }
                                                            else
                                                            {
                                                                // Wrong relInfo, delete it.
                                                                traceData =
                                                                    new Object[] {"Removing relInfo since it didn't match the relatedOID of the rel being added for a change:\n",
                                                                                  ri};
                                                                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName,
                                                                                 traceData);
                                                                // The field now points to a different entity, so
                                                                // this row for the old target is queued for removal
                                                                // and gets a DeletedRelationship tombstone in
                                                                // finishChanges.
                                                                remove(ri);
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // No stored row links this entity to its current
                                            // target, so a new one is queued.
                                            if (!relInfoExists)
                                            {
                                                // Drop an already queued relInfo for this relationship definition
                                                // on the same entity before queuing the new one.
                                                Object[] relInfoToRemove = null;
                                                // Within one transaction the last assignment wins:
                                                // if an entity's field is set to A and later to B,
                                                // the first update queues (entity, A), and the
                                                // second finds that entry by definition hash and
                                                // entity OID, drops it, and queues (entity, B).
                                                if (transInfo.get() != null) {
                                                    for (Object[] relInfoArray : transInfo.get().relsToPersist)
                                                    {
                                                        // Index 4 holds the definition hash, as laid out by
                                                        // the seven-argument persist.
                                                        Integer relDefHC = (Integer) relInfoArray[4];
                                                        if(!(relDefHC.intValue() == relDef.hashCode))
                                                        {
                                                            continue;
                                                        }

                                                        // The queued entry is read on the same side as the
                                                        // entity now being processed, element 0 for source
                                                        // and element 2 for target.
                                                        IEntity sideToPersist = (IEntity) (entityIsSource ? relInfoArray[0] : relInfoArray[2]);
                                                        Long oidOfSideToPersistOld = (Long) sideToPersist.getProperty("OID");
                                                        Long oidOfSideToPersistNew = (Long) entityBS.getProperty("OID");
                                                        // Both OIDs must be present, so queued entries
                                                        // without OIDs are never replaced.
                                                        if (oidOfSideToPersistOld != null && oidOfSideToPersistNew != null &&
                                                            oidOfSideToPersistOld.longValue() == oidOfSideToPersistNew.longValue()) {
                                                            relInfoToRemove = relInfoArray;
                                                            break;
                                                        }
                                                    }
                                                    if (relInfoToRemove != null) {
                                                        transInfo.get().relsToPersist.remove(relInfoToRemove);
                                                    }
                                                }
                                                // isChange is false, so finishChanges only creates
                                                // the row if none exists; an existing one is left as
                                                // it is.
                                                persist(entityIsSource ? entityBS : relatedEntityBS, relType, entityIsSource ? relatedEntityBS
                                                                                                                           : entityBS, false, relDef.hashCode, relDef.cardinality, hidden);
                                            }
                                        }
                                        else
                                            // !isRelatedPropSet
                                            if (type == CallbackType.CHANGE && entityOID != null)
                                            {
                                                for (Iterator<RelationshipInfo> it = relInfos.iterator(); it.hasNext();)
                                                {
                                                    RelationshipInfo ri = it.next();
                                                    Long sourceOID_ri = (Long) ri.getProperty("sourceOID");
                                                    Long targetOID_ri = (Long) ri.getProperty("targetOID");
                                                    Integer relHC = (Integer) ri.getProperty("relationshipDefHC");
                                                    if (relHC.equals(relDef.hashCode))
                                                    {
                                                        if (entityOID.equals(entityIsSource ? sourceOID_ri : targetOID_ri))
                                                        {
                                                            // Delete this relInfo, since the column is now null.
                                                            traceData =
                                                                new Object[] {"Removing relInfo for a related property that wasn't set.:\n",
                                                                              ri};
                                                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName,
                                                                             traceData);
                                                            remove(ri);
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
                else
                {
                    Object traceData[] = new Object[] {"No ResourceDefinition exists for: ", className};
                    JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, traceData);
                    return;
                }
            }
        }
        catch (Exception e)
        {
            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, "Error updating relInfo", e);
        }
        finally
        {
            // Runs on every exit, including the early returns inside the try, so the connection
            // opened at the top is always followed by a commit attempt.
            connectionManager.tryCommit(methodName, IJPARCSServices.CommitAction.COMMIT);
            // Reports the elapsed time since before; when getting the entity manager failed,
            // before is still 0.
            connectionManager.notifyDebugListener(CLASSNAME, methodName + ":" + type, before, null);
        }
        JPAUtilities.exiting(logger, CLASSNAME, methodName);
    }

    /**
     * Gets all the eligible relInfos that a new or updated entity could have affected.
     *
     * @param entityOID
     */
    private static Set<RelationshipInfo> getRelInfosDoingMapping(Long entityOID)
    {
        // Runs four queries for the entity's OID: source and target of one-to-one rows, source of
        // many-to-one rows, and target of one-to-many rows. Many-to-many rows are not included.
        String methodName = "getRelInfosDoingMapping";
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(entityOID);
        // The parameter list is reused; only index 1 (the cardinality) is swapped between queries,
        // while index 0 keeps the OID.
        parameters.add(RelationshipInfo.ENUM_Cardinality._OneToOne);
        List<RelationshipInfo> rels1 =
            (List<RelationshipInfo>) connectionManager.processQuery(methodName + ":srcOIDOneToOne",
                                                                    REL_INFO_JPQL_BY_SRC_OID_CARD, parameters);

        List<RelationshipInfo> rels2 =
            (List<RelationshipInfo>) connectionManager.processQuery(methodName + ":tgtOIDOneToOne",
                                                                    REL_INFO_JPQL_BY_TGT_OID_CARD, parameters);

        parameters.set(1, RelationshipInfo.ENUM_Cardinality._ManyToOne);
        List<RelationshipInfo> rels3 =
            (List<RelationshipInfo>) connectionManager.processQuery(methodName + ":srcOIDManyToOne",
                                                                    REL_INFO_JPQL_BY_SRC_OID_CARD, parameters);

        parameters.set(1, RelationshipInfo.ENUM_Cardinality._OneToMany);
        List<RelationshipInfo> rels4 =
            (List<RelationshipInfo>) connectionManager.processQuery(methodName + ":tgtOIDOneToMany",
                                                                    REL_INFO_JPQL_BY_TGT_OID_CARD, parameters);

        // The union of the four results; a row found by more than one query appears once.
        Set<RelationshipInfo> relInfos = new HashSet<RelationshipInfo>(rels1);
        relInfos.addAll(rels2);
        relInfos.addAll(rels3);
        relInfos.addAll(rels4);

        return relInfos;
    }

    /**
     * Queues a created resource; without transaction state on this thread it is dropped.
     */
    private static void persist(IEntity entity)
    {
        if (transInfo.get() != null) {
            transInfo.get().ressToPersist.add(entity);
        }
    }

    /**
     * Packs the relationship into a seven-element array in a fixed order (source, type, target,
     * isChange, definition hash, cardinality ordinal, hidden); finishChanges and the
     * de-duplication in processCallback read it back by these indexes.
     */
    private static void persist(IEntity src, String relType, IEntity tgt, boolean isChange, int relDefHC, RelationshipInfo.ENUM_Cardinality cardinality, Boolean hidden)
    {
        if (transInfo.get() != null) {
            // Cardinality is stored as its ordinal, so finishChanges gets an Integer, not the
            // enum.
            transInfo.get().relsToPersist.add(new Object[] { src, relType, tgt, isChange, relDefHC, cardinality.ordinal(), hidden });
        }
    }

    /**
     * Sorts queued removals by type: RelationshipInfo rows and IEntity resources go to separate
     * sets, and any other object is ignored.
     */
    private static void remove(Object o)
    {
        if (transInfo.get() != null) {
            if (o instanceof RelationshipInfo) {
                transInfo.get().relsToRemove.add((RelationshipInfo) o);
            } else if (o instanceof IEntity) {
                transInfo.get().ressToRemove.add((IEntity) o);
            }
        }
    }

    /**
     * Drains the four queues in this order: removed relationships become tombstones, removed
     * resources become tombstones, queued relationships are matched against stored rows, and
     * created resources cancel their tombstones. Only after every check are the writes made. Each
     * queue is cleared once read.
     */
    private static void finishChanges()
    {
        String method = "finishChanges";
        if (transInfo.get() != null) {
            long before = connectionManager.getNanoTime();

            // Set first, because the queries and writes below can raise entity callbacks that
            // would otherwise queue into the collections being drained. The flag stays set until
            // the state is discarded, so later callbacks in this transaction are ignored too.
            transInfo.get().stopProcessingCallbacks = true;

            List<DeletedRelationship> deletedRelsToRemove = new ArrayList<DeletedRelationship>();
            List<DeletedRelationship> deletedRelsToPersist = new ArrayList<DeletedRelationship>();
            List<DeletedResource> deletedRessToRemove = new ArrayList<DeletedResource>();
            List<DeletedResource> deletedRessToPersist = new ArrayList<DeletedResource>();

            // Keys are rows to persist; a null value marks a newly built row, and a two-element
            // array of changed date and hidden flag marks an existing row to update.
            Map<RelationshipInfo, Object[]> relInfosToPersist = new HashMap<RelationshipInfo, Object[]>();
            Set<RelationshipInfo> relInfosToRemove = new HashSet<RelationshipInfo>();

            Set<RelationshipInfo> relsToRemove = transInfo.get().relsToRemove;
            Set<IEntity> ressToRemove = null;
            List<Object[]> relInfoObjectArray = null;
            Set<IEntity> ressToPersist = null;

            // Each queued removal is recorded twice: the row itself in relInfosToRemove and a
            // DeletedRelationship tombstone stamped with the current date.
            if (relsToRemove != null)
            {
                Iterator<RelationshipInfo> it = relsToRemove.iterator();
                while (it.hasNext())
                {
                    RelationshipInfo relInfo = it.next();
                    relInfosToRemove.add(relInfo);

                    Long OID = (Long) relInfo.getProperty("relationshipOID");

                    String GUID = (String) relInfo.getProperty("relationshipGUID");
                    Integer relDefnHC = (Integer) relInfo.getProperty("relationshipDefHC");
                    String relType = (String) relInfo.getProperty("relationshipType");
                    String srcType = (String) relInfo.getProperty("sourceObjectType");
                    String tgtType = (String) relInfo.getProperty("targetObjectType");
                    String srcGUID = (String) relInfo.getProperty("sourceGUID");
                    String tgtGUID = (String) relInfo.getProperty("targetGUID");
                    Long srcOID = (Long) relInfo.getProperty("sourceOID");
                    Long tgtOID = (Long) relInfo.getProperty("targetOID");
                    String srcName = (String) relInfo.getProperty("sourceName");
                    String tgtName = (String) relInfo.getProperty("targetName");
                    DeletedRelationship deletedRel =
                        new DeletedRelationship(OID, GUID, relDefnHC, relType, new Date(), srcType, tgtType, srcGUID,
                                                tgtGUID, srcOID, tgtOID, srcName, tgtName);

                    deletedRelsToPersist.add(deletedRel);
                }
                // Cleared so a later pass in the same transaction does not record these rows
                // again.
                relsToRemove.clear(); // these have already been processed.
            }

            // Each removed resource becomes a DeletedResource built from its OID, Guid, name,
            // object type, the current date and its Hidden property.
            ressToRemove = transInfo.get().ressToRemove;
            if (ressToRemove != null) {
                Iterator<IEntity> it = ressToRemove.iterator();
                while(it.hasNext())
                {
                    // Entity name, objectType, type (simple), OID
                    IEntity entity = it.next();
                    Long OID = (Long) entity.getProperty("OID");
                    String GUID = (String) entity.getProperty("Guid");
                    String name = (String) entity.getProperty("Name");
                    String objectType = (String) entity.getProperty("ObjectType");
                    Boolean hidden = (Boolean) entity.getProperty("Hidden");
                    DeletedResource deletedRes =
                        new DeletedResource(OID, GUID, name, objectType, new Date(), hidden);

                    deletedRessToPersist.add(deletedRes);
                }
                ressToRemove.clear();
            }

            // Entries are processed in queue order; the GUID is regenerated from source GUID, type
            // and target GUID to find any stored row.
            relInfoObjectArray = transInfo.get().relsToPersist;
            if (relInfoObjectArray != null) {
                for (int i = 0; i < relInfoObjectArray.size(); i++) {
                    Object[] o = relInfoObjectArray.get(i);
                    IEntity src = ((IEntity) o[0]);
                    String relType = ((String) o[1]);
                    IEntity tgt = ((IEntity) o[2]);
                    Boolean isChange = ((Boolean) o[3]);
                    Integer relDefHC = ((Integer) o[4]);
                    Integer cardinality = ((Integer) o[5]);
                    Boolean hidden = ((Boolean) o[6]);

                    String srcGUID = (String) src.getProperty("Guid");
                    String tgtGUID = (String) tgt.getProperty("Guid");

                    // Now check to see if the rel exists
                    List<RelationshipInfo> entities = null;
                    String relGUID = JPACorrelator.generateRelationshipGUID(srcGUID, relType, tgtGUID);
                    List<Object> parameters = new ArrayList<Object>();
                    parameters.add(relGUID);
                    entities = (List<RelationshipInfo>) connectionManager.processQuery(method + ":relInfoByGUID",
                                                                                      REL_INFO_JPQL_BY_GUID, parameters);

                    // No stored row: a new RelationshipInfo is built with a null relationship OID,
                    // which gets a negative OID just before it is persisted below.
                    if (entities.isEmpty()) {
                        // create relationship info
                        String srcType = (String) src.getProperty("ObjectType");
                        String tgtType = (String) tgt.getProperty("ObjectType");

                        String srcName = (String) src.getProperty("Name");
                        String tgtName = (String) tgt.getProperty("Name");

                        Long srcOID = (Long) src.getProperty("OID");
                        Long tgtOID = (Long) tgt.getProperty("OID");

                        RelationshipInfo relInfo = new RelationshipInfo(srcOID, srcGUID, srcName, srcType, relType,
                                                                        null, // Relationship OID is assigned before persisting
                                                                        relGUID, relDefHC, cardinality,
                                                                        tgtOID, tgtGUID, tgtName, tgtType,
                                                                        new Date(), hidden);

                        // no changed date or hidden flag to apply since it is being created for the first time.
                        relInfosToPersist.put(relInfo, null);

                        // now check for the existance of a deleted relationship and remove it.
                        List<Object> params = new ArrayList<Object>();
                        // A relationship created again clears its old tombstone: stored
                        // DeletedRelationship rows with this GUID are queued for removal, and a
                        // pending tombstone equal to a probe holding only the GUID and definition
                        // hash is dropped from the persist list.
                        params.add(relInfo.getProperty("relationshipGUID"));
                        List<DeletedRelationship> deletedRels =
                            (List<DeletedRelationship>) connectionManager.processQuery(method + ":delRelByGUID",
                                                                                       DELETED_REL_JPQL_BY_GUID,
                                                                                       params);

                        if (!(deletedRels.isEmpty())) {
                            deletedRelsToRemove.addAll(deletedRels);
                        }
                        // remove it from the list as well if it exists...
                        String guid = (String) relInfo.getProperty("relationshipGUID");
                        deletedRelsToPersist.remove(new DeletedRelationship(null, guid, relDefHC, null, null, null, null,
                                                                            null, null, null, null, null, null));

                    } else {
                        // The relationship was removed and added back in this transaction, so keep it.
                        if (relInfosToRemove.remove(entities.get(0))) {
                            deletedRelsToPersist.remove(new DeletedRelationship(null, relGUID, relDefHC, null, null, null, null,
                                                                                null, null, null, null, null, null));
                        }
                        // Only an existing row takes the update; for a newly built row isChange
                        // has no effect.
                        if (isChange) {
                            // Sets an update date and update the current hidden flag
                            RelationshipInfo relInfo = entities.get(0);
                            relInfosToPersist.put(relInfo, new Object[] { new Date(), hidden });
                        }
                    }
                }
                // Cleared after the index loop, since that loop reads by position.
                relInfoObjectArray.clear();
            }

            // Each created resource clears its tombstone, both the stored DeletedResource rows
            // with its Guid and a pending one equal to a Guid-only probe.
            ressToPersist = transInfo.get().ressToPersist;
            if (ressToPersist != null) {
                Iterator<IEntity> it = ressToPersist.iterator();
                while (it.hasNext()) {
                    IEntity entity = it.next();

                    // check for the existance of a deleted resource and remove it.
                    List<Object> params = new ArrayList<Object>();
                    params.add(entity.getProperty("Guid"));
                    List<DeletedResource> deletedRess =
                        (List<DeletedResource>) connectionManager.processQuery(method + ":delResByGUID",
                                                                               DELETED_RES_JPQL_BY_GUID,
                                                                               params);

                    if (!(deletedRess.isEmpty())) {
                        deletedRessToRemove.addAll(deletedRess);
                    }
                    String guid = (String) entity.getProperty("Guid");
                    deletedRessToPersist.remove(new DeletedResource(null, guid, null, null, null,
                                                                    null));
                }
                ressToPersist.clear();
            }

            // The reported time covers only the checking phase; the writes below are not timed.
            connectionManager.notifyDebugListener(CLASSNAME, method, before, null);

            // all wrapped up, do the actual save/removal actions now that all the checks have be completed.

            for (Iterator<RelationshipInfo> it = relInfosToPersist.keySet().iterator(); it.hasNext();)
            {
                RelationshipInfo relInfo = it.next();
                Object arguments[] = relInfosToPersist.get(relInfo);
                if (arguments != null)
                {
                    // Only set the changed date on this relInfo if the arguments array is
                    // provided.
                    Date changedDate = (Date)arguments[0];
                    Boolean hidden = (Boolean)arguments[1];
                    // The changed date and hidden flag are applied only when present, so a null
                    // hidden in the queued array leaves the stored flag as it is.
                    if (changedDate != null)
                    {
                        relInfo.setProperty("changedDate", changedDate);
                    }

                    if (hidden != null)
                    {
                        relInfo.setProperty("hidden", hidden);
                    }
                }

                if (relInfo.getProperty("relationshipOID") == null)
                {
                    // Relationship infos get negative OIDs.
                    long OID =  -connectionManager.getNextObjectIdentifier("RELATIONSHIP_OID_SEQ");
                    relInfo.setProperty("relationshipOID", OID);
                }
                connectionManager.persist("finishChanges", relInfo);
            }

            for (Iterator<RelationshipInfo> it = relInfosToRemove.iterator(); it.hasNext();)
            {
                RelationshipInfo relInfo = it.next();
                connectionManager.remove("finishChanges", relInfo);
            }

            while (!deletedRelsToPersist.isEmpty())
            {
                // Removing from index 0 drains the list, so it is empty when this method returns.
                DeletedRelationship deletedRel = deletedRelsToPersist.remove(0);
                connectionManager.persist("finishChanges", deletedRel);
            }

            while (!deletedRelsToRemove.isEmpty())
            {
                DeletedRelationship deletedRel = deletedRelsToRemove.remove(0);
                connectionManager.remove("finishChanges", deletedRel);
            }

            while (!deletedRessToPersist.isEmpty())
            {
                DeletedResource deletedRes = deletedRessToPersist.remove(0);
                connectionManager.persist("finishChanges", deletedRes);
            }

            while (!deletedRessToRemove.isEmpty())
            {
                DeletedResource deletedRes = deletedRessToRemove.remove(0);
                connectionManager.remove("finishChanges", deletedRes);
            }
        }
    }

    /* class responsible for keeping track of transaction information for an individual transaction.
     * handles deciding whether to persist an object
     * handles deciding whether to remove an object */
    private class _transInfo
    {
        private Set<RelationshipInfo> relsToRemove = new HashSet<RelationshipInfo>();
        private Set<IEntity> ressToRemove = new HashSet<IEntity>();
        /**
         * A list, not a set, so the same relationship can be queued more than once;
         * processCallback replaces only entries that match the same definition and entity OID.
         */
        private List<Object[]> relsToPersist = new ArrayList<Object[]>();
        private Set<IEntity> ressToPersist = new HashSet<IEntity>();
        /**
         * Becomes true once finishChanges starts and is never reset on this instance.
         */
        private boolean stopProcessingCallbacks = false;

        /**
         * Empties each queue and then nulls it; the null checks in finishChanges guard against
         * draining an instance after this has run.
         */
        private void end() {
            relsToPersist.clear();
            relsToPersist = null;
            ressToPersist.clear();
            ressToPersist = null;
            relsToRemove.clear();
            relsToRemove = null;
            ressToRemove.clear();
            ressToRemove = null;
        }
    }

    /**
     * Start monitoring transaction events.
     */
    public void afterBegin(TransactionEvent event)
    {
        // A leftover state means the earlier transaction on this thread never ended; it is logged
        // and replaced, and its queued work is lost.
        if (transInfo.get() != null) {
            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, "afterBegin", "New transaction was started on same thread before previous transaction was closed");
        }
        transInfo.set(new _transInfo());
    }

    /**
     * Flush events need no handling, because queued work is applied only in beforeCommit.
     */
    public void afterFlush(TransactionEvent event) {
    }

    public void beforeFlush(TransactionEvent event) {
    }

    /**
     * finishChanges has already run in beforeCommit, so only the state is cleared here and removed
     * from the thread.
     */
    public void afterCommit(TransactionEvent event) {
        if (transInfo.get() != null) {
            transInfo.get().end();
            transInfo.set(null);
        }
    }

    /**
     * On rollback the queued bookkeeping is thrown away unwritten.
     */
    public void afterRollback(TransactionEvent event) {
        if (transInfo.get() != null) {
            transInfo.get().end();
            transInfo.set(null);
        }
    }

    public void afterCommitComplete(TransactionEvent event) {
    }

    public void afterRollbackComplete(TransactionEvent event) {
    }

    public void afterStateTransitions(TransactionEvent event) {
    }

    /**
     * Applies the queued relationship and resource changes before the transaction commits.
     */
    public void beforeCommit(TransactionEvent event)
    {
        // Runs before the commit so the bookkeeping rows become part of the same transaction as
        // the entity changes they describe.
        try {
            finishChanges();
        } catch (JPAServicesException jpase){
            // The failure is recorded through FFDC and rethrown, so it fails the commit; other
            // runtime exceptions pass through without this recording.
            JPAUtilities.logToFfdc(jpase, this, CLASSNAME, "finishChanges", 697,
                                   "Failure while JPAEntityListener finished processing during the commit of a transaction");
            throw jpase;
        }
    }
}
