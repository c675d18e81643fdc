/*
 * French texts for the process-monitor labels as a ListResourceBundle. ResourceBundle lookup uses
 * it for a French locale, and getContents returns the one shared static table.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_fr extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The rows use the same keys as the other language bundles; only the texts differ.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "Nouvelles exécutions d'hier"},
		
		{"NODE_TIMES_STOPPED", "Nombre d'arrêts"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "Durée totale d'exécution"},
		
		{"NODE_NEW_EXECS", "Nombre de nouvelles exécutions"},
		
		{"monlet.node.ProcMonSystemRoot", "Contrôleurs de processus"},
		
		{"NODE_ACTIVE_COUNT", "Processus actifs en cours"},
		
		{"NODE_TIMES_STARTED", "Nombre de lancements"},
		
		{"NODE_TIMES_FAILED_TO_START", "Nombre d'échecs de lancement"},
		
		{"NODE_PREV_MAX_CONCURRENT", "Nombre maximal d'exécutions d'hier "},
		
		{"NODE_MAX_CONCURRENT", "Nombre maximal d'exécutions simultanées"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "Durée d'exécution d'hier"},
		
   };
}
