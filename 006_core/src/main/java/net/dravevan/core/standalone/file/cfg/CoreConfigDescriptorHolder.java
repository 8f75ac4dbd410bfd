/*
 * Holds one static descriptor that gives the core config file a header comment and five documented
 * properties, all named by Keys. Each property has only a key and a comment, with no default
 * value.
 */
package net.dravevan.core.standalone.file.cfg;

import net.dravevan.core.standalone.file.Keys;

import software.pritanor.config.description.ConfigFileDescriptor;
import software.pritanor.config.description.PropertyDescriptor;

public abstract class CoreConfigDescriptorHolder {


    /**
     * A private constructor on an abstract class means no instance can be created and no outside
     * class can extend it.
     */
    private CoreConfigDescriptorHolder() {
    }

    /**
     * Properties are added in the order shown. The ranges given in the two logging comments are
     * only text and are not enforced here. Integer.MAX_VALUE is joined into the comment string
     * when the class is initialized, so that comment ends with 2147483647.
     */
    public static final ConfigFileDescriptor CONFIG_FILE_DESCRIPTOR = ConfigFileDescriptor.builder()
            .headerComment(
                    "Core config file"
            )
            .propertyDescriptor(
                    PropertyDescriptor.builder()
                            .key(Keys.DRAVEVAN_ADDRESS)
                            .comment("Dravevan server IP or hostname")
                            .build()
            )
            .propertyDescriptor(
                    PropertyDescriptor.builder()
                            .key(Keys.DRAVEVAN_PORT)
                            .comment("Dravevan server port")
                            .build()
            )
            .propertyDescriptor(
                    PropertyDescriptor.builder()
                            .key(Keys.DRAVEVAN_ACCESS_KEY)
                            .comment("Access key used for connection authentication")
                            .build()
            )
            .propertyDescriptor(
                    PropertyDescriptor.builder()
                            .key(Keys.LOGGING_FILE_SIZE)
                            .comment("Defines each logging file size in MB, valid values are 1 ~ 2047")
                            .build()
            )
            .propertyDescriptor(
                    PropertyDescriptor.builder()
                            .key(Keys.LOGGING_FILE_COUNT)
                            .comment("Defines the number of maximum logging files, valid values are 2 ~ " + Integer.MAX_VALUE)
                            .build()
            )


            .build();
}
