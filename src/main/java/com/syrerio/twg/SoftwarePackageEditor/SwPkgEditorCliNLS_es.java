/*
 * Supplies the Spanish texts for the impuapkg command-line tool, keyed exactly like the English,
 * German and French classes. ResourceBundle.getBundle chooses this class for a Spanish locale by
 * the _es suffix. The values cover the usage summary and full manual page, status lines for each
 * import step, and error messages that name the package, file or category involved. A lookup
 * reaches this table only through the superclass, which loads it lazily through getContents and
 * then answers from its own map.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle with one static table and no other fields or logic. Lookups, key
 * sets and parent fallback are inherited behaviour.
 */
public class SwPkgEditorCliNLS_es extends ListResourceBundle {
    /**
     * The superclass invokes this when a lookup first needs data, not at construction. After that
     * first read the table is not consulted again.
     */
    @Override
    public Object[][] getContents() {
        // Gives back the same static array on every call. The superclass copies its pairs, so
        // later calls have no effect on lookups already served.
        return contents;
    }

    /**
     * Rows pair a key with a String value. Keys match case-sensitively, so each must be spelled
     * exactly as written here. Splitting a value across several concatenated literals does not
     * change it. Only the characters count: the long runs of spaces in the usage text print as
     * written, and the final usage literal carries the -h and --help lines with their own embedded
     * line breaks. The duplicate-package message breaks into two lines. With PkgA as {0} it prints
     * "Error - El paquete de software PkgA ya se ha importado." and then "No se permiten
     * duplicados." on the next line. The exit-status text names the codes 0, 1 and 50 to 53.
     */
    private static final Object[][] contents = {

        {"impuapkg.status.done", "Hecho\n"},

        {"impuapkg.usage",
        "\n" +
        "Uso: dircli impuapkg [-h | -? | --help] [-v] [-L idioma]\n" +
                                     "                                                   -x | --XML nombrearchivo [-r | --response nombrearchivo]\n" +
                                     "\n" +
                                     "                                   -x | --XML\n" +
                                     "                                          Entrada necesaria que es un archivo XML\n" +
                                     "                                   -r | --response\n" +
                                     "                                          Entrada opcional que es el archivo de respuestas alternativo\n" +
                                     "                                   -v | --verbose\n" +
                                     "                                          Graba mensajes detallados en la salida estándar\n" +
                                     "                                   -L | --lang idioma\n" +
                                     "                                          Especifica el entorno local en el que se ejecuta el mandato\n" +
                                     "                                   -h | -?\n Lista la ayuda resumida\n   --help\n          Lista la ayuda completa (equivalente a una página man)\n"},

        {"ibmuapkg.error.noVersion", "Error - El paquete {0} no tiene el campo de versión especificado en el XML."},
        {"ibmuapkg.error.noRebootField", "Error - El paquete {0} no tiene el campo de rearranque especificado en el XML."},
        {"ibmuapkg.error.noSeverityField", "Error - El paquete {0} no tiene el campo de gravedad especificado en el XML."},
        {"ibmuapkg.error.noInstallDirectory", "Error - El paquete {0} no tiene la vía de acceso a la carga útil especificada (installDirectory) en el archivo XML."},

        {"impuapkg.error.invalidTargetOS", "Error - El sistema operativo de destino especificado por el paquete {0} no es válido."},
        {"impuapkg.error.noTargetOS", "Error - El paquete {0} no especifica el sistema operativo para el que se ha seleccionado como destino."},
        {"impuapkg.error.noApplicableMachineTypes", "Error - El paquete {0} no especifica tipos de máquinas aplicables en el XML."},
        {"impuapkg.error.noSilentInstallCmd", "Error - El paquete {0} no especifica el mandato de instalación desatendida necesario para instalarlo."},

        {"impuapkg.error.invalidInstallFile", "Error - No se ha podido hallar el archivo de instalación {0} para el paquete {1}."},
        {"impuapkg.error.invalidRspFile", "Error - No se ha podido hallar el archivo de respuestas {0} para el paquete {1}."},

        {"impuapkg.status.validatingInput", "Validando archivo de entrada {0}"},
        {"impuapkg.status.siPkgFound", "Encontrado paquete SI"},
        {"impuapkg.status.siPkgNotFound", "El paquete SI no existe"},
        {"impuapkg.status.creatingCat", "Creando categoría de paquete de software {0}"},
        {"impuapkg.status.importingPkg", "Importando paquete de software {0}"},

        {"impuapkg.error.categoryCreate", "Error - No se ha podido crear la categoría {0}."},
        {"impuapkg.error.duplicatePkg", "Error - El paquete de software {0} ya se ha importado.\nNo se permiten duplicados."},
        {"impuapkg.error.commError", "Error - No se ha podido establecer comunicación con el servidor."},
        {"impuapkg.error.genError", "Error - Error general al intentar importar el paquete."},
        {"impuapkg.error.IOError", "Error - Se ha producido un error de E/S al intentar importar el paquete."},
        {"impuapkg.error.pkgImportFailure", "Error - Error al importar uno o más paquetes o categorías."},

        {"impuapkg.status.checkForSIpkg", "Comprobando existencia de paquete SI"},
        {"impuapkg.status.pkgImportSuccess", "Todos los paquetes se han importado satisfactoriamente"},

        {"impuapkg.manpage.header",
        "\n" +
        "Mandato impuapkg\n" +
        "\n" +
        "Finalidad:\n" +
        " impuapkg - Importar un paquete del Asistente de actualización de {0}.\n" +
        "\n" +
        "Sinopsis:\n" +
        " dircli impuapkg [-h | -? | --help] [-v] [-L idioma]\n" +
        " -x | --XML nombrearchivo [-r | --response nombrearchivo]\n" +
        "\n" +
        "Descripción:\n" +
        " El mandato impuapkg importa un paquete de a Asistente de actualización de {0}.\n" +
        " Un Asistente de actualización de {0} es un paquete de actualización de xSeries\n" +
        "  o un paquete de Solution Install (SI).\n" +
        "\n" +
        "Operandos:\n" +
        " -x | --XML nombrearchivo\n" +
        " La entrada necesaria para este mandato es el nombre del archivo XML del\n" +
        " paquete de actualización de xSeries, o el nombre del Descriptor de\n" +
        " despliegue de un paquete SI o el nombre del archivo jar/zip que\n" +
        " comprende un paquete SI\n" +
        " Esta entrada puede ser la vía de acceso calificada al archivo o la vía\n" +
        " de acceso relacionada con la ubicación desde la que este mandato se está\n" +
        " ejecutando.\n" +
        "\n" +
        " [-r | --response nombrearchivo]\n" +
        " Esta entrada opcional es el archivo de respuesta alternativo que se utilizará\n" +
        " al importar el paquete.\n" +
        " Esta entrada puede ser la vía de acceso calificada al archivo o la vía\n" +
        " de acceso relacionada con la ubicación desde la que este mandato se está\n" +
        " ejecutando.\n" +
        "\n" +
        "Opciones:"},

        {"impuapkg.manpage.exitCodes",
        "\n" +
        "Estado de salida:\n" +
        " Logro = 0\n" +
        " Error de uso = 1\n" +
        " Paquete no válido = 50\n" +
        " Comprobación(es) de seguridad anómalas en paquete = 51\n" +
        " Archivo de entrada no válido = 52\n" +
        " Anomalía(s) al importar el paquete = 53\n"}

        };
}
