/*
 * Writes one report covering every endpoint returned by the USMSManageableEndpointService
 * singleton: its property IDs, its supported tasks and the values of those properties. The report
 * goes to a fixed file under /opt/IBM/usmi/lwi/logs, and FileWriter truncates that file on each
 * run. The CLI arguments, file buffers and client streams are not used. Endpoints are numbered
 * from 0 in the section headers, in the order getAll returns them.
 */
package com.ibm.director.updates.linux.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * implements the ICLI interface and will be invoked when the 
 * 'print information' command is executed. The purpose of this
 * method is to provide 'information' of the endpoints; here the
 * supported properties, tasks and property values of every managed
 * endpoint are written to a log file.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CommandProvider implements ICLI{
	
	public CommandProvider(){
	}

	public int printInformation(Locale clientLocale, String[] args,
			String[] fileBuffers, Writer client_stdout, Writer client_stderr,
			Reader client_stdin) {

		// The path is absolute and built with File.separator, so on Unix it is
		// /opt/IBM/usmi/lwi/logs/mypersonallogforlogging.log. The directory must already exist, or
		// the FileWriter constructor throws and nothing is written.
		File outputFile = new File(File.separator
		          + "opt" + File.separator 
		          + "IBM" + File.separator 
		          + "usmi" + File.separator 
		          + "lwi" + File.separator 
		          + "logs" + File.separator
		          + "mypersonallogforlogging.log");
		// This runs before the FileWriter opens the file, so it has no effect when the file does
		// not exist yet.
		outputFile.setLastModified(new Date().getTime());
		
		BufferedWriter writer = null;
		try{
			writer = new BufferedWriter(new FileWriter(outputFile));
			USMSManageableEndpointService testService = 
						USMSManageableEndpointService.getInstance();
			
			List<IManageableEndpoint> testList = testService.getAll();
			// With no endpoints, the file is still created or truncated and is left empty.
			if(!testList.isEmpty()){
				Iterator<IManageableEndpoint> endpointIterator = testList.iterator();
				int counter = 0;
				while(endpointIterator.hasNext()){
					IManageableEndpoint currEndpoint = endpointIterator.next();
					writer.newLine();
					writer.write("------------------------------ ENDPOINT("+counter+") LIST OF SUPPORTED PROPERTIES ---------------------------------");
					writer.newLine();
					writer.write(currEndpoint.getPropertyIDList().toString());
					writer.newLine();
					writer.newLine();
					writer.write("------------------------------ ENDPOINT("+counter+") LIST OF SUPPORTED TASKS ---------------------------------");
					writer.newLine();
					writer.write(currEndpoint.getTasks().toString());
					writer.newLine();
					writer.newLine();
					writer.write("------------------------------ ENDPOINT("+counter+") PROPERTY VALUES (FROM PREVIOUS LIST OF PROPERTIES) ---------------------------------");
					writer.newLine();
					// Values are requested for the same ID list printed in the first section, and
					// always in US English regardless of clientLocale.
					List<Property> propertyList = currEndpoint.getProperties(
													currEndpoint.getPropertyIDList(), Locale.US);
					Iterator<Property> propertyListIterator = propertyList.iterator();
					while(propertyListIterator.hasNext()){
						Property currProperty = propertyListIterator.next();
						writer.write(currProperty.toString());
						writer.newLine();
					}
					// The counter only labels the section headers, so the three sections of one
					// endpoint share the same index.
					counter++;
				}
			}
			writer.flush();
		}catch(IOException e){
		}finally{
			// The writer is null only if opening the file failed. Closing it here releases the
			// file even when a write threw, and close flushes whatever was buffered before the
			// failure.
			if(writer != null){
				try{
					writer.close();
				}catch(IOException e){
				}
			}
		}
		
		// The result is 0 on every path, including when the file could not be opened or written.
		return 0;
	}
}
