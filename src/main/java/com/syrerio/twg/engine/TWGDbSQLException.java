/*
 * Gives SQL-originated database errors their own subtype of TWGDbException, so code such as the
 * smallint column's result-set reader can wrap a SQLException as the cause; each constructor
 * passes its arguments unchanged to the parent.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")



public class TWGDbSQLException extends TWGDbException {

    public TWGDbSQLException() {
        super();
    }

    public TWGDbSQLException(String message) {
        super(message);
    }

    public TWGDbSQLException(String message, Throwable cause) {
        super(message, cause);
    }

    public TWGDbSQLException(Throwable cause) {
        super(cause);
    }

}
