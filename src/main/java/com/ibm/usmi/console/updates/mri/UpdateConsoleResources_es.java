package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// Spanish resource bundle for the update console. Besides the copyright and class name
// strings it holds the string keys for titles, buttons, columns, updates, compliance,
// issues, connection settings and context menu entries.
public class UpdateConsoleResources_es extends ListResourceBundle {

    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Acmetek " + //$NON-NLS-1$
            "(C) Copyright Acmetek Ltd. 1999, 2014 Reservados todos los derechos Derechos restringidos de " + //$NON-NLS-1$
            "los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el " + //$NON-NLS-1$
            "GSA ADP Schedule Contract con Acmetek Ltd."; //$NON-NLS-1$

    public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_es"; //$NON-NLS-1$

    // Title and label keys
    public static final String TITLE_UPDATEPROFILES    = "TITLE_UPDATEPROFILES"; //$NON-NLS-1$
    /**
     * Key of the row whose value is "Actualizaciones", the same word that TITLE_UPDATEPROFILES's
     * neighbours and several other rows use. Each key constant is a compile-time constant inlined
     * into the classes that use it. If the value here changes without the matching first column in
     * CONTENTS changing too, getString throws MissingResourceException, unless a parent bundle in
     * the lookup chain still has the old key.
     */
    public static final String TITLE_UPDATES           = "TITLE_UPDATES"; //$NON-NLS-1$

    /**
     * Maps to "Actualizaciones:". The trailing colon is part of the translated value, unlike the
     * TITLE_UPDATES row, which holds the same word without it. Text placed next to an input or
     * list can therefore use the value as it comes.
     */
    public static final String LABEL_UPDATES           = "LABEL_UPDATES"; //$NON-NLS-1$

    // Buttons
    public static final String BUTTON_OK                   = "BUTTON_OK"; //$NON-NLS-1$
    /**
     * Maps to "Cancelar". The button keys from BUTTON_OK to BUTTON_RESOLVE_UNINSTALL each have one
     * row in the "Button labels" block of CONTENTS. A key added here needs a matching row there,
     * or getString falls through to the parent bundle chain and throws MissingResourceException if
     * no bundle has it.
     */
    public static final String BUTTON_CANCEL               = "BUTTON_CANCEL"; //$NON-NLS-1$
    /**
     * Maps to "Cerrar", a different verb from the Cancelar of BUTTON_CANCEL, so dialogs that offer
     * both get distinct captions.
     */
    public static final String BUTTON_CLOSE                = "BUTTON_CLOSE"; //$NON-NLS-1$
    /**
     * Maps to "Finalizar". Several wizard texts in CONTENTS, such as
     * GETTINGSTARTED_SUMMARY_HEADING and INSTALL_SUMMARY_RUNNOW, tell the user to press Finalizar,
     * so a new translation of this caption should be matched in those sentences.
     */
    public static final String BUTTON_FINISH               = "BUTTON_FINISH"; //$NON-NLS-1$
    /**
     * Maps to "Ejecutar ahora". It is the immediate-run counterpart of BUTTON_SCHEDULE, whose
     * caption ends in an ellipsis because it leads to a further dialog.
     */
    public static final String BUTTON_RUN_NOW              = "BUTTON_RUN_NOW"; //$NON-NLS-1$
    /**
     * Maps to "Planificar...". The three dots are part of the stored value, in the same way as for
     * the Añadir..., Editar... and Detalles... captions.
     */
    public static final String BUTTON_SCHEDULE             = "BUTTON_SCHEDULE"; //$NON-NLS-1$
    /**
     * Maps to "Eliminar". BUTTON_DELETE uses the different verb "Suprimir", so the two keys give
     * separate captions for removing an entry from a list and for deleting an object.
     */
    public static final String BUTTON_REMOVE               = "BUTTON_REMOVE"; //$NON-NLS-1$
    /**
     * Maps to "Añadir...". The ñ is stored as a literal non-ASCII character, so the source must be
     * compiled with the encoding it was saved in, or the caption shows garbled characters at run
     * time.
     */
    public static final String BUTTON_ADD                  = "BUTTON_ADD"; //$NON-NLS-1$
    /**
     * Maps to "Editar...". The ellipsis is part of the value, matching the other buttons that open
     * a further dialog.
     */
    public static final String BUTTON_EDIT                 = "BUTTON_EDIT"; //$NON-NLS-1$
    /**
     * Maps to "Suprimir", the same word used by CONTEXTMENU_DELETE and the COMPLIANCE_EVENT_REMOVE
     * text. That keeps delete wording consistent between buttons and menus.
     */
    public static final String BUTTON_DELETE               = "BUTTON_DELETE"; //$NON-NLS-1$
    /**
     * Maps to "Sí" with an accented i. As with every non-ASCII literal in CONTENTS, the accent
     * survives only if javac reads the file in the same character encoding it was saved in.
     */
    public static final String BUTTON_YES                  = "BUTTON_YES"; //$NON-NLS-1$
    /**
     * Maps to "No", identical in Spanish and English. The row is still needed, because a missing
     * key would make the lookup fall back to the parent bundle or fail.
     */
    public static final String BUTTON_NO                   = "BUTTON_NO"; //$NON-NLS-1$
    /**
     * Maps to "Detalles...". The same text also appears under other keys, such as
     * INSTALL_RESTARTS_ACTION, each of which can be retranslated on its own.
     */
    public static final String BUTTON_DETAILS              = "BUTTON_DETAILS"; //$NON-NLS-1$
    public static final String BUTTON_DOWNLOAD             = "BUTTON_DOWNLOAD"; //$NON-NLS-1$
    /**
     * Maps to "Mostrar nuevas actualizaciones", which differs from the caption of
     * BUTTON_SHOWNEEDEDUPDATES on the next line.
     */
    public static final String BUTTON_SHOWUPDATES          = "BUTTON_SHOWUPDATES"; //$NON-NLS-1$
    /**
     * Maps to "Mostrar e instalar actualizaciones". CHECKFORUPDATES_BUTTONMESSAGE and
     * GETTINGSTARTED_KICKOFF2 tell the user to click a button with exactly this wording, so those
     * sentences must change if this caption changes.
     */
    public static final String BUTTON_SHOWNEEDEDUPDATES    = "BUTTON_SHOWNEEDEDUPDATES"; //$NON-NLS-1$
    /**
     * Maps to "Instalar...". The CONTEXTMENU_INSTALL row has the same text under its own key.
     */
    public static final String BUTTON_RESOLVE_INSTALL      = "BUTTON_RESOLVE_INSTALL"; //$NON-NLS-1$
    /**
     * Maps to "Desinstalar...", the uninstall counterpart of BUTTON_RESOLVE_INSTALL. It shares its
     * text with CONTEXTMENU_UNINSTALL.
     */
    public static final String BUTTON_RESOLVE_UNINSTALL    = "BUTTON_RESOLVE_UNINSTALL"; //$NON-NLS-1$

    /**
     * Maps to "Sistema". ISSUES_COLUMN_SYSTEM and DISTRIBUTE_OPTIONS_COLUMN_SYSTEM hold the same
     * word under separate keys, so each table heading can be retranslated independently.
     */
    public static final String COLUMN_SYSTEMNAME       = "COLUMN_SYSTEMNAME"; //$NON-NLS-1$

    /**
     * Maps to "Fecha de adquisición". Unlike every other key, this one is in mixed case.
     * ResourceBundle key matching is case-sensitive, so a lookup of "ACQUIREDDATE" or
     * "acquiredDate" does not find this row.
     */
    public static final String AcquiredDate = "AcquiredDate"; //$NON-NLS-1$

    /**
     * Maps to a pattern that puts {0} between quote characters. The \" sequences are Java source
     * escapes that become plain double quotes at run time, and MessageFormat leaves double quotes
     * alone because only single quotes are special to it. Formatting with the name Fix A gives: La
     * actualización "Fix A" se descargará en el servidor de gestión.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION                = "ACQUIREUPDATE_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Plural counterpart of ACQUIREUPDATE_DESCRIPTION, where {0} is a count. A caller formatting
     * it with MessageFormat under a Spanish locale gets locale grouping for numbers, so 3 yields
     * "Se descargarán 3 actualizaciones seleccionadas..." and an Integer 1200 yields "1.200" in
     * place of {0}.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL         = "ACQUIREUPDATE_DESCRIPTION_PLURAL"; //$NON-NLS-1$
    /**
     * Variant of the PLURAL text for update groups rather than single updates. It has one {0}
     * marker, the number of selected groups, for example 2 giving "Se descargarán 2 grupos de
     * actualizaciones seleccionados...".
     */
    public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS         = "ACQUIREUPDATE_DESCRIPTION_GROUPS"; //$NON-NLS-1$
    /**
     * Takes two arguments in a fixed order: {0} is the group count and {1} the count of individual
     * updates. MessageFormat.format(pattern, 2, 5) gives "Se descargarán 2 grupos de
     * actualizaciones y 5 actualizaciones individuales seleccionados en el servidor de gestión."
     * Swapping the arguments swaps the numbers in the sentence.
     */
    public static final String ACQUIREUPDATE_DESCRIPTION_MIXED          = "ACQUIREUPDATE_DESCRIPTION_MIXED"; //$NON-NLS-1$
    /**
     * Pattern whose {0} is the number of selected updates that need a manual download. Its second
     * sentence names the button "Descargar manualmente", which is the
     * ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON value without its ellipsis, so the two translations
     * must change together.
     */
    public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION     = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Maps to "Ubicación:". This and the next three keys are field labels that keep their colon
     * inside the value.
     */
    public static final String ACQUIREUPDATE_LOCATION_LABEL             = "ACQUIREUPDATE_LOCATION_LABEL"; //$NON-NLS-1$
    /**
     * Maps to "Espacio disponible:". It is a label only; the space figure shown beside it is not
     * part of this bundle.
     */
    public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL       = "ACQUIREUPDATE_AVAILABLESPACE_LABEL"; //$NON-NLS-1$
    /**
     * Singular form, "Tamaño de la actualización:". ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL holds
     * the total-size wording, and the table leaves the choice between the two to the caller.
     */
    public static final String ACQUIREUPDATE_UPDATESIZE_LABEL           = "ACQUIREUPDATE_UPDATESIZE_LABEL"; //$NON-NLS-1$
    /**
     * Maps to "Tamaño total de las actualizaciones:", the form for more than one selected update.
     */
    public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL    = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL"; //$NON-NLS-1$
    /**
     * Confirmation shown after a download job is scheduled. It refers to "Visualizar propiedades",
     * the same words as the WELCOME_STEP_DISPLAY_PROPERTIES row, so both should be retranslated
     * together. The same closing sentence recurs in the other KICKOFF and LAUNCHED rows.
     */
    public static final String ACQUIREUPDATE_KICKOFF                    = "ACQUIREUPDATE_KICKOFF"; //$NON-NLS-1$

    /**
     * Long instruction text for updates that must be fetched by hand. Its last sentence tells the
     * user to select Aceptar, the BUTTON_OK caption, so a new translation of that button also
     * requires editing this sentence.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION        = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Pattern "{0}. Actualización \"{1}\"" with two arguments: the number printed before the
     * period, and the update name in quotes. For example, arguments 1 and Fix A give: 1.
     * Actualización "Fix A".
     */
    public static final String ACQUIRE3RDPARTYUPDATE_UPDATE             = "ACQUIRE3RDPARTYUPDATE_UPDATE"; //$NON-NLS-1$
    /**
     * Maps to "Enlace de descarga:", a label whose link target comes from elsewhere, not from this
     * bundle.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK       = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK"; //$NON-NLS-1$
    /**
     * Maps to "Archivo a importar:", the label for the field where the downloaded file's location
     * is typed.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_FILE               = "ACQUIRE3RDPARTYUPDATE_FILE"; //$NON-NLS-1$
    /**
     * Maps to "Descargar manualmente...". ACQUIREUPDATE_THIRDPARTY_DESCRIPTION names this button
     * without the ellipsis.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON     = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON"; //$NON-NLS-1$

    /**
     * Heading over the table of updates that were imported, "Estas actualizaciones se han
     * importado satisfactoriamente:". ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE is its failure
     * counterpart.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE"; //$NON-NLS-1$
    /**
     * Heading over the table of updates that were not imported. It is paired with the success
     * heading on the previous line.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE   = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE"; //$NON-NLS-1$
    /**
     * Column heading for the update name in the import status tables. Its value is "Actualizar",
     * the same text several other column-heading rows use.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME         = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME"; //$NON-NLS-1$
    /**
     * Maps to "Estado", the heading of the column that shows one of the STATUS_ messages below for
     * each update.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS       = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS"; //$NON-NLS-1$
    /**
     * Maps to "Correcto", the status text for an update whose import succeeded.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS      = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS"; //$NON-NLS-1$
    /**
     * Status text for a file that could not be transferred to the management server.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED  = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED"; //$NON-NLS-1$
    /**
     * Status text for a file that was not found on the management server. It is separate from
     * NOACCESS, which covers a file that exists but could not be accessed.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST     = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST"; //$NON-NLS-1$
    /**
     * Status text for a file on the management server that could not be accessed.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS     = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS"; //$NON-NLS-1$
    /**
     * Pattern ending in {0}, where the caller inserts the error detail. For example, the detail
     * "disco lleno" gives "Se ha producido un error al importar el archivo: disco lleno".
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR"; //$NON-NLS-1$
    /**
     * Same sentence as SPECIFICERROR but without the colon and the marker. It serves the case
     * where no error detail is available, so the text never ends in an empty slot.
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR"; //$NON-NLS-1$
    /**
     * Pattern whose {0} is the expected file name, placed after a colon at the end of the
     * sentence. For example, update.zip gives "...no coincide con el nombre de archivo esperado:
     * update.zip".
     */
    public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE    = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE"; //$NON-NLS-1$

    /**
     * Instruction whose {0} is the server name inserted into the text. It quotes the
     * ACQUIRE_UPDATES_IMPORT_OPTION value word for word inside escaped double quotes, so both rows
     * must carry identical wording.
     */
    public static final String ACQUIRE_UPDATES_LABEL                      = "ACQUIRE_UPDATES_LABEL";                                //$NON-NLS-1$
    /**
     * One-marker pattern that starts with {0}, the server name. It tells the user that updates
     * must be downloaded and imported by hand.
     */
    public static final String ACQUIRE_UPDATES_LABEL_NIST                 = "ACQUIRE_UPDATES_LABEL_NIST";                           //$NON-NLS-1$
    /**
     * First of two acquisition choices. ACQUIRE_UPDATES_IMPORT_OPTION is the alternative, and the
     * text in parentheses warns that this one needs an internet connection.
     */
    public static final String ACQUIRE_UPDATES_CHECK_OPTION               = "ACQUIRE_UPDATES_CHECK_OPTION";                         //$NON-NLS-1$
    /**
     * The import alternative to ACQUIRE_UPDATES_CHECK_OPTION. Its exact text is quoted inside
     * ACQUIRE_UPDATES_LABEL.
     */
    public static final String ACQUIRE_UPDATES_IMPORT_OPTION              = "ACQUIRE_UPDATES_IMPORT_OPTION";                        //$NON-NLS-1$
    /**
     * Tells the user to press Aceptar, the BUTTON_OK caption, to run or schedule the check. It
     * must be edited if that caption changes.
     */
    public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION          = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";                    //$NON-NLS-1$
    /**
     * Maps to "Editar valores de conexión...", with the ellipsis of a button that opens another
     * dialog.
     */
    public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON       = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";                 //$NON-NLS-1$
    /**
     * Job-scheduled message whose closing sentence, about Visualizar propiedades, matches
     * ACQUIREUPDATE_KICKOFF word for word.
     */
    public static final String ACQUIRE_UPDATES_LAUNCHED                   = "ACQUIRE_UPDATES_LAUNCHED";                             //$NON-NLS-1$
    /**
     * Link text, "Más información sobre la adquisición de actualizaciones". It has no markers, so
     * it can be used without formatting.
     */
    public static final String ACQUIRE_UPDATES_HELPLINK                   = "ACQUIRE_UPDATES_HELPLINK";                             //$NON-NLS-1$

