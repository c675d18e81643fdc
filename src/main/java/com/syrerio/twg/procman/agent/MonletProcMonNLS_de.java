/*
 * German texts for the process-monitor labels, held as key and value pairs in a
 * ListResourceBundle. Java's ResourceBundle lookup picks this class for a German locale, and
 * getContents returns the one static array.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_de extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The keys must match those callers look up. The vendor entry is identical in every language.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "Gestrige neue Ausführungen"},
		
		{"NODE_TIMES_STOPPED", "Anzahl Stopps"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "Gesamtausführungszeit"},
		
		{"NODE_NEW_EXECS", "Anzahl neuer Ausführungen"},
		
		{"monlet.node.ProcMonSystemRoot", "Prozessmonitore"},
		
		{"NODE_ACTIVE_COUNT", "Zur Zeit aktive Prozesse"},
		
		{"NODE_TIMES_STARTED", "Anzahl Starts"},
		
		{"NODE_TIMES_FAILED_TO_START", "Anzahl fehlgeschlagener Starts"},
		
		{"NODE_PREV_MAX_CONCURRENT", "Gestrige maximale Ausführungen"},
		
		{"NODE_MAX_CONCURRENT", "Maximal gleichzeitig aktiv"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "Gestrige Ausführungszeit"},
		
   };
}
