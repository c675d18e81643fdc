/*
 * Holds one INI setting: a file path plus a section, key and value. It serializes the entry as
 * four escaped fields joined by commas. The path is kept with backslashes in memory but written
 * with forward slashes via toStore. parse reads that text back, four unquoted tokens per entry.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;

import java.util.ArrayList;

public class PkgINIEntry
{
   public static final char DELIMITER  = ',';

   protected String file;
   protected String section;
   protected String key;
   protected String value;

   public PkgINIEntry(String file, String section, String key, String value)
   {
      // Paths are held in backslash form whichever separator the caller used.
      file = file.replace('/','\\');
      this.file     = file;
      this.section  = section;
      this.key      = key;
      this.value    = value;
   }

   public String getFile()
   {
      return file;
   }

   public void setFile(String f)
   {
      file = (f != null) ? f : "";
      file = file.replace('/','\\');
   }

   public String getSection()
   {
      return section;
   }

   public void setSection(String s)
   {
      section = (s != null) ? s : "";
   }

   public String getKey()
   {
      return key;
   }

   public void setKey(String k)
   {
      key = (k != null) ? k : "";
   }

   public String getValue()
   {
      return value;
   }

   public void setValue(String v)
   {
      value = (v != null) ? v : "";
   }

   public String toDisplay()
   {
      // Example: section "Boot" and key "Shell" display as "Boot|Shell".
      return section + '|' + key;
   }

   public String toString()
   {
      StringBuffer buf = new StringBuffer();
      buf.append(PkgUtilities.escape(PkgFile.toStore(file))); buf.append(DELIMITER);
      buf.append(PkgUtilities.escape(section));  buf.append(DELIMITER);
      buf.append(PkgUtilities.escape(key));      buf.append(DELIMITER);
      buf.append(PkgUtilities.escape(value));
      return buf.toString();
   }

   public static void parse(ArrayList rc, String entries)
   {
      Tokenizer est = new Tokenizer(entries, DELIMITER);
      // Each pass consumes four tokens in the order toString writes them: file, section, key,
      // value.
      while (est.hasMoreTokens())
      {
         rc.add(new PkgINIEntry(
            PkgLibs.unquote(est.nextToken()),   //file
            PkgLibs.unquote(est.nextToken()),   //section
            PkgLibs.unquote(est.nextToken()),   //key
            PkgLibs.unquote(est.nextToken()))); //value
      }
   }
}
