/*
 * Models a custom package: a list of source and destination file pairs, disk, memory and swap
 * requirements, and transfer options. load and save map these fields to definition keywords on top
 * of the PkgBase ones. The disk requirement is stored as a single quoted "drive,size" string.
 * validate checks each file source against the server or console file source and repoints missing
 * ones into the console temp directory. It returns false if any file was repointed or the check
 * failed.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.PackageMisc;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FileSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PkgCustom extends PkgBase implements PkgInstall {
/**
 * Value of CUSTOM_PKG_TYPE. PkgFactory.createOSes adds a no-OS entry for IBM_UPDATE_CUSTOM_PKG
 * when no platform bits are set.
 */
public static int STANDARD_CUSTOM_PKG = 0;
public static int IBM_UPDATE_CUSTOM_PKG = 1;
public static final String CUSTOM_PKG_TYPE = "custom_pkg_type"; //$NON-NLS-1$
public static final String IMPORTED_EXE_NAME = "imported_exe_name"; //$NON-NLS-1$
public static final String CMD_LINE_PARMS = "command_line_parms"; //$NON-NLS-1$


/**
 * PkgFile entries kept free of equal duplicates by addFile. getFiles returns this live list, so
 * callers that use it directly skip that check.
 */
protected ArrayList files = new ArrayList();
protected boolean followLinks = true;
protected boolean forcedStreaming = false;
protected boolean serverCreated = false;
/**
 * "&DEST" is the default drive token; setRequiredDiskSpaceDrive falls back to it when given null.
 */
protected String requiredDiskSpaceDrive = "&DEST"; //$NON-NLS-1$
protected int requiredDiskSpace = 0;
protected int requiredMemory = 0;
protected int requiredSwapSpace = 0;
protected int customPkgType = PkgCustom.STANDARD_CUSTOM_PKG;
protected String importedExeName = null;
protected String cmdLineParms = null;

public PkgCustom() {
	type = PkgFactory.PKG_CUSTOM;
}

public PkgCustom(int type) {
	this.type = type;
}

/**
 * The package_type read in load overwrites the PKG_CUSTOM set by this().
 */
public PkgCustom(TWGPackageDefinition def) {
	this();
	load(def);
}

public boolean addFile(PkgFile file) {
	int i, num = files.size(); 
	// The empty-bodied loop stops at the first equal entry; i reaching num means no duplicate was
	// found.
	for(i=0; i<num && !files.get(i).equals(file); i++);
	if (i == num) {
		files.add(file);
		return true;
	}
	return false;
}

public boolean removeFile(PkgFile file) {
	return files.remove(file);
}

public ArrayList getFiles() {
	return files;
}

public void clearFiles() {
	files.clear();
}

public void setType(int type) {
	this.type = type;
}

public boolean isFollowLinks() {
	return followLinks;
}

public void setFollowLinks(boolean f) {
	followLinks = f;
}

public boolean isForcedStreaming() {
	return forcedStreaming;
}

public void setForcedStreaming(boolean f) {
	forcedStreaming = f;
}

public int getRequiredDiskSpace() {
	return requiredDiskSpace;
}

/**
 * Zero is allowed. Because load passes stored values through these setters, a negative stored
 * value makes load throw.
 */
public void setRequiredDiskSpace(int s) {
	if (s < 0)
		throw new IllegalArgumentException("Negative value given"); //$NON-NLS-1$
	requiredDiskSpace = s;
}

public String getRequiredDiskSpaceDrive() {
	return requiredDiskSpaceDrive;
}

public void setRequiredDiskSpaceDrive(String drive) {
	requiredDiskSpaceDrive = drive != null ? drive : "&DEST"; //$NON-NLS-1$
}

public int getRequiredMemory() {
	return requiredMemory;
}

public void setRequiredMemory(int m) {
	if (m < 0)
		throw new IllegalArgumentException("Negative value given"); //$NON-NLS-1$
	requiredMemory = m;
}

public int getRequiredSwapSpace() {
	return requiredSwapSpace;
}

public void setRequiredSwapSpace(int s) {
	if (s < 0)
		throw new IllegalArgumentException("Negative value given"); //$NON-NLS-1$
	requiredSwapSpace = s;
}

public boolean isServerCreated() {
	return serverCreated;
}

public void setServerCreated(boolean s) {
	serverCreated = s;
}
public void setCustomPkgType(int type) {
	customPkgType = type;
}
public int getCustomPkgType() {
	return customPkgType;
}

public void setImportedExeName(String name) {
	importedExeName = name;
}
public  String getImportedExeName() {
	return importedExeName;
}
public void setCmdLineParms(String parms) {
	cmdLineParms = parms;
}
public String getCmdLineParms() {
	return cmdLineParms;
}

