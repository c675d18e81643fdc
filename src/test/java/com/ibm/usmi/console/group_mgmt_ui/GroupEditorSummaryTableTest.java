package com.ibm.usmi.console.group_mgmt_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.navigator.model.INavModelExtension;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The group editor's summary lists the chosen members in a navigator whose home is the usmi
 * model's GROUP_SUMMARY collection, which a collection extension of that model gives.
 */
public class GroupEditorSummaryTableTest
{
   @Test
   public void theUsmiModelGivesTheSummaryCollection() throws Exception
   {
      Document plugin;
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      }
      NodeList classes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(
         "//extension[@point='com.ibm.usmi.console.navigator.model.usmi']/collection/@class", plugin, XPathConstants.NODESET);
      List<String> ids = new ArrayList<String>();
      for (int i = 0; i < classes.getLength(); i++)
      {
         Class<?> cls = Class.forName(classes.item(i).getNodeValue(), false, getClass().getClassLoader());
         if (cls.getName().startsWith(getClass().getPackage().getName()))
            ids.addAll(Arrays.asList(((INavModelExtension) cls.getConstructor().newInstance()).getCollectionIds()));
      }
      assertTrue(ids.toString(), ids.contains("GROUP_SUMMARY"));
   }

   /** Its table asks the metadata for the columns of the resource type Group: a factory of plugin.xml gives them. */
   @Test
   public void theGroupTypeHasDefaultColumns() throws Exception
   {
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         assertEquals("DisplayName", XPathFactory.newInstance().newXPath().evaluate(
            "//manageablecomponent[@resourceType='Group']/@defaultColumns", DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)));
      }
   }
}
