package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.converters.UsmiDateTimeConverter;
import com.ibm.usmi.console.widgets.converters.UsmiDateTimeConverterWrapper;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.properties.NavEditPropsTaskActionMethodBinding;
import com.ibm.usmi.console.widgets.navigator.properties.NavEditableArrayComponent;
import com.ibm.usmi.console.widgets.navigator.properties.NavPropertiesCellValueBinding;
import com.ibm.usmi.console.widgets.navigator.properties.NavPropertyValidatorFactory;
import com.ibm.usmi.console.widgets.navigator.properties.NavPropsCancelButtonMethodBinding;
import com.ibm.usmi.console.widgets.navigator.properties.NavPropsOkButtonMethodBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavHtmlPanelGrid;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.console.widgets.validators.RequiresDisplayValueValidator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.ValueBinding;
import javax.faces.validator.Validator;

/**
 * A class that helps create edit property components so that the client
 * doesn't have to at run time.
 */
public class NavEditPropertyCellComponentFactory {

	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";

	public final static int DEFAULT_FIELD_LENGTH = 20;
	/**
	 * Widths match the longest signed value of each type: "-128" is 4 characters, "-32768" is 6,
	 * "-2147483648" is 11, and "-9223372036854775808" is 20.
	 */
	public final static int BYTE_FIELD_LENGTH = 4;
	public final static int SHORT_FIELD_LENGTH = 6;
	public final static int INTEGER_FIELD_LENGTH = 11;
	public final static int LONG_FIELD_LENGTH = 20;
	public final static int FLOAT_FIELD_LENGTH = 30;
	public final static int DOUBLE_FIELD_LENGTH = 30;
	public static final int DATETIME_FIELD_LENGTH = 10;

	/**
	 * String properties whose max length is at least this value, and that are neither sensitive
	 * nor type 31, get a textarea instead of a single-line field.
	 */
	public final static int TEXT_FIELD_LIMIT = 50;

