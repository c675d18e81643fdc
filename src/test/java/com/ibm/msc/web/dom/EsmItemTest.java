package com.ibm.msc.web.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EsmItemTest
{
   /** Items that equals matches by key hash alike, with or without a navigational ID. */
   @Test
   public void itemsEqualByKeyHashAlike() throws Exception
   {
      EsmItem withId = new EsmItem(new EsmKey("a", "a", new EsmServiceType("Type", "Type", null)));
      withId.setNavigationalId(42);
      EsmItem withoutId = new EsmItem(new EsmKey("a", "a", new EsmServiceType("Type", "Type", null)));
      assertTrue(withId.equals(withoutId));
      assertEquals(withId.hashCode(), withoutId.hashCode());
   }
}
