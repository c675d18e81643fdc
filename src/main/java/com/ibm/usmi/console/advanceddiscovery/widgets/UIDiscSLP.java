/*
 * Builds the SLP section of a JSF page as a one-column panel grid whose children are created once,
 * in init, and whose flags are carried through saveState and restoreState. It holds a unicast
 * choice whose section is filled by UIDiscUnicast.addChildren, and a multicast choice with
 * multicast, broadcast and time-to-live fields. A directory-agent section follows, with add and
 * delete buttons for agents and scopes. Value and listener bindings for the SLP fields go through
 * discUnicastBean.pageBean, while the embedded unicast inputs bind discUnicastBean itself. Every
 * child id is the tag's prefix joined to a fixed suffix.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;

import java.util.Arrays;
import java.util.List;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * The SLP widget of the discovery profile wizard's SLP pages (tag discSLP): unicast (the unicast
 * widget) or multicast and broadcast with the time-out, and the directory agents with their
 * scopes; the values are those of the page shown (DiscUnicastBean's page bean, a
 * DiscSLPAbstractPageBean). Its children carry the ids (prefix_suffix) that the renderer's script
 * names.
 */
public class UIDiscSLP extends HtmlPanelGrid {

    /**
     * Suffix of the grid's own id, applied by init only when the tag gave no id.
     */
    public static final String SUFFIX_ID_CONTAINING_GRID = "slpMainGrid";

    /** The ids of the elements that the renderer's script names. */
    public static final List<String> JAVASCRIPT_SUFFIX_IDS = Arrays.asList("slpDirProxyIPText", "slpDirProxyHostText",
            "slpDirScopeText", "slpDirProxyDelButton", "slpDirScopeDelButton", "slpUnicastRadioSelectType",
            "slpMcastRadioSelectType", "slpUnicastSection", "slpEnableMulticast", "slpEnableBroadcast",
            "slpEnableMulticastLabel", "slpEnableBroadcastLabel", "slpHiddenIPTypeRadioValue", "slpHiddenButtonType",
            "slpHiddenDirAgentRadioValue", "slpDirAgentSection", "slpDirProxyListbox", "slpHiddenDirProxyError",
            "slpDirScopeListbox", "slpEnableDirAgentCheckbox");

    /**
     * Root of the SLP bindings, resolved through DiscUnicastBean.getPageBean(), so properties such
     * as enableMulticast or scope only resolve when that page bean is a DiscSLPAbstractPageBean.
     */
    private static final String PAGE = "discUnicastBean.pageBean";

    /**
     * Read in init and kept through saveState, so the helper methods build the same ids after a
     * restore.
     */
    private String prefix;
    /**
     * Once true, init returns at once, so a restored view does not get a second set of children.
     */
    private boolean initialized;
    private boolean editingDefault;

    public UIDiscSLP() {
        super();
        setRendererType(DiscSLPTag.SLP_RENDERER_TYPE);
    }

    public boolean editingDefaultProfile() {
        return editingDefault;
    }

    /**
     * Delegates so ids here and in the embedded unicast inputs share one format: prefix "slp" and
     * suffix "slpDirScopeText" give "slp_slpDirScopeText", and a null prefix gives the suffix
     * alone.
     */
    public static String createId(String prefix, String id) {
        return UIDiscUnicast.createId(prefix, id);
    }

