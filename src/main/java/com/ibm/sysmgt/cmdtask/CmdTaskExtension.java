/*
 * Scans configured directories for ".cmdext" files and keeps the engine's command/script tasks in
 * step with them. processCmdExtFiles turns each valid file into CmdTaskData, keeps one entry per
 * task id by priority, and gives each entry a generation depth by following parent ids within that
 * set. refreshCmdTasks stores the result in the static cmdTasks table, deletes persisted tasks of
 * this extension that are no longer in it, and registers the rest in generation order.
 * registerCmdTask compares each file's last-modified time with a timestamp kept in the persisted
 * task data to decide whether to delete and recreate the task. InitCompletion must create the root
 * "CmdTask" before the first refresh, because registration and removal both treat that id as the
 * fixed parent.
 */
package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeSet;

/**
 * Extension to process external command/script type tasks for the EAL task
 */
public class CmdTaskExtension extends TWGExtension implements CmdTaskConstants {
	
	/**
	 * Passed as the owning extension whenever a task is created here, and compared with each
	 * persisted task's extension class name when stale tasks are swept, so only tasks built by
	 * this class are ever deleted by that sweep.
	 */
	public static final String CMDTASK_EXTENSION_CLASS_NAME = CmdTaskExtension.class.getName();
	
	private static final String CLASSNAME = "CmdTaskExtension";

	/**
	 * Maps task id strings to CmdTaskData from the latest scan; each refresh replaces the whole
	 * table. It starts empty, so getCmdTaskData before the first refresh returns null instead of
	 * failing.
	 */
	private static Hashtable cmdTasks = new Hashtable(); // Hashmap taskId, CmdTaskData
	
	/**
	 * Static bundle set by the constructor for the default locale; getString returns the id
	 * unchanged while this is null.
	 */
	private static ResourceBundle rb;

