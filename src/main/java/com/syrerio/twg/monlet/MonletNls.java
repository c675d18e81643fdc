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
      { "monlet.node.CpuMonlet", "CPU Monitors" },
      { "monlet.node.CPUUtilization", "CPU Utilization" },
      { "monlet.node.ProcessCount", "Process Count" },
      { "monlet.node.MemoryMonlet", "Memory Monitors" },
      { "monlet.node.MemoryUsage", "Memory Usage (MB)" },
      { "monlet.node.AvailableMemory", "Available Memory (MB)" },
      { "monlet.node.TotalMemory", "Total Memory (MB)" },
   };
}
