package com.ibm.usmi.console.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.convert.Converter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

import com.ibm.usmi.console.updates.search.BaseSearchBean;
import com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask;
import com.ibm.usmi.services.updates.search.IQueryTranslator;
import com.ibm.usmi.services.updates.search.ISearch;
import com.ibm.usmi.console.updates.tasks.systems.UpdateInstallFromSystemUserInterfaceTask;
import com.ibm.usmi.console.updates.tasks.systems.UpdateSystemUpdatesNeededUserInterfaceTask;

/**
 * The pages that the update tasks open (check for updates, the updates needed by systems, the
 * install wizard) are portlets of the updates web application: each page's compiled JSP is
 * mapped, and each bean that the page names is a managed bean of a class that loads.
 */
public class UpdatePagesTest
{
   private static Document read(String name) throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return f.newDocumentBuilder().parse(UpdatePagesTest.class.getResourceAsStream("/webapps/updates/WEB-INF/" + name));
   }

   @Test
   public void theTasksPagesAndTheirBeansAreDeclared() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      Document portlets = read("portlet.xml"), web = read("web.xml"), faces = read("faces-config.xml");
      for (String uid : new String[] { UpdateConsoleConstants.NAVELEMENT_CHECKUPDATES, UpdateConsoleConstants.NAVELEMENT_SYSTEMSNEEDED,
         UpdateConsoleConstants.NAVELEMENT_INSTALLUPDATE })
      {
         String page = x.evaluate("//portlet[init-param[name='pageUID' and value='" + uid + "']]/init-param[name='ViewPage']/value", portlets);
         assertFalse(uid, page.isEmpty());
         String jsp = x.evaluate("//servlet[servlet-name='" + page + "']/servlet-class", web);
         try (InputStream in = getClass().getResourceAsStream("/" + jsp.replace('.', '/') + ".class"))
         {
            assertNotNull(page, in);
            Matcher m = Pattern.compile("#\\{!?\\s*(\\w+)\\.").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            while (m.find())
            {
               if (m.group(1).equals("MRI"))
                  continue;
               String bean = x.evaluate("//managed-bean[managed-bean-name='" + m.group(1) + "']/managed-bean-class", faces);
               assertFalse(page + ": " + m.group(1), bean.isEmpty());
               Class.forName(bean);
            }
         }
      }
   }

   /**
    * A page launched on a system (the task's sourceToken launch) takes its targets through the task of
    * its portlet's taskId preference; the install wizard's state machine resolves its selection beans.
    */
   @Test
   public void theSystemPagesNameTheirTasksAndTheWizardsBeansAreDeclared() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      Document portlets = read("portlet.xml"), faces = read("faces-config.xml");
      UpdateBaseUserInterfaceTask[] tasks = { new UpdateSystemUpdatesNeededUserInterfaceTask(), new UpdateInstallFromSystemUserInterfaceTask() };
      String[] uids = { UpdateConsoleConstants.NAVELEMENT_SYSTEMSNEEDED, UpdateConsoleConstants.NAVELEMENT_INSTALLUPDATE };
      for (int i = 0; i < tasks.length; i++)
         assertEquals(tasks[i].getTaskID(), x.evaluate("//portlet[init-param[name='pageUID' and value='" + uids[i]
            + "']]/portlet-preferences/preference[name='taskId']/value", portlets));
      for (String bean : new String[] { "wizardSystemSelectionBean", "wizardUpdateSelectionBean", "installRestartsDetailsBean", "schedulingOptionsBean" })
         Class.forName(x.evaluate("//managed-bean[managed-bean-name='" + bean + "']/managed-bean-class", faces));
   }

   /** The import page's path field, text and buttons bind to members of importUpdateBean (the field reads and writes path). */
   @Test
   public void theImportPagesBindingsAreTheBeansMembers() throws Exception
   {
      Class<?> bean = com.ibm.usmi.console.updates.update.ImportUpdateBean.class;
      try (InputStream in = getClass().getResourceAsStream("/cynovik/jsps/update/_Import.class"))
      {
         Matcher m = Pattern.compile("#\\{importUpdateBean\\.(\\w+)\\}").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
         while (m.find())
         {
            String name = m.group(1), property = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            if (name.startsWith("on"))
               bean.getMethod(name, javax.faces.event.ActionEvent.class);
            else
               bean.getMethod("get" + property);
            if (name.equals("path"))
               bean.getMethod("set" + property, String.class);
         }
      }
   }

   /** The summary's search field posts to updateSearchBean, whose search opens its results page in its trigger portlet. */
   @Test
   public void theSearchBeanAndItsResultsPageAreDeclared() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      Class<?> type = Class.forName(x.evaluate("//managed-bean[managed-bean-name='updateSearchBean']/managed-bean-class", read("faces-config.xml")));
      System.setProperty("com.ibm.usmi.console.updates.junit", "true"); // the bean searches at once only in its portlet
      BaseSearchBean bean;
      try { bean = (BaseSearchBean) type.getConstructor().newInstance(); }
      finally { System.clearProperty("com.ibm.usmi.console.updates.junit"); }
      assertEquals(bean.getTriggerPortletName(), x.evaluate("//portlet[init-param[name='pageUID' and value='" + bean.getNavigationElement()
         + "']]/portlet-name", read("portlet.xml")));
   }

   /** The results page shows each update's severity and file size through the converters that it names by id. */
   @Test
   public void theSearchResultsConvertersAreDeclared() throws Exception
   {
      XPath x = XPathFactory.newInstance().newXPath();
      Document faces = read("faces-config.xml");
      for (String id : new String[] { "UpdateSeverity", "FileSize" })
         assertTrue(id, Converter.class.isAssignableFrom(Class.forName(x.evaluate("//converter[converter-id='" + id + "']/converter-class", faces))));
   }

   /** The search manager takes each engine of the engine point with the query translator that follows it. */
   @Test
   public void theUpdateSearchEngineIsContributed() throws Exception
   {
      Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(getClass().getResourceAsStream("/plugin.xml"));
      XPath x = XPathFactory.newInstance().newXPath();
      String engine = "//extension[@point='com.ibm.usmi.services.updates.search.engine']/*[1]";
      assertTrue(ISearch.class.isAssignableFrom(Class.forName(x.evaluate(engine + "/@class", plugin))));
      assertTrue(IQueryTranslator.class.isAssignableFrom(Class.forName(x.evaluate(engine + "/following-sibling::*[1]/@class", plugin))));
   }

   /** Saving a compliance policy with a removed check sends the event of its registered event type. */
   @Test
   public void theComplianceChangeEventTypeIsRegistered() throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      Document plugin = f.newDocumentBuilder().parse(getClass().getResourceAsStream("/plugin.xml"));
      String type = XPathFactory.newInstance().newXPath().evaluate("//extension[@point='com.ibm.usmi.kernel.USMIKernel.eventtype']/eventtype/@class[.='"
         + com.ibm.usmi.console.updates.compliance.UpdateComplianceChangedEvent.class.getName() + "']", plugin);
      Class.forName(type).getConstructor().newInstance();
      assertNotNull(com.ibm.usmi.console.updates.compliance.UpdateComplianceChangedEvent.getInstance());
   }
}
