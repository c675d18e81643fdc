/*
 * Supplies Brazilian Portuguese display text for the power management category and its tasks,
 * under the same keys as the default bundle. getBundle picks this class for locales with language
 * pt and country BR, from its _pt_BR suffix. For example, getString("Resume.Title") returns
 * "Retomar". Keys not listed here are resolved through the parent bundles.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the Brazilian Portuguese translation resource bundle
 */
public class PowerMgmtTaskResource_pt_BR extends ListResourceBundle{
	/**
	 * Gives ListResourceBundle the table it copies into a map the first time a value is requested.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 {key, text} pairs covering the category title and ten tasks. Each key must be
	 * spelled exactly as in the default bundle to be found.
	 */
	private static final Object[][] contents = {

		     {"PowerMgmtCategory.Title", "Gerenciamento de Energia"},
		     {"PowerOn.Title", "Ligar"},
		     {"PowerOn.Description","Ligar um recurso gerenciado."},
			 {"PowerOffNow.Title", "Desligar Agora"},
			 {"PowerOffNow.Description", "Desativar o recurso gerenciado imediatamente, normalmente ativado pela comunicação fora de banda."},
			 {"PowerOnHold.Title", "Retenção da Ativação"},
			 {"PowerOnHold.Description", "Retenção da Ativação de um recurso gerenciado."},
			 {"PowerOnRelease.Title", "Liberação da Ativação"},
			 {"PowerOnRelease.Description", "Release de ativação de um recurso gerenciado."},
			 {"Restart.Title", "Reiniciar"},
			 {"Restart.Description", "Reiniciar um recurso gerenciado, normalmente ativado na comunicação em banda."},
			 {"RestartNow.Title", "Reiniciar Agora"},
			 {"RestartNow.Description", "Reiniciar um recurso gerenciado imediatamente, normalmente ativado pela comunicação fora de banda."},
			 {"Resume.Title", "Retomar"},
			 {"Resume.Description", "Retomar um recurso gerenciado."},
			 {"ShutDown.Title", "Encerrar"},
			 {"ShutDown.Description", "Encerrar um recurso gerenciado."},
			 {"ShutDownAndPowerOff.Title", "Encerrar e desligar"},
			 {"ShutDownAndPowerOff.Description", "Fechar o sistema operacional e desativar um recurso gerenciado."},
			 {"Suspend.Title", "Suspender"},
			 {"Suspend.Description", "Suspender um recurso gerenciado."}
	};

}
