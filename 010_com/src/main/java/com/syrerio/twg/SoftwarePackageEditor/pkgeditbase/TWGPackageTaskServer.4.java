package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.BlockExtractor;
import com.syrerio.twg.SoftwarePackageEditor.DumpStackTrace;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCategory;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class TWGPackageTaskServer implements TWGTaskServer {

    /** Manages the read/write locks on stored packages.
     */
    private static TWGSwPackageAccessManager twgAccessManager = null;

    private static ActiveConsoles activeConsoles = new ActiveConsoles();

    private static String pkgStoreDirectory = null;

    static class PackageTaskServiceNode extends ServiceNode implements BlockExtractor.Listener
    {

        private Object LOCK ;
        private volatile boolean extractComplete = false;


        private void removeDeletedPkgFromCategoryData(String taskIdRemoved)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.removeDeletedPkgFromCategoryData() taskId = " + taskIdRemoved);

            //When we delete packages then we also have to remove
            //the task id's from every task category that this package
            //was a part of

            Enumeration aEnum = TWGObject.AllObjects(TWGTaskCategory.class);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - aEnum.hasMoreElements() = " + aEnum.hasMoreElements());
            IntelByteBuffer buffer;
            TWGTaskCategory cat = null;
            while(aEnum.hasMoreElements())
            {
                cat = (TWGTaskCategory)aEnum.nextElement();
                // Do not do this for the default category
                if (cat.isDefault())
                    continue;

                int execTOID = cat.getExecutableTaskID();

                TWGTask task = TWGTask.getTask(execTOID);

                byte[] buf = task.getTaskData();
                buffer = new IntelByteBuffer(buf);
                if (buffer == null)
                {
                    TWGRas.error(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - Error null task buffer");
                }
                String catID = buffer.ReadCompUnicode();
                int numPkgs = buffer.ReadLONG();
                int catReboot = buffer.ReadSHORT();
                String pkgTaskId = null;
                int pkgRebootOptions = 0;

                if(TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - Looking at cat ID = " + catID + " numPkgs = " + numPkgs);

                //Now check the pkgTask Ids and see if the one being removed exists
                //if so then remove from the category data
                for(int j = 0; j<numPkgs;j++)
                {
                    pkgTaskId = buffer.ReadCompUnicode();
                    pkgRebootOptions = buffer.ReadUSHORT();
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - pkgTaskdId = " + pkgTaskId);
                    if(taskIdRemoved.equals(pkgTaskId))
                    {
                        // Need to remove this taskID from the category task data
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,"TWGPackageTaskServer.removeDeletedPkgFromCategoryData() - Found pkg in category. Remove from category and rebuild task data");
                        // pkgTaskID size + 2 for pkgRebootOptions
                        int delDataSize = IntelByteBuffer.GetCompUnicodeLength(pkgTaskId) + 2;
                        int newBufSize = (buf.length - delDataSize);
                        IntelByteBuffer newBuffer = new IntelByteBuffer(newBufSize);
                        buffer.ResetStart(0);
                        catID = buffer.ReadCompUnicode();
                        newBuffer.WriteCompUnicode(catID) ;
                        numPkgs = buffer.ReadLONG();
                        //Reduce by 1 since we're taking this one out
                        newBuffer.WriteLONG(numPkgs - 1);
                        // Copy the category reboot option
                        catReboot = buffer.ReadSHORT();
                        newBuffer.WriteSHORT(catReboot);

                        for(int x=0;x<numPkgs;x++)
                        {
                            pkgTaskId = buffer.ReadCompUnicode();
                            pkgRebootOptions = buffer.ReadUSHORT();
                            if (!taskIdRemoved.equals(pkgTaskId))
                            {
                                //We will copy the remaining pkg tasks
                                newBuffer.WriteCompUnicode(pkgTaskId) ;
                                newBuffer.WriteUSHORT(pkgRebootOptions);
                            }
                        }
                        int catOID = buffer.ReadLONG();
                        newBuffer.WriteLONG(catOID);
                        task.setTaskData(newBuffer.GetBuffer());
                        break;
                    }// end if(taskIdRemoved.equals(pkgTaskId))
                }// end for
            }// end while(aEnum.hasMoreElements())

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.removeDeletedPkgFromCategoryData()");

        }

        private boolean isWithinDirectory(String baseDir, String path)
        {
            try {
                String base = new File(baseDir).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                if (!base.endsWith(File.separator))
                    base = base + File.separator;
                return target.startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }

        private String stripDoubleQuotes(String str)
        {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"TWGPackageTaskServer.stripDoubleQuotes() " + str);
            // Lets strip out literal double quotes in the strings
            StringTokenizer tokens = new StringTokenizer(str, "\"");
            StringBuffer retStr = new StringBuffer();
            if(str.startsWith("\""))
                retStr.append("\"");

            while(tokens.hasMoreTokens())
                retStr.append(tokens.nextToken());

            if(str.endsWith("\""))
                retStr.append("\"");

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"TWGPackageTaskServer.stripDoubleQuotes() " + new String(retStr));
            return new String(retStr);
        }

        /**
         * Creates an SPB file from an existing Package for the passed in
         * exportFilename which is the fully qualified name. Also creates an
         * SPD file based on the packages definition file.
         *
         * @param cmd
         *            command that contains the command parameters
         */
        private void exportPkgInTivoliFmt(Command cmd) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.exportPkgInTivoliFmt()");

            // Register the console that submitted the request
            activeConsoles.addConsole(cmd.DestinationAddress());

            String pkgBlkFile;
            String pkgFpFile;
            String pkgId = "";
            String exportFilename = "";
            String pkgTempDir = "";

            try {
                pkgId = (String) cmd.GetObjectFromInputParm(0);
                exportFilename = (String) cmd.GetObjectFromInputParm(1);
            } catch (ObjectStreamException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error ObjectStreamException: " + e);
                e.printStackTrace();
                cleanUp(cmd, 7, pkgId, exportFilename, pkgTempDir);
                return;
            } catch (ClassNotFoundException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error ClassNotFoundException: " + e);
                e.printStackTrace();
                cleanUp(cmd, 7, pkgId, exportFilename, pkgTempDir);
                return;
            }

            exportFilename = FSTObject.toDisplay(exportFilename);
            int pathendLoc = exportFilename.lastIndexOf(File.separator);
            String exportDir = exportFilename.substring(0, pathendLoc);
            if (!isWithinDirectory(pkgStoreDirectory, pkgStoreDirectory + pkgId)
                || !isWithinDirectory(exportDir, exportDir + File.separator + pkgId)) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error, invalid package ID " + pkgId);
                cleanUp(cmd, 7, pkgId, exportFilename, pkgTempDir);
                return;
            }
            pkgTempDir = exportDir + File.separator + pkgId;

            pkgBlkFile = pkgStoreDirectory + pkgId + ".blk";
            pkgFpFile = pkgStoreDirectory + pkgId + ".fp";
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - blk pkg = " + pkgBlkFile + "\n\t fp file = " + pkgFpFile);

            File fp = new File(pkgFpFile);
            FileInputStream fis = null;
            BufferedReader br = null;
            TWGPkgCfg pc = null;
            Vector pkgFiles = new Vector();

            try {
                fis = new FileInputStream(fp);
                pc = new TWGPkgCfg(fis);
                fis.close();
                fis = null;

                // Read the fp file again to obtain the list of files,
                // which is the second section delimited by "%"
                br = new BufferedReader(new InputStreamReader(
                        new FileInputStream(fp), "UTF8"));
                String tmp = br.readLine();
                while (tmp != null && !tmp.equals("%"))
                    tmp = br.readLine();
                tmp = br.readLine();
                while (tmp != null && !tmp.equals("%")) {
                    pkgFiles.addElement(tmp);
                    tmp = br.readLine();
                }

            } catch (FileNotFoundException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error, FileNoFoundException - could not find the .fp file "
                             + e);
                cleanUp(cmd, 6, pkgId, exportFilename,
                        pkgTempDir);
                return;
            } catch (IOException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error IOException loading fp file. "
                             + e);
                cleanUp(cmd, 6, pkgId, exportFilename,
                        pkgTempDir);
                return;
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                    if (br != null)
                        br.close();
                } catch (IOException e) {
                    TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error\n" +DumpStackTrace.getStackTraceAsString(e));
                }
            }

            // Figure out package type
            int pkgType = ((Integer) pc.get("package_type")).intValue();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - package type = " + pkgType);

            // Place a read lock on the package
            if (!twgAccessManager.lockForRead(pkgId, cmd
                                              .DestinationAddress())) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error, could not get lock for read for package " + pkgId);
                cleanUp(cmd, 5, pkgId, exportFilename,
                        pkgTempDir);

                return;
            }

            // Extract the pkg into the temporary dir in a separate thread
            BlockExtractor unpacker = new BlockExtractor(pkgBlkFile,
                    pkgTempDir);
            unpacker.setName("export" + pkgId);
            unpacker.setDaemon(true);
            unpacker.addListener(this);
            unpacker.setPriority(Thread.NORM_PRIORITY - 1);
            extractComplete = false;
            unpacker.start();

            // Wait for extraction of files to complete
            synchronized (LOCK) {
                try {
                    while (!extractComplete)
                        LOCK.wait();
                } catch (InterruptedException e1) {
                }
            }

            // Copy the fp file
            String exportFpFile = pkgTempDir + File.separator + "PackDef.fp";
            if (!FileSysFuncs.CopyFile(pkgFpFile, exportFpFile, false)) {
                TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error copying .fp file - from: "
                             + pkgFpFile + " to: " + exportFpFile);
                twgAccessManager.releaseLockForRead(pkgId, cmd
                                                    .DestinationAddress());
                cleanUp(cmd, 6, pkgId, exportFilename,pkgTempDir);
                return;
            }

            // Copy the XML file if it exists
            String pkgXMLFile = pkgStoreDirectory + pkgId + ".xml";
            File xmlFile;
            xmlFile = new File(pkgXMLFile);
            if (xmlFile.exists())
            {
                String exportXMLFile = pkgTempDir + File.separator + "PackXML.xml";
                if (!FileSysFuncs.CopyFile(pkgXMLFile, exportXMLFile, false)) {
                    TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error copying .xml file - from: "
                                 + pkgXMLFile + " to: " + exportXMLFile);
                    twgAccessManager.releaseLockForRead(pkgId, cmd.DestinationAddress());
                    cleanUp(cmd, 6, pkgId, exportFilename,pkgTempDir);
                    return;
                }
            }

            // Copy the JAR file if it exists
            String pkgJarFile = pkgStoreDirectory + pkgId + ".jar";
            File jarFile;
            jarFile = new File(pkgJarFile);
            if (jarFile.exists())
            {
                String exportJarFile = pkgTempDir + File.separator + "PackJAR.jar";
                if (!FileSysFuncs.CopyFile(pkgJarFile, exportJarFile, false)) {
                    TWGRas.error(262144L,"TWGPackageTaskServer.exportPkgInTivoliFmt() - Error copying .jar file - from: "
                                 + pkgJarFile + " to: " + exportJarFile);
                    twgAccessManager.releaseLockForRead(pkgId, cmd.DestinationAddress());
                    cleanUp(cmd, 6, pkgId, exportFilename,pkgTempDir);
                    return;
                }
            }

            // Ok, its extracted now so create a new SPD file for the
            // package
            writeSPD(pc, pkgFiles, pkgId, pkgTempDir);

            // Create the SPB file
            createSPB(pkgTempDir, pkgId, exportFilename);

            // Release the lock on SPB
            twgAccessManager.releaseLockForRead(pkgId, cmd
                                                .DestinationAddress());

            cleanUp(cmd, 1, pkgId, exportFilename, pkgTempDir);

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.exportPkgInTivoliFmt()");
        }

       /**
         * Writes an SPD file based on the package distribution definition file
         * passed in. Hard codes a generic distribution name and title based on
         * packages title and Package ID
         *
         * @param pkgCfg
         *            TWGPkgCfg instance to write to SPD from
         * @param pkgFiles
         *            vector of pkg file info
         * @param pkgId
         *            ID of the package
         * @param pkgTempDir
         *            temporary directory where SPD file will be written to
         */

        private boolean writeSPD(TWGPkgCfg pkgCfg, Vector pkgFiles,
                                 String pkgId, String pkgTempDir) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.writeSPD() pkg ID = " + pkgId + " pkg Temp Dir = " + pkgTempDir);

            boolean rc = true;
            String spdFilename = pkgTempDir + File.separator + pkgId
                                 + ".spd";
            BufferedWriter out = null;

            String pkgTitle = pkgCfg.getStringValue("package_title");

            int packageType = ((Integer) pkgCfg.get("package_type")).intValue();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.writeSPD() - Package Type = " + packageType + " Package Title = " + pkgTitle );

            try {
                out = new BufferedWriter(new FileWriter(spdFilename));

                out.write("\"TIVOLI Software Package v4.2 - SPDF\"\n\n");
                out.write("#--------------------------------------------------------------------\n");
                out.write("# SPD generated from IBM Director.\n");
                out.write("#--------------------------------------------------------------------\n");

                out.write("package\n");
                out.write("   name = " + pkgId + "\n");
                out.write("   title = " + this.stripDoubleQuotes(pkgTitle) + "\n");
                out.write("   version = 1.0\n");
                out.write("   move_removing_host = n\n");
                out.write("   lenient_distribution = y\n");
                out.write("   default_operation = install\n");
                out.write("   versioning_type = none\n");
                out.write("   stop_on_failure = y\n");
                out.write("#--------------------------------------------------------------------\n");
                out.write("# The following variables may be in the SPD:\n");
                out.write("#    $(sw_pkg_inst_dir)   - full path to installation directory\n");
                out.write("#    $(sw_pkg_inst_dirve) - drive or volume to check for disk space\n");
                out.write("#\n");
                out.write("# Defaults will be defined but generally they should overridden at\n");
                out.write("# the command line. For example:\n");
                out.write("#      winstsp @smartFTP.1.0  -D sw_pkg_inst_dir = c:\\image .....\n");
                out.write("#--------------------------------------------------------------------\n");

                out.write("   default_variables\n");
                out.write("      sw_pkg_inst_dir=c:\\target_image\n");
                out.write("      sw_pkg_inst_drive=c\n");

                out.write("   end\n");

                switch (packageType) {
                case 10:
                    this.writeSPD_OS400RestoreLibPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 12:
                    this.writeSPD_OS400RestoreObjPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 11:
                    this.writeSPD_OS400RestoreLicPgmPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 13:
                    this.writeSPD_InstallPPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 9:
                    this.writeSPD_RPMPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 1:
                    this.writeSPDInstallshieldPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                case 16:
                    this.writeSPD_MSIPkgPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                default:
                    this.writeSPDCustomPkgPart(out, pkgCfg, pkgFiles, pkgTempDir);
                    break;
                }

                out.write("end\n");
            }
            catch (IOException e) {
                TWGRas.error(262144L,"TWGPackageTaskServer.writeSPD() - Error IOException: " + e);
                rc = false;
            } finally {
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                        out = null;
                    }
                    catch(IOException e) {
                        TWGRas.error(262144L,"TWGPackageTaskServer.writeSPD() - Error\n" +
                                     DumpStackTrace.getStackTraceAsString(e));
                    }
                }
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.writeSPD() rc = " + rc);
            return rc;
        }

        private void writeSPD_OS400RestoreLicPgmPart(BufferedWriter out, TWGPkgCfg pkgCfg, Vector pkgFiles, String pkgTempDir) throws IOException {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.writeSPD_OS400RestoreLicPgmPart()");

            // Generate package object from PkgCfg source
            TWGPackageDefinition def = new TWGPackageDefinition(pkgCfg, pkgFiles);
            PkgCustom _pkg = new PkgCustom(11);
            _pkg.load(def);

            out.write("   condition = \"$(os_name) == OS400\"\n");

            out.write("\n   add_os400_licpgm\n");
            out.write("      remote = y\n");
            out.write("      source = \"" + new PkgFile((String)pkgFiles.elementAt(0)).getSrc().replace('/','\\') + "\"\n");

            // Parse the RSTLICPGM command parameters from the post program arguments
            PkgProgram p = (PkgProgram)_pkg.getOS(32).getPostPrograms().get(1);
            String args = p.getArgs();
            String parm = null;
            int i = 0, j = 0;
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.writeSPD_OS400RestoreLicPgmPart() - " + args);
            parm = "RSTLICPGM LICPGM(" ;
            i = args.lastIndexOf(parm) ;
            out.write("      licpgm_ID = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            parm = " OPTION(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      licpgm_option = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            else
                out.write("      licpgm_option = *BASE\n");
            parm = " RSTOBJ(" ;
            i = args.lastIndexOf(parm) ;
            out.write("      restore_object = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            parm = " LNG(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      language = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            else
                out.write("      language = *PRIMARY\n");
            parm = " RLS(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      release = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            parm = " REPLACERLS(" ;
            j = args.lastIndexOf(parm) ;
            if (j != -1) {
                out.write("      target_release = \"" + args.substring(j+parm.length(), args.indexOf(')',j)) + "\"\n");
                i = j;
            }
            out.write("   end\n");
            this.addOS400FilesStanza(out, pkgTempDir);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.writeSPD_OS400RestoreLicPgmPart()");
        }

        private void writeSPD_OS400RestoreLibPart(BufferedWriter out, TWGPkgCfg pkgCfg, Vector pkgFiles, String pkgTempDir) throws IOException {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L,"Entering TWGPackageTaskServer.writeSPD_OS400RestoreLibPart()");

            // Generate package object from PkgCfg source
            TWGPackageDefinition def = new TWGPackageDefinition(pkgCfg, pkgFiles);
            PkgCustom _pkg = new PkgCustom(10);
            _pkg.load(def);

            out.write("   condition = \"$(os_name) == OS400\"\n");

            out.write("\n   add_os400_lib\n");
            out.write("      remote = y\n");
            out.write("      descend = y\n");
            out.write("      changed_obj_only = n\n");
            out.write("      target_release = *CURRENT\n");
            out.write("      replace_option = *ALL\n");

            // Parse the RSTLIB command parameters from the post program arguments
            PkgProgram p = (PkgProgram)_pkg.getOS(32).getPostPrograms().get(1);
            String args = p.getArgs();
            String parm = null;
            int i = 0;
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,"TWGPackageTaskServer.writeSPD_OS400RestoreLibPart() - " +args);
            parm = "RSTLIB SAVLIB(" ;
            i = args.lastIndexOf(parm) ;
            out.write("      location = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            out.write("      name = \"" + args.substring(i+parm.length(), args.indexOf(')',i)) + "\"\n");
            out.write("   end\n");
            this.addOS400FilesStanza(out, pkgTempDir);
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L,"Exiting TWGPackageTaskServer.writeSPD_OS400RestoreLibPart()");
        }


    }
}
