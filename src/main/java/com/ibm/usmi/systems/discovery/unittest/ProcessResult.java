package com.ibm.usmi.systems.discovery.unittest;

/**
 * <p>
 * Structure to hold the results of executing a process: its exit code,
 * stdout and stderr (both null when the run failed with an exception).
 * 
 */
class ProcessResult
{
    private final int exitCode;
    private final String stdout;

    ProcessResult(int exitCode, String stdout, String stderr)
    {
        this.exitCode = exitCode;
        this.stdout = stdout;
    }

    public int getExitCode()
    {
        return exitCode;
    }

    public String getStdout()
    {
        return stdout;
    }
}
