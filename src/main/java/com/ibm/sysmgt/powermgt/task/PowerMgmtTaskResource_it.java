/*
 * Supplies Italian display text for the power management category and its tasks, under the same
 * keys as the default bundle. getBundle picks this class for Italian locales by its _it suffix.
 * For example, getString("PowerOnHold.Title") returns "Accendi senza avviare". Keys not listed
 * here are resolved through the parent bundles.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the Italian translation resource bundle
 */
public class PowerMgmtTaskResource_it extends ListResourceBundle{
	/**
	 * ListResourceBundle reads this array once and caches the pairs in a map for later lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 {key, text} pairs. The keys must stay identical to the default bundle's keys for
	 * the Italian text to be found.
	 */
	private static final Object[][] contents = {
		    {"PowerMgmtCategory.Title", "Gestione alimentazione"},
		    {"PowerOn.Title", "Accendi"},
		    {"PowerOn.Description","Accende una risorsa gestita."},
			 {"PowerOffNow.Title", "Spegni immediatamente"},
			 {"PowerOffNow.Description", "Spegne immediatamente una risorsa gestita, generalmente abilitata da una comunicazione fuori banda."},
			 {"PowerOnHold.Title", "Accendi senza avviare"},
			 {"PowerOnHold.Description", "Accende senza avviare una risorsa gestita."},
			 {"PowerOnRelease.Title", "Accendi e avvia"},
			 {"PowerOnRelease.Description", "Accende e avvia una risorsa gestita."},
			 {"Restart.Title", "Riavvia"},
			 {"Restart.Description", "Spegne e riaccende una risorsa gestita, generalmente abilitata da una comunicazione in banda."},
			 {"RestartNow.Title", "Riavvia immediatamente"},
			 {"RestartNow.Description", "Reimposta immediatamente una risorsa gestita, generalmente abilitata da una comunicazione fuori banda."},
			 {"Resume.Title", "Riprendi"},
			 {"Resume.Description", "Ripristina una risorsa gestita."},
			 {"ShutDown.Title", "Arresta"},
			 {"ShutDown.Description", "Arresta una risorsa gestita."},
			 {"ShutDownAndPowerOff.Title", "Chiudi e spegni"},
			 {"ShutDownAndPowerOff.Description", "Arresta il sistema operativo e spegne una risorsa gestita."},
			 {"Suspend.Title", "Sospendi"},
			 {"Suspend.Description", "Sospende una risorsa gestita."}
		};

}
