/*
 * Stores and reloads objects as byte records in one DataStore file keyed by object identifier,
 * each record holding the object's class hierarchy and the fields its subclass writes through
 * saveData. initialize opens the store and looks up the ResourceCachingService, which hands out
 * identifiers for objects saved for the first time; terminate waits for queued writes and then
 * closes the store. restoreAll rebuilds every stored object in two enumerations: the first creates
 * instances, loads their plain fields and registers their identifiers, and the second resolves
 * references between them. restore and restoreOrSave reload a single record. Saves either go
 * straight to the store or, when async writes are enabled, collect in a write table and a delete
 * set guarded by write_cache_sem and are flushed in batches by a DoUpdate element on a QueueBatch,
 * and every read path first waits on write_cache_sem until write_pending is false.
 */
package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
    This class implements persistent object support.  This class uses a
    DataStore data container that is indexed by object identifier.  Each entry in
    the data container contains the class hierarchy of the object and the attributes
    of the object.

    @see TWGObject

    @see com.syrerio.twg.util.DataStore
**/
public class TWGPersistentObject extends TWGObject {

    //----------------------------------
    // static fields
    //----------------------------------

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * Holds the shared state that belongs to one running context, kept apart so that web mode can
     * give each context its own copy through StaticFieldHandler instead of one JVM-wide instance.
     */
    private static class StaticFields {
        /**
         * Read only by setSaveRequired; while true, the clean-to-dirty change queues an autosave
         * element.
         */
        private boolean autosaveEnabled = true;
        /**
         * Null until initialize succeeds, so isNewPersistentStore reports false and the other
         * store calls cannot be used before then.
         */
        private DataStore datastore = null;
        /**
         * Filled by both restore enumerations and copied into the array that restoreAll returns;
         * cleared at the start of each restoreAll.
         */
        private List<Long> unrestorableObjects = null;

        /**
         * When true, doUpdate and doRemove queue their work in the caches below instead of
         * touching the datastore directly.
         */
        private boolean do_async_writes = false;
        /**
         * Identifiers mapped to the serialized record waiting to be written; it is null exactly
         * when delete_cache is null, because each path that creates one creates the other and
         * DoUpdate clears both together.
         */
        private LongKeyTable write_cache = null;
        /**
         * Identifiers waiting to be removed; an identifier is in at most one of the two caches,
         * since an update drops it from this set and a remove drops it from the write table.
         */
        private LongValueSet delete_cache = null;
        /**
         * Lock for the caches and write_pending, and the monitor that readers wait on until the
         * batch writer calls notifyAll.
         */
        private Object write_cache_sem = null;
        private QueueBatch write_queue = null;
        /**
         * True from the first queued write or remove until a DoUpdate run finishes and finds no
         * newer batch started; restore, restoreAll, restoreOrSave and waitForPendingWrites block
         * while it is set.
         */
        private boolean write_pending = false;
    };

    /**
     * Shared instance used outside web mode; created lazily by getStaticFields.
     */
    private static StaticFields _sf = null;
    
    /**
     * Returns the one StaticFields for the current context, creating it on first use. Both
     * branches create it under the class lock, so two threads that call this at once still get the
     * same instance: in web mode it is filed with StaticFieldHandler under the class's own key,
     * otherwise it is kept in _sf.
     */
    private static StaticFields getStaticFields() {
    	if (StaticFieldHandler.isWeb()) {
    		synchronized(StaticFields.class) {
    			StaticFields sf = (StaticFields)StaticFieldHandler.getStaticFields("TWGPersistentObject");
    			if (sf == null) {
    				sf = new StaticFields();
    				StaticFieldHandler.putStaticFields("TWGPersistentObject", sf);
    			}
    			return sf;
    		}
    	}
    	else {
    		synchronized(StaticFields.class) {
    			if (_sf == null) {
    				_sf = new StaticFields();
    			}
    			return _sf;
    		}
    	}
    }

    /**
     * Delay passed to TWGQueueTimer.enqueue for every autosave element that setSaveRequired
     * queues.
     */
    private static final long AUTOSAVE_TIMER = 5000;

    public static final String CLASS_NAME = "com.syrerio.twg.engine.TWGPersistentObject";

    /**
     * Joined to the environment's data directory in initialize to give the store's full path.
     */
    private static final String DATASTORE_FILE_NAME = "TWGSRVDS.DAT";

    /**
     * Passed to the DataStore constructor along with the file name when initialize opens the
     * store.
     */
    private static final int DATASTORE_SIGNATURE = 1397904954;

    public static final int SIZEOF_BYTE = 1;
    public static final int SIZEOF_CHAR = 2;
    public static final int SIZEOF_DOUBLE = 8;
    public static final int SIZEOF_FLOAT = 8;
    public static final int SIZEOF_INT = 4;
    public static final int SIZEOF_LONG = 8;
    public static final int SIZEOF_SHORT = 2;

    //----------------------------------
    // static methods
    //----------------------------------

    /**
    This method initializes the persistent object static data stores.

    @exception     TWGClassInitException     raised if the data store could not be opened
    **/
    public static void initialize() throws TWGClassInitException {
        // Whatever has been set on these fields before this call, the writer state is reset below,
        // so initialize must run before any save, restore or remove.
        StaticFields sf = getStaticFields();
        
        // The listener's constructor registers it with the bundle context, so creating it only
        // once keeps it from being registered twice when initialize is called again.
        if(_rcsListener == null){
            _rcsListener = new CachingServiceListener();
        }
        
        // The listener is in place before this lookup, so a service that registers after the
        // lookup finds nothing is still picked up by the REGISTERED event; until then, saving an
        // object that has no identifier fails in doUpdate.
        if(_rcs == null){
            BundleContext context = CoreKernelBundleActivator.getBundleContext();
            ServiceReference ref = context.getServiceReference(ResourceCachingService.class.getName());
            if(ref != null){
                _rcs = (ResourceCachingService)context.getService(ref);
            }else{
                TWGRas.debug(4L, "TWGPersistentObject.initialize: resource caching service isn't ready at init");
            } 
        }

        String fileName = null;
        String path = null;

        TWGRas.entry(4L, "TWGPersistentObject.initialize");

        try  {
            path = TWGEnvironment.getDataDirectory() + File.separator;

            if (path != null) {
                fileName = path + DATASTORE_FILE_NAME;
            }
            else {
                fileName = DATASTORE_FILE_NAME;
            }
            TWGRas.debug(4L, "TWGPersistentObject.initialize: file name = \"" + fileName + "\"");
            // Opening the store is the only step in this block that can throw DataStoreException;
            // a failure here is rethrown as TWGPersistentObjectInitException and leaves the async
            // fields below as they were.
            sf.datastore = new DataStore(fileName, DATASTORE_SIGNATURE, true, false);
            // A copy-on-write list lets the enumeration callbacks add identifiers while restoreAll
            // reads the list by index.
            sf.unrestorableObjects = new CopyOnWriteArrayList<Long>();

            // Starts in synchronous mode with no cached writes; enableAsyncWrites switches to
            // queued writes.
            sf.do_async_writes = false;
            sf.write_cache = null;
            sf.delete_cache = null;
            // A fresh lock object is made here, so any waiter still holding the old lock object
            // would no longer be notified after a second initialize.
            sf.write_cache_sem = new Object();
            // Each DoUpdate element that doUpdate or doRemove enqueues runs on this queue, which
            // is what flushes a batch.
            sf.write_queue = new QueueBatch("TWGPersistentObject Async write", 1, true, 10000);
            sf.write_pending = false;
        }
        catch (DataStoreException exception)  {
            TWGRas.error(4L, "TWGPersistentObject.initialize: exception!", exception);
            throw new TWGPersistentObjectInitException("unable to initialize file \"" + fileName + "\"", exception);
        }

        TWGRas.exit(4L, "TWGPersistentObject.initialize");
    }


