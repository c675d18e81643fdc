package com.ibm.director.updates.linux.utils;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

/**
 * The class <code>GZIPUncompress</code> decompresses gzip files.
 * 
 * It leverages the "java.util.zip.GZIPInputStream" to do that job.
 */
@Copyright( value =
        "\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n" +
        "\n" +
        "\n" )
public class GZIPUncompress
{
    public static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";

    private static final Logger    logger = Logger.getLogger("com.ibm.director.updates.linux.utils");
    private static final String    CLASS  = GZIPUncompress.class.getName();

    private static final int SUCCESS = 0;
    private static final int FILE_NOT_FOUND = 1;
    private static final int IO_EXCEPTION = 2;

    /**
     * These paths belong to each instance, so every instance uncompresses or deletes its own
     * paths.
     */
    private String gzipFile = null;
    private String unzipFile = null;

    /**
     * This constructor takes two parameters to do the decompression.  
     * @param gzipFilePath
     *  The name of file to be decompressed
     * @param unzipFilePath
     *  The name of the resulting file
     */
    public GZIPUncompress(String gzipFilePath, String unzipFilePath)
    {
        gzipFile = gzipFilePath;
        unzipFile = unzipFilePath;
    }

    /**
     * This is the main API which is used to decompress a giving file
     * @return 
     *  0 - success
     *  1 - file not found
     *  2 - IO exception
     */
    public int uncompress()
    {
        final String METHOD = "uncompress";
        int returnCode = 0;

        if(logger.isLoggable(Level.FINEST))
            logger.entering(CLASS, METHOD);

        // Both streams close even on failure. FileOutputStream creates or truncates unzipFile. A
        // FileNotFoundException from either path gives FILE_NOT_FOUND, and output written before
        // an IOException stays on disk.
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(gzipFile));
             OutputStream out = new FileOutputStream(unzipFile))
        {
            byte[] buf = new byte[1024];
            int len;

            // read returns -1 at end of data, which ends the loop.
            while ((len = in.read(buf)) > 0)
            {
                out.write(buf, 0, len);
            }
        }
        catch (FileNotFoundException e)
        {
            logger.severe("File " + gzipFile + " not found to uncompress: " + e.getMessage());
            returnCode = FILE_NOT_FOUND;
        }
        catch (IOException e)
        {
            logger.severe("Fatal error during uncompressing file " + gzipFile + " : " + e.getMessage());
            returnCode = IO_EXCEPTION;
        }
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASS, METHOD, Integer.valueOf(returnCode));
    
        return returnCode;
    }

    /**
     * Deletes the compressed input, not the output. Returns FILE_NOT_FOUND if the file does not
     * exist, otherwise 0.
     */
    public int rmGzipFile()
    {
        final String METHOD = "rmGzipFile";
        int returnCode = 0;
        if(logger.isLoggable(Level.FINEST))
            logger.entering(CLASS, METHOD);

        // The local variable hides the field, so "this" is needed to reach the path.
        File gzipFile = new File(this.gzipFile);
        if(gzipFile.exists())
        {
            gzipFile.delete();
        }
        else
        {
            returnCode = FILE_NOT_FOUND;
        }

        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASS, METHOD, Integer.valueOf(returnCode));

        return returnCode;
    }
}
