/*
 * Tag handler that turns message box tag attributes into properties of the message box component.
 * The page container passes each attribute to a setter as a raw string, setProperties copies the
 * non-null ones onto the new component, and release clears them so the handler can be reused.
 * Expressions become value bindings, and listener attributes become method bindings typed to their
 * event class. Plain strings go into the component's attribute map, some converted to Boolean.
 * Help, close and response listeners need a UIMessageBox component; action, actionListener and
 * immediate need an ActionSource.
 */
package com.ibm.usmi.console.widgets;

import com.ibm.faces.util.StaticMethodBinding;
import com.ibm.faces.util.TagUtil;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;

import java.util.Map;

import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.webapp.UIComponentTag;

/**
 * <p>
 * The tag component used to invoke the message box component.
 * </p>
 */
public class MessageBoxTag extends UIComponentTag
{
	/**
	 * The faces application uses this type to create the component instance, so it must match the
	 * type under which the message box component is registered.
	 */
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.widgets.HtmlMessageBox"; //$NON-NLS-1$
	/**
	 * This is set as the component's renderer type, so it must match the renderer's registration.
	 */
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.widgets.MessageBox"; //$NON-NLS-1$
	/**
	 * These fields hold attribute strings exactly as written on the page; null means the attribute
	 * was absent, and setProperties skips every null field.
	 */
	private String helpListener = null;
	private String closeListener = null;
	private String responseListener = null;	
	private String actionListener = null;
	private String action = null;
	private String immediate = null;
	private String closeLinkVisible = null;
	private String messageCollection = null;
	
	/**
	 * These hold either a literal value or an expression; setProperties checks which kind each one
	 * is.
	 */
	private String style = null;
	private String styleClass = null;
	
	@Override
	public String getComponentType()
	{
		return COMPONENT_TYPE;
	}

	@Override
	public String getRendererType()
	{
		return RENDERER_TYPE;
	}

	@Override
	protected void setProperties(UIComponent component) 
	{	
		// The base tag sets the common properties first, before the message box specific values
		// below.
		super.setProperties(component);
		
		// Literal style, styleClass and closeLinkVisible values are written straight into this
		// map.
		Map componentAttributes = component.getAttributes();
		if (messageCollection != null)
		{
			// An expression here is stored as a value binding under messageCollection, so the
			// component evaluates it whenever it reads the property.
			if (isValueReference(messageCollection))
			{
				ValueBinding vb = TagUtil.getValueBinding(messageCollection);
				component.setValueBinding("messageCollection", vb); //$NON-NLS-1$
			}
		}
		if (helpListener != null)
		{
			// A listener must be an expression such as #{bean.onHelp}; a plain string throws
			// before any binding is created.
			if (!isValueReference(helpListener)) throw new IllegalArgumentException("The helpListener property must be a method binding expression"); //$NON-NLS-1$
				
			// This parameter type array makes createMethodBinding look for a method taking one
			// HelpEvent. The cast on the next step needs the component to be a UIMessageBox, or a
			// ClassCastException results.
			Class args [] = {
				HelpEvent.class
			};
			MethodBinding mb = FacesContext.getCurrentInstance().getApplication().createMethodBinding(helpListener, args); 
			((UIMessageBox)component).setHelpListener(mb);
		}
		if (closeListener != null)
		{
			if (!isValueReference(closeListener)) throw new IllegalArgumentException("The closeListener property must be a method binding expression"); //$NON-NLS-1$
				
			// Same pattern as the help listener, except the bound method must accept a CloseEvent.
			Class args [] = {
				CloseEvent.class
			};
			MethodBinding mb = FacesContext.getCurrentInstance().getApplication().createMethodBinding(closeListener, args); 
			((UIMessageBox)component).setCloseListener(mb);
		}
		if (responseListener != null)
		{
			if (!isValueReference(responseListener)) throw new IllegalArgumentException("The responseListener property must be a method binding expression"); //$NON-NLS-1$
				
			// Same pattern as the help listener, except the bound method must accept a
			// ResponseEvent.
			Class args [] = {
				ResponseEvent.class
			};
			MethodBinding mb = FacesContext.getCurrentInstance().getApplication().createMethodBinding(responseListener, args); 
			((UIMessageBox)component).setResponseListener(mb);
		}
		if (actionListener != null)
		{
			// The type check runs before the expression check, so a non-ActionSource component
			// fails with UnsupportedOperationException even when the expression is valid.
			if (!(component instanceof ActionSource)) throw new UnsupportedOperationException("Component is not of type ActionSource"); //$NON-NLS-1$
			if (!isValueReference(actionListener)) throw new IllegalArgumentException("The actionListener property must be a method binding expression"); //$NON-NLS-1$
			
			// Uses the standard action listener signature: the method receives one ActionEvent.
			Class args [] = { ActionEvent.class };
			MethodBinding mb = FacesContext.getCurrentInstance().getApplication().createMethodBinding(actionListener,  args);
			((ActionSource)component).setActionListener(mb);
		}
		if (action != null)
		{
			if (!(component instanceof ActionSource)) throw new UnsupportedOperationException("Component is not of type ActionSource"); //$NON-NLS-1$
			Object actionBinding;
			// An expression is bound with null parameter types, meaning an action method with no
			// arguments. A literal such as "success" is wrapped in a StaticMethodBinding instead
			// of being resolved.
			if (isValueReference(action))
			{
				actionBinding = FacesContext.getCurrentInstance().getApplication().createMethodBinding(action, null);
			}
			else
			{
				actionBinding = new StaticMethodBinding(action);
			}
			((ActionSource)component).setAction((MethodBinding)actionBinding);
		}
		if (immediate != null)
		{
			if (!(component instanceof ActionSource)) throw new UnsupportedOperationException("Component is not of type ActionSource"); //$NON-NLS-1$
			// An expression is bound under immediate. A literal goes through new Boolean(String),
			// which gives true only for "true" in any letter case, so "yes" or "1" both give
			// false.
			if (isValueReference(immediate))
			{
				ValueBinding vb = TagUtil.getValueBinding(immediate);
				component.setValueBinding("immediate", vb); //$NON-NLS-1$
			}
			else
			{
				((ActionSource)component).setImmediate(new Boolean(immediate));
			}
		}
		if (style != null)
		{
			// The same expression-or-literal split is applied to style and styleClass; only
			// literals land in the attribute map.
			if (isValueReference(style))
			{
				ValueBinding vb = TagUtil.getValueBinding(style);
				component.setValueBinding("style", vb); //$NON-NLS-1$
			}
			else
			{
				componentAttributes.put("style", style); //$NON-NLS-1$
			}
		}
		if (styleClass != null)
		{
			if (isValueReference(styleClass))
			{
				ValueBinding vb = TagUtil.getValueBinding(styleClass);
				component.setValueBinding("styleClass", vb); //$NON-NLS-1$
			}
			else
			{
				componentAttributes.put("styleClass", styleClass); //$NON-NLS-1$
			}
		}
		if (closeLinkVisible != null)
		{
			if (isValueReference(closeLinkVisible))
			{
				ValueBinding vb = TagUtil.getValueBinding(closeLinkVisible);
				component.setValueBinding("closeLinkVisible", vb); //$NON-NLS-1$
			}
			else
			{
				// A literal is stored as a Boolean rather than a string, so "TRUE" becomes true
				// and "no" becomes false.
				componentAttributes.put("closeLinkVisible", new Boolean(closeLinkVisible)); //$NON-NLS-1$
			}
		}
	}
	
