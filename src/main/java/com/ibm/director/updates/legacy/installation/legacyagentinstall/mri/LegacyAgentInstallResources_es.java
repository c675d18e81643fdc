package com.ibm.director.updates.legacy.installation.legacyagentinstall.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the Spanish National Language Support (NLS) message keys and values for the "legacyagentinstall"
 * plugin.
 */
public class LegacyAgentInstallResources_es extends ListResourceBundle
{

    // ***************************************************************************************************
    // *
    // * COPYRIGHT STATEMENTS
    // *
    // ***************************************************************************************************

    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) Copyright IBM Corp. 2006, 2011. Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp."; //$NON-NLS-1$

    /** Class Name Constant. This variable contains the name of this class */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources_es"; //$NON-NLS-1$

    // ***************************************************************************************************
    // *
    // * COPYRIGHT Key Name and values
    // *
    // ***************************************************************************************************

    /** Copyright message key */
    public static final String copyright = "copyright"; //$NON-NLS-1$

    // ***************************************************************************************************
    // *
    // * COMMON ERROR Keys name and values
    // *
    // ***************************************************************************************************

    public static final String LEGACY_AGENT_INSTALL_EXTENSION_LABEL = "LEGACY_AGENT_INSTALL_EXTENSION_LABEL"; //$NON-NLS-1$

    /**
     * The key strings must stay identical to the default bundle's, because lookups compare only
     * the string. A mismatch would bring up the English parent's text.
     */
    public static final String INSTALL_ERROR = "INSTALL_ERROR"; //$NON-NLS-1$
    /**
     * Has no placeholder, so it is used without arguments.
     */
    public static final String NO_UPDATES_TO_INSTALL = "NO_UPDATES_TO_INSTALL"; //$NON-NLS-1$
    public static final String UPDATE_INSTALLED = "UPDATE_INSTALLED"; //$NON-NLS-1$
    /**
     * One argument supplies the quoted package name. The text has no apostrophes, so nothing needs
     * doubling for MessageFormat.
     */
    public static final String INSTALL_MANUALLY = "INSTALL_MANUALLY"; //$NON-NLS-1$
    /**
     * The argument names the resource whose server must be restarted. The identifier before the
     * text matches the other languages.
     */
    public static final String RESTART_AGENT = "RESTART_AGENT"; //$NON-NLS-1$
    /**
     * The system name fills the single quoted slot in the middle of the sentence.
     */
    public static final String NO_IPC_PROTOCOL = "NO_IPC_PROTOCOL"; //$NON-NLS-1$

    // ***************************************************************************************************
    // *
    // * NLS Message content
    // *
    // ***************************************************************************************************
    @Override
    public Object[][] getContents()
    {
        // Gives out the static array unchanged. ListResourceBundle loads it once into a map on
        // first use, and a repeated key in it would keep only the later pair.
        return CONTENTS;
    }

    // ***************************************************************************************************
    // *
    // * Essential MRI Messages (Spanish Language only)
    // *
    // ***************************************************************************************************

    private static final Object[][] CONTENTS = {
            {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"}, //$NON-NLS-1$

            // ***************************************************************************************************
            // *
            // * COMMON ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {LEGACY_AGENT_INSTALL_EXTENSION_LABEL, "Ampliación de instalación de agentes de legado"},

            // ***************************************************************************************************
            // *
            // * INSTALL ERROR Keys name and values
            // *
            // ***************************************************************************************************

            {INSTALL_ERROR, "DNZSWD201W Error durante el proceso de tarea de instalaci\u00f3n: \"{0}\" "},
            {NO_UPDATES_TO_INSTALL, "DNZSWD202W No hay actualizaciones a instalar"}, //$NON-NLS-1$ 
            {UPDATE_INSTALLED,
                    "DNZSWD203W La actualizaci\u00f3n se ha instalado satisfactoriamente: \"{0}\" "},
            {INSTALL_MANUALLY,
                    "DNZSWD204I Debido a errores en el agente, la actualizaci\u00f3n debe aplicarse manualmente. Instale el paquete siguiente en el sistema de destino: \"{0}\" "},
            {RESTART_AGENT,
                    "DNZSWD205I Para sincronizarla versi\u00f3n de Director Agent almacenado en memoria cach\u00e9 con la versi\u00f3n actual, debe reiniciar el servidor de CIM en el Director Agent en el siguiente recurso: \"{0}\". Cuando se haya completado el reinicio, recopile el inventario en el recurso de destino para resolver los problemas de conformidad."},
            {NO_IPC_PROTOCOL,
                    "DNZSWD206W No se puede acceder al protocolo de comunicaci\u00f3n del sistema \"{0}\" o no est\u00e1 soportado. Con\u00e9ctese a un protocolo IPC accesible y reintente la operaci\u00f3n."},
    };
}
