/*
 * Holds one association's name, menu weight, optional ID string and flags, decoded from a binary
 * shadow record. It reports whether the association is disabled, and whether it is hidden, which
 * depends on both the disabled flag and the license setting read from TWGConLicenses.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class TWGConAssociation extends TWGConObject
{
   // shadow record offsets...
   private final static int ASSOC_SHAD_HDRLEN_OFF = 0;
   /**
    * Offsets from rec_off. The name and ID string fields hold the offsets of the strings
    * themselves, also measured from rec_off.
    */
   private final static int ASSOC_SHAD_NAMEOFF_OFF = 4;
   private final static int ASSOC_SHAD_WEIGHT_OFF = 8;
   private final static int ASSOC_SHAD_IDSTRINGOFF_OFF = 12;
   private final static int ASSOC_SHAD_FLAGS_OFF = 16;
   /**
    * Older records have a 16-byte header that ends before the flags field.
    */
   private final static int ASSOC_SHAD_HDRLEN_V1 = 16;
   private final static int ASSOC_SHAD_HDRLEN = 20;


   private String name = "";
   private int flags;
   private final static int ASSOC_FLAG_DISABLED = 0x1;

   private int menu_weight;
   /**
    * Null when the record's ID string offset is 0, which marks the string as absent.
    */
   private String id_string = null;

   public TWGConAssociation(long obj_id) throws DuplicateObjectIDException
   {
      super(obj_id);
   }

   public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len)
   {
      int hdrlen =  IntelByteBuffer.ReadLONG(rec, rec_off + ASSOC_SHAD_HDRLEN_OFF);

      name = IntelByteBuffer.ReadCompUnicode(rec, rec_off + IntelByteBuffer.ReadLONG(rec, rec_off + ASSOC_SHAD_NAMEOFF_OFF));
      menu_weight = IntelByteBuffer.ReadLONG(rec, rec_off + ASSOC_SHAD_WEIGHT_OFF);

      int off = IntelByteBuffer.ReadLONG(rec, rec_off + ASSOC_SHAD_IDSTRINGOFF_OFF);
      if (off != 0) {
         id_string = IntelByteBuffer.ReadCompUnicode(rec, rec_off + off);
      }
      else {
         id_string = null;
      }

      // Any header shorter than 20 bytes, such as the 16-byte older form, has no flags field, so
      // flags become 0 and the association is not disabled.
      if (hdrlen < ASSOC_SHAD_HDRLEN) {
         flags = 0;
      }
      else {
         flags = IntelByteBuffer.ReadLONG(rec, rec_off + ASSOC_SHAD_FLAGS_OFF);
      }
   }

   public String toString()
   {
      StringBuffer s = new StringBuffer(super.toString());
      s.append(", name='"); s.append(name); s.append("\'");
      s.append(", menu_weight="); s.append(menu_weight);

      if (id_string != null) {
         s.append(", id_string="); s.append(id_string);
      }

      // For example, flags of 1 print as "flags=0x1".
      s.append(", flags=0x"); s.append(Integer.toHexString(flags));
      return s.toString();
   }

   public String getName()         { return name; }
   public int getMenuWeight()      { return menu_weight; }
   public String getIDString()     { return id_string; }

   // returns true if this association is disabled from being accessed.
   // if this assoc is disabled, whether or not it is hidden or visible
   // is a function of the "disabled func" license state.
   public final boolean isDisabled()
   {
      return (flags & ASSOC_FLAG_DISABLED) != 0;
   }

   /**
    * Hidden only when disabled and the license state says disabled functions are hidden; an
    * enabled association is never hidden.
    */
   public final boolean isHidden()
   {
      if (isDisabled())
         return TWGConLicenses.isDisabledFuncsHidden();
      else
         return false;
   }
}
