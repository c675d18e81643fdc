package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;

/**
 * Use this class to make any component look like another.  This is
 * useful because when subclassing a Component for your enhanced
 * functionality, it may not look exactly like the Component you are
 * subclassing.  By using this class, you can make your subclassed
 * Component take on the colors of the Component it was derived from.
 */
class TWGImitator {

    /**
     * The UI class ID prefix of the component to be imitated.
     */
    private String thingToImitate;
    /**
     * UI class ID prefix used for the foreground key, read only once fgOverride is set.
     */
    private String fgToImitate;
    private JComponent imitatorComponent;
    private boolean fgOverride = false;

    /**
     * Create the imitator.
     * @param classToImitate class to be imitated, must be one that is derived 
     * from JComponent.
     * @param imitatorComponent component to be affected
     */
    public TWGImitator(Class classToImitate, JComponent imitatorComponent) {
        this.imitatorComponent = imitatorComponent;
        try {
            // classToImitate needs an accessible no-argument constructor. Construction failures
            // are printed, not thrown, and then no colors are installed. A class that is not a
            // JComponent throws ClassCastException, which is not caught.
            JComponent imitatedComponent = (JComponent)classToImitate.newInstance();
            thingToImitate = imitatedComponent.getUIClassID();
            // e.g. "LabelUI" becomes "Label", giving the defaults keys "Label.background" and
            // "Label.foreground". This relies on the ID ending in "UI".
            thingToImitate = thingToImitate.substring(0, thingToImitate.length() - 2); // Cut off 'UI'
            installColorsAndFont();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sometimes we want the foreground color to be from a different class.
     * @param fgClass the class of the foreground to use.
     */
    public void overrideForeground(Class fgClass) {
        try {
            JComponent fgComponent = (JComponent)fgClass.newInstance();
            fgToImitate = fgComponent.getUIClassID();
            fgToImitate = fgToImitate.substring(0, fgToImitate.length() - 2); // Cut off 'UI'
            fgOverride = true;
            installColorsAndFont();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Install the background and foreground colors.
     */
    public void installColorsAndFont() {
        // LookAndFeel.installColors only replaces colors that are null or a UIResource, so colors
        // the application set explicitly are kept.
        if (!fgOverride) {
            LookAndFeel.installColors(
                this.imitatorComponent, 
                thingToImitate + ".background",
                thingToImitate + ".foreground"
            );
        } else {
            LookAndFeel.installColors(
                this.imitatorComponent, 
                thingToImitate + ".background",
                fgToImitate + ".foreground"
            );
        }
    }
}
