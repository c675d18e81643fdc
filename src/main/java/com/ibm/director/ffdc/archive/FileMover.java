package com.ibm.director.ffdc.archive;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Simple rotator that moves a file up to the max
 * number of suffixes
 */
public class FileMover implements LogRotator {

	public static final String COPYRIGHT = 
		"\n\n" + //$NON-NLS-1$
		"Licensed Materials - Property of Example Vendor\n\n" + //$NON-NLS-1$
		"(C) Copyright Example Vendor 2010" + //$NON-NLS-1$
		" All Rights Reserved.\n\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		"Example Vendor.\n\n\n"; //$NON-NLS-1$

	private static final String CLASS = FileMover.class.getName();

	private File src;
	private int max;
	private String ext;

	private String dash = "-";

	private static final Logger logger = Logger.getLogger(FileMover.class.getPackage().getName());

	/**
	 * @param srcFile file to rotate
	 * @param max suffix at which the oldest file is deleted
	 * @param ext file extension, with or without a leading dot
	 */
	public FileMover( String srcFile, int max, String ext ) {
		src = new File( srcFile );
		this.max = max;
		if (ext != null) {
			if (ext.startsWith(".")) {
				// Stored without the dot; appendExt adds it back.
				this.ext = ext.substring(1);
			} else {
				this.ext = ext;
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.director.ffdc.archive.LogRotator#rotate()
	 */
	public void rotate() {
		// Renames src by adding or incrementing a numeric dash suffix before the extension. For
		// example, summary.txt becomes summary-1.txt, and summary-1.txt becomes summary-2.txt.
		final String METHOD = "rotate";
		if( logger.isLoggable( Level.FINER)) {
			logger.entering( CLASS, METHOD );
		}

		// See if we have a source
		if( src.exists() ) {
			String newFileName = src.getName();
			newFileName = truncExt(newFileName);

			// See if the file has a suffix
			int index = newFileName.lastIndexOf(dash);

			int nextSuffix = 0;
			if( index > 0 ) {
				String prefix = newFileName.substring(0, index);
				try {
					// A dash followed by non-digits, as in my-log, is kept and a new -1 is added.
					nextSuffix = Integer.parseInt(newFileName.substring(index+1));
					nextSuffix++;
					newFileName = prefix + dash + nextSuffix;

				} catch (NumberFormatException z ) {
					// Starting with 1
					nextSuffix++;
					newFileName = newFileName + dash + nextSuffix;
				}
			} else {
				// Starting with 1
				nextSuffix++;
				newFileName = newFileName + dash + nextSuffix;
			}

			newFileName = appendExt(newFileName);

			// New name determined.  Now determine if we need to delete the end of the suffixes
			File targetFile = new File( src.getParentFile(), newFileName);
			// Reaching max deletes the target, which ends the chain. With max 5, moving -4 removes
			// the old -5.
			if( nextSuffix >= max ) {
				targetFile.delete();
			}

			// See if our target exists and if so rotate it further up
			if( targetFile.exists() ) {
				// An occupied target is shifted up first so the rename below does not collide with
				// it.
				new FileMover(targetFile.getAbsolutePath(), max, ext).rotate();
			}

			// Finally move our source file to our new name
			src.renameTo(targetFile);

		} else {
			if(logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASS, "rotate", "Src File Missing. May be a fresh install");
			}
		}

		logger.exiting( CLASS, METHOD );
	}


	private String appendExt( String filename ) {
		String ret = filename;

		if( ext != null && !ext.trim().equals("")) {
			ret += "." + ext;
		}

		return ret;
	}

	private String truncExt( String filename ) {
		String ret = filename;

		if( ext != null && !ext.trim().equals("")) {
			if( filename.endsWith(this.ext) ) {
				int index = filename.lastIndexOf(ext);
				if( index > 0 ) {
					// Drops the extension and the character before it, assumed to be the dot. A
					// name that is only the extension is kept.
					ret = filename.substring(0, index-1);
				}
			}
		}

		return ret;
	}
}
