package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * Java object representation of one .rpm file entry found in yum repository metadata
 * (primary.xml and others.xml entries).
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class PkgFile {
	
	//fields from repomd.xml
		//primary.xml entries
	private String pkgLocation = null;
	/**
	 * Every field is held as the string read from the metadata, with no numeric parsing. Unset
	 * fields stay null.
	 */
	private String pkgChecksum = null;
	private String pkgFileTime = null;
	private String pkgBuildTime = null;
	private String pkgPackageSize = null;
	private String pkgArchiveSize = null;
	
		//others.xml entry
	
	/**a list of base versions*/
	private List<BaseVersion> baseVersionList = new ArrayList<BaseVersion>();
	/**
	 * A non-static inner class, so each instance can only be created through a PkgFile and keeps a
	 * reference to it.
	 */
	public class BaseVersion{
		public String epoch;
		public String ver;
		public String rel;
	}
	
	/**
	 * adds a base version to the package file
	 * @param epoch
	 * @param ver
	 * @param rel
	 */
	public void addBaseVersion(String epoch, String ver, String rel)
	{
		// Each call appends, so duplicates are kept and insertion order is preserved.
		BaseVersion bv = new BaseVersion();
		bv.epoch = epoch;
		bv.ver = ver;
		bv.rel = rel;
		baseVersionList.add(bv);
	}
	/**
	 * @return the baseVersionList
	 */
	public List<BaseVersion> getBaseVersionList() {
		// Returns the live list, so callers' changes show up in this object.
		return baseVersionList;
	}
	/**
	 * @param baseVersionList the baseVersionList to set
	 */
	public void setBaseVersionList(List<BaseVersion> baseVersionList) {
		// Stores the caller's list rather than a copy. Passing null makes later addBaseVersion
		// calls throw NullPointerException.
		this.baseVersionList = baseVersionList;
	}
	/**
	 * @return the pkgArchiveSize
	 */
	public String getPkgArchiveSize() {
		return pkgArchiveSize;
	}
	/**
	 * @param pkgArchiveSize the pkgArchiveSize to set
	 */
	public void setPkgArchiveSize(String pkgArchiveSize) {
		this.pkgArchiveSize = pkgArchiveSize;
	}
	/**
	 * @return the pkgBuildTime
	 */
	public String getPkgBuildTime() {
		return pkgBuildTime;
	}
	/**
	 * @param pkgBuildTime the pkgBuildTime to set
	 */
	public void setPkgBuildTime(String pkgBuildTime) {
		this.pkgBuildTime = pkgBuildTime;
	}
	/**
	 * @return the pkgChecksum
	 */
	public String getPkgChecksum() {
		return pkgChecksum;
	}
	/**
	 * @param pkgChecksum the pkgChecksum to set
	 */
	public void setPkgChecksum(String pkgChecksum) {
		this.pkgChecksum = pkgChecksum;
	}
	/**
	 * @return the pkgFileTime
	 */
	public String getPkgFileTime() {
		return pkgFileTime;
	}
	/**
	 * @param pkgFileTime the pkgFileTime to set
	 */
	public void setPkgFileTime(String pkgFileTime) {
		this.pkgFileTime = pkgFileTime;
	}
	/**
	 * @return the pkgLocation
	 */
	public String getPkgLocation() {
		return pkgLocation;
	}
	/**
	 * @param pkgLocation the pkgLocation to set
	 */
	public void setPkgLocation(String pkgLocation) {
		this.pkgLocation = pkgLocation;
	}
	/**
	 * @return the pkgPackageSize
	 */
	public String getPkgPackageSize() {
		return pkgPackageSize;
	}
	/**
	 * @param pkgPackageSize the pkgPackageSize to set
	 */
	public void setPkgPackageSize(String pkgPackageSize) {
		this.pkgPackageSize = pkgPackageSize;
	}
	


}
