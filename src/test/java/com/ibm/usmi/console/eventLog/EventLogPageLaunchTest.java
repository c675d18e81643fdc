package com.ibm.usmi.console.eventLog;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.portlet.UsmcPortlet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * View Audit Log launches the Event Log task with the Audit Events filter in its activation
 * context, which the page's portlet hands on to the page (UsmcPortlet.processAction).
 */
public class EventLogPageLaunchTest
{
   @Test
   public void thePagesPortletHandsTheLaunchOn() throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      Document portlets = f.newDocumentBuilder().parse(getClass().getResourceAsStream("/webapps/eventLog/WEB-INF/portlet.xml"));
      String cls = XPathFactory.newInstance().newXPath().evaluate("//portlet[init-param[name='pageUID' and value='"
         + EventLogUITask.PAGE_UID + "']]/portlet-class", portlets);
      assertTrue(cls, UsmcPortlet.class.isAssignableFrom(Class.forName(cls)));
   }
}
