/*
 * Central table of numeric package and OS type codes, with converters between codes, display
 * strings and model objects. Package codes are plain numbers; OS codes are single bits, so one
 * platform_type value can name several OSes. create picks the Pkg class from package_type and
 * sends both the install and the uninstall code of a format to the same class. createOS builds one
 * OS model from one code, while createOSes decodes a bitmask into one model per set bit. isInstall
 * treats every code outside its uninstall list as an install.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;

public class PkgFactory {
/**
 * Install and uninstall codes pair up per format: AIX 13/17, HP-UX 15/18, RPM 9/19 and Solaris
 * 14/20.
 */
public static final int PKG_AIX_INSTALLP = 13;
public static final int PKG_AIX_INSTALLP_UNINSTALL = 17;
public static final int PKG_CUSTOM = 0;
public static final int PKG_HPUX_DEPOT = 15;
public static final int PKG_HPUX_DEPOT_UNINSTALL = 18;
public static final int PKG_INSTALLSHIELD = 1;
public static final int PKG_OS400_RSTLIB = 10;
public static final int PKG_OS400_RSTLICPGM = 11;
public static final int PKG_OS400_RSTOBJ = 12;
public static final int PKG_MSI = 16;
public static final int PKG_RPM = 9;
public static final int PKG_RPM_UNINSTALL = 19;
public static final int PKG_SOLARIS_PKGADD = 14;
public static final int PKG_SOLARIS_PKGADD_UNINSTALL = 20;
public static final int PKG_UNINSTALL = 5;

/**
 * Each code is a distinct bit; OS_NO_OS is 0, meaning no bit is set.
 */
public static final int OS_AIX = 0x0040;
public static final int OS_HPUX = 0x0080;
public static final int OS_LINUX = 0x0100;
public static final int OS_OS400 = 0x0020;
public static final int OS_SOLARIS = 0x0200;
public static final int OS_UNIX = 0x0010;
public static final int OS_WIN32 = 0x0400;
public static final int OS_WIN9X = 0x0002;
public static final int OS_WINNT = 0x0004;
public static final int OS_NO_OS = 0x0000;

/**
 * Unknown codes give "UNKNOWN" rather than null.
 */
public static String getTypeString(int type) {
	String rc = null;

	switch (type) {
		case PKG_CUSTOM :
			rc = "PKG_CUSTOM"; //$NON-NLS-1$
			break;
		case PKG_INSTALLSHIELD :
			rc = "PKG_INSTALLSHIELD"; //$NON-NLS-1$
			break;
		case PKG_UNINSTALL :
			rc = "PKG_UNINSTALL"; //$NON-NLS-1$
			break;
		case PKG_OS400_RSTLIB :
			rc = "PKG_OS400_RSTLIB"; //$NON-NLS-1$
			break;
		case PKG_OS400_RSTLICPGM :
			rc = "PKG_OS400_RSTLICPGM"; //$NON-NLS-1$
			break;
		case PKG_OS400_RSTOBJ :
			rc = "PKG_OS400_RSTOBJ"; //$NON-NLS-1$
			break;
		case PKG_RPM :
			rc = "PKG_RPM"; //$NON-NLS-1$
			break;
		case PKG_MSI:
			rc = "PKG_MSI"; //$NON-NLS-1$
			break;
		case PKG_AIX_INSTALLP :
			rc = "PKG_AIX_INSTALLP"; //$NON-NLS-1$
			break;
		case PKG_SOLARIS_PKGADD :
			rc = "PKG_SOLARIS_PKGADD"; //$NON-NLS-1$
			break;
		case PKG_HPUX_DEPOT :
			rc = "PKG_HPUX_DEPOT"; //$NON-NLS-1$
			break;
		case PKG_AIX_INSTALLP_UNINSTALL :
			rc = "PKG_AIX_INSTALLP_UNINSTALL"; //$NON-NLS-1$
			break;
		case PKG_HPUX_DEPOT_UNINSTALL :
			rc = "PKG_HPUX_DEPOT_UNINSTALL"; //$NON-NLS-1$
			break;
		case PKG_RPM_UNINSTALL :
			rc = "PKG_RPM_UNINSTALL"; //$NON-NLS-1$
			break;
		case PKG_SOLARIS_PKGADD_UNINSTALL :
			rc = "PKG_SOLARIS_PKGADD_UNINSTALL"; //$NON-NLS-1$
			break;
		default :
			rc = "UNKNOWN"; //$NON-NLS-1$
			break;
	}
	return rc;
}

/**
 * Matches single codes only, so a combined mask such as 0x0140 gives "UNKNOWN".
 */
public static String getOSTypeString(int type) {
	String rc = null;

	switch (type) {
		case OS_UNIX :
			rc = "OS_UNIX"; //$NON-NLS-1$
			break;
		case OS_WINNT :
			rc = "OS_WINNT"; //$NON-NLS-1$
			break;
		case OS_WIN9X :
			rc = "OS_WIN9X"; //$NON-NLS-1$
			break;
		case OS_WIN32 :
			rc = "OS_WIN32"; //$NON-NLS-1$
			break;
		case OS_LINUX :
			rc = "OS_LINUX"; //$NON-NLS-1$
			break;
		case OS_AIX :
			rc = "OS_AIX"; //$NON-NLS-1$
			break;
		case OS_SOLARIS :
			rc = "OS_SOLARIS"; //$NON-NLS-1$
			break;
		case OS_HPUX :
			rc = "OS_HPUX"; //$NON-NLS-1$
			break;
		case OS_OS400 :
			rc = "OS_OS400"; //$NON-NLS-1$
			break;
		default :
			rc = "UNKNOWN"; //$NON-NLS-1$
			break;
	}
	return rc;
}

