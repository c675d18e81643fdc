/*
 * Supplies French text for the auto-rename task screens as a ListResourceBundle, so
 * ResourceBundle.getBundle can pick it for a French locale by the _fr suffix on the class name.
 * Each public String constant holds a key equal to its own name, and callers pass that constant to
 * getString, which finds the matching row in CONTENTS. The base class reads the table from
 * getContents into its own lookup map on first use. A key with no row here is searched for in the
 * parent bundle chain, and MissingResourceException is raised only if no bundle in that chain has
 * it.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/*
 * This class contains resources specific to the automatic renaming infrastructure
 * and the rename template task.
 */

public class AutoRenameResources_fr extends ListResourceBundle {

    /**
     * Not a row of CONTENTS, so getString can never return it; it is reachable only as a plain
     * static field.
     */
    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 2005, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Holds this class's fully qualified name as text, also outside CONTENTS; moving or renaming
     * the class leaves this string as it is unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_fr";

      //  Renaming related strings
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
    /**
     * Each bundle declares its own copy of these key constants, so changing a value here changes
     * the key of the French row too but leaves the other locale bundles still using the old key.
     */
    public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
    public static final String COL_PROFILE_NAME = "COL_PROFILE_NAME";
    public static final String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";
    public static final String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";
    public static final String btn_RENAME = "btn_RENAME";
    public static final String btn_EDIT = "btn_EDIT";
    public static final String trail_Rename_Templates = "trail_Rename_Templates";
    public static final String task_Description = "task_Description";

            // Popup Dialog related strings
public static final String popup_Edit_Template_Title = "popup_Edit_Template_Title";
/**
 * The French value doubles each apostrophe and has a {0} slot, which is MessageFormat pattern
 * syntax: formatting it with the argument "X" turns "d''insérer" into "d'insérer" and ends the
 * text with "par X.", while %Clear% means nothing to MessageFormat and stays as typed. Read
 * through getString alone, the doubled apostrophes and {0} come back unchanged.
 */
public static final String popup_Edit_Instructions   = "popup_Edit_Instructions";
public static final String popup_Type_Label          = "popup_Type_Label";
public static final String popup_Template_Label      = "popup_Template_Label";
public static final String popup_Insert_btn_Label    = "popup_Insert_btn_Label";
public static final String popup_Radio_Prompt        = "popup_Radio_Prompt";
public static final String popup_Radio_YES           = "popup_Radio_YES";
public static final String popup_Radio_NO            = "popup_Radio_NO";
public static final String popup_OK_Button           = "popup_OK_Button";
public static final String popup_Cancel_Button       = "popup_Cancel_Button";
public static final String popup_Reset_Button        = "popup_Reset_Button";
public static final String Popup_Instructions        = "Popup_Instructions";

/**
 * Keys for the task's own title and short description, separate from the table and popup keys
 * above.
 */
public static final String autoRenameTaskTitle       = "autoRenameTaskTitle";
public static final String autoRenameTaskDescription = "autoRenameTaskDescription";
/**
 * The constants named notset and set are only keys and hold no state; their French values are "Non
 * défini" and "Définir".
 */
public static final String notset                    = "notset";
public static final String set                       = "set";

/**
 * The value begins with a message identifier that is identical in the other locale bundles, so
 * only the words after it are translated.
 */
public static final String ID_MESSAGE_001            = "ID_MESSAGE_001";

    /**
     * Returns the static CONTENTS array itself, where each row is a key followed by its value.
     * When ListResourceBundle first builds its lookup from this, a row with a null key or value
     * makes the load throw NullPointerException, and a repeated key keeps only its last value.
     */
    public Object [][] getContents () {
        return CONTENTS;
    }

    /*
     * List of resources
     */
    private static final Object[][] CONTENTS = {      
        {IDP_CONFIRM_CANCEL, "INV0000W Voulez-vous vraiment annuler ?"}, 
        /*
         * Rename Task specific messages
         */
        {RENAME_INSTRUCTIONS, "Pour renommer un système, sélectionnez le type de ressource puis cliquez sur Renommer. Vous pouvez alors choisir le système à renommer. Seuls les systèmes correspondant au type indiqué sont affichés. Pour éditer un modèle, sélectionnez-le dans la liste, puis cliquez sur Editer."},        
        {COL_PROFILE_NAME,          "Nom de profil"},
        {COL_RENAME_TEMPLATE,       "Renommer un modèle"},
        {COL_RUN_AFTER_DISCOVERY,   "Exécuter après la reconnaissance"},
        {btn_RENAME,                                  "Renommer..." },
        {btn_EDIT,                                    "Editer..." },
        {trail_Rename_Templates,                      "Renommer des modèles"},
        {task_Description,                            "Utilisez cette tâche afin de définir une convention d'attribution de nom et de l'appliquer aux ressources reconnues"},
            //  Popup related messages
    	{popup_Edit_Template_Title,                  "Editer un modèle"},
        {popup_Edit_Instructions,                    "Utilisez le bouton Insérer afin d''insérer un nom de variable dans la zone d''entrée. Pour effacer le modèle, sélectionnez %Clear% puis cliquez sur Insérer. Si vous sélectionnez Oui pour le renommage automatique, le nom ci-après est utilisé à chaque reconnaissance d''un objet de ce type par {0}."},
        {popup_Type_Label,                           "Type :"},
        {popup_Template_Label,                       "Modèle de renommage automatique :"},
        {popup_Insert_btn_Label,                     "Insérer"},
        {popup_Radio_Prompt,                         "Voulez-vous renommer automatiquement après la reconnaissance ?"},
        {popup_Radio_YES,                            "Oui"},
        {popup_Radio_NO,                             "Non"},
        {popup_OK_Button,                            "OK"},
        {popup_Cancel_Button,                        "Annuler"},
        {popup_Reset_Button,                         "Réinitialiser le modèle aux valeurs par défaut"},
        {Popup_Instructions,                         "Vous pouvez saisir du texte libre ici"},

        {autoRenameTaskTitle,                        "Renommer automatiquement"},
        {autoRenameTaskDescription,                  "Renommer un système ou éditer un modèle"},
        {notset,                                     "Non défini"},
        {set,                                        "Définir"},

        {ID_MESSAGE_001,
                      "ATKAUT021I Les catégories de niveau supérieur ne peuvent pas être sélectionnées pour l'affichage de l'inventaire. Sélectionnez le signe + pour développer une catégorie et sélectionner un type de ressource."},
	    
	    };
}