	@Override
	public void release()
	{
		// Every field is reset here because setProperties treats any non-null field as set.
		// Otherwise a value from one use of the tag would carry into the next use of the same
		// handler instance.
		super.release();
		messageCollection = null;
		helpListener = null;
		actionListener = null;
		closeListener = null;
		responseListener = null;
		action = null;
		immediate = null;
		style = null;
		styleClass = null;
		closeLinkVisible = null;
	}
	
	/**
	 * @param closeListener The closeListener to set.
	 */
	public void setCloseListener(String closeListener) 
	{
		this.closeListener = closeListener;
	}
	
	/**
	 * @param responseListener The responseListener to set.
	 */
	public void setResponseListener(String responseListener) 
	{
		this.responseListener = responseListener;
	}
	
	/**
	 * @param messageCollection The messageCollection to set.
	 */
	public void setMessageCollection(String messageCollection) 
	{
		this.messageCollection = messageCollection;
	}
	
	/**
	 * @param helpListener The helpListener to set.
	 */
	public void setHelpListener(String helpListener) 
	{
		this.helpListener = helpListener;
	}
	
	/**
	 * @param actionListener The actionListener to set.
	 */
	public void setActionListener(String actionListener) 
	{
		this.actionListener = actionListener;
	}
	
	/**
	 * @param action The action to set.
	 */
	public void setAction(String action) 
	{
		this.action = action;
	}
	
	/**
	 * @param immediate The immediate to set.
	 */
	public void setImmediate(String immediate) 
	{
		this.immediate = immediate;
	}
	
	/**
	 * @param style The style to set.
	 */
	public void setStyle(String style) 
	{
		this.style = style;
	}
	
	/**
	 * @param styleClass The styleClass to set.
	 */
	public void setStyleClass(String styleClass) 
	{
		this.styleClass = styleClass;
	}
	
	/**
	 * @param closeLinkVisible The closeLinkVisible to set.
	 */
	public void setCloseLinkVisible(String closeLinkVisible) 
	{
		this.closeLinkVisible = closeLinkVisible;
	}	
}
