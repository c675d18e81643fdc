/*
 * Implements the file-system part of smsave's save, restore and factory reset. execute dispatches
 * on the Operation to doSave, doRestore or doReset. An IOException that escapes one of these
 * becomes a Failure return code and a line on the caller's Writer. Each path walks the extension
 * set from PersistentDataService and copies entries with FileSystemUtils.copyFilesWithPermissions.
 * An entry for which isAgentRootFile returns a path goes under an agent_root subfolder of the
 * payload; other entries map directly under the payload or server root. Reset copies the preserve
 * files aside into a tmp folder, replaces the data directory with the product defaults, then
 * copies the preserve files back over them.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;

/**
 * Default implemention of the file extension interface
 *
 */
@Copyright(BaseFileExt.COPYRIGHT)
public class BaseFileExt implements IPersistenceExtension {

    /**
     * the copyright notice.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * One logger is shared by all instances; the class keeps no per-instance state and reads every
     * location from PersistentDataService.
     */
    private static final Logger LOGGER =
            Logger.getLogger("com.ibm.usmi.kernel.persistence");
    /**
     * Name of the payload subfolder for agent-root entries. Save and restore both build paths with
     * it, so changing it breaks restoring older payloads.
     */
    private static final String AGT_ROOT = "agent_root";
    /**
     * Evaluated once when the class is initialized, so it is fixed to the server root known at
     * that moment. Later changes of the server root do not move this script path.
     */
    private static final String CSDA_RESET_DATA_SCRIPT = PersistentDataService.get_dirServerRoot() + File.separator
                        +  "vmi" + File.separator + "scripts" + File.separator + "execWithPrivilege"
                        + File.separator + "reset_data";

    /**
     * BaseFileExt constructor
     */
    public BaseFileExt() {
        LOGGER.log(Level.INFO, "BaseFileExt<init>");
    }

    /**
     * Perform the operation requested by smsave
     */
    public ReturnCode execute(Operation op, Writer messages,
            String absPayloadLoc) {

        // Any Operation other than Save, Restore and Reset skips every branch and falls through to
        // Success without touching files.
        if (op == Operation.Save) {
            try {
                //smsave save
                return doSave(messages, absPayloadLoc);
            } catch (IOException e) {
                // A failing Writer is swallowed here so that the Failure code is still returned to
                // the caller.
                try {
                    messages.write("BaseFileExt: Save operation error: " + e + "\n");
                } catch (Exception ex) {
                }
                return ReturnCode.Failure;
            }
        } else if (op == Operation.Restore) {
            try {
                //smsave restore
                return doRestore(messages, absPayloadLoc);
            } catch (IOException e) {
                try {
                    messages.write("BaseFileExt: Restore operation error: " + e + "\n");

                } catch (Exception ex) {
                }
                return ReturnCode.Failure;
            }
        } else if (op == Operation.Reset) {
            try {
                //smsave reset
                return doReset(messages);
            } catch (IOException e) {
                try {
                    // Only the reset branch also sends the exception to the logger; save and
                    // restore report it on the Writer alone.
                    LOGGER.logp(Level.SEVERE, "BaseFileExt", "execute", " Error ", e);
                    messages.write("BaseFileExt: Reset operation error: " + e + "\n");

                } catch (Exception ex) {
                }
                return ReturnCode.Failure;
            }
        }
        return ReturnCode.Success;
    }

