package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.BlockExtractor;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgAIXInstallP;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgInstallShield;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgMSI;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgRPM;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Task server for software packages. The service node below writes the per-platform stanzas of an
 * SPD file from a package configuration and its bundles.
 */
public class TWGPackageTaskServer implements TWGTaskServer {

  /**
   * Each writer starts with a condition line on $(os_name), so the stanzas that follow apply only
   * to that platform. The trace guards keep the message strings from being built when SW_DIST
   * tracing is off.
   */
  static class PackageTaskServiceNode extends ServiceNode implements BlockExtractor.Listener {

    private void writeSPD_OS400RestoreObjPart( BufferedWriter spdOutput, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir)
      throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_OS400RestoreObjPart()");
        // Create a pkg def object
        TWGPackageDefinition pkgDef = new TWGPackageDefinition( cfg, iBundles);
        PkgCustom _pkg = new PkgCustom(12);

        _pkg.load(pkgDef);

        spdOutput.write( "   condition = \"$(os_name) == OS400\"" + "\n" );
        spdOutput.write( "\n"+"   add_os400_lib" + "\n" );
        spdOutput.write( "      remote = y" + "\n" );
        spdOutput.write( "      descend = y" + "\n" );
        spdOutput.write( "      changed_obj_only = n" + "\n" );
        spdOutput.write( "      target_release = *CURRENT" + "\n" );
        spdOutput.write( "      replace_option = *ALL" + "\n" );
        // Uses the second post-program of the loaded package. Its arguments must hold the RSTOBJ
        // and SAVLIB commands parsed below.
        PkgProgram p =(PkgProgram)_pkg.getOS(32).getPostPrograms().get(1);
        String args = p.getArgs();
        String parm = null;
        int i = 0;
        int j = 0;
        if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_OS400RestoreObjPart() - "+args);

        // Each value is the text between "NAME(" and the next ')', taken from the last occurrence.
        // For example, "RSTOBJ OBJ(MYPGM) ... SAVLIB(MYLIB)" gives MYPGM here and MYLIB below.
        parm = "RSTOBJ OBJ(";
        i = args.lastIndexOf( parm );
        String restoreObj = args.substring(i+parm.length(), args.indexOf(')', i));

        parm = "SAVLIB(";
        i = args.lastIndexOf( parm );
        // The SAVLIB value is written as both the library location and its name.
        spdOutput.write("      location = \""+ args.substring(i+parm.length(), args.indexOf(')', i))+"\""+"\n");

        spdOutput.write("      name = \""+ args.substring(i+parm.length(), args.indexOf(')', i))+"\""+"\n");
        
        spdOutput.write("\n"+"      add_os400_obj"+"\n");
        spdOutput.write("         name = \""+restoreObj+"\""+"\n");
        spdOutput.write("         destination = \""+restoreObj+"\""+"\n");
        spdOutput.write("         remote = y"+"\n");
        spdOutput.write("         target_release = *CURRENT"+"\n");

        // The leading space stops this matching inside a longer keyword. Without OBJTYPE, the
        // replace option falls back to *ALL.
        parm = " OBJTYPE(";
        j = args.lastIndexOf( parm );
        if( j!=-1 ) {
            spdOutput.write("         replace_option = \""+args.substring(j+parm.length(), args.indexOf(')', j))+"\""+"\n");
            i = j;
        } else {
            spdOutput.write("         replace_option = *ALL"+"\n");
        }
        spdOutput.write("      end"+"\n");
        spdOutput.write("   end"+"\n");

        // The package directory stanza is written after the restore stanza is closed, and it
        // descends into subdirectories.
        addOS400FilesStanza(spdOutput, tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_OS400RestoreObjPart()");
    }    // writeSPD_OS400RestoreObjPart

    /**
     * Add a stanza to the SPD file for the AIX install native pkg process.
     */
    private void writeSPD_InstallPPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_InstallPPart()");
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        PkgAIXInstallP pkg = new PkgAIXInstallP( def );

