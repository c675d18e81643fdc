/*
 * Holds one console session's user ID, host name, filter and association IDs, flags and logon
 * time, filled from a binary shadow record, and tracks which console is the current one.
 * UpdateUsingShadowRecord decodes the record. When the record marks the console as current, it
 * stores the console in a shared holder and passes its user ID to TWGConUser. The static queries
 * read the database flags of that stored console. There is one holder per web context when
 * StaticFieldHandler reports a web setting, otherwise a single static one.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;

import java.util.Date;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class TWGConActiveConsole extends TWGConObject
{
   /**
    * Holds the current console and is reached only through getStaticFields.
    */
   private static class StaticFields {
      private TWGConActiveConsole our_console = null;
   }
   private static TWGConActiveConsole.StaticFields staticFields = null;

   private String user_id = "";
   private String hostname = "";
   private long filter_id;
   private long assoc_id;
   private int flags;

   /**
    * Stays at construction time when the record has no logon-time field.
    */
   private long logon_time = System.currentTimeMillis();

   // shadow record offsets...
   private final static int AC_SHAD_HDRLEN_OFF = 0;
   /**
    * Offsets from rec_off. The UID and host fields hold further offsets, also from rec_off, where
    * the strings start.
    */
   private final static int AC_SHAD_OFFUID_OFF = 4;
   private final static int AC_SHAD_OFFHOST_OFF = 8;
   private final static int AC_SHAD_FILTERID_OFF = 12;
   private final static int AC_SHAD_ASSOCID_OFF = 16;
   private final static int AC_SHAD_FLAGS_OFF = 20;

   /**
    * An eight-byte value read with ReadLong64, so the full header is 24 + 8 = 32 bytes.
    */
   private final static int AC_SHAD_LOGON_TIME_OFF = 24;

   /**
    * A header length of exactly 20 marks the older layout, which ends before the flags field.
    */
   private final static int AC_SHAD_HDRLEN_V1 = 20;
   private final static int AC_SHAD_HDRLEN = 32;

   /**
    * Flag bits that may be combined; for example, 0x0003 means current with the server database
    * disabled.
    */
   private final static int AC_FLAGS_ISCURRENT = 0x0001;
   private final static int AC_FLAGS_DB_ISDISABLED = 0x0002;
   private final static int AC_FLAGS_DB_ISINACTIVE = 0x0004;

   /**
    * Looks up the holder under the key "TWGConActiveConsole" and creates it on first use, so
    * callers never get null.
    */
   private static TWGConActiveConsole.StaticFields getStaticFields() {
      if(StaticFieldHandler.isWeb()) {
         TWGConActiveConsole.StaticFields sf = (TWGConActiveConsole.StaticFields)StaticFieldHandler.getStaticFields("TWGConActiveConsole");
         if(sf == null) {
            sf = new TWGConActiveConsole.StaticFields();
            StaticFieldHandler.putStaticFields("TWGConActiveConsole", sf);
         }
         return sf;
      }
      else {
         if(staticFields == null) {
            staticFields = new TWGConActiveConsole.StaticFields();
         }
         return staticFields;
      }
   }

   public TWGConActiveConsole(long obj_id) throws DuplicateObjectIDException
   {
      super(obj_id);
      // Kept when an older record carries no flags, so such a console counts as current.
      flags = AC_FLAGS_ISCURRENT; // assume current until told otherwise
   }

   public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len)
   {
      TWGConActiveConsole.StaticFields sf = getStaticFields();
      int hdrlen =  IntelByteBuffer.ReadLONG(rec, rec_off + AC_SHAD_HDRLEN_OFF);

      user_id = IntelByteBuffer.ReadCompUnicode(rec, rec_off + IntelByteBuffer.ReadLONG(rec, rec_off + AC_SHAD_OFFUID_OFF));
      hostname = IntelByteBuffer.ReadCompUnicode(rec, rec_off + IntelByteBuffer.ReadLONG(rec, rec_off + AC_SHAD_OFFHOST_OFF));
      filter_id = IntelByteBuffer.ReadULONG(rec, rec_off + AC_SHAD_FILTERID_OFF);
      assoc_id = IntelByteBuffer.ReadULONG(rec, rec_off + AC_SHAD_ASSOCID_OFF);

      // Older records always make this console current, and any other header length is read as the
      // full layout.
      if (hdrlen == AC_SHAD_HDRLEN_V1) {
         sf.our_console = this;
         TWGConUser.setUserID(user_id);
      } else {
         flags = IntelByteBuffer.ReadLONG(rec, rec_off + AC_SHAD_FLAGS_OFF);
         logon_time = IntelByteBuffer.ReadLong64(rec, rec_off + AC_SHAD_LOGON_TIME_OFF);

         // A record without the current bit leaves the holder unchanged, so whatever console was
         // stored earlier stays current.
         if ((flags & AC_FLAGS_ISCURRENT) != 0) {
            sf.our_console = this;
            TWGConUser.setUserID(user_id);
         }
      }
   }

   public String toString()
   {
      StringBuffer s = new StringBuffer(super.toString());
      s.append(", userid=");   s.append(user_id);
      s.append(", hostname="); s.append(hostname);
      s.append(", filter=");   s.append(filter_id);
      s.append(", assoc=");    s.append(assoc_id);
      s.append(", is_current="); s.append(isCurrentConsole());
      s.append(", logon_time="); s.append(new Date(logon_time));
      return s.toString();
   }

   public String getUserID()       { return user_id; }
   public String getHostName()     { return hostname; }
   public long getFilterID()       { return filter_id; }
   public long getAssociationID()  { return assoc_id; }
   public boolean isCurrentConsole() { return (flags & AC_FLAGS_ISCURRENT) != 0; }
   public long getLogonTime() { return logon_time; }


   public static TWGConActiveConsole getCurrent()
   {  
      TWGConActiveConsole.StaticFields sf = getStaticFields();
      return sf.our_console; }

   /**
    * Returns true when no current console is known; otherwise it returns false only if that
    * console has the disabled bit set.
    */
   public static boolean isServerDatabaseEnabled()
   {
      TWGConActiveConsole.StaticFields sf = getStaticFields();
      boolean rslt = true;
      if (sf.our_console != null)
         rslt = (sf.our_console.flags & AC_FLAGS_DB_ISDISABLED) == 0;
      return rslt;
   }

   /**
    * Also defaults to true, and returns false only when the inactive bit (0x0004) is set on the
    * current console.
    */
   public static boolean isServerDatabaseActive()
   {
      TWGConActiveConsole.StaticFields sf = getStaticFields();
      boolean rslt = true;
      if (sf.our_console != null)
         rslt = (sf.our_console.flags & AC_FLAGS_DB_ISINACTIVE) == 0;
      return rslt;
   }
}
