package com.ibm.usmi.agent.coreagent.usmiimpl;

import java.io.IOException;

class UnmanageAgentThread implements Runnable{

	private String unmanageAgentCommand = null;
	
		
	/**
	 * @param unmanageAgentCommand the unmanageAgentCommand to set
	 */
	UnmanageAgentThread(String unmanageAgentCommand)
	{
		this.unmanageAgentCommand = unmanageAgentCommand;
		
	}


	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() 
	{
		// Each argument is passed to the process separately, without a shell.
		ProcessBuilder pb = new ProcessBuilder(unmanageAgentCommand,"-unmanaged","-force");
		try 
		{
			// The process is started but not waited on; its exit status and output are not read.
			pb.start();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
}
