/*
 * Builds the context menu for a relationship row in a table view. It first adds the targeted tasks
 * for the relationship itself, then one submenu group for the relationship's source node and one
 * for its target node. Each group is filled by the shared NavTargetedUITaskGenerator, using a new
 * snapshot that holds only that node. The separatorNeededBefore flag is passed from step to step,
 * so that any contribution after an earlier one starts with a separator. getTasks runs
 * contributeToTask against a throwaway root container and returns that container's subtasks.
 */
package com.ibm.usmi.console.widgets.navigator.menu.targeted;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.menu.NavAbstractMenuGenerator;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NavRelationshipTableGenericMenuGenerator extends
		NavAbstractMenuGenerator {

	public static final String COPYRIGHT =
		"(C)Copyright Example Software Co. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    /**
     * The one shared instance, created when the class loads; with the constructor private,
     * getInstance is the only way to obtain it.
     */
    private static NavRelationshipTableGenericMenuGenerator	s_instance = new NavRelationshipTableGenericMenuGenerator ();

    public static NavRelationshipTableGenericMenuGenerator getInstance ()
    {
        return s_instance;
    }


    private NavRelationshipTableGenericMenuGenerator ()
    {
    }



	/**
	 * Returns true if any task or group was added to mainTask. The incoming separatorNeededBefore
	 * applies only to the first item added; the local copy is then updated as items are added.
	 */
	public boolean contributeToTask(NavSnapshot snapshot, INavTask mainTask,
									boolean separatorNeededBefore)
		throws NavException
	{
		String methodName = "contributeToTask"; //$NON-NLS-1$
		boolean overallResult = false;
        NavControllerBean navController =
            (NavControllerBean) snapshot.getNavBaseUIComponentBean();
        Locale locale = snapshot.getLocale();

        // Add targeted tasks for the relationship itself
        NavTargetedUITaskGenerator relationshipHandler =
        	NavTargetedUITaskGenerator.getInstance();
        // Uses the caller's snapshot unchanged, so here the relationship itself is the target; if
        // anything was added, the next group gets a separator.
        if (relationshipHandler.contributeToTask(snapshot, mainTask, 
        									separatorNeededBefore)) {
        	overallResult = true;
        	separatorNeededBefore = true;
        }

        // Add the task items from the relationship's source node.
        INavRelationship primaryRelationship = snapshot.getPrimaryRelationship();
        // With no primary relationship, only the relationship-level tasks can appear.
        if (null != primaryRelationship) {
            NavTargetedUITaskGenerator node1Handler =
                NavTargetedUITaskGenerator.getInstance();
            INavNode node1 = primaryRelationship.getSourceNode();
            // Wraps the source node alone in a fresh snapshot, so the generator treats it as the
            // selected node; the controller and collection are carried over from the original
            // snapshot.
            NavSnapshot node1Snapshot = new NavSnapshot(navController, snapshot.getNavCollection(),
                                                        Arrays.asList(new INavNode[]{node1}), null);
            // The group label is the node's locale-specific label, passed through NavUtil's
            // truncation; the group is placed after a separator when earlier items exist.
            INavTask node1SubMenuInfo =
                addGroup(
                    mainTask,
                    NavUtil.getTruncatedString(NavUtil.getNodeLabel(node1,
                                                                    locale),
                                               locale),
                    separatorNeededBefore);
            // A new group means its first child needs no separator, so the flag is cleared before
            // the node's tasks go into it.
            if (node1SubMenuInfo != null) {
                overallResult = true;
                separatorNeededBefore = false;
            }
            // Example: the relationship added tasks, so the flag is true and the group gets a
            // separator; inside the group the flag is false, and once node tasks are added it
            // becomes true again.
            if (node1Handler.contributeToTask(node1Snapshot, node1SubMenuInfo,
                                              separatorNeededBefore)) {
                overallResult = true;
                separatorNeededBefore = true;
            }
            // Once a group exists, whatever comes next at this level is separated from it, even if
            // the node added no tasks.
            if (node1SubMenuInfo != null) {
                separatorNeededBefore = true;
            }

            // Add the task items from the relationship's target node.
            NavTargetedUITaskGenerator node2Handler =
                NavTargetedUITaskGenerator.getInstance();
            INavNode node2 = primaryRelationship.getTargetNode();
            NavSnapshot node2Snapshot = new NavSnapshot(navController, snapshot.getNavCollection(),
                                                        Arrays.asList(new INavNode[]{node2}), null);
            // The target-node group repeats the source-node steps and uses the flag as the source
            // steps left it.
            INavTask node2SubMenuInfo =
                addGroup(
                    mainTask,
                    NavUtil.getTruncatedString(NavUtil.getNodeLabel(node2,
                                                                    locale),
                                               locale),
                    separatorNeededBefore);
            if (node2SubMenuInfo != null) {
                overallResult = true;
                separatorNeededBefore = false;
            }
            if (node2Handler.contributeToTask(node2Snapshot, node2SubMenuInfo,
                                              separatorNeededBefore)) {
                overallResult = true;
                separatorNeededBefore = true;
            }
		}

		// The flag's final value is not returned; only whether anything was contributed.
		return overallResult;
	}


	/**
	 * Starts with no separator, so the first top-level item never has one; the boolean result is
	 * ignored and the root's subtasks are the menu.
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
