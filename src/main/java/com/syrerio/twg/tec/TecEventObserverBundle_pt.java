/*
 * Supplies the Portuguese text for the observer's labels and log messages as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for a pt locale from the class name suffix. Every lookup
 * then reads a key from the table below. A key absent here falls back to the parent bundle in the
 * chain.
 */
package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

public class TecEventObserverBundle_pt extends ListResourceBundle
{
	/**
	 * Rows are key/value pairs. If a key appears twice, the later row replaces the earlier one
	 * when the base class loads the table. The separator row holds the same dash line in every
	 * locale, so the log layout does not change with language.
	 */
	static private final Object[][] contents = {
				{ "RBNameLabel", "Nome da base da regra." } ,
				{ "RuleBase", "Regra Base" } ,
				{ "RBDirLabel", "Diretório da base da regra." } ,
				{ "Ports", "Portas" } ,
				{ "LOG_RESOURCE_LABEL", "Recurso Ausente" } ,
			 	{ "LOG_MISSING_ITEM", "Um diretório ou arquivo necessário não pôde ser localizado." } ,
			 	{ "LOG_MISSING_BAROC", "root.baroc ou tec.baroc estão ausentes em .load_classes" } ,
			   	{ "LOG_PARSE_ERROR", "Falha de análise de Base da Regra!" } ,
				{ "LOG_VALIDATION_ERROR", "Falha de validação de Base da Regra!" },
				{ "LOG_TIME_LABEL", "Tempo" },
				{ "LOG_DETAIL_LABEL", "Detalhes do Erro" } ,
				{ "LOG_DIRECTORY_LABEL", "Diretório de Base da Regra" } ,
				{ "LOG_FILENAME_LABEL", "Nome do Arquivo" } ,
				{ "LOG_FIX_ACTION1", "Verifique se o servidor possui direitos de acesso adequados para todos os diretórios e arquivos." } ,
				{ "LOG_FIX_ACTION2", "Tente recompilar a Base da Regra e corrija as condições de erro ou de aviso." } ,
				{"LOG_PARSED_OKAY", "A Base da Regra passou nas verificações de validação e de análise."},
			    {"PortsLabel", "Digitar 1 ou mais portas, separadas por espaços."},
			   	{ "LOG_SEPERATOR", "--------------------------------------------------------------------------------" },
				{ "TEC_SERVER_PREF_TAB", "Observador de Eventos TEC" }
				};
				
	/**
	 * ListResourceBundle calls this on the first lookup and builds its own map from the result.
	 * The array is returned as is, not copied.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
