package com.ibm.usmi.kernel.persistence;

import com.ibm.lwi.application.services.ILWIApplicationServices;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This is the main class for the usms command tool. Depending on the requested
 * action it saves the data directory into a backup directory, restores it from
 * a save, or resets it to the product defaults.
 *
 */
public class USMSSave extends Plugin
{
	static Logger usmslog = Logger.getLogger("com.ibm.usmi.kernel.persistence");

	 private static final String DATABASEDATZIP = "Database.dat.zip";
	 private static final String MESSAGEFILE = File.separator + ".." + File.separator 
	 + ".." + File.separator + ".." + File.separator + "bin" + File.separator +
	 "message.txt";
	 
	 private PersSmartResource nlsbundle = new PersSmartResource();

	 // Names of data files that must not be deleted on restore or reset.
	 private static String[] preservelist = {"netdrvr.ini", "license.key", "TWGServer.prop", "key.credential",
	 		"ibmd_cert.jks", "certificateexpirationmanager.properties", ".PVT", ".PUB", "twgmach.id", "cim", "keystore"};

	 /**
	  * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	  */
	 
	 public void start(BundleContext context) throws Exception
	 {
		 super.start(context);
		 // rc stays true when no action or an unknown action is given, so the final status message
		 // then reports success.
		 boolean rc = true;
		 usmslog.entering("USMSSave","start");
		 // The action is read as a framework property, so it is fixed at startup. Only the exact
		 // lowercase values "restore", "reset" and "save" are acted on.
		 String action = context.getProperty("action");
		 usmslog.fine("USMSSave.start: Performing Action " + action);
		 if (action != null)
		 {
			 if (action.equals("restore"))
			 {
				 rc = doUSMSRestore(context);
			 }
			 else if (action.equals("reset"))
			 {
				 rc = doUSMSReset(context);
			 }
			 else if (action.equals("save"))
			 {
				 rc = doUSMSSave(context);
			 }
			 else
			 {
				 usmslog.severe("USMSSave.start: Action " + action + " not understood.");
			 }
		 }
		 else
		 {
			 usmslog.severe("USMSSave.start: no action specified in the startup.");
		 }
         
         // Messages written during the action used the bundle created by the field initializer,
         // not this one.
         nlsbundle = new PersSmartResource();
         
         usmslog.fine("Exiting this function!!");
          
         // Stop LWI from a separate thread once the application service is available.
         
         StopLWI lwistopthread = new StopLWI(context,rc);
         // The wait for the LWI service runs on its own thread so start returns without blocking
         // for up to several minutes.
         lwistopthread.start();

		 usmslog.exiting("USMSSave","start");
	 }

	 /**
	  * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	  */
	 public void stop(BundleContext context) throws Exception
	 {
		 super.stop(context);
		 usmslog.entering("USMSSave","stop");
		 
		 // Delete the zzzbackup.properties override file.
		 
		 String cwd = System.getProperty("user.dir");
		 String filename = cwd + File.separator + ".." + File.separator + ".." +
		 					File.separator + "conf" + File.separator + 
		 					"overrides" + File.separator + "zzzbackup.properties";
		 
		 usmslog.fine("Deleting file " + filename);
		 File propfile = new File(filename);
		 // A missing file also makes delete return false, so this is only logged at fine level.
		 if (propfile.delete() == false)
		 {
			usmslog.fine("Failed to delete file " + filename);
		 }
		 
		 nlsbundle = null;
		 
		 usmslog.exiting("USMSSave","stop");
	 }
	 
	 /**
	  * This command saves files to an existing or created backup directory.
	  * @param context
	  * @return
	  */
	 
