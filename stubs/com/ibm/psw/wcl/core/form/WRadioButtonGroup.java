// Stand-in for WRadioButtonGroup of the outside web component library (server-side HTML widgets): a group of radio buttons, one per choice of its list.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

public class WRadioButtonGroup extends WComponent {
    private IExtendedListModel model = new DefaultExtendedListModel();
    private int selectedIndex = -1;
    private String layout = "horizontal";

    public WRadioButtonGroup() {
    }

    public WRadioButtonGroup(String name, IExtendedListModel model) {
        setName(name);
        this.model = model;
    }

    public void setModel(IExtendedListModel model) {
        this.model = model;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** "vertical" puts each button on its own line. */
    public void setLayout(String layout) {
        this.layout = layout;
    }

    @Override
    public void applyValues(String[] values) {
        if (values != null && values.length > 0) {
            selectedIndex = Integer.parseInt(values[0]);
        }
    }

    /** A click that sends the trigger with the form, or nothing where there is no trigger. */
    static String submitOnClick(String triggerId) {
        return triggerId == null ? "" : " onclick=\"this.form.elements['" + WclPortletFacade.AUTO_TRIGGER
                + "'].value='" + triggerId + "';this.form.submit();\"";
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        String click = submitOnClick(trigger(rc, getName()));
        out.append("<fieldset>").append(getLabel() == null ? "" : "<legend>" + RenderingContext.escape(getLabel()) + "</legend>");
        for (int i = 0; i < model.getSize(); i++) {
            out.append("<label><input type=\"radio\" name=\"").append(RenderingContext.escape(getName()))
                    .append("\" value=\"").append(i).append('"').append(i == selectedIndex ? " checked=\"checked\"" : "")
                    .append(disabled()).append(click).append("/>").append(RenderingContext.escape(model.getElementAt(i)))
                    .append("</label>").append("vertical".equals(layout) ? "<br/>" : " ");
        }
        out.append("</fieldset>");
    }
}
