package com.ibm.usmi.console.refresh.abe;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * The action broker: which user actions a request is offered.
 */
public class ActionBrokerEngineTest
{
   @Test
   public void globalActionsAreTheActionsWithoutADataObject() throws Exception
   {
      ActionBrokerEngine engine = new ActionBrokerEngine((IGroupValidator) null);
      engine.loadXmlFile("<ActionBroker>"
         + "<UserAction value=\"global\"><Name>Global</Name><Context><ConstantContext name=\"a\" value=\"b\"/></Context><Tasks/></UserAction>"
         + "<UserAction value=\"perObject\"><Name>Object</Name><Context><CreateContext name=\"s\" property=\"status\"/></Context><Tasks/></UserAction>"
         + "<ActionFilter><Filters/><UserActionRefs><UserActionRef value=\"global\"/><UserActionRef value=\"perObject\"/></UserActionRefs></ActionFilter>"
         + "</ActionBroker>");

      assertEquals(Collections.singletonList(engine.getAction("global")),
         engine.getActions((PortletRequest) null, (PortletSession) null));
      assertEquals(Collections.singletonList(engine.getAction("global")),
         engine.getActions((HttpServletRequest) null, (HttpSession) null));
   }

}