	 private boolean doUSMSSave(BundleContext context)
	 {
		 String savedir = context.getProperty("savedirectory");
		 if ((savedir == null) || (savedir.length() == 0))
		 {
			 String rootdir = System.getProperty("twg.directory.root");
			 // A root path that does not contain "usmi" stops the save before any file or
			 // directory is created.
			 if ((rootdir != null) && (rootdir.indexOf("usmi") == -1))
			 {
				return false;
			 }
			 
			// The default save location is <root>/backup.
			savedir = rootdir + File.separator +"backup";
		 }
		 
		 File backup = new File(savedir);

		 // Make sure the backup directory exists.

		 if (backup.exists())
		 {
			 if (backup.isDirectory() == false)
			 {
				return false;
			 }

		 }
		 else
		 {
			// mkdir creates only the last path level, so the parent of the save directory must
			// already exist.
			if (backup.mkdir() == false)
			{
			  return false;
			}
		 }

		 // ok, we have a saved directory and are ready to save.

		 File[] savefiles = backup.listFiles(new SaveFileFilter());
		 String postappend = new String("1");
		 if ((savefiles != null) && (savefiles.length != 0))
		 {
			// We have one or more save objects
			
			int iend = savefiles.length;
			// Saves are numbered from the count of existing usmssave.* entries. With three
			// present, postappend is "4", giving save.4 and usmssave.4.
			postappend = (Integer.toString(iend+1));
		 }
			 
		 // If we get to here, we have found the backup directory we want to use.
		 // So, we create a file so that we keep track of the date we saved them.
		 
		 String savefile = new String(savedir + File.separator + "save." + postappend);
		 String filesavedir = new String(savedir + File.separator +"usmssave." + postappend);
		 
		 usmslog.fine("The savefile is " + savefile);
		 usmslog.fine("Directory to save data to is " + filesavedir );

		 externalMessage("Saving data to " + filesavedir);

		 // ok, now we have a number to append and can create the directories we need
		 // to save the data.
		 
         
		 if (makeSaveFileandDir(savefile, filesavedir))
		 {
			 // ok, we have the directory where we will save the file
			 // and have created an information file, so go ahead and do the copy.
			 
			 String datadir = System.getProperty("twg.directory.data");
			 usmslog.fine("The files we want to copy are in " + datadir);
			 
			 // make sure we are in there.
			 
			 if (datadir.indexOf("data") == -1)
			 {
				// The save.N file and usmssave.N directory already exist when this check fails.
				return false;
			 }
			 
  		     try
			   {
			     // The contents of the data directory are copied into usmssave.N, not the data
			     // directory itself.
			     recursiveCopy(new File(datadir),new File(filesavedir));
			   }
			     catch (IOException ioe)
			     {
			    	usmslog.severe("Failed to copy the data, bailing save");
			    	externalMessage(nlsbundle.getString("copyfail"));
			        return false;
			     }
		 }
		 
		 return true;
	 }
	 
	 /**
	  * This is the method that actually does the restore operation when the usms -restore command is issued.
	  * @param context
	  * @return
	  */
	 
