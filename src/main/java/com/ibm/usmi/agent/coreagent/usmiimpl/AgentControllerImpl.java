/*
 * Locates the agent toolkit's configure script under the directory named by the twg.lwi.root
 * system property and runs it on a background thread to unmanage the agent. It also forwards cache
 * refreshes to CoreAgent. One shared instance is handed out by getAgentControllerImpl.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.IAgentController;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
value =
"\n\nLicensed Materials - Property of Acme Ltd.\n\n" +
"" +
"(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\n" +
"" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n" )
public class AgentControllerImpl implements IAgentController
{
	
	public static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl");
	private boolean isWindows = false;
	private static AgentControllerImpl agentcontroller = null;
	
	
	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static AgentControllerImpl getAgentControllerImpl()
	{
		if(agentcontroller == null)
			agentcontroller = new AgentControllerImpl();
		return agentcontroller;
	}
	
	public void unmanageAgent()
	{
		String AgentInstallDir = System.getProperty("twg.lwi.root");
		String unmanageAgentDir = null;
		String unmanageAgentCommand = null;
		
		// With twg.lwi.root set to /opt/lwi on a non-Windows host, the command becomes
		// /opt/lwi/runtime/agent/toolkit/bin/configure.sh.
		unmanageAgentDir = AgentInstallDir+File.separator+"runtime"+File.separator+"agent"+File.separator+"toolkit"+File.separator+"bin";
		if(judgePlatform()) //for windows
		{
			unmanageAgentCommand = unmanageAgentDir+File.separator+"configure.bat";
		}
		else
		{
			unmanageAgentCommand = unmanageAgentDir+File.separator+"configure.sh";
		}
		
		File file = new File(unmanageAgentCommand);
		// A missing script only logs a warning, and no thread is started.
		if(!file.exists())
		{
			logger.log(Level.WARNING, "The unmanage command does not exist.");
			return;
		}
		logger.log(Level.WARNING, "Begin to run the unmanage the common agent.");
		/** Run the unmanage agent command in a new thread. **/
		new Thread(new UnmanageAgentThread(unmanageAgentCommand)).start();
		
		
	}
	
	private boolean judgePlatform()
	{
		String osName = System.getProperty("os.name").toLowerCase();
		// Any os.name that contains "win" after lowercasing counts as Windows; the field is only
		// ever set to true, so once set it stays true.
		if(osName.contains("win"))
		{
			isWindows = true;
		}
		return isWindows;
	}

	public void refreshAgentCache() 
	{
		logger.log(Level.FINEST, "Invoke the refreshAgentCache method to refresh the common agent cache.");
		CoreAgent.instance().refreshAgentCache();
		logger.log(Level.FINEST, "Refreshing the common agent cache is done.");
	}
}
