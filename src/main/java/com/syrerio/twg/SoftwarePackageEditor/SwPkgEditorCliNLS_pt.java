/*
 * Supplies the Portuguese text for the same impuapkg command-line messages, under the same keys as
 * the other language bundles. ResourceBundle.getBundle chooses this class when the requested
 * locale's language is Portuguese. Callers fetch a value by key and print it. Where it has {0} or
 * {1}, they first substitute the package, file or category name. For example, invalidInstallFile
 * takes the install file as {0} and the package as {1}. The exit-code entry only describes the
 * numbers 0, 1 and 50 to 53 as text and sets no process status itself.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * The _pt suffix is what ties this class to Portuguese locales, including regional variants such
 * as pt_BR, when no more specific bundle exists. Renaming the class or moving its package breaks
 * that lookup.
 */
public class SwPkgEditorCliNLS_pt extends ListResourceBundle {
	
	/**
	 * The base class reads these pairs lazily on first lookup and keeps its own map of them.
	 * Editing the returned array after that point does not change lookups already built.
	 */
	@Override
	public Object[][] getContents() {
		// The same static array goes back on every call, filled once when the class is loaded.
		return contents;
	}
	
	/**
	 * Keys are paired with translated values in rows of two. Every key should match the one used
	 * in the other language bundles so that a locale switch changes only the wording. The
	 * manual-page header ends with the "Opções:" heading and no trailing newline, so whatever the
	 * caller prints next follows straight on from it. The usage text starts with a newline, which
	 * puts a blank line before it when printed.
	 */
	private static final Object[][] contents = {
		{"impuapkg.error.duplicatePkg","Erro - O Pacote de Software {0} já foi importado.\nDuplicatas não são permitidas."},
		{"impuapkg.error.noSilentInstallCmd","Erro - O pacote {0} não especifica o comando de Instalação Não-assistida necessário para sua instalação."},
		{"ibmuapkg.error.noSeverityField","Erro - O pacote {0} não tem o campo de gravidade especificado no XML."},
		{"impuapkg.error.invalidInstallFile","Erro - Não foi possível localizar o arquivo de instalação {0} do pacote {1}."},
		{"impuapkg.status.validatingInput","Validando arquivo de entrada {0}"},
		{"impuapkg.error.categoryCreate","Erro - Falha ao criar a categoria {0}."},
		{"impuapkg.usage","\n"+
			"Uso: dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"+
			"                       -x | --XML filename [-r | --response filename]\n"+
			"\n"+
			"       -x | --XML\n"+
			"              A entrada necessária, que é um arquivo XML\n"+
			"       -r | --response\n"+
			"              Entrada opcional, que é o arquivo de resposta alternativo\n"+
			"       -v | --verbose\n"+
			"              Grava mensagens detalhadas na saída padrão\n"+
			"       -L | --lang language\n"+
			"              Especifica o código do idioma com o qual o comando é executado\n"+
			"       -h | -?\n"+
			"              Lista a ajuda curta\n"+
			"       --help\n"+
			"              Lista a ajuda completa (equivalente a uma man page)\n"},
		{"impuapkg.error.commError","Erro - Não foi possível se comunicar com o Servidor."},
		{"impuapkg.status.siPkgNotFound","O pacote SI não existe"},
		{"impuapkg.error.genError","Erro - Erro geral ao tentar importar o pacote."},
		{"impuapkg.status.pkgImportSuccess","Todos os pacotes foram importados com êxito"},
		{"ibmuapkg.error.noInstallDirectory","Erro - O pacote {0} não tem o caminho para a carga útil especificada (installDirectory) no arquivo XML."},
		{"impuapkg.status.importingPkg","Importando pacote de software {0}"},
		{"impuapkg.status.creatingCat","Criando Categoria do Pacote de Software {0}"},
		{"impuapkg.status.checkForSIpkg","Verificando existência do pacote SI"},
		{"ibmuapkg.error.noVersion","Erro - O pacote {0} não tem o campo de versão especificado no XML."},
		{"impuapkg.error.invalidRspFile","Erro - Não foi possível localizar o arquivo de resposta {0} do pacote {1}."},
		{"impuapkg.manpage.header","\n"+
			"Comando impuapkg\n"+ "\n"+
			"Finalidade:\n"+
			" impuapkg - Importar um pacote do Assistente de Atualização do {0}.\n"+ "\n"+
			"Sinopse\n"+
			" dircli impuapkg [-h | -? | --help] [-v] [-L language]\n"+
			" -x | --XML filename [-r | --response filename]\n"+ "\n"+
			"Descrição:\n"+
			" O comando impuapkg importa um pacote do Assistente de Atualização {0}.\n"
			+
			"       Um pacote do Assistente de Atualização do {0} é um pacote de Atualização do\n"+
			"       xSeries ou um pacote de Solution Install (SI).\n"+
			"\n"+
			"Operandos:\n"+
			" -x | --XML filename\n"+
			" A entrada necessária para este comando é o nome do arquivo XML do pacote\n"+
			" de Atualização do xSeries, ou o nome do Descritor de Implementação de\n"
			+
			" um pacote SI ou o nome do arquivo jar/zip que compõe um pacote\n"
			+
			" SI\n"
			+
			"       Essa entrada pode ser o caminho completo para o arquivo ou o\n"
			+
			"       caminho relativo para o local a partir do qual este comando está sendo\n"
			+
			"       executado.\n"
			+
			"\n"+
			" [-r | --response filename]\n"
			+
			" Esta entrada opcional é o arquivo de resposta alternativo que será utilizado\n"
			+
			" ao importar o pacote.\n"
			+
			"       Essa entrada pode ser o caminho completo para o arquivo ou o\n"
			+
			"       caminho relativo para o local a partir do qual este comando está sendo\n"
			+
			"       executado.\n"+ "\n"+ "Opções:"},
		{"ibmuapkg.error.noRebootField","Erro - O pacote {0} não tem o campo de reinicialização especificado no XML."},
		{"impuapkg.error.pkgImportFailure","Erro - Erro ao importar um ou mais pacotes ou categorias."},
		{"impuapkg.error.invalidTargetOS","Erro - O Sistema Operacional de destino especificado pelo Pacote {0} é inválido."},
		{"impuapkg.status.siPkgFound","Pacote SI encontrado"},
		{"impuapkg.status.done","Concluído!!\n"},
		{"impuapkg.error.noApplicableMachineTypes","Erro - O pacote {0} não especifica os tipos de Máquina Aplicável no XML."},
		{"impuapkg.manpage.exitCodes","\n"+
			"Saída de status:\n"+ " Sucesso = 0\n"+ " Erro de uso = 1\n"+ " Pacote inválido = 50\n"+ " O pacote falhou na(s) verificação(ões) de segurança do pacote = 51\n"+ " Arquivo de entrada inválido = 52\n"+ " Falha(s) ao importar o pacote = 53\n"},
		{"impuapkg.error.noTargetOS","Erro - O pacote {0} não especifica o sistema operacional para o qual está destinado."},
		{"impuapkg.error.IOError","Erro - Erro de E/S ao tentar importar o pacote."},
	};
}
