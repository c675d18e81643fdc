package com.ibm.usmi.client.cas.setup;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Thread for reading a process output (stdout, stderr) stream and copying the read data to an optional output stream.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ProcessStreamReader extends Thread
{
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.setup");

    /**
     * Input stream to read.
     */
    private InputStream is;

    /**
     * Output stream to write to.
     */
    private OutputStream os;

    /**
     * Constructs a new stream reader for the specified input stream.
     * 
     * @param is
     *            the stream to be read
     */
    public ProcessStreamReader(final InputStream is)
    {
        // With no output stream the data is read and dropped, which still drains the process pipe.
        this(is, null);
    }

    /**
     * Constructs a new stream reader for the specified input and output stream.
     * 
     * @param is
     *            the stream to be read
     * @param os
     *            the stream to write read data to
     */
    public ProcessStreamReader(final InputStream is, final OutputStream os)
    {
        super();
        this.is = is;
        this.os = os;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run()
    {
        BufferedInputStream bis = null;

        try
        {
            int numRead = -1;
            final byte[] bytes = new byte[1024];

            bis = new BufferedInputStream(is);

            // read returns -1 only at end of stream, so the loop runs until the process closes its
            // end.
            while ((numRead = bis.read(bytes)) >= 0)
            {
                if (os != null)
                {
                    os.write(bytes, 0, numRead);
                }
            }
        }
        catch (final Exception e)
        {
            // A read or write failure ends the thread after logging. Bytes written before that
            // stay in the output stream.
            logger.log(Level.WARNING, "exception:", e);
        }
        finally
        {
            // Closes only the input side. The output stream belongs to the caller and is left
            // open.
            CasSetupUtils.close(bis);
        }
    }
}
