/*
 * Runs one external command described by an InvokeCommand and routes what it prints. The run
 * method starts the process, drains stdout and stderr on two StreamCollector threads into byte
 * buffers, waits for the exit and records the exit code. For commands with isSmcli set, it also
 * bumps the failure counter shared through InvokeCommand. Once both readers finish, handleStream
 * sends each buffer to memory through addStreamToMem and/or to the IFileHandler as an archive
 * entry. Failures are stored in the inherited error field instead of being thrown, and a run that
 * does not finish cleanly stops the readers and destroys the process.
 */
package com.ibm.director.logcollector.engine.impl.command;

import com.ibm.director.logcollector.LogCollector;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright (value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RunCommandThread extends ICollectorCommand implements Runnable
{

   // Supplies the command line, environment, output name, flags and the list that receives
   // in-memory output.
   private InvokeCommand cmd;
   // Receives archive entries built from the captured streams; used only when cmd.output is
   // non-blank.
   private IFileHandler collector;
   private final static String CLASS = LogCollector.class.getName();
   private final static Logger LOGGER =
      Logger.getLogger(LogCollector.class.getPackage().getName());

   /**
    * Constructor to pass variables to instance.
    * @param cmd
    * @param collector
    */
   protected RunCommandThread(InvokeCommand cmd, IFileHandler collector)
   {
      this.cmd = cmd;
      this.collector = collector;
   }

   /**
    * Does the actual work of invoking the command and
    * collecting the output from stdout and stderr.
    */
   @Override
   public void run()
   {
      final String METHOD = "RunCommandThread run";
      LOGGER.entering(CLASS, METHOD);

      Runtime runtime = Runtime.getRuntime();
      Process process = null;
      StreamCollector stdoutThread = null;
      StreamCollector stderrThread = null;
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      ByteArrayOutputStream errStream = new ByteArrayOutputStream();
      boolean cleanExit = false;

      try
      {

         // An IOException here, such as from a missing executable, jumps to the catch with process
         // still null.
         process = runtime.exec(cmd.fullCommandLine, cmd.envp);
         // Closing the child's stdin gives it end-of-input at once, so a command that reads input
         // does not wait forever.
         process.getOutputStream().close();
         LOGGER.logp(Level.FINE, CLASS, METHOD, "Collecting from stdout...");
         // Both pipes are drained on separate threads while waitFor blocks, so a command printing
         // a lot to either stream cannot stall on a full pipe.
         stdoutThread = new StreamCollector(process.getInputStream(), "stdout", outStream);
         stdoutThread.start();
         LOGGER.logp(Level.FINE, CLASS, METHOD, "Collecting from stderr...");
         stderrThread = new StreamCollector(process.getErrorStream(), "stderr", errStream);
         stderrThread.start();

         process.waitFor();

         // Kept in the inherited returnCode field for the caller.
         returnCode = process.exitValue();
         // Exit codes 3 and 2, and any code other than 0 or 1, each add one to the static
         // unFinishedCount and set alreadyCounted. For example, runs ending with 3 and then 5
         // raise the count by two, while 0 and 1 leave both untouched.
         if (cmd.isSmcli)
         {
            if (returnCode == 3)
            {
               InvokeCommand.unFinishedCount++;
               InvokeCommand.alreadyCounted = true;
               // log
               LOGGER.logp(Level.CONFIG, CLASS, METHOD,
                  "    The command failed due to wrong user name or wrong password. Number of consecutive failures is " +
                     InvokeCommand.unFinishedCount + ".");
            }
            else if (returnCode == 2)
            {
               InvokeCommand.unFinishedCount++;
               InvokeCommand.alreadyCounted = true;
               // log
               LOGGER.logp(Level.CONFIG, CLASS, METHOD,
                  "    The command doesn't exist. Number of consecutive failures is " +
                     InvokeCommand.unFinishedCount + ".");
            }
            else if (returnCode != 1 && returnCode != 0)
            {
               InvokeCommand.unFinishedCount++;
               InvokeCommand.alreadyCounted = true;
               LOGGER.logp(Level.CONFIG, CLASS, METHOD,
                  "    The command failed. Number of consecutive failures is " +
                     InvokeCommand.unFinishedCount + ".");
            }
         }

         // The process can exit before its readers have copied the last lines, so both threads are
         // joined before their buffers are read.
         stdoutThread.join();
         stderrThread.join();

         LOGGER.logp(Level.FINE, CLASS, METHOD, "Command has completed, now collecting output files.");
         handleStream(outStream, "stdout");
         handleStream(errStream, "stderr");

         outStream.flush();
         errStream.flush();

         // Set only after both streams are handled; an exception before this leaves it false so
         // the finally block tears everything down.
         cleanExit = true;
      }
      catch (IOException e)
      {
         // Recorded rather than thrown, so run returns normally and the caller must check error.
         error = new CollectorException(e);
         LOGGER.logp(Level.FINE, CLASS, METHOD, "Could not run command.", e);
      }
      catch (InterruptedException e)
      {
         error = new CollectorException(e);
         LOGGER.logp(Level.FINE, CLASS, METHOD, "A timeout occurect while running the command.", e);
      }
      finally
      {
         // Each part is null-checked because the exception may come before it was created.
         if (!cleanExit)
         {
            if (stdoutThread != null)
            {
               LOGGER.logp(Level.FINE, CLASS, METHOD, "Interrupting stdout thread.");
               stdoutThread.close();
            }
            if (stderrThread != null)
            {
               LOGGER.logp(Level.FINE, CLASS, METHOD, "Interrupting stderr thread.");
               stderrThread.close();
            }
            if (process != null)
            {
               LOGGER.logp(Level.FINE, CLASS, METHOD, "Killing command process.");
               process.destroy();
            }
         }
         try
         {
            outStream.close();
         }
         catch (IOException e)
         {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "OutStream failed to close.", e);
         }
         try
         {
            errStream.close();
         }
         catch (IOException e)
         {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "ErrStream failed to close.", e);
         }
      }
      LOGGER.exiting(CLASS, METHOD);
   }

   /**
    * Convert input stream into a string and save it into a string array.
    * @param cmd Command 
    * @param in Input stream to be converted.
    */
   protected void addStreamToMem(InvokeCommand cmd, InputStream in)
   {
      // Splits the bytes into lines with the platform default charset, dropping terminators, and
      // appends each line to cmd.cmdOutput in order; on an IOException the lines already added
      // stay.
      final String METHOD = "addStreamToMem";

      BufferedReader br = new BufferedReader(new InputStreamReader(in));
      String line;
      try
      {
         while ((line = br.readLine()) != null)
         {
            cmd.cmdOutput.add(line);
         }
         br.close();
      }
      catch (IOException e)
      {
         LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to add the stream to memory.", e);
      }
   }

   /**
    * Process an output stream by saving the output to an array
    * and/or by writing it into the files collection if the
    * respective flags are set.
    * 
    * @param stream The outputStream to process
    * @param type "stdout" or "stderr"
    */
   protected void handleStream(ByteArrayOutputStream stream, String type)
   {
      final String METHOD = "handleStream";

      // An empty buffer yields nothing, neither in-memory lines nor an archive entry, even when
      // output is set.
      if (stream.size() > 0)
      {
         // In-memory and archive capture are independent; both, either or neither can happen for
         // one stream.
         if (cmd.collectInMemory)
         {
            if (LOGGER.isLoggable(Level.FINER))
               LOGGER.logp(Level.FINER, CLASS, METHOD, "Adding the " + type + " stream contents into memory.");
            addStreamToMem(cmd, new ByteArrayInputStream(stream.toByteArray()));
         }
         else
         {
            if (LOGGER.isLoggable(Level.FINER))
               LOGGER.logp(Level.FINER, CLASS, METHOD, "Skip adding " + type + " stream contents into memory.");
         }
         // A blank or whitespace-only output name turns off archive capture; cmd.output must not
         // be null here.
         if (!cmd.output.trim().equals(""))
         {
            try
            {
               if (LOGGER.isLoggable(Level.FINER))
                  LOGGER.logp(Level.FINER, CLASS, METHOD, "Adding the " + type + " stream contents to collection.");

               // The stderr name joins the text before the first dot, "-err.", and the text
               // between the first and second dots. For example, report.txt gives report-err.txt,
               // report gives report-err. and a.b.c gives a-err.b.
               if (type.equalsIgnoreCase("stderr"))
               {
                  String[] outputFilename = new String[3];
                  outputFilename = cmd.output.split("\\.");
                  StringBuffer stderrFile = new StringBuffer();
                  stderrFile.append(outputFilename[0]);
                  stderrFile.append("-err.");
                  if (outputFilename.length > 1)
                  {
                     stderrFile.append(outputFilename[1]);
                  }
                  collector.addStream(new ByteArrayInputStream(stream.toByteArray()), stderrFile.toString(), 0l);
               }
               else if (type.equalsIgnoreCase("stdout"))
               {
                  // stdout is stored under the output name unchanged.
                  collector.addStream(new ByteArrayInputStream(stream.toByteArray()), cmd.output, 0l);
               }
               else
               {
                  LOGGER.logp(Level.WARNING, CLASS, METHOD,
                     "The second argument should be stdout or stderr, others are not supported.");
               }

            }
            catch (CollectorException e)
            {
               // Archive failures are only logged, so the run still ends with cleanExit set.
               LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to add stream to archive.", e);
            }
         }
         else
         {
            if (LOGGER.isLoggable(Level.FINER))
               LOGGER.logp(Level.FINER, CLASS, METHOD, "Skip adding " + type + " stream contents to collection.");
         }
      }
      else
      {
         if (LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER, CLASS, METHOD, "Contents of " + type + " for this command was empty.");
      }
   }

}
