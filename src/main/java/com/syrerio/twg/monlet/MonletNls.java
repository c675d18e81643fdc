package com.syrerio.twg.monlet;

import java.util.ListResourceBundle;

/**
 * Base table of the monitor texts (English), found when no table of the asked language exists.
 * Its keys are those of the MonletNls_* tables.
 */
public class MonletNls extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   static private final Object[][] contents = {
      { "Cumulative", "Cumulative" },
      { "Interval", "Interval" },
      { "Normalized", "Normalized" },
      { "Unknown", "Unknown" },
      { "monlet.node.CimMonlet", "CIM agent" },
   };
}
