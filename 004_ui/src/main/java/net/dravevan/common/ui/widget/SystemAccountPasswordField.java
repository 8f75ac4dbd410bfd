package net.dravevan.common.ui.widget;

/**
 * A PasswordField subtype that inherits all of its behavior unchanged.
 */
public class SystemAccountPasswordField extends PasswordField {}
