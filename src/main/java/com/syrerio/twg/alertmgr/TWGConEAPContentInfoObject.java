/*
 * Extends a content info object by reading an extra 64-bit key from the tail of each shadow record
 * and turning bits of the inherited state field into three flags. UpdateUsingShadowRecord lets the
 * superclass parse the record first, then prints the record position and stores the key. toString
 * appends the flags and the key to the parent's text.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGConContentInfoObject;
import com.syrerio.twg.libs.IntelByteBuffer;

public final class TWGConEAPContentInfoObject extends TWGConContentInfoObject {

   /**
    * Stays 0 until the first shadow record update.
    */
   private long key;

   public TWGConEAPContentInfoObject(long obj_id)
      throws DuplicateObjectIDException {
      super(obj_id);
   }

   public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
      super.UpdateUsingShadowRecord(rec, rec_off, rec_len);
      System.out.println("*********************************************");
      System.out.println("UpdateUsingShadowRecord() name=" + getName());
      System.out.println("UpdateUsingShadowRecord() ObjectID=" + ObjectID());            
      System.out.println("UpdateUsingShadowRecord() rec_off=" + rec_off);
      System.out.println("UpdateUsingShadowRecord() rec_len=" + rec_len);
      // The key fills the last 8 bytes of the record, so rec_off 100 and rec_len 40 read bytes 132
      // to 139; a rec_len under 8 makes off negative, so the read starts before rec_off.
      int off = rec_len - 8;
      System.out.println("UpdateUsingShadowRecord() off=" + off);         
      key = IntelByteBuffer.ReadLong64(rec, rec_off + off);
      System.out.println("UpdateUsingShadowRecord() key=" + key);           
   }

   /**
    * Bit value 1 marks extended, 2 distributed and 4 read only; each test is separate, so any mix
    * of the three can be true.
    */
   public boolean isExtended() {
      return (getState() & 1) == 1;
   }

   public boolean isReadOnly() {
      return (getState() & 4) == 4;
   }

   public boolean isDistributed() {
      return (getState() & 2) == 2;
   }

   private int getState() {
      return state;
   }

   public long getKey() {
      return key;
   }

   public String toString() {
      StringBuffer s = new StringBuffer(super.toString());
      s.append(", extended=");
      s.append(isExtended());
      s.append(", read only=");
      s.append(isReadOnly());
      s.append(", distributed=");
      s.append(isDistributed());
      s.append(", key=");
      s.append(getKey());
      return s.toString();
   }

 
}
