package com.ibm.msc.web.dom;

import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.IMessageException;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;

import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This is the Java object representation of the DTD object MessageList.
 */
public class EsmMessageList
    implements Cloneable
{
    /**
     * Retrieves the list of documentable messages in the exception chain.
     * Null is returned if there are none.
     */
    public static EsmMessageList getDocumentableMessageList(Throwable wrappedException) {
        // The cause is collected before this level's message is appended, so the innermost cause
        // comes first and the outermost exception last. Anything that is not an IMessageException,
        // including null, yields null and ends the walk.
        EsmMessageList msgList = null;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            Throwable cause = ase.getCause();
            if (cause != null) {
                msgList = getDocumentableMessageList(cause);
            }
            // Only one of the two message kinds is taken per level, and the GlobalizedMessage test
            // runs first.
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isDisplayable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(amd));
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                if (lmd.m_isDisplayable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(lmd));
                }
            }
        }
        return msgList;
    }

    /**
     * Retrieves the list of documentable messages in the exception chain. Localized messages
     * are only included if they have no locale or match the given locale.
     * Null is returned if there are none.
     *
     * @return EsmMessageList  messages message list containing messages
     */
    public static EsmMessageList getDocumentableMessageList(Throwable wrappedException, Locale locale) {
        EsmMessageList msgList = null;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            Throwable cause = ase.getCause();
            if (cause != null) {
                // Causes are collected with the same locale, so the locale filter and
                // locale-aware EsmMessage construction apply at every level.
                msgList = getDocumentableMessageList(cause, locale);
            }
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isDisplayable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(amd, locale));
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                // The locale must be non-null whenever a localized message carries its own locale,
                // or equals throws. A localized message with no locale is always kept.
                if (lmd.m_isDisplayable && (lmd.m_locale == null || locale.equals(lmd.m_locale))) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(lmd));
                }
            }
        }
        return msgList;
    }

    /**
     * Retrieves the list of documentable messages in the exception chain, resolving
     * globalized messages with the given class loader and locale.
     * Null is returned if there are none.
     */
    public static EsmMessageList getDocumentableMessageList(Throwable wrappedException, ClassLoader loader, Locale locale) {
        EsmMessageList msgList = null;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            Throwable cause = ase.getCause();
            if (cause != null) {
                // Causes are collected with the same loader and locale, so the locale filter and
                // loader-aware EsmMessage construction apply at every level.
                msgList = getDocumentableMessageList(cause, loader, locale);
            }
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isDisplayable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(amd, loader, locale));
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                if (lmd.m_isDisplayable && (lmd.m_locale == null || locale.equals(lmd.m_locale))) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(lmd));
                }
            }
        }
        return msgList;
    }

    /**
     * Checks if the message list has any documentable messages. Returns true if any message in the message chain
     * can be passed back to the user.
     *
     * @param wrappedException Throwable The throwable to examine.
     * @return boolean true if the throwable has displayable messages.
     */
    public static boolean hasDocumentableMessages(Throwable wrappedException) {
        // Unlike the list builders, this checks the current level before the cause and stops at
        // the first match. No locale filter is applied, so this can return true while a
        // locale-filtered list comes back null.
        boolean hasMessages = false;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isDisplayable) {
                    return true;
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                if (lmd.m_isDisplayable) {
                    return true;
                }
            }
            Throwable cause = ase.getCause();
            if (cause != null) {
                hasMessages = hasDocumentableMessages(cause);
            }
        }
        return hasMessages;
    }

    /**
     * Checks if the message list has any servicable messages. Returns true if any message in the message chain
     * is servicable.
     *
     * @param wrappedException Throwable The throwable to examine.
     * @return boolean true if the throwable has servicable messages.
     */
    public static boolean hasServicableMessages(Throwable wrappedException) {
        // Same order as hasDocumentableMessages: this level first, then the cause, stopping at the
        // first servicable message.
        boolean hasMessages = false;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isServicable) {
                    return true;
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                if (lmd.m_isServicable) {
                    return true;
                }
            }
            Throwable cause = ase.getCause();
            if (cause != null) {
                hasMessages = hasServicableMessages(cause);
            }
        }
        return hasMessages;
    }

    /**
     * Retrieves the list of servicable messages in the exception chain.
     * Null is returned if there are none.
     *
     * @return EsmMessageList  messages message list containing messages
     */
    public static EsmMessageList getServicableMessageList(Throwable wrappedException) {
        EsmMessageList msgList = null;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            Throwable cause = ase.getCause();
            if (cause != null) {
                msgList = getServicableMessageList(cause);
            }
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isServicable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(amd));
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                if (lmd.m_isServicable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(lmd));
                }
            }
        }
        return msgList;
    }

    /**
     * Retrieves the list of servicable messages in the exception chain. Localized messages
     * are only included if they have no locale or match the given locale.
     * Null is returned if there are none.
     *
     * @return EsmMessageList  messages message list containing messages
     */
    public static EsmMessageList getServicableMessageList(Throwable wrappedException, Locale locale) {
        EsmMessageList msgList = null;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            Throwable cause = ase.getCause();
            if (cause != null) {
                // Causes use the one-argument overload, so only this level is filtered by locale.
                msgList = getServicableMessageList(cause);
            }
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isServicable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(amd, locale));
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                if (lmd.m_isServicable && (lmd.m_locale == null || locale.equals(lmd.m_locale))) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(lmd));
                }
            }
        }
        return msgList;
    }

    /**
     * Retrieves the list of servicable messages in the exception chain, resolving
     * globalized messages with the given class loader and locale.
     * Null is returned if there are none.
     */
    public static EsmMessageList getServicableMessageList(Throwable wrappedException, ClassLoader loader,Locale locale) {
        EsmMessageList msgList = null;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            Throwable cause = ase.getCause();
            if (cause != null) {
                // Causes use the one-argument overload, so the loader and locale reach only this
                // level.
                msgList = getServicableMessageList(cause);
            }
            if (ase.getContainedMessage() instanceof GlobalizedMessage) {
                GlobalizedMessage amd = (GlobalizedMessage)ase.getContainedMessage();
                if (amd.m_isServicable) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(amd, loader, locale));
                }
            } else if (ase.getContainedMessage() instanceof LocalizedMessage) {
                LocalizedMessage lmd = (LocalizedMessage)ase.getContainedMessage();
                if (lmd.m_isServicable && (lmd.m_locale == null || locale.equals(lmd.m_locale))) {
                    if (msgList == null) {
                        msgList = new EsmMessageList();
                    }
                    msgList.addMessage(new EsmMessage(lmd));
                }
            }
        }
        return msgList;
    }

    /**
     * Returns the severity of the contained message, or of the cause chain if there is
     * no contained message. Defaults to 5.
     */
    public static int getSeverity(Throwable wrappedException) {
        // The value 5 is both the default and the floor when a cause's severity is compared. A
        // null or non-IMessageException argument returns 5.
        int severity = 5;
        if (wrappedException instanceof IMessageException) {
            IMessageException ase = (IMessageException) wrappedException;
            Message amd = ase.getContainedMessage();

            // A contained message's severity is used as is, even below 5, and the cause chain is
            // then not consulted.
            if (amd != null) {
                severity = amd.m_severity;
            }
            else {
                Throwable cause = ase.getCause();
                if (cause != null) {
                    int tempSeverity = getSeverity(cause);
                    // The cause can only raise the result: a cause severity of 3 still returns 5,
                    // while 8 returns 8.
                    if (tempSeverity > severity) {
                        severity = tempSeverity;
                    }
                }
            }
        }
        return severity;
    }

    /**
     * Null stands for an empty list, and getSize then reports 0.
     */
    private Vector m_messages = null;

    
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

    public EsmMessageList() {
        super();
    }

    public EsmMessageList(EsmMessage message) {
        super();
        m_messages = new Vector();
        m_messages.add(message);
    }

    /**
     * The caller's Vector is kept, not copied, so later adds here also change that Vector.
     */
    public EsmMessageList(Vector messages) {
        super();
        m_messages = messages;
    }

    public EsmMessageList(EsmMessage messages[]) {
        super();
        m_messages = new Vector();
        for (int i = 0; i < messages.length; i++) {
            m_messages.add(messages[i]);
        }
    }

    public EsmMessageList(Element messageList) {
        super();
        fromW3cElement(messageList);
    }
    /**
     * Sets the object properties based on the W3C MessageList XML element.
     * Each child element is read as an EsmMessage.
     *
     * @param Element An Element representing used to derive the object properties
     */
    public void fromW3cElement(Element messageList) {
        // Every child element is read as a message; text, comment or whitespace nodes between
        // messages are skipped. An element with no children resets the list to null.
        NodeList nList = messageList.getChildNodes();
        int count = nList.getLength();
        if (count > 0) {
            m_messages = new Vector();
            int i = 0;
            for ( ;i < count; i++) {
                if (nList.item(i) instanceof Element)
                    m_messages.add( new EsmMessage((Element)nList.item(i)));
            }
        }
        else {
            m_messages = null;
        }
    }
    /**
     * Converts the object to the associated W3C Element object.
     *
     * @param Document The XML Document being constructed.
     */
    public Element toW3cElement(Document document, float version, Locale locale, int format) {
        // Serializes a deep copy with fromClone set to true, so the conversion works on copies of
        // the messages rather than on this instance's own. If cloning fails, null is returned
        // instead of an element.
        EsmMessageList clone = null;
        try {
            clone = (EsmMessageList)clone();
        }
        catch (CloneNotSupportedException cse) {
        }

        if (clone != null) {
            return clone.toW3cElement(document, version, locale, format, true);
        }
        return null;
    }
    /**
     * Converts the object to the associated W3C Element object.
     *
     * @param Document The XML Document being constructed.
     */
    protected Element toW3cElement(Document document, float version, Locale locale, int format, boolean fromClone) {

        Element messageList = document.createElement("MessageList");
        if (m_messages != null) {
            // Size is written only for a non-null list. An empty list with a null Vector has no
            // Size attribute, while an empty Vector gives Size 0.
            messageList.setAttribute("Size", Integer.toString(m_messages.size()));
        }

        if (m_messages != null) {
            for (int i = 0; i < m_messages.size(); i++) {
                messageList.appendChild(((EsmMessage)m_messages.elementAt(i)).toW3cElement(document, version, locale, format, fromClone));
            }
            return messageList;
        } else {
            return messageList;
        }
    }

    /**
     * Builds a chain of MessageExceptions from the contained messages, the first message outermost.
     * @return MessageException, or null if there are no messages
     */
    public MessageException getMessageException() {
        MessageException mes = null;
        if (m_messages != null && m_messages.size()>0) {
            // Copy the messages over to a MessageException beginning with the last item and working backwards.
            EsmMessage tempMessage;
            // Walking backwards lets each new exception wrap the previous one, so for [A, B, C]
            // the result is A caused by B caused by C. A list built by getDocumentableMessageList
            // holds the innermost cause first, so the rebuilt chain nests in the reverse of the
            // original order.
            for (int n=m_messages.size()-1; n>=0; n--) {
                tempMessage = ((EsmMessage)m_messages.elementAt(n));
                mes = new MessageException(tempMessage.getMessage(), mes);
            }
        }
        return mes;
    }

    /**
     * Gets the contained messages as Message objects.
     * @return Message[], or null if there are no messages
     */
    public Message[] getMessages() {
        // Returns null, not an empty array, when there are no messages.
        Message mds[] = null;
        if (m_messages != null && m_messages.size()>0) {
            // Copy the messages over to an array starting with the first item and working forward.
            mds = new Message[m_messages.size()];
            EsmMessage tempMessage;
            for (int n=0; n<m_messages.size(); n++) {
                tempMessage = ((EsmMessage)m_messages.elementAt(n));
                mds[n] = tempMessage.getMessage();
            }
        }
        return mds;
    }

    /**
     * Gets the messages as a type of EsmMessage[]
     *
     * @return EsmMessage[]
     */
    public EsmMessage[] getEsmMessages() {
        // An empty but non-null Vector gives a zero-length array here, while getMessages returns
        // null for the same list.
        if (m_messages != null) {
            EsmMessage mds[] = new EsmMessage[m_messages.size()];
            m_messages.toArray(mds);
            return mds;
        }
        else {
            return null;
        }
    }

    /**
     *
     * @param message EsmMessage
     */
    public void setMessages(EsmMessage message) {
        m_messages = new Vector();
        m_messages.add(message);
    }
    /**
     *
     * @param messages Vector of EsmMessage
     */
    public void setMessages(Vector messages) {
        // Stores the caller's Vector without copying it.
        m_messages = messages;
    }
    /**
     *
     * @param messages EsmMessage[]
     */
    public void setMessages(EsmMessage messages[]) {
        m_messages = new Vector();
        for (int i = 0; i < messages.length; i++) {
            m_messages.add(messages[i]);
        }
    }

    /**
     * 
     * @param message EsmMessage
     */
    public void addMessage(EsmMessage message) {
        if (m_messages == null) {
            m_messages = new Vector();
        }
        m_messages.add(message);
    }

    /**
     *
     * @param messages Vector of EsmMessage
     */
    public void addMessages(Vector messages) {
        if (messages != null) {
            if (m_messages != null) {
                for (int i = 0; i < messages.size(); i++) {
                    m_messages.add(messages.elementAt(i));
                }
            }
            else {
                // When this list is empty, the caller's Vector itself is adopted, so later adds
                // change it. Otherwise its elements are appended.
                m_messages = messages;
            }
        }
    }

    /**
     *
     * @param ID String The ID to look for.
     * @return true if an EsmMessage found with that id.
     */
    public boolean containsMessageId(String id) {
        if (m_messages != null) {
            boolean result = false;
            // Every element and its id must be non-null, or the comparison throws. The scan does
            // not stop at the first match.
            for (int n=0; n<m_messages.size(); n++) {
                EsmMessage em = (EsmMessage)m_messages.elementAt(n);
                if (em.getId().equals(id)) {
                    result = true;
                }
            }
            return result;
        }
        return false;
    }

    /**
     *
     * @param messages EsmMessage[]
     */
    public void addMessages(EsmMessage messages[]) {
        if (messages != null) {
            if (m_messages == null) {
                m_messages = new Vector();
            }
            for (int i = 0; i < messages.length; i++) {
                m_messages.add(messages[i]);
            }
        }
    }

    /**
     * Appends the same EsmMessage objects, not clones, so both lists share them.
     */
    public void addMessages(EsmMessageList messages) {
        if (messages != null && messages.m_messages != null) {
            if (m_messages == null) {
                m_messages = new Vector();
            }
            for (int i = 0; i < messages.m_messages.size(); i++) {
                m_messages.add(messages.m_messages.elementAt(i));
            }
        }
    }

    /**
     *
     * @return int
     */
    public int getSize() {
        if (m_messages != null) {
            return m_messages.size();
        }
        else {
            return 0;
        }
    }


    public Object clone() throws CloneNotSupportedException {
        EsmMessageList temp = null;
        temp = (EsmMessageList)super.clone();

        // super.clone copies only the reference to the Vector. Replacing it through setMessages
        // gives the copy its own Vector of cloned messages.
        if (m_messages != null) {
            EsmMessage mess[] = new EsmMessage[m_messages.size()];
            for (int i=0; i<m_messages.size(); i++) {
                mess[i] = (EsmMessage)((EsmMessage)m_messages.elementAt(i)).clone();
            }
            temp.setMessages(mess);
        }
        return temp;
    }
    
    /**
     * Returns a String representation of the content of the object.
     */
    public String toTraceString() {
        return toTraceString("");
    }
    
    /**
     * Returns a String representation of the content of the object.
     * @param prefix   String to prepend to every output line.
     */
    protected String toTraceString(String prefix) {
        StringBuffer sb = new StringBuffer();
        String morePrefix = prefix +"    ";

        sb.append(prefix + "EsmMessageList {"+"\r\n");

        if (m_messages != null) {
            for (int i=0; i<m_messages.size(); i++) {
                // Null entries are reported in place, without a trailing line break.
                if (m_messages.elementAt(i) != null) {
                    sb.append(((EsmMessage)m_messages.elementAt(i)).toTraceString(morePrefix)+"\r\n");
                }
                else {
                    sb.append(morePrefix+"m_items["+i+"] is null");
                }
            }
        }

        // Object.toString adds the class name and identity hash, which tells instances apart in
        // traces.
        sb.append(morePrefix+"toString (" + this.toString() +")"+"\r\n");
        sb.append(prefix + "}");

        return sb.toString();
    }
}