    /**
     * Save all preserve filesystem components
     */
    final ReturnCode doSave(Writer messages, String absPayloadLoc)
            throws IOException {
        // rc only ever moves from Success to Failure, so one failing list marks the whole save
        // failed while the remaining extensions are still processed.
        ReturnCode rc = ReturnCode.Success;

        // The version file is copied first, and its errors are reported inside saveVersioning
        // without ever changing rc.
        saveVersioning(messages);

        Set<PersistentDataService.InternalExt> extentions = PersistentDataService.getExtensions();
        Iterator<PersistentDataService.InternalExt> it = extentions.iterator();
        while (it.hasNext()) {
            PersistentDataService.InternalExt ext = it.next();
            // qualifiedFiles and relFiles are parallel lists: index i of the first is the source
            // on disk and index i of the second is its path inside the payload. The append pair
            // follows the same rule.
            if (saveFileList(messages, ext.qualifiedFiles, ext.relFiles, absPayloadLoc) == ReturnCode.Failure)
                rc = ReturnCode.Failure;
            if (saveFileList(messages, ext.qualifiedAppendFiles, ext.relAppendFiles, absPayloadLoc) == ReturnCode.Failure)
                rc = ReturnCode.Failure;
        }
        return rc;
    }

    /**
     *
     * @param messages the writer used to supply output to smsave
     * @param qualifiedFiles the source list of files to save
     * @param relFiles relative directory
     * @param absPayloadLoc the base location to where the save is performed
     * @return ReturnCode the results of the save operation
     * @throws IOException
     */
    private ReturnCode saveFileList(Writer messages, List<String> qualifiedFiles,
            List<String> relFiles, String absPayloadLoc) throws IOException {

        ReturnCode rc = ReturnCode.Success;
        // Relies on relFiles having at least as many entries as qualifiedFiles, since
        // relFiles.get(i) is read with the same index.
        for (int i = 0; i < qualifiedFiles.size(); i++) {

            File src = new File(qualifiedFiles.get(i));
            // A missing source is only a warning and leaves rc unchanged.
            if (!src.exists()) {
                try {
                    messages.write("BaseFileExt(saveFileList): Warning, source does not exist "
                            + "and will be skipped " + src + "\n");
                } catch (Exception ex) {
                }
            } else {
                // For example, if isAgentRootFile returns conf/a.xml, the target becomes
                // payload/agent_root/conf/a.xml. Otherwise it becomes payload/ followed by the
                // relFiles entry as given.
                String trgPath = PersistentDataService.isAgentRootFile(relFiles.get(i));
                if (trgPath != null) {
                    trgPath = absPayloadLoc + File.separator +
                            AGT_ROOT + File.separator + trgPath;
                } else {
                    trgPath = absPayloadLoc + File.separator + relFiles.get(i);
                }
                // Only the target is passed through normalize here; the source is used exactly as
                // listed.
                File trg = new File(PersistentDataService.normalize(trgPath));
                try {
                    messages.write("BaseFileExt: save " + src + " to " + trg + "\n");
                    //Copy the files to the save image.
                    if (src.isDirectory()) {
                        FileSystemUtils.copyFilesWithPermissions(src, trg);
                        // Only the direct children of src are checked after the copy, so a file
                        // missing deeper in the tree is not detected here.
                        File[] fileObjList = src.listFiles();
                        for (int count = 0; count < fileObjList.length; count++) {
                            String sourcePath = fileObjList[count].getAbsolutePath();
                            // The target of each child is found by textual substitution. For
                            // example, with src /srv/data and trg /p/data, the child
                            // /srv/data/x.cfg maps to /p/data/x.cfg. String.replace swaps every
                            // occurrence of the source path.
                            File targetFile = new File(sourcePath.replace(
                                    src.getAbsolutePath(), trg.getAbsolutePath()));
                            if (!targetFile.exists()) {
                                messages.write("BaseFileExt: The file " + targetFile.getAbsolutePath()
                                        +
                                        " does not exist in the save directory. Failing the smsave process due to a possible file backup issue.");
                                // The flush makes the message reach the caller's output before
                                // System.exit ends the JVM with status 1, in which case no return
                                // code is ever returned.
                                messages.flush();
                                System.exit(1);
                            } else {
                                LOGGER.log(Level.INFO, "BaseFileExt: Successfully copied " + sourcePath
                                        + " to " + targetFile.getAbsolutePath());
                            }
                        }
                    } else {
                        FileSystemUtils.copyFilesWithPermissions(src, trg);
                        // A single file is verified only by existence of the target, not by size
                        // or content.
                        if (!trg.exists()) {
                            messages.write("BaseFileExt: The file " + trg.getAbsolutePath()
                                    + " does not exist in the save directory. Failing the smsave process due to a possible file backup issue.");
                            messages.flush();
                            System.exit(1);
                        } else {
                            LOGGER.log(Level.INFO, "BaseFileExt: Successfully copied " + src + " to " + trg);
                        }
                    }
                } catch (IOException e) {
                    LOGGER.logp(Level.SEVERE, "BaseFileExt", "saveFileList", " Error ", e);
                    messages.write("BaseFileExt: Error, filed to execute on " + src + "\n");
                    messages.write("  The source is either locked by another process\n");
                    messages.write("  or there is not enough space in the target location "
                            + absPayloadLoc + "\n");
                    messages.write("    Exception: " + e + "\n");
                    rc = ReturnCode.Failure;
                }
            }
        }
        return rc;
    }

