/*
 * For each of three pages, follows the portlet's pageUID to its ViewPage servlet name and then
 * web.xml to that servlet's class. It loads the class file's bytes as a resource and scans them
 * for expressions of the form #{name. or #{!name. Each bean name found must be declared as a
 * managed bean in the application's faces-config, or else in the shared one, and its class must
 * load.
 */
package com.ibm.usmi.console.credential;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The pages of Configure Single Sign-On, Configure System Credentials (core) and the Task Launch Portlet (usmc): each
 * page's compiled JSP is mapped, and each bean that the page names is a managed bean of its application (or of the
 * console's shared faces configuration) whose class loads.
 */
public class ConfigureCredentialsPagesTest
{
   private static Document read(String name) throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      // Loading of external DTDs is turned off, so parsing needs nothing beyond the descriptor
      // itself.
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return f.newDocumentBuilder().parse(ConfigureCredentialsPagesTest.class.getResourceAsStream(name));
   }

   @Test
   public void thePagesAndTheirBeansAreDeclared() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      Document shared = read("/META-INF/faces-config.xml");
      String[][] pages = { { "core", "element.ConfigureSSOCredentials" }, { "core", "element.ConfigureSystemCredentials" },
         { "usmc", "com.ibm.usmi.console.core.navigationElement" } };
      for (String[] app : pages)
      {
         String dir = "/webapps/" + app[0] + "/WEB-INF/";
         Document portlets = read(dir + "portlet.xml"), web = read(dir + "web.xml"), faces = read(dir + "faces-config.xml");
         // XPath returns an empty string when no portlet declares that page UID, which the next
         // assertion catches.
         String page = x.evaluate("//portlet[init-param[name='pageUID' and value='" + app[1] + "']]/init-param[name='ViewPage']/value", portlets);
         assertFalse(app[1], page.isEmpty());
         String jsp = x.evaluate("//servlet[servlet-name='" + page + "']/servlet-class", web);
         // The dotted servlet class name becomes a resource path; for example, a.b.C becomes
         // /a/b/C.class.
         try (InputStream in = getClass().getResourceAsStream("/" + jsp.replace('.', '/') + ".class"))
         {
            assertNotNull(page, in);
            // ISO-8859-1 maps each byte to one char, so the class file's constant strings reach
            // the pattern unchanged. The group is the word before the first dot, so #{!creds.list}
            // yields creds.
            Matcher m = Pattern.compile("#\\{!?\\s*(\\w+)\\.").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            while (m.find())
            {
               String expr = "//managed-bean[managed-bean-name='" + m.group(1) + "']/managed-bean-class";
               // The application's own declaration takes precedence, and the shared file is
               // consulted only when the application has none.
               String bean = x.evaluate(expr, faces).isEmpty() ? x.evaluate(expr, shared) : x.evaluate(expr, faces);
               assertFalse(page + ": " + m.group(1), bean.isEmpty());
               // A class that cannot be loaded throws here and fails the test.
               Class.forName(bean);
            }
         }
      }
   }
}
