/*
 * Supplies the Korean text for the update-installation service's messages through the standard
 * ResourceBundle lookup. Each public String constant is both its own name and its lookup key.
 * CONTENTS pairs every key with a message that starts with an ATKUPD message ID and may hold
 * numbered placeholders such as {0}. ListResourceBundle calls getContents to build its key-to-text
 * map, and ResourceBundle.getBundle selects this class for the Korean locale because of the _ko
 * suffix on its name. No state changes after class initialization; the only data is the static
 * array.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only method it must provide is getContents. Lookup through
 * getString or getObject goes through the map the base class builds from that array. A key absent
 * here falls through to a parent bundle, if getBundle attached one, and otherwise raises
 * MissingResourceException.
 */
public class InstallationServiceResources_ko extends ListResourceBundle {

    /**
     * A plain public field that has no entry in CONTENTS, so getString cannot reach it. Code can
     * read it only as a Java constant.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Repeats this class's fully qualified name as a literal. The compiler does not check it, so
     * moving or renaming the class leaves this value stale unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_ko";

    /**
     * Each key constant's value is the same text as its name, and the same constant is the first
     * element of its CONTENTS row. Passing the constant to getString therefore finds the message.
     * Changing a value changes the key, so any caller passing the old literal string would no
     * longer match.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    /**
     * The message for this key has no placeholder. If a caller formats it with
     * java.text.MessageFormat, any arguments it passes are ignored rather than causing an error.
     */
    public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL";
    /**
     * The message uses {0} and {1}. When formatted, the first two arguments fill them in that
     * order.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";

    /**
     * The message for this key uses four arguments, {0} to {3}, more than any other entry. The
     * text places {1} and {2} before {0}, but each argument still goes to the slot with its own
     * number, not its position in the sentence.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED"; // duplicate
                                                                                                // provider

    public static final String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE";

    /**
     * The message uses {0} and {1}, filled by the first and second arguments.
     */
    public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

    /**
     * The message uses {1}, then {0}, then {2}, then {0} again. Formatting with arguments ("A",
     * "B", "C") yields B, A, C, A in that order, so a caller supplies three arguments once each,
     * and the first one is printed twice.
     */
    public static final String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED";

    public static final String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED";

    /**
     * The message has no placeholders, so it reads the same whatever arguments are given.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";

    public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";

    /**
     * The message uses {0} and {1} in numeric order.
     */
    public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";

    /**
     * This key and the next two each take {0} and {1}. The message text puts {0} before {1}.
     */
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";

    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";

    public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";

    /**
     * Each of the six provider-status messages from here on takes a single argument, {0}. Any
     * second argument a caller supplies does not appear in the text.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";

    /**
     * This key and the next one each take two arguments, {0} and {1}. The key on the line after
     * them also takes two.
     */
    public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
    public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
    public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";

    /**
     * The message uses only {0}.
     */
    public static final String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED";
    /**
     * The message uses {0}, then {2}, then {1}. With arguments ("p", "r", "s") the formatted text
     * shows p, then s, then r. Callers must keep the argument order by number, not by the order in
     * which the values appear in the sentence.
     */
    public static final String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL";

    /**
     * The four messages in this group, and the six after the blank line, take {0} and {1}. In the
     * texts for STATUS_UPDATE_AVAILABLE and STATUS_UPDATE_AVAILABLE_UNINSTALL, {1} appears before
     * {0}.
     */
    public static final String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED";
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
    public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL";

    public static final String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW";
    public static final String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";
    public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";
    /**
     * The message places {1} before {0}, so the second argument is printed first.
     */
    public static final String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED";

    /**
     * The message places {1} before {0}.
     */
    public static final String STILL_PROCESSING_UPDATE = "STILL_PROCESSING_UPDATE";

    /**
     * The message uses only {0}.
     */
    public static final String UNEXPECTED_EXCEPTION = "UNEXPECTED_EXCEPTION";

