package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state, so every instance serves the same static CONTENTS table.
 */
public class ComplianceResources_it extends ListResourceBundle
{
    /**
     * Notice text stored only as a constant; it is not a CONTENTS row and cannot be fetched
     * through the bundle.
     */
    public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00e0 di IBM " +
                                           "(C) Copyright IBM Corp. 1999, 2013 Tutti i diritti riservati "+
                                           "Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract"+
                                           " con la IBM Corp.";

    /**
     * Repeats the fully qualified name of this class as a literal; nothing keeps it in step, so
     * renaming or moving the class requires editing it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_it";

    /**
     * Every constant holds its own name, and most CONTENTS rows spell that name again as a
     * literal. Changing a value here alone would leave lookups through the constant without a
     * match, and getString then throws MissingResourceException unless a parent bundle supplies
     * the key.
     */
    public static final String CONTEXTMENU_COMPLIANCE      = "CONTEXTMENU_COMPLIANCE";
    public static final String CONTEXTMENU_EDIT            = "CONTEXTMENU_EDIT";
    public static final String CONTEXTMENU_ISSUES          = "CONTEXTMENU_ISSUES";
    public static final String CONTEXTMENU_RUN             = "CONTEXTMENU_RUN";


    public static final String CONTEXTMENU_EDIT_DESCRIPTION = "CONTEXTMENU_EDIT_DESCRIPTION";
    public static final String CONTEXTMENU_ISSUES_DESCRIPTION = "CONTEXTMENU_ISSUES_DESCRIPTION";


    public static final String COMPLIANCE_DESCRIPTION      = "COMPLIANCE_DESCRIPTION";
    public static final String COMPLIANCE_SYSTEM_LABEL     = "COMPLIANCE_SYSTEM_LABEL";
    public static final String COMPLIANCE_GROUP_LABEL      = "COMPLIANCE_GROUP_LABEL";
    public static final String COMPLIANCE_ISSUES_TITLE     = "COMPLIANCE_ISSUES_TITLE";
    public static final String COMPLIANCE_VIEWLABEL        = "COMPLIANCE_VIEWLABEL";

    public static final String SYSTEMCHOOSER_COMPLIANCESETUP_LABEL   = "SYSTEMCHOOSER_COMPLIANCESETUP_LABEL";
    public static final String SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL   = "SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL";
    public static final String SYSTEMCHOOSER_LABEL                   = "SYSTEMCHOOSER_LABEL";

    public static final String BUTTON_OK                   = "BUTTON_OK";
    public static final String BUTTON_CANCEL               = "BUTTON_CANCEL";
    public static final String BUTTON_SAVE                 = "BUTTON_SAVE";
    public static final String BUTTON_CLOSE                = "BUTTON_CLOSE";
    public static final String BUTTON_YES                  = "BUTTON_YES";
    public static final String BUTTON_NO                   = "BUTTON_NO";

    public static final String SAVE_TITLE                  = "SAVE_TITLE";
    public static final String SAVE_QUESTION               = "SAVE_QUESTION";

    public static final String SYSTEMGROUPS_HOME_LABEL     = "SYSTEMGROUPS_HOME_LABEL";
    public static final String SYSTEM_HOME_LABEL           = "SYSTEM_HOME_LABEL";


