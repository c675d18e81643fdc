/*
 * Reads the unsigned 4-byte subcommand value at offset 0 of a command's input parameter 0,
 * returning 0 when that read throws a NullPointerException; the private constructor keeps the
 * class from being instantiated.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

public class TaskCommand extends Command {
  // This class is not instantiated
  private TaskCommand() { 
    super(0L);
  }

  // Buffer offsets which are common to all Commands
  private static final int SUBCOMMAND_OFFSET = 0;

  public static int getSubcommandCode(Command cmd) {
    try {
      return (int)IntelByteBuffer.ReadULONG(cmd.InputParm(0),
                                                    SUBCOMMAND_OFFSET);
    } catch (NullPointerException e) {
      TWGRas.error(4L,
        "Null pointer exception parsing task subcommand code", e);
    }
    return 0;
  }
}
