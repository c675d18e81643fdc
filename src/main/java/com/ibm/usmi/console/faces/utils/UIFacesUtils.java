package com.ibm.usmi.console.faces.utils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.faces.component.html.HtmlAjaxRefreshRequest;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.faces.util.StringUtil;
import com.ibm.usmi.console.faces.component.HtmlCommandExiButton;
import com.ibm.usmi.console.faces.component.UIDefaultAction;
import com.ibm.usmi.console.faces.messages.UtilMessages;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;


@Copyright("\n"
   +"\n"
   +"Licensed Materials - Property of IBM\n"
   +"\n"
   +"(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n"
   +"\n"
   +"US Government Users Restricted Rights - Use, duplication or\n"
   +"disclosure restricted by GSA ADP Schedule Contract with\n"
   +"IBM Corp.\n"
   +"\n"
   +"\n")

/**
 * This class contains several utility methods to help with writing JavaServer
 * Faces applications.
 *
 */
public final class UIFacesUtils 
{
    /**
     * The keys are prefixed with the class name so they do not collide with other entries in the
     * request map.
     */
    private static final String STYLE_RESOURCES_KEY = UIFacesUtils.class.getName() + ".STYLES_WRITTEN";
    private static final String SCRIPT_RESOURCES_KEY = UIFacesUtils.class.getName() + ".SCRIPTS_WRITTEN";
    
    /**
     * These suffixes must stay in sync with the client-id getters, which rebuild the same ids.
     */
    private final static String AJAX_HIDDEN_FIELD_ID = "AjaxHiddenField";
    private final static String AJAX_SUBMIT_BUTTON_ID = "AjaxSubmitButton";
    
    /**
     * Use when an inputHidden field is updated with value-changed listener to signify it
     * has been updated
     */
    public final static String CLICKED_HIDDEN_FIELD_VALUE = "CLICKED";
    
    /**
     * Style that will hide a component
     */
    public static final String HIDDEN_STYLE_ATTRIBUTE = "display:none";
    /**
     * Used in "makeVariableName" to separate words in a variable name
     */
    public static final char VARIABLE_NAME_WORD_SEPARATOR_CHAR = '_';
  /**
    * Used in "makeVariableName" to separate words in a variable name.  It is the String value
    * of the VARIABLE_NAME_WORD_SEPARATOR_CHAR constant.
    */
    public static final String VARIABLE_NAME_WORD_SEPARATOR_STR = String.valueOf(VARIABLE_NAME_WORD_SEPARATOR_CHAR);
    
    /**
     * Positions an element off screen
     */
    public static final String HIDDEN_ACCESSIBLE_STYLE_ATTRIBUTE = "position:absolute;" + "top:-1000;";
    
    /**
     * Component attribute that marks an input whose submitted values are to be cleared
     */
    public static final String REFRESH_MARKER = "refreshMarker";
    
    /**
     * Returns the <code>java.util.Locale</code> for the specified
     * <code>javax.faces.context.FacesContext</code>.
     *
     * @param context   the <code>FacesContext</code> in which the Locale
     *                   will be determined
     *
     * @return          the <code>java.util.Locale</code> for the
     *                   specified <code>FacesContext</code>
     */
     public static Locale getLocale( FacesContext context )
     {
        // If the request carries no locale, the JVM default is used instead.
        Locale locale = context.getExternalContext().getRequestLocale();
        if( locale == null )
        {
            locale = Locale.getDefault();
        }
    
        return locale;
    }

    /**
     * Get a property from the UIComponent attributes map.  We assume that
     * the property is a String.
     *
     * @param   component the component to get the attribute from
     * @param   attribute name of the attribute to get
     */
    public static String getStringAttribute( UIComponent component,
            String attribute )
    {
        String methodName = "getStringAttribute";
        String valueStr = null;
        if( component != null && attribute != null )
        {
            Object valueObj = component.getAttributes().get( attribute );
            if( valueObj != null )
            {
                // A value that is not a String throws ClassCastException here.
                valueStr = (String) valueObj;
            }
        }
        else
        {
            if( Log.logger.isLoggable( Level.WARNING ) )
            {
                Log.logger.logp( Level.WARNING,
                        UIFacesUtils.class.getName(), methodName,
                        "************* UI Component or attribute null" );
            }
        }
        return valueStr;
    }

    /**
     * Get a property from the UIComponent attributes map.  We assume that
     * the property is a Boolean or a String.
     *
     * @param   component the component to get the attribute from.
     * @param   attribute name of the attribute to get.
     * @param   defaultValue the value to return if the property cannot be
     *          determined.
     */
    public static boolean getBooleanAttribute( UIComponent component,
            String attribute, boolean defaultValue )
    {
        String methodName = "getBooleanAttribute";
        boolean valueBool = defaultValue;
        if( component != null && attribute != null )
        {
            Object valueObj = component.getAttributes().get( attribute );
            if( valueObj != null )
            {
                if( valueObj instanceof Boolean )
                {
                    valueBool = ( (Boolean) valueObj ).booleanValue();
                }
                else if( valueObj instanceof String )
                {
                    // A String is parsed with Boolean.valueOf, so anything other than "true" in
                    // any case gives false, not defaultValue. Values of other types return
                    // defaultValue.
                    valueBool = Boolean.valueOf( ( (String) valueObj ) )
                            .booleanValue();
                }
            }
        }
        else
        {
            if( Log.logger.isLoggable( Level.WARNING ) )
            {
                Log.logger.logp( Level.WARNING,
                        UIFacesUtils.class.getName(), methodName,
                        "************* UI Component or attribute null" );
            }
        }
        return valueBool;
    }
 
    public static String getStringValueBinding( UIComponent component,
                                                 String attribute,
                                                 String defaultVal)
    {
        // Only a value binding is consulted, never a static attribute. component must be non-null.
        // A bound value that is not a String throws ClassCastException. An empty string is
        // returned as is.
        ValueBinding vb = component.getValueBinding( attribute );
        String value = null;
        
        if ( vb != null )
        {
          value = (String) vb.getValue( FacesContext.getCurrentInstance() );
        }
        
        if ( value == null )
        {
          value = defaultVal;
        }
        
        return value;
    }
    
    public static boolean getBooleanValueBinding( UIComponent component,
                                                 String attribute,
                                                 boolean defaultValue)
    {
        ValueBinding vb = component.getValueBinding( attribute );
        if ( vb != null )
        {
          Object value = vb.getValue( FacesContext.getCurrentInstance() );
          if ( value != null )
          {
            if( value instanceof Boolean )
              return ((Boolean) value).booleanValue();
            else
            if( value instanceof String )
              return Boolean.valueOf((String)value).booleanValue();
          }
        }
        return defaultValue;
    } 
    
    public static int getIntegerValueBinding( UIComponent component,
                                                 String attribute,
                                                 int defaultValue)
    {
        ValueBinding vb = component.getValueBinding( attribute );
        if ( vb != null )
        {
          Object value = vb.getValue( FacesContext.getCurrentInstance() );
          if ( value != null )
          {
            // Only exactly Integer or String values are used. A Long, for example, returns
            // defaultValue. A String that is not a number throws NumberFormatException.
            if( value instanceof Integer )
              return ((Integer) value).intValue();
            else
            if( value instanceof String )
              return Integer.valueOf((String)value).intValue();
          }
        }
        return defaultValue;
    } 
    
    public static long getLongValueBinding( UIComponent component,
            String attribute,
            long defaultValue)
    {
        ValueBinding vb = component.getValueBinding( attribute );
        if ( vb != null )
        {
          Object value = vb.getValue( FacesContext.getCurrentInstance() );
          if ( value != null )
          {
            // Only exactly Long or String values are used; an Integer returns defaultValue. A
            // non-numeric String throws NumberFormatException.
            if( value instanceof Long )
              return ((Long) value).longValue();
            else
              if( value instanceof String )
                return Long.valueOf((String)value).longValue();
          }
        }
        return defaultValue;
    } 
    
    /**
     * Set a property in the UIComponent attributes map or set the attribute
     * to be a ValueBinding.
     *
     * @param   component the component to get the attribute from.
     * @param   attribute name of the attribute to get.
     * @param   valueObj The value of the attribute. This may be a ValueBinding object.
     */
    public static void setAttribute( UIComponent component,
            String attribute, Object valueObj )
    {
        String methodName = "setAttribute";
        // A null value does nothing, so an existing attribute or binding stays as it is. A
        // ValueBinding goes to setValueBinding, so it is evaluated when read instead of being
        // stored as a fixed value.
        if( valueObj != null )
        {
            // if this is a value binding, set the value binding on the attribute
            if( valueObj instanceof ValueBinding )
            {
                ValueBinding vb = (ValueBinding) valueObj;
                component.setValueBinding( attribute, vb );
            }
            else
            {
                // otherwise set the static value in the attrbute map.
                if( component != null && attribute != null )
                {
                    component.getAttributes().put( attribute, valueObj );
                }
                else
                {
                    if( Log.logger.isLoggable( Level.WARNING ) )
                    {
                        Log.logger.logp( Level.WARNING,
                                UIFacesUtils.class.getName(), methodName,
                                 "************* UI Component or attribute null" );
                    }
                }
            }
        }
    }

    /**
     * 'Get' an attribute for Session scope.  The session is accessed
     * reflectively through the external context.
     *
     * @param parm Object
     * @return Object
     */
    public static Object getSessionAttribute( String parm )
    {
        FacesContext context = FacesContext.getCurrentInstance();
        return getSessionAttribute( context, parm );
    }

    /**
     * 'Get' an attribute for Session scope.  The session is accessed
     * reflectively through the external context.
     *
     * @param parm Object
     * @param context FacesContext
     * @return Object
     */
    public static Object getSessionAttribute(FacesContext context,
            String parm )
    {
        String methodName = "getSessionAttribute";

        // getSession(true) creates a session if none exists. The session comes back as Object, so
        // its attribute methods are looked up by reflection rather than through a cast.
        Object sessionObject = context.getExternalContext().getSession( true );
        Object result = null;
        try
        {
            Method method = sessionObject.getClass().getMethod( "getAttribute",
                    new Class[]
                    { String.class } );

            result = method.invoke( sessionObject,
                    new Object[]
                    { parm } );
        }
        catch( Exception e )
        {
            if( Log.logger.isLoggable( Level.SEVERE ) )
            {
                Log.logger.logp( Level.SEVERE, UIFacesUtils.class.getName(),
                        methodName, "problem getting session attribute", e );
            }

        }
        return result;
    }

