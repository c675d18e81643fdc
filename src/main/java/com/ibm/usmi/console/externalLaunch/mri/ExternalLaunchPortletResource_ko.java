/*
 * Supplies the Korean texts for the external launch settings portlet through Java's
 * ListResourceBundle mechanism, which picks this class for a Korean locale by its _ko suffix. Each
 * public String constant is a lookup key whose value equals its own name, so callers can pass
 * either the constant or the same literal to getString. The single getContents method hands the
 * key/value table to the base class, which builds its lookup from it. Callers that show
 * EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 must fill its {0} placeholder themselves, because a
 * bundle lookup returns the raw text.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * <b>Filename</b>: ExternalLaunchPortletResource_ko.java <br><br>
 *
 * <b>Description</b>: Resource values (Korean) 
 */

public class ExternalLaunchPortletResource_ko extends ListResourceBundle {
	/**
     * Copyright notice
     */      
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
										    "(C) Copyright Example Corp. 2010, 2011 All Rights Reserved " +
										    "US Government Users Restricted Rights - " +
										    "Use, duplicate or disclosure restricted " +
										    "by GSA ADP Schedule Contract with Example Corp.";       
	
    /**
     * The resource bundle name
     */  
	public static final String CLASS_NAME = "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_ko";      
	
	/**
	 * Host name key
	 */    
	public static final String HOST_NAME = "HOST_NAME";
	
	/**
	 * Username key
	 */      
    public static final String USER_NAME = "USER_NAME";    
    
    /**
     * Password key
     */      
    public static final String PASSWORD = "PASSWORD";    
    
    /**
     * Database name key
     */      
    public static final String DATABASE_NAME = "DATABASE_NAME";        
    
    /**
     * Port number key
     */      
    public static final String PORT_NUMBER = "PORT_NUMBER";            
    
    /**
     * DB2 key
     */      
    public static final String DB2 = "DB2";            
    
	/**
	 * Oracle key
	 */     
    public static final String ORACLE = "ORACLE";
    
	/**
	 * SQL Server key
	 */     
    public static final String SQLSERVER = "SQLSERVER";
    
	/**
	 * Database platform key
	 */      
    public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";
    
    /**
     * Test connections key
     */      
    public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
    
    /**
     * Register key
     */      
    public static final String REGISTER = "REGISTER";
    
    /**
     * Unregister key
     */      
    public static final String UNREGISTER = "UNREGISTER";             
    
    /**
     * Cancel key
     */      
    public static final String CANCEL = "CANCEL";    
    
    /**
     * External Launch settings instruction 1
     */      
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";        
    
    /**
     * External Launch settings instruction 2
     */      
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";         

    /**
     * CMS Database Settings header
     */      
    public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";        
    
    /**
     * IT Registry Database Settings header
     */      
    public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY"; 
    
    /**
     * Remote Task Start Settings header
     */      
    public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";
    
    /**
     * Database platform selection message
     */      
    public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM";
    
    /**
     * Learn more link text
     */      
    public static final String LEARN_MORE = "LEARN_MORE";    
    
    /**
     * Select platform text
     */      
    public static final String SELECT_PLATFORM = "SELECT_PLATFORM";    
    
    /**
     * No platform selected message
     */      
    public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
    
    /**
     * External Launch Custom Task title
     */      
    public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";        
    
    /**
     * External Launch Custom Task description
     */       
    public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";          
    
    /**
     * Test Connection Success
     */     
    public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";

    /**
     * DIS Test Connection Success
     */     
    public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";    
    
    /**
     * CMS Test Connection Success
     */     
    public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";      
    
    /**
     * DIS inputs required message
     */      
    public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";         
    
    /**
     * CMS inputs required message
     */      
    public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";        
    
    /**
     * Both inputs are required message
     */      
    public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";        
    
    /**
     * Registration started message
     */      
    public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";        
    
    /**
     * Unregistration started message
     */      
    public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";    
    
    /**
     * CMS and DIS connection not configured
     */     
    public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
    
    /**
     * DIS connection not configured
     */     
    public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
    
    /**
     * CMS connection not configured
     */     
    public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";            
    
    /**
     * The contents of this resource
     */      
    @Override
    public Object[][] getContents() {
        // Returns the one shared static table rather than a fresh array, so every call yields the
        // same object. CONTENTS is declared below this method but is still set in time: static
        // initializers run when the class is initialized, which is before any instance exists to
        // call getContents. The base class reads this array to answer lookups, so a row added here
        // becomes visible under its key without other code changes; a key that has no row here
        // makes a lookup fall back to the parent bundle or throw MissingResourceException.
        return CONTENTS;
    }    
        
