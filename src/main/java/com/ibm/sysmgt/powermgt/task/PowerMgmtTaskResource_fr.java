/*
 * Supplies French display text for the power management category and its tasks, under the same
 * keys as the default bundle. getBundle picks this class for French locales by its _fr suffix. For
 * example, getString("Restart.Title") returns "Redémarrer". Keys not present here, such as the
 * WakeOnLan pair, are answered by the parent bundles.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the French translation resource bundle
 */
public class PowerMgmtTaskResource_fr extends ListResourceBundle{
	/**
	 * Gives ListResourceBundle the table it turns into a lookup map on first access.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 pairs. Apostrophes, as in "Gestion de l'alimentation", are stored literally and
	 * getString returns them unchanged. A caller that passes one of these texts to MessageFormat
	 * would have a single quote treated as a quoting character and dropped.
	 */
	private static final Object[][] contents = {
		    {"PowerMgmtCategory.Title", "Gestion de l'alimentation"},
		    {"PowerOn.Title", "Mettre sous tension"},
		    {"PowerOn.Description","Mettre sous tension une ressource gérée."},
			 {"PowerOffNow.Title", "Mettre hors tension immédiatement"},
			 {"PowerOffNow.Description", "Mettre immédiatement hors tension une ressource gérée généralement configurée pour prendre en charge la communication externe."},
			 {"PowerOnHold.Title", "Suspendre la mise sous tension"},
			 {"PowerOnHold.Description", "Suspendre la mise sous tension d'une ressource gérée."},
			 {"PowerOnRelease.Title", "Libération de la mise sous tension"},
			 {"PowerOnRelease.Description", "Libération de la mise sous tension d'une ressource gérée."},
			 {"Restart.Title", "Redémarrer"},
			 {"Restart.Description", "Réinitialisation à chaud d'une ressource gérée, généralement configurée pour prendre en charge la communication interne."},
			 {"RestartNow.Title", "Redémarrer maintenant"},
			 {"RestartNow.Description", "Réinitialisation immédiate d'une ressource gérée, généralement configurée pour prendre en charge la communication externe."},
			 {"Resume.Title", "Reprendre"},
			 {"Resume.Description", "Reprendre une ressource gérée."},
			 {"ShutDown.Title", "Arrêter"},
			 {"ShutDown.Description", "Arrêter une ressource gérée."},
			 {"ShutDownAndPowerOff.Title", "Arrêter et mettre hors tension."},
			 {"ShutDownAndPowerOff.Description", "Arrêt du système d'exploitation et mise hors tension d'une ressource gérée."},
			 {"Suspend.Title", "Interrompre"},
			 {"Suspend.Description", "Interrompre une ressource gérée."}
		};

}
