package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * A package of a package category: its package ID (the block file name without ".blk"), its
 * name and the reboot option that the category gives it. getPkgInfoByte is the form that the
 * package task server reads for each package of a category: the package's task ID in compressed
 * Unicode followed by the reboot option as an unsigned short.
 */
public class CatPkgInfo
{
   private final String pkgID;
   private String name = "";
   private int rebootOption;

   public CatPkgInfo(String pkgID)
   {
      this(pkgID, 0);
   }

   public CatPkgInfo(String pkgID, int rebootOption)
   {
      this.pkgID = pkgID;
      this.rebootOption = rebootOption;
   }

   public String getPkgID()
   {
      return pkgID;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public int getRebootOption()
   {
      return rebootOption;
   }

   public void setRebootOption(int rebootOption)
   {
      this.rebootOption = rebootOption;
   }

   public byte[] getPkgInfoByte()
   {
      String taskID = PkgUtilities.pkgIdToTaskId(pkgID);
      int len = IntelByteBuffer.GetCompUnicodeLength(taskID);
      byte[] buf = new byte[len + 2];
      IntelByteBuffer.WriteCompUnicode(buf, taskID, 0);
      IntelByteBuffer.WriteUSHORT(buf, rebootOption, len);
      return buf;
   }
}
