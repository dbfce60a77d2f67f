/*
 * Common base for server responses, carrying a numeric status, a code and a message. Status takes
 * precedence over code when both are present. isStatesSuccess tests for 0 and isToLogin tests for
 * -1.
 */
package com.AlriTec.model;

import java.io.Serializable;

public class BaseResp implements Serializable {

    protected Integer Status;
    protected Integer code;
    public String message;

    public boolean isStatesSuccess()
    {
        boolean is = false;
        // Example: Status null and code 0 gives true; Status 1 and code 0 gives false, because
        // Status is checked first; both null gives false.
        if ((Status == null) && (code == null))
        {
            is = false;
        }
        else if (Status == null)
        {
            if (code == 0)
            {
                is = true;
            } else
            {
                is = false;
            }
        } else
        {
            if (Status == 0)
            {
                is = true;
            } else
            {
                is = false;
            }
        }
        return is;
    }
                                //判断返回结果是否为-1
    public boolean isToLogin()
    {
        // This follows the same precedence as isStatesSuccess: Status -1 gives true whatever code
        // holds, and code -1 counts only when Status is null.
        boolean is = false;
        if ((Status == null) && (code == null))
        {
            is = false;
        }
        else if (Status == null)
        {
            if (code == -1)
            {
                is = true;
            } else
            {
                is = false;
            }
        } else
        {
            if (Status == -1)
            {
                is = true;
            } else
            {
                is = false;
            }
        }
        return is;
    }

    public String getMessage() {
        return message;
    }
}
