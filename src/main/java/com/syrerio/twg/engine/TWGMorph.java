package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.log.TWGRas;

/**
 * <p>
 * The TWGMorph class examines members of the gateway object model and determines, using
 * the <I>is&nbsp;a</I> relationship, whether a given object can be placed into
 * a specific class (<I>promoted</I>). If so, the TWGMorph class also determines whether
 * the object belongs to an even more specific category (<I>demoted</I>).
 * <p>
 * Morphing ensures that managed objects always belong to the most specific class
 * possible.  This means that a managed object
 * will always perform the specialized functions for its
 * most-derived class.  For example, if a managed
 * object is a <I>Node</I> and a <I>Workstation</I>, then the TWGMorph class
 * should ensure that the managed object
 * will behave like a <I>Workstation</I>.  (The TWGMorph class ensures that the managed
 * object knows it belongs to the <I>Workstation</I> class; the managed object is responsible
 * for implementing the behavior required of a <I>Workstation</I>.)
 * <p>
 * Managed objects are morphed on three occasions:
 * <UL>
 * <LI>The first is when the managed object is created. The <I>instanceOf</I> method is
 * used to test the managed object against instances of the <I>MOF</I> class. A new instance
 * of the most specialized class is created.
 * <LI>The second is after a managed object awaiting a retry changes to a known
 * state.
 * <LI>The third is for all currently-defined managed objects when the engine initializes.
 * </UL>
 * <p>
 * Morphing is done on a per-<I>MOF</I> basis.  Periodically, each <I>MOF</I> morphes all of its
 * members by invoking the <I>instanceOf</I> method against the managed object.  The morphing interval
 * can be set to 0 if the MOF is not to be periodically invoked.
 * <p>
 * When a managed object is passed to the <I>instanceOf</I> method and the method returns a value
 * containing the <I>promotion</I> flag, the TWGMorph class swaps the old object for a newly-constructed
 * object having the same properties as the old object. The new object is an instance of the more-derived class.
 * <p>
 * When a managed object is passed to the <I>instanceOf</I> method and the method returns a value
 * containing the <I>demotion</I> flag, the TWGMorph class swaps the old object for a newly-constructed
 * object having the same properties as the old object. The new object is an instance of the less-derived class.
 * <p>
 * The order in which MOFs are tested against the managed object is important.  TWGMorph
 * begins by querying the managed object's MOF for the list of child MOFs.  Each of the child MOFs
 * is passed, in turn, to the <I>instanceOf</I> method and tested against the managed object.
 * If a successful outcome is obtained, the morphing process is repeated with the MOF that resulted
 * in the successful outcome.  Morphing is completed when each of the child MOFs has been tested
 * and no successful outcome obtained.
 */
public class TWGMorph implements TWGMofInstanceOf, TWGQueueElement {

    /**
     * A morph interval of zero means the factory is never scheduled for periodic morphing. This
     * holds both at initialization and when a MorphQueueElement decides whether to re-enqueue
     * itself.
     */
    static public final long INTERVAL_DISABLED = 0L ;
    static public final long INTERVAL_USE_SUPER = -1L ;
    /**
     * These are the morphing states of one TWGMorph instance. Only STATE_TEST_CHILDREN changes how
     * an undetermined result is handled in callback.
     */
    static private final byte STATE_SCHEDULED = 0 ;
    static private final byte STATE_TEST_IDENTITY = 1 ;
    static private final byte STATE_TEST_CHILDREN = 2 ;
    static private final byte STATE_COMPLETE = 3 ;
    /**
     * The default random delay window is 60000 msec (one minute). It is used when the configured
     * window is missing or not positive.
     */
    private static final long TIMER_WINDOW_DEFAULT = 60000L ;

    /**
     * <p>
     * Denotes whether morphing has been initialized.  Morphing will not occur until
     * the TWGMorph class is initialized.
     */
    static private boolean initialized = false ;

    /**
     * <p>
     * Used to synchronize access to the following static members.
     */
    static private Object lock = null ;

    /**
     * <p>
     * Listens for new managed objects and managed object state changes.  When a new managed object
     * is detected or a managed object awaiting a retry
     * changes to a known state, the morphing process
     * for the managed object is initiated.
     */
    static private ManagedObjectListener managedObjectListener = null ;

    /**
     * <p>
     * Contains a list of managed objects that are being processed.
     */
    static private IntValueSet processingList = null ;

