package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 *    Resource 및 Task에 대한 도움말 Id를 제공한다.
 * <p>
 */

public interface INavHelpIdService
{
    /**
     * Resource help is looked up by node type, and task help by task id.
     */
    public INavHelpId getResourceHelpId( String nodeType );
    
    public INavHelpId getTaskHelpId( String taskId );
    
}
