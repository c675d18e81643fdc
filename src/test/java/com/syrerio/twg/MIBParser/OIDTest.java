package com.syrerio.twg.MIBParser;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OIDTest
{
   /** Arcs are unsigned: an arc of 4294967295 (held as -1) sorts after a small one. */
   @Test
   public void aLargeArcSortsAfterASmallOne()
   {
      OID small = new OID(new int[] {1, 3, 6, 1, 5});
      OID large = new OID(new int[] {1, 3, 6, 1, (int) 4294967295L});
      assertTrue(small.compareTo(large) < 0);
      assertTrue(large.compareTo(small) > 0);
   }
}
