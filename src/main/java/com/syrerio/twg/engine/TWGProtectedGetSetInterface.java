package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;

import java.util.Locale;

/**
 * Attribute accessors that take the acting user in addition to the TWGGetSetInterface ones. Either
 * call may throw UserNotAuthorizedException for that user instead of returning.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGProtectedGetSetInterface extends TWGGetSetInterface {
    /**
     * Get the named attribute value from the base object.
     *
     * @param    attr_name    is the name of the attribute
     * @param    locale    is the locale that should be used in getting the value.
     * @param    user_obj    is the user object
     */
    public DataValue getAttributeValue(String attr_name, Locale locale, TWGUser user_obj) throws UserNotAuthorizedException;

    /**
     * Set the named attribute value from the base object.
     *
     * @param    attr_name    is the name of the attribute
     * @param    attr_val    is the new value of the attribute
     * @param    user_obj    is the user object
     */
    public boolean setAttributeValue(String attr_name, DataValue attr_val, TWGUser user_obj) throws UserNotAuthorizedException;
} // end interface TWGProtectedGetSetInterface
