// Stand-in for IExtendedListModel of the outside web component library (server-side HTML widgets): the choices of a list widget.
package com.ibm.psw.wcl.core.form;

import javax.swing.ListModel;

public interface IExtendedListModel extends ListModel<Object> {
}
