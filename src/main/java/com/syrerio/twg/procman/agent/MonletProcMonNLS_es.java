/*
 * Spanish texts for the process-monitor labels, given as a ListResourceBundle that ResourceBundle
 * lookup selects for a Spanish locale. getContents returns the same static array on every call.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_es extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key followed by its text. The trailing comma after the last row is legal Java.
    */
   private static final Object[][] contents =
   {
		{"NODE_PREV_NEW_EXECS", "Nuevas ejecuciones de ayer"},
		
		{"NODE_TIMES_STOPPED", "Veces que se ha detenido"},
		
		{"agentext.vendor", "Examplesoft"},
		
		{"NODE_TOTAL_EXEC_TIME", "Hora de ejecución total"},
		
		{"NODE_NEW_EXECS", "Se han contado nuevas ejecuciones"},
		
		{"monlet.node.ProcMonSystemRoot", "Supervisores de procesos"},
		
		{"NODE_ACTIVE_COUNT", "Procesos actuales activos"},
		
		{"NODE_TIMES_STARTED", "Veces que se ha iniciado"},
		
		{"NODE_TIMES_FAILED_TO_START", "Veces que no ha podido iniciarse"},
		
		{"NODE_PREV_MAX_CONCURRENT", "Número máximo que se ejecutó ayer "},
		
		{"NODE_MAX_CONCURRENT", "Número máximo que se ejecuta a la vez"},
		
		{"NODE_PREV_TOTAL_EXEC_TIME", "Hora de ejecución de ayer"},
		
   };
}
