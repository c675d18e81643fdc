/*
 * Holds a leaf menu item: text, icon, command name, enabled flag, target, behavior action and a
 * JavaScript action, with no children. Its main logic is getOnClick, which builds the script run
 * when the item is chosen. That script stores the command name in the context menu's hidden field,
 * sets target, action and function attributes on the container's reusable behavior object, and
 * dispatches that behavior with a synthetic click. writeObject and readObject store the enabled
 * flag and the command, onClick, text and icon strings by field name.
 */
package com.ibm.usmi.console.faces.menu;

import com.ibm.faces.util.StringUtil;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MenuItemInfo implements IMenuItem {
	private static final long serialVersionUID = -68943897097777663L;
    
    public static final String CLASSNAME = MenuItemInfo.class.getName();
	/**
	 * Written into the hidden field by getOnClick; null is written as an empty value.
	 */
	private String commandName_ = null;
	private String onClick_ = null;

	private String text_ = null;
	private String iconURL_ = null;
	/**
	 * New items start enabled.
	 */
	private boolean enabled_ = true;

	public MenuItemInfo() {
	}

	public MenuItemInfo(String text) {
		setText(text);
	}

	public MenuItemInfo(String commandName, String text) {
		setCommandName(commandName);
		setText(text);
    }

	public String getCommandName() {
		return commandName_;
	}

	public void setCommandName(String commandName) {
		this.commandName_ = commandName;
	}

	public String getText() {
		return text_;
	}

	public void setText(String text) {
		text_ = text;
	}

	public boolean isEnabled() {
		return enabled_;
	}

	public void setEnabled(boolean enabled) {
		enabled_ = enabled;
	}

	public String getIconURL() {
        if (iconURL_ != null) {
            return iconURL_;
        } else {
            return null;
        }
	}

	public void setIconURL(String iconURL) {
		if (iconURL_ != iconURL) {
			iconURL_ = iconURL;
		}
	}

	/**
	 * Always a leaf, so the renderer never recurses into this class; with no text, icon or actions
	 * it renders as a separator.
	 */
	public boolean isLeaf() {
		return true;
	}

	public int getChildCount() {
		return 0;
	}

	public IMenuItem getChild(int idx) {
		return null;
	}

    /**
     * Writes enabled_ every time, but each string only when it is non-null, so an absent field
     * reads back as null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("enabled_", this.enabled_);
        if(null != this.commandName_)
        fields.put("commandName_", this.commandName_);
        if(null != this.onClick_)
        fields.put("onClick_", this.onClick_);
        if(null != this.text_)
        fields.put("text_", this.text_);
        if(null != this.iconURL_)
        fields.put("iconURL_",this.iconURL_);
        out.writeFields();
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        // Missing fields fall back to the defaults given to get: enabled is true and strings are
        // null; any failure while reading a string field also leaves that field null.
        this.enabled_ = fields.get("enabled_", true);
        try {
            this.commandName_ = (String)fields.get("commandName_", null);
        } catch (Throwable t) {
            this.commandName_ = null;
        }
        try {    
        	this.onClick_ = (String)fields.get("onClick_", null);
        } catch (Throwable t) {
        	this.onClick_ = null;
        }
        try {
        	this.text_ = (String)fields.get("text_",null);
        } catch (Throwable t) {
        	this.text_ = null;
        }
        try {
        	this.iconURL_ = (String)fields.get("iconURL_",null);
        } catch (Throwable t) {
        	this.iconURL_ = null;
        }
    }
    
    @Override
    public String toString() {
        // Passes placeholder ids to getOnClick, so the ON CLICK line shows the generated script
        // with those literal ids.
        return new StringBuilder(400)
            .append(CLASSNAME + "@@ \n")
            .append("[COMMAND NAME: " + getCommandName() + "] \n")
            .append("[IS LEAF: " + isLeaf() + "] \n")
            .append("[CHILD COUNT: " + getChildCount() + "] \n")
            .append("[ON CLICK: " + getOnClick("containerClientId", "contextMenuId") + "] \n")
            .append("[TEXT: " + getText() + "] \n")
            .append("[ICON URL: " + getIconURL() + "] \n")
            .append("[ENABLED: " + isEnabled() + "] \n")
            .append("[ONACTIONFUNCTION: " + getOnActionFunction() + "] \n")
            .append("[BEHAVIORACTION: " + getBehaviorAction() + "] \n")
            .append("[TARGET: " + getTarget() + "] \n")
            .append("[SUPERCLASS: " + super.toString() + "]")
            .toString();
    }

	/**
	 * writeObject does not store these three fields, so they do not survive that path.
	 */
	private String onActionFunction_ = null;
	private String behaviorAction_ = null;
	private String target_ = null;

	public String getOnActionFunction() {
		return onActionFunction_;
	}

	public void setOnActionFunction(String onActionFunction) {
		onActionFunction_ = onActionFunction;
	}

	public String getBehaviorAction() {
		return behaviorAction_;
	}

	public void setBehaviorAction(String behaviorAction) {
		behaviorAction_ = behaviorAction;
	}

	public String getTarget() {
		return target_;
	}

	public void setTarget(String target) {
		target_ = target;
	}

	/*
	 * Return a single expression which should be executed by JS as the onClick
	 * function for this menu item
	 */
	public String getOnClick(String containerClientId, String contextMenuId) {
		// Every quote is written as backslash-quote because renderPopupMenuModel wraps this result
		// in a double-quoted JavaScript literal.
		StringBuilder script = new StringBuilder();
		// Set the name of the action on the context menu's hidden field
		script.append("document.getElementById(\\\"");
		script.append(contextMenuId);
		script.append("\\\").value=\\\"");
		if (getCommandName() != null)
			script.append(getCommandName());
		script.append("\\\"; ");

		// The behavior object is name-spaced by container, so menus in different containers do not
		// share it.
		String nameSpacedContextMenuBehavior =
			ContextMenuRenderer.getJsContextMenuVariable(containerClientId) +
				".reusableMenuBehavior";
		script
				.append(nameSpacedContextMenuBehavior)
				.append(
						".setAttribute(\\\"target:");
		// Target precedence: an explicit target wins; otherwise a SUBMIT behavior targets the
		// submit button, for example cm1SubmitButton for contextMenuId cm1; otherwise the
		// container is the target.
		if (!StringUtil.isEmpty(getTarget())) {
			script.append(getTarget());
		} else if ("SUBMIT".equals(getBehaviorAction())) {
			// Submit behavior targets the context menu's submit button
			script.append(contextMenuId);
			script.append("SubmitButton");
		} else {
			script.append(containerClientId);
		}
		script.append("\\\"); ");
		script.append(nameSpacedContextMenuBehavior).
		append(".setAttribute(\\\"action:");
		// Without a behavior action the attribute is NONE;, and without an action function it is
		// return true;.
		if (getBehaviorAction() == null) {
			script.append("NONE;");
		} else {
			script.append(getBehaviorAction());
		}
		script.append("\\\"); ");
		script.append(nameSpacedContextMenuBehavior).
		append(".setAttribute(\\\"function:");
		if (getOnActionFunction() == null)
			script.append("return true;");
		else
			script.append(getOnActionFunction());
		script.append("\\\"); ");

		
		// Dispatch the behavior directly with a synthetic click event
		script.append("var evt; if(document.createEvent){");
		script.append("evt = document.createEvent(\\\"MouseEvents\\\"); ");
		script.append("evt.initEvent( \\\"click\\\", true, true );");
		script.append("}else{evt = document.createEventObject();}");
		// Dispatches with this, the element whose handler runs the script, as the source.
		script.append(nameSpacedContextMenuBehavior).append(".dispatchBehavior(this, evt);");


		return script.toString();
	}

}
