/*
 * Supplies the Korean message text for the compliance service as a ListResourceBundle. Public
 * String constants name the lookup keys, and each key's value is spelled the same as the
 * constant's own name. The static CONTENTS table pairs each key with one message template.
 * getContents hands that table to the ListResourceBundle machinery, which builds its lookup map
 * from it the first time a key is requested. Most templates open with an ATKUPD message number and
 * carry numbered {n} placeholders that a caller fills in after lookup; the four LABEL entries have
 * no number.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Korean messages of the compliance service.
 */
public class ComplianceServiceResources_ko
                                 extends
                                 ListResourceBundle
{
    /**
     * Legal notice kept as a constant. It is not a key in CONTENTS, so getString cannot return it.
     * The trailing marker on this literal, and on every literal below, tells
     * string-externalization tooling that the literal itself is not to be moved out for
     * translation.
     */
    public final static String COPYRIGHT =
                                    "Licensed Materials - Property of Examplesoft (xxxx-xxx) (C) "                                  //$NON-NLS-1$
                                                    + "Copyright Examplesoft Corp. (2007). All Rights Reserved "                    //$NON-NLS-1$
                                                    + "US Government Users Restricted Rights "                                      //$NON-NLS-1$
                                                    + "- Use, duplication, or disclosure restricted by "                            //$NON-NLS-1$
                                                    + "GSA ADP Schedule Contract with Examplesoft Corp.";                           //$NON-NLS-1$

    /**
     * Fully qualified name of this class, held as a plain string. Nothing checks it against the
     * real name at compile time, so if the class is moved or renamed this value must be edited to
     * match. It is not a lookup key in CONTENTS.
     */
    public static final String CLASS_NAME =
                                    "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_ko";                //$NON-NLS-1$
    /**
     * The lookup key constants start here. Each value repeats its constant's name exactly, so the
     * Java identifier and the bundle key cannot drift apart. A key with no row in CONTENTS makes
     * ResourceBundle.getString throw MissingResourceException unless a parent bundle supplies it.
     * This key's template, ATKUPD500W, takes one argument in {0}.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS =
                                    "STATUS_WARNING_NO_ENDPOINTS";                                                                  //$NON-NLS-1$
    /**
     * The ATKUPD501W template has no placeholder. Any arguments a caller passes when formatting it
     * have no slot to go into, so they do not appear in the text.
     */
    public static final String STATUS_WARNING_NO_PROVIDERS =
                                    "STATUS_WARNING_NO_PROVIDERS";                                                                  //$NON-NLS-1$
    /**
     * The ATKUPD502I template uses the same single {0} slot as ATKUPD500W, so callers can pass
     * these two the same argument.
     */
    public static final String STATUS_WARNING_NO_UPDATES =
                                    "STATUS_WARNING_NO_UPDATES";                                                                    //$NON-NLS-1$
    /**
     * The ATKUPD503E template takes two arguments, {0} and {1}. If it is formatted with
     * java.text.MessageFormat and only one argument is supplied, the text "{1}" is left in the
     * output as written.
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR =
                                    "UNABLE_TO_FIND_PROVIDER_ERROR";                                                                //$NON-NLS-1$
    /**
     * The ATKUPD504E template has no placeholder and can be shown as looked up, without
     * formatting.
     */
    public static final String REQUEST_ALREADY_IN_PROGRESS =
                                    "REQUEST_ALREADY_IN_PROGRESS";                                                                  //$NON-NLS-1$
    /**
     * The ATKUPD505E template takes one argument in {0}.
     */
    public static final String NO_PROVIDER_FOR_UPDATE_ERROR =
                                    "NO_PROVIDER_FOR_UPDATE_ERROR";                                                                 //$NON-NLS-1$
    /**
     * The ATKUPD506E template takes four arguments, {0} through {3}. Within the sentence, {1} and
     * {2} come before {0}, and {3} comes last. Arguments bind by index, not by where they sit in
     * the text. For example, an argument array (P, T, S, Q) puts T and S first, then P, then Q.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED =
                                    "DUPLICATE_PROVIDER_REGISTERED";                                                                //$NON-NLS-1$
    /**
     * The six request-status keys from here to STATUS_REQUEST_FAILED_WITH_CONTINUE map to
     * ATKUPD507I through ATKUPD512E. None of their templates has a placeholder, so their text is
     * fixed.
     */
    public static final String STATUS_REQUEST_UNKNOWN =
                                    "STATUS_REQUEST_UNKNOWN";                                                                       //$NON-NLS-1$
    public static final String STATUS_REQUEST_INITIALIZED =
                                    "STATUS_REQUEST_INITIALIZED";                                                                   //$NON-NLS-1$
    public static final String STATUS_REQUEST_ACTIVE =
                                    "STATUS_REQUEST_ACTIVE";                                                                        //$NON-NLS-1$
    public static final String STATUS_REQUEST_COMPLETE =
                                    "STATUS_REQUEST_COMPLETE";                                                                      //$NON-NLS-1$
    public static final String STATUS_REQUEST_FAILED =
                                    "STATUS_REQUEST_FAILED";                                                                        //$NON-NLS-1$
    /**
     * This key maps to ATKUPD512E, the last number in the 500 to 512 run. The next template,
     * ATKUPD520W, jumps to 520.
     */
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE =
                                    "STATUS_REQUEST_FAILED_WITH_CONTINUE";                                                          //$NON-NLS-1$
    /**
     * The ATKUPD520W template takes one argument in {0}, which appears inside quotation marks in
     * the text.
     */
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS =
                                    "WARNING_NO_UPDATES_OR_ENDPOINTS";                                                              //$NON-NLS-1$
    /**
     * The four provider-status keys from here to STATUS_PROVIDER_FAILED map to ATKUPD521I through
     * ATKUPD524E. Each template takes a single argument in {0}, so callers can format all four the
     * same way.
     */
    public static final String STATUS_PROVIDER_ACTIVE =
                                    "STATUS_PROVIDER_ACTIVE";                                                                       //$NON-NLS-1$
    public static final String STATUS_PROVIDER_COMPLETE =
                                    "STATUS_PROVIDER_COMPLETE";                                                                     //$NON-NLS-1$
    public static final String STATUS_PROVIDER_NOT_STARTED =
                                    "STATUS_PROVIDER_NOT_STARTED";                                                                  //$NON-NLS-1$
    public static final String STATUS_PROVIDER_FAILED =
                                    "STATUS_PROVIDER_FAILED";                                                                       //$NON-NLS-1$
    /**
     * The ATKUPD525I template takes only {0}. The five update-status keys after it, ATKUPD526I
     * through ATKUPD530E, each take two arguments, {0} and {1}, and in every one of those five
     * templates {0} appears before {1}.
     */
    public static final String STATUS_UPDATE_UNKNOWN =
                                    "STATUS_UPDATE_UNKNOWN";                                                                        //$NON-NLS-1$
    public static final String STATUS_UPDATE_ALREADY_INSTALLED =
                                    "STATUS_UPDATE_ALREADY_INSTALLED";                                                              //$NON-NLS-1$
    public static final String STATUS_UPDATE_APPLIES_TO =
                                    "STATUS_UPDATE_APPLIES_TO";                                                                     //$NON-NLS-1$
    public static final String STATUS_UPDATE_NEEDS =
                                    "STATUS_UPDATE_NEEDS";                                                                          //$NON-NLS-1$
    public static final String STATUS_UPDATE_NOT_APPLICABLE =
                                    "STATUS_UPDATE_NOT_APPLICABLE";                                                                 //$NON-NLS-1$
    public static final String STATUS_UPDATE_ERROR =
                                    "STATUS_UPDATE_ERROR";                                                                          //$NON-NLS-1$
    /**
     * The ATKUPD531W template takes three arguments, but {1} and {2} appear before {0} in the
     * text. Formatting with the array (X, U, S) puts U and S into the sentence first and X after
     * them.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE =
                                    "WARNING_UNKNOWN_CHECK_STATE";                                                                  //$NON-NLS-1$
    /**
     * The four LABEL keys have no ATKUPD number at the start of their templates. Each takes one
     * argument in {0}, which appears inside quotation marks.
     */
    public static final String LABEL_ISSUE_ALLOF =
                                    "LABEL_ISSUE_ALLOF";                                                                            //$NON-NLS-1$
    public static final String LABEL_ISSUE_ONEOF =
                                    "LABEL_ISSUE_ONEOF";                                                                            //$NON-NLS-1$
    /**
     * This key string carries exactly the spelling of the constant name, and the same holds for
     * the ONEOF variant below. A lookup with any other spelling finds no row, so code should refer
     * to the key through this constant.
     */
    public static final String LABEL_RECOMMENDATON_ALLOF =
                                    "LABEL_RECOMMENDATON_ALLOF";                                                                    //$NON-NLS-1$
    public static final String LABEL_RECOMMENDATON_ONEOF =
                                    "LABEL_RECOMMENDATON_ONEOF";                                                                    //$NON-NLS-1$
    /**
     * The ATKUPD579W template takes two arguments, and {1} appears before {0} in the sentence.
     * Argument 0 still fills the {0} slot wherever that slot sits.
     */
    public static final String SUMMARY_UPDATE_ERROR =
                                    "SUMMARY_UPDATE_ERROR";                                                                         //$NON-NLS-1$
    /**
     * The six EXC keys map to ATKUPD580W through ATKUPD585W. Each template takes a single argument
     * in {0}, which appears inside quotation marks.
     */
    public static final String EXC_RESOURCE_COLLECTION =
                                    "EXC_RESOURCE_COLLECTION";                                                                      //$NON-NLS-1$
    public static final String EXC_GENERIC =
                                    "EXC_GENERIC";                                                                                  //$NON-NLS-1$
    public static final String EXC_PARAMETER_MISSING =
                                    "EXC_PARAMETER_MISSING";                                                                        //$NON-NLS-1$
    public static final String EXC_DUPLICATES_FOUND =
                                    "EXC_DUPLICATES_FOUND";                                                                         //$NON-NLS-1$
    /**
     * This key and EXC_RESOURCE_CACHING below are each declared on a single line. They otherwise
     * follow the same pattern: the value equals the name, and each has one row in CONTENTS.
     */
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";                                                 //$NON-NLS-1$
    public static final String EXC_RESOURCE_CACHING    = "EXC_RESOURCE_CACHING";                                                    //$NON-NLS-1$
    /**
     * Returns the shared CONTENTS array itself, not a copy. ListResourceBundle reads it when it
     * builds its lookup map and throws NullPointerException if any row has a null key or value.
     * That map is a hash map, so if two rows ever shared a key, the later row would replace the
     * earlier one.
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle builds its lookup map only once per bundle instance. Changes made to
        // the array's rows after the first lookup therefore do not reach getString.
        return CONTENTS;
    }

    /**
     * Each row is a {key, template} pair, and row order has no effect on lookup. Every key
     * constant above has exactly one row here. Templates split across lines are joined by
     * compile-time constant concatenation into one string. They use numbered {n} placeholders in
     * the syntax of java.text.MessageFormat. In that syntax a single quote starts quoted text, and
     * none of these templates contains one, so an apostrophe added to a template would need to be
     * doubled. Because the keys are compile-time constants, this array can use them even though it
     * is declared after getContents.
     */
    private static final Object[][] CONTENTS = { { STATUS_WARNING_NO_ENDPOINTS,
        "ATKUPD500W \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uace0\ub824\ud574\uc57c \ud558\ub294 \uc694\uccad \ub610\ub294 \uc801\uc6a9 "  //$NON-NLS-1$
                                                         + "\uac00\ub2a5\ud55c \uac31\uc2e0\uc5d0 \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud574 "                               //$NON-NLS-1$
                                                         + "\uc9c0\uc6d0\ub418\ub294 \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },                            //$NON-NLS-1$
            { STATUS_WARNING_NO_PROVIDERS,
        "ATKUPD501W \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc774 \uc694\uccad\uc5d0 \ub300\ud55c \uc900\uc218 "  //$NON-NLS-1$
                                                 + "\uc81c\uacf5\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },                                                                 //$NON-NLS-1$
            { STATUS_WARNING_NO_UPDATES,
        "ATKUPD502I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uace0\ub824\ud574\uc57c \ud558\ub294 \uc694\uccad \ub610\ub294 "  //$NON-NLS-1$
                                             + "\uc801\uc6a9 \uac00\ub2a5\ud55c \uac31\uc2e0\uc5d0 \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud574 "                                         //$NON-NLS-1$
                                             + "\uc9c0\uc6d0\ub418\ub294 \uac31\uc2e0\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },                                               //$NON-NLS-1$
            { UNABLE_TO_FIND_PROVIDER_ERROR,
        "ATKUPD503E \uc694\uccad\uc5d0 \ub300\ud574 \uc81c\uacf5\uc790 \"{0}\"\uc744(\ub97c) \ucc3e\ub294 \ub370 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. "  //$NON-NLS-1$
                                             + "\uc6d0\ub798 \uc624\ub958: {1}" },                                                                                  //$NON-NLS-1$
            { REQUEST_ALREADY_IN_PROGRESS,
        "ATKUPD504E \uc774 \uc694\uccad\uc740 \ud604\uc7ac \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4." },                        //$NON-NLS-1$
            { NO_PROVIDER_FOR_UPDATE_ERROR,
        "ATKUPD505E \uac31\uc2e0 \"{0}\"\uc744(\ub97c) \uc9c0\uc6d0\ud558\ub294 \uc900\uc218 \uad00\uacc4 \uc81c\uacf5\uc790\uac00 "  //$NON-NLS-1$
                                             + "\uc5c6\uc2b5\ub2c8\ub2e4." },                                                                                      //$NON-NLS-1$
            { DUPLICATE_PROVIDER_REGISTERED,
        "ATKUPD506E \uc81c\uacf5\uc790 \uc720\ud615 \"{1}\" \ubc0f \uc81c\uacf5\uc790 \ud558\uc704 \uc720\ud615 "  //$NON-NLS-1$
                                                  + "\"{2}\"\uc5d0 \ub300\ud574 \uc911\ubcf5 \uc900\uc218 \uad00\uacc4 \ud655\uc7a5 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) " //$NON-NLS-1$
                                                  + "\ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \uacb0\ud569\uc740 \uc81c\uacf5\uc790 "                             //$NON-NLS-1$
                                                  + "\"{3}\"\uc5d0 \uc774\ubbf8 \ub4f1\ub85d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." },                                  //$NON-NLS-1$
            { STATUS_REQUEST_UNKNOWN,
        "ATKUPD507I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc694\uccad\uc758 \uc0c1\ud0dc\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },                //$NON-NLS-1$
            { STATUS_REQUEST_INITIALIZED,
        "ATKUPD508I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc694\uccad\uc774 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },               //$NON-NLS-1$
            { STATUS_REQUEST_ACTIVE,
        "ATKUPD509I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc0c8 \uc694\uccad\uc774 \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4." },             //$NON-NLS-1$
            { STATUS_REQUEST_COMPLETE,
        "ATKUPD510I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc694\uccad\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },               //$NON-NLS-1$
            { STATUS_REQUEST_FAILED,
        "ATKUPD511E \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc694\uccad\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },                 //$NON-NLS-1$
            { STATUS_REQUEST_FAILED_WITH_CONTINUE,
        "ATKUPD512E \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc73c\ub098 \uc694\uccad\uc740 \uacc4\uc18d \ucc98\ub9ac\ub429\ub2c8\ub2e4." },   //$NON-NLS-1$
            { WARNING_NO_UPDATES_OR_ENDPOINTS,
        "ATKUPD520W \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud55c \uac31\uc2e0 \ub610\ub294 \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. "     //$NON-NLS-1$
                                                             + "\uc218\ud589\ud560 \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },                                                    //$NON-NLS-1$
            { STATUS_PROVIDER_ACTIVE,
        "ATKUPD521I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4." },      //$NON-NLS-1$
            { STATUS_PROVIDER_COMPLETE,
        "ATKUPD522I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },      //$NON-NLS-1$
            { STATUS_PROVIDER_NOT_STARTED,
        "ATKUPD523I \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \ud65c\uc131\ud654 \uc0c1\ud0dc\uac00 \uc544\ub2d9\ub2c8\ub2e4." }, //$NON-NLS-1$
            { STATUS_PROVIDER_FAILED,
        "ATKUPD524E \uac31\uc2e0 \uad00\uacc4 \uc11c\ube44\uc2a4: \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud574 \uc900\uc218\uac00 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },      //$NON-NLS-1$
            { STATUS_UPDATE_UNKNOWN,
        "ATKUPD525I \uc900\uc218 \ud655\uc778 \"{0}\"\uc758 \uc0c1\ud0dc\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },              //$NON-NLS-1$
            { STATUS_UPDATE_ALREADY_INSTALLED,
        "ATKUPD526I \uac31\uc2e0 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc774\ubbf8 \uc124\uce58\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { STATUS_UPDATE_APPLIES_TO,
        "ATKUPD527I \uac31\uc2e0 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc801\uc6a9\ub429\ub2c8\ub2e4." },  //$NON-NLS-1$
            { STATUS_UPDATE_NEEDS,
        "ATKUPD528I \uac31\uc2e0 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \ud544\uc694\ud569\ub2c8\ub2e4." }, //$NON-NLS-1$
            { STATUS_UPDATE_NOT_APPLICABLE,
        "ATKUPD529I \uac31\uc2e0 \"{0}\"\uc744(\ub97c) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { STATUS_UPDATE_ERROR,
        "ATKUPD530E \uac31\uc2e0 \"{0}\" \ubc0f \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0\uc11c \uc900\uc218\ub97c "       //$NON-NLS-1$
                                                 + "\ud655\uc778\ud558\ub294 \ub3d9\uc548 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },             //$NON-NLS-1$
            { WARNING_UNKNOWN_CHECK_STATE,
        "ATKUPD531W \uac31\uc2e0 \"{1}\" \ubc0f \uc2dc\uc2a4\ud15c \"{2}\"\uc5d0 "      //$NON-NLS-1$
                                          + "\ub300\ud574 \"{0}\" \uc0c1\ud0dc\uac00 \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },                            //$NON-NLS-1$
            { LABEL_ISSUE_ALLOF,
        "\uac31\uc2e0 \"{0}\"\uc774(\uac00) \uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },           //$NON-NLS-1$
            { LABEL_ISSUE_ONEOF,
        "\"{0}\" \uadf8\ub8f9\uc758 \uac31\uc2e0\uc774 \uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },     //$NON-NLS-1$
            { LABEL_RECOMMENDATON_ALLOF,
        "\uac31\uc2e0 \"{0}\" \ubc0f \ud544\uc218 \uac31\uc2e0\uc744 \uc124\uce58\ud558\uc2ed\uc2dc\uc624." },    //$NON-NLS-1$
            { LABEL_RECOMMENDATON_ONEOF,
        "\uac31\uc2e0 \uadf8\ub8f9\uc5d0\uc11c \uac31\uc2e0 \"{0}\"\uc744(\ub97c) \uc124\uce58\ud558\uc2ed\uc2dc\uc624." },   //$NON-NLS-1$
            { SUMMARY_UPDATE_ERROR,
        "ATKUPD579W \"{1}\" \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc5ec \uc2dc\uc2a4\ud15c \"{0}\"\uc758 "  //$NON-NLS-1$
                                         + "\uc694\uc57d \ud14c\uc774\ube14\uc744 \uc218\uc815\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4." },             //$NON-NLS-1$
            { EXC_RESOURCE_COLLECTION,
        "ATKUPD580W \uc900\uc218 \ucc98\ub9ac \uc911 \uc790\uc6d0 \ucf5c\ub809\uc158 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4: \"{0}\"." },    //$NON-NLS-1$
            { EXC_GENERIC,
        "ATKUPD581W \uc900\uc218 \ucc98\ub9ac \uc911 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4: \"{0}\"." },                      //$NON-NLS-1$
            { EXC_PARAMETER_MISSING,
        "ATKUPD582W \uc900\uc218 \ucc98\ub9ac\uac00 \ub204\ub77d\ub418\uac70\ub098 \ub110(null)\uc778 \ub9e4\uac1c\ubcc0\uc218\uc640 \ud568\uaed8 "  //$NON-NLS-1$
        + "\ud638\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4: \"{0}\"." },                                                                                           //$NON-NLS-1$
            { EXC_DUPLICATES_FOUND,
        "ATKUPD583W \uc900\uc218 \ucc98\ub9ac\uc5d0\uc11c \ub2e8\uc77c \uc2dc\uc2a4\ud15c \ub610\ub294 \uc2dc\uc2a4\ud15c \uadf8\ub8f9\uc5d0 \ub300\ud574 "  //$NON-NLS-1$
            + "\ub2e4\uc911 ComplianceCheckData \uc624\ube0c\uc81d\ud2b8\ub97c \ucc3e\uc558\uc2b5\ub2c8\ub2e4: \"{0}\"." },                                       //$NON-NLS-1$
        { EXC_MULTIPLE_GROUPS_DSE,
            "ATKUPD584W \uc900\uc218 \ucc98\ub9ac\uc5d0\uc11c \uad00\ub828\ub41c \uac31\uc2e0 \uadf8\ub8f9\uc774 \uc5c6\uac70\ub098 " //$NON-NLS-1$
                        + "\ub2e4\uc911 \uac31\uc2e0 \uadf8\ub8f9\uacfc \uad00\ub828\ub41c DesiredStateElement \"{0}\"\uc744(\ub97c) \ucc3e\uc558\uc2b5\ub2c8\ub2e4." }, //$NON-NLS-1$
            { EXC_RESOURCE_CACHING,
        "ATKUPD585W \uc900\uc218 \ucc98\ub9ac\uc5d0\uc11c \uc790\uc6d0 \uce90\uc2f1 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \"{0}\"." } }; //$NON-NLS-1$

    /**
     * ResourceBundle.getBundle creates class-based bundles reflectively through a public
     * no-argument constructor. It does this when it resolves the Korean locale for the base name
     * that precedes the _ko suffix. This constructor must therefore stay public and take no
     * parameters.
     */
    public ComplianceServiceResources_ko()
    {
    }
}