    /**
    This method terminates the persistent object static data stores.
    **/
    public static void terminate() {
        // Pending queued writes are flushed before close so that no cached record is dropped with
        // the store.
        StaticFields sf = getStaticFields();
        
        TWGRas.entry(4L, "TWGPersistentObject.terminate");

        // Blocks until the batch writer reports no pending writes, so the datastore is not closed
        // under a running DoUpdate.
        waitForPendingWrites();  // Wait for all pending writes to DS to complete...

        try  {
            // Null when initialize never opened the store, in which case only the class dictionary
            // is shut down.
            if (sf.datastore != null) {
                sf.datastore.close();
            }
        }
        catch (DataStoreException exception)  {
            TWGRas.error(4L, "TWGPersistentObject.terminate: exception!", exception);
        }
        catch (Throwable exception)  {
            TWGRas.error(4L, "TWGPersistentObject.terminate: exception!", exception);
        }
        finally {
            // Runs whether or not close threw, so the class dictionary is always terminated with
            // the store.
            TWGClassDictionary.terminate();
        }

        TWGRas.exit(4L, "TWGPersistentObject.terminate");
    }



    /**
    This method returns the integer equivalent value for an object identifier.

    This method assumes that the high order 32 bits of the long value have been masked
    to zero.

    @param    identifier  the object's identifier.

    @return the object's identifier in a form suitable for writing to an SQL database.
    **/
    public static final int toPersistID(long identifier)  {
        // The narrowing cast keeps the low 32 bits, so 0x0000_0001_0000_0005 becomes 5 and
        // 0x0000_0000_FFFF_FFFF becomes -1.
        return (int) identifier;
    }

    /**
    This method returns the long equivalent value for an SQL database object identifier.

    @param    identifier  the object's identifier from a database.

    @return a long value for the object identifier.
    **/
    public static final long fromPersistID(int identifier)  {
        // Masking stops sign extension, so -1 comes back as 4294967295 (0xFFFFFFFF) and a value
        // from toPersistID round-trips when its high 32 bits were zero.
        return 0x00000000FFFFFFFFL & identifier;
    }


    /**
    This method returns the integer equivalent value for an object identifier.

    This method assumes that the high order 32 bits of the long value have been masked
    to zero.

    @return the object's identifier in a form suitable for writing to an SQL database.

    @exception     InvalidObjectIDException  raised if the object identifier is not valid
    **/
    public final int PersistID() throws InvalidObjectIDException  {
        // Passes on InvalidObjectIDException from ObjectID when the object has no identifier yet.
        return toPersistID(ObjectID());
    }


    /**
    This method restores (informally known as reconstitutes) all persistent objects
    that are in the data store.  In a first pass, the objects are created without
    resolving persistent object references; in a second pass, the references are
    resolved and the objects are saved again.

    In the event that a persistent object could not be restored, the identifiers
    of such objects are collected and returned.

    @return a list of the identifiers of the persistent objects that could not be restored.
    **/
    public static long[] restoreAll() {
        // Both enumerations run while write_cache_sem is held, so no batch flush can swap the
        // caches until they finish; a save made during the second pass in async mode is therefore
        // queued but not written until this method returns.
        StaticFields sf = getStaticFields();
        // Stays null when the datastore enumeration throws, so callers get null rather than an
        // empty array in that case.
        long[] list = null;

        if (TWGRas.isTraceENGINE)  {
            TWGRas.entry(4L, "TWGPersistentObject.restoreAll");
        }


        try  {
            // Clears identifiers left from an earlier call so the result covers only this run.
            sf.unrestorableObjects.clear();
            synchronized(sf.write_cache_sem) {
                // Waits until every queued write and remove has reached the store, so the
                // enumeration sees the latest records.
                while (sf.write_pending) {
                    try  {
                        sf.write_cache_sem.wait();
                    }
                    catch (InterruptedException exception)  {
                        TWGRas.error(4L, "TWGPersistentObject.restoreAll: exception!", exception);
                    }
                }
                // The first pass must finish for all records before the second starts, because
                // resolving references looks up other objects by the identifiers the first pass
                // registers.
                sf.datastore.enumerate(new RestoreObjects());
                sf.datastore.enumerate(new ResolveObjectReferences());
            }
            // Copies the boxed identifiers into a primitive array; it is empty when every object
            // was restored.
            list = new long[sf.unrestorableObjects.size()];
            for (int i=0; i<sf.unrestorableObjects.size(); i++) {
                list[i] = sf.unrestorableObjects.get(i);
            }
        }
        catch (DataStoreException exception)  {
            TWGRas.debug(4L, "TWGPersistentObject.restoreAll: exception!", exception);
        }

        if (TWGRas.isTraceENGINE)  {
            TWGRas.exit(4L, "TWGPersistentObject.restoreAll");
        }

        return list;
    }


