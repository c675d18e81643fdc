/*
 * Copies an input stream line by line into an output stream on its own thread, so a process pipe
 * is drained while the process runs. Each line is rewritten with the platform line separator.
 * Reading stops at end of stream, or after close at the next loop check, and on normal completion
 * both streams are closed.
 */
package com.ibm.director.logcollector.engine.impl.command;

import com.ibm.director.logcollector.LogCollector;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StreamCollector extends Thread
{
	private InputStream inStream;
	private String type;
	private OutputStream outStream;
	/**
	 * Cleared by close from another thread, or here when readLine reports end of stream.
	 */
	private boolean running = true;
	private final static String CLASS = LogCollector.class.getName();
	private final static Logger LOGGER = Logger.getLogger(LogCollector.class
			.getPackage().getName());

	public StreamCollector()
	{

	}

	public StreamCollector(InputStream inStream, String type,
			OutputStream outStream)
	{
		this.inStream = inStream;
		this.type = type;
		this.outStream = outStream;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run()
	{
		final String METHOD = "StreamCollector run";
		LOGGER.entering(CLASS, METHOD);

		try
		{
			PrintWriter out = new PrintWriter(outStream);

			BufferedReader stdout = new BufferedReader(new InputStreamReader(
					inStream));
			String outLine;

			if (LOGGER.isLoggable(Level.FINER))
			{
				if (running)
				{
					LOGGER.logp(Level.FINER, CLASS, METHOD, "Writing " + type
							+ " to output stream.");
				} else
				{
					LOGGER.logp(Level.FINER, CLASS, METHOD, "StreamCollector:"
							+ type + " not running.");
				}
			}

			// close takes effect only between lines; a readLine already blocked waits until the
			// child writes or the pipe closes.
			while (running)
			{
				outLine = stdout.readLine();
				if (outLine == null)
					running = false;
				else
					out.println(outLine);
			}
			if (out != null)
				out.flush();

			stdout.close();
			// This also closes outStream; a ByteArrayOutputStream keeps its bytes readable after
			// close.
			out.close();

		} catch (IOException e)
		{
			LOGGER.logp(Level.FINE, CLASS, METHOD, "Could not capture " + type
					+ " from command.", e);
		}
		LOGGER.exiting(CLASS, METHOD);
	}

	/**
	 * Signals the collector to stop reading further lines.
	 */
	public void close()
	{
		running = false;
	}
}
