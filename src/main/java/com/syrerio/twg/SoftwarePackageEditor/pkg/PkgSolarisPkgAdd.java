package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FTException;

import java.util.ArrayList;

/**
 * Import of a solaris package via pkgadd.
 */
public class PkgSolarisPkgAdd extends PkgImporterUnix {
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n";

  public static final String SOLARIS_IMPORTER_FILE_TYPES = "solaris_importer_file_types";

  public static final String SOLARIS_IMPORTER_VALUES = "solaris_importer_values";

  private String _rspFile;

  private String _adminFile;

  private static final String PKGADD = "pkgadd -n ";

  /**
   * Built once at class load. The backquoted find runs in the agent shell and lists the top-level
   * directories under the agent temp directory. Awk field 3 is their name only when that directory
   * is one level below root, e.g. /tmp/SUNWx gives SUNWx.
   */
  private static final String PKGADD_ARGS = " -d " + PkgLibs.getAgentTempDirectory() + " `find "
      + PkgLibs.getAgentTempDirectory() + "/* -type d -prune | awk -F/ '{print $3}'`";

  private static final String PKGCHK = "pkgchk";

  private static final String PKGRM = "pkgrm -n ";

  private static final String PKGTRANS = "pkgtrans ";

  /**
   * Construct a default PkgSolarisPkgAdd.
   */
  public PkgSolarisPkgAdd() {
    setResponseFile(null);
    setAdminFile(null);
  }

  /**
   * Construct a PkgSolarisPkgAdd and specify the boolean value where true is
   * an installer and false is an uninstaller.
   * 
   * @param is_install and installer or uninstaller
   */
  public PkgSolarisPkgAdd(boolean is_install) {
    super(is_install);
    setResponseFile(null);
    setAdminFile(null);
  }

  /**
   * Construct a PkgSolarisPkgAdd from a TWGPackageDefinition.
   * 
   * @param def TWGPackageDefinition
   */
  public PkgSolarisPkgAdd(TWGPackageDefinition def) {
    super(def);
  }

  /**
   * Get the solaris importer package type.
   * 
   * @return 14 for an installer or 20 for an uninstaller
   */
  public int getType() {
    return isInstall() ? 14
        : 20;
  }

  /**
   * Retrieves the admin file to be used for this package.
   * 
   * @return String path to the admin file
   */
  public String getAdminFile() {
    return _adminFile;
  }

  /**
   * Sets the admin file to be used for this package.
   * 
   * @param adminFile String the path the admin file
   */
  public void setAdminFile(String adminFile) {
    _adminFile = adminFile != null ? adminFile : "";
  }

  /**
   * Retrieves the path to the response file for this package.
   * 
   * @return String path to the response file
   */
  public String getResponseFile() {
    return _rspFile;
  }

  /**
   * Sets the response file to be used for this package.
   * 
   * @param rspFile String the path to the response file
   */
  public void setResponseFile(String rspFile) {
    _rspFile = rspFile != null ? rspFile : "";
  }

  /**
   * upcall Inflates the object with the TWGPackageDefinition data.
   * 
   * @param def TWGPackageDefinition
   */
  @Override
  public void load(TWGPackageDefinition def) {
    ArrayList progs;
    String args;
    String opt = null;

    super.load(def);

    // This must agree with getType, which returns 14 for an installer.
    setInstall(getPkg().getType() == 14);
    setResponseFile(null);
    setAdminFile(null);

    progs = getOS().getPostPrograms();
    // The -a and -r options are read from the last post program, which save leaves as pkgadd or
    // pkgrm. An empty program list throws here.
    args = ((PkgProgram) progs.get(progs.size() - 1)).getArgs();
    opt = PkgLibs.getopt(args, "-a");
    if (opt != null) {
      // Only the part after the last slash is looked up, because save wrote these options as the
      // temp directory plus the file's destination.
      opt = opt.substring(opt.lastIndexOf('/') + 1);
      setAdminFile(getPkg().getFileByDst(opt).getSrc());
    }
    if (isInstall()) {
      // Both keywords must be present. types[i] pairs with pkgs[i], so the types list must be at
      // least as long as the values list.
      String[] pkgs = PkgUtilities.getTokens(def.keywords.get(
          SOLARIS_IMPORTER_VALUES).toString(), ',');
      String[] types = PkgUtilities.getTokens(def.keywords.get(
          SOLARIS_IMPORTER_FILE_TYPES).toString(), ',');

      opt = PkgLibs.getopt(args, "-r");
      if (opt != null) {
        opt = opt.substring(opt.lastIndexOf('/') + 1);
        setResponseFile(getPkg().getFileByDst(opt).getSrc());
      }

      for (int i = 0; i < pkgs.length; i++) {
        if (types[i].equals("d")) {
          addNativePkg(new PkgInst(getDir(pkgs[i]), true));
        } else {
          addNativePkg(new PkgInst(getFile(pkgs[i]), false));
        }
      }
    } else {
      String[] tokens = PkgUtilities.getTokens(def.keywords.get(
          SOLARIS_IMPORTER_VALUES).toString(), ',');
      for (int i = 0; i < tokens.length; i++) {
        addNativePkg(tokens[i]);
      }
    }
  }

