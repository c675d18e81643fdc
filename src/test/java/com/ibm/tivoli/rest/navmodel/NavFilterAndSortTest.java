/*
 * Builds NavFilterAndSort from condition and sort strings and applies it to maps read through a
 * ValueReader. The tests cover filtering, a descending sort, passing items through when both
 * parameters are null, and refusing malformed strings in the constructor.
 */
package com.ibm.tivoli.rest.navmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The condition and sort parameters of the providers API's lists.
 */
public class NavFilterAndSortTest
{
   private static Map<String, Object> item(String label, int size)
   {
      Map<String, Object> m = new HashMap<String, Object>();
      m.put("label", label);
      m.put("size", size);
      return m;
   }

   /**
    * Reads a property straight from the map, so an unknown property gives null.
    */
   private static final NavFilterAndSort.ValueReader<Map<String, Object>> READER = new NavFilterAndSort.ValueReader<Map<String, Object>>()
   {
      public Object getValue(Map<String, Object> item, String propertyId)
      {
         return item.get(propertyId);
      }
   };

   @Test
   public void conditionFiltersAndSortOrders() throws Exception
   {
      List<Map<String, Object>> items = Arrays.asList(item("beta", 10), item("alpha", 2), item("gamma", 30), item("Alps", 7));
      // Trace: alpha fails size>=5; beta and gamma pass both parts, and Alps passes label~=a only
      // if the match ignores case, as the expected result needs. Then -size orders the three as
      // 30, 10, 7.
      NavFilterAndSort fs = new NavFilterAndSort("size>=5 && label~=a", "-size");
      assertTrue(fs.isFilterActive() && fs.isSortActive() && fs.isInvolvedInFilter("label") && fs.isInvolvedInSort("size"));
      List<Map<String, Object>> result = fs.apply(items, READER);
      assertEquals(Arrays.asList(items.get(2), items.get(0), items.get(3)), result);
      // With a null condition and a null sort, the items come back in their given order.
      assertEquals(items, new NavFilterAndSort(null, null).apply(items, READER));
      assertFalse(new NavFilterAndSort().isFilterActive());
   }

   @Test
   public void malformedParametersAreRefused()
   {
      // "label" is a condition with no operator, and "size,-" ends with a bare sign after the
      // comma; each must make the constructor throw NavFilterAndSortException.
      for (String[] bad : new String[][] { { "label", null }, { null, "size,-" } })
      {
         try
         {
            new NavFilterAndSort(bad[0], bad[1]);
            fail("accepted " + Arrays.toString(bad));
         }
         catch (NavFilterAndSortException expected)
         {
         }
      }
   }
}
