package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.util.Locale;

/**************************************************************************
 *
 *   DESCRIPTION OF CLASS
 *
 *   The TWGFilterFactoryGetColumnsCmd class is a command object that
 *   requests the filter factory column data for a locale.
 *
 ***********************************************************************/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGFilterFactoryGetColumnsCmd
        implements Serializable {

    /**
     *  Serial Version for Java's binary serialization
     */
    static final long serialVersionUID = 2803290415880451547L;

    /**
     * Command code for this request. It must stay distinct from other command codes, such as
     * 0x30006 used by the get-table command.
     */
    public static final int TWG_FILTER_FACTORY_GET_COLUMNS_CMD = 0x30002;

    // user Locale
    private Locale userLocale;

    /**
     * The TWGFilterFactoryGetColumnsCmd object's constructor.  The Locale object is
     * used to specify the particular translation that the supported column
     * information is to be returned for.
     */
    public TWGFilterFactoryGetColumnsCmd( Locale loc ) {
        // Stored as given; a null locale is not rejected.
        userLocale = loc;
    }

    /**
     * This method returns the locale for which table and column information
     * is retrieved.
     */
    public Locale getLocale() {
        return userLocale;
    }

} /* End of Class */