	 private boolean doUSMSRestore(BundleContext context)
	 {
		 usmslog.entering("USMSSave","doUSMSRestore");
		 boolean rc = true;
		 
		 // First Step is to find where the restore directory is.
		 
		 String rstloc = context.getProperty("restoresave");
		 File restorekeyfile = null;
		 usmslog.fine("Rest loc is " + rstloc);
		 
		 // The default location comes from a framework property here, while save uses the system
		 // property.
		 String defloc = context.getProperty("twg.directory.root");
		 
		 // The user specified a specific save to restore from.
		 if ((rstloc != null) && (rstloc.indexOf("save.") >= 0))
		 {
			 // rstloc is first tried as a path. If nothing is there, it is looked up by name under
			 // <root>/backup.
			 restorekeyfile = new File(rstloc);
			 if (restorekeyfile.exists() == false)
			 {
				 
				 // Try and find the entry in the default location

				 File defsave = new File(defloc + File.separator+ "backup" + File.separator + rstloc);
				 if (defsave.exists() == false)
				 {
					 usmslog.severe("Could not find restore directory.");
					 externalMessage(nlsbundle.getString("norestdir"));
					 return false;
				 }
				 
				 restorekeyfile = defsave;
			 }
			 
			 String parent = restorekeyfile.getParent();
			 
			 String restoredir = null;
			 
			 if (parent != null)
			 {
			 	int num = rstloc.indexOf("save.");
			 	// The save number is the text after "save.", which is 5 characters long. For
			 	// ".../backup/save.3" it is "3", giving ".../backup/usmssave.3". The info file and
			 	// its directory must share one parent and one number.
			 	String appendnum = rstloc.substring(num+5);
			        
     		 	restoredir = parent + File.separator+"usmssave." + appendnum;
     		 	usmslog.fine("The directory we are restoring from is " + restoredir);
     		 	externalMessage("Restoring data from " + restoredir);
			 }
			 else
			 {
			 	usmslog.severe("Restore file has no parent directory.");
			 	externalMessage(nlsbundle.getString("noparent"));
				return false;
			 	
			 }
			 
			 // Ok, so now we know what we are going to restore from, let's figure out where we are going
			 // to restore to.
			 
			 String datadir = System.getProperty("twg.directory.data");
			 usmslog.fine("The files we want to delete are in " + datadir );
		 
			 // First we do a recursive search and delete of all the files under 
			 // data, in theory we can restore these files just by copying them.

			 if (deleteDataFiles(new File(datadir)))
			 {
				// ok, so we deleted the data files,so now copy the files from restore
				// dir to the data dir.
				 
			    try
			    {
			    	// The data files are already deleted here. A failed copy therefore leaves the
			    	// data directory with only the preserved entries and whatever was copied
			    	// before the failure.
			    	if (recursiveCopy(new File(restoredir),new File(datadir)) == false)
			    	{
					    usmslog.severe("Could not copy all the data files, bailing on the restore.");
			    		externalMessage(nlsbundle.getString("cncdata"));
						return false;
			    	}
			    }
			    catch (IOException ioe)
			    {
				    usmslog.severe("Could not copy all the data files, bailing on the restore.");
			    	externalMessage(nlsbundle.getString("cndall"));
					return false;
			    }
		    
			    // got all the data files, so now we go after the database.
			 
			    String databasefile = restoredir + File.separator + DATABASEDATZIP;
			    usmslog.fine("Database Backup file is " + databasefile);
			 
			    // The database backup file is only logged, not restored.
				 
				 usmslog.exiting("USMSSave", "doUSMSRestore");
				 // rc is always true on this path.
				 return rc;
			 }
			 
		     usmslog.severe("Could not delete all the data files, bailing on the restore.");
			 externalMessage(nlsbundle.getString("cndall"));
		     return false;
			 
		 }
		 
		 // No error, but they didn't specify any directory either
		 
		 if ((rstloc != null) && (rstloc.equals("")))
		 {
			 // scan the backup directory and list the available saves.
			 
			 File defsave = new File(defloc + File.separator+ "backup");
			 File[] savefiles = defsave.listFiles(new SaveInfoFileFilter());
			 
			 externalMessage(nlsbundle.getString("nosave"));
			 externalMessage(nlsbundle.getString("usmsrest"));
			 
			 if (savefiles.length > 0)
			 {
			 	externalMessage(nlsbundle.getString("options"));
			 }
			 
			 for (int i=0; i < savefiles.length; i++)
			 {
			 	// Saves are numbered by listing order starting at 1, not by the N in their file
			 	// names.
			 	DisplaySaveFile(savefiles[i],i+1);
			 	
			 }
			 
			 
			 
			 // they just wanted us to list the available directories
			 
			 return true;
			 
		 }
		 
		 // if we get here, no usable save.* file was specified.
		 
		 usmslog.severe("Could not find restore save.* file.");
		 externalMessage(nlsbundle.getString("cnfrest"));
		 return false;
	 }

	 /**
	  * This is the routine that does the reset
	  * @param context
	  * @return
	  */
	 
	 private boolean doUSMSReset(BundleContext context)
	 {
		 usmslog.entering("USMSSave","doUSMSReset");
		 boolean rc = true;
		 
		 String datadir = System.getProperty("twg.directory.data");
		 usmslog.fine("The files we want to delete are in " + datadir );
		 
		 // First we do a recursive search and delete of all the files under 
		 // data, then we recursive copy the files from the appropriate
		 // directory into data.
		 
		 boolean diddelete = deleteDataFiles(new File(datadir));
		 
		 // so, we deleted the data files,so now copy the files from reset default
		 // files and put them back in the data dir.
		 
		 rc = resetDataFiles();
		
		 // The defaults are copied even when the delete failed. A delete failure still forces
		 // false even if the copy succeeded.
		 if (diddelete == false)
		 {
		    usmslog.severe("Warning, could not delete all the data files.");
			externalMessage(nlsbundle.getString("cndallreset"));
			rc = false;
		 }
		 
		 usmslog.exiting("USMSSave", "doUSMSReset");
		 return rc;
	 }
	 	 
