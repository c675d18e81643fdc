package com.ibm.usmi.console.security;

import static org.junit.Assert.assertEquals;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The page of Assign User Access... (core web application): its portlet's view is a compiled page that the web
 * application maps, and the bean that the page binds, assignUserAccessBean, is AssignUserAccessBean.
 */
public class AssignUserAccessPageTest
{
   private static Document read(String name) throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return f.newDocumentBuilder().parse(AssignUserAccessPageTest.class.getResourceAsStream("/webapps/core/WEB-INF/" + name));
   }

   @Test
   public void thePageIsMappedAndItsBeanDeclared() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      String page = x.evaluate("//portlet[init-param[name='pageUID' and value='com.ibm.usmi.console.security.assignUserAccess.navigationElement']]"
         + "/init-param[name='ViewPage']/value", read("portlet.xml"));
      Class.forName(x.evaluate("//servlet[servlet-name='" + page + "']/servlet-class", read("web.xml")));
      assertEquals(AssignUserAccessBean.class.getName(),
         x.evaluate("//managed-bean[managed-bean-name='assignUserAccessBean']/managed-bean-class", read("faces-config.xml")));
   }
}