    /**
     * Each row is a two-element pair of key and localized text, the layout ListResourceBundle
     * expects. Each of the 42 key constants above appears in exactly one row. Row order has no
     * effect on lookup because the base class copies the rows into a map, which is why the message
     * IDs are not in numeric order. A repeated key would replace the earlier text, and a null key
     * or value raises NullPointerException when the map is built. The ID at the start of each
     * value is part of the stored text, so it appears in every formatted message. The placeholders
     * sit inside escaped double quotes, which java.text.MessageFormat treats as ordinary
     * characters, so {0} there is still replaced. A single quote would start a quoted section in
     * MessageFormat and stop placeholder substitution.
     */
    private static final Object[][] CONTENTS = { { STATUS_REQUEST_UNKNOWN, "ATKUPD700I \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc694\uccad \uc0c1\ud0dc\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { STATUS_REQUEST_INITIALIZED, "ATKUPD701I \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc694\uccad\uc774 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_REQUEST_ACTIVE, "ATKUPD702I \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc694\uccad\uc774 \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4." },
            { STATUS_REQUEST_SUCCESS, "ATKUPD703I \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc694\uccad\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_REQUEST_CANCELED, "ATKUPD704I \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc694\uccad\uc774 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_REQUEST_FAILED,
                    "ATKUPD705E \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc694\uccad\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { SYSTEM_NOT_DEFINED_FOR_INSTALL, "ATKUPD713E \uc124\uce58\uc5d0 \ub300\ud574 \uc2dc\uc2a4\ud15c\uc774 \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc124\uce58\uac00 \uc885\ub8cc\ub429\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c\uc774 \uc815\uc758\ub418\uc5b4 \uc788\ub294\uc9c0 \ud655\uc778\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD714W \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc744(\ub97c) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc5c6\uc5b4\uc11c \uc5c5\ub370\uc774\ud2b8\uac00 \uc774 \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { DUPLICATE_PROVIDER_REGISTERED,
                    "ATKUPD715E \uc81c\uacf5\uc790 \uc720\ud615 \"{1}\" \ubc0f \uc81c\uacf5\uc790 \ud558\uc704 \uc720\ud615 \"{2}\"\uc5d0 \ub300\ud574 \uc911\ubcf5 \uc124\uce58 \ud655\uc7a5 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \uc870\ud569\uc740 \uc81c\uacf5\uc790 \"{3}\"\uc5d0 \uc774\ubbf8 \ub4f1\ub85d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uad00\ub9ac \uc11c\ubc84\ub97c \uc2dc\uc2a4\ud15c \uc885\ub8cc\ud558\uace0 \uc911\ubcf5 \uc81c\uacf5\uc790\ub97c \uc81c\uac70\ud55c \ud6c4 \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

            { PROVIDER_FAILED_TO_INSTANTIATE, "ATKUPD716E \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc11c\ube44\uc2a4\uac00 \"{0}\" \uc81c\uacf5\uc790\ub97c \uc778\uc2a4\ud134\uc2a4\ud654\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc11c\ubc84\ub97c \ub2e4\uc2dc \uc2dc\uc791\ud558\uace0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { PROVIDER_NOT_FOUND, "ATKUPD717E \uc720\ud615 \"{0}\" \ubc0f \ud558\uc704 \uc720\ud615 \"{1}\"\uc5d0 \ub300\ud574 \uc124\uce58 \uc81c\uacf5\uc790\uac00 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc11c\ubc84\ub97c \ub2e4\uc2dc \uc2dc\uc791\ud558\uace0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { SERVICE_WARNING_UPDATE_SUPERSEDED, "ATKUPD718W \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc740(\ub294) \uc5c5\ub370\uc774\ud2b8 \"{2}\"(\uc73c)\ub85c \uad50\uccb4\ub429\ub2c8\ub2e4. \uc774 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \"{0}\"\uc740(\ub294) \uc124\uce58 \uc81c\uac70\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { SERVICE_WARNING_UPDATE_INSTALLED, "ATKUPD719W \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc73c\ubbc0\ub85c, \uc774 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58 \uc81c\uac70\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD722W \uc5c5\ub370\uc774\ud2b8 \uc804\uc81c\uc870\uac74\uc744 \uc0dd\uc131\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc124\uce58\ub97c \uacc4\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, "ATKUPD750W \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc73c\ubbc0\ub85c, \uc774 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58 \uc81c\uac70\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, "ATKUPD751W \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc774\ubbf8 \uc124\uce58\ub418\uc5c8\uc73c\ubbc0\ub85c, \uc774 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, "ATKUPD752W \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc5d0\ub294 \uc218\ub3d9 \uc124\uce58\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, "ATKUPD753W \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc5d0\ub294 \uc218\ub3d9 \uc124\uce58 \uc81c\uac70\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc124\uce58 \uc81c\uac70\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, "ATKUPD754W \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc744(\ub97c) \uc124\uce58 \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc124\uce58 \uc81c\uac70\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { STATUS_PROVIDER_ACTIVE, "ATKUPD740I \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4." },
            { STATUS_PROVIDER_SUCCESS, "ATKUPD741I \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_PROVIDER_CANCELED, "ATKUPD742W \"{0}\"\uc5d0 \ub300\ud55c \uc124\uce58 \uc694\uccad\uc774 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_PROVIDER_FAILED, "ATKUPD743W \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud55c \uc0dd\uc2e0 \uc124\uce58 \uc694\uccad\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
            { STATUS_PROVIDER_TIMEDOUT, "ATKUPD744W \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud55c \uc870\uc791\uc774 \uc2dc\uac04\uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD745W \uc2dc\uc2a4\ud15c\uc774 \ub204\ub77d\ub418\uc5c8\uac70\ub098 \uc81c\uacf5\uc790 \"{0}\"\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uc798\ubabb\ub41c \uc2dc\uc2a4\ud15c\uc785\ub2c8\ub2e4." },
            { INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD747W \"{0}\" \uc81c\uacf5\uc790\uac00 \"{1}\" \ub85c\uceec \uc790\uc6d0\uc744 \uc7ac\uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc124\uce58 \uc870\uc791\uc744 \uc644\ub8cc\ud558\ub824\uba74 \uc218\ub3d9\uc73c\ub85c \uc7ac\uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4." },
            { UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD748W \"{0}\" \uc81c\uacf5\uc790\uac00 \"{1}\" \ub85c\uceec \uc790\uc6d0\uc744 \uc7ac\uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc124\uce58 \uc81c\uac70 \uc870\uc791\uc744 \uc644\ub8cc\ud558\ub824\uba74 \uc218\ub3d9\uc73c\ub85c \uc7ac\uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4." },
            { PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, "ATKUPD749W \"{0}\" \uc81c\uacf5\uc790\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc790\uc6d0\uc744 \uc7ac\uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

            { UNABLE_TO_RESTART_NONE_ALLOWED, "ATKUPD756W \uc5c5\ub370\uc774\ud2b8\uac00 \uc124\uce58\ub418\uc5c8\uc9c0\ub9cc \ud558\ub098 \uc774\uc0c1\uc758 \uc5c5\ub370\uc774\ud2b8\uc5d0 \ub300\ud574 \ub2e4\uc2dc \uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \ud6c4\uc5d0 \uc790\uc6d0\uc744 \uc790\ub3d9\uc73c\ub85c \ub2e4\uc2dc \uc2dc\uc791\ud558\ub294 \uc635\uc158\uc774 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc558\uc73c\ubbc0\ub85c \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc801\ud569\ud55c \uc790\uc6d0\uc744 \uc218\ub3d9\uc73c\ub85c \uc7ac\uc2dc\uc791\ud55c \ub2e4\uc74c \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud558\uc2ed\uc2dc\uc624." },
            { RESOURCE_RESTART_SUCCESSFUL, "ATKUPD755I \"{0}\" \uc81c\uacf5\uc790\uac00 \"{2}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \"{1}\" \uc790\uc6d0\uc744 \uc7ac\uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { STATUS_UPDATE_INITIALIZED, "ATKUPD760I \uc5c5\ub370\uc774\ud2b8 \"{0}\" \ubc0f \uc2dc\uc2a4\ud15c \"{1}\"\uc758 \ucc98\ub9ac\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4." },
            { STATUS_UPDATE_UNKNOWN, "ATKUPD761I \uc5c5\ub370\uc774\ud2b8 \"{0}\" \ubc0f \uc2dc\uc2a4\ud15c \"{1}\"\uc758 \uc0c1\ud0dc\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { STATUS_UPDATE_AVAILABLE, "ATKUPD762I \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc744(\ub97c) \uc124\uce58\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { STATUS_UPDATE_AVAILABLE_UNINSTALL, "ATKUPD763I \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc744(\ub97c) \uc124\uce58 \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

            { STATUS_UPDATE_INSTALLED_NEW, "ATKUPD764I \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc124\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_UPDATE_UNINSTALLED_NEW, "ATKUPD765I \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0\uc11c \uc124\uce58 \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { STATUS_UPDATE_ERROR, "ATKUPD766E \uc5c5\ub370\uc774\ud2b8 \"{0}\" \ubc0f \uc2dc\uc2a4\ud15c \"{1}\"\uc744(\ub97c) \ucc98\ub9ac\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { STATUS_UPDATE_INSTALL_FAILED, "ATKUPD767E \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \"{0}\" \uc124\uce58\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { STATUS_UPDATE_UNINSTALL_FAILED, "ATKUPD768E \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \"{0}\" \uc124\uce58 \uc81c\uac70\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { STATUS_UPDATE_SKIPPED, "ATKUPD769I \ub300\uccb4 \ubc84\uc804\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \ub3d9\uc77c\ud55c \uc694\uccad\uc5d0 \ud3ec\ud568\ub418\uc5b4 \uc788\uc5b4\uc11c \ub300\uc2e0 \uc124\uce58\ub418\ubbc0\ub85c \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \"{0}\" \uc5c5\ub370\uc774\ud2b8\uc758 \uc124\uce58\ub97c \uac74\ub108\ub6f0\uc5c8\uc2b5\ub2c8\ub2e4." },

            { STILL_PROCESSING_UPDATE, "ATKUPD770I \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc5ec\uc804\ud788 \ucc98\ub9ac\ud558\ub294 \uc911\uc785\ub2c8\ub2e4." },

            { UNEXPECTED_EXCEPTION, "ATKUPD771I \uc608\uae30\uce58 \uc54a\uc740 \uc608\uc678\ub85c \uc778\ud574 \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc694\uccad\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." } };

    /**
     * Overrides the abstract method that ListResourceBundle calls when it first builds its lookup
     * map. Later lookups use that map instead of calling this method again.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself each time, not a copy. Once the base class has
        // built its map from the array, later changes to the array's rows are not seen by lookups.
        return CONTENTS;
    }
}
