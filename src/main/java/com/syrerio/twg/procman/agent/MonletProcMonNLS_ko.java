/*
 * Korean texts for the process-monitor labels, as a ListResourceBundle selected for a Korean
 * locale. getContents returns one static array of key and text pairs.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_ko extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Every row pairs a lookup key with its display text, and the vendor name is left untranslated.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "어제의 새 실행"},
		
		{"NODE_TIMES_STOPPED", "정지된 시간"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "총 실행 시간"},
		
		{"NODE_NEW_EXECS", "계산된 새 실행"},
		
		{"monlet.node.ProcMonSystemRoot", "프로세스 모니터"},
		
		{"NODE_ACTIVE_COUNT", "현재 활성 프로세스"},
		
		{"NODE_TIMES_STARTED", "시작된 시간"},
		
		{"NODE_TIMES_FAILED_TO_START", "시작에 실패한 시간"},
		
		{"NODE_PREV_MAX_CONCURRENT", "어제의 최대 실행"},
		
		{"NODE_MAX_CONCURRENT", "한 번에 가능한 최대 실행"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "어제의 실행 시간"},
		
   };
}
