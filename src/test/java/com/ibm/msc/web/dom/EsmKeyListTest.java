package com.ibm.msc.web.dom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EsmKeyListTest
{
   private static EsmKey key(String id)
   {
      return new EsmKey(id, id, new EsmServiceType("Type", "Type", null));
   }

   /** Removing a key that is not in the list leaves the list as it was. */
   @Test
   public void removingAKeyNotListedKeepsEveryKey()
   {
      EsmKeyList list = new EsmKeyList(new EsmKey[] { key("a"), key("b") });
      list.removeKey(key("c"));
      assertEquals(2, list.size());
      assertEquals("a", list.getKeys()[0].getId());
      assertEquals("b", list.getKeys()[1].getId());
   }
}
