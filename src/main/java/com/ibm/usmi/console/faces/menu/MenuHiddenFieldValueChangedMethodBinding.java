package com.ibm.usmi.console.faces.menu;

import javax.faces.component.StateHolder;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;

/**
 * The value change listener of a context menu's hidden field: the field carries the command of the
 * menu item chosen; the listener of the menu shown last runs that command, and the field and the
 * menu are cleared. Subclasses say where the menu is kept.
 */
public abstract class MenuHiddenFieldValueChangedMethodBinding extends MethodBinding implements StateHolder {

	private boolean transient_ = false;

	public Object invoke(FacesContext context, Object[] params) {
		ValueChangeEvent event = (ValueChangeEvent) params[0];
		Object command = event.getNewValue();
		if (command != null && command.toString().length() > 0) {
			IMenuModel model = getMenuModel(context);
			if (model != null) {
				ValueChangeListener listener = model.getValueChangeListener();
				removeMenuModel(context);
				if (listener != null)
					listener.processValueChange(event);
			}
		}
		if (event.getComponent() instanceof HtmlInputHidden)
			clearInputHidden(context, (HtmlInputHidden) event.getComponent());
		return null;
	}

	public Class getType(FacesContext context) {
		return Void.class;
	}

	/**
	 * Empties the hidden field, so that the same command chosen again is a change again.
	 */
	protected void clearInputHidden(FacesContext context, HtmlInputHidden inputHidden) {
		inputHidden.setSubmittedValue(null);
		inputHidden.setValue(null);
		inputHidden.setLocalValueSet(false);
	}

	/**
	 * @return the menu shown last, or null
	 */
	public abstract IMenuModel getMenuModel(FacesContext context);

	public abstract void removeMenuModel(FacesContext context);

	public Object saveState(FacesContext context) {
		return null;
	}

	public void restoreState(FacesContext context, Object state) {
	}

	public boolean isTransient() {
		return transient_;
	}

	public void setTransient(boolean newTransientValue) {
		transient_ = newTransientValue;
	}
}
