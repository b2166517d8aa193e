// Stand-in for the chassis lifecycle module: it creates the Spring context of the chassis modules
// on the module path and activates their beans.
package com.e1c.chassis.app.lifecycle;

import com.e1c.chassis.app.config.app.spi.IConfigurationsTransformer;
import com.e1c.chassis.app.instance.api.IInstance;
import com.e1c.chassis.app.lifecycle.api.Activate;
import com.e1c.chassis.app.lifecycle.api.LifecycleGroup;
import com.e1c.chassis.app.security.config.ProvidersConfig;
import com.e1c.chassis.app.security.config.SecurityConfig;
import com.e1c.chassis.config.IConfigurator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.security.Provider;
import java.security.Security;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Starts the chassis modules. Arguments: the instance's lib directory, then optionally the library
 * files and the provider class names, each comma-separated.
 */
public final class Main {

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.log.chassis.lifecycle", "debug");
        Path lib = Path.of(args[0]);
        SecurityConfig config = new SecurityConfig(args.length < 3 ? null
                : new ProvidersConfig(List.of(args[1].split(",")), List.of(args[2].split(","))));

        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(IInstance.class, () -> () -> lib);
            context.registerBean(IConfigurator.class, () -> () -> config);
            context.registerBean(IConfigurationsTransformer.class, () -> new IConfigurationsTransformer() {
            });
            context.scan("com.e1c.chassis");
            context.refresh();
            for (String name : context.getBeanDefinitionNames()) {
                Object bean = context.getBean(name);
                for (Method method : bean.getClass().getMethods()) {
                    LifecycleGroup group = method.getAnnotation(LifecycleGroup.class);
                    if (method.isAnnotationPresent(Activate.class) && group != null
                            && group.value().equals("chassis-lifecycle")) {
                        method.invoke(bean);
                    }
                }
            }
        } catch (InvocationTargetException e) {
            System.err.println(e.getCause().getMessage() + " Cause: " + e.getCause().getCause());
            System.exit(1);
        }
        for (Provider provider : Security.getProviders()) {
            System.out.println(provider);
        }
    }
}
