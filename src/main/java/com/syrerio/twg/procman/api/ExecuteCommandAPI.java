/*
 * Exposes ExecuteCommand's operations as public methods, each of which forwards its arguments
 * unchanged to the same-named base method and returns that method's result, so this class holds no
 * state of its own and any required call order comes from the base class.
 */
package com.syrerio.twg.procman.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.procman.ExecuteCommand;

/**
 * Public-facing API for ExecuteCommand functionality. 
 *
 * See the ExecuteCommand base class for details about using this class.
 *
 * @see com.syrerio.twg.procman.ExecuteCommand
 **/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExecuteCommandAPI extends ExecuteCommand
{
	// (exposing via public methods the base class functionality we want to export)
	
	public boolean setDestinationFromMoid(long targetMoid)
	{
		return super.setDestinationFromMoid(targetMoid);
	}
	/**
	 * Overload that also takes a ServiceNode; both arguments go straight to the base method.
	 */
	public boolean setDestinationFromMoid(long targetMoid, ServiceNode sn)
	{
		return super.setDestinationFromMoid(targetMoid, sn);
	}
	public void setCommandLine(String cmdLine)
	{
		super.setCommandLine(cmdLine);
	}
		
	/**
	 * The timeout is passed through as given, with no range check at this level.
	 */
	public void setTimeout(int timeout)
	{
		super.setTimeout(timeout);
	}
	public int getTimeout()
	{
		return super.getTimeout();
	}
	
	public boolean buildCommandLine()
	{
		return super.buildCommandLine();
	}
	
	public String getCommandLine()
	{
		return super.getCommandLine();
	}
	
	public boolean isReady()
	{
		return super.isReady();
	}
	
	public void setCapture(boolean capture)
	{
		super.setCapture(capture);
	}
	
	public boolean getCapture()
	{
		return super.getCapture();
	}
	
	public void setAsynch(boolean async)
	{
		super.setAsynch(async);
	}
	
	public boolean getAsynch()
	{
		return super.getAsynch();
	}
	
	/**
	 * getSynch is a separate base call from getAsynch; this class does not derive one from the
	 * other.
	 */
	public boolean getSynch()
	{
		return super.getSynch();
	}
	
	public void setUserId(String ID)
	{
		super.setUserId(ID);
	}
	public String getUserId()
	{
		return super.getUserId();
	}
	
	/**
	 * The password is forwarded as given; this class neither keeps nor alters it.
	 */
	public void setPassword(String password)
	{
		super.setPassword(password);
	}
	public String getPassword()
	{
		return super.getPassword();
	}
	
	public int getExecRC()
	{
		return super.getExecRC();
	}
	
	public byte[] getOutput()
	{
		return super.getOutput();
	}
	
	public void setCWD(String workingDir)
	{
		super.setCWD(workingDir);
	}
	
	public String getCWD()
	{
		return super.getCWD();
	}

	public long getTargetMOID()
	{
		return super.getTargetMOID();
	}

	/**
	 * serialize and deserialize only forward to the base, so the byte layout and the meaning of
	 * deserialize's boolean result are set there.
	 */
	public byte[] serialize()
	{
		return super.serialize();
	}
	
	public boolean deserialize(byte[] stream)
	{
		return super.deserialize(stream);
	}
}
