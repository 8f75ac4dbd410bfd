/*
 * Builds log text with two independent static helpers: one reads a single named bean property from
 * every element of a collection, the other flattens a throwable and its causes into one string.
 */
package net.dravevan.common.utils;

import java.util.Collection;
import java.util.Objects;

import lombok.NonNull;

import org.apache.commons.beanutils.BeanToPropertyValueTransformer;
import org.apache.commons.collections.CollectionUtils;

public final class LogUtils {

    public static Collection<?> collect(@NonNull Collection<?> objects, @NonNull String propertyName) {
        return CollectionUtils.collect(objects, new BeanToPropertyValueTransformer(propertyName));
    }

    public static String getExceptionMessageChain(Throwable throwable) {
        String delimiter = "; cause: ";
        StringBuilder sb = new StringBuilder();

        if (Objects.nonNull(throwable)) {
            // Only a throwable with neither cause nor message is reduced to its simple class name;
            // otherwise its message is appended, even when null.
            if (Objects.isNull(throwable.getCause())
                    && throwable.getMessage() == null) {
                sb.append(throwable.getClass().getSimpleName());
            } else {
                sb.append(throwable.getMessage());

                throwable = throwable.getCause();
                // Stops at the chain's end or at a throwable that reports itself as its own cause.
                while (throwable != null
                        && !Objects.equals(throwable, throwable.getCause())) {
                    sb.append(delimiter);
                    String errMsg = throwable.getMessage();
                    // Null or empty cause messages fall back to the class name, so
                    // RuntimeException("a") wrapping a message-less NullPointerException gives "a;
                    // cause: NullPointerException".
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = throwable.getClass().getSimpleName();
                    }
                    sb.append(errMsg);
                    throwable = throwable.getCause();
                }
            }
        }

        return sb.toString();
    }


}
