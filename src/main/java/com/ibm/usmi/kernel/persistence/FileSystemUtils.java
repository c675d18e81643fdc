package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;

/**
 * Utility class to encapsulate java and native file system APIs
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class FileSystemUtils
{

    private static final Logger LOGGER =
                                         Logger.getLogger("com.ibm.usmi.kernel.persistence");

    /**
     * Copy an entire directory with permissions and file attributes
     * 
     * @param src
     *            The source File to copy from
     * @param dest
     *            The destination File to copy to
     * @throws IOException
     *             Any failure during the copy operation
     */
    public static void copyFilesWithPermissions(File src, File dest)
                                                                    throws IOException
    {
        // Native copy on Linux and AIX, Java copy routines elsewhere
        try
        {
            // Any IOException from either copy path is logged here and rethrown unchanged. A
            // failed native copy reaches this point only after its fallback has already run.
            LOGGER.log(Level.FINER,
                       "Initiating the copy operation from "
                               + src.getAbsolutePath() + " to "
                               + dest.getAbsolutePath());
            String osname =
                            (String) System.getProperties().get("os.name");
            // Only os.name values starting with "Linux" or "AIX" use the shell-based copy. Every
            // other platform uses Commons IO.
            if (osname.startsWith("Linux") || osname.startsWith("AIX"))
            {
                doNativeCopy(src, dest);
            }
            else 
            {
                doJavaCopy(src, dest);
            }
        }
        catch (IOException e)
        {
            LOGGER.log(Level.SEVERE,
                       "Exception during the file/directory copy operation. source:"
                               + src.getAbsolutePath()
                               + " dest:"
                               + dest.getAbsolutePath() + "\n"
                               + e.getMessage());
            throw e;
        }
    }

    /*
     * Deploy using Java copy routines from libraries
     */
    private static void doJavaCopy(File src, File dest) throws IOException
    {
        // The true flag keeps file modification times. For a directory, src's contents are merged
        // into dest.
        if (src.isDirectory())
        {
            FileUtils.copyDirectory(src, dest, true);
        }
        else
        {
            FileUtils.copyFile(src, dest, true);
        }

    }

    /*
     * Wraps a path in single quotes so the shell treats it as one literal argument
     */
    private static String quote(String path)
    {
        // An embedded quote closes the literal, adds an escaped quote and reopens it. For example,
        // it's becomes 'it'\''s'.
        return "'" + path.replace("'", "'\\''") + "'";
    }

    /*
     * Deploy from the file system using the native cp command
     */
    public static void doNativeCopy(File src, File dest) throws IOException
    {

        // errorStream is assigned only when cp exits nonzero, so the finally block closes it only
        // on that path.
        InputStream errorStream = null;
        try
        {
            /*
             * Build the command: 
             * _ need to issue 'cp -fp' source and dest must be in quotes to handle spaces in the pathname 
             * define source and dest fields
             */
            StringBuilder command = new StringBuilder();
            // The parts are joined with ";", so cp runs whatever mkdir returns. The shell's exit
            // status is that of cp alone.
            if (!dest.getParentFile().exists())
            {
                command.append("/bin/mkdir -p ");
                command.append(quote(dest.getParentFile().getAbsolutePath()));
                command.append("; ");
            }
            command.append("/bin/cp ");
            if (src.isDirectory())
            {
                command.append(" -rfp ");
                command.append(quote(src.getAbsolutePath()));
                if (dest.exists())
                {
                    command.append("/.");
                }
            }
            else
            {
                // The extra spaces are harmless because the shell splits words.
                command.append(" -fp  ");
                command.append(quote(src.getAbsolutePath()));
            }
            command.append(" ");
            command.append(quote(dest.getAbsolutePath()));
            /* issue command via the shell */
            String cmd[] =
                           new String[] { "/bin/sh", "-c",
                                         command.toString() };
            // The command is passed through sh -c so that ";" and the quotes are interpreted by
            // the shell.
            Process process = Runtime.getRuntime().exec(cmd);
            int result = process.waitFor();
            // The IOException thrown below is caught by the catch in this same method, so a
            // nonzero exit always runs the fallback.
            if (result != 0)
            {
                // something failed -- collect the error stream
                errorStream = process.getErrorStream();
                InputStreamReader isr =
                                        new InputStreamReader(errorStream);
                BufferedReader bfr = new BufferedReader(isr);
                StringBuilder error = new StringBuilder();
                String line;
                while ((line = bfr.readLine()) != null)
                {
                    error.append(line);
                    error.append("\n");
                }
                throw new IOException(
                                      "System Error happened during the file copy operation:"
                                              + error.toString());
            }
        }
        catch (Exception e)
        {
            // The fallback retries creating the parent directory. The exit status of mkdir is not
            // checked.
            if (!dest.getParentFile().exists())
            {
                StringBuilder destDir = new StringBuilder();
                destDir.append("/bin/mkdir -p ");
                destDir.append(quote(dest.getParentFile().getAbsolutePath()));
                LOGGER.finest("dest.getParentFile().getAbsolutePath() "
                        + dest.getParentFile().getAbsolutePath());
                new File(destDir.toString());
                Process proc = null;
                Runtime r = Runtime.getRuntime();
                LOGGER.finest("destDir.toString(): " + destDir.toString());
                proc =
                       r.exec(new String[] { "/bin/bash", "-c",
                                            destDir.toString() });
                try
                {
                    proc.waitFor();
                }
                catch (InterruptedException e1)
                {
                    LOGGER.finest("Exception occurred while copying the files");
                }
            }
            // The fallback for directories runs copyfiles.sh, and for files a plain cp. The exit
            // status of either decides whether the copy failed.
            int fallbackResult = -1;
            if (src.isDirectory())
            {
                String copyFilesCommand =
                                          "/opt/ibm/director/bin/copyfiles.sh ";
                String strSrc = src.getAbsolutePath();
                String strDest = dest.getAbsolutePath();
                LOGGER.finest("strSrc: " + src.getAbsolutePath());
                LOGGER.finest("strDest: " + dest.getAbsolutePath());
                // Both paths get a trailing slash inside the quotes. For example, /a/b becomes
                // '/a/b/'.
                copyFilesCommand += quote(strSrc + "/") + " " + quote(strDest + "/");
                LOGGER.finest("copyFilesCommand:-- " + copyFilesCommand);
                /* issue command via the shell */
                String cmd[] =
                               new String[] { "/bin/sh", "-c",
                                             copyFilesCommand };
                Process process = Runtime.getRuntime().exec(cmd);
                try
                {
                    fallbackResult = process.waitFor();
                }
                catch (InterruptedException e1)
                {
                    LOGGER.finest("Exception occurred while copying the files");
                }
            }
            else
            {
                /*
                 * Build the command: 
                 * _ need to issue 'cp -fp' source and dest must be in quotes to handle spaces in the pathname 
                 * define source and dest fields
                 */
                StringBuilder command = new StringBuilder();
                command.append("/bin/cp ");
                command.append(" -fp  ");
                command.append(quote(src.getAbsolutePath()));
                command.append(" ");
                // The target is dest itself, so the copied file takes dest's name.
                command.append(quote(dest.getAbsolutePath()));
                LOGGER.finest("command.toString(): " + command.toString());

                /* issue command via the shell */
                String cmd[] =
                               new String[] { "/bin/sh", "-c",
                                             command.toString() };
                Process process = Runtime.getRuntime().exec(cmd);
                try
                {
                    fallbackResult = process.waitFor();
                }
                catch (InterruptedException e1)
                {
                    LOGGER.finest("Exception occurred while copying the files");
                }
            }

            // Callers see the original failure only when the fallback copy also failed.
            if (fallbackResult != 0)
            {
                throw new IOException(e);
            }
        }
        finally
        {
            if (errorStream != null)
            {
                try
                {
                    errorStream.close();
                }
                catch (IOException e)
                {
                    LOGGER.log(Level.WARNING,
                               "Error closing the input stream");
                }
            }
        }
    }
}
