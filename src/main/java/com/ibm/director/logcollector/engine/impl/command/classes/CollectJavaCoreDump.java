/*
 * Asks the server through smcli dumpjava to produce a Java core dump, then adds the lexically last
 * javacore file from the lwi/runtime/core directory to the archive and deletes it from disk. The
 * directory is resolved under getBaseDirectory() when that value is non-empty, and otherwise under
 * Util.getDirectorRoot(). The dump command must succeed first. Its failure, a missing core
 * directory or no matching file ends the run with false.
 */
package com.ibm.director.logcollector.engine.impl.command.classes;

import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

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
public class CollectJavaCoreDump extends ICollectorCommand {

  /** The name of the class used for logger. */
  private static final String CLASS =
    CollectJavaCoreDump.class.getName();

  /** The common used logger for this class. */
  private static final Logger LOGGER =
    Logger.getLogger(CollectJavaCoreDump.class.getPackage().getName());

  /**
   * Computed once per instance from Util.getDirectorRoot(), with a trailing separator so the
   * program name can be appended.
   */
  private final String smcliBase =
    Util.getDirectorRoot() + File.separator + "bin" + File.separator;

  /**
   * Collects the latest java core dump into the archive.
   *
   * @param collector A reference to the instance of the archive handler
   * @return Boolean flag Indicating whether execution was successful or not.
   */
  @Override
  public boolean execute(IFileHandler collector) {
    final String METHOD = "execute";

    try {
      //First, we use the smcli to pack the java core dump data
      InvokeCommand cmd =
        new InvokeCommand(smcliBase + "smcli", "dumpjava",
          "server/smcli/dumpjava.txt", true, true);
      boolean dumped = cmd.execute(collector);
      if (dumped) {
        // getBaseDirectory() is called before equals, so it must return non-null, and an empty
        // string falls back to Util.getDirectorRoot().
        String dirRoot = null;
        //Get the base directory
        if (!getBaseDirectory().equals("")) {
          dirRoot = getBaseDirectory();
        }
        else {
          dirRoot = Util.getDirectorRoot();
        }
        File coreFile = null;

        StringBuilder corePath = new StringBuilder();
        corePath.append(dirRoot);
        corePath.append(File.separator);
        corePath.append("lwi");
        corePath.append(File.separator);
        corePath.append("runtime");
        corePath.append(File.separator);
        corePath.append("core");

        File coreDir = new File(corePath.toString());
        if (coreDir.exists() && coreDir.isDirectory()) {
          List<String> matches = new ArrayList<String>();

          File[] files = coreDir.listFiles();
          for (File f : files) {
            // Pattern.matches needs the whole name to match, so with the trailing .* this accepts
            // any file name that starts with javacore.
            if (Pattern.matches("javacore.*", f.getName())) {
              matches.add(f.getAbsolutePath());
            }
          }

          if (matches.size() > 0) {
            // The absolute paths are sorted as strings and the last one is taken, so with
            // javacore.a.txt and javacore.b.txt only the .b file is collected, and the other
            // matches stay on disk.
            Collections.sort(matches);
            coreFile =
              new File(matches.get((matches.size() - 1)));

            StringBuilder coreFileTarget = new StringBuilder();
            coreFileTarget.append("server/javacore/");
            coreFileTarget.append(coreFile.getName());
            collector.addFile(
              coreFile.getAbsolutePath(),
              coreFileTarget.toString());
            // The chosen file is deleted from disk after it is added, and the result of delete is
            // not checked.
            coreFile.delete();
          }
          else {
            // When no file matches, this returns false without touching returnCode or error.
            return false;
          }

        }
        else {
          LOGGER.logp(Level.FINE, CLASS, METHOD, "No core dump files exist.");
          this.returnCode = -1;
          return false;
        }
        return true;

      }
      else {
        // On failure, the dump command's own return code and exception are copied into the
        // inherited fields.
        LOGGER.logp(Level.FINE, CLASS, METHOD,
          "Failed to run CollectJavaCoreDump");
        this.error = (CollectorException) cmd.getException();
        this.returnCode = cmd.getReturnCode();
        return false;
      }
    } catch (CollectorException e) {
      this.error = e;
      this.returnCode = -1;
      return false;
    }
  }

}
