package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgSystemEntry;

import java.util.ArrayList;

/**
 * The editor of the lines that a Windows package adds to system files: file, line, and whether
 * it goes at the file's end (else at its beginning).
 */
class SPESysFileEditor extends SPEEntryEditor
{
   private static final long serialVersionUID = 1L;

   SPESysFileEditor(String[] files)
   {
      super(files, new ArrayList());
   }

   SPESysFileEditor(ArrayList entries)
   {
      super(null, entries);
   }

   SPESysFileEditor(String[] files, ArrayList entries)
   {
      super(files, entries);
   }

   protected String[] columns()
   {
      return new String[] {"sysFileColumn", "sysLineColumn", "sysAtEndColumn"};
   }

   protected Object[] values(Object o)
   {
      PkgSystemEntry e = (PkgSystemEntry) o;
      return new Object[] {e.getFile(), e.getLine(), Boolean.valueOf(e.getLocation() == PkgSystemEntry.FILE_END)};
   }

   protected Object entry(String[] v)
   {
      return new PkgSystemEntry(v[0], Boolean.parseBoolean(v[2]) ? PkgSystemEntry.FILE_END : PkgSystemEntry.FILE_BEGIN, v[1]);
   }
}
