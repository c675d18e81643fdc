package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;

/**
 * This class is used internally to get info about the files before and after downloading.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public final class UpdateFileInfo {

	static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010."; //$NON-NLS-1$

	protected File m_file = null;
	/* whether the file is a metadata file */
	protected boolean m_isMetaDataFile = true;
	protected boolean m_fileChanged = true;
	protected boolean m_fileExistsBeforeDownload = false;
	protected boolean m_fileExistsAfterDownload = false;
	protected boolean m_isDownloadDisabled = false;
	protected String m_filename = null;
	protected long m_lastModified = -1;

	protected boolean m_isSddFile = false;  // is this a pd.sdd file

	/**
	 * Standard constructor for the UpdateFileInfo object.
	 * 
	 * @param file the file to info
	 * @param isMetaDataFile if this is a metadata file
	 * @param fileChanged did the file change over the course of the download.
	 * @param fileExistsBeforeDownload before download did this file exist
	 * @param fileExistsAfterDownload after download did this file exist
	 */
	public UpdateFileInfo(File file, boolean isMetaDataFile, boolean fileChanged, boolean fileExistsBeforeDownload, boolean fileExistsAfterDownload) {
		// This delegates with download enabled, so isDownloadDisabled returns false for objects
		// built this way.
		this(file, isMetaDataFile, fileChanged, fileExistsBeforeDownload, fileExistsAfterDownload, false);
	}

	/**
	 * Standard constructor for the UpdateFileInfo object.
	 * 
	 * @param file the file to info
	 * @param isMetaDataFile if this is a metadata file
	 * @param fileChanged did the file change over the course of the download.
	 * @param fileExistsBeforeDownload before download did this file exist
	 * @param fileExistsAfterDownload after download did this file exist
	 * @param isDownloadDisabled is download disabled 
	 */
	public UpdateFileInfo(File _file,
			boolean isMetaDataFile,
			boolean fileChanged,
			boolean fileExistsBeforeDownload,
			boolean fileExistsAfterDownload,
			boolean isDownloadDisabled)
	{
		// Simple vars
		this.m_file = _file;
		this.m_isMetaDataFile = isMetaDataFile;
		this.m_fileChanged = fileChanged;
		this.m_fileExistsBeforeDownload = fileExistsBeforeDownload;
		this.m_fileExistsAfterDownload = fileExistsAfterDownload;
		this.m_isDownloadDisabled = isDownloadDisabled;

		// With a null file, m_filename stays null, m_lastModified stays -1 and m_isSddFile stays
		// false.
		if ( _file != null )
		{
			this.m_filename = _file.getName();
			// File.lastModified returns 0 for a file that does not exist or cannot be read. A
			// value of 0 therefore means a missing file, while -1 means no file was given.
			this.m_lastModified = _file.lastModified();
			// Both sides are upper-cased, so the match ignores letter case: "fix.PD.SDD" and
			// "fix.pd.sdd" both match. A bare "pd.sdd" does not, because it lacks the leading dot.
			if ( ( m_filename != null ) && ( m_filename.toUpperCase().endsWith( ".pd.sdd".toUpperCase() ) ) ) //$NON-NLS-1$
			{
				this.m_isSddFile = true;
			}
		}
	}
	/**
	 * @return file info
	 */
	public File getFile() {
		return m_file;
	}

	/**
	 * @return is metadata file
	 */
	public boolean isMetaDataFile() {
		return m_isMetaDataFile;
	}

	/**
	 * @return is file changed over course of download
	 */
	public boolean isFileChanged() {
		return m_fileChanged;
	}

	/**
	 * @return does this file exist before download
	 */
	public boolean isFileExistsBeforeDownload() {
		return m_fileExistsBeforeDownload;
	}

	/**
	 * @return does this file exist after download
	 */
	public boolean isFileExistsAfterDownload() {
		return m_fileExistsAfterDownload;
	}

	/**
	 * @return was this file download disabled
	 */
	public boolean isDownloadDisabled() {
		return m_isDownloadDisabled;
	}

	/**
	 * @return filename
	 */
	public String getFilename() {
		return m_filename;
	}

	/**
	 * @return last time the file was modified
	 */
	public long getLastModified() {
		return m_lastModified;
	}

	/**
	 * @return is this a pd.sdd file
	 */
	public boolean isSddFile() {
		return m_isSddFile;
	}
}
