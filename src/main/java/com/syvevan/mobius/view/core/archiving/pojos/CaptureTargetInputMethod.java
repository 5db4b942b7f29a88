package com.syvevan.mobius.view.core.archiving.pojos;

/**
 * How a capture target's index field is entered.
 */
public enum CaptureTargetInputMethod {

    /**
     * Jackson reads and writes enums by constant name by default, so renaming a constant changes
     * the values it accepts.
     */
    TextBox,
    DatePicker

}
