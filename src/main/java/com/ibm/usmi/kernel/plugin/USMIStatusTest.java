package com.ibm.usmi.kernel.plugin;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;

/**
 *	USMIStatusTest
 *  This is a client program that extracts the status out of the status daemon
 *  and reports it on the console.
 * 
 */
@Copyright(
        "\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n" +
        "\n" +
        "\n" +
        "")
public class USMIStatusTest
{

	PrintStream outstream=null;
	BufferedReader instream=null;
	int        port;
	String     server;
	boolean    repeat;

	private boolean lwiIsRunning = false;
	private boolean exitIfFileRead = false;
	private String initialStatus;
	
	KnownStatus knownstatus = new KnownStatus();
	private final String STATUSFILE = "/../tempdata/usmsstatus.txt";
	   private final String UPDATESTATUSFILE = "/../tempdata/updates-installing.tmp";
	   /**
	    * Milliseconds. Used both as the pause after updates finish and as the longest wait for LWI
	    * to stop.
	    */
	   private final long STARTUPLAG = 30000;
	private boolean wasupdating;
	
	public volatile boolean internallyinterrupted;


	public static final int RC_ACTIVE       = 0;		// server is up driver is up NORMAL
	public static final int RC_STARTING     = 1;		// server is still coming up ALMOST NORMAL
	public static final int RC_ENDING       = 2;		// server is still stopping
	public static final int RC_INACTIVE     = 3;		// server has been stopped or is not started
	public static final int RC_ERROR        = 4;		// this producedd an exception even though it shouldn't
	public static final int RC_HELP         = 5;		// we were asked for help
	public static final int RC_UPDATING     = 6;		// updates are being installed
	public static final int RC_BADPARMS     = 7;		// bad parameters entered  
	public static final int RC_NOTRESPONDING = 8;
	
	public static final int RC_REPEAT         = 100;		// we got a repeat request

	private static SmartResource nlsbundle = new SmartResource();
	private Socket statussocket = null;
	private static boolean debug = false;

	/**
	 * This is shared by the instance, KnownStatus and main, which exits with it. It stays RC_ERROR
	 * if nothing assigns it.
	 */
	static int returncode = RC_ERROR;

	/**
	 * Run the server status check.
	 * 
	 * @param arg
	 *            The command line arguments passed to the instance.
	 */
	public static void main(final String arg[])
	{
		boolean rep = false;
		String locale = null;
		String server = new String("127.0.0.1"); // So we always can use localhost
		int port = 2035;
		boolean lwiIsRunning = false;
		boolean exitIfFileRead = false;
		String initialStatus="";
		
		String envlang = System.getProperty("LANG");
		// A -l option is parsed later and replaces this bundle.
		if(envlang != null && envlang.length()>1)
		{
			nlsbundle = new SmartResource("com.ibm.usmi.kernel.plugin.KernelStatusResources",new Locale(envlang));
		}
		
		for (int i = 0; i < arg.length; i++)
		{
			if (arg[i].equalsIgnoreCase("-r"))
			{
				rep = true;
			}
			else if (arg[i].equalsIgnoreCase("-h") || arg[i].equalsIgnoreCase("--help") || arg[i].equalsIgnoreCase("-help"))
			{
				USMIStatusTest.Usage();
				System.exit(RC_HELP);
			}
			else if (arg[i].equalsIgnoreCase("-p"))
			{
				if (i + 1 < arg.length)
				{
					server = arg[i + 1];
					if (i + 2 < arg.length && !arg[i + 2].startsWith("-"))
					{
						// Port is optional after the server. It is consumed only when present; a
						// non-numeric value throws NumberFormatException.
						port = Integer.parseInt(arg[i + 2]);
						i++;
					}
				}
				i++;
			}
			else if (arg[i].equalsIgnoreCase("-l"))
			{
				if (i + 1 < arg.length)
				{
					locale = arg[i + 1];
					if(locale != null && locale.length()>1)
					{
						Locale LOCALE = new Locale(locale);
						nlsbundle = new SmartResource("com.ibm.usmi.kernel.plugin.KernelStatusResources",LOCALE);
					}
					else
					{
						USMIStatusTest.Usage();
						System.exit(RC_BADPARMS);
					}
				}
				else
				{
					USMIStatusTest.Usage();
					System.exit(RC_BADPARMS);
				}
				i++;
			}
			else if (arg[i].equalsIgnoreCase("--lwi"))
			{
				// Both options make go return after the first status-file read; they differ only
				// in the assumed LWI state.
				lwiIsRunning = true;
				exitIfFileRead = true;
			}
			else if (arg[i].equalsIgnoreCase("--nolwi"))
			{
				lwiIsRunning = false;
				exitIfFileRead = true;
			}
			else if (arg[i].equalsIgnoreCase("--initialStatus"))
			{
				if (i + 1 < arg.length)
				{
					initialStatus = arg[i + 1];
						
				}
				else
				{
					USMIStatusTest.Usage();
					System.exit(RC_BADPARMS);
				}
				
				i++;
			}
			else if (arg[i].equalsIgnoreCase("--debug")){
				debug=true;
			}
			
			else
			{
				USMIStatusTest.Usage();
				System.exit(RC_BADPARMS);
			}
		}
		USMIStatusTest t = new USMIStatusTest(rep,server,port,lwiIsRunning,exitIfFileRead,initialStatus);
		t.go();
		System.exit(returncode);
	}
	
