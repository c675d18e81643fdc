/*
 * Clones the entities, many-to-many relationship entities and RelationshipInfo records that JPA
 * persists, updates or removes on a thread, and at commit delivers them to registered
 * ITransactionListener objects, filtered by each listener's criteria. The JPA callbacks
 * prePersist, preUpdate and preRemove record each change in the thread's TransactionNotification.
 * The OpenJPA transaction events drive the rest: afterBegin creates or nests that record, and
 * beforeCommit builds the paired notification lists and sends them with isBeforeCommit true.
 * afterCommitComplete sends the same lists again with false and then discards the record. A static
 * flag with its monitor lets only one thread with recorded changes at a time run from its
 * before-commit notifications to its completion. Listener registrations live in a static map
 * shared by all threads and guarded by the map's own monitor.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.IRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.ITransactionListener;
import com.ibm.sysmgmt.persistence.jpa.services.JPARelationshipDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId;
import com.ibm.sysmgmt.persistence.jpa.services.Relationship;
import com.ibm.sysmgmt.utils.Copyright;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;

import org.apache.openjpa.event.TransactionEvent;
import org.apache.openjpa.event.TransactionListener;
import org.apache.openjpa.persistence.PersistenceStrategy;

/**
 * Listens for changes to JPA objects that are contained within a transaction and handle notification of those changes
 * after a commit procedure is started.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class JPANotificationHandler implements TransactionListener
{
    /**
     * Fixed callback order used by sendNotifications, which walks values() in declaration order:
     * removals, then changes, then additions, with entities before relationships in each step.
     * Reordering the constants changes the order in which every listener receives its callbacks.
     */
    private enum NOTIFICATION_ORDER
    {
        ENTITIES_REMOVED,
        RELATIONSHIPS_REMOVED,
        ENTITIES_CHANGED,
        RELATIONSHIPS_CHANGED,
        ENTITIES_ADDED,
        RELATIONSHIPS_ADDED,
    };
    
    // Class name for logging purpose.
    private static final String                                                    CLASSNAME                =
                                                                                                                "JPANotificationHandler";
    /**
     * Logger name used by the static logger below; INFO on this logger switches on the
     * per-transaction log buffer and the labels built for it.
     */
    private static final String                                                    LOGGER                   =
                                                                                                                "com.ibm.sysmgmt.persistence.jpa.extensions.notification";
    /**
     * Shared by all threads; getLabel and TransactionNotification.log test its INFO level before
     * building any log text, so with INFO off no per-transaction trace is kept.
     */
    static Logger                                                                  logger                   =
                                                                                                                Logger.getLogger(LOGGER);
    /**
     * Singleton consulted for resource-type checks in satisfiesCriteria and for relationship
     * definitions in isManyToMany.
     */
    private static JPAMetaData                                                     metaDataService          =
                                                                                                                JPAMetaData.getInstance();
    /**
     * Singleton that supplies the EntityManager factory, entity lookups, JPQL queries and the
     * nano-time debug timings reported at the end of each callback.
     */
    private static EntityManagerConnectionManager                                  connectionManager        =
                                                                                                                EntityManagerConnectionManager.getInstance();
    /**
     * Caches the current thread's id as a string, so getThreadID builds it only once per thread
     * and each log line can be tagged with it.
     */
    private static ThreadLocal<String>                                             threadID                 =
                                                                                                                new ThreadLocal<String>();
    /**
     * SimpleDateFormat keeps internal state while formatting and is not thread-safe, so
     * TransactionNotification.log formats with it only while holding its monitor.
     */
    private static SimpleDateFormat                                                formatter                =
                                                                                                                new SimpleDateFormat(
                                                                                                                        "yyyy-MM-dd HH:mm:ss:SSS");
    /**
     * Record of the transaction running on the current thread; set in afterBegin and cleared at
     * commit or rollback completion, so it is null outside that window and each callback checks or
     * relies on that.
     */
    private static ThreadLocal<TransactionNotification>                            transactionNotification  =
                                                                                                                new ThreadLocal<TransactionNotification>();
    // Map of all the registered listeners and their criteria for what transaction notifications they want to receive.
    private static Map<ITransactionListener, ListenerCriteria>                     transactionListeners     =
                                                                                                                new HashMap<ITransactionListener, ListenerCriteria>();
    /**
     * True while one thread holds the notification phase, from its beforeCommit sending until its
     * afterCommitComplete, or its afterRollbackComplete if it had claimed the flag. The object
     * doubles as the monitor for wait and notify, and in this class its value is only read and
     * written inside that monitor.
     */
    private static AtomicBoolean transactionCompleteWaitObject    = new AtomicBoolean(false);
    
    /* Query for a RelationshipInfo by its relationship GUID. */
    private static final String                                                    REL_INFO_JPQL_BY_GUID    =
                                                                                                                JPAUtilities.buildString(new String[]
                                                                                                                {
                                                                                                                        "select r from ",
                                                                                                                        "RelationshipInfo",
                                                                                                                        " r where r.",
                                                                                                                        "relationshipGUID",
                                                                                                                        " = ?1" });
    
    /**
     * Called by other services that want to receive notification of IEntity changes. If you need to see M:M change
     * notification, use <code>registerListener(ITransactionListener listener, String relationshipType,
     * String srcResourceType,
     * String tgtResourceType)</code>.
     * 
     * @param listener
     *            (<code>ITransactionListener</code>) Listener to be called when transaction notifications occur.
     * @param entityType
     *            (<code>String</code>) Type of resource you care about such as
     *            "com.ibm.usmi.classes.xena.ServerBlade". A null value means
     *            you want notification of all supported entities.
     */
    protected static void registerListener(ITransactionListener listener, String entityType)
    {
        // Every access to transactionListeners in this class synchronizes on the map itself, so a
        // registration waits for any thread that is iterating the listeners to send notifications.
        synchronized (transactionListeners)
        {
            // A listener already present keeps its criteria object and gains this entity type, so
            // registering one listener for two types makes it match either. Map identity follows
            // the listener's equals and hashCode.
            if (!transactionListeners.containsKey(listener))
            {
                // A null entityType is stored as a null entry, which satisfiesCriteria treats as
                // matching every entity. A listener created here has no relationship criteria, and
                // an empty relationship list matches every relationship.
                transactionListeners.put(listener, new ListenerCriteria(entityType));
            }
            else
            {
                transactionListeners.get(listener).addEntityCriteria(entityType);
            }
        }
    }
    
    /**
     * Called by other services that want to receive details of M:M relationship changes.
     * 
     * @param listener
     *            (<code>ITransactionListener</code>) Listener to be called when transaction notifications occur.
     * @param relationshipType
     *            (<code>String</code>) Type of relationship in which you are interested.
     * @param srcResourceType
     *            (<code>String</code>) Type of resource object that is the source of the relationship, such as
     *            "com.ibm.usmi.classes.ManagementPack".
     * @param tgtResourceType
     *            (<code>String</code>) Type of resource object that is the target of the relationship such as
     *            "com.ibm.usmi.classes.xena.ServerDisplay".
     */
    protected static void registerListener(ITransactionListener listener,
                                           String relationshipType,
                                           String srcResourceType,
                                           String tgtResourceType)
    {
        synchronized (transactionListeners)
        {
            // As in the entity overload, a second registration adds to the existing criteria
            // rather than replacing them; a pattern whose three types equal an existing one,
            // ignoring case, is dropped by addRelationshipCriteria.
            if (!transactionListeners.containsKey(listener))
            {
                // A listener created here starts with an empty entity list, which
                // satisfiesCriteria treats as matching every entity, so it also receives all
                // entity notifications.
                transactionListeners.put(listener, new ListenerCriteria(relationshipType,
                                                                        srcResourceType,
                                                                        tgtResourceType));
            }
            else
            {
                transactionListeners.get(listener).addRelationshipCriteria(relationshipType,
                                                                           srcResourceType,
                                                                           tgtResourceType);
            }
        }
    }
    
    /**
     * Call this to remove yourself from the list of transaction notifications.
     * 
     * @param listener
     *            (<code>ITransactionListener</code>) The listener that is being removed.
     */
    protected static void deregisterListener(ITransactionListener listener)
    {
        synchronized (transactionListeners)
        {
            // Drops all of the listener's criteria at once; registering it again later starts from
            // fresh criteria.
            transactionListeners.remove(listener);
        }
    }
    
    /**
     * Records clean copies of the given entities, read through a separate EntityManager, as the existing state for the
     * current transaction.
     */
    protected static void setExistingEntities(Map<String, IEntity> existingEntities)
    {
        String method = "setExistingIEntities";
        JPAUtilities.entering(logger, CLASSNAME, method);
        
        // Without a record from afterBegin on this thread there is nowhere to keep the copies, so
        // the call returns at once, before the exiting trace.
        if (JPANotificationHandler.transactionNotification.get() == null)
        {
            // No ongoing transaction notification.
            return;
        }
        
        // Two timers: before covers the whole method for the final debug report,
        // beforeCreateReadEM covers only the creation of the read EntityManager.
        long before = connectionManager.getNanoTime();
        
        long beforeCreateReadEM = connectionManager.getNanoTime();
        // A new EntityManager from the factory has its own persistence context, so what it finds
        // does not carry the pending in-memory changes of the managed objects passed in.
        EntityManager readEM = JPANotificationHandler.connectionManager.factory.createEntityManager();
        USMiEntityManager usmiReadEM =
                new USMiEntityManager(method, readEM, IJPAServices.ConnectionType.READ, null, null);
        connectionManager.notifyDebugListener(CLASSNAME,
                                              method,
                                              beforeCreateReadEM,
                                              null);
        
        // The keys become the keys of the stored copies; the values only supply the class and OID
        // used for the lookup.
        Iterator<String> it = existingEntities.keySet().iterator();
        while (it.hasNext())
        {
            String guid = it.next();
            IEntity entity = existingEntities.get(guid);
            // A null value is logged at SEVERE and skipped, leaving no existing copy for that GUID
            // while the other entries are still processed.
            if (entity == null)
            {
                String[] msgs =
                { "Existing IEntity is null for GUID", guid };
                transactionNotification.get().log(method, msgs);
                JPAUtilities.log(logger,
                                          Level.SEVERE,
                                          CLASSNAME,
                                          method,
                                          msgs);
                continue;
            }
            // Finds the stored row by the entity's class and its OID property through the read
            // EntityManager.
            IEntity cleanEntity =
                    (IEntity) connectionManager.find(method,
                                                     entity.getClass(),
                                                     entity.getProperty("OID"),
                                                     usmiReadEM);
            // This could return null if these objects have since been deleted.
            if (cleanEntity != null)
            {
                // Cloned before storing so the recorded copy is a separate object from the one the
                // read EntityManager found; if cloning fails cloneEntity hands back the found
                // object itself.
                IEntity clonedEntity = (IEntity) cloneEntity(cleanEntity);
                transactionNotification.get().log(method,
                                                  new Object[]
                                                  { getLabel(clonedEntity) });
                // Stored under the caller's key; a later call with the same key replaces the copy.
                transactionNotification.get().existingEntities.put(guid, clonedEntity);
            }
        }
        // Closed once after the loop, so all lookups of this call share one read context.
        usmiReadEM.close(true);
        connectionManager.notifyDebugListener(CLASSNAME, method, before, null);
        JPAUtilities.exiting(logger, CLASSNAME, method);
    }
    
    /**
     * Records clean copies of the given M:M relationships, read through a separate EntityManager, as the existing
     * state for the current transaction.
     */
    protected static void setExistingRels(Map<String, IManyToManyRelationship> existingManyToManys)
    {
        String method = "setExistingRels";
        JPAUtilities.entering(logger, CLASSNAME, method);
        // Does nothing unless afterBegin has set up a record on this thread.
        if (JPANotificationHandler.transactionNotification.get() == null)
        {
            // No ongoing transaction notification.
            return;
        }
        
        long before = connectionManager.getNanoTime();
        long beforeCreateReadEM = connectionManager.getNanoTime();
        
        // A separate persistence context, as in setExistingEntities, so lookups see the stored
        // state rather than this thread's pending changes to the relationship object.
        EntityManager readEM = JPANotificationHandler.connectionManager.factory.createEntityManager();
        USMiEntityManager usmiReadEM =
                new USMiEntityManager(method, readEM, IJPAServices.ConnectionType.READ, null, null);
        connectionManager.notifyDebugListener(CLASSNAME,
                                              method,
                                              beforeCreateReadEM,
                                              null);
        Iterator<String> it = existingManyToManys.keySet().iterator();
        while (it.hasNext())
        {
            String guid = it.next();
            IManyToManyRelationship rel = existingManyToManys.get(guid);
            // Unlike setExistingEntities, a null value ends the whole call: it logs at INFO,
            // closes the read EntityManager and returns, so keys after it in the map's iteration
            // order get no existing copy.
            if (rel == null)
            {
                String[] msgs =
                { "Existing IManyToManyRelationship is null for GUID", guid };
                transactionNotification.get().log(method, msgs);
                JPAUtilities.log(logger,
                                          Level.INFO,
                                          CLASSNAME,
                                          method,
                                          msgs);
                usmiReadEM.close(true);
                connectionManager.notifyDebugListener(CLASSNAME, method, before, null);
                return;
            }
            // Many-to-many rows are identified by the pair of source and target OIDs, so the
            // lookup builds that composite id rather than using a single OID.
            ManyToManyRelationshipEntityId relId =
                    new ManyToManyRelationshipEntityId(rel.getSourceOid(), rel.getTargetOid());
            IManyToManyRelationship cleanRelEntity =
                    (IManyToManyRelationship) connectionManager.find(method,
                                                                     rel.getClass(),
                                                                     relId,
                                                                     usmiReadEM);
            // Null when the row no longer exists; then no existing copy is stored and preUpdate
            // skips the comparison for this relationship.
            if (cleanRelEntity != null)
            {
                IManyToManyRelationship clonedRel = (IManyToManyRelationship) cloneEntity(cleanRelEntity);
                // Carry the changed date of the stored RelationshipInfo over to the cloned relationship.
                RelationshipInfo existingRelInfo = (RelationshipInfo) connectionManager.find(method,
                                                                                             RelationshipInfo.class,
                                                                                             guid,
                                                                                             usmiReadEM);
                // The RelationshipInfo is looked up with the relationship GUID as its key; when
                // none is found the clone keeps whatever changedDate the relationship row had.
                if (existingRelInfo != null)
                {
                    clonedRel.setProperty("changedDate",
                                          existingRelInfo.getProperty("changedDate"));
                }
                
                transactionNotification.get().log(method,
                                                  new Object[]
                                                  { getLabel(clonedRel) });
                // Stored under the relationship GUID, which preUpdate and buildNotifications use
                // to pair the old and new states.
                transactionNotification.get().existingManyToManyRelationships.put(guid,
                                                                                  clonedRel);
            }
        }
        // Closed only on the normal path here; the null-value branch above closes it before
        // returning.
        usmiReadEM.close(true);
        connectionManager.notifyDebugListener(CLASSNAME, method, before, null);
        JPAUtilities.exiting(logger, CLASSNAME, method);
    }
    
    /**
     * JPA invokes this before a new object is inserted. Entities are cloned into newEntities,
     * many-to-many relationship entities into newManyToManyEntities by GUID, and RelationshipInfo
     * records into the many-to-many list or newRelationships depending on the relationship
     * definition.
     */
    @PrePersist
    protected void prePersist(Object object)
    {
        String methodName = "prePersist";
        JPAUtilities.log(logger,
                                  Level.FINEST,
                                  CLASSNAME,
                                  methodName,
                                  object);
        
        // Throws once beforeCommit has stopped callbacks, so listener code running during
        // before-commit notifications cannot persist anything but RelationshipInfo records.
        checkIfCallbackAllowed(object);
        
        long before = connectionManager.getNanoTime();
        if (object instanceof IEntity)
        {
            // The clone is recorded before the date stamps below are set, which is why the stamps
            // are applied to the managed object and the clone separately.
            IEntity entity = (IEntity) cloneEntity(object);
            transactionNotification.get().newEntities.add(entity);
            transactionNotification.get().log(methodName,
                                              new String[]
                                              { "Saving new entity: ", getLabel(entity) });
            
            // Don't set the property if this migration is running
            if ((System.getProperty("dbmigration") == null)
                || ((System.getProperty("dbmigration")
                                        != null) && System.getProperty("dbmigration")
                                                                     .equalsIgnoreCase("false")))
            {
                // Stamping happens only when dbmigration is unset or equals false ignoring case;
                // any other value skips it. Created and changed dates share one value cut to whole
                // seconds, so a time ending in 05.678 seconds is stored as 05.000.
                Date origDate = dropMillisecs(new Date());
                
                ((IEntity) object).setProperty("CreatedDate",
                                               origDate);
                ((IEntity) object).setProperty("ChangedDate",
                                               origDate);
                
                // The clone was taken before stamping, so it needs the same dates set explicitly
                // for listeners to see the values written to the store.
                entity.setProperty("CreatedDate",
                                   origDate);
                entity.setProperty("ChangedDate",
                                   origDate);
            }
        }
        else if (object instanceof IManyToManyRelationship)
        {
            // cloneEntity also clones the source and target, so the recorded relationship holds
            // copies of both ends rather than the managed entities.
            IManyToManyRelationship rel = (IManyToManyRelationship) cloneEntity(object);
            
            // The GUID is derived from the source GUID, relationship type and target GUID; the
            // same derivation in preUpdate and preRemove, and the relationshipGUID of the matching
            // RelationshipInfo, let buildNotifications pair them.
            String relGUID =
                    JPACorrelator.generateRelationshipGUID(rel.getSourceGuid(),
                                                                    rel.getRelationshipType(),
                                                                    rel.getTargetGuid());
            // Keyed by GUID, so persisting the same relationship twice in one transaction keeps
            // only the last clone.
            transactionNotification.get().newManyToManyEntities.put(relGUID, rel);
            transactionNotification.get().log(methodName,
                                              new String[]
                                              { "Saving new ManyToMany: ", getLabel(rel) });
        }
        else if (object instanceof RelationshipInfo)
        {
            RelationshipInfo relationshipInfo = (RelationshipInfo) cloneEntity(object);
            // isManyToMany reads the relationship definition for the record's types and throws
            // JPAServicesException when none exists.
            if (isManyToMany(relationshipInfo))
            {
                // Many-to-many RelationshipInfo records become notifications in buildNotifications
                // only when a relationship entity with the same GUID was also persisted in this
                // transaction.
                transactionNotification.get().newManyToManyRelInfo.add(relationshipInfo);
                transactionNotification.get()
                                       .log(methodName,
                                            new String[]
                                            { "Saving new ManyToMany RelInfo: ",
                                             getLabel(relationshipInfo) });
            }
            else
            {
                // Other relationships are notified straight from their RelationshipInfo, wrapped
                // as a Relationship.
                Relationship relationship = new Relationship(relationshipInfo);
                transactionNotification.get().newRelationships.add(relationship);
                transactionNotification.get()
                                       .log(methodName,
                                            new String[]
                                            { "Saving new nonManyToMany RelInfo: ",
                                             getLabel(relationshipInfo) });
            }
        }
        
        // Reports the time spent in this callback, measured from just before the type checks.
        connectionManager.notifyDebugListener(CLASSNAME,
                                              methodName,
                                              before,
                                              object);
    }
    
    /**
     * JPA invokes this before an update is written. An entity is compared with an existing copy,
     * read from the store when none was recorded, and kept in changedEntities only if a compared
     * property differs. Many-to-many entities work the same way and also pull in their
     * RelationshipInfo, and an updated dynamic property is treated as an update of the entity it
     * applies to.
     */
    @PreUpdate
    protected void preUpdate(Object object)
    {
        String methodName = "preUpdate";
        
        // Runs before the migration and null checks, so even during migration listener code that
        // updates an entity during before-commit notifications gets a JPAServicesException.
        checkIfCallbackAllowed(object);

        // Don't notify any listeners if this migration is running
        if ((System.getProperty("dbmigration") != null)
                       && System.getProperty("dbmigration")
                                           .equalsIgnoreCase("true"))
        {
            // Only the value true, ignoring case, skips tracking here; any other non-false value
            // still tracks changes but skips the ChangedDate stamp further down.
            return;
        }
        
        /* This may be called outside the context of a transactional change notification. */
        if (transactionNotification.get() == null)
        {
            return;
        }
        
        long before = connectionManager.getNanoTime();
        if (object instanceof IDynamicProperty)
        {
            // Only the owning managed element of the dynamic property is used; preUpdate recurses
            // on it, so the change is judged by comparing that entity, whose comparison includes
            // dynamic property values.
            IDynamicProperty dp = (IDynamicProperty) cloneEntity(object);
            IEntity e = dp.getAppliesTo_ManagedElement();
            // If the owner is null, no type branch matches in the recursive call, which then only
            // reports its timing.
            preUpdate(e);
        }
        else if (object instanceof IEntity)
        {
            // The managed object itself is what setExistingEntities receives below, and it only
            // reads the object's class and OID to find the stored row.
            IEntity changedEntity = (IEntity) object;
            
            String guid = (String) changedEntity.getProperty("Guid");
            /*
             * If no existing copy of the entity was recorded yet, look up a clean copy now and continue as if it had
             * been recorded earlier.
             */
            IEntity existingEnitty = transactionNotification.get().existingEntities.get(guid);
            if (existingEnitty == null)
            {
                // A one-entry map so setExistingEntities can store the fresh copy under this
                // entity's Guid.
                Map<String, IEntity> existingEntities = new HashMap<String, IEntity>();
                existingEntities.put(guid, changedEntity);
                // The lookup uses a separate EntityManager, so the copy recorded here reflects the
                // stored row rather than the pending values of changedEntity.
                setExistingEntities(existingEntities);
                existingEnitty = transactionNotification.get().existingEntities.get(guid);
            }
            // This could return null if these objects have since been deleted.
            if (existingEnitty != null)
            {
                // The clone is what gets compared and recorded, so later edits to the managed
                // object in this transaction only reach listeners through a later preUpdate.
                changedEntity = (IEntity) cloneEntity(changedEntity);
                // hasEntityChanged throws JPAServicesException if the Guid property differs
                // between the two copies.
                if (hasEntityChanged(existingEnitty,
                                     changedEntity))
                {
                    // A map keyed by GUID keeps each changed entity only once, even if it is saved more than once.
                    IEntity prevEntity =
                            transactionNotification.get().changedEntities.put(guid,
                                                                              changedEntity);
                    // Initially means this is the first recorded change for the GUID in this
                    // transaction. The existing copy stays the one recorded first, so listeners
                    // see the difference from the start of the transaction to the last save.
                    String[] msgs =
                    { prevEntity == null ? "Initially" : "Subsequently", " saving changed Entity: ",
                     getLabel(changedEntity) };
                    transactionNotification.get().log(methodName, msgs);
                    
                    // Don't change the property if this migration is running
                    if ((System.getProperty("dbmigration") == null)
                        || ((System.getProperty("dbmigration")
                                                != null) && System.getProperty("dbmigration")
                                                                             .equalsIgnoreCase("false")))
                    {
                        // Stamped only when dbmigration is unset or false; the truncated time is
                        // set on the managed object so it is written, and on the clone so
                        // listeners see the same value.
                        Date changedDate = dropMillisecs(new Date());
                        
                        ((IEntity) object).setProperty("ChangedDate",
                                                       changedDate);
                        
                        changedEntity.setProperty("ChangedDate",
                                                  changedDate);
                    }
                }
                else
                {
                    // An update with no compared difference leaves changedEntities as it was and
                    // applies no ChangedDate stamp.
                    transactionNotification.get().log(methodName,
                                                      new String[]
                                                      { "No changes occurred on Entity: ",
                                                       getLabel(changedEntity) });
                }
            }
        }
        else if (object instanceof IManyToManyRelationship)
        {
            // Kept uncloned for now because setExistingRels reads the source and target OIDs and
            // class from the object it receives.
            IManyToManyRelationship rel = (IManyToManyRelationship) object;
            String relGUID =
                    JPACorrelator.generateRelationshipGUID(rel.getSourceGuid(),
                                                                    rel.getRelationshipType(),
                                                                    rel.getTargetGuid());
            
            IManyToManyRelationship existingRel =
                    transactionNotification.get().existingManyToManyRelationships.get(relGUID);
            // No existing state recorded yet, so it is read from the store now, as in the entity
            // branch.
            if (existingRel == null)
            {
                Map<String, IManyToManyRelationship> existingManyToManys =
                        new HashMap<String, IManyToManyRelationship>();
                existingManyToManys.put(relGUID, rel);
                setExistingRels(existingManyToManys);
                existingRel =
                        transactionNotification.get().existingManyToManyRelationships.get(relGUID);
            }
            // This could return null if these objects have since been deleted.
            if (existingRel != null)
            {
                IManyToManyRelationship updatedRel = (IManyToManyRelationship) cloneEntity(object);
                // Compares only the old copy's mutable properties, leaving out hidden and
                // changedDate.
                if (!hasManyToManyChanged(existingRel,
                                          updatedRel))
                {
                    transactionNotification.get()
                                           .log(methodName,
                                                new String[]
                                                { "No changes occurred on ManyToMany Rel: ",
                                                 getLabel(updatedRel) });
                    // Recording the GUID as unchanged lets buildNotifications skip a
                    // RelationshipInfo for it without logging a missed notification.
                    transactionNotification.get().unchangedManyToManyEntities.add(relGUID);
                }
                else
                {
                    // A map keyed by GUID keeps each changed relationship only once, even if it is saved more than
                    // once.
                    IManyToManyRelationship prevRel =
                            transactionNotification.get().changedManyToManyEntities.put(relGUID,
                                                                                        updatedRel);
                    if (prevRel == null)
                    {
                        // First change to this relationship: look up its RelationshipInfo.
                        // Dummy RelInfo for comparing against existing changedManyToManyRelInfo list
                        RelationshipInfo dummyRelInfo = new RelationshipInfo();
                        // The dummy carries only the GUID so contains can look for a record
                        // already collected for this relationship, in which case no query is
                        // needed.
                        dummyRelInfo.setProperty("relationshipGUID",
                                                 relGUID);
                        if (!transactionNotification.get().changedManyToManyRelInfo.contains(dummyRelInfo))
                        {
                            transactionNotification.get().log(methodName,
                                                              new String[]
                                                              { "Looking up RelInfo: ",
                                                               relGUID });
                            // The single parameter binds to the ?1 placeholder of
                            // REL_INFO_JPQL_BY_GUID.
                            List parameters = new ArrayList();
                            parameters.add(relGUID);
                            List<RelationshipInfo> relInfos =
                                    connectionManager.processQuery(methodName,
                                                                   REL_INFO_JPQL_BY_GUID,
                                                                   parameters);
                            if (!relInfos.isEmpty())
                            {
                                transactionNotification.get().log(methodName,
                                                                  new String[]
                                                                  { "Found RelInfo: ", relGUID });
                                // Only the first result is used; the query runs through
                                // connectionManager rather than the read EntityManager of
                                // setExistingRels.
                                RelationshipInfo relInfo = relInfos.get(0);
                                transactionNotification.get().changedManyToManyRelInfo.add(relInfo);
                            }
                            else
                            {
                                // Without a RelationshipInfo, buildNotifications has nothing to
                                // pair this change with, so no relationship-changed callback is
                                // produced for it.
                                String[] msgs =
                                { "Unable to find RelInfo: ", relGUID,
                                 " Change notification might be missed." };
                                transactionNotification.get().log(methodName, msgs);
                                JPAUtilities.log(logger,
                                                          Level.SEVERE,
                                                          CLASSNAME,
                                                          methodName,
                                                          msgs);
                            }
                        }
                    }
                    String[] msgs =
                    { prevRel == null ? "Initially" : "Subsequently", " saving changed ManyToMany Rel: ",
                     getLabel(updatedRel) };
                    transactionNotification.get().log(methodName, msgs);
                }
            }
        }
        else if (object instanceof RelationshipInfo)
        {
            // If this RelInfo is an update to a M:M rel, handle it according to M:M logic,
            // otherwise don't handle it in a M:M specific way.
            RelationshipInfo relationshipInfo = (RelationshipInfo) cloneEntity(object);
            // RelationshipInfo updates for non many-to-many relationships are not tracked by this
            // callback.
            if (isManyToMany(relationshipInfo))
            {
                // Only track it if the existing relationship is known.
                String relGUID = (String) relationshipInfo.getProperty("relationshipGUID");
                // Only records for relationships with a known existing state are kept, since
                // buildNotifications needs that old state to pair with the new one.
                IManyToManyRelationship existingRel =
                        transactionNotification.get().existingManyToManyRelationships.get(relGUID);
                if (existingRel != null)
                {
                    // A record arriving here first means the query in the many-to-many branch can
                    // find it already collected for this GUID.
                    transactionNotification.get().changedManyToManyRelInfo.add(relationshipInfo);
                    transactionNotification.get()
                                           .log(methodName,
                                                new String[]
                                                { "Saving changed RelInfo: ",
                                                 getLabel(relationshipInfo) });
                }
            }
        }
        
        connectionManager.notifyDebugListener(CLASSNAME,
                                              methodName,
                                              before,
                                              object);
    }
    
    /**
     * JPA invokes this before an object is deleted; each supported kind is cloned into the removal
     * collections of the thread's record, split the same way as in prePersist.
     */
    @PreRemove
    protected void preRemove(Object object)
    {
        String method = "preRemove";
        JPAUtilities.entering(logger,
                                       CLASSNAME,
                                       method,
                                       new Object[]
                                       { getThreadID(), object });
        // As in the other callbacks, listener code running during before-commit notifications may
        // remove only RelationshipInfo records.
        checkIfCallbackAllowed(object);
        
        /* This may be called outside the context of a transactional change notification. */
        if (transactionNotification.get() == null)
        {
            return;
        }
        
        long before = connectionManager.getNanoTime();
        if (object instanceof IEntity)
        {
            // Cloned so listeners receive the entity's state as it was at removal, separate from
            // the managed object.
            IEntity entity = (IEntity) cloneEntity(object);
            transactionNotification.get().removedEntities.add(entity);
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Saving removed entity: ", getLabel(entity) });
        }
        else if (object instanceof IManyToManyRelationship)
        {
            IManyToManyRelationship rel = (IManyToManyRelationship) object;
            // The GUID is computed from the managed object before it is replaced by its clone; the
            // three inputs are the same on both.
            String relGUID =
                    JPACorrelator.generateRelationshipGUID(rel.getSourceGuid(),
                                                                    rel.getRelationshipType(),
                                                                    rel.getTargetGuid());
            rel = (IManyToManyRelationship) cloneEntity(object);
            // Keyed by GUID so buildNotifications can match it with the removed RelationshipInfo
            // of the same relationship.
            transactionNotification.get().removedManyToManyEntities.put(relGUID, rel);
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Saving removed ManyToMany Rel: ", getLabel(rel) });
        }
        else if (object instanceof RelationshipInfo)
        {
            RelationshipInfo relationshipInfo = (RelationshipInfo) cloneEntity(object);
            // Same many-to-many test as in prePersist; it throws when no relationship definition
            // exists.
            if (isManyToMany(relationshipInfo))
            {
                transactionNotification.get().removedManyToManyRelInfo.add(relationshipInfo);
                transactionNotification.get().log(method,
                                                  new String[]
                                                  { "Saving removed ManyToMany RelInfo: ",
                                                   getLabel(relationshipInfo) });
            }
            else
            {
                // Non many-to-many removals are notified straight from the RelationshipInfo, as
                // with additions.
                Relationship relationship = new Relationship(relationshipInfo);
                transactionNotification.get().removedRelationships.add(relationship);
                transactionNotification.get().log(method,
                                                  new String[]
                                                  { "Saving removed NonManyToMany RelInfo: ",
                                                   getLabel(relationshipInfo) });
            }
        }
        
        connectionManager.notifyDebugListener(CLASSNAME,
                                              method,
                                              before,
                                              object);
        JPAUtilities.exiting(logger, CLASSNAME, method);
    }
    
    /**
     * OpenJPA raises this when a transaction starts on this thread. The first begin creates the
     * record; a begin while one exists counts as nested, so two begins leave transactionCount at
     * 1.
     */
    @Override
    public void afterBegin(TransactionEvent event)
    {
        String method = "afterBegin";
        
        long before = connectionManager.getNanoTime();
        if (transactionNotification.get() == null)
        {
            transactionNotification.set(new TransactionNotification());
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Begin Transaction" });
        }
        else
        {
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Increment Transaction" });
            ++transactionNotification.get().transactionCount;
        }
        
        connectionManager.notifyDebugListener(CLASSNAME,
                                              method,
                                              before,
                                              null);
    }
    
    /**
     * Flush events need no handling here; the lifecycle callbacks record each change as it is
     * written.
     */
    @Override
    public void afterFlush(TransactionEvent event)
    {
    }
    
    @Override
    public void beforeFlush(TransactionEvent event)
    {
    }
    
    /**
     * Runs on the committing thread before the commit is written. At the outermost level it stops
     * further entity callbacks, builds the paired lists and, if anything was recorded, waits for
     * the shared flag and sends the before-commit notifications while holding its monitor.
     */
    @Override
    public void beforeCommit(TransactionEvent event)
    {
        String method = "beforeCommit";
        
        long before = connectionManager.getNanoTime();
        
        // A nested level only lowers the counter and returns; building and sending happen only at
        // the outermost level.
        if (transactionNotification.get().transactionCount > 0)
        {
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Decrement Transaction" });
            --transactionNotification.get().transactionCount;
            connectionManager.notifyDebugListener(CLASSNAME,
                                                  method,
                                                  before,
                                                  null);
            return;
        }
        // Do not process callback until processing notifications.
        transactionNotification.get().stopProcessingCallbacks = true;
        // Built after callbacks are stopped, so listener code cannot add entity changes to the
        // lists being built and sent.
        transactionNotification.get().buildNotifications();
        
        // A transaction with nothing recorded never touches the flag, so it neither waits for
        // other threads nor makes them wait.
        if (!transactionNotification.get().isEmpty())
        {
            // Wait until the notifications of another transaction have completed.
            synchronized (transactionCompleteWaitObject)
            {
                
                boolean interrupted = false;
                // Loops rather than waiting once, because notify wakes a single waiter that must
                // recheck the flag, and wait may return without a notify.
                while (transactionCompleteWaitObject.get())
                {
                    long beforeWait = connectionManager.getNanoTime();
                    try
                    {
                        // wait releases the monitor, so the thread holding the flag can enter its
                        // completion block and clear the flag.
                        transactionCompleteWaitObject.wait();
                    }
                    catch (InterruptedException e)
                    {
                        // Keep waiting; the interrupt status is restored once the flag is free.
                        interrupted = true;
                    }
                    connectionManager.notifyDebugListener(CLASSNAME,
                                                          "beforeCommitNotificationWaitTime",
                                                          beforeWait,
                                                          null);
                }
                if (interrupted)
                {
                    // The interrupt status is restored only after the flag is free, so the
                    // interrupt is kept without cutting the wait short.
                    Thread.currentThread().interrupt();
                }
                // Claims the flag; waitFlagClaimed tells afterRollbackComplete that this thread
                // must release it.
                transactionCompleteWaitObject.set(true);
                transactionNotification.get().waitFlagClaimed = true;
                
                // Sent while still holding the monitor, so other threads reaching this block or a
                // completion block wait until these callbacks return.
                transactionNotification.get().sendNotifications(method, true);
            }
        }
        
        connectionManager.notifyDebugListener(CLASSNAME,
                                              method,
                                              before,
                                              null);
    }
    
    @Override
    public void afterCommit(TransactionEvent event)
    {
        // no-op
    }
    
    /**
     * Runs after the commit is done. At the outermost level it tells every listener the
     * transaction completed, releases the flag, sends the after-commit notifications with
     * isBeforeCommit false, writes the summary log and discards the thread's record.
     */
    @Override
    public void afterCommitComplete(TransactionEvent event)
    {
        String method = "afterCommitComplete";
        long before = connectionManager.getNanoTime();
        
        if (transactionNotification.get().transactionCount > 0)
        {
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Decrement Transaction" });
            --transactionNotification.get().transactionCount;
            connectionManager.notifyDebugListener(CLASSNAME,
                                                  method,
                                                  before,
                                                  null);
            return;
        }
        // The flag is cleared under the same isEmpty test that beforeCommit used to decide whether
        // to claim it.
        if (!transactionNotification.get().isEmpty())
        {
            synchronized (transactionCompleteWaitObject)
            {
                
                // Every registered listener is told, regardless of criteria, while the flag's
                // monitor is held; notify then wakes one waiting thread.
                transactionNotification.get().notifyOfTransactionCompleted(true);
                transactionCompleteWaitObject.set(false);
                transactionCompleteWaitObject.notify();
            }
        }
        // Sent after the flag is released, so another transaction's before-commit notifications
        // may run at the same time; sendNotifications returns at once when nothing was recorded.
        transactionNotification.get().sendNotifications(method, false);
        transactionNotification.get().log(method,
                                          new String[]
                                          { "Commit Transaction" });
        transactionNotification.get()
                               .log(method,
                                    new String[]
                                    { "Transaction Notification Summary" });
        // The summary is written only for transactions that recorded something, and only at INFO.
        if (logger.isLoggable(Level.INFO)
                                                       && !transactionNotification.get().isEmpty())
        {
            JPAUtilities.log(logger,
                                      Level.INFO,
                                      CLASSNAME,
                                      method,
                                      transactionNotification.get().getLog());
        }
        // Clearing the ThreadLocal ends tracking for this thread; preUpdate, preRemove and the two
        // setExisting methods then return early until the next afterBegin.
        transactionNotification.set(null);
        connectionManager.notifyDebugListener(CLASSNAME, method, before, null);
    }
    
    @Override
    public void afterRollback(TransactionEvent event)
    {
    }
    
    /**
     * Runs after a rollback. Listeners get only transactionCompleted(false), and only when
     * something was recorded; the log is written at INFO even for an empty transaction, and the
     * thread's record is discarded.
     */
    @Override
    public void afterRollbackComplete(TransactionEvent event)
    {
        String method = "afterRollbackComplete";
        long before = connectionManager.getNanoTime();
        
        transactionNotification.get().log(method,
                                          new String[]
                                          { "Rollback Transaction" });
        if (logger.isLoggable(Level.INFO))
        {
            JPAUtilities.log(logger,
                                      Level.INFO,
                                      CLASSNAME,
                                      method,
                                      transactionNotification.get().getLog());
        }
        if (!transactionNotification.get().isEmpty())
        {
            synchronized (transactionCompleteWaitObject)
            {
                transactionNotification.get().notifyOfTransactionCompleted(false);
                // Released only by the thread that claimed it, because a rollback may come before
                // this thread's beforeCommit reached the claim while another thread holds the
                // flag.
                if (transactionNotification.get().waitFlagClaimed)
                {
                    transactionCompleteWaitObject.set(false);
                    transactionCompleteWaitObject.notify();
                }
            }
        }
        // No notification lists are sent on rollback; the recorded changes are simply dropped with
        // the record.
        transactionNotification.set(null);

        connectionManager.notifyDebugListener(CLASSNAME, method, before, null);
    }
    
    @Override
    public void afterStateTransitions(TransactionEvent event)
    {
    }
    
    /**
     * Check to see if we are processing callbacks.
     * 
     * @param object
     *            (<code>Object</code>) Current object
     */
    private void checkIfCallbackAllowed(Object object)
    {
        // Only a thread whose own record has stopProcessingCallbacks set, that is after its
        // beforeCommit, is affected; other threads and callbacks outside a transaction pass
        // through.
        if (transactionNotification.get() != null)
        {
            if (transactionNotification.get().stopProcessingCallbacks)
            {
                // RelationshipInfo changes are still allowed.
                if (!(object instanceof RelationshipInfo))
                {
                    // Unchecked exception thrown out of the JPA callback, so the listener's
                    // persist, update or remove call fails.
                    throw new JPAServicesException("FAILURE:  The transactional notification thread should not be"
                                                   + " making any changes.");
                }
            }
        }
    }
    
    /**
     * Truncates the given date to whole seconds.
     * 
     * @param date
     *            (<code>Date</code>) Date to be truncated
     */
    private static Date dropMillisecs(Date date)
    {
        // Already whole seconds, so the same object is returned. Otherwise the remainder is
        // subtracted, e.g. 1234567 ms becomes 1234000 ms; for negative times the remainder is
        // negative, so -1500 ms becomes -1000 ms, truncating toward zero.
        if (date.getTime() % 1000 == 0)
        {
            return date;
        }
        return new Date(date.getTime() - (date.getTime() % 1000));
    }
    
    /**
     * Creates copies of the entities that contain only the current view.
     * 
     * @param o
     *            (<code>Object</code>) Entity to be cloned
     */
    private static Object cloneEntity(Object o)
    {
        // Builds a new instance of the same persistent class and copies the current property
        // values into it, so the recorded state is a separate object from the managed one.
        // Many-to-many entities also get clones of their ends, RelationshipInfo is rebuilt through
        // its constructor, and any other type or any failure yields the original object.
        try
        {
            if (o instanceof IEntity)
            {
                IEntity origEntity = (IEntity) o;
                // The class is resolved through JPAMetaData from the Classname property; an
                // unknown name throws, which the catch below turns into returning the original.
                String persClassName = (String) origEntity.getProperty("Classname");
                Class persClass = JPAMetaData.getClass(persClassName);
                if (persClass == null)
                {
                    throw new JPAServicesException(JPAUtilities.buildString(new String[]
                    { "Persistent class ", persClassName, " is not known." }));
                }
                IEntity clonedEntity = (IEntity) persClass.newInstance();
                
                // Copied into a new set so the dynamic property names can be added without
                // touching the entity's own name list; a name on both lists is kept once.
                Set<String> propNames = new HashSet<String>(origEntity.getPropertyNames());
                addDynamicPropertyNames(origEntity, propNames);
                Iterator<String> it = propNames.iterator();
                while (it.hasNext())
                {
                    String propName = it.next();
                    Object property = origEntity.getProperty(propName);
                    // Dynamic properties are objects of their own, so each gets a new instance,
                    // keeping later edits of the original property object out of the clone; values
                    // are passed on as the getters return them.
                    if (property instanceof IDynamicProperty)
                    {
                        // Clone dynamic properties rather than sharing them with the original.
                        IDynamicProperty origProp = (IDynamicProperty) property;
                        // Instantiated from the runtime class of the property, so the copy has the
                        // same concrete type.
                        IDynamicProperty clonedProp =
                                (IDynamicProperty) Class.forName(property.getClass().getCanonicalName())
                                                        .newInstance();
                        clonedProp.setType(origProp.getType());
                        clonedProp.setId(origProp.getId());
                        clonedProp.setIsArray(origProp.getIsArray());
                        clonedProp.setName(origProp.getName());
                        // Array properties carry their data in values, scalar ones in value; only
                        // the field matching getIsArray is copied.
                        if (origProp.getIsArray())
                        {
                            clonedProp.setValues(origProp.getValues());
                        }
                        else
                        {
                            clonedProp.setValue(origProp.getValue());
                        }
                        
                        property = clonedProp;
                    }
                    clonedEntity.setProperty(propName,
                                             property);
                }
                
                // Qualifiers are copied name by name into the clone after all properties.
                Map<String, String> quals = origEntity.getQualifiers();
                Iterator<String> it1 = quals.keySet().iterator();
                while (it1.hasNext())
                {
                    String qualifierName = it1.next();
                    String qualifierValue = quals.get(qualifierName);
                    clonedEntity.addQualifier(qualifierName,
                                              qualifierValue);
                }
                return clonedEntity;
            }
            else if (o instanceof IManyToManyRelationship)
            {
                // Copies the basic ManyToManyRelationship properties and clones of the source and target.
                IManyToManyRelationship origRel = (IManyToManyRelationship) o;
                
                // Clone the root relationship
                Class entityClass =
                        JPAMetaData.getClass(origRel.getProperty("Classname").toString());
                // A plain Exception suffices here, since the catch below handles every failure the
                // same way.
                if (entityClass == null)
                {
                    throw new Exception("Error loading class: "
                                        + origRel.getProperty("Classname").toString());
                }
                IManyToManyRelationship clonedRel =
                        (IManyToManyRelationship) entityClass.newInstance();
                // Property values are passed on as getProperty returns them; only the source and
                // target entities are cloned recursively.
                List<String> propNames = origRel.getPropertyNames();
                for (int i = 0; i < propNames.size(); ++i)
                {
                    String propName = propNames.get(i);
                    clonedRel.setProperty(propName,
                                          origRel.getProperty(propName));
                }
                // Also clone the source and target.
                clonedRel.setSource((IEntity) cloneEntity(origRel.getSource()));
                // The source and target go through the IEntity branch, so an end that cannot be
                // cloned stays the original object.
                clonedRel.setTarget((IEntity) cloneEntity(origRel.getTarget()));
                
                return clonedRel;
            }
            else if (o instanceof RelationshipInfo)
            {
                RelationshipInfo rel = (RelationshipInfo) o;
                
                // Rebuilt from fifteen properties through the constructor; each cast expects the
                // listed type, and a mismatch throws ClassCastException, which the catch turns
                // into returning the original.
                RelationshipInfo clonedRel =
                        new RelationshipInfo((Long) rel.getProperty("sourceOID"),
                                             (String) rel.getProperty("sourceGUID"),
                                             (String) rel.getProperty("sourceName"),
                                             (String) rel.getProperty("sourceObjectType"),
                                             (String) rel.getProperty("relationshipType"),
                                             (Long) rel.getProperty("relationshipOID"),
                                             (String) rel.getProperty("relationshipGUID"),
                                             (Integer) rel.getProperty("relationshipDefHC"),
                                             (Integer) rel.getProperty("cardinality"),
                                             (Long) rel.getProperty("targetOID"),
                                             (String) rel.getProperty("targetGUID"),
                                             (String) rel.getProperty("targetName"),
                                             (String) rel.getProperty("targetObjectType"),
                                             (Date) rel.getProperty("changedDate"),
                                             (Boolean) rel.getProperty("hidden"));
                
                return clonedRel;
            }
        }
        catch (Exception e)
        {
            // Failures are logged at SEVERE and fall through to returning the original object.
            JPAUtilities.log(logger,
                                      Level.SEVERE,
                                      CLASSNAME,
                                      "clone",
                                      "Error cloning object: " + o,
                                      e);
        }
        // This is an object this logic doesn't know how to clone, or cloning failed, so we'll just return the
        // original. If the object changes before raising the notifications, it will be inconsistent.
        return o;
    }
    
    /**
     * Adds each object of o to the list at the same index in l if o[0] satisfies the given ListenerCriteria and is
     * notifiable.
     * 
     * @param o
     *            (<code>Object[]</code>) consists of one or two same-type entities and should align with the given
     *            List[].
     * @param criteria
     *            (<code>ListenerCriteria</code>) used for filtering
     * @param l
     *            (<code>List[]</code>) which aligns with the given Object[] and where objects in Object[] should be
     *            added if they satisfy criteria.
     */
    private void satisfiesCriteria(Object[] o,
                                   ListenerCriteria criteria,
                                   List[] l)
    {
        // An entity counts as notifiable unless its Notifiable property is false; relationships
        // are always notifiable here. The outcome only decides whether objects are added to the
        // lists; satisfies logs the decision for each object.
        boolean notifiable = true;
        if (o[0] instanceof IEntity)
        {
            Boolean notifiableProp = (Boolean) ((IEntity) o[0]).getProperty("Notifiable");
            if (notifiableProp != null)
            {
                notifiable = notifiableProp;
            }
            
            // An empty entity list, as for a listener registered only for relationships, matches
            // every entity.
            if (criteria.entities.isEmpty())
            {
                satisfies(o, l, true, notifiable);
                return;
            }
            
            // A criterion matches when it is null or when metaDataService.isResourceType accepts
            // the object's type against it; the first match ends the search.
            String objectType = (String) ((IEntity) o[0]).getProperty("ObjectType");
            
            for (int i = 0; i < criteria.entities.size(); ++i)
            {
                String entityType = criteria.entities.get(i);
                if (entityType == null || metaDataService.isResourceType(objectType, entityType))
                {
                    satisfies(o, l, true, notifiable);
                    return;
                }
            }
        }
        // An entity that matched no criterion also reaches this test, but it applies only to
        // objects that implement IRelationship.
        if (o[0] instanceof IRelationship)
        {
            // An empty relationship list, as for a listener registered only for entity types,
            // matches every relationship.
            if (criteria.relationships.isEmpty())
            {
                satisfies(o, l, true, notifiable);
                return;
            }
            
            String srcType = ((IRelationship) o[0]).getSourceType();
            String relType = ((IRelationship) o[0]).getRelationshipType();
            String tgtType = ((IRelationship) o[0]).getTargetType();
            for (int i = 0; i < criteria.relationships.size(); ++i)
            {
                Relationship rel = criteria.relationships.get(i);
                // A null type on the object acts as a wildcard for that field; the relationship
                // type compares ignoring case, the two resource types through isResourceType. So
                // an object with a null source type matches a pattern whenever its relationship
                // and target types pass.
                if ((srcType == null
                     || metaDataService.isResourceType(srcType, rel.getSourceType()))
                    && (relType == null || relType.equalsIgnoreCase(rel.getRelationshipType()))
                    && (tgtType == null
                        || metaDataService.isResourceType(tgtType, rel.getTargetType())))
                {
                    satisfies(o, l, true, notifiable);
                    return;
                }
            }
        }
        // A non-matching object is passed to satisfies only for its log line, and only when INFO
        // is loggable; it is never added.
        if (logger.isLoggable(Level.INFO))
        {
            satisfies(o, l, false, notifiable);
        }
    }
    
    /**
     * Adds o[j] to l[j] for every index when both flags hold, so for a changed pair the new object
     * goes to the new list and the old one to the old list at the same position; one log line is
     * written per object either way.
     */
    private void satisfies(Object[] o, List[] l, boolean satisfies, boolean notifiable)
    {
        for (int j = 0; j < o.length; ++j)
        {
            if (satisfies && notifiable)
            {
                l[j].add(o[j]);
            }
            Object[] msgs =
            { getLabel(o[j]), satisfies ? " does" : " does NOT", " satisfy criteria, and is ",
             notifiable ? "" : "NOT ", "notifiable" };
            transactionNotification.get().log("\t", msgs);
        }
    }
    
    /**
     * Returns null unless INFO is loggable, since labels only feed the transaction log, which is
     * written only at INFO.
     */
    protected static String getLabel(Object o)
    {
        String label = null;
        if (logger.isLoggable(Level.INFO))
        {
            label = JPAUtilities.getLabel(o);
        }
        return label;
    }
    
    /**
     * Built once per thread from Thread.getId and cached in threadID; every log line is tagged
     * with it.
     */
    private static String getThreadID()
    {
        if (threadID.get() == null)
        {
            String id =
                    JPAUtilities.buildString(new Object[]
                    { String.valueOf(Thread.currentThread().getId()) });
            threadID.set(id);
        }
        return threadID.get();
    }
    
    /**
     * Decides from the first definition returned for the record's relationship, source and target
     * types: the source persistence-strategy qualifier is compared, ignoring case, with the
     * MANY_MANY strategy name. Finding no definition throws JPAServicesException.
     */
    private static boolean isManyToMany(RelationshipInfo relationshipInfo)
    {
        // Determine if this relationship is a M:M from its relationship definition.
        String relationshipType = (String) relationshipInfo.getProperty("relationshipType");
        String sourceType = (String) relationshipInfo.getProperty("sourceObjectType");
        String targetType = (String) relationshipInfo.getProperty("targetObjectType");
        JPARelationshipDefinition[] relDefns =
                metaDataService.getRelationshipDefinitions(relationshipType,
                                                                     sourceType,
                                                                     targetType);
        if (relDefns != null && relDefns.length != 0)
        {
            String manyToManyQual = relDefns[0].qualMap.get("REL_QUAL_PERSISTENCE_STRATEGY_SRC");
            return manyToManyQual.equalsIgnoreCase(PersistenceStrategy.MANY_MANY.name());
        }
        throw new JPAServicesException("Couldn't find relationship defintion");
    }

    /**
     * Do actual comparisons of all properties.
     * 
     * @param oldEntity
     *            (<code>IEntity</code>) old Entity to compare
     * @param newEntity
     *            (<code>IEntity</code>) new Entity to compare
     */
    private boolean hasEntityChanged(IEntity oldEntity,
                                     IEntity newEntity)
    {
        // Compares the old copy's property names plus the dynamic property names of both copies,
        // minus the immutable ones, and returns true if any compared value differs; a regular
        // property set only on the new copy is not among the names compared.
        String method = "hasEntityChanged";
        List<String> updatedPropertyNames = new ArrayList<String>();
        
        Set<String> oldPropertyNames = new HashSet<String>(oldEntity.getPropertyNames());
        // Dynamic names from both sides are added so a dynamic property added or removed in the
        // transaction is compared with null on one side.
        addDynamicPropertyNames(oldEntity, oldPropertyNames);
        addDynamicPropertyNames(newEntity, oldPropertyNames);
        
        // Removes every name in IEntity.immutablePropertiesList before comparing.
        filterProperties(oldPropertyNames, IEntity.immutablePropertiesList);
        // Guid is immutable, but is still compared to detect any change to it.
        oldPropertyNames.add("Guid");
        
        for (String propertyName: oldPropertyNames)
        {
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Evaluating IEntity Property: ", propertyName });
            
            Object oldValue = oldEntity.getProperty(propertyName);
            Object newValue = newEntity.getProperty(propertyName);

            // For dynamic property, use its value to compare
            if ( (oldValue != null && oldValue instanceof IDynamicProperty)
                            || (newValue != null && newValue instanceof IDynamicProperty))
            {
                // Whether to read the array or scalar form is decided by whichever side is
                // present, old first; both sides are unwrapped the same way so the values, not the
                // property objects, are compared.
                Object valueToUse = (oldValue != null) ? oldValue : newValue;
                if (((IDynamicProperty) valueToUse).getIsArray())
                {
                    oldValue = (oldValue == null) ? null : ((IDynamicProperty)oldValue).getValues();
                    newValue = (newValue == null) ? null : ((IDynamicProperty)newValue).getValues();
                }
                else
                {
                    oldValue = (oldValue == null) ? null : ((IDynamicProperty)oldValue).getValue();
                    newValue = (newValue == null) ? null : ((IDynamicProperty)newValue).getValue();
                }
            }
            
            transactionNotification.get().log(method, new Object[]{ "\tOld value: ", oldValue });
            transactionNotification.get().log(method, new Object[]{ "\tNew value: ", newValue });
            
            // Appends the name to updatedPropertyNames when the values differ; the method returns
            // nothing.
            hasPropertyChanged(propertyName, oldValue, newValue, updatedPropertyNames);
        }
        
        for (String propertyName: updatedPropertyNames)
        {
            transactionNotification.get().log(method,
                                              new String[]
                                                              { "Updated Property: ",
                                                               propertyName });
        }
        
        // A changed Guid is treated as fatal: it is logged with a stack trace and the exception
        // propagates out of preUpdate.
        if (updatedPropertyNames.contains("Guid"))
        {
            String msg =
                    "GUID should never be changed.\nExisting Entity:\n" + oldEntity + "\nChanged Entity:\n"
                            + newEntity;
            JPAUtilities.log(logger,
                                      Level.SEVERE,
                                      CLASSNAME,
                                      method,
                                      msg,
                                      new Exception("Failing callstack:"));
            throw new JPAServicesException(msg);
        }
        
        return (!updatedPropertyNames.isEmpty());
    }
    
    /**
     * Do actual comparisons of all properties.
     * 
     * @param oldRelationship
     *            (<code>IManyToManyRelationship</code>) old relationship to compare
     * @param newRelationship
     *            (<code>IManyToManyRelationship</code>) new relationship to compare
     */
    private boolean hasManyToManyChanged(IManyToManyRelationship oldRelationship,
                                         IManyToManyRelationship newRelationship)
    {
        // Only names of the old copy are compared, so a property set only on the new copy is not
        // seen.
        String method = "hasManyToManyChanged";
        List<String> updatedPropertyNames = new ArrayList<String>();
        
        Set<String> oldPropertyNames = new HashSet<String>(oldRelationship.getPropertyNames());
        // Immutable properties are not compared.
        filterProperties(oldPropertyNames, IManyToManyRelationship.immutablePropertiesList);
        // hidden is not considered in notifications.
        oldPropertyNames.remove("hidden");
        // changedDate is not considered in notifications.
        oldPropertyNames.remove("changedDate");
        
        for (String propertyName: oldPropertyNames)
        {
            transactionNotification.get().log(method,
                                              new String[]
                                              { "Evaluating IManyToManyRelationship Property: ",
                                               propertyName });
            Object oldValue = oldRelationship.getProperty(propertyName);
            Object newValue = newRelationship.getProperty(propertyName);
            transactionNotification.get().log(method, new Object[]{ "\tOld value: ", oldValue });
            transactionNotification.get().log(method, new Object[]{ "\tNew value: ", newValue });
            
            hasPropertyChanged(propertyName, oldValue, newValue, updatedPropertyNames);
        }
        
        for (String propertyName: updatedPropertyNames)
        {
            transactionNotification.get().log(method,
                                              new String[]
                                                              { "Updated Property: ",
                                                               propertyName });
        }
        
        return (!updatedPropertyNames.isEmpty());
    }
    
    private static void addDynamicPropertyNames(IEntity entity, Set<String> propNameSet)
    {
        // Reads the dynamic properties that apply to the entity from its DynamicProperty_appliesTo
        // property and adds each name to the set; a null or empty collection adds nothing.
        Collection<IDynamicProperty> dynamicProperties = (Collection<IDynamicProperty>) entity.getProperty("DynamicProperty_appliesTo");
        if (dynamicProperties != null && dynamicProperties.size() > 0)
        {
            Iterator<IDynamicProperty> it = dynamicProperties.iterator();
            while (it.hasNext())
            {
                IDynamicProperty dp = it.next();
                
                String dynamicPropertyName = dp.getName();
                
                propNameSet.add(dynamicPropertyName);
            }
        }
    }
    
    /**
     * Filter oldPropertyNames based on propsToIgnore.
     * 
     * @param propertyNames
     *            (<code>Set<String></code>) list of property names to filter
     * @param propsToIgnore
     *            (<code>List<String></code>) properties to ignore in list of property names
     */
    private void filterProperties(Set<String> propertyNames, List<String> propsToIgnore)
    {
        // Collects the names to drop first and removes them afterwards, since removing from a
        // HashSet while iterating it with for-each throws ConcurrentModificationException.
        List<String> propertyNamesToRemove = new ArrayList<String>();
        for (String propertyName: propertyNames)
        {
            if (propsToIgnore.contains(propertyName))
            {
                propertyNamesToRemove.add(propertyName);
            }
        }
        
        if (!propertyNamesToRemove.isEmpty())
        {
            propertyNames.removeAll(propertyNamesToRemove);
        }
    }
    
    /**
     * Performs an in-depth comparison of the two values, including arrays, and adds the property name to
     * updatedPropertyNames if they differ.
     * 
     * @param propertyName
     *            (<code>String</code>) name of property being checked
     * @param oldValue
     *            (<code>Object</code>) old value of property
     * @param newValue
     *            (<code>Object</code>) new value of property
     * @param updatedPropertyNames
     *            (<code>List<String></code>) list of changed property names
     */
    private void hasPropertyChanged(String propertyName,
                                    Object oldValue,
                                    Object newValue,
                                    List<String> updatedPropertyNames)
    {
        // The name is appended once per difference found, so old [a, b, c] against new [a, x,
        // null] adds it twice, once for index 1 and once for index 2; callers only test the list
        // for emptiness or containment.
        if (oldValue == null && newValue == null)
        {
            // Not changed, nothing to do.
            return;
        }
        
        if (oldValue != null && newValue != null)
        {
            // Both have a value, compare them.
            
            if (oldValue instanceof Object[])
            {
                // Array values
                Object[] oldA = (Object[]) oldValue;
                Object[] newA = (Object[]) newValue;
                // Different lengths count as a change without comparing items, e.g. [a] against
                // [a, b].
                if (oldA.length != newA.length)
                {
                    // These have a different number of properties, so this value changed.
                    updatedPropertyNames.add(propertyName);
                }
                else
                {
                    // Compare each item in the array
                    for (int i = 0; i < oldA.length; ++i)
                    {
                        // Each position is compared null-aware, and equals decides only when both
                        // items are present.
                        boolean bothNull = (oldA[i] == null && newA[i] == null);
                        boolean oneNull = ((oldA[i] != null && newA[i] == null)
                                           || (oldA[i] == null && newA[i] != null));
                        
                        if (bothNull)
                        {
                            // No change on this item.
                            continue;
                        }
                        else if (oneNull)
                        {
                            // One of these is null, so a change occurred.
                            updatedPropertyNames.add(propertyName);
                        }
                        else if (oldA[i].equals(newA[i]))
                        {
                            // No change on this item.
                            continue;
                        }
                        else
                        {
                            // Two unequal values, so this is a change.
                            updatedPropertyNames.add(propertyName);
                        }
                    }
                }
            }
            else if (oldValue.equals(newValue))
            {
                // No change occurred for this property.
            }
            else
            {
                // Two unequal values, so this is a change.
                updatedPropertyNames.add(propertyName);
            }
        }
        else
        {
            // One or the other is null, so there may be a change.
            Object setProp = (oldValue == null) ? newValue : oldValue;
            // An empty array on one side and null on the other count as equal, e.g. null against
            // new String[0] is no change, while null against a one-item array is a change.
            if (setProp instanceof Object[] && ((Object[])setProp).length < 1) {
                // An empty array counts as not set, so there is no change.
            } else {
                // One or the other is null, so there is a change.
                updatedPropertyNames.add(propertyName);
            }
        }
    }
    
    /**
     * Filter for one listener: entity types in entities, relationship patterns in relationships.
     * Either list being empty means every object of that kind matches, so a listener registered
     * for one kind also receives all of the other.
     */
    static class ListenerCriteria
    {
        // List of strings used to satisfy only IEntity notification requests.
        List<String>       entities = new ArrayList<String>();
        // List of relationships used to satisfy only M::M relationship notification requests.
        List<Relationship> relationships = new ArrayList<Relationship>();
        
        /**
         * A null entity type is stored as it is and later matches every entity.
         */
        public ListenerCriteria(String entity)
        {
            entities.add(entity);
        }
        
        public ListenerCriteria(String relationshipType, String sourceType, String targetType)
        {
            // Only the relationship, source and target types are passed in; the other constructor
            // arguments are null, and satisfiesCriteria reads only those three types back.
            relationships.add(new Relationship(null,
                                               null,
                                               relationshipType,
                                               null,
                                               null,
                                               sourceType,
                                               null,
                                               null,
                                               targetType,
                                               null,
                                               null));
        }
        
        /** Adds another entityType to the list, ignores duplicates. */
        public void addEntityCriteria(String entity)
        {
            // List.contains uses equals, so this duplicate check is case-sensitive, unlike the
            // relationship check; a null type is also kept only once.
            if (!entities.contains(entity))
            {
                entities.add(entity);
            }
        }
        
        /**
         * Adds another relationship to the list, ignores duplicate relationships.
         */
        public void addRelationshipCriteria(String relationshipType,
                                            String sourceType,
                                            String targetType)
        {
            // Each existing pattern is compared field by field with sameType, ignoring case, and
            // any full match stops the add.
            for (Relationship relationship: relationships)
            {
                if (sameType(relationship.getRelationshipType(), relationshipType)
                    && sameType(relationship.getSourceType(), sourceType)
                    && sameType(relationship.getTargetType(), targetType))
                {
                    // Found a criteria with these types, so we won't add it.
                    return;
                }
            }
            
            relationships.add(new Relationship(null,
                                               null,
                                               relationshipType,
                                               null,
                                               null,
                                               sourceType,
                                               null,
                                               null,
                                               targetType,
                                               null,
                                               null));
        }
        
        /** Case-insensitive comparison that also accepts null types. */
        private static boolean sameType(String existingType, String type)
        {
            // Null matches only null; existing Contains and new contains match, existing null and
            // new contains do not.
            return existingType == null ? type == null : existingType.equalsIgnoreCase(type);
        }
    }
    
    /**
     * Everything recorded for one thread's transaction from afterBegin to completion: the
     * existing, new, changed and removed objects gathered by the callbacks, the paired lists built
     * by buildNotifications, a nesting counter and a text log. It is reached through the
     * ThreadLocal, so its collections are used by the owning thread, which also reads the shared
     * listener map and flag.
     */
    class TransactionNotification
    {
        /**
         * Number of begins beyond the first; zero means the next beforeCommit acts on the
         * outermost transaction.
         */
        int transactionCount = 0;
        
        /**
         * Set in beforeCommit before notifications are built; from then on checkIfCallbackAllowed
         * rejects persist, update and remove of anything but RelationshipInfo on this thread.
         */
        private boolean stopProcessingCallbacks = false;
        
        // True once this transaction has claimed transactionCompleteWaitObject in beforeCommit.
        private boolean waitFlagClaimed = false;
        
        /**
         * Accumulates the per-transaction trace, written to the logger on commit or rollback
         * completion.
         */
        StringBuffer log = new StringBuffer("\n==========JPANotificationHandler transaction results=========");
        
        /** Logs a message, if INFO is loggable so that we don't have to check it ourselves. */
        private void log(String method, Object[] msgs)
        {
            // Each line holds a timestamp, the thread id, the method and the joined messages,
            // separated by tabs.
            if (logger.isLoggable(Level.INFO))
            {
                synchronized (formatter)
                {
                    log.append("\n")
                       .append(formatter.format(new Date()))
                       .append("\t")
                       .append(getThreadID())
                       .append("\t")
                       .append(method)
                       .append(" ")
                       .append(JPAUtilities.buildString(msgs));
                }
            }
        }
        
        private String getLog()
        {
            // Adds the closing rule to the buffer each time it is called, then returns the whole
            // text.
            log.append("\n==============================================================");
            return log.toString();
        }
        
        /**
         * Checks if this transaction notification has any entries by checking all of its collections.
         */
        private boolean isEmpty()
        {
            // Includes existingEntities and existingManyToManyRelationships, so a transaction that
            // only looked up existing copies, such as an update that changed nothing, still counts
            // as non-empty and takes part in the flag handshake and the listener completion calls.
            return (existingEntities.isEmpty()
                    && newEntities.isEmpty()
                    && removedEntities.isEmpty()
                    && changedEntities.isEmpty()
                    && existingManyToManyRelationships.isEmpty()
                    && newRelationships.isEmpty()
                    && removedRelationships.isEmpty()
                    && newManyToManyEntities.isEmpty()
                    && newManyToManyRelInfo.isEmpty()
                    && removedManyToManyEntities.isEmpty()
                    && removedManyToManyRelInfo.isEmpty()
                    && changedManyToManyEntities.isEmpty()
                    && unchangedManyToManyEntities.isEmpty() && changedManyToManyRelInfo.isEmpty());
        }
        
        // Since we keep these in memory, we use a map for efficiency.
        Map<String, IEntity>                     existingEntities = new HashMap<String, IEntity>();

        /**
         * Clones recorded by prePersist, in the order the callbacks ran.
         */
        List<IEntity>                            newEntities = new ArrayList<IEntity>();
        /**
         * Clones recorded by preRemove, in the order the callbacks ran.
         */
        List<IEntity>                            removedEntities = new ArrayList<IEntity>();
        // GUID maps to the changed IEntity.
        Map<String, IEntity>                     changedEntities = new LinkedHashMap<String, IEntity>();

        // Existing state of each many-to-many relationship entity, used for comparison.
        // This map is keyed on the relationship GUID.
        Map<String, IManyToManyRelationship>     existingManyToManyRelationships =
                                                                                         new HashMap<String, IManyToManyRelationship>();

        /**
         * Non many-to-many additions built from RelationshipInfo in prePersist; buildNotifications
         * reuses this list object as addedRels_toNotify and appends the matched many-to-many
         * additions to it.
         */
        List<IRelationship>                      newRelationships = new ArrayList<IRelationship>();
        /**
         * Non many-to-many removals from preRemove; buildNotifications reuses this list object as
         * removedRels_toNotify in the same way.
         */
        List<IRelationship>                      removedRelationships = new ArrayList<IRelationship>();

        // Added M:M entities. Map: relGUID --> Rel Entity
        Map<String, IManyToManyRelationship>     newManyToManyEntities =
                                                                               new LinkedHashMap<String, IManyToManyRelationship>();
        // RelInfo records of added M:M rels; matched up with newManyToManyEntities.
        List<RelationshipInfo>                   newManyToManyRelInfo = new ArrayList<RelationshipInfo>();

        // Removed M:M entities. Map: relGUID --> Rel Entity
        Map<String, IManyToManyRelationship>     removedManyToManyEntities =
                                                                                   new LinkedHashMap<String, IManyToManyRelationship>();
        // RelInfo records of removed M:M rels; matched up with removedManyToManyEntities.
        List<RelationshipInfo>                   removedManyToManyRelInfo =
                                                                                  new ArrayList<RelationshipInfo>();

        // Changed M:M entities. Map: relGUID --> Rel Entity
        Map<String, IManyToManyRelationship>     changedManyToManyEntities =
                                                                                   new LinkedHashMap<String, IManyToManyRelationship>();
        // GUIDs of rels that were saved without any compared property changing.
        List<String>                             unchangedManyToManyEntities =
                                                                                     new ArrayList<String>();
        // RelInfo records of changed M:M rels; matched up with changedManyToManyEntities.
        List<RelationshipInfo>                   changedManyToManyRelInfo =
                                                                                  new ArrayList<RelationshipInfo>();

        // Old objects for changedRels_toNotify, at the same indexes.
        List<IRelationship>                      existingRels_toNotify;
        // Old objects for changedEntities_toNotify, at the same indexes.
        List<IEntity>                            existingEntities_toNotify;
        /**
         * New states of changed entities, built from changedEntities in its insertion order, that
         * is in order of each entity's first recorded change.
         */
        List<IEntity>                            changedEntities_toNotify;

        /**
         * Same list object as newRelationships once built, holding the non many-to-many additions
         * followed by the matched many-to-many ones.
         */
        List<IRelationship>                      addedRels_toNotify;
        // New objects for changed rels, at the same indexes as existingRels_toNotify.
        List<IRelationship>                      changedRels_toNotify;
        /**
         * Same list object as removedRelationships once built, with the matched many-to-many
         * removals appended.
         */
        List<IRelationship>                      removedRels_toNotify;
        
        /**
         * Consolidates the M:M and non M:M notifications to generate only one callback per notification type.
         * Order:
         * <ol>
         * <li>EntityRemoved
         * <li>RelationshipRemoved
         * <li>EntityChanged
         * <li>RelationshipChanged
         * <li>EntityAdded
         * <li>RelationshipAdded
         * </ol>
         */
        private void buildNotifications()
        {
            // Called once per outermost commit, from beforeCommit; afterCommitComplete sends the
            // same lists again without rebuilding them.
            String method = "buildNotifications";
            
            /*
             * Entities only need to handle the various "existing" and "new" objects.
             * Since these two sets are already constructed, quickly lay them out inside lists.
             */
            
            /* Keeping in mind that the changedEntities list is indexed using the GUID, we'll do a fast copy. */
            existingEntities_toNotify = new ArrayList<IEntity>(changedEntities.size());
            // Sized for the number of changed entities, since each entry gets exactly one old and
            // one new state.
            changedEntities_toNotify = new ArrayList<IEntity>(changedEntities.size());
            Iterator<String> it = changedEntities.keySet().iterator();
            while (it.hasNext())
            {
                String guid = it.next();
                // The lookup finds a copy for every key, because preUpdate stores a changed entity
                // only after an existing copy for its GUID is recorded and existing copies are
                // never removed, so the two lists stay index-aligned.
                existingEntities_toNotify.add(existingEntities.get(guid));
                changedEntities_toNotify.add(changedEntities.get(guid));
            }
            
            /*
             * The newRelationships and "newManyToManyRelInfo" are not of the same type, so I need to iterate across
             * the list of one and grab reference to the other.
             */
            addedRels_toNotify = newRelationships;
            // Each many-to-many RelationshipInfo is matched with the relationship entity persisted
            // under the same GUID; a relationship entity without a matching record is never
            // notified.
            Iterator<RelationshipInfo> itt = newManyToManyRelInfo.iterator();
            while (itt.hasNext())
            {
                RelationshipInfo relInfo = itt.next();
                String relGuid = (String) relInfo.getProperty("relationshipGUID");
                IManyToManyRelationship manyToManyRel = newManyToManyEntities.get(relGuid);
                // No entity for this GUID: logged as a missed notification and skipped.
                if (manyToManyRel == null)
                {
                    String[] msgs =
                    { "Missed rel add notification: Could not find ManyToMany to match RelationshipInfo with GUID: ",
                     relGuid };
                    log(method, msgs);
                    JPAUtilities.log(logger,
                                              Level.SEVERE,
                                              CLASSNAME,
                                              method,
                                              msgs);
                }
                else
                {
                    // The clone takes its Guid, OID and changedDate from the RelationshipInfo
                    // record, so listeners see them on the relationship itself.
                    manyToManyRel.setProperty("Guid", relGuid);
                    manyToManyRel.setProperty("OID",
                                              relInfo.getProperty("relationshipOID"));
                    manyToManyRel.setProperty("changedDate",
                                              relInfo.getProperty("changedDate"));
                    addedRels_toNotify.add(manyToManyRel);
                }
            }
            
            removedRels_toNotify = removedRelationships;
            // Removals are matched the same way, against removedManyToManyEntities.
            Iterator<RelationshipInfo> itt1 = removedManyToManyRelInfo.iterator();
            while (itt1.hasNext())
            {
                RelationshipInfo relInfo = itt1.next();
                String relGuid = (String) relInfo.getProperty("relationshipGUID");
                IManyToManyRelationship manyToManyRel = removedManyToManyEntities.get(relGuid);
                if (manyToManyRel == null)
                {
                    String[] msgs =
                    { "Missed rel remove notification: Could not find ManyToMany to match RelationshipInfo with GUID: ",
                     relGuid };
                    log(method, msgs);
                    JPAUtilities.log(logger,
                                              Level.SEVERE,
                                              CLASSNAME,
                                              method,
                                              msgs);
                }
                else
                {
                    manyToManyRel.setProperty("Guid", relGuid);
                    manyToManyRel.setProperty("OID",
                                              relInfo.getProperty("relationshipOID"));
                    manyToManyRel.setProperty("changedDate",
                                              relInfo.getProperty("changedDate"));
                    removedRels_toNotify.add(manyToManyRel);
                }
            }
            
            /*
             * Since the changedManyToManyRelInfo list is a non indexed list, we can't just do a quick copy like above.
             * We loop through the changedManyToManyRelInfo list and do lookups in the ManyToManyRel Maps.
             * Create new lists large enough to handle all possible entries.
             */
            existingRels_toNotify = new ArrayList<IRelationship>(changedManyToManyRelInfo.size());
            // Sized for the worst case; records skipped below leave the lists shorter, but the two
            // always grow together.
            changedRels_toNotify = new ArrayList<IRelationship>(changedManyToManyRelInfo.size());
            Iterator<RelationshipInfo> itt2 = changedManyToManyRelInfo.iterator();
            while (itt2.hasNext())
            {
                RelationshipInfo relInfo = itt2.next();
                String relGuid = (String) relInfo.getProperty("relationshipGUID");
                Long relOID = (Long) relInfo.getProperty("relationshipOID");
                Date changedDate = (Date) relInfo.getProperty("changedDate");
                IManyToManyRelationship newRel = changedManyToManyEntities.get(relGuid);
                IManyToManyRelationship oldRel = existingManyToManyRelationships.get(relGuid);
                // A record with no changed relationship is expected when the relationship was
                // saved without changes; any other case is logged as missed.
                if (newRel == null)
                {
                    // If it is not in the unchanged list, then it is missing.
                    if (!unchangedManyToManyEntities.contains(relGuid))
                    {
                        String[] msgs =
                        { "Missed rel change notification: Could not find ManyToMany to match RelationshipInfo with GUID: ",
                         relGuid };
                        log(method, msgs);
                        JPAUtilities.log(logger,
                                                  Level.SEVERE,
                                                  CLASSNAME,
                                                  method,
                                                  msgs);
                    }
                    continue;
                }
                
                // oldRel is present whenever newRel is, since preUpdate stores a changed
                // relationship only after finding its existing copy. Both get Guid and OID from
                // the record, but only the new state gets the record's changedDate; the old one
                // keeps the date copied in setExistingRels.
                oldRel.setProperty("Guid", relGuid);
                oldRel.setProperty("OID", relOID);
                existingRels_toNotify.add(oldRel);
                
                newRel.setProperty("Guid", relGuid);
                newRel.setProperty("OID", relOID);
                newRel.setProperty("changedDate", changedDate);
                changedRels_toNotify.add(newRel);
            }
        }
        
        /**
         * Calls transactionCompleted on every registered listener, without criteria filtering,
         * while holding the listener map's monitor.
         */
        private void notifyOfTransactionCompleted(boolean wasCommit)
        {
            synchronized (transactionListeners)
            {
                Iterator<ITransactionListener> it = transactionListeners.keySet().iterator();
                while (it.hasNext())
                {
                    ITransactionListener transactionListener = it.next();
                    transactionListener.transactionCompleted(wasCommit);
                }
            }
        }
        
        /**
         * Sends all notifications based on the ListenerCriteria and notification lists either BEFORE the transaction
         * has committed, or after. All callbacks in this method will have a <code>true</code> boolean parameter if this
         * method was called BEFORE the transaction has committed, so listeners can take the appropriate action.
         * 
         * @param method
         *            (<code>String</code>) name of the calling method, for logging
         * @param isBeforeCommit
         *            (<code>boolean</code>) is true if notifications are sent before a transaction is committed
         *            otherwise it is false.
         */
        private void sendNotifications(String method, boolean isBeforeCommit)
        {
            // Returns before taking any lock when nothing was recorded.
            if (isEmpty())
            {
                return;
            }
            
            synchronized (transactionListeners)
            {
                // The dump output is written once per transaction, in the after-commit pass only.
                if (!isBeforeCommit)
                {
                    processDumpLogging();
                }
                log(method,
                    new String[]
                    { "Listener count ", String.valueOf(transactionListeners.size()) });
                // Each listener gets its own filtered lists in NOTIFICATION_ORDER, and a callback
                // is made only when its filtered list is non-empty.
                Iterator<ITransactionListener> it = transactionListeners.keySet().iterator();
                while (it.hasNext())
                {
                    ITransactionListener transactionListener = it.next();
                    ListenerCriteria criteria = transactionListeners.get(transactionListener);
                    // Send notifications of each type
                    log(method,
                        new Object[]
                        { "Processing notifications for Listener: ", transactionListener });
                    log("", new String[]
                    { "With ListenerCriteria: " });
                    // The criteria are only written to the log here; the filtering itself happens
                    // in satisfiesCriteria.
                    for (int i = 0; i < criteria.entities.size(); ++i)
                    {
                        log("\t", new String[]
                        { "Entity: ", criteria.entities.get(i) });
                    }
                    for (int i = 0; i < criteria.relationships.size(); ++i)
                    {
                        Relationship rel = criteria.relationships.get(i);
                        log("\t",
                            new String[]
                            { "Relationship(srcType: ", rel.getSourceType(), " relType: ",
                             rel.getRelationshipType(), " tgtType: ", rel.getTargetType() });
                    }
                    for (NOTIFICATION_ORDER notificationType: NOTIFICATION_ORDER.values())
                    {
                        if (notificationType == NOTIFICATION_ORDER.ENTITIES_REMOVED)
                        {
                            log(" ",
                                new Object[]
                                { "Checking ", removedEntities.size(), " removed entities" });
                            List<IEntity> removedEntitiesToNotify = new ArrayList<IEntity>();
                            for (int i = 0; i < removedEntities.size(); ++i)
                            {
                                // A one-element array pairs each removed entity with the single
                                // output list.
                                satisfiesCriteria(new Object[]
                                { removedEntities.get(i) }, criteria, new List[]
                                { removedEntitiesToNotify });
                            }
                            if (!removedEntitiesToNotify.isEmpty())
                            {
                                transactionListener.entitiesRemoved(removedEntitiesToNotify,
                                                                    isBeforeCommit);
                            }
                        }
                        else if (notificationType == NOTIFICATION_ORDER.RELATIONSHIPS_REMOVED)
                        {
                            log(" ",
                                new Object[]
                                { "Checking ", removedRels_toNotify.size(), " removed rels" });
                            List<IRelationship> removedRelsToNotify = new ArrayList<IRelationship>();
                            for (int i = 0; i < removedRels_toNotify.size(); ++i)
                            {
                                satisfiesCriteria(new Object[]
                                { removedRels_toNotify.get(i) }, criteria, new List[]
                                { removedRelsToNotify });
                            }
                            if (!removedRelsToNotify.isEmpty())
                            {
                                transactionListener.relationshipsRemoved(removedRelsToNotify,
                                                                         isBeforeCommit);
                            }
                        }
                        else if (notificationType == NOTIFICATION_ORDER.ENTITIES_CHANGED)
                        {
                            log(" ",
                                new Object[]
                                { "Checking ", changedEntities_toNotify.size(), " changed entities" });
                            List<IEntity> oldChangedEntitiesToNotify = new ArrayList<IEntity>();
                            List<IEntity> newChangedEntitiesToNotify = new ArrayList<IEntity>();
                            for (int i = 0; i < changedEntities_toNotify.size(); ++i)
                            {
                                // New state first and old second, matching the order of the output
                                // lists, so both filtered lists grow together and stay
                                // index-aligned.
                                satisfiesCriteria(new Object[]
                                { changedEntities_toNotify.get(i),
                                 existingEntities_toNotify.get(i) }, criteria, new List[]
                                { newChangedEntitiesToNotify, oldChangedEntitiesToNotify });
                            }
                            // Testing the old list alone is enough because satisfies adds to both
                            // lists or to neither.
                            if (!oldChangedEntitiesToNotify.isEmpty())
                            {
                                transactionListener.entitiesChanged(oldChangedEntitiesToNotify,
                                                                    newChangedEntitiesToNotify,
                                                                    isBeforeCommit);
                            }
                        }
                        else if (notificationType == NOTIFICATION_ORDER.RELATIONSHIPS_CHANGED)
                        {
                            log(" ",
                                new Object[]
                                { "Checking ", changedRels_toNotify.size(), " changed rels" });
                            List<IRelationship> oldChangedRelsToNotify = new ArrayList<IRelationship>();
                            List<IRelationship> newChangedRelsToNotify = new ArrayList<IRelationship>();
                            for (int i = 0; i < changedRels_toNotify.size(); ++i)
                            {
                                // Same pairing as for entities: new state at index 0, old at index
                                // 1.
                                satisfiesCriteria(new Object[]
                                { changedRels_toNotify.get(i), existingRels_toNotify.get(i) },
                                                  criteria, new List[]
                                {
                                          newChangedRelsToNotify, oldChangedRelsToNotify });
                            }
                            // As for entities, the old and new lists have the same length here.
                            if (!oldChangedRelsToNotify.isEmpty())
                            {
                                transactionListener.relationshipsChanged(oldChangedRelsToNotify,
                                                                         newChangedRelsToNotify,
                                                                         isBeforeCommit);
                            }
                        }
                        else if (notificationType == NOTIFICATION_ORDER.ENTITIES_ADDED)
                        {
                            log(" ",
                                new Object[]
                                { "Checking ", newEntities.size(), " added entities" });
                            List<IEntity> addedEntitiesToNotify = new ArrayList<IEntity>();
                            for (int i = 0; i < newEntities.size(); ++i)
                            {
                                satisfiesCriteria(new Object[]
                                { newEntities.get(i) }, criteria, new List[]
                                { addedEntitiesToNotify });
                            }
                            if (!addedEntitiesToNotify.isEmpty())
                            {
                                transactionListener.entitiesAdded(addedEntitiesToNotify,
                                                                  isBeforeCommit);
                            }
                        }
                        else if (notificationType == NOTIFICATION_ORDER.RELATIONSHIPS_ADDED)
                        {
                            log(" ",
                                new Object[]
                                { "Checking ", addedRels_toNotify.size(), " added rels" });
                            List<IRelationship> addedRelsToNotify = new ArrayList<IRelationship>();
                            for (int i = 0; i < addedRels_toNotify.size(); ++i)
                            {
                                satisfiesCriteria(new Object[]
                                { addedRels_toNotify.get(i) }, criteria, new List[]
                                { addedRelsToNotify });
                            }
                            if (!addedRelsToNotify.isEmpty())
                            {
                                transactionListener.relationshipsAdded(addedRelsToNotify,
                                                                       isBeforeCommit);
                            }
                        }
                    }
                }
            }
        }
        
        private void processDumpLogging()
        {
            // Writes each recorded change to a per-type dump logger when SEVERE is loggable and
            // dumping is enabled; a null logger from JPADumpHelper means that object is not
            // dumped. Changed pairs are dumped with the existing state first.
            if (logger.isLoggable(Level.SEVERE) && JPADumpHelper.isDumpEnabled())
            {
                Logger dumpLogger;
                String resourceType;
                for (int i = 0; i < newEntities.size(); i++)
                {
                    resourceType = (String) newEntities.get(i).getProperty("ObjectType");
                    dumpLogger = JPADumpHelper.getLoggerForResource(resourceType, JPADumpHelper.DumpOperationType.ADD);
                    if (dumpLogger != null)
                        JPADumpHelper.dump(dumpLogger, "ADD", new String[]{ "Resource" }, new Object[]{ newEntities.get(i) } );
                }
                
                for (int i = 0; i < changedEntities_toNotify.size(); i++)
                {
                    resourceType = (String) changedEntities_toNotify.get(i).getProperty("ObjectType");
                    dumpLogger = JPADumpHelper.getLoggerForResource(resourceType, JPADumpHelper.DumpOperationType.CHANGE);
                    if (dumpLogger != null)
                    {
                        Object[] objects = new Object[2];
                        objects[0] = existingEntities_toNotify.get(i);
                        objects[1] = changedEntities_toNotify.get(i);
                        JPADumpHelper.dump(dumpLogger, "CHANGE", new String[] {"Existing Resource", "Changed Resource"},
                                          objects);
                    }
                }

                for (int i = 0; i < removedEntities.size(); i++)
                {
                    resourceType = (String) removedEntities.get(i).getProperty("ObjectType");
                    dumpLogger = JPADumpHelper.getLoggerForResource(resourceType, JPADumpHelper.DumpOperationType.REMOVE);
                    if (dumpLogger != null)
                        JPADumpHelper.dump(dumpLogger, "REMOVE", new String[] { "Resource" },
                                          new Object[] {removedEntities.get(i) });

                }
                
                // Relationships pick their dump logger by source, relationship and target type
                // rather than by one resource type.
                for (int i = 0; i < addedRels_toNotify.size(); i++)
                {
                    IRelationship rel = addedRels_toNotify.get(i);
                    dumpLogger = JPADumpHelper.getLoggerForRelationship(rel.getSourceType(),
                                                                       rel.getRelationshipType(),
                                                                       rel.getTargetType(),
                                                                       JPADumpHelper.DumpOperationType.ADD);
                    if (dumpLogger != null)
                        JPADumpHelper.dump(dumpLogger, "ADD", new String[] { "Relationship" }, new Object[] { rel });
                }
                

                for (int i = 0; i < changedRels_toNotify.size(); i++)
                {
                    IRelationship rel = changedRels_toNotify.get(i);
                    dumpLogger = JPADumpHelper.getLoggerForRelationship(rel.getSourceType(),
                                                                       rel.getRelationshipType(),
                                                                       rel.getTargetType(),
                                                                       JPADumpHelper.DumpOperationType.CHANGE);
                    if (dumpLogger != null)
                    {
                        Object[] objects = new Object[2];
                        objects[0] = existingRels_toNotify.get(i);
                        objects[1] = rel;
                        JPADumpHelper.dump(dumpLogger, "CHANGE", new String[] { "Existing Relationship", "Changed Relationship" },
                                          objects);
                    }
                }
                
                // Removed relationships include both the non many-to-many records and the matched
                // many-to-many entities, since both sit in the same list.
                for (int i = 0; i < removedRels_toNotify.size(); i++)
                {
                    IRelationship rel = removedRels_toNotify.get(i);
                    dumpLogger = JPADumpHelper.getLoggerForRelationship(rel.getSourceType(),
                                                                       rel.getRelationshipType(),
                                                                       rel.getTargetType(),
                                                                       JPADumpHelper.DumpOperationType.REMOVE);
                    if (dumpLogger != null)
                    {
                        JPADumpHelper.dump(dumpLogger, "REMOVE", new String[] { "Relationship" }, new Object[] { rel });
                    }
                    
                }
            }
        }
    }
    
}
