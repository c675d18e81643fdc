/*
 * Provides a table-column filter that lets the user pick a numeric comparison and one or two
 * bounds, then tests cell values against them. createPanel builds a condition combo box and two
 * initially hidden number inputs whose ids are composed from fixed fragments. Before rendering,
 * prepareToEncodePanelFields shows the inputs the chosen condition needs and fills them, and
 * decode reads the same ids back from the request. The shared state is condition_, filterNumbers_
 * and filterString_, which decode, the descriptor setters and restoreState write and which matches
 * and the getters read; saveState and restoreState carry all three across requests.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnNumberFilterDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.NumberFilterCondition;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 *  DefaultTableNumberFilter provides a number filter capability for table columns.
 */
@Copyright(
"\n\n" +
"Licensed Materials - Property of Sample Vendor\n\n" +
"(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Sample Vendor.\n\n\n")
public class DefaultTableNumberFilter extends UITableFilter implements IColumnNumberFilterDescriptor
{
	private static final String CLASS_NAME = DefaultTableNumberFilter.class.getName();
	
   public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableNumberFilter";
   public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.DefaultTableNumberFilter"; 
   
   /**
    * Condition codes stored in condition_; they also serve as the combo box option values and as
    * indexes into the choices array built in createConditionPanel, so their order must match it.
    */
   public static final int ALL = 0;
   public static final int LESSTHAN = 1;
   public static final int LESSTHANEQUAL = 2;
   public static final int GREATERTHAN = 3;
   public static final int GREATERTHANEQUAL = 4;
   public static final int EQUALTO = 5;
   public static final int NOTEQUALTO = 6;
   public static final int BETWEEN = 7;
   public static final int BETWEENINCLUSIVE = 8;
   
   /**
    * Id fragments concatenated to build child ids and the matching client ids; createNumbersPanel,
    * createConditionPanel, prepareToEncodePanelFields and decode must all combine them the same
    * way. START_NUMBER and END_NUMBER both equal the "Input" suffix that createNumberPanel
    * appends.
    */
   private static String START_NUMBER = "Input";
   private static String END_NUMBER =  "Input";
   private static String START_NUMBER_PANEL = "START_NUMBER_PANEL";
   private static String END_NUMBER_PANEL = "END_NUMBER_PANEL";
   private static String CONDITION = "NumbersComboBox";
   private static String CONDITION_PANEL = "conditionPanel";
   private static String NUMBERS_PANEL = "numbersPanel";

   /**
    * Bounds of the filter: index 0 is the single or start number, index 1 the end number for the
    * between conditions; null means no numbers are set.
    */
   private Number[] filterNumbers_;
   /**
    * Text summary of the active filter, such as "< 10", built by decode.
    */
   private String filterString_ = null;
   private int condition_ = ALL;
    
   /**
    * Builds only the text input, not a panel; its id is the given id plus "Input". It is optional
    * so an empty box does not fail validation, leaving decode to decide whether the input is
    * usable.
    */
   private UIInput createNumberPanel(String mainPanelId) {

	   String inputId = mainPanelId + "Input";
	   UIInput input = UIUtils.createInputText(inputId);
	   input.setRequired(false);
	   return input;
   }   

