/*
 * Supplies the Portuguese text for a certificate-management command-line tool: the manual-page
 * sections, the short usage screen, usage errors, verbose progress lines and execution errors.
 * Each entry pairs a string key with its translated text. Java's ResourceBundle machinery picks
 * this class by the "_pt" suffix on the base name when a Portuguese locale is asked for. Callers
 * fetch entries by key, so each key here must match, character for character, the key used by the
 * code that prints it. The keys fall into families by prefix: "manpage.", "usage.", "msg.verbose."
 * and "exec.error.".
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass needs only getContents; lookup, key listing and parent fallback
 * come from ResourceBundle. For this to work, the class name must stay the base bundle name plus
 * "_pt", and it must keep a public no-argument constructor. Here that is the implicit default one.
 * A key missing from this table goes to the parent bundle, if the loader chained one. If no bundle
 * in the chain has the key, getString throws MissingResourceException. Adding a key here without
 * adding it to the other language bundles gives uneven results across locales.
 */
public class CertMgrCLINLS_pt extends ListResourceBundle {
  /**
   * ListResourceBundle calls this the first time a lookup or key listing needs its table, not at
   * construction. Each inner array is read as exactly two elements: a String key at index 0 and
   * the value at index 1. A null key or value makes that table build fail with a
   * NullPointerException. If a key appears twice, the later row replaces the earlier one, because
   * the rows are loaded into a hash map in array order.
   */
  public Object[][] getContents() {
    // The same static array is returned on every call, with no copy made. The bundle reads it
    // once, when it builds its lookup map. Changing array elements after that point does not
    // change what an already-loaded bundle instance returns, although new instances would see the
    // change.
    return contents;
  }

