package com.ibm.usmi.console.navigator.model;

import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.services.task.IGuiService;

import java.util.Map;

/**
 * 
 * <p>
 * Description <br><br>
 * 해당 메소드는  GUI 구성 및 Task 수행에 대한  서비스를 제공하고 있다.<br>
 * GUI 구성 부분과 Task 수행부분으로 대략 나누어져 있다.<br>
 * <p>
 */

public interface INavGuiService extends IGuiService
{
    //---------------------------------------------------------------
    // GUI Services
    //---------------------------------------------------------------
    
    public void launchPage( String navModelConstantElementName,
                            Map params );
    
    /**
     * Overload of launchPage with a confirm flag. The two-argument form takes no flag.
     */
    public void launchPage( String navModelConstantElementName,
                            Map params,
                            boolean confirm );
    public void closePage();
    // GUI에 대한 서비스 제공	
    public void launchBrowser( String navModelConstantURI );
    /**
     * Opens the URL in the browser window of that name.
     */
    public void launchBrowser( String navModelConstantURI, String windowName );
    /**
     * Unlike launchBrowser, this also takes a parameter map to send with a POST.
     */
    public void launchBrowserWithPost( String navModelConstantURI,
                                       Map parms );
    public void launchBrowserWithPost( String navModelConstantURI,
                                       Map parms, String windowName );
    public void launchJWS( Map params );
    
    public void launchHelp( INavHelpId navHelpId );
    
    //---------------------------------------------------------------
    // Dialog Services
    //---------------------------------------------------------------
    // Dialog 표시 및 숨김
    public void showDialog( String navGuiElementId,
                            Object collSelObj );
    
    /**
     * Takes no argument, unlike showDialog, which names the dialog by id.
     */
    public void hideDialog();
    
    //---------------------------------------------------------------
    // Task Services
    //---------------------------------------------------------------
    // message와 task 부분의 서비스 제공.
   
    public void addMessage( TranslatedMessage message );
    
    public void processTask( INavTask navTask );
}
