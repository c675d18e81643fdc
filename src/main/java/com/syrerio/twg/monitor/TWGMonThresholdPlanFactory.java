package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.text.CharacterIterator;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Builds threshold-plan child tasks: creates the task, then creates a copy of each given threshold
 * bound to it, either by calling the threshold manager in this VM or by sending commands from the
 * console VM.
 */
@Copyright(
           "\n\n" + "Licensed Materials - Property of Sample Vendor\n\n" +
           "(C) Copyright Sample Vendor Ltd. 1999, 2011" + " All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
           "Contract with\nSample Vendor Ltd.\n\n\n")
public class TWGMonThresholdPlanFactory
{
  /* error codes for new task */
  public final static int CREATED = 0;
  /**
   * Results of subtaskCreate. Note that CREATED is also returned for a null name, where nothing is
   * created.
   */
  public final static int BAD_NAME = 1;
  public final static int ALREADY_EXISTS = 2;
  public final static int CREATION_ERROR = 3;

  /**
   * where to run the calls: the monitor VM
   */
  public final static int MONITOR_VM = 0;

  /**
   * where to run the calls: the console VM
   */
  public final static int CONSOLE_VM = 1;

  /**
   * parent prefix for child tasks -- this can NOT be localized
   */
  public final static String TASK_NAME_PREFIX =
      "Tivoli|TWGMonitors|ThreshTask|";

  /**
   * path used by native agents
   */
  public final static String[] NATIVE_AGENT_ROOT_NAME =
      {"Director Agent"};

  /**
   * path used by native agents
   */
  public final static TWGMonAttributePath NATIVE_AGENT_ROOT_PATH =
      new TWGMonAttributePath(NATIVE_AGENT_ROOT_NAME);

  /**
   * Used for task lookup, task creation, task data and, in the console VM, for sending commands.
   */
  private ServiceNode sn = null;

  /**
   * whether or not to serialize the requests
   */
  private boolean serializeRequests = false;

  /**
   * toid of last created task
   */
  private long createdToid = 0;


  /**
   * Only MONITOR_VM and CONSOLE_VM send create requests. With any other value no threshold is
   * created, yet the task itself still is.
   */
  private int whereRunning = MONITOR_VM;

  private ResourceBundle dialogResources = null;

  public TWGMonThresholdPlanFactory(ServiceNode sn,
                                    boolean serializeRequests,
                                    int whereRunning)
  {
    this.serializeRequests = serializeRequests;

    this.sn = sn;

    this.whereRunning = whereRunning;

    // Loaded once for the default locale; getBundle throws MissingResourceException if the bundle
    // cannot be found.
    dialogResources = ResourceBundle.getBundle(
                      "com.syrerio.twg.monitor.TWGMonitorResources",
                                               Locale.getDefault());
  } //CONSTRUCTOR


