package com.syrerio.twg.monitor;

import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.attachment.USMSAttachmentAction;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.services.attachment.IAttachmentAction;
import com.ibm.usmi.services.monitor.IMonitorService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.engine.TWGContentInfoEventHandler;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Description: View Manager for Native tasks<br>
 */
public class TaskViewMgr extends TWGContentInfoEventHandler
{	
	/**
	 * Columns: [0] command name, matched in actionPerformed and against subtask values. [1]
	 * resource key for the label, also used as the action id. [2] resource key for the accessible
	 * description. The row index is passed as the action index.
	 */
	public static final String[][] COMMANDS =
	{
		{"Open", "OpenMenuItem", "OpenMenuItemAccessibleDesc"},
		{"Remove", "RemoveButton", "RemoveMenuAccessibleDesc"}
    };
	
	private int length = COMMANDS.length;
	
	private static final String RESOURCE_BUNDLE_NAME
    = "com.syrerio.twg.guilibs.GeneralResources";
	
	static TaskViewMgr taskViewmgr = null;

	private ResourceBundle iGResources;
	
	private ITaskService taskService;
	
	public TaskViewMgr()
	{
		// The static reference always points to the most recently built instance.
		taskViewmgr = this;
	}
	
	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGContentInfoEventHandler#getActions(long, long, java.util.Locale)
	 */
	public IAttachmentAction[] getActions(long meoid, 
			                              long coid, 
			                              java.util.Locale clientLocale)
	{
        TWGRas.entry( 512L, 
                      "TaskViewMgr.getActions:  content info object id = "
                      + coid );

		//load resource bundle
        try 
        {
            // Loaded per call for the caller's locale and kept in a shared field. The last call's
            // locale wins.
            iGResources = 
            	ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME, clientLocale );
        } 
        catch (MissingResourceException mrx) 
        {
            iGResources = null;
            TWGRas.error( 128L, 
            		      "TaskViewMgr.getActions: MissingResorce Exception ");
            mrx.printStackTrace();   
        }

	    ContentInfoObject aCio = getMonCIO( coid );
	    if ( aCio == null )
	    {
            //if cio =  null there is a problem so just return empty action.
	        // debug not ras
	        debug( "TaskViewMgr.getActions: returning empty action list" );
	        return null;
	    }

	    USMSAttachmentAction [] actions = new USMSAttachmentAction[ length ];

	    for ( int i = 0; i < length ; i++ )
	    {
	        //determines if attachment action is included in default action
	        boolean flag = false;
	        // Only Open is marked as part of the default action.
	        if ( COMMANDS[i][0].equalsIgnoreCase( "Open" ) )
	        {
	            flag = true;
	        }
	        
		    USMSAttachmentAction actionLoc = null;
		    // Action type is chosen in this order: Remove always gets 2, then recording tasks get
		    // 5, then every other task gets 3.
		    if ( COMMANDS[i][0].equalsIgnoreCase( "Remove" ) )
		    {
	            // action type 2 for the remove command
	            actionLoc = new USMSAttachmentAction( COMMANDS[i][1],
	                    iGResources.getString( COMMANDS[i][1] ),
	                    COMMANDS[i][0],
	                    iGResources.getString( COMMANDS[i][2] ),
		                       i, 
	                    2, 
	                    flag );
		    }
	       
	        //recording tasks get action type 5
            else if ( (aCio.getTask() != null) && ( aCio.getTask().equals("Tivoli|TWGMonRecording") ) )
	        {
	            actionLoc = new USMSAttachmentAction( COMMANDS[i][1],
	                    iGResources.getString( COMMANDS[i][1] ),
	                    COMMANDS[i][0],
	                    iGResources.getString( COMMANDS[i][2] ),
		                       i, 
	                    5, 
	                    flag );
	        }
	        else
	        {
	            // all other tasks get action type 3
	            actionLoc = new USMSAttachmentAction( COMMANDS[i][1],
	                    iGResources.getString( COMMANDS[i][1] ),
	                    COMMANDS[i][0],
	                    iGResources.getString( COMMANDS[i][2] ),
		                       i, 
	                    3, 
	                    flag );	            
	        }
		    actions[i] = actionLoc;
	    }//for