	 /**
	  * The recursive delete of the data directory files
	  * @param deldir this is the directory we want to delete files recursively under
	  * @return false if we could not completely delete directory
	  */
	 
	 private boolean deleteDataFiles(File deldir)
	 {
		 ArrayList<String> preservealist = new ArrayList<String>();
		 for (int i=0; i < preservelist.length ; i++)
		 {
			 preservealist.add(preservelist[i]);
		 }
			 
		 
		 boolean rc = true;
		 
		 if (deldir == null)
		 {
			return true;
		 }
		 String dirname = deldir.toString();
		 usmslog.fine("Attempting to delete Directory" + dirname);
		 
		 // First thing to do is make sure we in the data directory.
		 
		 if (dirname.indexOf(File.separator +"data") == -1)
		 {
			return false;
		 }
		 
		 if (deldir.isDirectory())
		 {
			 File[] allfiles = deldir.listFiles();
			 
			 for (int i=0; i < allfiles.length; i++)
			 {
				 usmslog.fine("Deleting: " + allfiles[i].toString());
				 
				 // first make sure that if there is a subdirectory, we delete the files
				 // in there first, then the directory
						 
				 boolean holdsPreserved = false;
				 if (allfiles[i].isDirectory())
				 {
					// Children are handled first so a directory is empty before its own delete. A
					// directory left holding only preserved entries (security/keystore) is kept.
					boolean subrc = deleteDataFiles(allfiles[i]);
					rc &= subrc;
					holdsPreserved = subrc && allfiles[i].list().length > 0;
				 }

				 // Ok, is this a file that is on the preserve list?

				 if (checkPreserve(allfiles[i]) || holdsPreserved)
				 {
					 usmslog.fine("Skipping delete of " + allfiles[i].getAbsolutePath());
				 }
				 else
				 {
			 	
					 boolean tmprc = allfiles[i].delete();
					 if (tmprc == false)
					 {
						String mess = MessageFormat.format(nlsbundle.getString("cndf"),new Object[] {allfiles[i].toString()});
						externalMessage(mess);
						usmslog.severe("Could not delete file " + allfiles[i].toString());
							
					 }
					 
				     // One failure makes the result false, but the loop still tries every
				     // remaining entry.
				     rc &= tmprc;
				 }
			 }
		 }
		 else
		 {
		     usmslog.severe("Could not find data directory, reset failed.");
		     externalMessage(nlsbundle.getString("cnfdd"));
			 rc = false;
		 }

		 return rc;
	 }
	 
	 private boolean checkPreserve(File filetocheck)
	 {
		 for (int k=0; k < preservelist.length; k++)
		 {
			 // Got to see if the file we are about to delete is in the path
			 // as data/file, because this path is very dependent on the data path.
			 
			 String fullfilename = filetocheck.getPath();
			 
			 // first we have to find out where the \data\ is, then we can
			 // see if the file is in the root or in a sub directory of the data directory
			 
			 int dataloc = fullfilename.indexOf(File.separator +"data" + File.separator);
			 
			 // if the data segment is not found in the path, keep the file
			 if (dataloc == -1)
			 {
				 return true;
			 }
			 
			 // if the remaining name includes file we want to preserve
			 // we are done, there could be another file that matches later,
			 // but who cares?  If we find one, we can stop looking.
			 
			 if (fullfilename.substring(dataloc+5).indexOf(preservelist[k]) != -1)
			 {
				 return true;
			 }
			 
		 }
		 
		 // if the file didn't match any of our preserve rules, we can delete it.
		 
		 return false;

	 }
	 
	 /**
	  * This is the actual routine to copy the default files from the prod directory
	  * into the data directory.
	  * @return
	  */
	 