    /** Adds the widget's children once, from the tag's prefix and editingDefault. */
    public void init(FacesContext fc) {
        if (initialized) {
            return;
        }
        ValueBinding vb = getValueBinding("prefix");
        // A value binding wins over a literal attribute; with neither, prefix stays null and every
        // id is the bare suffix.
        prefix = vb == null ? (String) getAttributes().get("prefix") : (String) vb.getValue(fc);
        vb = getValueBinding("editingDefault");
        // Unlike prefix, no literal attribute is read; only a binding yielding Boolean.TRUE sets
        // the flag, and anything else, null included, leaves it false.
        editingDefault = vb != null && Boolean.TRUE.equals(vb.getValue(fc));
        if (getId() == null) {
            setId(createId(prefix, SUFFIX_ID_CONTAINING_GRID));
        }
        setColumns(1);
        Application app = fc.getApplication();
        List<UIComponent> kids = getChildren();

        kids.add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpUnicastPrompt")));
        // Each radio holds a single item and has no value binding; the two act as a pair only
        // through the script call, which receives the clicked item's value.
        kids.add(radio("slpUnicastRadioSelectType", "ValueUnicast", "slpUnicastLabel"));
        HtmlPanelGrid unicast = new HtmlPanelGrid();
        unicast.setId(createId(prefix, "slpUnicastSection"));
        // Fills the unicast section with the standalone unicast widget's inputs, bound to
        // discUnicastBean but with ids from this widget's prefix.
        UIDiscUnicast.addChildren(unicast, fc, prefix);
        kids.add(unicast);

        kids.add(radio("slpMcastRadioSelectType", "ValueMulticast", "slpMulticastLabel"));
        HtmlInputHidden ipType = new HtmlInputHidden();
        ipType.setId(createId(prefix, "slpHiddenIPTypeRadioValue"));
        ipType.setValue("ValueUnicast");
        kids.add(ipType);
        HtmlPanelGrid multicast = new HtmlPanelGrid();
        // Two columns, so the six children below form three rows: multicast checkbox and label,
        // broadcast checkbox and label, then the time-to-live prompt and field.
        multicast.setColumns(2);
        multicast.getChildren().add(checkbox(app, "slpEnableMulticast", "#{" + PAGE + ".enableMulticast}", null));
        multicast.getChildren().add(label("slpEnableMulticastLabel", "slpEnableMulticastCheckbox"));
        multicast.getChildren().add(checkbox(app, "slpEnableBroadcast", "#{" + PAGE + ".enableGeneralBroadcast}", null));
        multicast.getChildren().add(label("slpEnableBroadcastLabel", "slpEnableGenBroadcast"));
        multicast.getChildren().add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpTimeToLive")));
        multicast.getChildren().add(input(app, "slpTimeToLive", "timeToLive"));
        kids.add(multicast);

        // No value binding, so no bean property receives this checkbox's state; it only drives
        // slpToggleDirAgentSection on the client.
        kids.add(checkbox(app, "slpEnableDirAgentCheckbox", null, "slpToggleDirAgentSection(this)"));
        kids.add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpConfigDirAgentLabel")));
        HtmlPanelGrid agents = new HtmlPanelGrid();
        agents.setId(createId(prefix, "slpDirAgentSection"));
        // Children fill the two columns in the order added, so the three hidden fields and the
        // empty text take the first two rows, and each later prompt or button pairs with its
        // neighbour; inserting one child shifts every later one to the other column.
        agents.setColumns(2);
        HtmlInputHidden agentType = new HtmlInputHidden();
        agentType.setId(createId(prefix, "slpHiddenDirAgentRadioValue"));
        agentType.setValue("Value0");
        agents.getChildren().add(agentType);
        HtmlInputHidden buttonType = new HtmlInputHidden();
        buttonType.setId(createId(prefix, "slpHiddenButtonType"));
        agents.getChildren().add(buttonType);
        HtmlInputHidden proxyError = new HtmlInputHidden();
        proxyError.setId(createId(prefix, "slpHiddenDirProxyError"));
        proxyError.setValue("false");
        agents.getChildren().add(proxyError);
        agents.getChildren().add(UIDiscUnicast.text(""));
        agents.getChildren().add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpIPAddressPrompt")));
        agents.getChildren().add(input(app, "slpDirProxyIPText", "dirAgentIP"));
        agents.getChildren().add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpPromptHostname")));
        agents.getChildren().add(input(app, "slpDirProxyHostText", "dirAgentHost"));
        // Runs addDirectoryAgent on the page bean, which stores the host name when given, else the
        // address, and then clears both fields.
        agents.getChildren().add(pageButton(app, "slpDirProxyAddButton", "unicastAddBtn", "addDirectoryAgent"));
        agents.getChildren().add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpProxyTableLabel")));
        // The selection binds selectedDirectoryAgents; deleteDirectoryAgents removes every item
        // whose value matches and then clears it.
        agents.getChildren().add(listbox(app, "slpDirProxyListbox", "selectedDirectoryAgents", "directoryAgents"));
        agents.getChildren().add(pageButton(app, "slpDirProxyDelButton", "unicastDeleteBtn", "deleteDirectoryAgents"));
        agents.getChildren().add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpPromptScope")));
        agents.getChildren().add(input(app, "slpDirScopeText", "scope"));
        agents.getChildren().add(pageButton(app, "slpDirScopeAddButton", "unicastAddBtn", "addDirectoryAgentScope"));
        agents.getChildren().add(UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey("slpScopeTableLabel")));
        agents.getChildren().add(listbox(app, "slpDirScopeListbox", "selectedDirectoryAgentScopes", "directoryAgentScopes"));
        agents.getChildren().add(pageButton(app, "slpDirScopeDelButton", "unicastDeleteBtn", "deleteDirectoryAgentScopes"));
        kids.add(agents);
        initialized = true;
    }

    private HtmlSelectOneRadio radio(String suffix, String value, String labelKey) {
        HtmlSelectOneRadio radio = new HtmlSelectOneRadio();
        radio.setId(createId(prefix, suffix));
        radio.setOnclick("slpToggleIPTypeFields(this.value)");
        UISelectItem item = new UISelectItem();
        item.setItemValue(value);
        item.setItemLabel(DiscoveryBaseBean.getStringForKey(labelKey));
        radio.getChildren().add(item);
        return radio;
    }

    private HtmlSelectBooleanCheckbox checkbox(Application app, String suffix, String binding, String onclick) {
        HtmlSelectBooleanCheckbox box = new HtmlSelectBooleanCheckbox();
        box.setId(createId(prefix, suffix));
        if (binding != null) {
            box.setValueBinding("value", app.createValueBinding(binding));
        }
        if (onclick != null) {
            box.setOnclick(onclick);
        }
        return box;
    }

    private HtmlOutputText label(String suffix, String key) {
        HtmlOutputText text = UIDiscUnicast.text(DiscoveryBaseBean.getStringForKey(key));
        text.setId(createId(prefix, suffix));
        return text;
    }

    /**
     * These bind to the page bean, not to discUnicastBean, and get no size: property "scope" gives
     * #{discUnicastBean.pageBean.scope}.
     */
    private HtmlInputText input(Application app, String suffix, String property) {
        HtmlInputText in = new HtmlInputText();
        in.setId(createId(prefix, suffix));
        in.setValueBinding("value", app.createValueBinding("#{" + PAGE + "." + property + "}"));
        return in;
    }

    /**
     * Four visible rows; the value binds the page bean's array of selected values, and the
     * UISelectItems child binds the list of items shown.
     */
    private HtmlSelectManyListbox listbox(Application app, String suffix, String selected, String itemsProperty) {
        HtmlSelectManyListbox list = new HtmlSelectManyListbox();
        list.setId(createId(prefix, suffix));
        list.setSize(4);
        list.setValueBinding("value", app.createValueBinding("#{" + PAGE + "." + selected + "}"));
        UISelectItems items = new UISelectItems();
        items.setValueBinding("value", app.createValueBinding("#{" + PAGE + "." + itemsProperty + "}"));
        list.getChildren().add(items);
        return list;
    }

    private javax.faces.component.html.HtmlCommandButton pageButton(Application app, String suffix, String key, String listener) {
        // button binds its listener on discUnicastBean, and the call below replaces that binding,
        // so a click runs the method of the same name on the page bean, e.g.
        // addDirectoryAgentScope(ActionEvent).
        javax.faces.component.html.HtmlCommandButton b = UIDiscUnicast.button(app, createId(prefix, suffix), key, listener);
        b.setActionListener(app.createMethodBinding("#{" + PAGE + "." + listener + "}",
                new Class[] { javax.faces.event.ActionEvent.class }));
        return b;
    }

    @Override
    public Object saveState(FacesContext fc) {
        // Element order is the contract with restoreState: index 0 is the superclass state, then
        // prefix, initialized and editingDefault, with the booleans boxed.
        return new Object[] { super.saveState(fc), prefix, initialized, editingDefault };
    }

    @Override
    public void restoreState(FacesContext fc, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(fc, values[0]);
        prefix = (String) values[1];
        // Restoring initialized as true keeps init from adding the children again; saveState
        // stores boxed primitives, so these entries are never null.
        initialized = (Boolean) values[2];
        editingDefault = (Boolean) values[3];
    }
}
