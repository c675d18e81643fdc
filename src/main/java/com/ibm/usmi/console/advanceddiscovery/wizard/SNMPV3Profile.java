/*
 * Mutable holder for one SNMPv3 profile entry. It stores a selection flag, a profile name, a user
 * id, the authentication and privacy protocols with their passwords and confirmation copies, and a
 * context engine name and id. The constructor takes all eleven values in field order and stores
 * them unchanged. Nothing in this class compares a password with its confirmation or checks the
 * protocol names.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SNMPV3Profile 
{
	private boolean selected;
	private String profileName;
	private String userID;
	private String authenProtocol;
	private String authenPassword;
	/**
	 * Kept apart from authenPassword, so setting one never changes the other. The same holds for
	 * confirmPrivacyPassword and privacyPassword.
	 */
	private String confirmAuthenPassword;
	private String privacyProtocol;
	private String privacyPassword;
	private String confirmPrivacyPassword; 
	private String contextEngineName;
	private String contextEngineId;
	
	/**
	 * Every argument after the first is a String. Swapping two of them, such as putting the
	 * privacy password in the authentication slot, still compiles.
	 */
	public SNMPV3Profile(boolean selected, String profileName, String userID, String authenProtocol, String authenPassword, String confirmAuthenPassword, String privacyProtocol, String privacyPassword, String confirmPrivacyPassword,
			String contextEngineName, String contextEngineId){
		this.selected = selected;
		this.profileName = profileName;
		this.userID = userID;
		this.authenProtocol = authenProtocol;
		this.authenPassword = authenPassword;
		this.confirmAuthenPassword = confirmAuthenPassword;
		this.privacyProtocol = privacyProtocol;
		this.privacyPassword = privacyPassword;
		this.confirmPrivacyPassword = confirmPrivacyPassword;
		this.contextEngineName = contextEngineName;
		this.contextEngineId = contextEngineId;
	}
	public String getAuthenPassword() {
		return authenPassword;
	}
	public void setAuthenPassword(String authenPassword) {
		this.authenPassword = authenPassword;
	}
	public String getAuthenProtocol() {
		return authenProtocol;
	}
	public void setAuthenProtocol(String authenProtocol) {
		this.authenProtocol = authenProtocol;
	}
	public String getConfirmAuthenPassword() {
		return confirmAuthenPassword;
	}
	public void setConfirmAuthenPassword(String confirmAuthenPassword) {
		this.confirmAuthenPassword = confirmAuthenPassword;
	}
	public String getConfirmPrivacyPassword() {
		return confirmPrivacyPassword;
	}
	public void setConfirmPrivacyPassword(String confirmPrivacyPassword) {
		this.confirmPrivacyPassword = confirmPrivacyPassword;
	}
	public String getPrivacyPassword() {
		return privacyPassword;
	}
	public void setPrivacyPassword(String privacyPassword) {
		this.privacyPassword = privacyPassword;
	}
	public String getPrivacyProtocol() {
		return privacyProtocol;
	}
	public void setPrivacyProtocol(String privacyProtocol) {
		this.privacyProtocol = privacyProtocol;
	}
	public String getProfileName() {
		return profileName;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	/**
	 * Bean introspection removes the "get" prefix here and leaves the first letter lowercase. The
	 * property name is therefore contextEngineName, the same as the field.
	 */
	public String getcontextEngineName() {
		return contextEngineName;
	}
	public void setcontextEngineName(String contextEngineName) {
		this.contextEngineName = contextEngineName;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	/**
	 * Stored separately from contextEngineName; setting one does not change the other.
	 */
	public String getContextEngineId() {
		return contextEngineId;
	}
	public void setContextEngineId(String contextEngineId) {
		this.contextEngineId = contextEngineId;
	}
}