    /**
     * 'Set' an attribute for Session scope.  The session is accessed
     * reflectively through the external context.
     *
     * @param parm Object
     * @param value Object
     */
    public static void setSessionAttribute( String parm, Object value )
    {
        FacesContext context = FacesContext.getCurrentInstance();
        setSessionAttribute( context, parm, value );
    }

    /**
     * 'Set' an attribute for Session scope.  The session is accessed
     * reflectively through the external context.
     *
     * @param parm Object
     * @param value Object
     * @param context FacesContext
     */
    public static void setSessionAttribute( FacesContext context,
            String parm, Object value )
    {
        String methodName = "setSessionAttribute";

        Object sessionObject = context.getExternalContext().getSession( true );

        try
        {
            Method method =
                    sessionObject.getClass().getMethod( "setAttribute",
                            new Class[]
                            { String.class, Object.class } );
            method.invoke( sessionObject, new Object[]
            { parm, value } );
        }
        catch( Exception e )
        {
            if( Log.logger.isLoggable( Level.SEVERE ) )
            {
                Log.logger.logp( Level.SEVERE, UIFacesUtils.class.getName(),
                        methodName, "problem setting session attribute", e );
            }

        }
    }
    
    public static void removeSessionAttribute( String parm )
    {
        FacesContext context = FacesContext.getCurrentInstance();
        removeSessionAttribute( context, parm );
    }
    
    public static void removeSessionAttribute( FacesContext context, String parm )
    {
        String methodName = "removeSessionAttribute";

        Object sessionObject = context.getExternalContext().getSession( true );

        try
        {
            Method method =
                    sessionObject.getClass().getMethod( "removeAttribute",
                            new Class[]
                            { String.class } );
            method.invoke( sessionObject, new Object[]
            { parm } );
        }
        catch( Exception e )
        {
            if( Log.logger.isLoggable( Level.SEVERE ) )
            {
                Log.logger.logp( Level.SEVERE, UIFacesUtils.class.getName(),
                        methodName, "problem removing session attribute", e );
            }

        }
    }
    
    /**
     * Construct a unique ID based on the ID of the parent.  The parent
     * ID may just be unique within the view tree.  But we want the child
     * ID unique within the view.
     *
     * @param component    The parent component.
     * @param childId   Name of the child.
     * @return String Unique ID for the child of the parent.
     */
    public static String constructIdForChild( UIComponent component, String childId )
    {
        return constructIdForChild(component.getId(), childId);
    }   
    
    public static String constructIdForChild(String baseId, int index) 
    {
    	return constructIdForChild(baseId, String.valueOf(index));
    }

    public static String constructIdForChild(String baseId, String childId) 
    {
    	StringBuilder builder = new StringBuilder();
    	// For example, ("panel", "refreshRequest") gives "panel_refreshRequest", and ("row", 3)
    	// gives "row_3". A null baseId is appended as "null".
    	builder.append(baseId).append(VARIABLE_NAME_WORD_SEPARATOR_CHAR).append(childId);
        return UIFacesUtils.makeVariableName(builder.toString());
    }    
    
    /**
     * Combine IDs with the naming container separator ':' to create a JSF client ID.
     *
     * @param ids	id's to combine.
     * @return String    The JSF ID.
     */
    public static String combineJSFIDs( String... ids)
    {
    	StringBuilder combination = new StringBuilder();
    	int index = 0;
    	// For example, ("form", "panel", "btn") gives "form:panel:btn". A single id comes back
    	// unchanged, and no ids give "".
    	for (String id : ids) {
    		combination.append(id);
    		if (index < ids.length - 1) combination.append(':');
    		index++;
    	}
        return combination.toString();
    }
    
    /**
     * Create a prepended ID which can be used as part of javascript function
     * name. This will then make each function name unique for a page.
     *
     * @param context
     * @return String    The JSF ID.
     */
    public static String getJSNameSpacePrefix( FacesContext context)
    {
        UIComponent viewRoot = context.getViewRoot();
        
        // For example, a view root client id of "a:b" gives "a_b". A view root must exist.
        String value = viewRoot.getClientId( context).replace(':', VARIABLE_NAME_WORD_SEPARATOR_CHAR);
        
        return value;
    }
    
    /**
     * Create a prepended prefix to a javascript function which can be used
     * to make it unique for a page.
     *
     * @param functionSignature The name of the function to prefix, including parens.
     * @return String    The new javascript function name.
     */
    public static String getJSNameSpacedValue( String functionSignature)
    {
        return getJSNameSpacedValue( getJSNameSpacePrefix( FacesContext.getCurrentInstance()), functionSignature);
    }
    
    /**
     * Create a prepended prefix to a javascript function which can be used
     * to make it unique for a page.
     *
     * @param functionSignature The name of the function to prefix, including parens.
     * @return String    The new javascript function name.
     */
    public static String getJSNameSpacedValue( FacesContext context, String functionSignature)
    {
        return getJSNameSpacedValue( getJSNameSpacePrefix( context), functionSignature);
    }
    
    /**
     * Create a prepended prefix to a javascript function which can be used
     * to make it unique for a page.
     *
     * @param jsNameSpace A namespace prefix for the function.
     * @param functionSignature The name of the function to prefix.
     * @return String    The new javascript function name.
     */
    public static String getJSNameSpacedValue( String jsNameSpace, String functionSignature)
    {
        return makeVariableName( jsNameSpace) + functionSignature;
    }
    
    /**
     * Function to make a string into a valid variable name by replacing every
     * character that is not a letter or digit with '_'.
     */
    public static String makeVariableName(String sString)
    {
      return makeVariableName( "", sString);
    }
    
    /**
     * Function to make a string into a valid variable name by replacing every
     * character that is not a letter or digit with '_'.
     *
     * @param prefix A value to prepend to the generated variable name.
     * @return String    The new javascript function name.
     */
    public static String makeVariableName( String prefix, String sString)
    {
      // A null string returns null without the prefix. An empty string returns just the prefix.
      if ( sString == null )
      {
        return sString;
      }
      
      StringBuilder sBuffer = new StringBuilder( sString );

      char ch;
      int i = 0;
      int j = 0;
      for ( i = 0, j = sBuffer.length(); i < j; i++ )
      {
        ch = sBuffer.charAt( i );
        // isLetterOrDigit accepts any Unicode letter, not only ASCII. The length never changes.
        // For example, "form1:panel-2" gives "form1_panel_2".
        if ( !Character.isLetterOrDigit( ch))
        {
          sBuffer.setCharAt( i, VARIABLE_NAME_WORD_SEPARATOR_CHAR);
        }
      }
      
      return prefix + sBuffer.toString();
    }
    
    /**
     * Checks whether the specified string contains any
     * characters that Character.isSpaceChar considers
     * space characters.
     *
     * @param sString The string to check.
     * @return true if the string contains white space; false, otherwise.
     */
    public static boolean containsWhiteSpace(String sString)
    {
        // intially set the result to false
        boolean result = false;
        
        for( int i = 0; i < sString.length(); i++ )
        {
            // get each character, one at a time
            char ch = sString.charAt( i );
            
            // if the character is white space, set the result to true, break
            // out of loop and return result
            if( Character.isSpaceChar( ch ) )
            {
                // character is white space, done.
                result = true;
                break;
            }
        }
            
        // return result
        return result;
    }
    
    /**
     * Set Javascript to be run that will toggle whether a button is
     * enabled.
     * 
     * @param buttonClientId	-	client ID of button. If button not actually on page the
     * 								script will just ignore.
     * @param enabled				<code>true</code> to enable, <code>false</code> to disable.  
     * @return String   The javascript statement.
     */
    public static String getJSForButtonEnablement(String buttonClientId, boolean enabled)
    {
    	StringBuilder script = new StringBuilder();
        // For example, ("f:ok", false) gives: setButtonEnabled('f:ok', false); followed by a
        // newline.
        script.append("setButtonEnabled('").append(buttonClientId)
        	.append("', ").append(enabled).append(");\n");
        
        return script.toString();
    }
    
    public static boolean isLocaleBidi( Locale locale )
    {
        boolean bBidi = false;
        if( locale != null )
        {
            String sUserLanguage = locale.getLanguage();
            
            // Both "iw" and "he" are checked because Locale may report Hebrew under either code.
            if((sUserLanguage != null ) && ( sUserLanguage.startsWith( "iw" ) 
                    || sUserLanguage.startsWith( "ar") || sUserLanguage.startsWith( "he" ) ))
            {
                bBidi = true;
            }
        }
            
        return bBidi;
    }
    
    /**
     * Utility for creating a modal panel dialog with common attributes
     * set.
     * 
     * @param id	-	The id for the panel dialog.
     * @param title	-	The title to show for the panel dialog.
     * @return	A new {@link HtmlPanelDialog}.
     */
	public static HtmlPanelDialog createModalPanelDialog(String id, Object title)
	{
		return createModalPanelDialog( id, title, null );
	}

    /**
     *  Function To create the modal panel dialog for processing
     *  
     * @param id
     * @param title
     * @param initiallyShow
     * @return HtmlPanelDialog
     */
    public static HtmlPanelDialog createModalPanelDialog(String id, Object title, Object initiallyShow)
    {
    	HtmlPanelDialog modalDialog = new HtmlPanelDialog();
    	modalDialog.setId(id);
    	modalDialog.setType("modal");
    	// A null initiallyShow or title leaves that attribute unset, because setAttribute ignores
    	// null. A ValueBinding is bound rather than stored.
    	setAttribute(modalDialog, "initiallyShow", initiallyShow);
		modalDialog.setAlign("center");
		modalDialog.setValign("middle");
		modalDialog.setStyleClass("panelDialog");
		modalDialog.setShowTitleBar(true);
		modalDialog.setShowTitleCloseButton(false);
		setAttribute(modalDialog, "title", title);
		modalDialog.setMovable(true);
		modalDialog.getAttributes().put("noKeybindings", true);
    	return modalDialog;
    }
	
