/*
 * Base for the console's validators. It fixes a locale when the validator is built and formats
 * message keys through NavUIStringFetcher in that locale. It adds the field name to the state that
 * BaseStateHolder saves. Subclasses wrap this saved array as slot 0 of their own state and append
 * their fields after it.
 */
package com.ibm.usmi.console.widgets.validators;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseStateHolder;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;

import java.util.ArrayList;
import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;

public abstract class UsmiValidator
    extends
        BaseStateHolder
    implements
        Validator
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n\n";

    public UsmiValidator()
    {
        // The locale is not part of the saved state, so a validator rebuilt by restoreState uses
        // the locale of the thread that ran this constructor.
        m_locale = ThreadContextService.getLocale();
    }

    /**
     * Package-private, so subclasses in this package set and read these directly.
     */
    String  m_fieldName = null;
    Locale  m_locale    = null;

    String getFormattedString(String key)
    {
        // Passing null params formats the message without arguments.
        return getFormattedString(key, null);
    }

    String getFormattedString(String key, Object[] params)
    {
        return NavUIStringFetcher.getString(key, m_locale, params);
    }
    
    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object _values[] = (Object[])state;
        
        int i = 0;
        
        super.restoreState(context, _values[i++]);
        
        m_fieldName = (String)_values[i++];
    }

    @Override
    public Object saveState(FacesContext _context)
    {
        ArrayList<Object> list = new ArrayList<Object>();
        
        list.add(super.saveState(_context));
        // The layout is [parent state, field name], and restoreState reads it back in the same
        // order.
        list.add(m_fieldName);
        
        return list.toArray();
    }
}
