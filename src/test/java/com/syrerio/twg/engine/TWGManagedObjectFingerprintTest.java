/*
 * Writes fingerprints, each a name plus two bytes, then restores each one from its offset. Some
 * are written one after another with writeIntelByteBuffer, and one is written with writeByteArray
 * at an offset. sizeOf gives each record's length, so a record starts at the sum of the sizes
 * written before it.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Fingerprints written one after another into a buffer, or into an array at an offset, read back
 * as written.
 */
public class TWGManagedObjectFingerprintTest
{
   @Test
   public void recordsWrittenInSequenceReadBack()
   {
      TWGManagedObjectFingerprint a = new TWGManagedObjectFingerprint("SystemA", new byte[] { 1, 2 });
      TWGManagedObjectFingerprint b = new TWGManagedObjectFingerprint("SystemB", new byte[] { 3, 4 });
      TWGManagedObjectFingerprint c = new TWGManagedObjectFingerprint("SystemC", new byte[] { 5, 6 });
      IntelByteBuffer buf = new IntelByteBuffer(a.sizeOf() + b.sizeOf() + c.sizeOf());
      a.writeIntelByteBuffer(buf);
      b.writeIntelByteBuffer(buf);
      c.writeIntelByteBuffer(buf);

      assertEquals(a, TWGManagedObjectFingerprint.restore(buf, 0));
      // b starts where a ended, at a.sizeOf(). c starts at a.sizeOf() + b.sizeOf().
      assertEquals(b, TWGManagedObjectFingerprint.restore(buf, a.sizeOf()));
      assertEquals(c, TWGManagedObjectFingerprint.restore(buf, a.sizeOf() + b.sizeOf()));
   }

   @Test
   public void recordWrittenAtAnOffsetReadsBack()
   {
      TWGManagedObjectFingerprint a = new TWGManagedObjectFingerprint("SystemA", new byte[] { 1, 2 });
      byte[] array = new byte[10 + a.sizeOf()];
      // The first 10 bytes stay zero, and restore must be given the same offset 10 to find the
      // record.
      a.writeByteArray(array, 10);

      assertEquals(a, TWGManagedObjectFingerprint.restore(new IntelByteBuffer(array), 10));
   }
}