   /**
    * Builds the box holding the start and end number sub-panels, each with a label and an input.
    * Both start hidden; prepareToEncodePanelFields later shows the ones the current condition
    * needs.
    */
   private HtmlPanelBox createNumbersPanel(String panelId)
   {
	   
	   String style = "visibility:hidden;";
       HtmlPanelBox numberPanel = UIUtils.createVerticalBox(panelId);
       
       FacesContext ctx = FacesContext.getCurrentInstance();
	   String clientId = getClientId(ctx);
	   // Client ids passed to the browser scripts are built by appending the child id fragments to
	   // this component's client id. For example, with client id "form:f1" the start input is
	   // expected at "form:f1numbersPanelSTART_NUMBER_PANELInput".
	   String buttonClientId  = clientId + "OkButton";

	   String subPanelId1 = panelId + START_NUMBER_PANEL;
	   String subPanelId2 = panelId + END_NUMBER_PANEL;
	   
	   UIInput input1 = createNumberPanel(subPanelId1);

	   UIInput input2 = createNumberPanel(subPanelId2);
	   
	   
	   HtmlPanelBox panel1 = UIUtils.createVerticalBox(subPanelId1);
	   
	   String inputLabel =  FilterMessages.getString("FilterNumber." + "number1" + "");
	   String inputClientId1 = clientId + NUMBERS_PANEL + START_NUMBER_PANEL + "Input";

	   HtmlOutputLabel outputLabel = new HtmlOutputLabel();
	   outputLabel.setId(subPanelId1 + "Label");
	   outputLabel.getChildren().add(UIUtils.createOutputText(subPanelId1 + "LabelTxt", inputLabel));
	   
	   // The label points at the input's component id; the input itself was created with that id
	   // in createNumberPanel.
	   outputLabel.setFor(input1.getId());
	   outputLabel.setStyleClass("outputLabel_Required");

	   panel1.getChildren().add(outputLabel);
	   panel1.getChildren().add(input1);
	   panel1.setStyle(style);
	   
	   HtmlPanelBox panel2 = UIUtils.createVerticalBox(subPanelId2);

	   inputLabel =  FilterMessages.getString("FilterNumber." + "number2" + "");
	   String inputClientId2 = clientId + NUMBERS_PANEL + END_NUMBER_PANEL + "Input";

	   outputLabel = new HtmlOutputLabel();
	   outputLabel.setId(subPanelId2 + "Label");
	   outputLabel.getChildren().add(UIUtils.createOutputText(subPanelId2 + "LabelTxt", inputLabel));
	   
	   outputLabel.setFor(input2.getId());
	   outputLabel.setStyleClass("outputLabel_Required");

	   panel2.getChildren().add(outputLabel);
	   panel2.getChildren().add(input2);
	   panel2.setStyle(style);
	   
       numberPanel.getChildren().add(panel1);
       numberPanel.getChildren().add(panel2);
       
       String comboBoxClientId = clientId + CONDITION_PANEL + CONDITION;
       // Each input's key handler receives the other input's client id, the OK button and the
       // combo box, so the script can check both bounds and the condition together when one of
       // them changes.
       input1.getAttributes().put("onkeyup",  "return toggleNumberFilterOkButton(this, '" + buttonClientId + "', '" + inputClientId2 + "', '" + comboBoxClientId + "');");
       input2.getAttributes().put("onkeyup",  "return toggleNumberFilterOkButton2(this, '" + buttonClientId + "', '" + inputClientId1 + "', '" + comboBoxClientId + "');");
       
       return numberPanel;
   }
   
