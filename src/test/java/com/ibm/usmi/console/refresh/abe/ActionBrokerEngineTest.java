/*
 * Checks the action broker engine. It loads an in-memory XML file and offers only the action whose
 * context needs no data object when there is no request and no session. It checks the portlet and
 * the servlet overloads of getActions. A group filter answers through the request's isUserInRole.
 * Property and function filters reach a getter that the data object's class inherits.
 */
package com.ibm.usmi.console.refresh.abe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.ibm.usmi.console.utils.VeSecApi;

/**
 * The action broker: which user actions a request is offered, and the filters that choose them.
 */
public class ActionBrokerEngineTest
{
   /**
    * A data object whose status getter always answers "online".
    */
   public static class Resource
   {
      public String getStatus()
      {
         return "online";
      }
   }

   /** A data object whose getter comes from its superclass. */
   public static class Server extends Resource
   {
   }

   @Test
   public void globalActionsAreTheActionsWithoutADataObject() throws Exception
   {
      // The cast picks the IGroupValidator constructor overload, and no validator is passed.
      ActionBrokerEngine engine = new ActionBrokerEngine((IGroupValidator) null);
      // One action has a constant context. The other has a context built from the data object's
      // status property. A filter with an empty Filters list refers to both actions.
      engine.loadXmlFile("<ActionBroker>"
         + "<UserAction value=\"global\"><Name>Global</Name><Context><ConstantContext name=\"a\" value=\"b\"/></Context><Tasks/></UserAction>"
         + "<UserAction value=\"perObject\"><Name>Object</Name><Context><CreateContext name=\"s\" property=\"status\"/></Context><Tasks/></UserAction>"
         + "<ActionFilter><Filters/><UserActionRefs><UserActionRef value=\"global\"/><UserActionRef value=\"perObject\"/></UserActionRefs></ActionFilter>"
         + "</ActionBroker>");

      // With no data object, only the constant-context action is expected, for both the portlet
      // overload and the servlet overload.
      assertEquals(Collections.singletonList(engine.getAction("global")),
         engine.getActions((PortletRequest) null, (PortletSession) null));
      assertEquals(Collections.singletonList(engine.getAction("global")),
         engine.getActions((HttpServletRequest) null, (HttpSession) null));
   }

   @Test
   public void aGroupFilterOffersAnActionOnlyToAUserInTheGroup() throws Exception
   {
      // The filter is expected to ask the request whether its user holds the VEAdministrator role.
      GroupFilter filter = new GroupFilter("VEAdministrator", new ISCGroupValidator());
      assertTrue(filter.compare(inRole("VEAdministrator"), null, null, null));
      assertFalse(filter.compare(inRole("VEUser"), null, null, null));
      // A user in VEUser alone is not an administrator either.
      assertFalse(VeSecApi.isUserAdministrator(inRole("VEUser")));
   }

   /** A render request whose user holds that role alone. */
   private static RenderRequest inRole(String role)
   {
      // isUserInRole answers true only for the given role, and every other method answers null.
      return (RenderRequest) Proxy.newProxyInstance(RenderRequest.class.getClassLoader(), new Class<?>[] { RenderRequest.class },
         (proxy, method, args) -> "isUserInRole".equals(method.getName()) ? role.equals(args[0]) : null);
   }

   @Test
   public void filtersCallAnInheritedGetterOfTheDataObject() throws Exception
   {
      IMatcher online = new StringMatcher("online", false, false);
      Server data = new Server();
      // Server declares no getter, so the "status" property has to be read through getStatus,
      // which Server inherits from Resource.
      assertTrue(new PropertyFilter("status", online).compare((HttpServletRequest) null, null, Server.class.getName(), data));
      // The function filter calls getStatus by name with no arguments and matches its result
      // "online".
      assertTrue(new FunctionFilter("getStatus", null, online).compare((HttpServletRequest) null, null, Server.class.getName(), data));
   }
}