    /**
     * restores the file system components.
     */
    final ReturnCode doRestore(Writer messages, String absPayloadLoc)
            throws IOException {
        ReturnCode rc = ReturnCode.Success;
        Set<PersistentDataService.InternalExt> extentions = PersistentDataService.getExtensions();
        Iterator<PersistentDataService.InternalExt> it = extentions.iterator();
        while (it.hasNext()) {
            PersistentDataService.InternalExt ext = it.next();
            // Both lists are always restored, plain entries before append entries, so append files
            // are copied onto whatever the plain restore has already put in place.
            ReturnCode didrestore = restoreFileList(messages, absPayloadLoc, ext.relFiles, false);
            ReturnCode didappend = restoreFileList(messages, absPayloadLoc, ext.relAppendFiles, true);
            if (didrestore == ReturnCode.Failure || didappend == ReturnCode.Failure)
                rc = ReturnCode.Failure;
        }
        return rc;
    }

    /**
     * @param messages the writer used to supply output to smsave.
     * @param absPayloadLoc the location of the backup media to restore from.
     * @param filelist
     * @param isAppend
     * @return the return code of restore operation
     * @throws IOException
     */
    private ReturnCode restoreFileList(Writer messages, String absPayloadLoc, List<String> filelist,
            boolean isAppend) throws IOException {
        ReturnCode rc = ReturnCode.Success;
        for (int i = 0; i < filelist.size(); i++) {
            String trgPath = null;
            String srcPath = null;
            // The mapping mirrors saveFileList. Agent-root entries are read from
            // payload/agent_root and written under the agent root directory; other entries are
            // read from payload and written under the server root.
            String relPath = PersistentDataService.isAgentRootFile(filelist.get(i));
            if (relPath != null) {
                srcPath = absPayloadLoc + File.separator + AGT_ROOT + File.separator +
                        relPath;
                trgPath = PersistentDataService.get_dirAgentRoot() + File.separator +
                        relPath;
            } else {
                srcPath = absPayloadLoc + File.separator + filelist.get(i);
                trgPath = PersistentDataService.get_dirServerRoot() + File.separator +
                        filelist.get(i);
            }
            LOGGER.log(Level.FINE, "BaseFileExt<restoreFileList> - srcPath : " + srcPath);
            LOGGER.log(Level.FINE, "BaseFileExt<restoreFileList> - trgPath : " + trgPath);

            // The source is normalized but the target path is used as built.
            File src = new File(PersistentDataService.normalize(srcPath));
            if (!src.exists()) {
                // This write sits outside the try, so a failing Writer here throws out of
                // restoreFileList.
                messages.write("BaseFileExt<restoreFileList>: Warning, source file does not exist and will be skipped " + src + "\n");
            } else {
                File trg = new File(trgPath);
                try {

                    if (src.isDirectory()) {
                        if (trg.exists()) {
                            // Existing target is cleaned unless restoring append files.
                            messages.write("BaseFileExt<restoreFileList>: target file being reset " + trg + "\n");
                            // Append entries keep the existing directory contents. Plain entries
                            // are emptied first, either by the reset script when its file exists
                            // or by FileUtils.cleanDirectory, which removes the contents but keeps
                            // the directory.
                            if (!isAppend) {
                                try {
                                    File applianceDelScript = loadScriptFile(messages, CSDA_RESET_DATA_SCRIPT);
                                    LOGGER.logp(Level.FINER, "BaseFileExt", "restoreFileList", " AppDelScript " + applianceDelScript);
                                    if (applianceDelScript == null) {
                                        FileUtils.cleanDirectory(trg);
                                    } else {
                                        // The script receives the target path as its argument. A
                                        // non-zero exit marks Failure, but the copy below still
                                        // runs.
                                        if (!runScript(messages, CSDA_RESET_DATA_SCRIPT + " " + trgPath)) {
                                            rc = ReturnCode.Failure;
                                        }
                                    }
                                } catch (IOException ioex) {
                                    LOGGER.logp(Level.SEVERE, "BaseFileExt", "restoreFileList", "Processing failed ", ioex);
                                    messages.write("BaseFileExt: Warning, potentially some files locked during the target reset\n");
                                    messages.write("    Exception: " + ioex + "\n");
                                    rc = ReturnCode.Failure;
                                }
                            }
                        }
                        messages.write("BaseFileExt: restore " + src + " to " + trg + "\n");
                        FileSystemUtils.copyFilesWithPermissions(src, trg);
                    } else {
                        if (trg.exists()) {
                            // Existing target is deleted unless restoring append files.
                            if (!isAppend) {
                                messages.write("BaseFileExt: target file being reset " + trg + "\n");
                                trg.delete();
                            }
                        }
                        messages.write("BaseFileExt: restore " + src + " to " + trg + "\n");
                        FileSystemUtils.copyFilesWithPermissions(src, trg);
                    }
                } catch (IOException e) {
                    // Any copy error marks this entry failed and the loop continues with the next
                    // entry.
                    LOGGER.logp(Level.SEVERE, "BaseFileExt", "restoreFileList", " Error ", e);
                    messages.write("BaseFileExt: Failed to execute on " + trg + "\n");
                    messages.write("  Target could be invalid or file is locked by another process\n");
                    messages.write("    Exception: " + e + "\n");
                    rc = ReturnCode.Failure;
                }
            }
        }
        return rc;
    }

