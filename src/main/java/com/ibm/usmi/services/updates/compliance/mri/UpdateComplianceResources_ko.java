/*
 * Supplies the Korean-locale texts for the update compliance messages as a ListResourceBundle.
 * Public String constants name each message key, the CONTENTS table pairs every key with its text,
 * and getContents hands that table to the ResourceBundle machinery, which builds its key lookup
 * from it. Each constant's value is identical to its own name, so a lookup by the constant or by
 * the same literal string finds the same entry. Most texts begin with an ATKUPD message code. Many
 * carry positional placeholders such as {0}, which this class stores unformatted and never fills
 * in.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Message resource bundle class for update compliance services messages.
 */

public class UpdateComplianceResources_ko extends ListResourceBundle  
{

  /**
   * Public constant that no row of CONTENTS refers to, so it plays no part in message lookup. As a
   * compile-time constant it is inlined into any class that reads it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (C) Copyright Acme Systems 1999, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

  /**
   * Both halves are string literals, so the concatenation is a constant expression folded at
   * compile time. The result equals this class's package plus simple name and matches the class
   * only while the class keeps that name and package.
   */
  public static final String CLASS_NAME = 
    "com.ibm.usmi.services.updates.compliance.mri"  +  
    ".UpdateComplianceResources_ko"; 

