/*
 * Supplies Spanish text for an NNTP posting action as a static table of key and message pairs that
 * java.util.ResourceBundle looks up by key. When getBundle resolves this base name for a Spanish
 * locale it picks this class, and any key missing here falls back to a less specific bundle in the
 * locale chain, if one exists.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Because this extends ListResourceBundle, only getContents has to be written: the superclass
 * builds a lookup map from the array on first use and answers handleGetObject and getKeys from
 * that map.
 */
public class TWGNNTPActionHandlerNLS_es extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy, so a caller who changed a row would
     * change what each bundle instance later loads into its map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a String key followed by its message. A null in either slot makes the superclass
     * throw NullPointerException while it builds its map, and a repeated key keeps the later row.
     * UNKNOWN_HOST has a {0} slot for a caller's argument. The Unicode escape in the port
     * description and the literal accented letters compile to the same kind of characters, but the
     * literal ones need the compiler to read the file in its real encoding.
     */
    private static final Object[][] contents = { { "MO_NAME", "Nombre del sistema" },
            { "NNTP_NNTPHOST.accessible.name", "Host de noticias" }, { "NNTP_PORT", "Puerto" },
            { "IO_EXCEPTION", "No se ha podido conectar al servidor NNTP." },
            { "NNTP_NNTPHOST.accessible.description",
                    "Especifica el sistema de nombres del dominio (DNS) del servidor de noticias que utiliza su empresa para acceder al grupo de noticias (por ejemplo, news.server.com)." },
            { "NNTP_ACTION_TITLE", "Enviar a grupo de noticias (NNTP)" },
            { "TIME_OUT", "El servidor NNTP no ha podido completar la solicitud." },
            { "NNTP_BODY", "Cuerpo del envío de noticias" }, { "DATE", "Fecha" },
            { "POST_COMPLETE", "El envío de noticias se ha realizado satisfactoriamente." },
            { "NNTP_PORT.accessible.description",
                    "Especifica el puerto utilizado para direccionar la correspondencia al grupo de noticias especificado en el campo Grupo de noticias. El valor por omisi\u00f3n es 119." },
            { "NNTP_PORT.accessible.name", "Puerto" },
            { "NNTP_REPLYTO", "Dirección de respuesta (por ejemplo, su dirección de correo electrónico)" },
            { "NNTP_SUBJECT.accessible.name", "Asunto del envío de noticias" },
            { "NNTP_NEWSGROUP", "Grupo de noticias" }, { "NNTP_NEWSGROUP.accessible.name", "Grupo de noticias" },
            { "SENDER_PATH", "Vía de acceso de remitente" }, { "UNKNOWN_HOST", "Host desconocido: {0}" },
            { "NNTP_REPLYTO.accessible.name",
                    "Dirección de respuesta (por ejemplo, su dirección de correo electrónico)" },
            { "NNTP_SUBJECT.accessible.description",
                    "Especifica el asunto (o tema) del mensaje. El asunto se utiliza normalmente para identificar el contenido (o cuerpo) del mensaje. Puede utilizar variables de sustitución de datos de sucesos en este campo." },
            { "NNTP240", "Código de retorno de NNTP 240: Artículo enviado satisfactoriamente" },
            { "NNTP_NNTPHOST", "Host de noticias" }, { "NNTP_SUBJECT", "Asunto del envío de noticias" },
            { "TYPE", "Tipo" }, { "NNTP441", "Código de retorno de NNTP 441: El envío ha fallado" },
            { "NNTP440", "Código de retorno de NNTP 440: Envío no permitido" },
            { "NNTP_BODY.accessible.description",
                    "Visualiza el texto del mensaje. Puede utilizar variables de sustitución de datos de sucesos en este campo. Pulsa Intro para empezar una nueva línea." },
            { "NNTP_CODE", "Código de retorno de NNTP" },
            { "NNTP_REPLYTO.accessible.description",
                    "Especifica la dirección de correo electrónico a la que se envían las respuestas al mensaje enviado. Solo puede especificar una dirección de correo electrónico." },
            { "NO_SUBJECT", "Envío de noticias generado por un suceso" }, { "SEVERITY", "Gravedad" },
            { "SENDER_NAME", "Nombre del remitente" }, { "TEXT", "Texto del suceso" },
            { "NNTP_NEWSGROUP.accessible.description",
                    "Especifica el nombre del grupo de noticias a la que se envía este mensaje." },
            { "NNTP_BODY.accessible.name", "Cuerpo del envío de noticias" }, };
}
