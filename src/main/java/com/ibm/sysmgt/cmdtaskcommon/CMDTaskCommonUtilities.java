/*
 * Static helpers for command tasks turn system attribute names into environment-variable names and
 * templates, format the product version for display or as a compact code, and build the list of
 * directories that hold CmdExt files. Directory lookup starts in getCmdExtFileDirectories, which
 * reads an optional semicolon-separated setting from the CmdTask properties file or falls back to
 * the extensions directory. It then hands that string to getDirectoryList, which resolves each
 * entry through resolvedDir and drops repeats with isOneOfDirectories. The class keeps no state;
 * each method works only from its arguments, the TWG environment and version calls, and the file
 * system.
 */
package com.ibm.sysmgt.cmdtaskcommon;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGVersion;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class CMDTaskCommonUtilities implements CMDTaskCommonConstants{

    /**
     * Class name constant; the methods below build their own METHOD trace prefixes as literals
     * instead of using it.
     */
    public final static String CLASS="CMDTaskCommonUtilities";

    /**
     * True for any non-null string of at least one character; nothing is trimmed, so a string of
     * spaces still counts as text.
     */
    public static boolean hasText(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * Convert System Attribute to new value without space and symbols
     *  
     * @return converted system attribute
     */
    public static String convertSysAttr(String attr){
        String str=null;
        // attr must not be null, since toUpperCase would throw NullPointerException. Uppercasing
        // comes first, then the space and each listed punctuation mark become '_', so "Ip
        // Address.v4" becomes "IP_ADDRESS_V4"; characters not listed, such as '-', are kept.
        str=attr.toUpperCase();
        str=str.replace(' ', '_');
        str=str.replace('.','_');
        str=str.replace('@','_');
        str=str.replace('!','_');
        str=str.replace('$','_');
        str=str.replace('%','_');
        str=str.replace('&','_');
        str=str.replace('#','_');
        str=str.replace('~','_');
        str=str.replace('`','_');
        str=str.replace('=','_');
        str=str.replace('^','_');
        str=str.replace('*','_');
        str=str.replace('(','_');
        str=str.replace(')','_');
        str=str.replace('+','_');
        str=str.replace('{','_');
        str=str.replace('}','_');
        str=str.replace('\"','_');
        str=str.replace('\'','_');
        str=str.replace('|','_');
        str=str.replace('[','_');
        str=str.replace(']','_');
        str=str.replace(':','_');
        str=str.replace(';','_');
        str=str.replace('<','_');
        str=str.replace('>','_');
        str=str.replace('?','_');
        str=str.replace(',','_');
        str=str.replace('/','_');
        str=str.replace('\\','_');
        return str;
    }

    public static String getCMDTaskEnvironmentVariableName(String sysattr, int targetIndex) {
        // The attribute "Machine Name" with target index 2 gives "CMDTASK_MACHINE_NAME_2".
        return "CMDTASK_"+convertSysAttr(sysattr)+"_"+Integer.toString(targetIndex);
    }

    public static String getCMDTaskEnvironmentArrayItemVariableName(String sysattr, int arrayIndex, int targetIndex) {
        // No separator goes between the converted attribute and the array index, so "IP Address",
        // array 1, target 3 gives "CMDTASK_IP_ADDRESS1_3".
        return "CMDTASK_"+convertSysAttr(sysattr)+Integer.toString(arrayIndex)+"_"+Integer.toString(targetIndex);
    }

    public static String getHTMLCMDTaskEnvironmentVariableNameTemplate(String sysattr) {
        // The HTML form italicizes the placeholder x, which marks where
        // getCMDTaskEnvironmentVariableName puts the target index.
        return "CMDTASK_"+convertSysAttr(sysattr)+"_<i>x</i>";
    }

    public static String getCMDTaskEnvironmentVariableNameTemplate(String sysattr) {
        return "CMDTASK_"+convertSysAttr(sysattr)+"_x";
    }

    public static String getHTMLCMDTaskEnvironmentArrayVariableNameTemplate(String sysattr) {
        // Here v marks the array index and x the target index, matching the layout of
        // getCMDTaskEnvironmentArrayItemVariableName.
        return "CMDTASK_"+convertSysAttr(sysattr)+"<i>v_x</i>";
    }

    public static String getCMDTaskEnvironmentArrayVariableNameTemplate(String sysattr) {
        return "CMDTASK_"+convertSysAttr(sysattr)+"v_x";
    }
    
    public static String getHTMLCMDTaskEnvironmentUserVariableNameTemplate(String sysattr) {
        // The '?' sits between the converted attribute and "_x"; the plain and HTML user templates
        // differ only in the italic markup.
        return "CMDTASK_"+convertSysAttr(sysattr)+"<i>?_x</i>";
    }
    
    public static String getCMDTaskEnvironmentUserVariableNameTemplate(String sysattr) {
        return "CMDTASK_"+convertSysAttr(sysattr)+"?_x";
    }
    
    public static String getTWGVersionDisplayString() {
        String versionStr = "";
        int version = TWGVersion.getVersion();
        // The packed version is split by place value: everything above 10^8 is the major version,
        // then two digits each for minor, year offset, month and day. For example, 506100315
        // yields major 5, minor 6, year field 10, month 3, day 15.
        int majorver = version / 100000000;

        version -= majorver * 100000000;
        
        int minorver = version / 1000000;

        version -= minorver * 1000000;
        
        int year = version / 10000;
        // The build level comes from a separate call, not from the packed value.
        int buildlevel = TWGVersion.getVersionLevel();

        version -= year * 10000;  
        
        year += 1990;   // encoded year is relative to 1990
        
        int month = version / 100;
        
        version -= month * 100;   
        
        int day = version;

        // construct TWG build date from build
        GregorianCalendar dDateCal = new GregorianCalendar(Locale.getDefault());
       // set time:
      
       dDateCal.set(year, month -1, day, 0, 0, 0);
       
       
       // The month was decremented in the set call because Calendar months are zero-based, so a
       // month field of 3 maps to index 2.
       Date dt = dDateCal.getTime();
       
       // The date is formatted in the short style of the default locale.
       DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
       
       // The result is a leading space, major.minor.buildlevel, three spaces and the date, such as
       // " 5.6.2   " followed by the formatted date.
       versionStr += " ";
       versionStr += majorver;
       versionStr += ".";
       versionStr += minorver;
       versionStr += ".";
       versionStr += buildlevel;
       versionStr += "   ";
       versionStr += df.format(dt);

       return versionStr;
    }

    /**
     * 
     * Format of Version: each number padded to two digits, followed by the build id.
     * <major><minor><buildlevel><buildid>
     *
     * @return version string
     */
    public static String getTWGVersionString() {
    	
        // Each of major, minor and level gets a leading zero only when it has one digit, and
        // values of 100 or more keep all their digits. Major 6, minor 3, level 12 give "060312"
        // followed by the build id.
        String major = Integer.toString(TWGVersion.getVersionMajor());
        if (major.length() == 1)
            major = "0" + major;
        String minor = Integer.toString(TWGVersion.getVersionMinor());
        if (minor.length() == 1)
            minor = "0" + minor;
        String level = Integer.toString(TWGVersion.getVersionLevel());
        if (level.length() == 1)
            level = "0" + level;

            return major + minor + level + TWGVersion.getBuildId();
        }

    /**
     * 
     * @return directories to find CmdExt files
     */
	public static ArrayList getCmdExtFileDirectories() {
		// METHOD prefixes trace and error messages. The trace calls are guarded by isTraceEAL so
		// their strings are built only when tracing is on.
		String METHOD = "CMDTaskCommonUtilities.getCmdExtFileDirecties: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD);

		// Get Extension (CmdExt.*) file's directories
		// The directory can be changed by CmdTask.properties file.
		ArrayList dirs = null;
		// The properties file is optional; when it does not exist, nothing is read and no error is
		// logged.
		File cmdTaskPropertiesFile = new File(
				CMDTaskCommonConstants.CMDTASK_PROPERTIES_FILE);

		if (TWGRas.isTraceEAL) {

			TWGRas.debug(576460752303423488L, METHOD
					+ "CmdTask properties file name =|"
					+ CMDTaskCommonConstants.CMDTASK_PROPERTIES_FILE + "|");

            TWGRas.debug(576460752303423488L, METHOD
					+ "CmdTask properties file exist =|"
					+ cmdTaskPropertiesFile.exists() + "|");
			}

		Properties cmdTaskProperties = new Properties();
		String dirsString = null;
		FileInputStream fileIn = null;
		try {
			// Loading happens only when the file exists. The single key cmdextfiledirectories
			// holds the semicolon-separated directory list.
			if (cmdTaskPropertiesFile.exists()) {
				fileIn = new FileInputStream(cmdTaskPropertiesFile);
				cmdTaskProperties.load(fileIn);
				dirsString = cmdTaskProperties
						.getProperty("cmdextfiledirectories");
				if (TWGRas.isTraceEAL) {

					TWGRas.debug(576460752303423488L, METHOD
							+ "director property key =|"
							+ "cmdextfiledirectories" + "|");

                    TWGRas.debug(576460752303423488L, METHOD + "dirsString =|"
							+ dirsString + "|");
				}
				}
		} catch (FileNotFoundException e) {
			// A read failure is logged and swallowed; dirsString stays null, so the method goes on
			// to the fallback below.
			TWGRas.error(576460752303423488L, METHOD + "FileNotFoundException");
			TWGRas.error(576460752303423488L, e.getMessage());
		} catch (IOException e) {
			TWGRas.error(576460752303423488L, METHOD + "IOException");
			TWGRas.error(576460752303423488L, e.getMessage());

		}
		// The stream is closed after the try block, so this runs on both the success and the
		// failure paths; a failure to close is only logged.
		if (fileIn != null) {
			try {
				fileIn.close();
			} catch (IOException e) {
				TWGRas
						.error(576460752303423488L, METHOD
								+ "closing FileInputStream- IOException");
				TWGRas.error(576460752303423488L, e.getMessage());
			}
		}

		// A missing, empty or all-blank setting falls back to the extensions directory, which
		// getDirectoryList then resolves like any configured entry.
		if (dirsString == null || dirsString.trim().length() == 0) {
			// We have a single directory - extensions directory
			// Construct list of one directory
			dirsString = TWGEnvironment.getExtensionsDirectory();
		}
		dirs = getDirectoryList(dirsString);
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "dirs =|" + dirs + "|");
		return dirs;
	}


	/**
	 * getDirectoryList: return ArrayList of directories based on dirname string
	 * 
	 * @param dirname
	 * @return directory list.
	 */
	public static ArrayList getDirectoryList(String dirname) {
		String METHOD = "CMDTaskCommonUtilities.getDirectoryList: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "dirname=|" + dirname + "|");
		ArrayList dirList = new ArrayList();

        // Blank or null input yields a one-element list holding the default directory.
        if (dirname == null || dirname.trim().length() == 0) {
            // No directories specified, use the default directory.
            dirList.add(DEFAULT_CMDEXT_FILE_DIRETORY);
        } else {
            dirname = dirname.trim();
            // Entries are split on ';' only, and StringTokenizer skips empty tokens. Blank tokens,
            // or tokens that do not resolve to an existing directory, leave resolvedDir null.
            StringTokenizer st = new StringTokenizer(dirname, ";");
            while (st.hasMoreTokens()) {
                String dir = st.nextToken();
                File resolvedDir = null;
                if (dir != null && dir.trim().length() > 0) {
                    resolvedDir = resolvedDir(dir);
                }

                if (resolvedDir != null) {
                    // Repeats are found with File.equals on the resolved paths, so a directory
                    // listed twice keeps only its first position.
                    if (!isOneOfDirectories(dirList, resolvedDir)) {
                        dirList.add(resolvedDir);
                    }                  
                } else {
                    // If it is not a directory, use the default directory
                    if (dirList.isEmpty()) {
                        // The default is added only while the list is still empty, so "bad;good"
                        // gives the default followed by good, while "good;bad" gives only good.
                        dirList.add(DEFAULT_CMDEXT_FILE_DIRETORY);
                    }
                }
            }
        }

		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "dirList=|" + dirList + "|");

		return dirList;
	}
	
    /**
     * isOneOfDirectories: check whether directory is part of dirList.
     * 
     * @param dirList
     * @param dir
     * @return true: is one of directories, false: is not one of directories
     */
    private static boolean isOneOfDirectories(ArrayList dirList, File dir) {
        boolean isOneOf = false;

		// The result is false for a null or empty list or a null dir. Otherwise the scan runs in
		// order and stops at the first equal entry; each entry is cast to File, so the list must
		// hold File objects.
		if (dirList != null && !dirList.isEmpty() && dir != null) {
			int numOfDirs = dirList.size();
			for (int i = 0; i < numOfDirs; i++) {
				File f = (File) dirList.get(i);
				if (f.equals(dir)) {
					isOneOf = true;
					break;
				}
			}
		}
		return isOneOf;
	}

    /**
     * resolvedDir: resolve directory - if it is not absolute path, use root
     * directory plus relative path.
     * 
     * @param dir
     * @return resolved directory. null if it is not a directory.
     */
	private static File resolvedDir(String dir) {
		String METHOD = "CMDTaskCommonUtilities.resolvedDir: ";
		if (TWGRas.isTraceEAL)
			TWGRas.entry(576460752303423488L, METHOD + "dir=|" + dir + "|");
		File resolvedDir = null;
		if (dir != null) {
			dir = dir.trim();

			if (dir.length() > 0) {
				// Make sure any '\' or / characters become the operating system
				// defined file separator character.
                dir = dir.replace('\\', File.separatorChar);
                // Both slash kinds are mapped to the platform separator first, so the
                // absolute-path test below sees a single form.
                dir = dir.replace('/', File.separatorChar);
                // If it is relative path, add root directory.
				if (!dir.startsWith(File.separator)
						&& !(TWGEnvironment.isWindows() && dir.length() > 2 && dir
								.charAt(1) == ':')) {
					// The directory is not absolute path. If it is relative
					// path, canonical path start with root directory.
					dir = TWGEnvironment.getRootDirectory() + File.separator + dir;
					if (TWGRas.isTraceEAL) {
                        TWGRas.debug(576460752303423488L, METHOD
								+ "It is relative path. new dir =|" + dir
								+ "|");
					}
				}

				// A path counts as absolute when it starts with the separator or, on Windows only,
				// when it is longer than two characters with ':' second, as in "C:\cmd". Anything
				// else was prefixed with the root directory, so "ext" becomes root, separator,
				// "ext". Only an existing directory is kept; a missing path or a regular file
				// gives null.
				resolvedDir = new File(dir);
				if (!resolvedDir.isDirectory()) {
					resolvedDir = null;
				}
			}
		}
		if (TWGRas.isTraceEAL)
			TWGRas.exit(576460752303423488L, METHOD + "resolvedDir =|" + resolvedDir
					+ "|");
		return resolvedDir;
	}

	public static String convertId(String id) {
		// Null is returned as null; only spaces and '|' become '_', so "my task|1" becomes
		// "my_task_1".
		String newId = id;
		if (newId != null) {
			newId = newId.replace(' ', '_');
			newId = newId.replace('|', '_');
        }
		return newId;
	}
}
