/*
 * Implements the highlighter contract without highlighting anything. The query and both tags are
 * ignored, and the content is only cut down to the fragment size.
 */
package com.ibm.usmi.services.updates.search;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

import org.apache.lucene.queryParser.ParseException;

/**
 * DefaultHighlighter makes no attempts to highlight the searchterms
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public class DefaultHighlighter implements IHighlighter
{

    public String highlight(String q, String content, String preTag, String postTag, int fragmentSize) throws IOException,
        ParseException
    {
        // Taking the minimum avoids an index error on short content: a fragment size of 300 on 120
        // characters returns all 120.
        return content.substring(0, Math.min(fragmentSize, content.length()));
    }

}
