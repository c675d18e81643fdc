package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * The ITaskDisplayInfo interface defines the classes that make up a task
 * display information that is used for the user interface.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ITaskDisplayInfo
{
    /** Title */
    public static final String PROPID_TITLE               = "Title";
    /**
     * Title and Description both use type code 1, as TaskID does in ITask.
     */
    public static final int PROPTYPE_TITLE                = 1;

    /** Should the task icon not be shown in the context chooser text? */
    public static final String PROPID_TASKICONHIDDEN      = "IconHidden";
    /**
     * A negative-sense flag: true means the icon is not shown in the context chooser text. It uses
     * code 15, as Hidden does.
     */
    public static final int PROPTYPE_TASKICONHIDDEN       = 15;

    /** Imageset id */
    public static final String PROPID_IMAGESETID      = "ImageSet";
    /**
     * The constant name ends in IMAGESET while its key constant is PROPID_IMAGESETID, so search
     * for both when renaming.
     */
    public static final int PROPTYPE_IMAGESET       = 7;

    /** Description */
    public static final String PROPID_DESC                = "Description";
    public static final int PROPTYPE_DESC                 = 1;

    /**
     * Get the title of this UI display information.
     * @param locale the locale of the text to fetch.
     * @return String
     */
    public String getTitle(Locale locale);
    
    /**
     * Get the description of this UI display information.
     * @param locale the locale of the text to fetch.
     * @return String
     */
    public String getDescription(Locale locale);
    
    /**
     * Get the context chooser description of this UI display information.
     * @param locale the locale of the text to fetch.
     * @return String
     */
    public String getContextChooserDescription(Locale locale);
}
