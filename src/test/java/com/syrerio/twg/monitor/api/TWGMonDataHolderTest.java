package com.syrerio.twg.monitor.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * An attribute's holder keeps its listener and attribute pairs; a pair that was never registered
 * is not removed, and the registered one still is.
 */
public class TWGMonDataHolderTest
{
   @Test(timeout = 10000)
   public void deregisteringAnotherListenerLeavesTheRegisteredOne()
   {
      TWGMonDataHolder holder = new TWGMonDataHolder();
      TWGMonAttribute attr = new TWGMonAttribute(holder, new TWGMonPath().addLevel("CPU"), null, 1L, 1L);
      TWGMonAttributeUpdateListener registered = a -> { };
      TWGMonAttributeUpdateListener other = a -> { };
      holder.registerUpdateListener(registered, attr);
      assertFalse(holder.deregisterUpdateListener(other, attr));
      assertTrue(holder.deregisterUpdateListener(registered, attr));
   }
}
