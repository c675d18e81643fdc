package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.usmi.client.cas.setup.ProcessResult;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;

/**  
 * <p>
 * Enables binaries to be executed and their stdout, stderr and exit code
 * reported.
 * 
 */
class CasSetupUtils
{

    /**
     * <p>
     * Executes the input ProcessBuilder.
     * </p>
     * 
     * @param pb ProcessBuilder to execute
     * @return Result object containing rc, stdout and stderr
     */
    public static ProcessResult executeProcess(ProcessBuilder pb)
    {
        ProcessResult result = null;
        int rc = -1;
        Process process = null;
        try
        {
            // Start the process
            process = pb.start();

            // Create the stream readers for the process
            ByteArrayOutputStream stdoutBytes = new ByteArrayOutputStream();
            // stdout is drained on its own thread so the child cannot block on a full pipe while
            // this thread sits in waitFor.
            ProcessStreamReader stdout = 
                new ProcessStreamReader(process.getInputStream(), stdoutBytes);
            stdout.start();

            ProcessStreamReader stderr = null;
            ByteArrayOutputStream stderrBytes = new ByteArrayOutputStream();
            // When the builder merges stderr into stdout, the error stream has nothing of its own,
            // so no second reader is started and the stderr text comes back empty.
            if (!pb.redirectErrorStream())
            {
                stderr = 
                    new ProcessStreamReader(process.getErrorStream(), 
                                            stderrBytes);
                stderr.start();
            }

            // Wait for the process to finish
            boolean okay = false;
            // An interrupt is swallowed and the wait retried, so this returns only once the
            // process has exited.
            while (!okay)
            {
                try
                {
                    rc = process.waitFor();
                    okay = true;
                }
                catch (InterruptedException e) { /* interrupted; wait again */ }
            }

            // Let any output streams finish grabbing the text
            okay = false;
            // Process exit does not mean the reader has copied every buffered byte, so both
            // readers are joined before the buffers are turned into text.
            while (!okay)
            {
                try
                {
                    stdout.join();
                    okay = true;
                }
                catch (InterruptedException e)
                {
                    /* interrupted; wait again */ }
            }

            if (stderr != null)
            {
                okay = false;
                while (!okay)
                {
                    try
                    {
                        stderr.join();
                        okay = true;
                    }
                    catch (InterruptedException e)
                    {
                        /* interrupted; wait again */ }
                }
            }

            // Set up the interesting data
            result = 
                    new ProcessResult(rc, stdoutBytes.toString("UTF-8"), 
                                      stderrBytes.toString("UTF-8"));
        }
        catch (Exception e)
        {
            // Set a return code to something bad
            result = new ProcessResult(-1, null, null);
        }
        finally
        {
            // rc is still -1 if an exception came before waitFor returned, or if the process
            // itself exited with -1; either way destroy is attempted.
            if (process != null && rc == -1)
            {
                try
                {
                    process.destroy();
                }
                catch (Exception e) { /* who cares anymore... */}
            }
        }
        // After any exception the result holds rc -1 with null stdout and stderr, so callers must
        // handle null text.
        return result;
    }

    /**
     * <p>
     * Closes a resource.
     * </p>
     * 
     * @param resource the resource to close
     */
    public static void close(Closeable resource)
    {
        // A null resource is ignored, and any failure while closing is swallowed.
        if (resource != null)
        {
            try
            {
                resource.close();
            }
            catch (Exception e)
            {
            }
        }
    }

}