	/**
	 * Create an inputHidden with the specified id.
	 * @param id	-	Id of new inputHidden.
	 * @param valueChangedListener	-	Listener
	 * 									on when inputHidden value is changed.
	 * 									Will not be invoked if <code>null</code>. 
	 * @return	Created inputHidden.
	 */
	public static HtmlInputHidden createInputHidden(String id, MethodBinding valueChangedListener)
	{
		HtmlInputHidden inputText = new HtmlInputHidden();
		inputText.setId(id);
		//to refresh client side value then the refresh base will need to setup a refresh
		//marker and clear the value in the Input Hidden.
		inputText.setValue("");
		
		if (valueChangedListener != null)
		{				
			inputText.setValueChangeListener(valueChangedListener);
		}

		//immediate true needed since indirectly setting value, and want all other re-render of the ajax requests
		//to process.
		inputText.setImmediate(true);
		return inputText;
	}
	
	public static UIComponent createHiddenSubmitButton(String id)
	{
		return createHiddenSubmitButton(id, false);
	}
	
	public static UIComponent createHiddenSubmitButton(String id, boolean isImmediate)
	{
		HtmlCommandExButton submitButton = new HtmlCommandExButton();
        submitButton.setId(id);
        submitButton.setType("submit");
        // The label equals the id. The button is hidden by style only, so it is still rendered and
        // can still submit.
        submitButton.setValue(id);
        submitButton.setImmediate(isImmediate);
        submitButton.setStyle(HIDDEN_STYLE_ATTRIBUTE);
        return submitButton;   
	}
	
	
	public static void addAjaxRefreshRequest(FacesContext context,
												UIPanel panel, String params)
	{
		addAjaxRefreshRequest( context, panel, params, null );
	}

	
	
	public static void addAjaxRefreshRequest(FacesContext context,
		UIPanel panel, String params, MethodBinding hiddenFieldValueChangedListener)
	{
		String onStart = getDefaultAjaxRefreshSubmitOnStart();
		String onComplete = getDefaultAjaxRefreshSubmitOnComplete();

		addAjaxRefreshRequest(context, panel, params, onStart,
			onComplete, hiddenFieldValueChangedListener);
	}
	
	public static void addAjaxRefreshRequest(FacesContext context,
												UIPanel panel, String params, 
												String onStart, String onComplete) 
	{
		addAjaxRefreshRequest(context, panel, params, onStart, 
								onComplete, null);
	}

	public static void addAjaxRefreshRequest(FacesContext context,
			UIPanel panel, String params, 
			String onStart, String onComplete,
			MethodBinding hiddenFieldValueChangedListener)
	{
		//add request component to perform refresh, and supply default handlers
		HtmlAjaxRefreshRequest refreshRequest = new HtmlAjaxRefreshRequest();
		// The id is derived from the panel id alone, so calling this twice on one panel adds two
		// children with the same id.
		refreshRequest.setId(UIFacesUtils.constructIdForChild(panel.getId(), "refreshRequest"));
		refreshRequest.setOnerror(getDefaultAjaxRefreshSubmitOnError()); 
		refreshRequest.setOnstart(onStart);
		refreshRequest.setOncomplete(onComplete); 
		refreshRequest.setTitle(UtilMessages.getString("WORKING")); 
	
		if (params != null)
		{
			refreshRequest.setParams(params);
		}
			
		//add the request to the panel
		panel.getChildren().add(refreshRequest);
	}

	
	public static void addAjaxRefreshSubmit(FacesContext context,
			UIPanel panel) 
	{
		addAjaxRefreshSubmit( context, panel, null );
	}
	
	
	public static void addAjaxRefreshSubmit(FacesContext context,
			UIPanel panel, MethodBinding hiddenFieldValueChangedListener) 
	{
		String onStart = getDefaultAjaxRefreshSubmitOnStart();
		String onComplete = getDefaultAjaxRefreshSubmitOnComplete();
		
		addAjaxRefreshSubmit(context, panel, onStart, 
								onComplete, hiddenFieldValueChangedListener);
	}
	
	public static void addAjaxRefreshSubmit(FacesContext context,
												UIPanel panel, String onStart, String onComplete)
	{
		addAjaxRefreshSubmit(context, panel, onStart, onComplete, null);
	}
	
	public static void addAjaxRefreshSubmit(FacesContext context,
			UIPanel panel, String onStart, String onComplete,
			MethodBinding hiddenFieldValueChangedListener) 
	{
		HtmlAjaxRefreshSubmit refreshSubmit = new HtmlAjaxRefreshSubmit();
		refreshSubmit.setId(UIFacesUtils.constructIdForChild(panel.getId(), "refreshSubmit"));
		refreshSubmit.setOnerror(getDefaultAjaxRefreshSubmitOnError()); 
		refreshSubmit.setOnstart(onStart);
		refreshSubmit.setOncomplete(onComplete); 
		refreshSubmit.setTitle(UtilMessages.getString("WORKING")); 
		
		//add the submit component to the panel
		panel.getChildren().add(refreshSubmit);
		
		if (hiddenFieldValueChangedListener != null)
		{
			// The hidden field and hidden button exist only when a listener is given, and they
			// come after the refresh submit in child order. Their ids come from the panel id, so a
			// second call on the same panel repeats them.
			HtmlInputHidden inputText = createInputHidden(UIFacesUtils.constructIdForChild(panel, AJAX_HIDDEN_FIELD_ID), hiddenFieldValueChangedListener);
			//add hidden field after the refresh submit component
			panel.getChildren().add(inputText);
				
			//add a hidden submit button after the hidden field
			UIComponent submitButton = UIFacesUtils.createHiddenSubmitButton(UIFacesUtils.constructIdForChild(panel, AJAX_SUBMIT_BUTTON_ID));
			panel.getChildren().add(submitButton);
		}
	}
	
	/**
	 *  Get the first HtmlAjaxRefreshRequest child of the panel.
	 * @param panel The container panel
	 * @return HtmlAjaxRefreshRequest, or null if there is none
	 */
	public static HtmlAjaxRefreshRequest getAjaxRefreshRequest(UIPanel panel)
	{
		List children = panel.getChildren();
		Iterator it = children.iterator();
		// Only direct children are searched. The first match in child order wins.
		while (it.hasNext())
		{
			UIComponent child = (UIComponent) it.next();
			if (child instanceof HtmlAjaxRefreshRequest)
			{
				//we found the request component
				return (HtmlAjaxRefreshRequest) child;
			}
		}
		return null;
	}
	
	
	public static String getDefaultAjaxRefreshSubmitOnStart()
	{
		return "waitState(true);";
	}
	
	
	public static String getDefaultAjaxRefreshSubmitOnComplete()
	{
		return "defaultAjaxOnComplete();";
	}
	
	
	public static String getDefaultAjaxRefreshSubmitOnError()
	{
		return "return doError(this, event);";
	}
	
	
	/**
	 *  Get the client ID for the submit button used as part of the AJAX 
	 *  component rendering.
	 * @param context The FacesContext object
	 * @param ajaxContainer The UIPanel object that represents the AJAX container
	 * @return String object representing the ID of the submit button
	 */
	public static String getAjaxSubmitButtonClientID(FacesContext context, UIPanel ajaxContainer)
	{
		return getAjaxSubmitButtonClientID(ajaxContainer.getClientId(context), ajaxContainer.getId());
	}
	
    
        /**
	 *  Get the client ID for the submit button used as part of the AJAX 
	 *  component rendering.
	 * @param ajaxContainerClientId The HTML id of the ajax container that contains the submit button
	 * @param ajaxContainerId The ID for the JSF ajax container
	 * @return String object representing the ID of the submit button
	 */
	public static String getAjaxSubmitButtonClientID(String ajaxContainerClientId, String ajaxContainerId)
	{
		// This must match the id given in addAjaxRefreshSubmit, which is the panel id plus
		// "_AjaxSubmitButton". For example, client id "form1:panelA" and id "panelA" give
		// "form1:panelA:panelA_AjaxSubmitButton".
		return combineJSFIDs(ajaxContainerClientId, getAjaxSubmitButtonID(ajaxContainerId));
	}
    
    
    /**
     *  Get the ID for the submit button used in conjunction with the ajax container.
     * @param ajaxContainerId The ID for the Ajax container containing the submit button
     * @return String object representing the ID of the submit button
     */
    public static String getAjaxSubmitButtonID(String ajaxContainerId)
    {
        return constructIdForChild(ajaxContainerId, AJAX_SUBMIT_BUTTON_ID);        
    }
	
	
	/**
	 * Get the client ID for the input hidden field used as part of the AJAX 
	 * component rendering.
	 * @param context The FacesContext object
	 * @param ajaxContainer The UIPanel object that represents the AJAX container
	 * @return String object representing the ID of the input hidden field
	 */
	public static String getAjaxHiddenFieldClientID(FacesContext context, UIPanel ajaxContainer)
	{
	    // This id scheme must match createInputHidden's id in addAjaxRefreshSubmit. For example,
	    // container client id "form1:panelA" gives "form1:panelA:panelA_AjaxHiddenField".
	    return combineJSFIDs(ajaxContainer.getClientId(context), constructIdForChild(ajaxContainer, AJAX_HIDDEN_FIELD_ID));
	}
	
	public static void addAjaxBehavior(FacesContext context,
			UIComponent parentComponent, UIPanel ajaxContainer, Object onActionFunction, Object includeAjax)
	{
		addAjaxBehavior(context, parentComponent, null, ajaxContainer, onActionFunction, includeAjax);
	}
	
	/**
	 * Encapsulate creation of a HtmlBehavior which does a request submit
	 * using the ajax refresh. Adds behavior to the parentComponent
	 * @param context The FacesContext object
	 * @param parentComponent The UIComponent which represents the parent container for this behavior
	 * @param targetComponent The UIComponent which represents the target for this ajax action
	 * @param ajaxContainer The UIPanel object that represents the AJAX container
	 * @param onActionFunction The method to binding to use for the default action
	 * @param includeAjax Object representing the aggregate value binding expression or boolean of whether we should include Ajax and force request
	 */
	public static void addAjaxBehavior(FacesContext context,
			UIComponent parentComponent, UIComponent targetComponent, UIPanel ajaxContainer, Object onActionFunction, Object includeAjax)
	{
		addAjaxBehavior(context, parentComponent, targetComponent, ajaxContainer, "onclick", onActionFunction, includeAjax);
	}    
	
