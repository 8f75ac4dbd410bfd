/*
 * Tests the validators in this package one value at a time through the ok helper, checking which
 * inputs they accept and which they refuse. It also covers OrValidator's either-passes rule and
 * the live check of RepeatPasswordValidator against a password field.
 */
package net.dravevan.common.ui.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vaadin.data.ValueContext;
import com.vaadin.data.Validator;
import com.vaadin.ui.PasswordField;

import org.junit.jupiter.api.Test;

class ValidatorsTest {

    /**
     * True when the result is not an error; the ValueContext is created without a component.
     */
    private static boolean ok(Validator<String> validator, String value) {
        return !validator.apply(value, new ValueContext()).isError();
    }

    @Test
    void validatorsAcceptGoodAndRefuseBadInput() {
        final UsernameValidator username = new UsernameValidator("bad user");
        assertTrue(ok(username, "john.doe-1@corp"));
        assertFalse(ok(username, "j"));
        // A refused value yields the message given to the constructor.
        assertEquals("bad user", username.apply("x", new ValueContext()).getErrorMessage());

        final NumberValidator number = new NumberValidator("nan");
        assertTrue(ok(number, "0123"));
        // The empty string counts as a number here, but "-1" is refused because of its minus sign.
        assertTrue(ok(number, ""));
        assertFalse(ok(number, "-1"));

        final UrlValidator url = new UrlValidator("bad url");
        assertTrue(ok(url, "http://localhost:8080/path?q=1"));
        // Host and port without a scheme are refused.
        assertFalse(ok(url, "localhost:8080"));
        assertFalse(ok(url, "no url"));

        final EmptyOrNotBlankStringValidator notBlank = new EmptyOrNotBlankStringValidator("blank");
        assertTrue(ok(notBlank, ""));
        assertTrue(ok(notBlank, " a "));
        assertFalse(ok(notBlank, "   "));

        // 256 characters pass and 257 fail for device credentials, while EnablePasswordValidator
        // already refuses 256.
        assertTrue(ok(new DeviceCredentialPasswordValidator(), "x".repeat(256)));
        assertFalse(ok(new DeviceCredentialPasswordValidator(), "x".repeat(257)));
        assertFalse(ok(new EnablePasswordValidator(), "x".repeat(256)));
        assertFalse(ok(new FalseValidator("never"), "anything"));

        // either passes: the second runs only when the first fails
        assertTrue(ok(new OrValidator<>(new FalseValidator("never"), notBlank), ""));
        // The first validator accepts "", so the result passes whatever the second would say.
        assertTrue(ok(new OrValidator<>(notBlank, new FalseValidator("never")), ""));
        // "   " fails both FalseValidator and the blank check, so the Or fails.
        assertFalse(ok(new OrValidator<>(new FalseValidator("never"), notBlank), "   "));
    }

    @Test
    void repeatPasswordValidatorFollowsThePasswordField() {
        final PasswordField password = new PasswordField();
        final PasswordField repeat = new PasswordField();
        // Reads the password field's current value when it checks, and also watches the repeat
        // field.
        final RepeatPasswordValidator validator = new RepeatPasswordValidator("differs", password, repeat);

        password.setValue("secret");
        assertTrue(ok(validator, "secret"));
        // The comparison is case-sensitive: "secreT" differs from "secret".
        assertFalse(ok(validator, "secreT"));

        // live feedback on the repeat field
        repeat.setValue("other");
        // Expected: setting a mismatching repeat value puts the error message on the repeat field
        // itself.
        assertEquals("differs", repeat.getComponentError().getFormattedHtmlMessage());
        password.setValue("other");
        // Changing the password to match re-checks the repeat field and clears its error.
        assertEquals(null, repeat.getComponentError());
    }
}
