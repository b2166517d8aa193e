// Stand-in for the chassis module com.e1c.g5i18n.
package com.e1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an interface of messages built by {@link LocalizableFactory}.
 */
@Target(ElementType.TYPE)
public @interface Localizable {
}
