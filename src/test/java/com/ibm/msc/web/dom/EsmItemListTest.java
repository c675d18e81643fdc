package com.ibm.msc.web.dom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EsmItemListTest
{
   private static EsmItem item(String keyId, String name)
   {
      EsmKey key = new EsmKey(keyId, keyId, new EsmServiceType("Type", "Type", null));
      EsmPropertyList properties = new EsmPropertyList(new EsmProperty[] { new EsmPropertyText("Name", "Name", "", name) });
      return new EsmItem(key, properties);
   }

   /** An item whose Name matches a key ID but whose key matches no item leaves the list whole. */
   @Test
   public void removingAnItemWhoseKeyIsNotListedKeepsEveryItem() throws Exception
   {
      EsmItemList list = new EsmItemList(new EsmItem[] { item("a", "a"), item("b", "b") });
      list.removeItem(item("c", "a"));
      assertEquals(2, list.size());
      assertEquals("a", list.getItems()[0].getKey().getId());
      assertEquals("b", list.getItems()[1].getKey().getId());
   }
}
