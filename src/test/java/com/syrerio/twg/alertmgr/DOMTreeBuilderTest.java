/*
 * Writes a one-element DOM document through DOMTreeBuilder.printDOMTreeFile into a temporary
 * folder and parses the file back with the JDK parser. It expects the quotes, ampersand and angle
 * brackets in an attribute and in text to come back unchanged.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DOMTreeBuilderTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   @Test
   public void markupInValuesIsReadBackUnchanged() throws Exception
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      Document doc = f.newDocumentBuilder().newDocument();
      Element plan = doc.createElement("Plan");
      plan.setAttribute("name", "Disk \"C\" & <D>");
      plan.appendChild(doc.createTextNode("a < b & c"));
      doc.appendChild(plan);

      File file = new File(tmp.getRoot(), "plan.xml");
      new DOMTreeBuilder().printDOMTreeFile(doc, file.getPath(), Locale.ENGLISH);

      Element read = f.newDocumentBuilder().parse(file).getDocumentElement();
      assertEquals("Disk \"C\" & <D>", read.getAttribute("name"));
      // trim drops any whitespace the printer puts around the text, so only the characters
      // themselves are compared.
      assertEquals("a < b & c", read.getTextContent().trim());
   }
}
