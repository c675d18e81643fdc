/*
 * Builds and parses the wire form of a task activation command, whose input parameters follow a
 * fixed layout. Parameter 0 holds a 4-byte subcommand value, the activation and task object ids as
 * 64-bit values, five UTF-8 strings and optional length-prefixed activation data; parameter 1
 * holds a moid flag byte, the optional value set and length-prefixed checkpoint data; parameter 2
 * holds a foid flag byte and the optional value set. The constructors write this layout through
 * pInit, and the static getters read it back from any Command using the index and offset
 * constants, so writer and readers must change together. The activated id travels back as the
 * first output parameter.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGLog;
import com.syrerio.twg.log.TWGRas;

public class TaskActivationCommand extends Command {
  /**
   * Set only by the constructor that takes a TWGTaskActivation; null for commands built from raw
   * ids.
   */
  private TWGTaskActivation act;

  // Parameter indexes for SEND commands
  static final int      ACT_PARM_INDEX  = 0;
  static final int      MOID_PARM_INDEX = 1;
  static final int       FOID_PARM_INDEX = 2;
  static final int FIRST_RMO_PARM_INDEX = 3;

  // Offsets into buffer of parameters for SEND commands
  static final int       SUBCOMMAND_OFFSET = 0;
  /**
   * Offsets follow the 4-byte subcommand value: the activator id at 4, the task object id at
   * 4+8=12, and the first string, the subtask id, at 12+8=20.
   */
  static final int     ACTIVATOR_ID_OFFSET = 4;
  static final int              TOID_OFFSET = 12;
  static final int       SUBTASKID_OFFSET  = 20;

  // Offsets into buffer of parameters for ACK commands
  static final int FLAG_OFFSET = 0;
  static final int OPTIONAL_PARM_OFFSET = 1;

  /**
   * Shorthand for the full raw-id constructor with no activation or checkpoint data.
   */
  TaskActivationCommand(long actID, long toid, String taskID,
                        String subtaskID, LongValueSet moid, LongValueSet foid,
                        CommandCompleteListener issuer) {
    this(actID, toid, taskID, subtaskID, moid, foid, issuer, null, null);
  }

  TaskActivationCommand(long actID, long toid, String taskID,
                        String subtaskID, LongValueSet moid, LongValueSet foid,
                        CommandCompleteListener issuer, byte[] taskActData) {
    this(actID, toid, taskID, subtaskID, moid, foid, issuer, taskActData, null);
  }

  /**
   * Raw-id form: the log name, user and host name strings are passed as null, and the command is
   * addressed to TWGServer.
   */
  TaskActivationCommand(long actID, long toid, String taskID,
                        String subtaskID, LongValueSet moid, LongValueSet foid,
                        CommandCompleteListener issuer, byte[] taskActData,
			byte[] taskCPData) {
    super(12288L, issuer);
    pInit(actID, toid, taskID, subtaskID, moid, foid, null, issuer,
          taskActData, null, null, taskCPData);
    SetDestinationAddress("TWGServer");
  }

  /**
   * Attaches exactly three input parameters in index order, which the static readers rely on. The
   * strings are written subtask id first, then task id, log name, user and host name, not in
   * argument order.
   */
  private void pInit(long actID, long toid, String taskID,
                     String subtaskID, LongValueSet moid, LongValueSet foid,
                     String logName, CommandCompleteListener issuer,
                     byte[] taskActData, String user, String hostname,
		     byte[] taskCPData) {

    IntelByteBuffer buffer;
    // subcommand code plus two 64-bit ids, then the strings
    int len = 4 + (2 * 8) +  
                  IntelByteBuffer.GetUTF8Length(taskID) +
                  IntelByteBuffer.GetUTF8Length(subtaskID) +
                  IntelByteBuffer.GetUTF8Length(logName) +
                  IntelByteBuffer.GetUTF8Length(user) +
                  IntelByteBuffer.GetUTF8Length(hostname);
    // Four bytes of length prefix plus the data itself; without this block no bytes follow the
    // strings, which getTaskActData uses to detect absence.
    if (taskActData != null) {
      len += 4 + (1 * taskActData.length);
    }

    buffer = new IntelByteBuffer(len);
    // First field of parameter 0; TaskCommand.getSubcommandCode reads these four bytes back at
    // offset 0.
    buffer.WriteLONG(8);
    buffer.WriteLong64(actID);
    buffer.WriteLong64(toid);
    buffer.WriteUTF8(subtaskID);
    buffer.WriteUTF8(taskID);
    buffer.WriteUTF8(logName);
    buffer.WriteUTF8(user);
    buffer.WriteUTF8(hostname);
    if (taskActData != null) {
      buffer.WriteLONG(taskActData.length);
      buffer.WriteCHARArray(taskActData);
    }
    AttachInputParm(buffer.GetBuffer());

    // This input parameter starts with the moid flag and value set
    // if the flag is 1. It then has the length of the checkpoint
    // data (possibly zero) and then the checkpoint data.
    int moidlen = 1 + (moid == null ? 0 :
              IntelByteBuffer.GetLongValueSetLength(moid)) + 4
            + (taskCPData == null ? 0 : taskCPData.length);
    // Sized as flag byte, optional value set, 4-byte length and data: with no moid and no
    // checkpoint data that is 1+0+4+0 = 5 bytes.
    buffer = new IntelByteBuffer(moidlen);
    if(moid == null) {
      buffer.WriteUCHAR(0);  
    } else {
      buffer.WriteUCHAR(1);
      buffer.WriteLongValueSet(moid);
    }
    if (taskCPData == null) {
      // A zero length is written even without data, so readers can always read a length after the
      // moid part.
      buffer.WriteLONG(0);
    } else {
      buffer.WriteLONG(taskCPData.length);
      buffer.WriteCHARArray(taskCPData);
    }
    AttachInputParm(buffer.GetBuffer());

    // The foid is optional, so attach an input parm regardless
    if (foid == null) {
      buffer = new IntelByteBuffer(1);
      buffer.WriteUCHAR(0);  
    } else {
      buffer = 
              new IntelByteBuffer(1 + IntelByteBuffer.GetLongValueSetLength(foid));
      buffer.WriteUCHAR(1);
      buffer.WriteLongValueSet(foid);
    }
    AttachInputParm(buffer.GetBuffer());
  }

  /**
   * Builds the command from an activation: the command code and destination come from its task,
   * and the activation's ids, strings, value sets and buffers feed pInit. If reading either object
   * id throws InvalidObjectIDException, any id not yet read stays 0.
   */
  TaskActivationCommand(TWGTaskActivation act, CommandCompleteListener issuer) {
    super(((TWGDefaultTask)act.getTask()).getCommandCode());
    this.act = act;
    setCommandCompleteListener(issuer);
    SetDestinationAddress(act.getTask().getServiceNode());
    long actID = 0;
    long toid  = 0;

    TWGTask task = act.getTask();
    try {
      actID = act.ObjectID();
      toid = task.ObjectID();
    } catch (InvalidObjectIDException e) {
    }

    TWGLog log = act.getLog();
    String logName = (log != null ? log.getName() : null);

    String user = null;
    String hostname = null;
    if (act != null) {
      user     = act.getUserString();
      hostname = act.getConsoleHostname();
    }

    // Pass the user and console host name along with the activation data.
    pInit(actID, toid, task.getID(), act.getSubtask().getID(), act.getMoid(),
          act.getFoid(), logName, issuer,
          act.getTaskActData(), user, hostname, act.getCheckpointBuffer());

    // If there are any TaskClients, attach the buffers
    TWGLocalTaskClients clients = act.getClients();
    if (clients != null) {
      clients.attachClients(this);
    }
  }

  TWGTaskActivation getAct() {
    return act;
  }

  // Static methods to get fields out of other Command objects.  
  static long getActivatorID(Command cmd) {
    // A missing parameter 0 falls into the catch, which logs and returns a fixed sentinel instead
    // of an id; getToid and getActivatedID each use their own sentinel.
    try { 
      return IntelByteBuffer.ReadLong64(cmd.InputParm(ACT_PARM_INDEX), 
                                                    ACTIVATOR_ID_OFFSET);
    } catch (NullPointerException e) {
      TWGRas.error(8192L,
              "TaskActivationCommand.getActivatorID(): Null pointer exception parsing activate task command", e);
      return 0xBADBEEF1L;
    }
  }

  static long getToid(Command cmd) {
    try {
      return IntelByteBuffer.ReadLong64(cmd.InputParm(ACT_PARM_INDEX), 
                                                   TOID_OFFSET);
    } catch (NullPointerException e) {
      TWGRas.error(8192L,
              "TaskActivationCommand.getToid(): Null pointer exception parsing activate task command", e);
      return 0xBADBEEF2L;
    }
  }  

  /**
   * Reads the first string of parameter 0; a missing parameter yields an empty string rather than
   * null.
   */
  static String getSubtaskID(Command cmd) {
    try {
      return IntelByteBuffer.ReadUTF8(cmd.InputParm(ACT_PARM_INDEX),
                                                  SUBTASKID_OFFSET);
    } catch (NullPointerException e) {
      TWGRas.error(8192L,
        "TaskActivationCommand.getSubtaskID(): Null pointer exception parsing activate task command", e);
      return new String();
    }
  }  

  /**
   * Skips the five strings in the order pInit wrote them; if bytes remain past the last string
   * they are the 4-byte length and the activation data, otherwise null is returned.
   */
  public static byte[] getTaskActData(Command cmd) {
    byte[] taskActData = null;
    IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(ACT_PARM_INDEX));
    buf.SetOffset(SUBTASKID_OFFSET);

    buf.SkipUTF8();  // skip subtask id
    buf.SkipUTF8();  // skip taskID
    buf.SkipUTF8();  // skip logName
    buf.SkipUTF8();  // skip user
    buf.SkipUTF8();  // skip hostname
    if (buf.GetOffset() < cmd.InputParmLength(ACT_PARM_INDEX)) {
      // Any remaining bytes are the length-prefixed task activation data
      int len = buf.ReadLONG();
      taskActData = buf.ReadCHARArray(len);
    }
    return taskActData;
  }

  /**
   * True only when the first byte of parameter 1 is 1; a missing parameter is logged and treated
   * as no moid.
   */
  public static boolean hasMoid(Command cmd) {
    try {
      return (IntelByteBuffer.ReadCHAR(cmd.InputParm(MOID_PARM_INDEX), 0) == 1);
    } catch (NullPointerException e) {
      TWGRas.error(8192L,
            "TaskActivationCommand.hasMoid(): Null pointer exception parsing activate task command", e);
    }
    return false;
  }

  /**
   * Walks the same layout as getCheckpointData and reports true only for a positive length; a
   * missing or too short parameter yields false without logging.
   */
  public static boolean hasCheckpointData(Command cmd) {
    try {
      // The first byte of this parameter flags whether a moid
      // value set follows.
      IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(MOID_PARM_INDEX));
      buf.SetOffset(0);
      if (buf.ReadCHAR() == 1) {
        // The value set must be skipped to reach the length field that follows it.
        buf.SkipLongValueSet();
      }
      // First figure out if there is checkpoint data, and
      // if so how much.
      int len = buf.ReadLONG();
      if(len <= 0) {
        return false;
      }
    } catch (NullPointerException npe) {
      return false;
    } catch (ArrayIndexOutOfBoundsException aioob) {
      return false;
    }
    return true;
  }

  public static boolean hasFoid(Command cmd) {
    try {
      return (IntelByteBuffer.ReadCHAR(cmd.InputParm(FOID_PARM_INDEX), 0) == 1);
    } catch (NullPointerException e) {
      TWGRas.error(8192L,
            "TaskActivationCommand.hasFoid(): Null pointer exception parsing activate task command", e);
    }
    return false;
  }
  
  /**
   * The value set starts at byte 1, right after the flag byte.
   */
  public static LongValueSet getMoid(Command cmd) {
    if (hasMoid(cmd)) {
      return IntelByteBuffer.ReadLongValueSet(cmd.InputParm(MOID_PARM_INDEX), 1);
    } else {
      return null;
    }
  }

  public static byte[] getCheckpointData(Command cmd) {
    try {
      // The first byte of this parameter flags whether a moid
      // value set follows.
      IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(MOID_PARM_INDEX));
      buf.SetOffset(0);
      if (buf.ReadCHAR() == 1) {
        buf.SkipLongValueSet();
      }
      // First figure out if there is checkpoint data, and
      // if so how much.
      int len = buf.ReadLONG();
      if (len <= 0) {
        return null;
      }
      return buf.ReadCHARArray(len);
    } catch (NullPointerException npe) {
      return null;
    } catch (ArrayIndexOutOfBoundsException aioob) {
      return null;
    }
  }
  
  public static LongValueSet getFoid(Command cmd) {
    if (hasFoid(cmd)) {
      return IntelByteBuffer.ReadLongValueSet(cmd.InputParm(FOID_PARM_INDEX), 1);
    } else {
      return null;
    }
  }

  /**
   * Each call attaches another 8-byte output parameter; getActivatedID reads only the first, so
   * only the first call's id is seen.
   */
  public static void setActivatedID(Command cmd, long id) {
    IntelByteBuffer output = new IntelByteBuffer(8);
    output.WriteLong64(id);
    cmd.AttachOutputParm(output.GetBuffer());
  }

  /**
   * A command with no output parameters is logged and answered with a fixed sentinel rather than
   * an id.
   */
  public static long getActivatedID(Command cmd) {
    if (cmd.NumOutputParms() == 0) {
      TWGRas.error(8192L,
              "TaskActivationCommand.getActivatedID() called with cmd.NumOutputParms() == 0");
      return 0xBADBEEF3L;
    }
    return IntelByteBuffer.ReadLong64(cmd.OutputParm(0), 0);
  }
}
