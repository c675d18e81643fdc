/*
 * Holds the metadata of one RPM package that an update provides: name, architecture, epoch,
 * version, release, checksum, installed and package sizes, file path, and the packages it
 * requires. It is a plain mutable holder: every field is a String that stays null until its setter
 * is called, except the required-package list, which starts empty. Of these fields, the descriptor
 * writer in this package reads only the RPM path, which becomes the pathname of a Content entry.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class to store relevant metadata about install packages provided by an update.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class ProvidedPackage {
	
	private String name = null;
	private String arch = null;
	private String epoch = null;
	private String version = null;
	private String release = null;
	private String checksum = null;
	private String installedSize = null;
	private String packageSize = null;
	private String rpmPath = null;
	/**
	 * The list starts empty rather than null. The getter returns this list object itself, so
	 * callers can add entries through it, and the setter replaces it with whatever reference it is
	 * given, including null.
	 */
	private List<RequiredPackage> myRequiredPackages = new ArrayList<RequiredPackage>(); 
	
	public String getArch() {
		return arch;
	}
	public void setArch(String arch) {
		this.arch = arch;
	}
	public String getChecksum() {
		return checksum;
	}
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}
	public String getEpoch() {
		return epoch;
	}
	public void setEpoch(String epoch) {
		this.epoch = epoch;
	}
	/**
	 * @return the installedSize
	 */
	public String getInstalledSize() {
		return installedSize;
	}
	/**
	 * @param installedSize the installedSize to set
	 */
	public void setInstalledSize(String installedSize) {
		this.installedSize = installedSize;
	}
	/**
	 * @return the myRequiredPackages
	 */
	public List<RequiredPackage> getMyRequiredPackages() {
		return myRequiredPackages;
	}
	/**
	 * @param myRequiredPackages the myRequiredPackages to set
	 */
	public void setMyRequiredPackages(
	                                  List<RequiredPackage> myRequiredPackages) {
		this.myRequiredPackages = myRequiredPackages;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPackageSize() {
		return packageSize;
	}
	public void setPackageSize(String packageSize) {
		this.packageSize = packageSize;
	}
	public String getRelease() {
		return release;
	}
	public void setRelease(String release) {
		this.release = release;
	}
	public String getRpmPath() {
		// The value is written into the package descriptor's pathname attribute exactly as stored.
		return rpmPath;
	}
	public void setRpmPath(String rpmPath) {
		this.rpmPath = rpmPath;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
	

}
