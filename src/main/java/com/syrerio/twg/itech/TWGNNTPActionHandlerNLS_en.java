/*
 * Holds English text for the NNTP posting action's labels, accessible descriptions, status and
 * error messages, and event-field labels. ResourceBundle.getBundle chooses it for English locales,
 * with the root class as parent. Its rows carry the same wording as the root class. Because this
 * class is searched first for English locales, a wording change made only in the root class does
 * not show there. Callers read values with getString using the key constants declared here.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Only the table comes from this class. ListResourceBundle turns it into key lookups, and keys
 * absent here are handed on to the parent bundle.
 */
public class TWGNNTPActionHandlerNLS_en extends ListResourceBundle
 {
        

        /**
         * These constants repeat the root class's key values exactly. A key that differs here
         * would leave English users with the root row for the original key.
         */
        static public final String MO_NAME = "MO_NAME";
        static public final String NNTP_NNTPHOST_ACCESSIBLE_NAME = "NNTP_NNTPHOST.accessible.name";
        static public final String IO_EXCEPTION = "IO_EXCEPTION";
        static public final String NNTP_PORT = "NNTP_PORT";
        static public final String NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION = "NNTP_NNTPHOST.accessible.description";
        static public final String TIME_OUT = "TIME_OUT";
        static public final String NNTP_ACTION_TITLE = "NNTP_ACTION_TITLE";
        static public final String NNTP_BODY = "NNTP_BODY";
        static public final String DATE = "DATE";
        static public final String POST_COMPLETE = "POST_COMPLETE";
        /**
         * The port's accessible description is a separate key from NNTP_PORT, so editing the label
         * leaves this text unchanged.
         */
        static public final String NNTP_PORT_ACCESSIBLE_DESCRIPTION = "NNTP_PORT.accessible.description";
        static public final String NNTP_PORT_ACCESSIBLE_NAME = "NNTP_PORT.accessible.name";
        static public final String NNTP_REPLYTO = "NNTP_REPLYTO";
        static public final String SENDER_PATH = "SENDER_PATH";
        static public final String NNTP_SUBJECT_ACCESSIBLE_NAME = "NNTP_SUBJECT.accessible.name";
        static public final String NNTP_NEWSGROUP = "NNTP_NEWSGROUP";
        static public final String NNTP_NEWSGROUP_ACCESSIBLE_NAME = "NNTP_NEWSGROUP.accessible.name";
        static public final String UNKNOWN_HOST = "UNKNOWN_HOST";
        static public final String NNTP_REPLYTO_ACCESSIBLE_NAME = "NNTP_REPLYTO.accessible.name";
        static public final String NNTP240 = "NNTP240";
        static public final String NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION = "NNTP_SUBJECT.accessible.description";
        static public final String NNTP_SUBJECT = "NNTP_SUBJECT";
        static public final String NNTP_NNTPHOST = "NNTP_NNTPHOST";
        static public final String TYPE = "TYPE";
        /**
         * NNTP441 and NNTP440 name failure messages and NNTP240 names the success message, each
         * quoting its reply code in the text.
         */
        static public final String NNTP441 = "NNTP441";
        static public final String NNTP440 = "NNTP440";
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
         * Rows are {key, value} pairs looked up by key, so their order does not matter. In the
         * split port and host descriptions, the trailing space in each first literal keeps the
         * joined sentence readable. For example, "to the " + "newsgroup" joins into "to the
         * newsgroup". getString returns the UNKNOWN_HOST value with {0} still in it, and a
         * MessageFormat call with a host argument replaces that placeholder.
         */
        private static final Object contents[][] = {
            
           //Action titles    
           {NNTP_ACTION_TITLE,"Post to a newsgroup (NNTP)"},
           {NNTP_NEWSGROUP,"Newsgroup"},
           {NNTP_NEWSGROUP_ACCESSIBLE_NAME,"Newsgroup"},
           {NNTP_NEWSGROUP_ACCESSIBLE_DESCRIPTION,"Specifies the name of the newsgroup to which this message is posted."},
           
           {NNTP_SUBJECT,"Subject for news posting"},
           {NNTP_SUBJECT_ACCESSIBLE_NAME,"Subject for news posting"},
           {NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION,"Specifies the subject (or topic) of the message. The subject is typically used to identify the contents (or body) of the message. You can use event-data-substitution variables in this field."},
           
           {NNTP_BODY,"Body of news posting"},
           {NNTP_BODY_ACCESSIBLE_NAME,"Body of news posting"},
           {NNTP_BODY_ACCESSIBLE_DESCRIPTION,"Displays the text of the message. You can use event-data-substitution variables in this field. Press Enter to start a new line."},
           
           {NNTP_PORT,"Port"},
           {NNTP_PORT_ACCESSIBLE_NAME,"Port"},
           {NNTP_PORT_ACCESSIBLE_DESCRIPTION,"Specifies the port used to route correspondence to the " +
                                             "newsgroup specified in the Newsgroup field. The default value is 119."},
           
           {NNTP_NNTPHOST,"News host"},
           {NNTP_NNTPHOST_ACCESSIBLE_NAME,"News host"},
           {NNTP_NNTPHOST_ACCESSIBLE_DESCRIPTION,"Specifies the domain name system (DNS) name of the news server used by your organization to " +
                                                 "access the newsgroup (for example, news.server.com)."},


           {NNTP_REPLYTO,"Reply-to address (for example, your e-mail address)"},
           {NNTP_REPLYTO_ACCESSIBLE_NAME,"Reply-to address (for example, your e-mail address)"},
           {NNTP_REPLYTO_ACCESSIBLE_DESCRIPTION,"Specifies the e-mail address to which responses to the posted message are sent. You can specify only one e-mail address."},
           
           {NO_SUBJECT,"News posting generated by an event"},
           {POST_COMPLETE,"The news posting completed successfully."},

           {IO_EXCEPTION,"Failed to connect to NNTP server."},
           {TIME_OUT,"The NNTP server failed to complete the request."},
           {NNTP441,"NNTP Return Code 441: Posting Failed"},
           {NNTP440,"NNTP Return Code 440: Posting Not Allowed"},
           {NNTP240,"NNTP Return Code 240: Article Posted OK"},
           {NNTP_CODE,"NNTP Return Code"},
           {UNKNOWN_HOST,"Unknown host: {0}"},
           
           //Global event information
           {TEXT, "Event text"},
           {SENDER_NAME, "Sender name"},
           {SENDER_PATH, "Sender path"},
           {DATE, "Date"},
           {MO_NAME, "System name"},
           {TYPE, "Type"},
           {SEVERITY, "Severity"}
};
        
        /**
         * Gives ListResourceBundle the English pairs to index.
         */
        public Object[][] getContents()
        {
            // The static array is returned directly, so every call sees the same object.
            return contents;
        }
}
