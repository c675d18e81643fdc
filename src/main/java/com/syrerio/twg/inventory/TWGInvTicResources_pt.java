/*
 * Supplies the Portuguese text for the inventory keys as a ListResourceBundle, which
 * ResourceBundle.getBundle selects through the _pt suffix. Accented letters are written as
 * backslash-u escapes that the compiler turns into characters, so the source stays ASCII while
 * users see the accented words. ListResourceBundle reads the table once, on the first lookup, and
 * answers later requests from its map.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Keys must match, character for character, the ones callers pass to getString. A renamed or
 * missing key here sends that lookup to the parent bundle, or ends in MissingResourceException if
 * no parent defines it.
 */
public class TWGInvTicResources_pt extends ListResourceBundle
{
	/**
	 * Public no-argument constructor, required because getBundle creates the class by reflection.
	 */
	public TWGInvTicResources_pt() {}
	/**
	 * Returns the shared static table. For example,
	 * getString("ColumnName.TWGInstalledPatchesTable.STATUS") resolves to "Status", which is the
	 * same word as the key's last part.
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Rows are grouped per table, and order has no effect on lookup. The BOOTTIME, UPTIME and
	 * other UNIX column keys are the same in every language bundle, so a new column needs a row in
	 * each of them to show a translated header.
	 */
	private static final Object[][] contents = {
//BEGIN_NLS

		{"extension.vendor", "IBM"},
		{"extension.name", "Suporte a Invent\u00E1rio para UNIX"},
		{"TableName.TWGInstalledPackagesTable", "Pacotes Instalados"},
		{"ColumnName.TWGInstalledPackagesTable.MANAGED_OBJ_ID", "ID do Objeto Gerenciado"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_ID", "ID do pacote"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_REVISION", "Revis\u00E3o"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_NAME", "Nome"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_CATEGORY", "Categoria"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VENDOR", "Fornecedor"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_VERSION", "Vers\u00E3o"},
		{"ColumnName.TWGInstalledPackagesTable.PKG_INSTALL_PATH", "Caminho de Instala\u00E7\u00E3o"},
		{"InstalledPackagesTableProgramTitleUnknown", "Desconhecido"},

		{"TableName.RSA_MPTable", "Configura\u00E7\u00F5es de Rede do Processador de Gerenciamento"},
		{"ColumnName.RSA_MPTable.MANAGED_OBJ_ID", "ID do Objeto Gerenciado"},
		{"ColumnName.RSA_MPTable.MPType", "Tipo"},
		{"ColumnName.RSA_MPTable.MPNode", "N\u00F3"},
		{"ColumnName.RSA_MPTable.MPIPAddress", "Endere\u00E7o IP"},
		{"ColumnName.RSA_MPTable.MPSubnetMask", "M\u00E1scara de Sub-rede"},
		{"ColumnName.RSA_MPTable.MPGatewayIP", "Endere\u00E7o IP do Gateway"},
		{"ColumnName.RSA_MPTable.MPHostname", "Nome do host"},
				
		{"TableName.TWGInstalledPatchesTable", "Corre\u00E7\u00F5es Instaladas"},
		{"ColumnName.TWGInstalledPatchesTable.MANAGED_OBJ_ID", "ID do Objeto Gerenciado"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_ID", "ID da Corre\u00E7\u00E3o"},
		{"ColumnName.TWGInstalledPatchesTable.PATCH_INDEX", "\u00CDndice"},
		{"ColumnName.TWGInstalledPatchesTable.PACKAGE_ID", "ID do pacote"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS_DATETIME", "Data/Hora do Status"},
		{"ColumnName.TWGInstalledPatchesTable.STATUS", "Status"},
		{"ColumnName.TWGInstalledPatchesTable.SUPERSEDE", "Suplantando Corre\u00E7\u00E3o"},
		{"ColumnName.TWGInstalledPatchesTable.DESCRIPTION", "Descri\u00E7\u00E3o"},
		
		
		{"TableName.TWGUnixSystemParamsTable", "Espec\u00EDfico do UNIX"},
		{"ColumnName.TWGUnixSystemParamsTable.MANAGED_OBJ_ID", "ID do Objeto Gerenciado"},
		{"ColumnName.TWGUnixSystemParamsTable.UPTIME", "Tempo de atividade (segundos)"},
		{"ColumnName.TWGUnixSystemParamsTable.BOOTTIME", "tempo de Reinicializa\u00E7\u00E3o"},
		{"ColumnName.TWGUnixSystemParamsTable.HOSTNAME", "Nome do host"},
		{"ColumnName.TWGUnixSystemParamsTable.RUNLEVEL", "N\u00EDvel de Execu\u00E7\u00E3o"},
		
		
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPackages", "Cada um deve ser verdadeiro para pelo menos um atributo de pacote instalado"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGInstalledPatches", "Cada um deve ser verdadeiro para pelo menos um atributo de corre\u00E7\u00E3o instalado"},
		{"FilterTablePrompt.EachTrueForAtLeastOne.TWGUnixSystemParams", "Cada um deve ser verdadeiro para pelo menos um atributo do sistema UNIX"},
	    {"FilterTablePrompt.EachTrueForAtLeastOne.RSA_MP", "Cada um deve ser verdadeiro para pelo menos um atributo de Configura\u00E7\u00F5es de Rede do Processador de Gerenciamento"},

	    {"FactoryName.Inventory", "Invent\u00E1rio (UNIX)"}
//END_NLS
	};		
}
