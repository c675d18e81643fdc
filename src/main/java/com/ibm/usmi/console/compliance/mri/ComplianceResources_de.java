package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

/**
 * German bundle, chosen by ResourceBundle.getBundle for any German-language locale such as de or
 * de_DE. Its parent is ComplianceResources, so a key missing here falls back to the English base
 * text without an error.
 */
public class ComplianceResources_de extends ListResourceBundle {
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Acme Systems (C) Copyright Acme Systems 1999, 2013. Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    /**
     * This name carries the _de suffix, so it names this class rather than the family base name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_de";

    /**
     * Key values must match ComplianceResources character for character. A caller passes the base
     * class's string, and a differing key here is never found, so that entry quietly shows the
     * English parent text.
     */
    public static final String CONTEXTMENU_COMPLIANCE = "CONTEXTMENU_COMPLIANCE";
    public static final String CONTEXTMENU_EDIT = "CONTEXTMENU_EDIT";
    public static final String CONTEXTMENU_ISSUES = "CONTEXTMENU_ISSUES";
    public static final String CONTEXTMENU_RUN = "CONTEXTMENU_RUN";
    public static final String CONTEXTMENU_EDIT_DESCRIPTION = "CONTEXTMENU_EDIT_DESCRIPTION";
    public static final String CONTEXTMENU_ISSUES_DESCRIPTION = "CONTEXTMENU_ISSUES_DESCRIPTION";
    /**
     * The quoted "Konformitätsrichtlinien anzeigen" in this text has to match the German
     * COMPLIANCE_VIEWLABEL value, or the instruction names a button that does not exist.
     */
    public static final String COMPLIANCE_DESCRIPTION = "COMPLIANCE_DESCRIPTION";
    public static final String COMPLIANCE_SYSTEM_LABEL = "COMPLIANCE_SYSTEM_LABEL";
    public static final String COMPLIANCE_GROUP_LABEL = "COMPLIANCE_GROUP_LABEL";
    public static final String COMPLIANCE_ISSUES_TITLE = "COMPLIANCE_ISSUES_TITLE";
    public static final String COMPLIANCE_VIEWLABEL = "COMPLIANCE_VIEWLABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
    public static final String SYSTEMCHOOSER_LABEL = "SYSTEMCHOOSER_LABEL";
    /**
     * "OK" is unchanged in German, but it keeps its own row. Dropping it would go unnoticed, since
     * the parent returns the same text.
     */
    public static final String BUTTON_OK = "BUTTON_OK";
    public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
    /**
     * "Speichern" is quoted in COMPLIANCE_SYSTEM_LABEL and COMPLIANCE_GROUP_LABEL, so change all
     * three together. SAVE_TITLE carries the same word under its own key.
     */
    public static final String BUTTON_SAVE = "BUTTON_SAVE";
    public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
    public static final String BUTTON_YES = "BUTTON_YES";
    public static final String BUTTON_NO = "BUTTON_NO";
    public static final String SAVE_TITLE = "SAVE_TITLE";
    public static final String SAVE_QUESTION = "SAVE_QUESTION";
    public static final String SYSTEMGROUPS_HOME_LABEL = "SYSTEMGROUPS_HOME_LABEL";
    public static final String SYSTEM_HOME_LABEL = "SYSTEM_HOME_LABEL";
    /**
     * The message IDs stay exactly as in the English text; only the sentence after each ID is
     * German.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";

    /**
     * The same array is handed back on each call. ListResourceBundle reads it once, and a null key
     * or value throws NullPointerException then. A duplicated key keeps its later row.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The German texts hold umlauts and ß as literal characters. The file has to be compiled with
     * the encoding it is saved in (javac -encoding). A mismatch garbles these strings without any
     * compile error. Wherever the English row has {0}, the German row needs it too, placed where
     * German word order requires it. If MessageFormat formats these texts, an apostrophe must be
     * doubled.
     */
    private static final Object[][] CONTENTS = {
        // Name: CONTEXTMENU_COMPLIANCE
        // Description: context menu item, compliance
        // Value: "Konformität"
        { CONTEXTMENU_COMPLIANCE, "Konformität" },

        // Name: CONTEXTMENU_EDIT
        // Description: context menu item, edit compliance setup
        // Value: "Konformitätsrichtlinie"
        { CONTEXTMENU_EDIT, "Konformitätsrichtlinie" },

        // Name: CONTEXTMENU_ISSUES
        // Description: context menu item, compliance issues
        // Value: "Konformitätsprobleme"
        { CONTEXTMENU_ISSUES, "Konformitätsprobleme" },

        // Name: CONTEXTMENU_RUN
        // Description: context menu item, run compliance
        // Value: "Konformität ausführen"
        { CONTEXTMENU_RUN, "Konformität ausführen" },

        // Name: CONTEXTMENU_EDIT_DESCRIPTION
        // Description: context menu item description, edit compliance
        // Value: "Definiert die Konformitätsrichtlinie für das ausgewählte System."
        { CONTEXTMENU_EDIT_DESCRIPTION, "Definiert die Konformitätsrichtlinie für das ausgewählte System." },

        // Name: CONTEXTMENU_ISSUES_DESCRIPTION
        // Description: context menu item description, compliance issues
        // Value: "Zeigt bekannte Konformitätsprobleme an und gibt Empfehlungen."
        { CONTEXTMENU_ISSUES_DESCRIPTION, "Zeigt bekannte Konformitätsprobleme an und gibt Empfehlungen." },

        // Name: COMPLIANCE_DESCRIPTION
        // Description: compliance pane description
        // Value: "Wählen Sie ein System aus und klicken Sie anschließend auf \"Konformitätsrichtlinien anzeigen\", um die Konformitätsrichtlinien für das System anzuzeigen."
        { COMPLIANCE_DESCRIPTION, "Wählen Sie ein System aus und klicken Sie anschließend auf \"Konformitätsrichtlinien anzeigen\", um die Konformitätsrichtlinien für das System anzuzeigen." },

        // Name: COMPLIANCE_SYSTEM_LABEL
        // Description: label, compliance setup for a system
        // {0}: name of the system
        // Value: "Wählen Sie die gewünschte Aktualisierungsrichtlinie für \"{0}\" aus. Konformität wird aus den Bestandsdaten ermittelt. Stellen Sie daher sicher, dass Ihr Inventar aktuell und umfassend ist. Die ausgewählte Konformitätsrichtlinie wird erst gespeichert und aktiviert, nachdem Sie auf die Schaltfläche \"Speichern\" geklickt haben."
        { COMPLIANCE_SYSTEM_LABEL, "Wählen Sie die gewünschte Aktualisierungsrichtlinie für \"{0}\" aus. Konformität wird aus den Bestandsdaten ermittelt. Stellen Sie daher sicher, dass Ihr Inventar aktuell und umfassend ist. Die ausgewählte Konformitätsrichtlinie wird erst gespeichert und aktiviert, nachdem Sie auf die Schaltfläche \"Speichern\" geklickt haben." },

        // Name: COMPLIANCE_GROUP_LABEL
        // Description: label, compliance setup for a system group
        // {0}: name of the system group
        // Value: "Wählen Sie die gewünschte Aktualisierungsrichtlinie für die Systemgruppe \"{0}\" aus. Konformität wird aus den Bestandsdaten ermittelt. Stellen Sie daher sicher, dass Ihr Inventar aktuell und umfassend ist. Die ausgewählte Konformitätsrichtlinie wird erst gespeichert und aktiviert, nachdem Sie auf die Schaltfläche \"Speichern\" geklickt haben."
        { COMPLIANCE_GROUP_LABEL, "Wählen Sie die gewünschte Aktualisierungsrichtlinie für die Systemgruppe \"{0}\" aus. Konformität wird aus den Bestandsdaten ermittelt. Stellen Sie daher sicher, dass Ihr Inventar aktuell und umfassend ist. Die ausgewählte Konformitätsrichtlinie wird erst gespeichert und aktiviert, nachdem Sie auf die Schaltfläche \"Speichern\" geklickt haben." },

        // Name: COMPLIANCE_ISSUES_TITLE
        // Description: label compliance issues pane
        // Value: "Die Konformitätsrichtlinie für diese Ressource hat zu den folgenden Problemen geführt."
        { COMPLIANCE_ISSUES_TITLE, "Die Konformitätsrichtlinie für diese Ressource hat zu den folgenden Problemen geführt." },

        // Name: COMPLIANCE_VIEWLABEL
        // Description: button label, show compliance setup
        // Value: "Konformitätsrichtlinien anzeigen"
        { COMPLIANCE_VIEWLABEL, "Konformitätsrichtlinien anzeigen" },

        // Name: SYSTEMCHOOSER_COMPLIANCESETUP_LABEL
        // Description: label, choose a system for compliance setup
        // Value: "Wählen Sie ein System aus, um dessen Konformitätsrichtlinien zu ändern:"
        { SYSTEMCHOOSER_COMPLIANCESETUP_LABEL, "Wählen Sie ein System aus, um dessen Konformitätsrichtlinien zu ändern:" },

        // Name: SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL
        // Description: label, choose a system for compliance issues
        // Value: "Wählen Sie ein System aus, um dessen Konformitätsprobleme und Empfehlungen anzuzeigen:"
        { SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL, "Wählen Sie ein System aus, um dessen Konformitätsprobleme und Empfehlungen anzuzeigen:" },

        // Name: SYSTEMCHOOSER_LABEL
        // Description: label, system chooser
        // Value: "Ausgewähltes System:"
        { SYSTEMCHOOSER_LABEL, "Ausgewähltes System:" },

        // Name: BUTTON_OK
        // Description: button, ok
        // Value: "OK"
        { BUTTON_OK, "OK" },

        // Name: BUTTON_CANCEL
        // Description: button, cancel
        // Value: "Abbrechen"
        { BUTTON_CANCEL, "Abbrechen" },

        // Name: BUTTON_SAVE
        // Description: button, save
        // Value: "Speichern"
        { BUTTON_SAVE, "Speichern" },

        // Name: BUTTON_CLOSE
        // Description: button, close
        // Value: "Schließen"
        { BUTTON_CLOSE, "Schließen" },

        // Name: BUTTON_YES
        // Description: button, yes
        // Value: "Ja"
        { BUTTON_YES, "Ja" },

        // Name: BUTTON_NO
        // Description: button, no
        // Value: "Nein"
        { BUTTON_NO, "Nein" },

        // Name: SAVE_TITLE
        // Description: title, save
        // Value: "Speichern"
        { SAVE_TITLE, "Speichern" },

        // Name: SAVE_QUESTION
        // Description: question save
        // Value: "Wenn Sie das ausgewählte System ändern, werden Ihre Änderungen verworfen. Wollen Sie jetzt speichern?"
        { SAVE_QUESTION, "Wenn Sie das ausgewählte System ändern, werden Ihre Änderungen verworfen. Wollen Sie jetzt speichern?" },

        // Name: SYSTEMGROUPS_HOME_LABEL
        // Description: label, container for system groups
        // Value: "Systemgruppen"
        { SYSTEMGROUPS_HOME_LABEL, "Systemgruppen" },

        // Name: SYSTEM_HOME_LABEL
        // Description: label, container for systems
        // Value: "Systeme"
        { SYSTEM_HOME_LABEL, "Systeme" },

        // Name: ID_MESSAGE_020
        // Description: message, no systems
        // Value: "ATKCMP020E Wählen Sie zum Fortfahren mindestens ein System aus."
        { ID_MESSAGE_020, "ATKCMP020E Wählen Sie zum Fortfahren mindestens ein System aus." },

        // Name: ID_MESSAGE_021
        // Description: message, system no issues
        // {0}: system name
        // Value: "ATKCMP021I Für {0} sind keine Probleme vorhanden. Überprüfen Sie die Konformitätsrichtlinie für das System, um mit Konformitätseinstellungen zu arbeiten."
        { ID_MESSAGE_021, "ATKCMP021I Für {0} sind keine Probleme vorhanden. Überprüfen Sie die Konformitätsrichtlinie für das System, um mit Konformitätseinstellungen zu arbeiten." },

        // Name: ID_MESSAGE_022
        // Description: message, system compliance saved and activated
        // {0}: system name
        // Value: "ATKCMP022I Die Konformitätsrichtlinie für \"{0}\" wurde erfolgreich gespeichert und aktiviert."
        { ID_MESSAGE_022, "ATKCMP022I Die Konformitätsrichtlinie für \"{0}\" wurde erfolgreich gespeichert und aktiviert." }
    };
}
