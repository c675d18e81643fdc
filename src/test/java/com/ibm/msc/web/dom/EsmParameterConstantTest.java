/*
 * Builds EsmParameterConstant from parsed XML through EsmIdListTest.parse and checks what it
 * reads, then a round trip through fromProperty and toProperty.
 */
package com.ibm.msc.web.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EsmParameterConstantTest
{
   /** An indented parameter is read with its label, description and value. */
   @Test
   public void readsAnIndentedParameter() throws Exception
   {
      EsmParameterConstant parameter = new EsmParameterConstant(EsmIdListTest.parse(
            "<ParameterConstant ID=\"p\">\n  <Label>Name</Label>\n  <Description>Text</Description>\n"
            + "  <Value>\n    <Key ID=\"k\"/>\n  </Value>\n</ParameterConstant>"));
      assertEquals("Name", parameter.getLabel());
      assertEquals("Text", parameter.getDescription());
      // The value is the element inside Value, not Value itself and not the whitespace text around
      // it: here Key.
      assertEquals("Key", parameter.getValue().getNodeName());
   }

   /** A text label from a property replaces an earlier resource label. */
   @Test
   public void textLabelFromPropertyReplacesResourceLabel() throws Exception
   {
      // The label has a resource ID and bundle and no text of its own.
      EsmParameterConstant parameter = new EsmParameterConstant(EsmIdListTest.parse(
            "<ParameterConstant ID=\"p\"><Label ResourceID=\"label\" ResourceBundle=\"bundle\"/>"
            + "<Description>Text</Description><Value/></ParameterConstant>"));
      // A property with the plain label Plain is applied over the resource label.
      parameter.fromProperty(new EsmProperty("p", "Plain", ""));
      EsmProperty property = parameter.toProperty();
      assertEquals("Plain", property.getLabel());
      // The resource id must be gone after the plain label replaced it, not kept beside it.
      assertNull(property.getLabelResourceId());
   }
}
