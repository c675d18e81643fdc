/*
 * Supplies the Spanish texts of the compliance console as a java.util.ListResourceBundle. Public
 * constants name the keys, and getContents hands the inherited lookup the CONTENTS table of key
 * and text pairs. ResourceBundle.getBundle selects this class for a Spanish locale through the _es
 * suffix on the shared base name. It reads the table on the first lookup and resolves each key by
 * exact string match. Entries that contain {0} are MessageFormat patterns that take one argument.
 */
package com.ibm.usmi.console.compliance.mri;

import java.util.ListResourceBundle;

/**
 * NLS-Resource des Complianceplugin
 *
 */
public class ComplianceResources_es extends ListResourceBundle
{
    /**
     * Notice text kept only as a constant; it is not a CONTENTS row, so no getString or getObject
     * call on this bundle returns it.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM " +
                                           "(C) Copyright IBM Corp. 1999, 2013 Reservados todos los derechos " +
                                           "Derechos restringidos de los usuarios del gobierno de EE.UU - "+
                                           "El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract "+
                                           "con IBM Corp.";

    /**
     * Holds the fully qualified name of this class, typed by hand; nothing derives it, so moving
     * or renaming the class means editing this string too.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.compliance.mri.ComplianceResources_es";

    /**
     * Each key constant holds its own name, but most CONTENTS rows spell the key as a literal
     * rather than using the constant. Changing only a constant's value would make lookups through
     * it miss, and getString then throws MissingResourceException unless a parent bundle holds
     * that key.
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
     * Only these three keys are referenced by constant in CONTENTS, so their rows follow a value
     * change made here; the sibling language classes declare their own copies, which must keep the
     * same value for the key to resolve in every locale.
     */
    public static final String ID_MESSAGE_020 = "ID_MESSAGE_020";
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";

    /**
     * ListResourceBundle calls this when it first needs its lookup table and builds its own map
     * from the rows; every row must be a non-null String key followed by a non-null value.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so any write into it changes
        // the rows that later instances of this class load.
        return CONTENTS;
    }

    /**
     * Each row pairs a key with its Spanish text; a key missing here falls back to a parent bundle
     * if one is set. The COMPLIANCE_GROUP_LABEL row ends in a trailing comma, which Java allows
     * and which adds no third element. Embedded quotes are backslash escapes, and each message
     * text starts with an identifier that is the same in every language. With the argument Web01,
     * message 022 formats to ATKCMP022I La política de conformidad para "Web01" se ha guardado y
     * activado correctamente.
     */
    private static final Object[][] CONTENTS =
        {
            {"CONTEXTMENU_COMPLIANCE",  "Conformidad"},
            {"CONTEXTMENU_EDIT",        "Política de conformidad"  },
            {"CONTEXTMENU_ISSUES",      "Problemas de conformidad"},
            {"CONTEXTMENU_RUN",         "Ejecutar conformidad"},
            {"CONTEXTMENU_EDIT_DESCRIPTION",            "Define la política de conformidad para el sistema seleccionado"  },
            {"CONTEXTMENU_ISSUES_DESCRIPTION",     "Muestra problemas de conformidad conocidos y proporciona recomendaciones"},

            {"COMPLIANCE_DESCRIPTION",  "Seleccione un sistema y luego pulse \"Mostrar políticas de conformidad\" para visualizar las políticas de conformidad del sistema."},
            {"COMPLIANCE_SYSTEM_LABEL", "Seleccione la política de actualización deseada para \"{0}\". La conformidad se determina utilizando la información de inventario, de modo que asegúrese de que el inventario está actualizado y es completo. "
                                      + "La política de conformidad seleccionada se guardará y activará sólo cuando pulse el botón \"Guardar\"." },
            {"COMPLIANCE_GROUP_LABEL", "Seleccione la política de actualización deseada para el grupo de sistemas \"{0}\". La conformidad se determina utilizando la información de inventario, de modo que asegúrese de que el inventario está actualizado y es completo. "
                                     + "La política de conformidad seleccionada se guardará y activará sólo cuando pulse el botón \"Guardar\".", },
            {"COMPLIANCE_ISSUES_TITLE",  "La política de conformidad de este recurso ha dado como resultado los problemas siguientes."},
            {"COMPLIANCE_VIEWLABEL",    "Mostrar políticas de conformidad" },

            {"SYSTEMCHOOSER_COMPLIANCESETUP_LABEL", "Seleccionar un sistema para cambiar sus políticas de conformidad:"},
            {"SYSTEMCHOOSER_COMPLIANCEISSUES_LABEL", "Seleccionar un sistema para ver sus problemas de conformidad y las recomendaciones:"},
            {"SYSTEMCHOOSER_LABEL", "Sistema seleccionado:"},

            {"BUTTON_OK",               "Aceptar"},
            {"BUTTON_CANCEL",           "Cancelar"},
            {"BUTTON_SAVE",             "Guardar"},
            {"BUTTON_CLOSE",            "Cerrar"},
            {"BUTTON_YES",              "Sí"},
            {"BUTTON_NO",               "No"},

            {"SAVE_TITLE",              "Guardar"},
            {"SAVE_QUESTION",           "Al cambiar el sistema seleccionado se descartarán los cambios. ¿Desea guardar ahora?"},

            {"SYSTEMGROUPS_HOME_LABEL", "Grupos de sistemas"},
            {"SYSTEM_HOME_LABEL",       "Sistemas"},


            {ID_MESSAGE_020,  "ATKCMP020E Seleccione al menos un sistema para continuar."},
            {ID_MESSAGE_021,  "ATKCMP021I No hay problemas para {0}. Revise la política de conformidad del sistema para trabajar con los valores de conformidad."},
            {ID_MESSAGE_022,  "ATKCMP022I La política de conformidad para \"{0}\" se ha guardado y activado correctamente."},

        };
}
