package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;

/**
 * The main console's settings, kept as user preferences: where the trace goes (RAS target 1 the
 * engine log TWGRas, 2 the console log TWGConRas, else the console's standard trace), what asks
 * first (closing the console, launching a task or a dragged task, scheduling a task, deleting an
 * object of the delete categories 1 to 3; all on until changed), the window colours, whether
 * console tasks and scrolling monitors are restarted (off until changed) and the monitor
 * information level (1 to 4, 4 until changed).
 */
public class TWGMainGUIAttributes implements CommandCompleteListener
{
   static final String KEY = "TWGMainGUIAttributes";

   private int ivRasTarget;
   private boolean ivExitPrompting;
   private boolean ivTaskScheduling;
   private boolean ivTaskPrompting;
   private boolean ivDraggedTaskPrompting;
   private boolean[] ivDeletePrompting = new boolean[4];
   private WindowAttributes ivWindowAttributes;
   private boolean ivConsoleTasksRestartable;
   private boolean ivScrollingMonitorsRestartable;
   private int ivMonitorInfoLevel;
   private TWGFindParameters ivFindParameters = new TWGFindParameters();

   public TWGMainGUIAttributes()
   {
      UFPrefGroup grp = TWGAttributesStore.load(KEY);
      ivRasTarget = (Integer)TWGAttributesStore.get(grp, "RASTarget", 0);
      ivExitPrompting = (Boolean)TWGAttributesStore.get(grp, "ExitPrompting", Boolean.TRUE);
      ivWindowAttributes = (WindowAttributes)TWGAttributesStore.get(grp, "WindowAttributes", new WindowAttributes());
      ivTaskScheduling = (Boolean)TWGAttributesStore.get(grp, "TaskScheduling", Boolean.TRUE);
      ivTaskPrompting = (Boolean)TWGAttributesStore.get(grp, "TaskPrompting", Boolean.TRUE);
      ivDraggedTaskPrompting = (Boolean)TWGAttributesStore.get(grp, "DraggedTaskPrompting", Boolean.TRUE);
      for (int i = 1; i < ivDeletePrompting.length; i++)
         ivDeletePrompting[i] = (Boolean)TWGAttributesStore.get(grp, "DeletePrompting" + i, Boolean.TRUE);
      ivConsoleTasksRestartable = (Boolean)TWGAttributesStore.get(grp, "ConsoleTasksRestartable", Boolean.FALSE);
      ivScrollingMonitorsRestartable = (Boolean)TWGAttributesStore.get(grp, "ScrollingMonitorsRestartable", Boolean.FALSE);
      ivMonitorInfoLevel = (Integer)TWGAttributesStore.get(grp, "MonitorInfoLevel", 4);
   }

   public boolean areConsoleTasksRestartable()
   {
      return ivConsoleTasksRestartable;
   }

   public void setConsoleTasksRestartable(boolean restartable)
   {
      ivConsoleTasksRestartable = restartable;
   }

   public boolean areScrollingMonitorsRestartable()
   {
      return ivScrollingMonitorsRestartable;
   }

   public void setScrollingMonitorsRestartable(boolean restartable)
   {
      ivScrollingMonitorsRestartable = restartable;
   }

   public int getMonitorInfoLevel()
   {
      return ivMonitorInfoLevel;
   }

   public void setMonitorInfoLevel(int level)
   {
      ivMonitorInfoLevel = level;
   }

   public boolean isRAStoTWGRas()
   {
      return ivRasTarget == 1;
   }

   public boolean isRAStoTWGConRas()
   {
      return ivRasTarget == 2;
   }

   public boolean isExitPromptingSet()
   {
      return ivExitPrompting;
   }

   public void setExitPrompting(boolean prompt)
   {
      ivExitPrompting = prompt;
   }

   public boolean isTaskSchedulingSet()
   {
      return ivTaskScheduling;
   }

   public void setTaskScheduling(boolean prompt)
   {
      ivTaskScheduling = prompt;
   }

   public boolean isTaskPromptingSet()
   {
      return ivTaskPrompting;
   }

   public void setTaskPrompting(boolean prompt)
   {
      ivTaskPrompting = prompt;
   }

   public boolean isDraggedTaskPromptingSet()
   {
      return ivDraggedTaskPrompting;
   }

   public void setDraggedTaskPrompting(boolean prompt)
   {
      ivDraggedTaskPrompting = prompt;
   }

   /** Whether deleting an object of the category (1 to 3) asks first. */
   public boolean isDeletePromptingSet(int category)
   {
      return ivDeletePrompting[category];
   }

   public void setDeletePrompting(int category, boolean prompt)
   {
      ivDeletePrompting[category] = prompt;
   }

   /** The settings of the console's find dialogs, shared by its windows while the console runs. */
   public TWGFindParameters getFindParameters()
   {
      return ivFindParameters;
   }

   public WindowAttributes getWindowAttributes()
   {
      return ivWindowAttributes;
   }

   public void setWindowAttributes(WindowAttributes attributes)
   {
      ivWindowAttributes = attributes;
   }

   /** Saves the settings as the user's preferences. */
   public void cacheAttributes()
   {
      UFPrefGroup grp = new UFPrefGroup(KEY);
      grp.addPreference(new UFPreference("RASTarget", ivRasTarget));
      grp.addPreference(new UFPreference("ExitPrompting", ivExitPrompting));
      grp.addPreference(new UFPreference("WindowAttributes", ivWindowAttributes));
      grp.addPreference(new UFPreference("TaskScheduling", ivTaskScheduling));
      grp.addPreference(new UFPreference("TaskPrompting", ivTaskPrompting));
      grp.addPreference(new UFPreference("DraggedTaskPrompting", ivDraggedTaskPrompting));
      for (int i = 1; i < ivDeletePrompting.length; i++)
         grp.addPreference(new UFPreference("DeletePrompting" + i, ivDeletePrompting[i]));
      grp.addPreference(new UFPreference("ConsoleTasksRestartable", ivConsoleTasksRestartable));
      grp.addPreference(new UFPreference("ScrollingMonitorsRestartable", ivScrollingMonitorsRestartable));
      grp.addPreference(new UFPreference("MonitorInfoLevel", ivMonitorInfoLevel));
      grp.setDirty(true);
      TWGAttributesStore.save(KEY, grp);
   }

   public void CommandComplete(Command cmd)
   {
   }
}
