/*
 * Tag handler for the extended messages component. It keeps the standard messages tag attributes
 * and adds preformatting, layout style and class, and per-severity icons, copying them onto the
 * component as plain attributes for MessagesExHtmlRenderer to read.
 */
package com.ibm.mc.wparmgt.ui.faces.messagesex;

import com.sun.faces.taglib.html_basic.MessagesTag;

import javax.faces.component.UIComponent;

public class MessagesExTag extends MessagesTag {
    
    // Constructor
    //
    public MessagesExTag() {
	super();
    }
    
    /**
     * The same name is used as the renderer type by HtmlMessagesEx and as the component type
     * below.
     */
    public String getRendererType() {
        return "com.ibm.mc.wparmgt.ui.faces.messagesex.MessagesEx";
    }
    
    public String getComponentType() {
        return "com.ibm.mc.wparmgt.ui.faces.messagesex.MessagesEx";
    }
    
    
    public void setProperties(UIComponent component) {
        super.setProperties(component);
	
	// Every value is put even when the tag left it unset, so the component always gets these keys,
	// with "false" for pre and an empty string for the rest. Expressions are not evaluated; they
	// are stored as literal text.
	component.getAttributes().put("pre", pre);
	component.getAttributes().put("layoutStyle", layoutStyle);
	component.getAttributes().put("layoutClass", layoutClass);
	component.getAttributes().put("fatalImage", fatalImage);
	component.getAttributes().put("errorImage", errorImage);
	component.getAttributes().put("warnImage", warnImage);
	component.getAttributes().put("infoImage", infoImage);
    }

    private String pre = "false";

    private String layoutStyle = "";
    private String layoutClass = "";
    
    private String fatalImage = "";
    private String errorImage = "";
    private String warnImage = ""; 
    private String infoImage = "";
    
    
    public void setPre(String string) {
	this.pre = string;
    }
    
    public void setLayoutClass(String string) {
	this.layoutClass = string;
    }
    
    public void setLayoutStyle(String string) {
	this.layoutStyle = string;
    }
    
    public void setErrorImage(String string) {
	this.errorImage = string;
    }
    
    public void setFatalImage(String string) {
	this.fatalImage = string;
    }
    

    public void setInfoImage(String string) {
	this.infoImage = string;
    }    


    public void setWarnImage(String string) {
	this.warnImage = string;
    }
}
