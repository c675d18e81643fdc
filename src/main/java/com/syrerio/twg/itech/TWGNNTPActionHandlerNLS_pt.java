/*
 * Provides the Portuguese texts for the NNTP post action under the same keys. These cover labels,
 * accessible names and descriptions for the host, port, newsgroup, reply-to, subject and body
 * fields, plus event field captions. They also cover the status texts for return codes 240, 440
 * and 441 and for connection failures and timeouts. getBundle loads this bundle for any pt locale,
 * pt_BR included, when no more specific bundle exists.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by name through reflection, so the class has to stay public and
 * keep its implicit public no-argument constructor.
 */
public class TWGNNTPActionHandlerNLS_pt extends ListResourceBundle
{
    /**
     * Returns the same static array on every call, and the bundle builds its lookup map from it
     * only once, on first access.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every value is a plain String, so getString works for each key. UNKNOWN_HOST keeps {0} for
     * the caller to format. getString on a key that is missing here and in every parent throws
     * MissingResourceException.
     */
    private static final Object[][] contents =
    {
{ "MO_NAME", "Nome do Sistema" },
{ "NNTP_NNTPHOST.accessible.name", "Host de notícias" },
{ "NNTP_PORT", "Porta" },
{ "IO_EXCEPTION", "Falha ao se conectar ao servidor NNTP." },
{ "NNTP_NNTPHOST.accessible.description", "Especifica o nome do DNS (Domain Name System) do servidor de notícias utilizado por sua organização para acessar o grupo de notícias (por exemplo, news.server.com)." },
{ "NNTP_ACTION_TITLE", "Publicar em um Grupo de Notícias (NNTP)" },
{ "TIME_OUT", "O servidor NNTP falhou ao concluir o pedido." },
{ "NNTP_BODY", "Corpo da publicação de notícias" },
{ "DATE", "Data" },
{ "POST_COMPLETE", "A publicação de notícias foi concluída com êxito." },
{ "NNTP_PORT.accessible.description", "Especifica a porta utilizada para encaminhar correspondência para o grupo de notícias especificado no campo Grupo de Notícias. O valor padrão é 119." },
{ "NNTP_PORT.accessible.name", "Porta" },
{ "NNTP_REPLYTO", "Endereço para resposta (por exemplo, seu endereço de e-mail)" },
{ "NNTP_SUBJECT.accessible.name", "Assunto para publicação de notícias" },
{ "NNTP_NEWSGROUP", "Grupo de Notícias" },
{ "NNTP_NEWSGROUP.accessible.name", "Grupo de Notícias" },
{ "SENDER_PATH", "Caminho do remetente" },
{ "UNKNOWN_HOST", "Host desconhecido: {0}" },
{ "NNTP_REPLYTO.accessible.name", "Endereço para resposta (por exemplo, seu endereço de e-mail)" },
{ "NNTP_SUBJECT.accessible.description", "Especifica o assunto (ou tópico) da mensagem. O assunto geralmente é usado para identificar o conteúdo (ou corpo) da mensagem. Você pode utilizar variáveis de substituição de dados do evento neste campo." },
{ "NNTP240", "Código de Retorno NNTP 240: Artigo Postado OK" },
{ "NNTP_NNTPHOST", "Host de notícias" },
{ "NNTP_SUBJECT", "Assunto para publicação de notícias" },
{ "TYPE", "Tipo" },
{ "NNTP441", "Código de Retorno NNTP 441: Falha na Postagem" },
{ "NNTP440", "Código de Retorno NNTP 440: Postagem não Permitida" },
{ "NNTP_BODY.accessible.description", "Exibe o texto da mensagem. Você pode utilizar variáveis de substituição de dados do evento neste campo. Pressione Enter para iniciar uma nova linha." },
{ "NNTP_CODE", "Código de Retorno NNTP" },
{ "NNTP_REPLYTO.accessible.description", "Especifica o endereço de e-mail para o qual as respostas para a mensagem postada são enviadas. Você pode especificar apenas um endereço de e-mail." },
{ "NO_SUBJECT", "Publicação de notícias gerada por um evento" },
{ "SEVERITY", "Gravidade" },
{ "SENDER_NAME", "Nome do remetente" },
{ "TEXT", "Texto do evento" },
{ "NNTP_NEWSGROUP.accessible.description", "Especifica o nome do grupo de notícias no qual esta mensagem foi postada." },
{ "NNTP_BODY.accessible.name", "Corpo da publicação de notícias" }
    };

}
