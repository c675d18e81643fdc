/*
 * Adds a logical-element level to the mapper chain but maps no properties of its own; the
 * constructor only forwards the element to ManagedSystemElementMapper.
 */
package com.ibm.usmi.kernel.dataexport.mapper.cdm.core;

import com.ibm.dl.schema.cdm.core.AIDML_LogicalElement;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Maps LogicalElement base class properties to a CDM representation
 *
 * 
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class LogicalElementMapper 
	extends ManagedSystemElementMapper
{
	/**
	 * Protected, so subclasses such as CIMSystemMapper reach it through their own constructors.
	 */
	protected LogicalElementMapper(AIDML_LogicalElement e) {
        super(e);
    }

}
