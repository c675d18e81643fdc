package com.syrerio.twg.engine.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGDisabledUserIDException;
import com.syrerio.twg.libs.TWGDownlevelConsoleException;
import com.syrerio.twg.libs.TWGExpiredPasswordException;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.libs.TWGUplevelConsoleException;
import com.syrerio.twg.libs.TWGUserIDCountExceededException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This is the Command Line client program.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class CliClient
	implements CommandReceivedListener
{

	//-----------------------------------------------------------------
	// Data Members
	//-----------------------------------------------------------------
	private String hostname = null;
	private String userid = null;
	private String password = null;
	private String bundle = null;
	private String fileName = null;
	private boolean readPipe = false;
	private String datalink = "com.syrerio.twg.libs.TWGTCPIPLink";
	private String linkparms = "2034";
	private ServiceNodeImplFactory fact = null;
	private ServiceNode sn = null;
	private boolean receivedExitSignal = false;
	/**
	 * Stays 5 unless a non-processing reply or the server's end signal overwrites it.
	 */
	private int returnCode = 5; // generic error code will be returned.
	/**
	 * Shared cursor into the argument array: processOptions leaves it on the first non-option and
	 * readArg continues from there. It is never reset, so a second execute call would start past
	 * the earlier arguments.
	 */
	private int argProcIndex = 0;
	private PrintWriter clientOut;
	private ResourceBundle msg;

	//-----------------------------------------------------------------
	// Constructors
	//-----------------------------------------------------------------
	public CliClient(PrintWriter pw)
	{
		// All messages, help text and server output go to this writer.
		clientOut = pw;
	}

	//-----------------------------------------------------------------
	// Processing
	//-----------------------------------------------------------------

	/**
	 * Main execute method.  This processes the user input, then passes it on to the server.
	 */
	public int execute(String[] sIn)
	{
		int code = 0;

		try
		{
			// If no bundle is found for the default locale, the US bundle is used.
			msg = ResourceBundle.getBundle(NLSClass, Locale.getDefault());
		}
		catch (Exception e)
		{
			msg = ResourceBundle.getBundle(NLSClass, Locale.US);
		}
		// Exit codes used here are 1 for usage problems, 3 for login failures, 5 for communication
		// errors, and otherwise the code sent by the server.
		if (sIn.length == 0)
		{
			printHelp();
			return 1; // this is a proper, but failed, return code - we should pass something back!!!
		}

		String sOut[] = processInputArguments(sIn);
		if (sOut == null)
		{
			return 1;
		}
		code = connectToServer();
		if (code != 0)
		{
			return code;
		}

		// alright, we have our list of data to send (sOut).  We need to send the command to the server now.
		CliCommand cmd = new CliCommand(Locale.getDefault(), userid, bundle, sOut);
		cmd.SetCommandCode(CliConstants.CLI_INIT);

		// send command over.  This is a blocking method.  We need to wait for the
		// terminating return to claim to be done. Once that is received, we wait for the read call to exit.
		// What we do is that we wait for the servicenode to signal us via a monitor call.  Once we received it,
		// we end the app.
		if (sendCommand(cmd) == false)
		{
			try
			{
				sn.DeregisterDefaultCommandListener();
				sn.Close();
			}
			catch (ServiceNodeException sne)
			{
				// ignore.
			}
			return 5;
		}
		// we got a command back...if it is not the finish code, wait for the real one.

		processCommandOutput(cmd);

		try
		{
			// de register our listener
			sn.DeregisterDefaultCommandListener();
			// close the sn
			sn.Close();
		}
		catch (ServiceNodeException sne)
		{
			// ignore.
		}

		// Just end.
		return returnCode;
	}

	//-----------------------------------------------------------------
	// Input handling
	//-----------------------------------------------------------------
	boolean sendCommand(Command cmd)
	{
		// send command over.  This is a blocking method; returns whether the send succeeded.
		boolean rtn = false;

		try
		{
			// A false return and any exception both print ERROR.COMM and leave the result false.
			if (sn.SendCommand(cmd) == false)
			{
				clientOut.println(msg.getString("ERROR.COMM"));
			}
			else
			{
				rtn = true;
			}
		}
		catch (Exception e)
		{
			// something is wrong, just report it.
			clientOut.println(msg.getString("ERROR.COMM"));
		}
		return rtn;
	}

	/**
	 * A parsing of incoming arguments.  We look for the options and handle those.
	 *
	 * Rules of needed handling.
	 * a. there is a string sent on the cmdline that follows the basic options.
	 * b. there is an option on the cmdline that specifies a full filename of data that needs to be read
	 * c. there is piped data (read from stdin) that needs to be read
	 * d. there are additional custom options handled.
	 */
	protected String[] processInputArguments(String[] s)
	{
		List<String> out = new LinkedList<String>();
		String[] sOut = null;
		// process the options...once we hit an option that is not an option, then we have the command
		try
		{
			// False means help or an unsupported-option message was already printed, so nothing
			// more is reported.
			if (!processOptions(s, out))
			{
				return null;
			}

			// the rest will be command parameters...note that this parameter may be an option too...
			while (argProcIndex < s.length)
			{
				// One readArg call may consume several elements when a quoted argument was split
				// by the shell.
				out.add(readArg(s));
			}
		}
		catch (ProgramErrorException e)
		{
			clientOut.println(msg.getString("ERROR.QUOTES") + "\n");
			printHelp();
			return null;
		}
		catch (Exception commException)
		{
			// print ourselves...e.g. an option missing its value
			printHelp();
			return null;
		}

		// Parameter order is command-line arguments, then the file contents as a single argument,
		// then the piped tokens.
		if (fileName != null)
		{
			String fileBuf = getFileBuffer(fileName);
			// An empty file also gives null, and no message is printed in that case.
			if (fileBuf == null)
			{
				// error message...we have nothing.
				return null;
			}
			// only if we have a fileBuffer to send.
			out.add(fileBuf);
		}

		if (readPipe)
		{
			readPipedArgs(out);
		}

		// look for required data. Hostname, userid, and password are required.
		if (hostname == null)
		{
			clientOut.println(msg.getString("ERROR.NO_SERVER"));
			return null;
		}
		if (userid == null)
		{
			clientOut.println(msg.getString("ERROR.NO_USERID"));
			return null;
		}
		if (password == null)
		{
			clientOut.println(msg.getString("ERROR.NO_PASSWORD"));
			return null;
		}

		// the first item is the bundle, the rest are the command and its args.
		if (out.size() > 0)
		{
			// The first collected value becomes the bundle and the rest become the command. For
			// example, ["cli", "help", "x"] gives bundle "cli" and sOut ["help", "x"]. With a
			// single value, sOut is empty.
			bundle = out.remove(0);
			sOut = new String[out.size()];
			for (int i = 0; i < sOut.length; i++)
			{
				sOut[i] = out.get(i);
			}
			out = null;
		}
		else
		{
			clientOut.println(msg.getString("ERROR.INCOMPLETE_CMD") + "\n");
			printHelp();
			return null;
		}

		return sOut;
	}

	/**
	 * Returns false, if we should just exit now.
	 */
	protected boolean processOptions(String[] s, List<String> out)
	{
		// history sub-options are only recognized at this argument position
		int historyIndex = 0;
		boolean doingOptions = true;
		while (doingOptions && (argProcIndex < s.length))
		{
			if (s[argProcIndex].equals("-s"))
			{
				// Value options take the next element. When it is missing, the exception
				// propagates to processInputArguments, which prints help.
				hostname = s[++argProcIndex];
			}
			else if (s[argProcIndex].equals("-u"))
			{
				userid = s[++argProcIndex];
			}
			else if (s[argProcIndex].equals("-p"))
			{
				password = s[++argProcIndex];
			}
			else if (s[argProcIndex].equals("-r"))
			{
				readPipe = true;
			}
			else if (s[argProcIndex].equals("-?"))
			{
				printHelp();
				// go ahead and exit now.
				return false;
			}
			else if (s[argProcIndex].equals("-h"))
			{
				printHelp();
				// go ahead and exit now.
				return false;
			}
			else if (s[argProcIndex].equals("-b"))
			{
				clientOut.println(msg.getString("UNSUP.BUNDLE_LISTING"));
				// go ahead and exit now.
				return false;
			}
			else if (s[argProcIndex].equals("-l"))
			{
				clientOut.println(msg.getString("UNSUP.LEGACY_LOG"));
				// go ahead and exit now.
				return false;
			}
			else if (s[argProcIndex].equals("-f"))
			{
				fileName = s[++argProcIndex];
			}
			else if (s[argProcIndex].equals("-k"))
			{
				datalink = s[++argProcIndex];
			}
			else if (s[argProcIndex].equals("-o"))
			{
				linkparms = s[++argProcIndex];
			}
			// this could be one of our custom handled args.
			else if (s[argProcIndex].equals(CliConstants.CliHistoryClearOpt)
				&& (historyIndex == argProcIndex))
			{
				out.add("-c");
			}
			else if (s[argProcIndex].startsWith(CliConstants.CliHistorySizeOpt)
				&& (historyIndex == argProcIndex))
			{
				String size = s[argProcIndex].substring(CliConstants.CliHistorySizeOpt.length());
				out.add("-s");
				out.add(size);
			} // end of custom handled opts
			else    // not one of our flag args, must be a parm
			{
				// The first unrecognized element ends option parsing without being consumed, so it
				// becomes the first parameter.
				doingOptions = false;
			}
			// The index advances only past options, so readArg starts on the parameter itself.
			if (doingOptions)
			{
				argProcIndex++;
			}
		}
		return true;
	}

	/**
	 * Read an argument, taking into account that it may be quoted.
	 */
	protected String readArg(String[] args)
		throws ProgramErrorException
	{
		// Shell-split quoted text is rejoined with single spaces: ["\"a", "b\""] gives "a b". An
		// element that both starts and ends with a quote just has its quotes stripped.
		if (args[argProcIndex].startsWith("\""))
		{
			if (args[argProcIndex].endsWith("\""))
			{
				String arg = args[argProcIndex].substring(1, (args[argProcIndex].length() - 1));
				argProcIndex++;
				return arg;
			}
			boolean complete = false;
			StringBuffer sb = new StringBuffer(args[argProcIndex].substring(1));
			while (!complete)
			{
				// Running out of elements before the closing quote throws, and the caller reports
				// this as ERROR.QUOTES.
				if (++argProcIndex >= args.length)
				{
					// no ending quotes
					throw new ProgramErrorException();
				}
				if (args[argProcIndex].endsWith("\""))
				{
					sb.append(" " + args[argProcIndex].substring(0, (args[argProcIndex].length() - 1)));
					complete = true;
				}
				else
				{
					sb.append(" " + args[argProcIndex]);
				}
			}
			// Step past the element that held the closing quote.
			++argProcIndex;
			return sb.toString();
		}
		return args[argProcIndex++];
	}

	/**
	 * Returns a buffer of file data read from the supplied filename.  Returns a null
	 * if it cannot get it.  We emit a message when we cannot read it or get it.
	 */
	protected String getFileBuffer(String fileName)
	{
		int ch;
		StringBuffer buf = new StringBuffer();
		BufferedReader in = null;
		try
		{
			// FileReader decodes the file with the platform default charset.
			in = new BufferedReader(new FileReader(fileName));
			ch = in.read();
			while (ch > -1)
			{
				buf.append((char) ch);
				ch = in.read();
			}
			in.close();
		}
		catch (FileNotFoundException fe)
		{
			clientOut.println(msg.getString("ERROR.FILE_NOT_FOUND"));
		}
		catch (IOException ioe)
		{
			clientOut.println(msg.getString("ERROR.FILE_READ"));
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException ce)
				{
					// ignore.
				}
			}
		}
		// An empty buffer means there is nothing to send, so null is returned and the caller
		// stops.
		if (buf.length() == 0)
		{
			return null;
		}
		return buf.toString();
	}

	protected void readPipedArgs(List<String> argLst)
	{
		// read each line and split it into args delimited by spaces.
		// our process here is simplistic, it does not handle quotes.
		try
		{
			// This reads stdin until end of stream, so with -r and no pipe it waits for end of
			// input.
			BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
			String in = br.readLine();
			while (in != null)
			{
				int mrk1 = 0;
				int mrk2 = mrk1;
				// Every space ends a token, so repeated spaces give empty arguments: "a  b" gives
				// "a", "", "b". Only an empty final piece is dropped.
				mrk2 = in.indexOf(' ');
				while (mrk2 >= 0)
				{
					argLst.add(in.substring(mrk1, mrk2));
					mrk1 = mrk2 + 1;
					mrk2 = in.indexOf(' ', mrk1);
				}
				String arg = in.substring(mrk1);
				if (arg.length() > 0)
				{
					argLst.add(arg);
				}
				in = br.readLine();
			}
		}
		catch (java.io.IOException ioe)
		{
			clientOut.println(msg.getString("ERROR.PIPE"));
		}
	}

	/**
	 * write the output string to the client output, then wait for the end signal
	 * if the server is still processing.
	 */
	public void processCommandOutput(CliCommand cmd)
	{
		// based upon the return code, we need to end the program.
		// If it is the processing code, we do not end, but wait for the end signal
		// from the server. Otherwise the return code is kept and the client can end.
		String stdOut = cmd.getOutputString();

		if (stdOut != null && !stdOut.equals(""))
		{
			clientOut.print(stdOut);
			clientOut.flush();
		}

		// CLI_PROCESSING means the server is still running. The final code then arrives through
		// CommandReceived on another thread.
		if (cmd.ReturnCode() == CliConstants.CLI_PROCESSING)
		{ // here we wait...
			// Wait for the signal that the server has finished.
			synchronized (this)
			{
				try
				{
					// The flag is tested under the same lock that CommandReceived sets it under,
					// so an end signal that arrives before wait() is not missed.
					if (receivedExitSignal != true)
					{
						wait();
					}
				}
				catch (InterruptedException ie)
				{
					// we've been asked to leave.
				}
			}
		}
		else // some other return...server probably died OR some error occurred
		{
			// We just return...we already wrote out the information we needed.
			returnCode = (int) cmd.ReturnCode();
		}
	}

	//-----------------------------------------------------------------
	// CommandReceivedListener implementation
	//-----------------------------------------------------------------

	/**
	 * Prints the received output; when the end signal arrives, remembers the return code
	 * and wakes the thread that is waiting for the result.
	 */
	public boolean CommandReceived(ServiceNode sn, Command cmd)
	{
		// The server's output text is carried in input parm 0 of the incoming command.
		String stdOut = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);

		if (stdOut != null && !stdOut.equals(""))
		{
			clientOut.print(stdOut);
			clientOut.flush();
		}

		// any code other than the processing code signals that we are at the end
		if (cmd.CommandCode() != CliConstants.CLI_PROCESSING)
		{
			// set the rtn code and flag var, then wake the waiting thread.
			synchronized (this)
			{
				receivedExitSignal = true;
				// calling end now
				clientOut.println("");
				clientOut.flush();
				returnCode = (int) cmd.CommandCode();
				// Wakes the thread blocked in processCommandOutput.
				notify();
			}
		}
		return true;
	}

	//-----------------------------------------------------------------
	// ServiceNode stuff.
	//-----------------------------------------------------------------
	int connectToServer()
	{
		int rtnCode = 0;

		try
		{
			// The factory must be installed globally before new ServiceNode(), because the node is
			// built through it.
			fact = new ServiceNodeRemoteImplFactory(datalink, linkparms, hostname, userid, password);
			ServiceNode.SetServiceNodeFactory(fact);
			sn = new ServiceNode();
			// The listener is registered before Create, so it is in place before the connection
			// exists.
			sn.RegisterDefaultCommandListener(this);
			// here is where we are getting our various communication errors.
			if (sn.Create() == false)
			{
				// set string saying we could not talk to them
				clientOut.println(msg.getString("ERROR.COMM"));
				rtnCode = 5;
			}

		}
		catch (TWGExpiredPasswordException pe)
		{
			// password expired
			clientOut.println(msg.getString("ERROR.PASSWORDEXP"));
			// Authentication failures return 3; every other failure returns 5.
			rtnCode = 3;
		}
		catch (TWGBadPasswordException bpe)
		{
			// password incorrect
			clientOut.println(msg.getString("ERROR.PASSWORD"));
			rtnCode = 3;
		}
		catch (TWGDisabledUserIDException duie)
		{
			// disabled account
			clientOut.println(msg.getString("ERROR.DISABLEDID"));
			rtnCode = 3;
		}
		catch (TWGUserIDCountExceededException uice)
		{
			//User ID count exceeded
			clientOut.println(msg.getString("ERROR.ID_EXCEEDED"));
			rtnCode = 3;
		}
		catch (TWGBadUserIDException buie)
		{
			//User ID is bad
			clientOut.println(msg.getString("ERROR.ID"));
			rtnCode = 3;
		}
		catch (TWGDownlevelConsoleException e)
		{
			// we've gone up a command version or package
			clientOut.println(msg.getString("ERROR.UPLEVEL_LINK"));
			rtnCode = 5;
		}
		catch (TWGUplevelConsoleException e)
		{
			// we've gone down a command version or package
			clientOut.println(msg.getString("ERROR.DWNLEVEL_LINK"));
			rtnCode = 5;
		}
		catch (TWGInitParmException e)
		{
			// link data wrong...
			clientOut.println(msg.getString("ERROR.PARM"));
			rtnCode = 5;
		}
		catch (TWGLinkNotSupportedException e)
		{
			// link not supported on this console.
			clientOut.println(msg.getString("ERROR.LINK"));
			rtnCode = 5;
		}
		catch (TWGLinkException e)
		{
			// link error.
			clientOut.println(msg.getString("ERROR.LINK"));
			rtnCode = 5;
		}
		catch (IllegalArgumentException e)
		{
			// a generic error.
			clientOut.println(msg.getString("ERROR.GEN_NETWORK"));
			rtnCode = 5;
		}
		catch (ServiceNodeException sne)
		{
			// an error from the service node.  This is a bad error.
			clientOut.println(msg.getString("ERROR.GEN_NETWORK"));
			rtnCode = 5;
		}
		catch (UnknownHostException uhe)
		{
			// from the link...bad hostname.
			clientOut.println(msg.getString("ERROR.HOST"));
			rtnCode = 5;
		}
		catch (ConnectException ce)
		{
			// communication port is shut...or no listener
			clientOut.println(msg.getString("ERROR.COMM_REFUSED"));
			rtnCode = 5;
		}
		catch (SocketException se)
		{
			clientOut.println(msg.getString("ERROR.GEN_NETWORK"));
			rtnCode = 5;
		}
		catch (IOException ioe)
		{
			// generic communication errors are included here.
			clientOut.println(msg.getString("ERROR.GEN_NETWORK"));
			rtnCode = 5;
		}
		catch (java.lang.Exception e)
		{
			// generic exception handling...set string saying we could not talk to them
			clientOut.println(msg.getString("ERROR.GEN_NETWORK"));
			rtnCode = 5;
		}

		return rtnCode;
	}

	private void printHelp()
	{
		try
		{
			// Prints USAGE.1, USAGE.2 and so on. The first missing key throws
			// MissingResourceException, which ends the loop; getString does not return null here.
			int idx = 1;
			String str = msg.getString("USAGE." + idx);
			while (str != null)
			{
				clientOut.println(str);
				str = msg.getString("USAGE." + ++idx);
			}
		}
		catch(MissingResourceException mre)
		{}
	}

	//-----------------------------------------------------------------
	// Initialization (static!)
	//-----------------------------------------------------------------
	private static final String NLSClass = "com.syrerio.twg.engine.cli.CliClientNLS";

	public static void main(String args[])
	{
		int rc = 0;

		try
		{
			OutputStreamWriter osw = new OutputStreamWriter(System.out);
			// When the default encoding is Cp1252, console output is written as Cp850 instead.
			if (osw.getEncoding().equals("Cp1252"))
			{
				osw = new OutputStreamWriter(System.out, "Cp850");
			}
			// Auto-flush makes each println reach the console at once.
			PrintWriter pw = new PrintWriter(osw, true);
			CliClient client = new CliClient(pw);
			rc = client.execute(args);
			pw.flush();
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			rc = 5;
		}
		// The exit code is execute's result, or 5 if the Cp850 encoding is unsupported.
		System.exit(rc);
	}

}
