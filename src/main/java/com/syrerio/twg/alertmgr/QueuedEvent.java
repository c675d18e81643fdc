/*
 * Wraps an event with its destination addresses and an absolute expiration time, and converts it
 * to and from a byte record for persistence. The record is a 28-byte header followed by the UTF-8
 * destination strings and then the serialized event, with header offsets measured from the start
 * of the record. Writing and reading temporarily move the buffer's start to the record so relative
 * reads and writes begin at zero, then restore the caller's start and offset. The store key and
 * the send-in-progress flag live only in memory and are not part of the record.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Date;
import java.util.Locale;

@Copyright( value =  "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class QueuedEvent {
   
    /**
     * Stored by reference from the constructor; element 0 is the primary destination the manager
     * groups queued events by.
     */
    private  String[] destinationAddresses  = null;
    /**
     * Milliseconds since the epoch, compared against System.currentTimeMillis() by hasAgedOut.
     */
    private  long     expirationTime        = 0;
    private  TWGBaseEvent  event = null;
    /**
     * Data store key; 0 means the event has not yet been written to the store, which the manager's
     * saveEvent uses to decide whether to add a record.
     */
    private  long     key = 0;
    /**
     * Read and written only through the two synchronized accessors, so a thread claiming the event
     * and a thread scanning the queue see a consistent value.
     */
    private boolean sendInProgress = false;
   
    public  QueuedEvent(TWGBaseEvent event, String[] destinations, long expiration) {        
        this.event = event;
        // Flags the wrapped event as queued; a null event makes this call throw.
        this.event.setQueuedEvent();
        setDestinationAddresses(destinations);
        setExpirationTime(expiration);
    }


    /**
     * Used when the store key is already known; chains to the three-argument constructor first so
     * the key is set last.
     */
    public  QueuedEvent(TWGBaseEvent event, String[] destinations, long expiration, long key) {
        this(event, destinations, expiration);
        setKey(key);
    }


    public  TWGBaseEvent  getEvent() {
        return event;
    }


    public  long getExpirationTime() {
        return expirationTime;
    }


    private  void setExpirationTime(long expTime) {
        expirationTime = expTime;
    }


    private  void setDestinationAddresses(String[] destinations) {
        destinationAddresses = destinations;
    }


    private  void setDestinationAddress(String destination) {
        destinationAddresses = new String[1];
        destinationAddresses[0] = destination;
    }


    public  String[] getDestinationAddresses() {
        return destinationAddresses;
    }


    /**
     * Returns element 0 without a length check, so a non-null array must hold at least one entry.
     */
    public  String getPrimaryDestinationAddress() {
        if (destinationAddresses != null) {
            return destinationAddresses[0];
        }
        else {
            return null;
        }
    }


    /**
     * Only a time strictly later than the expiration counts: with expiration 1000, a clock reading
     * of 1000 returns false and 1001 returns true.
     */
    public  boolean hasAgedOut() {
        long curtime = System.currentTimeMillis();
        if (curtime > expirationTime)
            return true;
        else
            return false;
    }


    public  long getKey() {
        return key;
    }


    public  void setKey(long key) {
        this.key = key;
    }

    
    public synchronized boolean sendInProgress() {
        return sendInProgress;
    }

    
    public synchronized void setSendInProgress(boolean state) {
        this.sendInProgress = state;
    }

    
    // Header: overall length, header length, expiration, destination count,
    // destination offset and event offset
    private  static int sizeOfHdr() {
        // 4 + 4 + 8 + 4 + 4 + 4: two ints, the 64-bit expiration, then three more ints, totalling
        // 28 bytes.
        return 28;
    }


    public  int sizeOf() {
        return sizeOfQueuedEvent();
    }


    /**
     * Must match exactly what writeIntelByteBuffer emits, since toIntelByteBuffer allocates this
     * many bytes and the value is stored as the record's overall length.
     */
    public  int sizeOfQueuedEvent() {
        int cnt = sizeOfHdr();
        
        if (destinationAddresses != null) {
            for (int i = 0; i < destinationAddresses.length; i++)
                cnt += IntelByteBuffer.GetUTF8Length(destinationAddresses[i]);
        }
        
        if (event != null) {
            cnt += event.sizeOf();
        }        
        
        return cnt;
    }


    public  IntelByteBuffer toIntelByteBuffer() {
        int overallLen = sizeOf();
        IntelByteBuffer buf = new IntelByteBuffer(overallLen);

        writeIntelByteBuffer(buf);
        return buf;
    }


    /**
     * Appends the record at the buffer's current offset. For example, with start 0 and offset 10,
     * start becomes 10 and offset 0 for the write; if 100 bytes are written, start returns to 0
     * and offset becomes 110, and 110 is returned, the new offset rather than the byte count.
     */
    public  int writeIntelByteBuffer(IntelByteBuffer buf) {
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        
        buf.SetStart(savedStart + savedOffset);
        buf.SetOffset(0);
        
        int bytesWritten = writeIntelByteBuffer(buf, 0);
        
        buf.SetStart(savedStart);
        int newOffset = savedOffset + bytesWritten;
        buf.SetOffset(newOffset);
        
        return newOffset;
    }


    public  int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        
        // Rebasing start onto the record lets the header writes begin at relative position 0; the
        // saved start and offset are restored at the end, so the caller's position is unchanged.
        buf.SetStart(savedStart + off);
        buf.SetOffset(0);

        int overallLen = sizeOfQueuedEvent();

        // Variable data starts right after the header
        int appendOff = sizeOfHdr();
        
        // Write header
        buf.WriteLONG(overallLen);
        // Header length field, equal to 28, which is also where the destination strings begin.
        buf.WriteLONG(appendOff);
        buf.WriteLong64(expirationTime);       
        buf.WriteLONG(destinationAddresses != null ? destinationAddresses.length : 0);
        if (destinationAddresses != null) {
            // Each string is written straight into the backing array at an absolute position, and
            // the returned absolute end is turned back into a record-relative offset for the next
            // string.
            buf.WriteLONG(appendOff);
            for (int i = 0; i < destinationAddresses.length; i++) {
                int updatedOff = IntelByteBuffer.WriteUTF8(buf.GetBuffer(), destinationAddresses[i], savedStart + off + appendOff);
                appendOff = updatedOff - (savedStart + off);
            }
        }
        else {
            buf.WriteLONG(0);
        }
        
        if (event != null) {        
            // The event's offset follows the last destination string; a 0 in this slot marks a
            // missing event on read.
            buf.WriteLONG(appendOff);
            int bytesWritten = event.writeIntelByteBuffer(buf, savedStart + off + appendOff);
            appendOff += bytesWritten;
        }
        else {
            buf.WriteLONG(0);
        }        
            
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        // Returns the computed size, not a count of bytes actually written.
        return (overallLen);
    }


    /**
     * Reads at the current offset and then advances the offset past the record by the overall
     * length stored in its header.
     */
    public QueuedEvent(IntelByteBuffer buf) {
        int offset = buf.GetOffset();
        int bytesRead = readQueuedEvent(buf, offset);
        buf.SetOffset(offset + bytesRead);
    }


    /**
     * Reads at the given offset and leaves the buffer's offset untouched.
     */
    public QueuedEvent(IntelByteBuffer buf, int off) {
        readQueuedEvent(buf, off);
    }


    public  int readQueuedEvent(IntelByteBuffer buf, int off) {
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        
        buf.SetStart(savedStart + off);        
        buf.SetOffset(0);

        // Read header
        int overallLen = buf.ReadLONG();
        // This slot holds the header length; the variable is overwritten two reads later by the
        // real destination offset.
        int offDestinations = buf.ReadLONG();
        setExpirationTime(buf.ReadLong64());              
        int numDestinations = buf.ReadLONG();
        offDestinations = buf.ReadLONG();
        int offEvent = buf.ReadLONG();
        
        // Read data
        if (offDestinations > 0) {
            destinationAddresses = new String[numDestinations];
            for (int i = 0; i < numDestinations; i++) {            
                destinationAddresses[i] = IntelByteBuffer.ReadUTF8(buf.GetBuffer(), savedStart + off + offDestinations);
                // Steps by each string's encoded length to reach the next one, mirroring the
                // writer.
                offDestinations += IntelByteBuffer.GetUTF8Length(destinationAddresses[i]);
            }
        }        
        
        if (offEvent > 0) {        
            event = new TWGBaseEvent(buf, savedStart + off + offEvent);
        }
        
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);
        
        // Returns the stored overall length so a caller can step to the next record.
        return overallLen;
    }


    public  String toString() {
        StringBuffer sb = new StringBuffer();       

        if (destinationAddresses != null) {
            sb.append(" Destinations = { ");
            // Element 0 is appended first so that commas appear only between entries.
            sb.append(destinationAddresses[0]);
            for (int i = 1; i < destinationAddresses.length; i++)
                sb.append("," + destinationAddresses[i]);
            sb.append(" }");           
        }
        else {
            sb.append(" Destinations = NULL");
        }
        
        sb.append(" Expiration = " + new Date(expirationTime));
        
        sb.append(" Event = " + (event != null ? event.toString() : "NULL"));
        
        return sb.toString();
    }


    public  void print() {
        System.out.println(toString());
    }

    
    /**
     * Round-trip check: serializes an event, rewinds the buffer and rebuilds a second instance so
     * the two printed forms can be compared.
     */
    public static void main(String argv[])  {
        String[] qualifiers = { "Test", "Action" };
        byte[] uniqueId = { 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11 };
        TWGBaseEvent baseEvent = new TWGBaseEvent("Director", qualifiers, (short) 4, 0L, null,
                         "text", Locale.US, null, null, 0);
        baseEvent.setManagedObjectName("TESTHOST2");
        baseEvent.setFailoverCopy(true);
        baseEvent.setTextKeywordAndBundleName("BOSSMAN_TEST_ACTION_TEXT", "com.syrerio.twg.alertmgr.TWGEventServerBundle");
                
        long expireTime = System.currentTimeMillis() + (2 * 60 * 1000); // expire in 2 minutes
        String[] destinations = { "NETBIOS::TESTHOST2::TWGEvent", "TCPIP::eventserver.example::TWGEvent" };
        
        QueuedEvent qe1 = new QueuedEvent(baseEvent, destinations, expireTime);
        System.out.println("qe1 = " + qe1);
        IntelByteBuffer buf = qe1.toIntelByteBuffer();
        // Rewinds so the reading constructor starts at the record's first byte.
        buf.SetStart(0);
        buf.SetOffset(0);
        QueuedEvent qe2 = new QueuedEvent(buf);
        System.out.println("qe2 = " + qe2);
    }
}
