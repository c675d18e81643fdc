/*
 * Provides Spanish text for the NNTP posting action: labels and accessible names for the
 * newsgroup, subject, body, port, host and reply-to fields, plus posting result messages, error
 * messages and event-field labels. ResourceBundle.getBundle selects this class for Spanish
 * locales, with the suffix-free root class as parent. Lookups start in this table and fall back to
 * the root only for keys missing here. Callers can use the public constants as keys.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Only the pair table is supplied; ListResourceBundle performs the key search, and a key missing
 * here resolves to the parent's English row.
 */
public class TWGNNTPActionHandlerNLS_es extends ListResourceBundle
 {
        

        /**
         * These key strings must equal the root class's, character for character. Lookup compares
         * strings, so a mismatched value makes its row unreachable through the shared key.
         */
        static public final String MO_NAME = "MO_NAME";
        /**
         * The dotted accessible keys are separate entries from the plain label keys, so each one
         * needs its own translated row to override the root.
         */
        static public final String NNTP_NNTPHOST_ACCESSIBLE_NAME = "NNTP_NNTPHOST.accessible.name";
        static public final String IO_EXCEPTION = "IO_EXCEPTION";
        static public final String NNTP_PORT = "NNTP_PORT";
        static public final String NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION = "NNTP_NNTPHOST.accessible.description";
        static public final String TIME_OUT = "TIME_OUT";
        static public final String NNTP_ACTION_TITLE = "NNTP_ACTION_TITLE";
        static public final String NNTP_BODY = "NNTP_BODY";
        static public final String DATE = "DATE";
        static public final String POST_COMPLETE = "POST_COMPLETE";
        static public final String NNTP_PORT_ACCESSIBLE_DESCRIPTION = "NNTP_PORT.accessible.description";
        static public final String NNTP_PORT_ACCESSIBLE_NAME = "NNTP_PORT.accessible.name";
        static public final String NNTP_REPLYTO = "NNTP_REPLYTO";
        static public final String SENDER_PATH = "SENDER_PATH";
        static public final String NNTP_SUBJECT_ACCESSIBLE_NAME = "NNTP_SUBJECT.accessible.name";
        static public final String NNTP_NEWSGROUP = "NNTP_NEWSGROUP";
        static public final String NNTP_NEWSGROUP_ACCESSIBLE_NAME = "NNTP_NEWSGROUP.accessible.name";
        /**
         * The value under this key contains a {0} placeholder for the host name.
         */
        static public final String UNKNOWN_HOST = "UNKNOWN_HOST";
        static public final String NNTP_REPLYTO_ACCESSIBLE_NAME = "NNTP_REPLYTO.accessible.name";
        static public final String NNTP240 = "NNTP240";
        static public final String NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION = "NNTP_SUBJECT.accessible.description";
        static public final String NNTP_SUBJECT = "NNTP_SUBJECT";
        static public final String NNTP_NNTPHOST = "NNTP_NNTPHOST";
        static public final String TYPE = "TYPE";
        static public final String NNTP441 = "NNTP441";
        static public final String NNTP440 = "NNTP440";
        /**
         * NNTP_CODE is the bare label for a reply code, while NNTP240, NNTP440 and NNTP441 name
         * full messages that embed a specific code.
         */
        static public final String NNTP_CODE = "NNTP_CODE";
        static public final String NNTP_BODY_ACCESSIBLE_DESCRIPTION = "NNTP_BODY.accessible.description";
        static public final String NNTP_REPLYTO_ACCESSIBLE_DESCRIPTION = "NNTP_REPLYTO.accessible.description";
        static public final String NO_SUBJECT = "NO_SUBJECT";
        static public final String SENDER_NAME = "SENDER_NAME";
        static public final String SEVERITY = "SEVERITY";
        static public final String TEXT = "TEXT";
        static public final String NNTP_BODY_ACCESSIBLE_NAME = "NNTP_BODY.accessible.name";
        static public final String NNTP_NEWSGROUP_ACCESSIBLE_DESCRIPTION = "NNTP_NEWSGROUP.accessible.description";
        
        /**
         * Each {key, value} row overrides the root row with the same key, and row order has no
         * effect on lookup. Three values are split across two literals that the compiler joins.
         * The space at the end of "…al mensaje enviado. " is the only separator before "Solo
         * puede…", so dropping it would run the sentences together. "Host desconocido: {0}" needs
         * java.text.MessageFormat to fill {0} with a host name. The 119 in the port description is
         * only text.
         */
        private static final Object contents[][] = {
            
           //Action titles    
           {NNTP_ACTION_TITLE,"Enviar a grupo de noticias (NNTP)"},
           {NNTP_NEWSGROUP,"Grupo de noticias"},
           {NNTP_NEWSGROUP_ACCESSIBLE_NAME,"Grupo de noticias"},
           {NNTP_NEWSGROUP_ACCESSIBLE_DESCRIPTION,"Especifica el nombre del grupo de noticias a la que se envía este mensaje."},
           
           {NNTP_SUBJECT,"Asunto del envío de noticias"},
           {NNTP_SUBJECT_ACCESSIBLE_NAME,"Asunto del envío de noticias"},
           {NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION,"Especifica el asunto (o tema) del mensaje. El asunto se utiliza normalmente para identificar el contenido (o cuerpo) del mensaje. Puede utilizar variables de sustitución de datos de sucesos en este campo."},
           
           {NNTP_BODY,"Cuerpo del envío de noticias"},
           {NNTP_BODY_ACCESSIBLE_NAME,"Cuerpo del envío de noticias"},
           {NNTP_BODY_ACCESSIBLE_DESCRIPTION,"Visualiza el texto del mensaje. Puede utilizar variables de sustitución de datos de sucesos en este campo. Pulsa Intro para empezar una nueva línea."},
           
           {NNTP_PORT,"Puerto"},
           {NNTP_PORT_ACCESSIBLE_NAME,"Puerto"},
           {NNTP_PORT_ACCESSIBLE_DESCRIPTION,"Especifica el puerto utilizado para direccionar la correspondencia al " +
                                             "grupo de noticias especificado en el campo Grupo de noticias. El valor por omisión es 119."},
           
           {NNTP_NNTPHOST,"Host de noticias"},
           {NNTP_NNTPHOST_ACCESSIBLE_NAME,"Host de noticias"},
           {NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION,"Especifica el sistema de nombres del dominio (DNS) del servidor de noticias que utiliza su empresa para " +
                                                 "acceder al grupo de noticias (por ejemplo, news.server.com)."},


           {NNTP_REPLYTO,"Dirección de respuesta (por ejemplo, su dirección de correo electrónico)"},
           {NNTP_REPLYTO_ACCESSIBLE_NAME,"Dirección de respuesta (por ejemplo, su dirección de correo electrónico)"},
           {NNTP_REPLYTO_ACCESSIBLE_DESCRIPTION,"Especifica la dirección de correo electrónico a la que se envían las respuestas al mensaje enviado. " +
                                                "Solo puede especificar una dirección de correo electrónico." },
           
           {NO_SUBJECT,"Envío de noticias generado por un suceso"},
           {POST_COMPLETE,"El envío de noticias se ha realizado satisfactoriamente."},

           {IO_EXCEPTION,"No se ha podido conectar al servidor NNTP."},
           {TIME_OUT,"El servidor NNTP no ha podido completar la solicitud."},
           {NNTP441,"Código de retorno de NNTP 441: El envío ha fallado"},
           {NNTP440,"Código de retorno de NNTP 440: Envío no permitido"},
           {NNTP240,"Código de retorno de NNTP 240: Artículo enviado satisfactoriamente"},
           {NNTP_CODE,"Código de retorno de NNTP"},
           {UNKNOWN_HOST,"Host desconocido: {0}"},
           
           //Global event information
           {TEXT, "Texto del suceso"},
           {SENDER_NAME, "Nombre del remitente"},
           {SENDER_PATH, "Vía de acceso de remitente"},
           {DATE, "Fecha"},
           {MO_NAME, "Nombre del sistema"},
           {TYPE, "Tipo"},
           {SEVERITY, "Gravedad"}
};
        
        /**
         * ListResourceBundle calls this to get the Spanish pairs it indexes.
         */
        public Object[][] getContents()
        {
            // The static table is returned as is, so repeated calls share one array.
            return contents;
        }
}
