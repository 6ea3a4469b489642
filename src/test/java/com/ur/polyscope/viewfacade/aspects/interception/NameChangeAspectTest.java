/*
 * Checks that the interceptor given to NameChangeAspect.setInterceptor runs around calls to Node's
 * @NameChange and @IgnoreNameChanges methods. It sees the method, the arguments and the target,
 * and it can replace or suppress the body; without an interceptor the body runs as written. The
 * interceptor is set statically, so the @After method clears it to keep one test's interceptor out
 * of the next.
 */
package com.ur.polyscope.viewfacade.aspects.interception;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ur.polyscope.viewfacade.aspects.IgnoreNameChanges;
import com.ur.polyscope.viewfacade.aspects.NameChange;

import java.util.ArrayList;
import java.util.List;

import org.aopalliance.intercept.MethodInvocation;
import org.junit.After;
import org.junit.Test;

public class NameChangeAspectTest {
    private static class Node {
        private String name = "old";

        @NameChange
        public String rename(String newName) {
            name = newName;
            return "renamed";
        }

        @IgnoreNameChanges
        public String getName() {
            return name;
        }
    }

    private final Node node = new Node();

    @After
    public void removeInterceptor() {
        NameChangeAspect.setInterceptor(null);
    }

    @Test
    public void interceptorSeesTheCallAndGivesItsResult() throws Throwable {
        List<MethodInvocation> seen = new ArrayList<>();
        NameChangeAspect.setInterceptor(invocation -> {
            seen.add(invocation);
            // proceed() runs the real body, so rename's "renamed" comes back as "intercepted
            // renamed".
            return "intercepted " + invocation.proceed();
        });
        assertEquals("intercepted renamed", node.rename("new"));
        assertEquals("rename", seen.get(0).getMethod().getName());
        assertArrayEquals(new Object[] {"new"}, seen.get(0).getArguments());
        assertSame(node, seen.get(0).getThis());
        // getName is intercepted too: it reads "new", which the proceeded rename stored, and gets
        // the same prefix.
        assertEquals("intercepted new", node.getName());
        assertEquals("getName", seen.get(1).getMethod().getName());
    }

    @Test
    public void interceptorThatDoesNotProceedKeepsTheBodyFromRunning() {
        NameChangeAspect.setInterceptor(invocation -> null);
        assertNull(node.rename("new"));
        // Cleared first, or the null-returning interceptor would swallow getName as well.
        NameChangeAspect.setInterceptor(null);
        assertEquals("old", node.getName());
    }

    @Test
    public void withoutInterceptorTheBodyRuns() {
        assertEquals("renamed", node.rename("new"));
        assertEquals("new", node.getName());
    }
}
