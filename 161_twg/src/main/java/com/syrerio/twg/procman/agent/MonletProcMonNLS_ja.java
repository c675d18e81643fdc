/*
 * Japanese-locale bundle for the same twelve process-monitor keys as the base MonletProcMonNLS,
 * selected by ResourceBundle.getBundle through the _ja suffix.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_ja extends ListResourceBundle {
	
	private final static Object[][] contents = {
			{"agentext.vendor", "Tivoli"},
			{"monlet.node.ProcMonSystemRoot", ""},
			{"NODE_ACTIVE_COUNT", ""},
			{"NODE_NEW_EXECS", ""},
			{"NODE_TIMES_STARTED", ""},
			{"NODE_TIMES_FAILED_TO_START", ""},
			{"NODE_TIMES_STOPPED", ""},
			{"NODE_TOTAL_EXEC_TIME", ""},
			{"NODE_MAX_CONCURRENT", ""},
			{"NODE_PREV_NEW_EXECS", ""},
			{"NODE_PREV_MAX_CONCURRENT", ""},
			{"NODE_PREV_TOTAL_EXEC_TIME", ""},
	                
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
