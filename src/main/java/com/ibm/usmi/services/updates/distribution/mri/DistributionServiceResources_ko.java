/*
 * Supplies the label and message text for the ko locale through the standard ListResourceBundle
 * mechanism. Each public String key constant holds its own name as its value. The private contents
 * table pairs each such key with one Korean string written as Unicode escapes. getContents hands
 * that table to the ResourceBundle machinery, which builds its key map from it on first lookup,
 * and callers then fetch text with getString using the constants. Many values carry numbered
 * placeholders, from {0} up to {2}, that are filled with arguments when the text is formatted.
 */
package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ko suffix when the ko language is requested
 * under the base name without that suffix. A key this table lacks is looked up further along the
 * parent bundle chain, and a key found nowhere raises MissingResourceException. All the constants
 * below are compile-time constants, so Java copies their values into any class that uses them;
 * changing a key's value means recompiling those classes too, not only this one.
 */
public class DistributionServiceResources_ko extends ListResourceBundle
{
  /**
   * Legal notice held as a plain constant; it has no row in contents, so getString can never
   * return it, and it plays no part in lookup.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Contoso (C) Copyright Contoso Ltd. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";


  //------------------------------------------------------------------------------------


  /**
   * The class name of this resource bundle.
   */

  public static final String CLASS_NAME =
    "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_ko";


  //------------------------------------------------------------------------------------


  //
  // Service Labels
  //

  public static final String ID_LABEL_SERVICENAME                 = "ID_LABEL_SERVICENAME";

  /**
   * Both this key and the service-name key just above map to text with no ATKUPD code prefix;
   * every other row in contents begins with one, so these two read as plain labels rather than
   * numbered messages.
   */
  public static final String LABEL_DISTRIBUTE_TASKDESC            = "LABEL_DISTRIBUTE_TASKDESC";


  //
  // Service Errors
  //

  public static final String SERVICE_ERROR_EXTENSION_LOAD              = "SERVICE_ERROR_EXTENSION_LOAD";
  /**
   * Every key in this class must stay unique. ListResourceBundle loads the rows into a map, so a
   * second row with an equal key would silently replace the first and one text would be lost. Its
   * value has a single placeholder, {0}, placed inside quotes in the text.
   */
  public static final String SERVICE_ERROR_EXTENSION_CLASS             = "SERVICE_ERROR_EXTENSION_CLASS";
  /**
   * The text for this key has no placeholder, so any arguments passed with it add nothing to the
   * output.
   */
  public static final String SERVICE_ERROR_NO_PROVIDERS                = "SERVICE_ERROR_NO_PROVIDERS";
  /**
   * Its text uses three placeholders, {0}, {1} and {2}, so three arguments are needed. If the text
   * is formatted with java.text.MessageFormat, whose brace syntax these follow, a placeholder with
   * no matching argument is printed literally; for example, passing only two arguments leaves the
   * characters {2} in the message.
   */
  public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT        = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
  /**
   * The REQUEST_ prefix differs from the SERVICE_ prefix of its neighbours, but lookup depends
   * only on the string value, which must match the key used in its contents row. Its text takes no
   * arguments.
   */
  public static final String REQUEST_ERROR_ACTIVE                      = "REQUEST_ERROR_ACTIVE";

  /**
   * One argument fills the quoted {0} in this text.
   */
  public static final String SERVICE_ERROR_PROVIDER_EXCEPTION          = "SERVICE_ERROR_PROVIDER_EXCEPTION";
  /**
   * Two arguments are used here: {0} appears quoted in the first sentence, while {1} sits inside a
   * quoted command line in the second sentence. Whatever is passed at index 1 is therefore copied
   * into that command exactly as given.
   */
  public static final String SERVICE_ERROR_DELETE_EXCEPTION            = "SERVICE_ERROR_DELETE_EXCEPTION";
  /**
   * One argument, {0}, appears once in this text.
   */
  public static final String SERVICE_ERROR_UPDATE_INSTALLED            = "SERVICE_ERROR_UPDATE_INSTALLED";
  /**
   * One argument, {0}, appears once in this text.
   */
  public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES     = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
  /**
   * One argument, {0}; the same escaped wording opens the text for the externally hosted key
   * further down, after its own code.
   */
  public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED       = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";

