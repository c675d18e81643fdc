/*
 * Supplies the Portuguese texts for the save, restore and reset tool messages as a list resource
 * bundle. ResourceBundle.getBundle creates this class through its public no-argument constructor
 * when the requested locale's language is Portuguese, then fetches messages by key from the table
 * that getContents returns.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * The class is chosen by the base name plus the locale suffix, so pt_BR also falls back to it when
 * no pt_BR bundle exists. Any key missing here is looked up in the parent bundles of the chain.
 */
public class ToolsNLS_pt extends ListResourceBundle {

  /**
   * This constructor must stay public and take no arguments, because getBundle instantiates bundle
   * classes reflectively.
   */
  public ToolsNLS_pt() {
    super();
  }

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it on the first
   * lookup and caches the pairs in a map, so later changes to the array are not seen.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, message} pair, and its key must match the other locale tables exactly,
   * since callers fetch by key. A null key or value makes building the lookup fail, and a repeated
   * key keeps only the later row. Messages use MessageFormat-style {0} and {1} and Formatter-style
   * %s placeholders. Translations must keep them, for example "save" keeps {0} and {1}, and
   * "nostartscript" keeps three %s.
   */
  private static final Object[][] contents = {
          {"\t", ""},
          {"usmsrest", "usmsrestore [savefile]"},
          {"options", "Utilize as seguintes opções entre parênteses ou digite um caminho absoluto para um arquivo de gravação."},
          {"areyousure", "Essa operação reverterá o banco de dados e o servidor do IBM Systems Director para o estado instalado.  Para continuar, digite \"1\" para sim ou \"0\" para não."},
          {"badarguments", "Argumentos transmitidos inválidos\nDigite smreset -h para obter ajuda adicional"},
          {"dberrclean", "Erro ao tentar limpar o banco de dados."},
          {"dberrnsa", "Erro ao tentar limpar o banco de dados. O serviço não está disponível."},
          {"cnfdd", "Não foi possível localizar o diretório de dados. A reconfiguração falhou."},
          {"isrunning", "O servidor está em execução. Encerre o servidor e, se aplicável, o banco de dados, antes de usar este utilitário."},
          {"cndallreset", "Não foi possível excluir todos os arquivos de dados. Cancelando a operação de reconfiguração."},
          {"dbnotsave", "A coleta do banco de dados não foi salva."},
          {"success", "Reconfiguração concluída com êxito."},
          {"ioe", "Salvar: Exceção de E/S: {0}"},
          {"copyfail", "Falha ao copiar os dados. Cancelando a operação de gravação."},
          {"noservice", "O serviço de armazenamento em cache não foi localizado. Nenhum dado foi salvo."},
          {"filenotfound", "Salvar: Não foi possível localizar o seguinte arquivo: {0}"},
          {"servicefail", "Salvar: Falha no Armazenamento em Cache do Recurso: {0}"},
          {"rescollfail", "Restauração: Falha na coleta de recursos: {0}"},
          {"norestdir", "Não foi possível localizar o diretório de restauração."},
          {"noparent", "O arquivo de restauração não tem diretório-pai."},
          {"cnfrest", "Não foi possível localizar o arquivo save.* de restauração."},
          {"cachefail", "Restauração: Falha no armazenamento em cache do recurso: {0}"},
          {"ioerestore", "Restauração: Exceção de E/S: {0}"},
          {"cncdata", "Não foi possível copiar todos os arquivos de dados. Cancelando a operação de restauração."},
          {"cndall", "Não foi possível excluir todos os arquivos de dados. Cancelando a operação de restauração."},
          {"cfgdbcmd", "O código de retorno do cfgdbcmd é %s"},
          {"cnff", "Restauração: Não foi possível localizar o seguinte arquivo: {0} "},
          {"cndf", "Não foi possível excluir o seguinte arquivo: {0}"},
          {"nosupportonwpar", "O IBM Systems Director não é suportado no WPAR"},
          {"save", "[save.{0}] desempenhado {1}"},
          {"helpmessage", "Sintaxe: smreset [-h | -? | --help] [-l] [-noprompt]\nem que -h | -? | --help imprime a mensagem de ajuda\nem que -l exibe as mensagens de log no console.\nem que -noprompt desativa o prompt \"tem certeza?\". \nsmreset reverte a persistência do banco de dados e do servidor do IBM Director para esse estado instalado."},
          {"checkstatus", "O processo inicial pode demorar um pouco. Use smstatus para verificar se o Servidor está Ativo"},
          {"nosave", "Nenhum arquivo de gravação foi especificado."},
          {"jpaclean", "Limpando o banco de dados do JPA"},
          {"nostartscript", "Não é possível localizar %s em /etc/init.d ou /etc/rc.d/init.d\nou %s não tem permissão de execução!\n%s não pode ser iniciado!"},

  };


}
