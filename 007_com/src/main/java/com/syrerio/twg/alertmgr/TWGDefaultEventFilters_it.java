/*
 * Provides the Italian names and descriptions of the default event filters as a locale bundle. It
 * is picked by the _it suffix, and each getString call is answered from the pairs below. For
 * example, getString("diskkey") under an Italian locale returns "Utilizzo del disco". A key that
 * is missing here falls through to the parent bundle instead of failing at once.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so all lookup and caching behaviour comes from the superclass; this
 * class only supplies the data.
 */
public class TWGDefaultEventFilters_it extends ListResourceBundle 
{
   public Object [][] getContents()
   {
	   // Each entry is a two-element row: the key, then its String value.
	   return contents;
   }
   /**
    * A key listed twice would collapse into one map entry, so each of these twenty keys appears
    * once.
    */
   private static final Object [][] contents =
   {
    {"hardwarefilterkey","Eventi PFA (Predictive Failure Alert) hardware"},
    {"memorykey","Utilizzo della memoria"},
    {"envfilterkey","Eventi di rilevamento ambientale"},
    {"storagefilterkey","Eventi di archiviazione"},
    {"auditfilterkey","Eventi di controllo"},
    {"securityfilterdesckey","Elabora solo quegli eventi generati mediante protocolli di sicurezza"},
    {"inventorykey","Inventario"},
    {"envfilterdesckey","Elabora solo quegli eventi associati alla condizione di un ambiente di sistema, ad esempio la tensione e la temperatura."},
    {"cpufilterdesckey","Elabora solo quegli eventi generati quando lo stato di un processore (CPU) viene modificato"},
    {"inventorydesckey","Elabora solo quegli eventi generati quando viene rilevata una modifica nello stato dell'inventario IBM Systems Director."},
    {"diskdesckey","Elabora solo quegli eventi generati quando lo spazio su disco fisso attualmente disponibile in un sistema cambia rispetto alla disponibilit\u00e0."},
    {"systemofflinekey","Common Agent non in linea"},
    {"cpukey","Utilizzo del processore"},
    {"storagefilterdesckey","Elabora solo gli eventi generati mediante componenti di memoria, ad esempio configurazioni RAID"},
    {"auditfilterdesckey","Elabora solo gli eventi generati nell'ambito del controllo."},
    {"systemofflinedesckey","Elabora solo quegli eventi generati da Common Agent quando non \u00e8 in linea"},
    {"hardwarefilterdesckey","Elabora solo quegli eventi generati quando si rileva un'Analisi errori previsti per un componente hardware."},
    {"diskkey","Utilizzo del disco"},
    {"securityfilterkey","Eventi di sicurezza"},
    {"memorydesckey","Elabora solo quegli eventi generati quando la memoria attualmente disponibile in un sistema cambia rispetto alla disponibilit\u00e0 "}
   };
}