	 private boolean resetDataFiles()
	 {
		 String proddatadirdefs = System.getProperty("twg.directory.proddata") + 
		 							File.separator + "defaults";
		 
		 String datadirprop = System.getProperty("twg.directory.data");
		 
		 usmslog.fine("Reseting files from " + proddatadirdefs + " to " + datadirprop );
		 
		 File defaults = new File(proddatadirdefs);
		 File datadir = new File(datadirprop);

		 // Both directories must already exist. Otherwise nothing is copied and the reset copy
		 // reports false.
		 if ((defaults.exists() == true) && (defaults.isDirectory()==true) &&
		     (datadir.exists() == true) && (datadir.isDirectory()==true))
		 {
		     // ok, we found both directories, so now we do the copy
			  
			 try
			 {
			 	return recursiveCopy(defaults,datadir);
			 }
			 catch (IOException ioe)
			 {

			 	return false;
			 }
		 }

		 return false;
	 }
	 
	 /**
	  * Function to recursively copy from fromdir to todir
	  * @param fromdir Directory we want to copy from
	  * @param todir Directory we want to copy to
	  * @return false if there was a failure copying the files
	  * @throws IOException If we could not copy to the files, not much we can do
	  */
	 
	 private boolean recursiveCopy(File fromdir, File todir) throws IOException
	 {
		 usmslog.entering("USMSSave", "recursiveCopy");
		 
		 File[] fromfiles = fromdir.listFiles();
		 
		 for (int i=0; i < fromfiles.length; i++)
		 {
		 	String parent = fromfiles[i].getParent();
		 	String fullpath = fromfiles[i].toString();
		 	// This strips the parent path and one separator to get the bare name. For parent
		 	// "/a/b" and "/a/b/c.txt" the result is "c.txt".
		 	String newdir = fullpath.substring(parent.length() + File.separator.length());

		 	File newdest = new File(todir.toString() +File.separator + newdir);
			 
		 	
		 	if (fromfiles[i].isDirectory())
		 	{
		 		// A directory is descended into when it is made, or when it was kept for the preserved
		 		// entries it holds (a preserved directory itself is not copied over).
		 		if (newdest.mkdir() == true || newdest.isDirectory() && !checkPreserve(newdest))
		 		{
		 		 
		 			usmslog.fine("Directory copy " +
		 				      fromfiles[i].toString() + " to " + newdest.toString());
		 		
  			 		// The nested result is not checked. Failures surface only as an IOException
  			 		// from copyFile.
  			 		recursiveCopy(fromfiles[i],newdest);
	 			}

			}
		 	else
		 	{
		 		// simple file copy
				 
		 		usmslog.fine("Copying " + fromfiles[i].toString() +
		 			    " to " + newdest.toString());

				 if (fromfiles[i].equals(DATABASEDATZIP) == false)
	 			 {
				    copyFile(fromfiles[i],newdest);
				 }
		 	 }
		 }	
		 
		 usmslog.exiting("USMSSave", "recursiveCopy");
		 // This is reached whenever no IOException was thrown.
		 return true;
	 }

	 /**
	  * Copies a specific file from one place to another.
	  * @param fsource The file we are copying from
	  * @param fdest The file we are copying to
	  * @throws IOException
	  */
	  
	 private void copyFile(File fsource,File fdest) throws IOException
	 {
		 usmslog.entering("USMSSave","copyFile");
		 
		 final int MYBUFFSIZE = 1024;
		 
		 // Generic copy file routine

		 InputStream sin = null;
		 OutputStream sout = null;
		 
		 try
		 {
		 	int len = 0;
		 	sin = new FileInputStream(fsource);
		 	// FileOutputStream truncates an existing destination, so a copied file fully replaces
		 	// any preserved file of the same name.
		 	sout = new FileOutputStream(fdest);
		 	byte[] buffer = new byte[MYBUFFSIZE];
		 	
		 	// read returns -1 at end of stream. With a 1024-byte buffer it never returns 0 before
		 	// the end.
		 	while ((len = sin.read(buffer)) > 0)
		 	{
		 		sout.write(buffer,0,len);
		 	}
		 	
		 	sout.flush();
		 }
		 finally
		 {
		 	// Make sure both streams are closed
		 	
		 	if (sin != null)
		 	{
		 		sin.close();
		 	}
		 	
		 	if (sout != null)
		 	{
		 		sout.close();
		 	}
		 }
		 usmslog.exiting("USMSSave", "copyFile");
	 }

	 /**
	  * Accepts the usmssave.N entries in the backup directory, so that the
	  * number of existing saves can be counted.
	  *
	  */
	 
