/*
 * Builds set-attribute command 8194 for the TWGServer from object ids, attribute ids and one value
 * per attribute, and then reads per-object success flags from the reply. Every constructor fills
 * oidlist and aidlist before calling initConstructor, which encodes them, so that order must stay.
 * getAttributeSetSuccess maps an object id and an attribute id back to their positions in those
 * lists.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGBooleanArray;

import java.util.Locale;

/**
 * Handles a set attribute command to the server.
 * 
 * The server will reply with a list of booleans per attribute indicating
 * whether the attribute was set successfully on each object.
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGSetAttributeCommand extends Command
{
   private LongValueSet oidlist;
   /**
    * Position i names the attribute whose value is input parameter i + 2 and whose result is
    * output parameter i.
    */
   private String[] aidlist;

   public TWGSetAttributeCommand(LongValueSet oids, String[] aids, 
                                DataValue[] values)
   {
      super( 8194L );
      SetDestinationAddress(TWGServerCommand.TWGSERVERNAME);
      // The aids array is copied, so later changes to the caller's array do not alter the request.
      aidlist = new String[aids.length];
      System.arraycopy(aids, 0, aidlist, 0, aids.length);
      oidlist = new LongValueSet(oids);
      initConstructor(Locale.getDefault(), values);
   }
   
   public TWGSetAttributeCommand(long oid, String[] aids, 
                                DataValue[] values)
   {
      super( 8194L );
      SetDestinationAddress(TWGServerCommand.TWGSERVERNAME);
      oidlist = new LongValueSet(1);
      oidlist.InsertValue(oid);
      aidlist = new String[aids.length];
      System.arraycopy(aids, 0, aidlist, 0, aids.length);
      initConstructor(Locale.getDefault(), values);
   }
   
   public TWGSetAttributeCommand(long oid, String aid, 
                                 DataValue value)
   {
      super( 8194L );
      SetDestinationAddress(TWGServerCommand.TWGSERVERNAME);
      oidlist = new LongValueSet(1);
      oidlist.InsertValue(oid);
      aidlist = new String[1];
      aidlist[0] = aid;
      DataValue[] vals = new DataValue[1];
      vals[0] = value;
      initConstructor(Locale.getDefault(), vals);
   }
   
   public TWGSetAttributeCommand(LongValueSet oids, String aid, 
                                 DataValue value)
   {
      super( 8194L );
      SetDestinationAddress(TWGServerCommand.TWGSERVERNAME);
      oidlist = new LongValueSet(oids);
      aidlist = new String[1];
      aidlist[0] = aid;
      DataValue[] vals = new DataValue[1];
      vals[0] = value;
      initConstructor(Locale.getDefault(), vals);
   }
   
   public TWGSetAttributeCommand(Locale locale, 
                                 LongValueSet oids, String[] aids, 
                                 DataValue[] values)
   {
      super( 8194L );
      SetDestinationAddress(TWGServerCommand.TWGSERVERNAME);
      oidlist = new LongValueSet(oids);
      aidlist = new String[aids.length];
      System.arraycopy(aids, 0, aidlist, 0, aids.length);
      initConstructor(locale, values);
   }
   
   
   /**
    * Attaches input parameter 0 as the encoded object id set, parameter 1 as the attribute id
    * list, and one parameter per attribute id holding its value. values must have an entry for
    * each attribute id.
    */
   private void initConstructor(Locale locale, DataValue[] values)
   {
      byte[] oidBytes = new byte[IntelByteBuffer.GetLongValueSetLength(oidlist)];
      IntelByteBuffer.WriteLongValueSet(oidBytes, oidlist, 0);
      AttachInputParm(oidBytes);
      // The 4 bytes hold the attribute count written before the ids. For two ids the length is 4
      // plus both ids' CompUnicode lengths.
      int len = 4;
      for(int i = 0; i < aidlist.length; i++)
         len += IntelByteBuffer.GetCompUnicodeLength(aidlist[i]);
      
      byte[] aidBytes = new byte[len];
      
      int off = IntelByteBuffer.WriteLONG(aidBytes, aidlist.length, 0);
      
      for(int i = 0; i < aidlist.length; i++)
      {
         off = IntelByteBuffer.WriteCompUnicode(aidBytes, aidlist[i], off);
      }
      
      AttachInputParm(aidBytes);
      
      for(int i = 0; i < aidlist.length; i++)
      {
         // Each value parameter is a one-byte type code followed by the value's own encoding,
         // written from offset 1.
         byte[] prm = new byte[1 + values[i].writeDataValueLength()];
         prm[0] = (byte)(values[i].getDataValueType());
         values[i].writeDataValue(prm, 1);
         AttachInputParm(prm);
      }
   }
   
   public boolean getAttributeSetSuccess(long oid, String aid)
   {
      // An object id not in the set gives false without reading the reply.
      int index = oidlist.Find(oid);
      if(index == -1)
         return false;
      
      int aidindex = -1;
      // The loop stops at the first match, so when attribute ids repeat, only the first one's
      // result is read.
      for(int i = 0; aidindex == -1 && i < aidlist.length; i++)
      {
         if(aidlist[i].equals(aid))
         {
            aidindex = i;
         }
      }
      if(aidindex == -1)
         return false;
      
      // For example, with two object ids at positions 0 and 1 and aids {"a","b"}, asking for the
      // second object and "b" reads output parameter 1, element 1. A null output parameter gives
      // false.
      byte[] outp = OutputParm(aidindex);
      boolean success = false;
      if(outp != null)
      {
         TWGBooleanArray val = new TWGBooleanArray();
         val.readDataValue(outp, 0);
         success = val.getValueAt(index);
      }
      return success;
   }
   
   public int getObjectIDCount()
   {
      return oidlist.Length();
   }
   
   public int getAttributeIDCount()
   {
      return aidlist.length;
   }
   
   public long getObjectID(int i)
   {
      return oidlist.GetValue(i);
   }
   
   public String getAttributeID(int i)
   {
      return aidlist[i];
   }
}
