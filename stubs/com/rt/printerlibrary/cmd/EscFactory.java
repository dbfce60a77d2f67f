// Stand-in for the RT printer SDK (not served by Maven): makes ESC/POS command builders.
package com.rt.printerlibrary.cmd;

import com.rt.printerlibrary.factory.cmd.CmdFactory;

public class EscFactory implements CmdFactory {
    @Override
    public Cmd create() {
        return new Cmd();
    }
}
