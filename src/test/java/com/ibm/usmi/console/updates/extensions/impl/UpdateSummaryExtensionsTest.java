/*
 * Checks that every summary component registered in plugin.xml for the UPDATE_SUMMARY page names a
 * parent category that is also registered for that page. It instantiates each category and
 * component class from the two summary extension points, collects the category IDs, then tests
 * each component's parent ID against them.
 */
package com.ibm.usmi.console.updates.extensions.impl;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.summary.ISummaryComponent;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The updates summary page (pageID UPDATE_SUMMARY) shows a component only under a category
 * registered for the page: each component registered for it names one of those categories.
 */
public class UpdateSummaryExtensionsTest
{
   @Test
   public void eachComponentStandsUnderACategoryOfThePage() throws Exception
   {
      // plugin.xml is read from the classpath root.
      InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml");
      NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("extension");
      Set<String> categories = new HashSet<String>();
      Set<ISummaryComponent> components = new HashSet<ISummaryComponent>();
      for (int i = 0; i < extensions.getLength(); i++)
      {
         Element extension = (Element)extensions.item(i);
         String point = extension.getAttribute("point");
         // getElementsByTagName("*") returns every descendant element of the extension, however
         // deeply nested, not just its direct children.
         NodeList elements = extension.getElementsByTagName("*");
         for (int j = 0; j < elements.getLength(); j++)
         {
            Element element = (Element)elements.item(j);
            // Elements for other pages are skipped, so only this page's categories and components
            // are counted.
            if (!"UPDATE_SUMMARY".equals(element.getAttribute("pageID")))
               continue;
            // Each class needs a no-argument constructor; a missing class or failing constructor
            // throws and fails the test.
            Object made = Class.forName(element.getAttribute("class")).getDeclaredConstructor().newInstance();
            // The extension point decides whether the object is a category or a component;
            // elements of other points are built but not kept.
            if (point.equals(ISummaryCategory.EXTENSIONPOINT_SUMMARYCATEGORY))
               categories.add(((ISummaryCategory)made).getCategoryID());
            else if (point.equals(ISummaryComponent.EXTENSIONPOINT_SUMMARYCOMPONENT))
               components.add((ISummaryComponent)made);
         }
      }
      // At least four components must be found, so an empty or near-empty plugin.xml cannot pass
      // by having nothing to check.
      assertTrue(components.size() >= 4);
      // The failure message is the component's ID, naming the component whose parent category is
      // not registered.
      for (ISummaryComponent component : components)
         assertTrue(component.getComponentID(), categories.contains(component.getParentCategoryID()));
   }
}