    /**
     * <p>
     * Contains a list of managed objects that are awaiting reachability after being detected.
     * The morphing process for a given managed object is restarted when its state changes to
     * reachable.
     */
    static private IntValueSet retryList = null ;

    /**
     * <p>
     * If morphing is initialized and not scheduled, the event that kicks it off is delayed
     * by a random number less than this value.
     */
    static private long timerWindow = 0L ;

    /**
     * <p>
     * The managed object morphing occurs against.
     */
    TWGManagedObject managedObject = null ;

    /**
     * <p>
     * Identifies the managed object being morphed.
     */
    long managedObjectIdentifier = 0L ;

    /**
     * <p>
     * Current state of the morphing process.
     */
    byte state = STATE_SCHEDULED ;

    /**
     * <p>
     * Contains an <I>IntValueSet</I> instance of managed object factory identifiers.
     * The TWGMorph class uses the list to determine whether a child managed object factory
     * has been tested against the managed object.  The TWGMorph class terminates when
     * all child MOFs have been tested.
     */
    IntValueSet testedFactoryList = null ;

    /**
     * <p>
     * Contains the managed object factory currently tested against the managed object.
     */
    TWGManagedObjectFactory testFactory = null ;

    /**
     * <p>
     * Initializes the morphing process.
     */
    static void initialize() {
        long interval = 0L ;
        TWGManagedObjectFactory[] managedObjectFactoryList = null ;
        TWGManagedObjectFactory managedObjectFactory = null ;
        long managedObjectIdentifier = 0L ;
        TWGManagedObject[] managedObjectList = null ;
        TWGMorph morph = null ;

        TWGRas.entry(4L,"TWGMorph.initialize") ;
        // The lock and both lists are created before any listener is registered or any morph is
        // queued. Every later path synchronizes on the lock and touches these lists.
        lock = new Object() ;
        processingList = new IntValueSet() ;
        retryList = new IntValueSet() ;

        /* <p>
         * Initialize the random timer window.
         */
        timerWindow = TWGConfigProperties.getAsLong("twg.morph.window",TIMER_WINDOW_DEFAULT) ;
        // A zero or negative configured window is replaced by the default. This keeps the random
        // delay in the constructor non-negative and spread over a real range.
        if (timerWindow <= 0) timerWindow = TIMER_WINDOW_DEFAULT ;
        TWGRas.debug(4L,"TWGMorph.initialize: morph window = " + timerWindow + " msec(s)") ;

        /* <p>
         * Process existing managed objects.
         */
        managedObjectList = TWGManagedObject.getAllManagedObjects() ;
        if (managedObjectList != null) {
        	for (int i = 0; i < managedObjectList.length; i++) {
        		try {
        			managedObjectIdentifier = managedObjectList[i].ObjectID() ;
        			synchronized(lock) {
        			// The object is marked as processing before its TWGMorph is constructed. The
        			// constructor queues the work at once, and finis() removes this mark when
        			// morphing ends.
        			processingList.InsertValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
        			}
        			// Existing objects go straight to the batch queue with no random delay.
        			morph = new TWGMorph(managedObjectList[i],managedObjectIdentifier, true) ;
        		} catch (InvalidObjectIDException exception) {
                    TWGRas.error(4L,"TWGMorph.initialize: managed object \"" + managedObjectList[i].getName() + "\"",exception) ;
        		}
        	}
        }

        /* <p>
         * Create and register the listener.
         */
        managedObjectListener = new ManagedObjectListener() ;
        // One listener object receives both life-cycle and state events. It relies on the lists
        // and lock created above.
        TWGManagedObject.RegisterLifeCycleListener(managedObjectListener) ;

        /* <p>
         * Register the listener for state changes.
         */
        TWGManagedObject.RegisterStateListener(managedObjectListener) ;

        /* <p>
         * Schedule morphing for the MOFs that have a non-zero morph interval.
         */
        managedObjectFactoryList = TWGManagedObjectFactory.getMOFInstances() ;
        if (managedObjectFactoryList != null) {
            for (int i = 0; i < managedObjectFactoryList.length; i++) {
            	managedObjectFactory = managedObjectFactoryList[i] ;
            	interval = managedObjectFactory.getMorphInterval() ;
            	// Only factories with a non-zero interval get a recurring MorphQueueElement. A
            	// zero interval is logged and skipped.
            	if (interval != INTERVAL_DISABLED) {
            		TWGRas.debug(4L,"TWGMorph.initialize: TWGQueueTimer.enqueue( factory \"" + managedObjectFactory.getName() + "\", " + interval + " msec(s) )") ;
            		TWGQueueTimer.enqueue(new MorphQueueElement(managedObjectFactory),interval,false) ;
            	} else TWGRas.debug(4L,"TWGMorph.initialize: morph disabled for factory \"" + managedObjectFactory.getName() + "\"") ;
            }
        } else TWGRas.debug(4L,"TWGMorph.initialize: no managed object factories") ;

        // This flag is set last, so morph() and adjustInterval() ignore calls until existing
        // objects have been queued and listeners registered.
        initialized = true ;
        TWGRas.exit(4L,"TWGMorph.initialize") ;
    }

