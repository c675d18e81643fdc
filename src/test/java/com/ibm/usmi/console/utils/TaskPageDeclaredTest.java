/*
 * Checks that each page task in plugin.xml that the console offers names a page UID declared by
 * some web application's portlet.xml. It first gathers every pageUID init-param from the web
 * applications under /webapps on the classpath, then instantiates each task class that extends
 * DefaultISCPageTask and collects those whose page UID is missing from that list.
 */
package com.ibm.usmi.console.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import com.ibm.usmi.services.task.ITask;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Each page task that plugin.xml registers and the console offers (not hidden, or hidden but opening its page without
 * a target) names a page UID that a portlet of a web application declares; else it opens nothing.
 */
public class TaskPageDeclaredTest
{
   @Test
   public void eachOfferedPageTaskNamesADeclaredPage() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      List<String> declared = new ArrayList<String>();
      // The /webapps resource must be a directory on the file system, since it is turned into a
      // File and listed.
      for (File app : new File(getClass().getResource("/webapps").toURI()).listFiles())
         if (new File(app, "WEB-INF/portlet.xml").exists())
         {
            // Applications without a portlet.xml are skipped; every pageUID value of those that
            // have one is collected.
            NodeList uids = (NodeList) x.evaluate("//init-param[name='pageUID']/value", parse(new File(app, "WEB-INF/portlet.xml")), XPathConstants.NODESET);
            for (int i = 0; i < uids.getLength(); i++)
               declared.add(uids.item(i).getTextContent());
         }
      // parse(null) reads plugin.xml from the classpath; every task element's class attribute is
      // checked.
      NodeList classes = (NodeList) x.evaluate("//task/@class", parse(null), XPathConstants.NODESET);
      List<String> undeclared = new ArrayList<String>();
      for (int i = 0; i < classes.getLength(); i++)
      {
         // Loading with initialize set to false avoids running static initializers of classes that
         // are not page tasks.
         Class<?> cls = Class.forName(classes.item(i).getNodeValue(), false, getClass().getClassLoader());
         if (!DefaultISCPageTask.class.isAssignableFrom(cls))
            continue;
         // Page tasks need a public no-argument constructor.
         DefaultISCPageTask task = (DefaultISCPageTask) cls.getConstructor().newInstance();
         // A task counts as offered when it is not hidden, or when its targeting flags include the
         // non-target bit; bitwise & tests that bit, so a task flagged as both targeted and
         // non-targeted is still checked.
         if ((!task.isHidden() || (task.isTargeted() & ITask.TASK_TARGETTYPE_NONTARGET) != 0) && !declared.contains(task.getpageUID(null)))
            undeclared.add(cls.getName());
      }
      // Comparing with an empty list makes a failure print the names of all undeclared tasks at
      // once.
      assertEquals(new ArrayList<String>(), undeclared);
   }

   /**
    * A null file means plugin.xml from the classpath root; otherwise the given file is parsed.
    */
   private static Document parse(File file) throws Exception
   {
      return file == null ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(TaskPageDeclaredTest.class.getResourceAsStream("/plugin.xml"))
         : DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
   }
}