    /**
    This method restores (informally known as reconstitutes) a persistent object that has
    the identifier passed in.  This object is type resolved when this method returns to
    the caller.

    This method is typically called by subclasses.  See superclass implementations for
    subclasses.

    @return the restored object.

    @exception     TWGPersistentObjectRestoreException     raised for any problems
    **/
    public static TWGPersistentObject restore(long identifier) throws TWGPersistentObjectRestoreException {
        // Unlike restoreAll, this runs only the reference-resolving restoreData pass (true) on the
        // new object and does not assign the identifier to it.
        StaticFields sf = getStaticFields();
        byte[] data = null;
        TWGPersistentObjectDictionary dictionary = null;
        int length = 0;
        TWGPersistentObject object = null;

    if (TWGRas.isTraceENGINE)  {
            TWGRas.entry(4L, "TWGPersistentObject.restore( X'"+Long.toHexString(identifier)+"' )");
        }

        try  {
            // The lock is held for the wait and for both the length and read calls, so a flush
            // cannot change the record between sizing and reading it.
            synchronized(sf.write_cache_sem) {
                while (sf.write_pending) {
                    try  {
                        sf.write_cache_sem.wait();
                    }
                    catch (InterruptedException exception)  {
                        TWGRas.debug(4L, "TWGPersistentObject.restore: exception!", exception);
                        // An interrupt is not retried here: it ends the call with a restore
                        // exception.
                        throw new TWGPersistentObjectRestoreException("interrupted exception", exception);
                    }
                }

                length = sf.datastore.length(identifier); //get the data saved
                // A zero or negative length means no record, which leaves data null and is
                // reported just below.
                if (length > 0)  {
                    data = new byte[length];
                    sf.datastore.read(identifier, data, length);
                }
            }
            if (data == null)  {
        if (TWGRas.isTraceENGINE)  {
            TWGRas.debug(4L, "TWGPersistentObject.restore: no data saved; identifier = "+Long.toHexString(identifier)+"'");
        }
                throw new TWGPersistentObjectRestoreException("no data saved; identifier = "+Long.toHexString(identifier)+"'");
            }

            // Builds the dictionary from the bytes just read, whose first content is the class
            // hierarchy that restoreObject walks.
            dictionary = new TWGPersistentObjectDictionary(data, length);
            object = restoreObject(identifier, dictionary);
            if (object == null)  {
        if (TWGRas.isTraceENGINE)  {
            TWGRas.debug(4L, "TWGPersistentObject.restore: restore failed; identifier = "+Long.toHexString(identifier)+"'");
        }
                throw new TWGPersistentObjectRestoreException("restore failed; identifier = X'"+Long.toHexString(identifier)+"'");
            }
            object.restoreData(dictionary, true);
        }
        catch (DataStoreException exception)  {
            TWGRas.debug(4L, "TWGPersistentObject.restore: exception!", exception);
            throw new TWGPersistentObjectRestoreException("datastore exception", exception);
        }
        catch (TWGPersistentObjectDictionaryException exception)  {
            TWGRas.debug(4L, "TWGPersistentObject.restore: exception!", exception);
            throw new TWGPersistentObjectRestoreException("dictionary exception", exception);
        }
        catch (TWGPersistentObjectRestoreException exception)  {
            TWGRas.debug(4L, "TWGPersistentObject.restore: exception!", exception);
            throw exception;
        }

        if (TWGRas.isTraceENGINE)  {
            TWGRas.exit(4L, "TWGPersistentObject.restore");
        }

        return object;
    }


    /**
    This method restores (informally known as reconstitutes) a persistent object that has
    the saved data passed in.

    @return if successful, the restored object; otherwise, null.
    **/
    private static TWGPersistentObject restoreObject(long identifier, TWGPersistentObjectDictionary dictionary) {
        // Walks the stored class hierarchy, keeping the class of each registered name, and stops
        // at the first unregistered name. For hierarchy [A, B, C] with C unregistered, subclass
        // ends as B's class and registered is false, so an instance is made only when that class
        // is assignable to TWGPersistentObjectSubclassRestorable. With all names registered, the
        // last name's class is used. Returns null when the first name is unregistered, the class
        // is not restorable, or instantiation fails.
        String                  className = null;
        TWGPersistentObject     object = null;
        boolean                 registered = true;
        Class<?>                subclass = null;

    if (TWGRas.isTraceENGINE)  {
        TWGRas.entryH(4L, "TWGPersistentObject.restoreObject( X'"+Long.toHexString(identifier)+"' )");
    }

    Enumeration<?> hierarchy = dictionary.hierarchy();
    while (registered && hierarchy.hasMoreElements()) {
            className = (String)hierarchy.nextElement();
            if (TWGExtension.isRegistered(className)) {
                subclass = TWGExtension.GetRegisteredClass(className);
            }
            else {
        if (TWGRas.isTraceENGINE)  {
            TWGRas.debug(4L, "TWGPersistentObject.restoreObject: not registered; class name = \""+className+"\"");
        }
                registered = false;
            }
        }

        // Subclass is null only when the first name in the hierarchy is not registered, or the
        // hierarchy is empty.
        if (subclass != null) {
            if ((registered) || (TWGPersistentObjectSubclassRestorable.class.isAssignableFrom(subclass)))  {
                try  {
            if (TWGRas.isTraceENGINE)  {
                TWGRas.debugH(4L, "TWGPersistentObject.restoreObject: restore X'"+Long.toHexString(identifier)+"'; class name = \""+subclass.getName()+"\"");
            }
                    // Needs an accessible no-argument constructor; its IllegalAccessException or
                    // InstantiationException is logged and leaves the result null.
                    object = (TWGPersistentObject)subclass.newInstance();
                    // The constructor marks new objects dirty; a restored object starts clean so
                    // that it is not written back unless its restore marks it dirty.
                    object.dirty = false;
                    // Tells the dictionary which class the data is being read into, which can
                    // differ from the stored class when a restorable ancestor stands in.
                    dictionary.setRestoreClassName(subclass.getName());
                }
                catch (IllegalAccessException exception)  {
                    TWGRas.debug(4L, "TWGPersistentObject.restoreObject: exception!", exception);
                }
                catch (InstantiationException exception)  {
                    TWGRas.debug(4L, "TWGPersistentObject.restoreObject: exception!", exception);
                }
            }
            else {
                TWGRas.debug(4L, "TWGPersistentObject.restoreObject: not subclass restorable; class name = \""+subclass.getName()+"\"");
            }
        }
        else {
            TWGRas.debug(4L, "TWGPersistentObject.restoreObject: class hierarchy not complete");
        }

        return object;
    }



