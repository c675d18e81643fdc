package com.ibm.usmi.console.utils;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.compliance.impl.SystemSelectionTask;
import com.ibm.usmi.console.credential.task.CredentialByAccessPoint;
import com.ibm.usmi.console.inventory.NoCollectedTask;
import com.ibm.usmi.console.inventory.collect.CollectionDiscovery;
import com.ibm.usmi.console.inventory.collect.CopyInvProfilesTask;
import com.ibm.usmi.console.inventory.collect.CreateInvProfilesTask;
import com.ibm.usmi.console.inventory.collect.EditInvProfilesTask;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;

/**
 * The compliance chooser's task, the base class of the credential wizards' tasks and the older
 * inventory tasks (whose pages the newer ones open) name pages that no portlet declares: a
 * registered one is offered in the console and opens nothing.
 */
public class TaskPageDeclaredTest
{
   @Test
   public void aRegisteredPageTaskNamesADeclaredPage() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      for (DefaultISCPageTask task : new DefaultISCPageTask[] { new SystemSelectionTask(), new CredentialByAccessPoint(),
         new NoCollectedTask(), new CollectionDiscovery(), new CreateInvProfilesTask(), new CopyInvProfilesTask(), new EditInvProfilesTask() })
      {
         boolean registered = !"0".equals(x.evaluate("count(//task[@class='" + task.getClass().getName() + "'])", parse("/plugin.xml")));
         boolean declared = false;
         for (File app : new File(getClass().getResource("/webapps").toURI()).listFiles())
            declared |= new File(app, "WEB-INF/portlet.xml").exists() && !"0".equals(x.evaluate("count(//init-param[name='pageUID' and value='"
               + task.getpageUID(null) + "'])", DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(app, "WEB-INF/portlet.xml"))));
         assertTrue(task.getClass().getName(), !registered || declared);
      }
   }

   private static org.w3c.dom.Document parse(String resource) throws Exception
   {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(TaskPageDeclaredTest.class.getResourceAsStream(resource));
   }
}
