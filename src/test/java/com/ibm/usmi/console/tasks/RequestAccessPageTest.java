package com.ibm.usmi.console.tasks;

import static org.junit.Assert.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The Request Access page (tasks web application) draws its panel with the renderer that the panel
 * names: the web application's faces configuration registers it for the panel's family.
 */
public class RequestAccessPageTest
{
   @Test
   public void thePanelsRendererIsRegistered() throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Document faces = f.newDocumentBuilder().parse(getClass().getResourceAsStream("/webapps/tasks/WEB-INF/faces-config.xml"));
      UIBasicRequestAccess panel = new UIBasicRequestAccess();
      String renderer = XPathFactory.newInstance().newXPath().evaluate("//render-kit/renderer[component-family='" + panel.getFamily()
         + "' and renderer-type='" + panel.getRendererType() + "']/renderer-class", faces);
      assertTrue(renderer, Class.forName(renderer).getDeclaredConstructor().newInstance() instanceof RequestAccessRenderer);
   }
}
