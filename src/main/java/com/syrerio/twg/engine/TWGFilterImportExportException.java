package com.syrerio.twg.engine;

/**
 * A filter import that cannot go on: the file changed since its analysis, a function code is
 * unknown, or an imported filter cannot be saved.
 */
public class TWGFilterImportExportException extends Exception
{
	public TWGFilterImportExportException (String message)
	{
		super (message);
	}

	public TWGFilterImportExportException (String message, Throwable cause)
	{
		super (message, cause);
	}
}
