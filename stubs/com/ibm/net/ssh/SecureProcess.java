// Stand-in for the SSH library's SecureProcess (com.ibm.net.ssh): a command running on the remote host, with its
// streams and exit status.
package com.ibm.net.ssh;

import com.jcraft.jsch.ChannelExec;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class SecureProcess extends SSHChannel {
    private final InputStream err;
    private String standardOutput;
    private String standardError;
    private byte[] collectedOutput;

    SecureProcess(ChannelExec exec) throws IOException {
        super(exec);
        this.err = exec.getErrStream();
    }

    public InputStream getInputStream() {
        return collectedOutput != null ? new ByteArrayInputStream(collectedOutput) : super.getInputStream();
    }

    public InputStream getErrorStream() {
        return standardError != null ? new ByteArrayInputStream(standardError.getBytes(Charset.defaultCharset())) : err;
    }

    /** Reads stdout and stderr to their end and waits for the command. */
    void collect() {
        try {
            ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
            Thread errReader = new Thread(() -> copy(err, errBytes), "ssh-stderr");
            errReader.start();
            ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
            copy(super.getInputStream(), outBytes);
            errReader.join();
            waitFor();
            collectedOutput = outBytes.toByteArray();
            standardOutput = outBytes.toString(Charset.defaultCharset().name());
            standardError = errBytes.toString(Charset.defaultCharset().name());
        } catch (InterruptedException | IOException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        byte[] buf = new byte[4096];
        try {
            for (int n; (n = in.read(buf)) >= 0;) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // the channel closed: what was read is kept
        }
    }

    public String getStandardOutput() {
        return standardOutput;
    }

    public String getStandardError() {
        return standardError;
    }

    public boolean isOpen() {
        return !channel.isClosed();
    }

    public int waitFor() throws InterruptedException {
        while (!channel.isClosed()) {
            Thread.sleep(50);
        }
        return channel.getExitStatus();
    }

    public int getExitStatus() {
        return channel.getExitStatus();
    }
}