public static Pkg create(TWGPkgCfg cfg) {
	return null;
}

public static Pkg create(TWGPackageDefinition def, ArrayList headers) {
	// The keyword value is cast to Integer, so it must be stored as one.
	int type = ((Integer) def.keywords.get("package_type")).intValue(); //$NON-NLS-1$

	// Non-null headers override the stored type and always produce an uninstall package.
	if (headers != null)
		return new PkgUninstall(def, headers);

	switch (type) {
		case PKG_AIX_INSTALLP :
		case PKG_AIX_INSTALLP_UNINSTALL:
			return new PkgAIXInstallP(def);
		case PKG_HPUX_DEPOT :
		case PKG_HPUX_DEPOT_UNINSTALL:
			return new PkgHPUXDepot(def);
		case PKG_RPM :
		case PKG_RPM_UNINSTALL:
			return new PkgRPM(def);
		case PKG_INSTALLSHIELD :
			return new PkgInstallShield(def);
		case PKG_MSI:
			return new PkgMSI(def);
		case PKG_SOLARIS_PKGADD :
		case PKG_SOLARIS_PKGADD_UNINSTALL:
			return new PkgSolarisPkgAdd(def);
		case PKG_CUSTOM:
			return new PkgCustom(def);
		default :
			// Logs the unknown type, then throws.
			TWGRas.error(262144L, "PkgFactory.create() - Error, unknow package type of " + type); //$NON-NLS-1$
			throw new IllegalArgumentException("Package type not supported: " + type); //$NON-NLS-1$
	}
}

/**
 * Unknown codes are logged and return null; this differs from create, which throws.
 */
public static PkgOS createOS(int type, boolean install) {
	switch (type) {
		case OS_AIX :
			return new PkgOSAIX(install);
		case OS_HPUX :
			return new PkgOSHPUX(install);
		case OS_LINUX :
			return new PkgOSLinux(install);
		case OS_OS400 :
			return new PkgOSOS400(install);
		case OS_SOLARIS :
			return new PkgOSSolaris(install);
		case OS_UNIX :
			return new PkgOSUnix(install);
		case OS_WIN32 :
			return new PkgOSWin32(install);
		case OS_WINNT :
			return new PkgOSWinNT(install);
		case OS_WIN9X :
			return new PkgOSWin9X(install);
		case OS_NO_OS:
			return new PkgOSNoOS(install);
		default :
			TWGRas.error(262144L, "PkgFactory.createOS() Error - unknow package type of " + type); //$NON-NLS-1$
			break;
	}
	return null;
}

public static ArrayList createOSes(TWGPkgCfg cfg) {
	ArrayList al = new ArrayList();
	createOSes(al, cfg);
	return al;
}

public static void createOSes(ArrayList al, TWGPkgCfg cfg) {
	// Example: 0x0140 adds AIX, then Linux. Entries always follow the fixed order below, and bits
	// that match no OS are ignored.
	int types = ((Integer) cfg.get("platform_type")).intValue(); //$NON-NLS-1$

	if ((types & OS_AIX) == OS_AIX)
		al.add(new PkgOSAIX(cfg));
	if ((types & OS_HPUX) == OS_HPUX)
		al.add(new PkgOSHPUX(cfg));
	if ((types & OS_LINUX) == OS_LINUX)
		al.add(new PkgOSLinux(cfg));
	if ((types & OS_OS400) == OS_OS400)
		al.add(new PkgOSOS400(cfg));
	if ((types & OS_SOLARIS) == OS_SOLARIS)
		al.add(new PkgOSSolaris(cfg));
	if ((types & OS_UNIX) == OS_UNIX)
		al.add(new PkgOSUnix(cfg));
	if ((types & OS_WIN32) == OS_WIN32)
		al.add(new PkgOSWin32(cfg));
	if ((types & OS_WIN9X) == OS_WIN9X)
		al.add(new PkgOSWin9X(cfg));
	if ((types & OS_WINNT) == OS_WINNT)
		al.add(new PkgOSWinNT(cfg));
	// Zero means no platform bits at all, as PkgBase.save writes for a package with no OSes.
	if (types == OS_NO_OS){
		//Only IBM update custom packages get the no-OS entry; standard custom
		//packages come in here too but add no os.
		int pkgType = ((Integer) cfg.get(PkgCustom.CUSTOM_PKG_TYPE)).intValue();
		if (pkgType == PkgCustom.IBM_UPDATE_CUSTOM_PKG)
			al.add(new PkgOSNoOS(cfg));
	}
}

/**
 * Both overloads pass the stored type on to the int version.
 */
public static boolean isInstall(Pkg pkg) {
	return isInstall(pkg.getType());
}

public static boolean isInstall(TWGPkgCfg cfg) {
	return isInstall(cfg.toInt("package_type")); //$NON-NLS-1$
}

/**
 * Unknown codes also count as installs.
 */
public static boolean isInstall(int type) {
	switch (type) {
		case PKG_AIX_INSTALLP_UNINSTALL :
		case PKG_HPUX_DEPOT_UNINSTALL :
		case PKG_RPM_UNINSTALL :
		case PKG_SOLARIS_PKGADD_UNINSTALL :
		case PKG_UNINSTALL:
			return false;
	}
	return true;
}

/**
 * Accepts exactly one single OS code or 0, so combined masks are rejected here and in the PkgBase
 * methods that call this.
 */
public static boolean isValidOS(int type) {
	switch (type) {
		case OS_AIX :
		case OS_HPUX :
		case OS_LINUX :
		case OS_OS400 :
		case OS_SOLARIS :
		case OS_UNIX :
		case OS_WIN32 :
		case OS_WINNT :
		case OS_WIN9X :
		case OS_NO_OS:
			return true;
		default :
			return false;
	}
}
}
