/**
 * Marks every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.chassis.app.security.provider.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
