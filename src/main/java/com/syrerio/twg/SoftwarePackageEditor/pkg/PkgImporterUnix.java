/*
 * Adds the state shared by Unix importers: an install-or-remove flag, a native package list
 * without duplicates, and the OS entry for the subclass's getOSType. A subclass save, as in the
 * HP-UX importer, first calls initializeForSave to empty the files and ready the OS entry. It then
 * adds its programs and files, and finally calls this save, which sets the platform prefix
 * according to whether files exist.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.util.ArrayList;

public abstract class PkgImporterUnix  extends PkgImporter
{
   private PkgOS   _os         = null;
   /**
    * Entries are compared with equals; addNativePkg skips any already present.
    */
   private ArrayList _nativePkgs = new ArrayList();
   private boolean _install    = true;

   public PkgImporterUnix()
   {
   }

   public PkgImporterUnix(boolean install)
   {
      this();
      _install = install;
   }
   
   public PkgImporterUnix(TWGPackageDefinition def)
   {
      this();
      load(def);
   }

   public boolean isInstall()
   {
      return _install;
   }

   //Switching between install and remove clears the native packages
   public void setInstall(boolean install)
   {
      if (_install != install)
      {
         _install = install;
         clearNativePkgs();
      }
   }

   public void addNativePkg(Object pkg)
   {
      if(_nativePkgs.indexOf(pkg) == -1)
         _nativePkgs.add(pkg);
   }

   public boolean removeNativePkg(Object pkg)
   {
      return _nativePkgs.remove(pkg);
   }

   public void clearNativePkgs()
   {
      _nativePkgs.clear();
   }

   public ArrayList getNativePkgs()
   {
      return _nativePkgs;
   }

   public void load(TWGPackageDefinition def)
   {
      super.load(def);
      // Keeps the OS entry for this importer's platform; initializeForSave creates one if this
      // left it null.
      _os = getPkg().getOS(getOSType());
   }
   
   protected abstract int getOSType();

   protected PkgOS getOS()
   {
      return _os;
   }

   public void save(TWGPackageDefinition def) throws PkgException
   {
      // Files are unpacked in the agent temp directory, so the prefix is set only when there are
      // files. A removal with no option or session file, for example, gets none.
      if(getPkg().getFiles().size() > 0)
         _os.setPlatformPrefix(PkgLibs.getAgentTempDirectory());
      else //no files in the package, so no prefix
          _os.setPlatformPrefix(null);

      super.save(def);
   }

   protected void initializeForSave()
   {
      // Start with an empty file list
      getPkg().clearFiles();

      // Remove packages are marked as server created
      if (!_install) {
         setServerCreated(true);
      }
      
      // The first save creates and attaches an OS entry. Later saves reuse it with its post
      // programs cleared, so programs are not appended twice.
      if(_os == null)
      {
         _os = PkgFactory.createOS(getOSType(), true);
         getPkg().addOS(_os);
      }
      else
      {
         _os.clearPostPrograms();
      }
   }

   protected void initializeForSave(int targetPlatform)
   {
      // An entry for a different platform is cleared and dropped, so the no-argument version then
      // creates a fresh one.
      if(_os != null) {
         int pkgPlatform = _os.getType();
         if(pkgPlatform != targetPlatform) {
            _os.clearPostPrograms();
            _os = null;
         }
      }

      ArrayList al = getPkg().getOSes();
      if(al != null) {
         for(int i = 0; i < al.size(); i++) {
            PkgOS os = (PkgOS)al.get(i);
            // Decrementing i after a removal rechecks the element that shifted into slot i.
            if(os != null && targetPlatform != os.getType())
               al.remove(i--);
         }
      }

      initializeForSave();
   }
}
