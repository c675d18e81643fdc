/*
 * Cascades JPA entity removals to related entities according to relationship metadata, and keeps
 * per-transaction bookkeeping driven by OpenJPA transaction events. afterBegin creates a
 * per-thread state object. preRemove, called for each removed object, reads each applicable
 * relationship definition's persistence strategy and its strict or loose lifecycle qualifiers. It
 * then removes related entities outright, removes them only when removeIfOrphan finds them
 * orphaned, or detaches them by clearing fields. Removals go back through the connection manager,
 * so recorded GUIDs, many-to-many identifiers and traversed-relationship sets stop an entity or
 * link from being handled twice. beforeCommit persists changed entities, afterCommit reports
 * leftover ElementStorage records, and commit or rollback discards the state.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.IRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.JPARelationshipDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.PreRemove;

import org.apache.openjpa.event.TransactionEvent;
import org.apache.openjpa.event.TransactionListener;
import org.apache.openjpa.persistence.PersistenceStrategy;

/**
 * Event Listener that handles cascading deletes for JPA entities.
 *
 */

public class CascadingDeleteHandler implements TransactionListener {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n";

    /**
     * Per-thread transaction state shared by every instance of this handler on that thread. It is
     * non-null only between afterBegin and clearTransInfo. preRemove returns at once while it is
     * null, and the helpers below read it through transInfo.get() without a null check, so they
     * may only run inside that window.
     */
    private static ThreadLocal<_transInfo> transInfo= new ThreadLocal<_transInfo>();

    /**
     * Singletons captured once at class initialisation. Queries, finds, removals, persists and
     * timing notifications all go through connectionManager; metaDataService supplies resource and
     * relationship definitions and the type-match test.
     */
    private static EntityManagerConnectionManager connectionManager = EntityManagerConnectionManager.getInstance();
    private static JPAMetaData metaDataService = JPAMetaData.getInstance();

    /**
     * JPQL with one positional parameter, bound to the OID of the entity being removed. The rows
     * it returns carry the relationshipDefHC that narrows which definitions preRemove examines;
     * the target query below takes the same parameter list.
     */
    private final static String REL_INFO_JPQL_BY_SRC_OID =
            "select r from RelationshipInfo r where r.sourceOID = ?1";
    private final static String REL_INFO_JPQL_BY_TGT_OID =
            "select r from RelationshipInfo r where r.targetOID = ?1";

    private static String CLASSNAME = "CascadingDeleteHandler";
    /**
     * Logger name used for ordinary logging and also to decide whether labels and the
     * per-transaction trace buffer are built at all, since both need INFO to be loggable.
     */
    private static final String LOGGER = "com.ibm.sysmgmt.persistence.jpa.extensions.cascadingdeletes";
    static Logger logger = Logger.getLogger(LOGGER);



    /**
     * Will delete related entities based on the relationship's persistence strategy and strictLifeCycle setting.
     * OneToOne Strict: the related object will be deleted
     * OneToOne Loose: the related object will be deleted if it is an orphan
     * OneToOne Weak: the related object will be persisted by the non-mapping side, but its related field set to null
     * Many Strict: all related objects will be deleted
     * Many Loose: all object that are orphans will be deleted
     * Many Weak: the entity being deleted will be removed from the collection with its related objects
     *
     * @param object
     *     the entity that is being removed.
     */
    @PreRemove
    public void preRemove(Object object) {
        // The timing value before is handed to notifyDebugListener at each checkpoint and reset
        // right after every removal, so each reported interval covers this method's own work
        // rather than the nested removal.
        final String  methodName     = "preRemove";
        JPAUtilities.entering(logger, CLASSNAME, methodName, object);
        long before;
        
        // Without the state created by afterBegin there is nowhere to record deletions, so neither
        // consistency tracking nor cascading happens for removals outside such a transaction.
        if (transInfo.get() == null) {
            // No transaction is active on this thread.
            return;
        }
        
        // Track the elementStorage record to make sure it gets deleted.  If not, log an error.
        trackDataConsistency(object);
        
        // trackDataConsistency runs before this type filter, so every removed object reaches it,
        // including an ElementStorage record. It also runs before the entity's GUID is recorded
        // below, because it ignores entities whose GUID is already in the deleted list.
        if ((!(object instanceof IEntity)) && (!(object instanceof IManyToManyRelationship))) {
            // only process entities and manyToMany relationship entities
            JPAUtilities.exiting(logger, CLASSNAME, methodName);
            return;
        }
        
        // Start of timing for the checkpoint reports; the work done by trackDataConsistency above
        // is not included.
        before = connectionManager.getNanoTime();
        
        Object[] msgs = null;
        // A many-to-many link object removed directly. It has no related entities to cascade to,
        // but the source's and target's collection fields still hold it and must drop it.
        if (object instanceof IManyToManyRelationship) {

            IManyToManyRelationship manyToManyEntity = (IManyToManyRelationship)object;

            // The identifier is null when either end is missing; such a link cannot be identified,
            // so none of the unlinking below is done.
            String manyToManyIdentifier = this.getManyToManyId(manyToManyEntity);
            if ((manyToManyIdentifier!=null) && (!this.getDeletedManyToManyRels().contains(manyToManyIdentifier))) {
                msgs = new Object[] {
                        "ManyToMany Rel being directly deleted: removing manyToMany entity: ",
                        CascadingDeleteHandler.getLabel(manyToManyEntity) };
                this.trace(Level.FINER, CLASSNAME, methodName, msgs);

                // Marked before the collections are changed, so entity-side branches that later
                // meet this same link in a collection skip it instead of removing it again.
                this.getDeletedManyToManyRels().add(manyToManyIdentifier);

                // Remove links to this relationship from the source and target of this relationship
                String relType = manyToManyEntity.getRelationshipType();
                String srcType = manyToManyEntity.getSourceType();
                String tgtType = manyToManyEntity.getTargetType();

                // Only the first definition returned is used; it supplies the field names on the
                // source and target that hold the link collections. A null or empty result is
                // logged as SEVERE and the link is removed without touching either end.
                JPARelationshipDefinition[] relDefs = metaDataService.getRelationshipDefinitions(relType, srcType, tgtType);
                if ((relDefs!=null) && (relDefs.length!=0)) {
                    // Check if we need to remove it from the source field
                    String srcField = relDefs[0].qualMap.get("REL_QUAL_SRC_FIELD");
                    // The link is removed from the source entity's collection by equals. The
                    // collection is written back through setProperty only when something was
                    // removed, so unchanged fields are not rewritten.
                    Collection<IEntity> srcCollection = (Collection<IEntity>) manyToManyEntity.getSource().getProperty(srcField);
                    if ((srcCollection!=null) && (srcCollection.remove(manyToManyEntity))) {
                        manyToManyEntity.getSource().setProperty(srcField, srcCollection);
                        msgs = new Object[] { "ManyToMany rel deleted.  Updating field: ", srcField, " on source: ",CascadingDeleteHandler.getLabel(manyToManyEntity.getSource())};
                        this.trace(Level.FINER, CLASSNAME, methodName, msgs);

                    }

                    // Check if we need to remove it from the target field
                    String tgtField = relDefs[0].qualMap.get("REL_QUAL_TGT_FIELD");
                    // Same treatment for the target end, using the target field name from the same
                    // definition.
                    Collection<IEntity> tgtCollection = (Collection<IEntity>) manyToManyEntity.getTarget().getProperty(tgtField);
                    if ((tgtCollection!=null) && (tgtCollection.remove(manyToManyEntity))) {
                        manyToManyEntity.getTarget().setProperty(tgtField, tgtCollection);
                        msgs = new Object[] { "ManyToMany rel deleted.  Updating field: ", tgtField, " on target: ",CascadingDeleteHandler.getLabel(manyToManyEntity.getTarget())};
                        this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                   }

                } else {
                    // Logged with the type triple that failed to resolve, so the missing metadata
                    // can be identified.
                    msgs = new Object[] { "No JPARelationshipDefinition for ManyToMany Relationship: ", srcType, ":", relType, ":",tgtType};
                    JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, msgs);                    
                    
                }
            }

        } else {
            
            // A regular entity: its Guid drives duplicate detection within the transaction, and
            // its OID is the key for the RelationshipInfo queries.
            IEntity entity = (IEntity)object;

            String entityGUID = (String)entity.getProperty("Guid");
            Long entityOID = (Long)entity.getProperty("OID");
            
            // Skip entities that were already processed in this transaction.
            if (this.getDeletedEntities().contains(entityGUID)) {
                // Skipping processing of already deleted entity
                msgs = new Object[] { "Skipping processing of already deleted entity: ", entity };
                // An early exit reports its own timing checkpoint, since the final one at the end
                // of the method is skipped.
                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                connectionManager.notifyDebugListener(CLASSNAME, methodName+":finish:" + ((object instanceof IEntity)?"IEntity":"IManyToManyRelationship"), before, null);
                JPAUtilities.exiting(logger, CLASSNAME, methodName);
                return;
            }
            // Adding deleted entity to list so we don't process it if we see it again.
            this.getDeletedEntities().add(entityGUID);
            
            // The GUID was added just above, before any cascading. When a removal further down
            // leads back to this entity, its next preRemove call stops at the duplicate check
            // instead of looping.
            String entityType = (String)entity.getProperty("ObjectType");
            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, new Object[] {"Entity type of removed entity: ", entityType});
            
