/*
 * Supplies Portuguese labels and descriptions for nine event filters, selected by
 * ResourceBundle.getBundle through the _pt suffix for any locale whose language is Portuguese,
 * whatever its country. Lookups read the table from getContents once and keep it in a map for
 * later calls.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_pt extends ListResourceBundle {
	@Override
	public Object[][] getContents() {
		// Called by ListResourceBundle only when its lookup map is first needed, not on every
		// getString.
		return contents;
	}

	/**
	 * Each key ending in key names a filter, and its desckey partner explains which events the
	 * filter lets through. For example, diskkey gives the short label and diskdesckey the sentence
	 * shown with it.
	 */
	private static final Object[][] contents = {
		{"hardwarefilterkey","Eventos de Alerta Preventivo de Falha de Hardware"},
		{"memorykey","Uso da memória"},
	    {"envfilterkey","Eventos do sensor ambiental"},
		{"storagefilterkey","Eventos de armazenamento"},
		{"securityfilterdesckey","Processa apenas os eventos gerados por protocolos de segurança"},
		{"inventorykey","Inventário"},
		{"envfilterdesckey","Processa apenas os eventos associados à condição de um ambiente de sistema, como voltagem e temperatura."},
		{"cpufilterdesckey","Processa apenas os eventos gerados quando o estado de um processador (CPU) é alterado"},
		{"inventorydesckey","Processa apenas aqueles eventos que são gerados quando uma alteração no estado do inventário do IBM Systems Director é detectada."},
		{"diskdesckey","Processa apenas aqueles eventos que são gerados quando o espaço em disco rígido atualmente disponível em um sistema é alterado com relação à disponibilidade."},
		{"systemofflinekey","Common Agent off-line"},
		{"cpukey","Uso do processador" },
		{"storagefilterdesckey","Processa apenas os eventos gerados por componentes de armazenamento, como configurações RAID"},
		{"systemofflinedesckey","Processa apenas os eventos gerados pelo Common Agent quando está off-line"},
		{"hardwarefilterdesckey","Processa apenas os eventos gerados quando uma Predictive Failure Analysis é detectada para um componente de hardware."},
		{"diskkey","Uso do disco"},
		{"securityfilterkey","Eventos de segurança"},
		{"memorydesckey","Processa apenas os eventos gerados quando a memória disponível no momento em um sistema é alterada com respeito à disponibilidade "}
	};

}
