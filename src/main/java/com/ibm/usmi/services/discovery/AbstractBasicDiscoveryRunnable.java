/*
 * Runs one discovery module against one IP address and coordinates its results with other modules'
 * runnables. run calls the subclass's execute and fills in results for sub-modules that reported
 * none. postExecute then tells dependent runnables. Two kinds of dependency are kept. For a
 * preventing runnable, a result of RESULT_CREATED_RES_COLL causes this runnable's deferred
 * collection for the matching module to be dropped. For a blocking runnable, its results are
 * handed to the overridable dependentRunnableComplete and allDependentRunnablesComplete hooks. A
 * collection added while preventing runnables exist waits in moduleIDToCollectionListMap until
 * execute has returned and every preventing runnable has finished, or until a shared static timer
 * integrates it after the timeout.
 */
package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Comparable orders runnables so that those blocking, then preventing, more others come first;
 * postExecute relies on this when it sorts its blocked list before notifying it.
 */
public abstract class AbstractBasicDiscoveryRunnable
    implements Runnable, Comparable<AbstractBasicDiscoveryRunnable>
{
    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
    "(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Sample Vendor.\n\n\n";

    private static final Logger logger =
        Logger.getLogger("com.ibm.usmi.kernel.discovery");

    /**
     * Status codes stored in basicDiscoveryResult. In this class run sets RESULT_EXECUTING and
     * then execute's value, and postExecute(false) sets RESULT_NOT_EXECUTING.
     * handleSubModuleResults tests RESULT_ERROR and RESULT_COMM_FAIL. handlePreventingRunnables
     * treats RESULT_CREATED_RES_COLL as a committed collection.
     */
    public static final int RESULT_INITIALIZED = -1;
    public static final int RESULT_QUEUED = 0;
    public static final int RESULT_EXECUTING = 1;
    public static final int RESULT_ERROR = 2;
    public static final int RESULT_COMM_FAIL = 3;
    public static final int RESULT_COMM_OK = 4;
    public static final int RESULT_CREATED_RES_COLL = 5;
    public static final int RESULT_COMM_OK_NO_RES_COLL = 6;
    public static final int RESULT_BLOCKED = 7;
    public static final int RESULT_NOT_EXECUTING = 8;
    public static final int RESULT_SUB_MODULES_EXECUTED = 9;

    /**
     * Address the runnable was built with; unlike ipAddress it is final, so getSeedAddress still
     * returns it after setIpAddress.
     */
    private final String seedAddress;
    /**
     * May be null, and always is with the deprecated constructor; each method here that needs it
     * logs a WARNING with a stack trace and returns instead of calling it.
     */
    private final AbstractBasicDiscoveryFeedbackListener listener;

    /**
     * Derived from ipAddress by determineIpv4, which both constructors and setIpAddress call after
     * setting the address.
     */
    private boolean ipv4Address; // true for ipv4, false for ipv6
    protected String ipAddress;

    protected String moduleIdentifier;
    private final DiscoveryModuleDefinition moduleDefinition;
    private final BasicDiscoveryModuleAttributes attributes;

    private final boolean runImmediately;

    /**
     * Set when any collection is added, whether integrated at once or deferred; this class never
     * resets it.
     */
    protected boolean resourceCollectionAdded = false;

    /**
     * Lock for executeComplete, submittedForExecution, timerIsTracking,
     * moduleIDToCollectionListMap and removals from the outstanding lists; where it nests with the
     * timer's list lock in this class, it is taken first.
     */
    private final Object postExecuteLock = new Object();
    private boolean submittedForExecution = false;

    /**
     * Collections deferred because preventing runnables exist, keyed by the module ID given to
     * addResourceCollection; each list holds the one collection stored there, and a later
     * collection for the same ID replaces it.
     */
    protected final Map<String, List<ResourceCollection>> moduleIDToCollectionListMap =
        new HashMap<String, List<ResourceCollection>>();
    /**
     * Set by postExecute; handlePreventingRunnables does nothing until it is true, so deferred
     * collections are not judged before this module's own execute has returned.
     */
    private boolean executeComplete = false;

    /**
     * Runnables whose deferred collections wait on this one; postExecute calls
     * notifyPreventingModuleComplete on each.
     */
    protected final List<AbstractBasicDiscoveryRunnable> preventedRunnableList =
        new ArrayList<AbstractBasicDiscoveryRunnable>();
    /**
     * For each runnable preventing this one, the pairs of its module or sub-module ID and the ID
     * of this runnable's module whose collection it can override.
     */
    protected final Map<AbstractBasicDiscoveryRunnable, List<ReferenceDefinition>> preventingRunnableMap =
        new HashMap<AbstractBasicDiscoveryRunnable, List<ReferenceDefinition>>();
    /**
     * Preventing runnables not yet reported complete; List.remove(Object) takes out one
     * occurrence, so a runnable added twice must be reported twice before the list empties.
     */
    protected final List<AbstractBasicDiscoveryRunnable> outstandingPreventingRunnableList =
        new ArrayList<AbstractBasicDiscoveryRunnable>();

    /**
     * Runnables waiting on this one's results; postExecute sorts them with compareTo and calls
     * notifyBlockingModuleComplete on each.
     */
    protected final List<AbstractBasicDiscoveryRunnable> blockedRunnableList =
        new ArrayList<AbstractBasicDiscoveryRunnable>();
    /**
     * For each blocking runnable, the module or sub-module IDs whose results are passed to the
     * hooks.
     */
    protected final Map<AbstractBasicDiscoveryRunnable, List<String>> blockingRunnableMap =
        new HashMap<AbstractBasicDiscoveryRunnable, List<String>>();
    /**
     * Blocking runnables not yet reported complete; when it empties, allDependentRunnablesComplete
     * gets the results of every entry in blockingRunnableMap.
     */
    protected final List<AbstractBasicDiscoveryRunnable> outstandingBlockingRunnableList =
        new ArrayList<AbstractBasicDiscoveryRunnable>();

    /**
     * True while this runnable is registered with BlockedCollectionTimer, so it is added at most
     * once per tracking period and removed only if it was added.
     */
    private boolean timerIsTracking = false;
    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes: how long a deferred collection may wait before the
     * timer integrates it anyway.
     */
    private static final int DEFAULT_BLOCKED_COLLECTION_TIMEOUT = 5 * 60 * 1000;
    /**
     * Shared by all runnables and rewritten by determineTimeout each time the timer starts or
     * wakes, so a changed system property takes effect at the next check.
     */
    private static int blockedCollectionTimeoutValue = DEFAULT_BLOCKED_COLLECTION_TIMEOUT;
    private static final String BLOCKED_COLLECTION_TIMEOUT_PROP =
        "basic.discovery.prevented.collection.timeout";
    /**
     * One-thread scheduler on which the single BlockedCollectionTimer instance is scheduled.
     */
    private static final ManagedThreadPoolExecutor timeoutThreadPool =
        new ManagedThreadPoolExecutor(1);

    /**
     * Sub-modules this runnable reports results for; handleSubModuleResults gives a result to each
     * one that execute left without.
     */
    protected List<DiscoveryModuleDefinition> subModuleDefinitions =
        new ArrayList<DiscoveryModuleDefinition>();
    protected final BasicDiscoveryResult basicDiscoveryResult;

    /**
     * Set only by setThreadPoolPriority and shown in toString; compareTo does not read it.
     */
    private int priority = 0;

    /**
     * Builds a runnable with no module definition, attributes or listener and an empty identifier,
     * so integration, submission and postExecute(false) stop at a logged warning.
     */
    @Deprecated
    public AbstractBasicDiscoveryRunnable(final String ipAddress,
        final boolean runImmediately)
    {
        this.moduleDefinition = null;
        this.attributes = null;
        this.seedAddress = ipAddress;
        this.ipAddress = ipAddress;
        this.runImmediately = runImmediately;
        // The identifier is set before createBasicDiscoveryResult, which reads it.
        this.moduleIdentifier = "";
        this.listener = null;
        // createBasicDiscoveryResult is overridable and an override runs here, before any subclass
        // field initializers, so it must not depend on them.
        this.basicDiscoveryResult = createBasicDiscoveryResult();
        // ipAddress must not be null: determineIpv4 calls contains on it and would throw
        // NullPointerException.
        determineIpv4();
    }

    public AbstractBasicDiscoveryRunnable(
        final DiscoveryModuleDefinition moduleDefinition,
        final BasicDiscoveryModuleAttributes attributes,
        final String ipAddress,
        final boolean runImmediately,
        final AbstractBasicDiscoveryFeedbackListener listener)
    {
        this.moduleDefinition = moduleDefinition;
        this.attributes = attributes;
        this.seedAddress = ipAddress;
        this.ipAddress = ipAddress;
        this.runImmediately = runImmediately;
        this.listener = listener;
        // moduleDefinition must be non-null; its identifier also names the base result created
        // next.
        this.moduleIdentifier = moduleDefinition.getModuleIdentifier();
        this.basicDiscoveryResult = createBasicDiscoveryResult();
        determineIpv4();
    }

    /**
     * Subclasses may return their own result type; it is called once per constructor and the field
     * is final, so the result object never changes.
     */
    protected BasicDiscoveryResult createBasicDiscoveryResult() {
        return new BasicDiscoveryResult(moduleIdentifier);
    }

    /**
     * Runs the module once. The base result moves to RESULT_EXECUTING and then to execute's return
     * value. Missing sub-module results are derived from that value, and postExecute(true)
     * releases deferred collections and notifies dependents. The start time is taken only when
     * FINER is on, so elapsed time is measured only then.
     */
    @Override
    public void run() {
        Date before = null;
        if (logger.isLoggable(Level.FINER)) {
            before = new Date();
        }

        setResult(RESULT_EXECUTING);
        // execute's value replaces RESULT_EXECUTING before handleSubModuleResults reads it;
        // swapping these would derive sub-module results from RESULT_EXECUTING.
        setResult(execute());
        handleSubModuleResults();

        if (logger.isLoggable(Level.FINER)) {
            String message = "Execute method completed" +
                (before != null ? " -- time " + (new Date().getTime() - before.getTime()) + " ms" : "");
            logger.log(Level.FINER, formatMessage(message));
        }

        // Called last so dependents see final base and sub-module results.
        postExecute(true);
    }

    /**
     * Gives each sub-module that execute left without a result one derived from the base result.
     * RESULT_ERROR stays RESULT_ERROR, and RESULT_COMM_FAIL becomes RESULT_NOT_EXECUTING. Any
     * other value, including a success code, becomes RESULT_ERROR. For example, with sub-modules a
     * and b, base RESULT_COMM_FAIL and only a reported, b gets RESULT_NOT_EXECUTING.
     */
    private void handleSubModuleResults() {
        /*
         * If no sub modules are defined or if all sub modules have been executed, there's nothing to do.
         */
        if ((getSubModuleDefinitions().size() == 0) ||
            (getSubModuleDefinitions().size() == getBasicDiscoveryResult().getSubModuleResultMap().size()))
        {
            return;
        }

        /*
         * Otherwise, go through all of the sub module definitions and see if there's a result in the
         * sub module result map. If not, use the base result to determine the sub module result
         * value.
         */
        int result = getBasicDiscoveryResult().getResult();
        for (DiscoveryModuleDefinition def : getSubModuleDefinitions()) {
            String subModuleId = def.getModuleIdentifier();
            // A result already set by execute is kept unchanged.
            if (getBasicDiscoveryResult().getSubModuleResultMap().containsKey(subModuleId))
                continue;

            BasicDiscoveryResult subModresult = new BasicDiscoveryResult(subModuleId);
            if (result == RESULT_ERROR) {
                subModresult.setResult(RESULT_ERROR);
                if (logger.isLoggable(Level.FINE))
                    logger.log(
                        Level.FINE, moduleIdentifier + " -- base queue element result " +
                        BasicDiscoveryResult.getResultAsString(result) + ", manually setting sub-module result for " +
                        subModuleId + " to " + BasicDiscoveryResult.getResultAsString(subModresult.getResult()));

            } else if (result == RESULT_COMM_FAIL) {
                subModresult.setResult(RESULT_NOT_EXECUTING);
                if (logger.isLoggable(Level.FINE))
                    logger.log(
                        Level.FINE, "\"" + moduleIdentifier + "\" -- base queue element result " +
                        BasicDiscoveryResult.getResultAsString(result) + ", manually setting sub-module result for \"" +
                        subModuleId + "\" to " + BasicDiscoveryResult.getResultAsString(subModresult.getResult()));

            } else {
                // Any other base result still marks the missing sub-module as failed, and this
                // case logs at WARNING rather than FINE.
                subModresult.setResult(RESULT_ERROR);
                if (logger.isLoggable(Level.WARNING))
                    logger.log(
                        Level.WARNING, moduleIdentifier + " -- base queue element result " +
                        BasicDiscoveryResult.getResultAsString(result) + ", manually setting sub-module result for " +
                        subModuleId + " to " + BasicDiscoveryResult.getResultAsString(subModresult.getResult()));
            }

            // Stored in the base result's sub-module map, where handlePreventingRunnables and
            // getBlockingRunnableResults look it up by ID.
            setSubModuleResult(subModuleId, subModresult);
        }
    }

    /**
     * Finishes this runnable and informs its dependents. With executed false the result becomes
     * RESULT_NOT_EXECUTING and the listener hears notifyBlockedRunnableComplete; with no listener
     * the method returns there, before any notification. Otherwise executeComplete is set and
     * deferred collections are judged under the lock. Only after that are prevented and blocked
     * runnables notified, outside the lock.
     */
    protected void postExecute(boolean executed) {
        if (!executed) {
            setResult(RESULT_NOT_EXECUTING);
            if (listener == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "No AbstractBasicDiscoveryFeedbackListener was specified for this queue element",
                        new Exception());
                }
                return;
            }
            listener.notifyBlockedRunnableComplete(this);
        }

        // The flag and the check share the lock, so whichever of this call and the last
        // notifyPreventingModuleComplete comes second finds every condition met; the map is
        // cleared afterwards, so later calls exit early.
        synchronized(postExecuteLock) {
            executeComplete = true;
            handlePreventingRunnables();
        }

        // Iterated without holding this runnable's lock; each prevented runnable takes its own
        // postExecuteLock.
        for(AbstractBasicDiscoveryRunnable preventedRunnable : preventedRunnableList) {
            preventedRunnable.notifyPreventingModuleComplete(this);
        }

        // Sorted by compareTo, so blocked runnables that themselves block, then prevent, the most
        // others are notified first.
        Collections.sort(blockedRunnableList);
        for (AbstractBasicDiscoveryRunnable blockededRunnable : blockedRunnableList) {
            blockededRunnable.notifyBlockingModuleComplete(this);
        }
    }

    /**
     * Hands this runnable to the listener at most once: the flag is tested and set under the lock
     * and the listener is called after releasing it. Without a listener nothing is submitted and
     * the flag stays false, so a later call is checked again.
     */
    protected void submitForExecution() {
        if (listener == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "No AbstractBasicDiscoveryFeedbackListener was specified for this queue element",
                    new Exception());
            }
            return;
        }

        boolean submit = false;
        synchronized(postExecuteLock) {
            if (submittedForExecution == false) {
                submittedForExecution = true;
                submit = true;
            }
        }
        if (submit) {
            listener.asynchronousSubmitRunnable(this);
        }
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public boolean isIp4Address() {
        return ipv4Address;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        determineIpv4();
    }

    /**
     * Raises the given priority by 2 when this runnable blocks others, or else by 1 when it
     * prevents others; a base of 5 with one blocked runnable gives 7. Counts are read at call
     * time, so runnables added later do not change the stored value.
     */
    public void setThreadPoolPriority(int priority) {
        if (blockedRunnableList.size() > 0) {
            this.priority = priority + 2;
        } else if (preventedRunnableList.size() > 0) {
            this.priority = priority + 1;
        } else {
            this.priority = priority;
        }
    }

    public int getThreadPoolPriority() {
        return priority;
    }

    /**
     * Any colon in the address marks it as IPv6; a string with no colon is treated as IPv4.
     */
    private void determineIpv4() {
        if (ipAddress.contains(":")) {
            this.ipv4Address = false;
        } else {
            this.ipv4Address = true;
        }
    }

    public String getModuleIdentifier() {
        return moduleIdentifier;
    }

    public BasicDiscoveryModuleAttributes getModuleAttributes() {
        return this.attributes;
    }

    public DiscoveryModuleDefinition getRunnableModuleDefinition() {
        return this.moduleDefinition;
    }

    public boolean getRunImmediately() {
        return this.runImmediately;
    }

    public String getSeedAddress() {
        return seedAddress;
    }

    /**
     * Modify the base result (not the sub-module result)
     *
     * @param result The new result
     */
    public void setResult(int result) {
        basicDiscoveryResult.setResult(result);
    }

    /** Marks this module's discovery of the IP as failed. */
    public void setInError() {
        setResult(RESULT_ERROR);
    }

    /**
     * Called once every module that discovers this IP has finished. The reason names why this
     * module failed (null when it did not); the runnables are all the IP's modules.
     */
    public void notifyAllRunnablesCompleteForIp(String reason, Collection<AbstractBasicDiscoveryRunnable> runnables) {
        // Here it only logs; runnables is read for its size when FINE is enabled, so it must not
        // be null then.
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Discovery of " + ipAddress + " complete for module " + moduleIdentifier
                + " (" + runnables.size() + " modules)" + (reason == null ? "" : ", failed: " + reason));
        }
    }

    /**
     * Modify a sub-module result
     *
     * @param subModuleID The sub-module ID
     * @param result The new result
     */
    public void setSubModuleResult(String subModuleID, BasicDiscoveryResult result) {
        basicDiscoveryResult.setSubModuleResult(subModuleID, result);
    }

    public BasicDiscoveryResult getBasicDiscoveryResult() {
        return basicDiscoveryResult;
    }

    public BasicDiscoveryResult getSubmoduleBasicDiscoveryResult(String subModuleID) {
        return basicDiscoveryResult.getSubModuleResult(subModuleID);
    }

    protected void addSubModuleDefinition(DiscoveryModuleDefinition subModuleDefinition) {
        subModuleDefinitions.add(subModuleDefinition);
    }

    public List<DiscoveryModuleDefinition> getSubModuleDefinitions() {
        return subModuleDefinitions;
    }

    /**
     * Prepare the specified resource collection for integration. If no
     * modules are preventing this collection from being integrated,
     * it is integrated at this point.
     *
     * @param collection The collection to integrate
     */
    protected void addResourceCollection(ResourceCollection collection) {
        addResourceCollection(collection, getModuleIdentifier());
    }

    /**
     * Prepare the specified resource collection for integration. If no
     * modules are preventing this collection from being integrated,
     * it is integrated at this point.
     *
     * This method should be used when the module identifier does not
     * match the module for which the RunnableModuleDefinition
     * implementation is defined.
     *
     * @param collection The collection to integrate
     * @param moduleId The module the collection belongs to
     */
    protected void addResourceCollection(ResourceCollection collection, String moduleId) {
        // The timestamp starts the timeout clock that getExpiredBlockedCollections compares
        // against.
        collection.setTimestamp(new Date());
        resourceCollectionAdded = true;

        // Deferral depends only on whether any preventing runnable was ever registered, not on
        // whether those have finished; deferred collections are released by
        // handlePreventingRunnables or by the timer.
        if (preventingRunnableMap.size() == 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, formatMessage("No preventing modules defined, integrating collection: \n" + collection));
            }
            integrateResourceCollection(collection);
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, formatMessage(preventingRunnableMap.size()
                    + " preventing modules exist, deferring collection commit"));
            }
            synchronized(postExecuteLock) {
                // Registers with the shared timer once per tracking period so a collection whose
                // preventing runnables never finish is still integrated after the timeout.
                if (timerIsTracking == false) {
                    timerIsTracking = true;
                    BlockedCollectionTimer.addRunnable(this);
                }
                List<ResourceCollection> collectionList = new ArrayList<ResourceCollection>();
                collectionList.add(collection);
                // put replaces any list already stored for this module ID.
                moduleIDToCollectionListMap.put(moduleId, collectionList);
            }
        }
    }

    /**
     * Passes the collection with this runnable's attributes to the listener; with no listener it
     * is only logged and not integrated.
     */
    private void integrateResourceCollection(ResourceCollection collection) {
        if (listener == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "No AbstractBasicDiscoveryFeedbackListener was specified for this queue element",
                    new Exception());
            }
            return;
        }

        listener.addResourceCollection(attributes, collection);
    }

    /**
     * If no collections are outstanding, and the timeout has not expired, an
     * empty list will be returned.
     *
     * @return the deferred collections whose timeout has expired
     */
    private List<ResourceCollection> getExpiredBlockedCollections() {
        // Runs on the timer thread. A collection expires when its timestamp plus the timeout is
        // earlier than now: stamped at time t with the default, it expires once now passes t +
        // 300000 ms. Its entry is removed under the lock, so handlePreventingRunnables cannot
        // integrate it again.
        List<ResourceCollection> expiredList = new ArrayList<ResourceCollection>();
        synchronized(postExecuteLock) {
            Iterator<String> it = moduleIDToCollectionListMap.keySet().iterator();
            while (it.hasNext()) {
                String moduleID = it.next();
                List<ResourceCollection> collectionList = moduleIDToCollectionListMap.get(moduleID);
                for (ResourceCollection collection : collectionList) {
                    if (collection.getTimestamp().getTime() + blockedCollectionTimeoutValue < new Date().getTime()) {
                        expiredList.add(collection);
                        // Removes the whole module entry; each entry holds the single collection
                        // that addResourceCollection stored.
                        it.remove();
                    }
                }
            }
            /*
             * If there are no more collections to be integrated, don't continue tracking.
             */
            if (moduleIDToCollectionListMap.size() == 0 && timerIsTracking) {
                timerIsTracking = false;
                BlockedCollectionTimer.removeRunnable(this);
            }
        }

        return expiredList;
    }

    /**
     * In this class it is called only under postExecuteLock. It acts only once execute has
     * returned, no preventing runnable is outstanding and collections are waiting. It then stops
     * the timer, drops each deferred collection whose preventing module has
     * RESULT_CREATED_RES_COLL, integrates the rest and empties the map.
     */
    protected void handlePreventingRunnables() {
        if (preventingRunnableMap.size() == 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, formatMessage("Exiting handlePreventingRunnables() because there are no preventing modules"));
            }
            return;
        }

        if (executeComplete == false) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, formatMessage("Exiting handlePreventingRunnables() because the execute method has not completed"));
            }
            return;
        }

        if (outstandingPreventingRunnableList.size() != 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, formatMessage("Exiting handlePreventingRunnables() because "
                    + outstandingPreventingRunnableList.size()
                    + " preventing modules are outstanding: "
                    + printRunnableList(outstandingPreventingRunnableList)));
            }
            return;
        }

        if (moduleIDToCollectionListMap.size() == 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, formatMessage("Exiting handlePreventingRunnables() because we have no outstanding collections"));
            }
            return;
        }

        // The decision is final now, so the timer stops tracking; collections it already took are
        // no longer in the map.
        if (timerIsTracking) {
            timerIsTracking = false;
            BlockedCollectionTimer.removeRunnable(this);
        }

        List<String> committedMods = new ArrayList<String>();

        // Committed modules are only tracked when they will be logged
        boolean loggingEnabled = logger.isLoggable(Level.FINER);

        Iterator<AbstractBasicDiscoveryRunnable> it = preventingRunnableMap.keySet().iterator();
        while (it.hasNext()) {
            AbstractBasicDiscoveryRunnable preventingRunnable = it.next();

            for (ReferenceDefinition refDef : preventingRunnableMap.get(preventingRunnable)) {
                String preventingModuleID = refDef.getSpecifyingModuleID();
                String preventedModuleID = refDef.getSpecifiedModuleID();

                BasicDiscoveryResult result;
                // A reference naming the preventing runnable's own module reads its base result;
                // any other ID is looked up among its sub-module results.
                if (preventingModuleID.equals(preventingRunnable.getModuleIdentifier())) {
                    result = preventingRunnable.getBasicDiscoveryResult();
                } else {
                    result = preventingRunnable.getSubmoduleBasicDiscoveryResult(preventingModuleID);
                }

                if (result == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, formatMessage(this + "-- preventing runnable " + preventingRunnable +
                            " has a null BasicDiscoveryResult for module ID \"" + preventingModuleID + "\""));
                    }
                    continue;
                }

                // For example, if preventing module X ended with RESULT_CREATED_RES_COLL and its
                // reference names this runnable's module, that module's deferred collection is
                // removed and never integrated; with any other result it stays and is integrated
                // below.
                if (result.getResult() == AbstractBasicDiscoveryRunnable.RESULT_CREATED_RES_COLL) {
                    if (loggingEnabled) committedMods.add(preventingModuleID);

                    // The preventing module committed a collection, so this one is thrown away
                    moduleIDToCollectionListMap.remove(preventedModuleID);
                }
            }
        }

        if (loggingEnabled && committedMods.size() != 0) {
            logger.log(Level.FINER, formatMessage("No outstanding preventing modules ... throwing out collection "
                + "because " + committedMods.size()
                + " preventing Runnable(s) committed collection(s): "
                + Arrays.toString(committedMods.toArray(new String[committedMods.size()]))));
        }

        Iterator<String> it1 = moduleIDToCollectionListMap.keySet().iterator();
        while (it1.hasNext()) {
            String moduleID = it1.next();
            List<ResourceCollection> collectionList = moduleIDToCollectionListMap.get(moduleID);
            for (ResourceCollection collection : collectionList) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, formatMessage("No outstanding preventing modules ... none committed a collection, "
                        + "integrating collection from module "+ moduleID +": \n" + collection));
                }
                // A failure in one collection is logged and the loop goes on to the next.
                try {
                    integrateResourceCollection(collection);
                }
                catch (Exception e) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, "Unexpected exception caught integrating collection from module "
                            +moduleDefinition.getModuleIdentifier(), e);
                    }
                }
            }
        }

        // Cleared so a later call stops at the empty-map check and nothing is integrated twice.
        moduleIDToCollectionListMap.clear();
    }

    /**
     * Subclass work for one run; the returned code becomes the base result, and collections it
     * added are judged afterwards by postExecute.
     */
    protected abstract int execute();

    /**
     * Accepts every request whatever the arguments; a subclass may override this to refuse.
     */
    public boolean addAsDependentRunnable(String runnableID, BasicDiscoveryModuleAttributes attributes) {
        // Always allow addition
        return true;
    }

    /**
     * Preventing side of a link: postExecute notifies each entry, so the prevented runnable's
     * addPreventingRunnable must also be called for the link to work.
     */
    public void addPreventedRunnable(AbstractBasicDiscoveryRunnable preventedRunnable) {
        preventedRunnableList.add(preventedRunnable);
    }

    public void addPreventingRunnable(AbstractBasicDiscoveryRunnable preventingRunnable) {
        // Assume that the preventing runnable and prevented runnable match the top-modules
        addPreventingRunnable(preventingRunnable, null, null);
    }

    /**
     * Records that preventingRunnable, or its named sub-module, can override the collection of
     * this runnable's module or the named sub-module. Null IDs default to the two runnables' own
     * module identifiers. Each call adds one outstanding entry, even for a runnable already in the
     * map.
     */
    public void addPreventingRunnable(AbstractBasicDiscoveryRunnable preventingRunnable,
                                      String preventingRunnableSubModuleId,
                                      String preventedSubModuleId)
    {
        List<ReferenceDefinition> referenceDefList = preventingRunnableMap.get(preventingRunnable);
        if (referenceDefList == null) {
            referenceDefList = new ArrayList<ReferenceDefinition>();
            preventingRunnableMap.put(preventingRunnable, referenceDefList);
        }
        ReferenceDefinition referenceDef = new ReferenceDefinition(
            preventingRunnableSubModuleId != null ? preventingRunnableSubModuleId : preventingRunnable.getModuleIdentifier(),
            preventedSubModuleId != null ? preventedSubModuleId : getModuleIdentifier());
        referenceDefList.add(referenceDef);
        outstandingPreventingRunnableList.add(preventingRunnable);
    }

    public int getPreventedRunnableCount() {
        return preventedRunnableList.size();
    }

    /**
     * Blocking side of a link; it pairs with addBlockingRunnable on the blocked runnable.
     */
    public void addBlockedRunnable(AbstractBasicDiscoveryRunnable blockededRunnable) {
        blockedRunnableList.add(blockededRunnable);
    }

    public void addBlockingRunnable(AbstractBasicDiscoveryRunnable blockingRunnable) {
        // Assume that the blocking runnable and blocked runnable match the top-modules
        addBlockingRunnable(blockingRunnable, null);
    }

    /**
     * Records which module ID of blockingRunnable to read results from, defaulting to its own
     * identifier; each call adds one outstanding entry.
     */
    public void addBlockingRunnable(AbstractBasicDiscoveryRunnable blockingRunnable, String blockingRunnableSubModuleId) {
        List<String> moduleIdList = blockingRunnableMap.get(blockingRunnable);
        if (moduleIdList == null) {
            moduleIdList = new ArrayList<String>();
            blockingRunnableMap.put(blockingRunnable, moduleIdList);
        }
        moduleIdList.add(blockingRunnableSubModuleId != null ? blockingRunnableSubModuleId : blockingRunnable.getModuleIdentifier());
        outstandingBlockingRunnableList.add(blockingRunnable);
    }

    public int getBlockedRunnableCount() {
        return blockedRunnableList.size();
    }

    /**
     * Removes one occurrence of the finished runnable and, once none remain, judges deferred
     * collections. handlePreventingRunnables still waits for executeComplete, so the later of this
     * and postExecute does the work. An unknown runnable is logged and the empty check still runs.
     */
    public void notifyPreventingModuleComplete(AbstractBasicDiscoveryRunnable preventingRunnable) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, formatMessage("Notified completed preventing module: " + preventingRunnable));
        }

        synchronized(postExecuteLock) {
            if (outstandingPreventingRunnableList.remove(preventingRunnable) == false){
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, formatMessage("preventing Runnable " + preventingRunnable
                        + " did not exist in the preventingRunnableList"));
                }
            }

            if (outstandingPreventingRunnableList.size() == 0) {
                handlePreventingRunnables();
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, formatMessage("Not calling handlePreventingRunnables because "
                            + outstandingPreventingRunnableList.size()
                            + " preventing modules are outstanding: "
                            + printRunnableList(outstandingPreventingRunnableList)));
                }
            }
        }
    }

    /**
     * Removes the finished blocking runnable. If it was outstanding, its results go one by one to
     * dependentRunnableComplete. Once none remain, allDependentRunnablesComplete gets the results
     * of every blocking runnable, gathered again in the map's iteration order. Both hooks run
     * while postExecuteLock is held.
     */
    private void notifyBlockingModuleComplete(AbstractBasicDiscoveryRunnable blockingRunnable) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, formatMessage("Notified completed blocking module: " + blockingRunnable));
        }

        synchronized(postExecuteLock) {
            if (outstandingBlockingRunnableList.remove(blockingRunnable) == false) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, formatMessage("blocking Runnable " + blockingRunnable
                        + " did not exist in the preventingRunnableList"));
                }
            }
            else {
                List<BasicDiscoveryResult> resultList = getBlockingRunnableResults(blockingRunnable);

                for (BasicDiscoveryResult result : resultList) {
                    dependentRunnableComplete(result);
                }
            }

            if (outstandingBlockingRunnableList.size() == 0) {
                List<BasicDiscoveryResult> resultList = new ArrayList<BasicDiscoveryResult>();

                Iterator<AbstractBasicDiscoveryRunnable> it = blockingRunnableMap.keySet().iterator();
                while (it.hasNext()) {
                    resultList.addAll(getBlockingRunnableResults(it.next()));
                }

                allDependentRunnablesComplete(resultList);
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, formatMessage("Not calling allDependentRunnablesComplete because "
                            + outstandingBlockingRunnableList.size()
                            + " blocking modules are outstanding: "
                            + printRunnableList(outstandingBlockingRunnableList)));
                }
            }
        }
    }

    /**
     * Gathers the current results for the module IDs recorded for blockingRunnable, using the same
     * base-or-sub-module lookup as handlePreventingRunnables; IDs without a result are skipped,
     * and an unknown runnable yields an empty list.
     */
    private List<BasicDiscoveryResult> getBlockingRunnableResults(AbstractBasicDiscoveryRunnable blockingRunnable) {
        List<BasicDiscoveryResult> resultList = new ArrayList<BasicDiscoveryResult>();

        List<String> moduleIdList = blockingRunnableMap.get(blockingRunnable);
        if (moduleIdList == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, formatMessage("blocking Runnable " + blockingRunnable
                    + " did not exist in the blockingRunnableMap"));
            }
        } else {
            for (String moduleID : moduleIdList) {
                BasicDiscoveryResult result;

                if (moduleID.equals(blockingRunnable.getModuleIdentifier())) {
                    result = blockingRunnable.getBasicDiscoveryResult();
                } else {
                    result = blockingRunnable.getSubmoduleBasicDiscoveryResult(moduleID);
                }

                if (result == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, formatMessage(this + "-- blocking runnable " + blockingRunnable +
                            " has a null BasicDiscoveryResult for module ID \"" + moduleID + "\""));
                    }

                    continue;
                }

                resultList.add(result);
            }
        }

        return resultList;
    }

    /**
     * Hook called for each result of a blocking runnable as it finishes; the base version does
     * nothing.
     */
    protected void dependentRunnableComplete(BasicDiscoveryResult dependentRunnableResult) {
        // Subclasses can override
    }

    /**
     * Hook called once the last outstanding blocking runnable has finished, with every recorded
     * result; the base version does nothing.
     */
    protected void allDependentRunnablesComplete(List<BasicDiscoveryResult> dependentRunnableResults) {
        // Subclasses can override
    }

    /**
     * Formats each runnable as its module identifier, a dash and its IP address, for log messages.
     */
    private static String printRunnableList(List<AbstractBasicDiscoveryRunnable>runnableList) {
        String[] array = new String[runnableList.size()];
        for (int i = 0; i < runnableList.size(); i++) {
            array[i] = runnableList.get(i).getModuleIdentifier() + "-" + runnableList.get(i).getIpAddress();
        }
        return Arrays.toString(array);
    }

    /**
     * Utility method to help include the AbstractBasicDiscoveryRunnable info in
     * log messages.
     * @param message The message to log
     * @return the message prefixed with the runnable info
     */
    private String formatMessage(String message) {
        StringBuilder sb = new StringBuilder();
        sb = sb.append("\n  Runnable info: " +toString());
        sb = sb.append("\n  " + message);
        return sb.toString();
    }

    @Override
    public String toString() {
        return "\"" +  getModuleIdentifier() + ", Priority="+ priority + ", IP=" + ipAddress + ", " + basicDiscoveryResult.toString();
    }

    /**
     * Sorts in descending order of blocked count, then of prevented count. A runnable blocking 3
     * others comes before one blocking 1, and with equal blocked counts the one preventing more
     * comes first. Equal counts compare as 0.
     */
    @Override
    public int compareTo(AbstractBasicDiscoveryRunnable runnable) {
        int result = Integer.valueOf(runnable.getBlockedRunnableCount()).compareTo(Integer.valueOf(getBlockedRunnableCount()));
        if (result != 0) {
            return result;
        }
        return Integer.valueOf(runnable.getPreventedRunnableCount()).compareTo(Integer.valueOf(getPreventedRunnableCount()));
    }

    /**
     * Pairs the ID of the module that may commit a collection (specifying) with the ID of this
     * runnable's module whose deferred collection that commit overrides (specified).
     */
    private class ReferenceDefinition {
        public final String specifyingModuleID;
        public final String specifiedModuleID;

        public ReferenceDefinition(String specifyingModuleID, String specifiedModuleID) {
            this.specifyingModuleID = specifyingModuleID;
            this.specifiedModuleID = specifiedModuleID;
        }

        public String getSpecifyingModuleID() {
            return this.specifyingModuleID;
        }

        public String getSpecifiedModuleID() {
            return this.specifiedModuleID;
        }
    }

    /**
     * Single static timer shared by all runnables with deferred collections. It is scheduled only
     * while runnables are registered. addRunnable starts it when idle, and each run integrates
     * expired collections and reschedules itself only if runnables remain.
     */
    private static class BlockedCollectionTimer implements Runnable {
        private static final List<AbstractBasicDiscoveryRunnable> activeRunnables =
            new ArrayList<AbstractBasicDiscoveryRunnable>();
        private static boolean running = false;
        private static BlockedCollectionTimer instance = null;
        private static Object lock = new Object();

        /**
         * Lazily creates the one instance under lock; schedule passes this instance to the thread
         * pool.
         */
        public static BlockedCollectionTimer getInstance() {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BlockedCollectionTimer();
                }
            }
            return instance;
        }

        /**
         * running is tested and set under the list lock so only one wake-up chain is scheduled;
         * scheduling happens after the lock is released.
         */
        public static void addRunnable(AbstractBasicDiscoveryRunnable runnable) {
            boolean start = false;
            synchronized (activeRunnables) {
                activeRunnables.add(runnable);

                if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "BlockedCollectionTimer addRunnable called, " + activeRunnables.size() +
                        " active runnables: " + printRunnableList(activeRunnables));

                if (running == false) {
                    running = true;
                    start = true;
                    determineTimeout();
                }
            }

            if (start) {
                schedule();
            }
        }

        /**
         * A runnable not in the list is logged at WARNING; removal does not cancel a scheduled
         * wake-up, which stops rescheduling when it finds the list empty.
         */
        public static void removeRunnable(AbstractBasicDiscoveryRunnable runnable) {
            boolean result = false;
            synchronized (activeRunnables) {
                result = activeRunnables.remove(runnable);

                if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "BlockedCollectionTimer removeRunnable called on " + runnable + " -- " + activeRunnables.size() +
                        " active runnables: " + printRunnableList(activeRunnables));
            }
            if (!result && logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Removed status tracker was not in the list");
            }
        }

        private static void schedule() {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Scheduling blockedCollectionTimer to check in " +
                    blockedCollectionTimeoutValue + " ms -- " + new Date().getTime());
            }
            timeoutThreadPool.schedule(getInstance(), blockedCollectionTimeoutValue, TimeUnit.MILLISECONDS);
        }

        /**
         * Reads the system property as milliseconds, using the default when it is absent or not an
         * integer. A zero or negative override is replaced by the default, so -5 gives 300000
         * while 60000 gives one minute.
         */
        private static void determineTimeout() {
            blockedCollectionTimeoutValue =
                Integer.getInteger(BLOCKED_COLLECTION_TIMEOUT_PROP, DEFAULT_BLOCKED_COLLECTION_TIMEOUT);
            if (blockedCollectionTimeoutValue != DEFAULT_BLOCKED_COLLECTION_TIMEOUT) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Discovery blocked collection timeout is overridden, value in milliseconds: " +
                        blockedCollectionTimeoutValue);
                }

                if (blockedCollectionTimeoutValue <= 0) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "Discovery blocked collection timeout is overridden with an invalid value, using default");
                    }
                    blockedCollectionTimeoutValue = DEFAULT_BLOCKED_COLLECTION_TIMEOUT;
                }
            }
        }

        /**
         * Copies the list under its lock, then, without holding it, asks each runnable for expired
         * collections, which takes that runnable's postExecuteLock; this keeps postExecuteLock
         * ahead of the list lock, as in addResourceCollection.
         */
        @Override
        public void run() {
            boolean start = false;

            List<AbstractBasicDiscoveryRunnable> copyOfActiveRunnables;

            // Create a copy since runnables may remove themselves from the active list while it is processed
            synchronized (activeRunnables) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "BlockedCollectionTimer woke up, " + activeRunnables.size() +
                        " active runnables: " + printRunnableList(activeRunnables));
                }

                determineTimeout();

                copyOfActiveRunnables = new ArrayList<AbstractBasicDiscoveryRunnable>(activeRunnables);
            }

            for (AbstractBasicDiscoveryRunnable runnable : copyOfActiveRunnables) {
               List<ResourceCollection> expiredCollections = runnable.getExpiredBlockedCollections();
                for (ResourceCollection collection : expiredCollections) {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO,
                            "Collection timeout of " + blockedCollectionTimeoutValue +
                            " ms has expired for runnable " + runnable + ", integrating:\n " +
                            collection);
                    }

                    // Integrated on the timer thread, outside the runnable's lock, after its entry
                    // was removed from that runnable's map.
                    runnable.integrateResourceCollection(collection);
                }
            }

            synchronized (activeRunnables) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "BlockedCollectionTimer deciding to schedule, " + activeRunnables.size() +
                        " active runnables: " + printRunnableList(activeRunnables));
                }

                // With the list empty the chain ends and running is cleared, so the next
                // addRunnable schedules a new one.
                if (activeRunnables.size() == 0) {
                    running = false;
                    start = false;
                } else {
                    running = true;
                    start = true;
                }
            }

            if (start) {
                schedule();
            } else {
                if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "BlockedCollectionTimer has no status tracker to look at, not scheduling to run again");
            }
        }
    }
}
