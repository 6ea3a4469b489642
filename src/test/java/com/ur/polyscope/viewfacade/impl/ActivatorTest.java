/*
 * Starts an embedded Apache Felix framework and calls Activator.start with its bundle context. It
 * then builds an injector from the ServicesBinder that start registered and checks that
 * TextResource resolves to TextResourceImpl with its texts.
 */
package com.ur.polyscope.viewfacade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.host.HostStandIn;
import com.ur.polyscope.viewfacade.internal.TextResource;
import com.ur.polyscope.viewfacade.internal.impl.TextResourceImpl;

import java.util.Collections;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class ActivatorTest {
    @Test
    public void startRegistersBinderThatResolvesTextResource() throws Exception {
        Framework framework = new FrameworkFactory().newFramework(
                Collections.singletonMap(Constants.FRAMEWORK_STORAGE, "target/felix-test-cache"));
        framework.start();
        try {
            BundleContext context = framework.getBundleContext();
            // Called directly, so the registration happens in the framework's own context without
            // installing the bundle jar.
            new Activator().start(context);
            ServicesBinder binder = context.getService(context.getServiceReference(ServicesBinder.class));
            TextResource texts = HostStandIn.createInjector(binder).getInstance(TextResource.class);
            assertTrue(texts instanceof TextResourceImpl);
            assertEquals("Move robot here", texts.moveRobotHere());
        } finally {
            // In finally so the framework stops even after a failed assertion; waitForStop(0)
            // waits with no time limit.
            framework.stop();
            framework.waitForStop(0);
        }
    }
}
