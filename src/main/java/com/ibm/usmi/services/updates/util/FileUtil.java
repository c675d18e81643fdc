/*
 * Performs the update service's file-system work: copying, moving, renaming, creating and deleting
 * files and directory trees, reading whole files as bytes or UTF-8 text, loading and saving
 * Properties, and probing read-only state, symbolic links and directory size. Failures are logged
 * and rethrown as UpdateServiceException with a resource key; IOExceptions from file creation and
 * writing go through getFileIOException, which picks a disk-full message when the text contains
 * "No space left". copyFile is the main path: it checks source and target, creates the parent
 * folder through ensureFolderExists, then hands both streams to pumpStreamBytes, which copies,
 * optionally checks a checksum and closes both streams. copyDir, copyDirIntoTargetParent and
 * moveFile are built on copyFile, and directory creation in ensureFolderExists is serialized on
 * SLOCK.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;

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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;

import org.eclipse.core.runtime.IPath;

/**
 * A final class whose members are all static, so the only state shared between calls is the SLOCK
 * monitor, the logger and the endpoint helper.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Acme Systems\n" +
    "\n(C) Copyright Acme Systems 2008, 2013 All Rights Reserved.\n" +
    "\nUS Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems\n" +
    "\n\n")

public final class FileUtil
{
  /**
   * These three names are compared, ignoring case, with the checksum type of an UpdateFile in
   * pumpStreamBytes; any other type means the copy runs without verification.
   */
  private static final String CHECKSUM_TYPE_CRC32 = "CRC32";
  private static final String CHECKSUM_TYPE_SHA1 = "SHA-1";
  private static final String CHECKSUM_TYPE_MD5 = "MD5";
  
  private static final String CLASS = FileUtil.class.getName();
  /**
   * Monitor held by ensureFolderExists, so only one thread at a time runs its check, create and
   * re-check sequence within this class.
   */
  private static final Object SLOCK = new Object();
  private static final Logger m_logger = Logger.getLogger(FileUtil.class.getPackage().getName());
  /**
   * Used only by getFileIOException, to find the management server's operating system for the
   * disk-full message.
   */
  private static final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
  
  /**
   * Determine if this platform is WINDOWS or not.
   */
  public static final boolean isWindows = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).contains("win"); //$NON-NLS-1$ //$NON-NLS-2$
  
  /**
   * Child paths in copyDir and copyDirIntoTargetParent are built by joining strings with this
   * separator rather than with the two-argument File constructor.
   */
  private static final String FS = File.separator;
  
  private static final boolean USE_FILE_CHANNEL = false;
  /**
   * 64 * 1024 = 65,536 bytes; the chunk size for stream copies and reads, and the most bytes asked
   * of a single transferFrom call.
   */
  private static final int BUFFER_SIZE = 64 * 1024;
  private static final int MAX_CHANNEL_SIZE = 64 * 1024;
    
  /**
    * Determine if the toplevel read-only attribute is set.
    * 
    * For a file, the writable flag is checked. For a directory, we try to create a temp file
    * and treat a failure as read-only.
    */
  public static boolean isReadOnly(
		File path) throws UpdateServiceException
  {
    // The answer covers only the path itself; nothing below a directory is checked.
    String METHOD = "isReadOnly"; //$NON-NLS-1$

    // A missing path is an error, not a read-only result, so callers must be ready for the
    // exception.
    if ( !path.exists())
    {      
      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          classLoader, "FILE_ERROR_PATHNOTEXIST", path.getPath()); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("The path '"); //$NON-NLS-1$
      logInfo.append(path);
      logInfo.append("' does not exist."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$
      throw ebe;
    }

    // For a regular file the result is simply the inverse of canWrite, and nothing is created on
    // disk.
    if ( path.isFile())
    {
        return !path.canWrite();
    }

    File tempFile = null;

    try
    {
       // For a directory, writability is probed by creating a real file in it with the prefix
       // "temp" and suffix ".txt"; createTempFile makes the name unique, so existing files are not
       // touched.
       tempFile = File.createTempFile("temp", ".txt", path); //$NON-NLS-1$

    }
    catch (IOException e)
    {
      // The IOException is logged and not rethrown; tempFile stays null, so the method falls
      // through to report the directory as read-only.
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: " + e.getMessage(), e); //$NON-NLS-1$
  }

    // A probe that was created is removed at once; the result of delete is not checked, so the
    // directory counts as writable either way.
    if (tempFile != null && tempFile.exists()) {
        tempFile.delete();
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Create folder if it does not exist.
   * 
   * @param dir
   * @throws UpdateServiceException
   */
  public static void ensureFolderExists(File dir) throws UpdateServiceException
  {
    // Holding SLOCK keeps the exists, mkdirs, exists sequence from interleaving with another call
    // of this method in the same JVM.
    synchronized(SLOCK) // Ensure this is a thread safe call
    {
      // The logged method name is "ensurePathExists", so log searches for this method must use
      // that string.
      String METHOD = "ensurePathExists"; //$NON-NLS-1$
  
      // A null dir is accepted and does nothing; copyFile and createFile rely on this when
      // getParentFile returns null for a bare file name.
      if ( null != dir && !dir.exists())
      {                
        // The boolean from mkdirs is ignored; success is judged by the re-check below, which also
        // passes when another process made the directory meanwhile.
        dir.mkdirs();
  
        if ( !dir.exists())
        {          
          ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
          UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
              classLoader, "FAILED_TO_CREATE_DIR", dir.getPath()); //$NON-NLS-1$
  
          StringBuilder logInfo = new StringBuilder();
          logInfo.append("Failed to create directory: \""); //$NON-NLS-1$
          logInfo.append(dir.getPath());
          logInfo.append("\"."); //$NON-NLS-1$
  
          String logMsg = logInfo.toString();
  
          m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$
  
          throw ebe;
        }
      }
    }
  }  
  
  /**
   * Copy all bytes from the input FileChannel to the output FileChannel.
   * Close the channels when done.
   * @param in
   * @param out
   * @throws UpdateServiceException
   */
  public static void pumpFileChannelBytes(FileChannel in, FileChannel out) throws UpdateServiceException
  {
    String METHOD = "pumpFileChannelBytes"; //$NON-NLS-1$

    try
    {
      // The source size is read once, so bytes appended to the source during the copy are not
      // transferred.
      long totalBytes = in.size();
      long count = 0;
      
      // transferFrom may move fewer bytes than asked, so count advances by the actual amount; it
      // is also the write position in the target. For example, 150,000 bytes go as 65,536, 65,536
      // and 18,928 when every transfer is full.
      while (count < totalBytes)
      {
        long max = Math.min(BUFFER_SIZE, totalBytes - count);
        count += out.transferFrom(in, count, max);
      } 
    }
    catch (IOException e)
    {
      // The IOException is logged, then wrapped with the FILE_ERROR_IOEXCEPTION key and kept as
      // the cause.
      FfdcLogger.log(e, null, 165, new Object[] {"IOException: ", in, out}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        classLoader, "FILE_ERROR_IOEXCEPTION", e,  //$NON-NLS-1$
        e.getLocalizedMessage());

      throw ebe;
    }
    finally
    {
      // Both channels are closed on every path, success or failure; close errors are only logged,
      // so they never replace the exception already in flight.
      try
      {
        if ( null != in)
          in.close();
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 
      try
      {
        if ( null != out)
          out.close();
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 
    }
  }

  /**
   * Copy all bytes from the BufferedInputStream to the BufferedOutputStream.
   * Close the streams when done.
   * @param in
   * @param out
   * @throws UpdateServiceException
   */
  public static void pumpStreamBytes(BufferedInputStream in, BufferedOutputStream out)
   throws UpdateServiceException
  {
    // A null UpdateFile means the copy runs with no checksum verification.
    pumpStreamBytes(in, out, null);
  }

  /**
   * Copy all bytes from the BufferedInputStream to the BufferedOutputStream.
   * Verify the checksums if the updateFile has that information.
   * Close the streams when done.
   * 
   * @param in
   * @param out
   * @param updateFile
   * @throws UpdateServiceException
   */
  protected static void pumpStreamBytes(BufferedInputStream in, BufferedOutputStream out, UpdateFile updateFile)
   throws UpdateServiceException
  {
    // At most one of the three checksum accumulators below is created, and the loop feeds only
    // that one.
    String METHOD = "pumpStreamBytes"; //$NON-NLS-1$

    CRC32 crc32 = null;
    MessageDigest sha1Digest = null;
    MessageDigest md5Digest = null;
    // Metadata files and a null updateFile skip verification, which also keeps updateFile from
    // being dereferenced in the checks below.
    String checksumType = (updateFile == null || updateFile.isMetadata()) ? null : updateFile.getChecksumType();
    if (checksumType != null)
    {
      // The checksum type is compared ignoring case; an unknown type leaves all three accumulators
      // null and the copy proceeds unverified.
      if ( CHECKSUM_TYPE_CRC32.equalsIgnoreCase(checksumType) )
        crc32 = new CRC32();
      else if ( CHECKSUM_TYPE_SHA1.equalsIgnoreCase(checksumType) )
      {
        try {
            // If the digest can't be obtained the error is only logged; sha1Digest stays null and
            // the file is copied without checking.
            sha1Digest = MessageDigest.getInstance("SHA1"); //$NON-NLS-1$
          } catch (NoSuchAlgorithmException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "An error occurred getting MessageDigest for file: " + updateFile, e); //$NON-NLS-1$
          }
       }
      else if (CHECKSUM_TYPE_MD5.equalsIgnoreCase(checksumType))
      {
        try {
          // As with SHA-1, a missing algorithm is logged and the copy continues with md5Digest
          // left null.
          md5Digest = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
        }
        catch (NoSuchAlgorithmException e)
        {
          m_logger.logp(Level.SEVERE, CLASS, METHOD,
              "An error occurred getting MessageDigest for file: " + updateFile, e); //$NON-NLS-1$
        }
      }
    }
        
    try
    {
      byte[] buffer = new byte[BUFFER_SIZE];
      int length;

      // Reading continues until -1; every chunk is written to the target before it is fed to the
      // checksum, so the target holds all bytes even when verification later fails.
      length = in.read(buffer);
      while (-1 != length)
      {
        out.write(buffer, 0, length);
        if (crc32 != null)
          crc32.update(buffer, 0, length);
        else if (sha1Digest != null)
          sha1Digest.update(buffer, 0, length);
        else if (md5Digest != null)
          md5Digest.update(buffer, 0, length);

        length = in.read(buffer);
      } 
      // Flushing before verification pushes the buffered tail into the file before any checksum
      // exception can leave this block.
      out.flush();
      // Verify checksum
      if (crc32 != null)
      {
        if (m_logger.isLoggable(Level.FINEST))
          m_logger.logp(Level.FINEST, CLASS, METHOD, "Verifying \"{0}\" checksum for file: {1}", new Object[] {checksumType, updateFile.getPathname() }); //$NON-NLS-1$
        // A missing expected checksum becomes the empty string, which parses to nothing below and
        // so ends in CHECKSUM_ERROR.
        String digestValue = updateFile.getChecksum() == null ? "" : updateFile.getChecksum().trim(); //$NON-NLS-1$
        // A CRC32 fits in 8 hex digits, so longer values can't match and are skipped. For example,
        // "1a2b3c4d" parses to 439,041,101 and must equal crc32.getValue(); leading zeros such as
        // "0000abcd" still parse correctly.
        if (digestValue.length() <= 8)
        {
          long crcValue = crc32.getValue();
          try
          {
            // Long.valueOf with radix 16 accepts either letter case and an optional sign;
            // crc32.getValue() is always between 0 and 4,294,967,295.
            long parseValue = Long.valueOf(digestValue, 16);
            if (crcValue != parseValue)
              throw new UpdateServiceException("CHECKSUM_ERROR", //$NON-NLS-1$
                  checksumType, digestValue, updateFile.getPathname(), Long.toHexString(crcValue));
          }
          catch (NumberFormatException nfe)
          {
            // An expected value that isn't valid hex, including the empty string, is reported as
            // the same checksum mismatch rather than as a parse error.
            throw new UpdateServiceException("CHECKSUM_ERROR", //$NON-NLS-1$
                checksumType, digestValue, updateFile.getPathname(), Long.toHexString(crcValue));
          }
        }
        else 
        {
          // The checksum value is invalid. Log invalid value and skip the verification.
          if (m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Unable to verify \"{0}\" checksum for file \"{1}\" due to invalid checksum length. Checksum=\"{2}\".", //$NON-NLS-1$
                new Object[] {checksumType, updateFile.getPathname(), digestValue});
        }
      }
      else if (sha1Digest != null)
      {
        if (m_logger.isLoggable(Level.FINEST))
          m_logger.logp(Level.FINEST, CLASS, METHOD, "Verifying \"{0}\" checksum for file: {1}", new Object[] {checksumType, updateFile.getPathname() }); //$NON-NLS-1$
        String digestValue = updateFile.getChecksum() == null ? "" : updateFile.getChecksum().trim(); //$NON-NLS-1$
        // SHA-1 gives 20 bytes, so sha1Value is 40 lower-case hex characters; equalsIgnoreCase
        // lets an upper-case expected value match, and surrounding whitespace was already trimmed.
        String sha1Value = toHexString(sha1Digest.digest());
        if (!sha1Value.equalsIgnoreCase(digestValue))
        {
          throw new UpdateServiceException("CHECKSUM_ERROR", //$NON-NLS-1$
              checksumType, digestValue, updateFile.getPathname(), sha1Value);
        }
      }
      else if (md5Digest != null)
      {
        if (m_logger.isLoggable(Level.FINEST))
          m_logger.logp(Level.FINEST, CLASS, METHOD, "Verifying \"{0}\" checksum for file: {1}", new Object[] {checksumType, updateFile.getPathname() }); //$NON-NLS-1$
        String digestValue = updateFile.getChecksum() == null ? "" : updateFile.getChecksum().trim(); //$NON-NLS-1$
        // MD5 gives 16 bytes, which toHexString turns into 32 lower-case hex characters, compared
        // with the expected value ignoring case.
        String md5Value = toHexString(md5Digest.digest());
        if (!md5Value.equalsIgnoreCase(digestValue))
        {
          throw new UpdateServiceException("CHECKSUM_ERROR", //$NON-NLS-1$
              checksumType, digestValue, updateFile.getPathname(), md5Value);
        }
      }
    }
    catch (IOException e)
    {
      // Read and write failures become FILE_ERROR_IOEXCEPTION with the IOException as cause;
      // copyFile later unwraps that cause to build a more specific message.
      FfdcLogger.log(e, null, 366, new Object[] {"IOException: ", in, out}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        classLoader, "FILE_ERROR_IOEXCEPTION", e,  //$NON-NLS-1$
        e.getLocalizedMessage());

      throw ebe;
    }
    finally
    {
      // The streams are closed even when a checksum exception is propagating, so the target file
      // handle is released before copyFile tries to delete it.
      try
      {
        if ( null != in)
          in.close();
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 

      try
      {
        if ( null != out)
        {
          // The output is flushed once more before close; an error here or in close is logged and
          // swallowed.
          out.flush();
          out.close();
        }
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 
    }
  }
  
  /**
   * Lower-case digits, so every string built by toHexString is lower case.
   */
  private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
  /**
   * Two characters per byte, high nibble first. For example, byte 0xAF (-81 as a Java byte) maps
   * to HEX_CHARS[10] and HEX_CHARS[15], giving "af"; an empty array gives "".
   */
  public static String toHexString(byte[] buf) {
      char[] chars = new char[2 * buf.length];
      for (int i = 0; i < buf.length; ++i) {
          // Masking with 0xF0 before the unsigned shift keeps negative bytes from sign-extending
          // into an index outside 0 to 15.
          chars[2 * i] = HEX_CHARS[(buf[i] & 0xF0) >>> 4];
          chars[2 * i + 1] = HEX_CHARS[buf[i] & 0x0F];
      }
      return new String(chars);
  }
  
  /**
   * Returns an array of bytes that are the content of the specified InputStream.
   * Close the stream when complete.
   * 
   * @param in InputStream to be read.
   * @return An array of bytes representing the content of the specified InputStream.
   * @throws UpdateServiceException
   */
  public static byte[] getBytes(
    InputStream in) throws UpdateServiceException
  {
    // The whole stream is held in memory, so this suits only content small enough for a single
    // byte array.
    String METHOD = "getBytes"; //$NON-NLS-1$

    ByteArrayOutputStream out = null;
    
    try
    {
      // ByteArrayOutputStream grows as needed, so the size of the content need not be known in
      // advance.
      out = new ByteArrayOutputStream();

      byte[] b = new byte[BUFFER_SIZE];
      int bytesRead = in.read(b);

      // The loop stops at end of stream, when read returns -1.
      while (bytesRead > 0)
      {
        out.write(b, 0, bytesRead);
        bytesRead = in.read(b);
      }

      out.flush();

      // toByteArray returns an array sized exactly to the bytes read; empty input gives an empty
      // array.
      return out.toByteArray();
    }
    catch (IOException e)
    {
      FfdcLogger.log(e, null, 262, new Object[] {"IOException: ", in, out}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        classLoader, "FILE_ERROR_IOEXCEPTION", e,  //$NON-NLS-1$
        e.getLocalizedMessage());

      throw ebe;
    }
    finally
    {
      try
      {
         // The caller's stream is closed here whatever happens, so it can't be read again after
         // this call.
         in.close();
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 
      try
      {
      if ( null != out)
        out.close();
    }
    catch (Throwable e)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
    } 
  }
  }

  /**
   * Returns an array of bytes that are the content of the specified File.
   * 
   * @param file
   * @return A byte array with the content of the file.
   * @throws UpdateServiceException
   */
  public static byte[] getBytes(
    File file) throws UpdateServiceException
  {
    String METHOD = "getBytes"; //$NON-NLS-1$

    BufferedInputStream bis = null;

    try
    {
      // getBIS rejects missing files and directories with FILE_ERROR_EXPECTED_FILE before any read
      // begins.
      bis = getBIS(file);

      // getBytes closes bis itself; the close in the finally block below then runs on an already
      // closed stream.
      return getBytes(bis);
    }
    catch (UpdateServiceException e)
    {
      // The exception is logged again here and rethrown unchanged, so its resource key and cause
      // reach the caller as they were.
      FfdcLogger.log(e, null, 340, new Object[] {"UpdateServiceException: ", file}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdateServiceException: ", e); //$NON-NLS-1$
      throw e;
    }
    finally
    {
      try
      {
        if ( null != bis)
        bis.close();
    }
    catch (Throwable e)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
    } 
  }
  }

  /**
   * Reads the whole stream and decodes it as UTF-8; file is used only to name the source in the
   * error message, or "n/a" when null.
   */
  public static String getString(InputStream in, File file) throws UpdateServiceException
  {
    String METHOD = "getString"; //$NON-NLS-1$

    try
    {

      // "utf8" is the charset name given to the String constructor, and a name the runtime doesn't
      // know raises UnsupportedEncodingException.
      return new String(getBytes(in), "utf8"); //$NON-NLS-1$
    }
    catch (UnsupportedEncodingException e)
    {
      FfdcLogger.log(e, null, 303, new Object[] {"UnsupportedEncodingException: ", in}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "UnsupportedEncodingException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          classLoader, "FILE_ERROR_UNSUPPORTEDENCODING", e,  //$NON-NLS-1$
          file != null ? file.getAbsolutePath() : "n/a", e.getLocalizedMessage()); //$NON-NLS-1$

      throw ebe;
    }
    finally
    {
      // getBytes has already closed in; this second close is a guard, and any error from it is
      // only logged.
      try
      {
        if ( null != in)
        in.close();
    }
    catch (Throwable e)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
    } 
  }
  }

  /**
   * Same as the stream overload, but opens the file through getBIS, so a missing file or a
   * directory fails before reading.
   */
  public static String getString(File file) throws UpdateServiceException
  {
    String METHOD = "getString"; //$NON-NLS-1$

    BufferedInputStream bis = null;

    try
    {
      bis = getBIS(file);

      // Bytes that aren't valid UTF-8 don't raise an error here; the String constructor replaces
      // them.
      return new String(getBytes(bis), "utf8"); //$NON-NLS-1$
    }
    catch (UnsupportedEncodingException e)
    {
      FfdcLogger.log(e, null, 340, new Object[] {"UnsupportedEncodingException: ", file}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "UnsupportedEncodingException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          classLoader, "FILE_ERROR_UNSUPPORTEDENCODING", e,  //$NON-NLS-1$
          file.getAbsolutePath(), e.getLocalizedMessage());

      throw ebe;
    }
    finally
    {
      try
      {
        if ( null != bis)
        bis.close();
    }
    catch (Throwable e)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
    } 
  }
  }

  /**
   * Copy file.
   * 
   * @param srcFile
   *          Source file must be an file.
   * @param tgtFile
   *          Target file must not exist or can be an file.
   * @param overwrite
   *          OverWrite tgt file if true.
   * @throws UpdateServiceException
   */
  public static void copyFile(
    File srcFile, File tgtFile, boolean overwrite) throws UpdateServiceException
  {
    // Delegates with a null UpdateFile, so this copy is never checksum-verified.
    copyFile(srcFile, tgtFile, overwrite, null);
  }
  
  /**
   * Copy file.
   * 
   * @param srcFile
   *          Source file must be an file.
   * @param tgtFile
   *          Target file must not exist or can be an file.
   * @param overwrite
   *          OverWrite tgt file if true.
   * @param updateFile
   *          UpdateFile info including expected checksum.
   * @throws UpdateServiceException
   */
  protected static void copyFile(
    File srcFile, File tgtFile, boolean overwrite, UpdateFile updateFile) throws UpdateServiceException
  {
    // The order of checks matters: the source and target are validated before any directory or
    // file is created.
    String METHOD = "copyFile"; //$NON-NLS-1$

    if (m_logger.isLoggable(Level.FINER))
    {
      m_logger.entering (CLASS, METHOD, new Object[] {srcFile, tgtFile, overwrite, updateFile});
    }
    
    // isFile is false both for a missing path and for a directory, so both give
    // FILE_ERROR_EXPECTED_FILE.
    if ( !srcFile.isFile())
    {      
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_EXPECTED_FILE", srcFile.getPath()); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("srcFile '"); //$NON-NLS-1$
      logInfo.append(srcFile);
      logInfo.append("' does not exist or is not a file."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$
      throw ebe;
    }

    // Existence is read once and reused below to decide whether an empty target must be created
    // first.
    boolean tgtFileExists = tgtFile.exists();
    
    if (tgtFileExists )
    {
      // An existing target is accepted only when overwrite is true and it is a regular file; a
      // directory of that name is rejected even with overwrite.
      if ( !overwrite)
      {
        UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_TGTFILEEXISTS", tgtFile.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("tgtFile already exists: \""); //$NON-NLS-1$
        logInfo.append(tgtFile);
        logInfo.append("\"."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }
  
      if ( !tgtFile.isFile())
      {
        UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_EXPECTED_FILE", tgtFile.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("tgtFile '"); //$NON-NLS-1$
        logInfo.append(tgtFile);
        logInfo.append("' is not a file."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }
    }
    
    try
    {
      // getParentFile is null for a bare relative name, which ensureFolderExists ignores.
      File parentDir = tgtFile.getParentFile();
      ensureFolderExists(parentDir);
    
      if ( !tgtFileExists)
      {
        // createNewFile returns false when the file appeared since the existence check, which is
        // reported as FILECREATE_ERROR.
        boolean fileCreate = tgtFile.createNewFile();

        if ( !fileCreate)
        {
          ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
          UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
            classLoader, "FILECREATE_ERROR", tgtFile.getPath()); //$NON-NLS-1$

          StringBuilder logInfo = new StringBuilder();
          logInfo.append("Cannot create tgtFile : "); //$NON-NLS-1$
          logInfo.append(tgtFile);
          logInfo.append("\"."); //$NON-NLS-1$

          String logMsg = logInfo.toString();

          m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$
          throw ebe;
        }
      }

      // The source is opened first; if the target can't be opened, the source stream is closed
      // before the IOException is rethrown, so no handle stays open.
      BufferedInputStream srcStream = new BufferedInputStream(new FileInputStream(srcFile));
      BufferedOutputStream tgtStream;
      try
      {
        // FileOutputStream without append truncates an existing target, so overwrite replaces its
        // content rather than appending to it.
        tgtStream = new BufferedOutputStream(new FileOutputStream(tgtFile));
      }
      catch (IOException openException)
      {
        try
        {
          srcStream.close();
        }
        catch (IOException closeException)
        {
          m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", closeException); //$NON-NLS-1$
        }
        throw openException;
      }
      // pumpStreamBytes closes both streams, so this method needs no finally block of its own.
      pumpStreamBytes(srcStream, tgtStream, updateFile);
    }
    catch (UpdateServiceException updateException)
    {
      // An UpdateServiceException caused by an IOException is rebuilt by getFileIOException to
      // name the target path and to detect a full disk.
      FfdcLogger.log(updateException, null, 438, new Object[] { srcFile, tgtFile, updateFile });
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "UpdateServiceException(1): ", updateException); //$NON-NLS-1$
      Throwable cause = updateException.getCause();
      if (cause instanceof IOException)
      {
        throw getFileIOException((IOException)cause, tgtFile);
      }
      else if ("CHECKSUM_ERROR".equals(updateException.getBundleKey()) && tgtFile.exists()) //$NON-NLS-1$
        tgtFile.delete();

      // Other errors, such as a folder that can't be created or FILECREATE_ERROR, have no
      // IOException cause and are rethrown unchanged.
      throw updateException;
    }
    catch (IOException e)
    {
      // Covers IOExceptions from createNewFile and from opening the two file streams.
      FfdcLogger.log(e, null, 449, new Object[] {srcFile, tgtFile}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$

      throw getFileIOException(e, tgtFile);
    }

    // The exiting record is logged only after a successful copy, since every failure path throws
    // first.
    m_logger.exiting(CLASS, METHOD);
  }

  /**
   * Builds, but does not throw, the exception; callers throw the returned value.
   */
  private static UpdateServiceException getFileIOException(final IOException cause, final File file) {
    UpdateServiceException exception = null;
    String message= cause.getMessage();
    // The test is a case-sensitive substring match on the message, and a null message always takes
    // the generic branch.
    if (message != null && message.indexOf(IOEXCEPTION_NO_SPACE_LEFT) > -1)
    {
      // Get the management server's name to pass into the message
      IManageableComponent managementServer = m_endpointUtilities.getManagementServer();
      // The management server's operating system is looked up so its display name can be put into
      // the disk-full message.
      IManageableComponent managementServerOS = m_endpointUtilities.getOperatingSystemForComputerSystem(managementServer); 
      String systemName = UpdateServicesUtilities.getDisplayName(managementServerOS);
      
      exception = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_NO_SPACE", cause, file.getAbsolutePath(), systemName); //$NON-NLS-1$
    }
    else 
    {      
      // The generic message carries file.getPath() and the IOException text, while the disk-full
      // message uses the absolute path.
      exception = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_IOEXCEPTION_DETAILED", cause,  //$NON-NLS-1$
          file.getPath(), cause.getMessage());
    }
    return exception;
  }


  /**
   * Text looked for inside IOException messages by getFileIOException to pick the disk-full
   * resource key.
   */
  private static final String IOEXCEPTION_NO_SPACE_LEFT = "No space left"; //$NON-NLS-1$

  /**
   * Copy srcDir into tgtParentDir as a subdirectory of the same name, overwriting matching files if overwrite is true.
   * @param srcDir
   *          Source file must be an existing directory.
   * @param tgtParentDir
   *          Parent directory of the target directory.
   * @param overwrite
   *          OverWrite tgt file if true.
   * @throws UpdateServiceException
   */
  public static void copyDirIntoTargetParent(
    File srcDir, File tgtParentDir, boolean overwrite) throws UpdateServiceException
  {
    // The new directory takes the source directory's own name. For example, srcDir /a/b/pkg with
    // tgtParentDir /x copies into /x/pkg.
    String filename = srcDir.getName();
    File tgtDir = new File(tgtParentDir + FS + filename);
    
    copyDir(srcDir, tgtDir, overwrite);
  }
  

  /**
   * Merge srcDir contents into tgtDir, overwriting matching files if overwrite is true.
   * @param srcDir
   *          Source file must be an existing directory.
   * @param tgtDir
   *          Target file must not exist or be a directory.
   * @param overwrite
   *          OverWrite tgt file if true.
   * @throws UpdateServiceException
   */
  public static void copyDir(
    File srcDir, File tgtDir, boolean overwrite) throws UpdateServiceException
  {
    // Copies recursively; each regular file goes through copyFile without checksum verification.
    String METHOD = "copyDir"; //$NON-NLS-1$

    // isDirectory is false both for a missing path and for a regular file, so both give
    // FILE_ERROR_SRCDIRNOTEXIST.
    if ( !srcDir.isDirectory())
    {      
      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          classLoader, "FILE_ERROR_SRCDIRNOTEXIST", srcDir.getPath()); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("srcDir '"); //$NON-NLS-1$
      logInfo.append(srcDir);
      logInfo.append("' does not exist or is not a directory."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

      throw ebe;
    }

    // An existing target must be a directory, and it is merged into only when overwrite is true.
    if (tgtDir.exists())
    {
      if (tgtDir.isFile())
      {
        ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
        UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          classLoader, "FILE_ERROR_EXPECTED_DIR", tgtDir.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("tgtDir '"); //$NON-NLS-1$
        logInfo.append(tgtDir);
        logInfo.append("' is not a directory."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }
      
      if ( !overwrite)
      {
        ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
        UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          classLoader, "FILE_ERROR_TGTDIREXISTS", tgtDir.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("tgtDir already exists: "); //$NON-NLS-1$
        logInfo.append(tgtDir);
        logInfo.append("\"."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }
    }
    
    // Creates the target and any missing parents before the first entry is copied.
    ensureFolderExists(tgtDir);
    
    
    String filename = null;    
    
    File file = null;
    File tgtSubDir = null;
    File tgtFile = null;

    // Entries are copied in listing order; if one fails, the entries before it stay copied and the
    // rest are not attempted.
    File[] files = srcDir.listFiles();

    for (int i = 0; i < files.length; i++)
    {
      file = files[i];
      filename = file.getName();

      if (file.isDirectory())
      {
        tgtSubDir = new File(tgtDir + FS + filename);
        // Subdirectories recurse with the same overwrite flag, so with overwrite false any nested
        // directory or file that already exists stops the whole copy.
        copyDir(file, tgtSubDir, overwrite);
      }
      else
      {
        tgtFile = new File(tgtDir + FS + filename);
        // Plain files go through the three-argument copyFile, so they are copied without checksum
        // checks.
        copyFile(file, tgtFile, overwrite);
      }
    }
  }

  /**
   * Move file.
   * 
   * @param srcFile
   *          Source file must be an file.
   * @param tgtFile
   *          Target file must not exist or can be an file.
   * @param overwrite
   *          OverWrite tgt file if true.
   * @throws UpdateServiceException
   */
  public static void moveFile(
    File srcFile, File tgtFile, boolean overwrite) throws UpdateServiceException
  {
    // The move is a copy followed by a delete, not a rename, so it also works across file systems.
    String METHOD = "moveFile"; //$NON-NLS-1$

    // The source is checked here so a bad source fails before anything is copied.
    if ( !srcFile.isFile())
    {      
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_EXPECTED_FILE", srcFile.getPath()); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("srcFile '"); //$NON-NLS-1$
      logInfo.append(srcFile);
      logInfo.append("' does not exist or is not a file."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

      throw ebe;
    }

    // If the copy throws, the source is left in place and the delete below doesn't run.
    copyFile(srcFile, tgtFile, overwrite);

    // If the delete fails, both copies exist and UNABLE_TO_REMOVE_FILE is thrown.
    deleteFile(srcFile);
  }
  
  /**
   * Encodes rhs as UTF-8 and writes it in one call; the stream is neither flushed nor closed, so
   * the caller keeps ownership of it.
   */
  public static void writeString(
      String rhs, OutputStream out) throws UpdateServiceException {
    String METHOD = "writeString"; //$NON-NLS-1$

    try { 

       // A null rhs throws NullPointerException here, which is not wrapped.
       out.write(rhs.getBytes("utf8")); //$NON-NLS-1$
     }
    catch (IOException e)
    {
      FfdcLogger.log(e, null, 623, new Object[] {"IOException: ", rhs, out}); //$NON-NLS-1$
    m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$

    ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
    UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
      classLoader, "FILE_ERROR_IOEXCEPTION", e,  //$NON-NLS-1$
      e.getLocalizedMessage());

    throw ebe;
    }
  }
  
  /**
   * Create a file. If file already exists and overwrite is false, an exception will be thrown.
   * If overwrite is true and file already exist, overwrite existing file.
   */
  public static void createFile(File file, boolean overwrite)
      throws UpdateServiceException {
    // With overwrite true an existing regular file is left exactly as it is, neither truncated nor
    // recreated; only a missing file is created, empty.
    String METHOD = "createFile"; //$NON-NLS-1$

    boolean fileExists = file.exists();

    if (fileExists) {
      if (!overwrite) {
        UpdateServiceException ebe = new UpdateServiceException(
            "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
            UpdateServiceResources.class.getClassLoader(),
            "FILE_ERROR_TGTFILEEXISTS", file.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("file already exists: \""); //$NON-NLS-1$
        logInfo.append(file);
        logInfo.append("\"."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger
            .logp(
                Level.SEVERE,
                CLASS,
                METHOD,
                logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }

      // Even with overwrite true, a directory of the same name is rejected.
      if (!file.isFile()) {
        UpdateServiceException ebe = new UpdateServiceException(
            "com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
            UpdateServiceResources.class.getClassLoader(),
            "FILE_ERROR_EXPECTED_FILE", file.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("file '"); //$NON-NLS-1$
        logInfo.append(file);
        logInfo.append("' is not a file."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger
            .logp(
                Level.SEVERE,
                CLASS,
                METHOD,
                logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }
    }

    try {
      File parentDir = file.getParentFile();
      // Parent folders are created under SLOCK before the file itself.
      ensureFolderExists(parentDir);

      if (!fileExists) {
        // createNewFile returns false if the file appeared after the existence check, which is
        // reported as FILECREATE_ERROR.
        boolean fileCreate = file.createNewFile();

        if (!fileCreate) {
          ClassLoader classLoader = MgrUpdatesServerBundleActivator
              .getDefault().getClass().getClassLoader();
          UpdateServiceException ebe = new UpdateServiceException(
              "com.ibm.usmi.services.updates.mri.UpdateServiceResources", classLoader, //$NON-NLS-1$
              "FILECREATE_ERROR", file.getPath()); //$NON-NLS-1$

          StringBuilder logInfo = new StringBuilder();
          logInfo.append("Cannot create file : "); //$NON-NLS-1$
          logInfo.append(file);
          logInfo.append("\"."); //$NON-NLS-1$

          String logMsg = logInfo.toString();

          m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg
              + " UpdateServiceException: ", ebe); //$NON-NLS-1$
          throw ebe;
        }
      }
    } catch (IOException e) {
      // IOExceptions from createNewFile are mapped through getFileIOException, so a full disk gets
      // its own message.
      FfdcLogger.log(e, null, 693, new Object[] { "IOException: ", file }); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$
      UpdateServiceException exception = getFileIOException(e, file);
      throw exception;
    }
  }

  /**
   * createFile applies the overwrite rules and getBOS then opens with append false, so an existing
   * file's content is replaced by content.
   */
  public static void createTextFile(File file, final String content, boolean overwrite) throws UpdateServiceException
  {
    String METHOD = "createTextFile"; //$NON-NLS-1$
    BufferedOutputStream bos = null;
    try
    {
      createFile(file, overwrite);
      bos = getBOS(file, false);
      writeString(content, bos);
      // A flush failure is an IOException and is mapped through getFileIOException below.
      bos.flush();
    }
    catch (UpdateServiceException e)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while creating text file: " + e.getMessage(), e);
      throw e;
    }
    catch (IOException e)
    {
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$
      throw getFileIOException(e, file);
    }
    finally
    {
      // The stream is closed on every path; close errors are only logged.
      try
      {
        if ( null != bos)
          bos.close();
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 
    }
  }
  
  /**
   * Creates only the missing parent directories of path, never path itself; mkdirs' result is
   * ignored and SLOCK is not taken.
   */
  public static void ensurePath(File path)
  {
    if ( path.exists())
      return;

    File parentDir = path.getParentFile();

    // A bare relative name has no parent, so nothing is created.
    if ( null != parentDir && !parentDir.exists())
    {
      parentDir.mkdirs();
    }
  }
  
  /**
   * Creates missing parents, then opens the file; append false truncates an existing file, and the
   * caller must close the returned stream.
   */
  public static BufferedOutputStream getBOS(
    File path, boolean append) throws UpdateServiceException
  {
    String METHOD = "getBOS"; //$NON-NLS-1$

    try
    {
      ensurePath(path);
      FileOutputStream fout = new FileOutputStream(path, append);

      return new BufferedOutputStream(fout);
    }
    catch (FileNotFoundException e)
    {
      // FileOutputStream also raises FileNotFoundException when the path is a directory or can't
      // be created, and every such case is reported as FILE_ERROR_FILENOTFOUND.
      FfdcLogger.log(e, null, 761, new Object[] {"FileNotFoundException: ", path}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        classLoader, "FILE_ERROR_FILENOTFOUND", e, path.getPath()); //$NON-NLS-1$

      throw ebe;
    }
  }

  /**
   * Returns an open buffered stream that the caller must close.
   */
  public static BufferedInputStream getBIS(
    File file) throws UpdateServiceException
  {
    String METHOD = "getBIS"; //$NON-NLS-1$

    try
    {
      // Missing paths and directories are turned away here with FILE_ERROR_EXPECTED_FILE, so the
      // FileNotFoundException branch is left mostly for files that can't be opened, such as
      // unreadable ones.
      if ( !file.isFile())
      {      
        UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
            UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_EXPECTED_FILE", file.getPath()); //$NON-NLS-1$
  
        StringBuilder logInfo = new StringBuilder();
        logInfo.append("file '"); //$NON-NLS-1$
        logInfo.append(file);
        logInfo.append("' does not exist or is not a file."); //$NON-NLS-1$
  
        String logMsg = logInfo.toString();
  
        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$
        throw ebe;
      }

      FileInputStream fin = new FileInputStream(file);

      return new BufferedInputStream(fin);
    }
    catch (FileNotFoundException e)
    {
      FfdcLogger.log(e, null, 798, new Object[] {"FileNotFoundException: ", file}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        classLoader, "FILE_ERROR_FILENOTFOUND", e, file.getPath()); //$NON-NLS-1$

      throw ebe;
    }
  }

  /**
   * Properties.load from a byte stream reads ISO 8859-1 text with escape sequences, as the
   * Properties format defines.
   */
  public static Properties loadProperties(
    File path) throws UpdateServiceException
  {
    String METHOD = "loadProperties"; //$NON-NLS-1$

    BufferedInputStream bin = null;

    try
    {
      Properties props = new Properties();

      // No isFile check is made, so a missing file surfaces as the FileNotFoundException handled
      // below.
      FileInputStream fin = new FileInputStream(path);
      bin = new BufferedInputStream(fin);

      props.load(bin);

      return props;
    }
    catch (FileNotFoundException e)
    {
      // This handler comes before the IOException one because FileNotFoundException is a subclass
      // of IOException and would otherwise be caught there.
      FfdcLogger.log(e, null, 827, new Object[] {"FileNotFoundException: ", path}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        classLoader, "FILE_ERROR_FILENOTFOUND", e, path.getPath()); //$NON-NLS-1$

      throw ebe;
    }
    catch (IOException e)
    {
      // Other read errors, such as malformed escapes, are mapped through getFileIOException.
      FfdcLogger.log(e, null, 838, new Object[] {"IOException: ", path}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$

      UpdateServiceException exception = getFileIOException(e, path);
      throw exception;
    }
    finally
    {
      try
      {
        if ( null != bin)
          bin.close();
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 
    }
  }
  
  /**
   * getBOS truncates the file, so the saved properties replace whatever was there.
   */
  public static void saveProperties(Properties properties, String header, File path) throws UpdateServiceException
  {
    String METHOD = "saveProperties"; //$NON-NLS-1$
    BufferedOutputStream bos = null;

    try
    {
      bos = getBOS(path, false);

      // store writes header as a comment line, skipped when it is null, then a timestamp comment
      // and the entries; it flushes but doesn't close, which the finally block does.
      properties.store(bos, header);
    }
    catch (IOException e)
    {
      FfdcLogger.log(e, null, 869, new Object[] {"IOException: ", path}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException: ", e); //$NON-NLS-1$

      UpdateServiceException exception = getFileIOException(e, path);
      throw exception;
    }
    finally
    {
      try
      {
        if ( null != bos)
          bos.close();
      }
      catch (Throwable e)
      {
        m_logger.logp(Level.SEVERE, CLASS, METHOD, "Throwable: ", e); //$NON-NLS-1$
      } 
    }
  }
  
  
  /**
   * Unlike getBOS, this requires an existing regular file and creates no directories; append true
   * writes after the current content.
   */
  public static BufferedOutputStream openFile(
    File file, boolean append) throws UpdateServiceException
  {
    String METHOD = "openFile"; //$NON-NLS-1$

    try
    {
      if ( !file.isFile())
      {      
        UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
            UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_EXPECTED_FILE", file.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("file '"); //$NON-NLS-1$
        logInfo.append(file);
        logInfo.append("' does not exist or is not a file."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }

      // The caller owns and must close the returned stream.
      FileOutputStream fout = new FileOutputStream(file, append);

      return new BufferedOutputStream(fout);
    }
    catch (FileNotFoundException e)
    {
      FfdcLogger.log(e, null, 911, new Object[] {"FileNotFoundException: ", file}); //$NON-NLS-1$
      m_logger.logp(Level.SEVERE, CLASS, METHOD, "FileNotFoundException: ", e); //$NON-NLS-1$

      ClassLoader classLoader = MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader();
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        classLoader, "FILE_ERROR_FILENOTFOUND", e, file.getPath()); //$NON-NLS-1$

      throw ebe;
    }
  }

  /**
   * Deletes one regular file; directories are rejected with FILE_ERROR_EXPECTED_FILE.
   */
  public static void deleteFile(
    File file) throws UpdateServiceException
  {
    String METHOD = "deleteFile"; //$NON-NLS-1$

    // A missing file counts as already deleted, so repeated calls succeed.
    if (!file.exists()) return;
    
    if ( !file.isFile())
    {      
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_EXPECTED_FILE", file.getPath()); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("file '"); //$NON-NLS-1$
      logInfo.append(file);
      logInfo.append("' does not exist or is not a file."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

      throw ebe;
    }

    if ( !file.delete())
    {
      // This exception is built from a key and arguments only, with the product name taken from
      // BrandingService in the current thread's locale.
      UpdateServiceException ebe = new UpdateServiceException("UNABLE_TO_REMOVE_FILE", //$NON-NLS-1$
        file.getAbsolutePath(), 
        BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI")); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("Cannot delete file '"); //$NON-NLS-1$
      logInfo.append(file);
      logInfo.append("'."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$
      throw ebe;
    }
  }
    
  /**
   * newFilename is resolved against the file's own parent, so a plain name keeps the file in the
   * same directory.
   */
  public static void renameFile(File file, String newFilename, boolean overwrite) throws UpdateServiceException
  {
    String METHOD = "renameFile"; //$NON-NLS-1$

    if ( !file.isFile())
    {      
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_EXPECTED_FILE", file.getPath()); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("file '"); //$NON-NLS-1$
      logInfo.append(file);
      logInfo.append("' does not exist or is not a file."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

      throw ebe;
    }

    File parentFile = file.getParentFile();
    File targetFile = new File(parentFile, newFilename);

    // An existing target is removed only when overwrite is true, and only if it is a regular file,
    // since deleteFile rejects directories.
    if ( targetFile.exists())
    {
      if ( !overwrite)
      {
        UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
          UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_TGTFILEEXISTS", targetFile.getPath()); //$NON-NLS-1$

        StringBuilder logInfo = new StringBuilder();
        logInfo.append("targetFile already exists: \""); //$NON-NLS-1$
        logInfo.append(targetFile);
        logInfo.append("\"."); //$NON-NLS-1$

        String logMsg = logInfo.toString();

        m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$

        throw ebe;
      }
        
      // The target is deleted before the rename is tried, so if renameTo then fails the old target
      // is already gone.
      FileUtil.deleteFile(targetFile);
    }

    // File.renameTo reports failure by returning false rather than throwing, and its behavior
    // depends on the platform.
    boolean status = file.renameTo(targetFile);

    if ( !status)
    {
      UpdateServiceException ebe = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
        UpdateServiceResources.class.getClassLoader(), "FILE_ERROR_RENAME_FAILED", file.getPath(), newFilename); //$NON-NLS-1$

      StringBuilder logInfo = new StringBuilder();
      logInfo.append("Unable to rename the file '"); //$NON-NLS-1$
      logInfo.append(file);
      logInfo.append("' to '"); //$NON-NLS-1$
      logInfo.append(newFilename);
      logInfo.append("'."); //$NON-NLS-1$

      String logMsg = logInfo.toString();

      m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " UpdateServiceException: ", ebe); //$NON-NLS-1$
      throw ebe;
    }
  }
  
  /**
   * Delete the contents of the directory including the directory itself.
   * Set onlyEmpty to true to keep files and remove only empty directories.
   * 
   * @param directory
   * @param onlyEmpty
   * @return true if the directory was successfully delete; otherwise return false.
   */
  public static boolean recursiveDelete(
    File directory, boolean onlyEmpty)
  {
    // Failures are logged as warnings, not thrown; only the top directory's delete decides the
    // returned value.
    String METHOD = "recursiveDelete"; //$NON-NLS-1$

    // A path that doesn't exist counts as already deleted.
    if ( !directory.exists())
    {
      return true;
    }

    // listFiles returns null for a regular file, so a file passed in skips the loop and is deleted
    // below even when onlyEmpty is true.
    File[] files = directory.listFiles();

    if (files != null)
    {
      for (File file : files)
      {
        // File.listFiles never returns the "." and ".." entries, so every subdirectory takes the
        // recursive branch.
        if ((file.isDirectory() && !file.getName().equals(".")) || file.getName().equals("..")) //$NON-NLS-1$ //$NON-NLS-2$
        {
          // The recursive result is ignored; a child that stayed behind shows up when this
          // directory's own delete fails.
          recursiveDelete(file, onlyEmpty);
        }
        else if (file.isFile())
        {
          // With onlyEmpty true every file stays, so any directory that holds a file at any depth
          // survives. For example, with a/b empty and a/c/x.txt, only b is removed and the call on
          // a returns false.
          if ( !onlyEmpty)
          {
            boolean status = file.delete();

            if ( !status)
            {
              if (m_logger.isLoggable(Level.WARNING))
              {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "File not deleted: " + file.getPath()); //$NON-NLS-1$   
              }
            }
          }
        }
      }
    }

    // File.delete removes only empty directories, so this succeeds only when the loop emptied it.
    boolean status = directory.delete();

    if ( !status)
    {
      if (m_logger.isLoggable(Level.WARNING))
      {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "Directory not deleted: " + directory.getPath() + ". It may be locked or not empty."); //$NON-NLS-1$  //$NON-NLS-2$ 
      }
      
      return false;
    }
    else
    {
      if (m_logger.isLoggable(Level.FINER))
      {
        m_logger.logp(Level.FINER, CLASS, METHOD, "Directory removed: " + directory.getPath()); //$NON-NLS-1$   
      }
    }
    
    return true;
  }
  
  /**
   * Returns the size, in bytes, of the given directory.
   * 
   * @param directory - Directory to compute the size.
   * @param subdirectories - Include subdirectories in the computation
   * @return The size, in bytes, of the given directory.
   */
  public static long getSize(File directory, boolean subdirectories) {
    // Sums file lengths in bytes; symbolic links are neither counted nor followed.
    final String METHOD = "getSize"; //$NON-NLS-1$

    long result = 0;

    // Get all files from the directory.
    File[] files = directory.listFiles();
    // listFiles returns null when the path isn't a directory or can't be read; a warning is logged
    // and 0 returned.
    if (files == null) {
      m_logger.logp(Level.WARNING, CLASS, METHOD, "Couldn't list files contained in ''{0}''.", new String[] { directory.getAbsolutePath() }); //$NON-NLS-1$
      return 0;
    }
    
    // Iterate over the files to compute the size.
    for (File file : files) {
      // If this file is symbolic link, don't count it.
      if (isSymbolicLink(file)) {
        // Skipping links also keeps the recursion from looping through a link that points back up
        // the tree.
        continue;
      }
      
      // With subdirectories false, only files directly inside directory count.
      if (file.isDirectory()) {
        if (subdirectories) {
          // This may recursively call through children
          // subdirectories.
          result += getSize(file, subdirectories);
        }
      } else {
        // Pure file.
        result += file.length();
      }
    }
        
    return result;
  }

  /**
   * Check if the file is symbolic link.
   * 
   * @param file - File to check.
   * @return true if it is symbolic link, otherwise false.
   */
  public static boolean isSymbolicLink(File file) {
    // Always false on Windows and for paths without a parent, including bare relative names.
    final String METHOD = "isSymbolicLink"; //$NON-NLS-1$
    boolean result = false;
    
    // Don't run this on windows.
    if (!isWindows) {
      File canonicalFile;

      // A path without a parent gets no canonical comparison, so the result stays false.
      if (file.getParent() == null) {
        // Default to the file itself
        canonicalFile = file;
      } else {
        try {
          // Canonicalizing only the parent resolves links in the ancestor directories, so the
          // comparison below depends on the last name alone.
          canonicalFile = new File(file.getParentFile().getCanonicalFile(), file.getName());
          // If resolving the rebuilt path changes it, the last name is a link. For example,
          // /opt/link pointing to /data/real canonicalizes to /data/real, which differs from
          // /opt/link, giving true.
          result = !canonicalFile.getCanonicalFile().equals(canonicalFile.getAbsoluteFile());
        } catch (IOException e) {
          // Ignore this file
          m_logger.logp(Level.WARNING, CLASS, METHOD, "An error occurred while checking to see if file '" + file + "' is a symbolic link.", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }
      
    if (m_logger.isLoggable(Level.FINEST)) {
      m_logger.logp(Level.FINEST, CLASS, METHOD, "Is file ''{0}'' a symbolic link? {1}", new Object[] {file, result }); //$NON-NLS-1$
    }
    
    return result;
  }
  
  /**
   * Returns true if the segments of fullpath end with the segments of suffix,
   * which includes the case where both IPath objects are equal.
   */
  public static boolean isSuffixOf(IPath suffix, IPath fullpath)
  {
    // Only segments are compared, so device and leading or trailing separators play no part.
    String METHOD = "isSuffixOf"; //$NON-NLS-1$
    
    if (m_logger.isLoggable(Level.FINER))
    {
      m_logger.entering (CLASS, METHOD, new Object[] {suffix, fullpath});
    }
    
    // Starting at true makes a suffix with no segments match any path.
    boolean result = true;
    
    int suffixSegLength = suffix.segmentCount();
    int pathSegLength = fullpath.segmentCount();
    
    // A suffix longer than the path can never match.
    if (suffixSegLength <= pathSegLength)
    {
      // count walks fullpath back from its last segment while i walks the suffix back. For
      // example, suffix b/c against /a/b/c compares c with c and b with b, giving true; suffix a/c
      // compares c, then a with b, giving false.
      int count = 1;
      
      for (int i = suffixSegLength - 1; i >= 0; i--)
      {
        String fullSeg = fullpath.segment(pathSegLength - count);
        String suffixSeg = suffix.segment(i);
        
        // Segments are compared exactly and with case, with no normalization.
        if (!fullSeg.equals(suffixSeg))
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
    
    m_logger.exiting(CLASS, METHOD, result);
    
    return result;
  }

  /**
   * Set the file 'readable' atribute to true/false.
   * @param file - Directory or file to update.
   * @param readable - boolean, is the file readable.
   * @param ownerOnly - boolean, is readability only for the file owner.
   */
  public static boolean setReadable(File file, boolean readable, boolean ownerOnly) {
    // For a directory, the directory is changed first and then every entry below it; the first
    // failure stops the walk and returns false, leaving later entries unchanged.
    final String METHOD = "setReadable"; //$NON-NLS-1$
    m_logger.entering(CLASS, METHOD, new Object[] { file, readable, ownerOnly });
    boolean success;
    
    if (file.isDirectory()) {
      // First set readable for the directory.
      success = file.setReadable(readable, ownerOnly);
      if (success) {
        // Then set readable for all contained files and subdirectories, recursively.
        File[] subs = file.listFiles();
        // A null listing leaves success true, so an unreadable directory counts as done.
        if (subs != null) {
          for (File sub : subs) {
            success = setReadable(sub, readable, ownerOnly);
            if (!success) { break; }
          }
        }
      }
    } else {
      // File.setReadable returns false when permissions can't be changed; with ownerOnly false it
      // applies to every user where the file system allows it.
      success = file.setReadable(readable, ownerOnly);
    }
    
    m_logger.exiting(CLASS, METHOD, success);
    return success;
  }
  
}
