package com.syrerio.twg.engine.cli;

import java.io.Writer;
import java.util.Locale;

/**
 * Contract for a CLI command bundle. The constants are distinct command return codes, with FAIL as
 * the catch-all when no other code fits.
 */
public interface ICliBundle {
	// -----------------------------------------------------------------
	// OK is the return code used to indicate success
	// -----------------------------------------------------------------
	public final static int OK = 0;

	// -----------------------------------------------------------------
	// USAGE is the return code used to indicate failure due to bad args
	// -----------------------------------------------------------------
	public final static int USAGE = 1;

	// -----------------------------------------------------------------
	// NOT_FOUND is the return code used to indicate failure due to an object
	// not being found.
	// -----------------------------------------------------------------
	public final static int NOT_FOUND = 2;

	// -----------------------------------------------------------------
	// SECURITY_FAILURE is the return code used to indicate failure due to a
	// security check failing. 
	// -----------------------------------------------------------------
	public final static int SECURITY_FAILURE = 3;

	// -----------------------------------------------------------------
	// COMMAND_EXCEPTION is the return code used to indicate failure due to an
	// exception
	// within the execution of a command.
	// -----------------------------------------------------------------
	public final static int COMMAND_EXCEPTION = 4;

	// -----------------------------------------------------------------
	// FAIL is a generic failure return code. This value is used if
	// none of the other return codes explains the failure.
	// -----------------------------------------------------------------
	public final static int FAIL = 5;
	
  	/**
  	 * Writes help for the given arguments to out in the given locale. Any exception propagates to
  	 * the caller.
  	 */
  	public int help(Locale locale, String[] args, Writer out) throws Exception;
}
