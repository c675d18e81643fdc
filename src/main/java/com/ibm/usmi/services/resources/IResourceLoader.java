/*
 * Declares one way to open a named resource as an InputStream; how names resolve, and what comes
 * back when none matches, is left to implementations.
 */
package com.ibm.usmi.services.resources;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.InputStream;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IResourceLoader 
{

    public InputStream getResourceAsStream(String name);

}
