package com.syrerio.twg.SoftwarePackageEditor;

/**
 * The functions of the software package editor that the console offers: package categories and
 * the option tabs of each operating system. Each is offered.
 */
public class PkgFunc
{
   public static final int PKG_CATEGORY = 0;
   public static final int TAB_AIX = 1;
   public static final int TAB_HPUX = 2;
   public static final int TAB_LINUX = 3;
   public static final int TAB_OS400 = 4;
   public static final int TAB_SOLARIS = 5;
   public static final int TAB_WIN_NT = 6;
   public static final int TAB_WIN_9X = 7;

   public static boolean isSupported(int function)
   {
      return true;
   }
}