    /**
     * Perform factory reset of the filesystem for preserved directories.
     */
    final ReturnCode doReset(Writer messages)
            throws IOException {
        ReturnCode rc = ReturnCode.Success;

        // The preserve files are first copied from the server root into serverRoot/tmp so they
        // survive the data reset. For example, entry data/x.cfg goes to tmp/data/x.cfg and is
        // copied back at the end.
        String dirBase = PersistentDataService.get_dirServerRoot();
        String tmpBase = PersistentDataService.get_dirServerRoot() + File.separator + "tmp";

        messages.write("BaseFileExt: process preserve file list\n");
        extCopy(messages, dirBase, tmpBase);

        File dataDirFile = new File(PersistentDataService.get_DirServerDataRoot());
        File prodDataDefFile = new File(PersistentDataService.get_DirServerProdDataDefaultsRoot());

        // A missing data directory is only a warning. The block guarded below is then skipped, so
        // the method returns Success without copying defaults, and the preserve copies stay in
        // tmp.
        if (!dataDirFile.exists()) {
            messages.write("BaseFileExt: Warning, filed to load location " + dataDirFile.getAbsolutePath() + "\n");
        }
        // These checks run after the first extCopy, so a Failure here leaves the copies in tmp
        // behind.
        if (!prodDataDefFile.exists()) {
            messages.write("BaseFileExt: Error, filed to load location " + prodDataDefFile.getAbsolutePath() + "\n");
            messages.write("  Reset operation cannot continue\n");
            return ReturnCode.Failure;
        }
        if (!prodDataDefFile.isDirectory()) {
            messages.write("BaseFileExt: Error, directory is invalid " + prodDataDefFile.getAbsolutePath() + "\n");
            messages.write("  Reset operation cannot continue\n");
            return ReturnCode.Failure;
        }
        try {
            if (dataDirFile.exists()) {
                messages.write("BaseFileExt: reseting " + dataDirFile.getAbsolutePath() + "\n");
                try {
                    File applianceDelScript = loadScriptFile(messages, CSDA_RESET_DATA_SCRIPT);
                    LOGGER.logp(Level.FINER, "BaseFileExt", "doReset", " AppDelScript " + applianceDelScript);
                    // Without the script file the data directory is emptied in Java; with it the
                    // script runs with no argument, unlike in restore, where the target path is
                    // passed.
                    if (applianceDelScript == null) {
                        FileUtils.cleanDirectory(dataDirFile);
                    } else {
                        if (!runScript(messages, CSDA_RESET_DATA_SCRIPT)) {
                            rc = ReturnCode.Failure;
                        }
                    }
                } catch (IOException ioex) {
                    LOGGER.logp(Level.SEVERE, "BaseFileExt", "doReset", " Error ", ioex);
                    messages.write("BaseFileExt: Warning, potentially some files locked during the target reset\n");
                    messages.write("    Exception: " + ioex + "\n" + ioex.getStackTrace() + "\n");
                    rc = ReturnCode.Failure;
                }
                // The defaults are copied even when emptying failed and rc is already Failure.
                messages.write("BaseFileExt: restore " + prodDataDefFile.getAbsolutePath() + " to "
                        + dataDirFile.getAbsolutePath() + "\n");
                FileSystemUtils.copyFilesWithPermissions(prodDataDefFile, dataDirFile);

                // Copying the preserve files back last lets them overwrite the defaults just
                // installed.
                messages.write("BaseFileExt: restore preserve list " + tmpBase + " to " + dirBase + "\n");
                extCopy(messages, tmpBase, dirBase);
            }
        } catch (IOException e) {
            LOGGER.logp(Level.SEVERE, "BaseFileExt", "doReset", " Error ", e);
            messages.write("BaseFileExt: Failed to execute reset.  Some files are likely locked by another process\n");
            messages.write("    Exception: " + e);
            rc = ReturnCode.Failure;
        }

        return rc;
    }


