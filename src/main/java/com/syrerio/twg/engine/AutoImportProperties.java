package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")
public class AutoImportProperties {

    public static final String OBJECT_TYPE         = "object.type";
    public static final String FILE_NAME           = "import.filename";
    public static final String DUPLICATE_NEWER     = "import.duplicate.newer";
    public static final String DUPLICATE_OLDER     = "import.duplicate.older";
    public static final String DUPLICATE_SAME      = "import.duplicate.same";
    public static final String PROTECTION          = "import.protection";
    public static final String NOTIFICATION_FAILURE= "import.notification.failure";
    public static final String ASSOCIATION         = "import.association";
    public static final String EVENT_ACTION_PLAN   = "event.action.plan";
    public static final String THRESHOLD_PLAN      = "threshold.plan";

    private static final String SKIP    = "skip";   // do nothing
    private static final String ADD     = "add";    // add as duplicate
    private static final String UPDATE  = "update"; // replace original
    private static final String YES     = "yes";
    private static final String NO      = "no";

    // These flags determine what to do for duplicates.
    public static final int DO_SKIP  = 0;
    public static final int DO_ADD   = 1;
    public static final int DO_UPDATE= 2;

    private String objectType = null;
    private String fileName   = null;
    private int duplicateNewer = 0;
    private int duplicateOlder = 0;
    private int duplicateSame  = 0;
    private boolean protection = true;

    /**
     * Contructor that loads the properties from the specified file.
     * 
     * @param propertyFileName  name of the file containing the properties.
     */
    public AutoImportProperties(
            String propertyFileName) throws IOException {

        // A missing file ends construction with an IOException, so no instance exists without a
        // loaded file.
        FileInputStream fis = new FileInputStream(propertyFileName);
        Properties props = new Properties();
        try {
            props.load(fis);
        } finally {
            fis.close();
        }

        // Extract the properties from the list
        objectType = props.getProperty(OBJECT_TYPE);
        fileName = props.getProperty(FILE_NAME);
        if (fileName != null) {
            // Both separator styles are mapped to the platform one, so the file may use either '/'
            // or '\'.
            fileName = fileName.replace('/', File.separatorChar);
            fileName = fileName.replace('\\', File.separatorChar);
        }

        // Only "add" or "update", in any case, change the default DO_SKIP. "skip", a missing key
        // or any other text all mean skip. The same rule holds for the older and same-date
        // settings.
        String value = props.getProperty(DUPLICATE_NEWER);
        if (value != null) {
            if (value.equalsIgnoreCase(ADD))
                duplicateNewer = DO_ADD;
            else if (value.equalsIgnoreCase(UPDATE))
                duplicateNewer = DO_UPDATE;
        }

        value = props.getProperty(DUPLICATE_OLDER);
        if (value != null) {
            if (value.equalsIgnoreCase(ADD))
                duplicateOlder = DO_ADD;
            else if (value.equalsIgnoreCase(UPDATE))
                duplicateOlder = DO_UPDATE;
        }

        value = props.getProperty(DUPLICATE_SAME);
        if (value != null) {
            if (value.equalsIgnoreCase(ADD))
                duplicateSame = DO_ADD;
            else if (value.equalsIgnoreCase(UPDATE))
                duplicateSame = DO_UPDATE;
        }

        // Protection stays on unless the value is exactly "no", in any case. "yes" or any other
        // text keeps it on.
        value = props.getProperty(PROTECTION);
        if (value != null && value.equalsIgnoreCase(NO))
            protection = false;
    }

    /**
     * Get the type of object to be imported.
     *
     * @return  the object type property, or null if not set.
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * Get the name of the import file.
     * 
     * @return  name of the file to be imported.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Get the instruction for handling duplicates with newer date.
     * 
     * @return  one of DO_SKIP, DO_ADD or DO_UPDATE
     */
    public int getDuplicateNewer() {
        return duplicateNewer;
    }

    /**
     * Get the instruction for handling duplicates with older date.
     * 
     * @return  one of DO_SKIP, DO_ADD or DO_UPDATE
     */
    public int getDuplicateOlder() {
        return duplicateOlder;
    }

    /**
     * Get the instruction for handling duplicates with same date.
     * 
     * @return  one of DO_SKIP, DO_ADD or DO_UPDATE
     */
    public int getDuplicateSame() {
        return duplicateSame;
    }

    /**
     * Whether imported objects need protection.
     * 
     * @return  true if should be protected, false other wise
     */
    public boolean needProtection() {
        return protection;
    }

    /**
     * Renames this property file to denote that it has been processed.
     * 
     * @param propertyFileName  name of the property file to rename
     * @return  true if renaming is successful, false otherwise
     */
    public static boolean renamePropertyFile(String propertyFileName) {

       // The processed name is the original name plus "X". For example, "a.properties" becomes
       // "a.propertiesX".
       File propFile = new File(propertyFileName);
       File doneFile = new File(propertyFileName + "X");
       // An old processed file is removed first, because File.renameTo may fail when the target
       // exists. The delete result is not checked, and a directory with that name is left in
       // place.
       if (doneFile.exists() &&
           doneFile.isFile()) {
          doneFile.delete();
       }

       // False means the file keeps its original name.
       return propFile.renameTo(doneFile);
    }
}
