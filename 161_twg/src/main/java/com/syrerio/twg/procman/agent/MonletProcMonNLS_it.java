/*
 * Italian text for the process-monitor keys; ResourceBundle.getBundle selects it for Italian
 * locales via the _it suffix, and its parent is the base MonletProcMonNLS bundle.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_it extends ListResourceBundle {
	
	/**
	 * Each row is a key and value pair; every key must be a String and no value null, or
	 * ListResourceBundle fails when it loads the rows.
	 */
	private final static Object[][] contents = {
			{"agentext.vendor", "Tivoli"},
			{"monlet.node.ProcMonSystemRoot", "Monitoraggi processo"},
			{"NODE_ACTIVE_COUNT", "Processi al momento attivi"},
			{"NODE_NEW_EXECS", "Nuove esecuzioni contate"},
			{"NODE_TIMES_STARTED", ""},
			{"NODE_TIMES_FAILED_TO_START", "Numero di avvii non riusciti"},
			{"NODE_TIMES_STOPPED", "Numero di arresti"},
			{"NODE_TOTAL_EXEC_TIME", "Tempo di esecuzione totale"},
			{"NODE_MAX_CONCURRENT", "Numero massimo di esecuzioni simultanee"},
			{"NODE_PREV_NEW_EXECS", "Nuove esecuzioni di ieri"},
			{"NODE_PREV_MAX_CONCURRENT", "Numero massimo di esecuzioni ieri "},
			{"NODE_PREV_TOTAL_EXEC_TIME", "Tempo di esecuzione di ieri"},
	                
	};

	@Override
	public Object[][] getContents() {
		return contents;
	}

}
