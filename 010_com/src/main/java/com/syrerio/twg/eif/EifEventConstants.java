package com.syrerio.twg.eif;

import com.syrerio.twg.tec.TecEventConstants;

/**
 * This class contains the constants definitions used for EIF based TEC Events.
 */
public class EifEventConstants extends TecEventConstants {

    /**
     * Source Managed object ID slot.
     */
    public static final String SLOT_SOURCE_MOID = "source_moid";

    /**
     * Source Application slot.
     */
    public static final String SLOT_SOURCE_APP = "source_app";

    /**
     * Source Application Version slot.
     */
    public static final String SLOT_SOURCE_APP_VER = "source_app_version";

    /**
     * Managed object type slot.
     */
    public static final String SLOT_MANAGED_OBJ_TYPE = "managed_oject_type";

    /**
     * HTTP port slot.
     */
    public static final String SLOT_HTTP_PORT = "http_port";

    /**
     * HTTPS port slot.
     */
    public static final String SLOT_HTTPS_PORT = "https_port";

}
