package com.syrerio.twg.engine.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGLocale;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Locale;

/**
 * A command carrying a command line request (locale, bundle, args) to the CLI server,
 * and the output of that request back to the client.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class CliCommand
	extends Command
{
	/** The server name we send our commands to (and who expects them, like this one) */
	public static final String serverName = CliConstants.CliServerNodeName;

	/** Part of the payload of the CliCommand.  This is the locale of the client sending the data */
	public static final int  LOCALE_IDX = 0;
	/**
	 * Request payload layout is parm 0 for the locale, parm 1 for the bundle (plus the user), and
	 * parm 2 onward for the args. The static readers rely on this fixed layout.
	 */
	public static final int  BUNDLE_IDX = 1;
	public static final int  ARGS_IDX = 2;
	/**
	 * Joins bundle and user in parm 1: bundle "cli" and user "admin" give "clixXxadmin". The
	 * readers split on this text, so a bundle or user name containing it would be split wrongly.
	 */
	public static final String V2_SEP = "xXx";

	/** Part of the payload of the CliCommand.  This is the localized output in reply (from the server) */
	public static final int  OUTPUT_RESP_IDX = 0;

	public static final int CLI_CODE = 0x01;
	public static final long CLI_RTN_ERR = -1L;
	public static final long CLI_RTN_SUCCESS = 0L;

	/**
	  * Constructs a new Command (request), using the command code, and locale buffers.  This is used by the
	  * Client to create this complex command.
	  *
	  * @param locale the Locale definition
	  * @param user the user id, appended to the bundle name
	  * @param bundleName the String name of the bundle to look in.
	  * @param inputArgs String[] of input data, as passed in from the primary cmdline (client)
	  */
	public CliCommand(Locale locale, String user, String bundleName, String inputArgs[])
	{
		super(1L);
		// send to the CLI server
		SetDestinationAddress(CliCommand.serverName);

		// attach our localized data as a simple buffer.  Locale is a simple, minimal buffer
		AttachInputParm(TWGLocale.toByteBuffer(locale));
		// With a null bundle no parm 1 is attached, and the args shift down one slot, while
		// getInputArgs still starts at index 2.
		if (bundleName != null)
		{
			String val = bundleName;
			if (user != null)
			{
				// Without a user no separator is added, and getUser then returns null.
				val += V2_SEP + user;
			}
			byte buf[] = new byte[IntelByteBuffer.GetCompUnicodeLength(val)];
			IntelByteBuffer.WriteCompUnicode(buf, val, 0);
			AttachInputParm(buf);
		}

		// next, the commands args as unicode strings in an array.
		if (inputArgs != null && inputArgs.length > 0)
		{
			for (int i = 0; i < inputArgs.length; i++)
			{
				byte buf[] = new byte[IntelByteBuffer.GetCompUnicodeLength(inputArgs[i])];
				IntelByteBuffer.WriteCompUnicode(buf, inputArgs[i], 0);
				AttachInputParm(buf);
			}
		}
	}

	/**
	 * For backward compatability, when no user id is supplied.
	 */
	public CliCommand(Locale locale, String bundleName, String inputArgs[])
	{
		super(1L);
		// send to the CLI server
		SetDestinationAddress(CliCommand.serverName);

		// attach our localized data as a simple buffer.  Locale is a simple, minimal buffer
		AttachInputParm(TWGLocale.toByteBuffer(locale));
		if (bundleName != null)
		{
			byte buf[] = new byte[IntelByteBuffer.GetCompUnicodeLength(bundleName)];
			IntelByteBuffer.WriteCompUnicode(buf, bundleName, 0);
			AttachInputParm(buf);
		}

		// next, the commands args as unicode strings in an array.
		if (inputArgs != null && inputArgs.length > 0)
		{
			for (int i = 0; i < inputArgs.length; i++)
			{
				byte buf[] = new byte[IntelByteBuffer.GetCompUnicodeLength(inputArgs[i])];
				IntelByteBuffer.WriteCompUnicode(buf, inputArgs[i], 0);
				AttachInputParm(buf);
			}
		}
	}

	//-----------------------------------------------------------------
	// Functional methods
	//-----------------------------------------------------------------
	/**
	 * returns the Locale object from the Command.  For the server to use.
	 */
	public static Locale getLocale(Command c)
	{
		// The locale is always read from parm 0.
		return TWGLocale.toLocale(c.InputParm(0), 0);
	}

	/**
	 * returns the bundle name from the Command.  For the server to use.
	 */
	public static String getBundleName(Command c)
	{
		String str = null;
		try
		{
			str = IntelByteBuffer.ReadCompUnicode(c.InputParm(1), 0);
		}
		catch (Exception e)
		{}
		if (str != null)
		{
			String[] split = str.split(V2_SEP);
			// Only the part before the first separator is the bundle, so requests with and without
			// a user both give the bare bundle name.
			return split[0];
		}
		return str;
	}

	public static String getUser(Command c)
	{
		String str = null;
		try
		{
			str = IntelByteBuffer.ReadCompUnicode(c.InputParm(1), 0);
		}
		catch (Exception e)
		{}
		if (str != null)
		{
			String[] split = str.split(V2_SEP);
			if (split.length > 1)
			{
				return split[1];
			}
		}
		return null;
	}

	/**
	 * returns the input args from the Command.  For the server to use.
	 */
	public static String[] getInputArgs(Command c)
	{
		String args[] = null;
		try
		{
			// Everything after the locale and bundle is an arg. Exactly two parms give an empty
			// array. Fewer give a negative size, and the caught exception turns the result into
			// null.
			int argc = c.NumInputParms() - 2;
			args = new String[argc];
			for (int i = 0; i < argc; i++)
			{
				args[i] = IntelByteBuffer.ReadCompUnicode(c.InputParm(2 + i), 0);
			}
		}
		catch (Exception e)
		{
			args = null;
		}
		return args;
	}

	/**
	 * Sets the given String into the output attachments of the given command.
	 */
	public static void setOutputString(Command c, String out)
	{
		byte outTxt[] = new byte[IntelByteBuffer.GetCompUnicodeLength(out)];
		IntelByteBuffer.WriteCompUnicode(outTxt, out, 0);
		c.AttachOutputParm(outTxt);
	}

	/**
	 * retrieve the output String from the given return of the command.
	 */
	public String getOutputString()
	{
		return getOutputString(this);
	}

	/**
	 * retrieve the output String from the given return of the command.
	 */
	public static String getOutputString(Command cmd)
	{
		String s = null;
		try
		{
			// Returns null when the reply has no output parm or it cannot be read.
			s = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(OUTPUT_RESP_IDX), 0);
		}
		catch (Exception e)
		{}
		return s;
	}

}
