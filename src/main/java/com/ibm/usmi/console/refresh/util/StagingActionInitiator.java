/*
 * Sends an HTTP GET to the import controller on the local host and keeps the response body as
 * text. initiate takes the port from getIscPort, which reads it from a properties file under
 * WAS_HOME, then reads the returned stream line by line and stores the joined lines in
 * initiateResult. main runs this once and prints the result. Failures are logged and not rethrown,
 * so the result holds whatever was read before the failure, or stays empty.
 */
package com.ibm.usmi.console.refresh.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * This class starts the import process by executing a url.  The url means to import a transferred 
 * set of import files.
 */
public class StagingActionInitiator {
	static String thisComponent="core";
	/**
	 * Body text from the last initiate call; it stays empty until initiate assigns it, and only
	 * main reads it.
	 */
	private String initiateResult = "";

	static final String Copyright = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 2003 All rights reserved.";

	protected static Log log = new Log(thisComponent, StagingActionInitiator.class.getClassLoader());
	public static final String IMPORT_CONTROLLER_SERVLET_ROOT = "/import/zpm";
	public static final String AZP_GENERAL_PROPERTIES_FILE = File.separator + "properties" + File.separator + "azpGeneral.properties";
    public static final String PORT_PROPERTY = "tmp_port";

	public StagingActionInitiator(){ 

	}

/*
 * Call doImport on the Import Controller to Start the process
 *
 */
	public void initiate(){

		String method = "initiate";
		log.traceEntry ("DEBUG_MIN",this,method);

		String hostName = "localhost";
		// A result of -1 makes the URL constructor fall back to the protocol's default port, 80
		// for http.
		int port = getIscPort();
		URL url;
		try{
			url = new URL("http",hostName,port, IMPORT_CONTROLLER_SERVLET_ROOT);
			log.traceText ("DEBUG_MID",this, method, "The URL is {0}", url.toString());
			
			StringBuffer contentHolder = new StringBuffer();
			Object content = null;

			try{
				// On an IOException content stays null, so the read below is skipped and the
				// stored result becomes an empty string.
				content = url.getContent(); 
			}catch(IOException e){
				log.traceException("DEBUG_MIN", "StagingActionInitiator", thisComponent, e);
			}
			BufferedReader reader = null;

			if(content != null){
				// The cast relies on the URL's content handler returning an InputStream, as it
				// does for a plain HTTP response body.
				reader = new BufferedReader(new InputStreamReader((InputStream)content));

				try{
					String line;
					while ((line = reader.readLine()) != null) {
						// readLine strips line terminators, so a body of "a\nb" is stored as "ab".
						contentHolder.append(line);
					}
				}catch(IOException e){
					log.traceException("DEBUG_MIN", "StagingActionInitiator", thisComponent, e);
				}finally{
					try{
						reader.close();
					}catch(IOException e){
						log.traceException("DEBUG_MIN", "StagingActionInitiator", thisComponent, e);
					}
				}
			}

			// Assigned even after a read failure, in which case it holds only the lines read
			// before the error.
			initiateResult = contentHolder.toString();


			log.traceExit ("DEBUG_MIN",this,method,contentHolder.toString());
		}catch(MalformedURLException malformedUrlOops){
			log.traceException("DEBUG_MIN", "StagingActionInitiator", thisComponent, malformedUrlOops);
			log.traceExit ("DEBUG_MIN",this,method);
		}
	}

    protected int getIscPort() {

		final String method = "getIscPort";
	    // -1 survives a missing file, a missing tmp_port key or an unparsable value, and each of
	    // those cases is traced.
	    int port = -1;
	    // Obtain port from properties file, or use default if problems are encountered.
	    String wasHome = System.getProperty("WAS_HOME");

        FileInputStream azpPropertiesFileStream = null;
        try{
            azpPropertiesFileStream = new FileInputStream(new File(wasHome + AZP_GENERAL_PROPERTIES_FILE));
            Properties props = new Properties();
            props.load(azpPropertiesFileStream);
            String portString = props.getProperty(PORT_PROPERTY);
            
            if(portString != null){
                // trim lets a value with surrounding spaces, such as " 8080 ", parse to 8080
                // instead of raising NumberFormatException.
                port = Integer.parseInt(portString.trim());
            }
                                                            
        } catch(IOException ioe){
            log.traceException("DEBUG_MIN",this,method,ioe);
        } catch(NumberFormatException nfe){
            log.traceException("DEBUG_MIN",this,method,nfe);
        } finally{
            //Close FileIO stream
            if(azpPropertiesFileStream != null){
                try{
                    azpPropertiesFileStream.close();
                }catch(IOException e){
                    log.traceException("DEBUG_MIN",this,method,e);
                }
            }
        }
        if(port == -1) log.traceText ("DEBUG_MIN",this,method,"No port was found in azpPropeties.  Using Default port for protocol.");

        log.traceExit("DEBUG_MIN", this, method, port + "");                    
        return(port);    
    }


	public static void main(String[] args){

		StagingActionInitiator abc = new StagingActionInitiator();
		abc.initiate(); 
		System.out.println(abc.initiateResult);
	}
}
