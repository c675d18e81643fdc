package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ProcessStreamReader is a runnable implementation that will drain the <code>InputStream</code>
 * for a {@link Process} so that the process can end when it would otherwise
 * block.
 *
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 2008, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems.\n\n" + "\n")
@Deprecated
public class ProcessStreamReader extends Thread {
    private static final Logger LOGGER = Logger.getLogger(ProcessStreamReader.class.getPackage().getName());
    private InputStream is;
    private OutputStream os;

    /**
     * Create a new ProcessStreamReader around the provided {@link InputStream}. The stream
     * will be drained, and its contents will be discarded.
     *
     * @param is The input stream to drain.
     */
    public ProcessStreamReader(InputStream is) {
        this(is, null);
    }

    /**
     * Create a new ProcessStreamReader around the provided {@link InputStream}. The stream
     * will be drained, and its contents will be copied to the provided
     * {@link OutputStream}.
     *
     * @param is The input stream to drain.
     * @param os The output stream to which the contents of the input stream will be written.
     */
    public ProcessStreamReader(InputStream is, OutputStream os) {
        this.is = is;
        this.os = os;
    }

    /**
     * Reads 1024-byte chunks until end of stream. With no output stream the bytes are discarded.
     * The output stream is neither flushed nor closed here, so it stays with the caller.
     */
    @Override
	public void run() {
        int numRead = -1;
        byte[] bytes = new byte[1024];
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(is);
            while ((numRead = bis.read(bytes)) >= 0) {
                if (os != null) {
                    os.write(bytes, 0, numRead);
                }
            }
        } catch (Exception e) {
            // A read or write failure ends the drain early. The finally block still closes the
            // input.
            LOGGER.log(Level.WARNING, "exception:", (Throwable)e);
        } finally {
            close(bis);
        }
    }

    /**
     * Close failures are logged rather than thrown, so they cannot replace an earlier exception.
     */
    private void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, "exception:", (Throwable)e);
            }
        }
    }

}
