/*
 * Drives GenericPoller with a waiter that counts its isDone calls, and checks the flag passed to
 * done. The flag is true when the waiter finished within the allowed number of polls and false
 * otherwise.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class GenericPollerTest
{
  private static CompletableFuture<Boolean> poll(final int doneAfter, int polls)
  {
    final AtomicInteger asked = new AtomicInteger();
    final CompletableFuture<Boolean> result = new CompletableFuture<>();
    GenericPoller.wait(new GenericWaiter()
    {
      // Returns true from call doneAfter + 1 onward. With 3 and 10 polls, the fourth poll succeeds
      // and done(true) follows. With 100 and 3 polls, it never succeeds and done(false) follows.
      public boolean isDone() { return asked.incrementAndGet() > doneAfter; }
      public void done(boolean complete) { result.complete(complete); }
    }, 5, polls);
    return result;
  }

  @Test
  public void waiterIsToldWhetherItEndedInTime() throws Exception
  {
    assertEquals(Boolean.TRUE, poll(3, 10).get(5, TimeUnit.SECONDS));
    assertEquals(Boolean.FALSE, poll(100, 3).get(5, TimeUnit.SECONDS));
  }
}