  private static final Object[][] contents = {

{"manpage.certmgr.header.synopsis","\nSinopse:\n       certmgr[-h | --help] [-L language]\n\n       certmgr[-L language] [-v]\n              <-e | -g | -i | -r | -s> [-c certfile]\n"},
{"usage.filenotabs.certmgr","O par\u00E2metro de arquivo -c deve ser um caminho absoluto.\n"},
{"msg.verbose.moip","O IP do objeto gerenciado \u00E9: {0}\n"},
{"manpage.certmgr.header.operands","\nOperandos:\n\nOp\u00E7\u00F5es:"},
{"manpage.certmgr.header.main","\nComando certmgr\n\nProp\u00F3sito:\n certmgr - Utilit\u00E1rio de gerenciamento de certificados do Director Server\n"},
{"msg.verbose.mofailure","O novo certificado n\u00E3o foi registrado com \u00EAxito em: {0}\n"},
{"usage.missingcertarg.certmgr","Um arquivo -c deve ser especificado com os comandos de importa\u00E7\u00E3o -i ou de exporta\u00E7\u00E3o -e.\n"},
{"usage.nomo.certmgr","Nenhum destino de objeto gerenciado pode ser utilizado com o comando de exporta\u00E7\u00E3o -e.\n"},
{"msg.verbose.trustCredentialCreateError","N\u00E3o foi poss\u00EDvel importar a entrada de certificado raiz confi\u00E1vel.  Assegurando.\n"},
{"msg.verbose.CommandComplete","O {0} foi conclu\u00EDdo no seguinte objeto gerenciado: {1}\n"},
{"msg.verbose.trustCredentialDNE","Criando nova entrada de certificado raiz confi\u00E1vel.\n"},
{"manpage.option.all.certmgr","\n"+
" -c | --cert\n"+
" Um arquivo de entrada ou de sa\u00EDda utilizado pelos seguintes comandos:\n"+
" export - um caminho de arquivo absoluto que especifica onde ser\u00E1\n"+
" a sa\u00EDda do CSR\n"+
" import - um caminho de arquivo absoluto que especifica o local\n"+
" do certificado de resposta da CA para importa\u00E7\u00E3o\n"+
" revoke - um caminho de arquivo absoluto que especifica o local\n"+
" de uma CRL emitida pela CA confi\u00E1vel.\n"+
"                  set    - um caminho de arquivo absoluto que especifica o local\n"+
"                           do certificado CA de raiz confi\u00E1vel\n"+
"              Observe que o arquivo deve estar em um formato de codifica\u00E7\u00E3o para impress\u00E3o\n"+
"              definido pelo padr\u00E3o RFC 1421 da Internet.\n"+
"              Tamb\u00E9m \u00E9 conhecido como formato codificado Base 64.\n"+
"              O arquivo n\u00E3o pode estar em formato bin\u00E1rio.\n"+
"       -e | --export\n"+
"              Gera um arquivo certificate signing request (CSR) usando o\n"+
"              caminho absoluto e o nome do arquivo especificado por cert_sign_req. O arquivo CSR gerado\n"+
" \u00E9 um arquivo codificado base64 padr\u00E3o que pode ser enviado para um\n"+
" signat\u00E1rio de terceiros de certificados de seguran\u00E7a\n"+
"       -g | --generate\n"+
"              Gera um novo certificado autoassinado codificado com base64 e\n"+
"              o distribui a todos os sistemas gerenciados n\u00EDvel -1 e a outros\n"+
"              objetos gerenciados que suportam a autentica\u00E7\u00E3o de certificado. Os\n"+
" certificados de seguran\u00E7a gerados pelo IBM Director s\u00E3o v\u00E1lidos por 365 dias.\n"+
" Os administradores de sistema s\u00E3o notificados quando os certificados\n"+
" est\u00E3o prestes a expirar.\n"+
" -h | -? \n"+
"              Lista a ajuda curta.\n"+
"       --help\n"+
"              Lista a ajuda completa (equivalente \u00E0 man page).\n"+
"       -i | --import\n"+
"              Importa um certificado de seguran\u00E7a assinado codificado com base64 usando o\n"+
"              caminho absoluto e o nome de arquivo especificados pelo cert_file e\n"+
"              o distribui a todos os sistemas gerenciados n\u00EDvel -1 e a outros\n"+
"              objetos gerenciados que suportam a autentica\u00E7\u00E3o de certificado.\n"+
" -L | --lang language\n"+
" Especifica o c\u00F3digo do idioma sob o qual o comando \u00E9 executado.\n"+
"       -r | --revoke\n"+
"              Importa o arquivo de lista de revoga\u00E7\u00E3o de certificado (CRL) usando o\n"+
"              caminho absoluto e o nome de arquivo especificados pelo crl_file e revoga\n"+
"              os certificados de seguran\u00E7a listados no arquivo em todos os sistemas\n"+
"              gerenciados n\u00EDvel -1 e em outros objetos gerenciados que suportam a\n"+
"              autentica\u00E7\u00E3o de certificado.\n"+
"       -s | --set\n"+
"              Importa o arquivo de certificado raiz codificado com base64 usando o\n"+
"              caminho absoluto e o nome de arquivo especificados pelo root_cert_file para\n"+
"              estabelecer um relacionamento de confian\u00E7a com o assinante. Esta a\u00E7\u00E3o\n"+
" geralmente s\u00F3 ser\u00E1 necess\u00E1ria um vez para cada signat\u00E1rio de\n"+
" certificados de seguran\u00E7a.  Este comando s\u00F3 \u00E9 necess\u00E1rio ao\n"+
" importar certificados assinados por terceiros; n\u00E3o se aplica aos\n"+
" certificados auto-assinados utilizados pelo Director Server por\n"+
" padr\u00E3o.\n"+
" -v | --verbose\n"+
"        Grava mensagens detalhadas para a sa\u00EDda padr\u00E3o.\n"},
{"usage.fileexists.certmgr","O arquivo j\u00E1 existe: {0}\n"},
{"msg.verbose.trustCredentialDeleteError","N\u00E3o foi poss\u00EDvel excluir a entrada de certificado raiz confi\u00E1vel.  Assegurando.\n"},
{"msg.verbose.trustCredentialStoring","Armazenando novas credenciais de certificados raiz confi\u00E1vel.\n"},
{"msg.verbose.mosuccess","O novo certificado foi registrado com \u00EAxito em: {0}\n"},
{"msg.verbose.keytoolOptions","Comando keytool: {0}.\n"},
{"msg.verbose.RunningCmd","Executando o {0} no seguinte objeto gerenciado: {1}\n"},
{"msg.verbose.motostring","Objeto Gerenciado: {0}\n"},
{"msg.verbose.revokeUnsupportedOption","Revogando um certificado que atualmente \u00E9 uma op\u00E7\u00E3o n\u00E3o-suportada.\n"},
{"msg.verbose.invokeMethod","Chamando M\u00E9todo...\n"},
{"usage.invalidcertarg.certmgr","A op\u00E7\u00E3o -c s\u00F3 pode ser especificada com os comandos de importa\u00E7\u00E3o -i ou de exporta\u00E7\u00E3o -e.\n"},
{"usage.display.certmgr","\n"+
"Uso:\n"+
"       certmgr [-h |--help] [-L language]\n"+
"\n"+
"       certmgr [-v] [-L language]\n"+
"              <-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n"+
"\n"+
"       -c | --cert\n"+
"              Um arquivo de entrada ou de sa\u00EDda usado pelos seguintes comandos:\n"+
"                  export - um caminho de arquivo absoluto que especifica onde ser\u00E1\n"+
"                           a sa\u00EDda do certificate signing request (CSR)\n"+
"                  import - um caminho de arquivo absoluto que especifica o local\n"+
"                           do certificado de resposta da CA a ser importado\n"+
"                  revoke - um caminho de arquivo absoluto que especifica o local\n"+
"                           de uma CRL emitida pela CA confi\u00E1vel.\n"+
"                  set    - um caminho de arquivo absoluto que especifica o local\n"+
"                           do certificado CA de raiz confi\u00E1vel\n"+
"              Observe que o arquivo deve estar em um formato de codifica\u00E7\u00E3o para impress\u00E3o\n"+
"              definido pelo padr\u00E3o RFC 1421 da Internet.\n"+
"              Tamb\u00E9m \u00E9 conhecido como formato codificado Base 64.\n"+
"              O arquivo n\u00E3o pode estar em formato bin\u00E1rio.\n"+
"       -e | --export\n"+
"              Exporta um certificate signing request (CSR) para uma CA do cliente ou\n"+
"              de terceiro assinar.  Esta CSR \u00E9 baseada na chave privada atual\n"+
" no armazenamento de chaves do Director Server.  Para gerar uma\n"+
" nova chave primeiro, utilize a op\u00E7\u00E3o -g generate.\n"+
"       -g | --generate\n"+
"              Gera um novo certificado autoassinado que substitui a\n"+
"              chave privada e o certificado p\u00FAblico existentes do Director Server por\n"+
"              um novo par de chaves.\n"+
" -h | -? \n"+
"              Lista a ajuda curta.\n"+
"       --help\n"+
"              Lista a ajuda completa (equivalente \u00E0 man page).\n"+
"       -i | --import\n"+
"              Importa um certificado assinado por uma CA do cliente ou de terceiro\n"+
"              a ser usado por todos os objetos gerenciados especificados.\n"+
" -L | --lang language\n"+
" Especifica o c\u00F3digo do idioma sob o qual o comando \u00E9 executado.\n"+
"       -r | --revoke\n"+
"              Revogar o certificado do Director Server nos objetos gerenciados\n"+
"              especificados.\n"+
"       -s | --set\n"+
"              Importa um certificado raiz confi\u00E1vel da CA do cliente ou de terceiro.\n"+
" -v | --verbose\n"+
"        Grava mensagens detalhadas para a sa\u00EDda padr\u00E3o.\n"},
{"msg.verbose.addCertificate","Construindo pedido de certificado...\n"},
{"msg.verbose.mocmdmatches","O n\u00FAmero de objetos gerenciados compat\u00EDveis com a opera\u00E7\u00E3o especificada: {0}\n"},
{"msg.verbose.trustCredentialExists","Sobrescrevendo entrada de certificado raiz confi\u00E1vel existente.\n"},
{"manpage.certmgr.trailer","\nStatus de sa\u00EDda:\n"+
" 0  = A opera\u00E7\u00E3o foi bem-sucedida.\n"+
" 1 = Ocorreu um erro de uso.\n"+
"      10 = Arquivo n\u00E3o Localizado.\n"+
"      26 = Um tipo de objeto inv\u00E1lido foi especificado.\n"+
"      50 = Falha na gera\u00E7\u00E3o do certificado.\n"+
"      51 = Falha na importa\u00E7\u00E3o do certificado.\n"+
"      52 = Falha na revoga\u00E7\u00E3o do certificado.\n"+
"      53 = Falha na exporta\u00E7\u00E3o do certificado.\n"+
"      54 = Falha na instala\u00E7\u00E3o do certificado.\n"+
"      55 = Arquivo de importa\u00E7\u00E3o n\u00E3o localizado.\n"+
"      56 = O arquivo de importa\u00E7\u00E3o j\u00E1 existe.\n"+
"      57 = Nenhum objeto gerenciado com a exporta\u00E7\u00E3o.\n"+
"      58 = Nenhum objeto gerenciado se ajusta ao pedido.\n"+
"      59 = Arquivo de importa\u00E7\u00E3o n\u00E3o absoluto.\n"+
"\n"+
"Exemplos:\n"+
" 1. O comando a seguir gera um novo certificado auto-assinado para o\n"+
" Director Server e o aplica a todos os objetos gerenciados.\n"+
"             dircli certmgr -g\n"+
"\n"+
"      2. O comando a seguir exporta um CSR para o arquivo\n"+
" especificado.  O arquivo ser\u00E1 gerado no formato codificado\n"+
" Base 64.  O pedido pode ser assinado por uma autoridade de certifica\u00E7\u00E3o.\n"+
"             dircli certmgr -e -c <caminho absoluto>ibmd.csr\n"+
"\n"+
"      3. O comando a seguir importa um certificado raiz confi\u00E1vel do\n"+
" arquivo especificado.  Esse comando deve ser executado ANTES de importar\n"+
" um certificado que tenha sido assinado por uma CA.  O arquivo deve\n"+
" estar no formato codificado Base 64.\n"+
"             dircli certmgr -s -c <caminho absoluto>rootca.cert\n"+
"\n"+
"      4. O comando a seguir importa uma resposta de certificado emitida por uma CA.\n"+
"         O arquivo deve estar no formato codificado Base 64.\n"+
"         Observe que a CA de raiz confi\u00E1vel DEVE ser importada usando o comando -s\n"+
"         antes de emitir esse comando ou esse comando falhar\u00E1.\n"+
"             dircli certmgr -i -c <caminho absoluto>ibmd.cert\n"+
"\n"+
"      5. O seguinte comando revoga certificados no conjunto especificado de objetos\n"+
" gerenciados.  A CRL deve estar no formato codificado\n"+
" Base 64.  Al\u00E9m disso, deve corresponder \u00E0 CA que\n"+
" foi importada no comando -s set.\n"+
"             dircli certmgr -r -c <caminho absoluto>rootca.crl\n"},
{"msg.verbose.motargetmatches","O n\u00FAmero de objetos gerenciados que corresponde aos destinos de entrada: {0}\n"},
{"manpage.certmgr.header.description","\nDescri\u00E7\u00E3o:\n O comando certmgr oferece uma forma de gerenciamento do armazenamento de chaves do Director\n"+
" Server.  As op\u00E7\u00F5es incluem o gerenciamento de um certificado auto-assinado do Director\n"+
" Server, a exporta\u00E7\u00E3o de um a pedido de assinatura de certifica\u00E7\u00E3o (CSR), a importa\u00E7\u00E3o\n"+
" de um certificado assinado por uma CA do cliente ou de terceiros e a revoga\u00E7\u00E3o de um\n"+
" certificado comprometido.\n"},
{"exec.error.CommandFailed","Erro de execu\u00E7\u00E3o: {0} falha no seguinte objeto gerenciado: {1}\n"},
{"usage.filenotfound.certmgr","O arquivo n\u00E3o p\u00F4de ser localizado: {0}\n"},
{"msg.verbose.keytoolRC","C\u00F3digo de retorno do keytool: {0}.\n"}
  };
}
