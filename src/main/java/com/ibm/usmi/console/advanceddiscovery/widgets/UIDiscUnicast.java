/*
 * Builds the unicast address entry of a JSF page as a one-column panel grid whose children are
 * created once, in init, with ids made from the tag's prefix. The children bind to
 * discUnicastBean: an entry-mode radio and its hidden copy, start and end address fields with
 * Include and Exclude buttons, and a list of entered addresses with Delete. addChildren, text and
 * button are static and package-visible, so UIDiscSLP places the same inputs inside its own grid.
 * prefix, initialized and editingDefault are carried through saveState and restoreState.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * The unicast widget of the discovery profile wizard's protocol pages (tag discUnicast): a single
 * address or a range, added to the addresses to include or to exclude, and the list of them with
 * Delete; the values are those of the "discUnicastBean" (DiscUnicastBean). Its children carry the
 * ids (prefix_suffix) that the renderer's script names.
 */
public class UIDiscUnicast extends HtmlPanelGrid {

    /**
     * Suffix of the grid's own id, applied only when the tag gave no id.
     */
    public static final String SUFFIX_ID_CONTAINING_GRID = "unicastMainGrid";
    public static final String SUFFIX_ID_RADIO = "unicastRadio";
    public static final String SUFFIX_ID_HIDDEN_RADIO_VALUE = "unicastHiddenRadioValue";
    public static final String SUFFIX_ID_HIDDEN_INPUT_ERROR = "unicastHiddenInputError";
    public static final String SUFFIX_ID_INPUT_BUTTON_BOX = "unicastInputButtonBox";
    public static final String SUFFIX_ID_IP_START = "unicastIPStart";
    public static final String SUFFIX_ID_IP_END = "unicastIPEnd";
    public static final String SUFFIX_ID_BUTTON_INCLUDE = "unicastButtonInclude";
    public static final String SUFFIX_ID_BUTTON_EXCLUDE = "unicastButtonExclude";
    public static final String SUFFIX_ID_IMPORT_GRID = "unicastImportGrid";
    public static final String SUFFIX_ID_IP_ADDR_LIST = "unicastIPAddrList";
    public static final String SUFFIX_ID_BUTTON_DELETE = "unicastButtonDelete";

    /** The ids of the elements that the renderer's script names. */
    public static final List<String> JAVASCRIPT_SUFFIX_IDS = Arrays.asList(SUFFIX_ID_IP_START, SUFFIX_ID_IP_END,
            SUFFIX_ID_BUTTON_DELETE, SUFFIX_ID_INPUT_BUTTON_BOX, SUFFIX_ID_IMPORT_GRID, SUFFIX_ID_IP_ADDR_LIST,
            SUFFIX_ID_HIDDEN_RADIO_VALUE, SUFFIX_ID_HIDDEN_INPUT_ERROR);

    /**
     * Managed-bean name that every binding here starts from; each property or listener named below
     * is a member of DiscUnicastBean.
     */
    private static final String BEAN = "discUnicastBean";

    private String prefix;
    /**
     * Once true, init returns at once, so a restored view does not get a second set of children.
     */
    private boolean initialized;
    private boolean editingDefault;

    public UIDiscUnicast() {
        super();
        setRendererType(DiscUnicastTag.UNICAST_RENDERER_TYPE);
    }

    public boolean editingDefaultProfile() {
        return editingDefault;
    }

    public static String createId(String prefix, String id) {
        // A null prefix yields the bare suffix; prefix "u" with suffix "unicastIPStart" gives
        // "u_unicastIPStart".
        return prefix == null ? id : prefix + "_" + id;
    }

    /** Adds the widget's children once, from the tag's prefix and editingDefault. */
    public void init(FacesContext fc) {
        if (initialized) {
            return;
        }
        ValueBinding vb = getValueBinding("prefix");
        prefix = vb == null ? (String) getAttributes().get("prefix") : (String) vb.getValue(fc);
        vb = getValueBinding("editingDefault");
        // Only a binding yielding Boolean.TRUE sets the flag; a literal attribute is not read.
        editingDefault = vb != null && Boolean.TRUE.equals(vb.getValue(fc));
        if (getId() == null) {
            setId(createId(prefix, SUFFIX_ID_CONTAINING_GRID));
        }
        setColumns(1);
        addChildren(this, fc, prefix);
        initialized = true;
    }

