/*
 * Standard messages component whose renderer type is set to the MessagesEx type that MessagesExTag
 * also uses.
 */
package com.ibm.mc.wparmgt.ui.faces.messagesex;

import javax.faces.component.html.HtmlMessages;

public class HtmlMessagesEx extends HtmlMessages {
    public HtmlMessagesEx() {
	super();
	setRendererType("com.ibm.mc.wparmgt.ui.faces.messagesex.MessagesEx");
    }
};
