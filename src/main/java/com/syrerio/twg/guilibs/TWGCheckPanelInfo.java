package com.syrerio.twg.guilibs;

/**
 * A page of a preferences dialog (TWGPrefsDialog) that checks its values before the dialog
 * closes: false keeps the dialog open.
 */
public interface TWGCheckPanelInfo {
    boolean verifyOnClose();
}
