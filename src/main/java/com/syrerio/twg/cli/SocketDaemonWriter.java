/*
 * Buffers text like a StringWriter and, on flush, sends it to an output stream as framed packages.
 * Each package is the command byte given at construction, a 4-byte length from
 * IntelByteBuffer.WriteULONG, then the text encoded in the given charset. Text longer than
 * MAX_OUTPUT_LEN characters goes out as several packages. The buffer is emptied after every flush,
 * even a failed one, and close sends only pending text and leaves the stream open.
 */
package com.syrerio.twg.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SocketDaemonWriter extends StringWriter
{
	private static final Package PACKAGE_NAME = SocketDaemonWriter.class.getPackage();
	private static final String CLASS_NAME = SocketDaemonWriter.class.getName();
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
	/**
	 * The limit counts chars, not bytes. For example, 65536 chars of three-byte UTF-8 characters
	 * encode to 196608 bytes.
	 */
	private static final int MAX_OUTPUT_LEN = (64 * 1024);

	protected OutputStream os = null;
	protected String charsetName = null;
	protected byte packageCmdCode = 0;

	public SocketDaemonWriter(OutputStream _os, String _charsetName,
			byte _packageCmdCode) {
		super();
		os = _os;
		charsetName = _charsetName;
		packageCmdCode = _packageCmdCode;
	}

	@Override
	public synchronized void flush() {
		String METHOD_NAME = "flush";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
		
		try {
			super.flush();
			String outputStr = getBuffer().toString();
			// An empty buffer sends nothing, and the finally block still runs on this early
			// return.
			if (outputStr.length() == 0) {
				return;
			}
			if (outputStr.length() > MAX_OUTPUT_LEN) {
				splitAndFlushBuffer();
			} else {
				byte[] outputBuf = outputStr.getBytes(charsetName);

				os.write(packageCmdCode);

				byte[] lenBuf = new byte[4];
				// The length field counts encoded bytes, not characters.
				IntelByteBuffer.WriteULONG(lenBuf, outputBuf.length, 0);
				os.write(lenBuf);
				
				os.write(outputBuf);
				os.flush();
			}
		} catch (IOException e) {
			
			// Log the severe error
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while writing data to output stream, error charSet=" + charsetName + "\n", e);
			
			// Track the error
    		int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber(); 
    		if (currentLineNumber <=0 )
    		{
    			currentLineNumber = 100;
    		}
    		FfdcLogger.log(
    				e, 
    				this, 
    				currentLineNumber);

            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME);
            }
    		
			// Writer.flush cannot throw IOException here, so wrap it
			throw new RuntimeException("Error while writing data to output stream, error charSet=" + charsetName, e);
			
		} finally {
			// Clearing in finally drops the buffered text even when the write failed, so a later
			// flush does not resend it.
			getBuffer().setLength(0);
		}
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, METHOD_NAME);
        }
        
		getBuffer().setLength(0);
	}

	@Override
	public void close() throws IOException {
		if (getBuffer().length() > 0) {
			flush();
		}
	}

	/**
	 * Separate output buffer into smaller MAX_OUTPUT_LEN character chunks to be
	 * flushed separately, each as its own data package.
	 */
	private void splitAndFlushBuffer() throws IOException {
		String outputStr = getBuffer().toString();
		byte[] outputBuf = outputStr.getBytes(charsetName);
		int outputStrLen = outputStr.length();
		byte[] lenBuf = new byte[4];
		String substr;
		int startPos, endPos;

		int splitNum = outputStrLen / MAX_OUTPUT_LEN;
		if ((outputStrLen % MAX_OUTPUT_LEN) > 0) {
			splitNum++;
		}

		endPos = 0;
		// For example, 150000 chars are sent as packages of 65536, 65536 and 18928 chars, and the
		// loop ends once endPos reaches outputStrLen.
		for (int i = 0; endPos < outputStrLen; i++) {
			startPos = endPos;
			endPos = startPos + MAX_OUTPUT_LEN;
			if (endPos > outputStrLen) {
				endPos = outputStrLen;
			} else if (Character.isHighSurrogate(outputStr.charAt(endPos - 1))) {
				endPos--;
			}

			substr = outputStr.substring(startPos, endPos);
			os.write(packageCmdCode);

			outputBuf = substr.getBytes(charsetName);
			IntelByteBuffer.WriteULONG(lenBuf, outputBuf.length, 0);
			os.write(lenBuf);

			os.write(outputBuf);
			os.flush();
		}
	}
}
