/*
 * Blocks events raised by the same user as this UI, so a user's own actions are not echoed back to
 * them, unless the event asks for its user info to be ignored.
 */
package net.dravevan.common.ui.event.interceptor;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

import net.dravevan.common.ui.User;
import net.dravevan.common.ui.event.BaseEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequiredArgsConstructor
public class OwnEventIgnoringInterceptor<T extends User<T>> implements EventInterceptor<BaseEvent<T>> {
    private static final Logger log = LoggerFactory.getLogger(OwnEventIgnoringInterceptor.class);

    private static final long serialVersionUID = 1164428918594018069L;

    private final T userInfo;

    @Override
    public boolean intercept(BaseEvent<T> event) {
        // The flag overrides the check and lets the event through even for its own user.
        if (event.isIgnoreUserInfo()) return true;
        if (Objects.nonNull(event.getUserInfo())) {
            log.debug("UI user - '{}', event user - '{}'", userInfo, event.getUserInfo());
            // Sameness depends on the User equals implementation; events without a user always
            // pass.
            boolean own = event.getUserInfo().equals(userInfo);
            log.debug("Is own event - '{}'", own);
            return !own;
        } else {
            return true;
        }
    }
}
