package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.List;
import java.util.Map;

/**
 * 
* <p>
 * Description <br><br>
 *    Task 를 위한 인터페이스를 제공하며, INavTask를 통해서 각각 개별적인 사용자 지정 Task 를 만들수 있다.
 * <p>
 */
public interface INavTask extends Comparable<INavTask>
{
    
    /**
     * Task type codes for getTaskType, numbered 0 to 10 with no gaps.
     */
    public static final int TASKTYPE_NONE = 0;
    public static final int TASKTYPE_ISC_PAGE = 1;
    public static final int TASKTYPE_URL = 2;
    public static final int TASKTYPE_NATIVE_LAUNCH = 3;
    public static final int TASKTYPE_DIALOG = 4;
    public static final int TASKTYPE_JSF_NAV_RULE = 5;
    public static final int TASKTYPE_PROPERTIES_TAB = 6;
    public static final int TASKTYPE_PROPERTIES_LINK = 7;
    public static final int TASKTYPE_NONINTERACTIVE = 8;
    public static final int TASKTYPE_CASCADE = 9;
    public static final int TASKTYPE_SEPARATOR = 10;
    
    public static final int UIWEIGHT_MIN = 0;
    
    /**
     * Works out to 0, so the properties link shares the minimum weight.
     */
    public static final int UIWEIGHT_PROPERTIES_LINK = UIWEIGHT_MIN + 0;
    /**
     * NORMAL (50) sits at mid-range and IMPORTANT (75) above it. Both lie between UIWEIGHT_MIN (0)
     * and UIWEIGHT_MAX (100).
     */
    public static final int UIWEIGHT_NORMAL = 50;
    public static final int UIWEIGHT_IMPORTANT = 75;
    public static final int UIWEIGHT_MAX = 100;

    
    //---------------------------------------------------------------
    // Task Properties
    //---------------------------------------------------------------
    /**
     * getting INavTask Id 
     * Description : Task의 Unique Identifier
     * @return String 
     */
    public String getId();

    /**
     * @return int task type   <br>
     * Description : Task 의 Type
     */
    public int getTaskType();
    /**
     * @return String 
     * Description : Task의 Label
     */     
     public String getLabel();

    /**
     * @return String 
     * Description : Task의 Description
     *
     */
     public String getDescription();

    /**
     * @return String icon id
     * Description : 특정 Task별 icon id 지정
     */     
    public String getIcon();

    /**
     * @return int 
     * Description : Task의 UI 가중치 값
     *  [ex] - min 0, max 100
     */     
    public int getUIWeight();
    /**
     * @return int 
     * Description : Task의 sorting 무게를 지정한다.
     */     
    public int getSortWeight();
    /**
     * @return String 
     * Description : JSF 네비게이션 Rule 지정한다.
     */     
    public String getJSFNavigationRule(); 
    /**
     * @return boolean  
     * Description : 현재 Task가 Subtask를 가지고 있는지 true /false 리턴
     */     
    public boolean hasSubtasks();
    /**
     * @return List 
     * Description : 현재 Task 의 서브 Subtask 리스트 리턴
     */         
    public List<INavTask> getSubtasks();    
    /**
     * @param subTask
     *              명시적으로  Task 에 대한 subtask List 설정    
     */     
    public void setSubtasks( List<INavTask> subTask );  
    /**
     * @param subTask
     *              명시적으로  Task 에 대한 subtask 추가   
     */         
    public void addSubtask( INavTask subTask );  

    /**
     * @param data Map
     *                  Description : 해당 Task를 실행 
     */     
    public void run( Map data ) throws NavException; 
    //---------------------------------------------------------------
    // Data Parameters and Target Context
    //---------------------------------------------------------------
    /**
     * @return boolean  
     * Description : 현재 Task 가 Enabled 되었는지 true /false 리턴
     */  
    public boolean isEnabled();

    /**
     * @return boolean  
     * Description : 현재 Task 가 Default 인지 true /false 리턴
     */     
    public boolean isDefault();
    
    /**
     * @return boolean  
     * Description : 현재 Task가 타겟 노드를 가지는지 true /false 리턴
     */       
    public boolean isTargeted();
    
    /**
     * @return boolean  
     * Description : 현재 Task가 타겟이 있는 경우와 없는 경우 모두 가능한지 true /false 리턴
     */       
    public boolean isTargetedAndNonTargeted();
    
    /**
     * @return boolean  
     * Description : 현재 Task가 여러개 노드를 타겟으로 할 수 있는지 true /false 리턴
     */      
    public boolean isMultiTargeted();

    /**
     * @return  List
     *              Description : 이 방법은 특정 Task context로 부터 targeted Node 의 리스트를 가져오기 위해서 사용되어진다.
     */       
    public List<INavNode> getTargets();  

    /**
     * @return  INavNode
     *              Description : task context 의 타겟 노드 리턴
     */   
    public INavNode getTargetContext();   

    /**
     * @param targets
     *              참조하는 node 셋트는 한개이상  Node Selection Array<INavNode>
     * @param contextParm
     *              필요시 context를 여기서 추가  Selection Array<INavNode>          
     *  Description : This method is for setting targets of a specific task based on contextParm node.                   
     *                contextParm may be null or empty list if task does not have a context parameter.
     */      

    
    public void setTargets( List<INavNode> targets,
                            List<INavNode> contextParm );
    /**
     * @param target
     *              참조하는 node 한개  INavNode
     * @return boolean  
     *  Description : This method asks the task if the target node passed in as a parameter is valid for the task.      
     */      
    public boolean validateTarget( INavNode target );
    //---------------------------------------------------------------
    // Data Parameters
    //---------------------------------------------------------------

    
    public List<Property> getDataParameters();
    
    /**
     * Property comes from com.ibm.sysmgmt.resource.collection, not from this package.
     */
    public void setDataParameters( List<Property> dataParms );
    
    //---------------------------------------------------------------
    // Context Chooser
    //---------------------------------------------------------------
    
    public String getContextChooserId();
    
    public String getContextChooserDescription();
    
    //---------------------------------------------------------------
    // UI Component
    //---------------------------------------------------------------

    
    public Object getUIComponent();

    
    /**
     * The UI object is typed Object, like the result of getUIComponent.
     */
    public void destroyUIComponent( Object uiObj );
}