  /**
   * Rebuilds a directory entry from the first file whose destination starts with the name followed
   * by a slash. Returns null when no file matches.
   */
  private PkgFile getDir(String name) {
    String find = name + '/';
    ArrayList files = getPkg().getFiles();
    PkgFile file;
    int start;

    for (int i = 0; i < files.size(); i++) {
      file = (PkgFile) files.get(i);
      if (file.getDst().startsWith(find)) {
        // Cuts the source where the destination starts, then keeps the package name. Example: src
        // /b/p/SUNWx/reloc/a with dst SUNWx/reloc/a gives start 5 and returns /b/p/SUNWx.
        start = file.getSrc().lastIndexOf(file.getDst());
        return new PkgFile(file.getSrc().substring(0, start + name.length()), name);
      }
    }
    return null;
  }

  /**
   * Returns the first file whose destination equals name exactly, or null.
   */
  private PkgFile getFile(String name) {
    ArrayList files = getPkg().getFiles();
    PkgFile file;

    for (int i = 0; i < files.size(); i++) {
      file = (PkgFile) files.get(i);
      if (file.getDst().equals(name)) {
        return file;
      }
    }
    return null;
  }

  /**
   * upcall Saves this object into the TWGPackageDefinition.
   * 
   * @param def TWGPackageDefinition
   */
  @Override
  public void save(TWGPackageDefinition def) throws PkgException {
    StringBuffer buf;

    try {
      // For an uninstaller, saveFiles returns right after initializeForSave and leaves the files
      // and post programs as they were.
      saveFiles(def);
    } catch (FTException e) {
      throw new PkgException(e, "Cannot retrieve the file list");
    } catch (UserNotAuthorizedException e) {
      throw new PkgException(e, "User not authorized to get files");
    }

    buf = new StringBuffer(128);

    ArrayList insts = getNativePkgs();

    if (!isInstall()) {
      if (_adminFile.length() > 0) {
        PkgFile file = new PkgFile(_adminFile, false);
        buf.append(" -a ").append(PkgLibs.getAgentTempDirectory() + '/' + file.getDst());
        getPkg().addFile(file);
      }
      buf.append(' ');

      for (int i = 0; i < insts.size(); i++) {
        buf.append(insts.get(i).toString()).append(' ');
      }

      // The admin file is added to the package and passed to pkgrm ahead of the package names, so
      // load finds -a on the last post program.
      getOS().addPostProgram(new PkgProgram(PKGRM, buf.toString()));
    }

    buf.setLength(0);

    for (int i = 0; i < insts.size(); i++) {
      buf.append(insts.get(i).toString()).append(',');
    }

    if (buf.length() > 0) {
      // This is the comma-joined list that load splits again. Nothing is stored when there are no
      // packages.
      def.keywords.put(SOLARIS_IMPORTER_VALUES, buf.toString().substring(
          0, buf.length() - 1));
    }

    // Called last so the base save sees the files and post programs added above.
    super.save(def);
  }

  @Override
  protected int getOSType() {
    return 512;
  }

