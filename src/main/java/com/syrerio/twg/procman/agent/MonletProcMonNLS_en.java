/*
 * English bundle chosen for English locales through the _en suffix; its twelve entries match the
 * base MonletProcMonNLS word for word, trailing space included, so English lookups give the same
 * text whichever class answers.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_en extends ListResourceBundle
{

	private static final Object[][] contents =
	{
			{"agentext.vendor", "Tivoli"},
			{"monlet.node.ProcMonSystemRoot", "Process Monitors"},
			{"NODE_ACTIVE_COUNT", "Current Active Processes"},
			{"NODE_NEW_EXECS", "New executions counted"},
			{"NODE_TIMES_STARTED", "Times started"},
			{"NODE_TIMES_FAILED_TO_START", "Times failed to start"},
			{"NODE_TIMES_STOPPED", "Times stopped"},
			{"NODE_TOTAL_EXEC_TIME", "Total execution time"},
			{"NODE_MAX_CONCURRENT", "Maximum running at once"},
			{"NODE_PREV_NEW_EXECS", "Yesterday's new executions"},
			{"NODE_PREV_MAX_CONCURRENT", "Maximum running yesterday "},
			{"NODE_PREV_TOTAL_EXEC_TIME", "Yesterday's execution time"},
	};

	/**
	 * Returns the static array itself, which ListResourceBundle reads when it builds its lookup
	 * map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
