/*
 * Portuguese texts for the process-monitor labels, supplied as a ListResourceBundle that
 * ResourceBundle lookup uses for a Portuguese locale. getContents returns the single static array
 * of key and text pairs.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_pt extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The keys must stay identical to those in the other language bundles.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "Novas execuções de ontem"},
		
		{"NODE_TIMES_STOPPED", "Número de paradas"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "Tempo total de execução"},
		
		{"NODE_NEW_EXECS", "Novas execuções contadas"},
		
		{"monlet.node.ProcMonSystemRoot", "Monitores de Processo"},
		
		{"NODE_ACTIVE_COUNT", "Processos Ativos Atuais"},
		
		{"NODE_TIMES_STARTED", "Número de inícios"},
		
		{"NODE_TIMES_FAILED_TO_START", "Número de falhas no início"},
		
		{"NODE_PREV_MAX_CONCURRENT", "Execução máxima ontem "},
		
		{"NODE_MAX_CONCURRENT", "Execução máxima ao mesmo tempo"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "Tempo de execução de ontem"},
		
   };
}