    /**
     * <p>
     * Changes the morph interval for a set of managed objects.
     *
     * @param managedObjectList <I>IntValueSet</I> instance of TWGObject identifiers.
     */
    public static void adjustInterval(IntValueSet managedObjectList) {
        long identifier = 0L ;
            TWGMorph morph = null ;
            TWGObject object = null ;
            boolean processing = false ;
            
            // Calls made before initialization, or with a null list, return without doing
            // anything.
            if (initialized != true || managedObjectList == null) return ;
            for (int i = 0; i < managedObjectList.Length(); i++) {
            	try {
            		// The set holds persistent IDs. They are converted back to object identifiers
            		// before lookup.
            		identifier = TWGPersistentObject.fromPersistID(managedObjectList.GetValue(i)) ;
                    object = TWGObject.FindObject(identifier) ;
                    if (object != null) {
                	    if (object instanceof TWGManagedObject) {
                		    synchronized(lock) {
                			    // The check and the insert happen under one lock, so at most one
                			    // TWGMorph is started per object while it is still in the
                			    // processing list.
                			    processing = processingList.containsValue(TWGPersistentObject.toPersistID(identifier)) ;
                			    if (processing != true) processingList.InsertValue(TWGPersistentObject.toPersistID(identifier)) ;
                		    }
                		    // Objects here are morphed after a random delay rather than
                		    // immediately.
                		    if (processing != true) morph = new TWGMorph((TWGManagedObject)object,identifier, false) ;
                	    } else TWGRas.debug(4L,"TWGMorph.adjustInterval: object X'" + Long.toHexString(identifier) + "' is not a managed object") ;
                    } else TWGRas.debug(4L,"TWGMorph.adjustInterval: unable to find object X'" + Long.toHexString(identifier) + "'") ;
            	} catch (ArrayIndexOutOfBoundsException exception) {
            		// An out-of-range index ends the whole pass. No later entries of the set are
            		// visited.
            		return ;
            	}
            }

    }

        /**
         * <p>
         * Morphes the specified managed object.  An instance of the
         * <I>TWGMorph</I> class is created and scheduled to examine the managed object.
         * TWGMorph morphes objects only if the <I>TWGMorph</I> class has been
         * initialized (see the <I>initialize</I> method).
         * @param managedObject The managed object to morph.
         */
        public static void morph(TWGManagedObject managedObject) {
                    long managedObjectIdentifier = 0L ;
                    TWGMorph morph = null ;
                    boolean processing = false ;

                // Calls before initialize() are dropped, not deferred.
                if (initialized) {
                    try {
                        // <p>
                        // Schedule morphing for the managed object unless it is already being processed.
                        managedObjectIdentifier = managedObject.ObjectID() ;
                        // The check and the insert happen under one lock, so concurrent callers
                        // cannot both start morphing the same object.
                        synchronized(lock) {
                            processing = processingList.containsValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                            if (processing != true) processingList.InsertValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                        }
                        if (processing != true) morph = new TWGMorph(managedObject,managedObjectIdentifier, true) ;
                    } catch (InvalidObjectIDException exception) {
                        // When the identifier cannot be read, the object is never marked as
                        // processing and no morph is scheduled.
                        TWGRas.error(4L,"TWGMorph.morph: managed object \"" + managedObject.getName() + "\"",exception) ;
                    }
                }
        }

