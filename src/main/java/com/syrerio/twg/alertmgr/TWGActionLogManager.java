/*
 * Keeps an action log in a record store with fixed-size records. Callers register a new entry with
 * logAction, which assigns a store key and holds the entry in memory. Launch and end results
 * arrive later through launchComplete and actionComplete, which only enqueue elements. On the
 * queue, the first element opens or creates the store; after that a recurring write element
 * flushes entries whose launch has finished or timed out, together with older entries that were
 * updated. Readers enumerate the store, skip the reserved leading slots, filter by launch time and
 * action key, and return results ordered by launch time.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.util.Locale;

/**
 *
 * Implements a queue for performing actions and helper methods for action results log writing/reading.<br>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n")
public class TWGActionLogManager {
    static final int LOG_COUNT_MAXIMUM = 10000;
    /**
     * Starting log size, used until a count saved in an existing store replaces it.
     */
    static final int LOG_COUNT_DEFAULT = 2000;
    /**
     * Every written record is padded up to this many bytes; a longer serialization is written at
     * its own length.
     */
    static final int LOG_ENTRY_SIZE = 256;
    /**
     * Store positions up to and including this value hold bookkeeping rather than log entries, so
     * enumerators treat only positions above it as entries.
     */
    private static final int NUM_RESERVED_SLOTS = 15;
    /**
     * Reserved key whose 4-byte record holds the configured maximum entry count, so the setting
     * persists in the store.
     */
    private static final long MAX_COUNT_KEY = 1;
    private static final int ACTION_LOG_FILE_SIGNATURE = 923425308;
    private static final int EXTRA_ENTRIES = 50; //give a grace area of extra records.

    /**
     * Set only by loadFile, which runs on the queue, and null until then; the methods other than
     * logAction, fileReady and shutdown assume it is already open.
     */
    private static LogDataStore file;
    private static String fileName;
    private static int maxCount = LOG_COUNT_DEFAULT;
    /**
     * Entries handed in by logAction but not yet written, keyed by store key; writePendingRecords
     * removes each one once it qualifies for writing.
     */
    private static LongKeyTable pending_log_recs = new LongKeyTable();
    /**
     * Milliseconds after its launch time that a pending entry with no launch result is written
     * anyway.
     */
    private static final long LOG_TIMEOUT = 30000;

    private TWGActionLogManager()
    {
    }

    /**
     * Only records the name and queues a first element; the store is opened later on the queue, so
     * fileReady may still be false when this returns true.
     */
    static boolean initialize(String logFileName)
    {
        fileName = logFileName;

        // Start the queue running
        LogQueueElement queue_element = new LogQueueElement();
        // A key of 0 marks a write element, but this one finds no store on its first run and calls
        // loadFile instead of writing.
        log_queue.enqueue(queue_element);

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager: Initialization complete");
        return true;
    }

    static void shutdown()
    {
        // Waiting for the queue to go idle first lets queued launch, end and write elements reach
        // the store before it is closed.
        if (log_queue != null)
            log_queue.waitForIdle();

        try
        {
            if (file != null)
                file.close();
        }
        catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionLogManager.shutdown(): exception!", e);
        }
        catch (Throwable t) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionLogManager.shutdown(): exception!", t);
        }
    }

    /**
     * True once the store object exists; logAction uses this to refuse entries before loadFile has
     * run.
     */
    static boolean fileReady()
    {
        return file != null;
    }
    
    private static void loadFile()
    {
        try {   
                if (TWGRas.isTraceALERTS)
                    TWGRas.debug(128L, "TWGActionLogManager.loadFile(): starting");
                // Capacity is the requested count plus the grace area, e.g. 2000 + 50 = 2050
                // records.
                file = new LogDataStore(fileName, ACTION_LOG_FILE_SIGNATURE, true, false, LOG_ENTRY_SIZE, NUM_RESERVED_SLOTS, maxCount + EXTRA_ENTRIES);
                byte[] buf;
                // A new store gets the current maxCount saved under the reserved key; an existing
                // store supplies its saved count, which replaces the default.
                if (file.isNew())
                {
                    // write max count
                    buf = new byte[4];
                    IntelByteBuffer.WriteLONG(buf, maxCount, 0);
                    file.addUpdate(MAX_COUNT_KEY, buf, buf.length);
                }
                else
                {
                    // read max count
                    buf = new byte[4];
                    file.read(MAX_COUNT_KEY, buf, buf.length);
                    // The 4-byte count read back resizes the store; e.g. a stored 5000 gives a
                    // capacity of 5050 records.
                    maxCount =  IntelByteBuffer.ReadLONG(buf, 0);
                    file.setMaxCount(maxCount + EXTRA_ENTRIES);
                }
                if (TWGRas.isTraceALERTS)
                    TWGRas.debug(128L, "TWGActionLogManager.loadFile(): complete");
        } catch (DataStoreException e) {
            // Errors are logged and not rethrown; while file stays null, each later queue element
            // calls loadFile again.
            TWGRas.error(128L, "TWGActionLogManager.loadFile(): exception!", e);
        }
    }

    /**
     * Collects the event type of every log entry during an enumeration, leaving out the reserved
     * slots.
     */
    private static class EnumerateEventTypes implements DataStoreEnumeration {
        private StringList type_list;

        EnumerateEventTypes(StringList typeList) {
            type_list = typeList;
        }

        public void element(long position, byte[] data, int data_len) {
            if (position > NUM_RESERVED_SLOTS) {
                type_list.InsertString(TWGActionLogEntry.readEventType(data));
            }
        }
    }

    /**
     * Appends the event types of all stored entries to the caller's list; an enumeration failure
     * is only traced, and whatever was added before it stays in the list.
     */
    static void getEventTypes(StringList typeList)
    {
        EnumerateEventTypes enumerator = new EnumerateEventTypes(typeList);
        try {
            file.enumerate(enumerator);
        } catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,"TWGActionLogManager.getEventTypes() unable to enumerate data from file");
        }
    }

    public static int getMaxCount()
    {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.getMaxCount(), maxCount = " + maxCount);
        return maxCount;
    }

    /**
     * The store's capacity is changed first and the count persisted second; the in-memory maxCount
     * is updated only if both calls succeed.
     */
    static void setMaxCount(int newMaxCount)
    {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.setMaxCount(), maxCount = " + newMaxCount);
        try {
            file.setMaxCount(newMaxCount + EXTRA_ENTRIES);

            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, newMaxCount, 0);
            file.update(MAX_COUNT_KEY, buf, buf.length);

            maxCount = newMaxCount;
        } catch (DataStoreException e) {
            TWGRas.error(128L, "TWGActionLogManager.setMaxCount() unable to save new max count into file", e);
        }
    }

    /**
     * Runs on the caller's thread and writes nothing: it reserves the next store key and parks the
     * entry in pending_log_recs for writePendingRecords. A return of 0 means nothing was logged,
     * and launchComplete and actionComplete ignore that key.
     */
    static long logAction(TWGActionLogEntry entry)
    {
        if (!fileReady()) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionLogManager.logAction() unable to log action, file is not ready");
            return 0;
        }
        long key = file.nextKey();
        entry.setKey(key);
        pending_log_recs.InsertObject(key, entry);
        
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.logAction(), log entry key = " + key);
        
        return key;
    }

    /**
     * Sorts the caller's array in place and drops duplicates before handing it to the store.
     */
    public static void deleteEntries(long[] keys)
    {
        LongValueSet.Sort(keys, 0, keys.length);
        int length = LongValueSet.DropDuplicates(keys, 0, keys.length);
        
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.deleteEntries(), number of keys = " + length);
        
        try
        {
            file.remove(keys);
        }
        catch (DataStoreException e)
        {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionLogManager.deleteEntries() unable to delete log entries");
        }
    }

    /**
     * Reads a full entry straight from the store, bypassing the queue, so the result reflects only
     * what has already been written; returns null if the read fails.
     */
    public static TWGActionLogEntry getEntry(long key, Locale locale)
    {
        // get entry
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.getEntry(), entry key = " + key);
        
        TWGActionLogEntry entry;
        try
        {
            int length = file.length(key);
            byte[] data = new byte[length];
            file.read(key, data, data.length);
            
            entry = new TWGActionLogEntry(new IntelByteBuffer(data));
            entry.setKey(key);
            
            // localize event type
            String[] types = TWGPublishManager.getEventType(locale, entry.getEventType());
            if (types != null)
            {
                StringBuffer type = new StringBuffer(types[0]);
                
                for (int i=1; i < types.length; ++i)
                {
                    type.append(".");
                    type.append(types[i]);
                }
                
                entry.setEventType(type.toString());
            }
        }
        catch (DataStoreException e)
        {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionLogManager.getEntry() unable to find log entry");
            entry = null;
        }
        return entry;
    }
    
    static LongSortSet getPartialEntries(Locale locale, int hours, long[] actionKeys)
    {
        return getPartialEntries(locale, maxCount, hours, actionKeys);
    }

    /**
     * A limit of 0, or one above maxCount, is clamped to maxCount; hours of 0 disables the time
     * filter, and null actionKeys disables the key filter.
     */
    static LongSortSet getPartialEntries(Locale locale, int maxNumEntries, int hours, long[] actionKeys)
    {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.getPartialEntries()");
        
        if ((maxNumEntries == 0) || (maxNumEntries > maxCount))
            maxNumEntries = maxCount;

        EnumerateEntries enumerator = new EnumerateEntries(locale, maxNumEntries, hours, actionKeys);
        
        try {
            file.enumerate(enumerator);
        } catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,"TWGActionLogManager.getPartialEntries() unable to enumerate data from file");
        }
        
        // get entries
        return enumerator.getResult();
    }

    /**
     * Fetches entries by store key in one batch read, skips keys that return no data, and orders
     * the result by launch time.
     */
    static LongSortSet getPartialEntries(Locale locale, long[] keys)
    {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.getPartialEntries() using keys");
        
        long[] dataStoreKeys = new long[keys.length];
        int j=0;
        // Keys are copied in reverse order; because the set is sorted afterwards, this only
        // changes the order in which records are read and inserted.
        for (int i = keys.length - 1; i >= 0; --i)
            dataStoreKeys[j++] = keys[i];
        
        LongSortSet entrySet = new LongSortSet(dataStoreKeys.length);
        
        try {
            byte[][] data = file.read(dataStoreKeys);
            if (data != null)
            {
                for (int i = 0; i < data.length; ++i)
                {
                    if (data[i] != null)
                    {
                        TWGPartialActionLogEntry entry = new TWGPartialActionLogEntry(new IntelByteBuffer(data[i]));
                        entry.setKey(dataStoreKeys[i]);
                        // Values are inserted unsorted and sorted once after the loop.
                        entrySet.unsortedInsertValue(entry.getActionLaunchTime().getTime(), entry);
                    }
                }
                entrySet.sortValues();
            }
        } catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,"TWGActionLogManager.getPartialEntries() unable to read data from file");
        }
        
        return entrySet;
    }
    
    public static LongSortSet getEntryKeys(int hours, long[] actionKeys)
    {
        return getEntryKeys(maxCount, hours, actionKeys);
    }
    
    /**
     * Same filtering as getPartialEntries, but each result object is the entry's store position as
     * a Long rather than the entry.
     */
    public static LongSortSet getEntryKeys(int maxNumKeys, int hours, long[] actionKeys)
    {
        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGActionLogManager.getEntryKeys()");
        
        if ((maxNumKeys == 0) || (maxNumKeys > maxCount))
            maxNumKeys = maxCount;
        
        EnumerateEntries enumerator = new EnumerateEntries(maxNumKeys, hours, actionKeys);
        
        try {
            file.enumerate(enumerator);
        } catch (DataStoreException e) {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,"TWGActionLogManager.getEntryKeys() unable to enumerate data from file");
        }
        
        return enumerator.getResult();
    }
    
    /**
     * Filters enumerated records by launch time and action key and collects them keyed by launch
     * time, either as partial entries or, in key-only mode, as store positions.
     */
    private static class EnumerateEntries implements DataStoreEnumeration
    {
        private LongSortSet sortSet;
        private Locale locale;
        private int count;
        private long time;
        private LongValueSet actionKeys;
        private boolean getKeys = false;
        
        EnumerateEntries(Locale locale, int count, int hours, long[] actionKeys)
        {
            // The store's record count bounds how many values the enumeration can insert.
            sortSet = new LongSortSet(file.numRecords());
            this.locale = locale;
            this.count = count;
            if (hours == 0)
                this.time = 0;
            else
                this.time =  System.currentTimeMillis() - ((long)hours * 60 * 60 * 1000);
            if (actionKeys == null)
                this.actionKeys = null;
            else
                this.actionKeys = new LongValueSet(actionKeys, 0, actionKeys.length);
        }

        EnumerateEntries(int count, int hours, long[] actionKeys)
        {
            // get keys only
            this(null, count, hours, actionKeys);
            // Key-only mode is set after the shared constructor runs, so element stores positions
            // instead of entries.
            getKeys = true;
        }
        
        public void element(long position, byte[] data, int data_len)
        {
            if (position > NUM_RESERVED_SLOTS)
            {
                // skip entries launched before the requested time window
                if (this.time != 0)
                {
                    // The 64-bit value at byte offset 24 of the raw record is compared as the
                    // launch time, so records outside the window are dropped before a full entry
                    // is parsed.
                    long launchTime = IntelByteBuffer.ReadLong64(data, 24);
                    if (launchTime < this.time)
                        return;
                }
                
                // get entry
                TWGPartialActionLogEntry entry = new TWGPartialActionLogEntry(new IntelByteBuffer(data));
                entry.setKey(position);
                // With no action-key filter, every entry in the window passes; otherwise the
                // entry's action key must be found in the set.
                if (this.actionKeys == null || (this.actionKeys.Find(entry.getActionKey()) != -1))
                {
                    if (getKeys)
                        sortSet.unsortedInsertValue(entry.getActionLaunchTime().getTime(), new Long(position));
                    else    
                        sortSet.unsortedInsertValue(entry.getActionLaunchTime().getTime(), entry);
                }
            }
        }

        /**
         * Sorts by launch time and, when more than count entries matched, keeps the last count of
         * them; e.g. 2500 matches with count 2000 gives start 500 and keeps positions 500 to 2499.
         */
        LongSortSet getResult()
        {
            sortSet.sortValues();
            
            if (sortSet.Length() > this.count)
            {
                // keep only the most recent entries
                int start = (sortSet.Length() - this.count);
                LongSortSet temp = new LongSortSet(sortSet.AccessValues(), start, sortSet.AccessObjects(), start, this.count);
                sortSet = temp;
            }
            
            return sortSet;
        }
    }
    
    /**
     * Queued so that the entry update happens on the queue alongside the writes; key 0 comes from
     * logAction refusing an entry and is dropped.
     */
    static void launchComplete(long key, boolean status)
    {
        if (key == 0) return;
        // enqueue
        LogQueueElement queue_element = new LogQueueElement();
        queue_element.key = key;
        queue_element.status = status;
        log_queue.enqueue(queue_element);
    }
    
    /**
     * The non-null info is what makes process route this element to doActionComplete.
     */
    public static void actionComplete(TWGActionEndInfo info)
    {
        long key = info.getKey();
        if (key == 0) return;
        // enqueue
        LogQueueElement queue_element = new LogQueueElement();
        queue_element.key = key;
        queue_element.info = info;
        log_queue.enqueue(queue_element);
    }

    /**
     * One element type does three jobs: with key 0 it is the recurring write pass, with a key and
     * no info it records a launch result, and with info it records an action end.
     */
    private static class LogQueueElement implements QueueElement
    {
        /**
         * Older entries read back from the store that were updated and must be rewritten on the
         * next write pass; shared by all elements.
         */
        static LongKeyTable changed_log_recs = new LongKeyTable();
        /**
         * True when no write element is circulating, so the next processed element starts the
         * write cycle.
         */
        static boolean noWriteElement = true;
        long key = 0;
        boolean status;
        TWGActionEndInfo info;

        @Override
        public void process(int timeout_code)
        {
            // Until the store is open, each element only calls loadFile and returns.
            if (!fileReady())
            {
                if (fileName != null) loadFile();
                return;
            }
            // Starts the write cycle once; writePendingRecords sets the flag back when nothing
            // remains pending.
            if (noWriteElement)
            {
                enqueueWriteElement();
                noWriteElement = false;
            }
            if (key == 0)
            {
                writePendingRecords();
            }
            else
            {
                if (info == null) doLaunchComplete(key, status);
                else doActionComplete(key, info);
            }
        }
        
        private static void enqueueWriteElement()
        {
            LogQueueElement queue_element = new LogQueueElement();
            log_queue.enqueue(queue_element);
        }
        
        /**
         * Looks the entry up in pending_log_recs, then changed_log_recs, then the store, so an
         * unwritten entry is updated in place and an older one is queued for rewriting. A nonzero
         * status makes a pending entry eligible on the next write pass.
         */
        private static void doLaunchComplete(long key, boolean status)
        {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionLogManager.launchComplete(), log entry key = " + key);
            
            try {
                TWGActionLogEntry entry;
                
                // check if entry is in pending list
                entry = (TWGActionLogEntry) pending_log_recs.FindObject(key);
                
                if (entry == null)
                {
                    // entry might be in changed list
                    entry = (TWGActionLogEntry) changed_log_recs.FindObject(key);
                }
                
                if (entry == null)
                {
                    // entry is not in either list; might be old entry; get it from file
                    int length = file.length(key);
                    byte[] data = new byte[length];
                    file.read(key, data, data.length);
                
                    entry = new TWGActionLogEntry(new IntelByteBuffer(data));
                    entry.setKey(key);
                
                    // add entry to changed log records list
                    changed_log_recs.InsertObject(key, entry);
                }
                
                // 1 = started successfully, 2 = start failed
                entry.setActionLaunchStatus(status ? (short) 1 : (short) 2);
            
            } catch (DataStoreException e) {
                if (TWGRas.isTraceALERTS)
                    TWGRas.debug(128L, "TWGActionLogManager.launchComplete() unable to update log entry");
            }
        }
        
        /**
         * Same three-step lookup as doLaunchComplete, but stores the end information; a pending
         * entry still waits for a launch status or its timeout before it is written.
         */
        private static void doActionComplete(long key, TWGActionEndInfo info)
        {
            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L, "TWGActionLogManager.actionComplete(), log entry key = " + key);
            
            try {
                TWGActionLogEntry entry;
                
                // check if entry is in pending list
                entry = (TWGActionLogEntry) pending_log_recs.FindObject(key);
                
                if (entry == null)
                {
                    // entry might be in changed list
                    entry = (TWGActionLogEntry) changed_log_recs.FindObject(key);
                }
                
                if (entry == null)
                {
                    // entry is not in either list; might be old entry; get it from file
                    int length = file.length(key);
                    byte[] data = new byte[length];
                    file.read(key, data, data.length);
                
                    entry = new TWGActionLogEntry(new IntelByteBuffer(data));
                    entry.setKey(key);
                
                    // add entry to changed log records list
                    changed_log_recs.InsertObject(key, entry);
                }
                
                entry.setActionEndInfo(info);
            
            } catch (DataStoreException e) {
                if (TWGRas.isTraceALERTS)
                    TWGRas.debug(128L, "TWGActionLogManager.actionComplete() unable to update log entry");
            }
        }
        
        /**
         * Writes new and changed entries in one batched store call, then requeues itself while
         * entries remain pending.
         */
        private static void writePendingRecords()
        {
            // One timestamp serves the whole pass; e.g. an entry launched at t with status 0 is
            // written once this value exceeds t + 30000.
            long time = System.currentTimeMillis();
            Vect accum = new Vect();

            // add any pending records to accumulator
            if (pending_log_recs.Count() > 0)
            {
                // Keys are taken up front so that entries can be removed during the loop.
                long[] keys = pending_log_recs.GetAllKeys();

                for (int i = 0; i < keys.length; ++i)
                {
                    TWGActionLogEntry rec = (TWGActionLogEntry) pending_log_recs.FindObject(keys[i]);
                    // write the record once its launch has completed or its timeout has passed
                    if (rec != null && (rec.getActionLaunchStatus() != 0
                            || rec.getActionLaunchTime().getTime() + LOG_TIMEOUT < time))
                    {
                        pending_log_recs.RemoveObject(keys[i]);
                        accum.addElement(rec);
                    }
                }
            }

            // save # of pending records added to accumulator
            int numNew = accum.size();
            
            // add any records that need to be updated to accumulator
            if (changed_log_recs.Count() > 0)
            {
                Object[] recs = changed_log_recs.GetAllObjects();
                for (int i=0; i < recs.length; ++i)
                    accum.addElement(recs[i]);
                // Every changed entry is already in the accumulator, so the table is cleared for
                // the next round of updates.
                changed_log_recs.EmptyTable();
            }

            // process any new or changed records
            if (accum.size() > 0)
            {
                int num = accum.size();
                long[] keys = new long[num];
                byte[][] data  = new byte[num][];
                int[] lens = new int[num];
                for (int i = 0; i < num; ++i)
                {
                    TWGActionLogEntry entry = (TWGActionLogEntry) accum.elementAt(i);
                    keys[i] = entry.getKey();
                    data[i] = entry.toIntelByteBuffer().GetBuffer();
                    // ensure all entries become the same size
                    if (data[i].length < LOG_ENTRY_SIZE)
                    {
                        // A 180-byte buffer, for example, is copied into a zeroed 256-byte array,
                        // leaving 76 trailing zeros.
                        byte[] temp = new byte[LOG_ENTRY_SIZE];
                        System.arraycopy(data[i], 0, temp, 0, data[i].length);
                        data[i] = temp;
                    }
                    lens[i] = data[i].length;
                }
                
                if (TWGRas.isTraceALERTS) {
                    StringBuffer s = new StringBuffer();
                    for (int i = 0; i < keys.length; i++)
                        s.append(keys[i] +" ");
                    TWGRas.debug(128L, "TWGActionLogManager.writePendingRecords(), log entry keys = "
                            + s.toString());
                }

                try
                {
                    // numNew marks where the entries taken from pending_log_recs end and the ones
                    // from changed_log_recs begin in the arrays.
                    file.addUpdateMultiple(numNew, num, keys, data, lens);
                }
                catch (DataStoreException e)
                {
                    TWGRas.error(128L, "TWGActionLogManager.writePendingRecords() unable to write to action log", e);
                }
            }

            // Entries still waiting for a launch result keep one write element circulating;
            // otherwise the flag lets the next launch or end element restart the cycle.
            if (pending_log_recs.Count() > 0)
            {
                // rerun once some time passes
                enqueueWriteElement();
            } 
            else noWriteElement = true;
        }
    }

    // Action Log Queue
    private static QueueBatch log_queue = new QueueBatch("Action Log", 1, true, 15 * 1000);
}
