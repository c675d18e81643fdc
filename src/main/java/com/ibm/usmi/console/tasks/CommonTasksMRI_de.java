/*
 * Supplies German text for console tasks that remove, rename, grant or revoke access to, verify
 * and search resources, as a java.util.ListResourceBundle whose key/value table the base class
 * reads through getContents. Each public String constant below serves as the lookup key of one
 * CONTENTS row, so callers can pass the constant to getString or getObject instead of typing the
 * key by hand. Many values carry numbered placeholders such as {0} and {1} that a caller fills in
 * when formatting the text. The bundle keeps no instance state; the whole table is one static
 * array built when the class is initialized.
 */
package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * The _de suffix is the locale part of the bundle name: ResourceBundle.getBundle picks this class
 * for a German locale when asked for the base name com.ibm.usmi.console.tasks.CommonTasksMRI. Keys
 * absent here are then looked up in the parent bundle of that family, if one exists; if none
 * supplies the key, getString throws MissingResourceException.
 */
public class CommonTasksMRI_de extends ListResourceBundle {

   public static final String COPYRIGHT =
      "Lizenziertes Material - Eigentum von Acme "
            + "(C) Copyright Acme Corp. 2006, 2013 All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplicate "
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * The class name is typed out by hand rather than taken from getClass(), so it must be edited
    * whenever the class is renamed or moved to another package; nothing here checks that the two
    * match.
    */
   public static final String CLASS_NAME =
      "com.ibm.usmi.console.tasks.CommonTasksMRI_de";

