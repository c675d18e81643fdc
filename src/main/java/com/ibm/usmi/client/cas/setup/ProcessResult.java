package com.ibm.usmi.client.cas.setup;

/**
 * What a process run by CasSetupUtils.executeProcess() gave: its exit code and
 * the text it wrote to standard output and standard error.
 */
public class ProcessResult {

    private final int exitCode;
    private final String stdout;
    private final String stderr;

    public ProcessResult(int exitCode, String stdout, String stderr) {
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
    }

    public int getExitCode() {
        return exitCode;
    }

    public String getStdout() {
        return stdout;
    }

    public boolean succeeded() {
        return exitCode == 0;
    }

    public String toString() {
        return "ProcessResult[exitCode=" + exitCode + ",stdout=" + stdout + ",stderr=" + stderr + "]";
    }
}