  /**
   * Message keys. Each appears exactly once in the first column of CONTENTS, 38 constants against
   * 38 rows. Adding a key means adding both a constant here and a row below. A constant without a
   * row makes a lookup throw MissingResourceException unless a parent bundle in the chain supplies
   * that key.
   */
  public static final String STATUS_WARNING_NO_ENDPOINTS            = "STATUS_WARNING_NO_ENDPOINTS";
  public static final String STATUS_WARNING_NO_PROVIDERS            = "STATUS_WARNING_NO_PROVIDERS";
  public static final String STATUS_WARNING_NO_UPDATES              = "STATUS_WARNING_NO_UPDATES";
  /**
   * This text takes two arguments. {0} sits inside quotation marks and {1} comes at the very end
   * of the message, so whatever formats it must be given both values.
   */
  public static final String UNABLE_TO_FIND_PROVIDER_ERROR          = "UNABLE_TO_FIND_PROVIDER_ERROR";
  public static final String REQUEST_ALREADY_IN_PROGRESS            = "REQUEST_ALREADY_IN_PROGRESS";
  /**
   * Request lifecycle states, covering cancellation, unknown, initialization, activity, completion
   * and the two failure variants. None of these texts, nor the already-in-progress text above, has
   * a placeholder, so they read correctly exactly as fetched.
   */
  public static final String STATUS_REQUEST_CANCELLED               = "STATUS_REQUEST_CANCELLED";
  public static final String STATUS_REQUEST_UNKNOWN                 = "STATUS_REQUEST_UNKNOWN";
  public static final String STATUS_REQUEST_INITIALIZED             = "STATUS_REQUEST_INITIALIZED";
  public static final String STATUS_REQUEST_ACTIVE                  = "STATUS_REQUEST_ACTIVE";
  public static final String STATUS_REQUEST_COMPLETE                = "STATUS_REQUEST_COMPLETE";
  public static final String STATUS_REQUEST_FAILED                  = "STATUS_REQUEST_FAILED";
  public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE    = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
  public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR  = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
  public static final String STATUS_INFO_NO_ENDPOINTS               = "STATUS_INFO_NO_ENDPOINTS";
  public static final String WARNING_NO_UPDATES_OR_ENDPOINTS        = "WARNING_NO_UPDATES_OR_ENDPOINTS";
  /**
   * Provider states. Each of these four texts takes a single argument, {0}, which appears inside
   * quotation marks in the message.
   */
  public static final String STATUS_PROVIDER_ACTIVE                 = "STATUS_PROVIDER_ACTIVE";
  public static final String STATUS_PROVIDER_COMPLETE               = "STATUS_PROVIDER_COMPLETE";
  public static final String STATUS_PROVIDER_NOT_STARTED            = "STATUS_PROVIDER_NOT_STARTED";
  public static final String STATUS_PROVIDER_FAILED                 = "STATUS_PROVIDER_FAILED";
  /**
   * Per-update check results. STATUS_UPDATE_UNKNOWN uses only {0}, while the five keys after it
   * each take {0} and {1}, both quoted, with {0} appearing before {1} in the text.
   */
  public static final String STATUS_UPDATE_UNKNOWN                  = "STATUS_UPDATE_UNKNOWN";
  public static final String STATUS_UPDATE_ALREADY_INSTALLED        = "STATUS_UPDATE_ALREADY_INSTALLED";
  public static final String STATUS_UPDATE_APPLIES_TO               = "STATUS_UPDATE_APPLIES_TO";
  public static final String STATUS_UPDATE_NEEDS                    = "STATUS_UPDATE_NEEDS";
  public static final String STATUS_UPDATE_NOT_APPLICABLE           = "STATUS_UPDATE_NOT_APPLICABLE";
  public static final String STATUS_UPDATE_ERROR                    = "STATUS_UPDATE_ERROR";
  /**
   * Takes three arguments whose index order differs from their order in the text. For arguments
   * (a, b, c), the message shows b and c first and a after them, because the placeholders select
   * arguments by index, not by position.
   */
  public static final String WARNING_UNKNOWN_CHECK_STATE            = "WARNING_UNKNOWN_CHECK_STATE";
  /**
   * Short labels with no message code and no placeholder. The two recommendation keys map to
   * identical text, so the ALLOF and ONEOF variants render the same in this locale. The two issue
   * keys have different texts.
   */
  public static final String LABEL_ISSUE_ALLOF                      = "LABEL_ISSUE_ALLOF";
  public static final String LABEL_ISSUE_ONEOF                      = "LABEL_ISSUE_ONEOF";
  public static final String LABEL_RECOMMENDATON_ALLOF              = "LABEL_RECOMMENDATON_ALLOF";
  public static final String LABEL_RECOMMENDATON_ONEOF              = "LABEL_RECOMMENDATON_ONEOF";
  /**
   * Two arguments placed in reversed text order. For arguments (x, y), the message shows y first
   * and then x, so swapping the values the caller passes would swap the two quoted items.
   */
  public static final String SUMMARY_UPDATE_ERROR                   = "SUMMARY_UPDATE_ERROR";
  /**
   * Exception-related messages. Each of these six texts takes one quoted argument, {0}, and
   * carries no second placeholder.
   */
  public static final String EXC_RESOURCE_COLLECTION                = "EXC_RESOURCE_COLLECTION";
  public static final String EXC_GENERIC                            = "EXC_GENERIC";
  public static final String EXC_PARAMETER_MISSING                  = "EXC_PARAMETER_MISSING";
  public static final String EXC_DUPLICATES_FOUND                   = "EXC_DUPLICATES_FOUND";
  public static final String EXC_MULTIPLE_GROUPS_DSE                = "EXC_MULTIPLE_GROUPS_DSE";
  public static final String EXC_RESOURCE_CACHING                   = "EXC_RESOURCE_CACHING";
  /**
   * Last key. Its row closes CONTENTS, and it takes one quoted {0}.
   */
  public static final String SYSTEM_VALIDATION_CANCELLED            = "SYSTEM_VALIDATION_CANCELLED";

