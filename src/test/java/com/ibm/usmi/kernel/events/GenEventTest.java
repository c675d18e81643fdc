/*
 * Replaces GenEvent's static event router through reflection with a proxy that records every
 * queued event, then runs genevent with a severity given as a word.
 */
package com.ibm.usmi.kernel.events;

import static org.junit.Assert.*;

import com.ibm.usmi.services.events.IEventRouterService;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class GenEventTest
{
   /** A severity that is not a number is refused with the severity's code, and no event is sent. */
   @Test
   public void aSeverityThatIsNoNumberSendsNoEvent() throws Exception
   {
      List<Object> queued = new ArrayList<Object>();
      Field router = GenEvent.class.getDeclaredField("mIServiceAgentEventRouter");
      router.setAccessible(true);
      // The field is static, so set takes null as its target. The lambda adds args[0] to queued on
      // each queueEvent call and returns null whatever happens, and the conditional exists only to
      // let the add run inside an expression.
      router.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IEventRouterService.class},
         (proxy, method, args) -> method.getName().equals("queueEvent") && queued.add(args[0]) ? null : null));
      StringWriter err = new StringWriter();
      // The text, category and type options are given, so /sev:Warning is the one value that can
      // be refused.
      int rc = new GenEvent().genevent(Locale.US, new String[] {"/text:hello", "/compcat:Test", "/comptype:Probe", "/sev:Warning"},
         null, new StringWriter(), err, null);
      assertEquals(25, rc);
      // The list stays empty only if queueEvent was never reached.
      assertTrue(queued.isEmpty());
   }
}
