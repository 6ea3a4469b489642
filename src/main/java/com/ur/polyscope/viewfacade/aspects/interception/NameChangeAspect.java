/*
 * Sends every execution of a method annotated with NameChange or IgnoreNameChanges through one
 * shared MethodInterceptor set by setInterceptor. Until one is set, annotated methods run
 * unchanged.
 */
package com.ur.polyscope.viewfacade.aspects.interception;

import org.aopalliance.intercept.MethodInterceptor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class NameChangeAspect {
    /**
     * Static, so one interceptor serves all woven classes, and replacing it affects only calls
     * made afterwards.
     */
    private static MethodInterceptor interceptor = null;

    public static void setInterceptor(MethodInterceptor interceptor) {
        NameChangeAspect.interceptor = interceptor;
    }

    @Around("execution(@(com.ur.polyscope.viewfacade.aspects.NameChange || com.ur.polyscope.viewfacade.aspects.IgnoreNameChanges) * *.*(..))")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return InterceptionUtils.intercept(joinPoint, interceptor);
    }
}
