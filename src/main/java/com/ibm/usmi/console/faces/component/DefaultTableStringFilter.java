package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnStringFilterDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.StringFilterCondition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * {@link UITableFilter} which implement's the string filtering model utilized by the
 * default UI widget filtering tools.
 */
@Copyright()
public class DefaultTableStringFilter extends UITableFilter implements
        IColumnStringFilterDescriptor {
    /**
     * Used as the source class name in the log records written by setCondition.
     */
    private static final String CLASS_NAME = DefaultTableStringFilter.class.getName();

    /**
     * Starts empty. setObjectValue turns null or "" into null, so the text getters can return null
     * after a clear.
     */
    private String filterString = ""; //$NON-NLS-1$
    /*
     * Variables needed for comparison, applied, and saved state.
     */
    private String conditionString = ""; //$NON-NLS-1$
    /**
     * Parsed integer form of conditionString. setCondition and setFilterCondition update both
     * together, and matches and getFilterCondition read only this value.
     */
    private int condition = 0;

    /**
     * When false, matches upper-cases both the filter and the tested value before comparing.
     */
    private boolean matchCase_ = false;

    private static final String CLASS = "DefaultTableStringFilter"; //$NON-NLS-1$

    /* ---------------------------------------------------------- */
    /* Predefined component IDs */
    /* ---------------------------------------------------------- */
    public static final String ID_HEADER_TEXT = "HeaderText"; //$NON-NLS-1$
    public static final String ID_HEADER_VALUE_LINK = "HeaderValueLink";//$NON-NLS-1$
    public static final String ID_HEADER_CHECK_LINK = "HeaderCheckLink";//$NON-NLS-1$
    public static final String ID_HEADER_CHECK = "HeaderCheck";//$NON-NLS-1$
    private static final String ID_HEADER_GRID = "HeaderGrid";//$NON-NLS-1$

    /* ---------------------------------------------------------- */
    /* Panel IDs */
    /* ---------------------------------------------------------- */
    private static final String ID_PANEL_MAIN = "MainPanel"; //$NON-NLS-1$

    private static final String ID_PANEL_COND_LABEL = "ConditionText"; //$NON-NLS-1$
    private static final String ID_PANEL_COND_LABEL_TXT = "ConditionLabelText"; //$NON-NLS-1$

    private static final String ID_PANEL_TEXT_LABEL = "Label"; //$NON-NLS-1$
    private static final String ID_PANEL_TEXT_LABEL_TXT = "LabelText"; //$NON-NLS-1$

    public static final String ID_PANEL_COMBO = "ComboBox"; //$NON-NLS-1$
    /*
     * SelectItem id prefix and ids.
     */
    private static final String ID_PANEL_ITEM = "Item"; //$NON-NLS-1$

    /**
     * Combo box item values. Each parses to its integer constant: "0" is CONTAINS, "2" is PREFIX
     * and "3" is SUFFIX. createPanel only offers items 0, 2 and 3.
     */
    public static final String ID_PANEL_ITEM0 = "0"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM1 = "1"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM2 = "2"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM3 = "3"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM4 = "4"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM5 = "5"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM6 = "6"; //$NON-NLS-1$

    /**
     * decode reads request parameters named by this filter's client id followed by these suffixes.
     * createPanel gives the child components the same suffixes after the plain id.
     */
    public static final String ID_PANEL_INPUT = "InputText"; //$NON-NLS-1$
    public static final String ID_PANEL_CHECK = "CheckBox"; //$NON-NLS-1$

    private static final String ID_PANEL_MATCH = "MatchText"; //$NON-NLS-1$
    private static final String ID_PANEL_MATCH_LABEL = "MatchLabel"; //$NON-NLS-1$

    private static final String ID_PANEL_CANCEL = "CancelButton"; //$NON-NLS-1$

    /* ---------------------------------------------------------- */
    /* JSF Constants */
    /* ---------------------------------------------------------- */
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableStringFilter"; //$NON-NLS-1$
    public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.DefaultTableStringFilter"; //$NON-NLS-1$

    /* ---------------------------------------------------------- */
    /* Constant values for condition combobox */
    /* Must not change integer values. These are used */
    /* in the serialized state. */
    /* ---------------------------------------------------------- */
    public static final int CONTAINS = 0;
    /**
     * These values equal the combo item ids "2" and "3", so parsing the posted combo value yields
     * the constant directly. The value 1 is skipped.
     */
    public static final int PREFIX = 2;
    public static final int SUFFIX = 3;

    /* ---------------------------------------------------------- */
    /* Constructor */
    /* ---------------------------------------------------------- */
    public DefaultTableStringFilter() {
        // With no renderer type the component handles its own encoding.
        setRendererType(null);
        // Default for new filter is 'CONTAINS'
        this.conditionString = ID_PANEL_ITEM0;
        // Parsing "0" gives CONTAINS, so the int and string forms start in step.
        this.condition = Integer.parseInt(conditionString);
    }

    /* ---------------------------------------------------------- */
    /* Methods */
    /* ---------------------------------------------------------- */
    /*
     * (non-PJDoc)
     * javax.faces.component.UIComponent#getFamily()
     */
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Peforms the match logic and returns the result.
     */
    public boolean matches(Object matchTest, Locale locale) {

        boolean matches = false;

        // A null value, an inactive filter or condition -1 yields false without comparing. Values
        // other than 0, 2 and 3 also fall to false.
        if (matchTest != null && isActive() && condition != -1) {
            String matchString = matchTest.toString();

            String currentFilterValue = filterString;

            // Case-insensitive matching upper-cases both sides with the caller's locale, so
            // results can differ by locale. For example, filter "abc" with CONTAINS matches
            // "xABCy".
            if (!isMatchCase()) {
                currentFilterValue = currentFilterValue.toUpperCase(locale);
                matchString = matchString.toUpperCase(locale);
            }

            switch (condition) {
            case CONTAINS:
                // An empty filter string is contained in every value, and every value starts and
                // ends with it, so it matches everything.
                matches = -1 != matchString.indexOf(currentFilterValue);
                break;
            case PREFIX:
                matches = matchString.startsWith(currentFilterValue);
                break;
            case SUFFIX:
                matches = matchString.endsWith(currentFilterValue);
                break;
            default:
                matches = false;
                break;
            }

            return matches;
        }

        return matches;

    }

    /**
     * Creates the UI.
     * 
     * @return
     */
    public UIComponent createPanel() {
        // Builds a three-column grid holding the condition box, the input box and the match-case
        // box, in that order.
        String id = getId();

        HtmlPanelGrid panelGrid = new HtmlPanelGrid();
        panelGrid.setRendered(true);
        panelGrid.setStyleClass("panelGrid");//$NON-NLS-1$
        panelGrid.setColumns(3);
        panelGrid.setId(id + ID_PANEL_MAIN);

        /* Invisible placeholder above the match case checkbox */
        HtmlOutputText placeHolderForCondition = new HtmlOutputText();
        placeHolderForCondition.setId(id + "placeHolderForCond");//$NON-NLS-1$
        // visibility:hidden keeps the space taken by the text while hiding it, so the checkbox row
        // sits one text line lower.
        placeHolderForCondition.setValue("I"); //$NON-NLS-1$
        placeHolderForCondition.setStyle("visibility:hidden");//$NON-NLS-1$

        /* Condition Label */
        HtmlOutputLabel conditionLabel = new HtmlOutputLabel();
        conditionLabel.setId(id + ID_PANEL_COND_LABEL);

        HtmlOutputText conditionLabelTxt = new HtmlOutputText();
        conditionLabelTxt.setValue(FilterMessages.getString("FilterString.conditionText")); //$NON-NLS-1$
        conditionLabelTxt.setId(id + ID_PANEL_COND_LABEL_TXT);

        conditionLabel.setFor(id + ID_PANEL_CHECK);
        conditionLabel.getChildren().add(conditionLabelTxt);

        /* Text Label */
        HtmlOutputLabel textLabel = new HtmlOutputLabel();
        textLabel.setId(id + ID_PANEL_TEXT_LABEL);
        textLabel.setFor(id + ID_PANEL_INPUT);

        HtmlOutputText textLabelTxt = new HtmlOutputText();
        textLabelTxt.setValue(FilterMessages.getString("FilterString.textText"));//$NON-NLS-1$
        textLabelTxt.setId(id + ID_PANEL_TEXT_LABEL_TXT);
        textLabelTxt.setTitle(FilterMessages.getString("FilterString.textText"));//$NON-NLS-1$
        textLabelTxt.setStyleClass("outputLabel_Required");//$NON-NLS-1$

        textLabel.getChildren().add(textLabelTxt);

        /* CheckBox */
        HtmlSelectBooleanCheckbox checkBox = new HtmlSelectBooleanCheckbox();
        checkBox.setId(id + ID_PANEL_CHECK);
        checkBox.setSelected(isMatchCase());

        /* Match Text Label */
        HtmlOutputLabel matchLabel = new HtmlOutputLabel();
        matchLabel.setId(id + ID_PANEL_MATCH_LABEL);
        matchLabel.setFor(id + ID_PANEL_CHECK);

        HtmlOutputText matchLabelTxt = new HtmlOutputText();
        matchLabelTxt.setValue(FilterMessages.getString("FilterString.matchCaseText"));//$NON-NLS-1$
        matchLabelTxt.setId(id + ID_PANEL_MATCH);
        matchLabelTxt.setTitle(FilterMessages.getString("FilterString.matchCaseText"));//$NON-NLS-1$

        matchLabel.getChildren().add(matchLabelTxt);

        HtmlPanelBox checkPanelBox = UIUtils.createHorizontalBox(id + "CheckHozBox");
        checkPanelBox.setStyleClass("panelBox");//$NON-NLS-1$
        checkPanelBox.getChildren().add(checkBox);
        checkPanelBox.getChildren().add(matchLabel);

        HtmlPanelBox checkVerticalBox = UIUtils.createVerticalBox(id + "CheckVerBox");
        checkVerticalBox.setStyleClass("panelBox");//$NON-NLS-1$
        checkVerticalBox.getChildren().add(placeHolderForCondition);
        checkVerticalBox.getChildren().add(checkPanelBox);

        /* Combo Box */
        HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
        comboBox.setImmediate(true);
        comboBox.setId(id + ID_PANEL_COMBO);

        // Default for new filter is 'CONTAINS'
        if (!isActive()) {
            setCondition(ID_PANEL_ITEM0);
        }

        // The value must equal one of the item values "0", "2" or "3" for an option to be
        // preselected.
        comboBox.setValue(getCondition());

        /* Reused for each combo box option */
        String choiceId = null;
        UISelectItem choice = null;

        /* Contains */
        choiceId = ID_PANEL_ITEM0;
        choice = new UISelectItem();
        // Item ids are the component id, then "Item", then the value. For example, id "f1" gives
        // "f1Item2" for Starts With.
        choice.setId(id + ID_PANEL_ITEM + choiceId);
        choice.setItemDescription(choiceId);
        choice.setItemDisabled(false);
        choice.setItemLabel(FilterMessages.getString("FilterString.containsOptionText"));//$NON-NLS-1$
        choice.setItemValue(choiceId);
        comboBox.getChildren().add(choice);

        /* Starts With */
        choiceId = ID_PANEL_ITEM2;
        choice = new UISelectItem();
        choice.setId(id + ID_PANEL_ITEM + choiceId);
        choice.setItemDescription(choiceId);
        choice.setItemDisabled(false);
        choice.setItemLabel(FilterMessages.getString("FilterString.startsWithOptionText"));//$NON-NLS-1$
        choice.setItemValue(choiceId);
        comboBox.getChildren().add(choice);

        /* Ends With */
        choiceId = ID_PANEL_ITEM3;
        choice = new UISelectItem();
        choice.setId(id + ID_PANEL_ITEM + choiceId);
        choice.setItemDescription(choiceId);
        choice.setItemDisabled(false);
        choice.setItemLabel(FilterMessages.getString("FilterString.endsWithOptionText"));//$NON-NLS-1$
        choice.setItemValue(choiceId);
        comboBox.getChildren().add(choice);

        /* Client id of the OK button that the input field toggles */
        String buttonClientId = this.getClientId(FacesContext.getCurrentInstance()) + "OkButton"; //$NON-NLS-1$

        HtmlInputText stringInput = new HtmlInputText();
        stringInput.setId(id + ID_PANEL_INPUT);
        // The same call runs on focus and on key-up, so the OK button state is refreshed on
        // entering the field as well as on typing.
        stringInput.getAttributes().put("onkeyup", //$NON-NLS-1$
                "return toggleStringFilterOkButton(this, '" + buttonClientId + "');");//$NON-NLS-1$//$NON-NLS-2$

        stringInput.getAttributes().put("onfocus", //$NON-NLS-1$
                "return toggleStringFilterOkButton(this, '" + buttonClientId + "');");//$NON-NLS-1$//$NON-NLS-2$

        /* Empty placeholder between the label and the input */
        HtmlOutputText placeHolder = new HtmlOutputText();
        placeHolder.setId(id + "placeHolder");//$NON-NLS-1$
        placeHolder.setValue("");//$NON-NLS-1$

        /* Behavior for the combo box change event */
        HtmlBehavior behavior = new HtmlBehavior();
        behavior.setId(id + "stringBe");//$NON-NLS-1$
        // "ComboBox" is the same string as ID_PANEL_COMBO, so the behavior targets the combo box
        // created above. The two must change together.
        behavior.setTarget(id + "ComboBox");//$NON-NLS-1$
        behavior.setEvent("onchange");//$NON-NLS-1$
        // Passes an element id built from this filter's client id plus "inputPanelBox".
        behavior.setOnActionFunction("onStringConditionChange(this, event," + //$NON-NLS-1$
                "'" + this.getClientId(FacesContext.getCurrentInstance()) + "inputPanelBox');");//$NON-NLS-1$

        comboBox.getChildren().add(behavior);

        /* condition box */
        HtmlPanelBox conditionBox = UIUtils.createVerticalBox(id + "conditionBox");//$NON-NLS-1$
        conditionBox.getChildren().add(conditionLabel);
        conditionBox.getChildren().add(comboBox);

        /* Input box */
        HtmlPanelBox inputPanelBox = UIUtils.createVerticalBox(id + "inputPanelBox");//$NON-NLS-1$
        inputPanelBox.setStyleClass("panelBox");//$NON-NLS-1$
        inputPanelBox.getChildren().add(textLabel);
        inputPanelBox.getChildren().add(placeHolder);
        inputPanelBox.getChildren().add(stringInput);

        /* add all children now! */
        panelGrid.getChildren().add(conditionBox);
        panelGrid.getChildren().add(inputPanelBox);
        panelGrid.getChildren().add(checkVerticalBox);

        return panelGrid;
    }

    @Override
    public void restoreState(FacesContext context, Object state) {
        // Expects the four-slot array written by saveState: superclass state, filter string,
        // condition string and match-case Boolean.
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        filterString = (String) values[1];

        // Goes through setCondition, so an unparsable saved string falls back to "0" and the int
        // form is rebuilt.
        setCondition((String) values[2]);

        // Unboxing a null slot would throw. saveState never stores null there.
        setMatchCase((Boolean) values[3]);
    }

    @Override
    public Object saveState(FacesContext context) {
        Object values[] = new Object[4];
        values[0] = super.saveState(context);
        values[1] = filterString;
        // Only the string form of the condition is saved. The int form is derived again on
        // restore.
        values[2] = conditionString;
        if (matchCase_) {
            values[3] = Boolean.TRUE;
        } else {
            values[3] = Boolean.FALSE;
        }
        return values;
    }

    /* ---------------------------------------------------------- */
    /* Public Getters and Setters */
    /* ---------------------------------------------------------- */
    public String getCondition() {
        return conditionString;
    }

    /**
     * Stores the string and its parsed int. A non-number, including null, is logged at SEVERE and
     * replaced by "0". Any integer is kept. For example, "5" is kept: matches then returns false,
     * and getFilterCondition reports CONTAINS.
     */
    public void setCondition(String conditionString) {
        String methodName = "setCondition";
        try {
            this.conditionString = conditionString;
            condition = Integer.parseInt(conditionString);
        } catch (NumberFormatException e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e); //$NON-NLS-1$
            }
            // Unparsable condition, so default to 0
            this.conditionString = ID_PANEL_ITEM0;
            condition = Integer.parseInt(this.conditionString);
        }
    }

    /**
     * Clears the panel.
     */
    public void clearPanel() {
        // Resets to CONTAINS with no text and no match case. The empty string is stored as null by
        // setObjectValue.
        setCondition("0");//$NON-NLS-1$
        setObjectValue("");//$NON-NLS-1$
        setMatchCase(false);
    }

    /**
     * Decodes the panel and updates the values.
     */
    public void decode(FacesContext context) {
        // When cancel was pressed, the previous filter values are kept unchanged.
        super.decode(context);
        /* Nothing to decode when cancel was pressed */
        if (isCancelWasPressed(context)) {
            return;
        }

        String input = null;

        /* Get the request map */
        Map requestParams = context.getExternalContext().getRequestParameterMap();

        /* id of the input */
        String inputId = getClientId(context) + ID_PANEL_INPUT;

        /* input value */
        Object oInput = requestParams.get(inputId);

        // With no text field parameter, nothing is updated, not even the checkbox or the
        // condition.
        if (oInput == null) {
            return;
        }

        input = (String) oInput;

        /* id of the checkbox */
        String checkBoxId = getClientId(context) + ID_PANEL_CHECK;
        /* checkbox value */
        String oCheckBox = (String) requestParams.get(checkBoxId);
        // A browser sends no parameter for an unchecked checkbox, so a missing value means false.
        // Only "on" counts as checked.
        if (oCheckBox == null) {
            setMatchCase(false);
        } else {
            setMatchCase("on".equals(oCheckBox));//$NON-NLS-1$
        }

        /* id of the combo box */
        String comboBoxId = getClientId(context) + ID_PANEL_COMBO;

        /* Condition value */
        String oCondition = (String) requestParams.get(comboBoxId);

        // A missing combo parameter keeps the current condition.
        if (oCondition != null) {
            setCondition(oCondition);
        }

        // This runs last. An empty input resets the condition to CONTAINS and match case to false,
        // overriding the values read just above.
        setObjectValue(input);

    }

    /**
     * Copies the current state into the panel children before they are written, then writes the
     * script. Children are found by plain id plus suffix, and any that are absent are skipped.
     */
    public void prepareToEncodePanelFields(FacesContext context) throws IOException {

        String id = null;

        id = getId() + ID_PANEL_INPUT;
        HtmlInputText filterInput = (HtmlInputText) findComponent(id);
        if (filterInput != null) {
            // getObjectValue can return null here after the filter has been cleared.
            filterInput.setValue(getObjectValue());
        }

        id = getId() + ID_PANEL_CHECK;
        HtmlSelectBooleanCheckbox caseCheckbox = (HtmlSelectBooleanCheckbox) findComponent(id);
        if (caseCheckbox != null) {
            caseCheckbox.setSelected(isMatchCase());
        }

        id = getId() + ID_PANEL_COMBO;
        HtmlSelectOneMenu compareCombo = (HtmlSelectOneMenu) findComponent(id);
        if (compareCombo != null) {
            compareCombo.setValue(getCondition());
        }
        writePanelScript(context);
    }

    private void writePanelScript(FacesContext context) throws IOException {
        /* Write the string filter script */
        writeJavaScript(context, this, null);
    }

    /* ---------------------------------------------------------- */
    /* IColumnStringFilterDescriptor Methods */
    /* ---------------------------------------------------------- */

    /**
     * Returns a <code>String</code>.
     * @return the current filter string
     */
    public Object getObjectValue() {
        return filterString;
    }

    /**
     * Returns the current filter string.
     * 
     * @return the current filter string
     */
    public String getStringRepresentation() {
        return filterString;
    }

    /**
     * Does work that is handled by other matches method from the Interface override. Don't use this one. Use <code>matches(Object matchTest, Locale locale)</code> instead.
     */
    public boolean matches(Object matchTest) {
        return true;
    }

    /**
     * Sets the filter value. A <code>null</code> or empty value clears the filter string
     * and resets the condition and the match case setting.
     * 
     * @param newValue
     *            the value of the filter. Can be <code>null</code>.
     */
    public void setObjectValue(Object newValue) {
        if (null == newValue || newValue.equals("")) //$NON-NLS-1$
        {
            // Set to null rather than "", so getText and getStringRepresentation return null after
            // a clear.
            filterString = null;
            condition = CONTAINS;
            matchCase_ = false;
        } else {
            filterString = newValue.toString();
        }
    }

    /**
     * Checks to see if the 'Match Case' checkbox is selected.
     * 
     * @return boolean, <code>true</code> if 'Match Case' checkbox is selected.
     */
    public boolean isMatchCase() {
        return matchCase_;
    }

    /**
     * Sets this filters 'matchCase' property.
     * 
     * @param matchCase
     *            , <code>boolean</code>, usually the state of the 'Match Case' checkbox property.
     */
    public void setMatchCase(boolean matchCase) {
        matchCase_ = matchCase;
    }

    /**
     * Returns the string value typed into the text box.
     * 
     * @return the value for the text field. Can return <code>null</code>.
     */
    public String getText() {
        return filterString;
    }

    /**
     * Any condition value other than 0, 2 or 3 is reported as CONTAINS.
     */
    public StringFilterCondition getFilterCondition() {
        switch (condition) {
        case CONTAINS:
            return StringFilterCondition.CONTAINS;
        case PREFIX:
            return StringFilterCondition.PREFIX;
        case SUFFIX:
            return StringFilterCondition.SUFFIX;
        default:
            return StringFilterCondition.CONTAINS;
        }
    }

    /**
     * Sets the filter condition.
     * 
     * @param conditionEnum
     *            is the string filter condition enumeration.
     */
    public void setFilterCondition(StringFilterCondition conditionEnum) {
        // Sets both the int and string forms. A null argument throws NullPointerException from the
        // switch. Constants not listed here throw IllegalArgumentException.
        switch (conditionEnum) {
        case CONTAINS:
            condition = CONTAINS;
            conditionString = ID_PANEL_ITEM0;
            break;
        case PREFIX:
            condition = PREFIX;
            conditionString = ID_PANEL_ITEM2;
            break;
        case SUFFIX:
            condition = SUFFIX;
            conditionString = ID_PANEL_ITEM3;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same as setObjectValue, so null or "" also resets the condition and match case.
     */
    public void setText(String text) {
        setObjectValue(text);
    }

}
