/*
 * Supplies the Italian text for an inventory extension as a ListResourceBundle, where each row of
 * the static table pairs a lookup key with the string shown to users. ResourceBundle.getBundle
 * finds the class from the base name plus the _it suffix. ListResourceBundle then reads
 * getContents once and builds a key map, and callers fetch table names, column headers, filter
 * prompts and the factory name by key.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Keys follow the forms TableName.<table>, ColumnName.<table>.<column> and
 * FilterTablePrompt.EachTrueForAtLeastOne.<group>. If a key here is renamed, it stops matching the
 * one callers request, and that lookup falls through to the parent bundle or ends in
 * MissingResourceException.
 */
public class TWGInvTicResources_it extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, so this constructor must stay
	 * public and take no arguments.
	 */
	public TWGInvTicResources_it() {}
	/**
	 * Returns the shared static table, which ListResourceBundle turns into its lookup map. For
	 * example, getString("ColumnName.TWGInstalledPackagesTable.PKG_NAME") resolves through that
	 * map to "Nome".
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Row order does not matter, because lookups go through the map built from these rows. A null
	 * key or value makes that build throw NullPointerException. The comma after the last row is
	 * legal in a Java array initializer.
	 */
	private static final Object[][] contents = {
//BEGIN_NLS

		{"extension.vendor", "IBM"},
		{"extension.name", "Supporto Inventario per UNIX"},
		{"TableName.TWGInstalledPackagesTable", "Package installati"},
		{"ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID", "ID oggetto gestito"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_ID", "ID package"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_REVISION", "Revisione"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_NAME", "Nome"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY", "Categoria"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VENDOR", "Fornitore"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VERSION", "Versione"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH", "Percorso di installazione"},
		{"InstalledPackagesTableProgramTitleUnknown", "Sconosciuto"},

		{"TableName.RSA_MPTable", "Impostazioni di rete processore di gestione"},
		{"ColumnName.RSA_MPTable.MANAGED_OBJ_ID", "ID oggetto gestito"},
		{"ColumnName.RSA_MPTable.MPType", "Tipo"},
		{"ColumnName.RSA_MPTable.MPNode", "Nodo"},
		{"ColumnName.RSA_MPTable.MPIPAddress", "Indirizzo IP"},
		{"ColumnName.RSA_MPTable.MPSubnetMask", "Maschera di sottorete"},
		{"ColumnName.RSA_MPTable.MPGatewayIP", "Indirizzo IP gateway"},
		{"ColumnName.RSA_MPTable.MPHostname", "Nome host"},
		
		
		{"TableName.TWGInstalledPatchesTable", "Patch installate"},
		{"ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID", "ID oggetto gestito"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_ID", "ID patch"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_INDEX", "Indice"},
		{"ColumnName.TWGInstalledPatchesTable.PACKAGE_ID", "ID package"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME", "Data/ora stato"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS", "Stato"},
		{"ColumnName.TWGInstalledPatchesTable.SUPERSEDE", "Patch sostitutiva"},
		{"ColumnName.TWGInstalledPatchesTable.DESCRIPTION", "Descrizione"},
		
		
		{"TableName.TWGUnixSystemParamsTable", "Specifico di UNIX"},
		{"ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID", "ID oggetto gestito"},
		{"ColumnName.TWGUnixSystemParamsTable.UPTIME", "Tempo di corretto funzionamento (secondi)"},
		{"ColumnName.TWGUnixSystemParamsTable.BOOTTIME", "Tempo di avvio"},
		{"ColumnName.TWGUnixSystemParamsTable.HOSTNAME", "Nome host"},
		{"ColumnName.TWGUnixSystemParamsTable.RUNLEVEL", "Livello esecuzione"},
		
		
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages", "Ogni elemento deve essere true per almeno un attributo del package installato."},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches", "Ogni elemento deve essere true per almeno un attributo della patch installata."},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams", "Ogni elemento deve essere true per almeno un attributo del sistema UNIX."},
	    {"FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP", "Ogni elemento deve essere true per almeno un attributo delle impostazioni di rete del processore di gestione."},
	    
	    {"FactoryName.Inventory", "Inventario (UNIX)"},
		
//END_NLS
	};		
}
