/*
 * Represents one packaged file as a pair: a source path on the building side and a destination
 * name. It converts between that pair and the quoted text form "src" d="dst". toString writes that
 * form after turning backslashes into slashes with toStore, and the one-argument constructor
 * parses it back, so the two round-trip. The boolean constructor can instead take a plain path and
 * derive the destination from its last path component. Equality and hashing both use the src and
 * dst pair.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import java.io.File;

public class PkgFile
{
   public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"+
      "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"+
      "US Government Users Restricted Rights - Use, duplication or\n"+
      "disclosure restricted by GSA ADP Schedule Contract with\n"+
      "IBM Corp.\n\n\n";

   /**
    * For a plain path this is the trimmed, slash-normalized path without any trailing slash.
    */
   private String _src;
   private String _dst;

   public PkgFile(String src, String dst)
   {
      _src = src;
      _dst = dst;
   }

   public PkgFile(String fpStr)
   {
      this(fpStr, true);
   }

   public PkgFile(String file, boolean isFpStr)
   {
      if(isFpStr) {
         //Extract the src and dst from a fpStr
         int i = file.indexOf('"', 1);
         _src = file.substring(1, i);
         _dst = file.substring(i+5, file.length()-1);
      } else {
         // If isFpStr is false, then file can contain only src and an optional trailing
         // "/" to denote a directory.  The dst is the last path component.
         file = file.trim().replace('\\','/');
         // Checked after trimming, so a path of only blanks is rejected too.
         if (file.length() == 0)
         {
            throw new IllegalArgumentException("file is invalid");
         }

         _src = file;
         int last = file.length() - 1;
         // Dropping the trailing slash lets a directory yield its own name. "C:\dir\sub\" becomes
         // "C:/dir/sub", which is kept as src, with "sub" as dst. A path with no slash uses itself
         // as dst.
         if (file.charAt(last) == '/')
            file = file.substring(0, last);

         int slash = file.lastIndexOf('/');

         _src = file;
         _dst = (slash == -1) ? file : file.substring(slash + 1, file.length());
      }
   }

   public String getSrc()
   {
      return _src;
   }

   public String getDst()
   {
      return _dst;
   }

   public int hashCode()
   {
      int h = (_src == null) ? 0 : _src.hashCode();
      return 31 * h + ((_dst == null) ? 0 : _dst.hashCode());
   }

   public boolean equals(Object obj)
   {
      // Requires exactly the same class, so a subclass instance never equals a plain one.
      if ((obj == null) || !obj.getClass().equals(getClass()))
         return false;

      PkgFile file = (PkgFile)obj;
      return _src.equals(file._src) && _dst.equals(file._dst);
   }

   public String toString()
   {
      StringBuffer buf = new StringBuffer();
      buf.append('"'); buf.append(toStore(_src)); buf.append("\" d=\"");
      buf.append(toStore(_dst)); buf.append('"');
      return buf.toString();
   }

   public static String toDisplay(String file, char pathSep)
   {
      return file.replace('/', pathSep);
   }

   /**
    * Turns each backslash into a forward slash, giving the stored form; toDisplay maps slashes to
    * a chosen separator for showing.
    */
   public static String toStore(String file)
   {
      int len = file.length();
      StringBuffer newFile = new StringBuffer();
      for (int x = 0; x < len; x++)
      {
         char aChar = file.charAt(x);
         if (aChar == '\\')
            newFile.append('/');
         else
            newFile.append(aChar);
      }
      return newFile.toString();
   }

   public static String[] getFileList(PkgFile dir, boolean isServer)
   {
      // Returns the entry names inside the src directory, or an empty array when src is not a
      // directory.
      File srcD = new File(dir.getSrc());
      if (srcD.isDirectory())
         return srcD.list();
      return new String[0];
   }
}