  /**
   * Two arguments, {0} and {1}, appear in that order in the text, each quoted.
   */
  public static final String SERVICE_ERROR_NO_PROVIDER                 = "SERVICE_ERROR_NO_PROVIDER";
  /**
   * One argument, {0}. This is the longest of the texts that take just one argument apart from the
   * timeout status.
   */
  public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED    = "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
  /**
   * No placeholder in this text, which is built from five joined literals.
   */
  public static final String SERVICE_ERROR_NO_FILES                    = "SERVICE_ERROR_NO_FILES";
  /**
   * Takes no arguments.
   */
  public static final String SERVICE_ERROR_NO_UPDATES                  = "SERVICE_ERROR_NO_UPDATES";
  /**
   * Although declared in this group, its text code ends in W. Two arguments, {0} and {1}, appear
   * in order.
   */
  public static final String SERVICE_LOCATION_NOT_SUPPORTED            = "SERVICE_LOCATION_NOT_SUPPORTED";


  //
  // Service Warnings
  //

  public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE     = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
  /**
   * One argument, {0}, quoted at the start of the text after the code.
   */
  public static final String SERVICE_WARNING_ALREADY_DOWNLOADED        = "SERVICE_WARNING_ALREADY_DOWNLOADED";


  //
  // Service Messages
  //

  public static final String DISTRIBUTION_TASK_STARTED                 = "DISTRIBUTION_TASK_STARTED";
  /**
   * Takes no arguments; the value differs from the plain ended key below only in its text and
   * code.
   */
  public static final String DISTRIBUTION_TASK_ENDED_ERROR             = "DISTRIBUTION_TASK_ENDED_ERROR";
  /**
   * Takes no arguments.
   */
  public static final String DISTRIBUTION_TASK_ENDED                   = "DISTRIBUTION_TASK_ENDED";
  /**
   * Takes no arguments.
   */
  public static final String DISTRIBUTION_TASK_CANCELING               = "DISTRIBUTION_TASK_CANCELING";
  /**
   * Here {0} stands unquoted directly before a counting suffix. If the text is formatted with
   * java.text.MessageFormat and the argument is a Number, it is written with the locale's
   * grouping, so an argument of 1234 prints as 1,234; passing a String instead prints it as given.
   */
  public static final String DISTRIBUTION_TASK_SYSTEMS                 = "DISTRIBUTION_TASK_SYSTEMS";
  /**
   * Takes no arguments.
   */
  public static final String DISTRIBUTION_TASK_ENDING                  = "DISTRIBUTION_TASK_ENDING";
  /**
   * Like the systems-count message above, {0} is unquoted and stands before a counting suffix, so
   * a Number argument gets locale grouping if the text goes through MessageFormat.
   */
  public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED         = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
  /**
   * One quoted argument, {0}; the completion message on the next key uses the same single
   * argument.
   */
  public static final String DISTRIBUTION_TASK_TARGET_STARTING         = "DISTRIBUTION_TASK_TARGET_STARTING";
  /**
   * One quoted argument, {0}.
   */
  public static final String DISTRIBUTION_TASK_TARGET_COMPLETE         = "DISTRIBUTION_TASK_TARGET_COMPLETE";
  /**
   * Takes no arguments.
   */
  public static final String DISTRIBUTION_TASK_NO_UPDATES              = "DISTRIBUTION_TASK_NO_UPDATES";
  /**
   * One quoted argument, {0}, in the middle sentence of three.
   */
  public static final String DISTRIBUTION_TASK_NONE_APPLICABLE         = "DISTRIBUTION_TASK_NONE_APPLICABLE";


  //
  // Status values
  //

  public static final String STATUS_WARNING_NO_ENDPOINTS               = "STATUS_WARNING_NO_ENDPOINTS";

