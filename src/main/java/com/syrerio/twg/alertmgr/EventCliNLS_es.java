/*
 * Supplies the Spanish strings for the event command-line tool, keyed the same way as the other
 * language bundles: padded listing labels, numbered help lines, error messages and a few single
 * words. ResourceBundle.getBundle selects this class for Spanish locales. Callers fetch each
 * string by key, and ListResourceBundle builds its lookup map from the one static array below.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix binds this class to the Spanish locale in the standard bundle naming scheme.
 */
public class EventCliNLS_es extends ListResourceBundle {

  /**
   * Returns the shared static array directly, so callers must not change its rows.
   */
  public Object[][] getContents() {return contents;}
  /**
   * Rows can appear in any order and may be split across lines, because only the key and value
   * inside each pair matter. Unlike the English and German bundles, LISTING.TRUE and LISTING.FALSE
   * are translated here as "verdadero" and "falso". Label widths differ between keys, for example
   * "Categoría...." is 9 letters plus 4 dots, or 13 characters. The command names and option
   * letters in the CLI_COMMANDS rows remain in English, and the accented letters are literal
   * characters that depend on the source encoding used at compile time.
   */
  private static final Object[][] contents =
   {
  {
	  "LISTING.CATEGORY", "Categoría...."}, /* ORIG_STRING: "Category...." */
          {"LISTING.DATE",     "Fecha........"},
          {"LISTING.EVT.READONLY", "Sólo lectura..."},
          {"LISTING.SYSNAME",  "Sistema......"},
          {"LISTING.TYPE",  "Tipo de suceso.."}, /* ORIG_STRING: "Event Type.." */
 		  {"LISTING.TIME_AM",  "AM"},
          {
			  "LISTING.EVT.LOG", "Iniciando la sesión....."}, /* ORIG_STRING: "Logging....." */ {"CLI_COMMANDS.15",   "\t               [-g group-oid(1)...group-oid(N)]"},
		  {"ERROR.NO_PLAN",    "Error: no se ha encontrado el plan"},{"CLI_COMMANDS.14",   "\t               [-s system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.13",   "\tApplyEventActionPlan <PlanName>"},{"LISTING.TIME_PM",  "PM"},
		  {"CLI_COMMANDS.12",   "\t                      [-f filterName(N) ActionName(1)...ActionName(N)]"},
		  {"ERROR.NO_FILTER",  "Error: no se ha encontrado el filtro"},
		  {"CLI_COMMANDS.11",   "\t                      [-f filterName(1) ActionName(1)...ActionName(N)]"},
		  {"LISTING.FALSE", "falso"},
		  {"CLI_COMMANDS.10",   "\tCreateEventActionPlan <PlanName>"},
		  {"LISTING.TRUE",             "verdadero"},
          {
			  "ERROR.DUP_EVENTACTIONPLAN", "Error: el nombre de plan de acción de sucesos es un duplicado"}, 
          {"LISTING.EVT.KEY","Clave........."},
          {"LISTING.EVT.RUN",  "Ejecutable...."},
				  {
					  "ERROR.NO_SYSTEM", "Error: sistema no encontrado"}, 
          {
			  "ERROR.NUMFORMAT", "Error: error de formato de entrada de número"}, 
		  {"CLI_COMMANDS.9",   "\tListEventActions [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.8",   "\tListEventActionPlans [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.7",   "\t           [-h hours] [system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.6",   "\tListEvents [-r|-report|-t|-terse] [-f filterName]"},
		  {"CLI_COMMANDS.5",   "\tListEventTypes"},
		  {
			  "ERROR.FILTER_RTRV", "Error: error de datos de filtro"}, 
 		  {"LISTING.TEXT",     "Texto........"},
		  {"CLI_COMMANDS.4",   "\tListFilters [-r|-report|-t|-terse]"},
		  {
			  "ERROR.NOTHING_TO_DO",  "Error: no hay ninguna acción a efectuar"},/* ORIG_STRING: "Error: nothing to do" */
		  {"CLI_COMMANDS.3",   "\tList"},
				  {
					  "ERROR.NO_ACTION", "Error: no se ha encontrado la acción"}, 
		  {"CLI_COMMANDS.2",   "\tHelp"},
		  {
			  "TITLE",  "Paquete de CLI de sucesos"},
   		  {
			  "CLI_COMMANDS.1",   "Lista de mandatos del paquete:"}, /* ORIG_STRING: "Bundle command List:" */
          {"LISTING.SENDER","Remitente......"},
		  {"EMPTY_RTRV",   "Sucesos no disponibles"},
		  {
			  "ERROR.ACTION_NOT_RUNNABLE",  "Error: la acción debe personalizarse en la consola antes de usarse"}, /* ORIG_STRING: "Error: action must be customized on console before use" */
		  {"LISTING.EVT.NAME",    "Nombre........"},
          {"ERROR.SYNTAX", "Error: sintaxis de mandato incorrecta"}, /* ORIG_STRING: "Error: command syntax incorrect" */
		  {"LISTING.SEVERITY", "Gravedad...."},
		  {"LISTING.GROUP", "Grupo......."},
		  {"ERROR.NO_GROUP",    "Error: grupo no encontrado"},
          {"LISTING.TIME",      "Hora........"}

};
}