  /**
   *
   * <p>subtaskCreate ==> create a subtask that runs the given plan
   *
   * @param newSubtaskID String -- the name of the subtask
   * @param newGUID GlobalUniqueID -- the GUID of the subtask
   * @param thresholds Vector (of TWGMonThreshold objects)
   * @return int -- CREATED, BAD_NAME, ALREADY_EXISTS or CREATION_ERROR
   */
  public int subtaskCreate(String newSubtaskID,
                           GlobalUniqueID newGUID,
                           Vector thresholds)
  {
    if (TWGRas.isDebugEnabled(512L))
    {
      TWGRas.entry(512L,
                   "Entering TWGMonThresholdPlanFactory.subtaskCreate");
    }

    // Stays CREATED when newSubtaskID is null, so callers cannot tell "nothing done" from success
    // by the result alone.
    int result = CREATED;

    if (newSubtaskID != null)
    {
      // Validation, the existence check and creation all use the trimmed name, so " Plan " and
      // "Plan" count as the same task. getToid returns -1 when no such task exists.
      if (isValidChildTaskName(newSubtaskID.trim()) == false)
      {
        result = BAD_NAME;
      }
      else if (TWGRemoteTaskManager.getToid(sn,
                                            TASK_NAME_PREFIX +
                                            newSubtaskID.trim()) != -1)
      {
        result = ALREADY_EXISTS;
      }
      else
      {
        newSubtaskID = newSubtaskID.trim();

        // create new threshold task
        long theNewTaskToid = childCreateTask(newSubtaskID,
                                              isNativeAgent(thresholds));

        // childCreateTask returns 0 on any failure, including a creation exception.
        if (theNewTaskToid != 0)
        {
          // Recorded as soon as the task exists, even if creating some thresholds below fails.
          createdToid = theNewTaskToid;

          if (TWGRas.isDebugEnabledH(512L))
          {
            TWGRas.debugH(512L,
                          "TWGMonAllThresholdTask.subtaskCreate:  " +
                          "created threshold task with taskId = " +
                          theNewTaskToid);
          } //if

          IntValueSet theMoids = new IntValueSet(thresholds.size());
          for (int index = 0; index < thresholds.size(); index++)
          {
            TWGMonThreshold origThresh = (TWGMonThreshold) thresholds.
                                          elementAt(index);
            // Works on a clone so that clearing the ID does not alter the caller's thresholds. A
            // null ID makes creation assign a fresh one.
            TWGMonThreshold newThresh = (TWGMonThreshold) origThresh.clone();

            // make sure there is no thresh ID..
            // a new one will be generated
            newThresh.setThreshId(null);

            // create the threshold
            TWGMonCmdCreateThreshold createThresholdCmd = new
                TWGMonCmdCreateThreshold(newThresh);
            createThresholdCmd.setTaskId(theNewTaskToid);
            createThresholdCmd.setPolicyType(4);
            // The copy keeps the enabled or disabled state of the source threshold.
            createThresholdCmd.setCreateEnabled(newThresh.getEnabled());

            // send off the command and process reply
            TWGMonRsp tempRsp = null;
            switch (whereRunning)
            {
              case MONITOR_VM:
              {
                TWGMonRspCreateThreshold createThresholdRsp = new
                    TWGMonRspCreateThreshold();
                TWGMonThresholdManager.processCreateThresholdCmd(
                    createThresholdCmd,
                    createThresholdRsp);
                tempRsp = createThresholdRsp;
                break;
              }
              case CONSOLE_VM:
              {
                tempRsp = TWGMonCmd.doCommand(sn,
                                              createThresholdCmd,
                                              TWGMonRspCreateThreshold.class,
                                              serializeRequests,
                                              12,
                                              65548);
                break;
              }
              default:
            } //switch

            // A missing reply or a non-zero RC for one threshold does not change result. The loop
            // continues and subtaskCreate can still return CREATED.
            if (tempRsp instanceof TWGMonRspCreateThreshold)
            {
              TWGMonRspCreateThreshold createReply = (TWGMonRspCreateThreshold)
                  tempRsp;


              if (createReply.getRC() == 0)
              {
                TWGMonThreshold replyThresh = createReply.getThreshold();
                replyThresh.getThreshID();
              } //if rc
            } //if tempRsp

          } //for

          // set the data for the task
          byte[] data = null;

          // The task data holds only the name, GUID and update stamp. The thresholds are tied to
          // the task through setTaskId above, not stored here.
          data = subtaskRecordCreate(newSubtaskID, newGUID);

          boolean dataResult = TWGRemoteTaskManager.setTaskData(sn,
              theNewTaskToid,
              data);
          if (dataResult == false)
          {
            result = CREATION_ERROR;
          } //if dataResult



        } //if theNewTaskToid
        else
        {
          if (TWGRas.isDebugEnabled(512L))
          {
            TWGRas.debug(512L,
                         "TWGMonThresholdPlanFactory.subtaskCreate:  " +
                         "create of task failed");

          } //if

          result = CREATION_ERROR;
        } //else

      } //else

    } //if subtask id is not null

    if (TWGRas.isDebugEnabled(512L))
    {
      TWGRas.exit(512L,
                  "Exiting TWGMonThresholdPlanFactory.subtaskCreate: " +
                  "result = " + result);
    }
    return result;
  } //subtaskCreate


