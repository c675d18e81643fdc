// Stand-in for DefaultExtendedListModel of the outside web component library (server-side HTML widgets): a list of choices; the list work is javax.swing.DefaultListModel's.
package com.ibm.psw.wcl.core.form;

import javax.swing.DefaultListModel;

public class DefaultExtendedListModel extends DefaultListModel<Object> implements IExtendedListModel {
    private static final long serialVersionUID = 1L;
    private int selectionMode;

    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }
}
