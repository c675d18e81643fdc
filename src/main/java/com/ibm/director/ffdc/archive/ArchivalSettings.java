package com.ibm.director.ffdc.archive;

/**
 * Archive Settings used to archive a directory or file
 */
public class ArchivalSettings {

	private String 	logFilename  	= null;
	/**
	 * Passed to FileMover as the suffix at which the oldest archive is deleted, so 5 keeps copies
	 * suffixed 1 to 5.
	 */
	private int    	maxFiles		= 0;
	private boolean	removeOriginal	= true;
	/**
	 * Only TYPE_SUFFIX is handled by LogFileManager; TYPE_DIRECTORY makes archive() throw.
	 */
	private int		archivalType	= TYPE_SUFFIX;
	private String  archiveDir		= null;

	private String ext				= null;


	/**
	 * Values for setArchivalType, where TYPE_SUFFIX is the default.
	 */
	public static final int	TYPE_SUFFIX		= 0;
	public static final int	TYPE_DIRECTORY	= 1;

	private static final String DEFAULT_DIRECTORY = "archive";

	/**
	 * Simple Struct for defining what to archive and how many archives to keep
	 * 
	 * @param filename base filename to archive.
	 * @param maxFiles maximum number of archives to retain.
	 * @param ext extension of the archived files.
	 * @param removeFile whether to remove the original.
	 */
	private ArchivalSettings( String filename, int maxFiles, String ext, boolean removeFile) {
		this.logFilename = filename;
		this.maxFiles = maxFiles;
		this.removeOriginal = removeFile;
		this.ext = ext;
	}

	/**
	 * The public form always asks for the original to be removed.
	 */
	public ArchivalSettings( String filename, int maxFiles, String ext ) {
		this( filename, maxFiles, ext, true);
	}

	public String getArchiveDir() {
		return archiveDir;
	}

	public void setArchiveDir(String archivePath) {
		this.archiveDir = archivePath;
	}

	public int getArchivalType() {
		return archivalType;
	}

	public void setArchivalType(int archivalType) {
		this.archivalType = archivalType;
	}

	public String getLogFilename() {
		return logFilename;
	}

	public void setLogFilename(String logFilename) {
		this.logFilename = logFilename;
	}

	public int getMaxFiles() {
		return maxFiles;
	}

	public void setMaxFiles(int maxFiles) {
		this.maxFiles = maxFiles;
	}

	public boolean isRemoveOriginal() {
		return removeOriginal;
	}

	public void setRemoveOriginal(boolean removeOriginal) {
		this.removeOriginal = removeOriginal;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	/**
	 * Licensing clause
	 */
	public static final String COPYRIGHT = 
		"\n\n" + //$NON-NLS-1$
		"Licensed Materials - Property of Example Vendor\n\n" + //$NON-NLS-1$
		"(C) Copyright Example Vendor 2010" + //$NON-NLS-1$
		" All Rights Reserved.\n\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		"Example Vendor.\n\n\n"; //$NON-NLS-1$

}
