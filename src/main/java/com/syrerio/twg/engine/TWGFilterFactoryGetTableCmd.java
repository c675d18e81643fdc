package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.util.Locale;

/**************************************************************************
 *
 *   DESCRIPTION OF CLASS
 *
 *   The TWGFilterFactoryGetTableCmd class is a command object that
 *   requests the data of one table of a filter factory.
 *
 ***********************************************************************/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGFilterFactoryGetTableCmd
        implements Serializable {

    /**
     * Command code for this request. It must stay distinct from other command codes, such as
     * 0x30002 used by the get-columns command.
     */
    public static final int TWG_FILTER_FACTORY_GET_TABLE_CMD = 0x30006;

    /**
     *  Serial Version for Java's binary serialization
     */
    static final long serialVersionUID = -5754037201440351177L;

    // The factory ID
    private String factoryId;

    // The table name
    private String tableName;

    // user Locale
    private Locale userLocale;

    /**
     * The TWGFilterFactoryGetTableCmd object's constructor.  The factory and
     * table arguments specify the particular filter factory table that
     * information is to be returned for.  Column information is to be
     * returned for the Locale loc arg.
     */
    public TWGFilterFactoryGetTableCmd( String factory,
                                        String table,
                                        Locale loc ) {
        // All three values are stored as given, with no null checks. Together they pick one table
        // of one factory and the translation to use.
        factoryId = factory;
        tableName = table;
        userLocale = loc;
    }

    /**
     * This method returns the factory id.
     */
    public String getFactoryId() {
        return factoryId;
    }

    /**
     * This method returns the table name.
     */
    public String getTable() {
        return tableName;
    }

    /**
     * This method returns the locale for which table and column information
     * is retrieved.
     */
    public Locale getLocale() {
        return userLocale;
    }

}