	private static void Usage()
	{
		System.out.println(nlsbundle.getString("help0"));
		System.out.println(nlsbundle.getString("help1"));
		System.out.println(nlsbundle.getString("help2"));
	}
		/**
	 * Creates a status test from the parsed command line options.
	 */
	public USMIStatusTest(boolean repeat, String server, int port, boolean lwiIsRunning, boolean exitIfFileRead,String initialStatus)
	{
		this.server = server;
		this.repeat = repeat;
		this.port = port;	
		this.lwiIsRunning = lwiIsRunning;
		this.exitIfFileRead = exitIfFileRead;
		this.initialStatus = initialStatus;
	}


	public void go(){
		// go returns without cancelling this timer; main ends the process through System.exit.
		Timer statustimer = new Timer("StatusTimer");

		boolean error = false;
		statussocket=null;
		//set if passed param exists it can be used for initial status 
		if (initialStatus!=null && !"".equals(initialStatus)  ){
			// This seeds lastoutput, so a state equal to the passed value is not printed again.
			// For example, "--initialStatus Active" suppresses the first "active" message.
			knownstatus.setLastOutput(initialStatus);
		}
		do
		{
			ArrayList<String>  output = new ArrayList();
			try
			{	
				log("connecting to server..");
				statussocket = new Socket(server, port);
					
			}
			catch (ConnectException ce)
			{
				//not running, so pull status from status file;
				//if requested we are done after reading it
				log ("ConnectException, getting from file..");
				// The status daemon is not listening, so the status comes from the status file.
				CheckStatusFile(output);
				knownstatus.DumpCurrentStatus(output);
				error = true;
				
				
				// Set by --lwi or --nolwi: the file result is final and go returns after one read.
				if ( exitIfFileRead )
				{
					// In repeat mode the exit code is offset by RC_REPEAT, e.g. RC_INACTIVE 3
					// becomes 103.
					if ( repeat ) returncode+=RC_REPEAT;
					return;
				}
				statussocket=null;
				
			}
			catch (SocketException se)
			{
				
				// In repeat mode this waits 4 s before retrying the connection.
				if (repeat)
				{
					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}
				}
				statussocket=null;
			}
			catch (IOException e1)
			{
				if ( statussocket != null && (statussocket == null || statussocket.isBound()) )
				{
					e1.printStackTrace();
				}
				else
				{
					error = true;
				}
				statussocket=null;
			}
			// After a refused or failed connection the socket is dropped. In repeat mode the loop
			// waits 4 s before reconnecting.
			if (error)
			{
				try
				{
					if(statussocket!=null)
					{
						statussocket.close();
					}
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
				statussocket=null;
				error = false;
				if (repeat)
				{
					try {
						Thread.sleep(4000);
					} catch (InterruptedException e) {
					}
				}
			}
			if(statussocket!=null){
				//****** get info from socket*******
				log("reading status from socket..");
				try
				{
					instream = new BufferedReader(new InputStreamReader(statussocket.getInputStream()));
					outstream = new PrintStream(statussocket.getOutputStream());
					
					// Gives the daemon up to 2 s before the first "list" request when no data is
					// waiting.
					if (!instream.ready())
					{
						Thread.sleep(2000);
					}
					boolean once = false;
					boolean serverrunning=true;
					while (!once)
					{
						outstream.println("list");
						String line = null;
						InterruptTimerTask itt = new InterruptTimerTask();
						internallyinterrupted = false;
						// If no line arrives within 15000 ms, the task closes the socket. The
						// blocked readLine then throws, and the IOException handler reports
						// RC_NOTRESPONDING.
						statustimer.schedule(itt,15000);
						while ( (line = instream.readLine()) != null)
						{
							// The first line received cancels the watchdog, so the timeout only
							// covers waiting for the start of the reply.
							itt.cancel();
							// A line containing "over" anywhere ends one listing.
							if(line.contains("over")) break;
							// The first space-separated token is dropped, e.g. "12 Server Active"
							// becomes "Server Active". A line without a space is kept whole.
							int loccnt = line.indexOf(' ');
							if (loccnt == -1)
							{
								output.add(line.trim());
							}
							else
							{
								output.add(line.substring(loccnt).trim());
							}
						}

						// A false result means Ending, Inactive or Error. Polling stops there,
						// even in repeat mode.
						serverrunning=knownstatus.DumpCurrentStatus(output);
						//If server is not running there is no reason to continue so get out of loop.
						if(serverrunning == false){
							break;
						}
						
						if (!repeat)
						{
							outstream.println("exit");
						}
						else
						{
							Thread.sleep(5000);
						}
						output.clear();
						// In repeat mode the loop keeps sending "list" on the same connection
						// every 5 s.
						if (repeat) once = false;
						else once = true;
					}
					instream.close();
					outstream.close();
					statussocket.close();
				}
				catch (IOException e)	{
					//*** connection to the server was lost, find out why
					try
					{
						statussocket.close();
					}
					catch (IOException ce)
					{
					}
					String updatestatusfile = UPDATESTATUSFILE;
					  // JAVA_HOME is the base directory for the marker and status files. Without
					  // it the relative suffix is used as a path by itself.
					  String bindir = System.getenv("JAVA_HOME");
					  if (bindir != null) updatestatusfile = new String(bindir+UPDATESTATUSFILE);
					  File updstat = new File(updatestatusfile);
					  
					if(updstat.exists())
					{
						returncode = RC_UPDATING;
						output.clear();
						output.add("Updating");
						knownstatus.DumpCurrentStatus(output);
					}
					else if ( internallyinterrupted )
					{
						returncode = RC_NOTRESPONDING;
						output.clear();
						output.add("notresponding");
						knownstatus.DumpCurrentStatus(output);
					}
					else // otherwise it's just inactive.
					{
						returncode = RC_INACTIVE;
						knownstatus.DumpCurrentStatus(output);
					}
					
					// Clearing the known status makes the next round's result count as a change.
					knownstatus.ResetStatus();
				}
				catch (InterruptedException e){
					returncode = RC_INACTIVE;
					knownstatus.DumpCurrentStatus(output);
					knownstatus.ResetStatus();
				}
			}						
		}
		while (repeat);				
	}