    private static final Object[][] CONTENTS = {
  	
    	{ HOST_NAME, "호스트 이름:" },
    	{ USER_NAME, "사용자 이름:"},
    	{ PASSWORD, "비밀번호:"},   
    	{ DATABASE_NAME, "데이터베이스 이름:"},
    	{ PORT_NUMBER, "포트 번호:"},      
    	{ DB2, "IBM DB2 Universal Database"},  
    	{ ORACLE, "Oracle 데이터베이스"},
    	{ SQLSERVER, "Microsoft SQL Server"},
    	{ DATABASE_PLATFORM, "데이터베이스 애플리케이션:"},
    	{ TEST_CONNECTIONS, "연결 테스트"},  
    	{ REGISTER, "등록"},
    	{ UNREGISTER, "등록 취소"},
    	{ CANCEL, "취소"},
    	{ EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1, "기존 IT 레지스트리 및 CMS(Context Menu Service) 중앙 데이터베이스에 대한 시스템 연결 설정을 지정하십시오. IT 레지스트리 및 컨텍스트 메뉴 서비스를 등록하면 Tivoli 제품과 같은 외부 애플리케이션을 사용하여 태스크 및 자원을 공유할 수 있도록 {0}에서 외부 연결을 승인할 수 있습니다."},		
    	{ EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2, "최초로 등록한 이후에 등록을 취소하여 현재 연결된 IT 레지스트리 및 CMS(Context Menu Service) 데이터베이스의 태스크 및 자원에 대한 모든 연결 설정과 이전에 등록된 데이터를 제거할 수 있습니다. 또한 다시 등록하여 다른 IT 레지스트리 및 CMS 데이터베이스에 연결할 수도 있습니다."},	
    	{ CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "CMS(Context Menu Service) 데이터베이스에 대한 설정"},
    	{ CONNECTION_SETTINGS_FOR_IT_REGISTRY, "IT 레지스트리 데이터베이스에 대한 설정"},    	
    	{ REMOTE_TASK_START_SETTINGS, "IT 레지스트리 및 CMS(Context Menu Service) 등록"},
    	{ SELECT_A_PLATFORM, "애플리케이션 선택"},
    	{ LEARN_MORE, "IT 레지스트리 및 CMS(Context Menu Service) 데이터베이스와의 외부 연결에 대한 추가 정보"},
    	{ SELECT_PLATFORM, "애플리케이션 선택"},
    	{ SELECT_A_DATABASE_PLATFORM, "데이터베이스 애플리케이션이 선택되지 않았음"},
    	{ EXT_LAUNCH_TASK_TITLE, "IT 레지스트리 및 CMS(Context Menu Service) 등록" },
    	{ EXT_LAUNCH_TASK_DESCRIPTION, "CMS(Context Menu Service) 및 IT 레지스트리 데이터베이스에 연결하는 데 사용되는 매개변수 설정에 유용함"},
    	{ TEST_CONNECTION_SUCCESSFUL, "ATKEXL000I 데이터베이스에 연결되었습니다." },
    	{ DIS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL001I IT 레지스트리 데이터베이스에 연결했습니다." },
    	{ CMS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL002I CMS(Context Menu Service) 데이터베이스에 연결되었습니다." },
    	{ DIS_INPUTS_REQUIRED, "ATKEXL003I IT 레지스트리 데이터베이스에 연결하는 데 필요한 필드가 하나 이상 비어 있습니다." },
    	{ CMS_INPUTS_REQUIRED, "ATKEXL004I CMS(Context Menu Service) 데이터베이스에 연결하는 데 필요한 필드가 하나 이상 비어 있습니다." },
    	{ BOTH_INPUTS_REQUIRED, "ATKEXL005I IT 레지스트리 및 CMS(Context Menu Service) 데이터베이스에 연결하는 데 필요한 필드가 하나 이상 비어 있습니다." },
    	{ REGISTRATION_STARTED, "ATKEXL006I IT 레지스트리 및 CMS(Context Menu Service) 데이터베이스 등록이 시작되었습니다. 자세한 내용 또는 오류 메시지는 이벤트 로그를 참조하십시오." },
    	{ UNREGISTRATION_STARTED, "ATKEXL007I IT 레지스트리 및 CMS(Context Menu Service) 데이터베이스 등록 취소가 시작되었습니다. 자세한 내용 또는 오류 메시지는 이벤트 로그를 참조하십시오." },
    	{ CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL000E CMS(Context Menu Service) 데이터베이스 또는 IT 레지스트리 데이터베이스에 연결이 설정되지 않았습니다." },
    	{ DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL002E IT 레지스트리 데이터베이스에 연결이 설정되지 않았습니다." },
    	{ CMS_CONNECTION_NOT_ESTABLISHED, "ATKEXL003E CMS(Context Menu Service) 데이터베이스에 연결이 설정되지 않았습니다." }
    	   	
    };
}
