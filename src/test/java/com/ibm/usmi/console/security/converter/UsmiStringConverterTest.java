/*
 * Checks that the string converter shows a null value as empty text, even with null context and
 * component arguments.
 */
package com.ibm.usmi.console.security.converter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UsmiStringConverterTest
{
   @Test
   public void aNullValueIsShownAsEmptyText()
   {
      assertEquals("", new UsmiStringConverter().getAsString(null, null, null));
   }
}
