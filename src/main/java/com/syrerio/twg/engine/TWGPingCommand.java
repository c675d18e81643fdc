package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Asks the server to ping managed objects again (TWGPing.handlePingCommand). Input parameter 0
 * holds the set of managed object IDs; an optional input parameter 1 holds one byte, not 0 when
 * the endpoints are to be authenticated again.
 */
public class TWGPingCommand extends Command
{
  public static final long PING_CMD = 8212L;

  public TWGPingCommand(int moid)
  {
    this(new IntValueSet(new int[] { moid }));
  }

  public TWGPingCommand(IntValueSet moids)
  {
    super(PING_CMD);
    SetDestinationAddress("TWGServer");
    IntelByteBuffer buf = new IntelByteBuffer(IntelByteBuffer.GetIntValueSetLength(moids));
    buf.WriteIntValueSet(moids);
    AttachInputParm(buf.GetBuffer());
  }

  /** Whether the ping command asks for the endpoints to be authenticated again. */
  public static boolean isReauthenticate(Command command)
  {
    return command.NumInputParms() > 1 && command.InputParmLength(1) > 0 && command.InputParm(1)[0] != 0;
  }
}
