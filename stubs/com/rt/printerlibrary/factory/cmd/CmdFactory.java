// Stand-in for the RT printer SDK (not served by Maven): command builder factory.
package com.rt.printerlibrary.factory.cmd;

import com.rt.printerlibrary.cmd.Cmd;

public interface CmdFactory {
    Cmd create();
}
