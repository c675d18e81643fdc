package com.ibm.usmi.console.refresh.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/*********************************************************************
 * NAME: CheckInstalledComponentVersion
 *
 * Exits with a status telling whether a component version is installed.
 *********************************************************************/
public class CheckInstalledComponentVersion {

	//the installed version is already as high as the requested or is higher than the requested version
	public static int VERSION_ALREADY_INSTALLED = 0;
	//the properties file containing the version information was not found,
	//or the component was not found in the file, or the component was found
	//but the installed version is lower than the requested version
	public static int VERSION_NOT_INSTALLED = 1;
	
	
	/** invocation
	 * 
	 *	java -cp <classpath> com.ibm.usmi.console.refresh.util.CheckInstalledComponentVersion <properties file> <component property> <version to check>
	 * 
	 *  arguments:
	 *  
	 *  	1. properties file: the path to a properties file holding one version per component.
	 *
	 *		2. component property: the name of the property holding the installed version
	 *
	 *		3. version to check: the required version, as a decimal number (i.e. 6.1)
	 *
	 *  Exits with -1 on bad arguments or read errors.
	 **/
	public static void main(String[] args) { 
		
		//validate number of arguments
		if(args.length < 3) {
			//not enough arguments supplied
			System.exit(-1);
		}
		
		// Exit statuses are 0 when the version is installed, 1 when it is not, and -1 on bad
		// input. On typical Unix shells the -1 shows as 255.
		String propertiesFilePath = args[0];
		String componentProperty = args[1];
		String versionToCheckString = args[2];
		
		
		//validate version input
		double versionToCheck = 0.0;
		try {
			// Versions are compared as decimal numbers, so "6.10" equals "6.1", and a required 6.1
			// against an installed 6.05 reports not installed.
			versionToCheck = (new Double(versionToCheckString)).doubleValue();
		} catch (NumberFormatException e) {
			e.printStackTrace();
			System.exit(-1);
		}	


		//load properties from the file
		Properties props = new Properties();
		
		File f = new File(propertiesFilePath);
		// A missing file is treated as not installed (1), not as a read error (-1).
		if( f.exists() ){
			try {
				FileInputStream fis = new FileInputStream(f);
				props.load(fis);
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
				System.exit(-1);
			}
		}
		else {
			//properties file does not exist, all required versions are therefore not installed
			System.exit(VERSION_NOT_INSTALLED);
		}
		
		
		//get version of installed component
		String installedVersionString = props.getProperty(componentProperty);
		
		if(installedVersionString != null){
			
			//installed version found, compare versions
			double installedVersion;
			try {
				// An installed value that is not a number exits -1, not 1.
				installedVersion = (new Double(installedVersionString)).doubleValue();
				
				if(installedVersion < versionToCheck){
					//you need to upgrade
					System.exit(VERSION_NOT_INSTALLED);
				}
				else{
					//already installed
					System.exit(VERSION_ALREADY_INSTALLED);
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
				System.exit(-1);
			}				
		}
		else
		{
			//the component is not yet installed, all required versions are therefore not installed
			System.exit(VERSION_NOT_INSTALLED);
		}		
		
	} 
	
}
