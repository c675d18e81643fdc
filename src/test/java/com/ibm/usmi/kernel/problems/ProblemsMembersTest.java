/*
 * Reads plugin.xml from the test classpath, builds every status category it registers, and
 * collects those whose CompositeCategory names the Problems composite. The made helper
 * instantiates a registration's class by reflection and initializes it from a proxy
 * IConfigurationElement whose getAttribute returns the matching XML attribute. As a result each
 * category sees only the attributes written in plugin.xml. The assertion requires
 * DPSMStatusCategory to be the single member.
 */
package com.ibm.usmi.kernel.problems;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.banner.area.scoreboard.category.DPSMStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The Problems category gathers the status categories whose registration names it: the platform
 * manager's (DPSM) category, which the banner's event listener hands a system's DPSM events.
 */
public class ProblemsMembersTest
{
   @Test
   public void problemsGathersTheDpsmCategory() throws Exception
   {
      Document plugin;
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      }
      List<Class<?>> members = new ArrayList<Class<?>>();
      // Only the first compositeStatus registration is read; its category id is the value member
      // registrations must name.
      String problems = made((Element) plugin.getElementsByTagName("compositeStatus").item(0)).getCategoryID();
      for (int i = 0; i < plugin.getElementsByTagName("status").getLength(); i++)
      {
         DefaultStatusCategory category = made((Element) plugin.getElementsByTagName("status").item(i));
         // Categories without a CompositeCategory property get null here and are skipped before
         // getValue is called.
         if (category.getProperty("CompositeCategory", null) != null
            && problems.equals(category.getProperty("CompositeCategory", null).getValue()))
         {
            members.add(category.getClass());
         }
      }
      assertEquals(List.of(DPSMStatusCategory.class), members);
   }

   private DefaultStatusCategory made(final Element registration) throws Exception
   {
      IConfigurationElement element = (IConfigurationElement) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class<?>[] {IConfigurationElement.class}, (proxy, method, args) ->
            method.getName().equals("getAttribute") && registration.hasAttribute((String) args[0]) ? registration.getAttribute((String) args[0]) : null);
      DefaultStatusCategory category = (DefaultStatusCategory) Class.forName(registration.getAttribute("class")).getDeclaredConstructor().newInstance();
      // setInitializationData hands the category its attributes, so it runs before getCategoryID
      // or getProperty are asked.
      category.setInitializationData(element, null, null);
      return category;
   }
}
