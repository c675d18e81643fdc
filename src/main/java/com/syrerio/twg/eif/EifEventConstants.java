/*
 * Adds EIF slot names to the TEC event constants it extends. Each value equals a slot key that
 * EifEventPacket fills in when the mapping leaves that slot unset.
 */
package com.syrerio.twg.eif;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.tec.TecEventConstants;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EifEventConstants extends TecEventConstants
{
    // EIF event slot names
    public static final String SLOT_SOURCE_MOID = "source_moid"; 
    public static final String SLOT_SOURCE_APP = "source_app"; 
    public static final String SLOT_SOURCE_APP_VER = "source_app_version";
    public static final String SLOT_MANAGED_OBJ_TYPE = "managed_object_type"; 
    /**
     * These two slots carry the web container HTTP and HTTPS ports read from USMi.properties.
     */
    public static final String SLOT_HTTP_PORT = "http_port";
    public static final String SLOT_HTTPS_PORT = "https_port"; 
    
}
