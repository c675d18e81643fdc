package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.BlockExtractor;
import com.syrerio.twg.SoftwarePackageEditor.DumpStackTrace;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.StringTokenizer;

public class TWGPackageTaskServer implements TWGTaskServer
{
    static private ActiveConsoles activeConsoles = new ActiveConsoles();
    static private String pkgStoreDirectory = null; // our package components directory

    static private LongKeyTable taskActivations = null;
    private volatile boolean dontWait = false;

    protected static ServiceNode defSN = null;
    
    /**
    * Helper class to manage a block extractor engine.
    */
    static class PackageTaskServiceNode extends ServiceNode implements BlockExtractor.Listener
    {
        private Object LOCK;
        private volatile boolean extractComplete = false;
        
        private void cleanUp(Command cmd, int rc, String pkgId, String exportFilename, String pkgTempDir)
        {
            if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.cleanUp() rc = " + rc);

            cmd.SetReturnCode(rc);
            
            File exportDbg =  new File(TWGEnvironment.getLogDirectory() + File.separator + "swdExport.dbg");
            // The presence of swdExport.dbg in the log directory keeps the build directory for
            // inspection.
            if(exportDbg.exists())
            {
                if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.cleanUp() - Export debug file exists - Do NOT delete build directory: " + pkgTempDir);
            }
            else
            {
                // delete the build directory
                File dir = new File(pkgTempDir);
                if(dir.exists())PkgUtilities.deleteDir(dir);
            }

            // Write an entry in the AUDIT log.         
            String title = getPkgTitle("Tivoli|TWGSwPkg|"+pkgId+".blk");

            // Only rc 1 counts as a good export. The export file name is recorded only then.
            if(rc == 1)
		{
                LogAuditMsg("swpkgExportGood|" + getUser(cmd.DestinationAddress()) + "|" + title + "|" + exportFilename);
		}
            else
		{
                LogAuditMsg("swpkgExportBad|" + getUser(cmd.DestinationAddress()) + "|" + title);
            }
            
            // The console is removed last, after the return code and audit record are written.
            activeConsoles.removeConsole(cmd.DestinationAddress());    
        }

        // given a package task id, look up the title of that task
        private String getPkgTitle(String tId) 
        {
           if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.getPkgTitle() task Id = " + tId);
		 String retVal = null;

		 long toid = 0l;
		 LongKeyTable t = null;
		 TWGConTask c = null;

		 t = TWGRemoteTaskManager.getConTasks(defSN, Locale.getDefault());
		 try
		 {
			// When the local task lookup rejects the id, the object ID is fetched through the
			// remote task manager instead.
			toid = TWGTask.getTask(tId).ObjectID();
		 }
		 catch (InvalidObjectIDException invoide)
		 {
			toid = TWGRemoteTaskManager.getToid(defSN, tId);
		 }

		 if (t != null)
		 c = (TWGConTask)t.FindObject(toid);

		 if(c != null)
		 {
	    		retVal = c.getName();
		 }

            // A missing task table, task or name all give the localized "unknownPkg" title.
            if(retVal == null)retVal = TWGPackageTaskServer.getNlsString("unknownPkg");
            
            if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.getPkgTitle() - return " + retVal);
            
            return retVal;
        }	// close method getPkgTitle

        public void blockExtractComplete(int rc)
        {
            if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.blockExtractComplete() rc = " + rc);
            // The flag is set before notifying, so a waiter that checks it under LOCK cannot miss
            // completion.
            extractComplete = true;
            synchronized(LOCK)
            {
                LOCK.notifyAll();
            }
            if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.blockExtractComplete()");
        }
    }

    /**
    * Convenience method to write an audit log record.
    */
    static void LogAuditMsg(String msgKey)
    {
        LogAuditMsg(msgKey, 0);
    }
    
