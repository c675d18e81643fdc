package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * <p>Used for client-to-server communication</p>
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class TWGMonCmdTargeted extends TWGMonCmd
   implements Serializable, TWGByteStreamable
{

   /**
    * Unique serial identifier.
    */
   static final long serialVersionUID = 4859120451479979780L;

   /**
    * The current bytestream version supported by this class
    */
   private final static int CURRENT_BYTESTREAM_VERSION = 1;

   private int                version             = CURRENT_BYTESTREAM_VERSION;

   /**
    * Both constructors fill these lists. The getters and add methods assume they are non-null.
    */
   private LongValueSet       managedObjectIdList = null;
   private LongValueSet       subsystemIdList     = null;

   /**
    * Creates a new instance
    */
   public TWGMonCmdTargeted()
   {
      super();
      managedObjectIdList =  new LongValueSet();
      subsystemIdList     =  new LongValueSet();
   }

   /**
    * Constructor for bytestream compatibility
    * @param iBuf
    * @throws TWGByteStreamException
    *
    */
   public TWGMonCmdTargeted(IntelByteBuffer iBuf)
      throws TWGByteStreamException
   {
      super(iBuf);

      // The offset is read before the length, so the end counts from the length field itself. This
      // is the same point the writer measures from.
      int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
      version = iBuf.ReadLONG();

      // Any version at or above 1 is read as version 1. Later fields are skipped by the SetOffset
      // below.
      if (version >= CURRENT_BYTESTREAM_VERSION)
      {
         managedObjectIdList = iBuf.ReadLongValueSet();
         subsystemIdList     = iBuf.ReadLongValueSet();
      }
      else
      {
         String message = "TWGMonCmdTargeted: Unsupported version = " +
            version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
         TWGRas.error(512L, message);
         throw new TWGByteStreamException(message);
      }
      // Jumping to the recorded end keeps the buffer aligned even if a newer writer appended data.
      iBuf.SetOffset(finalOffset);
   }

   @Override
   public int getIntelByteBufferSize()
   {
      int offset = 0;

      offset += super.getIntelByteBufferSize();

      offset += 4; // 32 bit object size
      offset += 4; // 32 bit version

      // The two sets must be sized and written in the same order, managed objects first and then
      // subsystems. The reader expects that order.
      offset += IntelByteBuffer.GetLongValueSetLength(managedObjectIdList);
      offset += IntelByteBuffer.GetLongValueSetLength(subsystemIdList);

      return offset;
   }

   @Override
   public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
   {
      super.writeIntelByteBuffer(iBuf);

      int initOffset = iBuf.GetOffset();
      // Reserve 4 bytes for the length, which is written below once both sets are in.
      iBuf.SetOffset(initOffset + 4); //32 bit object length
      iBuf.WriteLONG(version);

      iBuf.WriteLongValueSet(managedObjectIdList);
      iBuf.WriteLongValueSet(subsystemIdList);

      int finalOffset = iBuf.GetOffset();

      // The length covers its own 4 bytes, the version, and both sets.
      iBuf.WriteLONG(finalOffset-initOffset, initOffset);

      return iBuf;
   }

   /**
    * <p>Returns the ith managed object id on the list</p>
    * @param index
    * @return long
    */
   public final long getManagedObjectIdAt(int index) {
      long returnId = -1;
      // Indexes at or past the end return -1 instead of throwing.
      if (index < managedObjectIdList.Length()) {
         returnId = managedObjectIdList.GetValue(index);
      }
      return returnId;
   }

   /**
    * <p>Returns the list of managed object ids</p>
    * @return long[]
    */
   public final long[] getManagedObjectIdArray() {
      return managedObjectIdList.GetValues();
   }

   /**
    * <p>Returns the ith subsystem id on the list</p>
    * @param index
    * @return long
    */
   public final long getSubsystemIdAt(int index) {
      long returnId = -1;
      // Indexes at or past the end return -1 instead of throwing.
      if (index < subsystemIdList.Length()) {
         returnId = subsystemIdList.GetValue(index);
      }
      return returnId;
   }

   /**
    * <p>Adds the managedObjectId to the list</p>
    * @param moId
    */
   public final void addManagedObjectId (long moId) {
      managedObjectIdList.InsertValue(moId);
   }

   /**
    * <p>Merges the passed in LongValueSet with the existing list</p>
    * @param moIds
    */
   public final void addManagedObjectIdSet (LongValueSet moIds) {
      managedObjectIdList.InsertSet(moIds);
   }

   /**
    * <p>Adds the subsystemId to the list</p>
    * @param subsysId
    */
   public final void addSubsystemId (long subsysId) {
      subsystemIdList.InsertValue(subsysId);
   }

   /**
    * <p>Returns the size of the list of managed object ids</p>
    * @return long
    */
   public final long getManagedObjectCount() {
      return managedObjectIdList.Length();
   }

   /**
    * <p>Returns the size of the list of subsystem ids</p>
    * @return long
    */
   public final long getSubsystemCount() {
      return subsystemIdList.Length();
   }

}
