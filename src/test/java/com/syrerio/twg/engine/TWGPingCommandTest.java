package com.syrerio.twg.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

import org.junit.Test;

public class TWGPingCommandTest
{
  /** The server's ping handler reads the managed object IDs from input parameter 0. */
  @Test
  public void pingCommandCarriesTheObjectsToPing()
  {
    TWGPingCommand cmd = new TWGPingCommand(new IntValueSet(new int[] {9, 4}));
    assertEquals(8212L, cmd.CommandCode());
    assertArrayEquals(new int[] {4, 9}, new IntelByteBuffer(cmd.InputParm(0)).ReadIntValueSet().GetValues());
    assertFalse(TWGPingCommand.isReauthenticate(cmd));
    cmd.AttachInputParm(new byte[] {1});
    assertTrue(TWGPingCommand.isReauthenticate(cmd));
  }

  /** Disabled icons keep their colours and fade by the opacity. */
  @Test
  public void opaqueFilterScalesAlphaOnly()
  {
    OpaqueFilter f = new OpaqueFilter(170);
    assertEquals(0xAA123456, f.filterRGB(0, 0, 0xFF123456));
    assertEquals(0x00123456, f.filterRGB(0, 0, 0x00123456));
  }
}
