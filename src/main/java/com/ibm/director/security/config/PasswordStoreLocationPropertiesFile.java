/*
 * Describes a password stored as one named property inside a properties file.
 * PasswordPolicyService loads the file with java.util.Properties and reads propName, and passes
 * the object to SecurityConfigFileWriterUtility when writing. The no-argument constructor leaves
 * both fields null until the setters are called.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PasswordStoreLocationPropertiesFile implements IPasswordStoreLocation {

	private File file;
	private String propName;
	
	
	
	public PasswordStoreLocationPropertiesFile() {
		
	}
	
	public PasswordStoreLocationPropertiesFile(File file, String propName) {
		super();
		this.file = file;
		this.propName = propName;
	}
	
	
	
	/**
	 * The string path is wrapped in a File without checking that it exists.
	 */
	public PasswordStoreLocationPropertiesFile(String filePath, String propName) {
		this.file = new File(filePath);
		this.propName = propName;
	}

	
	
	public File getFile() {
		return file;
	}



	public void setFile(File file) {
		this.file = file;
	}



	public String getPropName() {
		return propName;
	}



	public void setPropName(String propName) {
		this.propName = propName;
	}


	@Override
	public EnumPasswordStoreLocationTypes getPassordStoreLocationType() {
		return EnumPasswordStoreLocationTypes.PROPERTIES;
	}
	
	@Override
	public String toString() {
		// Requires file to be set, since file.getPath() is called directly.
		StringBuffer passLocStr=new StringBuffer();
		passLocStr.append("file path "+file.getPath());
		passLocStr.append("\n");
		passLocStr.append("propName "+propName);
		passLocStr.append("\n");	
		return passLocStr.toString();
	}
	
}
