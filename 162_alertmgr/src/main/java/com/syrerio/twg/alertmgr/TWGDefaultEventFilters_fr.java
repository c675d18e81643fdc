/*
 * Holds the French wording for the same nine filter name and description keys used by the other
 * language bundles, so changing the locale changes only the text. ResourceBundle.getBundle returns
 * this class for a French locale, and getString with a key such as cpukey then gives the matching
 * entry.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_fr extends ListResourceBundle {
	@Override
	public Object[][] getContents() {
		// ListResourceBundle reads this table once to build its lookup map. A key missing here is
		// looked up in the parent bundle that getBundle set, and getString throws
		// MissingResourceException only when no bundle in that chain has the key.
		return contents;
	}

	/**
	 * Keys and values must all be non-null, and the keys must be Strings. A null in either place
	 * makes the first lookup fail with NullPointerException.
	 */
	private static final Object[][] contents = {
		{"hardwarefilterkey","Evénements PFA matériels (ou Anticipation des pannes)"},
		{"memorykey","Utilisation de la mémoire"},
	    {"envfilterkey","Evénements de détecteur d'environnement"},
		{"storagefilterkey","Evénements de stockage"},
		{"securityfilterdesckey","Traite uniquement les événements générés par des protocoles de sécurité"},
		{"inventorykey","Inventaire"},
		{"envfilterdesckey","Traite uniquement les événements associés aux caractéristiques d'un environnement système, telles que la tension et la température."},
		{"cpufilterdesckey","Traite uniquement les événements générés lorsque l'état d'un processeur (unité centrale) a changé"},
		{"inventorydesckey","Traite uniquement les événements générés lorsque l'état d'un inventaire IBM Systems Director a changé."},
		{"diskdesckey","Traite uniquement les événements générés lorsque l'espace disque actuellement disponible dans un système change en fonction de la disponibilité."},
		{"systemofflinekey","Common Agent hors ligne"},
		{"cpukey","Utilisation du processeur"},
		{"storagefilterdesckey","Traite uniquement les événements générés par des composants de stockage, tels que les configurations RAID"},
		{"systemofflinedesckey","Traite uniquement les événements générés par Common Agent lorsqu'il bascule hors ligne"},
		{"hardwarefilterdesckey","Traite uniquement les événements générés lorsqu'une analyse PFA (Predictive Failure Analysis) est détectée pour un composant matériel."},
		{"diskkey","Utilisation du disque"},
		{"securityfilterkey","Evénements de sécurité"},
		{"memorydesckey","Traite uniquement les événements générés lorsque le volume de mémoire actuellement disponible dans un système change en fonction de la disponibilité "}
	};

}
