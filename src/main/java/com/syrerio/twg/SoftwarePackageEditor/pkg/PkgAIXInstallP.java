/*
 * Translates AIX installp settings to and from the one command line that a package definition
 * keeps as a post program. load reads the first post-program string and sets each flag by plain
 * substring search. In install mode the fileset names come from the package's file list; in
 * uninstall mode they are the tokens after the first double space. save rebuilds that command from
 * the flags, turns each native package back into a package file for an install, adds the command
 * as a post program and then calls the superclass save. The install mode must be known before
 * either branch runs, because the command shape and the allowed setters both depend on it.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

import java.util.ArrayList;

public class PkgAIXInstallP extends PkgImporterUnix {
/**
 * Built once when the class loads. The agent temp directory follows -d with no space between them.
 */
private static final String I_INSTALLP = "installp -d" + PkgLibs.getAgentTempDirectory() + " "; //$NON-NLS-1$ //$NON-NLS-2$
private static final String U_INSTALLP = "installp -u "; //$NON-NLS-1$
private boolean _commit;
private boolean _save;
private boolean _auto;
private boolean _extend;
private boolean _overwrite;
private boolean _verify;


/**
 * Commit, remove-dependents and extend start true; save, forced and verify start false.
 */
public PkgAIXInstallP() {
	_commit = _auto = _extend = true;
}

public PkgAIXInstallP(boolean install) {
	super(install);
	_commit = _auto = _extend = true;
}

/**
 * Unlike the other constructors, this one does not preset commit, remove-dependents or extend to
 * true.
 */
public PkgAIXInstallP(TWGPackageDefinition def) {
	super(def);
}

/**
 * One class serves both codes, so the type reported follows the current install mode.
 */
public int getType() {
	return isInstall() ? PkgFactory.PKG_AIX_INSTALLP : PkgFactory.PKG_AIX_INSTALLP_UNINSTALL;
}

public boolean isCommit() {
	return _commit;
}

public void setCommit(boolean c) {
	_commit = c;
}

public boolean isSaveReplacedFiles() {
	return _save;
}

public void setSaveReplacedFiles(boolean s) {
	_save = s;
}

public boolean isRemoveDependents() {
	return _auto;
}

public void setRemoveDependents(boolean auto) {
	// Only the uninstall command emits -g, so this flag is rejected in install mode; load calls
	// this only after setting uninstall mode.
	if (isInstall())
		throw new IllegalStateException("Method valid only for uninstall package"); //$NON-NLS-1$
	_auto = auto;
}

public boolean isExtendFileSystems() {
	return _extend;
}

public void setExtendFileSystems(boolean e) {
	_extend = e;
}

public boolean isForcedInstallation() {
	return _overwrite;
}

public void setForcedInstallation(boolean f) {
	_overwrite = f;
}

public boolean isVerify() {
	return _verify;
}

public void setVerify(boolean v) {
	_verify = v;
}

public void load(TWGPackageDefinition def) {
	super.load(def);

	// Need to set this for loading Uninstaller
	setInstall(getPkg().getType() == PkgFactory.PKG_AIX_INSTALLP);

	// Example: "installp -d/tmp -ac -X  all" gives commit true, save true (no -N), extend true and
	// forced false.
	String path = getOS().getPostPrograms().get(0).toString();

	// setInstall above must run first: it picks this branch, and setRemoveDependents in the else
	// branch throws in install mode.
	if (isInstall()) {
		ArrayList files = getPkg().getFiles();
		for(int i=0; i<files.size(); i++)
			addNativePkg( ((PkgFile) files.get(i)).getSrc() );
		// Only "-ac" sets commit; the plain "-a " that save writes for a non-committed install
		// leaves it false.
		setCommit(path.indexOf("-ac") != -1); //$NON-NLS-1$
		// The sense is inverted: the absence of -N means replaced files are saved.
		setSaveReplacedFiles(path.indexOf("-N") == -1); //$NON-NLS-1$
		setExtendFileSystems(path.indexOf("-X") != -1); //$NON-NLS-1$
		setForcedInstallation(path.indexOf("-F") != -1); //$NON-NLS-1$
	} else {
		// save always writes a space after the flags, which are themselves space-terminated, so a
		// double space marks the start of the fileset list. For example, "installp -u -g  a b "
		// yields the tokens a and b.
		int index = path.indexOf("  "); //$NON-NLS-1$
		String tokens[] = PkgUtilities.getTokens(path.substring(index + 2), ' ');
		for(int i=0; i<tokens.length; i++)
			addNativePkg(tokens[i]);
		setRemoveDependents(path.indexOf("-g") != -1); //$NON-NLS-1$
	}
	// Verify is read in both modes because both commands can carry -v.
	setVerify(path.indexOf("-v") != -1); //$NON-NLS-1$
}

public void save(TWGPackageDefinition def) throws PkgException {
	initializeForSave();

	StringBuffer buf = new StringBuffer(128);
	ArrayList filesets = getNativePkgs();

	if (isInstall()) {
		PkgFile file = null;

		// With the default flags this builds "installp -d<dir> -ac -X  all"; the trailing flag
		// space plus " all" gives a double space.
		buf.append(I_INSTALLP);
		if (isCommit()) {
			buf.append("-ac "); //$NON-NLS-1$
		} else {
			buf.append("-a "); //$NON-NLS-1$
		}

		if (!isSaveReplacedFiles())
			buf.append("-N "); //$NON-NLS-1$
		if (isExtendFileSystems())
			buf.append("-X "); //$NON-NLS-1$
		if (isForcedInstallation())
			buf.append("-F "); //$NON-NLS-1$
		if (isVerify())
			buf.append("-v "); //$NON-NLS-1$
		buf.append(" all"); //$NON-NLS-1$

		// Each fileset is stored as a package file, which is the list load reads the names back
		// from in install mode.
		for(int i=0; i<filesets.size(); i++) {
			file = new PkgFile(filesets.get(i).toString(), false);
			getPkg().addFile(file);
		}
	} else {
		buf.append(U_INSTALLP);
		if (isRemoveDependents())
			buf.append("-g "); //$NON-NLS-1$
		if (isVerify())
			buf.append("-v "); //$NON-NLS-1$
		// This extra space creates the double space that load searches for to find the fileset
		// list.
		buf.append(" "); //$NON-NLS-1$
		for(int i=0; i<filesets.size(); i++)
			buf.append(filesets.get(i).toString()).append(' ');
	}

	// The finished command goes in with an empty second argument.
	getOS().addPostProgram(new PkgProgram(buf.toString(), "")); //$NON-NLS-1$

	// Runs only after the files and the post program have been added.
	super.save(def);
}

protected int getOSType() {
	return PkgFactory.OS_AIX;
}
}
