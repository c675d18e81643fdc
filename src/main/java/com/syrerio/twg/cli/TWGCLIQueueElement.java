package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class TWGCLIQueueElement {
	protected String userName = null;
	protected String bundleName = null;
	protected String cmdName = null;
	protected String[] args = null;
	protected String[] files = null;
	protected Locale locale = null;
	protected String codePage = null;
	protected Writer stdout = null;
	protected Writer stderr = null;
	protected Reader stdin = null;
	
	 /**
	  * Set only by the constructor that takes a package. It stays null when the field-by-field
	  * constructor is used.
	  */
	 private CLISocketNewCmdPackage newCmdPkg; 

	/**
	 * This abstract class contains an extract of fields needed to run a cli command.<br>
	 * 
	 * @param _userName user for the authentication
	 * @param _bundleName bundle for the command
	 * @param _cmdName name of the command
	 * @param _args arguments of the command
	 * @param _files list of files
	 * @param _locale locale
	 * @param _codePage code page
	 * @param _stdout out stream
	 * @param _stderr err stream
	 * @param _stdin in stream
	 */
	 public TWGCLIQueueElement(String _userName,
							   String _bundleName,
							   String _cmdName,
							   String[] _args,
							   String[] _files,
							   Locale _locale,
							   String _codePage,
							   Writer _stdout,
							   Writer _stderr,
							   Reader _stdin)
	{
		// Arrays and streams are stored as given, not copied.
		this.userName = _userName;
		this.bundleName = _bundleName;
		this.cmdName = _cmdName;
		this.args = _args;
		this.files = _files;
		this.locale = _locale;
		this.codePage = _codePage;
		this.stdout = _stdout;
		this.stderr = _stderr;
		this.stdin = _stdin;
	}

	/**
	 * Takes the user, bundle, command, arguments and locale from the package, and its charset
	 * becomes the code page. newCmdPkg must not be null, since it is dereferenced at once.
	 */
	public TWGCLIQueueElement(
		    							CLISocketNewCmdPackage newCmdPkg,
		    							String[] _files,
		    							Writer _stdout,
		    							Writer _stderr,
		    							Reader _stdin)
	{
		this.userName = newCmdPkg.getUsername();
		this.bundleName = newCmdPkg.getBundleName();
		this.cmdName = newCmdPkg.getCommandName();
		this.args = newCmdPkg.getCmdArgs();
        this.files = _files;
        this.locale = newCmdPkg.getLocale();
        this.codePage = newCmdPkg.getCharset();
        this.stdout = _stdout;
        this.stderr = _stderr;
        this.stdin = _stdin;
        this.newCmdPkg = newCmdPkg; 
	}
	
	/**
	 * Returns null for elements built with the field-by-field constructor.
	 */
	public CLISocketNewCmdPackage getNewCmdPkg() {
		return newCmdPkg;
	}
	public String getUserName()
	{
		return this.userName;
	}
	
	public String getBundleName()
	{
		return this.bundleName;
	}
	
	public String getCommandName()
	{
		return this.cmdName;
	}
	
	/**
	 * Returns the stored array itself, so changes made by the caller show through.
	 */
	public String[] getCommandArgs()
	{
		return this.args;
	}
	
	public String[] getFiles()
	{
		 return this.files;
	}
	
	public Locale getLocale()
	{
		return this.locale;
	}
	
	public String getCodePage()
	{
		return this.codePage;
	}
	
	public Writer getStdout()
	{
		return this.stdout;
	}
	
	public Writer getStderr()
	{
		return this.stderr;
	}
	
	public Reader getStdin()
	{
		return this.stdin;
	}
	
	/**
     * Preprocess a command
     * @return int depending of the command execution
     * @throws java.io.IOException
     */
    public int preProcess() throws IOException{ return 0;}
	
	/**
	 * Method called when the command execution has finished
	 * @param returnCode of the cli daemon
	 */
	public abstract void executionComplete(int returnCode);
	
}
