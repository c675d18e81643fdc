/*
 * Declares one operation that turns content into a display fragment for a query, given opening and
 * closing tags and a fragment size. It may fail with I/O or Lucene query parse errors.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

import org.apache.lucene.queryParser.ParseException;

@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public interface IHighlighter
{
    public String highlight(String q, String content, String preTag, String postTag, int fragmentSize)
        throws IOException, ParseException;
}
