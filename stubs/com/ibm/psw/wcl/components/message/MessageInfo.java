// Stand-in for MessageInfo of the outside web component library (server-side HTML widgets): a message to show: its id and its text, from a resource bundle or given as it is.
package com.ibm.psw.wcl.components.message;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import com.ibm.psw.wcl.core.CommandInfo;

public class MessageInfo {
    private final Locale locale;
    private final String msgKey;
    private final String rbName;
    private final int messageType;
    private final Object[] inserts;
    private final CommandInfo[] buttons;
    private final boolean preFormatted;

    public MessageInfo(Locale locale, String msgKey, String rbName, int messageType, Object[] inserts,
            boolean preFormatted) {
        this(locale, msgKey, rbName, messageType, inserts, null, preFormatted);
    }

    public MessageInfo(Locale locale, String msgKey, String rbName, int messageType, Object[] inserts,
            CommandInfo[] buttons, boolean preFormatted) {
        this.locale = locale;
        this.msgKey = msgKey;
        this.rbName = rbName;
        this.messageType = messageType;
        this.inserts = inserts;
        this.buttons = buttons;
        this.preFormatted = preFormatted;
    }

    /** The key, or for a text given as it is, its first word. */
    public String getMsgID() {
        if (!preFormatted || msgKey == null) {
            return msgKey;
        }
        String t = msgKey.trim();
        int space = t.indexOf(' ');
        return space > 0 ? t.substring(0, space) : t;
    }

    /** The text: as given, or the bundle's text for the key with the inserts filled in. */
    public String getMsgText() {
        if (preFormatted || rbName == null) {
            return msgKey;
        }
        String pattern = ResourceBundle.getBundle(rbName, locale == null ? Locale.getDefault() : locale).getString(msgKey);
        return inserts == null ? pattern : new MessageFormat(pattern, locale).format(inserts);
    }

    public int getMessageType() {
        return messageType;
    }

    public CommandInfo[] getButtons() {
        return buttons;
    }
}