    /**
     * saveVersioning fucntion which copies the version file to the target root directory during smsave.
     */

    final void saveVersioning(Writer messages) {

        try {
            // The version file is written to get_targetRoot, not to the payload location passed to
            // doSave.
            String srcPath = PersistentDataService.get_dirServerRoot() + File.separator
                + "version.srv";

            String trgPath = PersistentDataService.get_targetRoot() + File.separator
                + "version.srv";

            File src = new File(PersistentDataService.normalize(srcPath));
            // A missing version file is not an error; the method returns quietly after the
            // message.
            if (!src.exists()) {
                messages.write("BaseFileExt: Informational, no version file found " + src + "\n");
                return;
            }

            File trg = new File(PersistentDataService.normalize(trgPath));

            messages.write("BaseFileExt: save " + src + " to " + trg + "\n");
            FileSystemUtils.copyFilesWithPermissions(src, trg);

        } catch (IOException ioe) {
            // If the Writer also fails, the second exception is only logged, so saveVersioning
            // never throws.
            try {
                LOGGER.logp(Level.SEVERE, "BaseFileExt", "saveVersioning", " Error ", ioe);

                messages.write("BaseFileExt: Did not backup version information\n");
            } catch (Exception e) {
                LOGGER.logp(Level.SEVERE, "BaseFileExt", "saveVersioning", " Error ", e);
            }
        }

    }

