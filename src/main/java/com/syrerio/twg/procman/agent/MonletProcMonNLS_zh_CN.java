/*
 * Simplified Chinese texts for the process-monitor labels, as a ListResourceBundle matched to the
 * zh_CN locale. getContents returns the one static table.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_zh_CN extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The keys are unchanged from the other bundles; only the texts are translated.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "昨天的新建执行数"},
		
		{"NODE_TIMES_STOPPED", "停止的次数"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "总计执行时间"},
		
		{"NODE_NEW_EXECS", "新执行计数"},
		
		{"monlet.node.ProcMonSystemRoot", "进程监视器"},
		
		{"NODE_ACTIVE_COUNT", "当前活动的进程数"},
		
		{"NODE_TIMES_STARTED", "启动的次数"},
		
		{"NODE_TIMES_FAILED_TO_START", "启动失败的次数"},
		
		{"NODE_PREV_MAX_CONCURRENT", "昨天运行的最大数"},
		
		{"NODE_MAX_CONCURRENT", "立即运行的最大数"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "昨天的执行时间"},
		
   };
}