   /**
    * Builds the labelled condition combo box plus a behavior that runs a browser script when the
    * selection changes.
    */
   private HtmlPanelBox createConditionPanel(String panelId)
   {
       HtmlPanelBox conditionPanel = UIUtils.createVerticalBox(panelId);
       conditionPanel.setStyleClass("filterIntegerConditionBoxRightSpacing");

       HtmlOutputLabel conditionLabel = new HtmlOutputLabel();
       conditionLabel.setId(panelId + "ConditionLabel");
       conditionLabel.setFor(panelId + "ConditionLabelTxt");
       
       UIOutput conditionLabelTxt = UIUtils.createOutputText(panelId + "ConditionLabelTxt", FilterMessages.getString("FilterNumber.conditionText"));
       conditionLabel.getChildren().add(conditionLabelTxt);

       HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
       String comboBoxId = panelId + CONDITION;
       comboBox.setId(comboBoxId);
       // Immediate so the combo box value is processed early in the request lifecycle.
       comboBox.setImmediate(true);
       // The current condition code as a string preselects the matching option, since option
       // values are the index strings added below.
       comboBox.setValue(Integer.toString(getCondition()));

       String[] choices = new String[] {
           FilterMessages.getString("FilterNumber.allNumbers"), //ALL
           FilterMessages.getString("FilterNumber.numbersLessThan"),//LESSTHAN
           FilterMessages.getString("FilterNumber.numbersLessThanGreater"), //LESSTHANEQUAL
           FilterMessages.getString("FilterNumber.greaterThan"), //GREATERTHAN
           FilterMessages.getString("FilterNumber.greaterThanEqual"), //GREATERTHANEQUAL
           FilterMessages.getString("FilterNumber.equals"), //EQUALTO
           FilterMessages.getString("FilterNumber.notEquals"), //NOTEQUALTO
           FilterMessages.getString("FilterNumber.between"), //BETWEEN
           FilterMessages.getString("FilterNumber.betweenIncluding")}; //BETWEENINCLUSIVE
       
       // Option i carries value String.valueOf(i), so the submitted value is the condition code
       // that decode parses with Integer.parseInt.
       for (int i = 0; i < choices.length; i++)
       {
           Integer intChoice = new Integer(i);
           comboBox.getChildren().add(UIUtils.createSelectItem(panelId + "NumbersChoice" + intChoice , choices[i], intChoice.toString()));
           
       }
       
       HtmlBehavior behavior = new HtmlBehavior();
       behavior.setId(panelId + "numberBe");
       behavior.setTarget(comboBoxId);
       behavior.setEvent("onchange");
       
       String clientId = getClientId(FacesContext.getCurrentInstance());
       String startNumberId = clientId + NUMBERS_PANEL + START_NUMBER_PANEL;
       String endNumberId = clientId +  NUMBERS_PANEL + END_NUMBER_PANEL;
       String startNumberInputId = clientId + NUMBERS_PANEL + START_NUMBER_PANEL + "Input";
       String endNumberInputId = clientId +  NUMBERS_PANEL + END_NUMBER_PANEL + "Input";
       String buttonClientId  = clientId + "OkButton";
       
       // Comma-separated list of both sub-panel ids and both input ids, passed to the change
       // script so it can show or hide the number fields for the new condition.
       String targetIds = startNumberId + ","  + endNumberId +  "," + startNumberInputId + "," + endNumberInputId;
       behavior.setOnActionFunction("onNumberConditionChange(this, event, '" + buttonClientId + "', '" + targetIds + "');");       

       conditionPanel.getChildren().add(conditionLabel);
       conditionPanel.getChildren().add(comboBox);
       conditionPanel.getChildren().add(behavior);
       
       return conditionPanel;       
   }

   /**
    * Lays the condition panel and the numbers panel side by side, aligned to the top, using ids
    * built from this component's id.
    */
   @Override
   public UIComponent createPanel()
   {
       String id = getId();
       HtmlPanelBox panelGrid = UIUtils.createHorizontalBox(id + "IntegerPanelGrid");
       panelGrid.setValign("top"); 
       panelGrid.getChildren().add(createConditionPanel(id + CONDITION_PANEL));
       panelGrid.getChildren().add(createNumbersPanel(id + NUMBERS_PANEL));
       
       return panelGrid;
   }
   
    /**
     * Resets to no filtering; setObjectValue(null) also clears the numbers and the summary string.
     */
    @Override
    public void clearPanel()
    {
        setCondition(ALL);
        setObjectValue(null);
    }
    
