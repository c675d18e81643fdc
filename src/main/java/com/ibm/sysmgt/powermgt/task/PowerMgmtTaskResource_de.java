/*
 * Supplies German display text for the power management category and its tasks, under the same
 * keys as the default bundle so a caller's key works in any locale. ResourceBundle.getBundle
 * selects this class for German locales by its _de suffix, and keys it lacks are resolved through
 * its parent bundles. For example, getString("Suspend.Title") returns "Aussetzen", while a
 * "WakeOnLan.Title" request, absent here, falls through to the parent chain, which ends at the
 * default bundle.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the German translation resource bundle
 */
public class PowerMgmtTaskResource_de extends ListResourceBundle{
	/**
	 * Hands the table to ListResourceBundle, which builds its lookup map from it on first use.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 pairs: the category title plus a title and a description for ten tasks. A key
	 * spelled differently from the default bundle would never be matched, and the parent's text
	 * would show instead.
	 */
	private static final Object[][] contents = {

		    {"PowerMgmtCategory.Title", "Stromverbrauchssteuerung"},
		    {"PowerOn.Title", "Einschalten"},
		    {"PowerOn.Description","Eine verwaltete Ressource einschalten."},
			 {"PowerOffNow.Title", "Jetzt ausschalten"},
			 {"PowerOffNow.Description", "Eine verwaltete Ressource unverzüglich ausschalten. In der Regel aktiviert durch Out-of-band-Kommunikation."},
			 {"PowerOnHold.Title", "Anhalten"},
			 {"PowerOnHold.Description", "Eine verwaltete Ressource anhalten."},
			 {"PowerOnRelease.Title", "Freigeben"},
			 {"PowerOnRelease.Description", "Eine verwaltete Ressource freigeben."},
			 {"Restart.Title", "Erneut starten"},
			 {"Restart.Description", "Warmstart einer verwalteten Ressource durchführen. In der Regel aktiviert durch In-band-Kommunikation."},
			 {"RestartNow.Title", "Jetzt erneut starten"},
			 {"RestartNow.Description", "Eine verwaltete Ressource unverzüglich zurücksetzen. In der Regel aktiviert durch Out-of-band-Kommunikation."},
			 {"Resume.Title", "Wieder aufnehmen"},
			 {"Resume.Description", "Betrieb einer verwalteten Ressource wieder aufnehmen."},
			 {"ShutDown.Title", "Herunterfahren"},
			 {"ShutDown.Description", "Eine verwaltete Ressource herunterfahren."},
			 {"ShutDownAndPowerOff.Title", "Herunterfahren und ausschalten"},
			 {"ShutDownAndPowerOff.Description", "Das Betriebssystem herunterfahren und eine verwaltete Ressource ausschalten."},
			 {"Suspend.Title", "Aussetzen"},
			 {"Suspend.Description", "Eine verwaltete Ressource aussetzen."}
	};

}
