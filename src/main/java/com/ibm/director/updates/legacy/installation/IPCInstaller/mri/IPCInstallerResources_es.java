/*
 * Provides Spanish texts for the installer messages through ListResourceBundle, keyed like the
 * default bundle. ResourceBundle.getBundle chooses this class for Spanish locales and links the
 * default class as its parent. Because every default key also has a row here, a Spanish lookup
 * never falls through to that parent. Keys stay untranslated, and only the values in CONTENTS
 * change per locale.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

/**
 * Spanish Resources
 */

public class IPCInstallerResources_es extends ListResourceBundle {

    /**
     * Spanish legal notice held as a constant only. It is not a CONTENTS row, so bundle lookups
     * cannot return it.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 1999, 2011 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00F3n o la divulgaci\u00F3n est\u00E1n restringidos por el GSA ADP Schedule Contract con IBM Corp."; //$NON-NLS-1$

    /**
     * Fully qualified name of this class, suffix included; renaming or moving the class requires
     * updating it.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_es";

    /**
     * Key strings equal those in the default class, so a key constant from any locale class
     * addresses the matching row here.
     */
    public static final String IPCInstaller_EXTENSION_LABEL = "IPCInstaller_EXTENSION_LABEL";
    /**
     * Maps to the same dotted name string as every other locale table.
     */
    public static final String copyright = "copyright";


    public static final String BLK_FILE_NOT_FOUND = "BLK_FILE_NOT_FOUND";
    public static final String IPC_DISTRIBUTOR_EXCEP = "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP = "IPC_INSTALLER_EXCEP";
    public static final String COULD_NOT_FIND_CLASS = "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE = "COULD_NOT_FIND_BLK_FILE";

    public static final String REDISCOVER_CAS_AGENT = "REDISCOVER_CAS_AGENT";


    /**
     * Gives the superclass the shared static array itself, from which it builds the map that
     * serves lookups.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows are {key, text}. Accented letters are written as backslash-u escapes, which the
     * compiler replaces with single characters before parsing. Hex digits in these escapes are
     * case-insensitive, so the lowercase 00fa and the uppercase 00FA forms used in different rows
     * yield the same character. Each text's leading code token equals the default table's token
     * for that key.
     */
    private static final Object[][] CONTENTS = { {IPCInstaller_EXTENSION_LABEL, "Proveedor de instalaci\u00F3n para agentes LL2 de IBM Systems Director 5.2."},
                                         {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },


                                         {BLK_FILE_NOT_FOUND, "DNZSWD351E La solicitud de instalaci\u00F3n ha fallado porque la actualizaci\u00F3n no se ha distribuido satisfactoriamente en el sistema remoto. Aseg\u00FArese " +
                                                                 "de que est\u00E1 conectado a un protocolo IPC accesible en el sistema remoto y que se puede acceder al sistema. Inicie una solicitud de distribuci\u00F3n de instalaci\u00F3n " +
                                                                 "para distribuir de nuevo la actualizaci\u00F3n en el sistema remoto y reintente la operaci\u00F3n."},
                                         {IPC_DISTRIBUTOR_EXCEP, "DNZSWD352E La solicitud de instalaci\u00F3n ha fallado porque la actualizaci\u00F3n no se ha distribuido satisfactoriamente en el sistema remoto. Aseg\u00FArese " +
                                                                 "de que est\u00E1 conectado a un protocolo IPC accesible en el sistema remoto y que se puede acceder al sistema. Inicie una solicitud de distribuci\u00F3n de instalaci\u00F3n " +
                                                                 "para distribuir de nuevo la actualizaci\u00F3n en el sistema remoto y reintente la operaci\u00F3n."},
                                         {IPC_INSTALLER_EXCEP, "DNZSWD353E Se ha producido un error durante la tarea de instalaci\u00F3n de actualizaci\u00F3n. Aseg\u00farese de que est\u00E1 " +
                                                                 "conectado a un protocolo IPC accesible en el sistema remoto y que se puede acceder al sistema y, a continuaci\u00F3n, reintente la operaci\u00F3n. "+
                                                                 "Si el problema persiste, abra el archivo .dd.xml de la actualizaci\u00F3n y especifique el mandato de instalaci\u00F3n listado para " +
                                                                 "instalar manualmente la actualizaci\u00F3n."},
                                         {COULD_NOT_FIND_CLASS, "DNZSWD354E No se ha podido ubicar un servicio necesario para completar la operaci\u00F3n solicitada. " +
                                                                "Reinicie el servidor y vuelva a intentar la operaci\u00F3n."},
                                         {COULD_NOT_FIND_BLK_FILE, "DNZSWD355E La solicitud de instalaci\u00F3n ha fallado porque la actualizaci\u00F3n no se ha distribuido satisfactoriamente en el sistema remoto. Aseg\u00FArese " +
                                                                   "de que est\u00E1 conectado a un protocolo IPC accesible en el sistema remoto y que se puede acceder al sistema. Inicie una solicitud de distribuci\u00F3n de instalaci\u00F3n " +
                                                                   "para distribuir de nuevo la actualizaci\u00F3n en el sistema remoto y reintente la operaci\u00F3n."},
                                         {REDISCOVER_CAS_AGENT, "DNZSWD357I Se ha producido un error durante la tarea de instalaci\u00F3n de actualizaci\u00F3n. Es posible que exista un problema " +
                                                                   "al reiniciar IBM Systems Director en el sistema remoto. Compruebe la conexi\u00F3n con el sistema remoto y, a continuaci\u00F3n, recopile un inventario de software del " +
                                                                   "sistema y compruebe que la instalaci\u00F3n se ha realizado correctamente. Si el problema persiste, aseg\u00farese de que est\u00E1 conectado a un protocolo IPC accesible " +
                                                                   "en el sistema remoto y que se puede acceder al sistema y, a continuaci\u00F3n, reintente la operaci\u00F3n."},
                                       };



};
