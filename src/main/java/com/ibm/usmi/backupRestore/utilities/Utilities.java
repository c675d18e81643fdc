package com.ibm.usmi.backupRestore.utilities;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * This class provides several general-purpose utility methods. Contained in the
 * class are methods for general file manipulations, and various utility
 * functions found useful to use from Java.
 */
public class Utilities {

	public static final String COPYRIGHT = "\n" + "\n"
			+ "Licensed Materials - Property of Northwind\n" + "\n"
			+ "(C) Copyright Northwind 2006, 2011 All Rights Reserved.\n" + "\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Northwind." + "\n" + "\n" + "\n";

	/*
	 * Saved command output results
	 */
	private static String commandOutput = "";
	private static String commandError = "";

	/*
	 * So a process can be accessed asynchronously somewhere else
	 */
	private static Process processTracker = null;

	/**
	 * Executes a system command and displays the result. Used to begin
	 * execution of a system command. Executes the command and displays the
	 * output of the command into the parents display interface. This method
	 * allows for multiple simultaneous commands to be issued while DatabaseExt
	 * is waiting for the output to be returned.
	 * 
	 * @param command
	 *            The command to be executed.
	 * @param env
	 *            The current environment to pass to the command.
	 * @return The return code from the command.
	 * @throws IOException
	 */
	public static int executeCommand(String command, String[] env)
			throws IOException, InterruptedException {

		Log.logInformational("Executing command: " + command);

		// pick up the command line to execute from the environment
		Runtime rt = Runtime.getRuntime();

		// execute the command
		Process proc = rt.exec(command, env);

		// an active thread to eat up system output (this allows for multiple
		// running applications)
		StreamEater out = new StreamEater(proc.getInputStream());
		StreamEater err = new StreamEater(proc.getErrorStream());
		// Both pipes are drained on their own threads. Without this, a child that fills its output
		// or error pipe buffer can block, and waitFor would never return.
		out.start();
		err.start();

		// Wait until the command completes
		int rc = proc.waitFor();
		// The joins come after waitFor so that all output has been read before the method returns.
		out.join();
		err.join();

		Log.logInformational("Finished executing command: " + command);

		// return with the return code from the command
		return rc;
	}

	/**
	 * Executes a system command and displays the result. Used to begin
	 * execution of a system command. Executes the command and displays the
	 * output of the command into the parents display interface. This method
	 * allows for multiple simultaneous commands to be issued while DatabaseExt
	 * is waiting for the output to be returned.
	 * 
	 * @param command
	 *            The command to be executed.
	 * @param env
	 *            The current environment to pass to the command. This can be
	 *            null.
	 * @param eatOutput
	 *            True if output to be cached; False if output to be written to
	 *            logger.
	 * @return The return code from the command.
	 * @throws IOException
	 */
	public static int executeCommand(Logger logger, String command,
			String[] env, boolean eatOutput) throws IOException,
			InterruptedException {

		// pick up the command line to execute from the environment
		Runtime rt = Runtime.getRuntime();

		// execute the command
		Process proc = rt.exec(command, env);

		// an active thread to eat up system output (this allows for multiple
		// running applications). StreamEater logs when its flag is true, so eatOutput
		// true passes false to keep the output for getCommandOutput.
		StreamEater out = new StreamEater(proc.getInputStream(), !eatOutput);
		StreamEater err = new StreamEater(proc.getErrorStream(), !eatOutput);
		out.start();
		err.start();

		// Wait until the command completes
		int rc = proc.waitFor();
		out.join();
		err.join();

		// save the command output
		commandOutput = out.getOutput();
		// These are static fields, so every call that saves output replaces what the previous
		// command left.
		commandError = err.getOutput();

		// Empty output or error text is not logged.
		if (commandOutput.length() != 0) {
			logger.fine(commandOutput);
		}

		if (commandError.length() != 0) {
			logger.fine(commandError);
		}

		// return with the return code from the command
		return rc;
	}

	/**
	 * Executes a system command in the specified directory.
	 * 
	 * @param command
	 *            The command to be executed.
	 * @param env
	 *            The current environment to pass to the command.
	 * @return The return code from the command.
	 * @throws IOException
	 */
	public static int executeCommand(Logger logger, String command,
			String[] env, String directory) throws IOException,
			InterruptedException {

		// pick up the command line to execute from the environment
		Runtime rt = Runtime.getRuntime();

		// execute the command
		Process proc = rt.exec(command, env, new File(directory));

		// an active thread to eat up system output (this allows for multiple
		// running applications)
		StreamEater out = new StreamEater(proc.getInputStream());
		StreamEater err = new StreamEater(proc.getErrorStream());
		out.start();
		err.start();

		// Wait until the command completes
		int rc = proc.waitFor();
		out.join();
		err.join();

		// return with the return code from the command
		return rc;
	}