   /**
    * Each key constant holds its own identifier as its value, and it is the value, not the field
    * name, that ListResourceBundle matches. Changing a value therefore changes the key, and the
    * CONTENTS row must change with it. The value here wraps {0} in doubled apostrophes, which
    * java.text.MessageFormat turns into single quotes: argument disk1 gives 'disk1'.
    */
   public static final String RENAME_DUP_ERROR                                                =  "RENAME_DUP_ERROR";
   /**
    * Two arguments: the resource name, shown inside escaped double quotes, and the place it was
    * removed from. The \" escape is plain Java and MessageFormat leaves double quotes alone, so
    * disk1 and Gruppe A give "disk1" wurde aus Gruppe A entfernt after the message identifier.
    */
   public static final String REMOVE_ONE_MSG                                                  =  "REMOVE_ONE_MSG";
   /**
    * {0} stands directly before the word Ressourcen, so it is meant to be a count, and {1} names
    * the place the resources were removed from.
    */
   public static final String REMOVE_MULTIPLE_MSG                                             =  "REMOVE_MULTIPLE_MSG";
   /**
    * Three arguments in the order done, total, target: 3, 5 and Gruppe A give 3 von 5 Ressourcen
    * wurden aus Gruppe A entfernt.
    */
   public static final String REMOVE_X_OF_Y_MSG                                               =  "REMOVE_X_OF_Y_MSG";
   /**
    * Like the error text that follows, this takes the quoted resource name as {0} and the place it
    * is leaving as {1}.
    */
   public static final String REMOVING_ONE_MSG                                                =  "REMOVING_ONE_MSG";
   public static final String REMOVE_ERROR_MSG                                                =  "REMOVE_ERROR_MSG";
   /**
    * The revoke texts take no target argument. In the single-system forms, {0} is the system name
    * inside doubled apostrophes.
    */
   public static final String REVOKING_ONE_MSG                                                =  "REVOKING_ONE_MSG";
   /**
    * Here {0} is a count of systems and is not quoted, unlike the single-system form above.
    */
   public static final String REVOKING_MULTIPLE_MSG                                           =  "REVOKING_MULTIPLE_MSG";
   public static final String REVOKE_ONE_MSG                                                  =  "REVOKE_ONE_MSG";
   public static final String REVOKE_MULTIPLE_MSG                                             =  "REVOKE_MULTIPLE_MSG";
   /**
    * {0} is the number of systems revoked and {1} the number attempted: 2 and 7 give Zugriff auf 2
    * von 7 Systemen wurde widerrufen.
    */
   public static final String REVOKE_X_OF_Y_MSG                                               =  "REVOKE_X_OF_Y_MSG";
   public static final String REVOKE_ERROR_MSG                                                =  "REVOKE_ERROR_MSG";
   /**
    * {0} is the member that cannot be removed, and {1} is the list of members blocking it, filled
    * in as one string inside a single pair of quotes.
    */
   public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG                        =  "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";
   /**
    * The next several messages have no placeholders, so the text is the same whether or not it
    * passes through MessageFormat.
    */
   public static final String REQUIRED_USER_MISMATCH_ERROR_MSG                                =  "REQUIRED_USER_MISMATCH_ERROR_MSG";
   public static final String EMPTY_NAME                                                      =  "EMPTY_NAME";
   public static final String REQUEST_ACCESS_PASSWORD_EXPIRED                                 =  "REQUEST_ACCESS_PASSWORD_EXPIRED";
   /**
    * The implicit and explicit trust texts differ only in their last sentence. This one tells the
    * user to click a control labelled with the viewCertificatesTask_title text, and the next one
    * names the allCertificatesTask_title text, so renaming those labels means editing these
    * sentences to match.
    */
   public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE                              =  "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
   public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE                              =  "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
   /**
    * {0} is the domain server name, inside doubled apostrophes.
    */
   public static final String DOMAIN_SERVER_RA_SUCCESSFUL                                     =  "DOMAIN_SERVER_RA_SUCCESSFUL";
   /**
    * {0} appears twice in this text, so the one argument fills both places: server srv1 is named
    * in the first sentence and again in the advice to update it.
    */
   public static final String DOMAIN_SERVER_RA_UNSUPPORTED                                    =  "DOMAIN_SERVER_RA_UNSUPPORTED";
   /**
    * The button labels have no placeholders. The REMOVE instruction texts further down mention the
    * close button by its German word, so changing that label's text means changing those sentences
    * too.
    */
   public static final String OK_BUTTON_LABEL                                                 =  "OK_BUTTON_LABEL";
   public static final String CANCEL_BUTTON_LABEL                                             =  "CANCEL_BUTTON_LABEL";
   public static final String CLOSE_BUTTON                                                    =  "CLOSE_BUTTON";
   public static final String STOP_BUTTON                                                     =  "STOP_BUTTON";
   /**
    * Both field labels end in a colon, so callers show them in front of an input field without
    * adding punctuation.
    */
   public static final String USER_NAME_LABEL                                                 =  "USER_NAME_LABEL";
   public static final String PASSWORD_LABEL                                                  =  "PASSWORD_LABEL";
   public static final String FINISHED_LABEL                                                  =  "FINISHED_LABEL";
   /**
    * The task title ends in an ellipsis, while the dialog title and the button label use the plain
    * word, so these three rows are separate keys even though their text is close.
    */
   public static final String REMOVE_TASK_TITLE                                               =  "REMOVE_TASK_TITLE";
   public static final String REMOVE_TASK_DESCRIPTION                                         =  "REMOVE_TASK_DESCRIPTION";
   public static final String REMOVE_DIALOG_TITLE                                             =  "REMOVE_DIALOG_TITLE";
   /**
    * {0} is the quoted resource name and {1} the place it is removed from, as in the
    * REMOVE_ONE_MSG confirmation.
    */
   public static final String REMOVE_VERIFY_MSG                                               =  "REMOVE_VERIFY_MSG";
   /**
    * The text starts with a newline followed by a space, so wherever it is shown it begins on a
    * fresh line; {0} names a resource type.
    */
   public static final String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS                              =  "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
   /**
    * Starts with a newline. {0} is filled with the domain server names inside doubled apostrophes.
    */
   public static final String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS                           =  "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";
   /**
    * This text ends with a colon, where REMOVE_VERIFY_INFO_CENTER_LINK supplies the section title.
    * The ALTERNATE_TEXT row is the same wording with that title written inline in its last
    * sentence, so all three rows must stay in step when the section title or the wording changes.
    */
   public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS                              =  "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
   /**
    * Starts with a newline and takes no arguments.
    */
   public static final String REMOVE_VERIFY_MSG5_LOCAL_FARM                                   =  "REMOVE_VERIFY_MSG5_LOCAL_FARM";       
   public static final String REMOVE_VERIFY_INFO_CENTER_LINK                                  =  "REMOVE_VERIFY_INFO_CENTER_LINK";
   public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT               =  "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
   /**
    * Three instruction variants: close only, stop plus close, and a finished state. Each names the
    * buttons by their German words rather than through the button-label keys.
    */
   public static final String REMOVE_INSTRUCTIONS                                             =  "REMOVE_INSTRUCTIONS";
   public static final String REMOVE_WITH_STOP_INSTRUCTIONS                                   =  "REMOVE_WITH_STOP_INSTRUCTIONS";
   public static final String REMOVE_FINISHED_INSTRUCTIONS                                    =  "REMOVE_FINISHED_INSTRUCTIONS";
   /**
    * This row has no message identifier in front. {0} is the number removed so far and {1} the
    * total: 2 and 10 give 2 von 10 Ressourcen entfernt.
    */
   public static final String REMOVE_PROGRESS_MSG                                             =  "REMOVE_PROGRESS_MSG";
   public static final String REMOVE_BUTTON_LABEL                                             =  "REMOVE_BUTTON_LABEL";
   public static final String RENAME_TASK_TITLE                                               =  "RENAME_TASK_TITLE";
   public static final String RENAME_TASK_DESCRIPTION                                         =  "RENAME_TASK_DESCRIPTION";
   public static final String RENAME_DIALOG_TITLE                                             =  "RENAME_DIALOG_TITLE";
   /**
    * {0} is the current name of the resource being renamed, shown inside single quotes after
    * formatting.
    */
   public static final String RENAME_INSTRUCTIONS                                             =  "RENAME_INSTRUCTIONS";
   /**
    * The word Zugriff here is also the column name used in both RA_TBS warning texts, so changing
    * it should be mirrored in those sentences.
    */
   public static final String ACCESS                                                          =  "ACCESS";
   public static final String BASIC_REQUEST_ACCESS_TASK_TITLE                                 =  "BASIC_REQUEST_ACCESS_TASK_TITLE";
   public static final String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE                            =  "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
   public static final String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION                           =  "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
   /**
    * {0} appears twice in this value, so one argument names both the servers reached and the
    * central server.
    */
   public static final String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION                      =  "REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
   /**
    * {0} again appears twice and is filled by one argument. The quoted button name inside the text
    * uses escaped double quotes, which MessageFormat keeps as written.
    */
   public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS                               =  "BASIC_REQUEST_ACCESS_INSTRUCTIONS";
   public static final String RA_TBS_WARNING_TEXT                                             =  "RA_TBS_WARNING_TEXT";
   /**
    * This is the plain warning above plus a list of possible causes, marked up with HTML br and li
    * tags stored in the value itself. The tags only render as a list where the text is shown as
    * HTML.
    */
   public static final String RA_TBS_WARNING_TEXT_WITH_DETAILS                                =  "RA_TBS_WARNING_TEXT_WITH_DETAILS";
   public static final String PROD_DOC_TEXT                                                   =  "PROD_DOC_TEXT";
   /**
    * This variant asks only for the password, unlike BASIC_REQUEST_ACCESS_INSTRUCTIONS, which asks
    * for both user ID and password; {0} again fills both places.
    */
   public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER                 =  "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
   public static final String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT                            =  "REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
   public static final String BASIC_REQUEST_ACCESS_TARGETS                                    =  "BASIC_REQUEST_ACCESS_TARGETS";
   public static final String REQUEST_ACCESS_RETRY_ON_FAILED                                  =  "REQUEST_ACCESS_RETRY_ON_FAILED";
   public static final String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR                          =  "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";
   public static final String REVOKE_ACCESS_TASK_TITLE                                        =  "REVOKE_ACCESS_TASK_TITLE";
   /**
    * Key lookup is case sensitive, so mixed-case keys such as this one and the certificate task
    * titles must be passed exactly as spelled.
    */
   public static final String str_TrustState_Column_Name                                      =  "str_TrustState_Column_Name";
   public static final String REVOKE_ACCESS_TASK_DESCRIPTION                                  =  "REVOKE_ACCESS_TASK_DESCRIPTION";
   public static final String REVOKE_ACCESS_DIALOG_TITLE                                      =  "REVOKE_ACCESS_DIALOG_TITLE";
   /**
    * {0} is the resource name inside doubled apostrophes. The state name at the end of the text is
    * written inline as plain words rather than taken from another key.
    */
   public static final String REVOKE_ACCESS_INSTRUCTIONS                                      =  "REVOKE_ACCESS_INSTRUCTIONS";
   public static final String VERIFY_CONNECTION_DESCRIPTION                                   =  "VERIFY_CONNECTION_DESCRIPTION";
   public static final String VERIFY_CONNECTION_TASK_TITLE                                    =  "VERIFY_CONNECTION_TASK_TITLE";
   public static final String viewCertificatesTask_title                                      =  "viewCertificatesTask_title";
   public static final String allCertificatesTask_title                                       =  "allCertificatesTask_title";
   /**
    * Checkbox label and table column header for the verify-connection task. Neither takes
    * arguments.
    */
   public static final String VERIFY_CONNECTION_CHECKBOX_TITLE                                =  "VERIFY_CONNECTION_CHECKBOX_TITLE";
   public static final String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR                       =  "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
   public static final String VERIFY_CONNECTION_INSTRUCTIONS                                  =  "VERIFY_CONNECTION_INSTRUCTIONS";
   public static final String QUICK_FIND_TASK_TITLE                                           =  "QUICK_FIND_TASK_TITLE";
   public static final String QUICK_FIND_TASK_DESCRIPTION                                     =  "QUICK_FIND_TASK_DESCRIPTION";
   public static final String QUICK_FIND_INSTRUCTIONS                                         =  "QUICK_FIND_INSTRUCTIONS";
   public static final String MORE_LABEL                                                      =  "MORE_LABEL";
   public static final String DETAILS_LABEL                                                   =  "DETAILS_LABEL";
   public static final String NO_RESULTS                                                      =  "NO_RESULTS";
   /**
    * Default text for the search input before the user types. The spaced ellipsis differs from the
    * unspaced one in MORE_LABEL and DETAILS_LABEL.
    */
   public static final String QUICK_FIND_INPUT_DEFAULT                                        =  "QUICK_FIND_INPUT_DEFAULT";
   /**
    * {0} is the search string, shown inside single quotes after the colon: disk gives Ressource
    * suchen: Ergebnisse - 'disk'.
    */
   public static final String QUICK_FIND_RESULTS_TITLE                                        =  "QUICK_FIND_RESULTS_TITLE";
   public static final String QUICK_FIND_BUTTON                                               =  "QUICK_FIND_BUTTON";
   /**
    * This is the last key. Its row is also the last element of CONTENTS, so a new key needs both a
    * constant here and a row with a comma after the previous one.
    */
   public static final String SPECIFIC_USER_INFO_LINK                                         =  "SPECIFIC_USER_INFO_LINK";

