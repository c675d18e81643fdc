/*
 * Declares two getCerticiate overloads that each return an array of java.security Certificate
 * objects for a target, one looked up by a node string and one by a ResourceInstance hint object.
 */
package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.security.cert.Certificate;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IServiceCertificateAccessPoint {
    public Certificate[] getCerticiate(String node);    
    
    public Certificate[] getCerticiate(ResourceInstance hintObject);
}
