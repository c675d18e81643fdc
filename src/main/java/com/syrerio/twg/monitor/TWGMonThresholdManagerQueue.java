package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

/**
 *
 * <p>Title: TWGMonThresholdManagerQueue</p>
 *
 * <p>Description: class for Threshold queue elements
 *
 */
@Copyright(
           "\n\n" + "Licensed Materials - Property of Sample Vendor\n\n" +
           "(C) Copyright Sample Vendor Ltd. 1999, 2011" + " All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
           "Contract with\nSample Vendor Ltd.\n\n\n")
public class TWGMonThresholdManagerQueue implements QueueElement
{
  /**
   * class name for trace
   */
  public final static String CLASSNAME =
      "com.syrerio.twg.monitor.TWGMonThresholdManagerQueue";

  /**
   * version
   */
  public final static int VERSION = 1;


  ////////////////////////////////////////////////////////////////////
  // static fields
  ////////////////////////////////////////////////////////////////////

  /**
   * type of work
   */
  static final byte WORKTYPE_NOT_DEFINED = 0;

  /**
   * type of work
   */
  static final byte WORKTYPE_THRESHOLD = 1;

  /**
   * type of work
   */
  static final byte WORKTYPE_TARGET = 2;

  /**
   * type of work
   */
  static final byte WORKTYPE_TARGET_RESYNCH = 3;


  /**
   * work queue for create/delete/enable/disable commands
   */
  private static QueueBatch thresholdWorkQ =
      new QueueBatch("MonThreshold.Commands",
                     1,
                     true,
                     5000);

  /**
   * work queue for target commands
   */
  private static QueueBatch targetWorkQ =
      new QueueBatch("MonThreshold.Targets",
                     1,
                     true,
                     5000);

  /**
   * work queue for target resynch commands
   */
  private static QueueBatch targetResynchQ =
      new QueueBatch("MonThreshold.Resynch",
                     1,
                     true,
                     5000);

  /**
   * whether enabled for business or not
   */
  private static boolean enabled = true;


  ////////////////////////////////////////////////////////////////////
  // instance fields
  ////////////////////////////////////////////////////////////////////

  /**
   * command type (0 = not defined)
   */
  private byte command = 0;

  /**
   * work type
   */
  private byte workType = WORKTYPE_NOT_DEFINED;

  /**
   * threshold state rec
   */
  private TWGMonThresholdStateRecord thresholdState = null;

  /**
   * target state
   */
  private TWGMonThresholdTargetState targetState = null;

  /**
   * target moid
   */
  private int targetMoid = 0;

  ////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////

  /**
   *
   * <p>constructor
   *
   * <p> This constructor is used for resync
   *
   * @param targetMoid int -- the dm
   */
  TWGMonThresholdManagerQueue(int targetMoid)
  {
    // Resynch elements carry only the moid. The command and work type stay undefined until
    // enqueueTargetResynch() sets the type.
    this((byte) 0,
         WORKTYPE_NOT_DEFINED,
         null,
         null,
         targetMoid);
  } //CONSTRUCTOR


  /**
   *
   * <p>constructor
   *
   * @param command byte -- target command
   * @param thresholdState TWGMonThresholdStateRecord
   * @param targetState TWGMonThresholdTargetState
   */
  TWGMonThresholdManagerQueue(byte command,
                              TWGMonThresholdStateRecord thresholdState,
                              TWGMonThresholdTargetState targetState)
  {
    // The work type stays WORKTYPE_NOT_DEFINED until one of the enqueue methods sets it. An
    // element handed to process() without going through them hits the unknown work type branch and
    // is dropped with an error.
    this(command,
         WORKTYPE_NOT_DEFINED,
         thresholdState,
         targetState,
         0);
  } //CONSTRUCTOR

  /**
   *
   * <p>constructor
   *
   * @param command byte
   * @param thresholdState TWGMonThresholdStateRecord
   */
  TWGMonThresholdManagerQueue(byte command,
                              TWGMonThresholdStateRecord thresholdState)
  {
    this(command,
         WORKTYPE_NOT_DEFINED,
         thresholdState,
         null,
         0);
  } //CONSTRUCTOR


  /**
   *
   * <p>constructor
   *
   * @param command byte
   * @param targetState TWGMonThresholdTargetState
   */
  TWGMonThresholdManagerQueue(byte command,
                              TWGMonThresholdTargetState targetState)
  {
    this(command,
         WORKTYPE_NOT_DEFINED,
         null,
         targetState,
         0);
  } //CONSTRUCTOR


  /**
   *
   * <p>constructor
   *
   * @param command byte
   * @param workType byte
   * @param thresholdState TWGMonThresholdStateRecord
   * @param targetState TWGMonThresholdTargetState
   * @param targetMoid int
   */
  TWGMonThresholdManagerQueue(byte command, byte workType,
                              TWGMonThresholdStateRecord thresholdState,
                              TWGMonThresholdTargetState targetState,
                              int targetMoid)
  {
    // References are stored as passed, so later changes the caller makes to the state objects are
    // seen when the element is processed.
    this.command = command;
    this.workType = workType;
    this.thresholdState = thresholdState;
    this.targetState = targetState;
    this.targetMoid = targetMoid;
  } //CONSTRUCTOR

  ////////////////////////////////////////////////////////////////////
  // METHODS for TWGMonThresholdManagerQueue
  ////////////////////////////////////////////////////////////////////