	/**
	 * Encapsulate creation of a HtmlBehavior which does a request submit
	 * using the ajax refresh. Adds behavior to the parentComponent
	 * @param context The FacesContext object
	 * @param parentComponent The UIComponent which represents the parent container for this behavior
	 * @param targetComponent The UIComponent which represents the target for this ajax action
	 * @param ajaxContainer The UIPanel object that represents the AJAX container
	 * @param event Javascript event to hook
	 * @param onActionFunction The method to binding to use for the default action
	 * @param includeAjax Object representing the aggregate value binding expression or boolean of whether we should include Ajax and force request
	 */
	public static void addAjaxBehavior(FacesContext context,
			UIComponent parentComponent, UIComponent targetComponent, UIPanel ajaxContainer, String event, Object onActionFunction, Object includeAjax)
	{
		String targetId = null;
		if (targetComponent != null)
		{
			targetId = targetComponent.getId();
		}

		//for a command button we use the button itself as the submit button,
		//otherwise the container's hidden submit button
		String targetButtonClientId = getAjaxSubmitButtonClientID(context, ajaxContainer);
		if (parentComponent instanceof HtmlCommandExButton)
			targetButtonClientId = parentComponent.getClientId(context);			

		addAjaxBehavior(parentComponent, event, targetId, onActionFunction, includeAjax, ajaxContainer.getId(), targetButtonClientId);	
	}
	
	/**
	 * Encapsulate creation of a HtmlBehavior which does a request submit
	 * using the ajax refresh. Adds behavior to the component
	 * @param component The UIComponent which represents the parent container for this behavior
	 * @param event The event to bind to
	 * @param target Object representing the ID of the target component which is refresh
	 * @param onActionFunction The method to binding to use for the default action
	 * @param includeAjax Object representing the aggregate value binding expression or boolean of whether we should include Ajax and force request
	 * @param targetAction The ID of the Ajax container that is being refresh
	 * @param submitButtonClientId The ID of the client submit button component being used to setup the action
	 */
	public static void addAjaxBehavior(UIComponent component, String event, Object target, Object onActionFunction, 
                        Object includeAjax, String targetAction, String submitButtonClientId)
	{
		ValueBinding behaviorActionValueBinding = null;
		Object rendered = null;
		// Both are ValueBinding objects, so addBehavior stores them as bindings rather than fixed
		// values. They are evaluated each time the behavior reads them.
		behaviorActionValueBinding = new UIFacesUtilsBehaviorActionValueBinding(includeAjax);
			
		ValueBinding targetActionValueBinding = new UIFacesUtilsTargetActionValueBinding(includeAjax, 
                        targetAction, submitButtonClientId);
		
		//if a command button, the behavior is rendered according to includeAjax
		if (component instanceof HtmlCommandExButton)
		{
			rendered = includeAjax;
		}

		addBehavior(component, event, behaviorActionValueBinding, onActionFunction, target, targetActionValueBinding, rendered);
	}	

	/**
	 * Encapsulate creation of a HtmlBehavior. Adds behavior to the component
	 * @param component The UIComponent which represents the parent container for this behavior
	 * @param behaviorAction The action to use for the render behavior
	 * @param onActionFunction The method to binding to use for the default action
	 * @param target Object representing the ID of the target component 
	 * @param targetAction The ID of the Ajax container that is being refresh
	*/
	public static void addBehavior(UIComponent component,
								Object behaviorAction, Object onActionFunction, Object target, Object targetAction)
	{
		addBehavior( component, behaviorAction, onActionFunction, target, targetAction, null );
	}
	
	/**
	 * Encapsulate creation of a HtmlBehavior. Adds behavior to the component
	 * @param component The UIComponent which represents the parent container for this behavior
	 * @param behaviorAction The action to use for the render behavior
	 * @param onActionFunction The method to binding to use for the default action
	 * @param target Object representing the ID of the target component 
	 * @param targetAction The ID of the Ajax container that is being refresh
	 * @param rendered Object representing a value binding to mark the conditions under which the behavior is  rendered
	*/
	public static void addBehavior(UIComponent component,
								Object behaviorAction, Object onActionFunction, Object target, Object targetAction, Object rendered)
	{
		addBehavior( component, "onclick", behaviorAction, onActionFunction, target, targetAction, rendered );
	}
        
        
        /**
         * Creates a behavior action
         * @param component The parent component
         * @param event The event to bind behavior to
         * @param behaviorAction The behavior action
         * @param onActionFunction The action to use for the render behavior
         * @param target Object representing the ID of the target component 
         * @param targetAction The ID of the Ajax container that is being refresh
         * @param rendered Object representing a value binding to mark the conditions under which the behavior is  rendered
         */
        public static void addBehavior(UIComponent component, String event,
								Object behaviorAction, Object onActionFunction, Object target, Object targetAction, Object rendered)
	{
		HtmlBehavior behavior = new HtmlBehavior();
		StringBuilder behaviorId = new StringBuilder("ajaxBehavior");
		//append in a target if we have it
		if (target instanceof String) behaviorId.append(UIFacesUtils.VARIABLE_NAME_WORD_SEPARATOR_CHAR).append(UIFacesUtils.makeVariableName((String) target));
		behavior.setId(UIFacesUtils.constructIdForChild(component, behaviorId.toString()));
		behavior.setEvent(event);				
		// A null argument leaves the attribute unset, because setAttribute ignores null. A
		// ValueBinding is bound and evaluated when the attribute is read.
		setAttribute(behavior, "onActionFunction", onActionFunction);
		setAttribute(behavior, "behaviorAction", behaviorAction);
		setAttribute(behavior, "target", target);
		setAttribute(behavior, "targetAction", targetAction);
		setAttribute(behavior, "rendered", rendered);
		component.getChildren().add(behavior);		
	}	

//	Utility methods for performing conditional ajax refresh
	
    public static HtmlCommandExButton createAjaxifiedButton(FacesContext context, String id,
            UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax) 
    {
        return createAjaxifiedButton(context, id, ajaxContainer, title, actionListener, includeAjax, false);
    }
/**
 *  Function To create the ajaxified button
 * @param context
 * @param id
 * @param ajaxContainer
 * @param title
 * @param actionListener
 * @param includeAjax
 * @param isDefaultAction
 * @return
 */
    public static HtmlCommandExButton createAjaxifiedButton(FacesContext context, String id,
    			      UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax, boolean isDefaultAction)
	{
    	// This builds a button with no parent, which is not hidden and has no onActionFunction.
    	return addAjaxifiedButton(context, id, null, ajaxContainer, title, actionListener, includeAjax, false, isDefaultAction);
	}
    
    /**
     * Method called to create an Ajaxified EXi Button
     * @param context
     * @param id
     * @param ajaxContainer
     * @param title
     * @param actionListener
     * @param includeAjax
     * @return
     */
        public static HtmlCommandExiButton createAjaxifiedButtonExi(FacesContext context, String id,
                UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax) 
        {
            return createAjaxifiedButtonExi(context, id, ajaxContainer, title, actionListener, includeAjax, false);
        }
    
    
    /**
     * Method called to create an Ajaxified EXi Button
     * @param context
     * @param id
     * @param ajaxContainer
     * @param title
     * @param actionListener
     * @param includeAjax
     * @param isDefaultAction
     * @return
     */
        public static HtmlCommandExiButton createAjaxifiedButtonExi(FacesContext context, String id,
                        UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax, boolean isDefaultAction)
	{
            return addAjaxifiedButtonExi(context, id, null, ajaxContainer, title, actionListener, includeAjax, false, isDefaultAction);
	}
    
    
    
    /**
     * Method to add an Ajaxified EXi button that will cause a postback.
     * @param context
     * @param id
     * @param parentComponent
     * @param ajaxContainer
     * @param title
     * @param actionListener
     * @param includeAjax
     * @param hidden
     * @param isDefaultAction
     * @return HtmlCommandExiButton
     */

    public static HtmlCommandExiButton addAjaxifiedButtonExi(FacesContext context, String id,
									UIComponent parentComponent, UIPanel ajaxContainer, Object title, 
									MethodBinding actionListener, Object includeAjax, boolean hidden, 
									boolean isDefaultAction) 
	{
    	return addAjaxifiedButtonExi(context, id, parentComponent, ajaxContainer, title, actionListener, includeAjax, hidden, isDefaultAction, null);    	
	}
    
    /**
     * Method to add an Ajaxified EXi Button that will post back. The specified function
	 * is used as the behavior's onActionFunction
     * @param context
     * @param id
     * @param parentComponent
     * @param ajaxContainer
     * @param title
     * @param actionListener
     * @param includeAjax
     * @param hidden
     * @param isDefaultAction
     * @param onActionFunction
     * @return HtmlCommandExiButton
     */
    public static HtmlCommandExiButton addAjaxifiedButtonExi(FacesContext context, String id,
				UIComponent parentComponent, UIPanel ajaxContainer, Object title, MethodBinding actionListener,
				Object includeAjax, boolean hidden, boolean isDefaultAction, String onActionFunction) 
	{
        HtmlCommandExiButton button = new HtmlCommandExiButton();
        button.setId(id);
        button.setType("submit");
        button.setStyleClass("commandButton");
        setAttribute(button, "value", title);
        
        if (hidden)
        {
        	button.setStyle(HIDDEN_STYLE_ATTRIBUTE);
        }
        
        button.setActionListener(actionListener);
        
        // The button is attached before addAjaxBehavior, which reads the client id of a command
        // button. The client id depends on the button's position in the tree.
        if (parentComponent != null) parentComponent.getChildren().add(button);
        
      	//add behavior to refresh the ajax container when the button is clicked
		addAjaxBehavior(context, button, ajaxContainer, onActionFunction, includeAjax);
    
		if (isDefaultAction)
        {
            //add a component marking this button as the default action of the ajax container
            UIDefaultAction defaultAction = new UIDefaultAction(ajaxContainer.getClientId(context));
            defaultAction.setId(UIFacesUtils.constructIdForChild(button, "defaultAction"));
            button.getChildren().add(defaultAction);
        }
        
        return button;        
    }
    /**
     * Create an ajaxified button, not attached to a parent, whose behavior uses the given onActionFunction.
     * @param context
     * @param id
     * @param ajaxContainer
     * @param title
     * @param actionListener
     * @param includeAjax
     * @param isDefaultAction
     * @param onActionFunction
     * @return HtmlCommandExButton
     */
    public static HtmlCommandExButton createAjaxifiedButton(FacesContext context, String id,
			UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax,
			boolean isDefaultAction, String onActionFunction) {
    
    	return addAjaxifiedButton(context, id, null, ajaxContainer, title, actionListener, includeAjax, false, isDefaultAction, onActionFunction);
    }

