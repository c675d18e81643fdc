/*
 * Checks that two TWGEventCorrelator objects built from the same int and long are equal with equal
 * hash codes, so a HashSet finds one by the other.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class TWGEventCorrelatorTest
{
  @Test
  public void equalCorrelatorsAreFoundInAHashSet()
  {
    Set<TWGEventCorrelator> seen = new HashSet<TWGEventCorrelator>();
    seen.add(new TWGEventCorrelator(7, 123456789L));
    assertTrue(seen.contains(new TWGEventCorrelator(7, 123456789L)));
  }
}
