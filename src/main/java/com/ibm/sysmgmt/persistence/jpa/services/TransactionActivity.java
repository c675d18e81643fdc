package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.utils.Copyright;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility class for saving an activity for JPA initiated atomic transaction requests.
 */
@Copyright("\n\n" + //
		"Licensed Materials - Property of Example Holdings\n\n" + //
		"(C) Copyright Example Holdings 2010, 2012 All Rights Reserved.\n\n" + //
		"US Government Users Restricted Rights - Use, duplication or\n" + //
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //
		"Example Holdings\n\n\n")
public class TransactionActivity implements Cloneable {
    /**
     * Shared by all instances and by clone, so every activity gets its own id. After
     * Integer.MAX_VALUE ids the counter wraps to negative values.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(0);

    public enum CollisionType {
        CONCURRENT_UPDATE_TRANSACTIONS_DISABLED,
        HIGH_PRIORITY_TRANSACTION_GOT_PRIORITY,
        COLLIDED_WITH_CURRENT_TRANSACTION_ACTIVITY,
        INVALID_TRANSACTION_ACTIVITY_CANNOT_RUN_CONCURRENTLY,
        NO_COLLISION_ONLY_ACTIVITY,
        NO_COLLISION_CONCURRENT,
        MAX_CONCURRENT_TRANSACTIONS_MET,
        WAIT_TIMED_OUT,
        NO_WAIT_REQUIRED;

        public boolean isNoCollision() {
            // Only the two NO_COLLISION constants count as no collision; NO_WAIT_REQUIRED and
            // WAIT_TIMED_OUT return false. Comparing ordinals gives the same result as comparing
            // the constants.
            return ordinal() == NO_COLLISION_CONCURRENT.ordinal() || ordinal() == NO_COLLISION_ONLY_ACTIVITY.ordinal();
        }
    }

    // activity ID is unique for this object instance.  Used for hashing an activity
    private int activityId = NEXT_ID.getAndIncrement();

    // used to format date for class method to print out date formatted
    private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());

    // var for saving relationship GUID's of the request
    private Set<String> relationshipGUIDs = new HashSet<String>();

    // var for saving resource GUID's of the request
    private Set<String> resourceGUIDs = new HashSet<String>();

    // var for saving alias GUID's of the requests, indexed by the primary GUID they alias
    private Map<String, Set<String>> aliasPrimaryGUIDMap = new HashMap<String, Set<String>>();

    // variable to determine if this transaction should be invalidated
    private boolean invalidate = false;

    // set when all loads failed; a transaction with this flag set still counts as valid unless invalidated
    private boolean allLoadsFailed = false;

    // var for saving high priority
    private boolean highPriority = false;

    // var for setting if this transaction is supplied by the caller
    private boolean suppliedByCaller = false;

    // caller id for the caller of this transaction
    private String callerId = null;

    // debug info for caller id    
    private String debugCallerId = null;

    // var to hold the call stack trace of the creator of this object
    private StackTraceElement[] callstack = null;

    // collision type that caused the last wakeup of this transaction
    private CollisionType wakeupCollisionType = null;

    // true means the transaction was requested directly through JPA
    private boolean directJPA = false;

    // the time of the last collision check with ms precision
    private long timeOfLastCollisionCheckMS = 0;

    // the time of the last collision check with nano second precision
    private long timeOfLastCollisionCheckNano = 0;

    // holder of all the time stuff related to this transaction
    private TransactionTimeInfo transactionTimeInfo = new TransactionTimeInfo();

    // count and total wait time of the collisions that occurred, per collision type
    private Map<CollisionType, Long[]> collisions = null;

    // thread info of the thread that initialized this transaction activity
    private String threadInfo = null;

    /**
     * Holder class grouping together the different time states of a transaction activity
     */
    public class TransactionTimeInfo implements Cloneable {
        // the time of the request for transaction begin
        private Date beginRequestTime;

        // the time the transaction begin was granted
        private Date beginGrantTime;

        // the time of the request for transaction end
        private Date endRequestTime;

        // the time the transaction end was granted
        private Date endGrantTime;

        // the time the request for transaction begin was made with nano second resolution, null if no begin request time is set
        private Long timeTransactionBeginRequestedNano = null;

        // used to synchronize on extra info
        private Object extraInfoSynchObject = new Object();