	 private class SaveFileFilter implements FilenameFilter
	 {
		 public boolean accept(File dir, String name)
		 {
		     // A substring match, so any name containing "usmssave." counts toward the next save
		     // number.
		     if (name.indexOf("usmssave.") != -1)
		     {
		     	if (name.equals(DATABASEDATZIP))
		     	{
		     		return false;
		     	}
		    	 
		        return true;
		     }
		     
		     return false;
		 }
	 }
	 
    /**
     * Accepts the save.N information files in the backup directory, where N
     * shows the save order.
     *
     */
     
	private class SaveInfoFileFilter implements FilenameFilter
	{
		public boolean accept(File dir, String name)
		{
			// A prefix match, so every name starting with "save." is listed as a save.
			if (name.startsWith("save."))
			{
		     return true;
			}

		    return false;
		}
	}
	
	/**
	  * This take a filename and a directory name and creates the filename
	  * with the current date and time in the file, and the file in the directory.
	  * @param savefile Name of the file I want to create
	  * @param filesavedir Directory to create
	  * @return False if could not copy file
	  */
	
	private boolean makeSaveFileandDir(String savefile, String filesavedir)
	{
		try
		{
		    Date now = new Date();
		    // The info file is written before the directory is made. If mkdir fails, for example
		    // because usmssave.N already exists, save.N remains and false is returned.
		    FileWriter savef = new FileWriter(savefile);
		    // DisplaySaveFile reads this date string back as the first line.
		    savef.write(now.toString());
		    savef.close();
		     
		    File savedir = new File(filesavedir);
		    if (savedir.mkdir() == true)
		    {	
		        return true;
		    }	
		    
		    return false;
		}
		catch (IOException ioe)
		{
			return false;
		}
	}

	/**
	 * FUnction to put a message to the file system that can be picked up by
	 * some external application (USMI Console most likely).  If you had an external
	 * console attached to read/write to a file, this could be used to send messages.
	 * This way, even scripted systems could use the system.
	 * @param message  String to send to the lwi console
	 */
	
	private void externalMessage(String message)
	{
		usmslog.entering("USMSSave", "externalMessage");

	    String cwd = System.getProperty("user.dir");
	    // The message file is <user.dir>/../../../bin/message.txt.
	    String filename = cwd + MESSAGEFILE;
	    
		usmslog.fine("Writing message " + message + " to file " + filename);
		
	    File messagefile = new File(filename);
	   
	     
	    try
	    {
	    	// Append mode, so each call adds one line and earlier messages are kept. A write
	    	// failure is only logged.
	    	FileWriter messfile = new FileWriter(messagefile,true);
   		    messfile.write(message + "\n");
	    	messfile.close();

	    }
	    catch (IOException ioe)
	    {
		    usmslog.severe("Could not externalize message " + message + "  " + ioe.toString());
	    }
	    
	    
	    usmslog.exiting("USMSSave", "externalMessage");

	}
	
