/*
 * Builds and reads back a package that installs or removes HP-UX depots as swcopy, swinstall and
 * swremove post programs of the package's OS entry. save first clears files and programs through
 * initializeForSave. It then emits commands and files from the native package list and the
 * optional option (-X) and session (-S) files. Next it records the depot list in a comma-joined
 * keyword, and it calls the superclass save last. load reverses this: it takes the install flag
 * from the package type, the -X and -S sources from the last program's arguments, and the depots
 * from the keyword.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.util.ArrayList;

public class PkgHPUXDepot extends PkgImporterUnix
{
   public final static String HPUX_IMPORTER_VALUES = "hpux_importer_values";
   
   private final static String SWCOPY_BEG = "swcopy -x enforce_dependencies=false -s ";
   /**
    * Arguments that follow the depot path: copy all products into the agent temp directory under
    * $PWD. The asterisk is escaped so the shell does not expand it.
    */
   private final static String SWCOPY_END = " \\* @ $PWD/" + PkgLibs.getAgentTempDirectory();
   private final static String SWINSTALL_PRE_PATH = "swinstall";
   private final static String SWINSTALL_PRE_ARGS = "-p -s $PWD/" + PkgLibs.getAgentTempDirectory() + " \\*";
   private final static String SWINSTALL_PATH = "swinstall";
   private final static String SWINSTALL_ARGS = "-s $PWD/" + PkgLibs.getAgentTempDirectory() + " \\*";
   private final static String SWREMOVE = "swremove";

   private String _optFile;
   private String _sesFile;

   public PkgHPUXDepot()
   {
      setOptionFile(null);
      setSessionFile(null);
   }

   public PkgHPUXDepot(boolean install)
   {
      super(install);
      setOptionFile(null);
      setSessionFile(null);
   }

   public PkgHPUXDepot(TWGPackageDefinition def)
   {
      super(def);
   }

   public int getType()
   {
      // 15 marks an install package and 18 a removal package; load restores the install flag by
      // testing for 15.
      return isInstall() ? 15 : 18;
   }

   public String getOptionFile()
   {
      return _optFile;
   }

   public void setOptionFile(String o)
   {
      _optFile = (o != null) ? o : "";
   }

   public String getSessionFile()
   {
      return _sesFile;
   }

   public void setSessionFile(String s)
   {
      _sesFile = (s != null) ? s : "";
   }

   public void load(TWGPackageDefinition def)
   {
      super.load(def);

      // setInstall clears the native package list when the flag changes, so the depots are added
      // only later, from the keyword.
      setInstall(getPkg().getType() == 15);
      setOptionFile(null);
      setSessionFile(null);

      //load the option file & session file from the last program's arguments
      ArrayList progs = getOS().getPostPrograms();
      String args = null, tmp = null;
      if(isInstall())
         args = ((PkgProgram)progs.get(progs.size()-1)).getArgs();
      else
         args = ((PkgProgram)progs.get(progs.size()-1)).getArgs();
         
      // The argument holds only the file's destination name, so the package's file list maps it
      // back to the full source path.
      tmp = PkgLibs.getopt(args, "-X");
      if(tmp != null)
         setOptionFile(getPkg().getFileByDst(tmp).getSrc());
         
      tmp = PkgLibs.getopt(args, "-S");
      if(tmp != null)
         setSessionFile(getPkg().getFileByDst(tmp).getSrc());

      // Depots were saved comma-joined, so each token becomes one native package again.
      String[] tokens = PkgUtilities.getTokens(def.keywords.get(HPUX_IMPORTER_VALUES).toString(), ',');

      for(int i = 0; i < tokens.length; i++)
         addNativePkg(tokens[i]);
   }

   public void save(TWGPackageDefinition def) throws PkgException
   {
      initializeForSave();
      
      StringBuffer buf = new StringBuffer(128);
      PkgFile file = null;
      ArrayList depots = getNativePkgs();
      
      if(isInstall())
      {
         for(int i = 0; i < depots.size(); i++)
         {
            // Each depot becomes a packaged file named by its last path component. For example,
            // "/depots/app.depot" is copied from "$PWD/<temp>/app.depot" into "$PWD/<temp>".
            file = new PkgFile(depots.get(i).toString(), false);
            buf.setLength(0);
            buf.append("$PWD/" + PkgLibs.getAgentTempDirectory() + '/' + file.getDst());
            buf.append(SWCOPY_END);
            getOS().addPostProgram(new PkgProgram(SWCOPY_BEG, buf.toString()));
            getPkg().addFile(file);
         }

         //preview the install, then install from the copied depots
         getOS().addPostProgram(new PkgProgram(SWINSTALL_PRE_PATH, SWINSTALL_PRE_ARGS));
         buf.setLength(0);
         buf.append(SWINSTALL_ARGS);

         // Option and session files ship inside the package, and the command line names them by
         // destination name only.
         if(_optFile.length() > 0)
         {
            file = new PkgFile(_optFile, false);
            buf.append(" -X ").append(file.getDst());
            getPkg().addFile(file);
         }
         if(_sesFile.length() > 0)
         {
            file = new PkgFile(_sesFile, false);
            buf.append(" -S ").append(file.getDst());
            getPkg().addFile(file);
         }
            
         getOS().addPostProgram(new PkgProgram(SWINSTALL_PATH, buf.toString()));
      }
      else //isRemove
      {
         if(_optFile.length() > 0)
         {
            file = new PkgFile(_optFile, false);
            buf.append("-X ").append(file.getDst());
            getPkg().addFile(file);
         }
         if(_sesFile.length() > 0)
         {
            file = new PkgFile(_sesFile, false);
            buf.append(" -S ").append(file.getDst());
            getPkg().addFile(file);
         }

         // Separates the options from the depot list, which is passed as the full stored paths.
         if(buf.length() > 0)
            buf.append(' ');

         for(int i = 0; i < depots.size(); i++)
         {
            buf.append(depots.get(i).toString()).append(' ');
         }

         getOS().addPostProgram(new PkgProgram(SWREMOVE, buf.toString()));
      }
      
      //save HPUX-specific keywords
      buf.setLength(0);
      // Example: depots "a" and "b" give "a,b," and the trailing comma is dropped. With no depots
      // the keyword is not written.
      for(int i = 0; i < depots.size(); i++)
         buf.append(depots.get(i).toString()).append(',');
         
      if(buf.length() > 0)
         def.keywords.put(HPUX_IMPORTER_VALUES, buf.toString().substring(0, buf.length()-1));
      
      // Must run after the files are added, because the superclass picks the platform prefix by
      // whether the package has files.
      super.save(def);
   }
   
   protected int getOSType()
   {
      // Selects which OS entry of the package this importer reads and writes.
      return 128;
   }
}
