package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers that talk back to the connected CLI client through the socket element of the
 * command running on the current thread.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public class CLIClientUtilities {
	private static final Package PACKAGE_NAME = CLIClientUtilities.class.getPackage();
	private static final String CLASS_NAME = CLIClientUtilities.class.getName();
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
	
	private CLIClientUtilities() {
		// do nothing
	}
	
	/**
	 * Retrieves a CLI environment from the client container.
	 *
	 * @return a CLIEnvironment containing the correct environment for the client
	 */
	public static final CLIEnvironment getCLIEnvironment() {
		return CLIEnvironment.getInstance();
	}
	
	/**
	 * Retrieves an {@link java.io.Reader} for the client side STDIN, with echoing
	 * turned off, if the client allows it.
	 *
	 * @return a Reader for the clients input stream that doesn't echo
	 */
	public static final Reader getEcholessReader() {
		return CLIEcholessReader.getInstance();
	}
	
	/**
	 * Retrieves a String representing the client's current working directory
	 *
	 * @return a String with the client's cwd
	 * @throws IOException if any I/O errors occur
	 */
	public static final String getClientCWD() throws IOException {
		// Returns null when the thread has no execution element or the element is not
		// socket-based, and "" when the client sends no data. Request '#' carries no value, and
		// the client must answer '$'.
		final String METHOD_NAME = "getClientCWD";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME);
		}
		Thread cmdThread = Thread.currentThread();
		TWGCLIQueueElement elem = TWGCLIService.getExecutionElement(cmdThread);
		if (elem == null) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
						"No runtime context found, TWGCLIService.getExecutionElement returned null ");
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
			}
			return null;
		}
		if (!(elem instanceof CLISocketQueueElement)) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 null");
			}
			return null;
		}
		CLISocketQueueElement sqElem = (CLISocketQueueElement) elem;
		byte[] cwd = readThroughClient(sqElem.is, sqElem.os, (byte) '#', new byte[0], (byte) '$');
		if (cwd.length == 0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, " No resp data, cwd is empty");
			}
			logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 emptyString");
			return "";
		}
		// the response ends with a terminating zero byte
		String returnString = new String(cwd, 0, cwd.length - 1, elem.getCodePage());
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, "return #4, returnString: " + returnString);
		}
		return returnString;
	}
	
	/**
	 * Retrieves the contents of the specified file from the client side
	 *
	 * @return the bytes of the client's file
	 * @throws IOException if any I/O errors occur
	 */
	public static final byte[] getClientFile(final String fileName) throws IOException {
		// Returns null both with no context and for an empty reply, so callers cannot tell an
		// empty file from a failed lookup. The name goes out in the client's code page with
		// request '(' and reply ')'. The returned bytes are not trimmed.
		final String METHOD_NAME = "getClientFile";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, "fileName :" + fileName);
		}
		Thread cmdThread = Thread.currentThread();
		TWGCLIQueueElement elem = TWGCLIService.getExecutionElement(cmdThread);
		if (elem == null) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
						"No runtime context found, TWGCLIService.getExecutionElement returned null ");
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
			}
			return null;
		}
		if (!(elem instanceof CLISocketQueueElement)) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 null");
			}
			return null;
		}
		CLISocketQueueElement sqElem = (CLISocketQueueElement) elem;
		byte[] cwd = readThroughClient(sqElem.is, sqElem.os, (byte) '(', fileName.getBytes(sqElem.getCodePage()),
				(byte) ')');
		if (cwd.length == 0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "No resp data, cwd is empty");
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 null");
			}
			return null;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 Success");
		}
		return cwd;
	}
	
	/**
	 * Retrieves the codepage set for the client (the client's OS)
	 *
	 * @return a String with the client's codepage
	 * @throws IOException if any I/O errors occur
	 */
	public static final String getClientCP(final String fileName) throws IOException {
		// Unlike the other helpers, this works for any execution element type and makes no round
		// trip to the client.
		final String METHOD_NAME = "getClientCP";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, "" + "fileName :" + fileName);
		}
		Thread cmdThread = Thread.currentThread();
		TWGCLIQueueElement elem = TWGCLIService.getExecutionElement(cmdThread);
		if (elem == null) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
						"No runtime context found, TWGCLIService.getExecutionElement returned null ");
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
			}
			return null;
		}
		String codePage = elem.getCodePage();
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, "codePage: " + codePage);
		}
		return codePage;
	}
	
	/*
	 * Sends a request code (with an optional length-prefixed, zero-terminated value) to the client
	 * and reads back the length-prefixed response data.
	 */
	static byte[] readThroughClient(InputStream is, OutputStream os, byte reqCode, byte[] reqVal, byte respCode)
	throws IOException {
		final String METHOD_NAME = "readThroughClient";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, "reqCode: " + reqCode);
		}
		// Frame: the code byte, then, only for a non-empty value, a 4-byte IntelByteBuffer length
		// counting the trailing zero. For example, a 7-byte name is sent with length 8. A null or
		// empty value sends the code byte alone.
		os.write(reqCode);
		if ((reqVal != null) && (reqVal.length > 0)) {
			byte[] lenBuf = new byte[4];
			IntelByteBuffer.WriteULONG(lenBuf, reqVal.length + 1, 0);
			os.write(lenBuf);
			os.write(reqVal);
			os.write(0);
		}
		// Flushed before the blocking read so the request is not left buffered while waiting for
		// the reply.
		os.flush();
		int cmdCode = is.read();
		// End of stream (-1) never matches the code, so it is reported as an IOException.
		if (cmdCode != respCode) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
						"CLIClientUtilities.readThroughClient() Error reqcode= " + reqCode + " respCode= " + cmdCode);
			}
			throw new IOException("Invalid client code response Error " + "reqcode=" + reqCode + " respCode= "
					+ cmdCode);
		}
		byte[] buf_len = new byte[4];
		for (int i = 0; i < 4; i++) {
			buf_len[i] = (byte) is.read();
		}
		long len = IntelByteBuffer.ReadULONG(buf_len, 0);
		logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Length value len:" + len);
		// The data ends up in a single byte array, so lengths above Integer.MAX_VALUE are
		// rejected.
		if (len < 0L || len > Integer.MAX_VALUE) {
			logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Invalid length value len:" + len);
			throw new IOException("CLIClientUtilities Data package malformed");
		}
		// the buffer grows with the data actually received rather than the announced length
		int chunkSize = (int) Math.min(len, 8192L);
		ByteArrayOutputStream buf = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		for (long idx = 0L; idx < len;) {
			// A read may return fewer bytes than asked, hence the loop. It never reads past len,
			// so later protocol bytes stay in the stream.
			int l = is.read(chunk, 0, (int) Math.min((long) chunk.length, len - idx));
			if (l == -1) {
				logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error occured while reading data at " + idx);
				throw new IOException("CLIClientUtilities Data package malformed");
			}
			buf.write(chunk, 0, l);
			idx += l;
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, "Success");
		}
		return buf.toByteArray();
	}
}
