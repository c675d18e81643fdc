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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SocketDaemonReader extends Reader
{
    private static final Package PACKAGE_NAME = SocketDaemonReader.class.getPackage();
    private static final String CLASS_NAME = SocketDaemonReader.class.getName();
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
    
	protected OutputStream os = null;
	protected InputStream is = null;
	protected byte reqCmd = (byte) 0x0c;
	protected byte respCmd = (byte) 0x0e;
	/**
	 * data holds the last decoded package, next is the read position in it and length is its size.
	 * When next >= length the package is used up.
	 */
	String data = new String();
	int next = 0;
	int length = 0;
	protected String charsetName = null;
	
	public SocketDaemonReader(OutputStream _os, InputStream _is, String _charsetName)
	{
		this.os = _os;
		this.is = _is;
		this.charsetName = _charsetName;
	}
	
	public SocketDaemonReader(OutputStream _os, InputStream _is, String _charsetName, byte _reqCmd, byte _respCmd)
	{
		this.os = _os;
		this.is = _is;
		this.charsetName = _charsetName;
		this.reqCmd = _reqCmd;
		this.respCmd = _respCmd;
	}
	
	/** 
	 * Read characters into a portion of an array. Characters are read from the
	 * connected client input stream until the request can be satisfied or the
	 * input stream has reached the end of file.
	 * 
	 * @param cbuf buffer to store the data read from the client
	 * @param off location of the first character
	 * @param len maximum number of characters to read
	 * @return number of characters actually read
	 */
	@Override
	public int read(char cbuf[], int off, int len)
			throws IOException 
	{
        String METHOD_NAME = "read";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }

		// This is the usual Reader bounds check. off + len < 0 catches int overflow when both
		// values are large.
		if ((off < 0) || (off > cbuf.length) || (len < 0) || (off + len > cbuf.length) || (off + len < 0)) {
			throw new IndexOutOfBoundsException();
		} 
		else if (len == 0) {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return 0");
            }
			return 0;
		}

		// The client is asked for more only when the current package is used up. One call returns
		// at most the rest of one package, which can be fewer than len characters.
		if (next >= length) {
			if (readThroughClient() <= 0) {
                if (logger.isLoggable(Level.FINER))
                {
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return -1");
                }
				return -1;
			}
		}
		
		int n = Math.min(length - next, len);
		data.getChars(next, next + n, cbuf, off);
		next += n;

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return " + n);
        }
		return n;
	}
	
	
	/** 
	 * Does nothing; the underlying streams are left open.
	 */
	@Override
	public void close() throws IOException 
	{
	}
	
	/**
	 * Request data through the client socket. The data package will be read.
	 * 
	 * @return the number of character read
	 */
	protected int readThroughClient() throws IOException 
	{
        String METHOD_NAME = "readThroughClient";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }

		// Each refill is a request/response round trip, because the client sends data only when
		// asked.
		os.write(reqCmd);
		os.flush();
		
		// End of stream (-1) also fails this check, so a closed connection surfaces as an
		// IOException.
		int cmdCode = is.read();
		if (cmdCode != respCmd) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while reading input from CLI client, Failed code error " + cmdCode);
			throw new IOException("Invalid client code response");
		}

		byte[] buf_len = new byte[4];
		for (int i = 0; i < 4; i++) {
			buf_len[i] = (byte) is.read();
		}
		long len = IntelByteBuffer.ReadULONG(buf_len, 0);
		// A length of zero, or one above Integer.MAX_VALUE, is rejected before any buffer is
		// sized.
		if (len == 0 || len > Integer.MAX_VALUE) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while reading input from CLI client, Failed at length");
			throw new IOException("Invalid client data length value");
		}
		// Reading in chunks of at most 8192 bytes avoids allocating the full declared length up
		// front. For example, a length of 20000 takes reads of up to 8192, 8192 and 3616 bytes.
		int chunkSize = (int) Math.min(len, 8192L);
		byte[] chunk = new byte[chunkSize];
		ByteArrayOutputStream bos = new ByteArrayOutputStream(chunkSize);

		long idx = 0;
		int l;
		while (idx < len) {
			// Never asks for more than the remaining bytes, so data after this package stays in
			// the stream. A short read just loops again.
			l = is.read(chunk, 0, (int) Math.min((long) chunk.length, len - idx));
			if (l < 0) {
				logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while reading input from CLI client, Failed at data " + idx);
				throw new IOException("Data package malformed");
			}
			bos.write(chunk, 0, l);
			idx += l;
		}

		// Decoding waits until the whole package is in, so a multibyte character split across
		// chunks still decodes correctly.
		data = new String(bos.toByteArray(), charsetName);
		// Makes sure every package ends in a line terminator, so a line-oriented reader sees a
		// line end per package. For example, "yes" becomes "yes\r".
		if( !(data.endsWith("\n") || data.endsWith("\r")) )
		{
			data += "\r";
		}
		next = 0;
		length = data.length();
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, METHOD_NAME, length);
        }
		return length;
	}
}
