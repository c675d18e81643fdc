/*
 * Supplies disk-quota settings for the FFDC log directory: a maximum file age, a maximum total
 * size, a filter that selects the log files, and the directory to watch. The constructor fixes
 * every value once. It sets defaults of 60 days and 100 MB, then overrides them from a properties
 * file in the FFDC config directory, or writes that file with the defaults when it is absent. The
 * getters only convert the stored units, so edits to the file take effect only when a new instance
 * is built.
 */
package com.ibm.director.ffdc;

import com.ibm.director.ffdc.disk.IDiskQuotaSettings;
import com.ibm.director.ffdc.util.FfdcConstants;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FfdcLogDirectorySettings implements IDiskQuotaSettings {
	private static final String CLASS = FfdcLogDirectorySettings.class.getName();
	private static final String CONFIG_FILENAME = "log.settings";
	private static final String SETTINGS_COMMENT = "FFDC (Quality Software Data) Log Rotator Settings";
	private static final Logger logger = Logger.getLogger(FfdcLogDirectorySettings.class.getPackage().getName());

	public static final int DEFAULT_MAX_FILE_AGE_DAYS = 60;
	public static final int DEFAULT_MAX_DISK_SPACE_MB = 100;
	/**
	 * The product 86,400,000 fits in an int, so the int arithmetic is exact before it is widened
	 * to long.
	 */
	public static final long DAYS_TO_MILLIS = 1000 * 60 * 60 * 24;


	public static final String PROPID_MAX_FILE_AGE_DAYS = "ffdc.logs.max.days";
	public static final String PROPID_MAX_DISK_SPACE_MB = "ffdc.logs.max.disk.space.mb";

	private static final String TXT	= "txt";

	private static final String FILTER_PREFIX = "SystemsDirector";

	private long	fileMaxAge;
	private int		maxUsage;
	private FileFilter filter;
	private File homeDir;
	private Properties settings;

	public FfdcLogDirectorySettings() {
		init();
	}

	/* (non-Javadoc)
	 * @see com.ibm.director.ffdc.disk.IDiskQuotaSettings#getExpirationAge()
	 */
	public long getExpirationAge() {
		// Example: the default of 60 days gives 60 × 86,400,000 = 5,184,000,000 ms, which needs
		// the long result.
		return fileMaxAge * DAYS_TO_MILLIS;
	}

	/* (non-Javadoc)
	 * @see com.ibm.director.ffdc.disk.IDiskQuotaSettings#getFilter()
	 */
	public FileFilter getFilter() {
		return filter;
	}

	/* (non-Javadoc)
	 * @see com.ibm.director.ffdc.disk.IDiskQuotaSettings#getHomeDirectory()
	 */
	public File getHomeDirectory() {
		return homeDir;
	}

	/* (non-Javadoc)
	 * @see com.ibm.director.ffdc.disk.IDiskQuotaSettings#getMaxSize()
	 */
	public long getMaxSize() {
		// Uses decimal megabytes and long arithmetic, so the default of 100 gives 100,000,000
		// bytes and a large setting cannot overflow an int.
		return (maxUsage * 1000L * 1000L);
	}

	private void init() {
		final String METHOD = "init";
		if( logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}

		settings = new Properties();
		setDefaultValues();
		// Defaults must be set first, so that a missing or unreadable file leaves them in place.
		loadChangesFromDisk();

		// Accepts names that start with the prefix and end in txt; the dot before the extension is
		// not checked.
		filter = new FileFilter() {
			public boolean accept(File pathname) {
				return 	pathname.getName().startsWith(FILTER_PREFIX) && 
				pathname.getName().endsWith(TXT);
			}
		};

		homeDir = new File( FfdcConstants.getFFDCLogsDirectory());

		logger.exiting(CLASS, METHOD);
	}

	private void setDefaultValues() {
		fileMaxAge = 60;
		maxUsage = 100;
	}


	private String getConfigFile() {
		File configDir = new File( FfdcConstants.getFFDCConfigDirectory());
		// Creating the directory here lets the defaults be written on first run; the result of
		// mkdirs is ignored.
		configDir.mkdirs();

		return FfdcConstants.getFFDCConfigDirectory() + File.separator + CONFIG_FILENAME;
	}

	private void loadChangesFromDisk() {
		final String METHOD = "loadChangesFromDisk";
		if( logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}

		Properties persistedValues = new Properties();

		File propertyFile = new File(getConfigFile());
		if ( propertyFile.exists()) {
			FileInputStream in = null;
			try {
				in = new FileInputStream( propertyFile);
				persistedValues.load(in);

				// A missing key yields null, which makes the parse throw. Because the age is
				// parsed first, a valid age is kept even when the size value is bad.
				fileMaxAge = Long.parseLong((String)persistedValues.get(PROPID_MAX_FILE_AGE_DAYS));
				maxUsage = Integer.parseInt((String)persistedValues.get(PROPID_MAX_DISK_SPACE_MB));
			} catch (Exception e) {
				if( logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS, "loadChangesFromDisk", "persistedValues.load()", e);
				}
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}
			}
		} else {
			// On first run the file is absent, so the current defaults are written out to be
			// edited later.
			persistedValues.setProperty(PROPID_MAX_FILE_AGE_DAYS, Long.toString(fileMaxAge));
			persistedValues.setProperty(PROPID_MAX_DISK_SPACE_MB, Integer.toString(maxUsage));

			FileOutputStream out = null;
			try {
				out = new FileOutputStream(propertyFile);
				persistedValues.store(out, SETTINGS_COMMENT);
			} catch (FileNotFoundException e) {
				if( logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS, "loadChangesFromDisk", "persistedValues.store()", e);
				}
			} catch (IOException e) {
				if( logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS, "loadChangesFromDisk", "persistedValues.store()", e);
				}
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
					}
				}
			}
		}

		logger.exiting(CLASS, METHOD);
	}


	public static final String COPYRIGHT = 
		"\n\n" + //$NON-NLS-1$
		"Licensed Materials - Property of Example Vendor\n\n" + //$NON-NLS-1$
		"(C) Copyright Example Vendor 2010" + //$NON-NLS-1$
		" All Rights Reserved.\n\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		"Example Vendor.\n\n\n"; //$NON-NLS-1$  
}
