/*
 * Contract for a database provider to supply the subprotocol and subname parts of a JDBC
 * connection URL, which takes the form jdbc:subprotocol:subname.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public interface TWGDbProvider
{

    public String getJdbcSubname();


    public String getJdbcSubprotocolName();

}
