/*
 * Keeps events awaiting forwarding both in a persistent DataStore and in memory, grouped by each
 * event's primary destination. On startup initialize either reserves the low keys in a new store
 * or replays every stored record through the nested enumerator to rebuild the in-memory tables,
 * skipping aged-out events. saveEvent writes an event to the store once, while its key is still 0,
 * and indexes it by destination; getQueuedEvent hands out one eligible event at a time by setting
 * its send-in-progress flag, and removeEvent deletes it from both the store and the tables.
 * Expired events are pruned whenever a destination's queue is scanned.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class manages a data store of events queued for forwarding to other Tivoli TWGEvent servers.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
   
public class QueuedEventManager {     
       
    private static final int QUEUED_EVENTS_FILE_SIGNATURE = 621656666;
   
    // Data store keys up to this value are reserved and hold no queued events
    private static final int RESERVED_SLOTS = 15;
       
    private static final String RAS_HEADER = "QueuedEventManager: ";
       
    /**
     * Each record with a key above RESERVED_SLOTS is one serialized QueuedEvent, stored under the
     * same key the event carries in memory.
     */
    private DataStore file;
    
    // Keys are the string primary destination, data type is LongKeyTable, key is the data store key,
    // data type is the Queued Event.
    private Hashtable queuedEventTables = new Hashtable();   
    
    
    /**
     * Uses the environment's data directory and the fixed file name QueuedEvents.ini.
     */
    public QueuedEventManager() {
        initialize(TWGEnvironment.getDataDirectory(), "QueuedEvents.ini");
    }   
    
    
    public QueuedEventManager(String filepath, String filename) {
        initialize(filepath, filename);
    }   
       
    
    /**
     * Errors opening or reading the store are logged rather than thrown, and the method returns
     * true in every case.
     */
    public boolean initialize(String filepath, String filename) {        
        String filespec = filepath + File.separator + filename;
       
        try {
            file = new DataStore(filespec, QUEUED_EVENTS_FILE_SIGNATURE, true, false);
            
            // A new file gets zero-length records at keys 1 to RESERVED_SLOTS, so those keys are
            // taken before any event is added.
            if(file.isNew()) {
                byte[] blank = new byte[0];
                for (int i = 1; i <= RESERVED_SLOTS; i++) {
                    file.addUpdate(i, blank, 0);
                }
                
            }
            else {
                // An existing file is replayed record by record into queuedEventTables.
                QueuedEventEnumerator queuedEventEnumerator = new QueuedEventEnumerator(queuedEventTables);
                file.enumerate(queuedEventEnumerator);    
            }       
        } 
        catch(DataStoreException dse){
            TWGRas.error(128L, RAS_HEADER + "Datastore exception involving " + filespec, dse);
        }
        
        return true;
    }    
    
    
    /**
     * Closes the store; every exception, including non-DataStore throwables, is swallowed so
     * shutdown continues.
     */
    public void terminate() {
        try {
            file.close();
        }
        catch(DataStoreException e){}
        catch(Throwable t){}
    }
    
    
    public void saveEvent(QueuedEvent queuedEvent) {
        // Clearing the flag first makes an event that is saved back after a send attempt eligible
        // again for getQueuedEvent.
        queuedEvent.setSendInProgress(false);
        
        // Don't ever save an event that is aged out
        if (queuedEvent.hasAgedOut()) {
            // An expired event is neither stored nor indexed.
            return;
        }
        
        long key = queuedEvent.getKey();
                
        // Save queued event in the data store
        if (key == 0) {
            // The whole serialized buffer, sized by sizeOf, becomes the record body.
            byte[] data = queuedEvent.toIntelByteBuffer().GetBuffer();
            try {
                key = file.add(data, data.length);
            }
            catch (DataStoreException dse) {
                // On failure the event is not queued, since removeEvent rejects key 0.
                TWGRas.error(128L, "QueuedEventManager.saveEvent() failed !");
                return;
            }
            // The key is not serialized; on reload the enumerator restores it from the store key.
            queuedEvent.setKey(key);
        }
        
        // Put queued event into the appropriate table of queued events by primary destination
        String primaryDestination = queuedEvent.getPrimaryDestinationAddress();
        // Hashtable rejects null keys, so an event without destinations throws
        // NullPointerException here.
        LongKeyTable queuedEventTable = (LongKeyTable)queuedEventTables.get(primaryDestination);
        if (queuedEventTable == null) {
            queuedEventTable = new LongKeyTable();
            queuedEventTables.put(primaryDestination, queuedEventTable);
        }
        queuedEventTable.InsertObject(key, queuedEvent);
    }
        
    
    public void removeEvent(QueuedEvent queuedEvent) {
        if (queuedEvent != null) {
            removeEvent(queuedEvent.getPrimaryDestinationAddress(), queuedEvent.getKey());
        }
    }
    
    
    public void removeEvent(String primaryDestination, long key) {
        // Key 0 marks an event that never reached the store, so nothing is removed and only an
        // error is logged.
        if (key != 0) {
            // Remove queued event from Data store
            try {
                // A failed store removal is logged, and the in-memory removal still goes ahead.
                file.remove(key);
            }
            catch (DataStoreException dse) {
                TWGRas.error(128L, "QueuedEventManager.removeEvent() failed ! Datastore key not found for key " + key);
            }

            // Remove queued event from queued event table
            LongKeyTable queuedEventTable = (LongKeyTable)queuedEventTables.get(primaryDestination);
            if (queuedEventTable != null) {
                QueuedEvent qe = (QueuedEvent)queuedEventTable.FindObject(key);
                if (qe != null) {
                    queuedEventTable.RemoveObject(key);
                    
                    // If there are no more events for this destination, remove its queue
                    if (queuedEventTable.Count() == 0) {
                        // Dropping the empty table keeps getDestinations limited to destinations
                        // with pending events.
                        queuedEventTables.remove(primaryDestination);
                    }
                }
                else {
                    TWGRas.error(128L, "QueuedEventManager.removeEvent() failed ! Queued event not found for key " + key);
                }
            }
            else {
                TWGRas.error(128L, "QueuedEventManager.removeEvent() failed ! Table not found for destination '" + primaryDestination + "'");
            }
        }
        else {
            TWGRas.error(128L, "QueuedEventManager.removeEvent() failed ! Queued event key = 0");
        }
    }
   
    
    /**
     * Lists the destinations that currently have tables, in the Hashtable's enumeration order,
     * which is unspecified; an empty manager yields an empty array.
     */
    public String[] getDestinations() {
        String[] destinations = null;                
        
        int numDest = queuedEventTables.size();
        destinations = new String[numDest];
                      
        int i = 0;
        for (Enumeration e = queuedEventTables.keys(); e.hasMoreElements(); i++) {
            destinations[i] = (String)e.nextElement();
        }
        
        return destinations;
    }
    
    
    /**
     * Returns the first event, in GetAllKeys order, that is neither expired nor already claimed,
     * and marks it in progress so later calls skip it until saveEvent clears the flag or
     * removeEvent deletes it. Expired events met along the way are removed; null is returned when
     * nothing is eligible or the destination has no table.
     */
    public synchronized QueuedEvent getQueuedEvent(String primaryDestination) {
        LongKeyTable queuedEventTable = (LongKeyTable)queuedEventTables.get(primaryDestination);
        if (queuedEventTable != null) {
            long[] keys = queuedEventTable.GetAllKeys();
            for (int i = 0; i < keys.length; i++) {
                QueuedEvent queuedEvent = (QueuedEvent)queuedEventTable.FindObject(keys[i]);
                if (!queuedEvent.hasAgedOut()) {
                    // If event is not in the process of being sent, return it
                    if (!queuedEvent.sendInProgress()) {
                        queuedEvent.setSendInProgress(true);
                        return queuedEvent;
                    }
                }
                else {
                    // Remove it from queue
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Event forwarding to Server " + primaryDestination + " aged out");
                    removeEvent(queuedEvent);
                }
            }
        }
        
        return (QueuedEvent)null;
    }

    
    /**
     * Runs the same scan as getQueuedEvent but only reports whether an eligible event exists,
     * never setting the in-progress flag; it still prunes expired events.
     */
    public synchronized boolean hasMoreQueuedEvents(String primaryDestination) {
        LongKeyTable queuedEventTable = (LongKeyTable)queuedEventTables.get(primaryDestination);
        if (queuedEventTable != null) {
            long[] keys = queuedEventTable.GetAllKeys();
            for (int i = 0; i < keys.length; i++) {
                QueuedEvent queuedEvent = (QueuedEvent)queuedEventTable.FindObject(keys[i]);
                if (!queuedEvent.hasAgedOut()) {
                    // If event is not in the process of being sent, return true
                    if (!queuedEvent.sendInProgress()) {
                        return true;
                    }
                }
                else {
                    // Remove it from queue
                    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L, RAS_HEADER + "Event forwarding to Server " + primaryDestination + " aged out");
                    removeEvent(queuedEvent);
                }
            }
        }
        
        return false;
    }
    
    
    /**
     * Callback handed to DataStore.enumerate; element receives each stored record's key and bytes.
     */
    private class QueuedEventEnumerator implements DataStoreEnumeration {
    
        private Hashtable eventTables = null;
               
        
        public QueuedEventEnumerator(Hashtable table) {
            eventTables = table;
        }
        
        
        public void element(long key, byte[] data, int length) {
            // Keys up to RESERVED_SLOTS hold the blank placeholder records and are not events.
            if (key > RESERVED_SLOTS) {                                
                QueuedEvent queuedEvent = new QueuedEvent(new IntelByteBuffer(data));
                
                // Expired records are left out of memory but stay in the store.
                if (queuedEvent.hasAgedOut())
                    return;
                
                // The key is not part of the serialized record, so it is restored here from the
                // store key.
                queuedEvent.setKey(key);
                
                String primaryDestination = queuedEvent.getPrimaryDestinationAddress();
                if (primaryDestination != null) {                
                    // Put queued event into the appropriate table of queued events by primary destination
                    LongKeyTable queuedEventTable = (LongKeyTable)eventTables.get(primaryDestination);
                    if (queuedEventTable == null) {
                        queuedEventTable = new LongKeyTable();
                        eventTables.put(primaryDestination, queuedEventTable);
                    }
                    queuedEventTable.InsertObject(key, queuedEvent);
                }
                else {
                    TWGRas.error(128L, "QueuedEventEnumerator.element() error ! Primary destination of event is null for key " + key);
                }
            }
        }        
    }
}