	/**
	 * Method to add a visible Ajaxified button to the parent component.
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param ajaxContainer
	 * @param title
	 * @param actionListener
	 * @param includeAjax
	 * @return
	 */
	public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id,
									UIComponent parentComponent, UIPanel ajaxContainer, Object title, 
									MethodBinding actionListener, Object includeAjax) 
	{
		return addAjaxifiedButton(context, id, parentComponent, ajaxContainer, title, actionListener, includeAjax, false);
	}
	
	/**
	 * Method to add an Ajaxified button to the parent component.
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param ajaxContainer
	 * @param title
	 * @param actionListener
	 * @param includeAjax
	 * @param hidden
	 * @return
	 */
	public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id,
									UIComponent parentComponent, UIPanel ajaxContainer, Object title, 
									MethodBinding actionListener, Object includeAjax, boolean hidden) 
	{
		return addAjaxifiedButton(context, id, parentComponent, ajaxContainer, title, actionListener, includeAjax, hidden, false);
	}

	/**
	 * Method to add an Ajaxified button to the parent component.
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param ajaxContainer
	 * @param title
	 * @param actionListener
	 * @param includeAjax
	 * @param hidden
	 * @param isDefaultAction
	 * @return
	 */
    public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id,
									UIComponent parentComponent, UIPanel ajaxContainer, Object title, 
									MethodBinding actionListener, Object includeAjax, 
									boolean hidden, boolean isDefaultAction) 
	{
		return addAjaxifiedButton(context, id, parentComponent, ajaxContainer, title, actionListener, includeAjax, hidden, isDefaultAction, null);
	}
		
	/**
	 * Method to properly add an Ajaxified button to place parent component.
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param ajaxContainer
	 * @param title
	 * @param actionListener
	 * @param includeAjax
	 * @param hidden
	 * @param isDefaultAction If true then a special component is added that marks
	 * this button as the default action of the ajax container.
	 * @param onActionFunction
	 * @return
	 */
    public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id,
									UIComponent parentComponent, UIPanel ajaxContainer, Object title, MethodBinding actionListener,
									Object includeAjax, boolean hidden, boolean isDefaultAction, String onActionFunction) 
	{
		HtmlCommandExButton button = new HtmlCommandExButton();
		button.setId(id);
		button.setType("submit");
		button.setStyleClass("commandButton");
		setAttribute(button, "value", title);
		
		if (hidden)
		{
			button.setStyle(HIDDEN_STYLE_ATTRIBUTE);
		}
		
		button.setActionListener(actionListener);
		
		// The button is attached before the behavior is added. For a command button,
		// addAjaxBehavior takes the button's own client id, which depends on its naming-container
		// ancestors. With a null parent, that id is computed without any ancestors.
		if (parentComponent != null) parentComponent.getChildren().add(button);
		
      	//add behavior to refresh the ajax container when the button is clicked
		addAjaxBehavior(context, button, ajaxContainer, onActionFunction, includeAjax);
	
		if (isDefaultAction)
		{
			//add a component marking this button as the default action of the ajax container
			UIDefaultAction defaultAction = new UIDefaultAction(ajaxContainer.getClientId(context));
			defaultAction.setId(UIFacesUtils.constructIdForChild(button, "defaultAction"));
			button.getChildren().add(defaultAction);
		}
		
		return button;
	}
	
	public static UIComponent addAjaxifiedLink(FacesContext context, String id,
												UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, MethodBinding actionListener,
												Object includeAjax)
	{
		return addAjaxifiedLink( context, id, parentComponent, ajaxContainer, linkLabel, null, actionListener, includeAjax);
	}

	public static UIComponent addAjaxifiedLink(FacesContext context, String id,
					UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText,
					MethodBinding actionListener, Object includeAjax)
	{
		return addAjaxifiedLink( context, id, parentComponent, ajaxContainer, linkLabel, linkAltText, actionListener, includeAjax, null);
	}

	public static UIComponent addAjaxifiedLink(FacesContext context, String id,
		UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText,
			MethodBinding actionListener, Object includeAjax, Object isImmediate)
	{
		return addAjaxifiedLink( context, id, parentComponent, ajaxContainer, linkLabel, linkAltText, actionListener, includeAjax, isImmediate, null, null, null);
	}

	public static UIComponent addAjaxifiedLink(FacesContext context, String id,
			UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel,
			MethodBinding actionListener, Object includeAjax, Map additionalButtonAttributes)
	{
		return addAjaxifiedLink( context, id, parentComponent, ajaxContainer, linkLabel, null, actionListener, includeAjax, null, additionalButtonAttributes, null, null);
	}

	public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent,
			UIPanel ajaxContainer, Object linkLabel, MethodBinding actionListener, Object includeAjax, String additionalTextStyles)
	{
		return addAjaxifiedLink( context, id, parentComponent, ajaxContainer, linkLabel, null, actionListener, includeAjax, null, null, additionalTextStyles, null);
	}
	
	public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent,
            UIPanel ajaxContainer, Object linkLabel, MethodBinding actionListener, Object includeAjax, String additionalTextStyles, String onMouseOverHiddenText)
	{
		return addAjaxifiedLink( context, id, parentComponent, ajaxContainer, linkLabel, null, actionListener, includeAjax, null, null, additionalTextStyles, onMouseOverHiddenText);
	}

	/**
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param ajaxContainer
	 * @param linkLabel
	 * @param linkAltText
	 * @param actionListener
	 * @param includeAjax
	 * @param isImmediate
	 * @param addtionalButtonAttributes 	 
	 * @param additionalTextStyles styles to add to link text span
	 * @param onMouseOverHiddenText add a hidden set of text into outputLink. 
	 * @return
	 */
	public static UIComponent addAjaxifiedLink(FacesContext context, String id,
			UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText,
					MethodBinding actionListener, Object includeAjax, Object isImmediate, 
					Map addtionalButtonAttributes, String additionalTextStyles, String onMouseOverHiddenText)
	{
		return addAjaxifiedLink(context, id, parentComponent, ajaxContainer, linkLabel, linkAltText,
			actionListener, includeAjax, isImmediate, addtionalButtonAttributes, additionalTextStyles, onMouseOverHiddenText, false);
	}

	public static UIComponent addAjaxifiedLink(String id,
			UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText,
					MethodBinding actionListener, Object includeAjax, Object isImmediate, 
					Map addtionalButtonAttributes, String additionalTextStyles, String onMouseOverHiddenText, String align)
	{
		// A null context is workable here only because overrideButtonBehavior is passed as true.
		// That branch builds the button directly and never reaches the code that computes client
		// ids from the context.
		return addAjaxifiedLink(null, id, parentComponent, ajaxContainer, linkLabel, linkAltText,
			actionListener, includeAjax, isImmediate, addtionalButtonAttributes, additionalTextStyles,
			onMouseOverHiddenText, true, align);
	}

	/**
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param ajaxContainer
	 * @param linkLabel
	 * @param linkAltText
	 * @param actionListener
	 * @param includeAjax
	 * @param isImmediate
	 * @param addtionalButtonAttributes
	 * @param additionalTextStyles
	 * @param onMouseOverHiddenText
	 * @param overrideButtonBehavior <code>true</code> to create a plain hidden submit button
	 * 	instead of an ajaxified one.
	 * @return
	 */
	public static UIComponent addAjaxifiedLink(FacesContext context, String id,
		UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText,
						MethodBinding actionListener, Object includeAjax, Object isImmediate, 
						Map addtionalButtonAttributes, String additionalTextStyles, 
						String onMouseOverHiddenText, boolean overrideButtonBehavior)
	{
		return addAjaxifiedLink(context, id, parentComponent, ajaxContainer, linkLabel, linkAltText,
			actionListener, includeAjax, isImmediate, addtionalButtonAttributes, additionalTextStyles,
			onMouseOverHiddenText, overrideButtonBehavior, "left");
	}
	
	/**
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param ajaxContainer
	 * @param linkLabel
	 * @param linkAltText
	 * @param actionListener
	 * @param includeAjax
	 * @param isImmediate
	 * @param addtionalButtonAttributes
	 * @param additionalTextStyles
	 * @param onMouseOverHiddenText
	 * @param overrideButtonBehavior <code>true</code> to create a plain hidden submit button
	 * 	instead of an ajaxified one.
	 * @param align
	 * @return
	 */
	public static UIComponent addAjaxifiedLink(FacesContext context, String id,
		UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText,
						MethodBinding actionListener, Object includeAjax, Object isImmediate, 
						Map addtionalButtonAttributes, String additionalTextStyles, 
						String onMouseOverHiddenText, boolean overrideButtonBehavior, String align)
	{
		//use a panel box to wrap the link text and button together, so each gets needed attributes 
		HtmlPanelBox panelBox = new HtmlPanelBox();
		// There is no separator here, unlike the other ids. For example, id "del" gives panel
		// "delpanelBox", button "delpanelBox_button", link text "del_ajaxLinkText" and click
		// behavior "del_clickButtonBehavior".
		panelBox.setId(id+"panelBox");
		panelBox.setLayout("lineDirection");
		panelBox.setCellpadding("0");
	    panelBox.setCellspacing("0");
	    panelBox.setAlign(align);
	    
	    // parentComponent must be non-null; the panel box is always attached to it.
	    parentComponent.getChildren().add(panelBox);
		
		HtmlOutputLinkEx outputLink = createOutputLink(id);
		//use own renderer to write the link text structure directly on the page
		outputLink.setRendererType(UIFacesUtilsOutputLinkRenderer.RENDERER_TYPE);
		
		HtmlOutputText linkOutputText = new HtmlOutputText(); 
		linkOutputText.setId(constructIdForChild(outputLink, "ajaxLinkText"));
		setAttribute(linkOutputText, "value", linkLabel);
		setAttribute(outputLink, "title", linkAltText);
		outputLink.getChildren().add(linkOutputText);
		panelBox.getChildren().add(outputLink);
		if( onMouseOverHiddenText != null )
		{
			HtmlOutputLabel hiddenHoverText = new HtmlOutputLabel();
			hiddenHoverText.setId( outputLink.getId() + "_hiddenHoverText");
			hiddenHoverText.setStyle(HIDDEN_STYLE_ATTRIBUTE);
			hiddenHoverText.setValue( onMouseOverHiddenText);
			outputLink.getChildren().add( hiddenHoverText);
		}
		
		HtmlCommandExButton ajaxButton = null;
		
		String buttonId = constructIdForChild(panelBox, "button");

		if (!overrideButtonBehavior)
		{
			//add a hidden ajaxified button to the panel box
			final UIFacesUtilsIncludeAjaxValueBinding includeAjaxValueBinding = new UIFacesUtilsIncludeAjaxValueBinding(includeAjax);
			ajaxButton = addAjaxifiedButton(context, buttonId, panelBox, ajaxContainer, linkLabel, actionListener,
				includeAjaxValueBinding, true);
		}
		else
		{
			ajaxButton = new HtmlCommandExButton();
			ajaxButton.setId(buttonId);
			ajaxButton.setValue(linkLabel);
	        ajaxButton.setType("submit");
	        
			panelBox.getChildren().add( ajaxButton);
			ajaxButton.setActionListener( actionListener);
			ajaxButton.setStyleClass("commandButton");
			ajaxButton.setStyle(HIDDEN_STYLE_ATTRIBUTE);
		}
		
		// A null isImmediate leaves the button's immediate setting as it is. A Boolean goes
		// through the attribute map, and a ValueBinding is bound.
		setAttribute( ajaxButton, "immediate", isImmediate);
		
		if( addtionalButtonAttributes != null )
		{
			// The extra attributes are applied after immediate, so they can override it and
			// anything set earlier. Non-String keys are skipped.
			for( Object attribute : addtionalButtonAttributes.keySet() )
			{
				if( attribute instanceof String )
					setAttribute( ajaxButton, (String)attribute, addtionalButtonAttributes.get( attribute));				
			}
		}
		
		if( additionalTextStyles != null )
		{
			linkOutputText.setStyle( additionalTextStyles);
		}
		
		//clicking the link clicks the hidden button
		HtmlBehavior buttonClickBehavior = new HtmlBehavior();
		buttonClickBehavior.setId(constructIdForChild(outputLink, "clickButtonBehavior"));
		buttonClickBehavior.setEvent("onclick");
		// This is a component id, converted to a client id only when a reusable-behavior script is
		// built. "CLICK;STOP" is one of the onclick actions that script dispatches.
		buttonClickBehavior.setTargetAction(ajaxButton.getId());
		buttonClickBehavior.setBehaviorAction("CLICK;STOP");
		outputLink.getChildren().add(buttonClickBehavior);
        
        return panelBox;
	}
	
	/**
	 * method to create an ajaxifiedLink for use withing an outputText embedded link
	 * @param context
	 * @param id
	 * @param parentComponent
	 * @param preHtmlLinkText
	 * @param preLinkTextStyle
	 * @param postHtmlLinkText
	 * @param postLinkTextStyle
	 * @param ajaxContainer
	 * @param linkLabel
	 * @param linkAltText
	 * @param actionListener
	 * @param includeAjax
	 * @param isImmediate
	 * @param addtionalButtonAttributes
	 * @param linkTextStyle
	 * @param onMouseOverHiddenText
	 * @param overrideButtonBehavior
	 * @param align
	 * @return
	 */
	public static UIComponent addOutputTextEmbeddedAjaxifiedLink(FacesContext context, String id,
			HtmlOutputText parentComponent, 
			String preHtmlLinkText, String preLinkTextStyle, 
			String postHtmlLinkText, String postLinkTextStyle, 
			UIPanel ajaxContainer, Object linkLabel, Object linkAltText,
						MethodBinding actionListener, Object includeAjax, Object isImmediate, 
						Map addtionalButtonAttributes, String linkTextStyle, 
						String onMouseOverHiddenText, boolean overrideButtonBehavior, String align)
	{
		//use a panel box to wrap the link text and button together, so each gets needed attributes 
		HtmlPanelBox panelBox = new HtmlPanelBox();
		panelBox.setId(id+"panelBox");
		panelBox.setLayout("lineDirection");
		panelBox.setCellpadding("0");
	    panelBox.setCellspacing("0");
	    panelBox.setAlign(align);
	    
	    //replace the value of the entity with the post link post html
	    parentComponent.setValue(postHtmlLinkText);
	    //and set the text style to be the post link text style
	    parentComponent.setStyle(postLinkTextStyle);
	    
	    //add panel to parent
	    parentComponent.getChildren().add(panelBox);
	    
	    //add preLinkText
	    HtmlOutputText pre = new HtmlOutputText();
	    // The id is the plain concatenation, for example "del" gives "delpre". It must not clash
	    // with other ids built from the same base.
	    pre.setId(id + "pre");
	    pre.setStyle(preLinkTextStyle);
	    pre.setValue(preHtmlLinkText);
	    panelBox.getChildren().add(pre);
	    
	    //now add link
	    
		HtmlOutputLinkEx outputLink = createOutputLink(id);
		//use own renderer to write the link text structure directly on the page
		outputLink.setRendererType(UIFacesUtilsOutputLinkRenderer.RENDERER_TYPE);
		
		HtmlOutputText linkOutputText = new HtmlOutputText(); 
		linkOutputText.setId(constructIdForChild(outputLink, "ajaxLinkText"));
		setAttribute(linkOutputText, "value", linkLabel);
		setAttribute(outputLink, "title", linkAltText);
		outputLink.getChildren().add(linkOutputText);
		panelBox.getChildren().add(outputLink);
		if( onMouseOverHiddenText != null )
		{
			HtmlOutputLabel hiddenHoverText = new HtmlOutputLabel();
			hiddenHoverText.setId( outputLink.getId() + "_hiddenHoverText");
			hiddenHoverText.setStyle(HIDDEN_STYLE_ATTRIBUTE);
			hiddenHoverText.setValue( onMouseOverHiddenText);
			outputLink.getChildren().add( hiddenHoverText);
		}
		
		HtmlCommandExButton ajaxButton = null;
		
		String buttonId = constructIdForChild(panelBox, "button");

		if (!overrideButtonBehavior)
		{
			//add a hidden ajaxified button to the panel box
			final UIFacesUtilsIncludeAjaxValueBinding includeAjaxValueBinding = new UIFacesUtilsIncludeAjaxValueBinding(includeAjax);
			ajaxButton = addAjaxifiedButton(context, buttonId, panelBox, ajaxContainer, linkLabel, actionListener,
				includeAjaxValueBinding, true);
		}
		else
		{
			ajaxButton = new HtmlCommandExButton();
			ajaxButton.setId(buttonId);
			ajaxButton.setValue(linkLabel);
	        ajaxButton.setType("submit");
	        
			panelBox.getChildren().add( ajaxButton);
			ajaxButton.setActionListener( actionListener);
			ajaxButton.setStyleClass("commandButton");
			ajaxButton.setStyle(HIDDEN_STYLE_ATTRIBUTE);
		}
		
		setAttribute( ajaxButton, "immediate", isImmediate);
		
		if( addtionalButtonAttributes != null )
		{
			for( Object attribute : addtionalButtonAttributes.keySet() )
			{
				if( attribute instanceof String )
					setAttribute( ajaxButton, (String)attribute, addtionalButtonAttributes.get( attribute));				
			}
		}
		
		if( linkTextStyle != null )
		{
			linkOutputText.setStyle( linkTextStyle);
		}
		
		//clicking the link clicks the hidden button
		HtmlBehavior buttonClickBehavior = new HtmlBehavior();
		buttonClickBehavior.setId(constructIdForChild(outputLink, "clickButtonBehavior"));
		buttonClickBehavior.setEvent("onclick");
		buttonClickBehavior.setTargetAction(ajaxButton.getId());
		buttonClickBehavior.setBehaviorAction("CLICK;STOP");
		outputLink.getChildren().add(buttonClickBehavior);
        
        return panelBox;
	}
	
	/**
	 * Get javascript to force an client side refresh of an inputHidden,
	 * so that next Ajax request is sure to have the value posted to server
	 * to update it in the server model.
	 * @param hiddenFieldClientId
	 * The client side ID of the specified inputHidden.
	 * @param newValue
	 * The updated value which inputHidden set to.
	 * @return
	 * String containing the javascript property.
	 */
	public static String getJSUpdateHiddenField(String hiddenFieldClientId, String newValue)
	{
		return getJSUpdateHiddenField(hiddenFieldClientId, newValue, true);
	}
	
	/**
	 * Get javascript to force an client side refresh of an inputHidden,
	 * so that next Ajax request is sure to have the value posted to server
	 * to update it in the server model.
	 * @param hiddenFieldClientId
	 * The client side ID of the specified inputHidden.
	 * @param newValue
	 * The updated value which inputHidden set to.
	 * @param escape
	 * <code>true</code> to wrap newValue in single quotes as a javascript string.
	 * If <code>false</code> newValue will pass into javascript 
	 * as is, so that a javascript variable or expression may be used.
	 * @return
	 * String containing the javascript property.
	 */
	public static String getJSUpdateHiddenField(String hiddenFieldClientId, String newValue, boolean escape)
	{
		if (escape)
		{
			// Only the quotes are added. A value containing an apostrophe should go through
			// escapeJsCharacter first. For example, ("f:hid", "CLICKED") gives:
			// updateInputHidden('f:hid', 'CLICKED');
			newValue = "'" + newValue + "'";
		}
		return "updateInputHidden('" + hiddenFieldClientId 
				+ "', " + newValue + ");";		
	}	
	
    /**
     * Method to create a new outputLink object to be used to contain Ajaxified Panel Box
     * @param id
     * @return HtmlOutputLinkEx
     */
    public static HtmlOutputLinkEx createOutputLink( String id )
    {
        HtmlOutputLinkEx outputLink = new HtmlOutputLinkEx();
        outputLink.setId(id);
        outputLink.setStyleClass("outputLink");
        return outputLink;
    }
    
    /**
     * Method to clear the submitted values of the component tree.
     * @param base The root component object
     * @return <code>null</code>
     */
    public static UIComponent clearSubmittedValues( UIComponent base )
    {
        // Passing false clears every editable holder in the tree and leaves the refresh markers
        // untouched.
        return clearMarkedSubmittedValues(base, false);
    }
    
    /**
     * Find any UIInput components in the component tree that are marked to have
     * their value cleared.
     * @param base The root component object
     * @return <code>null</code>
     */
    public static UIComponent clearMarkedSubmittedValues( UIComponent base)
    {
    	return clearMarkedSubmittedValues( base, Boolean.TRUE);
    }
    
    /**
     * @param base The root component object
     * @param marked <code>true</code> if only the marked UIInput components are to have 
     * their values cleared; the markers are reset.
     * @return <code>null</code>
     */
    private static UIComponent clearMarkedSubmittedValues( UIComponent base, boolean marked)
    {
        // Only the descendants of base are examined, never base itself. Facets are walked as well
        // as children.
        UIComponent kid = null;
        UIComponent result = null;
        Iterator kids = base.getFacetsAndChildren();
        while (kids.hasNext() && (result==null))
        {
            kid = (UIComponent) kids.next();
            //    if we find an editable component then we clear its values
            if (kid instanceof EditableValueHolder)
        	{
            	EditableValueHolder editableValueHolder = (EditableValueHolder)kid;
            	  //    clear the submitted values on the component if marked to refresh.
            	  Boolean clear = Boolean.TRUE;
            	  if (marked)
            		  clear = (Boolean)kid.getAttributes().put(REFRESH_MARKER, Boolean.FALSE);
                if (null != clear && clear)
                {
                	clearSubmittedValue( editableValueHolder);
                }
        	}
            // The recursion also descends into editable holders, so inputs nested inside other
            // inputs are reached. Nothing ever assigns a non-null result, so the whole tree is
            // always visited and the method always returns null.
            result = clearMarkedSubmittedValues(kid, marked);
            if (result != null)
            {
                break;
            }
        }
        return result;
    }
	    
    /**
     * Mark the input so that clearMarkedSubmittedValues clears its values.
     * @param input the input whose 'refresh marker' we want to set
     */
    public static void setRefreshMarker( UIInput input)
    {
    	input.getAttributes().put(REFRESH_MARKER, Boolean.TRUE);
    }
    
    /**
     * Clear the local, submitted and model values for the specified EditableValueHolder.
     * @param editableValueHolder the UIInput item for which the models and submitted values are to be cleared
     */
    public static void clearSubmittedValue( EditableValueHolder editableValueHolder)
    {
        editableValueHolder.setSubmittedValue( null);
        editableValueHolder.setValue(null);
        // This must come after setValue. Standard UIInput.setValue marks the local value as set,
        // and clearing the flag afterwards makes the component read its value binding again.
        editableValueHolder.setLocalValueSet( false);
    }
    
	/** 
	 * Need to output style elements so they can be included
	 * directly in the HTML. This needs to be done before any content
	 * which needs the styles.
	 * 
	 * @param context The FacesContext .
	 * @param resourcePath The path to the style resource. E.g.
	 * "theme/style.css".
	 * @exception IOException
	 */
	public static void writeStyleResource(FacesContext context, String resourcePath) throws IOException
	{
       writeStyleResource(context, resourcePath, true);
	}

    /** 
	 * Need to output style elements so they can be included
	 * directly in the HTML. This needs to be done before any content
	 * which needs the styles.     
     * 
     */
    public static void writeStyleResource(FacesContext context, String resourcePath, boolean useActualRequestContextPath) throws IOException
    {
        Set styleResources = _getStyleResourcesAlreadyWritten(context);
        // Set.add returns false for a path already written in this request, so each stylesheet is
        // emitted at most once. The useActualRequestContextPath flag plays no part in that check.
        if( styleResources.add( resourcePath ))
        {
            // get the URL of the resource		    
            String resourceURL = UIUtils.getResourceURL(context, resourcePath, useActualRequestContextPath);
		    			    
    	    // use the response writer to write the resource into the response
    	    ResponseWriter out = context.getResponseWriter();        	
    	    out.startElement("link", null);
    	    out.writeAttribute("rel", "stylesheet", null);
    	    out.writeAttribute("type", "text/css", null);
    	    out.writeAttribute("href", resourceURL, null);
    	    out.endElement("link");
    	}
	}
	
	/**
	 * Internal helper to retrieve the set of style resources
	 * already written.
	 */
    private static Set _getStyleResourcesAlreadyWritten( FacesContext context )
    {
        Set written = (Set)UIFacesUtils.getRequestScopeAttribute( context, STYLE_RESOURCES_KEY );
        if( written == null )
        {
            written = new HashSet();
            UIFacesUtils.setRequestScopeAttribute( context, STYLE_RESOURCES_KEY, written );
        }
         
        return written;
    }
    
	/** 
	 * Need to output script elements so they can be included
	 * directly in the HTML. This needs to be done before any content
	 * which needs the scripts.
	 * 
	 * @param context The FacesContext .
	 * @param resourcePath The path to the script resource. E.g.
	 * "theme/script.js".
	 * @exception IOException
	 */	
	public static void writeScriptResource(FacesContext context, String resourcePath) throws IOException
	{	
        String methodName = "writeScriptResource";
        if( Log.logger.isLoggable( Level.FINER ) )
        {
            Log.logger.entering( UIFacesUtils.class.getName(), methodName );
        }
        
        Set scriptResources = _getScriptResourcesAlreadyWritten(context);
        if( scriptResources.add( resourcePath ))
        {
            // get the URL of the resource
            String resourceURL = UIUtils.getResourceURL(context, resourcePath);
            if( Log.logger.isLoggable( Level.FINER ) )
            {
                Log.logger.logp( Level.FINER, UIFacesUtils.class.getName(), methodName, "resourceURL: " + resourceURL ); 
            }
		    
            // add the session id.  
            String encodedURL = 
                    FacesContext.getCurrentInstance().getExternalContext().encodeResourceURL( resourceURL );
            if( Log.logger.isLoggable( Level.FINER ) )
            {
                Log.logger.logp( Level.FINER, UIFacesUtils.class.getName(), methodName, "encodedURL: " + encodedURL ); 
            }
            
    	    ResponseWriter out = context.getResponseWriter();        	
    	    out.startElement("script", null);
    	    out.writeAttribute("type", "text/javascript", null);
    	    out.writeAttribute("src", encodedURL, null);
    	    out.endElement("script");
    	}
	    if( Log.logger.isLoggable( Level.FINER ) )
        {
            Log.logger.exiting( UIFacesUtils.class.getName(), methodName );
        }
	}    
    
	/** 
	 * Output an inline script. 
	 * 
	 * For <script> previously written to the output stream, avoid repeating.
	 * 
	 * @param context The FacesContext.
	 * @param inlineScript The inline script.
	 * @exception IOException
	 */	    
	public static void writeScriptInline(FacesContext context, String inlineScript) throws IOException
	{
        Set scriptResources = _getScriptResourcesAlreadyWritten(context);
        // Inline scripts share the set with script paths. An inline text identical to a path
        // already recorded is not written.
        if( scriptResources.add( inlineScript ))
        {            		    
    	    // use the response writer to write the resource into the response
    	    ResponseWriter out = context.getResponseWriter();

    	    out.startElement("script", null);
    	    out.writeAttribute("type", "text/javascript", null);
    	    out.writeText( inlineScript, null );
    	    out.endElement("script");
    	}
	}
	
	public static void writeStyleInline(FacesContext context, String inlineStyle) throws IOException
	{
        Set styleResources = _getStyleResourcesAlreadyWritten(context);
        // Inline styles share the set with stylesheet paths, so repeating the same text writes it
        // only once per request.
        if( styleResources.add( inlineStyle ))
        {            		    
    	    // use the response writer to write the resource into the response
    	    ResponseWriter out = context.getResponseWriter();

    	    out.startElement("style", null);
    	    out.writeAttribute("type", "text/css", null);
    	    out.writeText(  inlineStyle, null );
    	    out.endElement("style");
    	}	    
	}
    
	/**
	 * Internal helper to retrieve the set of script resources
	 * already written.
	 */
    private static Set _getScriptResourcesAlreadyWritten( FacesContext context )
    {
        ExternalContext external = context.getExternalContext();
        Map requestScope = external.getRequestMap();
            
        // The set lives in the request map, so it starts empty for every request and is never
        // shared between requests.
        Set written = (Set)requestScope.get( SCRIPT_RESOURCES_KEY );
        if( written == null )
        {
            written = new HashSet();
            requestScope.put( SCRIPT_RESOURCES_KEY, written );
        }
         
        return written;
    }
    
    /**
     *  Get the request scoped value of the attribute named in the parameter
     * @param context The current Faces context
     * @param attribute The name of the attribute to retrieve
     * @return Object which is of retrieved value
     */
    protected static Object getRequestScopeAttribute( FacesContext context, String attribute )
    {
        ExternalContext external = context.getExternalContext();
        Map requestScope = external.getRequestMap();
    
        return requestScope.get( attribute );
    }
    
    
    
    /**
     *  save the request scoped value of the attribute named in the parameter
     * @param context The current Faces context
     * @param attribute The name of the attribute to set
     * @param value The Saved value
     * @return the previous value of the attribute
     */
    protected static Object setRequestScopeAttribute( FacesContext context, String attribute, Object value )
    {
        ExternalContext external = context.getExternalContext();
        Map requestScope = external.getRequestMap();
    
        return requestScope.put( attribute, value );
    }
    
    /**
     * Find the component in a tree that is of a class
     * @param base The root component to find in
     * @param classToFind The class to find in this 
     * @return UIComponent object that represents the found object, null if not found
     */
    public static UIComponent findComponent(UIComponent base, Class classToFind) 
    {
        // base itself is tested first. The search is depth-first over facets and children, and the
        // first match wins. A null base returns null, but a null classToFind throws.
        if (classToFind.isInstance(base))
        {
            return  base;
        }
        
        UIComponent kid = null;
        UIComponent result = null;
        
        if (base != null)
        {
            Iterator kids = base.getFacetsAndChildren();
            while (kids.hasNext() && (result==null))
            {
                kid = (UIComponent) kids.next();
                if (classToFind.isInstance(kid))
                {
                    result = kid;
                    break;
                }
                result = findComponent(kid, classToFind);
                if (result != null)
                {
                    break;
                }
            }
        }
        return  result;
    }
    
    public static UIComponent findComponent(List<UIComponent> baseComponents, Class classToFind) 
    {
    	// Components are searched in list order; the first match is returned.
    	for (UIComponent component : baseComponents) {
    		UIComponent result = findComponent(component, classToFind);
	    	if (result != null)
	    		return result;
    	}
    	return null;
    }
    
    /**
     * Find the component in the view root tree that is of a class
     * @param classToFind The class to find
     * @return UIComponent object that represents the found object, null if not found
     */
    public static UIComponent findComponentInRoot(Class classToFind) 
    {
    	UIComponent ret = null;
    	
    	FacesContext context = FacesContext.getCurrentInstance();
		// With no current FacesContext, this returns null instead of throwing.
		if (context != null) {
			UIComponent root = context.getViewRoot();
			ret = UIFacesUtils.findComponent( root, classToFind);
		}
    	
    	return ret;
    }
    
 
    /**
     *  Get the ancestor that is of the type specified by the supplied class
     * @param component The root component object
     * @param classToFind The class to look for in the root and up through the ancestor objects
     * @return The object that is of the type specified by the supplied class
     */
    public static UIComponent findAncestorOfType(UIComponent component, Class classToFind)
    {
        UIComponent returnVal = component;
        // if the top level component is not of the requested class,
        // then look through its ancestors.
        if (component != null && !classToFind.isInstance(component))
        {
            // set return value to null to just be explicit
            returnVal = null;
            
            // now walk parents until we get to the root
            while (null != (component = component.getParent()))
            {
                if (classToFind.isInstance(component))
                {
                    returnVal = component;
                    break;
                }
            }
        }
        return returnVal;
    }

    /**
     * Find the child of a component that has a specified ID
     * @param component The parent component object
     * @param id The ID fo the child node to find
     * @return UIComponent object that represents the child
     */
    public static UIComponent findChildWithId(UIComponent component, String id)
    {
        Iterator it =  component.getChildren().iterator();
        for (;it.hasNext();)
        {
            UIComponent child = (UIComponent) it.next();
            // Only direct children are searched, not facets. id must be non-null, and a child with
            // no id never matches.
            if (id.equals(child.getId()))
            {
                return child;
            }
        }
        return null;        
    }
    
    /**
     *  Generate a JS expression that hides a PanelDialog
     * @param containerClientId
     * @return String object containing a JS call to hideDialog on the 
     * 			dialog variable for 'containerClientId'.
     */
    public static String getJsToCallPanelDialogHideDialog(String containerClientId)
    {
    	StringBuilder script = new StringBuilder();
    	script.append(getJsUSMiDialogVariableName(containerClientId));
		// No semicolon is added, so callers can embed this as an expression.
		script.append(".hideDialog()");
		return script.toString();
    }
    
    public static String getJsUSMiDialogVariableName(String containerClientId)
    {    	
    	// For example, "form1:dlg" gives "form1_dlg__usmiDialog". getJsToUSMiDialog declares that
    	// variable and the hide call uses it, so both must get the same containerClientId.
    	return makeVariableName(containerClientId + JS_USMI_DIALOG);        
    }
	
    private static final String JS_USMI_DIALOG = "__usmiDialog";
    
    /**
     * JavaScript to create a USMiPanelDialog object for the dialog panel container.
     * 
     * @param containerClientId - The container's clientId, made into the variable name.
     * @param dialogCloseButtonId - The Id of the dialog's close button.
     * @param containerToRefreshId - The Id of the container whose content is refreshed.
     */
    public static String getJsToUSMiDialog( String containerClientId, String dialogCloseButtonId, String containerToRefreshId )
    {
    	StringBuilder script = new StringBuilder();
    	script.append("var ");
    	script.append(getJsUSMiDialogVariableName(containerClientId));
    	script.append(" = new USMiPanelDialog('");
    	script.append(dialogCloseButtonId);
    	script.append("', '");
    	script.append(containerToRefreshId);
    	script.append("');\n");
    	return script.toString();
    }
    
    /**
     *  Function to escape backslashes and apostrophes
     * @param s Method parameter
     * @return String 
     */
    public static String escapeJsCharacter(String s) {
    	String[] characs = {"\\", "'"};
    	String mod = s;
    	for (String ch : characs) {
    		// Backslash is escaped before the apostrophe. Otherwise the backslashes added for
    		// apostrophes would be doubled. For example, it's becomes it\'s, and a\b becomes a\\b.
    		// A null s throws NullPointerException.
    		mod = mod.replace(ch, "\\" + ch);
    	}
    	return mod;
    }
    
	public static void startJavaScriptElement(ResponseWriter writer) throws IOException{
		writer.write(JavaScriptUtil.getStartTag());
	}
	
	public static void endJavaScriptElement(ResponseWriter writer) throws IOException{
		writer.write(JavaScriptUtil.getEndTag());
	}
   
    /**
     * Set up the JavaScript to envoke the event function.
     * Use this method when you need an update to one or more UIComponents in the same naming container
     * @param component 
     * @param behavior
     */
    public static void setupJavaScriptToInvokeReusableBehavior(UIComponent component, HtmlBehavior behavior)
    {
    	setupJavaScriptToInvokeReusableBehavior(null, component, behavior);
    }    
    
    /** 
     * Set up the JavaScript to envoke the event function.
     * Use this method when you need an update to one or more UIComponents in the same naming container.  
     * It provides a way to define the dispatching javascript variable name if there are more then one reusable behavior defined
     * @param resuableBehaviorJsVarName
     * @param component
     * @param behavior
     */
    public static void setupJavaScriptToInvokeReusableBehavior(String resuableBehaviorJsVarName, UIComponent component, HtmlBehavior behavior)
    {
        String methodName = "setupJavaScriptToInvokeReusableBehavior";
        String script = getJavaScriptToInvokeReusableBehavior(resuableBehaviorJsVarName, component, behavior);
        if (component != null)
        {
            // The script is stored under the event name, for example "onclick", so it is rendered
            // as that attribute of the component. This overwrites any value already stored there.
            component.getAttributes().put(behavior.getEvent(), script);
        }
        else
        {
            if( Log.logger.isLoggable( Level.WARNING ) )
            {
                Log.logger.logp( Level.WARNING, UIFacesUtils.class.getName(),
                "setupJavaScriptToInvokeReusableBehavior", "************* UI Component null" );
            }
        }    	
    }
    
    /**
     * Get the JavaScript to envoke the event function.
     * Use this method when you need an update to one or more UIComponents in the same naming container.
     * @param component
     * @param behavior
     */
    public static String getJavaScriptToInvokeReusableBehavior(UIComponent component, HtmlBehavior behavior)
    {
    	return getJavaScriptToInvokeReusableBehavior(null, component, behavior);
    }
    
    
    /**
     * Get the JavaScript to envoke the event function.
     * Use this method when you need an update to one or more UIComponents in the same naming container.
     * @param resuableBehaviorJsVarName
     *          The javascript variable passed as the first argument to dispatchOnClickBehavior.
     * @param component
     * @param behavior
     */
    public static String getJavaScriptToInvokeReusableBehavior(String resuableBehaviorJsVarName, UIComponent component, HtmlBehavior behavior)
    {
        String event = behavior.getEvent();
        String targetAction = behavior.getTargetAction();
        if(!StringUtil.isEmpty(targetAction))
        {
            // Behaviors store component ids. They are turned into client ids relative to
            // component, so the script can find the target element on the page.
            targetAction = HxClientRenderUtil.convertComponentIdsToClientIds(targetAction, component);
        }
        
        String behaviorAction = behavior.getBehaviorAction();
        String onActionFunction = behavior.getOnActionFunction();
     
        String script = onActionFunction;
        // Only these four onclick actions are dispatched. Any other event or action returns
        // onActionFunction unchanged, which may be null.
        if(event.equals("onclick"))
        {
            // for the supported onclick commands, dispatch through dispatchOnClickBehavior
            if (!StringUtil.isEmpty(behaviorAction))
            {
                if(  behaviorAction.equalsIgnoreCase("GET;STOP")
                  || behaviorAction.equalsIgnoreCase("CLICK;STOP")
                  || behaviorAction.equalsIgnoreCase("GET;SHOW;STOP")
                  || behaviorAction.equalsIgnoreCase("SUBMIT") )
                {
                    script = getJavaScriptForDispatchOnClickBehavior(resuableBehaviorJsVarName, targetAction, behaviorAction, onActionFunction);
                }
            }
        }
    	
    	return  script;
    }
    
    
    
    /**
     * Build the JavaScriptForDispatchOnClickBehavior.
     * This version assumes the use of the standard function dispatchOnClickBehavior.
     * @param targetAction - the Id of the target of the action
     * @param behaviorAction
     * @param onActionFunction
     * @return
     */
	public static String getJavaScriptForDispatchOnClickBehavior(String targetAction, String behaviorAction, String onActionFunction)
	{
	    return getJavaScriptForDispatchOnClickBehavior(null, targetAction, behaviorAction, onActionFunction);
	}
	
	
	
  /**
    * Build the JavaScriptForDispatchOnClickBehavior.
    * The script calls dispatchOnClickBehavior with the given javascript variable as first argument.
    * @param resuableBehaviorJsVarName
    *          The javascript variable passed as the first argument to dispatchOnClickBehavior.
    * @param targetAction - the Id of the target of the action
    * @param behaviorAction
    * @param onActionFunction
    * @return
    */
	public static String getJavaScriptForDispatchOnClickBehavior(String resuableBehaviorJsVarName, String targetAction, String behaviorAction, String onActionFunction)
	{
		StringBuilder script = new StringBuilder();
		script.append("return dispatchOnClickBehavior").append("(");
        // A null variable name is appended as the literal text null, which JS reads as the null
        // value. For example, (null, "f:btn", "CLICK;STOP", null) gives: return
        // dispatchOnClickBehavior(null, 'f:btn', 'CLICK;STOP', null);
        script.append(resuableBehaviorJsVarName).append(", ");
        script.append("'"+targetAction+"'").append(", ");
        script.append("'"+behaviorAction+"'").append(", ");
        if (onActionFunction != null) {
        	// In the generated JS, each apostrophe becomes \" inside a single-quoted string, which
        	// JS reads as a double quote. For example, alert('hi') is emitted as 'alert(\"hi\")'
        	// and reaches the page as alert("hi").
        	onActionFunction = onActionFunction.replace("'", "\\\"");
        	script.append("'"+onActionFunction+"'").append(");");
        } else {
            script.append("null").append(");");        	
        }
        return script.toString();
	}
	
	 
}
