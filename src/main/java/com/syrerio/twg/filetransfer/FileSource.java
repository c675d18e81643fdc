package com.syrerio.twg.filetransfer;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConExtension;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * All non-console instances share one static service node, reference-counted by snUseCount.
 */
public abstract class FileSource implements FTConstants {

	/**
	 * The service node.
	 */
	protected static ServiceNode FSServiceNode = null;

	/**
	 * The number of FileSources using the Service Node.
	 * Used to determine when the Service Node should be
	 * closed.
	 */
	private static int snUseCount = 0;

	/**
	 * A lock object to be used whenever removing or making
	 * use of the Service Node shared by all FileSources.
	 * This prevents multiple Service Node objects from existing.
	 */
	private static Object LOCK = new Object();


	/**
	 * Default constructor.
	 *
	 * @exception FTException
	 *            if the service node cannot be opened.
	 */
	public FileSource() throws FTException {
		// LOCK guards FSServiceNode and snUseCount together, so two sessions constructed at once
		// cannot create two nodes.
		synchronized (LOCK) {
			// FSConsole instances neither create nor count the shared node.
			if (FSServiceNode == null && !(this instanceof FSConsole)) {
				try {
					FSServiceNode = new ServiceNode();
					// A false return and a ServiceNodeException both become FTException 1062. The
					// throw happens before snUseCount++, so a failed constructor adds no use.
					if (!FSServiceNode.Create()) {
						FSServiceNode = null;
						throw new FTException("The service node cannot be opened.", 1062);
					}
				} catch (ServiceNodeException e) {
					FSServiceNode = null;
					throw new FTException("The service node cannot be opened.", 1062);
				}
			}

			// No need to keep track of consoles connecting to themselves.
			if (!(this instanceof FSConsole)) {
				// Each counted constructor must be balanced by exactly one removeFSServiceNodeUse
				// call, or the node is closed too early or never.
				snUseCount++;
			}
		}
	}

	/**
	 * Removes one use of FSServiceNode by a file transfer session.
	 * If there are no more sessions using it, it is closed.
	 *
	 * @exception FTException
	 *    Any FileTransferAgent exception.
	 */
	protected static void removeFSServiceNodeUse() throws FTException {
		synchronized (LOCK) {
			if (FSServiceNode != null) {
				--snUseCount;
				if (snUseCount == 0) {
					try {
						FSServiceNode.Close();
						// Cleared only after a successful Close, so the next constructor creates a
						// fresh node. If Close throws, the node stays assigned.
						FSServiceNode = null;
					} catch (ServiceNodeException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Returns whether or not the server-side file access is allowed.
	 */
	public static boolean hasServerFSAccess() {
		return true;
	}

	/**
	 * getFiletransferVersion() inspects the installed extensions and returns
	 * the version string of FileTransfer.
	 * <p>
	 * If FileTransfer is not found, -1 is returned.
	 *
	 * @return The version of FileTransfer.
	 */
	public static float getFiletransferVersion(Locale loc,
			MultiLocaleBundle ourBundle) {

		// -1 is returned when there is no main console, no extension matches, or the version text
		// is not a number.
		float rc = -1;

		TWGMainGUI mainGUI = TWGMainGUI.getMainConsole();

		if (mainGUI == null)
		{
			return rc;
		}

		LongValueSet exts = mainGUI.getAllExtensions();

		TWGConExtension ft = null;

		for (int i = 0; i < exts.Length(); i++) {
			TWGConExtension ext =
					(TWGConExtension) TWGConObject.FindObject(
							exts.GetValue(i));
			// Matches on the extension name as localized for loc from ourBundle.
			if (ext.ExtensionName().equals(ourBundle.getString(loc,
					"extension.name"))) {
				ft = ext;
				break;
			}
		}
		if (ft != null) {
			String temp = ft.VersionName();
			// This fails if the version contains non-numeric characters.
			try {
				// Parses a plain number such as "6.1". Text such as "6.1.2" throws and leaves -1.
				rc = new Float(temp).floatValue();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		return rc;
	}

	public abstract void setHostname(String hostname);

	public abstract String getHostname();

	public abstract int getFileSourceState();

	public abstract void refresh() throws FTException;

	public abstract boolean getDirectoryTree(FSTObject dir) throws FTException;

	public abstract FSTObject[] getRootLevel() throws FTException;

	public abstract boolean exists(String name) throws FTException;

	public abstract boolean isFile(String name) throws FTException;

	public abstract boolean isDirectory(String name) throws FTException;

	public abstract boolean isAbsolute(String name);

	public abstract boolean canWrite(String name) throws FTException;

	public abstract boolean canWrite(FSTObject name) throws FTException;

	public abstract boolean canRead(String name) throws FTException;

	public abstract boolean canRead(FSTObject name) throws FTException;

	public abstract boolean deleteFile(String filename) throws FTException;

	public abstract boolean deleteFile(FSTObject filename) throws FTException;

	public abstract long getFileSize(String filename) throws FTException;

	public abstract long getFileSize(FSTObject filename) throws FTException;

	public abstract boolean mkdir(String dirname) throws FTException;

	public abstract boolean mkdir(String dirname, FileAttrs attrs)
			throws FTException;

	public abstract boolean mkdir(FSTObject filename) throws FTException;

	public abstract boolean renameFile(String oldname, String newname)
			throws FTException;

	public abstract boolean renameFile(FSTObject oldfile, String newname)
			throws FTException;

	public abstract InputStream getInputStream(String commandName)
			throws FTException;

	public abstract InputStream getInputStream(FSTObject commandName)
			throws FTException;

	public abstract OutputStream getOutputStream(String commandName)
			throws FTException;

	public abstract OutputStream getOutputStream(FSTObject commandName)
			throws FTException;

	public abstract String getRegStringValue(String keyName,
			String valueName) throws FTException;

	public abstract byte[] getRegBytesValue(String keyName,
			String valueName) throws FTException;

	public abstract int getRegIntValue(String keyName,
			String valueName) throws FTException;

	public abstract String getEnvironmentVariable(String varname)
			throws FTException;

	public abstract FileAttrs getFileAttributes(String filename)
			throws FTException;

	public abstract FileAttrs getFileAttributes(FSTObject filename)
			throws FTException;

	public abstract String getDriveDelimiter();

	public abstract String getPathDelimiter();

	public abstract String getNameDelimiter();

	public abstract String getRootDelimiter();

	public abstract String getSearchString();

	public abstract String getDefaultEncoding();

	/**
	 * Do all necessary cleanup.
	 */
	public abstract void cleanup() throws FTException;
}
