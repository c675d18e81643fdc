/*
 * Japanese texts for the process-monitor labels, as a ListResourceBundle that ResourceBundle
 * lookup picks for a Japanese locale. getContents returns the shared static table.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_ja extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The keys stay in English; only the values are translated.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "昨日の新規実行数"},
		
		{"NODE_TIMES_STOPPED", "停止回数"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "合計実行時間"},
		
		{"NODE_NEW_EXECS", "カウントされた新規実行数"},
		
		{"monlet.node.ProcMonSystemRoot", "プロセス・モニター"},
		
		{"NODE_ACTIVE_COUNT", "現行アクティブ・プロセス"},
		
		{"NODE_TIMES_STARTED", "開始回数"},
		
		{"NODE_TIMES_FAILED_TO_START", "開始失敗回数"},
		
		{"NODE_PREV_MAX_CONCURRENT", "昨日の最大実行数 "},
		
		{"NODE_MAX_CONCURRENT", "最大同時実行数"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "昨日の実行時間"},
		
   };
}
