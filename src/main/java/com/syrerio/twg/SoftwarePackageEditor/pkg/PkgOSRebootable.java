package com.syrerio.twg.SoftwarePackageEditor.pkg;

/**
 * An operating system of a package that can restart the target once the package is installed
 * or removed.
 */
public interface PkgOSRebootable
{
   public boolean isReboot();

   public void setReboot(boolean reboot);
}
