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
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

/**
 * A text field that returns float values. <p>
 * This Swing <b>JFormattedTextField</b> has a float value <b>get</b> and 
 * <b>set</b> methods, an <b>isEmpty</b> method for testing if the field is 
 * blank and methods for specifying min/max values.<p>

 * If no min/max values are set, the component defaults to allowing
 * any float value. The field width needed to show the min/max
 * values is returned by getColumns().<b>Auto sets field width when min/max
 * changes.</b><p>
 * 
 * FloatField does not implement a real-time filtering of keyboard input
 * based on character-by-keypress. Validation of the entered text is performed
 * only when one of the commit edit or action events occur (loss of focus, keyboard
 * return, forced commitEdit etc.). Text that is not a number within the min/max
 * range is replaced by the last valid value.
  */
public class FloatField extends JFormattedTextField implements
        KeyListener, AdjustmentListener, IFormatContainer
{

    private static final String uiClassID = "TextFieldUI";

    /** set value only */ 
    public static final int DEFAULT_NO_DIALOG = 0; 
   
    /** request exception dialogs */ 
    public static final int EXCEPTION_DIALOGS = 1; 
    

    private String iPreviousText ; 
    private String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
    private  ResourceBundle guilibsResources = null;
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
    private FloatFormatter df = new FloatFormatter();
    private FormatterFactory dffactory;


    /** Create a Float field with nodialog handling. */
    public FloatField()
    {
        super();
        // The factory must be installed before the setText or setValue that follows, so the text
        // is parsed and formatted by FloatFormatter.
        initFloatField();
        setText("");
    }

    /** Create a Float field with specified value and nodialog handling. */
    public FloatField(float value)
    {
        super();
        initFloatField();
        // new Float selects the inherited setValue(Object). The value is stored and shown without
        // the min/max check in commitEdit and without notifying listeners.
        setValue(new Float(value));
    }

    /** Create a Float field with the given exception handling flag
     * (DEFAULT_NO_DIALOG or EXCEPTION_DIALOGS). <p>
     * eg.
     * <pre class=example>
     * new FloatField(FloatField.EXCEPTION_DIALOGS);
     * </pre>*/
    public FloatField(int handleIt)
    { 
        super();
        initFloatField();
        setText("");
        exceptionHandling = handleIt; 
    }
    
    /** Create a Float field with specified value and exception handling flag.<p> 
     * eg. 
     * <pre class=example>
     * new FloatField(35.4567f,FloatField.EXCEPTION_DIALOGS);
     * </pre>
     */
    public FloatField(float value, int handleIt)
    {
        super();
        initFloatField();
        setValue(new Float(value));
        exceptionHandling = handleIt; 
    }

    private void initFloatField()
    {
        dffactory = new FormatterFactory(this);
        super.setFormatterFactory(dffactory);

        addKeyListener(this);

        this.guilibsResources = ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
        getAccessibleContext().setAccessibleName(
                NLSUtilities.getNLSString(guilibsResourcesBundleName,
                    this.guilibsResources, "FloatFieldAccessibleName"));
        getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(guilibsResourcesBundleName,
                    this.guilibsResources, "FloatFieldAccessibleDesc"));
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
    public void setMinimum(float min)
    {
            // Nothing checks that min <= max, and the current value is not rechecked. A value
            // outside the new bounds stays until the next commit.
            df.setMinimum(min);
            // Width follows the longer of the two bounds as text. With the default maximum,
            // setMinimum(0f) gives max(12, 3) = 12 columns, from "3.4028235E38" against "0.0".
            setColumns(valueMaxSize());
    }
        
    /** Set the max value for the field */
    public void setMaximum(float max)
    {
        df.setMaximum(max);
        setColumns(valueMaxSize());
    }

    /** Get the min value for the field */
    public float getMinimum()
    {
        return(df.getMinimum());
    }

    /** Get the max value for the field */
    public float getMaximum()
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
        int max = Float.toString(this.getMaximum()).length();
        int min = Float.toString(this.getMinimum()).length();
        
        int rVal = (max > min) ? max : min;
        StringBuffer sb = new StringBuffer(rVal); 
        for (int i = 0; i < rVal; i++) {
            sb.append('#');
        }
                
        return( rVal );
    }

  
    /** Return the value of the FloatField. The field must hold a value. */
    public float getFloatValue() 
    {
        // getValue() stays null after the no-value constructors until a commit succeeds; unboxing
        // it then throws NullPointerException.
        return (((Float)getValue()).floatValue());
    }

 
    /** Set the value of the FloatField */
    public void setValue(float newValue)
    { 
        // Text comes from Float.toString, so no digits are rounded away: 35.4567f commits as
        // 35.4567f. A value outside min/max fails the commit, and the previous text returns.
        super.setText(new Float(newValue).toString());
        commitEdit();
    }


    /**
     * Unlike the inherited method, this never throws ParseException. Invalid or out-of-range text
     * is replaced by the last committed value, or cleared when there is none.
     */
    public void commitEdit(){
        // keep the original result around
        Float orig = super.getValue() == null ? null : (Float)super.getValue();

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
        Float current = super.getValue() == null ? null : (Float)super.getValue();

        // see if the value has changed.  if so call our method to notify listeners
        if ((current != null) && ((orig == null) || (orig.floatValue() != current.floatValue())))
            updateValue(current);
    }
        
    private void updateValue(float v)
    {
        // v is not passed on; listeners read the value back with getFloatValue.
        if (this.actionListener != null)
            actionListener.actionPerformed(actEvt);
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
     * Overrides the inherited accessor, so callers always get this field's FloatFormatter rather
     * than whatever formatter is currently installed.
     */
    public AbstractFormatter getFormatter(){
        // df is still null if the superclass constructor calls this before field initializers run.
        // The field initializer then replaces the instance created here.
        if(df == null)
            df = new FloatFormatter();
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
