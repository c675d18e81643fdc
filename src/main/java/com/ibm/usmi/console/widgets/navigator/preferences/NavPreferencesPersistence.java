/*
 * Reads and writes one user's navigator preferences through UsmcUIUtils, under a fixed key and the
 * user name. Each preference has a getter, a setter and a Default getter; integers use the integer
 * calls, while booleans, strings and lists go through get and set as strings. PreferenceBinding
 * exposes any of these bean properties to JSF by name. On each call it finds the property by
 * introspection and invokes its read or write method on a fresh instance for the request's user.
 */
package com.ibm.usmi.console.widgets.navigator.preferences;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * The navigator preferences of one user, read from and written to the user's preferences under
 * the navigator's key. A value not stored yet reads as its default. Lists are stored comma
 * separated.
 */
public class NavPreferencesPersistence
{
	/** NavConstants.PROPERTIES_KEY, the navigator package's name. */
	private static final String KEY = "com.ibm.usmi.console.widgets.navigator"; //$NON-NLS-1$

	/**
	 * The user whose preferences are read and written, taken from the request's remote user when
	 * the instance was made.
	 */
	private final String m_user;

	private NavPreferencesPersistence(String user)
	{
		m_user = user;
	}

	/** The preferences of the request's user. */
	public static NavPreferencesPersistence getPreferencesPersistence(FacesContext context)
	{
		// Builds a new instance on each call; it holds only the user name, so nothing is cached
		// between calls.
		return new NavPreferencesPersistence(context.getExternalContext().getRemoteUser());
	}

	/** A binding that reads and writes one preference of the request's user, by property name. */
	public static ValueBinding getPreferenceBinding(FacesContext context, String name)
	{
		// The context is unused here. The user is resolved each time the binding is evaluated, so
		// one binding serves whichever user makes the request.
		return new PreferenceBinding(name);
	}

	/** The binding of one preference; it keeps the preference's name in the view's state. */
	public static class PreferenceBinding extends ValueBinding implements StateHolder
	{
		/**
		 * The bean property name, for example numRowsMainTable or persistPaletteOrderState; it is
		 * the binding's whole saved state.
		 */
		private String m_name;

		/**
		 * Needed by JSF to restore a StateHolder; m_name stays null until restoreState sets it.
		 */
		public PreferenceBinding()
		{
		}

		public PreferenceBinding(String name)
		{
			m_name = name;
		}

		/**
		 * Reads through the property's getter, so the name numRowsMainTable calls
		 * getNumRowsMainTable and persistMapSize calls isPersistMapSize. A name that matches no
		 * property throws PropertyNotFoundException.
		 */
		public Object getValue(FacesContext c) { return call(c, property().getReadMethod()); }
		public void setValue(FacesContext c, Object value) { call(c, property().getWriteMethod(), value); }
		/**
		 * Read-only when the property has no setter. The Default properties, such as
		 * numRowsMainTableDefault, have no setter, so bindings to them are read-only.
		 */
		public boolean isReadOnly(FacesContext c) { return property().getWriteMethod() == null; }
		/**
		 * The type comes from introspection, for example int for numRowsMainTable and List for
		 * paletteOrder.
		 */
		public Class getType(FacesContext c) { return property().getPropertyType(); }

		private PropertyDescriptor property()
		{
			try
			{
				// Introspects the class on every call and matches the name exactly.
				return Arrays.stream(Introspector.getBeanInfo(NavPreferencesPersistence.class).getPropertyDescriptors())
								.filter(p -> p.getName().equals(m_name)).findFirst()
								.orElseThrow(() -> new PropertyNotFoundException(m_name));
			}
			catch (IntrospectionException e)
			{
				// Introspection failure surfaces as the JSF EvaluationException.
				throw new EvaluationException(e);
			}
		}

