/*
 * Resets a data directory by deleting its contents, except names on a preserve list, and then
 * copying a tree of defaults back over it. main reads both directory paths from a properties file
 * under DIRECTOR_HOME, sets up a file log and calls doUSMSReset. doUSMSReset runs deleteDataFiles
 * and then resetDataFiles. User-facing text is looked up by key in a resource bundle and appended
 * to message.txt through externalMessage. With exactly one argument, main only writes the message
 * for that key and skips the reset.
 */
package com.ibm.usmi.kernel.persistence;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public class USMSReset {
	static Logger usmslog = Logger.getLogger("com.ibm.usmi.kernel.persistence");
	public PersSmartResource nlsbundle = new PersSmartResource();

	private static FileHandler fh;	
	private static String DIRECTOR_HOME =  System.getenv("DIRECTOR_HOME");
	private static String confOverridesDir = DIRECTOR_HOME + "lwi" + File.separator + "conf" + File.separator + "overrides";
	private static String USMIKernlePropFile = confOverridesDir + File.separator + "USMIKernel.properties";
	private static final String dataDirProp = "twg.directory.data";
	private static final String prodataDirProp = "twg.directory.proddata";
	private static String DATADIR = null; 
	private static String PRODDATADEFAULTSDIR = null;
	private static final String MESSAGEFILE = "message.txt";
	/**
	 * Entries starting with "*" match as a substring anywhere in the path after the data segment.
	 * The others must equal the last path element exactly, so the directories named "cim" and
	 * "keystore" are kept as well as plain files.
	 */
	private static String [] preservelist = {"netdrvr.ini", "license.key", "TWGServer.prop", "key.credential", "ibmd_cert.jks", "certificateexpirationmanager.properties", "*.PVT", "*.PUB", "twgmach.id", "cim","keystore"};
	/**
	 * 
	 * We can specify where to store the log information with "-log <file>".
	 */
	
	public static void main(String[] arg)
	{
		try {
			Properties usmiKernelProps = new Properties();
			usmiKernelProps.load(new FileInputStream(USMIKernlePropFile));
			DATADIR = usmiKernelProps.getProperty(dataDirProp);
			// The defaults tree is the "defaults" subdirectory of the proddata directory.
			PRODDATADEFAULTSDIR = usmiKernelProps.getProperty(prodataDirProp) + File.separator + "defaults";
		} catch (IOException ioe) {
			// If loading fails, DATADIR and PRODDATADEFAULTSDIR stay null and execution continues.
			usmslog.severe("Could not load file " + USMIKernlePropFile);
			ioe.printStackTrace();
		}		
		USMSReset resetobj = new USMSReset();
		// A single argument is treated as a message key, and the run stops before any log setup or
		// reset. An unknown key is written as the key itself.
		if (arg.length == 1)
		{
			// a single argument is a message key to write out
			String mess = resetobj.nlsbundle.getString(arg[0]);
			resetobj.externalMessage(mess);
			return;
		}
		String logfile="reset.log";
		if (arg.length == 2)
		{
			if(arg[0].equals("-log"))
				logfile=arg[1];
		}
		
		
		try
		{
			fh = new FileHandler(logfile);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		usmslog.addHandler(fh);
		usmslog.setLevel(Level.ALL);
		
		
		if(resetobj.doUSMSReset())
		{
			resetobj.externalMessage(resetobj.nlsbundle.getString("success"));
		}
	}
	private boolean checkPreserve(File filetocheck)
	{
		for( int i=0 ;i<preservelist.length;i++)
		{
			String fullfilename = filetocheck.getPath();
			// A path with no "data" in it is always reported as preserved.
			int dataloc = fullfilename.indexOf("data");
			if (dataloc == -1)
				return true;
			//See if the file name we are checking has one of the wildcard file extensions in the
			//preserve list.
			if(preservelist[i].indexOf("*") > -1)
			{
				// Example: for ".../data/keys/a.PVT", dataloc+5 skips "data" and the separator
				// after it, and ".PVT" is found in "keys/a.PVT", so the file is kept.
				if(fullfilename.substring(dataloc+5).indexOf(preservelist[i].substring(1))!= -1) //Don't want the star on the index
				return true;	
			}
			else
			{
				// Plain entries are compared against the name after the last separator only.
				int fileloc = fullfilename.lastIndexOf(File.separator);
				if(fileloc!= -1)
				{
					fullfilename = fullfilename.substring(fileloc+1);
					if (fullfilename.equals(preservelist[i]))
						return true;
				}
			}
				
		}
		return false;
	}
	
	
	private void copyFile(File fsource, File fdest) throws IOException 
	{
		usmslog.entering("USMSSave", "copyFile");
		InputStream sin=null;
		OutputStream sout=null;
		int len=0;
		try
		{
			sin = new FileInputStream(fsource);
			sout= new FileOutputStream(fdest);
			
			byte[] buffer = new byte[1024];
		
			while ((len =sin.read(buffer)) > 0)
			{
				sout.write(buffer,0,len);
			}
			// Both streams are closed in the finally block even when a read or write throws; the
			// exception still reaches recursiveCopy.
			sout.flush();
		}finally
		{
			if (sin != null)
			sin.close();
			if (sout != null)
			sout.close();
		}
		usmslog.exiting("USMSSave", "copyFile");
	}
	
	private boolean deleteDataFiles(File deldir )
	{

		boolean rc = true;
		if (deldir==null)
			return rc;
		String dirname = deldir.toString();
		usmslog.fine( "Attempting to delete Directory"+dirname);
		// Any path lacking separator+"data" is refused, and the false result makes doUSMSReset
		// report incomplete deletion.
		if(dirname.indexOf(File.separator+"data")== -1 )
			return false;
		if(deldir.isDirectory())
		{
			File[] allfiles = deldir.listFiles();
			for(int i = 0 ;i<allfiles.length;i++)
			{
				usmslog.fine("Deleting: "+allfiles[i].toString());
				if(allfiles[i].isDirectory())
				{
					// A subdirectory is emptied before it is itself considered for deletion. If it
					// still holds preserved files, its delete fails and the overall result becomes
					// false.
					rc&=deleteDataFiles(allfiles[i]);
				}
				// Skip the files in the preserve list. 
				if (checkPreserve(allfiles[i]))
				{
					usmslog.fine("Skipping delete of "+allfiles[i].getAbsolutePath());
					continue;
				}
				// A failed delete is reported to the message file and the log, but the loop goes
				// on with the remaining entries.
				boolean tmprc = allfiles[i].delete();
				if(!tmprc)
				{
					String mess = MessageFormat.format(nlsbundle.getString("cndf"),allfiles[i].toString());
					externalMessage(mess);
					usmslog.severe("Could not delete file "+allfiles[i].toString());
				}
				rc &= tmprc;
			}
		}
		else
		{
			// This is reached when DATADIR is not an existing directory.
			usmslog.severe("Could not find data directory, reset failed.");
			externalMessage(nlsbundle.getString("cnfdd"));
			return false;
		}
		return rc;
	}
	private boolean doUSMSReset()
	{
		usmslog.entering("USMSSave", "doUSMSReset");
		boolean rc = true;
		
		usmslog.fine("The files we want to delete are in "+DATADIR);
		// The delete result is kept aside and copying runs regardless. The final result is true
		// only if both steps succeed.
		boolean diddelete = deleteDataFiles(new File(DATADIR));
		//Copy the data file defaults
		rc = resetDataFiles();
		
		if(diddelete == false)
		{
			usmslog.severe("Warning, could not delete all the data files.");
			this.externalMessage(this.nlsbundle.getString("cndallreset"));
			rc=false;
		}
		usmslog.exiting("USMSSave", "doUSMSReset");
		return rc;
	}
	/**
	 * 
	 * @param message message to write to message.txt
	 */
	private void externalMessage(String message)
	{
		usmslog.entering("USMSSave", "externalMessage");
		usmslog.fine("Writing message "+ message +" to file "+MESSAGEFILE);
		File messagefile = new File(MESSAGEFILE);
		try
		{
			// Append mode lets messages from separate calls and runs accumulate. The path is
			// relative to the working directory.
			FileWriter messfile = new FileWriter(messagefile,true);
			messfile.write(message+"\n");
			messfile.close();
		}
		catch(IOException ioe)
		{
			usmslog.severe(message +"  "+ioe.toString());
		}
		usmslog.exiting("USMSSave", "externalMessage");
	}
	private boolean recursiveCopy(File fromdir, File todir)
	throws IOException
	{
		usmslog.entering("USMSSave", "recursiveCopy");

		File fromfiles[] = fromdir.listFiles();
		for(int i= 0 ; i<fromfiles.length;i++)
		{
			String parent = fromfiles[i].getParent();
			String fullpath = fromfiles[i].toString();
			// This strips the parent path and one separator from the full path, leaving just the
			// entry's name.
			String newdir= fullpath.substring(parent.length() + File.separator.length());

			File newdest = new File(todir.toString()+File.separator +newdir);
			if(fromfiles[i].isDirectory())
			{
				
				// Recursion happens only when mkdir creates the directory. If the directory
				// already exists in the data directory, none of its default contents are copied.
				if(newdest.mkdir())
				{
					usmslog.fine("Directory copy "+ fromfiles[i].toString() +" to "+ newdest.toString());
					recursiveCopy(fromfiles[i], newdest );
				}
			}
			else
			{
				usmslog.fine("Copying "+fromfiles[i].toString() +" to "+newdest.toString());
				// Database.dat.zip is never copied from the defaults.
				if (!fromfiles[i].getName().equals("Database.dat.zip"))
					this.copyFile(fromfiles[i], newdest);
			}
		}
		usmslog.exiting("USMSSave", "recursiveCopy");
		
		// This returns true whenever no exception occurs; copy failures surface only as
		// IOException.
		return true;
	}
	private boolean resetDataFiles()
	{
		usmslog.fine("Reseting files from "+PRODDATADEFAULTSDIR +" to "+DATADIR);
		File defaults = new File(PRODDATADEFAULTSDIR);
		File datadir = new File(DATADIR);
		// Both directories must already exist. Otherwise nothing is copied and false is returned.
		if( (defaults.exists()) && (defaults.isDirectory()) && (datadir.exists()) && (datadir.isDirectory()))
		{
			try{
				return recursiveCopy(defaults,datadir);
			}
			catch(IOException ioe)
			{return false;}
		}
		return false;
	}
	private class PersSmartResource
	{
		private static final String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.ToolsNLS";
		private ResourceBundle taskResources = null;

		/**
		 * Constructor
		 */
		public PersSmartResource()
		{
			this(NLSBUNDLE, Locale.getDefault());
		}
		
		/**
		 * Constructor
		 */
		public PersSmartResource(String resname,Locale loc)
		{
			taskResources = ResourceBundle.getBundle(resname,loc);
			
		}
		/**
		 * Get a property from the bundle
		 */
		public String getString(String key)
		{
			// The key is the fallback reply, so a missing entry, or a null key, yields the key
			// itself instead of an exception.
			String reply = key;
			try
			{
				reply = taskResources.getString(key);
			}
			catch (MissingResourceException mre)
			{
				//use default if can't find one.
			}
			catch (NullPointerException npe)
			{
				//use default if can't find one.
			}
			return reply;
		}
		
	}
	
}
