/*
 * Checks that a user exit class that gets TWGEventUserExitInterface only through its superclass is
 * still reported loadable.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TWGEventUserExitTest
{
  public static class BaseExit implements TWGEventUserExitInterface
  {
    /**
     * Passes every event; only the interface the class carries matters here.
     */
    public int processEvent(TWGBaseEvent event) { return PASS_EVENT; }
  }

  public static class DerivedExit extends BaseExit
  {
  }

  @Test
  public void exitInheritingTheInterfaceIsLoadable()
  {
    assertTrue(new TWGEventUserExit(DerivedExit.class.getName(), null, null).isLoadable());
  }
}
