/*
 * Checks that the substeps tab's bean is kept per console session. A JSF context with an English
 * view root is set up. Each user's SubstepBean is built and stored while that user's session is
 * current. Back in the first session, JobExtension's SCHED_STEP collection must be the first tab's
 * collection. tearDown resets the thread context and releases JSF state.
 */
package com.ibm.usmi.console.scheduler.property;

import static org.junit.Assert.assertSame;

import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.portlet.KeptViewRenderTest;
import com.ibm.usmi.console.scheduler.model.JobExtension;
import com.ibm.usmi.console.scheduler.steps.model.SubstepBean;
import com.ibm.usmi.services.scheduler.IJob;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.faces.FactoryFinder;
import javax.faces.component.UIPanel;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import org.junit.After;
import org.junit.Test;

/**
 * The substeps tab's steps belong to the console session of the user who opened the tab.
 */
public class SubstepsTabTaskTest
{
   /**
    * getActivations answers an empty list, attributes are kept in a map of this proxy's own, and
    * other calls return null.
    */
   private static Object stub(Class<?> type)
   {
      final Map<Object, Object> attributes = new HashMap<Object, Object>();
      return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) ->
         m.getName().equals("getActivations") ? Collections.emptyList() : m.getName().equals("setAttribute") ? attributes.put(a[0], a[1])
            : m.getName().equals("getAttribute") ? attributes.get(a[0]) : null);
   }

   /** Makes the session the current thread's console session. */
   private static void enter(Object session) throws Exception
   {
      // The context answers getSession with the session and every other call with null.
      ThreadContextService.setCurrent((IThreadContext) Proxy.newProxyInstance(IThreadContext.class.getClassLoader(),
         new Class<?>[] { IThreadContext.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null));
   }

   /** A substeps tab opened in the session. */
   private static SubstepBean tabOf(Object session) throws Exception
   {
      // The session is made current before the bean is built, so it stays current for the
      // setSubstepBean call that follows.
      enter(session);
      UIPanel tab = new UIPanel();
      tab.setId("ssStepNavWidget");
      return new SubstepBean(tab, (IJob) stub(IJob.class));
   }

   /**
    * Later tests start with no thread context, no current FacesContext and no cached JSF
    * factories.
    */
   @After
   public void tearDown()
   {
      ThreadContextService.resetCurrent();
      // There may be no current context, so it is released only when one exists.
      if (FacesContext.getCurrentInstance() != null)
         FacesContext.getCurrentInstance().release();
      FactoryFinder.releaseFactories();
   }

   @Test
   public void anotherUsersSubstepsTabLeavesThisUsersSteps() throws Exception
   {
      FacesContext context = KeptViewRenderTest.renderContext();
      // The view root is given English so that rendering code has a locale to read.
      context.setViewRoot(new UIViewRoot());
      context.getViewRoot().setLocale(Locale.ENGLISH);
      Object mine = stub(ISession.class), theirs = stub(ISession.class);
      SubstepBean myTab = tabOf(mine);
      // tabOf left the first session current, so the bean is stored for that session.
      SubstepsTabTask.setSubstepBean(myTab);
      // tabOf switches to the other session before the second bean is stored.
      SubstepsTabTask.setSubstepBean(tabOf(theirs));
      enter(mine);
      // The SCHED_STEP collection read in the first session must be the one from that session's
      // own tab.
      assertSame(myTab.getCollection(), new JobExtension().getCollection("SCHED_STEP", null));
   }
}