  /**
   *
   * <p>enqueue threshold work
   *
   */
  void enqueueThresholdWork()
  {
    // process() dispatches on workType, so this assignment, not the queue the element sits in,
    // decides which handler runs. It must happen before enqueue.
    this.workType = WORKTYPE_THRESHOLD;
    TWGRas.entryExit(512L,
                     "TWGMonThresholdManagerQueue.enqueueThresholdWork:  " +
                     "Command = " + this.command + ", " +
                     "Work type = " + this.workType);

    // Each kind of work has its own queue. Nothing here orders a threshold command relative to a
    // target command or a resynch.
    thresholdWorkQ.enqueue(this);
  } //METHOD enqueueThresholdWork

  /**
   *
   * <p>enqueue target work
   *
   */
  void enqueueTargetWork()
  {
    this.workType = WORKTYPE_TARGET;
    TWGRas.entryExit(512L,
                     "TWGMonThresholdManagerQueue.enqueueTargetWork:  " +
                     "Command = " + this.command + ", " +
                     "Work type = " + this.workType);

    targetWorkQ.enqueue(this);
  } //METHOD enqueueTargetWork

  /**
   *
   * <p>enqueue target resynch
   *
   * <p> This method enqueues the moid to start a target resynch.
   *
   */
  void enqueueTargetResynch()
  {
    this.workType = WORKTYPE_TARGET_RESYNCH;
    if (TWGRas.isTraceMONITORS)
    {
      TWGRas.entryExit(512L,
                       "TWGMonThresholdManagerQueue.enqueueTargetResynch:  " +
                       "Target Moid = " + this.targetMoid);
    }

    // For resynch, thresholdState and targetState are null; only targetMoid is used when
    // processed.
    targetResynchQ.enqueue(this);
  } //METHOD enqueueTargetResynch


  /**
   *
   * <p>enable
   *
   */
  public static void enable()
  {
    enabled = true;
  } //METHOD enable


  /**
   *
   * <p>shutdown and stop processing anything
   *
   */
  public static void shutdown()
  {
    // The flag is only checked in process(). Elements already queued stay queued and are discarded
    // one by one when they come up. After enable() they are not replayed; only later elements run.
    enabled = false;
  } //METHOD shutdown


  /////////////////////////////////////////////////
  // METHODS for QueueElement
  /////////////////////////////////////////////////

  /**
   * process
   *
   * @param qType int
   *
   */
  @Override
  public void process(int qType)
  {
    // Checked per element, so shutdown takes effect between elements, not during a handler call.
    if (enabled == false)
    {
      return;
    } //if

    switch (workType)
    {
      case WORKTYPE_THRESHOLD:
        {
          // Code 7 has no handler here and is logged as unknown, like any other unlisted code.
          switch (command)
          {
            case 1: // create
            {
              TWGMonThresholdManager.workcmdConsoleCreate(command,
                  thresholdState);
                break;
            }
            case 2: // delete
            {
              TWGMonThresholdManager.workcmdConsoleDelete(command,
                  thresholdState);
              break;
            }
            case 3: // enable
            {
              TWGMonThresholdManager.workcmdConsoleEnable(command,
                              thresholdState);
              break;
            }
            case 4: // disable
            {
              TWGMonThresholdManager.workcmdConsoleDisable(command,
                              thresholdState);
              break;
            }
            case 5: // restored from storage
            {
              TWGMonThresholdManager.workcmdRestoredFromStorage(command,
                  thresholdState);
              break;
            }
            case 6: // create disabled
            {
              TWGMonThresholdManager.workcmdConsoleCreateDisabled(command,
                  thresholdState);
              break;
            }

            case 8: // independent command
            {
              TWGMonThresholdManager.workcmdConsoleIndepCmd(command,
                  thresholdState);
              break;
            }

            // Unknown codes are logged and the element is dropped, not re-queued.
            default:
            {
              TWGRas.error(512L,
                           "TWGMonThresholdManagerQueue.process:  Unknown command code " +
                           command + ".  It has been skipped.");
              break;
            }//default
          } //switch
          break;
        } //ENDCASE
      case WORKTYPE_TARGET:
        {
          switch (command)
          {
            // Target work has no handlers for 5 (restored) or 6 (create disabled); those codes
            // fall to the default branch below.
            case 1: // create
            {
              // thresholdState may be null here when the element was built with the target-only
              // constructor.
              TWGMonThresholdManager.workcmdTargetCreate(command, workType,
                  thresholdState, targetState);
              break;
            }

            case 2: // delete
            {
              TWGMonThresholdManager.workcmdTargetDelete(command, workType,
                  thresholdState, targetState);
              break;
            }

            case 3: // enable
            {
              TWGMonThresholdManager.workcmdTargetEnable(command, workType,
                  thresholdState, targetState);
              break;
            }

            case 4: // disable
            {
              TWGMonThresholdManager.workcmdTargetDisable(command, workType,
                  thresholdState, targetState);
              break;
            }

            case 8: // independent command
            {
              TWGMonThresholdManager.workcmdTargetIndepCmd(command, workType,
                  thresholdState, targetState);
              break;
            }

            default:
            {
              TWGRas.error(512L,
                           "TWGMonThresholdManagerQueue.process:  Unknown command code " +
                           command + ".  It has been skipped.");
              break;
            } //default
          } //switch
          break;
        } //ENDCASE
      case WORKTYPE_TARGET_RESYNCH:
      {
        // Only the moid is passed; command and both state objects are ignored for resynch.
        TWGMonThresholdManager.workcmdTargetResynch(targetMoid);
        break;
      } //ENDCASE
      default:
        {
          TWGRas.error(512L,
                       "TWGMonThresholdManagerQueue.process:  Unknown work type " +
                       this.workType + ".  It has been skipped.");
          break;
        } //ENDDEFAULT

    } //switch


  } //METHOD process
}
