package com.ibm.usmi.console.fileupload_ui;

import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * ValueBinding implementation used for getting/setting data from the
 * {@link FileUploadBean}
 */
public class FileUploadVariableBinding extends ValueBinding implements
		StateHolder {
	/**
	 * COPYRIGHT notice
	 */
	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Examplesoft\n\n" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2007, 2010 All Rights Reserved.\n\n"
			+ //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n"
			+ //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n"
			+ //$NON-NLS-1$
			"Examplesoft Ltd.\n\n\n"; //$NON-NLS-1$

	/**
	 * Bean to hand the request from
	 */
	private static String BEAN_NAME = "fileUploadBean"; //$NON-NLS-1$

	/**
	 * Indicates if this binding is transient, i.e. not persisted
	 */
	private boolean m_transient = false;

	/**
	 * Field from the bean to create the ValueBinding for
	 */
	private String m_attribute = null;

	/**
	 * The attribute type
	 */
	private Class m_returnType = null;

	/**
	 * Required Constructor used by JSF
	 */
	public FileUploadVariableBinding() {
	}

	/**
	 * Constructs an object
	 * 
	 * @param attribute
	 *            the attribute name
	 * @param type
	 *            the return type
	 */
	public FileUploadVariableBinding(String attribute, Class type) {
		// attribute must be non-empty, because the accessor name is built from its first
		// character. type picks both the getter prefix and the setter's parameter type.
		m_attribute = attribute;
		m_returnType = type;
	}

	/**
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {

		try {
			// Only the Boolean wrapper class selects "is". A binding typed boolean.class looks for
			// a "get" method instead. For example, "uploadComplete" with Boolean.class resolves to
			// isUploadComplete.
			String prefix = "get"; //$NON-NLS-1$

			// check to see if it is the boolean type and use is
			if (getType(context) == Boolean.class)
				prefix = "is"; //$NON-NLS-1$

			Method m = FileUploadBean.class.getMethod(prefix

			+ Character.toUpperCase(m_attribute.charAt(0))

			+ m_attribute.substring(1));

			// The bean is fetched from the request map under BEAN_NAME. If it is absent, invoking
			// on null throws NullPointerException, which the catch below rethrows.
			return m.invoke(context.getExternalContext().getRequestMap().get(
					BEAN_NAME));

		} catch (Exception e) {
			e.printStackTrace();
			// Every failure is rethrown as MethodNotFoundException, including a missing bean or an
			// exception thrown by the accessor.
			throw new MethodNotFoundException(e.getMessage());
		}

	}

	/**
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext,
	 *      java.lang.Object)
	 */
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {

		try {
			// getMethod matches parameter types exactly, so a binding typed Boolean.class finds
			// only a setter taking Boolean, not one taking boolean.
			Method m = FileUploadBean.class.getMethod(

			"set" //$NON-NLS-1$

					+ Character.toUpperCase(m_attribute.charAt(0))

					+ m_attribute.substring(1), getType(context));

			m.invoke(context.getExternalContext().getRequestMap().get(
					BEAN_NAME), value);

		} catch (Exception e) {
			e.printStackTrace();
			throw new MethodNotFoundException(e.getMessage());
		}

	}

	/**
	 * @see javax.faces.component.StateHolder#isTransient()
	 */
	public boolean isTransient() {
		return m_transient;
	}

	/**
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext,
	 *      java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		// Values are read in the order saveState writes them: transient flag, attribute name,
		// return type.
		Object[] values = (Object[]) state;
		int i = 0;
		m_transient = ((Boolean) values[i++]).booleanValue();
		m_attribute = (String) values[i++];
		m_returnType = (Class) values[i++];
	}

	/**
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
		// Changing this order or adding entries requires the same change in restoreState.
		ArrayList<Object> list = new ArrayList<Object>();

		list.add(Boolean.valueOf(m_transient));
		list.add(m_attribute);
		list.add(m_returnType);
		return list.toArray();
	}

	/**
	 * @see javax.faces.component.StateHolder#setTransient(boolean)
	 */
	public void setTransient(boolean tran) {
		m_transient = tran;
	}

	/**
	 * @see javax.faces.el.ValueBinding#isReadOnly(javax.faces.context.FacesContext)
	 */
	public final boolean isReadOnly(FacesContext context)
			throws EvaluationException {
		// Always writable; setValue decides whether a matching setter exists.
		return false;
	}

	/**
	 * @see javax.faces.el.ValueBinding#getType(javax.faces.context.FacesContext)
	 */
	public final Class getType(FacesContext context)
			throws EvaluationException, PropertyNotFoundException {
		return m_returnType;
	}

}