    //---------------------------------------
    // instance fields
    //---------------------------------------   
    protected boolean restoring = false;
    /**
     * Transient so it is not carried by Java serialization; true for a new object, cleared by a
     * successful save or restore, and set by setSaveRequired.
     */
    private transient   boolean dirty = false;
    
    //---------------------------------------
    // static fields
    //---------------------------------------   
    private static ResourceCachingService    _rcs = null;
    /**
     * Created once by initialize and kept for the life of the JVM; it writes _rcs on service
     * events outside the StaticFields state.
     */
    private static ServiceListener           _rcsListener = null;
    

    /**
    The parameterless constructor is provided so that persistent objects may be
    restored.

    This constructor is typically called by subclasses.  See superclass implementations
    for subclasses.
    **/
    protected long newID = Long.MIN_VALUE; // default to no creator provided object id.
    /**
     * New objects start dirty so that their first save writes a record. newID stays at
     * Long.MIN_VALUE unless a subclass sets it, and that value makes doUpdate ask the caching
     * service for a fresh identifier when the object is first saved.
     */
    public TWGPersistentObject() {
        super(false);
        dirty = true;
    }


    /**
    This method creates fresh data in the data store for this object and
    then saves the new object identifier.

    @exception     TWGPersistentObjectSaveException     raised for all exceptions from datastore save()
    **/
    public final void save() throws TWGPersistentObjectSaveException  {
        // Writes a record only when the object is dirty. With a valid identifier the record is
        // replaced; otherwise doUpdate is given newID, and for the default Long.MIN_VALUE it draws
        // a new identifier from the caching service, which SetObjectID then assigns. Example: a
        // new object with no identifier gets, say, 42 from the service, its record is stored under
        // 42, and ObjectID returns 42 from then on.
        byte[] data = null;
        TWGPersistentObjectDictionary dictionary = null;
        long identifier = 0;
        boolean valid = false;

        if (TWGRas.isTraceENGINE) {
            TWGRas.entryH(4L, "TWGPersistentObject.save");
        }

        try {
            // If ObjectID throws despite isValid, valid stays false and the object is saved under
            // a new identifier.
            if (isValid()) {
                identifier = ObjectID();
                valid = true;
            }

            if (TWGRas.isTraceENGINE) {
            	TWGRas.debugH(4L, "TWGPersistentObject.save: identifier = X'"+Long.toHexString(identifier)+"'");
            }
        }
        catch (InvalidObjectIDException exception) {
            if (TWGRas.isTraceENGINE) {
                TWGRas.error(4L, "TWGPersistentObject.save: identifier = <invalid>", exception);
            }
        }

        try {
            if (dirty) {
                // The dictionary records the runtime class's hierarchy, which restoreObject later
                // walks to pick the class to instantiate.
                dictionary = new TWGPersistentObjectDictionary(getClass());
                saveData(dictionary);
                data = dictionary.toByteArray();

                if (valid) {
                    doUpdate(identifier, data);
                }
                else {
                    identifier = doUpdate(newID, data);
                    SetObjectID(identifier);
                }

                // Cleared only after the write was accepted, so a failed save leaves the object
                // dirty and a later save or autosave retries it.
                dirty = false;
            }
        }
        catch (DataStoreException exception) {
            TWGRas.error(4L, "TWGPersistentObject.save: exception!", exception);
            throw new TWGPersistentObjectSaveException("datastore exception", exception);
        }
        catch (DuplicateObjectIDException exception) {
            TWGRas.error(4L, "TWGPersistentObject.save: exception!", exception);
            throw new TWGPersistentObjectSaveException("duplicate object identifier exception", exception);
        }
        catch (TWGPersistentObjectDictionaryException exception) {
            TWGRas.error(4L, "TWGPersistentObject.save: exception!", exception);
            throw new TWGPersistentObjectSaveException("dictionary exception", exception);
        }

        if (TWGRas.isTraceENGINE) {
            TWGRas.exit(4L, "TWGPersistentObject.save");
        }
    }

    /**
    This method creates fresh data in the data store for the Class named in <pre>targetClassName.</pre>

    @exception     TWGPersistentObjectSaveException     raised for all exceptions from datastore save()
    **/
    public final void save(String targetClassName) throws TWGPersistentObjectSaveException  {
        // Unlike save(), this writes whether or not the object is dirty, and the stored hierarchy
        // is that of the named class rather than this object's own class.
        byte[] data = null;
        TWGPersistentObjectDictionary dictionary = null;
        long identifier = 0;
        boolean valid = false;

    if (TWGRas.isTraceENGINE) {
        TWGRas.entry(4L, "TWGPersistentObject.save( \""+targetClassName+"\" )");
    }

        try {
            try  {
                if (isValid()) {
                    identifier = ObjectID();
                    valid = true;
                }
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debug(4L, "TWGPersistentObject.save: identifier = X'"+Long.toHexString(identifier)+"'");
                }
            }
            catch (InvalidObjectIDException exception) {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debug(4L, "TWGPersistentObject.save: identifier = <invalid>");
                }
            }
                
            // create a fresh container
            dictionary = new TWGPersistentObjectDictionary(Class.forName(targetClassName, false, TWGExtension.getExtClassLoader()));
            
            // saveData the desired class
            saveData(dictionary);
            
            // save the serialized class
            data = dictionary.toByteArray();
        
