// Stand-in for NLSMessageTextParser of the outside web component library (server-side HTML widgets): splits a message text "ID text" into its id, type and text.
package com.ibm.psw.wcl.components.message;

import java.util.Locale;

public class NLSMessageTextParser {
    private final Locale locale;
    private String msgId;
    private String stripText;
    private int msgType;

    public NLSMessageTextParser(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Reads a message whose first word is its id (with hasId set). The id's last letter gives the
     * type: I information (1), W warning (2), E error (3); any other gives 0.
     */
    public void setupEventMsgText(boolean hasId, String text) {
        String t = text == null ? "" : text.trim();
        int space = t.indexOf(' ');
        if (hasId && space > 0) {
            msgId = t.substring(0, space);
            stripText = t.substring(space + 1).trim();
        } else {
            msgId = null;
            stripText = t;
        }
        char last = msgId == null ? ' ' : Character.toUpperCase(msgId.charAt(msgId.length() - 1));
        msgType = last == 'I' ? 1 : last == 'W' ? 2 : last == 'E' ? 3 : 0;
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
