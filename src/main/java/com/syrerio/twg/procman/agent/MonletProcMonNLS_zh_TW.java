/*
 * Traditional Chinese texts for the process-monitor labels, as a ListResourceBundle matched to the
 * zh_TW locale. getContents returns the one static table.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_zh_TW extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The rows use the same lookup keys as the other bundles, with translated values.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "昨天的新執行"},
		
		{"NODE_TIMES_STOPPED", "已停止次數"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "總執行時間"},
		
		{"NODE_NEW_EXECS", "計算的新執行"},
		
		{"monlet.node.ProcMonSystemRoot", "程序監視器"},
		
		{"NODE_ACTIVE_COUNT", "現行作用中程序"},
		
		{"NODE_TIMES_STARTED", "已啟動次數"},
		
		{"NODE_TIMES_FAILED_TO_START", "無法啟動的次數"},
		
		{"NODE_PREV_MAX_CONCURRENT", "昨天執行上限"},
		
		{"NODE_MAX_CONCURRENT", "同時執行上限"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "昨日執行時間"},
		
   };
}