    /** Adds the unicast inputs, with ids made from the prefix, to the container. */
    static void addChildren(UIComponent container, FacesContext fc, String prefix) {
        Application app = fc.getApplication();
        List<UIComponent> kids = container.getChildren();

        HtmlSelectOneRadio radio = new HtmlSelectOneRadio();
        radio.setId(createId(prefix, SUFFIX_ID_RADIO));
        // The radio and the hidden field below both bind radioValue; DiscUnicastBean.addAddress
        // reads the end address only when this value is "Value1".
        radio.setValueBinding("value", app.createValueBinding("#{" + BEAN + ".radioValue}"));
        radio.setOnclick("toggleUnicastRadioFields(this.value)");
        UISelectItems modes = new UISelectItems();
        List<SelectItem> modeItems = new ArrayList<SelectItem>();
        // Value0 is the single-address mode and Value1 the range mode; DiscUnicastBean starts with
        // and resets to Value0.
        modeItems.add(new SelectItem("Value0", DiscoveryBaseBean.getStringForKey("unicastBeginningRange")));
        modeItems.add(new SelectItem("Value1", DiscoveryBaseBean.getStringForKey("addRange")));
        modes.setValue(modeItems);
        radio.getChildren().add(modes);
        kids.add(radio);

        HtmlInputHidden hiddenRadio = new HtmlInputHidden();
        hiddenRadio.setId(createId(prefix, SUFFIX_ID_HIDDEN_RADIO_VALUE));
        hiddenRadio.setValueBinding("value", app.createValueBinding("#{" + BEAN + ".radioValue}"));
        kids.add(hiddenRadio);

        HtmlInputHidden hiddenError = new HtmlInputHidden();
        hiddenError.setId(createId(prefix, SUFFIX_ID_HIDDEN_INPUT_ERROR));
        // DiscUnicastBean sets inputError to "true" or "false" after Include or Exclude, by
        // whether the add failed.
        hiddenError.setValueBinding("value", app.createValueBinding("#{" + BEAN + ".inputError}"));
        kids.add(hiddenError);

        HtmlPanelGrid inputs = new HtmlPanelGrid();
        inputs.setId(createId(prefix, SUFFIX_ID_INPUT_BUTTON_BOX));
        // Two columns: start prompt and field, end prompt and field, then Include and Exclude side
        // by side.
        inputs.setColumns(2);
        inputs.getChildren().add(text(DiscoveryBaseBean.getStringForKey("unicastBeginningRange")));
        inputs.getChildren().add(input(app, createId(prefix, SUFFIX_ID_IP_START), "startIP"));
        inputs.getChildren().add(text(DiscoveryBaseBean.getStringForKey("unicastEndingRange")));
        inputs.getChildren().add(input(app, createId(prefix, SUFFIX_ID_IP_END), "endIP"));
        inputs.getChildren().add(button(app, createId(prefix, SUFFIX_ID_BUTTON_INCLUDE), "unicastIncludeBtn", "addInclude"));
        inputs.getChildren().add(button(app, createId(prefix, SUFFIX_ID_BUTTON_EXCLUDE), "unicastExcludeBtn", "addExclude"));
        kids.add(inputs);

        HtmlPanelGrid importGrid = new HtmlPanelGrid();
        importGrid.setId(createId(prefix, SUFFIX_ID_IMPORT_GRID));
        // Empty and hidden by style; its id is one of those the renderer's script names.
        importGrid.setStyle("display:none");
        kids.add(importGrid);

        kids.add(text(DiscoveryBaseBean.getStringForKey("unicastTableLabel")));
        HtmlSelectManyListbox list = new HtmlSelectManyListbox();
        list.setId(createId(prefix, SUFFIX_ID_IP_ADDR_LIST));
        list.setSize(6);
        list.setOnchange("unicastEnableDeleteButton()");
        list.setValueBinding("value", app.createValueBinding("#{" + BEAN + ".selectedIPs}"));
        UISelectItems items = new UISelectItems();
        items.setValueBinding("value", app.createValueBinding("#{" + BEAN + ".addressItems}"));
        list.getChildren().add(items);
        kids.add(list);
        kids.add(button(app, createId(prefix, SUFFIX_ID_BUTTON_DELETE), "unicastDeleteBtn", "deleteSelected"));
    }

    /**
     * Shared with UIDiscSLP: output text with the outputText style class and no id.
     */
    static HtmlOutputText text(String value) {
        HtmlOutputText t = new HtmlOutputText();
        t.setValue(value);
        t.setStyleClass("outputText");
        return t;
    }

    private static HtmlInputText input(Application app, String id, String property) {
        HtmlInputText in = new HtmlInputText();
        in.setId(id);
        in.setSize(20);
        in.setValueBinding("value", app.createValueBinding("#{" + BEAN + "." + property + "}"));
        return in;
    }

    /**
     * The label comes from the resource key, and the listener binds a DiscUnicastBean method
     * taking an ActionEvent, so "deleteSelected" resolves to deleteSelected(ActionEvent);
     * UIDiscSLP replaces this binding for its own buttons.
     */
    static HtmlCommandButton button(Application app, String id, String labelKey, String listener) {
        HtmlCommandButton b = new HtmlCommandButton();
        b.setId(id);
        b.setValue(DiscoveryBaseBean.getStringForKey(labelKey));
        b.setActionListener(app.createMethodBinding("#{" + BEAN + "." + listener + "}", new Class[] { ActionEvent.class }));
        return b;
    }

    @Override
    public Object saveState(FacesContext fc) {
        // Order must match restoreState's indices: superclass state, then prefix, initialized and
        // editingDefault.
        return new Object[] { super.saveState(fc), prefix, initialized, editingDefault };
    }

    @Override
    public void restoreState(FacesContext fc, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(fc, values[0]);
        prefix = (String) values[1];
        initialized = (Boolean) values[2];
        editingDefault = (Boolean) values[3];
    }
}
