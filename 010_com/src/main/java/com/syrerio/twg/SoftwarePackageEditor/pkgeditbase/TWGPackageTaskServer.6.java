package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.BlockExtractor;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgINIEntry;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSWinNT;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgRegistryEntry;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgSystemEntry;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.ProcMgr;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

public class TWGPackageTaskServer implements TWGTaskServer {

    /**
     * A ServiceNode that also listens to BlockExtractor. The methods here write a software package
     * definition (SPD) and turn it into a package block with wdcrtsp.
     */
    static class PackageTaskServiceNode extends ServiceNode implements BlockExtractor.Listener {

        /**
         * This method generates the SPD statements for each PkgProgram object in
         * <b>executeCmds</b>.  The parameter <b>preDistribution</b> selects the
         * pre- or post-distribution caption.
         */
        private void writeSPDCustomPkgExecuteSection(BufferedWriter out,
                                                     ArrayList executeCmds,
                                                     boolean preDistribution)
            throws IOException {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPDCustomPkgExecuteSection()");
            int numberOfCmds = executeCmds.size();

            for (int i = 0; i < numberOfCmds; i++) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgExecuteSection() - adding command: " + executeCmds.get(i).toString());
                // Each program gets its own execute_user_program stanza, marked non-transactional
                // and run during install.
                out.write("\n      execute_user_program\n");
                if (preDistribution)
                    out.write("         caption = \"Execute pre-distribution program\"\n");
                else
                    out.write("         caption = \"Execute post-distribution program\"\n");
                out.write("         transactional = n\n");
                out.write("         during_install\n");
                // Every element must be a PkgProgram, or the cast fails. An empty list writes no
                // stanzas.
                PkgProgram executeCmd = (PkgProgram)executeCmds.get(i);
                out.write("            path = \"" + stripDoubleQuotes(executeCmd.getPath()) + "\"\n");
                if (executeCmd.getArgs().length() > 0)
                    out.write("            arguments = '" + stripDoubleQuotes(executeCmd.getArgs()) + "'\n");
                out.write("         end\n");
                out.write("      end\n");
            }

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPDCustomPkgExecuteSection()");
        }

