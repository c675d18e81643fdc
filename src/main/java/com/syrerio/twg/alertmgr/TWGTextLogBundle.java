/*
 * Supplies the locale-neutral text for a log-file handler's settings form as a ListResourceBundle.
 * getContents hands the static key/value table to the ResourceBundle machinery, which builds its
 * lookup map from it on first use. Loaded under the base name TWGTextLogBundle, this class is the
 * last fallback in the locale chain, so any key that a locale-specific variant such as the _de or
 * _en class lacks is answered from here.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGTextLogBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this, not application code, and the same static array comes back on
	 * every call; each inner array must be a two-element pair of a String key and its value.
	 */
	public Object[][] getContents()
	{ return contents; }
    
	/**
	 * Keys come in families: a base label key plus .accessible.name and .accessible.description
	 * variants that repeat or expand its text, and VALIDATE_ keys for error messages. All values
	 * are Strings, so getString can read any of them; asking for a key that no bundle in the chain
	 * holds throws MissingResourceException.
	 */
	static private final Object[][] contents =
    {
     	
/* Field names */        
//	field labels
		{ "LogFileNameFieldLabel" , "Log file name" },
		{ "LogFileNameFieldLabel.accessible.name" , "Log file name" },
		{ "LogFileMaxSizeFieldLabel" , "Maximum log size" },
		{ "LogFileMaxSizeFieldLabel.accessible.name" , "Maximum log size" },
		{ "LogFileCommentFieldLabel" , "Log comment field" },
		{ "LogFileCommentFieldLabel.accessible.name" , "Log comment field" },
//		field sublabels		
		{ "LogFileNameFieldSubLabel" , "Base log file name (the file extension is changed to .1 for the overflow file)" },
		{ "LogFileNameFieldSubLabel.accessible.name" , "Base log file name (the file extension is changed to .1 for the overflow file)" },
		{ "LogFileMaxSizeFieldSubLabel" , "Maximum size, in kilobytes, of the combined log file and overflow file." },
		{ "LogFileMaxSizeFieldSubLabel.accessible.name" , "Maximum size, in kilobytes, of the combined log file and overflow file." },
		{ "LogFileCommentFieldSubLabel" , "Optional COMMENT=value field included in log entry: macros supported" },
		{ "LogFileCommentFieldSubLabel.accessible.name" , "Optional COMMENT=value field included in log entry: macros supported" },
//		field help
		{ "LogFileNameFieldLabel.accessible.description" , "Specifies the name of the log file. The log is formatted as a plain text file and located on the management server. No default location is used. You must specify a file path." },
		{ "LogFileNameFieldSubLabel.accessible.description" , "Specifies the name of the log file. The log is formatted as a plain text file and located on the management server. No default location is used. You must specify a file path." },
		{ "LogFileMaxSizeFieldLabel.accessible.description" , "Specifies the maximum size of the log file, in kilobytes. When the log file reaches the specified maximum size, the file is renamed to MyLogFile.1 and a new MyLogFile is opened." },
		{ "LogFileMaxSizeFieldSubLabel.accessible.description" , "Specifies the maximum size, in kilobytes, of the combined log file and overflow file." },
		{ "LogFileCommentFieldLabel.accessible.description" , "Displays comments that you want to include in the log entry. You can use event-data-substitution variables in your comments." },
		{ "LogFileCommentFieldSubLabel.accessible.description" , "Displays comments that you want to include in the log entry. You can use event-data-substitution variables in your comments." },	    
//		names
		{ "TWGTextLogHandlerName" , "Log to a log file" },
//		errors		
		{ "VALIDATE_INPUT_REQUIRED", "Input required." },
		{ "VALIDATE_INVALID_FILENAME", "File name is not valid." },
		{ "VALIDATE_INVALID_NUMBER", "The number is not valid." },	    
    };
}
