/*
 * Supplies German texts for the same keys as the base external launch resource class. Its own
 * public key constants repeat the base constants' values, CONTENTS pairs each key with a German
 * text, and getContents passes that table to ListResourceBundle. ResourceBundle.getBundle picks
 * this class for a locale whose language is de, such as Locale.GERMAN. Its parent is the base
 * bundle, so a key not found here is answered with the English text instead of throwing
 * MissingResourceException.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Provides translations for external launch strings.
 */
public class ExternalLaunchPortletResource_de extends ListResourceBundle {
  /**
   * The license part.
   */
  public static final String COPYRIGHT =
  "Licensed Materials - Property of IBM " +
  "(C) Copyright IBM Corp. 2010, 2011 "   +
  "All Rights Reserved "                  +
  "US Government Users Restricted Rights - Use, duplicate or disclosure "  +
  "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * A String that holds the name of this class.
   */
  public static final String CLASS_NAME =
     "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_de";

  
  /**
   * Text for the field labels that are used for connection settings.
   */
  public static final String HOST_NAME = "HOST_NAME";
  /**
   * These values must stay equal to the same-named constants in the base class, because lookup
   * compares key strings. A key spelled differently here would make German lookups of the base key
   * miss this table and return the English text from the parent.
   */
  public static final String USER_NAME = "USER_NAME";
  public static final String PASSWORD = "PASSWORD";
  public static final String DATABASE_NAME = "DATABASE_NAME";
  public static final String PORT_NUMBER = "PORT_NUMBER";
  /**
   * DB2 and SQLSERVER reuse the English product names verbatim, and ORACLE differs only by the
   * German compound form.
   */
  public static final String DB2 = "DB2";
  public static final String ORACLE = "ORACLE";
  public static final String SQLSERVER = "SQLSERVER";
  public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";
  public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
  public static final String REGISTER = "REGISTER";
  public static final String UNREGISTER = "UNREGISTER";
  public static final String CANCEL = "CANCEL";
  /**
   * The German text keeps the {0} MessageFormat slot of the English one, so callers format both
   * locales with the same single argument. A translation that dropped or renumbered the slot would
   * leave the argument unused or show the braces. This text also introduces the abbreviation CMS,
   * which the later German texts use where the English ones spell out Context Menu Service.
   */
  public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
  public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
  public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";
  public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";  
  public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";
  public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM";
  public static final String LEARN_MORE = "LEARN_MORE";
  public static final String SELECT_PLATFORM = "SELECT_PLATFORM"; 
  public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
  /**
   * Text for the task title & description
   */
  public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
  public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";
  /**
   * The identifiers that open these texts match the English table entry for entry, so only the
   * words after each identifier are translated.
   */
  public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
  public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
  public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
  public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
  public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
  public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
  public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";
  public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
  public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
  public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
  public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";

 
  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getContents()
  {
    // Hands ListResourceBundle the shared static array without copying it. The superclass reads
    // the array into this bundle's own map on the first lookup, separately from the English
    // bundle's map.
    return CONTENTS;
  }

