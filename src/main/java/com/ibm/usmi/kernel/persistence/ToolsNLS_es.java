/*
 * Supplies the Spanish texts for the message keys defined in the base ToolsNLS bundle.
 * ResourceBundle.getBundle selects it for locales whose language is "es", and for es_ES or es_MX
 * when no more specific class exists, with ToolsNLS as its parent. Keys are matched by exact
 * string, so any key missing here falls back to the parent's English value. Values keep the base
 * placeholder style, and multi-line texts such as "helpmessage" use \n escapes that print as line
 * breaks. The caller that formats a value must use MessageFormat for {n} markers and String.format
 * for %s markers, exactly as for the English text.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * This is the strings-resource file for the com/ibm/usmi/kernel/persistence 
 * package. 
 */
public class ToolsNLS_es extends ListResourceBundle {

    /**
     * Return the strings.
     * 
     * @return  The strings.
     */
     public Object[][] getContents() {
         // Returns the Spanish pairs for ListResourceBundle's key lookup. Word order differs from
         // English but arguments stay bound by index. Example: "save" is "Se ha realizado
         // [save.{0}] {1}", so MessageFormat.format with "3" and "ok" yields "Se ha realizado
         // [save.3] ok", while the English value puts the verb between the markers.
         // "nostartscript" keeps three %s markers in the same sequence as the base, so
         // String.format with the same three arguments fills them in the same order.
         return contents;
     }
     
     /**
      * String list. 
      */
     private static final Object[][] contents = {

         {"cfgdbcmd", "el código de retorno de cfgdbcmd es %s"},
         {"badarguments", "Han pasado argumentos no válidos\nEscriba smreset -h para obtener más ayuda"},
         {"cachefail", "Restaurar: El almacenamiento en memoria caché de recursos ha fallado: {0}"},
         {"ioerestore", "Restaurar: Excepción de entrada/salida: {0}"},
         {"cnfrest", "No se ha podido encontrar el archivo de restauración save.*."},
         {"cnff", "Restaurar: No se ha podido encontrar el siguiente archivo: {0} "},
         {"norestdir", "No se ha podido encontrar el directorio de restauración."},
         {"dberrnsa", "Error al intentar limpiar la base de datos. El servicio no está disponible."},
         {"options", "Utilice las siguientes opciones entre corchetes o escriba una vía de acceso absoluta a un archivo de salvar."},
         {"jpaclean", "Limpieza de la base de datos de JPA"},
         {"dberrclean", "Error al intentar limpiar la base de datos."},
         {"success", "La operación de restablecer se ha completado satisfactoriamente."},
         {"usmsrest", "usmsrestore [archivoguardar]"},
         {"rescollfail", "Restaurar: La recopilación de recursos ha fallado: {0}"},
         {"dbnotsave", "La colección de base de datos no se ha guardado."},
         {"nosupportonwpar", "IBM Systems Director no se admite en la WPAR"},
         {"checkstatus", "El proceso de inicio puede tardar un momento. Utilice smstatus para comprobar si el servidor está activo"},
         {"areyousure", "Esta operación revertirá la base de datos IBM Systems Director y el servidor al estado de instalación. Para continuar, escriba \"1\" para sí \"0\" para no."},
         {"cndf", "No se ha podido suprimir el siguiente archivo: {0}"},
         {"copyfail", "No se han podido copiar los datos. Cancelando la operación de guardar."},
         {"servicefail", "Guardar: El almacenamiento en memoria caché de recursos ha fallado: {0}"},
         {"nostartscript", "No se puede encontrar %s en /etc/init.d o /etc/rc.d/init.d\no %s no tiene permisos de ejecución.\n%s no se puede iniciar."},
         {"isrunning", "El servidor está en ejecución. Cierre el servidor y, si es aplicable, la base de datos, antes de utilizar este programa de utilidad."},
         {"helpmessage", "Sintaxis: smreset [-h | -? | --help] [-l] [-noprompt]\ndonde -h | -? | --help imprime el mensaje de ayuda\ndonde -l muestra los mensajes de error en la consola.\ndonde -noprompt inhabilita la solicitud \"¿está seguro?\". \nsmreset revierte la base de datos de IBM Director y la persistencia del servidor al estado instalado."},
         {"cncdata", "No se han podido copiar todos los archivos de datos. Cancelando la operación de restaurar."},
         {"noparent", "El archivo de restauración no tienen ningún directorio padre."},
         {"ioe", "Guardar: Excepción de entrada/salida: {0}"},
         {"nosave", "No se ha especificado ningún archivo de guardar."},
         {"save", "Se ha realizado [save.{0}] {1}"},
         {"cnfdd", "No se ha podido encontrar el directorio de datos. El restablecimiento ha fallado."},
         {"\t", ""},
         {"noservice", "No se ha encontrado el servicio de almacenamiento en memoria caché. No se ha guardado ningún dato."},
         {"cndallreset", "No se han podido suprimir todos los archivos de datos. Cancelando la operación de restablecer."},
         {"cndall", "No se han podido suprimir todos los archivos de datos. Cancelando la operación de restaurar."},
         {"filenotfound", "Guardar: No se ha podido encontrar el siguiente archivo: {0}"},
            
     };


}
