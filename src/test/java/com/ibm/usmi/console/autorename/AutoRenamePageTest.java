package com.ibm.usmi.console.autorename;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.guiservice.GuiServiceFactory;

import javax.portlet.Portlet;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The Auto Rename page's Edit... is a navigator dialog task, shown by the GUI service that the
 * console finds for the page's portlet.
 */
public class AutoRenamePageTest
{
   @Test
   public void thePagesPortletHasAGuiServiceForTheEditDialog() throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Document portlets = f.newDocumentBuilder().parse(getClass().getResourceAsStream("/webapps/core/WEB-INF/portlet.xml"));
      String cls = XPathFactory.newInstance().newXPath().evaluate("//portlet[init-param[name='pageUID' and value='"
         + AutoRenameUITask.PAGE_UID + "']]/portlet-class", portlets);
      assertTrue(cls, new GuiServiceFactory().isPortletApplicable((Portlet) Class.forName(cls).getConstructor().newInstance()));
   }
}
