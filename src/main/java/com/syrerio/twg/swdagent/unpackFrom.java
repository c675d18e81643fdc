package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Vect;

import java.io.File;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")

/**
 * Base class for unpacking package block files using different methods.
 */


public abstract class unpackFrom {

    /**
     * Octal 0700 means owner read, write and execute only. It is used when the caller passes mode
     * -1.
     */
    private static final int  DEFAULT_DIR_MODE  = 0700;        /* default mode */
    /**
     * User and group "0" are used when the caller passes an empty id.
     */
    private static final String DEFAULT_DIR_UID = "0";         /* default user */
    private static final String DEFAULT_DIR_GID = "0";         /* default group */
    
    private TWGsdaParser  _platformKeys = null;
    private TWGsdaCmds    _platformCmds = null;
    private String        _packageFile = null;
    private long          _currentBlkOffset = 0;
    private TWGSwDistNetConnect  _netConnect = null;

/**
 * Leaves the file, keywords, commands and connection null and the offset at 0. The setters must
 * fill them in before use, since mkdir calls cmdsObject().
 */
public unpackFrom() {
    super();
}

/**
 * Constructor with the following parms:
 * packageFile - the package we are unpacking.
 * currentBlkOffset - current block offset in the file.
 * keys - keywords object
 * cmds - commands object
 */

public unpackFrom(String packageFile, long currentBlkOffset,
                  TWGsdaParser keys, TWGsdaCmds cmds) {

    _packageFile      = packageFile;    
    _currentBlkOffset = currentBlkOffset;    


    _platformKeys     = keys;    
    _platformCmds     = cmds;    
}

/**
 * Constructor with the following parms:
 * packageFile - the package we are unpacking.
 * currentBlkOffset - current block offset in the file.
 * keys - keywords object
 * cmds - commands object
 * netConnect - network connection
 */

public unpackFrom(String packageFile, long currentBlkOffset,
                  TWGsdaParser keys, TWGsdaCmds cmds,
		  TWGSwDistNetConnect netConnect) {

    // The network connection is the only addition. It stays null when the shorter constructor is
    // used.
    this(packageFile, currentBlkOffset, keys, cmds);

    _netConnect      = netConnect;    
}

/**
 * Returns the pre programs; none by default.
 */
 
public Vect getPreProgs() {
    
    // Returns null rather than an empty Vect, so callers must check for null. The same holds for
    // the other three program getters.
    return null;
}
/**
 * Returns the pre program inputs; none by default.
 */
 
public Vect getPreInputs() {
    
    return null;
}
/**
 * Returns the post programs; none by default.
 */
 
public Vect getPostProgs() {
    
    return null;
}
/**
 * Returns the post program inputs; none by default.
 */
 
public Vect getPostInputs() {
    
    return null;
}

/**
 * Unpacks the pre program files.
 */
 
abstract public long unpackPreProgFiles();

/**
 * Unpacks the package files.
 */
 
abstract public long unpackPackageFiles();
/**
 * @return the network connection
 */
public TWGSwDistNetConnect networkConnection() {
    return _netConnect;
}
/**
 * @param newNetConnect the network connection
 */
public void setNetworkConnection(TWGSwDistNetConnect newNetConnect) {
    _netConnect = newNetConnect;
}
/**
 * @param newPackageFileFullPath the package block file
 */
public void setPackageBlockFile(String newPackageFileFullPath) {
    _packageFile = newPackageFileFullPath;
}
/**
 * @return the current block offset
 */
public long currentBlockOffset() {
    return _currentBlkOffset;
}
/**
 * @param newOffset the current block offset
 */
public void setCurrentBlockOffset(long newOffset) {
    _currentBlkOffset = newOffset;
}
/**
 * @return the keywords object
 */
public TWGsdaParser keywordsObject() {
    return _platformKeys;
}
/**
 * @param platformKeys the keywords object
 */
public void setKeywordsObject(TWGsdaParser platformKeys)
{
    _platformKeys = platformKeys;
}
/**
 * @return the commands object
 */
public TWGsdaCmds cmdsObject() {
    return _platformCmds;
}
/**
 * @param platformCmds the commands object
 */
public void setCmdsObject(TWGsdaCmds platformCmds)
{
    _platformCmds = platformCmds;
}
/**
 * @return the package block file
 */
public String packageBlockFile() {
    return _packageFile;
}
/**
 * Creates a directory and sets its mode and owner, using the defaults
 * for values that are not set.
 * @param dir
 * @param mode
 * @param uid
 * @param gid
 * @return true if the directory was created and its attributes set
 */
protected boolean mkdir(File dir, int mode, String uid, String gid)
{
  boolean success = false;

  // Defaults and attributes are applied only to a directory this call created. If the directory
  // already exists or mkdir fails, false is returned.
  if (dir.mkdir())
  {
    if (mode == -1) {
        mode = DEFAULT_DIR_MODE;
    }
    if (uid.length() == 0) {
        uid = DEFAULT_DIR_UID;
    }
    if (gid.length() == 0) {
        gid = DEFAULT_DIR_GID;
    }

    // A return of 0 from setFileAttributes counts as success. Otherwise the directory stays
    // created but false is returned.
    if (cmdsObject().setFileAttributes(dir.getPath(), mode, uid, gid) == 0)
    {
        success = true;
    }
  }

  return success;
}
/**
 * Creates a directory together with any missing parent directories.
 * @param dir
 * @return true if the directory was created
 */
protected boolean mkdirs(File dir, int mode, String uid, String gid)
{

  // Returns false for a null directory and for one that already exists.
  if (dir == null) {
      return false;
  }

  if (dir.exists()) {
      return false;
  }
  // Tries the directory itself first and builds parents only if that fails. Each created parent
  // gets the same mode and owner. For example, for a/b/c with only a present, b is made and then
  // c.
  if (mkdir(dir, mode, uid, gid)) {
      return true;
  }
  String parent = dir.getParent();
  // If the parent already exists, mkdirs on it returns false. A failed mkdir of dir under an
  // existing parent is therefore not retried.
  return (parent != null && (mkdirs(new File(parent), mode, uid, gid) && mkdir(dir, mode, uid, gid)));
}
}
