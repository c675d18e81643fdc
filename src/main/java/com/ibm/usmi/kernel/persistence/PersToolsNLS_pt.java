/*
 * Supplies the Portuguese-locale text for the save, restore and reset persistence command-line
 * tools as a fixed table of key and message pairs. ResourceBundle.getBundle picks this class by
 * the _pt suffix on the base name when the requested locale's language is pt. ListResourceBundle
 * turns the table returned by getContents into its internal map on first lookup. Callers then
 * fetch each message by key with getString or getObject, and any key not listed here falls back to
 * the parent bundle.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, since handleGetObject and
 * getKeys come from the superclass. The class is instantiated reflectively through its implicit
 * public constructor.
 */
public class PersToolsNLS_pt
  extends ListResourceBundle
{
  /**
   * The superclass invokes this the first time a key is looked up, not on every getString call, so
   * the rows are read into the lookup map once per bundle instance.
   */
  @Override
  public Object [] [] getContents()
  {
    // Returns the shared static array itself. ListResourceBundle requires each row to hold exactly
    // a String key at index 0 and a non-null value at index 1, otherwise building the map throws.
    return contents;
  }

  /**
   * Rows are matched by key, so their order is free, but each key should equal the one used in the
   * other locale tables. With a repeated key, the later row would replace the earlier one in the
   * map. For example, a lookup of RunningRestore returns the restore message with its trailing
   * newline included, while invalidRelease keeps {0} and {1} as literal tokens because the bundle
   * does no substitution. Help texts are single Strings concatenated at compile time, with \n line
   * breaks and leading spaces for column layout.
   */
  private static final Object[] [] contents = {
    {"ExitStatus.1","Comando concluído com erros.\n"},
    {"ExitStatus.0","Comando concluído com sucesso\n"},
    {"ServerRunning","O Director Server está ativo atualmente.  Pare o servidor antes de executar este comando."},
    {"RunningSave", "O comando está em execução. Monitore o status ativo e os resultados no Director/log/smsave.log\n"},
      {"smrestore.help",
      "Sintaxe: smrestore [-h | --help | -?] -sourceDir [targetPath] -dbSourceDir [dbTargetPath]\n" +
      "          -dbUserName [User] -dbUserPwd [Password] -noPrompt [true | false]\n" +
      "\nUse o comando smrestore para restaurar os dados persistentes do IBM Systems Director\n"+
      "(incluindo dados e bancos de dados do sistema de arquivos (principal)) a partir de uma imagem de backup.\n" +
      "\n" +
      "         -sourceDir\n" +
      "              Local para arquivos de backup.\n" +
      "              Se não especificado, o local padrão será /Director/backup/... \n" +
      "              Se o local padrão for usado, poderá haver apenas um conjunto de arquivos de salvamento em /Director/backup/... \n" +
      "              Mais de um conjunto de arquivos de salvamento em /Director/backup/... torna esse parâmetro obrigatório. \n" +
      "         -dbSourceDir\n" +
      "              Local opcional para localizar arquivos de backup do banco de dados.\n" +
      "              Se não especificado, o local será padronizado com base no tipo de banco de dados\n" +
      "         -dbUserName\n" +
      "              Nome de usuário opcional para acesso ao banco de dados.  Deve ser usado em conjunto com dbUserPwd\n" +
      "              Se não especificadas, serão usadas as credenciais atuais do Director\n" +
      "         -dbUserPwd\n" +
      "              Senha opcional para acesso ao banco de dados. Deve ser usado em conjunção com o dbUserName\n" +
      "              Se não forem especificadas, as credenciais atuais do Director serão usadas\n" +
      "         -noPrompt\n" +
      "              Opcional. Execute sem um prompt de confirmação.\n" },
      {"smsave.help",
        "Sintaxe: smsave [-h | --help | -?] -targetDir [targetPath] -dbTargetDir [dbTargetPath] \n" +
        "          -dbUserName [User] -dbUserPwd [Password] \n" +
        "\nUse o comando smsave para salvar uma imagem de backup dos dados persistentes do IBM Systems Director\n" +
        "incluindo os dados e bancos de dados do sistema de arquivos (principal). A imagem de backup é salva no \n" +
        "diretório Director/backup/time_stamp, a menos que especificado de outra forma por meio de -targetDir. \n" +
        "No caso de configuração de um banco de dados remoto, o backup do banco de dados estará localizado no sistema \n" +
        "que está executando o banco de dados. No caso de um banco de dados remoto, -dbTargetDir deve existir no sistema remoto. \n" +
        "\n" +
        "         -targetDir\n" +
        "              Local opcional para salvar arquivos de backup.\n" +
        "              Se não for especificado, o local será /Director/backup/...\n" +
        "         -dbTargetDir\n" +
        "              Local opcional para salvar os arquivos de backup de banco de dados. Necessário se o banco de dados for remoto.\n" +
        "              Se não especificado, o local será padronizado com base no tipo de banco de dados\n" +
        "         -dbUserName\n" +
        "              Nome de usuário opcional para acesso ao banco de dados.  Deve ser usado em conjunto com dbUserPwd\n" +
        "              Se não especificadas, serão usadas as credenciais atuais do Director\n" +
        "         -dbUserPwd\n" +
        "              Senha opcional para acesso ao banco de dados. Deve ser usada em conjunto com dbUserName\n" +
        "              Se não especificadas, serão usadas as credenciais atuais do Director\n"
      
    },
    {"UserNamePrompt","Insira o Nome de Usuário do Administrador do Banco de Dados:"},
    {"PasswordPrompt","Insira a Senha do Administrador do Banco de Dados:"},
    {"invalidValue","Erro: O parâmetro a seguir é inválido {0}."},
    {"RunningReset", "O comando está em execução. Monitore o status ativo e os resultados no Director/log/smreset.log\n"},    
    {"\t",""},
    {"missingValue.invalid","Erro: {0} requer um valor.  O valor deve ser especificado após o parâmetro {0}."},
   {"Confirm","Essa operação substituirá todos os dados atuais pelo conjunto de backup especificado.\n" +
     "Para continuar, digite \"1\" para sim ou \"0\" para não. "},
    {"invalidRelease", "A restauração de dados {0} para {1} não é suportada."},       
    {"smreset.help",
      "Sintaxe: smreset [-h | --help | -?] -noPrompt\n"+
      "\nUse o comando smreset para retornar ao IBM Systems Director Server para seus valores padrão de instalação.\n" +
      "Esse comando deve ser executado quando se altera para um novo banco de dados (por exemplo, ao atualizar do\n" +
      "banco de dados Apache Derby padrão para um banco de dados corporativo.\n"  +
      "\n" +
      "         -noPrompt\n" +
      "              Executar sem um prompt de confirmação \n"  
    },
    {"RunningRestore", "O comando está em execução. Monitore o status ativo e os resultados no Director/log/smrestore.log\n"},
    {"Missing.sourceDir","Erro: -sourceDir não foi especificado.\n"}
  };
  
}
