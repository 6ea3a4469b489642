/*
 * Bridges AspectJ around-advice to an AOP Alliance MethodInterceptor. intercept wraps the
 * ProceedingJoinPoint in a MethodInvocation whose proceed continues the join point, so the
 * interceptor decides whether and when the original method runs. With no interceptor, the join
 * point proceeds directly.
 */
package com.ur.polyscope.viewfacade.aspects.interception;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class InterceptionUtils {
    public static Object intercept(final ProceedingJoinPoint joinPoint, MethodInterceptor interceptor) throws Throwable {
        if (interceptor != null) {
            // proceed is abstract in the adapter and supplied here because only the
            // ProceedingJoinPoint can continue execution, while the adapter itself keeps a plain
            // JoinPoint.
            return interceptor.invoke(new MethodInvocationAdapter(joinPoint) {
                @Override
                public Object proceed() throws Throwable {
                    return joinPoint.proceed();
                }
            });
        } else {
            return joinPoint.proceed();
        }
    }

    private abstract static class MethodInvocationAdapter implements MethodInvocation {
        private final JoinPoint joinPoint;

        public MethodInvocationAdapter(JoinPoint joinPoint) {
            this.joinPoint = joinPoint;
        }

        @Override
        public Object[] getArguments() {
            return joinPoint.getArgs();
        }

        @Override
        public abstract Object proceed() throws Throwable;

        @Override
        public Object getThis() {
            return joinPoint.getThis();
        }

        @Override
        public AccessibleObject getStaticPart() {
            return getMethod();
        }

        @Override
        public Method getMethod() {
            // The cast holds for method-execution join points such as those NameChangeAspect
            // matches; other signature kinds would raise ClassCastException.
            return ((MethodSignature) joinPoint.getSignature()).getMethod();
        }
    }

}
