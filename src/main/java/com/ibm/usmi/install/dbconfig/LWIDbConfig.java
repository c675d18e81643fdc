package com.ibm.usmi.install.dbconfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

/**
 * The installer's database configuration tool, in the part that the save, restore and reset of
 * the server's data call. The database settings are those the install wrote into
 * <code>&lt;LWIInstallLocation&gt;/conf/overrides/database.properties</code>: the provider
 * (<code>rcs.dbprovider</code>), the database (<code>rcs.dbname</code>, for Derby the database
 * folder), its user (<code>rcs.dbuser</code>) and the encoded password
 * (<code>rcs.dbpassword</code>). The callers set the system properties <code>DirHome</code> and
 * <code>LWIInstallLocation</code> first.
 */
public class LWIDbConfig {

	/** The provider class of an embedded Derby database. */
	public static final String DERBY_PROVIDER = "com.ibm.lwi.database.providers.DerbyProvider";

	private static final String fs = File.separator;

	/**
	 * Changes the password of the Derby database's user (<code>rcs.dbuser</code>) from the old to
	 * the new one; the run is logged to <code>&lt;DirHome&gt;/log/changePassword.log</code>.
	 *
	 * @param oldPassword the password the database has now
	 * @param newPassword the password it gets
	 * @return 0 when the password was changed, 1 when not
	 */
	public static int changeDerbyPassword(String oldPassword, String newPassword) {
		String log = System.getProperty("DirHome") + fs + "log" + fs + "changePassword.log";
		try {
			Properties settings = readSettings();
			if (!DERBY_PROVIDER.equals(settings.getProperty("rcs.dbprovider"))) {
				log(log, null, "The database is no Derby database: " + settings.getProperty("rcs.dbprovider"));
				return 1;
			}
			String user = settings.getProperty("rcs.dbuser");
			String url = "jdbc:derby:" + settings.getProperty("rcs.dbname");
			try (Connection c = DriverManager.getConnection(url, user, oldPassword);
				CallableStatement s = c.prepareCall("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY(?, ?)")) {
				s.setString(1, "derby.user." + user);
				s.setString(2, newPassword);
				s.execute();
			}
			shutdown(url);
			log(log, null, "The password of user " + user + " of " + url + " was changed.");
			return 0;
		} catch (Exception e) {
			log(log, null, "The Derby password could not be changed: " + e);
			return 1;
		}
	}

	/**
	 * Configures the database persistence. The reset (<code>-dbReset true</code>) takes the
	 * configured Derby database away, so that the server makes it anew, empty, at its next start;
	 * <code>-logfile &lt;file&gt;</code> names the log the run is appended to.
	 *
	 * @param args the options as name and value pairs
	 * @param messages where the run's messages go as well
	 * @return 0 on success, 1 on a failure or an option that is not known
	 */
	public static int configDBPersFramework(String[] args, Writer messages) {
		Properties options = new Properties();
		for (int i = 0; i + 1 < args.length; i += 2) {
			options.setProperty(args[i], args[i + 1]);
		}
		String log = options.getProperty("-logfile");
		if (args.length % 2 != 0 || !"true".equalsIgnoreCase(options.getProperty("-dbReset"))) {
			log(log, messages, "LWIDbConfig: only the reset (-dbReset true) is configured here");
			return 1;
		}
		try {
			Properties settings = readSettings();
			if (!DERBY_PROVIDER.equals(settings.getProperty("rcs.dbprovider"))) {
				log(log, messages, "LWIDbConfig: the reset takes only a Derby database; configured: "
					+ settings.getProperty("rcs.dbprovider"));
				return 1;
			}
			String name = settings.getProperty("rcs.dbname");
			shutdown("jdbc:derby:" + name);
			if (!deleteAll(new File(name))) {
				log(log, messages, "LWIDbConfig: the database " + name + " could not be deleted");
				return 1;
			}
			log(log, messages, "LWIDbConfig: the database " + name + " was reset");
			return 0;
		} catch (IOException e) {
			log(log, messages, "LWIDbConfig: the database settings could not be read: " + e);
			return 1;
		}
	}

	/** The database settings. */
	private static Properties readSettings() throws IOException {
		File file = new File(System.getProperty("LWIInstallLocation") + fs + "conf" + fs + "overrides" + fs
			+ "database.properties");
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			settings.load(in);
		}
		if (settings.getProperty("rcs.dbname") == null) {
			throw new IOException(file + " names no database (rcs.dbname)");
		}
		return settings;
	}

	/** Closes the embedded database if this process has it open. */
	private static void shutdown(String url) {
		try {
			DriverManager.getConnection(url + ";shutdown=true").close();
		} catch (SQLException e) {
			// Derby answers a shutdown, and a database that is not there, with an exception
		}
	}

	private static boolean deleteAll(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteAll(child);
			}
		}
		return !file.exists() || file.delete();
	}

	/** Appends the line to the log file (when one is named) and the messages (when given). */
	private static void log(String logFile, Writer messages, String line) {
		try {
			if (messages != null) {
				messages.write(line + "\n");
			}
			if (logFile != null) {
				new File(logFile).getParentFile().mkdirs();
				try (Writer w = new FileWriter(logFile, true)) {
					w.write(new Date() + " " + line + "\n");
				}
			}
		} catch (IOException e) {
			// the run goes on without its log
		}
	}
}
