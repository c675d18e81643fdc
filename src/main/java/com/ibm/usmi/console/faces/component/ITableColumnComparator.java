/*
 * Extends the raw Comparator with a locale getter and setter, so a column comparator can carry a
 * locale alongside its compare method.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

public interface ITableColumnComparator extends Comparator {
    public Locale getLocale();

    public void setLocale(Locale locale);
}