    /**
     * Syncs the already created child components with the current state before rendering, then
     * writes the panel script.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void prepareToEncodePanelFields(FacesContext context)
            throws IOException
    {
    	setComponentValue(getId() + CONDITION_PANEL + CONDITION, Integer.toString(getCondition()));
    	
	    // ALL hides both inputs and clears them; the between conditions show both; every other
	    // condition shows only the start input. The values are written without grouping, so in an
	    // English locale 1234.5 appears as "1234.5" rather than "1,234.5".
	    switch (condition_)
		{
		    case ALL:
		    {
		    	hideComponent(getId() + NUMBERS_PANEL + START_NUMBER_PANEL);
		    	setComponentValue(getId() + NUMBERS_PANEL + START_NUMBER_PANEL + "Input", null);
		    	hideComponent(getId() + NUMBERS_PANEL + END_NUMBER_PANEL);
		    	setComponentValue(getId() + NUMBERS_PANEL + END_NUMBER_PANEL + "Input", null);
		    	break;
		    	
		    } 
		    case BETWEEN:
		    case BETWEENINCLUSIVE:
		    {
		    	showComponent(getId() + NUMBERS_PANEL + START_NUMBER_PANEL);
		    	setComponentValue(getId() + NUMBERS_PANEL + START_NUMBER_PANEL + "Input", getFirstNumberFormated(false));
		    	showComponent(getId() + NUMBERS_PANEL + END_NUMBER_PANEL);
		    	setComponentValue(getId() + NUMBERS_PANEL + END_NUMBER_PANEL + "Input", getSecondNumberFormated(false));
		    	break;
		    	  
		    }
		    default:
		    {
		    	showComponent(getId() + NUMBERS_PANEL + START_NUMBER_PANEL);
		    	setComponentValue(getId() + NUMBERS_PANEL + START_NUMBER_PANEL + "Input", getFirstNumberFormated(false));
		    	hideComponent(getId() + NUMBERS_PANEL + END_NUMBER_PANEL);
		    	setComponentValue(getId() + NUMBERS_PANEL + END_NUMBER_PANEL + "Input", null);
		    	
		    }
		}   
	    writePanelScript(context);
    }


    private void writePanelScript(FacesContext context)  throws IOException
   {
       writeJavaScript(context, this, null);
   }
    
    /**
     * Reads the submitted condition and numbers and, only when they are complete, updates the
     * filter state and its summary text; a cancel leaves the state unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void decode(FacesContext context) {
    	String methodName = "decode";
        super.decode(context);

        if (isCancelWasPressed(context))
        {
        	return;
        }
        
        
        Map requestParams = context.getExternalContext().getRequestParameterMap();
        String clientId = getClientId(context);
        Locale locale = context.getExternalContext().getRequestLocale();
    	NumberFormat nf = NumberFormat.getInstance(locale);
        Double[] numbers = new Double[2];
        String[] numberText = new String[2];
        
        // valid becomes true only when a condition was submitted, and is turned back off if a
        // required number is missing, empty or unparseable.
        boolean valid = false;
        // -1 marks a missing condition parameter; it differs from ALL, so the numbers are still
        // read, but valid stays false and nothing is stored.
        int condition = -1;
        String conditionID = clientId + CONDITION_PANEL + CONDITION;
        Object oCondition = requestParams.get(conditionID);
        if (oCondition != null)
        {
            condition = Integer.parseInt((String) oCondition);
            valid = true;
        }
       
        if (condition != ALL)
        {
        	String startNoId = clientId + NUMBERS_PANEL + START_NUMBER_PANEL + START_NUMBER;
        	String oStartNo = (String) requestParams.get(startNoId);	        	
        	if (oStartNo != null && oStartNo.length() > 0) {
        		try {
        			// Parsed with Double.valueOf and then formatted with the request-locale
        			// formatter for the summary text; a parse failure is logged and makes the
        			// whole submission invalid.
        			numbers[0] = Double.valueOf(oStartNo);
        			numberText[0] = nf.format(numbers[0]);
		        } catch (NumberFormatException e) {
		        	if(Log.logger.isLoggable(Level.SEVERE))Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,"exception", e);
		        	valid = false;
		        }
		    } else {
		        valid = false;
		    }

        	// Only the between conditions need the end number; for the others numbers[1] stays
        	// null.
        	if (condition == BETWEEN || condition == BETWEENINCLUSIVE) {
        		
        	
	        	String endNoId = clientId + NUMBERS_PANEL + END_NUMBER_PANEL + END_NUMBER;
	        	String oEndNo = (String) requestParams.get(endNoId);
		        if (oEndNo != null && oEndNo.length() > 0) {
		        	try {
		        		numbers[1] = Double.valueOf(oEndNo);
		        		numberText[1] = nf.format(numbers[1]);
		        	} catch (NumberFormatException e) {
		        		if(Log.logger.isLoggable(Level.SEVERE))Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,"exception", e);
		        		valid = false;
		        	}
		        } else {
		        	valid = false;
		        }
        	}
        }

        if (valid)
        {
            // setCondition ignores codes outside 0 to 8, so condition_ then keeps its previous
            // value, and the switch below uses condition_.
            setCondition(condition);    
            setActive(condition != ALL);
            // Passing null for ALL also makes setObjectValue reset the summary string and
            // condition; for other conditions the Double array is stored as filterNumbers_.
            setObjectValue(condition != ALL ? numbers: null);
            switch (condition_)
            {
    	        case ALL:
    	            setStringRepresentation("");
    	            break;
    	        case LESSTHAN:
    	            setStringRepresentation("< " + numberText[0]);
    	            break;
    	        case LESSTHANEQUAL:
    	            setStringRepresentation("\u2264 " + numberText[0]);
    	            break;
    	        case GREATERTHAN:
    	            setStringRepresentation("> " + numberText[0]);
    	            break;
    	        case GREATERTHANEQUAL:
    	            setStringRepresentation("\u2265 " + numberText[0]);
    	            break;
    	        case EQUALTO:
    	            setStringRepresentation("= " + numberText[0]);
    	            break;
    	        case NOTEQUALTO:
    	            setStringRepresentation("\u2260 " + numberText[0]);
    	            break;
    	        case BETWEEN:
    	        case BETWEENINCLUSIVE:
    	            // Between conditions show both bounds joined by an ellipsis, for example "5 …
    	            // 10".
    	            setStringRepresentation(numberText[0]  + " \u2026 " + numberText[1]);
    	            break;
    	    
            }
    	}
        return;
    }
    

    /**
     * Tests a cell value against the current condition and returns false whenever the test cannot
     * be made.
     */
    @Override
    public boolean matches(Object matchTest) {
    	
        boolean matches = false;
        
        // A null value passes ALL, LESSTHAN, LESSTHANEQUAL and NOTEQUALTO and fails every other
        // condition.
        if (matchTest == null)
        {
            //null value always matches ALL, LESSTHAN, LESSTHANEQUAL, or NOTEQUALTO
            if (this.condition_ == ALL || this.condition_ == LESSTHAN
                    || this.condition_ == LESSTHANEQUAL || this.condition_ == NOTEQUALTO)
            {
                return true;
            }
        }
        else
        {    
        	// With no numbers set, a non-null value never matches, even under ALL.
        	if (filterNumbers_ != null){
        		try {
                    // A value that is not a Number, or a missing bound, throws here; the exception
                    // is logged below and the method returns false.
                    double matchNumber = ((Number) matchTest).doubleValue();
                   	double number1 = filterNumbers_[0].doubleValue();
                	double number2 = 0;
                	switch (condition_)
                	{
        	            case ALL:
        	                matches = true;
        	                break;
        	            case LESSTHAN:
        	                matches = matchNumber < number1;
        	                break;
        	            case LESSTHANEQUAL:
        	                matches = matchNumber <= number1;
        	                break;
        	            case GREATERTHAN:
        	                matches = matchNumber > number1;        	                
        	                break;
        	            case GREATERTHANEQUAL:
        	                matches = matchNumber >= number1;        	                
        	                break;
        	            case EQUALTO:
        	                matches = matchNumber == number1;        	                
        	                break;
        	            case NOTEQUALTO:
        	                matches = matchNumber != number1;        	                
        	                break;
        	            case BETWEEN:
        	            	number2 = filterNumbers_[1].doubleValue();
        	                // Min and max make the bound order irrelevant: with bounds 10 and 5, 7
        	                // matches, while 5 matches only under BETWEENINCLUSIVE.
        	                matches = matchNumber > Math.min(number1, number2)
                                    && matchNumber < Math.max(number1, number2);        	                
        	                break;
        	            case BETWEENINCLUSIVE:
        	            	number2 = filterNumbers_[1].doubleValue();
        	                matches = matchNumber >= Math.min(number1, number2)
                                    && matchNumber <= Math.max(number1, number2);
        	                break;
        	    
                	}
                } catch (Throwable t)
                {
                	String methodName = "matches";
                	if (Log.logger.isLoggable(Level.SEVERE)){
                		Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,  "exception", t);
                	}
                }     
            }
        }
        return matches;
    }

    @Override
    public Object getObjectValue()
    {
        return filterNumbers_;
    }
    
    /**
     * A null value clears the numbers and summary and resets the condition to ALL; a Double array
     * replaces the numbers; any other value is ignored.
     */
    @Override
    public void setObjectValue(Object newValue)
    {
       
       if (null == newValue)
       {
           filterNumbers_ = null;
           filterString_ = "";
           condition_ = ALL;
           
       } else if (newValue instanceof Double[])
       {          
           filterNumbers_ = (Double[])newValue;
       }
    }
    
    @Override
    public String getStringRepresentation()
    {
        return filterString_;
    }

    public void setStringRepresentation(String filterString)
    {
        filterString_ = filterString;
    }
    
    public int getCondition()
    {
    	
        return condition_;
    }

    /**
     * Accepts only the nine defined codes; any other value leaves condition_ unchanged.
     */
    public void setCondition(int condition)
    {
        switch (condition)
        {
            case ALL:
            case LESSTHAN:
            case LESSTHANEQUAL:
            case GREATERTHAN:
            case GREATERTHANEQUAL:
            case EQUALTO:
            case NOTEQUALTO:
            case BETWEEN:
            case BETWEENINCLUSIVE:
                condition_ = condition;
                break;
        }
    }
    
    /**
     * Reads the array written by saveState; the index order must match it exactly.
     */
    @Override
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        condition_ = ((Integer) values[1]).intValue();
        filterString_ = (String) values[2];
        filterNumbers_ = (Number[]) values[3]; 
    }


    /**
     * Packs the superclass state and the three filter fields into a four-element array in the
     * order restoreState expects.
     */
    @Override
    public Object saveState(FacesContext context) {
        Object values[] = new Object[4];
        
        values[0] = super.saveState(context);
        values[1] = new Integer(condition_);
        values[2] = filterString_;
        values[3] = filterNumbers_;

        return ((Object) (values));
    }

	/**
	 * Returns 0 when no numbers are set or the first slot is empty, so 0 cannot be told apart from
	 * a missing bound here.
	 */
	@Override
	public double getFirstNumber() {
		
		if (filterNumbers_ != null){
			if (filterNumbers_[0] != null){
				return filterNumbers_[0].doubleValue();
			}
		
		}
		
		return 0;
     
    }
	
	/**
	 * Formats the first number with the request locale; with grouping off, in an English locale,
	 * 1234.5 becomes "1234.5" instead of "1,234.5".
	 */
	public String getFirstNumberFormated(boolean isGroupingUsed){
		
		double number = getFirstNumber();
		Locale locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();
   		NumberFormat nf = NumberFormat.getInstance(locale);
   		
		if (!isGroupingUsed) {
	   		nf.setGroupingUsed(false);
		}
		
		return nf.format(number);
	}

	/**
	 * Returns 0 when no numbers are set or the second slot is empty.
	 */
	@Override
	public double getSecondNumber() {
		if (filterNumbers_ != null){
			if (filterNumbers_[1] != null){
				return filterNumbers_[1].doubleValue();
			}
		
		}
		 
		return 0;
     
    }
	
	/**
	 * Same formatting as getFirstNumberFormated, applied to the second number.
	 */
	public String getSecondNumberFormated(boolean isGroupingUsed){
		
		
		double number = getSecondNumber();
		Locale locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();
   		NumberFormat nf = NumberFormat.getInstance(locale);
   		
		if (!isGroupingUsed) {
	   		nf.setGroupingUsed(false);
		}
		
		return nf.format(number);
	}
    
    /**
     * Maps the nine codes onto the coarser descriptor conditions, merging strict and inclusive
     * variants; isInclusive tells them apart.
     */
    @Override
    public NumberFilterCondition getFilterCondition()
    {                
        switch (condition_)
        {
            case ALL:
                return NumberFilterCondition.ANY;
            case LESSTHAN:
            case LESSTHANEQUAL:
                return NumberFilterCondition.LESS_THAN;
            case GREATERTHAN:
            case GREATERTHANEQUAL:
                return NumberFilterCondition.GREATER_THAN;
            case EQUALTO:
                return NumberFilterCondition.EQUAL_TO;
            case NOTEQUALTO:
                return NumberFilterCondition.NOT_EQUAL_TO;
            case BETWEEN:
            case BETWEENINCLUSIVE:
                return NumberFilterCondition.BETWEEN;
            default:
                return NumberFilterCondition.ANY;
        }
    }
    
    /**
     * ALL and EQUALTO count as inclusive along with the "or equal" variants, while NOTEQUALTO and
     * the strict comparisons do not.
     */
    @Override
    public boolean isInclusive() {
        switch (condition_)
        {
            case ALL:
            case LESSTHANEQUAL:
            case GREATERTHANEQUAL:
            case EQUALTO:
            case BETWEENINCLUSIVE:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * The inclusive flag comes from the current condition before it is replaced: if the condition
     * is LESSTHANEQUAL, setting GREATER_THAN gives GREATERTHANEQUAL. Call setInclusive afterwards
     * to choose the variant explicitly.
     */
    @Override
    public void setFilterCondition(NumberFilterCondition condition)
    {
        switch (condition)
        {
	        case ANY:
	            condition_ = ALL;
	            break;
	        case GREATER_THAN:
	            condition_ = (isInclusive() ? GREATERTHANEQUAL : GREATERTHAN);
	            break;
	        case LESS_THAN:
	            condition_ = (isInclusive() ? LESSTHANEQUAL : LESSTHAN);
	            break;
	        case NOT_EQUAL_TO:
	            condition_ = NOTEQUALTO;
	            break;
	        case EQUAL_TO:
	            condition_ = EQUALTO;
	            break;
	        case BETWEEN:
	            condition_ = (isInclusive() ? BETWEENINCLUSIVE : BETWEEN);
	            break;
        }
    }
    
    /**
     * Creates a two-slot array when none exists, so a later setSecondNumber can fill the other
     * slot.
     */
    @Override
    public void setFirstNumber(double firstNumber) {
        if (filterNumbers_ == null) {
            filterNumbers_ = new Number[2];
        }
        filterNumbers_[0] = (Number) new Double(firstNumber);
    }
    
    /**
     * Only the less-than, greater-than and between groups change; ANY, EQUAL_TO and NOT_EQUAL_TO
     * keep their current code.
     */
    @Override
    public void setInclusive(boolean inclusive) {
        if (inclusive)
        {
            switch (getFilterCondition())
            {
                case LESS_THAN:
                    condition_ = LESSTHANEQUAL;
                    break;
                case GREATER_THAN:
                    condition_ = GREATERTHANEQUAL;
                    break;
                case BETWEEN:
                	condition_ = BETWEENINCLUSIVE;
                	break;
            }
        }
        else
        {
            switch (getFilterCondition())
            {
                case LESS_THAN:
                    condition_ = LESSTHAN;
                    break;
                case GREATER_THAN:
                    condition_ = GREATERTHAN;
                    break;
                case BETWEEN:
                	condition_ = BETWEEN;
                	break;

            }        
        }    
    }
    
    @Override
    public void setSecondNumber(double secondNumber) {
        if (filterNumbers_ == null) {
            filterNumbers_ = new Number[2];
        }

        // An array set elsewhere may have a single slot; copying its first element into a new
        // two-slot array keeps the first number.
        if (filterNumbers_.length < 2) {
            // grow the array so it can hold the second number
            Number tmp[] = filterNumbers_;
            filterNumbers_ = new Number[2];
            filterNumbers_[0] = tmp[0];
        }
        filterNumbers_[1] = (Number) new Double(secondNumber);
    }
    
}
