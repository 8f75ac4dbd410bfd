package net.dravevan.core.cli.constants;

/**
 * Control characters for VT100 terminal and their interpretation
 *
 */
public enum VT100Constants {
    /**
     * Each stringValue is the character whose code equals the letter's alphabet position: CTRL_A
     * is 1, CTRL_C is 3, CTRL_Z is 26.
     */
    CTRL_A("a", String.valueOf((char)1), "Start of heading"),
    CTRL_B("b", String.valueOf((char)2), "Start of text"),
    CTRL_C("c", String.valueOf((char)3), "End of text"),
    CTRL_D("d", String.valueOf((char)4), "End of transmission"),
    CTRL_E("e", String.valueOf((char)5), "Enquire"),
    CTRL_F("f", String.valueOf((char)6), "Acknowledge"),
    CTRL_G("g", String.valueOf((char)7), "Bell"),
    /**
     * CTRL_H, CTRL_I, CTRL_J and CTRL_M hold the same characters as the Java escapes "\b", "\t",
     * "\n" and "\r".
     */
    CTRL_H("h", String.valueOf((char)8), "Back Space"),
    CTRL_I("i", String.valueOf((char)9), "Horizontal tabulation"),
    CTRL_J("j", String.valueOf((char)10), "Line feed"),
    CTRL_K("k", String.valueOf((char)11), "Vertical tab"),
    CTRL_L("l", String.valueOf((char)12), "Form feed"),
    CTRL_M("m", String.valueOf((char)13), "Carriage return"),
    CTRL_N("n", String.valueOf((char)14), "Shift out"),
    CTRL_O("o", String.valueOf((char)15), "Shift in"),
    CTRL_P("p", String.valueOf((char)16), "Data link escape"),
    CTRL_Q("q", String.valueOf((char)17), "Device control 1"),
    CTRL_R("r", String.valueOf((char)18), "Device control 2"),
    CTRL_S("s", String.valueOf((char)19), "Device control 3"),
    CTRL_T("t", String.valueOf((char)20), "Device control 4"),
    CTRL_U("u", String.valueOf((char)21), "Negative acknowledgement"),
    CTRL_V("v", String.valueOf((char)22), "Synchronous idle"),
    CTRL_W("w", String.valueOf((char)23), "End of transmission block"),
    CTRL_X("x", String.valueOf((char)24), "Cancel previous word or character"),
    CTRL_Y("y", String.valueOf((char)25), "End of medium"),
    CTRL_Z("z", String.valueOf((char)26), "Substitute");

    /**
     * controlCharacter is only the lowercase letter pressed with Ctrl; the character actually sent
     * or matched is stringValue.
     */
    private final String controlCharacter;
    private final String stringValue;
    private final String description;

    VT100Constants(final String controlCharacter, final String stringValue, final String description) {
        this.controlCharacter = controlCharacter;
        this.stringValue = stringValue;
        this.description = description;
    }

    /**
     * Get the letter which is combined with Ctrl to produce the control character
     *
     * @return letter as a string {@link VT100Constants#controlCharacter}
     */
    public String getControlCharacter() {
        return this.controlCharacter;
    }

    /**
     * Get the literal control character as a string
     *
     * @return value as a string {@link VT100Constants#stringValue}
     */
    public String getStringValue() {
        return this.stringValue;
    }

    /**
     * Get the description of the control character {@link VT100Constants#controlCharacter}
     *
     * @return description as a string {@link VT100Constants#description}
     */
    public String getDescription() {
        return this.description;
    }
}