	    TWGRas.exit( 512L, 
                "TaskViewMgr.getActions:  content info object id = "
	               + coid );
        return actions ;
	}//public IAttachmentAction[] getActions(long meoid, long coid, Locale clientLocale)

	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGContentInfoEventHandler#getActionsKeys(long)
	 */
	public String[] getActionsKeys(long coid)
	{
        TWGRas.entry( 128L, 
                      "TaskViewMgr.getActionKeys:" + 
                      "  content info object id = " + coid );

	    ContentInfoObject aCio = getMonCIO(  coid );
	    if ( aCio == null ) return null;

	    //get subtask from hashtable
	    Hashtable aSubtasks = aCio.getSubtasks();
	    String[] actions = new String[ length ];

	    //put checks for available task 
	    for ( int i = 0; i < length; i++ )
	    {
	        // Hashtable.contains tests values, not keys. Commands missing there leave a null slot,
	        // so the array always has one slot per COMMANDS row.
	        if ( aSubtasks.contains( COMMANDS[i][0] ) )
	        {
		        actions[i] = COMMANDS[i][0];
	        }
	    }
	    TWGRas.exit( 128L, 
                     "TaskViewMgr.getActionKeys:" + 
                     "  content info object id = " + coid );
        return actions;
	}//public String[] getActionsKeys(long coid)

	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGContentInfoEventHandler#actionPerformed(com.ibm.usmi.services.attachment.IAttachmentAction, long[], long[])
	 */
	public void actionPerformed(IAttachmentAction event,
								long[] curmoid,
								long[] curcoid)
	{      
	    String command = null;

		debug("ActionCmd= " + event.getActionCommand());

	    //Whene the action is peformed get the command name
	    command = event.getActionCommand();

	    if ( command != null )
	    {
		    if ( command.equals( "Open" )  )
	        {
                processOpen(curmoid, curcoid);
		    }

		    if( command.equals( "Remove" ) )
	        {
		        processDelete(curmoid, curcoid);
		    }
	    }//if
	}

    /**
     *   Launches the Open action by activating the console task that
     *   matches the task of each selected content info object.
     *   @param moidlist list of monitoring object to be acted upon.
     *   @param coidlist list of content info object ids to be acted upon.
     */
    private void processOpen( final long[] moidlist, final long[] coidlist )
    {
        if ( ( coidlist == null ) || ( coidlist.length == 0 ) )
        {
            //not sent to ras because this is a debug statement
            debug( "TaskViewMgr.processOpen:  content info id is null" );
            return;
        }
        //set taskId to composite id of task
        String thresholdTaskIdConsole =
        	"com.ibm.usmi.console.widgets.livedata.task.LiveDataThresholdsTask";
        String recordingTaskIdConsole = 
        	"Tivoli|TWGMonRecording@TWGMonAllRecordings";
        String abstractTaskIdConsole = 
        	"com.ibm.usmi.console.widgets.livedata.task.LiveDataTask";

        ContentInfoObject [] cios = new ContentInfoObject[ coidlist.length ];
        ITask monitorTask = null;
        for ( int i = 0; i < cios.length; i++ )
        {
            cios[i] = getMonCIO( coidlist[i] );
            // The task service is looked up again for each object. A missing service skips that
            // object without an error here.
            taskService = getTaskService();

            try
            {
                if( taskService != null )
                {
                	// Task name to console task: recording and threshold each have their own. A
                	// null or any other name falls back to the generic live data task.
                	String cioTask = cios[i].getTask();
                	if (cioTask==null)
                	{
                		monitorTask = taskService.getByTaskID( abstractTaskIdConsole );
                	}
                	else if (cioTask.equals("Tivoli|TWGMonRecording"))
                	{
                		monitorTask = taskService.getByTaskID( recordingTaskIdConsole );
                	}
                	else if (cioTask.equals("Tivoli|TWGMonThreshold"))
                	{
                		monitorTask = taskService.getByTaskID( thresholdTaskIdConsole );
                	}
                	else
                	{
                		monitorTask = taskService.getByTaskID( abstractTaskIdConsole );
                	}
                	
                	if( monitorTask != null )
                	{  	                   
                		// One console task is activated per selected object, so N selections
                		// activate it N times.
                		taskService.activateTask( monitorTask, null, null );
                	}
                }//if task service available
            }
            catch (MessageException me)
            {
                TWGRas.error( 512L, 
                		      "TaskViewMgr.actionPerformed.processEdit: " +
                		      "GUI service threw an Exception for " );
                me.printStackTrace();
            }
        }//for
    }//processOpen

	/**
	 * process task remove action; looks up the content info objects of all
	 * tasks currently selected<p>
	 * @param curmoid is the current moid long of the resource
	 * @param curcoid is the current coid long of the info object
	 */
	private void processDelete( final long[] curmoid, final long[] curcoid )
	{
		//check parameter not null
		if ( ( curcoid == null ) || ( curcoid.length == 0 ) )
		{
			//not sent to ras here since it's a debug statement
			debug( "TaskViewMgr.processDelete:  content info id is null" );
			return;
		}

		ContentInfoObject [] cios = new ContentInfoObject[ curcoid.length ];

		for ( int i = 0; i < cios.length; i++ )
		{				
		  cios[i] = getMonCIO( curcoid[i] );
		}//for
		
	}//processDelete

	/**
	 * Returns the monitor content info object for the given id, or null
	 * if the object is not one.
	 */
	private ContentInfoObject getMonCIO( long coid ) {
		TWGContentInfoObject twgcio =
			(TWGContentInfoObject) TWGObject.FindObject( coid );
		// Any other object type, including null, is logged and returned as null.
		if (twgcio instanceof ContentInfoObject) {
			return (ContentInfoObject) twgcio;
		} else {
			TWGRas.error( 
				128L,
				"TWGEventmgrContentInfoEventHandler.getMonCIO:  " +
				"Invalid Object Id TWGContentInfoObject"
				);
			return null;
		}
	}

	/**
	 * This method will return the task service, or null if it is not registered
	 */
	private static ITaskService getTaskService() {
		BundleContext bc = USMIKernelPlugin.getBundleContext();
		ServiceReference sr;
		// Looked up by ITaskService.SERVICE_NAME, while the monitor service uses its class name.
		sr = bc.getServiceReference( ITaskService.SERVICE_NAME );
		if ( sr == null ) {
			TWGRas.error( 
				128L, 
				"TaskViewMgr.getTaskService:  Service reference is null" 
				);
			return null;
		}
		return (ITaskService) bc.getService( sr );
	}

	/**
	 * This method will return the monitor service, or null if it is not registered
	 */
	private static IMonitorService getMonitorService() {
		BundleContext bc = USMIKernelPlugin.getBundleContext();
		ServiceReference sr;
		sr= bc.getServiceReference( IMonitorService.class.getName() );
		if ( sr == null ) {
			TWGRas.error( 
				128L, 
				"TaskViewMgr.getMonitorService:  Service reference is null"
				);
			return null;
		}
		return (IMonitorService) bc.getService( sr );
	}
	
	/**
	 * This method prints the debug statement to the console when output
	 * is enabled and sends it out via ras call debug.
	 * @param msgNoId String to be displayed
	 */
	private static void debug( final String msgNoId ){
		// Printed to the console only when output is enabled, but always sent to RAS debug.
		if(TWGOutput.outputEnabled) TWGOutput.println(msgNoId);
		TWGRas.debug( 512L, msgNoId );
	}
	
}//TaskViewMgr
