/*
 * Queries the agent managers through the smcli program, then queries the agents of each manager
 * found, with every command's output going into the archive through the given file handler. The
 * first command's captured output drives the second stage. The first failing command ends the run,
 * and its return code and exception are copied into the inherited returnCode and error fields.
 */
package com.ibm.director.logcollector.engine.impl.command.classes;

import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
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
public class CollectAgentManagerData extends ICollectorCommand {

  /** The name of the class used for logger. */
  private static final String CLASS =
    CollectAgentManagerData.class.getName();

  /** The common used logger for this class. */
  private static final Logger LOGGER =
    Logger.getLogger(CollectAgentManagerData.class.getPackage().getName());

  /**
   * Collects the data from the Agent Manager.
   *
   * @param collector A reference to the instance of the archive handler
   * @return Boolean flag Indicating whether execution was successful or not.
   */
  @Override
  public boolean execute(IFileHandler collector) {
    final String METHOD = "execute";
    // Install root's bin directory with a trailing separator, so appending the program name gives
    // the full smcli path.
    final String smcliBase =
      Util.getDirectorRoot() + File.separator + "bin" + File.separator;

    try {
      InvokeCommand cmd =
        new InvokeCommand(smcliBase + "smcli", "getAgentManagers",
          "server/smcli/getAgentManagers.txt", true, true);
      boolean get = cmd.execute(collector);
      if (!get) {
        LOGGER.logp(Level.FINE, CLASS, "execute",
          "Failed to run CollectAgentManagerData");
        returnCode = cmd.getReturnCode();
        error = (CollectorException) cmd.getException();
        return false;
      }
      // Only lines containing id/name carry a manager id, and the id is taken as the last
      // space-separated word, so a line ending in ' 1234' yields 1234.
      for (String lineOuput : cmd.getCommandOutput()) {
        if (lineOuput.contains("id/name")) {
          String[] words = lineOuput.split(" ");
          String id = words[words.length - 1];

          // The id is appended to the argument string after a comma. A failure here returns at
          // once, so managers listed later are not queried.
          InvokeCommand subcmd =
            new InvokeCommand(smcliBase + "smcli", "getAgents," + id,
              "server/smcli/getAgents.txt", true, true);
          boolean result = subcmd.execute(collector);
          if (!result) {
            LOGGER.logp(Level.FINE, CLASS, "execute",
              "Failed to run CollectAgentManagerData");
            returnCode = subcmd.getReturnCode();
            error = (CollectorException) subcmd.getException();
            return false;
          }
        }
      }
      return true;
    } catch (Exception e) {
      // Any other exception is wrapped in a CollectorException and reported with return code -1.
      error = new CollectorException(e);
      returnCode = -1;
      return false;
    }
  }
}
