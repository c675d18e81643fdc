/*
 * Exposes system monitoring data as static native methods: CPU count, load and utilization, memory
 * sizes, disk volume and file attributes, network interface and protocol counters, and page pool
 * figures. The class holds no Java logic or state between calls, so every value, unit and error
 * case comes from the native library loaded when the class is initialized. Listing methods return
 * names (volumes, interfaces) that the matching per-item methods take as their argument.
 */
package com.syrerio.twg.monlet.unix;

/**
 * OS-specific native methods to retrieve system status and monitor subcomponents.
 */
public class UnixNativeMonitors {
  static {
    // Runs once, on first use of the class; if the library cannot be found the resulting error
    // escapes initialization and no native method here can be called.
    System.loadLibrary("NativeMonitors");
  }

  //*********** System CPU info  ************
  public static native long getnumberofcpus ();
  /**
   * The int selects one CPU; the 1, 5 and 15 minute variants differ only in averaging window.
   */
  public static native double getqueuelength1min (int cpu);
  public static native double getqueuelength5min (int cpu);
  public static native double getqueuelength15min (int cpu);
  public static native double [] getutilization ();
  public static native long getnumberprocesses ();

  //**********************************************
  //*********** System Memory info ***************
  //**********************************************

  public static native long getrealmemory ();
  public static native long getactiverealmemory ();
  public static native long getvirtualmemory ();
  public static native long getactivevirtualmemory ();
  public static native double getactivevirtualmemorypercent ();
  public static native long getusedmem ();
  public static native long getavailablemem ();
  public static native long gettotalmem ();

  //**********************************************
  //*********** Disk Usage info   ****************
  //**********************************************

  public static native String [] getdiskvolumes();
  /**
   * Each per-disk method takes the volume name as its sole input; the MB, block and inode pairs
   * report used and available counts separately rather than a total.
   */
  public static native long getdiskmbytesavail(String disk);
  public static native long getdiskmbytesused(String disk);
  public static native long getdiskblocksavail(String disk);
  public static native long getdiskblocksused(String disk);
  public static native long getdiskinodesavail(String disk);
  public static native long getdiskinodesused(String disk);

  /**
   * Percentages come back as double, unlike the long counts above.
   */
  public static native double getdiskpercentused(String disk);
  public static native double getdiskpercentavail(String disk);

  public static native String getfileowner (String path);
  public static native long getfilesize (String path);
  public static native long getfilelastmodified (String path);
  public static native String getfiletype(String path);
  public static native String getfullfileattribs(String path);
  /**
   * The only synchronized method: it locks the UnixNativeMonitors class object, so concurrent
   * calls to it run one at a time while the other native methods stay unserialized.
   */
  synchronized public static native boolean isdirectorylocal (String path);

  //**********************************************
  //************* Network Interfaces  *************
  //**********************************************

  /** Returns a String[] of network interface names. */
  public static native String [] getinterfaces ();

  /**
   * Return different network traffic information.
   * @param interfaceName name of datalink interface, previously obtained from getinterfaces().
   * @return specified statistic of datalink interface.
   */
  public static native double getpktssentmsg (String interfaceName);
  public static native double getbytessentmsg (String interfaceName);
  public static native double getpktsrcvdmsg (String interfaceName);
  public static native double getbytesrcvdmsg (String interfaceName);

  /**
   * Aggregate counters take no interface name, unlike the per-interface methods above.
   */
  public static native double gettotalpktssentmsg ();
  public static native double gettotalbytessentmsg ();
  public static native double gettotalpktsrcvdmsg ();
  public static native double gettotalbytesrcvdmsg ();

  /**
   * Return different network protocol statistics.
   * @return specified statistic.
   */
  public static native double getconnectionsmsg();
  /**
   * Protocol-wide counters, each read independently, so values from separate calls are not one
   * snapshot.
   */
  public static native double getdatagramssentmsg();
  public static native double getdatagramsrcvdmsg();
  public static native double getippktssentmsg();
  public static native double getippktsrcvdmsg();
  public static native double getippktsrcvderrmsg();
  public static native double getipv6pktssentmsg();
  public static native double getipv6pktsrcvdmsg();
  public static native double getipv6pktsrcvderrmsg();

  //**********************************************
  //************ Page Information  *****************
  //**********************************************

  /**
   * Returns different page information.
   * @return the statistic for the global page pool.
   */
  public static native long gettotalpages();
  /**
   * Free and reserved pages are read separately from the total, so their sum may differ from
   * gettotalpages between calls.
   */
  public static native long getfreepages();
  public static native long getreservedpages();
}
