/*
 * Reads an EsmParameterServiceTypeList from indented XML with an empty KeyList under Values and an
 * empty ServiceTypeList under Options.
 */
package com.ibm.msc.web.dom;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class EsmParameterServiceTypeListTest
{
   /** An indented parameter is read with its values and options. */
   @Test
   public void readsAnIndentedParameter() throws Exception
   {
      EsmParameterServiceTypeList parameter = new EsmParameterServiceTypeList(EsmIdListTest.parse(
            "<ParameterServiceTypeList ID=\"p\">\n  <Label>Name</Label>\n  <Description>Text</Description>\n"
            + "  <Values>\n    <KeyList/>\n  </Values>\n  <Options>\n    <ServiceTypeList/>\n  </Options>\n"
            + "</ParameterServiceTypeList>"));
      // Empty lists still give non-null values and options; only their presence is checked.
      assertNotNull(parameter.getValues());
      assertNotNull(parameter.getOptions());
   }
}
