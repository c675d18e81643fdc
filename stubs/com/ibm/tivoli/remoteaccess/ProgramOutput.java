// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): what a remote command returned: exit code and output.
package com.ibm.tivoli.remoteaccess;

import java.nio.charset.Charset;

public class ProgramOutput {
    private final Charset charset;
    private int returnCode = -1;
    private byte[] stdout = new byte[0];
    private byte[] stderr = new byte[0];
    private boolean timeoutExpired;

    protected ProgramOutput(Charset charset) {
        this.charset = charset;
    }

    public int getReturnCode() { return returnCode; }
    public String getStdout() { return new String(stdout, charset); }
    public byte[] getStdoutBytes() { return stdout.clone(); }
    public String getStderr() { return new String(stderr, charset); }
    protected void setReturnCode(int rc) { returnCode = rc; }
    protected void setStdout(byte[] bytes) { stdout = bytes; }
    protected void setStderr(byte[] bytes) { stderr = bytes; }
    protected void setTimeoutExpired(boolean expired) { timeoutExpired = expired; }
}
