package com.ibm.usmi.console.health.dashboard.menu;

import com.ibm.usmi.console.health.dashboard.DashboardBean;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.jsf.NavCommander;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuInfo;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuItemInfo;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.List;

import javax.faces.event.ActionListener;

/**
 * Contributes Dashboard Tasks to the given menu model.
 * 
 *
 */
public class DashboardMenuModelBuilder
{

  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  /**
   * Contribute tasks into a menu model, recursing into subtasks as groups.
   */
  public static void contributeTasksToModel(DashboardBean dashboardBean, 
		  List<INavTask> tasks,
		  NavMenuInfo mi, 
		  NavCommander commander) throws NavException {
	  
	// A null task list adds nothing. Recursion ends at tasks without subtasks.
	if (tasks != null) {
      for (INavTask task : tasks) {
        List<INavTask> subtasks = task.getSubtasks();

        // A task with subtasks becomes a submenu only. The task itself gets no menu item and no
        // listener.
        if (subtasks != null && !subtasks.isEmpty()) {
          NavMenuInfo subMenuInfo = addGroup(dashboardBean, task, mi);
          contributeTasksToModel(dashboardBean, subtasks, subMenuInfo, commander);
        }
        else {
          // task type 10 marks a separator
          if (task.getTaskType() == 10) {
			  addSeparator(dashboardBean, mi);			  
		  } else {
            addTask(dashboardBean, task, mi, commander);
		  }
        }
      }
    }
  
  }
  
  /**
   * Each item gets its own listener bound to this bean and task, so the chosen task runs with this
   * dashboard in its context map.
   */
  private static void addTask(DashboardBean dashboardBean,
		  INavTask task,
		  NavMenuInfo mi, 
		  NavCommander commander) {
	  
	DashboardTaskListener listener = new DashboardTaskListener(dashboardBean, task);
	
    addMenuItemToPopup(dashboardBean, task, mi, commander, listener);
  }

  protected static void addSeparator(DashboardBean dashboardBean, 
		  NavMenuInfo mi) {
	mi.addSeparator();  
  }

  /**
   * Links the group both ways, child to parent and parent to child, before its subtasks are added
   * to it.
   */
  private static NavMenuInfo addGroup(DashboardBean dashboardBean, INavTask task, NavMenuInfo mi) {
    NavMenuInfo subMenuInfo = new NavMenuInfo(task);
    
    subMenuInfo.setParent(mi);
    mi.addChild(subMenuInfo);
    return subMenuInfo;
  }
  
  /**
   * Creates a new item then adds it to the given menu
   * 
   * @return the created item
   */
  private static NavMenuItemInfo addMenuItemToPopup(NavBaseUIComponentBean uiComponentBean,
		  INavTask task,
		  NavMenuInfo mi, 
		  NavCommander commander, 
          ActionListener listener) {
    
	NavMenuItemInfo item = new NavMenuItemInfo(uiComponentBean, task);
    item.setTarget(null);
    item.setBehaviorAction(NavUtil.getBehaviorAction(uiComponentBean, task));
    item.setTarget(NavUtil.getTargetAction(uiComponentBean, task, true));

    // If task is a default task and the commander has no other default command,
    // set this task as the default command
    if (task.isDefault() && commander.getDefaultCommandListener() == null) {
      commander.setDefaultCommand(item.getCommandName());
    }
    
    // The command name ties the menu item to the listener that runs its task.
    commander.addTargetCommand(item.getCommandName(), listener);
    
    mi.addChild(item);
    
    return item;
  }
  
}
