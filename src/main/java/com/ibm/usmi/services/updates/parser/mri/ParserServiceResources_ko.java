/*
 * Korean entries for the parser service bundle, picked by getBundle for ko locales such as ko_KR,
 * with the base bundle as fallback for missing keys.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_ko extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_ko";
    
    public static final String DUMMY_LABEL = "DUMMY_LABEL";

    /**
     * Holds a non-ASCII literal, so the file must be compiled with its actual encoding for the
     * Korean label to load intact.
     */
    private static final Object[][] CONTENTS = {
        { DUMMY_LABEL                                   , "더미 레이블" },
    };
    
    public Object[][] getContents()
    {
        return CONTENTS;
    }
}
