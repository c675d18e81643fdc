package com.syrerio.twg.filetransfer;

import com.syrerio.twg.libs.DateTime;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.FileTime;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.libs.TWGFileException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

/**
 * <code>FSConsole</code> is the class that represents the local filesystem
 * as a FileSource.
 *
 */

public class FSConsole
  extends FileSource
{
   private String drive_delimiter = ":";
   private String path_delimiter  = "\\";
   private String name_delimiter  = "\\";
   private String root_delimiter  = "\\";
   private String search_string   = "*.*";

   FSTObject[] rootLevel = null;

   private int fsState = 0;
   private int type;

   /**
    * Starts as an empty string, so getHostname returns "" rather than null before setHostname is
    * called.
    */
   private String hostname = "";

   public FSConsole ()
      throws FTException
   {
      // type must be set before refresh so that the volume-enumeration branch is taken. fsState is
      // raised only after refresh has returned.
      type = 1;
      refresh();
      fsState = 2;
   }

   /**
    * The host name of the host machine.
    *
    * @param hostname  Host name of Filesystem
    */
   public void setHostname (String hostname)
   {
      this.hostname = hostname;
   }

   /**
    * Get Hostname of host Filesystem.
    *
    * @return Hostname of Filesystem
    */
   public String getHostname ()
   {
      return hostname;
   }

   /**
    * Gets the current state of the file system.
    *
    * @return int state of file system.
    */
   public int getFileSourceState ()
   {
      return fsState;
   }

   /**
    * Reloads the directory structure
    *
    * @exception com.syrerio.twg.filetransfer.FTException
    */
   public void refresh ()
      throws FTException
   {
      String[] driveArray;
      FSTObject tmp;
      int errorState = 0;
      int driveType;
      String driveLabel;

      // Every filesystem probe in this class runs between DisableErrorHandling and
      // RestoreErrorHandling, and the saved state must be handed back.
      errorState = FileSysFuncs.DisableErrorHandling();
      if (type == 1)
      {
         driveArray = FileSysFuncs.GetVolumes();
         // rootLevel is replaced as a whole on each refresh, so arrays handed out earlier keep the
         // old volumes.
         rootLevel = new FSTObject [driveArray.length];
         for (int i=0; i < driveArray.length; i++)
         {
            driveType = FileSysFuncs.GetVolumeDriveType(driveArray[i]);
            driveLabel = null;
            // Volume type 4 is labelled by its share name, type 1 gets no label
            if (driveType == 4)
            {
               driveLabel = FileSysFuncs.GetVolumeShareName(driveArray[i]);
            }
            else if (driveType != 1)
            {
               driveLabel = FileSysFuncs.GetVolumeName(driveArray[i]);
            }

            // A volume without a label gets an empty string, so FSTObject never receives a null
            // label.
            if (driveLabel == null)
               driveLabel = "";

            rootLevel[i] = new FSTObject(driveArray[i], "",
                                         2, driveLabel,
                                         driveType);
         }
      }
      else
      {
         rootLevel = new FSTObject [1];
         rootLevel[0] = new FSTObject("/", "/", 1);
      }

      FileSysFuncs.RestoreErrorHandling(errorState);

   }


   /**
    * Get the next level of objects in this filesystem for the given node.
    * @param parent The FSTObject that directory tree needs to be retrieved.
    * @return a boolean indicating if the FSTObject contains an
    *         expanded directory tree
    * @exception com.syrerio.twg.filetransfer.FTException
    */
   public boolean getDirectoryTree (FSTObject parent)
      throws FTException
   {
      String[] theFiles;
      File tempFile = null;
      File treeFor;
      int errorState;
      boolean rc = false;

      // Listing happens only for a node with no children that is not marked empty. Repeated calls
      // therefore do not add duplicate children, and they return true without touching the disk.
      if ( (parent.getChildCount() == 0) &&
           (!parent.isEmpty()) )
      {
         errorState = FileSysFuncs.DisableErrorHandling();
         // Root volumes (type 2) are listed from their own name with backslashes flipped and "."
         // appended; a name of C:\ becomes C:/. Other nodes combine their filesystem path with
         // their name.
         if (parent.getType() != 2)
            treeFor = new File(parent.getFileSystemPath() + "/" +
                               parent.getName() + "/" +  ".");
         else
            treeFor = new File(parent.getName().replace('\\', '/') + ".");

         theFiles = treeFor.list();
         // A null list means the directory could not be read and gives false. An empty array marks
         // the node empty but still counts as success.
         if ( (theFiles != null) &&
              (theFiles.length != 0) )
         {
            for (int i = 0; i < theFiles.length; i++)
            {
               tempFile = new File(treeFor, theFiles[i]);

               if (tempFile.isDirectory())
               {
                  // Children record parent.toString() as their path, which the non-root branch
                  // above uses to rebuild the directory.
                  parent.add(new FSTObject(tempFile.getName(),
                                           parent.toString(),
                                           1));
               }
               else if (tempFile.isFile())
               {
                  parent.add(new FSTObject(tempFile.getName(),
                                           parent.toString()));
               }
            }
            rc = true;
         }
         else if (theFiles != null)
         {
            parent.setDirectoryEmpty(true);
            rc = true;
         }
         else
            rc = false;

         FileSysFuncs.RestoreErrorHandling(errorState);
         return rc;
      }
      else
         return true;
   }

   /**
    * Accepts only directories when testDirStatus is set, otherwise only plain files. Other entry
    * kinds are always rejected.
    */
   class FileFilter
      implements FilenameFilter
   {
      boolean testDirStatus = false;
      public FileFilter(boolean testDirStatus)
      {
         this.testDirStatus = testDirStatus;
      }

      public boolean accept(File dir, String name)
      {
         boolean rc = false;
         File totest = new File(dir, name);

         if (testDirStatus)
         {
            if (totest.isDirectory())
               rc = true;
         } else
         {
            if (totest.isFile())
               rc = true;
         }

         return rc;
      }
   }

   /**
    * A directory tree containing information <b>only</b> on the root level of this filesystem.
    * @return An array of FSTObjects for each top level directory (mount point) for this filesystem
    * @exception com.syrerio.twg.filetransfer.FTException
    */
   public FSTObject []getRootLevel()
      throws FTException
   {
      return rootLevel;
   }

   /**
    * Whether or not a particular file exists on this filesystem.
    * @param filename The filename to test whether or not it exists.
    * @return true if the file exists.  False otherwise.
    */
   public boolean exists(String filename)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(filename);
      rc = temp.exists();

      FileSysFuncs.RestoreErrorHandling(errorState);

      return rc;
   }

   /**
    * Whether or not a particular filename is a file.
    * @param filename The filename that will be tested.
    * @return True if the filename is as file, false otherwise.
    */
   public boolean isFile(String filename)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(filename);
      rc = temp.isFile();

      FileSysFuncs.RestoreErrorHandling(errorState);
      return rc;
   }

   /**
    * Whether or not a particular filename is a directory.
    * @param filename The filename that will be tested.
    * @return True if the filename is a directory, false otherwise.
    */
   public boolean isDirectory(String filename)
      throws FTException
   {
      boolean rc = false;

      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(filename);
      rc = temp.isDirectory();
      FileSysFuncs.RestoreErrorHandling(errorState);
      return rc;
   }

   /**
    * Whether the passed in path is absolute on this file system or not.
    * @param filename the filename that will be tested.
    * @return True if the filename is an absolute path.  False otherwise.
    */
   public boolean isAbsolute(String filename)
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(filename);
      rc = temp.isAbsolute();
      FileSysFuncs.RestoreErrorHandling(errorState);

      return rc;
   }

   /**
    * Whether or not the filename is writeable on the filesystem.
    * @param filename The filename that will be tested.
    * @return True if the filename is writeable, false otherwise.
    */
   public boolean canWrite(String filename)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(filename);

      if (temp.exists())
      {
         // An existing directory reports false even when it is writable, matching canRead.
         rc = temp.canWrite() ? !temp.isDirectory() : false;
      }
      else
      {
         // For a path that does not exist yet, writability is probed by creating and then deleting
         // an empty file. A missing parent directory or a denied create gives false, and the
         // result of the delete is not checked.
         FileOutputStream fos;
         try
         {
            fos = new FileOutputStream(filename);
            fos.close();  fos = null;
            temp.delete();
            rc = true;
         }
         catch (Exception e)
         {
            rc = false;
         }
      }

      FileSysFuncs.RestoreErrorHandling(errorState);

      return rc;
   }

   /**
    * Whether or not the filename is writeable on the filesystem.
    *
    * @param file The file that will be tested.
    *
    * @return True if the filename is writeable, false otherwise.
    */
   public boolean canWrite (FSTObject file)
      throws FTException
   {
      return canWrite (file.toString ());
   }

   /**
    * Whether or not the filename is readable on this filesystem.
    * @param filename The file that will be tested.
    * @return True if the file is readable, false otherwise.
    */
   public boolean canRead (String filename)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File (filename);
      rc = temp.canRead () ? !temp.isDirectory () : false; //cannot read on directory
      FileSysFuncs.RestoreErrorHandling(errorState);
      return rc;
   }

   /**
    * Whether or not the filename is readable on this filesystem.
    * @param file The file that will be tested.
    * @return True if the file is readable, false otherwise.
    */
   public boolean canRead (FSTObject file)
      throws FTException
   {
      return canRead (file.toString ());
   }

   /**
    * Deletes the filename on this filesystem.
    * @param filename The file that will be deleted.
    * @return True if the file existed and was correctly deleted. False otherwise.
    */
   public boolean deleteFile(String filename)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(filename);

      if (temp != null)
      {
         if (temp.isDirectory())
         {
            // Directories go through rmdir, which calls back into this method for each child, so
            // whole trees are removed recursively.
            rc = rmdir(filename);
         }
         else
         {
            rc = temp.delete();
         }
      }

      FileSysFuncs.RestoreErrorHandling(errorState);

      return rc;
   }

   /**
    * Deletes the filename on this filesystem.
    *
    * @param file The file that will be deleted.
    *
    * @return True if the file existed and was correctly deleted. False otherwise.
    */
   public boolean deleteFile (FSTObject file)
      throws FTException
   {
      return deleteFile (file.toString ());
   }

   /**
    * Returns the filesize of a given filename on the filesystem.  This is not
    * supported for directories.
    * @param filename The filename to retrieve filesize.
    * @return length of the filename.
    */
   public long getFileSize(String filename)
      throws FTException
   {
      long rc = -1;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();

      File temp = new File(filename);
      // File.length gives 0 for a missing file, so a missing file and an empty one cannot be told
      // apart here.
      rc = temp.length();

      FileSysFuncs.RestoreErrorHandling(errorState);
      return rc;
   }


   /**
    * Returns the filesize of a given filename on the filesystem.  This is not
    * supported for directories.
    *
    * @param file The file to retrieve filesize.
    *
    * @return length of the filename.
    */
   public long getFileSize (FSTObject file)
      throws FTException
   {
      return getFileSize (file.toString ());
   }


   /**
    * Makes a new directory on this filesystem.
    * @param directoryName The directoryname that will be created.
    * @return True if the directory was created, false otherwise.
    */
   public boolean mkdir(String directoryName)
      throws FTException
   {
      return mkdir (directoryName, null);
   }

   /**
    * Makes a new directory on this filesystem.
    * @param directoryName The directoryname that will be created.
    * @param attrs The attributes to set on the new directory, or null.
    * @return True if the directory was created, false otherwise.
    */
   public boolean mkdir(String directoryName, FileAttrs attrs)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(directoryName);
      rc = temp.mkdir();
      // Attributes are applied without the date, even when mkdir failed, for example because the
      // directory already exists. The return value reflects only mkdir.
      if (attrs != null)
         setFileAttributes(directoryName, attrs, false);

      FileSysFuncs.RestoreErrorHandling(errorState);
      return rc;
   }

   /**
    * Makes a new directory on this filesystem.
    *
    * @param directory The directoryname that will be created.
    *
    * @return True if the directory was created, false otherwise.
    */
   public boolean mkdir (FSTObject directory)
      throws FTException
   {
      return mkdir (directory.toString (), directory.getFileAttributes ());
   }


   /**
    * This will change a files name.
    * @param originalFilename the file that will be renamed.
    * @param newFilename the new name of the file.
    * @return True if the renaming was successful, false otherwise.
    */
   public boolean renameFile(String originalFilename, String newFilename)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      File temp = new File(originalFilename);
      rc = temp.renameTo(new File (newFilename));
      FileSysFuncs.RestoreErrorHandling(errorState);

      return rc;
   }


   /**
    * This will change a files name.
    *
    * @param file the file that will be renamed.
    * @param newFilename the new name of the file.
    *
    * @return True if the renaming was successful, false otherwise.
    */
   public boolean renameFile (FSTObject file, String newFilename)
      throws FTException
   {
      return renameFile (file.toString (), newFilename);
   }


   /**
    * Returns an inputStream for the filename.
    * @param filename the file to be opened for reading.
    * @return An inputstream for the filename.
    */
   public InputStream getInputStream(String filename)
      throws FTException
   {
      BufferedInputStream rc = null;

      try
      {
         rc = new BufferedInputStream(new FileInputStream(filename));
      } catch (IOException e)
      {
	 // FileNotFoundException is an IOException, so a missing or unreadable file ends up here.
	 throw new FTException(new String("IOException occured while getting InputStream for file, " + filename));
      }

      return rc;
   }

   /**
    * Returns an inputStream for the filename.
    *
    * @param file the file to be opened for reading.
    *
    * @return An inputstream for the filename.
    */
   public InputStream getInputStream (FSTObject file)
      throws FTException
   {
      return getInputStream (file.toString ());
   }

   /**
    * Returns an outputStream for the filename.
    * @param filename The file to be opened for writing.
    * @return An outputstream for the filename. Null if it could not be opened.
    */
   public OutputStream getOutputStream(String filename)
      throws FTException
   {
      BufferedOutputStream rc = null;

      try
      {
         rc = new BufferedOutputStream(new FileOutputStream(filename));
      } catch (IOException e)
      {
      }

      return rc;
   }


   /**
    * Returns an outputStream for the filename.
    *
    * @param file The file to be opened for writing.
    *
    * @return An outputstream for the filename. Null if it could not be opened.
    */
   public OutputStream getOutputStream (FSTObject file)
      throws FTException
   {
      return getOutputStream (file.toString ());
   }


   /**
    * Gets the file attributes of the filename passed in.
    * @param filename the file to get file attributes
    * @return a FileAttrs object that contains the file's attributes.
    */
   public FileAttrs getFileAttributes(String filename)
      throws FTException
   {
      FileAttrs ret = new FileAttrs();
      boolean brc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling();
      TWGFile temp = null;
      try
      {
         temp = new TWGFile (filename);
      } catch (TWGFileException x)
      {
         // Error handling is restored before throwing, so the disabled state does not leak to the
         // caller.
         FileSysFuncs.RestoreErrorHandling(errorState);
         throw new FTException ();
      }

      if (temp.exists())
      {
         ret.size = temp.length();
         int locflags = (int) FileSysFuncs.getFileAttributes(filename);

         // When the native call returns -1, flags are rebuilt from TWGFile: 0x10 for a directory,
         // 1 when the user cannot write, 2 when hidden.
         if (locflags == -1)
         {
            locflags = 0;

            if (temp.isDirectory())
               locflags |= 0x10;
            else
               locflags &= ~0x10;

            if (!temp.isUserW())
               locflags |= 1;

            if (temp.isHidden())
               locflags |= 2;
         }

         ret.flags = locflags;

         Date date = new Date(temp.lastModified());
         Calendar cal = Calendar.getInstance();
         cal.setTime(date);
         // The date is converted to GMT before the fields are read. If the conversion returns
         // null, the local time already set on cal is kept.
         date = FileTransferAgentUtilities.getGMTTimeFromLocalTime(date);
         if (date != null)
            cal.setTime(date);

         ret.year = cal.get(Calendar.YEAR);
         ret.month = cal.get(Calendar.MONTH) + 1; // represents from 0 - 11
         ret.day = cal.get(Calendar.DATE);
         ret.hours = cal.get(Calendar.HOUR_OF_DAY);
         ret.minutes = cal.get(Calendar.MINUTE);
         ret.seconds = cal.get(Calendar.SECOND);

         // ZONE_OFFSET is in milliseconds and excludes daylight saving. Integer division
         // truncates, so +5:30 (19800000 ms) is stored as 5.
         int offset = cal.get(Calendar.ZONE_OFFSET);            // milliseconds
         offset = offset / 3600000;
         ret.timezone = (short)offset;

         ret.hundredths = 0;

         ret.weekday= 0;
         if (TWGEnvironment.isUNIX() )
         {
            ret.mode = temp.getMode();
            if (temp.isLink())
            {
               ret.linkName = temp.getLinkName();
               ret.link = true;
            }
         }

         FileSysFuncs.RestoreErrorHandling(errorState);

         return ret;
      }

      FileSysFuncs.RestoreErrorHandling(errorState);
      // A path that does not exist is reported with this code rather than an empty FileAttrs.
      throw new FTException(8192);
   }


   /**
    * Gets the file attributes of the filename passed in.
    *
    * @param file the file to get file attributes
    *
    * @return a FileAttrs object that contains the file's attributes.
    */
   public FileAttrs getFileAttributes (FSTObject file)
      throws FTException
   {
      return getFileAttributes (file.toString ());
   }


   /**
    * Returns the filesystem delimiter.
    * @return the filesystem delimiter
    */
   public String getDriveDelimiter()
   {
      return drive_delimiter;
   }

   /**
    * @return the path Delimiter
    */
   public String getPathDelimiter()
   {
      // This returns the platform separator, not the path_delimiter field.
      return File.separator;
   }

   /**
    * @return the name Delimiter
    */
   public String getNameDelimiter()
   {
      // On UNIX the name delimiter follows the platform separator, and there is no root delimiter
      // (null).
      if (TWGEnvironment.isUNIX())
         return File.separator;
      return name_delimiter;
   }

   /**
    * @return the root directory delimiter
   */
   public String getRootDelimiter()
   {
      if (TWGEnvironment.isUNIX())
         return null;
      return root_delimiter;
   }

   /**
    * @return the search pattern for file listings
   */
   public String getSearchString()
   {
      return search_string;
   }

   /**
    * @return the default character encoding on this filesystem.
   */
   public String getDefaultEncoding()
   {
      String cp;
      // The reader is built only to ask for the encoding it picked. With no charset given, this is
      // the platform default, so the byte content does not matter.
      byte buff[] = new byte[1];

      buff[0] = 0x01;
      InputStreamReader  isr =
        new InputStreamReader(new ByteArrayInputStream(buff));

      cp = isr.getEncoding();

      TWGRas.debug(256L,
                     "Default Encoding: " + cp);

      return cp;
   }

   /**
    * Frees up or deletes any data created that was kept in memory.
    */
   public void cleanup()
      throws FTException
   {
      // After cleanup, getRootLevel returns null until refresh is called again.
      rootLevel = null;
   }

   /**
    * Gets string values from the windows registry.
    * @param keyName The keyname in the registry to get from
    * @param valueName The valueName in the registry to get.
    * @return The string value in the registry
    * @throws FTException registry access exception
    */
   public String getRegStringValue(String keyName, String valueName)
      throws FTException
   {
      String rc = null;
      try
      {
         // The registry is initialized before every read, so these methods can be called in any
         // order. Any RegistryException becomes the same generic FTException.
         Registry.initialize();
         rc = Registry.getString(keyName, valueName);
      } catch (RegistryException e)
      {
         throw new FTException("Unable to access registry on this system");
      }

      return rc;
   }

   /**
    * Gets byte arrays values from the windows registry.
    * @param keyName The keyname in the registry to get from
    * @param valueName The valueName in the registry to get.
    * @return The byte[] value in the registry
    * @throws FTException registry access exception
    */
   public byte[] getRegBytesValue(String keyName, String valueName)
      throws FTException
   {
      byte[] rc = null;
      try
      {
         Registry.initialize();
         rc = Registry.getBytes(keyName, valueName);
      } catch (RegistryException e)
      {
         throw new FTException("Unable to access registry on this system");
      }

      return rc;
   }

   /**
    * Gets an integer values from the windows registry.
    * @param keyName The keyname in the registry to get from
    * @param valueName The valueName in the registry to get.
    * @return The int value in the registry
    * @throws FTException registry access exception
    */
   public int getRegIntValue(String keyName, String valueName)
      throws FTException
   {
      try
      {
         Registry.initialize();
         return Registry.getInt(keyName, valueName);
      } catch (RegistryException e)
      {
         throw new FTException("Unable to access registry on this system");
      }

   }

   /**
    * Gets a system property value from the local system
    * @param varName The property name to get the value
    * @return The value for the property
    */
   public String getEnvironmentVariable(String varName)
      throws FTException
   {
      String rc = null;

      try
      {
         // This reads a Java system property, not an OS environment variable. Both a missing
         // property and a SecurityException give null.
         rc = System.getProperty(varName);
      } catch (SecurityException se)
      {
      }

      return rc;
   }

   /**
    * Deletes a directory on the filesystem.
    *
    * @param directoryName The directory to delete
    *
    * @return True if the directory was deleted correctly. false otherwise.
    */
   public boolean rmdir (String directoryName)
      throws FTException
   {
      boolean rc = false;
      int errorState;

      errorState = FileSysFuncs.DisableErrorHandling ();
      File temp = new File (directoryName);

      // A path that is not a directory gives false here.
      if (temp != null)
      {
         if (temp.isDirectory ())
         {
            String [] children = temp.list ();

            if (children != null)
            {
               for (int i = 0; i < children.length; i++)
               {
                  // The result of each child delete is ignored. If any child remains, the delete
                  // below fails and rmdir returns false.
                  deleteFile (temp.getAbsolutePath () + File.separator + children [i]);
               }
            }

            rc = temp.delete ();
         }
      }

      FileSysFuncs.RestoreErrorHandling (errorState);

      return rc;
   }


   /**
    * Deletes a directory on the filesystem.
    *
    * @param directory The directory to delete
    *
    * @return True if the directory was deleted correctly. false otherwise.
    */
   public boolean rmdir (FSTObject directory)
      throws FTException
   {
      return rmdir (directory.toString ());
   }

   /**
    * Will set the fileattributes for the filename passed in.
    *
    * @param filename The file to set the attributes
    * @param attributes The attributes to use in setting the attributes.
    *
    * @return True if the file attributes were set, false otherwise.
    */
   public static boolean setFileAttributes (String filename, FileAttrs attributes)
   {
      return setFileAttributes (filename, attributes, true);
   }


   /**
    * Will set the fileattributes for the filename passed in.
    *
    * @param filename The file to set the attributes
    * @param attributes The attributes to use in setting the attributes.
    * @param setDate True if the date for the file should be set as well, false otherwise
    *
    * @return True if the file attributes were set, false otherwise.
    */
   public static boolean setFileAttributes (String  filename,
                                            FileAttrs attributes,
                                            boolean setDate )
   {
      boolean rc = false;
      boolean brc = false;
      int attrflags = (int)(attributes.flags);

      if (setDate)
      {
         int dos_date = 0;
         int dos_time = 0;
         FileTime file_time = new FileTime();
         DateTime date_time = new DateTime();

         // Convert time to GMT
         int hours = attributes.hours;
         Calendar rightNow = Calendar.getInstance();
         int utcOffset = (rightNow.get(Calendar.ZONE_OFFSET)) / (1000 * 60 * 60);
         rightNow.set(attributes.year, attributes.month - 1, attributes.day);

         // The calendar date is set before the hour adjustment, so rolling it here moves the day
         // that gets packed below.
         if (hours < utcOffset)
         {
            hours = hours + 24 - utcOffset;
            rightNow.roll(Calendar.DATE, false);
         }
         else if (hours - utcOffset >= 24)
         {
            rightNow.roll(Calendar.DATE, true);
            // The hour is shifted into GMT with a whole-hour offset from ZONE_OFFSET, which
            // ignores daylight saving and drops half hours. At an offset of -5, 21:00 becomes 26,
            // which is past midnight, so the day rolls forward and the hour becomes 2. At +2,
            // 01:00 wraps to 23 on the previous day.
            hours = (hours - utcOffset) % 24;
         }
         else
            hours = (hours - utcOffset) % 24;

         // Pack the date and time into DOS format
         date_time.date |= ((rightNow.get(Calendar.YEAR) - 1980) & 127) << 9;
         date_time.date |= ((rightNow.get(Calendar.MONTH) + 1) & 15) << 5;
         date_time.date |= rightNow.get(Calendar.DAY_OF_MONTH) & 31;

         date_time.time |= (hours & 31) << 11;
         date_time.time |= (attributes.minutes & 63) << 5;
         // DOS time stores seconds in 2-second steps, so 59 seconds is stored as 29 and reads back
         // as 58. The date fields hold the year minus 1980 in bits 9-15, the month in bits 5-8 and
         // the day in bits 0-4. Hours use bits 11-15 and minutes bits 5-10.
         date_time.time |= (attributes.seconds / 2) & 31;

         // The file time is written only when the DOS conversion succeeds. A failure leaves brc
         // false and triggers the UNIX fallback.
         brc = FileSysFuncs.DosDateTimeToFileTime(date_time, file_time);

         if (brc)
         {
            // Directories get the time in the first slot, files in the last
            if ( (attrflags & 0x10) != 0)
               brc = FileSysFuncs.setFileTime(filename, file_time, null, null);
            else
               brc = FileSysFuncs.setFileTime(filename, null, null, file_time);
         }

      }
      else
         brc = true;


      // On UNIX fall back to TWGFile when the native calls fail
      rc = FileSysFuncs.setFileAttributes(filename, attrflags);
      // Success requires both the date step and the flags step to pass. With setDate false, brc is
      // already true, so only the flags result counts.
      if (brc && rc)
         rc = true;
      else if (TWGEnvironment.isUNIX())
      {
         try
         {
            // TWGFile receives the name with backslashes turned into the platform separator, so
            // Windows-style paths still resolve on UNIX.
            filename = filename.replace('\\', File.separator.charAt(0));
            TWGFile twgf = new TWGFile(filename);
            if (setDate)
            {
               Calendar cal = Calendar.getInstance();
               // This fallback builds the timestamp from the attribute fields as local time,
               // without the GMT shift used in the native path above.
               cal.set(attributes.year, attributes.month - 1, attributes.day, attributes.hours, attributes.minutes, attributes.seconds);
               long date = ((cal.getTime()).getTime());
               twgf.setLastModified(date);
               // setLastModified is given milliseconds, but the accessed and changed setters below
               // are given seconds. Keep this unit split if the calls are reordered.
               date = date / 1000;
               twgf.setLastAccessed(date);
               twgf.setLastChanged(date);
            }
            // A non-negative mode is applied as given. Otherwise the read-only flag (bit 1)
            // decides the second argument, identically for user, group and world.
            if (attributes.mode > -1)
            {
               twgf.setMode(attributes.mode);
            }
            else
            {
               boolean write = (attributes.flags & 1) == 0;
               twgf.setUserMode(true,write,false);
               twgf.setGroupMode(true,write,false);
               twgf.setWorldMode(true,write,false);
            }
            twgf.flush();
            rc = true;
         }
         catch (IOException iox)
         {
            // Any failure in the fallback is reported as false, never thrown.
            rc = false;
         }
         catch (Exception exc)
         {
            rc = false;
         }
      }
      else
         rc = false;
      return rc;
   }
}
