package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgRegistryEntry;

import java.util.ArrayList;

/**
 * The editor of the registry values that a Windows package sets: key path, value name and value
 * (a whole number is stored as a DWORD, other text as a string).
 */
class SPERegEditor extends SPEEntryEditor
{
   private static final long serialVersionUID = 1L;

   SPERegEditor(ArrayList entries)
   {
      super(null, entries);
   }

   protected String[] columns()
   {
      return new String[] {"regKeyColumn", "regNameColumn", "regValueColumn"};
   }

   protected Object[] values(Object o)
   {
      PkgRegistryEntry e = (PkgRegistryEntry) o;
      return new Object[] {e.getPath(), e.getName(), e.getValue()};
   }

   protected Object entry(String[] v)
   {
      try
      {
         return new PkgRegistryEntry(v[0], v[1], Integer.parseInt(v[2]));
      }
      catch (NumberFormatException e)
      {
         return new PkgRegistryEntry(v[0], v[1], v[2]);
      }
   }
}
