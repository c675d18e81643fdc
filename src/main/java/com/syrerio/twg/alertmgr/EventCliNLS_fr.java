/*
 * Supplies the French strings for the event command-line tool, under the same keys the other
 * language bundles use: listing labels, help lines, error messages, morning/afternoon markers and
 * true/false words. ResourceBundle.getBundle picks this class for French locales, and
 * ListResourceBundle turns the single static array into the map that key lookups read.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix is the locale part of the bundle name that the standard lookup matches for
 * French.
 */
public class EventCliNLS_fr extends ListResourceBundle {

  /**
   * Returns the static array itself on every call rather than a copy, so the rows must stay
   * unmodified.
   */
  public Object[][] getContents() {return contents;}
  /**
   * Each pair is a key followed by its French text, and the order of the rows and their line
   * breaks do not affect lookups. The error messages keep the French spacing before the colon, as
   * in "Erreur : ". The AM and PM markers are the words "matin" and "après-midi" rather than
   * abbreviations, and true and false become "vrai" and "faux". Labels are padded with dots to
   * varying widths; for example, "Système....." is 7 letters plus 5 dots. Accented letters are
   * written literally, so the file depends on being compiled with its matching source encoding.
   */
  private static final Object[][] contents =
  {
	  {
		  "LISTING.CATEGORY", "Catégorie..."}, /* ORIG_STRING: "Category...." */
	  {"LISTING.DATE",     "Date........"},
          {"LISTING.EVT.READONLY", "Lecture seule..."},
          {"LISTING.SYSNAME",  "Système....."},
          {"LISTING.TYPE",  "Type d'événement.."}, /* ORIG_STRING: "Event Type.." */
          {"LISTING.TIME_AM",  "matin"},
          {"LISTING.EVT.LOG", "Connexion....."}, 
		  {"CLI_COMMANDS.15",   "\t               [-g group-oid(1)...group-oid(N)]"},
		  {"ERROR.NO_PLAN",    "Erreur : Plan introuvable"},
		  {"CLI_COMMANDS.14",   "\t               [-s system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.13",   "\tApplyEventActionPlan <PlanName>"},
		  {"LISTING.TIME_PM",  "après-midi"},
		  {"CLI_COMMANDS.12",   "\t                      [-f filterName(N) ActionName(1)...ActionName(N)]"},
		  {"ERROR.NO_FILTER",  "Erreur : Filtre introuvable"},
		  {"CLI_COMMANDS.11",   "\t                      [-f filterName(1) ActionName(1)...ActionName(N)]"},
	      {"LISTING.FALSE", "faux"},  
		  {"CLI_COMMANDS.10",   "\tCreateEventActionPlan <PlanName>"},
		  {"LISTING.TRUE",             "vrai"},
          {
			  "ERROR.DUP_EVENTACTIONPLAN", "Erreur : Nom du plan d'événement en double"}, 
          {"LISTING.EVT.KEY",     "Clé........."},
          {"LISTING.EVT.RUN",  "Exécutable...."},
		  {"ERROR.NO_SYSTEM",  "Erreur : Système introuvable"},
          {"ERROR.NUMFORMAT",  "Erreur : Erreur de format d'entrée de nombre"},
		  {"CLI_COMMANDS.9",   "\tListEventActions [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.8",   "\tListEventActionPlans [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.7",   "\t           [-h hours] [system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.6",   "\tListEvents [-r|-report|-t|-terse] [-f filterName]"},
		  {"CLI_COMMANDS.5",   "\tListEventTypes"},
		  {
			  "ERROR.FILTER_RTRV", "Erreur : Erreur de données de filtre"}, 
		  {"LISTING.TEXT",     "Texte......."},
		  {"CLI_COMMANDS.4",   "\tListFilters [-r|-report|-t|-terse]"},
		  {
			  "ERROR.NOTHING_TO_DO", "Erreur : Rien à faire"}, 
		  {"CLI_COMMANDS.3",   "\tList"},
		  {
			  "ERROR.NO_ACTION", "Erreur : Action introuvable"}, 
		  {"CLI_COMMANDS.2",   "\tHelp"},
		  {
			  "TITLE", "Regroupement CLI événement"},
	  {
		  "CLI_COMMANDS.1", "Liste des commandes de regroupement :"}, /* ORIG_STRING: "Bundle command List:" */
	  {
		  "LISTING.SENDER", "Emetteur...."}, /* ORIG_STRING: "Sender......" */
	  {
		  "EMPTY_RTRV", "Aucun événement disponible"}, 
		  {
			  "ERROR.ACTION_NOT_RUNNABLE", "Erreur : Personnalisation de l'action sur la console nécessaire avant utilisation"}, /* ORIG_STRING: "Error: action must be customized on console before use" */
	  {
		  "LISTING.EVT.NAME", "Nom ........"}, 
		  {
			  "ERROR.SYNTAX", "Erreur : Syntaxe de commande incorrecte"}, /* ORIG_STRING: "Error: command syntax incorrect" */
	  {
		  "LISTING.SEVERITY", "Gravité....."}, /* ORIG_STRING: "Severity...." */
		  {"LISTING.GROUP", "Groupe......"},
		  {"ERROR.NO_GROUP",    "Erreur : Groupe introuvable"},
		  {"LISTING.TIME",      "Heure......."}};
}
