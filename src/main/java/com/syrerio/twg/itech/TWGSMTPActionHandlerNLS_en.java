/*
 * English texts for the SMTP mail action, all keyed by fixed strings: field labels, accessibility
 * names and descriptions, success and failure messages, and one line for each listed SMTP reply
 * code. The ResourceBundle framework reaches this class when getBundle is given the base name
 * without _en and an English locale. It instantiates the class, reads getContents once into a hash
 * map and answers getString or getObject from that map. Keys not found here go to the parent
 * bundle in the lookup chain before MissingResourceException is thrown.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * The bundle is found by class name, the package plus the base name plus _en, and is loaded
 * reflectively through its implicit public no-argument constructor. The name, the package and the
 * public modifier must therefore all stay as they are for English lookups to resolve here.
 */
public class TWGSMTPActionHandlerNLS_en extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs a value, not on every lookup. It turns
     * each row into one map entry, taking the key from column 0 and the value from column 1. A
     * null in either column throws NullPointerException during that load, and if two rows share a
     * key the later one replaces the earlier one.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table directly, so every instance of this class sees the same
        // rows, and row order has no effect on what getString returns.
        return contents;
    }

    /**
     * The values containing {0} (MESSAGE_EXCEPTION, ADDRESS_EXCEPTION, UNKNOWN_HOST) use
     * java.text.MessageFormat placeholder syntax: formatting "Unknown host: {0}" with the argument
     * mailhost yields "Unknown host: mailhost", while plain getString leaves the braces in place.
     * An apostrophe added to such a value would need doubling for MessageFormat. Keys ending in
     * .accessible.name or .accessible.description are separate whole keys beside the plain label
     * key. The SMTPnnn keys carry the three-digit reply code in the name, so a lookup for 421 uses
     * "SMTP421". Keys must match the other locales' tables exactly, or that locale falls back to
     * its parent for the missing key.
     */
    private static final Object[][] contents = {
            { "SEVERITY", "Severity" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP354", "SMTP Return Code 354: Start mail input; end with <CRLF>.<CRLF>" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "PORT", "Port" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_PORT.accessible.name", "E-mail (SMTP) port" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_DEST_ADDR", "E-mail address (for example, name@company.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "POST_COMPLETE", "The e-mail was sent successfully." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "IO_EXCEPTION", "Failed to make the connection to SMTP server." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP221", "SMTP Return Code 221: <domain> Service closing transmission channel" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP220", "SMTP Return Code 220: <domain> Service ready" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP251", "SMTP Return Code 251: User not local; will forward to <forward-path>" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP250", "SMTP Return Code 250: Requested mail action okay, completed" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "DATE", "Date" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SENDER_NAME", "Sender name" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MAILTO.accessible.description",
                    "Specifies the e-mail address of the user to whom you want to send this e-mail message when an associated event occurs. You can specify only one e-mail address." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_HOST", "E-mail (SMTP) server" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_CODE", "SMTP Return Code:" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_SUBJECT.accessible.description",
                    "Specifies the subject (or topic) of the e-mail. The topic is typically displayed to identify the e-mail when it is received by the e-mail application. You can use event-data-substitution variables to include the text of the event associated with this action." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TYPE", "Type" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_HOST.accessible.name", "E-mail (SMTP) server" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_DEST_ADDR.accessible.description",
                    "Specifies the e-mail address of the user to whom you want to send this e-mail message when an associated event occurs. " }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_SUBJECT.accessible.name", "Subject of message" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_BODY.accessible.description",
                    "Specifies the text of the e-mail message. You can use event-data-substitution variables to include the text of the event associated with this action. Press Enter to start a new line." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_BODY.accessible.name", "Body of message" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP504", "SMTP Return Code 504: Command parameter not implemented" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP503", "SMTP Return Code 503: Bad sequence of commands" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP214", "SMTP Return Code 214: Help message" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP502", "SMTP Return Code 502: Command not implemented" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP501", "SMTP Return Code 501: Syntax error in parameters or arguments" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP500", "SMTP Return Code 500: Syntax error, command unrecognized" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP211", "SMTP Return Code 211: System status, or system help reply" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_HOST.accessible.description",
                    "Specifies the host name or IP address of the Simple Mail Transfer Protocol (SMTP) server used by your organization to route e-mail." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "REPLYTO", "Reply-to address (for example, your e-mail address)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MESSAGE_EXCEPTION", "Error sending message: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTPHOST", "SMTP server" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MO_NAME", "System name" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ADDRESS_EXCEPTION", "Invalid Address: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_REPLYTO.accessible.description",
                    "Specifies the e-mail address to which the recipient of this e-mail message can respond. You can specify only one e-mail address." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_ACTION_TITLE", "Send an e-mail (Internet SMTP)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_BODY", "Body of message" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_PORT.accessible.description",
                    "Specifies the port number that is assigned to route e-mail messages. The default value is 25. If your organization uses a different port, enter the value in this field." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MAILTO.accessible.name", "Send-to e-mail address" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "UNKNOWN_HOST", "Unknown host: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SENDER_PATH", "Sender path" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MOBILE_EMAIL_ACTION_TITLE", "Send an e-mail to a mobile phone" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_DEST_ADDR.accessible.name", "E-mail address (for example, name@company.com)" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP554", "SMTP Return Code 554: Transaction failed" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MESSAGE_SENT", "The message was sent successfully." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP553", "SMTP Return Code 553: Requested action not taken: mailbox name not allowed" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TIME_OUT", "The SMTP server did not complete the request." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP552", "SMTP Return Code 552: Requested mail action aborted: exceeded storage allocation" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP551", "SMTP Return Code 551: User not local; please try <forward-path>" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP550", "SMTP Return Code 550: Requested action not taken: mailbox unavailable" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_REPLYTO", "Reply-to e-mail address" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MAILTO", "Send-to e-mail address" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_REPLYTO.accessible.name", "Reply-to e-mail address" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TEXT", "Event Text" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_PORT", "E-mail (SMTP) port" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP421", "SMTP Return Code 421: <domain> Service not available, closing transmission channel" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP452", "SMTP Return Code 452: Requested action not taken: insufficient system storage" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP_SUBJECT", "Subject of message" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP451", "SMTP Return Code 451: Requested action aborted: local error in processing" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SMTP450", "SMTP Return Code 450: Requested mail action not taken: mailbox unavailable" }, //$NON-NLS-1$ //$NON-NLS-2$
    };
}
