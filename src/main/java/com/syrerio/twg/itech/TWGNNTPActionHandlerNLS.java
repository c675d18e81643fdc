/*
 * Supplies the fallback text for an NNTP newsgroup-posting action: form labels, accessible names
 * and descriptions, status and error messages, and labels for event fields. The public constants
 * give callers the exact key strings. getContents hands the key-value table to ListResourceBundle,
 * which answers getString lookups from it. This class name has no locale suffix, so
 * ResourceBundle.getBundle treats it as the root bundle. A key missing from a locale variant, such
 * as the _de class, is answered from this table instead.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Only the table is supplied here; ListResourceBundle does the lookup. As the root, this bundle
 * has no parent, so getString on a key absent from contents throws MissingResourceException.
 */
public class TWGNNTPActionHandlerNLS extends ListResourceBundle
 {
        
        /**
         * Each constant holds the exact key used in contents, and each locale class redeclares the
         * same names with the same values. If a value changes here but not in a locale class,
         * lookups through the new key skip that class's row and return this root text.
         */
        static public final String MO_NAME = "MO_NAME";
        /**
         * The accessible keys are dotted strings, the field key plus ".accessible.name" or
         * ".accessible.description". The plain keys are simply the constant's own name, so a
         * literal lookup of "NNTP_NNTPHOST_ACCESSIBLE_NAME" finds nothing.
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
        static public final String UNKNOWN_HOST = "UNKNOWN_HOST";
        static public final String NNTP_REPLYTO_ACCESSIBLE_NAME = "NNTP_REPLYTO.accessible.name";
        /**
         * NNTP240, NNTP440 and NNTP441 name messages that quote a numeric server reply code with
         * its meaning; NNTP_CODE is only the generic label.
         */
        static public final String NNTP240 = "NNTP240";
        static public final String NNTP_SUBJECT_ACCESSIBLE_DESCRIPTION = "NNTP_SUBJECT.accessible.description";
        static public final String NNTP_SUBJECT = "NNTP_SUBJECT";
        static public final String NNTP_NNTPHOST = "NNTP_NNTPHOST";
        static public final String TYPE = "TYPE";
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
         * Each row is a {key, value} pair, and keys must be Strings. Lookup goes by key, so row
         * order, blank lines and grouping comments have no effect. The description texts split
         * with + are joined into one constant string, so the trailing space in "to the " is what
         * separates the words. UNKNOWN_HOST comes back from getString with {0} unfilled; passing
         * it to java.text.MessageFormat with "newshost" as argument zero gives "Unknown host:
         * newshost".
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
         * ListResourceBundle calls this to get the pairs it indexes by key.
         */
        public Object[][] getContents()
        {
            // The same static array comes back on every call, not a new one.
            return contents;
        }
}