    /**
     * Copy function, copies the reset preserve files of all extensions from the source base to the target base.
     * @param messages
     * @param srcBase
     * @param trgBase
     */
    final void extCopy(Writer messages, String srcBase, String trgBase) {
        Set<PersistentDataService.InternalExt> extentions = PersistentDataService.getExtensions();
        Iterator<PersistentDataService.InternalExt> it = extentions.iterator();
        while (it.hasNext()) {
            PersistentDataService.InternalExt ext = it.next();
            // Each preserve entry is resolved relative to both bases, so the same relative path is
            // used on the way into tmp and on the way back.
            for (int i = 0; i < ext.relResetPreserveFiles.size(); i++) {
                File src = new File(srcBase + File.separator + ext.relResetPreserveFiles.get(i));
                if (!src.exists()) {
                    try {
                        messages.write("BaseFileExt: Warning, Reset preserve file does not exist and will be skipped " + src + "\n");
                    } catch (Exception ex) {
                    }
                } else {
                    File trg = new File(trgBase + File.separator + ext.relResetPreserveFiles.get(i));
                    try {

                        if (src.isDirectory()) {
                            messages.write("BaseFileExt:  copy " + src + " to " + trg + "\n");
                            FileSystemUtils.copyFilesWithPermissions(src, trg);
                        } else {
                            messages.write("BaseFileExt:  copy " + src + " to " + trg + "\n");
                            FileSystemUtils.copyFilesWithPermissions(src, trg);
                        }
                    } catch (IOException e) {
                        // Errors are reported per entry but not returned, so doReset cannot tell
                        // whether a preserve file was lost.
                        try {
                            LOGGER.logp(Level.SEVERE, "BaseFileExt", "extCopy", " Reset Processing failed ", e);
                            messages.write("BaseFileExt: Error, filed to execute on " + trg + "\n");
                            messages.write("  Target name could be invalid\n");
                            messages.write("    Exception: " + e + "\n");
                        } catch (Exception e2) {
                            LOGGER.logp(Level.SEVERE, "BaseFileExt", "extCopy", " Reset Processing failed ", e2);
                        }
                    }
                }
            }
        }
    }
    /**
     * This function loads the Script file based on the path provided.
     * @param messages
     * @param qualifedFilePath
     * @return the script represented by the file path. null if it does not exist
     */
    final File loadScriptFile(Writer messages, String qualifedFilePath) {
        // Only existence is checked; callers treat null as the signal to empty the directory in
        // Java instead of running the script.
        File script = new File(qualifedFilePath);
        if (!script.exists()) {
            try {
                messages.write("BaseFileExt: Informational, Script doesn't exist" + script + "\n");
            } catch (Exception ex) {
            }
            return null;

        }
        return script;
    }

