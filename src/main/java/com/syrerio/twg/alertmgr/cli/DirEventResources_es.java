/*
 * Spanish message texts for the command-line event tool, chosen by the ResourceBundle lookup when
 * the default locale's language is Spanish. Keys are looked up by name, so the order of entries
 * does not matter, but each key the tool requests must exist or getString throws
 * MissingResourceException. The genericEvents.1 through genericEvents.22 entries are dotted paths
 * that the tool adds to the retrieved event types before sorting and printing them.
 */
package com.syrerio.twg.alertmgr.cli;

import java.util.ListResourceBundle;

public class DirEventResources_es extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Hands back the static table itself, which ListResourceBundle turns into its key lookup.
    return contents;
  }

  /**
   * Each row pairs a key with its text. event_count ends with a space because the event count is
   * appended directly after it. The server, name and password texts are printed as prompts on the
   * same line as the typed answer. connect_err is formatted with MessageFormat, so its {0} is
   * replaced by the tool's argument. The \n and \t sequences lay out the help output.
   */
  private static final Object[][] contents = {
      {"genericEvents.16", "Director.Agente de Director.Supervisores del rendimiento de NT"},
      {"genericEvents.15", "Director.Agente de Director.Supervisores de dispositivos NT.Estado del dispositivo"},
      {"password", "Contrase\u00f1a:"},
      {"genericEvents.14", "Director.Agente de Director.Supervisores de memoria.Uso de la memoria"},
      {"genericEvents.13", "Director.Agente de Director.Supervisores de memoria.Memoria bloqueada"},
      {"genericEvents.12", "Director.Agente de Director.Cambios en la tabla MIB"},
      {"title_help", "\nPrograma de utilidad de sucesos de Director"},
      {"genericEvents.11", "Director.Agente de Director.Supervisores de archivos.\u00daltima modificaci\u00f3n"},
      {"event_count", "Recuento de tipos de sucesos: "},
      {"genericEvents.10", "Director.Agente de Director.Supervisores de archivos.Tama\u00f1o de archivo"},
      {"input_err_help", "Entrada no reconocida o valor al que le falta una opci\u00f3n: "},
      {"genericEvents.9", "Director.Agente de Director.Supervisores de archivos.El archivo existe"},
      {"genericEvents.8", "Director.Agente de Director.Supervisores de archivos.Suma de comprobaci\u00f3n de archivos"},
      {"genericEvents.22", "Director.Agente de Director.Supervisores de TCP/IP"},
      {"genericEvents.7", "Director.Agente de Director.Supervisores de discos.Espacio utilizado en la unidad"},
      {"genericEvents.21", "Director.Agente de Director.Cambios en valores del registro.Valor del registro"},
      {"genericEvents.6", "Director.Agente de Director.Supervisores de discos.Espacio restante en la unidad"},
      {"genericEvents.5", "Director.Agente de Director.Supervisores de discos.% de espacio usado en la unidad"},
      {"genericEvents.20", "Director.Agente de Director.Supervisores de procesos.Proceso finalizado"},
      {"genericEvents.4", "Director.Agente de Director.Supervisores de discos.Carga de la unidad"},
      {"genericEvents.3", "Director.Agente de Director.Supervisores de CPU.Recuento de procesos"},
      {"genericEvents.2", "Director.Agente de Director.Supervisores de CPU.Utilizaci\u00f3n de CPU"},
      {"genericEvents.1", "Director.Agente de Director.Supervisores CIM"},
      {"server", "Servidor:"},
      {"short_help", "DirEvent: Debe especificar una de las opciones '-pe'\nEscriba 'DirEvent -?' para obtener m\u00e1s informaci\u00f3n\n"},
      {"connect_err", "No se ha podido conectar al servidor de {0}. Saliendo"},
      {"usage_help_4", "\t-? \tImprime este mensaje de ayuda\n"},
      {"usage_help_3", "\t -pe\tRecupera sucesos publicados"},
      {"event_rtv_err", "Ha fallado la recuperaci\u00f3n del tipo de suceso"},
      {"genericEvents.19", "Director.Agente de Director.Supervisores de procesos.Proceso iniciado"},
      {"usage_help_2", "Las selecciones de operaci\u00f3n son:"},
      {"genericEvents.18", "Director.Agente de Director.Supervisores de procesos.El proceso no se ha podido iniciar"},
      {"name", "Usuario :"},
      {"usage_help_1", "Uso:\n DirEvent [-s nombreServidor] [-u usuario] [-p contrase\u00f1a] [-pe [ArchivoSalidaSucesos]]\n"},
      {"genericEvents.17", "Director.Agente de Director.Supervisores de servicios de NT.Estado del servicio"}
    };

}
