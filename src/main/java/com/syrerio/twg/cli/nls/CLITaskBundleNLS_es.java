/*
 * Supplies Spanish text for the task commands of a command-line tool, lstask and runtask: usage
 * summaries, usage and execution error messages, manual-page sections and a success message. All
 * of it is held as key and value pairs in one static table that the standard ListResourceBundle
 * machinery reads, so callers look up a message by its key. The _es suffix on the class name
 * follows the ResourceBundle naming convention, so a lookup for a Spanish locale on this bundle's
 * base name can resolve to this class. Keys missing here fall back through the normal parent
 * bundle chain, and if no bundle in that chain has the key, the lookup throws
 * MissingResourceException.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so this class only has to provide the table: the inherited
 * getString, getObject and getKeys methods work off it. Every value here is a String, so callers
 * can use getString for each key. Keys are grouped by prefix: usage.* for short help and usage
 * errors, manpage.* for full manual sections, exec.* for runtime errors and msg.* for normal
 * output. Other locale bundles are expected to use the same key strings so the command code can
 * stay language-neutral.
 */
public class CLITaskBundleNLS_es extends ListResourceBundle {
    private static final Object [][] contents = {

        {"usage.err.OnlyOneOperand",
         "Error de uso: El mandato admite un solo operando.\n" +
         "Utilice la opci\u00F3n --help para obtener m\u00E1s informaci\u00F3n.\n"},

        {"usage.display.lstask",
         "\nUso: dircli lstask [-h | --help] [-L idioma]\n" +
         "\n" +
         "dircli lstask [-L idioma] [-v] [-p | [-i][-o]]\n" +
         "                    -s subtarea\n" +
         "                    [-e ID [-w serie |-N lista |-f archivo | [-n] lista] [-t tipo]\n" +
         "\n" +
         "dircli lstask [-L idioma] [-v] [-p | [-o] [-i]] [-l]\n" +
         "                    [-f archivo | [-T] lista]]\n" +
         "\n" +
         "dircli lstask [-L idioma] [-v] [-E] [-o] [-i]\n" +
         "\n" +
         "-E | --executable\n" +
         "             Lista tareas no interactivas que pueden planificarse\n" +
         "      -e | --exec ID\n" +
         "             Especifica un ID de ejecuci\u00f3n\n" +
         "      -f | --file archivo\n" +
         "             Selecciona como destino los objetos gestionados especificados\n" +
         "             en un archivo o redireccionamiento de entrada est\u00e1ndar\n" +
         "      -h | -?\n" +
         "Lista la ayuda resumida\n" +
         " --help\n" +
         " Lista la ayuda completa (equivalente a una p\u00e1gina man)\n" +
         " -i | --id\n" +
         " Lista el ID de serie de tareas detr\u00e1s del nombre de tareas\n" +
         " -L | --lang idioma\n" +
         " Especifica el entorno local bajo el que se ejecuta el mandato\n" +
         " -l | --long\n" +
         " Visualiza la informaci\u00f3n de tareas en formato largo\n" +
         " -N | --groups lista\n" +
         " Selecciona como destino los grupos especificados en una lista separada por comas de\n" +
         " nombres de grupos o ID\n" +
         " -n | --names lista\n" +
         " Selecciona como destino los objetos gestionados especificados en una lista separada por comas\n" +
         " de nombres de objetos gestionados o ID\n" +
         " -o | --oid\n" +
         " Especifica que se visualice el ID de objeto adem\u00e1s de\n" +
         " otras informaciones\n" +
         " -p | --pipe\n" +
         " Especifica que s\u00f3lo se visualice el ID de objeto\n" +
         " -s | --subtask subtarea\n" +
         " Selecciona como destino una tarea especificando un ID de subtarea, serie de ID de tarea,\n" +
         " serie de ID de subtarea o nombre de subtarea\n" +
         "-T | --tasks lista\n" +
         " Selecciona como destino una lista de tareas separada por comas\n" +
         " -t | --type tipo\n" +
         " Filtra los objetos gestionados seleccionados como destino para seleccionar \u00fanicamente\n" +
         " un tipo espec\u00edfico de objeto gestionado\n" +
         " -v | --verbose\n" +
         " Escribe mensajes detallados en salida est\u00e1ndar\n" +
         " -w | --where serie\n" +
         " Selecciona como destino los objetos gestionados basados en atributos de objetos gestionados\n" +
         " especificados en una sentencia select\n"},

        {"usage.err.NoSubtask",
         "Error de uso: No se ha especificado una subtarea.\n" +
         "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},

        {"manpage.option.option", "\nOpciones:"},

        {"usage.err.InteractSubtaskNoActivations",
         "Error de uso: Las subtareas interactivas no tienen ID de ejecuci\u00f3n.\n" +
         "Utilice la opci\u00f3n --help para obtener m\u00e1s informaci\u00f3n.\n"},

        {"manpage.option.subtask.2",
         "\n" +
         " o  ID de objeto de trabajo exclusivo. Debe especificarse en\n" +
         " formato hexadecimal y puede aplicarse s\u00f3lo a las subtareas no interactivas.\n" +
         "(Las subtareas interactivas tienen un ID de trabajo de 0x0.)\n" +
         " o  Serie de ID de tarea exclusiva. Adopta el formato siguiente:\n" +
         " serie_id_tarea/serie_id_subtarea.\n" +
         "La serie de ID de tarea debe comenzar por un signo de tanto por ciento (%),\n" +
         " por ejemplo, %bluelight.ON/ BlueLight_ON. serie_id_tarea\n" +
         " y serie_id_subtarea pueden ser iguales; si es as\u00ed, deben\n" +
         " especificarse ambas.\n" +
         "o  Serie de ID de subtarea. No es necesario que las series de ID de subtarea sean exclusivas.\n" +
         "La serie de ID de subtarea debe comenzar por un signo de tanto por ciento\n" +
         " (%).\n" +
         "o  Nombre de subtarea. Los nombres de subtarea son espec\u00edficos de entorno local\n" +
         " y es posible que no existan para cada una de las subtareas.\n" +
         "\n" +
         " Se visualiza un error de ejecuci\u00f3n si el valor de subtarea especificado\n" +
         " no se puede utilizar para identificar de modo exclusivo la subtarea. Utilice\n" +
         " la opci\u00f3n verbose para listar los identificadores de subtarea exclusivos.\n"},

        {"manpage.option.subtask.1",
         "\n" +
         " -s | --subtask sub_tarea\n" +
         " Especifica una subtarea espec\u00edfica. sub_tarea es una de las\n" +
         " siguientes:"},

        {"manpage.option.names.1",
         "\n" +
         " -n | --names lista\n" +
         " Selecciona como destino los objetos gestionados para los que se\n" +
         " visualiza el estado de ejecuci\u00f3n para una subtarea espec\u00edfica.\n"},

        {"manpage.option.groups.run.1",
         "\n" +
         " -N | --groups lista\n" +
         " Selecciona como destino los grupos en los que se ejecuta la subtarea.\n"},

        {"manpage.option.id",
         "\n" +
         " -i | --id\n" +
         " Lista la tarea exclusiva o serie de ID de subtarea.\n"},

        {"manpage.runtask.header",
         "\n" +
         "Mandato runtask\n" +
         "\n" +
         "Finalidad:\n" +
         "      runtask - ejecuta una subtarea no interactiva\n" +
         "\n" +
         "Sinopsis:\n" +
         " dircli runtask [-h | --help] [-L idioma]\n" +
         "\n" +
         "dircli runtask [-L idioma] [-v] [-t tipo] [-W segundos]\n" +
         "                     {-a | -w serie | -n lista | -N lista | -f archivo}\n" +
         "                     <subtarea>\n" +
         "\n" +
         "Descripci\u00f3n:\n" +
         "      Ejecuta una tarea no interactiva en los objetos gestionados\n" +
         "seleccionados como destino.\n" +
         " \n" +
         "Operandos:\n" +
         " <subtask>\n" +
         "\n" +
         "La subtarea se puede especificar utilizando uno de los formatos siguientes:\n" +
         " o  ID de objeto de trabajo exclusivo. Debe especificarse en\n" +
         " formato hexadecimal y puede aplicarse s\u00f3lo a las subtareas no interactivas.\n" +
         "(Las subtareas interactivas tienen un ID de trabajo de 0x0.)\n" +
         " o  Serie de ID de tarea exclusiva. Adopta el formato siguiente:\n" +
         " serie_id_tarea/serie_id_subtarea.\n" +
         "La serie de ID de tarea debe comenzar por un signo de tanto por ciento (%),\n" +
         " por ejemplo, %bluelight.ON/ BlueLight_ON. serie_id_tarea\n" +
         " y serie_id_subtarea pueden ser iguales; si es as\u00ed, deben\n" +
         " especificarse ambas.\n" +
         "o  Serie de ID de subtarea. No es necesario que las series de ID de subtarea sean exclusivas.\n" +
         "La serie de ID de subtarea debe comenzar por un signo de tanto por ciento\n" +
         " (%).\n" +
         "o  Nombre de subtarea. Los nombres de subtarea son espec\u00edficos de entorno local\n" +
         " y es posible que no existan para cada una de las subtareas.\n" +
         "\n" +
         " Se visualiza un error de ejecuci\u00f3n si el valor de subtarea especificado\n" +
         " no se puede utilizar para identificar de modo exclusivo la subtarea. Utilice\n" +
         " la opci\u00f3n verbose para listar los identificadores de subtarea exclusivos.\n"},

        {"manpage.option.oid",
         "\n" +
         " -o | --oid\n" +
         " Lista los ID de objeto para las tareas y objetos gestionados y los\n" +
         " ID de trabajo para las subtareas. Un ID de trabajo de 0x0 indica una\n" +
         " subtarea interactiva.\n"},

        {"exec.err.NoActivationsFound",
         "Error de ejecuci\u00f3n: No se han encontrado registros de ejecuci\u00f3n para la subtarea siguiente: {0}\n"},

        {"manpage.runtask.trailer",
         "\n" +
         "Estado de salida:\n" +
         " 0  = La tarea se ha iniciado satisfactoriamente.\n" +
         "      1 = Se ha producido un error de uso.\n" +
         "       10  = No se ha encontrado el archivo.\n" +
         "       20 = No se ha encontrado un objeto gestionado.\n" +
         "       21 = No se ha encontrado ning\u00fan grupo.\n" +
         "       25  = Se ha producido un error de formato de n\u00famero.\n" +
         "       26 = Se ha especificado un tipo de recurso no v\u00e1lido.\n" +
         "       50 = No se ha encontrado una subtarea.\n" +
         "       51 = Una subtarea no era exclusiva.\n" +
         "       52 = La subtarea es interactiva.\n" +
         "       53 = La subtarea ha fallado. Uno o m\u00e1s objetos estaban bloqueados.\n" +
         "       54 = La tarea no se ha podido iniciar.\n" +
         "\n" +
         "Ejemplos:\n" +
         "       1. El mandato siguiente ejecuta la subtarea con serie de ID \"%bluelight_ON\"\n" +
         " en el objeto gestionado llamado \"websvr\":\n" +
         " dircli runtask -n websvr %bluelight_ON\n"},

        {"msg.RuntaskSuccess", "ID de ejecuci\u00f3n = {0}\n"},

        {"manpage.option.execid",
         "\n" +
         " -e | --exec ID\n" +
         " Lista el estado de ejecuci\u00f3n para las subtareas y\n" +
         " objetos gestionados especificados.\n"},

        {"exec.err.ActivationNotFound",
         "Error de ejecuci\u00f3n: No se ha encontrado la ejecuci\u00f3n {0} para la subtarea siguiente: {1}\n"},

        {"manpage.option.all",
         "\n" +
         " -a | --all\n" +
         " Ejecuta la subtarea en todos los objetos gestionados.\n"},

        {"exec.err.NoValidTargets",
         "Error de ejecuci\u00f3n: No se han especificado destinos v\u00e1lidos.\n"},

        {"exec.err.RunTaskUnsup",
         "Error de ejecuci\u00f3n: El siguiente objeto gestionado no est\u00e1 soportado: {0}.\n"},

        {"manpage.option.groups.ls.1",
         "\n" +
         " -N | --groups lista\n" +
         " Selecciona como destino los grupos para los que se visualiza\n" +
         " el estado de ejecuci\u00f3n para una subtarea espec\u00edfica.\n"},

        {"manpage.option.tasklist",
         "\n" +
         " -T | --tasks lista\n" +
         " Selecciona como destino las tareas para las que se visualiza la informaci\u00f3n\n" +
         " de estado de subtarea. lista es una lista separada por comas de nombres de tareas,\n" +
         " ID de objetos de tareas exclusivos (OID) o ID de serie de tareas exclusivas. Tenga\n" +
         " en cuenta lo siguiente:\n" +
         " o  Los valores de ID de objeto (OID) deben especificarse en\n" +
         " formato hexadecimal.\n" +
         "o  Si un nombre contiene un espacio, encierre el nombre\n" +
         " entre comillas. Si un nombre contiene una coma, ponga una barra\n" +
         " inclinada invertida (\\) delante de la coma.\n" +
         "                 o  Los ID de serie deben ir precedidos de un signo de porcentaje (%).\n"},

        {"usage.err.SubtaskNotTargeted",
         "Error de uso: La subtarea no puede seleccionarse como destino para los objetos especificados.\n"},

        {"exec.err.RunTaskFailed",
         "Error de ejecuci\u00f3n: La subtarea no se puede ejecutar.\n"},

        {"manpage.option.executable",
         "\n" +
         " -E | --executable\n" +
         " Lista las subtareas no interactivas que pueden planificarse. Esta\n" +
         " salida puede ser la entrada para el mandato runtask.\n"},

        {"manpage.option.wait",
         "\n" +
         " -W | --wait segundos\n" +
         " Establece el n\u00famero de segundos que {0} espera antes de listar el\n" +
         " resultado de la ejecuci\u00f3n. Si segundos se establece en\n" +
         " 15, por ejemplo, {0} espera 15 segundos antes de listar los\n" +
         " resultados. Los resultados se visualizar\u00e1n aunque la tarea no se\n" +
         " haya completado todav\u00eda. Si segundos se establece en 0, {0}\n" +
         "espera indefinidamente antes de listar los resultados.\n"},

        {"exec.err.SubtaskInteractive",
         "Error de ejecuci\u00f3n: No puede ejecutarse la subtarea siguiente en la l\u00ednea de mandatos: {0}\n"},

        {"usage.display.runtask",
         "\n" +
         "Uso: dircli runtask [-h | --help] [-L idioma]\n" +
         "\n" +
         "dircli runtask [-L idioma] [-v] [-t tipo] [-W segundos]\n" +
         "                     {-a | -w serie | -N lista | -f archivo | -n lista}\n" +
         "                     <subtask>\n" +
         "\n" +
         "-a | --all\n" +
         "             Ejecuta la subtarea en todos los objetos gestionados \n" +
         "      -f | --file archivo\n" +
         "             Selecciona como destino los objetos gestionados especificados\n" +
         "             en un archivo o redireccionamiento de entrada est\u00e1ndar\n" +
         "      -h | -?\n" +
         "Lista la ayuda resumida\n" +
         " --help\n" +
         " Lista la ayuda completa (equivalente a una p\u00e1gina man)\n" +
         " -L | --lang idioma\n" +
         " Especifica el entorno local bajo el que se ejecuta el mandato\n" +
         " -N | --groups lista\n" +
         " Selecciona como destino los grupos especificados en una lista separada por comas\n" +
         " de nombres de grupos o ID\n" +
         " -n | --names lista\n" +
         " Selecciona como destino los objetos gestionados especificados en una lista separada por comas\n" +
         " de nombres de objetos gestionados o ID\n" +
         " -t | --type tipo\n" +
         " Filtra los objetos gestionados seleccionados como destino para seleccionar s\u00f3lo un\n" +
         " tipo espec\u00edfico de objeto gestionado.\n" +
         "-v | --verbose\n" +
         " Escribe mensajes detallados en salida est\u00e1ndar\n" +
         " -W | --wait segundos\n" +
         " Especifica el n\u00famero de segundos que {0} espera antes de\n" +
         " visualizar los resultados de la ejecuci\u00f3n\n" +
         " -w | --where serie\n" +
         " Selecciona como destino los objetos gestionados basados en atributos de objetos gestionados\n" +
         " especificados en una sentencia select\n" +
         " <subtarea>\n" +
         " Especifica la subtarea que se ejecuta\n"},

        {"manpage.lstask.trailer",
         "\n" +
         "Estado de salida:\n" +
         " 0  = Las tareas se han listado satisfactoriamente.\n" +
         "      1 = Se ha producido un error de uso.\n" +
         "       10  = No se ha encontrado el archivo.\n" +
         "       20 = No se ha encontrado un objeto gestionado.\n" +
         "       22 = No se ha encontrado una tarea.\n" +
         "       25  = Se ha producido un error de formato de n\u00famero.\n" +
         "       50 = No se ha encontrado una subtarea.\n" +
         "       51 = Una subtarea no es exclusiva.\n" +
         "       53 = No se ha encontrado el ID de ejecuci\u00f3n.\n" +
         "\n" +
         "Ejemplos:\n" +
         "       1. El mandato siguiente lista todas las tareas {0}:\n" +
         "\n" +
         "dircli lstask\n" +
         "\n" +
         "La salida se parecer\u00e1 a la siguiente: \n" +
         "\n" +
         "BladeCenter Assistant/BladeCenter Configuration Manager\n" +
         "         Inventory\n" +
         "         Power Management/Shutdown\n" +
         "         Power Management/Power On\n" +
         "         ... \n" +
         "\n" +
         "      2. El mandato siguiente lista el ID de tarea para la tarea denominada\n" +
         "         \"BladeCenter Assistant/BladeCenter Configuration Manager\":\n" +
         "\n" +
         "dircli lstask -oT \"BladeCenter Assistant/BladeCenter\n" +
         "                    Configuration Manager\"\n" +
         "\n" +
         "La salida se parecer\u00e1 a la siguiente\n" +
         "\n" +
         "            BladeCenter Assistant/BladeCenter Configuration Manager, 0x3D\n" +
         "\n" +
         "3. Los mandatos siguientes listan informaci\u00f3n en formato largo para\n" +
         "         la tarea con ID \"0x40\":\n" +
         "\n" +
         "dircli lstask -olT 0x40\n" +
         "\n" +
         "La salida se parecer\u00e1 a la siguiente:\n" +
         "\n" +
         "Power management/ShutDown, 0x40:\n" +
         "            ST.1.name = Power Management/ShutDown, 0x4A\n" +
         "            ST.1.targeted = true\n" +
         "            ST.1.interactive = false\n" +
         "            ST.1.exec.1.stat = Active\n" +
         "            ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
         "            ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
         "            ST.1.exec.2.stat = Complete\n" +
         "            ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
         "            ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
         "\n" +
         "Tenga en cuenta que el nombre de tarea y subtarea son iguales en este ejemplo.\n" +
         "\n" +
         " 4. El mandato siguiente lista el estado de ejecuci\u00f3n de trabajo para la subtarea\n" +
         "         asociada con la serie de ID de tarea \"%com.ibm.sysmgt.powerapi.ShutDown\":\n" +
         "\n" +
         "dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n" +
         "\n" +
         "La salida se parecer\u00e1 a la siguiente:\n" +
         "\n" +
         "Power management/ShutDown, 0x4A:\n" +
         "            ST.targeted = true\n" +
         "            ST.interactive = false\n" +
         "            ST.1.exec.1.stat = Active\n" +
         "            ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pending\n" +
         "            ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Failed\n" +
         "            ST.1.exec.2.stat = Complete\n" +
         "            ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Complete\n" +
         "            ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Failed\n" +
         "\n" +
         "5. El mandato siguiente lista el estado de ejecuci\u00f3n de trabajo asociado\n" +
         "         con el ID de trabajo \"0x15\" y la ejecuci\u00f3n \"1\":\n" +
         "\n" +
         "dircli lstask -s 0x15 -e 1\n" +
         "\n" +
         "La salida se parecer\u00e1 a la siguiente:\n" +
         "\n" +
         "ST.1.exec.1.stat = Active\n" +
         "            ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
         "            ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
         "\n" +
         "6. El mandato siguiente lista el estado de ejecuci\u00f3n de trabajo asociado\n" +
         " con la serie de ID de tarea \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\n" +
         "sysmgt.powerapi.PowerOn\" y ejecuci\u00f3n \"1\":\n" +
         "\n" +
         "dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +
         "sysmgt.powerapi.PowerOn -e 1\n" +
         "\n" +
         "La salida se parecer\u00e1 a la siguiente:\n" +
         "\n" +
         "ST.1.exec.1.stat = Active\n" +
         "            ST.1.exec.1.stat.client.0 = Sys1, Pending\n" +
         "            ST.1.exec.1.stat.client.1 = Sys2, Failed\n" +
         "\n" +
         "Tenga en cuenta que la serie de ID de tareas y la serie de ID de subtareas son iguales.\n" +
         "          Este mandato produce los mismos resultados que en el ejemplo 5.\n" +
         "\n" +
         " 7. El mandato siguiente lista el estado de ejecuci\u00f3n de trabajo espec\u00edfico para\n" +
         " la subtarea asociada con la serie de ID \"%com.ibm.sysmgt.powerapi.\n" +
         "ShutDown\", ID de ejecuci\u00f3n \"1,\" y el objeto gestionado llamado\n" +
         "         \"Sys1\":\n" +
         "\n" +
         "dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +
         "                    -n Sys1\n" +
         "\n" +
         "La salida se parecer\u00e1 a la siguiente: \n" +
         "\n" +
         "Sys1, Pending\n"},

        {"manpage.option.long",
         "\n" +
         " -l | --long\n" +
         " Lista la informaci\u00f3n de tarea y subtarea en formato largo.\n" +
         "Se visualiza la informaci\u00f3n siguiente:\n" +
         "                 o  Nombre de tarea\n" +
         "                 o  Nombre de subtarea\n" +
         "                 o  Distintivo de selecci\u00f3n como destino de subtarea\n" +
         "                 o  Distintivo interactivo de subtarea\n" +
         "                 o  Estado de ejecuci\u00f3n de subtarea\n" +
         "\n" +
         "No es necesario que el nombre de subtarea sea exclusivo. No se visualiza\n" +
         " ning\u00fan resultado de ejecuci\u00f3n para las subtareas interactivas.\n"},

        {"manpage.option.pipe",
         "\n" +
         " -p | --pipe\n" +
         " Lista \u00fanicamente los ID de objeto para las tareas y objetos\n" +
         " gestionados y los ID de trabajo para las subtareas.\n"},

        {"manpage.lstask.header",
         "\n" +
         "Mandato lstask\n" +
         "\n" +
         "Finalidad:\n" +
         "lstask - lista las tareas de {0}\n" +
         "\n" +
         "Sinopsis:\n" +
         "dircli lstask [-h | --help] [-L idioma]\n" +
         "\n" +
         "dircli lstask [-L idioma] [-v] [-p | [-i][-o]]\n" +
         "-s subtarea\n" +
         "[-e ID [-t tipo |-w serie |-N lista |-f archivo | [-n] lista]]\n" +
         "\n" +
         "dircli lstask [-L idioma] [-v] [-p | [-i][-o]] [-l]\n" +
         "[-f archivo | [-T] lista]]\n" +
         "\n" +
         "dircli lstask [-L idioma] [-v] [-E] [-o] [-i]\n" +
         "\n" +
         "Descripci\u00f3n:\n" +
         "El mandato lstask lista las tareas definidas en {0}. \n" +
         "\n" +
         " Si no se ha seleccionado como destino ninguna tarea concreta, el\n" +
         " mandato lstask listar\u00e1 todas las tareas {0}.\n" +
         "\n" +
         " Si no se especifica ninguna opci\u00f3n de visualizaci\u00f3n, s\u00f3lo se visualiza el\n" +
         " nombre de tarea. El nombre de tarea puede no ser exclusivo. Utilice\n" +
         " las opciones -o | --oid o -i | --id para listar identificadores exclusivos.\n" +
         "\n" +
         "Operandos:\n" +
         " El mandato lstask adopta opcionalmente una lista de tareas como operando.\n" +
         "      La lista de tareas tambi\u00e9n puede ir precedida de la opci\u00f3n -T | --tasks.\n" +
         "\n" +
         "Opciones:"}
        };
    /**
     * Implements the one abstract method of ListResourceBundle; the inherited lookup methods call
     * it to build their key index, so the command code never needs to call it directly.
     */
    @Override
    public Object [][] getContents() {
        // Returns the static table itself rather than a copy, so all instances share the same
        // array and any change made to it through this reference would change what every instance
        // holds.
        return contents;
    }
}
