/*
 * Holds a list of event policy components, each a GlobalUniqueID with a timestamp, and converts
 * that list to and from a flat byte layout in an IntelByteBuffer. The outer record writes a
 * 16-byte header followed by the entries packed back to back, and each entry writes a 20-byte
 * header followed by its ID. Offsets stored in any header are relative to the start of the object
 * that holds them, because every write and read first moves the buffer start to its own position
 * and restores start and offset afterwards. Entries come from addDistEventPolicyConfig or from the
 * decoding constructors, and are read back by index.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
+ "(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "Example Vendor.\n\n\n")

public class TWGDistEventPolicyConfigRecord {
   /**
    * Entries are kept in insertion or decode order, and index i in the getters refers to the i-th
    * one; the decoding constructors append to this list, so it must already exist when their
    * bodies run.
    */
   Vector eventPolicyConfigs = new Vector();

   public TWGDistEventPolicyConfigRecord() {
   }

   /**
    * Appends without checking for duplicates, so the same ID may appear more than once.
    */
   public void addDistEventPolicyConfig(GlobalUniqueID globalUniqueId, long timestamp) {
      EventPolicyConfig epc = new EventPolicyConfig(globalUniqueId, timestamp);
      eventPolicyConfigs.addElement(epc);
   }
 
   public int getNumPolicyComponents() {
      if (eventPolicyConfigs != null)
         return eventPolicyConfigs.size();
      return 0;
   }

   public GlobalUniqueID getPolicyComponentID(int index) {
      if (eventPolicyConfigs != null){
         // Vector.elementAt throws ArrayIndexOutOfBoundsException when index is negative or not
         // below getNumPolicyComponents().
         EventPolicyConfig epc = (EventPolicyConfig)eventPolicyConfigs.elementAt(index);
         return epc.getGlobalUniqueID();
      }
      return null;
   }

   public long getTimestamp(int index) {
      if (eventPolicyConfigs != null){
         EventPolicyConfig epc = (EventPolicyConfig)eventPolicyConfigs.elementAt(index);
         return epc.getInstTimestamp();
      }
      return 0;
   }


   // EventPolicyConfig ............................
   private class EventPolicyConfig {
      /**
       * Stays null when the entry is built by the no-arg constructor and the decoded ID offset is
       * 0.
       */
      GlobalUniqueID globalUniqueId = null;
      long instTimestamp = 0; 

      EventPolicyConfig() 
      {
      }
      
      EventPolicyConfig(GlobalUniqueID globalUniqueID, long instTime)
      {
         setGlobalUniqueID(globalUniqueID);
   	 setInstTimestamp(instTime);
      }

      public void setGlobalUniqueID(GlobalUniqueID globalUniqueId) {
         this.globalUniqueId = globalUniqueId;
      }

      public GlobalUniqueID getGlobalUniqueID() {
         return globalUniqueId;
      }

      public void setInstTimestamp(long ts) {
         this.instTimestamp = ts;
      }

      public long getInstTimestamp() {
         return this.instTimestamp;
      }
      @Override
      public String toString() {
         StringBuffer sb = new StringBuffer();
         sb.append(globalUniqueId.toString());
         sb.append(new Date(instTimestamp).toString());
         return sb.toString();
      }

      // Code for reading/writing from/to the Intel Byte Buffer....
      private int sizeOfHdr() {
         // Matches the header fields written below: total length, header length, 64-bit timestamp
         // and ID offset.
         return 20;
      }

      public int sizeOf() {
         return sizeOfEventPolicyConfig();
      }

      /**
       * Example: with an ID whose sizeOfGlobalUniqueID() is g, the entry spans 20 + g bytes;
       * without an ID it spans only the 20-byte header.
       */
      public int sizeOfEventPolicyConfig() {
         int cnt = sizeOfHdr();
         if (globalUniqueId != null) {
            cnt = cnt + globalUniqueId.sizeOfGlobalUniqueID();
         }
         return cnt;
      }

      public IntelByteBuffer toIntelByteBuffer() {
         // really just a convenience routine for those that have
         // no need to perform "piecemeal" processing of objects.
         int overallLen = sizeOf();
         IntelByteBuffer buf = new IntelByteBuffer(overallLen);
         writeIntelByteBuffer(buf);
         return buf;
      }

      /**
       * Writes at the buffer's current offset, then moves the offset past the entry and returns
       * that new offset, with the start put back as it was.
       */
      public int writeIntelByteBuffer(IntelByteBuffer buf) {
         // perform a "normal" write to the byte buffer.
         int savedStart = buf.GetStart();
         int savedOffset = buf.GetOffset();
         // Moving the start makes the offset-0 write land at the current position, so the offsets
         // stored inside the entry are relative to the entry itself.
         buf.SetStart(savedStart + savedOffset);
         buf.SetOffset(0);
         int bytesWritten = writeIntelByteBuffer(buf, 0);
         buf.SetStart(savedStart);
         int newOffset = savedOffset + bytesWritten;
         buf.SetOffset(newOffset);
         return newOffset;
      }

      /**
       * Writes at off from the current start and leaves start and offset unchanged, so callers
       * must step their own cursor by the returned length.
       */
      public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
         // write offset within buffer...
         int savedStart = buf.GetStart();
         int savedOffset = buf.GetOffset();
         buf.SetStart(savedStart + off);
         buf.SetOffset(0);

         int overallLen = sizeOfEventPolicyConfig();
         int appendOff = sizeOfHdr();

         // write the simple stuff
         buf.WriteLONG(overallLen);
         buf.WriteLONG(appendOff);

         buf.WriteLong64(instTimestamp);

         // next chore is to write the globalUniqueId object...
         if (globalUniqueId != null) {
            // append the next obj, and set the offset
            buf.WriteLONG(appendOff);
            // The ID goes right after the header, at relative offset 20, which is the value just
            // stored before it.
            appendOff = globalUniqueId.writeIntelByteBuffer(buf, appendOff);
         }
         else {
            // Offset 0 marks a missing ID; the reader only decodes an ID when the stored offset is
            // positive.
            buf.WriteLONG(0);
         }
         buf.SetStart(savedStart);
         buf.SetOffset(savedOffset);
         return overallLen;
      }
   	// read from a byte buffer....
      public EventPolicyConfig(IntelByteBuffer buf) {
         int offset = buf.GetOffset();
         int bytesRead = readEventPolicyConfig(buf, offset);
         buf.SetOffset(offset + bytesRead);
      }

      public EventPolicyConfig(IntelByteBuffer buf, int off) {
         readEventPolicyConfig(buf, off);
      }

      public int readEventPolicyConfig(IntelByteBuffer buf, int off) {
         int savedStart = buf.GetStart();
         int savedOffset = buf.GetOffset();
         buf.SetStart(savedStart + off);
         buf.SetOffset(0);
         // The stored total length is returned so the caller can step to the next packed entry.
         int overallLen = buf.ReadLONG();

         // header length, already known
         buf.ReadLONG();
       
         // First, do the simpler stuff
         instTimestamp = buf.ReadLong64();

         // now read the globalUniqueId object 
         int offGlobalUniqueId = buf.ReadLONG();
         if (offGlobalUniqueId > 0) {
            // The ID offset is taken relative to this entry, because the start has been moved to
            // the entry's position above.
            globalUniqueId = new GlobalUniqueID(buf, offGlobalUniqueId);
         }
         // restore the buffer's start and offset
         buf.SetStart(savedStart);
         buf.SetOffset(savedOffset);
         return overallLen;
      }
   }  // End EventPolicyConfig class


   // Utility methods for TWGDistEventPolicyConfigRecord class
   private static int sizeOfHdr() {
      // Record header: total length, header length, entry count and offset of the first entry.
      return 16;
   }

   public int sizeOf() {
      return sizeOfTWGDistEventPolicyConfigRecord();
   }

   /**
    * Example: three entries whose IDs each take g bytes give 16 + 3 × (20 + g).
    */
   public int sizeOfTWGDistEventPolicyConfigRecord() {
      int cnt = sizeOfHdr();
      if (eventPolicyConfigs != null) {
         Enumeration e = eventPolicyConfigs.elements();
         while (e.hasMoreElements()) {
            cnt += ((EventPolicyConfig)(e.nextElement())).sizeOf();
         }
      }
      return cnt;
   }

   public IntelByteBuffer toIntelByteBuffer() {
      // really just a convenience routine for those that have
      // no need to perform "piecemeal" processing of objects.
      int overallLen = sizeOf();
      IntelByteBuffer buf = new IntelByteBuffer(overallLen);
      writeIntelByteBuffer(buf);
      return buf;
   }

   public int writeIntelByteBuffer(IntelByteBuffer buf) {
      // perform a "normal" write to the byte buffer.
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

   public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
      // write offset within buffer...
      int savedStart = buf.GetStart();
      int savedOffset = buf.GetOffset();
      buf.SetStart(savedStart + off);
      buf.SetOffset(0);

      int overallLen = sizeOfTWGDistEventPolicyConfigRecord();
      int appendOff = sizeOfHdr();

      // write the simple stuff
      buf.WriteLONG(overallLen);
      buf.WriteLONG(appendOff);

      // next chore is to write the list of event policy component ids ...
      if (eventPolicyConfigs != null) {
         buf.WriteLONG(eventPolicyConfigs.size());
         // Only the first entry's offset is stored; the reader finds later entries by adding each
         // entry's total length.
         buf.WriteLONG(appendOff);

         // now do the veritable enumeration
         Enumeration e = eventPolicyConfigs.elements();

         while (e.hasMoreElements()) {
            EventPolicyConfig EPC = (EventPolicyConfig)(e.nextElement());
            // Each entry write returns its total length, which advances appendOff; with ID size g,
            // three entries land at 16, 36 + g and 56 + 2g.
            appendOff += EPC.writeIntelByteBuffer(buf, appendOff);
         }
      }
      else {
         // A count of 0 and offset of 0 mean no entries, and the reader then decodes none.
         buf.WriteLONG(0);
         buf.WriteLONG(0);
      }

      buf.SetStart(savedStart);
      buf.SetOffset(savedOffset);

      return overallLen;
   }

   public TWGDistEventPolicyConfigRecord(IntelByteBuffer buf)
   {
      int offset = buf.GetOffset();
      // Reads at the current offset, then advances the offset by the record's stored total length.
      int bytesRead = readTWGDistEventPolicyConfigRecord(buf, offset);
      buf.SetOffset(offset+bytesRead);
   }

   public TWGDistEventPolicyConfigRecord(IntelByteBuffer buf, int off)
   {
      readTWGDistEventPolicyConfigRecord(buf, off);
   }

   public int readTWGDistEventPolicyConfigRecord(IntelByteBuffer buf, int off)
   {
      int savedStart = buf.GetStart();
      int savedOffset = buf.GetOffset();
      buf.SetStart(savedStart + off);
      buf.SetOffset(0);

      int overallLen  = buf.ReadLONG();
      // header length, already known
      buf.ReadLONG();

      int numEPCs     = buf.ReadLONG();
      int offEPCs     = buf.ReadLONG();

      // A zero or negative count leaves the list as it is and the stored offset unused.
      if (numEPCs > 0) {
         // now read the subobjects
         TWGRas.debug(128L, "numEPCs=" + numEPCs);
         for (int i = 0; i < numEPCs; i++) {
            EventPolicyConfig EPC = new EventPolicyConfig();
            int bytesRead = EPC.readEventPolicyConfig(buf, offEPCs);
            // only the object offset required for enumeration...
            offEPCs = offEPCs + bytesRead;
            eventPolicyConfigs.addElement(EPC);
         }
      }

      // restore the buffer's start and offset
      buf.SetStart(savedStart);
      buf.SetOffset(savedOffset);

      return overallLen;
   }

   // Other utility methods
   public void print() {
      TWGRas.debug(128L, "Record contains " + this.getNumPolicyComponents() + " records");
      for (int i=0; i<this.getNumPolicyComponents(); i++) {
         // Logs each entry as its ID and timestamp at debug level 128L.
         TWGRas.debug(128L,this.getPolicyComponentID(i) + " " + new Date(this.getTimestamp(i)).toString());
      }
   }

   public static void main(String[] argv)
   {
      TWGDistEventPolicyConfigRecord r = new TWGDistEventPolicyConfigRecord();
      r.addDistEventPolicyConfig(new GlobalUniqueID(3), System.currentTimeMillis());
      r.addDistEventPolicyConfig(new GlobalUniqueID(3), System.currentTimeMillis());
      r.addDistEventPolicyConfig(new GlobalUniqueID(3), System.currentTimeMillis());

      TWGRas.debug(128L,"Record before:");
      for (int i=0; i<r.getNumPolicyComponents(); i++) {
         TWGRas.debug(128L,r.getPolicyComponentID(i) + " " + new Date(r.getTimestamp(i)).toString());
      }
      IntelByteBuffer buf = r.toIntelByteBuffer();
      // toIntelByteBuffer leaves the offset just past the written record, so both start and offset
      // are rewound before decoding from the beginning.
      buf.SetStart(0);
      buf.SetOffset(0);

      TWGDistEventPolicyConfigRecord r2 = new TWGDistEventPolicyConfigRecord(buf);
      TWGRas.debug(128L,"Record after:");
      for (int i=0; i<r2.getNumPolicyComponents(); i++) {
         TWGRas.debug(128L,r2.getPolicyComponentID(i) + " " + new Date(r2.getTimestamp(i)).toString());
      }
   }
}