   private void CheckStatusFile(ArrayList<String> output)
   {
      //Check to see if updates are being installed and check the
      // info from usmsstatus.txt file to come up with a final status
      // to return to the console. In the case  of starting check lwi
      //process and go to error state if lwi isn't running.
      String updatestatusfile = UPDATESTATUSFILE;
      String bindir = System.getenv("JAVA_HOME");
      if (bindir != null) updatestatusfile = new String(bindir+UPDATESTATUSFILE);
      File updstat = new File(updatestatusfile);

      if(updstat.exists())
      {
         wasupdating = true;
         returncode = RC_UPDATING;
         output.add("Updating");
         return;
      }

      // This is the first call after the update marker disappears. It waits 30 s and returns with
      // no output, so the caller sees an empty status for this round.
      if(wasupdating)
      {
         //updates just finished; give the server some time before
         //reading the status file again
         wasupdating = false;
         try
         {
            Thread.sleep(STARTUPLAG);
         }
         catch (InterruptedException ie)
         {
         }
         return;
      }

      try
      {
         String statusfile = new String(STATUSFILE);
         if(bindir != null) statusfile = new String(bindir+STATUSFILE);

         FileInputStream fin = new FileInputStream(statusfile);
         BufferedReader br = new BufferedReader(new InputStreamReader(fin));
         String line;

         // Every line resets and overrides returncode and may add an output entry, so the last
         // line decides the code. An empty file leaves both unchanged.
         while ((line = br.readLine()) != null)
         {
            returncode = RC_INACTIVE;
            if (line.equalsIgnoreCase("Starting"))
            {
               //even if we are starting - we have to double check, because LWI could have been crashed silently
               //and we could hang there forever.
               if(isLWIRunning(false))
               {
                  output.add("Starting");
                  returncode = RC_STARTING;  // still coming up
               }
               else
               {
                  log("dumping error1..");
                  //lets assume that we are dead
                  output.add("Error");
                  returncode = RC_ERROR;  //error
               }
            }
            else if (line.equalsIgnoreCase("Active"))
            {
               //we should be active here
               log("dumping error2..");
               //now, lets assume that we are dead
               output.add("Error");
               returncode = RC_ERROR;  //error
            }
            else if(line.equalsIgnoreCase("Inactive"))
            {
               log("Status file reports the director status as INACTIVE "); 
               output.add("Inactive");
               returncode = RC_INACTIVE;
            }
            else if (line.equalsIgnoreCase("Stopping"))
            {
               //at stopping status lets check that the process is there
               if(isLWIRunning(false))
               {
                  output.add("Ending");
                  returncode = RC_ENDING;  // server still coming down
               }
               else
               {
                  log("dumping error3..");
                  //if lwi was not running here - it is a problem.
                  output.add("Error");
                  returncode = RC_ERROR;  //error
               }
            }
            else if (line.equalsIgnoreCase("Stopped"))
            {
               //if LWI is not running the server is inactive,
               //otherwise wait for the LWI process to go down
               if (!lwiIsRunning) {
                   log("Status file reports the director status as INACTIVE and LWI not running");
                   output.add("Inactive");
                   returncode = RC_INACTIVE;  // server is dead
               } else {
                   String[] statusValue = new String[1];
                   // The one-element array receives the status text chosen by
                   // waitForLWIProcessShutdown.
                   returncode = waitForLWIProcessShutdown(statusValue);
                   output.add(statusValue[0]);
               }
            }
            else
            {
               //we should probably have not come here
               //so - lets assume the worst and we are dead
               returncode = RC_INACTIVE;  // server is dead
            }
         }
         br.close();
      }
      catch (IOException ioe)
      {
         returncode = RC_INACTIVE;  // server is dead
      }
           
   } 
   
