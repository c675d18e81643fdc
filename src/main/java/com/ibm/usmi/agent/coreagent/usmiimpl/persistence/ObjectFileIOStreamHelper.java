/*
 * Decides whether a file begins with the three-byte STREAM_MAGIC marker. ObjectFileOutputStream
 * writes that marker before its serialized stream, and ObjectFileInputStream skips it before
 * reading. isWellFormed opens the file and compares its first bytes with the marker. A mismatch, a
 * missing file or a read error all give false, and the last two are logged as warnings.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Common helper for ObjectFileIOStream.
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class ObjectFileIOStreamHelper
{
	private static final String PKG = ObjectFileIOStreamHelper.class.getPackage().getName();
	private static Logger logger = Logger.getLogger(PKG);
	public static final String CLASSNAME = ObjectFileIOStreamHelper.class.getName();

	/**
	 * A new file gets these bytes once, at its start, and their count sets how many bytes readers
	 * skip before the object stream begins.
	 */
	public static final byte[] STREAM_MAGIC = { (byte)'r', (byte)'l', (byte)'t' };

	/**
	 * Check if the file was wellformed.
	 *
	 * @param file File to be check.
	 *
	 * @return boolean - flag as well formed or not.
	 */
	public static boolean isWellFormed(File file)
	{
		final String METHODNAME = "isWellFormed";

		FileInputStream fis = null;
		try {

			fis = new FileInputStream(file);

			byte[] header = new byte[STREAM_MAGIC.length];
			// One read may fill fewer than three bytes. Unfilled slots stay zero and never match
			// the marker, so an empty or short file is reported as not well formed rather than
			// throwing.
			fis.read(header);
			for (int i = 0; i < (STREAM_MAGIC.length); i++) {
				if (header[i] != STREAM_MAGIC[i]) {
					fis.close();
					fis = null;
					return false;
				}
			}

			return true;

		} catch (FileNotFoundException fnfe) {

			logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "File not found when checking format: " + file.getPath(), fnfe);

		} catch (IOException ioe) {

			logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "IOException happened when checking format: " + file.getPath(), ioe);

		} finally {
			try {
				if (fis != null) {
					fis.close();
					fis = null;
				}
			} catch (IOException ioe) {
				logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "IOException happened when closing file: " + file.getPath(), ioe);
			}
		}

		// Reached only after a caught exception, so a missing or unreadable file counts as
		// malformed.
		return false;
	}

}
