/*
 * Gives Italian texts for nine event filters, with each filter's label under a key ending in key
 * and its longer explanation under the matching desckey. ResourceBundle.getBundle selects this
 * class for an Italian locale through the _it suffix, and lookups then go through the map built
 * from getContents.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_it extends ListResourceBundle {
	@Override
	public Object[][] getContents() {
		// Hands back the shared static table rather than a new array, so every lookup in this
		// bundle sees the same eighteen rows.
		return contents;
	}

	/**
	 * The table has nine label and description pairs, eighteen rows in all. A key added to only
	 * one language bundle resolves in that locale only, and other locales fall back to their
	 * parent bundles.
	 */
	private static final Object[][] contents = {
		{"hardwarefilterkey","Eventi PFA (Predictive Failure Alert) hardware"},
		{"memorykey","Utilizzo della memoria"},
	    {"envfilterkey","Eventi di rilevamento ambientale"},
		{"storagefilterkey","Eventi di memorizzazione"},
		{"securityfilterdesckey","Elabora solo quegli eventi generati mediante protocolli di sicurezza"},
		{"inventorykey","Inventario"},
		{"envfilterdesckey","Elabora solo quegli eventi associati alla condizione di un ambiente di sistema, quali ad esempio il voltaggio e la temperatura."},
		{"cpufilterdesckey","Elabora solo quegli eventi generati quando lo stato di un processore (CPU) viene modificato"},
		{"inventorydesckey","Elabora solo quegli eventi generati quando viene rilevata una modifica nello stato dell'inventario IBM Systems Director."},
		{"diskdesckey","Elabora solo quegli eventi generati quando lo spazio su disco fisso attualmente disponibile in un sistema cambia rispetto alla disponibilità."},
		{"systemofflinekey","Common Agent non in linea"},
		{"cpukey","Utilizzo del processore"},
		{"storagefilterdesckey","Elabora solo quegli eventi generati mediante componenti di memorizzazione, come ad esempio le configurazioni RAID"},
		{"systemofflinedesckey","Elabora solo quegli eventi generati da Common Agent quando non è in linea"},
		{"hardwarefilterdesckey","Elabora solo quegli eventi generati quando si rileva un'Analisi errori previsti per un componente hardware."},
		{"diskkey","Utilizzo del disco"},
		{"securityfilterkey","Eventi di sicurezza"},
		{"memorydesckey","Elabora solo quegli eventi generati quando la memoria attualmente disponibile in un sistema cambia rispetto alla disponibilità "}
	};

}