  /**
   *
   * <p>return whether the thresholds belong to a native agent or not
   *
   * @param thresholds Vector
   * @return boolean
   */
  private boolean isNativeAgent(Vector thresholds)
  {
    // An empty set counts as non-native, so the task gets the SNMP device client class.
    if (thresholds.size() == 0)
    {
      return false;
    }

    // Only the first threshold decides; a mixed set is classified by its first element.
    TWGMonThreshold firstThreshold = (TWGMonThreshold) thresholds.
                                     elementAt(0);

    return firstThreshold.getProgramaticPath().containsPath(
        NATIVE_AGENT_ROOT_PATH);
  } //METHOD isNativeAgent


  /**
   *
   * <p>subtaskRecordCreate
   *
   * @param taskName String
   * @param taskGUID GlobalUniqueId
   * @return byte[]
   */
  private byte[] subtaskRecordCreate(String taskName, GlobalUniqueID taskGUID)
  {
    byte[] data = null;

    // create the new record
    TWGMonThresholdPlanTaskData record = new TWGMonThresholdPlanTaskData();

    record.setGlobalUniqueId(taskGUID);
    // Stamped with the creation time and marked unmodified.
    record.setLastUpdate(new java.util.Date()); // set update to now
    record.setModified(false);
    record.setTaskName(taskName);

    // buffer for subtask record
    IntelByteBuffer subtaskRecord = new IntelByteBuffer(
        record.getIntelByteBufferSize());

    // write record
    record.writeIntelByteBuffer(subtaskRecord);

    data = subtaskRecord.GetBuffer();

    return data;
  } //METHOD subtaskRecordCreate


  /**
   *
   * <p> call routine to check the name of the subtask.  Invalid characters are
   *		 kept in the properties file.
   *
   *		 "taskInfo.invalidChildTaskNameCharacters"
   *
   *
   * @param name String -- the candidate name
   * @return boolean -- true name is valid
   */

  private boolean isValidChildTaskName(String name)
  {
    String invalidChars = null;

    // An empty name is always invalid, even when the invalid-character list is missing.
    boolean result = (name.length() > 0);

    // protect against errors in the property file
    try
    {
      // If the key is absent, every non-empty name passes.
      invalidChars = dialogResources.getString(
          "taskInfo.invalidChildTaskNameCharacters");
    }
    catch (MissingResourceException ex)
    {
      // invalidChars is still null
    }

    if (invalidChars != null)
    {
      StringCharacterIterator iteratedString = new StringCharacterIterator(
          name);

      // Each character is tested against the list; with a list of "/\", the name "a/b" is rejected
      // at '/'.
      for (char testChar = iteratedString.current();
           testChar != CharacterIterator.DONE;
           testChar = iteratedString.next())
      {
        if (invalidChars.indexOf(testChar) != -1)
        {
          // found the character in the invalid set, name is no good
          result = false;
          break;
        } //if
      } //for
    } //if

    return result;
  } //METHOD isValidChildTaskName