public void load(TWGPackageDefinition def) {
	super.load(def);
	setFollowLinks(def.keywords.toBoolean("follow_links")); //$NON-NLS-1$
	setForcedStreaming(def.keywords.toBoolean("forced_streaming")); //$NON-NLS-1$
	setServerCreated(def.keywords.toBoolean("server_created")); //$NON-NLS-1$
	setRequiredMemory(def.keywords.toInt("required_memory")); //$NON-NLS-1$
	setRequiredSwapSpace(def.keywords.toInt("required_swap_space")); //$NON-NLS-1$
	// The type comes from the definition, so a loaded package keeps whatever code it was saved
	// with.
	setType(def.keywords.toInt("package_type")); //$NON-NLS-1$
	setCustomPkgType(def.keywords.toInt(CUSTOM_PKG_TYPE));
	setImportedExeName(def.keywords.toString(IMPORTED_EXE_NAME));
	setCmdLineParms(def.keywords.toString(CMD_LINE_PARMS));

	// Example: "\"&DEST,500\"" has its comma at 6; the size is taken from after the comma up to
	// before the closing quote ("500"), and the drive from after the opening quote to the comma
	// ("&DEST"). With no comma, both keep their prior values.
	String tmp = def.keywords.get("required_disk_space").toString(); //$NON-NLS-1$
	int comma = tmp.indexOf(',');
	if (comma != -1) {
		try {
			// The size is set before the drive, so a non-numeric size leaves the drive unchanged;
			// the error is only printed.
			setRequiredDiskSpace(Integer.parseInt(tmp.substring(comma + 1, tmp.length() - 1)));
			setRequiredDiskSpaceDrive(tmp.substring(1, comma));
		} catch(NumberFormatException e) {
			e.printStackTrace();	
		}
	}

	// Files in the definition replace the current list rather than being added to it.
	clearFiles();
	ArrayList al = def.getFiles();
	for(int i=0; i<al.size(); i++) {
		TWGPackageDefinition.FileEntry file = (TWGPackageDefinition.FileEntry) al.get(i);
		addFile(new PkgFile(file.source, file.dest));
	}
}

public void save(TWGPackageDefinition def) throws PkgException {
	super.save(def);
	def.keywords.put("follow_links", isFollowLinks()); //$NON-NLS-1$
	def.keywords.put("forced_streaming", isForcedStreaming()); //$NON-NLS-1$
	def.keywords.put("server_created", isServerCreated()); //$NON-NLS-1$

	StringBuffer buf = new StringBuffer();
	// Writes the quoted form that load parses.
	buf.append('\"').append(getRequiredDiskSpaceDrive()).append(',').append(getRequiredDiskSpace()).append('\"');
	def.keywords.put("required_disk_space", buf.toString()); //$NON-NLS-1$

	def.keywords.put("required_memory", getRequiredMemory()); //$NON-NLS-1$
	def.keywords.put("required_swap_space", getRequiredSwapSpace()); //$NON-NLS-1$
	def.keywords.put("package_type", getType()); //$NON-NLS-1$
	def.keywords.put(CUSTOM_PKG_TYPE, getCustomPkgType());
	// Command-line parameters are written only when an imported executable name is also present.
	if (getImportedExeName() != null) {
		def.keywords.put(IMPORTED_EXE_NAME, getImportedExeName());
		if (getCmdLineParms() != null)
			def.keywords.put(CMD_LINE_PARMS, getCmdLineParms());
	}

	for(int i=0; i<files.size(); i++)
		def.addFile(files.get(i).toString());
}

public boolean validate() {
	PkgFile f = null;
	String src, newSrc, dst;
	boolean rc = true;
	FileSource fs = null;

	try {
		// Server-created packages are checked against the server's file system, others against the
		// console's.
		if (isServerCreated())
			fs = new FSServer();
		else
			fs = new FSConsole();

		for (int i = 0; i < files.size(); i++) {
			f = (PkgFile) files.get(i);
			src = f.getSrc();
			dst = f.getDst();
			File.separator.charAt(0);
			// Quotes are stripped only for the existence check; an entry whose source exists keeps
			// its original string.
			src = src.replaceAll("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
			new File( src );
			// Sources that are missing are pointed at the console temp directory instead
			if ( !(fs.exists(src)) ) {
				// Example: temp directory "C:\tmp\con" and destination "a.exe" give
				// "C:/tmp/con/a.exe". Only the temp directory has its backslashes converted.
				newSrc = PackageMisc.getConTempDir();
				newSrc = newSrc.replace('\\', '/');
				newSrc = newSrc.concat("/"); //$NON-NLS-1$
				newSrc = newSrc.concat(dst);
				files.set(i, new PkgFile( newSrc, dst));
				// An exception stops the loop, leaving later files unchecked, and also returns
				// false.
				rc = false;
			}
		}
	} catch (UserNotAuthorizedException noAuthExc) {
		noAuthExc.printStackTrace();
		rc = false;
	} catch (IOException ioExc) { 
		ioExc.printStackTrace();
		rc = false;
	}
	return rc;
}

public String toString() {
	StringBuffer buf = new StringBuffer(256);
	buf.append("            Name: ").append(getName()).append('\n'); //$NON-NLS-1$
	buf.append("      Disk Space: ").append(getRequiredDiskSpaceDrive()).append(',').append(getRequiredDiskSpace()).append('\n'); //$NON-NLS-1$
	buf.append("    Follow Links: ").append(isFollowLinks()).append('\n'); //$NON-NLS-1$
	buf.append("Forced Streaming: ").append(isForcedStreaming()).append('\n'); //$NON-NLS-1$
	buf.append("          Memory: ").append(getRequiredMemory()).append('\n'); //$NON-NLS-1$
	buf.append("       Read Only: ").append(isReadOnly()).append('\n'); //$NON-NLS-1$
	buf.append("  Server Created: ").append(isServerCreated()).append('\n'); //$NON-NLS-1$
	buf.append(" Web Requestable: ").append(isWebRequestable()).append('\n'); //$NON-NLS-1$
	buf.append("            Type: ").append(PkgFactory.getTypeString(getType())); //$NON-NLS-1$
	return buf.toString();
}

// Returns the last file copied to the given destination, or null
protected PkgFile getFileByDst(String dst) {
	// Scans from the end so that the last entry with this exact destination is returned.
	PkgFile f = null;
	for(int i=files.size()-1; i>=0; i--) {
		f = (PkgFile) files.get(i);
		if (f.getDst().equals(dst))
			return f;
	}
	return null;
}
}