    /**
     * Instruction for adding a single update to a compliance policy. ADDTOCOMPLIANCE_GROUPHEADER
     * on the next line differs only in speaking of an update group.
     */
    public static final String ADDTOCOMPLIANCE_HEADER          = "ADDTOCOMPLIANCE_HEADER"; //$NON-NLS-1$
    /**
     * Group variant of ADDTOCOMPLIANCE_HEADER. Both keep the first sentence identical, so edits
     * should be mirrored.
     */
    public static final String ADDTOCOMPLIANCE_GROUPHEADER     = "ADDTOCOMPLIANCE_GROUPHEADER";   //$NON-NLS-1$
    /**
     * Dialog title "Añadir a política de conformidad".
     */
    public static final String ADDTOCOMPLIANCE_DIALOGTITLE     = "ADDTOCOMPLIANCE_DIALOGTITLE"; //$NON-NLS-1$
    /**
     * Task title with a trailing ellipsis, "Política de conformidad...".
     */
    public static final String ADDTOCOMPLIANCE_TASKTITLE       = "ADDTOCOMPLIANCE_TASKTITLE"; //$NON-NLS-1$
    /**
     * Task description text, "Añade una actualización o grupo de actualizaciones a una política de
     * conformidad del sistema", with no markers.
     */
    public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION"; //$NON-NLS-1$

    /**
     * Introductory sentence for the check-for-updates page. It has no markers.
     */
    public static final String CHECKFORUPDATES_DESCRIPTION              = "CHECKFORUPDATES_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Instruction that quotes the button text "Añadir >" inside escaped quotes. That caption has
     * no row in this table, so the quoted words must be kept in line with whatever caption the
     * button actually shows.
     */
    public static final String CHECKFORUPDATES_SELECT                   = "CHECKFORUPDATES_SELECT";           //$NON-NLS-1$
    /**
     * First of two selection modes, checking against the systems' compliance policy.
     * CHECKFORUPDATES_SELECT_OPTION_CHOOSER is the custom alternative.
     */
    public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE"; //$NON-NLS-1$
    /**
     * Maps to the single word "Personalizado", the custom alternative to the compliance-based
     * option.
     */
    public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER    = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER"; //$NON-NLS-1$
    /**
     * Follow-up message that names the "Mostrar e instalar actualizaciones" button, which is the
     * BUTTON_SHOWNEEDEDUPDATES value. GETTINGSTARTED_KICKOFF2 has exactly the same text.
     */
    public static final String CHECKFORUPDATES_BUTTONMESSAGE            = "CHECKFORUPDATES_BUTTONMESSAGE"; //$NON-NLS-1$

    /**
     * Label "Actualizar políticas de conformidad:" placed above the compliance table. It keeps its
     * colon inside the value.
     */
    public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";                     //$NON-NLS-1$
    /**
     * Column heading "Nombre". NAMEPAGE_NAME carries the same word with a colon for use as a field
     * label.
     */
    public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";         //$NON-NLS-1$
    /**
     * Column heading "Tipo". COMPLIANCE_TYPE_LABEL is its colon-suffixed label form.
     */
    public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE"; //$NON-NLS-1$
    /**
     * Column heading "Versión". The accented o needs the source encoding to match what javac
     * expects.
     */
    public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";   //$NON-NLS-1$
    /**
     * Column heading "De conformidad" for the compliant flag of each policy entry.
     */
    public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT"; //$NON-NLS-1$
    /**
     * Column heading "Política heredada", read together with COMPLIANCE_INHERIT_YES.
     */
    public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED"; //$NON-NLS-1$
    /**
     * Maps to "Desconocido". INSTALL_RESTARTS_UNKNOWN has the same text under its own key.
     */
    public static final String COMPLIANCE_UNKNOWN          = "COMPLIANCE_UNKNOWN"; //$NON-NLS-1$
    /**
     * Pattern "Sí( {0} )" with a space inside each parenthesis. For a source group named Grupo A
     * it renders as "Sí( Grupo A )". The spacing comes from the stored value, not from the caller.
     */
    public static final String COMPLIANCE_INHERIT_YES      = "COMPLIANCE_INHERIT_YES"; //$NON-NLS-1$
    /**
     * Label "Tipo:" with colon. It is the label counterpart of COMPLIANCE_COLUMN_TYPE.
     */
    public static final String COMPLIANCE_TYPE_LABEL       = "COMPLIANCE_TYPE_LABEL"; //$NON-NLS-1$
    /**
     * Maps to "Actualizar". Other rows such as MANUALUPDATEPAGE_COLUMN_UPDATE hold the same word
     * under their own keys.
     */
    public static final String COMPLIANCE_UPDATE           = "COMPLIANCE_UPDATE"; //$NON-NLS-1$
    /**
     * Instruction for adding dynamic update groups to a policy. It quotes the "Añadir >" caption,
     * which is also quoted in CHECKFORUPDATES_SELECT, so both texts follow the same button label.
     */
    public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER"; //$NON-NLS-1$
    /**
     * Instruction for static selections. It quotes two other captions: "Grupos de actualización
     * estáticos", the COLLECTION_STATIC_GROUPS value, and "Mostrar:", the LIST_UPDATES_SHOW value.
     * Changing either of those rows means editing this text too.
     */
    public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER"; //$NON-NLS-1$
    /**
     * Maps to "Grupo de actualizaciones", in the singular. COMPLIANCE_TYPE_GROUPS carries the
     * plural.
     */
    public static final String COMPLIANCE_GROUP            = "COMPLIANCE_GROUP"; //$NON-NLS-1$
    /**
     * Maps to "Actualizaciones". It pairs with COMPLIANCE_TYPE_GROUPS as the two type choices.
     */
    public static final String COMPLIANCE_TYPE_UPDATES     = "COMPLIANCE_TYPE_UPDATES"; //$NON-NLS-1$
    /**
     * Maps to "Grupos de actualizaciones", the same text as the TITLE_UPDATEPROFILES row.
     */
    public static final String COMPLIANCE_TYPE_GROUPS      = "COMPLIANCE_TYPE_GROUPS"; //$NON-NLS-1$
    /**
     * Prompt for choosing membership criteria when adding. COMPLIANCE_GROUP_MEMBERSHIP_EDIT
     * currently holds the identical sentence, and the separate keys let the add and edit dialogs
     * diverge later.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD"; //$NON-NLS-1$
    /**
     * Edit-dialog counterpart of COMPLIANCE_GROUP_MEMBERSHIP_ADD, with the same text today.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT"; //$NON-NLS-1$
    /**
     * Stricter of the two criteria: every applicable update in the group must be installed.
     * COMPLIANCE_GROUP_MEMBERSHIP_ONE is the looser alternative.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";    //$NON-NLS-1$
    /**
     * Looser criterion: at least one applicable update of the group must be installed. Unlike the
     * ALL row, this text ends without a period.
     */
    public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE"; //$NON-NLS-1$
    /**
     * Label for the dynamic-group list, ending with a colon.
     */
    public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL"; //$NON-NLS-1$
    /**
     * Label for the static updates and groups list, ending with a colon.
     */
    public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL"; //$NON-NLS-1$
    /**
     * Description of the dynamic policy kind, which always requires the latest published updates.
     */
    public static final String COMPLIANCE_POLICY_DYNAMIC   = "COMPLIANCE_POLICY_DYNAMIC"; //$NON-NLS-1$
    /**
     * Description of the static policy kind, which keeps specific update version levels.
     */
    public static final String COMPLIANCE_POLICY_STATIC    = "COMPLIANCE_POLICY_STATIC"; //$NON-NLS-1$
    /**
     * Singular link text "Ver sistema". COMPLIANCE_VIEW_SYSTEMS is the plural, and the table
     * leaves the choice to the caller.
     */
    public static final String COMPLIANCE_VIEW_SYSTEM      = "COMPLIANCE_VIEW_SYSTEM"; //$NON-NLS-1$
    /**
     * Plural link text "Ver sistemas", for when more than one system is involved.
     */
    public static final String COMPLIANCE_VIEW_SYSTEMS     = "COMPLIANCE_VIEW_SYSTEMS"; //$NON-NLS-1$
    /**
     * Event label text for a modified compliance policy.
     */
    public static final String COMPLIANCE_EVENT_LABEL      = "COMPLIANCE_EVENT_LABEL"; //$NON-NLS-1$
    /**
     * Maps to "Editar política de conformidad".
     */
    public static final String COMPLIANCE_EVENT_EDIT       = "COMPLIANCE_EVENT_EDIT"; //$NON-NLS-1$
    /**
     * Maps to "Suprimir política de conformidad". It uses the same verb as BUTTON_DELETE.
     */
    public static final String COMPLIANCE_EVENT_REMOVE     = "COMPLIANCE_EVENT_REMOVE"; //$NON-NLS-1$

    /**
     * Maps to "Grupos de actualización dinámicos". Its static counterpart on the next line is
     * quoted inside COMPLIANCE_ADD_STATIC_HEADER.
     */
    public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS";        //$NON-NLS-1$
    /**
     * Maps to "Grupos de actualización estáticos". This exact wording appears in quotes in
     * COMPLIANCE_ADD_STATIC_HEADER, so the two rows must stay identical.
     */
    public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS";         //$NON-NLS-1$

    /**
     * Task name "Actualizar nodo pasivo".
     */
    public static final String CONTINUE_TASK         = "CONTINUE_TASK";                          //$NON-NLS-1$
    /**
     * Confirmation for failing over and then updating the passive node. It warns that the
     * high-availability environment is unavailable during the update. CONTINUE_AREYOUSURE_UPGRADE
     * is the variant without failover.
     */
    public static final String CONTINUE_AREYOUSURE   = "CONTINUE_AREYOUSURE";                    //$NON-NLS-1$
    /**
     * Confirmation for updating the passive node without the failover wording. It warns that the
     * node itself is unavailable while it is updated.
     */
    public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";      //$NON-NLS-1$

    /**
     * Label "Problemas de instalación de actualizaciones:" for the install variant of the issues
     * panel.
     */
    public static final String ISSUES_LABEL_INSTALL      = "ISSUES_LABEL_INSTALL";              //$NON-NLS-1$
    /**
     * Uninstall variant of ISSUES_LABEL_INSTALL, with the same structure and colon.
     */
    public static final String ISSUES_LABEL_UNINSTALL    = "ISSUES_LABEL_UNINSTALL";            //$NON-NLS-1$
    /**
     * Column heading "Sistema" in the issues table.
     */
    public static final String ISSUES_COLUMN_SYSTEM      = "ISSUES_COLUMN_SYSTEM";              //$NON-NLS-1$
    /**
     * Column heading "Problema".
     */
    public static final String ISSUES_COLUMN_ISSUE       = "ISSUES_COLUMN_ISSUE";               //$NON-NLS-1$
    /**
     * Column heading "Recomendación".
     */
    public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION";   //$NON-NLS-1$
    /**
     * Column heading "Fecha". The key says TIME, but the stored Spanish word means date.
     */
    public static final String ISSUES_COLUMN_TIME        = "ISSUES_COLUMN_TIME";                //$NON-NLS-1$
    /**
     * Column heading "Gravedad". ISSUES_SEVERITY on the next line holds the same text under a
     * separate key.
     */
    public static final String ISSUES_COLUMN_SEVERITY    = "ISSUES_COLUMN_SEVERITY";            //$NON-NLS-1$
    /**
     * Maps to "Gravedad", identical to ISSUES_COLUMN_SEVERITY. Each can be changed without
     * touching the other.
     */
    public static final String ISSUES_SEVERITY           = "ISSUES_SEVERITY";                   //$NON-NLS-1$
    /**
     * Pattern "{0} sistemas" where {0} is a count. For example, 12 gives "12 sistemas", and under
     * MessageFormat with a Spanish locale 1500 gives "1.500 sistemas".
     */
    public static final String ISSUES_GROUP_LABEL        = "ISSUES_GROUP_LABEL";                //$NON-NLS-1$
    /**
     * Maps to "Expandir...", with an ellipsis.
     */
    public static final String ISSUES_TASK_EXPAND        = "ISSUES_TASK_EXPAND";                //$NON-NLS-1$

    /**
     * Maps to "Conexión", the title of the connection settings area.
     */
    public static final String CONNECTIONSETTINGS_TITLE                 = "CONNECTIONSETTINGS_TITLE";                        //$NON-NLS-1$
    /**
     * Pattern whose {0} is the product or server name inserted into the sentence about internet
     * connectivity settings.
     */
    public static final String CONNECTIONSETTINGS_TAB_HEADER            = "CONNECTIONSETTINGS_TAB_HEADER";                   //$NON-NLS-1$
    /**
     * Heading explaining that an internet connection is required. It has no markers.
     */
    public static final String CONNECTIONSETTINGS_HEADING               = "CONNECTIONSETTINGS_HEADING";                      //$NON-NLS-1$
    /**
     * Question introducing the two access methods on the next two lines.
     */
    public static final String CONNECTIONSETTINGS_QUESTION              = "CONNECTIONSETTINGS_QUESTION";                     //$NON-NLS-1$
    /**
     * Direct-connection choice. CONNECTIONSETTINGS_USEHTTPPROXY is the alternative.
     */
    public static final String CONNECTIONSETTINGS_USEDIRECT             = "CONNECTIONSETTINGS_USEDIRECT";                    //$NON-NLS-1$
    /**
     * Proxy choice. When it is selected, the host, port and optional credential labels below
     * apply.
     */
    public static final String CONNECTIONSETTINGS_USEHTTPPROXY          = "CONNECTIONSETTINGS_USEHTTPPROXY";                 //$NON-NLS-1$
    /**
     * Label "Nombre de host del servidor proxy:". The ID_MESSAGE_020 to ID_MESSAGE_026 rows hold
     * the validation texts for this field.
     */
    public static final String CONNECTIONSETTINGS_HOSTNAME              = "CONNECTIONSETTINGS_HOSTNAME";                     //$NON-NLS-1$
    /**
     * Label "Número de puerto:". ID_MESSAGE_024 states the accepted range, 1 to 65535.
     */
    public static final String CONNECTIONSETTINGS_PORT                  = "CONNECTIONSETTINGS_PORT";                         //$NON-NLS-1$
    /**
     * Checkbox text stating that the proxy requires authentication. The user name and password
     * labels follow it.
     */
    public static final String CONNECTIONSETTINGS_AUTHENTICATE          = "CONNECTIONSETTINGS_AUTHENTICATE";                 //$NON-NLS-1$
    /**
     * Label "Nombre de usuario:".
     */
    public static final String CONNECTIONSETTINGS_USERNAME              = "CONNECTIONSETTINGS_USERNAME";                     //$NON-NLS-1$
    /**
     * Label "Contraseña:". ID_MESSAGE_027 holds the message for an empty password.
     */
    public static final String CONNECTIONSETTINGS_PASSWORD              = "CONNECTIONSETTINGS_PASSWORD";                     //$NON-NLS-1$
    /**
     * Maps to "Probar conexión a internet". CONNECTIONSETTINGS_DIALOG_TITLE holds the same text
     * under its own key.
     */
    public static final String CONNECTIONSETTINGS_TESTCONNECTION        = "CONNECTIONSETTINGS_TESTCONNECTION";               //$NON-NLS-1$
    /**
     * Dialog title, identical to CONNECTIONSETTINGS_TESTCONNECTION today.
     */
    public static final String CONNECTIONSETTINGS_DIALOG_TITLE          = "CONNECTIONSETTINGS_DIALOG_TITLE";                 //$NON-NLS-1$
    /**
     * Progress title, "Probando la conexión a Internet...". It has the same text as
     * CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE.
     */
    public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE  = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";         //$NON-NLS-1$
    /**
     * Progress message, identical to the progress title. The line ends with a tab before the
     * //$NON-NLS-1$ marker rather than spaces, which has no effect on the value.
     */
    public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";	//$NON-NLS-1$

