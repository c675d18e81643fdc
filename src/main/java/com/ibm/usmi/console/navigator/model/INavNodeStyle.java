package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 *   Console 기반 모델 중 Graph Collection을 위한 각각 노드에 대한 설정 정보를 가지고 있는 클래스<br>
 * <p>
 */

public interface INavNodeStyle extends Comparable<INavNodeStyle>
{
    // Description : Type of node this style definition applies to
    
    public String getNodeType();
    // Description : Main Node Label
    
    public String getLabel();
    // Description :Node Short Version Label
    
    public String getShortLabel();
    // Description : Node Description Label
    
    public String getDescriptionLabel();
   
    /**
     * Returns an array, so a style can carry more than one icon id. INavNode.getIconId returns
     * only one.
     */
    public String[] getIconIds();

    /** Sets an attribute that listeners of the style can read, such as "forceUpdate". */
    public void setAttribute(String name, Object value);

    public Object getAttribute(String name);
}