  /**
   * The five request status keys from here on map to texts with no placeholders, so each always
   * formats to the same string whatever arguments are passed.
   */
  public static final String STATUS_REQUEST_UNKNOWN                    = "STATUS_REQUEST_UNKNOWN";
  /**
   * Takes no arguments.
   */
  public static final String STATUS_REQUEST_INITIALIZED                = "STATUS_REQUEST_INITIALIZED";
  /**
   * Takes no arguments.
   */
  public static final String STATUS_REQUEST_ACTIVE                     = "STATUS_REQUEST_ACTIVE";
  /**
   * Takes no arguments.
   */
  public static final String STATUS_REQUEST_ENDED                      = "STATUS_REQUEST_ENDED";
  /**
   * Takes no arguments, and its text is joined from three literals.
   */
  public static final String STATUS_REQUEST_FAILED                     = "STATUS_REQUEST_FAILED";

  /**
   * Each of the six provider status keys from here on maps to text with exactly one placeholder,
   * {0}, so one argument is enough for each.
   */
  public static final String STATUS_PROVIDER_FAILED                    = "STATUS_PROVIDER_FAILED";
  /**
   * One quoted argument, {0}.
   */
  public static final String STATUS_PROVIDER_ACTIVE                    = "STATUS_PROVIDER_ACTIVE";
  /**
   * One quoted argument, {0}.
   */
  public static final String STATUS_PROVIDER_SUCCESS                   = "STATUS_PROVIDER_SUCCESS";
  /**
   * One quoted argument, {0}.
   */
  public static final String STATUS_PROVIDER_CANCELED                  = "STATUS_PROVIDER_CANCELED";
  /**
   * Its text is joined from eight literals with +. The compiler folds them into one constant, so
   * the split points have no meaning, but the spaces at the start of some pieces are part of the
   * final text. It uses one argument, {0}.
   */
  public static final String STATUS_PROVIDER_TIMEDOUT                  = "STATUS_PROVIDER_TIMEDOUT";
  /**
   * One quoted argument, {0}, in a text joined from four literals.
   */
  public static final String STATUS_PROVIDER_BAD_ENDPOINT              = "STATUS_PROVIDER_BAD_ENDPOINT";

  /**
   * In this text the placeholders appear in the order {0}, {2}, {1}. The number, not the position,
   * picks the argument: with arguments ("a", "b", "c") the text shows a, then c, then b. Callers
   * keep the same argument order for every language even when the wording moves the values around.
   */
  public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED         = "STATUS_UPDATE_DISTRIBUTETO_FAILED";
  /**
   * Same placeholder order as the previous key, {0}, {2}, {1}, so the argument array is built the
   * same way.
   */
  public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED       = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
  /**
   * Also {0}, {2}, {1} in text order; three arguments are needed.
   */
  public static final String STATUS_UPDATE_FILE_MISSING                = "STATUS_UPDATE_FILE_MISSING";
  /**
   * Unlike the keys around it, this text opens with {1}, then {2}, then {0}. With arguments ("a",
   * "b", "c") it shows b first, then c, then a. It is the longest text in the group, joined from
   * eight literals.
   */
  public static final String STATUS_UPDATE_DIRECTORY_FAILED            = "STATUS_UPDATE_DIRECTORY_FAILED";

  /**
   * Placeholders in text order {0}, {2}, {1}, matching the failed-transfer key for the same
   * direction.
   */
  public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE         = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
  /**
   * Placeholders in text order {0}, {2}, {1}.
   */
  public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE       = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
  /**
   * Placeholders in text order {0}, {2}, {1}.
   */
  public static final String STATUS_UPDATE_DISTRIBUTED_TO              = "STATUS_UPDATE_DISTRIBUTED_TO";
  /**
   * Placeholders in text order {0}, {2}, {1}.
   */
  public static final String STATUS_UPDATE_DISTRIBUTED_FROM            = "STATUS_UPDATE_DISTRIBUTED_FROM";
  /**
   * Two arguments, {0} and {1}, each quoted and in order; this is the last key and the last row of
   * contents.
   */
  public static final String STATUS_UPDATE_CURRENTFILE                 = "STATUS_UPDATE_CURRENTFILE";


  //------------------------------------------------------------------------------------


