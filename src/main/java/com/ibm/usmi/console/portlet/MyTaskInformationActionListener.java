/*
 * Runs actions chosen in the task UI. Each action command maps to either an adapter or a
 * TaskInformation, and actionPerformed branches on which one it finds. For an adapter command, the
 * command string itself names a task and its parameters, which are parsed into properties and used
 * to run that task. For a close command, the task information is removed from the parent adapter's
 * user task manager and this listener is added to it.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskInformation;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

class MyTaskInformationActionListener implements TaskActionListener
{
   Hashtable   m_actions       = new Hashtable();
   GenericWebApplicationAdapter m_parentAdapter = null;

   protected MyTaskInformationActionListener( GenericWebApplicationAdapter parentAdapter )
   {
      m_parentAdapter = parentAdapter;
   }

   public void actionPerformed( TaskActionEvent event )
   {

      // An unregistered command gives null, which matches neither branch, so the event is ignored.
      Object value = m_actions.get( event.getActionCommand() );

      if( value instanceof GenericWebApplicationAdapter )
      {
		 ITaskService taskService = UsmiService.Task;
		 if(taskService!=null){
			 String commandString = event.getActionCommand();
			 // Commands have the form taskId[param,param,...]; the text before the first "[" is
			 // the task id.
			 String taskId = commandString.substring(0,commandString.indexOf("["));
			 ITask correctiveTask = taskService.getByTaskID(taskId);
			 if(correctiveTask!=null){
				 UsmiTask cTask = new UsmiTask(correctiveTask);
				 try{
					 List<Property> propsList = new ArrayList<Property>();
					 String taskParms = commandString.substring(commandString.indexOf("[")+1,commandString.length()-1);
					 String[] parms = taskParms.split(",");
					 for(int i=0;i<parms.length;i++){
						 String parm = parms[i];
						 // Each parameter is read as "Name: n Type: t Value: v"; the +6 and +7
						 // offsets skip each label and one following space, so "Name: host Type:
						 // string Value: a1" gives host, string and a1. Because the list is split
						 // on every comma, a value cannot contain one.
						 String parmName = parm.substring(parm.indexOf("Name:")+6,parm.indexOf("Type:")).trim();
						 String parmType = parm.substring(parm.indexOf("Type:")+6,parm.indexOf("Value:")).trim();
						 String parmValue = parm.substring(parm.indexOf("Value:")+7,parm.length()).trim();
						 Property prop = new Property(parmName,parmValue,parmType);
						 propsList.add(prop);
					 }
					 cTask.setDataParameters(propsList);

					 cTask.run(null);
				 }catch(Throwable t){
					 if(Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.ENTER,Level.ERROR,this.getClass(),"responseListenerMethod",
								"Exception caught executing task: " + cTask.getLabel(),t);
					 }
				 }

			 }

		 }

      }
      else if( value instanceof TaskInformation )
      {
         TaskInformation taskInfo = ( TaskInformation ) value;

         m_parentAdapter.getUserTaskManager().removeTaskInformation( taskInfo );
         m_parentAdapter.getUserTaskManager().addTaskActionListener( this );
      }
   }

   public void addAdapter( String actionCommand,
                           GenericWebApplicationAdapter adapter )
   {
      m_actions.put( actionCommand, adapter );
   }

   public void addCloseAction( String closeActionCommand,
                               TaskInformation taskInfo )
   {
      m_actions.put( closeActionCommand, taskInfo );
   }
}
