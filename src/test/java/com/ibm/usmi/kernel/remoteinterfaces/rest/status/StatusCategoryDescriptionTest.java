/*
 * Reads each status element from plugin.xml on the class path and builds its category class
 * through the no-argument constructor. Each category is handed a configuration element that reads
 * attributes from that XML element. It must then give a non-null English Description, with the
 * class name as the failure message.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import static org.junit.Assert.assertNotNull;

import com.ibm.usmi.kernel.status.DefaultStatusCategory;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A status category of the kernel's status point, made from its registration as the extension
 * registry makes it, gives the description that $R/status/categories/<id> writes.
 */
public class StatusCategoryDescriptionTest
{
   @Test
   public void registeredCategoriesGiveTheirDescription() throws Exception
   {
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         NodeList categories = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("status");
         for (int i = 0; i < categories.getLength(); i++)
         {
            final Element registration = (Element) categories.item(i);
            // The proxy returns an attribute only when the XML element has it, so an absent
            // attribute gives null instead of the DOM's result for a missing attribute.
            IConfigurationElement element = (IConfigurationElement) Proxy.newProxyInstance(getClass().getClassLoader(),
               new Class<?>[] {IConfigurationElement.class}, (proxy, method, args) ->
                  method.getName().equals("getAttribute") && registration.hasAttribute((String) args[0]) ? registration.getAttribute((String) args[0]) : null);
            String type = registration.getAttribute("class");
            DefaultStatusCategory category = (DefaultStatusCategory) Class.forName(type).getDeclaredConstructor().newInstance();
            // Called as the extension registry would after construction, with no property name and
            // no extra data.
            category.setInitializationData(element, null, null);
            assertNotNull(type, category.getProperty("Description", Locale.ENGLISH));
         }
      }
   }
}
