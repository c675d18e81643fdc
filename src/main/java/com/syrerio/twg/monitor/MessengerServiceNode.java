package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGLongArray;

/**
 * <p>Title: MessengerServiceNode</p>
 * <p>Description: Service Node for Monitor Engine. </p>
 */

public class MessengerServiceNode extends ServiceNode {

    /**
     * This name matches Messenger's default destination, so commands sent without an explicit
     * destination arrive here.
     */
    public static final String TWG_MON_ENGINE_SERVICE_NODE = "TWGMonEngine";
    private ContentInfoMgr iMgr;

    public MessengerServiceNode(ContentInfoMgr mgr) throws ServiceNodeException {
        super(TWG_MON_ENGINE_SERVICE_NODE);
        iMgr = mgr;
    }


  /**
   * Process the incoming command.
   * @param cmd Command that is forwarded into this method for processing
   * @return A boolean value use in regards to the rules governing a method of this type in the ServiceNode.
   */
  public boolean CommandReceived(Command cmd) {
      int rc;

      switch((int) cmd.CommandCode()) {
          case Messenger.RECORDING_CHANGED:
          case Messenger.THRESHOLD_SYS_CHANGED:
          case Messenger.THRESHOLD_GRP_CHANGED:
          case Messenger.PLAN_TASK_CHANGED: rc = process(cmd); break;
          default:
          rc = 6;
          Ra.error("Unrecognized command code received - " + cmd.CommandCode());
      }

      cmd.SetReturnCode(rc);
      // This always returns true; success or failure is reported only through the command's return
      // code: 0, 6 or 9.
      return true;
  }


  private int process(Command cmd) {
      // Exactly one input parameter is required. Otherwise rc 9 is returned and no update is made.
      if (cmd.NumInputParms() != 1) {
          Ra.error("Received an invalid number of parameters: "+ cmd);
          return 9;
      }

      TWGLongArray anLva = new TWGLongArray();
      anLva.readDataValue(cmd.InputParm(0), 0);
      long[] values = anLva.getValue();

      switch((int) cmd.CommandCode()) {
          case Messenger.RECORDING_CHANGED: iMgr.updateRecording(values); break;
          case Messenger.THRESHOLD_SYS_CHANGED: iMgr.updateThresholdSys(values); break;
          case Messenger.THRESHOLD_GRP_CHANGED: iMgr.updateThresholdGrp(values); break;
          // Only the first value is passed on for this command.
          case Messenger.PLAN_TASK_CHANGED: iMgr.updatePlanTask(values[0]); break;
          default: Ra.error("Unknown command code: "+ cmd.CommandCode());
      }
      return 0;
  }





}//end class
