package com.ibm.usmi.console.navigator.model;

import java.util.List;

/**
 * 콘솔 기반 모델 Registry 에 대한 부분 
 */

public interface INavModelRegistry
{
    //---------------------------------------------------------------
    // Model Registering
    //---------------------------------------------------------------    
    
    public List<INavModel> getNavModels();
    
    /**
     * modelId takes the form that INavModel.getModelId returns.
     */
    public INavModel getNavModel( String modelId );
}
