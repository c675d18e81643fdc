package com.syrerio.twg.SoftwarePackageEditor.pkg;

/**
 * A package that installs files: how its files are read and what the target system needs.
 */
public interface PkgInstall extends Pkg
{
   public boolean isFollowLinks();

   public void setFollowLinks(boolean f);

   public boolean isForcedStreaming();

   public void setForcedStreaming(boolean f);

   public int getRequiredDiskSpace();

   public void setRequiredDiskSpace(int s);

   public String getRequiredDiskSpaceDrive();

   public void setRequiredDiskSpaceDrive(String drive);

   public int getRequiredMemory();

   public void setRequiredMemory(int m);

   public int getRequiredSwapSpace();

   public void setRequiredSwapSpace(int s);

   public boolean isServerCreated();

   public void setServerCreated(boolean s);
}
