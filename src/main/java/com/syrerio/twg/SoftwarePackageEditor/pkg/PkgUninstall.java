package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGBlockFuncs;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Uninstall program.
 */
public class PkgUninstall extends PkgBase {
  public static final String RM_EMPTY_DIRS = "rm_empty_dirs";

  private boolean _rmEmptyDirs = true;

  private ArrayList _files;

  private HashMap _headers;

  /**
   * Construct the PkgUninstall object from a TWGPackageDefinition.
   * 
   * @param def The TWGPackageDefinition to load data from
   * @param headers The cpio headers of the package entries
   */
  public PkgUninstall(TWGPackageDefinition def, ArrayList headers) {
    _files = new ArrayList();
    _headers = new HashMap();

    for (int i = 0; i < headers.size(); i++) {
      TWGBlockFuncs.CpioHeader header = (TWGBlockFuncs.CpioHeader) headers.get(i);
      // Entries from TivoliCntlDir and the cpio trailer are left out. Names are trimmed, and a
      // later header with the same name replaces an earlier one.
      if (header.E_name.indexOf("TivoliCntlDir") == -1
          && !header.E_name.startsWith("TRAILER!!!")) {
        _headers.put(header.E_name.trim(), header);
      }
    }

    // The type and the package_type keyword must be set before load, which is called from here.
    // load appends to _files, so _files has to exist first.
    type = 5;
    def.keywords.put("package_type", getType());
    load(def);
  }

  /**
   * Get the list of files
   * 
   * @return The list of files
   */
  public ArrayList getFiles() {
    return _files;
  }

  /**
   * Get the stored cpio headers.
   * 
   * @return ArrayList
   */
  public ArrayList getHeaders() {
    // A fresh list is built on each call. Its order follows the HashMap and is not fixed.
    ArrayList rc = new ArrayList();

    Iterator i = _headers.values().iterator();
    while (i.hasNext()) {
      rc.add(i.next());
    }

    return rc;
  }

  /**
   * Get the cpio header for a destination name.
   * 
   * @param dst The destination name
   * @return CpioHeader
   */
  public TWGBlockFuncs.CpioHeader getHeader(String dst) {
    // Null when dst has no stored header, including the filtered control and trailer entries.
    return (TWGBlockFuncs.CpioHeader) _headers.get(dst);
  }

  /**
   * Get the cpio header for a file's destination.
   * 
   * @param file The file
   * @return CpioHeader
   */
  public TWGBlockFuncs.CpioHeader getHeader(PkgFile file) {
    return (TWGBlockFuncs.CpioHeader) _headers.get(file.getDst());
  }

  public boolean isRemoveFile(PkgFile file) {
    // A header with magic 070702 marks the file for removal, and setRemoveFile writes 030308 to
    // clear the mark. A destination with no stored header gives a NullPointerException.
    return getHeader(file).E_magic.equals("070702");
  }

  public boolean isRemoveFile(String dst) {
    return getHeader(dst).E_magic.equals("070702");
  }

  public void setRemoveFile(PkgFile file, boolean remove) {
    getHeader(file).setMagicNumber(remove ? "070702" : "030308");
  }

  public void setRemoveFile(String dst, boolean remove) {
    getHeader(dst).setMagicNumber(remove ? "070702" : "030308");
  }

  /**
   * If true then the uninstaller will remove directories that were added but
   * the installed left empty.
   * 
   * @return boolean The status of the flag.
   */
  public boolean isRemoveEmptyDirectories() {
    return _rmEmptyDirs;
  }

  /**
   * Set the remove empty directories flag. If true then the uninstaller will
   * remove directories that were added but the installed left empty.
   * 
   * @param remove boolean The new status of the flag.
   */
  public void setRemoveEmptyDirectories(boolean remove) {
    _rmEmptyDirs = remove;
  }

  /**
   * upcall Load the uninstall package from the TWGPackageDefinition.
   * 
   * @param def TWGPackageDefinition to read from
   */
  @Override
  public void load(TWGPackageDefinition def) {
    ArrayList al;
    PkgFile file;

    super.load(def);

    // The flag is read from the definition when it is stored there, and the resulting value (true
    // by default) is written back into the keywords. An unset keyword reads as FALSE, so its
    // presence is looked up in the stored keyword lines.
    if (def.keywords.toString().indexOf(RM_EMPTY_DIRS + " = ") != -1) {
      _rmEmptyDirs = def.keywords.toBoolean(RM_EMPTY_DIRS);
    }
    def.keywords.put(RM_EMPTY_DIRS, _rmEmptyDirs);

    al = def.getFiles();
    for (int i = 0; i < al.size(); i++) {
      TWGPackageDefinition.FileEntry f = (TWGPackageDefinition.FileEntry) al.get(i);
      file = new PkgFile(f.source, f.dest);
      _files.add(file);
    }
  }

  /**
   * upcall Save the state of the uninstall object to the package definition.
   * 
   * @param def TWGPackageDefinition to write to
   */
  @Override
  public void save(TWGPackageDefinition def) throws PkgException {
    // Files are added after the base save, in list order.
    super.save(def);

    for (int i = 0; i < _files.size(); i++) {
      PkgFile file = (PkgFile) _files.get(i);
      def.addFile(file.getSrc(), file.getDst());
    }
  }

  /**
   * @return boolean
   */
  public boolean validate() {
    return true;
  }
}