    /**
     * <p>
     * Creates an instance of the <I>TWGMorph</I> class.  This instance
     * of the <I>TWGMorph</I> class manages one managed object.  Morphing
     * begins by enqueueing the <I>STATE_SCHEDULED</I> state.
     * @param managedObject The managed object to morph.
     */
    protected TWGMorph(TWGManagedObject managedObject, long managedObjectIdentifier, boolean immediate) {
        byte result = 0 ;
        long timeOffset = 0L ;

        // <p>
        // Capture the managed object.
        this.managedObject = managedObject ;
        // The identifier is kept separately because promote() and demote() replace managedObject
        // but keep this identifier.
        this.managedObjectIdentifier = managedObjectIdentifier ;

        // <p>
        // Initialize the current state.
        state = STATE_SCHEDULED ;

        // <p>
        // Determine how to process the managed object: immediately or after a random delay.
        if (immediate) TWGQueueBatch.enqueue((TWGQueueElement)this) ;
        else {
            // The delay is uniform in [0, timerWindow). For example, with the default window of
            // 60000 it is 0 to 59999 msec, since Math.random() returns [0,1) and the cast
            // truncates.
            timeOffset = (long)(timerWindow * Math.random()) ;
            // When the timer fires, process() is called with a non-batch queue type and moves this
            // element to the batch queue.
            TWGQueueTimer.enqueue((TWGQueueElement)this,timeOffset,false) ;
        }
    }

    /**
     * <p>
     * Processes the current morphing state.  Depending on
     * the current morphing state,
     * the appropriate methods are invoked.
     *
     * @param queueType The queue type for which processing is requested.
     */
    public void process(int queueType) {
        /* 
         * Process the current state. 
         */
        if (queueType == 1) {
            /* <p>
             * Batch queue, start testing the managed object.
             */
            testFactory = managedObject.getMof() ;
            // Clearing the tested list makes selectChildFactory build a fresh one from the current
            // MOF's children. Testing starts with the object's own MOF.
            testedFactoryList = null ;
            state = STATE_TEST_IDENTITY ;
            test() ;
        } else {
            /* <p>
             * Timer queue, move to the batch queue.
             */
            TWGQueueBatch.enqueue((TWGQueueElement)this) ;
        }
    }
    /**
     * <p>
     * Returns the managed object being morphed.
     */
    public TWGManagedObject getManagedObject() { return(managedObject) ; }
    /**
     * <p>
     * Returns the identifier of the managed object being morphed.
     */
    public long getManagedObjectIdentifier() { return(managedObjectIdentifier) ; }

    /**
     * This method is called with the outcome of the managed object factory's test.
     * It receives a byte value indicating whether
     * the managed object is an instance of the factory's class.
     * The managed object is then updated with the new
     * instance.
     *
     * @param result
     * Indicates whether the relationship is found, and if so, whether
     * promotion and/or demotion is recommended.
     */
    @Override
    public void callback(byte result) {
        // Results: 1 = undetermined, 2 = is an instance of the factory's class, 3 = is not. This
        // is called directly from test() or later by the factory itself.
        Class factoryManagedObjectClass = null ;
        String factoryManagedObjectName = null ;

        // <p>
        // Process the result.
        switch (result) {
            case 1 :
                // <p>
                // Undetermined state, remember the managed object for a retry.
                synchronized(lock) {
                    // An undetermined object is remembered so that a later state change to 4 or 5
                    // restarts morphing for it.
                    retryList.InsertValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                }
                // <p>
                // Continue morphing, if necessary.
                if (state == STATE_TEST_CHILDREN) {
                    selectChildFactory() ;
                } else {
                    finis() ;
                }
                break ;
            case 2 :
                // <p>
                // Managed object is an instance of the class.  Determine whether
                // promotion is necessary, then continue morphing.
                factoryManagedObjectName = testFactory.getManagedObjectClassname() ;
                try {
                    // The class is loaded through the extension class loader without running its
                    // static initializers. That is enough for isInstance().
                    factoryManagedObjectClass = Class.forName(factoryManagedObjectName,false,TWGExtension.getExtClassLoader()) ;
                    // Promotion happens only when the object is not already of the factory's class
                    // or a subclass of it. An object already that specific is left alone.
                    if (factoryManagedObjectClass.isInstance(managedObject) == false) {
                        promote(factoryManagedObjectClass) ;
                    }
                    selectChildFactory() ;
                } catch (ClassNotFoundException exception) {
                    TWGRas.error(4L,"TWGMorph.callback: unable to load class \"" + factoryManagedObjectName + "\"",exception) ;
                    finis() ;
                }
                break ;
            case 3 :
                // <p>
                // Managed object is not an instance of the class.  Determine whether
                // demotion is necessary, then continue morphing.
                factoryManagedObjectName = testFactory.getManagedObjectClassname() ;
                try {
                    factoryManagedObjectClass = Class.forName(factoryManagedObjectName,false,TWGExtension.getExtClassLoader()) ;
                    // Demotion happens only when the object currently is of the factory's class
                    // even though the factory rejected it.
                    if (factoryManagedObjectClass.isInstance(managedObject)) {
                        demote() ;
                    }
                    selectChildFactory() ;
                } catch (ClassNotFoundException exception) {
                    TWGRas.error(4L,"TWGMorph.callback: unable to load class \"" + factoryManagedObjectName + "\"",exception) ;
                    finis() ;
                }
                break ;
            default :
                // <p>
                // Unknown callback response, log error and continue.
                TWGRas.error(4L,"TWGMorph.callback: managed object factory \"" + testFactory.getClass().getName() + "\" returned an invalid value ( X'" + Long.toHexString((long)result) + "' ) for managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')") ;
                // An unknown result only releases the processing mark, so a later event or
                // periodic pass can morph the object again.
                synchronized(lock) {
                    processingList.RemoveValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                }
                break ;
        }
    }

