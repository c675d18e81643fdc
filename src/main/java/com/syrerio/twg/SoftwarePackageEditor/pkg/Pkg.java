package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

/**
 * A software package as the editor keeps it: its name, type and flags, loaded from and saved
 * into a package definition (.fp).
 */
public interface Pkg extends PkgObject
{
   /** The package type, one of the PkgFactory.PKG_ values. */
   public int getType();

   public String getName();

   public void setName(String n);

   public boolean isReadOnly();

   public void setReadOnly(boolean r);

   public boolean isWebRequestable();

   public void setWebRequestable(boolean w);

   public void load(TWGPackageDefinition def);

   public void save(TWGPackageDefinition def) throws PkgException;

   /** False when a source file of the package is missing. */
   public boolean validate();
}
