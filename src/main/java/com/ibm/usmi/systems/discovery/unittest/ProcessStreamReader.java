package com.ibm.usmi.systems.discovery.unittest;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**  
 * <p>
 * Thread that reads an input stream until it gets a -1 and copies the bytes
 * to an output stream passed in at the constructor.
 * 
 */
class ProcessStreamReader extends Thread
{
    private InputStream is;
    private OutputStream os;

    /**
     * <p>
     * Constructor
     * </p>
     * 
     * @param is input stream
     */
    public ProcessStreamReader(InputStream is)
    {
        // Without an output stream the bytes are read and dropped, which still drains the pipe.
        this(is, null);
    }

    /**
     * <p>
     * Constructor
     * </p>
     * 
     * @param is input stream
     * @param os output stream
     */
    public ProcessStreamReader(InputStream is, OutputStream os)
    {
        this.is = is;
        this.os = os;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Thread#run()
     */
    @Override
    public void run()
    {
        // Any read or write error ends the thread quietly, so the copied output may be cut short
        // with no sign of it.
        BufferedInputStream bis = null;
        try
        {
            // Set up the reader
            int numRead = -1;
            byte[] bytes = new byte[1024];
            bis = new BufferedInputStream(is);

            // Read until we get a -1
            while ((numRead = bis.read(bytes)) >= 0)
            {
                // A null output stream means each chunk is discarded.
                if (os != null)
                {
                    os.write(bytes, 0, numRead);
                }
            }
        }
        catch (Exception e)
        {
            // Just end the thread
        }
        finally
        {
            // This runs both at end of stream and after an error, and closing the wrapper also
            // closes the process stream.
            CasSetupUtils.close(bis);
        }
    }
}
