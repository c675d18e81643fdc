/*
 * Background thread that reads an input stream, such as a child process's output, character by
 * character into the public Output string. Callers start it and then check Finished, which becomes
 * true only after the read loop ends; an IOException is printed and leaves Finished false.
 */
package com.ibm.director.storage.tpc;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
class  StreamEmptier extends Thread
{
	InputStream is;
	OutputStream os;
	public String Output = "";
	String StreamType;
	public boolean Finished = false;
	

	StreamEmptier (InputStream is, String StreamType)
	{
		// The two-argument form stores no output stream.
		this(is, StreamType, null);
	}
	
	StreamEmptier (InputStream is, String StreamType, OutputStream os)
	{
		this.is = is;
		this.os = os;
		this.StreamType = StreamType;
	}
	public void run()
	{
		try
		{
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			char myChar;
		          
			// Read until end of stream (read() returns -1)
			while ((myChar = (char)br.read()) != (char)-1)
			{
				Output += myChar;
			}
			
			Finished = true;
    	}
    	catch (IOException ioe)
    	{
    		ioe.printStackTrace();  
    	}
    }
}
