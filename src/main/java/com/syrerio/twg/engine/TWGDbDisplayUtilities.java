package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.awt.FontMetrics;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;

import javax.swing.JLabel;

/**
 * Static helpers for formatting message text and for sending stdout and stderr to a log file.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDisplayUtilities {
	private final static String FILE_TYPE_OUTPUT_FILE = "output";

	// Object used to synchronize access to the print stream object.
	private static Object printStreamSynchObject = new Object();
	private static PrintStream printStream = null;

	// Base name of the file to which output is routed.
	private static String logFileName = null;


	/**
 	* This returns the maximum number of characters that should be displayed
 	* on one line of a pop-up modal message window.
 	*
 	* @return maximun number of characters per line
 	*/
	private static int getMaxMessageLineLength() {
		// Taller fonts allow fewer characters per line: a height over 30 gives 50, over 20 gives
		// 60, and anything else gives 100.
		int maxLineLength = 100; // default value

		// Get the appropriate line length for the user's display size
		JLabel label = new JLabel();
		FontMetrics fm = label.getFontMetrics(label.getFont());
		if (fm.getHeight() > 30) {
			maxLineLength = 50;
		} else if (fm.getHeight() > 20) {
			maxLineLength = 60;
		}

		return maxLineLength;
	}

	/**
 	* wrapLine is used to add line feeds to a message in order to help with message text
	* display for a modal message window.
	*
 	* @param  message message passed in to insert line feeds which will be displayed in a modal
 	*         message window.
 	*
 	* @return message with line feeds in it for display in a message window
 	*
 	*/
	public static String wrapLine(String message) {

		// Counts each word plus its delimiter and breaks at spaces to stay within maxLineLength.
		// An existing newline ends a line and restarts the count. An empty message returns "".
		int pcursor=0, pmarkline=0, pmarkbreak=0, chcount=0;
		boolean linefeed = false;
		String tmpmessage = "";
		int maxLineLength = getMaxMessageLineLength();

		while (pcursor < message.length()) {
			pmarkbreak = pcursor;
			while ( pcursor < message.length() &&
			!message.substring(pcursor,pcursor+1).equals(" ") &&
			!message.substring(pcursor,pcursor+1).equals("\n") ) {
				pcursor += 1;
				chcount += 1;
			}
			if ( pcursor < message.length() &&
			message.substring(pcursor,pcursor+1).equals("\n") ) {
				linefeed = true;
			}
			chcount += 1;
			pcursor += 1;
			if (chcount < maxLineLength && !linefeed) {
				continue;
			}
			// The word overflowed, so the cursor backs up to the word's start and the word moves
			// to the next line, unless the word already starts the line. At exactly maxLineLength
			// the word stays on the current line.
			if (chcount > maxLineLength && !linefeed && pmarkbreak > pmarkline+1) {
				pcursor = pmarkbreak;
			}
			// The delimiter is excluded here. Because pmarkline then points at it, the delimiter
			// becomes the first character of the next segment, which is how an original newline
			// survives.
			tmpmessage += message.substring(pmarkline,pcursor-1);
			if (!linefeed) {
				tmpmessage += "\n";
			}
			linefeed = false;
			pmarkline = pcursor-1;
			chcount = 0;
		}
		// Appends the rest of the text. A trailing space or newline is dropped, because pcursor
		// then stops one place past it.
		if ( message.length() > 0 && pmarkline <= message.length() ) {
			tmpmessage += message.substring(pmarkline,pcursor-1);
		}
		return tmpmessage;
	} //wrapLine

	/**
 	* filterOutBadChars is used to remove characters from a string.
 	*
 	* @param  fstr String from which certain characters should be removed
  	*
	* @param  charvals array of byte values of characters that should be removed from the input string
	*
 	* @return  String containing the String fstr with the characters specified in charvals removed,
 	*          or null if charvals is null or empty
 	*
 	*
 	*/
	public static String filterOutBadChars(String fstr, int[] charvals) {
		String tmpStr = null;
		// Returns null, not fstr, when there are no characters to remove.
		if (charvals == null || charvals.length <= 0) {
			return tmpStr;
		}
		tmpStr = new String(fstr);
		for (int i = 0; i < charvals.length; i++) {
			tmpStr = filterOutChar(tmpStr,charvals[i]);
		}
		return tmpStr;
	} //filterOutBadChars

	/**
 	* filterOutChar is used to remove a character from a string.
 	*
 	* @param  fstr String from which characters should be removed
 	*
 	* @param  chval byte value of the character that should be removed
 	*
 	* @return String containing fstr with the character specified in chval removed
 	*
 	*
 	*/
	public static String filterOutChar(String fstr, int chval) {
		String tmpStr = new String("");
		// Removes every occurrence and returns fstr itself when the character is absent. For
		// example, "a,b,c" with ',' gives "abc".
		int testint = fstr.indexOf(chval);
		if (testint == -1) {
			tmpStr = fstr;
			return tmpStr;
		}
		while (testint != -1) {
			tmpStr += fstr.substring(0,testint);
			fstr = fstr.substring(testint+1);
			testint = fstr.indexOf(chval);
		}
		tmpStr += fstr;
		return tmpStr;
	} //filterOutChar

	/**
	 * convertCrLfToLfAndCrToLf is used to change carriage return linefeed pairs and single carriage returns
	 * to linefeeds.  Horizontal tabs are replaced by blank spaces first.
	 *
	 * @param  fstrParm String that contains carriage return linefeed pairs and/or single carriage returns
	 *
	 * @return String containing fstrParm with carriage return linefeed pairs and single carriage returns replaced
	 * by linefeeds
	 *
	 *
	 */
	public static String convertCrLfToLfAndCrToLf(String fstrParm) {
		int crval = 13;
		String tmpStr = new String("");
		// Tabs are turned into two spaces first. Then each "\r\n" becomes one "\n" and each lone
		// "\r" becomes "\n", so "a\r\nb\rc" gives "a\nb\nc".
		String fstr = new String(convertHTabToBlank(fstrParm));

		int testint = fstr.indexOf((char)crval);
		if (testint == -1) {
			tmpStr = fstr;
			return tmpStr;
		}
		while (testint != -1) {
			tmpStr += fstr.substring(0,testint);
			// The pair is tested first so that "\r\n" yields one linefeed rather than two.
			if (fstr.regionMatches(testint,"\r\n",0,2) ) {
				tmpStr += "\n";
				fstr = fstr.substring(testint+2);
			}
			else {
				tmpStr += "\n";
				fstr = fstr.substring(testint+1);
			}
			testint = fstr.indexOf((char)crval);
		}
		tmpStr += fstr;

		return tmpStr;
	} //convertCrLfToLfAndCrToLf

	/**
	 * convertHTabToBlank is used to change horizontal tabs to blank spaces.  Each horizontal tab is
	 * replaced with two blank spaces.
	 *
	 * @param  fstr String that contains horizontal tabs and/or whitespace
	 *
	 * @return String containing fstr with horizontal tabs replaced by blank spaces
	 *
	 *
	 */
	private static String convertHTabToBlank(String fstr) {
		int crval = 9;
		String tmpStr = new String("");

		int testint = fstr.indexOf((char)crval);
		if (testint == -1) {
			tmpStr = fstr;
			return tmpStr;
		}
		while (testint != -1) {
			tmpStr += fstr.substring(0,testint);
			if (fstr.regionMatches(testint,"\t",0,1) ) {
				tmpStr += "  ";
				fstr = fstr.substring(testint+1);
			}
			testint = fstr.indexOf((char)crval);
		}
		tmpStr += fstr;

		return tmpStr;
	} //convertHTabToBlank

	/**
	 * processGenericException is used to provide a stack trace for exceptions that occur so this information may be
	 * displayed to a user.
	 *
	 * @param  exception Throwable for which a stack trace should be returned
	 *
	 * @return String containing the stack trace of passed in Throwable
	 *
	 */
	public static String processGenericException(Throwable exception) {
		// Renders the stack trace into memory; the Error and Exception overloads do exactly the
		// same.
		CharArrayWriter caw = new CharArrayWriter();
		PrintWriter pw = new PrintWriter(caw);
		exception.printStackTrace(pw);
		String stackStr = caw.toString();
		caw.reset();
		caw = null;
		pw = null;
		return stackStr;
	} //processGenericException (Throwable)

	/**
	 * processGenericException is used to provide a stack trace for exceptions that occur so this information may be
	 * displayed to a user.
	 *
	 * @param  exception Error for which a stack trace should be returned
	 *
	 * @return String containing the stack trace of passed in Error
	 *
	 */
	public static String processGenericException(Error exception) {
		CharArrayWriter caw = new CharArrayWriter();
		PrintWriter pw = new PrintWriter(caw);
		exception.printStackTrace(pw);
		String stackStr = caw.toString();
		caw.reset();
		caw = null;
		pw = null;
		return stackStr;
	} //processGenericException (Error)

	/**
	 * processGenericException is used to provide a stack trace for exceptions that occur so this information may be
	 * displayed to a user.
	 *
	 * @param  exception Exception for which a stack trace should be returned
	 *
	 * @return String containing the stack trace of passed in Exception
	 *
	 */
	public static String processGenericException(Exception exception) {
		CharArrayWriter caw = new CharArrayWriter();
		PrintWriter pw = new PrintWriter(caw);
		exception.printStackTrace(pw);
		String stackStr = caw.toString();
		caw.reset();
		caw = null;
		pw = null;
		return stackStr;
	} //processGenericException (Exception)

	/**
	 * stripOffOuterQuotes is used to strip off outer quotes of a String beginning at the front and end of the String.
	 * This method does only a single pass of the beginning of the String and end of the String to look for a quote at
	 * each end of the String.  If present, it strips them off.
	 *
	 * @param  str String from which quotes should be stripped if present
	 *
	 * @return String containing input String with quote marks stripped off if they were present in the front and/or
	 * end of the String
	 *
	 *
	 */
	 public static String stripOffOuterQuotes(String str) {
		String tmpStr = str;

		// Strips at most one quote from each end, testing both ends on the original string:
		// "\"abc\"" and "\"abc" both give "abc". A null str is returned as null.
		if (str != null && str.indexOf("\"") != -1) {
			if (str.startsWith("\"")) {
				tmpStr = tmpStr.substring(1);
			}
			if (str.endsWith("\"") && tmpStr.length() > 0) {
				tmpStr = tmpStr.substring(0,tmpStr.length()-1);
			}
		}
		return tmpStr;
	}

	/**
	 * routeOutputToLogFile is used to route System.out and System.err to a file in the log directory.
	 *
	 * @param fileName - base name of file to which stdout/stderr is routed
	 */
	public static void routeOutputToLogFile(String fileName) {
		// Must be set before the stream is first built, because the stream's constructor reads it.
		// Only the first call opens a file; later calls reuse that stream and their new name has
		// no effect.
		logFileName = fileName;
		// stdout and stderr share one stream and one file.
		System.setOut(getPrintStream());
		System.setErr(getPrintStream());
	} //routeOutputToLogFile

	private static PrintStream getPrintStream() {
		synchronized (printStreamSynchObject) {
			// The stream is created once, under the lock, on first use.
			if (printStream == null) {
				try {
					printStream = new PrintStream(new ProcessFileOutputStream());
				}
				catch(IOException e) {
					// If the file cannot be opened, this falls back to the current System.out. The
					// fallback is cached, so the open is never retried.
					printStream = System.out;
				}
			}
		}
		return printStream;
	}


	/**
	 * OutputStream that writes to the output file in the log directory.
	 *
	 *
	 */
	private static class ProcessFileOutputStream extends OutputStream {

		/**
		 * Every write, flush and close is passed to this file unchanged.
		 */
		FileOutputStream file;

		// Opens the output file in the log directory.
		public ProcessFileOutputStream() throws IOException {
			// The path is the log directory, the platform separator, the base name and ".output";
			// for example "engine" gives "engine.output" in that directory.
			String filename = TWGEnvironment.getLogDirectory() + (File.separator ) + (logFileName + "." + FILE_TYPE_OUTPUT_FILE);
			// The file is opened without append, so an existing file of that name is truncated.
			file = new FileOutputStream(filename);
		}


		// Overides close.
		// Closes the file.
		public void close() throws IOException {
			file.close();
		}


		// Overides flush.
		// Flushes the file.
		public void flush() throws IOException {
			file.flush();
		}


		// Overides write.
		// Writes a single byte to the file
		public void write(int b) throws IOException {
			file.write(b);
		}


		// Overides write.
		// Writes a byte[] to the file.
		public void write( byte[] buf ) throws IOException {
			file.write(buf);
		}


		// Overides write.
		// Writes a byte[] to the file.
		public void write (byte [] buf, int offset, int len) throws IOException {
			file.write(buf,offset,len);
		}
	}		// End of ProcessFileOutputStream class.
}
