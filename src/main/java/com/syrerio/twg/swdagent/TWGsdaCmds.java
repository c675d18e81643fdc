package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.libs.TWGFileException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.ProcMgr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;
import java.util.Vector;

/*****************************************************************************/
/**
 * <P> TWGsdaCmds serves as the base class for assuring platform
 * independence. It declares the basic methods needed to run
 * native commands from the OS shell.
 * </P>
 *
 *
 */
/*****************************************************************************/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
abstract class TWGsdaCmds {
    //** BEGIN MEMBERS ****************************************************/
    static Runtime _runtime;
    /**
     * Static, so all instances share one process. getExitValueAndShowOutputIfError reads whatever
     * was last stored here.
     */
    static Process _process;
    int programRC = 0;
    /**
     * Static and shared by all instances; setStdErrOutputLen replaces it and drops any lines
     * already held.
     */
    static StdErrStringArray strErrArray = new StdErrStringArray();
    boolean versionParsed = false;
    int majorVersion = 0;
    int minorVersion = 0;
    String revisionVer = "";

    //** END MEMBERS ******************************************************/

    //**  BEGIN methods ***************************************************/
    /**************************************************************************/
    /**
     * <P> execProgram(). Runs a program through the process manager's
     * command executor, optionally as a different user.
     * </P>
     *
     * @param     program - program to execute
     * @param     parameters - arguments to pass into the program
     * @param     userid - user to run the program as
     * @param     password - password of the user
     * @param     currentWorkingDir - working directory for the program
     * @param     synchronous - wait for the program to finish
     *
     * @return <code>int</code> - command executor return code
     */
    /**************************************************************************/
    int execProgram(String program, String parameters, String userid,
                    String password, String currentWorkingDir, boolean synchronous)
    {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                         "TWGsdaCmds.execProgram. " + program +
                         " " + parameters);
            String strTemp = currentWorkingDir != null ? currentWorkingDir : "";
            TWGRas.debug(262144L,
                         "TWGsdaCmds.execProgram. setting current working directory to " + strTemp);
        }

        int retVal = 0;

        ProcMgr.CommandExecutor cmdExec = ProcMgr.CommandExecutor.newInstance();
        String[] output = new String[2];

        // Synchronous and asynchronous runs pass different flag sets to the executor; the values
        // are passed as they stand.
        int flags = 0;
        if (synchronous) {
            flags = 5;
        } else {
            flags = 8;
        }

        // run as the given user
        if (!userid.equals("") && !userid.equals("SWDIST")) {
            flags |= 2;
        }

        // Program and parameters are joined with one space, so empty parameters leave a trailing
        // space.
        retVal = cmdExec.exec(program + " " + parameters, output, flags, 0L,
                              TWGEnvironment.getDefaultEncoding(), null,
                              userid, password, currentWorkingDir);

        // Only executor code 0 means the program ran. On any other code, programRC keeps its value
        // from the previous run.
        switch (retVal) {
            case 0:
                programRC = cmdExec.getActualReturnCode();

                // log and keep any stderr output
                if (programRC != 0) {
                    // output[0] is treated as the program's stderr text.
                    this.getStdErrStream(output[0]);
                }

                break;
            default:
            // failure!
                break;
        }

        cmdExec = null;

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                        "TWGsdaCmds.execProgram. " + retVal);
        }

        return retVal;
    }

    /**************************************************************************/
    /**
     * <P> execProgram().
     * Run a program as a different user ID. This base version does nothing.
     * </P>
     *
     * @param     cmdLine - command to execute
     * @param     userid - user Id to run command with
     * @param     password - password for the user you want to run this
     *                as.
     *
     * @return <code>int</code> - always 0
     */
    /**************************************************************************/
    int execProgram(String cmdLine, String userid, String password)
    {
        // Base stub that runs nothing and reports success.
        return 0;
    }
    /**************************************************************************/
    /**
     * <P> execProgram(). Runs a command; this base version does nothing.
     * </P>
     *
     * @param     cmdLine - command to execute
     *
     * @return <code>int</code> - always 0
     */
    /**************************************************************************/
    int execProgram(String cmdLine)
    {
        // Base stub that runs nothing and reports success.
        return 0;
    }

    int getProgramReturnCode()
    {
        return programRC;
    }

    /**************************************************************************/
    /**
     * <P> setFileAttributes().
     *
     * </P>
     *
     * @param     file - file to chmod
     * @param     mode - new modes on file
     * @param     owner - new owner of file
     * @param     group - new group the file belongs to
     *
     * @return <code>int</code> - 0 on success, otherwise the file exception type.
     */
    /**************************************************************************/
    int setFileAttributes(String file, int mode, String owner, String group) {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                         "TWGsdaCmds.setFileAttributes " + file);
        }

        int exitVal = 0;

        try {
            TWGFile twgFile = new TWGFile(file);
            long ownerID;
            // numeric owner and group are ids, anything else is a name
            try {
                // A numeric owner is used as a uid, and anything else as a user name: "0" sets uid
                // 0, "root" sets the name. The group below follows the same rule.
                ownerID = Long.parseLong(owner);
                twgFile.setUid(ownerID);
                twgFile.setUseUid(true);
            } catch (NumberFormatException bummer) {
                twgFile.setUser(owner);
                twgFile.setUseUid(false);
            }
            try {
                long groupID = Long.parseLong(group);
                twgFile.setGid(groupID);
                twgFile.setUseGid(true);
            } catch (NumberFormatException bummer) {
                twgFile.setGroup(group);
                twgFile.setUseGid(false);
            }
            twgFile.setMode(mode);
            twgFile.flush();
        } catch (TWGFileException e) {
            TWGRas.error(262144L,
                         "TWGsdaCmdsUnix.setFileAttributes " +
                         file + " throwing exception: ", e );
            // The exception's type code becomes the return value in place of 0.
            exitVal = e.getType();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L,
                        "TWGsdaCmdsUnix.setFileAttributes. Exit value: " +
                        exitVal);
        }
        return exitVal;
    }

    abstract int  makeSymLink(String target, String link);

    abstract int getSysMemory();
    abstract Vector getSysDisk();

    /**************************************************************************/
    /**
     * <P> grabs all of the StdErr stream
     * </P>
     *
     * @param strBuf - captured stderr output
     * @return true if there was stderr data that got read or false if not.
     */
    /**************************************************************************/
    public boolean getStdErrStream(String strBuf)
    {
        boolean bStdErr = false;
        // Does nothing unless the last program returned non-zero. In that case it returns true
        // even if there were no lines.
        if (programRC != 0)
        {
            bStdErr = true;
            // StringTokenizer skips empty tokens, so blank lines are neither logged nor stored.
            StringTokenizer st = new StringTokenizer(strBuf, "\n");
            int count = st.countTokens();
            // The line count is capped at the buffer maximum: 80 lines against a maximum of 50
            // keeps the first 50.
            if (count != 0)
            {
                //make sure we don't go over our maximum
                if (count > strErrArray.getMaxLength())
                     count = strErrArray.getMaxLength();
                //loop to read all of the lines and send it to logging
                String strErr;
                for (int i = 0; i < count; i++)
                {
                    strErr = st.nextToken();
                    TWGRas.error(262144L,
                                 "TWGsdaCmds.getStdErrStream.  Stderr reports: " +
                                 strErr);
                    strErrArray.appendValue(strErr);
                }
            }
        }
        return bStdErr;
    }

    /**************************************************************************/
    /**
     * <P> getExitValueAndShowOutputIfError(). Gets the exit value of the
     * current process and, if it is not 0, logs and keeps its stderr output.
     * </P>
     *
     * @return the exit value of the process
     */
    /**************************************************************************/
    public int getExitValueAndShowOutputIfError()
    {
        // Process.exitValue throws IllegalThreadStateException if the process has not ended, so
        // call this only after it finishes.
        int iReturnCode = _process.exitValue();

        if (iReturnCode != 0) {
            BufferedReader stderrReader = null;

            String strEncoding = TWGEnvironment.getDefaultEncoding();

            // capture the stderr stream
            InputStream stderr = _process.getErrorStream();

            // A null encoding uses the platform default charset.
            if (strEncoding == null) {
                stderrReader = new BufferedReader (new InputStreamReader(stderr));
            } else {
                try {
                    stderrReader = new BufferedReader (new InputStreamReader(stderr, strEncoding));
                } catch (UnsupportedEncodingException uex) {
                    TWGRas.error(262144L,
                                 "TWGsdaCmds.getExitValueAndShowOutputIfError.  UnsupportedEncodingException ",
                                 uex);
                    // An unsupported encoding returns the exit code without reading stderr.
                    return iReturnCode;
                }
            }

            String strErr = "";
            try {
                // Reads to end of stream with no line cap here; every line is logged and passed to
                // appendValue.
                while (strErr != null) {
                    strErr = stderrReader.readLine();

                    if (strErr != null) {
                        TWGRas.error(262144L,
                                     "TWGsdaCmds.getExitValueAndShowOutputIfError.  Stderr reports: " +
                                     strErr);
                        strErrArray.appendValue(strErr);
                    } else {
                        stderrReader.close();
                        stderrReader = null;
                        strErr = null;
                        break;
                    }
                }

                if (stderrReader != null) {
                    stderrReader.close();
                    stderrReader = null;
                }
            } catch (IOException iox) {
                TWGRas.error(262144L,
                             "TWGsdaCmds.getExitValueAndShowOutputIfError. IOException reading stderr: ",
                             iox);
                }
        }

        return iReturnCode;
    }

    /**************************************************************************/
    /**
     * <P> hasStdErrData returns boolean if there's data in the std error data
     * or not
     * </P>
     * @return there is || there isn't
     */
     /**************************************************************************/
    static boolean hasStdErrData()
    {
        // True while collected lines remain, that is, until getStdErrData clears them.
        if (strErrArray.getLength() > 0)
            return true;
        return false;
    }

    /**
     * Gets the std err data zero byte delimited.
     * @return data - and also sets the length to zero!
     */
    /**************************************************************************/
    static byte[] getStdErrData()
    {
        // The buffer is sized to exactly what writeDataValue writes. Resetting the length
        // afterwards means each line is returned only once.
        byte[] data = new byte[strErrArray.writeDataValueLength()];
        strErrArray.writeDataValue(data, 0);
        strErrArray.setLength(0);
        return data;
    }

    /***************************************************************************/
    /**
     * <B>setStdErrOutputLen</B>
     * changes the length of how many lines get into the StdErrArray
     * @param length the number of lines to take
     */
    /*****************************************************************************/
    static void setStdErrOutputLen(int length)
    {
        // A new buffer with the given line limit; any lines collected so far are discarded.
        strErrArray = new StdErrStringArray(length);
    }


    /**
     * A non-static inner class, so it needs an enclosing TWGsdaCmds instance. SwDAgentVolProps
     * stores a reserve in freeMbytes.
     */
    class diskSpace {
        private String mountPoint;
        private int    freeMbytes;
        diskSpace(String mountPoint, int freeMbytes) {
            this.mountPoint = mountPoint;
            this.freeMbytes = freeMbytes;
        }
        String getMountPoint() { return this.mountPoint; }
        int    getFreeMbytes() { return this.freeMbytes; }
    }

    /**
     * Base defaults: 0 for both version parts and an empty revision.
     */
    int getMajorOSVer(){ return 0; }
    int getMinorOSVer(){ return 0; }
    String getOSRevision(){ return ""; }

    //**  END methods *****************************************************/
}
