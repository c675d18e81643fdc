/*
 * Binds a vertical radio-button group to one stored preference whose value must be one of a fixed
 * list of strings. The constructor builds the choices from valueLabels and selects the first.
 * loadPreference reads the stored value through PreferencesHandler, maps it to a choice index with
 * lookupValue and selects that index. savePreference writes values[selected index] back. Both use
 * the per-user overloads of PreferencesHandler when user is set. On success they set widget status
 * 0; on failure they set status 2 and throw a MessageException naming the preference.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IExtendedListModel;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.preferences.Preference;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;

import java.util.Arrays;

public class RadioButtonPreference extends WRadioButtonGroup
implements IPreferenceWidget
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme" + "\n" +
        "(C) Copyright Acme Ltd. 2000, 2005.  All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure" +
        "restricted by GSA ADP Schedule Contract with Acme Ltd.";

    /**
     * values and valueLabels are positional pairs: the label at index i is shown, and the value at
     * index i is stored. They must list the choices in the same order, and values must hold at
     * least as many entries as valueLabels.
     */
    public RadioButtonPreference (String user, String prefKey, 
                                  String prefGroup, 
                                  String prefName, 
                                  String label, 
                                  String[] values, 
                                  String[] valueLabels)
    { 
        String method = "RadioButtonPreference(String user, String prefKey, " +
                        "String prefGroup, String prefName, String label, " +
                        "String[] values, String[] valueLabels)";
        Object[] params = { user, prefKey, prefGroup, prefName, label, 
                            Arrays.asList(values), Arrays.asList(valueLabels) };
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, params));

        this.prefKey = prefKey;
        this.prefGroup = prefGroup;
        this.prefName = prefName;
        this.values = values;
        this.valueLabels = valueLabels;
        this.user = user;
        // Joins the three keys with hyphens, so "k", "g" and "n" give "k-g-n". The result serves
        // both as the form field name and as the argument of the load and save error messages.
        longName = prefKey + "-" + 
                   prefGroup + "-" + 
                   prefName;
        setInForm(true);
        setName(longName);
        setLabel(label);
        setLayout("vertical");
        // The model holds only the labels, so selection indexes from the widget line up with the
        // values array only through the shared ordering.
        setModel(getListModel());
        // Selects the first choice so the group has a selection even if loadPreference is never
        // called.
        setSelectedIndex(0);

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));
    }

    public void loadPreference (boolean loadFromDefaults) throws MessageException
    {
        String method = "loadPreference(boolean loadFromDefaults)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
                                                new Boolean(loadFromDefaults)));

        try {

            // Stays empty only until the fetch succeeds, because every failure below throws before
            // the value is used.
            String value = "";
            try {

                Preference pref = null;
                // A null user selects the overloads of retrievePreference and addPreference that
                // take no user argument; a non-null user selects the per-user overloads.
                if (user != null) {
                    pref = PreferencesHandler.retrievePreference (user,
                           prefKey, prefGroup, prefName, loadFromDefaults);
                } else {
                    pref = PreferencesHandler.retrievePreference (prefKey,
                           prefGroup, prefName, loadFromDefaults);
                }
                // A null Preference fails here with a NullPointerException, which the catch below
                // turns into the same load error as any other failure.
                value = pref.getValue();

            } catch (Exception ex) {

                Jsr47Log.logger.error(new ExceptionLogEvent(this, method, 
                                                            ex.getMessage()),
                                      ex);
                // Status 2 is set before throwing, so the widget keeps it until a later successful
                // load or save sets status 0. The outer finally still logs the exit.
                setStatus(2);
                throw new MessageException(
                   new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR", 
                   LocalizedStringFetcher.getBundle(),
                   new Object[] { longName }));

            }
            if (Jsr47Log.logger.isTraceEnabled()) {
                Jsr47Log.logger.trace(new TextLogEvent(this, method, 
                                                       "Fetched value {0} " +
                                                       "from preference {1}",
                                                       value, longName));
            }
            
            // lookupValue returns the first index whose entry equals the fetched string, or -1.
            // With values {"x","y"}, "y" gives 1, while "z" or "" gives -1.
            int selectedIndex = lookupValue(value);
            if (selectedIndex < 0) {
                Jsr47Log.logger.warn(new TextLogEvent(this, method, 
                                                      "Value {0} is not a " +
                                                      "valid choice", 
                                                      value));
                // An unmatched stored value only logs a warning and falls back to the first
                // choice. No exception is thrown, so the load still counts as successful.
                selectedIndex = 0;
            }
            setSelectedIndex(selectedIndex);
            setStatus(0);

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
    /**
     * Only logs entry and exit: no check is made and the status is left unchanged.
     */
    public void validatePreference() throws MessageException
    {
        String method = "validatePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    /**
     * Only logs entry and exit and leaves the status as it is.
     */
    public void resetPreferenceStatus()
    {
        String method = "resetPreferenceStatus";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));
    }
    public void savePreference() throws MessageException
    {
        String method = "savePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        try {

            int selectedIndex = getSelectedIndex();
            // Maps the selected position back through the parallel values array. The stored string
            // is therefore the value, not the label shown to the user.
            String value = values[selectedIndex];
            if (Jsr47Log.logger.isTraceEnabled()) {
                Jsr47Log.logger.trace(new TextLogEvent(this, method, 
                                                       "Save value {0} to " +
                                                       "preference {1}",
                                                       value, longName));
            }
        
            try {
                if (user != null) {
                    PreferencesHandler.addPreference (user, prefKey, prefGroup, 
                                                      prefName, value);
                } else {
                    PreferencesHandler.addPreference (prefKey, prefGroup, 
                                                      prefName, value);
                }
            } catch (Exception ex) {

                Jsr47Log.logger.error(new ExceptionLogEvent(this, method, 
                                                            ex.getMessage()), 
                                      ex);
                setStatus(2);
                throw new MessageException(
                   new GlobalizedMessage("MESSAGE_PREFERENCE_SAVE_ERROR", 
                   LocalizedStringFetcher.getBundle(), 
                   new Object[] { longName }));

            }
            // Status 0 is reached only when addPreference returned without throwing.
            setStatus(0);

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
    public void enablePreference (boolean enabled)
    {
        String method = "enablePreference(boolean enabled)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
                                                new Boolean(enabled)));

        // Delegates to the widget's own enabled flag; the stored preference is not affected.
        setEnabled(enabled);

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }

    /**
     * Linear scan that stops at the first match, so with duplicate entries the lowest index wins.
     * A null argument matches nothing, because equals(null) is false.
     */
    private int lookupValue(String value) {
        int index = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                index =  i;
                break;
            }
        }
        return index;
    }
    /**
     * Adds the labels in array order, which keeps model position i aligned with values[i].
     */
    private IExtendedListModel getListModel() {
        DefaultExtendedListModel model = new DefaultExtendedListModel();
        for (int i = 0; i < valueLabels.length; i++) {
            model.addElement(valueLabels[i]);
        }
        return model;
    }

    /**
     * Set once in the constructor and read by load and save to address the stored preference.
     */
    private String prefKey;
    private String prefGroup;
    private String prefName;
    /**
     * When null, the preference is read and written through the overloads of PreferencesHandler
     * that take no user.
     */
    private String user;
    private String[] values;
    private String[] valueLabels;
    /**
     * Cached hyphen-joined key, used as the field name and in error messages.
     */
    private String longName;

}