    /**
     * Menu caption "Adquirir actualizaciones...". Most menu keys come in pairs: a caption and a
     * companion key with the same name plus _DESCRIPTION, whose row holds the longer explanatory
     * sentence.
     */
    public static final String CONTEXTMENU_ACQUIRE                   = "CONTEXTMENU_ACQUIRE";                  //$NON-NLS-1$
    /**
     * Description companion of CONTEXTMENU_ACQUIRE. It mentions both ways of acquiring updates: a
     * check from the internet or an import from the file system.
     */
    public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION       = "CONTEXTMENU_ACQUIRE_DESCRIPTION";      //$NON-NLS-1$
    /**
     * Maps to "Suprimir". Unlike most menu captions, this one has no _DESCRIPTION companion row in
     * CONTENTS.
     */
    public static final String CONTEXTMENU_DELETE                    = "CONTEXTMENU_DELETE";                   //$NON-NLS-1$
    /**
     * Caption "Suprimir archivos". Its description row refers to the installable files of an
     * update.
     */
    public static final String CONTEXTMENU_DELETEFILES               = "CONTEXTMENU_DELETEFILES"; //$NON-NLS-1$
    /**
     * Description for deleting installable update files. The matching confirmation texts are the
     * DELETEFILE_MESSAGE rows.
     */
    public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION   = "CONTEXTMENU_DELETEFILES_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Caption "Distribución de la instalación...". It matches the wording of
     * DISTRIBUTE_WIZARD_TITLE.
     */
    public static final String CONTEXTMENU_DISTRIBUTE                = "CONTEXTMENU_DISTRIBUTE";               //$NON-NLS-1$
    /**
     * Description that explains distribution as copying updates to systems for later installation.
     */
    public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION    = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";   //$NON-NLS-1$
    /**
     * Caption "Descargar...".
     */
    public static final String CONTEXTMENU_DOWNLOAD                  = "CONTEXTMENU_DOWNLOAD";                 //$NON-NLS-1$
    /**
     * Description "Descargar una actualización", in the singular.
     */
    public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION      = "CONTEXTMENU_DOWNLOAD_DESCRIPTION";     //$NON-NLS-1$
    /**
     * Caption "Iniciación a las actualizaciones...". GETTINGSTARTED_WIZARD_TITLE holds the full
     * wizard name.
     */
    public static final String CONTEXTMENU_GETTINGSTARTED            = "CONTEXTMENU_GETTINGSTARTED";           //$NON-NLS-1$
    /**
     * Description that starts the getting-started wizard for managing system updates.
     */
    public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Caption "Importar actualizaciones...". SUMMARY_UPDATES_IMPORT holds the same words without
     * the ellipsis.
     */
    public static final String CONTEXTMENU_IMPORT                    = "CONTEXTMENU_IMPORT";                   //$NON-NLS-1$
    /**
     * Description "Importa actualizaciones para que se puedan gestionar".
     */
    public static final String CONTEXTMENU_IMPORT_DESCRIPTION        = "CONTEXTMENU_IMPORT_DESCRIPTION";       //$NON-NLS-1$
    /**
     * Caption "Exportar actualizaciones...".
     */
    public static final String CONTEXTMENU_EXPORT                    = "CONTEXTMENU_EXPORT";                   //$NON-NLS-1$
    /**
     * Description mentioning a directory path. EXPORT_PATH_LABEL is the label for that path field.
     */
    public static final String CONTEXTMENU_EXPORT_DESCRIPTION        = "CONTEXTMENU_EXPORT_DESCRIPTION";       //$NON-NLS-1$
    /**
     * Pattern "Actualizar {0}". For a system named Servidor1 it renders as "Actualizar Servidor1".
     */
    public static final String CONTEXTMENU_LISTUPDATES               = "CONTEXTMENU_LISTUPDATES";              //$NON-NLS-1$
    /**
     * Pattern "Ver actualizaciones para {0}". It takes the same argument as
     * CONTEXTMENU_LISTUPDATES, so one formatted name fills both caption and description.
     */
    public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION   = "CONTEXTMENU_LISTUPDATES_DESCRIPTION";  //$NON-NLS-1$
    /**
     * Caption "Instalar...", identical to the BUTTON_RESOLVE_INSTALL value.
     */
    public static final String CONTEXTMENU_INSTALL                   = "CONTEXTMENU_INSTALL";                  //$NON-NLS-1$
    /**
     * Description for installing updates on one or more systems.
     */
    public static final String CONTEXTMENU_INSTALL_DESCRIPTION       = "CONTEXTMENU_INSTALL_DESCRIPTION";      //$NON-NLS-1$
    /**
     * Caption "Desinstalar...", identical to the BUTTON_RESOLVE_UNINSTALL value.
     */
    public static final String CONTEXTMENU_UNINSTALL                 = "CONTEXTMENU_UNINSTALL";                //$NON-NLS-1$
    /**
     * Description for uninstalling updates from one or more systems.
     */
    public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION     = "CONTEXTMENU_UNINSTALL_DESCRIPTION";    //$NON-NLS-1$
    /**
     * Caption "Valores de la actualización", with no ellipsis.
     */
    public static final String CONTEXTMENU_SETTINGS                  = "CONTEXTMENU_SETTINGS";                 //$NON-NLS-1$
    /**
     * Description "Cambia valores de actualización".
     */
    public static final String CONTEXTMENU_SETTINGS_DESCRIPTION      = "CONTEXTMENU_SETTINGS_DESCRIPTION";     //$NON-NLS-1$
    /**
     * Caption "Mostrar actualizaciones". The SHOWRECENT_ rows supply the page it opens, with its
     * time-period choices.
     */
    public static final String CONTEXTMENU_SHOWRECENT                = "CONTEXTMENU_SHOWRECENT";               //$NON-NLS-1$
    /**
     * Description "Visualiza todas las actualizaciones".
     */
    public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION    = "CONTEXTMENU_SHOWRECENT_DESCRIPTION";   //$NON-NLS-1$
    /**
     * Caption "Actualizaciones", the same text as several title rows.
     */
    public static final String CONTEXTMENU_SUMMARY                   = "CONTEXTMENU_SUMMARY";                  //$NON-NLS-1$
    /**
     * Description of the summary page, mentioning links to common tasks and views.
     */
    public static final String CONTEXTMENU_SUMMARY_DESCRIPTION       = "CONTEXTMENU_SUMMARY_DESCRIPTION";      //$NON-NLS-1$
    /**
     * Caption "Mostrar actualizaciones disponibles...". It is the first of three system views:
     * available, installed and needed.
     */
    public static final String CONTEXTMENU_SYSTEM_AVAILABLE          = "CONTEXTMENU_SYSTEM_AVAILABLE";         //$NON-NLS-1$
    /**
     * Description for the available-updates view of a system.
     */
    public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Caption "Mostrar actualizaciones instaladas...", the installed-updates view.
     */
    public static final String CONTEXTMENU_SYSTEM_INSTALLED          = "CONTEXTMENU_SYSTEM_INSTALLED";         //$NON-NLS-1$
    /**
     * Description for the installed-updates view.
     */
    public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Caption "Mostrar e instalar actualizaciones...". It is the BUTTON_SHOWNEEDEDUPDATES text
     * plus an ellipsis.
     */
    public static final String CONTEXTMENU_SYSTEM_NEEDED             = "CONTEXTMENU_SYSTEM_NEEDED";            //$NON-NLS-1$
    /**
     * Description for the needed-updates view of systems.
     */
    public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Caption "Actualizar complejo escalable". Its CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION
     * row has no constant, so it is looked up by the literal key. From that row to the end of
     * CONTENTS, no key has a constant in this class.
     */
    public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX   = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX"; //$NON-NLS-1$

 
    private static final Object[][] CONTENTS =
    {
    // Titles
    {"TITLE_UPDATEPROFILES", "Grupos de actualizaciones"},
    {"TITLE_UPDATES", "Actualizaciones"},

    {"LABEL_UPDATES", "Actualizaciones:"}, 

    // Button labels
    {"BUTTON_OK", "Aceptar"},
    {"BUTTON_CANCEL", "Cancelar"},
    {"BUTTON_CLOSE", "Cerrar"},
    {"BUTTON_FINISH", "Finalizar"},
    {"BUTTON_RUN_NOW", "Ejecutar ahora"},
    {"BUTTON_SCHEDULE", "Planificar..."},

    {"BUTTON_REMOVE", "Eliminar"},
    {"BUTTON_ADD", "Añadir..."},
    {"BUTTON_EDIT", "Editar..."},
    {"BUTTON_DELETE", "Suprimir"},
    
    {"BUTTON_YES", "Sí"},
    {"BUTTON_NO", "No"},
    
    {"BUTTON_DETAILS", "Detalles..."},
    {"BUTTON_DOWNLOAD", "Detalles..."},
    {"BUTTON_SHOWUPDATES", "Mostrar nuevas actualizaciones"},
    {"BUTTON_SHOWNEEDEDUPDATES", "Mostrar e instalar actualizaciones"},
    {"BUTTON_RESOLVE_INSTALL", "Instalar..."},
    {"BUTTON_RESOLVE_UNINSTALL", "Desinstalar..."},
    
    // Table column labels
    {"COLUMN_SYSTEMNAME", "Sistema"},
    {"AcquiredDate", "Fecha de adquisición"},
    
    // Download updates
    {"ACQUIREUPDATE_DESCRIPTION", "La actualización \"{0}\" se descargará en el servidor de gestión."}, 
    {"ACQUIREUPDATE_DESCRIPTION_PLURAL", "Se descargarán {0} actualizaciones seleccionadas en el servidor de gestión."}, 
    {"ACQUIREUPDATE_DESCRIPTION_GROUPS", "Se descargarán {0} grupos de actualizaciones seleccionados en el servidor de gestión."}, 
    {"ACQUIREUPDATE_DESCRIPTION_MIXED", "Se descargarán {0} grupos de actualizaciones y {1} actualizaciones individuales seleccionados en el servidor de gestión."}, 
    {"ACQUIREUPDATE_THIRDPARTY_DESCRIPTION", "Debe descargar manualmente {0} de las actualizaciones seleccionadas. Pulse Descargar manualmente para descargar estas actualizaciones."}, 
    {"ACQUIREUPDATE_LOCATION_LABEL", "Ubicación:"},
    {"ACQUIREUPDATE_AVAILABLESPACE_LABEL", "Espacio disponible:"},
    {"ACQUIREUPDATE_UPDATESIZE_LABEL", "Tamaño de la actualización:"},
    {"ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL", "Tamaño total de las actualizaciones:"},
    {"ACQUIREUPDATE_KICKOFF", "Se ha planificado un trabajo para descargar actualizaciones. Para supervisar el progreso de este trabajo, pulse en Visualizar propiedades en el mensaje precedente."},
    
    // Third party updates
    {"ACQUIRE3RDPARTYUPDATE_DESCRIPTION", "Estas actualizaciones se deben descargar manualmente. Vaya al sitio de descargas de cada actualización para descargar su archivo de instalación. Una vez completada la descarga, escriba las ubicaciones de los archivos de instalación y seleccione Aceptar para importarlas para gestión."},
    {"ACQUIRE3RDPARTYUPDATE_UPDATE", "{0}. Actualización \"{1}\""}, 
    {"ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK", "Enlace de descarga:"},
    {"ACQUIRE3RDPARTYUPDATE_FILE", "Archivo a importar:"},
    {"ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON", "Descargar manualmente..."},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE", "Estas actualizaciones se han importado satisfactoriamente:"},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE", "Estas actualizaciones no se han importado:"},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_NAME", "Actualizar"},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_STATUS", "Estado"},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS", "Correcto"},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED", "No se ha podido transferir el archivo de la actualización al servidor de gestión."},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST", "No se ha podido encontrar el archivo de la actualización en el servidor de gestión."},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS", "No se ha podido acceder al archivo de actualización en el servidor de gestión."},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR", "Se ha producido un error al importar el archivo: {0}"},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR", "Se ha producido un error al importar el archivo"},
    {"ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE", "El nombre de archivo especificado no coincide con el nombre de archivo esperado: {0}"},    

    // Acquire updates
    {"ACQUIRE_UPDATES_LABEL", "Seleccione el método que se utilizará para adquirir las actualizaciones. Si el servidor {0} no tiene una conexión a Internet, seleccione la opción \"Importar actualizaciones desde el sistema de archivos\" para descargar e importar manualmente las actualizaciones."},
    {"ACQUIRE_UPDATES_LABEL_NIST", "{0} se ha configurado para cumplir con NIST_SP800_131. Debe descargar e importar las actualizaciones de forma manual."},
    {"ACQUIRE_UPDATES_CHECK_OPTION", "Comprobar actualizaciones (se necesita conexión a internet)"},
    {"ACQUIRE_UPDATES_IMPORT_OPTION", "Importar actualizaciones desde el sistema de archivos"},  
    {"ACQUIRE_UPDATES_CHECK_DESCRIPTION", "Pulse Aceptar para iniciar o programar una tarea de nueva comprobación de actualizaciones. Esta tarea descargará información relativa a las nuevas actualizaciones."},
    {"ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON", "Editar valores de conexión..."},    
    {"ACQUIRE_UPDATES_LAUNCHED", "Se ha planificado un trabajo. Para supervisar el progreso de este trabajo, pulse en Visualizar propiedades en el mensaje precedente."},
    {"ACQUIRE_UPDATES_HELPLINK", "Más información sobre la adquisición de actualizaciones"},    

    // Add to compliance panel
    {"ADDTOCOMPLIANCE_HEADER", "Seleccione un sistema o un grupo de sistemas. La actualización se añadirá a la política de conformidad de la selección."},
    {"ADDTOCOMPLIANCE_GROUPHEADER", "Seleccione un sistema o un grupo de sistemas. El grupo de actualizaciones se añadirá a la política de conformidad de la selección."},
    {"ADDTOCOMPLIANCE_DIALOGTITLE", "Añadir a política de conformidad"},
    {"ADDTOCOMPLIANCE_TASKTITLE", "Política de conformidad..."},    
    {"ADDTOCOMPLIANCE_TASKDESCRIPTION", "Añade una actualización o grupo de actualizaciones a una política de conformidad del sistema"},
    
    // Check For Updates
    {"CHECKFORUPDATES_DESCRIPTION", "Puede descargar información acerca de las actualizaciones nuevas que están disponibles para su entorno."},
    {"CHECKFORUPDATES_SELECT", "Seleccione en la parte izquierda un tipo o un grupo de actualización y pulse \"Añadir >\" para añadirlo en la lista de la derecha de tipos de actualización para los que se realizará la búsqueda. Repita este proceso para todos los tipos de actualización deseados."},
    {"CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE", "Comprobar actualizaciones según política de conformidad del sistema"},
    {"CHECKFORUPDATES_SELECT_OPTION_CHOOSER", "Personalizado"},
    {"CHECKFORUPDATES_BUTTONMESSAGE", "Una vez finalizado el trabajo, pulse en Mostrar e instalar actualizaciones para ver las actualizaciones que necesita un sistema."},
        
    // Compliance Panel
    {"COMPLIANCE_LABEL", "Actualizar políticas de conformidad:"}, 
    {"COMPLIANCE_COLUMN_NAME", "Nombre"},
    {"COMPLIANCE_COLUMN_TYPE", "Tipo"},
    {"COMPLIANCE_COLUMN_VERSION", "Versión"},
    {"COMPLIANCE_COLUMN_COMPLIANT", "De conformidad"},
    {"COMPLIANCE_COLUMN_INHERITED", "Política heredada"}, 
    {"COMPLIANCE_UNKNOWN", "Desconocido"},
    {"COMPLIANCE_INHERIT_YES", "Sí( {0} )"}, 
    {"COMPLIANCE_TYPE_LABEL", "Tipo:"},
    {"COMPLIANCE_UPDATE", "Actualizar"},

    // Add to compliance panel
    {"COMPLIANCE_ADD_DYNAMIC_HEADER", "Seleccione grupos de actualización dinámicos en la parte izquierda y pulse \"Añadir >\" para añadirlos a la política de conformidad. El sistema se designará como fuera de conformidad si faltan actualizaciones del grupo de actualizaciones seleccionado."}, 
    {"COMPLIANCE_ADD_STATIC_HEADER", "Seleccione actualizaciones en la parte izquierda y pulse \"Añadir >\" para añadirlos a la política de conformidad. Para seleccionar grupos de usuarios estáticos, seleccione \"Grupos de actualización estáticos\" del menú \"Mostrar:\" . El sistema se designará como fuera de conformidad si faltan las actualizaciones o grupos de actualizaciones seleccionados."}, 
    {"COMPLIANCE_GROUP", "Grupo de actualizaciones"},
    {"COMPLIANCE_TYPE_UPDATES", "Actualizaciones"},
    {"COMPLIANCE_TYPE_GROUPS", "Grupos de actualizaciones"},
    {"COMPLIANCE_GROUP_MEMBERSHIP_ADD", "Seleccione los criterios que desea utilizar para verificar que un sistema es conforme a un determinado grupo de actualizaciones:"},
    {"COMPLIANCE_GROUP_MEMBERSHIP_EDIT", "Seleccione los criterios que desea utilizar para verificar que un sistema es conforme a un determinado grupo de actualizaciones:"},
    {"COMPLIANCE_GROUP_MEMBERSHIP_ALL", "Asegúrese de que todas las actualizaciones aplicables que están incluidas en el grupo se han instalado."},
    {"COMPLIANCE_GROUP_MEMBERSHIP_ONE", "Asegúrese de que al menos una de las actualizaciones aplicables que está contenida en el grupo está instalada"}, 
    {"COMPLIANCE_DYNAMIC_COLLECTION_LABEL", "Compare sistemas en estos grupos de actualización dinámicos:"},
    {"COMPLIANCE_STATIC_COLLECTION_LABEL", "Compare sistemas en estas actualizaciones y grupos de actualización estáticos:"},
    {"COMPLIANCE_POLICY_DYNAMIC", "Política para garantizar que siempre se han aplicado las últimas actualizaciones publicadas"},
    {"COMPLIANCE_POLICY_STATIC", "Política para garantizar que se mantienen los niveles de versión de actualización específicos"},
    {"COMPLIANCE_VIEW_SYSTEM", "Ver sistema"},
    {"COMPLIANCE_VIEW_SYSTEMS", "Ver sistemas"},
    {"COMPLIANCE_EVENT_LABEL", "Política de conformidad de actualizaciones modificada"},
    {"COMPLIANCE_EVENT_EDIT", "Editar política de conformidad"},
    {"COMPLIANCE_EVENT_REMOVE", "Suprimir política de conformidad"},
    
    {"COLLECTION_DYNAMIC_GROUPS", "Grupos de actualización dinámicos"},
    {"COLLECTION_STATIC_GROUPS", "Grupos de actualización estáticos"},
    
    // Continue
    {"CONTINUE_TASK", "Actualizar nodo pasivo"},
    {"CONTINUE_AREYOUSURE", "¿Seguro que desea la migración tras error y la actualización del nodo pasivo? El entorno de alta disponibilidad no estará disponible mientras se está actualizando el nodo pasivo."}, 
    {"CONTINUE_AREYOUSURE_UPGRADE", "¿Está seguro de que desea actualizar el nodo pasivo? El nodo pasivo no estará disponible mientras se esté actualizando el nodo."}, 
    
    // Issues Panel
    {"ISSUES_LABEL_INSTALL", "Problemas de instalación de actualizaciones:"},
    {"ISSUES_LABEL_UNINSTALL", "Problemas de desinstalación de actualizaciones:"},
    {"ISSUES_COLUMN_SYSTEM", "Sistema"},
    {"ISSUES_COLUMN_ISSUE", "Problema"},
    {"ISSUES_COLUMN_RECOMMENDATION", "Recomendación"},
    {"ISSUES_COLUMN_TIME", "Fecha"},
    {"ISSUES_COLUMN_SEVERITY", "Gravedad"},
    {"ISSUES_SEVERITY", "Gravedad"},
    {"ISSUES_GROUP_LABEL", "{0} sistemas"}, 
    {"ISSUES_TASK_EXPAND", "Expandir..."},
    
    // Connection Settings
    {"CONNECTIONSETTINGS_TITLE", "Conexión"},
    {"CONNECTIONSETTINGS_TAB_HEADER", "Especifique los valores de conectividad de internet que {0} utiliza para obtener actualizaciones."}, 
    {"CONNECTIONSETTINGS_HEADING", "Se necesita una conexión a Internet para utilizar esta función. Especifique cómo se debe acceder a Internet."},
    {"CONNECTIONSETTINGS_QUESTION", "Seleccione el método que se utilizará para acceder a internet."},
    {"CONNECTIONSETTINGS_USEDIRECT", "Conectar a internet directamente"},
    {"CONNECTIONSETTINGS_USEHTTPPROXY", "Conectar a internet a través de un servidor proxy HTTP"},
    {"CONNECTIONSETTINGS_HOSTNAME", "Nombre de host del servidor proxy:"},
    {"CONNECTIONSETTINGS_PORT", "Número de puerto:"},
    {"CONNECTIONSETTINGS_AUTHENTICATE", "El servidor proxy requiere autenticación"},
    {"CONNECTIONSETTINGS_USERNAME", "Nombre de usuario:"},
    {"CONNECTIONSETTINGS_PASSWORD", "Contraseña:"},
    {"CONNECTIONSETTINGS_TESTCONNECTION", "Probar conexión a internet"},
    {"CONNECTIONSETTINGS_DIALOG_TITLE", "Probar conexión a internet"},
    {"CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE", "Probando la conexión a Internet..."},
    {"CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE", "Probando la conexión a Internet..."},

    // Context menu items
    {"CONTEXTMENU_ACQUIRE", "Adquirir actualizaciones..."},
    {"CONTEXTMENU_ACQUIRE_DESCRIPTION", "Compruebe si hay actualizaciones en Internet o impórtelas del sistema de archivos"},
    {"CONTEXTMENU_DELETE", "Suprimir"},
    {"CONTEXTMENU_DELETEFILES", "Suprimir archivos"},
    {"CONTEXTMENU_DELETEFILES_DESCRIPTION", "Suprimir archivos instalables de actualización"},
    {"CONTEXTMENU_DISTRIBUTE", "Distribución de la instalación..."},
    {"CONTEXTMENU_DISTRIBUTE_DESCRIPTION", "Copia las actualizaciones en los sistemas para su instalación"},
    {"CONTEXTMENU_DOWNLOAD", "Descargar..."},
    {"CONTEXTMENU_DOWNLOAD_DESCRIPTION", "Descargar una actualización"},
    {"CONTEXTMENU_GETTINGSTARTED", "Iniciación a las actualizaciones..."},
    {"CONTEXTMENU_GETTINGSTARTED_DESCRIPTION", "Inicia el asistente de iniciación a las actualizaciones para gestionar las actualizaciones de los sistemas"},
    {"CONTEXTMENU_IMPORT", "Importar actualizaciones..."},
    {"CONTEXTMENU_IMPORT_DESCRIPTION", "Importa actualizaciones para que se puedan gestionar"},
    {"CONTEXTMENU_EXPORT", "Exportar actualizaciones..."},
    {"CONTEXTMENU_EXPORT_DESCRIPTION", "Exportar actualizaciones a una vía de acceso de directorio"},
    {"CONTEXTMENU_LISTUPDATES", "Actualizar {0}"}, 
    {"CONTEXTMENU_LISTUPDATES_DESCRIPTION", "Ver actualizaciones para {0}"}, 
    {"CONTEXTMENU_INSTALL", "Instalar..."},
    {"CONTEXTMENU_INSTALL_DESCRIPTION", "Instala actualizaciones en uno o más sistemas"},
    {"CONTEXTMENU_UNINSTALL", "Desinstalar..."},
    {"CONTEXTMENU_UNINSTALL_DESCRIPTION", "Desinstala actualizaciones de uno o más sistemas"},
    {"CONTEXTMENU_SETTINGS", "Valores de la actualización"},
    {"CONTEXTMENU_SETTINGS_DESCRIPTION", "Cambia valores de actualización"},
    {"CONTEXTMENU_SHOWRECENT", "Mostrar actualizaciones"},
    {"CONTEXTMENU_SHOWRECENT_DESCRIPTION", "Visualiza todas las actualizaciones"},
    {"CONTEXTMENU_SUMMARY", "Actualizaciones"},
    {"CONTEXTMENU_SUMMARY_DESCRIPTION", "Muestra un resumen de la gestión de actualizaciones, junto con enlaces con las tareas y vistas comunes"},
    {"CONTEXTMENU_SYSTEM_AVAILABLE", "Mostrar actualizaciones disponibles..."},
    {"CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION", "Muestra las actualizaciones disponibles para el sistema"},
    {"CONTEXTMENU_SYSTEM_INSTALLED", "Mostrar actualizaciones instaladas..."},
    {"CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION", "Visualiza las actualizaciones instaladas en sistemas"},
    {"CONTEXTMENU_SYSTEM_NEEDED", "Mostrar e instalar actualizaciones..."},
    {"CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION", "Visualiza las actualizaciones necesarias para los sistemas"},
    {"CONTEXTMENU_UPDATE_SCALABLE_COMPLEX", "Actualizar complejo escalable"},
    {"CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION", "Muestra las actualizaciones que necesita el sistema escalable relacionado"},
    {"CONTEXTMENU_UPDATES", "Actualizaciones"},
    {"CONTEXTMENU_UPDATEPROFILES", "Grupos de actualizaciones"},
    {"CONTEXTMENU_UPDATEPROFILES_DESCRIPTION", "Muestra todos los grupos de actualizaciones"},
    {"CONTEXTMENU_RESTARTAPPLIANCE", "Reiniciar {0}..."},
    {"CONTEXTMENU_UPDATEMEMBERS", "Actualizaciones de miembros..."},
    {"CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION", "Muestra las actualizaciones de miembros dentro de una colección de actualizaciones"},
    
    {"CONTEXTMENU_SINGLE_ACQUIRE", "Adquirir actualización única..."},
    {"CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION", "Comprobar actualización única desde Internet"},
    
    {"SINGLE_ACQUIRE_INSTRUCTIONS", "Especifique el ID de actualización a adquirir."}, 
    {"SINGLE_ACQUIRE_UPDATE_ID", "ID de actualización"},
    
    // Chooser titles
    {"TITLE_SELECTSYSTEMS", "Seleccionar sistemas"},
    {"TITLE_SELECTSYSTEMS_DESCRIPTION", "Seleccione sistemas"},
    {"TITLE_SELECTUPDATES", "Seleccionar actualizaciones"},
    {"TITLE_SELECTUPDATES_DESCRIPTION", "Seleccione actualizaciones"},
    {"TITLE_SELECTUPDATEGROUPS", "Seleccionar grupos de actualizaciones"},
    {"TITLE_SELECTUPDATEGROUPS_DESCRIPTION", "Seleccione grupos de actualizaciones"},
    
    // Confirmation dialogs
    {"DELETEFILE_MESSAGE_COLLECTION", "¿Está seguro de que desea suprimir los archivos de instalación para \"{0}\" y los archivos para las actualizaciones que contiene?"}, 
    {"DELETEFILE_MESSAGE_SINGLE", "¿Está seguro de que desea suprimir los archivos de instalación para \"{0}\"?"}, 
    {"DELETEFILE_MESSAGE_MULTIPLE", "¿Está seguro de que desea suprimir los archivos de instalación para las {0} actualizaciones seleccionadas?"}, 
    
    
    {"RESTARTAPPLIANCE_MESSAGE", "¿Está seguro de que desea reiniciar {0}? Esto anulará todas las conexiones web."}, 
    
    // Health labels for compliance page
    {"HEALTH_LABEL", "Recursos en buen estado de salud"}, 
    {"UNKNOWN_LABEL", "Los sistemas con un estado de conformidad desconocido requieren que se recopile inventario:"}, 
    
    // Create updates collection wizard
    {"NAMEPAGE_CREATE_TITLE", "Nombre"},
    {"NAMEPAGE_GETTINGSTARTED_TITLE", "Grupo de actualizaciones"},
    {"NAMEPAGE_CREATEPROFILE_HEADING", "Especifique un nombre y descripción para el grupo de actualizaciones."},
    {"NAMEPAGE_NAME", "Nombre:"},
    {"NAMEPAGE_DESCRIPTION", "Descripción:"}, 

    {"SYSTEMSPAGE_TITLE", "Sistemas"}, 
    {"SYSTEMSPAGE_HEADING", "Seleccione los sistemas que se asociarán con este grupo. Puede recibir notificación cuando falten actualizaciones de este grupo en los sistemas seleccionados."}, 
    {"SYSTEMSPAGE_GETTINGSTARTED_HEADING", "Seleccione los sistemas que se deben supervisar para las actualizaciones más recientes. Los sistemas seleccionados se supervisarán utilizando el nuevo grupo de actualizaciones."}, 
    {"SYSTEMSPAGE_DISTRIBUTION_HEADING", "Las actualizaciones se pueden instalar en los sistemas siguientes. Las actualizaciones se copiarán en una ubicación adecuada para su instalación."}, 
    {"SYSTEMSPAGE_INSTALL_HEADING", "Seleccione los sistemas en los que se instalarán las actualizaciones. Sólo se instalarán las actualizaciones aplicables para el sistema."},
    {"SYSTEMSPAGE_UNINSTALL_HEADING", "Seleccione los sistemas en los que se desinstalarán las actualizaciones."},
    {"SYSTEMSPAGE_SUMMARY_LABEL", "Sistemas seleccionados:"}, 

    {"CRITERIAPAGE_TITLE", "Actualizaciones"},
    {"CRITERIAPAGE_HEADING", "Seleccione los tipos de actualizaciones que desea utilizar cuando se supervisen sistemas con este grupo de actualizaciones."}, 
    {"CRITERIAPAGE_AVAILABLE_LABEL", "Tipos de actualizaciones disponibles:"}, 
    {"CRITERIAPAGE_SELECTED_LABEL", "Tipos de actualizaciones seleccionados:"}, 
    {"CRITERIAPAGE_CONFIRMCRITERIA_TITLE", "Confirmar tipos de actualizaciones"}, 
    {"CRITERIAPAGE_CONFIRMCRITERIA_DIALOG", "Los tipos de actualizaciones seleccionados no se aplican a {0} de los sistemas seleccionados. No se adquirirán actualizaciones para estos sistemas."}, 
    {"CRITERIAPAGE_CONFIRMCRITERIA_DETAILS", "Detalles"},
    {"CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM", "¿Está seguro de que desea continuar?"},
    {"CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON", "Sí"},
    {"CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON", "No"},
        
    {"UPDATESCHOOSERPAGE_TITLE", "Actualizaciones"},
    {"UPDATESCHOOSERPAGE_CREATE_HEADING", "Seleccione las actualizaciones para incluirlas en este grupo."}, 
    {"UPDATESCHOOSERPAGE_INSTALL_HEADING", "Seleccione las actualizaciones que se instalarán."},
    {"UPDATESCHOOSERPAGE_UNINSTALL_HEADING", "Seleccione las actualizaciones que se desinstalarán."},
    {"UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING", "Seleccione las actualizaciones que se distribuirán para su instalación."}, 
    {"UPDATESCHOOSERPAGE_SUMMARY_LABEL", "Actualizaciones:"}, 
    {"UPDATESCHOOSERPAGE_NO_UPDATES_CREATE", "No hay actualizaciones disponibles. Pulse Siguiente para configurar y crear un grupo vacío."}, 
    {"UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE", "No hay actualizaciones disponibles. Se necesita al menos una actualización para completar este asistente. Pulse Cancelar para salir del asistente y, a continuación, importe o compruebe las actualizaciones."}, 
    
    // Manual download task
    {"MANUALDOWNLOADPAGE_TITLE", "Descargas necesarias"},
    {"MANUALDOWNLOADPAGE_TOCTITLE", "Descargar"},
    {"MANUALDOWNLOADPAGE_DESCRIPTION", "Algunas de las actualizaciones seleccionadas se deben descargar manualmente"}, 
    {"MANUALDOWNLOADPAGE_LABEL", "Algunas de las actualizaciones seleccionadas se deben descargar manualmente desde sus sitios web respectivos. Pulse Detalles para ver y descargar las actualizaciones."}, 
    {"MANUALDOWNLOADPAGE_CONTINUE_LABEL", "Seleccione cómo se ha de continuar:"}, 
    {"MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL", "Continuar; las actualizaciones están descargadas y preparadas"}, 
    {"MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL", "Omitir las actualizaciones que se deben descargar manualmente"}, 
    {"MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL", "Todas las actualizaciones seleccionadas se deben descargar manualmente desde sus sitios web respectivos. Pulse Detalles para ver y descargar las actualizaciones."}, 
    
    // Manual update task
    {"MANUALUPDATEPAGE_TITLE", "Se requiere la instalación manual"},
    {"MANUALUPDATEPAGE_TOCTITLE", "Manual"},
    {"MANUALUPDATEPAGE_DESCRIPTION", "Algunas de las actualizaciones que ha seleccionado sólo se pueden instalar manualmente."}, 
    {"MANUALUPDATEPAGE_LABEL", "Estas actualizaciones sólo se pueden instalar manualmente. Vea las instrucciones para obtener más información sobre cómo instalar estas actualizaciones. Estas actualizaciones no se instalarán cuando se complete el asistente."}, 
    {"MANUALUPDATEPAGE_COLLECTION_LABEL", "Actualizaciones que requieren instalación manual:"}, 
    {"MANUALUPDATEPAGE_COLUMN_UPDATE", "Actualizar"},
    {"MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS", "Instrucciones de instalación"},
    {"MANUALUPDATEPAGE_INSTRUCTIONS_LABEL", "Ver instrucciones de instalación"},
    {"MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", "Ver..."},
    
    {"MANUALUPDATEPAGE_UNINSTALL_TITLE", "Desinstalación manual necesaria"},
    {"MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION", "Algunas de las actualizaciones que ha seleccionado sólo se pueden desinstalar manualmente."}, 
    {"MANUALUPDATEPAGE_UNINSTALL_LABEL", "Estas actualizaciones sólo se puede desinstalar manualmente. Vea las instrucciones para obtener más información sobre cómo desinstalar estas actualizaciones. La tarea de desinstalación no se realizará para estas actualizaciones cuando se complete este asistente."}, 
    {"MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL", "Actualizaciones que requieren desinstalación manual:"}, 
    {"MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS", "Instrucciones de desinstalación"},
    
    {"MANUALUPDATEPAGE_STAGING_DESCRIPTION", "Algunas de las actualizaciones que ha seleccionado para distribución de instalación sólo se pueden instalar manualmente."}, 
    {"MANUALUPDATEPAGE_STAGING_LABEL", "Las actualizaciones siguientes sólo se pueden instalar manualmente. Vea las instrucciones de instalación para obtener más información sobre cómo instalar estas actualizaciones. Estas actualizaciones no se distribuirán para su instalación cuando se complete el asistente."}, 
    
    // Getting Started with updates wizard
    {"GETTINGSTARTED_WIZARD_TITLE", "Asistente de iniciación a las actualizaciones"},
    {"GETTINGSTARTED_WELCOME_TITLE", "Bienvenido"},
    {"GETTINGSTARTED_WELCOME_HEADING", "Este asistente le ayuda a empezar a gestionar las actualizaciones de firmware y software, seleccionando los sistemas que desea supervisar y, a continuación, comprobando si hay actualizaciones nuevas."}, 
    {"GETTINGSTARTED_WELCOME_DESCRIPTION", "Este asistente le ayuda a empezar a gestionar actualizaciones:"}, 
    {"GETTINGSTARTED_WELCOME_ITEM1", "Seleccionando los sistemas que ha de mantener en conformidad con las actualizaciones más recientes"}, 
    {"GETTINGSTARTED_WELCOME_ITEM2", "Creando un grupo de actualizaciones para que contenga las actualizaciones para sus sistemas seleccionados"}, 
    {"GETTINGSTARTED_WELCOME_ITEM3", "Configurando una conexión a Internet"}, 
    {"GETTINGSTARTED_WELCOME_ITEM4", "Ejecutando o planificando una comprobación de actualizaciones"}, 
    {"GETTINGSTARTED_SYSTEMS_LABEL", "Seleccione los sistemas a supervisar:"}, 
    {"GETTINGSTARTED_NAMEPAGE_HEADING", "Escriba un nombre y descripción para el grupo de actualizaciones que contendrá sus actualizaciones."}, 
    {"GETTINGSTARTED_NAMEPAGE_DESCRIPTION", "Se creará un grupo de actualizaciones que contendrá las actualizaciones posibles para sus sistemas. Proporcione un nombre y una descripción para el grupo de actualizaciones siguiente."},
    {"GETTINGSTARTED_CHECK_TITLE", "Comprobar"},
    {"GETTINGSTARTED_CHECK_HEADING", "Seleccione las opciones que se utilizarán para la comprobación de actualizaciones."}, 
    {"GETTINGSTARTED_CHECK_DOWNLOAD", "Descargar los archivos instalables de actualizaciones"}, 
    {"GETTINGSTARTED_SUMMARY_TITLE", "Resumen"},
    {"GETTINGSTARTED_SUMMARY_HEADING", "Se supervisará si los sistemas seleccionados están en conformidad con las actualizaciones del nuevo grupo de actualizaciones. Cuando pulse Finalizar se iniciará una comprobación de actualizaciones."}, 
    {"GETTINGSTARTED_SUMMARY_RUNNOW", "Pulse Finalizar para comprobar ahora las actualizaciones."}, 
    {"GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL", "Grupo de actualizaciones:"}, 
    {"GETTINGSTARTED_SUMMARY_CRITERIA_LABEL", "Tipos de actualización disponibles para los sistemas seleccionados:"}, 
    {"GETTINGSTARTED_SUMMARY_CONNECTION_LABEL", "Tipo de conexión a Internet:"},
    {"GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT", "Directa"},
    {"GETTINGSTARTED_SUMMARY_CONNECTION_PROXY", "Proxy ({0}:{1})"},  
    {"GETTINGSTARTED_SUMMARY_FOOTER", "<b>Nota:</b> cuando pulse Finalizar se planificará una comprobación de actualizaciones para los sistemas seleccionados."}, 
    {"GETTINGSTARTED_KICKOFF", "Se ha planificado un trabajo de comprobación de actualizaciones. Para supervisar el progreso de este trabajo, pulse en Visualizar propiedades en el mensaje precedente."}, 
    {"GETTINGSTARTED_KICKOFF2", "Una vez finalizado el trabajo, pulse en Mostrar e instalar actualizaciones para ver las actualizaciones que necesita un sistema."}, 

    // Update groups dialog
    {"GROUPS_ALL_UPDATE_GROUPS", "Grupos de actualizaciones"},
    {"GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION", "Contiene grupos para gestionar actualizaciones"}, 
    {"GROUPS_ALL_UPDATES", "Todas las actualizaciones"},
    {"GROUPS_ALL_UPDATES_DESCRIPTION", "Contiene todas las actualizaciones"}, 
    {"GROUPS_DESCRIPTION", "Utilice los grupos de actualizaciones para la categorización o para definir un conjunto de actualizaciones a utilizaren una política de conformidad."},
    
    // Export updates page
    {"EXPORT_HEADER", "Exportar actualizaciones para su uso en otro servidor {0} ."}, 
    {"EXPORT_DESCRIPTION_WIN", "Especificar la vía de acceso del directorio en el servidor de gestión al que se exportarán las actualizaciones. Por ejemplo, puede entrar \"C:\\temp\\updates\"."}, 
    {"EXPORT_DESCRIPTION_NIX", "Especificar la vía de acceso del directorio en el servidor de gestión al que se exportarán las actualizaciones. Por ejemplo, puede especificar \"/home/USERID/updates\"."}, 
    {"EXPORT_PATH_LABEL", "Vía de acceso del directorio:"}, 
    {"EXPORT_CHOOSER_LABEL", "Especificar las actualizaciones a exportar:"}, 
    
    // Import updates page
    {"IMPORT_DESCRIPTION_WIN", "Una vez descargadas las actualizaciones, escriba la vía de acceso al directorio o al archivo de archivado más abajo y haga clic en Aceptar para importar las actualizaciones. Las actualizaciones para importar deben residir en el servidor de gestión. Por ejemplo, puede entrar \"C:\\temp\\updates\"."}, 
    {"IMPORT_DESCRIPTION_NIX", "Una vez descargadas las actualizaciones, escriba la vía de acceso al directorio o al archivo de archivado más abajo y haga clic en Aceptar para importar las actualizaciones. Las actualizaciones para importar deben residir en el servidor de gestión. Por ejemplo, puede especificar \"/home/USERID/updates\"."}, 
    {"IMPORT_PATH_LABEL", "Vía de acceso:"}, 
    {"IMPORT_FOOTER", "Pulse Aceptar para iniciar o programar una tarea de importación. Esta tarea copiará las actualizaciones desde la vía de acceso proporcionada a la biblioteca de actualizaciones."},
    
    // Install wizard
    {"INSTALL_WIZARD_TITLE", "Asistente de instalación"},   
    {"INSTALL_WELCOME_TITLE", "Bienvenido"},
    {"INSTALL_WELCOME_HEADING", "Este asistente instala las actualizaciones en uno o más sistemas."},
    {"INSTALL_WELCOME_DESCRIPTION", "Utilice este asistente para instalar las actualizaciones seleccionadas de uno o varios sistemas. A continuación, la instalación se puede ejecutar de inmediato o planificar para otro momento. Asegúrese de que se ha recopilado el inventario más reciente para los sistemas antes de utilizar este asistente."}, 

    {"INSTALL_ERROR_TITLE", "Errores"},
    {"INSTALL_ERROR_HEADING", "Corrija los siguientes errores antes de continuar con la instalación."}, 

    {"INSTALL_OPTIONS_TITLE", "Opciones"},
    {"INSTALL_OPTIONS_OVERRIDE", "Instalar las actualizaciones que pueden ser más antiguas que la versión instalada actualmente"}, 
    {"INSTALL_OPTIONS_REQUIREMENTS", "Instalar automáticamente las actualizaciones necesarias que falten"}, 
    {"INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS", "Sistema:"},
    {"INSTALL_OPTIONS_FORCE", "Forzar una instalación de todas las actualizaciones seleccionadas en todos los sistemas seleccionados"},
    {"INSTALL_OPTIONS_HEADING", "Algunas actualizaciones pueden incluir opciones de instalación o requerir la instalación de actualizaciones adicionales. Revise las opciones siguientes."}, 
    {"INSTALL_OPTIONS_TABLE_LABEL", "Opciones y requisitos de instalación de la actualización:"}, 
    {"INSTALL_OPTIONS_COLUMN_UPDATE", "Actualizar"},
    {"INSTALL_OPTIONS_COLUMN_ADVANCED", "Opciones avanzadas"},
    {"INSTALL_OPTIONS_EDIT", "Editar opciones"},
    {"INSTALL_OPTIONS_EDIT_ACTION", "Editar..."},
    
    {"INSTALL_REQUIREMENT_HEADING", "Seleccione la actualización y el sistema para ver las actualizaciones necesarias conocidas para esta instalación."}, 
    {"INSTALL_REQUIREMENT_TABLE_LABEL", "Actualizaciones necesarias que faltan:"}, 

    {"INSTALL_RESTARTS_TITLE", "Reinicios"},
    {"INSTALL_RESTARTS_HEADING", "Revise los requisitos de reinicio para los sistemas seleccionados."}, 
    {"INSTALL_RESTARTS_YES", "Sí"}, 
    {"INSTALL_RESTARTS_NO", "No"}, 
    {"INSTALL_RESTARTS_NONE", "Ninguno"}, 
    {"INSTALL_RESTARTS_AGENTONLY", "Common Agent"}, 
    {"INSTALL_RESTARTS_DEFERRED", "Diferido"}, 
    {"INSTALL_RESTARTS_IMMEDIATE", "Inmediato"}, 
    {"INSTALL_RESTARTS_UNKNOWN", "Desconocido"}, 
    {"INSTALL_RESTARTS_TABLE_LABEL", "Reinicios:"},
    {"INSTALL_RESTARTS_AUTO_LABEL", "Reiniciar automáticamente según sea necesario durante la instalación"}, 

    {"INSTALL_RESTARTS_COLUMN_SYSTEM", "Nombre del sistema"},
    {"INSTALL_RESTARTS_COLUMN_RESTARTS", "Reinicios necesarios"},
    {"INSTALL_RESTARTS_ACTION", "Detalles..."},
    {"INSTALL_RESTARTS_COLUMN_UPDATE", "Nombre de actualización"},
    {"INSTALL_RESTARTS_COLUMN_VERSION", "Versión"},
    {"INSTALL_RESTARTS_DETAIL_LABEL", "Las siguientes actualizaciones se instalarán en los recursos de \"{0}\"."}, 

    {"INSTALL_SUMMARY_TITLE", "Resumen"},
    {"INSTALL_SUMMARY_HEADING", "Estas actualizaciones, junto con las actualizaciones de requisitos previos aplicables se instalarán en los sistemas seleccionados. Compruebe los valores de instalación siguientes."}, 
    {"INSTALL_SUMMARY_RUNNOW", "Pulse Finalizar para instalar las actualizaciones ahora"}, 
    
    {"INSTALL_SUMMARY_STAGEREQUIREMENTS", "Instalar las actualizaciones que son necesarias para esta instalación: {0}"}, 
    {"INSTALL_SUMMARY_STAGEREQUIREMENTS_TRUE", "Sí"},
    {"INSTALL_SUMMARY_STAGEREQUIREMENTS_FALSE", "No"},

    {"INSTALL_SUMMARY_OVERRIDEMOSTRECENT", "Instalar las actualizaciones que sean más antiguas que la versión instalada actualmente: {0}"}, 
    {"INSTALL_SUMMARY_OVERRIDEMOSTRECENT_TRUE", "Sí"},
    {"INSTALL_SUMMARY_OVERRIDEMOSTRECENT_FALSE", "No"},       

    {"INSTALL_SUMMARY_RESTART", "Reiniciar automáticamente cuando sea necesario: {0}"}, 
    {"INSTALL_SUMMARY_RESTART_TRUE", "Sí"},
    {"INSTALL_SUMMARY_RESTART_FALSE", "No"},
    {"INSTALL_SUMMARY_RECOMMENDATIONS", "Recomendaciones:"}, 
    
    {"INSTALL_WIZARD_KICKOFF", "Se ha planificado un trabajo para instalar las actualizaciones. Para supervisar el progreso de este trabajo, pulse en Visualizar propiedades en el mensaje precedente."},
    {"UNINSTALL_WIZARD_KICKOFF", "Se ha planificado un trabajo para desinstalar las actualizaciones. Para supervisar el progreso de este trabajo, pulse en Visualizar propiedades en el mensaje precedente."},
    
    // Uninstall wizard
    {"UNINSTALL_WIZARD_TITLE", "Asistente de desinstalación"},
    {"UNINSTALL_WELCOME_HEADING", "Este asistente desinstala las actualizaciones de uno o varios sistemas."}, 
    {"UNINSTALL_WELCOME_DESCRIPTION", "Utilice este asistente para desinstalar las actualizaciones seleccionadas de uno o varios sistemas. A continuación, la tarea de desinstalación se puede ejecutar de inmediato o planificar para más adelante. Asegúrese de que se ha recopilado el inventario más reciente para los sistemas antes de utilizar este asistente."}, 
    {"UNINSTALL_OPTIONS_HEADING", "Algunas actualizaciones pueden incluir opciones de desinstalación o requerir la desinstalación de actualizaciones adicionales. Revise las opciones siguientes."}, 
    {"UNINSTALL_OPTIONS_REQUIREMENTS", "Desinstalar automáticamente las actualizaciones dependientes"}, 
    {"UNINSTALL_OPTIONS_TABLE_LABEL", "Opciones de desinstalación de actualizaciones y dependientes:"}, 
    {"UNINSTALL_REQUIREMENT_HEADING", "Seleccione la actualización y el sistema para ver las actualizaciones dependientes conocidas para esta tarea de desinstalación."},  
    {"UNINSTALL_RESTARTS_HEADING", "Revise los requisitos de reinicio para los sistemas seleccionados."}, 
    {"UNINSTALL_RESTARTS_AUTO_LABEL", "Reiniciar automáticamente según sea necesario durante la tarea de desinstalación."}, 
    {"UNINSTALL_RESTARTS_DETAIL_LABEL", "Las siguientes actualizaciones se desinstalarán de los recursos en \"{0}\"."}, 
    
    {"UNINSTALL_SUMMARY_HEADING", "Las actualizaciones se desinstalarán ahora de los sistemas seleccionados. Verifique los valores de instalación más abajo."},     
    {"UNINSTALL_SUMMARY_RUNNOW", "Pulse Finalizar para desinstalar las actualizaciones ahora."}, 
    {"UNINSTALL_SUMMARY_STAGEREQUIREMENTS", "Desinstalar las actualizaciones conocidas como dependientes en esta desinstalación: {0}"}, 
    
    // Distribute wizard
    {"DISTRIBUTE_WIZARD_TITLE", "Asistente de distribución de la instalación"},
    {"DISTRIBUTE_WIZARD_KICKOFF", "Se ha planificado un trabajo para distribuir las actualizaciones para la instalación. Para supervisar el progreso de este trabajo, pulse en Visualizar propiedades en el mensaje precedente."},
    {"DISTRIBUTE_WELCOME_TITLE", "Bienvenido"},
    {"DISTRIBUTE_WELCOME_HEADING", "Bienvenido al Asistente de distribución de la instalación"}, 
    {"DISTRIBUTE_WELCOME_DESCRIPTION", "Este asistente distribuye actualizaciones para su instalación en uno o varios sistemas copiándolas en una ubicación adecuada para futuras instalaciones."}, 
    
    {"DISTRIBUTE_OPTIONS_TITLE", "Opciones"},
    {"DISTRIBUTE_OPTIONS_HEADING", "Revisar y modificar las opciones de distribución de la instalación"}, 
    {"DISTRIBUTE_OPTIONS_REQUISITES", "Distribuir automáticamente las actualizaciones necesarias que faltan"}, 
    {"DISTRIBUTE_OPTIONS_TABLE_LABEL", "Opciones de distribución del sistema:"}, 
    {"DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE", ""}, 
    {"DISTRIBUTE_OPTIONS_COLUMN_SYSTEM", "Sistema"},
    {"DISTRIBUTE_OPTIONS_COLUMN_ADVANCED", "Opciones avanzadas"},
    {"DISTRIBUTE_OPTIONS_EDIT", "Editar opciones"},
    
    {"DISTRIBUTE_SUMMARY_TITLE", "Resumen"},
    {"DISTRIBUTE_SUMMARY_HEADING", "Las actualizaciones seleccionadas se distribuirán para su instalación en los sistemas seleccionados."}, 
    {"DISTRIBUTE_SUMMARY_REQUISITES", "Distribuir las actualizaciones que son necesarias para la instalación: {0}"}, 
    {"DISTRIBUTE_SUMMARY_REQUISITES_YES", "Sí"},
    {"DISTRIBUTE_SUMMARY_REQUISITES_NO", "No"},
    
    // Update collection members
    {"UPDATEMEMBERS_TABLELABEL", "Actualizaciones de \"{0}\":"}, 
    
    // Resource tabbed pages
    {"UPDATEMEMBERSNEEDED_DESCRIPTION", "Esta página muestra las actualizaciones de \"{0}\" necesarias para los sistemas seleccionados."}, 
    {"UPDATEMEMBERSAVAILABLE_DESCRIPTION", "Esta página muestra las actualizaciones de \"{0}\" que están disponibles para instalar en los sistemas seleccionados."}, 
    {"UPDATEMEMBERSINSTALLED_DESCRIPTION", "Esta página muestra las actualizaciones de \"{0}\" que están instaladas en los sistemas seleccionados."}, 
    {"UPDATEMEMBERS_DESCRIPTION", "Esta página muestra las actualizaciones de \"{0}\"."}, 
    {"UPDATESNEEDED_DESCRIPTION", "Seleccione los sistemas y luego pulse \"Mostrar e instalar actualizaciones\" para visualizar las actualizaciones necesarias para esos sistemas. Las actualizaciones se determinan utilizando información de inventario; por lo tanto, asegúrese de que se ha recopilado el inventario más reciente para el sistema."},  
    {"UPDATESNEEDED_DESCRIPTION2", "Esta página muestra las actualizaciones actuales necesarias para los sistemas seleccionados. Las actualizaciones reemplazadas u opcionales no se muestran. Para visualizar actualizaciones opcionales o reemplazadas que se pueden instalar en este sistema, pulse en el enlace \"Mostrar todas las actualizaciones instalables...\" que aparece a continuación."}, 
    {"UPDATESINSTALLED_DESCRIPTION", "Seleccione los sistemas y luego pulse \"Mostrar actualizaciones instaladas\" para visualizar las actualizaciones instaladas en los sistemas. Las actualizaciones se determinan utilizando información de inventario, de modo que asegúrese de que se ha recopilado el inventario más reciente para el sistema."}, 
    {"UPDATESINSTALLED_DESCRIPTION2", "Esta página muestra las actualizaciones instaladas en los sistemas seleccionados."}, 

    {"UPDATESNEEDED_VIEWLABEL", "Mostrar e instalar actualizaciones"}, 
    {"UPDATESINSTALLED_VIEWLABEL", "Mostrar actualizaciones instaladas"}, 
    {"UPDATESNEEDED_TABLELABEL", "Actualizaciones necesarias para \"{0}\":"}, 
    {"UPDATESNEEDED_TABLELABEL2", "Actualizaciones necesarias:"}, 
    {"UPDATESNEEDED_SHOWAVAILABLE", "Mostrar todas las actualizaciones instalables..."},
    {"UPDATESINSTALLED_TABLELABEL", "Actualizaciones instaladas en \"{0}\":"}, 
    {"UPDATESINSTALLED_TABLELABEL2", "Actualizaciones instaladas:"}, 

    {"UPDATESAVAILABLE_VIEWLABEL", "Mostrar actualizaciones disponibles"}, 
    {"UPDATESAVAILABLE_DESCRIPTION", "Seleccione los sistemas y luego pulse \"Mostrar actualizaciones disponibles\" para visualizar las actualizaciones necesarias para los sistemas. Las actualizaciones se determinan utilizando información de inventario, de modo que asegúrese de que se ha recopilado el inventario más reciente para el sistema."}, 
    {"UPDATESAVAILABLE_DESCRIPTION2", "Esta página muestra todas las actualizaciones necesarias, opcionales y reemplazadas y colecciones de actualizaciones que están disponibles para la actualización en sistemas seleccionado o grupos de sistemas."}, 
    {"UPDATESAVAILABLE_TABLELABEL", "Actualizaciones disponibles para \"{0}\":"}, 
    {"UPDATESAVAILABLE_TABLELABEL2", "Actualizaciones disponibles:"}, 
    
    {"SHOWRECENT_HEADING", "Seleccione un periodo de tiempo para mostrar todas las actualizaciones adquiridas recientemente. Tenga en cuenta que esto puede visualizar actualizaciones que no se aplican a los sistemas."}, 
    {"SHOWRECENT_TIMEPERIOD_LABEL", "Período de tiempo:"}, 
    {"SHOWRECENT_TIMEPERIOD_DAY", "{0} día"}, 
    {"SHOWRECENT_TIMEPERIOD_DAYS", "{0} días"}, 
    {"SHOWRECENT_TIMEPERIOD_LASTCHECK", "Última comprobación de actualizaciones"}, 
    {"SHOWRECENT_TIMEPERIOD_ALL", "Todos"}, 
    {"SHOWRECENT_TABLE_HEADING", "Actualizaciones:"}, 
    
    // Summary panel
    {"SUMMARY_UPDATES", "Actualizaciones"},
    {"SUMMARY_HEADER", "{0}"},
    {"SUMMARY_LEARNMORE", "Más información acerca de {0}"},  
    {"SUMMARY_UPDATES_TASKS", "Tareas de actualización"},
    {"SUMMARY_UPDATES_DESCRIPTION", "Gestione las actualizaciones de firmware y software que necesita su sistema. Comience adquiriendo actualizaciones para asegurarse de que cuenta con la información de actualización más reciente. Después, muestre o instale las actualizaciones necesarias o configure las políticas de conformidad para garantizar que los sistemas se mantienen actualizados o en otro nivel especificado."}, 
    {"SUMMARY_SYSTEMS", "Conformidad de actualizaciones"},

    {"SUMMARY_SYSTEMS_TASKS", "Tareas del sistema"},

    {"SUMMARY_SYSTEMS_MONITORING", "(supervisando {0} sistemas)"}, 
    {"SUMMARY_SYSTEMS_LINK", "En {0} sistemas faltan actualizaciones de los grupos de actualizaciones asignados"}, 
    {"SUMMARY_LAST_COMPLIANCE", "Última conformidad de sistema:"}, 
    {"SUMMARY_HEALTH_HEADER", "Estado de actualización para {0} sistemas supervisados:"}, 
    {"SUMMARY_HEALTH_LINK_SINGULAR", "{0} sistema"}, 
    {"SUMMARY_HEALTH_LINK", "{0} sistemas"}, 
    {"SUMMARY_HEALTH_ALT_CRITICAL", "Número de sistemas que no tienen actualizaciones con el nivel de gravedad crítico o alto"}, 
    {"SUMMARY_HEALTH_ALT_WARNING", "Número de sistemas que no tienen actualizaciones con el nivel de gravedad medio o bajo"}, 
    {"SUMMARY_HEALTH_ALT_INFORMATION", "Número de sistemas que no tienen actualizaciones con el nivel de gravedad desconocido o no aplicable"}, 
    {"SUMMARY_HEALTH_ALT_OK", "Número de sistemas en conformidad que tienen todas las actualizaciones"}, 
    {"SUMMARY_HEALTH_ALT_UNKNOWN", "Número de sistemas a los que no se puede acceder o que no tienen inventario recopilado"}, 
    {"SUMMARY_HEALTH_VIEWALL_LINK", "Ver todos los problemas"}, 
    {"SUMMARY_IMAGE_ERROR", "Sistemas críticos que no tienen una actualización con un nivel de gravedad crítico"}, 
    {"SUMMARY_IMAGE_WARNING", "Sistemas de aviso que no tienen una actualización con un nivel de gravedad de aviso"}, 
    {"SUMMARY_IMAGE_INFO", "Sistemas de información que no tienen una actualización con un nivel de gravedad bajo"}, 
    {"SUMMARY_IMAGE_HEALTHY", "Aceptar sistemas conformes a sus políticas"}, 
    {"SUMMARY_IMAGE_UNKNOWN", "Sistemas desconocidos a los que no se puede acceder o que no tienen inventario recopilado"}, 
    {"SUMMARY_MODIFYCOMPLIANCECHECKS", "Cambiar políticas de conformidad"}, 

    {"SUMMARY_SYSTEMS_SHOWAVAILABLE", "Mostrar actualizaciones disponibles"}, 
    {"SUMMARY_SYSTEMS_SHOWNEEDED", "Mostrar e instalar actualizaciones"}, 
    {"SUMMARY_SYSTEMS_SHOWINSTALLED", "Mostrar actualizaciones instaladas"}, 
    
    {"SUMMARY_UPDATEGROUP_LINK", "Mostrar todos los grupos de actualizaciones ({0})"}, 
    {"SUMMARY_UPDATEGROUP_SINGLE_LINK", "Mostrar todos los grupos de actualizaciones ({0})"},
    {"SUMMARY_UPDATEGROUP_DESCRIPTION", "Utilice los grupos de actualizaciones para agrupar las actualizaciones y asegurarse de que los sistemas se mantienen en conformidad."}, 
    {"SUMMARY_UPDATES_CREATE", "Crear un grupo de actualizaciones"},

    {"SUMMARY_UPDATES_CHECK", "Comprobar si hay actualizaciones"},
    {"SUMMARY_UPDATES_IMPORT", "Importar actualizaciones"},
    {"SUMMARY_UPDATES_EXPORT", "Exportar actualizaciones"},
    
    {"SUMMARY_UPDATES_INSTALL", "Instalar actualizaciones"},
    {"SUMMARY_UPDATES_UNINSTALL", "Desinstalar actualizaciones"},
    {"SUMMARY_UPDATES_SHOWUPDATES", "Mostrar actualizaciones"},
    {"SUMMARY_SETTINGS", "Configurar valores"},
    {"SUMMARY_SETTINGS_TASKS", "Tareas de configuración"},
    {"SUMMARY_SETTINGS_GETTINGSTARTED", "Opcional: Cómo empezar"},
    {"SUMMARY_SETTINGS_CHANGESETTINGS", "Valores"},
    {"SUMMARY_CHECK", "Actualizaciones"}, 

    {"SUMMARY_CHECK_TASKS", "Tareas comunes"},
    {"SUMMARY_CHECK_NEXT", "Siguiente comprobación de actualizaciones planificada:"}, 
    {"SUMMARY_CHECK_LAST", "Última comprobación de actualizaciones:"}, 
    {"SUMMARY_CHECK_NOTSCHEDULED", "No planificada"}, 
    {"SUMMARY_CHECK_NONE", "Ninguno"}, 

    {"SUMMARY_CHECK_UPDATES", "Comprobar si hay actualizaciones"},
    {"SUMMARY_SHOW_NEEDED_UPDATES", "Mostrar e instalar actualizaciones"},
    {"SUMMARY_SHOW_NEEDED_UPDATES_DESCRIPTION", "Mostrar las actualizaciones necesarias para un sistema"},
    {"SUMMARY_SHOW_UPDATES", "Mostrar todas las actualizaciones conocidas"},
    {"SUMMARY_SHOW_UPDATES_DESCRIPTION", "Mostrar todas las actualizaciones adquiridas recientemente"}, 
    {"SUMMARY_SHOW_GROUPS", "Mostrar grupos de actualizaciones"},
    {"SUMMARY_SHOW_GROUPS_DESCRIPTION", "Agrupa actualizaciones para su clasificación y políticas de conformidad"}, 

    {"SUMMARY_VIEW", "Buscar"},
    
    {"SUMMARY_ACQUIRE_STEP", "Paso 1:"},
    {"SUMMARY_ACQUIRE_LINK", "Adquirir actualizaciones"},
    {"SUMMARY_ACQUIRE_DESCRIPTION", "Comenzar por adquirir actualizaciones a través de una comprobación de Internet o una importación."}, 
    
    {"SUMMARY_SHOW_AND_INSTALL_STEP", "Paso 2:"},
    {"SUMMARY_SHOW_AND_INSTALL_LINK", "Mostrar e instalar actualizaciones"}, 
    {"SUMMARY_SHOW_AND_INSTALL_DESCRIPTION", "Mostrar e instalar las actualizaciones necesarias para un sistema."}, 
    
    {"SUMMARY_CONFIGURE_COMPLIANCE_STEP", "Paso 3:"},
    {"SUMMARY_CONFIGURE_COMPLIANCE_LINK", "Opcional: Crear y configurar políticas de conformidad"}, 
    {"SUMMARY_CONFIGURE_COMPLIANCE_DESCRIPTION", "Asegúrese de que el sistema se encuentra siempre en el nivel de actualización deseado creando una política de conformidad y supervisando después de forma continua el cumplimiento de esa política por parte del sistema."}, 
    
    // Updates system locations panel
    {"SYSTEMLOCATIONS_TITLE", "Ubicación"},
    {"SYSTEMLOCATIONS_HEADING", "Especifique valores para la ubicación de almacenamiento de la actualización."}, 
    {"SYSTEMLOCATIONS_DISKSPACE_LABEL", "Cantidad máxima de espacio en disco del servidor de gestión para actualizaciones (1 MB - {0} MB):"}, 
    {"SYSTEMLOCATIONS_MB", "MB"},     
    {"SYSTEMLOCATIONS_UPDATELOCATION_LABEL", "Ubicación de almacenamiento para las nuevas actualizaciones; por ejemplo, /opt/ibm/director/data/updateslib:"}, 
    {"SYSTEMLOCATIONS_UPDATELOCATION_NOTE", "Nota: los cambios en la ubicación de almacenamiento solo se aplicarán a las futuras descargas de actualizaciones."}, 

    // Update summary page tabs
    {"TAB_DOCUMENTATION", "Documentación"},
    {"TAB_DOCUMENTATION_DESCRIPTION", "Éstos son los archivos de documentación proporcionados por esta actualización."}, 
    {"TAB_DOCUMENTATION_LABEL", "Archivo de documentación:"},
    {"TAB_DOCUMENTATION_PRINTABLEVERSION", "Versión imprimible"},
    {"TAB_DOCUMENTATION_ERROR", "Se ha producido un error al cargar el archivo de documentación seleccionado."}, 
    {"TAB_DOCUMENTATION_NOFILES", "Esta actualización no proporciona ningún archivo de documentación."}, 
    {"TAB_REQUIREMENTS", "Requisitos"},
    {"TAB_REQUIREMENTS_DESCRIPTION", "Muestra los requisitos de la actualización, como por ejemplo el sistema operativo y la versión"}, 
    {"TAB_REQUIREMENTS_LABEL", "Requisitos:"},
    {"TAB_REQUIREMENTS_NOREQS", "Esta actualización no tiene ningún requisito."},
    {"TAB_REQUIREMENTS_OPERATION_LABEL", "Operación:"},
    
    {"UNSUPPORTED_SYSTEMS_TITLE", "Soporte"},
    {"UNSUPPORTED_SYSTEMS_DESCRIPTION", "{0} no soporta las actualizaciones para uno o varios de los sistemas seleccionados."}, 
    {"UNSUPPORTED_SYSTEMS_TABLE_LABEL", "Sistemas:"},
    {"UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION", "Estos sistemas no tienen hardware o software que {0} pueda actualizar actualmente. Asegúrese de que el inventario de sistema se recopila y es actual para estos sistemas si éstos tienen hardware o software soportado."}, 

    // Inventory nodes.
    {"REQUIREMENT_NODE_LABEL", "Requisito: {0}"}, 
    {"ALTERNATIVE_NODE_LABEL", "Alternativo {0}"},
    {"INSTALLABLE_NODE_LABEL", "Instalable: {0}"}, 
    
    {"WELCOME_READY", "Preparado"},
    
    // Welcome page tasks
    {"WELCOME_TASK_GETTINGSTARTED", "Iniciación a las actualizaciones"}, 
    {"WELCOME_TASK_ACQUIREUPDATES", "Adquirir actualizaciones"}, 
    {"WELCOME_TASK_SHOWANDINSTALL", "Mostrar e instalar actualizaciones"}, 
    {"WELCOME_TASK_SUMMARY", "Resumen de actualizaciones"}, 
    {"WELCOME_TASK_SETTINGS", "Valores"},
    {"WELCOME_CONNECTIONERROR", "Se han producido errores durante la conexión a Internet. Compruebe sus valores de conexión."}, 

    {"WELCOME_STEP_DESCRIPTION", "Obtener e instalar actualizaciones {0}. Este requerirá un reinicio de {1}."}, 
    {"WELCOME_STEP_DISPLAY_PROPERTIES", "Visualizar propiedades"},  
    {"WELCOME_STEP_STATUS_COMPLETE", "Actualizaciones completadas en {0}."}, 
    {"WELCOME_STEP_STATUS_RUNNING", "Las actualizaciones se están instalando actualmente."}, 
    {"WELCOME_STEP_STATUS_RESTART", "Las actualizaciones se han instalado. Se requiere un reinicio para activar las actualizaciones instaladas."}, 
    {"WELCOME_STEP_STATUS_FAILED", "Las actualizaciones se han completado con errores."}, 

    {"WELCOME_TUTORIAL_TITLE", "Actualización del firmware y software"},
    {"WELCOME_TUTORIAL_DESCRIPTION", "Muestra cómo instalar y gestionar actualizaciones de software y firmware para los sistemas"}, 

    // List updates dialog 
    {"LIST_UPDATES_PAGEDESCRIPTION", "{0} necesita las siguientes actualizaciones. Si no se muestran actualizaciones, siga estos pasos:"}, 
    {"LIST_UPDATES_COLLECT_STEP", "Recopile inventario en el servidor de gestión."}, 
    {"LIST_UPDATES_CHECK_STEP", "Vuelva a esta página, y pulse Comprobar si hay actualizaciones. La tabla se renovará con las actualizaciones nuevas."}, 
    {"LIST_UPDATES_INSTALL_STEP", "Seleccione todas las actualizaciones y pulse \"Instalar\" para iniciar el asistente de instalación."}, 
    {"LIST_UPDATES_TABLEDESCRIPTION", "Las actualizaciones siguientes son necesarias para {0}:"}, 
    {"LIST_UPDATES_SHOW", "Mostrar:"},
    {"LIST_UPDATES_SHOWALL", "Todas las actualizaciones"},
    {"LIST_UPDATES_SHOWNEEDED", "Actualizaciones más recientes necesarias"},
    {"LIST_UPDATES_SHOWPATCHES", "Sólo actualizaciones para problemas"},
    
    // Update product panel 
    {"UPDATE_PRODUCT_CHECKING", "Comprobar si hay nuevas actualizaciones..."}, 
    {"UPDATE_PRODUCT_NOUPDATES", "No hay actualizaciones nuevas disponibles para {0} ."}, 
    {"UPDATE_PRODUCT_INPROGRESS", "Ya se está ejecutando una instalación de actualización. Utilice el botón Visualizar propiedades en el mensaje para supervisar el progreso de la instalación."}, 
    {"UPDATE_PRODUCT_UPDATESAVAILABLE", "Actualizaciones disponibles para {0}:"}, 
    {"UPDATE_PRODUCT_UPDATENAME", "Actualizar"}, 
    {"UPDATE_PRODUCT_AVAILABLEVERSION", "Versión disponible"},
    {"UPDATE_PRODUCT_CURRENTVERSION", "Versión actual"},
    {"UPDATE_PRODUCT_ADVANCED", "Avanzado"},
    {"UPDATE_PRODUCT_STOP", "Detener"},
    {"UPDATE_PRODUCT_RETRY", "Comprobar de nuevo"},
    {"UPDATE_PRODUCT_DOWNLOADINSTALL", "Descargar e instalar"},
    {"UPDATE_PRODUCT_IMPORTINSTALL", "Importar e instalar"},
    {"UPDATE_PRODUCT_NOCONNECTION", "No se ha podido establecer una conexión a Internet. Si el servidor de gestión no tiene conectividad a Internet, asegúrese de que los valores de conexión están configurados adecuadamente y, a continuación, compruebe si hay actualizaciones de nuevo."}, 
    {"UPDATE_PRODUCT_CHECKSTOPPED", "Se ha detenido la comprobación de nuevas actualizaciones a petición suya."}, 
    {"UPDATE_PRODUCT_FIXCENTRALDESRIPTION", "Si el servidor {0} no tiene una conexión a Internet, podrá descargar e importar manualmente las actualizaciones."}, 
    {"UPDATE_PRODUCT_FIXCENTRALLINK", "Más información sobre la descarga y la importación manual de actualizaciones"},
    {"UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN", "Una vez descargadas las actualizaciones, escriba la vía de acceso al directorio o al archivo de archivado más abajo y haga clic en Importar e instalar para instalar todas las actualizaciones necesarias. Las actualizaciones para importar deben residir en el servidor de gestión. Por ejemplo, puede entrar \"C:\\temp\\updates\"."}, 
    {"UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX", "Una vez descargadas las actualizaciones, escriba la vía de acceso al directorio o al archivo de archivado más abajo y haga clic en Importar e instalar para instalar todas las actualizaciones necesarias. Las actualizaciones para importar deben residir en el servidor de gestión. Por ejemplo, puede especificar \"/home/USERID/updates\"."}, 
    {"UPDATE_PRODUCT_NODE_TYPE", "Actualizar"},
    {"UPDATE_PRODUCT_NODE_DESC", "Nueva actualización disponible para su instalación"},
    {"UPDATE_PRODUCT_LAUNCHED", "Se ha planificado un trabajo para actualizar {0}. Para supervisar el progreso de este trabajo, pulse en Visualizar propiedades en el mensaje precedente."}, 
    {"UPDATE_PRODUCT_LAUNCHED_NOTE", "<b>Nota:</b> cuando el trabajo finalice, reinicie el servidor {0} para activar las actualizaciones."}, 
    {"UPDATE_PRODUCT_LEARN_MORE", "Más información"},
    {"UPDATE_PRODUCT_CONNECTION_SETTINGS", "Valores de conexión"},    
    {"UPDATE_PRODUCT_RESTARTHELP", "Más información acerca del reinicio del servidor {0}"}, 
    {"UPDATE_LEARN_MORE_FSM", "Obtenga más información sobre la comprobación y actualización del firmware de {0}."}, 
    {"UPDATE_PRODUCT_STOPTEXT", "Si tiene conectividad a Internet limitada, pulse en Detener para instalar las actualizaciones desde otra ubicación."}, 
    {"UPDATE_PRODUCT_BACKUPTEXT", "Se recomienda realizar una copia de seguridad de los datos esenciales de {0} antes de realizar la actualización."}, 
    {"UPDATE_PRODUCT_BACKUPLINK", "Más información acerca de la copia de seguridad de {0}"},
    {"UPDATE_PRODUCT_READMETEXT", "Es posible que haya notas de release importantes para esta actualización."}, 
    {"UPDATE_PRODUCT_READMELINK", "Consultar información importante sobre la actualización de {0}"}, 
    
    {"WIZARD_SHOWWELCOMEPAGE", "Mostrar esta página de bienvenida la siguiente vez"},
    {"REQUIRED_FIELD_LABEL", "Campo necesario"},

    {"ALL_SYSTEMS_LABEL", "Todos los sistemas"},
    {"UPDATEGROUPS_HOME_LABEL", "Grupos de actualizaciones"},
    {"UPDATES_HOME_LABEL", "Actualizaciones"},

    // Bar chart labels
    {"CHART_TITLE", "Diagrama de conformidad de actualizaciones del sistema"},
    {"CHART_DATASET_DEFAULT_LABEL", "No hay ninguna información disponible"},
    {"CHART_DATASET_DEFAULT_DESCRIPTION", "No existe información de conformidad del sistema disponible"},
    {"CHART_DATASET_UNKNOWN_LABEL", "Sistemas desconocidos a los que no se puede acceder o que no tienen inventario recopilado"},
    {"CHART_DATASET_UNKNOWN_DESCRIPTION", "No se puede acceder a estos sistemas o no tienen inventario recopilado"},
    {"CHART_DATASET_HEALTHY_LABEL", "Aceptar sistemas conformes a sus políticas"},
    {"CHART_DATASET_HEALTHY_DESCRIPTION", "Estos son los sistemas cuyo estado es correcto"},
    {"CHART_DATASET_INFO_LABEL", "Sistemas de información que no tienen una actualización con un nivel de gravedad bajo"},
    {"CHART_DATASET_INFO_DESCRIPTION", "Estos son los sistemas cuyo estado es informativo"},
    {"CHART_DATASET_WARNING_LABEL", "Sistemas de aviso que no tienen una actualización con un nivel de gravedad de aviso"},
    {"CHART_DATASET_WARNING_DESCRIPTION", "Éstos son los sistemas con un estado de aviso"},
    {"CHART_DATASET_CRITICAL_LABEL", "Sistemas críticos que no tienen una actualización con un nivel de gravedad crítico"},
    {"CHART_DATASET_CRITICAL_DESCRIPTION", "Éstos son los sistemas cuyo estado es crítico"},
    {"CHART_DATASET_DISABLED_LABEL", "Inhabilitado"},
    {"CHART_DATASET_DISABLED_VALUE", "No hay sistemas supervisados"},
    {"CHART_TASK_LABEL", "Ver conformidad de sistema"},
    {"CHART_TASK_DESCRIPTION", "La tarea inicia los resultados de conformidad de sistema para los sistemas seleccionados"},
    
    {"PERSPECTIVE_UPDATES", "Actualizaciones"},
    {"PERSPECTIVE_UPDATECOLLECTION", "Actualizaciones de miembros"},

    // Tree node types
    {"UPDATE_DISTRIBUTE_OPTION_NODE_TYPE", "Opciones de distribución de instalación"},
    {"UPDATE_DISTRIBUTE_OPTION_NODE_DESC", "Opciones de distribución de instalación para actualizaciones"},
    {"UPDATE_INSTALL_OPTION_NODE_TYPE", "Opciones de instalación"},
    {"UPDATE_INSTALL_OPTION_NODE_DESC", "Opciones de instalación para actualizaciones"},
    {"UPDATE_INSTALL_RESTART_NODE_TYPE", "Reinicio de la instalación"},
    {"UPDATE_INSTALL_RESTART_NODE_DESC", "Valor de reinicio del sistema para instalación de actualización"},
    {"MANUAL_UPDATE_NODE_TYPE", "Actualización manual"},
    {"MANUAL_UPDATE_NODE_DESC", "Una actualización que requiere la instalación o desinstalación manual"},
    {"UPDATE_COMPLIANCE_ISSUE_NODE_TYPE", "Incidencia de conformidad de actualización"},
    {"UPDATE_COMPLIANCE_ISSUE_NODE_DESC", "Una incidencia de conformidad de actualización con un sistema"},
    {"UPDATE_COMPLIANCE_NODE_TYPE", "Comprobación de conformidad de actualización"},
    {"UPDATE_COMPLIANCE_NODE_DESC", "Comprobación de conformidad de una política de conformidad del sistema"},
    {"UPDATE_UPLOAD_STATUS_NODE_TYPE", "Estado de carga de actualización"},
    {"UPDATE_UPLOAD_STATUS_NODE_DESC", "El estado de carga de una actualización"},

    {"UPDATE_COMMONAGENT", "Agente común de {0}"},
    {"UPDATE_COMMONAGENT_WIN", "Agente común de {0} para Windows"},
    {"UPDATE_COMMONAGENT_XLINUX", "Agente común de {0} para xLinux"},
    {"UPDATE_COMMONAGENT_PLINUX", "Agente común de {0} para pLinux"},
    {"UPDATE_COMMONAGENT_ZLINUX", "Agente común de {0} para zLinux"},
    {"UPDATE_COMMONAGENT_AIX", "Agente común de {0} para AIX"},
    {"UPDATE_COMMONAGENT_IBMI", "Agente común de {0} para IBM i"},

    // Message IDs
    {"ID_MESSAGE_003", "ATKUPD003E No se ha podido ejecutar la tarea debido a un error. Intente de nuevo la tarea."},
    {"ID_MESSAGE_004", "ATKUPD004E No se puede localizar un servicio necesario. Reinicie la aplicación y vuelva a intentar la operación."},
    {"ID_MESSAGE_005", "ATKUPD005E No se han podido leer los valores almacenados. Verifique que los valores son correctos antes de continuar."},
    {"ID_MESSAGE_006", "ATKUPD006E No se han podido guardar los valores. Es posible que los cambios no se hayan guardado. Cierre el panel actual y vuelva a intentar la operación."},
    {"ID_MESSAGE_007", "ATKUPD007E No se han podido recuperar los problemas de conformidad para los sistemas seleccionados.Recopile inventario para los sistemas para volver a evaluar la conformidad."},
    {"ID_MESSAGE_008", "ATKUPD008E No se han podido mostrar los detalles del problema de conformidad seleccionado. Recopile inventario para el sistema para volver a evaluar la conformidad."},
    {"ID_MESSAGE_010", "ATKUPD010E Debe especificar un valor en el campo Nombre."}, 
    {"ID_MESSAGE_011", "ATKUPD011E El nombre ya se está utilizando."}, 
    {"ID_MESSAGE_012", "ATKUPD012E Se ha producido un error al crear el nuevo grupo de actualizaciones. Seleccione un nombre diferente y vuelva a intentarlo."}, 
    {"ID_MESSAGE_014", "ATKUPD014E El sistema seleccionado no tiene hardware o software que {0} pueda actualizar actualmente. Asegúrese de que el inventario de sistema sea actual para estos sistemas si éstos tienen hardware o software soportado."}, 
    {"ID_MESSAGE_015", "ATKUPD015E Ninguno de los sistemas seleccionados tiene hardware o software que {0} pueda actualizar actualmente. Asegúrese de que el inventario de sistema sea actual para estos sistemas si éstos tienen hardware o software soportado."}, 
    {"ID_MESSAGE_016", "ATKUPD016W Uno o más de de los sistemas seleccionados no tiene hardware o software que {0} pueda actualizar actualmente. Los tipos de actualización disponibles no se listarán para estos sistemas."}, 
    {"ID_MESSAGE_020", "ATKUPD020E El campo Nombre de host del proxy no puede estar en blanco."},
    {"ID_MESSAGE_021", "ATKUPD021E El valor del campo de nombre de host del proxy no puede contener el carácter \"{0}\"."}, 
    {"ID_MESSAGE_022", "ATKUPD022E El valor del campo de nombre de host del proxy no puede superar los 255 caracteres."}, 
    {"ID_MESSAGE_023", "ATKUPD023E El campo Puerto del proxy no puede estar en blanco."},
    {"ID_MESSAGE_024", "ATKUPD024E El valor del campo de puerto del proxy debe ser un número entero entre 1 y 65535."}, 
    {"ID_MESSAGE_025", "ATKUPD025E El valor del campo de nombre de host del proxy no es una dirección IPV6 válida."}, 
    {"ID_MESSAGE_026", "ATKUPD026E El campo de nombre de host del proxy no puede estar en blanco."}, 
    {"ID_MESSAGE_027", "ATKUPD027E El campo de contraseña del proxy no puede estar en blanco."}, 
    {"ID_MESSAGE_028", "ATKUPD028E No se han podido leer las credenciales de usuario para el proxy."}, 
    {"ID_MESSAGE_029", "ATKUPD029E No se han podido almacenar las credenciales de usuario del proxy."}, 
    {"ID_MESSAGE_035", "ATKUPD035E El valor del campo Espacio máximo de disco a utilizar debe ser 1 MB o más."}, 
    {"ID_MESSAGE_036", "ATKUPD036E El valor del campo \"Espacio máximo de disco a utilizar\" no se ha reconocido como un número válido. El campo debe contener un número entero entre 1 y {0}."}, 
    {"ID_MESSAGE_037", "ATKUPD037E El valor del campo \"Espacio máximo de disco a utilizar\" debe ser mayor que la cantidad de espacio que ocupan los archivos de actualizaciones en el servidor de gestión. Actualmente los archivos de actualizaciones ocupan {0} MB."}, 
    {"ID_MESSAGE_038", "ATKUPD038E El servidor de gestión no se ha encontrado. Detecte el sistema en el que se está ejecutando el servidor de gestión y reintente la operación."}, 
    {"ID_MESSAGE_042", "ATKUPD042E Ha fallado la supresión para la actualización \"{0}\". Intente volver a emitir el mandato siguiente en la línea de mandatos: \"smcli cleanupd -u {1}\"."}, 
    {"ID_MESSAGE_043", "ATKUPD043E No se ha encontrado la actualización \"{0}\" en la ubicación \"{1}\"."}, 
    {"ID_MESSAGE_044", "ATKUPD044E No se ha encontrado el archivo \"{0}\"."}, 
    {"ID_MESSAGE_045", "ATKUPD045E La documentación que se está visualizando ya no se puede encontrar."}, 
    {"ID_MESSAGE_046", "ATKUPD046E No se ha podido leer el archivo \"{0}\" para mostrarlo."}, 
    {"ID_MESSAGE_050", "ATKUPD050E Seleccione al menos una actualización."},
    {"ID_MESSAGE_053", "ATKUPD053E Seleccione como mínimo un grupo para continuar."},
    {"ID_MESSAGE_056", "ATKUPD056E Seleccione al menos un sistema para continuar."},
    {"ID_MESSAGE_057", "ATKUPD057E Seleccione al menos una actualización para continuar."},
    {"ID_MESSAGE_061", "ATKUPD061E El campo de espacio máximo de disco no puede superar los {0} MB."}, 
    {"ID_MESSAGE_062", "ATKUPD062E Se ha producido un error al cargar la información que se utiliza para visualizar la página. Cierre la página actual y reintente la operación."}, 
    {"ID_MESSAGE_067", "ATKUPD067E Ya no se pueden encontrar las actualizaciones seleccionadas. La descarga no puede continuar."}, 
    {"ID_MESSAGE_068", "ATKUPD068W El espacio que utilizan las actualizaciones en \"{0}\" ha superado el tamaño máximo permitido."}, 
    {"ID_MESSAGE_069", "ATKUPD069W El espacio disponible en \"{0}\" es menor que la cantidad de espacio que requieren las actualizaciones seleccionadas."}, 
    {"ID_MESSAGE_070", "ATKUPD070E Seleccione al menos un tipo de actualización para continuar."},
    {"ID_MESSAGE_073", "ATKUPD073I Ha seleccionado uno o varios grupos de sistemas. Dado que los miembros de cada grupo se determinan cuando se ejecuta la tarea, no se pueden seleccionar los miembros de los grupos para resolver las actualizaciones dependientes."}, 
    {"ID_MESSAGE_074", "ATKUPD074I Ha seleccionado uno o varios grupos de actualizaciones. Dado que los miembros de cada grupo se determinan cuando se ejecuta la tarea, no se mostrarán las actualizaciones dependientes de los miembros del grupo de actualizaciones."}, 
    {"ID_MESSAGE_075", "ATKUPD075I Están seleccionados uno o más grupos de sistemas. Debido a que los miembros de cada grupo se determinan cuando se ejecuta la tarea, no se muestra información de reinicio para los miembros de los grupos."}, 
    {"ID_MESSAGE_076", "ATKUPD076I Están seleccionados uno o más grupos de grupo de actualización. Debido a que los miembros de cada grupo se determinan cuando se ejecuta la tarea, no se muestra información de reinicio para los miembros de los grupos."}, 
    {"ID_MESSAGE_077", "ATKUPD077W No se ha podido reiniciar automáticamente el sistema del servidor de gestión. Reinicie manualmente el sistema del servidor de gestión una vez se haya completado la instalación."}, 
    {"ID_MESSAGE_078", "ATKUPD078W No se ha podido reiniciar automáticamente el sistema del servidor de gestión. Reinicie manualmente el sistema del servidor de gestión una vez se haya completado la desinstalación."}, 
    {"ID_MESSAGE_080", "ATKUPD080E Todavía quedan {0} actualizaciones que es necesario descargar."}, 
    {"ID_MESSAGE_081", "ATKUPD081I No se necesitan actualizaciones en los sistemas seleccionados. Recopile el inventario y compruebe si hay actualizaciones para garantizar que no se necesitan nuevas actualizaciones o pulse el enlace \"Mostrar todas las actualizaciones instalables...\" para visualizar todas las actualizaciones que se pueden instalar."}, 
    {"ID_MESSAGE_082", "ATKUPD082I No se han instalado actualizaciones en los sistemas seleccionados. Recopile el inventario y compruebe las actualizaciones para asegurarse de que no existen actualizaciones nuevas instaladas."}, 
    {"ID_MESSAGE_083", "ATKUPD083W Hay {0} actualizaciones necesarias que requieren una instalación manual. La tarea de instalación fallará a menos que estas actualizaciones se instalen manualmente."}, 
    {"ID_MESSAGE_084", "ATKUPD084W Hay {0} actualizaciones necesarias que requieren una instalación manual. La tarea de distribución de instalación fallará a menos que estas actualizaciones se instalen manualmente."}, 
    {"ID_MESSAGE_085", "ATKUPD085W Hay {0} actualizaciones dependientes que requieren desinstalación manual. La tarea de desinstalación fallará a menos que estas actualizaciones se desinstalen manualmente."}, 
    {"ID_MESSAGE_086", "ATKUPD086W Uno o varios de los sistemas seleccionados están bloqueados o fuera de línea y no se pueden visualizar.Asegúrese de que todos los sistemas seleccionados estén desbloqueados y tengan el inventario recopilado."}, 
    {"ID_MESSAGE_087", "ATKUPD087I No se ha encontrado ninguna actualización necesaria para {0}. Pulse Comprobar si hay actualizaciones para verificar si ha habido alguna actualización nueva."},
    {"ID_MESSAGE_088", "ATKUPD088I No hay actualizaciones disponibles para los sistemas seleccionados.Recopile el inventario y compruebe las actualizaciones para asegurarse de que no hay actualizaciones nuevas disponibles."}, 
    {"ID_MESSAGE_089", "ATKUPD089I Se actualizarán todas las particiones escalables del sistema escalable."}, 
    {"ID_MESSAGE_090", "ATKUPD090E Se ha producido un error al leer las políticas de conformidad para \"{0}\". Asegúrese de que los datos sean correctos y guarde la política."}, 
    {"ID_MESSAGE_091", "ATKUPD091E No se han podido leer los datos desde la sesión actual. Finalice la sesión y vuelva a iniciarla antes de volver a intentar la operación."},
    {"ID_MESSAGE_092", "ATKUPD092E Se ha producido un error al guardar las políticas de conformidad para \"{0}\". Asegúrese de que los datos sean correctos e intente volver a guardar la política."}, 
    {"ID_MESSAGE_093", "ATKUPD093E Se ha producido un error al crear las políticas de conformidad para el sistema o grupos de sistemas seleccionados. Cierre el panel actual y vuelva a intentar la operación."}, 
    {"ID_MESSAGE_094", "ATKUPD094W No se han podido recuperar las opciones avanzadas para \"{0}\". Las opciones avanzadas de la actualización no están disponibles."}, 
    {"ID_MESSAGE_095", "ATKUPD095W El asistente de instalación no puede continuar porque algunas actualizaciones requieren instalación manual."}, 
    {"ID_MESSAGE_096", "ATKUPD096W El asistente de desinstalación no puede continuar porque algunas actualizaciones requieren desinstalación manual."}, 
    {"ID_MESSAGE_097", "ATKUPD097E No se puede encontrar la actualización para esta recomendación. Recopile el inventario para renovar la información de conformidad de este sistema y vuelva a intentar la tarea."}, 
    {"ID_MESSAGE_098", "ATKUPD098E Se han encontrado más de una actualización para esta recomendación. Recopile el inventario para renovar la información de conformidad de este sistema y vuelva a intentar la tarea."}, 
    {"ID_MESSAGE_099", "ATKUPD099W El asistente de distribución de la instalación no puede continuar ya que las actualizaciones necesarias requieren la instalación manual."}, 
    {"ID_MESSAGE_100", "ATKUPD100E Se ha producido un error interno al cargar los requisitos de la actualización.Cierre el panel actual y vuelva a intentar la operación."}, 
    {"ID_MESSAGE_101", "ATKUPD101E Se ha producido un error interno al cargar los problemas de conformidad. Cierre el panel actual y vuelva a intentar la operación."}, 
    {"ID_MESSAGE_103", "ATKUPD103W La actualización seleccionada \"{0}\" está en la colección de actualizaciones \"{1}\". Se recomienda que se instale la colección de actualizaciones."}, 
    {"ID_MESSAGE_104", "ATKUPD104W Las actualizaciones seleccionadas contienen {0} actualizaciones que están en una o más colecciones de actualizaciones. Se recomienda instalar colecciones de actualizaciones en lugar de instalar los miembros individuales de una colección de actualizaciones."}, 
    {"ID_MESSAGE_105", "ATKUPD105W La actualización seleccionada \"{0}\" está en la colección de actualizaciones \"{1}\". Se recomienda que se desinstale la colección de actualizaciones."}, 
    {"ID_MESSAGE_106", "ATKUPD106W Las actualizaciones seleccionadas contienen {0} actualizaciones que están en una o más colecciones de actualizaciones. Se recomienda desinstalar colecciones de actualizaciones en lugar de desinstalar los miembros individuales de una colección de actualizaciones."}, 
    {"ID_MESSAGE_107", "ATKUPD107W No se ha recopilado el inventario para el sistema seleccionado \"{0}\". Se debe recopilar el inventario antes de que esta página pueda mostrar información exacta. Pulse en el botón \"Recopilar inventario\" para recopilar el inventario para este sistema."}, 
    {"ID_MESSAGE_108", "ATKUPD108W No se ha recopilado el inventario para alguno de los sistemas seleccionados. Se debe recopilar el inventario antes de que esta página pueda mostrar información exacta. Pulse en el botón \"Recopilar inventario\" para recopilar el inventario para estos sistemas."}, 
    {"ID_MESSAGE_110", "ATKUPD110W Debe reiniciar manualmente el servidor de gestión {0} después de que se complete esta instalación para que las actualizaciones surtan efecto. El trabajo de instalación se iniciará cuando termine este asistente."}, 
    {"ID_MESSAGE_111", "ATKUPD111W Una vez completado el asistente y finalizado el trabajo de instalación resultante, reinicie manualmente los sistemas IBM i para inicializar las actualizaciones en esos sistemas."}, 
    {"ID_MESSAGE_114", "ATKUPD114I No se han encontrado resultados. Es posible que encuentre nuevas actualizaciones ejecutando una comprobación de actualizaciones."}, 
    {"ID_MESSAGE_115", "ATKUPD115I No se ha ejecutado una comprobación de actualizaciones. Ejecute una comprobación de actualizaciones para ver información acerca de las nuevas actualizaciones."}, 
    {"ID_MESSAGE_116", "ATKUPD116I Se ha producido un error al recuperar las actualizaciones para el período de tiempo seleccionado."}, 
    {"ID_MESSAGE_117", "ATKUPD117E No se ha configurado un valor para una o más actualizaciones seleccionadas.Visite el panel de valores de actualización y asegúrese de que los valores sean correctos."}, 
    {"ID_MESSAGE_118", "ATKUPD118E La ficha Valores de \"{0}\" debe estar completa para poder instalar las actualizaciones seleccionadas."},
    {"ID_MESSAGE_120", "ATKUPD120E Se ha producido un error al recuperar los tipos de actualizaciones disponibles. Cierre el panel actual y vuelva a intentar la operación."}, 
    {"ID_MESSAGE_121", "ATKUPD121E Se ha producido un error al guardar los tipos de actualizaciones. Reintente la operación."},
    {"ID_MESSAGE_122", "ATKUPD122E Se ha producido un error al planificar la tarea de comprobación de actualizaciones. Intente ejecutar de nuevo la tarea."}, 
    {"ID_MESSAGE_123", "ATKUPD123E Se ha producido un error interno al calcular las actualizaciones necesarias. Cierre el asistente y vuelva a intentar la operación."}, 
    {"ID_MESSAGE_124", "ATKUPD124E Se ha producido un error al recuperar la información de reinicio del sistema. Cierre el asistente y vuelva a intentar la operación."}, 
    {"ID_MESSAGE_125", "ATKUPD125E Se ha producido un error al planificar la tarea de instalación. Intente ejecutar de nuevo la tarea."}, 
    {"ID_MESSAGE_130", "ATKUPD130W Se han seleccionado más de 10 actualizaciones que requieren una descarga manual. Sólo se mostrarán las primeras 10."}, 
    {"ID_MESSAGE_131", "ATKUPD131I Se han suprimido los archivos de instalación de las actualizaciones seleccionadas. Puede volver a descargar o importar las actualizaciones para restaurarlas."},
    {"ID_MESSAGE_135", "ATKUPD135W Los sistemas seleccionado no tiene hardware o software que pueda actualizar{0}. Si esto ha cambiado desde la última recopilación de inventario, vuelva a recopilar el inventario del sistema e inténtelo de nuevo."}, 
    {"ID_MESSAGE_136", "ATKUPD136W Se está ejecutando una comprobación de actualizaciones en este momento. Las actualizaciones que se muestran en esta página pueden cambiar cuando el trabajo se complete."}, 
    {"ID_MESSAGE_137", "ATKUPD137W Actualmente el gestor de actualizaciones está calculando las actualizaciones que necesitan sus sistemas. Este proceso puede tardar mucho tiempo en completarse y puede cambiar qué actualizaciones se visualizan en la página."}, 
    {"ID_MESSAGE_138", "ATKUPD138E Se ha seleccionado una actualización, {0}, que no es de dispositivos para un sistema de dispositivos. No se permite instalar la actualización."}, 
    {"ID_MESSAGE_139", "ATKUPD139W Se está ejecutando una importación de actualizaciones en este momento. Las actualizaciones que se muestran en esta página pueden cambiar cuando el trabajo se complete."}, 
    {"ID_MESSAGE_140", "ATKUPD140E Ya se está ejecutando una instalación de actualización. Seleccione el botón Visualizar propiedades para ver el progreso de la instalación."},
    {"ID_MESSAGE_141", "ATKUPD141I Para actualizar {0}, ejecute {1} pulsando el botón situado más abajo."}, 
    {"ID_MESSAGE_148", "ATKUPD148I Se han corregido todos los errores. Pulse el botón Siguiente para continuar."},
    {"ID_MESSAGE_149", "ATKUPD149I Se ha completado correctamente la prueba de conexión a Internet."},
    {"ID_MESSAGE_160", "ATKUPD160W El estado de conformidad de \"{0}\" es desconocido. Para calcular el estado de conformidad, el sistema debe estar desbloqueado y tener recopilado inventario."}, 
    {"ID_MESSAGE_161", "ATKUPD161W Existen sistemas {0} con un estado de conformidad desconocido. Para calcular el estado de conformidad, los sistemas deben estar desbloqueados y tener recopilado inventario."}, 
    {"ID_MESSAGE_180", "ATKUPD180E El motor de búsqueda no ha podido devolver los resultados. Cierre el panel y vuelva a intentar la operación."}, 
    {"ID_MESSAGE_182", "ATKUPD182E La vía de acceso especificada o el nombre de archivo no se pueden encontrar o no están accesibles."}, 
    {"ID_MESSAGE_184", "ATKUPD184W La ubicación de almacenamiento no tiene el máximo de espacio libre en disco especificado."}, 
    {"ID_MESSAGE_185", "ATKUPD185E Ha fallado la comprobación de nuevas actualizaciones. Asegúrese de que hay conexión a Internet e inténtelo de nuevo."},
    {"ID_MESSAGE_186", "ATKUPD186E El servidor y el agente de {0} deben actualizarse al mismo tiempo. Seleccione la actualización del servidor {1}, y vuelva a intentar la instalación."}, 
    {"ID_MESSAGE_187", "ATKUPD187E El servidor y el agente de {0} deben actualizarse al mismo tiempo. Seleccione la actualización del agente, {1}, y vuelva a intentar la instalación."},
    {"ID_MESSAGE_190", "ATKUPD190I Se ha iniciado un trabajo para migrar tras error y actualizar automáticamente el nodo pasivo. El entorno de alta disponibilidad no estará disponible mientras se está actualizando el nodo pasivo."}, 
    {"ID_MESSAGE_191", "ATKUPD191I Se ha iniciado un trabajo para actualizar el nodo pasivo. El nodo pasivo no estará disponible mientras se esté actualizando."}, 
    };

    /**
     * ListResourceBundle calls this method the first time a key is looked up or keys are listed,
     * and copies the rows into its internal map. Later lookups use that map, and getBundle
     * normally caches the bundle instance. For example, getString("BUTTON_OK") returns "Aceptar",
     * and getString("CONTEXTMENU_UPDATEPROFILES") returns "Grupos de actualizaciones" even though
     * no constant names that key. A key absent here goes to the parent bundle, and getString
     * throws MissingResourceException if no bundle in the chain has it.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call, not a copy. A caller that changed its rows
        // would change the source table for every bundle instance built from it afterwards.
        return CONTENTS;
    }
}
