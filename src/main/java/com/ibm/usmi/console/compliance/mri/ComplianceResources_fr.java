package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

/**
 * NLS-Resource der Compliance_plugin
 *
 */
public class ComplianceResources_fr extends ListResourceBundle
{
    public static final String COPYRIGHT = "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM " +
                                           "(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved "+
                                           "US Government Users Restricted Rights - Use, duplicate or disclosure " +
                                           "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Must equal the fully qualified name of this class; nothing derives it, so a rename or
     * package move needs this string edited as well.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_fr";

    /**
     * Each constant's value is its own name, and the CONTENTS rows repeat these names as literals.
     * The constant and the row literal must therefore be changed together, or getString with the
     * constant finds no entry and throws MissingResourceException unless a parent bundle has it.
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
     * These three keys are the only ones whose CONTENTS rows use the constants, so a value change
     * here carries into those rows. The other language classes declare their own copies, and all
     * copies must agree for the key to resolve in every locale.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";

    /**
     * Called by ListResourceBundle the first time it needs its lookup table; every returned row
     * must hold a non-null String key and a non-null value.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so writing into it alters what
        // every later instance of this class loads.
        return CONTENTS;
    }

    /**
     * In rows holding {0}, every apostrophe is doubled, since MessageFormat reads two apostrophes
     * as one literal apostrophe. The pair may straddle a concatenation: "à l" + "''aide" joins to
     * l''aide and formats as l'aide. Rows without placeholders, such as CONTEXTMENU_RUN and
     * SAVE_QUESTION, keep single apostrophes, so a row that gains a placeholder must have its
     * apostrophes doubled or MessageFormat treats the following text as quoted. Split literals
     * carry the joining space at the start of the next piece, as in "et" + " complet".
     */
    private static final Object[][] CONTENTS =
        {
            {"CONTEXTMENU_COMPLIANCE",  "Conformit\u00e9"},
            {"CONTEXTMENU_EDIT",        "R\u00e8gles de conformit\u00e9"  },
            {"CONTEXTMENU_ISSUES",      "Probl\u00e8mes de conformit\u00e9"},
            {"CONTEXTMENU_RUN",         "Conformit\u00e9 de l'ex\u00e9cution"    },

            {"CONTEXTMENU_EDIT_DESCRIPTION",            "D\u00e9finit les r\u00e8gles de conformit\u00e9 pour les syst\u00e8mes s\u00e9lectionn\u00e9s"  },
            {"CONTEXTMENU_ISSUES_DESCRIPTION",     "Affiche les probl\u00e8mes de conformit\u00e9 connus et \u00e9met des recommandations"},

            {"COMPLIANCE_DESCRIPTION",  "S\u00e9lectionnez un syst\u00e8me, puis cliquez sur \"Afficher les r\u00e8gles de conformit\u00e9\" pour afficher les r\u00e8gles de conformit\u00e9 du syst\u00e8me."},
            {"COMPLIANCE_SYSTEM_LABEL", "S\u00e9lectionnez les r\u00e8gles de mise \u00e0 jour souhait\u00e9es pour \"{0}\". La conformit\u00e9 est d\u00e9termin\u00e9e \u00e0 l"
                                      + "''aide des informations d''inventaire ; vous devez donc v\u00e9rifier que l''inventaire est actualis\u00e9 et"
                                      + " complet. La r\u00e8gle de conformit\u00e9 ne sera sauvegard\u00e9e et activ\u00e9e que lorsque vous aurez"
                                      + " cliqu\u00e9 sur le bouton \"Enregistrer\"." },
            {"COMPLIANCE_GROUP_LABEL", "S\u00e9lectionnez les r\u00e8gles de mise \u00e0 jour souhait\u00e9es pour le groupe de syst\u00e8mes \"{0}\". "
                                     + "La conformit\u00e9 est d\u00e9termin\u00e9e \u00e0 l''aide des informations d''inventaire ; vous devez donc v\u00e9rifier que l''inventaire est actualis\u00e9 et"
                                     + " complet. La r\u00e8gle de conformit\u00e9 ne sera sauvegard\u00e9e et activ\u00e9e que lorsque vous aurez"
                                     + " cliqu\u00e9 sur le bouton \"Enregistrer\"." },
            {"COMPLIANCE_ISSUES_TITLE",  "Les r\u00e8gles de conformit\u00e9 de cette ressource ont provoqu\u00e9 les probl\u00e8mes suivants."},
            {"COMPLIANCE_VIEWLABEL",    "Afficher les r\u00e8gles de conformit\u00e9" },

            {"SYSTEMCHOOSER_COMPLIANCESETUP_LABEL", "S\u00e9lectionnez un syst\u00e8me pour modifier ses r\u00e8gles de conformit\u00e9 :"},
            {"SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL", "S\u00e9lectionnez un syst\u00e8me pour afficher ses probl\u00e8mes de conformit\u00e9 et ses recommandations :"},
            {"SYSTEMCHOOSER_LABEL", "Syst\u00e8me s\u00e9lectionn\u00e9 :"},

            {"BUTTON_OK",               "OK"},
            {"BUTTON_CANCEL",           "Annuler"},
            {"BUTTON_SAVE",             "Sauvegarder"},
            {"BUTTON_CLOSE",            "Fermer"},
            {"BUTTON_YES",              "Oui"},
            {"BUTTON_NO",               "Non"},

            {"SAVE_TITLE",              "Sauvegarder"},
            {"SAVE_QUESTION",           "La modification du syst\u00e8me s\u00e9lectionn\u00e9 entra\u00eene l'annulation de vos modifications."
                                      + " Voulez-vous sauvegarder maintenant ?"},

            {"SYSTEMGROUPS_HOME_LABEL", "Groupes de syst\u00e8mes"},
            {"SYSTEM_HOME_LABEL",       "Syst\u00e8mes"},

            {ID_MESSAGE_020,  "ATKCMP020E S\u00e9lectionnez au moins un syst\u00e8me pour continuer."},
            {ID_MESSAGE_021,  "ATKCMP021I Aucun incident n''a \u00e9t\u00e9 d\u00e9tect\u00e9 pour {0}."
                            + " V\u00e9rifiez les r\u00e8gles de conformit\u00e9 pour que le syst\u00e8me fonctionne avec les param\u00e8tres de" +
                            " conformit\u00e9."},

            {ID_MESSAGE_022,  "ATKCMP022I La r\u00e8gle de conformit\u00e9 de \"{0}\" a \u00e9t\u00e9 sauvegard\u00e9e et activ\u00e9e."},

        };

}