    /**
     * Run the appliance defined script file
     * @param cmd the script command, including any parameters
     * @return true if successful, false if failed
     */
    boolean runScript(Writer messages, String cmd) {

        try {
          messages.write("BaseFileExt: Running script " + cmd + "\n");
          // Runtime.exec with a single string splits the command on whitespace, so the script path
          // and a target path are passed as separate tokens.
          Process proc = Runtime.getRuntime().exec(cmd);
          // waitFor blocks until the script ends, and only an exit code of zero counts as success.
          int rc = proc.waitFor();
          if(rc != 0) {
              messages.write("BaseFileExt: Error, script failed with code " + rc + "\n");
              return false;
          } else {
              messages.write("BaseFileExt: Sript executed sucessfully\n");
              return true;
          }

        } catch (IOException ioe) {
            try {
                LOGGER.logp(Level.SEVERE, "BaseFileExt", "runScript", "Processing failed ", ioe);
                messages.write("BaseFileExt: Error, script failure " + ioe + "\n");
            }catch(Exception ex) {}
        } catch (InterruptedException ie) {
            try {
                LOGGER.logp(Level.SEVERE, "BaseFileExt", "runScript", "Processing failed ", ie);
                messages.write("BaseFileExt: Error, Permission processing failed " + ie + "\n");
            }catch(Exception ex){}

        }
        // Reached only after an IOException or InterruptedException, so both of these give false,
        // the same as a non-zero exit.
        return false;
    }

/**
 *
 * @param src Source
 * @param dest Target
 * @param messages
 * @throws IOException
 *
 * Copies the source file or directory to the target, kept for debugging.
 * <b>Existing target files are overwritten.</b>
 */
private static void dbgcopyFiles(File src, File dest, Writer messages)
    throws IOException {
    // The source must exist and be readable, otherwise an IOException is thrown before anything is
    // created at the target.
    if (!src.exists()) {
        LOGGER.logp(Level.SEVERE, "BaseFileExt", "copyFiles", "copyFiles: Can not find source: " + src.getAbsolutePath() + ".");
        throw new IOException("copyFiles: Can not find source: "
                + src.getAbsolutePath() + ".");
    }
    if (!src.canRead()) {
        LOGGER.logp(Level.SEVERE, "BaseFileExt", "copyFiles", "copyFiles: No right to source: " + src.getAbsolutePath() + ".");
        throw new IOException("copyFiles: No right to source: "
                + src.getAbsolutePath() + ".");
    }

    if (src.isDirectory()) {
        // The target directory is created only when absent. Each child is then copied recursively,
        // in whatever order File.list returns.
        if (!dest.exists() && !dest.mkdirs()) {
            LOGGER.logp(Level.SEVERE, "BaseFileExt", "copyFiles", "copyFiles: Could not create direcotry: " + dest.getAbsolutePath()
                    + ".");
            throw new IOException("copyFiles: Could not create direcotry: "
                    + dest.getAbsolutePath() + ".");
        }

        // Copy contents of source directory to destination directory.
        String[] list = src.list();
        for (int i = 0; i < list.length; ++i) {
            // Copy child directory or file(s).
            File dest1 = new File(dest, list[i]);
            File src1 = new File(src, list[i]);

            dbgcopyFiles(src1, dest1, messages);
        }
    } else {
        // Ensure directory of the target recursively exists.
        File parent = dest.getParentFile();
        // The parent of a file target is created first, since FileOutputStream cannot create
        // missing directories.
        if (parent != null && !parent.exists()
                && !parent.mkdirs()) {
            LOGGER.logp(Level.SEVERE, "BaseFileExt", "copyFiles", "copyFiles: Could not create direcotry: " + parent.getAbsolutePath()
                    + ".");
            throw new IOException("copyFiles: Could not create direcotry: "
                    + parent.getAbsolutePath() + ".");
        }

        // Copy file.
        FileInputStream fin = null;
        FileOutputStream fout = null;
        byte[] buffer = new byte[4096];
        int bytesRead;

        try {
            fin = new FileInputStream(src);
            fout = new FileOutputStream(dest);
            // read returns -1 at end of file, which stops the loop; the buffer holds 4096 bytes
            // per pass.
            while ((bytesRead = fin.read(buffer)) >= 0) {
                fout.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            messages.write("BaseFileExt: Warning, potentially some files locked "
                    + src.getAbsolutePath() + "\n");
            messages.write("    Exception: " + e + "\n");
            LOGGER.logp(Level.SEVERE, "BaseFileExt", "copyFiles", "copyFiles: Could not copy: " + src.getAbsolutePath() + ".", e);
        } finally {
            // Both streams are closed even after a failed copy; an exception from close propagates
            // to the caller.
            if (fin != null) {
                fin.close();
            }
            if (fout != null) {
                fout.close();
            }
        }
    }
}

}
