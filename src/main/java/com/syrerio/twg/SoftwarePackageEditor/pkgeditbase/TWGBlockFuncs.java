package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

/**
 * Functions on the block (.blk) file of a software package, the cpio archive of its files.
 */
public class TWGBlockFuncs
{
   /**
    * The header of one entry of a package block: the cpio header that the file pack writes
    * (magic, sizes, modes, name).
    */
   public static class CpioHeader extends TWGFilePackContext.Exp_cpio_hdr
   {
      private static final long serialVersionUID = 1L;

      public void setMagicNumber(String magic)
      {
         E_magic = magic;
      }
   }
}
