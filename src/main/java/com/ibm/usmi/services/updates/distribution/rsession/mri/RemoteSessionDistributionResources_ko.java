package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Korean translations for the Remote Session Distribution Provider.
 */
public class RemoteSessionDistributionResources_ko
    extends ListResourceBundle
{
    /**
     * Not part of CONTENTS, so it is never returned by a bundle lookup.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's fully qualified name as a literal. Moving or renaming the class leaves
     * this string stale. The "_ko" suffix is what lets ResourceBundle pick this class for the
     * Korean locale.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_ko";

    /**
     * Each key's string value is what getString matches, not the Java field name. The value must
     * stay identical in every bundle with this base name, or the lookup falls through to the
     * parent bundle.
     */
    public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER";

    /**
     * The translation carries no placeholders, so any arguments passed with it are ignored.
     */
    public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR";

    /**
     * The translation carries no placeholders, so any arguments passed with it are ignored.
     */
    public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR";

    /**
     * Takes one argument, {0}, the system that is checked for updates.
     */
    public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE";

    /**
     * The translation carries no placeholders, so any arguments passed with it are ignored.
     */
    public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED";

    /**
     * {0} is the file and {1} is the remote system. The two translated sentences are joined with
     * "+" and no space between them, so the rendered text runs the sentences together.
     */
    public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR";

    /**
     * Placeholders refer to argument positions, not to where they appear in the text. This Korean
     * sentence uses {1}, then {2}, then {0}, while callers still pass the file, the system, then
     * the local name.
     */
    public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR";

    /**
     * Takes three arguments: {0} is the file, {1} is the target system and {2} is the remote
     * location. The Korean text places {1} and {2} before {0}.
     */
    public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR";

    /**
     * Here {0} is the system and {1} is the file, the reverse of the delete, get and put messages.
     * Keep the Korean text bound to these indices rather than to their reading order.
     */
    public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE";

    /**
     * Takes two arguments: {0} is the staging server and {1} is the target directory.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED";

    /**
     * Takes three arguments: {0} is the override path, {1} is the system and {2} is the replaced
     * default path. The Korean sentence names {1} first.
     */
    public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH";

    /**
     * Takes one argument, {0}, the system that could not be accessed.
     */
    public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED";

    /**
     * The 120 minutes and the property name appear only as message text. Nothing in this class
     * reads or sets a timeout, so they must be edited by hand if that setting changes.
     */
    public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT";

    /**
     * Takes one argument, {0}, the system whose credentials were not defined.
     */
    public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR";

    /**
     * Takes one argument, {0}, the system that rejected the credentials.
     */
    public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR";

    /**
     * Takes two arguments: {0} is the distribution provider and {1} is the system whose staging
     * server was not resolved.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND";

    /**
     * Takes one argument, {0}, the system with no usable service access point.
     */
    public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR";

    /**
     * Takes two arguments: {0} is the system and {1} is the remote service access point that lacks
     * AccessInfo or AccessType.
     */
    public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR";

    /**
     * Takes two arguments: {0} is the file and {1} is the system whose size limit was exceeded.
     */
    public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR";

    /**
     * Returns the translations for RXA Distribution Provider messages.
     */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this once, on first lookup, and copies the pairs into its own
        // table. A null key or value in CONTENTS throws NullPointerException at that point. A
        // repeated key silently keeps the later value. Keys not listed here resolve through the
        // parent bundle, if one exists.
        return CONTENTS;
    }

    /**
     * The contents of this Bundle.
     */
    private static final Object[][] CONTENTS =
        {

        /*
         * Description of the Agentless Distribution Provider for use as a label.
         */
        { ID_LABEL_REMOTE_SESSION_PROVIDER, "RXA(Remote Execution and Access) \ubd84\ubc30 \uc81c\uacf5\uc790" },

        /*
         * ID_MESSAGE_INTERNAL_ERROR=ATKUPD901 An internal error prevented the distribution provider from operating. The distribution operation will be terminated. Look for related reported errors above and correct them. Then, retry the operation.
         */
        { ID_MESSAGE_INTERNAL_ERROR,
                "ATKUPD901E \ubd84\ubc30 \uc81c\uacf5\uc790\uc5d0\uc11c \uc608\uc0c1\uce58 \ubabb\ud55c \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ubd84\ubc30 \uc870\uc791\uc774 \uc885\ub8cc\ub429\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_CACHING_SERVICE_ERROR=ATKUPD902 An unexpected internal error occurred accessing the database. Look for related reported errors above and correct them. Then, retry the operation.
         */
        { ID_MESSAGE_CACHING_SERVICE_ERROR,
                "ATKUPD902E \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911 \uc608\uae30\uce58 \uc54a\uc740 \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_REVERSE=ATKUPD903 The distribution provider will check system "{0}" for updates to the local management server update library.
         */
        { ID_MESSAGE_REVERSE,
                "ATKUPD903I \ubd84\ubc30 \uc81c\uacf5\uc790\ub294 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \"{0}\"\uc5d0 \uc788\ub294 \ub85c\uceec \uad00\ub9ac \uc11c\ubc84 \uc5c5\ub370\uc774\ud2b8 \ub77c\uc774\ube0c\ub7ec\ub9ac\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8\ub97c \uac80\uc0c9\ud560 \uac83\uc785\ub2c8\ub2e4." },
        /*
         * ID_MESSAGE_CANCELED=ATKUPD904 The distribution operation has been canceled. The distribution provider will stop.
         */
        { ID_MESSAGE_CANCELED, "ATKUPD904I \ud604\uc7ac \ubd84\ubc30 \uc870\uc791\uc774 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ubd84\ubc30 \uc81c\uacf5\uc790\uac00 \uc885\ub8cc\ub429\ub2c8\ub2e4." },
        /*
         * ID_MESSAGE_DELETE_ERROR=ATKUPD907E An error occurred deleting file "{0}" from remote system "{1}". After verifying that the file is not currently in use, manually delete the file.
         */
        { ID_MESSAGE_DELETE_ERROR,
                "ATKUPD907E \uc6d0\uaca9 \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0\uc11c \"{0}\" \ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." + "\ud30c\uc77c\uc774 \ud604\uc7ac \uc0ac\uc6a9 \uc911\uc774 \uc544\ub2cc\uc9c0 \ud655\uc778\ud55c \ub2e4\uc74c \ud30c\uc77c\uc744 \uc218\ub3d9\uc73c\ub85c \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_GET_FILE_ERROR = ATKUPD908 An error occurred copying file "{0}" from system "{1}" to local system as "{2}".
         */
        { ID_MESSAGE_GET_FILE_ERROR, "ATKUPD908E \uc6d0\uaca9 \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0\uc11c \"{2}\"\uc5d0 \uc788\ub294 " + "\ub85c\uceec \uc2dc\uc2a4\ud15c\uc73c\ub85c \"{0}\" \ud30c\uc77c\uc744 \ubcf5\uc0ac\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c \uc5f0\uacb0\uc744 \ud655\uc778\ud55c \ub2e4\uc74c \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_PUT_FILE_ERROR = ATKUPD909 An error occurred copying file "{0}" from local update manager server library to system "{1}" as "{2}".
         */
        { ID_MESSAGE_PUT_FILE_ERROR, "ATKUPD909E \ub85c\uceec \uad00\ub9ac \uc11c\ubc84 \uc5c5\ub370\uc774\ud2b8 \ub77c\uc774\ube0c\ub7ec\ub9ac\uc5d0\uc11c \"{1}\" \uc2dc\uc2a4\ud15c\uc758 \"{2}\" \uc704\uce58\ub85c \"{0}\" \ud30c\uc77c\uc744 \ubcf5\uc0ac\ud558\ub294 \uc911 " + "\uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c \uc5f0\uacb0\uc744 \ud655\uc778\ud55c \ub2e4\uc74c \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_CHECK_EXISTENCE = ATKUPD910 An error occurred checking for the existence of file "{1}" on remote system "{0}". Verify system connectivity, and then retry the operation.
         */
        { ID_MESSAGE_CHECK_EXISTENCE, "ATKUPD910E \uc6d0\uaca9 \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \"{1}\" \ud30c\uc77c\uc774 \uc788\ub294\uc9c0 \ud655\uc778\ud558\ub294 \uc911 " + "\uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c \uc5f0\uacb0\uc744 \ud655\uc778\ud55c \ub2e4\uc74c \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_STAGING_SERVER_USED = ATKUPD911 The update will be copied to directory "{1}" on staging server "{0}".
         */
        { ID_MESSAGE_STAGING_SERVER_USED, "ATKUPD911I \uc5c5\ub370\uc774\ud2b8\uac00 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc11c\ubc84 \"{0}\"\uc758 \"{1}\" \uacbd\ub85c\ub85c \ubcf5\uc0ac\ub429\ub2c8\ub2e4." },
        /*
         * ID_MESSAGE_OVERRIDE_BASE_PATH = ATKUPD912 An override base path of "{0}" will be used for system "{1}". The default path "{2}" will not be used.
         */
        { ID_MESSAGE_OVERRIDE_BASE_PATH, "ATKUPD912I \uc2dc\uc2a4\ud15c \"{1}\"\uc758 \ub300\uccb4 \uc5c5\ub370\uc774\ud2b8 \uae30\ubcf8 \ub514\ub809\ud1a0\ub9ac " + "\"{0}\"\uc774(\uac00) \uc0ac\uc6a9\ub429\ub2c8\ub2e4. \uae30\ubcf8 \uc704\uce58 \"{2}\"\uc744(\ub97c) \ub300\uccb4\ud569\ub2c8\ub2e4." },
        /*
         * ID_MESSAGE_SYSTEM_LOCKED = ATKUPD913 Remote system "{0}" cannot be accessed. For updates to be sent, the system must be accessible. Login to the system and then retry the operation.
         */
        { ID_MESSAGE_SYSTEM_LOCKED, "ATKUPD913E \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc561\uc138\uc2a4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + "\uc5c5\ub370\uc774\ud2b8\ub97c \uc804\uc1a1\ud558\ub824\uba74 \uc2dc\uc2a4\ud15c\uc5d0 \uc561\uc138\uc2a4 \uac00\ub2a5\ud574\uc57c \ud569\ub2c8\ub2e4. " + "\uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \uc5bb\uc740 \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_TIMEOUT = ATKUPD914 A timeout occurred while attempting to copy file "{0}" to system "{1}" or from that system. A timeout occurs after either 120 minutes for systems that do not use the Update Agent. Use your favorite editor to edit the ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties file in the directory the product is installed in. Add a line with the "AgentlessDistributionTimeoutInMinutes=120" property (where 120 is the time in minutes that you expect the transfer to require to complete) and then retry the operation.
         */
        { ID_MESSAGE_TIMEOUT, "ATKUPD914E \"{0}\" \ud30c\uc77c\uc744 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0(\ub610\ub294 \uc774 \uc2dc\uc2a4\ud15c\uc73c\ub85c\ubd80\ud130) \uc804\uc1a1\ud558\ub824\uace0 " + "\uc2dc\ub3c4\ud558\ub294 \uc911 \uc2dc\uac04\uc885\ub8cc\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uae30\ubcf8\uc801\uc73c\ub85c \uc5d0\uc774\uc804\ud2b8 \uc5c6\ub294 \uc2dc\uc2a4\ud15c\uc5d0 \uc5c5\ub370\uc774\ud2b8\ub97c \ubd84\ubc30\ud558\uba74 " +
        "120\ubd84 \ud6c4\uc5d0 \uc2dc\uac04\uc885\ub8cc\ub429\ub2c8\ub2e4. \uc81c\ud488\uc774 \uc124\uce58\ub41c \ub514\ub809\ud1a0\ub9ac\uc5d0\uc11c ./lwi/runtime/core/workspace/.metadata/.plugins/" + "com.ibm.director.mgr.updates.server/update.properties. \ud30c\uc77c\uc744 \ud3b8\uc9d1\ud558\uc2ed\uc2dc\uc624. " + "\"AgentlessDistributionTimeoutInMinutes=120\" \ud2b9\uc131\uc744 \ud3ec\ud568\ud55c \ud589\uc744 \ucd94\uac00\ud558\uace0(\uc5ec\uae30\uc11c 120\uc740 \uc804\uc1a1 \uc2dc\uac04\uc885\ub8cc\uac00 \ubc1c\uc0dd\ud558\uae30\uae4c\uc9c0\uc758 \uc2dc\uac04(\ubd84)\uc784) " + "\uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_MISSING_CREDENTIALS_ERROR = ATKUPD915 An error occurred trying to connect to system "{0}". Either the user name or password credentials were not defined. However, for systems running IBM i, the cause might be that the credentials were not found at the console remote service access point. Check for credentials at the console remote service access point for the system and then try again.
         */
        { ID_MESSAGE_MISSING_CREDENTIALS_ERROR, "ATKUPD915E \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc5f0\uacb0\uc744 \uc2dc\ub3c4\ud558\ub294 \uc911 " + "\uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \ube44\ubc00\ubc88\ud638 \uc2e0\uc784\uc774 \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. " +
        "IBM i \uc2dc\uc2a4\ud15c\uc758 \uacbd\uc6b0 \ucf58\uc194 \uc6d0\uaca9 \uc11c\ube44\uc2a4 \uc561\uc138\uc2a4 \uc9c0\uc810\uc5d0 \uc2e0\uc784\uc774 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

        /*
         * ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = ATKUPD916 An error occurred trying to connect to system "{0}". The user name or password credentials provided were incorrect. Verify that the user name and password credentials provided for this system are correct and match. Then, retry the operation after credentials are verified.
         */
        { ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR,
                "ATKUPD916E \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc5f0\uacb0\uc744 \uc2dc\ub3c4\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " + "\uc785\ub825\ud55c \uc0ac\uc6a9\uc790 \uc774\ub984 \ub610\ub294 \ube44\ubc00\ubc88\ud638\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc774 \uc2dc\uc2a4\ud15c\uc5d0 \uc785\ub825\ud55c \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \ube44\ubc00\ubc88\ud638\uac00 " + "\uc77c\uce58\ud558\uace0 \uc62c\ubc14\ub978\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \uc2e0\uc784\uc744 \ud655\uc778\ud55c \ud6c4 \uc870\uc791\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_STAGING_SERVER_NOT_FOUND = ATKUPD917 The distribution provider "{0}" could not resolve the correct staging server for system "{1}" . Please verify that the staging server is correctly configured and that it is in an unlocked state. Then, verify that there is connectivity to the staging server and retry the operation.
         */
        { ID_MESSAGE_STAGING_SERVER_NOT_FOUND, "ATKUPD917E \ubd84\ubc30 \uc81c\uacf5\uc790 \"{0}\" \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \ub300\ud55c " + "\uc62c\ubc14\ub978 \uc2a4\ud14c\uc774\uc9d5 \uc11c\ubc84\ub97c \ud574\uacb0\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. " +
        "\uad6c\uc131\ub41c \uc2a4\ud14c\uc774\uc9d5 \uc11c\ubc84\uac00 \uc62c\ubc14\ub974\uac8c \ubc1c\uacac\ub418\uc5b4 \uc7a0\uae08 \ud574\uc81c\ub418\ub3c4\ub85d \ud558\uace0 \uc2a4\ud14c\uc774\uc9d5 " + "\uc11c\ubc84\ub85c\uc758 \uc5f0\uacb0\uc744 \ud655\uc778\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
        /*
         * ID_MESSAGE_NO_SAPS_ERROR=ATKUPD924E A connection to system "{0}" was not possible because no service access point was available for use in the distribution of updates. Either an SSH or a Windows service access point is required. Collect inventory on the system, and then retry the operation.
         */
        { ID_MESSAGE_NO_SAPS_ERROR, "ATKUPD924E \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + "\uc5c5\ub370\uc774\ud2b8 \ubd84\ubc30\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \uc2dc\uc2a4\ud15c\uc758 \uc11c\ube44\uc2a4 " + "\uc561\uc138\uc2a4 \ud3ec\uc778\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4. SSH \ub610\ub294 Windows \uc11c\ube44\uc2a4 \uc561\uc138\uc2a4 \uc9c0\uc810\uc774 \ud544\uc694\ud569\ub2c8\ub2e4. " + "\uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud55c \ub2e4\uc74c \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

        /*
         * ID_MESSAGE_MISSING_INFORMATION_ERROR=ATKUPD925E A connection to system "{0}" was not possible because remote service access point "{1}" was missing an AccessInfo or AccessType property. Verify that the remote service access point for the recorded system is defined properly, and then retry the operation.
         */
        { ID_MESSAGE_MISSING_INFORMATION_ERROR, "ATKUPD925E \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + "\uc6d0\uaca9 \uc11c\ube44\uc2a4 \uc561\uc138\uc2a4 \ud3ec\uc778\ud2b8 \"{1}\"\uc5d0\uc11c AccessInfo \ub610\ub294 " + "AccessType \ud2b9\uc131\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c\uc758 \uc6d0\uaca9 \uc11c\ube44\uc2a4 \uc561\uc138\uc2a4 \uc9c0\uc810\uc774 " + "\uc62c\ubc14\ub974\uac8c \uc815\uc758\ub418\uc5b4 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uace0 \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

        /*
         * ID_MESSAGE_FILE_TOO_LARGE_ERROR=ATKUPD926E The size of file \"{0}\" exceeds the maximum file size allowed for system \"{1}\". On AIX and Linux systems, you can use the ulimit command to review and change the limit on file size. Increase the file size limit, and then retry the operation.
         */
        { ID_MESSAGE_FILE_TOO_LARGE_ERROR, "ATKUPD926E \"{0}\" \ud30c\uc77c\uc758 \ud06c\uae30\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud5c8\uc6a9\ub418\ub294 \ucd5c\ub300 \ud30c\uc77c \ud06c\uae30\ub97c \ucd08\uacfc\ud569\ub2c8\ub2e4. " + "AIX \ubc0f Linux \uc2dc\uc2a4\ud15c\uc5d0\uc11c\ub294 ulimit \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\uc5ec \ud30c\uc77c \ud06c\uae30 " + "\ud55c\uacc4\ub97c \ubcf4\uace0 \ubcc0\uacbd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud30c\uc77c \ud06c\uae30 \ud55c\uacc4\ub97c \ub298\ub9ac\uace0 " + "\uc870\uc791\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

        };

}
