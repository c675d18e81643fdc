/*
 * Gives the Portuguese strings for the DirEvent command-line tool. java.util.ResourceBundle picks
 * them for locales whose language is Portuguese, such as pt_BR when no more specific bundle
 * exists. The prompt, help and error texts are Portuguese, while the genericEvents paths stay in
 * English, and the key set matches the other bundles.
 */
package com.syrerio.twg.alertmgr.cli;

/**
 *
 * DirEvent string resource bundle - PORTUGESE
 *
 */

public class DirEventResources_pt extends java.util.ListResourceBundle {
    /**
     * ListResourceBundle reads this table once to fill its lookup map. Each row is a String key
     * followed by its value, and a null in either position makes that load throw
     * NullPointerException.
     */
    public Object[][] getContents() { return contents; }
    /**
     * connect_err uses a {0} slot in java.text.MessageFormat syntax, so with the argument srv01
     * the server name srv01 replaces the slot mid-sentence. Accented letters are written as
     * backslash-u escapes, which keeps the text the same whatever encoding the source is compiled
     * with. short_help wraps -pe and DirEvent -? in single quotes, which MessageFormat would strip
     * as quoting characters.
     */
    private static final Object [][] contents = {
	{ "genericEvents.16",  "Director.Director Agent.NT Performance Monitors" },
	{ "genericEvents.15", "Director.Director Agent.NT Device Monitors.Device State" },
	{ "password", "Senha:" },
	{ "genericEvents.14",  "Director.Director Agent.Memory Monitors.Memory Usage" },
	{ "genericEvents.13", "Director.Director Agent.Memory Monitors.Locked Memory" },
	{ "genericEvents.12",  "Director.Director Agent.MIB Table Changes" },
	{ "title_help",  "\nUtilit\u00E1rio de Evento do Director" },
	{ "genericEvents.11",  "Director.Director Agent.File Monitors.Last Modified" },
	{ "event_count",  "Contagem de Tipos de Evento: " },
	{ "genericEvents.10",  "Director.Director Agent.File Monitors.File Size" },
	{ "input_err_help", "Entrada n\u00E3o-reconhecida ou valor ausente da op\u00E7\u00E3o: " },
	{ "genericEvents.9",  "Director.Director Agent.File Monitors.File Exists" },
	{ "genericEvents.8",  "Director.Director Agent.File Monitors.File Checksum" },
	{ "genericEvents.22",  "Director.Director Agent.TCP/IP Monitors" },
	{ "genericEvents.7",  "Director.Director Agent.Disk Monitors.Drive Space Used" },
	{ "genericEvents.21", "Director.Director Agent.Registry Value Changes.Registry Value" },
	{ "genericEvents.6",  "Director.Director Agent.Disk Monitors.Drive Space Remaining" },
	{ "genericEvents.5", "Director.Director Agent.Disk Monitors.Drive % Space Used" },
	{ "genericEvents.20",  "Director.Director Agent.Process Monitors.Process Terminated" },
	{ "genericEvents.4", "Director.Director Agent.Disk Monitors.Drive Workload" },
	{ "genericEvents.3",  "Director.Director Agent.CPU Monitors.Process Count" },
	{ "genericEvents.2",  "Director.Director Agent.CPU Monitors.CPU Utilization" },
	{ "genericEvents.1",  "Director.Director Agent.CIM Monitors" },
        { "server", "Servidor:" },
        { "short_help",  "DirEvent: Voc\u00EA deve especificar uma das op\u00E7\u00F5es '-pe'\n" +
          "Tente 'DirEvent -?' para obter mais informa\u00E7\u00F5es\n" },
        { "connect_err",  "N\u00E3o \u00E9 poss\u00EDvel conectar-se ao servidor {0}. Saindo" },

        { "usage_help_4", "\t -? \tImprime esta mensagem de ajuda\n" },
        { "usage_help_3", "\t -pe\tRecupera eventos publicados" },
        { "event_rtv_err", "Falha na recupera\u00E7\u00E3o do tipo de evento" },
        { "genericEvents.19",  "Director.Director Agent.Process Monitors.Process Started" },
        { "usage_help_2",  "As Sele\u00E7\u00F5es de Opera\u00E7\u00E3o s\u00E3o:" },
        { "genericEvents.18",  "Director.Director Agent.Process Monitors.Process Failed To Start" },
        { "name",  "Usu\u00E1rio:" },
        { "usage_help_1",  "Uso:\n DirEvent [-s serverName] [-u user] [-p password] [-pe [EventsOutputFile]]\n" },
        { "genericEvents.17",  "Director.Director Agent.NT Service Monitors.Service State" }

    }; //Portugese String Contants
}; //End DirEventResources_pt class
