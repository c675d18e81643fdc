/*
 * Finds the host's non-loopback addresses in ifconfig -a output and runs slp_query once per
 * address, with each command's output going into the archive through the given file handler. The
 * ifconfig output, which is also archived, is parsed into a list that then drives the per-address
 * queries. The first failing command stops the run, and its return code and exception are copied
 * into the inherited fields.
 */
package com.ibm.director.logcollector.engine.impl.command.classes;

import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    ""
        + "\n\n"
        + "Licensed Materials - Property of IBM\n"
        + "\n"
        + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class CollectAixSlpQuery extends ICollectorCommand {

  /** The name of the class used for logger. */
  private static final String CLASS = CollectAixSlpQuery.class.getName();

  /** The common used logger for this class. */
  private static final Logger LOGGER =
      Logger.getLogger(CollectAixSlpQuery.class.getPackage().getName());

  /*
   * The number of lines in the ifconfig output
   */
  private int size = 0;

  /**
   * Collects the slp query information.
   *
   * @param collector A reference to the instance of the archive handler
   * @return Boolean flag Indicating whether execution was successful or not.
   */
  @Override
  public boolean execute(IFileHandler collector) {
    final String METHOD = "execute";

    try {
      InvokeCommand cmd =
          new InvokeCommand(
              "ifconfig", "-a", "platform_agent/system_info/ip.txt", true, true);
      boolean get = cmd.execute(collector);
      if (!get) {
        this.LOGGER.logp(Level.FINE, CLASS, "execute", "Failed to run" + CLASS);
        this.error = (CollectorException) cmd.getException();
        this.returnCode = cmd.getReturnCode();
        return false;
      }
      List<String> outArray = cmd.getCommandOutput();
      List<String> ipArray = new ArrayList<String>();
      String perIp = null;
      int start = 0;
      int end = 0;
      // size is an instance field, so it keeps the line count of the most recent run after execute
      // returns.
      if ((this.size = outArray.size()) > 0) {
        for (int i = 0; i < this.size; i++) {
          //Get standard IP
          if (outArray.get(i).contains("inet")) {
            start = outArray.get(i).indexOf("inet");
            perIp = outArray.get(i).substring(start + "inet ".length());
            // An address with nothing after it on the line has no following space and is not
            // collected.
            if (perIp.contains(" ")) {
              end = perIp.indexOf(" ");
              perIp = perIp.substring(0, end).trim();
              //Only get the available IP
              if (!perIp.equals("") && !perIp.equals("127.0.0.1")) {
                ipArray.add(perIp);
              }
            }
          }
        }
      }

      Iterator ipIterator = ipArray.iterator();
      while (ipIterator.hasNext()) {
        // Each address gets its own archive entry named after it. A failure returns at once,
        // leaving the addresses later in the list unqueried.
        String ip = (String) ipIterator.next();
        //type="*" -- get all IP service type
        InvokeCommand subcmd =
            new InvokeCommand(
                "/opt/freeware/cimom/pegasus/bin/slp_query",
                "--type=\"*\",--address=" + ip,
                "platform_agent/slp_query_" + ip + ".txt",
                true,
                true);
        boolean result = subcmd.execute(collector);
        if (!result) {
          this.LOGGER.logp(Level.FINE, CLASS, "execute", "Failed to run" + CLASS);
          this.returnCode = subcmd.getReturnCode();
          this.error = (CollectorException) subcmd.getException();
          return false;
        }
      }
      return true;
    } catch (Exception e) {
      this.error = new CollectorException(e);
      this.returnCode = -1;
      return false;
    }

  }
}
