/*
 * Archives a single log file by rotating numbered copies, with ArchivalSettings deciding the file
 * name, the copy limit and the archival type.
 */
package com.ibm.director.ffdc.archive;

import com.ibm.director.ffdc.util.NotImplementedException;

/**
 * This class is a utility class to manage the archival of log files
 */
public class LogFileManager {

	public static final String COPYRIGHT = 
		"\n\n" + 
		"Licensed Materials - Property of Example Vendor\n\n" + 
		"(C) Copyright Example Vendor 2010" + 
		" All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Example Vendor.\n\n\n"; 

	private ArchivalSettings logSettings;
	/**
	 * @param settings the archival settings to use
	 */
	public LogFileManager( ArchivalSettings settings) {

		logSettings = settings;
	}

	/**
	 * Settings built here keep the default suffix type, so archive() takes the rotation path.
	 */
	public LogFileManager( String filename, int maxFiles, String ext ) {
		this( new ArchivalSettings(filename, maxFiles, ext));
	}

	public void archive() throws NotImplementedException {

		// Only suffix-based rotation is handled; the directory type ends in
		// NotImplementedException.
		if( logSettings.getArchivalType() == ArchivalSettings.TYPE_SUFFIX )
		{
			LogRotator fileMover = new FileMover( logSettings.getLogFilename(), 
					logSettings.getMaxFiles(),
					logSettings.getExt());
			fileMover.rotate();
		} else {
			throw new NotImplementedException( LogFileManager.class.getName(), "Directory Based archival");
		}
	}
}
