/*
 * Builds a software package description from loaded update keywords and hands it to a PkgWriter
 * that writes it under the given path. The caller's entry point is constructFPFile, which runs
 * checkSpecialKeywords and then prepareAndWritePkg, stopping with false at the first failure.
 * checkSpecialKeywords appends the target OS in parentheses to the shared keywords' package name,
 * and getTitle later looks for that parenthesis to place the version number. prepareAndWritePkg
 * resets the reusable PkgCustom, sets its title, adds one OS entry chosen by
 * targetOperatingSystem, adds every update file and then runs the writer. The written file's path
 * is kept so getblkFilePath can return it afterwards.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFileMode;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSRebootable;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSUnix;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgramOS400;

import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright   (
	"\n\nLicensed Materials - Property of IBM\n"
	+ "\n"
	+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
	+ "\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")

public class FPConstructor
{
    static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");

    // Shared and changed in place: checkSpecialKeywords rewrites updatePkgName and
    // prepareAndWritePkg may replace a null silentInstallCmdLine with "", so the caller sees both
    // changes.
    FPKeywords keywords = null;
    private List<FileInfo> updateFilenames = null;
    // One package object kept for the life of this constructor; prepareAndWritePkg clears its
    // files and OSes first, so calling it again does not pile up entries from an earlier run.
    private PkgCustom pkg = new PkgCustom();
    // Output location passed unchanged to PkgWriter.
    private String path_FP_BLK = null;
    // Stays null until prepareAndWritePkg has run the writer; it then holds the writer's path, or
    // "" when the writer reports none.
    private String blkFilePath = null;

    // Only stores its arguments; no validation is done, so a null keywords or file list fails
    // later inside the processing methods.
    public FPConstructor(FPKeywords keywords, List<FileInfo> updateFilenames, String pathFPBLK)
    {
	final String CONSTRUCTOR = "FPConstructor";

	if(Log.isLoggable(Level.FINE)) {
	    Log.logp(Level.FINE,getClass().getName(), CONSTRUCTOR, IPCDistributorUtils.getResourceString("ENTER_CONSTRUCTOR"));
	}

	this.keywords = keywords;
	this.updateFilenames = updateFilenames;
	this.path_FP_BLK = pathFPBLK;

	if(Log.isLoggable(Level.FINE)) {
	    Log.logp(Level.FINE,getClass().getName(), CONSTRUCTOR, IPCDistributorUtils.getResourceString("EXIT_CONSTRUCTOR"));
	}
    }

    // Returns false as soon as either step fails; the order matters because the second step relies
    // on the OS suffix that the first step adds to updatePkgName.
    public boolean constructFPFile() throws IPCDistributorException 
    {
	final String METHOD = "constructFPFile";
	if(Log.isLoggable(Level.FINE)) {
	    Log.logp(Level.FINE,getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("ENTER_METHOD"));
	}

	if(!checkSpecialKeywords()) {
	    Log.logp(Level.SEVERE,getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("NO_DATA"));
	    return(false);
	}

	if (!prepareAndWritePkg()) {
	    Log.logp(Level.SEVERE,getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("NO_PKG"));
	    return(false);
	}

	if(Log.isLoggable(Level.FINE)) {
	    Log.logp(Level.FINE,getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("EXIT_METHOD"));
	}

	return(true);
    }

    // Checks that payload, version and updatePkgName are all set, then appends a localized OS
    // label in parentheses to updatePkgName. Each call appends again, so calling it twice on the
    // same keywords gives two suffixes. For 11 or any unknown value the name is left as it is but
    // true is still returned.
    public boolean checkSpecialKeywords()
    {
	final String METHOD = "checkSpecialKeywords";
	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD);
	}

	if(keywords.payload == null) {
	    if(Log.isLoggable(Level.WARNING)) {
		Log.logp(Level.WARNING, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("KEYWORDS_NOT_LOADED") + ": payload");
	    }
	    return(false);
	}

	if(keywords.version == null) {
	    Log.logp(Level.WARNING, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("KEYWORDS_NOT_LOADED") + ": version");
	    return(false);
	}

	if(keywords.updatePkgName == null) {
	    Log.logp(Level.WARNING, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("KEYWORDS_NOT_LOADED") + ": updatePkgName");
	    return(false);
	}

	Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("REWRITING_PKG_NAME"));

	//Add target operating system to Software Package Title
	if(keywords.targetOperatingSystem == 58) {
	    Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("REWRITING_PKG_NAME") + ": Windows");
	    keywords.updatePkgName = keywords.updatePkgName + " (" + IPCDistributorUtils.getResourceString("IBM_UPDATE_TAGET_OS_WINDOWS") + ")";
	} else if(keywords.targetOperatingSystem == 36){
	    Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("REWRITING_PKG_NAME") + ": Linux");
	    keywords.updatePkgName = keywords.updatePkgName + " (" + IPCDistributorUtils.getResourceString("IBM_UPDATE_TAGET_OS_LINUX") + ")";
	} else if(keywords.targetOperatingSystem == 9){
	    Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("REWRITING_PKG_NAME") + ": AIX OS");
	    keywords.updatePkgName = keywords.updatePkgName + " (" + IPCDistributorUtils.getResourceString("IBM_UPDATE_TAGET_OS_AIX") + ")";
	} 	


	Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("NEW_UPDATE_PKG_NAME") + keywords.updatePkgName);

        Log.exiting(getClass().getName(), METHOD, Boolean.valueOf(true));
        return(true);
    }

    // Returns false when the title is empty or when stripOutFilename rejects the target OS.
    // Otherwise it fills the package, writes it and returns true. Exceptions thrown by the writer
    // are not caught here.
    public boolean prepareAndWritePkg() throws IPCDistributorException {

        final String METHOD = "prepareAndWritePkg";

        Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("ENTER_METHOD"));

        pkg.clearFiles();
	pkg.clearOSes();
        
        //Need to Rewrite Update Title
	String titleName = getTitle();
	// getTitle builds on updatePkgName, so this catches an empty package name; an empty name would
	// not reach here if checkSpecialKeywords ran first.
	if(titleName == null || titleName.equals("")) {
	    Log.logp(Level.WARNING, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("NOT_PKG_TITLE"));
	    return(false);
	}

	Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("PKG_TITLE") + titleName);

	pkg.setName(titleName);
        pkg.setCustomPkgType(1);
	pkg.setServerCreated(false);
	pkg.setWebRequestable(false);
            
	//Director installable pkg is identified by its severity
	boolean directorInstallPkg = keywords.severity == 99;
        Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("INSTALL_PKG") + directorInstallPkg);

        int targetOS = keywords.targetOperatingSystem;
        if(Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("TARGET_OS") + targetOS);
        }

	// The processXxxOS methods call indexOf on the command line without checking it, so a null
	// value must be replaced before processOS runs.
	if (keywords.silentInstallCmdLine == null) {
	    keywords.silentInstallCmdLine = "";
	}
        // For an OS value not covered by processOS, no OS entry is added and processing goes on to
        // the check below.
        processOS(targetOS, directorInstallPkg);

	String filename = keywords.silentInstallCmdLine;
	if (filename == null) {
	    filename = "";
	}
	// A null result means the target OS is not one of 9, 58, 11 or 36, so the method stops with
	// false before any file is added or written. On success the name is only logged.
	filename = stripOutFilename(targetOS, filename);
	if(filename == null) { 
	    Log.logp(Level.WARNING, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("UNKNOW_TARGET_OS") + targetOS);
	    return(false);
	}

        if(Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("FILENAME") + filename);
        }
        // loop through all filenames and add them to the Pkg
	for (FileInfo fileinfo : updateFilenames){
	    addFile(fileinfo.s_path, fileinfo.d_path);
	}

	PkgWriter pkgWriter = null;

	if(Log.isLoggable(Level.FINE)) {
	    Log.logp(Level.FINE, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("PKG_FILE_MODE") + "local");
	}
	// The writer gets the fully built pkg, so files and OSes must be in place before this point.
	pkgWriter = new PkgWriter(pkg, path_FP_BLK);

        pkgWriter.run();

        // Converted to a String because the writer returns an object whose toString gives the
        // path; a null result becomes "" so callers can tell it apart from never having run.
        blkFilePath = (pkgWriter.getblkFilePath() == null) ? "" : pkgWriter.getblkFilePath().toString();

        if(Log.isLoggable(Level.INFO)) {
            Log.logp(Level.INFO,getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("EXIT_METHOD"));
        }
        return(true);
    }

    // Creates the OS entry for the target and lets the matching per-OS method set install commands
    // and add it to pkg. Clearing first keeps at most one OS in the package.
    private void processOS(int targetOS, boolean directorInstallPkg)
    {
	final String METHOD = "processOS";
	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] {Integer.valueOf(targetOS), Boolean.valueOf(directorInstallPkg)});
	}

	PkgOS os = null;

	pkg.clearOSes();
	// Unknown targets match no case, leave os null and add no OS entry.
	switch(targetOS) {
	case 9:        // AIX OS
	    os     = PkgFactory.createOS(64, true) ; 
	    processAixOS(os);
	    break;

	case 58:
	    os     = PkgFactory.createOS(4, true) ; // Windows OS
	    processWindowsOS(os);
	    break;

	case 36:
	    os     = PkgFactory.createOS(256, true) ;    // LINUX OS
	    processLinuxOS(os, directorInstallPkg);
	    break;

	case 11:
	    os     = PkgFactory.createOS(32, true) ;    // OS400 OS
	    processOS400OS(os);
	    break; 
	}

	if(Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD );
	}
    }

    // Extracts the installable file name: the payload if set, else taken from the install command line.
    // For OS/400, the 'filename' should be: xxx.jar
    private String stripOutFilename(int targetOS, String filename)
    {
	final String METHOD = "stripOutFilename";

	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] {Integer.valueOf(targetOS), filename});
	}

	// Returns null only for unknown targets. For AIX and Windows a set payload wins; otherwise the
	// first token split on space or ';' is used, so "setup.exe /s;x" gives "setup.exe". An empty
	// command line gives "".
	String newFilename = filename;
	switch(targetOS) {
	case 9:        // AIX OS
	case 58:
	    {
		// Use the payload as the path
		String payLoadFilename = keywords.payload;
		if(payLoadFilename == null) {
		    StringTokenizer strTok = new StringTokenizer(newFilename, " ;");
		    if (strTok.countTokens() > 0) {
			newFilename = strTok.nextToken();
		    }
		}
		else {
		    newFilename = payLoadFilename;
		}
	    }
	    break;

	// OS/400 command lines may be wrapped as QSH CMD('...'), so the inner command is taken out
	// first.
	case 11:
	    {
		// Need to return xxx.jar
		String cmd = new String(newFilename);
		newFilename = geti5InstallCmd(cmd);
		// Splitting on '/' and '\\' as well drops directories. "java -jar
		// /a/b/inst.jar" gives the tokens java, -jar, a, b and inst.jar, so the result is the bare
		// "inst.jar". If several tokens end in ".jar", the last one wins.
		StringTokenizer strTok = new StringTokenizer(newFilename, " \t\n\r\f\\/");
		String jarFile = null;
		boolean isJavaCmd = false;
		while (strTok.hasMoreTokens()) {
		    String tok = strTok.nextToken();
		    if ("java".equals(tok)) {
			isJavaCmd = true;
		    }
		    if (tok.endsWith(".jar")) {
			jarFile = tok;
		    }
		}
		// Without both a "java" token and a ".jar" token, the result falls back to the text before
		// the first space.
		if (isJavaCmd && jarFile != null) {
		    newFilename = new String(jarFile);
		}
		else {
		    int spaceIdx = newFilename.indexOf(' ');
		    if (spaceIdx != -1) {
			newFilename = newFilename.substring(0, spaceIdx);
		    }
		}
	    }
	    break;

	case 36:
	    {
		String payloadFilename = keywords.payload;
		if (payloadFilename == null) {
		    // With no payload, the name is the word that ends in ".rpm": "rpm -ivh /tmp/pkg.rpm
		    // --force" gives "/tmp/pkg.rpm". Without ".rpm" the first space- or ';'-separated
		    // token is used, as for AIX and Windows.
		    int endIndex = newFilename.indexOf(".rpm");
		    if (endIndex == -1) {
			StringTokenizer strTok = new StringTokenizer(newFilename, " ;");
			if (strTok.countTokens() > 0) {
			    newFilename = strTok.nextToken();
			}
			break;
		    }
		    // When no space comes before ".rpm", lastIndexOf gives -1, so the substring starts at
		    // 0.
		    int startIndex = newFilename.lastIndexOf(' ', endIndex);
		    newFilename = newFilename.substring(startIndex+1, endIndex+4);
		}
		else {
		    newFilename = payloadFilename;
		}
	    }
	    break;

	// Signals an unsupported target OS to prepareAndWritePkg.
	default:
	    return null;
	}

        if(Log.isLoggable(Level.FINE)) {
            Log.exiting(getClass().getName(), METHOD, new Object[] {newFilename});
        }
        return(newFilename);
    }

    // setup for processing OS400 installation
    private void processOS400OS(PkgOS i5OS)
    {
	final String METHOD = "processOS400OS";
	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] {i5OS});
	}

	// The OS/400 command is unwrapped the same way as in stripOutFilename, so both see the same
	// inner command.
	String installCmdLine = keywords.silentInstallCmdLine;
	installCmdLine = geti5InstallCmd(installCmdLine);

	// severity and reboot option decide whether the update is imported or installed as a post program
	if(keywords.severity == 1 || keywords.rebootOption == 3) {
	    pkg.setType(7);
	    // The first word becomes the executable and the rest is passed as one double-quoted
	    // parameter string: "INST P1 P2" gives exe "INST" and parms "\"P1 P2\"".
	    int spaceIndex = installCmdLine.indexOf(' ');
	    if(spaceIndex == -1) {
		pkg.setImportedExeName(installCmdLine);
	    }
	    else {
		pkg.setImportedExeName(installCmdLine.substring(0, spaceIndex));
		StringBuffer parms = new StringBuffer();
		parms.append('"').append(installCmdLine.substring(spaceIndex+1)).append('"');
		pkg.setCmdLineParms(parms.toString());
	    }
	}
	else {
	    // In every other case the command runs as a post program of the OS entry, and the package
	    // type is not changed.
	    i5OS.addPostProgram(new PkgProgramOS400(installCmdLine, true));
	}

	i5OS.setPlatformPrefix(null);
	pkg.addOS(i5OS);

	if(Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD );
	}
    }

    // Unwraps a QSH CMD form without regard to case: "QSH CMD('java -jar /a/b.jar')" gives "java
    // -jar /a/b.jar". Any other command is returned unchanged. The argument must not be null.
    private String geti5InstallCmd(String cmd)
    {
	final String METHOD = "geti5InstallCmd";
	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] { cmd });
	}

	String installCmdLine = new String(cmd);

	// if the path starts with 'QSH CMD ('xxx')', we need to extract the command to execute out
	if(installCmdLine.toLowerCase(Locale.US).startsWith("qsh cmd")) {
	    // The text between the first '(' and the next ')' is kept; if either is missing the
	    // command is returned as it is.
	    int index = installCmdLine.indexOf('(');
	    if(index != -1){
		int endIndex = installCmdLine.indexOf(')', index);
		if(endIndex != -1){
		    installCmdLine = installCmdLine.substring(index+1, endIndex);
		    // Surrounding single quotes are removed only when both ends have one.
		    char startWith = installCmdLine.charAt(0);
		    char endWith = installCmdLine.charAt(installCmdLine.length()-1);
		    if (startWith == '\'' && endWith == '\'') {
			installCmdLine = installCmdLine.substring(1, installCmdLine.length()-1);
		    }
		}
	    }
	}

	if(Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD, new Object[] { installCmdLine });
	}

	return installCmdLine;
    }

    // setup for processing AIX installation
    private void processAixOS(PkgOS aixOS)
    {
	final String METHOD = "processAixOS";
	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] {aixOS});
	}

	// Reboot options 1 and 3 switch the package to type 7 with an imported executable; other
	// values keep the command as a post program.
	String installCmdLine = keywords.silentInstallCmdLine;
	if(keywords.rebootOption == 1 || keywords.rebootOption == 3) {
	    pkg.setType(7);
	    int spaceIndex = installCmdLine.indexOf(' ');
	    if(spaceIndex == -1) {
		pkg.setImportedExeName(installCmdLine);
	    }
	    else {
		pkg.setImportedExeName(installCmdLine.substring(0, spaceIndex));
		StringBuffer parms = new StringBuffer();
		parms.append('"').append(installCmdLine.substring(spaceIndex+1)).append('"');
		pkg.setCmdLineParms(parms.toString());
	    }
	}
	else {
	    aixOS.addPostProgram(new PkgProgram(installCmdLine, ""));
	}

	aixOS.setPlatformPrefix(null);

	// Owner gets read, write and execute, group and others get read only. The cast assumes the
	// factory returned a Unix OS entry for this OS.
	PkgFileMode mode = new PkgFileMode();
	mode.setUserMode(true, true, true);
	mode.setGroupMode(true, false, false);
	mode.setWorldMode(true, false, false);
	((PkgOSUnix)aixOS).setFileMode(mode);

	pkg.addOS(aixOS);

	if(Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD );
	}
    }

    // Paths are stored as given; nothing is checked or resolved here.
    private void addFile(String s_path, String d_path) {
	final String METHOD = "addFile";

	if (Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] {s_path, d_path});
	}

	pkg.addFile(new PkgFile(s_path, d_path));

	if (Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD);
	}
    }

    // Splits the command into executable and parameters like the other OSes, but the parameters
    // are escaped for Windows before quoting. A reboot option of 2 also marks the OS entry for
    // reboot.
    private void processWindowsOS(PkgOS windowsOS)
    {
	final String METHOD = "processWindowsOS";
	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] {windowsOS});
	}

	if(keywords.rebootOption == 1 || keywords.rebootOption == 3) {
	    pkg.setType(7);
	    int index = keywords.silentInstallCmdLine.indexOf(" ");
	    if(index == -1) {
		pkg.setImportedExeName(keywords.silentInstallCmdLine);
	    }
	    else {
		pkg.setImportedExeName(keywords.silentInstallCmdLine.substring(0, index));
		String cmdLine = keywords.silentInstallCmdLine.substring(index+1);
		StringBuffer newCmdLine = new StringBuffer();
		int len = cmdLine.length();
		newCmdLine.append('"');
		// Each backslash and double quote in the parameters gets a backslash before it, then the
		// whole string is wrapped in quotes: parameters /d C:\x become "/d C:\\x".
		for(int i = 0; i < len; i++) {
		    char aChar = cmdLine.charAt(i);
		    if(aChar == '\\' || aChar == '"') {
			newCmdLine.append('\\');
		    }
		    newCmdLine.append(aChar);
		}
		newCmdLine.append('"');
		pkg.setCmdLineParms(newCmdLine.toString());
	    }
	}
	else {
	    windowsOS.addPostProgram(new PkgProgram(keywords.silentInstallCmdLine, windowsOS.getSeparator()));
	}

	windowsOS.setPlatformPrefix(null);

	// This cast assumes the Windows OS entry from the factory supports reboot.
	if(keywords.rebootOption == 2) {
	    ((PkgOSRebootable)windowsOS).setReboot(true);
	}

	pkg.addOS(windowsOS);

	if(Log.isLoggable(Level.INFO)) {
	    Log.logp(Level.INFO, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("EXIT_METHOD"));
	}

	if(Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD);
	}
    }

    private void processLinuxOS(PkgOS linuxOS, boolean directorInstallPkg)
    {
	final String METHOD = "processLinuxOS";
	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD, new Object[] {linuxOS, Boolean.valueOf(directorInstallPkg)});
	}

	String installCmdLine = keywords.silentInstallCmdLine;
	if(Log.isLoggable(Level.FINE)) {
	    Log.logp(Level.FINE, getClass().getName(), METHOD, IPCDistributorUtils.getResourceString("INSTALL_CMD_LINE") + installCmdLine);
	}

	// Same split as AIX, except for Director installable packages, where the executable ends right
	// after the first "rpm" in the line.
	if(keywords.rebootOption == 1 || keywords.rebootOption == 3) {
	    pkg.setType(7);
	    int rpmIndex = installCmdLine.indexOf("rpm");
	    int spaceIndex = installCmdLine.indexOf(' ');
	    // For "rpm -Uvh a.rpm", rpmIndex is 0 and becomes 3, so the exe is "rpm" and the parms are
	    // "-Uvh a.rpm", left unquoted; the character right after "rpm" is skipped as the
	    // separator.
	    if(directorInstallPkg && rpmIndex != -1) {
		//For a Director installable pkg, the exe name ends after "rpm"; the rest are the parms.
		rpmIndex += 3;
		pkg.setImportedExeName(installCmdLine.substring(0, rpmIndex));
		pkg.setCmdLineParms(installCmdLine.substring(rpmIndex+1, installCmdLine.length()));
	    }
	    else if(spaceIndex == -1) {
		pkg.setImportedExeName(installCmdLine);
	    }
	    else {
		pkg.setImportedExeName(installCmdLine.substring(0, spaceIndex));
		StringBuffer parms = new StringBuffer();
		parms.append('"').append(installCmdLine.substring(spaceIndex+1)).append('"');
		pkg.setCmdLineParms(parms.toString());
	    }
	}
	else {
	    linuxOS.addPostProgram(new PkgProgram(installCmdLine, ""));
	}

	linuxOS.setPlatformPrefix(null);

	// Same permissions as AIX: owner rwx, group and others read only; the cast assumes a Unix OS
	// entry.
	PkgFileMode mode = new PkgFileMode();
	mode.setUserMode(true, true, true);
	mode.setGroupMode(true, false, false);
	mode.setWorldMode(true, false, false);
	((PkgOSUnix)linuxOS).setFileMode(mode);

	pkg.addOS(linuxOS);

	if(Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD);
	}
    }

    // Title should contain version number of package
    private String getTitle() {
	// Builds the title from updatePkgName and version, and leaves the name unchanged when the
	// version has neither "-[" nor a '.', or when the name has no '('.
	final String METHOD = "getTitle";

	if(Log.isLoggable(Level.FINE)) {
	    Log.entering(getClass().getName(), METHOD);
	}

	// If version does not contain "-[", the version number is inserted
	// before the parenthesized part of the title.
	//
	// If version contains "-[", the bracketed part of the version
	// is appended to the title.
	StringBuffer tmpTitle = new StringBuffer(keywords.updatePkgName);
	if (keywords.version != null) {
	    int index = keywords.version.indexOf("-[");
	    if (index == -1) {
		String verNum = "";
		index = 0;
		index = keywords.version.indexOf('.');
		if (index != -1) {
		    // Keeps the version from the start of the number before its first '.' onward.
		    int start = index - 1;
		    // Walks left over the digits before the first '.', so version "v6.2.1" gives "6.2.1"
		    // and the "v" is dropped.
		    while (start > 0 && Character.isDigit(keywords.version.charAt(start - 1))) {
			start--;
		    }
		    verNum = keywords.version.substring(start);
		    index = 0;
		    // The '(' is normally the one checkSpecialKeywords added for the target OS.
		    index =  keywords.updatePkgName.indexOf('(');
		    if (index != -1) {
			String end = keywords.updatePkgName.substring(index);
			// index-1 also drops the character just before '(', normally a space. "Fix Pack
			// (Windows)" with "6.2.1" becomes "Fix Pack 6.2.1 (Windows)".
			tmpTitle = new StringBuffer(tmpTitle.substring(0, index-1));
			tmpTitle.append(' ');
			tmpTitle.append(verNum);
			tmpTitle.append(' ');
			tmpTitle.append(end.substring(0, end.length()-1));
			tmpTitle.append(')');
		    }
		}
	    }
	    else {
		// The text after "-[" is appended without its last two characters: version "a-[bcd]x" adds
		// " bcd".
		tmpTitle.append(' ');
		tmpTitle.append(keywords.version.substring(index+2, keywords.version.length()-2));
	    }
	}

	if(Log.isLoggable(Level.FINE)) {
	    Log.exiting(getClass().getName(), METHOD);
	}

	return tmpTitle.toString();
    }

    /**
     * @return Returns the blkFilePath.
     */
    public String getblkFilePath() {
	// Null until prepareAndWritePkg has reached the writer step.
	return blkFilePath;
    }
}
