package com.ibm.sysmgt.utils.skm;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command on this host: the command and its parameters, in a working directory, waiting
 * for it by default; the output (standard output and error together) is kept as lines.
 */
public class BetterExec {

    private String command;
    private String[] parameters = new String[0];
    private File curdir;
    private boolean waitForCompletion = true;
    private Process process;
    private int returnCode = -1;
    private String[] outputLines;

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public void setParameters(String[] parameters) {
        this.parameters = parameters == null ? new String[0] : parameters;
    }

    public String[] getParameters() {
        return parameters;
    }

    public void setCurdir(File curdir) {
        this.curdir = curdir;
    }

    public void setWaitForCompletion(boolean waitForCompletion) {
        this.waitForCompletion = waitForCompletion;
    }

    /** Starts the command; when waiting, reads its output and keeps its exit code. */
    public void executeCommand() throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<String>();
        cmd.add(command);
        for (String p : parameters) {
            cmd.add(p);
        }
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (curdir != null) {
            pb.directory(curdir);
        }
        process = pb.start();
        if (waitForCompletion) {
            List<String> lines = new ArrayList<String>();
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } finally {
                in.close();
            }
            returnCode = process.waitFor();
            outputLines = lines.toArray(new String[lines.size()]);
        }
    }

    /** The exit code; -1 while a command that was not waited for still runs. */
    public int getReturnCode() {
        if (!waitForCompletion && process != null && !process.isAlive()) {
            returnCode = process.exitValue();
        }
        return returnCode;
    }

    /** The output lines of a command that was waited for, else null. */
    public String[] getOutputLines() {
        return outputLines;
    }
}