   private int waitForLWIProcessShutdown(final String[] statusout)
   {
      //accepts status as optional argument; when given it receives
      //the resulting status, since the status file may be updated
      //while lwi is still running.
      String status = null;
      int returnCodeVal = -1;
      String updatedstatus = null;
      try
      {
         log("waitForLWIProcessShutdown");
         //poll for up to 30 sec until lwi goes down or the status file
         //reports "Starting"
         long waittime = 0;
         boolean starting = false;
         // Polls every 3000 ms for at most STARTUPLAG, so at most 10 sleeps. It ends early when
         // LWI is gone or the status file reads "Starting".
         while(isLWIRunning(true) && waittime < STARTUPLAG)
         {
            waittime+=3000;
            
            try
            {
               Thread.sleep(3000);
            }
            catch (InterruptedException ie)
            {
            }
            //check status again
            updatedstatus = readStatusFileContent();
            if("Starting".equalsIgnoreCase(updatedstatus))
            {
                  starting = true;
                  break; // bail out with starting
            }
         }
         if(starting)
         {
            status = "Starting";
            returnCodeVal = RC_STARTING;
            log ("Status file reports the director status as Starting.");
         }
         else
         {
            //lwi is down or did not go down in time
            status = "Inactive";
            returnCodeVal = RC_INACTIVE;
         }
      }
      catch (IOException ioe)
      {
          log("Exception happened:"+ioe.getMessage());
          status = "Inactive";
          returnCodeVal = RC_INACTIVE;
      }
      //Update passed in status with the actual status. 
      log("Status File content:"+updatedstatus+" lwi process status:"+lwiIsRunning);
      // statusout is an out parameter. SetReturnCode passes null and only uses the return value.
      if ( statusout != null && statusout.length > 0) statusout[0] = status;

      return returnCodeVal;
   } 
   