		private Object call(FacesContext context, java.lang.reflect.Method method, Object... args)
		{
			try
			{
				// Invokes on a new instance for the current request's user, so every read and
				// write goes through UsmcUIUtils.
				return method.invoke(getPreferencesPersistence(context), args);
			}
			catch (Exception e)
			{
				// Any failure becomes an EvaluationException. That includes an exception thrown
				// inside the accessor, which reflection wraps in InvocationTargetException, and a
				// value of the wrong type for the setter.
				throw new EvaluationException(e);
			}
		}

		/**
		 * The name is the only state, so a restored binding resolves the same property as before.
		 */
		public Object saveState(FacesContext context) { return m_name; }
		public void restoreState(FacesContext context, Object state) { m_name = (String) state; }
		/**
		 * Never transient, so JSF keeps the binding in the view's state; setTransient ignores its
		 * argument.
		 */
		public boolean isTransient() { return false; }
		public void setTransient(boolean value) { }
	}

	/**
	 * Integer preferences use the integer calls, passing the default as what to return when
	 * nothing is stored.
	 */
	public int getNumRowsMainTable() { return UsmcUIUtils.retrieveIntegerPreference(KEY, m_user, "numRowsMainTable", getNumRowsMainTableDefault()); }
	public void setNumRowsMainTable(int value) { UsmcUIUtils.setIntegerPreference(KEY, m_user, "numRowsMainTable", value); }
	public int getNumRowsMainTableDefault() { return 20; }
	public int getNumRowsEmbeddedTable() { return UsmcUIUtils.retrieveIntegerPreference(KEY, m_user, "numRowsEmbeddedTable", getNumRowsEmbeddedTableDefault()); }
	public void setNumRowsEmbeddedTable(int value) { UsmcUIUtils.setIntegerPreference(KEY, m_user, "numRowsEmbeddedTable", value); }
	public int getNumRowsEmbeddedTableDefault() { return 10; }
	/**
	 * Booleans are stored as strings. The default is turned into a string for the lookup and
	 * parsed back, and any stored string other than true (ignoring case) reads as false.
	 */
	public boolean isPersistPaletteOrderState() { return Boolean.parseBoolean(get("persistPaletteOrderState", String.valueOf(isPersistPaletteOrderStateDefault()))); }
	public void setPersistPaletteOrderState(boolean value) { set("persistPaletteOrderState", String.valueOf(value)); }
	public boolean isPersistPaletteOrderStateDefault() { return true; }
	public boolean isSupportAreaVisibleOnStartup() { return Boolean.parseBoolean(get("supportAreaVisibleOnStartup", String.valueOf(isSupportAreaVisibleOnStartupDefault()))); }
	public void setSupportAreaVisibleOnStartup(boolean value) { set("supportAreaVisibleOnStartup", String.valueOf(value)); }
	public boolean isSupportAreaVisibleOnStartupDefault() { return true; }
	public boolean isPersistMapSize() { return Boolean.parseBoolean(get("persistMapSize", String.valueOf(isPersistMapSizeDefault()))); }
	public void setPersistMapSize(boolean value) { set("persistMapSize", String.valueOf(value)); }
	public boolean isPersistMapSizeDefault() { return false; }
	public boolean isEnableTableForAccessibility() { return Boolean.parseBoolean(get("enableTableForAccessibility", String.valueOf(isEnableTableForAccessibilityDefault()))); }
	public void setEnableTableForAccessibility(boolean value) { set("enableTableForAccessibility", String.valueOf(value)); }
	public boolean isEnableTableForAccessibilityDefault() { return false; }
	public boolean isPlaySoundWhenDataChanges() { return Boolean.parseBoolean(get("playSoundWhenDataChanges", String.valueOf(isPlaySoundWhenDataChangesDefault()))); }
	public void setPlaySoundWhenDataChanges(boolean value) { set("playSoundWhenDataChanges", String.valueOf(value)); }
	public boolean isPlaySoundWhenDataChangesDefault() { return false; }
	public int getCustomMapSizeWidth() { return UsmcUIUtils.retrieveIntegerPreference(KEY, m_user, "customMapSizeWidth", getCustomMapSizeWidthDefault()); }
	public void setCustomMapSizeWidth(int value) { UsmcUIUtils.setIntegerPreference(KEY, m_user, "customMapSizeWidth", value); }
	public int getCustomMapSizeWidthDefault() { return 800; }
	public int getCustomMapSizeHeight() { return UsmcUIUtils.retrieveIntegerPreference(KEY, m_user, "customMapSizeHeight", getCustomMapSizeHeightDefault()); }
	public void setCustomMapSizeHeight(int value) { UsmcUIUtils.setIntegerPreference(KEY, m_user, "customMapSizeHeight", value); }
	public int getCustomMapSizeHeightDefault() { return 600; }
	public int getPreferredMapNodeSize() { return UsmcUIUtils.retrieveIntegerPreference(KEY, m_user, "preferredMapNodeSize", getPreferredMapNodeSizeDefault()); }
	public void setPreferredMapNodeSize(int value) { UsmcUIUtils.setIntegerPreference(KEY, m_user, "preferredMapNodeSize", value); }
	public int getPreferredMapNodeSizeDefault() { return 32; }
	public String getDefaultViewForMapCollection() { return get("defaultViewForMapCollection", getDefaultViewForMapCollectionDefault()); }
	public void setDefaultViewForMapCollection(String value) { set("defaultViewForMapCollection", value); }
	public String getDefaultViewForMapCollectionDefault() { return "GRAPH"; /* IPluggableView.MAP_VIEW */ }
	/**
	 * A null lookup means nothing is stored, so the empty default list is returned. A stored "a,b"
	 * reads as [a, b], and a stored empty string reads as an empty list.
	 */
	public List<String> getPaletteOrder() { return split(get("paletteOrder", null), getPaletteOrderDefault()); }
	public void setPaletteOrder(List<String> value) { set("paletteOrder", join(value)); }
	public List<String> getPaletteOrderDefault() { return new ArrayList<String>(); }
	/**
	 * Stored as, for example, "true,false" and read back as [true, false]. Passing null as split's
	 * default lets a missing value reach toBooleans as null, which then falls back to the empty
	 * default.
	 */
	public List<Boolean> getPaletteMaximizedState() { return toBooleans(split(get("paletteMaximizedState", null), null), getPaletteMaximizedStateDefault()); }
	public void setPaletteMaximizedState(List<Boolean> value) { set("paletteMaximizedState", join(value)); }
	public List<Boolean> getPaletteMaximizedStateDefault() { return new ArrayList<Boolean>(); }