	/**
	 * Executes a system command and displays the result. Used to begin
	 * execution of a system command. Executes the command and displays the
	 * output of the command into the parents display interface. This method
	 * allows for multiple simultaneous commands to be issued while DatabaseExt
	 * is waiting for the output to be returned.
	 * 
	 * @param command
	 *            The command to be executed.
	 * @param env
	 *            The current environment to pass to the command. This can be
	 *            null.
	 * @return The return code from the command.
	 * @throws IOException
	 */
	public static int executeCommand(Logger logger, String command,
			String[] env, boolean eatOutput, boolean waitFor,
			boolean trackProcess) throws IOException, InterruptedException {

		// pick up the command line to execute from the environment
		Runtime rt = Runtime.getRuntime();

		// execute the command
		Process proc = rt.exec(command, env);

		// keep a reference to this process so it can be accessed elsewhere
		processTracker = proc;

		// an active thread to eat up system output (this allows for multiple
		// running applications). StreamEater logs when its flag is true, so eatOutput
		// true passes false to keep the output for getCommandOutput.
		StreamEater out = new StreamEater(proc.getInputStream(), !eatOutput);
		StreamEater err = new StreamEater(proc.getErrorStream(), !eatOutput);
		out.start();
		err.start();

		// When waitFor is false this stays 0 and the method returns without waiting for the
		// process or joining the reader threads.
		int rc = 0;

		// Wait until the command completes
		if (waitFor) {
			rc = proc.waitFor();
			out.join();
			err.join();
		}

		// save the command output
		commandOutput = out.getOutput();
		commandError = err.getOutput();

		// return with the return code from the command
		return rc;
	}

	/**
	 * Executes a system command and displays the result. Used to begin
	 * execution of a system command. Executes the command and displays the
	 * output of the command into the parents display interface. This method
	 * allows for multiple simultaneous commands to be issued while DatabaseExt
	 * is waiting for the output to be returned.
	 * 
	 * @param command
	 *            The command to be executed.
	 * @param env
	 *            The current environment to pass to the command.
	 * @return The return code from the command.
	 * @throws IOException
	 */
	public static int executeCommand(Logger logger, String command,
			String[] env, String directory, boolean eatOutput,
			boolean waitFor, boolean trackProcess) throws IOException,
			InterruptedException {

		// pick up the command line to execute from the environment
		Runtime rt = Runtime.getRuntime();

		// execute the command
		Process proc = rt.exec(command, env, new File(directory));

		// keep a reference to this process so it can be accessed elsewhere
		processTracker = proc;

		// an active thread to eat up system output (this allows for multiple
		// running applications). StreamEater logs when its flag is true, so eatOutput
		// true passes false to keep the output for getCommandOutput.
		StreamEater out = new StreamEater(proc.getInputStream(), !eatOutput);
		StreamEater err = new StreamEater(proc.getErrorStream(), !eatOutput);
		out.start();
		err.start();

		int rc = 0;

		// Wait until the command completes
		if (waitFor) {
			rc = proc.waitFor();
			out.join();
			err.join();
		}

		// save the command output
		commandOutput = out.getOutput();
		commandError = err.getOutput();

		// return with the return code from the command
		return rc;
	}

