// Stand-in for the Gprinter SDK (not served by Maven): result codes of printer service calls.
package com.gprinter.command;

public class GpCom {
    public enum ERROR_CODE {
        SUCCESS, FAILED, TIMEOUT
    }
}
