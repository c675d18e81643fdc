/*
 * Holds the French names and descriptions of the default event filters as a locale bundle. For a
 * locale such as fr_FR, getBundle tries a _fr_FR class first and then settles on this _fr one. Any
 * key absent here is looked up in the parent bundle. The keys match those of the Spanish, Italian
 * and Portuguese bundles beside it, so one key yields the same filter's text in every language.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Has no constructor of its own; the implicit public one is what getBundle needs to instantiate
 * it.
 */
public class TWGDefaultEventFilters_fr extends ListResourceBundle 
{
   /**
    * Called by ListResourceBundle when it first needs a value, not on every getString call.
    */
   public Object [][] getContents()
   {
	   // Hands back the static array itself rather than building a new one on each call.
	   return contents;
   }
   private static final Object [][] contents =
   {
    {"hardwarefilterkey","Ev\u00e9nements PFA mat\u00e9riels (ou Anticipation des pannes)"},
    {"memorykey","Utilisation de la m\u00e9moire"},
    {"envfilterkey","Ev\u00e9nements de d\u00e9tecteur d'environnement"},
    {"storagefilterkey","Ev\u00e9nements de stockage"},
    {"auditfilterkey","Ev\u00e9nements d'audit"},
    {"securityfilterdesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s par des protocoles de s\u00e9curit\u00e9"},
    {"inventorykey","Inventaire"},
    {"envfilterdesckey","Traite uniquement les \u00e9v\u00e9nements associ\u00e9s aux caract\u00e9ristiques d'un environnement syst\u00e8me, telles que la tension et la temp\u00e9rature."},
    {"cpufilterdesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s lorsque l'\u00e9tat d'un processeur (unit\u00e9 centrale) a chang\u00e9"},
    {"inventorydesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s lorsque l'\u00e9tat d'un inventaire IBM Systems Director a chang\u00e9."},
    {"diskdesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s lorsque l'espace disque actuellement disponible dans un syst\u00e8me change en fonction de la disponibilit\u00e9."},
    {"systemofflinekey","Common Agent hors ligne"},
    {"cpukey","Utilisation du processeur"},
    {"storagefilterdesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s par des composants de stockage, tels que les configurations RAID"},
    {"auditfilterdesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s dans le cadre d'un audit."},
    {"systemofflinedesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s par Common Agent lorsqu'il bascule hors ligne"},
    {"hardwarefilterdesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s lorsqu'une analyse PFA (Predictive Failure Analysis) est d\u00e9tect\u00e9e pour un composant mat\u00e9riel."},
    {"diskkey","Utilisation du disque"},
    {"securityfilterkey","Ev\u00e9nements de s\u00e9curit\u00e9"},
    {"memorydesckey","Traite uniquement les \u00e9v\u00e9nements g\u00e9n\u00e9r\u00e9s lorsque le volume de m\u00e9moire actuellement disponible dans un syst\u00e8me change en fonction de la disponibilit\u00e9 "}
   };
}
