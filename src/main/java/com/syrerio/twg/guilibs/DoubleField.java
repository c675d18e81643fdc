package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

/**
 * A text field that returns double values. <p>
 * This Swing <b>JFormattedTextField</b> has a double value <b>get</b> and 
 * <b>set</b> methods, an <b>isEmpty</b> method for testing if the field 
 * is blank and methods for specifying min/max values.<p>

 * If no min/max values are set, the component defaults to allowing
 * any double value. The field width needed to show the min/max
 * values is returned by getColumns().<b>Auto sets field width when min/max
 * changes.</b><p>

 * A DoubleField does not implement a real-time filtering of keyboard input
 * based on character-by-keypress. Validation of the entered text is performed
 * only when one of the <b>commit</b> or <b>action</b> events occur (loss of focus, keyboard
 * return, forced commitEdit etc.). Text that is not a number within the min/max
 * range is replaced by the last valid value.
 */
public class DoubleField extends JFormattedTextField implements
        KeyListener, AdjustmentListener, IFormatContainer
{

    private static final String uiClassID = "TextFieldUI";

    /** set value only */ 
    public static final int DEFAULT_NO_DIALOG = 0; 
   
    /** request exception dialogs */ 
    public static final int EXCEPTION_DIALOGS = 1; 
    

    private String iPreviousText ; 
    private String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
    private ResourceBundle guilibsResources = null;
    private int exceptionHandling = DEFAULT_NO_DIALOG;

    private ActionListener actionListener; 
    /**
     * This one event, with a null command string, is shared by every value-change notification
     * from updateValue.
     */
    private ActionEvent actEvt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,null);
    /**
     * Holds the bounds that commitEdit checks. getFormatter and the factory hand back this same
     * instance, so setMinimum and setMaximum apply to later commits.
     */
    private DoubleFormatter df = new DoubleFormatter();
    private FormatterFactory dffactory;

    /** Create a double field with nodialog handling. */
    public DoubleField()
    {
        super();
        // The factory must be installed before the setText or setValue that follows, so the text
        // is parsed and formatted by DoubleFormatter.
        initDoubleField();
        setText("");
    }

    /** Create a double field with specified value. */
    public DoubleField(double value)
    {
        super();
        initDoubleField();
        // new Double selects the inherited setValue(Object). The value is stored and shown without
        // the min/max check in commitEdit and without notifying listeners.
        setValue(new Double(value));
    }

    /** 
     * Create a double field with the given exception handling flag
     * (DEFAULT_NO_DIALOG or EXCEPTION_DIALOGS).
     * <p>eg. 
     * <pre class=example>
     * new DoubleField(DoubleField.EXCEPTION_DIALOGS);
     * </pre>*/
    public DoubleField(int handleIt)
    { 
        super();
        initDoubleField();
        setText("");
        exceptionHandling = handleIt; 
    }
    
    /** Create a double field with specified value and exception handling flag.<p> 
     * eg. 
     * <pre class=example>
     * new DoubleField(35.4567,DoubleField.EXCEPTION_DIALOGS);
     * </pre>
     */
    public DoubleField(double value, int handleIt)
    {
        super();
        initDoubleField();
        setValue(new Double(value));
        exceptionHandling = handleIt; 
    }

    private void initDoubleField()
    {
        dffactory = new FormatterFactory(this);
        super.setFormatterFactory(dffactory);

        addKeyListener(this);

        this.guilibsResources = ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
        getAccessibleContext().setAccessibleName(
                NLSUtilities.getNLSString(guilibsResourcesBundleName,
                    this.guilibsResources, "DoubleFieldAccessibleName"));
        getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(guilibsResourcesBundleName,
                    this.guilibsResources, "DoubleFieldAccessibleDesc"));
    }
   
    public void adjustmentValueChanged(AdjustmentEvent e) 
    {
    }

    public synchronized void addActionListener(ActionListener l)
    {
        super.addActionListener(l);
        
        // This chain runs alongside the inherited listener list. updateValue fires only this
        // chain, while the superclass still delivers its own Enter-key actions, so one listener
        // can receive both.
        this.actionListener = AWTEventMulticaster.add(actionListener, l);
    }

    public synchronized void removeActionListener(ActionListener l)
    {
        super.removeActionListener(l);
         
        this.actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }
    
    /** Set the min value for the field */
    public void setMinimum(double min)
    {
        // Nothing checks that min <= max, and the current value is not rechecked. A value outside
        // the new bounds stays until the next commit.
        df.setMinimum(min);
        // Width follows the longer of the two bounds as text. With the default maximum,
        // setMinimum(0) gives max(22, 3) = 22 columns, from "1.7976931348623157E308" against
        // "0.0".
        setColumns(valueMaxSize());
    }
        
    /** Set the max value for the field */
    public void setMaximum(double max)
    {
        df.setMaximum(max);
        setColumns(valueMaxSize());
    }

    /** Get the min value for the field */
    public double getMinimum()
    {
        return(df.getMinimum());
    }

    /** Get the max value for the field */
    public double getMaximum()
    {
        return(df.getMaximum());
    }
    
    /** Returns true if the field text is empty. */
    public boolean isEmpty() {
        boolean blank = true;
        if ( (getText() != null) && (!getText().equals("")) )
            blank = false;
        return( blank ); 
    }
    
    /** Display a warning dialog with a resource string i18n mechanism. */
    private void showWarning(String titleKey, String textKey) {
        if (guilibsResources == null) 
            guilibsResources = ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
            
        Component f = this.getParent();
        while ( (!(f instanceof Frame))&&(f != null)) f = f.getParent(); 
        TWGOptionPane.showMessageDialog(f, 
            NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, textKey),
            NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, titleKey),
            JOptionPane.WARNING_MESSAGE);
    }
    
    /** Helper to return the longer string length of the min and max values */
    private int valueMaxSize() {
        int max = Double.toString(this.getMaximum()).length();
        int min = Double.toString(this.getMinimum()).length();
        
        int rVal = (max > min) ? max : min;
        StringBuffer sb = new StringBuffer(rVal); 
        for (int i = 0; i < rVal; i++) {
            sb.append('#');
        }
                
        return( rVal );
    }

  
    /** Return the value of the DoubleField. The field must hold a value. */
    public double getDoubleValue() 
    {
        // getValue() stays null after the no-value constructors until a commit succeeds; unboxing
        // it then throws NullPointerException.
        return (((Double)getValue()).doubleValue());
    }

    /** Set the value of the DoubleField */
    public void setValue(double newValue)
    { 
        // Formats in the default locale with no cap on fraction digits, so 35.4567 is committed
        // as 35.4567.
        // A value outside min/max fails the commit, and the previous text returns.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(Integer.MAX_VALUE);
        super.setText(nf.format(newValue));
        commitEdit();
    }


    /**
     * Unlike the inherited method, this never throws ParseException. Invalid or out-of-range text
     * is replaced by the last committed value, or cleared when there is none. The restored text
     * comes from Double.toString, so 1234.5 shows as "1234.5" with no grouping.
     */
    public void commitEdit(){
        // keep the original result around
        Double orig = super.getValue() == null ? null : (Double)super.getValue();

        // orig is read before committing so that a failed parse can restore it and a successful
        // one can be compared with it. Listeners fire only when the committed value differs, so
        // committing the same number again stays silent.
        try{
            super.commitEdit();
        }
        catch (ParseException pe){
            // remove the offending text from the display
            super.setText(orig == null ? "" : orig.toString());
            return;
        }
        // get the current value in the core (gives back value returned by formatter)
        Double current = super.getValue() == null ? null : (Double)super.getValue();

        // see if the value has changed.  if so call our method to notify listeners
        if ((current != null) && ((orig == null) || (orig.doubleValue() != current.doubleValue())))
            updateValue(current);
    }
        
    private void updateValue(double v)
    {
        // v is not passed on; listeners read the value back with getDoubleValue.
        if (this.actionListener != null)
            actionListener.actionPerformed(actEvt);
    }
	/** Sets the value; listeners are notified as with setValue */
	public void setValueQuiet(double value){
			setValue(value);
	}
    
        
    /** Set the enabled state of the component */
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        // Opacity follows the enabled state, so a disabled field shows its parent's background.
        super.setOpaque(b);
        invalidate();
        repaint();
    }

    /**
     * Overrides the inherited accessor, so callers always get this field's DoubleFormatter rather
     * than whatever formatter is currently installed.
     */
    public AbstractFormatter getFormatter(){
        // df is still null if the superclass constructor calls this before field initializers run.
        // The field initializer then replaces the instance created here.
        if(df == null)
            df = new DoubleFormatter();
        return df;
    }

    public Dimension getPreferredSize()
    {
        final Dimension dim = super.getPreferredSize();
        final FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
        // Height comes from the plain font plus 5 pixels, whatever the field's own font is; width
        // is the superclass value, driven by the column count.
        dim.height = fm.getHeight()+5;
        return dim;
    }

    public Dimension getMinimumSize()
    {
        // Keeps layouts from shrinking the field below its preferred size.
        return getPreferredSize();
    }

    /**
     * Reports the plain text field UI, so the look and feel paints this as an ordinary text field.
     */
    public String getUIClassID()
    {
        return uiClassID;
    }
    
}
