/*
 * Writes the pending faces messages as an HTML table or list, adding per-severity icons and an
 * optional preformatted mode to the standard messages rendering. encodeEnd gathers the messages
 * and chooses the layout once. For each message it then picks a style, class and icon by severity
 * and writes the summary and the detail. formatString prepares text for the preformatted mode. All
 * settings are read from the component's attributes, which MessagesExTag fills.
 */
package com.ibm.mc.wparmgt.ui.faces.messagesex;

import com.sun.faces.renderkit.html_basic.MessagesRenderer;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIMessages;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class MessagesExHtmlRenderer extends MessagesRenderer {
    
    /**
     * <p>
     * Iterate over the <code>FacesMessage</code>s for this application
     * and render them all.
     * </p>
     */
    
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
	Iterator msgs;
	String summary;
	String detail;
	
	if (!component.isRendered()) {
	    return;
	}
	
	UIMessages messages = (UIMessages)component;
        // The pre attribute is read as a string, and only "true", in any case, turns on
        // preformatted output.
        boolean isPre = Boolean.valueOf((String) messages.getAttributes().get("pre")).booleanValue();
	
	ResponseWriter writer = context.getResponseWriter();
	String clientId = messages.getClientId(context);
	
	// A global-only component shows just the messages not tied to any component, which
	// getMessages(null) returns.
	if (messages.isGlobalOnly()) {
	    msgs = context.getMessages(null);
	} else {
	    msgs = context.getMessages();
	}
	
	// With no messages nothing is written, not even an empty table or list.
	if (!msgs.hasNext()) {
	    return;
	}
	
	String layout = (String)messages.getAttributes().get("layout");
	String layoutClass = (String)messages.getAttributes().get("layoutClass");
	
	String layoutStyle = (String)messages.getAttributes().get("layoutStyle");
	
	// Any layout other than table, including none, gives a ul list.
	boolean isTable = "table".equalsIgnoreCase(layout);
	
	if (isTable) {
	    writer.startElement("table", messages);
	} else {
	    writer.startElement("ul", messages);
	}
	
	writeIdAttributeIfNecessary(context, writer, messages);
	
	if (layoutClass != null) {
	    writer.writeAttribute("class", layoutClass, "layoutClass");
	    
	}
        
        if(layoutStyle != null) {
            writer.writeAttribute("style", layoutStyle, "layoutStyle");
        } else {
            layoutStyle = "";
        }
	
	
	while (msgs.hasNext()) {
	    // A missing summary or detail is treated as empty text, so the writes below never see
	    // null.
	    FacesMessage curMsg = ((FacesMessage)msgs.next());

	    summary = curMsg.getSummary();
	    detail  = curMsg.getDetail();
	    if (null == summary) {
		summary = "";
	    }
	    if (null == detail) {
		detail = "";
	    }
	    String style = null;
	    String styleClass = null;
            String imageToUse = null;
            // Severity picks the style, class and icon. For example, a warning with no warnStyle
            // falls back to the component's style, and to an empty string if that is also unset,
            // so style and styleClass are never null after the fallbacks below.
            if (curMsg.getSeverity() == FacesMessage.SEVERITY_INFO) {
		style = (String) component.getAttributes().get("infoStyle");
		styleClass = (String) component.getAttributes().get("infoClass");
                imageToUse = (String)messages.getAttributes().get("infoImage");
	    } else if (curMsg.getSeverity() == FacesMessage.SEVERITY_WARN) {
		style = (String) component.getAttributes().get("warnStyle");
		styleClass = (String) component.getAttributes().get("warnClass");
                imageToUse = (String)messages.getAttributes().get("warnImage");
	    } else if (curMsg.getSeverity() == FacesMessage.SEVERITY_ERROR) {
		style = (String) component.getAttributes().get("errorStyle");
		styleClass = (String) component.getAttributes().get("errorClass");
                imageToUse = (String)messages.getAttributes().get("errorImage");
	    } else if (curMsg.getSeverity() == FacesMessage.SEVERITY_FATAL) {
		style = (String) component.getAttributes().get("fatalStyle");
		styleClass = (String) component.getAttributes().get("fatalClass");
                imageToUse = (String)messages.getAttributes().get("fatalImage");
	    }

	    if(style == null) {
		style = (String) component.getAttributes().get("style");
                if(style == null) {
                    style = "";
                }
	    }

	    if(styleClass == null) {
		styleClass = (String) component.getAttributes().get("styleClass");
                if(styleClass == null) {
                    styleClass = "";
                }
	    }

	    
	    if (isTable) {
		writer.startElement("tr", messages);
		writer.startElement("td", messages);
	    } else {
		writer.startElement("li", messages);
                // Icons appear only in the list layout, as the list item's marker image; the table
                // layout does not use them.
                if (imageToUse != null) {
                    writer.writeAttribute("style","list-style-image: url(" + imageToUse + ")",null);
                }
	    }
            
            
	    
	    writer.startElement("span", messages);
	    
	    if (!isTable) {
		writeIdAttributeIfNecessary(context, writer, component);
	    }
	    
	    
	    if (styleClass != null) {
		writer.writeAttribute("class", styleClass, "styleClass");
	    }
	    
	    if (style != null) {
		writer.writeAttribute("style", style, "style");
	    }
	    
	    // Only a Boolean true turns on tooltips; a String "true" leaves them off.
	    Object tooltipBool = messages.getAttributes().get("tooltip");
	    
	    boolean tooltip = false;
	    
	    if (tooltipBool instanceof Boolean) {
		tooltip = ((Boolean) tooltipBool).booleanValue();
	    }
	    
	    // With tooltips on and both parts shown, the detail goes into the summary's title
	    // attribute and is not written again below.
	    if (messages.isShowDetail() && messages.isShowSummary() && tooltip) {
		writer.writeAttribute("title", detail, "title");
	    }
	    
	    
	    if (messages.isShowSummary()) {
                // In pre mode, formatString escapes the text itself and the result is written raw,
                // so the inserted &nbsp; and <br> reach the page. Otherwise writeText does the
                // escaping.
                if(isPre) {
                    summary = formatString(summary);
                    writer.write(summary);
                } else {
		    writer.writeText(summary, null);
                }
	    }
	    writer.endElement("span");
	    
	    
	    
	    // The detail gets its own table cell, or in the list layout a nested one-item list that
	    // carries the same layout class and style.
	    if (messages.isShowDetail() && ! tooltip ) {
		if (isTable) {
		    writer.endElement("td");
		    writer.startElement("td", messages);
		} else {
		    writer.startElement("ul", messages);
		    
		    if (layoutClass != null) {
			writer.writeAttribute("class", layoutClass, "layoutClass");
		    }
		    
		    if (layoutStyle != null) {
			writer.writeAttribute("style", layoutStyle, "layoutStyle");
		    }
		    
		    writer.startElement("li", messages);
		}
		
		writer.startElement("span", messages);
		
		if (!isTable) {
		    writeIdAttributeIfNecessary(context, writer, component);
		}
		
		if (styleClass != null) {
		    writer.writeAttribute("class", styleClass, "styleClass");
		}
		
		if (style != null) {
		    writer.writeAttribute("style", style, "style");
		}
                
                if(isPre) {
                    detail = formatString(detail);
                    writer.write(detail);
                } else {
                    writer.writeText(detail, null);
                }
		writer.endElement("span");
                
		if (!isTable) {
		    writer.endElement("li");
		    writer.endElement("ul");
		}
	    }
	    
	    
	    if (isTable) {
		writer.endElement("td");
		writer.endElement("tr");
	    } else {
		writer.endElement("li");
	    }
	}
	
	// Closes the outer table or list opened before the loop.
	if (isTable) {
	    writer.endElement("table");
	} else {
	    writer.endElement("ul");
	}
    }
    
    
    /**
     * <p>
     * Turns runs of spaces and tabs into non-breaking spaces and
     * line breaks into <code>&lt;br&gt;</code> tags.
     * </p>
     */
    
    private String formatString(String msg) {        
        // Markup characters are escaped first, with & before the rest, so entities added later are
        // not escaped again: a<b becomes a&lt;b, not a&amp;lt;b.
        msg = msg.replace("&", "&amp;");
        msg = msg.replace("<", "&lt;");
        msg = msg.replace(">", "&gt;");
        msg = msg.replace("\"", "&quot;");
        msg = msg.replace("'", "&#39;");
        // Three spaces are replaced before two. For example, five spaces become five &nbsp;, while
        // four spaces become three &nbsp; followed by one plain space.
        msg = msg.replaceAll("   ", "&nbsp;&nbsp;&nbsp;");
        msg = msg.replaceAll("  ", "&nbsp;&nbsp;");
        // A tab becomes three non-breaking spaces and each newline a <br>, so a, tab, b, newline,
        // c becomes a&nbsp;&nbsp;&nbsp;b<br>c.
        msg = msg.replaceAll("\t", "&nbsp;&nbsp;&nbsp;");
        msg = msg.replaceAll("\n", "<br>");
        return msg;
        
    }
    
    
}
