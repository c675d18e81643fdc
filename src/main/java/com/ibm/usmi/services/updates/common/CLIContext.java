package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/**
 * Holds the CLI context information that is needed for command processing.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n"
)
public class CLIContext
{
	private Locale m_locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
	private final String[] m_args;
	
	// a buffer for each file argument entered on the command line
	private final String[] m_fileBuffers;
	private final Writer m_stdout;
	private final Writer m_stderr;
	private final Reader m_stdin;
	// Starts at 75 until setLogLevel changes it.
	private int m_logLevel = 75;

	/**
	 * Creates a context with the given {@link Locale}, command arguments and
	 * writers.
	 * 
	 * @param locale
	 *          the {@link Locale} to use; if <code>null</code>, the default
	 *          server locale is kept.
	 * @param args
	 *          all of the arguments entered at the command line.
	 * @param fileBuffers
	 *          a buffer for each file argument entered on the command line.
	 * @param stdout
	 *          the writer to be used for non-error messages. May not be
	 *          <code>null</code>.
	 * @param stderr
	 *          the writer to be used for error messages. May not be
	 *          <code>null</code>.
	 * @param stdin
	 *          the reader to be used for input from the user.
	 */
	public CLIContext(Locale locale, String[] args, String[] fileBuffers,
			Writer stdout, Writer stderr, Reader stdin)
	{
		// The arrays are stored without copying, so the caller's arrays stay shared with this
		// context. Only the getters copy.
		m_args = args;
		m_fileBuffers = fileBuffers;
		m_stdout = stdout;
		m_stderr = stderr;
		m_stdin = stdin;
		// The fields are assigned first, but the exception still stops a context with no writer
		// from being returned.
		if (m_stdout == null || m_stderr == null)
		{
			throw new RuntimeException(
					"CLIContext constructor: stdout and stderr cannot be null");
		}
		// A null locale keeps the default server locale.
		if (locale != null)
		{
			m_locale = locale;
		}
	}

	/**
	 * @return a copy of the arguments that were entered at the command line.
	 */
	public String[] getArgs()
	{
		// A fresh copy on each call, so callers can't change the stored arguments. Requires
		// non-null args.
		String[] copy = new String[m_args.length];
		System.arraycopy(m_args, 0, copy, 0, m_args.length);
		return copy;
	}
	
	/**
	 * @return a copy of the buffers for the file arguments entered on the command line.
	 */
	public String[] getFileBuffers()
	{
		// Like getArgs, requires a non-null fileBuffers array.
		String[] copy = new String[m_fileBuffers.length];
		System.arraycopy(m_fileBuffers, 0, copy, 0, m_fileBuffers.length);
		return copy;
	}

	/**
	 * @return the {@link Locale} that was being used.
	 */
	public Locale getLocale()
	{
		return m_locale;
	}
	
	public void setLocale( Locale locale )
	{
		// Unlike the constructor, a null here replaces the locale as is.
		m_locale =  locale;
	}
	
	/**
	 * @return the Writer for error messages.
	 */
	public Writer getStderr()
	{
		return m_stderr;
	}
	
	/**
	 * @return the Reader for input from the user.
	 */
	public Reader getStdin()
	{
		return m_stdin;
	}

	/**
	 * @return the Writer for non-error messages.
	 */
	public Writer getStdout()
	{
		return m_stdout;
	}

	public int getLogLevel()
	{
		return m_logLevel;
	}
	
	public void setLogLevel( int logLevel )
	{
		m_logLevel = logLevel;
	}
}