            // Without an ObjectType there is no resource definition to consult, so the entity is
            // only marked as deleted and nothing cascades from it.
            if (entityType==null) {
                connectionManager.notifyDebugListener(CLASSNAME, methodName+":finish:" + ((object instanceof IEntity)?"IEntity":"IManyToManyRelationship"), before, null);
                JPAUtilities.exiting(logger, CLASSNAME, methodName);
                return;
            }
            
            JPAResourceDefinition resDefn = metaDataService.getResourceDefinition(entityType);
            
            // A missing definition is logged as SEVERE and no relationship is cascaded; control
            // still falls through to the final timing notification.
            if (resDefn==null) {
                msgs = new Object[] { "No JPAResourceDefinition for for Entity type: ", CascadingDeleteHandler.getLabel(entityType)};
                JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, msgs);
                
            } else {
                
                msgs = new Object[] { "Removing entity: ", CascadingDeleteHandler.getLabel(entity)};
                this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                
                // Every relationship definition of this resource type; the two queries below
                // narrow this list to the ones with RelationshipInfo rows for this entity.
                List<JPARelationshipDefinition> relDefs = resDefn.getRelationshipDefinitions(true);

                // Query RelInfo to see which relationship defs NEED to be checked
                connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeQueryRelInfo", before, null);
                long queryRelInfoHCBefore = connectionManager.getNanoTime();

                // Query for RelationshipInfo records that relate to the entity that is being deleted
                List parameters = new ArrayList();
                parameters.add(entityOID);
                // Both queries share the single-element parameter list holding entityOID, once
                // matched as the source OID and once as the target OID.
                List<RelationshipInfo> relsWhereEntityIsSource =
                        connectionManager.processQuery(methodName + ":getRelInfoHCSrc",
                                CascadingDeleteHandler.REL_INFO_JPQL_BY_SRC_OID, parameters);
                List<RelationshipInfo> relsWhereEntityIsTarget =
                        connectionManager.processQuery(methodName + ":getRelInfoHCTgt",
                                CascadingDeleteHandler.REL_INFO_JPQL_BY_TGT_OID, parameters);

                // Build a set of the relationshipDef hashcodes that are relevant to the entity that is being deleted
                Set<Integer> relDefHCs = new HashSet<Integer>();
                // Collects hash codes of the definitions this entity takes part in from either
                // end. For example, if its rows carry relationshipDefHC 17 and 42, only
                // definitions whose hashCode field is 17 or 42 are examined below. The fields
                // behind all other definitions are never read.
                for (RelationshipInfo ri : relsWhereEntityIsSource) {
                    relDefHCs.add((Integer)ri.getProperty("relationshipDefHC"));
                }
                for (RelationshipInfo ri : relsWhereEntityIsTarget) {
                    relDefHCs.add((Integer)ri.getProperty("relationshipDefHC"));
                }
                connectionManager.notifyDebugListener(CLASSNAME, methodName+":queryRelInfoHC", queryRelInfoHCBefore, null);

                // Timing restarts after the queries, so the next checkpoint measures only the
                // relationship walk.
                before = connectionManager.getNanoTime();

                // For each JPARelationshipDefinition
                Iterator<JPARelationshipDefinition> it = relDefs.iterator();
                // Each definition is handled in turn, with both of its ends tried inside.
                while (it.hasNext()) {

                    JPARelationshipDefinition relDef = it.next();

                    // As in, DON'T check the rel if the entity that is being deleted does not participate in it.
                    if (!relDefHCs.contains(new Integer(relDef.hashCode))) {
                        // A definition with no RelationshipInfo row for this entity at either end
                        // is skipped.
                        continue;
                    }
                    
                    msgs = new Object[] { "Processing JPARelationshipDefinition: ", relDef };
                    JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                    
                    // Parallel arrays indexed by side: index 0 holds the qualifier names used when
                    // the removed entity is the source of the definition, and index 1 those used
                    // when it is the target. The related entity's field and mapped-by flag come
                    // from the opposite end, so those arrays are crossed. At index 0, for example,
                    // the deleted entity's field is REL_QUAL_SRC_FIELD and the related entity's is
                    // REL_QUAL_TGT_FIELD.
                    String[] resTypesToCheck   = {relDef.srcType,                                            relDef.tgtType};
                    String[] strategiesToCheck = {"REL_QUAL_PERSISTENCE_STRATEGY_SRC",                       "REL_QUAL_PERSISTENCE_STRATEGY_TGT"};
                    String[] delEntityFieldQualsToCheck = {"REL_QUAL_SRC_FIELD",                             "REL_QUAL_TGT_FIELD"};
                    String[] relatedEntityFieldQualsToCheck = {"REL_QUAL_TGT_FIELD",                         "REL_QUAL_SRC_FIELD"};
                    
                    String[] strictQualsToCheck = {"REL_QUAL_SRC_STRICT_LIFECYCLE_DEPENDENCY",               "REL_QUAL_TGT_STRICT_LIFECYCLE_DEPENDENCY"};
                    String[] looseQualsToCheck  = {"REL_QUAL_SRC_LOOSE_LIFECYCLE_DEPENDENCY",                "REL_QUAL_TGT_LOOSE_LIFECYCLE_DEPENDENCY"};
                    
                    String[] mappedBySettingsToCheck = {"REL_QUAL_TGT_MAPPED_BY",                            "REL_QUAL_SRC_MAPPED_BY"};
                    // Names the property of a many-to-many link that holds the entity at the other
                    // end: Target when the removed entity is the source, Source when it is the
                    // target.
                    String[] manyToManyPropNameToCheck = {"Target", "Source"};
                    
                    // Both ends are tried because a type can match either or both. An entity whose
                    // type matches both ends of a definition is processed once as source and once
                    // as target.
                    for (int i=0; i<2; i++) { // check both the source and the target side of the relationship
                        boolean isSource = (i==0) ? true : false;
                        
                        //  if match
                        if (metaDataService.isResourceType(entityType, resTypesToCheck[i])) {
                            msgs = new Object[] { "Entity type ", entityType, " matches ", (isSource)?"source":"target", ": ", resTypesToCheck[i]};
                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);

                            // This value is compared below against the PersistenceStrategy names
                            // ONE_ONE, ONE_MANY, MANY_ONE and MANY_MANY. A value matching none of
                            // them leaves the chosen lifecycle branch with no effect.
                            String deletedEntityStrategy = relDef.qualMap.get(strategiesToCheck[i]);
                            String fieldNameOnDeletedEntity = relDef.qualMap.get(delEntityFieldQualsToCheck[i]);
                            String fieldNameOnRelatedEntity = relDef.qualMap.get(relatedEntityFieldQualsToCheck[i]);
                            String strictSetting = relDef.qualMap.get(strictQualsToCheck[i]);
                            // Boolean.valueOf(String) yields true only for the text "true" in any
                            // case, so an absent qualifier counts as false. When neither strict
                            // nor loose is true, the definition is handled as weak.
                            Boolean isStrict = Boolean.valueOf(strictSetting);
                                String looseSetting = relDef.qualMap.get(looseQualsToCheck[i]);
                                Boolean isLoose = Boolean.valueOf(looseSetting);

                            // This end is skipped when the entity was reached through this same
                            // definition from the other end and its own end holds a single entity.
                            // Example: A is the source of a strict ONE_ONE with B. Removing A
                            // records B on the target side, then removes B. In B's call, index 1
                            // finds B already traversed, so B does not turn back to A.
                            if (this.alreadyTraversed(relDef.hashCode, isSource, entity) &&
                                    (deletedEntityStrategy.equals(PersistenceStrategy.ONE_ONE.name()) ||
                                            deletedEntityStrategy.equals(PersistenceStrategy.MANY_ONE.name()))) {
                                // If rel is loose or weak:  The related entity could've been deleted when the
                                // other end of the relationship was deleted.
                                // In a ONE to MANY or a MANY to MANY rel, there are several entities on the many
                                // side.  The previously deleted entity might have a relationship with one of these,
                                // but in general there are other relationships (one with each entity on the many
                                // side).
                                continue;
                            }

                            // Get the related entity (or collection of related entities if there are many)
                            connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeGetPropertyCall", before, null);
                            long getPropCallBefore = connectionManager.getNanoTime();
                            // Reads the field on the removed entity that holds the related entity,
                            // a collection of related entities, or a collection of many-to-many
                            // links; the checkpoints around it time this read.
                            Object relatedObject = entity.getProperty(fieldNameOnDeletedEntity);
                            // Any value of this system property, even an empty one, turns on a
                            // separate timing notification per definition and side. The total
                            // below is sent regardless.
                            if (System.getProperty("enableCascadingDeleteHandlerGetPropCallLogging")!=null) {
                                connectionManager.notifyDebugListener(CLASSNAME, methodName+":getPropertyCall:" +
                                        entityType+":"+
                                        relDef.srcType+"->"+
                                        relDef.relType+"->"+
                                        relDef.tgtType + " " +
                                        (((i==0) ? "src" : "tgt"))
                                        , getPropCallBefore, null);
                            }
                            connectionManager.notifyDebugListener(CLASSNAME, methodName+":getPropertyCall Total", getPropCallBefore, null);

                            // Timing restarts after the property read, so the next checkpoint
                            // covers only the processing that follows.
                            before = connectionManager.getNanoTime();

                            String mappedBySetting = relDef.qualMap.get(mappedBySettingsToCheck[i]);
                            String manyToManyRelatedPropName = manyToManyPropNameToCheck[i];
                            // Taken from the related end's mapped-by qualifier. In the ONE_ONE
                            // branches it decides whether a changed related entity is queued for
                            // persisting in beforeCommit.
                            Boolean relatedEntityIsDoingMapping = Boolean.valueOf(mappedBySetting);
                            msgs = new Object[] { "Rel info being checked:" +
                                    "\n\tdelIsSrc:\t", ((isSource)?"true":"false"),
                                    "\n\tdelStrategy\t", deletedEntityStrategy,
                                    "\n\tfieldNameOnDeletedEntity\t", fieldNameOnDeletedEntity,
                                    "\n\tfieldNameOnRelatedEntity\t", fieldNameOnRelatedEntity,
                                    "\n\tisStrict\t", isStrict,
                                    "\n\tisLoose\t", isLoose,
                                    "\n\trelatedObject\t", CascadingDeleteHandler.getLabel(relatedObject)};
                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);

                            // The field must hold null, an IEntity or a Collection; any other
                            // value fails the cast. When it is null or an empty collection there
                            // is nothing to cascade.
                            if ((relatedObject==null) || 
                                    ((!(relatedObject instanceof IEntity)) && (((Collection)relatedObject).isEmpty()))) {
                                // not interested in this rel, check the next one
                                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, "No relationships found on property: "+fieldNameOnDeletedEntity);
                                // continue moves to the other side of the same definition, or to
                                // the next definition after the target side.
                                continue;
                            }

                            // Only a single related entity is tested here; members of collections
                            // are filtered one by one inside each branch.
                            if ((relatedObject instanceof IEntity) &&
                                    (this.getDeletedEntities().contains(
                                            ((IEntity)relatedObject).getProperty("Guid")))) {
                                // Will skip to the next rel, deleted entity has already been processed
                                msgs = new Object[] { "Will skip to the next rel, deleted entity has already been processed: ", CascadingDeleteHandler.getLabel(relatedObject)};
                                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                                continue;
                            }

                            // ****************************************************************
                            // STRICT LIFECYCLE DEPENDENCY
                            // ****************************************************************

                            if (isStrict) {
                                // Strict: related entities are removed outright. Each is first
                                // recorded as traversed on its own end, so its preRemove call does
                                // not walk back over the same definition.
                                msgs = new Object[] { "Processing rel as a Strict ", deletedEntityStrategy};
                                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                                
                                // Delete the entities this one relates to.
                                // Recursive calls (through connectionManager.remove) will handle those cascading deletions.
                                if (deletedEntityStrategy.equals(PersistenceStrategy.ONE_ONE.name())) {
                                    
                                    // !isSource is the related entity's end of the definition,
                                    // which is the end alreadyTraversed checks when that entity's
                                    // own preRemove runs.
                                    addTraversedRel(relDef.hashCode, !isSource, (IEntity)relatedObject);
                                    
                                    // delete the related object
                                    msgs = new Object[] { "Strict LC (OneToOne): Removing Related Entity: ", CascadingDeleteHandler.getLabel(relatedObject)};
                                    this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                    connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeStrictOneToOneRemove", before, null);
                                    // Removal goes through the connection manager, which is where
                                    // a further preRemove call for the related entity can arise.
                                    connectionManager.remove(methodName, relatedObject);
                                    before = connectionManager.getNanoTime();

                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.ONE_MANY.name())) {
                                    
                                    // The collection holds related entities. Null members and
                                    // members already deleted in this transaction are passed over;
                                    // every other member is recorded and removed.
                                    Collection manyEntities = (Collection)relatedObject;
                                    Iterator manyIt = manyEntities.iterator();
                                    while (manyIt.hasNext()) {
                                        IEntity relatedEntity = (IEntity)manyIt.next();
                                        
                                        if ((relatedEntity != null) &&
                                                (!this.getDeletedEntities().contains(
                                                        relatedEntity.getProperty("Guid")))) {
                                        
                                            // Recorded before the remove call, so the member's own
                                            // preRemove already sees the traversal.
                                            addTraversedRel(relDef.hashCode, !isSource, relatedEntity);
                                            
                                            // delete the related object from the many
                                            msgs = new Object[] { "Strict LC (OneToMany): Removing Related Entity: ", CascadingDeleteHandler.getLabel(relatedEntity)};
                                            this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                            connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeStrictOneToManyRemove", before, null);
                                            connectionManager.remove(methodName, relatedEntity);
                                            before = connectionManager.getNanoTime();

                                        }
                                    }
                                    
                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.MANY_ONE.name())) {
                                    
                                    // Under a strict dependency, removing one member of the many
                                    // end also removes the single entity that member points to.
                                    addTraversedRel(relDef.hashCode, !isSource, (IEntity)relatedObject);
                                    
                                    // delete the related object
                                    msgs = new Object[] { "Strict LC (ManyToOne): Removing Related Entity: ", CascadingDeleteHandler.getLabel(relatedObject)};
                                    this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                    connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeStrictManyToOneRemove", before, null);
                                    connectionManager.remove(methodName, relatedObject);
                                    before = connectionManager.getNanoTime();

                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.MANY_MANY.name())) {
                                    
                                    // The collection holds many-to-many link objects, not
                                    // entities. Each link not yet processed is first marked and
                                    // removed. Then the entity at its other end, read through
                                    // Target or Source as chosen above, is recorded and removed
                                    // unless it is already deleted.
                                    Collection manyToManyEntities = (Collection)relatedObject;
                                    Iterator manyIt = manyToManyEntities.iterator();
                                    while (manyIt.hasNext()) {
                                        IManyToManyRelationship manyToManyEntity = (IManyToManyRelationship)manyIt.next();
                                        
                                        if (manyToManyEntity != null) {
                                            // check if manyToMany rel has already been deleted
                                            String manyToManyIdentifier = this.getManyToManyId(manyToManyEntity);
                                            // A link with a missing end yields a null identifier
                                            // and is left as it is, together with its far entity.
                                            if ((manyToManyIdentifier!=null) && (!this.getDeletedManyToManyRels().contains(manyToManyIdentifier))) {
                                                msgs = new Object[] { "Strict LC (ManyToMany): removing manyToMany entity: ", CascadingDeleteHandler.getLabel(manyToManyEntity)};
                                                this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                                this.getDeletedManyToManyRels().add(manyToManyIdentifier);
                                                connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeStrictManyToManyRemove", before, null);
                                                connectionManager.remove(methodName, manyToManyEntity);
                                                before = connectionManager.getNanoTime();
                                                
                                                // delete the related object from the many    
                                                IEntity relatedEntity = (IEntity)manyToManyEntity.getProperty(manyToManyRelatedPropName);
                                                // The far end is read from the link object just
                                                // removed; an entity already deleted in this
                                                // transaction is not removed again.
                                                if ((relatedEntity != null) &&
                                                        (!this.getDeletedEntities().contains(
                                                                relatedEntity.getProperty("Guid")))) {
                                                    
                                                    addTraversedRel(relDef.hashCode, !isSource, relatedEntity);
                                                    
                                                    msgs = new Object[] { "Strict LC (ManyToMany): Removing Related Entity: ",CascadingDeleteHandler.getLabel(relatedEntity)};
                                                    this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                                    connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeStrictManyToManyRelatedEntityRemove", before, null);
                                                    connectionManager.remove(methodName, relatedEntity);
                                                    before = connectionManager.getNanoTime();
                                                
                                                }
                                            }
                                        }
                                    }
                                }

                            // ****************************************************************
                            // LOOSE LIFECYCLE DEPENDENCY
                            // ****************************************************************

                            } else if (isLoose) {
                                msgs = new Object[] { "Processing rel as a Loose ", deletedEntityStrategy};
                                // Loose: a related entity is removed only when removeIfOrphan
                                // finds no remaining relationship on it. For ONE_ONE the removed
                                // entity is passed as null, so removeIfOrphan ignores the related
                                // entity's field that pointed back here. Whether a changed entity
                                // is persisted follows the related end's mapped-by flag.
                                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                                
                                // Check if the related entities are orphans.  If they are, then we need to delete them.
                                if (deletedEntityStrategy.equals(PersistenceStrategy.ONE_ONE.name())) {

                                    // check if the related entity is now an orphan.  If so, delete it.
                                    before = removeIfOrphan((IEntity)relatedObject, fieldNameOnRelatedEntity, 
                                            relatedEntityIsDoingMapping, null, before, !isSource, relDef);
                                    
                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.ONE_MANY.name())) {
                                    
                                    // Each live member of the many end is checked with the removed
                                    // entity passed as null and entityDoesMapping true. A member
                                    // that keeps other relationships has its back-reference
                                    // cleared and is queued for persisting.
                                    Collection manyEntities = (Collection)relatedObject;
                                    Iterator manyIt = manyEntities.iterator();
                                    while (manyIt.hasNext()) {
                                        IEntity relatedEntity = (IEntity)manyIt.next();
                                        
                                        // Null members and members already deleted in this
                                        // transaction are not checked.
                                        if ((relatedEntity != null) && 
                                        (!this.getDeletedEntities().contains(relatedEntity.getProperty("Guid")))) {

                                            // check if the related entity is now an orphan.  If so, delete it.
                                            before = removeIfOrphan(relatedEntity, fieldNameOnRelatedEntity, true, null, before, !isSource, relDef);
                                            
                                        }
                                    }
                                    
                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.MANY_ONE.name())) {

                                    // The removed entity is passed so removeIfOrphan can take it
                                    // out of the single related entity's collection. A collection
                                    // left empty there no longer counts as a relationship, and the
                                    // changes are not queued for persisting.
                                    before = removeIfOrphan((IEntity)relatedObject, fieldNameOnRelatedEntity, 
                                            false, entity, before, !isSource, relDef);
                                    
                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.MANY_MANY.name())) {
                                    
                                    // Under a loose dependency the link objects themselves are
                                    // still removed unconditionally; only the entity at each
                                    // link's far end goes through the orphan check.
                                    Collection manyToManyEntities = (Collection)relatedObject;
                                    Iterator manyIt = manyToManyEntities.iterator();
                                    while (manyIt.hasNext()) {
                                        IManyToManyRelationship manyToManyEntity = (IManyToManyRelationship)manyIt.next();
                                        
                                        if (manyToManyEntity != null) {
                                            // check if manyToMany rel has already been deleted
                                            String manyToManyIdentifier = this.getManyToManyId(manyToManyEntity);
                                            // As in the strict branch, each link is processed at
                                            // most once per transaction, keyed by its identifier.
                                            if ((manyToManyIdentifier!=null) && (!this.getDeletedManyToManyRels().contains(manyToManyIdentifier))) {
                                                msgs = new Object[] { "Loose LC (ManyToMany): removing manyToMany entity: ", CascadingDeleteHandler.getLabel(manyToManyEntity)};
                                                this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                                this.getDeletedManyToManyRels().add(manyToManyIdentifier);
                                                connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeLooseManyToManyRemove", before, null);
                                                connectionManager.remove(methodName, manyToManyEntity);
                                                before = connectionManager.getNanoTime();
                                                
                                                // delete the related object from the many   
                                                IEntity relatedEntity = (IEntity)manyToManyEntity.getProperty(manyToManyRelatedPropName);
                                                if ((relatedEntity != null) &&
                                                        (!this.getDeletedEntities().contains(
                                                                relatedEntity.getProperty("Guid")))) {

                                                    // The far entity is checked against the removed
                                                    // entity, so its collection entry for this link is
                                                    // dropped before deciding whether anything else
                                                    // still refers to it.
                                                    before = removeIfOrphan(relatedEntity, fieldNameOnRelatedEntity, 
                                                            false, entity, before, !isSource, relDef);

                                                }
                                            }
                                        }
                                    }
                                }
                            } else {

                                // ****************************************************************
                                // WEAK DEPENDENCY
                                // ****************************************************************
                                // Weak dependencies don't imply MappedBy
                                
                                // Otherwise, remove this relationship (managed on the non-owner side of relationship)
                                msgs = new Object[] { "Processing rel as a Weak ", deletedEntityStrategy};
                                // Weak: nothing related is removed. References to the removed
                                // entity are cleared in memory, and only some of the changed
                                // entities are queued for persisting in beforeCommit.
                                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                                
                                // ONE_ONE: the related entity's back-reference is set to null, and
                                // it is queued for persisting only when the related end's
                                // mapped-by qualifier is true.
                                if (deletedEntityStrategy.equals(PersistenceStrategy.ONE_ONE.name())) {

                                    // set related entity field to null
                                    ((IEntity)relatedObject).setProperty(fieldNameOnRelatedEntity, null);
                                    // This text only feeds the trace; the persisting decision is
                                    // made just below.
                                    String willPersist = (relatedEntityIsDoingMapping)?"(and persisting)":"(but not persisting)";
                                    msgs = new Object[] { "Weak LC (OneToOne): clearing out ",willPersist," related column: ", fieldNameOnRelatedEntity, " on entity: ", CascadingDeleteHandler.getLabel(relatedObject)};
                                    this.trace(Level.FINER, CLASSNAME, methodName, msgs);

                                    if (relatedEntityIsDoingMapping) {
                                        //persist related entity
                                        this.getEntitiesToPersist().add((IEntity)relatedObject);
                                    }

                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.ONE_MANY.name())) {

                                    // ONE_MANY: each live member has its back-reference nulled and
                                    // is always queued, whatever the mapped-by qualifier says.
                                    Collection manyEntities = (Collection)relatedObject;
                                    Iterator manyIt = manyEntities.iterator();
                                    while (manyIt.hasNext()) {
                                        IEntity relatedEntity = (IEntity)manyIt.next();
                                        
                                        if ((relatedEntity != null) && 
                                        (!this.getDeletedEntities().contains(relatedEntity.getProperty("Guid")))) {

                                            // set related entity field to null
                                            relatedEntity.setProperty(fieldNameOnRelatedEntity, null);
                                            msgs = new Object[] { "Weak LC (OneToMany): clearing out (and persisting) related column: ", fieldNameOnRelatedEntity, " on many entity: ", CascadingDeleteHandler.getLabel(relatedEntity)};
                                            this.trace(Level.FINER, CLASSNAME, methodName, msgs);

                                            //persist related entities
                                            this.getEntitiesToPersist().add(relatedEntity);
                                        }
                                    }
                                    
                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.MANY_ONE.name())) {

                                    // remove entity from collection
                                    Collection<IEntity> c = (Collection)((IEntity)relatedObject).getProperty(fieldNameOnRelatedEntity);
                                    // The related entity's collection field may be null, in which
                                    // case nothing is changed.
                                    if (c!=null) {
                                        // The removed entity is matched by GUID rather than by
                                        // equals. The shortened collection is written back only
                                        // when a match was removed, and the related entity is not
                                        // queued for persisting.
                                        boolean removed = this.remove(c, entity, isSource);
                                        if (removed) {
                                            ((IEntity)relatedObject).setProperty(fieldNameOnRelatedEntity, c);
                                            msgs = new Object[] { "Weak LC (ManyToOne): removing entity (but not persisting) from related column: ", fieldNameOnRelatedEntity, " on entity: ", CascadingDeleteHandler.getLabel(relatedObject)};
                                            this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                            
                                        }
                                    }
                                    
                                } else if (deletedEntityStrategy.equals(PersistenceStrategy.MANY_MANY.name())) {
                                    
                                    // MANY_MANY: each link not yet processed is removed, then
                                    // dropped from the far entity's collection.
                                    Collection<IManyToManyRelationship> manyToManyEntities = (Collection)relatedObject;
                                    Iterator<IManyToManyRelationship> manyIt = manyToManyEntities.iterator();
                                    while (manyIt.hasNext()) {
                                        IManyToManyRelationship manyToManyEntity = manyIt.next();
                                        
                                        if (manyToManyEntity != null) {
                                            // check if manyToMany rel has already been deleted
                                            String manyToManyIdentifier = this.getManyToManyId(manyToManyEntity);
                                            if ((manyToManyIdentifier!=null) && (!this.getDeletedManyToManyRels().contains(manyToManyIdentifier))) {
                                                msgs = new Object[] { "Weak LC (ManyToMany): removing manyToMany entity: ", CascadingDeleteHandler.getLabel(manyToManyEntity)};
                                                this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                                this.getDeletedManyToManyRels().add(manyToManyIdentifier);
                                                connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeWeakManyToManyRemove", before, null);
                                                connectionManager.remove(methodName, manyToManyEntity);
                                                before = connectionManager.getNanoTime();
                                                
                                                // handle the related object of the many   
                                                IEntity relatedEntity = (IEntity)manyToManyEntity.getProperty(manyToManyRelatedPropName);
                                                // A far entity already deleted in this transaction
                                                // is left alone.
                                                if ((relatedEntity != null) && 
                                                (!this.getDeletedEntities().contains(relatedEntity.getProperty("Guid")))) {
                                                
                                                    // remove entity from collection
                                                    Collection<IEntity> c = (Collection)relatedEntity.getProperty(fieldNameOnRelatedEntity);
                                                    if (c!=null) {
                                                        // Here the link object is removed by equals, not
                                                        // matched by GUID as in the remove helper.
                                                        boolean removed = c.remove(manyToManyEntity);
                                                        if (removed)
                                                        {
                                                            // Written back through setProperty so the entity
                                                            // receives the changed collection.
                                                            relatedEntity.setProperty(fieldNameOnRelatedEntity, c);
                                                            msgs = new Object[] { "Weak LC (ManyToMany): removing entity (but not persisting) from related column: ", fieldNameOnRelatedEntity, " on entity: ", CascadingDeleteHandler.getLabel(relatedEntity)};
                                                            this.trace(Level.FINER, CLASSNAME, methodName, msgs);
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
                }
            }
        }
        // Final timing checkpoint for the normal path; the early returns above send their own
        // before leaving.
        connectionManager.notifyDebugListener(CLASSNAME, methodName+":finish:" + ((object instanceof IEntity)?"IEntity":"IManyToManyRelationship"), before, null);
        JPAUtilities.exiting(logger, CLASSNAME, methodName);
    }


    /**
     * Tracks created ElementStorage records.  If an entity record is deleted, the corresponding ElementStorage record
     * should be deleted as well.  If an ElementStorage record remains in the db by the time the transaction is complete,
     * then an error is logged.
     * 
     * @param object
     */
    private void trackDataConsistency(Object object) {
        // For an entity not yet deleted in this transaction, finds the first definition in its
        // type hierarchy that carries the ForceDataConsistency qualifier. It then records the
        // ElementStorage with the same OID as the entity as a candidate orphan. Removed
        // ElementStorage records are noted by OID, so checkDataConsistency can cancel candidates
        // out. Example: deleting an entity with OID 42 records ElementStorage 42, and removing
        // that record later adds 42 to the deleted list.
        final String  methodName     = "trackDataConsistency";
        JPAUtilities.entering(logger, CLASSNAME, methodName, object);
        
        long before = connectionManager.getNanoTime();

        if (object instanceof IEntity) {
            IEntity entity = (IEntity)object;
            String objectType = (String)entity.getProperty("ObjectType");
            String guid = (String)entity.getProperty("Guid");
            Long oid = (Long)entity.getProperty("OID");
            
            // An entity already handled in this transaction was checked on its first removal, so
            // repeat calls add nothing.
            if (!this.getDeletedEntities().contains(guid)) {
            
                JPAResourceDefinition resDefn = metaDataService.getResourceDefinition(objectType);
                
                // Climbs from the entity's own definition through getParent until the chain ends;
                // a type with no flagged definition in its chain records nothing.
                while (resDefn!=null) {
                    
                    String qualifier = resDefn.getQualifier("ForceDataConsistency");
                    // Any non-null qualifier value counts as set.
                    if (qualifier!=null) {
                        // When the ElementStorage was already removed earlier in the transaction
                        // there is nothing to watch for. Otherwise find is called, and a null
                        // result means no such record exists.
                        if (!transInfo.get().deletedElementStorages.contains(oid)) {
                            
                            ElementStorage es = (ElementStorage)connectionManager.find(methodName, ElementStorage.class, oid);
                            if (es!=null) {
                                transInfo.get().orphanedElementStorages.put(oid, es);
                            }
                        }
                        // The walk stops at the first flagged definition, so its ancestors are not
                        // examined.
                        break;
                    }
                    
                    resDefn = resDefn.getParent();
                }
            }

        } else if (object instanceof ElementStorage){
            // Deleted ElementStorage OIDs are kept in a list; an OID recorded twice does not
            // change the subtraction in checkDataConsistency.
            Long esOID = (Long)((ElementStorage)object).getProperty("OID");
            transInfo.get().deletedElementStorages.add(esOID);

        }
        
        connectionManager.notifyDebugListener(CLASSNAME, methodName, before, null);

        JPAUtilities.exiting(logger, CLASSNAME, methodName);
    }

    /**
     * Treats deletedElementStorages as valid.  If a deleted ElementStorage also exists in orphanedElementStorages,
     * then it's no big deal, it gets removed from the orphanedElementStorages collection.  But if there are still
     * entries left over in orphanedElementStorages, those ones are extraneous and therefore "orphaned".  We then
     * log this information.
     */
    private void checkDataConsistency() {
        // Must run while transInfo is set; afterCommit calls it before clearTransInfo discards the
        // maps.
        final String  methodName     = "checkDataConsistency";
        JPAUtilities.entering(logger, CLASSNAME, methodName);
        
        // Works on a copy, so the per-thread map itself is not changed. Example: candidates {42,
        // 57} minus deleted {42} leave 57, which is reported.
        Map<Long, ElementStorage> extraneousElementStorages = new HashMap<Long, ElementStorage>(transInfo.get().orphanedElementStorages);
        
        // With no candidates there is nothing to compare, and no message is built.
        if (!extraneousElementStorages.isEmpty()) {
            List<Long> deletedElementStorages = new ArrayList<Long>(transInfo.get().deletedElementStorages);
            for (Long oid : deletedElementStorages) {
                extraneousElementStorages.remove(oid);
            }
            if (!extraneousElementStorages.isEmpty()) {
                // Each leftover record is appended through its string form, separated by blank
                // lines.
                String msg = "After Entities were deleted, these orphaned ElementStorage records still exist:\n";
                Iterator<Long> it = extraneousElementStorages.keySet().iterator();
                while (it.hasNext()) {
                    Long oid = it.next();
                    ElementStorage es = extraneousElementStorages.get(oid);
                    msg += "\n\n\t" + es;
                }
                // Logged as SEVERE with a fresh exception, so the call stack at commit time is
                // captured. It is also sent to the FFDC log with a JPAServicesException that is
                // created but not thrown, so the commit itself is not affected.
                JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, msg, new Exception("Call stack : "));
                JPAServicesException jpase = new JPAServicesException("Data is no longer consistent after transaction has committed.");
                JPAUtilities.logToFfdc(jpase, this, CLASSNAME, methodName, 668, msg);
            }
        }
        
        JPAUtilities.exiting(logger, CLASSNAME, methodName);
    }
    
    /**
     * Given a JPARelationshipDefinition and a particular entity in the rel, check if the entity is an orphan.
     * However, we also have the info for the deletion of another entity in that rel, through what we call the other side of the relationship.
     * Not interested in that entity, so we should ignore its relationships.
     *
     * @param entity
     * @param propNameOfDeletedEntity
     * @param entityDoesMapping can only be true in ONE TO ONE situations, when we optionally do persistence on the non-mappedBy side
     *     the relatedEntity can only ever have one relationship (one field), all 1:n and m:n relationships  have the owning entity doing the mapping
     * @param deletedEntity
     * @param before
     * @param isSource true if the entity being checked is the source of the relationship, false if it is the target
     * @param deletedRelDef 
     * @return
     *     a <code>long</code> of the time before I invoked the jpa update 
     */
    private long removeIfOrphan(IEntity entity, String propNameOfDeletedEntity, boolean entityDoesMapping, IEntity deletedEntity, long before, boolean isSource, JPARelationshipDefinition deletedRelDef) {
        // Decides whether entity still takes part in any relationship other than the one through
        // which the deletion reached it, clearing its link to deletedEntity along the way. It
        // returns early with the unchanged timestamp as soon as some field still holds a relation.
        // Otherwise it records the entity as traversed on its end of deletedRelDef, removes it,
        // and returns a fresh timestamp for the caller to carry on timing with.
        final String  methodName     = "removeIfOrphan";
        JPAUtilities.entering(logger, CLASSNAME, methodName, new Object[]{entity, propNameOfDeletedEntity});
        
        Object relatedEntity;

        String entityType = (String)entity.getProperty("ObjectType");
        Object[] msgs = { "Entity type of possible orphaned entity: ", entityType};
        JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
        
        // With a null ObjectType or no resource definition, no field is examined, so control
        // reaches the removal at the end.
        if (entityType!=null) {
        
            JPAResourceDefinition resDefn = metaDataService.getResourceDefinition(entityType);
            
            if (resDefn==null) {
                msgs = new Object[] { "No JPAResourceDefinition for for Entity type: ", entityType};
                JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, methodName, msgs);
                
            } else {
                
                // Usually every definition of the entity's type; in the special case handled by
                // getRelsToCheckForOrphan, only the definition that led here.
                List<JPARelationshipDefinition> relDefs = getRelsToCheckForOrphan(deletedEntity, resDefn, deletedRelDef);
                
                // For each JPARelationshipDefinition
                Iterator<JPARelationshipDefinition> it = relDefs.iterator();
                while (it.hasNext()) {

                    JPARelationshipDefinition relDef = it.next();

                    String[] resTypesToCheck   = {relDef.srcType, relDef.tgtType};
                    
                    // As in preRemove, each end whose type matches is examined, so a definition
                    // linking a type to itself checks both of its fields.
                    for (int i=0; i<2; i++) { // check both the source and the target side of the relationship

                        //  if match
                        if (metaDataService.isResourceType(entityType, resTypesToCheck[i])) {

                            // The field on this entity for the matched end; its value decides
                            // whether the entity is still related to anything.
                            String fieldNameOnEntity = relDef.qualMap.get((i==0)?"REL_QUAL_SRC_FIELD":"REL_QUAL_TGT_FIELD");
                            msgs = new Object[] { "Entity type ", entityType, " matches ", (i==0)?"source":"target", " on rel ", relDef.srcType,"->",relDef.relType,"->",relDef.tgtType ,"\nWill be checking if anything is set on ", fieldNameOnEntity};
                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);

                            // With deletedEntity null, as the loose ONE_ONE and ONE_MANY callers
                            // pass it, the field that pointed at the deleted entity is skipped
                            // entirely. With deletedEntity set, that field is examined too, so the
                            // deleted entity can be taken out of it.
                            if ((deletedEntity != null) || (!propNameOfDeletedEntity.equals(fieldNameOnEntity))) { 

                                // Get the related entity (or collection of related entities if there are many)
                                relatedEntity = entity.getProperty(fieldNameOnEntity);
                                // A null or empty field means no relation through this end of the
                                // definition, so the next one is tried. As in preRemove, a value
                                // that is neither an IEntity nor a Collection fails the cast.
                                if ((relatedEntity == null) || 
                                        ((!(relatedEntity instanceof IEntity)) && (((Collection)relatedEntity).isEmpty()))) {
                                
                                    msgs = new Object[] { "No relationships were found from field: ", fieldNameOnEntity, " on entity: ", CascadingDeleteHandler.getLabel(entity)};
                                    JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                                    continue;
                                }

                                // A relation is assumed to exist; only emptying the deleted
                                // entity's own collection field can turn this off.
                                boolean isRelatedToSomething = true;

                                boolean propWasChanged = false;
                                // Check if deleted object to be traversed exists
                                Object propOfDeletedEntity;
                                // The matched field is the one that referred to the deleted
                                // entity; here the names are compared without regard to case.
                                if (fieldNameOnEntity.equalsIgnoreCase(propNameOfDeletedEntity)) {

                                    // propOfDeletedEntity will be a one to one object or an object array
                                    propOfDeletedEntity = relatedEntity;
                                    
                                    // For a collection field, the deleted entity is removed by
                                    // GUID. remove is given !isSource because isSource is this
                                    // entity's own end, so in a collection of many-to-many links
                                    // the deleted entity sits at the other end.
                                    if (propOfDeletedEntity instanceof Collection) {
                                        // It was an object array
                                        boolean removed = this.remove((Collection)propOfDeletedEntity, deletedEntity, !isSource);
                                        if (removed) {
                                            entity.setProperty(propNameOfDeletedEntity, propOfDeletedEntity);
                                            propWasChanged = true;
                                            
                                            // Only a collection that became empty frees the entity
                                            // from this field. A collection that held the deleted
                                            // entity and one other still counts as a relation
                                            // after the removal.
                                            if ((fieldNameOnEntity.equals(propNameOfDeletedEntity)) &&
                                                    (((Collection)propOfDeletedEntity).isEmpty())) {
                                                isRelatedToSomething = false;
                                            }
                                        }
                                    
                                    } else {
                                        // It was a one to one relationship
                                        entity.setProperty(propNameOfDeletedEntity, null);
                                        // A single-valued field is set to null, but
                                        // isRelatedToSomething stays true, so the method returns
                                        // below without removing the entity.
                                        propWasChanged = true;
                                    }
                                } else {
                                    // get the object
                                    propOfDeletedEntity = entity.getProperty(propNameOfDeletedEntity);
                                    // A different non-empty field keeps the entity alive. Before
                                    // returning, its reference to the deleted entity under
                                    // propNameOfDeletedEntity is cleaned up, either by removal
                                    // from a collection or by setting the field to null.
                                    if (propOfDeletedEntity instanceof Collection) {
                                        // It was an object array
                                        boolean removed = this.remove((Collection)propOfDeletedEntity, deletedEntity, !isSource);
                                        if (removed) {
                                            entity.setProperty(propNameOfDeletedEntity, propOfDeletedEntity);
                                            propWasChanged = true;
                                        }
                                    } else {
                                        // It was a one to one relationship
                                        entity.setProperty(propNameOfDeletedEntity, null);
                                        propWasChanged = true;
                                    }                                
                                }
                                
                                // A changed entity is queued for beforeCommit only when
                                // entityDoesMapping is true; otherwise the change stays in memory
                                // only.
                                if (propWasChanged) {
                                    String willPersist = (entityDoesMapping)?"(and persisting)":"(but not persisting)";
                                    msgs = new Object[] { "Cleaning up ",willPersist," related column: ", propNameOfDeletedEntity, " on entity: ", CascadingDeleteHandler.getLabel(entity)};
                                    this.trace(Level.FINER, CLASSNAME, methodName, msgs);
    
                                    if ((entityDoesMapping) && (propWasChanged)) {
                                        //persist related entity
                                        this.getEntitiesToPersist().add(entity);
                                    }
                                }
                                    
                                // Any field still holding a relation ends the check. The entity is
                                // kept, and the caller's timestamp is returned unchanged.
                                if (isRelatedToSomething) {
                                    msgs = new Object[] { "Loose LC orphan check failed because of related column: ", fieldNameOnEntity, " on entity: ", CascadingDeleteHandler.getLabel(entity)};
                                    this.trace(Level.FINER, CLASSNAME, methodName, msgs);
                                    JPAUtilities.exiting(logger, CLASSNAME, methodName);
                                    return before;
                                }

                                // Reached only after the deleted entity's collection field became
                                // empty; the loop continues with the next field.
                                msgs = new Object[] { "No relationships were found from field: ", fieldNameOnEntity, " on entity: ", CascadingDeleteHandler.getLabel(entity)};
                                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
                            }
                        }
                    }
                }
            }
        }

        // doesn't have any relationships - safe to delete !
        addTraversedRel(deletedRelDef.hashCode, isSource, entity);
        
        // No field kept a relation. The entity was recorded just above as traversed on its end of
        // deletedRelDef, so its own preRemove does not walk back along a single-valued end; it is
        // then removed and timing restarts.
        msgs = new Object[] { "Loose LC orphan check passed: Removing Related Entity: ", CascadingDeleteHandler.getLabel(entity)};
        this.trace(Level.FINER, CLASSNAME, methodName, msgs);
        connectionManager.notifyDebugListener(CLASSNAME, methodName+":beforeOrphanRemove", before, null);
        connectionManager.remove(methodName, entity);
        before = connectionManager.getNanoTime();
        
        JPAUtilities.exiting(logger, CLASSNAME, methodName);
        return before;
    }

    
    /**
     * Gets a list of the rel defs to check to see if an entity is an orphan.
     * If the deleted entity is a StorageVolume and the deleted rel def is DiskGroup contains StorageExtent,
     * then only that rel def is checked.  Otherwise all rel defs of the resource definition are checked.
     * 
     * @param deletedEntity
     * @param resDefn
     * @param deletedRelDef
     * @return
     */
    private List<JPARelationshipDefinition> getRelsToCheckForOrphan(IEntity deletedEntity, JPAResourceDefinition resDefn, JPARelationshipDefinition deletedRelDef) {
        // The narrowed list applies only when the deleted entity's ObjectType is StorageVolume and
        // deletedRelDef is DiskGroup contains StorageExtent, all compared without regard to case.
        // Then only that one definition is checked for orphan status. A null deletedEntity always
        // yields the full list.
        if ((deletedEntity != null) &&
                (((String)deletedEntity.getProperty("ObjectType")).equalsIgnoreCase("StorageVolume")) &&
                (deletedRelDef.relType.equalsIgnoreCase("contains")) &&
                (deletedRelDef.srcType.equalsIgnoreCase("DiskGroup")) &&
                (deletedRelDef.tgtType.equalsIgnoreCase("StorageExtent"))) {

                List<JPARelationshipDefinition> relDefs = new ArrayList<JPARelationshipDefinition>();
                relDefs.add(deletedRelDef);
                return relDefs;
        } else {
            // The same call preRemove makes for the deleted entity's type, made here for the
            // candidate orphan's type.
            return resDefn.getRelationshipDefinitions(true);
        }
    }

    /**
     * Remove matching entity from passed in collection, compared to a source entity.
     * 
     * @param c
     *     Collection to remove deleted entity from
     * @param entity
     *     entity that was deleted
     * @return 
     *     a <code>boolean</code> indicating removal
     */
    private boolean remove(Collection c, IEntity entity, boolean compareToSourceInManyToMany) {
        // Finds the first entry whose entity has the same Guid as entity and removes that entry.
        // Many-to-many link entries are compared through their Source or Target, chosen by the
        // flag, and the whole link is removed; plain entities are compared directly. Null entries
        // are passed over, and later duplicates stay in the collection.
        final String  methodName     = "remove";
        JPAUtilities.entering(logger, CLASSNAME, methodName, new Object[]{c, entity});
        
        boolean removed = false;
        Object entryToRemove = null;
        
        Iterator it = c.iterator();
        // The loop stops at the first match.
        while (it.hasNext() && (entryToRemove==null)) {
            Object o = it.next();
            if (o == null) {
                // skip null entries, their GUIDs cannot be compared
                continue;
            }
            IEntity entityInCollection = null;
            // For a link, the flag names the end that holds the deleted entity: true compares
            // Source, false compares Target.
            if (o instanceof IManyToManyRelationship) {
                IManyToManyRelationship manyToMany = (IManyToManyRelationship)o;
                entityInCollection = (compareToSourceInManyToMany) ? manyToMany.getSource() : manyToMany.getTarget();
            } else {
                // normal entity
                entityInCollection = (IEntity)o;
            }
            
            Object[] msgs = { "Checking if entity in the Collection: ", CascadingDeleteHandler.getLabel(entityInCollection), " is the same as: ", CascadingDeleteHandler.getLabel(entity)};
            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
            // Guid values are compared with equals, so a different Java object for the same record
            // still matches.
            if (entityInCollection.getProperty("Guid").equals(entity.getProperty("Guid"))) {
                JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, new Object[] {"Collection did find entity: ", CascadingDeleteHandler.getLabel(entity)});
            
                // If it's a many to many relationship, the entity we want to remove is the whole ManyToMany Relationship object.
                // entityInCollection we compared to entity is the source or target, and not whats in the collection
                entryToRemove = o;
            }
        }
        // The removal happens once iteration has stopped, so the iterator is never advanced after
        // the collection changes.
        if (entryToRemove != null) {
            removed = c.remove(entryToRemove);
        }

        JPAUtilities.exiting(logger, CLASSNAME, methodName, Boolean.valueOf(removed));
        return removed;
        
    }

    /**
     * Creates a String that represents the source and target of a IManyToManyRelationship
     * sorta like an id.  Its how we distinguish the IManyToManyRelationship entity.
     * 
     * @param rel
     * @return
     */
    private String getManyToManyId(IManyToManyRelationship rel) {
        // Builds an identifier from the source OID, the RelationshipType property and the target
        // OID, joined without separators. For example, OIDs 5 and 12 with type "contains" give
        // "5contains12", so two link objects for the same pair and type share one identifier.
        IEntity srcEntity = rel.getSource();
        IEntity tgtEntity = rel.getTarget();
        
        // A null end yields null, which every caller treats as a reason not to process the link.
        if ((srcEntity == null) || (tgtEntity == null)) {
            return null; // cannot identify the rel
        }
        
        Long srcOID = (Long) srcEntity.getProperty("OID");
        String relType = (String) rel.getProperty("RelationshipType");
        Long tgtOID = (Long) tgtEntity.getProperty("OID");
        
        return (srcOID + relType + tgtOID);
    }
    
    /**
     * Logs the message at the given level and appends it to the per-thread trace buffer, which
     * clearTransInfo prints at INFO as a summary. The message text is built only when the level or
     * INFO is loggable, and transInfo must be set.
     */
    private void trace(Level level, String className, String methodName, Object[] msgs) {
        if ((logger.isLoggable(level)) || (logger.isLoggable(Level.INFO))) {
            String msg = JPAUtilities.buildString(msgs);
            JPAUtilities.log(logger, level, className, methodName, msg);
            // addTrace does nothing when the buffer was not created, which is the case when INFO
            // was not loggable at transaction start.
            transInfo.get().addTrace(msg);
        }
    }
    
    /**
     * Builds a readable label for log messages: "Entity(type guid)" for an IEntity and "IRel(guid
     * src/rel/tgt)" for an IRelationship. It returns null when INFO is not loggable, for null
     * input and for other types, so properties are read for labels only when detailed output can
     * be shown.
     */
    private static String getLabel(Object o) {
        String label = null;
        if ((logger.isLoggable(Level.INFO)) && (o!=null)) {
            if (o instanceof IEntity) {
                label = "Entity(" + 
                        ((IEntity)o).getProperty("ObjectType") + " " +
                        ((IEntity)o).getProperty("Guid") + ")";
            } else if (o instanceof IRelationship) {
                label = "IRel(" + 
                ((IRelationship)o).getGuid() + " " +
                ((IRelationship)o).getSourceType() + "/" +
                ((IRelationship)o).getRelationshipType() + "/" +
                ((IRelationship)o).getTargetType() + ")";
            }
        }
        return label;
    }

    /**
     * Deleted GUIDs are kept in a list, so each contains check scans it linearly.
     */
    private List<String> getDeletedEntities() {
        return transInfo.get().deletedEntities;
    }
    
    /**
     * True when this entity's OID is in the set for relDefHC and the given end; index 0 is the
     * source end and 1 the target end. A definition with no entry yet means nothing was traversed
     * through it.
     */
    private boolean alreadyTraversed(int relDefHC, boolean isSource, IEntity entity) {
        boolean alreadyTraversed = false;
        Set<Long>[] srcTgtLists = transInfo.get().traversedRels.get(new Integer(relDefHC));
        if ((srcTgtLists != null) && (srcTgtLists[(isSource)?0:1]!=null)) {
            Long entityOID = (Long)entity.getProperty("OID");
            alreadyTraversed = srcTgtLists[(isSource)?0:1].contains(entityOID);
        }
        Object[] msgs = { "Rel was", ((alreadyTraversed)?"":" not"), " already traversed over relDefHC: ", relDefHC, " isSource: ", isSource, " on entity ", CascadingDeleteHandler.getLabel(entity)};
        JPAUtilities.log(logger, Level.FINER, CLASSNAME, "addTraversedRel", msgs);
        return alreadyTraversed;
    }

    /**
     * Records the entity's OID under relDefHC and the given end, creating the pair of sets on
     * first use. Traversals are keyed by OID, while deleted entities are keyed by GUID.
     */
    private void addTraversedRel(int relDefHC, boolean isSource, IEntity entity) {
        Long entityOID = (Long)entity.getProperty("OID");
        Set<Long>[] srcTgtLists = transInfo.get().traversedRels.get(new Integer(relDefHC));
        if (srcTgtLists == null) {
            // entry doesn't exist, so create it
            srcTgtLists = new Set[] {
                    new HashSet<Long>(),
                    new HashSet<Long>()
            };
            transInfo.get().traversedRels.put(new Integer(relDefHC), srcTgtLists);
        }
        srcTgtLists[(isSource)?0:1].add(entityOID);
        Object[] msgs = { "Storing traversed rel relDefHC: ", relDefHC, " isSource: ", isSource, " on entity ", CascadingDeleteHandler.getLabel(entity)};
        JPAUtilities.log(logger, Level.FINER, CLASSNAME, "addTraversedRel", msgs);
    }

    /**
     * Entities whose fields were changed and that beforeCommit will persist. As a HashSet, it
     * holds an entity once as far as its equals and hashCode treat queued objects alike.
     */
    private Set<IEntity> getEntitiesToPersist() {
        return transInfo.get().entitiesToPersist;
    }

    /**
     * Identifiers from getManyToManyId for links already removed in this transaction.
     */
    private List<String> getDeletedManyToManyRels() {
        return transInfo.get().deletedManyToManyRels;
    }

    /**
     * Bookkeeping for one transaction on one thread, created in afterBegin and emptied by end()
     * from clearTransInfo.
     */
    private class _transInfo {
        /**
         * GUIDs of entities preRemove has begun processing in this transaction.
         */
        private List<String> deletedEntities = null;
        /**
         * Keyed by relationship definition hash code. Each value is a two-element array of OID
         * sets: index 0 for the source end, 1 for the target end.
         */
        private Map<Integer, Set<Long>[]> traversedRels = null;
        private Set<IEntity> entitiesToPersist = null;
        private List<String> deletedManyToManyRels = null;
        /**
         * OIDs of ElementStorage records removed in this transaction.
         */
        private List<Long> deletedElementStorages = null;
        /**
         * ElementStorage records, keyed by OID, that belong to deleted entities and are expected
         * to be removed before commit.
         */
        private Map<Long, ElementStorage> orphanedElementStorages = null;

        /**
         * Created only when INFO is loggable at construction; otherwise trace text is not
         * collected and no summary is printed.
         */
        private StringBuffer tracer = null;
        private String threadInfo = null;
        
        protected _transInfo() {
            this.deletedEntities = new ArrayList<String>();
            this.traversedRels = new HashMap<Integer, Set<Long>[]>();
            this.entitiesToPersist = new HashSet<IEntity>();
            this.deletedManyToManyRels = new ArrayList<String>();
            this.deletedElementStorages = new ArrayList<Long>();
            this.orphanedElementStorages = new HashMap<Long, ElementStorage>();
            
            if (logger.isLoggable(Level.INFO)) {
                this.threadInfo = "Transaction was started on Thread: " + Thread.currentThread();
                this.tracer = new StringBuffer();
            }
        }

        /**
         * Empties and releases every collection. Any helper reading this object afterwards would
         * fail, which is why clearTransInfo also resets the thread-local to null.
         */
        private void end() {
            this.deletedEntities.clear();
            this.deletedEntities = null;
            this.traversedRels.clear();
            this.traversedRels = null;
            this.entitiesToPersist.clear();
            this.entitiesToPersist = null;
            this.deletedManyToManyRels.clear();
            this.deletedManyToManyRels = null;
            this.deletedElementStorages.clear();
            this.deletedElementStorages = null;
            this.orphanedElementStorages.clear();
            this.orphanedElementStorages = null;
            this.tracer = null;
            this.threadInfo = null;
        }

        /**
         * Returns null for an empty buffer, so clearTransInfo skips the summary when nothing was
         * traced.
         */
        private StringBuffer getTracer() {
            if ((this.tracer != null) && (this.tracer.length()>0)) {
                return this.tracer;
            }
            return null;
        }
        
        private String getThreadInfo() {
            return this.threadInfo;
        }
        
        private void addTrace(String msg) {
            if (this.tracer != null) {
                this.tracer.append(msg).append("\n");
            }
        }
    }
    

    /**
     * Starts fresh state for the thread. Leftover state means the previous transaction never
     * reached commit or rollback handling; that is logged, and the old state is replaced rather
     * than merged.
     */
    public void afterBegin(TransactionEvent event) {
        if (transInfo.get() != null) {
            // This should never happen.
            // The commit or rollback should've been called, which would've set transInfo.get() to null.
            // So a new transaction should never start before the previous one has ended.
            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, "afterBegin", "New transaction was started on same thread before previous transaction was closed");
        }
        transInfo.set(new _transInfo());
    }
    
    /**
     * No work is needed on flush events; the listener interface requires the method.
     */
    public void afterFlush(TransactionEvent event) {
    }

    public void beforeFlush(TransactionEvent event) {
    }
    
    /**
     * Consistency is checked before the state is cleared, since clearing releases the maps it
     * compares.
     */
    public void afterCommit(TransactionEvent event) {
        checkDataConsistency();
        clearTransInfo("committed");
    }

    public void afterCommitComplete(TransactionEvent event) {
    }
    
    /**
     * Clear all info about this transaction. 
     * We keep track of deleted records just for this transaction.
     */
    public void afterRollback(TransactionEvent event) {
        // A rollback discards the state without the ElementStorage check.
        clearTransInfo("rolled back");
    }
    
    
    public void afterRollbackComplete(TransactionEvent event) {
    }
    
    public void afterStateTransitions(TransactionEvent event) {
    }

    /**
     * Runs before the commit, so field changes made during cascading are written in the same
     * transaction. Entities deleted later in the transaction are skipped because their GUID is in
     * the deleted list, for example an entity whose field was nulled under a weak rule and that
     * another cascade then removed.
     */
    public void beforeCommit(TransactionEvent event) {
        if (transInfo.get() != null) {
            // Persist all updated entities that were not deleted
            Set<IEntity> entitiesToPersist = transInfo.get().entitiesToPersist;
            Iterator<IEntity> it = entitiesToPersist.iterator();
            while (it.hasNext()) {
                IEntity entityToPersist = it.next();
                String guid = (String)entityToPersist.getProperty("Guid");
                if (!transInfo.get().deletedEntities.contains(guid)) {
                    // entity was not deleted, so persist it
                    long before = connectionManager.getNanoTime();
                    // Each entity left is persisted, and its timing is reported on its own.
                    connectionManager.persist("CascadingDeleteHandler", entityToPersist);
                    connectionManager.notifyDebugListener(CLASSNAME, "CascadingDeleteHandler:persistChangedEntity", before, null);
                }
            }                
        }
    }

    /**
     * Prints the collected trace at INFO, releases the state and sets the thread-local to null,
     * which also makes preRemove ignore further removals on this thread until the next afterBegin.
     * With no state present, only the final FINER message is logged.
     */
    private void clearTransInfo(String action) {
        final String  methodName     = "clearTransInfo";

        StringBuffer buffer = null;
        if (transInfo.get() != null) {
            buffer = transInfo.get().getTracer();
            if (buffer != null) {
                Object[] msgs = {
                        "\n=====================Recursive Delete Results==========================\n",
                        transInfo.get().getThreadInfo(),
                        "\n",
                        buffer,
                        "=======================================================================\n" };

                logger.log(Level.INFO, JPAUtilities.buildString(msgs));
            }

            // end() releases the collections, and the reset makes transInfo.get() return null, so
            // later callbacks see no active transaction.
            transInfo.get().end();
            transInfo.set(null);
        }

        Object[] msgs = { "Transaction was ", action, " on thread: ", Thread.currentThread()};
        JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, msgs);
        
    }
}