	/**
	 * Unzips the contents of the specified zip file into the specified
	 * directory.
	 * 
	 * @param path
	 *            The name of the zip file to unzip.
	 * @param rootDirectory
	 *            The name of the directory to unzip the contents of the zip
	 *            file into.
	 * @return true if the contents of the file were unzipped successfully.
	 *         false if the contents of the file could not be unzipped.
	 */
	public static boolean unzip(String path, String rootDirectory) {
		boolean created = false;

		// Verify that path to unzip and directory to unzip into is valid
		if ((path == null) || (rootDirectory == null)) {
			// A null path or directory gives false without logging anything.
			return created;
		}

		Log.logInformational("Starting to unzip: '" + path + "'");

		ZipFile zipFile = null;
		try {

			// Create a ZipFile
			zipFile = new ZipFile(path);

			// An empty zip file counts as successfully unzipped
			created = true;

			// Get a list of all ZipEntry objects contained in the ZipFile.
			// The zipEntries vector is sorted based on the length of the
			// file/directory name in each ZipEntry. Small names (ie, parent
			// directories) are first in the list. The subsequent ZipEntries
			// are progressively longer (ie, sub directories and files).
			// The parent directories will be created first during the
			// unzipping process and they will be created before any sub
			// directories and files that exist within them.

			Vector zipEntries = getZipEntries(zipFile);

			// Entries are processed shortest name first. Each directory entry is therefore created
			// before the longer-named entries inside it.
			int entryCount = zipEntries.size();

			for (int i = 0; i < entryCount; i++) {

				ZipEntry ze = (ZipEntry) zipEntries.get(i);

				String zeName = ze.getName();

				// Every entry must resolve to rootDirectory or beneath it. A name like "../x"
				// would otherwise be written outside the target directory.
				if (!isWithinDirectory(rootDirectory, rootDirectory
						+ File.separator + zeName)) {

					// The entry would be placed outside the root directory
					Log.logInformational("Entry outside target directory: '"
							+ zeName + "'");
					// One entry outside the root stops the whole unzip and the result is false,
					// but entries already extracted before it stay on disk.
					created = false;
				} else if (ze.isDirectory()) {

					// The ZipEntry is a directory - create it
					created = Utilities.createDirectory(rootDirectory
							+ File.separator + zeName);
				} else {

					// The ZipEntry is a file - create it
					created = Utilities.createFile(zipFile, ze, rootDirectory
							+ File.separator + zeName);
				}

				// The loop stops at the first entry that fails. Files and directories written
				// before it are left in place.
				if (!created) {

					// Could not create the directory or file
					break; // get out of for
				}
			}

			zipFile.close();

			if (!created) {
				Log.logInformational("Unable to create: '" + path + "'");
			} else {
				Log.logInformational("Finished unzipping: '" + path + "'");
			}

		} catch (Throwable t) {

			// Any failure, including an unreadable zip, is reported as false rather than thrown.
			created = false;
			Log.logInformational("Failed to unzip: '" + path + "'");
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException ioe) {
					// Nothing more can be done
				}
			}
		}

		return created;
	}

	/**
	 * Creates a directory, including any missing parent directories.
	 * 
	 * @param path
	 *            The full path name of the directory to create.
	 * @return true if the directory was created successfully. false if it
	 *         wasn't created.
	 */
	public static boolean createDirectory(String path) {

		boolean directoryCreated = false;

		File directory = new File(path);

		// An ordinary file at the path is deleted and replaced by the directory. An existing
		// directory counts as success.
		if (!directory.exists()) {

			// The directory does not exist, so create it
			directoryCreated = directory.mkdirs();
		} else if (!directory.isDirectory()) {

			// The directory does exist but its actually a file
			if (directory.delete()) {
				Log.logInformational("Deleted file: '"
						+ directory.getAbsolutePath() + "'");
				directoryCreated = directory.mkdirs();
			}
		} else {

			// The directory exists and has already been created
			directoryCreated = true;
		}

		if (!directoryCreated) {
			Log.logInformational("Failed to create directory: '"
					+ directory.getAbsolutePath() + "'");
		}

		return directoryCreated;
	}

	/**
	 * Extracts a resource from the jar file containing it to a file on disk.
	 * 
	 * @param resourceName
	 *            The name of the resource within the jar file.
	 * @param absoluteFileName
	 *            The absolute name of the file to extract.
	 * @return true if the file was extracted successfully. false otherwise.
	 */
	public static boolean extractFile(String resourceName,
			String absoluteFileName) throws IOException {

		// Obtain the name of the jar file containing the specified resource
		String fileName = getResourceFileName(resourceName);

		ZipFile zipFile = new ZipFile(fileName);
		// substring(1) drops the leading "/" that getResource needs for a classpath-root name,
		// because zip entry names have no leading slash. For example, "/conf/x.xml" becomes
		// "conf/x.xml".
		ZipEntry ze = zipFile.getEntry(resourceName.substring(1));

		try {
			return Utilities.createFile(zipFile, ze, absoluteFileName);
		} finally {
			zipFile.close();
		}
	}

	/**
	 * Delete the given directory tree. Errors are written to the given writer
	 * (if it is null it is ignored during write).
	 */
	public static boolean deleteDirectory(String directoryName, Writer iMessages) {

		return deleteDirectory(new File(directoryName), iMessages);
	}

	/**
	 * Delete the given directory tree. Errors are not reported.
	 */
	public static boolean deleteDirectory(String directoryName) {

		return deleteDirectory(new File(directoryName), null);
	}

	/**
	 * Delete the given directory tree. Errors are written to the given writer
	 * (if it is null it is ignored during write).
	 */
	public static boolean deleteDirectory(File directory, Writer iMessages) {

		// Check that the input parameter is a directory
		if (directory.isFile()) {

			// A file is refused, and false is returned without deleting it.
			return false;
		}

		// A path that does not exist counts as already deleted.
		if (!directory.exists()) {
			return true;
		}

		boolean errorsfound = false;

		File[] files = directory.listFiles();

		if (files != null) {
			// Delete the files in the directory and then delete the directory
			for (int i = 0; i < files.length; i++) {
				boolean deleted = false;
				if (files[i].isFile()) {
					deleted = files[i].delete();
				} else {
					deleted = deleteDirectory(files[i], iMessages);
					// If successful in deleting all files in the directory
					// then delete this directory
					if (deleted && files[i].exists()) {
						deleted = files[i].delete();
					}
				}

				// Deleting continues after a failure so that as much as possible is removed. Only
				// the simple name is reported.
				if (!deleted) {
					errorsfound = true;
					// Write an error message and continue on
					if (iMessages != null) {
						try {
							iMessages.write("DatabaseExt: Failed to delete: "
									+ files[i].getName() + "\n");
						} catch (IOException ie) {
							// No message to write to
						}
					}
				}
			}
		}

		// If errors during file deletion then don't delete the directory
		if (errorsfound) {

			// The directory itself is kept if anything inside it could not be removed.
			return false;
		} else {
			// No errors deleting all the files now delete this directory
			return directory.delete();
		}
	}

	/**
	 * Returns a property value corrected for windows paths.
	 */

	public static String correctPathPropertyValueForWindows(String path) {
		// Properties files treat a backslash as an escape character, so each one is doubled. For
		// example, C:\dir becomes C:\\dir and reads back as C:\dir.
		return path.replaceAll("\\\\", "\\\\\\\\");
	}

	/**
	 * Writes out the properties to a property file (includes windows path
	 * correction).
	 * 
	 * @param props
	 *            i.e. = System.getProperties()
	 * @param append
	 *            true if we should append to existing file
	 * @throws FileNotFoundException
	 */

	public static void writePropertiesToFile(Properties props, String fileName,
			boolean append) throws FileNotFoundException {
		PrintWriter writer = null;

		try {
			if (append) {
				writer = new PrintWriter(new FileWriter(fileName, true));
			} else {
				writer = new PrintWriter(new FileWriter(fileName, false));
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw (FileNotFoundException) new FileNotFoundException(ioe.getMessage()).initCause(ioe);
		}

		String key;
		String value;
		Enumeration e = props.propertyNames();
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			value = props.getProperty(key);
			// Only the value is escaped, and only its backslashes. Keys are written as they are.
			writer.println(key + "=" + correctPathPropertyValueForWindows(value));
		}

		writer.close();
	}

	/**
	 * Copies a file from one location to another.
	 * 
	 * @param source
	 *            The full path name of the source file to copy.
	 * @param dest
	 *            The full path name of the destination file to copy to.
	 * @return true if the file was copied successfully. false if the file
	 *         couldn't be copied.
	 */
	public static boolean copyFile(String source, String dest) {

		Log.logInformational("Begin copying '" + source + "' to '" + dest + "'");
		File sourceFile = new File(source);
		File destFile = new File(dest);

		// If the source file does not exist or is actually a directory then do
		// nothing
		if ((!sourceFile.exists()) || (sourceFile.isDirectory())) {

			return false;
		}

		// If the destination file already exists and its read-only then do
		// nothing else
		if ((destFile.exists()) && (!destFile.canWrite())) {

			// An existing read-only destination is left as it is and counts as a successful copy.
			return true;
		}

		FileInputStream is = null;
		FileOutputStream os = null;
		try {
			is = new FileInputStream(sourceFile);
			os = new FileOutputStream(destFile);

			int bytesRead = 0;
			byte[] bytes = new byte[1024];

			while (bytesRead != -1) {
				bytesRead = is.read(bytes);
				if (bytesRead != -1) {
					os.write(bytes, 0, bytesRead);
				}
			}

			is.close();
			os.close();

			// The copy keeps the source's modification time.
			destFile.setLastModified(sourceFile.lastModified());

			return true;

		} catch (Throwable t) {
			Log.logError("Exception caught copying a file.", t);
			closeQuietly(is);
			closeQuietly(os);
			return false;
		}
	}

	/**
	 * Copies a directory from one location to another.
	 * 
	 * @param source
	 *            The full path name of the source directory to copy.
	 * @param dest
	 *            The full path name of the destination directory to copy to.
	 * @return true if the directory was copied successfully. false if the
	 *         directory couldn't be copied.
	 */
	public static boolean copyDirectory(String source, String dest) {
		try {
			File sourceFile = new File(source);
			File destFile = new File(dest);

			if (!sourceFile.isDirectory()) {
				return false;
			}
			if (!destFile.exists()) {
				destFile.mkdirs();
			}

			File[] sourceFileList = sourceFile.listFiles();
			// The result of each child copy is not checked. True means the source was a directory
			// and its listing was processed.
			for (int i = 0; i < sourceFileList.length; i++) {
				if (sourceFileList[i].isDirectory()) {
					// getCanonicalPath resolves links, so a linked file or directory is copied by
					// the path it points to.
					copyDirectory(sourceFileList[i].getCanonicalPath(), dest
							+ File.separator + sourceFileList[i].getName());
				} else {
					copyFile(sourceFileList[i].getCanonicalPath(), dest
							+ File.separator + sourceFileList[i].getName());
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns the name of the jar file from the specified URL containing a
	 * resource.
	 */
	public static String getResourceFileName(String resourceName) {
		String fileName;
		int nameIndex;
		URL url;

		url = Utilities.class.getResource(resourceName);
		fileName = url.getFile();
		// For a resource inside a jar, getFile gives e.g. "file:/C:/lib/x.jar!/conf/x.xml".
		// Cutting from index 6 up to "!" leaves "C:/lib/x.jar". Without a "!" the index is -1 and
		// substring throws. A missing resource gives a null URL.
		nameIndex = fileName.indexOf("!");

		// Skip the leading "file:/" and cut off everything from the "!" on
		fileName = fileName.substring(6, nameIndex);

		// Spaces in the file name are encoded as %20
		fileName = fileName.replaceAll("%20", " ");

		// Put back the leading separator removed above on systems other
		// than Windows
		if (!OperatingSystem.isWindows())
			fileName = File.separator + fileName;

		// On other systems "file:/opt/lib/x.jar!..." is cut to "opt/lib/x.jar", so the separator
		// added above restores "/opt/lib/x.jar". Only "%20" is decoded.
		return fileName;
	}

	/**
	 * Returns a vector of ZipEntry objects from a ZipFile object. The vector
	 * contains all of the ZipEntries found in the ZipFile. The zipEntries
	 * vector is sorted based on the length of the file/directory name in each
	 * ZipEntry. Small names (ie, parent directories) are first in the list. The
	 * subsequent ZipEntries are progressively longer (ie, sub directories and
	 * files). The parent directories will be created first during the unzipping
	 * process and they will be created before any sub directories and files
	 * that exist within them.
	 */
	private static Vector getZipEntries(ZipFile zipFile) {

		Vector zipEntries = new Vector();

		Enumeration e = zipFile.entries();

		while (e.hasMoreElements()) {

			boolean inserted = false;

			// Get a copy of the current ZipEntry
			ZipEntry ze = (ZipEntry) e.nextElement();

			// If the zipEntries vector is empty then add this first item
			if (zipEntries.size() == 0) {
				zipEntries.add(ze);
				inserted = true;
			}

			if (!inserted) {

				// Insert the ZipEntry in the correct location so that shorter
				// items are closer to the beginning of the zipEntries list

				for (int i = 0; i < zipEntries.size(); i++) {
					ZipEntry currentZipEntry = (ZipEntry) zipEntries.get(i);
					// The new entry goes before the first strictly longer name, so names of equal
					// length keep their archive order. For example, "a/" goes before "a/b.txt".
					if (ze.getName().length() < currentZipEntry.getName()
							.length()) {
						zipEntries.add(i, ze);
						inserted = true;
						break; // Break out of innerloop
					}
				}
			}

			if (!inserted) {

				// Add this name at the end of the array list
				zipEntries.add(ze);
			}
		}

		return zipEntries;
	}

	/**
	 * Creates a file from a ZipEntry object. Creates a file in the given
	 * location with the source contents from the given ZipEntry object. Name of
	 * the file and its contents will be the same as the given ZipEntry. Any
	 * parent directories will be created as needed, if they are not already
	 * there.
	 */
	private static boolean createFile(ZipFile zipFile, ZipEntry zipEntry,
			String path) {

		boolean created = true;
		File file = new File(path);

		// If file exists but is actually a directory then delete this directory
		// and create the file
		if ((file.exists()) && (file.isDirectory())) {

			// delete only succeeds on an empty directory, so a non-empty one blocks creating the
			// file.
			boolean deleted = file.delete();
			if (!deleted) {
				// Don't create file
				Log
						.logError("Unable to create file. '"
								+ file.getAbsolutePath()
								+ "' is a directory and could not be deleted.");
				return false;
			}
		}

		InputStream is = null;
		FileOutputStream os = null;
		try {

			File directory = file.getParentFile();

			if (!directory.exists()) {
				directory.mkdirs();
			}

			is = zipFile.getInputStream(zipEntry);
			os = new FileOutputStream(file);

			int bytesRead = 0;
			byte[] bytes = new byte[1024];

			bytesRead = is.read(bytes);

			while (bytesRead != -1) {

				os.write(bytes, 0, bytesRead);
				bytesRead = is.read(bytes);
			}

			os.close();
			is.close();

			// Set the last modified date of the file that was just created
			file.setLastModified(zipEntry.getTime());

		} catch (Throwable t) {

			created = false;
			Log.logError("Failed to create file: '"
					+ file.getAbsolutePath() + "'", t);
			closeQuietly(os);
			closeQuietly(is);
		}

		return created;
	}

	/**
	 * Reads a text file and returns the entire contents of the file into a
	 * single string.
	 * 
	 * @param fileName
	 *            The absolute path and name of the file to read.
	 * @return A string containing the contents of the file.
	 */
	public static String readFile(String fileName) throws Throwable {

		FileReader reader = new FileReader(fileName);

		String text = "";

		int charsRead = 0;
		char[] chars = new char[1024];

		while (charsRead != -1) {
			charsRead = reader.read(chars);
			if (charsRead != -1) {

				// FileReader decodes with the platform default charset.
				text = text + new String(chars, 0, charsRead);
			}
		}

		reader.close();

		return text;
	}

	/**
	 * Writes a text file and writes the entire contents of the single string
	 * into the file.
	 * 
	 * @param fileName
	 *            The absolute path and name of the file to write.
	 * @param text
	 *            The text to be written to the file.
	 * @param append
	 *            True if appending to the end of the file, False if creating a
	 *            new file overriding any existing file contents.
	 */
	public static void writeFile(String fileName, String text, boolean append)
			throws Throwable {

		FileWriter writer = new FileWriter(fileName, append);

		writer.write(text);

		writer.close();
	}

	/**
	 * Updates a specific line in a text file with a new line value.
	 * 
	 * @param fileName
	 *            The absolute path and name of the file to read.
	 * @param linePattern
	 *            The pattern to search for a particular line of text in the
	 *            file.
	 * @param newLineValue
	 *            The text that should replace the targeted line in the file.
	 */
	public static void updateTextFileLine(String fileName, String linePattern,
			String newLineValue) {
		File file = new File(fileName);
		File tempFile = new File(fileName + ".temp");
		try {
			// Matching uses a plain substring test, not a regex, and every matching line is
			// replaced as a whole. The result is written to "<fileName>.temp" and then moved over
			// the original.
			LineNumberReader lnr = new LineNumberReader(new FileReader(file));
			PrintWriter pw = new PrintWriter(new FileWriter(tempFile), true);

			String currLine = lnr.readLine();
			while (currLine != null) {
				if (currLine.indexOf(linePattern) != -1) {
					pw.println(newLineValue);
				} else {
					pw.println(currLine);
				}
				currLine = lnr.readLine();
			}
			lnr.close();
			pw.close();
			// The original is removed first so that renameTo does not have to replace an existing
			// file.
			if (file.exists()) {
				file.delete();
			}
			tempFile.renameTo(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a zip file and extracts a specific entry found within it.
	 * 
	 * @param zipFileName
	 *            The absolute path and name of the zip file to search.
	 * @param zipEntryName
	 *            The name of the file to extract from the zip file.
	 * @param path
	 *            The absolute path of the resulting directory or file found.
	 * @return true if file was successfully extracted from the zip file. false
	 *         if the file was not extracted from the zip file.
	 */
	public static boolean extractFileFromZipFile(String zipFileName,
			String zipEntryName, String path) throws Throwable {

		return extractFileFromZipFile(zipFileName, zipEntryName, 0, path);

	}

	/**
	 * Reads a zip file and extracts a specific entry found within it.
	 * 
	 * @param zipFileName
	 *            The absolute path and name of the zip file to search.
	 * @param zipEntryName
	 *            The name of the file to extract from the zip file.
	 * @param zipEntryOffset
	 *            Number of characters to offset
	 * @param path
	 *            The absolute path of the resulting directory or file found.
	 * @return true if file was successfully extracted from the zip file. false
	 *         if the file was not extracted from the zip file.
	 */
	public static boolean extractFileFromZipFile(String zipFileName,
			String zipEntryName, int zipEntryOffset, String path)
			throws Throwable {

		boolean extractedSomething = false;

		// With any null argument nothing is searched and false is returned.
		if ((null != zipFileName) && (null != zipEntryName) && (null != path)) {
			Log.logInformational("Search through zip: '" + zipFileName + "'"
					+ "for '" + zipEntryName + "'");
			ZipFile zipFile = null;
			try {
				boolean created = false;

				// Create a ZipFile
				zipFile = new ZipFile(zipFileName);

				// Get a list of all ZipEntry objects contained in the ZipFile.
				// The zipEntries vector is sorted based on the length of the
				// file/directory name in each ZipEntry. Small names (ie, parent
				// directories) are first in the list. The subsequent ZipEntries
				// are progressively longer (ie, sub directories and files).
				// The parent directories will be created first during the
				// unzipping
				// process and they will be created before any sub directories
				// and files
				// that exist within them.

				Vector zipEntries = getZipEntries(zipFile);

				int entryCount = zipEntries.size();

				for (int i = 0; i < entryCount; i++) {

					created = false; // Reset flag to false for next ZipEntry
					// iteration
					ZipEntry ze = (ZipEntry) zipEntries.get(i);

					String zeName = ze.getName();

					// A prefix match, so "conf" also selects "config/x.xml".
					if (zeName.startsWith(zipEntryName)) {
						Log.logInformational("Found entry in zip: '" + zeName
								+ "'");
						// zipEntryOffset drops that many leading characters from the entry name.
						// For example, entry "app/conf/x.xml" with offset 4 is written as
						// "conf/x.xml" under path.
						if (!isWithinDirectory(path, path + File.separator
								+ zeName.substring(zipEntryOffset))) {

							// The entry would be placed outside the target
							// directory
							created = false;
						} else if (ze.isDirectory()) {

							// The ZipEntry is a directory - create it
							created = Utilities.createDirectory(path
									+ File.separator
									+ zeName.substring(zipEntryOffset));
						} else {

							// The ZipEntry is a file - create it
							created = Utilities.createFile(zipFile, ze, path
									+ File.separator
									+ zeName.substring(zipEntryOffset));
						}

						// A failed entry is logged and skipped. The result is true if at least one
						// entry was written.
						if (!created) {
							Log.logInformational("Could not create '" + path
									+ File.separator
									+ zeName.substring(zipEntryOffset) + "'");
						} else {
							// only set if created
							extractedSomething = true;
						}
					}
				}

				zipFile.close();

			} catch (Throwable t) {

				extractedSomething = false;
				Log.logInformational("Exception extracting file from zip: '"
						+ zipEntryName + "'");
				closeQuietly(zipFile);

			}
		}
		return extractedSomething;
	}

	/**
	 * Reads a jar file and extracts a specific entry found within it. Code
	 * added to handle extracting files from jar file.
	 * 
	 * @throws Throwable
	 */

	public static void extractFileFromJarFile(String jarFileName,
			String jarEntryName, String fileOutputName) throws Throwable {

		JarFile jarFile = new JarFile(jarFileName);
		try {
			JarEntry jarEntry = jarFile.getJarEntry(jarEntryName);
			InputStream is = jarFile.getInputStream(jarEntry);
			FileOutputStream fos = new FileOutputStream(fileOutputName);
			try {
				copy(is, fos);
			} finally {
				fos.close();
			}
		} finally {
			// Closing the jar file also closes the entry's input stream.
			jarFile.close();
		}

	}

	/**
	 * Updates the contents of the specified jar file. Method created to handle
	 * updated file contents into jar file
	 * 
	 * @throws Throwable
	 */
	public static void updateJarFile(String jarFileName,
			String newJarFileName, String fileNameToUpdate,
			String sourceFileName) throws Throwable {

		JarFile jarFile = new JarFile(jarFileName);
		Manifest man = jarFile.getManifest();

		FileOutputStream newFileOutputStream = new FileOutputStream(
				newJarFileName);
		JarOutputStream jos = null;

		if (man != null) {
			jos = new JarOutputStream(newFileOutputStream, man);
		} else {
			jos = new JarOutputStream(newFileOutputStream);
		}

		File sourceFile = new File(sourceFileName);

		Enumeration e = jarFile.entries();
		while (e.hasMoreElements()) {
			JarEntry je = (JarEntry) e.nextElement();
			String name = je.getName();

			// Don't duplicate manifest file attributes.
			if (name.equals("META-INF/MANIFEST.MF")) {
				// The JarOutputStream constructor has already written the manifest, so copying the
				// entry again would add it twice.
				continue;
			}

			// The named entry is replaced only when the source file exists. Otherwise the jar's
			// own copy is written unchanged.
			if (name.equals(fileNameToUpdate) && (sourceFile.exists())) {

				FileInputStream fis = new FileInputStream(sourceFile);
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				copy(fis, bos);
				fis.close();

				byte[] bytes = bos.toByteArray();

				CRC32 crc32 = new CRC32();
				crc32.update(bytes);

				// A STORED entry needs size, compressed size and CRC set before putNextEntry. Both
				// sizes are the uncompressed length because stored data is not compressed.
				je.setSize(sourceFile.length());
				je.setCompressedSize(sourceFile.length());
				je.setTime(sourceFile.lastModified());
				je.setCrc(crc32.getValue());
				je.setMethod(ZipEntry.STORED);

				jos.putNextEntry(je);
				jos.write(bytes);

			} else {
				je.setCompressedSize(-1);
				jos.putNextEntry(je);
				InputStream is = jarFile.getInputStream(je);
				copy(is, jos);
				is.close();
			}
		}

		jos.close();
		jarFile.close();
	}

	/**
	 * Returns true if the given path resolves to the given directory or to a
	 * location beneath it.
	 */
	private static boolean isWithinDirectory(String directory, String path)
			throws IOException {
		// Canonical paths resolve ".." segments and symbolic links, so an entry name such as
		// "../../etc/x" is compared by where it really lands, not by how it is spelled.
		String base = new File(directory + File.separator).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		// The base must end with a separator before the prefix test. Otherwise, with base
		// "/data/root", a target "/data/root2/x" would pass startsWith.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		// The second test accepts the target when it is the directory itself, e.g. target
		// "/data/root" with base "/data/root/".
		return target.startsWith(base)
				|| (target + File.separator).equals(base);
	}

	/**
	 * Closes the given stream, ignoring any error.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// Nothing more can be done
			}
		}
	}

	/**
	 * Copies the contents of one stream to another stream. Added to support
	 * operations performed on jar files.
	 * 
	 * @throws Throwable
	 */
	private static void copy(InputStream is, OutputStream os) throws Throwable {
		int bytesRead = 0;
		byte[] bytes = new byte[2048];

		while (bytesRead != -1) {
			bytesRead = is.read(bytes);
			if (bytesRead != -1) {
				os.write(bytes, 0, bytesRead);
			}
		}
	}

	/**
	 * @return Last command line's output...should be called after
	 *         executeCommand with eatOutput true
	 */
	public static String getCommandOutput() {

		// Stays "" until a command that saves its output has run.
		return commandOutput;
	}

	/**
	 * @return Last command line's error output...should be called after
	 *         executeCommand with eatOutput true
	 */
	public static String getCommandError() {

		return commandError;
	}

	/**
	 * Check that the appropriate version of Java is being used.
	 * 
	 * @param exactVersion
	 *            true if you must match both vendor and version exactly
	 * @return True if matched, false otherwise
	 */
	public static boolean checkJavaVersion(String vendor, String version,
			boolean exactVersion) {

		String currVendor = System.getProperty("java.vendor");
		String currVersion = System.getProperty("java.version");
		// An exact vendor and version match always passes. Both comparisons ignore case.
		if (currVendor.equalsIgnoreCase(vendor)
				&& currVersion.equalsIgnoreCase(version)) {
			return true;
		}
		// Without exactVersion the version is a prefix, so "1.6" matches "1.6.0_20".
		if (!exactVersion && currVendor.equalsIgnoreCase(vendor)
				&& currVersion.startsWith(version)) {
			return true;
		}
		return false;
	}

	/**
	 * @param directoryName
	 * @return Returns a listing of all files from the specified directory and
	 *         directories beneath delimited by "&&"*/
	public static String getDirectoryFileList(String directoryName) {

		File directory = new File(directoryName);
		return getDirectoryFileList(directory);
	}

    public static void setFilePermissions(String permissions, String filename) throws Throwable{
    	if (!OperatingSystem.isWindows())
    	{
		     // Nothing is run on Windows. Only the permissions are split on whitespace; the
		     // filename is passed as a single argument.
		     String command = "chmod " + permissions + " " + filename;
		     String[] perms = permissions.trim().split("\\s+");
		     String[] cmdArray = new String[perms.length + 2];
		     cmdArray[0] = "chmod";
		     System.arraycopy(perms, 0, cmdArray, 1, perms.length);
		     cmdArray[cmdArray.length - 1] = filename;
		     Log.logInformational("Executing command: " + command);
		     Process proc = Runtime.getRuntime().exec(cmdArray);
		     StreamEater out = new StreamEater(proc.getInputStream());
		     StreamEater err = new StreamEater(proc.getErrorStream());
		     out.start();
		     err.start();
		     proc.waitFor();
		     out.join();
		     err.join();
		     Log.logInformational("Finished executing command: " + command);
    	}
    }
	
	

	/**
	 * @param directory
	 * @return Returns a listing of all files from the specified directory and
	 *         directories beneath delimited by "&&"
	 */

	public static String getDirectoryFileList(File directory) {
		// Each path is followed by "&&", the last one included, e.g. "/a/x&&/a/b/y&&".
		String returnList = "";
		try {
			directory.getCanonicalPath();
			if (directory.isFile()) {
				// A plain file lists only itself. A path that does not exist gives "".
				return directory.getCanonicalPath() + "&&";
			}
			if (!directory.exists()) {
				return "";
			}
			File[] files = directory.listFiles();

			if (files != null) {
				// List the files in the directory and recurse into
				// subdirectories
				for (int i = 0; i < files.length; i++) {
					if (files[i].isFile()) {
						returnList = returnList
								+ files[i].getCanonicalPath() + "&&";
					} else
						returnList = returnList + getDirectoryFileList(files[i]);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnList;

	}

	/**
	 * zips a list of file into one zip file on disk
	 * 
	 * @param source
	 *            (a String array of the source canonical paths of the files
	 *            being zipped)
	 * @param targetName
	 *            (the canonical path of the zipped file)
	 * @throws IOException
	 *             if a source file cannot be read or the zip file cannot be
	 *             written
	 */
	public static void zip(String[] source, String sourceParentDir, String targetName) throws IOException {

		byte[] buf = new byte[1024];

		ZipOutputStream out = null;
		FileInputStream in = null;
		try {
			String target = targetName;
			out = new ZipOutputStream(new FileOutputStream(
					target));
			for (int j = 0; j < source.length; j++) {
				in = new FileInputStream(source[j]);

				File sourceParent = new File(sourceParentDir);

				// Get the relative path (within the zip file) for the files we
				// are going to add by taking the full file path and removing
				// the
				// path up to and including the parent directory.

				String fs = "/";
				if (OperatingSystem.isWindows()) {
					// Four backslashes in Java source form a regex that matches a single
					// backslash.
					fs = "\\\\";
				}
				// split takes a regular expression built from the parent directory's name plus a
				// separator. For source "/data/backup/db/a.txt" with parent "/data/backup", it
				// splits on "backup/" and the last piece, "db/a.txt", becomes the entry name.
				String[] sourceSplitString = source[j].split(Pattern.quote(sourceParent
						.getName())
						+ fs, 2);
				String relativeSourceString = sourceSplitString[sourceSplitString.length - 1];

				out.putNextEntry(new ZipEntry(relativeSourceString));

				int len;
				// Each source file is copied into its entry in chunks of up to 1024 bytes until
				// read returns no more data.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}

				out.closeEntry();
				in.close();
			}
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			closeQuietly(in);
			closeQuietly(out);
			throw e;
		}
	}
}
