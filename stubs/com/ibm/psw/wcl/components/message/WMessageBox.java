// Stand-in for WMessageBox of the outside web component library (server-side HTML widgets): a box of messages, each with its id, text and buttons, and a link that closes the box.
package com.ibm.psw.wcl.components.message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

public class WMessageBox extends WComponent {
    private final List<MessageInfo> messages = new ArrayList<MessageInfo>();
    private boolean closeLinkVisible = true;
    private boolean anchoring = true;
    private ICommandListener closeLinkListener;
    private ICommandListener idLinkListener;

    public void addMessage(MessageInfo message) {
        messages.add(message);
    }

    public Iterator<MessageInfo> getMessages() {
        return new ArrayList<MessageInfo>(messages).iterator();
    }

    public void removeMessage(String id) {
        for (Iterator<MessageInfo> it = messages.iterator(); it.hasNext();) {
            String msgId = it.next().getMsgID();
            if (msgId != null && msgId.equals(id)) {
                it.remove();
            }
        }
    }

    public void removeAllMessages() {
        messages.clear();
    }

    public boolean isCloseLinkVisible() {
        return closeLinkVisible;
    }

    public void setCloseLinkVisible(boolean visible) {
        closeLinkVisible = visible;
    }

    /** Told when the box is closed; the box empties itself first. */
    public void setCloseLinkListener(ICommandListener listener) {
        closeLinkListener = listener;
    }

    /** Told, with the message id as the command, when a message id is clicked. */
    public void setIDLinkListener(ICommandListener listener) {
        idLinkListener = listener;
    }

    public void setAnchoring(boolean anchoring) {
        this.anchoring = anchoring;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        if (messages.isEmpty()) {
            return;
        }
        out.append("<div class=\"wclMessageBox\"").append(anchoring && getID() != null ? " id=\"" + RenderingContext.escape(getID()) + "\"" : "").append('>');
        for (MessageInfo m : messages) {
            out.append("<div class=\"wclMessage\">");
            String id = m.getMsgID();
            if (id != null && idLinkListener != null) {
                out.append("<a href=\"").append(RenderingContext.escape(rc.actionURL(rc.trigger(this, id, idLinkListener), null)))
                        .append("\">").append(RenderingContext.escape(id)).append("</a> ");
            } else if (id != null) {
                out.append(RenderingContext.escape(id)).append(' ');
            }
            String text = m.getMsgText();
            if (text != null && id != null && text.startsWith(id)) {
                text = text.substring(id.length()).trim();
            }
            out.append(RenderingContext.escape(text));
            if (m.getButtons() != null) {
                for (CommandInfo b : m.getButtons()) {
                    if (b != null) {
                        out.append(" <button type=\"submit\" name=\"").append(WclPortletFacade.TRIGGER).append("\" value=\"")
                                .append(rc.trigger(this, b.getCommandName(), b.getListener())).append("\">")
                                .append(RenderingContext.escape(b.getLabel())).append("</button>");
                    }
                }
            }
            out.append("</div>");
        }
        if (closeLinkVisible) {
            String close = rc.trigger(this, "close", new ICommandListener() {
                public void commandPerformed(CommandEvent event) {
                    removeAllMessages();
                    if (closeLinkListener != null) {
                        closeLinkListener.commandPerformed(event);
                    }
                }
            });
            out.append("<a class=\"wclClose\" href=\"").append(RenderingContext.escape(rc.actionURL(close, null))).append("\">x</a>");
        }
        out.append("</div>");
    }
}
