/*
 * Supplies Portuguese text for an SMTP e-mail action: field labels, accessible names and
 * descriptions for screen readers, status and error messages, and one message for each SMTP reply
 * code. The strings live in a single static key/value table. getContents hands that table to the
 * ListResourceBundle machinery, which reads it on the first lookup and then answers getString
 * calls by key. The class is pure data, with no per-call state, and ResourceBundle.getBundle picks
 * it through its _pt suffix when asked for a Portuguese locale.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _pt suffix of the class name against the requested locale's
 * language, so the part before the suffix must stay the same as in the sibling bundles for the
 * lookup to find this one. A key absent from this table is resolved through the bundle's parent
 * chain instead.
 */
public class TWGSMTPActionHandlerNLS_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key-to-value lookup, and each row must be a pair
	 * of a String key and a non-null value. A null key or value ends that build with a
	 * NullPointerException, and a non-String key ends it with a ClassCastException.
	 */
	public Object[][] getContents()
	{
		// The same static array comes back on every call. Row order does not matter, because
		// lookups go through the map built from these rows, and if a key appeared twice the later
		// row would win.
		return contents;
	}

	/**
	 * Keys follow two fixed patterns. One is SMTP plus the three-digit reply code, so reply 550
	 * maps to SMTP550 and reply 354 to SMTP354. The other is a field key plus .accessible.name or
	 * .accessible.description for that field's screen-reader text. MESSAGE_EXCEPTION,
	 * ADDRESS_EXCEPTION and UNKNOWN_HOST hold a {0} slot for a runtime value, so translations must
	 * keep that marker, while the angle-bracket text in the reply-code messages is literal.
	 */
	private static final Object[][] contents =
			{
				{ "SEVERITY", "Gravidade" },
				{ "SMTP354", "Código de Retorno 354: Entrada de correio inicial; final com <CRLF>.<CRLF>" },
				{ "PORT", "Porta" },
				{ "SMTP_PORT.accessible.name", "Porta de E-mail (SMTP)" },
				{ "SMTP_DEST_ADDR", "Endereço de e-mail (por exemplo, name@company.com)" },
				{ "POST_COMPLETE", "O e-mail foi enviado com êxito." },
				{ "IO_EXCEPTION", "Falha ao estabelecer uma conexão com o servidor SMTP." },
				{ "SMTP221", "Código de Retorno 221: <domínio> Serviço fechando canal de transmissão" },
				{ "SMTP220", "Código de Retorno 220: <domínio> Serviço pronto" },
				{ "SMTP251", "Código de Retorno 251: Usuário não local; será redirecionado para <caminho de redireção>" },
				{ "SMTP250", "Código de Retorno 250: Ação de correio solicitada ok; concluída" },
				{ "DATE", "Data" },
				{ "SENDER_NAME", "Nome do emissor" },
				{ "MAILTO.accessible.description", "Especifica o endereço de e-mail do usuário para quem você deseja enviar esta mensagem de e-mail quando ocorre um evento associado. Você pode especificar apenas um endereço de e-mail." },
				{ "SMTP_HOST", "Servidor de E-mail (SMTP)" },
				{ "SMTP_CODE", "Código de Retorno SMTP:" },
				{ "SMTP_SUBJECT.accessible.description", "Especifica o assunto (ou tópico) do e-mail. O tópico geralmente é exibido para identificar o e-mail quando é recebido pelo aplicativo de e-mail. Você pode utilizar as variáveis de substituição de dados do evento para incluir o texto do evento associado a esta ação." },
				{ "TYPE", "Tipo" },
				{ "SMTP_HOST.accessible.name", "Servidor de E-mail (SMTP)" },
				{ "SMTP_DEST_ADDR.accessible.description", "Especifica o endereço de e-mail do usuário para quem você deseja enviar esta mensagem de e-mail quando ocorre um evento associado. " },
				{ "SMTP_SUBJECT.accessible.name", "Assunto da mensagem" },
				{ "SMTP_BODY.accessible.description", "Especifica o texto da mensagem de e-mail. Você pode utilizar as variáveis de substituição de dados do evento para incluir o texto do evento associado a esta ação. Pressione Enter para iniciar uma nova linha." },
				{ "SMTP_BODY.accessible.name", "Corpo da mensagem" },
				{ "SMTP504", "Código de Retorno 504: Parâmetro de comando não implementado" },
				{ "SMTP503", "Código de Retorno 503: Sequência inválida de comandos" },
				{ "SMTP214", "Código de Retorno 214: Mensagem de ajuda" },
				{ "SMTP502", "Código de Retorno 502: Comando não implementado" },
				{ "SMTP501", "Código de Retorno 501: Erro de sintaxe em parâmetros ou argumentos" },
				{ "SMTP500", "Código de Retorno 500: Erro de sintaxe; comando não reconhecido" },
				{ "SMTP211", "Código de Retorno 211: Resposta com o status ou com a ajuda do sistema" },
				{ "SMTP_HOST.accessible.description", "Especifica o nome do host ou o endereço IP do servidor SMTP (Simple Mail Transfer Protocol) utilizado pela organização para encaminhar e-mail." },
				{ "REPLYTO", "Endereço para resposta (por exemplo, seu endereço de e-mail)" },
				{ "MESSAGE_EXCEPTION", "Erro ao enviar a mensagem: {0}" },
				{ "SMTPHOST", "Servidor SMTP" },
				{ "MO_NAME", "Nome do Sistema" },
				{ "ADDRESS_EXCEPTION", "Endereço Inválido: {0}" },
				{ "SMTP_REPLYTO.accessible.description", "Especifica o endereço de e-mail para o qual o destinatário desta mensagem de e-mail pode responder. Você pode especificar apenas um endereço de e-mail." },
				{ "SMTP_ACTION_TITLE", "Enviar um e-mail (SMTP Internet)" },
				{ "SMTP_BODY", "Corpo da mensagem" },
				{ "SMTP_PORT.accessible.description", "Especifica o número da porta que está designada para encaminhar mensagens de e-mail. O valor padrão é 25. Se sua organização utilizar uma porta diferente, digite o valor neste campo." },
				{ "MAILTO.accessible.name", "Endereço de E-mail de Envio" },
				{ "UNKNOWN_HOST", "Host desconhecido: {0}" },
				{ "SENDER_PATH", "Caminho do emissor" },
				{ "MOBILE_EMAIL_ACTION_TITLE", "Enviar um e-mail para um telefone móvel" },
				{ "SMTP_DEST_ADDR.accessible.name", "Endereço de e-mail (por exemplo, name@company.com)" },
				{ "SMTP554", "Código de Retorno 554: Falha na transação" },
				{ "MESSAGE_SENT", "A mensagem foi enviada com êxito." },
				{ "SMTP553", "Código de Retorno 553: Ação solicitada não executada: nome da caixa postal não permitido" },
				{ "TIME_OUT", "O servidor SMTP não concluiu o pedido." },
				{ "SMTP552", "Código de Retorno 552: Ação de correio solicitada interrompida: alocação de armazenamento excedida" },
				{ "SMTP551", "Código de Retorno 551: Usuário não local; tente <caminho de redireção>" },
				{ "SMTP550", "Código de Retorno 550: Ação solicitada não executada: caixa postal indisponível" },
				{ "SMTP_REPLYTO", "Endereço de e-mail para resposta" },
				{ "MAILTO", "Endereço de E-mail de Envio" },
				{ "SMTP_REPLYTO.accessible.name", "Endereço de e-mail para resposta" },
				{ "TEXT", "Texto do Evento" },
				{ "SMTP_PORT", "Porta de E-mail (SMTP)" },
				{ "SMTP421", "Código de Retorno 421: <domínio> Serviço não disponível; fechando canal de transmissão" },
				{ "SMTP452", "Código de Retorno 452: Ação solicitada não executada: armazenamento do sistema insuficiente" },
				{ "SMTP_SUBJECT", "Assunto da mensagem" },
				{ "SMTP451", "Código de Retorno 451: Ação solicitada interrompida: erro local no processamento" },
				{ "SMTP450", "Código de Retorno 450: Ação de correio solicitada não executada: caixa postal indisponível" }

			};

}
