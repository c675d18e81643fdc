package com.ibm.director.logcollector.engine.impl.command.classes;

import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>collectcimservertrace</code> command.
 * This class retrieve the path of trace log and store them to archive.
 */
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
public class CollectCimServerTrace extends ICollectorCommand {
  /** The name of the class used for logger. */
  private static final String CLASS = CollectCimServerTrace.class.getName();

  /** The common used logger for this class. */
  private static final Logger LOGGER =
      Logger.getLogger(CollectCimServerTrace.class.getPackage().getName());

  /**
   * Collects the log traces to archive.
   *
   * @param collector A reference to the instance of the archive handler
   * @return Boolean flag Indicating whether execution was successful or not.
   */
  @Override
  public boolean execute(IFileHandler collector) {
    final String METHOD = "execute";
    try {
      // The planned config is archived first and then scanned for the trace path.
      InvokeCommand cmd = new InvokeCommand("cat", "/etc/opt/ibm/icc/cimserver_planned.conf",
          "platform_agent/cimom/cimserver_planned.txt", true, true);
      boolean get = cmd.execute(collector);
      if (!get) {
        this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run" + CLASS);
        this.error = (CollectorException) cmd.getException();
        this.returnCode = cmd.getReturnCode();
        return false;
      }

      Iterator lineIterator = cmd.getCommandOutput().iterator();
      while (lineIterator.hasNext()) {
        String printLine = (String) lineIterator.next();
        //if the line contains traceFilePath, then get the path after it
        if (printLine.contains("traceFilePath")) {
          String[] words = printLine.split("=");
          File path = new File(words[words.length - 1]);
          StringBuffer msg = new StringBuffer();
          msg.append("  Collecting '");
          msg.append(path.getAbsolutePath());
          msg.append('\'');
          this.LOGGER.logp(Level.INFO, CLASS, METHOD, msg.toString());
          // Only a regular file is collected. A directory or a missing path raises
          // CollectorException.
          if (path.isFile()) {
            // The trace is stored under a fixed archive name, whatever the source file is called.
            collector.addFile(path.getAbsolutePath(), "platform_agent/cimom/cimserver.trc");
            return true;
          } else {
            throw new CollectorException("The path is neither a file nor a directory.");
          }
        }
      }
      // With no traceFilePath line the result is false, and error and returnCode are left
      // unchanged.
      return false;
    } catch (CollectorException e) {
      this.error = e;
      this.returnCode = -1;
      return false;
    } catch (Exception e) {
      this.error = new CollectorException(e);
      this.returnCode = -1;
      return false;
    }
  }

}