   private String readStatusFileContent() throws IOException
   {
      //just read the first line and close file.
      String statusfile = new String(STATUSFILE);
      String bindir = System.getenv("JAVA_HOME");
      if (bindir != null) statusfile = new String(bindir+STATUSFILE);

      FileInputStream fin = new FileInputStream(statusfile);
      BufferedReader br = new BufferedReader(new InputStreamReader(fin));
      String line;
      
      line = br.readLine();
      
      br.close();
      return line;
   }
   private boolean isLWIRunning(boolean checknow)
   { 
      //if lwi is already known to be running and no fresh check is
      //requested - we can return it.
      //The process check itself is only done on Linux and AIX.
      if (lwiIsRunning == true 
            && checknow == false)
      {
         return lwiIsRunning;
      }
      String osname = System.getProperty("os.name").toLowerCase(Locale.ROOT);
      // On other systems no check is made, and the value given by --lwi or --nolwi is returned
      // unchanged.
      if(osname.contains("linux") || osname.contains("aix"))
      {
         String pscommand = "ps auxww | grep /opt/ibm/director/lwi | grep -E 'com.ibm.lwi.LaunchLWI|lwistart|nonstop'";
         String[] command = {"/bin/sh", "-c", pscommand};
         log("Checking if the lwi process is running or not....");
         String output = executeCommand(command);
         // This overwrites the field, so later calls with checknow false reuse this result.
         lwiIsRunning = false;
         if(output != null && !output.isEmpty())
         {
             String[] lineoutput = output.split("\n");
             for(int i = 0; i < lineoutput.length; i++)
             {
            log("process found:"+lineoutput[i]);
                // The shell running the pipeline matches its own grep patterns, since its ps line
                // holds the whole command string. Such lines are skipped so they do not count as
                // LWI.
                if(!lineoutput[i].isEmpty() && !lineoutput[i].contains(pscommand))
                {
                   lwiIsRunning = true;
                   break;
                }
             }
         }
         log("Is LWI Running :"+lwiIsRunning);
      }
      return lwiIsRunning;
   }

   /**
    * Only standard output is read, one byte per char. An exception leaves the output read so far,
    * or "" if nothing was read.
    */
   private String executeCommand(String[] command)
   {
      int rc = -1;
      String cmdOutput="";
      try
      {
         Process process = Runtime.getRuntime().exec(command);
         InputStream in = process.getInputStream();
         int aByte ;
         while ((aByte = in.read())!= -1)
         {
            cmdOutput += ((char)aByte);
         }
         in.close();
         rc = process.waitFor();
      }
      catch (IOException e1)
      {
         e1.printStackTrace();
      }
      catch (Exception e2)
      {
         e2.printStackTrace();
      }
      return cmdOutput;
   }
   private void log(String msg){
	   if(debug){
		   System.out.println(new Date()+" "+msg);
	   }
	   
   }

	private class KnownStatus
	{

		ArrayList<String> status;
		boolean atleastonce;
		String lastoutput;

		KnownStatus()
		{
			status = new ArrayList();
			atleastonce = false;
			lastoutput = new String();
		}
		private void setLastOutput(String state) {
			lastoutput = state;
			
		}
		/**
		 * Returns true when output and status hold the same entries. Otherwise status is replaced
		 * by a copy of output.
		 */
		private boolean SeenBefore(ArrayList<String> output)
		{
			// Empty output after a non-empty status counts as a change to RC_INACTIVE. On the very
			// first call it counts as new; after that it counts as seen.
			if (output == null || output.size() == 0)
			{
				// we had something before so we have changed
				if (status.size() >= 1)
				{
					status.clear();
					returncode = RC_INACTIVE;
					return false;
				}
				else 
				{
					if(atleastonce)
					{
						return true;
					}
					//****** run first time so initialize..
					atleastonce = true;  // first time to be here.
					return false;
				}
			}
			else
			{
				Iterator<String> o = output.iterator();
				while (o.hasNext())
				{
					String out = o.next();
					if (! status.contains(out) )
					{
						status = new ArrayList<String>(output);
						return false;
					}
				}
				if (!output.containsAll(status))
				{
					status = new ArrayList<String>(output);
					return false;
				}
				return true;
			}
		}
		
