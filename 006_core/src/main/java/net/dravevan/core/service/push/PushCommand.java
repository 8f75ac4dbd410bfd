/*
 * Mutable description of one command to push, carrying the flags CommandPushHandler reads: whether
 * it contains a control character, whether output is awaited, and whether it is sent as a line. By
 * default there is no control character, output is awaited and sendAsLine is left unset.
 */
package net.dravevan.core.service.push;

class PushCommand {
    private String command = null;
    private boolean hasControlCharacter = false;
    private boolean waitForOutput = true;
    private Boolean sendAsLine = null; // null = not set, treated as true

    boolean isSendAsLine() {
        // Unset reads as true, yet stays distinguishable from an explicit true for
        // setSendAsLineIfNull.
        return sendAsLine == null ? true : sendAsLine;
    }

    void setSendAsLine(boolean sendAsLine) {
        this.sendAsLine = sendAsLine;
    }

    /**
     * Set SendAsLine if it is null
     */
    void setSendAsLineIfNull(boolean sendAsLine) {
        // An explicit value is kept, e.g. after setSendAsLine(false), a call with true leaves it
        // false.
        if (this.sendAsLine == null) {
            this.sendAsLine = sendAsLine;
        }
    }

    @Override
    public String toString() {
        // The raw field is printed, so an unset value shows as null even though isSendAsLine
        // reports true.
        return "Command: " + command + ", hasControlCharacter: " + hasControlCharacter + ", waitForOutput: " + waitForOutput + ", sendAsLine: " + sendAsLine;
    }

    /*****************
     * Getters/Setters
     ******************/

    public String getCommand() {
        return command;
    }

    public void setCommand(final String command) {
        this.command = command;
    }

    public boolean isHasControlCharacter() {
        return hasControlCharacter;
    }

    public void setHasControlCharacter(final boolean hasControlCharacter) {
        this.hasControlCharacter = hasControlCharacter;
    }

    public boolean isWaitForOutput() {
        return waitForOutput;
    }

    public void setWaitForOutput(final boolean waitForOutput) {
        this.waitForOutput = waitForOutput;
    }
}