  private void saveFiles(TWGPackageDefinition def) throws FTException,
      UserNotAuthorizedException {
    StringBuffer buf, types, pkgtrans;
    ArrayList insts;
    PkgInst inst;
    String[] files;
    int nameIndex;

    initializeForSave();

    if (!isInstall()) {
      return;
    }

    // An installer rebuilds its file list and post programs from scratch, so repeated saves do not
    // add duplicates.
    getPkg().clearFiles();
    getOS().clearPostPrograms();

    buf = new StringBuffer(128);
    types = new StringBuffer();
    pkgtrans = new StringBuffer();
    insts = getNativePkgs();
    for (int i = 0; i < insts.size(); i++) {
      inst = (PkgInst) insts.get(i);

      if (inst.isDirectory()) {
        files = PkgFile.getFileList(inst.getFile(), isServerCreated());
        for (int j = 0; j < files.length; j++) {
          nameIndex = files[j].indexOf(inst.getName());
          // The destination starts at the first occurrence of the package name, e.g.
          // /b/p/SUNWx/reloc/a becomes SUNWx/reloc/a.
          getPkg().addFile(new PkgFile(files[j], files[j].substring(nameIndex)));
        }
        // One type per package, in the same order as the values keyword, which load relies on.
        types.append("d,");
      } else {
        pkgtrans.setLength(0);
        pkgtrans.append(PkgLibs.getAgentTempDirectory()).append('/');
        pkgtrans.append(inst.getFile().getDst()).append(' ');
        pkgtrans.append(PkgLibs.getAgentTempDirectory()).append(" all");
        // pkgtrans is queued before pkgchk and pkgadd, so datastream files are translated into the
        // temp directory before they are checked and installed.
        getOS().addPostProgram(new PkgProgram(PKGTRANS, pkgtrans.toString()));

        getPkg().addFile(inst.getFile());
        types.append("f,");
      }
    }

    if (_rspFile.length() > 0) {
      PkgFile file = new PkgFile(_rspFile, false);
      buf.append(" -r ").append(PkgLibs.getAgentTempDirectory() + '/' + file.getDst());
      getPkg().addFile(file);
    }

    if (_adminFile.length() > 0) {
      PkgFile file = new PkgFile(_adminFile, false);
      buf.append(" -a ").append(PkgLibs.getAgentTempDirectory() + '/' + file.getDst());
      getPkg().addFile(file);
    }

    buf.append(PKGADD_ARGS);

    getOS().addPostProgram(new PkgProgram(PKGCHK, PKGADD_ARGS));
    // pkgadd must stay the last post program, because load reads its -r and -a options from there.
    // pkgchk gets the same package list without those options.
    getOS().addPostProgram(new PkgProgram(PKGADD, buf.toString()));

    if (types.length() > 0) {
      // The trailing comma is dropped. Nothing is stored when there are no packages.
      def.keywords.put(SOLARIS_IMPORTER_FILE_TYPES, types.toString().substring(
          0, types.length() - 1));
    }
  }

  /**
   * Solaris Package instance. This class wraps around a file object.
   */
  public static class PkgInst {
    private String _name;

    private PkgFile _file;

    private boolean _isDir;

    /**
     * Create an instance and specify the file filename and whether or not it
     * is a directory.
     * 
     * @param fileName The name of the file.
     * @param is_dir boolean is the file a directory
     */
    public PkgInst(String fileName, boolean is_dir) {
      _file = new PkgFile(fileName, false);
      _name = _file.getDst();
      _isDir = is_dir;
    }

    /**
     * Create an instance and specify the PkgFile and whether or not it is a
     * directory.
     * 
     * @param file PkgFile
     * @param is_dir boolean is the file a directory
     */
    public PkgInst(PkgFile file, boolean is_dir) {
      _file = file;
      _name = _file.getDst();
      _isDir = is_dir;
    }

    /**
     * Get the file this instance wraps.
     * 
     * @return PkgFile
     */
    public PkgFile getFile() {
      return _file;
    }

    /**
     * Get the name to store in the commands file.
     * 
     * @return String Name to store
     */
    public String getName() {
      return _name;
    }

    /**
     * Is this a PkgInst directory
     * 
     * @return boolean true if the resource is a directory
     */
    public boolean isDirectory() {
      return _isDir;
    }

    /**
     * overrides toString()
     * 
     * @return String
     */
    @Override
    public String toString() {
      return _name;
    }

    /**
     * @return int
     */
    @Override
    public int hashCode() {
      return super.hashCode();
    }

    /**
     * Compare two PkgInst objects for equality.
     * 
     * @param o Object
     * @return boolean true if objects are equal, otherwise false
     */
    @Override
    public boolean equals(Object o) {
      PkgInst other;

      if (o == null || !o.getClass().equals(getClass())) {
        return false;
      }

      other = (PkgInst) o;
      return _file.equals(other._file) && _name.equals(other._name) && _isDir == other._isDir;
    }
  }
}
