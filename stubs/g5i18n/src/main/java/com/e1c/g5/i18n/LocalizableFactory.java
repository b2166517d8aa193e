// Stand-in for the chassis module com.e1c.g5i18n.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;

/**
 * Builds message interfaces: every method answers the text of its own {@link DefaultString}.
 */
public final class LocalizableFactory {

    public static <T> T create(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> method.getAnnotation(DefaultString.class).value()));
    }
}
