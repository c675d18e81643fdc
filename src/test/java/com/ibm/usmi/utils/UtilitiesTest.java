package com.ibm.usmi.utils;

import static org.junit.Assert.assertEquals;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UtilitiesTest
{
   /** A new value replaces all of an element's content, so it is the value read back. */
   @Test
   public void aNewValueReplacesAllOfTheContent() throws Exception
   {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element pref = doc.createElement("pref");
      pref.appendChild(doc.createComment("set by the console"));
      pref.appendChild(doc.createTextNode("old"));

      Utilities.setDomElementValue(pref, "new");

      assertEquals(1, pref.getChildNodes().getLength());
      assertEquals("new", Utilities.getDomElementValue(pref));
   }
}