        // additional text info about the time this activity took to process, perform, or wait
        private List<String> extraInfo = new ArrayList<String>();

        /**
         * clone with copies of the dates and the extra info
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            // super.clone copies every field, so the clone shares extraInfoSynchObject with the
            // original and both lock the same object. Each Date is copied because Date is mutable.
            TransactionTimeInfo tti = (TransactionTimeInfo) super.clone();

            tti.beginRequestTime = (beginRequestTime == null ? null : (Date) beginRequestTime.clone());
            tti.beginGrantTime = (beginGrantTime == null ? null : (Date) beginGrantTime.clone());
            tti.endRequestTime = (endRequestTime == null ? null : (Date) endRequestTime.clone());
            tti.endGrantTime = (endGrantTime == null ? null : (Date) endGrantTime.clone());
            tti.timeTransactionBeginRequestedNano = timeTransactionBeginRequestedNano;

            // the extra info list is guarded by extraInfoSynchObject
            synchronized (extraInfoSynchObject) {
                // The list is copied entry by entry, so text added later to either object stays
                // separate.
                if (extraInfo != null) {
                    tti.extraInfo = new ArrayList<String>(extraInfo.size());
                    for (String info : extraInfo) {
                        tti.extraInfo.add(info);
                    }
                }
            }
            return tti;
        }

        /**
         * Method to add additional text about the time info of this activity
         * 
         * @param extraInfo the info to add 
         */
        private void addExtraInfo(String extraInfo) {
            synchronized (extraInfoSynchObject) {
                // Null and empty text is dropped.
                if (extraInfo != null && extraInfo.length() > 0)
                    this.extraInfo.add(extraInfo);
            }
        }
    }

    /**
     * Constructor for objects for capturing transaction activities
     */
    public TransactionActivity() {
    }

    /**
     * Method to initialize this transaction class with initial information
     * 
     * @param callerId the caller id of the requester of this transaction
     * @param debugCallerId additional debug information about the caller
     * @param highPriority if this transaction is highly important and must be granted as quickly as possible
     * @param directJPA whether this transaction was requested directly through JPA
     */
    public void initialize(String callerId, String debugCallerId, boolean highPriority, boolean directJPA) {
        setCallerId(callerId);
        setDebugCallerId(debugCallerId);
        setHighPriority(highPriority);
        setDirectJPA(directJPA);
        // The begin request time and its nanosecond reading are recorded at initialization; the
        // null extra info adds no text.
        setTimeTransactionBeginRequested(new Date(), null);

        // start with simple thread information for debugging purposes
        Thread mythread = Thread.currentThread();
        long threadID = mythread.getId();
        // The thread id is given both in decimal and in hex.
        threadInfo = "Name: " + mythread.getName() + " ID: " + threadID + " ID(Hex): " + Long.toHexString(threadID);

        // keep only the callstack frames after the entity manager creation calls
        StackTraceElement[] callstackArray = mythread.getStackTrace();
        try {
            boolean found = false;
            int i = 0;
            for (i = 0; i < callstackArray.length; i++) {
                // Frames of the entity manager creation calls are skipped, and the loop stops at
                // the first frame after that run, leaving i at the first caller frame to keep.
                // Frames before the run, including getStackTrace and initialize itself, are
                // dropped.
                if (callstackArray[i].getClassName().equalsIgnoreCase(EntityManagerConnectionManager.class.getCanonicalName())
                        && (callstackArray[i].getMethodName().equalsIgnoreCase("createEntityManager") || callstackArray[i].getMethodName().equalsIgnoreCase(
                                "getEntityManager"))) {
                    found = true;
                } else {
                    if (found)
                        break;
                }
            }
            // When no frame matches, or the matching run reaches the end of the stack, i equals
            // the array length and the stored callstack is an empty array rather than null.
            // Example: with 10 frames and matches at indexes 2 and 3, i is 4 and 6 frames are
            // kept.
            StackTraceElement[] newstackArray = new StackTraceElement[callstackArray.length - i];
            System.arraycopy(callstackArray, i, newstackArray, 0, newstackArray.length);
            setCallstack(newstackArray);
        } catch (Exception e) {
            // On any failure while trimming, the whole stack is kept so a callstack is still
            // recorded.
            setCallstack(callstackArray);
        }
    }

