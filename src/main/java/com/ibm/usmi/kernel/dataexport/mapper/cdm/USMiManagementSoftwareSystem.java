/*
 * Builds a management software system model object for the local server. It has a fixed
 * identifier, and its hostname and source token are taken from the local endpoint.
 */
package com.ibm.usmi.kernel.dataexport.mapper.cdm;

import com.ibm.dl.schema.cdm.process.IDML_ManagementSoftwareSystem;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.dataexport.USMiConstants;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

@Copyright(value= { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" } )
public class USMiManagementSoftwareSystem extends IDML_ManagementSoftwareSystem {

	private static final String ID = "IBMSystemsDirector";

	public USMiManagementSoftwareSystem() {
		super(ID);
		USMSLocalSystemService localSystemService = USMSLocalSystemService.getInstance();
		IManageableEndpoint mept = localSystemService.getEndpoint();
		// The hostname starts empty, so setAttributeHostname gets a non-null value when the
		// endpoint lacks a primary host name property.
		String hostname = "";
		Property hostNameProp = mept.getProperty(USMiConstants.ATTR_PRIMARY_HOST_NAME, null);
		if (hostNameProp != null) {
			hostname = hostNameProp.getValue();
		}
		setAttributeHostname(hostname);
		setAttributeManufacturerName("IBM");
		setAttributeProductName(CDMConstants.MSS_PRODUCT_NAME);
		// The endpoint's long object ID becomes the source token as decimal text, e.g. 42 becomes
		// "42".
		setSourceToken(Long.toString(mept.getObjectID()));
	}
}
