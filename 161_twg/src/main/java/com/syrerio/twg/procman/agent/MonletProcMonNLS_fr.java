/*
 * French entries for the twelve process-monitor keys, loaded by ResourceBundle.getBundle for
 * French locales through the _fr suffix; lookups of keys missing here continue to the base
 * MonletProcMonNLS bundle.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_fr extends ListResourceBundle{

	private final static Object[][] contents = {
			{"agentext.vendor", "Tivoli"},
			{"monlet.node.ProcMonSystemRoot", "Contr\u251c\u2524leurs de processus"},
			{"NODE_ACTIVE_COUNT", "Processus actifs en cours"},
			{"NODE_NEW_EXECS", "Nombre de nouvelles ex\u251c\u00aecutions"},
			{"NODE_TIMES_STARTED", "Nombre de lancements"},
			{"NODE_TIMES_FAILED_TO_START", "Nombre d'\u251c\u00aechecs de lancement"},
			{"NODE_TIMES_STOPPED", "Nombre d'arr\u251c\u00acts"},
			{"NODE_TOTAL_EXEC_TIME", "Dur\u251c\u00aee totale d'ex\u251c\u00aecution"},
			{"NODE_MAX_CONCURRENT", "Nombre maximal d'ex\u251c\u00aecutions simultan\u251c\u00aees"},
			{"NODE_PREV_NEW_EXECS", "Nouvelles ex\u251c\u00aecutions d'hier"},
			{"NODE_PREV_MAX_CONCURRENT", "Nombre maximal d'ex\u251c\u00aecutions d'hier "},
			{"NODE_PREV_TOTAL_EXEC_TIME", ""},
	                
	};

	/**
	 * ListResourceBundle calls this once when it first builds its lookup map, so later edits to
	 * the array are not seen by lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
