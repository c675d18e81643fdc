/*
 * Carries the attributes of a script tag from a JSP page onto the component type named in
 * getComponentType. The container fills the five fields through their setters. setProperties then
 * copies them onto the component, and release clears them so a reused tag instance starts empty. A
 * value written as a value reference becomes a ValueBinding; any other string is stored as a
 * literal attribute.
 */
package com.ibm.mc.wparmgt.ui.faces.script;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class ScriptTag extends UIComponentTag {

    private String mValue;
	private String mType;
	private String mCharset;
	private String mDefer;
	private String mSrc;

	public String getComponentType() {
		return "com.ibm.mc.wparmgt.ui.faces.script.Script";
	}

	public String getRendererType() {
		// Note that this component has a built-in renderer and
		// does not need an external renderer. Return "null";
		return null;
	}

	/**
	 * An attribute left unset stays null and is skipped by setString, so no key is written for it.
	 */
	public void setProperties(UIComponent pComponent) {
		super.setProperties(pComponent);
		setString(pComponent, "value", mValue);
		setString(pComponent, "type", mType);
		setString(pComponent, "charset", mCharset);
		setString(pComponent, "defer", mDefer);
		setString(pComponent, "src", mSrc);
	}

	public void release() {
		super.release();
		mValue = null;
		mType = null;
		mCharset = null;
		mDefer = null;
		mSrc = null;
	}

	private void setString(
		UIComponent pComponent,
		String pAttributeName,
		String pAttributeValue) {
		if (pAttributeValue == null) {
			return;
		}
		// A string such as "#{bean.code}" is a value reference and is bound rather than stored,
		// while a plain string such as "text/javascript" goes into the attribute map as given.
		if (UIComponentTag.isValueReference(pAttributeValue)) {
			setValueBinding(pComponent, pAttributeName, pAttributeValue);
		} else {
			pComponent.getAttributes().put(pAttributeName, pAttributeValue);
		}
	}

	private void setValueBinding(
		UIComponent pComponent,
		String pAttributeName,
		String pAttributeValue) {
		FacesContext context = FacesContext.getCurrentInstance();
		Application app = context.getApplication();
		ValueBinding vb = app.createValueBinding(pAttributeValue);
		pComponent.setValueBinding(pAttributeName, vb);
	}

	public String getCharset() {
		return mCharset;
	}

	public void setCharset(String charset) {
		mCharset = charset;
	}

	public String getDefer() {
		return mDefer;
	}

	public void setDefer(String defer) {
		mDefer = defer;
	}

	public String getSrc() {
		return mSrc;
	}

	public void setSrc(String src) {
		mSrc = src;
	}

	public String getType() {
		return mType;
	}

	public void setType(String type) {
		mType = type;
	}

	public String getValue() {
		return mValue;
	}

	public void setValue(String value) {
		mValue = value;
	}
}
