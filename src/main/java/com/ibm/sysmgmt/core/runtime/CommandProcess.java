package com.ibm.sysmgmt.core.runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

/**
 * A command started by SystemRuntime.exec: its output is gathered while it runs, and waiting for
 * it ends it once its time is up.
 */
public class CommandProcess {
    private final Process process;
    private final long timeoutMillis;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final Thread reader;

    CommandProcess(Process process, long timeoutMillis) {
        this.process = process;
        this.timeoutMillis = timeoutMillis;
        reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try (InputStream in = process.getInputStream()) {
                for (int n; (n = in.read(buf)) > 0;) {
                    synchronized (output) {
                        output.write(buf, 0, n);
                    }
                }
            } catch (IOException e) {
                // the output ends where reading failed
            }
        }, "CommandProcess output");
        reader.setDaemon(true);
        reader.start();
    }

    /** Waits until the command ends; one that outlives its time is ended. */
    public void waitForFinish() throws SystemRuntimeException {
        try {
            if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
                process.destroyForcibly().waitFor();
                throw new SystemRuntimeException("The command did not end within " + timeoutMillis + " ms");
            }
            reader.join(timeoutMillis);
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new SystemRuntimeException("Interrupted while waiting for the command", e);
        }
    }

    /** The exit value of the command, which must have ended. */
    public int exitValue() {
        return process.exitValue();
    }

    /** What the command wrote to its standard output so far. */
    public String getInputString() {
        synchronized (output) {
            return new String(output.toByteArray(), Charset.defaultCharset());
        }
    }
}
