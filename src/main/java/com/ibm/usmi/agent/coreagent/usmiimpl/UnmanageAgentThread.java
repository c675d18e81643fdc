package com.ibm.usmi.agent.coreagent.usmiimpl;

import java.io.IOException;
import java.io.InputStream;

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
		pb.redirectErrorStream(true);
		try 
		{
			// The process is started and its combined output is read and discarded; its exit status is not read.
			Process process = pb.start();
			process.getOutputStream().close();
			InputStream in = process.getInputStream();
			try
			{
				byte[] buffer = new byte[1024];
				while (in.read(buffer) != -1)
				{
					// output is discarded
				}
			}
			finally
			{
				in.close();
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
}
