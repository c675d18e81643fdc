/*
 * Supplies Italian text for the auto-rename task screens as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for an Italian locale through the _it suffix on the class name. Callers
 * pass one of the public key constants, each equal to its own name, to getString, and the base
 * class answers from the rows of CONTENTS. Those rows are handed over by getContents and copied
 * into the bundle's lookup map the first time any key is asked for. A key without a row here falls
 * back to the parent bundle chain before MissingResourceException is thrown.
 */
package com.ibm.usmi.console.autorename;

import java.util.ListResourceBundle;

/*
 * This class contains resources specific to the automatic renaming infrastructure
 * and the rename template task.
 */

public class AutoRenameResources_it extends ListResourceBundle {

    /**
     * Kept outside CONTENTS, so it is never returned by getString and is read only as a static
     * field.
     */
    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 2005, 2012 Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con IBM Corp.";
    /**
     * Text copy of this class's fully qualified name; it does not follow the class if it is moved
     * or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.autorename.AutoRenameResources_it";

      //  Renaming related strings
    public static final String IDP_CONFIRM_CANCEL = "IDP_CONFIRM_CANCEL";
    /**
     * Its Italian value keeps a single apostrophe in "nell'elenco"; MessageFormat would read such
     * an apostrophe as the start of a quoted section, so a single apostrophe shows as written only
     * when the text is read with getString and not formatted.
     */
    public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
    public static final String COL_PROFILE_NAME = "COL_PROFILE_NAME";
    public static final String COL_RENAME_TEMPLATE = "COL_RENAME_TEMPLATE";
    public static final String COL_RUN_AFTER_DISCOVERY = "COL_RUN_AFTER_DISCOVERY";
    /**
     * Key for the rename button label, whose Italian value "Ridenomina..." ends in an ellipsis
     * like the edit button below it.
     */
    public static final String btn_RENAME = "btn_RENAME";
    public static final String btn_EDIT = "btn_EDIT";
    public static final String trail_Rename_Templates = "trail_Rename_Templates";
    public static final String task_Description = "task_Description";

            // Popup Dialog related strings
public static final String popup_Edit_Template_Title = "popup_Edit_Template_Title";
/**
 * The Italian value has a {0} slot but no apostrophes, so passing it to MessageFormat with the
 * argument "X" only replaces {0}, giving "ogni volta che X rileva", and leaves %Clear% as literal
 * text.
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
 * Keys for the task's title and one-line description rather than for the rename table or popup.
 */
public static final String autoRenameTaskTitle       = "autoRenameTaskTitle";
public static final String autoRenameTaskDescription = "autoRenameTaskDescription";
/**
 * notset and set are only keys; their Italian values are "Non impostato" and "Impostato".
 */
public static final String notset                    = "notset";
public static final String set                       = "set";

/**
 * Its value starts with the same message identifier as the French and Japanese bundles; only the
 * sentence after it differs per locale.
 */
public static final String ID_MESSAGE_001            = "ID_MESSAGE_001";

    /**
     * Hands back the static CONTENTS array itself, whose rows are key and value pairs.
     * ListResourceBundle builds its lookup from it once, throwing NullPointerException for a null
     * key or value, and keeps the last value when a key repeats.
     */
    public Object [][] getContents () {
        return CONTENTS;
    }

    /*
     * List of resources
     */
    private static final Object[][] CONTENTS = {      
        {IDP_CONFIRM_CANCEL, "INV0000W Si è certi di voler annullare?"}, 
        /*
         * Rename Task specific messages
         */
        {RENAME_INSTRUCTIONS, "Per ridenominare un sistema, selezionare il tipo di risorsa e fare clic su Ridenomina. Si può, quindi, scegliere il sistema da ridenominare. Verranno mostrati solo quei sistemi che corrispondono al tipo. Per modificare un template, selezionarlo nell'elenco e fare clic su Modifica."},        
        {COL_PROFILE_NAME,          "Nome profilo"},
        {COL_RENAME_TEMPLATE,       "Ridenominazione template"},
        {COL_RUN_AFTER_DISCOVERY,   "Esegui dopo rilevamento"},
        {btn_RENAME,                                  "Ridenomina..." },
        {btn_EDIT,                                    "Modifica..." },
        {trail_Rename_Templates,                      "Ridenominazione modelli"},
        {task_Description,                            "Utilizzare questa attività per definire una convenzione di denominazione ed applicarla alle risorse rilevate"},
            //  Popup related messages
    	{popup_Edit_Template_Title,                  "Modifica template"},
        {popup_Edit_Instructions,                    "Utilizzare il pulsante Inserisci per inserire un nome di variabile nel campo di input. Per cancellare il template, selezionare %Clear% e fare clic su Inserisci. Se si seleziona Sì per ridenominare automaticamente, ogni volta che {0} rileva un oggetto di questo tipo, verrà utilizzato il nome indicato di seguito"},
        {popup_Type_Label,                           "Tipo:"},
        {popup_Template_Label,                       "Ridenomina automaticamente template:"},
        {popup_Insert_btn_Label,                     "Inserisci"},
        {popup_Radio_Prompt,                         "Si desidera ridenominare automaticamente dopo il rilevamento?"},
        {popup_Radio_YES,                            "Sì"},
        {popup_Radio_NO,                             "No"},
        {popup_OK_Button,                            "OK"},
        {popup_Cancel_Button,                        "Annulla"},
        {popup_Reset_Button,                         "Reimposta template sui valori predefiniti"},
        {Popup_Instructions,                         "Immettere del testo libero qui"},

        {autoRenameTaskTitle,                        "Ridenominazione automatica"},
        {autoRenameTaskDescription,                  "Ridenominare un sistema o modificare un template"},
        {notset,                                     "Non impostato"},
        {set,                                        "Impostato"},

        {ID_MESSAGE_001,
                      "ATKAUT021I Le categorie di livello superiore non possono essere selezionate per visualizzare l'inventario. Selezionare il segno più (+) per espandere una categoria e selezionare un tipo di risorsa."},
	    
	    };
}
