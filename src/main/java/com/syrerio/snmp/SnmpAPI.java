package com.syrerio.snmp;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;

/** The local SNMP engine: its engine ID and timers, and the packet trace. */
public final class SnmpAPI
{
  /** Whether several sessions may use one user name: they may, as each session keeps its own user and keys. */
  public static boolean allowDuplicateUsers;

  private static byte[] engineId;
  private static SnmpV3Timers timers;
  private static PrintStream trace;

  private SnmpAPI() { }

  /**
   * Starts the engine. Without a stored engine ID a new one is made (RFC 3411 form, random);
   * the boots count is kept in the file SnmpEngineBoots of the configuration directory. The port
   * is that of an agent, which this engine does not run.
   */
  public static synchronized void initialize(String configDir, byte[] storedEngineId, int port) throws IOException
  {
    if (storedEngineId == null)
    {
      storedEngineId = new byte[13];
      new SecureRandom().nextBytes(storedEngineId);
      System.arraycopy(new byte[] {(byte) 0x80, 0, 0, 0, 5}, 0, storedEngineId, 0, 5); // random octets
    }
    engineId = storedEngineId.clone();
    Path boots = Path.of(configDir, "SnmpEngineBoots");
    int n = Files.exists(boots) ? Integer.parseInt(Files.readString(boots).trim()) + 1 : 1;
    Files.createDirectories(boots.getParent());
    Files.writeString(boots, Integer.toString(n), StandardCharsets.US_ASCII);
    timers = new SnmpV3Timers(n);
  }

  public static byte[] getLocalEngineId() { return engineId.clone(); }

  public static SnmpV3Timers getLocalTimers() { return timers; }

  /** Prints every message sent and received, in hex, to the stream. */
  public static void startTrace(PrintStream out) { trace = out; }

  static void trace(String what, byte[] buf, int len)
  {
    PrintStream out = trace;
    if (out == null) return;
    StringBuilder sb = new StringBuilder("SNMP ").append(what).append(':');
    for (int i = 0; i < len; i++) sb.append(i % 16 == 0 ? "\n  " : " ").append(String.format("%02x", buf[i] & 0xFF));
    out.println(sb);
  }

  public static synchronized void terminate() { trace = null; }
}
