/*
 * Parses XML text with the JDK DOM parser and hands the root element to the EsmIdList and
 * EsmApplicationConfigDocument constructors. The XML is indented and holds a comment, so
 * whitespace text and comment nodes sit between the elements, and the expected counts hold only if
 * the readers count elements alone. The package-visible parse helper is used by other tests in
 * this package too.
 */
package com.ibm.msc.web.dom;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class EsmIdListTest
{
   /**
    * DocumentBuilderFactory defaults keep whitespace text and comment nodes, which is what gives
    * these tests their mixed children.
    */
   static Element parse(String xml) throws Exception
   {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(xml))).getDocumentElement();
   }

   /** An indented id list is read with each id's label. */
   @Test
   public void readsAnIndentedIdList() throws Exception
   {
      // A comment between the two Id elements is one more non-element child the list must pass
      // over.
      EsmIdList list = new EsmIdList(parse("<IdList>\n  <Id ID=\"a\" Value=\"1\">\n    <Label>First</Label>\n  </Id>\n"
            + "  <!-- second -->\n  <Id ID=\"b\" Value=\"2\">\n    <Label>Second</Label>\n  </Id>\n</IdList>"));
      // Two ids, not the number of child nodes of IdList.
      assertEquals(2, list.getIds().length);
      assertEquals("First", list.getIds()[0].getLabel());
      assertEquals("Second", list.getIds()[1].getLabel());
   }

   /** An indented configuration document, as EsmConsoleConfiguration reads from its file, gives its properties and types. */
   @Test
   public void readsAnIndentedConfigurationDocument() throws Exception
   {
      // Four nested readers at once: a property list, a root service type list whose type has a
      // SubType, and a source type list whose type holds a LocalClassIdList.
      EsmApplicationConfigDocument doc = new EsmApplicationConfigDocument(parse("<ApplicationConfigDocument>\n"
            + "  <PropertyList>\n    <PropertyText ID=\"LoggingPrefix\" Value=\"esm\">\n"
            + "      <Label>Prefix</Label>\n      <Literal>Prefix</Literal>\n    </PropertyText>\n  </PropertyList>\n"
            + "  <RootTypeList>\n    <ServiceType ID=\"Root\">\n      <Label>Root</Label>\n"
            + "      <SubType ID=\"Sub\"/>\n    </ServiceType>\n  </RootTypeList>\n"
            + "  <SourceTypeList>\n    <SourceType ID=\"Source\">\n      <Label>Source</Label>\n"
            + "      <LocalClassIdList>\n        <Id ID=\"a\" Value=\"1\">\n          <Label>First</Label>\n        </Id>\n"
            + "      </LocalClassIdList>\n    </SourceType>\n  </SourceTypeList>\n</ApplicationConfigDocument>"));
      // The property is looked up by its ID; the cast gives access to getValue of the text
      // property.
      assertEquals("esm", ((EsmPropertyText) doc.getPropertyList().getProperty("LoggingPrefix")).getValue());
      assertEquals(1, doc.getRootServiceTypeList().getServiceTypes().length);
      assertEquals("Root", doc.getRootServiceTypeList().getServiceTypes()[0].getLabel());
      // The SubType child's ID attribute is read as the sub type id.
      assertEquals("Sub", doc.getRootServiceTypeList().getServiceTypes()[0].getSubTypeId());
      assertEquals(1, doc.getSourceTypeList().getSourceTypes().length);
      assertEquals("Source", doc.getSourceTypeList().getSourceTypes()[0].getLabel());
      // The LocalClassIdList inside the source type is read as an id list of one.
      assertEquals(1, doc.getSourceTypeList().getSourceTypes()[0].getLocalClassList().getIds().length);
   }
}
