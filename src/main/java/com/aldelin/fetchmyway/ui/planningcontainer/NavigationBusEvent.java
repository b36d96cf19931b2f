/*
 * Pairs a navigation Command with a string option for posting on a bus; PlaceView posts POP with
 * an empty option.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

public class NavigationBusEvent {

    private Command command;
    private String option;

    public Command getCommand() {
        return command;
    }

    public String getOption() {
        return option;
    }

    /**
     * Values are set only here; there are no setters, so they stay fixed after construction.
     */
    public NavigationBusEvent(Command command, String option) {
        this.command = command;
        this.option = option;
    }

    public enum Command {
        POP,
        POP_TO
    }

}
