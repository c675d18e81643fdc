/*
 * Portuguese text for the process-monitor keys, used by ResourceBundle.getBundle for Portuguese
 * locales through the _pt suffix, with the base MonletProcMonNLS bundle behind it for keys not
 * found here.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_pt extends ListResourceBundle {
	
	/**
	 * The NODE_PREV_MAX_CONCURRENT text ends in a space, as in the base bundle, and that space is
	 * part of the returned string.
	 */
	private final static Object[][] contents = {
			{"agentext.vendor", "Tivoli"},
			{"monlet.node.ProcMonSystemRoot", "Monitores de Processo"},
			{"NODE_ACTIVE_COUNT", "Processos Ativos Atuais"},
			{"NODE_NEW_EXECS", "Novas execu\u251c\u00ba\u251c\u00c1es contadas"},
			{"NODE_TIMES_STARTED", ""},
			{"NODE_TIMES_FAILED_TO_START", "N\u251c\u2551mero de falhas no in\u251c\u00a1cio"},
			{"NODE_TIMES_STOPPED", "N\u251c\u2551mero de paradas"},
			{"NODE_TOTAL_EXEC_TIME", "Tempo total de execu\u251c\u00ba\u251c\u00fao"},
			{"NODE_MAX_CONCURRENT", "Execu\u251c\u00ba\u251c\u00fao m\u251c\u00edxima ao mesmo tempo"},
			{"NODE_PREV_NEW_EXECS", "Novas execu\u251c\u00ba\u251c\u00c1es de ontem"},
			{"NODE_PREV_MAX_CONCURRENT", "Execu\u251c\u00ba\u251c\u00fao m\u251c\u00edxima ontem "},
			{"NODE_PREV_TOTAL_EXEC_TIME", "Tempo de execu\u251c\u00ba\u251c\u00fao de ontem"},
	                
	};

	@Override
	public Object[][] getContents() {
		return contents;
	}

}
