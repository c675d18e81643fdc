/*
 * Static helpers for the local file system: they read, write, copy, move, rename and delete files
 * and directories, load and save Properties, total directory sizes and test whether one Eclipse
 * IPath ends with another. Most methods log a SEVERE message through one package-level logger
 * before rethrowing, and report failed preconditions as a plain Exception carrying the same text.
 * Reading goes through getBIS and getBytes, and writing through getBOS and writeString. copyFile
 * and copyDir build on ensureFolderExists and pumpStreamBytes, while moveFile and renameFile reuse
 * deleteFile. Stream ownership differs by method: the pump and getBytes/getString methods close
 * the streams they are given, while getBOS, getBIS and openFile hand open streams to the caller to
 * close.
 */
package com.ibm.director.ffdc.events.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPath;

/**
 * Collection of utility methods for dealing with files.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class FileUtil
{
    /**
     * Fully qualified class name, passed as the source class to every logp, entering and exiting
     * call here, so log records point at this class rather than at the caller.
     */
    static final String CLASS = FileUtil.class.getName();
    /**
     * Monitor that ensureFolderExists holds around its check-and-create; ensurePath creates parent
     * directories without taking it.
     */
    static final Object SLOCK = new Object();

    /**
     * Logger named after the package, so the logging configuration for that package decides which
     * of these messages appear.
     */
    private static Logger m_logger = Logger.getLogger( FileUtil.class.getPackage().getName() );

    /**
     * Platform name separator, used where copyDir and copyDirIntoTargetParent build target paths
     * by string concatenation.
     */
    final static String FS = File.separator;
    private static final boolean USE_FILE_CHANNEL = false;
    /**
     * 64 KiB (65536 bytes), the read buffer size for pumpStreamBytes and getBytes.
     */
    private static final int BUFFER_SIZE = 64 * 1024;
    /**
     * Upper bound on the bytes requested by each transferFrom call in pumpFileChannelBytes, kept
     * equal to BUFFER_SIZE.
     */
    private static final int MAX_CHANNEL_SIZE = BUFFER_SIZE;

    public static void ensureFolderExists( final File dir ) throws Exception
    {
        // The exists check and mkdirs run under SLOCK, so threads of this class creating the same
        // tree do not race each other. mkdirs' result is ignored and exists is tested again, so a
        // directory created meanwhile by someone else counts as success. A null dir, the parent
        // of a bare relative file name, is the current directory and needs nothing.
        synchronized (SLOCK)
        {
            String METHOD = "ensurePathExists";
            if( dir != null && !dir.exists() )
            {
                dir.mkdirs();
                if( !dir.exists() )
                {
                    String logMsg = "Failed to create directory: \"" + dir.getPath() + "\".";
                    m_logger.logp( Level.SEVERE, CLASS, "ensurePathExists", logMsg );
                }
            }
        }
    }

    /**
     *  Consumes all bytes in the specified file channel, transferring them
     *  to the specified output file channel.
     *  The specified file channels will be closed.
     */
    public static void pumpFileChannelBytes( FileChannel in, final FileChannel out ) throws Exception
    {
        final String METHOD = "pumpFileChannelBytes";

        try
        {
            // The source size is read once before the loop, so bytes appended to the source after
            // this point are not copied.
            final long totalBytes = in.size();
            long offset = 0;
            long max = MAX_CHANNEL_SIZE;
            long bytesWrittenCurrent;

            while( offset < totalBytes )
            {

                // Each pass requests at most 65536 bytes; for example, a 150000-byte source is
                // moved as 65536, 65536 and then 18928 bytes.
                max = Math.min( MAX_CHANNEL_SIZE, totalBytes - offset );
                // now start the writing
                bytesWrittenCurrent = out.transferFrom( in, offset, max );
                // transferFrom may move fewer bytes than requested, so offset grows by the
                // returned count and the loop repeats until it reaches totalBytes. offset is the
                // write position in out, while transferFrom reads from in's current position and
                // advances it, so the two stay in step when in starts at position zero.
                offset += bytesWrittenCurrent;
            }

        }
        catch( IOException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
            // The exception is rethrown after logging, and the finally block below still closes
            // both channels.
            throw e;
        }
        finally
        {
            // Close failures are logged and swallowed, so they never replace an exception that is
            // already propagating, and the second close runs even when the first one fails.
            try
            {
                if( in != null )
                {
                    in.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ",  e );
            }
            try
            {
                if( out != null )
                {
                    out.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ",  e );
            }
        }
    }

    /**
     *  Consumes all bytes in the specified input stream, transferring them
     *  to the specified output stream.
     *  The specified streams will be closed.
     */
    public static void pumpStreamBytes( BufferedInputStream in, final BufferedOutputStream out ) throws Exception
    {
        final String METHOD = "pumpStreamBytes";

        try
        {
            // One buffer is reused for every read.
            byte [] buffer = new byte[BUFFER_SIZE];
            int length = in.read( buffer );
            // The loop ends only when read reports end of stream with -1. Each chunk is written
            // with its actual length because a read may fill only part of the buffer.
            while( length != -1 )
            {
                out.write( buffer, 0, length );
                length = in.read( buffer );
            }
            // Flushing here pushes the last buffered bytes out before the close. A write error
            // therefore surfaces as an IOException that is logged and rethrown, instead of being
            // swallowed by the close handling below.
            out.flush();
        }
        catch( IOException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
            throw e;
        }
        finally
        {
            try
            {
                if( in != null )
                {
                    in.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ",  e );
            }
            try
            {
            	if( out != null )
                {
                    out.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ",  e );
            }
        }
    }

    /**
     * Reads the stream to its end into memory and returns the bytes. The stream is closed
     * afterwards, even on failure, so the caller gives up ownership of it. An empty stream yields
     * a zero-length array.
     */
    public static byte[] getBytes( final InputStream in ) throws Exception
    {
        final String METHOD = "getBytes";
        ByteArrayOutputStream out = null;
        try
        {
            // now copy one stream(in) to another(out)
            out = new ByteArrayOutputStream();
            byte[] b;
            int bytesRead;
            b = new byte[BUFFER_SIZE];
            bytesRead = in.read( b );
            // The loop stops at the first read that returns zero or less; end of stream is -1.
            while( bytesRead > 0 )
            {
                out.write( b, 0, bytesRead );
                bytesRead = in.read( b );
            }
            byte[] output = out.toByteArray();
            return output;
        }
        catch( IOException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
            throw e;
        }
        finally
        {
            try
            {
                if( in != null )
                {
                    in.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
            try
            {
                // Closing a ByteArrayOutputStream has no effect on the array already returned.
                if( out != null )
                {
                    out.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Opens the file through getBIS, which throws if the path is not an existing regular file, and
     * reads the whole file into memory.
     */
    public static byte[] getBytes( File file ) throws Exception
    {
        final String METHOD = "getBytes";
        BufferedInputStream bis = null;
        try
        {
            bis = FileUtil.getBIS( file );
            byte[] bytes = FileUtil.getBytes( bis );
            return bytes;
        }
        catch( final Exception e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Exception: ", e );
            throw e;
        }
        finally
        {
            try
            {
                if( bis != null )
                {
                    bis.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Decodes the whole stream as UTF-8 ("utf8" is a Java alias for that charset) and closes the
     * stream afterwards. The String constructor replaces malformed byte sequences instead of
     * rejecting them.
     */
    public static String getString( final InputStream in, final File file ) throws Exception
    {
        final String METHOD = "getString";
        try
        {
            String str = new String( FileUtil.getBytes( in ), "utf8" );
            return str;
        }
        catch( UnsupportedEncodingException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "UnsupportedEncodingException: ", e );
            throw e;
        }
        finally
        {
            try
            {
                if( in != null )
                {
                    in.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Decodes the same way as the stream variant, but reads from the file opened through getBIS,
     * so a missing path or a directory raises an Exception before any decoding starts.
     */
    public static String getString( final File file ) throws Exception
    {
        final String METHOD = "getString";
        BufferedInputStream bis = null;
        try
        {
            bis = FileUtil.getBIS( file );
            String str = new String( FileUtil.getBytes( bis ), "utf8" );
            return str;
        }
        catch( UnsupportedEncodingException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "UnsupportedEncodingException: ", e );
            throw e;
        }
        finally
        {
            try
            {
                if( bis != null )
                {
                    bis.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Copies one regular file's bytes to tgtFile and creates any missing parent directories and
     * the target itself. An existing target is allowed only when overwrite is true and the target
     * is a regular file. Any other existing target, or a source that is not a regular file, throws
     * before anything is written.
     */
    public static void copyFile( File srcFile, File tgtFile, boolean overwrite ) throws Exception
    {
        String logMsg;
        final String METHOD = "copyFile";
        if( !srcFile.isFile() )
        {
            logMsg = "srcFile '" + srcFile + "' does not exist or is not a file.";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }
        // The existence test is done once; when it was true, the createNewFile step below is
        // skipped.
        final boolean tgtFileExists = tgtFile.exists();
        if( tgtFileExists )
        {
            if( !overwrite )
            {
                logMsg = "tgtFile already exists: \"" + tgtFile + "\".";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
            if( !tgtFile.isFile() )
            {
                logMsg = "tgtFile '" + tgtFile + "' is not a file.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
        }
        try
        {
            File parentDir = tgtFile.getParentFile();
            FileUtil.ensureFolderExists( parentDir );
            if( !tgtFileExists )
            {
                // createNewFile returns false when the path appeared after the exists check, and
                // that case is reported as a failure here instead of being overwritten.
                if( !tgtFile.createNewFile() )
                {
                    logMsg = "Cannot create tgtFile : " + tgtFile + "\".";
                    m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                    throw new Exception( logMsg );
                }
            }

            // FileOutputStream truncates an existing target before the copy. pumpStreamBytes
            // closes both streams, also on failure; the source is closed here when the target
            // cannot be opened.
            BufferedInputStream in = new BufferedInputStream( new FileInputStream( srcFile ) );
            BufferedOutputStream out;
            try
            {
                out = new BufferedOutputStream( new FileOutputStream( tgtFile ) );
            }
            catch( IOException e )
            {
                in.close();
                throw e;
            }
            pumpStreamBytes( in, out );
        }
        catch( Exception updateException )
        {
            // The same exception is rethrown, so a failure inside pumpStreamBytes is logged both
            // there and here.
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Exception(1): ", updateException );
            throw updateException;
        }
    }

    /**
     * Copy all the file contents contained within srcDir into the specified
     * targetParentDir.
     * NOT like: cp srcDir targetParentDir
     * ALMOST LIKE: cp srcDir targetParentDir, but similar where:
     * copyDirIntoTargetParent( "/etc/rc.d/rc3.d", "/tmp/foo/bar" )
     * is equivalent to:
     * copyDir( "/etc/rc.d/rc3.d", "/tmp/foo/bar/rc3.d" );
     */
    public static void copyDirIntoTargetParent( File srcDir, File tgtParentDir, boolean overwrite ) throws Exception
    {
        final String filename = srcDir.getName();
        // The target is tgtParentDir plus the last name element of srcDir; for example,
        // "data/logs" copied into "/tmp/out" becomes "/tmp/out/logs" where FS is "/". copyDir then
        // creates that directory and any missing parents.
        File tgtDir = new File( tgtParentDir + FS + filename );
        copyDir( srcDir, tgtDir, overwrite );
    }

    /**
     * Copy all the file contents contained within srcDir to the specified tgtDir.
     * NOT like: cp srcDir targetParentDir
     * ALMOST LIKE: cp srcDir/* targetParentDir
     */
    public static void copyDir( final File srcDir, final File tgtDir, boolean overwrite ) throws Exception
    {
        final String METHOD = "copyDir";
        if( !srcDir.isDirectory() )
        {
            String logMsg = "srcDir '" + srcDir + "' does not exist or is not a directory.";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }
        // An existing target is handled in three ways: a regular file is always rejected, and a
        // directory is rejected unless overwrite is true. When overwriting, the copy merges into
        // the existing directory: files with matching names are replaced by copyFile and other
        // entries are left in place.
        if( tgtDir.exists() )
        {
            if( !tgtDir.isFile() )
            {
                if( !overwrite )
                {
                    String logMsg = "tgtDir already exists: " + tgtDir + "\".";
                    m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                    throw new Exception( logMsg );
                }
            }
            else
            {
                String logMsg = "tgtDir '" + tgtDir + "' is not a directory.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
        }
        FileUtil.ensureFolderExists( tgtDir );
        String filename = null;
        File[] files = null;
        File file = null;
        File tgtSubDir = null;
        File tgtFile = null;
        // Entries are copied depth-first in listFiles order. A failure on any entry stops the walk
        // and leaves everything copied so far in place.
        files = srcDir.listFiles();
        for( int i = 0; i < files.length; i++ )
        {
            file = files[i];
            filename = file.getName();
            if( file.isDirectory() )
            {
                tgtSubDir = new File(tgtDir + FS + filename );
                // overwrite is passed down, so nested target directories follow the same rules as
                // the top one.
                copyDir( file, tgtSubDir, overwrite );
            }
            else
            {
                tgtFile = new File( tgtDir + FS + filename );
                copyFile( file, tgtFile, overwrite );
            }
        }
    }

    /**
     * Moves a file by copying it and then deleting the source. The move is not atomic: if
     * deleteFile fails, its exception is thrown and both copies remain.
     */
    public static void moveFile( final File srcFile, final File tgtFile, boolean overwrite ) throws Exception
    {
        final String METHOD = "moveFile";
        if( !srcFile.isFile() )
        {
            String logMsg = "srcFile '" + srcFile + "' does not exist or is not a file.";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }
        copyFile( srcFile, tgtFile, overwrite );
        FileUtil.deleteFile( srcFile );
    }

    /**
     * Encodes rhs as UTF-8 and writes it in one call. out is neither flushed nor closed here, so
     * the caller must do both; createTextFile and appendStringToFile do this by closing their
     * buffered stream.
     */
    public static void writeString( String rhs, final OutputStream out ) throws Exception
    {
        final String METHOD = "writeString";
        try
        {
            // write the string out as UTF-8
            out.write( rhs.getBytes( "utf8" ) );
        }
        catch( IOException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
            throw e;
        }
    }

    /**
     * Makes sure file exists as a regular file and creates missing parent directories. With
     * overwrite true, an existing file is left as it is, not truncated, so a caller that needs it
     * empty must open it afterwards for non-append writing.
     */
    public static void createFile( File file, boolean overwrite ) throws Exception
    {
        final String METHOD = "createFile";
        final boolean fileExists = file.exists();
        if( fileExists )
        {
            if( !overwrite )
            {
                String logMsg = "file already exists: \"" + file + "\".";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
            if( !file.isFile() )
            {
                String logMsg = "file '" + file + "' is not a file.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
        }
        try
        {
            File parentDir = file.getParentFile();
            FileUtil.ensureFolderExists( parentDir );
            if( !fileExists )
            {
                // createNewFile returns false when the file appeared after the exists check above.
                if( !file.createNewFile() )
                {
                    String logMsg = "Cannot create file : " + file + "\".";
                    m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                    throw new Exception( logMsg );
                }
            }
        }
        catch( IOException e )
        {
            // Only IOException is logged here; the plain Exceptions thrown above were already
            // logged where they were raised.
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
            throw e;
        }
    }

    public static void createTextFile( File file, String content, boolean overwrite ) throws Exception
    {
        final String METHOD = "createTextFile";
        BufferedOutputStream bos = null;
        try
        {
            // createFile applies the overwrite rule first, so an existing file with overwrite
            // false throws before anything is opened.
            createFile( file, overwrite );
            // Opening with append false truncates the existing contents, so the file ends up
            // holding only content.
            bos = getBOS( file, false );
            writeString( content, bos );
        }
        catch(  Exception e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Got Exception while creating text file: " + e.getMessage(), e );
            throw e;
        }
        finally
        {
            try
            {
                if( bos != null )
                {
                    // Closing the buffered stream is what flushes the written text to the file.
                    bos.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Appends UTF-8 text to the end of file and first creates the file and its parents when no
     * regular file is there. If a directory occupies the path, createFile throws because the path
     * exists and overwrite is false.
     */
    public static void appendStringToFile( File file, String content ) throws Exception
    {
        final String METHOD = "createTextFile";
        BufferedOutputStream bos = null;
        try
        {
            if( !file.isFile() )
            {
                createFile( file, false );
            }
            // Append mode keeps the existing bytes and adds content after them.
            bos = getBOS( file, true );
            writeString( content, bos );
        }
        catch(  Exception e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Got Exception while appending text to file: " + e.getMessage(), e );
            throw e;
        }
        finally
        {
            try
            {
                if( bos != null )
                {
                    bos.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Creates only the missing parent directories of path, never path itself, and does nothing
     * when path already exists. The result of mkdirs is not checked, so a failure shows up later
     * when the file is opened.
     */
    public static void ensurePath(File path)
    {
        if(path.exists())
            return;
        File dir = path.getParentFile();
        if(dir != null && !dir.exists())
            dir.mkdirs();
    }

    /**
     * Opens path for writing after creating missing parent directories, and replaces the contents
     * unless append is true. The caller owns the returned stream and must close it.
     * FileOutputStream creates the file when it is absent and throws FileNotFoundException when it
     * cannot open it, for example when path is a directory.
     */
    public static BufferedOutputStream getBOS( File path, boolean append ) throws Exception
    {
        final String METHOD = "getBOS";
        BufferedOutputStream bos = null;
        try
        {
            ensurePath( path );
            FileOutputStream fout = new FileOutputStream( path, append );
            bos = new BufferedOutputStream( fout );
            return bos;
        }
        catch( FileNotFoundException fnfe )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", fnfe );
            throw fnfe;
        }
    }

    /**
     * Opens an existing regular file for buffered reading; the caller must close the returned
     * stream. A missing path or a directory is rejected with a plain Exception before
     * FileInputStream is tried.
     */
    public static BufferedInputStream getBIS( File file ) throws Exception
    {
        final String METHOD = "getBIS";
        String logMsg;
        try
        {
            if( !file.isFile() )
            {
                logMsg = "file '" + file + "' does not exist or is not a file.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
            FileInputStream fin = new FileInputStream( file );
            return new BufferedInputStream( fin );
        }
        catch( FileNotFoundException fnfe )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", fnfe );
            throw fnfe;
        }
    }

    public static Properties loadProperties( final File path ) throws Exception
    {
        final String METHOD = "loadProperties";
        BufferedInputStream bin = null;
        try
        {
            Properties props = new Properties();
            FileInputStream fin = new FileInputStream( path );
            bin = new BufferedInputStream( fin );
            props.load( bin );
            return props;
        }
        catch( FileNotFoundException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", e );
            throw e;
        }
        catch( IOException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
            throw e;
        }
        finally
        {
            try
            {
                if( bin != null )
                {
                    bin.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Writes the properties to path through getBOS, so missing parent directories are created and
     * any earlier contents are replaced. A non-null header becomes a comment at the top, and store
     * uses the same ISO 8859-1 escaping that loadProperties reads back.
     */
    public static void saveProperties( final Properties properties, String header, final File path ) throws Exception
    {
        final String METHOD = "saveProperties";
        BufferedOutputStream bos = null;
        try
        {
            bos = getBOS( path, false );
            properties.store(bos, header);
        }
        catch( IOException e )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "IOException: ", e );
            throw e;
        }
        finally
        {
            try
            {
                if( bos != null )
                {
                    // Closing the buffered stream flushes the stored text to the file.
                    bos.close();
                }
            }
            catch( Throwable e )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Throwable: ", e );
            }
        }
    }

    /**
     * Unlike getBOS, requires the file to exist already as a regular file and creates no
     * directories. append selects appending or truncating, and the caller closes the returned
     * stream.
     */
    public static BufferedOutputStream openFile( File file, boolean append ) throws Exception
    {
        final String METHOD = "openFile";
        String logMsg;
        try
        {
            if( !file.isFile() )
            {
                logMsg = "file '" + file + "' does not exist or is not a file.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
            FileOutputStream fout = new FileOutputStream( file, append );
            return new BufferedOutputStream( fout );
        }
        catch( FileNotFoundException fnfe )
        {
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", fnfe );
            throw fnfe;
        }
    }

    /**
     * Deletes one regular file. A path that does not exist is treated as already deleted and the
     * method returns quietly, while a directory or a failed delete throws; directories go through
     * recursiveDelete.
     */
    public static void deleteFile( File file ) throws Exception
    {
        final String METHOD = "deleteFile";
        if( !file.exists() )
        {
            return;
        }
        String logMsg;
        if( !file.isFile() )
        {
            logMsg = "file '" + file + "' does not exist or is not a file.";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }
        if( !file.delete() )
        {
            logMsg = "Cannot delete file '" + file + "'.";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }
    }

    public static void renameFile( File file, String newFilename, boolean overwrite ) throws Exception
    {
        final String METHOD = "renameFile";
        String logMsg;
        if( !file.isFile() )
        {
            logMsg = "file '" + file + "' does not exist or is not a file.";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }

        File parentFile = file.getParentFile();
        // The target is newFilename resolved against the file's parent directory; for example,
        // "/var/a.log" with "b.log" gives "/var/b.log".
        File targetFile = new File( parentFile, newFilename );
        // File.equals compares abstract path names, so this check catches renaming a file to its
        // own name.
        if( targetFile.equals( file ) )
        {
            logMsg = "source file and targetFile are the same. file: \"" + file + "\". targetFile: \"" + targetFile + "\".";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }
        if( targetFile.exists() )
        {
            if( !overwrite )
            {
                logMsg = "targetFile already exists: \"" + targetFile + "\".";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
                throw new Exception( logMsg );
            }
            else
            {
                // With overwrite true, the existing target is deleted first. deleteFile throws if
                // the target is a directory, and if renameTo then fails, the old target is already
                // gone.
                FileUtil.deleteFile( targetFile );
            }
        }
        // renameTo reports failure only through its boolean result, and what it can do, such as
        // moving across file systems, depends on the platform.
        if( !file.renameTo( targetFile ) )
        {
            logMsg =  "Unable to rename the file '" + file + "' to '" + newFilename + "'.";
            m_logger.logp( Level.SEVERE, CLASS, METHOD, logMsg );
            throw new Exception( logMsg );
        }
    }

    /**
     * Delete a directory and all of its content.
     * @param directory The directory.
     * @param onlyEmpty When true, only delete directories that are empty. Don't delete included files.
     * @return Is directory deleted.
     */
    public static boolean recursiveDelete( File directory, boolean onlyEmpty )
    {
        final String METHOD = "recursiveDelete";
        // Preconditions.
        if ( !directory.exists() )
        {
            // A missing directory counts as deleted, so repeated calls keep returning true.
            return true;
        }

        // listFiles returns null when directory is a plain file or cannot be read. The loop is
        // then skipped and only the final delete runs, which removes a plain file even when
        // onlyEmpty is true.
        File[] files = directory.listFiles();

        if ( files != null )
        {
            for ( File file : files )
            {
                // Recurse into subdirectories.
                if ( ( file.isDirectory() && !file.getName().equals( "." ) ) || file.getName().equals( ".." ) )
                {
                    // The child's result is ignored; anything left below shows up when the final
                    // delete of this directory fails.
                    recursiveDelete( file, onlyEmpty );
                }
                // Don't delete any files if only deleting empty directories.
                else if ( file.isFile() && !onlyEmpty )
                {
                    // A failed file delete is only logged at WARNING and does not stop the walk.
                    if ( !file.delete() )
                    {
                        if ( m_logger.isLoggable( Level.WARNING ) )
                        {
                            m_logger.logp( Level.WARNING, CLASS, METHOD, "File not deleted: " + file.getPath() );
                        }
                    }
                }
            }
        }

        // This delete fails when any entry remains. With onlyEmpty true, a tree holding a file
        // anywhere returns false, although empty subdirectories beneath it are still removed. For
        // example, a/ holding an empty b/ and c.txt loses b, keeps a, and returns false.
        if ( !directory.delete() )
        {
            if ( m_logger.isLoggable( Level.WARNING ) )
            {
                m_logger.logp( Level.WARNING, CLASS, METHOD, "Directory not deleted: " + directory.getPath() + ". It may be locked or not empty." );
            }

            return false;
        }
        else
        {
            if ( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD, "Directory removed: " + directory.getPath() );
            }

            return true;
        }
    }

    /**
     * Return the file size of a directory.
     * @param directory The directory whose size will be calculated.
     * @param subdirectories Include file sizes in subdirectories if true.
     * @return The computed directory size.
     */
    public static long getSize( File directory, boolean subdirectories )
    {
        final String METHOD = "getSize";
        long result = 0;
        File[] files = directory.listFiles();
        // A null listing, from a path that is not a directory or cannot be read, logs a warning
        // and counts as 0. In the message pattern, the doubled quotes print as single quotes
        // around the path that replaces {0}.
        if ( files == null )
        {
            m_logger.logp( Level.WARNING, CLASS, METHOD, "Couldn't list files contained in ''{0}''." , new String[] { directory.getAbsolutePath() } );
            return 0;
        }
        for ( File file : files )
        {
            // Subdirectories add nothing when subdirectories is false. For example, a.txt of 100
            // bytes and sub/b.txt of 50 bytes total 150 with recursion and 100 without.
            if ( file.isDirectory() )
            {
                if ( subdirectories )
                {
                    result += getSize( file, subdirectories );
                }
            }
            else
            {
                // length() is 0 for a file that vanished after the listing.
                result += file.length();
            }
        }

        return result;
    }

    /**
     * Checks if the given path is a suffix of another.
     */
    public static boolean isSuffixOf( IPath suffix, IPath fullpath )
    {
        final String METHOD = "isSuffixOf";
        if ( m_logger.isLoggable( Level.FINER ) )
        {
            // Entry is logged only when FINER is enabled; Logger.exiting below logs at FINER, so
            // the logger filters it by itself.
            m_logger.entering( CLASS, "isSuffixOf", new Object[] {suffix, fullpath});
        }
        boolean result = true;
        int suffixSegLength = suffix.segmentCount();
        int pathSegLength = fullpath.segmentCount();
        // A suffix with more segments than fullpath can never match, while an empty suffix with
        // zero segments matches any path.
        if ( suffixSegLength <= pathSegLength )
        {
            int count = 1;
            // Both paths are walked backward from their last segment, with count as the distance
            // from the end of fullpath. For example, suffix b/c against a/b/c compares c with c,
            // then b with b, and returns true; x/c fails at the second step. Only segments are
            // compared, case-sensitively; the device and leading separator are not.
            for ( int i = suffixSegLength - 1; i >= 0; i-- )
            {
                String fullSeg = fullpath.segment( pathSegLength - count );
                String suffixSeg = suffix.segment( i );
                if ( !fullSeg.equals(suffixSeg) )
                {
                    result = false;
                    break;
                }

                count++;
            }
        }
        else
        {
            result = false;
        }

        m_logger.exiting( CLASS, "isSuffixOf", result);

        return result;
    }
}
