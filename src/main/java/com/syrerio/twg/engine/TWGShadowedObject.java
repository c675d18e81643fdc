/*
 * Marker interface declaring no members beyond TWGBaseShadowedObject, so implementing it requires
 * only the base interface's methods.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface TWGShadowedObject extends TWGBaseShadowedObject
{
}
