package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.ICustomTaskDisplay;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.IDojoReplacementTask;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * UsmiContextMenu is the abstraction for the context menu actions which can
 * be performed on one or more nodes in the resource navigator. Instances of
 * <code>ITask</code> are translated into instances of <code>INavTask</code>
 * (<code>UsmiTask</code>, <code>UsmiTaskCascade</code> and separators).
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiContextMenu
{
	//	a list which can include the following
	//	classes:
	//		UsmiTask
	//		UsmiTaskCascade
	//		NavTaskSeparator
	private List<INavTask> m_tasks;

	/**
	 * Removes any power management tasks found in the provided list of tasks from the taskList if
	 * a selected ME is a server being managed by DPSM.
	 * 
	 * @param mes list of selected manageable elements
	 * @param tasks list of tasks remaining in the context menu
	 */
	public static void pruneTasks(List<IManageableElement> mes, List<ITask> tasks)
	{
		String methodName = "pruneTasks";
		// Task IDs matched exactly against getTaskID(); any of these is dropped when a selected
		// server is managed by DPSM.
		List<String> powertasks = Arrays.asList("com.ibm.sysmgt.powermgt.powerservice.PowerOn",
		"com.ibm.sysmgt.powermgt.powerservice.PowerOffNow",
		"com.ibm.sysmgt.powermgt.powerservice.Restart",
		"com.ibm.sysmgt.powermgt.powerservice.RestartNow",
		"com.ibm.sysmgt.powermgt.powerservice.Resume",
		"com.ibm.sysmgt.powermgt.powerservice.Suspend",
		"com.ibm.sysmgt.powermgt.powerservice.ShutDown",
		"com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff");

		// The break below ends the scan at the first DPSM-managed server, since one pass already
		// removes every power task and later servers would find none. Non-server or non-DPSM
		// elements let the loop go on.
		for (IManageableElement me : mes)
		{
			String resourceType = me.getResourceType();
    		if (resourceType !=null && resourceType.equals("Server")) {
    			Property platmanager = me.getProperty("PlatformManagerType", NavLocale.current());
    			if ((platmanager != null) && (platmanager.getValueObject() != null) && 
    				platmanager.getValueObject().equals("DPSM")) {
				   // Removal goes through the iterator so the list can shrink during the walk; the
				   // caller's list must support remove().
				   ListIterator<ITask> li = tasks.listIterator();
				   while (li.hasNext()) {
					   String taskid = li.next().getTaskID();
					   if (powertasks.contains(taskid)) {
						   if (Log.logger.isEnabled(Level.FINE))
							   Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiContextMenu.class, methodName,
							  	"removing task from list based on DPSM request: " + taskid);
						   li.remove();
					   }
				   }
    			break;
    			}
			}
		}
	}

	/**
	 * The menu is built once here; getTasks returns this same list, not a copy.
	 */
	public UsmiContextMenu(List<ITask> tasks,
					List<INavNode> targetContext, List<INavNode> targets)
	{
		m_tasks = formatContextMenu(tasks, targetContext, targets);
	}

	/**
	 * Returns the items of the context menu.  This can include plain tasks
	 * (UsmiTask), cascade menus (UsmiTaskCascade) built from the categories
	 * of each task, and separators (NavTaskSeparator).
	 * 
	 * @return A list of items for the context menu.
	 */
	public List<INavTask> getTasks()
	{
		return m_tasks;
	}

	// __ PRIVATE

	private List<INavTask> formatContextMenu(List<ITask> tasks,
									List<INavNode> targetContext, List<INavNode> targets)
	{
		String methodName = "formatContextMenu";
		List<INavTask> menu = new ArrayList<INavTask>();

		//	create a map of cascades using the categories ids as keys
		Map<String, UsmiTaskCascade> catMap = new HashMap<String, UsmiTaskCascade>();

		// before is only taken when FINER is enabled, and the timing is logged under the same
		// check.
		long before = 0, millis = 0;
		if (Log.logger.isEnabled(Level.FINER))
			before = System.currentTimeMillis();

		// See if there are any tasks that have been replaced.  These tasks should not
		// be added to the context menu.
		List<String> replacedTasks = determineReplacedTasks(tasks);
		
		// Filter order matters: hidden, then properties/weight/NEITHER, then the mode-specific
		// rules. The first match wins and sets which reason is logged.
		for (ITask task : tasks)
		{
			//	dont add tasks which are hidden
			if (task.isHidden())
			{
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE,
									UsmiContextMenu.class, methodName,
									"removing task from menu because it is hidden: " +
									task.getTaskID());
				continue;
			}

			//	dont add PropertiesTask tasks to context menu
			//	dont add tasks with an UIWeight = 0
			//  dont add tasks that are to be displayed neither in ISC nor in NGUI
			if (task instanceof IPropertiesTabTask ||
				task.getUIWeight() == 0 ||
				(task instanceof ICustomTaskDisplay && ((ICustomTaskDisplay)task).getDisplayEnvironment() ==  ICustomTaskDisplay.DisplayEnvironment.NEITHER_ISC_NOR_NGUI))
			{
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiContextMenu.class, methodName,
										"Excluding task from context menu because it is a properties tab, properties link or dojo details task: " +
										task.getTaskID());
				continue;
			}

			// REST mode drops replaced, ISC_ONLY and non-Dojo dialog tasks; otherwise only
			// NGUI_ONLY tasks are dropped.
			if (UsmcUtils.isRest()){
				// Do not display any tasks that have been replaced.
				if (replacedTasks != null && replacedTasks.contains(task.getTaskID())){
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiContextMenu.class, methodName,
								"Excluding task from context menu because another task replaced it: " +
								task.getTaskID());
					continue;
				}

				// ISC_ONLY tasks are not shown here
				if (task instanceof ICustomTaskDisplay && ((ICustomTaskDisplay)task).getDisplayEnvironment() ==  ICustomTaskDisplay.DisplayEnvironment.ISC_ONLY) {
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiContextMenu.class, methodName,
								"Excluding task from context menu because it is an ISC_ONLY task: " +
								task.getTaskID());
					continue;
				}
				
				// filter out all dialogs that are not Dojo dialogs
				if (task instanceof DefaultDialogTask && !(task instanceof IDojoDialogTask)){
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiContextMenu.class, methodName,
								"Excluding task from context menu because it is a dialog and not Dojo: " +
								task.getTaskID());
					continue;
				}
				
			}else{
				// If it is a ICustomTaskDisplay with a DPD of NGUI_ONLY then don't
				// include it here.  DPD's of BOTH and ISC_ONLY are honored.
				if (task instanceof ICustomTaskDisplay && ((ICustomTaskDisplay)task).getDisplayEnvironment() ==  ICustomTaskDisplay.DisplayEnvironment.NGUI_ONLY) {
					if (Log.logger.isEnabled(Level.FINE))
						Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiContextMenu.class, methodName,
								"Excluding task from context menu because it is an NGUI_ONLY task: " +
								task.getTaskID());
					continue;
				}
			}
			
			//	wrap the task and its targets in a menu item
			UsmiTask menuItem = new UsmiTask(task, targetContext, targets);

			//	in REST mode always mark the details view task as 'default'
			if (UsmcUtils.isRest())
			{
				// In non-REST mode the advanced properties task becomes the default instead, in
				// sortAndAddSeparators.
				if (menuItem.getId().equals(
					"com.ibm.director.resourceviews.tasks.DetailsViewUITask"))
						menuItem.setDefault(true);
			}

			//	if the category is null, don't look up the categories via the service.
			ITaskCategory[] cats = (task.getCategory() == null) ?
					null : UsmiService.Task.getCategories(task.getCategory());

			//	null, empty, or a single item that is not a menu category (type 0):
			//	add the task directly to the top level of the menu
			if (cats == null || cats.length == 0 ||
				(cats.length == 1 &&
				 cats[0].getCategoryType() != 0)) {
				menu.add(menuItem);

				if (Log.logger.isEnabled(Level.FINER))
					Log.logger.trace(TraceType.NOTE, Level.FINER, UsmiContextMenu.class, methodName,
										"########## -- the call to getCategories for task: " +
										task.getTaskID() +
										" returned a list of categories that was " +
										"either null, an empty list, or a category that was not a menu item.  " +
										"This task will not be placed on a cascade menu.");
			}
			else
			{
				//	each task will have an array of categories where the first
				//	element is the leaf while the last element is the top level
				//	of the context menu.
				UsmiTaskCascade cascade = null;
				UsmiTaskCascade prevCascade = null;

				// Walk from the top-level category down to the leaf, for example cats = [leaf,
				// mid, top]: top goes on the menu, mid under top, leaf under mid, and the task
				// under leaf.
				int firstIndex = cats.length - 1;

				//	skip a trailing category that is not a menu category
				if (cats[firstIndex].getCategoryType() != 0)
					firstIndex -= 1;

				// firstIndex cannot reach -1: a single non-menu category took the top-level branch
				// above.
				for (int index = firstIndex; index >= 0; index -= 1)
				{
					// catMap is shared by all tasks, so each category gets one cascade, placed by
					// the first task that created it. Later tasks add only what is missing.
					cascade = catMap.get(cats[index].getID());
					if (cascade == null)
					{
						cascade = new UsmiTaskCascade(cats[index]);
						catMap.put(cats[index].getID(), cascade);
						if (index == firstIndex)
							menu.add(cascade);
						else
							prevCascade.addSubtask(cascade);
					}

					// Only the leaf cascade (index 0) holds the task itself.
					if (index == 0)
						cascade.addSubtask(menuItem);

					prevCascade = cascade;
				}
			}
		}

		//	add separators between groups of related menu itmes while sorting by
		//	sort weight within each group
		sortAndAddSeparators(menu);

		if (Log.logger.isEnabled(Level.FINER))
		{
			// For example millis = 1500 logs sec=1.5.
			millis = (System.currentTimeMillis() - before);
			Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName,
							"########## cascaded menu construction took " +
							"sec=" + millis / (float)1000 + " millis=" + millis);
		}

		return menu;
	}

	/**
	 * Sorts all top level tasks within a this list.  After each sort, separators
	 * will be inserted before any task that has a sort weight
	 * 100 more than the sort weight of the previous tasks, and before the first
	 * cascade that follows a non-cascade task.
	 * The sorting and separator logic will also be applied to any 
	 * submenus.
	 * 
	 * The advanced properties task is moved to the end of the list, after a separator.
	 * 
	 * @param tasks Tasks to be sorted.
	 */
	private void sortAndAddSeparators(List<INavTask> tasks)
	{
		INavTask propertiesTask = null;
		
		// Sorting relies on the natural ordering of INavTask elements.
		if (tasks.size() > 1)
			Collections.sort(tasks);

		for (int index = 0; index < tasks.size(); index += 1)
		{
			INavTask task = tasks.get(index);
			
			// remove PropertiesTask task and append to end
			// of list
			if (task.getId().equals("com.ibm.usmi.console.resnav.advancedpropertiestask"))
			{
				propertiesTask = task;
				// Decrementing index makes the next pass read the element that slid into this
				// slot.
				tasks.remove(index--);
				continue;
			}
			
			//	if the types of tasks changed or the weight changed by
			//	more than a group of 100 then add a separator
		    if ((index + 1) < tasks.size())
		    {
				INavTask nextTask = tasks.get(index + 1);
				// the advanced properties task is moved to the end, so compare with the item after it
				if (nextTask.getId().equals("com.ibm.usmi.console.resnav.advancedpropertiestask"))
					nextTask = ((index + 2) < tasks.size()) ? tasks.get(index + 2) : task;
				// task type 9 is a cascade
				boolean startCascades = (nextTask.getTaskType() == 9 &&
										  task.getTaskType() != 9);
				// Separator when cascades begin after plain tasks, or when weights jump by 100 or
				// more, for example 110 then 210.
				if (startCascades ||
					(nextTask.getSortWeight() - task.getSortWeight()) >= 100)
				{
					// Insert the separator after the current task; the loop increment then skips
					// it to the next real item.
					index += 1;
			        tasks.add(index, new NavTaskSeparator());
				}
		    }
		    
		    // Recurse using the task itself, so an inserted separator is never visited.
		    List<INavTask> subtasks = task.getSubtasks();
		    if (subtasks != null && !subtasks.isEmpty())
		    	sortAndAddSeparators(subtasks);
		}
		
		if (propertiesTask != null)
		{
			// The separator is added even if nothing else is on the menu, giving [separator,
			// properties].
			tasks.add(new NavTaskSeparator());
			tasks.add(propertiesTask);
			
			// The cast assumes the properties item is a UsmiTask, not a cascade.
			if (!UsmcUtils.isRest())
				((UsmiTask)propertiesTask).setDefault(true);
		}
	}
	
	// See if any of the tasks have been replaced.  If so,
	// return the id's of those tasks.
	private List<String> determineReplacedTasks(List<ITask> tasks){
		List<String> replacedTasks = new ArrayList<String>();
		for (ITask task : tasks){
			if (task instanceof IDojoReplacementTask){
				replacedTasks.add(((IDojoReplacementTask)task).getReplacedTask());
			}
		}
		 // Never null; empty when no task is an IDojoReplacementTask.
		 return replacedTasks;
	}
}