  /**
   * Umlauts such as ü are written directly in these literals, so the source must be compiled with
   * the encoding it is saved in, or the German texts come out garbled at run time. As in the
   * English table, a null key or text in a row makes ListResourceBundle throw NullPointerException
   * when it builds its map, and a repeated key keeps the later text.
   */
  private static final Object[][] CONTENTS = {
    { HOST_NAME,  "Hostname:" }, 
    { USER_NAME,  "Benutzername:" }, 
    { PASSWORD,  "Kennwort:" }, 
    { DATABASE_NAME,  "Datenbankname:" }, 
    { PORT_NUMBER,  "Portnummer:" },
    { DB2,  "IBM DB2 Universal Database" },
    { ORACLE,  "Oracle-Datenbank" },
    { SQLSERVER,  "Microsoft SQL Server" },
    { DATABASE_PLATFORM,  "Datenbankanwendung:" }, 
    { TEST_CONNECTIONS,  "Testverbindungen" }, 
    { REGISTER,  "Registrieren" },
    { UNREGISTER,  "Registrierung aufheben" },
    { CANCEL,  "Abbrechen" },
    { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1,  "Geben Sie die Systemverbindungseinstellungen für " +
               "die bereits vorhandenen zentralen Datenbanken für die IT-Registry und für den " +
               "Kontextmenüservice (Context Menu Service, CMS) ein. Bei Registrierungen bei der " +
               "IT-Registry und CMS können von {0} externe Verbindungen akzeptiert und damit Tasks " +
               "und Ressourcen für externe Anwendungen wie z. B. Tivoli-Produkte freigegeben werden." },
    { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2,  "Nach der ursprünglichen Registrierung können " +
               "Sie diese wieder aufheben und alle Verbindungseinstellungen und bisher " +
               "registrierten Daten für Tasks und " +
               "Ressourcen für die derzeit verbundenen IT-Registry- und CMS-Datenbanken " +
               "entfernen. Sie können sich auch erneut registrieren und Verbindungen zu " +
               "anderen IT-Registry- und CMS-Datenbanken herstellen." },
    { CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "Einstellungen für CMS-Datenbank" },
    { CONNECTION_SETTINGS_FOR_IT_REGISTRY,  "Einstellungen für IT-Registry-Datenbank" },
    { REMOTE_TASK_START_SETTINGS,  "IT-Registry- und CMS-Registrierung" }, 
    { SELECT_A_PLATFORM,  "Wählen Sie eine Anwendung aus." }, 
    { LEARN_MORE,  "Weitere Informationen zu externen Verbindungen zu " +
                   "IT-Registry- und CMS-Datenbanken" },
    { SELECT_PLATFORM,  "Anwendung auswählen" }, 
    { SELECT_A_DATABASE_PLATFORM,  "Es wurde keine Datenbankanwendung ausgewählt." },

    { EXT_LAUNCH_TASK_TITLE,  "IT-Registry- und CMS-Registrierung" },
    { EXT_LAUNCH_TASK_DESCRIPTION, "Unterstützt die Festlegung der Parameter für " +
                                   "Verbindungen zu den CMS- und IT-Registry-Datenbanken." },
    { TEST_CONNECTION_SUCCESSFUL, "ATKEXL000I Erfolgreich mit den Datenbanken verbunden." },
    { DIS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL001I Erfolgreich mit der IT-Registry-Datenbank verbunden." },
    { CMS_TEST_CONNECTION_SUCCESSFUL,  "ATKEXL002I Erfolgreich mit der CMS-Datenbank verbunden." },
    { DIS_INPUTS_REQUIRED,  "ATKEXL003I Mindestens ein für die Verbindung zur IT-Registry-Datenbank " +
      "erforderliches Feld ist leer." },
    { CMS_INPUTS_REQUIRED,  "ATKEXL004I Mindestens ein für die Verbindung zur CMS-Datenbank erforderliches " +
      "Feld ist leer." },
    { BOTH_INPUTS_REQUIRED,  "ATKEXL005I Mindestens ein für die Verbindung zu den IT-Registry- und " +
      "CMS-Datenbanken erforderliches Feld ist leer." },
    { REGISTRATION_STARTED, "ATKEXL006I Die Registrierung bei den IT-Registry- und CMS-Datenbanken wurde " +
      "gestartet. Im Ereignisprotokoll finden Sie Nachrichten zu Fehlern und Beendigung." },
    { UNREGISTRATION_STARTED, "ATKEXL007I Die Aufhebung der Registrierung bei den IT-Registry- und " +
      "CMS-Datenbanken wurde gestartet. Im Ereignisprotokoll finden Sie Nachrichten zu Fehlern" +
      " und Beendigung." },
    { CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL000E Es wurde keine Verbindung zur CMS- oder " +
      "IT-Registry-Datenbank hergestellt." },
    { DIS_CONNECTION_NOT_ESTABLISHED,  "ATKEXL002E Es wurde keine Verbindung zur IT-Registry-Datenbank hergestellt." },
    { CMS_CONNECTION_NOT_ESTABLISHED,  "ATKEXL003E Es wurde keine Verbindung zur CMS-Datenbank hergestellt." },


  };

}
