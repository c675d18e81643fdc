package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.number.Nums;

/**
 * <p>Title: Messenger</p>
 * <p>Description: Processes messages for the Monitor Console.
 */

public class Messenger {

    /**
     * These codes are the only ones MessengerServiceNode.CommandReceived accepts; any other code
     * is answered with rc 6.
     */
    public static final int RECORDING_CHANGED =1;
    public static final int THRESHOLD_SYS_CHANGED = 2;
    public static final int THRESHOLD_GRP_CHANGED = 3;
    public static final int PLAN_TASK_CHANGED =4;

    /**
     * Both fields are static, so every constructor call replaces the node and, with the second
     * constructor, the destination used by all later send() calls. send() needs cSn set by a
     * constructor first.
     */
    private static ServiceNode cSn;
    private static String cDest = "TWGMonEngine";


    public Messenger(ServiceNode sn) {
        cSn = sn;
    }

    public Messenger(ServiceNode sn, String destination) {
        this(sn);
        cDest = destination;
    }

    /**
     * Config and Eng shared static method for issueing a Command.
     * @return boolean If true, then asynch. issuing worked,
     * otherwise, false.
     */
    public static boolean send(Command cmd) {
        Ra.entry(cmd);

        // The timeout is in milliseconds.
        cmd.SetTimeOut(60000); // 60 seconds
        cmd.SetDestinationAddress (cDest);
        try {
            // The command is sent asynchronously, so true means it was issued, not that the
            // receiver succeeded.
            cSn.SendAsynchCommand(cmd);
        }
        catch (ServiceNodeException snEx) {
            Ra.error(cmd, snEx);
            return false;
        }
        catch (InterruptedException intEx) {
            Ra.error(cmd, intEx);
            return false;
        }

        Ra.exit();
        return true;
    }

    /**
     * Config and Eng shared static method for creating a Command,
     * after packaging the value into the Command.
     */
    public static Command create(long cmdId, long value) {
        return create(cmdId, toTWGArray(value));
    }

    /**
     * Config and Eng shared static method for creating a Command,
     * after packaging the value into the Command.
     */
    public static Command create(long cmdId, DataValue value){
        Command cmd = new Command(cmdId);
        value.writeDataValueLength();
        // The buffer is sized to the DataValue's serialized length before the value is written
        // into it from offset 0.
        byte[] buf = new byte[value.writeDataValueLength()];
        value.writeDataValue(buf,0);
        cmd.AttachInputParm(buf);

        return cmd;
    }

    /**
     * Config and Eng shared static method for processing a Command,
     * after packaging the value into the Command.
     */
    public static void process(long cmdId, long value) {
        process(cmdId, toTWGArray(value));
    }

    /**
     * Config and Eng shared static method for processing a Command,
     * after packaging the value into the Command.
     */
    public static void process(long cmdId, DataValue value) {
        Command cmd = create(cmdId, value);

        // The return code is logged only when sending failed.
        if (send(cmd)) return;

        if (cmd.ReturnCode() != 0) {
            Ra.error(cmd +" rc="+ Command.ReturnCodeToString(cmd.ReturnCode()));
        }
    }

    private static TWGLongArray toTWGArray(long value) {
        // The single value travels as a TWGLongArray, the type MessengerServiceNode.process reads
        // back.
        return new TWGLongArray(Nums.toArray(value, 1));
    }

}