    /**
     * Helper method to determine if this transaction is valid
     * 
     * @return true for a valid transaction request
     */
    public boolean isValid() {
        // A transaction is valid when it is not invalidated and either holds at least one resource
        // or relationship GUID or has allLoadsFailed set. Example: a fresh activity with no GUIDs
        // and both flags false is invalid, and so collides with every other activity in
        // getCollision.
        return (!invalidate && (allLoadsFailed || (!relationshipGUIDs.isEmpty() || !resourceGUIDs.isEmpty())));
    }

    /**
     * return the collision indicator.
     */
    public Object getCollision(TransactionActivity ta) {
        // Only the argument's validity is checked, and an invalid argument is reported as a
        // collision before any GUID comparison. The result is a text naming the first shared GUID,
        // or null when nothing is shared.
        if (!ta.isValid())
            return "INVALID TRANSACTION WILL COLLIDE WITH ALL OTHERS";

        // Resource GUIDs are compared before relationship GUIDs, so when both kinds overlap the
        // resource GUID is the one reported.
        Set<String> newResGUIDs = getResourceGUIDs();
        for (Iterator<String> it = newResGUIDs.iterator(); it.hasNext();) {
            String newResGUID = it.next();
            if (ta.getResourceGUIDs().contains(newResGUID))
                return "RES GUID: " + newResGUID;
        }

        Set<String> newRelGUIDs = getRelationshipGUIDs();
        for (Iterator<String> it = newRelGUIDs.iterator(); it.hasNext();) {
            String newRelGUID = it.next();
            if (ta.getRelationshipGUIDs().contains(newRelGUID))
                return "REL GUID: " + newRelGUID;
        }
        return null;
    }

    /**
     * Method to set the collision count in the collisions member variable
     * 
     * @param collisionType the type of collision that occurred
     * @param waitTime the amount of time the collision detection took in milliseconds
     */
    public void incrementCollisionCount(CollisionType collisionType, long waitTime) {
        if (collisions == null) {
            collisions = new HashMap<CollisionType, Long[]>(CollisionType.values().length);
        }
        // Each entry holds two values: index 0 is the number of collisions of that type, index 1
        // the total wait time in milliseconds. Example: two calls with wait times 5 and 7 leave
        // {2, 12}.
        Long[] countAndTime = collisions.get(collisionType);
        if (countAndTime == null) {
            countAndTime = new Long[] { new Long(0), new Long(0) };
        }

        Long previousCount = countAndTime[0]; //  count
        countAndTime[0]++;
        countAndTime[1] += waitTime;
        // The put is needed for a newly created array; for an existing one it stores the same
        // array again.
        collisions.put(collisionType, countAndTime);
    }

    /** Getter for high priority */
    public boolean isHighPriority() {
        return highPriority;
    }

    /**
     * Setter for high priority, default is false
     * 
     * @param highPriority the high priority flag to set
     */
    public void setHighPriority(boolean highPriority) {
        this.highPriority = highPriority;
    }

    /**
     * Helper method to determine if the transaction will be invalidated
     * 
     * @return true for a invalid transaction request
     */
    public boolean isInvalidated() {
        return invalidate;
    }

    /**
     * Setter for the invalid flag, default is false
     * 
     * @param invalidate the invalid flag to set
     */
    public void setInvalidate(boolean invalidate) {
        this.invalidate = invalidate;
    }

    /**
     * Setter for the allLoadsFailed flag, default is false
     * 
     * @param allLoadsFailed the setting to set on this flag
     */
    public void setAllLoadsFailed(boolean allLoadsFailed) {
        this.allLoadsFailed = allLoadsFailed;
    }

    /**
     * Getter for the allLoadsFailed flag
     * 
     * @return true if all loads failed
     */
    public boolean isAllLoadsFailed() {
        return allLoadsFailed;
    }

    /**
     * Get the flag that tells if the caller provided this transaction activity
     * 
     * @return true if the caller supplied this transaction activity and false otherwise.  Default is false
     */
    public boolean getSuppliedByCaller() {
        return suppliedByCaller;
    }

    /**
     * Set the flag that tells if the caller provided this transaction activity
     * 
     * @param suppliedByCaller the flag to set.  true means this transaction was supplied by the caller
     */
    public void setSuppliedByCaller(boolean suppliedByCaller) {
        this.suppliedByCaller = suppliedByCaller;
    }

