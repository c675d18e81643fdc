package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n"
		+ "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n\n\n")
public class TWGMonThresholdManager {
	private static IntKeyTable    statePool = new IntKeyTable();

	/**
	 *  Process a threshold plan export command.  Collect the thresholds of the requested plan task and write them to a plan file.
	 */
	static synchronized void processExportThresholdPlan (TWGMonCmdExportThresholdPlan request, TWGMonRspExportThresholdPlan response){
		if (TWGRas.isDebugEnabled(512L))
		    TWGRas.entry(512L, "Entering TWGMonThresholdManager.processExportThresholdPlan");

		int cmdRC = 0;

		// get the plan data first.  Must be there..
		long taskId = request.getTaskId ();
		byte[] taskData = TWGRemoteTaskManager.getTaskData (getServiceNode(), taskId);
		IntelByteBuffer IbbTaskData = new IntelByteBuffer(taskData);
		TWGMonThresholdPlanTaskData planTaskData = new TWGMonThresholdPlanTaskData(IbbTaskData);

		TWGMonThresholdStateRecord stateRecord = null;
		Vector<TWGMonThreshold> selectedThreshSet = new Vector<>();
		Vector<TWGMonThresholdTargetPolicy> selectedPolicySet = new Vector<>();

		Object[] objSet = statePool.GetAllObjects();
		for (int i = 0; i < objSet.length; i++)
		{
			stateRecord = (TWGMonThresholdStateRecord) objSet[i];
			// deleted items are still hanging around..
			if (stateRecord.getCommand() == 2)
			{
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for a deleted threshold");
			}
			else if (stateRecord.getCommand() == 8)
			{
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.processGetThresholdCmd: Skipping a state record for an independent command");
			}
			else if (stateRecord.isTaskPolicySpace())
			{
				// in task space.  Need to check it out
				TaskBasedPolicy policy = (TaskBasedPolicy) stateRecord.getTargetPolicy();
				if (policy.getPolicyTaskId() == request.getTaskId())
				{
					// this is the right task
					selectedThreshSet.addElement(stateRecord.getThreshold());
					selectedPolicySet.addElement(stateRecord.getTargetPolicy());
				}
			}
		}

		// ok, now we have all of the plans.  Let's generate the file.
		String serverName = null;
		try
		{
			serverName = ServiceNode.LocalSystemName();
		}
		catch (BadServiceNodeImplException  e)
		{
			serverName = "";
		}
		catch (ServiceNodeException e)
		{
			serverName = "";
		}
		TWGMonThresholdPlanFile exportFileInfo = new TWGMonThresholdPlanFile (serverName, planTaskData, selectedThreshSet, selectedPolicySet);

		RandomAccessFile handle = null;

		// make sure that we have a separator char
		String delimiter = "";
		if (!request.getFilePath().endsWith(File.separator))
		{
			delimiter = File.separator;
		}
		String fileStr = request.getFilePath() + delimiter + request.getFileName();

		// append the file type unless the name already ends with it
		String typeStr = "."+request.getFileType();
		if (!fileStr.endsWith(typeStr))
			fileStr = fileStr + typeStr;

		fileStr = TWGMonThresholdManager.asPlatformPath(fileStr);
		File exportFile = new File(fileStr);

		try
		{
			handle = new RandomAccessFile(exportFile, "rw");

			// ok, first thing to do is to seek to offset 0 in the file
			handle.seek (0L);
			// and put the signature, to confirm that it's a threshold plan file
			handle.writeUTF ("THRSHPLN");

			// and put the current file version
			handle.writeInt (1);

			// ok, next is the object
			exportFileInfo.writeData (handle);

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processExportThresholdPlan:  created the file: " + fileStr);

		}
		catch (IOException e)
		{
			TWGRas.error(512L, "TWGMonThresholdManager.processExportThresholdPlan:  caught IOException " + e, e);
		}
		finally
		{
			try {
				if (null != handle)
				{
					// done with it..
					handle.close();
					handle = null;
				}
			}
			catch (IOException e)
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processExportThresholdPlan:  caught IOException closing file " + e, e);
			}
		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "TWGMonThresholdManager.processExportThresholdPlan: rc = " + cmdRC);
	}

	/**
	 *  Read the plan file and report its contents.
	 *  Find the task GUID and check whether a plan task with the same GUID already exists in the system.
	 */
	static synchronized void processImportThresholdPlanCheck (TWGMonCmdImportThresholdPlanCheck request, TWGMonRspImportThresholdPlanCheck response){
		if (TWGRas.isDebugEnabled(512L))
		    TWGRas.entry(512L, "Entering TWGMonThresholdManager.processImportThresholdPlanCheck");

		int cmdRC = 0;
		RandomAccessFile handle = null;

		// build the plan file path
		String delimiter = "";
		if (!request.getFilePath().endsWith(File.separator))
		{
			delimiter = File.separator;
		}
		String fileStr = request.getFilePath() + delimiter + request.getFileName();
		fileStr = TWGMonThresholdManager.asPlatformPath(fileStr);
		File importFile = new File(fileStr);

		try
		{
			handle = new RandomAccessFile(importFile, "r");
			// ok, first thing to do is to seek to offset 0 in the file
			handle.seek (0L);
			// and read the signature, to confirm it
			String signature = handle.readUTF ();
			// and check the current file version
			int version = handle.readInt ();
			if (signature.equals ("THRSHPLN"))
			{
				if (version <= 1)
				{
					// read the plan file contents
					TWGMonThresholdPlanFile importFileInfo = null;
					try {
						importFileInfo = new TWGMonThresholdPlanFile (handle);
						TWGMonThresholdPlanTaskData taskData = importFileInfo.getTaskData();
						if (taskData != null)
						{
							response.setImportServerName          (importFileInfo.getServerName());
							response.setImportFileCreatedDate     (importFileInfo.getFileCreatedDate());
							response.setResponseCount            (1);
							response.setImportLastUpdate         (0, taskData.getLastUpdate());
							response.setImportTaskName           (0, taskData.getTaskName());
							response.setImportGUID                    (0, taskData.getGlobalUniqueId());

							// ok, now we can compare what we found with what might be there.
							// let's get some things and start to compare
							GlobalUniqueID importId = taskData.getGlobalUniqueId();
							if (TWGRas.isDebugEnabled(512L))
								TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  import GUID =  " + importId.toString (true));

							LongKeyTable taskList = TWGRemoteTaskManager.getTasks (getServiceNode());
							long[] toids = taskList.GetAllKeys();
							java.lang.Object[] taskIds = taskList.GetAllObjects();

							boolean matchFound = false;
							long toid = 0;
							String taskId = null;
							TWGMonThresholdPlanTaskData testTaskData = null;

							if (TWGRas.isDebugEnabled(512L))
								TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  number of tasks to check = " + toids.length);

							// let's search in all of the tasks of interest
							for (int i = 0; i < toids.length; i++)
							{
								toid = toids[i];
								taskId = (String) taskIds[i];
								if (taskId.startsWith("Tivoli|TWGMonitors|ThreshTask|"))
								{

									if (TWGRas.isDebugEnabled(512L))
										TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  found interesting task with id = " + taskId + ", toid = " + toid);
									byte[] data = TWGRemoteTaskManager.getTaskData (getServiceNode(), toid);
									testTaskData = new TWGMonThresholdPlanTaskData (new IntelByteBuffer(data));

									if (TWGRas.isDebugEnabled(512L))
										TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  interesting task  GUID =  " + testTaskData.getGlobalUniqueId().toString (true));

									// this is an interesting task to look at
									if (importId.equals(testTaskData.getGlobalUniqueId()))
									{
										// now we know that it's a TWGMon plan and that we've found the match
										matchFound = true;
										break;
									}
								}
							}

							// Ok, we're done with the search.  Were we successful?
							if (matchFound)
							{
								response.setMatchFound                (0, true);
								if (testTaskData.getModified())
								{
									response.setMatchModified                     (0, true);
								}
								else
								{
									response.setMatchModified                     (0, false);
								}
								response.setMatchLastUpdate                    (0, testTaskData.getLastUpdate());
								response.setMatchToid                 (0, toid);
							}

						}
						else
						{
							TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck: Error - Task data missing from import file information ");
							cmdRC = 40;
						}
					}
					catch (TWGMonThresholdManagerException e)
					{
						TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck: exception restoring data from import file", e);
						cmdRC = 40;
					}
				}
				else
				{
					TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  Error - file is from an uplevel server");
					cmdRC = 41;
				}
			}
			else
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  Error - file is not a plan file");
				cmdRC = 42;
			}

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  processed data in the file: " + fileStr);

		}
		catch (IOException e)
		{
			TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  caught IOException " + e, e);
			cmdRC = 40;
		}
		finally
		{
			try {
				if (null != handle)
				{
					// done with it..
					handle.close();
					handle = null;
				}
			}
			catch (IOException e)
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck:  caught IOException closing file " + e, e);
			}
		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "TWGMonThresholdManager.processImportThresholdPlanCheck: rc = " + cmdRC);
	}

	/**
	 *  Process a threshold plan import command.  Read the plan file and either create a new plan task or update an existing one.
	 */
	static synchronized void processImportThresholdPlan (TWGMonCmdImportThresholdPlan request, TWGMonRspImportThresholdPlan response){
		if (TWGRas.isDebugEnabled(512L))
		    TWGRas.entry(512L, "Entering TWGMonThresholdManager.processImportThresholdPlan");

		int cmdRC = 0;
		RandomAccessFile handle = null;

		// build the plan file path
		String delimiter = "";
		if (!request.getFilePath().endsWith(File.separator))
		{
			delimiter = File.separator;
		}
		String fileStr = request.getFilePath() + delimiter + request.getFileName();
		fileStr = TWGMonThresholdManager.asPlatformPath(fileStr);
		File importFile = new File(fileStr);

		TWGMonThresholdPlanFile importFileInfo = null;
		try
		{
			handle = new RandomAccessFile(importFile, "r");
			// ok, first thing to do is to seek to offset 0 in the file
			handle.seek (0L);

			// and read the signature, to confirm it
			String signature = handle.readUTF ();
			// and check the current file version
			int version = handle.readInt ();
			if (signature.equals ("THRSHPLN"))
			{
				if (version <= 1)
				{
					if (TWGRas.isDebugEnabled(512L))
						TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  Looks like we got a valid plan file ");
					try {
						importFileInfo = new TWGMonThresholdPlanFile (handle);
					}
					catch (TWGMonThresholdManagerException e)
					{
						TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan: exception restoring data from import file", e);
						cmdRC = 40;
					}
				}
				else
				{
					TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  Error - file is from an uplevel server");
					cmdRC = 41;
				}
			}
			else
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  Error - file is not a plan file");
				cmdRC = 42;
			}

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  processed data in the file: " + fileStr);

		}
		catch (IOException e)
		{
			TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  caught IOException " + e, e);
			cmdRC = 40;
		}
		finally
		{
			try {
				if (null != handle)
				{
					// done with it..
					handle.close();
					handle = null;
				}
			}
			catch (IOException e)
			{
				TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan:  caught IOException closing file " + e, e);
			}
		}

		// continue only if the plan file could be read
		if (null != importFileInfo)
		{
			importFileInfo.getTaskData();

			Vector<?> fileThresholds = importFileInfo.getSelectedThreshSet();

			int newPlanCount = request.getNewCount();
			int updatePlanCount = request.getUpdateCount();

			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  newPlanCount = " + newPlanCount + ", updatePlanCount = " + updatePlanCount);
			response.setNewResponseCount (newPlanCount);
			response.setUpdateResponseCount (updatePlanCount);
			if (newPlanCount == 1)
			{
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan:  creating new plan task ");
				String newTaskName = request.getNewTaskName (0);
				GlobalUniqueID newGUID = request.getNewGUID (0);
				TWGMonThresholdPlanFactory planFactory = new TWGMonThresholdPlanFactory (getServiceNode(), true, 0);
				int createResult = planFactory.subtaskCreate (newTaskName, newGUID, fileThresholds);
				switch (createResult)
				{
					case 0:
						response.setNewPlanResult(0, 0);
						break;
					case 1:
						response.setNewPlanResult(0, 43);
						break;
					case 2:
						response.setNewPlanResult(0, 44);
						break;
					default:
						response.setNewPlanResult(0, 1);
				}
			}
			else if (updatePlanCount == 1)
			{
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.processImportThresholdPlan:  updating existing plan task ");

				long updateTaskId = request.getUpdateTaskId (0);

				// get the existing task's threshold(s)
				TWGMonThreshold[] thresholds = getThresholdTaskRsp(updateTaskId).getThresholdSet();
				if (TWGRas.isDebugEnabled(512L))
					TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan: start to add back new");
				if (thresholds != null && fileThresholds != null)
				{
					if (thresholds.length == 1 && fileThresholds.size() == 1)
					{
						TWGMonThreshold origThreshold = thresholds [0];
						TWGMonThreshold updatedThreshold = (TWGMonThreshold) fileThresholds.elementAt (0);
						updatedThreshold.setThreshId (origThreshold.getThreshIDClass());// keep the id of the existing threshold

						TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan: updating to: " + updatedThreshold);

						TWGMonCmdUpdateThreshold updateCmd = new TWGMonCmdUpdateThreshold (updatedThreshold);
						TWGMonRspUpdateThreshold updateRsp = new TWGMonRspUpdateThreshold();

						TWGMonThresholdManager.processUpdateThresholdCmd (updateCmd, updateRsp);
						TWGRas.debug(512L, "TWGMonThresholdManager.processImportThresholdPlan: update rc= " + updateRsp);
					}
					else
					{
						cmdRC = 7;
						TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan: code requires exactly one source and one destination plan." + thresholds.length + " destination size=" + fileThresholds.size() );
					}
				}
				else
				{
					cmdRC = 7;
					TWGRas.error(512L, "TWGMonThresholdManager.processImportThresholdPlan: code supports exactly one source and destination plan. Null files: " + ((thresholds==null)? " source":"") + ((fileThresholds==null)? " destination":"") );
				}
			}

		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "TWGMonThresholdManager.processImportThresholdPlan: rc = " + cmdRC);
	}

	/**
	 * OS specific path conversion:
	 * both '/' and '\' are replaced with the platform's
	 * File.separatorChar.
	 */
	public static String asPlatformPath(String path) {
		if (File.separatorChar != '/') {
			path = path.replace('/', File.separatorChar);
		}
		if (File.separatorChar != '\\') {
			path = path.replace('\\', File.separatorChar);
		}
		return path;
	}

	private static TWGMonRspGetThreshold getThresholdTaskRsp(long taskId)
	{
		TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold ();
        getCmd.setWantsExactPathMatch (false);
        getCmd.setPolicySpaceToInclude (4);
		getCmd.setResponseLocale (Locale.getDefault());
		getCmd.setTaskID(taskId);

		TWGMonRspGetThreshold getRsp = new TWGMonRspGetThreshold ();
		TWGMonThresholdManager.processGetThresholdCmd (getCmd, getRsp);
		return getRsp;
	}

	@SuppressWarnings("unused")
	private static TWGMonThreshold[] getThresholdsForMoid(long moid)
	{
		TWGMonCmdGetThreshold getCmd = new TWGMonCmdGetThreshold ();
		LongValueSet moids = new LongValueSet();
		moids.InsertValue(moid);
        getCmd.setWantsExactPathMatch (false);
        getCmd.setPolicySpaceToInclude (7);
		getCmd.setResponseLocale (Locale.getDefault());
		getCmd.setManagedObjectIDSet (moids);

		TWGMonRspGetThreshold getRsp = new TWGMonRspGetThreshold ();
		TWGMonThresholdManager.processGetThresholdCmd (getCmd, getRsp);
		return getRsp.getThresholdSet();
	}

	 //--- Command handling stuff
	/**
	 *  Mark the state record for deletion and enqueue the delete work request
	 */
	private static void enqueueThresholdDeleteRequest(TWGMonThresholdStateRecord thresholdStateRecord) {
		thresholdStateRecord.setCommand ((byte) 2);
		thresholdStateRecord.setCommandState ((byte) 0);
		thresholdStateRecord.flush ();

		enqueueThresholdWorkRequest ((byte) 2, thresholdStateRecord);
	}


}
