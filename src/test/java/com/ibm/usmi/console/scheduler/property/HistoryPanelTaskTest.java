/*
 * Checks that the history panel's target job is kept per console session. enter makes a session
 * proxy current through ThreadContextService. Two sessions set their own jobs in turn, and the
 * first session must then read back its own job. tearDown resets the thread context after each
 * test.
 */
package com.ibm.usmi.console.scheduler.property;

import static org.junit.Assert.assertSame;

import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.scheduler.IJob;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The history panel's job belongs to the console session of the user who opened it.
 */
public class HistoryPanelTaskTest
{
   /**
    * getSession returns the given answer. setAttribute and getAttribute are backed by a map that
    * belongs to this proxy alone, so each session keeps separate attributes. Other calls return
    * null.
    */
   private static Object stub(Class<?> type, Object answer)
   {
      final Map<Object, Object> attributes = new HashMap<Object, Object>();
      return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) ->
         m.getName().equals("getSession") ? answer : m.getName().equals("setAttribute") ? attributes.put(a[0], a[1])
            : m.getName().equals("getAttribute") ? attributes.get(a[0]) : null);
   }

   /**
    * The current thread's context now answers getSession with the given session.
    */
   private static void enter(Object session) throws Exception
   {
      ThreadContextService.setCurrent((IThreadContext) stub(IThreadContext.class, session));
   }

   /**
    * Resetting the context keeps this test's session from reaching later tests on the same thread.
    */
   @After
   public void tearDown()
   {
      ThreadContextService.resetCurrent();
   }

   @Test
   public void anotherUsersHistoryPanelLeavesThisUsersJob() throws Exception
   {
      // Two session proxies, each with its own attribute map.
      Object mine = stub(ISession.class, null), theirs = stub(ISession.class, null);
      IJob myJob = (IJob) stub(IJob.class, null);
      enter(mine);
      new HistoryPanelTask("history").setTargetJob(myJob);
      enter(theirs);
      // The other session sets its own job while it is current.
      new HistoryPanelTask("history").setTargetJob((IJob) stub(IJob.class, null));
      enter(mine);
      // Back in the first session, the job must be the one that session set.
      assertSame(myJob, HistoryPanelTask.getTargetJob());
   }
}
