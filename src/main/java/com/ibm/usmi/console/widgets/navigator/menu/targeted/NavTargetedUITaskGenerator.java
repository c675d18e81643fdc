/*
 * Builds the targeted task menu for a snapshot by running four handlers in a fixed order:
 * navigational hints, instrumentation tasks, show-in-graph, and the properties view. Each handler
 * receives the separator flag, which becomes true once any earlier handler has contributed, so
 * each contributing group after the first is separated from the one before. One shared instance,
 * reached through getInstance, holds the handler objects and reuses them for every call.
 */
package com.ibm.usmi.console.widgets.navigator.menu.targeted;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.menu.NavAbstractMenuGenerator;

import java.util.List;

public class NavTargetedUITaskGenerator
	extends NavAbstractMenuGenerator {

	public static final String COPYRIGHT =
		"(C)Copyright Example Software Co. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    /**
     * The handlers are created once per generator and, since the generator is a singleton, shared
     * by every menu build.
     */
    private NavNavigationalHintHandler m_newNavCollectionHandler =
        new NavNavigationalHintHandler();
	private NavInstrumentationTaskHandler	m_instrumentationTaskHandler =
		new NavInstrumentationTaskHandler ();
    private NavShowInGraphHandler m_showInGraphHandler =
        new NavShowInGraphHandler();
    private NavPropertiesViewHandler m_editPropertiesHandler =
        new NavPropertiesViewHandler ();

    private static NavTargetedUITaskGenerator	s_instance = new NavTargetedUITaskGenerator ();

    public static NavTargetedUITaskGenerator getInstance ()
    {
        return s_instance;
    }


    private NavTargetedUITaskGenerator ()
    {
    }



	/**
	 * Returns true if any of the four handlers added something; the order of the calls below is
	 * the order of the items in the menu.
	 */
	public boolean contributeToTask(NavSnapshot snapshot, INavTask mainTask,
									boolean separatorNeededBefore)
		throws NavException
	{
		boolean overallResult = false;
		// Add new nav collection tasks
		boolean getNewResult =
			m_newNavCollectionHandler.contributeToTask(snapshot, mainTask,
                                                       separatorNeededBefore);
		if (getNewResult) {
			overallResult = true;
			separatorNeededBefore = true;
		}
		// Example: if the hint handler added nothing, the flag stays as passed in, so an
		// instrumentation task at the top of a menu gets no leading separator.
		if (m_instrumentationTaskHandler.contributeToTask(snapshot, mainTask,
			 											  separatorNeededBefore)) {
			overallResult = true;
			separatorNeededBefore = true;
		}
        if (m_showInGraphHandler.contributeToTask(snapshot, mainTask,
                                                  separatorNeededBefore)) {
            overallResult = true;
            separatorNeededBefore = true;
        }
        if (m_editPropertiesHandler.contributeToTask(snapshot, mainTask,
                                                     separatorNeededBefore)) {
            overallResult = true;
            separatorNeededBefore = true;
        }
		return overallResult;
	}


	/**
	 * The "TOP-LEVEL" container is only a holder; its subtasks are returned, and the boolean
	 * result is not used.
	 */
	public List<INavTask> getTasks(NavSnapshot snapshot)
		throws NavException
	{
		NavTaskAdapter rootLevelTaskContainer = new NavTaskAdapter("TOP-LEVEL"); //$NON-NLS-1$
        boolean separatorNeededBefore = false;
        contributeToTask(snapshot, rootLevelTaskContainer, separatorNeededBefore);
		return rootLevelTaskContainer.getSubtasks ();
	}

}
