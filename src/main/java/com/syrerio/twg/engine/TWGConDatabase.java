package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;

/**
 * TWGConDatabase holds the database attribute values.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGConDatabase extends TWGConObject {
   /**
    * Partner data that is maintained on a static basis.
    */
   private static class StaticFields {
      /**
       * The singleton instance.
       */
      private TWGConDatabase instance=null;
   }
   /**
    * Object used to synchronize access to this JVM's static fields.
    * A single sync object is used for all instances since this is a singleton.
    */
   private static Object staticFieldsSynchObject = new Object();
   /**
    * The static fields for this JVM when not running on the web.
    */
   private static StaticFields staticFields = null;
   /**
    * Get the static fields for this JVM.
    * @return The <code>StaticFields</code> object associated with this JVM.
    */
   private static StaticFields getStaticFields() {
      // In web mode the fields are kept by StaticFieldHandler under the "TWGConDatabase" key
      // instead of in the JVM-wide field.
      StaticFields sf;
      if (StaticFieldHandler.isWeb()) {
         sf = (StaticFields)StaticFieldHandler.getStaticFields("TWGConDatabase");
         if (sf == null) {
            sf = new StaticFields();
            StaticFieldHandler.putStaticFields("TWGConDatabase", sf);
         }
      } else {
         // The lock ensures only one StaticFields is created in this JVM. Because the reference
         // never changes afterwards, it can be read outside the lock.
         synchronized (staticFieldsSynchObject) {
            if (staticFields == null) {
               staticFields = new StaticFields();
            }
         }
         // staticFields will not change once it's been set to non-null
         sf = staticFields;
      }
      return sf;
   }
   /**
    * The offset within the shadow database record of the shadow record length.
    */
   private static final int SHADOW_HDRLEN_OFFSET = 0;
   /**
    * The offset within the shadow database record of the status flags.
    */
   private static final int SHADOW_FLAGS_OFFSET = 4;
   /**
    * The number of bytes of data in a shadow database record.
    */
   private static final int SHADOW_HDRLEN = 8;
   /**
    * Bit mask indicating database is enabled.
    */
   private static final int SHADOW_FLAGS_ENABLED = 0x01;
   /**
    * Bit mask indicating database is active.
    */
   private static final int SHADOW_FLAGS_ACTIVE  = 0x02;
   /**
    * The shadow record status flags.
    */
   private int flags = 0;
   /**
    * Constructor stores the object identifier for this connection shadow.
    * @param objectId Connection shadow object identifier.
    * @throws DuplicateObjectIDException The object identifier was previously used by another object.
    */
   public TWGConDatabase(long objectId) throws DuplicateObjectIDException {
      super(objectId);
      // Each construction makes this object the singleton and replaces any earlier one. The static
      // isEnabled and isActive then read the most recently constructed instance.
      StaticFields sf = getStaticFields();
      sf.instance = this;
   }
   /**
    * Identifies this object as deleted and clears the singleton instance.
    */
   public void Delete() {
      // Clears the instance only while it is this one. Afterwards isEnabled and isActive report
      // false until another instance is constructed.
      StaticFields sf = getStaticFields();
      if (sf.instance == this) {
         sf.instance = null;
      }
      super.Delete();
   }
   /**
    * Update this connection shadow using its shadow record.
    * @param rec     Buffer containing the shadow record.
    * @param rec_off Offset of this connection shadow within the buffer.
    * @param rec_len Length of this connection shadow record.
    */
   public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
      // The header length is read but not used; the flags are always taken from offset 4.
      @SuppressWarnings("unused")
      int hdrlen = IntelByteBuffer.ReadLONG(rec, rec_off + SHADOW_HDRLEN_OFFSET);
      flags = IntelByteBuffer.ReadLONG(rec, rec_off + SHADOW_FLAGS_OFFSET);
   }
   /**
    * Converts this connection shadow's contents to a string representation.
    * @return A string representation of this object.
    */
   public String toString() {
      // isEnabled and isActive are static, so this reports the current singleton's flags, which
      // need not be this object's.
      StringBuffer sb = new StringBuffer(super.toString());
      sb.append(", enabled=");
      sb.append(isEnabled());
      sb.append(", active=");
      sb.append(isActive());
      return sb.toString();
   }
   /**
    * Check to see if the database is enabled.
    * @return True if the database is enabled, false otherwise.
    */
   public static boolean isEnabled() {
      StaticFields sf = getStaticFields();
      // With no instance registered, both status checks return false.
      boolean result = false;
      if (sf.instance != null) {
         result = (sf.instance.flags & SHADOW_FLAGS_ENABLED) != 0;
      }
      return result;
   }
   /**
    * Check to see if the database is active.
    * @return True if the database is active, false otherwise.
    */
   public static boolean isActive() {
      StaticFields sf = getStaticFields();
      boolean result = false;
      if (sf.instance != null) {
         result = (sf.instance.flags & SHADOW_FLAGS_ACTIVE) != 0;
      }
      return result;
   }
}