		private void ResetStatus(){
			status.clear();
		}

		/**
		 * Later checks override earlier ones, so "Transport Starting" or "Server Starting" wins
		 * over "Server Active". If nothing matches, a non-empty status keeps the code the caller
		 * set, e.g. RC_UPDATING.
		 */
		private void SetReturnCode()
		{
			if( status.contains("Transport Active") )
			{
				returncode = RC_STARTING;
				if (status.contains("Server Active"))
				{
					returncode = RC_ACTIVE;
				}
				if (status.contains("Server Stopping"))
				{
					returncode = RC_ENDING;
				}
			}
			if(status.contains("Transport Stopping"))
			{
				returncode = RC_ENDING;
			}
			if(status.contains("Transport Starting"))
			{
				returncode = RC_STARTING;
			}
			if(status.contains("Server Starting"))
			{
				returncode = RC_STARTING;
			}
			//if status is empty, then lwi is down or going down,
			//so wait for the lwi process to decide the current status.
			if(status.size() == 0 && internallyinterrupted == false)
			{
			   //Update status
				returncode = waitForLWIProcessShutdown(null);
			}
		}
		
		/**
		 * A message is printed only when the state differs from lastoutput. Already-seen output
		 * prints nothing and returns true.
		 */
		private boolean DumpCurrentStatus(ArrayList<String> output)
		{
			boolean state = true;
			if(!SeenBefore(output)){
				SetReturnCode();
				switch(returncode){
				case(RC_STARTING):
					if(!lastoutput.equals("Starting"))
						System.out.println(nlsbundle.getString("starting"));
					lastoutput = new String("Starting");
					break;
				case(RC_ACTIVE):
					if(!lastoutput.equals("Active"))
						System.out.println(nlsbundle.getString("active"));
					lastoutput = new String("Active");
					break;
				case (RC_ENDING):
					if(!lastoutput.equals("Ending"))
						System.out.println(nlsbundle.getString("ending"));
					lastoutput = new String("Ending");
					state = false;
					break;
				case(RC_INACTIVE):
					if(!lastoutput.equals("Inactive"))
						System.out.println(nlsbundle.getString("inactive"));
					lastoutput = new String("Inactive");
					state = false;
					break;
				case (RC_ERROR):
					if(!lastoutput.equals("Error"))
						System.out.println(nlsbundle.getString("error"));
					lastoutput = new String("Error");
					state = false;
					break;
				case(RC_UPDATING):
					if(!lastoutput.equals("Updating"))
						System.out.println(nlsbundle.getString("updating"));
					lastoutput = new String("Updating");
					break;
				case(RC_NOTRESPONDING):
					if(!lastoutput.equals("NotResponding"))
						System.out.println(nlsbundle.getString("notresponding"));
					lastoutput = new String("NotResponding");
					break;
				};
			}
			return state;
		}
	}
	
	private static class SmartResource
	{
		private ResourceBundle taskResources = null;
		private static final String NLSBUNDLE = "com.ibm.usmi.kernel.plugin.KernelStatusResources";
		public SmartResource()
		{
			this(NLSBUNDLE,Locale.getDefault());
		}
		public SmartResource(String resname,Locale loc)
		{
			taskResources = ResourceBundle.getBundle(resname, loc);
		}
		/**
		 * Returns the key itself when the bundle has no entry for it.
		 */
		public String getString(String key)
		{
			String reply = key;
			try
			{
				reply = taskResources.getString(key);
			}
			catch (MissingResourceException mre)
			{
			}
			catch ( NullPointerException npe )
			{
				npe.printStackTrace(System.out);
			}
			return reply;
		}
	}

	/**
	 * Runs on the timer thread. Closing the socket is what unblocks readLine in go.
	 */
	private class InterruptTimerTask extends TimerTask {
		@Override
		public void run()
		{
			// go clears it again before each status request.
			internallyinterrupted = true;
			try {
				statussocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}
}