        // Add the top level process stanza.
        output.write( "   condition = \"$(os_name) == AIX\"" + "\n");
        output.write( "\n" + "   install_aix_package" + "\n");
        output.write( "      caption = \"Install AIX packages\"" + "\n");
        output.write( "      image_dir = $(sw_pkg_inst_dir)" + "\n");
        output.write( "      source_dir = \"" + tmpPkgDir + "\"" + "\n");
        output.write( "      keep_images = n" + "\n");
        output.write( "      compression_method = deflated" + "\n");

        // Add the commit / save settings
        if(pkg.isCommit()) {
          output.write( "      override_files = y" + "\n");
        } else {
          output.write( "      override_files = n" + "\n");
        }
        if(pkg.isForcedInstallation()){
          output.write( "      is_update = y" + "\n");
        } else {
          output.write( "      is_update = n" + "\n");
        }
        if(pkg.isExtendFileSystems()){
          output.write( "      expand_fs = y" + "\n");
        } else {
          output.write( "      expand_fs = n" + "\n");
        }

        ArrayList fileSets = pkg.getNativePkgs();
        int numFileSets = fileSets.size();

        // Walk through the file sets and strip any leading path.
        for (int i = 0; i < numFileSets; i++) {
          output.write("\n      fileset"+"\n");
          String fileSetPath = (String)fileSets.get(i);

          // With no '/', lastIndexOf gives -1, so the whole string is kept.
          String fileSetName = fileSetPath.substring(fileSetPath.lastIndexOf("/") +1,fileSetPath.length());
          if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_InstallPPart() - adding file set - " + fileSetName);
          // Check to see if we have a version and cut it off.
          int index = fileSetName.lastIndexOf(".bff");
          if (index == -1 ) {
            // Don't have a version to cut off.
            output.write("         name = "+fileSetName+"\n");
          } else {
            // We have a version to cut off.
            String tmp = fileSetName.substring(0,index);
            index = tmp.lastIndexOf("-");
            if (index == -1) {
              output.write("         name = "+fileSetName+"\n");
            } else {
              output.write("         name = "+tmp.substring(0,index)+"\n");
              output.write("         level = "+tmp.substring(index+1)+"\n");
            }
          }
          output.write("      end"+"\n");
        }

        output.write("   end"+"\n");
        addFPFileStanza(output,tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_InstallPPart()");
    }


    private void writeSPD_RPMPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_RPMPart()");
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        PkgRPM pkg = new PkgRPM( def );

        // Add the top level process stanza.
        output.write( "   condition = \"$(os_name) == Linux\"" + "\n");
        output.write( "\n" + "   install_rpm_package" + "\n");
        output.write( "      caption = \"Install RPM packages\"" + "\n");

        output.write( "      rpm_install_type = install" + "\n");

        ArrayList rpmPkgs = pkg.getNativePkgs();
        int numRPMs = rpmPkgs.size();

        // Walk through the rpm pkgs list and add the native install command.
        for (int i = 0; i < numRPMs; i++) {
                // Every RPM repeats its own image and source settings, since each rpm_file is a
                // separate stanza.
                output.write("\n" + "      rpm_file" + "\n");
                output.write("         image_dir = $(sw_pkg_inst_dir)" + "\n");
                output.write("         source_dir = \"" + tmpPkgDir + "\"" + "\n");
                output.write("         keep_images = n" + "\n");
                output.write("         compression_method = deflated" + "\n");
                String rpmFullPath = (String)rpmPkgs.get(i);
                String rpmFileName = rpmFullPath.substring(rpmFullPath.lastIndexOf("/") +1,rpmFullPath.length());
                // ".i386.rpm" is tried first so the architecture is dropped too.
                // "foo-1.0-1.i386.rpm" gives "foo-1.0-1", but "foo-1.0-1.noarch.rpm" gives
                // "foo-1.0-1.noarch". The full file name is always written as rpm_package_file.
                int index = rpmFileName.lastIndexOf(".i386.rpm");
                if (index == -1 ) {
                index = rpmFileName.lastIndexOf(".rpm");
                }
                if (index == -1 ) {
                // Couldn't find a match.
                output.write("         rpm_package_name = "+rpmFileName+"\n");

                } else {
                output.write("         rpm_package_name = "+rpmFileName.substring(0,index)+"\n");
                }
                output.write("         rpm_package_file = "+rpmFileName+"\n");
                if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_RPMPart() - adding RPM - " + rpmFileName);
                output.write("      end" + "\n");
        }
        output.write("   end"+"\n");
        addFPFileStanza(output,tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_RPMPart()");
    }

