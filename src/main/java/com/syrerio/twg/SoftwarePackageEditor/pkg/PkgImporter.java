/*
 * Base for importers that present a native installer as a package. It owns one PkgCustom and
 * forwards the common properties to it. Subclasses supply getType, which is written into the
 * wrapped package on save, and they edit that package through getPkg. load and save pass straight
 * through, and subclasses add their own steps by overriding them.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

abstract class PkgImporter implements PkgInstall
{
   private PkgCustom _pkg;
   
   public PkgImporter()
   {
      // getType is overridable and runs here before any subclass field initializers, so this first
      // type can differ from the final one; save applies getType again.
      _pkg = new PkgCustom(getType());
   }
   
   public PkgImporter(TWGPackageDefinition def)
   {
      // load is overridable, so a subclass version runs here before that subclass's own field
      // initializers have run.
      this();
      load(def);
   }

   public String getName()
   {
      return _pkg.getName();
   }

   public void setName(String n)
   {
      _pkg.setName(n);
   }

   public boolean isReadOnly()
   {
      return _pkg.isReadOnly();
   }

   public void setReadOnly(boolean r)
   {
      _pkg.setReadOnly(r);
   }

   public boolean isWebRequestable()
   {
      return _pkg.isWebRequestable();
   }

   public void setWebRequestable(boolean w)
   {
      _pkg.setWebRequestable(w);
   }

   public boolean isFollowLinks()
   {
      return _pkg.isFollowLinks();
   }

   public void setFollowLinks(boolean f)
   {
      _pkg.setFollowLinks(f);
   }

   public boolean isForcedStreaming()
   {
      return _pkg.isForcedStreaming();
   }

   public void setForcedStreaming(boolean f)
   {
      _pkg.setForcedStreaming(f);
   }

   public int getRequiredDiskSpace()
   {
      return _pkg.getRequiredDiskSpace();
   }

   public void setRequiredDiskSpace(int s)
   {
      _pkg.setRequiredDiskSpace(s);
   }

   /**
    * Retrieves the drive letter to reference in the package definition.
    * @return the drive letter of the wrapped package
    */
   public String getRequiredDiskSpaceDrive()
   {
      return _pkg.getRequiredDiskSpaceDrive();
   }

   /**
    * Sets the drive letter to reference in the package definition.
    * @param drive the drive letter
    */
   public void setRequiredDiskSpaceDrive(String drive)
   {
      _pkg.setRequiredDiskSpaceDrive(drive);
   }

   public int getRequiredMemory()
   {
      return _pkg.getRequiredMemory();
   }

   public void setRequiredMemory(int m)
   {
      _pkg.setRequiredMemory(m);
   }

   public int getRequiredSwapSpace()
   {
      return _pkg.getRequiredSwapSpace();
   }

   public void setRequiredSwapSpace(int s)
   {
      _pkg.setRequiredSwapSpace(s);
   }

   public boolean isServerCreated()
   {
      return _pkg.isServerCreated();
   }

   public void setServerCreated(boolean s)
   {
      _pkg.setServerCreated(s);
   }

   public void load(TWGPackageDefinition def)
   {
      _pkg.load(def);
   }

   public void save(TWGPackageDefinition def) throws PkgException
   {
      // ensure we have a valid type
      _pkg.setType(getType());
      // now save the values as usual
      _pkg.save(def);
   }

   public String toString()
   {
      return _pkg.toString();
   }
   
   protected PkgCustom getPkg()
   {
      // Gives subclasses the wrapped package, so they can change its files and OS entries
      // directly.
      return _pkg;
   }

   public boolean validate()
   {
      // Nothing is checked at this level, so this returns true unless a subclass overrides it.
      return true;
   }
}
