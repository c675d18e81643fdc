package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.datatransfer.Clipboard;

/**
 * The clipboard a console field copies to and pastes from: the system clipboard of the
 * component's toolkit, where the console may use it (an applet may not).
 */
public class TWGClipboardHelper {
    private final Component component;

    public TWGClipboardHelper(Component component) {
        this.component = component;
    }

    public boolean canAccessSystemClipboard() {
        try {
            return getClipboard() != null;
        } catch (SecurityException | HeadlessException e) {
            return false;
        }
    }

    public Clipboard getClipboard() {
        return component.getToolkit().getSystemClipboard();
    }
}
