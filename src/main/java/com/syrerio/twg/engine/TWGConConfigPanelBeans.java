/*
 * Holds a sort weight, a list of tab labels and a list of panel bean class names, decoded from a
 * binary shadow record, and serves them by index. UpdateUsingShadowRecord replaces both arrays.
 * Until it has run, both arrays are null, so the count and lookup methods and toString need one
 * update first.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class TWGConConfigPanelBeans extends TWGConObject
{
   // shadow record offsets
   private final static int SREC_HDRLEN_OFF = 0;
   /**
    * Offsets from rec_off. Each list has an offset field, itself relative to rec_off, and a
    * separate count field.
    */
   private final static int SREC_SORTWEIGHT_OFF = 4;
   private final static int SREC_OFFTABLBLS_OFF = 8;
   private final static int SREC_NUMTABLBLS_OFF = 12;
   private final static int SREC_OFFBEANNAMES_OFF = 16;
   private final static int SREC_NUMBEANNAMES_OFF = 20;

   /**
    * Header size: 24 bytes, just past the last count field.
    */
   private final static int SREC_HDRLEN = 24;

   private String[] tab_labels = null;
   private String[] panel_bean_classes = null;
   private int sort_weight;

   public TWGConConfigPanelBeans(long obj_id) throws DuplicateObjectIDException
   {
      super(obj_id);
   }

   public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len)
   {
      sort_weight = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_SORTWEIGHT_OFF);

      // The stored offset is relative to the record, so rec_off is added to get the position in
      // the array.
      int off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFTABLBLS_OFF) + rec_off;
      int cnt = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_NUMTABLBLS_OFF);
      tab_labels = new String[cnt];
      // The strings lie back to back, and SkipCompUnicode moves off to the start of the next one.
      // A count of 0 gives an empty array.
      for (int i=0; i < cnt; ++i) {
         tab_labels[i] = IntelByteBuffer.ReadCompUnicode(rec, off);
         off = IntelByteBuffer.SkipCompUnicode(rec, off);
      }

      off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFBEANNAMES_OFF) + rec_off;
      cnt = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_NUMBEANNAMES_OFF);
      // Uses the same layout as the labels; the two counts are read separately and need not match.
      panel_bean_classes = new String[cnt];
      for (int i=0; i < cnt; ++i) {
         panel_bean_classes[i] = IntelByteBuffer.ReadCompUnicode(rec, off);
         off = IntelByteBuffer.SkipCompUnicode(rec, off);
      }
   }

   public String toString()
   {
      StringBuffer s = new StringBuffer(super.toString());
      s.append(", sort_weight="); s.append(sort_weight);

      s.append(", tab_labels={");
      for (int i=0; i < tab_labels.length; ++i) {
         if (i > 0)
            s.append(", ");
         s.append(tab_labels[i]);
      }
      s.append("}, bean_names={");
      for (int i=0; i < panel_bean_classes.length; ++i) {
         if (i > 0)
            s.append(", ");
         s.append(panel_bean_classes[i]);
      }
      s.append("}");

      return s.toString();
   }

   /**
    * Returns null for an index outside 0 to length-1, for example index 3 when there are three
    * labels.
    */
   public String getTabLabel(int index)
   {
      if (index >= 0 && index < tab_labels.length)
         return tab_labels[index];
      else
         return null;
   }

   public int getTabCount()
   {
      return tab_labels.length;
   }

   /**
    * Applies the same bounds rule as getTabLabel to the bean class names.
    */
   public String getPanelBean(int index)
   {
      if (index >= 0 && index < panel_bean_classes.length)
         return panel_bean_classes[index];
      else
         return null;
   }

   public int getSortingWeight()
   {
      return sort_weight;
   }
}