    /**
     * Demotes the object by replacing it with an instance
     * of the superclass of its class.  The newly created object has
     * the same properties as the old managed object.
     */
    private void demote() {
        Class factoryManagedObjectClass = null ;
        String factoryManagedObjectName = null ;
        Class managedObjectClass = null ;
        Class managedObjectFactoryClass = null ;
        TWGManagedObject oldManagedObject = null ;
        Class superManagedObjectClass = null ;

        // <p>
        // Create a new instance of the demoted class and initialize it.
        managedObjectClass = managedObject.getClass() ;
        // Demotion goes exactly one level up the Java class hierarchy, to the direct superclass of
        // the object's current class.
        superManagedObjectClass = managedObjectClass.getSuperclass() ;
        synchronized (lock) {
            // A replaced object no longer awaits a retry for its old class.
            retryList.RemoveValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
        }
        // The old object stays reachable through this variable so that it can be copied, deleted
        // and named in errors after managedObject points at the replacement.
        oldManagedObject = managedObject ;
        try {
            // <p>
            // Stop the old pinger.
            TWGPing.stopPinger(oldManagedObject) ;
            // <p>
            // Created a new managed object (not saved in persistent store).
            managedObject = (TWGManagedObject)superManagedObjectClass.newInstance() ;
            // <p>
            // Copy data from old to new.
            oldManagedObject.copyTo(managedObject) ;
            // <p>
            // Invalidate the old managed object.
            oldManagedObject.Delete() ;
            // <p>
            // Reassociate the managed object identifier.
            managedObject.SetObjectID(managedObjectIdentifier) ;
            // <p>
            // Update the shadow version and mark the record as changed.  Then persist the changes.
            managedObject.UpdateShadowVersion() ;
            // The shadow version is updated before saving so that the replacement is persisted as
            // a changed record under the reused identifier.
            managedObject.setSaveRequired();
            managedObject.save();
            managedObject.ObjectChangedNotify(1) ;
            // <p>
            // Start the new pinger.
            TWGPing.restartPinger(managedObject.getPinger()) ;
            // Reset morphing data.
            testFactory = null ;
            // The new class may have a different set of child MOFs, so every child becomes
            // eligible for testing again.
            if (testedFactoryList != null) testedFactoryList.reset() ;
        } catch (DuplicateObjectIDException exception) {
            TWGRas.error(4L,"TWGMorph.demote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        } catch (IllegalAccessException exception) {
            TWGRas.error(4L,"TWGMorph.demote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        } catch (InstantiationException exception) {
            TWGRas.error(4L,"TWGMorph.demote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        } catch (TWGPersistentObjectSaveException exception) {
            TWGRas.error(4L,"TWGMorph.demote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        }
    }

    /**
     * Promotes the object by replacing it with an instance
     * of the specified class.  The newly created object has
     * the same properties as the old managed object.
     *
     * @param factoryManagedObjectClass
     *    Managed object class of the tested factory.
     */
    private void promote(Class factoryManagedObjectClass) {
        String factoryManagedObjectName = null ;
        Class managedObjectClass = null ;
        Class managedObjectFactoryClass = null ;
        TWGManagedObject oldManagedObject = null ;

        // <p>
        // Create a new instance of the promoted class and initialize it.
        managedObjectClass = managedObject.getClass() ;
        // The factory's class, resolved by callback, becomes the new class of the object.
        factoryManagedObjectName = testFactory.getManagedObjectClassname() ;
        synchronized (lock) {
            // A replaced object no longer awaits a retry for its old class.
            retryList.RemoveValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
        }
        // The old object stays reachable through this variable so that it can be copied, deleted
        // and named in errors after managedObject points at the replacement.
        oldManagedObject = managedObject ;
        try {
            // <p>
            // Stop the old pinger.
            TWGPing.stopPinger(oldManagedObject) ;
            // <p>
            // Created a new managed object (not saved in persistent store).
            managedObject = (TWGManagedObject)factoryManagedObjectClass.newInstance() ;
            // <p>
            // Copy data from old to new.
            oldManagedObject.copyTo(managedObject) ;
            // <p>
            // Invalidate the old managed object.
            oldManagedObject.Delete() ;
            // <p>
            // Reassociate the managed object identifier.
            managedObject.SetObjectID(managedObjectIdentifier) ;
            // <p>
            // Update the shadow version and mark the record as changed.  Then persist the changes.
            managedObject.UpdateShadowVersion() ;
            // Order matters here. The data is copied before the old object is deleted, and the
            // identifier is reassigned only after that delete, before the new object is saved and
            // announced.
            managedObject.setSaveRequired() ;
            managedObject.save() ;
            managedObject.ObjectChangedNotify(2) ;
            // <p>
            // Start the new pinger.
            TWGPing.restartPinger(managedObject.getPinger()) ;
            // Reset morphing data.
            testFactory = null ;
            // After promotion the child MOFs of the new class are tested from scratch, so the
            // object can keep moving down the hierarchy.
            if (testedFactoryList != null) testedFactoryList.reset() ;
        } catch (DuplicateObjectIDException exception) {
            TWGRas.error(4L,"TWGMorph.promote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        } catch (IllegalAccessException exception) {
            TWGRas.error(4L,"TWGMorph.promote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        } catch (InstantiationException exception) {
            TWGRas.error(4L,"TWGMorph.promote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        } catch (TWGPersistentObjectSaveException exception) {
            TWGRas.error(4L,"TWGMorph.promote: managed object \"" + managedObject.getName() + "\" (X'" + Long.toHexString(managedObjectIdentifier) + "')",exception) ;
        }
    }

    /**
     * <p>
     * Uses the instanceOf method of the test managed object factory to
     * determine whether the managed object is an instance of the factory's class.
     * A non-zero result is handled immediately by the callback method; a zero
     * result leaves the outcome to a later call of the callback method.
     */
    private void test() {
        // A zero result means the factory will call callback(this) later. A non-zero result is
        // handled at once, so callback, selectChildFactory and test can recurse once per factory
        // tested.
        byte result = 0 ;

        // <p>
        // Test the managed object against the test MOF.
        result = testFactory.instanceOf(this,managedObject) ;
        // <p>
        // Use the callback method to handle this case.
        if (result != 0) callback(result) ;
    }

    /**
     * <p>
     * Selects the next child managed object factory and tests against the managed object.
     * If there are no child managed object factories or they have all been tested, the
     * managed object has been determined conclusively.
     */
    private void selectChildFactory() {
        IntValueSet candidateFactories = null ;
        long candidateFactoryIdentifier = 0L ;
        IntValueSet childFactories = null ;
        IntValueSet morphFactories = null ;
        Class factoryManagedObjectClass = null ;
        String factoryManagedObjectName = null ;
        Class managedObjectClass = null ;
        Class managedObjectFactoryClass = null ;
        TWGObject object = null ;
        // <p>
        // Change to children state.
        state = STATE_TEST_CHILDREN ;
        // <p>
        // Copy the set of child and morph MOF identifiers.
        childFactories = managedObject.getMof().getChildMOFSetAsIds() ;
        // Both the child MOFs and the morph MOFs of the object's current MOF are candidates. After
        // a promotion or demotion these come from the new class's MOF.
        morphFactories = managedObject.getMof().getMorphMOFSetAsIds() ;
        if (childFactories != null) childFactories.InsertSet(morphFactories) ;
        if (childFactories != null) {
            // <p>
            // Remove from the child MOFs those that have previously been tested.
            if (testedFactoryList != null) {
                // Factories already tried for this object are skipped. This is what makes the walk
                // end.
                candidateFactories = IntValueSet.Difference(childFactories, testedFactoryList) ;
            } else {
                // On the first child pass the tested list starts empty, and every child and morph
                // MOF is a candidate.
                testedFactoryList = new IntValueSet(childFactories.Length()) ;
                candidateFactories = new IntValueSet(childFactories) ;
            }
            // <p>
            // Walk through the candidate factories until one is identified or no more were found.
            testFactory = null ;
            // The loop stops at the first identifier that resolves to a factory. Each inspected
            // identifier is recorded as tested, including ones that do not resolve, so they are
            // not retried.
            for (int i = 0; i < candidateFactories.Length() && testFactory == null; i++) {
                // <p>
                // Found a child factory to test. Capture the factory and add it to the list of tested factories.
                candidateFactoryIdentifier = TWGPersistentObject.fromPersistID(candidateFactories.GetValue(i)) ;
                testedFactoryList.InsertValue(TWGPersistentObject.toPersistID(candidateFactoryIdentifier)) ;
                // <p>
                // Find the associated managed object factory from its ID.
                object = TWGObject.FindObject(candidateFactoryIdentifier) ;
                if (object instanceof TWGManagedObjectFactory) {
                    testFactory = (TWGManagedObjectFactory)object ;
                } else TWGRas.error(4L,"TWGMorph.selectChildFactory: object identifier X'" + Long.toHexString(candidateFactoryIdentifier) + "' does not refer to a managed object factory") ;
            }
            // When no candidate is left, the object is as specific as it can get and morphing
            // ends.
            if (testFactory != null) test() ;
            else finis() ;
        } else finis() ;
    }

    /**
     * <p>
     * Completes the morphing process.
     */
    private void finis() {
        // <p>
        // Remove the association with the managed object.  Set state to complete.
        synchronized(lock) {
            // Releasing the processing mark lets the next event or periodic pass morph this object
            // again.
            processingList.RemoveValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
        }
        // References are dropped so that a completed TWGMorph does not keep the managed object or
        // factories alive.
        managedObject = null ;
        testFactory = null ;
        testedFactoryList = null ;
        state = STATE_COMPLETE ;
    }

    /**
     * <p>
     * The MorphQueueElement class morphes all of the managed objects
     * selected by a managed object factory.  the MorphQueueElement
     * class is enqueued when a managed object factory's morph interval is other
     * than zero.
     */
    private static class MorphQueueElement implements TWGQueueElement {

        /**
         * <p>
         * Managed object factory for which the morph queue element inquires
         * managed objects via the <I>instanceOf</I> method.
         */
        private TWGManagedObjectFactory managedObjectFactory = null ;

        /**
         * <p>
         * Constructor, creates the element with the specified
         * managed objet  factory.
         *
         * @param managedObjectFactory The managed object factory for this element.
         */
        public MorphQueueElement(TWGManagedObjectFactory managedObjectFactory) {
            // One element serves one factory for its whole lifetime. It reschedules itself after
            // each batch pass.
            super() ;
            // <p>
            // Remember the managed object factory.
            this.managedObjectFactory = managedObjectFactory ;
        }

        /**
         * <p>
         * Schedules morphing for the managed objects of the factory and
         * re-enqueues the element while the factory's morph interval is not zero.
         *
         * @param queueType The queue type for which processing is requested.
         */
        public void process(int queueType) {
            long identifier = 0L ;
            long interval = 0L ;
            IntValueSet managedObjectList = null ;
            TWGMorph morph = null ;
            TWGObject object = null ;
            boolean processing = false ;

            if (queueType == 1) {
                /* <p>
                 * Batch queue.
                 */
                managedObjectList = managedObjectFactory.getManagedObjectSetAsIds(true) ;
                if (managedObjectList != null) {
                	for (int i = 0; i < managedObjectList.Length(); i++) {
                		try {
                			identifier = TWGPersistentObject.fromPersistID(managedObjectList.GetValue(i)) ;
                			object = TWGObject.FindObject(identifier) ;
                			// Only identifiers that resolve to managed objects are morphed. Others
                			// are skipped silently.
                			if (object != null && object instanceof TWGManagedObject) {
                                synchronized(lock) {
                                    processing = processingList.containsValue(TWGPersistentObject.toPersistID(identifier)) ;
                                    if (processing != true) processingList.InsertValue(TWGPersistentObject.toPersistID(identifier)) ;
                                }
                                // Periodic morphs are spread over the random window rather than
                                // run together.
                                if (processing != true) morph = new TWGMorph((TWGManagedObject)object,identifier,false ) ;
                			}
                		} catch (ArrayIndexOutOfBoundsException exception) {
                			// An out-of-range index ends this pass but still falls through to the
                			// rescheduling below.
                			TWGRas.error(4L,"TWGMorph.MorphQueueElement.process: exception!",exception) ;
                			break ;
                		}
                	}
                }
            	// The interval is read again on every pass, so setting it to zero stops the cycle
            	// after the current run.
            	interval = managedObjectFactory.getMorphInterval() ;
            	if (interval != INTERVAL_DISABLED) TWGQueueTimer.enqueue(this,interval,false) ;
            } else {
                /* <p>
                 * Timer queue. Move to batch queue.
                */
                TWGQueueBatch.enqueue(this) ;
                }
            }
        }

    /**
     * <p>
     * Accepts objects created and destroyed within the gateway engine.
     */
    private static class ManagedObjectListener implements TWGManagedObjectLifeCycleListener, TWGManagedObjectStateListener  {

        /**
         * <p>
         * Constructor.
         */
        public ManagedObjectListener() {
            // The same instance handles both creation and state events.
            super() ;
        }
        
        /**
         * <p>
         * Receives a newly-created managed object and begins morphing it.
         *
         * @param managedObject The managed object that was created.
         */
        @Override
        public void managedObjectCreated(TWGManagedObject managedObject) {
            long managedObjectIdentifier = 0L ;
            TWGMorph morph = null ;
            boolean processing = false ;
            
            // New objects are morphed at once unless a morph is already in progress for them.
            try {
                managedObjectIdentifier = managedObject.ObjectID() ;
                synchronized(lock) {
                    processing = processingList.containsValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                    if (processing != true) processingList.InsertValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                }
                if (processing != true) morph = new TWGMorph(managedObject,managedObjectIdentifier,true) ;
            } catch (InvalidObjectIDException exception) {
                TWGRas.error(4L,"TWGMorph.ManagedObjectListener.managedObjectCreated: managed object \"" + managedObject.getName() + "\"",exception) ;
            }
        }

        /**
         * Receives a destroyed managedObject and removes it from the
         * processing and retry lists.
         *
         * @param managedObject The managed object that was destroyed.
         */
        @Override
        public void managedObjectDestroyed(TWGManagedObject managedObject) {
            long managedObjectIdentifier = 0L ;
            
            try {
                // Only the processing and retry marks are cleared here. Nothing is morphed.
                managedObjectIdentifier = managedObject.ObjectID() ;
                synchronized(lock) {
                    processingList.RemoveValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                    retryList.RemoveValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                }
            } catch (InvalidObjectIDException exception) {
                TWGRas.error(4L,"TWGMorph.ManagedObjectListener.managedObjectDestroyed: managed object \"" + managedObject.getName() + "\"",exception) ;
            }
        }

        /**
         * <p>
         * Receives a changed managed object. Morphing need not occur.
         *
         * @param managedObject The managed object that changed.
         * @param reason The reason for the change.
         */
        @Override
        public void managedObjectChanged(TWGManagedObject managedObject, int reason) {
        }

        /**
         * Receives a managedObject that changed state.
         *
         * @param managedObject The managed object that changed state.
         */
        @Override
        public void managedObjectStateChange(TWGManagedObject managedObject, int oldState, int newState) {
            long managedObjectIdentifier = 0L ;
            String managedObjectName = null ;
            TWGMorph morph = null ;
            boolean retry = false ;
            
            managedObjectName = managedObject.getName() ;
            // Morphing restarts only on a real change into state 4 or 5, and only for an object
            // waiting in the retry list.
            if (oldState != newState) {
                switch (newState) {
                    case 4 :
                    case 5 :
                        try {
                            // <p>
                            // Check for a managed object that is awaiting a retry
                            // and isn't already being processed.
                            managedObjectIdentifier = managedObject.ObjectID() ;
                            synchronized(lock) {
                                // The object moves from the retry list to the processing list
                                // inside one lock, so a second state event cannot start another
                                // morph.
                                if (retryList.containsValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) && processingList.containsValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) != true) {
                                    processingList.InsertValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                                    retryList.RemoveValue(TWGPersistentObject.toPersistID(managedObjectIdentifier)) ;
                                    retry = true ;
                                }
                            }
                            if (retry) morph = new TWGMorph(managedObject,managedObjectIdentifier,true) ;
                            // The break sits inside the try, so after an exception control falls
                            // through to the default case, which also breaks.
                            break ;
                        } catch (InvalidObjectIDException exception) {
                            TWGRas.error(4L,"TWGMorph.ManagedObjectListener.managedObjectStateChange: managed object \"" + managedObject.getName() + "\"",exception) ;
                        }
                    default :
                        break ;
                    }
            }
        }
    }
}
