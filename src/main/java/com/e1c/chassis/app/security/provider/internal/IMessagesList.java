/*
 * Declares the localized texts this package uses in logs and exceptions. Callers reach them
 * through the shared Messages instance, which LocalizableFactory builds from this interface.
 */
package com.e1c.chassis.app.security.provider.internal;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList {

    /**
     * Created once when the interface is initialized and shared by every class in the package.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("Failed to get libraries.")
    String failed_to_get_libraries();

    @DefaultString("Security providers have activated.")
    String security_providers_have_activated();

    @DefaultString("Failed to create class loader.")
    String failed_to_create_class_loader();

    @DefaultString("Failed to create provider.")
    String failed_to_create_provider();

    @DefaultString("Failed to load provider class.")
    String failed_to_load_provider_class();

}