            if (valid) {
                doUpdate(identifier, data);
            }
            else {
                identifier = doUpdate(newID, data);
    if (TWGRas.isTraceENGINE) {
        TWGRas.debug(4L, "TWGPersistentObject.save: SetObjectID( X'"+Long.toHexString(identifier)+"' )");
    }
                SetObjectID(identifier);
            }
            dirty = false;
    }
        catch (ClassNotFoundException exception) {
            TWGRas.debug(4L, "TWGPersistentObject.save: exception!", exception);
            throw new TWGPersistentObjectSaveException("class not found exception", exception);
        }
        catch (DataStoreException exception) {
            TWGRas.debug(4L, "TWGPersistentObject.save: exception!", exception);
            throw new TWGPersistentObjectSaveException("datastore exception", exception);
        }
        catch (DuplicateObjectIDException exception) {
            TWGRas.debug(4L, "TWGPersistentObject.save: exception!", exception);
            throw new TWGPersistentObjectSaveException("duplicate object identifier exception", exception);
        }
        catch (TWGPersistentObjectDictionaryException exception) {
            TWGRas.debug(4L, "TWGPersistentObject.save: exception!", exception);
            throw new TWGPersistentObjectSaveException("dictionary exception", exception);
        }

        if (TWGRas.isTraceENGINE) {
            TWGRas.exit(4L, "TWGPersistentObject.save");
        }
    }

    /**
     * True only while a restore pass is loading this object's data, so subclasses can tell a load
     * from an ordinary change.
     */
    protected final boolean isRestoring(){
        return restoring;
    }

    /**
    For an object made outside restoreAll and given its identifier afterwards (a factory that an
    extension creates): takes in the data saved under that identifier, or saves the object when
    there is none, so that it starts clean and its next change queues an autosave.
    **/
    protected final void restoreOrSave() throws TWGPersistentObjectRestoreException {
        // ObjectID must be valid here; otherwise its exception is caught below and reported as a
        // restore failure.
        StaticFields sf = getStaticFields();
        try {
            byte[] data;
            synchronized(sf.write_cache_sem) {
                // Waits out queued writes before reading, so a record saved moments ago in async
                // mode is found instead of being overwritten by save().
                while (sf.write_pending) {
                    sf.write_cache_sem.wait();
                }
                data = sf.datastore.read(ObjectID());
            }
            // No record yet: save() writes one under the existing identifier, because a new object
            // is still dirty from its constructor.
            if (data == null) {
                save();
                return;
            }
            TWGPersistentObjectDictionary dictionary = new TWGPersistentObjectDictionary(data, data.length);
            // The record is read into this object's own class, whatever class hierarchy it was
            // stored with.
            dictionary.setRestoreClassName(getClass().getName());
            // the two passes of restoreAll: the fields, then the references to other objects
            restoring = true;
            restoreData(dictionary, false);
            restoreData(dictionary, true);
            restoring = false;
            // Clearing dirty means the next setSaveRequired call queues an autosave again.
            dirty = false;
        }
        catch (Exception exception) {
            restoring = false;
            throw new TWGPersistentObjectRestoreException("unable to restore object data", exception);
        }
    }
    
    /**
    This method marks the object as persistent save data required.  If the object was
    not already marked, an autosave is queued on the timer queue.
    **/
    public final void setSaveRequired() {
        // An object with no valid identifier has never been saved, so there is nothing to
        // autosave; dirty is left as it is.
        if (!isValid()) {
            if (TWGRas.isTraceENGINE)
                TWGRas.debug(4L, "TWGPO is not currently valid, save canceled");
                
            return;
        }
        
        StaticFields sf = getStaticFields();
        
        AutosaveQueueElement autosave = null;

        if (TWGRas.isTraceENGINE) {
            TWGRas.entryH(4L, "TWGPersistentObject.setSaveRequired");
        }

        // Only the clean-to-dirty change queues an element, so three calls before the next save
        // queue one autosave; after save clears dirty, the next call queues another.
        if (sf.autosaveEnabled && !dirty) {
            autosave = new AutosaveQueueElement(this);
            TWGQueueTimer.enqueue(autosave, AUTOSAVE_TIMER, false);
        }
    
        dirty = true;
        if (TWGRas.isTraceENGINE) {
            TWGRas.exitH(4L, "TWGPersistentObject.setSaveRequired");
        }
    }

    /**
    This method returns the object's dirty state.

    @see #setSaveRequired
    @return true if the object state is unsaved, otherwise, false
    **/
    public final boolean isSaveRequired() {
        // An object without a valid identifier counts as unsaved even when it is not dirty.
        return (dirty || !isValid());
    }

    /**
    This method releases all persistent object data for this object.

    @exception     TWGObjectDestroyException     raised if object reference could not be deleted
    **/
    @Override
    public void Destroy() throws TWGObjectDestroyException  {
        // Removes the stored record, or queues its removal in async mode, before the base class is
        // destroyed. A datastore failure stops here, so super.Destroy is not called; an object
        // with no identifier has no record and goes straight on to super.Destroy.
        long    identifier = 0;

    if (TWGRas.isTraceENGINE)  {
        TWGRas.entry(4L, "TWGPersistentObject.Destroy");
    }

        try  {
            identifier = ObjectID();
            TWGRas.debug(4L, "TWGPersistentObject.Destroy: identifier = X'"+Long.toHexString(identifier)+"'");     
            doRemove(identifier);
        }
        catch (DataStoreException exception)  {
            TWGRas.error(4L, "TWGPersistentObject.Destroy: exception!", exception);
            throw new TWGObjectDestroyException("unable to remove object from datastore", exception);
        }
        catch (InvalidObjectIDException exception)  {
            TWGRas.debug(4L, "TWGPersistentObject.Destroy: exception!", exception);
        }

        super.Destroy();

        if (TWGRas.isTraceENGINE)  {
            TWGRas.exit(4L, "TWGPersistentObject.Destroy");
        }
    }


    /**
    This method saves the persistent state of the object.

    This method must be implemented by subclasses.  See superclass implementations
    for subclasses.

    @exception     TWGPersistentObjectSaveException     raised for all problems
    **/
    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
        // Base does nothing; subclasses write their fields into the dictionary, which save then
        // serializes.
        if (TWGRas.isTraceENGINE)  {
            TWGRas.entryExit(4L, "TWGPersistentObject.saveData");
        }
    }


    /**
    This method restores the persistent state of the object.

    This method must be implemented by subclasses.  See superclass implementations
    for subclasses.

    @param    dictionary  the saved data dictionary
    @param    resolveObjectReferences     true if method must resolve persistent object references
                                                     otherwise, false

    @exception     TWGPersistentObjectRestoreException     raised for all problems
    **/
    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException {
        // Base does nothing. Overrides are called with false to load plain fields and with true to
        // resolve references to other persistent objects, and they may call setSaveRequired to
        // have the result written back.
        if (TWGRas.isTraceENGINE)  {
            TWGRas.entryExit(4L, "TWGPersistentObject.restoreData");
        }
    }

    /**
     * First restoreAll pass over every stored record. It builds an instance for each record, loads
     * its plain fields and registers its identifier, which lets the second pass find it with
     * FindObject.
     */
    private static class RestoreObjects implements DataStoreEnumeration  {
        public RestoreObjects()  {
            if (TWGRas.isTraceENGINE)  {
                TWGRas.entryExit(4L, "TWGPersistentObject.RestoreObjects.RestoreObjects");
            }
        }

        public void element(long identifier, byte[] data, int data_size)  {
            TWGPersistentObjectDictionary dictionary = null;
            TWGPersistentObject           object = null;

            if (TWGRas.isTraceENGINE)  {
                TWGRas.entry(4L, "TWGPersistentObject.RestoreObjects.element( X'" + Long.toHexString(identifier) + "' )");
            }

            try  {
                // A record with no bytes is counted as unrestorable like any other failure.
                if (data_size <= 0)  {
                    throw new TWGPersistentObjectRestoreException("no data saved; identifier = X'"+Long.toHexString(identifier)+"'");
                }

                dictionary = new TWGPersistentObjectDictionary(data, data_size);
                object = TWGPersistentObject.restoreObject(identifier, dictionary);

                if (object == null)  {
                    throw new TWGPersistentObjectRestoreException("unable to restore object; identifier = X'"+Long.toHexString(identifier)+"'");
                }
                
                // Holding restoring true during the load lets subclass code tell the load from a
                // user change.
                object.restoring = true; // set restoring true while data is incompletely loaded.
                object.restoreData(dictionary, false);
                object.restoring = false; //restoring is complete 
                
                try  {
                    // The identifier is assigned only after the fields are loaded; a clash with an
                    // existing object marks this record unrestorable.
                    object.SetObjectID(identifier);
                }
                catch (DuplicateObjectIDException exception)  {
                    TWGRas.debug(4L, "TWGPersistentObject.RestoreObjects.element: exception!", exception);
                    throw new TWGPersistentObjectRestoreException("duplicate object identifier exception", exception);
                }
            }
            // note that if an object could not be restored then the object should not be destroyed until the second pass when
            // object references are resolved
            catch (TWGPersistentObjectDictionaryException exception)  {
                TWGRas.debug(4L, "TWGPersistentObject.RestoreObjects.element: exception!", exception);
                TWGRas.error(4L, "TWGPersistentObject.RestoreObjects.element: unable to restore object; identifier = X'"+Long.toHexString(identifier)+"'");

                StaticFields sf = getStaticFields();
                
                // Failed records are only listed here; a record that failed in this pass has no
                // registered object, so the second pass just logs that it cannot find it.
                sf.unrestorableObjects.add(Long.valueOf(identifier));
            }
            catch (TWGPersistentObjectRestoreException exception)  {
                TWGRas.debug(4L, "TWGPersistentObject.RestoreObjects.element: exception!", exception);
                TWGRas.error(4L, "TWGPersistentObject.RestoreObjects.element: unable to restore object; identifier = X'"+Long.toHexString(identifier)+"'");

                StaticFields sf = getStaticFields();
                
                sf.unrestorableObjects.add(Long.valueOf(identifier));
            }

            if (TWGRas.isTraceENGINE) {
                TWGRas.exit(4L, "TWGPersistentObject.RestoreObjects.element");
            }
        }
    }

    /**
     * Timer queue element that saves its object some time after setSaveRequired first marks it
     * dirty.
     */
    private static class AutosaveQueueElement implements TWGQueueElement  {


        /**
         * Held until the element runs, so the object stays reachable until its autosave is done.
         */
        private TWGPersistentObject persistentObject = null;


        /**
        This method constructs a new instance of this class.
        **/
        public AutosaveQueueElement(TWGPersistentObject persistentObject)  {
            if (TWGRas.isTraceENGINE)  {
                TWGRas.entryH(4L, "TWGPersistentObject.AutosaveQueueElement.AutosaveQueueElement");
            }

            this.persistentObject = persistentObject;

            if (TWGRas.isTraceENGINE)  {
                TWGRas.exit(4L, "TWGPersistentObject.AutosaveQueueElement.AutosaveQueueElement");
            }
        }


        /**
        This method performs queue element processing.  The object is saved when
        queueType is 1; otherwise the element is passed on to the batch queue.

        @param     queueType     the queue type
        @see QueueBatch
        **/
        public void process(int queueType) {
            // Does nothing if the object was saved in the meantime. With queueType 1 it saves at
            // once; with any other value it hands itself to TWGQueueBatch, and the save happens
            // only when process is later called with 1. A save failure is logged and leaves the
            // object dirty.
            long identifier = 0;

            if (TWGRas.isTraceENGINE)  {
                TWGRas.entryH(4L, "TWGPersistentObject.AutosaveQueueElement.process");
            }

            if (persistentObject.isSaveRequired()) {
                if (queueType == 1) {
                    try  {
                        // Read only for the log lines; an object without an identifier throws here
                        // and the element is dropped without saving.
                        identifier = persistentObject.ObjectID();
                        if (TWGRas.isTraceENGINE)  {
                    TWGRas.debug(4L, "TWGPersistentObject.AutosaveQueueElement.process: autosave X'"+Long.toHexString(identifier)+"'; class = \""+persistentObject.getClass().getName()+"\", toString = "+persistentObject.toString());
                        }
                        try  {
                persistentObject.save();  // autosave this persistent object
                        }
                        catch (TWGPersistentObjectSaveException exception)  {
                            TWGRas.error(4L, "TWGPersistentObject.AutosaveQueueElement.process: exception saving X'"+Long.toHexString(identifier)+"'; class = \""+persistentObject.getClass().getName()+"\", toString = "+persistentObject.toString(), exception);
                        }
                    }
                    catch (InvalidObjectIDException exception)  {
                        TWGRas.debug(4L, "TWGPersistentObject.AutosaveQueueElement.process: exception; class = \""+persistentObject.getClass().getName()+"\", toString = "+persistentObject.toString(), exception);
                    }
                }
                else {
                    TWGQueueBatch.enqueue(this);
                }
            }

            if (TWGRas.isTraceENGINE)  {
                TWGRas.exit(4L, "TWGPersistentObject.AutosaveQueueElement.process");
            }
        }
    }


    /**
     * Second restoreAll pass. For each record it finds the object registered by the first pass,
     * resolves its references to other objects, and saves it, which writes a record only if the
     * resolve marked the object dirty.
     */
    private static class ResolveObjectReferences implements DataStoreEnumeration  {
        public ResolveObjectReferences()  {
            if (TWGRas.isTraceENGINE)  {
    TWGRas.entryExitH(4L, "TWGPersistentObject.ResolveObjectReferences.ResolveObjectReferences");
            }
        }


        public void element(long identifier, byte[] data, int data_size)  {
            TWGPersistentObjectDictionary dictionary = null;
            TWGPersistentObject           object = null;

            if (TWGRas.isTraceENGINE)  {
                TWGRas.entryH(4L, "TWGPersistentObject.ResolveObjectReferences.element( X'"+Long.toHexString(identifier)+"' )");
            }

            if (data_size > 0)  {
                // Returns null for records whose first pass failed, since they were never
                // registered, and those records are only logged.
                object = (TWGPersistentObject) TWGObject.FindObject(identifier);
                if (object != null)  {
                    try  {
                        dictionary = new TWGPersistentObjectDictionary(data, data_size);
                        // Reads the record into the class the first pass chose for it, as
                        // restoreObject did.
                        dictionary.setRestoreClassName(object.getClass().getName());
                        object.restoring = true; // set restoring true while data is incompletely loaded.
                        object.restoreData(dictionary, true);
                        object.restoring = false;// restoring is complete
                        object.save();
                    }
                    catch (TWGPersistentObjectDictionaryException exception)  {
                        TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: exception!", exception);
                        TWGRas.error(4L, "TWGPersistentObject.ResolveObjectReferences.element: unable to restore object data; identifier = X'"+Long.toHexString(identifier)+"'");

                        StaticFields sf = getStaticFields();
                        
                        sf.unrestorableObjects.add(Long.valueOf(identifier));
                        TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: Delete( X'"+Long.toHexString(identifier)+"' )");
                        // A failure in resolve or save lists the identifier and calls Delete on
                        // the object after it was counted.
                        object.Delete();
                    }
                    catch (TWGPersistentObjectRestoreException exception)  {
                        TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: exception!", exception);
                        TWGRas.error(4L, "TWGPersistentObject.ResolveObjectReferences.element: unable to restore object data; identifier = X'"+Long.toHexString(identifier)+"'");

                        StaticFields sf = getStaticFields();
                        
                        sf.unrestorableObjects.add(Long.valueOf(identifier));
                        TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: Delete( X'"+Long.toHexString(identifier)+"' )");
                        object.Delete();
                    }
                    catch (TWGPersistentObjectSaveException exception)  {
                        TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: exception!", exception);
                        TWGRas.error(4L, "TWGPersistentObject.ResolveObjectReferences.element: unable to save restored but modified object data; identifier = X'"+Long.toHexString(identifier)+"'");

                        StaticFields sf = getStaticFields();
                        
                        sf.unrestorableObjects.add(Long.valueOf(identifier));
                        TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: Delete( X'"+Long.toHexString(identifier)+"' )");
                        object.Delete();
                    }
                }
                else  {
            TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: unable to find object; identifier = X'"+Long.toHexString(identifier)+"'");
                }
            }
            else  {
            TWGRas.debug(4L, "TWGPersistentObject.ResolveObjectReferences.element: no data saved; identifier = X'"+Long.toHexString(identifier)+"'");
            }

            if (TWGRas.isTraceENGINE)  {
                TWGRas.exit(4L, "TWGPersistentObject.ResolveObjectReferences.element");
            }
        }
    }   
    
    /**
     * Return true if this is a brand-new persistent store,
     * meaning that we don't think there ought to be any data
     * there prior to our starting execution.
     * @return true if the persistent store is brand-new
     */
    public static boolean isNewPersistentStore() {
        StaticFields sf = getStaticFields();
        
    	boolean is_new = false;
    	if (sf.datastore != null && sf.datastore.isNew()) {
    		is_new = true;
    	}
    	return is_new;
    }
    
    
    /**
     * Switches between queued and direct writes and returns the previous setting. Turning it off
     * does not flush entries already cached; waitForPendingWrites blocks until they are written.
     */
    public static boolean enableAsyncWrites(boolean enable)
    {
        StaticFields sf = getStaticFields();
        
    	boolean prev;
     	synchronized(sf.write_cache_sem) {
     		prev = sf.do_async_writes;
     		sf.do_async_writes = enable;
     	}
     	return prev;
    }
    
    
    /*
     * Datastore accessors that control datastore updates.
     */
    private static long doUpdate(long id, byte[] data) throws DataStoreException {
    	// Returns the identifier the record is stored under; in async mode that is before the data
    	// reaches the store.
    	StaticFields sf = getStaticFields();
        
    	//	 get new objectID if we are given the default 
    	if (id == Long.MIN_VALUE) {
    		// Without the caching service no identifier can be issued, so the save fails with a
    		// DataStoreException and the object stays dirty.
    		if(_rcs == null){
    		  TWGRas.error(4L, "TWGPersistentObject.doUpdate: Cannot update new object, resource caching service is down");            
    		  throw new DataStoreException("ResourceCachingService is not running.");
            }
   		
    		if (_rcs != null)
    		{
                try{
                    id = _rcs.getNextObjectIdentifier("ManagedElement");
                }catch(ResourceCachingException ice){
                    TWGRas.error(4L, "TWGPersistentObject.doUpdate: ResourceCachingException while getting object id", ice);
                    throw new DataStoreException("ResourceCaching exception getting object id", ice);                    
                }
    		}
    	}

    	if (sf.do_async_writes) {
    		synchronized(sf.write_cache_sem) {
    			boolean is_new = false;
    			// A null write table means no batch is open; creating it opens one and schedules
    			// exactly one DoUpdate, and later calls join the same batch until DoUpdate takes
    			// it.
    			if (sf.write_cache == null) {
    				sf.write_cache = new LongKeyTable();
    				if (sf.delete_cache == null) {
    					sf.delete_cache = new LongValueSet();
    				}
    				is_new = true;
    			}
    			// The identifier is removed from the delete set so that an update following a
    			// remove of the same identifier in the batch wins.
    			sf.write_cache.InsertObject(id, data);
    			sf.delete_cache.RemoveValue(id);
    			sf.write_pending = true;
    			if (is_new) {
    				sf.write_queue.enqueue(new DoUpdate());
    			}
    		}
    	}
    	else {
    		sf.datastore.update(id, data, data.length);
    	}
    	return id;
    }
    
    private static void doRemove(long id) throws DataStoreException {
        StaticFields sf = getStaticFields();
            	
        // Mirrors doUpdate: in async mode the removal joins the open batch, or opens a new one and
        // schedules a DoUpdate for it.
        if (sf.do_async_writes) {
        	synchronized(sf.write_cache_sem) {
        		boolean is_new = false;
        		if (sf.delete_cache == null) {
        			sf.delete_cache = new LongValueSet();
        			if (sf.write_cache == null) {
        				sf.write_cache = new LongKeyTable();
        			}
        			is_new = true;
        		}
        		// Dropping a pending write for this identifier stops DoUpdate from writing back a
        		// record that was removed later in the same batch.
        		sf.write_cache.RemoveObject(id);
        		sf.delete_cache.InsertValue(id);
        		sf.write_pending = true;
        		if (is_new) {
        			sf.write_queue.enqueue(new DoUpdate());
        		}
        	}
        }
        else {
        	sf.datastore.remove(id);
        }
    }

    /**
     * Flushes one batch. It takes both caches and nulls them under the lock so new writes start a
     * fresh batch, performs the removes and then the writes without holding the lock, and clears
     * write_pending only if no new batch was opened meanwhile. Datastore errors are only logged,
     * so a failed batch is dropped rather than retried.
     */
    static class DoUpdate implements QueueElement
    {
    	@Override
    	public void process(int qType) {
    		LongKeyTable w_cache;
    		LongValueSet d_cache;
    		
    		// After this block any doUpdate or doRemove sees null caches and schedules its own
    		// DoUpdate.
    		synchronized(getStaticFields().write_cache_sem) {
    			w_cache = getStaticFields().write_cache;
    			d_cache = getStaticFields().delete_cache;
    			getStaticFields().write_cache = null;
    			getStaticFields().delete_cache = null;
    		}
    		
    		// Removes run before writes; an identifier is never in both caches, so their order
    		// does not change which record survives.
    		if (d_cache != null && d_cache.Length() > 0) {
    			try {
    				getStaticFields().datastore.remove(d_cache.GetValues());
    			}
    			catch (DataStoreException dsx) {
    				TWGRas.error(4L, "Error in datastore.remove() - "+dsx);
    			}
    		}
    		if (w_cache != null && w_cache.Count() > 0) {
    			// ids[i] is written with databufs[i], so the keys and objects taken from the table
    			// are paired by position.
    			long[] ids = w_cache.GetAllKeys();
    			Object[] data = w_cache.GetAllObjects();
    			byte[][] databufs = new byte[data.length][];
    			int[] lens = new int[data.length];
    			for (int i=0; i<data.length; i++) {
    				databufs[i] = (byte[])data[i];
    				lens[i] = databufs[i].length;
    			}
    			try {
    				getStaticFields().datastore.addUpdateMultiple(ids.length, ids, databufs, lens);    					
    			}
    			catch (DataStoreException dsx) {
    				TWGRas.error(4L, "Error in datastore.addUpdateMultiple() - "+dsx);
    			}
    		}    		
    		
    		// If another batch was opened while this one was being written, write_pending stays
    		// true and that batch's DoUpdate clears it; notifyAll wakes every reader waiting on
    		// the lock.
    		synchronized(getStaticFields().write_cache_sem) {
    			if (getStaticFields().write_cache == null &&
    					getStaticFields().delete_cache == null) {
    				getStaticFields().write_pending = false;
    				getStaticFields().write_cache_sem.notifyAll();
    			}
    		}    		
    	}    	
    }


    
    
	/**
	 * Blocks the caller until write_pending is false. The null check lets terminate run before
	 * initialize has ever created the lock. An interrupt is logged and the wait goes on, so this
	 * returns only after the writer has caught up.
	 */
	private static void waitForPendingWrites() {
	    StaticFields sf = getStaticFields();
	    
		// Block until the asynchronous writer has flushed all pending writes
		if (sf.write_cache_sem != null) {
			synchronized(sf.write_cache_sem) {
				while (sf.write_pending) {
					try { 
						sf.write_cache_sem.wait();
					}
					catch (InterruptedException ix) {
						TWGRas.error(4L, "Interrupted while waiting for writes to complete");
					}
				}
			}
		}
	}
    
    /**
     * Keeps _rcs in step with the caching service's life cycle: set when the service registers and
     * cleared when it unregisters.
     */
    private static class CachingServiceListener implements ServiceListener{
        private BundleContext context = CoreKernelBundleActivator.getBundleContext();
        /**
         * Matches only events for services published under the ResourceCachingService interface
         * name.
         */
        private static String filter = "(objectClass=" + ResourceCachingService.class.getName() + ")";
        
        public CachingServiceListener(){
            try{
                // Registering in the constructor means the listener receives events from the
                // moment initialize creates it.
                context.addServiceListener(this, filter);
            }catch(InvalidSyntaxException ise){
                TWGRas.error(4L,"TWGPersistentObject.CachingServiceListener: invalid syntax used to add service listener: "+filter, ise);
            }
        }
        
        public void serviceChanged(ServiceEvent event){
            int eventType = event.getType();
            
            if(TWGRas.isTraceENGINE){
                TWGRas.entryH(4L, "TWGPersistentObject.CachingServiceListener.serviceChanged");
            }
            
            switch(eventType){
                case ServiceEvent.REGISTERED:{
                    TWGRas.debug(4L, "TWGPersistentObject.CachingServiceListener.serviceChanged: rcs has registered");
                    int waittime = 0;
                    ServiceReference reference = event.getServiceReference();
                    // Polls getService once a second for up to 120000 ms of sleep (about 120
                    // tries) while _rcs is null. This blocks the thread delivering the event for
                    // that time, and an interrupt ends the wait early with _rcs possibly still
                    // null.
                    while(_rcs == null && waittime < (2*60*1000)){
                        _rcs = (ResourceCachingService)context.getService(reference);
                        if(_rcs == null){
                            try{
                                TWGRas.debug(4L, "Waiting for resource caching service to come up.");
                                Thread.sleep(1000);
                                waittime = waittime+1000;
                            }catch(InterruptedException ie){
                                waittime = (2*60*1000)+1;//done waiting, quit
                            }
                        }
                    }
                    TWGRas.debug(4L, "TWGPersistentObject.CachingServiceListener.serviceChanged: after waiting, rcs = "+_rcs);
                    break;
                }
                case ServiceEvent.MODIFIED:
                    TWGRas.debug(4L, "TWGPersistentObject.CachingServiceListener.serviceChanged: rcs has been modified");
                    break;
                case ServiceEvent.UNREGISTERING:{
                    TWGRas.debug(4L, "TWGPersistentObject.CachingServiceListener.serviceChanged: rcs has unregistered");
                    // With _rcs null, doUpdate rejects saves that need a new identifier until the
                    // service registers again.
                    _rcs = null;
                    break;
                }
            }
            
            if(TWGRas.isTraceENGINE){
                TWGRas.exit(4L, "TWGPersistentObject.CachingServiceListener.serviceChanged");
            }
        }
    }
}
