/*
 * Runs a database backup or restore from system properties and the current database configuration,
 * then reports progress and errors to a shared logger and message writer. Each entry point first
 * copies parameters from system properties into static state, then parses the override database
 * property files into response settings and lets explicit credentials replace the stored ones. It
 * then resolves the backup directories and hands everything to a DBAccessor. Both entry points
 * return 0 on success and 1 on failure. All state is static, so values set by one call stay in
 * place for the next.
 */
package com.ibm.usmi.backupRestore;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.usmi.backupRestore.dbaccessor.DBAccessor;
import com.ibm.usmi.backupRestore.utilities.DBDefaults;
import com.ibm.usmi.backupRestore.utilities.OperatingSystem;
import com.ibm.usmi.backupRestore.utilities.Utilities;
import com.ibm.usmi.install.dbconfig.LWIDbConfig;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class LWIDBBackupRestore {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";

	/**
	 * Directory and timestamp parameters, keyed with a leading dash such as "-targetDir", filled
	 * from system properties and then rewritten by the directory builders.
	 */
	private static Properties inputParms = new Properties();
	/**
	 * Settings keyed as Dbms* names, built from the database property files and then possibly
	 * overridden by command credentials, then passed to DBAccessor.
	 */
	private static Properties responseFileParms = new Properties();
	/**
	 * Set only when the dbUserName system property exists; because it is static, a value from an
	 * earlier call remains if the property is later absent.
	 */
	private static String dbUser;
	private static String dbUserPw;
	private static final String fs = File.separator;
	/**
	 * Every backup folder is named with this prefix plus a yyyyMMddHHmmss timestamp, and a restore
	 * finds its timestamp by stripping this prefix.
	 */
	public static final String BACKUP_DIR_PREFIX = "backup_";
	public static final String BACKUP_TIMESTAMP = "-timestamp";

	/** Log */
	private static Logger brLogger;
	/** Messages log */
	private static Writer brMessages;

	/**
	 * Backs up the database into a new timestamped folder and returns 0, or 1 if reading the
	 * configuration or the backup itself fails; the logger and writer must be stored first because
	 * every helper logs through them.
	 */
	public static int doSave(Logger bLogger, Writer messages, String absPayloadLoc) {
		brLogger = bLogger;
		brMessages = messages;
		processBackupInputParms(absPayloadLoc);
		String dirHome = System.getProperty("twg.directory.root");
		String dbConfigHome = dirHome + fs + "proddata" + fs + "dbconfig";
		try {
			// Must run before the type check below, because DbmsApplication is only set by parsing
			// the property files.
			readPropertyFile();
		} catch (InvalidPasswordDecodingException e) {
			return logErrorMessage("Database password decryption failure");
		} catch (UnsupportedCryptoAlgorithmException e) {
			return logErrorMessage("Database password decryption failure");
		} catch (IOException e) {
			return logErrorMessage("Error reading database.properties files");
		}

		boolean fDerby = false;
		boolean fEmbeddedDB2 = false;
		String dbApp = responseFileParms.getProperty("DbmsApplication");
		if (dbApp != null) {
			if (dbApp.equals("Apache Derby")) {
				fDerby = true;
			}

			if (DBDefaults.dbmsTypeEmbeddedDB2(dbApp)) {
				fEmbeddedDB2 = true;
			}
			logInfoMessage("Backing up database of type: " + dbApp);
		}
		// A user named on the command line replaces the stored user only for database types other
		// than Derby and managed DB2, but integrated security is turned off for every type once
		// any credential is given.
		if (dbUser != null) {
			if (!(fDerby || fEmbeddedDB2)) {
				responseFileParms.setProperty("DbmsUserId", dbUser);
			}
			responseFileParms.setProperty("DbmsIntegratedSecurity", "false");
		}
		if (dbUserPw != null) {
			if (!(fDerby || fEmbeddedDB2)) {
				responseFileParms.setProperty("DbmsPassword", dbUserPw);
			}
			responseFileParms.setProperty("DbmsIntegratedSecurity", "false");
		}
		String backupDir = "";
		String dbBackupDir = "";
		// Rewrites -targetDir into its timestamped subfolder and fills -dbTargetDir, so both
		// values read next are final paths.
		buildBackupDir(inputParms);
		backupDir = inputParms.getProperty("-targetDir");
		dbBackupDir = inputParms.getProperty("-dbTargetDir");
		File bDir = new File(backupDir);
		// Permissions are only opened on a folder created here; an existing folder keeps the
		// permissions it has.
		if (!bDir.exists()) {
			Utilities.createDirectory(backupDir);
			// On Linux/AIX create write-open-enable perms on backup dirs for
			// oracle and db2
			if (dbApp != null && (dbApp.equals("Oracle") || DBDefaults.dbmsTypeDB2(dbApp))) {
				setFilePermissions("777", backupDir);
			}
			if (OperatingSystem.isWindows()) {
				openWindowsDirPermissions(backupDir);
			}
		}

		// In case of local db2 need to create folder for db2 backup as well.
		String dbLocal = responseFileParms.getProperty("DbmsLocal");
		// A separate database backup folder is created only when the configuration marks the
		// database as local.
		if (dbLocal != null && dbLocal.equals("true")) {
			bDir = new File(dbBackupDir);
			if (!bDir.exists()) {
				Utilities.createDirectory(dbBackupDir);
				// Open permissions on db2 backup folder as it is created
				setFilePermissions("777", dbBackupDir);
				if (OperatingSystem.isWindows()) {
					openWindowsDirPermissions(dbBackupDir);
				}
			}
		}

		// A backup passes false and no user, because there is no earlier-release data and no saved
		// user to carry across.
		DBAccessor dba = new DBAccessor(inputParms, responseFileParms, dbConfigHome, false, null, brLogger, brMessages);

		try {
			logInfoMessage("Attempting backup of database...");

			dba.backupDB(backupDir, dbBackupDir);
		} catch (Exception e) {	// Log error message
			logErrorMessage("-dbTargetDir:" + inputParms.getProperty("-dbTargetDir"));
			logErrorMessage("-targetDir:" + inputParms.getProperty("-targetDir"));
			String errorMsg = "Error backing up database.  Please verify the following:\n- Ensure parameters that were specified are correct\n- Ensure -dbTargetDir (if specified) exists\n- Ensure backup directories have appropriate file permissions set";
			// The authority hint is added only for server database types where a user or password
			// was left out.
			if (!(fDerby || fEmbeddedDB2) && (dbUser == null || dbUserPw == null)) {
				errorMsg += "\n- -dbUserName and/or -dbUserPwd was not specified.  Ensure the user ID performing the backup has enough authority.";
			}
			return logErrorMessage(errorMsg);
		}
		logInfoMessage("Backup of database completed successfully.");

		// now that the back up is complete lets copy the current properties to the
		// backups dir.
		int copyrc = 0;
		// A failed or throwing copy only logs a warning; the method still returns 0 because the
		// database backup itself has already succeeded.
		try {
			copyrc = saveDatabasePropertiesFile(dirHome, backupDir);
		} catch (Exception e) {
			copyrc = 1;
		}
		if (copyrc != 0) {
			logErrorMessage("Warning: Unable to save database.properties file.");
		}
		brLogger.info("DB Backup completed successfully.");
		return 0;
	}

	/**
	 * Restores the database from a backup folder and returns 0 or 1; for Derby it then changes the
	 * restored password to the currently configured one.
	 */
	public static int doRestore(Logger bLogger, Writer messages, String absPayloadLoc) {
		brLogger = bLogger;
		brMessages = messages;
		processRestoreInputParms(absPayloadLoc);
		// An explicit dbRestore value of false, in any letter case, ends the restore early as a
		// success.
		if (inputParms.getProperty("-dbRestore") != null && inputParms.getProperty("-dbRestore").equalsIgnoreCase("false")) {
			logInfoMessage("Database restore not required for upgrade scenario.");
			return 0;
		}

		String dirHome = System.getProperty("twg.directory.root");
		String dbConfigHome = dirHome + fs + "proddata" + fs + "dbconfig";

		try {
			readPropertyFile();
		} catch (InvalidPasswordDecodingException e) {
			logErrorMessage("Database password decryption failure.");
			printStackTraceToLog(e);
			return 1;
		} catch (UnsupportedCryptoAlgorithmException e) {
			logErrorMessage("Database password decryption failure.");
			printStackTraceToLog(e);
			return 1;
		} catch (IOException e) {
			logErrorMessage("Error reading database.properties file.");
			printStackTraceToLog(e);
			return 1;
		}

		boolean fDerby = false;
		boolean fEmbeddedDB2 = false;
		String dbApp = responseFileParms.getProperty("DbmsApplication");
		if (dbApp != null) {
			if (dbApp.equals("Apache Derby")) {
				fDerby = true;
			}

			if (DBDefaults.dbmsTypeEmbeddedDB2(dbApp)) {
				fEmbeddedDB2 = true;
			}
			logInfoMessage("Restoring database of type: " + dbApp);
		}
		// Captured before the command-line override so DBAccessor receives the user from the
		// current property files.
		String dbPropUser = responseFileParms.getProperty("DbmsUserId");

		if (dbUser != null) {
			if (!(fDerby || fEmbeddedDB2)) {
				responseFileParms.setProperty("DbmsUserId", dbUser);
			}
			responseFileParms.setProperty("DbmsIntegratedSecurity", "false");
		}
		if (dbUserPw != null) {
			if (!(fDerby || fEmbeddedDB2)) {
				responseFileParms.setProperty("DbmsPassword", dbUserPw);
			}
			responseFileParms.setProperty("DbmsIntegratedSecurity", "false");
		}
		try {
			// Resolves -sourceDir to the exact timestamped folder and checks that it and
			// -dbSourceDir exist; any failure there ends the restore with 1.
			buildRestoreDir(inputParms);
		} catch (Exception e) {
			// Log error message
			logErrorMessage("Error in detecting the restore source directory");
			return logErrorMessage(
				"There was an error restoring the database.  Review the smrestore parameters to ensure they are specified correctly.");
		}
		String backupDir = inputParms.getProperty("-sourceDir");
		String dbBackupDir = inputParms.getProperty("-dbSourceDir");

		File dbDir = new File(backupDir);
		File[] dbFiles = dbDir.listFiles();
		boolean f61xData = false;
		// The presence of restoreProfile.xml in the backup folder marks data from a previous
		// release, which changes how DBAccessor restores it.
		for (int x = 0; x < dbFiles.length; x++) {
			String fileName = dbFiles[x].getName();
			if (fileName.compareTo("restoreProfile.xml") == 0) {
				logInfoMessage("Restoring database data from a previous release");
				f61xData = true;
				break;
			}
		}
		DBAccessor dba =
			new DBAccessor(inputParms, responseFileParms, dbConfigHome, f61xData, dbPropUser, brLogger, brMessages);
		try {
			logInfoMessage("Attempting restore of database...");
			logInfoMessage("Backup directory: " + backupDir);
			logInfoMessage("Database backup directory: " + dbBackupDir);
			dba.restoreDB(backupDir, dbBackupDir);
		} catch (Exception e) {
			// Log error message and log stack trace
			logErrorMessage(
				"There was an error restoring the database.  Review the smrestore parameters to ensure they are specified correctly.");
			if (!(fDerby || fEmbeddedDB2) && (dbUser == null || dbUserPw == null)) {
				logErrorMessage(
					"-dbUserName and/or -dbUserPwd was not specified.  Ensure the user ID performing the restore has enough authority.");
			}
			printStackTraceToLog(e);
			return 1;
		}
		// Only Derby gets this step; its restored database keeps the password saved in the backup,
		// which can differ from the one now configured.
		if (fDerby) {
			// just for Derby, update it with the 'configured' pw.
			try {
				logInfoMessage(
					"Attempting to update database password to match currently configured password used by Director...");
				int rc = updateDBPassword(backupDir);
				if (rc != 0) {
					logInfoMessage("Unable to update Derby password to match currently configured password");
					return 1;
				}
			} catch (Exception e) {
				logInfoMessage("Unable to update Derby password to match currently configured password: " + e.getMessage());
				return 1;
			}
			logInfoMessage("Derby database password configured successfully");
		}
		logInfoMessage("Database restored successfully");
		return 0;
	}

	private static void processRestoreInputParms(String payLoad) {
		Properties systemProps = System.getProperties();
		// set the source directories and time stamp
		if (payLoad != null && !payLoad.equals("")) {
			// A non-empty payload location wins over the sourceDir system property.
			inputParms.setProperty("-sourceDir", payLoad);
		} else if (systemProps.containsKey("sourceDir")) {
			inputParms.setProperty("-sourceDir", systemProps.getProperty("sourceDir"));
		}

		if (systemProps.containsKey("dbSourceDir")) {
			inputParms.setProperty("-dbSourceDir", systemProps.getProperty("dbSourceDir"));
		}

		if (systemProps.containsKey("timestamp")) {
			inputParms.setProperty("-timestamp", systemProps.getProperty("timestamp"));
		}

		// Set the user credentials if they exist
		if (systemProps.containsKey("dbUserName")) {
			dbUser = systemProps.getProperty("dbUserName");
		}

		if (systemProps.containsKey("dbUserPwd")) {
			dbUserPw = systemProps.getProperty("dbUserPwd");
		}

		if (systemProps.containsKey("dbRestore")) {
			inputParms.setProperty("-dbRestore", systemProps.getProperty("dbRestore"));
		}
	}

	/**
	 * Same as the restore version, but fills the target keys and reads no timestamp or restore
	 * flag.
	 */
	private static void processBackupInputParms(String payLoad) {
		Properties systemProps = System.getProperties();
		// set the target directories
		if (payLoad != null && !payLoad.equals("")) {
			// A non-empty payload location wins over the targetDir system property.
			inputParms.setProperty("-targetDir", payLoad);
		} else if (systemProps.containsKey("targetDir")) {
			inputParms.setProperty("-targetDir", systemProps.getProperty("targetDir"));
		}

		if (systemProps.containsKey("dbTargetDir")) {
			inputParms.setProperty("-dbTargetDir", systemProps.getProperty("dbTargetDir"));
		}

		// Set the user credentials if they exist
		if (systemProps.containsKey("dbUserName")) {
			dbUser = systemProps.getProperty("dbUserName");
		}

		if (systemProps.containsKey("dbUserPwd")) {
			dbUserPw = systemProps.getProperty("dbUserPwd");
		}

	}

	/**
	 * Reads every file in lwi/conf/overrides whose name ends with database.properties and copies
	 * the keys it knows into responseFileParms; later lines and later files overwrite earlier
	 * values. It throws IOException when no such file exists and passes on password decoding
	 * errors.
	 */
	private static void readPropertyFile()
		throws
			IOException,
			InvalidPasswordDecodingException,
			UnsupportedCryptoAlgorithmException {
		brLogger.info("reading database.properties file");
		String dirHome = System.getProperty("twg.directory.root");
		String installLocation = dirHome + fs + "lwi";

		File overridesDir = new File(installLocation + File.separator + "conf" + File.separator + "overrides");

		String[] databaseFileArray = overridesDir.list();
		// A missing or unreadable overrides folder makes list return null, which is treated as an
		// empty folder so the no-files error below is raised.
		if (databaseFileArray == null) {
			databaseFileArray = new String[0];
		}
		ArrayList<String> databaseFileList = new ArrayList<>();
		for (int i = 0; i < databaseFileArray.length; i++) {
			if (databaseFileArray[i].endsWith("database.properties")) {
				databaseFileList.add(databaseFileArray[i]);
			}
		}
		if (!(databaseFileList.listIterator().hasNext())) {
			logErrorMessage("No database.properties file(s) found.");
			throw new IOException("The current database configuration can not be determined.");
		}

		String dbApp = "";
		boolean fEmbeddedDB2 = false;
		for (int i = 0; i < databaseFileList.size(); i++) {
			// Replaces each bare file name with its full canonical path before it is opened.
			databaseFileList.set(i, overridesDir.getCanonicalPath() + File.separator + databaseFileList.get(i));
			String currFile = databaseFileList.get(i);
			LineNumberReader lnr = new LineNumberReader(new FileReader(currFile));
			try {
			// Keys are matched by prefix after trimming, so a line such as "rcs.dbusername = x"
			// also sets DbmsUserId.
			for (String currLine = lnr.readLine(); currLine != null; currLine = lnr.readLine()) {
				currLine = currLine.trim();
				if (currLine.startsWith("rcs.dbprovider")) {// determine app type
					// Splitting on every equals sign keeps only the text between the first and
					// second sign, so "a=b=c" yields "b".
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						if (currProperty[1].trim().equals("com.ibm.lwi.database.providers.SqlServerProvider")) {
							dbApp = "Microsoft SQL Server";
						} else if (currProperty[1].trim().equals("com.ibm.lwi.database.providers.DB2Provider")) {
							dbApp = "DB2";
						} else if (currProperty[1].trim().equals("com.ibm.lwi.database.providers.OracleProvider")) {
							dbApp = "Oracle";
						} else if (currProperty[1].trim().equals("com.ibm.lwi.database.providers.DerbyProvider")) {
							dbApp = "Apache Derby";
						}
					}
				} else if (currLine.startsWith("rcs.dbport")) { // set the port #
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						responseFileParms.setProperty("DbmsTcpIpListenerPort", currProperty[1].trim());
					}
				} else if (currLine.startsWith("rcs.dbservername")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						responseFileParms.setProperty("DbmsServerName", currProperty[1].trim());
					}
				} else if (currLine.startsWith("rcs.dbname")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						responseFileParms.setProperty("DbmsDatabaseName", currProperty[1].trim());
					}
				} else if (currLine.startsWith("rcs.dbuser")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						responseFileParms.setProperty("DbmsUserId", currProperty[1].trim());
					}
				} else if (currLine.startsWith("rcs.instanceName")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						responseFileParms.setProperty("DbmsInstanceName", currProperty[1].trim());
					}
				} else if (currLine.startsWith("rcs.dbpassword =")) {
					// The password is split on its whole key prefix instead of on equals signs, so
					// an encoded value that contains "=" stays whole; the key only matches with
					// exactly one space before the sign.
					String[] currProperty = currLine.split("rcs.dbpassword =");
					if (currProperty.length > 1) {
						String password = PasswordUtil.passwordDecode(currProperty[1].trim());
						responseFileParms.setProperty("DbmsPassword", password);
					}
				} else if (currLine.startsWith("rcs.ManagedDB2")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						// Any value for this key marks the database as managed DB2, even if the
						// value is false.
						fEmbeddedDB2 = true;
					}
				} else if (currLine.startsWith("rcs.DbmsPasswordManagement")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						fEmbeddedDB2 = true;
						// add this property to responseFileParms so it is available at
						// restore time without searching for database.properties again.
						responseFileParms.setProperty("DbmsPasswordManagement", currProperty[1].trim());
					}
				} else if (currLine.startsWith("rcs.integratedSecurity =")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						responseFileParms.setProperty("DbmsIntegratedSecurity", currProperty[1].trim());
					}
				} else if (currLine.startsWith("rcs.DbmsLocal =")) {
					String[] currProperty = currLine.split("=");
					if (currProperty.length > 1) {
						responseFileParms.setProperty("DbmsLocal", currProperty[1].trim());
					}
				}
			}
			} finally {
				lnr.close();
			}
		}

		// The managed DB2 flag only changes the type when a provider line was recognized; with no
		// provider, DbmsApplication is left unset.
		if (dbApp.length() > 0) {
			if (fEmbeddedDB2) {
				dbApp = "Managed DB2";
			}
			responseFileParms.setProperty("DbmsApplication", dbApp);
		}
	}

	/**
	 * Appends a backup folder named with the prefix and the current timestamp to the target
	 * folder, or to twg.directory.root/backups when no target is given. For example a target of
	 * /data becomes /data/backup_ followed by fourteen timestamp digits.
	 */
	public static void buildBackupDir(Properties commandArguments) {

		String backupTimestamp = getCurrentTimestamp();
		String backupDir;
		// The key is checked in the argument but read from inputParms, so both must be the same
		// object, as they are in doSave.
		if (commandArguments.containsKey("-targetDir")) {
			backupDir = inputParms.getProperty("-targetDir");
		} else {
			backupDir = System.getProperty("twg.directory.root") + fs + "backups";
		}
		backupDir = backupDir + fs + BACKUP_DIR_PREFIX + backupTimestamp;
		String dbBackupDir;
		if (commandArguments.containsKey("-dbTargetDir")) {
			dbBackupDir = inputParms.getProperty("-dbTargetDir");
		} else {
			// Without a separate database folder, the database files go into the same timestamped
			// folder.
			dbBackupDir = backupDir;
		}

		commandArguments.setProperty(BACKUP_TIMESTAMP, backupTimestamp);
		commandArguments.setProperty("-targetDir", backupDir);
		commandArguments.setProperty("-dbTargetDir", dbBackupDir);
	}

	// Build the restore directory if the parameters do not contain
	// a timestamp - in which case we shall set the -sourceDir directly.
	public static void buildRestoreDir(Properties commandArguments) throws Exception {
		// The key is checked in the argument but read from inputParms, so both must be the same
		// object, as they are in doRestore.
		String backupDir;
		if (commandArguments.containsKey("-sourceDir")) {
			backupDir = inputParms.getProperty("-sourceDir");
		} else {
			backupDir = System.getProperty("twg.directory.root") + fs + "backups";
		}

		String backupTimestamp = commandArguments.getProperty(BACKUP_TIMESTAMP);
		if (backupTimestamp != null) {
			logInfoMessage("-timestamp parameter specified: " + backupTimestamp);
		}

		File dbDir = new File(backupDir);
		if (!dbDir.exists()) {
			// Log error message
			logErrorMessage("Backup directory could not be found at: " + backupDir);
			throw new Exception();
		}
		String name = dbDir.getName();
		// The source already names one backup folder, so its timestamp can be read from the folder
		// name.
		if (name.startsWith(BACKUP_DIR_PREFIX)) {
			logInfoMessage("Found " + name + " at end of " + backupDir);

			if (backupTimestamp == null) {
				int prefixIndex = name.indexOf(BACKUP_DIR_PREFIX);
				// For a folder named backup_abc, the index is 0 and the timestamp becomes abc.
				backupTimestamp = name.substring(prefixIndex + BACKUP_DIR_PREFIX.length());
				commandArguments.setProperty(BACKUP_TIMESTAMP, backupTimestamp);
				logInfoMessage("Set -timestamp to:" + backupTimestamp);
			}
		} else {
			// With no timestamp the source is treated as a parent folder and must hold exactly one
			// backup subfolder.
			if (backupTimestamp == null) {
				File backupDirRoot = new File(backupDir);
				String[] backups = backupDirRoot.list();
				int backupDirCount = 0;
				for (int x = 0; x < backups.length; x++) {
					String subdir = backups[x];
					// An entry counts when the prefix appears anywhere in its name, so
					// old_backup_x also matches with timestamp x.
					int prefixIndex = subdir.indexOf(BACKUP_DIR_PREFIX);
					if (prefixIndex >= 0) {
						backupDir = backupDir + fs + subdir;
						backupTimestamp = subdir.substring(prefixIndex + BACKUP_DIR_PREFIX.length());
						commandArguments.setProperty(BACKUP_TIMESTAMP, backupTimestamp);
						backupDirCount++;
					}
				}
				// Zero matches or more than one match both fail; with exactly one, backupDir has
				// become the parent plus that subfolder.
				if (backupDirCount == 0) {
					logErrorMessage("No backup subfolder found. Please specify a valid backup folder.");
					throw new Exception();
				} else if (backupDirCount > 1) {
					logErrorMessage("More than one backup found. Please specify a backup with the 'timestamp' parameter.");
					throw new Exception();
				}
			} else {
				// A given timestamp selects the subfolder directly; its existence is checked below
				// only when no -dbSourceDir is given.
				backupDir = backupDir + fs + BACKUP_DIR_PREFIX + backupTimestamp;
			}
		}

		String dbBackupDir;
		if (commandArguments.containsKey("-dbSourceDir")) {
			dbBackupDir = inputParms.getProperty("-dbSourceDir");
		} else {
			dbBackupDir = backupDir;
		}

		File dbBackupDirectory = new File(dbBackupDir);
		// This check is on the database folder, which is the backup folder itself when
		// -dbSourceDir is absent.
		if (!dbBackupDirectory.exists()) {
			// Log error message
			logErrorMessage("Database backup directory could not be found at: " + dbBackupDirectory);
			throw new Exception();
		}

		commandArguments.setProperty("-sourceDir", backupDir);
		commandArguments.setProperty("-dbSourceDir", dbBackupDir);
	}

	/**
	 * logInfoMessage: writes the input string to the messages writer and
	 * the usmi log.
	 *
	 * @param msg The message to write to the messages writer
	 */
	private static void logInfoMessage(String msg) {
		// Write failures are ignored, so a broken writer also keeps the message from the logger.
		try {
			brMessages.write("DatabaseExt: " + msg + "\n");
			brLogger.info("DatabaseExt: " + msg);
		} catch (IOException ie) {
		}
	}

	/**
	 * logErrorMessage: Returns 1, and writes the input error string to the
	 * messages writer, and the usmi log. Inspect the return code from your method to
	 * determine your next course of action: 0 indicates completion, and non-zero
	 * indicates a non-completion.
	 *
	 * @param msg The error message to write to the messages writer
	 *
	 * @return int 1 to signify error.
	 */
	private static int logErrorMessage(String msg) {
		try {
			brMessages.write("DatabaseExt: " + msg + "\n");
			brLogger.severe("DatabaseExt: " + msg);
		} catch (IOException ie) {
		}

		// Always 1, which lets callers write "return logErrorMessage(...)" to log and fail in one
		// step.
		return 1;
	}

	/**
	 * Print a stack trace to the log.
	 *
	 * @param e
	 *          The Throwable that caused the exception.
	 */
	private static void printStackTraceToLog(Throwable e) {
		// Renders the full stack trace into a string so it can go to both the writer and the
		// logger.
		StringWriter strW = new StringWriter();
		PrintWriter prtW = new PrintWriter(strW);
		e.printStackTrace(prtW);
		prtW.flush();
		strW.flush();
		try {
			brMessages.write("DatabaseExt: " + strW.toString() + "\n");
			brLogger.severe("DatabaseExt: " + strW.toString());
		} catch (IOException ie) {
		}
	}

	/**
	 * On Linux/AIX we need to open permissions on backup folders so Oracle and db2
	 * can write backup files to it.
	 *
	 * @param permissions
	 *          - "777" for write-open-enable,
	 * @param filename
	 *          - directory for applying permissions.
	 */
	private static void setFilePermissions(String permissions, String filename) {
		// Does nothing on Windows; any failure in changing permissions is logged and not passed
		// on.
		if (!OperatingSystem.isWindows()) {
			try {
				Files.setPosixFilePermissions(Paths.get(filename), toPosixPermissions(permissions));
			} catch (Throwable t) {
				printStackTraceToLog(t);
			}
		}
	}

	private static Set<PosixFilePermission> toPosixPermissions(String octal) {
		String[] symbols = {"---", "--x", "-w-", "-wx", "r--", "r-x", "rw-", "rwx"};
		StringBuilder sb = new StringBuilder();
		for (char c : octal.toCharArray()) {
			// Each octal digit picks a three-letter group, so "777" becomes "rwxrwxrwx" and "750"
			// becomes "rwxr-x---"; the input must hold only digits 0 to 7.
			sb.append(symbols[c - '0']);
		}
		return PosixFilePermissions.fromString(sb.toString());
	}

	/**
	 * On Windows we need to open permissions on backup folders so Oracle and db2 can
	 * write backup files to it.
	 *
	 * @param directory
	 *          - directory for applying permissions.
	 *
	 */
	private static void openWindowsDirPermissions(String directory) {
		if (OperatingSystem.isWindows()) {
			brLogger.info("Checking permissions on directory: " + directory);
			// The path is wrapped in double quotes in the command line below, so a name that holds
			// a quote is refused and no permissions are changed.
			if (directory.indexOf('"') >= 0) {
				logErrorMessage("Invalid directory name: " + directory);
				return;
			}
			// Grants the Users group full control, inherited by new files (OI) and subfolders
			// (CI).
			String command = "icacls \"" + directory + "\"" + " /grant Users:(OI)(CI)F";
			try {
				Utilities.executeCommand(command, null);
			} catch (Throwable t) {
				printStackTraceToLog(t);
			}
		}
	}

	/**
	 * Get timestamp to be appended to backup directories.
	 *
	 * @return String - String of the current time.
	 */
	private static String getCurrentTimestamp() {
		// Uses local time at second resolution, so two backups in the same second to the same
		// target get the same folder name.
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
		return dateformat.format(date);
	}

	/**
	 * Copy the database.properties file to the specified backup dir.
	 *
	 * @param dirHome
	 *          - the twg app install root.
	 * @param backupDir
	 *          - backup directory to save the database.properties To.
	 * @return 0 on success, 1 if the copy was not done.
	 *
	 * @throws Exception
	 *           if the copyFile request fails.
	 */
	private static int saveDatabasePropertiesFile(String dirHome, String backupDir) throws Exception {
		// Copies only the file named exactly database.properties, while readPropertyFile also
		// reads other files whose names end that way.
		String source = dirHome + fs + "lwi" + fs + "conf" + fs + "overrides" + fs + "database.properties";
		String dest = backupDir + fs + "database.properties";
		boolean copyResult = Utilities.copyFile(source, dest);
		if (!copyResult) {
			return 1;
		}
		return 0;
	}

	/**
	 * Get the encrypted database pw from the passed in database.properties file.
	 *
	 * @param dbPropFile
	 *          backup database.properties file.
	 * @return the decrypted pw; a default pw if the file can't be opened; null if the
	 *         file holds no password entry.
	 * @throws IOException
	 *           Fail to read the file
	 * @throws InvalidPasswordDecodingException
	 *           Fail to decrypt the password
	 * @throws UnsupportedCryptoAlgorithmException
	 *           Fail to decrypt the password
	 */
	private static String getSavedPassword(String dbPropFile)
		throws
			IOException,
			InvalidPasswordDecodingException,
			UnsupportedCryptoAlgorithmException {
		brLogger.info("reading backup database.properties file");
		String password = null;
		LineNumberReader lnr = null;
		// If the file cannot be opened, a fixed default password is returned instead of an error.
		try {
			lnr = new LineNumberReader(new FileReader(dbPropFile));
		} catch (Exception e) {
			// no db props file in the backup dir; fall back to the default pw
			return "<DEFAULT_DB_PASSWORD>";
		}
		try {
		// The last matching password line wins; if no line matches, null is returned.
		for (String currLine = lnr.readLine(); currLine != null; currLine = lnr.readLine()) {
			currLine = currLine.trim();
			if (currLine.startsWith("rcs.dbpassword =")) {
				String[] currProperty = currLine.split("rcs.dbpassword =");
				if (currProperty.length > 1) {
					password = PasswordUtil.passwordDecode(currProperty[1].trim());
				}
			}
		}
		} finally {
			lnr.close();
		}
		return password;
	}

	/**
	 * Returns 0 when the saved and configured passwords match or when the change succeeds, and 1
	 * when either password is missing or the change fails.
	 */
	private static int updateDBPassword(String backupDir) throws Exception {
		int rc = 0;
		String oldSettings = backupDir + fs + "database.properties";
		brLogger.info("updateDBPassword based on: " + oldSettings);
		String oldPassword = getSavedPassword(oldSettings);
		// For Derby this value comes from the current property files, because the command-line
		// password never replaces it for that type.
		String password = responseFileParms.getProperty("DbmsPassword");
		if (oldPassword != null && password != null) {

			// return when passwords are the same
			if (oldPassword.equals(password)) {
				logInfoMessage(
					"Password from backup database matches the password Director is currently using; no update needed");
				return 0;
			}

			// updateDerbyDBPassword catches its own exceptions and returns 1 on failure, so its
			// return value carries the result.
			try {
				// Alter the password on Derby to match the newly configured Password.
				rc = updateDerbyDBPassword(oldPassword, password);
			} catch (Exception e) {
				logErrorMessage("Unable to update Derby password to match currently configured password: " + e.getMessage());
			}
		} else {
			rc = 1;
			logErrorMessage("Unable to update Derby password to match currently configured password");
		}

		return rc;
	}

	// utilizes LWIDbConfig to change the Derby database to the newly configured pw.
	private static int updateDerbyDBPassword(String oldPassword, String newPassword) {
		// Starts at 1 so that an exception thrown by the change is reported as a failure.
		brLogger.info("Attempting to update Derby password to match currently configured password...");
		int rc = 1;
		String dirHome = System.getProperty("twg.directory.root");
		// These system properties are set for the whole JVM before the change and are left set
		// afterward.
		System.setProperty("DirHome", dirHome);
		System.setProperty("LWIInstallLocation", dirHome + fs + "lwi");
		try {
			logInfoMessage("Running changePassword.  Refer to Director/log/changePassword.log for more details.");
			rc = LWIDbConfig.changeDerbyPassword(oldPassword, newPassword);
		} catch (Exception e) {
			logErrorMessage("Exception changing Derby database password: " + e.getMessage());
		}
		if (rc == 0) {
			brLogger.info("Derby database password updated successfully.");
		} else {
			logErrorMessage("Error updating password for Derby database");
		}
		return rc;
	}

}