    /**
     * Adds only PackDef.fp from the package directory, without descending into it.
     */
    private void addFPFileStanza(BufferedWriter output, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.addFPFileStanza()");
        // The directory is split at its last separator: "/tmp/pkg123" gives location "/tmp" and
        // name "pkg123". tmpPkgDir must contain a separator. If none is found, index is -1 and
        // substring(0, -1) throws.
        int index = tmpPkgDir.lastIndexOf(File.separator);
        int firstIndex = tmpPkgDir.indexOf(File.separator);


        output.write("\n"+"   add_directory"+"\n");
        // A directory whose only separator is the leading one, such as "/pkg", gets the root as
        // its location.
        if( index == firstIndex && index == 0) {
          output.write("      location = \""+File.separator+"\""+"\n");
        } else {
          output.write("      location = \""+tmpPkgDir.substring(0, index)+"\""+"\n");
        }
        output.write("      name = "+tmpPkgDir.substring(index+1,tmpPkgDir.length())+"\n");
        output.write("      destination = $(sw_pkg_inst_dir)"+"\n");
        output.write("      descend_dirs = n"+"\n");
        output.write("      delta_compressible = n" + "\n");
        output.write("\n"+"      add_file"+"\n");
        output.write("         replace_if_newer = y"+"\n");
        output.write("         name = PackDef.fp"+"\n");
        output.write("         destination = PackDef.fp"+"\n");
        output.write("         remove_empty_dirs = n"+"\n");
        output.write("         delta_compressible = n"+"\n");
        output.write("      end"+"\n");
        output.write("   end"+"\n");
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.addFPFileStanza()");
    }

    /**
     * Same as addFPFileStanza, except descend_dirs is y, so the whole package directory tree is
     * added.
     */
    private void addOS400FilesStanza(BufferedWriter output, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.addOS400FPFileStanza()");
        int index = tmpPkgDir.lastIndexOf(File.separator);
        int firstIndex = tmpPkgDir.indexOf(File.separator);

        output.write("\n"+"   add_directory"+"\n");
        // Here any path with one separator, or none, gets the root as its location. With none, the
        // name is the whole string.
        if( index == firstIndex ) {
            output.write("      location = \""+File.separator+"\""+"\n");
        } else {
            output.write("      location = \""+tmpPkgDir.substring(0, index)+"\""+"\n");
        }
        output.write("      name = "+tmpPkgDir.substring(index+1,tmpPkgDir.length())+"\n");
        output.write("      destination = $(sw_pkg_inst_dir)"+"\n");
        output.write("      descend_dirs = y"+"\n");
        output.write("      delta_compressible = n" + "\n");
        output.write("\n"+"      add_file"+"\n");
        output.write("         replace_if_newer = y"+"\n");
        output.write("         name = PackDef.fp"+"\n");
        output.write("         destination = PackDef.fp"+"\n");
        output.write("         remove_empty_dirs = n"+"\n");
        output.write("         delta_compressible = n"+"\n");
        output.write("      end"+"\n");
        output.write("   end"+"\n");
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.addOS400FPFileStanza()");
    }

    /**
     * Add a stanza to the SPD file for the InstallShield package install process.
     */
    private void writeSPDInstallshieldPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPDInstallshieldPart()");
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        PkgInstallShield pkg = new PkgInstallShield( def );


        // The whole package directory is copied to $(sw_pkg_inst_dir) before the InstallShield
        // program runs from there.
        output.write( "   condition = \"$(os_name) LIKE 'Win*'\"" + "\n");
        output.write( "\n" + "      add_directory"+"\n");
        output.write( "         descend_dirs = y"+"\n");
        output.write( "         location = \""+tmpPkgDir+"\""+"\n");
        output.write( "         name = *"+"\n");
        output.write( "         destination = $(sw_pkg_inst_dir)"+"\n");
        output.write( "      end"+"\n");

