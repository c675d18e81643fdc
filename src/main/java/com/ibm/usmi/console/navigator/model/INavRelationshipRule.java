package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 *     Source type, target type, 그리고 Relationship 에 대한 규칙을 정의하기 위한 인터페이스<br>
 * <p>
 */

public interface INavRelationshipRule
{
    //---------------------------------------------------------------
    // Relationship Rule Components
    //---------------------------------------------------------------
    public String getSourceType();
    
    /**
     * A rule is made of three strings: source type, target type and relationship name.
     */
    public String getTargetType();    
    
    public String getRelationship();    
}
