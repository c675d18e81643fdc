/*
 * Runs the monitor agent API from the command line: it parses the flags into static fields, then
 * acts on them in a fixed order (add a process monitor, drop one, list the nodes under a path,
 * poll one data point) and finally shuts the API object down. The argument loop only records what
 * was asked for. The action blocks after it read those fields, and -list and -data both build a
 * TWGMonPath from the strings collected by -path. All progress and results go to standard output,
 * and some also go to the TWGRas debug trace at level 512.
 */
package com.syrerio.twg.monitor.AgentApi;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.PrintStream;
import java.util.Locale;

/**
 *
 *  Command-line test driver for the monitor agent API.
 *  
 *
 */
public class TWGMonDM 
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Co. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Co.\n\n\n";

	/**
	 * These static fields are filled by the argument loop in main and read by the action blocks
	 * after it; -addproc and -dropproc share procString.
	 */
	private static TWGMonAgentAPI apiObj = null;
	private static boolean wantList = false;
	private static boolean wantData = false;
	private static boolean wantAddProc = false;
	private static boolean wantDropProc = false;
        private static String procString=null;
	/**
	 * Stays null unless -path is given; -list and -data both pass it to the TWGMonPath
	 * constructor.
	 */
	private static TWGStringArray pathStrings = null;
	
    public static void main(String args[])
    {
		// Wraps the console stream before TWGRas.initialize() and reinstalls it afterward, so the
		// prints below go to that stream whatever initialize does to System.out.
		PrintStream sysout = new PrintStream(System.out);
		TWGRas.initialize();
		System.setOut(sysout);
		
		ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
		
		System.out.println("TWGMonDM.main:  received args.length = " + args.length + 
							", args[] = " + new TWGStringArray(args));
		// Checking isDebugEnabled(512L) first means the message, and the TWGStringArray built for
		// it, is only made when that trace level is on; the same guard repeats below.
		if (TWGRas.isDebugEnabled(512L)) {
		    TWGRas.debug(512L, "TWGMonDM.main:  received args.length = " + args.length + ", args[] = " + new TWGStringArray(args));
		}

		apiObj = new  TWGMonAgentAPI();
		// When isOK() is false, everything except the final shutdown is skipped.
		if (apiObj.isOK() == true)
		{
			System.out.println("TWGMonDM.main:  created API Object");
			if (TWGRas.isDebugEnabled(512L)) {
			    TWGRas.debug(512L, "TWGMonDM.main:  created API Object");
			}
			
			// index advances inside each branch, not in the for header. The -path, -addproc and
			// -dropproc branches push it past the end, so they stop parsing and any later argument
			// is not read as a flag. Example: "-list -path [Processor Monitors] CPU" sets
			// wantList, then makes the rest the path.
			for (int index = 0; index < args.length; )
			{
				System.out.println(" index = " + index);
				if (args[index].equals("-list"))
				{
					System.out.println(" found -list in parms ");
					wantList = true;
					index++;
				}
				else if (args[index].equals("-data"))
				{
					System.out.println(" found -data in parms ");
					wantData = true;
					index++;
				}
				else if (args[index].equals("-path"))
				{
					System.out.println(" found -path in parms ");
					index++;
					// Takes every remaining argument as the path; for "-data -path a b", index is
					// 2 here and the array holds "a" and "b".
					pathStrings = new TWGStringArray(args, index, args.length-index);
					System.out.println("pathStrings = " + pathStrings);
					index = args.length+1;
                                }
				else if (args[index].equals("-addproc"))
                                {
					wantAddProc = true;
				        System.out.println(" found -addproc in parms ");
					index++;
                                        // With no argument after the flag the request is
                                        // cancelled, and procString stays null because this branch
                                        // always ends parsing.
                                        if (index >= args.length)
                                        {
                                                System.out.println(" usage error: -addproc must be followed by the process string ");
                                                wantAddProc = false;
                                        }
                                        else
                                        procString=args[index];
                                        System.out.println("procString = " + procString);
                                        index = args.length+1;
                                }
				 else if (args[index].equals("-dropproc"))
                                {
					wantDropProc = true;
				        System.out.println(" found -dropproc in parms ");
					index++;
                                        if (index >= args.length)
                                        {
                                                System.out.println(" usage error: -dropproc must be followed by the process string ");
                                                wantDropProc = false;
                                        }
                                        else
                                        procString=args[index];
                                        System.out.println("procString = " + procString);
                                        index = args.length+1;
				}
				else
				{
					// skip any other parameters.
					index++;
				}
			}
			
			// Because -addproc and -dropproc each end parsing, at most one of wantAddProc and
			// wantDropProc is true; list and data may both run, sharing the same path.
			if (wantAddProc)
			{
			       System.out.println(" adding monitored process ");
			       boolean worked = apiObj.addProcessMonitor(procString);
			       System.out.println(" worked = " + worked);
			       if (TWGRas.isDebugEnabled(512L)) {
		                TWGRas.debug(512L, "TWGMonDM.main:  worked = " + worked);
		               }

			
			}
			if (wantDropProc)
			{
			       System.out.println(" dropping monitored process ");
                               boolean worked = apiObj.deleteProcessMonitor(procString);
                               System.out.println(" worked = " + worked);
				if (TWGRas.isDebugEnabled(512L)) {
				     TWGRas.debug(512L,"TWGMonDM.main:  worked = " + worked);
				    }
			}			
			if (wantList)
			{
				System.out.println(" getting list ");
				TWGMonPath path = new TWGMonPath(pathStrings);
				TWGMonNodeList nodeList = apiObj.findNodes(path, Locale.getDefault());
				
				System.out.println(" nodeList = " + nodeList);
				if (TWGRas.isDebugEnabled(512L)) {
				     TWGRas.debug(512L, "TWGMonDM.main:  nodeList = " + nodeList);
				    }
			}

			if (wantData)
			{
				System.out.println(" getting data ");
				TWGMonPath path = new TWGMonPath(pathStrings);
				// A one-element array lets acquireHandle hand back the handle alongside its return
				// code.
				int handle[] = new int[1];
				int acquireRC = apiObj.acquireHandle(path, handle);
				
				System.out.println(" for path " + path +
									" got aquireRC = " + acquireRC +
									" and handle = " + handle[0]);
				// Only a successful acquire is polled: 12 reads, 5 seconds apart, about a minute
				// in all.
				if (acquireRC == TWGMonConstants.RC_OK)
				{
					for (int check = 0; check < 12; check++)
					{
						TWGMonData dataPoint = apiObj.getData(handle[0]);
							System.out.println(" check #" + check + 
											   " returned:" + 
											   "  dataPoint.getRC =" + dataPoint.getRC() +
											   ", dataPoint.getDataValue =" + dataPoint.getDataValue() +
											   ", dataPoint.getTimeStamp() =" + dataPoint.getTimeStamp() );
							
						// wait between checks
						try 
						{   
							// An interrupt just cuts this wait short; the loop goes on to the next
							// check.
							Thread.sleep(5000L); //5 seconds
						}
						catch (InterruptedException e)
						{
						}
						
					}
				}
				
				// Reached whatever acquireRC was, so the handle value is released even after a
				// failed acquire.
				int releaseRC = apiObj.releaseHandle(handle[0]);

				System.out.println(" for path " + path +
									" got releaseRC = " + releaseRC +
									" and handle = " + handle[0]);

			}
		}
		
		System.out.println("about to shutdown api");
		// Runs on both the isOK() and the failure path before main returns.
		apiObj.shutdown();
		apiObj = null;

		System.out.println("returning");
	}
}