    /**
     * Set the directJPA flag which indicates if this transaction request came as a direct JPA request
     * 
     * @param directJPA true if this transaction request was a direct JPA request
     */
    public void setDirectJPA(boolean directJPA) {
        this.directJPA = directJPA;
    }

    /**
     * Determine if this transaction was requested by JPA directly.
     * 
     * @return true for a direct JPA request, otherwise false (the default)
     */
    public boolean isDirectJPA() {
        return directJPA;
    }

    /**
     * Setter for when a collision check was done last for this transaction in millisecond precision.  This will 
     * not overwrite the nano second precision.  For that, the setter variant for nano second precision must be used
     */
    public void setTimeOfLastCollisionCheckMS(long timeOfLastCollisionCheckMS) {
        this.timeOfLastCollisionCheckMS = timeOfLastCollisionCheckMS;
    }

    /**
     * Getter for when a collision check was done last for this transaction in millisecond precision
     */
    public long getTimeOfLastCollisionCheckMS() {
        return timeOfLastCollisionCheckMS;
    }

    /**
     * Setter for when a collision check was done last for this transaction in nano second precision.  This will not
     * overwrite the millisecond precision
     */
    public void setTimeOfLastCollisionCheckNano(long timeOfLastCollisionCheckNano) {
        this.timeOfLastCollisionCheckNano = timeOfLastCollisionCheckNano;
    }

    /**
     * Getter for when a collision check was done last for this transaction in nano second precision
     */
    public long getTimeOfLastCollisionCheckNano() {
        return timeOfLastCollisionCheckNano;
    }

    /**
     * Setter for the collision type that caused this transaction to wakeup
     */
    public void setWakeupCollisionType(CollisionType wakeupCollisionType) {
        this.wakeupCollisionType = wakeupCollisionType;
    }

    /**
     * Getter for the last collision type that caused this transaction to wakeup
     */
    public CollisionType getWakeupCollisionType() {
        return wakeupCollisionType;
    }

    /**
     * Getter for the caller id for this transaction request
     */
    public String getCallerId() {
        return callerId;
    }

    /**
     * Setter for the caller id for this transaction request
     * 
     * @param callerId the caller id of the requester of this transaction
     */
    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    /**
     * Setter for the debug caller info for this transaction request
     * 
     * @param debugCallerId debug info supplied by the initiator of the transaction activity
     */
    public void setDebugCallerId(String debugCallerId) {
        this.debugCallerId = debugCallerId;
    }

    /**
     * Getter for the debug caller info for this transaction request
     */
    public String getDebugCallerId() {
        return debugCallerId;
    }

    /**
     * Getter for callstack
     * 
     * @return the callstack traceElements of the creator of this transaction activity object
     */
    public StackTraceElement[] getCallstack() {
        return callstack;
    }

    /**
     * Getter for the activity id
     * 
     * @return the unique id of this transaction activity
     */
    public int getActivityId() {
        return activityId;
    }