  /**
   * Two-column table that ListResourceBundle reads row by row: column zero is the key and column
   * one is the text. Neither may be null, because building the lookup throws NullPointerException
   * on a null key or value. If a key were repeated, the later row would overwrite the earlier one
   * in the lookup map. Row order otherwise has no effect on lookup. The trailing comma after the
   * last row is allowed in Java array initializers.
   */
  private static final Object[][] CONTENTS =  new Object[][] 
  { // 2 columns: message key, message text
    {STATUS_WARNING_NO_ENDPOINTS , "ATKUPD500W \uace0\ub824\ud574\uc57c \ud558\ub294 \uc694\uccad \ub610\ub294 \uc801\uc6a9 \uac00\ub2a5\ud55c \uc5c5\ub370\uc774\ud2b8\uc5d0 \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud574 \uc9c0\uc6d0\ub418\ub294 \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W \uc774 \uc694\uccad\uc5d0 \ub300\ud55c \uc900\uc218 \uc81c\uacf5\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_WARNING_NO_UPDATES, "ATKUPD502I \uace0\ub824\ud574\uc57c \ud558\ub294 \uc694\uccad \ub610\ub294 \uc801\uc6a9 \uac00\ub2a5\ud55c \uc5c5\ub370\uc774\ud2b8\uc5d0 \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud574 \uc9c0\uc6d0\ub418\ub294 \uc5c5\ub370\uc774\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E \uaddc\uc815 \uc900\uc218 \uad00\uacc4 \uc81c\uacf5\uc790 \"{0}\"\uc744(\ub97c) \ucc3e\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uad00\uacc4 \uc81c\uacf5\uc790\uac00 \uc0ac\uc6a9 \uac00\ub2a5\ud558\uace0 \ub4f1\ub85d\ub418\uc5b4 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \uc624\ub958 \uc138\ubd80\uc0ac\ud56d: {1}"}, 
    {REQUEST_ALREADY_IN_PROGRESS , "ATKUPD504E \uc774 \uaddc\uc815 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc774 \uc774\ubbf8 \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4. \uc0c8 \uc694\uccad\uc744 \ubc1c\ud589\ud558\uae30 \uc804\uc5d0 \ud604\uc7ac \uc694\uccad\uc774 \uc644\ub8cc\ub418\uae30\ub97c \uae30\ub2e4\ub9ac\uc2ed\uc2dc\uc624."},     
    {STATUS_REQUEST_CANCELLED ,"ATKUPD506I \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc774 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},     
    {STATUS_REQUEST_UNKNOWN, "ATKUPD507I \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc758 \uc0c1\ud0dc\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_REQUEST_INITIALIZED, "ATKUPD508I \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc774 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_REQUEST_ACTIVE, "ATKUPD509I \uc0c8 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc774 \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4."}, 
    {STATUS_REQUEST_COMPLETE, "ATKUPD510I \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_REQUEST_FAILED ,"ATKUPD511E \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."}, 
    {STATUS_REQUEST_FAILED_WITH_CONTINUE ,"ATKUPD512E \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \uad00\uacc4 \uc694\uccad\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8 \uad00\uacc4 \ucc98\ub9ac\ub294 \uacc4\uc18d\ub429\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."}, 
    {NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR, "ATKUPD513E \uc5c5\ub370\uc774\ud2b8 \uad00\uacc4 \ucc98\ub9ac\uc5d0\uc11c \"{0}\" \uc5c5\ub370\uc774\ud2b8 \ubc0f \"{1}\" \uc2dc\uc2a4\ud15c\uc744 \uc9c0\uc6d0\ud558\ub294 \uad00\uacc4 \uc81c\uacf5\uc790\ub97c \ud310\ubcc4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub4f1\ub85d\ub41c \uc81c\uacf5\uc790\uc758 \uc5d4\ub4dc\ud3ec\uc778\ud2b8 \ud544\ud130\uac00 \uc2dc\uc2a4\ud15c\uc744 \uc9c0\uc6d0\ud558\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."}, 
    {STATUS_INFO_NO_ENDPOINTS, "ATKUPD514I \uace0\ub824\ud574\uc57c \ud558\ub294 \uc694\uccad \ub610\ub294 \uc801\uc6a9 \uac00\ub2a5\ud55c \uc5c5\ub370\uc774\ud2b8\uc5d0 \"{0}\" \uc81c\uacf5\uc790\uc5d0 \ub300\ud574 \uc9c0\uc6d0\ub418\ub294 \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {WARNING_NO_UPDATES_OR_ENDPOINTS , "ATKUPD520W \uad00\uacc4 \uc81c\uacf5\uc790 \"{0}\"\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \ub610\ub294 \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uc218\ud589\ud560 \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_PROVIDER_ACTIVE, "ATKUPD521I \uc5c5\ub370\uc774\ud2b8 \uad00\uacc4 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4."}, 
    {STATUS_PROVIDER_COMPLETE, "ATKUPD522I \uc5c5\ub370\uc774\ud2b8 \uad00\uacc4 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I \uc5c5\ub370\uc774\ud2b8 \uad00\uacc4 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \ud65c\uc131\ud654 \uc0c1\ud0dc\uac00 \uc544\ub2d9\ub2c8\ub2e4."}, 
    {STATUS_PROVIDER_FAILED ,"ATKUPD524E \uc81c\uacf5\uc790 \"{0}\"\uc758 \uc900\uc218\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."}, 
    {STATUS_UPDATE_UNKNOWN, "ATKUPD525I \uc900\uc218 \ud655\uc778 \"{0}\"\uc758 \uc0c1\ud0dc\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc774\ubbf8 \uc124\uce58\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_UPDATE_APPLIES_TO, "ATKUPD527I \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc801\uc6a9\ub429\ub2c8\ub2e4."}, 
    {STATUS_UPDATE_NEEDS, "ATKUPD528I \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \ud544\uc694\ud569\ub2c8\ub2e4."}, 
    {STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc744(\ub97c) \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}, 
    {STATUS_UPDATE_ERROR, "ATKUPD530E \uc5c5\ub370\uc774\ud2b8 \"{0}\" \ubc0f \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0\uc11c \uc900\uc218\ub97c \ud655\uc778\ud558\ub294 \ub3d9\uc548 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},     
    {WARNING_UNKNOWN_CHECK_STATE,"ATKUPD531W \uc5c5\ub370\uc774\ud2b8 \"{1}\" \ubc0f \uc2dc\uc2a4\ud15c \"{2}\"\uc5d0 \ub300\ud574 \"{0}\" \uc0c1\ud0dc\uac00 \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."}, 
    {LABEL_ISSUE_ALLOF, "\uc5c5\ub370\uc774\ud2b8\uac00 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc74c"}, 
    {LABEL_ISSUE_ONEOF, "\uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc74c"}, 
    {LABEL_RECOMMENDATON_ALLOF, "\uc124\uce58"}, 
    {LABEL_RECOMMENDATON_ONEOF, "\uc124\uce58"}, 
    {SUMMARY_UPDATE_ERROR ,"ATKUPD579W \"{1}\" \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc5ec \uc2dc\uc2a4\ud15c \"{0}\"\uc758 \uc694\uc57d \ud14c\uc774\ube14\uc744 \uc218\uc815\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."}, 
    {EXC_RESOURCE_COLLECTION ,"ATKUPD580W \uc900\uc218 \ucc98\ub9ac \uc911 \uc790\uc6d0 \ucf5c\ub809\uc158 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \"{0}\"."}, 
    {EXC_GENERIC, "ATKUPD581W \uc900\uc218 \ucc98\ub9ac \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \"{0}\"."}, 
    {EXC_PARAMETER_MISSING ,"ATKUPD582W \uc900\uc218 \ucc98\ub9ac\uac00 \ub204\ub77d\ub418\uac70\ub098 \ub110(null)\uc778 \ub9e4\uac1c\ubcc0\uc218\uc640 \ud568\uaed8 \ud638\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \"{0}\"."}, 
    {EXC_DUPLICATES_FOUND ,"ATKUPD583W \uc900\uc218 \ucc98\ub9ac\uc5d0\uc11c \ub2e8\uc77c \uc2dc\uc2a4\ud15c \ub610\ub294 \uc2dc\uc2a4\ud15c \uadf8\ub8f9\uc5d0 \ub300\ud574 \ub2e4\uc911 ComplianceCheckData \uc624\ube0c\uc81d\ud2b8\ub97c \ucc3e\uc558\uc2b5\ub2c8\ub2e4. \"{0}\"."}, 
    {EXC_MULTIPLE_GROUPS_DSE ,"ATKUPD584W \uc900\uc218 \ucc98\ub9ac\uc5d0\uc11c \uad00\ub828\ub41c \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9\uc774 \uc5c6\uac70\ub098 \ub2e4\uc911 \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9\uacfc \uad00\ub828\ub41c DesiredStateElement \"{0}\"\uc744(\ub97c) \ucc3e\uc558\uc2b5\ub2c8\ub2e4."}, 
    {EXC_RESOURCE_CACHING ,"ATKUPD585W \uc900\uc218 \ucc98\ub9ac \uc911\uc5d0 \uc790\uc6d0 \uce90\uc2f1 \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4(\"{0}\")."}, 
    {SYSTEM_VALIDATION_CANCELLED, "ATKUPD586I \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc900\uc218 \uc815\ucc45 \uc720\ud6a8\uc131 \uac80\uc99d\uc774 \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, 
  };

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle calls this when it
   * first builds its lookup map. After that, message lookups go through that map rather than
   * reading this array again.
   */
  public java.lang.Object[][] getContents() {return CONTENTS;}
}