	/**
	 * <p>
	 * This method returns an editable component that allows for the display and
	 * editing of data associated with a property cell.
	 * </p>
	 * 
	 * @param navController
	 *            The controller bean for this component instance
	 * @param nodeValueBinding
	 *            is a ValueBinding to the currently selected resource.
	 * @param propertyValueBinding
	 *            The binding to the value of the property being displayed
	 * @return The edit component
	 */
	private static UIComponent getEditablePropertyComponent(
			NavControllerBean navController, ValueBinding nodeValueBinding,
			ValueBinding propertyValueBinding) {

		// Constants
		final String methodName = "getPropertyCellComponent";
		FacesContext context = FacesContext.getCurrentInstance();

		// Context.
		INavProperty property = (INavProperty) propertyValueBinding
				.getValue(context);

		// Calculate the component id.

		String componentId = UIFacesUtils
				.makeVariableName(UIFacesUtils.constructIdForChild(property
						.getId(), "edit"));

		// Initialize local vars.
		Object editComponent = null;
		Object propertyValue = property.getValue();
		int valueType = property.getValueType();
		boolean isEditable = property.isEditable();
		boolean isRequired = property.isRequired();
		boolean isSensitive = property.isSensitive();
		boolean requiresDisplayValue = property.isDisplayValueRequired();

		// If the value is not editable, then return the
		// value associated with the cell as a string
		if (!isEditable) {
			// Read-only properties get the plain display cell and never reach the converter or
			// validator set-up below.
			return NavPropertyCellComponentFactory.getPropertyCellComponent(
					navController, propertyValueBinding, true);
		}

		// If this property requires display values for input, then treat the
		// display value returned from the method as a String that must
		// be converted to the correct underlying type.
		if (requiresDisplayValue) {
			// This path sets no converter: the display string is what gets submitted and is
			// checked by RequiresDisplayValueValidator against the property binding.
			HtmlInputText inputText = new HtmlInputText();
			inputText.setValue(property.getDisplayValue());
			inputText.setRequired(isRequired);
			inputText.addValidator(new RequiresDisplayValueValidator(
					propertyValueBinding));
			editComponent = (Object) inputText;
		}

		// Otherwise, use the appropriate converter for the value type.
		else {

			// Get the converter.
			Converter propertyConverter = navController.getPropertyConverter(
					valueType, property.getLabel(), false, true,
					requiresDisplayValue);
			// Any UsmiDateTimeConverter is wrapped before use, so every case below receives the
			// wrapper and never the bare converter.
			if (propertyConverter instanceof UsmiDateTimeConverter) {
				UsmiDateTimeConverter dtConverter = (UsmiDateTimeConverter) propertyConverter;
				propertyConverter = new UsmiDateTimeConverterWrapper(
						dtConverter);
			}
			// Get the validator.
			Validator propertyValidator = NavPropertyValidatorFactory
					.getPropertyValidator(property);

			// Create different components based upon the value type.
			switch (valueType) {

			// Strings
			case 0:
			// Type 31 is handled like type 0, except that it never becomes a textarea.
			case 31:

				// Get the display value any problem, use an empty string.
				propertyValue = property.getDisplayValue();
				// A display value equal to the literal text "null" is shown as an empty field, the
				// same as a null value.
				if (propertyValue == null || propertyValue.equals("null")) {
					propertyValue = new String("");
				}

				// The max length and min length are encoded in the valueMin and
				// valueMax.
				Object minObj = property.getValueMin();
				Object maxObj = property.getValueMax();
				Integer maxLength = null;
				Integer minLength = null;
				// The min and max lengths are read only when valueMax is an Integer, and valueMin
				// is then cast to Integer as well. Any other valueMax leaves both null, so no
				// length limit is applied.
				if (maxObj instanceof Integer) {
					maxLength = (Integer) maxObj;
					minLength = (Integer) minObj;
				}

				// Build and display a component based upon the string length
				// and whether the string is sensitive.
				HtmlInputTextarea inputTextArea = null;
				HtmlInputText inputText = null;
				HtmlInputSecret inputSText = null;
				// A sensitive value always gets a secret field, whatever its length, and its size
				// is not capped at 50. For example, a max of 80 gives size 80 and maxlength 80.
				if (isSensitive) {
					inputSText = new HtmlInputSecret();
					inputSText.setValue(propertyValue);
					inputSText.setRequired(isRequired);
					inputSText.setConverter(propertyConverter);
					inputSText.addValidator(propertyValidator);
					if (maxLength != null) {
						inputSText.setMaxlength(maxLength.intValue());
						inputSText.setSize(maxLength);
					}
					editComponent = (Object) inputSText;
				} else if (maxLength != null
						&& maxLength.intValue() >= TEXT_FIELD_LIMIT
						&& valueType != 31) {

					inputTextArea = new HtmlInputTextarea();
					inputTextArea.setValue(propertyValue);
					inputTextArea.setRequired(isRequired);
					inputTextArea.setConverter(propertyConverter);
					inputTextArea.addValidator(propertyValidator);
					inputTextArea.setCols(50);
					// A textarea has no maxlength attribute, so the limit is applied by a script
					// run on key down, and the same handler is reused on key up. For a max of 200
					// the handler is "limitTextInField(this, 200);".
					inputTextArea.setOnkeydown("limitTextInField(this, "
							+ maxLength.intValue() + ");");
					inputTextArea.setOnkeyup(inputTextArea.getOnkeydown());
					editComponent = (Object) inputTextArea;
				} else {
					inputText = new HtmlInputText();
					inputText.setValue(propertyValue);
					inputText.setRequired(isRequired);
					inputText.setConverter(propertyConverter);
					inputText.addValidator(propertyValidator);
					if (maxLength != null) {
						inputText.setMaxlength(maxLength.intValue());
						// The width is capped at 50 characters, but the full maxlength is kept.
						// Type 0 with a max of 50 or more has already become a textarea, so only
						// type 31 can reach the cap. For example, a max of 120 gives size 50 and
						// maxlength 120.
						inputText.setSize(Math.min(50,
								maxLength.intValue()));
					}
					editComponent = (Object) inputText;
				}
				break;

				// Numeric value types use a text field.
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				// Create the text field component.
				HtmlInputText numberInput = new HtmlInputText();
				numberInput.setValue(propertyValue);
				numberInput.setRequired(isRequired);
				numberInput.setConverter(propertyConverter);
				numberInput.addValidator(propertyValidator);
				int size = getTextFieldSize(valueType);
				numberInput.setSize(size);
				// Maxlength is set only for widths under 30, so float and double fields (30) have
				// no length limit. For example, the integer width of 11 gives size 11 and
				// maxlength 11.
				if (size < FLOAT_FIELD_LENGTH) {
					numberInput.setMaxlength(size);
				}
				editComponent = (Object) numberInput;
				break;

			// ENUMs
			case 11:

				// Build a menu item for each enum value.
				Integer enumVal = (Integer) propertyValue;
				HtmlSelectOneMenu selectOneMenu = new HtmlSelectOneMenu();
				String[] enumValues = property.getEnumValues();
				int enumCount = (enumValues != null) ? property.getEnumValues().length
						: 0;
				for (int i = 0; i < enumCount; i++) {
					UISelectItem selectItem = new UISelectItem();
					selectItem
							.setId(UIFacesUtils.constructIdForChild(
									componentId, "enumItem" + i));
					selectItem.setItemLabel(enumValues[i]);
					selectItem.setItemValue(new Integer(i).toString());
					selectOneMenu.getChildren().add(selectItem);
					if (i == enumVal.intValue()) {
						selectOneMenu.setValue(new Integer(i).toString());
					}
				}
				editComponent = (Object) selectOneMenu;
				break;

			// Booleans
			case 12:

				// Only the value is set; the checkbox gets no required flag, converter or
				// validator.
				HtmlSelectBooleanCheckbox checkbox = new HtmlSelectBooleanCheckbox();
				checkbox.setValue(propertyValue);
				editComponent = (Object) checkbox;
				break;

			// Dates
			case 13:
				HtmlInputText dateInput = new HtmlInputText();
				dateInput.setRequired(isRequired);
				dateInput.setId("dateInput" + property.getId());
				dateInput.setValue(propertyValue);
				dateInput.setConverter(propertyConverter);
				dateInput.addValidator(propertyValidator);
				dateInput.setStyleClass("inputText");

				HtmlInputHelperDatePicker inputDateHelper = new HtmlInputHelperDatePicker();
				inputDateHelper.setId("editPropsDateHelper" + property.getId());
				dateInput.getChildren().add(inputDateHelper);

				editComponent = (Object) dateInput;

				break;

			// Date/Time values
			case 14:

				HtmlInputText dateTimeInput = new HtmlInputText();
				dateTimeInput.setRequired(isRequired);
				dateTimeInput.setId("dateTimeInput" + property.getId());
				// The property value has to be non-null here. Both the size and the maxlength are
				// the current text length plus DATETIME_FIELD_LENGTH, so a 20-character value
				// allows 30 characters.
				dateTimeInput.setMaxlength(propertyValue.toString().length()
						+ DATETIME_FIELD_LENGTH);
				dateTimeInput.setSize(propertyValue.toString().length()
						+ DATETIME_FIELD_LENGTH);
				dateTimeInput.setValue(propertyValue);
				dateTimeInput.setConverter(propertyConverter);
				dateTimeInput.addValidator(propertyValidator);
				dateTimeInput.setStyleClass("inputText");

				HtmlInputHelperDatePicker inputDateHelper1 = new HtmlInputHelperDatePicker();
				inputDateHelper1.setId("editPropsDateTimeHelper"
						+ property.getId());
				// The date/time and time pickers use the same positional mode and step settings.
				inputDateHelper1.setPositional(true);
				inputDateHelper1.setDeltaHours("1");
				inputDateHelper1.setDeltaMinutes("5");
				inputDateHelper1.setDeltaSeconds("30");

				dateTimeInput.getChildren().add(inputDateHelper1);

				editComponent = (Object) dateTimeInput;

				break;

			// Times
			case 15:

				HtmlInputText timeInput = new HtmlInputText();
				timeInput.setRequired(isRequired);
				timeInput.setId("timeInput" + property.getId());
				timeInput.setValue(propertyValue);
				timeInput.setStyleClass("inputText");
				timeInput.setConverter(propertyConverter);
				timeInput.addValidator(propertyValidator);

				// Create the time picker helper.
				HtmlInputHelperDatePicker inputTimeHelper = new HtmlInputHelperDatePicker();
				inputTimeHelper.setId("editPropsTimeHelper" + property.getId());
				inputTimeHelper.setPositional(true);
				inputTimeHelper.setDeltaHours("1");
				inputTimeHelper.setDeltaMinutes("5");
				inputTimeHelper.setDeltaSeconds("30");

				timeInput.getChildren().add(inputTimeHelper);
				editComponent = (Object) timeInput;
				break;

			// String arrays
			case 16:

				// If the property value is available, then get the value and try
				// to cast it to a String[].
				List<String> itemValues = new ArrayList<String>();
				if (propertyValue != null) {

					// Any value that is not a String[] is only logged, and the array editor opens
					// empty.
					if (propertyValue instanceof String[]) {
						String[] propertyValueArray = (String[]) propertyValue;
						for (String item : propertyValueArray) {
							itemValues.add(item);
						}
					} else if (Log.logger.isEnabled(Level.ERROR)) {
						Log
								.logger
								.trace(
										TraceType.NOTE,
										Level.ERROR,
										NavPropertyCellComponentFactory.class,
										methodName,
										"Property \""
												+ property.getLabel()
												+ "\" does NOT have a property value that's a String array.");
					}
				}

				// Now, create and add an editable array to the grid.
				NavEditableArrayComponent editableArrayComponent = new NavEditableArrayComponent();
				editableArrayComponent.setItems(itemValues);
				editableArrayComponent.setConverter(propertyConverter);
				// The validator is added only when one exists, here and in the other array cases.
				if (propertyValidator != null) {
					editableArrayComponent.addValidator(propertyValidator);
				}
				editComponent = (Object) editableArrayComponent;

				break;

			// ASCII_STRING array as comma separated values.
			case 27:
				// The display value has to be non-null here. The first and last characters are
				// dropped without checking that they are braces, so "{a, b}" becomes "a, b", which
				// gives ["a", "b"] after the split and trim. Values shorter than 2 characters are
				// split unchanged.
				String valueAsString = property.getDisplayValue();
				// Remove leading and trailing {}
				if (valueAsString.length() >= 2) {
					valueAsString = valueAsString.substring(1, valueAsString
							.length() - 1);
				}

				// Split into a list.
				itemValues = NavUtil.getStringListFromCommaList(valueAsString);

				// Trim whitespace from the item values.
				int itemValuesSize = itemValues.size();
				for (int i = 0; i < itemValuesSize; i++) {
					itemValues.set(i, itemValues.get(i).trim());
				}

				// Now, create and add an editable array to the grid.
				editableArrayComponent = new NavEditableArrayComponent();
				editableArrayComponent.setItems(itemValues);
				editableArrayComponent.setConverter(propertyConverter);
				if (propertyValidator != null) {
					editableArrayComponent.addValidator(propertyValidator);
				}
				editComponent = (Object) editableArrayComponent;

				break;

			// Number arrays.
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:

				// Build a List of String objects.
				itemValues = new ArrayList<String>();
				if (propertyValue != null) {

					NumberFormat numFormatter = NumberFormat
							.getInstance(NavLocale.current());

					// Boxed arrays are matched by Object[]; each primitive array type needs its
					// own branch. Values are formatted with the current navigator locale, so in an
					// English locale 1234 becomes "1,234".
					if (propertyValue instanceof Object[]) {
						Object[] possibleValues = (Object[]) propertyValue;
						for (Object val : possibleValues) {
							itemValues.add(numFormatter.format(val));
						}
					} else if (propertyValue instanceof byte[]) {
						byte[] possibleValues = (byte[]) propertyValue;
						for (byte val : possibleValues) {
							itemValues.add(numFormatter.format(val));
						}
					} else if (propertyValue instanceof short[]) {
						short[] possibleValues = (short[]) propertyValue;
						for (short val : possibleValues) {
							itemValues.add(numFormatter.format(val));
						}
					} else if (propertyValue instanceof int[]) {
						int[] possibleValues = (int[]) propertyValue;
						for (int val : possibleValues) {
							itemValues.add(numFormatter.format(val));
						}
					} else if (propertyValue instanceof long[]) {
						long[] possibleValues = (long[]) propertyValue;
						for (long val : possibleValues) {
							itemValues.add(numFormatter.format(val));
						}
					} else if (propertyValue instanceof float[]) {
						float[] possibleValues = (float[]) propertyValue;
						for (float val : possibleValues) {
							itemValues.add(numFormatter.format(val));
						}
					} else if (propertyValue instanceof double[]) {
						double[] possibleValues = (double[]) propertyValue;
						for (double val : possibleValues) {
							itemValues.add(numFormatter.format(val));
						}

					}

					else if (Log.logger.isEnabled(Level.ERROR)) {
						Log
								.logger
								.trace(
										TraceType.NOTE,
										Level.ERROR,
										NavPropertyCellComponentFactory.class,
										methodName,
										"Property \""
												+ property.getLabel()
												+ "\" does NOT have a property value that's an array.");
					}

				}

				// Now, create and add an editable array to the grid.
				editableArrayComponent = new NavEditableArrayComponent();
				editableArrayComponent.setItems(itemValues);
				editableArrayComponent.setConverter(propertyConverter);
				if (propertyValidator != null) {
					editableArrayComponent.addValidator(propertyValidator);
				}
				editComponent = (Object) editableArrayComponent;

				break;

			// Date arrays.
			case 28:

				// Build a List of String objects.
				itemValues = new ArrayList<String>();
				if (propertyValue != null) {

					// Date arrays use the LONG date style, date/time arrays use LONG date with
					// MEDIUM time, and time arrays use MEDIUM time.
					DateFormat dateFormatter = DateFormat.getDateInstance(
							DateFormat.LONG, NavLocale.current());
					if (propertyValue instanceof Date[]) {
						Date[] possibleValues = (Date[]) propertyValue;
						for (Date val : possibleValues) {
							itemValues.add(dateFormatter.format(val));
						}
					}

					else if (Log.logger.isEnabled(Level.ERROR)) {
						Log
								.logger
								.trace(
										TraceType.NOTE,
										Level.ERROR,
										NavPropertyCellComponentFactory.class,
										methodName,
										"Property \""
												+ property.getLabel()
												+ "\" does NOT have a property value that's a Date array.");
					}

				}

				// Now, create and add an editable array to the grid.
				editableArrayComponent = new NavEditableArrayComponent();
				editableArrayComponent.setItems(itemValues);
				editableArrayComponent.setConverter(propertyConverter);
				if (propertyValidator != null) {
					editableArrayComponent.addValidator(propertyValidator);
				}
				editComponent = (Object) editableArrayComponent;

				break;

			// Date/Time arrays.
			case 29:

				// Build a List of String objects.
				itemValues = new ArrayList<String>();
				if (propertyValue != null) {

					DateFormat dateFormatter = DateFormat.getDateTimeInstance(
							DateFormat.LONG, DateFormat.MEDIUM, NavLocale
									.current());
					if (propertyValue instanceof Date[]) {
						Date[] possibleValues = (Date[]) propertyValue;
						for (Date val : possibleValues) {
							itemValues.add(dateFormatter.format(val));
						}
					}

					else if (Log.logger.isEnabled(Level.ERROR)) {
						Log
								.logger
								.trace(
										TraceType.NOTE,
										Level.ERROR,
										NavPropertyCellComponentFactory.class,
										methodName,
										"Property \""
												+ property.getLabel()
												+ "\" does NOT have a property value that's a Date array.");
					}

				}

				// Now, create and add an editable array to the grid.
				editableArrayComponent = new NavEditableArrayComponent();
				editableArrayComponent.setItems(itemValues);
				editableArrayComponent.setConverter(propertyConverter);
				if (propertyValidator != null) {
					editableArrayComponent.addValidator(propertyValidator);
				}
				editComponent = (Object) editableArrayComponent;

				break;

			// Time arrays.
			case 30:

				// Build a List of String objects.
				itemValues = new ArrayList<String>();
				if (propertyValue != null) {

					DateFormat dateFormatter = DateFormat.getTimeInstance(
							DateFormat.MEDIUM, NavLocale.current());
					if (propertyValue instanceof Date[]) {
						Date[] possibleValues = (Date[]) propertyValue;
						for (Date val : possibleValues) {
							itemValues.add(dateFormatter.format(val));
						}
					}

					else if (Log.logger.isEnabled(Level.ERROR)) {
						Log
								.logger
								.trace(
										TraceType.NOTE,
										Level.ERROR,
										NavPropertyCellComponentFactory.class,
										methodName,
										"Property \""
												+ property.getLabel()
												+ "\" does NOT have a property value that's a Date array.");
					}

				}

				// Now, create and add an editable array to the grid.
				editableArrayComponent = new NavEditableArrayComponent();
				editableArrayComponent.setItems(itemValues);
				editableArrayComponent.setConverter(propertyConverter);
				if (propertyValidator != null) {
					editableArrayComponent.addValidator(propertyValidator);
				}
				editComponent = (Object) editableArrayComponent;

				break;

			// Value types that are not expected to be editable.
			case 32:
			case 33:
			case 34:
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							NavPropertyCellComponentFactory.class, methodName,
							"Property \"" + property.getLabel()
									+ "\" unexpectedly marked as editable in "
									+ navController.getClientId());
				}
				break;

			// Error if we get here!!!
			default:
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							NavPropertyCellComponentFactory.class, methodName,
							"invalid valueType for column descriptor, "
									+ "componentId = " + componentId
									+ ", valueType = " + valueType);
				}
				break;
			}
		}

		// If we did not create a component by now, then just put the text that
		// will represent it.
		if (editComponent == null) {
			editComponent = (Object) new HtmlOutputText();
			((UIComponent) editComponent).setId(componentId);
			((UIComponent) editComponent).setValueBinding("value",
					propertyValueBinding);
		}

		// Assign the id and return it.
		((UIComponent) editComponent).setId(componentId);
		return (UIComponent) editComponent;

	}

	/**
	 * This method creates a panel grid that contains all the edit properties
	 * 
	 * @param id
	 *            The ID of the panelGrid
	 * @param navController
	 *            The controller bean for this component instance
	 * @param nodeValueBinding
	 *            is a ValueBinding to the currently selected resource.
	 * @param propertiesListValueBinding
	 *            A binding to the list of properties.
	 * @return The edit panel
	 */
	public static UIComponent getEditPanel(String id,
			NavControllerBean navController, ValueBinding nodeValueBinding,
			ValueBinding propertiesListValueBinding) {

		String methodName = "getEditPanel";
		// Keep track of the last name status property index so we can add the
		// property before that index.
		int lastNameStatusPropIndex = 0;

		FacesContext context = FacesContext.getCurrentInstance();
		INavNode nodeToEdit = (INavNode) nodeValueBinding.getValue(context);
		List<INavProperty> propertiesList = (List<INavProperty>) propertiesListValueBinding
				.getValue(context);

		HtmlPanelGrid editPanelContainer = new HtmlPanelGrid();
		editPanelContainer.setId("editPanelContainer");
		editPanelContainer.setWidth("100%");

		// Create the MessageBox
		HtmlMessageBox generalEditPanelErrorMsg = new HtmlMessageBox();
		generalEditPanelErrorMsg
				.setId("editPropsMessageBoxxcxcxcxc");

		NavHtmlPanelGrid editPanel = new NavHtmlPanelGrid();
		editPanel.setId(id);
		editPanel.setColumns(2);
		editPanel.setStyleClass("panelGrid");
		editPanel.setCellpadding("4");
		editPanel.setCellspacing("0");
		editPanel.setColumnClasses("keyValuePanelColumnKey, keyValuePanelColumnValue");
		editPanel.setWidth("100%");

		// If there are many properties, then automatically create an auto
		// scrolling
		// panel grid.
		if (propertiesList.size() > 12) {
			editPanel.setAutoScroll(true);
			editPanel.setDivHeight(300);
		}

		editPanelContainer.getChildren().add(editPanel);

		// If there are properties to be had, loop through them.
		if (Log.logger.isEnabled(Level.FINE)) {
			LogUtils.fine(Log.logger, NavEditPropertyCellComponentFactory.class,
					methodName, "myPropertiesInfo is Not Null");
		}
		// Used as a set of ids after makeVariableName. Two raw ids that map to the same name
		// collide, and only the first property is kept.
		Map<String, String> propertyIds = new HashMap<String, String>();
		new NavEditPropertyCellComponentFactory();
		if (Log.logger.isEnabled(Level.FINE)) {
			LogUtils.fine(Log.logger, NavEditPropertyCellComponentFactory.class,
					methodName,
					"properties setResNavCollection set everything else up");
		}
		for (INavProperty property : propertiesList) {

			if (property == null) {
				continue;
			}

			// Assign an id to this component or ignore it if it's a duplicate.
			String propertyId = UIFacesUtils.makeVariableName(property.getId());
			if (propertyIds.containsKey(propertyId)) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					LogUtils
							.severe(Log.logger,
									NavEditPropertyCellComponentFactory.class,
									methodName, "Duplicate property id = "
											+ propertyId
											+ ". Property was ignored.");
				}
				continue;
			} else {
				propertyIds.put(propertyId, propertyId);
			}

			// Get the component for the props key
			if (property == null) {
				continue;
			}

			String propsLabel = null;
			String name = property.getLabel();
			String units = property.getValueUnits();
			// With units, the label becomes the PARENTHETICAL_REFERENCE text built from the name
			// and units; otherwise the bare name is used.
			if (units != null) {
				propsLabel = navController.getString(
						"PARENTHETICAL_REFERENCE", name, units);
			} else {
				propsLabel = name;
			}
			String nlsEditPropLabel = NavUIStringFetcher.getString(
					"COLUMNS_NAME_FORMATTER", navController.getLocale(),
					propsLabel);
			UIComponent component = null;

			component = getEditablePropertyComponent(navController,
					nodeValueBinding, new NavPropertiesCellValueBinding(
							navController, nodeValueBinding, property));

			UIUsmcOutputLabel editName = new UIUsmcOutputLabel();
			editName.setId(UIFacesUtils.constructIdForChild(propertyId, "label"));
			editName.setValue(nlsEditPropLabel);
			// Reads the id assigned at the end of getEditablePropertyComponent, so it always
			// points at the property id's "edit" child id.
			editName.setFor(component.getId());

			// Properties of value type 31 or 34 are placed ahead of the
			// others; all remaining properties are appended.
			if (property.getValueType() == 31
					|| property.getValueType() == 34) {
				if (component != null) {

					if (Log.logger.isEnabled(Level.FINE)) {
						LogUtils.fine(Log.logger,
								NavEditPropertyCellComponentFactory.class,
								methodName, "adding to editpanel..");
					}
					// Type 31 and 34 properties are inserted at the front, in the order they are
					// met, with the label placed ahead of its component so the pair fills one row
					// of the two-column grid. Each pair takes two child slots, so the index moves
					// by 2. For example, A (type 0), then B and C (type 31) give the order B
					// label, B, C label, C, A label, A.
					editPanel.getChildren().add(lastNameStatusPropIndex,
							editName);
					editPanel.getChildren().add(lastNameStatusPropIndex + 1,
							component);
				}
				lastNameStatusPropIndex += 2;
			} else {

				if (Log.logger.isEnabled(Level.FINE)) {
					LogUtils.fine(Log.logger,
							NavEditPropertyCellComponentFactory.class,
							methodName, "adding to editpanel..");
				}
				editPanel.getChildren().add(editName);
				editPanel.getChildren().add(component);
			}
		}

		// Add the OK, Cancel, and Help buttons
		addEditPanelOkCancelButtons(editPanelContainer, navController,
				nodeValueBinding, propertiesListValueBinding, nodeToEdit
						.getHelpId());

		return (UIComponent) editPanelContainer;

	}

	/**
	 * Creates and adds the Ok, Cancel, and Help buttons to an edit panel
	 * container.
	 * 
	 * @param editPanelContainer
	 *            The container to add the buttons to.
	 * @param navController
	 *            The controller bean for this component instance
	 * @param nodeValueBinding
	 *            is a ValueBinding to the currently selected resource.
	 * @param propertiesListValueBinding
	 *            A binding to the list of properties.
	 * @param helpId
	 *            The id that points to context sensitive help.
	 */
	private static void addEditPanelOkCancelButtons(
			UIComponent editPanelContainer, NavControllerBean navController,
			ValueBinding nodeValueBinding,
			ValueBinding propertiesListValueBinding, INavHelpId helpId) {

		// Add the buttons to a container group.
		FacesContext context = FacesContext.getCurrentInstance();
		HtmlPanelBox okCancelContainer = new HtmlPanelBox();
		okCancelContainer.setLayout("lineDirection");
		okCancelContainer.setId("editPropsGroup");
		// The button group is added after the property grid, so it renders below it. The buttons
		// appear in the order OK, Cancel, Help.
		editPanelContainer.getChildren().add(okCancelContainer);

		// Create the OK and cancel buttons.
		NavPropsOkButtonMethodBinding navPropsOkCancelActionListener = new NavPropsOkButtonMethodBinding(
				navController, nodeValueBinding, propertiesListValueBinding);

		HtmlCommandExButton okButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(context, 0,
						"editPropsOkButton",
						navController.getString("OK_BUTTON_LABEL"),
						navPropsOkCancelActionListener, navController
								.isIncludeAjax());

		okCancelContainer.getChildren().add(okButton);

		NavPropsCancelButtonMethodBinding cancelAction = new NavPropsCancelButtonMethodBinding(
				navController);

		HtmlCommandExButton cancelButton = UsmcUIUtils
				.createAjaxifiedPanelDialogButton(context, 1,
						"editPropsCancelButton",
						navController.getString("CANCEL_BUTTON_LABEL"),
						cancelAction, navController.isIncludeAjax());
		// An immediate command runs its action before JSF validation, so Cancel still works when
		// fields hold input that would fail conversion or validation.
		cancelButton.setImmediate(true);
		okCancelContainer.getChildren().add(cancelButton);

		// Add the help button.
		HtmlCommandExButton editPanelHelpButton = UsmcUIUtils
				.createHelpButton(
						"editPanelHelpButton", helpId);
		okCancelContainer.getChildren().add(editPanelHelpButton);

	}

	/**
	 * This method creates the edit button that launches the edit properties
	 * panel.
	 * 
	 * @param context
	 *            The JSF context used to create the item
	 * @param navController
	 *            is the controller bean for this navigator view.
	 * @param id
	 *            is the unique id of the button itself.
	 * @param nodeValueBinding
	 *            A ValueBinding to the resource associated with this button
	 * @param propertiesListValueBinding
	 *            A binding to the list of properties.
	 * @return The edit properties button.
	 */
	public static HtmlCommandExButton getEditButton(FacesContext context,
			NavControllerBean navController, String id,
			ValueBinding nodeValueBinding,
			ValueBinding propertiesListValueBinding) {

		NavEditPropsTaskActionMethodBinding taskActionMethodBinding = new NavEditPropsTaskActionMethodBinding(
				navController, nodeValueBinding, propertiesListValueBinding);

		HtmlCommandExButton editButton = UsmcUIUtils
				.createPanelDialogLaunchButton(context, id, navController
						.getString("EDIT_BUTTON_LABEL"),
						taskActionMethodBinding, navController.isIncludeAjax());

		// Immediate, so opening the edit panel does not validate or convert other inputs on the
		// page.
		editButton.setImmediate(true);
		return editButton;

	}

	/**
	 * Gets the size of the text field based upon the value type.
	 * 
	 * @param valueType
	 *            is the value type
	 * @return The size (number of chars) of the text field.
	 */
	private static int getTextFieldSize(int valueType) {
		// Types 1 to 4 and 7 to 10 are paired to the same widths. Types 5 and 6 have no partner,
		// and any other type falls back to DEFAULT_FIELD_LENGTH.
		switch (valueType) {
		case 1:
		case 7:
			return BYTE_FIELD_LENGTH;
		case 2:
		case 8:
			return SHORT_FIELD_LENGTH;
		case 3:
		case 9:
			return INTEGER_FIELD_LENGTH;
		case 4:
		case 10:
			return LONG_FIELD_LENGTH;
		case 5:
			return FLOAT_FIELD_LENGTH;
		case 6:
			return DOUBLE_FIELD_LENGTH;
		default:
			return DEFAULT_FIELD_LENGTH;
		}
	}

}
