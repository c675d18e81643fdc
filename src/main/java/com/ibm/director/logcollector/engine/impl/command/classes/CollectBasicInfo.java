/*
 * Builds a short plain-text summary of the host and adds it to the archive as
 * basic_info_summary.txt. The summary covers the operating system, processor count and models,
 * total memory, manufacturer and model, and the versions Util reports. Operating system details
 * come from Java system properties. The rest is scraped from platform commands chosen by Util's OS
 * checks, with one set of commands each for Windows, Linux and AIX. Lines are buffered in memory
 * through a PrintWriter and written to the archive only once all values are gathered, and a line
 * is written only for a value that was found.
 */
package com.ibm.director.logcollector.engine.impl.command.classes;

import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

@Copyright(
    ""
        + "\n\n"
        + "Licensed Materials - Property of IBM\n"
        + "\n"
        + "(C) Copyright IBM Corp. 2011, 2011 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class CollectBasicInfo extends ICollectorCommand {

  /** The name of the class used for logger. */
  private static final String CLASS = CollectBasicInfo.class.getName();

  /** The common used logger for this class. */
  private static final Logger LOGGER =
      Logger.getLogger(CollectBasicInfo.class.getPackage().getName());

  /**
   * Collects the basic system information into basic_info_summary.txt.
   *
   * @param collector A reference to the instance of the archive handler
   * @return Boolean flag Indicating whether execution was successful or not.
   */
  @Override
  public boolean execute(IFileHandler collector) {
    final String METHOD = "CollectBasicInfo execute";

    int size = 0;
    int start = 0;
    boolean executeNum = false;
    //The strings save the different Information
    String sysManufact = null;
    // Like sysManufact, each of these values stays null unless some command output yields it, and
    // a null value leaves its line out of the summary.
    String sysModel = null;
    StringBuilder processorInfo = null;
    String processorNum = null;
    String physicalMemTotal = null;

    try {
      //We use the ByteArrayOutputStream to cache the data, and
      //will write the data into the archive later.
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      PrintWriter output = new PrintWriter(outStream);

      //Get os information from system properties
      output.println(
          "Operating System: "
              + System.getProperty("os.name")
              + " "
              + System.getProperty("os.arch")
              + " "
              + System.getProperty("os.version"));

      if (Util.isWindows()) {
        // On Windows a failed systeminfo run is fatal, while the Linux and AIX commands below only
        // log their failures and go on with whatever output they have.
        InvokeCommand cmd = new InvokeCommand("systeminfo", "", "", false, true);
        List<String> outArray = cmd.getCommandOutput();
        executeNum = cmd.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run systeminfo command.");
          this.error = (CollectorException) cmd.getException();
          this.returnCode = cmd.getReturnCode();
          return false;
        }
        // processorInfo is created as soon as any output exists, so the Processor Information
        // label is written even when no processor lines are found.
        if ((size = outArray.size()) > 0) {
          processorInfo = new StringBuilder();
          for (int i = 0; i < size; i++) {
            // Every line is checked against every label, so the labels may appear in any order.
            if ((start = outArray.get(i).indexOf("System Manufacturer:")) != -1) {
              sysManufact =
                  outArray.get(i).substring(start + "System Manufacturer:".length()).trim();
            }
            if ((start = outArray.get(i).indexOf("System Model:")) != -1) {
              sysModel = outArray.get(i).substring(start + "System Model:".length()).trim();
            }
            if ((start = outArray.get(i).indexOf("Processor(s):")) != -1) {
              processorNum =
                  outArray.get(i).substring(start + "Processor(s):".length()).trim();
              // The pattern matches processor lines such as '[01]: ...', meaning a one or two
              // digit index in brackets. Each matching line after the Processor(s) line is
              // appended, trimmed, on its own line.
              Pattern p = null;
              //match the processor entries such as "[01]: ..."
              p = Pattern.compile(".*[ ]*\\[+\\d{1,2}\\]+.*");
              //Move to the first processor information
              i++;
              while (p.matcher(outArray.get(i)).matches()) {
                processorInfo.append("\n" + outArray.get(i).trim());
                i++;
              }
            }
            // After the processor block, i points at the first non-matching line, and this check
            // still runs on it in the same pass, so a memory line directly after the block is not
            // lost.
            if ((start = outArray.get(i).indexOf("Total Physical Memory:")) != -1) {
              physicalMemTotal =
                  outArray.get(i).substring(start + "Total Physical Memory:".length()).trim();
            }
          }
        }
      } else if (Util.isLinux()) {
        //First get the processor information
        InvokeCommand cmdProcessor =
            new InvokeCommand("cat", "/proc/cpuinfo", "", false, true);
        executeNum = cmdProcessor.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run cat /proc/cpuinfo.");
        }
        // The output is read even after a failed run, and an empty list simply skips the parsing.
        int procLength = cmdProcessor.getCommandOutput().size();
        // The number of distinct physical id values gives the processor count, and one model name
        // is kept per distinct id.
        HashSet<String> physicalIdSet = new HashSet<String>();
        if (procLength > 0) {
          String line = null;
          processorInfo = new StringBuilder();
          String tmpModelName = null;
          String tmpPhysicalId = null;
          for (int i = 0; i < procLength; i++) {
            line = cmdProcessor.getCommandOutput().get(i);
            // For each model name line the model is remembered, and the scan moves forward to the
            // next physical id line; the model is appended only when that id is new. For example,
            // two sockets with four cores each give eight model name entries but only ids 0 and 1,
            // so the count is 2 and two model names are listed.
            if (line.contains("model name")) {
              //if the line contains the ":" char, so we think the similar line
              //contains the processor type
              if (line.contains(":")) {
                tmpModelName = line.substring(line.indexOf(":") + 1).trim();
              }
              while (i < procLength) {
                line = cmdProcessor.getCommandOutput().get(i);
                if (line.contains("physical id") && line.contains(":")) {
                  tmpPhysicalId = line.substring(line.indexOf(":") + 1).trim();
                  //use to get the number of  the physical cpu
                  if (physicalIdSet.add(tmpPhysicalId)) {
                    //No same physical id, so we add it to the processorInfo
                    processorInfo.append("\n" + tmpModelName);
                  }
                  break;
                } else {
                  i++;
                }
              }

            }
          }
          // When cpuinfo has no physical id line, both processor values go back to null and are
          // left out of the summary.
          if (physicalIdSet.size() > 0) {
            processorNum = Integer.toString(physicalIdSet.size());
            // Collapses runs of spaces within each model name to single spaces.
            processorInfo = deleteExcessBlank(processorInfo);
          } else {
            processorNum = null;
            processorInfo = null;
          }

        }

        //Second get the memory information
        InvokeCommand cmdMemTotal =
            new InvokeCommand("cat", "/proc/meminfo", "", false, true);
        executeNum = cmdMemTotal.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run cat /proc/meminfo.");
        }
        int memLength = cmdMemTotal.getCommandOutput().size();
        if (memLength > 0) {
          for (int i = 0; i < memLength; i++) {
            if ((start =
                cmdMemTotal.getCommandOutput().get(i).indexOf("MemTotal:")) != -1) {
              physicalMemTotal =
                  cmdMemTotal.getCommandOutput().get(i)
                      .substring(start + "MemTotal:".length())
                      .trim();
              // A MemTotal line such as 'MemTotal: 16384000 kB' becomes '16384000 kB', then
              // 16384000, and integer division then gives 16000MB. A value with no unit after it
              // is kept as read.
              if (physicalMemTotal.contains(" ")) {
                physicalMemTotal =
                    physicalMemTotal.substring(0, physicalMemTotal.indexOf(" "));
                //Change to "MB" for the readability
                physicalMemTotal = (Integer.parseInt(physicalMemTotal.trim())) / 1024 + "MB";
              }
            }
          }
        }

        InvokeCommand cmdManufact =
            new InvokeCommand("dmidecode", "", "", false, true);
        executeNum = cmdManufact.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run dmidecode.");
        }
        if ((size = cmdManufact.getCommandOutput().size()) > 0) {
          // Scans from the System Information line onward, letting each Manufacturer line
          // overwrite the previous one. The whole search stops at the first Product Name line,
          // whose value becomes the model.
          outerLoop: for (int i = 0; i < size; i++) {
            if (cmdManufact.getCommandOutput().get(i).contains("System Information")) {
              while (i < size) {
                if ((start =
                    cmdManufact.getCommandOutput().get(i).indexOf("Manufacturer:")) != -1) {
                  sysManufact =
                      cmdManufact.getCommandOutput().get(i)
                          .substring(start + "Manufacturer:".length())
                          .trim();
                  i++;
                } else if ((start =
                    cmdManufact.getCommandOutput().get(i).indexOf("Product Name:")) != -1) {
                  sysModel =
                      cmdManufact.getCommandOutput().get(i)
                          .substring(start + "Product Name:".length())
                          .trim();
                  break outerLoop;
                } else {
                  i++;
                }
              }
            }

          }
        }

      } else if (Util.isAIX()) {
        //Get the processor information
        InvokeCommand cmdProcessType = new InvokeCommand("uname", "-p", "", false, true);
        executeNum = cmdProcessType.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run uname -p.");
        }
        if (cmdProcessType.getCommandOutput().size() > 0) {
          processorInfo = new StringBuilder();
          // Only the first output line of uname -p is used as the processor description.
          processorInfo.append(cmdProcessType.getCommandOutput().get(0).trim());
        }

        InvokeCommand cmdProcessNum =
            new InvokeCommand("lscfg", "", "", false, true);
        executeNum = cmdProcessNum.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run lscfg.");
        }
        // The processor count is the number of lscfg lines containing 'proc', and it is written as
        // 0 when none match or lscfg fails.
        int count = 0;
        if ((size = cmdProcessNum.getCommandOutput().size()) > 0) {
          for (int i = 0; i < size; i++) {
            if (cmdProcessNum.getCommandOutput().get(i).contains("proc")) {
              count++;
            }
          }
        }
        processorNum = Integer.toString(count);

        InvokeCommand cmdMem = new InvokeCommand("bootinfo", "-r", "", false, true);
        executeNum = cmdMem.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run bootinfo -r.");
        }
        if (cmdMem.getCommandOutput().size() > 0) {
          // The first output line is read as a number and integer-divided by 1024, so 2097152
          // gives 2048MB. Output that cannot be parsed is logged and leaves the memory line out.
          try {
            //Change to "MB" for the readability
            physicalMemTotal =
              (Integer.parseInt(cmdMem.getCommandOutput().get(0).trim()) / 1024) + "MB";
          } catch (NumberFormatException e) {
            this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to parse bootinfo -r output.", e);
          }
        }

        // Get host system mfg
        sysManufact = "IBM";
        // The manufacturer is a fixed value in this branch rather than read from a command, and
        // only the model comes from the first line of uname -M.
        InvokeCommand cmdSys = new InvokeCommand("uname", "-M", "", false, true);
        executeNum = cmdSys.execute(collector);
        if (!executeNum) {
          this.LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run uname -M.");
        }
        if (cmdSys.getCommandOutput().size() > 0) {
          sysModel = cmdSys.getCommandOutput().get(0).trim();
        }

      }

      //Write the Processor Number to the basic_info_summary.txt
      if (processorNum != null) {
        output.println("Processor Number: " + processorNum);
      }
      //Write the Processor Information to the basic_info_summary.txt
      if (processorInfo != null) {
        output.println("Processor Information: " + processorInfo.toString());
      }
      //Write the Total Physical Memory to the basic_info_summary.txt
      if (physicalMemTotal != null) {
        output.println("Total Physical Memory: " + physicalMemTotal);
      }
      //Write the System Manufacturer to the basic_info_summary.txt
      if (sysManufact != null) {
        output.println("System Manufacturer: " + sysManufact);
      }
      //Write the System Model to the basic_info_summary.txt
      if (sysModel != null) {
        output.println("System Model: " + sysModel);
      }

      // Version lines come from Util and, like the values above, appear only when not null.
      if (Util.getDirectorVer() != null) {
        output.println("Director Server Version: " + Util.getDirectorVer());
      }
      if (Util.getCommonAgentVer() != null) {
        output.println("Common Agent Version(on server): " + Util.getCommonAgentVer());
      }
      if (Util.getPlatformAgentVer() != null) {
        output.println("Platform Agent Version(on server): " + Util.getPlatformAgentVer());
      }
      // The PrintWriter must be flushed before toByteArray, otherwise text still buffered in it
      // would be missing from the archived file.
      output.flush();
      outStream.flush();
      collector.addStream(new ByteArrayInputStream(outStream.toByteArray()), "basic_info_summary.txt", 0L);
      output.close();
      outStream.close();
      return true;
    } catch (CollectorException e) {
      // Only CollectorException and IOException are caught here, and both are logged at WARNING
      // and give return code -1 without setting error.
      this.LOGGER.logp(
          Level.WARNING,
          CLASS,
          METHOD,
          "Failed to add the stream into the archive.",
          e);
      this.returnCode = -1;
      return false;
    } catch (IOException e) {
      this.LOGGER.logp(Level.WARNING, CLASS, METHOD, "Failed to flush or close the stream.", e);
      this.returnCode = -1;
      return false;
    }

  }

  /**
   * The method can be used to delete the excess blank of the input string.
   * For example:
   * "    12345    1234   56".
   * After using:
   * "12345 1234 56"
   *
   * @param input The string origin.
   * @return String after modified.
   */
  protected StringBuilder deleteExcessBlank(StringBuilder input) {
    // Blank lines are dropped, and every kept line gets a leading newline and has its words joined
    // by single spaces, each word followed by one space. So '  Intel   Xeon  ' becomes a newline
    // followed by 'Intel Xeon ', which puts each model on its own line under the Processor
    // Information label.
    StringBuilder temp = new StringBuilder();
    String[] lines = input.toString().split("\n");
    String[] words = null;
    for (int i = 0; i < lines.length; i++) {
      if (!lines[i].trim().equals("")) {
        words = lines[i].toString().split(" ");
        temp.append("\n");

        for (int j = 0; j < words.length; j++) {
          if (!words[j].trim().equals("")) {
            temp.append(words[j].trim() + " ");
          }
        }
      }
    }
    return temp;
  }
}
