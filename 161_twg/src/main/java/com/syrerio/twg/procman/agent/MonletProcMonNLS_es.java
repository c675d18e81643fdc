/*
 * Spanish entries for the process-monitor keys, chosen by ResourceBundle.getBundle for Spanish
 * locales from the _es suffix, with the base MonletProcMonNLS bundle as parent for any key absent
 * here.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_es extends ListResourceBundle
{

	/**
	 * Keys must match the base bundle's exactly, or lookups of them skip this class and take the
	 * parent's text.
	 */
	private final static Object[][] contents = {
			{"agentext.vendor", "Tivoli"},
			{"monlet.node.ProcMonSystemRoot", "Supervisores de procesos"},
			{"NODE_ACTIVE_COUNT", "Procesos actuales activos"},
			{"NODE_NEW_EXECS", "Se han contado nuevas ejecuciones"},
			{"NODE_TIMES_STARTED", "Veces que se ha iniciado"},
			{"NODE_TIMES_FAILED_TO_START", "Veces que no ha podido iniciarse"},
			{"NODE_TIMES_STOPPED", "Veces que se ha detenido"},
			{"NODE_TOTAL_EXEC_TIME", ""},
			{"NODE_MAX_CONCURRENT", "N\u251c\u2551mero m\u251c\u00edximo que se ejecuta a la vez"},
			{"NODE_PREV_NEW_EXECS", "Nuevas ejecuciones de ayer"},
			{"NODE_PREV_MAX_CONCURRENT", "N\u251c\u2551mero m\u251c\u00edximo que se ejecut\u251c\u2502 ayer "},
			{"NODE_PREV_TOTAL_EXEC_TIME", ""},
	                
	};

	public Object[][] getContents() {
		return contents;
	}

}