   /**
    * Retrieves the list of strings and their key index value in string/value pair
    *
    * @return array of strings
    */
   public Object[][] getContents()
   {
      // Returns the same static array on every call. ListResourceBundle reads it the first time a
      // key is requested and builds its own lookup map from the rows, so the order of rows does
      // not affect lookup.
      return CONTENTS;
   }

   /**
    * Each inner array is one {key, value} pair with the key in position 0. The first twenty rows
    * start with a message identifier numbered 001 to 020 in the same order as the constants
    * declared above; later rows are plain labels. The key constants are compile-time constants, so
    * declaring this array after getContents and after them raises no initialization-order issue.
    */
   private static final Object[][] CONTENTS = 
   {  
      { 	RENAME_DUP_ERROR,
    	  	"ATKCMT001I Die Ressource kann nicht in ''{0}'' umbenannt werden. Ein doppelter Name wurde gefunden."
      },
      {		REMOVE_ONE_MSG, 
        	"ATKCMT002I \"{0}\" wurde aus {1} entfernt."
   	  }, 
      {		REMOVE_MULTIPLE_MSG, 
        	"ATKCMT003I {0} Ressourcen wurden aus {1} entfernt."
   	  }, 
      {		REMOVE_X_OF_Y_MSG, 
        	"ATKCMT004I {0} von {1} Ressourcen wurden aus {2} entfernt."
   	  }, 
      {		REMOVING_ONE_MSG, 
        	"ATKCMT005I ''{0}'' wird aus {1} entfernt."
   	  }, 
      {		REMOVE_ERROR_MSG, 
        	"ATKCMT006E Fehler beim Entfernen von ''{0}'' aus {1}."
   	  }, 
      {		REVOKING_ONE_MSG, 
        	"ATKCMT007I Zugriff auf System ''{0}'' wird widerrufen."
   	  }, 
      {		REVOKING_MULTIPLE_MSG, 
        	"ATKCMT008I Zugriff auf {0} Systeme wird widerrufen."
   	  }, 
      {		REVOKE_ONE_MSG, 
        	"ATKCMT009I Zugriff auf System ''{0}'' wurde widerrufen."
   	  }, 
      {		REVOKE_MULTIPLE_MSG, 
        	"ATKCMT010I Zugriff auf {0} Systeme wurde widerrufen."
   	  }, 
      {		REVOKE_X_OF_Y_MSG, 
        	"ATKCMT011I Zugriff auf {0} von {1} Systemen wurde widerrufen."
   	  }, 
      {		REVOKE_ERROR_MSG, 
        	"ATKCMT012E Beim Widerrufen des Zugriffs auf System ''{0}'' ist ein Fehler aufgetreten."
      },
      {		MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG, 
        	"ATKCMT013E ''{0}'' kann nicht entfernt werden. Sie müssen zuerst die folgenden Mitglieder verschieben oder entfernen: ''{1}''."
      },
      {		REQUIRED_USER_MISMATCH_ERROR_MSG, 
        	"ATKCMT014E Für mindestens eines der ausgewählten Ziele ist eine bestimmte Benutzer-ID für den Authentifizierungsprozess definiert. Ändern Sie die Auswahl und führen Sie die Task dann erneut aus."
      },
      {		EMPTY_NAME, 
        	"ATKCMT015E Der angegebene Name ist leer."
      },
      {		REQUEST_ACCESS_PASSWORD_EXPIRED, 
        	"ATKCMT016W Das Kennwort für mindestens eines der ausgewählten Systeme ist abgelaufen."
      },
      {		RA_TRUST_STATE_ISSUE_IMPLICIT_CASE, 
        	"ATKCMT017E Mindestens ein Endpunkt, auf den Sie den Zugriff angefordert haben, verwendet Zertifikate, die nicht vertrauenswürdig sind. Der Zugriff auf diese Endpunkte kann nur angefordert werden, wenn vertrauenswürdige Zertifikate verwendet werden. Klicken Sie auf \"Zertifikate anzeigen\", um eine Seite zu öffnen, auf der Sie Zertifikate für Endpunkte bearbeiten können, die noch nicht vertrauenswürdig sind."
      },
      {		RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, 
        	"ATKCMT018E Mindestens ein Endpunkt, auf den Sie den Zugriff angefordert haben, verwendet Zertifikate, die nicht vertrauenswürdig sind. Der Zugriff auf diese Endpunkte kann nur angefordert werden, wenn vertrauenswürdige Zertifikate verwendet werden. Klicken Sie auf 'Truststore für Zertifikate', um eine Seite zu öffnen, auf der Sie die benötigten Zertifikate in die Liste der vertrauenswürdigen Zertifikate importieren können."
      },
      {		DOMAIN_SERVER_RA_SUCCESSFUL, 
        	"ATKCMT019I Domänenserver ''{0}'' wurde erfolgreich entsperrt. Systeme unter diesem Domänenserver werden im Hintergrund auf dem globalen Server hinzugefügt. Dies kann abhängig von der Anzahl der vom Domänenserver verwalteten Systeme einige Zeit dauern."
      },
      {		DOMAIN_SERVER_RA_UNSUPPORTED, 
        	"ATKCMT020E Systems Director auf dem Domänenserver ''{0}'' weist eine Version auf, die die Verwaltung vom globalen Server aus nicht unterstützt. Aktualisieren Sie Systems Director auf ''{0}'' auf eine neuere Version und versuchen Sie es erneut."
      },
      { 	OK_BUTTON_LABEL, 
    	  	"OK"
      }, 
      { 	CANCEL_BUTTON_LABEL, 
    	  	"Abbrechen"
      }, 
      { 	CLOSE_BUTTON, 
    	  	"Schließen"
      }, 
      { 	STOP_BUTTON, 
    	  	"Stoppen"
      }, 
      {		USER_NAME_LABEL, 
        	"Benutzer-ID:"
   	  }, 
      {		PASSWORD_LABEL, 
        	"Kennwort:"
   	  }, 
      {		FINISHED_LABEL, 
        	"Fertig gestellt"
   	  }, 
      {		REMOVE_TASK_TITLE, 
        	"Entfernen..."
   	  }, 
      {		REMOVE_TASK_DESCRIPTION, 
        	"Entfernt eine ausgewählte Ressource aus einem System"
   	  }, 
      {		REMOVE_DIALOG_TITLE, 
        	"Entfernen"
   	  }, 
      {		REMOVE_VERIFY_MSG, 
        	"Soll ''{0}'' aus {1} wirklich entfernt werden?"
   	  }, 
      {		REMOVE_VERIFY_MSG2_DEPENDENT_LPARS, 
        	"\n Beim Entfernen dieser Ressource werden möglicherweise auch abhängige Ressourcen des Typs {0} entfernt."
        }, 
      {		REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS, 
        	"\nBeim Entfernen der Domänenserver ''{0}'' werden auch alle von den Domänenservern verwalteten Ressourcen entfernt."
       	  }, 
      { 	REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, 
        	"\nBeim Entfernen von von Common Agent verwalteten Betriebssystemressourcen, wie zum Beispiel ''{0}'', wird die Registrierung der Common Agents beim aktiven Agentenmanager des Management-Servers nicht aufgehoben. Da ein von Common Agent verwaltetes System immer nur von einem Agentenmanager gleichzeitig verwaltet werden kann, müssen Sie seine Registrierung aufheben, bevor Sie es mit einem anderen Agentenmanager verwalten können. Weitere Informationen zum Aufheben der Registrierung des Agentenmanagers für ein von Common Agent verwaltetes System finden Sie in der Produktdokumentation im folgenden Abschnitt:"
      },
      {		REMOVE_VERIFY_MSG5_LOCAL_FARM, 
        	"\nHinweis: Die Farm wird durch Storage Control automatisch wiederhergestellt, nachdem das Entfernen abgeschlossen ist."   	  
      },
      {		REMOVE_VERIFY_INFO_CENTER_LINK, 
        	"Verwalten des Agentenmanagers, der von einer Instanz von Common Agent verwendet wird"   		  
      },
      {		REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT, 
        	"\nBeim Entfernen von von Common Agent verwalteten Betriebssystemressourcen, wie zum Beispiel ''{0}'', wird die Registrierung der Common Agents beim aktiven Agentenmanager des Management-Servers nicht aufgehoben. Da ein von Common Agent verwaltetes System immer nur von einem Agentenmanager gleichzeitig verwaltet werden kann, müssen Sie seine Registrierung aufheben, bevor Sie es mit einem anderen Agentenmanager verwalten können. Weitere Informationen zum Aufheben der Registrierung des Agentenmanagers für ein von Common Agent verwaltetes System finden Sie in der Produktdokumentation im Abschnitt \"Verwalten des Agentenmanagers, der von einer Instanz von Common Agent verwendet wird\"."
      },
      {		REMOVE_INSTRUCTIONS, 
        	"Klicken Sie auf Schließen, um dieses Fenster zu schließen, während der Prozess zum Entfernen fortfährt."   		  
   	  }, 
      {		REMOVE_WITH_STOP_INSTRUCTIONS, 
        	"Klicken Sie auf Stopp, um das Entfernen von Ressourcen zu stoppen. Klicken Sie auf Schließen, um dieses Fenster zu schließen, während der Prozess zum Entfernen fortfährt." 
   	  }, 
      {		REMOVE_FINISHED_INSTRUCTIONS, 
        	"Das Entfernen ist beendet. Klicken Sie auf Schließen, um das Fenster zu schließen."
   	  }, 
      { 	REMOVE_PROGRESS_MSG, 
        	"{0} von {1} Ressourcen entfernt"
      },            
      {		REMOVE_BUTTON_LABEL, 
        	"Entfernen"
   	  }, 
      {		RENAME_TASK_TITLE, 
        	"Umbenennen..."
   	  }, 
      {		RENAME_TASK_DESCRIPTION, 
        	"Benennt eine ausgewählte Ressource um"
   	  }, 
      {		RENAME_DIALOG_TITLE, 
        	"Umbenennen"
   	  }, 
      {		RENAME_INSTRUCTIONS, 
        	"Geben Sie einen neuen Name für ''{0}'' ein:"
   	  }, 
      {		ACCESS, 
        	"Zugriff"
   	  }, 
      {		BASIC_REQUEST_ACCESS_TASK_TITLE, 
        	"Zugriffsanforderung"
   	  }, 
      {		REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, 
        	"Verwaltungszugriff anfordern"
   	  }, 
      {		BASIC_REQUEST_ACCESS_TASK_DESCRIPTION, 
        	"Fordert den Zugriff auf ein System oder eine Ressource im Nicht-Zugriffs-Status an und ändert dessen/deren Status in den Status für teilweisen Zugriff oder den Status für uneingeschränkten Zugriff."
   	  }, 
      {		REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, 
        	"Fordert Zugriff auf mehrere {0}-Server über einen zentralen {0}-Server an."
   	  }, 
      { 	BASIC_REQUEST_ACCESS_INSTRUCTIONS, 
        	"Geben Sie die Benutzer-ID und das Kennwort an, um {0} für ein oder mehrere Zielsysteme zu autorisieren. Klicken Sie dann auf \"Zugriff anfordern\", um allen berechtigten {0}-Benutzern Zugriff auf das oder die Zielsystem(e) zu gewähren."
      },
      { 	RA_TBS_WARNING_TEXT, 
        	"Zugriffsanforderungsversuch war auf mindestens einem Zielsystem in der vorgesehenen Zeit nicht erfolgreich. Überprüfen Sie die in der Spalte Zugriff angegebene Zugriffsebene. Ressourcen mit der Angabe OK unter Zugriff wurde der uneingeschränkte Zugriff gewährt. Bei Ressourcen ohne die Angabe OK unter Zugriff könnte ein Zugriffsanforderungsfehler vorliegen. Weitere Informationen zur Behandlung von Zugriffsanforderungsfehlern finden Sie in der Produktdokumentation."
   	  },
      { 	RA_TBS_WARNING_TEXT_WITH_DETAILS, 
           "Zugriffsanforderungsversuch war auf mindestens einem Zielsystem in der vorgesehenen Zeit nicht erfolgreich. Überprüfen Sie die in der Spalte Zugriff angegebene Zugriffsebene. Ressourcen mit der Angabe OK unter Zugriff wurde der uneingeschränkte Zugriff gewährt. Bei Ressourcen ohne die Angabe OK unter Zugriff könnte ein Zugriffsanforderungsfehler vorliegen. Einige mögliche Gründe können die folgenden sein: <br> <li>Die Zugriffsanforderung wurde in der zugewiesenen Zeit nicht abgeschlossen, die Anforderung wird noch verarbeitet. Sie können einen Moment länger warten, bis die Verarbeitung abgeschlossen ist und die Zugriffsebene geändert wurde. <li>Der Anforderungszugriffsversuch konnte nicht verarbeitet werden, da ein weiterer Anforderungszugriffsvorgang in Bearbeitung ist. Möglicherweise handelt es sich dabei um einen Vorgang, der bei der Erkennung des Geräts automatisch gestartet wurde. Warten Sie, bis der vorherige Anforderungszugriffsvorgang abgeschlossen ist und wiederholen Sie Ihre Anforderung. <li>Das System wird von mindestens einem Agentenmanager verwaltet <li>Es wurde eine falsche Benutzer-ID oder ein falsches Kennwort verwendet <li>Die Firewall blockiert die Verbindung zwischen dem Management-Server und dem Common Agent <li>Die Zeitdifferenz zwischen dem Management-Server und dem Common Agent ist zu hoch <li>Die IP-Adresse des Management-Servers wurde geändert <li>Der Status des Common Agent ist nicht gut <br> <br>Ausführliche Informationen zum Umgang mit diesen Zugriffsanforderungsfehlern und weiteren Dingen finden Sie in der Produktdokumentation."
      	  },
      { 	PROD_DOC_TEXT, 
          "Produktdokumentation"
     	  },
      {		BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, 
        	"Geben Sie das Kennwort an, um {0} für ein oder mehrere Zielsystem(e) zu authentifizieren. Klicken Sie dann auf \"Zugriff anfordern\", um allen berechtigten {0}-Benutzern Zugriff auf das oder die Zielsystem(e) zu gewähren."
   	  }, 
      {		REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, 
        	"Verwenden Sie Verwaltungszugriff anfordern, um Zugriff auf mehrere {0}-Server über einen einzigen zentralen {0}-Server anzufordern."
   	  }, 
      {		BASIC_REQUEST_ACCESS_TARGETS, 
        	"Ausgewählte Ziele:"
   	  }, 
      { 	REQUEST_ACCESS_RETRY_ON_FAILED, 
    	  	"Bei Fehlschlagen wiederholen"
      }, 
      { 	REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR, 
    	  	"Status der Zugriffsanforderung"
      }, 
      {		REVOKE_ACCESS_TASK_TITLE, 
        	"Zugriff widerrufen..."
   	  }, 
      {		str_TrustState_Column_Name, 
        	"Vertrauenswürdigkeit"
   	  }, 
      {		REVOKE_ACCESS_TASK_DESCRIPTION, 
        	"Widerruft den Zugriff auf ein System oder eine Ressource und ändert dessen/deren Status in den Nicht-Zugriffs-Status."
   	  }, 
      {		REVOKE_ACCESS_DIALOG_TITLE, 
        	"Zugriff widerrufen"
   	  }, 
      {		REVOKE_ACCESS_INSTRUCTIONS, 
        	"Soll der Zugriff auf ''{0}'' wirklich widerrufen und der Status der Ressource in Kein Zugriff geändert werden?"
   	  }, 

      { 	VERIFY_CONNECTION_DESCRIPTION, 
    	  	"Tasks für einfache Abfragen und Statusprüfungen"
      }, 
      { 	VERIFY_CONNECTION_TASK_TITLE, 
    	  	"Verbindung überprüfen"
      }, 
      {		viewCertificatesTask_title, 
        	"Zertifikate anzeigen"
   	  }, 
      {		allCertificatesTask_title, 
        	"Truststore für Zertifikate"
   	  }, 
      { 	VERIFY_CONNECTION_CHECKBOX_TITLE, 
    	  	"Elementare Eigenschaften abfragen"
      }, 
      { 	VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, 
    	  	"Verbindungsstatus überprüfen"
      }, 
      {		VERIFY_CONNECTION_INSTRUCTIONS, 
        	"Hierdurch wird überprüft, ob eine gültige Verbindung vom Server zum Endpunkt besteht, und es werden optional weitere Berechtigungsnachweise überprüft."
   	  }, 
      {		QUICK_FIND_TASK_TITLE, 
        	"Ressource suchen"
   	  }, 
      {		QUICK_FIND_TASK_DESCRIPTION, 
        	"Durchsucht alle verfügbaren Ressourcen nach einer übereinstimmenden Zeichenfolge oder Wortfolge"
   	  }, 
      {		QUICK_FIND_INSTRUCTIONS, 
        	"Durchsucht alle Ressourcen nach dem Namen der Ressource."
   	  }, 
      {		MORE_LABEL, 
        	"Weiter..."
   	  }, 
      {		DETAILS_LABEL, 
        	"Details..."
   	  }, 
      { 	NO_RESULTS, 
    	  	"Keine Ergebnisse gefunden"
      }, 
      {		QUICK_FIND_INPUT_DEFAULT, 
        	"Alle Ressourcen durchsuchen ..."
   	  }, 
      {		QUICK_FIND_RESULTS_TITLE, 
        	"Ressource suchen: Ergebnisse - ''{0}''"
   	  }, 
      {		QUICK_FIND_BUTTON, 
        	"Suchen"
   	  },
      {		SPECIFIC_USER_INFO_LINK, 
        	"Weitere Informationen zu Zielen, für die eine bestimmte Benutzer-ID definiert ist"
   	  }
   };
}
