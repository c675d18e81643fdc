package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * The GroupFolderInfo class is an abstraction for a set of members in a group.
 * These members can be a subset of the members in a group.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Northwind\n\n"
    + "(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Northwind Ltd.\n\n\n")
public class GroupFolderInfo {
	/**
	 * getRelInfo hands out this list itself, so callers share it and their changes show up here.
	 */
	private List<GroupFolderRelInfo> relInfo = new ArrayList<GroupFolderRelInfo>();
	private String resType = null;
	/**
	 * folderSize is fixed at construction and is never recomputed from relInfo.
	 */
	private int folderSize = 0;
	
	public GroupFolderInfo(String resType,int folderSize) {
			this.resType = resType;
			this.folderSize = folderSize;
	}
	
	/**
	 * returns the size of the folder
	 */
	public int getFolderSize() {
		return folderSize;
	}
	
	/**
	 * Adds GroupFolderRelInfo to internal list will be retrieved via getRelInfo
	 */
	public void addGroupFolderRelInfo(GroupFolderRelInfo relInfo) {
		this.relInfo.add(relInfo);
	}
	
	/**
	 * returns detailed information about the relationships that are considered
	 * in this folder
	 */
	public List<GroupFolderRelInfo> getRelInfo() {
		return relInfo;
	}
	
	/**
	 * returns the resource type of the folder
	 */
	public String getResType() {
		return resType;
	}

	/**
	 * This class is an abstraction of information relevant to relationship being
	 * considered in a folder
	 */
	public class GroupFolderRelInfo {
		private String relType = null;
		private boolean memberIsSrcInRel = false;
		private int numberOfRels = 0;
		
		/**
		 * This is an inner, non-static class, so an instance needs an enclosing GroupFolderInfo,
		 * for example info.new GroupFolderRelInfo("t", true, 2).
		 */
		public GroupFolderRelInfo(String relType,boolean memberIsSrcInRel,int numberOfRels) {
			this.relType = relType;
			this.memberIsSrcInRel = memberIsSrcInRel;
			this.numberOfRels = numberOfRels;
		}
		
		public boolean isMemberIsSrcInRel() {
			return memberIsSrcInRel;
		}

		public int getNumberOfRels() {
			return numberOfRels;
		}

		public String getRelType() {
			return relType;
		}
	}
}