	private String get(String name, String defaultValue)
	{
		return UsmcUIUtils.retrievePreference(KEY, m_user, name, defaultValue);
	}

	private void set(String name, String value)
	{
		UsmcUIUtils.setPreference(KEY, m_user, name, value);
	}

	/**
	 * Always returns a new, modifiable list when a value is stored. "x,,y" gives [x, , y], but
	 * String.split drops trailing empty parts, so "x," gives [x].
	 */
	private static List<String> split(String value, List<String> defaultValue)
	{
		return value == null ? defaultValue
						: value.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(value.split(",")));
	}

	/**
	 * Each string is parsed with Boolean.valueOf, so anything other than true, ignoring case,
	 * becomes false.
	 */
	private static List<Boolean> toBooleans(List<String> values, List<Boolean> defaultValue)
	{
		if (values == null)
			return defaultValue;
		List<Boolean> result = new ArrayList<Boolean>();
		for (String v : values)
			result.add(Boolean.valueOf(v));
		return result;
	}

	/**
	 * [a, b] gives "a,b" and an empty list gives "", which split reads back as an empty list. Each
	 * value is written through its toString.
	 */
	private static String join(List<?> values)
	{
		StringBuilder sb = new StringBuilder();
		// A comma is added before a value only when the builder already holds text.
		for (Object v : values)
			sb.append(sb.length() == 0 ? "" : ",").append(v);
		return sb.toString();
	}
}
