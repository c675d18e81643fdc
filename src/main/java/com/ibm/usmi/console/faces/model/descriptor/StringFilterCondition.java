/*
 * Lists the three ways a string column filter's text can be matched, held by
 * IColumnStringFilterDescriptor together with the text and its match-case flag.
 */
package com.ibm.usmi.console.faces.model.descriptor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n" +
        "\n")
public enum StringFilterCondition
{
    CONTAINS,
    PREFIX,
    SUFFIX;
}
