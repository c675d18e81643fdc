/*
 * Builds the task list for the health summary actions menu. Two handlers, for instrumentation
 * tasks and then the properties view, each add tasks to one top-level container. A single shared
 * instance is exposed through getInstance and owns both handlers. A separator flag is passed along
 * so that a handler running after one that contributed is asked to add a separator first.
 */
package com.ibm.usmi.console.health.summary;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.menu.NavAbstractMenuGenerator;
import com.ibm.usmi.console.widgets.navigator.menu.targeted.NavInstrumentationTaskHandler;
import com.ibm.usmi.console.widgets.navigator.menu.targeted.NavPropertiesViewHandler;

import java.util.List;

public class HealthSummaryActionsTaskGenerator extends NavAbstractMenuGenerator {

	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";

	private NavInstrumentationTaskHandler m_instrumentationTaskHandler = new NavInstrumentationTaskHandler();
	private NavPropertiesViewHandler m_editPropertiesHandler = new NavPropertiesViewHandler();

	/**
	 * @return a singleton instance of this class
	 */
	public static HealthSummaryActionsTaskGenerator getInstance() {
		return s_instance;
	}

	/* singleton instance */
	private static HealthSummaryActionsTaskGenerator s_instance = new HealthSummaryActionsTaskGenerator();

	private HealthSummaryActionsTaskGenerator() {
	}

	public boolean contributeToTask(NavSnapshot snapshot,
			INavTask mainTask,
			boolean separatorNeededBefore) throws NavException {
		boolean overallResult = false;
		// Order matters: instrumentation tasks come first, and the flag set here makes the
		// properties handler separate its tasks from them.
		if ( m_instrumentationTaskHandler.contributeToTask(snapshot, mainTask, separatorNeededBefore) ) {
			overallResult = true;
			separatorNeededBefore = true;
		}
		if ( m_editPropertiesHandler.contributeToTask(snapshot, mainTask, separatorNeededBefore) ) {
			overallResult = true;
			separatorNeededBefore = true;
		}
		// True when either handler contributed at least one task.
		return overallResult;
	}	

	public List<INavTask> getTasks(NavSnapshot snapshot) throws NavException {
		// The named adapter only collects subtasks; its own entry is not returned, and the boolean
		// from contributeToTask is ignored.
		NavTaskAdapter rootLevelTaskContainer = new NavTaskAdapter("TOP-LEVEL");
		boolean separatorNeededBefore = false;
		contributeToTask(snapshot, rootLevelTaskContainer, separatorNeededBefore);
		return rootLevelTaskContainer.getSubtasks();
	}
}