	/**
	 * constructor - build the local resource bundle for getting localized
	 * strings
	 */
	public CmdTaskExtension() {
		final String METHOD = "CmdTaskExtension.CmdTaskExtension: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);
		
		// Shared multi-locale bundle for this package's resources, narrowed to the JVM default
		// locale.
		MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.cmdtask.CmdTaskResources");
		rb = mlb.GetBundleForLocale(Locale.getDefault());
		try {
			if (TWGRas.isTraceEAL)
				TWGRas.debug(576460752303423488L, METHOD + "ObjectID=" + ObjectID());
		} catch (InvalidObjectIDException ioidx) {
			TWGRas.error(576460752303423488L, METHOD + "ioidx=" + ioidx);
		}
		
		// Dumps the extension's property set to standard output on every construction.
		Properties global_p = getPropertySet(); 
		global_p.list(System.out);

		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);
	}

	/**
	 * Extension Init stage 1.
	 * <p>
	 * 
	 * @throws TWGExtensionInitException
	 *             When this type is thrown a fault in this method has occurred
	 */
	public void InitClassRegistration() throws TWGExtensionInitException {
		final String METHOD = "CmdTaskExtension.InitClassRegistration: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);

		try {
			// Registration has to succeed for the extension to start; a missing class becomes an
			// init exception instead of a later failure.
			RegisterClass("com.ibm.sysmgt.cmdtask.CmdTaskServer");
		} catch (ClassNotFoundException cnfx) {
			TWGRas.error(576460752303423488L, METHOD + "Class 'com.ibm.sysmgt.cmdtask.CmdTaskServer' not found: caught ClassNotFoundException");
			throw new TWGExtensionInitException("Class 'com.ibm.sysmgt.cmdtask.CmdTaskServer' not found: " + cnfx);
		}
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);
	}

	/**
	 * Extension Init stage 2.
	 * <p>
	 * 
	 * @throws TWGExtensionInitException
	 *             When this type is thrown a fault in this method has occurred
	 */
	public void InitClassInstances() throws TWGExtensionInitException {
		final String METHOD = "CmdTaskExtension.InitClassInstances";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);
		// Stage 2 only traces entry and exit; the local flag is never read.
		boolean err = false;
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);

	}

	/**
	 * Extension Init stage 3. Make the bridge between the command/script tasks
	 * and the GUI These tasks gives us handles to the specified command/script
	 * files.
	 * 
	 * @throws TWGExtensionInitException
	 *             When this type is thrown a fault in this method has occurred
	 */
	public void InitCompletion() throws TWGExtensionInitException {
		final String METHOD = "CmdTaskExtension.InitCompletion: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);

		boolean err = false;
		try {
			// The root task persists, so it is created only on the first start. Later starts find
			// it and skip straight to the refresh.
			if (!TWGTask.isTaskID("CmdTask")) {
				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L, METHOD + "registering " + "CmdTask");
				Properties props = CmdTaskData.buildRootEALTask();

				TWGDefaultTask task = new TWGDefaultTask(props, CMDTASK_EXTENSION_CLASS_NAME);
			}
			
			// Initial scan of the configured directories. A NullPointerException from anywhere in
			// the scan or registration is turned into an init failure.
			refreshCmdTasks(CMDTaskCommonUtilities.getCmdExtFileDirectories());
		} catch (TWGTaskCreationException tce) {
			TWGRas.error(576460752303423488L, METHOD + "exception " + tce);
			throw new TWGExtensionInitException("Task creation failed" + tce);
		} catch (NullPointerException npe) {
			TWGRas.error(576460752303423488L, METHOD + "null exception " + npe);
			throw new TWGExtensionInitException("Null pointer " + npe);
		}
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);
		return;
	}

	/**
	 * Init Completed. Finished handling this extensions init. Call the super
	 * method for this.
	 */
	public void StartupCompletion() {
		// No extra work at startup completion; the base class handles it.
		super.StartupCompletion();
	}

	/**
	 * Begin Termination.
	 * <p>
	 * 
	 * @throws TWGExtensionTermException
	 *             When this type is thrown a fault in this method has occurred
	 */
	public void TermBegin() throws TWGExtensionTermException {
		final String METHOD = "CmdTaskExtension.TermBegin: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);
		// Termination only traces; the flag stays false, so no exception is thrown.
		boolean err = false;

		if (err) {
			throw new TWGExtensionTermException();
		}
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);
	}

	/**
	 * The Terminate Completion method.
	 * 
	 * @throws TWGExtensionTermException
	 */
	public void TermComplete() throws TWGExtensionTermException {
		final String METHOD = "CmdTaskExtension.TermComplete: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);
		// As in TermBegin, nothing is released; cmdTasks keeps its last scan.
		boolean err = false;

		if (err) {
			throw new TWGExtensionTermException();
		}
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);
	}
	
	
	/**
	 * Entries in dirList may be File or String paths. Removal runs after cmdTasks is replaced so
	 * that deletion is judged against the new scan, and registration runs last over the surviving
	 * entries.
	 */
	public static void refreshCmdTasks(ArrayList dirList ) { 
		final String METHOD = "CmdTaskExtension.refreshCmdTasks: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "dirname=|" + dirList + "|");
		
		cmdTasks = processCmdExtFiles(dirList);
		removeDeletedTasksInDirector();
		
		// Sort the Task based on their generation value...
		TreeSet tree = new TreeSet(new CmdTaskDataGenerationComparator());
		tree.addAll(cmdTasks.values());
		Iterator it = tree.iterator();
		
		while (it.hasNext()) {
			CmdTaskData task = (CmdTaskData) it.next();
			if (task != null) {
				registerCmdTask(task);
			}
		}

		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);
	}
	
	/**
	 * Examine the task data to see if the command extension file is newer than
	 * the task itself. If it is, delete the old task and register the new one.
	 * 
	 * @param task -
	 *            the task data built from the extension file
	 */
	private static void registerCmdTask(CmdTaskData task) {
		final String METHOD = "CmdTaskExtension.registerCmdTask: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "task=|" + task + "|");

		// Null or invalid data is skipped with only trace output; no task is touched.
		if (task != null && task.isValid()) {
			try {
				// Check to see if this task is alreay there;
				String taskId = task.getTaskId();
				String parentTaskId = task.getParentTaskId();
				
				if (TWGTask.isTaskID(taskId)) {
					if (TWGRas.isTraceEAL)
						TWGRas.debug(576460752303423488L, METHOD + "Task id=|" + taskId + "| already exists.");
					// Replacement is the default. It is cleared only when the parent matches, the
					// stored timestamp equals the file's, the parent was not rebuilt in this pass,
					// and the hidden flag agrees.
					boolean replace = true;
					
					TWGLong twglong = new TWGLong();
					// A missing or unknown parent id is treated as the root for the comparison
					// below.
					if (parentTaskId == null || !TWGTask.isTaskID(parentTaskId)) {
						parentTaskId = "CmdTask";
					}
					
					TWGTask twgTask = TWGTask.getTask(taskId);	
					TWGTask parentTwgTask = twgTask.getParent();
					// If the stored task now sits under a different parent, for example because
					// the file names a new parent, replace stays true and the task is rebuilt.
					if (parentTwgTask != null && parentTwgTask.getID().equals(parentTaskId)) {
					
						byte[] taskData = twgTask.getTaskData();
						if (TWGRas.isTraceEAL) {
							TWGRas.debug(576460752303423488L, "twgTask=|" + twgTask + "|");
							TWGRas.debug(576460752303423488L, "taskData=|" + taskData + "|");
						}	
						// Task data that is absent or empty has no stored timestamp, so the task
						// is always replaced.
						if (taskData != null && taskData.length > 0) {
							// Reads the long that the creation code writes at offset 0 of the task
							// data.
							twglong.readDataValue(taskData, 0 );
							long lastModified = twglong.getValue();
							if (TWGRas.isTraceEAL)
								TWGRas.debug(576460752303423488L, METHOD + "lastmodified=" + lastModified);
		
							File file = new File(task.getCmdExtFilePath());
							long fileModified = file.lastModified();
							if (TWGRas.isTraceEAL)
								TWGRas.debug(576460752303423488L, METHOD + "filemodified=" + fileModified);
		
							// Example: stored 1000 and file 1000 with an unchanged parent may keep
							// the task; file 1200 forces a rebuild, and so does a parent rebuilt
							// earlier in this refresh.
							if (fileModified == lastModified && !isParentTaskModified(task)) {
								if (TWGRas.isTraceEAL)
									TWGRas.debug(576460752303423488L, METHOD + "TimeStamps are equal, assume task has not changed");
								boolean twgTaskHide = twgTask.isTaskIconHidden();
								boolean taskHide = task.getHideTaskWhenFileExistsFails();
								if (TWGRas.isTraceEAL)
									TWGRas.debug(576460752303423488L, METHOD + "twgTaskHide =|" + twgTaskHide + "|" + ", taskHide =|" + taskHide + "|");
								// Even with equal timestamps, a change in the hide-when-missing
								// setting still forces a rebuild.
								if (twgTaskHide == taskHide)
									replace = false;
								if (TWGRas.isTraceEAL)
									TWGRas.debug(576460752303423488L, METHOD + "replace =|" + replace + "|");
							}
						}
					}
					if (replace) {
						if (TWGRas.isTraceEAL)
							TWGRas.debug(576460752303423488L, METHOD + "replacing stored " + taskId + " with data from " + task.getCmdExtFileName());
						// Codes 0 and -1 fall through to recreation. Codes 1 and 2, and any
						// unknown code, return early and leave the existing task as it was.
						int rc = TWGTask.deleteTask(taskId);
						if (TWGRas.isTraceEAL)
							TWGRas.debug(576460752303423488L, METHOD + "TWGTask.deleteTask return code = |" + rc + "|");
						switch (rc) {
						case 0:
							TWGRas.debug(576460752303423488L, METHOD + "taskId =|" + taskId + "| deleted. rc=|" + rc + "|");
							break;
						case -1:
							TWGRas.error(576460752303423488L, METHOD + "Error deleting " + taskId + " . Task Id not recognized.");
							break;
						case 1:
							TWGRas.error(576460752303423488L, METHOD + "Error deleting taskId=|" + taskId + "|, rc=|" + rc + "|");
							return;
						case 2:
							TWGRas.error(576460752303423488L, METHOD + "taskId=|" + taskId + "| has subtasks... Delete deferred . rc=|" + rc + "|");
							return;
						default:
							TWGRas.error(576460752303423488L, METHOD + "unknown delete task return code=|" + rc + "|");
							return;
						} // switch

						// Marked before creation so that children registered later in the same
						// refresh see their parent as modified and are rebuilt too.
						task.setModified(true);				
						TWGDefaultTask newTask = new TWGDefaultTask(task.buildTWGTaskProperties(), CMDTASK_EXTENSION_CLASS_NAME);
										
						// Get file time stamp - put it into the task data
						File file = new File(task.getCmdExtFilePath());
						// The file's current modification time becomes the task data. The next
						// refresh reads it back at offset 0 for the equality test above.
						twglong = new TWGLong(file.lastModified());
						byte[] buf = new byte[twglong.writeDataValueLength()];
						twglong.writeDataValue(buf, 0);
						newTask.setTaskData(buf);
						// A failed save is logged only; the created task object is not removed.
						try {newTask.save();} 
						catch(TWGPersistentObjectSaveException e)
						{TWGRas.error(576460752303423488L, METHOD + "setTaskData - save exception" + e);}
					} // if replace
				} // if task already defined
				else {
					if (TWGRas.isTraceEAL)
						TWGRas.debug(576460752303423488L, METHOD + "trying (w/getRealID) to register task=" + taskId );
					// New task id: always created, marked modified and stamped the same way as a
					// replacement.
					task.setModified(true);				
					TWGDefaultTask twgTask = new TWGDefaultTask(task.buildTWGTaskProperties(), CMDTASK_EXTENSION_CLASS_NAME);
					
					// Get file time stamp - put it into the task data
					File file = new File(task.getCmdExtFilePath());
					TWGLong twglong = new TWGLong(file.lastModified());
					byte[] buf = new byte[twglong.writeDataValueLength()];
					twglong.writeDataValue(buf, 0);
					twgTask.setTaskData(buf);
					try {twgTask.save();} 
					catch(TWGPersistentObjectSaveException e)
					{TWGRas.error(576460752303423488L, METHOD + "setTaskData - save exception" + e);}
					
				}
			} catch (TWGTaskCreationException e) {
				// Creation and resource errors are logged and swallowed, so refreshCmdTasks goes
				// on to the next task.
				TWGRas.error(576460752303423488L, METHOD + "TWGTaskCreationException - " + e);

			} catch (MissingResourceException e) {
				TWGRas.error(576460752303423488L, METHOD + "MissingResourceException - " + e);

			}
		} // "if task != null....

		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD);

	}
	
	
	/**
	 * Looks the parent up in cmdTasks. A root parent, a null parent, or a parent not found among
	 * the scanned files gives false; a null table gives true.
	 */
	private static boolean isParentTaskModified( CmdTaskData task ) { 
		final String METHOD = "CmdTaskExtension.isParentTaskModified: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "task=|" + task + "|");
		
		boolean isParentTaskModified = false;
				
		if (cmdTasks != null) {
			if (task != null && task.isValid()) {
				String parentTaskId = task.getParentTaskId();
				if (parentTaskId != null && !parentTaskId.equals("CmdTask")) {
					CmdTaskData parentTask = (CmdTaskData) cmdTasks.get(parentTaskId);
					if (parentTask != null) {
						isParentTaskModified = parentTask.isModified();
					}
				}
			}
		} else {
				isParentTaskModified = true;
		}
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "isParentTaskModified=|" + isParentTaskModified + "|");
		
		return isParentTaskModified;
	}
	
	
	/**
	 * First pass gathers valid data from every ".cmdext" file in each directory. Second pass keeps
	 * one entry per task id. A null or empty list gives an empty table, and entries that are
	 * neither File nor String are ignored.
	 */
	private static Hashtable processCmdExtFiles( ArrayList dirList)
	{
		final String METHOD = "CmdTaskExtension.processCmdExtFiles: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "dirList =|" + dirList + "|");
		
		Hashtable taskTable = new Hashtable();
		ArrayList allFileTasks = new ArrayList();
		TreeSet tree = new TreeSet(new CmdTaskDataGenerationComparator());
		
		if (dirList != null && !dirList.isEmpty() ) {
		
			int numOfDirs = dirList.size();
			if (TWGRas.isTraceEAL)
				TWGRas.debug(576460752303423488L,METHOD + "numOfDirs =|" + numOfDirs + "|");
			
			for (int nthDir=0; nthDir<numOfDirs; nthDir++) {
				File directory = null;
				
				if (dirList.get(nthDir) instanceof File) {
					directory = (File) dirList.get(nthDir);
				} else if (dirList.get(nthDir) instanceof String) {
					directory = new File((String) dirList.get(nthDir));
				}
				
				if (directory != null) {	
					// listFiles returns null when the path is not a readable directory; that case
					// and an empty result both skip the directory.
					File list [] = directory.listFiles (new ExtensionFilter(".cmdext"));
					
					if (TWGRas.isTraceEAL)
						TWGRas.debug(576460752303423488L,METHOD + "list =|" + list + "|");
					
					if ( list != null && list.length > 0 ) {
						int numOfFiles = list.length;
						
						if (TWGRas.isTraceEAL)
							TWGRas.debug(576460752303423488L,METHOD + "numOfFiles =|" + numOfFiles + "|");
						
						for (int j=0; j < numOfFiles; j++) {							
							// Each file's data also receives its directory's position in dirList.
							CmdTaskData data = new CmdTaskData(list[j], nthDir);
							
							if (TWGRas.isTraceEAL)
								TWGRas.debug(576460752303423488L,METHOD + "data.isValid =|" + data.isValid() + "|");
							
							if ( data.isValid() ) {
								boolean added = allFileTasks.add(data);
								if (TWGRas.isTraceEAL)
									TWGRas.debug(576460752303423488L,METHOD + "add to tree j=|" + j + "|, added =|" + added + "|");	
							}
						}
					}
				}
			}
			if (TWGRas.isTraceEAL) {
				TWGRas.debug(576460752303423488L,METHOD + "Number of CMDExt files found =|" + allFileTasks.size() + "|");
				TWGRas.debug(576460752303423488L,METHOD + "taskTable.size() =|" + taskTable.size() + "|");
			}
			if (!allFileTasks.isEmpty()) {
				int numOfFileTasks = allFileTasks.size();
				for (int i=0; i<numOfFileTasks; i++) {
					CmdTaskData task = (CmdTaskData) allFileTasks.get(i);
					if (TWGRas.isTraceEAL)
						TWGRas.debug(576460752303423488L,METHOD + "processing taskId =|" + task.getTaskId() + "|");
					
					if (task.isValid()) {
						String taskId =  task.getTaskId();
						
						if (TWGRas.isTraceEAL)
							TWGRas.debug(576460752303423488L,METHOD + "TaskId=|" + taskId + "|");
						
						// Only strictly higher priority replaces the held entry. Example:
						// priorities 3 then 5 keeps 5, while 5 then 5 keeps the one found first,
						// in directory order and then listing order.
						if (taskTable.containsKey(taskId)) {
							if (TWGRas.isTraceEAL)
								TWGRas.debug(576460752303423488L,METHOD + "taskId found in the table.");
							
							CmdTaskData dupTask = (CmdTaskData) taskTable.get(taskId);
							if (dupTask.getPriority() < task.getPriority()) {
								if (TWGRas.isTraceEAL)
									TWGRas.debug(576460752303423488L,METHOD + "switch out task in the table.");
								taskTable.remove(taskId);
								taskTable.put(taskId, task);
							}	
						} else {
							if (TWGRas.isTraceEAL)
								TWGRas.debug(576460752303423488L,METHOD + "add new taskId=|" +taskId + "| to table.");
							taskTable.put(taskId, task);
						}
					}
				}
			}
		}

		// Generations are set on the deduplicated table only, so a chain counts only parents that
		// won their id.
		taskTable = buildGenerationField (taskTable);
		
		if (TWGRas.isTraceEAL)	
			TWGRas.exit(576460752303423488L,METHOD + "h=|" + taskTable + "|");
		
		return taskTable;
	}
	
	// The generation of a command/script under root task is 1, the generation
	// of a command/script under another command/script is 2, and so on.
	private static Hashtable buildGenerationField (Hashtable taskTable) {
		final String METHOD = "CmdTaskExtension.buildGenerationField: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "dataTable=|" + taskTable + "|");
		
		// Example: A's parent is "CmdTask", B's parent is A, and C's parent is B, which gives A 1,
		// B 2 and C 3. The walk stops at the first parent id that is not a key in the table.
		if (taskTable != null && !taskTable.isEmpty()) {
			CmdTaskData data;
		
			Collection c = taskTable.values();
			Iterator i = c.iterator();	
			while (i.hasNext()) {
				int generation = 1;
				data = (CmdTaskData) i.next();
				String parentTaskId = data.getParentTaskId();
				while (taskTable.containsKey(parentTaskId)) {
					// Each step moves one level up the chain and adds one to the count.
					parentTaskId = ((CmdTaskData) taskTable.get(parentTaskId)).getParentTaskId();
					generation++;	
				}
				if (TWGRas.isTraceEAL)
					TWGRas.debug(576460752303423488L, METHOD + "TaskId=|" +
							data.getTaskId() + "|, generation=|" + generation + "|");
				data.setGeneration(generation);
			}
		}		
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "taskTable=|" + taskTable + "|");
		return taskTable;
	}
	
	/**
	 * Get the CmdTaskData for the given taskId.
	 * @param taskID  The taskId used to get cmdTaskData.
	 * @return The CmdTaskData cached in the extension's hash table.
	 */
	public static CmdTaskData getCmdTaskData(String taskID) {			
		// Reads the table from the most recent refresh; unknown ids give null.
		if (cmdTasks.containsKey(taskID)) {
			return (CmdTaskData) cmdTasks.get(taskID);
		}
		return null;			
	}
	/**
	 * Convenience method for getting strings from the loaded resource bundle
	 * 
	 * @param id
	 *            The resource identifier to get
	 * @return The resource string for the found id
	 */
	private static String getString(String id) {
		final String METHOD = "CmdTaskExtension.getString: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "id=|" + id + "|");
		// The id itself is the fallback, so callers always get a non-null string when the id is
		// non-null.
		String name = id;

		if (rb != null) {
			try {
				// Any failure in the lookup, a missing key or anything else, leaves the id as the
				// result.
				name = rb.getString(id);
			} catch (MissingResourceException mrx) {
				name = id;
				if (TWGRas.isTraceEAL) {
					TWGRas.error(576460752303423488L, 
						METHOD + "id=|" + id	+ "|," + rb + ")  MissingResourceException " + mrx);
					TWGRas.debug(576460752303423488L, METHOD + "Use passed in id if not found.  id=" + id);}
			} catch (Exception e) {
				name = id;
				if (TWGRas.isTraceEAL) {
					TWGRas.error(576460752303423488L, 
						METHOD + "id =|" + id	+ "|, rb=|" + rb + "|  exception " + e);
					TWGRas.error(576460752303423488L, METHOD + "Use passed in id if not found.  id=" + id);
				}
			}
		}

		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "name=|" + name + "|");
		return name;
	}


	/**
	 * Convenience method for getting strings from the given resource bundle
	 * 
	 * @param id
	 *          The resource identifier to get
	 * @param bundle
	 *          The name of the resource bundle to look in
	 * @return The resource string for the found id
	 */
	private static String getStringFromBundle(String id, String bundle) {
		final String METHOD = "CmdTaskExtension.getStringFromFromBundle: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "id=|" + id + "|, bundle=|" + bundle + "|");

		String name = null;

        // Need special handling here only for non com.ibm.sysmgt.cmdtask.CmdTaskResources bundles...
		// The getString method above can look-up local bundle strings
		if ((bundle == null) || (bundle.equals("com.ibm.sysmgt.cmdtask.CmdTaskResources"))) {
			return getString(id);
		} 
		
		
		try {
			// Other bundles are loaded for each call, not cached.
			MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(bundle); 
			ResourceBundle rb = mlb.GetBundleForLocale(Locale.getDefault());
			if (rb == null) {
				TWGRas.debug(576460752303423488L, METHOD + "id=|" + id + "|, bundle=|" + bundle +"|; rb_bundle is null");		
			} else {
				name = rb.getString(id);
			}
		} catch (Exception e) {
			TWGRas.error(576460752303423488L, METHOD + "id=|" + id	+ "|, bundle=|" + bundle + "|  exception " + e);
		}

		// A null bundle, a missing key or any exception all end here with the id returned.
		if (name == null) {
			name = id;
			if (TWGRas.isTraceEAL)
				TWGRas.debug(576460752303423488L, METHOD + "Use passed in id if not found.  id=" + id);
		}
			
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "name =|" + name + "|");
		return name;
	}
	
	/**
	 *  Delete all persisted task that has been removed from the cmdext directory.  This will prevent users from seeing "ghost" tasks.
	 *  
	 */
	private static void removeDeletedTasksInDirector () {
		final String METHOD = "CmdTaskExtension.removeDeletedTasksInDirector: ";
        if (TWGRas.isTraceEAL)
        	TWGRas.entry(576460752303423488L, METHOD);
		
        try {
			// Walks every task the engine knows by numeric identifier, not just this extension's
			// tasks.
			long [] taskIDs = TWGTask.getAllTaskIdentifiers();	    
		    int numOfTasks = taskIDs.length;
		    if (TWGRas.isTraceEAL)
		    	TWGRas.debug(576460752303423488L, METHOD + "number of tasks to be processed=|" + numOfTasks + "|");
			
		    for (int i = 0; i< numOfTasks; i++) {
		    	TWGTask task = TWGTask.getTask(taskIDs[i]);
		    	if (task != null) {
		    		String taskId = task.getID();
		    		String extensionClassName = task.getExtensionClassName();
		    		
		    		if (TWGRas.isTraceEAL)
		    	    	TWGRas.debug(576460752303423488L, METHOD + "processing taskID=|" + taskId + "|, extensionClassName=|" + extensionClassName + "|");
		    		
		    		// Deletes only tasks owned by this extension, never the root, and only those
		    		// absent from the new cmdTasks, such as a task whose .cmdext file was removed
		    		// since the last scan. The delete return code is ignored.
		    		if (( extensionClassName != null && 
		    				extensionClassName.equals(CMDTASK_EXTENSION_CLASS_NAME) && 
		    				!taskId.equals("CmdTask") && 
		    				!cmdTasks.containsKey(taskId) ) ) {	    	

		    			TWGTask.deleteTask(taskId);    		
		    		}
		    	} else {
		    		if (TWGRas.isTraceEAL)
		    	    	TWGRas.debug(576460752303423488L, METHOD + "no task associated with long taskID=|" + taskIDs[i] + "|");
		    	}
		    }
		} catch ( RuntimeException e){ 	
			TWGRas.error(576460752303423488L, e);		
		}
		if (TWGRas.isTraceEAL)
        	TWGRas.exit(576460752303423488L, METHOD);
	}
}
