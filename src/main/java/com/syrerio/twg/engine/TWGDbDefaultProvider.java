/*
 * Gives the JDBC subprotocol and subname for the database connection by reading each from
 * TWGConfigProperties when asked, with no state of its own.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDbDefaultProvider implements TWGDbProvider {

    /** Creates a new instance of TWGDbDefaultProvider */
    public TWGDbDefaultProvider() {
        //nothing is required for this constructor
    }

    @Override
    public String getJdbcSubname(){
      // The subname comes from the ODBC name property rather than a JDBC-named key.
      return TWGConfigProperties.get("twg.database.odbc.name");
    }
    
    @Override
    public String getJdbcSubprotocolName(){
      return TWGConfigProperties.get("twg.database.jdbc.subprotocol");
    }

}
