/*
 * German text for the same twelve process-monitor keys as the base MonletProcMonNLS bundle;
 * ResourceBundle.getBundle picks this class for German locales by its _de suffix.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_de extends ListResourceBundle {
	
	/**
	 * For any key not held here, lookups continue to the base bundle, which is this class's
	 * parent.
	 */
	private final static Object[][] contents = {
			{"agentext.vendor", "Tivoli"},
			{"monlet.node.ProcMonSystemRoot", "Prozessmonitore"},
			{"NODE_ACTIVE_COUNT", "Aktuell aktive Prozesse"},
			{"NODE_NEW_EXECS", "Gez\u251c\u00f1hlte neue Ausf\u251c\u255dhrungen"},
			{"NODE_TIMES_STARTED", "Anzahl gestartet"},
			{"NODE_TIMES_FAILED_TO_START", "Anzahl Start nicht m\u251c\u00c2glich"},
			{"NODE_TIMES_STOPPED", ""},
			{"NODE_TOTAL_EXEC_TIME", "Gesamte Ausf\u251c\u255dhrungszeit"},
			{"NODE_MAX_CONCURRENT", "Maximal parallel aktiv"},
			{"NODE_PREV_NEW_EXECS", "Gestrige neue Ausf\u251c\u255dhrungen"},
			{"NODE_PREV_MAX_CONCURRENT", "Maximal aktiv gestern "},
			{"NODE_PREV_TOTAL_EXEC_TIME", "Ausf\u251c\u255dhrungszeit gestern"},
	                
	};

	/**
	 * Returns the shared static array itself, which ListResourceBundle reads into its lookup map.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