        output.write("\n   execute_installshield_program" + "\n");
        output.write("      automatic_uninstall = y" + "\n" + "\n");
        output.write("      during_install" + "\n");
        // The first and last characters of the executable and response file values are dropped.
        // For example, "\"setup.exe\"" becomes setup.exe. A value shorter than two characters
        // throws.
        output.write( "         path = \"$(sw_pkg_inst_dir)" + File.separator + pkg.getExecutable().substring(1, pkg.getExecutable().length() - 1) + '"' + "\n" );
        output.write( "         response_file_path =  \"$(sw_pkg_inst_dir)" + File.separator + pkg.getResponseFile().substring(1,pkg.getResponseFile().length()-1) + '"' + "\n");
        output.write( "         timeout = -1" + "\n");
        output.write( "         silent = y" + "\n");
        output.write( "      end" + "\n");
        output.write( "   end" + "\n" + "\n");
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPDInstallshieldPart()");
    }
    // writeSPDInstallshieldPart

    private void writeSPD_MSIPkgPart( BufferedWriter output, TWGPkgCfg cfg, Vector iBundles, String tmpPkgDir) throws IOException {
        if ( TWGRas.isTraceSW_DIST ) TWGRas.entry(262144L, "Entering TWGPackageTaskServer.writeSPD_MSIPkgPart()");
        TWGPackageDefinition def = new TWGPackageDefinition( cfg, iBundles);
        PkgMSI pkg = new PkgMSI( def );


        output.write( "   condition = \"$(os_name) LIKE 'Win*'\"" + "\n"+"\n");
        String msiFilename = pkg.getProgramFile();
        String msiPath = null;

        // Find the path to it for uninstall purposes.
        ArrayList files = pkg.getFiles();
        int numFiles = files.size();

        // Walk through the list of files and find what maps to the msi file.

        for( int i=0; i<numFiles; i++ ) {
            PkgFile aFile = (PkgFile)files.get(i);
            if( aFile.getDst().equals(msiFilename) ) {
                int endPt = aFile.getSrc().lastIndexOf("/");
                msiPath = aFile.getSrc().substring(0,endPt);
            }
        }

        if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_MSIPkgPart() - misPath = "+msiPath+" msiFilename = "+ msiFilename);


        if ( TWGRas.isTraceSW_DIST ) TWGRas.debug(262144L, "TWGPackageTaskServer.writeSPD_MSIPkgPart() - creating an install pkg");
        // Add the install part.

        String transformFile = pkg.getTransformFile();

        output.write("   install_msi_product"+"\n");
        output.write("      image_dir = $(sw_pkg_inst_dir)"+"\n");
        output.write("      source_dir = \""+tmpPkgDir+"\""+"\n");
        output.write("      package_file = \""+msiFilename+"\""+"\n");


        output.write("      compression_method = deflated" + "\n");
        output.write("      log_mode = disabled"+"\n");
        // The properties value is single-quoted and written only when a transform or additional
        // parameters exist. For example, transform "a.mst" and parameters "REBOOT=N" give
        // 'TRANSFORMS=a.mst REBOOT=N'.
        if ( transformFile.length() > 0 || pkg.getAdditionalParms().length() > 0 ) {
            output.write("      properties = ");
            if ( transformFile.length() > 0 ) {
                output.write( '\'' + "TRANSFORMS=" + transformFile + " ");
            }
            if ( pkg.getAdditionalParms().length() > 0 ) {
                output.write( pkg.getAdditionalParms() );
            }
            output.write( '\'' + "\n" );
        }

        output.write("   end"+"\n");

        // If we need an uninstall part add it.
        if( !pkg.isInstall() ) {
            output.write("\n"+"   execute_mssetup_program" + "\n");
            output.write("      during_remove" + "\n");
            output.write("         path = \""+msiPath+File.separator+msiFilename+"\""+"\n");
            output.write("         inhibit_parsing = n" + "\n");
            output.write("         timeout = -1" + "\n");
            output.write("         user_input_required = n" + "\n");
            output.write("      end" + "\n");
            output.write("     end" + "\n");
        }

        // PackDef.fp is added after the MSI stanzas, as it is for the AIX and RPM parts.
        addFPFileStanza(output,tmpPkgDir);
        if ( TWGRas.isTraceSW_DIST ) TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.writeSPD_MSIPkgPart()");
    }
  }
}
