package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 *		Collection Node Unique 설정 부분 , 해당 UniqueID는 getUniqueID()를 통해서 불러올 수 있으며,
 *		필요시 노드에 대한 동등성 비교 메소드 equals를 오버라이딩 할 수 있다.</br>
 * <p>
 */
public interface INavNodeId
{
   // Description : Node type name
    
    public String getNodeType();
    // Description : Unique id returned within the given name space
    
    public String getUniqueId();
    // Description : hash code
   
    public int hashCode();
    // Description : Unique id, 그리고 Node type name 에 대한 동등성 비교  
    
    public boolean equals( Object obj );
}
