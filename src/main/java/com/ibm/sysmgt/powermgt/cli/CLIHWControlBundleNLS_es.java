/*
 * Supplies Spanish texts for the ten rpower keys. ResourceBundle.getBundle selects it for locales
 * whose language is es, with the base class as parent for any key absent here. Unlike the German
 * bundle, the usage and synopsis texts translate the argument placeholders for language, type,
 * string, list, file and the power-operation operand. The flags themselves and the power-operation
 * values stay as the user must type them. Long texts are split across concatenated literals that
 * the compiler folds into single constants, so a split can fall mid-word without changing the
 * output.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * A Spanish lookup for a key not listed here falls back to the parent base bundle and shows
 * English text rather than failing.
 */
public class CLIHWControlBundleNLS_es extends ListResourceBundle {     
    /**
     * The public no-argument form is needed because ResourceBundle.getBundle creates bundles
     * reflectively.
     */
    public CLIHWControlBundleNLS_es() {
    }

    /**
     * Called by ListResourceBundle to build its lookup table. Every value is a String, so
     * getString works on each key.
     */
    public Object[][] getContents() {
        // The same static array is returned each time, not a copy.
        return contents;
    }

     /**
      * Accented letters are Unicode escape sequences, which keeps the source ASCII-only. The long
      * runs of spaces inside the usage text are printed literally and set the indentation of
      * wrapped lines. The trailer keeps exit codes 0, 1, 10, 20, 21, 25, 50, 51 and 52 in the same
      * order as the base bundle. The verbose and error texts put {0} for the operation and {1} for
      * the managed object, matching the base bundle. The manpage.rpower.header.operands row ends
      * with its Options heading and no newline, so manpage.option.all.rpower, which begins with
      * one, follows it on a new line.
      */
     private static final Object[][] contents = 
    {
        {"usage.display.rpower", "\nUso:\n       rpower [-h |--help] [-L idioma]\n\n       rpower [-v] [-t tipo]  [-L idioma]\n              {-a | " +
                "-w serie | -n lista | -N lista | -f archivo} [-t tipo]\n              <operaci\u00f3n_alimentaci\u00f3n>\n\n     " +
                "  -a | --all\n              Selecciona como destino todos los objetos gestionados.\n       -f | --fi" +
                "le archivo\n              Se seleccionan como destino los objetos gestionados especificados en una " +
                "archivo o en una conducci\u00f3n\n                              de entrada entrada est\u00e1ndar.\n " +
                "-h | -? \n              Lista la ayuda resumida.\n       --help\n              Lista la ayuda completa (equivalente a u" +
                "na p\u00e1gina man).\n       -L | --lang idioma\n              Especifica el entorno local bajo el que se ejecuta el man" +
                "dato.\n       -N | --groups lista\n              Selecciona como destino los grupos especificados en una lista" +
                " de nombres o ID de grupo.\n       -n | --names lista\n              Selecciona como destino" +
                " los objetos gestionados especificados en una lista de\n                                                                " + 
                "nombres o ID de objetos gestionados.\n       -t | --type tipo\n              Filtra los objetos gestionados sel" +
                "eccionados como destino para incluir s\u00f3lo\n                                                                 un tipo espec\u00edfico d" +
                "e objeto gestionado.\n       -v | --verbose\n              Graba mensajes detallados en la salida est\u00e1ndar.\n     " +
                "  -w | --where serie\n              Selecciona como destino objetos gestionados basados en atributos especificados\n" +
                "              una sentencia seleccionada.\n       <operaci\u00f3n_alimentaci\u00f3n>\n              Identifica la opera" +
                "ci\u00f3n de gesti\u00f3n de alimentaci\u00f3n. Debe ser uno de los\n siguientes valores: PowerOffNow, PowerOn, PowerOnHold,\n PowerOnRelease, Restart, RestartNow, Resume, ShutDown,\n ShutDownAndPowerOff, Support, Suspend\n"},
        {"manpage.rpower.header.synopsis", "\nSinopsis:\n       rpower [-h |--help] [-L idioma]\n\n       rpower [-v] [-t tipo] " +
                "[-L idioma]\n              {-a | -w serie | -n lista | -N lista | -f archivo} [-t tipo]\n         " +
                "     <operaci\u00f3n_alimentaci\u00f3n>\n"},
        {"msg.verbose.RunningCmd", "Ejecutando {0} en el siguiente objeto gestionado: {1}\n"},
        {"exec.error.CommandFailed", "Error de ejecuci\u00f3n: {0} ha fallado en el siguiente objeto gestionado: {1}\n"},
        {"manpage.rpower.header.main", "\nMandato rpower\n\nFinalidad:\n rpower - operaciones de gesti\u00f3n de alimentaci\u00f3n\n"},
        {"manpage.rpower.header.description", "\nDescripci\u00f3n:\n El mandato rpower realiza operaciones de gesti\u00f3n de alimentaci\u00f3n sobre" +
                "\n objetos gestionados. Este mandato s\u00f3lo puede ejecutarse contra objetos\n gestionados desbloqueados.\n"},
        {"manpage.rpower.header.operands", "\nOperandos:\n <operaci\u00f3n_alimentaci\u00f3n> es un operando y debe ser uno de los valores\n sigu" +
                "ientes:\n o  PowerOffNow - Apaga el sistema\n o  PowerOn - Enciende el sistema\n o  PowerOnHold - Encender y mantener la inicializaci\u00f3n.\n           o  PowerOnRelease - Reanudar el encendido desde una retenci\u00f3n del encendido.\n           o  Restart - Reinicia el sistema operativo\n           o  RestartNow - Fuerza el reinicio del sistema operativo\n                           (equivalente a Ctrl+Alt+Supr)\n           o  Resume - Reanuda el sistema operativo\n           o  ShutDown - Concluye el sistema operativo\n           o  ShutDownAndPowerOff - Concluye el sistema operativo y despu\u00e9s\n                                    apaga el sistema\n           o  Support - Lista las operaciones de alimentaci\u00f3n a las que dan soporte \n                         los sistemas de destino\n           o  Suspend - Suspende el sistema operativo\n       Los valores no son sensibles a las may\u00fasculas/min\u00fasculas.\n\n" +
                "Opciones:"},
        {"manpage.rpower.trailer", "\nEstado de salida:\n 0  = La operaci\u00f3n de gesti\u00f3n de alimentaci\u00f3n se ha iniciado satisfacto" +
                "riamente.\n       1   = Se ha producido un error de uso.\n       10 =  No se ha encontrado ning\u00fan archivo.\n" +
                "       20 = No se ha encontrado ning\u00fan objeto gestionado.\n       21  = No se ha encontrado ning\u00fan grupo.\n" +
                "       25  = Se ha producido un error de formato de n\u00famero.\n       50 =  Se ha especificado una operaci" +
                "\u00f3n de gesti\u00f3n de alimentaci\u00f3n no v\u00e1lida.\n       51 =  La operaci\u00f3n de gesti\u00f3n de alimentaci\u00f3n ha f" +
                "allado.\n       52 = Uno o m\u00e1s objetos gestionados estaban bloqueados.\n\nEjemplos:\n 1. El mandato siguiente reinicia" +
                " (rearranca) todos los objetos gestionados\n en el grupo llamado \"bladecenter1\":\n dircli rpower -N blade" +
                                        "center1 restart\n"},
        {"manpage.option.all.rpower", "\n -a | --all\n Se seleccionan como destino todos los objetos gestionados."},
        {"msg.verbose.CommandComplete", "{0} se ha completado en el siguiente objeto gestionado: {1}\n"}

    };

}