    /**
    * Writes an audit log record with the given level.
    */    
    static void LogAuditMsg(String msgKey, int level)
    {
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.LogAuditMsg(msgKey, level) - msgKey = " + msgKey + " level = " + level);
        // get the TWGTaskActivation object to use for logging
        TWGTaskActivation log = null;
        // taskActivations must be set before any audit call. The activation under the first
        // returned key does the logging, and with no activations the record is lost apart from the
        // error trace.
        long keys[] = taskActivations.GetAllKeys();
        
        if (keys.length > 0)
        {
            log = (TWGTaskActivation)taskActivations.FindObject(keys[0]);
        }
        
        if (log != null)
        {
            log.logMessage("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", msgKey, level, 0);
        }
        else
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.LogAuditMsg() - Error Logging problem for msg " + msgKey);
        }
    }

    /**
    * Checks that the given package file name resolves to a location inside the package store.
    */
    private static boolean isInPkgStore(String fileName)
    {
        try
        {
            String dir = (pkgStoreDirectory == null) ? "" : pkgStoreDirectory;
            // A store path ending in a separator is itself the base. Otherwise it is treated as a
            // name prefix, and its parent directory becomes the base.
            File base = (dir.endsWith("/") || dir.endsWith(File.separator)) ? new File(dir) : new File(dir).getParentFile();
            if(base == null)base = new File("");
            String basePath = base.getCanonicalPath();
            // The trailing separator stops a sibling such as "/pkgs/store2/a" from matching the
            // base "/pkgs/store".
            if(!basePath.endsWith(File.separator))basePath += File.separator;
            // The target is built by the same concatenation the writers use, so the check covers
            // exactly the path that will be opened. Canonical paths resolve ".." and symbolic
            // links. For example, with store "/pkgs/store/" the name "../x" resolves to "/pkgs/x"
            // and is rejected.
            String target = new File(pkgStoreDirectory + fileName).getCanonicalPath();
            return target.startsWith(basePath);
        }
        catch(IOException e)
        {
            return false;
        }
    }

    private void terminate()
    {
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"TWGPackageTaskServer.terminate()");
        
        synchronized(this)
        {
            // The flag is set inside the monitor so that threads waiting on this object see it as
            // soon as they wake.
            dontWait = true;
            notifyAll();
        }
        
        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"TWGPackageTaskServer.terminate()");
    }
    
    /**
    * Handler for single SPE request to modify an existing package: writes the package description
    * and rebuilds the block file.
    */
    protected static int editSwPackage(String pkgName, String pkgDesc, String fileName)
    {
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.editSwPackage() - pkgName = " + pkgName);
        FileOutputStream fos = null;
        PrintWriter pw = null;

        // This runs before any file is opened, so a rejected name leaves the disk untouched and
        // returns 6.
        if(!isInPkgStore(fileName))
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error, file name is outside the package store: " + fileName);
            return 6;
        }
        
        try
        {
            // create a package description file ".fp"
            fos = new FileOutputStream(pkgStoreDirectory + fileName + ".fp");
            pw = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));
            pw.println(pkgDesc);
            pw.flush();
        }
        catch (IOException e)
        {
            TWGRas.error(262144L, "TWGPackageTaskServer.editSwPackage() - Error IOException, failed to create package desc. file " + e);
            return 6;
        }
        finally
        {
            try
            {
                if(fos != null)fos.close();
                if(pw != null)pw.close();
            }
            catch(IOException e)
            {
               TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
            }
        }

        try
        {
            // now, create the block file
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.editSwPackage() - Building package. ");
            // The block is built from the in-memory description rather than by rereading the ".fp"
            // file just written.
            TWGFilePackContext fpc = new TWGFilePackContext(new ByteArrayInputStream(pkgDesc.getBytes("UTF8")), (pkgStoreDirectory + fileName)) ;
            // Any nonzero result from the build is reported as 8 here, while addSwPackage
            // distinguishes the individual codes.
            if(fpc.fp_operation() != 0)
            {
                TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error, cannot write block file.");
                return 8;  
            }
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.editSwPackage() - Finished building package. ");
        }
        catch (IOException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.editSwPackage() - Error IOException, cannot write block file. " + e);
            return 6;
        }
        
        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.editSwPackage() - success");
        return 1;
    }

    /**
    * Simple method to peel package type off package description file.
    */
    protected static int getType(String pkgDesc)
    {
        // Lines are split on "\n" only, so a trailing "\r" makes parseInt fail and the method
        // returns 0.
        StringTokenizer st = new StringTokenizer(pkgDesc, "\n");
        String token = null;

        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.getType(" + pkgDesc + ")");

        try
        {
            while(st.hasMoreTokens())
            {
                token = st.nextToken();
                // Whichever matching key comes first wins. A "created_from_amp=true" line before
                // the type line yields 999 whatever the type says.
                if(token.startsWith("created_from_amp="))
                {
                    token = token.substring(("created_from_amp=").length());

                    if(token.startsWith("true"))
                    {
                        return 999;
                    }
                }

                if(token.startsWith("package_type="))
                {
                    // peel off the package type and return it
                    token = token.substring(("package_type=").length());
                    // For example, "package_type=3" gives 3. A value that is not a plain integer
                    // is traced and yields 0, the same as a missing key.
                    return Integer.parseInt(token);
                }
            }
        }
        catch(NumberFormatException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.getType() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
        }

        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.getType()");
  
        return 0;
    }

    /**
    * Add a software package: the package description is written to "fileName.fp", the optional
    * XML data to "fileName.xml", and then the package block file is built.
    */
    protected static int addSwPackage(String pkgName, String pkgDesc, String fileName, String xmlData)
    {
        if(TWGRas.isTraceSW_DIST)TWGRas.entry(262144L,"Entering TWGPackageTaskServer.addSwPackage() - pkgName = " + pkgName + " fileName = " + fileName);
        if(!isInPkgStore(fileName))
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, file name is outside the package store: " + fileName);
            return 6;
        }
        String file = pkgStoreDirectory + fileName;
        PrintWriter fpOut = null;

        try
        {
            // create a package description file "fileName.fp"
            fpOut = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file+".fp"), "UTF8"));
            fpOut.println(pkgDesc);
            fpOut.flush();
            fpOut.close();

	     if(xmlData != null)
          {
			if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - writing .xml file. ");
			fpOut = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file+".xml"), "UTF8"));
		       fpOut.println(xmlData);
			fpOut.flush();
			fpOut.close();
			// This is cleared so the finally block does not close the ".xml" writer a second time.
			// When xmlData is null the ".fp" writer is closed again there, which has no effect on
			// a PrintWriter.
			fpOut = null;
          }
        }
        catch (IOException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error IOException, failed to create package desc. file. " + e);
            return 6;
        }
        finally
        {
            if(fpOut != null)
	    {
                fpOut.close();
	    }
        }

        try
        {
            // now, create the block file
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - building package. ");
            TWGFilePackContext fpc = new TWGFilePackContext(new ByteArrayInputStream(pkgDesc.getBytes("UTF8")), file) ;
            int rc = fpc.fp_operation();
            // Results 1, 2 and 3 map to 8, 13 and 12. Every other result, including 0, is accepted
            // as success.
            switch(rc)
            {
                case 1:
                    TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, cannot write block file.");
                    return 8;                   
                case 2:
                    TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, file size limit exceeded.");
                    return 13;
                case 3:
                    TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error, file signature invalid.");
                    return 12;
                default:
                    if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - rc considered good. rc = " + rc);
                    break;
            }
            if(TWGRas.isTraceSW_DIST)TWGRas.debug(262144L,"TWGPackageTaskServer.addSwPackage() - finished building package. ");
        }
        catch (IOException e)
        {
            TWGRas.error(262144L,"TWGPackageTaskServer.addSwPackage() - Error IOException, cannot write block file. " + e);
            return 6;               
        }
        if(TWGRas.isTraceSW_DIST)TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.addSwPackage()");
        return 1;
    }

} // close class TWGPackageTaskServer
