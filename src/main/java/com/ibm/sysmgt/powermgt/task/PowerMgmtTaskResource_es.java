/*
 * Supplies Spanish display text for the power management category and its tasks, under the same
 * keys as the default bundle. getBundle picks this class for Spanish locales by its _es suffix. A
 * lookup such as getString("ShutDown.Title") returns "Concluir", and any key not listed here is
 * looked up in the parent bundles instead.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the Spanish translation resource bundle
 */
public class PowerMgmtTaskResource_es extends ListResourceBundle{
	/**
	 * ListResourceBundle calls this when it first needs a value and caches the resulting map, so
	 * later getString calls do not re-read the array.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 {key, text} pairs. Each key must match the default bundle's spelling exactly, case
	 * included, because the map lookup is an exact string match.
	 */
	private static final Object[][] contents = {
		    {"PowerMgmtCategory.Title", "Gestión de alimentación"},
		    {"PowerOn.Title", "Encender"},
		    {"PowerOn.Description","Encender un recurso gestionado."},
			 {"PowerOffNow.Title", "Apagar ahora"},
			 {"PowerOffNow.Description", "Apagar un recurso gestionado inmediatamente, normalmente habilitado por comunicación fuera de banda."},
			 {"PowerOnHold.Title", "Mantener pulsado encendido"},
			 {"PowerOnHold.Description", "Mantener pulsado encendido en un recurso gestionado."},
			 {"PowerOnRelease.Title", "Liberar encendido"},
			 {"PowerOnRelease.Description", "Liberar encendido en un recurso gestionado."},
			 {"Restart.Title", "Reiniciar"},
			 {"Restart.Description", "Reiniciar un recurso gestionado, normalmente habilitado por comunicación en banda."},
			 {"RestartNow.Title", "Reiniciar ahora"},
			 {"RestartNow.Description", "Reiniciar un recurso gestionado inmediatamente, normalmente habilitado por comunicación fuera de banda."},
			 {"Resume.Title", "Reanudar"},
			 {"Resume.Description", "Reanudar un recurso gestionado."},
			 {"ShutDown.Title", "Concluir"},
			 {"ShutDown.Description", "Concluir un recurso gestionado."},
			 {"ShutDownAndPowerOff.Title", "Concluir y apagar"},
			 {"ShutDownAndPowerOff.Description", "Concluir el sistema operativo y apagar un recurso gestionado."},
			 {"Suspend.Title", "Suspender"},
			 {"Suspend.Description", "Suspender un recurso gestionado."}
		};

}
