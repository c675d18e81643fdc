package com.ibm.usmi.backupRestore.utilities;

import java.util.Locale;
import java.util.Properties;

@com.ibm.sysmgmt.utils.Copyright(
	"\n\nLicensed Materials - Property of Example Co.\n\n"+
	"(C) Copyright Example Co. 2006, 2011 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Example Co.\n\n\n"
)

public class OperatingSystem {
    /** An int constant representing an unknown operating system*/
    public static final int UNKNOWN = -1;
    
    /** An int constant representing the AIX operating system */
    public static final int AIX   = 1;

    /** An int constant representing the i5/OS operating system*/
    public static final int I5OS  = 2;
    
    /** An int constant representing the Power PC Linux operating system*/
    public static final int PPC_LINUX = 3;
    
    /** An int constant representing the x86 linux operating system*/
    public static final int X_LINUX = 4;

    /** An int constant representing windows */
    public static final int WINDOWS = 5;

    /** An int constant representing Z Linux */
    public static final int Z_LINUX = 6;
    
    /** Recognized OS types */
    private static final String AIX_STRING      = "AIX";
    /**
     * Note the reversed check: os.name must occur inside this list, for example "OS/400", not the
     * other way round.
     */
    private static final String I5OS_STRING     = "OS/400 OS400 I5OS";
    private static final String LINUX_STRING    = "LINUX";
    private static final String WINDOWS_STRING  = "WINDOWS";
    /**
     * Arch lists are searched for os.arch as a substring. For example, "amd64" and "ppc64" are
     * found.
     */
    private static final String X_86			= "x86 x86_64 i386 amd64";
    private static final String PPC				= "PowerPC ppc powerpc PPC POWERPC ppc64";

    /**
     * 	Attempts to return the operating system ID integer.  Recognizes:
     * <ul><li>AIX</li>
     * <li>i5/OS (AS/400)</li>
     * <li>Linux Power PC</li>
     * <li>Linux Intel X86</li>
     * <li>Windows</li>
     * <li>Z Linux</li></ul>
     * */
    public static int getOS() {
        Properties systemProps = System.getProperties();
        // Upper-cased so that "Linux", "Windows 10" and "AIX" match the upper-case constants.
        // Every call re-reads the properties.
        String osName = systemProps.getProperty("os.name").toUpperCase(Locale.ROOT);
        String osArch = systemProps.getProperty("os.arch");
        
        // AIX is tested first, so an AIX os.name never reaches the Linux or Windows checks.
        if (osName.indexOf(AIX_STRING) != -1) {
            return AIX;
        }
        if (I5OS_STRING.indexOf(osName) != -1) {
            return I5OS;
        }
        if (osName.indexOf(LINUX_STRING) != -1) {
        	if(X_86.indexOf(osArch) != -1){
        		 return X_LINUX;
        	}else if(PPC.indexOf(osArch) != -1){
        		return PPC_LINUX;
        	}else{
        		// Any Linux arch not in the x86 or PPC lists is reported as Z_LINUX, including
        		// arches that are not z.
        		return Z_LINUX;
        	}
            
        }
                        
        if (osName.indexOf(WINDOWS_STRING) != -1){
            return WINDOWS;
        }        
        // Returned for anything unmatched, for example "Mac OS X".
        return UNKNOWN;
    }
    
    public static String getOSName() {
        Properties systemProps = System.getProperties();
        return systemProps.getProperty("os.name");
    }

    public static String getOSArch(){
        Properties systemProps = System.getProperties();
        return systemProps.getProperty("os.arch");
    }
    
    /** Returns true if the OS of this machine is Windows */
    public static boolean isWindows() {
        return getOS() == WINDOWS;
    }

    /**
     * Returns true if the OS of this machine is the x linux, PPC Linux or
     * Z Linux
     * 	@see isXLinux()
     *  @see isPPCLinux()
     *  @see isZLinux()
     * */
    public static boolean isLinux() {
    	// True for all three Linux values. Each call re-runs getOS.
    	int os = getOS();
    	if(os == X_LINUX || os == PPC_LINUX || os == Z_LINUX)
    		return true;
    	return false; 
    }
    
    /** Returns true if the OS of this machine is Linux on X86 architecture */
    public static boolean isXLinux(){
    	return getOS() == X_LINUX;
    }
    
    /** Returns true if the OS of this machine is Linux on PPC architecture */
    public static boolean isPPCLinux(){
    	return getOS() == PPC_LINUX;
    }    
    /** 
     * Returns true if the OS of this machine is Linux on z architecture 
     * */
     public static boolean isZLinux(){
     	return getOS() == Z_LINUX;
     }   

    /** Returns true if the OS of this machine is AIX */
    public static boolean isAIX() {
    	return getOS() == AIX;
    }
    
    /** Returns true if the OS of this machine is i5/OS */
    public static boolean isI5OS() {
    	return getOS() == I5OS;
    }
    
}
