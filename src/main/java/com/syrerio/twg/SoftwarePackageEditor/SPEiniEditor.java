/*
 * Maps PkgINIEntry objects to and from the shared entry editor's rows: values yields file,
 * section, key and value in the order columns names them, and entry rebuilds an entry from four
 * strings in that order.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgINIEntry;

import java.util.ArrayList;

/**
 * The editor of the INI file entries that a Windows package sets: file, section, key and value.
 */
class SPEiniEditor extends SPEEntryEditor
{
   private static final long serialVersionUID = 1L;

   SPEiniEditor(String[] files)
   {
      super(files, new ArrayList());
   }

   SPEiniEditor(ArrayList entries)
   {
      super(null, entries);
   }

   SPEiniEditor(String[] files, ArrayList entries)
   {
      super(files, entries);
   }

   protected String[] columns()
   {
      return new String[] {"iniFileColumn", "iniSectionColumn", "iniKeyColumn", "iniValueColumn"};
   }

   protected Object[] values(Object o)
   {
      PkgINIEntry e = (PkgINIEntry) o;
      return new Object[] {e.getFile(), e.getSection(), e.getKey(), e.getValue()};
   }

   /**
    * Reads v by position, so an array shorter than four throws ArrayIndexOutOfBoundsException.
    */
   protected Object entry(String[] v)
   {
      return new PkgINIEntry(v[0], v[1], v[2], v[3]);
   }
}
