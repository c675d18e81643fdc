// Stand-in for WCheckBox of the outside web component library (server-side HTML widgets): a check box.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WCheckBox extends WComponent {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        selected = checked;
    }

    // The check box's text is its label.
    public void setText(String text) {
        setLabel(text);
    }

    @Override
    public void applyValues(String[] values) {
        selected = values != null;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<label><input type=\"checkbox\" name=\"").append(RenderingContext.escape(getName()))
                .append("\" value=\"true\"").append(selected ? " checked=\"checked\"" : "").append(disabled())
                .append(WRadioButtonGroup.submitOnClick(trigger(rc, getName()))).append("/>")
                .append(labelText()).append("</label>");
    }
}
