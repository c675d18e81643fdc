// Stands in for com.sun.java.swing.plaf.windows.DesktopProperty (the Windows look and feel of the JDK, absent from
// other platforms' JDKs): a UI default read from a desktop property of the toolkit, with a fallback.
package com.sun.java.swing.plaf.windows;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

public class DesktopProperty implements UIDefaults.ActiveValue {

    private final String key;
    private final Object fallback;
    private final Toolkit toolkit;
    private Object value;

    public DesktopProperty(String key, Object fallback, Toolkit toolkit) {
        this.key = key;
        this.fallback = fallback;
        this.toolkit = toolkit;
    }

    public Object createValue(UIDefaults table) {
        if (value == null) {
            value = configureValue(getValueFromDesktop());
            if (value == null)
                value = configureValue(getDefaultValue());
        }
        return value;
    }

    protected Object getValueFromDesktop() {
        return toolkit == null ? null : toolkit.getDesktopProperty(key);
    }

    protected Object configureValue(Object v) {
        if (v instanceof Color && !(v instanceof ColorUIResource))
            return new ColorUIResource((Color) v);
        if (v instanceof Font && !(v instanceof FontUIResource))
            return new FontUIResource((Font) v);
        return v;
    }

    public Object getDefaultValue() {
        return fallback;
    }

    /** The value is read again on next use. */
    public void invalidate() {
        value = null;
    }

    /** Lays out every window again with the current defaults. */
    protected void updateUI() {
        SwingUtilities.invokeLater(() -> {
            for (Window w : Window.getWindows())
                SwingUtilities.updateComponentTreeUI(w);
        });
    }
}