        /**
         * This method puts the custom package-specific information in the SPD file.
         */
        private void writeSPDCustomPkgPart(BufferedWriter out, TWGPkgCfg pkgCfg, Vector pkgFiles, String pkgTempDir)
            throws IOException {

            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPDCustomPkgPart()");
            TWGPackageDefinition def = new TWGPackageDefinition(pkgCfg, pkgFiles);
            String tempString;
            PkgCustom pkg = new PkgCustom(def);
            PkgOS os = pkg.getOS(4);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing windows info in pkg.");
                // This cast relies on getOS(4) returning a PkgOSWinNT. Only this container writes
                // system file, INI, registry and reboot stanzas.
                PkgOSWinNT NTos = (PkgOSWinNT)os;
                out.write("\n   generic_container\n");
                out.write("      caption = \"Windows Agents\"\n");
                out.write("      condition = \"$(os_name) LIKE 'Win*'\"\n");
                // The required space comes from the whole package, so every platform container
                // checks the same number of megabytes. A value of 0 writes no check at all.
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = destinationDir.substring(0, destinationDir.indexOf(":") + 1);

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    // Space is written in megabytes with an M suffix, e.g. drive C: and 50 gives
                    // "volume = C:,50M".
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                // The default is applied only after the disk space check. The drive test above
                // must see the prefix as configured, and "$(sw_pkg_inst_dir)" must never reach the
                // colon substring.
                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                // name = * with descend_dirs = y copies the whole tree under pkgTempDir. Only the
                // destination has double quotes stripped; the location is written as given.
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");


                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                // add in any system file updates
                ArrayList systemFiles = NTos.getSystemEntries();
                int systemFilesSize = systemFiles.size();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - number of system file entries = " + systemFilesSize);
                for (int i = 0; i < systemFilesSize; i++) {
                    PkgSystemEntry systemEntry = (PkgSystemEntry)systemFiles.get(i);
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - adding system file entry: file = " + systemEntry.getFile() + " Line = " + systemEntry.getLine() + " Location = " + systemEntry.getLocation());

                    out.write("\n      add_text_file_objects\n");
                    // The name uses the loop index, so entries stay distinct within this
                    // container: "Add line 0", "Add line 1", and so on.
                    out.write("         name = \"Add line " + i + "\"\n");
                    out.write("         file = \"" + systemEntry.getFile() + "\"\n");
                    out.write("         add_line\n");
                    out.write("            text = \"" + systemEntry.getLine() + "\"\n");
                    // Location 0 adds the line at the beginning of the file, and any other value
                    // adds it at the end.
                    if (systemEntry.getLocation() == 0)
                        tempString = "begin\n";
                    else
                        tempString = "end\n";

                    out.write("            position = " + tempString);
                    out.write("         end\n");
                    out.write("      end\n");
                }

                // add in any ini file updates
                ArrayList iniFiles = NTos.getINIEntries();
                int iniSize = iniFiles.size();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - Number of ini file entries = " + iniSize);
                for (int i = 0; i < iniSize; i++) {
                    PkgINIEntry iniEntry = (PkgINIEntry)iniFiles.get(i);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - ini entry =  ");
                        TWGRas.debug(262144L, "\t\tFile = " + iniEntry.getFile());
                        TWGRas.debug(262144L, "\t\tSection = " + iniEntry.getSection());
                        TWGRas.debug(262144L, "\t\tKey = " + iniEntry.getKey());
                        TWGRas.debug(262144L, "\t\tValue = " + iniEntry.getValue());
                    }

                    out.write("\n      add_win_profile_objects\n");
                    out.write("         file = \"" + iniEntry.getFile() + "\"\n");
                    out.write("         add_section\n");
                    out.write("            name = \"" + iniEntry.getSection() + "\"\n");
                    out.write("            add_item\n");
                    out.write("               key = \"" + iniEntry.getKey() + "\"\n");
                    out.write("               value = \"" + iniEntry.getValue() + "\"\n");
                    out.write("            end\n");
                    out.write("         end\n");
                    out.write("      end\n");
                }

                // add in any registry updates
                ArrayList regEntries = NTos.getRegistryEntries();
                int regEntrySize = regEntries.size();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - Number of Registry entries = " + regEntrySize);
                for (int i = 0; i < regEntrySize; i++) {
                    PkgRegistryEntry regEntry = (PkgRegistryEntry)regEntries.get(i);
                    if (TWGRas.isTraceSW_DIST) {
                        TWGRas.debug(262144L, "TWGPackageTaskServer.javawriteSPDCustomPkgPart() - Registry entry =  ");
                        TWGRas.debug(262144L, "\t\t\t" + regEntry);
                    }
                    StringBuffer parentKeyBuf = new StringBuffer();
                    String[] keys = regEntry.getKeys();
                    // The parent key is keys[0] plus every middle part, joined by backslashes, and
                    // the last part becomes the key name. For {"HKEY_LOCAL_MACHINE", "SOFTWARE",
                    // "Foo"} this gives parent_key HKEY_LOCAL_MACHINE\SOFTWARE and name Foo. With
                    // two or more parts, j is left on the last index when the loop ends.
                    parentKeyBuf.append(keys[0]);
                    int keySize = keys.length;
                    int j;
                    for (j = 1; j < keySize - 1; j++) {
                        parentKeyBuf.append("\\");
                        parentKeyBuf.append(keys[j]);
                    }
                    out.write("\n      add_win_registry_key\n");
                    out.write("         parent_key = \"" + parentKeyBuf.toString() + "\"\n");
                    out.write("         add = y\n");
                    // j is declared outside the loop on purpose, because its value after the loop
                    // selects the last key part.
                    out.write("         name = \"" + keys[j] + "\"\n");
                    out.write("         add_value\n");
                    out.write("            name = \"" + regEntry.getName() + "\"\n");
                    // Type 1 is written as a string value with quoted data. Every other type is
                    // written as dword with unquoted data. tempString carries the closing quote
                    // and newline of the type line.
                    if (regEntry.getType() == 1)
                        tempString = "string\"\n";
                    else
                        tempString = "dword\"\n";

                    out.write("            type = \"" + tempString);
                    if (regEntry.getType() == 1)
                        out.write("            data = \"" + regEntry.getValue() + "\"\n");
                    else
                        out.write("            data = " + regEntry.getValue() + "\n");
                    out.write("         end\n");
                    out.write("      end\n");
                }