    /**
     * These three are the only keys used by constant in CONTENTS, so their rows track a value
     * change here. The other language classes keep separate copies that must hold the same value.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";

    /**
     * ListResourceBundle calls this once it first needs its table; each row must be a non-null
     * String key followed by a non-null value.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so a write into it changes
        // the rows that later instances load.
        return CONTENTS;
    }

    /**
     * Each row maps a key to its Italian text; a key absent here falls back to a parent bundle if
     * one is set. Rows with {0} double their apostrophes, as in sull''inventario, because
     * MessageFormat turns two apostrophes into one. With the argument Web01,
     * COMPLIANCE_SYSTEM_LABEL therefore formats as ... per "Web01". ... informazioni
     * sull'inventario ... Split literals keep the joining space at the end of the earlier piece,
     * as in "viene " + "calcolata", and each message text starts with an identifier that is the
     * same in every language.
     */
    private static final Object[][] CONTENTS =
        {
            {"CONTEXTMENU_COMPLIANCE",  "Conformit\u00e0"},
            {"CONTEXTMENU_EDIT",        "Politica di conformit\u00e0"  },
            {"CONTEXTMENU_ISSUES",      "Problemi di conformit\u00e0"},
            {"CONTEXTMENU_RUN",         "Conformit\u00e0 esecuzione"},
            {"CONTEXTMENU_EDIT_DESCRIPTION",            "Definisce la politica di conformit\u00e0 per il sistema selezionato"  },
            {"CONTEXTMENU_ISSUES_DESCRIPTION",     "Visualizza problemi di conformit\u00e0 noti ed offre consigli"},

            {"COMPLIANCE_DESCRIPTION",  "Selezionare un sistema e fare clic su \"Mostra politiche di conformit\u00e0\" per visualizzare le politiche di conformit\u00e0 per il sistema."},
            {"COMPLIANCE_SYSTEM_LABEL", "Selezionare la politica di aggiornamento desiderata per \"{0}\". La conformit\u00e0 viene "
                                      + "calcolata dalle informazioni sull''inventario, in modo che ci si assicuri che l''inventario "
                                      + "sia attuale e completo. La politica di conformit\u00e0 selezionata verr\u00e0 salvata e attivata "
                                      + "solo dopo aver fatto clic sul pulsante \"Salva\"." },
            {"COMPLIANCE_GROUP_LABEL", "Selezionare la politica di aggiornamento desiderata per il gruppo di sistemi \"{0}\". La conformit\u00e0 viene "
                                     + "calcolata dalle informazioni sull''inventario, in modo che ci si assicuri che l''inventario "
                                     + "sia attuale e completo. La politica di conformit\u00e0 selezionata verr\u00e0 salvata e attivata "
                                     + "solo dopo aver fatto clic sul pulsante \"Salva\"." },
            {"COMPLIANCE_ISSUES_TITLE",  "La politica di conformit\u00e0 per questa risorsa ha provocato i seguenti problemi."},
            {"COMPLIANCE_VIEWLABEL",    "Mostra politiche di conformit\u00e0" },

            {"SYSTEMCHOOSER_COMPLIANCESETUP_LABEL", "Selezionare un sistema per modificare le relative politiche di conformit\u00e0:"},
            {"SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL", "Selezionare un sistema per visualizzare i problemi di conformit\u00e0 e i relativi consigli:"},
            {"SYSTEMCHOOSER_LABEL", "Sistema selezionato:"},

            {"BUTTON_OK",               "OK"},
            {"BUTTON_CANCEL",           "Annulla"},
            {"BUTTON_SAVE",             "Salva"},
            {"BUTTON_CLOSE",            "Chiudi"},
            {"BUTTON_YES",              "S\u00ec"},
            {"BUTTON_NO",               "No"},

            {"SAVE_TITLE",              "Salva"},
            {"SAVE_QUESTION",           "La modifica del sistema selezionato eliminer\u00e0 le modifiche. Si desidera salvarlo ora?"},
            {"SYSTEMGROUPS_HOME_LABEL", "Gruppi di sistema"},
            {"SYSTEM_HOME_LABEL",       "Sistemi"},


            {ID_MESSAGE_020,  "ATKCMP020E Selezionare almeno un sistema per continuare."},
            {ID_MESSAGE_021,  "ATKCMP021I Non vi sono problemi per {0}. "
                            + "Esaminare la politica di conformit\u00e0 per il sistema in modo da utilizzare le impostazioni di conformit\u00e0."},
            {ID_MESSAGE_022,  "ATKCMP022I La politica di conformit\u00e0 per \"{0}\" \u00e8 stata salvata ed attivata correttamente."},
        };

}
