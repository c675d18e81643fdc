/*
 * Mutable holder for ECC credential and machine identity values: authority, key, id, username,
 * password, machine type, serial, country and product. Every field starts null and is read and
 * written only through its plain getter and setter, with no validation or copying. toString prints
 * all fields but masks the password.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.impl;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EccCredentialFields {
	private String	authority;
	private String	key;
	private String	id;
	private String	username;
	private String	password;
	private String	machineType;
	private String	serial;
	private String	country;
	private String	product;

	public String getAuthority() {
		return authority;
	}

	public String getCountry() {
		return country;
	}

	public String getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getMachineType() {
		return machineType;
	}

	public String getPassword() {
		return password;
	}

	public String getProduct() {
		return product;
	}

	public String getSerial() {
		return serial;
	}

	public String getUsername() {
		return username;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMachineType(String machineType) {
		this.machineType = machineType;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		// A non-null password is replaced by the text ***, so password "abc" prints as
		// password=***, while a null password still prints as password=null; all other fields,
		// including key, print as stored.
		return "EccCredentialFields [authority=" + authority + ", key=" + key + ", id=" + id
				+ ", username=" + username + ", password="
				+ (password == null ? null : "***") + ", machineType="
				+ machineType + ", serial=" + serial + ", country=" + country
				+ ", product=" + product + "]";
	}

}
