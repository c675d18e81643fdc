/*
 * Describes a password stored inside an XML file, found by an XPath expression that may use
 * namespace prefixes. PasswordPolicyService parses the file, binds this map's prefixes through
 * UtilityNamespaceContextImpl and evaluates the XPath to an attribute value or element text.
 * Prefixes are registered with addNamespacePrefix before the XPath is used.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PasswordStoreLocationXMLFile implements IPasswordStoreLocation {

	private File file;
	private String xpath;
	/**
	 * Starts as an empty map, so the reader's null check only matters after
	 * setNamespacePrefixMap(null).
	 */
	private HashMap<String, String> namespacePrefixMap = new HashMap<String, String>();	

	public PasswordStoreLocationXMLFile(File file, String xpath) {
		super();
		this.file = file;
		this.xpath = xpath;
	}

	public PasswordStoreLocationXMLFile(String filePath, String xpath) {
		this.file = new File(filePath);
		this.xpath = xpath;
	}


	/**
	 * @return the file
	 */
	public File getFile() {
		return file;
	}

	/**
	 * @param file the file to set
	 */
	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * @return the xpath
	 */
	public String getXpath() {
		return xpath;
	}

	/**
	 * @param xpath the xpath to set
	 */
	public void setXpath(String xpath) {
		this.xpath = xpath;
	}

	/**
	 * @return the namespacePrefixMap
	 */
	public HashMap<String, String> getNamespacePrefixMap() {
		return namespacePrefixMap;
	}

	/**
	 * @param namespacePrefixMap the namespacePrefixMap to set
	 */
	public void setNamespacePrefixMap(HashMap<String, String> namespacePrefixMap) {
		// Replaces the map itself, so later addNamespacePrefix calls modify the map passed in
		// here.
		this.namespacePrefixMap = namespacePrefixMap;
	}

	public void addNamespacePrefix(String prefix, String namespaceURL){
		// Registering an existing prefix again overwrites its earlier URI.
		namespacePrefixMap.put(prefix, namespaceURL);
	}

	@Override
	public EnumPasswordStoreLocationTypes getPassordStoreLocationType() {
		return EnumPasswordStoreLocationTypes.XML;
	}

	@Override
	public String toString() {
		StringBuffer passLocStr = new StringBuffer();
		passLocStr.append("file path " + file.getPath());
		passLocStr.append("\n");
		passLocStr.append("xpath " + xpath);
		passLocStr.append("\n");
		
		Map.Entry<String, String> entry = null;
		String prefix, currURI;
		Iterator<Map.Entry<String,String>> entryItr = namespacePrefixMap.entrySet().iterator();
		while(entryItr.hasNext()){
			entry = entryItr.next();
			prefix = entry.getKey();
			currURI = entry.getValue();
			// The prefix and URI are joined with no separator; iteration order follows HashMap and
			// is not insertion order.
			passLocStr.append(prefix + currURI);
			passLocStr.append("\n");	
		}
		return passLocStr.toString();
	}

}
