package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.BlockExtractor;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.itech.NotifyWRSDAboutPkgsCmd;
import com.syrerio.twg.itech.TWGWRSDConstants;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import java.io.NotSerializableException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Registers software package tasks, and owns the static service node that releases stale package
 * locks and consoles.
 */
public class TWGPackageTaskServer implements TWGTaskServer 
{

   private static PackageTaskServiceNode sn = null;


   private static TWGSwPackageAccessManager twgAccessManager = null;

   /**
    * Keeps track of the consoles that we have spawned servers for
    */
   private static ActiveConsoles activeConsoles = new ActiveConsoles();

   /**
    * Activation id passed when the service node deactivates its subtask once nothing is left
    * active.
    */
   private static long dummyActId = 0;
   /**
    * Both this and twgAccessManager start null. PeriodicCallback dereferences them, so they must
    * be assigned before the first callback.
    */
   private static LongKeyTable taskActivations = null;

   
   /**
    *  create a new task for a software package.
    *
    *  @param pkgTitle 	- label to be given to the task
    *  @param fileName  - 	unique name of the package. The task ID is built from this fileName
    *  					with the ".blk" extension appended at the end. The caller
    *  					needs to make sure the name is unique within the taskLibrary.
    *  @param sn		- user's ServiceNode
    *  @param type 	- defines the type of software package.
    *  @param updateAssistantPkg - true means this package is an update assistance package
    *  @param pkgReboot - specifies the reboot flag associated with the WRSD package
    *  @param avoidVMs  - indicates whether virtual managed systems should be avoided of dragdrop
    *  @param canDoSWHCheck - 1 adds the software check subtasks
    *  @return null when the task creation fails, non-null when successful (taskID of the created task)
    */
	public static String registerPackage(	String pkgTitle,
											  	   String fileName,
											  	   ServiceNode sn,
											  	   int type,
											  	   boolean updateAssistantPkg,
											  	   int pkgReboot,
											  	   boolean avoidVMs,
											  	   int canDoSWHCheck)
		throws InterruptedException, ServiceNodeClosedException, ServiceNodeException
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L,
						  "Entering TWGPackageTaskServer.registerPackage()");
		
		// publish software pkg 
		boolean isUninstall = !PkgFactory.isInstall(type);
		
		String rc = null;
		try
		{
			// build the data field for the task
			String uniqueId = TWGPackageTaskServer.buildUniqueID(sn);
			
			Properties prop = new Properties();
			prop.put( "ParentTaskID", "Tivoli|TWGSwPackageTask");
			prop.put( "ResourceBundle", "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");
			prop.put( "GUI", "class:com.syrerio.twg.SoftwarePackageEditor.SPESubtaskGUILauncher");
			prop.put( "Server", "class:com.syrerio.twg.softwaredist.TWGSwDistServer | auto-load:false | sameJVM:false");
			prop.put( "ServiceNode", "TWGSwDistServer");
			prop.put( "ServiceNode.Forward", "command:12561 | subtask:true | lifecycle:false | state:true");
			
			Integer[] theInt = new Integer[1];
			int tid = 0;

			// software distribution client interceptor
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("ServiceNode.Forward.Class.{0}", theInt), "com.syrerio.twg.engine.TWGNativeManagedObject");
			prop.put( MessageFormat.format("Client.{0}.Class", theInt), "com.syrerio.twg.engine.TWGManagedObject");

            if( avoidVMs  ) {
               prop.put( MessageFormat.format("Client.{0}.Tasks", theInt), "MO.SoftwareDist|MO.NonVirtual");
            } else {
               prop.put( MessageFormat.format("Client.{0}.Tasks", theInt), "MO.SoftwareDist");
            }
			prop.put( MessageFormat.format("Client.{0}.Bind", theInt), "Instance");
						
			// distribute to machines subtask
			tid = 0;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "distributeSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt) , "interactive:false | server:true | client:start | targeted:multi | scheduled:true");
			prop.put( MessageFormat.format("Subtask.{0}.Actions", theInt), "drag-drop | drag-drop-multi");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "distributeSubtaskMenu,199");
			
			String pkgType = 
					License.getProductFunctionalityAttribute( 
						"Application.SoftwareDistribution.DirectorFilePkgTypeAccepted").trim();
			// The edit subtask is added for "all" or for update assistant packages. Its index is
			// taken only when it is added, so later subtasks shift down by one and the numbering
			// stays consecutive.
			if(pkgType.trim().equals( "all" ) || updateAssistantPkg)
			{
				// edit package subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "editSubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
						  "interactive:true | server:false | client:ignore | targeted:none");
				prop.put( MessageFormat.format("Subtask.{0}.Actions", theInt), "double-click");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "editMenu,200");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			}
			
			// summary subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "summarySubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "summarySubtask,201");
			prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:true | server:false | client:ignore | targeted:none");
			// With "signed" and no update assistant package, the edit subtask above was not added,
			// so double-click goes to the summary subtask instead. Only one of the two ever gets
			// the double-click action.
			if(pkgType.trim().equals( "signed" ) && !updateAssistantPkg){
				
				prop.put( MessageFormat.format("Subtask.{0}.Actions", theInt), "double-click");
			}
			
			// rename subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "renameSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "renameSubtask,202");
			prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:true | server:false | client:ignore | targeted:none");
			
			// delete subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "deleteSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "deleteSubtask,203");
			prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:true | server:false | client:ignore | targeted:none");
			
			// deleteSrv subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "deleteSrvSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:false | server:true | client:ignore | targeted:none | scheduled:false");
			
			// export subtask only when the wizards folder is enabled and not on OS/400
			if( License.getProductFunctionalityAttribute( 
				"Application.SoftwareDistribution.WizardsFolderEnabled").trim().equals("1") && !TWGEnvironment.isOS400())
			{
				// export package as Tivoli xml subtask 
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "exportTivoliFmtSubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "exportTivoliFmtMenuItem,205");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
				  "interactive:true | server:false | client:ignore | targeted:none");
			}
			
			// refresh package subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "refreshPkgSubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					  "interactive:false | server:true | client:ignore | targeted:none | scheduled:false");
	
			// preDrop subtask
			// Avoid registering this subtask if the package is for an uninstall
			if( !isUninstall )
			{
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "preDeliverySubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "preDeliverySubtask, 219");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
								  "interactive:true | server:false | client:ignore |" +
								  "targeted:none | scheduled:false"
						    );
	
			}
			
			// distribution history subtask
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "distributeHistorySubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "distHistorySubtask, 220"); 
			prop.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put(MessageFormat.format("Subtask.{0}.Context", theInt),
								"interactive:true | server:false | client:ignore | " +
								"targeted:none | scheduled:false"
					    );
			
			// security subtask to define roles to control operations 
			tid++;
			theInt[0] = new Integer(tid);
			prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "securitySubtask");
			prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "security.subtask, 221"); 
			prop.put(MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
			prop.put(MessageFormat.format("Subtask.{0}.Context", theInt),
								"interactive:true | server:false | client:ignore | " +
								"targeted:none | scheduled:false"
					    );
			   
			// create taskID
			String taskId = "Tivoli|TWGSwPkg|" + fileName + ".blk";
			prop.put("TaskID", taskId);
			prop.put("Title", pkgTitle );
			prop.put("LiteralTitle", "true");
			
			if ( isUninstall )
			{
				prop.put("Icon.Large", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif" );
				prop.put("Icon.Large.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif" );
				prop.put("Icon.Small", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage_t.gif" );
				prop.put("Icon.Small.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage_t.gif" );
				prop.put("Icon.Toolbar", "/com/syrerio/twg/SoftwarePackageEditor/images/unstPackage.gif" );
			}
			else
			{
				prop.put("Icon.Large", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif" );
				prop.put("Icon.Large.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif" );
				prop.put("Icon.Small", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage_t.gif" );
				prop.put("Icon.Small.Selected", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage_t.gif" );
				prop.put("Icon.Toolbar", "/com/syrerio/twg/SoftwarePackageEditor/images/SoftwarePackage.gif" );
			}

			// The uninstall subtask is offered only for type 0 packages that are not update
			// assistant packages.
			if (type == 0 && !updateAssistantPkg)
			{	
				// create uninstall subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "uninstallSubtask");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "uninstallSubtask,206");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
							"interactive:true | server:false | client:ignore | targeted:none");
			}

	
			if (canDoSWHCheck == 1)
			{
				// Software Check Subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheck");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckMenuItem,400");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					    "interactive:true | server:true | client:ignore | targeted:none");
				
				//Software Check Report Subtask
				tid++;
				theInt[0] = new Integer(tid);
				prop.put( MessageFormat.format("Subtask.{0}.ID", theInt), "swhCheckReport");
				prop.put( MessageFormat.format("Subtask.{0}.Menu", theInt), "swhCheckReportMenuItem,401");
				prop.put( MessageFormat.format("Subtask.{0}.MenuLocation", theInt), "TaskIcon");
				prop.put( MessageFormat.format("Subtask.{0}.Context", theInt),
					    "interactive:true | server:true | client:ignore | targeted:none");
			}
			TWGSoftwarePackageTask task = new TWGSoftwarePackageTask(prop,
										 "com.syrerio.twg.SoftwarePackageEditor.TWGSwPackageExtension");
			
			task.ObjectID();
			
			// task data: unique id followed by the reboot flag
			byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqueId)+2];
			IntelByteBuffer.WriteCompUnicode( buf, uniqueId, 0 );
			IntelByteBuffer.WriteSHORT( buf, pkgReboot, IntelByteBuffer.GetCompUnicodeLength(uniqueId));
			task.setTaskData( buf );
			task.save();        // throws TWGPersistentObjectSaveException.
	
			// send the pkgName/package_label information to the WRSD.
			NotifyWRSDAboutPkgsCmd nc = 
				new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId, pkgTitle);
			// This is the caller's service node parameter, not the static field. The notification
			// is sent only after save() succeeds. A send failure propagates to the caller instead
			// of turning into a null return.
			sn.SendAsynchCommand(nc);
	
			// rc is set only after every step has passed, so any exception caught below leaves it
			// null.
			rc = taskId;
		}
		catch(TWGTaskCreationException te)
		{	
			// Creation, id and save failures are logged and reported as a null return, not
			// rethrown.
			TWGRas.error(262144L,"TWGPackageTaskServer.registerPackage. Unable to create task:" + te);
			rc = null;
		} catch (InvalidObjectIDException invoide)
		{
			TWGRas.error(262144L,"TWGPackageTaskServer.registerPackage. InvalidObjectIDException:" + invoide);
			rc = null;
		} catch (TWGPersistentObjectSaveException posExc)
		{
			TWGRas.error(262144L,"TWGPackageTaskServer.registerPackage. Unable to save task:" + posExc);
			rc = null;
		}
				
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L,
						 "Exiting TWGPackageTaskServer.registerPackage() - rc = " + rc);
		return rc;
	}
		
	/**
	 * Service node of the package task server. Its periodic callback
	 * releases locks and consoles whose connections are no longer active.
	 */
	static class PackageTaskServiceNode extends ServiceNode
		implements BlockExtractor.Listener
	{
		private Object LOCK;
		/**
		 * Volatile so a value written by one thread is seen by the periodic callback thread.
		 */
		private volatile boolean extractComplete = false;
		
		/**
		 * Registers the service node and enables the periodic callback.
		 */
		PackageTaskServiceNode()
			throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
		{
			super("TWGPackageTaskServer");
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.PackageTaskServiceNode()");
			// Starts the PeriodicCallback cleanup cycle with a period of 10000.
			SetPeriodicCallback(10000);
			LOCK = new Object();
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L,
							 "Exiting TWGPackageTaskServer.PackageTaskServiceNode()");
		}
		
		/*
		 * Called by ServiceNode in a seperate thread
		 */
		public synchronized boolean PeriodicCallback()
		{
			// Synchronized on this node, so a callback run never overlaps another synchronized
			// method of this node.
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.PeriodicCallback() " +
							  ".... Doing Maintinance..");

			//Verify Active Console List is Actually active
			for(int i = 0; i < activeConsoles.size(); i++)
			{
				String connectAddress = activeConsoles.get(i).toString();
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "Active Console: " + connectAddress);
				
				try
				{
					if (!ConnectionActive(connectAddress))
					{
						
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, 
									  "TWGPackageTaskServer.PeriodicCallback() - Active Console: " + connectAddress);
						activeConsoles.removeConsole(connectAddress);
					}
					else
					{
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, 
									  "TWGPackageTaskServer.PeriodicCallback() - " +
									  "Active Console: " + connectAddress + " = still active");
					}

				}
				catch (BadServiceNodeImplException x)
				{
					TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
										"Error, Bad Service Node.", x);
				}
				catch (ServiceNodeException x)
				{
					TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
										"Error, Service Node Exception.", x);
				}
			}
			
			//Verify read locker list and write locker list
			Enumeration e = twgAccessManager.getManagedPackageList();
			while ( e.hasMoreElements() )
			{
				String tmp = (String)e.nextElement();
				Vector rl = twgAccessManager.getReadLockers(tmp);
				String wl = twgAccessManager.getWriteLocker(tmp);

				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L,
					  "TWGPackageTaskServer.PeriodicCallback() - " +
					  "Read Lockers for " + tmp + ":");

				for (int i = 0; i < rl.size(); i++)
				{
					String tmp2 = (String)rl.elementAt(i);
					try 
					{
						// Only read locks held by inactive connections are released. A failed
						// connection check leaves the lock in place.
						if (!ConnectionActive((String)rl.elementAt(i)))
						{
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L,
									  "TWGPackageTaskServer.PeriodicCallback() - \t " + tmp2 + 
									  ": no longer active");

							twgAccessManager.releaseLockForRead(tmp, tmp2);
						}
						else
						{
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L, "\t" + tmp2 + ": still active");
						}

					}
					catch (BadServiceNodeImplException x)
					{
						TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
										"Error, Bad Service Node.", x);
					}
					catch (ServiceNodeException x)
					{
						TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
											"Error, Sercvice Node Exception.", x);
					}
				}
				// A null write locker means no one holds the write lock.
				if (wl != null)
				{
					try
					{
						if (!ConnectionActive(wl))
						{
							twgAccessManager.releaseLockForWrite(tmp, wl);
							
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L,
										  "TWGPackageTaskServer.PeriodicCallback() - " +
										  "Write Locker " + wl + " for " + tmp + ":no longer active");
									
						}
						else
						{
							if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L, "TWGPackageTaskServer.PeriodicCallback() - " +
										  "Write Locker " + wl + " for " + tmp + ": still active");
							
						}
					}
					catch (BadServiceNodeImplException x)
					{
						TWGRas.error(262144L,"TWGPackageTaskServer.PeriodicCallback() - " +
								"Error, Badd Service Node.", x);
					}
					catch (ServiceNodeException x)
					{
						TWGRas.error(262144L,
								"TWGPackageTaskServer.PeriodicCallback() - " +
								"Error, Service Node Exception", x);
					}
				}
				
				// wl was read before any release above, so a package whose write lock was dropped
				// on this pass is removed only on a later pass.
				if (rl.size() == 0 && wl == null)
				{
					twgAccessManager.remove(tmp);
				}
				
			}
			
			// Deactivate only if all active consoles are closed, all locks
			// are released, and all task activations are finished
			if (activeConsoles.size() == 0 && !twgAccessManager.areLocksHeld() &&
					taskActivations.Count() == 0)
			{
				TWGRemoteTaskManager.deactivateSubtask(TWGPackageTaskServer.sn, dummyActId);
			}
			
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L, 
							  "TWGPackageTaskServer.PeriodicCallback() - " +
							  "\n\tActive Consoles = " + activeConsoles.size() +
							  "\n\tActive Locks = " + twgAccessManager.areLocksHeld() + 
							  "\n\tTask Activations = " + taskActivations.Count()
							  );
									
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L, 
						  	 "Exiting TWGPackageTaskServer.PeriodicCallback(). " +
						  	 "Service node will remain active.");
			
			// Always returns true, so the periodic callback stays scheduled even after
			// deactivation.
			return true;
		}
		
		/**
		 * Replies with command code 1 carrying the task id. Send errors are only logged, so the
		 * requester gets no reply in that case.
		 */
		private void sendSuccessCommand(Command respondingTo, String taskId)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.sendSuccessCommand()");
			try
			{
				Command resp = new Command(1L);
				resp.AddObjectAsInputParm(taskId);
				// The reply is addressed to the destination address of the command being answered.
				resp.SetDestinationAddress(respondingTo.DestinationAddress());
				SendAsynchCommand(resp);
			}
			catch(InterruptedException e)
			{
				TWGRas.error(262144L, 
						  "TWGPackageTaskServer.sendSuccessCommand() - " +
						  "Error InterruptedException, Unable to send failure command", e);
			}
			catch(NotSerializableException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendSuccessCommand() - " +
						  "Error NotSerializableException, Unable to send failure command", e);
			}
			catch(ServiceNodeException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendSuccessCommand() - " + 
						  "Error ServiceNodeException, Unable to send failure command", e);
			}
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L,
							 "Exiting TWGPackageTaskServer.sendSuccessCommand()");
		}
		
		
		/**
		 * Replies with command code 2 and no parameters. As with the success reply, send errors
		 * are logged and swallowed.
		 */
		private void sendFailureCommand(Command respondingTo)
		{
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
							  "Entering TWGPackageTaskServer.sendFailureCommand()");
			try
			{
				Command resp = new Command(2L);
				resp.SetDestinationAddress(respondingTo.DestinationAddress());
	
				SendAsynchCommand(resp);
			}
			catch(ServiceNodeClosedException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendFailureCommand() - " +
						  "Error ServiceNodeClosedException, Unable to send failure command", e);
			}
			catch(ServiceNodeException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendFailureCommand() - " +
						  "Error ServiceNodeException, Unable to send failure command", e);
			}
			catch(InterruptedException e)
			{
				TWGRas.error(262144L,
						  "TWGPackageTaskServer.sendFailureCommand() - " +
						  "Error InterruptedException, Unable to send failure command", e);
			}
			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L,
							 "Exiting TWGPackageTaskServer.sendFailureCommand()");
		}
	
	}
	
}
