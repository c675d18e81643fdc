/*
 * File names of the update metadata document, in gzip-compressed form and in plain form.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public class LinuxAcquisitionConstants
{
    /**
     * The compressed name is the plain name with a .gz suffix added.
     */
    public static final String UPDATEINFO_XML_GZIP = "updateinfo.xml.gz";
    public static final String UPDATEINFO_XML = "updateinfo.xml";     
    
}
