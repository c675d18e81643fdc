/*
 * Italian texts for the process-monitor labels as a ListResourceBundle. ResourceBundle lookup
 * chooses it for an Italian locale, and getContents returns the single static array of key and
 * text pairs.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_it extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * A key missing here would fall back to a parent bundle under the usual ResourceBundle rules.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "Nuove esecuzioni di ieri"},
		
		{"NODE_TIMES_STOPPED", "Numero di arresti"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "Tempo di esecuzione totale"},
		
		{"NODE_NEW_EXECS", "Nuove esecuzioni contate"},
		
		{"monlet.node.ProcMonSystemRoot", "Monitoraggi processi"},
		
		{"NODE_ACTIVE_COUNT", "Processi al momento attivi"},
		
		{"NODE_TIMES_STARTED", "Numero di avvii"},
		
		{"NODE_TIMES_FAILED_TO_START", "Numero di avvii non riusciti"},
		
		{"NODE_PREV_MAX_CONCURRENT", "Numero massimo di esecuzioni ieri "},
		
		{"NODE_MAX_CONCURRENT", "Numero massimo di esecuzioni simultanee"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "Tempo di esecuzione di ieri"},
		
   };
}
