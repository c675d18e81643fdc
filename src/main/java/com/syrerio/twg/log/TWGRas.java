package com.syrerio.twg.log;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The engine's trace and error log. Each component has a bit; trace lines of a component are
 * written only while its bit is on (the isTraceX flags mirror the bits), errors always. The bits
 * come from the system property twg.trace (a number) and from enableComponent; the lines go to
 * java.util.logging under the name "com.syrerio.twg", errors at SEVERE, trace at FINE (FINER for
 * the "H" high detail forms, which also need isTraceHigh).
 */
public final class TWGRas
{
  public static final long CONSOLE = 1L, DATABASE = 2L, ENGINE = 4L, LOG = 8L, INVENTORY = 16L,
      PROCESS_MGR = 32L, NETIPC = 64L, ALERTS = 128L, FILE_XFER = 256L, MONITORS = 512L,
      REMOTE_CTL = 1024L, SCHEDULER = 2048L, SNMP = 4096L, TASK = 8192L, SDK = 16384L,
      SW_HEALTH = 32768L, SW_DIST = 262144L, AGENT = 33554432L, RSESSION = 536870912L,
      TIER = 72057594037927936L, EAL = 576460752303423488L;
  public static final long DATABASE_2 = DATABASE, DATABASE_4 = DATABASE;

  public static boolean isTraceCONSOLE, isTraceDATABASE, isTraceENGINE, isTraceLOG, isTraceINVENTORY,
      isTracePROCESS_MGR, isTraceNETIPC, isTraceALERTS, isTraceFILE_XFER, isTraceMONITORS,
      isTraceREMOTE_CTL, isTraceSCHEDULER, isTraceSNMP, isTraceTASK, isTraceSDK, isTraceSW_HEALTH,
      isTraceSW_DIST, isTraceAGENT, isTraceRSESSION, isTraceTIER, isTraceEAL, isTraceHigh;

  private static final Logger log = Logger.getLogger("com.syrerio.twg");
  private static long mask;
  private static String name = "TWGRas";

  static { setMask(Long.getLong("twg.trace", 0L)); }

  private TWGRas() { }

  private static synchronized void setMask(long m)
  {
    mask = m;
    isTraceCONSOLE = (m & CONSOLE) != 0; isTraceDATABASE = (m & DATABASE) != 0; isTraceENGINE = (m & ENGINE) != 0;
    isTraceLOG = (m & LOG) != 0; isTraceINVENTORY = (m & INVENTORY) != 0; isTracePROCESS_MGR = (m & PROCESS_MGR) != 0;
    isTraceNETIPC = (m & NETIPC) != 0; isTraceALERTS = (m & ALERTS) != 0; isTraceFILE_XFER = (m & FILE_XFER) != 0;
    isTraceMONITORS = (m & MONITORS) != 0; isTraceREMOTE_CTL = (m & REMOTE_CTL) != 0; isTraceSCHEDULER = (m & SCHEDULER) != 0;
    isTraceSNMP = (m & SNMP) != 0; isTraceTASK = (m & TASK) != 0; isTraceSDK = (m & SDK) != 0;
    isTraceSW_HEALTH = (m & SW_HEALTH) != 0; isTraceSW_DIST = (m & SW_DIST) != 0; isTraceAGENT = (m & AGENT) != 0;
    isTraceRSESSION = (m & RSESSION) != 0; isTraceTIER = (m & TIER) != 0; isTraceEAL = (m & EAL) != 0;
    isTraceHigh = Boolean.getBoolean("twg.trace.high");
  }

  /** Names the log of this program (a name, or a number kept for the older callers). */
  public static void initialize() { }
  public static void initialize(String logName) { name = logName; }
  public static void initialize(int kind) { }
  /** The service node side of the log needs nothing more here. */
  public static void initServiceNode() { }
  public static void terminate() { }
  public static void enableDebug() { setMask(-1L); }
  public static void enableComponent(long comp) { setMask(mask | comp); }

  public static boolean isDebugEnabled(long comp) { return (mask & comp) != 0; }
  public static boolean isTraceEnabled(long comp) { return isDebugEnabled(comp); }
  public static boolean isDebugEnabledH(long comp) { return isTraceHigh && isDebugEnabled(comp); }
  public static boolean isTraceEnabledH(long comp) { return isDebugEnabledH(comp); }

  private static void trace(long comp, Level lv, String kind, String msg, Throwable t)
  {
    if ((mask & comp) != 0 && (lv != Level.FINER || isTraceHigh))
      log.logp(Level.INFO, name, kind, msg, t);
  }
  public static void debug(long comp, String msg) { trace(comp, Level.FINE, "debug", msg, null); }
  public static void debug(long comp, String msg, Throwable t) { trace(comp, Level.FINE, "debug", msg, t); }
  public static void debugH(long comp, String msg) { trace(comp, Level.FINER, "debug", msg, null); }
  public static void debugH(long comp, String msg, Throwable t) { trace(comp, Level.FINER, "debug", msg, t); }
  public static void entry(long comp, String msg) { trace(comp, Level.FINE, "entry", msg, null); }
  public static void entryH(long comp, String msg) { trace(comp, Level.FINER, "entry", msg, null); }
  public static void exit(long comp, String msg) { trace(comp, Level.FINE, "exit", msg, null); }
  public static void exitH(long comp, String msg) { trace(comp, Level.FINER, "exit", msg, null); }
  public static void entryExit(long comp, String msg) { trace(comp, Level.FINE, "entryExit", msg, null); }
  public static void entryExitH(long comp, String msg) { trace(comp, Level.FINER, "entryExit", msg, null); }
  public static void dump(long comp, String msg, byte[] data, int len)
  {
    if ((mask & comp) != 0) trace(comp, Level.FINE, "dump", msg + " " + IntelByteBuffer.BytesToString(data, 0, Math.min(len, data.length)), null);
  }
  public static void dumpH(long comp, String msg, byte[] data, int len) { if (isTraceHigh) dump(comp, msg, data, len); }

  public static void error(long comp, String msg) { log.logp(Level.SEVERE, name, "error", msg); }
  public static void error(long comp, String msg, Throwable t) { log.logp(Level.SEVERE, name, "error", msg, t); }
  public static void error(long comp, Throwable t) { error(comp, String.valueOf(t), t); }
}