	// Writes the save number and the date stored in a save.N file as a message.
	private void DisplaySaveFile(File info, int cnt)
	{
		try {
			FileReader fr = new FileReader(info);
			BufferedReader br = new BufferedReader(fr);
			
			String datetime = br.readLine();
			String mess = MessageFormat.format(nlsbundle.getString("save"), new Object[] {Integer.valueOf(cnt), 
        	      datetime});

			externalMessage(mess);
			
			br.close();
			fr.close();
			
		} catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
	    }
		
	}
	
	/**
	 * Class to manage the resource bundle and return the correct string representation of a key.
	 *
	 */
	private class PersSmartResource
	{
	    private ResourceBundle taskResources = null;
    	private final static String NLSBUNDLE = "com.ibm.usmi.kernel.persistence.ToolsNLS";

    	public PersSmartResource()
	    {
    	    this(NLSBUNDLE,Locale.getDefault());
	    }
	    
    	/**
    	 * Constructor to create the resource bundle using a name and a locale
    	 * @param resname The name of the Resource Bundle
    	 * @param loc Locale of the Resource Bundle to open
    	 */
	    public PersSmartResource(String resname,Locale loc)
	    {
	    	// getBundle throws MissingResourceException when the bundle is absent. Because the
	    	// field initializer calls this, the plug-in object itself would then fail to be
	    	// created.
	    	taskResources = ResourceBundle.getBundle(resname, loc);
	    }

	    /**
	     * Return the String value of a key.
	     * @param key String of the key I'm looking for
	     * @return String if found, otherwise returns the string I passed in
	     */
	    public String getString(String key)
	    {
	    	// A missing key or a null bundle returns the key itself, so callers always get a
	    	// non-null string.
	    	String reply = key;
	    	
	    	try 
	    	{
	    		reply = taskResources.getString(key);
	    	} 
	    	catch (MissingResourceException mre) 
	    	{
	    		mre.printStackTrace(System.out);
	    	}
	    	catch (NullPointerException npe)
	    	{
	    		npe.printStackTrace(System.out);
	    	}
	    	
	    	return reply;
	    }
	}

	/**
	 * Thread that waits for the LWI application service, writes the final
	 * status message and then stops LWI.
	 *
	 */
	
	 private class StopLWI extends Thread
	 {
	 	BundleContext context;
	 	boolean completestatus;
	 	
	    public StopLWI(BundleContext bc, boolean rc)
	    {
	    	context = bc;
	    	completestatus = rc;
	    }

	    public void run()
	    {
	    	usmslog.fine("Entering the run method !");
	    	
         ServiceReference servref = context.getServiceReference(ILWIApplicationServices.class.getName());
         ILWIApplicationServices service = null;
         
         // first we have to do some sanity checking, if the start of usms was followed
         // immediately by usms stop or usms save or usms reset, for example, this could
         // pop before LWI has a chance to bget the ILWIApplicationService test set.
         
         if (servref == null)
         {
        	 int servreftime = 0;
        	 
        	 // The reference is polled once per 1000 ms for up to 2*60*1000 = 120000 ms, about 120
        	 // tries. An interrupt pushes the counter past the limit to end the loop at once.
        	 while ((servref == null) && (servreftime < 2*60*1000))
        	 {
        		servref = context.getServiceReference(ILWIApplicationServices.class.getName());
        		 
        		// if it still failed, wait and try again
        		 
        		if (servref == null)
        		{
    		 		try
    		 		{
    		 			usmslog.finest("Waiting for Application service reference to come up.");
    		 			Thread.sleep(1000);
    		 			servreftime += 1000;
    		 		}
    		 	 	catch (InterruptedException ie)
    		 		{
      		 			servreftime = (2*60*1000)+1;
    		 		}
        		}
        	 }
         }
         
         if (servref != null)
         {
         	long time = 0;
         	// The same two-minute budget starts again for obtaining the service object.
         	while ((service == null) && (time < 2*60*1000))
         	{
         		service = (ILWIApplicationServices) context.getService(servref);
         		if (service == null)
         		{
         			try
         			{
         				usmslog.fine("Waiting Application service to come up.");
         				time += 1000;
         				Thread.sleep(1000);
         			}
         			catch (InterruptedException ie)
         			{
          		 		time = (2*60*1000)+1;
        		}
        	}
         	    }
         }
	 		 
         
         if (service != null)
         {
            usmslog.fine("status1 is " + service.status());
           
            long timewaited = 0;
            
            // A third two-minute wait for "ACTIVE" follows, so the worst case is about six
            // minutes. After a timeout the status message is still written and stop is still
            // called.
            while (service.status().equals("ACTIVE") == false && (timewaited < 2*60*1000))
            {
	 		 	try
	 		 	{
	 		 		usmslog.finest("Checking LWI Status: " + service.status());
	
	 		 		timewaited += 1000;
		 		 	Thread.sleep(1000);
	 		 	}
	 		 	catch (InterruptedException ie)
	 		 	{
	 		 		timewaited = ((2*60*1000)+1);
         	}
         }
            
	    	// completestatus is the result of the action run in start.
	    	if (completestatus == true)
	    	{
	    		externalMessage("Operation completed successfully.");
         }
	    	else
	    	{
	    		externalMessage("Operation completed with errors.");
	    	}
            service.stop();
	    }
	    else
	    {
	    	usmslog.severe("Could not shut down LWI, application service did not activate.");
	    }
	    	
	    usmslog.fine("Exiting the run method.");
         
	        
	    }
	 }
	 
	 
}
