package com.ibm.usmi.console.portlet.message;

import java.util.Locale;

/**
 * Splits a message text "ID text" into its id, its type and the text after the id. An id is a
 * first word in capitals and digits that ends in a digit and a letter (ATKCMT017E); its last letter
 * gives the type in the message box severities: I information (3), W warning (4), E error
 * (5); any other, or no id, gives plain (1).
 */
public class NLSMessageTextParser {
    private String msgId;
    private String stripText;
    private int msgType;

    public NLSMessageTextParser() {
    }

    /** The locale does not change how a text is split. */
    public NLSMessageTextParser(Locale locale) {
    }

    public void setupEventMsgText(boolean hasId, String text) {
        String t = text == null ? "" : text.trim();
        int space = t.indexOf(' ');
        msgId = hasId && space > 0 && t.substring(0, space).matches("[A-Z][A-Z0-9]*[0-9][A-Z]") ? t.substring(0, space) : null;
        stripText = msgId != null ? t.substring(space + 1).trim() : t;
        char last = msgId == null ? ' ' : Character.toUpperCase(msgId.charAt(msgId.length() - 1));
        msgType = last == 'I' ? 3 : last == 'W' ? 4 : last == 'E' ? 5 : 1;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getStripText() {
        return stripText;
    }
}
