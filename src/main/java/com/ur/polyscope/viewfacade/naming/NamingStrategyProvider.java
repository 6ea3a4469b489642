/*
 * Picks the naming strategy for an entity class from strategies contributed through add, keyed by
 * the type each reports. Lookup tries an exact key, then a registered supertype, then the injected
 * generic strategy.
 */
package com.ur.polyscope.viewfacade.naming;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NamingStrategyProvider {
    
    /**
     * Concurrent, so add and lookup can run on different threads; re-adding a type replaces its
     * strategy.
     */
    private final Map<Class<?>, NamingStrategy> classToStrategyMap = new ConcurrentHashMap<Class<?>, NamingStrategy>(10);
    private final GenericNamingStrategy genericNamingStrategy;
    
    @Inject
    public NamingStrategyProvider(GenericNamingStrategy genericNamingStrategy) {
        this.genericNamingStrategy = genericNamingStrategy;
    }
    
    public void add(NamingStrategy namingStrategy) {
        Class<?> responsibleForType = namingStrategy.getResponsibleForType();
        
        // GenericNamingStrategy reports a null type, so it serves as the fallback instead.
        if (responsibleForType == null) {
            throw new ShouldNotBeContributedToService();
        }
        classToStrategyMap.put(responsibleForType, namingStrategy);
    }
    
    public NamingStrategy getNamingStrategy(Class<? extends NamedEntity> entityClass) {
    	if (entityClass == null) {
    		return genericNamingStrategy;
    	}

        NamingStrategy namingStrategy = classToStrategyMap.get(entityClass);
        if (namingStrategy != null) {
            return namingStrategy;
        }
        
        namingStrategy = getNamingStrategyAssignableFrom(entityClass);
        return namingStrategy != null ? namingStrategy : genericNamingStrategy;  
    }
    
    private NamingStrategy getNamingStrategyAssignableFrom(Class<? extends NamedEntity> entityClass) {
        // For example, a strategy keyed by Pin serves any Pin implementation; if several keys
        // match, the map's iteration order decides which one.
        for (Class<?> key : classToStrategyMap.keySet()) {
            if (key.isAssignableFrom(entityClass)) {
                return classToStrategyMap.get(key);
            }
        }
        return null;
    }
    
    public class ShouldNotBeContributedToService extends RuntimeException {

    }
}
