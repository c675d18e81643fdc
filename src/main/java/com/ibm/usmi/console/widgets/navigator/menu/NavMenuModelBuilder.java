/*
 * Turns a list of navigator tasks into a menu tree of NavMenuInfo and NavMenuItemInfo nodes and
 * wires each leaf to a NavCommander. A task with subtasks becomes a submenu that recursion fills,
 * a type 10 task becomes a separator, and any other task becomes an item with its own
 * NavTaskListener, registered under the item's command name. One commander is shared by the whole
 * walk, nested submenus included, so it collects the commands of every item in the tree.
 */
package com.ibm.usmi.console.widgets.navigator.menu;

import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.jsf.NavCommander;
import com.ibm.usmi.console.widgets.navigator.jsf.NavTaskListener;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Iterator;
import java.util.List;

import javax.faces.event.ActionListener;

public class NavMenuModelBuilder
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + 
											"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + 
											"US Government Users Restricted Rights - Use, duplication or\n" + 
											"disclosure restricted by GSA ADP Schedule Contract with\n" + 
											"IBM Corp.\n\n\n";

	public static void contributeTasksToModel(NavBaseUIComponentBean uiComponentBean, List<INavTask> tasksToContribute, NavMenuInfo mi, NavCommander commander) throws NavException {

		// A null list adds nothing, and tasks are added to the menu in list order.
		if (tasksToContribute != null) {
			Iterator<INavTask> iterator = tasksToContribute.iterator();
	        while (iterator.hasNext()) {
	        	INavTask _t = iterator.next();
				// Subtasks are checked before the type, so a type 10 task that has subtasks still
				// becomes a submenu. Example: the list [A with subtask B, a type 10 task, C] gives
				// submenu A holding item B, then a separator, then item C.
				if (_t.hasSubtasks()) {
					List<INavTask> subtasks = _t.getSubtasks();
					NavMenuInfo subMenuInfo = addGroup(uiComponentBean, _t, mi);
					contributeTasksToModel(uiComponentBean, subtasks, subMenuInfo, commander);
					
				} else if (_t.getTaskType() == 10) {
					// Task type 10 is rendered as a separator
					addSeparator(uiComponentBean, mi);
				} else {
					addTask(uiComponentBean, _t, mi, commander);
				}
			}
		}
	}

	private static void addTask(NavBaseUIComponentBean uiComponentBean, INavTask task, NavMenuInfo mi, NavCommander commander) {

		NavTaskListener listener = new NavTaskListener(uiComponentBean, task);
	    addMenuItemToPopup(uiComponentBean, task, mi, commander, listener);
	}

	protected static void addSeparator(
			NavBaseUIComponentBean uiComponentBean,
			NavMenuInfo mi) {

		mi.addSeparator();
	}

	private static NavMenuInfo addGroup(
			NavBaseUIComponentBean uiComponentBean,
			INavTask task,
			NavMenuInfo mi) 
	{
		NavMenuInfo subMenuInfo = new NavMenuInfo(task);
		subMenuInfo.setParent(mi);
		// The submenu is attached to its parent before recursion fills it.
		mi.addChild(subMenuInfo);
		
		return subMenuInfo;
	}

	private static NavMenuItemInfo addMenuItemToPopup(
			NavBaseUIComponentBean uiComponentBean,
			INavTask task,
			NavMenuInfo mi,
			NavCommander commander,
			ActionListener listener) 
	{
		NavMenuItemInfo item = new NavMenuItemInfo(uiComponentBean, task);
		item.setTarget(null);
		
		String behaviorAction = NavUtil.getBehaviorAction(uiComponentBean, task);
		item.setBehaviorAction(behaviorAction);
		
		String targetAction = NavUtil.getTargetAction(uiComponentBean, task, true);
		item.setTarget(targetAction);
		
		// The first default task becomes the commander's default command
		if (task.isDefault() && commander.getDefaultCommandListener() == null) {
			commander.setDefaultCommand(item.getCommandName());
		}
		// Add listener for event when menu item has been selected
		commander.addTargetCommand(item.getCommandName(), listener);
		
		// The item is added to the menu only after its command has been registered.
		mi.addChild(item);
		
		return item;
	}
}
