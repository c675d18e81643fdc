/*
 * Contract for a product version: implementations provide a display form, a raw value and a
 * version string, and return the product's current version as another instance of this type.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ProductVersionIfc
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$

    public String getDisplayValue();
    
    public String getValue();

    public String getVersion();

    public ProductVersionIfc getCurrentProductVersion();
}