                // finally, check to see if we need to reboot
                if (NTos.isReboot()) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - adding reboot stanza");
                    // The restart stanza is written last, so it follows every file, INI and
                    // registry change in the container.
                    out.write("\n      restart\n");
                    out.write("         during_install = immediately\n");
                    out.write("      end\n");
                }
                // This closes the generic_container. Each stanza above must write its own matching
                // "end" lines to keep the SPD nesting balanced.
                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No windows info in this pkg.");
            }

            // Each platform gets its own container only when getOS returns non-null. The order of
            // these blocks is the order of the containers in the SPD.
            os = pkg.getOS(256);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing linux info in pkg.");
                out.write("\n   generic_container\n");
                out.write("      caption = \"Linux Agents\"\n");
                out.write("      condition = \"$(os_name) == Linux\"\n");
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = "/";

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");

                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No Linux info in this pkg.");
            }

            // add in an OS/400 section
            os = pkg.getOS(32);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing OS/400 info in pkg.");
                out.write("\n   generic_container\n");
                out.write("      caption = \"OS/400 Agents\"\n");
                out.write("      condition = \"$(os_name) == OS400\"\n");
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = "/";

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");

                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No OS/400 info in this pkg.");
            }

            // add in an AIX section
            os = pkg.getOS(64);
            if (os != null) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - processing AIX info in pkg.");
                out.write("\n   generic_container\n");
                out.write("      caption = \"AIX Agents\"\n");
                out.write("      condition = \"$(os_name) == AIX\"\n");
                int requiredDiskSpace = pkg.getRequiredDiskSpace();

                String destinationDir = os.getPlatformPrefix();

                // do the following only if disk space is required
                if (requiredDiskSpace != 0) {
                    String installDrive;
                    if (destinationDir == null || destinationDir.length() == 0)
                        installDrive = "$(sw_pkg_inst_drive)";
                    else
                        installDrive = "/";

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - Add disk space check - Need " + requiredDiskSpace + " MB for drive " + installDrive);
                    out.write("\n      check_disk_space\n");
                    out.write("         volume = " + installDrive + "," + requiredDiskSpace + "M\n");
                    out.write("      end\n");
                }

                // add in any pre-install programs
                ArrayList preDistProgs = os.getPrePrograms();
                writeSPDCustomPkgExecuteSection(out, preDistProgs, true);

                if (destinationDir == null || destinationDir.length() == 0)
                    destinationDir = "$(sw_pkg_inst_dir)";
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - destination on target for files is " + destinationDir);

                // add in the add-directory command
                out.write("\n      add_directory\n");
                out.write("         descend_dirs = y\n");
                out.write("         location = \"" + pkgTempDir + "\"\n");
                out.write("         name = *\n");
                out.write("         destination = \"" + stripDoubleQuotes(destinationDir) + "\"\n");
                out.write("      end\n");

                // add in any post-install programs
                ArrayList postDistProgs = os.getPostPrograms();
                writeSPDCustomPkgExecuteSection(out, postDistProgs, false);

                out.write("   end\n");
            } else {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPDCustomPkgPart() - No AIX info in this pkg.");
            }

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPDCustomPkgPart()");
        }

        /**
         * This method takes the software package definition (SPD) file from <b>pkgTempDir</b> and
         * creates a Software Package Block (SPB) file in <b>SPBFileName</b>.
         */
        private void createSPB(String pkgTempDir, String pkgId, String SPBFileName) {
            // build the command line for the wdcrtsp command
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.createSPB()");
            StringBuffer cmdLine = new StringBuffer();
            // The opening quote here is closed after "wdcrtsp" at the next appends, so a bin
            // directory with spaces stays one token. The result has the form
            // "<bin>/swdcli/wdcrtsp" -o -f "<tmp>/<pkgId>.spd" "<SPBFileName>".
            cmdLine.append("\"" + TWGEnvironment.getBinDirectory());
            cmdLine.append(File.separator);
            cmdLine.append("swdcli");
            cmdLine.append(File.separator);
            cmdLine.append("wdcrtsp\" -o -f \"");
            cmdLine.append(pkgTempDir + File.separator);
            // The SPD is expected at pkgTempDir/pkgId.spd, so it must already be written there
            // before this runs.
            cmdLine.append(pkgId + ".spd\" \"");
            cmdLine.append(SPBFileName + "\"");

            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.createSPB() - CLI cmd = " + cmdLine);

            // add in an environment variable so the lib extensions can be found
            String envVariables[] = new String[3];
            // The same swdcli directory is exported under three library path names. Only the first
            // one is traced.
            envVariables[0] = "SPEDITOR_LIB_PATH=" + TWGEnvironment.getBinDirectory() + File.separator + "swdcli";
            envVariables[1] = "LD_LIBRARY_PATH=" + TWGEnvironment.getBinDirectory() + File.separator + "swdcli";
            envVariables[2] = "LIBPATH=" + TWGEnvironment.getBinDirectory() + File.separator + "swdcli";
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.createSPB() - environemnt variable = " + envVariables[0]);

            // run the command
            ProcMgr.CommandExecutor cmdExec = ProcMgr.CommandExecutor.newInstance();
            String[] output = new String[2];
            int flags = 133;
            int retVal = 0;
            retVal = cmdExec.exec(cmdLine.toString(), output, flags, 0L, TWGEnvironment.getDefaultEncoding(), envVariables, null, null, null);
            // rc is only traced here; this method does not return it or throw on failure.
            int rc = cmdExec.getActualReturnCode();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.createSPB() - rc = " + rc);

            // output[0] is treated as stderr and output[1] as stdout. Stderr is passed on only
            // while tracing, but stdout is always passed on, and dumpCmdOutput then logs it only
            // while tracing.
            if (TWGRas.isTraceSW_DIST && output[0].length() > 0) {
                dumpCmdOutput(output[0], "Stderr");
            }

            if (output[1].length() > 0) {
                dumpCmdOutput(output[1], "Stdout");
            }

            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.createSPB()");
        }

        /**
         * This method takes the output from a command and parses each line to dump
         * to the trace log.  Stderr lines are logged as errors.
         */
        private void dumpCmdOutput(String dataToDump, String dataSource) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.entry(262144L, "Entering TWGPackageTaskServer.dumpCmdOutput()");
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L, "TWGPackageTaskServer.dumpCmdOutput() - Dumping " + dataSource);
            // split out the data to be dumped
            StringTokenizer st = new StringTokenizer(dataToDump, "\n");
            // The count is taken once before the loop, so the loop calls nextToken exactly that
            // many times.
            int count = st.countTokens();
            if (count == 0) {
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "TWGPackageTaskServer.dumpCmdOutput() - No data to dump");
                return;
            }
            for (int i = 0; i < count; i++) {
                String str = st.nextToken();
                // Stderr lines are logged as errors even when tracing is off. All other lines
                // appear only while tracing.
                if (dataSource.equals("Stderr"))
                    TWGRas.error(262144L, "\t\t" + str);
                else if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L, "\t\t" + str);
            }
            if (TWGRas.isTraceSW_DIST)
                TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.dumpCmdOutput()");
        }
    }
}
