/*
 * Holds a driver file's name and version, plus optional OS version and architecture numbers, all
 * set once by a constructor, which traces its arguments when distribution tracing is enabled, and
 * only read back through getters.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.log.TWGRas;

public class IBMUpdateDriverInfo {

	private String fileName = null;
	private String version = null;
	/**
	 * Remains 0 when the two-argument constructor is used; the same holds for arch.
	 */
	private int osversion = 0;
	private int arch = 0;

	public IBMUpdateDriverInfo (String fileName, String version) {
			if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "IBMUpdateDriverInfo.IBMUpdateDriverInfo() - filename = " + fileName + " version = " + version);
		this.fileName = fileName;
		this.version = version;
	}

	/**
	 * Stores osversion and arch exactly as passed, with no range check.
	 */
	public IBMUpdateDriverInfo (String fileName, String version, int osversion, int arch) {
			if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "IBMUpdateDriverInfo.IBMUpdateDriverInfo() - filename = " + fileName + " version = " + version + " osversion = " + osversion + " arch = " + arch);
		this.fileName = fileName;
		this.version = version;
		this.osversion = osversion;
		this.arch = arch;
	}

	public String getFileName() {
		return fileName;
	}

	public String getVersion() {
		return version;
	}

	public int getOSVersion() {
		return osversion;
	}

	public int getOSArch() {
		return arch;
	}

}