    /**
     * Getter for the formatted callstack
     * 
     * @return the formatted callstack as a single line string seperated by the \n escape sequence here
     */
    public String getFormattedCallstack() {
        // Returns an empty string when no callstack was set; an empty array prints only the
        // header.
        StringBuffer sb = new StringBuffer();
        if (callstack != null) {
            sb.append("\n\t\t Callstack:\n");
            for (int i = 0; i < callstack.length; i++) {
                sb.append("\t\t\t").append(callstack[i]).append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Setter for the callstack
     */
    public void setCallstack(StackTraceElement[] stackTraceElements) {
        this.callstack = stackTraceElements;
    }

    /**
     * Getter for time transaction begin requested
     * 
     * @return the time the request was made for beginning a transaction
     */
    public Date getTimeTransactionBeginRequested() {
        return transactionTimeInfo.beginRequestTime;
    }

    /**
     * Getter for time transaction begin requested with nano second resolution
     * 
     * @return the nano time the request was made for beginning a transaction, null if no begin request time is set
     */
    public Long getTimeTransactionBeginRequestedNano() {
        return transactionTimeInfo.timeTransactionBeginRequestedNano;
    }

    /**
     * Setter for time transaction begin requested
     * 
     * @param timeTransactionBeginRequested the time for which the transaction begin request was made to this object
     * @param extraInfo additional info that the setter wishes to capture about this transaction
     */
    public void setTimeTransactionBeginRequested(Date timeTransactionBeginRequested, String extraInfo) {

        transactionTimeInfo.beginRequestTime = timeTransactionBeginRequested;
        // The nanosecond reading is taken at call time from System.nanoTime, not derived from the
        // given Date, and can only be compared with other nanoTime readings in the same JVM. A
        // null Date clears both values.
        transactionTimeInfo.timeTransactionBeginRequestedNano = (timeTransactionBeginRequested == null ? null : new Long(System.nanoTime()));

        transactionTimeInfo.addExtraInfo(extraInfo);
    }

    /**
     * Getter for time transaction begin granted.
     * 
     * @return the time the transaction was granted for beginning a transaction
     */
    public Date getTimeTransactionBeginGranted() {
        return transactionTimeInfo.beginGrantTime;
    }

    /**
     * Setter for time transaction granted.
     * 
     * @param timeTransactionBeginGranted the time at which this transaction request was granted 
     * @param extraInfo additional info that the setter wishes to capture about this transaction
     */
    public void setTimeTransactionBeginGranted(Date timeTransactionBeginGranted, String extraInfo) {
        transactionTimeInfo.beginGrantTime = timeTransactionBeginGranted;

        transactionTimeInfo.addExtraInfo(extraInfo);
    }

    /**
     * Getter for time transaction end granted.
     * 
     * @return the time the transaction was granted for ending a transaction
     */
    public Date getTimeTransactionEndGranted() {
        return transactionTimeInfo.endGrantTime;
    }

    /**
     * Setter for time transaction end granted.
     * 
     * @param timeTransactionEndGranted the time at which the transaction end was granted
     */
    public void setTimeTransactionEndGranted(Date timeTransactionEndGranted, String extraInfo) {
        transactionTimeInfo.endGrantTime = timeTransactionEndGranted;

        transactionTimeInfo.addExtraInfo(extraInfo);
    }

    /**
     * Getter for time transaction end requested
     * 
     * @return the time the request was made for ending a transaction
     */
    public Date getTimeTransactionEndRequested() {
        return transactionTimeInfo.endRequestTime;
    }

    /**
     * Setter for time transaction end requested
     * 
     * @param timeTransactionEndRequested the time for which the transaction end request was made to this object
     */
    public void setTimeTransactionEndRequested(Date timeTransactionEndRequested, String extraInfo) {
        transactionTimeInfo.endRequestTime = timeTransactionEndRequested;

        transactionTimeInfo.addExtraInfo(extraInfo);
    }

    /**
     * Method to add additional text about the time info of this activity
     * 
     * @param extraInfo the info to add 
     */
    public void addExtraInfo(String extraInfo) {
        if (transactionTimeInfo != null) {
            // The timestamp prefix makes the text non-empty, so a null argument is still stored,
            // as the time followed by "null".
            transactionTimeInfo.addExtraInfo(formatDate(new Date()) + " " + extraInfo);
        }
    }

    /**
     * Getter for the relationship GUIDs
     * 
     * @return the set of relationship GUIDs for this transaction
     */
    public Set<String> getRelationshipGUIDs() {
        return relationshipGUIDs;
    }

    /**
     * Getter for the resource GUIDs
     * 
     * @return the set of resource GUIDs for this transaction
     */
    public Set<String> getResourceGUIDs() {
        return resourceGUIDs;
    }

    /**
     * Add the specified relationship GUID to the list of relationship GUIDs
     * 
     * @param relationshipId the relationship ID to add
     */
    public void addRelationshipGUID(String relationshipId) {
        if (relationshipId != null) {
            relationshipGUIDs.add(relationshipId);
        }
    }

    /**
     *  Add the specified relationship GUIDs to the list of relationship GUIDs. The input may be a null value or empty collection
     * 
     * @param relationshipIds the IDs of the relationships to add
     */
    public void addRelationshipGUIDs(Collection<String> relationshipIds) {
        if (relationshipIds != null && !relationshipIds.isEmpty())
            relationshipGUIDs.addAll(relationshipIds);
    }

    /**
     * Add the specified resource GUID to the list of resource GUIDs
     * 
     * @param resourceId the resource ID to add
     */
    public void addResourceGUID(String resourceId) {
        if (resourceId != null) {
            resourceGUIDs.add(resourceId);
        }
    }

    /**
     *  Add the specified resource GUIDs to the list of resource GUIDs. The input may be a null value or empty collection
     * @param resourceIds the IDs of the resources to add.
     */
    public void addResourceGUIDs(Collection<String> resourceIds) {
        if (resourceIds != null && !resourceIds.isEmpty())
            resourceGUIDs.addAll(resourceIds);
    }

    /**
     * Add the GUID of an alias to the map of aliases, indexed by its primary GUID.
     * @param aliasGUID is the GUID of the alias entity
     * @param primaryGUID is the primary GUID that would return the entity with the specified alias
     */
    public void addAliasMapEntry(String aliasGUID, String primaryGUID) {
        // Repeated aliases for the same primary GUID collapse into one set entry. Null keys and
        // values are stored as given, since HashMap and HashSet accept null.
        Set<String> aliases = aliasPrimaryGUIDMap.get(primaryGUID);
        if (aliases == null) {
            aliases = new HashSet<String>();
        }
        aliases.add(aliasGUID);
        aliasPrimaryGUIDMap.put(primaryGUID, aliases);
    }

    /**
     * Get the information about the alias GUIDs encountered by primary GUID
     * @return the aliasPrimaryGUIDMap with key: primary GUID and value: encountered alias GUIDs
     */
    public Map<String, Set<String>> getAliasMapEntrtyInfo() {
        return aliasPrimaryGUIDMap;
    }

    /**
     * clone with a new activity id
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly, so the steps below replace the parts that must
        // not be shared. The clone gets a fresh activity id, so it never equals its source and
        // hashes differently.
        TransactionActivity ta = (TransactionActivity) super.clone();

        // the id of this transaction is set to another unique number
        ta.activityId = NEXT_ID.getAndIncrement();
        // reset this objects flags to the value of the object that is being cloned.
        ta.invalidate = this.invalidate;
        ta.allLoadsFailed = this.allLoadsFailed;
        ta.highPriority = this.highPriority;
        ta.suppliedByCaller = this.suppliedByCaller;
        ta.callerId = this.callerId;
        ta.debugCallerId = this.debugCallerId;
        ta.directJPA = this.directJPA;

        ta.timeOfLastCollisionCheckMS = this.timeOfLastCollisionCheckMS;
        ta.timeOfLastCollisionCheckNano = this.timeOfLastCollisionCheckNano;

        // the time info is cloned so that the clone does not share it with this object
        ta.transactionTimeInfo = (TransactionTimeInfo) this.transactionTimeInfo.clone();

        // the callstack is shared with the clone
        ta.callstack = this.callstack;

        ta.wakeupCollisionType = this.wakeupCollisionType;

        ta.timeOfLastCollisionCheckMS = this.timeOfLastCollisionCheckMS;
        ta.timeOfLastCollisionCheckNano = this.timeOfLastCollisionCheckNano;

        // the clone gets its own collections instead of the ones shared by super.clone()
        ta.relationshipGUIDs = new HashSet<String>();
        ta.resourceGUIDs = new HashSet<String>();
        ta.aliasPrimaryGUIDMap = new HashMap<String, Set<String>>();

        // The clone holds the same GUID strings in its own sets, so adding GUIDs to either object
        // does not change the other.
        ta.relationshipGUIDs.addAll(this.relationshipGUIDs);
        ta.resourceGUIDs.addAll(this.resourceGUIDs);

        // Each count/time array is copied; the Long values inside are immutable and can be shared.
        if (this.collisions != null) {
            synchronized (this.collisions) {
                ta.collisions = new HashMap<CollisionType, Long[]>(CollisionType.values().length);
                for (Iterator<CollisionType> iterator = this.collisions.keySet().iterator(); iterator.hasNext();) {
                    CollisionType key = iterator.next();
                    Long[] la = this.collisions.get(key);
                    Long[] newLa = new Long[la.length];
                    for (int i = 0; i < la.length; i++) {
                        newLa[i] = la[i];
                    }
                    ta.collisions.put(key, newLa);
                }
            }
        }

        // Each alias set is copied, so the clone's sets are separate from the original's.
        synchronized (this.aliasPrimaryGUIDMap) {
            for (Iterator<String> iterator = this.aliasPrimaryGUIDMap.keySet().iterator(); iterator.hasNext();) {
                String key = iterator.next();
                Set<String> s = this.aliasPrimaryGUIDMap.get(key);
                Set<String> newS = new HashSet<String>(s);
                ta.aliasPrimaryGUIDMap.put(key, newS);
            }
        }

        return ta;
    }

    /**
     * toString method defaults to true for full indicating all GUIDs should be printed.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * toString
     * @param full If true, will include printing of all GUIDs
     * @return A String describing this TransactionActivity
     */
    public String toString(boolean full) {
        StringBuffer sb = new StringBuffer();

        // A null caller id or debug caller id prints as "null".
        sb.append("\tCaller: ").append(getCallerId()).append(":").append(getDebugCallerId()).append("\n");
        sb.append("\t\t ThreadInfo: ").append(threadInfo).append("\n");
        // Object.toString joins the class name with the hex of hashCode, which here comes from
        // activityId; id 4 gives hash 35, printed as 23.
        sb.append("\t\t TransactionActivity: ").append(super.toString()).append("\n");
        sb.append("\t\t SuppliedByCaller: ").append(getSuppliedByCaller()).append("\n");
        sb.append("\t\t Invalidated: ").append(isInvalidated()).append("\n");
        sb.append("\t\t AllLoadsFailed: ").append(isAllLoadsFailed()).append("\n");
        sb.append("\t\t High Priority: ").append(isHighPriority()).append("\n");

        sb.append("\t\t Time transaction begin was requested: ").append(formatDate(getTimeTransactionBeginRequested())).append("\n");
        sb.append("\t\t Time transaction begin was granted:  ").append(formatDate(getTimeTransactionBeginGranted())).append("\n");
        sb.append("\t\t Time transaction end was requested: ").append(formatDate(getTimeTransactionEndRequested())).append("\n");
        sb.append("\t\t Time transaction end was granted:  ").append(formatDate(getTimeTransactionEndGranted())).append("\n");

        // Same lock as addExtraInfo, so the list is not changed while it is being printed.
        synchronized (transactionTimeInfo.extraInfoSynchObject) {
            if (transactionTimeInfo.extraInfo != null) {
                sb.append("\t\t Transaction time extra info:\n");
                for (String info : transactionTimeInfo.extraInfo) {
                    sb.append("\t\t\t").append(info).append("\n");
                }
            }
        }

        if (collisions != null) {
            sb.append("\t\t Collisions:\n");
            Iterator<CollisionType> it;
            for (it = collisions.keySet().iterator(); it.hasNext();) {
                CollisionType collisionType = it.next();
                Long[] countAndTime = collisions.get(collisionType);
                sb.append("\t\t\t").append(collisionType).append("\t").append("Count/Time(ms):\t").append(countAndTime[0]).append("/").append(countAndTime[1]).append(
                        "\n");
            }
        }

        sb.append(getFormattedCallstack());
        // With full false the GUID sets are left out, which keeps the output short for
        // transactions with many GUIDs.
        if (full) {
            Iterator<String> it;
            sb.append("\t\tResource GUIDs: \n");
            for (it = resourceGUIDs.iterator(); it.hasNext();) {
                sb.append("\t\t\t").append(it.next()).append("\n");
            }
            sb.append("\t\tRelationship GUIDs: \n");
            for (it = relationshipGUIDs.iterator(); it.hasNext();) {
                sb.append("\t\t\t").append(it.next()).append("\n");
            }
        }
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Formats time passed in a year-month-day and time format
     * 
     * @param time
     *            Date to be formatted
     * @return formatted date, or "null" for a null date
     */
    private String formatDate(Date time) {
        // format dates
        synchronized (formatter) { // SimpleDateFormat is not thread safe
            // A null date returns the text "null" without using the formatter.
            if (time != null) {
                return formatter.format(time);
            }
        }
        return "null";
    }

    /**
     *  override hashCode
     */
    @Override
    public int hashCode() {
        // The hash depends only on activityId, as 31 + activityId; id 4 gives 35. This matches
        // equals, which also compares only the id.
        final int prime = 31;
        int result = 1;
        result = prime * result + activityId;
        return result;
    }

    /**
     * override equals
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TransactionActivity other = (TransactionActivity) obj;
        // Equality is by activityId alone: two activities with the same GUIDs and times are still
        // different, and a clone never equals its source.
        if (activityId != other.activityId)
            return false;
        return true;
    }
}