  /**
   * Returns the contents of this ResourceBundle.
   * <p>
   * @return	the contents of this ResourceBundle.
   */

  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a fresh array, so every call hands back
    // the same object. ListResourceBundle reads it when it first builds its lookup map, and later
    // lookups use that map instead of this array.
    return contents;
  }
  
  /**
   * Each row is a two-element array of key then text. The trailing comma inside most rows is legal
   * Java and adds no third element; the first row has none. Row order has no effect on lookup.
   * ListResourceBundle throws NullPointerException while loading if any key or value here is null.
   * If these texts are formatted with MessageFormat, a bare single quote or brace added to a text
   * would change how placeholders are read.
   */
  private static final Object[][] contents =
  {
    // LOCALIZE THIS
    { ID_LABEL_SERVICENAME,
      "\uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc11c\ube44\uc2a4" },
    // LOCALIZE THIS
    { LABEL_DISTRIBUTE_TASKDESC,
      "\ud558\ub098 \uc774\uc0c1\uc758 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc5c5\ub370\uc774\ud2b8 \ud30c\uc77c\uc758 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5\uc6a9\uc785\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_EXTENSION_LOAD,
      "ATKUPD600E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud655\uc7a5 \"{0}\"\uc744(\ub97c) \ub85c\ub4dc\ud558\ub294 \uc911" +
      " \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c" +
      " \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_EXTENSION_CLASS,
      "ATKUPD601E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud655\uc7a5 \ud074\ub798\uc2a4 \"{0}\"\uc744(\ub97c) \uc778\uc2a4\ud134\uc2a4\ud654\ud558\uc9c0" +
      " \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uace0, \ubb38\uc81c\uac00 \uc9c0\uc18d\ub418\uba74 \uc790\uc138\ud55c" +
      " \uc815\ubcf4\ub294 \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_NO_PROVIDERS,
      "ATKUPD602E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790\uac00 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc544\uc11c" +
      " \uc870\uc791\uc744 \uacc4\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uace0," +
      " \ubb38\uc81c\uac00 \uc9c0\uc18d\ub418\uba74 \uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_UNSUPPORTED_ENDPOINT,
      "ATKUPD603E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790 \"{0}\"\uc740(\ub294) \uc9c0\uc815\ub41c \uc2dc\uc2a4\ud15c(\uc2dc\uc2a4\ud15c \"{1}\", \uacbd\ub85c \"{2}\")\uc744(\ub97c)" +
      " \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744" +
      " \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { REQUEST_ERROR_ACTIVE,
      "ATKUPD604E \uc9c4\ud589 \uc911\uc778 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc740 \uc218\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." +
      " \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uace0, \ubb38\uc81c\uac00 \uc9c0\uc18d\ub418\uba74 \uc790\uc138\ud55c \uc815\ubcf4\ub294" +
      " \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_PROVIDER_EXCEPTION,
      "ATKUPD606E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790 \"{0}\"\uc5d0\uc11c \uc608\uc0c1\uce58 \ubabb\ud55c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." +
      "\uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec" +
      " \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_DELETE_EXCEPTION,
      "ATKUPD607E \uad00\ub9ac \uc11c\ubc84\uc5d0\uc11c \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc0ad\uc81c\ud558\ub294 \uc911 \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." +
      " \"smcli cleanupd -mFv {1}\" \uba85\ub839\uc744 \uc2e4\ud589\ud558\uc5ec \uc5c5\ub370\uc774\ud2b8\ub97c \uc218\ub3d9\uc73c\ub85c \uc81c\uac70\ud55c \ub2e4\uc74c" +
      " \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_UPDATE_INSTALLED,
      "ATKUPD608E \uc5c5\ub370\uc774\ud2b8\uac00 \ud604\uc7ac \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c" +
      " \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8\ub97c \ubaa8\ub4e0 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc124\uce58 \uc81c\uac70\ud55c" +
      " \ud6c4\uc5d0 \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uac70\ub098 cleanupd \uba85\ub839\uc744 \uc2e4\ud589\ud558\uc5ec" +
      " \uc5c5\ub370\uc774\ud2b8\ub97c \uc218\ub3d9\uc73c\ub85c \uc81c\uac70\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_UPDATE_HAS_INSTALLABLES,
      "ATKUPD609E \uc124\uce58 \uac00\ub2a5 \ud30c\uc77c\uc774 \uc5ec\uc804\ud788 \uc874\uc7ac\ud558\ubbc0\ub85c \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c" +
      " \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." +
      " \uc5c5\ub370\uc774\ud2b8\ub97c \uc218\ub3d9\uc73c\ub85c \uc81c\uac70\ud558\ub824\uba74 cleanupd \uba85\ub839\uc744 \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_UPDATE_NOT_DOWNLOADED,
      "ATKUPD611E \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \ub2e4\uc6b4\ub85c\ub4dc\ub418\uc9c0 \uc54a\uc544\uc11c" +
      " \uc2a4\ud14c\uc774\uc9d5 \ub610\ub294 \uc124\uce58\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." +
      " \uc6f9 \uc778\ud130\ud398\uc774\uc2a4\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud558\uace0 \uc870\uc791\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_NO_PROVIDER,
      "ATKUPD612E \uc5c5\ub370\uc774\ud2b8 \"{0}\" \ubc0f \uc2dc\uc2a4\ud15c \"{1}\"\uc744(\ub97c) \uc9c0\uc6d0\ud558\ub294" +
      " \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." +
      " \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790\ub294 \ud2b9\uc815 \uc2dc\uc2a4\ud15c\ub9cc \uc9c0\uc6d0\ud569\ub2c8\ub2e4.\ud574\ub2f9 \uc5c5\ub370\uc774\ud2b8 \ubc0f \uc2dc\uc2a4\ud15c\uc744" +
      " \uc9c0\uc6d0\ud558\ub294 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790\uac00 \ub4f1\ub85d\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud55c \ud6c4" +
      " \uc870\uc791\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED,
      "ATKUPD613E \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \ub2e4\uc6b4\ub85c\ub4dc\ub418\uc9c0 \uc54a\uc544\uc11c" +
      " \uc2a4\ud14c\uc774\uc9d5 \ub610\ub294 \uc124\uce58\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." +
      " \uc774 \uc5c5\ub370\uc774\ud2b8\ub294 \uc678\ubd80\uc5d0\uc11c \ud638\uc2a4\ud2b8\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \ub530\ub77c\uc11c \uc5c5\ub370\uc774\ud2b8\ub97c \uc218\ub3d9\uc73c\ub85c \ub2e4\uc6b4\ub85c\ub4dc\ud574\uc57c \ud569\ub2c8\ub2e4." +
      " \uc6f9 \uc778\ud130\ud398\uc774\uc2a4\uc5d0\uc11c \uc678\ubd80\uc801\uc73c\ub85c \ud638\uc2a4\ud2b8\ub41c \uc5c5\ub370\uc774\ud2b8\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud558\ub3c4\ub85d \uc548\ub0b4\ub429\ub2c8\ub2e4." +
      " \uc6f9 \uc778\ud130\ud398\uc774\uc2a4\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8\ub97c \uc120\ud0dd\ud55c \ud6c4 \ub2e4\uc6b4\ub85c\ub4dc \uc635\uc158\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_NO_FILES,
      "ATKUPD614E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc774 2\uc9c4 \ud30c\uc77c\uc774\ub098 \uba54\ud0c0\ub370\uc774\ud130 \ud30c\uc77c\uc744 \uc804\uc1a1\ud560 \ud544\uc694\uac00" +
      " \uc5c6\uc74c\uc744 \ud45c\uc2dc\ud588\uc2b5\ub2c8\ub2e4. \ub450 \uc720\ud615 \uc911 \ucd5c\uc18c \ud558\ub098\uac00 \uc804\uc1a1\ub418\ub3c4\ub85d \uc694\uccad\uc744" +
      " \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \uba54\ud0c0\ub370\uc774\ud130 \ud30c\uc77c\uc774 \uc804\uc1a1\ub418\uac70\ub098 2\uc9c4 \ud30c\uc77c\uc774" +
      " \uc804\uc1a1\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4.\uc694\uccad\uc744 \uc218\uc815\ud558\uc5ec 2\uc9c4 \ud30c\uc77c\uc774\ub098 \uba54\ud0c0\ub370\uc774\ud130 \ud30c\uc77c\uc774 \uc804\uc1a1\ub418\ub3c4\ub85d" +
      " \uc9c0\uc815\ud55c \ud6c4 \uc694\uccad\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_ERROR_NO_UPDATES,
      "ATKUPD615E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc5d0 \uc5c5\ub370\uc774\ud2b8\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." +
      " \uc694\uccad\uc5d0 \ud558\ub098 \uc774\uc0c1\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \uc9c0\uc815\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." +
      " \uc694\uccad\uc744 \uc218\uc815\ud558\uc5ec \uc5c5\ub370\uc774\ud2b8\ub97c \uc9c0\uc815\ud55c \ud6c4 \uc694\uccad\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_LOCATION_NOT_SUPPORTED,
      "ATKUPD616W \uc2dc\uc2a4\ud15c \"{0}\", \uacbd\ub85c \"{1}\"\uc744(\ub97c) \uc9c0\uc6d0\ud558\ub294" +
      " \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc11c\ube44\uc2a4 \uc81c\uacf5\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." +
      " \uc5c5\ub370\uc774\ud2b8\ub294 \uc774 \uc704\uce58\uc758 \uc124\uce58\uc5d0 \ub300\ud574 \uc2a4\ud14c\uc774\uc9d5\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." +
      " \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { SERVICE_WARNING_UPDATE_NOT_APPLICABLE,
      "ATKUPD617W \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc5c6\uc73c\uba70" +
      " \uc5c5\ub370\uc774\ud2b8\ub294 \uc774 \uc2dc\uc2a4\ud15c\uc758 \uc124\uce58\uc5d0 \ub300\ud574 \uc2a4\ud14c\uc774\uc9d5\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { SERVICE_WARNING_ALREADY_DOWNLOADED,
      "ATKUPD618W \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \uad00\ub9ac \uc11c\ubc84 \uc2dc\uc2a4\ud15c\uc5d0 \uc774\ubbf8 \uc788\uc5b4\uc11c" +
      " \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc5c5\ub370\uc774\ud2b8\uac00 \uac80\uc0c9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_STARTED,
      "ATKUPD625I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud0dc\uc2a4\ud06c\uac00 \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_ENDED_ERROR,
      "ATKUPD626W \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud0dc\uc2a4\ud06c\uac00 \uc644\ub8cc\ub418\uc5c8\uc73c\ub098 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_ENDED,
      "ATKUPD627I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud0dc\uc2a4\ud06c\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_CANCELING,
      "ATKUPD628I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud0dc\uc2a4\ud06c\uac00 \ucde8\uc18c\ub429\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_SYSTEMS,
      "ATKUPD629I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5\uc774 {0}\uac1c\uc758 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc218\ud589\ub429\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_ENDING,
      "ATKUPD630I \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_DOWNLOAD_NEEDED,
      "ATKUPD631I \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5\uc740 \uc6b0\uc120 {0}\uac1c\uc758 \uc5c5\ub370\uc774\ud2b8\ub97c" +
      " \ub2e4\uc6b4\ub85c\ub4dc\ud574\uc57c \ud569\ub2c8\ub2e4. \ub2e4\uc6b4\ub85c\ub4dc\ub97c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_TARGET_STARTING,
      "ATKUPD632I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud0dc\uc2a4\ud06c\uac00 \"{0}\" \uc2dc\uc2a4\ud15c\uc744" +
      " \ucc98\ub9ac\ud558\uae30 \uc2dc\uc791\ud569\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_TARGET_COMPLETE,
      "ATKUPD633I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud0dc\uc2a4\ud06c\uac00" +
      " \uc2dc\uc2a4\ud15c \"{0}\"\uc758 \ucc98\ub9ac\ub97c \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_NO_UPDATES,
      "ATKUPD634W \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ud0dc\uc2a4\ud06c\ub85c \uc804\ub2ec\ub41c \uc5c5\ub370\uc774\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." +
      " \ud0dc\uc2a4\ud06c\uac00 \uc885\ub8cc\ub429\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { DISTRIBUTION_TASK_NONE_APPLICABLE,
      "ATKUPD635W \uc774 \ud0dc\uc2a4\ud06c\uc5d0 \ub300\ud574 \uc120\ud0dd\ub41c \uc5c5\ub370\uc774\ud2b8 \uc911" +
      " \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc788\ub294 \uc5c5\ub370\uc774\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." +
      " \uc2dc\uc2a4\ud15c\uc744 \uac74\ub108\ub701\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_WARNING_NO_ENDPOINTS,
      "ATKUPD640W \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc5d0 \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \uc870\uc791\uc774 \uc885\ub8cc\ub429\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_REQUEST_UNKNOWN,
      "ATKUPD641W \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc758 \uc0c1\ud0dc\ub97c \uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_REQUEST_INITIALIZED,
      "ATKUPD642I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc774 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_REQUEST_ACTIVE,
      "ATKUPD643I \uc0c8 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc774 \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_REQUEST_ENDED,
      "ATKUPD644I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_REQUEST_FAILED,
      "ATKUPD645E \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc774 \uc885\ub8cc\ub418\uc5c8\uc9c0\ub9cc \uc7a5\uc560\uac00" +
      " \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c" +
      " \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },

    // LOCALIZE THIS
    { STATUS_PROVIDER_FAILED,
      "ATKUPD660E \"{0}\" \uc81c\uacf5\uc790\uc5d0 \ub300\ud574 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." +
      " \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c" +
      " \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { STATUS_PROVIDER_ACTIVE,
      "ATKUPD661I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \ud65c\uc131\ud654 \uc0c1\ud0dc\uc785\ub2c8\ub2e4.",
    },

    // LOCALIZE THIS
    { STATUS_PROVIDER_SUCCESS,
      "ATKUPD662I \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc81c\uacf5\uc790 \"{0}\"\uc774(\uac00) \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_PROVIDER_CANCELED,
      "ATKUPD663E \uc0ac\uc6a9\uc790\uac00 \"{0}\"\uc758 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc694\uccad\uc744 \ucde8\uc18c\ud588\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_PROVIDER_TIMEDOUT,
      "ATKUPD664E \"{0}\"\uc5d0 \ub300\ud55c \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc870\uc791\uc774 \uc2dc\uac04\uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." +
      " \uc9c0\uc815\ub41c \uc81c\ud55c\uc2dc\uac04 \ub0b4\uc5d0 \uc870\uc791\uc774 \uc644\ub8cc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." +
          "\uc2dc\uac04\uc744 \ucd94\uac00\ud558\uba74 \uc131\uacf5\ud560 \uac83\uc778\uc9c0 \uc544\ub2c8\uba74 \uae30\ub2a5\uc774 \uc815\uc9c0\ub418\uc5b4 \uc2dc\uac04\uc744" +
          " \ucd94\uac00\ud574\ub3c4 \uc131\uacf5\ud560 \uc218 \uc5c6\ub294\uc9c0 \ud310\ubcc4\ud558\uc2ed\uc2dc\uc624." +
          " \uc2dc\uac04\uc744 \ucd94\uac00\ud574\uc57c \ud558\ub294 \uacbd\uc6b0 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc218\uc815\ud558\uc5ec" +
          " \uc2dc\uac04\uc744 \ub298\ub9ac\uac70\ub098 \uae30\ub2a5\uc744 \uc791\uc740 \uc870\uac01\uc73c\ub85c \ub098\ub204\uc5b4 \uac01\uac01" +
          " \ubcc4\ub3c4\ub85c \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624. \uc815\uc9c0\ub41c \uacbd\uc6b0" +
          " \uc11c\ube44\uc2a4 \ub2f4\ub2f9\uc790\uc5d0\uac8c \ubb38\uc758\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { STATUS_PROVIDER_BAD_ENDPOINT,
      "ATKUPD665E \uc2dc\uc2a4\ud15c\uc774 \ub204\ub77d\ub418\uc5c8\uac70\ub098 \"{0}\"\uc5d0\uc11c" +
      " \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uc798\ubabb\ub41c \uc2dc\uc2a4\ud15c\uc785\ub2c8\ub2e4." +
      " \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9" +
      "\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_DISTRIBUTETO_FAILED,
      "ATKUPD680E \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc2dc\uc2a4\ud15c \"{2}\"\uc758" +
      " \"{1}\" \uacbd\ub85c\ub85c \uc804\uc1a1\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4." +
      " \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec" +
      " \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_DISTRIBUTEFROM_FAILED,
      "ATKUPD681E \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc2dc\uc2a4\ud15c \"{2}\"\uc758" +
      " \"{1}\" \uacbd\ub85c\ub85c\ubd80\ud130 \uc804\uc1a1\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4." +
      " \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec" +
      " \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_FILE_MISSING,
      "ATKUPD682E \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc5d0 \uc2dc\uc2a4\ud15c \"{2}\"\uc758 \"{1}\" \uacbd\ub85c\uc5d0\uc11c" +
      " \ub204\ub77d\ub41c \ud30c\uc77c\uc774 \uc788\uc2b5\ub2c8\ub2e4. \ud30c\uc77c\uc774 \ub204\ub77d\ub41c \uc774\uc720\ub97c" +
      " \ud310\ubcc4\ud558\uac70\ub098 \uc62c\ubc14\ub978 \uac83\uc73c\ub85c \uc54c\ub824\uc9c4 \ud574\ub2f9 \uc0ac\ubcf8\uc744" +
      " \uad6c\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_DIRECTORY_FAILED,
      "ATKUPD683E \"{1}\" \ub514\ub809\ud1a0\ub9ac\ub97c \"{2}\" \ub85c\uceec \uc2dc\uc2a4\ud15c\uc5d0" +
      " \uc791\uc131\ud560 \uc218 \uc5c6\uc73c\ubbc0\ub85c \"{0}\" \uc5c5\ub370\uc774\ud2b8" +
      " \uc804\uc1a1\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \ub514\ub809\ud1a0\ub9ac\ub97c" +
      " \uc791\uc131\ud560 \uc218 \uc5c6\ub294 \uc774\uc720\uc5d0" +
      " \ub300\ud574 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc744 \ucffc\ub9ac\ud558\uc2ed\uc2dc\uc624(\uc608: \uc774\ub984\uc774 \uc774\ubbf8" +
      " \uc788\uc74c, \uacf5\uac04\uc774 \ucda9\ubd84\ud558\uc9c0" +
      " \uc54a\uc74c, \uc4f0\uae30 \uad8c\ud55c\uc774 \ubd80\uc5ec\ub418\uc9c0 \uc54a\uc74c \ub4f1)." +
      " \uba85\ubc31\ud55c \ubb38\uc81c\ub97c \ud574\uacb0\ud558\uace0 \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_DISTRIBUTETO_ACTIVE,
      "ATKUPD684I \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc2dc\uc2a4\ud15c \"{2}\"\uc758" +
      " \"{1}\" \uacbd\ub85c\ub85c \uc804\uc1a1\ud558\ub294 \uc911\uc785\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE,
      "ATKUPD685I \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc2dc\uc2a4\ud15c \"{2}\"\uc758" +
      " \"{1}\" \uacbd\ub85c\ub85c\ubd80\ud130 \uc804\uc1a1\ud558\ub294 \uc911\uc785\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_DISTRIBUTED_TO,
      "ATKUPD686I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \uc2dc\uc2a4\ud15c \"{2}\"\uc758 \"{1}\"\uc5d0" +
      " \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_DISTRIBUTED_FROM,
      "ATKUPD687I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \uc2dc\uc2a4\ud15c \"{2}\"\uc758" +
      " \"{1}\" \uacbd\ub85c\ub85c\ubd80\ud130 \ubcf5\uc0ac\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
    },
    // LOCALIZE THIS
    { STATUS_UPDATE_CURRENTFILE,
      "ATKUPD688I \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc774(\uac00)" +
      " \uc5c5\ub370\uc774\ud2b8 \ud30c\uc77c \"{1}\"\uc744(\ub97c) \ucc98\ub9ac \uc911\uc785\ub2c8\ub2e4.",
    },
  };
}