  /**
   *
   * <p>create the child task for a plan
   *
   * @param taskName String
   * @param isNativeAgent boolean
   * @return long -- toid of the new task, 0 on failure
   */
  private long childCreateTask(String taskName, boolean isNativeAgent)
  {
    long childToid = 0;

    Properties properties = new Properties();
    // Must stay TASK_NAME_PREFIX + name: subtaskCreate looks up the same string with getToid to
    // detect duplicates.
    properties.put("TaskID", TASK_NAME_PREFIX + taskName);
    properties.put("Title", taskName);
    properties.put("LiteralTitle", "true");
    properties.put("ResourceBundle",
                   "com.syrerio.twg.monitor.TWGMonitorResources");
    properties.put("helpTopicsMapping",
                   "/com/syrerio/twg/monitor/TWGMonHelp");

    properties.put("Icon.Large", "/com/syrerio/twg/monitor/images/tptask32.gif");
    properties.put("Icon.Large.Selected",
                   "/com/syrerio/twg/monitor/images/tptask32.gif");
    properties.put("Icon.Small", "/com/syrerio/twg/monitor/images/tptask16.gif");
    properties.put("Icon.Small.Selected",
                   "/com/syrerio/twg/monitor/images/tptask16.gif");
    properties.put("GUI", "class:com.syrerio.twg.monitor.TWGMonThresholdPlanTask | parms: You Got It, We watch it");
    properties.put("Server", "class:com.syrerio.twg.monitor.TWGMonServer | parms: engine loaded |sameJVM:false");
    properties.put("ServiceNode", "TWGMonHelper");
    properties.put("ServiceNode.Forward", "command:12345 | subtask:true  | lifecycle:false | state:false");

    Object[] args = new Object[1];

    String subSysName = null;
    // The bound client class follows isNativeAgent: native managed objects or SNMP devices.
    if (isNativeAgent)
    {
      subSysName = "com.syrerio.twg.engine.TWGNativeManagedObject";
    } //if
    else
    {
      subSysName = "com.syrerio.twg.snmp.TWGSNMPDevice";
    } //else

    // client0
    args[0] = new Integer(0);
    // With args[0] = 0 this yields "Client.0.Class". MessageFormat formats the Integer with the
    // locale's number format, which is harmless for the indices 0 to 3 used here but would add
    // grouping separators from 1000 up.
    properties.put(MessageFormat.format("Client.{0}.Class",
                                        args), subSysName);
    properties.put(MessageFormat.format("Client.{0}.Bind",
                                        args), "Class.soft");

    // subtask0
    args[0] = new Integer(0);

    properties.put(MessageFormat.format("Subtask.{0}.ID",
                                        args),
                   "ThresholdPlanTask.ApplyPlan");
    properties.put(MessageFormat.format("Subtask.{0}.Context",
                                        args),
                   "interactive:false | server:true | client:ignore | targeted:multi");
    properties.put(MessageFormat.format("Subtask.{0}.Actions",
                                        args),
                   "drag-drop | drag-drop-multi");

    // subtask1
    args[0] = new Integer(1);
    properties.put(MessageFormat.format("Subtask.{0}.ID",
                                        args),
                   "ThresholdPlanTask.EditPlan");
    properties.put(MessageFormat.format("Subtask.{0}.MenuLocation",
                                        args), "TaskIcon");
    properties.put(MessageFormat.format("Subtask.{0}.Context",
                                        args),
                   "interactive:true | server:true | client:ignore | targeted:none");
    properties.put(MessageFormat.format("Subtask.{0}.Actions",
                                        args), "double-click");

    // subtask2
    args[0] = new Integer(2);
    properties.put(MessageFormat.format("Subtask.{0}.ID",
                                        args),
                   "ThresholdPlanTask.DeletePlan");
    properties.put(MessageFormat.format("Subtask.{0}.Menu",
                                        args), "popup.deleteSubtask,306");
    properties.put(MessageFormat.format("Subtask.{0}.MenuLocation",
                                        args), "TaskIcon");
    properties.put(MessageFormat.format("Subtask.{0}.Context",
                                        args),
                   "interactive:true | server:true | client:ignore | targeted:none");

    // subtask3
    args[0] = new Integer(3);

    properties.put(MessageFormat.format("Subtask.{0}.ID",
                                        args),
                   "ThresholdPlanTask.RemovePlan");
    properties.put(MessageFormat.format("Subtask.{0}.Context",
                                        args),
                   "interactive:false | scheduled:false | server:true | client:ignore | targeted:multi");


    properties.put("ParentTaskID", "Tivoli|TWGMonitors");

    try
    {
      // On TWGTaskCreationException the exception is only debug-logged and 0 is returned.
      childToid = TWGRemoteTaskManager.createDefaultTask(sn, properties,
          "com.syrerio.twg.monitor." +
          "TWGMonTaskExtension");
    }
    catch (TWGTaskCreationException ex)
    {
      TWGRas.debug(128L,
                   "TWGMonitorConsole.createTask: exception!",
                   ex);
    }
    return childToid;
  } //METHOD childCreateTask

  /**
   *
   * <p>getLastCreatedToid
   *
   * @return toid (tobjectId) for last created task
   */
  public long getLastCreatedToid()
  {
    // 0 until a creation succeeds. After a later failure it still holds the previous success.
    return createdToid;
  } //METHOD getLastCreatedToid
}
