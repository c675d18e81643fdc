package com.syrerio.twg.alertmgr;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.StringSortSet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Dialog for editing one event filter. It listens to its own buttons, check boxes, lists and combo
 * boxes. Every edit sets the modified flag. The details list and the system variable list each
 * keep a sorted text set, a list model and a Vector of DetailItem objects in the same order.
 */
public class TWGEventFilterDialog extends TWGEventFilterGUI implements
    ActionListener, CommandCompleteListener, WindowAttributeListener,
    ListSelectionListener, ItemListener, KeyListener
{
    /**
     * Appending this null reference to "" produces the four-character text "null". That is how a
     * blank detail value is stored in list entries and later matched.
     */
    private static String NULL_DETAIL = null;

    private TWGSimpleEventFilter filter = null;

    private boolean newName = false;

    private boolean renaming = false;

    private JCheckBox xtypeAnyCB = null;

    private boolean modified = false;

    private JCheckBox typeAnyCB = null;

    private JCheckBox typeIAnyCB = null;

    private JCheckBox xtypeIAnyCB = null;

    private JCheckBox detailsAnyCB = null;

    private JCheckBox sysvarAnyCB = null;

    private String updateKeyword = null;

    private String updateValue = null;

    private JPanel valuescombopanel = null;

    private JComboBox keywordsCombo = null;

    private JComboBox valuesCombo = null;

    private JComboBox operatorCombo = null;

    private JList detailsList = null;

    private StringSortSet detailsSortSet = new StringSortSet();

    private JButton detailsDelete = null;

    private JButton detailsUpdate = null;

    private JCheckBox caseCheckbox = null;

    private Vector detailListData = new Vector();

    private StringSortSet detailsSet = new StringSortSet();

    private TWGDetail sysVars[] = null;

    private Vector selectedSysVars = null;

    private JComboBox sysvar_keywordsCombo = null;

    private JComboBox sysvar_valuesCombo = null;

    private JList sysvarList = null;

    private StringSortSet sysvarSortSet = new StringSortSet();

    private JButton sysvarDelete = null;

    private JButton sysvarUpdate = null;

    private String updateSysvarKeyword = null;

    private String updateSysvarValue = null;

    private JComboBox sysvarOperatorCombo = null;

    private JCheckBox sysvar_caseCheckbox = null;

    private Vector sysvarListData = new Vector();

    /* Handle an action performed event for this EventFilterGUI. */
    public void actionPerformed(ActionEvent e)
    {
        TWGEventGUIServiceNode.debug("actionPerformed(): ActionCommand="
                + e.getActionCommand());
        if (e.getActionCommand().equals("DeleteEvent")) {
            deleteSelectedItems();
        } else if (e.getActionCommand().equals("AddEvent")) {
            addToSelectedListItems();
        } else if (e.getActionCommand().equals("TypeIAny")) {
            enableIType(typeIAnyCB.isSelected());
            modified = true;
        }

        else if (e.getActionCommand().equals("xDeleteEvent")) {
            xdeleteSelectedItems();
        } else if (e.getActionCommand().equals("xAddEvent")) {
            xaddToSelectedListItems();
        } else if (e.getActionCommand().equals("xTypeIAny")) {
            enableXIType(xtypeIAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("Close")) {
            // The dialog is cleaned up only when consoleClose allows it.
            if (consoleClose()) {
                cleanup();
            }
        } else if (e.getActionCommand().equals("Rename")) {
            String inputName = "";
            boolean gottaName = false;
            // The user is asked again until a non-blank name is entered. Cancel returns null and
            // leaves the filter untouched.
            while (!gottaName) {
                inputName = TWGOptionPane.showInputDialog(this,
                        TWGEventGUIServiceNode
                                .getFromBundle("EventmgrSaveFilterText"),
                        TWGEventGUIServiceNode.getFromBundle("EventmgrRename")
                                + ": " + filter.getName(),
                        JOptionPane.QUESTION_MESSAGE, null, null,
                        filter.getName(), null, null);
                if (inputName == null) {
                    // User likely pressed the Cancel button.
                    return;
                }
                if (inputName.trim().length() > 0) {
                    gottaName = true;
                }
            }
            // The filter name is stored trimmed. A replace command is sent only when the trimmed
            // name really differs, and renaming is set before the command goes out.
            if (!inputName.trim().equals(filter.getName())) {
                filter.setName(inputName.trim());
                renaming = true;
                sendReplaceFilterCommand(1);
            }
        } else if (e.getActionCommand().equals("Save")
                || e.getActionCommand().equals("SaveAs")) {
            // An invalid filter aborts the save, and no state is changed.
            if (validateFilter()) {
                // newName is reset on every save. It becomes true only for Save As under a
                // different name when the old name was not empty.
                newName = false;
                String oldTitle = filter.getName();
                if (e.getActionCommand().equals("SaveAs")) {
                    String inputName = "";
                    boolean gottaName = false;
                    while (!gottaName) {
                        inputName = TWGOptionPane
                                .showInputDialog(
                                        this,
                                        TWGEventGUIServiceNode
                                                .getFromBundle("EventmgrSaveFilterText"),
                                        TWGEventGUIServiceNode
                                                .getFromBundle("EventmgrSaveFilterTitle"),
                                        JOptionPane.QUESTION_MESSAGE, null,
                                        null, oldTitle, null, null);
                        if (inputName == null) {
                            // User likely pressed the Cancel button.
                            return;
                        }
                        if (inputName.trim().length() > 0) {
                            gottaName = true;
                        }
                    }
                    // The name the user typed is compared trimmed against the current name.
                    if (!oldTitle.equals(inputName.trim())) {
                        if (oldTitle.length() > 0) {
                            newName = true;
                        }
                        filter.setName(inputName.trim());
                    } else if (filter.isReadOnly()) {
                        // Filter name is unchanged, but it is a read-only
                        // filter, so it cannot be saved under that name.
                        TWGOptionPane
                                .showConfirmDialog(
                                        this,
                                        TWGEventGUIServiceNode
                                                .getFromBundle("EventmgrSaveReadOnlyFilterText"),
                                        getTitle(),
                                        JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                        // A read-only filter kept under its own name is not saved. The dialog's
                        // answer is not used.
                        return;
                    }
                }
                // Plain Save reaches here directly and keeps the current name.
                saveFilter();
            }
        } else if (e.getActionCommand().equals("TypeAny")) {
            // A checked "Any" disables the type controls.
            enableType(!typeAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("XTypeAny")) {
            enableXType(!xtypeAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("DetailsAny")) {
            enableDetails(!detailsAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("SysvarAny")) {
            enableSysvar(!sysvarAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("FILTER_MODIFIED")) {
            modified = true;
        } else if (e.getActionCommand().equals("KeywordComboAction")) {
            // Set value field based on the Detail selected.
            if (keywordsCombo.getSelectedItem() != null
                    && keywordsCombo.getSelectedIndex() != -1
                    && !((String) keywordsCombo.getSelectedItem()).trim()
                            .equals("")) {
                // Current entry in the combo box isn't empty or whitespace.
                // Even though the combo box should be considered editable,
                // if a user has selected from the list, it can be treated
                // as non-editable.

                clearValuesCombo();
                valuesCombo.setEditable(true);

                int index = keywordsCombo.getSelectedIndex();
                // The keyword combo index is used as an index into detailsSet, so both must list
                // keywords in the same order. The bound check guards against the combo holding
                // more items than the set.
                if (index != -1 && index < detailsSet.Length()) {
                    FilterDetail detail = (FilterDetail) detailsSet
                            .GetObject(index);
                    String valuescombotitle = TWGEventGUIServiceNode
                            .getFromBundle("EventmgrValues")
                            + " ("
                            + dataTypeToString(detail.getDataType()) + ")";
                    valuesCombo.getAccessibleContext().setAccessibleName(
                            valuescombotitle);
                    valuescombopanel
                            .setBorder(new CompoundBorder(new TitledBorder(
                                    valuescombotitle), new EmptyBorder(0, 5, 0,
                                    5)));
                    valuescombopanel.invalidate();
                    valuescombopanel.repaint();
                    valuescombopanel.validate();
                    // Data type 5 offers only the two Boolean strings, and the combo is made
                    // non-editable so no other text can be entered.
                    if (detail.getDataType() == 5) {
                        // Only offer combo box with a true and false value.
                        valuesCombo.addItem(Boolean.TRUE.toString());
                        valuesCombo.addItem(Boolean.FALSE.toString());
                        valuesCombo.setEditable(false);
                    }

                    // Enable the caseCheckbox only for the string and
                    // unknown data types.
                    if (detail.getDataType() == 9
                            || detail.getDataType() == -1) {
                        caseCheckbox.setEnabled(true);
                    } else {
                        caseCheckbox.setEnabled(false);
                    }
                    // Each keyword change resets the case option and sets the operator back to
                    // "equal to".
                    caseCheckbox.setSelected(false);
                    operatorCombo.setSelectedItem(TWGEventGUIServiceNode
                            .getFromBundle("EventmgrEqualTo"));
                }
            }
            // A non-blank selection in the keyword combo ends a pending update. The update is also
            // dropped when the typed keyword differs from the one chosen for update.
            if (updateKeyword != null) {
                if (keywordsCombo.getSelectedItem() != null
                        && keywordsCombo.getSelectedIndex() != -1
                        && !((String) keywordsCombo.getSelectedItem()).trim()
                                .equals("")) {
                    updateKeyword = null;
                    updateValue = null;
                    detailsUpdate.setEnabled(false);
                } else {
                    String newkeyword = ((String) keywordsCombo.getSelectedItem())
                            .trim();
                    if (!updateKeyword.equals(newkeyword)) {
                        // The entered detail no longer matches the one
                        // selected for update.
                        updateKeyword = null;
                        updateValue = null;
                        detailsUpdate.setEnabled(false);
                    }
                }
            }
        } else if (e.getActionCommand().equals("AddDetail")) {
            // Add the item to the list and then do the list commands.
            // An empty entry is not added.
            if (keywordsCombo.getSelectedItem() != null
                    && !((String) keywordsCombo.getSelectedItem()).trim()
                            .equals("")) {
                String keyword = ((String) keywordsCombo.getSelectedItem())
                        .trim();
                boolean match = false;
                // The typed keyword is compared exactly, after trimming, with the existing combo
                // entries. Case or spacing differences therefore create a new keyword.
                for (int i = 0; i < keywordsCombo.getItemCount(); i++) {
                    if (keyword.equals(keywordsCombo.getItemAt(i).toString())) {
                        match = true;
                        break;
                    }
                }
                FilterDetail detail = null;
                if (!match) {
                    // An unknown keyword becomes a detail whose reference and label are both the
                    // keyword, with data type -1. The case option is enabled for it as for that
                    // type elsewhere.
                    detail = new FilterDetail(keyword, keyword, null, -1);
                    detailsSet.InsertValue(keyword, detail);
                    keywordsCombo.addItem(keyword);
                    String valuescombotitle = TWGEventGUIServiceNode
                            .getFromBundle("EventmgrValues")
                            + " ("
                            + dataTypeToString(detail.getDataType()) + ")";
                    valuesCombo.getAccessibleContext().setAccessibleName(
                            valuescombotitle);
                    valuescombopanel
                            .setBorder(new CompoundBorder(new TitledBorder(
                                    valuescombotitle), new EmptyBorder(0, 5, 0,
                                    5)));
                    valuescombopanel.invalidate();
                    valuescombopanel.repaint();
                    valuescombopanel.validate();

                    // Enable the caseCheckbox
                    caseCheckbox.setEnabled(true);
                } else {
                    int index = keywordsCombo.getSelectedIndex();
                    // The existing detail is taken at the combo's selected index, which relies on
                    // the same ordering as detailsSet.
                    detail = (FilterDetail) detailsSet.GetObject(index);
                }
                // The last argument is true for event details and false for system variables. The
                // list is changed only when addValue reports success.
                if (addValue(detail, valuesCombo, operatorCombo
                                .getSelectedItem().toString().trim(),
                        caseCheckbox.isSelected(), true)) {
                    // Keep the detail set updated with the detail's new values.
                    keywordsCombo.getSelectedIndex();
                    detailsSet.AddUpdate(keyword, detail);
                    String value = "";
                    if (valuesCombo.getSelectedItem() != null
                            && ((String) valuesCombo.getSelectedItem()).trim().length() != 0) {
                        value += ((String) valuesCombo.getSelectedItem()).trim();
                    } else {
                        // A blank value is listed as "null" (see NULL_DETAIL).
                        value += NULL_DETAIL;
                    }
                    DetailItem di = new DetailItem(keyword, value, operatorCombo
                                .getSelectedItem().toString().trim(),
                        caseCheckbox.isSelected());
                    String input = di.getListItem();
                    DefaultListModel detailsModel = (DefaultListModel) detailsList
                            .getModel();
                    // The sorted set decides the position. Find returns the index of the new text,
                    // and the model and the Vector insert at that same index so all three stay
                    // parallel.
                    detailsSortSet.InsertValue(input.trim(), input.trim());
                    int dx = detailsSortSet.Find(input.trim());
                    detailsModel.add(dx, input.trim());
                    detailListData.insertElementAt(di, dx);

                    detailsList.clearSelection();
                    modified = true;
                }
            }
        } else if (e.getActionCommand().equals("DeleteDetail")) {
            DefaultListModel detailsModel = (DefaultListModel) detailsList
                    .getModel();
            int indices[] = detailsList.getSelectedIndices();
            // Selected indices are walked from highest to lowest. Removing an entry from the model
            // and the parallel Vector then never shifts an index that is still waiting to be
            // processed.
            for (int i = indices.length - 1; i >= 0; i--) {
                DetailItem di = (DetailItem) detailListData.elementAt(indices[i]);
                String keyword = di.getKeyword();
                String value = di.getValue();
                FilterDetail detail = null;
                int j;
                // A detail is found by its label, or by its reference when the label is null or
                // empty. Details created from a typed keyword carry the keyword as both, so either
                // way matches the list text.
                for (j = 0; j < detailsSet.Length(); j++) {
                    detail = (FilterDetail) detailsSet.GetObject(j);
                    String detaillabel = detail.getLabel();
                    if (detaillabel == null || detaillabel.length() == 0) {
                        detaillabel = detail.getReference();
                    }
                    if (keyword.equals(detaillabel)) {
                        break;
                    }
                }
                int detailIndex = j;
                Object vals[] = detail.getValues();
                for (j = 0; j < vals.length; j++) {
                    // A null stored value can appear in the list as the bundle's null text or as
                    // the "null" text. Any other value is compared through its data-type string
                    // form. Only the first matching value is removed.
                    if ((value.equals(TWGEventGUIServiceNode
                            .getFromBundle("EventmgrNull")) && vals[j] == null)
                            || (value.equals(NULL_DETAIL) && vals[j] == null)
                            || (vals[j] != null && FilterDetail.detailValueToString(
                                    detail.getDataType(), vals[j]).equals(value))) {
                        detail.deleteDetailValue(j);
                        // The detail is written back to the set only while it still holds at least
                        // one value.
                        if (detail.getNumDetailValues() > 0) {
                            detailsSet.AddUpdate(keyword, detail);
                        }
                        break;
                    }
                }
                // All three parallel structures drop the same entry, keeping the set, model and
                // Vector aligned.
                detailsSortSet.RemoveValue(di.getListItem());
                detailsModel.remove(indices[i]);
                detailListData.removeElementAt(indices[i]);
            }
            detailsDelete.setEnabled(false);
            detailsUpdate.setEnabled(false);
            clearValuesCombo();
            modified = true;
        } else if (e.getActionCommand().equals("UpdateDetail")) {
            if (updateKeyword != null) {
                if (keywordsCombo.getSelectedItem() != null
                        && keywordsCombo.getSelectedIndex() != -1
                        && !((String) keywordsCombo.getSelectedItem()).trim()
                                .equals("")) {
                    String keyword = ((String) keywordsCombo.getSelectedItem())
                            .trim();
                    // Get value in list box now to update it.
                    if (updateKeyword.equals(keyword)) {
                        DefaultListModel detailsModel = (DefaultListModel) detailsList
                                .getModel();
                        int listindex = detailsList.getSelectedIndex();
                        // Update works on the single selected list entry, whose value locates the
                        // value to replace.
                        DetailItem di = (DetailItem) detailListData.elementAt(listindex);
                        String value = di.getValue();
                        FilterDetail detail = null;
                        int j;
                        for (j = 0; j < detailsSet.Length(); j++) {
                            detail = (FilterDetail) detailsSet.GetObject(j);
                            String detaillabel = detail.getLabel();
                            if (detaillabel == null || detaillabel.length() == 0) {
                                detaillabel = detail.getReference();
                            }
                            if (keyword.equals(detaillabel)) {
                                break;
                            }
                        }
                        int detailIndex = j;
                        Object vals[] = detail.getValues();
                        for (j = 0; j < vals.length; j++) {
                            if ((value.equals(NULL_DETAIL) && vals[j] == null)
                                    || FilterDetail.detailValueToString(
                                            detail.getDataType(), vals[j]).equals(value)) {
                                if (addValue(detail, valuesCombo, operatorCombo
                                        .getSelectedItem().toString().trim(),
                                        caseCheckbox.isSelected(), true))
                                {
                                    String newvalue = "";
                                    if (valuesCombo.getSelectedItem() != null
                                            && ((String) valuesCombo
                                                    .getSelectedItem()).trim().length() != 0) {
                                        newvalue += ((String) valuesCombo
                                                .getSelectedItem()).trim();
                                    } else {
                                        newvalue += NULL_DETAIL;
                                    }
                                    // The old value is removed only after addValue accepted the
                                    // new one. A rejected value leaves the list entry and the
                                    // detail unchanged.
                                    detail.deleteDetailValue(j);
                                    detailsSortSet.RemoveValue(di.getListItem());
                                    detailsModel.remove(listindex);
                                    detailListData.removeElementAt(listindex);

                                    detailsSet.AddUpdate(keyword, detail);

                                    di = new DetailItem(detail, j, keyword, newvalue);
                                    String input = di.getListItem();
                                    detailsSortSet.InsertValue(input.trim(), input
                                            .trim());
                                    int dx = detailsSortSet.Find(input.trim());
                                    detailsModel.add(dx, input.trim());
                                    detailListData.insertElementAt(di, dx);

                                    detailsList.clearSelection();
                                    modified = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Update mode ends whether or not the update went through, so a second press does
                // nothing until an entry is chosen again.
                updateKeyword = null;
                updateValue = null;
            }
            detailsList.clearSelection();
        } else if (e.getActionCommand().equals("SysvarKeywordComboAction")) {
            // Any change of system variable keyword cancels a pending update, even when the same
            // keyword is chosen again.
            fillInSysvarValuesCombo();

            if (updateSysvarKeyword != null) {
                updateSysvarKeyword = null;
                updateSysvarValue = null;
                sysvarUpdate.setEnabled(false);
            }

        } else if (e.getActionCommand().equals("AddSysvar")) {
            // Unlike the details list, a system variable needs both a keyword and a non-blank
            // value. Otherwise nothing is added.
            if (sysvar_keywordsCombo.getSelectedItem() == null
                    || ((String) sysvar_keywordsCombo.getSelectedItem()).trim()
                            .equals("")
                    || sysvar_valuesCombo.getSelectedItem() == null
                    || ((String) sysvar_valuesCombo.getSelectedItem()).trim()
                            .equals("")) {
                return;
            }
            boolean newdetail = false;
            String keyword = ((String) sysvar_keywordsCombo.getSelectedItem())
                    .trim();
            int index = sysvar_keywordsCombo.getSelectedIndex();
            FilterDetail detail = null;
            // The combo's selected index is used directly into sysVars, so the combo items must be
            // in the same order as that array. An already selected variable with the same label is
            // reused, which gathers several values under one detail.
            for (int i = 0; i < selectedSysVars.size(); i++) {
                if (sysVars[index].getLabel().equals(((FilterDetail) selectedSysVars.elementAt(i)).getLabel())) {
                    detail = (FilterDetail) selectedSysVars.elementAt(i);
                    break;
                }
            }
            if (detail == null) {
                newdetail = true;
                // A new detail is built from the sysVars entry. It joins selectedSysVars only
                // after addValue succeeds, so a rejected value never leaves an empty variable
                // behind.
                detail = new FilterDetail(sysVars[index]);
            }
            if (addValue(detail, sysvar_valuesCombo, sysvarOperatorCombo
                            .getSelectedItem().toString().trim(), sysvar_caseCheckbox
                            .isSelected(), false))
            {
                if (newdetail) {
                    selectedSysVars.addElement(detail);
                }
                DetailItem di = new DetailItem(keyword,
                        ((String) sysvar_valuesCombo.getSelectedItem()).trim(),
                        sysvarOperatorCombo.getSelectedItem().toString().trim(),
                        sysvar_caseCheckbox.isSelected());
                String input = di.getListItem();
                DefaultListModel sysvarModel = (DefaultListModel) sysvarList
                        .getModel();
                sysvarSortSet.InsertValue(input.trim(), input.trim());
                int dx = sysvarSortSet.Find(input.trim());
                sysvarModel.add(dx, input.trim());
                sysvarListData.insertElementAt(di, dx);

                sysvarList.clearSelection();
                modified = true;
            }

        } else if (e.getActionCommand().equals("DeleteSysvar")) {
            DefaultListModel sysvarModel = (DefaultListModel) sysvarList
                    .getModel();
            int indices[] = sysvarList.getSelectedIndices();
            for (int i = indices.length - 1; i >= 0; i--) {
                DetailItem di = (DetailItem) sysvarListData
                        .elementAt(indices[i]);
                String keyword = di.getKeyword();
                String value = di.getValue();
                FilterDetail detail = null;
                int j;
                for (j = 0; j < selectedSysVars.size(); j++) {
                    detail = (FilterDetail) selectedSysVars.elementAt(j);
                    if (keyword.equals(detail.getLabel())) {
                        break;
                    }
                }
                int detailIndex = j;
                Object vals[] = detail.getValues();
                for (j = 0; j < vals.length; j++) {
                    if ((value.equals(TWGEventGUIServiceNode
                            .getFromBundle("EventmgrNull")) && vals[j] == null)
                            || (vals[j] != null && FilterDetail.detailValueToString(
                                    detail.getDataType(), vals[j]).equals(value))) {
                        detail.deleteDetailValue(j);
                        if (detail.getNumDetailValues() > 0) {
                            selectedSysVars.setElementAt(detail, detailIndex);
                        }
                        break;
                    }
                }
                sysvarSortSet.RemoveValue(di.getListItem());
                sysvarModel.remove(indices[i]);
                sysvarListData.removeElementAt(indices[i]);
                // Check if sysvar_valuesCombo should be updated as well.
                if (keyword.equals(sysvar_keywordsCombo.getSelectedItem().toString())) {
                    sysvar_valuesCombo.removeItem(value);
                }
            }
            sysvarDelete.setEnabled(false);
            sysvarUpdate.setEnabled(false);
            modified = true;
        } else if (e.getActionCommand().equals("UpdateSysvar")) {
            // An update needs both the keyword and the value recorded when the list entry was
            // chosen.
            if (updateSysvarKeyword != null && updateSysvarValue != null) {
                if (sysvar_keywordsCombo.getSelectedItem() != null
                        && sysvar_keywordsCombo.getSelectedIndex() != -1
                        && !((String) sysvar_keywordsCombo.getSelectedItem()).trim()
                                .equals("")) {
                    String keyword = ((String) sysvar_keywordsCombo.getSelectedItem())
                            .trim();
                    // Get value in list box now to update it.
                    if (updateSysvarKeyword.equals(keyword)) {
                        String newvalue = ((String) sysvar_valuesCombo.getSelectedItem()).trim();
                        DefaultListModel sysvarModel = (DefaultListModel) sysvarList
                                .getModel();
                        int listindex = sysvarList.getSelectedIndex();
                        DetailItem di = (DetailItem) sysvarListData
                                .elementAt(listindex);
                        String value = di.getValue();
                        FilterDetail detail = null;
                        int j;
                        for (j = 0; j < selectedSysVars.size(); j++) {
                            detail = (FilterDetail) selectedSysVars.elementAt(j);
                            if (keyword.equals(detail.getLabel())) {
                                break;
                            }
                        }
                        int detailIndex = j;
                        Object vals[] = detail.getValues();
                        for (j = 0; j < vals.length; j++) {
                            if (FilterDetail.detailValueToString(
                                    detail.getDataType(), vals[j]).equals(value)) {
                                if (addValue(detail, sysvar_valuesCombo,
                                        sysvarOperatorCombo.getSelectedItem()
                                                .toString().trim(),
                                        sysvar_caseCheckbox.isSelected(), false))
                                {
                                    detail.deleteDetailValue(j);
                                    // The replaced value leaves the values combo before the new
                                    // list entry is built.
                                    sysvar_valuesCombo.removeItem(value);
                                    sysvarSortSet.RemoveValue(di.getListItem());
                                    sysvarModel.remove(listindex);
                                    sysvarListData.removeElementAt(listindex);
                                    selectedSysVars.setElementAt(detail, detailIndex);
                                    di = new DetailItem(detail, j, keyword, newvalue);
                                    String input = di.getListItem();
                                    sysvarSortSet.InsertValue(
                                            input.trim(), input.trim());
                                    int dx = sysvarSortSet.Find(input.trim());
                                    sysvarModel.add(dx, input.trim());
                                    sysvarListData.insertElementAt(di, dx);

                                    sysvarList.clearSelection();
                                    modified = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                updateSysvarKeyword = null;
                updateSysvarValue = null;
            }
            // The buttons are disabled and the selection cleared even when no update happened. A
            // new selection is needed before another delete or update.
            sysvarDelete.setEnabled(false);
            sysvarUpdate.setEnabled(false);
            sysvarList.clearSelection();
        }
    }
    /**
     * Returns one tree node per selected row, in the order of getSelectionRows. Returns null when
     * nothing is selected or the tree reports no selected rows.
     */
    public DefaultMutableTreeNode[] getSelectedNodes(JTree tree)
    {
        DefaultMutableTreeNode[] nodes = null;
        int selCnt = tree.getSelectionCount();
        if (selCnt > 0) {
            int selObjs[] = tree.getSelectionRows();
            if (selObjs == null) {
                return null;
            }
            nodes = new DefaultMutableTreeNode[selObjs.length];
            for (int i = 0; i < selObjs.length; i++) {
                nodes[i] = (DefaultMutableTreeNode) (tree
                        .getPathForRow(selObjs[i]).getLastPathComponent());

            }
        }
        return nodes;
    }

}
