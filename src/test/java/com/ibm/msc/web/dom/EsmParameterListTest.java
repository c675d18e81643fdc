/*
 * Reads an EsmParameterList from indented XML, then calls fromW3cElement again on the same object
 * with XML that has no Description.
 */
package com.ibm.msc.web.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EsmParameterListTest
{
   /** An indented list is read, and a repopulated list keeps no earlier description. */
   @Test
   public void readsAnIndentedListAndDropsAnEarlierDescription() throws Exception
   {
      EsmParameterList list = new EsmParameterList(EsmIdListTest.parse(
            "<ParameterList ID=\"p\">\n  <Label>Name</Label>\n  <Description>Text</Description>\n</ParameterList>"));
      assertEquals("Name", list.getLabel());
      assertEquals("Text", list.getDescription());
      // The second element lacks Description, so reading it must reset the field to null instead
      // of keeping Text.
      list.fromW3cElement(EsmIdListTest.parse("<ParameterList ID=\"p\"><Label>Other</Label></ParameterList>"));
      assertEquals("Other", list.getLabel());
      assertNull(list.getDescription());
   }
}
