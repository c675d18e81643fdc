package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGSubtask;

/**
 * A menu item that launches a subtask of a task.
 */
public interface TWGSubtaskMenuItem
{
   public TWGSubtask getItemSubtask();

   public void setItemSubtask(TWGSubtask subtask);
}
